package com.novell.managewise.lego;

import java.util.Enumeration;
import java.util.Vector;

/**
  * The definition of one data item shown as text on its display items. The identifiers of the
  * item are asked for in one request: with a get when each OID names its instance (OID type 1),
  * else with a get next, whose reply must be an instance of each OID asked for. A definition
  * added to a group or a table is asked for by that definition instead.
  */
public class TextDataDefinition extends DataDefinition implements AgentDataListener {

	protected DataItem m_DataItem;
	protected Vector m_DisplayItem;
	protected transient SnmpSession m_Session = SnmpSession.getSession();
	protected transient DataRequest m_DataRequest;
	protected transient DataRequest m_SetDataRequest;

	public TextDataDefinition() {
		m_DisplayItem = new Vector(1, 1);
	}

	public TextDataDefinition(DataItem item, DisplayItem display, int interval) {
		this(item, display);
		m_RefreshRate = interval;
	}

	public TextDataDefinition(DataItem item) {
		this(item, null);
	}

	public TextDataDefinition(DataItem item, DisplayItem display) {
		this();
		m_DataItem = item;
		if (display != null)
			m_DisplayItem.addElement(display);
	}

	public void setDataItem(DataItem item) {
		m_DataItem = item;
	}

	public DataItem getDataItem() {
		return m_DataItem;
	}

	public void addDisplayItem(DisplayItem display) {
		m_DisplayItem.addElement(display);
	}

	/** The data item of this definition, in a Vector of one. */
	public Vector getDataItems() {
		Vector v = new Vector(1);
		if (m_DataItem != null)
			v.addElement(m_DataItem);
		return v;
	}

	/**
	  * The request asking for the identifiers given: a get when every OID names its instance,
	  * else a get next.
	  */
	static DataRequest makeRequest(Vector identifiers, java.util.Properties p, int refreshRate, AgentDataListener l) {
		DataBlock block = new DataBlock();
		boolean exact = true;
		Enumeration e = identifiers.elements();
		while (e.hasMoreElements()) {
			SnmpIdentifier id = (SnmpIdentifier)e.nextElement();
			exact &= (id.getOID().getType() == 1);
			block.addDataIdentifier(id);
		}
		return new DataRequest(exact ? DataRequest.GET : DataRequest.GETNEXT, block, p, refreshRate, l);
	}

	public void getAgentData()
		throws ProxyAddressNotSetException, ProxyNotRespondingException, UninitializedDataDefinitionException {
		if (m_DataItem == null || m_DataItem.getDataIdentifierCount() == 0)
			throw new UninitializedDataDefinitionException("no data item");
		m_Session.closeRequest(m_DataRequest);
		m_DataRequest = makeRequest(m_DataItem.m_DataIdentifiers, m_ProtocolProperties, m_RefreshRate, this);
		m_State = 1;
		m_Session.sendRequest(m_DataRequest);
	}

	public void syncGetAgentData()
		throws ProxyAddressNotSetException, ProxyNotRespondingException, UninitializedDataDefinitionException {
		if (m_DataItem == null || m_DataItem.getDataIdentifierCount() == 0)
			throw new UninitializedDataDefinitionException("no data item");
		SnmpSession.checkProperties(m_ProtocolProperties);
		DataRequest req = makeRequest(m_DataItem.m_DataIdentifiers, m_ProtocolProperties, 0, this);
		m_State = 1;
		m_Session.exchange(req);
		agentDataAvailable(req);
	}

	/**
	  * Writes the values set on the identifiers of the data item to the agent with a set request;
	  * the reply is shown as a read is.
	  */
	public void setAgentData() throws ProxyAddressNotSetException, ProxyNotRespondingException {
		m_Session.closeRequest(m_SetDataRequest);
		m_SetDataRequest = new DataRequest(DataRequest.SET, setBlock(), m_ProtocolProperties, 0, this);
		m_Session.sendRequest(m_SetDataRequest);
	}

