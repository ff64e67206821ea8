package aws.sdk.kotlin.services.entityresolution.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The configurations for enabling or disabling different types of matching.
 */
class MatchingConfig private constructor(builder: Builder) {
    /**
 * Flag to determine if rule-based transitive matching is enabled or not. Transitive matching refers to the matching
 * strategy that focuses on identifying connected records based on shared attributes, even if they don't
 * directly match all criteria. This approach helps in linking records that are related through intermediate
 * connections.
 */
    val enableTransitiveMatching: kotlin.Boolean? = builder.enableTransitiveMatching

    override fun toString(): kotlin.String = buildString {
        append("MatchingConfig(")
        append("enableTransitiveMatching=$enableTransitiveMatching")
        append(")")
    }

    /**
     * A null flag hashes to 0, the same as any other null. Equal configs still hash alike because
     * equals compares only this field.
     */
    override fun hashCode(): kotlin.Int = enableTransitiveMatching.hashCode()

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as MatchingConfig

        // Null, true and false are three distinct states here: an unset flag is never equal to an
        // explicit false.
        if (enableTransitiveMatching != other.enableTransitiveMatching) return false

        return true
    }

    inline fun copy(block: Builder.() -> kotlin.Unit = {}): MatchingConfig = Builder(this).apply(block).build()

    companion object {
        inline operator fun invoke(block: Builder.() -> kotlin.Unit): MatchingConfig = Builder().apply(block).build()
    }

    @SdkDsl
    class Builder {
        var enableTransitiveMatching: kotlin.Boolean? = null

        @PublishedApi
internal constructor()

        @PublishedApi
internal constructor(x: MatchingConfig) : this() {
            this.enableTransitiveMatching = x.enableTransitiveMatching
        }

        @PublishedApi
        internal fun build(): MatchingConfig = MatchingConfig(this)

        /**
         * The only field is optional, so nothing needs filling before build().
         */
        internal fun correctErrors(): Builder {
            return this
    }
        }
}
