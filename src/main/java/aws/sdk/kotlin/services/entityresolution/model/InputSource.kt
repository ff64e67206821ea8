/*
 * Describes one input source of a matching workflow, filled through the companion invoke block;
 * the constructor requires both inputSourceArn and schemaName and leaves applyNormalization
 * nullable.
 */
package aws.sdk.kotlin.services.entityresolution.model

import aws.smithy.kotlin.runtime.SdkDsl

/** An input source of a matching workflow. */
public class InputSource private constructor(builder: Builder) {
    public val inputSourceArn: kotlin.String = requireNotNull(builder.inputSourceArn) { "A non-null value must be provided for inputSourceArn" }
    /**
     * This is checked after inputSourceArn, so when both are missing the exception message names
     * inputSourceArn.
     */
    public val schemaName: kotlin.String = requireNotNull(builder.schemaName) { "A non-null value must be provided for schemaName" }
    public val applyNormalization: kotlin.Boolean? = builder.applyNormalization

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): InputSource = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var inputSourceArn: kotlin.String? = null
        public var schemaName: kotlin.String? = null
        public var applyNormalization: kotlin.Boolean? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): InputSource = InputSource(this)

        internal fun correctErrors(): Builder {
            // Each missing required string becomes empty, so build passes both null checks.
            if (inputSourceArn == null) inputSourceArn = ""
            if (schemaName == null) schemaName = ""
            return this
        }
    }
}
