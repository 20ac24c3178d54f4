/*
 * Stand-in for the Internet gateway's native access control database library gwiadb, behind the
 * gateway pages of com.novell.gw.admin.gwia.GwiaRegistrar: the database open, transactions and
 * close (FlaimHandler, GwacDB), the classes of service and their members (GwacDefRecs, GwacDef,
 * IOAssocs, CAssocObject), their SMTP, IMAP, POP and LDAP settings (CSmtpObject, CRelayObject,
 * CImapObject, CPopObject, CLdapObject), the post office links (GwacPO), the directory reattach
 * record (ReattachRec) and the schedule profiles (ScheduleProfileList, ScheduleProfile): the calls
 * those pages and their dialogs make, the gateway type 1 (Internet gateway) forms. Each call goes
 * to stubs.nativelib.GatewayAccess, which keeps the database in the gateway's folder.
 */
#include <jni.h>
#include <stdarg.h>

#define GATEWAY_ACCESS "stubs/nativelib/GatewayAccess"
#define O "Ljava/lang/Object;"
#define S "Ljava/lang/String;"

static jmethodID method(JNIEnv *env, jclass *cls, const char *name, const char *signature)
{
	*cls = (*env)->FindClass(env, GATEWAY_ACCESS);
	if (*cls == NULL)
		return NULL;
	return (*env)->GetStaticMethodID(env, *cls, name, signature);
}

static jint callInt(JNIEnv *env, const char *name, const char *signature, ...)
{
	jclass cls;
	jmethodID m = method(env, &cls, name, signature);
	jint result;
	va_list args;
	if (m == NULL)
		return 0;
	va_start(args, signature);
	result = (*env)->CallStaticIntMethodV(env, cls, m, args);
	va_end(args);
	return result;
}

static jboolean callBool(JNIEnv *env, const char *name, const char *signature, ...)
{
	jclass cls;
	jmethodID m = method(env, &cls, name, signature);
	jboolean result;
	va_list args;
	if (m == NULL)
		return JNI_FALSE;
	va_start(args, signature);
	result = (*env)->CallStaticBooleanMethodV(env, cls, m, args);
	va_end(args);
	return result;
}

static jchar callChar(JNIEnv *env, const char *name, const char *signature, ...)
{
	jclass cls;
	jmethodID m = method(env, &cls, name, signature);
	jchar result;
	va_list args;
	if (m == NULL)
		return 0;
	va_start(args, signature);
	result = (*env)->CallStaticCharMethodV(env, cls, m, args);
	va_end(args);
	return result;
}

static jobject callObject(JNIEnv *env, const char *name, const char *signature, ...)
{
	jclass cls;
	jmethodID m = method(env, &cls, name, signature);
	jobject result;
	va_list args;
	if (m == NULL)
		return NULL;
	va_start(args, signature);
	result = (*env)->CallStaticObjectMethodV(env, cls, m, args);
	va_end(args);
	return result;
}

static void callVoid(JNIEnv *env, const char *name, const char *signature, ...)
{
	jclass cls;
	jmethodID m = method(env, &cls, name, signature);
	va_list args;
	if (m == NULL)
		return;
	va_start(args, signature);
	(*env)->CallStaticVoidMethodV(env, cls, m, args);
	va_end(args);
}

#define STR(s) (*env)->NewStringUTF(env, s)

#define GWAC(c, m) Java_com_novell_gw_admin_gwac_##c##_##m
#define GWIA(c, m) Java_com_novell_gw_admin_gwia_##c##_##m
#define GWAC_CLASS "Lcom/novell/gw/admin/gwac/"

/* a field of the record behind a library object */
#define GET_INT(fn, field) JNIEXPORT jint JNICALL fn(JNIEnv *env, jobject self) \
	{ return callInt(env, "getInt", "(" O S ")I", self, STR(field)); }
#define SET_INT(fn, field) JNIEXPORT void JNICALL fn(JNIEnv *env, jobject self, jint v) \
	{ callVoid(env, "setInt", "(" O S "I)V", self, STR(field), v); }
#define GET_BOOL(fn, field) JNIEXPORT jboolean JNICALL fn(JNIEnv *env, jobject self) \
	{ return callBool(env, "getBool", "(" O S ")Z", self, STR(field)); }
