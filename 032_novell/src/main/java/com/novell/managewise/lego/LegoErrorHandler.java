/*
 * Handles errors reported through listener callbacks by showing modal Swing dialogs: a fixed
 * message for proxy failures, SNMP error statuses and generic errors, an editable SNMP properties
 * dialog when the agent times out, and a NetWare login when a generic error carries index -2. The
 * m_DialogRunning flag is shared by every path, so reports that arrive while a dialog is open are
 * dropped rather than queued. Connection settings come from the SnmpPropertiesProvider, and
 * changes the user accepts are written back to it. After an accepted edit or a successful login,
 * the registered RetryListeners are asked to reissue the request.
 */
package com.novell.managewise.lego;

import com.novell.java.security.Authenticator;
import com.novell.java.security.Identity;
import com.novell.java.security.LoginCancelledException;
import com.novell.java.security.LoginException;
import com.novell.service.session.Authenticatable;
import com.novell.service.session.SessionException;
import com.novell.utility.snmp.SnmpDialog;
import com.novell.utility.snmp.SnmpDialogInterface;
import com.novell.utility.trace.Tracer;

import java.awt.Frame;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Properties;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.swing.JDialog;
import javax.swing.JOptionPane;

/**
  * The LegoErrorHandler pops up a diag containing information and options for
  * handling Agent or session Communication errors.
  */
public class LegoErrorHandler extends ErrorListenerAdapter {
	/**
	 * Parent for every dialog; it stays null when the one-argument constructor is used.
	 */
	protected Frame m_Frame;
	/**
	 * Created on the first addRetryListener call, so it stays null until then;
	 * invokeRetryListeners checks for that.
	 */
	protected Vector m_retryListeners;
	/**
	 * Set before a dialog opens and cleared after the blocking show() returns; while it is set,
	 * every callback returns without acting.
	 */
	protected boolean m_DialogRunning = false;
	/**
	 * Holds the dialog most recently shown; each path replaces it.
	 */
	protected JDialog m_Dialog;
	protected SnmpPropertiesProvider m_propertiesProvider;
  protected static ResourceBundle m_Bundle = ResourceBundle.getBundle("com.novell.managewise.lego.resources.LegoBundle");
	
	/** This contructor takes the SnmpPropertiesProvider. */
	public LegoErrorHandler(SnmpPropertiesProvider spp) { this(null, spp, null); }
	/** This contructor takes the SnmpPropertiesProvider and the Parent Frame. */
	public LegoErrorHandler(Frame p, SnmpPropertiesProvider spp) { this(p, spp, null); }
	
	/**
	 * The other constructors delegate here; a null RetryListener is skipped, because
	 * addRetryListener would throw on it.
	 */
	public LegoErrorHandler(Frame p, SnmpPropertiesProvider spp, RetryListener rl) {
		m_Frame = p;
		m_propertiesProvider = spp;
		if(rl != null) addRetryListener(rl);		
	}
	
	/** returns the configured Snmp Properties Dialog. */
	protected SnmpDialogInterface getPropertiesDialog() {
		// Builds a new dialog on each call from the provider's current properties, so the provider
		// must be set.
		SnmpDialog spd = new SnmpDialog(m_Frame);
		Properties p = m_propertiesProvider.getProtocolProperties();
		spd.setProtocolProperties(p);
		
		String current = p.getProperty("TARGET_ADDRESS");
		Vector addresses;
		// An extended provider supplies every known address for the list; otherwise the list holds
		// only the current TARGET_ADDRESS.
		if(m_propertiesProvider instanceof ExtendedSnmpPropertiesProvider) {
                    addresses = ((ExtendedSnmpPropertiesProvider)m_propertiesProvider).getAllAddresses();
		} else {
                    addresses = new Vector();
                    addresses.addElement(current);
		}
		
		// A missing TRANSPORT_PROTOCOL counts as IP; any other value fills the IPX list instead.
		String transport = p.getProperty("TRANSPORT_PROTOCOL", "IP");
		if(transport.equals("IP")) spd.setIPAddresses(addresses);
		else spd.setIPXAddresses(addresses);
		
		Properties global = m_propertiesProvider.getGlobalProperties();
		// Global properties are applied only when present, but both global flags are always
		// copied.
		if(global != null) spd.setGlobalProperties(global);
		spd.setGlobalAuthentication(m_propertiesProvider.isGlobalAuthentication());
		spd.setGlobalCommunication(m_propertiesProvider.isGlobalCommunication());
		return spd;
	}
	
