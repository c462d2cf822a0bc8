package com.walletconnect;

/** Written for the build: LabeledValue names this type and nothing defines it. */
public abstract class ValueNode {
}
