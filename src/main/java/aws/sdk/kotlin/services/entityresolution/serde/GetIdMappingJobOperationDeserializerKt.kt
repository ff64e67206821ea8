/*
 * Turns the HTTP response from fetching an ID-mapping job into either a thrown service exception
 * or filled response fields. Errors are parsed as restJson1, mapped by code to one of five typed
 * exceptions or a generic fallback, given metadata and thrown. The success body is a JSON object
 * whose timestamps are epoch seconds and whose status is an enum. Its nested structs and list
 * elements are read through document readers that share one deserializer.
 */
package aws.sdk.kotlin.services.entityresolution.serde

import aws.sdk.kotlin.services.entityresolution.model.EntityResolutionException
import aws.sdk.kotlin.services.entityresolution.model.GetIdMappingJobResponse
import aws.sdk.kotlin.services.entityresolution.model.JobOutputSource
import aws.sdk.kotlin.services.entityresolution.model.JobStatus
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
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

/**
 * Never returns normally; every outcome, including a parse failure, is thrown.
 */
internal fun throwGetIdMappingJobError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The wrapped call carries the buffered payload, so every exception deserializer and the
    // metadata step read the same bytes.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // A body that is not a readable restJson1 error still surfaces as a generic exception,
        // with the parse failure as its cause and no error details in its metadata.
        throw EntityResolutionException("Failed to parse response as 'restJson1' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }

    // Branch order does not matter because codes are matched as exact strings; a code such as
    // ConflictException is not listed, so it falls to the generic exception with the server's
    // message.
    val ex: EntityResolutionException = when (errorDetails.code) {
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> EntityResolutionException(errorDetails.message)
    }
    // Applied after the branch so typed and generic exceptions carry the same response and
    // details.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

/**
 * Fills the builder in place; keys missing from the body leave their builder values as they were.
 */
internal fun deserializeGetIdMappingJobOperationBody(builder: GetIdMappingJobResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val ENDTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("endTime"))
    val ERRORDETAILS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("errorDetails"))
    val JOBID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("jobId"))
    val METRICS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("metrics"))
    val OUTPUTSOURCECONFIG_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("outputSourceConfig"))
    val STARTTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("startTime"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("status"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ENDTIME_DESCRIPTOR)
        field(ERRORDETAILS_DESCRIPTOR)
        field(JOBID_DESCRIPTOR)
        field(METRICS_DESCRIPTOR)
        field(OUTPUTSOURCECONFIG_DESCRIPTOR)
        field(STARTTIME_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // A numeric value such as 1.5 is read as 1.5 seconds after the epoch.
                ENDTIME_DESCRIPTOR.index -> builder.endTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                // The error-details reader consumes the nested object from the same deserializer,
                // so the loop continues at the next key.
                ERRORDETAILS_DESCRIPTOR.index -> builder.errorDetails = deserializeErrorDetailsDocument(deserializer)
                JOBID_DESCRIPTOR.index -> builder.jobId = deserializeString()
                METRICS_DESCRIPTOR.index -> builder.metrics = deserializeJobMetricsDocument(deserializer)
                OUTPUTSOURCECONFIG_DESCRIPTOR.index -> builder.outputSourceConfig =
                    deserializer.deserializeList(OUTPUTSOURCECONFIG_DESCRIPTOR) {
                        val col0 = mutableListOf<JobOutputSource>()
                        while (hasNextElement()) {
                            // A null element aborts parsing with an exception, so [job, null]
                            // fails instead of dropping the null.
                            val el0 = if (nextHasValue()) { deserializeJobOutputSourceDocument(deserializer) } else { throw DeserializationException("Invalid server response, missing required field from 'outputSourceConfig'.") }
                            col0.add(el0)
                        }
                        // An empty array becomes an empty list rather than leaving the field null.
                        col0
                    }
                STARTTIME_DESCRIPTOR.index -> builder.startTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                STATUS_DESCRIPTOR.index -> builder.status = JobStatus.fromValue(deserializeString())
                // Returned when the object closes; unknown keys before that reach skipValue and
                // are discarded.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
