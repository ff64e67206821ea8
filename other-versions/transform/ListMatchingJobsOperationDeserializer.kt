/*
 * Turns an HTTP response into a ListMatchingJobsResponse. A non-success status is handed to
 * throwListMatchingJobsError; otherwise the whole body is read and, if present, parsed into a
 * builder whose built result is returned.
 */
package aws.sdk.kotlin.services.entityresolution.transform

import aws.sdk.kotlin.services.entityresolution.model.ListMatchingJobsResponse
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class ListMatchingJobsOperationDeserializer : HttpDeserialize<ListMatchingJobsResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): ListMatchingJobsResponse {
        if (!response.status.isSuccess()) {
            throwListMatchingJobsError(context, response)
        }

        val builder = ListMatchingJobsResponse.Builder()

        val payload = response.body.readAll()
        // With no body, the response is built from a builder that was never filled.
        if (payload != null) {
            deserializeListMatchingJobsOperationBody(builder, payload)
        }

        return builder.build()
    }
}
