/*
 * Pairs a parameter class with a name string; two shared instances cover Bouncy Castle's DH and
 * DSA parameter classes. The constructor takes the class before the name.
 */
package com.walletconnect;

import org.bouncycastle.crypto.params.DHParameters;
import org.bouncycastle.crypto.params.DSAParameters;

public final class DefaultParamsSpec {
    public final String name;
    public final Class type;
    public static final DefaultParamsSpec dhDefaults = new DefaultParamsSpec(DHParameters.class, "dhDefaultParams");
    public static final DefaultParamsSpec dsaDefaults = new DefaultParamsSpec(DSAParameters.class, "dsaDefaultParams");

    public DefaultParamsSpec(Class type, String name) {
        this.name = name;
        this.type = type;
    }
}
