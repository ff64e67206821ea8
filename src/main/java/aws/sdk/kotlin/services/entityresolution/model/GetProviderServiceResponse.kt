/*
 * Holds the result of a get-provider-service call as an immutable value. A Builder collects
 * thirteen fields, and build() passes it to the private constructor. That constructor rejects the
 * Builder if any of the six required fields is still null: anonymizedOutput, the four provider
 * name and ARN strings, and providerServiceType. The companion invoke and copy both run a DSL
 * block on a Builder and then build it. correctErrors can first fill the required fields with
 * placeholder values, so a partly filled Builder still builds. equals, hashCode and toString all
 * cover the same thirteen fields in the same order.
 */
package aws.sdk.kotlin.services.entityresolution.model

/**
 * The constructor is private, so an instance can only be made through Builder.build. Each property
 * is read once from the Builder here, so reassigning that Builder's properties later does not
 * change this instance.
 */
public class GetProviderServiceResponse private constructor(builder: aws.sdk.kotlin.services.entityresolution.model.GetProviderServiceResponse.Builder) {
    /**
     * Required: if the Builder holds null, requireNotNull throws IllegalArgumentException with the
     * quoted message. The other five non-nullable properties below follow the same rule.
     */
    public val anonymizedOutput: kotlin.Boolean = requireNotNull(builder.anonymizedOutput) { "A non-null value must be provided for anonymizedOutput" }

    /**
     * An object that displays the schema configuration related to the provider service.
     */
    public val providerComponentSchema: aws.sdk.kotlin.services.entityresolution.model.ProviderComponentSchema? = builder.providerComponentSchema

    /**
     * An object that displays the configuration parameters related to the provider service that need to be filled in to create a <code>ProviderService</code> object.
     */
    public val providerConfigurationDefinition: aws.smithy.kotlin.runtime.content.Document? = builder.providerConfigurationDefinition

    /**
     * Optional, like every nullable property here: a null in the Builder passes straight through
     * and nothing is checked.
     */
    public val providerEndpointConfiguration: aws.sdk.kotlin.services.entityresolution.model.ProviderEndpointConfiguration? = builder.providerEndpointConfiguration

    /**
     * An untyped Document value, unlike the typed model classes beside it;
     * providerConfigurationDefinition and providerJobConfiguration are the same kind.
     */
    public val providerEntityOutputDefinition: aws.smithy.kotlin.runtime.content.Document? = builder.providerEntityOutputDefinition

    public val providerIdNameSpaceConfiguration: aws.sdk.kotlin.services.entityresolution.model.ProviderIdNameSpaceConfiguration? = builder.providerIdNameSpaceConfiguration

    public val providerIntermediateDataAccessConfiguration: aws.sdk.kotlin.services.entityresolution.model.ProviderIntermediateDataAccessConfiguration? = builder.providerIntermediateDataAccessConfiguration

    public val providerJobConfiguration: aws.smithy.kotlin.runtime.content.Document? = builder.providerJobConfiguration

    /**
     * Returns the name of the third party in the data integration of AWS Entity Resolution.
     */
    public val providerName: kotlin.String = requireNotNull(builder.providerName) { "A non-null value must be provided for providerName" }

    /**
     * Returns the ARN of the third party in the data integration of AWS Entity Resolution.
     */
    public val providerServiceArn: kotlin.String = requireNotNull(builder.providerServiceArn) { "A non-null value must be provided for providerServiceArn" }

    /**
     * Returns the display name of the name of the third party in the data integration of AWS Entity Resolution.
     */
    public val providerServiceDisplayName: kotlin.String = requireNotNull(builder.providerServiceDisplayName) { "A non-null value must be provided for providerServiceDisplayName" }

    /**
     * Returns the name of the service provider in the data integration of AWS Entity Resolution.
     */
    public val providerServiceName: kotlin.String = requireNotNull(builder.providerServiceName) { "A non-null value must be provided for providerServiceName" }

    /**
     * Returns the type of the service provider.
     */
    public val providerServiceType: aws.sdk.kotlin.services.entityresolution.model.ServiceType = requireNotNull(builder.providerServiceType) { "A non-null value must be provided for providerServiceType" }

