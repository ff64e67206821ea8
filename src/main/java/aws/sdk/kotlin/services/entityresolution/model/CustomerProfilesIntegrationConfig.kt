/*
 * Pairs a domain ARN with an object type ARN, both of which must be non-null when build runs.
 * correctErrors lets an incomplete Builder build without throwing.
 */
package aws.sdk.kotlin.services.entityresolution.model

import aws.smithy.kotlin.runtime.SdkDsl

/** The Customer Profiles domain and object type that matching output is written to. */
public class CustomerProfilesIntegrationConfig private constructor(builder: Builder) {
    /**
     * Throws IllegalArgumentException with this message if domainArn was not set; objectTypeArn is
     * checked next in declaration order, so a builder missing both reports domainArn.
     */
    public val domainArn: kotlin.String = requireNotNull(builder.domainArn) { "A non-null value must be provided for domainArn" }
    public val objectTypeArn: kotlin.String = requireNotNull(builder.objectTypeArn) { "A non-null value must be provided for objectTypeArn" }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): CustomerProfilesIntegrationConfig = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var domainArn: kotlin.String? = null
        public var objectTypeArn: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): CustomerProfilesIntegrationConfig = CustomerProfilesIntegrationConfig(this)

        /**
         * Fills each missing ARN with an empty string; e.g. with domainArn set and objectTypeArn
         * null, build then yields the given domainArn and an empty objectTypeArn.
         */
        internal fun correctErrors(): Builder {
            if (domainArn == null) domainArn = ""
            if (objectTypeArn == null) objectTypeArn = ""
            return this
        }
    }
}
