/*
 * Maps processing-type wire strings to Kotlin values. Three singleton objects cover the known
 * strings, and SdkUnknown holds any other string, so an unrecognized value is kept rather than
 * rejected. fromValue parses a string, value gives the string back, and values lists the known
 * cases.
 */
package aws.sdk.kotlin.services.entityresolution.model

/**
 * How a match ID request is processed.
 */
public sealed class ProcessingType {
    public abstract val value: String

    public object Consistent : ProcessingType() {
        override val value: String = "CONSISTENT"
        /**
         * Returns the Kotlin name, not the wire string held in value.
         */
        override fun toString(): String = "Consistent"
    }

    public object Eventual : ProcessingType() {
        override val value: String = "EVENTUAL"
        override fun toString(): String = "Eventual"
    }

    public object EventualNoLookup : ProcessingType() {
        override val value: String = "EVENTUAL_NO_LOOKUP"
        override fun toString(): String = "EventualNoLookup"
    }

    public data class SdkUnknown(public override val value: String) : ProcessingType() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Matching is exact and case-sensitive: "EVENTUAL" gives Eventual, but "eventual" gives
         * SdkUnknown("eventual").
         */
        public fun fromValue(`value`: String): ProcessingType = when (value) {
            "CONSISTENT" -> Consistent
            "EVENTUAL" -> Eventual
            "EVENTUAL_NO_LOOKUP" -> EventualNoLookup
            else -> SdkUnknown(value)
        }

        public fun values(): List<ProcessingType> = values

        /**
         * Built on first use and lists only the three known objects, never SdkUnknown.
         */
        private val values: List<ProcessingType> by lazy {
            listOf(
                Consistent,
                Eventual,
                EventualNoLookup,
            )
        }
    }
}
