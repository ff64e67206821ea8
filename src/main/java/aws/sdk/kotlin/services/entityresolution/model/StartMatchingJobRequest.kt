/*
 * Carries the workflow name for starting a matching job. The field is nullable here, and build
 * does not check it.
 */
package aws.sdk.kotlin.services.entityresolution.model

import aws.smithy.kotlin.runtime.SdkDsl

/** Input for starting a matching job. */
public class StartMatchingJobRequest private constructor(builder: Builder) {
    /**
     * Read once from the builder at construction, so later builder changes do not affect this
     * object.
     */
    public val workflowName: kotlin.String? = builder.workflowName

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): StartMatchingJobRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var workflowName: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): StartMatchingJobRequest = StartMatchingJobRequest(this)

        /**
         * Leaves workflowName as it is, even when it is null.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