#define SET_BOOL(fn, field) JNIEXPORT void JNICALL fn(JNIEnv *env, jobject self, jboolean v) \
	{ callVoid(env, "setBool", "(" O S "Z)V", self, STR(field), v); }
#define GET_CHAR(fn, field) JNIEXPORT jchar JNICALL fn(JNIEnv *env, jobject self) \
	{ return callChar(env, "getChar", "(" O S ")C", self, STR(field)); }
#define GET_STR(fn, field) JNIEXPORT jstring JNICALL fn(JNIEnv *env, jobject self) \
	{ return (jstring) callObject(env, "getString", "(" O S ")" S, self, STR(field)); }
#define SET_STR(fn, field) JNIEXPORT void JNICALL fn(JNIEnv *env, jobject self, jstring v) \
	{ callVoid(env, "setString", "(" O S S ")V", self, STR(field), v); }
#define GET_STRS(fn, field) JNIEXPORT jobjectArray JNICALL fn(JNIEnv *env, jobject self) \
	{ return (jobjectArray) callObject(env, "getStrings", "(" O S ")[" S, self, STR(field)); }
#define SET_STRS(fn, field) JNIEXPORT void JNICALL fn(JNIEnv *env, jobject self, jobjectArray v) \
	{ callVoid(env, "setStrings", "(" O S "[" S ")V", self, STR(field), v); }
/* an object's own call: void, boolean or int, with the object only */
#define SELF_VOID(fn, name) JNIEXPORT void JNICALL fn(JNIEnv *env, jobject self) \
	{ callVoid(env, name, "(" O ")V", self); }
#define SELF_BOOL(fn, name) JNIEXPORT jboolean JNICALL fn(JNIEnv *env, jobject self) \
	{ return callBool(env, name, "(" O ")Z", self); }
#define SELF_STORE(fn) JNIEXPORT void JNICALL fn(JNIEnv *env, jobject self) \
	{ callBool(env, "store", "(" O ")Z", self); }
#define SELF_REMOVE(fn) JNIEXPORT void JNICALL fn(JNIEnv *env, jobject self) \
	{ callBool(env, "remove", "(" O ")Z", self); }

/* ---- FlaimHandler ---- */

JNIEXPORT jboolean JNICALL GWAC(FlaimHandler, InitDomainDBGWIA)(JNIEnv *env, jobject self, jstring domain,
	jstring gateway, jstring path, jstring subDir)
{
	return callBool(env, "open", "(" S S S S ")Z", domain, gateway, path, subDir);
}

JNIEXPORT void JNICALL GWAC(FlaimHandler, TerminateDomainDBGWIA)(JNIEnv *env, jobject self)
{
	callVoid(env, "close", "()V");
}

JNIEXPORT void JNICALL GWAC(FlaimHandler, SendUpdateNotificationGWIA)(JNIEnv *env, jobject self, jstring a,
	jstring b, jstring c)
{
	callVoid(env, "notifyGateway", "(" S S S ")V", a, b, c);
}

/* ---- GwacDB ---- */

JNIEXPORT jboolean JNICALL GWAC(GwacDB, transBeginGWIA)(JNIEnv *env, jobject self)
{
	return callBool(env, "transBegin", "()Z");
}

JNIEXPORT jboolean JNICALL GWAC(GwacDB, transEndGWIA)(JNIEnv *env, jobject self, jboolean cancel)
{
	return callBool(env, "transEnd", "(Z)Z", cancel);
}

JNIEXPORT jboolean JNICALL GWAC(GwacDB, cursorCheckGWIA)(JNIEnv *env, jobject self)
{
	return callBool(env, "isOpen", "()Z");
}

JNIEXPORT jboolean JNICALL GWAC(GwacDB, poGetResetGWIA)(JNIEnv *env, jobject self)
{
	return callBool(env, "poFirst", "()Z");
}

JNIEXPORT jobject JNICALL GWAC(GwacDB, poGetNextGWIA)(JNIEnv *env, jobject self)
{
	return callObject(env, "poNext", "()" GWAC_CLASS "GwacPO;");
}

JNIEXPORT jboolean JNICALL GWAC(GwacDB, poUpdateGWIA)(JNIEnv *env, jobject self, jobject po)
{
	return callBool(env, "poUpdate", "(" O ")Z", po);
}

