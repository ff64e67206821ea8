/*
 * Builds the HTTP DELETE request for DeleteIdNamespace, putting the namespace name into the URI
 * path after a fixed "idnamespaces" segment. There is no body, headers or query.
 */
package aws.sdk.kotlin.services.entityresolution.serde

import aws.sdk.kotlin.services.entityresolution.model.DeleteIdNamespaceRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

class DeleteIdNamespaceOperationSerializer : HttpSerializer.NonStreaming<DeleteIdNamespaceRequest> {
    override fun serialize(context: ExecutionContext, input: DeleteIdNamespaceRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.DELETE
        builder.url {
            // A null name fails here with IllegalArgumentException before any path is built.
            require(input.idNamespaceName != null) { "idNamespaceName is bound to the URI and must not be null" }
            path.encodedSegments {
                add(PercentEncoding.Path.encode("idnamespaces"))
                // The name is encoded with label rules as one segment, giving a path of
                // idnamespaces/<encoded name>.
                add(PercentEncoding.SmithyLabel.encode(input.idNamespaceName))
            }
        }

        return builder
    }
}
