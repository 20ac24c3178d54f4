/*
 * Stand-in for the directory login service's native library NMASWrap, behind
 * com.novell.security.japi.nmas.NMASWrap (the login method snap-ins: workstation access, the
 * enhanced password pages, the dial access system's domain secrets). Its calls store, read and
 * delete the login configuration and login secrets of a directory entry; they go to
 * stubs.nativelib.LoginData, which keeps them on the entry of the directory stand-in.
 */
#include <jni.h>
#include <stdarg.h>

#define LOGIN_DATA "stubs/nativelib/LoginData"

static jint call(JNIEnv *env, const char *name, const char *signature, ...)
{
	va_list args;
	jint result;
	jclass cls = (*env)->FindClass(env, LOGIN_DATA);
	jmethodID method;
	if (cls == NULL)
		return -1;
	method = (*env)->GetStaticMethodID(env, cls, name, signature);
	if (method == NULL)
		return -1;
	va_start(args, signature);
	result = (*env)->CallStaticIntMethodV(env, cls, method, args);
	va_end(args);
	return result;
}

JNIEXPORT jint JNICALL Java_com_novell_security_japi_nmas_NMASWrap_NMAS_1PutLoginConfig(JNIEnv *env, jclass cls,
	jstring tree, jstring dn, jint type, jintArray dataHandle, jstring methodId, jint bufferLength, jbyteArray buffer)
{
	return call(env, "put", "(ZLjava/lang/String;Ljava/lang/String;I[ILjava/lang/String;I[B)I",
		JNI_FALSE, tree, dn, type, dataHandle, methodId, bufferLength, buffer);
}

JNIEXPORT jint JNICALL Java_com_novell_security_japi_nmas_NMASWrap_NMAS_1GetLoginConfig(JNIEnv *env, jclass cls,
	jstring tree, jstring dn, jint type, jintArray dataHandle, jstring methodId, jint bufferLength, jintArray outLength,
	jbyteArray buffer)
{
	return call(env, "get", "(Ljava/lang/String;Ljava/lang/String;I[ILjava/lang/String;I[I[B)I",
		tree, dn, type, dataHandle, methodId, bufferLength, outLength, buffer);
}

JNIEXPORT jint JNICALL Java_com_novell_security_japi_nmas_NMASWrap_NMAS_1DeleteLoginConfig(JNIEnv *env, jclass cls,
	jstring tree, jstring dn, jint type, jintArray dataHandle, jstring methodId)
{
	return call(env, "delete", "(ZLjava/lang/String;Ljava/lang/String;I[ILjava/lang/String;)I",
		JNI_FALSE, tree, dn, type, dataHandle, methodId);
}

JNIEXPORT jint JNICALL Java_com_novell_security_japi_nmas_NMASWrap_NMAS_1PutLoginSecret(JNIEnv *env, jclass cls,
	jstring tree, jstring dn, jint type, jintArray dataHandle, jstring methodId, jint bufferLength, jbyteArray buffer)
{
	return call(env, "put", "(ZLjava/lang/String;Ljava/lang/String;I[ILjava/lang/String;I[B)I",
		JNI_TRUE, tree, dn, type, dataHandle, methodId, bufferLength, buffer);
}

JNIEXPORT jint JNICALL Java_com_novell_security_japi_nmas_NMASWrap_NMAS_1DeleteLoginSecret(JNIEnv *env, jclass cls,
	jstring tree, jstring dn, jint type, jintArray dataHandle, jstring methodId)
{
	return call(env, "delete", "(ZLjava/lang/String;Ljava/lang/String;I[ILjava/lang/String;)I",
		JNI_TRUE, tree, dn, type, dataHandle, methodId);
}
