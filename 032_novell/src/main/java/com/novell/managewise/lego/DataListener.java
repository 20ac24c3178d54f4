package com.novell.managewise.lego;

/**
  * Told each time a <code>DataDefinition</code>'s request is answered, with the error status
  * (0 when the data came) and the index of the failing variable.
  */
public interface DataListener {
	public void DataNotification(DataDefinition dd, int errorStatus, int errorIndex);
}