	/**
	  * Writes the value set on the data item to the agent and returns when the reply has come or
	  * failed; the error status tells which.
	  */
	public void syncSetAgentData() throws ProxyAddressNotSetException, ProxyNotRespondingException {
		SnmpSession.checkProperties(m_ProtocolProperties);
		DataRequest req = new DataRequest(DataRequest.SET, setBlock(), m_ProtocolProperties, 0, this);
		m_Session.exchange(req);
		agentDataAvailable(req);
	}

	/** The identifiers of a set request, holding the value set on the item. */
	private DataBlock setBlock() {
		DataBlock block = new DataBlock();
		Enumeration e = m_DataItem.m_DataIdentifiers.elements();
		while (e.hasMoreElements())
			block.addDataIdentifier((DataIdentifier)e.nextElement());
		// A value set on an item of one identifier is the value written for it.
		if (m_DataItem.m_ChangedData && m_DataItem.getDataIdentifierCount() == 1)
			m_DataItem.elementAt(0).setValue(m_DataItem.getValue());
		m_DataItem.setChangedData(false);
		return block;
	}

	public void close() {
		super.close();
		m_Session.closeRequest(m_DataRequest);
		m_DataRequest = null;
	}

	/**
	  * Checks a reply against the identifiers asked for: with a get next each reply OID must be an
	  * instance of the OID asked for, else the reply is taken as error 2 (no such name). Returns
	  * the error status.
	  */
	static int checkReply(int type, Enumeration asked, Enumeration got, int errorStatus) {
		if (errorStatus != 0)
			return errorStatus;
		while (got.hasMoreElements()) {
			if (!asked.hasMoreElements())
				return 2;
			OID request = ((SnmpIdentifier)asked.nextElement()).getOID();
			OID reply = ((SnmpIdentifier)got.nextElement()).getOID();
			if (type == DataRequest.GETNEXT ? !request.isInstance(reply) : !request.equals(reply))
				return 2;
		}
		return asked.hasMoreElements() ? 2 : 0;
	}

	public void agentDataAvailable(DataRequest req) {
		if ((m_State == 3) || (m_State == 2)) return;
		DataBlock reply = req.getReplyDataBlock();
		int errorstatus = checkReply(req.getType(), req.getRequestDataBlock().getDataIdentifiers(),
				reply.getDataIdentifiers(), reply.getErrorStatus());
		if (errorstatus != reply.getErrorStatus())
			reply.setErrorStatus(errorstatus);
		Object[] params = new Object[reply.getIdentifierCount()];
		for (int i = 0; i < params.length; i++)
			params[i] = reply.getDataIdentifier(i);
		dataArrived(params, errorstatus, reply.getErrorIndex());
		if (req == m_SetDataRequest) {
			m_Session.closeRequest(m_SetDataRequest);
			m_SetDataRequest = null;
		}
	}

	/**
	  * Takes the reply identifiers of this definition's item: sets them on the item, tells the
	  * listeners and shows the value (or the error) on the display items.
	  */
	void dataArrived(Object[] params, int errorstatus, int errorindex) {
		m_ErrorStatus = errorstatus;
		if (errorstatus == 0)
			m_DataItem.setParameters(params);
		if (m_DataListeners != null) {
			Enumeration e = ((Vector)m_DataListeners.clone()).elements();
			while (e.hasMoreElements())
				((DataListener)e.nextElement()).DataNotification(this, errorstatus, errorindex);
		}
		if (errorstatus != 0)
			callErrorListener(errorstatus, errorindex);
		showValue(errorstatus);
	}

	/** Puts the value of the item, or the message of the error status, on the display items. */
	protected void showValue(int errorstatus) {
		Enumeration e = m_DisplayItem.elements();
		while (e.hasMoreElements()) {
			DisplayItem item = (DisplayItem)e.nextElement();
			if (errorstatus == 0)
				item.setValue(m_DataItem.toString());
			else
				item.setError(DataIdentifier.getErrorMessage(errorstatus));
		}
	}
}
