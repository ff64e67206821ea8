/*
 * Returns match groups and failed records from a match ID request, as two nullable lists taken
 * from the Builder.
 */
package aws.sdk.kotlin.services.entityresolution.model

import aws.smithy.kotlin.runtime.SdkDsl

/** Output of generating match IDs for records. */
public class GenerateMatchIdResponse private constructor(builder: Builder) {
    /**
     * Holds FailedRecord entries, apart from matchGroups; either list may be null.
     */
    public val failedRecords: kotlin.collections.List<FailedRecord>? = builder.failedRecords
    public val matchGroups: kotlin.collections.List<MatchGroup>? = builder.matchGroups

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): GenerateMatchIdResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var failedRecords: kotlin.collections.List<FailedRecord>? = null
        public var matchGroups: kotlin.collections.List<MatchGroup>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): GenerateMatchIdResponse = GenerateMatchIdResponse(this)

        /**
         * Returns the builder unchanged because both lists are optional.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
