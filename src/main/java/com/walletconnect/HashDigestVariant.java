/*
 * A ParameterizedDigest whose parameters come either from the default set or from one of three
 * presets chosen by output length. variant records which constructor ran, so copy can pick the
 * type of the copy.
 */
package com.walletconnect;

public final class HashDigestVariant extends ParameterizedDigest {
    // 0 copies as this class, 1 copies as the base digest
    public final int variant;

    public HashDigestVariant() {
        super();
        variant = 0;
        params = ParameterizedDigest.DEFAULT_PARAMS;
    }

    /**
     * A copy made here always has variant 0, whatever the variant of its source.
     */
    public HashDigestVariant(HashDigestVariant source) {
        super(source);
        variant = 0;
    }

    public HashDigestVariant(int outputLength) {
        super();
        variant = 1;
        // Only 32, 64 and 128 are accepted. For example, 64 selects PARAMS_64, while 48 throws
        // IllegalArgumentException.
        switch (outputLength)
        {
            case 32:
            {
                params = ParameterizedDigest.PARAMS_32;
                return;
            }
            case 64:
            {
                params = ParameterizedDigest.PARAMS_64;
                return;
            }
            case 128:
            {
                params = ParameterizedDigest.PARAMS_128;
                return;
            }
            default:
            {
                throw new IllegalArgumentException(StringConcat.of("Unsupported length: ", outputLength));
            }
        }
    }

    @Override
    public final Copyable copy() {
        switch (variant) {
            case 0:
                return new HashDigestVariant(this);
            default:
                return new ParameterizedDigest(this);
        }
    }
}
