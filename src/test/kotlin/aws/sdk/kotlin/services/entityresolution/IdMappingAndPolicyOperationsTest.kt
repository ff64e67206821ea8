/*
 * Round-trips the ID mapping, ID namespace, policy and tagging operations: serializers turn
 * request objects into an HTTP method, URL and JSON body, and deserializers turn JSON text into
 * response objects. Each request is built with the model DSL, serialized with the shared context
 * and compared with exact strings, so key order, enum wire names and percent-encoding are all
 * pinned. Response checks run read on a canned body and assert parsed fields. The tests share only
 * the policyJson fixture and never feed a serialized request into a deserializer.
 */
package aws.sdk.kotlin.services.entityresolution

import aws.sdk.kotlin.services.entityresolution.model.AddPolicyStatementRequest
import aws.sdk.kotlin.services.entityresolution.model.CreateIdMappingWorkflowRequest
import aws.sdk.kotlin.services.entityresolution.model.CreateIdNamespaceRequest
import aws.sdk.kotlin.services.entityresolution.model.DeleteIdMappingWorkflowRequest
import aws.sdk.kotlin.services.entityresolution.model.DeleteIdNamespaceRequest
import aws.sdk.kotlin.services.entityresolution.model.IdMappingType
import aws.sdk.kotlin.services.entityresolution.model.IdMappingWorkflowInputSource
import aws.sdk.kotlin.services.entityresolution.model.IdMappingWorkflowOutputSource
import aws.sdk.kotlin.services.entityresolution.model.IdNamespaceIdMappingWorkflowProperties
import aws.sdk.kotlin.services.entityresolution.model.IdNamespaceInputSource
import aws.sdk.kotlin.services.entityresolution.model.IdNamespaceType
import aws.sdk.kotlin.services.entityresolution.model.IncrementalRunType
import aws.sdk.kotlin.services.entityresolution.model.JobStatus
import aws.sdk.kotlin.services.entityresolution.model.ListIdMappingWorkflowsRequest
import aws.sdk.kotlin.services.entityresolution.model.NamespaceProviderProperties
import aws.sdk.kotlin.services.entityresolution.model.RecordMatchingModel
import aws.sdk.kotlin.services.entityresolution.model.Rule
import aws.sdk.kotlin.services.entityresolution.model.ServiceType
import aws.sdk.kotlin.services.entityresolution.model.StatementEffect
import aws.sdk.kotlin.services.entityresolution.model.TagResourceRequest
import aws.sdk.kotlin.services.entityresolution.model.UpdateIdMappingWorkflowRequest
import aws.sdk.kotlin.services.entityresolution.serde.AddPolicyStatementOperationDeserializer
import aws.sdk.kotlin.services.entityresolution.serde.AddPolicyStatementOperationSerializer
import aws.sdk.kotlin.services.entityresolution.serde.CreateIdMappingWorkflowOperationDeserializer
import aws.sdk.kotlin.services.entityresolution.serde.CreateIdMappingWorkflowOperationSerializer
import aws.sdk.kotlin.services.entityresolution.serde.CreateIdNamespaceOperationSerializer
import aws.sdk.kotlin.services.entityresolution.serde.DeleteIdMappingWorkflowOperationDeserializer
import aws.sdk.kotlin.services.entityresolution.serde.DeleteIdMappingWorkflowOperationSerializer
import aws.sdk.kotlin.services.entityresolution.serde.DeleteIdNamespaceOperationDeserializer
import aws.sdk.kotlin.services.entityresolution.serde.DeleteIdNamespaceOperationSerializer
import aws.sdk.kotlin.services.entityresolution.serde.DeletePolicyStatementOperationDeserializer
import aws.sdk.kotlin.services.entityresolution.serde.GetIdMappingJobOperationDeserializer
import aws.sdk.kotlin.services.entityresolution.serde.ListIdMappingWorkflowsOperationDeserializer
import aws.sdk.kotlin.services.entityresolution.serde.ListIdMappingWorkflowsOperationSerializer
import aws.sdk.kotlin.services.entityresolution.serde.ListIdNamespacesOperationDeserializer
import aws.sdk.kotlin.services.entityresolution.serde.ListProviderServicesOperationDeserializer
import aws.sdk.kotlin.services.entityresolution.serde.PutPolicyOperationDeserializer
import aws.sdk.kotlin.services.entityresolution.serde.StartIdMappingJobOperationDeserializer
import aws.sdk.kotlin.services.entityresolution.serde.TagResourceOperationDeserializer
import aws.sdk.kotlin.services.entityresolution.serde.TagResourceOperationSerializer
import aws.sdk.kotlin.services.entityresolution.serde.UpdateIdMappingWorkflowOperationSerializer
import aws.sdk.kotlin.services.entityresolution.serde.UpdateIdNamespaceOperationDeserializer
import aws.smithy.kotlin.runtime.content.Document
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.time.Instant
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertNotNull
import kotlin.test.assertSame

