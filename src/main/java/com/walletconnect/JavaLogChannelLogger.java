/*
 * Forwards gRPC channel log calls to ChannelTraceLogger, tagged with the target id. The gRPC level
 * is first mapped to a java.util.logging level.
 */
package com.walletconnect;

import io.grpc.ChannelLogger;

import java.text.MessageFormat;
import java.util.logging.Level;

public final class JavaLogChannelLogger extends AbstractChannelLogger {
  public TypedKey target;

  @Override
  public final void log(ChannelLogger.ChannelLogLevel level, String msg) {
    TypedKey logId = target;
    Level javaLevel = LogLevelMapper.toJavaLevel(level);
    // The level is checked first, so messages below the logger's threshold are dropped without
    // being logged.
    if (ChannelTraceLogger.LOG.isLoggable(javaLevel)) {
      ChannelTraceLogger.logEvent(logId, javaLevel, msg);
    }
  }

  @Override
  public final void log(
      ChannelLogger.ChannelLogLevel level, String messageFormat, Object... args) {
    TypedKey logId = target;
    Level javaLevel = LogLevelMapper.toJavaLevel(level);
    // Because the check comes first, MessageFormat only runs when the message will actually be
    // logged.
    if (ChannelTraceLogger.LOG.isLoggable(javaLevel)) {
      ChannelTraceLogger.logEvent(logId, javaLevel, MessageFormat.format(messageFormat, args));
    }
  }
}
