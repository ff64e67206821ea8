/*
 * Turns a TagResource HTTP response into a TagResourceResponse and hands non-success statuses to
 * throwTagResourceError.
 */
package aws.sdk.kotlin.services.entityresolution.serde

import aws.sdk.kotlin.services.entityresolution.model.TagResourceResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class TagResourceOperationDeserializer : HttpDeserializer.NonStreaming<TagResourceResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): TagResourceResponse {
        val response = call.response

        // throwTagResourceError returns Nothing, so the lines below run only for a success status.
        if (!response.status.isSuccess()) {
            throwTagResourceError(context, call, payload)
        }

        // No body fields are read, so the response comes only from the builder's defaults.
        val builder = TagResourceResponse.Builder()
        // NOTE: We don't need to deserialize a response body from the wire for this operation
        builder.correctErrors()
        return builder.build()
    }
}
