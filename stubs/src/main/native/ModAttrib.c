/*
 * Stand-in for the install's native library ModAttrib, behind
 * com.novell.install.zenworks.ModifyAttribute: changeAttribute clears the read-only attribute of
 * the files named, in a folder. Here that gives each file its owner's write permission.
 */
#include <jni.h>
#include <stdio.h>
#include <sys/stat.h>

/* True when each of the first attrib names of argArray (in filePath) is writable afterwards. */
JNIEXPORT jboolean JNICALL Java_com_novell_install_zenworks_ModifyAttribute_changeAttribute(JNIEnv *env, jobject self,
	jstring filePath, jint attrib, jobjectArray argArray)
{
	jboolean all = JNI_TRUE;
	const char *folder;
	if (filePath == NULL || argArray == NULL)
		return JNI_FALSE;
	folder = (*env)->GetStringUTFChars(env, filePath, NULL);
	for (jint i = 0; i < attrib && i < (*env)->GetArrayLength(env, argArray); i++)
	{
		jstring name = (jstring) (*env)->GetObjectArrayElement(env, argArray, i);
		const char *file;
		char path[4096];
		struct stat st;
		if (name == NULL)
		{
			all = JNI_FALSE;
			continue;
		}
		file = (*env)->GetStringUTFChars(env, name, NULL);
		snprintf(path, sizeof path, "%s/%s", folder, file);
		if (stat(path, &st) != 0 || chmod(path, st.st_mode | S_IWUSR) != 0)
			all = JNI_FALSE;
		(*env)->ReleaseStringUTFChars(env, name, file);
		(*env)->DeleteLocalRef(env, name);
	}
	(*env)->ReleaseStringUTFChars(env, filePath, folder);
	return all;
}
