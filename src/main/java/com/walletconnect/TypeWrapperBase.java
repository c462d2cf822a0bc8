package com.walletconnect;

/** Written for the build: ObjectWrapper names this type and nothing defines it. */
public class TypeWrapperBase {
}
