/*
 * Builds the JSON request body for AddPolicyStatement. Four field descriptors name the JSON keys,
 * and an object descriptor groups them for serializeStruct, which writes each input property that
 * is non-null. The serializer's bytes are then returned. The two list properties are written
 * element by element as strings, and effect is written through its value property, matching the
 * Enum kind of its descriptor.
 */
package aws.sdk.kotlin.services.entityresolution.serde

import aws.sdk.kotlin.services.entityresolution.model.AddPolicyStatementRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Serializer for AddPolicyStatement
 */

internal fun serializeAddPolicyStatementOperationBody(context: ExecutionContext, input: AddPolicyStatementRequest): ByteArray {
    val serializer = JsonSerializer()
    val ACTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, 
        JsonSerialName("action")
    )

    val CONDITION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, 
        JsonSerialName("condition")
    )

    val EFFECT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, 
        JsonSerialName("effect")
    )

    val PRINCIPAL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, 
        JsonSerialName("principal")
    )

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ACTION_DESCRIPTOR)
        field(CONDITION_DESCRIPTOR)
        field(EFFECT_DESCRIPTOR)
        field(PRINCIPAL_DESCRIPTOR)
    }

    
    // Each key is written only when its input property is non-null: a null action leaves out the
    // "action" key entirely, while an empty list writes an empty JSON array.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.action?.also { collection ->
                listField(ACTION_DESCRIPTOR) {
                for (el0 in collection) {
                    serializeString(el0)
                        }
                }
            }

        input.condition?.also{ keyVal ->field(CONDITION_DESCRIPTOR, keyVal)}
        // The descriptor is Enum kind, so keyVal.value goes on the wire rather than the Kotlin
        // object itself.
        input.effect?.also{ keyVal ->field(EFFECT_DESCRIPTOR, keyVal.value)}
        input.principal?.also { collection ->
                listField(PRINCIPAL_DESCRIPTOR) {
                for (el0 in collection) {
                    serializeString(el0)
                        }
                }
            }

    }
    // Bytes are taken only after serializeStruct has returned, so the object is closed when they
    // are read.
    return serializer.toByteArray()
    
}
