/*
 * Computes a digest over a byte stream in 4-byte words: single bytes and byte arrays are gathered
 * in the shared buffer, and each full word is passed to the subclass's compress. The length field
 * counts every byte accepted so far, which finish turns into a bit count. finish appends a 0x80
 * byte and zeros up to a word boundary, then calls processLength and processBlock in that order.
 * copyFrom and the copy constructor carry buffer, offset and length across so a digest can be
 * forked mid-stream.
 */
package com.walletconnect;

import org.bouncycastle.crypto.ExtendedDigest;

public abstract class BlockDigest implements ExtendedDigest, Copyable {
   /**
    * Holds a partial word; bufferOffset (0..3 between calls) is how many of its bytes are filled.
    */
   public final byte[] buffer = new byte[4];
   public int bufferOffset = 0;
   public long length;

   public BlockDigest() {
   }

   @Override
   public final void update(byte value) {
      // The offset is reset to 0 whenever the word fills, so it never reaches 4 outside this
      // method.
      int slot = this.bufferOffset;
      ++this.bufferOffset;
      byte[] block = this.buffer;
      block[slot] = value;
      if (this.bufferOffset == block.length) {
         this.compress(0, block);
         this.bufferOffset = 0;
      }

      ++this.length;
   }

   public abstract void compress(int offset, byte[] input);

   public BlockDigest(BlockDigest other) {
      this.copyFrom(other);
   }

   @Override
   public final void update(byte[] input, int offset, int len) {
      int pos = 0;
      // A negative len is treated as zero, so nothing is read and length is unchanged.
      int count = Math.max(0, len);
      // First tops up a partly filled word; if the input runs out first, pos ends at count and the
      // loops below do nothing.
      if (this.bufferOffset != 0) {
         int next = 0;

         while (true) {
            if (next >= count) {
               pos = next;
               break;
            }

            int slot = this.bufferOffset;
            ++this.bufferOffset;
            pos = next + 1;
            this.buffer[slot] = input[next + offset];
            if (this.bufferOffset == 4) {
               this.compress(0, this.buffer);
               this.bufferOffset = 0;
               break;
            }
            next = pos;
         }
      }

      // Whole 4-byte words are compressed straight from the input
      int end = (count - pos & ~3) + pos;

      for (; pos < end; pos += 4) {
         this.compress(offset + pos, input);
      }

      for (; pos < count; pos++) {
         this.buffer[this.bufferOffset++] = input[pos + offset];
      }

      this.length += (long)count;
   }

   public final void copyFrom(BlockDigest other) {
      byte[] source = other.buffer;
      System.arraycopy(source, 0, this.buffer, 0, source.length);
      this.bufferOffset = other.bufferOffset;
      this.length = other.length;
   }

   @Override
   public void reset() {
      this.length = 0L;
      this.bufferOffset = 0;

      int index;
      for (index = 0; index < this.buffer.length; ++index) {
         this.buffer[index] = 0;
      }

   }

   public abstract void processLength(long bitLength);

   public final void finish() {
      // The bit count is taken before padding, because the padding bytes below go through update
      // and also raise length.
      long bitLength = this.length << 3;
      // The first padding byte is 0x80; later ones are zero until the word is full. Example: with
      // 1 byte buffered, 0x80 goes to slot 1 and zeros to slots 2 and 3.
      int padding = -128;

      while (true) {
         this.update((byte)padding);
         if (this.bufferOffset == 0) {
            break;
         }
         padding = 0;
      }

      this.processLength(bitLength);
      this.processBlock();
   }

   public abstract void processBlock();

   @Override
   public final int getByteLength() {
      return 64;
   }
}
