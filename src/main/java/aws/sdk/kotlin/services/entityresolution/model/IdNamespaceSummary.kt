/*
 * Holds a short summary of one ID namespace: its ARN, name, type, and creation and update times.
 * Callers set the mutable Builder fields in the companion invoke block, and build copies each into
 * a read-only property. None is required, so build does not throw for missing values.
 */
package aws.sdk.kotlin.services.entityresolution.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

/** Summary of an ID namespace. */
public class IdNamespaceSummary private constructor(builder: Builder) {
    public val createdAt: Instant? = builder.createdAt
    public val idNamespaceArn: kotlin.String? = builder.idNamespaceArn
    public val idNamespaceName: kotlin.String? = builder.idNamespaceName
    public val type: IdNamespaceType? = builder.type
    public val updatedAt: Instant? = builder.updatedAt

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): IdNamespaceSummary = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var createdAt: Instant? = null
        public var idNamespaceArn: kotlin.String? = null
        public var idNamespaceName: kotlin.String? = null
        public var type: IdNamespaceType? = null
        public var updatedAt: Instant? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): IdNamespaceSummary = IdNamespaceSummary(this)

        /**
         * No field is required, so nothing is filled in; the builder is returned for chaining.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
