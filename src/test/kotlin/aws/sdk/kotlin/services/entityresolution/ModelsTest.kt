/*
 * Checks the model types and two deserializers on their own, with no client or network. Builders
 * with nested DSL blocks must set what the assertions read back. A builder must refuse an unset
 * required member. Deserializers must fill in required members missing from a body. Enum lookup by
 * wire value and toString redaction of a sensitive map are also checked. Deserializers are driven
 * through this package's read extension, which hands them a JSON string as a response payload.
 */
package aws.sdk.kotlin.services.entityresolution

import aws.sdk.kotlin.services.entityresolution.model.GetProviderServiceResponse
import aws.sdk.kotlin.services.entityresolution.model.ProviderSchemaAttribute
import aws.sdk.kotlin.services.entityresolution.model.PutPolicyResponse
import aws.sdk.kotlin.services.entityresolution.model.Record
import aws.sdk.kotlin.services.entityresolution.model.ResolutionType
import aws.sdk.kotlin.services.entityresolution.model.SchemaAttributeType
import aws.sdk.kotlin.services.entityresolution.model.ServiceType
import aws.sdk.kotlin.services.entityresolution.serde.ListProviderServicesOperationDeserializer
import aws.sdk.kotlin.services.entityresolution.serde.PutPolicyOperationDeserializer
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertSame

class ModelsTest {
    @Test
    fun nestedDslBuildsAndRequiredMembersAreChecked() {
        val response = GetProviderServiceResponse {
            anonymizedOutput = true
            providerName = "p"
            providerServiceArn = "arn:p"
            providerServiceDisplayName = "P"
            providerServiceName = "svc"
            providerServiceType = ServiceType.Assignment
            // Each nested block fills one member of the outer builder. If a block did not reach
            // its member, the matching assertion below would fail on its `!!` with a null.
            providerComponentSchema { providerSchemaAttributes = listOf(ProviderSchemaAttribute { fieldName = "email"; type = SchemaAttributeType.EmailAddress }) }
            providerIdNameSpaceConfiguration { description = "ids" }
            providerIntermediateDataAccessConfiguration { awsAccountIds = listOf("123") }
        }
        assertEquals("email", response.providerComponentSchema!!.providerSchemaAttributes!!.single().fieldName)
        assertEquals("ids", response.providerIdNameSpaceConfiguration!!.description)
        assertEquals(listOf("123"), response.providerIntermediateDataAccessConfiguration!!.awsAccountIds)

        // arn is set but token is not, so the builder throws instead of building. The message
        // names the missing member.
        val ex = assertFailsWith<IllegalArgumentException> { PutPolicyResponse { arn = "arn" } }
        assertEquals("A non-null value must be provided for token", ex.message)
    }

    @Test
    fun correctErrorsFillsMissingRequiredMembers() {
        // The body holds only policy. arn and token still come back as empty strings, so a
        // response missing them is read without the failure the builder gave above.
        val response = PutPolicyOperationDeserializer().read("""{"policy":"{}"}""")
        assertEquals("", response.arn)
        assertEquals("", response.token)

        val summary = ListProviderServicesOperationDeserializer().read("""{"providerServiceSummaries":[{"providerName":"p"}]}""")
            .providerServiceSummaries!!.single()
        // A missing enum member is filled with SdkUnknown holding the text "no value provided",
        // and a missing string member with an empty string.
        assertEquals(ServiceType.SdkUnknown("no value provided"), summary.providerServiceType)
        assertEquals("", summary.providerServiceArn)
    }

    @Test
    fun enumFromValue() {
        // A known wire value maps to the same object, hence assertSame. An unlisted value such as
        // "QUANTUM" gives an SdkUnknown that keeps the raw text as its value and equals another
        // SdkUnknown built from the same text.
        assertSame(ResolutionType.MlMatching, ResolutionType.fromValue("ML_MATCHING"))
        val unknown = ResolutionType.fromValue("QUANTUM")
        assertEquals(ResolutionType.SdkUnknown("QUANTUM"), unknown)
        assertEquals("QUANTUM", unknown.value)
    }

    @Test
    fun recordToStringRedactsTheAttributes() {
        val record = Record { inputSourceArn = "in"; uniqueId = "1"; recordAttributeMap = mapOf("ssn" to "123-45-6789") }
        // Only recordAttributeMap is masked. The other members print as they are, in the order
        // shown, so the map's values never show in the string.
        assertEquals("Record(inputSourceArn=in,recordAttributeMap=*** Sensitive Data Redacted ***,uniqueId=1)", record.toString())
    }
}
