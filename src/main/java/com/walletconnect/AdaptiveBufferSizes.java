/*
 * Builds an ascending table of buffer size classes once, at class load, then binary-searches it to
 * fix this allocator's smallest and largest class indices, with 64 bytes as the floor, 65536 as
 * the ceiling and 1024 as the default capacity.
 */
package com.walletconnect;

import java.util.ArrayList;

public final class AdaptiveBufferSizes extends MessageBufferAllocatorBase {

    public static final int[] SIZE_CLASSES;

    static {
        ArrayList sizes = new ArrayList();
        // Steps of 16 from 16 to 496 give 31 classes; the doubling loop then adds 512 up to 2^30
        // and stops when the shift overflows to a negative value, which adds 22 more for 53
        // classes in all.
        for (int i = 16; i < 512; i += 16) sizes.add(i);
        for (int i = 512; i > 0; i <<= 1) sizes.add(i);
        SIZE_CLASSES = new int[sizes.size()];
        for (int i = 0; i < SIZE_CLASSES.length; i++) {
            SIZE_CLASSES[i] = (int) (Integer) sizes.get(i);
        }
        new AdaptiveBufferSizes();
    }

    public AdaptiveBufferSizes() {
        this.respectMaybeMoreData = true;

        DurationUtils.checkPositive(1, "maxMessagesPerRead");
        this.maxMessagesPerRead = 1;
        DurationUtils.checkPositive(64, "minimum");
        int min = indexForSize(64);
        if (SIZE_CLASSES[min] < 64) {
            this.minIndex = min + 1;
        } else {
            this.minIndex = min;
        }

        int max = indexForSize(65536);
        if (SIZE_CLASSES[max] > 65536) {
            this.maxIndex = max - 1;
        } else {
            this.maxIndex = max;
        }
        this.defaultCapacity = 1024;
    }

    /**
     * Returns the index of the smallest class not below targetSize, clamped to the table ends: 100
     * falls between 96 and 112 and yields index 6, 64 matches index 3 exactly, and 65536 gives
     * index 38.
     */
    public static int indexForSize(int targetSize) {
        int lo = 0;
        int hi = SIZE_CLASSES.length - 1;
        while (hi >= lo) {
            if (hi == lo) return hi;
            int mid = (int) ((lo + hi) >>> 1);
            int a = SIZE_CLASSES[mid];
            int b = SIZE_CLASSES[mid + 1];
            if (targetSize > b) {
                lo = mid + 1;
            } else if (targetSize < a) {
                hi = mid - 1;
            } else if (targetSize == a) {
                return mid;
            } else {
                return mid + 1;
            }
        }
        return lo;
    }

    public final int defaultCapacity;
    public final int minIndex;
    public final int maxIndex;
}
