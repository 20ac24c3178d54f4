/*
 * Stand-in for the desktop preference sheets' native library UNCPath, which turns a path on a
 * network drive into its UNC form (\\server\share\...). Here a path under a mounted network share
 * (a cifs/smb mount of //server/share or an nfs mount of server:/export, read from /proc/mounts)
 * gives \\server\share\<rest with backslashes>; any other path is local and comes back as given.
 */
#include <jni.h>
#include <stdio.h>
#include <string.h>

JNIEXPORT jstring JNICALL Java_com_novell_admin_snapins_dtpref_desktoppref_ui_DisplaySheet_driveToUNCPath(JNIEnv *env,
	jobject self, jstring path)
{
	char source[1024], mount[1024], type[64], unc[4096];
	size_t best = 0;
	const char *p;
	FILE *mounts;
	if (path == NULL)
		return NULL;
	p = (*env)->GetStringUTFChars(env, path, NULL);
	unc[0] = 0;
	mounts = fopen("/proc/mounts", "r");
	while (mounts != NULL && fscanf(mounts, "%1023s %1023s %63s %*[^\n]", source, mount, type) == 3)
	{
		size_t n = strlen(mount);
		const char *share = NULL, *colon;
		if (strncmp(type, "cifs", 4) == 0 || strncmp(type, "smb", 3) == 0)
		{
			if (strncmp(source, "//", 2) == 0)
				share = source + 2;
		}
		else if (strncmp(type, "nfs", 3) == 0 && (colon = strchr(source, ':')) != NULL)
		{
			/* server:/export -> server/export */
			memmove((char *) colon, colon + 1, strlen(colon));
			share = source;
		}
		if (share == NULL || n <= best || strncmp(p, mount, n) != 0 || (p[n] != 0 && p[n] != '/'))
			continue;
		best = n;
		snprintf(unc, sizeof unc, "\\\\%s%s", share, p + n);
	}
	if (mounts != NULL)
		fclose(mounts);
	(*env)->ReleaseStringUTFChars(env, path, p);
	if (best == 0)
		return path;
	for (char *c = unc; *c; c++)
		if (*c == '/')
			*c = '\\';
	return (*env)->NewStringUTF(env, unc);
}
