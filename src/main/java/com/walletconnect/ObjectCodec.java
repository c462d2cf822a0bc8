/*
 * Two-way conversion between objects and PresenterBase; decoding may fail with IOException.
 */
package com.walletconnect;

import java.io.IOException;

public interface ObjectCodec {
    Object decode(PresenterBase presenter) throws IOException;

    PresenterBase encode(Object value);
}
