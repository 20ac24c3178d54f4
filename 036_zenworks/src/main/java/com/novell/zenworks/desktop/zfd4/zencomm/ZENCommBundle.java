/*
 * Supplies the English progress and dialog strings for remote-management connections as a
 * ListResourceBundle, looked up by keys such as Key_String_Title.
 */
package com.novell.zenworks.desktop.zfd4.zencomm;

import java.util.ListResourceBundle;

public class ZENCommBundle extends ListResourceBundle
{
	/**
	 * Returns the static array itself; ListResourceBundle reads it to build its key lookup, so
	 * each row must be a two-element {key, value} pair.
	 */
	public Object[][] getContents()
	{
		return contents;
	}

	/**
	 * The operation message ends with "for " and a trailing space, leaving room for text to follow
	 * it; the alternate-port message also ends in a space.
	 */
	static final Object[][] contents =
	{
		{ "Key_String_Title",
		"Remote Management" },

		{ "Key_String_Cancel_Button_Label",
		"Cancel" },

		{ "Key_String_DisplayMessageForOperation",
		"Connecting to the Remote Management Agent for " },

		{ "Key_String_DisplayMessageForFTP",
		"Connecting to the Remote Management Agent for File Transfer..." },

		{ "Key_String_DisplayMessageForDiagnostics",
		"Connecting to the Remote Management Agent for Diagnostics..." },

		{ "Key_String_DisplayMessageForRemoteExecute",
		"Connecting to the Remote Management Agent for Remote Execute..." },

		{ "Key_String_DisplayMessageForCancelOperation",
		"Click Cancel to abort the operation." },

		{ "Key_String_DisplayMessageForVersionCompatibilityCheck",
		"Checking the compatibility of the Remote Management Agent..." },

		{ "Key_String_DisplayMessageForHandshake",
		"Performing handshake with the Remote Management Agent..." },

		{ "Key_String_DisplayMessageForAuthentication",
		"Authenticating..." },

		{ "Key_String_DisplayMessageForAuthorization",
		"Waiting for the user to accept the request..." },

		{ "Key_String_DisplayMessageForAlternativePort",
		"Attempting to connect on an alternate port... " }
	};
}
