package com.novell.managewise.lego;

import java.io.Serializable;
import java.util.ResourceBundle;

/**
  * Names one value of an agent and holds it: the data last read for it, and the value to write
  * with a set request.
  */
public abstract class DataIdentifier implements Serializable {
	protected static ResourceBundle m_Bundle = ResourceBundle.getBundle("com.novell.managewise.lego.resources.LegoBundle");

	protected Object m_Data;
	protected Object m_Value;

	/**
	 * The data last read for this identifier; null before any.
	 */
	public Object getData() {
		return m_Data;
	}

	public void setData(Object data) {
		m_Data = data;
	}

	/**
	 * Sets the value the next set request writes.
	 */
	public void setValue(Object value) {
		m_Value = value;
	}

	/**
	 * The short message of an error status: 1 too big, 2 no such name, 3 bad value, 4 read only,
	 * 5 the agent did not answer, 6 a generic error, -1 the proxy did not answer.
	 */
	public static String getErrorMessage(int errorStatus) {
		switch (errorStatus) {
			case -1: return m_Bundle.getString("PROXY_ERROR");
			case 1: return m_Bundle.getString("TOO_BIG");
			case 2: return m_Bundle.getString("NO_SUCH_NAME");
			case 3: return m_Bundle.getString("BAD_VALUE");
			case 4: return m_Bundle.getString("READ_ONLY");
			case 5: return m_Bundle.getString("AGENT_TIMEOUT");
			case 6: return m_Bundle.getString("GENERIC_ERROR");
			default: return m_Bundle.getString("DEFAULT");
		}
	}
}
