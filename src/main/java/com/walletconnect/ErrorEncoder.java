/*
 * Writes a signal record into an encoder context as three named fields, name, code and address,
 * through one shared instance that holds no state.
 */
package com.walletconnect;

import java.io.IOException;

public final class ErrorEncoder implements ValueEncoder {
    public static final ErrorEncoder INSTANCE = new ErrorEncoder();
    public static final FieldKey NAME_KEY = FieldKey.of("name");
    public static final FieldKey CODE_KEY = FieldKey.of("code");
    public static final FieldKey ADDRESS_KEY = FieldKey.of("address");

    @Override
    public final void encode(Object value, Object output) throws IOException {
        // The value must be a SignalInfoImpl and the output an EncoderContext, or the casts throw
        // ClassCastException.
        SignalInfo signalInfo = (SignalInfo) value;
        EncoderContext context = (EncoderContext) output;
        SignalInfoImpl signal = (SignalInfoImpl) signalInfo;
        context.add(NAME_KEY, signal.name);
        context.add(CODE_KEY, signal.code);
        context.put(ADDRESS_KEY, signal.address);
    }
}
