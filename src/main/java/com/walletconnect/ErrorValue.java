/*
 * Error value whose getOrThrow never returns but throws JsonParseFailure with the message;
 * toString shows the message only for kind 2.
 */
package com.walletconnect;

public final class ErrorValue implements InstanceFactory {

    public final int kind;
    public String message;

    /**
     * Leaves message null and kind 0, so toString falls back to Object's form.
     */
    public ErrorValue() {
        kind = 0;
    }

    public ErrorValue(String message, int kind) {
        this.kind = kind;
        this.message = message;
    }

    /**
     * The only shown path that sets kind 2, making the message the toString result.
     */
    public static ErrorValue ofMessage(String message) {
        return new ErrorValue(message, 2);
    }

    @Override
    public final Object getOrThrow() {
        throw new JsonParseFailure(message);
    }

    @Override
    public final String toString() {
        switch (kind) {
            case 2:
                return message;
            default:
                return super.toString();
        }
    }
}
