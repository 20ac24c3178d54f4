package com.novell.application.zenworks.inventory.services.scheduler.schedule;

import com.novell.admin.common.exceptions.AdminError;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * Static access to ScheduleResourceBundle for the schedule strings.
 */
public class Res {

	/**
	 * Passed as the source in every AdminError thrown here.
	 */
	public static final String NAME =
	  new String("com.novell.application.zenworks.inventory.services.scheduler.schedule.Res");

	static final ResourceBundle res =
	  ResourceBundle.getBundle("com.novell.application.zenworks.inventory.services.scheduler.schedule.ScheduleResourceBundle");

	private static final int MISSING_RESOURCE = 1;

	/**
	 * Never returns null: a missing key is printed to standard output and raised as AdminError
	 * with MISSING_RESOURCE.
	 */
	public static String getString(String key) {
		try {
			return res.getString(key);
		}
		catch (MissingResourceException x) {
			System.out.println("Couldn't find resource for key: " + key);
			throw new AdminError(MISSING_RESOURCE, NAME);
		}
	}
}
