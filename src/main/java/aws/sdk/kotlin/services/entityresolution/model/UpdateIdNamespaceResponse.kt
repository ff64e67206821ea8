/*
 * Holds the state returned after updating an ID namespace: description, name, input source list,
 * role ARN and namespace type. Every field is nullable, so build never throws for an absent value.
 */
package aws.sdk.kotlin.services.entityresolution.model

import aws.smithy.kotlin.runtime.SdkDsl

/** Output of updating an ID namespace. */
public class UpdateIdNamespaceResponse private constructor(builder: Builder) {
    public val description: kotlin.String? = builder.description
    public val idNamespaceName: kotlin.String? = builder.idNamespaceName
    public val inputSourceConfig: kotlin.collections.List<IdNamespaceInputSource>? = builder.inputSourceConfig
    public val roleArn: kotlin.String? = builder.roleArn
    /**
     * IdNamespaceType is a separate model type, and this field stays null if the builder left it
     * unset.
     */
    public val type: IdNamespaceType? = builder.type

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): UpdateIdNamespaceResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var description: kotlin.String? = null
        public var idNamespaceName: kotlin.String? = null
        public var inputSourceConfig: kotlin.collections.List<IdNamespaceInputSource>? = null
        public var roleArn: kotlin.String? = null
        public var type: IdNamespaceType? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): UpdateIdNamespaceResponse = UpdateIdNamespaceResponse(this)

        /**
         * No field needs a default, so the builder is returned untouched.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
