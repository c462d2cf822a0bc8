/*
 * Extends the standard X509Extension interface without adding any members.
 */
package com.walletconnect;

import java.security.cert.X509Extension;

public interface ExtendedX509Extension extends X509Extension {
}
