/*
 * Describes one input source of an ID namespace, set through the companion invoke block; build
 * throws if inputSourceArn is null, while schemaName may stay null.
 */
package aws.sdk.kotlin.services.entityresolution.model

import aws.smithy.kotlin.runtime.SdkDsl

/** An input source of an ID namespace. */
public class IdNamespaceInputSource private constructor(builder: Builder) {
    /**
     * requireNotNull turns the nullable builder value into a non-null String or fails the build.
     */
    public val inputSourceArn: kotlin.String = requireNotNull(builder.inputSourceArn) { "A non-null value must be provided for inputSourceArn" }
    public val schemaName: kotlin.String? = builder.schemaName

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): IdNamespaceInputSource = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var inputSourceArn: kotlin.String? = null
        public var schemaName: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): IdNamespaceInputSource = IdNamespaceInputSource(this)

        internal fun correctErrors(): Builder {
            // An unset ARN becomes an empty string here, which lets the constructor's
            // requireNotNull check pass.
            if (inputSourceArn == null) inputSourceArn = ""
            return this
        }
    }
}
