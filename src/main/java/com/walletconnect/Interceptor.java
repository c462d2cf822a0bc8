/*
 * Single-method contract that takes an OkHttp chain and returns a Response.
 */
package com.walletconnect;

import okhttp3.Interceptor.Chain;
import okhttp3.Response;

public interface Interceptor {

    Response intercept(Chain chain);
}
