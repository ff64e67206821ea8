/*
 * Maps the policy effect strings Allow and Deny to singleton objects, and keeps any other string
 * in SdkUnknown.
 */
package aws.sdk.kotlin.services.entityresolution.model

/**
 * Whether a policy statement allows or denies access.
 */
public sealed class StatementEffect {
    public abstract val value: String

    public object Allow : StatementEffect() {
        /**
         * Unlike the other enum types in this package, the wire string and toString are identical
         * here.
         */
        override val value: String = "Allow"
        override fun toString(): String = "Allow"
    }

    public object Deny : StatementEffect() {
        override val value: String = "Deny"
        override fun toString(): String = "Deny"
    }

    public data class SdkUnknown(public override val value: String) : StatementEffect() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Matching is case-sensitive, so "allow" becomes SdkUnknown("allow") rather than Allow.
         */
        public fun fromValue(`value`: String): StatementEffect = when (value) {
            "Allow" -> Allow
            "Deny" -> Deny
            else -> SdkUnknown(value)
        }

        public fun values(): List<StatementEffect> = values

        /**
         * Lazily holds only Allow and Deny.
         */
        private val values: List<StatementEffect> by lazy {
            listOf(
                Allow,
                Deny,
            )
        }
    }
}
