/*
 * Interface that extends ContractBase and declares no members of its own.
 */
package com.walletconnect;

public interface BindingContract extends ContractBase {
}
