/*
 * Abstract checked exception that declares no members beyond those of Exception.
 */
package com.walletconnect;

public abstract class ProcessingException extends Exception {
}
