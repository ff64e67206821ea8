/*
 * Holds one page of ID mapping workflow summaries and a nextToken string of the kind
 * ListIdMappingWorkflowsRequest accepts. Fields are set in the companion invoke block and copied
 * by build into read-only properties. Both are nullable, so build does not fail on missing data.
 */
package aws.sdk.kotlin.services.entityresolution.model

import aws.smithy.kotlin.runtime.SdkDsl

/** Output of listing ID mapping workflows. */
public class ListIdMappingWorkflowsResponse private constructor(builder: Builder) {
    public val nextToken: kotlin.String? = builder.nextToken
    public val workflowSummaries: kotlin.collections.List<IdMappingWorkflowSummary>? = builder.workflowSummaries

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ListIdMappingWorkflowsResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var nextToken: kotlin.String? = null
        public var workflowSummaries: kotlin.collections.List<IdMappingWorkflowSummary>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ListIdMappingWorkflowsResponse = ListIdMappingWorkflowsResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
