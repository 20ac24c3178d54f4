/*
 * Stand-in for the security label service's native library GAMSWrap, which the label snap-ins
 * (classes.gams) load before their first call of com.novell.security.japi.gams.GAMSWrap. The calls
 * themselves are held by the Java stand-in of that class (stubs/, labels kept for the run), so this
 * library declares no native method: loading it is all the snap-ins ask of it.
 */
#include <jni.h>

JNIEXPORT jint JNICALL JNI_OnLoad(JavaVM *vm, void *reserved)
{
	return JNI_VERSION_1_8;
}
