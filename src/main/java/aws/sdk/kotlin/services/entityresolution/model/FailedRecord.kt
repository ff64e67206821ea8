/*
 * Describes one record that could not be processed: its input source ARN, unique ID and error
 * message, each nullable and taken from the Builder when build runs.
 */
package aws.sdk.kotlin.services.entityresolution.model

import aws.smithy.kotlin.runtime.SdkDsl

/** A record that could not be processed. */
public class FailedRecord private constructor(builder: Builder) {
    public val inputSourceArn: kotlin.String? = builder.inputSourceArn
    /**
     * No presence check covers this or inputSourceArn, so either may be null in a built record.
     */
    public val uniqueId: kotlin.String? = builder.uniqueId
    public val errorMessage: kotlin.String? = builder.errorMessage

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): FailedRecord = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var inputSourceArn: kotlin.String? = null
        public var uniqueId: kotlin.String? = null
        public var errorMessage: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): FailedRecord = FailedRecord(this)

        /**
         * Returns this unchanged, as none of the three fields is required.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
