/*
 * Describes a newly created ID mapping workflow, echoing its name, description, techniques, input
 * sources and role ARN together with the workflow ARN. Unlike the request it carries no output
 * sources, incremental-run config or tags, and every property is nullable.
 */
package aws.sdk.kotlin.services.entityresolution.model

import aws.smithy.kotlin.runtime.SdkDsl

/** Output of creating an ID mapping workflow. */
public class CreateIdMappingWorkflowResponse private constructor(builder: Builder) {
    public val description: kotlin.String? = builder.description
    public val idMappingTechniques: IdMappingTechniques? = builder.idMappingTechniques
    public val inputSourceConfig: kotlin.collections.List<IdMappingWorkflowInputSource>? = builder.inputSourceConfig
    public val roleArn: kotlin.String? = builder.roleArn
    /**
     * Nullable even though it identifies the created workflow; no requireNotNull guards it, so
     * build succeeds without it.
     */
    public val workflowArn: kotlin.String? = builder.workflowArn
    public val workflowName: kotlin.String? = builder.workflowName

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): CreateIdMappingWorkflowResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var description: kotlin.String? = null
        public var idMappingTechniques: IdMappingTechniques? = null
        public var inputSourceConfig: kotlin.collections.List<IdMappingWorkflowInputSource>? = null
        public var roleArn: kotlin.String? = null
        public var workflowArn: kotlin.String? = null
        public var workflowName: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): CreateIdMappingWorkflowResponse = CreateIdMappingWorkflowResponse(this)

        /**
         * Returns this with no changes because no property is required.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
