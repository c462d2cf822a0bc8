/*
 * Shares one ConnectionFactory, created by TypeFactory.create when the interface initializes.
 */
package com.walletconnect;

public interface ServiceHolder {

    ConnectionFactory binder = (ConnectionFactory) TypeFactory.create(ConnectionFactory.class);

}
