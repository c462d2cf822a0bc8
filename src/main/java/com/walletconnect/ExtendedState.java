/*
 * BaseState subtype that adds a mutable map and a state listener.
 */
package com.walletconnect;

import java.util.HashMap;

public final class ExtendedState extends BaseState {
    public HashMap map;
    public StateListener listener;
}
