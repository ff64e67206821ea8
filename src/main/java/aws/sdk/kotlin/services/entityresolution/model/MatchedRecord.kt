/*
 * Holds an immutable pair made of an input source ARN and a record id, created only through the
 * Builder. The companion invoke or copy runs a DSL block on a Builder, and build passes it to the
 * private constructor, which throws IllegalArgumentException if either field is still null.
 * Equality and hashing use both fields, and correctErrors can fill nulls with empty strings before
 * build.
 */
package aws.sdk.kotlin.services.entityresolution.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A list of matched records.
 */
class MatchedRecord private constructor(builder: Builder) {
    /**
 * The Amazon Resource Name (ARN) associated with the input source.
 */
    val inputSourceArn: kotlin.String = requireNotNull(builder.inputSourceArn) { "A non-null value must be provided for inputSourceArn" }
    /**
 * The identifier associated with the matched records.
 */
    val recordId: kotlin.String = requireNotNull(builder.recordId) { "A non-null value must be provided for recordId" }

    override fun toString(): kotlin.String = buildString {
        append("MatchedRecord(")
        append("inputSourceArn=$inputSourceArn,")
        append("recordId=$recordId")
        append(")")
    }

    /**
     * Combines the two field hashes with multiplier 31 over the same fields equals compares; for
     * example, field hashes 1 and 1 give 31*1+1 = 32.
     */
    override fun hashCode(): kotlin.Int {
        var result = inputSourceArn.hashCode()
        result = 31 * result + (recordId.hashCode())
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Requires the exact same runtime class, so an instance of a subclass never equals this
        // one.
        if (other == null || this::class != other::class) return false

        other as MatchedRecord

        if (inputSourceArn != other.inputSourceArn) return false
        if (recordId != other.recordId) return false

        return true
    }

    /**
     * Starts from a Builder seeded with this instance's fields, so the block only needs to set
     * what changes; this object itself is not modified.
     */
    inline fun copy(block: Builder.() -> kotlin.Unit = {}): MatchedRecord = Builder(this).apply(block).build()

    companion object {
        inline operator fun invoke(block: Builder.() -> kotlin.Unit): MatchedRecord = Builder().apply(block).build()
    }

    @SdkDsl
    class Builder {
        var inputSourceArn: kotlin.String? = null
        var recordId: kotlin.String? = null

        @PublishedApi
internal constructor()

        @PublishedApi
internal constructor(x: MatchedRecord) : this() {
            this.inputSourceArn = x.inputSourceArn
            this.recordId = x.recordId
        }

        @PublishedApi
        internal fun build(): MatchedRecord = MatchedRecord(this)

        /**
         * Replaces each null field with an empty string so a following build cannot fail its
         * requireNotNull checks, and leaves fields that are already set unchanged.
         */
        internal fun correctErrors(): Builder {
            if (inputSourceArn == null) inputSourceArn = ""
            if (recordId == null) recordId = ""
            return this
        }
    }
}
