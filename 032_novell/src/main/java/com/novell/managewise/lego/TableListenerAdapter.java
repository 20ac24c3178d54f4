package com.novell.managewise.lego;

/**
  * A table data listener that does nothing, to extend.
  */
public class TableListenerAdapter implements TableDataListener {
	public void DataNotification(DataDefinition dd, int errorStatus, int errorIndex) {
	}

	public void rowDataNotification(DataDefinition dd, Row row, int errorStatus, int errorIndex) {
	}
}
