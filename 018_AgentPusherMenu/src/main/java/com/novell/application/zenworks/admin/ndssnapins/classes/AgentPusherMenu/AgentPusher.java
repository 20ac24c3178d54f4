/*
 * Central lookup for the menu's localized text. Its key constants are shared by every bundle class
 * and by AgentPusherMenuSnapin, and getString resolves a key against the loaded bundle, turning a
 * missing key into an AdminError.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.AgentPusherMenu;

import com.novell.admin.common.exceptions.AdminError;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

public class AgentPusher
{
	/**
	 * Loaded once at class initialization. getBundle picks a suffixed subclass such as _de by the
	 * default locale, and falls back to the base bundle for absent keys.
	 */
	static final ResourceBundle res =
		ResourceBundle.getBundle (
			"com.novell.application.zenworks.admin.ndssnapins.classes.AgentPusherMenu.AgentPusherMenuResourceBundle");
	
	static final String RES_AGENT_PUSHER_UTILS_SNAPIN_LABEL =
		"RES_AGENT_PUSHER_UTILS_SNAPIN_LABEL";
	
	static final String RES_AGENT_PUSHER_UTILS_SNAPIN_NAME =
		"RES_AGENT_PUSHER_UTILS_SNAPIN_NAME";
	
	static final String RES_AGENT_PUSHER_UTILS_SNAPIN_DESCRIPTION =
		"RES_AGENT_PUSHER_UTILS_SNAPIN_DESCRIPTION";
	
	static final String RES_ERROR_LAUNCHING_AGENTPUSHER =
		"RES_ERROR_LAUNCHING_AGENTPUSHER";
	
	static final String RES_ERROR_LAUNCHING_AGENTPUSHER_CAPTION =
		"RES_ERROR_LAUNCHING_AGENTPUSHER_CAPTION";

	/**
	 * Error code used when a resource is missing.
	 */
	private static final int MISSING_RESOURCE = 1;

	public static String getString (String key)
	{
		try
		{
			System.out.println (
				"key = " + key);
			if (res == null)
				System.out.println ("res == NULL");

			return (res.getString (key));
		}
		catch (MissingResourceException e)
		{
			System.out.println (
				"ZENAgentPusherMenu::getString missing resource " + key);

			// This error is unchecked, since getString declares no throws clause, so it reaches
			// the caller uncaught.
			throw (new AdminError (MISSING_RESOURCE,
				"com.novell.application.zenworks.admin.ndssnapins.classes.AgentPusherMenu.AgentPusher"));
		}
	}
}
