/*
 * Stand-in for the launcher's Windows library zennw32, behind
 * com.novell.application.zenworks.nal.common.lib.ZenApp: nwappCreateGUID, which the console
 * reaches off Windows too (the new application object's GUID in the New Application
 * Object wizard's Finish, a random GUID of the GUID manager). It gives a random GUID (version 4,
 * from the system's random source) in the registry form {XXXXXXXX-XXXX-XXXX-XXXX-XXXXXXXXXXXX}.
 * The wizard's rights grants for the objects associated with the new application
 * (nwappGrantAllRights, nwappGrantRightsToDSObject: no file says which rights "all" are) and the
 * rest of the library, which Windows branches reach, are not held here.
 */
#include <jni.h>
#include <stdio.h>

JNIEXPORT jstring JNICALL Java_com_novell_application_zenworks_nal_common_lib_ZenApp_nwappCreateGUID(JNIEnv *env, jclass cls)
{
	unsigned char b[16];
	char text[39];
	FILE *random = fopen("/dev/urandom", "rb");
	size_t got = random == NULL ? 0 : fread(b, 1, sizeof b, random);
	if (random != NULL)
		fclose(random);
	if (got != sizeof b)
		return NULL;
	b[6] = (b[6] & 0x0f) | 0x40;
	b[8] = (b[8] & 0x3f) | 0x80;
	snprintf(text, sizeof text, "{%02X%02X%02X%02X-%02X%02X-%02X%02X-%02X%02X-%02X%02X%02X%02X%02X%02X}",
		b[0], b[1], b[2], b[3], b[4], b[5], b[6], b[7], b[8], b[9], b[10], b[11], b[12], b[13], b[14], b[15]);
	return (*env)->NewStringUTF(env, text);
}
