/*
 * Holds the arguments of one dispatch so it can run later. apply() forwards the given context and
 * response code, together with the stored source data, count, flags, enabled and strict values,
 * offset and the base class's callback, to the owner's dispatch method.
 */
package com.walletconnect;

public final class DispatchTask extends BaseTask {
    public final TaskRunner owner;
    public final TaskOptions sourceData;
    public final int count;
    public final short flags;
    public final boolean enabled;
    public final int offset;
    public final boolean strict;

    public DispatchTask(final TaskRunner owner, final TaskOptions sourceData, final int count, final short flags, final boolean enabled, final int offset, final boolean strict, final TaskCallback callback) {
        super(callback);
        this.owner = owner;
        this.sourceData = sourceData;
        this.count = count;
        this.flags = flags;
        this.enabled = enabled;
        this.offset = offset;
        this.strict = strict;
    }

    @Override
    public final void apply(final DispatchContext dispatchContext, final int responseCode) {
        this.owner.dispatch(dispatchContext, responseCode, this.sourceData, this.count, this.flags, this.enabled, this.offset, this.strict, this.callback);
    }
}
