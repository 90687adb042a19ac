/*
 * Stand-in for the native game library "game" (the engine and the game in C++ are not part of this
 * project). Each native method of GGNativeHandler logs one line with all its arguments through
 * android.util.Log under the tag "game", so a run or a test can read what the game received.
 */
#include <jni.h>
#include <stdio.h>
#include <string.h>

static void log_line(JNIEnv *env, const char *line) {
    jclass log = (*env)->FindClass(env, "android/util/Log");
    jmethodID info = (*env)->GetStaticMethodID(env, log, "i", "(Ljava/lang/String;Ljava/lang/String;)I");
    (*env)->CallStaticIntMethod(env, log, info, (*env)->NewStringUTF(env, "game"),
                                (*env)->NewStringUTF(env, line));
}

JNIEXPORT void JNICALL Java_com_talrolia_game_BulletFly_GGNativeHandler_gg_1deal_1response(
        JNIEnv *env, jobject self, jint result, jfloat dealValue) {
    char line[128];
    snprintf(line, sizeof line, "gg_deal_response %d %g", result, dealValue);
    log_line(env, line);
}

JNIEXPORT void JNICALL Java_com_talrolia_game_BulletFly_GGNativeHandler_gg_1ad_1status_1response_1for_1android(
        JNIEnv *env, jobject self, jint status) {
    char line[128];
    snprintf(line, sizeof line, "gg_ad_status_response_for_android %d", status);
    log_line(env, line);
}

JNIEXPORT void JNICALL Java_com_talrolia_game_BulletFly_GGNativeHandler_gg_1verify_1doing_1for_1android(
        JNIEnv *env, jobject self, jstring a0, jstring a1, jstring a2, jstring a3, jstring a4,
        jstring a5, jstring a6, jstring a7, jstring a8) {
    jstring args[9] = {a0, a1, a2, a3, a4, a5, a6, a7, a8};
    char line[2048] = "gg_verify_doing_for_android";
    for (int k = 0; k < 9; k++) {
        const char *s = args[k] ? (*env)->GetStringUTFChars(env, args[k], NULL) : NULL;
        snprintf(line + strlen(line), sizeof line - strlen(line), " %s", s ? s : "null");
        if (s) (*env)->ReleaseStringUTFChars(env, args[k], s);
    }
    log_line(env, line);
}

JNIEXPORT void JNICALL Java_com_talrolia_game_BulletFly_GGNativeHandler_gg_1get_1GGCXProps_1new_1price_1response_1for_1android(
        JNIEnv *env, jobject self, jintArray values, jfloatArray prices) {
    char line[1024] = "gg_get_GGCXProps_new_price_response_for_android";
    jsize n = (*env)->GetArrayLength(env, values), m = (*env)->GetArrayLength(env, prices);
    jint *v = (*env)->GetIntArrayElements(env, values, NULL);
    jfloat *p = (*env)->GetFloatArrayElements(env, prices, NULL);
    for (jsize k = 0; k < n; k++)
        snprintf(line + strlen(line), sizeof line - strlen(line), "%s%d", k ? "," : " ", v[k]);
    for (jsize k = 0; k < m; k++)
        snprintf(line + strlen(line), sizeof line - strlen(line), "%s%g", k ? "," : " ", p[k]);
    (*env)->ReleaseIntArrayElements(env, values, v, JNI_ABORT);
    (*env)->ReleaseFloatArrayElements(env, prices, p, JNI_ABORT);
    log_line(env, line);
}
