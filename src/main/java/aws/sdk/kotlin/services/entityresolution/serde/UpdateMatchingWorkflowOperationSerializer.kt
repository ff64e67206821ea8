package aws.sdk.kotlin.services.entityresolution.serde

import aws.sdk.kotlin.services.entityresolution.model.UpdateMatchingWorkflowRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

internal class UpdateMatchingWorkflowOperationSerializer : HttpSerializer.NonStreaming<UpdateMatchingWorkflowRequest> {
    override fun serialize(context: ExecutionContext, input: UpdateMatchingWorkflowRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.PUT

        builder.url {
            // workflowName is part of the path, so a null name is rejected with
            // IllegalArgumentException before any request is sent.
            require(input.workflowName != null) { "workflowName is bound to the URI and must not be null" }
            path.encodedSegments {
                add(PercentEncoding.Path.encode("matchingworkflows"))
                // The name is label-encoded, so characters such as '/' stay inside this one
                // segment instead of adding path levels.
                add(PercentEncoding.SmithyLabel.encode(input.workflowName))
            }
        }

        val payload = serializeUpdateMatchingWorkflowOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // Content-Type is set only when there is a body. setMissing keeps any Content-Type value
        // that is already present.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}
