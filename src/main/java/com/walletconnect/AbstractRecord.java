/*
 * Declares an abstract subclass of RecordBase that adds no members of its own.
 */
package com.walletconnect;

public abstract class AbstractRecord extends RecordBase {
}