JNIEXPORT jboolean JNICALL GWAC(GwacDB, poDeleteGWIA)(JNIEnv *env, jobject self, jobject po)
{
	return callBool(env, "poReset", "(" O ")Z", po);
}

/* ---- GwacDefRecs, GwacDef: the classes of service ---- */

JNIEXPORT jboolean JNICALL GWAC(GwacDefRecs, defGetInitGWIA)(JNIEnv *env, jobject self)
{
	return callBool(env, "classFirst", "()Z");
}

JNIEXPORT jobject JNICALL GWAC(GwacDefRecs, defGetNextGWIA)(JNIEnv *env, jobject self)
{
	return callObject(env, "classNext", "()" GWAC_CLASS "GwacDef;");
}

JNIEXPORT jboolean JNICALL GWAC(GwacDefRecs, defGetDoneGWIA)(JNIEnv *env, jobject self)
{
	return callBool(env, "classDone", "()Z");
}

JNIEXPORT jint JNICALL GWAC(GwacDef, createGWIA)(JNIEnv *env, jobject self, jstring name)
{
	return callInt(env, "classCreate", "(" S ")I", name);
}

JNIEXPORT jint JNICALL GWAC(GwacDef, getAssocCountGWIA)(JNIEnv *env, jobject self)
{
	return callInt(env, "classAssocCount", "(" O ")I", self);
}

JNIEXPORT jboolean JNICALL GWAC(GwacDef, addGWIA)(JNIEnv *env, jobject self)
{
	return callBool(env, "store", "(" O ")Z", self);
}

JNIEXPORT jboolean JNICALL GWAC(GwacDef, deleteGWIA)(JNIEnv *env, jobject self)
{
	return callBool(env, "remove", "(" O ")Z", self);
}

SELF_VOID(GWAC(GwacDef, cleanupGWIA), "free")
GET_STR(GWAC(GwacDef, getNameGWIA), "Name")
GET_CHAR(GWAC(GwacDef, getNeedGWIA), "Need")
GET_BOOL(GWAC(GwacDef, getIsDefaultGWIA), "IsDefault")
GET_BOOL(GWAC(GwacDef, getIsAnonGWIA), "IsAnon")
GET_INT(GWAC(GwacDef, getDrnGWIA), "Drn")

/* ---- IOAssocs, CAssocObject: the members of a class ---- */

JNIEXPORT jint JNICALL GWAC(IOAssocs, getInitDefGWIA)(JNIEnv *env, jobject self, jobject def)
{
	return callInt(env, "memberFirst", "(" O ")I", def);
}

JNIEXPORT jobject JNICALL GWAC(IOAssocs, getNextGWIA)(JNIEnv *env, jobject self)
{
	return callObject(env, "memberNext", "()" GWAC_CLASS "CAssocObject;");
}

JNIEXPORT void JNICALL GWAC(IOAssocs, getDoneGWIA)(JNIEnv *env, jobject self)
{
	callVoid(env, "memberDone", "()V");
}

JNIEXPORT void JNICALL
Java_com_novell_gw_admin_gwac_CAssocObject_initGWIA__Lcom_novell_gw_admin_gwac_GwacDef_2Lcom_novell_gw_admin_gwac_CGrpObject_2(
	JNIEnv *env, jobject self, jobject def, jobject group)
{
	callVoid(env, "memberInit", "(" O O ")V", self, def);
}

SELF_VOID(GWAC(CAssocObject, cleanupGWIA), "free")
SELF_STORE(GWAC(CAssocObject, addGWIA))
SELF_REMOVE(GWAC(CAssocObject, deleteGWIA))
SELF_BOOL(GWAC(CAssocObject, getIsEmptyGWIA), "memberIsEmpty")
GET_INT(GWAC(CAssocObject, getDrnGWIA), "Drn")
GET_STR(GWAC(CAssocObject, getObjIdGWIA), "ObjId")
GET_STR(GWAC(CAssocObject, getPoGWIA), "Po")
GET_STR(GWAC(CAssocObject, getDomainGWIA), "Domain")
GET_INT(GWAC(CAssocObject, getNameTypeGWIA), "NameType")
GET_INT(GWAC(CAssocObject, getPriorityGWIA), "Priority")
GET_INT(GWAC(CAssocObject, getDomTypeGWIA), "DomType")
GET_INT(GWAC(CAssocObject, getGrpTypeGWIA), "GrpType")
SET_INT(GWAC(CAssocObject, setDrnGWIA), "Drn")
SET_STR(GWAC(CAssocObject, setObjIdGWIA), "ObjId")
SET_STR(GWAC(CAssocObject, setPoGWIA), "Po")
SET_STR(GWAC(CAssocObject, setDomainGWIA), "Domain")
SET_INT(GWAC(CAssocObject, setNameTypeGWIA), "NameType")
SET_INT(GWAC(CAssocObject, setPriorityGWIA), "Priority")
SET_INT(GWAC(CAssocObject, setDomTypeGWIA), "DomType")
SET_INT(GWAC(CAssocObject, setGrpTypeGWIA), "GrpType")

