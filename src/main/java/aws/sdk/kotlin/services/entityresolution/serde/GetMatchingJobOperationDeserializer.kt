/*
 * Turns the HTTP response of the get-matching-job call into a GetMatchingJobResponse, or throws a
 * typed EntityResolutionException. The deserializer class checks the status first and sends
 * non-success calls to throwGetMatchingJobError. Otherwise it hands the raw bytes to
 * deserializeGetMatchingJobOperationBody, which fills a shared builder field by field before the
 * class builds the result. The error path parses the error code once and picks the matching
 * exception deserializer from it.
 */
package aws.sdk.kotlin.services.entityresolution.serde

import aws.sdk.kotlin.services.entityresolution.model.EntityResolutionException
import aws.sdk.kotlin.services.entityresolution.model.GetMatchingJobResponse
import aws.sdk.kotlin.services.entityresolution.model.JobOutputSource
import aws.sdk.kotlin.services.entityresolution.model.JobStatus
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

internal class GetMatchingJobOperationDeserializer : HttpDeserializer.NonStreaming<GetMatchingJobResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetMatchingJobResponse {
        // throwGetMatchingJobError returns Nothing, so on a non-success status no builder is
        // created and execution never reaches the lines below.
        if (!call.response.status.isSuccess()) throwGetMatchingJobError(context, call, payload)
        val builder = GetMatchingJobResponse.Builder()
        // A null payload skips parsing, so the builder is built with every field left unset.
        if (payload != null) deserializeGetMatchingJobOperationBody(builder, payload)
        // Runs on both the parsed and the empty-body path, just before build.
        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwGetMatchingJobError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The body is already in payload, so the response is rewrapped with those bytes and the call
    // copied with it; the error deserializers below get this copy rather than the original call.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    val errDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // If the error body itself cannot be parsed, a generic exception carrying the parse
        // failure as its cause is thrown, with metadata set but no error details.
        throw EntityResolutionException("Failed to parse response as 'restJson1' error", ex)
            .also { setAseErrorMetadata(it, wrappedCall.response, null) }
    }

    // Chooses the exception type by error code; a code not listed, for example
    // "ConflictException", falls to the base EntityResolutionException with the parsed message.
    val ex: EntityResolutionException = when (errDetails.code) {
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> EntityResolutionException(errDetails.message)
    }
    // Metadata from the wrapped response and the parsed details is attached to whichever exception
    // was chosen, before it is thrown.
    setAseErrorMetadata(ex, wrappedResponse, errDetails)
    throw ex
}

/**
 * Reads one JSON object from payload and sets each recognised member on builder as it is met, in
 * whatever order the fields arrive.
 */
internal fun deserializeGetMatchingJobOperationBody(builder: GetMatchingJobResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val ENDTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("endTime"))
    val ERRORDETAILS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("errorDetails"))
    val JOBID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("jobId"))
    val METRICS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("metrics"))
    val OUTPUTSOURCECONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("outputSourceConfig"))
    val STARTTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("startTime"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("status"))

    // Registering the descriptors here gives each one the index that findNextFieldIndex reports
    // and the when below compares against.
    val objDescriptor = SdkObjectDescriptor.build {
        field(ENDTIME_DESCRIPTOR)
        field(ERRORDETAILS_DESCRIPTOR)
        field(JOBID_DESCRIPTOR)
        field(METRICS_DESCRIPTOR)
        field(OUTPUTSOURCECONFIG_DESCRIPTOR)
        field(STARTTIME_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
    }

    deserializer.deserializeStruct(objDescriptor) {
        // Loops until findNextFieldIndex returns null at the end of the object; a field with no
        // descriptor hits else and is skipped, so new server fields do not fail parsing.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // Both timestamps are read as epoch seconds, as is startTime below.
                ENDTIME_DESCRIPTOR.index -> builder.endTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                ERRORDETAILS_DESCRIPTOR.index -> builder.errorDetails = deserializeErrorDetailsDocument(deserializer)
                JOBID_DESCRIPTOR.index -> builder.jobId = deserializeString()
                METRICS_DESCRIPTOR.index -> builder.metrics = deserializeJobMetricsDocument(deserializer)
                OUTPUTSOURCECONFIG_DESCRIPTOR.index -> builder.outputSourceConfig =
                    deserializer.deserializeList(OUTPUTSOURCECONFIG_DESCRIPTOR) {
                        val col0 = mutableListOf<JobOutputSource>()
                        while (hasNextElement()) {
                            // A null element inside outputSourceConfig throws instead of being
                            // added, so the built list never holds nulls.
                            val el0 = if (nextHasValue()) { deserializeJobOutputSourceDocument(deserializer) } else { throw DeserializationException("Invalid server response, missing required field from 'outputSourceConfig'.") }
                            col0.add(el0)
                        }
                        col0
                    }
                STARTTIME_DESCRIPTOR.index -> builder.startTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                // Status arrives as a plain string and is mapped to the enum through
                // JobStatus.fromValue.
                STATUS_DESCRIPTOR.index -> builder.status = deserializeString().let { JobStatus.fromValue(it) }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
