/*
 * Holds the result of a policy update as an immutable value in which arn and token must be set
 * when build runs, while policy may stay null. Construction goes through the nested Builder via
 * the companion invoke or copy. requireNotNull in the constructor throws IllegalArgumentException
 * for a missing arn or token, and correctErrors fills those two with empty strings so that build
 * succeeds.
 */
package aws.sdk.kotlin.services.entityresolution.model

import aws.smithy.kotlin.runtime.SdkDsl

public class PutPolicyResponse private constructor(builder: Builder) {
    public val arn: kotlin.String = requireNotNull(builder.arn) { "A non-null value must be provided for arn" }

    public val policy: kotlin.String? = builder.policy

    public val token: kotlin.String = requireNotNull(builder.token) { "A non-null value must be provided for token" }

    public companion object {
        public inline operator fun invoke(block: aws.sdk.kotlin.services.entityresolution.model.PutPolicyResponse.Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.entityresolution.model.PutPolicyResponse = aws.sdk.kotlin.services.entityresolution.model.PutPolicyResponse.Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("PutPolicyResponse(")
        append("arn=$arn,")
        append("policy=$policy,")
        append("token=$token")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // Only policy gets null-safe handling. With policy null the middle step adds 0, giving
        // 961*arn.hashCode() + token.hashCode().
        var result = arn.hashCode()
        result = 31 * result + (policy?.hashCode() ?: 0)
        result = 31 * result + (token.hashCode())
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as PutPolicyResponse

        if (arn != other.arn) return false
        if (policy != other.policy) return false
        if (token != other.token) return false

        return true
    }

    /**
     * Rebuilding through the Builder rechecks arn and token, so a block that sets either to null
     * makes copy throw.
     */
    public inline fun copy(block: aws.sdk.kotlin.services.entityresolution.model.PutPolicyResponse.Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.entityresolution.model.PutPolicyResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var arn: kotlin.String? = null

        public var policy: kotlin.String? = null

        public var token: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.entityresolution.model.PutPolicyResponse) : this() {
            this.arn = x.arn
            this.policy = x.policy
            this.token = x.token
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.entityresolution.model.PutPolicyResponse = PutPolicyResponse(this)

        // Leaves policy untouched, since it may remain null; arn and token are replaced only when
        // they are null.
        internal fun correctErrors(): Builder {
            if (arn == null) { arn = "" }
            if (token == null) { token = "" }
            return this
        }
    }
}
