/*
 * Defines the error for a request that conflicts with the resource's current state; the Builder's
 * message is handed to EntityResolutionException as the exception message, with no cause.
 */
package aws.sdk.kotlin.services.entityresolution.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The request conflicts with the current state of the resource.
 */
public class ConflictException private constructor(builder: Builder) : EntityResolutionException(builder.message) {
    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ConflictException = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var message: kotlin.String? = null

        @PublishedApi
        internal constructor()

        /**
         * Internal but published so the inline companion invoke can call it; a builder with a null
         * message gives an exception whose message is null.
         */
        @PublishedApi
        internal fun build(): ConflictException = ConflictException(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
