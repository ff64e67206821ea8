/*
 * Runs one operation end to end without a network. It builds an AddPolicyStatement request and
 * prints the method, URL and JSON body its serializer produces. It then feeds one deserializer a
 * 200 response and a 404 response carrying an X-Amzn-ErrorType header. For the error, the example
 * expects ResourceNotFoundException to be thrown, and it prints that exception's recorded status,
 * code and message.
 */
package aws.sdk.kotlin.services.entityresolution.example

import aws.sdk.kotlin.services.entityresolution.model.AddPolicyStatementRequest
import aws.sdk.kotlin.services.entityresolution.model.ResourceNotFoundException
import aws.sdk.kotlin.services.entityresolution.model.StatementEffect
import aws.sdk.kotlin.services.entityresolution.serde.AddPolicyStatementOperationDeserializer
import aws.sdk.kotlin.services.entityresolution.serde.AddPolicyStatementOperationSerializer
import aws.smithy.kotlin.runtime.http.Headers
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.HttpStatusCode
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import aws.smithy.kotlin.runtime.operation.ExecutionContext

fun main() {
    val context = ExecutionContext()

    // A request, as it would go on the wire.
    val request = AddPolicyStatementRequest {
        arn = "arn:aws:entityresolution:us-east-1:123456789012:matchingworkflow/demo"
        statementId = "allow-read"
        effect = StatementEffect.Allow
        action = listOf("entityresolution:GetMatchId")
        principal = listOf("123456789012")
    }
    val http = AddPolicyStatementOperationSerializer().serialize(context, request)
    // http.url prints through UrlBuilder.toString as the encoded path, followed by "?" and the
    // query only when there are parameters.
    println("${http.method} ${http.url}")
    // An empty body would be HttpBody.Empty, so this cast relies on the serializer writing bytes.
    println((http.body as HttpBody.Bytes).bytes.decodeToString())

    // A success response.
    val deserializer = AddPolicyStatementOperationDeserializer()
    // policy is itself JSON carried as one string member, so its inner quotes are escaped.
    val ok = """{"arn":"${request.arn}","token":"t-1","policy":"{\"Version\":\"2012-10-17\"}"}"""
    val response = deserializer.deserialize(context, HttpCall(HttpResponse(HttpStatusCode(200))), ok.encodeToByteArray())
    println("arn=${response.arn} token=${response.token} policy=${response.policy}")

    // An error response.
    val headers = Headers().apply { append("X-Amzn-ErrorType", "ResourceNotFoundException") }
    val error = """{"message":"workflow demo not found"}"""
    try {
        // A 404 is outside 200..299, and the header names the error type. Any exception other than
        // ResourceNotFoundException escapes main.
        deserializer.deserialize(context, HttpCall(HttpResponse(HttpStatusCode(404), headers)), error.encodeToByteArray())
    } catch (ex: ResourceNotFoundException) {
        // statusCode and errorCode are the metadata recorded on the exception from the failed
        // response. The message comes from the body.
        println("${ex::class.simpleName} (HTTP ${ex.statusCode}, code ${ex.errorCode}): ${ex.message}")
    }
}
