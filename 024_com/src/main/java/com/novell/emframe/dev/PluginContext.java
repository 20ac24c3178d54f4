package com.novell.emframe.dev;

import com.novell.application.console.snapin.ObjectEntry;
import com.novell.emframe.fw.ObjectNameHistory;
import com.novell.emframe.fw.PrincipalRoleList;
import com.novell.emframe.fw.eMFrameProvider;
import com.novell.emframe.fw.util.D;
import com.novell.emframe.servlet.eMFrameServlet;
import com.novell.webaccess.common.Browser;
import com.novell.webaccess.common.I18NLocale;
import com.novell.webaccess.common.I18NServletRequest;
import com.novell.webaccess.common.Log;
import com.novell.webaccess.common.UserInfo;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.Hashtable;
import java.util.Properties;

import javax.servlet.http.HttpServletRequest;

import org.jdom.Document;

public class PluginContext {
	
	/** 
	 * Constructor
	 */
	public PluginContext () {
		//do nothing
	}
	
	/** 
	 * Initializes this object
	 */
	public void init (Properties props, HttpServletRequest req, UserInfo uInfo, Log eMFrameLog, eMFrameProvider eMFrameInstance, Hashtable htSession, Properties resultStrings) {
		configProperties = props;
		httpServletRequest = req;
		userInfo = uInfo;
		webAccessLog = eMFrameLog;
		provider = eMFrameInstance;
		sessionCache = htSession;
		this.resultStrings = resultStrings;
	}
	
	
	/**
	 * Returns the UserInfo object for this session
	 */
	public UserInfo getUserInfo() {
		return userInfo;
	}	
	
	
	/**
	*  Returns common properties used by the eM-Frame
	*  for the current user identity and servlet context.
	*/
	public Properties getProviderProperties () {
		return geteMFrameConfigProperties();
	}
	
	
	/**
	*  Returns the eMFrame properties for the current user identity and servlet context.
	*/
	public Properties geteMFrameConfigProperties () {
		return configProperties;
	}
	
	
	/**
	*  Returns the eMFrame Strings to use from the eMFrame to display messages to the UI.
	*/
	public Properties getResultStrings () {
		return resultStrings;
	}
	
	
	/**
	*  Changes a properties value in the eMFrame properties file, and optionally modifies the value
	*  in the in-memory properties for the current servlet context.
	*/
	public boolean storeeMFrameConfigProperty (String header, String key, String value, boolean memChange) {
		
		String srcFilePathname = eMFrameServlet.getConfigFileLocation();
		
		if( srcFilePathname == null ) {
			D.out("PluginContext::changeConfigProperty() Config file location is not available, not changing property.");
			return false;
		}
		
		File ifile = new File(srcFilePathname);
		// The backup goes next to the config file under the fixed name Old.cfg. The original is
		// moved aside before the rewrite so it can be restored if writing fails.
		File ofile = new File(new File(ifile.getParent()), "Old.cfg");
		
		// If the rename fails, nothing on disk has changed yet, so the method gives up without
		// touching the file.
		if( !ifile.renameTo(ofile) ) {
			D.out("PluginContext::changeConfigProperty() Could not rename config file, not changing property.");
			return false;
		}
		
		ifile = new File(srcFilePathname);
		BufferedReader fin = null;
		BufferedWriter fout = null;
		boolean ioexception = false;
		
		try {
			
			fin = new BufferedReader(new FileReader(ofile));
			fout = new BufferedWriter(new FileWriter(ifile));
			
			boolean match = false;
			boolean firstin = true;
			String line = null;
			
			while( (line=fin.readLine()) != null ) {
				
				// Separators are written between lines rather than after each one, so no newline
				// follows the last copied line.
				if( !firstin ) {
					fout.newLine();
				} else {
					firstin = false;
				}
				
				// Only lines that begin exactly with "key=" match, so "key = v" or "#key=v" are
				// left alone. Every matching line is replaced, including duplicates.
				if( line.startsWith(key+"=") ) {
					fout.write(key + "=" + value);
					match = true;
				} else {
					fout.write(line);
				}
				
			} 
			
			// When no line matched, the key is appended at the end under a comment block titled
			// with the header.
			if( !match ) {
				fout.newLine();
				fout.newLine();
				fout.write("#------------------------------------------------------------------------------");
				fout.newLine();
				fout.write("# " + header);
				fout.newLine();
				fout.write("#------------------------------------------------------------------------------");
				fout.newLine();
				fout.write(key + "=" + value);
				fout.newLine();
			}
			
			// The file keeps the raw value with its $(name) macros, while the in-memory property
			// gets the expanded form. This runs only if the whole copy loop succeeded.
			if( memChange ) {
				configProperties.put(key, expandMacros(value));
			}
			
		} catch( IOException ioe ) {
			D.out(ioe);
			ioexception = true;
			return false;
		} finally {
			// Each close is guarded on its own so that a stream left null by a failed open, or a
			// failing close, cannot skip the restore below. The writer must be closed before its
			// file is deleted.
			try { fout.close(); } catch( Exception e ) { D.out(e); }
			try { fin.close(); } catch( Exception e ) { D.out(e); }
			// On failure the partly written file is deleted and the backup is moved back, so the
			// config is unchanged. Either way the method returns false.
			if( ioexception ) {
				try { ifile.delete(); } catch( Exception e ) { D.out(e); }
				ifile = new File(srcFilePathname);
				if( !ofile.renameTo(ifile) ) {
					D.out("PluginContext::changeConfigProperty() Could not revert back to old config file.");
				}
				return false;
			} else {
				// On success the backup is discarded.
				try { if( ofile != null ) ofile.delete(); } catch( Exception e ) { D.out(e); }
			}
		}
		return true;
	}
	
