/*
 * Maps the wire strings "IDENTIFIER_GENERATION" and "INDEXING" to singleton cases and keeps any
 * other string in an SdkUnknown wrapper, so parsing never throws. The value property gives back
 * the wire string, while toString gives the case name.
 */
package aws.sdk.kotlin.services.entityresolution.model

sealed class MatchPurpose {
    abstract val value: kotlin.String 
    object IdentifierGeneration : MatchPurpose() {
        override val value: kotlin.String = "IDENTIFIER_GENERATION"
        override fun toString(): kotlin.String = "IdentifierGeneration"     
    }
    object Indexing : MatchPurpose() {
        override val value: kotlin.String = "INDEXING"
        override fun toString(): kotlin.String = "Indexing"     
    }
    data class SdkUnknown(override val value: kotlin.String): MatchPurpose() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    companion object {
        fun fromValue(value: kotlin.String): MatchPurpose = when (value) {
            "IDENTIFIER_GENERATION" -> IdentifierGeneration
            "INDEXING" -> Indexing
            else -> SdkUnknown(value)
        }

        fun values(): List<MatchPurpose> = values

        /**
         * Lists only the two known cases, never any SdkUnknown instance, and the list is built on
         * first access.
         */
        private val values: List<MatchPurpose> by lazy {
            listOf(
                IdentifierGeneration,
                Indexing,
            )
        }
    }
}
