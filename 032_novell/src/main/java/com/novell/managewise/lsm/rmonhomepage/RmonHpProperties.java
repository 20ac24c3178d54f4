/*
 * Provides the English text for the RMON homepage as a list resource bundle. It covers agent
 * detail labels, table column headings, button titles, and the delete-failure and status messages.
 * getContents returns the static strings table, which the ResourceBundle base class reads to serve
 * lookups by key.
 */
package com.novell.managewise.lsm.rmonhomepage;

import java.util.ListResourceBundle;

/**
 * Resource bundle for the RMON Homepage.
 */

public class RmonHpProperties extends ListResourceBundle {

  /**
   * Must remain public with no arguments so ResourceBundle.getBundle can create the bundle
   * reflectively.
   */
  public RmonHpProperties(){
  }

  public Object[][] getContents() {
    return strings;
  }

  /**
   * Leading and trailing spaces in values such as "Index ", " from " and " could not be deleted."
   * are part of the returned text. The comma after the final row adds no empty entry.
   */
  static final Object[][] strings =  {
    { "RMONHP_AGENT_NAME",           "Agent Name: " },
    { "RMONHP_IP_ADDRESS",           "IP Address: " },
    { "RMONHP_IPX_ADDRESS",          "IPX Address: " },
    { "RMONHP_AGENT_STATUS",         "Agent Status: " },
    { "RMONHP_AGENT_VERSION",        "Agent Version: " },
    { "RMONHP_AGENT_TYPE",           "Agent Type: " },
    { "RMONHP_INTERFACE_COUNT",      "Number of interfaces: " },
    { "RMONHP_SERIAL_NO",            "S. No." },
    { "RMONHP_RESOURCE",	            "Resource" },
    { "RMONHP_OWNER_STRING",	        "Owner" },
    { "RMONHP_INDEX",	            "Index" },
	{ "RMON_HP",               "RMON Homepage" },
	{ "RMON_HP_DESC",          "RMON Homepage" },
	{ "RMON_HP_VIEW_MENU_NAME",          "RMON &Homepage" },
	{ "RMONHP_CAPTURE",          "Capture" },
	{ "RMONHP_HOST",             "Host Top N" },
	{ "RMONHP_INDEX_COLON",          "Index "},
	{ "RMONHP_FROM",                 " from "},
	{ "RMONHP_DELETE_FAIL",          " could not be deleted." },
	{ "RMONHP_RMON_AND_RMONPLUS",    "RMON, RMON Plus"},
	{ "RMONHP_COMMA",             ", "},
	{ "RMONHP_RMON",              "RMON"},
	{ "RMONHP_RMON2",             "RMON2"},
	{ "RMONHP_NO_ENTRIES",              "No entries in Capture or Top-N control." },
	{ "RMONHP_AGENT_UP",              "Agent Up" },
	{ "RMON_HP_DELETE_BUTTON",             "Delete" },
	{ "RMON_HP_HELP_BUTTON",              "Help" },
	{ "RMONHP_OK",              "OK" },
    /* Program messages */
    { "RMONHP_STATUS_PREFIX",           "Status: " },
  };
}
