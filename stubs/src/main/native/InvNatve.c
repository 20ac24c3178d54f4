/*
 * Stand-in for the file server inventory agent's native library InvNatve, behind
 * com.novell.application.zenworks.invagent.InvAgentImplNW: the system's up time, the agent's
 * scan folder (the agent's own shared folder, made when missing), the scan, which writes this
 * machine's scan file from the policy the agent wrote, and its abort. The work is in
 * stubs.nativelib.InventoryAgent.
 */
#include <jni.h>

#define AGENT "stubs/nativelib/InventoryAgent"
#define NAME(f) Java_com_novell_application_zenworks_invagent_InvAgentImplNW_##f

static jclass agent(JNIEnv *env, const char *name, const char *signature, jmethodID *method)
{
	jclass cls = (*env)->FindClass(env, AGENT);
	if (cls == NULL)
		return NULL;
	*method = (*env)->GetStaticMethodID(env, cls, name, signature);
	return *method == NULL ? NULL : cls;
}

JNIEXPORT jboolean JNICALL NAME(abortScan)(JNIEnv *env, jclass self)
{
	jmethodID method;
	jclass cls = agent(env, "abortScan", "()Z", &method);
	return cls == NULL ? JNI_FALSE : (*env)->CallStaticBooleanMethod(env, cls, method);
}

JNIEXPORT jlong JNICALL NAME(getSysUpTime)(JNIEnv *env, jobject self)
{
	jmethodID method;
	jclass cls = agent(env, "sysUpTime", "()J", &method);
	return cls == NULL ? 0 : (*env)->CallStaticLongMethod(env, cls, method);
}

/* The agent's shared folder, the field sharedDir of the agent object. */
JNIEXPORT jstring JNICALL NAME(getAgentDir)(JNIEnv *env, jobject self)
{
	jmethodID method;
	jclass cls;
	jfieldID field = (*env)->GetFieldID(env, (*env)->GetObjectClass(env, self), "sharedDir", "Ljava/lang/String;");
	if (field == NULL)
		return NULL;
	cls = agent(env, "agentDir", "(Ljava/lang/String;)Ljava/lang/String;", &method);
	if (cls == NULL)
		return NULL;
	return (jstring) (*env)->CallStaticObjectMethod(env, cls, method, (*env)->GetObjectField(env, self, field));
}

JNIEXPORT jstring JNICALL NAME(scan)(JNIEnv *env, jobject self, jstring settingsPath, jstring iniPath, jstring logPath,
	jboolean scanHW, jboolean scanSW, jboolean option)
{
	jmethodID method;
	jclass cls = agent(env, "scan", "(Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;ZZZ)Ljava/lang/String;", &method);
	if (cls == NULL)
		return NULL;
	return (jstring) (*env)->CallStaticObjectMethod(env, cls, method, settingsPath, iniPath, logPath, scanHW, scanSW, option);
}
