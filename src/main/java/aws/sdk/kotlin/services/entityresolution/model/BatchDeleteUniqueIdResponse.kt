/*
 * Collects a batch delete outcome: the IDs deleted, the IDs listed as disconnected, per-ID errors
 * and an overall status. Each is nullable and taken from the Builder at build time.
 */
package aws.sdk.kotlin.services.entityresolution.model

import aws.smithy.kotlin.runtime.SdkDsl

/** Output of deleting unique IDs from a matching workflow. */
public class BatchDeleteUniqueIdResponse private constructor(builder: Builder) {
    public val deleted: kotlin.collections.List<DeletedUniqueId>? = builder.deleted
    public val disconnectedUniqueIds: kotlin.collections.List<kotlin.String>? = builder.disconnectedUniqueIds
    public val errors: kotlin.collections.List<DeleteUniqueIdError>? = builder.errors
    /**
     * A DeleteUniqueIdStatus, whose fromValue turns an unrecognised string into SdkUnknown rather
     * than failing.
     */
    public val status: DeleteUniqueIdStatus? = builder.status

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): BatchDeleteUniqueIdResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var deleted: kotlin.collections.List<DeletedUniqueId>? = null
        public var disconnectedUniqueIds: kotlin.collections.List<kotlin.String>? = null
        public var errors: kotlin.collections.List<DeleteUniqueIdError>? = null
        public var status: DeleteUniqueIdStatus? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): BatchDeleteUniqueIdResponse = BatchDeleteUniqueIdResponse(this)

        /**
         * Returns the builder untouched because every property may be null.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
