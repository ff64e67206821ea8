/*
 * Holds the provider settings of an ID namespace: a required providerServiceArn and an optional
 * providerConfiguration held as a smithy Document. The companion invoke block fills a Builder, and
 * build passes it to the private constructor, which throws if the ARN is null.
 */
package aws.sdk.kotlin.services.entityresolution.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.content.Document

/** Provider settings of an ID namespace. */
public class NamespaceProviderProperties private constructor(builder: Builder) {
    public val providerServiceArn: kotlin.String = requireNotNull(builder.providerServiceArn) { "A non-null value must be provided for providerServiceArn" }
    public val providerConfiguration: Document? = builder.providerConfiguration

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): NamespaceProviderProperties = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var providerServiceArn: kotlin.String? = null
        public var providerConfiguration: Document? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): NamespaceProviderProperties = NamespaceProviderProperties(this)

        internal fun correctErrors(): Builder {
            // A missing ARN becomes an empty string, so build passes the null check.
            if (providerServiceArn == null) providerServiceArn = ""
            return this
        }
    }
}
