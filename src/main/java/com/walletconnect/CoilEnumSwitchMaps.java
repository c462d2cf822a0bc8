/*
 * Builds lookup tables that turn Coil enum constants into small case numbers, indexed by each
 * constant's ordinal, for switch statements elsewhere to use.
 */
package com.walletconnect;

import android.widget.ImageView;

import coil.decode.DataSource;
import coil.size.Scale;

public abstract class CoilEnumSwitchMaps {
  public static final int[] $SwitchMap$coil$decode$DataSource;
  public static final int[] $SwitchMap$coil$size$Scale;

  static {
    // Sized from values().length so every ordinal is a valid index; constants never assigned keep
    // 0, which matches no case.
    int[] dataSourceOrdinals = new int[DataSource.values().length];
    // Case numbers run from 1 in the listed order, so for example DataSource.DISK looks up to 3.
    dataSourceOrdinals[DataSource.MEMORY_CACHE.ordinal()] = 1;
    dataSourceOrdinals[DataSource.MEMORY.ordinal()] = 2;
    dataSourceOrdinals[DataSource.DISK.ordinal()] = 3;
    dataSourceOrdinals[DataSource.NETWORK.ordinal()] = 4;
    int[] scaleTypeOrdinals = new int[ImageView.ScaleType.values().length];
    scaleTypeOrdinals[ImageView.ScaleType.FIT_START.ordinal()] = 1;
    scaleTypeOrdinals[ImageView.ScaleType.FIT_CENTER.ordinal()] = 2;
    scaleTypeOrdinals[ImageView.ScaleType.FIT_END.ordinal()] = 3;
    scaleTypeOrdinals[ImageView.ScaleType.CENTER_INSIDE.ordinal()] = 4;
    // The DataSource field holds the DataSource ordinals.
    $SwitchMap$coil$decode$DataSource = dataSourceOrdinals;
    int[] scaleOrdinals = new int[Scale.values().length];
    scaleOrdinals[Scale.FILL.ordinal()] = 1;
    scaleOrdinals[Scale.FIT.ordinal()] = 2;
    $SwitchMap$coil$size$Scale = scaleOrdinals;
  }
}
