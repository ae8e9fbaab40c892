/*
 * Chooses how to read the next JSON element from the token code the lexer peeks at, without
 * consuming it: codes 1 and 0 read a primitive with a true or false flag, 6 reads a nested element
 * with the holder, 8 reads a sequence, and any other code fails.
 */
package unnamed

import kotlinx.serialization.json.b

class JsonElementReader(
    private val owner: JsonElementParser,
) {
    suspend fun read(holder: ResumableHolder): b =
        with(owner) {
            // token codes as reported by the lexer
            when (lexer.peekToken().toInt()) {
                1 -> readPrimitive(true)
                0 -> readPrimitive(false)
                6 -> readNested(holder)
                8 -> readSequence()
                else -> lexer.fail("Can't begin reading element, unexpected token")
            }
        }
}
