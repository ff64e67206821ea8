/*
 * Turns a ListMatchingWorkflows HTTP response into a ListMatchingWorkflowsResponse. Non-success
 * statuses go to throwListMatchingWorkflowsError, and otherwise a builder is filled from the body.
 */
package aws.sdk.kotlin.services.entityresolution.serde

import aws.sdk.kotlin.services.entityresolution.model.ListMatchingWorkflowsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class ListMatchingWorkflowsOperationDeserializer : HttpDeserializer.NonStreaming<ListMatchingWorkflowsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListMatchingWorkflowsResponse {
        // The status is checked before any body parsing, so a 500 response reaches the error
        // handler first.
        if (!call.response.status.isSuccess()) throwListMatchingWorkflowsError(context, call, payload)
        val builder = ListMatchingWorkflowsResponse.Builder()
        // With no body, the builder stays empty.
        if (payload != null) deserializeListMatchingWorkflowsOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}
