/*
 * Single-method interface that maps one TransformInput to another TransformInput.
 */
package com.walletconnect;

public interface Transformer3 {
    TransformInput transform(TransformInput transformInput);
}
