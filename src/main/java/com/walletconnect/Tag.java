package com.walletconnect;

public interface Tag {
}
