/*
 * Stand-in for the inventory server's native library DirectoryRights (Windows shares and their
 * rights), behind com.novell.zenworks.desktop.inventory.common.DirectoryRights. The inventory
 * service's configuration asks it for the local folder of its scan path's share: GetSharePath
 * looks the share up in the share table of stubs.nativelib.Shares; IsShareExists, CreateShare and
 * DeleteShare read and change that table (the callers give the server first, then the share).
 * The table keeps no rights (any rights asked for are granted); the errors are the system's share
 * error numbers.
 */
#include <jni.h>
#include <stdlib.h>
#include <string.h>
#include <sys/stat.h>

#define NERR_UnknownDevDir 2116
#define NERR_DuplicateShare 2118
#define NERR_NetNameNotFound 2310

static jclass shares(JNIEnv *env)
{
	return (*env)->FindClass(env, "stubs/nativelib/Shares");
}

/* 0 when server sShareName has the share sSharePath, else NERR_NetNameNotFound. */
JNIEXPORT jint JNICALL Java_com_novell_zenworks_desktop_inventory_common_DirectoryRights_IsShareExists(JNIEnv *env,
	jobject self, jstring sShareName, jstring sSharePath)
{
	jclass cls = shares(env);
	jmethodID pathOf;
	if (cls == NULL)
		return -1;
	pathOf = (*env)->GetStaticMethodID(env, cls, "path", "(Ljava/lang/String;Ljava/lang/String;)Ljava/lang/String;");
	return (*env)->CallStaticObjectMethod(env, cls, pathOf, sShareName, sSharePath) != NULL ? 0 : NERR_NetNameNotFound;
}

/*
 * Shares the folder sSharePath of server sShareName under the name sShareDescription: 0, or
 * NERR_UnknownDevDir when the folder is not there, NERR_DuplicateShare when the name is taken.
 */
JNIEXPORT jint JNICALL Java_com_novell_zenworks_desktop_inventory_common_DirectoryRights_CreateShare(JNIEnv *env,
	jobject self, jstring sShareName, jstring sSharePath, jstring sShareDescription, jint rights)
{
	jclass cls = shares(env);
	jmethodID create;
	const char *folder;
	struct stat st;
	int isFolder;
	if (cls == NULL)
		return -1;
	if (sSharePath == NULL || sShareDescription == NULL)
		return NERR_UnknownDevDir;
	folder = (*env)->GetStringUTFChars(env, sSharePath, NULL);
	isFolder = *folder && stat(folder, &st) == 0 && S_ISDIR(st.st_mode);
	(*env)->ReleaseStringUTFChars(env, sSharePath, folder);
	if (!isFolder)
		return NERR_UnknownDevDir;
	create = (*env)->GetStaticMethodID(env, cls, "create", "(Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;)Z");
	return (*env)->CallStaticBooleanMethod(env, cls, create, sShareName, sShareDescription, sSharePath) ? 0 : NERR_DuplicateShare;
}

/* 0 when server sShareName's share sSharePath is removed, else NERR_NetNameNotFound. */
JNIEXPORT jint JNICALL Java_com_novell_zenworks_desktop_inventory_common_DirectoryRights_DeleteShare(JNIEnv *env,
	jobject self, jstring sShareName, jstring sSharePath)
{
	jclass cls = shares(env);
	jmethodID delete;
	if (cls == NULL)
		return -1;
	delete = (*env)->GetStaticMethodID(env, cls, "delete", "(Ljava/lang/String;Ljava/lang/String;)Z");
	return (*env)->CallStaticBooleanMethod(env, cls, delete, sShareName, sSharePath) ? 0 : NERR_NetNameNotFound;
}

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
