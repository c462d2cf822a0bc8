package com.walletconnect;

/**
 * Array order fixes the index each attribute has when styled values are read.
 */
public abstract class StyleableAttrs {
  /** Attribute resource ids of a styleable. */
  public static final int[] ATTRIBUTES = {16842948, 16842987, 16842993, 2130969062, 2130969063, 2130969064,
          2130969065, 2130969066, 2130969229, 2130969570, 2130969630, 2130969645};
}