/* ---- CSmtpObject, CRelayObject ---- */

JNIEXPORT void JNICALL Java_com_novell_gw_admin_gwac_CSmtpObject_init__ZLcom_novell_gw_admin_gwac_GwacDef_2(JNIEnv *env,
	jobject self, jboolean incoming, jobject def)
{
	callVoid(env, "settingsInit", "(" O S O "Z)V", self, STR("smtp"), def, incoming);
}

JNIEXPORT void JNICALL Java_com_novell_gw_admin_gwac_CSmtpObject_init__Ljava_lang_String_2(JNIEnv *env, jobject self,
	jstring id)
{
	callVoid(env, "settingsInitAnon", "(" O S S ")V", self, STR("smtp"), id);
}

JNIEXPORT jobjectArray JNICALL GWAC(CSmtpObject, getAllowRelays)(JNIEnv *env, jobject self)
{
	return (jobjectArray) callObject(env, "getRelays", "(" O S ")[" GWAC_CLASS "CRelayObject;", self, STR("AllowRelays"));
}

JNIEXPORT jobjectArray JNICALL GWAC(CSmtpObject, getPreventRelays)(JNIEnv *env, jobject self)
{
	return (jobjectArray) callObject(env, "getRelays", "(" O S ")[" GWAC_CLASS "CRelayObject;", self, STR("PreventRelays"));
}

JNIEXPORT void JNICALL GWAC(CSmtpObject, setAllowRelays)(JNIEnv *env, jobject self, jobjectArray relays)
{
	callVoid(env, "setRelays", "(" O S "[" O ")V", self, STR("AllowRelays"), relays);
}

JNIEXPORT void JNICALL GWAC(CSmtpObject, setPreventRelays)(JNIEnv *env, jobject self, jobjectArray relays)
{
	callVoid(env, "setRelays", "(" O S "[" O ")V", self, STR("PreventRelays"), relays);
}

SELF_STORE(GWAC(CSmtpObject, update))
SELF_VOID(GWAC(CSmtpObject, cleanup), "free")
GET_BOOL(GWAC(CSmtpObject, getIsDefault), "IsDefault")
GET_INT(GWAC(CSmtpObject, getPreventAccess), "PreventAccess")
SET_INT(GWAC(CSmtpObject, setPreventAccess), "PreventAccess")
GET_BOOL(GWAC(CSmtpObject, getDoBlockOnMsgSize), "DoBlockOnMsgSize")
SET_BOOL(GWAC(CSmtpObject, setDoBlockOnMsgSize), "DoBlockOnMsgSize")
GET_INT(GWAC(CSmtpObject, getMsgSize), "MsgSize")
SET_INT(GWAC(CSmtpObject, setMsgSize), "MsgSize")
GET_INT(GWAC(CSmtpObject, getAllowRule), "AllowRule")
SET_INT(GWAC(CSmtpObject, setAllowRule), "AllowRule")
GET_STRS(GWAC(CSmtpObject, getAllows), "Allows")
SET_STRS(GWAC(CSmtpObject, setAllows), "Allows")
GET_STRS(GWAC(CSmtpObject, getPrevents), "Prevents")
SET_STRS(GWAC(CSmtpObject, setPrevents), "Prevents")
GET_STRS(GWAC(CSmtpObject, getReplyAllows), "ReplyAllows")
SET_STRS(GWAC(CSmtpObject, setReplyAllows), "ReplyAllows")
GET_STRS(GWAC(CSmtpObject, getReplyPrevents), "ReplyPrevents")
SET_STRS(GWAC(CSmtpObject, setReplyPrevents), "ReplyPrevents")
GET_STRS(GWAC(CSmtpObject, getForwardAllows), "ForwardAllows")
SET_STRS(GWAC(CSmtpObject, setForwardAllows), "ForwardAllows")
GET_STRS(GWAC(CSmtpObject, getForwardPrevents), "ForwardPrevents")
SET_STRS(GWAC(CSmtpObject, setForwardPrevents), "ForwardPrevents")

