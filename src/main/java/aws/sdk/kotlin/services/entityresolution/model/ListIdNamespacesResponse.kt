/*
 * Holds one page of ID namespace summaries plus a nextToken string. The companion invoke block
 * sets both on a Builder, and build copies them into read-only properties. The list reference is
 * stored without a copy, and either field may be null.
 */
package aws.sdk.kotlin.services.entityresolution.model

import aws.smithy.kotlin.runtime.SdkDsl

/** Output of listing ID namespaces. */
public class ListIdNamespacesResponse private constructor(builder: Builder) {
    public val idNamespaceSummaries: kotlin.collections.List<IdNamespaceSummary>? = builder.idNamespaceSummaries
    public val nextToken: kotlin.String? = builder.nextToken

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ListIdNamespacesResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var idNamespaceSummaries: kotlin.collections.List<IdNamespaceSummary>? = null
        public var nextToken: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ListIdNamespacesResponse = ListIdNamespacesResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
