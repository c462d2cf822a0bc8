/*
 * Configures a freshly created channel from bootstrap settings: initChannel appends the
 * bootstrap's handler to the channel's pipeline just before its tail, then applies every stored
 * channel option through the channel's config, and finally writes every stored attribute onto the
 * channel. Options and attributes come from maps held by the parent bootstrap, while the copy
 * constructor, and clone through it, carry the resolver registry and local address over to a new
 * instance. An option that is rejected or throws is logged as a warning and skipped, so one bad
 * option never stops the rest.
 */
package com.walletconnect;

import java.net.SocketAddress;
import java.util.Map;

public final class ChannelBootstrap extends AbstractBootstrap {

    public static final InternalLogger LOGGER = LoggerRegistry.getInstance(ChannelBootstrap.class.getName());
    public static final ResolverDefaults DEFAULT_VALUE = ResolverDefaults.INSTANCE;

    public final BootstrapHandler handler = new BootstrapHandler(this);

    /**
     * Starts as the shared default resolver instance and is copied by reference when the bootstrap
     * is cloned.
     */
    public volatile ResolverRegistry factory = DEFAULT_VALUE;
    public volatile SocketAddress localAddress;

    public ChannelBootstrap() {
    }

    public ChannelBootstrap(ChannelBootstrap bootstrap) {
        super(bootstrap);
        factory = bootstrap.factory;
        localAddress = bootstrap.localAddress;
    }

    @Override
    public final Object clone() {
        return new ChannelBootstrap(this);
    }

    public final void initChannel(ChannelPromise2 channel) {
        final DefaultPipeline pipeline = ((ChannelImpl) channel).pipeline;
        // The handler comes from the bootstrap held by the bootstrap handler; when it is null the
        // pipeline is left untouched and only options and attributes are applied.
        PipelineHandler pipelineHandler = ((AbstractBootstrap) handler.bootstrap).channelHandler;
        // Appends the handler before the pipeline's tail and runs its added callback now, later or on its event loop.
        addLast:
        {
            if (pipelineHandler != null) {
                HandlerContext context;
                synchronized (pipeline) {
                    DefaultPipeline.checkMultiplicity(pipelineHandler);
                    context = pipeline.newContext(null, pipeline.generateName(pipelineHandler), pipelineHandler);
                    // Links the new context between the tail's previous node and the tail itself,
                    // so the handler ends up last before the tail.
                    HandlerContext previous = context.prev = pipeline.tail.prev;
                    context.next = pipeline.tail;
                    previous.next = context;
                    pipeline.tail.prev = context;
                    if (!pipeline.registered) {
                        HandlerContext.HANDLER_STATE.compareAndSet(context, 0, 1);
                        pipeline.callHandlerCallbackLater(context, true);
                        break addLast;
                    }
                    LoopExecutor executor = (LoopExecutor) context.executor();
                    if (!executor.inEventLoop()) {
                        HandlerContext.HANDLER_STATE.compareAndSet(context, 0, 1);
                        executor.execute(new PipelineTask(pipeline, context, 3));
                        break addLast;
                    }
                }
                // Reached only when the pipeline is registered and the caller is already on the
                // context's event loop; the callback runs outside the pipeline lock.
                pipeline.callHandlerAdded0(context);
            }
        }
        Map.Entry[] optionEntries;
        synchronized (options) {
            // Snapshots the entries under the map's lock so that concurrent changes to the options
            // cannot disturb the loop that applies them.
            optionEntries = (Map.Entry[]) options.entrySet().toArray(AbstractBootstrap.EMPTY_OPTION_ARRAY);
        }
        InternalLogger logger = LOGGER;
        for (Map.Entry entry : optionEntries) {
            ChannelOptionKey key = (ChannelOptionKey) entry.getKey();
            Object value = entry.getValue();
            try {
                if (!channel.config().setOption(key, value)) {
                    logger.warn("Unknown channel option '{}' for channel '{}'", key, channel);
                }
            } catch (Throwable t) {
                logger.warn("Failed to set channel option '{}' with value '{}' for channel '{}'", key, value, channel, t);
            }
        }
        Map.Entry[] attributeEntries = (Map.Entry[]) this.attrs.entrySet().toArray(AbstractBootstrap.EMPTY_ATTRIBUTE_ARRAY);
        for (Map.Entry entry : attributeEntries) {
            ChannelAttributeKey key = (ChannelAttributeKey) entry.getKey();
            ((AttributeStore) channel).attr(key).set(entry.getValue());
        }
    }
}
