/*
 * Defines the error for a request over a service limit; the Builder's message goes to
 * EntityResolutionException as the exception message, and no cause is set.
 */
package aws.sdk.kotlin.services.entityresolution.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The request exceeded a service limit.
 */
public class ExceedsLimitException private constructor(builder: Builder) : EntityResolutionException(builder.message) {
    public companion object {
        /**
         * Runs block on a fresh Builder and then builds, e.g. ExceedsLimitException { message =
         * "m" }.
         */
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ExceedsLimitException = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var message: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ExceedsLimitException = ExceedsLimitException(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
