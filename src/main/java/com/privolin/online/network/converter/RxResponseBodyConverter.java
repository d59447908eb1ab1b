/*
 * Turns a raw HTTP response body into an HttpResult envelope. The text is read once and its code
 * field is checked. Only a success code lets Gson map the whole text to the target type. Any other
 * code gives a bare result that carries just that code and the message.
 */
package com.privolin.online.network.converter;

import com.google.gson.Gson;
import com.privolin.online.network.entity.HttpResult;
import com.privolin.online.network.utils.ResponseParams;
import com.privolin.online.utils.LogUtil;

import java.io.IOException;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Converter;

public class RxResponseBodyConverter<T> implements Converter<ResponseBody, HttpResult<T>>{
    private final Gson gson;
    private final Type type;

    RxResponseBodyConverter(Gson gson,Type type) {
        this.gson= gson;
        this.type=type;
    }
    @Override
    public HttpResult<T> convert(ResponseBody value) throws IOException {
        // string() drains the body, so the text is held once here and fed to both JSONObject and
        // Gson.
        String json=value.string();
        HttpResult<T> result;

        LogUtil.e("response: "+json);
        try {
            JSONObject object=new JSONObject(json);
            int code=object.getInt(ResponseParams.RES_CODE);
            if (code== ResponseParams.RES_SUCCEED) {
                result = (HttpResult<T>) gson.fromJson(json, type);
            } else {
                result=new HttpResult<>();
                if (object.has(ResponseParams.RES_MSG)) {
                    result.setMessage(object.getString(ResponseParams.RES_MSG));
                }else {
                    result.setMessage("解析错误");
                }
                result.setCode(code);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            // Malformed JSON or a missing code key ends here and is reported as code PWD_ERROR
            // (401) with a fixed message instead of an exception.
            result =new HttpResult<>();
            result.setCode(ResponseParams.PWD_ERROR);
            result.setMessage("解析异常");
        }finally {
            value.close();
        }
        return result;
    }
}
