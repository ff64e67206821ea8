/*
 * Holds a page of matching workflow summaries and a nextToken string of the kind
 * ListMatchingWorkflowsRequest takes. A caller fills the Builder in the companion invoke block,
 * and build copies both nullable fields into read-only properties, keeping the given list
 * reference as is.
 */
package aws.sdk.kotlin.services.entityresolution.model

import aws.smithy.kotlin.runtime.SdkDsl

/** Output of listing matching workflows. */
public class ListMatchingWorkflowsResponse private constructor(builder: Builder) {
    public val nextToken: kotlin.String? = builder.nextToken
    public val workflowSummaries: kotlin.collections.List<MatchingWorkflowSummary>? = builder.workflowSummaries

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ListMatchingWorkflowsResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var nextToken: kotlin.String? = null
        public var workflowSummaries: kotlin.collections.List<MatchingWorkflowSummary>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ListMatchingWorkflowsResponse = ListMatchingWorkflowsResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
