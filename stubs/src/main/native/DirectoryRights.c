/*
 * Stand-in for the inventory server's native library DirectoryRights (Windows shares and their
 * rights), behind com.novell.zenworks.desktop.inventory.common.DirectoryRights. The inventory
 * service's configuration asks it for the local folder of its scan path's share: GetSharePath
 * looks the share up in the share table of stubs.nativelib.Shares.
 */
#include <jni.h>
#include <stdlib.h>
#include <string.h>

/*
 * sPath is "share\rest" of the scan path; sNewPath names the server ("" this machine). On a known
 * share the caller's PathString gets the share's folder followed by the rest (with '/'), and the
 * result is true; else PathString stays as it is and the result is false.
 */
JNIEXPORT jboolean JNICALL Java_com_novell_zenworks_desktop_inventory_common_DirectoryRights_GetSharePath(JNIEnv *env,
	jobject self, jobject userToken, jstring sNewPath, jstring sPath)
{
	jclass shares = (*env)->FindClass(env, "stubs/nativelib/Shares");
	jmethodID pathOf;
	jstring share, folder;
	const char *path, *rest, *local;
	char *name, *result;
	jfieldID field;
	if (shares == NULL || userToken == NULL || sPath == NULL)
		return JNI_FALSE;
	pathOf = (*env)->GetStaticMethodID(env, shares, "path", "(Ljava/lang/String;Ljava/lang/String;)Ljava/lang/String;");
	path = (*env)->GetStringUTFChars(env, sPath, NULL);
	rest = strchr(path, '\\');
	if (rest == NULL)
		rest = path + strlen(path);
	name = strndup(path, rest - path);
	share = (*env)->NewStringUTF(env, name);
	free(name);
	folder = (jstring) (*env)->CallStaticObjectMethod(env, shares, pathOf, sNewPath, share);
	if (folder == NULL)
	{
		(*env)->ReleaseStringUTFChars(env, sPath, path);
		return JNI_FALSE;
	}
	local = (*env)->GetStringUTFChars(env, folder, NULL);
	result = malloc(strlen(local) + strlen(rest) + 1);
	strcpy(result, local);
	if (*rest && strlen(result) > 0 && result[strlen(result) - 1] == '/')
		result[strlen(result) - 1] = 0;
	for (char *end = result + strlen(result); *rest; rest++)
	{
		*end++ = *rest == '\\' ? '/' : *rest;
		*end = 0;
	}
	(*env)->ReleaseStringUTFChars(env, folder, local);
	(*env)->ReleaseStringUTFChars(env, sPath, path);
	field = (*env)->GetFieldID(env, (*env)->GetObjectClass(env, userToken), "PathString", "Ljava/lang/String;");
	if (field != NULL)
		(*env)->SetObjectField(env, userToken, field, (*env)->NewStringUTF(env, result));
	free(result);
	return field != NULL ? JNI_TRUE : JNI_FALSE;
}
