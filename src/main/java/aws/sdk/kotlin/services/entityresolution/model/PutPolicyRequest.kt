/*
 * Carries three optional strings, arn, policy and token, as an immutable value built through its
 * nested Builder by the companion invoke or by copy. Because no field is required, build never
 * rejects a Builder, and correctErrors has nothing to fill. equals and hashCode compare all three
 * fields, treating null as a value of its own.
 */
package aws.sdk.kotlin.services.entityresolution.model

import aws.smithy.kotlin.runtime.SdkDsl

public class PutPolicyRequest private constructor(builder: Builder) {
    public val arn: kotlin.String? = builder.arn

    public val policy: kotlin.String? = builder.policy

    public val token: kotlin.String? = builder.token

    public companion object {
        public inline operator fun invoke(block: aws.sdk.kotlin.services.entityresolution.model.PutPolicyRequest.Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.entityresolution.model.PutPolicyRequest = aws.sdk.kotlin.services.entityresolution.model.PutPolicyRequest.Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("PutPolicyRequest(")
        append("arn=$arn,")
        append("policy=$policy,")
        append("token=$token")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // A null field contributes 0, so an instance with all three fields null hashes to 0, and
        // one with only token set hashes to token.hashCode().
        var result = arn?.hashCode() ?: 0
        result = 31 * result + (policy?.hashCode() ?: 0)
        result = 31 * result + (token?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as PutPolicyRequest

        if (arn != other.arn) return false
        if (policy != other.policy) return false
        if (token != other.token) return false

        return true
    }

    /**
     * Starts from a Builder seeded with all three current values, and the block may set any of
     * them back to null.
     */
    public inline fun copy(block: aws.sdk.kotlin.services.entityresolution.model.PutPolicyRequest.Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.entityresolution.model.PutPolicyRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var arn: kotlin.String? = null

        public var policy: kotlin.String? = null

        public var token: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.entityresolution.model.PutPolicyRequest) : this() {
            this.arn = x.arn
            this.policy = x.policy
            this.token = x.token
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.entityresolution.model.PutPolicyRequest = PutPolicyRequest(this)

        // Returns the Builder unchanged, since every field may stay null.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
