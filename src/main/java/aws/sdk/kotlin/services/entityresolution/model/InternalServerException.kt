/*
 * Defines an exception built through a DSL: the companion invoke block sets the Builder's message,
 * and the private constructor passes that possibly null message to EntityResolutionException. The
 * builder holds no other state.
 */
package aws.sdk.kotlin.services.entityresolution.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The service encountered an internal error.
 */
public class InternalServerException private constructor(builder: Builder) : EntityResolutionException(builder.message) {
    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): InternalServerException = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var message: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): InternalServerException = InternalServerException(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
