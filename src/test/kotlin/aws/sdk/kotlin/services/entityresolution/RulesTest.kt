/*
 * Checks edge rules of the serde layer. A null element in a list read from a response fails
 * deserialization. Unknown JSON members are skipped at any depth. A request with an unset
 * URI-bound member is refused by its serializer. An empty list is written to the body while unset
 * members are left out.
 */
package aws.sdk.kotlin.services.entityresolution

import aws.sdk.kotlin.services.entityresolution.model.GetMatchingJobRequest
import aws.sdk.kotlin.services.entityresolution.model.UpdateMatchingWorkflowRequest
import aws.sdk.kotlin.services.entityresolution.serde.GetMatchingJobOperationDeserializer
import aws.sdk.kotlin.services.entityresolution.serde.GetMatchingJobOperationSerializer
import aws.sdk.kotlin.services.entityresolution.serde.ListIdMappingWorkflowsOperationDeserializer
import aws.sdk.kotlin.services.entityresolution.serde.UpdateMatchingWorkflowOperationSerializer
import aws.smithy.kotlin.runtime.serde.DeserializationException
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith

class RulesTest {
    @Test
    fun nullListElementIsRejected() {
        val ex = assertFailsWith<DeserializationException> {
            // The second list element is null. The deserializer reports it as a missing required
            // field of outputSourceConfig instead of dropping it.
            GetMatchingJobOperationDeserializer().read("""{"outputSourceConfig":[{"outputS3Path":"s3://o"},null]}""")
        }
        assertEquals("Invalid server response, missing required field from 'outputSourceConfig'.", ex.message)
    }

    @Test
    fun unknownKeysAreSkippedAtEveryLevel() {
        val response = ListIdMappingWorkflowsOperationDeserializer().read(
            """{"extra":{"a":[1,{"b":null}]},"workflowSummaries":[{"new":[true],"workflowName":"wf"}],"more":"x","nextToken":"n"}""",
        )
        assertEquals("wf", response.workflowSummaries!!.single().workflowName)
        assertEquals("n", response.nextToken)
    }

    @Test
    fun nullUriLabelIsRefusedBeforeAnyRequest() {
        val ex = assertFailsWith<IllegalArgumentException> {
            // jobId is left unset. It has to go into the path, so serialize throws before any
            // request builder is returned.
            GetMatchingJobOperationSerializer().serialize(context, GetMatchingJobRequest { workflowName = "wf" })
        }
        assertEquals("jobId is bound to the URI and must not be null", ex.message)
    }

    @Test
    fun emptyListIsWrittenAndNullListLeftOut() {
        val http = UpdateMatchingWorkflowOperationSerializer().serialize(context, UpdateMatchingWorkflowRequest {
            workflowName = "wf"
            inputSourceConfig = emptyList()
        })
        // Only inputSourceConfig appears in the body. workflowName is set but not written there,
        // and the unset members are left out rather than written as null.
        assertEquals("""{"inputSourceConfig":[]}""", http.bodyText)
    }
}
