/* NATIVE STAND-IN helpers: each exported JNI function of a stand-in library forwards its call to a
 * static Java method of the same name and signature in a stand-in class under stubs/java
 * (standin.natives.*), found through the class loader of the calling class. The behaviour lives
 * in that Java class; these libraries only let the project's wrapper classes load and call. */
#ifndef STANDIN_FORWARD_H
#define STANDIN_FORWARD_H
#include <jni.h>
#define STANDIN_UNPAREN(...) __VA_ARGS__

static jclass standin_target(JNIEnv *env, const char *cls, const char *name, const char *sig, jmethodID *m) {
    jclass k = (*env)->FindClass(env, cls);
    if (k == NULL) return NULL;
    *m = (*env)->GetStaticMethodID(env, k, name, sig);
    return *m == NULL ? NULL : k;
}

/* FWD(target class, exported function, java name, signature, JNI return type, Call...Method,
 *     (, extra parameters), (, arguments)) */
#define FWD(T, F, N, S, R, CALL, PARAMS, ARGS)                                   \
    JNIEXPORT R JNICALL F(JNIEnv *env, jclass caller STANDIN_UNPAREN PARAMS) {                   \
        jmethodID m;                                                             \
        jclass k = standin_target(env, T, N, S, &m);                             \
        if (k == NULL) return (R) 0;                                             \
        return (*env)->CALL(env, k, m STANDIN_UNPAREN ARGS);                                     \
    }

#define FWDV(T, F, N, S, PARAMS, ARGS)                                           \
    JNIEXPORT void JNICALL F(JNIEnv *env, jclass caller STANDIN_UNPAREN PARAMS) {                \
        jmethodID m;                                                             \
        jclass k = standin_target(env, T, N, S, &m);                             \
        if (k == NULL) return;                                                   \
        (*env)->CallStaticVoidMethod(env, k, m STANDIN_UNPAREN ARGS);                            \
    }

#define FWDO(T, F, N, S, PARAMS, ARGS)                                           \
    JNIEXPORT jobject JNICALL F(JNIEnv *env, jclass caller STANDIN_UNPAREN PARAMS) {             \
        jmethodID m;                                                             \
        jclass k = standin_target(env, T, N, S, &m);                             \
        if (k == NULL) return NULL;                                              \
        return (*env)->CallStaticObjectMethod(env, k, m STANDIN_UNPAREN ARGS);                   \
    }
#endif
