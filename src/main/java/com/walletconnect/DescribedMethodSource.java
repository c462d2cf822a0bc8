/*
 * Declares a settings provider that also exposes a MethodDescriptor and a name.
 */
package com.walletconnect;

public interface DescribedMethodSource extends SettingsProvider
{
    MethodDescriptor method();

    String getName();
}
