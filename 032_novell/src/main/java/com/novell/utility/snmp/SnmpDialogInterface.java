package com.novell.utility.snmp;

import java.util.Properties;

import javax.swing.JDialog;

/**
 * A dialog in which the user sees and changes the SNMP settings of an agent: which button closed
 * it (0 OK, 1 Retry), whether anything was changed, and the settings it ends with.
 */
public interface SnmpDialogInterface
{
  public JDialog createDialog();

  public int getPressedButton();

  public boolean isModified();

  public Properties getProtocolProperties();

  public boolean isGlobalAuthentication();

  public boolean isGlobalCommunication();
}
