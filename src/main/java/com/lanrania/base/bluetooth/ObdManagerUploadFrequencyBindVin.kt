/*
 * Reports a VIN's accumulated frequency and model type to the server's carframe/saveFrequency
 * endpoint. A JSON body is built and posted, and the reply is logged. The function reads the
 * server's totalFrequency field but leaves the FloatRef holder unchanged.
 */
package com.lanrania.base.bluetooth

import com.priralin.commonlib.ble.HttpUtils
import com.priralin.commonlib.ble.NetworkResult
import com.priralin.commonlib.ble.obd.ObdBleOrigin
import com.lanrania.base.utils.Utils
import kotlin.jvm.internal.Ref
import org.json.JSONObject
import unnamed.ApiUrls
import unnamed.Logger2

/**
 * 调接口的频率，绑定VIN
 */
suspend fun uploadFrequencyBindVinToServer(vin: String, model: ObdBleOrigin.CmdStartModel, frequency: Ref.FloatRef) {
    val param = JSONObject()
    // Any exception while building the body ends the call silently, with no request sent.
    try {
        param.put("frameId", vin)
        param.put("model", ObdBleOrigin.CmdStartModel.getType(model))
        param.put("totalFrequency", frequency.element)
        // userId is sent only for a logged-in user; anonymous uploads carry just the frame ID,
        // model, frequency and visitType.
        if (Utils.isLogin()) {
            param.put("userId", Utils.getUserId())
        }
        param.put("visitType", 2)
    } catch (e: Exception) {
        return
    }
    val serverUrl = ApiUrls.baseUrl + "carframe/saveFrequency"
    Logger2.i("url:${serverUrl}")
    Logger2.i("param:${param}")
    val result = HttpUtils.performPostRequest(serverUrl, param.toString())
    when (result) {
        is NetworkResult.Success<*> -> {
            // The success payload is assumed to be a String; other types throw ClassCastException.
            val response: String = result.data as String
            Logger2.i("responseData:${response}")
            // A body that is not valid JSON throws JSONException, which this function does not
            // catch.
            val responseObject = JSONObject(response)
            if (responseObject.has("data")) {
                val dataObject = responseObject.getJSONObject("data")
                if (dataObject.has("totalFrequency")) {
                    val serverFreq: Double = dataObject.getDouble("totalFrequency")
                    if (serverFreq > frequency.element) {
                    }
                }
            }
        }

        is NetworkResult.Error -> {
            // Failures are only logged; nothing is retried or reported to the caller.
            Logger2.i("responseData Error:${result.message}")
        }
    }
}
