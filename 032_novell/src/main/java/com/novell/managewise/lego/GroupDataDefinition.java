package com.novell.managewise.lego;

import java.util.Enumeration;
import java.util.Vector;

/**
  * Asks for the data of several definitions in one request at the group's refresh rate, and
  * hands each its part of the reply: its item is set and its display items show the value. The
  * group's own listeners are told once a reply, after the members.
  */
public class GroupDataDefinition extends DataDefinition implements AgentDataListener {

	protected Vector m_Definitions = new Vector();
	protected transient SnmpSession m_Session = SnmpSession.getSession();
	protected transient DataRequest m_DataRequest;

	public GroupDataDefinition() {
	}

	/** Adds a definition whose item the group asks for. */
	public void add(TextDataDefinition dd) {
		m_Definitions.addElement(dd);
	}

	/** The items of the members, in the order they were added. */
	public Vector getDataItems() {
		Vector v = new Vector();
		Enumeration e = m_Definitions.elements();
		while (e.hasMoreElements()) {
			DataItem item = ((TextDataDefinition)e.nextElement()).getDataItem();
			if (item != null)
				v.addElement(item);
		}
		return v;
	}

	private Vector getIdentifiers() throws UninitializedDataDefinitionException {
		Vector ids = new Vector();
		Enumeration e = m_Definitions.elements();
		while (e.hasMoreElements()) {
			DataItem item = ((TextDataDefinition)e.nextElement()).getDataItem();
			if (item == null)
				throw new UninitializedDataDefinitionException("a member has no data item");
			Enumeration i = item.m_DataIdentifiers.elements();
			while (i.hasMoreElements())
				ids.addElement(i.nextElement());
		}
		if (ids.size() == 0)
			throw new UninitializedDataDefinitionException("empty group");
		return ids;
	}

	public void getAgentData()
		throws ProxyAddressNotSetException, ProxyNotRespondingException, UninitializedDataDefinitionException {
		Vector ids = getIdentifiers();
		m_Session.closeRequest(m_DataRequest);
		m_DataRequest = TextDataDefinition.makeRequest(ids, m_ProtocolProperties, m_RefreshRate, this);
		m_State = 1;
		setMemberState(1);
		m_Session.sendRequest(m_DataRequest);
	}

	public void syncGetAgentData() throws LegoException {
		Vector ids = getIdentifiers();
		SnmpSession.checkProperties(m_ProtocolProperties);
		DataRequest req = TextDataDefinition.makeRequest(ids, m_ProtocolProperties, 0, this);
		m_State = 1;
		setMemberState(1);
		m_Session.exchange(req);
		agentDataAvailable(req);
	}

	/**
	  * Writes the values set on the members' items to the agent in one set request and returns
	  * when the reply has come or failed; the error status tells which. The reply is shown as a
	  * read is.
	  */
	public void syncSetAgentData() throws LegoException {
		Vector ids = getIdentifiers();
		SnmpSession.checkProperties(m_ProtocolProperties);
		DataRequest req = new DataRequest(DataRequest.SET, setBlock(ids), m_ProtocolProperties, 0, this);
		m_State = 1;
		setMemberState(1);
		m_Session.exchange(req);
		agentDataAvailable(req);
	}

	/** The identifiers of a set request, each holding the value set on its member's item. */
	private DataBlock setBlock(Vector ids) {
		Enumeration e = m_Definitions.elements();
		while (e.hasMoreElements()) {
			DataItem item = ((TextDataDefinition)e.nextElement()).getDataItem();
			// A value set on an item of one identifier is the value written for it.
			if (item.m_ChangedData && item.getDataIdentifierCount() == 1)
				item.elementAt(0).setValue(item.getValue());
			item.setChangedData(false);
		}
		DataBlock block = new DataBlock();
		Enumeration i = ids.elements();
		while (i.hasMoreElements())
			block.addDataIdentifier((DataIdentifier)i.nextElement());
		return block;
	}

	/**
	  * Writes the values set on the members' items to the agent in one set request, without
	  * waiting: the reply comes to the members' and the group's listeners as a read does.
	  */
	public void setAgentData() throws ProxyAddressNotSetException, ProxyNotRespondingException {
		Vector ids;
		try {
			ids = getIdentifiers();
		} catch (UninitializedDataDefinitionException e) {
			return;
		}
		DataBlock block = setBlock(ids);
		m_Session.closeRequest(m_DataRequest);
		m_DataRequest = new DataRequest(DataRequest.SET, block, m_ProtocolProperties, 0, this);
		m_State = 1;
		setMemberState(1);
		m_Session.sendRequest(m_DataRequest);
	}

	private void setMemberState(int state) {
		Enumeration e = m_Definitions.elements();
		while (e.hasMoreElements())
			((TextDataDefinition)e.nextElement()).m_State = state;
	}

	public void suspend() {
		super.suspend();
		setMemberState(m_State);
	}

	public void resume() {
		super.resume();
		setMemberState(m_State);
	}

	public void close() {
		super.close();
		setMemberState(3);
		m_Session.closeRequest(m_DataRequest);
		m_DataRequest = null;
	}

	public void agentDataAvailable(DataRequest req) {
		if ((m_State == 3) || (m_State == 2)) return;
		DataBlock reply = req.getReplyDataBlock();
		int errorstatus = TextDataDefinition.checkReply(req.getType(),
				req.getRequestDataBlock().getDataIdentifiers(), reply.getDataIdentifiers(), reply.getErrorStatus());
		int errorindex = reply.getErrorIndex();
		m_ErrorStatus = errorstatus;
		int first = 0;
		Enumeration e = m_Definitions.elements();
		while (e.hasMoreElements()) {
			TextDataDefinition dd = (TextDataDefinition)e.nextElement();
			int n = dd.getDataItem().getDataIdentifierCount();
			Object[] params = new Object[n];
			if (errorstatus == 0) {
				for (int i = 0; i < n; i++)
					params[i] = reply.getDataIdentifier(first + i);
			}
			// An error index points at one variable of the whole request: the member holding it
			// gets that index within its own part.
			int memberIndex = (errorindex > first && errorindex <= first + n) ? errorindex - first : 0;
			dd.dataArrived(params, errorstatus, memberIndex);
			first += n;
		}
		if (m_DataListeners != null) {
			Enumeration l = ((Vector)m_DataListeners.clone()).elements();
			while (l.hasMoreElements())
				((DataListener)l.nextElement()).DataNotification(this, errorstatus, errorindex);
		}
		if (errorstatus != 0)
			callErrorListener(errorstatus, errorindex);
	}
}
