// Stand-in for the runtime library that the generated code imports, written for this project from
// its callers (see README); not the published library.

package aws.smithy.kotlin.runtime.serde.json

/**
 * The key under which a member appears in a JSON object.
 */
public class JsonSerialName(public val name: String)
