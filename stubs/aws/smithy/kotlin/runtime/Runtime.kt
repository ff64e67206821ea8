// Stand-in for the runtime library that the generated code imports, written for this project from
// its callers (see README); not the published library.

package aws.smithy.kotlin.runtime

/**
 * Marks the model builders' DSL, so an outer builder's members are not reachable from a nested block.
 */
@DslMarker
public annotation class SdkDsl

/**
 * Base of the service's exceptions. The error metadata of a failed call is recorded on it by
 * setAseErrorMetadata.
 */
public open class ServiceException(message: String? = null, cause: Throwable? = null) : RuntimeException(message, cause) {
    public var errorCode: String? = null
    public var errorMessage: String? = null
    public var statusCode: Int? = null
}
