/*
 * Holds an immutable summary of five required values and is created only through its nested
 * mutable Builder. The companion invoke and copy each run a configuration block on a Builder and
 * then call build, which hands the Builder to the private constructor. There requireNotNull throws
 * IllegalArgumentException naming the first field still null. copy seeds the Builder from an
 * existing instance, so fields the block leaves alone carry over, and equals, hashCode and
 * toString all walk the five fields in the same order.
 */
package aws.sdk.kotlin.services.entityresolution.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Provides a summary of a ProviderService.
 */
public class ProviderServiceSummary private constructor(builder: Builder) {
    /**
     * Describes the name of the provider.
     */
    public val providerName: kotlin.String = requireNotNull(builder.providerName) { "A non-null value must be provided for providerName" }

    /**
     * Describes the ARN of the ProviderService.
     */
    public val providerServiceArn: kotlin.String = requireNotNull(builder.providerServiceArn) { "A non-null value must be provided for providerServiceArn" }

    /**
     * Describes the ProviderService name that is displayed.
     */
    public val providerServiceDisplayName: kotlin.String = requireNotNull(builder.providerServiceDisplayName) { "A non-null value must be provided for providerServiceDisplayName" }

    /**
     * Describes the name of the ProviderService.
     */
    public val providerServiceName: kotlin.String = requireNotNull(builder.providerServiceName) { "A non-null value must be provided for providerServiceName" }

    /**
     * Defines the type of the ProviderService.
     */
    public val providerServiceType: aws.sdk.kotlin.services.entityresolution.model.ServiceType = requireNotNull(builder.providerServiceType) { "A non-null value must be provided for providerServiceType" }

    /**
     * Invoking the class name with a block, as in ProviderServiceSummary { providerName = ... },
     * routes through this operator, and build fails unless the block sets all five fields.
     */
    public companion object {
        public inline operator fun invoke(block: aws.sdk.kotlin.services.entityresolution.model.ProviderServiceSummary.Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.entityresolution.model.ProviderServiceSummary = aws.sdk.kotlin.services.entityresolution.model.ProviderServiceSummary.Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("ProviderServiceSummary(")
        append("providerName=$providerName,")
        append("providerServiceArn=$providerServiceArn,")
        append("providerServiceDisplayName=$providerServiceDisplayName,")
        append("providerServiceName=$providerServiceName,")
        append("providerServiceType=$providerServiceType")
        append(")")
    }

    /**
     * Folds the five field hashes as (((a*31+b)*31+c)*31+d)*31+e in Int arithmetic, which wraps
     * silently on overflow; it uses the same fields as equals, so equal instances hash alike.
     */
    override fun hashCode(): kotlin.Int {
        var result = providerName.hashCode()
        result = 31 * result + (providerServiceArn.hashCode())
        result = 31 * result + (providerServiceDisplayName.hashCode())
        result = 31 * result + (providerServiceName.hashCode())
        result = 31 * result + (providerServiceType.hashCode())
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Exact class comparison rejects any other type; the class is not open, so this matches an
        // is check.
        if (other == null || this::class != other::class) return false

        other as ProviderServiceSummary

        if (providerName != other.providerName) return false
        if (providerServiceArn != other.providerServiceArn) return false
        if (providerServiceDisplayName != other.providerServiceDisplayName) return false
        if (providerServiceName != other.providerServiceName) return false
        if (providerServiceType != other.providerServiceType) return false

        return true
    }

    /**
     * With the default empty block this returns a new instance equal to this one; the block may
     * overwrite any field before build rechecks all five for null.
     */
    public inline fun copy(block: aws.sdk.kotlin.services.entityresolution.model.ProviderServiceSummary.Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.entityresolution.model.ProviderServiceSummary = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * Describes the name of the provider.
         */
        public var providerName: kotlin.String? = null

        /**
         * Describes the ARN of the ProviderService.
         */
        public var providerServiceArn: kotlin.String? = null

        /**
         * Describes the ProviderService name that is displayed.
         */
        public var providerServiceDisplayName: kotlin.String? = null

        /**
         * Describes the name of the ProviderService.
         */
        public var providerServiceName: kotlin.String? = null

        /**
         * Defines the type of the ProviderService.
         */
        public var providerServiceType: aws.sdk.kotlin.services.entityresolution.model.ServiceType? = null

        // @PublishedApi lets the public inline invoke and copy call these internal members from
        // callers' code.
        @PublishedApi
        internal constructor()

        // Copies every field from an existing summary, so a Builder made here would pass build
        // unchanged.
        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.entityresolution.model.ProviderServiceSummary) : this() {
            this.providerName = x.providerName
            this.providerServiceArn = x.providerServiceArn
            this.providerServiceDisplayName = x.providerServiceDisplayName
            this.providerServiceName = x.providerServiceName
            this.providerServiceType = x.providerServiceType
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.entityresolution.model.ProviderServiceSummary = ProviderServiceSummary(this)

        // Fills each null field and returns the same Builder, so a following build cannot fail on
        // null. String fields get an empty string and providerServiceType gets
        // ServiceType.SdkUnknown carrying the text no value provided, while fields already set are
        // kept.
        internal fun correctErrors(): Builder {
            if (providerName == null) { providerName = "" }
            if (providerServiceArn == null) { providerServiceArn = "" }
            if (providerServiceDisplayName == null) { providerServiceDisplayName = "" }
            if (providerServiceName == null) { providerServiceName = "" }
            if (providerServiceType == null) { providerServiceType = aws.sdk.kotlin.services.entityresolution.model.ServiceType.SdkUnknown("no value provided") }
            return this
        }
    }
}
