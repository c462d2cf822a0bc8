/*
 * Bundles several small strategy interfaces behind one class, where the int mode chosen at
 * construction decides which branch each switch-based method takes. The switches pick a crypto
 * engine type, a protobuf enum lookup, a static slot to store a value into, or a container type to
 * build. Static helpers parse a JSON string into a JsonValue, reading leniently and requiring the
 * whole input to be consumed. buildFromJson turns a settings JSONObject into CrashSettings,
 * filling in defaults for missing keys. The log methods keep no state.
 */
package com.walletconnect;

import com.google.api.MetricDescriptor$MetricKind;
import com.google.api.Property$PropertyType;
import com.google.gson.stream.JsonToken;
import com.google.type.DayOfWeek;

import java.io.IOException;
import java.io.StringReader;
import java.security.KeyFactory;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.util.ArrayDeque;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class CompositeFactory implements LogStore, EnumValueMap, EnumValueLookup, EngineFactory, ProtoValueSink, SettingsJsonParser, InstanceConstructor {
    /**
     * Selector read by getInstance, findValueByNumber, store and construct; values no switch names
     * fall to each switch's default branch.
     */
    public int mode;

    public CompositeFactory(int i) {
        this.mode = i;
    }

    /**
     * The host argument is not kept; this overload only fixes mode at 16.
     */
    public CompositeFactory(FactoryHost host) {
        this(16);
    }

    public CompositeFactory() {
        this(0);
    }

    /**
     * Reads one element with lenient forced on and restores the caller's lenient flag both on
     * success and when anything is thrown.
     */
    public static JsonValue readElement(JsonStreamReader reader) {
        boolean wasLenient = reader.lenient;
        reader.lenient = true;
        try {
            try {
                JsonValue element = TypeFactory.readJsonElement(reader);
                reader.lenient = wasLenient;
                return element;
            } catch (StackOverflowError e) {
                throw new ApiRuntimeException("Failed parsing JSON source: " + reader + " to Json", e);
            } catch (OutOfMemoryError e2) {
                throw new ApiRuntimeException("Failed parsing JSON source: " + reader + " to Json", e2);
            }
        } catch (Throwable th) {
            reader.lenient = wasLenient;
            throw th;
        }
    }

    /**
     * Wraps malformed-input, I/O and number-format errors in JsonParseFailure, so callers only
     * need to catch that one type.
     */
    public static JsonValue parseJson(String str) {
        StringReader stringReader = new StringReader(str);
        try {
            JsonStreamReader jsonReader = new JsonStreamReader(stringReader);
            JsonValue readElement = readElement(jsonReader);
            // Throws NullPointerException at once if the reader produced no element.
            readElement.getClass();
            // A JSON null is returned without checking for trailing content.
            if (readElement instanceof JsonNullValue) {
                return readElement;
            }
            // Any other value must be followed by end of document: "1 2" fails here.
            if (jsonReader.peek() == JsonToken.END_DOCUMENT) {
                return readElement;
            }
            throw new JsonParseFailure("Did not consume the entire document.");
        } catch (MalformedJsonInputException e) {
            throw new JsonParseFailure(e);
        } catch (IOException e2) {
            throw new JsonParseFailure(e2);
        } catch (NumberFormatException e3) {
            throw new JsonParseFailure(e3);
        }
    }

    @Override
    public final void closeLogFile() {
    }

    @Override
    public final String getLogAsString() {
        return null;
    }

    @Override
    public final void writeToLog(long j, String str) {
    }

    /**
     * Mode 13 yields a KeyFactory and every other mode a MessageDigest; a null provider uses the
     * platform's default provider lookup.
     */
    @Override
    public final Object getInstance(String str, Provider provider) throws NoSuchAlgorithmException {
        switch (this.mode) {
            case 13:
                return provider == null ? KeyFactory.getInstance(str) : KeyFactory.getInstance(str, provider);
            default:
                return provider == null ? MessageDigest.getInstance(str) : MessageDigest.getInstance(str, provider);
        }
    }

    @Override
    public final CrashSettings buildFromJson(ParserFactory parserFactory, JSONObject jSONObject) throws JSONException {
        // The version is read but its value is not used.
        jSONObject.optInt("settings_version", 0);
        int optInt = jSONObject.optInt("cache_duration", 3600);
        double optDouble = jSONObject.optDouble("on_demand_upload_rate_per_minute", 10.0d);
        double optDouble2 = jSONObject.optDouble("on_demand_backoff_base", 1.2d);
        int optInt2 = jSONObject.optInt("on_demand_backoff_step_duration_seconds", 60);
        // Without a "session" object the limit falls back to 8; the location is built with column
        // 4 and kind 3.
        SourceLocation sourceLocation = jSONObject.has("session") ? new SourceLocation(jSONObject.getJSONObject("session").optInt("max_custom_exception_events", 8), 4, 3) : new SourceLocation(new JSONObject().optInt("max_custom_exception_events", 8), 4, 3);
        // org.json throws JSONException here if "features" is absent, so that key is required.
        JSONObject jSONObject2 = jSONObject.getJSONObject("features");
        // An explicit expires_at wins; otherwise expiry is now plus cache_duration seconds, e.g.
        // the 3600 default gives now + 3,600,000 ms.
        return new CrashSettings(jSONObject.has("expires_at") ? jSONObject.optLong("expires_at") : (optInt * 1000L) + System.currentTimeMillis(), sourceLocation, new FeatureFlags(jSONObject2.optBoolean("collect_reports", true), jSONObject2.optBoolean("collect_anrs", false), jSONObject2.optBoolean("collect_build_ids", false)), optDouble, optDouble2, optInt2);
    }

    public float unitScale(float f, float f2) {
        return 1.0f;
    }

    @Override
    public final EnumValue findValueByNumber(int i) {
        // Mode 5 and 6 map numbers to metric kinds and property types; any other mode maps to
        // DayOfWeek.
        switch (this.mode) {
            case 5:
                return MetricDescriptor$MetricKind.forNumber(i);
            case 6:
                return Property$PropertyType.forNumber(i);
            default:
                return DayOfWeek.forNumber(i);
        }
    }

    @Override
    public final void store(com.google.protobuf.e value) {
        // Writes into a static field chosen by mode, so the value is shared by every instance
        // using that mode and a later store replaces it.
        switch (this.mode) {
            case 1:
                ProtoValueHolder.value = value;
                return;
            case 2:
                ProtoValueCache.value = value;
                return;
            case 3:
                SharedProtoValue.value = value;
                return;
            case 4:
                ProtoValueSlot.value = value;
                return;
            case 25:
                LastProtoValue.value = value;
                return;
            default:
                CachedProtoValue.value = value;
                return;
        }
    }

    @Override
    public final Object construct() {
        // Each call returns a fresh empty container: ArrayDeque for 22, ConcurrentHashMap for 23,
        // OrderedTreeMap otherwise.
        switch (this.mode) {
            case 22:
                return new ArrayDeque();
            case 23:
                return new ConcurrentHashMap();
            default:
                return new OrderedTreeMap(true);
        }
    }

    public CompositeFactory(UuidGenerator uuidGenerator) {
        this(15);
    }
}
