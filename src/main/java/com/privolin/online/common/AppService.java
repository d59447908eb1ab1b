/*
 * Declares the backend's HTTP endpoints for Retrofit: each method maps to one request and returns
 * an Observable that runs it on subscribe, which BaseModel does on an IO thread. Every call except
 * download wraps its typed payload in HttpResult, while download returns the raw body. Paths have
 * no leading slash, so they resolve against the client's base URL.
 */
package com.privolin.online.common;

import com.privolin.online.mvp.entity.ConfigEntity;
import com.privolin.online.mvp.entity.GoodCourseEntity;
import com.privolin.online.mvp.entity.GoodCourseInfoEntity;
import com.privolin.online.mvp.entity.GoodVideoEntity;
import com.privolin.online.mvp.entity.HomeClassEntity;
import com.privolin.online.mvp.entity.HomeClassStateEntity;
import com.privolin.online.mvp.entity.PayEntity;
import com.privolin.online.mvp.entity.SendPayEntity;
import com.privolin.online.mvp.entity.UserEntity;
import com.privolin.online.mvp.entity.VersionEntity;
import com.privolin.online.network.entity.HttpResult;

import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PartMap;
import retrofit2.http.Query;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

/**
 * The backend's endpoints, with the arguments in the order the models pass them.
 */
public interface AppService {

    @GET("api/config")
    Observable<HttpResult<ConfigEntity>> getConfigEntity();

    @FormUrlEncoded
    @POST("api/phoneCode")
    Observable<HttpResult<String>> getPhoneCode(@Field("phone") String phone);

    @FormUrlEncoded
    @POST("api/login")
    Observable<HttpResult<UserEntity>> userLogin(@Field("phone") String phone, @Field("code") String code);

    /**
     * The three class lists share one paging shape: page and limit go in the query string as
     * decimal text, and each answer is one page of HomeClassEntity.
     */
    @GET("api/homeClasses")
    Observable<HttpResult<List<HomeClassEntity>>> getHomeClassList(@Query("userId") String userId, @Query("page") int page, @Query("limit") int limit);

    @GET("api/myClasses")
    Observable<HttpResult<List<HomeClassEntity>>> getMyClassEntities(@Query("userId") String userId, @Query("page") int page, @Query("limit") int limit);

    @GET("api/openClasses")
    Observable<HttpResult<List<HomeClassEntity>>> getOpenClassEntities(@Query("userId") String userId, @Query("page") int page, @Query("limit") int limit);

    @GET("api/classState")
    Observable<HttpResult<HomeClassStateEntity>> checkClassState(@Query("userId") String userId, @Query("classId") String classId);

    /**
     * versionCode is an int, sent as its decimal digits beside the channel and platform text.
     */
    @GET("api/version")
    Observable<HttpResult<VersionEntity>> getVersionEntity(@Query("version") int versionCode, @Query("channel") String channel, @Query("platform") String platform);

    /**
     * Each map entry becomes one multipart part, named by its key and carrying that RequestBody.
     */
    @Multipart
    @POST("api/uploadErrorFile")
    Observable<HttpResult<String>> uploadErrorFile(@PartMap Map<String, RequestBody> params);

    /**
     * GoodCourseActivity calls this with page starting at 1 and limit 10, and treats a page
     * shorter than limit as the end of the list.
     */
    @GET("api/goodCourses")
    Observable<HttpResult<List<GoodCourseEntity>>> getGoodCourseEntities(@Query("userId") String userId, @Query("page") int page, @Query("limit") int limit);

    /**
     * isBuy travels as text; GoodCourseActivity puts String.valueOf of the course's int isBuy into
     * the intent, and GoodCourseInfoActivity forwards it unchanged.
     */
    @GET("api/courseInfo")
    Observable<HttpResult<GoodCourseInfoEntity>> getCourseInfo(@Query("courseId") String courseId, @Query("isBuy") String isBuy, @Query("userId") String userId);

    @GET("api/goodVideo")
    Observable<HttpResult<GoodVideoEntity>> getGoodVideo(@Query("userId") String userId, @Query("courseId") String courseId, @Query("chapterId") String chapterId);

    @GET("api/pack")
    Observable<HttpResult<PayEntity>> getPayEntity(@Query("userId") String userId, @Query("packId") String packId);

    @FormUrlEncoded
    @POST("api/sendPay")
    Observable<HttpResult<SendPayEntity>> sendPay(@Field("userId") String userId, @Field("packId") String packId, @Field("payType") String payType);

    /**
     * status is the only numeric field; every other value is sent as text.
     */
    @FormUrlEncoded
    @POST("api/watchData")
    Observable<HttpResult<String>> sendUserData(@Field("userId") String userId, @Field("videoId") String videoId, @Field("endTime") String endTime, @Field("stayTime") String stayTime, @Field("status") int status);

    @Streaming
    @GET
    Observable<ResponseBody> download(@Url String url);
}
