/*
 * Checked exception whose message constructor passes the text to dr6.p, together with a
 * must-not-be-empty message, before handing it to Exception.
 */
package com.walletconnect;

public final class MessageException3 extends Exception {

    public MessageException3() { }


    public MessageException3(String detailMessage) {
        super(checkedMessage(detailMessage));
    }

    private static String checkedMessage(String detailMessage) {
        dr6.p("Detail message must not be empty", detailMessage);
        return detailMessage;
    }
}
