// Stand-in for the runtime library that the generated code imports, written for this project from
// its callers (see README); not the published library.

package aws.smithy.kotlin.runtime.content

/**
 * A free-form JSON value: null, a String, a Number, a Boolean, a List or a Map with String keys,
 * whose elements may themselves be Documents.
 */
public data class Document(public val value: Any?)