	/** 
	 * Replaces each $(name) macro in the value with the value of the property
	 * of that name. Macros without a corresponding property are left as they are.
	 */
	private String expandMacros(String sValue) {
		int iMacroStart = 0;
		int iIdx = 0;
		int iMacroStop = 0;
		StringBuffer sb = new StringBuffer();
		// An empty value skips the loop and yields an empty string.
		while (iMacroStart < sValue.length()) {
			iMacroStart = sValue.indexOf("$(", iIdx);
			if (iMacroStart==-1) {
				// no more Macros found, add rest to string & end
				sb.append(sValue.substring(iIdx));
				return sb.toString();
			}

			iMacroStop = sValue.indexOf(")", iMacroStart);
			if (iMacroStop==-1) {
				// no more Macros found, add rest to string & end
				sb.append(sValue.substring(iIdx));
				return sb.toString();
			}
			
			// The name runs up to the first ")", so macros do not nest. For dir=/opt, "$(dir)/x"
			// becomes "/opt/x".
			String sMacroName = sValue.substring(iMacroStart+2, iMacroStop);
			String s =(String)configProperties.get(sMacroName); 
			if (s!=null) {
				// expand macro contents
				sb.append(sValue.substring(iIdx, iMacroStart));
				sb.append(s);
			} else {
				// macro has no corresponding property, leave it be
				sb.append(sValue.substring(iIdx, iMacroStop + 1));
			}
			// Scanning resumes after the macro, so a substituted value is never expanded again.
			iIdx = iMacroStop +1;
		}
		
		return sb.toString();
	}
	
	/**
	*  returns the HashTable that is cached in the servlet session.
	*/
	public Hashtable getSessionCache () {
		return sessionCache;
	}
	
	
	/**
	*  returns a handle to the eMFrame logging service.
	*/
	public Log getLog () {
		return webAccessLog;
	}
	
	
	/**
	*  returns a i18n enabled subclass of the standard HttpServletRequest.
	*/
	public I18NServletRequest getHttpServletRequest() {
		// The request handed to init must be an I18NServletRequest, or this cast throws
		// ClassCastException.
		return (I18NServletRequest)httpServletRequest;
	}
	
	/**
	 * returns the AuthenticationBroker stored in the SessionCache under "authentication.authbroker",
	 * or null if there is none
	 * @return the AuthenticationBroker
	 */
	 
	protected AuthenticationBroker broker;
	 
	public AuthenticationBroker getAuthenticationBroker() {
	 	
	 	// Only a non-null lookup is cached, so the session is searched again on each call until a
	 	// broker is stored there.
	 	if ( broker== null) {
			broker = (AuthenticationBroker)getSessionCache().get("authentication.authbroker");
	 	}
	 	
	 	return broker;
	}
	
	/**
	 * This method returns a handle of the Browser object for the client connected to the current session.
	 * If the request carries no user-agent header, a null value is returned.  
	 * @returns a handle to the Browser object
	 */
	protected Browser browser;
	
	public Browser getBrowser() {
		// A missing user-agent leaves browser null, so the header is read again on the next call.
		if (browser == null) {
			String sUA = httpServletRequest.getHeader("user-agent");
			if (sUA != null) {
				browser = new Browser(sUA);
			}
		}
		
		return browser;
	}
	
	/** 
	 * returns appropriate locale to use while communicating with the UI client.
	 * @return	appropriate locale to use
	 */
	public I18NLocale getBrowserLocale() {
		
		return provider.getUILocale();
	}
	
