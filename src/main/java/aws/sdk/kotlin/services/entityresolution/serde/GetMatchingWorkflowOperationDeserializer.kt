/*
 * Turns the HTTP response of the get-matching-workflow call into a GetMatchingWorkflowResponse. A
 * non-success status goes to throwGetMatchingWorkflowError, which throws. Otherwise any body is
 * parsed into a builder that is then built.
 */
package aws.sdk.kotlin.services.entityresolution.serde

import aws.sdk.kotlin.services.entityresolution.model.GetMatchingWorkflowResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class GetMatchingWorkflowOperationDeserializer : HttpDeserializer.NonStreaming<GetMatchingWorkflowResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetMatchingWorkflowResponse {
        if (!call.response.status.isSuccess()) throwGetMatchingWorkflowError(context,call,payload)

        val builder = GetMatchingWorkflowResponse.Builder()
        // With a null payload the response is built from an empty builder.
        if (payload != null) deserializeGetMatchingWorkflowOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}
