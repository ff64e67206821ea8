/*
 * Round-trips the matching workflow, match ID, unique ID and schema mapping operations:
 * serializers are checked against exact method, URL, headers and body, and deserializers against
 * canned JSON. workflowJson is shared by the create, get and update workflow tests, and one of
 * them edits it to insert a null list entry. Beyond JSON bodies, these tests pin list values sent
 * as headers, encoding of special characters in the query, fractional timestamps, and requests
 * that send no body.
 */
package aws.sdk.kotlin.services.entityresolution

import aws.sdk.kotlin.services.entityresolution.model.BatchDeleteUniqueIdRequest
import aws.sdk.kotlin.services.entityresolution.model.DeleteMatchingWorkflowRequest
import aws.sdk.kotlin.services.entityresolution.model.DeleteUniqueIdStatus
import aws.sdk.kotlin.services.entityresolution.model.GenerateMatchIdRequest
import aws.sdk.kotlin.services.entityresolution.model.GetMatchingJobRequest
import aws.sdk.kotlin.services.entityresolution.model.IncrementalRunType
import aws.sdk.kotlin.services.entityresolution.model.InputSource
import aws.sdk.kotlin.services.entityresolution.model.JobStatus
import aws.sdk.kotlin.services.entityresolution.model.ListMatchingWorkflowsRequest
import aws.sdk.kotlin.services.entityresolution.model.OutputAttribute
import aws.sdk.kotlin.services.entityresolution.model.OutputSource
import aws.sdk.kotlin.services.entityresolution.model.ProcessingType
import aws.sdk.kotlin.services.entityresolution.model.Record
import aws.sdk.kotlin.services.entityresolution.model.ResolutionType
import aws.sdk.kotlin.services.entityresolution.model.Rule
import aws.sdk.kotlin.services.entityresolution.model.SchemaAttributeType
import aws.sdk.kotlin.services.entityresolution.model.StartMatchingJobRequest
import aws.sdk.kotlin.services.entityresolution.model.UpdateMatchingWorkflowRequest
import aws.sdk.kotlin.services.entityresolution.serde.BatchDeleteUniqueIdOperationDeserializer
import aws.sdk.kotlin.services.entityresolution.serde.BatchDeleteUniqueIdOperationSerializer
import aws.sdk.kotlin.services.entityresolution.serde.CreateMatchingWorkflowOperationDeserializer
import aws.sdk.kotlin.services.entityresolution.serde.DeleteMatchingWorkflowOperationDeserializer
import aws.sdk.kotlin.services.entityresolution.serde.DeleteMatchingWorkflowOperationSerializer
import aws.sdk.kotlin.services.entityresolution.serde.GenerateMatchIdOperationDeserializer
import aws.sdk.kotlin.services.entityresolution.serde.GenerateMatchIdOperationSerializer
import aws.sdk.kotlin.services.entityresolution.serde.GetMatchingJobOperationDeserializer
import aws.sdk.kotlin.services.entityresolution.serde.GetMatchingJobOperationSerializer
import aws.sdk.kotlin.services.entityresolution.serde.GetMatchingWorkflowOperationDeserializer
import aws.sdk.kotlin.services.entityresolution.serde.ListMatchingWorkflowsOperationDeserializer
import aws.sdk.kotlin.services.entityresolution.serde.ListMatchingWorkflowsOperationSerializer
import aws.sdk.kotlin.services.entityresolution.serde.StartMatchingJobOperationDeserializer
import aws.sdk.kotlin.services.entityresolution.serde.StartMatchingJobOperationSerializer
import aws.sdk.kotlin.services.entityresolution.serde.UpdateMatchingWorkflowOperationDeserializer
import aws.sdk.kotlin.services.entityresolution.serde.UpdateMatchingWorkflowOperationSerializer
import aws.sdk.kotlin.services.entityresolution.serde.UpdateSchemaMappingOperationDeserializer
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.time.Instant
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertNull
import kotlin.test.assertSame

