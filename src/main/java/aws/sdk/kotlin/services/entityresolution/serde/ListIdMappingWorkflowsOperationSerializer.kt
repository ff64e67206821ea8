/*
 * Builds the HTTP request for ListIdMappingWorkflows as a GET to a fixed path with no body. The
 * only input that reaches the wire is the two optional query parameters.
 */
package aws.sdk.kotlin.services.entityresolution.serde

import aws.sdk.kotlin.services.entityresolution.model.ListIdMappingWorkflowsRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

class ListIdMappingWorkflowsOperationSerializer : HttpSerializer.NonStreaming<ListIdMappingWorkflowsRequest> {
    override fun serialize(context: ExecutionContext, input: ListIdMappingWorkflowsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET

        builder.url {
            path.encoded = "/idmappingworkflows"
            // Each parameter is added only when its input is non-null. With maxResults = 10 and no
            // nextToken the query is just maxResults=10, and with both null the URL has no query
            // at all.
            parameters.decodedParameters(PercentEncoding.SmithyLabel) {
                input.maxResults?.let { add("maxResults", it.toString()) }

                input.nextToken?.let { add("nextToken", it) }
            }
        }

        return builder
    }
}
