package com.novell.managewise.lego;

import java.io.Serializable;
import java.util.Enumeration;
import java.util.Properties;
import java.util.Vector;

/**
  * The base of the definitions of data read from (and written to) an agent: it holds the protocol
  * properties that say how to reach the agent, the refresh rate (in seconds; 0 reads once), the
  * data and error listeners told of each answer, and the state of the definition: 0 created,
  * 1 running, 2 suspended, 3 closed. Answers that come while suspended or closed are dropped by
  * the definitions.
  */
public abstract class DataDefinition implements Serializable {

	protected int m_State = 0;
	protected int m_RefreshRate = 0;
	protected Properties m_ProtocolProperties;
	protected transient Vector m_DataListeners;
	protected transient Vector m_ErrorListeners;
	protected int m_ErrorStatus = 0;
	/** True when the definition's data is shown in a user interface. */
	protected boolean m_HasUI;
	/** The name the definition's requests go by (such as "VOL"); null when none is set. */
	protected String m_RequestIdentifier;

	/**
	 * Asks the agent for the data; the listeners are told when it comes.
	 */
	public abstract void getAgentData()
		throws ProxyAddressNotSetException, ProxyNotRespondingException, UninitializedDataDefinitionException;

	/**
	 * Asks the agent for the data and returns when it has come or failed; the error status tells
	 * which.
	 */
	public abstract void syncGetAgentData() throws LegoException;

	/**
	 * The data items of the definition, in the order they are asked for.
	 */
	public abstract Vector getDataItems();

	public void setProtocolProperties(Properties protocolProperties) {
		m_ProtocolProperties = protocolProperties;
	}

	public Properties getProtocolProperties() {
		return m_ProtocolProperties;
	}

	/**
	 * One protocol property, such as "TARGET_ADDRESS"; null when none is set.
	 */
	public Object getProtocolProperties(String key) {
		return (m_ProtocolProperties == null) ? null : m_ProtocolProperties.get(key);
	}

	public void setRequestIdentifier(String requestIdentifier) {
		m_RequestIdentifier = requestIdentifier;
	}

	public String getRequestIdentifier() {
		return m_RequestIdentifier;
	}

	public void setRefreshRate(int seconds) {
		m_RefreshRate = seconds;
	}

	public int getRefreshRate() {
		return m_RefreshRate;
	}

	/**
	 * Tells whether the definition's data is shown in a user interface.
	 */
	public void setHasUI(boolean hasUI) {
		m_HasUI = hasUI;
	}

	public boolean hasUI() {
		return m_HasUI;
	}

	public int getState() {
		return m_State;
	}

	/**
	 * The SNMP error status of the last answer: 0 when the data came, 1 too big, 2 no such name,
	 * 3 bad value, 4 read only, 5 the agent did not answer, 6 any other error.
	 */
	public int getErrorStatus() {
		return m_ErrorStatus;
	}

	/**
	 * Stops the refreshing of a running definition until resume.
	 */
	public void suspend() {
		if (m_State == 1)
			m_State = 2;
	}

	/**
	 * Restarts the refreshing of a suspended definition.
	 */
	public void resume() {
		if (m_State == 2)
			m_State = 1;
	}

	/**
	 * Asks the agent for the data again now (then at the refresh rate, as getAgentData does); a
	 * definition that cannot ask (no agent address, no data) is left as it was.
	 */
	public void refresh() {
		try {
			getAgentData();
		} catch (LegoException e) {
		}
	}

	/**
	 * Stops the definition; it may be started again with getAgentData.
	 */
	public void close() {
		m_State = 3;
	}

	public synchronized void addDataListener(DataListener l) {
		if (m_DataListeners == null)
			m_DataListeners = new Vector(2, 1);
		m_DataListeners.addElement(l);
	}

	public synchronized void removeDataListener(DataListener l) {
		if (m_DataListeners != null)
			m_DataListeners.removeElement(l);
	}

	public synchronized void addErrorListener(ErrorListener l) {
		if (m_ErrorListeners == null)
			m_ErrorListeners = new Vector(2, 1);
		m_ErrorListeners.addElement(l);
	}

	public synchronized void removeErrorListener(ErrorListener l) {
		if (m_ErrorListeners != null)
			m_ErrorListeners.removeElement(l);
	}

	/**
	 * Tells each error listener of the error status of an answer.
	 */
	protected void callErrorListener(int errorStatus, int errorIndex) {
		if (m_ErrorListeners == null)
			return;
		Enumeration e = ((Vector)m_ErrorListeners.clone()).elements();
		while (e.hasMoreElements()) {
			ErrorListener l = (ErrorListener)e.nextElement();
			switch (errorStatus) {
				case 1: l.TooBig(this, errorIndex);
					break;
				case 2: l.NoSuchName(this, errorIndex);
					break;
				case 3: l.BadValue(this, errorIndex);
					break;
				case 4: l.ReadOnly(this, errorIndex);
					break;
				case 5: l.AgentNotResponding(this);
					break;
				default: l.GenericError(this, errorIndex);
			}
		}
	}
}
