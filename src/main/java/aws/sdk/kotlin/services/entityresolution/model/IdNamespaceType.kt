/*
 * Models the ID namespace type as a sealed set of string-backed cases, Source and Target, plus
 * SdkUnknown for any other string.
 */
package aws.sdk.kotlin.services.entityresolution.model

/**
 * Whether an ID namespace holds source or target data.
 */
public sealed class IdNamespaceType {
    public abstract val value: String

    public object Source : IdNamespaceType() {
        override val value: String = "SOURCE"
        override fun toString(): String = "Source"
    }

    public object Target : IdNamespaceType() {
        override val value: String = "TARGET"
        override fun toString(): String = "Target"
    }

    /**
     * This is a data class, so two SdkUnknown values holding the same string are equal.
     */
    public data class SdkUnknown(public override val value: String) : IdNamespaceType() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Does an exact, case-sensitive match on the wire string. For example, fromValue("TARGET")
         * gives Target, and fromValue("OTHER") gives SdkUnknown("OTHER"), whose value still
         * returns "OTHER".
         */
        public fun fromValue(`value`: String): IdNamespaceType = when (value) {
            "SOURCE" -> Source
            "TARGET" -> Target
            else -> SdkUnknown(value)
        }

        public fun values(): List<IdNamespaceType> = values

        private val values: List<IdNamespaceType> by lazy {
            listOf(
                Source,
                Target,
            )
        }
    }
}
