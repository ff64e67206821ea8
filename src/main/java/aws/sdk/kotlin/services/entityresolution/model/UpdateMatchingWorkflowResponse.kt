/*
 * Carries the result of a matching-workflow update as seven nullable read-only properties, each
 * copied once from a builder when build runs. Instances come from the companion invoke, which runs
 * the caller's block on a new Builder and then builds. Unlike the request builder, this builder
 * has no nested-block setters, so nested values must be assigned whole.
 */
package aws.sdk.kotlin.services.entityresolution.model

import aws.smithy.kotlin.runtime.SdkDsl

/** Output of updating a matching workflow. */
public class UpdateMatchingWorkflowResponse private constructor(builder: Builder) {
    public val description: kotlin.String? = builder.description
    public val incrementalRunConfig: IncrementalRunConfig? = builder.incrementalRunConfig
    /**
     * Keeps the builder's list reference as it is.
     */
    public val inputSourceConfig: kotlin.collections.List<InputSource>? = builder.inputSourceConfig
    public val outputSourceConfig: kotlin.collections.List<OutputSource>? = builder.outputSourceConfig
    public val resolutionTechniques: ResolutionTechniques? = builder.resolutionTechniques
    public val roleArn: kotlin.String? = builder.roleArn
    public val workflowName: kotlin.String? = builder.workflowName

    public companion object {
        /**
         * The block sets builder vars, and build then freezes them into the response.
         */
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): UpdateMatchingWorkflowResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var description: kotlin.String? = null
        public var incrementalRunConfig: IncrementalRunConfig? = null
        public var inputSourceConfig: kotlin.collections.List<InputSource>? = null
        public var outputSourceConfig: kotlin.collections.List<OutputSource>? = null
        public var resolutionTechniques: ResolutionTechniques? = null
        public var roleArn: kotlin.String? = null
        public var workflowName: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): UpdateMatchingWorkflowResponse = UpdateMatchingWorkflowResponse(this)

        /**
         * Returns the builder unchanged, so any field left unset reaches build as null.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
