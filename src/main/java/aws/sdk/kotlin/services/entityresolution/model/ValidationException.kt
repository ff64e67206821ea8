/*
 * Defines the service's validation error as an EntityResolutionException whose only data is an
 * optional message. The message is supplied through a builder and passed straight to the base
 * constructor.
 */
package aws.sdk.kotlin.services.entityresolution.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The input fails to satisfy the constraints specified by the service.
 */
public class ValidationException private constructor(builder: Builder) : EntityResolutionException(builder.message) {
    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ValidationException = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var message: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ValidationException = ValidationException(this)

        /**
         * Returns the builder unchanged, so a null message stays null.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
