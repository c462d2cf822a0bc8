/*
 * Signs and verifies with an elliptic-curve scheme in which the message hash is prefixed by a
 * key-dependent hash Z. init stores the key, derives or takes the public point, and hashes a fixed
 * personalization value, the curve coefficients, the generator and the public point into Z. It
 * then leaves the digest primed with Z, and update feeds message bytes after it. sign and verify
 * finish the hash and re-prime the digest with Z, so one instance can handle another message. init
 * must run before sign or verify, and init's reset discards any bytes fed through update before
 * it.
 */
package com.walletconnect;

import java.math.BigInteger;
import java.security.SecureRandom;

public final class EcdsaSigner
    implements MessageSigner, BigIntegerConstants
{

    public final Digest  digest;

    /**
     * Converts between the (r, s) pair and the encoded signature bytes.
     */
    public final EcSigner encoder;
    public EcDomainParams key;
    /**
     * Own public point: d·G when signing, the supplied point when verifying.
     */
    public EcPoint          Q;

    public final RandomKCalculator        random;

    public EcKeyParams parameters;
    /**
     * Z, the hash fed ahead of every message.
     */
    public byte[] hmacKey;

    public EcdsaSigner(BlockDigest digest)
    {
        StandardSignatureEncoding encoding = StandardSignatureEncoding.INSTANCE;
        this.random = new RandomKCalculator();
        this.encoder = encoding;

        this.digest = digest;
    }

    @Override
    public final void init(boolean forSigning, CipherParams param)
    {
        byte[] personalization = HexCodec.decode("31323334353637383132333435363738");

        EcPoint P;

        if (forSigning)
        {
            // A ParamsWithRandom wrapper supplies the random source for k; a bare key falls back
            // to SecureRandoms.get().
            if (param instanceof ParamsWithRandom)
            {
                RandomKCalculator kCalculator = this.random;
                ParamsWithRandom rParam = (ParamsWithRandom)param;

                EcKeyParams k = (EcKeyParams)rParam.parameters;
                this.parameters = k;
                this.key = k.domain;

                kCalculator.order = this.key.order;
                kCalculator.random = rParam.random;

                BigInteger d = ((EcPrivateKeyParams)k).value;

                // Signing still needs the public point because Z covers it.
                P = new PointMultiplier(0).multiply(this.key.generator, d).normalize();
            }
            else
            {
                RandomKCalculator kCalculator = this.random;

                EcKeyParams k = (EcKeyParams)param;
                this.parameters = k;
                this.key = k.domain;

                BigInteger n = this.key.order;
                SecureRandom secureRandom = SecureRandoms.get();
                kCalculator.order = n;
                kCalculator.random = secureRandom;

                BigInteger d = ((EcPrivateKeyParams)k).value;

                P = new PointMultiplier(0).multiply(this.key.generator, d).normalize();
            }
        }
        else
        {
            EcKeyParams k = (EcKeyParams)param;
            this.parameters = k;
            this.key = k.domain;

            P = ((EcPublicKeyParams)k).point;
        }

        this.Q = P;

        Digest digest = this.digest;

        digest.reset();

        // The personalization length is absorbed as a two-byte big-endian bit count; for example,
        // 20 bytes give 160, written as 0x00 then 0xA0.
        int bitLength = (personalization.length * 8);

        digest.update((byte)(bitLength >> 8 & 0x000000FF));
        digest.update((byte)(bitLength & 0x000000FF));
        digest.update(personalization, 0, personalization.length);
        absorbPoint(digest, this.key.curve.coefficientA);
        absorbPoint(digest, this.key.curve.coefficientB);
        EcPoint transformed1 = this.key.generator;
        // x is read directly, so the point must be in normalized affine form.
        transformed1.checkNormalized();
        absorbPoint(digest, transformed1.x);
        absorbPoint(digest, this.key.generator.getAffineY());


        EcPoint transformed0 = this.Q;
        transformed0.checkNormalized();
        absorbPoint(digest, transformed0.x);
        absorbPoint(digest, this.Q.getAffineY());

        int digestSize = digest.getDigestSize();
        byte[] hash = new byte[digestSize];

        digest.doFinal(hash, 0);

        this.hmacKey = hash;
        // Feeds Z back in so message bytes from update are hashed after it.
        digest.update(hash, 0, digestSize);
    }

    @Override
    public final void update(byte b)
    {
        this.digest.update(b);
    }

    @Override
    public final void update(byte[] b, int off, int len)
    {
        digest.update(b, off, len);
    }

    public static void absorbPoint(Digest digest, FieldElement transformed)
    {
        byte[] enc = transformed.getEncoded();
        digest.update(enc, 0, enc.length);
    }

    @Override
    public final byte[] sign() throws WrappedException
    {
        Digest digest = this.digest;
        byte[] hash = new byte[digest.getDigestSize()];

        digest.doFinal(hash, 0);
        // Re-primes the digest with Z so the next message is hashed the same way without calling
        // init again.
        digest.reset();

        byte[] hmacKey = this.hmacKey;
        if (hmacKey != null)
        {
            digest.update(hmacKey, 0, hmacKey.length);
        }

        BigInteger n = this.key.order;

        BigInteger e = new BigInteger(1, hash);
        BigInteger d = ((EcPrivateKeyParams)this.parameters).value;
        TypeFactory multiplier = new PointMultiplier(0);

        for (;;)
        {
            BigInteger k = this.random.nextK();
            EcPoint p = multiplier.multiply(this.key.generator, k).normalize();
            p.checkNormalized();

            // r = (e + x1) mod n; for example, n = 11, e = 5 and x1 = 9 give r = 3. A zero r, or r
            // + k = n, discards k and draws another.
            BigInteger r = e.add(p.x.toBigInteger()).mod(n);

            if (!r.equals(ZERO) && !r.add(k).equals(n))
            {
                // s = (k − r·d) mod n, scaled by the factor BigIntegerMath derives from n and d +
                // 1; a zero s also retries with a fresh k.
                BigInteger additionalPart = BigIntegerMath.modInverse(n, d.add(ONE));
                BigInteger s = k.subtract(r.multiply(d)).mod(n);

                s = additionalPart.multiply(s).mod(n);

                if (!s.equals(ZERO))
                {
                    try
                    {
                        return this.encoder.encodeSignature(this.key.order, r, s);
                    }
                    catch (Exception ex)
                    {
                        // Encoding failures surface as a WrappedException carrying the cause's
                        // message.
                        throw new WrappedException(Utils.appendMessage(ex, new StringBuilder("unable to encode signature: ")), ex);
                    }
                }
            }
        }
    }

    @Override
    public final boolean verify(byte[] signature)
    {
        try
        {
            // A malformed encoding or any decoding exception makes verification return false
            // rather than throw.
            BigInteger[] sig = this.encoder.computeSignature(this.key.order, signature);

            return this.verifyComponents(sig[0], sig[1]);
        }
        catch (Exception e)
        {
            return false;
        }
    }

    public final boolean verifyComponents(BigInteger r, BigInteger s)
    {
        BigInteger order = this.key.order;

        // Both components must lie in [1, n − 1].
        if (r.compareTo(ONE) < 0 || r.compareTo(order) >= 0
            || s.compareTo(ONE) < 0 || s.compareTo(order) >= 0)
        {
            return false;
        }

        Digest digest = this.digest;
        byte[] hash = new byte[digest.getDigestSize()];

        digest.doFinal(hash, 0);
        digest.reset();

        byte[] hmacKey = this.hmacKey;
        if (hmacKey != null)
        {
            digest.update(hmacKey, 0, hmacKey.length);
        }

        BigInteger e = new BigInteger(1, hash);

        // t = (r + s) mod n, and a zero t is rejected; for example, n = 11, r = 3 and s = 8 give t
        // = 0.
        BigInteger t = r.add(s).mod(order);
        if (t.equals(ZERO))
        {
            return false;
        }

        // G here is the public point from the verification key; the sum below combines the
        // generator with s and this point with t.
        EcPoint G = ((EcPublicKeyParams)this.parameters).point;

        EcPoint Q = CompoundButtonBindingAdapter.sumOfTwoMultiplies(this.key.generator, s, G,
            t).normalize();

        if (Q.isInfinity())
        {
            return false;

        }
        Q.checkNormalized();
        BigInteger x = Q.x.toBigInteger();
        // Accepts when (e + x) mod n reproduces r, the same relation sign used.
        BigInteger v = e.add(x).mod(order);
        return v.equals(r);

    }
}