class MatchingOperationsTest {
    /**
     * Keys here are not in sorted order, so each deserializer that reads this fixture must accept
     * keys in any order. It covers nested outputs with hashed attributes, a
     * customerProfilesIntegrationConfig and rule-based resolution.
     */
    private val workflowJson = """{"workflowName":"wf","workflowArn":"arn:wf","description":"d","roleArn":"role",
        "incrementalRunConfig":{"incrementalRunType":"IMMEDIATE"},
        "inputSourceConfig":[{"inputSourceARN":"in","schemaName":"s","applyNormalization":true}],
        "outputSourceConfig":[{"outputS3Path":"s3://out","KMSArn":"kms","output":[{"name":"email","hashed":true}],
            "customerProfilesIntegrationConfig":{"domainArn":"dom","objectTypeArn":"obj"}}],
        "resolutionTechniques":{"resolutionType":"RULE_MATCHING","ruleBasedProperties":{"rules":[{"ruleName":"r1","matchingKeys":["email"]}]}}}"""

    @Test
    fun batchDeleteUniqueId() {
        // This request has no JSON body: workflowName goes into the path, and inputSource and
        // uniqueIds go into headers.
        val http = BatchDeleteUniqueIdOperationSerializer().serialize(context, BatchDeleteUniqueIdRequest {
            workflowName = "wf 1"
            inputSource = "src"
            uniqueIds = listOf("a", "b,c")
        })
        assertEquals(HttpMethod.DELETE, http.method)
        assertEquals("/matchingworkflows/wf%201/uniqueids", http.url.toString())
        assertEquals("src", http.headers["inputSource"])
        // A list header gets one value per element; "b,c" contains a comma, so it is sent quoted,
        // which keeps it from being read back as two ids.
        assertEquals(listOf("a", "\"b,c\""), http.headers.getAll("uniqueIds"))
        // Compared by identity: the request sends HttpBody.Empty itself, not an empty JSON object.
        assertSame(HttpBody.Empty, http.body)

        // The response mixes lists of objects, a list of strings and an enum status.
        val response = BatchDeleteUniqueIdOperationDeserializer().read(
            """{"deleted":[{"uniqueId":"a"}],"disconnectedUniqueIds":["d"],"errors":[{"uniqueId":"b,c","errorType":"SERVICE_ERROR"}],"status":"COMPLETED"}""",
        )
        assertEquals("a", response.deleted!!.single().uniqueId)
        assertEquals(listOf("d"), response.disconnectedUniqueIds)
        // errorType is compared with a plain string, while status is compared with an enum
        // constant.
        assertEquals("SERVICE_ERROR", response.errors!!.single().errorType)
        assertSame(DeleteUniqueIdStatus.Completed, response.status)
    }

    @Test
    fun createMatchingWorkflowDropsNullSources() {
        // The replace puts a null in front of the first input source; expecting a single element
        // shows the null is dropped rather than kept or treated as an error.
        val response = CreateMatchingWorkflowOperationDeserializer().read(workflowJson.replace("\"inputSourceConfig\":[", "\"inputSourceConfig\":[null,"))
        assertEquals("arn:wf", response.workflowArn)
        assertEquals("in", response.inputSourceConfig!!.single().inputSourceArn)
        assertEquals(true, response.inputSourceConfig!!.single().applyNormalization)
        val output = response.outputSourceConfig!!.single()
        assertEquals("kms", output.kmsArn)
        assertEquals("obj", output.customerProfilesIntegrationConfig!!.objectTypeArn)
        // output and rules are read without !!, so those list properties are declared non-null.
        assertEquals(true, output.output.single().hashed)
        assertSame(IncrementalRunType.Immediate, response.incrementalRunConfig!!.incrementalRunType)
        assertSame(ResolutionType.RuleMatching, response.resolutionTechniques!!.resolutionType)
        assertEquals(listOf("email"), response.resolutionTechniques!!.ruleBasedProperties!!.rules.single().matchingKeys)
    }

    @Test
    fun deleteMatchingWorkflow() {
        // The slash in "a/b" is encoded as %2F so the name stays one path segment.
        val http = DeleteMatchingWorkflowOperationSerializer().serialize(context, DeleteMatchingWorkflowRequest { workflowName = "a/b" })
        assertEquals(HttpMethod.DELETE, http.method)
        assertEquals("/matchingworkflows/a%2Fb", http.url.toString())
        assertEquals("deleted", DeleteMatchingWorkflowOperationDeserializer().read("""{"message":"deleted"}""").message)
    }

