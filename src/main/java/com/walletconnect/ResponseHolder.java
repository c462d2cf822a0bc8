package com.walletconnect;

import java.io.IOException;

/** Keeps the IOException that reading a response body threw; ErrorCapturingSource records it there in mode 1. */
public final class ResponseHolder {
    public IOException exception;
}
