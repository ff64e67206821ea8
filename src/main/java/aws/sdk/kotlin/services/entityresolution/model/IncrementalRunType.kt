/*
 * Maps incremental run types between wire strings and a sealed class whose only named case is
 * Immediate; every other string becomes an SdkUnknown that holds it.
 */
package aws.sdk.kotlin.services.entityresolution.model

/**
 * The type of incremental run for a workflow.
 */
public sealed class IncrementalRunType {
    public abstract val value: String

    public object Immediate : IncrementalRunType() {
        override val value: String = "IMMEDIATE"
        override fun toString(): String = "Immediate"
    }

    public data class SdkUnknown(public override val value: String) : IncrementalRunType() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(`value`: String): IncrementalRunType = when (value) {
            "IMMEDIATE" -> Immediate
            else -> SdkUnknown(value)
        }

        /**
         * Returns just Immediate; SdkUnknown values are not part of this list, which is built
         * lazily on first call.
         */
        public fun values(): List<IncrementalRunType> = values

        private val values: List<IncrementalRunType> by lazy {
            listOf(
                Immediate,
            )
        }
    }
}