    @Test
    fun generateMatchId() {
        // workflowName goes into the path before /generateMatches; processingType and records go
        // into the body.
        val http = GenerateMatchIdOperationSerializer().serialize(context, GenerateMatchIdRequest {
            workflowName = "wf"
            processingType = ProcessingType.Consistent
            records = listOf(Record { inputSourceArn = "in"; uniqueId = "1"; recordAttributeMap = mapOf("email" to "a@b.c") })
        })
        assertEquals(HttpMethod.POST, http.method)
        assertEquals("/matchingworkflows/wf/generateMatches", http.url.toString())
        assertEquals("application/json", http.headers["Content-Type"])
        // Consistent is written as CONSISTENT. In Record the key is written inputSourceArn, unlike
        // InputSource, whose key is inputSourceARN; the email value stays literal.
        assertEquals(
            """{"processingType":"CONSISTENT","records":[{"inputSourceArn":"in","recordAttributeMap":{"email":"a@b.c"},"uniqueId":"1"}]}""",
            http.bodyText,
        )

        // Matched records carry recordId, and failed records carry uniqueId with an errorMessage.
        val response = GenerateMatchIdOperationDeserializer().read(
            """{"matchGroups":[{"matchId":"m1","records":[{"inputSourceArn":"in","recordId":"1"}]}],
               "failedRecords":[{"inputSourceArn":"in","uniqueId":"2","errorMessage":"bad"}]}""",
        )
        assertEquals("m1", response.matchGroups!!.single().matchId)
        assertEquals("1", response.matchGroups!!.single().records!!.single().recordId)
        assertEquals("bad", response.failedRecords!!.single().errorMessage)
    }

    @Test
    fun getMatchingJob() {
        // Both labels are encoded separately: "j 1" becomes j%201 after /jobs/.
        val http = GetMatchingJobOperationSerializer().serialize(context, GetMatchingJobRequest { workflowName = "wf"; jobId = "j 1" })
        assertEquals(HttpMethod.GET, http.method)
        assertEquals("/matchingworkflows/wf/jobs/j%201", http.url.toString())

        // startTime is fractional and endTime whole; both are epoch seconds.
        val response = GetMatchingJobOperationDeserializer().read(
            """{"jobId":"j1","status":"SUCCEEDED","startTime":10.25,"endTime":20,
               "metrics":{"inputRecords":5,"matchIDs":2,"recordsNotProcessed":1,"totalRecordsProcessed":4},
               "errorDetails":{"errorMessage":"none"},"outputSourceConfig":[{"outputS3Path":"s3://o","roleArn":"role","KMSArn":"k"}]}""",
        )
        assertSame(JobStatus.Succeeded, response.status)
        // 10.25 splits into 10 whole seconds and 0.25 × 1,000,000,000 = 250,000,000 nanoseconds.
        assertEquals(Instant.fromEpochSeconds(10, 250_000_000), response.startTime)
        assertEquals(Instant.fromEpochSeconds(20), response.endTime)
        // The metrics key is matchIDs, with capital IDs, on both the wire and the property.
        assertEquals(2, response.metrics!!.matchIDs)
        assertEquals("none", response.errorDetails!!.errorMessage)
        assertEquals("role", response.outputSourceConfig!!.single().roleArn)
    }

    @Test
    fun getMatchingWorkflow() {
        val response = GetMatchingWorkflowOperationDeserializer().read(workflowJson)
        assertEquals("wf", response.workflowName)
        assertEquals("s3://out", response.outputSourceConfig!!.single().outputS3Path)
        assertEquals("r1", response.resolutionTechniques!!.ruleBasedProperties!!.rules.single().ruleName)
    }

