/*
 * Holds an optional list of rules, set through a DSL Builder whose value is read once when build
 * runs.
 */
package aws.sdk.kotlin.services.entityresolution.model

import aws.smithy.kotlin.runtime.SdkDsl

/** Rule-based settings of an ID namespace. */
public class NamespaceRuleBasedProperties private constructor(builder: Builder) {
    public val rules: List<Rule>? = builder.rules

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): NamespaceRuleBasedProperties = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var rules: List<Rule>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): NamespaceRuleBasedProperties = NamespaceRuleBasedProperties(this)

        /**
         * No field is required here, so nothing needs filling and the builder comes back
         * unchanged.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
