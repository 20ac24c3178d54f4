/*
 * Stand-in for the launcher's Windows library zennw32, behind
 * com.novell.application.zenworks.nal.common.lib.ZenApp, lib.aot.AotImportFuncs,
 * lib.aot.AotConversionFuncs and the virtual CD wizard (snapins.application.CDCreationWizard):
 * - nwappCreateGUID, which the console reaches off Windows too (the new application object's GUID
 *   in the New Application Object wizard's Finish, a random GUID of the GUID manager): a random GUID
 *   (version 4, from the system's random source) in the registry form
 *   {XXXXXXXX-XXXX-XXXX-XXXX-XXXXXXXXXXXX};
 * - nwappCreateObjectAOT (an application object from a template file), nwappsaCreateCDEx (the
 *   virtual CD) and the rights grants of the wizard's associations (nwappGrantAllRights,
 *   nwappGrantRightsToDSObject), done by stubs.nativelib.AppTemplates on the directory stand-in;
 * - getTempFileName: a new name in the system's temporary folder (no file made);
 * - nwappConvertAOTtoAXT, nwappConvertAXTtoAOT: no file holds the AXT text format, so each
 *   answers with the callers' exception (AEException, AxtException at line 1) and writes nothing.
 * The rest of the library, which Windows branches reach, is not held here.
 */
#include <jni.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>
#include <unistd.h>

#define APP_TEMPLATES "stubs/nativelib/AppTemplates"
#define AE_ERR_UNKNOWN_TYPE -5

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

JNIEXPORT jint JNICALL Java_com_novell_application_zenworks_nal_common_lib_aot_AotImportFuncs_nwappCreateObjectAOT(JNIEnv *env,
	jobject self, jstring treeName, jstring objectName, jstring aotPath, jstring sourcePath, jstring targetPath, jobject extraData)
{
	jclass templates = (*env)->FindClass(env, APP_TEMPLATES);
	jmethodID create;
	if (templates == NULL)
		return -1;
	create = (*env)->GetStaticMethodID(env, templates, "create", "(Lcom/novell/application/zenworks/nal/common/lib/aot/AotImportFuncs;"
		"Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/Object;)I");
	if (create == NULL)
		return -1;
	return (*env)->CallStaticIntMethod(env, templates, create, self, treeName, objectName, aotPath, sourcePath, targetPath, extraData);
}

JNIEXPORT void JNICALL Java_com_novell_application_zenworks_nal_snapins_application_CDCreationWizard_nwappsaCreateCDEx(JNIEnv *env,
	jobject self, jstring treeName, jstring targetDir, jobjectArray apps, jintArray appLocationFlags, jint daysAvailable,
	jboolean autorun)
{
	jclass templates = (*env)->FindClass(env, APP_TEMPLATES);
	jmethodID create;
	if (templates == NULL)
		return;
	create = (*env)->GetStaticMethodID(env, templates, "createCD", "(Lcom/novell/application/zenworks/nal/snapins/application/CDCreationWizard;"
		"Ljava/lang/String;Ljava/lang/String;[Ljava/lang/String;[IIZ)V");
	if (create != NULL)
		(*env)->CallStaticVoidMethod(env, templates, create, self, treeName, targetDir, apps, appLocationFlags, daysAvailable, autorun);
}

JNIEXPORT void JNICALL Java_com_novell_application_zenworks_nal_common_lib_ZenApp_nwappGrantRightsToDSObject(JNIEnv *env,
	jclass cls, jstring szServer, jstring szAppName, jstring szAttributeName, jstring szTrustee, jint nObPrivs)
{
	jclass templates = (*env)->FindClass(env, APP_TEMPLATES);
	jmethodID grant;
	if (templates == NULL)
		return;
	grant = (*env)->GetStaticMethodID(env, templates, "grant", "(Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;I)V");
	if (grant != NULL)
		(*env)->CallStaticVoidMethod(env, templates, grant, szServer, szAppName, szAttributeName, szTrustee, nObPrivs);
}

JNIEXPORT void JNICALL Java_com_novell_application_zenworks_nal_common_lib_ZenApp_nwappGrantAllRights(JNIEnv *env,
	jclass cls, jstring szTree, jstring szAppObject, jstring szTrusteeName)
{
	jclass templates = (*env)->FindClass(env, APP_TEMPLATES);
	jmethodID grant;
	if (templates == NULL)
		return;
	grant = (*env)->GetStaticMethodID(env, templates, "grantAll", "(Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;)V");
	if (grant != NULL)
		(*env)->CallStaticVoidMethod(env, templates, grant, szTree, szAppObject, szTrusteeName);
}

JNIEXPORT jstring JNICALL Java_com_novell_application_zenworks_nal_common_lib_aot_AotConversionFuncs_getTempFileName(JNIEnv *env,
	jclass cls)
{
	const char *folder = getenv("TMPDIR");
	char name[4096];
	int fd;
	snprintf(name, sizeof name, "%s/aotXXXXXX", folder != NULL && *folder ? folder : "/tmp");
	fd = mkstemp(name);
	if (fd < 0)
		return NULL;
	close(fd);
	unlink(name);
	return (*env)->NewStringUTF(env, name);
}

JNIEXPORT jint JNICALL Java_com_novell_application_zenworks_nal_common_lib_aot_AotConversionFuncs_nwappConvertAOTtoAXT(JNIEnv *env,
	jobject self, jstring sourceFile, jstring destFile, jobject parent)
{
	jclass error = (*env)->FindClass(env, "com/novell/application/zenworks/nal/common/lib/exceptions/AEException");
	jmethodID init;
	if (error == NULL)
		return AE_ERR_UNKNOWN_TYPE;
	init = (*env)->GetMethodID(env, error, "<init>", "(Ljava/lang/String;I)V");
	if (init != NULL)
		(*env)->Throw(env, (jthrowable) (*env)->NewObject(env, error, init,
			(*env)->NewStringUTF(env, "no AXT text format here"), AE_ERR_UNKNOWN_TYPE));
	return AE_ERR_UNKNOWN_TYPE;
}

JNIEXPORT jint JNICALL Java_com_novell_application_zenworks_nal_common_lib_aot_AotConversionFuncs_nwappConvertAXTtoAOT(JNIEnv *env,
	jobject self, jstring sourceFile, jstring destFile, jobject parent)
{
	jclass error = (*env)->FindClass(env, "com/novell/application/zenworks/nal/common/lib/exceptions/AxtException");
	jmethodID init;
	char line[256] = "";
	if (error == NULL)
		return AE_ERR_UNKNOWN_TYPE;
	if (sourceFile != NULL)
	{
		const char *path = (*env)->GetStringUTFChars(env, sourceFile, NULL);
		FILE *in = fopen(path, "r");
		(*env)->ReleaseStringUTFChars(env, sourceFile, path);
		if (in != NULL)
		{
			if (fgets(line, sizeof line, in) == NULL)
				line[0] = 0;
			line[strcspn(line, "\r\n")] = 0;
			fclose(in);
		}
	}
	init = (*env)->GetMethodID(env, error, "<init>", "(IILjava/lang/String;)V");
	if (init != NULL)
		(*env)->Throw(env, (jthrowable) (*env)->NewObject(env, error, init, AE_ERR_UNKNOWN_TYPE, 1, (*env)->NewStringUTF(env, line)));
	return AE_ERR_UNKNOWN_TYPE;
}
