/*
 * Supplies the default English text, plus one shared bold dialog font, for the multicast session
 * settings and participation pages, the rule dialog and the error messages, as key/value rows for
 * ResourceBundle lookup. ResourceBundle.getBundle loads this class by its base name and calls
 * getContents once to build a key map. After that, getString or getObject is answered from that
 * map. When a locale class such as the _de, _es or _fr sibling is chosen, this class is its
 * parent, so a key missing there resolves to the English value here.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.zenimgmulticastsession;

import java.awt.Font;
import java.util.ListResourceBundle;

/**
 * The keys are the only link to callers. If one is renamed here without the same change in each
 * locale class and in the code that asks for it, lookups throw MissingResourceException once no
 * bundle in the chain holds the key.
 */
public class zenimgMulticastSessionResBundle extends ListResourceBundle {

	/**
	 * getBundle creates the bundle by reflection through a public no-argument constructor, so this
	 * one must stay public and parameterless. It needs no setup because all data sits in the
	 * static array.
	 */
	public zenimgMulticastSessionResBundle() {
	}

	/**
	 * Overridden method to look up strings for given keys
	 */
	public Object[][] getContents() {
		// Returns the shared static array itself, not a copy. ListResourceBundle reads it on the
		// first lookup to fill its key map, and a null key or value in any row makes that first
		// load throw NullPointerException.
		return contents;
	}

	/**
	 * Each row is {key, value}. Most values are Strings read with getString. DIALOG_FONT instead
	 * holds a java.awt.Font (Dialog, bold, 12 point) that must be read with getObject, because
	 * getString on it throws ClassCastException. That Font is built once when the class
	 * initializes, and the same instance reaches every caller.
	 */
	static private final Object contents[][] = {

			{"RES_MCAST_SETTINGS_PAGE_TAB", "Multicast Session"},
			{"RES_MCAST_SETTINGS_PAGE_MENU", "Settings"},
			{"RES_MCAST_SETTINGS_PAGE_NAME", "Settings"},
			{"RES_MCAST_SETTINGS_PAGE_DESCRIPTION", "Configure this multicast session"},
			{"RES_MCAST_SESSION_NAME_LABEL", "Session Name:"},
			{"RES_MCAST_SERVER_LABEL", "Server:"},
			{"RES_MCAST_MASTER_LABEL", "Master Image Source:"},
			{"RES_MCAST_USE_IMAGE_LABEL", "Use this &image file as the master:"},
			{"RES_MCAST_USE_WS_LABEL", "Use this &workstation as the master:"},
			{"RES_MCAST_START_LABEL", "Start the session as soon as:"},
			{"RES_MCAST_CLIENT_COUNT_LABEL", "  clients have &joined, or"},
			{"RES_MCAST_MINUTES_LABEL", "  &minutes have elapsed since a new client has joined:"},
			{"RES_MCAST_DELETE_SESSION", "&Delete Session information from Server Object after Completion"},
			{"RES_MCAST_PARTICIPATION_PAGE_TAB", "Multicast Session"},
			{"RES_MCAST_PARTICIPATION_PAGE_MENU", "Participation"},
			{"RES_MCAST_PARTICIPATION_PAGE_NAME", "Participation"},
			{"RES_MCAST_PARTICIPATION_PAGE_DESCRIPTION", "Specify which workstations should participate in this multicast session"},
			{"RES_INCLUDE_WS_LABEL", "Include the &following workstations:"},
			{"RES_INCLUDE_RULES_LABEL", "&Include machines which meet any of these criteria:"},
			
			
			{"RES_MCAST_RULE_DIALOG_CAPTION", "New Rule"},
			{"RES_MCAST_RULE_DIALOG_MODIFY_CAPTION", "Modify Rule"},
			{"RES_REMOVE_WS", "&Remove Workstation"},
			{"RES_REMOVE_RULE", "Remo&ve Rule"},
			{"RES_ADD_WS", "Add Work&station"},
			{"RES_ADD_RULE", "A&dd Rule"},
			{"RES_MODIFY_RULE", "&Modify Rule..."},
			
			{"RES_REMOVE", "Remove"},
			{"RES_ADD", "Add"},
			{"RES_MODIFY", "Modify..."},
			
			{"RES_ERROR_WS_IS_MASTER", "This workstation will not be added as a participant since it is currently configured to be the master of this session."},
			{"RES_ERROR_WS_IS_MASTER2", "This workstation will not be added as a participant since it is currently configured to be the master of the following session:"},
			{"RES_ERROR_WS_IS_MASTER3", "This workstation cannot be added as the master since it is currently configured to be the master of the following session:"},
			
			{"RES_ERROR_WS_IS_PARTICIPANT", "This workstation will not be added as a participant since it is currently configured to be a participant in the following session:"},
			{"RES_ERROR_WS_IS_PARTICIPANT2", "This workstation cannot be added as the master since it is currently configured to be a participant in the following session:"},
			{"RES_ERROR_WS_IS_MASTER_CAPTION", "Multicast Session Participant"},
			{"RES_ERROR_WS_MASTER_CAPTION", "Multicast Session Master"},
			
			{"RES_ERROR_SETTINGS_ERROR", "Multicast Settings"},
			{"RES_ERROR_NEED_PATH", "You have not specified the path of the image file to use as the master for this session"},
			{"RES_ERROR_NEED_MASTER_WS", "You have not specified the workstation to use as the master for this session"},
			{"RES_ERROR_DIFFERENT_SERVER", "The file you selected was not on the multicast server.  This session will only run successfully if the file resides at the same path on the multicast server."},
			
			{"RES_INVALID_ENTRY_ERROR", "An invalid entry has been encountered.  The data displayed may be incomplete."},
			{"RES_DATA_NOT_SAVED", "Some data may not have been saved correctly."},
			{"RES_INFORMATION", "Information"},
			{"RES_OPERATION_VETOED", "Another snapin has vetoed this operation.\nSome relationships may not have been set up correctly."},
			{"DIALOG_FONT", new Font("Dialog", Font.BOLD, 12)}
	};
}
