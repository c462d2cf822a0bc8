package com.walletconnect

/**
 * Passes an event through [toDeserialization] and unwraps the deserialized value.
 */
class EventMapper(private val toDeserialization: DeserializationMapper) : ValueProvider() {

    /**
     * The second transform takes the first transform's result as input, so deserialization always
     * runs before unwrapping.
     */
    override fun toResponse(event: ConnectionEvent): LazyResult {
        val intermediate = TransformedResult(toDeserialization.deserialize(event), ResultFunctions(6), 0)
        return TransformedResult(intermediate, ResultFunctions(7), 1)
    }
}

/**
 * Emits the event only when it is an instance of [clazz], otherwise nothing.
 */
class BasicEventMapperImpl<T>(private val clazz: Class<T>) : ValueProvider() {

    override fun toResponse(event: ConnectionEvent): LazyResult {
        // Subclasses of clazz also match, because isInstance follows assignability.
        return if (clazz.isInstance(event)) {
            SingleValueResult(event)
        } else {
            EmptyResult.INSTANCE
        }
    }
}
