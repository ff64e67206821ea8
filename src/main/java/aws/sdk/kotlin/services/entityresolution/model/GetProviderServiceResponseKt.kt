/*
 * Holds internal file-level references to three nested model companions. The Builder's block-style
 * setters call these to build nested values. The JvmName annotation fixes the JVM class name that
 * holds these top-level properties.
 */
@file:JvmName("GetProviderServiceResponseKt")

package aws.sdk.kotlin.services.entityresolution.model

// Companion references used by the builder's nested DSL functions.
internal val awsSdkKotlinServicesEntityresolutionModelProviderComponentSchemaDslBuilderRef: aws.sdk.kotlin.services.entityresolution.model.ProviderComponentSchema.Companion = aws.sdk.kotlin.services.entityresolution.model.ProviderComponentSchema.Companion

/**
 * Called by Builder.providerIdNameSpaceConfiguration(block).
 */
internal val awsSdkKotlinServicesEntityresolutionModelProviderIdNameSpaceConfigurationDslBuilderRef: aws.sdk.kotlin.services.entityresolution.model.ProviderIdNameSpaceConfiguration.Companion = aws.sdk.kotlin.services.entityresolution.model.ProviderIdNameSpaceConfiguration.Companion

/**
 * Called by Builder.providerIntermediateDataAccessConfiguration(block).
 */
internal val awsSdkKotlinServicesEntityresolutionModelProviderIntermediateDataAccessConfigurationDslBuilderRef: aws.sdk.kotlin.services.entityresolution.model.ProviderIntermediateDataAccessConfiguration.Companion = aws.sdk.kotlin.services.entityresolution.model.ProviderIntermediateDataAccessConfiguration.Companion
