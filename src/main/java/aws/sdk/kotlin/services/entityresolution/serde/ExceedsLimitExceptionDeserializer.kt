/*
 * Adapts the exceeds-limit error body to the HTTP deserializer interface by building an
 * ExceedsLimitException from the payload through the exception's builder DSL.
 */
package aws.sdk.kotlin.services.entityresolution.serde

import aws.sdk.kotlin.services.entityresolution.model.ExceedsLimitException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class ExceedsLimitExceptionDeserializer : HttpDeserializer.NonStreaming<ExceedsLimitException> {
    /**
     * Ignores the context and call; only the payload bytes shape the returned exception.
     */
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ExceedsLimitException {
        // A null payload leaves the message unset; correctErrors still runs before build.
        return ExceedsLimitException.invoke {
            if (payload != null) deserializeExceedsLimitExceptionError(this, payload)
            correctErrors()
        }
    }
}