	/** returns the Proxy communication error dialog */
	protected JDialog getProxyErrorDialog() {
		Object msg = m_Bundle.getString("PROXY_ERROR_LONG");
		JOptionPane optionPane =
				new JOptionPane(msg, JOptionPane.ERROR_MESSAGE, JOptionPane.DEFAULT_OPTION); 
		String target = null;
		if(m_propertiesProvider != null) {
			target = m_propertiesProvider.getProtocolProperties().getProperty("PROXY_ADDRESS");
		}
		// With a PROXY_ADDRESS the title is the localized Communication Error text, a space, then
		// the address; without a provider or address, only the text is used.
		JDialog dialog = (target != null ? optionPane.createDialog(m_Frame,
			(new StringBuffer(m_Bundle.getString("Communication Error")).append(" ").append(target).toString())) :
			optionPane.createDialog(m_Frame, m_Bundle.getString("Communication Error")));
		dialog.setResizable(false);
		// Being modal, show() blocks the caller until the user closes the dialog, which keeps
		// m_DialogRunning set for the dialog's whole life.
		dialog.setModal(true);
		return dialog;
	}
	
	/** returns the Agent communication error dialog */
	protected JDialog getCommunicationErrorDialog(int type) {
		Object msg;
		// Codes match the callers below: 1 TooBig, 2 NoSuchName, 3 BadValue, 4 ReadOnly, 6
		// GenericError; any other value falls back to DEFAULT.
		switch(type) {
			case 3: msg = m_Bundle.getString("BAD_VALUE_LONG");
					break;
			case 4: msg = m_Bundle.getString("READ_ONLY_LONG");
					break;
			case 6: msg = m_Bundle.getString("GENERIC_ERROR_LONG");
					break;
			case 2: msg = m_Bundle.getString("NO_SUCH_NAME_LONG");
					break;
			case 1: msg = m_Bundle.getString("TOO_BIG_LONG");
					break;
			default: msg = m_Bundle.getString("DEFAULT");
		}
		JOptionPane optionPane =
				new JOptionPane(msg, JOptionPane.ERROR_MESSAGE, JOptionPane.DEFAULT_OPTION);
		String target = null;
		if(m_propertiesProvider != null) {
			target = m_propertiesProvider.getProtocolProperties().getProperty("TARGET_ADDRESS");
		}
		JDialog dialog = (target != null ? optionPane.createDialog(m_Frame,
			(new StringBuffer(m_Bundle.getString("Communication Error")).append(" ").append(target).toString())) :
			optionPane.createDialog(m_Frame, m_Bundle.getString("Communication Error")));
		dialog.setResizable(false);
		dialog.setModal(true);
		return dialog;
	}
	
	/** notifies the retry listeners */
	protected void invokeRetryListeners(DataDefinition dd, Properties p) {
		// Listeners run in the order they were added, on the caller's thread.
		if(m_retryListeners != null) {
			Enumeration e = m_retryListeners.elements();
			while(e.hasMoreElements()) {
				((RetryListener)e.nextElement()).retry(dd, p);
			}
		}
	}
	
	/** adds a RetryListener */
	public void addRetryListener(RetryListener rl) {
		// Null is rejected at once, so the iteration in invokeRetryListeners never meets a null
		// entry.
		if(rl == null) throw new NullPointerException("Adding null object as RetryListener is not valid.");
		
		if(m_retryListeners == null) m_retryListeners = new Vector(2,1);
		m_retryListeners.addElement(rl);
	}
	
	/** removes a RetryListener */
	public void removeRetryListener(RetryListener rl) {
		if(m_retryListeners != null) m_retryListeners.removeElement(rl);
	}
	
	/** sets the SnmpPropertiesProvider */
	public void setSnmpPropertiesProvider(SnmpPropertiesProvider spp) { this.m_propertiesProvider = spp; }
	
	/** gets the SnmpPropertiesProvider */
	public SnmpPropertiesProvider getSnmpPropertiesProvider() { return m_propertiesProvider; }
	
	/** notifies if the proxy is not responding */
	public void ProxyNotResponding(Properties proxy_data) {
		// A second report while any dialog is open is ignored.
		if(m_DialogRunning) return;
		m_DialogRunning = true;
		m_Dialog = getProxyErrorDialog();
		m_Dialog.show();
		m_DialogRunning = false;
	}
	
	/**notifies if the agent is not responding */
	public void AgentNotResponding(DataDefinition dd) {
		boolean wasRunning = false;
		// This return comes before the suspend, so a report during another dialog leaves dd
		// untouched.
		if(m_DialogRunning) return;

		// Only a definition with a refresh rate above zero that is not in state 2 is suspended,
		// and only such a definition is resumed afterwards.
		if(dd.getRefreshRate() > 0 && dd.getState() != 2) {
			wasRunning = true;
			dd.suspend();
		}
	
		m_DialogRunning = true;
		SnmpDialogInterface sdi = getPropertiesDialog();
		m_Dialog = sdi.createDialog();
		m_Dialog.setModal(true);
		m_Dialog.pack();
		m_Dialog.setLocationRelativeTo(m_Frame);
    
		m_Dialog.show();
		// Only button 1 saves and retries; any other result skips both but still resumes dd.
		switch(sdi.getPressedButton()) {
			case 1: sdi.getProtocolProperties();
				
				// Properties are written back only when the user changed them, yet the retry
				// listeners run either way with the dialog's properties.
				if(sdi.isModified()) {
					m_propertiesProvider.setProtocolProperties(
						sdi.getProtocolProperties(),
						sdi.isGlobalAuthentication(),
						sdi.isGlobalCommunication()
					);
				}
				//the retry listeners issue the new data request
				invokeRetryListeners(dd, sdi.getProtocolProperties());
		}
		if(wasRunning) dd.resume();
		m_DialogRunning = false;
	}

