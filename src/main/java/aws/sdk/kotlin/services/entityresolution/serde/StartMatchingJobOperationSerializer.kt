/*
 * Builds the HTTP request for StartMatchingJob. It is a POST whose path carries the workflow name
 * as a URI label.
 */
package aws.sdk.kotlin.services.entityresolution.serde

import aws.sdk.kotlin.services.entityresolution.model.StartMatchingJobRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

class StartMatchingJobOperationSerializer : HttpSerializer.NonStreaming<StartMatchingJobRequest> {
    override fun serialize(
        context: ExecutionContext,
        input: StartMatchingJobRequest
    ): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        // This check runs before any path segment is added. A null name fails here with
        // IllegalArgumentException instead of producing a malformed path.
        require(input.workflowName != null) { "workflowName is bound to the URI and must not be null" }
        // Builds /matchingworkflows/{workflowName}/jobs. Only the label uses SmithyLabel encoding.
        // No body is set for this request.
        builder.url.path.encodedSegments {
                add(PercentEncoding.Path.encode("matchingworkflows"))
                // This line compiles against the non-null type because of the require above.
                add(PercentEncoding.SmithyLabel.encode(input.workflowName))
                add(PercentEncoding.Path.encode("jobs"))
            }
        return builder
    }
}
