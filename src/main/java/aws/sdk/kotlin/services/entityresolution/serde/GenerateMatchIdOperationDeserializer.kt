/*
 * Deserializes a generate-match-id HTTP response. A non-success status is handed to the
 * operation's error thrower; otherwise the payload fills a new response builder.
 */
package aws.sdk.kotlin.services.entityresolution.serde

import aws.sdk.kotlin.services.entityresolution.model.GenerateMatchIdResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class GenerateMatchIdOperationDeserializer : HttpDeserializer.NonStreaming<GenerateMatchIdResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GenerateMatchIdResponse {
        // The thrower returns Nothing, so the code below runs only for success statuses.
        if (!call.response.status.isSuccess()) throwGenerateMatchIdError(context, call, payload)
        val builder = GenerateMatchIdResponse.Builder()
        // A null payload leaves every field unset but still yields a response.
        if (payload != null) deserializeGenerateMatchIdOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}
