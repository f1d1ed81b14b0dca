/*
 * Stand-in for the native photo-filter library: brightness, contrast, saturation and a colour overlay on
 * ARGB pixels, in place, for com.zomato.photofilters.imageprocessors.NativeImageProcessor. Alpha stays.
 */
#include <jni.h>

#define FN(name) Java_com_zomato_photofilters_imageprocessors_NativeImageProcessor_##name

static int clamp(float v) {
    return v < 0 ? 0 : v > 255 ? 255 : (int) (v + 0.5f);
}

/* Turns every pixel's red, green and blue into mul[k] * channel + add[k] + grey * mix, clamped, where grey
 * is the pixel's luminance. */
static void map(JNIEnv *env, jintArray array, jint count, const float mul[3], const float add[3], float mix) {
    jint *p = (*env)->GetIntArrayElements(env, array, NULL);
    for (jint i = 0; i < count; i++) {
        int px = p[i];
        float ch[3] = {(px >> 16) & 0xff, (px >> 8) & 0xff, px & 0xff};
        float grey = 0.299f * ch[0] + 0.587f * ch[1] + 0.114f * ch[2];
        int out[3];
        for (int k = 0; k < 3; k++) out[k] = clamp(mul[k] * ch[k] + add[k] + grey * mix);
        p[i] = (px & 0xff000000) | (out[0] << 16) | (out[1] << 8) | out[2];
    }
    (*env)->ReleaseIntArrayElements(env, array, p, 0);
}

JNIEXPORT void JNICALL FN(doBrightness)(JNIEnv *env, jclass cls, jintArray pixels, jint brightness, jint w, jint h) {
    const float mul[3] = {1, 1, 1}, add[3] = {brightness, brightness, brightness};
    map(env, pixels, w * h, mul, add, 0);
}

JNIEXPORT void JNICALL FN(doContrast)(JNIEnv *env, jclass cls, jintArray pixels, jfloat contrast, jint w, jint h) {
    float shift = 128 * (1 - contrast);
    const float mul[3] = {contrast, contrast, contrast}, add[3] = {shift, shift, shift};
    map(env, pixels, w * h, mul, add, 0);
}

JNIEXPORT void JNICALL FN(doSaturation)(JNIEnv *env, jclass cls, jintArray pixels, jfloat saturation, jint w,
                                        jint h) {
    const float mul[3] = {saturation, saturation, saturation}, add[3] = {0, 0, 0};
    map(env, pixels, w * h, mul, add, 1 - saturation);
}

JNIEXPORT void JNICALL FN(doColorOverlay)(JNIEnv *env, jclass cls, jintArray pixels, jint depth, jfloat red,
                                          jfloat green, jfloat blue, jint w, jint h) {
    const float mul[3] = {1, 1, 1}, add[3] = {depth * red, depth * green, depth * blue};
    map(env, pixels, w * h, mul, add, 0);
}
