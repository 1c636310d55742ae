/*
 * Declares Retrofit calls to a translation endpoint, each returning the raw JSON response for
 * callers to parse.
 */
package com.sc.englishtobanglahindidictionary.webservice;

import com.google.gson.JsonElement;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface WebService 

{

    /**
     * The leading slash resolves this path from the host root. Only source language, target
     * language and text vary; the other parameters are fixed.
     */
    @GET("/translate_a/single?client=gtx&dt=t&ie=UTF-8&oe=UTF-8")
    Call<JsonElement> wordTranslate(@Query("sl") String sourceLanguage, @Query("tl") String targetLanguage, @Query("q") String query);


    /**
     * Sends all five values as form fields. Without a leading slash, this path is resolved
     * relative to the base URL.
     */
    @FormUrlEncoded
    @POST("translate_a/single")
    Call<JsonElement> getData(
      @Field("client") String client,
      @Field("dt") String dt,
      @Field("sl")String sl,
      @Field("tl") String tl,
      @Field("q") String q
    );
}
