// Stand-in for the runtime library that the generated code imports, written for this project from
// its callers (see README); not the published library.

package aws.smithy.kotlin.runtime.http

import aws.smithy.kotlin.runtime.http.response.HttpResponse

/**
 * This stub has only four methods. The library's HttpMethod also has HEAD, PATCH, OPTIONS and
 * others.
 */
public enum class HttpMethod { GET, POST, PUT, DELETE }

public class HttpStatusCode(public val value: Int)

public fun HttpStatusCode.isSuccess(): Boolean = value in 200..299

public sealed class HttpBody {
    public object Empty : HttpBody()

    public class Bytes(public val bytes: ByteArray) : HttpBody()

    public companion object {
        public fun fromBytes(bytes: ByteArray?): HttpBody = if (bytes == null || bytes.isEmpty()) Empty else Bytes(bytes)
    }
}

/**
 * HTTP headers; names are matched without regard to case, and one name may hold several values.
 */
public class Headers {
    private val entries = LinkedHashMap<String, MutableList<String>>()

    public operator fun get(name: String): String? = getAll(name)?.firstOrNull()

    public fun getAll(name: String): List<String>? = entries[name.lowercase()]

    public fun append(name: String, value: String) {
        entries.getOrPut(name.lowercase()) { mutableListOf() }.add(value)
    }

    public fun appendAll(name: String, values: List<String>) {
        values.forEach { append(name, it) }
    }

    public fun setMissing(name: String, value: String) {
        if (get(name) == null) append(name, value)
    }
}

public data class HttpCall(public val response: HttpResponse)
