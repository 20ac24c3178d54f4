package com.novell.managewise.lego;

import java.util.Enumeration;
import java.util.Vector;

/**
  * The definition of a walk through the agent's variables below an OID: each getAgentData asks
  * for the variable next after the one the last answer gave (the first time, after the OID
  * walked), with a get next. The data item then holds that variable, of the item class of its
  * SNMP type. An answer that lies outside the OID walked, or the agent's no such name at the end
  * of its variables, ends the walk: the listeners are told error status 2.
  */
public class TreeWalkDataDefinition extends DataDefinition implements AgentDataListener {

	protected SnmpIdentifier m_Root;
	protected OID m_Next;
	protected DataItem m_DataItem;
	protected transient SnmpSession m_Session = SnmpSession.getSession();
	protected transient DataRequest m_DataRequest;

	public TreeWalkDataDefinition(SnmpIdentifier root) {
		m_Root = root;
		m_Next = root.getOID();
	}

	/**
	 * The variable the last answer gave; null before any.
	 */
	public DataItem getDataItem() {
		return m_DataItem;
	}

	public Vector getDataItems() {
		Vector v = new Vector(1);
		if (m_DataItem != null)
			v.addElement(m_DataItem);
		return v;
	}

	private DataRequest makeRequest() throws UninitializedDataDefinitionException {
		if (m_Root == null || m_Root.getOID() == null)
			throw new UninitializedDataDefinitionException("no OID to walk");
		DataBlock block = new DataBlock();
		block.addDataIdentifier(new SnmpIdentifier(m_Next));
		return new DataRequest(DataRequest.GETNEXT, block, m_ProtocolProperties, 0, this);
	}

	public void getAgentData()
		throws ProxyAddressNotSetException, ProxyNotRespondingException, UninitializedDataDefinitionException {
		DataRequest req = makeRequest();
		m_Session.closeRequest(m_DataRequest);
		m_DataRequest = req;
		m_State = 1;
		m_Session.sendRequest(m_DataRequest);
	}

	public void syncGetAgentData()
		throws ProxyAddressNotSetException, ProxyNotRespondingException, UninitializedDataDefinitionException {
		DataRequest req = makeRequest();
		SnmpSession.checkProperties(m_ProtocolProperties);
		m_State = 1;
		m_Session.exchange(req);
		agentDataAvailable(req);
	}

	public void close() {
		super.close();
		m_Session.closeRequest(m_DataRequest);
		m_DataRequest = null;
	}

	/**
	 * The data item of an SNMP type, holding the identifier.
	 */
	static DataItem makeDataItem(SnmpIdentifier id) {
		switch (id.getSnmpType()) {
			case 1: return new IntegerDataItem(id);
			case 4: return new IPAddressDataItem(id);
			case 5: return new CounterDataItem(id);
			case 6: return new OIDDataItem(id);
			case 7: return new TimeTicksDataItem(id);
			case 8: return new GaugeDataItem(id);
			case 9: return new OpaqueDataItem(id);
			default: return new OctetStringDataItem(id);
		}
	}

	public void agentDataAvailable(DataRequest req) {
		if ((m_State == 3) || (m_State == 2)) return;
		DataBlock reply = req.getReplyDataBlock();
		int errorStatus = reply.getErrorStatus();
		SnmpIdentifier id = null;
		if (errorStatus == 0) {
			if (reply.getIdentifierCount() != 1)
				errorStatus = 2;
			else {
				id = (SnmpIdentifier)reply.getDataIdentifier(0);
				if (!m_Root.getOID().isInstance(id.getOID()) || id.getData() == null)
					errorStatus = 2;
			}
		}
		m_ErrorStatus = errorStatus;
		if (errorStatus == 0) {
			DataItem item = makeDataItem(id);
			item.setParameters(new Object[] { id });
			m_DataItem = item;
			m_Next = id.getOID();
		}
		if (m_DataListeners != null) {
			Enumeration e = ((Vector)m_DataListeners.clone()).elements();
			while (e.hasMoreElements())
				((DataListener)e.nextElement()).DataNotification(this, errorStatus, reply.getErrorIndex());
		}
		// The end of the walk is no error.
		if (errorStatus != 0 && errorStatus != 2)
			callErrorListener(errorStatus, reply.getErrorIndex());
	}
}
