/*
 * Feeds raw JSON strings through the response converter that RxGsonConverterFactory registers on
 * Retrofit and checks how each body becomes an HttpResult of VersionEntity. A code of 1 keeps the
 * parsed data, code 0 keeps only code and message, a body without a message gets a fixed message,
 * and a body that is not JSON yields code 401 with no data.
 */
package com.privolin.online;

import com.google.gson.reflect.TypeToken;
import com.privolin.online.mvp.entity.VersionEntity;
import com.privolin.online.network.client.HttpClient;
import com.privolin.online.network.converter.RxGsonConverterFactory;
import com.privolin.online.network.entity.HttpResult;

import org.junit.Test;

import java.io.IOException;
import java.lang.annotation.Annotation;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/**
 * The answer converter the app's requests rest on (RxResponseBodyConverter through RxGsonConverterFactory).
 */
public class ConverterTest extends AppTest {

    @SuppressWarnings("unchecked")
    private static HttpResult<VersionEntity> convert(String json) throws IOException {
        // The Retrofit instance is built only to look up its converter and no request is made, so
        // BASE_URL only has to be a URL the builder accepts.
        Retrofit retrofit = new Retrofit.Builder().baseUrl(HttpClient.BASE_URL).addConverterFactory(RxGsonConverterFactory.create()).build();
        // getParameterized builds the full generic type HttpResult<VersionEntity> so the nested
        // data can be deserialized; the empty annotation array means no method annotations take
        // part in picking the converter.
        Converter<ResponseBody, HttpResult<VersionEntity>> converter = retrofit.responseBodyConverter(
                TypeToken.getParameterized(HttpResult.class, VersionEntity.class).getType(), new Annotation[0]);
        return converter.convert(ResponseBody.create(json, MediaType.get("application/json")));
    }

    @Test
    public void successParsesDataOtherCodesKeepCodeAndMessageOnly() throws IOException {
        HttpResult<VersionEntity> ok = convert("{\"code\":1,\"message\":\"success\",\"data\":{\"Version\":2,\"isForced\":1,\"Text\":\"t\",\"DownloadUrl\":\"u\"}}");
        assertEquals(1, ok.getCode());
        assertEquals(2, ok.getData().getVersion());
        assertEquals(1, ok.getData().getIsForced());
        assertEquals("u", ok.getData().getDownloadUrl());

        // Code 0 gives null data even though a data object is present in the body.
        HttpResult<VersionEntity> refused = convert("{\"code\":0,\"message\":\"已是最新版本\",\"data\":{\"Version\":2}}");
        assertEquals(0, refused.getCode());
        assertEquals("已是最新版本", refused.getMessage());
        assertNull(refused.getData());

        // With no message field, the code is kept and a fixed parse-error message is filled in.
        HttpResult<VersionEntity> bare = convert("{\"code\":3}");
        assertEquals(3, bare.getCode());
        assertEquals("解析错误", bare.getMessage());
    }

    @Test
    public void badJsonBecomesCode401() throws IOException {
        // An HTML gateway page is not JSON; the converter returns code 401 with a fixed message
        // instead of throwing.
        HttpResult<VersionEntity> bad = convert("<html>502 Bad Gateway</html>");
        assertEquals(401, bad.getCode());
        assertEquals("解析异常", bad.getMessage());
        assertNull(bad.getData());
    }
}
