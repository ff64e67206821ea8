/*
 * Carries a job's record counts as nullable Ints, set through the companion invoke block and
 * copied once into read-only properties by build.
 */
package aws.sdk.kotlin.services.entityresolution.model

import aws.smithy.kotlin.runtime.SdkDsl

/** Record counts of a job. */
public class JobMetrics private constructor(builder: Builder) {
    /**
     * Each count is nullable, so null means the value was not set, which is different from a count
     * of zero.
     */
    public val inputRecords: kotlin.Int? = builder.inputRecords
    public val matchIDs: kotlin.Int? = builder.matchIDs
    public val recordsNotProcessed: kotlin.Int? = builder.recordsNotProcessed
    public val totalRecordsProcessed: kotlin.Int? = builder.totalRecordsProcessed

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): JobMetrics = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var inputRecords: kotlin.Int? = null
        public var matchIDs: kotlin.Int? = null
        public var recordsNotProcessed: kotlin.Int? = null
        public var totalRecordsProcessed: kotlin.Int? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): JobMetrics = JobMetrics(this)

        /**
         * There is nothing to correct since no count is required; the same builder is returned.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
