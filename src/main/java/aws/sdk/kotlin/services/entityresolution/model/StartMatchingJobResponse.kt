/*
 * Carries the optional job ID of a started matching job, set through a Builder and read once when
 * build constructs the object.
 */
package aws.sdk.kotlin.services.entityresolution.model

import aws.smithy.kotlin.runtime.SdkDsl

/** Output of starting a matching job. */
public class StartMatchingJobResponse private constructor(builder: Builder) {
    public val jobId: kotlin.String? = builder.jobId

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): StartMatchingJobResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var jobId: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): StartMatchingJobResponse = StartMatchingJobResponse(this)

        /**
         * There is no required member, so no field is altered.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
