/*
 * FlowableSubscriber that can also say whether it accepts an object.
 */
package com.walletconnect;
import io.reactivex.FlowableSubscriber;

public interface ObjectFilter extends FlowableSubscriber {
    boolean accepts( Object o);
}
