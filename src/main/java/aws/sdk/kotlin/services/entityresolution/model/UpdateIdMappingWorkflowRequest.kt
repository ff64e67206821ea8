/*
 * Carries the fields for updating an ID mapping workflow: name, description, techniques,
 * incremental run settings, input and output source lists, and role ARN. All of them are nullable,
 * and build checks none of them. Besides plain property assignment, the Builder offers a nested
 * block for idMappingTechniques.
 */
package aws.sdk.kotlin.services.entityresolution.model

import aws.smithy.kotlin.runtime.SdkDsl

/** Input for updating an ID mapping workflow. */
public class UpdateIdMappingWorkflowRequest private constructor(builder: Builder) {
    public val workflowName: kotlin.String? = builder.workflowName
    public val description: kotlin.String? = builder.description
    public val idMappingTechniques: IdMappingTechniques? = builder.idMappingTechniques
    public val incrementalRunConfig: IdMappingIncrementalRunConfig? = builder.incrementalRunConfig
    /**
     * The input and output configurations are lists, so null and an empty list are distinct values
     * here.
     */
    public val inputSourceConfig: kotlin.collections.List<IdMappingWorkflowInputSource>? = builder.inputSourceConfig
    public val outputSourceConfig: kotlin.collections.List<IdMappingWorkflowOutputSource>? = builder.outputSourceConfig
    public val roleArn: kotlin.String? = builder.roleArn

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): UpdateIdMappingWorkflowRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var workflowName: kotlin.String? = null
        public var description: kotlin.String? = null
        public var idMappingTechniques: IdMappingTechniques? = null
        public var incrementalRunConfig: IdMappingIncrementalRunConfig? = null
        public var inputSourceConfig: kotlin.collections.List<IdMappingWorkflowInputSource>? = null
        public var outputSourceConfig: kotlin.collections.List<IdMappingWorkflowOutputSource>? = null
        public var roleArn: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): UpdateIdMappingWorkflowRequest = UpdateIdMappingWorkflowRequest(this)

        /**
         * Builds the nested IdMappingTechniques from the block at call time and assigns it,
         * replacing any earlier value. Calling it twice keeps only the second result.
         */
        public fun idMappingTechniques(block: IdMappingTechniques.Builder.() -> kotlin.Unit) {
            this.idMappingTechniques = IdMappingTechniques(block)
        }

        /**
         * Nothing is required, so nothing is changed.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
