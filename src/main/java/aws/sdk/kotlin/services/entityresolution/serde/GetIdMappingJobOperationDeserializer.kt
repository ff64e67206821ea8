/*
 * Reads a GetIdMappingJob response, sending non-success statuses to throwGetIdMappingJobError
 * before any body parsing, otherwise filling a response builder from the JSON body.
 */
package aws.sdk.kotlin.services.entityresolution.serde

import aws.sdk.kotlin.services.entityresolution.model.GetIdMappingJobResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class GetIdMappingJobOperationDeserializer : HttpDeserializer.NonStreaming<GetIdMappingJobResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetIdMappingJobResponse {
        val response = call.response
        if (!response.status.isSuccess()) {
            throwGetIdMappingJobError(context, call, payload)
        }

        val builder = GetIdMappingJobResponse.Builder()

        // A null payload skips parsing, but correctErrors and build still run, so a response
        // object is produced either way.
        payload?.let { deserializeGetIdMappingJobOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}
