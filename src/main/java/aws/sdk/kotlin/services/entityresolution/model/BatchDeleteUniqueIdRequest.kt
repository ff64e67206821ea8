/*
 * Carries the workflow name, input source and list of unique IDs for a batch delete, taken from a
 * Builder into read-only nullable properties when build runs.
 */
package aws.sdk.kotlin.services.entityresolution.model

import aws.smithy.kotlin.runtime.SdkDsl

/** Input for deleting unique IDs from a matching workflow. */
public class BatchDeleteUniqueIdRequest private constructor(builder: Builder) {
    public val workflowName: kotlin.String? = builder.workflowName
    public val inputSource: kotlin.String? = builder.inputSource
    /**
     * No size or duplicate check is made on the list, and a null list stays null rather than
     * becoming empty.
     */
    public val uniqueIds: kotlin.collections.List<kotlin.String>? = builder.uniqueIds

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): BatchDeleteUniqueIdRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var workflowName: kotlin.String? = null
        public var inputSource: kotlin.String? = null
        public var uniqueIds: kotlin.collections.List<kotlin.String>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): BatchDeleteUniqueIdRequest = BatchDeleteUniqueIdRequest(this)

        /**
         * No field is required, so nothing is corrected and the builder is returned as is.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
