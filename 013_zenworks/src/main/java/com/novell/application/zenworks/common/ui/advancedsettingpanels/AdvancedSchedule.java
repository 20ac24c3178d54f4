package com.novell.application.zenworks.common.ui.advancedsettingpanels;

/**
 * The advanced settings of a scheduled action as the directory stores them: the WM_SCHED_FLAG_*
 * bits (completion and fault handling), the impersonation (1-based WM_SCHED_IMPERSONATE_*), the
 * priority (WM_SCHED_PRIORITY_*) and the premature termination with its minutes. The *Setting
 * accessors give the values in the form the settings dialog's panes show.
 */
public class AdvancedSchedule
{
	private static final int FAULT_FLAGS = WMSCHDEF.WM_SCHED_FLAG_DISABLE_ON_ERROR
		| WMSCHDEF.WM_SCHED_FLAG_RESCHEDULE_NEXT_MINUTE
		| WMSCHDEF.WM_SCHED_FLAG_RESCHEDULE_NORMALLY;

	private int advancedFlags;
	private int impersonationType;
	private int priority;
	private byte terminate;
	private int terminateTime;

	public AdvancedSchedule(int advancedFlags, int impersonationType, int priority, byte terminate, int terminateTime)
	{
		this.advancedFlags = advancedFlags;
		this.impersonationType = impersonationType;
		this.priority = priority;
		this.terminate = terminate;
		this.terminateTime = terminateTime;
	}

	public int getAdvancedFlags()
	{
		return advancedFlags;
	}

	public int getImpersonationType()
	{
		return impersonationType;
	}

	public int getPriority()
	{
		return priority;
	}

	public byte getTerminate()
	{
		return terminate;
	}

	public int getTerminateTime()
	{
		return terminateTime;
	}

	// Completion: disable after completion, reboot after completion, ask before rebooting.
	public boolean getCompletionSetting1()
	{
		return (advancedFlags & WMSCHDEF.WM_SCHED_FLAG_DISABLE_AFTER_COMPLETION) != 0;
	}

	public boolean getCompletionSetting2()
	{
		return (advancedFlags & WMSCHDEF.WM_SCHED_FLAG_REBOOT_AFTER_COMPLETION) != 0;
	}

	public boolean getCompletionSetting3()
	{
		return (advancedFlags & WMSCHDEF.WM_SCHED_FLAG_REBOOT_WITH_QUESTION) != 0;
	}

	public void setCompletionSettings(boolean disableAfterCompletion, boolean rebootAfterCompletion, boolean rebootWithQuestion)
	{
		advancedFlags = setFlag(advancedFlags, WMSCHDEF.WM_SCHED_FLAG_DISABLE_AFTER_COMPLETION, disableAfterCompletion);
		advancedFlags = setFlag(advancedFlags, WMSCHDEF.WM_SCHED_FLAG_REBOOT_AFTER_COMPLETION, rebootAfterCompletion);
		advancedFlags = setFlag(advancedFlags, WMSCHDEF.WM_SCHED_FLAG_REBOOT_WITH_QUESTION, rebootWithQuestion);
	}

	/**
	 * The fault choice in the dialog's order: 0 disable the action, 1 retry every minute, 2 ignore
	 * the error and reschedule normally. Flags holding none of the three give 2.
	 */
	public int getFaultSetting()
	{
		if ((advancedFlags & WMSCHDEF.WM_SCHED_FLAG_DISABLE_ON_ERROR) != 0)
		{
			return 0;
		}
		if ((advancedFlags & WMSCHDEF.WM_SCHED_FLAG_RESCHEDULE_NEXT_MINUTE) != 0)
		{
			return 1;
		}
		return 2;
	}

	/**
	 * Replaces the fault bits with the one for the choice; any other choice leaves no fault bit.
	 */
	public void setFaultSettings(int choice)
	{
		advancedFlags &= ~FAULT_FLAGS;
		if (choice == 0)
		{
			advancedFlags |= WMSCHDEF.WM_SCHED_FLAG_DISABLE_ON_ERROR;
		}
		else if (choice == 1)
		{
			advancedFlags |= WMSCHDEF.WM_SCHED_FLAG_RESCHEDULE_NEXT_MINUTE;
		}
		else if (choice == 2)
		{
			advancedFlags |= WMSCHDEF.WM_SCHED_FLAG_RESCHEDULE_NORMALLY;
		}
	}

	public int getImpersonationSetting()
	{
		return impersonationType;
	}

	public void setImpersonationSettings(int impersonationType)
	{
		this.impersonationType = impersonationType;
	}

	/**
	 * The unsecure-system impersonation exists only in the WinNT policy package, so a schedule
	 * that holds it must be offered that choice.
	 */
	public boolean getForWinNTPolicyPackage()
	{
		return impersonationType == WMSCHDEF.WM_SCHED_IMPERSONATE_UNSECURE_SYSTEM;
	}

	public int getPrioritySetting()
	{
		return priority;
	}

	public void setPrioritySettings(int priority)
	{
		this.priority = priority;
	}

	public boolean getTimeLimitSetting1()
	{
		return terminate != 0;
	}

	public int getTimeLimitSetting2()
	{
		return terminateTime;
	}

	public void setTimeLimitSettings(boolean terminateAction, int minutes)
	{
		terminate = (byte)(terminateAction ? 1 : 0);
		terminateTime = minutes;
	}

	private static int setFlag(int flags, int flag, boolean on)
	{
		return on ? (flags | flag) : (flags & ~flag);
	}
}
