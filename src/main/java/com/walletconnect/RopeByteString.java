/*
 * Represents a byte string as two ByteStrings joined without copying, forming a binary tree.
 * Reads, copies, hashing, UTF-8 checks and substrings split the requested range at leftLength and
 * forward each piece to left or right, shifting offsets on the right down by leftLength. depth
 * records the tree height, and isBalanced checks the length against a Fibonacci bound for that
 * height. equals compares content with differently chunked strings by walking both strings chunk
 * by chunk.
 */
package com.walletconnect;

import java.io.InputStream;
import java.nio.charset.Charset;
import java.util.Iterator;

public final class RopeByteString extends ByteString {
    public final int depth;
    public final ByteString left;
    /**
     * Cached size of left; it is the split point for every method below.
     */
    public final int leftLength;
    public final ByteString right;
    public final int totalLength;
    /**
     * Minimum length of a balanced rope at each depth, indexed by depth; the table has 47 entries
     * and ends at Integer.MAX_VALUE.
     */
    public static final int[] FIBONACCI = new int[]{1, 1, 2, 3, 5, 8, 13, 21, 34, 55, 89, 144, 233, 377, 610, 987, 1597, 2584, 4181, 6765, 10946, 17711, 28657, 46368, 75025, 121393, 196418, 317811, 514229, 832040, 1346269, 2178309, 3524578, 5702887, 9227465, 14930352, 24157817, 39088169, 63245986, 102334155, 165580141, 267914296, 433494437, 701408733, 1134903170, 1836311903, 0x7FFFFFFF};

    public RopeByteString(ByteString left, ByteString right) {
        super();
        this.left = left;
        this.right = right;
        int leftSize = left.size();
        this.leftLength = leftSize;
        this.totalLength = right.size() + leftSize;
        // One more than the deeper child, so joining two ropes of depth 2 and 3 gives depth 4.
        this.depth = Math.max(left.getTreeDepth(), right.getTreeDepth()) + 1;
    }

    @Override  // com.walletconnect.ByteString
    public final byte byteAt(int index) {
        // Bounds are checked once against the whole rope; internalByteAt then descends without
        // checking again.
        ByteString.checkIndex(index, this.totalLength);
        return this.internalByteAt(index);
    }

    @Override  // com.walletconnect.ByteString
    public final void copyInto(byte[] target, int sourceOffset, int targetOffset, int count) {
        ByteString left = this.left;
        int leftLength = this.leftLength;
        // There are three cases; take leftLength 10. With offset 2 and count 5, all bytes come
        // from left. With offset 12, bytes are read from right starting at 2. With offset 8 and
        // count 5, 2 bytes come from left, then 3 bytes from the start of right go to targetOffset
        // + 2.
        if (sourceOffset + count <= leftLength) {
            left.copyInto(target, sourceOffset, targetOffset, count);
        } else {
            ByteString right = this.right;
            if (sourceOffset >= leftLength) {
                right.copyInto(target, sourceOffset - leftLength, targetOffset, count);
            } else {
                int leftCount = leftLength - sourceOffset;
                left.copyInto(target, sourceOffset, targetOffset, leftCount);
                right.copyInto(target, 0, targetOffset + leftCount, count - leftCount);
            }
        }
    }

