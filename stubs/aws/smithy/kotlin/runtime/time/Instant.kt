// Stand-in for the runtime library that the generated code imports, written for this project from
// its callers (see README); not the published library.

package aws.smithy.kotlin.runtime.time

import java.math.BigDecimal
import java.math.RoundingMode

public enum class TimestampFormat { EPOCH_SECONDS }

/**
 * A point in time, kept to the nanosecond.
 */
public data class Instant(private val value: java.time.Instant) {
    override fun toString(): String = value.toString()

    public companion object {
        public fun fromEpochSeconds(seconds: Long, nanos: Int = 0): Instant = Instant(java.time.Instant.ofEpochSecond(seconds, nanos.toLong()))

        /**
         * Reads decimal epoch seconds such as "10.25" without going through a floating-point value.
         */
        public fun fromEpochSeconds(seconds: String): Instant {
            val decimal = BigDecimal(seconds)
            val whole = decimal.setScale(0, RoundingMode.FLOOR)
            return fromEpochSeconds(whole.longValueExact(), decimal.subtract(whole).movePointRight(9).toInt())
        }
    }
}
