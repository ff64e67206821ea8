/*
 * Turns the HTTP call for DeletePolicyStatement into a response object. Non-success statuses are
 * sent to the error thrower, and a present body is parsed into a builder.
 */
package aws.sdk.kotlin.services.entityresolution.serde

import aws.sdk.kotlin.services.entityresolution.model.DeletePolicyStatementResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DeletePolicyStatementOperationDeserializer : HttpDeserializer.NonStreaming<DeletePolicyStatementResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeletePolicyStatementResponse {
        val response = call.response
        // Error statuses leave through throwDeletePolicyStatementError before a builder is
        // created.
        if (!response.status.isSuccess()) throwDeletePolicyStatementError(context, call, payload)
        val builder = DeletePolicyStatementResponse.Builder()
        // The body is parsed only when a payload exists. Otherwise the builder keeps its defaults
        // through correctErrors and build.
        payload?.let { deserializeDeletePolicyStatementOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}
