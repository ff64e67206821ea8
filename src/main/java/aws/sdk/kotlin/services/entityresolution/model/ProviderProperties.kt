/*
 * Describes provider-service settings: a required service ARN, an optional intermediate source
 * configuration and an optional free-form Document of provider settings. The Builder gathers the
 * values, and build creates the object, throwing only when the ARN is missing.
 */
package aws.sdk.kotlin.services.entityresolution.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.content.Document

/** Provider service settings of a workflow. */
public class ProviderProperties private constructor(builder: Builder) {
    public val intermediateSourceConfiguration: IntermediateSourceConfiguration? = builder.intermediateSourceConfiguration
    /**
     * A Document can hold arbitrary structured data, so its content is not checked here.
     */
    public val providerConfiguration: Document? = builder.providerConfiguration
    public val providerServiceArn: kotlin.String = requireNotNull(builder.providerServiceArn) { "A non-null value must be provided for providerServiceArn" }

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ProviderProperties = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var intermediateSourceConfiguration: IntermediateSourceConfiguration? = null
        public var providerConfiguration: Document? = null
        public var providerServiceArn: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ProviderProperties = ProviderProperties(this)

        internal fun correctErrors(): Builder {
            // Turns a missing ARN into an empty string so build passes its check.
            if (providerServiceArn == null) providerServiceArn = ""
            return this
        }
    }
}
