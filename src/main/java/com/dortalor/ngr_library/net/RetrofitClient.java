package com.dortalor.ngr_library.net;

import android.text.TextUtils;

import com.dortalor.ngr_library.AppUserSession;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/**
 * One client for the merchant API (/xj), the shop API (/ttmb), the publish service and the legacy
 * gateway (relative "&method=" paths). Their base URL is the setting "xjsh.server" (a system
 * property), this machine by default. The signed-in token goes with every call in the "token"
 * header. A reply whose "ret" is not 0 becomes an error whose message is the server's "msg".
 */
public class RetrofitClient {

    public static String BASE_URL = System.getProperty("xjsh.server", "http://localhost:8080/");

    /** Uploaded images are served under this prefix, by object name. */
    public static String IMG_URL = BASE_URL + "img/";

    private static RetrofitClient instance;
    private final Retrofit retrofit;

    public static synchronized RetrofitClient getInstance() {
        if (instance == null) {
            instance = new RetrofitClient();
        }
        return instance;
    }

    private RetrofitClient() {
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                Request request = chain.request();
                String token = AppUserSession.getCusmallToken();
                if (!TextUtils.isEmpty(token)) {
                    request = request.newBuilder().header("token", token).build();
                }
                return chain.proceed(request);
            }
        }).build();
        retrofit = new Retrofit.Builder()
                .baseUrl(BASE_URL)
                .client(client)
                .addConverterFactory(new RetConverterFactory())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    public <T> T create(Class<T> service) {
        return retrofit.create(service);
    }

    public <T> T createAppRetrofit(Class<T> service) {
        return retrofit.create(service);
    }

    public <T> T createAppRetrofitNew(Class<T> service) {
        return retrofit.create(service);
    }

    /** Gson beans; a reply with a non-zero "ret" is turned into an error carrying "msg". */
    private static class RetConverterFactory extends Converter.Factory {
        private final Gson gson = new Gson();

        @Override
        public Converter<ResponseBody, ?> responseBodyConverter(final Type type, Annotation[] annotations, Retrofit retrofit) {
            return new Converter<ResponseBody, Object>() {
                @Override
                public Object convert(ResponseBody body) throws IOException {
                    JsonElement json = new JsonParser().parse(body.string());
                    if (json.isJsonObject()) {
                        JsonObject object = json.getAsJsonObject();
                        if (object.has("ret") && !object.get("ret").isJsonNull()
                                && !"0".equals(object.get("ret").getAsString())) {
                            throw new IOException(object.has("msg") ? object.get("msg").getAsString() : "");
                        }
                    }
                    return gson.fromJson(json, type);
                }
            };
        }
    }
}
