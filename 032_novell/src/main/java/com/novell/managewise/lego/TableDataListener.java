package com.novell.managewise.lego;

/**
  * Told of each row a table definition reads, and (as a data listener) once each walk of the
  * table has ended.
  */
public interface TableDataListener extends DataListener {
	public void rowDataNotification(DataDefinition dd, Row row, int errorStatus, int errorIndex);
}
