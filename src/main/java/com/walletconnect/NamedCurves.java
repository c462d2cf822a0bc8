/*
 * Registry of two named elliptic curves, filled once by the static initializer. Each defineCurve
 * call maps the normalized name to an object identifier. It also maps that identifier back to the
 * name exactly as passed, and to a CurveParametersHolder, in two more tables.
 */
package com.walletconnect;

import java.math.BigInteger;
import java.util.Hashtable;

public abstract class NamedCurves
{
    public static BigInteger hexToBigInteger(String input) {
        // 显式指定处理为正数字节数组 (1)
        return new BigInteger(1, HexUtils.decode(input));
    }
    public static final Hashtable curvesByName = new Hashtable();
    public static final Hashtable namesByCurve = new Hashtable();
    public static final Hashtable curveHolders = new Hashtable();

    private static void defineCurve(String name, ObjectIdentifier oid, CurveParametersHolder holder)
    {
        // The key here is the StringUtils.normalize form, while namesByCurve stores the name
        // unchanged. A lookup by name therefore has to normalize the same way to find an entry.
        curvesByName.put(StringUtils.normalize(name), oid);
        curvesByNameAdd(oid, name, holder);
    }
    private static void curvesByNameAdd(ObjectIdentifier oid, String name, CurveParametersHolder holder){
        namesByCurve.put(oid, name);
        curveHolders.put(oid, holder);
    }

    static {
        CurveParametersHolder sm2Holder = new CurveParametersHolder(1);
        CurveParametersHolder wapiHolder = new CurveParametersHolder(2);

        // wapiP192
        defineCurve(
                "wapip192v1",
                CurveOids.wapip192v1,
                wapiHolder);
        // sm2
        defineCurve(
                "sm2p256v1",
                CurveOids.sm2p256v1,
                sm2Holder);
    }

    public NamedCurves() {
    }
}
