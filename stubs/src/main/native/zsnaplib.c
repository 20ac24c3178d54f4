/*
 * Stand-in for the launcher snap-ins' native library zsnaplib. The launcher's file chooser
 * (com.novell.application.zenworks.nal.common.lib.NalFileChooser) shows its dialog through it:
 * showDialog hands the dialog's settings to stubs.nativelib.FileDialog, a Swing file chooser, and
 * gives back the chosen files (null when cancelled); each dialog class shows as that chooser.
 * The export of an application object to a template file (lib.aot.AppXport.doExportAOT) is done by
 * stubs.nativelib.AppTemplates on the directory stand-in.
 */
#include <jni.h>

JNIEXPORT jobjectArray JNICALL Java_com_novell_application_zenworks_nal_common_lib_NalFileChooser_showDialog(JNIEnv *env,
	jobject self, jint dialogType, jint fileSelectionMode, jstring initFileString, jstring initDirString, jstring title,
	jint flags, jstring defaultExt, jstring filters, jint dialogClass)
{
	jclass dialog = (*env)->FindClass(env, "stubs/nativelib/FileDialog");
	jmethodID show;
	if (dialog == NULL)
		return NULL;
	show = (*env)->GetStaticMethodID(env, dialog, "show",
		"(IILjava/lang/String;Ljava/lang/String;Ljava/lang/String;ILjava/lang/String;Ljava/lang/String;)[Ljava/lang/String;");
	if (show == NULL)
		return NULL;
	return (jobjectArray) (*env)->CallStaticObjectMethod(env, dialog, show, dialogType, fileSelectionMode, initFileString,
		initDirString, title, flags, defaultExt, filters);
}

JNIEXPORT void JNICALL Java_com_novell_application_zenworks_nal_common_lib_aot_AppXport_doExportAOT(JNIEnv *env,
	jobject self, jstring fullName, jstring destFile, jint flags, jobject extraData)
{
	jclass templates = (*env)->FindClass(env, "stubs/nativelib/AppTemplates");
	jmethodID export;
	if (templates == NULL)
		return;
	export = (*env)->GetStaticMethodID(env, templates, "export", "(Lcom/novell/application/zenworks/nal/common/lib/aot/AppXport;"
		"Ljava/lang/String;Ljava/lang/String;ILjava/lang/Object;)V");
	if (export != NULL)
		(*env)->CallStaticVoidMethod(env, templates, export, self, fullName, destFile, flags, extraData);
}
