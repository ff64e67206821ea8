// Stand-in for the runtime library that the generated code imports, written for this project from
// its callers (see README); not the published library.

package aws.smithy.kotlin.runtime.operation

/**
 * The context an operation runs in. The serializers and deserializers take it but read nothing from it.
 */
public class ExecutionContext
