package com.novell.managewise.lego;

import java.util.Properties;

/**
  * Gives the SNMP protocol properties of one managed object (the target and proxy addresses, the
  * transport, the ports, the communities, the retries and timeout) and keeps those the user
  * changes, with whether the object uses the global authentication and communication settings.
  */
public interface SnmpPropertiesProvider {
	public Properties getProtocolProperties();
	public Properties getGlobalProperties();
	public boolean isGlobalAuthentication();
	public boolean isGlobalCommunication();
	public void setProtocolProperties(Properties protocolProperties, boolean globalAuthentication, boolean globalCommunication);
}
