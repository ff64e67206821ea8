/*
 * Builds the HTTP request for creating a matching workflow: a POST to the fixed path
 * /matchingworkflows, with the bytes from serializeCreateMatchingWorkflowOperationBody as its
 * body.
 */
package aws.sdk.kotlin.services.entityresolution.transform

import aws.sdk.kotlin.services.entityresolution.model.CreateMatchingWorkflowRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class CreateMatchingWorkflowOperationSerializer : HttpSerialize<CreateMatchingWorkflowRequest> {
    override suspend fun serialize(context: ExecutionContext, input: CreateMatchingWorkflowRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            // No input value goes into the path or query; the input reaches the request only
            // through the body set below.
            this.path = "/matchingworkflows"
        }
        val payload = serializeCreateMatchingWorkflowOperationBody(context, input)
        builder.body = ByteArrayContent(payload)
        if (builder.body !is HttpBody.Empty) {
            // setMissing keeps any Content-Type already present, so the JSON type here is only a
            // default.
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}
