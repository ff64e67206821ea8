/*
 * Builds the HTTP request for DeleteIdMappingWorkflow: a DELETE whose path is the fixed segment
 * idmappingworkflows followed by the workflow name. No body, headers or query parameters are set.
 */
package aws.sdk.kotlin.services.entityresolution.serde

import aws.sdk.kotlin.services.entityresolution.model.DeleteIdMappingWorkflowRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

class DeleteIdMappingWorkflowOperationSerializer : HttpSerializer.NonStreaming<DeleteIdMappingWorkflowRequest> {
    override fun serialize(context: ExecutionContext, input: DeleteIdMappingWorkflowRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.DELETE
        // require throws IllegalArgumentException with this message when the name is null, before
        // any path segment is added.
        require(input.workflowName != null) { "workflowName is bound to the URI and must not be null" }
        // The fixed text uses Path encoding and the caller-supplied name uses SmithyLabel
        // encoding; each is added as one already-encoded segment.
        builder.url.path.encodedSegments { add(PercentEncoding.Path.encode("idmappingworkflows")); add(PercentEncoding.SmithyLabel.encode(input.workflowName)) }
        return builder
    }
}
