/*
 * Turns an HTTP error response body into an InternalServerException by filling the exception's
 * builder from the JSON payload through deserializeInternalServerExceptionError.
 */
package aws.sdk.kotlin.services.entityresolution.serde

import aws.sdk.kotlin.services.entityresolution.model.InternalServerException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class InternalServerExceptionDeserializer : HttpDeserializer.NonStreaming<InternalServerException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): InternalServerException {
        // A null payload leaves the message unset; correctErrors still runs before build.
        return InternalServerException.invoke {
            // Parsing fills this builder in place, so the message the helper sets is the one the
            // built exception carries.
            if (payload != null) deserializeInternalServerExceptionError(this, payload)
            correctErrors()
        }
    }
}
