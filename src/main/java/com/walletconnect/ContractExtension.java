/*
 * Interface extending ContractBase that adds no members of its own.
 */
package com.walletconnect;

public interface ContractExtension extends ContractBase {}
