/*
 * Index strategy that ignores its arguments to report a fixed capacity of Integer.MAX_VALUE, maps
 * values to themselves, and reads the length from the array.
 */
package com.walletconnect;

import java.util.concurrent.atomic.AtomicReferenceArray;

public final class FixedCapacityCounter extends ArrayIndexStrategy {
	@Override
	public final long maxCapacity(long first, long second) {
		return 2147483647L;
	}
	
	@Override
	public final long toIndex(long value) {
		return value;
	}
	
	@Override
	public final int arrayLength(AtomicReferenceArray atomicReferenceArray) {
		return atomicReferenceArray.length();
	}
}
