package com.novell.utility.snmp.resources;

import java.util.ListResourceBundle;

/**
 * The texts of the SNMP settings dialog and its panels. A '&' marks the hot key of a button.
 */
public class SnmpBundle extends ListResourceBundle
{
  public Object[][] getContents()
  {
    return contents;
  }

  static final Object[][] contents = {
    { "Default Title", "SNMP Settings" },
    { "Device", "Device: " },
    { "Address", "Address:" },
    { "OK", "&OK" },
    { "Retry", "&Retry" },
    { "Advanced", "&Advanced >>" },
    { "Simple", "<< &Simple" },
    { "Authentication", "Authentication" },
    { "Communication", "Communication" },
    { "Community Strings", "Community Strings" },
    { "Use", "Use:" },
    { "Global Settings", "Global Settings" },
    { "Custom Settings", "Custom Settings" },
    { "SNMP", "SNMP" },
    { "NetWare NCP", "NetWare NCP" },
    { "SNMP Get", "SNMP Get" },
    { "SNMP Set", "SNMP Set" },
    { "Read", "Read:" },
    { "Write", "Write:" },
    { "Retries", "Retries:" },
    { "Timeout", "Timeout (ms):" },
    { "Port", "Port:" },
    { "IP Port", "IP Port:" },
    { "IPX Port", "IPX Port:" }
  };
}