JNIEXPORT void JNICALL GWAC(CRelayObject, init)(JNIEnv *env, jobject self, jstring from, jstring to)
{
	callVoid(env, "relayInit", "(" O S S ")V", self, from, to);
}

SELF_VOID(GWAC(CRelayObject, cleanup), "free")
GET_BOOL(GWAC(CRelayObject, getIsDefaultFrom), "IsDefaultFrom")
GET_BOOL(GWAC(CRelayObject, getIsDefaultTo), "IsDefaultTo")
GET_STR(GWAC(CRelayObject, getFrom), "From")
GET_STR(GWAC(CRelayObject, getTo), "To")

/* ---- CImapObject, CPopObject ---- */

JNIEXPORT void JNICALL Java_com_novell_gw_admin_gwac_CImapObject_init__Lcom_novell_gw_admin_gwac_GwacDef_2(JNIEnv *env,
	jobject self, jobject def)
{
	callVoid(env, "settingsInit", "(" O S O "Z)V", self, STR("imap"), def, JNI_FALSE);
}

SELF_STORE(GWAC(CImapObject, update))
SELF_VOID(GWAC(CImapObject, cleanup), "free")
GET_BOOL(GWAC(CImapObject, getIsDefault), "IsDefault")
GET_INT(GWAC(CImapObject, getPreventAccess), "PreventAccess")
SET_INT(GWAC(CImapObject, setPreventAccess), "PreventAccess")

JNIEXPORT void JNICALL Java_com_novell_gw_admin_gwac_CPopObject_init__Lcom_novell_gw_admin_gwac_GwacDef_2(JNIEnv *env,
	jobject self, jobject def)
{
	callVoid(env, "settingsInit", "(" O S O "Z)V", self, STR("pop"), def, JNI_FALSE);
}

SELF_STORE(GWAC(CPopObject, update))
SELF_VOID(GWAC(CPopObject, cleanup), "free")
GET_BOOL(GWAC(CPopObject, getIsDefault), "IsDefault")
GET_INT(GWAC(CPopObject, getPreventAccess), "PreventAccess")
SET_INT(GWAC(CPopObject, setPreventAccess), "PreventAccess")
GET_BOOL(GWAC(CPopObject, getDoDelete), "DoDelete")
SET_BOOL(GWAC(CPopObject, setDoDelete), "DoDelete")
GET_BOOL(GWAC(CPopObject, getDoPurge), "DoPurge")
SET_BOOL(GWAC(CPopObject, setDoPurge), "DoPurge")
GET_BOOL(GWAC(CPopObject, getDoMime), "DoMime")
SET_BOOL(GWAC(CPopObject, setDoMime), "DoMime")
GET_BOOL(GWAC(CPopObject, getLieStat), "LieStat")
SET_BOOL(GWAC(CPopObject, setLieStat), "LieStat")
GET_INT(GWAC(CPopObject, getDaysPrior), "DaysPrior")
SET_INT(GWAC(CPopObject, setDaysPrior), "DaysPrior")
GET_INT(GWAC(CPopObject, getMsgLimit), "MsgLimit")
SET_INT(GWAC(CPopObject, setMsgLimit), "MsgLimit")

/* ---- CLdapObject ---- */

JNIEXPORT void JNICALL Java_com_novell_gw_admin_gwac_CLdapObject_init__Ljava_lang_String_2(JNIEnv *env, jobject self,
	jstring id)
{
	callVoid(env, "settingsInitAnon", "(" O S S ")V", self, STR("ldap"), id);
}

JNIEXPORT jintArray JNICALL GWAC(CLdapObject, getFieldAccessFields)(JNIEnv *env, jobject self)
{
	return (jintArray) callObject(env, "fieldAccessFields", "(" O ")[I", self);
}

