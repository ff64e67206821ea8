/*
 * Names the ID namespace to delete, taken from the Builder into one nullable property when build
 * runs.
 */
package aws.sdk.kotlin.services.entityresolution.model

import aws.smithy.kotlin.runtime.SdkDsl

/** Input for deleting an ID namespace. */
public class DeleteIdNamespaceRequest private constructor(builder: Builder) {
    /**
     * Null is allowed here, so a request with no name set builds without error.
     */
    public val idNamespaceName: kotlin.String? = builder.idNamespaceName

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): DeleteIdNamespaceRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var idNamespaceName: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): DeleteIdNamespaceRequest = DeleteIdNamespaceRequest(this)

        /**
         * Makes no change and returns this, as the name is optional in this type.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
