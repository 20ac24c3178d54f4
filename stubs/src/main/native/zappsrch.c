/*
 * Stand-in for the launcher's native search library zappsrch, behind
 * com.novell.application.zenworks.nal.common.search.SearchReplace: SearchFind searches the
 * application objects under a directory context for a string and reports or replaces each match
 * through the caller's callbacks; SearchClose ends it. The search itself is in
 * stubs.nativelib.AppSearch, over the directory stand-in.
 */
#include <jni.h>

#define APP_SEARCH "stubs/nativelib/AppSearch"

JNIEXPORT void JNICALL Java_com_novell_application_zenworks_nal_common_search_SearchReplace_SearchFind(JNIEnv *env,
	jobject self, jstring treeName, jstring searchString, jstring replaceString, jstring context, jint flags,
	jboolean matchCase)
{
	jclass search = (*env)->FindClass(env, APP_SEARCH);
	jmethodID find;
	if (search == NULL)
		return;
	find = (*env)->GetStaticMethodID(env, search, "find", "(Lcom/novell/application/zenworks/nal/common/search/SearchReplace;"
		"Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;IZ)V");
	if (find != NULL)
		(*env)->CallStaticVoidMethod(env, search, find, self, treeName, searchString, replaceString, context, flags, matchCase);
}

JNIEXPORT void JNICALL Java_com_novell_application_zenworks_nal_common_search_SearchReplace_SearchClose(JNIEnv *env,
	jobject self)
{
	jclass search = (*env)->FindClass(env, APP_SEARCH);
	jmethodID close;
	if (search == NULL)
		return;
	close = (*env)->GetStaticMethodID(env, search, "close", "(Lcom/novell/application/zenworks/nal/common/search/SearchReplace;)V");
	if (close != NULL)
		(*env)->CallStaticVoidMethod(env, search, close, self);
}
