/*
 * Declares the Retrofit endpoints, which both POST a form-encoded body to the same auth path:
 * login sends email and password fields, and demo sends a single IDANDROID field.
 */
package com.lanrevo.homecare.diabetcare.applogic.login.service;

import com.lanrevo.homecare.diabetcare.applogic.login.service.parser.ParsedResponse;

import retrofit.Call;
import retrofit.http.Field;
import retrofit.http.FormUrlEncoded;
import retrofit.http.POST;

public interface IUserService {
    @FormUrlEncoded
    @POST("/nhc/api/auth")
    Call<ParsedResponse> postLogin(@Field("email") String email, @Field("password") String password);

    @FormUrlEncoded
    @POST("/nhc/api/auth")
    Call<ParsedResponse> postDemo(@Field("IDANDROID") String idAndroid);
}
