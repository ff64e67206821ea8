/*
 * Carries the result of a schema-mapping update as four nullable read-only properties, each copied
 * once from the builder when build runs through the companion invoke.
 */
package aws.sdk.kotlin.services.entityresolution.model

import aws.smithy.kotlin.runtime.SdkDsl

/** Output of updating a schema mapping. */
public class UpdateSchemaMappingResponse private constructor(builder: Builder) {
    public val description: kotlin.String? = builder.description
    /**
     * Stores the builder's list reference as it is.
     */
    public val mappedInputFields: kotlin.collections.List<SchemaInputAttribute>? = builder.mappedInputFields
    public val schemaArn: kotlin.String? = builder.schemaArn
    public val schemaName: kotlin.String? = builder.schemaName

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): UpdateSchemaMappingResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var description: kotlin.String? = null
        public var mappedInputFields: kotlin.collections.List<SchemaInputAttribute>? = null
        public var schemaArn: kotlin.String? = null
        public var schemaName: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): UpdateSchemaMappingResponse = UpdateSchemaMappingResponse(this)

        /**
         * Runs before build and returns the builder unchanged, so unset fields remain null.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
