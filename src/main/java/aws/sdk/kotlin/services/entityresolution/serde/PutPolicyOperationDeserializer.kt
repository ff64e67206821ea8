/*
 * Turns the HTTP reply of a PutPolicy call into a PutPolicyResponse. Replies with a non-success
 * status go to throwPutPolicyError before any body parsing.
 */
package aws.sdk.kotlin.services.entityresolution.serde

import aws.sdk.kotlin.services.entityresolution.model.PutPolicyResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class PutPolicyOperationDeserializer : HttpDeserializer.NonStreaming<PutPolicyResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): PutPolicyResponse {
        if (!call.response.status.isSuccess()) throwPutPolicyError(context, call, payload)
        val builder = PutPolicyResponse.Builder()
        // A null payload leaves the builder untouched, and the response is still built from it.
        if (payload != null) deserializePutPolicyOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}
