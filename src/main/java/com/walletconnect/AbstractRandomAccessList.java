/*
 * Abstract Kotlin read-only list base that also declares fast indexed access through the
 * RandomAccess marker.
 */
package com.walletconnect;

import java.util.RandomAccess;
import kotlin.collections.AbstractList;
import kotlin.jvm.internal.markers.KMappedMarker;

public abstract class AbstractRandomAccessList extends AbstractList implements RandomAccess, KMappedMarker {
}
