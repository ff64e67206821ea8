/*
 * Turns a finished HTTP call for ListIdMappingWorkflows into a ListIdMappingWorkflowsResponse. A
 * failed status goes to throwListIdMappingWorkflowsError, which never returns. A successful body
 * is parsed into a builder, which is then corrected and built.
 */
package aws.sdk.kotlin.services.entityresolution.serde

import aws.sdk.kotlin.services.entityresolution.model.ListIdMappingWorkflowsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class ListIdMappingWorkflowsOperationDeserializer : HttpDeserializer.NonStreaming<ListIdMappingWorkflowsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListIdMappingWorkflowsResponse {
        val response = call.response
        if (!response.status.isSuccess()) {
            throwListIdMappingWorkflowsError(context, call, payload)
        }

        val builder = ListIdMappingWorkflowsResponse.Builder()

        // A null payload leaves every builder field unset instead of failing, and correctErrors
        // still runs on the empty builder before build.
        if (payload != null) {
            deserializeListIdMappingWorkflowsOperationBody(builder, payload)
        }

        builder.correctErrors()

        return builder.build()
    }
}
