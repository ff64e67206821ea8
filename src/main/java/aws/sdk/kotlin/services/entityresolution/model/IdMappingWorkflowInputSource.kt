/*
 * Describes one input source of an ID mapping workflow, filled through the companion invoke block;
 * inputSourceArn is required, while schemaName and type may be null.
 */
package aws.sdk.kotlin.services.entityresolution.model

import aws.smithy.kotlin.runtime.SdkDsl

/** An input source of an ID mapping workflow. */
public class IdMappingWorkflowInputSource private constructor(builder: Builder) {
    /**
     * Throws IllegalArgumentException with this message when build runs while inputSourceArn is
     * null.
     */
    public val inputSourceArn: kotlin.String = requireNotNull(builder.inputSourceArn) { "A non-null value must be provided for inputSourceArn" }
    public val schemaName: kotlin.String? = builder.schemaName
    public val type: IdNamespaceType? = builder.type

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): IdMappingWorkflowInputSource = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var inputSourceArn: kotlin.String? = null
        public var schemaName: kotlin.String? = null
        public var type: IdNamespaceType? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): IdMappingWorkflowInputSource = IdMappingWorkflowInputSource(this)

        internal fun correctErrors(): Builder {
            // Sets an empty string when the ARN is missing, so a later build passes the required
            // check instead of throwing.
            if (inputSourceArn == null) inputSourceArn = ""
            return this
        }
    }
}
