/*
 * Stand-in for libwifivideo, the Wi-Fi camera SDK's native library (not the real library), with the
 * seven native methods that com.sdk.wifivideo.WifiVideoSDK declares. The real library decodes the
 * DAS01-2/-3 camera's RTP/JPEG stream; this one shows nothing on the surface and hands each picture
 * request a generated 640x480 frame: skin tone with pores and a red patch, a little different each
 * shot. The build compiles it with the machine's gcc (pom.xml) into target/native, which the tests'
 * java.library.path names.
 */
#include <jni.h>
#include <pthread.h>
#include <stdlib.h>

#define W 640
#define H 480

static int opened, shots;
static jobject surface, picture_callback, preview_callback;
static pthread_mutex_t lock = PTHREAD_MUTEX_INITIALIZER;

/* Keeps a global reference to what it is handed in place of the one it held; null drops it. */
static void keep(JNIEnv *env, jobject *slot, jobject value) {
    pthread_mutex_lock(&lock);
    if (*slot) (*env)->DeleteGlobalRef(env, *slot);
    *slot = value ? (*env)->NewGlobalRef(env, value) : NULL;
    pthread_mutex_unlock(&lock);
}

JNIEXPORT jint JNICALL Java_com_sdk_wifivideo_WifiVideoSDK_native_1openWifiCamera(JNIEnv *env, jclass c, jstring sdp) {
    opened = sdp != NULL;
    return opened ? 0 : -1;
}

JNIEXPORT void JNICALL Java_com_sdk_wifivideo_WifiVideoSDK_native_1initSurface(JNIEnv *env, jclass c, jobject s) {
    keep(env, &surface, s);
}

JNIEXPORT void JNICALL Java_com_sdk_wifivideo_WifiVideoSDK_native_1freeSurface(JNIEnv *env, jclass c) {
    keep(env, &surface, NULL);
}

JNIEXPORT void JNICALL Java_com_sdk_wifivideo_WifiVideoSDK_native_1setPictureCallback(JNIEnv *env, jclass c, jobject cb) {
    keep(env, &picture_callback, cb);
}

JNIEXPORT void JNICALL Java_com_sdk_wifivideo_WifiVideoSDK_native_1setPreviewCallback(JNIEnv *env, jclass c, jobject cb) {
    keep(env, &preview_callback, cb);
}

/* One frame of the open camera to the picture callback, on the caller's thread. */
JNIEXPORT void JNICALL Java_com_sdk_wifivideo_WifiVideoSDK_native_1takePicture(JNIEnv *env, jclass c) {
    pthread_mutex_lock(&lock);
    jobject cb = opened && picture_callback ? (*env)->NewLocalRef(env, picture_callback) : NULL;
    pthread_mutex_unlock(&lock);
    jint *argb = cb ? malloc(sizeof(jint) * W * H) : NULL;
    if (!argb) return;
    int shift = 12 * (shots++ % 4);
    for (int y = 0; y < H; y++) {
        for (int x = 0; x < W; x++) {
            int r = 220 - y / 12, g = 170 - y / 10 - shift, b = 145 - shift;
            if ((x * 7 + y * 13) % 97 == 0 || (x % 41 == 3 && y % 37 == 5)) { r -= 70; g -= 60; b -= 50; }
            int dx = x - 470, dy = y - 340;
            if (dx * dx + 2 * dy * dy < 4200) { r = 200; g = 90; b = 90; }
            argb[y * W + x] = (jint) (0xFF000000u | (unsigned) r << 16 | (unsigned) g << 8 | (unsigned) b);
        }
    }
    jintArray frame = (*env)->NewIntArray(env, W * H);
    if (frame) {
        (*env)->SetIntArrayRegion(env, frame, 0, W * H, argb);
        jclass type = (*env)->GetObjectClass(env, cb);
        jmethodID on = (*env)->GetMethodID(env, type, "onPictureFrame", "([III)V");
        if (on) (*env)->CallVoidMethod(env, cb, on, frame, W, H);
        (*env)->DeleteLocalRef(env, type);
        (*env)->DeleteLocalRef(env, frame);
    }
    (*env)->DeleteLocalRef(env, cb);
    free(argb);
}

JNIEXPORT void JNICALL Java_com_sdk_wifivideo_WifiVideoSDK_native_1closeWifiCamera(JNIEnv *env, jclass c) {
    opened = 0;
    keep(env, &surface, NULL);
    keep(env, &preview_callback, NULL);
    keep(env, &picture_callback, NULL);
}
