/*
 * Builds Retrofit services on one shared OkHttp client and provides request helpers: an MD5
 * request signature, AES encryption and decryption of strings, and a device ID lookup. The three
 * factories differ only in base URL and in whether an RxJava call adapter is added. The
 * module-level oaid is shared state: fetchOaid stores it and signRequest reads it. Until fetchOaid
 * runs, signatures use the initial value of oaid.
 */
package com.tellerel.core.api

import android.content.Context
import android.provider.Settings
import android.util.Base64
import com.tellerel.core.utils.AppConfig
import hosts.ApiHosts
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.UUID
import java.util.concurrent.TimeUnit
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import rx.schedulers.Schedulers

// Retrofit 实例、请求签名与 AES 加解密等网络工具。

var oaid = ""

/**
 * All three factories pass this one instance, so every service shares its connection pool and its
 * 60-second connect, read and write timeouts.
 */
val httpClient: OkHttpClient = OkHttpClient.Builder()
    .connectTimeout(60, TimeUnit.SECONDS)
    .readTimeout(60, TimeUnit.SECONDS)
    .writeTimeout(60, TimeUnit.SECONDS)
    .retryOnConnectionFailure(true)
    .build()

/**
 * Each call builds a new Retrofit instance with no call adapter, so ApiService methods that return
 * Rx types need createRxApi instead.
 */
fun createApi(): ApiService {
    val retrofit = Retrofit.Builder()
        .baseUrl(ApiHosts.apiBaseUrl())
        .client(httpClient)
        .addConverterFactory(GsonConverterFactory.create())
        .build()
    return retrofit.create(ApiService::class.java)
}

/**
 * createWithScheduler(Schedulers.io()) makes each returned Observable subscribe on the io
 * scheduler by default, so callers only choose the thread they observe on.
 */
fun createRxApi(): ApiService {
    val retrofit = Retrofit.Builder()
        .baseUrl(ApiHosts.rxBaseUrl())
        .client(httpClient)
        .addConverterFactory(GsonConverterFactory.create())
        .addCallAdapterFactory(RxJavaCallAdapterFactory.createWithScheduler(Schedulers.io()))
        .build()
    return retrofit.create(ApiService::class.java)
}

fun createAltApi(): ApiService {
    val retrofit = Retrofit.Builder()
        .baseUrl(ApiHosts.altBaseUrl())
        .client(httpClient)
        .addConverterFactory(GsonConverterFactory.create())
        .build()
    return retrofit.create(ApiService::class.java)
}

/**
 * AES/ECB/PKCS5Padding，密钥 utf-8 字节，密文 Base64(NO_WRAP) 并将 '+' 替换为 '_'。
 */
fun encryptAes(sSrc: String): String {
    // AES accepts only a 16, 24 or 32 byte key. ECB encrypts each 16-byte block on its own, and
    // PKCS5 always adds padding, so a 5-byte input becomes 16 bytes and then 24 Base64 characters.
    val skeySpec = SecretKeySpec(
        "YOUR_AES_KEY_16B".toByteArray(charset("utf-8")),
        "AES"
    )
    val cipher = Cipher.getInstance("AES/ECB/PKCS5Padding")
    cipher.init(Cipher.ENCRYPT_MODE, skeySpec)
    // Standard Base64 never emits '_', so decryptAes can turn every '_' back into '+' without
    // ambiguity. The characters '/' and '=' are left unchanged.
    return Base64.encodeToString(cipher.doFinal(sSrc.toByteArray(charset("utf-8"))), Base64.NO_WRAP)
        .replace("+", "_")
}

fun decryptAes(sSrc: String): String {
    // The steps run in reverse order: first '_' is restored, then the Base64 is decoded. Bad
    // Base64 throws IllegalArgumentException, and a wrong key or corrupted bytes makes doFinal
    // throw.
    val bytes = Base64.decode(sSrc.replace("_", "+"), Base64.NO_WRAP)
    val skeySpec = SecretKeySpec(
        "YOUR_AES_KEY_16B".toByteArray(charset("utf-8")),
        "AES"
    )
    val cipher = Cipher.getInstance("AES/ECB/PKCS5Padding")
    cipher.init(Cipher.DECRYPT_MODE, skeySpec)
    return String(cipher.doFinal(bytes), charset("utf-8"))
}

/** 拼接各参数、oaid 与密钥后取 MD5 作为签名 */
fun signRequest(vararg parts: String): String {
    // Parts are joined with no separator, so ("ab", "c") and ("a", "bc") give the same signature.
    // Only the order of the characters matters.
    var s = ""
    for (p in parts) {
        s += p
    }
    return md5(s + oaid + AppConfig.loginKey)
}

/**
 * 读取 Android ID，为空时退回随机 UUID。
 */
fun Context.resolveAndroidId(): String {
    // When no ID is found, a new random UUID is made on every call, so the result is not stable
    // across calls.
    val androidId = Settings.System.getString(contentResolver, Settings.System.ANDROID_ID)
    return if (androidId.isNullOrEmpty()) {
        UUID.randomUUID().toString()
    } else androidId
}

/**
 * Returns 32 lowercase hex characters. If MD5 is unavailable, the stack trace is printed and the
 * initial value of md5 is returned.
 */
fun md5(s: String): String {
    var md5 = ""
    try {
        val bytes = s.toByteArray(Charsets.UTF_8)
        val algorithm = MessageDigest.getInstance("MD5")
        val messageDigest = algorithm.digest(bytes)
        val hexString = StringBuffer()
        for (b in messageDigest) {
            // Masking with 0xff turns a signed byte into 0..255. For example, byte -1 becomes "ff"
            // rather than "ffffffff".
            var hex = Integer.toHexString(0xff and b.toInt())
            // This pads a single digit to keep two characters per byte: 10 gives "a", which
            // becomes "0a".
            if (hex.length == 1) {
                hex = '0' + hex
            }
            hexString.append(hex)
        }
        md5 = hexString.toString()
    } catch (e: NoSuchAlgorithmException) {
        e.printStackTrace()
    }
    return md5
}

fun fetchOaid(): String {
    // The result is stored in oaid, so every signRequest call that follows includes it.
    oaid = com.gushenge.atools.e.a.c.f().toString()
    return oaid
}
