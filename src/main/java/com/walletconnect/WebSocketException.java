/*
 * Checked exception carrying a close code; a character-coding failure is wrapped with close code
 * 1007.
 */
package com.walletconnect;

import java.nio.charset.CharacterCodingException;

public class WebSocketException extends Exception {
    public final int closeCode;

    public WebSocketException(int closeCode) {
        this.closeCode = closeCode;
    }

    public WebSocketException(int closeCode, String message) {
        super(message);
        this.closeCode = closeCode;
    }

    /**
     * Only this constructor fixes the code itself; the others take it from the caller.
     */
    public WebSocketException(CharacterCodingException characterCodingException) {
        super(characterCodingException);
        this.closeCode = 1007;
    }
}
