/*
 * Holds the Guava Service.State a service failed from and the cause, and prints as failed({from =
 * S, cause = C}), with null shown as "null".
 */
package com.walletconnect;
import com.google.common.util.concurrent.Service;


public final class ServiceFailedState implements TransitionEvent {
    public final Service.State from;
    public final Throwable cause;

    public ServiceFailedState(Service.State from, Throwable cause) {
        this.from = from;
        this.cause = cause;
    }

    @Override
    public final String toString() {
        String s = String.valueOf(this.from);
        String s1 = String.valueOf(this.cause);
        // 27 is the length of the three literal pieces: 15, 10 and 2 characters.
        StringBuilder builder = new StringBuilder(s.length() + 27 + s1.length());
        builder.append("failed({from = ");
        builder.append(s);
        builder.append(", cause = ");
        builder.append(s1);
        builder.append("})");
        return builder.toString();
    }
}
