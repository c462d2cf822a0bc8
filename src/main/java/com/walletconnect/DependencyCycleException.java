/*
 * Exception carrying code 9 whose message lists, through Arrays.toString, the items of a detected
 * dependency cycle.
 */
package com.walletconnect;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class DependencyCycleException extends CodedException {
    public List dependencies;

    public DependencyCycleException(ArrayList arrayList) {
        super("Dependency cycle detected: " + Arrays.toString(arrayList.toArray()), 9);
    }
}
