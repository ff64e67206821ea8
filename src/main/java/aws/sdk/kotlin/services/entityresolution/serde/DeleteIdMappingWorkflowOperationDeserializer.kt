/*
 * Turns the HTTP reply to DeleteIdMappingWorkflow into a response model. A non-success status goes
 * to throwDeleteIdMappingWorkflowError, which never returns. Otherwise, a body that is present is
 * parsed into the builder before the model is built.
 */
package aws.sdk.kotlin.services.entityresolution.serde

import aws.sdk.kotlin.services.entityresolution.model.DeleteIdMappingWorkflowResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DeleteIdMappingWorkflowOperationDeserializer : HttpDeserializer.NonStreaming<DeleteIdMappingWorkflowResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteIdMappingWorkflowResponse {
        val response = call.response
        // The error function returns Nothing, so control passes this line only for success
        // statuses.
        if (!response.status.isSuccess()) { throwDeleteIdMappingWorkflowError(context, call, payload) }
        val builder = DeleteIdMappingWorkflowResponse.Builder()
        // A null payload skips body parsing, so the response is built with no fields read.
        payload?.also {
            deserializeDeleteIdMappingWorkflowOperationBody(builder, it)
        }
        builder.correctErrors()
        return builder.build()
    }
}
