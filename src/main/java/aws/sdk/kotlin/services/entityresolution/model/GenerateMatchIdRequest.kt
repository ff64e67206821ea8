/*
 * Carries the workflow name, processing type and records to send when generating match IDs, built
 * once from a Builder.
 */
package aws.sdk.kotlin.services.entityresolution.model

import aws.smithy.kotlin.runtime.SdkDsl

/** Input for generating match IDs for records. */
public class GenerateMatchIdRequest private constructor(builder: Builder) {
    public val workflowName: kotlin.String? = builder.workflowName
    /**
     * A ProcessingType value, null if never set on the builder.
     */
    public val processingType: ProcessingType? = builder.processingType
    /**
     * Neither the list nor its size is checked here, and a null list stays distinct from an empty
     * one.
     */
    public val records: kotlin.collections.List<Record>? = builder.records

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): GenerateMatchIdRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var workflowName: kotlin.String? = null
        public var processingType: ProcessingType? = null
        public var records: kotlin.collections.List<Record>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): GenerateMatchIdRequest = GenerateMatchIdRequest(this)

        /**
         * No required fields, so the builder comes back unchanged.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
