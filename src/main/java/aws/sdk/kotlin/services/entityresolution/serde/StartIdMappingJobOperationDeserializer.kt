/*
 * Turns the HTTP result of a StartIdMappingJob call into a StartIdMappingJobResponse. Non-success
 * statuses are sent to the error handler; otherwise any body is parsed into the builder.
 */
package aws.sdk.kotlin.services.entityresolution.serde

import aws.sdk.kotlin.services.entityresolution.model.StartIdMappingJobResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class StartIdMappingJobOperationDeserializer : HttpDeserializer.NonStreaming<StartIdMappingJobResponse> {
    override fun deserialize(
        context: ExecutionContext,
        call: HttpCall,
        payload: ByteArray?,
    ): StartIdMappingJobResponse {
        val response = call.response
        if (!response.status.isSuccess()) {
            throwStartIdMappingJobError(context, call, payload)
        }

        val builder = StartIdMappingJobResponse.Builder()
        // With no payload, the builder keeps its defaults and is still passed through
        // correctErrors and built.
        if (payload != null) {
            deserializeStartIdMappingJobOperationBody(builder, payload)
        }

        builder.correctErrors()
        return builder.build()
    }
}
