/*
 * Holds the inputs for adding a resource policy statement as read-only nullable properties, filled
 * in one step from a mutable Builder when build runs. Callers go through the companion invoke, and
 * none of the fields is checked for null here, so a request can be built with nothing set.
 */
package aws.sdk.kotlin.services.entityresolution.model

import aws.smithy.kotlin.runtime.SdkDsl

/** Input for adding a statement to a resource policy. */
public class AddPolicyStatementRequest private constructor(builder: Builder) {
    /**
     * Each property takes the builder's value at construction, so reassigning a builder property
     * afterwards does not change an already built request.
     */
    public val arn: kotlin.String? = builder.arn
    public val statementId: kotlin.String? = builder.statementId
    public val action: kotlin.collections.List<kotlin.String>? = builder.action
    public val condition: kotlin.String? = builder.condition
    public val effect: StatementEffect? = builder.effect
    public val principal: kotlin.collections.List<kotlin.String>? = builder.principal

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): AddPolicyStatementRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var arn: kotlin.String? = null
        public var statementId: kotlin.String? = null
        public var action: kotlin.collections.List<kotlin.String>? = null
        public var condition: kotlin.String? = null
        public var effect: StatementEffect? = null
        public var principal: kotlin.collections.List<kotlin.String>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): AddPolicyStatementRequest = AddPolicyStatementRequest(this)

        /**
         * Returns the same builder unchanged, as no property here is required.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
