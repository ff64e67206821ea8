/*
 * Pairs a matchId with a list of MatchedRecord values. The companion invoke block sets both
 * nullable fields on a Builder, and build copies them into read-only properties without checks.
 */
package aws.sdk.kotlin.services.entityresolution.model

import aws.smithy.kotlin.runtime.SdkDsl

/** A group of records that matched. */
public class MatchGroup private constructor(builder: Builder) {
    public val matchId: kotlin.String? = builder.matchId
    public val records: List<MatchedRecord>? = builder.records

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): MatchGroup = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var matchId: kotlin.String? = null
        public var records: List<MatchedRecord>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): MatchGroup = MatchGroup(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
