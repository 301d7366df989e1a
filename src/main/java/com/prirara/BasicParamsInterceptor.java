/*
 * Builds per-request headers and parameters from a BaseHttpParam and applies them when OkHttp
 * sends the call. setExtraParamsForRequest must run first. It stores a header map, a param map and
 * an optional URL-params flag in RequestParamsManager under the param's request key, and returns
 * that key. intercept later derives the key from the outgoing URL through HttpManager and reads
 * the stored maps back. It then strips the key from the URL and rewrites headers and the body or
 * query by HTTP method and body type, before proceeding and logging the response.
 */
package com.prirara;

import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.prirara.param.BaseHttpParam;
import com.prirara.utils.RequestParamsManager;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;

/**
 * 通用Params拦截器，这里用作request工具类
 */
public class BasicParamsInterceptor implements Interceptor {

    /**
     * Shared by every instance; here it only serializes the merged param map into a JSON request
     * body.
     */
    public static final Gson gson = new Gson();

    /**
     * Collects headers and params for one param object and registers them under its request key.
     * The returned key must end up in the request URL so that intercept can find these maps again.
     */
    public String setExtraParamsForRequest(BaseHttpParam param) {
        // 添加HeaderMap
        Map<String, String> headMap = new HashMap<>();
        // Authorization is sent only when a token exists; the other four headers are always put,
        // whatever the version getters return.
        if (!TextUtils.isEmpty(param.getToken())) {
            headMap.put("Authorization", param.getToken());
        }
        headMap.put("deviceType", "android");
        headMap.put("deviceVersion", param.getDeviceVersion());
        headMap.put("appVersion", param.getAppVersion());
        headMap.put("channel", "4");
        // 添加Header Params标识
        RequestParamsManager.addRequestHeaderMap(param.getRequestKey(), headMap);

        // 添加Params
        Map<String, String> paramsMap = new HashMap<>();
        // userCode comes from getUserId only when uniqueId is on, the extra params do not already
        // name userCode, and the id is non-empty.
        if (param.isUniqueId()) {
            if (param.getExtraParams() == null || !param.getExtraParams().containsKey("userCode")) {
                if (!TextUtils.isEmpty(param.getUserId())) {
                    paramsMap.put("userCode", param.getUserId());
                }
            }
        }

        // Extra params are copied after userCode, so an extra with a key already in the map
        // replaces its value.
        if (param.getExtraParams() != null) {
            Iterator it = param.getExtraParams().keySet().iterator();
            while (it.hasNext()) {
                String k = (String) it.next();
                paramsMap.put(k, param.getExtraParams().get(k));
            }
        }

        // 如果有pageIndex，在这里Map中增加分页的Params
        if (param.getPage() > 0) {
            // Paging params are put last and override extras of the same name. For example, page 3
            // adds pageNum "3" and pageSize "10". The default page 0, or any negative page, adds
            // neither.
            paramsMap.put("pageNum", String.valueOf(param.getPage()));
            paramsMap.put("pageSize", String.valueOf(BaseHttpParam.PAGE_SIZE));
        }

        RequestParamsManager.addRequestParamsMap(param.getRequestKey(), paramsMap);

        // Only a form-body POST reads this flag in intercept, where it sends params as both query
        // and form body instead of JSON.
        if (param.isUrlParams()) {
            RequestParamsManager.addUrlParamsRequest(param.getRequestKey());
        }

        return param.getRequestKey();
    }

    /**
     * Rewrites a request using the maps stored for its key. Multipart and other non-form POST
     * bodies return early. Form bodies are merged into the param map and sent either as query plus
     * form or as a JSON body. GET and DELETE get the params as query parameters.
     */
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Request.Builder builder = request.newBuilder();
        String httpUrl = request.url().toString();

        // The key is derived from the full URL, which still carries it; this same key selects the
        // stored header and param maps.
        String requestKey = HttpManager.getRequestKeyByUrl(httpUrl);
        Log.i("Http", "request key = " + requestKey);

