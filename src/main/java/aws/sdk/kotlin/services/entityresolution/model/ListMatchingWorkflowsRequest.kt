/*
 * Holds the paging input for listing matching workflows: a maxResults count and a nextToken
 * string, both optional. Values pass from the companion invoke block through the Builder into
 * read-only properties, with no range or null checks in this code.
 */
package aws.sdk.kotlin.services.entityresolution.model

import aws.smithy.kotlin.runtime.SdkDsl

/** Input for listing matching workflows. */
public class ListMatchingWorkflowsRequest private constructor(builder: Builder) {
    public val maxResults: kotlin.Int? = builder.maxResults
    public val nextToken: kotlin.String? = builder.nextToken

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ListMatchingWorkflowsRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var maxResults: kotlin.Int? = null
        public var nextToken: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ListMatchingWorkflowsRequest = ListMatchingWorkflowsRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
