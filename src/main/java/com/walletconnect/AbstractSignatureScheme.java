/*
 * Empty abstract base that implements SignatureScheme and adds no members.
 */
package com.walletconnect;

public abstract class AbstractSignatureScheme implements SignatureScheme {
}
