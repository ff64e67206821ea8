package aws.sdk.kotlin.services.entityresolution.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Instances are built only through Builder. Construction throws IllegalArgumentException if any of
 * the three builder fields is still null.
 */
public class Record private constructor(builder: Builder) {
    /**
     * An AWS Glue table Amazon Resource Name (ARN) for the input source table.
     */
    public val inputSourceArn: String = requireNotNull(builder.inputSourceArn) { "A non-null value must be provided for inputSourceArn" }

    /**
     * A map containing a key-value pair that identifies a record.
     */
    public val recordAttributeMap: Map<String, String> = requireNotNull(builder.recordAttributeMap) { "A non-null value must be provided for recordAttributeMap" }

    /**
     * A string containing the value for the unique row. This identifier is used to map the output to input when fetching results.
     */
    public val uniqueId: String = requireNotNull(builder.uniqueId) { "A non-null value must be provided for uniqueId" }

    public companion object {
        /**
         * Runs block on a fresh Builder and then builds, so a block that leaves a required field
         * unset throws here.
         */
        public operator fun invoke(block: Builder.() -> Unit): Record = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("Record(")
        append("inputSourceArn=${inputSourceArn},")
        // The map's contents are replaced by a fixed placeholder so they never reach logs through
        // toString; the other two fields print as-is.
        append("recordAttributeMap=*** Sensitive Data Redacted ***,")
        append("uniqueId=$uniqueId")
        append(")")
    }

    /**
     * Hashes the same three fields that equals compares, in the same order, so equal records
     * always hash alike.
     */
    override fun hashCode(): Int {
        var result = inputSourceArn.hashCode()
        result = 31 * result + (recordAttributeMap.hashCode())
        result = 31 * result + (uniqueId.hashCode())
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as Record

        if (inputSourceArn != other.inputSourceArn) return false
        if (recordAttributeMap != other.recordAttributeMap) return false
        if (uniqueId != other.uniqueId) return false

        return true
    }

    /**
     * Copy this [Record] allowing you to override specific properties by mutating the
     * builder passed to [block].
     */
    public inline fun copy(block: Builder.() -> Unit = {}): Record = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * An AWS Glue table Amazon Resource Name (ARN) for the input source table.
         */
        public var inputSourceArn: String? = null

        /**
         * A map containing a key-value pair that identifies a record.
         */
        public var recordAttributeMap: Map<String, String>? = null

        /**
         * A string containing the value for the unique row. This identifier is used to map the output to input when fetching results.
         */
        public var uniqueId: String? = null

        // Internal but @PublishedApi so the public inline copy can call it from caller code.
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: Record) : this() {
            this.inputSourceArn = x.inputSourceArn
            this.recordAttributeMap = x.recordAttributeMap
            this.uniqueId = x.uniqueId
        }

        @PublishedApi
        internal fun build(): Record = Record(this)

        // Replaces each null with an empty string or empty map so build() no longer throws; values
        // already set are left unchanged.
        internal fun correctErrors(): Builder {
            if (inputSourceArn == null) inputSourceArn = ""
            if (recordAttributeMap == null) recordAttributeMap = emptyMap()
            if (uniqueId == null) uniqueId = ""
            return this
        }
    }
}
