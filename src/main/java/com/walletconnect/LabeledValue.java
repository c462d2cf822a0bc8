/*
 * Pairs a text label with a value node; toString joins them with a space, so label "x" and value
 * "5" print as "x 5".
 */
package com.walletconnect;

public final class LabeledValue extends ValueNode {
    public final String label;
    public final ValueNode value;

    public LabeledValue(String str, ValueNode valueNode) {
        this.label = str;
        this.value = valueNode;
    }

    @Override
    public final String toString() {
        return this.label + " " + this.value;
    }
}
