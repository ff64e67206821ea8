/*
 * Describes one output location: a required list of output attributes plus an optional
 * normalization flag, integration config, key ARN and S3 path. Values are set on a Builder, and
 * build reads each one into the read-only object, failing only when output was left null.
 */
package aws.sdk.kotlin.services.entityresolution.model

import aws.smithy.kotlin.runtime.SdkDsl

/** An output location of a matching workflow. */
public class OutputSource private constructor(builder: Builder) {
    public val applyNormalization: kotlin.Boolean? = builder.applyNormalization
    public val customerProfilesIntegrationConfig: CustomerProfilesIntegrationConfig? = builder.customerProfilesIntegrationConfig
    public val kmsArn: kotlin.String? = builder.kmsArn
    /**
     * The only required member: null here makes construction throw IllegalArgumentException, while
     * an empty list passes.
     */
    public val output: List<OutputAttribute> = requireNotNull(builder.output) { "A non-null value must be provided for output" }
    public val outputS3Path: kotlin.String? = builder.outputS3Path

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): OutputSource = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var applyNormalization: kotlin.Boolean? = null
        public var customerProfilesIntegrationConfig: CustomerProfilesIntegrationConfig? = null
        public var kmsArn: kotlin.String? = null
        public var output: List<OutputAttribute>? = null
        public var outputS3Path: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): OutputSource = OutputSource(this)

        internal fun correctErrors(): Builder {
            // Fills a missing output with an empty list so build no longer throws; the other
            // fields stay null.
            if (output == null) output = emptyList()
            return this
        }
    }
}
