/*
 * Builds the HTTP request for listing matching workflows: a GET to /matchingworkflows with no
 * body, with the paging inputs placed in the query string.
 */
package aws.sdk.kotlin.services.entityresolution.serde

import aws.sdk.kotlin.services.entityresolution.model.ListMatchingWorkflowsRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

public class ListMatchingWorkflowsOperationSerializer : HttpSerializer.NonStreaming<ListMatchingWorkflowsRequest> {
    override fun serialize(context: ExecutionContext, input: ListMatchingWorkflowsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET
        builder.url {
            path.encoded = "/matchingworkflows"
            // Each parameter is added only when it is set, so maxResults = 25 with no nextToken
            // yields ?maxResults=25; values are given decoded and are encoded by the SmithyLabel
            // rules.
            parameters.decodedParameters(PercentEncoding.SmithyLabel) {
                if (input.maxResults != null) add("maxResults", "${input.maxResults}")
                if (input.nextToken != null) add("nextToken", input.nextToken)
            }
        }
        return builder
    }
}
