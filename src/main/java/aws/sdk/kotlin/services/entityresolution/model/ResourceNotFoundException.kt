/*
 * Raised for an absent resource and built through the same invoke-and-build DSL as the model
 * classes. The builder's message, which may be null, goes straight to the
 * EntityResolutionException constructor.
 */
package aws.sdk.kotlin.services.entityresolution.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The requested resource could not be found.
 */
public class ResourceNotFoundException private constructor(builder: Builder) : EntityResolutionException(builder.message) {
    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ResourceNotFoundException = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var message: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ResourceNotFoundException = ResourceNotFoundException(this)

        /**
         * Has no required field, so nothing is corrected.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
