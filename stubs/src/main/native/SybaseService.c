/*
 * Stand-in for the install's native library SybaseService (the database service and the shares
 * of a Windows server), behind com.novell.install.zenworks.SybaseService. The install actions ask
 * it for the local folder of a server's share: GetSharePath looks the share up in the share table
 * of stubs.nativelib.Shares.
 */
#include <jni.h>

/* key's PathString gets the folder of share "value" on server "subKey"; false if there is none. */
JNIEXPORT jboolean JNICALL Java_com_novell_install_zenworks_SybaseService_GetSharePath(JNIEnv *env, jobject self,
	jobject key, jstring subKey, jstring value)
{
	jclass shares = (*env)->FindClass(env, "stubs/nativelib/Shares");
	jmethodID pathOf;
	jstring folder;
	jfieldID field;
	if (shares == NULL || key == NULL)
		return JNI_FALSE;
	pathOf = (*env)->GetStaticMethodID(env, shares, "path", "(Ljava/lang/String;Ljava/lang/String;)Ljava/lang/String;");
	folder = (jstring) (*env)->CallStaticObjectMethod(env, shares, pathOf, subKey, value);
	if (folder == NULL)
		return JNI_FALSE;
	field = (*env)->GetFieldID(env, (*env)->GetObjectClass(env, key), "PathString", "Ljava/lang/String;");
	if (field == NULL)
		return JNI_FALSE;
	(*env)->SetObjectField(env, key, field, folder);
	return JNI_TRUE;
}
