/*
 * Summarizes a schema mapping with creation and update instants, a flag for attached workflows,
 * its ARN and its name. Every field is optional, so build never throws for missing values.
 */
package aws.sdk.kotlin.services.entityresolution.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

/** Summary of a schema mapping. */
public class SchemaMappingSummary private constructor(builder: Builder) {
    /**
     * Instant is the runtime's timestamp type; null means no time was set.
     */
    public val createdAt: Instant? = builder.createdAt
    /**
     * Null means the flag was not set, which is distinct from false.
     */
    public val hasWorkflows: kotlin.Boolean? = builder.hasWorkflows
    public val schemaArn: kotlin.String? = builder.schemaArn
    public val schemaName: kotlin.String? = builder.schemaName
    public val updatedAt: Instant? = builder.updatedAt

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): SchemaMappingSummary = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var createdAt: Instant? = null
        public var hasWorkflows: kotlin.Boolean? = null
        public var schemaArn: kotlin.String? = null
        public var schemaName: kotlin.String? = null
        public var updatedAt: Instant? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): SchemaMappingSummary = SchemaMappingSummary(this)

        /**
         * Nothing is required, so the builder is returned unchanged.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
