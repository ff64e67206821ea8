/*
 * Holds an optional list of account ID strings for intermediate data access, collected on a
 * Builder and read once when build constructs the immutable object.
 */
package aws.sdk.kotlin.services.entityresolution.model

import aws.smithy.kotlin.runtime.SdkDsl

/** The intermediate data access configuration of a provider service. */
public class ProviderIntermediateDataAccessConfiguration private constructor(builder: Builder) {
    /**
     * Null and an empty list stay distinct, and no format check is applied to the IDs.
     */
    public val awsAccountIds: List<kotlin.String>? = builder.awsAccountIds

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ProviderIntermediateDataAccessConfiguration = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var awsAccountIds: List<kotlin.String>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ProviderIntermediateDataAccessConfiguration = ProviderIntermediateDataAccessConfiguration(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
