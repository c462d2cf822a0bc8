/*
 * Wraps a TransportFactory so that each client transport it creates is wrapped in a
 * CredentialsTransport bound to this factory and to the authority from the options. The scheduled
 * executor and close are passed straight to the delegate.
 */
package com.walletconnect;

import java.net.SocketAddress;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

public final class ForwardingTransport implements TransportFactory {
   public final TransportFactory delegate;
   public final Executor executor;

   public ForwardingTransport(TransportFactory delegate, Executor executor) {
      // The delegate must be non-null; the executor is stored without a check.
      BindingUtils.checkNotNull(delegate, "delegate");
      this.delegate = delegate;
      this.executor = executor;
   }

   @Override
   public final ClientTransport newClientTransport(SocketAddress address, TransportOptions options, ChannelLogger logger) {
      // The options must be non-null, since their authority is read after the delegate creates the
      // transport.
      return new CredentialsTransport(this, this.delegate.newClientTransport(address, options, logger), options.authority);
   }

   @Override
   public final ScheduledExecutorService getScheduledExecutorService() {
      return this.delegate.getScheduledExecutorService();
   }

   @Override
   public final void close() {
      // A failure from the delegate, checked or not, is rethrown unchanged rather than wrapped.
      try {
         this.delegate.close();
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
