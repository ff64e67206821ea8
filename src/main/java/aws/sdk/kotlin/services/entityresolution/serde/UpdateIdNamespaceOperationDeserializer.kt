/*
 * Turns the HTTP response for an ID namespace update into an UpdateIdNamespaceResponse. A
 * non-success status goes to the error handler. Otherwise a builder is filled from the payload if
 * there is one, then corrected and built.
 */
package aws.sdk.kotlin.services.entityresolution.serde

import aws.sdk.kotlin.services.entityresolution.model.UpdateIdNamespaceResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class UpdateIdNamespaceOperationDeserializer : HttpDeserializer.NonStreaming<UpdateIdNamespaceResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: kotlin.ByteArray?): UpdateIdNamespaceResponse = with(call.response) {
        if (!status.isSuccess()) {
            throwUpdateIdNamespaceError(context, call, payload)
        }
        val builder = aws.sdk.kotlin.services.entityresolution.model.UpdateIdNamespaceResponse.Builder()
        // With a null payload the body is not parsed, and correctErrors and build run on an
        // unfilled builder.
        if (payload != null) {
            deserializeUpdateIdNamespaceOperationBody(builder, payload)
        }
        builder.correctErrors()
        builder.build()
    }
}
