/*
 * Compatibility context whose default strategy is chosen once, when the class loads, from runtime
 * level and hook checks. Each instance sets its first and second settings by whether it is
 * editable.
 */
package com.walletconnect;

import java.util.List;

public final class TypeCompatibilityContext extends CompatibilityContextBase {
    public static final boolean USE_FAST_PATH;
    public static final CompatibilityStrategy DEFAULT_FLAGS;

    static {
        boolean primarySupported = false;
        // With platform hooks enabled and an instance present, a runtime level of 8 or more alone
        // picks the fast path.
        if (PlatformHooks.enabled && PlatformHooks.instance != null) {
            RuntimeInfo runtime = RuntimeDetector.runtime;
            primarySupported = RuntimeLevels.level >= 8;
        }
        if (!primarySupported) {
            RuntimeInfo runtime = RuntimeDetector.runtime;
            // Otherwise the fast path holds when the level is at least 9 and ModuleHooks.handle is
            // set, or when FallbackHooks is enabled. For example, level 8 with FallbackHooks
            // disabled gives false and strategy (1, 0).
            USE_FAST_PATH = !((RuntimeLevels.level < 9 || ModuleHooks.handle == null) && !FallbackHooks.enabled);
        } else {
            USE_FAST_PATH = true;
        }
        DEFAULT_FLAGS = USE_FAST_PATH
            ? new CompatibilityStrategy(0, 0)
            : new CompatibilityStrategy(1, 0);
    }

    public TypeCompatibilityContext(boolean isEditable, List validators) {
        // isEditable picks the enabled or disabled constant for both settings at once, and
        // validators go to the base as given.
        super(DEFAULT_FLAGS,
                isEditable ? CompatibilityContextBase.FIRST_ENABLED : CompatibilityContextBase.FIRST_DISABLED,
                isEditable ? CompatibilityContextBase.SECOND_ENABLED : CompatibilityContextBase.SECOND_DISABLED,
                validators);
    }
}
