/*
 * Closeable registry holding two identity maps, one of resolvers and one pairing event executors
 * with termination listeners. close empties both, detaches each listener from its executor's
 * termination future, and closes each resolver, logging failures instead of throwing.
 */
package com.walletconnect;
import io.grpc.netty.shaded.io.netty.util.internal.logging.InternalLoggerFactory;
import io.grpc.netty.shaded.io.netty.util.concurrent.EventExecutor;
import io.grpc.netty.shaded.io.netty.util.concurrent.GenericFutureListener;
import io.grpc.netty.shaded.io.netty.util.internal.logging.InternalLogger;

import java.io.Closeable;
import java.util.IdentityHashMap;
import java.util.Map;

public abstract class ResolverRegistry implements Closeable {
	public static final InternalLogger LOGGER = InternalLoggerFactory.getInstance(ResolverRegistry.class.getName());
	public final IdentityHashMap closeables = new IdentityHashMap();
	public final IdentityHashMap resolvers = new IdentityHashMap();
	
	@Override
	public final void close() {
		Map.Entry[] entries;
		AddressResolver[] resolverArray;
		// Here the resolvers monitor covers both maps; they are copied to arrays and cleared
		// inside the lock, so listener removal and resolver closing run unlocked, and a repeated
		// close finds nothing left to do.
		synchronized(this.resolvers) {
			resolverArray = (AddressResolver[]) this.resolvers.values().toArray(new AddressResolver[0]);
			this.resolvers.clear();
			entries = (Map.Entry[]) this.closeables.entrySet().toArray(new Map.Entry[0]);
			this.closeables.clear();
		}
		for(Map.Entry entry : entries) {
			((EventExecutor) entry.getKey()).terminationFuture().removeListener((GenericFutureListener) entry.getValue());
		}
		for(AddressResolver resolver : resolverArray) {
			// closing a resolver may fail; the failure is only logged
			try {
				resolver.close();
			} catch(Throwable th) {
				LOGGER.warn("Failed to close a resolver:", th);
			}
		}
	}
}
