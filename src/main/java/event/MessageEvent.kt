package event

/**
 * The connectivity event the screens subscribe to; type 0 is a connectivity change.
 */
class MessageEvent(val type: Int = 0)
