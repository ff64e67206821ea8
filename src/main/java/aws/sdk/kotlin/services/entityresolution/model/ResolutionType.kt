/*
 * Turns resolution-technique strings into typed values. RuleMatching, MlMatching and Provider
 * cover the three known strings, and SdkUnknown covers any other string and keeps the raw text.
 * value returns the wire string, fromValue parses a string, and values lists the known cases.
 */
package aws.sdk.kotlin.services.entityresolution.model

/**
 * The technique used to resolve records.
 */
public sealed class ResolutionType {
    public abstract val value: String

    public object RuleMatching : ResolutionType() {
        override val value: String = "RULE_MATCHING"
        override fun toString(): String = "RuleMatching"
    }

    public object MlMatching : ResolutionType() {
        override val value: String = "ML_MATCHING"
        override fun toString(): String = "MlMatching"
    }

    public object Provider : ResolutionType() {
        override val value: String = "PROVIDER"
        override fun toString(): String = "Provider"
    }

    /**
     * Because this is a data class, two SdkUnknown instances holding the same string compare
     * equal.
     */
    public data class SdkUnknown(public override val value: String) : ResolutionType() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * For example, "PROVIDER" gives Provider, while "provider" gives SdkUnknown("provider").
         */
        public fun fromValue(`value`: String): ResolutionType = when (value) {
            "RULE_MATCHING" -> RuleMatching
            "ML_MATCHING" -> MlMatching
            "PROVIDER" -> Provider
            else -> SdkUnknown(value)
        }

        public fun values(): List<ResolutionType> = values

        private val values: List<ResolutionType> by lazy {
            listOf(
                RuleMatching,
                MlMatching,
                Provider,
            )
        }
    }
}
