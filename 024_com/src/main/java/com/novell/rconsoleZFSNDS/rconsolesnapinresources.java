package com.novell.rconsoleZFSNDS;

import java.util.ListResourceBundle;

/**
 * Default bundle of the RConsole popup snapin. The snapin creates it as the fallback and then
 * looks up the localized bundle by this class name, so locale variants must be named after it.
 */
public class rconsolesnapinresources extends ListResourceBundle
{
  public Object[][] getContents()
  {
    return contents;
  }

  static final Object[][] contents = {
	  {"appName", "R&emote Management"},
	  {"rconjDescription", "Remote Console Java"},
	  {"psnapinName", "RConsole Popup"},
	  {"psnapinDesc", "Popup snapin for RConsole on distributor and subscriber objects"},
	  {"rconjErrMsg", "Remote Console"},
	  {"noIPAddrMsg", "No IP or IPX address is available for the selected object."},
  };
}
