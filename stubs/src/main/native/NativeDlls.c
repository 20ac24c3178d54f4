/*
 * Stand-in for the install's native library NativeDlls (the network client's drive mapping and
 * server calls), behind com.novell.application.installwizard.NativeDlls. The install actions map
 * the next unused drive to a server volume: MapNextUnusedDrive asks stubs.nativelib.Drives, which
 * finds the volume in the directory stand-in, and sets the caller's drive field ("F:\");
 * DeleteDriveNT deletes such a mapping again.
 */
#include <jni.h>

/* 0 with the caller's drive set, else 0x89FC (no such volume or no free drive). */
JNIEXPORT jint JNICALL Java_com_novell_application_installwizard_NativeDlls_MapNextUnusedDrive(JNIEnv *env, jobject self,
	jobject caller, jstring serverName, jstring volumeName, jstring path)
{
	jclass drives = (*env)->FindClass(env, "stubs/nativelib/Drives");
	jmethodID mapNext;
	jstring drive;
	jfieldID field;
	if (drives == NULL)
		return -1;
	mapNext = (*env)->GetStaticMethodID(env, drives, "mapNext",
		"(Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;)Ljava/lang/String;");
	drive = (jstring) (*env)->CallStaticObjectMethod(env, drives, mapNext, serverName, volumeName, path);
	if (drive == NULL)
		return 0x89FC;
	field = (*env)->GetFieldID(env, (*env)->GetObjectClass(env, caller), "drive", "Ljava/lang/String;");
	if (field == NULL)
		return -1;
	(*env)->SetObjectField(env, caller, field, drive);
	return 0;
}

/* 0 when the drive ("F:") was mapped and is deleted, else 2250 (the drive is not a network connection). */
JNIEXPORT jint JNICALL Java_com_novell_application_installwizard_NativeDlls_DeleteDriveNT(JNIEnv *env, jobject self,
	jstring localDrive)
{
	jclass drives = (*env)->FindClass(env, "stubs/nativelib/Drives");
	jmethodID delete;
	if (drives == NULL)
		return -1;
	delete = (*env)->GetStaticMethodID(env, drives, "delete", "(Ljava/lang/String;)Z");
	return (*env)->CallStaticBooleanMethod(env, drives, delete, localDrive) ? 0 : 2250;
}
