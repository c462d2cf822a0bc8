/*
 * Field-element base whose subtraction is addition and which computes trace and half-trace by
 * square-and-add chains built from the bits of the field size, using squarePow, square and add
 * from FieldElement.
 */
package com.walletconnect;

public abstract class BinaryFieldElement extends FieldElement {
    @Override
    public FieldElement subtract(FieldElement fieldElement) {
        // Delegating to add holds when each element is its own negative, as in characteristic two.
        return add(fieldElement);
    }

    public FieldElement halfTrace() {
        int f = getFieldSize();
        if ((f & 1) == 0) {
            throw new IllegalStateException("Half-trace only defined for odd m");
        }
        // For m = 5, i = 3 and the loop runs once giving x^4 + x, then the odd low bit of i adds
        // another squaring pair, giving x^16 + x^4 + x.
        int i = (f + 1) >>> 1;
        int numberOfLeadingZeros = 31 - Integer.numberOfLeadingZeros(i);
        FieldElement fieldElement = this;
        int step = 1;
        while (numberOfLeadingZeros > 0) {
            fieldElement = fieldElement.squarePow(step << 1).add(fieldElement);
            numberOfLeadingZeros--;
            step = i >>> numberOfLeadingZeros;
            if ((step & 1) != 0) {
                fieldElement = fieldElement.squarePow(2).add(this);
            }
        }
        return fieldElement;
    }

    public boolean isSpecialField() {
        return this instanceof SpecialFieldElement;
    }

    public int trace() {
        int f = getFieldSize();
        int numberOfLeadingZeros = 31 - Integer.numberOfLeadingZeros(f);
        FieldElement fieldElement = this;
        int step = 1;
        while (numberOfLeadingZeros > 0) {
            fieldElement = fieldElement.squarePow(step).add(fieldElement);
            numberOfLeadingZeros--;
            step = f >>> numberOfLeadingZeros;
            if ((step & 1) != 0) {
                fieldElement = fieldElement.square().add(this);
            }
        }
        // Any result other than zero or one means the chain went wrong, so it throws.
        if (fieldElement.isZero()) {
            return 0;
        }
        if (fieldElement.isOne()) {
            return 1;
        }
        throw new IllegalStateException("Internal error in trace calculation");
    }
}
