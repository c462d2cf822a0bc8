/*
 * Adds a volatile producer index advanced atomically by Unsafe compare-and-swap at its field
 * offset: casProducerIndex(j) moves it from j to j + 1 only if it still equals j, and returns
 * whether it did.
 */
package com.walletconnect;
import io.grpc.netty.shaded.io.netty.util.internal.shaded.org.jctools.util.UnsafeAccess;

public abstract class ProducerIndexedBuffer extends AbstractIntegerCodecBase {
	private volatile long producerIndex;
	
	public static final long PRODUCER_INDEX_OFFSET = UnsafeAccess.fieldOffset(ProducerIndexedBuffer.class, "producerIndex");
	
	public ProducerIndexedBuffer(int i) {
		super(i);
	}
	
	@Override
	public final long currentIndex() {
		return 0L;
	}
	
	public final boolean casProducerIndex(long j) {
		return UnsafeAccess.UNSAFE.compareAndSwapLong(this, PRODUCER_INDEX_OFFSET, j, j + 1);
	}
}
