/*
 * Builds a CreateMatchingWorkflowResponse from an HTTP call, passing any non-success status to the
 * operation's error helper before the body is read.
 */
package aws.sdk.kotlin.services.entityresolution.serde

import aws.sdk.kotlin.services.entityresolution.model.CreateMatchingWorkflowResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class CreateMatchingWorkflowOperationDeserializer : HttpDeserializer.NonStreaming<CreateMatchingWorkflowResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CreateMatchingWorkflowResponse {
        val response = call.response
        val builder = CreateMatchingWorkflowResponse.Builder()
        if (!response.status.isSuccess()) {
            throwCreateMatchingWorkflowError(context, call, payload)
        }
        // A null payload skips body parsing, so the response is built from the untouched builder
        // after correctErrors runs.
        if (payload != null) deserializeCreateMatchingWorkflowOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }

}
