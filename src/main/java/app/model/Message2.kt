/*
 * Wraps one message string; toString labels it Message.
 */
package app.model

data class Message2(
    val message: String
) {
    override fun toString(): String = "Message(message=$message)"
}
