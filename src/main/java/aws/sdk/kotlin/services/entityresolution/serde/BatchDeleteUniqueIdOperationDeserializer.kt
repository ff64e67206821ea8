/*
 * Turns a BatchDeleteUniqueId HTTP response into a BatchDeleteUniqueIdResponse. Non-success
 * statuses go to the error path, and success bodies go to the body reader.
 */
package aws.sdk.kotlin.services.entityresolution.serde

import aws.sdk.kotlin.services.entityresolution.model.BatchDeleteUniqueIdResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class BatchDeleteUniqueIdOperationDeserializer : HttpDeserializer.NonStreaming<BatchDeleteUniqueIdResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): BatchDeleteUniqueIdResponse {
        // throwBatchDeleteUniqueIdError returns Nothing, so a failed call never reaches the
        // builder below.
        if(!call.response.status.isSuccess()) {
            throwBatchDeleteUniqueIdError(context, call, payload)
        }
        
        val builder = BatchDeleteUniqueIdResponse.Builder()
        // A null payload still yields a response, built from an empty builder.
        if (payload != null) {
            deserializeBatchDeleteUniqueIdOperationBody(builder, payload)
            
        }
        builder.correctErrors()
        return builder.build()
        
    }
}
