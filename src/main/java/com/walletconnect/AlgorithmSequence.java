/*
 * Wraps an algorithm parameter object and encoded key bytes as a two-element ASN.1 sequence, built
 * from a key object, from raw bytes or from a parsed collection. getInstance turns accepted input
 * into an instance, toPrimitive writes the pair back out as parameters then bits, and parseKeyData
 * re-reads the stored bytes as a primitive.
 */
package com.walletconnect;

import java.util.Enumeration;

/**
 * Two-element sequence of key parameters followed by a bit string holding the key data.
 */
public final class AlgorithmSequence
    extends Asn1Encodable2
{
    public Asn1Number      bitString;
    public KeyParams AlgorithmIdentifier;

    public AlgorithmSequence(
        KeyParams AlgorithmIdentifier,
        Producer publicKey)
    {
        // The key object is reduced to its primitive form and its encoded bytes are what get
        // stored.
        this.bitString = new Asn1Number(publicKey.toPrimitive().getEncoded(), 0);
        this.AlgorithmIdentifier = AlgorithmIdentifier;
    }

    public AlgorithmSequence(
        KeyParams AlgorithmIdentifier,
        byte[] publicKey)
    {
        this.bitString = new Asn1Number(publicKey, 0);
        this.AlgorithmIdentifier = AlgorithmIdentifier;
    }

    /**
     * Empty instance for getInstance to fill; both fields stay null until set.
     */
    public AlgorithmSequence()
    {
    }

    public static AlgorithmSequence getInstance(
        Object  obj)
    {
        // An existing instance is returned as is, null gives null, and anything else is read as a
        // collection.
        if (obj instanceof AlgorithmSequence)
        {
            return (AlgorithmSequence)obj;
        }
        else
        if (obj != null)
        {
            Asn1Collection    seq = Asn1Collection.getInstance(obj);
            AlgorithmSequence key = new AlgorithmSequence();

            // Example: a three-element collection throws here, with a message built from its size,
            // before any element is read.
            if (seq.size() != 2)
            {
                throw new IllegalArgumentException(MessageBuilder.appendSize(seq, new StringBuilder("Bad sequence size: ")));
            }

            Enumeration e = seq.getObjects();

            // Order matters: the first element is parsed as the parameters and the second as the
            // bit string, matching the order toPrimitive writes.
            key.AlgorithmIdentifier = KeyParams.getInstance(e.nextElement());
            key.bitString = Asn1Number.getInstance(e.nextElement());

            return key;
        }

        return null;
    }

    @Override
    public final Asn1Primitive toPrimitive()
    {
        Asn1Vector   v = new Asn1Vector(2);

        v.add(AlgorithmIdentifier);
        v.add(bitString);

        DerSequence seq = new DerSequence(v);
        seq.cachedLength = -1;
        return seq;
    }

    public final Asn1Primitive parseKeyData()
    {
        // Decodes the raw bytes of the bit string as a new primitive.
        return Asn1Primitive.fromBytes(bitString.getBytes());
    }
}
