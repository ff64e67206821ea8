/*
 * Describes one output attribute with a required name and an optional hashed flag, created by
 * running a block on a fresh Builder and then calling build.
 */
package aws.sdk.kotlin.services.entityresolution.model

import aws.smithy.kotlin.runtime.SdkDsl

/** An attribute written to the output. */
public class OutputAttribute private constructor(builder: Builder) {
    /**
     * Throws IllegalArgumentException when the builder's name is still null.
     */
    public val name: kotlin.String = requireNotNull(builder.name) { "A non-null value must be provided for name" }
    public val hashed: kotlin.Boolean? = builder.hashed

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): OutputAttribute = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var name: kotlin.String? = null
        public var hashed: kotlin.Boolean? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): OutputAttribute = OutputAttribute(this)

        /**
         * Sets name to an empty string when it is null, so a later build passes the name check.
         */
        internal fun correctErrors(): Builder {
            if (name == null) name = ""
            return this
        }
    }
}
