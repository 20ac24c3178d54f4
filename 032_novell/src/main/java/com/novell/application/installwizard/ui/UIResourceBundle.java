/*
 * Supplies the installer UI's English strings as a ListResourceBundle keyed by name. Some values
 * put an ampersand before one letter, as in "&Next >". NWizard passes those strings through
 * Loc.setText, while CANCEL and FINISH, which have none, go straight to the JButton constructor.
 */
package com.novell.application.installwizard.ui;

import java.util.ListResourceBundle;

public class UIResourceBundle extends ListResourceBundle {
  /**
   * Overrides ListResourceBundle
   */
  public Object[][] getContents() {
    // Returns the static table itself. ListResourceBundle reads it to build its key lookup, which
    // throws if any key or value is null.
    return contents;
  }

  /**
   * Key to the string mapping table
   */
  static private final Object[][] contents =
  {
    { "ERROR", "Error"},
    { "ADD_SERVER_DIALOG_TITLE", "Add Servers"},
    { "OK", "OK"},
    { "LOGIN", "&Login"},
    { "CANCEL", "Cancel"},
    { "CANCEL_M", "Canc&el"},
    { "NDS_TREES", "NDS Trees" },
    { "AUTHENTICATE_TO_TREE", "&Authenticate" },
    { "UNAUTHENTICATED_TREES", "Available Trees" },
    { "MICROSOFT_DOMAIN", "Microsoft Domain" },
    { "MAPPED_DRIVES", "Mapped Drives" },
    { "CB_TITLE", "&List Servers By:" },
    { "AVAILABLE_SERVERS", "A&vailable Servers:" },
    { "SELECTED_SERVERS", "&Selected Servers:" },
    { "ROOT_OF_TREES", "NDS" },
    { "MICROSOFT_WINDOWS_NETWORK", "Microsoft Windows Network" },
    { "ADD_ALL_SERVERS", "&Add All Servers" },
    { "ENTER_PASSWORD", "Enter Newtork Password" },
    { "INCORRECT_PASSWORD", "Incorrect password or unknown username for:" },
    { "CONNECT_AS", "&Connect As:" },
    { "PASSWORD", "&Password:" },
    { "USERNAME", "&Username:" },
    { "TREE", "&Tree:" },
    { "CONTEXT", "&Context:" },
	  { "SERVER", "Ser&ver" },
  	{ "NOVELL_LOGIN", "Novell Login" },
		{ "LOGIN_ERROR", "Login Error!" },
		{ "EXCEED_MAX_LOGIN_TIME", "Exceed maximum login times" },
		{ "YES", "&Yes" },
		{ "NO", "&No" },
		{ "BACK", "< &Back"},
		{ "NEXT", "&Next >"},
		{ "FINISH", "Finish"},
		{ "HELP", "&Help"},
    };
}
