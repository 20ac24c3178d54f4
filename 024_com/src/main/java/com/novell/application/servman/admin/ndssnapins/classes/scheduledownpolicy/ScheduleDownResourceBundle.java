package com.novell.application.servman.admin.ndssnapins.classes.scheduledownpolicy;

import java.awt.Font;
import java.util.ListResourceBundle;

/**
 * A ResourceBundle that provides strings and Objects for the ScheduleDown
 * snapin and pages.
 */
public class ScheduleDownResourceBundle extends ListResourceBundle
{
	/**
	 * Keys read through res by the panel and the snapin. Several keys are platform variants of the
	 * same label or description, and the panel picks among them by platform.
	 */
	static final private Object[][] contents = new Object[][]
	{
		{"POLICY_SCHEDULED_DOWN", "Scheduled Down Policy"},

		{"RESET_DESCRIPTION_LABEL", "&Reset server"},
		{"DESC_TITLE", "Description:"},
		{"RESET_DESCRIPTION", "Down the server and then warm boot the machine."},

		{"RESTART_REBOOT_DESCRIPTION_LABEL", "R&estart/Reboot server"},
		{"RESTART_DESCRIPTION_LABEL", "R&estart server"},
		{"REBOOT_DESCRIPTION_LABEL", "R&eboot server"},
		{"RESTART_REBOOT_DESCRIPTION", "Restart/reboot the server."},
		{"RESTART_NETARE_DESCRIPTION", "Down the server and then restart it."},
		{"RESTART_WIN_DESCRIPTION", "Restart the server."},
		{"REBOOT_DESCRIPTION", "Reboot the server."},

		{"DOWN_SHUT_DOWN_DESCRIPTION_LABEL", "Shut &down server"},
		{"DOWN_DESCRIPTION_LABEL", "&Down server"},
		{"SHUT_DOWN_DESCRIPTION_LABEL", "Shut &Down server"},
		{"RESTART_DESCRIPTION", "Restart the server"},
		{"DOWN_DESCRIPTION", "Take the server down."},
		{"SHUT_DOWN_DESCRIPTION", "Shut the server down."},
		
		{"POLICY_SCHEDULED_DOWN_PAGE_DESCRIPTION", "Server Down Process Policy for Netware Servers"},

		{"POLICY_DOWN_PROCEDURE_TAB", "Procedure"},
		{"POLICY_DOWN_PROCEDURE_MENU", "Procedure"},
		{"POLICY_DOWN_PROCEDURE_NAME", "Procedure"},


		//
		// Font used for the dialog.
		//
		{"DIALOG_FONT", new Font ("Dialog", Font.BOLD, 12)},
	};


	/**
	 * Get the Array of Objects used to populate the ScheduleDownResourceBundle.
	 * @return the Array of Objects used to populate the ScheduleDownResourceBundle.
	 */
	public Object[][] getContents()
	{
		// ListResourceBundle calls this to build its key lookup. Keys must be unique Strings, and
		// values may be any Object, as with the Font entry.
		return contents;
	}

}
