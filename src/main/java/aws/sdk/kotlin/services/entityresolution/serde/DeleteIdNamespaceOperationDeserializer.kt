/*
 * Turns the DeleteIdNamespace HTTP reply into a response model, in the same order as the
 * id-mapping-workflow deserializer. Error statuses go to throwDeleteIdNamespaceError, and a body
 * that is present is parsed by deserializeDeleteIdNamespaceOperationBody.
 */
package aws.sdk.kotlin.services.entityresolution.serde

import aws.sdk.kotlin.services.entityresolution.model.DeleteIdNamespaceResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DeleteIdNamespaceOperationDeserializer : HttpDeserializer.NonStreaming<DeleteIdNamespaceResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteIdNamespaceResponse {
        val response = call.response
        // The status check comes first, so an error body is never read as a success response.
        if (!response.status.isSuccess()) { throwDeleteIdNamespaceError(context, call, payload) }
        val builder = DeleteIdNamespaceResponse.Builder()
        payload?.also {
            deserializeDeleteIdNamespaceOperationBody(builder, it)
        }
        // correctErrors runs whether or not a body was present.
        builder.correctErrors()
        return builder.build()
    }
}
