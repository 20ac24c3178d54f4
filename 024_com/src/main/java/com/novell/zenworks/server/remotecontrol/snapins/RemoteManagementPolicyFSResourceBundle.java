/*
 * Supplies English text for the remote control policy UI as key and value pairs, which
 * ResourceBundle lookups resolve by key.
 */
package com.novell.zenworks.server.remotecontrol.snapins;

import java.util.ListResourceBundle;

public class RemoteManagementPolicyFSResourceBundle extends ListResourceBundle
{

  /**
   * Returns the static array itself, which ListResourceBundle reads to build its key lookup.
   */
  public Object[][] getContents()
  { return contents; }

  /**
   * The contents of this ResourceBundle.
   */
  private static final Object[][] contents =
  {
    { "STARTUP_LABEL","&Remote Control/View startup timeout for Console User" },
    { "PROMPT_USER_FOR_RC_PERMISSION","Pro&mpt user for permission to remote control" },
    { "PROMPT_USER_FOR_RV_PERMISSION","Pro&mpt user for permission to remote view" },
    
    { "AUDIBLE_SIGNAL_NAME", "Audible Signal Timer Spinnerbox" },
    { "AUDIBLE_SIGNAL_DESCRIPTION", "The spinnerbox gives control to increase or decrease audible signal time in seconds" },
    
    { "VISIBLE_SIGNAL_NAME", "Visible Signal Timer Spinnerbox" },
    { "VISIBLE_SIGNAL_DESCRIPTION", "The spinnerbox gives control to increase or decrease visible signal time in seconds" },
    
    { "TIMEOUT_NAME", "Timeout Spinnerbox" },
    { "TIMEOUT_DESCRIPTION", "The spinnerbox gives control to increase or decrease timeout in seconds" }
  };
} // end class RemoteManagementPolicyFSResourceBundle
