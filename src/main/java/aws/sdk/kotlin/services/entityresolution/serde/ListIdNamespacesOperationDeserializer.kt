/*
 * Converts a finished ListIdNamespaces call into a ListIdNamespacesResponse. A non-success status
 * is diverted to throwListIdNamespacesError, which always throws. Otherwise the JSON body fills a
 * builder that is corrected and built.
 */
package aws.sdk.kotlin.services.entityresolution.serde

import aws.sdk.kotlin.services.entityresolution.model.ListIdNamespacesResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class ListIdNamespacesOperationDeserializer : HttpDeserializer.NonStreaming<ListIdNamespacesResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListIdNamespacesResponse {
        val response = call.response
        if (!response.status.isSuccess()) {
            throwListIdNamespacesError(context, call, payload)
        }

        val builder = ListIdNamespacesResponse.Builder()

        // With no payload the builder stays empty, yet correctErrors and build still run, so a
        // response object is returned.
        if (payload != null) {
            deserializeListIdNamespacesOperationBody(builder, payload)
        }

        builder.correctErrors()

        return builder.build()
    }
}
