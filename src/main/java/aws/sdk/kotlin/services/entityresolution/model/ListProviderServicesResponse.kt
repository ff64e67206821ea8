/*
 * Holds a page of provider service summaries and a nextToken string. Fields are set on a Builder
 * inside the companion invoke block, and build copies them into read-only properties. Both may be
 * null, and correctErrors leaves them untouched.
 */
package aws.sdk.kotlin.services.entityresolution.model

import aws.smithy.kotlin.runtime.SdkDsl

/** Output of listing provider services. */
public class ListProviderServicesResponse private constructor(builder: Builder) {
    public val nextToken: kotlin.String? = builder.nextToken
    public val providerServiceSummaries: kotlin.collections.List<ProviderServiceSummary>? = builder.providerServiceSummaries

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ListProviderServicesResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var nextToken: kotlin.String? = null
        public var providerServiceSummaries: kotlin.collections.List<ProviderServiceSummary>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ListProviderServicesResponse = ListProviderServicesResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
