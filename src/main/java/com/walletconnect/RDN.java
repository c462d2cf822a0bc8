package com.walletconnect;

import java.util.Enumeration;

/**
 * A sequence of {@link AttributeValuePair} entries whose comparison, hash and
 * string form follow a {@link NameStyle}.
 */
public final class RDN
        extends Asn1Encodable2
        implements Asn1Encodable
{
    public static final StandardNameStyle DEFAULT_STYLE = StandardNameStyle.INSTANCE;

    /**
     * Return an RDN object from the passed in object if possible.
     *
     * @param obj the object to be converted.
     * @return an RDN instance, or null for null input.
     */
    public static RDN getInstance(
            Object obj)
    {
        // An RDN comes back as the same instance, not copied; null gives null; anything else goes
        // through Asn1Collection.getInstance.
        if (obj instanceof RDN)
        {
            return (RDN)obj;
        }
        else if (obj != null)
        {
            return new RDN(Asn1Collection.getInstance(obj));
        }

        return null;
    }

    public boolean     hashCodeComputed;
    public int         hashCodeValue;
    public NameStyle   style;
    public AttributeValuePair[] values;

    @Override
    public final Asn1Primitive produce()
    {
        return set;
    }

    /**
     * Return an RDN instance using the passed in style to evaluate the equality
     * of entries in the object.
     *
     * @param obj   object to be converted/wrapped.
     * @param style style used for comparing the wrapped object.
     * @return a wrapper for obj that compares based on the passed in style.
     */
    public static RDN getInstanceWithStyle(NameStyle style, Object obj)
    {
        if (obj instanceof RDN)
        {
            RDN n = (RDN)obj;
            // The result shares values and set with n, so only the style differs; neither is
            // cloned.
            RDN dnV = new RDN();

            dnV.style = style;
            dnV.values = n.values;
            dnV.set = n.set;

            return dnV;
        }

        return obj != null ? new RDN(style, Asn1Collection.getInstance(obj)) : null;
    }

    public DerSequence set;

    public RDN(Asn1Collection seq)
    {
        this(DEFAULT_STYLE, seq);
    }

    public RDN(
            NameStyle style,
            AttributeValuePair[] values)
    {
        this.style = style;
        // Cloned so later changes to the caller's array reach neither this RDN nor its encoding.
        this.values = (AttributeValuePair[])values.clone();

        this.set = new DerSequence(this.values);
    }

    public RDN(
            NameStyle style,
            Asn1Collection seq)
    {
        this.style = style;

        this.values = new AttributeValuePair[seq.size()];

        Enumeration en = seq.getObjects();
        boolean derIdentified = true;

        for (int i = 0; en.hasMoreElements(); ++i)
        {
            Object obj = en.nextElement();

            AttributeValuePair dnObj = AttributeValuePair.getInstance(obj);

            // Stays true only while getInstance hands back the very object it was given, for every
            // element.
            derIdentified &= (dnObj == obj);

            values[i] = dnObj;
        }

        // Reuse the source encoding when every element was already in parsed form.
        this.set = derIdentified
                ? (DerSequence)seq.toPrimitive()
                : new DerSequence(this.values);
    }

    public RDN(String name)
    {
        this(DEFAULT_STYLE, NameStrings.parseRdns(name, DEFAULT_STYLE));
        this.style = DEFAULT_STYLE;
    }

    /**
     * Leaves every field null; getInstanceWithStyle fills them before use.
     */
    public RDN()
    {
    }

    /**
     * return the AttributeValuePairs contained in the RDN
     */
    public final AttributeValuePair[] getValues()
    {
        return (AttributeValuePair[])values.clone();
    }

    @Override
    public final boolean equals(Object obj)
    {
        if (obj == this)
        {
            return true;
        }
        else if (!(obj instanceof RDN) && !(obj instanceof Asn1Collection))
        {
            return false;
        }

        // Both accepted types are cast to Producer here; the cheap encoding comparison runs before
        // the style-aware one.
        Asn1Primitive dn = ((Producer)obj).produce();

        if (this.set.equalsPrimitive(dn))
        {
            return true;
        }

        try
        {
            // The other side is rebuilt with the default style, but this RDN's style decides
            // equality; any exception while converting or comparing counts as unequal.
            return style.areEqual(
                    this,
                    new RDN(Asn1Collection.getInstance(((Producer)obj).produce())));
        }
        catch (Exception e)
        {
            return false;
        }
    }

    @Override
    public final int hashCode()
    {
        if (hashCodeComputed)
        {
            return hashCodeValue;
        }

        hashCodeComputed = true;

        ((AbstractNameStyle)style).getClass();

        // XOR of every attribute type id hash with the hash of its canonical value string.
        AttributeValuePair[] pairs = getValues();
        int hash = 0;
        for (int i = 0; i != pairs.length; i++)
        {
            AttributeValuePair pair = pairs[i];
            if (pair.set.elements.length > 1)
            {
                TypeAndValue[] entries = pair.getTypesAndValues();
                for (int j = 0; j != entries.length; j++)
                {
                    // XOR ignores order, so entries in any order hash alike, and two identical
                    // entries cancel to 0.
                    hash = hash ^ entries[j].type.id.hashCode() ^ NameStrings.canonicalString(entries[j].value).hashCode();
                }
            }
            else
            {
                hash = hash ^ pair.getFirst().type.id.hashCode() ^ NameStrings.canonicalString(pairs[i].getFirst().value).hashCode();
            }
        }

        hashCodeValue = hash;

        return hash;
    }

    @Override
    public final String toString()
    {
        return style.format(this);
    }
}
