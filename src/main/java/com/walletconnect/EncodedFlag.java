package com.walletconnect;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Runtime-retained marker carrying an {@code encoded} flag. */
@Retention(RetentionPolicy.RUNTIME)
public @interface EncodedFlag {

  /** Returns whether the marked element is flagged as encoded. */
  boolean encoded() default false;
}
