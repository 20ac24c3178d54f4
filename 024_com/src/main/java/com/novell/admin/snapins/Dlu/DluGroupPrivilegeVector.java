/*
 * Builds the fixed privilege list that every new group starts with. It holds 27 localized names,
 * each paired with a distinct single-bit mask from 0x1 up to 0x4000000. The constructor passes
 * each entry through addAlphabetized and then clears the changed flag, so a fresh vector reads as
 * unedited.
 */
package com.novell.admin.snapins.Dlu;

/*
 * Fixed list of Windows privileges, each with its own bit in the mask.
 */
public class DluGroupPrivilegeVector extends IncludeExcludeVector implements Cloneable
{
	/**
	 * Each mask is a different power of two, using bits 0 to 26, so a set of privileges fits in
	 * one int without overlap. For example, ACT_AS_OS (0x2) together with DEBUG_PROGRAM (0x200)
	 * gives 0x202. The names come from Dlu.getString, so the text depends on the resource bundle,
	 * not on mask order.
	 */
	protected IncludeExcludeElement[] privileges = {
	new IncludeExcludeElement (Dlu.getString("ACCESS_FROM_NETOWRK") , 0x00000001 ),
	new IncludeExcludeElement (Dlu.getString("ACT_AS_OS") , 0x00000002 ),
	new IncludeExcludeElement (Dlu.getString("ADD_WKSTN_TO_DOMAIN") , 0x00000004 ),
	new IncludeExcludeElement (Dlu.getString("BACKUP_FILES_DIRS") , 0x00000008 ),
	new IncludeExcludeElement (Dlu.getString("BYPASS_TRAVERSE_CHECK") , 0x00000010 ),
	new IncludeExcludeElement (Dlu.getString("CHANGE_SYSTEM_TIME") , 0x00000020 ),
	new IncludeExcludeElement (Dlu.getString("CREATE_PAGEFILE") , 0x00000040 ),
	new IncludeExcludeElement (Dlu.getString("CREATE_TOKEN_OBJECT") , 0x00000080 ),
	new IncludeExcludeElement (Dlu.getString("CREATE_PERM_SHARED_OBJ") , 0x00000100 ),
	new IncludeExcludeElement (Dlu.getString("DEBUG_PROGRAM") , 0x00000200 ),
	new IncludeExcludeElement (Dlu.getString("FORCE_SHUTDOWN_REMOTE") ,  0x00000400 ),
	new IncludeExcludeElement (Dlu.getString("GENERATE_SECURITY_AUDIT") ,  0x00000800 ),
	new IncludeExcludeElement (Dlu.getString("INCREASE_QUOTAS") ,  0x00001000 ),
	new IncludeExcludeElement (Dlu.getString("INCREASE_SCHED_PRIORITY") ,  0x00002000 ),
	new IncludeExcludeElement (Dlu.getString("LOAD_UNLOAD_DEVICE_DRIVERS") ,  0x00004000 ),
	new IncludeExcludeElement (Dlu.getString("LOCK_PAGES_IN_MEM") ,  0x00008000 ),
	new IncludeExcludeElement (Dlu.getString("LOG_ON_BATCH_JOB") ,  0x00010000 ),
	new IncludeExcludeElement (Dlu.getString("LOG_ON_SERVICE") ,  0x00020000 ),
	new IncludeExcludeElement (Dlu.getString("LOG_ON_LOCALLY") ,  0x00040000 ),
	new IncludeExcludeElement (Dlu.getString("MANAGE_AUDIT_SECURITY_LOG") ,  0x00080000 ),
	new IncludeExcludeElement (Dlu.getString("MODIFY_FIRMWARE") ,  0x00100000 ),
	new IncludeExcludeElement (Dlu.getString("PROFILE_SINGLE_PROCESS") ,  0x00200000 ),
	new IncludeExcludeElement (Dlu.getString("PROFILE_SYSTEM_PERF") ,  0x00400000 ),
	new IncludeExcludeElement (Dlu.getString("REPLACE_PROCESS_TOKEN") ,  0x00800000 ),
	new IncludeExcludeElement (Dlu.getString("RESTORE_FILES_DIRECTORIES") ,  0x01000000 ),
	new IncludeExcludeElement (Dlu.getString("SHUT_DOWN_SYSTEM") ,  0x02000000 ),
	new IncludeExcludeElement (Dlu.getString("TAKE_OWNERSHIP_OF_OBJECTS") ,  0x04000000 )
	};

	public DluGroupPrivilegeVector()
	{
		// Java runs instance field initializers before the constructor body, so the array is
		// already filled when this loop reads it.
		for ( int i = 0; i < privileges.length; i++ )
			addAlphabetized( privileges[i] );

		// Clears the flag only after all defaults are inserted, so loading the built-in entries is
		// not reported as a user change.
		changed = false;
	}
}
