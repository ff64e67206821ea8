/*
 * Models an empty tagging result with no properties, and keeps a Builder only so the shared
 * invoke-and-build DSL applies.
 */
package aws.sdk.kotlin.services.entityresolution.model

import aws.smithy.kotlin.runtime.SdkDsl

/** Output of assigning tags to a resource; it has no members. */
public class TagResourceResponse private constructor(builder: Builder) {
    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): TagResourceResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): TagResourceResponse = TagResourceResponse(this)

        /**
         * There is nothing to correct, so the builder is returned.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
