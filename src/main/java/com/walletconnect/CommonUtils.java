/*
 * Holds shared static helpers: a UTF-8 charset, a shared empty string array, a pass-through to
 * data binding's StateFlow registration, a dp-to-pixel conversion and an order-keeping array
 * intersection.
 */
package com.walletconnect;

import java.lang.reflect.Array;
import java.nio.charset.Charset;
import java.util.ArrayList;

public abstract class CommonUtils
{
    public static final Charset UTF8;
    public static final String[] EMPTY_STRINGS;

    static {
        EMPTY_STRINGS = new String[0];
        UTF8 = Charset.forName("UTF-8");
    }

    /** A binding's observation of a StateFlow in local field slot [localFieldId] (data binding's updateStateFlowRegistration). */
    public static boolean updateFlowRegistration(androidx.databinding.ViewDataBinding binding, int localFieldId, kotlinx.coroutines.flow.Flow<?> flow) {
        return androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(binding, localFieldId, flow);
    }

    /** A length in dp as whole pixels at the display's density. */
    public static int dpToPx(int dp) {
        // Uses the system resources' density, not a given context's; for example 10 dp at density
        // 2.75 is 27.5, which rounds to 28.
        return Math.round(dp * android.content.res.Resources.getSystem().getDisplayMetrics().density);
    }

    /**
     * Keeps a's order and adds, for each element of a, the first equal element of b, so duplicates
     * in a repeat: {x, y, x} with {x} gives {x, x}. A null in a throws NullPointerException, and
     * the result is a String[], so every match must be a String.
     */
    public static Object[] intersect(final Object[] a, final Object[] b) {
        final ArrayList list = new ArrayList();
        for (int length = a.length, i = 0; i < length; ++i) {
            final Object o = a[i];
            for (int length2 = b.length, j = 0; j < length2; ++j) {
                final Object o2 = b[j];
                if (o.equals(o2)) {
                    list.add(o2);
                    break;
                }
            }
        }
        return list.toArray((Object[])Array.newInstance(String.class, list.size()));
    }
}
