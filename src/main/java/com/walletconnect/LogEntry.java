/*
 * Value object that wraps one log content string; equality and hash depend on content alone, and
 * toString gives Log{content=...}. A null content makes hashCode and equals throw
 * NullPointerException.
 */
package com.walletconnect;

public final class LogEntry extends LogMessage {
    public final String content;

    public LogEntry(String content) {
        this.content = content;
    }

    @Override
    public int hashCode() {
        return 0xf4243 ^ content.hashCode();
    }

    @Override
    public boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (object instanceof LogEntry) {
            // The class is final, so only another LogEntry can compare equal, never some other
            // LogMessage.
            return content.equals(((LogEntry) object).content);
        }
        return false;
    }

    @Override
    public String toString() {
        StringBuilder messageStringBuilder = new StringBuilder();
        messageStringBuilder.append("Log");
        messageStringBuilder.append("{");
        messageStringBuilder.append("content");
        messageStringBuilder.append("=");
        messageStringBuilder.append(content);
        messageStringBuilder.append("}");
        return messageStringBuilder.toString();
    }
}
