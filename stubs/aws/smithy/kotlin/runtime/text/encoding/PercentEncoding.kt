// Stand-in for the runtime library that the generated code imports, written for this project from
// its callers (see README); not the published library.

package aws.smithy.kotlin.runtime.text.encoding

/**
 * Percent-encodes the UTF-8 bytes of a string, leaving only the given characters as they are.
 */
public class PercentEncoding private constructor(private val unencoded: Set<Char>) {
    public fun encode(decoded: String): String = buildString {
        for (byte in decoded.encodeToByteArray()) {
            val code = byte.toInt() and 0xff
            if (code.toChar() in unencoded) append(code.toChar()) else append("%%%02X".format(code))
        }
    }

    public companion object {
        private val UNRESERVED = ('A'..'Z') + ('a'..'z') + ('0'..'9') + "-._~".toList()

        /** A whole path: '/' and the other path characters stay. */
        @JvmField
        public val Path: PercentEncoding = PercentEncoding((UNRESERVED + "!$&'()*+,;=:@/".toList()).toSet())

        /** A URI label or query value: everything but the unreserved characters is encoded, '/' included. */
        @JvmField
        public val SmithyLabel: PercentEncoding = PercentEncoding(UNRESERVED.toSet())
    }
}
