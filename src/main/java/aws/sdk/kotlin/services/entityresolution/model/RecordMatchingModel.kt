package aws.sdk.kotlin.services.entityresolution.model

/**
 * Specifies how Entity Resolution should process your input files. Many-to-One indicates that the input file(s) can contain more than one record for the same entity. One-To-One indicates that each file contains a unique list of records; however, an entity may be represented in more than one file.
 */
public sealed class RecordMatchingModel {
    /**
     * The exact string the service uses; toString returns the Kotlin name instead.
     */
    public abstract val value: String

    /**
     * Many-To-One indicates that the input file(s) can contain more than one record for the same entity.
     */
    public object ManySourceToOneTarget : RecordMatchingModel() {
        override val value: String = "MANY_SOURCE_TO_ONE_TARGET"
        override fun toString(): String = "ManySourceToOneTarget"
    }

    /**
     * One-To-One indicates that each input file contains a unique list of records; however, an entity may be represented in more than one file.
     */
    public object OneSourceToOneTarget : RecordMatchingModel() {
        override val value: String = "ONE_SOURCE_TO_ONE_TARGET"
        override fun toString(): String = "OneSourceToOneTarget"
    }

    /**
     * Keeps any string this SDK does not list, so an unrecognised value is preserved instead of
     * failing to parse.
     */
    public data class SdkUnknown(public override val value: String) : RecordMatchingModel() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Matches exactly and case-sensitively; any other input, including an empty string, gives
         * SdkUnknown rather than throwing.
         */
        public fun fromValue(`value`: String): RecordMatchingModel = when (value) {
            "MANY_SOURCE_TO_ONE_TARGET" -> ManySourceToOneTarget
            "ONE_SOURCE_TO_ONE_TARGET" -> OneSourceToOneTarget
            else -> SdkUnknown(value)
        }

        /**
         * Holds only the known variants; SdkUnknown is never included.
         */
        public fun values(): List<RecordMatchingModel> = values

        private val values: List<RecordMatchingModel> by lazy {
            listOf(
                ManySourceToOneTarget,
                OneSourceToOneTarget,
            )
        }
    }
}