    public companion object {
        /**
         * Lets callers write GetProviderServiceResponse { providerName = ... }. A fresh Builder
         * runs the block, then build() applies the required-field checks, so a block that leaves
         * providerServiceType unset throws.
         */
        public operator fun invoke(block: aws.sdk.kotlin.services.entityresolution.model.GetProviderServiceResponse.Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.entityresolution.model.GetProviderServiceResponse = aws.sdk.kotlin.services.entityresolution.model.GetProviderServiceResponse.Builder().apply(block).build()
    }

    /**
     * Prints every field, with optional ones shown as null when unset. Fields are separated by
     * commas with no spaces, and the last field has no trailing comma. Nested values and Documents
     * print through their own toString.
     */
    override fun toString(): kotlin.String = buildString {
        append("GetProviderServiceResponse(")
        append("anonymizedOutput=$anonymizedOutput,")
        append("providerComponentSchema=$providerComponentSchema,")
        append("providerConfigurationDefinition=$providerConfigurationDefinition,")
        append("providerEndpointConfiguration=$providerEndpointConfiguration,")
        append("providerEntityOutputDefinition=$providerEntityOutputDefinition,")
        append("providerIdNameSpaceConfiguration=$providerIdNameSpaceConfiguration,")
        append("providerIntermediateDataAccessConfiguration=$providerIntermediateDataAccessConfiguration,")
        append("providerJobConfiguration=$providerJobConfiguration,")
        append("providerName=$providerName,")
        append("providerServiceArn=$providerServiceArn,")
        append("providerServiceDisplayName=$providerServiceDisplayName,")
        append("providerServiceName=$providerServiceName,")
        append("providerServiceType=$providerServiceType")
        append(")")
    }

    /**
     * Combines the same thirteen fields that equals compares, multiplying by 31 at each step, so
     * equal objects hash equally. Null fields add 0, and Int arithmetic wraps on overflow without
     * error. Example: anonymizedOutput=false gives 1237, and a null providerComponentSchema then
     * makes it 1237*31+0 = 38347.
     */
    override fun hashCode(): kotlin.Int {
        var result = anonymizedOutput.hashCode()
        result = 31 * result + (providerComponentSchema?.hashCode() ?: 0)
        result = 31 * result + (providerConfigurationDefinition?.hashCode() ?: 0)
        result = 31 * result + (providerEndpointConfiguration?.hashCode() ?: 0)
        result = 31 * result + (providerEntityOutputDefinition?.hashCode() ?: 0)
        result = 31 * result + (providerIdNameSpaceConfiguration?.hashCode() ?: 0)
        result = 31 * result + (providerIntermediateDataAccessConfiguration?.hashCode() ?: 0)
        result = 31 * result + (providerJobConfiguration?.hashCode() ?: 0)
        result = 31 * result + (providerName.hashCode())
        result = 31 * result + (providerServiceArn.hashCode())
        result = 31 * result + (providerServiceDisplayName.hashCode())
        result = 31 * result + (providerServiceName.hashCode())
        result = 31 * result + (providerServiceType.hashCode())
        return result
    }

    /**
     * Compares field by field and returns false at the first field that differs. Nested values and
     * Documents are compared with their own equals.
     */
    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Requires the exact same runtime class, not just a compatible type.
        if (other == null || this::class != other::class) return false

        // Cast so the comparisons below can read other's properties; the class check above
        // guarantees it succeeds.
        other as aws.sdk.kotlin.services.entityresolution.model.GetProviderServiceResponse

        if (anonymizedOutput != other.anonymizedOutput) return false
        if (providerComponentSchema != other.providerComponentSchema) return false
        if (providerConfigurationDefinition != other.providerConfigurationDefinition) return false
        if (providerEndpointConfiguration != other.providerEndpointConfiguration) return false
        if (providerEntityOutputDefinition != other.providerEntityOutputDefinition) return false
        if (providerIdNameSpaceConfiguration != other.providerIdNameSpaceConfiguration) return false
        if (providerIntermediateDataAccessConfiguration != other.providerIntermediateDataAccessConfiguration) return false
        if (providerJobConfiguration != other.providerJobConfiguration) return false
        if (providerName != other.providerName) return false
        if (providerServiceArn != other.providerServiceArn) return false
        if (providerServiceDisplayName != other.providerServiceDisplayName) return false
        if (providerServiceName != other.providerServiceName) return false
        if (providerServiceType != other.providerServiceType) return false

        return true
    }