class IdMappingAndPolicyOperationsTest {
    /**
     * Shared by three policy deserializers; the policy field is itself JSON text, and "{}" is
     * expected back as that string, not as a parsed object.
     */
    private val policyJson = """{"arn":"arn:wf","token":"t1","policy":"{}"}"""

    @Test
    fun addPolicyStatement() {
        // arn and statementId end up in the URL path; action, effect and principal end up in the
        // body.
        val http = AddPolicyStatementOperationSerializer().serialize(context, AddPolicyStatementRequest {
            arn = "arn:aws:er:wf/a"
            statementId = "s 1"
            action = listOf("er:GetMatchId")
            effect = StatementEffect.Allow
            principal = listOf("123")
        })
        assertEquals(HttpMethod.POST, http.method)
        // Each path label is percent-encoded as a whole: colons become %3A, the slash in the ARN
        // becomes %2F, and the space in "s 1" becomes %20, so a label cannot add path segments.
        assertEquals("/policies/arn%3Aaws%3Aer%3Awf%2Fa/s%201", http.url.toString())
        assertEquals("application/json", http.headers["Content-Type"])
        // Fields bound to the path are absent from the body. The expected keys run in sorted
        // order, so a serializer that wrote them in any other order would fail this exact
        // comparison.
        assertEquals("""{"action":["er:GetMatchId"],"effect":"Allow","principal":["123"]}""", http.bodyText)

        // One-argument read is used for success bodies; token and policy come back as plain
        // strings.
        val response = AddPolicyStatementOperationDeserializer().read(policyJson)
        assertEquals("arn:wf", response.arn)
        assertEquals("t1", response.token)
        assertEquals("{}", response.policy)
    }

    @Test
    fun deletePolicyStatement() {
        // The same body serves the delete response; only arn and token are checked.
        val response = DeletePolicyStatementOperationDeserializer().read(policyJson)
        assertEquals("arn:wf", response.arn)
        assertEquals("t1", response.token)
    }

    @Test
    fun putPolicy() {
        val response = PutPolicyOperationDeserializer().read(policyJson)
        assertEquals("{}", response.policy)
        assertEquals("t1", response.token)
    }

    @Test
    fun tagResource() {
        // The tag value "a b" stays literal inside the JSON body; only the ARN placed in the path
        // is percent-encoded.
        val http = TagResourceOperationSerializer().serialize(context, TagResourceRequest { resourceArn = "arn:wf"; tags = mapOf("team" to "a b") })
        assertEquals(HttpMethod.POST, http.method)
        assertEquals("/tags/arn%3Awf", http.url.toString())
        assertEquals("""{"tags":{"team":"a b"}}""", http.bodyText)
        // A null body still yields a non-null response object.
        assertNotNull(TagResourceOperationDeserializer().read(null))
    }

