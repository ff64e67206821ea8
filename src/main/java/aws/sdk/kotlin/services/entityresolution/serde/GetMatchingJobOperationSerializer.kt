/*
 * Builds the HTTP request for the get-matching-job call: a GET whose path carries the workflow
 * name and job ID, with no body. For example, workflowName wf1 and jobId j1 give the path
 * /matchingworkflows/wf1/jobs/j1.
 */
package aws.sdk.kotlin.services.entityresolution.serde

import aws.sdk.kotlin.services.entityresolution.model.GetMatchingJobRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

internal class GetMatchingJobOperationSerializer : HttpSerializer.NonStreaming<GetMatchingJobRequest> {
    override fun serialize(context: ExecutionContext, input: GetMatchingJobRequest): HttpRequestBuilder {
        val httpBuilder = HttpRequestBuilder()
        httpBuilder.method = HttpMethod.GET

        // Both labels are checked before any path segment is added; a null value throws
        // IllegalArgumentException with the message shown.
        requireNotNull(input.workflowName) { "workflowName is bound to the URI and must not be null" }
        requireNotNull(input.jobId) { "jobId is bound to the URI and must not be null" }
        httpBuilder.url.path.encodedSegments {
            // Fixed segments use path encoding, while the caller-supplied labels use SmithyLabel
            // encoding.
            add(PercentEncoding.Path.encode("matchingworkflows"))
            add(PercentEncoding.SmithyLabel.encode(input.workflowName))
            add(PercentEncoding.Path.encode("jobs"))
            add(PercentEncoding.SmithyLabel.encode(input.jobId))
        }
        return httpBuilder
    }
}
