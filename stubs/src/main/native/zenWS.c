/*
 * Stand-in for the workstation authentication library zenWS, behind
 * com.novell.application.zenworks.services.workstation.zenWSNative: getIdentity gives the identity
 * data (the secret) of a workstation id, computed by stubs.nativelib.WorkstationIdentity;
 * getScope and clearScope open and close the identity scope of the network client, which holds
 * nothing here, and give 0.
 */
#include <jni.h>

static jbyteArray identity(JNIEnv *env, jstring name, jobject data, const char *signature)
{
	jclass cls = (*env)->FindClass(env, "stubs/nativelib/WorkstationIdentity");
	jmethodID get;
	if (cls == NULL)
		return NULL;
	get = (*env)->GetStaticMethodID(env, cls, "get", signature);
	if (get == NULL)
		return NULL;
	return (jbyteArray) (*env)->CallStaticObjectMethod(env, cls, get, name, data);
}

JNIEXPORT jbyteArray JNICALL
Java_com_novell_application_zenworks_services_workstation_zenWSNative_getIdentity__Ljava_lang_String_2Ljava_lang_String_2(
	JNIEnv *env, jclass cls, jstring name, jstring data)
{
	return identity(env, name, data, "(Ljava/lang/String;Ljava/lang/String;)[B");
}

JNIEXPORT jbyteArray JNICALL
Java_com_novell_application_zenworks_services_workstation_zenWSNative_getIdentity__Ljava_lang_String_2_3B(
	JNIEnv *env, jclass cls, jstring name, jbyteArray data)
{
	return identity(env, name, data, "(Ljava/lang/String;[B)[B");
}

JNIEXPORT jint JNICALL Java_com_novell_application_zenworks_services_workstation_zenWSNative_getScope(JNIEnv *env, jclass cls)
{
	return 0;
}

JNIEXPORT jint JNICALL Java_com_novell_application_zenworks_services_workstation_zenWSNative_clearScope(JNIEnv *env, jclass cls)
{
	return 0;
}
