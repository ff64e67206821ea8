/*
 * Builds a ValidationException from an error response for the code-based dispatch in
 * throwUpdateSchemaMappingError, leaving JSON parsing to deserializeValidationExceptionError.
 */
package aws.sdk.kotlin.services.entityresolution.serde

import aws.sdk.kotlin.services.entityresolution.model.ValidationException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class ValidationExceptionDeserializer : HttpDeserializer.NonStreaming<ValidationException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ValidationException {
        // A null payload leaves the message unset; correctErrors still runs before build.
        return ValidationException.invoke {
            // Only the payload is read; context and call are not used here.
            if (payload != null) deserializeValidationExceptionError(this, payload)
            correctErrors()
        }
    }
}
