package com.novell.managewise.lego;

import java.util.Properties;
import java.util.ResourceBundle;

/**
  * The LegoErrorStatusIndicator supplies Properties common to all the 
  * ErrorStatusIndicators.
  */
public abstract class LegoErrorStatusIndicator implements ErrorListener {
	protected static ResourceBundle m_Bundle = ResourceBundle.getBundle("com.novell.managewise.lego.resources.LegoBundle");
	/**
	 * Codes: -1 proxy, 1 too big, 2 no such name, 3 bad value, 4 read only, 5 agent timeout, 6
	 * generic. The initial 0 gives the default text.
	 */
	int m_ErrorType = 0;
	String m_MessageTitle;
	/**
	 * Static, so it is shared by every instance of every subclass.
	 */
	static boolean m_DisplayingMessage = false;
	/**
	 * Only GenericError sets this, and it is read only for type 6.
	 */
	int m_ErrorIndex;

	/** Supplies the provider Properties in case of Proxy Communication Error. */
	public void ProxyNotResponding(Properties p) {
		// Proxy failures use -1 so they never clash with the agent error codes.
		m_ErrorType = -1;
		String target = p.getProperty("PROXY_ADDRESS");
		if(target != null) setErrorTitle(target);
		displayErrorMessage();
	}
	
	/** Supplies the provider Properties in case of Communication Error. */
	public void AgentNotResponding(DataDefinition dd) {
		m_ErrorType = 5;
		// With no target the title keeps its previous value, which may name an earlier target.
		String target = (String)dd.getProtocolProperties("TARGET_ADDRESS");
		if(target != null) setErrorTitle(target);
		displayErrorMessage();
	}
	
	/** Identifies the Error type as NoSuchName in case of Agent Communication Error. */
	public void NoSuchName(DataDefinition dd, int index) {
		m_ErrorType = 2;
		String target = (String)dd.getProtocolProperties("TARGET_ADDRESS");
		if(target != null) setErrorTitle(target);
		displayErrorMessage();
	}

	/** Identifies the Error type as BadValue in case of Agent Communication Error. */
	public void BadValue(DataDefinition dd, int index) {
		m_ErrorType = 3;
		String target = (String)dd.getProtocolProperties("TARGET_ADDRESS");
		if(target != null) setErrorTitle(target);
		displayErrorMessage();		
	}

	/** Identifies the Error type as ReadOnly in case of Agent Communication Error. */
	public void ReadOnly(DataDefinition dd, int index) {
		m_ErrorType = 4;
		String target = (String)dd.getProtocolProperties("TARGET_ADDRESS");
		if(target != null) setErrorTitle(target);
		displayErrorMessage();		
	}

	/** Identifies the Error type as GenericError in case of Agent Communication Error. */
	public void GenericError(DataDefinition dd, int index) {
		m_ErrorType = 6;
		m_ErrorIndex = index;
		String target = (String)dd.getProtocolProperties("TARGET_ADDRESS");
		if(target != null) setErrorTitle(target);		
		displayErrorMessage();
	}

	/** Identifies the Error type as TooBig in case of Agent Communication Error. */
	public void TooBig(DataDefinition dd, int index) {
		m_ErrorType = 1;
		String target = (String)dd.getProtocolProperties("TARGET_ADDRESS");
		if(target != null) setErrorTitle(target);		
		displayErrorMessage();
	}

	/** Sets the Error Title. */
	public abstract void setErrorTitle(String target);

	/** displays the Error Message. */
	public abstract void displayErrorMessage();

	/** sets the Error Type. */
	public void setErrorType(int error_type) {
		m_ErrorType = error_type;
	}

	/** returns the Error Type. */
	public int getErrorType() {
		return m_ErrorType;
	}

	/** returns the Error Message. */
	public String getErrorMessage() {
        Object msg;
		switch(m_ErrorType) {
			case -1: msg = m_Bundle.getString("PROXY_ERROR_LONG");
					break;
			case 1: msg = m_Bundle.getString("TOO_BIG_LONG");
					break;
			case 2: msg = m_Bundle.getString("NO_SUCH_NAME_LONG");
					break;
			case 3: msg = m_Bundle.getString("BAD_VALUE_LONG");
					break;
			case 4: msg = m_Bundle.getString("READ_ONLY_LONG");
					break;
			case 5: msg = m_Bundle.getString("AGENT_TIMEOUT_LONG");
					break;
			case 6:
				// index -2 marks a required NCP authentication
				if(m_ErrorIndex == -2)
							msg = m_Bundle.getString("AUTHENTICATION_REQUIRED_LONG");
				else
							msg = m_Bundle.getString("GENERIC_ERROR_LONG");
					break;
			default: msg = m_Bundle.getString("DEFAULT");
		}
		return msg.toString();
	}
}
