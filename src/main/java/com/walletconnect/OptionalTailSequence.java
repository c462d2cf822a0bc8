/*
 * Parses and rebuilds an ASN.1 sequence of three required integers followed by an optional fourth
 * integer and an optional detail. The constructor walks the elements in order and decides by type
 * whether the fourth slot holds an integer or already the detail; toASN1Primitive writes the parts
 * back in the same order and skips whichever optional parts are absent.
 */
package com.walletconnect;

import java.util.Enumeration;

public final class OptionalTailSequence extends Asn1Encodable2 {
    public final Asn1Integer firstItem;

    public final Asn1Integer secondItem;

    public final Asn1Integer thirdItem;

    public final Asn1Integer fourthItem;

    public final OptionalDetail optionalDetail;

    public OptionalTailSequence(Asn1Collection root) {
        // Fewer than three elements would leave a required integer unread, and more than five
        // cannot fit the layout, so both fail with the actual size in the message.
        if (root.size() < 3 || root.size() > 5) {
            throw new IllegalArgumentException(LayoutMapFiller.appendSizeAndBuild(root, new StringBuilder("Bad sequence size: ")));
        }

        Enumeration<?> elements = root.elements();

        firstItem = Asn1Integer.getInstance(elements.nextElement());
        secondItem = Asn1Integer.getInstance(elements.nextElement());
        thirdItem = Asn1Integer.getInstance(elements.nextElement());

        // The element after the third integer, if present, is the candidate for either optional
        // part.
        ObjectIdentifier rootItem = elements.hasMoreElements() ? (ObjectIdentifier) elements.nextElement() : null;

        // An integer here fills fourthItem, and the next element, if any, becomes the detail
        // candidate; otherwise this same element is the detail candidate and fourthItem stays
        // null.
        if (rootItem != null && rootItem instanceof Asn1Integer) {
            fourthItem = Asn1Integer.getInstance(rootItem);
            rootItem = elements.hasMoreElements() ? (ObjectIdentifier) elements.nextElement() : null;
        }

        else {
            fourthItem = null;
        }

        OptionalDetail optionalDetail = null;
        if (rootItem != null) {
            DerOctetStringFactory itemPrimitive = rootItem.toASN1Primitive();
            // A detail may arrive already parsed, or as a two-element collection that is read as
            // value first and tag second.
            if ((Object) itemPrimitive instanceof OptionalDetail) {
                optionalDetail = (OptionalDetail) (Object) itemPrimitive;
            }

            else {
                if (itemPrimitive != null) {
                    Asn1Collection voids = Asn1Collection.fromObject(itemPrimitive);

                    optionalDetail = new OptionalDetail();
                    if (voids.size() != 2) {
                        throw new IllegalArgumentException(LayoutMapFiller.appendSizeAndBuild(voids, new StringBuilder("Bad sequence size: ")));
                    }

                    optionalDetail.value = Asn1Value.getInstance(voids.get(0));
                    optionalDetail.tag = Asn1Integer.getInstance(voids.get(1));
                }

            }

        }

        this.optionalDetail = optionalDetail;
    }

    @Override
    public final DerOctetStringFactory toASN1Primitive() {
        // Capacity 5 matches the largest sequence the constructor accepts.
        Asn1Vector vector = new Asn1Vector(5);
        vector.add(firstItem);
        vector.add(secondItem);
        vector.add(thirdItem);

        Asn1Integer four = fourthItem;
        if (four != null) {
            vector.add(four);
        }

        OptionalDetail obj = optionalDetail;
        if (obj != null) {
            vector.add(obj);
        }

        DerSequence result = new DerSequence(vector);
        result.length = -1;

        return result;
    }
}