JNIEXPORT jboolean JNICALL GWAC(CLdapObject, getFieldAccess)(JNIEnv *env, jobject self, jint field)
{
	return callBool(env, "fieldAccess", "(" O "I)Z", self, field);
}

JNIEXPORT void JNICALL GWAC(CLdapObject, setFieldAccess)(JNIEnv *env, jobject self, jint field, jboolean visible)
{
	callVoid(env, "setFieldAccess", "(" O "IZ)V", self, field, visible);
}

SELF_STORE(GWAC(CLdapObject, update))
SELF_VOID(GWAC(CLdapObject, cleanup), "free")
GET_INT(GWAC(CLdapObject, getPreventAccess), "PreventAccess")
SET_INT(GWAC(CLdapObject, setPreventAccess), "PreventAccess")
GET_INT(GWAC(CLdapObject, getSearchLimitEntries), "SearchLimitEntries")
SET_INT(GWAC(CLdapObject, setSearchLimitEntries), "SearchLimitEntries")
GET_INT(GWAC(CLdapObject, getSearchLimitSeconds), "SearchLimitSeconds")
SET_INT(GWAC(CLdapObject, setSearchLimitSeconds), "SearchLimitSeconds")
GET_INT(GWAC(CLdapObject, getTimeoutMinutes), "TimeoutMinutes")
SET_INT(GWAC(CLdapObject, setTimeoutMinutes), "TimeoutMinutes")

/* ---- ReattachRec ---- */

#define REATTACH_GET(fn, field) JNIEXPORT jstring JNICALL fn(JNIEnv *env, jobject self) \
	{ return (jstring) callObject(env, "reattachGet", "(" S ")" S, STR(field)); }
#define REATTACH_SET(fn, field) JNIEXPORT void JNICALL fn(JNIEnv *env, jobject self, jstring v) \
	{ callVoid(env, "reattachSet", "(" S S ")V", STR(field), v); }

REATTACH_GET(GWAC(ReattachRec, getTreeGWIA), "Tree")
REATTACH_GET(GWAC(ReattachRec, getContextGWIA), "Context")
REATTACH_GET(GWAC(ReattachRec, getUserIdGWIA), "UserId")
REATTACH_GET(GWAC(ReattachRec, getPasswordGWIA), "Password")
REATTACH_SET(GWAC(ReattachRec, setTreeGWIA), "Tree")
REATTACH_SET(GWAC(ReattachRec, setContextGWIA), "Context")
REATTACH_SET(GWAC(ReattachRec, setUserIdGWIA), "UserId")
REATTACH_SET(GWAC(ReattachRec, setPasswordGWIA), "Password")

JNIEXPORT void JNICALL GWAC(ReattachRec, modifyGWIA)(JNIEnv *env, jobject self)
{
	callVoid(env, "reattachModify", "()V");
}

/* ---- GwacPO: a post office link ---- */

SELF_VOID(GWAC(GwacPO, cleanup), "free")
GET_STR(GWAC(GwacPO, getDomain), "Domain")
GET_STR(GWAC(GwacPO, getPO), "PO")
GET_STR(GWAC(GwacPO, getDomPath), "DomPath")
GET_STR(GWAC(GwacPO, getDomIPAddr), "DomIPAddr")
GET_STR(GWAC(GwacPO, getDomIPPort), "DomIPPort")
GET_STR(GWAC(GwacPO, getAdminPath), "AdminPath")
GET_STR(GWAC(GwacPO, getGwPath), "GwPath")
GET_STR(GWAC(GwacPO, getIPAddr), "IPAddr")
GET_STR(GWAC(GwacPO, getIPPort), "IPPort")
GET_INT(GWAC(GwacPO, getConnectType), "ConnectType")
GET_INT(GWAC(GwacPO, getPOConnectType), "POConnectType")
GET_BOOL(GWAC(GwacPO, getIsExt), "IsExt")
GET_BOOL(GWAC(GwacPO, isLinkOverridden), "Overridden")
SET_STR(GWAC(GwacPO, setGwPath), "GwPath")
SET_STR(GWAC(GwacPO, setIPAddr), "IPAddr")
SET_STR(GWAC(GwacPO, setIPPort), "IPPort")
SET_INT(GWAC(GwacPO, setConnectType), "ConnectType")

