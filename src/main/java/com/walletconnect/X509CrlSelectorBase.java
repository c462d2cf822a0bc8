/*
 * Abstract base joining the JDK X509CRLSelector with Bouncy Castle's Selector interface, adding no
 * members.
 */
package com.walletconnect;

import org.bouncycastle.util.Selector;

import java.security.cert.X509CRLSelector;

public abstract class X509CrlSelectorBase extends X509CRLSelector implements Selector {
}
