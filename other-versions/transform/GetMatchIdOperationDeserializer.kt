/*
 * Turns a GetMatchId HTTP response into a GetMatchIdResponse. Non-success statuses go to
 * throwGetMatchIdError, which never returns. Otherwise the body bytes fill a builder, which is
 * then built.
 */
package aws.sdk.kotlin.services.entityresolution.transform

import aws.sdk.kotlin.services.entityresolution.model.GetMatchIdResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class GetMatchIdOperationDeserializer : HttpDeserialize<GetMatchIdResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): GetMatchIdResponse {
        val response = call.response
        if (!response.status.isSuccess()) {
            throwGetMatchIdError(context, call)
        }

        val builder = GetMatchIdResponse.Builder()
        // A null body read skips parsing, so the response is built with no fields set.
        response.body.readAll()?.let { deserializeGetMatchIdOperationBody(builder, it) }
        return builder.build()
    }
}
