/*
 * Names the ID mapping workflow to delete; the single nullable property is taken from the Builder
 * when build runs.
 */
package aws.sdk.kotlin.services.entityresolution.model

import aws.smithy.kotlin.runtime.SdkDsl

/** Input for deleting an ID mapping workflow. */
public class DeleteIdMappingWorkflowRequest private constructor(builder: Builder) {
    /**
     * Not checked for null, so a request with no workflow name can still be built.
     */
    public val workflowName: kotlin.String? = builder.workflowName

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): DeleteIdMappingWorkflowRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var workflowName: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): DeleteIdMappingWorkflowRequest = DeleteIdMappingWorkflowRequest(this)

        /**
         * Returns the builder unchanged, as workflowName is optional here.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
