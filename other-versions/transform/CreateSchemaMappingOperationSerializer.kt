/*
 * Builds the HTTP request for creating a schema mapping. It is a POST to /schemas, and its body is
 * the bytes returned by serializeCreateSchemaMappingOperationBody for the given request object.
 */
package aws.sdk.kotlin.services.entityresolution.transform

import aws.sdk.kotlin.services.entityresolution.model.CreateSchemaMappingRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class CreateSchemaMappingOperationSerializer() :
    HttpSerialize<CreateSchemaMappingRequest> {
    override suspend fun serialize(
        context: ExecutionContext,
        input: CreateSchemaMappingRequest
    ): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path = "/schemas"
        }
        val payload = serializeCreateSchemaMappingOperationBody(context, input)
        builder.body = ByteArrayContent(payload)
        // Content-Type is added only when the body is not HttpBody.Empty. Because setMissing is
        // used, any Content-Type already on the builder is kept.
        builder.body.let {
            if (it !is HttpBody.Empty) {
                builder.headers.setMissing("Content-Type", "application/json")
            }
        }
        return builder
    }
}
