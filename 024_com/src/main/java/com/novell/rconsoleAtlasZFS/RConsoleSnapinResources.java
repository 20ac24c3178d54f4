/*
 * Default strings for the snapins, keyed by name and returned through ListResourceBundle's
 * getContents. RConsoleResourceLoader creates this bundle first and keeps it when
 * ResourceBundle.getBundle fails. A key read with getString must exist here, since a missing key
 * throws MissingResourceException.
 */
package com.novell.rconsoleAtlasZFS;

import java.util.ListResourceBundle;

public class RConsoleSnapinResources extends ListResourceBundle 
{

  public RConsoleSnapinResources() 
  {
  }

  public Object[][] getContents() 
  {
    return contents;
  }

  /**
   * Each row pairs a key with its text; NO_ADDRESSES_FOUND embeds newlines so the error report
   * shows several lines.
   */
  static final Object[][] contents = {
	  {"appName", "R&emote Management"},
	  {"rconjDescription", "Remote Console Java"},
	  {"msnapinName", "RConsole Menu"},
	  {"msnapinDesc", "Remote Console File Menu Snapin"},
	  {"psnapinName", "RConsole Popup"},
	  {"psnapinDesc", "Popup snapin for RConsole in the NDS namespace"},
	  {"rconNTMenu", "&Remote Operation"},
	  {"rconNTViewMenu", "Remote &View"},
	  {"rconNTControlMenu", "Remote &Control"},
	  {"rconTracerName", "Remote Console"},
	  {"okButtonLabel", "&OK"},
	  {"exitButtonLabel", "&Exit"},
	  {"addressPanelTitle", "Select Server Address"},
	  {"serverLabel", "&Address"},
	  {"passwordLabel", "&Password"},
	  {"NO_ADDRESSES_FOUND", "No IP or IPX Address available for the selected node.\n- If Discovery is running, wait for sometime.\n - If Discovery is not running, start it"},
	  {"InvokeFailed", "Failed to initiate Remote Management Session.\n - Some files may be missing from the install"},

 };
}
