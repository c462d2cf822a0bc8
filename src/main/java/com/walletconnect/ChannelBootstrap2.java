/*
 * One class serving several roles, where each constructor stores a different object in config and
 * records a type code (3 to 10) saying which. Each method casts config to the kind it expects, so
 * a method only works on an instance built by the matching constructor, and any other pairing
 * fails with a ClassCastException. The completeWrite pair closes the encoder, decoder and open
 * streams of a handler's connection, getOptions and toString describe the two bootstrap kinds,
 * setMember tracks a set and fires onActive or onInactive, and matchesSequence defers to a matcher
 * stored through the generic constructor.
 */
package com.walletconnect;

import android.content.Context;

import java.io.IOException;
import java.net.SocketAddress;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public abstract class ChannelBootstrap2 implements ComponentProvider {
   /**
    * Selects the role: 3 svg, 4 service host, 5 created binding, 6 member set, 7 and 9 the two
    * bootstrap kinds, 8 and 10 the two stream handlers.
    */
   public int type;
   public final Object config;

   public ChannelBootstrap2(Object config, int type) {
      this.type = type;
      this.config = config;
   }

   public ChannelBootstrap2(ServiceHost config) {
      this.type = 4;
      Checks.checkNotNull(config);
      this.config = config;
   }

   public ChannelBootstrap2() {
      this.type = 6;
      this.config = new HashSet<>();
   }

   public ChannelBootstrap2(BootstrapBase2 bootstrap) {
      this.type = 9;
      if (bootstrap == null) {
         throw new NullPointerException("bootstrap");
      } else {
         this.config = bootstrap;
      }
   }

   public ChannelBootstrap2(BootstrapBase bootstrap) {
      this.type = 7;
      if (bootstrap == null) {
         throw new NullPointerException("bootstrap");
      } else {
         this.config = bootstrap;
      }
   }

   /**
    * The argument is not used; config always comes from BindingUtils.create(116).
    */
   public ChannelBootstrap2(int ignored) {
      this.type = 5;
      this.config = BindingUtils.create(116);
   }

   public ChannelBootstrap2(StreamHandler handler) {
      this(handler, 10);
   }

   public ChannelBootstrap2(StreamHandler2 handler) {
      this(handler, 8);
   }

   public ChannelBootstrap2(com.caverock.androidsvg.l svg) {
      this(svg, 3);
   }

   @Override
   public final ServiceClock getClock() {
      throw null;
   }

   @Override
   public final ServiceConfig getConfig() {
      throw null;
   }

   @Override
   public final Context getContext() {
      throw null;
   }

   @Override
   public final ServiceLogger getLogger() {
      throw null;
   }

   @Override
   public final TaskScheduler getScheduler() {
      throw null;
   }

   /**
    * Empty hooks that subclasses may override.
    */
   public void onAttach(ChannelContext context) {
   }

   public void onDetach(SignalSink sink) {
   }

   /**
    * Valid only when config is a StreamHandler (type 10).
    */
   public void completeWrite(ChannelContext context) throws IOException {
      ((StreamHandler) this.config).encoder.close();
      ((StreamDecoder) ((StreamHandler) this.config).decoder).close();
      Connection connection = ((StreamHandler) this.config).encoder.connection();
      // The caller's void promise is merged with the connection's close promise: it is stored if
      // there is none or the stored one is void, and otherwise chained through a PromiseNotifier
      // so it completes along with the existing one.
      ChannelPromise promise = context.voidPromise();
      DefaultConnection defaultConnection = (DefaultConnection) connection;
      if (promise == null) {
         throw new NullPointerException("promise");
      }
      ChannelFuture closePromise = defaultConnection.closePromise;
      if (closePromise != null) {
         if (closePromise != promise) {
            if (((ChannelPromise) closePromise).isVoid()) {
               defaultConnection.closePromise = promise;
            } else {
               defaultConnection.closePromise.addListener(new PromiseNotifier(promise));
            }
         }
      } else {
         defaultConnection.closePromise = promise;
      }
      StreamMap streamMap = defaultConnection.streamMap;
      // Only the connection stream is left
      if (streamMap.size == 1) {
         promise.trySuccess(null);
      } else {
         // Closes every stream except id 0. When no other iteration is running, the pending
         // counter is raised for the loop and lowered in the finally block even if a close throws,
         // and each stream gets the iterator; during an ongoing iteration the plain close() is
         // used instead.
         Iterator iterator = streamMap.entries.iterator();
         ActiveStreams activeStreams = defaultConnection.activeStreams;
         int pendingIterations = activeStreams.pendingIterations;
         if (pendingIterations == 0) {
            activeStreams.pendingIterations = pendingIterations + 1;
            try {
               while (iterator.hasNext()) {
                  DefaultStream stream = (DefaultStream) ((MapEntry) iterator.next()).value();
                  if (stream.id != 0) {
                     stream.close(iterator);
                  }
               }
            } finally {
               activeStreams.decrementPendingIterations();
            }
         } else {
            while (iterator.hasNext()) {
               Stream stream = (Stream) ((MapEntry) iterator.next()).value();
               if (((DefaultStream) stream).id != 0) {
                  stream.close();
               }
            }
         }
      }
   }

   /**
    * Same shutdown sequence as completeWrite for the StreamHandler2 stack (type 8), with any
    * Throwable rethrown unchanged through sneakyThrow.
    */
   public void completeWriteSafe(SignalSink sink) {
      try {
         ((StreamHandler2) this.config).encoder.close();
         ((StreamDecoder2) ((StreamHandler2) this.config).decoder).close();
         Connection2 connection = ((StreamHandler2) this.config).encoder.connection();
         TaskCallback promise = sink.voidPromise();
         DefaultConnection2 defaultConnection = (DefaultConnection2) connection;
         if (promise == null) {
            throw new NullPointerException("promise");
         }
         ResultPromise closePromise = defaultConnection.closePromise;
         if (closePromise != null) {
            if (closePromise != promise) {
               if (((TaskCallback) closePromise).isVoid()) {
                  defaultConnection.closePromise = promise;
               } else {
                  defaultConnection.closePromise.addListener(new PromiseNotifier2(promise));
               }
            }
         } else {
            defaultConnection.closePromise = promise;
         }
         StreamMap2 streamMap = defaultConnection.streamMap;
         // Only the connection stream is left
         if (streamMap.size == 1) {
            promise.trySuccess(null);
         } else {
            Iterator iterator = streamMap.entries.iterator();
            ActiveStreams2 activeStreams = defaultConnection.activeStreams;
            int pendingIterations = activeStreams.pendingIterations;
            if (pendingIterations == 0) {
               activeStreams.pendingIterations = pendingIterations + 1;
               try {
                  while (iterator.hasNext()) {
                     DefaultStream2 stream = (DefaultStream2) ((MapEntry2) iterator.next()).value();
                     if (stream.id != 0) {
                        stream.close(iterator);
                     }
                  }
               } finally {
                  activeStreams.decrementPendingIterations();
               }
            } else {
               while (iterator.hasNext()) {
                  Stream2 stream = (Stream2) ((MapEntry2) iterator.next()).value();
                  if (((DefaultStream2) stream).id != 0) {
                     stream.close();
                  }
               }
            }
         }
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   public abstract void connect(ChannelContext context, ByteBuf in, MessageBuffer out);

   public abstract void bind(SignalSink sink, AbstractByteBuf in, MessageBuffer2 out);

   public abstract boolean isActive();

   /**
    * Default filters that accept everything and report enabled; subclasses may override them.
    */
   public boolean accept(FilterTarget target) {
      return true;
   }

   public abstract void onActive();

   public abstract void onInactive();

   public void onIdle() {
   }

   public void onClosed() {
   }

   /**
    * Requires a non-null sequence and 0 <= index <= length, otherwise throws
    * IllegalArgumentException. With no matcher stored, the answer is isActive(); a match code of 0
    * gives true, 1 gives false, and any other code, such as 2, falls back to isActive().
    */
   public final boolean matchesSequence(CharSequence sequence, int index) {
      if (sequence != null && index >= 0 && sequence.length() - index >= 0) {
         SequenceMatcher matcher = (SequenceMatcher) this.config;
         if (matcher == null) {
            return this.isActive();
         } else {
            int match = matcher.match(sequence, index);
            boolean result;
            switch (match) {
            case 0:
               result = true;
               break;
            case 1:
               result = false;
               break;
            default:
               result = this.isActive();
            }

            return result;
         }
      } else {
         throw new IllegalArgumentException();
      }
   }

   /**
    * Type 7 reads BootstrapBase and every other type is read as BootstrapBase2. The copy is taken
    * while holding the options map's lock, so the caller gets a snapshot that later changes do not
    * touch; an empty map yields the shared empty map.
    */
   public final Map getOptions() {
      switch (this.type) {
         case 7:
            BootstrapBase bootstrap = (BootstrapBase) this.config;
            synchronized (bootstrap.options) {
               Map options = bootstrap.options;
               return (Map) (options.isEmpty() ? Collections.emptyMap() : Collections.unmodifiableMap(new HashMap(options)));
            }
         default:
            BootstrapBase2 bootstrap2 = (BootstrapBase2) this.config;
            synchronized (bootstrap2.options) {
               Map options = bootstrap2.options;
               return (Map) (options.isEmpty() ? Collections.emptyMap() : Collections.unmodifiableMap(new HashMap(options)));
            }
      }
   }

   @Override
   public String toString() {
      String result;
      // Only types 7 and 9 build a description, in the form "Name(group: G, options: {...})"; all
      // other types use Object's toString.
      switch (this.type) {
         case 7: {
            StringBuilder builder = new StringBuilder();
            builder.append(ClassNames.simpleName(this));
            builder.append('(');
            EventLoopGroup group = ((BootstrapBase) this.config).group;
            if (group != null) {
               builder.append("group: ");
               builder.append(ClassNames.simpleName(group));
               builder.append(", ");
            }

            ChannelFactory channelFactory = ((BootstrapBase) this.config).channelFactory;
            if (channelFactory != null) {
               builder.append("channelFactory: ");
               builder.append(channelFactory);
               builder.append(", ");
            }

            SocketAddress localAddress;
            // Inside case 7 this always takes the BootstrapBase branch.
            switch (this.type) {
               case 7:
                  localAddress = ((BootstrapBase) this.config).localAddress;
                  break;
               default:
                  localAddress = ((BootstrapBase2) this.config).localAddress;
            }

            if (localAddress != null) {
               builder.append("localAddress: ");
               builder.append(localAddress);
               builder.append(", ");
            }

            Map options = this.getOptions();
            if (!options.isEmpty()) {
               builder.append("options: ");
               builder.append(options);
               builder.append(", ");
            }

            Map attrs;
            switch (this.type) {
               case 7: {
                  ConcurrentHashMap attrMap = ((BootstrapBase) this.config).attrs;
                  if (attrMap.isEmpty()) {
                     attrs = Collections.emptyMap();
                  } else {
                     attrs = Collections.unmodifiableMap(new HashMap(attrMap));
                  }
                  break;
               }
               default: {
                  ConcurrentHashMap attrMap = ((BootstrapBase2) this.config).attrs;
                  if (attrMap.isEmpty()) {
                     attrs = Collections.emptyMap();
                  } else {
                     attrs = Collections.unmodifiableMap(new HashMap(attrMap));
                  }
               }
            }

            if (!attrs.isEmpty()) {
               builder.append("attrs: ");
               builder.append(attrs);
               builder.append(", ");
            }

            ChannelHandler handler = ((BootstrapBase) this.config).handler;
            if (handler != null) {
               builder.append("handler: ");
               builder.append(handler);
               builder.append(", ");
            }

            // Drops the trailing ", ": with nothing appended the text ends in '(' and just gets
            // ')', otherwise the comma becomes ')' and the space is cut. Example: "Foo(group: G, "
            // becomes "Foo(group: G)".
            if (builder.charAt(builder.length() - 1) == '(') {
               builder.append(')');
            } else {
               builder.setCharAt(builder.length() - 2, ')');
               builder.setLength(builder.length() - 1);
            }

            result = builder.toString();
            break;
         }
         case 9: {
            StringBuilder builder = new StringBuilder();
            builder.append(ClassNames2.simpleName(this));
            builder.append('(');
            EventLoopGroup2 group = ((BootstrapBase2) this.config).group;
            if (group != null) {
               builder.append("group: ");
               builder.append(ClassNames2.simpleName(group));
               builder.append(", ");
            }

            ChannelFactory2 channelFactory = ((BootstrapBase2) this.config).channelFactory;
            if (channelFactory != null) {
               builder.append("channelFactory: ");
               builder.append(channelFactory);
               builder.append(", ");
            }

            SocketAddress localAddress;
            // Inside case 9 this always takes the BootstrapBase2 branch.
            switch (this.type) {
               case 7:
                  localAddress = ((BootstrapBase) this.config).localAddress;
                  break;
               default:
                  localAddress = ((BootstrapBase2) this.config).localAddress;
            }

            if (localAddress != null) {
               builder.append("localAddress: ");
               builder.append(localAddress);
               builder.append(", ");
            }

            Map options = this.getOptions();
            if (!options.isEmpty()) {
               builder.append("options: ");
               builder.append(options);
               builder.append(", ");
            }

            Map attrs;
            switch (this.type) {
               case 7: {
                  ConcurrentHashMap attrMap = ((BootstrapBase) this.config).attrs;
                  if (attrMap.isEmpty()) {
                     attrs = Collections.emptyMap();
                  } else {
                     attrs = Collections.unmodifiableMap(new HashMap(attrMap));
                  }
                  break;
               }
               default: {
                  ConcurrentHashMap attrMap = ((BootstrapBase2) this.config).attrs;
                  if (attrMap.isEmpty()) {
                     attrs = Collections.emptyMap();
                  } else {
                     attrs = Collections.unmodifiableMap(new HashMap(attrMap));
                  }
               }
            }

            if (!attrs.isEmpty()) {
               builder.append("attrs: ");
               builder.append(attrs);
               builder.append(", ");
            }

            ChannelHandler2 handler = ((BootstrapBase2) this.config).handler;
            if (handler != null) {
               builder.append("handler: ");
               builder.append(handler);
               builder.append(", ");
            }

            if (builder.charAt(builder.length() - 1) == '(') {
               builder.append(')');
            } else {
               builder.setCharAt(builder.length() - 2, ')');
               builder.setLength(builder.length() - 1);
            }

            result = builder.toString();
            break;
         }
         default:
            result = super.toString();
      }

      return result;
   }

   public boolean isEnabled() {
      return true;
   }

   public abstract void setName(String name);

   public final void setMember(Object member, boolean add) {
      // The size is read before the change, so onActive fires only when the first member joins an
      // empty set and onInactive only when the last one is removed; removing an absent member
      // returns false and triggers nothing.
      int size = ((HashSet) this.config).size();
      if (add) {
         ((HashSet) this.config).add(member);
         if (size == 0) {
            this.onActive();
         }
      } else if (((HashSet) this.config).remove(member) && size == 1) {
         this.onInactive();
      }

   }

   /**
    * Valid only for type 4; it checks the host's scheduler with checkInitialized, then calls its
    * checkThread.
    */
   public void shutdown() {
      TaskScheduler scheduler = ((ServiceHost) this.config).scheduler;
      ServiceHost.checkInitialized(scheduler);
      scheduler.checkThread();
   }

   /**
    * The unchecked cast lets a checked exception escape without being declared or wrapped; the
    * RuntimeException return type lets callers write throw.
    */
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
