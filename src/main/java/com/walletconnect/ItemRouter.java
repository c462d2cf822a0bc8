/*
 * An operator that, on each subscription, wraps the child in a router subscriber and subscribes
 * that wrapper to the upstream source. The wrapper carries the handler given to the constructor
 * plus a default handler and a default action.
 */
package com.walletconnect;

public final class ItemRouter extends AbstractOperator
{
    public final ValueHandler firstTransform;
    public final ValueHandler secondTransform;
    public final Action primaryScheduler;
    public final Action secondaryScheduler;

    public ItemRouter(UpstreamSource source, ItemHandler function)
    {
        super(source);
        this.firstTransform = function;
        this.secondTransform = Utils.DEFAULT_HANDLER;
        this.primaryScheduler = Utils.DEFAULT_ACTION;
        this.secondaryScheduler = this.primaryScheduler;
    }

    @Override
    public void subscribeActual(Subscriber child)
    {
        // ObjectFilter children get the conditional wrapper, typed to that interface; every other
        // child gets the plain RouterSubscriber.
        if (child instanceof ObjectFilter)
        {
            this.source.subscribe(new ConditionalRouterSubscriber((ObjectFilter) child, firstTransform, secondTransform, primaryScheduler, secondaryScheduler));
        } else
        {
            this.source.subscribe(new RouterSubscriber(child, firstTransform, secondTransform, primaryScheduler, secondaryScheduler));
        }
    }
}
