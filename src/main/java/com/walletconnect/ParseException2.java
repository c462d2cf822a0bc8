package com.walletconnect;

import java.io.IOException;

/** Written for the build: MessageException, KeyValueMessage and VersionedParams (a parse failure of a message read) names this type and nothing defines it. */
public class ParseException2 extends IOException {
    public ParseException2(String message) {
        super(message);
    }
}
