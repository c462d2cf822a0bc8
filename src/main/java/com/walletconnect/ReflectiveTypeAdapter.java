/*
 * Reads and writes an object as a JSON object through a name-to-field map. Reading creates an
 * instance with newInstance, fills it through readField for each known name, and returns what
 * finishInstance makes of it. Writing emits the fields in the map's order. Subclasses decide how
 * instances are created and completed.
 */
package com.walletconnect;

import com.google.gson.stream.JsonToken;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.UnknownHostException;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

public abstract class ReflectiveTypeAdapter extends TypeAdapterBase {
    /**
     * A LinkedHashMap, so iteration, and with it write order, follows insertion order.
     */
    public final Map fieldsByName;

    public abstract Object finishInstance(Object t);

    public abstract Object newInstance();

    public abstract void readField(Object t, JsonInputReader reader, ReflectedField reflectedField) throws JsonFormatException, IllegalAccessException, MalformedURLException, UnknownHostException;

    public ReflectiveTypeAdapter(LinkedHashMap map) {
        this.fieldsByName = map;
    }

    @Override
    public final Object read(JsonInputReader reader) throws JsonFormatException, MalformedURLException, UnknownHostException {
        // A JSON null is consumed and gives null without creating an instance.
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull();
            return null;
        }
        Object newInstance = newInstance();
        try {
            reader.beginObject();
            while (reader.hasNext()) {
                ReflectedField reflectedField = (ReflectedField) this.fieldsByName.get(reader.nextName());
                // Names not in the map, and fields whose serialized flag is false, are skipped
                // along with their whole value.
                if (reflectedField == null || !reflectedField.serialized) {
                    reader.skipValue();
                } else {
                    readField(newInstance, reader, reflectedField);
                }
            }
        } catch (IllegalStateException e) {
            // Reader state errors, such as an unexpected token, surface as JsonParseFailure.
            throw new JsonParseFailure(e);
        } catch (IllegalAccessException e2) {
            EventLogger accessor = ReflectionAccess.accessor;
            throw new RuntimeException("Unexpected IllegalAccessException occurred (Gson 2.10.1). Certain ReflectionAccessFilter features require Java >= 9 to work correctly. If you are not using ReflectionAccessFilter, report this to the Gson maintainers.",
                    e2);
        }
        // Outside the try, so a state error here is not wrapped.
        reader.endObject();
        return finishInstance(newInstance);
    }

    @Override
    public final void write(JsonOutputWriter writer, Object obj) throws IOException {
        // A null object is written as JSON null.
        if (obj == null) {
            writer.nullValue();
            return;
        }
        writer.beginObject();
        try {
            for (ReflectedField reflectedField : (Collection<ReflectedField>) this.fieldsByName.values()) {
                // No serialized check here; each field's own write decides what to emit.
                reflectedField.write(writer, obj);
            }
            writer.endObject();
        } catch (IllegalAccessException e) {
            EventLogger accessor = ReflectionAccess.accessor;
            throw new RuntimeException("Unexpected IllegalAccessException occurred (Gson 2.10.1). Certain ReflectionAccessFilter features require Java >= 9 to work correctly. If you are not using ReflectionAccessFilter, report this to the Gson maintainers.",
                    e);
        }
    }
}
