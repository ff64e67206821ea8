/*
 * Holds the single required S3 path for intermediate data; the companion invoke block sets it on a
 * Builder, and build throws IllegalArgumentException if it is still null.
 */
package aws.sdk.kotlin.services.entityresolution.model

import aws.smithy.kotlin.runtime.SdkDsl

/** The S3 path for intermediate provider data. */
public class IntermediateSourceConfiguration private constructor(builder: Builder) {
    public val intermediateS3Path: kotlin.String = requireNotNull(builder.intermediateS3Path) { "A non-null value must be provided for intermediateS3Path" }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): IntermediateSourceConfiguration = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var intermediateS3Path: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): IntermediateSourceConfiguration = IntermediateSourceConfiguration(this)

        internal fun correctErrors(): Builder {
            // Setting an empty string for a missing path lets a following build succeed instead of
            // throwing.
            if (intermediateS3Path == null) intermediateS3Path = ""
            return this
        }
    }
}
