/*
 * Turns the HTTP call for DeleteMatchingWorkflow into a response object. Non-success statuses are
 * routed to the error thrower, and any body is read into a builder.
 */
package aws.sdk.kotlin.services.entityresolution.serde

import aws.sdk.kotlin.services.entityresolution.model.DeleteMatchingWorkflowResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DeleteMatchingWorkflowOperationDeserializer : HttpDeserializer.NonStreaming<DeleteMatchingWorkflowResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteMatchingWorkflowResponse {
        val response = call.response
        // Any status outside the success range leaves through the error thrower instead of
        // building a response.
        if (!response.status.isSuccess()) throwDeleteMatchingWorkflowError(context, call, payload)
        val builder = DeleteMatchingWorkflowResponse.Builder()
        // A null payload skips body parsing, so the builder keeps its defaults before
        // correctErrors and build.
        payload?.let { deserializeDeleteMatchingWorkflowOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}
