package aws.sdk.kotlin.services.entityresolution.transform

import aws.sdk.kotlin.services.entityresolution.model.StartMatchingJobResponse
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class StartMatchingJobOperationDeserializer : HttpDeserialize<StartMatchingJobResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): StartMatchingJobResponse {
        // Error statuses throw here, so the body below is only parsed for success responses.
        if (!response.status.isSuccess()) throwStartMatchingJobError(context, response)

        val builder = StartMatchingJobResponse.Builder()
        // An empty or absent body leaves every response field at its default instead of failing.
        response.body.readAll()?.let { deserializeStartMatchingJobOperationBody(builder, it) }
        return builder.build()
    }
}
