/*
 * Abstract unit of work whose subclasses define execute, which takes nothing and returns nothing.
 */
package com.walletconnect;

public abstract class Step {
    public abstract void execute();
}
