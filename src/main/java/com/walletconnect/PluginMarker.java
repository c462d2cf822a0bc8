/*
 * Marker interface that adds no members to AllocatorConfig, only a distinct type.
 */
package com.walletconnect;

public interface PluginMarker extends AllocatorConfig {
}
