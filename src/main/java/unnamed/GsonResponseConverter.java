/*
 * Turns a Retrofit response body into the requested type with Gson, checking the server's status
 * wrapper first. Types whose name contains GeocodingEntity skip the check. Every other body is
 * read as a BasePHPResponse and then as a BaseResponse, and a failing status throws
 * ResultException. When parsing straight into the target type fails with a syntax error, the
 * result string is decrypted and a new code/msg/data object is built and parsed instead.
 */
package unnamed;

import android.text.TextUtils;

import com.lanrania.base.data.entity.GeocodingEntity;
import com.lanrania.base.http.ResultException;
import com.lanrania.res.http.BasePHPResponse;
import com.lanrania.res.http.BaseResponse;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.io.IOException;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Converter;

public class GsonResponseConverter<T> implements Converter<ResponseBody, T> {
    public final Gson gson;
    public final Type type;

    public GsonResponseConverter(Gson gson, Type type) {
        this.gson = gson;
        this.type = type;
    }


    @Override
    public T convert(ResponseBody value) throws IOException {
        // A response body can be read only once, so it is kept as a string and reused by every
        // parse below.
        String response = value.string();
        Logger2.i("type:"+type.toString());
        Logger2.i("type:"+type);
        Logger2.i("type:"+type.getClass());
        Logger2.i("type:"+ GeocodingEntity.class);

        //特殊 api 数据
        if (type.toString().contains(GeocodingEntity.class.toString())){
            Logger2.i("type1:"+type);
            T data = gson.fromJson(response,type);

            Logger2.i("data:"+data.getClass());
            return data;
        }


        Logger2.i("type2:"+type);
        BasePHPResponse phpResponse = gson.fromJson(response, BasePHPResponse.class);

        // A failed status throws here only when it carries a message; otherwise the body moves on
        // to the BaseResponse check.
        if (phpResponse != null && !phpResponse.isOk() && !TextUtils.isEmpty(phpResponse.getMessage())) {
            throw new ResultException(phpResponse.getCode(), phpResponse.getMessage());
        }

        BaseResponse baseResponse = gson.fromJson(response, BaseResponse.class);
        if (baseResponse == null || !baseResponse.isOk()) {
            throw new ResultException(baseResponse.getCode(), baseResponse.getMessage());
        }else {
            try {
                // A syntax error here is treated as the result field holding an encrypted string
                // instead of structured data.
                return gson.fromJson(response, type);
            } catch (JsonSyntaxException e) {
                // the result is encrypted: decrypt it and rebuild the response before parsing again
                String result = (String) baseResponse.getResult();
                String data = CryptoUtil.decryptAPI(result);
                try {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("code", baseResponse.getCode());
                    jsonObject.put("msg", baseResponse.getMessage());
                    if (!TextUtils.isEmpty(data)) {
                        // Decrypted text that starts with '[' becomes a JSON array and anything
                        // else becomes an object; an empty result leaves out the data key.
                        if (data.indexOf("[") == 0) {
                            jsonObject.put("data", new JSONArray(data));
                        } else {
                            jsonObject.put("data", new JSONObject(data));
                        }
                        Logger2.json(data);
                    }
                    return gson.fromJson(jsonObject.toString(), type);
                } catch (JSONException e1) {
                    ExceptionUtils.handle(e1);
                    // Malformed decrypted JSON gives null instead of an exception.
                    return null;
                }
            }
        }

    }
}
