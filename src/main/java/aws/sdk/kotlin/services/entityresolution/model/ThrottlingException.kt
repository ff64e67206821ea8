/*
 * Raised when a request is throttled. The optional message set on its Builder is handed to the
 * EntityResolutionException constructor during build.
 */
package aws.sdk.kotlin.services.entityresolution.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The request was denied due to request throttling.
 */
public class ThrottlingException private constructor(builder: Builder) : EntityResolutionException(builder.message) {
    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ThrottlingException = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * May stay null; no default text is supplied here.
         */
        public var message: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ThrottlingException = ThrottlingException(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
