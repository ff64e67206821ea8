// Stand-in for the runtime library that the generated code imports, written for this project from
// its callers (see README); not the published library.

package aws.smithy.kotlin.runtime.awsprotocol

import aws.smithy.kotlin.runtime.ServiceException
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.response.HttpResponse

/**
 * The error code and message that a failed response carries.
 */
public class AwsErrorDetails(public val code: String?, public val message: String?)

/**
 * Records the HTTP status and, where they could be read, the error code and message on the exception.
 */
public fun setAseErrorMetadata(exception: ServiceException, response: HttpResponse, errorDetails: AwsErrorDetails?) {
    exception.statusCode = response.status.value
    exception.errorCode = errorDetails?.code
    exception.errorMessage = errorDetails?.message
}

/**
 * The same response with the payload that was already read as its body.
 */
public fun HttpResponse.withPayload(payload: ByteArray?): HttpResponse = HttpResponse(status, headers, HttpBody.fromBytes(payload))
