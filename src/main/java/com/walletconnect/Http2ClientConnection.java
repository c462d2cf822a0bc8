/*
 * Ties an HTTP/2 connection to its frame source and a task runner's frame output. The constructor
 * makes sure the local endpoint has a LocalFlowController and gives it the output's frame writer.
 * buildSettingsFrame gathers local settings from flow control, endpoint limits and decoder state.
 * receiveGoAway checks and records the peer's last stream id, notifies listeners, then lets the
 * connection act on it.
 */
package com.walletconnect;

import io.grpc.netty.shaded.io.netty.handler.codec.http2.Http2Error;

import java.io.IOException;
import java.util.ArrayList;

/** Handler for the HTTP/2 frames of a connection. */
public final class Http2ClientConnection implements ClientConnection {
  public static final InternalLogger LOG = LoggerFactory.getLogger(Http2ClientConnection.class.getName());

  public final FrameSource frameSource;
  public final FlowController flowController;
  public final ConnectionHandler handler;
  public FrameWriterOwner frameWriter;
  /**
   * Not set by the constructor, so it must be assigned before receiveGoAway is called.
   */
  public FrameEncoder frameEncoder;
  public FrameEncoder pingTask;

  public Http2ClientConnection(
      Http2Connection connection,
      TaskRunner taskRunner,
      FrameSourceFactory clientHandlerFactory) {
    pingTask = new PingTask(this, 1, 0);
    handler = connection;
    frameSource = clientHandlerFactory;
    flowController = taskRunner;
    ConnectionEndpoint endpoint = connection.localEndpoint;
    // Creates the local flow controller only when none exists, so an existing one is kept; the
    // casts below require it to be a LocalFlowController.
    if (endpoint.flowControl == null) {
      endpoint.flowControl = new LocalFlowController(connection, false);
    }
    FlowControlManager flowControl = (FlowControlManager) endpoint.flowControl;
    FrameWriter writer = taskRunner.frameOutput.writer();
    LocalFlowController localFlowController = (LocalFlowController) flowControl;
    // A null writer fails construction before the flow controller is given a writer.
    if (writer == null) {
      throw new NullPointerException("frameWriter");
    }
    localFlowController.frameWriter = writer;
  }

  @Override
  public void close() throws IOException {
    frameSource.close();
  }

  /**
   * Returns the local endpoint's flow controller, which buildSettingsFrame casts to
   * LocalFlowController to read the initial window size.
   */
  public FlowControlManager getFrameWriter() {
    return (FlowControlManager) ((Http2Connection) handler).localEndpoint.flowControl;
  }

  /**
   * Keys are HTTP/2 setting identifiers: 4 initial window size, 3 max concurrent streams, 1 header
   * table size, 5 max frame size, 6 max header list size, 2 enable push.
   */
  public ValueSource buildSettingsFrame() {
    ValueSource settings = new ValueSource();
    FrameSourceState frameState = frameSource.state();
    DecoderState decoderState = frameState.decoderState;
    settings.put((char) 4, (long) ((LocalFlowController) getFrameWriter()).initialWindowSize);
    Http2Connection connection = (Http2Connection) handler;
    // The stream limit comes from the remote endpoint, because it bounds the streams the peer may
    // open.
    settings.put((char) 3, (long) connection.remoteEndpoint.maxActiveStreams);
    Object decoder = decoderState.decoder;
    int variant = decoderState.variant;
    long headerTableSize;
    // variant 0 means the decoder belongs to the shaded netty package, and any other value means
    // the unshaded one; both inner branches read maxSize, so the table kind does not change the
    // result.
    switch (variant) {
      case 0: {
        HeaderTableState table = ((io.grpc.netty.shaded.io.netty.handler.codec.http2.c) decoder).b;
        switch (table.kind) {
          case 0:
            headerTableSize = table.maxSize;
            break;
          default:
            headerTableSize = table.maxSize;
            break;
        }
        break;
      }
      default: {
        HeaderTableState table = ((io.netty.handler.codec.http2.c) decoder).b;
        switch (table.kind) {
          case 0:
            headerTableSize = table.maxSize;
            break;
          default:
            headerTableSize = table.maxSize;
            break;
        }
        break;
      }
    }
    settings.put((char) 1, headerTableSize);
    settings.put((char) 5, (long) frameState.maxFrameSize);
    long maxHeaderListSize;
    switch (variant) {
      case 0:
        maxHeaderListSize = ((io.grpc.netty.shaded.io.netty.handler.codec.http2.c) decoder).c;
        break;
      default:
        maxHeaderListSize = ((io.netty.handler.codec.http2.c) decoder).c;
        break;
    }
    settings.put((char) 6, maxHeaderListSize);
    ConnectionEndpoint connectionState = connection.localEndpoint;
    // Only a client endpoint advertises the push setting; a server leaves key 2 out.
    if (!connectionState.server) {
      settings.put((char) 2, connectionState.pushEnabled ? ValueSource.ENABLED : ValueSource.DISABLED);
    }
    return settings;
  }

  public void receiveGoAway(ChannelHandlerContext ctx, int lastStreamId, long errorCode, ByteBufBase debugData) throws Http2Exception {
    // The frame encoder is told first, so it sees the GOAWAY even when the check below throws.
    frameEncoder.onGoAwayRead(ctx, lastStreamId, errorCode, debugData);
    Http2Connection handler = (Http2Connection) this.handler;
    ConnectionEndpoint connectionState = handler.localEndpoint;
    int lastKnownStream = connectionState.lastStreamId;
    // A negative stored id skips the check; otherwise the id may not grow, e.g. stored 7 then 9
    // throws PROTOCOL_ERROR, while 7 then 5 is stored as 5.
    if (lastKnownStream >= 0 && lastKnownStream < lastStreamId) {
      throw Http2Exception.connectionError(Http2Error.PROTOCOL_ERROR,
          "lastStreamId MUST NOT increase. Current value: %d new value: %d", lastKnownStream,
          lastStreamId);
    }
    connectionState.lastStreamId = lastStreamId;
    int index = 0;
    while (true) {
      // The list is re-read on each pass; a listener that throws is logged and skipped so the rest
      // are still notified.
      ArrayList listeners = handler.listeners;
      if (index >= listeners.size()) {
        break;
      }
      try {
        ((EventConsumer) listeners.get(index)).onGoAwayReceived(lastStreamId, errorCode, debugData);
      } catch (Throwable e) {
        Http2Connection.logger.error("Caught Throwable from listener onGoAwayReceived.", e);
      }
      index++;
    }
    // Runs only after every listener has been notified.
    handler.handleGoAway(lastStreamId, connectionState);
  }
}
