/*
 * Wraps the optional incremental run type of a matching workflow; the companion invoke block sets
 * it on a Builder, build copies it into the read-only property, and an unset type reads as null.
 */
package aws.sdk.kotlin.services.entityresolution.model

import aws.smithy.kotlin.runtime.SdkDsl

/** Incremental run settings for a matching workflow. */
public class IncrementalRunConfig private constructor(builder: Builder) {
    public val incrementalRunType: IncrementalRunType? = builder.incrementalRunType

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): IncrementalRunConfig = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var incrementalRunType: IncrementalRunType? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): IncrementalRunConfig = IncrementalRunConfig(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
