/*
 * Models an endpoint configuration that has no members of its own. The Builder has no properties
 * to set and exists only so the same invoke-and-build DSL works here.
 */
package aws.sdk.kotlin.services.entityresolution.model

import aws.smithy.kotlin.runtime.SdkDsl

/** The endpoint configuration of a provider service. */
public class ProviderEndpointConfiguration private constructor(builder: Builder) {
    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ProviderEndpointConfiguration = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ProviderEndpointConfiguration = ProviderEndpointConfiguration(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
