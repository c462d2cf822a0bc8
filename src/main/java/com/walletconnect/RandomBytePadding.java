package com.walletconnect;

import java.security.SecureRandom;

/**
 * A padder that fills a block with random bytes and stores the pad length in the last byte.
 */
public final class RandomBytePadding implements BlockPadding, RandomBytes {

    public SecureRandom random;

    @Override
    public final ClientTransport createEngine() {
        final EngineBuilder builder = new EngineBuilder(this.random);
        final EngineParameters parameters = builder.build();
        return new ClientTransport(0x16, parameters, builder);
    }

    /**
     * Initialize the padder.
     *
     * @param random the SecureRandom to use.
     */
    @Override
    public final void setRandom(final SecureRandom random) {
        // The given source is stored wrapped, not as passed.
        this.random = SecureRandomUtils.wrap(random);
    }

    @Override
    public final int readInto(int dataLength, final byte[] dest) {
        // The pad length counts the final length byte too. For a 16-byte block with 10 data bytes,
        // five random bytes follow, then the value 6. The length must fit in one byte.
        final byte padLength = (byte) (dest.length - dataLength);
        for (; dataLength < (dest.length - 1); dataLength++) {
            dest[dataLength] = (byte) this.random.nextInt();
        }
        dest[dataLength] = padLength;
        return padLength;
    }

    @Override
    public final int fillBytes(final byte[] block) throws PaddingException {
        // The last byte is read unsigned. The only rejection is a count larger than the block, so
        // 0 passes.
        final int count = block[block.length - 1] & 0xFF;
        if (count > block.length) {
            throw new PaddingException("pad block corrupted");
        }
        return count;
    }
}
