/*
 * Declares the app's HTTP endpoints as a Retrofit interface; each method is a suspend function
 * whose reply is parsed into ApiResponse, whose code the callers check, with 2000 meaning success.
 * Requests use one of three encodings: form fields (FormUrlEncoded with Field or FieldMap), a
 * request object serialized by the configured converter (Body), or multipart parts carrying file
 * uploads (Multipart). Kotlin default arguments are filled in at the call site, so callers may
 * omit those fields and they are still sent.
 */
package com.tortatia.hiresponder.net

import com.tortatia.hiresponder.beans.BloodMatchResult
import com.tortatia.hiresponder.beans.CangtouBack
import com.tortatia.hiresponder.beans.CesuanReqBean
import com.tortatia.hiresponder.beans.ChatRequestBean
import com.tortatia.hiresponder.beans.ChatRequestDskBean
import com.tortatia.hiresponder.beans.ChatResponse
import com.tortatia.hiresponder.beans.ConfigBean
import com.tortatia.hiresponder.beans.ContentString
import com.tortatia.hiresponder.beans.DskAskReplayBean
import com.tortatia.hiresponder.beans.GodReplyBack
import com.tortatia.hiresponder.beans.HasuBackBean
import com.tortatia.hiresponder.beans.HomeUIBackBean2
import com.tortatia.hiresponder.beans.HotWordResult
import com.tortatia.hiresponder.beans.LoginResponBean
import com.tortatia.hiresponder.beans.LoginResponseCodeBean
import com.tortatia.hiresponder.beans.Naowanack
import com.tortatia.hiresponder.beans.PayBackBean
import com.tortatia.hiresponder.beans.ReduceType
import com.tortatia.hiresponder.beans.ShengxiaoResult
import com.tortatia.hiresponder.beans.UserInfoBean
import com.tortatia.hiresponder.beans.XinggeResult
import com.tortatia.hiresponder.beans.XingzuoPeiduiResult
import com.tortatia.hiresponder.beans.XingzuoYunshiResult
import com.tortatia.hiresponder.beans.XiongjiResult
import java.util.Objects
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

interface APIService {

    /**
     * Only the field name "phone" goes on the wire; the Kotlin parameter name does not matter.
     */
    @POST("api/send/code")
    @FormUrlEncoded
    suspend fun getPhoneCode(@Field(value = "phone") reactivityPhone: String): ApiResponse<LoginResponseCodeBean>

    /**
     * Each map entry becomes its own form field, so the caller decides which login fields are
     * sent.
     */
    @POST("api/login")
    @FormUrlEncoded
    suspend fun goLogin(@FieldMap params: Map<String, String>): ApiResponse<LoginResponBean>

    @GET("api/loginout")
    suspend fun unRegist(): ApiResponse<String>

    @GET("api/userinfo")
    suspend fun getUserInfo(): ApiResponse<UserInfoBean>

    @FormUrlEncoded
    @POST("api/pay/member")
    suspend fun payMember(@FieldMap params: Map<String,String>): ApiResponse<PayBackBean>

    /**
     * Takes only a question_id and returns ChatResponse, the same type chat and qkzx return.
     */
    @FormUrlEncoded
    @POST("api/chatresponse")
    suspend fun lunx(@Field("question_id") question_id: String): ApiResponse<ChatResponse>

    /**
     * Called from chatReply with a random UUID as the id; a 4031 code there opens VipAct.
     */
    @POST("api/chat")
    suspend fun chat(@Body body: ChatRequestBean): ApiResponse<ChatResponse>

    /**
     * Called by reduceSurplusCountContinuation, which decrements App.surplusCount only when this
     * call does not throw.
     */
    @POST("api/deductSurplusByType")
    suspend fun reduceSurplusCCunt(@Body body:ReduceType): ApiResponse<String>

    @GET("api/config")
    suspend fun getConfig(): ApiResponse<ConfigBean>

    @GET("api/tools")
    suspend fun getHomeUI(): ApiResponse<HomeUIBackBean2>


    /**
     * Unlike chat, sends question, question_id and sex as separate form fields and returns
     * DskAskReplayBean instead of ChatResponse.
     */
    @FormUrlEncoded
    @POST("api/baidu/deepseek/chat")
    suspend fun huasu(@Field(value = "question") question: String,
                      @Field(value = "question_id") question_id: String,
                      @Field(value = "sex") sex: String,
    ): ApiResponse<DskAskReplayBean>

    @POST("api/baidu/deepseek/mentor")
    suspend fun qkzx(@Body body: ChatRequestDskBean): ApiResponse<ChatResponse>


    @FormUrlEncoded
    @POST("api/baidu/deepseek/response")
    suspend fun lunces(@Field(value = "question_id") question_id: String): ApiResponse<ChatResponse>


