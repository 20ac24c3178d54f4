package com.novell.managewise.lego;

import java.util.Properties;

/**
  * Protocol settings that give the properties a data definition is set with.
  */
public interface LegoProperties {
	public Properties getProtocolProperties();
	public String getTransportProtocol();
}
