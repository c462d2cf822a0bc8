/*
 * Callback that reads one value from a JsonReader and may throw IOException.
 */
package com.walletconnect;

import android.util.JsonReader;

import java.io.IOException;

public interface JsonValueReader {
    Object read(JsonReader reader) throws IOException;
}
