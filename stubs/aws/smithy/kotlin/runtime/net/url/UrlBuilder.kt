// Stand-in for the runtime library that the generated code imports, written for this project from
// its callers (see README); not the published library.

package aws.smithy.kotlin.runtime.net.url

import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

/**
 * Builds the path and query of a request URL; toString gives them as sent, e.g. "/a/b?x=1".
 */
public class UrlBuilder {
    public val path: PathBuilder = PathBuilder()
    public val parameters: ParametersBuilder = ParametersBuilder()

    override fun toString(): String = path.encoded + if (parameters.encoded.isEmpty()) "" else "?" + parameters.encoded
}

public class PathBuilder {
    public var encoded: String = ""

    /**
     * Appends the already encoded segments that the block adds, each after a "/".
     */
    public fun encodedSegments(block: MutableList<String>.() -> Unit) {
        encoded += buildList(block).joinToString("") { "/$it" }
    }
}

public class ParametersBuilder {
    private val pairs = mutableListOf<String>()

    public val encoded: String get() = pairs.joinToString("&")

    /**
     * Takes plain names and values and encodes each with the given encoding.
     */
    public fun decodedParameters(encoding: PercentEncoding, block: DecodedParameters.() -> Unit) {
        DecodedParameters(encoding).block()
    }

    public inner class DecodedParameters(private val encoding: PercentEncoding) {
        public fun add(name: String, value: String) {
            pairs += encoding.encode(name) + "=" + encoding.encode(value)
        }
    }
}
