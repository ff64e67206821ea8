/*
 * Pairs a unique ID with the error type reported for it when a delete fails; both are nullable
 * strings taken from the Builder.
 */
package aws.sdk.kotlin.services.entityresolution.model

import aws.smithy.kotlin.runtime.SdkDsl

/** A unique ID that could not be deleted, with the reason. */
public class DeleteUniqueIdError private constructor(builder: Builder) {
    public val uniqueId: kotlin.String? = builder.uniqueId
    /**
     * A plain string rather than an enum, so any value is kept exactly as set.
     */
    public val errorType: kotlin.String? = builder.errorType

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): DeleteUniqueIdError = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var uniqueId: kotlin.String? = null
        public var errorType: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): DeleteUniqueIdError = DeleteUniqueIdError(this)

        /**
         * Returns the builder unchanged since neither field is required.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
