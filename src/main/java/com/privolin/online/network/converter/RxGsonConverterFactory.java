package com.privolin.online.network.converter;

import com.google.gson.Gson;
import com.privolin.online.network.entity.HttpResult;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Hands every HttpResult answer to RxResponseBodyConverter; other types go to Retrofit's own
 * converters.
 */
public class RxGsonConverterFactory extends Converter.Factory {
    private final Gson gson = new Gson();

    public static RxGsonConverterFactory create() {
        return new RxGsonConverterFactory();
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        if (type instanceof ParameterizedType && ((ParameterizedType) type).getRawType() == HttpResult.class) {
            return new RxResponseBodyConverter<>(gson, type);
        }
        return null;
    }
}
