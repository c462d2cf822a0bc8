/*
 * Interface that adds no members, only the ContractBase supertype.
 */
package com.walletconnect;

public interface Marker3 extends ContractBase {
}
