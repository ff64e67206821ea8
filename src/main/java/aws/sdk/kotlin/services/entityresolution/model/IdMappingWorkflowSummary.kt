/*
 * Holds a short summary of one ID mapping workflow: creation and update times as Instant values,
 * plus the workflow's ARN and name. A caller sets fields inside the companion invoke block, and
 * build copies them into read-only properties. All four are nullable, so build cannot fail on
 * missing data.
 */
package aws.sdk.kotlin.services.entityresolution.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

/** Summary of an ID mapping workflow. */
public class IdMappingWorkflowSummary private constructor(builder: Builder) {
    public val createdAt: Instant? = builder.createdAt
    public val updatedAt: Instant? = builder.updatedAt
    public val workflowArn: kotlin.String? = builder.workflowArn
    public val workflowName: kotlin.String? = builder.workflowName

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): IdMappingWorkflowSummary = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var createdAt: Instant? = null
        public var updatedAt: Instant? = null
        public var workflowArn: kotlin.String? = null
        public var workflowName: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): IdMappingWorkflowSummary = IdMappingWorkflowSummary(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
