/*
 * Holds the paging input for listing ID mapping workflows: an optional maxResults count and an
 * optional nextToken string. The companion invoke block sets them on a Builder, and build copies
 * them into read-only properties with no range or null checks.
 */
package aws.sdk.kotlin.services.entityresolution.model

import aws.smithy.kotlin.runtime.SdkDsl

/** Input for listing ID mapping workflows. */
public class ListIdMappingWorkflowsRequest private constructor(builder: Builder) {
    public val maxResults: kotlin.Int? = builder.maxResults
    public val nextToken: kotlin.String? = builder.nextToken

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ListIdMappingWorkflowsRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var maxResults: kotlin.Int? = null
        public var nextToken: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ListIdMappingWorkflowsRequest = ListIdMappingWorkflowsRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
