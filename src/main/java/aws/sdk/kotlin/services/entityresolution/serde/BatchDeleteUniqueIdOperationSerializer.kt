package aws.sdk.kotlin.services.entityresolution.serde

import aws.sdk.kotlin.services.entityresolution.model.BatchDeleteUniqueIdRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.headers
import aws.smithy.kotlin.runtime.http.util.quoteHeaderValue
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

internal class BatchDeleteUniqueIdOperationSerializer : HttpSerializer.NonStreaming<BatchDeleteUniqueIdRequest> {
    override fun serialize(context: ExecutionContext, input: BatchDeleteUniqueIdRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.DELETE
        val urlBuilder = builder.url
        urlBuilder.path.encodedSegments {
            add(PercentEncoding.Path.encode("matchingworkflows"))
            // workflowName fills a path segment, so a null value fails here with this message
            // before any request is sent; SmithyLabel encoding keeps a slash inside the name from
            // splitting the path.
            add(PercentEncoding.SmithyLabel.encode(requireNotNull(input.workflowName) { "workflowName is bound to the URI and must not be null" }))
            add(PercentEncoding.Path.encode("uniqueids"))
        }

        builder.headers {
            // Null fields add no header at all; an empty uniqueIds list adds no values.
            input.inputSource?.let { append("inputSource", it) }
            // Each unique ID is quoted so that a comma inside one ID is not read as a separator
            // between the list values of this header.
            input.uniqueIds?.let { appendAll("uniqueIds", it.map { quoteHeaderValue(it) }) }
        }
        return builder
    }
}
