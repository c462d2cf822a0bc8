/*
 * Single-method contract that turns a response object into a TaskResult and may throw
 * JSONException.
 */
package com.walletconnect;

import org.json.JSONException;

public interface JsonParser {
   TaskResult parse(Object resp) throws JSONException;
}
