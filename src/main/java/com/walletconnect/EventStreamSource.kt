/*
 * Bundles a mapper, connection, scheduler and stream adapter as a StreamMethod.
 */
package com.walletconnect

class EventStreamSource(val eventMapper: ValueProvider, val connection: ProtoWriterAdapter, val scheduler: Scheduler, val streamAdapter: JsonReaderAdapter) : StreamMethod() {

}
