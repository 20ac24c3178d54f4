/*
 * Stand-in for the install's native library ZFDNativeAgent (a Windows server's registry), which
 * com.novell.install.zenworks.RegistryService loads when the Windows install helpers
 * (InvNTInstallUtils) start. The install actions run here reach none of its registry calls, so it
 * declares no native method: loading it is all they ask of it.
 */
#include <jni.h>

JNIEXPORT jint JNICALL JNI_OnLoad(JavaVM *vm, void *reserved)
{
	return JNI_VERSION_1_8;
}
