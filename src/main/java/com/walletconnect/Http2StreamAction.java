/*
 * Implements one HTTP/2 stream listener whose behaviour is picked by kind, with target cast to the
 * matching type: 0 a WriteOperation, 1 a StreamOperation, 2 a ConnectionState, 3 a PriorityTree.
 * Per-stream state lives on the stream through setProperty under the target's key and is replaced
 * as the stream moves from added to active to closed. Most callbacks ignore kinds they have no
 * case for, but onStreamClosed treats every kind other than 0, 1 and 2 as a PriorityTree.
 */
package com.walletconnect;

import io.netty.handler.codec.http2.Http2Error;
import io.netty.handler.codec.http2.Http2Stream;

import java.util.ArrayList;
import java.util.Iterator;

public final class Http2StreamAction extends Http2StreamListener
{
    /**
     * Chooses the branch in each callback and must agree with target's type, or the cast throws
     * ClassCastException.
     */
    public final int kind;
    public final Object target;

    public Http2StreamAction(final Object target, final int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Kind 3 sets bit 0x4 on the stream's tree node, kind 1 hands the looked-up stream and the
     * payload to the handler, and kind 0 attaches a WriteCompletion under the operation's key;
     * kind 2 does nothing.
     */
    @Override
    public final void onStreamAdded(final ConnectionStream http2Stream) {
        switch (this.kind) {
            case 3: {
                final PriorityTree priorityTree = (PriorityTree)this.target;
                final int sentinel = PriorityTree.SENTINEL;
                priorityTree.nodeFor(http2Stream).flags |= 0x4;
                break;
            }
            case 1: {
                final StreamOperation streamOperation = (StreamOperation)this.target;
                streamOperation.handler.accept(streamOperation.findStream(http2Stream), streamOperation.payload);
                break;
            }
            case 0: {
                final WriteOperation writeOperation = (WriteOperation)this.target;
                ((StreamContext)http2Stream).setProperty(writeOperation.key, new WriteCompletion(writeOperation, http2Stream, writeOperation.listener));
                break;
            }
        }
    }

    @Override
    public final void onStreamActive(final StreamContext streamContext) {
        switch (this.kind) {
            case 3: {
                final PriorityTree priorityTree = (PriorityTree)this.target;
                SortableItem sortableItem;
                // A node found in nodes under this stream id leaves the queue and is rebound to
                // the stream; otherwise a new node is inserted with a null parent, and the changes
                // gathered in list are dispatched.
                if ((sortableItem = (SortableItem)priorityTree.nodes.remove(streamContext.streamId)) == null) {
                    sortableItem = new SortableItem(priorityTree, streamContext, 0);
                    final ArrayList list = new ArrayList(1);
                    priorityTree.dependencies.insert(null, sortableItem, false, list);
                    priorityTree.dispatch(list);
                }
                else {
                    priorityTree.queue.removeItem(sortableItem);
                    sortableItem.stream = streamContext;
                }
                // Reserved streams, local or remote, get bit 0x4, the same bit onStreamRemoved
                // compares when the queue is full.
                switch (streamContext.state) {
                    case RESERVED_LOCAL:
                    case RESERVED_REMOTE: {
                        final SortableItem sortableItem2 = sortableItem;
                        sortableItem2.flags |= 0x4;
                        break;
                    }
                }
                streamContext.setProperty(priorityTree.key, sortableItem);
                break;
            }
            case 1: {
                final StreamOperation streamOperation = (StreamOperation)this.target;
                streamContext.setProperty(streamOperation.key, new ReadyCallback(streamOperation, streamContext));
                break;
            }
            case 0: {
                // Replaces the WriteCompletion set in onStreamAdded with the shared COMPLETION
                // listener.
                streamContext.setProperty(((WriteOperation)this.target).key, WriteOperation.COMPLETION);
                break;
            }
        }
    }

    /**
     * Kind 3 and any unlisted kind zero the node with update(0, false) and unbind its stream; kind
     * 2 resets the connection state; kind 1 closes the stream with STREAM_CLOSED; kind 0 writes
     * what remains and then puts COMPLETION on the stream.
     */
    @Override
    public final void onStreamClosed(final ConnectionStream stream) {
        final int kind = this.kind;
        final Object target = this.target;
        switch (kind) {
            default: {
                final PriorityTree priorityTree = (PriorityTree)target;
                final int sentinel = PriorityTree.SENTINEL;
                final SortableItem nodeFor = priorityTree.nodeFor(stream);
                nodeFor.update(0, false);
                nodeFor.stream = null;
                break;
            }
            case 2: {
                ((ConnectionState)target).reset();
                break;
            }
            case 1: {
                final StreamOperation streamOperation = (StreamOperation)target;
                final int sentinel = StreamOperation.SENTINEL;
                streamOperation.findStream(stream).close(Http2Error.STREAM_CLOSED, null);
                break;
            }
            case 0: {
                final WriteListener completion = WriteOperation.COMPLETION;
                try {
                    final FrameWriter writer = ((WriteOperation)target).createWriter(stream);
                    final int size = writer.size();
                    // Flushes only when there is a flushable, size is positive and at least one
                    // writeTo returns true; the non-short-circuit | makes both writers run even
                    // when the first returns true.
                    if (((WriteOperation)target).flushable != null && size > 0 && (((FrameWriter)((StreamHolder)((WriteOperation)target).holder).registry.get(((WriteOperation)target).key)).writeTo(size) | writer.writeTo(size))) {
                        ((WriteOperation)target).flushable.flush();
                    }
                }
                catch (StreamException ex) {
                    // The exception is logged, not rethrown, and the finally block still installs
                    // COMPLETION under the key.
                    ErrorLogger.log(ex);
                }
                finally {
                    ((StreamContext)stream).setProperty(((WriteOperation)target).key, completion);
                }
                break;
            }
        }
    }

    /**
     * Only kind 1 acts, and only when the local side is the half-closed one; a remote half-close
     * waits for onStreamClosed.
     */
    @Override
    public final void onStreamHalfClosed(final ConnectionStream http2Stream) {
        if (this.kind == 1) {
            if (Http2Stream.State.HALF_CLOSED_LOCAL == ((StreamContext)http2Stream).state) {
                final StreamOperation streamOperation = (StreamOperation)this.target;
                final int sentinel = StreamOperation.SENTINEL;
                streamOperation.findStream(http2Stream).close(Http2Error.STREAM_CLOSED, null);
            }
        }
    }

    /**
     * Kind 3 unbinds the node, and with limit 0 detaches it at once; otherwise it keeps the node
     * in a queue of at most limit entries, also indexed in nodes by its order.
     */
    @Override
    public final void onStreamRemoved(final ConnectionStream http2Stream) {
        switch (this.kind) {
            case 3: {
                final PriorityTree priorityTree = (PriorityTree)this.target;
                final int sentinel = PriorityTree.SENTINEL;
                final SortableItem nodeFor = priorityTree.nodeFor(http2Stream);
                nodeFor.stream = null;
                final int limit = priorityTree.limit;
                if (limit == 0) {
                    nodeFor.owner.detach(nodeFor);
                    break;
                }
                final NodeQueue queue = priorityTree.queue;
                final int size = queue.size();
                final MutableIndexedMap nodes = priorityTree.nodes;
                final int order = nodeFor.order;
                if (size == limit) {
                    // Queue is full: either drop this node or evict the current head in its favour
                    final SortableItem sortableItem = (SortableItem)queue.peek();
                    final boolean b = (sortableItem.flags & 0x4) != 0x0;
                    final boolean b2 = (nodeFor.flags & 0x4) != 0x0;
                    final int order2 = sortableItem.order;
                    // When just one node has bit 0x4, the one carrying it is dropped: the new node
                    // if the head lacks the bit, otherwise the head.
                    if (b != b2) {
                        if (!b) {
                            nodeFor.owner.detach(nodeFor);
                            break;
                        }
                    }
                    else {
                        int n;
                        // The new node stays only with a lower weight, or an equal weight and a
                        // higher order; for example head weight 16 order 5 against new weight 16
                        // order 7 gives n = -2 and evicts the head, while new order 3 gives n = 2
                        // and drops the new node.
                        if ((n = nodeFor.weight - sortableItem.weight) == 0) {
                            n = order2 - order;
                        }
                        if (n >= 0) {
                            nodeFor.owner.detach(nodeFor);
                            break;
                        }
                    }
                    // The head leaves the queue, the tree and the nodes index before the new node
                    // takes its slot, so the queue never grows past limit.
                    queue.poll();
                    sortableItem.owner.detach(sortableItem);
                    nodes.remove(order2);
                }
                queue.add(nodeFor);
                nodes.put(order, nodeFor);
                break;
            }
        }
    }

    /**
     * For kind 2, each pending stream with id above n is removed through the iterator and failed
     * with one GoAwayFrame built from n2 and a retained copy of buffer; n = 5 with pending ids 3,
     * 7 and 9 fails 7 and 9.
     */
    @Override
    public final void goAway(final int n, final long n2, final DataBuffer buffer) {
        if (this.kind == 2) {
            final Iterator iterator = ((ConnectionState)this.target).pendingStreams.values().iterator();
            final GoAwayFrame goAwayFrame = new GoAwayFrame(n2, FrameUtil.retainedCopy(buffer));
            while (iterator.hasNext()) {
                final PendingStream pendingStream = (PendingStream)iterator.next();
                if (pendingStream.id > n) {
                    iterator.remove();
                    pendingStream.fail(goAwayFrame);
                }
            }
        }
    }
}
