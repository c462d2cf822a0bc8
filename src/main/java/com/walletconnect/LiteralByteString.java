/*
 * Byte sequence that wraps the given array without copying it, with size equal to the array length
 * and a start offset of 0 that subclasses can override. equals accepts any ByteBlob and checks
 * size first, then cached hashes, then the bytes one by one.
 */
package com.walletconnect;

import java.util.Iterator;

public class LiteralByteString extends ByteBlob {
    public final byte[] data;
    
    public LiteralByteString(byte[] bytes) {
        this.hash = 0;
        // Throws NullPointerException on a null array, so data is never null.
        bytes.getClass();
        this.data = bytes;
    }
    
    @Override
    public byte byteAt(int index) {
        return this.data[index];
    }
    
    @Override
    public final boolean equals(Object other) {
        if(other == this) {
            return true;
        }
        if(!(other instanceof ByteBlob)) {
            return false;
        }
        if(size() != ((ByteBlob) other).size()) {
            return false;
        }
        // Two empty blobs are equal whatever their types.
        if(size() == 0) {
            return true;
        }
        if(other instanceof LiteralByteString) {
            LiteralByteString literal = (LiteralByteString) other;
            int thisHash = this.hash;
            int otherHash = literal.hash;
            // A hash of 0 counts as not yet computed, so the hashes only decide the result when
            // both are set and differ.
            if(thisHash != 0 && otherHash != 0 && thisHash != otherHash) {
                return false;
            }
            int size = size();
            if(size > literal.size()) {
                throw new IllegalArgumentException("Length too large: " + size + size());
            }
            if(size > literal.size()) {
                throw new IllegalArgumentException(Strings.builderOf("Ran off end of other: 0, ", size, ", ").append(literal.size()).toString());
            }
            int offset = offset();
            int otherIndex = literal.offset();
            // Both sides are walked in step, each from its own offset.
            for(int index = offset(); index < offset + size; index++) {
                if(this.data[index] != literal.data[otherIndex]) {
                    return false;
                }
                otherIndex++;
            }
            return true;
        }
        // For other ByteBlob kinds the answer comes from calling their equals with this.
        return other.equals(this);
    }
    
    @Override
    public void copyTo(byte[] target, int stateIndex) {
        // Copies the first stateIndex bytes to the start of target; a stateIndex past either
        // array's length throws IndexOutOfBoundsException.
        System.arraycopy(this.data, 0, target, 0, stateIndex);
    }
    
    @Override
    public final Iterator iterator() {
        return new ByteBlobIterator(this);
    }
    
    @Override
    public byte byteAtOffset(int index) {
        return this.data[index];
    }
    
    public int offset() {
        return 0;
    }
    
    @Override
    public int size() {
        return this.data.length;
    }
}