    @Override  // com.walletconnect.ByteString
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }

        if (!(other instanceof ByteString)) {
            return false;
        }

        ByteString that = (ByteString) other;
        int thatSize = that.size();
        int total = this.totalLength;
        if (total != thatSize) {
            return false;
        }

        // Two strings of size zero are both empty.
        if (total == 0) {
            return true;
        }

        int thisHash = this.hash;
        int thatHash = that.hash;
        // A zero hash on either side skips this shortcut; two different nonzero hashes mean the
        // contents differ.
        if (thisHash != 0 && thatHash != 0 && thisHash != thatHash) {
            return false;
        }

        // Walk both strings chunk by chunk, comparing the overlapping ranges
        ChunkIterator thisChunks = new ChunkIterator(this, 0);
        ByteChunk thisChunk = (ByteChunk) thisChunks.next();
        ChunkIterator thatChunks = new ChunkIterator(that, 0);
        ByteChunk thatChunk = (ByteChunk) thatChunks.next();
        int thisOffset = 0;
        int thatOffset = 0;
        int compared = 0;
        while (true) {
            int thisRemaining = thisChunk.size() - thisOffset;
            int thatRemaining = thatChunk.size() - thatOffset;
            int count = Math.min(thisRemaining, thatRemaining);
            // At least one offset is zero here, because each step uses up the shorter remaining
            // chunk and resets its offset. The chunk at offset zero is the receiver, and the other
            // chunk is read from its offset. Example: chunks 3+5 against 4+4 compare 3 bytes, then
            // 1 byte (this at 0, that at 3), then 4 bytes, reaching the total of 8.
            if ((thisOffset == 0 ? !thisChunk.rangeEquals(thatChunk, thatOffset, count) : !thatChunk.rangeEquals(thisChunk, thisOffset, count))) {
                return false;
            }

            compared += count;
            // Stops once every byte has been compared, before next() is called past the last
            // chunk.
            if (compared >= total) {
                break;
            }

            if (count == thisRemaining) {
                thisChunk = (ByteChunk) thisChunks.next();
                thisOffset = 0;
            } else {
                thisOffset += count;
            }

            if (count == thatRemaining) {
                thatChunk = (ByteChunk) thatChunks.next();
                thatOffset = 0;
            } else {
                thatOffset += count;
            }
        }

        if (compared != total) {
            throw new IllegalStateException();
        }

        return true;
    }

    @Override  // com.walletconnect.ByteString
    public final int getTreeDepth() {
        return this.depth;
    }

    @Override  // com.walletconnect.ByteString
    public final byte internalByteAt(int index) {
        int leftLength = this.leftLength;
        if (index < leftLength) {
            return this.left.internalByteAt(index);
        }

        return this.right.internalByteAt(index - leftLength);
    }

    @Override  // com.walletconnect.ByteString
    public final boolean isBalanced() {
        // Example: depth 4 needs at least 5 bytes (FIBONACCI[4]), and depths of 47 or more map to
        // Integer.MAX_VALUE.
        return this.totalLength >= RopeByteString.minLengthForDepth(this.depth);
    }

    @Override  // com.walletconnect.ByteString
    public final boolean isValidUtf8() {
        // The left half's UTF-8 state is carried into the right half, so a multibyte sequence
        // split across the boundary is checked as one sequence; a final state of 0 means the bytes
        // are valid.
        return this.right.partialIsValidUtf8(this.left.partialIsValidUtf8(0, 0, this.leftLength), 0, this.right.size()) == 0;
    }

    @Override  // com.walletconnect.ByteString
    public final Iterator iterator() {
        return new RopeIterator(this);
    }

    @Override  // com.walletconnect.ByteString
    public final CodedInput newCodedInput() {
        return CodedInput.newInstance(new ByteStringInputStream(this));
    }

    @Override  // com.walletconnect.ByteString
    public final InputStream newInput() {
        return new ByteStringInputStream(this);
    }

    @Override  // com.walletconnect.ByteString
    public final int partialHash(int hash, int offset, int length) {
        ByteString left = this.left;
        int leftLength = this.leftLength;
        // Uses the same three-way split as copyInto. For a range spanning both halves, the hash
        // after the left bytes seeds the hash of the right bytes, keeping byte order.
        if (offset + length <= leftLength) {
            return left.partialHash(hash, offset, length);
        }

        ByteString right = this.right;
        if (offset >= leftLength) {
            return right.partialHash(hash, offset - leftLength, length);
        }

        int leftCount = leftLength - offset;
        return right.partialHash(left.partialHash(hash, offset, leftCount), 0, length - leftCount);
    }

    @Override  // com.walletconnect.ByteString
    public final int partialIsValidUtf8(int state, int offset, int length) {
        ByteString left = this.left;
        int leftLength = this.leftLength;
        if (offset + length <= leftLength) {
            return left.partialIsValidUtf8(state, offset, length);
        }

        ByteString right = this.right;
        if (offset >= leftLength) {
            return right.partialIsValidUtf8(state, offset - leftLength, length);
        }

        int leftCount = leftLength - offset;
        // The state after the left part seeds the check of the right part.
        return right.partialIsValidUtf8(left.partialIsValidUtf8(state, offset, leftCount), 0, length - leftCount);
    }

    public static int minLengthForDepth(int depth) {
        return depth >= RopeByteString.FIBONACCI.length ? 0x7FFFFFFF : RopeByteString.FIBONACCI[depth];
    }

    @Override  // com.walletconnect.ByteString
    public final int size() {
        return this.totalLength;
    }

    @Override  // com.walletconnect.ByteString
    public final ByteString substring(int beginIndex, int endIndex) {
        int total = this.totalLength;
        // checkRange validates the bounds and returns the length of the range.
        int length = ByteString.checkRange(beginIndex, endIndex, total);
        if (length == 0) {
            return ByteString.EMPTY;
        }

        // The full range returns this rope itself rather than a new one.
        if (length == total) {
            return this;
        }

        ByteString left = this.left;
        int leftLength = this.leftLength;
        // A range that lies wholly in one half is delegated to that half, so the result may be a
        // child's substring rather than a rope.
        if (endIndex <= leftLength) {
            return left.substring(beginIndex, endIndex);
        }

        ByteString right = this.right;
        if (beginIndex >= leftLength) {
            return right.substring(beginIndex - leftLength, endIndex - leftLength);
        }

        // Only a range that spans leftLength builds a new rope. Example with leftLength 10: [8,
        // 13) joins left[8, 10) and right[0, 3).
        return new RopeByteString(left.substring(beginIndex, left.size()), right.substring(0, endIndex - leftLength));
    }

    @Override  // com.walletconnect.ByteString
    public final String toString(Charset charset) {
        // Flattens the rope first, so the charset decodes one contiguous array and characters that
        // span the two halves stay intact.
        return new String(this.toByteArray(), charset);
    }

    @Override  // com.walletconnect.ByteString
    public final void writeTo(FieldMath output) {
        // Writing left before right keeps the bytes in order.
        this.left.writeTo(output);
        this.right.writeTo(output);
    }
}
