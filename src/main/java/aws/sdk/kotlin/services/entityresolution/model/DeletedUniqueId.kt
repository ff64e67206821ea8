/*
 * Holds one unique ID that a batch delete removed, as a nullable string taken from the Builder.
 */
package aws.sdk.kotlin.services.entityresolution.model

import aws.smithy.kotlin.runtime.SdkDsl

/** A unique ID that was deleted. */
public class DeletedUniqueId private constructor(builder: Builder) {
    public val uniqueId: kotlin.String? = builder.uniqueId

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): DeletedUniqueId = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var uniqueId: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): DeletedUniqueId = DeletedUniqueId(this)

        /**
         * Nothing to correct, so the builder is returned as is.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
