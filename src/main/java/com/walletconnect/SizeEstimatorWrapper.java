/*
 * Wraps a SizeHandle, forwarding size() to it, while subclasses keep running totals through
 * increment and decrement. forContext chooses the tracker for a channel: BufferedSizeTracker on
 * the pipeline, a BufferedSizeTracker over the outbound buffer, or a NoopSizeTracker when there is
 * no buffer.
 */
package com.walletconnect;

public abstract class SizeEstimatorWrapper implements SizeHandle {
   public final SizeHandle estimator;

   public SizeEstimatorWrapper(SizeHandle estimator) {
      if (estimator == null) {
         throw new NullPointerException("estimatorHandle");
      } else {
         this.estimator = estimator;
      }
   }

   public static SizeEstimatorWrapper forContext(Channel channel) {
      DefaultPipeline pipeline = ((AbstractChannel)channel).pipeline;
      // The field is declared as DefaultPipeline, so this test is false only when the pipeline is
      // null.
      boolean isDefault = pipeline instanceof DefaultPipeline;
      if (isDefault) {
         return new BufferedSizeTracker(pipeline);
      } else {
         OutboundBuffer buffer = ((AbstractUnsafe)channel.unsafe()).outboundBuffer;
         DefaultSizeHandle handle = ((DefaultSizeEstimator)((DefaultChannelConfig)channel.config()).estimator).handle;
         // Without an outbound buffer (for example after the channel closes) sizes are still
         // measured, but nothing is tracked.
         return buffer == null ? new NoopSizeTracker(handle) : new BufferedSizeTracker(buffer, handle);
      }
   }

   @Override
   public final int size(Object message) {
      return this.estimator.size(message);
   }

   public abstract void increment(long bytes);

   public abstract void decrement(long bytes);
}
