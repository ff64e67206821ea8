/*
 * Holds an immutable summary of one matching workflow: its creation and update instants,
 * resolution type, ARN and name, all of them required. Instances come only from the Builder
 * through the companion invoke or copy. build hands the Builder to the private constructor, whose
 * requireNotNull checks throw IllegalArgumentException for any field left null. equals and
 * hashCode cover all five fields, and correctErrors can first fill missing fields with placeholder
 * defaults.
 */
package aws.sdk.kotlin.services.entityresolution.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

/**
 * The matching workflows.
 */
class MatchingWorkflowSummary private constructor(builder: Builder) {
    /**
 * The timestamp at which the request was made.
 */
    val createdAt: Instant = requireNotNull(builder.createdAt) { "A non-null value must be provided for createdAt" }
    /**
 * The job type of the processing job.
 */
    val resolutionType: ResolutionType = requireNotNull(builder.resolutionType) { "A non-null value must be provided for resolutionType" }
    /**
 * The timestamp at which the request was updated.
 */
    val updatedAt: Instant = requireNotNull(builder.updatedAt) { "A non-null value must be provided for updatedAt" }
    /**
 * The ARN (Amazon Resource Name) that Entity Resolution generated for the matching workflow.
 */
    val workflowArn: kotlin.String = requireNotNull(builder.workflowArn) { "A non-null value must be provided for workflowArn" }
    /**
 * The name of the workflow.
 */
    val workflowName: kotlin.String = requireNotNull(builder.workflowName) { "A non-null value must be provided for workflowName" }

    override fun toString(): kotlin.String = buildString {
        append("MatchingWorkflowSummary(")
        append("createdAt=$createdAt,")
        append("resolutionType=$resolutionType,")
        append("updatedAt=$updatedAt,")
        append("workflowArn=$workflowArn,")
        append("workflowName=$workflowName")
        append(")")
    }

    /**
     * Folds the five field hashes from left to right with multiplier 31, so the field order
     * affects the result. It uses exactly the fields equals compares, so equal objects get equal
     * hashes.
     */
    override fun hashCode(): kotlin.Int {
        var result = createdAt.hashCode()
        result = 31 * result + (resolutionType.hashCode())
        result = 31 * result + (updatedAt.hashCode())
        result = 31 * result + (workflowArn.hashCode())
        result = 31 * result + (workflowName.hashCode())
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Requires the exact same runtime class, so an instance of a subclass never compares
        // equal.
        if (other == null || this::class != other::class) return false

        other as MatchingWorkflowSummary

        if (createdAt != other.createdAt) return false
        if (resolutionType != other.resolutionType) return false
        if (updatedAt != other.updatedAt) return false
        if (workflowArn != other.workflowArn) return false
        if (workflowName != other.workflowName) return false

        return true
    }

    /**
     * Seeds a Builder with every current field, so the block changes only what it sets and the
     * result passes the constructor checks unless the block nulls a field.
     */
    inline fun copy(block: Builder.() -> kotlin.Unit = {}): MatchingWorkflowSummary = Builder(this).apply(block).build()

    companion object {
        inline operator fun invoke(block: Builder.() -> kotlin.Unit): MatchingWorkflowSummary = Builder().apply(block).build()
    }

    @SdkDsl
    class Builder {
        var createdAt: Instant? = null
        var resolutionType: ResolutionType? = null
        var updatedAt: Instant? = null
        var workflowArn: kotlin.String? = null
        var workflowName: kotlin.String? = null

        @PublishedApi
internal constructor()

        @PublishedApi
internal constructor(x: MatchingWorkflowSummary) : this() {
            this.createdAt = x.createdAt
            this.resolutionType = x.resolutionType
            this.updatedAt = x.updatedAt
            this.workflowArn = x.workflowArn
            this.workflowName = x.workflowName
        }

        @PublishedApi
        internal fun build(): MatchingWorkflowSummary = MatchingWorkflowSummary(this)

        /**
         * Fills only missing fields and leaves set ones untouched. Both timestamps become the Unix
         * epoch (zero seconds), the strings become empty, and resolutionType gets an unknown
         * placeholder, after which build cannot throw.
         */
        internal fun correctErrors(): Builder {
            if (createdAt == null) createdAt = Instant.fromEpochSeconds(0L)
            // Uses an unknown-case placeholder rather than null, because the constructor rejects
            // null for this field.
            if (resolutionType == null) resolutionType = ResolutionType.SdkUnknown("no value provided")
            if (updatedAt == null) updatedAt = Instant.fromEpochSeconds(0L)
            if (workflowArn == null) workflowArn = ""
            if (workflowName == null) workflowName = ""
            return this
        }
    }
}
