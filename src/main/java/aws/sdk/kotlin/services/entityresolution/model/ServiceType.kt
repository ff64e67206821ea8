/*
 * Parses provider service type strings into Assignment or IdMapping, and any other string into
 * SdkUnknown holding the text. value gives the wire string back.
 */
package aws.sdk.kotlin.services.entityresolution.model

/**
 * The type of service a provider offers.
 */
public sealed class ServiceType {
    public abstract val value: String

    public object Assignment : ServiceType() {
        override val value: String = "ASSIGNMENT"
        override fun toString(): String = "Assignment"
    }

    public object IdMapping : ServiceType() {
        override val value: String = "ID_MAPPING"
        override fun toString(): String = "IdMapping"
    }

    public data class SdkUnknown(public override val value: String) : ServiceType() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * "ID_MAPPING" gives IdMapping, while "IdMapping" gives SdkUnknown("IdMapping"), since the
         * Kotlin name is not the wire string.
         */
        public fun fromValue(`value`: String): ServiceType = when (value) {
            "ASSIGNMENT" -> Assignment
            "ID_MAPPING" -> IdMapping
            else -> SdkUnknown(value)
        }

        public fun values(): List<ServiceType> = values

        /**
         * Holds just the two known objects, created lazily on first use.
         */
        private val values: List<ServiceType> by lazy {
            listOf(
                Assignment,
                IdMapping,
            )
        }
    }
}
