/* Stand-in for the game's native library: logs each finished purchase's item id. */
#include <jni.h>

JNIEXPORT void JNICALL Java_com_game_jewelsplash_AppActivity_nativeBuyItemFinished(JNIEnv *env, jclass cls, jstring productId) {
	jclass log = (*env)->FindClass(env, "android/util/Log");
	jmethodID d = (*env)->GetStaticMethodID(env, log, "d", "(Ljava/lang/String;Ljava/lang/String;)I");
	(*env)->CallStaticIntMethod(env, log, d, (*env)->NewStringUTF(env, "cocos2dcpp"), productId);
}