        // 去除url中标识
        builder.url(HttpManager.getRealUrl(httpUrl, requestKey));

        // 1.处理header参数
        Map<String, String> headHashMap = RequestParamsManager.getRequestHeaderMap(requestKey);
        // Starts from the request's own headers, so stored headers are added alongside them rather
        // than replacing them.
        Headers.Builder headBuilder = request.headers().newBuilder();
        if (headHashMap != null && headHashMap.size() > 0) {
            for (Map.Entry<String, String> entry : headHashMap.entrySet()) {
                headBuilder.add(entry.getKey(), entry.getValue());
            }
            // 只输出header名称，避免token写入日志
            Log.i("Http", headHashMap.keySet().toString());
        }
        
        // 加上content-type
        if (request.body() instanceof MultipartBody) {
            headBuilder.add("Content-Type", "multipart/form-data");
        }
        builder.headers(headBuilder.build());

        // 2.处理params参数
        Map<String, String> paramsMap = RequestParamsManager.getRequestParamsMap(requestKey);
        // A key with no stored map is treated as having no params, so the merging below still
        // works.
        if (paramsMap == null) {
            paramsMap = new HashMap<>();
        }

        if (TextUtils.equals(request.method(), "POST")) {
            StringBuilder log = new StringBuilder();
            // Form fields are merged only when the stored map lacks the key, so stored params win
            // on duplicates; the form body itself is rebuilt below rather than forwarded.
            if (request.body() instanceof FormBody) {
                FormBody formBody = (FormBody) request.body();
                for (int i = 0; i < formBody.size(); i++) {
                    String key = formBody.name(i);
                    if (!paramsMap.containsKey(key)) {
                        paramsMap.put(key, formBody.value(i));
                    }
                }
            } else if (request.body() instanceof MultipartBody) {

                // 添加异步请求中参数，处理有字段参数的异步请求
                MultipartBody originalOkBody = (MultipartBody) request.body();
                // The multipart body is rebuilt: stored params become plain form-data parts first,
                // with null values skipped, and then each original part is appended in its
                // original order.
                MultipartBody.Builder multipartBuilder = new MultipartBody.Builder();
                multipartBuilder.setType(MediaType.parse("multipart/form-data"));

                String value;
                for (String key : paramsMap.keySet()) {
                    if ((value = paramsMap.get(key)) == null) {
                        continue;
                    }

                    log.append("\t").append(key).append(":").append(paramsMap.get(key)).append("\n");
                    // 添加 普通字段参数
                    multipartBuilder.addFormDataPart(key, value);
                }

                // 添加 异步字段 参数
                for (int i = 0; i < originalOkBody.size(); i++) {
                    multipartBuilder.addPart(originalOkBody.part(i));
                }

                Log.i("Http", log.toString());
                builder.post(multipartBuilder.build());
                request = builder.build();

                Log.i("Http", "url -> " + request.url());
                // Returns here, so the URL-params flag and the JSON branch never apply to
                // multipart bodies.
                return doRequest(chain, request);
            } else {
                // Other body types are sent unchanged.
                Log.i("Http", "url -> " + request.url());
                printRequestBodyParams(request.body());
                return doRequest(chain, request);
            }

            // Reached only for form bodies. With the URL-params flag, each non-empty value goes
            // into both the query string and a new form body; empty or null values are dropped
            // from both.
            if (RequestParamsManager.isUrlParamsRequest(requestKey)) {
                log.append("post params at url ----> \n");
                HttpUrl.Builder newUrlBuilder = request.url()
                        .newBuilder();

                FormBody.Builder formBodyBuilder = new FormBody.Builder();
                String value;
                for (String key : paramsMap.keySet()) {
                    if (!TextUtils.isEmpty(value = paramsMap.get(key))) {
                        // 添加 URL参数 参数
                        newUrlBuilder.addQueryParameter(key, value);
                        // 添加 字段参数 参数
                        formBodyBuilder.add(key, value);
                        // 添加到log中
                        log.append("\t").append(key).append(":").append(paramsMap.get(key)).append("\n");
                    }
                }

                // request.url() is still the original URL carrying the key, so getRealUrl is
                // applied again after the query parameters are added.
                builder.url(HttpManager.getRealUrl(newUrlBuilder.build().url().toString(), requestKey));
                builder.post(formBodyBuilder.build());
            } else {
                if (!(request.body() instanceof MultipartBody)) {
                    // 添加普通参数
                    log.append("json body ----> \n");
                    for (String key : paramsMap.keySet()) {
                        log.append("\t").append(key).append(":").append(paramsMap.get(key)).append("\n");
                    }

                    // The whole merged map, form fields included, is serialized as one flat JSON
                    // object of strings, e.g. {"pageNum":"1","pageSize":"10"}, and replaces the
                    // form body.
                    String strParams = gson.toJson(paramsMap);
                    RequestBody newBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), strParams);
                    builder.post(newBody);
                }
            }
            Log.i("Http", log.toString());
            request = builder.build();
        } else if (TextUtils.equals(request.method(), "GET") || TextUtils.equals(request.method(), "DELETE")) {
            // Built from the original URL, so injectParamsIntoUrl has to strip the key again after
            // appending the params.
            request = injectParamsIntoUrl(request.url()
                    .newBuilder(), builder, paramsMap, requestKey);
        }
        Log.i("Http", "url -> " + request.url());

        return doRequest(chain, request);
    }

    /**
     * Copies the body into a buffer and logs it as text. It uses the charset declared in the
     * body's content type, or UTF-8 when none is declared. A write failure is printed and whatever
     * was written is still logged.
     */
    private void printRequestBodyParams(RequestBody body) {
        Buffer requestBuffer = new Buffer();
        try {
            body.writeTo(requestBuffer);
        } catch (IOException e) {
            e.printStackTrace();
        }
        Charset charset = Charset.forName("UTF-8");
        MediaType contentType = body.contentType();
        if (contentType != null) {
            charset = contentType.charset(Charset.forName("UTF-8"));
        }
        String json = requestBuffer.readString(charset);

        Log.i("Http", json);
    }

    /**
     * Every return in intercept goes through here, so each response is logged once before it is
     * handed back.
     */
    private Response doRequest(Chain chain, Request request) throws IOException {
        Response response = chain.proceed(request);
        Log.i("Http", getResponseInfo(response));
        return response;
    }

    /**
     * Only successful responses are read; any other response, or null, logs an empty string.
     */
    private String getResponseInfo(Response response) {
        String json = "";
        if (response != null && response.isSuccessful()) {
            ResponseBody responseBody = response.body();
            long contentLength = responseBody.contentLength();
            BufferedSource source = responseBody.source();
            try {
                source.request(Long.MAX_VALUE); // Buffer the entire body.
            } catch (IOException e) {
                e.printStackTrace();
            }
            // The buffer is cloned before reading, so the logged copy does not consume the body
            // the caller will read. A length of 0 yields an empty string, while an unknown length
            // of -1 is still read.
            Buffer buffer = source.buffer();

            Charset charset = Charset.forName("utf-8");
            if (contentLength != 0) {
                json = buffer.clone()
                        .readString(charset);
            }
        }

        return json;
    }

    /**
     * With an empty map, the URL already set in intercept is kept. Otherwise each entry is
     * appended as a query parameter, e.g. ?pageNum=1&pageSize=10 in HashMap order, and the key is
     * stripped from the resulting URL.
     */
    private Request injectParamsIntoUrl(HttpUrl.Builder httpUrlBuilder, Request.Builder requestBuilder, Map<String, String> paramsMap, String requestKey) {
        if (paramsMap.size() > 0) {
            for (Map.Entry<String, String> entry : paramsMap.entrySet()) {
                httpUrlBuilder.addQueryParameter(entry.getKey(), entry.getValue());
            }
            // 去掉requestkey
            requestBuilder.url(HttpManager.getRealUrl(httpUrlBuilder.build()
                    .url()
                    .toString(), requestKey));
        }

        return requestBuilder.build();
    }


}
