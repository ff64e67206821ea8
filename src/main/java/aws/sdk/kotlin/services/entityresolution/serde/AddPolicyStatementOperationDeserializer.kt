/*
 * Turns an AddPolicyStatement HTTP response into its response object: a status that is not a
 * success goes to the error path, and a success body is read into the builder.
 */
package aws.sdk.kotlin.services.entityresolution.serde

import aws.sdk.kotlin.services.entityresolution.model.AddPolicyStatementResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class AddPolicyStatementOperationDeserializer : HttpDeserializer.NonStreaming<AddPolicyStatementResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): AddPolicyStatementResponse {
        val response = call.response
        // throwAddPolicyStatementError returns Nothing, so a failed status never reaches the
        // builder below.
        if (!response.status.isSuccess()) throwAddPolicyStatementError(context, call, payload)
        return AddPolicyStatementResponse.invoke {
            // A null payload leaves arn, policy and token unset.
            if (payload != null) deserializeAddPolicyStatementOperationBody(this, payload)
            correctErrors()
        }
    }
}
