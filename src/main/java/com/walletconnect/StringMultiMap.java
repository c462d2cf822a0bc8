/*
 * Multimap over a ByteBuf whose entries live in an OrderedStore. The reference-counting overrides
 * just run the inherited step and return this for chaining, and toString lists the entries as key:
 * value lines.
 */
package com.walletconnect;

import java.util.Iterator;
import java.util.Map;

public final class StringMultiMap extends AbstractMultiMap implements MultiMap
{
    public final OrderedStore entries;

    public StringMultiMap(final ByteBuf buffer, final boolean sortFields)
    {
        super(buffer);
        // sortFields picks both the ordering and the name checker: true gives VALIDATING, false
        // gives PERMISSIVE.
        entries = new OrderedStore(sortFields, sortFields ? OrderedStore.VALIDATING : NameCheckers.PERMISSIVE);
    }

    @Override
    public final ReferenceCounted acquire()
    {
        super.doAcquire();
        return this;
    }

    @Override
    public final ReferenceCounted retain(final Object tag)
    {
        super.doRetain(tag);
        return this;
    }

    @Override
    public final ReferenceCounted asReadOnly()
    {
        super.doAsReadOnly();
        return this;
    }

    @Override
    public final EntrySet entrySet()
    {
        return entries;
    }

    @Override
    public final MapChain doAcquire()
    {
        super.doAcquire();
        return this;
    }

    @Override
    public final MapChain doAsReadOnly()
    {
        super.doAsReadOnly();
        return this;
    }

    @Override
    public final MapChain doRetain(final Object tag)
    {
        super.doRetain(tag);
        return this;
    }

    @Override
    public final String toString()
    {
        final StringBuilder sb = new StringBuilder(super.toString());
        sb.append(ClassNames.NEWLINE);
        final Iterator iterator = entries.iterator();
        while (iterator.hasNext())
        {
            // Keys and values must be Strings, or these casts throw ClassCastException.
            final Map.Entry kv = (Map.Entry) iterator.next();
            sb.append((String) kv.getKey());
            sb.append(": ");
            sb.append((String) kv.getValue());
            sb.append(ClassNames.NEWLINE);
        }
        // Drops the last newline. With no entries it drops the one appended after super's text, so
        // the result equals super.toString().
        sb.setLength(sb.length() - ClassNames.NEWLINE.length());
        return sb.toString();
    }
}