	/**
	*  returns the eMFrame web application's home directory.
	*/
	public File getWebappHome () {
		return eMFrameProvider.getWebappHome ();
	}
	
	
	/**
	*  returns a task if it is currently running in the eMFrame.
	*
	*  @param taskId - unique identifier of the task.
	*/
	public Task getLiveTask (String taskId) {
		return provider.m_executor.getLiveTask(taskId);
	}
	
	
	/**
	 * Given a taskId, returns true iff the task is known and passes the device verification.
	 * 
	 * Either the name of the task resolves to an existing UI plugin XML or the name
	 * of the task is in the list of assigned tasks
	 */
	public boolean isTaskAvailable (String taskId) {
		// Registered plugin documents are checked first, then the tasks assigned to the
		// authenticated roles.
		Document doc = GlobalRegistry.getPluginDocument (taskId);
		if (doc == null) {
			PrincipalRoleList roleList = (PrincipalRoleList)getSessionCache().get ("authentication.authenticatedroles");

			if (roleList != null) {
				doc = roleList.getTask (taskId);
			}
		}
		if (doc == null) return false;

		// A null result from the device check means the task passed.
		if( eMFrameUtils.callVerifyForDeviceMethod(this, doc)==null) {
			return true;
		} else
			return false;
	}
	
	/**
	*  gets a reference to the DirUtils instance shared across this session.
	*/
	public DirUtils getDirUtils() {
		return (DirUtils)getSessionCache().get("fw.DirUtils");
	}
	
	
	/**
	*  adds an ObjectEntry to the session's history of managed object selections.
	*/
	public void addToHistory (ObjectEntry oe) {
		ObjectNameHistory history = (ObjectNameHistory)getSessionCache().get("fw.ObjectNameHistory");
		if (history == null) {
			history = new ObjectNameHistory(this);
			getSessionCache().put("fw.ObjectNameHistory", history);
		}
		
		history.add(oe);
	}
	
	
	/**
	*  adds a history using the objectTypeName (ie TypeDN) and the objectName (ie InstanceDN)
	*/
	public void addToHistory (String objectTypeName, String objectName) {
		ObjectNameHistory history = (ObjectNameHistory)getSessionCache().get("fw.ObjectNameHistory");
		if (history == null) {
			history = new ObjectNameHistory(this);
			getSessionCache().put("fw.ObjectNameHistory", history);
		}
		
		history.add(objectTypeName, objectName);
	}
	
	
	/**
	*  removes a node from the session's history of previously selected managed objects
	*/
	public void removeFromHistory (String objectName) {
		// An empty history is created and stored even though the call only removes.
		ObjectNameHistory history = (ObjectNameHistory)getSessionCache().get("fw.ObjectNameHistory");
		if (history == null) {
			history = new ObjectNameHistory(this);
			getSessionCache().put("fw.ObjectNameHistory", history);
		}
		
		history.remove(objectName);
	}
	
	
	/**
	*  returns the objects in session history, or an empty array if there is no session history.
	*  @param objectTypeNames - String array of objectTypeName values (ie TypeDN's)
	*                        for which history is requested.
	*/
	public HistoryNode[] getHistory (String[] objectTypeNames) {
		ObjectNameHistory history = (ObjectNameHistory)getSessionCache().get("fw.ObjectNameHistory");
		// Unlike the other history methods, this one never creates a history in the session.
		if (history == null)
			return new HistoryNode[0];
		
		return history.getHistory(objectTypeNames, this);
	}

	public String getGlobalVar(String varName) {
		return userInfo.getProperties().getProperty(varName);
	}
	
	public void setGlobalVar(String varName, String val) {
		userInfo.setProperty(varName, val);
	}
	
	public void removeGlobalVar(String varName) {
		userInfo.removeProperty(varName);
	}
	
	/**
	 * @return true if the currently authenticated user identity has been disconnected
	 * else returns false
	 */
	public boolean isDisconnected() {
		String disconnGlobalVar = getGlobalVar("User.disconnected");
        // Only the exact string "true" counts as disconnected.
        if (disconnGlobalVar != null && disconnGlobalVar.equals("true")) {
        	return true;
        }

		return false;
	}
	/**
	 * The fields are copied by reference, so both contexts share one session cache, request and
	 * properties, along with any cached broker and browser.
	 */
	public void makeLike(PluginContext pluginCtx) {
		httpServletRequest = pluginCtx.httpServletRequest;
		provider = pluginCtx.provider;
		sessionCache = pluginCtx.sessionCache;
		configProperties= pluginCtx.configProperties;
		webAccessLog = pluginCtx.webAccessLog;
		userInfo = pluginCtx.userInfo;
		resultStrings = pluginCtx.resultStrings;
		broker = pluginCtx.broker;
		browser = pluginCtx.browser;
		doc = pluginCtx.doc;
	}
	public boolean isXmlTask() {
		return doc != null;
	}
	public void setDocument(Document document) {
		doc = document;
	}
	public Document getDocument() {
		return doc;
	}
	
	protected HttpServletRequest httpServletRequest;
	protected eMFrameProvider provider;
	protected Hashtable sessionCache;
	protected Properties configProperties;
	protected Log webAccessLog;
	protected UserInfo userInfo;
	protected Properties resultStrings;
	protected Document doc;
}
