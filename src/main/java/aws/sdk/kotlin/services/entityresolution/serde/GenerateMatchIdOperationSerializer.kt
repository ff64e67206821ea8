/*
 * Builds the POST request for GenerateMatchId, with the URL path taken from the workflow name and
 * a JSON body from serializeGenerateMatchIdOperationBody.
 */
package aws.sdk.kotlin.services.entityresolution.serde

import aws.sdk.kotlin.services.entityresolution.model.GenerateMatchIdRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

public class GenerateMatchIdOperationSerializer : HttpSerializer.NonStreaming<GenerateMatchIdRequest> {
    override fun serialize(context: ExecutionContext, input: GenerateMatchIdRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()

        builder.method = HttpMethod.POST
        // A missing workflow name fails here, before any URL or body is built.
        requireNotNull(input.workflowName) { "workflowName is bound to the URI and must not be null" }
        builder.url.path.encodedSegments {
            add(PercentEncoding.Path.encode("matchingworkflows"))
            // For workflow "w1" the path becomes /matchingworkflows/w1/generateMatches, with the
            // name encoded as a single label segment.
            add(PercentEncoding.SmithyLabel.encode(input.workflowName))
            add(PercentEncoding.Path.encode("generateMatches"))
        }

        val payload = serializeGenerateMatchIdOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)

        // setMissing keeps any Content-Type that was already set.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }

        return builder
    }
}
