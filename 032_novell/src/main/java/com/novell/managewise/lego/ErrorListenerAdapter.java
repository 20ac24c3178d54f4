package com.novell.managewise.lego;

import java.util.Properties;

/**
  * An <code>ErrorListener</code> that ignores every failure; extend it to handle some.
  */
public class ErrorListenerAdapter implements ErrorListener {
	public void ProxyNotResponding(Properties proxyProperties) {
	}
	public void AgentNotResponding(DataDefinition dd) {
	}
	public void NoSuchName(DataDefinition dd, int index) {
	}
	public void BadValue(DataDefinition dd, int index) {
	}
	public void ReadOnly(DataDefinition dd, int index) {
	}
	public void GenericError(DataDefinition dd, int index) {
	}
	public void TooBig(DataDefinition dd, int index) {
	}
}
