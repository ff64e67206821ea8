/*
 * Checks how operation deserializers turn error responses into exceptions: where the error code is
 * taken from, which exception class results, and what metadata ends up on it. Each test hands read
 * a response body, an HTTP status and sometimes a header, then inspects the thrown exception.
 */
package aws.sdk.kotlin.services.entityresolution

import aws.sdk.kotlin.services.entityresolution.model.EntityResolutionException
import aws.sdk.kotlin.services.entityresolution.model.ExceedsLimitException
import aws.sdk.kotlin.services.entityresolution.model.ResourceNotFoundException
import aws.sdk.kotlin.services.entityresolution.serde.CreateMatchingWorkflowOperationDeserializer
import aws.sdk.kotlin.services.entityresolution.serde.GetMatchingJobOperationDeserializer
import aws.sdk.kotlin.services.entityresolution.serde.ListIdNamespacesOperationDeserializer
import aws.sdk.kotlin.services.entityresolution.serde.TagResourceOperationDeserializer
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertNotNull
import kotlin.test.assertNull

class ErrorsTest {
    @Test
    fun codeFromHeaderNamesTheTypedExceptionAndRecordsMetadata() {
        val ex = assertFailsWith<ResourceNotFoundException> {
            // The header value carries a namespace prefix before '#' and a suffix after ':'; only
            // the bare name between them is expected as errorCode, and that name selects
            // ResourceNotFoundException.
            GetMatchingJobOperationDeserializer().read(
                """{"message":"no such job"}""", 404, "X-Amzn-ErrorType" to "aws.er#ResourceNotFoundException:http://internal/",
            )
        }
        assertEquals("no such job", ex.message)
        assertEquals("ResourceNotFoundException", ex.errorCode)
        assertEquals("no such job", ex.errorMessage)
        assertEquals(404, ex.statusCode)
    }

    @Test
    fun codeFromBodyWhenNoHeader() {
        val ex = assertFailsWith<ExceedsLimitException> {
            // With no header, the __type key in the body supplies the code; status 402 is still
            // recorded on the typed exception.
            CreateMatchingWorkflowOperationDeserializer().read("""{"__type":"ExceedsLimitException","message":"too many"}""", 402)
        }
        assertEquals("too many", ex.message)
        assertEquals(402, ex.statusCode)
    }

    @Test
    fun unknownCodeBecomesTheBaseExceptionWithTheServerMessage() {
        val ex = assertFailsWith<EntityResolutionException> {
            // A body code key and a capitalised Message key are accepted too; SomethingNew matches
            // no typed exception, so the exact base class is expected, not a subclass.
            ListIdNamespacesOperationDeserializer().read("""{"code":"SomethingNew","Message":"try later"}""", 409)
        }
        assertEquals(EntityResolutionException::class, ex::class)
        assertEquals("try later", ex.message)
        assertEquals("SomethingNew", ex.errorCode)
    }

    @Test
    fun unparseableErrorBodyKeepsTheCause() {
        // A non-JSON body makes error parsing fail, so the fixed message and cause are expected;
        // errorCode stays null because no details were parsed, while status 500 is still set.
        val ex = assertFailsWith<EntityResolutionException> { TagResourceOperationDeserializer().read("<html>", 500) }
        assertEquals("Failed to parse response as 'restJson1' error", ex.message)
        assertNotNull(ex.cause)
        assertNull(ex.errorCode)
        assertEquals(500, ex.statusCode)
    }
}
