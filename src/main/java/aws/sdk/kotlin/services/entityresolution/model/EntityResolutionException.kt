package aws.sdk.kotlin.services.entityresolution.model

/**
 * Base class for all exceptions thrown by the Entity Resolution client.
 */
public open class EntityResolutionException(message: kotlin.String? = null, cause: kotlin.Throwable? = null) : aws.smithy.kotlin.runtime.ServiceException(message, cause)
