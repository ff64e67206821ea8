/*
 * Holds an optional list of provider schema attributes, assembled through a DSL Builder whose
 * value is read once by build.
 */
package aws.sdk.kotlin.services.entityresolution.model

import aws.smithy.kotlin.runtime.SdkDsl

/** The schema configuration of a provider service. */
public class ProviderComponentSchema private constructor(builder: Builder) {
    public val providerSchemaAttributes: List<ProviderSchemaAttribute>? = builder.providerSchemaAttributes

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ProviderComponentSchema = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var providerSchemaAttributes: List<ProviderSchemaAttribute>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ProviderComponentSchema = ProviderComponentSchema(this)

        /**
         * With no required field there is nothing to fill, so the builder is returned as it is.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