    @FormUrlEncoded
    @POST("api/blood")
    suspend fun blood(@Field(value = "me") meName: String,
                      @Field(value = "he") herName: String,
    ): ApiResponse<BloodMatchResult>

    @FormUrlEncoded
    @POST("api/zodiac")
    suspend fun zodiac(@Field(value = "me") meName: String,
                       @Field(value = "he") herName: String,
    ): ApiResponse<ShengxiaoResult>

    /**
     * Callers that omit xingzuoType send all=0.
     */
    @FormUrlEncoded
    @POST("api/xingzuo")
    suspend fun xingzuo(@Field(value = "me") meName: String,
                        @Field(value = "he") herName: String,
                        @Field(value = "all") xingzuoType: String="0",
    ): ApiResponse<XingzuoPeiduiResult>

    /**
     * Text parts are passed as RequestBody, so the caller sets their media type; the file list can
     * hold any number of parts.
     */
    @POST("api/hunyuan")
    @Multipart
    suspend fun moment( @Part("question_id") question_id: RequestBody,
                        @Part("type") type: RequestBody,
                        @Part files: List<MultipartBody.Part>): ApiResponse<ChatResponse>

    @POST("api/get/content")
    @FormUrlEncoded
    suspend fun getTPZP(@Field(value = "type") type: String): ApiResponse<ContentString>

    @POST("api/star")
    @FormUrlEncoded
    suspend fun xingzuoYunshi(@Field(value = "astro") astro: String,
                              @Field(value = "date") date: String,
    ): ApiResponse<XingzuoYunshiResult>


    @POST("api/baidu/deepseek/cesuan")
    suspend fun cesuan(@Body body: CesuanReqBean): ApiResponse<ChatResponse>


    /**
     * The parameter named type is sent as the field "number".
     */
    @POST("api/jixiong")
    @FormUrlEncoded
    suspend fun jixiong(@Field(value = "number") type: String): ApiResponse<XiongjiResult>

    /**
     * Omitted paging sends page_no=1 and page_size=30, so a plain call fetches the first 30
     * results.
     */
    @POST("api/search")
    @FormUrlEncoded
    suspend fun searchOfResult(@Field(value = "search") search: String,
                               @Field(value = "type") type: String,
                               @Field(value = "page_no") page_no:Int=1,
                               @Field(value = "page_size") page_size:Int=30,
    ): ApiResponse<HasuBackBean>


    @POST("api/dob")
    @FormUrlEncoded
    suspend fun dob(@Field(value = "m") m: String,
                    @Field(value = "d") d: String,
    ): ApiResponse<XinggeResult>

    @POST("api/cangtoushi")
    @FormUrlEncoded
    suspend fun cangToushi(@Field(value = "word") word: String,
                               @Field(value = "len") len: String,
                               @Field(value = "type") type: String,
                               @Field(value = "pat") pat: String
    ): ApiResponse<CangtouBack>

    /**
     * Unlike moment, the text parts are plain Strings, so their encoding is left to the configured
     * request converter.
     */
    @POST("api/complaint")
    @Multipart
    suspend fun jubao(
        @Part("content") content: String,
        @Part("contact_information") logicNo: String,
        @Part files: List<MultipartBody.Part>
    ): ApiResponse<String>



    @POST("api/joke")
    @FormUrlEncoded
    suspend fun leirenJoke(@Field(value = "num") num: String
    ): ApiResponse<GodReplyBack>

    @POST("api/naowan")
    @FormUrlEncoded
    suspend fun naowan(@Field(value = "num") num: String
    ): ApiResponse<Naowanack>

    /**
     * num and page default to the strings "10" and "1"; dream below sends the same fields and
     * returns the same result type.
     */
    @POST("api/hotword")
    @FormUrlEncoded
    suspend fun hotword(
        @Field(value = "word") type: String,
        @Field(value = "num") num: String = "10",
        @Field(value = "page") page: String = "1"
    ): ApiResponse<HotWordResult>

    @POST("api/dream")
    @FormUrlEncoded
    suspend fun dream(
        @Field(value = "word") type: String,
        @Field(value = "num") num: String = "10",
        @Field(value = "page") page: String = "1"
    ): ApiResponse<HotWordResult>

    /**
     * The parameter named type is sent as the field "num".
     */
    @POST("api/godreply")
    @FormUrlEncoded
    suspend fun godReply(
        @Field(value = "num") type: String): ApiResponse<GodReplyBack>

    /**
     * Retrofit turns each map value into text before encoding, so values of any type are accepted.
     */
    @POST("api/advert/callback")
    @FormUrlEncoded
    suspend fun appTuiGuangRegister(
        @FieldMap params: HashMap<String,Any>): ApiResponse<Any>

    @POST("api/update/gender")
    @FormUrlEncoded
    suspend fun gender(
        @Field(value = "gender") gender: String): ApiResponse<String>
}
