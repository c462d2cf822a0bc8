/*
 * Serializes a device record as four named fields through an ObjectEncoderContext. The record is
 * cast to DeviceInfoValue, then platform is written as an int, version and build version as
 * values, and jailbroken as a flag.
 */
package com.walletconnect;

import java.io.IOException;

/** Writes the platform, version, build version and jailbroken fields of a device record. */
public final class DeviceInfoEncoder implements ObjectEncoder {
  /**
   * Holds no per-call state, so one shared instance serves every encode call.
   */
  public static final DeviceInfoEncoder INSTANCE = new DeviceInfoEncoder();

  public static final FieldDescriptor PLATFORM =
      FieldDescriptor.of("platform");
  public static final FieldDescriptor VERSION = FieldDescriptor.of("version");
  public static final FieldDescriptor BUILD_VERSION =
      FieldDescriptor.of("buildVersion");
  public static final FieldDescriptor JAILBROKEN = FieldDescriptor.of("jailbroken");

  @Override
  public void encode(Object data, Object objectEncoderContext) throws IOException {
    DeviceInfo ctx = (DeviceInfo) data;
    ObjectEncoderContext encoderContext = (ObjectEncoderContext) objectEncoderContext;
    // Throws ClassCastException if the record is any DeviceInfo implementation other than
    // DeviceInfoValue.
    DeviceInfoValue value = (DeviceInfoValue) ctx;
    encoderContext.addInt(PLATFORM, value.platform);
    encoderContext.addValue(VERSION, value.version);
    encoderContext.addValue(BUILD_VERSION, value.buildVersion);
    encoderContext.addFlag(JAILBROKEN, value.jailbroken);
  }
}
