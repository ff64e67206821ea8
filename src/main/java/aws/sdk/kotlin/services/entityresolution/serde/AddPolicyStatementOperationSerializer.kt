/*
 * Builds the HTTP request for AddPolicyStatement: a POST whose path carries the arn and
 * statementId and whose body is the request serialized as JSON.
 */
package aws.sdk.kotlin.services.entityresolution.serde

import aws.sdk.kotlin.services.entityresolution.model.AddPolicyStatementRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

class AddPolicyStatementOperationSerializer : HttpSerializer.NonStreaming<AddPolicyStatementRequest> {
    override fun serialize(context: ExecutionContext, input: AddPolicyStatementRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        // The path is policies, then arn, then statementId, each added as its own encoded segment,
        // with the two labels encoded by SmithyLabel rules.
        builder.url.path.encodedSegments {
                    add(PercentEncoding.Path.encode("policies"))
            // A null label fails here with IllegalArgumentException, before any body is
            // serialized.
            val arnSpec = requireNotNull(input.arn) { "arn is bound to the URI and must not be null" }
                    add(PercentEncoding.SmithyLabel.encode(arnSpec))
            val statementIdSpec = requireNotNull(input.statementId) { "statementId is bound to the URI and must not be null" }
                    add(PercentEncoding.SmithyLabel.encode(statementIdSpec))
        }
        val payload = serializeAddPolicyStatementOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // Content-Type is set only for a body that is not empty, and setMissing leaves in place
        // any value that is already there.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}
