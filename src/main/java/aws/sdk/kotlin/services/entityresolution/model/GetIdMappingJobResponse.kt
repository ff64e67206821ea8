/*
 * Reports an ID mapping job's state: its ID, status, start and end times, metrics, error details
 * and output sources. Times use the smithy runtime Instant type, and every property is nullable
 * and taken from the Builder at build time.
 */
package aws.sdk.kotlin.services.entityresolution.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

/** Output of getting the status of an ID mapping job. */
public class GetIdMappingJobResponse private constructor(builder: Builder) {
    /**
     * An Instant from the smithy runtime, not java.time; null is allowed when no end time was set.
     */
    public val endTime: Instant? = builder.endTime
    /**
     * ErrorDetails holding the job's error message; nothing here ties its presence to status.
     */
    public val errorDetails: ErrorDetails? = builder.errorDetails
    public val jobId: kotlin.String? = builder.jobId
    public val metrics: JobMetrics? = builder.metrics
    public val outputSourceConfig: kotlin.collections.List<JobOutputSource>? = builder.outputSourceConfig
    public val startTime: Instant? = builder.startTime
    public val status: JobStatus? = builder.status

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): GetIdMappingJobResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var endTime: Instant? = null
        public var errorDetails: ErrorDetails? = null
        public var jobId: kotlin.String? = null
        public var metrics: JobMetrics? = null
        public var outputSourceConfig: kotlin.collections.List<JobOutputSource>? = null
        public var startTime: Instant? = null
        public var status: JobStatus? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): GetIdMappingJobResponse = GetIdMappingJobResponse(this)

        /**
         * Returns this unchanged, as none of the seven properties is required.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
