/*
 * Gives the tests one shared ExecutionContext and two helpers. read wraps a JSON string in an
 * HttpCall with the given status and headers and runs a deserializer on it. bodyText turns a
 * serialized request's byte body back into text.
 */
package aws.sdk.kotlin.services.entityresolution

import aws.smithy.kotlin.runtime.http.Headers
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.HttpStatusCode
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import aws.smithy.kotlin.runtime.operation.ExecutionContext

val context = ExecutionContext()

/** Runs a deserializer on a response with this status, JSON body and headers, as the program hands it one. */
fun <T> HttpDeserializer.NonStreaming<T>.read(json: String?, status: Int = 200, vararg headers: Pair<String, String>): T {
    // Each pair is appended, so a repeated header name keeps all its values.
    val responseHeaders = Headers().apply { headers.forEach { (name, value) -> append(name, value) } }
    val call = HttpCall(HttpResponse(HttpStatusCode(status), responseHeaders))
    // A null json passes a null payload, for responses that have no body.
    return deserialize(context, call, json?.encodeToByteArray())
}

/**
 * The cast holds only for a byte body. A request whose body is HttpBody.Empty throws
 * ClassCastException here.
 */
val HttpRequestBuilder.bodyText: String get() = (body as HttpBody.Bytes).bytes.decodeToString()
