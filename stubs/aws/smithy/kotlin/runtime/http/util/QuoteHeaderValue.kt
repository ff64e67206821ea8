// Stand-in for the runtime library that the generated code imports, written for this project from
// its callers (see README); not the published library.

package aws.smithy.kotlin.runtime.http.util

/**
 * Quotes a value of a list header when it holds a comma, a quote or outer blanks, so that it reads
 * back as one value.
 */
public fun quoteHeaderValue(value: String): String =
    if (value.any { it == ',' || it == '"' } || value.trim() != value) {
        "\"" + value.replace("\\", "\\\\").replace("\"", "\\\"") + "\""
    } else {
        value
    }
