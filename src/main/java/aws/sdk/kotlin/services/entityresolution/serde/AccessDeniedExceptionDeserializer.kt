/*
 * Builds an AccessDeniedException from an error response, reading its fields from the JSON payload
 * when there is one and then calling correctErrors on the builder.
 */
package aws.sdk.kotlin.services.entityresolution.serde

import aws.sdk.kotlin.services.entityresolution.model.AccessDeniedException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class AccessDeniedExceptionDeserializer : HttpDeserializer.NonStreaming<AccessDeniedException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): AccessDeniedException {
        return AccessDeniedException.invoke {
            // With a null payload no field is read, so message stays unset.
            if (payload != null) deserializeAccessDeniedExceptionError(this, payload)
            correctErrors()
        }
    }
}