/* ---- ScheduleProfileList, ScheduleProfile ---- */

#define PROFILE "Lcom/novell/gw/admin/gwia/ScheduleProfile;"

SELF_VOID(GWIA(ScheduleProfileList, init), "profileListInit")
SELF_VOID(GWIA(ScheduleProfileList, cleanup), "free")

JNIEXPORT jint JNICALL GWIA(ScheduleProfileList, getInit)(JNIEnv *env, jobject self)
{
	return callInt(env, "profileFirst", "(" O ")I", self);
}

JNIEXPORT jobject JNICALL GWIA(ScheduleProfileList, getNext)(JNIEnv *env, jobject self)
{
	return callObject(env, "profileNext", "(" O ")" PROFILE, self);
}

JNIEXPORT jobject JNICALL GWIA(ScheduleProfileList, createDefaultProfile)(JNIEnv *env, jobject self, jstring name,
	jstring description)
{
	return callObject(env, "profileDefault", "(" O S S ")" PROFILE, self, name, description);
}

JNIEXPORT jint JNICALL GWIA(ScheduleProfileList, addProfile)(JNIEnv *env, jobject self, jobject profile)
{
	return callInt(env, "profileChange", "(" O O "Z)I", self, profile, JNI_FALSE);
}

JNIEXPORT jint JNICALL GWIA(ScheduleProfileList, editProfile)(JNIEnv *env, jobject self, jobject profile)
{
	return callInt(env, "profileChange", "(" O O "Z)I", self, profile, JNI_FALSE);
}

JNIEXPORT jint JNICALL GWIA(ScheduleProfileList, deleteProfile)(JNIEnv *env, jobject self, jobject profile)
{
	return callInt(env, "profileChange", "(" O O "Z)I", self, profile, JNI_TRUE);
}

JNIEXPORT jint JNICALL GWIA(ScheduleProfileList, update)(JNIEnv *env, jobject self)
{
	return callInt(env, "profileUpdate", "(" O ")I", self);
}

JNIEXPORT jbyteArray JNICALL GWIA(ScheduleProfileList, getTimeGridBlob)(JNIEnv *env, jobject self)
{
	return (jbyteArray) callObject(env, "gridGet", "(" O ")[B", self);
}

JNIEXPORT void JNICALL GWIA(ScheduleProfileList, updateTimeGridBlob)(JNIEnv *env, jobject self, jbyteArray cells)
{
	callVoid(env, "gridSet", "(" O "[B)V", self, cells);
}

SELF_VOID(GWIA(ScheduleProfile, init), "profileInit")
GET_STR(GWIA(ScheduleProfile, getName), "Name")
SET_STR(GWIA(ScheduleProfile, setName), "Name")
GET_STR(GWIA(ScheduleProfile, getDescription), "Description")
SET_STR(GWIA(ScheduleProfile, setDescription), "Description")
GET_BOOL(GWIA(ScheduleProfile, getIsDefault), "IsDefault")
GET_INT(GWIA(ScheduleProfile, getMessageThreshold), "MessageThreshold")
SET_INT(GWIA(ScheduleProfile, setMessageThreshold), "MessageThreshold")
GET_INT(GWIA(ScheduleProfile, getSizeThreshold), "SizeThreshold")
SET_INT(GWIA(ScheduleProfile, setSizeThreshold), "SizeThreshold")
GET_INT(GWIA(ScheduleProfile, getTimeThreshold), "TimeThreshold")
SET_INT(GWIA(ScheduleProfile, setTimeThreshold), "TimeThreshold")
GET_INT(GWIA(ScheduleProfile, getIdleTime), "IdleTime")
SET_INT(GWIA(ScheduleProfile, setIdleTime), "IdleTime")
GET_INT(GWIA(ScheduleProfile, getPollingInterval), "PollingInterval")
SET_INT(GWIA(ScheduleProfile, setPollingInterval), "PollingInterval")
GET_INT(GWIA(ScheduleProfile, getRedialInterval), "RedialInterval")
SET_INT(GWIA(ScheduleProfile, setRedialInterval), "RedialInterval")
GET_INT(GWIA(ScheduleProfile, getIndex), "Index")
SET_INT(GWIA(ScheduleProfile, setIndex), "Index")
