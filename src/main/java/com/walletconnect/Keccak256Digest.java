package com.walletconnect;

/**
 * Keccak digest with 256-bit output: the constructor builds a fresh sponge state with 25 lanes and
 * a 192-byte queue, then initializes it for 256 bits.
 */
public final class Keccak256Digest extends Keccak {

    public Keccak256Digest() {
        this(createState());
    }

    private Keccak256Digest(KeccakStateImpl state) {
        super("Keccak-" + state.outputBits);
        this.state = state;
    }

    private static KeccakStateImpl createState() {
        KeccakStateImpl state = new KeccakStateImpl();
        state.lanes = new long[25];
        state.dataQueue = new byte[192];
        state.initialize(256);
        return state;
    }
}
