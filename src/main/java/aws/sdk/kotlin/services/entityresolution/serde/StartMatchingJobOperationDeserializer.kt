/*
 * Turns the HTTP result of the StartMatchingJob call into a StartMatchingJobResponse. A
 * non-success status goes to the error handler before any body parsing; otherwise the body bytes,
 * when present, fill a builder.
 */
package aws.sdk.kotlin.services.entityresolution.serde

import aws.sdk.kotlin.services.entityresolution.model.StartMatchingJobResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class StartMatchingJobOperationDeserializer : HttpDeserializer.NonStreaming<StartMatchingJobResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): StartMatchingJobResponse {
        val response = call.response
        // Error statuses are handed to throwStartMatchingJobError before a builder exists, so
        // error bodies are never parsed as a normal response.
        if (!response.status.isSuccess()) throwStartMatchingJobError(context, call, payload)

        val builder = StartMatchingJobResponse.Builder()
        // A null payload skips body parsing, so build() returns a response with no fields filled
        // from the body.
        payload?.let { deserializeStartMatchingJobOperationBody(builder, it) }
        return builder.build()
    }
}
