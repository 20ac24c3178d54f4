/*
 * Stand-in for the server management native library jservman, behind
 * com.novell.application.servman.services.nativemodule.Services (the install wizard's questions
 * to the local and remote machines). GetComputerName gives this machine's host name; IsServer
 * tells what kind of Windows machine a computer is (0 not a Windows machine, 1 domain controller,
 * 2 server, 3 workstation): this machine is none, and it has no client of the Windows server
 * service to ask another computer with, so every computer gives 0. GetRemoteShares lists a
 * computer's shares from the share table of stubs.nativelib.Shares. GetRegistryValue reads a
 * value of a machine's Windows registry: this machine has none and no client of the remote
 * registry service, so no value is found (null).
 */
#include <jni.h>
#include <unistd.h>

JNIEXPORT jstring JNICALL Java_com_novell_application_servman_services_nativemodule_Services_GetComputerName(JNIEnv *env,
	jclass cls)
{
	char name[256];
	if (gethostname(name, sizeof name) != 0)
	{
		jclass error = (*env)->FindClass(env, "com/novell/application/servman/services/nativemodule/ServicesException");
		if (error != NULL)
			(*env)->ThrowNew(env, error, "the computer name cannot be read");
		return NULL;
	}
	name[sizeof name - 1] = 0;
	return (*env)->NewStringUTF(env, name);
}

JNIEXPORT jint JNICALL Java_com_novell_application_servman_services_nativemodule_Services_IsServer(JNIEnv *env, jclass cls,
	jstring name)
{
	return 0;
}

JNIEXPORT jobjectArray JNICALL Java_com_novell_application_servman_services_nativemodule_Services_GetRemoteShares(
	JNIEnv *env, jclass cls, jstring computer)
{
	jclass shares = (*env)->FindClass(env, "stubs/nativelib/Shares");
	jmethodID list;
	if (shares == NULL)
		return NULL;
	list = (*env)->GetStaticMethodID(env, shares, "list", "(Ljava/lang/String;)[Ljava/lang/String;");
	return list == NULL ? NULL : (jobjectArray) (*env)->CallStaticObjectMethod(env, shares, list, computer);
}

JNIEXPORT jstring JNICALL Java_com_novell_application_servman_services_nativemodule_Services_GetRegistryValue(JNIEnv *env,
	jclass cls, jstring valueName, jstring keyName, jstring machineName)
{
	return NULL;
}
