/*
 * Value object for one list change: op picks the kind (1 add, 2 remove, 4 update, 8 move, going by
 * toString's labels), with a start position, a count and an optional payload. Two updates are
 * equal when op, positions, count and payload all match, except for the single-step move case
 * below.
 */
package com.walletconnect;

public final class AdapterUpdate {
    public int op;
    public int positionStart;
    public Object payload;
    public int itemCount;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AdapterUpdate)) {
            return false;
        }
        AdapterUpdate other = (AdapterUpdate) obj;
        int op = this.op;
        if (op != other.op) {
            return false;
        }
        // A move by one position equals the reversed move
        if (op == 8 && Math.abs(this.itemCount - this.positionStart) == 1 && this.itemCount == other.positionStart && this.positionStart == other.itemCount) {
            return true;
        }
        if (this.itemCount != other.itemCount) {
            return false;
        }
        if (this.positionStart != other.positionStart) {
            return false;
        }
        Object payload = this.payload;
        if (payload != null) {
            if (!payload.equals(other.payload)) {
                return false;
            }
        } else if (other.payload != null) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Chains op, positionStart and itemCount with the usual multiply-by-31 step; payload is
        // left out.
        return (((this.op * 31) + this.positionStart) * 31) + this.itemCount;
    }

    @Override // java.lang.Object
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(Integer.toHexString(System.identityHashCode(this)));
        sb.append("[");
        int op = this.op;
        // Any op other than 1, 2, 4 or 8 prints as ??; op 2 at start 5 with count 1 gives
        // [rm,s:5c:1,p:null] after the hex identity hash.
        sb.append(op != 1 ? op != 2 ? op != 4 ? op != 8 ? "??" : "mv" : "up" : "rm" : "add");
        sb.append(",s:");
        sb.append(this.positionStart);
        sb.append("c:");
        sb.append(this.itemCount);
        sb.append(",p:");
        sb.append(this.payload);
        sb.append("]");
        return sb.toString();
    }
}
