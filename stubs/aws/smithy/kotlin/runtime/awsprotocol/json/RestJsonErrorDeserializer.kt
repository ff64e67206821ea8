// Stand-in for the runtime library that the generated code imports, written for this project from
// its callers (see README); not the published library.

package aws.smithy.kotlin.runtime.awsprotocol.json

import aws.smithy.kotlin.runtime.awsprotocol.AwsErrorDetails
import aws.smithy.kotlin.runtime.http.Headers
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Reads the error code of a restJson1 error from the X-Amzn-ErrorType header, else from the body's
 * "code" or "__type", and the message from the body's "message" or "Message". A payload that is not
 * a JSON object throws.
 */
public object RestJsonErrorDeserializer {
    public fun deserialize(headers: Headers, payload: ByteArray?): AwsErrorDetails {
        var code = headers["X-Amzn-ErrorType"]
        var message: String? = null
        if (payload != null) {
            val codeDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("code"))
            val typeDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("__type"))
            val messageDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("message"))
            val upperMessageDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Message"))
            val objDescriptor = SdkObjectDescriptor.build {
                field(codeDescriptor)
                field(typeDescriptor)
                field(messageDescriptor)
                field(upperMessageDescriptor)
            }
            var bodyCode: String? = null
            JsonDeserializer(payload).deserializeStruct(objDescriptor) {
                loop@ while (true) {
                    when (findNextFieldIndex()) {
                        codeDescriptor.index, typeDescriptor.index -> bodyCode = deserializeString()
                        messageDescriptor.index, upperMessageDescriptor.index -> message = deserializeString()
                        null -> break@loop
                        else -> skipValue()
                    }
                }
            }
            code = code ?: bodyCode
        }
        return AwsErrorDetails(code?.let(::sanitizeErrorType), message)
    }

    // "aws.example#NotFound:http://internal/" names the code "NotFound".
    private fun sanitizeErrorType(code: String): String = code.substringBefore(':').substringAfterLast('#')
}
