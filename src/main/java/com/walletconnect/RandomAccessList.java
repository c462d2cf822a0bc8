/*
 * Adds the RandomAccess marker to AbstractBaseList, passing the setter, read context, list and
 * accessor straight through.
 */
package com.walletconnect;

import java.util.List;
import java.util.RandomAccess;

public final class RandomAccessList extends AbstractBaseList implements RandomAccess {

  public RandomAccessList(
      final ListContext setter,
      final Object readContext,
      final List list,
      final ListAccessor accessor) {
    super(setter, readContext, list, accessor);
  }
}
