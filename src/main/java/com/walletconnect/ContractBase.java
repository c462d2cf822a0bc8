package com.walletconnect;

/** Written for the build: BindingContract, ContractExtension and Marker3 names this type and nothing defines it. */
public interface ContractBase {
}
