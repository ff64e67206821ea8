/*
 * Names the matching workflow and job ID whose status is wanted; both nullable properties are
 * taken from the Builder when build runs.
 */
package aws.sdk.kotlin.services.entityresolution.model

import aws.smithy.kotlin.runtime.SdkDsl

/** Input for getting the status of a matching job. */
public class GetMatchingJobRequest private constructor(builder: Builder) {
    public val workflowName: kotlin.String? = builder.workflowName
    /**
     * Not checked, so a request may be built without a job ID.
     */
    public val jobId: kotlin.String? = builder.jobId

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): GetMatchingJobRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var workflowName: kotlin.String? = null
        public var jobId: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): GetMatchingJobRequest = GetMatchingJobRequest(this)

        /**
         * Returns the builder unchanged since both fields are optional.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
