/*
 * Converts a response body into the target type with a Gson adapter and turns any failure into a
 * ServerErrorException. A BaseResult reporting no success, a null result, or a parse exception all
 * reach the same catch block, which reads the error code and message from the raw body text.
 */
package com.prirara;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.io.IOException;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Converter;

/**
 * 自定义的gson数据解析方式
 * @param <T>
 */
public class GsonResponseBodyConverter<T> implements Converter<ResponseBody, T> {
  private final Gson gson;
  private final TypeAdapter<T> adapter;

  GsonResponseBodyConverter(Gson gson, TypeAdapter<T> adapter) {
    this.gson = gson;
    this.adapter = adapter;
  }

  @Override
  public T convert(ResponseBody value) throws IOException {
    // The body is read into a string once, so the catch block can parse it again after the adapter
    // fails.
    String response = value.string();
      JSONObject jObj = null;

    try {
        // 解析为目标实体
        T result = adapter.fromJson(response);
        if (result != null) {
            if ( result instanceof BaseResult) {
                if(!((BaseResult) result).isSuccessResult()) {
                    // Thrown only to reach the catch below, which replaces its code and message.
                    throw new ServerErrorException("", "throw result message", null);
                }
            }
        } else {
            throw new ServerErrorException("", "\u5b9e\u4f53\u8f6c\u6362\u9519\u8bef\uff0c\u83b7\u53d6\u51fa\u9519\u4fe1\u606f\u5931\u8d25!", null);
        }
         
        return result;
    } catch (Exception e) {
        String errorCode = null;
        String errorMsg = null;

        // When the code equals the success code but conversion still failed, the fixed fallback
        // message is used. Otherwise msg is used, falling back to data when msg is empty or the
        // text null. Example: {"code":"E1","msg":"bad"} gives code E1 and message bad, while
        // unparseable text gives code -1 and the fallback message.
        try {
            jObj = new JSONObject(response);
            errorCode = jObj.optString("code");
            if (TextUtils.equals(BaseResult.SUCCESS_CODE, errorCode)) {
                errorMsg = "\u5b9e\u4f53\u8f6c\u6362\u9519\u8bef\uff0c\u83b7\u53d6\u51fa\u9519\u4fe1\u606f\u5931\u8d25!";
            } else {
                errorMsg = jObj.optString("msg");
                if (TextUtils.isEmpty(errorMsg) || TextUtils.equals("null", errorMsg)) {
                    errorMsg = jObj.optString("data");
                }
            }
        } catch (JSONException e1) {
            e1.printStackTrace();
        }

        if (TextUtils.isEmpty(errorMsg)) {
            errorMsg = "\u5b9e\u4f53\u8f6c\u6362\u9519\u8bef\uff0c\u83b7\u53d6\u51fa\u9519\u4fe1\u606f\u5931\u8d25!";
        }
        if (TextUtils.isEmpty(errorCode)) {
            errorCode = "-1";
        }

        // 抛出服务器异常
        throw new ServerErrorException(errorCode, errorMsg, null);
    } finally {
      value.close();
    }
  }

}
