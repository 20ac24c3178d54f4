/*
 * Stand-in for the alarm manager's native SNMP trap receiver library traprcvr, which
 * com.novell.managewise.am.manager.AlarmManager loads at its start. The traps are taken in by the
 * manager's Java trap injector (UDP, am.trap.port), so this library declares no native method:
 * loading it is all the manager asks of it.
 */
#include <jni.h>

JNIEXPORT jint JNICALL JNI_OnLoad(JavaVM *vm, void *reserved)
{
	return JNI_VERSION_1_8;
}
