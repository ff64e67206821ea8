/*
 * Holds the result of adding a policy statement, where arn and token must be present and policy
 * may be null. Building fails if either required field is missing, unless correctErrors has filled
 * it first.
 */
package aws.sdk.kotlin.services.entityresolution.model

import aws.smithy.kotlin.runtime.SdkDsl

/** Output of adding a policy statement; arn and token are required. */
public class AddPolicyStatementResponse private constructor(builder: Builder) {
    /**
     * requireNotNull throws IllegalArgumentException with this message when the builder's arn is
     * null, so build fails rather than yielding a response without an arn; token below is checked
     * the same way.
     */
    public val arn: kotlin.String = requireNotNull(builder.arn) { "A non-null value must be provided for arn" }
    public val policy: kotlin.String? = builder.policy
    public val token: kotlin.String = requireNotNull(builder.token) { "A non-null value must be provided for token" }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): AddPolicyStatementResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var arn: kotlin.String? = null
        public var policy: kotlin.String? = null
        public var token: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): AddPolicyStatementResponse = AddPolicyStatementResponse(this)

        /**
         * Replaces a null arn or token with an empty string and keeps values already set, so a
         * later build passes both checks; e.g. a builder with only policy set builds with arn and
         * token empty.
         */
        internal fun correctErrors(): Builder {
            if (arn == null) arn = ""
            if (token == null) token = ""
            return this
        }
    }
}
