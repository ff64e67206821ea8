/*
 * Turns the HTTP response of the create ID mapping workflow call into a response object. A
 * non-success status is first passed to throwCreateIdMappingWorkflowError, before any success body
 * is parsed. A present body then fills a new builder, and correctErrors runs before build.
 */
package aws.sdk.kotlin.services.entityresolution.serde

import aws.sdk.kotlin.services.entityresolution.model.CreateIdMappingWorkflowResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class CreateIdMappingWorkflowOperationDeserializer : HttpDeserializer.NonStreaming<CreateIdMappingWorkflowResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CreateIdMappingWorkflowResponse {
        val httpResponse = call.response
        if (!httpResponse.status.isSuccess()) throwCreateIdMappingWorkflowError(context, call, payload)

        val builder = CreateIdMappingWorkflowResponse.Builder()
        // An absent payload leaves the builder unfilled, yet it is still built.
        if (payload != null) {
            deserializeCreateIdMappingWorkflowOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
