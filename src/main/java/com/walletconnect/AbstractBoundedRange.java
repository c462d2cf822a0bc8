/*
 * Abstract range subtype that hands its start and end bounds unchanged to AbstractRange.
 */
package com.walletconnect;

public abstract class AbstractBoundedRange extends AbstractRange {
    public AbstractBoundedRange(int start, int end) {
        super(start, end);
    }
}
