/*
 * Builds the HTTP PUT request for updating a matching workflow. The workflow name becomes an
 * encoded path label, the request body comes from a separate body serializer, and a JSON content
 * type is added unless one was already set.
 */
package aws.sdk.kotlin.services.entityresolution.transform

import aws.sdk.kotlin.services.entityresolution.model.UpdateMatchingWorkflowRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.http.util.encodeLabel
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class UpdateMatchingWorkflowOperationSerializer : HttpSerialize<UpdateMatchingWorkflowRequest> {
    override suspend fun serialize(context: ExecutionContext, input: UpdateMatchingWorkflowRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.PUT


        builder.url {
            // The path is joined from fixed and label segments. For example, workflowName "wf1"
            // gives "/matchingworkflows/wf1", and encodeLabel keeps reserved characters in the
            // name from splitting the path.
            val pathSegments = listOf(
                "matchingworkflows",
                "${input.workflowName}".encodeLabel(),
            )
            path = pathSegments.joinToString(separator = "/", prefix = "/")
        }

        // The body bytes are produced separately from the URL, then wrapped as in-memory content.
        val payload = serializeUpdateMatchingWorkflowOperationBody(context, input)
        builder.body = ByteArrayContent(payload)

        // default Content-Type header if not specified already
        if (builder.body !is HttpBody.Empty) builder.headers.setMissing("Content-Type", "application/json")

        // The returned builder still carries only method, path, body and content type; the caller
        // completes the request.
        return builder
    }
}
