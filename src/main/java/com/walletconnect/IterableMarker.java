package com.walletconnect;

import kotlin.jvm.internal.markers.KMappedMarker;

/** Written for the build: ExtendedMarker3 (Kotlin's marker of a mapped collection type) names this type and nothing defines it. */
public interface IterableMarker extends KMappedMarker {
}
