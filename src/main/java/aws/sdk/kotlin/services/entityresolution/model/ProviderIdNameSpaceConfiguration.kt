/*
 * Holds an optional description for a provider's ID namespace configuration, set on a Builder and
 * fixed when build constructs the object.
 */
package aws.sdk.kotlin.services.entityresolution.model

import aws.smithy.kotlin.runtime.SdkDsl

/** The ID namespace configuration of a provider service. */
public class ProviderIdNameSpaceConfiguration private constructor(builder: Builder) {
    public val description: kotlin.String? = builder.description

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ProviderIdNameSpaceConfiguration = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * Stays null unless the block assigns it; build passes null through without any check.
         */
        public var description: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ProviderIdNameSpaceConfiguration = ProviderIdNameSpaceConfiguration(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
