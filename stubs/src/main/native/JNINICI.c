/*
 * Stand-in for the crypto library JNINICI, behind
 * com.novell.application.zenworks.security.NativeNICI, for its two applications: SetupKeys
 * (CreateSigningKeysApp) makes the signing key "cakey" in the key store shipped.str, and
 * SecureSigning (SignZCommonJarApp) signs the security classes' jar and the loader's ZCommon.jar
 * with it; the work is in stubs.nativelib.SigningKeys. Each sets NativeNICI.errorCode (0 on
 * success). The crypto context calls (CCS...) are not here: their context file secure.sig and key
 * formats are in no file.
 */
#include <jni.h>

static void call(JNIEnv *env, jclass nici, const char *name)
{
	jclass keys = (*env)->FindClass(env, "stubs/nativelib/SigningKeys");
	jmethodID method;
	jfieldID errorCode = (*env)->GetStaticFieldID(env, nici, "errorCode", "I");
	jint rc = -1;
	if (keys != NULL && (method = (*env)->GetStaticMethodID(env, keys, name, "()I")) != NULL)
		rc = (*env)->CallStaticIntMethod(env, keys, method);
	if ((*env)->ExceptionCheck(env))
		return;
	if (errorCode != NULL)
		(*env)->SetStaticIntField(env, nici, errorCode, rc);
}

JNIEXPORT void JNICALL Java_com_novell_application_zenworks_security_NativeNICI_SetupKeys(JNIEnv *env, jclass nici)
{
	call(env, nici, "setupKeys");
}

JNIEXPORT void JNICALL Java_com_novell_application_zenworks_security_NativeNICI_SecureSigning(JNIEnv *env, jclass nici)
{
	call(env, nici, "secureSigning");
}
