/*
 * Turns the HTTP call of the list-provider-services operation into a ListProviderServicesResponse,
 * sending failure statuses to throwListProviderServicesError and successful bodies to
 * deserializeListProviderServicesOperationBody.
 */
package aws.sdk.kotlin.services.entityresolution.serde

import aws.sdk.kotlin.services.entityresolution.model.ListProviderServicesResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class ListProviderServicesOperationDeserializer : HttpDeserializer.NonStreaming<ListProviderServicesResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListProviderServicesResponse {
        val response = call.response
        // The error helper returns Nothing, so a non-success status never reaches the builder.
        if (!response.status.isSuccess()) throwListProviderServicesError(context, call, payload)
        val builder = ListProviderServicesResponse.Builder()
        // With no payload the builder stays empty, and correctErrors and build still run.
        if (payload != null) deserializeListProviderServicesOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}
