/*
 * Lets Retrofit interfaces return ApiCall instead of Call and turns each request into a blocking
 * call. That call yields the parsed body or throws YSNetSDKException. RetrofitFactory registers
 * FACTORY, which recognises ApiCall return types, tells Retrofit which body type to parse, and
 * wraps each Call it is given.
 */
package com.hikvision.hikconnect.sdk.pre.http.core;

import com.hikvision.hikconnect.sdk.restful.exception.YSNetSDKException;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Response;
import retrofit2.Retrofit;

/** A cloud request whose blocking execute() gives the body or throws YSNetSDKException. */
public class ApiCall<T> {

    static final CallAdapter.Factory FACTORY = new CallAdapter.Factory() {
        @Override
        public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
            // Returning null tells Retrofit that this factory does not handle the type, so other
            // return types go on to other adapters.
            if (getRawType(returnType) != ApiCall.class) {
                return null;
            }
            // For ApiCall<TransmissionResp> this gives TransmissionResp, and the Gson converter
            // parses the response body into that type.
            final Type bodyType = getParameterUpperBound(0, (ParameterizedType) returnType);
            return new CallAdapter<Object, ApiCall<Object>>() {
                @Override
                public Type responseType() {
                    return bodyType;
                }

                @Override
                public ApiCall<Object> adapt(Call<Object> call) {
                    return new ApiCall<>(call);
                }
            };
        }
    };

    private final Call<T> call;

    ApiCall(Call<T> call) {
        this.call = call;
    }

    public T execute() throws YSNetSDKException {
        Response<T> response;
        try {
            // Runs the request on the calling thread and blocks until it ends.
            response = call.execute();
        } catch (IOException e) {
            // A transport failure becomes NETWORK_ERROR, with the IOException kept as the cause.
            throw new YSNetSDKException("network error", YSNetSDKException.NETWORK_ERROR, e);
        }
        // A non-2xx status uses the HTTP code itself as the error code; for example, a 404 reply
        // gives errorCode 404.
        if (!response.isSuccessful()) {
            throw new YSNetSDKException("http " + response.code(), response.code());
        }
        // A 2xx reply with no body, such as a 204, returns null.
        return response.body();
    }
}
