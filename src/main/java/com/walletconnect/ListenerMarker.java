package com.walletconnect;

public interface ListenerMarker {
}
