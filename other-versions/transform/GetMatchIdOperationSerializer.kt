/*
 * Builds the HTTP request for GetMatchId: a POST to /matchingworkflows/{workflowName}/matches
 * whose body is the JSON from serializeGetMatchIdOperationBody.
 */
package aws.sdk.kotlin.services.entityresolution.transform

import aws.sdk.kotlin.services.entityresolution.model.GetMatchIdRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.http.util.encodeLabel
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class GetMatchIdOperationSerializer : HttpSerialize<GetMatchIdRequest> {
    override suspend fun serialize(context: ExecutionContext, input: GetMatchIdRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            // workflowName is label-encoded before joining, so characters that are reserved in a
            // path segment cannot add segments; for example, the name wf gives
            // /matchingworkflows/wf/matches.
            path = listOf("matchingworkflows", "${input.workflowName.toString().encodeLabel()}", "matches").joinToString(prefix = "/", separator = "/")
        }
        builder.body = ByteArrayContent(serializeGetMatchIdOperationBody(context, input))

        // Content-Type is set only when the body is not Empty, and setMissing keeps any
        // Content-Type header already present.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }

        return builder
    }
}