    @Test
    fun createIdMappingWorkflow() {
        // Nested blocks such as idMappingTechniques { } and incrementalRunConfig { } fill nested
        // structures on the request being built.
        val http = CreateIdMappingWorkflowOperationSerializer().serialize(context, CreateIdMappingWorkflowRequest {
            workflowName = "wf"
            idMappingTechniques {
                idMappingType = IdMappingType.RuleBased
                ruleBasedProperties {
                    recordMatchingModel = RecordMatchingModel.OneSourceToOneTarget
                    rules = listOf(Rule { ruleName = "r"; matchingKeys = listOf("email") })
                }
            }
            incrementalRunConfig { incrementalRunType = IncrementalRunType.Immediate }
            inputSourceConfig = listOf(IdMappingWorkflowInputSource { inputSourceArn = "in"; type = IdNamespaceType.Source })
            outputSourceConfig = listOf(IdMappingWorkflowOutputSource { outputS3Path = "s3://o"; kmsArn = "k" })
            tags = mapOf("k" to "v")
        })
        assertEquals(HttpMethod.POST, http.method)
        assertEquals("/idmappingworkflows", http.url.toString())
        // Enum values go out as wire names, for example RuleBased as RULE_BASED and
        // OneSourceToOneTarget as ONE_SOURCE_TO_ONE_TARGET. Some keys differ from the Kotlin
        // property names: inputSourceArn is written as inputSourceARN and kmsArn as KMSArn. Nested
        // objects are sorted too, so KMSArn comes before outputS3Path.
        assertEquals(
            """{"idMappingTechniques":{"idMappingType":"RULE_BASED","ruleBasedProperties":{"recordMatchingModel":"ONE_SOURCE_TO_ONE_TARGET",""" +
                """"rules":[{"matchingKeys":["email"],"ruleName":"r"}]}},"incrementalRunConfig":{"incrementalRunType":"IMMEDIATE"},""" +
                """"inputSourceConfig":[{"inputSourceARN":"in","type":"SOURCE"}],"outputSourceConfig":[{"KMSArn":"k","outputS3Path":"s3://o"}],""" +
                """"tags":{"k":"v"},"workflowName":"wf"}""",
            http.bodyText,
        )

        // The response uses the PROVIDER technique, whose providerConfiguration is free-form JSON
        // rather than a fixed structure.
        val response = CreateIdMappingWorkflowOperationDeserializer().read(
            """{"workflowName":"wf","workflowArn":"arn:wf","inputSourceConfig":[{"inputSourceARN":"in","schemaName":"s"}],
               "idMappingTechniques":{"idMappingType":"PROVIDER","providerProperties":{"providerServiceArn":"p",
               "providerConfiguration":{"level":[1,true]},"intermediateSourceConfiguration":{"intermediateS3Path":"s3://i"}}}}""",
        )
        assertEquals("arn:wf", response.workflowArn)
        assertEquals("s", response.inputSourceConfig!!.single().schemaName)
        val provider = response.idMappingTechniques!!.providerProperties!!
        // assertSame works because each parsed enum value is its singleton constant, not a copy.
        assertSame(IdMappingType.Provider, response.idMappingTechniques!!.idMappingType)
        // The free-form object becomes a Document tree: the map holds a list Document, and the
        // mixed array [1,true] keeps one number Document and one boolean Document, so values of
        // different kinds survive side by side.
        assertEquals(Document(mapOf("level" to Document(listOf(Document(1), Document(true))))), provider.providerConfiguration)
        assertEquals("s3://i", provider.intermediateSourceConfiguration!!.intermediateS3Path)
    }

    @Test
    fun createIdNamespace() {
        // Here providerConfiguration is set from a Document and must come out as the nested JSON
        // object {"a":"b"}.
        val http = CreateIdNamespaceOperationSerializer().serialize(context, CreateIdNamespaceRequest {
            idNamespaceName = "ns"
            type = IdNamespaceType.Target
            inputSourceConfig = listOf(IdNamespaceInputSource { inputSourceArn = "in" })
            idMappingWorkflowProperties = listOf(IdNamespaceIdMappingWorkflowProperties {
                idMappingType = IdMappingType.Provider
                providerProperties = NamespaceProviderProperties { providerServiceArn = "p"; providerConfiguration = Document(mapOf("a" to "b")) }
            })
        })
        assertEquals(HttpMethod.POST, http.method)
        assertEquals("/idnamespaces", http.url.toString())
        // Target is written as TARGET, and the list of workflow properties keeps its nested
        // provider object, with keys sorted at each level.
        assertEquals(
            """{"idMappingWorkflowProperties":[{"idMappingType":"PROVIDER","providerProperties":{"providerConfiguration":{"a":"b"},"providerServiceArn":"p"}}],""" +
                """"idNamespaceName":"ns","inputSourceConfig":[{"inputSourceARN":"in"}],"type":"TARGET"}""",
            http.bodyText,
        )
    }

    @Test
    fun deleteIdMappingWorkflow() {
        // The slash in "a/b" becomes %2F, so the name stays one path segment after
        // /idmappingworkflows/; the delete response carries only a message.
        val http = DeleteIdMappingWorkflowOperationSerializer().serialize(context, DeleteIdMappingWorkflowRequest { workflowName = "a/b" })
        assertEquals(HttpMethod.DELETE, http.method)
        assertEquals("/idmappingworkflows/a%2Fb", http.url.toString())
        assertEquals("gone", DeleteIdMappingWorkflowOperationDeserializer().read("""{"message":"gone"}""").message)
    }

    @Test
    fun deleteIdNamespace() {
        // Same path-encoding rule for the namespace delete, under /idnamespaces/.
        val http = DeleteIdNamespaceOperationSerializer().serialize(context, DeleteIdNamespaceRequest { idNamespaceName = "a/b" })
        assertEquals(HttpMethod.DELETE, http.method)
        assertEquals("/idnamespaces/a%2Fb", http.url.toString())
        assertEquals("gone", DeleteIdNamespaceOperationDeserializer().read("""{"message":"gone"}""").message)
    }

