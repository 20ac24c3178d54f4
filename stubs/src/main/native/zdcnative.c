/*
 * Stand-in for the diagnostic tool's native library zdcnative, behind
 * com.novell.zenworks.zdc.system.platform.ZDCNative, for its Linux file verifier: the owner and
 * group ids of a file (stat) and the package that installed it, as the system's package database
 * tells it (dpkg -S, else rpm -qf). The Windows-only calls (WOW64 file system redirection) are not
 * here.
 */
#include <jni.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>
#include <sys/stat.h>

JNIEXPORT jobject JNICALL Java_com_novell_zenworks_zdc_system_platform_ZDCNative_getFileOwnerNative(JNIEnv *env, jclass cls,
	jstring path)
{
	jclass info = (*env)->FindClass(env, "com/novell/zenworks/zdc/system/platform/FileOwnerInfoNative");
	jmethodID init;
	jobject result;
	const char *file;
	struct stat st;
	int found;
	if (info == NULL || path == NULL)
		return NULL;
	file = (*env)->GetStringUTFChars(env, path, NULL);
	found = stat(file, &st) == 0;
	(*env)->ReleaseStringUTFChars(env, path, file);
	init = (*env)->GetMethodID(env, info, "<init>", "()V");
	result = (*env)->NewObject(env, info, init);
	if (result == NULL)
		return NULL;
	(*env)->SetIntField(env, result, (*env)->GetFieldID(env, info, "owner", "I"), found ? (jint) st.st_uid : -1);
	(*env)->SetIntField(env, result, (*env)->GetFieldID(env, info, "group", "I"), found ? (jint) st.st_gid : -1);
	return result;
}

/* The first line a command prints, or "" when it fails. */
static void first_line(const char *command, char *line, size_t size)
{
	FILE *p = popen(command, "r");
	line[0] = 0;
	if (p == NULL)
		return;
	if (fgets(line, (int) size, p) == NULL)
		line[0] = 0;
	if (pclose(p) != 0)
		line[0] = 0;
	line[strcspn(line, "\n")] = 0;
}

/* The name of the package that holds the file; "" when no package does. */
JNIEXPORT jstring JNICALL Java_com_novell_zenworks_zdc_system_platform_ZDCNative_getFilePackageNative(JNIEnv *env,
	jclass cls, jstring absolutePath)
{
	const char *file;
	char quoted[4200], command[4400], line[1024];
	char *q = quoted;
	if (absolutePath == NULL)
		return NULL;
	file = (*env)->GetStringUTFChars(env, absolutePath, NULL);
	/* single-quoted for the shell */
	*q++ = '\'';
	for (const char *f = file; *f && q < quoted + sizeof quoted - 6; f++)
	{
		if (*f == '\'')
		{
			strcpy(q, "'\\''");
			q += 4;
		}
		else
			*q++ = *f;
	}
	*q++ = '\'';
	*q = 0;
	(*env)->ReleaseStringUTFChars(env, absolutePath, file);
	snprintf(command, sizeof command, "dpkg -S %s 2>/dev/null", quoted);
	first_line(command, line, sizeof line);
	if (line[0])
	{
		/* "package[:arch][, package]: /path" */
		char *end = strstr(line, ": ");
		if (end != NULL)
			*end = 0;
		return (*env)->NewStringUTF(env, line);
	}
	snprintf(command, sizeof command, "rpm -qf --qf '%%{NAME}' %s 2>/dev/null", quoted);
	first_line(command, line, sizeof line);
	return (*env)->NewStringUTF(env, line);
}
