/*
 * Gathers the settings for creating an ID mapping workflow: nested technique and incremental-run
 * objects, input and output source lists, a role ARN, tags and a name. A caller fills a Builder
 * inside the companion invoke, optionally setting the nested objects through their own builder
 * blocks, and build copies each value into a read-only property. No field is checked for presence
 * here.
 */
package aws.sdk.kotlin.services.entityresolution.model

import aws.smithy.kotlin.runtime.SdkDsl

/** Input for creating an ID mapping workflow. */
public class CreateIdMappingWorkflowRequest private constructor(builder: Builder) {
    public val description: kotlin.String? = builder.description
    public val idMappingTechniques: IdMappingTechniques? = builder.idMappingTechniques
    public val incrementalRunConfig: IdMappingIncrementalRunConfig? = builder.incrementalRunConfig
    public val inputSourceConfig: kotlin.collections.List<IdMappingWorkflowInputSource>? = builder.inputSourceConfig
    public val outputSourceConfig: kotlin.collections.List<IdMappingWorkflowOutputSource>? = builder.outputSourceConfig
    public val roleArn: kotlin.String? = builder.roleArn
    /**
     * Tag keys and values are plain strings; null and an empty map stay distinct, since no default
     * is applied.
     */
    public val tags: kotlin.collections.Map<kotlin.String, kotlin.String>? = builder.tags
    public val workflowName: kotlin.String? = builder.workflowName

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): CreateIdMappingWorkflowRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var description: kotlin.String? = null
        public var idMappingTechniques: IdMappingTechniques? = null
        public var incrementalRunConfig: IdMappingIncrementalRunConfig? = null
        public var inputSourceConfig: kotlin.collections.List<IdMappingWorkflowInputSource>? = null
        public var outputSourceConfig: kotlin.collections.List<IdMappingWorkflowOutputSource>? = null
        public var roleArn: kotlin.String? = null
        public var tags: kotlin.collections.Map<kotlin.String, kotlin.String>? = null
        public var workflowName: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): CreateIdMappingWorkflowRequest = CreateIdMappingWorkflowRequest(this)

        /**
         * Builds a new IdMappingTechniques from block and replaces whatever was assigned before,
         * so calling it twice keeps only the second result rather than merging the two.
         */
        public fun idMappingTechniques(block: IdMappingTechniques.Builder.() -> kotlin.Unit) {
            this.idMappingTechniques = IdMappingTechniques(block)
        }

        /**
         * Same pattern as idMappingTechniques: a fresh IdMappingIncrementalRunConfig built from
         * block overwrites any earlier value.
         */
        public fun incrementalRunConfig(block: IdMappingIncrementalRunConfig.Builder.() -> kotlin.Unit) {
            this.incrementalRunConfig = IdMappingIncrementalRunConfig(block)
        }

        /**
         * Nothing is required in this request, so the builder comes back unchanged.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
