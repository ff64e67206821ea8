/*
 * Holds the message returned after deleting an ID mapping workflow, built through the same Builder
 * and companion invoke pattern as the request.
 */
package aws.sdk.kotlin.services.entityresolution.model

import aws.smithy.kotlin.runtime.SdkDsl

/** Output of deleting an ID mapping workflow. */
public class DeleteIdMappingWorkflowResponse private constructor(builder: Builder) {
    /**
     * May be null; build never checks it.
     */
    public val message: kotlin.String? = builder.message

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): DeleteIdMappingWorkflowResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var message: kotlin.String? = null

        @PublishedApi
        internal constructor()

        /**
         * Published so the inline invoke can reach it; it passes the builder to the private
         * constructor.
         */
        @PublishedApi
        internal fun build(): DeleteIdMappingWorkflowResponse = DeleteIdMappingWorkflowResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
