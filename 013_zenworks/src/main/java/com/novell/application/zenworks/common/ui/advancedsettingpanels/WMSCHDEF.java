/*
 * Integer constants for scheduler settings: length limits, priority levels, bit flags for action
 * behaviour, impersonation modes, system event codes, item type codes and run-now modes. The
 * impersonation values 1 to 3 line up with the dialog's 1-based impersonation setting.
 */
package com.novell.application.zenworks.common.ui.advancedsettingpanels;

/** Common scheduler definitions.
 */

public class WMSCHDEF {
	/**
	 * Upper bounds for the action name, command-line parameters and description lengths.
	 */
	public static final int SCH_MAX_ACTION_NAME_LEN               = 0x0ff ; // Name max length
	public static final int SCH_MAX_CMD_LINE_PARMS_LEN            = 0x080 ;
	public static final int SCH_MAX_ACTION_DESCRIPTION_LEN        = 0x400 ;

	/**
	 * Priority levels; zero means none, and 1 to 3 run from above normal to below normal.
	 */
	public static final int WM_SCHED_PRIORITY_NONE                = 0;
	public static final int WM_SCHED_PRIORITY_ABOVE_NORMAL        = 1;
	public static final int WM_SCHED_PRIORITY_NORMAL              = 2;
	public static final int WM_SCHED_PRIORITY_BELOW_NORMAL        = 3;

		// Bit positions for each flag.
	public static final int WM_SCHED_FLAG_DISABLE_ON_ERROR            = 0x00000001;
	/**
	 * Each flag is a separate bit, so several can be combined with OR. For example,
	 * DISABLE_AFTER_COMPLETION | REBOOT_AFTER_COMPLETION gives 0x48, and AND with a flag tests for
	 * it.
	 */
	public static final int WM_SCHED_FLAG_RESCHEDULE_NEXT_MINUTE      = 0x00000002;
	public static final int WM_SCHED_FLAG_RESCHEDULE_NORMALLY         = 0x00000004;
	public static final int WM_SCHED_FLAG_DISABLE_AFTER_COMPLETION    = 0x00000008;
	public static final int WM_SCHED_FLAG_FORCE_ORDERING              = 0x00000010;
	public static final int WM_SCHED_FLAG_PERSIST_ACTION              = 0x00000020;
	public static final int WM_SCHED_FLAG_REBOOT_AFTER_COMPLETION     = 0x00000040;
	public static final int WM_SCHED_FLAG_REBOOT_WITH_QUESTION        = 0x00000080;
	public static final int WM_SCHED_FLAG_RANDOM_DISPATCH             = 0x00000100;

	/**
	 * This flag sits well above the other flags, so it never overlaps them.
	 */
	public static final int WM_SCHED_FLAG_START_DISABLED              = 0x00001000;

	// Valid values for impersonation flag
	public static final int WM_SCHED_IMPERSONATE_AS_USER = 1;
	public static final int WM_SCHED_IMPERSONATE_AS_SYSTEM = 2;
	public static final int WM_SCHED_IMPERSONATE_UNSECURE_SYSTEM = 3;

	/**
	 * Event codes run in sequence from 0xBB000001 to 0xBB000008. Their top bit is set, so as Java
	 * ints they are negative.
	 */
	public static final int WM_SYSTEM_EVENT_SERVICE_START        = 0xBB000001;
	public static final int WM_SYSTEM_EVENT_USER_LOGIN           = 0xBB000002;
	public static final int WM_SYSTEM_EVENT_DESKTOP_ACTIVE       = 0xBB000003;
	public static final int WM_SYSTEM_EVENT_WS_LOCKED            = 0xBB000004;
	public static final int WM_SYSTEM_EVENT_WS_UNLOCKED          = 0xBB000005;
	public static final int WM_SYSTEM_EVENT_SCREEN_SAVER         = 0xBB000006;
	public static final int WM_SYSTEM_EVENT_USER_LOGOUT          = 0xBB000007;
	public static final int WM_SYSTEM_EVENT_SYSTEM_SHUTDOWN      = 0xBB000008;

	/**
	 * Item type codes, numbered 1 to 6.
	 */
	public static final int WM_SCHED_ITEM_TYPE_DOS_EXEC                 = 1;
	public static final int WM_SCHED_ITEM_TYPE_WIN16_EXEC                = 2;
	public static final int WM_SCHED_ITEM_TYPE_WIN32_EXEC                = 3;
	public static final int WM_SCHED_ITEM_TYPE_WIN32_HELPER_DLL          = 4;
	public static final int WM_SCHED_ITEM_TYPE_ACTIVEX_CONTROL           = 5;
	public static final int WM_SCHED_ITEM_TYPE_JAVA_CLASS                = 6;

	/**
	 * What happens to a run-now action after it completes: it is either rescheduled or removed.
	 */
	public static final int WM_RUN_NOW_RESCHEDULE_AFTER_COMPLETION  = 1;
	public static final int WM_RUN_NOW_REMOVE_AFTER_COMPLETION      = 2;

	/**
	 * A single-bit item flag kept apart from the WM_SCHED_FLAG values.
	 */
	public static final int ITEM_FLAG_DISABLE                       = 0x0001;

}