    @Test
    fun getIdMappingJob() {
        // status RUNNING becomes JobStatus.Running, and the metrics and output list are nested
        // structures in the same body.
        val response = GetIdMappingJobOperationDeserializer().read(
            """{"jobId":"j1","status":"RUNNING","startTime":5,"metrics":{"inputRecords":3},"outputSourceConfig":[{"outputS3Path":"s3://o"}]}""",
        )
        assertEquals("j1", response.jobId)
        assertSame(JobStatus.Running, response.status)
        // A bare JSON number for startTime is taken as epoch seconds.
        assertEquals(Instant.fromEpochSeconds(5), response.startTime)
        assertEquals(3, response.metrics!!.inputRecords)
        assertEquals("s3://o", response.outputSourceConfig!!.single().outputS3Path)
    }

    @Test
    fun listIdMappingWorkflows() {
        // maxResults goes into the query string of a GET; nextToken was not set, so it does not
        // appear at all.
        val http = ListIdMappingWorkflowsOperationSerializer().serialize(context, ListIdMappingWorkflowsRequest { maxResults = 10 })
        assertEquals(HttpMethod.GET, http.method)
        assertEquals("/idmappingworkflows?maxResults=10", http.url.toString())

        // createdAt 1 and updatedAt 2 are epoch-second numbers inside each summary.
        val response = ListIdMappingWorkflowsOperationDeserializer().read(
            """{"workflowSummaries":[{"workflowName":"wf","workflowArn":"arn","createdAt":1,"updatedAt":2}],"nextToken":"n"}""",
        )
        assertEquals("arn", response.workflowSummaries!!.single().workflowArn)
        assertEquals(Instant.fromEpochSeconds(1), response.workflowSummaries!!.single().createdAt)
        assertEquals("n", response.nextToken)
    }

    @Test
    fun listIdNamespaces() {
        // type SOURCE becomes IdNamespaceType.Source; updatedAt 2 becomes
        // Instant.fromEpochSeconds(2).
        val response = ListIdNamespacesOperationDeserializer().read(
            """{"idNamespaceSummaries":[{"idNamespaceName":"ns","idNamespaceArn":"arn","type":"SOURCE","createdAt":1,"updatedAt":2}]}""",
        )
        val summary = response.idNamespaceSummaries!!.single()
        assertEquals("ns", summary.idNamespaceName)
        assertSame(IdNamespaceType.Source, summary.type)
        assertEquals(Instant.fromEpochSeconds(2), summary.updatedAt)
    }

    @Test
    fun listProviderServices() {
        // providerServiceType ID_MAPPING becomes ServiceType.IdMapping.
        val response = ListProviderServicesOperationDeserializer().read(
            """{"providerServiceSummaries":[{"providerName":"p","providerServiceArn":"arn","providerServiceDisplayName":"P",
               "providerServiceName":"svc","providerServiceType":"ID_MAPPING"}]}""",
        )
        val summary = response.providerServiceSummaries!!.single()
        assertEquals("svc", summary.providerServiceName)
        assertSame(ServiceType.IdMapping, summary.providerServiceType)
    }

    @Test
    fun startIdMappingJob() {
        // The start response carries only jobId.
        assertEquals("j2", StartIdMappingJobOperationDeserializer().read("""{"jobId":"j2"}""").jobId)
    }

    @Test
    fun updateIdMappingWorkflow() {
        // workflowName "wf/1" becomes the path label wf%2F1 on a PUT and is left out of the body.
        val http = UpdateIdMappingWorkflowOperationSerializer().serialize(context, UpdateIdMappingWorkflowRequest {
            workflowName = "wf/1"
            description = "d"
            idMappingTechniques { idMappingType = IdMappingType.Provider }
            outputSourceConfig = listOf(IdMappingWorkflowOutputSource { outputS3Path = "s3://o" })
        })
        assertEquals(HttpMethod.PUT, http.method)
        assertEquals("/idmappingworkflows/wf%2F1", http.url.toString())
        // Only fields that were set appear; unset ones such as inputSourceConfig are omitted
        // rather than written as null.
        assertEquals(
            """{"description":"d","idMappingTechniques":{"idMappingType":"PROVIDER"},"outputSourceConfig":[{"outputS3Path":"s3://o"}]}""",
            http.bodyText,
        )
    }

    @Test
    fun updateIdNamespace() {
        // Inside inputSourceConfig the key is inputSourceARN, matching the name the serializers
        // write for that type.
        val response = UpdateIdNamespaceOperationDeserializer().read(
            """{"idNamespaceName":"ns","type":"TARGET","roleArn":"role","inputSourceConfig":[{"inputSourceARN":"in","schemaName":"s"}]}""",
        )
        assertEquals("ns", response.idNamespaceName)
        assertSame(IdNamespaceType.Target, response.type)
        assertEquals("s", response.inputSourceConfig!!.single().schemaName)
    }
}
