package androidx.databinding;

/**
 * The merged mapper that DataBindingUtil instantiates by name (a Gradle build generates it): the app's
 * mapper (loaded by package name, which MergedDataBinderMapper completes with ".DataBinderMapperImpl", as for a feature module), which brings in the library mappers it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper("com.veltero.app");
    }
}
