/*
 * Stand-in for the app's hidden-string native library (libnative-lib.so), whose source is not in
 * the tree. Each export returns the address of the app's server, taken from one setting, plus a
 * path of our choosing: the Java system property "app.base.url", else the environment variable
 * APP_BASE_URL, else http://127.0.0.1:8080/ (loopback). The base must end in '/'.
 */
#include <jni.h>
#include <stdio.h>
#include <stdlib.h>

static jstring with_base(JNIEnv *env, const char *path) {
    char url[1024];
    const char *base = NULL;
    jclass system = (*env)->FindClass(env, "java/lang/System");
    jmethodID get = (*env)->GetStaticMethodID(env, system, "getProperty", "(Ljava/lang/String;)Ljava/lang/String;");
    jstring value = (jstring) (*env)->CallStaticObjectMethod(env, system, get, (*env)->NewStringUTF(env, "app.base.url"));
    if (value != NULL) {
        base = (*env)->GetStringUTFChars(env, value, NULL);
    }
    if (base == NULL) {
        base = getenv("APP_BASE_URL");
    }
    snprintf(url, sizeof url, "%s%s", base != NULL ? base : "http://127.0.0.1:8080/", path);
    if (value != NULL) {
        (*env)->ReleaseStringUTFChars(env, value, base);
    }
    return (*env)->NewStringUTF(env, url);
}

JNIEXPORT jstring JNICALL
Java_com_lordetix_photoontext_teluguvideomaker_CommonForAll_Constant_WallpaperApi(JNIEnv *env, jclass cls) {
    return with_base(env, "wallpaper/list");
}

JNIEXPORT jstring JNICALL
Java_com_lordetix_photoontext_teluguvideomaker_CommonForAll_Constant_TokTokVideo(JNIEnv *env, jclass cls) {
    return with_base(env, "toktok/feed");
}

JNIEXPORT jstring JNICALL
Java_com_lordetix_photoontext_teluguvideomaker_CommonForAll_Constant_WallpaperHeader(JNIEnv *env, jclass cls) {
    return (*env)->NewStringUTF(env, "local-dev-key");
}

JNIEXPORT jstring JNICALL
Java_com_lordetix_photoontext_teluguvideomaker_UiModel_VideoStatusUi_ActivityVideoStatusCategory_VideoStatusCat(JNIEnv *env, jclass cls) {
    return with_base(env, "status/categories");
}

JNIEXPORT jstring JNICALL
Java_com_lordetix_photoontext_teluguvideomaker_UiModel_VideoStatusUi_ActivityVideoStatusList_VideoStatusApi(JNIEnv *env, jclass cls) {
    return with_base(env, "status/videos");
}
