/*
 * Abstract SizeBase subtype that only forwards width and height to its superclass.
 */
package com.walletconnect;

public abstract class SizedSpec extends SizeBase {
  public SizedSpec(int width, int height) {
    super(width, height);
  }
}
