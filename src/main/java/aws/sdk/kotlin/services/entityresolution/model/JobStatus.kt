/*
 * Represents a job's status as a sealed class with four named cases, Running, Succeeded, Failed
 * and Queued. Each case pairs an upper-case wire value with a readable toString, and SdkUnknown
 * covers any other string.
 */
package aws.sdk.kotlin.services.entityresolution.model

/**
 * The current status of a job.
 */
public sealed class JobStatus {
    public abstract val value: String

    public object Running : JobStatus() {
        override val value: String = "RUNNING"
        override fun toString(): String = "Running"
    }

    public object Succeeded : JobStatus() {
        override val value: String = "SUCCEEDED"
        override fun toString(): String = "Succeeded"
    }

    public object Failed : JobStatus() {
        override val value: String = "FAILED"
        override fun toString(): String = "Failed"
    }

    public object Queued : JobStatus() {
        override val value: String = "QUEUED"
        override fun toString(): String = "Queued"
    }

    public data class SdkUnknown(public override val value: String) : JobStatus() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Does an exact, case-sensitive match. For example, fromValue("FAILED") yields the Failed
         * object, while fromValue("CANCELLED") yields SdkUnknown("CANCELLED"), whose value is
         * still "CANCELLED".
         */
        public fun fromValue(`value`: String): JobStatus = when (value) {
            "RUNNING" -> Running
            "SUCCEEDED" -> Succeeded
            "FAILED" -> Failed
            "QUEUED" -> Queued
            else -> SdkUnknown(value)
        }

        public fun values(): List<JobStatus> = values

        /**
         * Holds the four named cases in declaration order, without SdkUnknown, and is created on
         * the first call to values().
         */
        private val values: List<JobStatus> by lazy {
            listOf(
                Running,
                Succeeded,
                Failed,
                Queued,
            )
        }
    }
}
