/*
 * Builds the HTTP DELETE request for DeleteMatchingWorkflow, with the workflow name as the path
 * label after a fixed "matchingworkflows" segment. No body or headers are set.
 */
package aws.sdk.kotlin.services.entityresolution.serde

import aws.sdk.kotlin.services.entityresolution.model.DeleteMatchingWorkflowRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

class DeleteMatchingWorkflowOperationSerializer : HttpSerializer.NonStreaming<DeleteMatchingWorkflowRequest> {
    override fun serialize(context: ExecutionContext, input: DeleteMatchingWorkflowRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.DELETE
        builder.url {
            // A null workflowName is rejected with IllegalArgumentException, since the path cannot
            // be formed without it.
            require(input.workflowName != null) { "workflowName is bound to the URI and must not be null" }
            path.encodedSegments {
                add(PercentEncoding.Path.encode("matchingworkflows"))
                // Encoded under label rules as a single segment, giving matchingworkflows/<encoded
                // name>.
                add(PercentEncoding.SmithyLabel.encode(input.workflowName))
            }
        }

        return builder
    }
}