    /**
     * Starts a Builder from this instance's current values, applies the block on top, and builds a
     * new object. With the default empty block, the result equals this one. Nested objects are
     * shared, not deep-copied, because the Builder constructor only assigns references.
     */
    public fun copy(block: aws.sdk.kotlin.services.entityresolution.model.GetProviderServiceResponse.Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.entityresolution.model.GetProviderServiceResponse = aws.sdk.kotlin.services.entityresolution.model.GetProviderServiceResponse.Builder(this).apply(block).build()

    /**
     * Mutable holder whose properties are all nullable, so any subset can be set in any order.
     * Required fields are only enforced when build() hands this Builder to the response
     * constructor.
     */
    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder @PublishedApi internal constructor() {
        // Nullable here even though the built property is not; null means not yet set.
        public var anonymizedOutput: kotlin.Boolean? = null

        /**
         * An object that displays the schema configuration related to the provider service.
         */
        public var providerComponentSchema: aws.sdk.kotlin.services.entityresolution.model.ProviderComponentSchema? = null

        /**
         * An object that displays the configuration parameters related to the provider service that need to be filled in to create a <code>ProviderService</code> object.
         */
        public var providerConfigurationDefinition: aws.smithy.kotlin.runtime.content.Document? = null

        // Unlike three other typed fields, this one has no block-style setter below, so it can
        // only be assigned directly.
        public var providerEndpointConfiguration: aws.sdk.kotlin.services.entityresolution.model.ProviderEndpointConfiguration? = null

        public var providerEntityOutputDefinition: aws.smithy.kotlin.runtime.content.Document? = null

        public var providerIdNameSpaceConfiguration: aws.sdk.kotlin.services.entityresolution.model.ProviderIdNameSpaceConfiguration? = null

        public var providerIntermediateDataAccessConfiguration: aws.sdk.kotlin.services.entityresolution.model.ProviderIntermediateDataAccessConfiguration? = null

        // All three Document fields are set by direct assignment only.
        public var providerJobConfiguration: aws.smithy.kotlin.runtime.content.Document? = null

        /**
         * Returns the name of the third party in the data integration of AWS Entity Resolution.
         */
        public var providerName: kotlin.String? = null

        /**
         * Returns the ARN of the third party in the data integration of AWS Entity Resolution.
         */
        public var providerServiceArn: kotlin.String? = null

        /**
         * Returns the display name of the name of the third party in the data integration of AWS Entity Resolution.
         */
        public var providerServiceDisplayName: kotlin.String? = null

        /**
         * Returns the name of the service provider in the data integration of AWS Entity Resolution.
         */
        public var providerServiceName: kotlin.String? = null

        /**
         * Returns the type of the service provider.
         */
        public var providerServiceType: aws.sdk.kotlin.services.entityresolution.model.ServiceType? = null

        // Copy constructor used by copy(). It loads all thirteen values from an existing response,
        // so every field starts set and build() succeeds unless the copy block sets a required
        // field back to null.
        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.entityresolution.model.GetProviderServiceResponse) : this() {
            this.anonymizedOutput = x.anonymizedOutput
            this.providerComponentSchema = x.providerComponentSchema
            this.providerConfigurationDefinition = x.providerConfigurationDefinition
            this.providerEndpointConfiguration = x.providerEndpointConfiguration
            this.providerEntityOutputDefinition = x.providerEntityOutputDefinition
            this.providerIdNameSpaceConfiguration = x.providerIdNameSpaceConfiguration
            this.providerIntermediateDataAccessConfiguration = x.providerIntermediateDataAccessConfiguration
            this.providerJobConfiguration = x.providerJobConfiguration
            this.providerName = x.providerName
            this.providerServiceArn = x.providerServiceArn
            this.providerServiceDisplayName = x.providerServiceDisplayName
            this.providerServiceName = x.providerServiceName
            this.providerServiceType = x.providerServiceType
        }

        // Runs the required-field checks in the private constructor. Calling it twice with no
        // changes in between yields two distinct but equal objects.
        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.entityresolution.model.GetProviderServiceResponse = GetProviderServiceResponse(this)

        /**
         * An object that displays the schema configuration related to the provider service.
         */
        public fun providerComponentSchema(block: aws.sdk.kotlin.services.entityresolution.model.ProviderComponentSchema.Builder.() -> kotlin.Unit) {
            // Runs the block through the nested type's companion invoke and assigns the result.
            // This replaces any earlier value rather than editing it.
            this.providerComponentSchema = awsSdkKotlinServicesEntityresolutionModelProviderComponentSchemaDslBuilderRef.invoke(block)
        }

        // Same pattern as providerComponentSchema(block), but for
        // providerIdNameSpaceConfiguration.
        public fun providerIdNameSpaceConfiguration(block: aws.sdk.kotlin.services.entityresolution.model.ProviderIdNameSpaceConfiguration.Builder.() -> kotlin.Unit) {
            this.providerIdNameSpaceConfiguration = awsSdkKotlinServicesEntityresolutionModelProviderIdNameSpaceConfigurationDslBuilderRef.invoke(block)
        }

        // Same pattern again, for providerIntermediateDataAccessConfiguration.
        public fun providerIntermediateDataAccessConfiguration(block: aws.sdk.kotlin.services.entityresolution.model.ProviderIntermediateDataAccessConfiguration.Builder.() -> kotlin.Unit) {
            this.providerIntermediateDataAccessConfiguration = awsSdkKotlinServicesEntityresolutionModelProviderIntermediateDataAccessConfigurationDslBuilderRef.invoke(block)
        }

        // Fills every required field that is still null with a placeholder, so a later build()
        // does not throw. Fields already set and all optional fields are left as they are. It
        // returns this Builder, so calls can be chained as correctErrors().build().
        internal fun correctErrors(): aws.sdk.kotlin.services.entityresolution.model.GetProviderServiceResponse.Builder {
            if (anonymizedOutput == null) {
                anonymizedOutput = false
            }
            // Each missing required string becomes an empty string.
            if (providerName == null) {
                providerName = ""
            }
            if (providerServiceArn == null) {
                providerServiceArn = ""
            }
            if (providerServiceDisplayName == null) {
                providerServiceDisplayName = ""
            }
            if (providerServiceName == null) {
                providerServiceName = ""
            }
            // A missing type becomes ServiceType.SdkUnknown with the fixed text shown. It is the
            // only placeholder here that is neither false nor an empty string.
            if (providerServiceType == null) {
                providerServiceType = aws.sdk.kotlin.services.entityresolution.model.ServiceType.SdkUnknown("no value provided")
            }
            // Returning the same Builder rather than a copy means the placeholders stay in it for
            // any later build.
            return this
        }
    }
}
