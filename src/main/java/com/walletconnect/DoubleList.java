/*
 * Random-access mutable list base; subclasses supply addDouble to append primitive doubles.
 */
package com.walletconnect;

import java.util.RandomAccess;

public abstract class DoubleList extends BaseMutableList implements RandomAccess, ProtoList {
    public abstract void addDouble(double d);
}
