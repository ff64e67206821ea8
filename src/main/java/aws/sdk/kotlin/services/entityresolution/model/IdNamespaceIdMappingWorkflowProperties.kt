/*
 * Records the ID mapping workflow settings of an ID namespace: a required idMappingType and
 * optional namespace provider and rule-based properties. Fields pass from the companion invoke
 * block through the Builder to the private constructor, which checks the one required field.
 */
package aws.sdk.kotlin.services.entityresolution.model

import aws.smithy.kotlin.runtime.SdkDsl

/** ID mapping workflow settings of an ID namespace. */
public class IdNamespaceIdMappingWorkflowProperties private constructor(builder: Builder) {
    /**
     * build throws IllegalArgumentException here if idMappingType was left null.
     */
    public val idMappingType: IdMappingType = requireNotNull(builder.idMappingType) { "A non-null value must be provided for idMappingType" }
    public val providerProperties: NamespaceProviderProperties? = builder.providerProperties
    public val ruleBasedProperties: NamespaceRuleBasedProperties? = builder.ruleBasedProperties

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): IdNamespaceIdMappingWorkflowProperties = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var idMappingType: IdMappingType? = null
        public var providerProperties: NamespaceProviderProperties? = null
        public var ruleBasedProperties: NamespaceRuleBasedProperties? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): IdNamespaceIdMappingWorkflowProperties = IdNamespaceIdMappingWorkflowProperties(this)

        internal fun correctErrors(): Builder {
            // Fills a missing type with SdkUnknown("no value provided") so that a following build
            // succeeds.
            if (idMappingType == null) idMappingType = IdMappingType.SdkUnknown("no value provided")
            return this
        }
    }
}
