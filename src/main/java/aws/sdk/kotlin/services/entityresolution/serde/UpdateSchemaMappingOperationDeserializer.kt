/*
 * Turns the HTTP reply to an UpdateSchemaMapping call into a response, passing non-success
 * statuses to the error routine and otherwise filling a builder from the body.
 */
package aws.sdk.kotlin.services.entityresolution.serde

import aws.sdk.kotlin.services.entityresolution.model.UpdateSchemaMappingResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class UpdateSchemaMappingOperationDeserializer : HttpDeserializer.NonStreaming<UpdateSchemaMappingResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): UpdateSchemaMappingResponse {
        val response = call.response

        if (!response.status.isSuccess()) {
            throwUpdateSchemaMappingError(context, call, payload)
        }

        val builder = UpdateSchemaMappingResponse.Builder()

        // With a null payload, body parsing is skipped, yet the builder is still corrected and
        // built.
        if (payload != null) {
            deserializeUpdateSchemaMappingOperationBody(builder, payload)
        }

        // Runs after body parsing, so it sees the fields the payload set.
        builder.correctErrors()

        return builder.build()
    }
}
