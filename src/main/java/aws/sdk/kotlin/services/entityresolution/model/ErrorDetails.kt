/*
 * Wraps the error message of a failed job in a builder-built object with one nullable property.
 */
package aws.sdk.kotlin.services.entityresolution.model

import aws.smithy.kotlin.runtime.SdkDsl

/** Error information for a failed job. */
public class ErrorDetails private constructor(builder: Builder) {
    /**
     * Null when no message was set; build does not require it.
     */
    public val errorMessage: kotlin.String? = builder.errorMessage

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ErrorDetails = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var errorMessage: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ErrorDetails = ErrorDetails(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
