/*
 * Builds the TagResource HTTP request as a POST to the tags path labelled with the resource ARN,
 * with the tags sent as a JSON body.
 */
package aws.sdk.kotlin.services.entityresolution.serde

import aws.sdk.kotlin.services.entityresolution.model.TagResourceRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

class TagResourceOperationSerializer : HttpSerializer.NonStreaming<TagResourceRequest> {
    override fun serialize(
        context: ExecutionContext,
        input: TagResourceRequest
    ): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        // This check runs before the path is built. A null ARN cannot fill the required URI label
        // and stops the call with IllegalArgumentException.
        require(input.resourceArn != null) { "resourceArn is bound to the URI and must not be null" }
        builder.url.path.encodedSegments {
                add(PercentEncoding.Path.encode("tags"))
                add(PercentEncoding.SmithyLabel.encode(input.resourceArn))
            }
        builder.body = HttpBody.fromBytes(serializeTagResourceOperationBody(context, input))
        // Content-Type is added only for a non-empty body, and setMissing keeps any value a caller
        // set earlier.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}
