/*
 * Models the ID mapping type as a closed set of string-backed cases, with SdkUnknown keeping any
 * other wire string so that it survives a round trip through value.
 */
package aws.sdk.kotlin.services.entityresolution.model

/**
 * The type of ID mapping a workflow performs.
 */
public sealed class IdMappingType {
    public abstract val value: String

    public object Provider : IdMappingType() {
        override val value: String = "PROVIDER"
        override fun toString(): String = "Provider"
    }

    public object RuleBased : IdMappingType() {
        override val value: String = "RULE_BASED"
        override fun toString(): String = "RuleBased"
    }

    public data class SdkUnknown(public override val value: String) : IdMappingType() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Matching is exact and case-sensitive: fromValue("RULE_BASED") returns RuleBased, while
         * fromValue("rule_based") returns SdkUnknown("rule_based").
         */
        public fun fromValue(`value`: String): IdMappingType = when (value) {
            "PROVIDER" -> Provider
            "RULE_BASED" -> RuleBased
            else -> SdkUnknown(value)
        }

        public fun values(): List<IdMappingType> = values

        /**
         * Lists only the two named cases, not SdkUnknown, and is built on first use.
         */
        private val values: List<IdMappingType> by lazy {
            listOf(
                Provider,
                RuleBased,
            )
        }
    }
}
