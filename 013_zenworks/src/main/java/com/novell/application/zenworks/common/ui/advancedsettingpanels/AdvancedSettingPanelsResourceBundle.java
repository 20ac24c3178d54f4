/*
 * Supplies the English default texts for the advanced schedule setting panels as a
 * ListResourceBundle keyed by string. It holds dialog button words, the prompts and descriptions
 * for the completion, fault, impersonation, persistence, priority and time-limit settings, the
 * pane titles, and one Font entry. The panels call getString with keys such as CHOICE_DES_TITLE,
 * REMAIN_PERSISTENT_CHECKBOX_LABEL and TERMINATE_ACTION_DES. Each fault and impersonation choice
 * has a matching key ending in _DES, while the priority choices share the single
 * PRIORITY_SCHED_DES, which fits the one description the priority panel shows. Under standard
 * ResourceBundle lookup, a key missing from a locale variant falls back to this bundle.
 */
package com.novell.application.zenworks.common.ui.advancedsettingpanels;

import java.awt.Font;
import java.util.ListResourceBundle;

/**
 * Keys are case sensitive and must match the panel code exactly, and a key that is absent
 * everywhere makes getString throw MissingResourceException. Texts with an '&' before a letter,
 * such as REMAIN_PERSISTENT_CHECKBOX_LABEL and TERMINATE_ACTION_CHECKBOX, are the ones the panels
 * here pass through Loc.setText rather than to a Swing constructor.
 */
public class AdvancedSettingPanelsResourceBundle extends ListResourceBundle
{
	/**
	 * ListResourceBundle calls this to build its key lookup. DIALOG_FONT holds a Font, not a
	 * String, so it has to be read with getObject, because getString on that key fails with
	 * ClassCastException.
	 */
	public Object[][] getContents()
	{
		// Hands back the static array itself, which every instance shares, so a caller writing
		// into it would change the texts for all later lookups.
		return contents;
	}

	/** The contents. */
	private static final Object[][] contents =
		{
					{"ADD", "Add"},
					{"DELETE", "Delete"},
					{"ERROR", "Error"},
					{"WARNING", "Warning"},
					{"INFORMATION", "Information"},
					{"CANCEL", "Cancel"},
					{"CLOSE", "Close"},
					{"HELP", "Help"},
					{"OK", "OK"},
					{"APPLY", "Apply"},
					{"COMPLETION_LABEL_DES", "Would you like to disable the rescheduling mechanism for this action after it has started up successfully?"},
					{"COMPLETION_LABEL_DISABLE_ACTION", "&Disable the action after completion"},
					{"COMPLETION_LABEL_REBOOT_DES", "Would you like to reboot the workstation after this action has run successfully?"},
					{"COMPLETION_LABEL_REBOOT", "&Reboot after completion"},
					{"COMPLETION_LABEL_PROMPT", "&Prompt the user before rebooting"},
					{"CHOICE_DES_TITLE", "Description"},
					{"FAULT_LABEL_COMBOX", "What do you want to occur if the action could not run:"},
					{"FAULT_SCHED_DISABLE_ACTION", "Disable the action"},
					{"FAULT_SCHED_RETRY", "Retry every minute"},
					{"FAULT_SCHED_IGNORE", "Ignore the error and reschedule normally"},
					{"FAULT_SCHED_RETRY_DES", "The Scheduler will keep trying to run this action every 60 seconds."},
					{"FAULT_SCHED_IGNORE_DES", "Any error which ocurred while the action was running will ignored " +
						"and the action will be rescheduled to be run at its next scheduled date and time."},
					{"FAULT_SCHED_DISABLE_ACTION_DES", "Disable the action so that no future attempt to run it " +
						"will be made (unless you manually enable it again.)"},
					{"IMPERSONATION_LABEL_COMBOX", "What do you want the action to impersonate when it runs:"},
					{"IMPERSONATION_SCHED_INTERACTIVE_USER", "Interactive user"},
					{"IMPERSONATION_SCHED_SYSTEM", "System"},
					{"IMPERSONATION_SCHED_UNSECURE_SYSTEM", "Unsecure system"},
					{"IMPERSONATION_SCHED_INTERACTIVE_USER_DES", "The action will be run in the context of the user " +
						"who is logged in to the workstation.  It gives the action whatever rights " +
						"the workstation's User object has been assigned.  Usually this is just the " +
						"user access rights.  For Windows NT, if only default user rights have been granted, the action " +
						"cannot change settings that require administrative rights."},
					{"IMPERSONATION_SCHED_SYSTEM_DES", "The action will be run in the background as a local service.  " +
						"When the action is dispatched it runs under the context of the local system.  " +
						"The action is granted administrative rights to the workstation, use this option only if the " +
						"action does not require any user intervention (i.e. it does not display a user interface that " +
						"requires input.)  Under Windows 95/98 this option specifies that the " +
						"action will use the workstation's rights."},
					{"IMPERSONATION_SCHED_UNSECURE_SYSTEM_DES", "For Windows NT only, this setting runs the action in the background but, at the same time, allows the " +
						"action to interact with the user.  This method is unsecured, because it permits " +
						"address mappings between the user and system space which Windows NT does not normally allow.  You can use this option when the " +
						"protected areas of the registry and files system need modifications and require " +
						"a user interface to execute.  However, this option should be avoided " +
						"whenever possible."},
					{"REMAIN_PERSISTENT_AFTER_REBOOT_DES", "If you want the action to remain persistent after reboot " +
						"the action needs to be saved to the local machine.  This allows the " +
						"scheduler to reactivate the action at the appointed time."},
					{"REMAIN_PERSISTENT_CHECKBOX_LABEL", "&Remain persistent after reboot"},
					{"PRIORITY_LABEL_COMBOX", "What priority does this action have:"},
					{"PRIORITY_SCHED_NONE","Action default"},
					{"PRIORITY_SCHED_ABOVE_NORMAL","Above normal"},
					{"PRIORITY_SCHED_NORMAL","Normal"},
					{"PRIORITY_SCHED_BELOW_NORMAL","Below normal"},
					{"PRIORITY_SCHED_DES","Use this setting to determine the priority of this Scheduled Action " +
						"in relation to other Scheduled Actions.  If this action occurs during normal business hours, " +
						"it should be assigned a below normal priority so as to not affect the " +
						"user's perceived workstation performance."},
					{"TERMINATE_ACTION_DES", "You may terminate the action if it is still running after a number of " +
						"minutes you specify.  The action is then rescheduled to run at the next scheduled time."},
					{"TERMINATE_ACTION_CHECKBOX", "&Terminate the action after"},
					{"TERMINATE_ACTION_SPINNER_LABEL", "minute(s)."},
					{"COMPLETION_PANE_TITLE", "Completion"},
					{"FAULT_PANE_TITLE", "Fault"},
					{"IMPERSONATION_PANE_TITLE", "Impersonation"},
					{"PERSISTENT_PANE_TITLE", "Persistence"},
					{"PRIORITY_PANE_TITLE", "Priority"},
					{"TIME_LIMIT_PANE_TITLE", "Time Limit"},
					{"DIALOG_FONT", new Font("Dialog", Font.BOLD, 12)}};
}
