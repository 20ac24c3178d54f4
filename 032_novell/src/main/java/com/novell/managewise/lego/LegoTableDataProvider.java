package com.novell.managewise.lego;

import java.util.Properties;

import javax.swing.table.TableModel;

/**
  * The data of a lego table view: a definition read from the agent its protocol properties name,
  * whose rows show in its table model.
  */
public interface LegoTableDataProvider {

	/** The rows read, as a table model: one column a column of the definition. */
	public TableModel getDataModel();

	public void setProtocolProperties(Properties protocolProperties);

	/** Reads the rows from the agent; the model changes when they have come. */
	public void getAgentData()
		throws ProxyAddressNotSetException, ProxyNotRespondingException, UninitializedDataDefinitionException;

	/** Stops the reading (and refreshing) of the rows. */
	public void close();

	public void addErrorListener(ErrorListener l);

	public void removeErrorListener(ErrorListener l);
}
