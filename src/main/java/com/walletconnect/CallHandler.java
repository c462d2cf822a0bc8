package com.walletconnect;

/**
 * accept writes a value with the writer. produce reads one back from the reader.
 */
public interface CallHandler {
    void accept(JsonWriter2 writer, AdapterContext adapterContext, Object value);

    Object produce(JsonReader2 reader, AdapterContext adapterContext);
}
