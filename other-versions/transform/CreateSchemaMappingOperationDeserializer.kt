/*
 * Turns the HTTP response of a create-schema-mapping call into a response object, sending
 * non-success statuses down the error path before any body reaches the builder.
 */
package aws.sdk.kotlin.services.entityresolution.transform

import aws.sdk.kotlin.services.entityresolution.model.CreateSchemaMappingResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class CreateSchemaMappingOperationDeserializer : HttpDeserialize<CreateSchemaMappingResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): CreateSchemaMappingResponse {
        val response = call.response
        // throwCreateSchemaMappingError returns Nothing, so on a failing status control never gets
        // past this line.
        if (!response.status.isSuccess()) throwCreateSchemaMappingError(context, call)
        val builder = CreateSchemaMappingResponse.Builder()
        val payload = response.body.readAll()
        // A missing body still yields a response, just with no fields set.
        if (payload != null) {
            deserializeCreateSchemaMappingOperationBody(builder, payload)
        }
        return builder.build()
    }
}
