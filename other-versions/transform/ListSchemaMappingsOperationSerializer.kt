/*
 * Builds the GET request for ListSchemaMappings with the fixed path /schemas, adding the optional
 * page size and continuation token as query parameters and setting no body.
 */
package aws.sdk.kotlin.services.entityresolution.transform

import aws.sdk.kotlin.services.entityresolution.model.ListSchemaMappingsRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.net.parameters
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class ListSchemaMappingsOperationSerializer : HttpSerialize<ListSchemaMappingsRequest> {
    override suspend fun serialize(context: ExecutionContext, input: ListSchemaMappingsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET

        builder.url {
            path = "/schemas"
            parameters {
                // Only non-null inputs become parameters: maxResults=25 with no token yields
                // /schemas?maxResults=25.
                input.maxResults?.let {
                    this.append("maxResults", it.toString())
                }
                input.nextToken?.let {
                    this.append("nextToken", it)
                }
            }
        }
        return builder
    }
}
