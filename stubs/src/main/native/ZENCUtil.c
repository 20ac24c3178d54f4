/*
 * Stand-in for the remote management console's native library ZENCUtil, behind
 * com.novell.zenworks.desktop.zfd4.zencomm.JNIZENUtil: the password sign-in's challenge response,
 * this console machine's identity and the file transfer's file helpers. The work is in
 * stubs.nativelib.ConsoleUtil.
 */
#include <jni.h>
#include <stdarg.h>

#define CONSOLE_UTIL "stubs/nativelib/ConsoleUtil"

static jclass util(JNIEnv *env, const char *name, const char *signature, jmethodID *method)
{
	jclass cls = (*env)->FindClass(env, CONSOLE_UTIL);
	if (cls == NULL)
		return NULL;
	*method = (*env)->GetStaticMethodID(env, cls, name, signature);
	return *method == NULL ? NULL : cls;
}

static jobject object(JNIEnv *env, const char *name, const char *signature, ...)
{
	jmethodID method;
	jclass cls = util(env, name, signature, &method);
	jobject result;
	va_list args;
	if (cls == NULL)
		return NULL;
	va_start(args, signature);
	result = (*env)->CallStaticObjectMethodV(env, cls, method, args);
	va_end(args);
	return result;
}

static jint integer(JNIEnv *env, const char *name, const char *signature, ...)
{
	jmethodID method;
	jclass cls = util(env, name, signature, &method);
	jint result;
	va_list args;
	if (cls == NULL)
		return -1;
	va_start(args, signature);
	result = (*env)->CallStaticIntMethodV(env, cls, method, args);
	va_end(args);
	return result;
}

#define NAME(f) Java_com_novell_zenworks_desktop_zfd4_zencomm_JNIZENUtil_##f

JNIEXPORT jbyteArray JNICALL NAME(JNIZENComputeHash)(JNIEnv *env, jclass cls, jstring password, jint passwordLength,
	jstring challenge, jint challengeLength)
{
	return (jbyteArray) object(env, "computeHash", "(Ljava/lang/String;ILjava/lang/String;I)[B", password, passwordLength,
		challenge, challengeLength);
}

JNIEXPORT jstring JNICALL NAME(JNIZENGetWorkstationDN)(JNIEnv *env, jclass cls)
{
	return (jstring) object(env, "workstationDN", "()Ljava/lang/String;");
}

JNIEXPORT jstring JNICALL NAME(JNIZENGetWorkstationTree)(JNIEnv *env, jclass cls)
{
	return (jstring) object(env, "workstationTree", "()Ljava/lang/String;");
}

JNIEXPORT jstring JNICALL NAME(JNIZENGetHostDNSName)(JNIEnv *env, jclass cls)
{
	return (jstring) object(env, "hostDNSName", "()Ljava/lang/String;");
}

JNIEXPORT jstring JNICALL NAME(JNIZENGetMACAddress)(JNIEnv *env, jclass cls)
{
	return (jstring) object(env, "macAddress", "()Ljava/lang/String;");
}

JNIEXPORT jstring JNICALL NAME(JNIZENGetConsoleUserDisplayName)(JNIEnv *env, jclass cls)
{
	return (jstring) object(env, "consoleUserDisplayName", "()Ljava/lang/String;");
}

JNIEXPORT jstring JNICALL NAME(JNIZENGetUNCPathName)(JNIEnv *env, jclass cls, jstring path)
{
	return (jstring) object(env, "uncPathName", "(Ljava/lang/String;)Ljava/lang/String;", path);
}

JNIEXPORT jintArray JNICALL NAME(JNIZENGetFileTime)(JNIEnv *env, jclass cls, jstring fileName)
{
	return (jintArray) object(env, "getFileTime", "(Ljava/lang/String;)[I", fileName);
}

JNIEXPORT jint JNICALL NAME(JNIZENSetFileTime)(JNIEnv *env, jclass cls, jstring fileName, jintArray fileTime)
{
	return integer(env, "setFileTime", "(Ljava/lang/String;[I)I", fileName, fileTime);
}

JNIEXPORT jint JNICALL NAME(JNIZENOpenFileWithRegApp)(JNIEnv *env, jclass cls, jstring path)
{
	return integer(env, "openFileWithRegApp", "(Ljava/lang/String;)I", path);
}

JNIEXPORT jint JNICALL NAME(JNIZENPopupOpenWithDialog)(JNIEnv *env, jclass cls, jstring path)
{
	return integer(env, "popupOpenWithDialog", "(Ljava/lang/String;)I", path);
}
