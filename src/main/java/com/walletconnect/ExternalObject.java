/*
 * Models an ASN.1 EXTERNAL value: an optional object identifier, optional integer and optional
 * descriptor, followed by a context-specific tagged object whose tag number selects how the
 * content is encoded. One constructor parses these parts out of a sequence, another assembles them
 * directly and checks the content against the encoding. toASN1Object rebuilds the sequence with
 * DER or DL tagged objects depending on kind, and toDERObject returns a kind-0 copy when the value
 * is not already kind 0.
 */
package com.walletconnect;

public final class ExternalObject extends Asn1Object
{
    // 0 encodes as DER, any other value as DL
    public int kind;

    public ExternalObject(Asn1Vector vector)
    {
        // Values built from a vector get kind 1, so they re-encode as DL.
        this(SequenceFactory.createSequence(vector), 1);
    }

    public ExternalObject(
        Asn1Collection sequence,
        int kind)
    {
        this.kind = kind;
        int pos = 0;

        // Each optional element is taken only if it has the expected type, advancing pos; any
        // element that is not a tagged object at the third step becomes the descriptor.
        Asn1Primitive tmp = Asn1Object.getObjFromSequence(sequence, pos);
        if (tmp instanceof ObjectIdentifier)
        {
            directReference = (ObjectIdentifier)tmp;
            pos++;
            tmp = Asn1Object.getObjFromSequence(sequence, pos);
        }
        if (tmp instanceof Asn1Integer)
        {
            indirectReference = (Asn1Integer)tmp;
            pos++;
            tmp = Asn1Object.getObjFromSequence(sequence, pos);
        }
        if (!(tmp instanceof Asn1TaggedObject))
        {
            dataValueDescriptor = tmp;
            pos++;
            tmp = Asn1Object.getObjFromSequence(sequence, pos);
        }

        // The tagged object must be the last element: for a sequence of an identifier and a tagged
        // object, pos is 1 and the size must be 2; extra elements fail here before the tag is
        // checked.
        if (sequence.size() != pos + 1)
        {
            throw new IllegalArgumentException("input sequence too large");
        }

        if (!(tmp instanceof Asn1TaggedObject))
        {
            throw new IllegalArgumentException("No tagged object found in sequence. Structure doesn't seem to be of type External");
        }

        Asn1TaggedObject taggedObject = (Asn1TaggedObject)tmp;

        Asn1Object.checkEncoding(taggedObject.tagNo);
        this.encoding = taggedObject.tagNo;

        int tagClass = taggedObject.tagClass;
        int tagNo = taggedObject.tagNo;
        // Tag class 128 is the context-specific class; any other class is rejected.
        if (128 != tagClass)
        {
            throw new IllegalArgumentException("invalid tag: " + DurationUtils.formatTag(tagClass, tagNo));
        }

        switch (tagNo)
        {
        case 0:
            if (!taggedObject.isExplicit())
            {
                throw new IllegalStateException("object implicit - explicit expected.");
            }

            // Tag 0 carries an explicitly tagged object of any type, reduced to its primitive
            // form.
            Producer prod1 = taggedObject.obj;
            this.externalContent = (prod1 instanceof Asn1Encodable2
                ? (Asn1Encodable2)prod1
                : prod1.produce()).toPrimitive();
            break;
        case 1:
            // Tags 1 and 2 are read implicitly as the octet-string and DerStringFactory types.
            this.externalContent = (Asn1OctetString)Asn1OctetString.TYPE.getContextInstance(taggedObject, false);
            break;
        case 2:
            this.externalContent = (DerStringFactory)DerStringFactory.TYPE.getContextInstance(taggedObject, false);
            break;
        default:
            throw new IllegalArgumentException("invalid tag: " + DurationUtils.formatTag(tagClass, tagNo));
        }
    }

    public ExternalObject(
        ObjectIdentifier directReference,
        Asn1Integer indirectReference,
        Asn1Primitive dataValueDescriptor,
        int encoding,
        Asn1Primitive externalData)
    {
        this.kind = 0;
        this.directReference = directReference;
        this.indirectReference = indirectReference;
        this.dataValueDescriptor = dataValueDescriptor;
        Asn1Object.checkEncoding(encoding);
        this.encoding = encoding;
        // Encodings 1 and 2 require content of the matching universal type
        if (encoding == 1)
        {
            Asn1OctetString.TYPE.checkedCast(externalData);
        }
        else if (encoding == 2)
        {
            DerStringFactory.TYPE.checkedCast(externalData);
        }
        this.externalContent = externalData;
    }

    @Override
    public final Asn1Primitive toDERObject()
    {
        // A non-zero kind is converted through the field constructor, which always sets kind to 0.
        switch (kind)
        {
        case 0:
            return this;
        default:
            return new ExternalObject(
                directReference,
                indirectReference,
                dataValueDescriptor,
                encoding,
                externalContent);
        }
    }

    @Override
    public final Asn1Primitive toDLObject()
    {
        return this;
    }

    @Override
    public final Asn1Collection toASN1Object()
    {
        Asn1Vector v = new Asn1Vector(4);

        if (directReference != null)
        {
            v.add(directReference);
        }
        if (indirectReference != null)
        {
            v.add(indirectReference);
        }
        if (dataValueDescriptor != null)
        {
            switch (kind)
            {
            case 0:
                v.add(dataValueDescriptor.toDERObject());
                break;
            default:
                v.add(dataValueDescriptor.toDLObject());
                break;
            }
        }

        // Only encoding 0 is tagged explicitly; encodings 1 and 2 use implicit tagging.
        final boolean isExplicit = encoding == 0;

        switch (kind)
        {
        case 0:
            v.add(new DerTaggedObject(isExplicit, encoding, externalContent));
            DerSequence derSequence = new DerSequence(v);
            derSequence.cachedLength = -1;
            return derSequence;
        default:
            v.add(new DlTaggedObject(isExplicit, encoding, externalContent));
            DlSequence dlSequence = new DlSequence(v);
            dlSequence.cachedLength = -1;
            return dlSequence;
        }
    }
}