    @Test
    fun listMatchingWorkflows() {
        // nextToken "a+b=" is encoded so the plus is not read as a space and the equals sign not
        // as a separator: + becomes %2B and = becomes %3D.
        val http = ListMatchingWorkflowsOperationSerializer().serialize(context, ListMatchingWorkflowsRequest { maxResults = 25; nextToken = "a+b=" })
        assertEquals(HttpMethod.GET, http.method)
        assertEquals("/matchingworkflows?maxResults=25&nextToken=a%2Bb%3D", http.url.toString())

        // ML_MATCHING becomes ResolutionType.MlMatching; timestamps are epoch seconds as
        // elsewhere.
        val response = ListMatchingWorkflowsOperationDeserializer().read(
            """{"nextToken":"n","workflowSummaries":[{"workflowName":"wf","workflowArn":"arn","resolutionType":"ML_MATCHING","createdAt":1,"updatedAt":2}]}""",
        )
        assertEquals("n", response.nextToken)
        val summary = response.workflowSummaries!!.single()
        assertSame(ResolutionType.MlMatching, summary.resolutionType)
        assertEquals(Instant.fromEpochSeconds(2), summary.updatedAt)
    }

    @Test
    fun startMatchingJob() {
        // The job is started with a POST whose body is the identical HttpBody.Empty, not "{}".
        val http = StartMatchingJobOperationSerializer().serialize(context, StartMatchingJobRequest { workflowName = "wf" })
        assertEquals(HttpMethod.POST, http.method)
        assertEquals("/matchingworkflows/wf/jobs", http.url.toString())
        assertSame(HttpBody.Empty, http.body)
        assertEquals("j1", StartMatchingJobOperationDeserializer().read("""{"jobId":"j1"}""").jobId)
    }

    @Test
    fun updateMatchingWorkflow() {
        // workflowName is placed only in the path of the PUT; every other field set here goes into
        // the body.
        val http = UpdateMatchingWorkflowOperationSerializer().serialize(context, UpdateMatchingWorkflowRequest {
            workflowName = "wf"
            roleArn = "role"
            incrementalRunConfig { incrementalRunType = IncrementalRunType.Immediate }
            inputSourceConfig = listOf(InputSource { inputSourceArn = "in"; schemaName = "s" })
            outputSourceConfig = listOf(OutputSource { outputS3Path = "s3://o"; output = listOf(OutputAttribute { name = "email" }) })
            resolutionTechniques {
                resolutionType = ResolutionType.RuleMatching
                ruleBasedProperties { rules = listOf(Rule { ruleName = "r"; matchingKeys = listOf("k") }) }
            }
        })
        assertEquals(HttpMethod.PUT, http.method)
        assertEquals("/matchingworkflows/wf", http.url.toString())
        // Unset fields such as the output attribute's hashed flag are left out. Sorted key order
        // puts roleArn last and puts output before outputS3Path.
        assertEquals(
            """{"incrementalRunConfig":{"incrementalRunType":"IMMEDIATE"},"inputSourceConfig":[{"inputSourceARN":"in","schemaName":"s"}],""" +
                """"outputSourceConfig":[{"output":[{"name":"email"}],"outputS3Path":"s3://o"}],""" +
                """"resolutionTechniques":{"resolutionType":"RULE_MATCHING","ruleBasedProperties":{"rules":[{"matchingKeys":["k"],"ruleName":"r"}]}},"roleArn":"role"}""",
            http.bodyText,
        )

        // The update response is parsed from the shared fixture; roleArn and schemaName come back
        // from the top level and from the nested source.
        val response = UpdateMatchingWorkflowOperationDeserializer().read(workflowJson)
        assertEquals("role", response.roleArn)
        assertEquals("s", response.inputSourceConfig!!.single().schemaName)
    }

    @Test
    fun updateSchemaMapping() {
        // EMAIL_ADDRESS becomes SchemaAttributeType.EmailAddress, and groupName, absent from the
        // element, stays null.
        val response = UpdateSchemaMappingOperationDeserializer().read(
            """{"schemaName":"s","schemaArn":"arn:s","description":"d","mappedInputFields":[{"fieldName":"email","type":"EMAIL_ADDRESS","matchKey":"k"}]}""",
        )
        assertEquals("arn:s", response.schemaArn)
        val field = response.mappedInputFields!!.single()
        assertSame(SchemaAttributeType.EmailAddress, field.type)
        assertEquals("k", field.matchKey)
        assertNull(field.groupName)
    }
}
