/*
 * Holds one lazily built OkHttpClient and builds Retrofit instances that share a Gson which reads
 * JSON nulls as empty strings and collections. ApkResponseInterceptor runs as an application
 * interceptor and logging as a network interceptor. So the logs show the raw server body before it
 * is wrapped.
 */
package com.project.core.net

import com.google.gson.GsonBuilder
import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory
import com.project.core.net.gson.StringCollectionTypeAdapterFactory
import com.project.core.util.lazyWithMode
import com.project.core.net.LogSwitch
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * retrofit工厂
 * 公共的retrofit工厂
 */
object RetrofitFactory {
    //Gson转换工厂使用的Gson
    private val gsonNull by lazyWithMode {
        GsonBuilder()
            .apply {
                //确保即使接口返回null，字符串也会被反序列化为空字符串，集合为空集合，而不是null。
                registerTypeAdapterFactory(StringCollectionTypeAdapterFactory())
            }
            .create()
    }

    /**
     * okhttpclient
     */
    val okHttpClient: OkHttpClient by lazyWithMode {
        val builder = OkHttpClient.Builder()

        //设置连接超时、读取超时和写入超时，单位为秒。
        builder.connectTimeout(20, TimeUnit.SECONDS)
        builder.readTimeout(20, TimeUnit.SECONDS)
        builder.writeTimeout(20, TimeUnit.SECONDS)
        //设置不重试请求
        builder.retryOnConnectionFailure(false)

        //设置SSL套接字工厂，用于建立安全连接。
        builder.sslSocketFactory(SslUtils.getSSLSocketFactory(), SslUtils.trustManager)
        //设置主机名校验
        builder.hostnameVerifier(SslUtils.getHostnameVerifier())
        //Apk请求的特殊处理器
        builder.addInterceptor(ApkResponseInterceptor())

        //如果开启日志
        if (LogSwitch.isLog()) {
            //显示日志
            val logging = HttpLoggingInterceptor()
            logging.level = HttpLoggingInterceptor.Level.BODY
            // BODY level logs complete bodies. LogSwitch.isLog() is checked only once, when
            // okHttpClient is first accessed, because the client is lazy.
            builder.addNetworkInterceptor(logging)
        }

        builder.build()
    }

    /**
     * Builds a new Retrofit on every call, and Retrofit requires url to end with '/'. Call
     * adapters are tried in the order added, so the coroutine factory is offered each return type
     * before RxJava3.
     */
    fun createRetrofit(client: OkHttpClient, url: String) : Retrofit {
        return Retrofit.Builder()
            .baseUrl(url)
            .addConverterFactory(GsonConverterFactory.create(gsonNull))
            .addCallAdapterFactory(CoroutineCallAdapterFactory())
            .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
            .client(client)
            .build()
    }
}
