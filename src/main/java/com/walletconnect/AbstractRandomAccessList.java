package com.walletconnect;

import java.util.RandomAccess;

/**
 * Declares RandomAccess, so callers may index directly instead of iterating.
 */
public abstract class AbstractRandomAccessList extends AbstractListBase implements RandomAccess, ReadOnlyList {
}
