/*
 * Stand-in for the game's native library "game" (the cocos2d-x engine and game code): implements
 * com.util.JniUtil's native methods and prints what each receives.
 */
#include <jni.h>
#include <stdio.h>

JNIEXPORT void JNICALL Java_com_util_JniUtil_callGameInit(JNIEnv *env, jclass cls, jstring pkg, jstring channel) {
	const char *p = pkg ? (*env)->GetStringUTFChars(env, pkg, NULL) : NULL;
	const char *c = channel ? (*env)->GetStringUTFChars(env, channel, NULL) : NULL;
	printf("[libgame] callGameInit package:%s channel:%s\n", p ? p : "(null)", c ? c : "(null)");
	fflush(stdout);
	if (p) (*env)->ReleaseStringUTFChars(env, pkg, p);
	if (c) (*env)->ReleaseStringUTFChars(env, channel, c);
}

JNIEXPORT void JNICALL Java_com_util_JniUtil_callGameStart(JNIEnv *env, jclass cls) {
	printf("[libgame] callGameStart\n");
	fflush(stdout);
}

JNIEXPORT void JNICALL Java_com_util_JniUtil_callActState(JNIEnv *env, jclass cls, jint state) {
	printf("[libgame] callActState state:%d\n", (int) state);
	fflush(stdout);
}

JNIEXPORT void JNICALL Java_com_util_JniUtil_callCJson(JNIEnv *env, jclass cls, jint actionCode, jint score) {
	printf("[libgame] callCJson actionCode:%d score:%d\n", (int) actionCode, (int) score);
	fflush(stdout);
}

JNIEXPORT void JNICALL Java_com_util_JniUtil_callC(JNIEnv *env, jclass cls, jint actionCode) {
	printf("[libgame] callC actionCode:%d\n", (int) actionCode);
	fflush(stdout);
}
