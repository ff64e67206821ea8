/*
 * Describes one output location of a job: an S3 path, a KMS ARN and a role ARN, all optional. The
 * companion invoke block fills a Builder, and build copies the fields into read-only properties,
 * so it does not fail for missing values.
 */
package aws.sdk.kotlin.services.entityresolution.model

import aws.smithy.kotlin.runtime.SdkDsl

/** An output location of a job. */
public class JobOutputSource private constructor(builder: Builder) {
    public val kmsArn: kotlin.String? = builder.kmsArn
    public val outputS3Path: kotlin.String? = builder.outputS3Path
    public val roleArn: kotlin.String? = builder.roleArn

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): JobOutputSource = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var kmsArn: kotlin.String? = null
        public var outputS3Path: kotlin.String? = null
        public var roleArn: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): JobOutputSource = JobOutputSource(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
