package com.novell.managewise.lego;

import java.util.Properties;

/**
  * Told of the failures of a <code>DataDefinition</code>'s requests: the proxy or the agent not
  * answering, and the SNMP error statuses of an answer with the index of the failing variable.
  */
public interface ErrorListener {
	public void ProxyNotResponding(Properties proxyProperties);
	public void AgentNotResponding(DataDefinition dd);
	public void NoSuchName(DataDefinition dd, int index);
	public void BadValue(DataDefinition dd, int index);
	public void ReadOnly(DataDefinition dd, int index);
	public void GenericError(DataDefinition dd, int index);
	public void TooBig(DataDefinition dd, int index);
}
