/*
 * MatrixGroupElement whose node name is always the string switch.
 */
package com.walletconnect;

public final class SwitchToken extends MatrixGroupElement {
	@Override
	public final String getNodeName() {
		return "switch";
	}
}
