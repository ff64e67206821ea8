/*
 * Models the batch delete status as a sealed class with two known singletons and an SdkUnknown
 * case that keeps any other string, so converting from text never fails. fromValue maps text to a
 * case, and values lists the known cases.
 */
package aws.sdk.kotlin.services.entityresolution.model

/**
 * Status of a batch request to delete unique IDs.
 */
public sealed class DeleteUniqueIdStatus {
    public abstract val value: String

    public object Completed : DeleteUniqueIdStatus() {
        override val value: String = "COMPLETED"
        override fun toString(): String = "Completed"
    }

    public object Accepted : DeleteUniqueIdStatus() {
        override val value: String = "ACCEPTED"
        override fun toString(): String = "Accepted"
    }

    /**
     * A data class, so two SdkUnknown instances with the same value are equal; toString shows the
     * raw text, e.g. SdkUnknown(X).
     */
    public data class SdkUnknown(public override val value: String) : DeleteUniqueIdStatus() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Matching is exact and case-sensitive: "COMPLETED" gives Completed, while "completed"
         * gives SdkUnknown("completed").
         */
        public fun fromValue(`value`: String): DeleteUniqueIdStatus = when (value) {
            "COMPLETED" -> Completed
            "ACCEPTED" -> Accepted
            else -> SdkUnknown(value)
        }

        public fun values(): List<DeleteUniqueIdStatus> = values

        /**
         * Built on the first call to values() and holds only Completed and Accepted, never
         * SdkUnknown.
         */
        private val values: List<DeleteUniqueIdStatus> by lazy {
            listOf(
                Completed,
                Accepted,
            )
        }
    }
}