	/**notifies if the no such name is generated */
	public void NoSuchName(DataDefinition dd, int index) {
		invokeCommunicationDialog(2);
	}

	/**notifies if bad value is generated */
	public void BadValue(DataDefinition dd, int index) {
		invokeCommunicationDialog(3);
	}

	/**notifies if attempted to write on read only value */
	public void ReadOnly(DataDefinition dd, int index) {
		invokeCommunicationDialog(4);
	}

	/**notifies if a generic error is generated */
	public void GenericError(DataDefinition dd, int index) {
		// Index -2 marks a required NCP login; every other index shows the generic error dialog.
		if(index == -2) {
			//NCP authentication is required, offer a login to the NCP server
			
			if (m_DialogRunning) return;
			Properties protocolProperties = m_propertiesProvider.getProtocolProperties();
			String ncpServer = protocolProperties.getProperty("NCP_SERVER");
			// Without an NCP_SERVER property there is no server to log in to, so the report is
			// dropped without a dialog.
			if (ncpServer == null) return;
			
			m_DialogRunning = true;
			
			// Works on a copy, so the two naming entries below do not change the JVM-wide system
			// properties.
			Properties loginEnv = (Properties) System.getProperties().clone();
			loginEnv.put("java.naming.factory.initial", "com.novell.service.nw.NetWareInitialContextFactory");
			loginEnv.put("java.naming.provider.url", ncpServer);
			
			Hashtable userEnv = null;
			Authenticatable ncpSessionObj = null;

			boolean isAuth = false;

			try {
				// The session object is read from the context environment under
				// java.naming.session; if the context cannot be opened, the handler logs, clears
				// the guard and gives up.
				InitialContext ctx = new InitialContext(loginEnv);
				userEnv = ctx.getEnvironment();
				ncpSessionObj =	 (com.novell.service.session.Session) userEnv.get("java.naming.session");
			} 
			catch( NamingException ne2 ) {
				LegoLog.Client.out(Tracer.VERBOSE, 
					(new StringBuffer("Unable to get JNDI Initial Context to : ").append(ncpServer).toString()));
				m_DialogRunning = false;
				return;
			}    		
			try {
				// If the status cannot be read, isAuth stays false and a login is attempted
				// anyway.
				isAuth = ncpSessionObj.isAuthenticated();
			} 
			catch (SessionException se) {
				LegoLog.Client.out(Tracer.VERBOSE, 
					(new StringBuffer("Unable to get authentication status to  : ").append(ncpServer).toString()), se);
			}
			if (!isAuth) {
				String username = (String)userEnv.get("user.name");
				Identity ncpUserIdentityObj = null;
				try {
					ncpUserIdentityObj = ncpSessionObj.createIdentity(username); 
				}
				catch (SessionException se3) {
					LegoLog.Client.out(Tracer.VERBOSE, 
						(new StringBuffer("Unable to create identity for : ").append(ncpServer).toString()), se3);
					m_DialogRunning = false;
					return;
				}
				// Repeats until a login succeeds, which triggers the retry, or the user cancels;
				// any other LoginException is only logged before the next attempt.
				while (true) {
					try {
						Authenticator.login(ncpUserIdentityObj);
						invokeRetryListeners(dd, protocolProperties);
						break;
					} catch (LoginCancelledException e) {
						LegoLog.Client.out(Tracer.VERBOSE, 
							(new StringBuffer("User cancelled login request to server : ").append(ncpServer).toString()));
						break;
					} catch (LoginException e2) {
						LegoLog.Client.out(Tracer.VERBOSE, 
							(new StringBuffer("Login Failure : ").append(e2.getMessage()).toString()));
					}
				}
			}
			// Also reached when the session was already authenticated, and in that case no retry
			// is issued.
			m_DialogRunning = false;
			return;
		}
		invokeCommunicationDialog(6);
	}

	/**notifies if too much data is requested */
	public void TooBig(DataDefinition dd, int index) {
		invokeCommunicationDialog(1);
	}
	
	/**
	 * Shared by the four SNMP-status callbacks and the non-login GenericError path; only the code
	 * picks the message, and the definition and index are not passed on.
	 */
	private void invokeCommunicationDialog(int snmpErrorCode) {
		if(m_DialogRunning) return;
		m_DialogRunning = true;
		m_Dialog = getCommunicationErrorDialog(snmpErrorCode);
		m_Dialog.show();
		m_DialogRunning = false;
	}	
}
