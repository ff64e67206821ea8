/*
 * Describes where an ID mapping workflow writes output: a required outputS3Path and an optional
 * kmsArn, set through the companion invoke block and checked when build calls the private
 * constructor.
 */
package aws.sdk.kotlin.services.entityresolution.model

import aws.smithy.kotlin.runtime.SdkDsl

/** An output location of an ID mapping workflow. */
public class IdMappingWorkflowOutputSource private constructor(builder: Builder) {
    public val kmsArn: kotlin.String? = builder.kmsArn
    public val outputS3Path: kotlin.String = requireNotNull(builder.outputS3Path) { "A non-null value must be provided for outputS3Path" }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): IdMappingWorkflowOutputSource = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var kmsArn: kotlin.String? = null
        public var outputS3Path: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): IdMappingWorkflowOutputSource = IdMappingWorkflowOutputSource(this)

        internal fun correctErrors(): Builder {
            // Replaces a null path with an empty string so requireNotNull in the constructor does
            // not throw.
            if (outputS3Path == null) outputS3Path = ""
            return this
        }
    }
}
