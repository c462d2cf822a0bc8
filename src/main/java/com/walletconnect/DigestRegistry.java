/*
 * Builds, in a static block, a map from digest algorithm names to helper objects, and offers
 * factory methods for SHA-3 digests of 224, 256, 384 and 512 bits.
 */
package com.walletconnect;

import java.util.HashMap;

public abstract class DigestRegistry {
    public static final int REGISTRY_VERSION;

    static {
        REGISTRY_VERSION = 0;
        HashMap hashMap = new HashMap();
        new Md5Digest();
        hashMap.put("MD5", new CryptoPlatform());
        new Sha1Digest();
        hashMap.put("SHA-1", new CrashLogger());
        new Sha224Digest();
        hashMap.put("SHA-224", new ParserFactory(8));
        new Sha256Digest();
        hashMap.put("SHA-256", new CryptoPlatform());
        new Sha384Digest();
        hashMap.put("SHA-384", new CrashLogger());
        new Sha512Digest();
        hashMap.put("SHA-512", new ParserFactory(9));
        // SHA-3 and SHAKE entries are keyed by each digest's own getAlgorithmName result rather
        // than by a fixed string like the MD5, SHA-1 and SHA-2 entries above.
        hashMap.put(createDigest224().getAlgorithmName(), new CryptoPlatform());
        hashMap.put(createDigest256().getAlgorithmName(), new CrashLogger());
        hashMap.put(createDigest384().getAlgorithmName(), new ParserFactory(10));
        hashMap.put(createDigest512().getAlgorithmName(), new CryptoPlatform());
        hashMap.put(new ShakeDigest(128).getAlgorithmName(), new CrashLogger());
        hashMap.put(new ShakeDigest(256).getAlgorithmName(), new ParserFactory(7));
    }

    /**
     * Each call builds a new Sha3Digest, so callers never share digest state.
     */
    public static Sha3Digest createDigest224() {
        return new Sha3Digest(224);
    }

    public static Sha3Digest createDigest256() {
        return new Sha3Digest(256);
    }

    public static Sha3Digest createDigest384() {
        return new Sha3Digest(384);
    }

    public static Sha3Digest createDigest512() {
        return new Sha3Digest(512);
    }
}
