/*
 * Collects pairs of layout position and pixel distance in a flat int array, two slots per pair,
 * with mCount giving the number of pairs. collectPrefetchPositions clears the pairs, hands this
 * object to view.H for the pass, and then records the count in view.H when it beats the earlier
 * maximum. set and isSet treat mPrefetchDx as a bit set indexed by flag.
 */
package com.walletconnect;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Arrays;

public final class PrefetchRegistry {
    public int mPrefetchDx;

    public int mPrefetchDy;

    public int mCount;

    public int mPrefetchArray[];

    /**
     * Variant 1 preallocates ten slots, room for five pairs. Any other variant leaves the array
     * null until addPosition creates it.
     */
    public PrefetchRegistry(int variant) {
        if (variant != 1) {
            return;
        }
        mPrefetchArray = new int[10];
    }

    public final void collectPrefetchPositions(RecyclerView view, boolean nested) {
        // Resets the count and fills every slot with -1, so pairs from an earlier pass do not read
        // as live.
        mCount = 0;

        if (mPrefetchArray != null) {
            Arrays.fill(mPrefetchArray, -1);
        }

        androidx.recyclerview.widget.e innerPrefetchRegistry = view.H;
        // Nothing is gathered unless view.y and view.H are non-null and view.H.i is true. nested
        // chooses which method of view.H is called.
        if (view.y != null && innerPrefetchRegistry != null && innerPrefetchRegistry.i) {
            if (nested) {
                if (!view.d.g()) {
                    innerPrefetchRegistry.i(view.y.getItemCount(), this);
                }
            } else if (!view.N()) {
                innerPrefetchRegistry.h(mPrefetchDx, mPrefetchDy, view.V2, this);
            }

            // view.H.j keeps the largest count seen, along with the nested flag. Only a larger
            // count than before leads to view.b.k().
            if (mCount > innerPrefetchRegistry.j) {
                innerPrefetchRegistry.j = mCount;
                innerPrefetchRegistry.k = nested;
                view.b.k();
            }
        }
    }

    public final void addPosition(int layoutPosition, int pixelDistance) {
        if (layoutPosition < 0) {
            throw new IllegalArgumentException("Layout positions must be non-negative");
        }

        if (pixelDistance < 0) {
            throw new IllegalArgumentException("Pixel distance must be non-negative");
        }

        // Pair n sits at slots 2n and 2n+1. A null array first gets four slots of -1. When the
        // array is full, for example at count 2 with length 4, it grows to 8, and the new tail
        // slots start at 0, not -1.
        final int storagePosition = mCount * 2;
        if (mPrefetchArray == null) {
            mPrefetchArray = new int[4];
            Arrays.fill(mPrefetchArray, -1);
        } else if (storagePosition >= mPrefetchArray.length) {
            final int[] oldArray = mPrefetchArray;
            mPrefetchArray = new int[storagePosition * 2];
            System.arraycopy(oldArray, 0, mPrefetchArray, 0, oldArray.length);
        }

        mPrefetchArray[storagePosition] = layoutPosition;
        mPrefetchArray[storagePosition + 1] = pixelDistance;

        ++mCount;
    }

    public final boolean isSet(int flag) {
        // For example, flag 3 tests the value 8 in mPrefetchDx.
        return (mPrefetchDx & (1 << flag)) != 0;
    }

    public final void set(int flag, int value) {
        // When the array is null or flag is not below its length, nothing changes, so a bit is
        // never set without its slot existing.
        if (mPrefetchArray == null || flag >= mPrefetchArray.length) return;

        final int bit = 1 << flag;
        mPrefetchDx |= bit;
        mPrefetchDy &= ~bit;
        mCount &= ~bit;

        mPrefetchArray[flag] = value;
    }
}
