/*
 * Holds the state of one wizard request: the servlet request, the task context, the request
 * properties and the configuration properties. On construction it also resolves the NDS tree
 * entry, the namespace, the authenticated user and that user's root through the task's
 * authentication broker. Its methods copy HTTP parameters into the request properties and record
 * or clear error state under the CfgWizConstants keys that errorSet reads back. They also mark a
 * task complete and reach the session cache. Most instance methods do nothing when the request or
 * the request properties are null.
 */
package com.novell.emframe.fw;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.ns.AuthenticationNamespace;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.jclient.NDSNamespaceImpl;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.emframe.dev.AuthenticationBroker;
import com.novell.emframe.dev.Task;
import com.novell.emframe.dev.TaskContext;
import com.novell.emframe.dev.eMFrameUtils;
import com.novell.webaccess.common.I18NServletRequest;

import java.util.Hashtable;
import java.util.Properties;

import javax.servlet.http.HttpServletRequest;

/**
 * Panel information for the Configuration Wizard
 * 
 *
 */
public class CfgWizPanelInfo
{
	public AuthenticationBroker m_authBroker;
	public Properties m_providerProperties, m_requestProperties;
	public HttpServletRequest m_httpRequest;
	public ObjectEntry m_treeOE, m_rootOE, m_userOE;
	public NDSNamespace m_ndsNS;
	public TaskContext m_taskContext;


	/**
	 * Any SPIException from resolving the namespace and identity passes straight out, and a null
	 * taskContext fails with a NullPointerException when the broker is fetched.
	 */
	public CfgWizPanelInfo( HttpServletRequest httpRequest, TaskContext taskContext,
									Properties rp, Properties providerProperties )
													throws SPIException
	{
		initializeDataMembers( httpRequest, taskContext, rp, providerProperties );
	}

	/**
	 * Takes the servlet request and the configuration properties from the same task context, so
	 * only the request properties need supplying.
	 */
	public static CfgWizPanelInfo buildPanelInfo( TaskContext tc, Properties rp ) throws SPIException
	{
		return new CfgWizPanelInfo( tc.getHttpServletRequest(), tc, rp, tc.geteMFrameConfigProperties() );
	}


	/**
	 * rp must not be null, because the put happens before eMFrameUtils records the message from
	 * the throwable.
	 */
	public static void setGenErrException( Properties rp, Throwable t )
	{
		rp.put( CfgWizConstants.TAG_ERROR, CfgWizConstants.TEMPLATE_DEV_GENERR );
		eMFrameUtils.setErrorMessage(rp, t);
	}


	/**
	 * Resets only the status and the message ID. ERR_MSG and any patch keys from an earlier
	 * setError stay in the properties.
	 */
	public void clearError()
	{
		if( null != m_requestProperties )
		{
			m_requestProperties.put(CfgWizConstants.ERROR_STATUS,CfgWizConstants.ERR_NOERROR);
			m_requestProperties.put(CfgWizConstants.ERR_MSG_VAR,"");
		}

		return;
	}

	/**
	 * The completion flag is set even when there are no request properties, and only the frame
	 * level write is skipped.
	 */
	public void closeTask( Task task )
	{
		task.taskCompleteFlag = true;
		if( null != m_requestProperties )
			m_requestProperties.put(CfgWizConstants.TAG_TASK_FRAME_LEVEL,CfgWizConstants.VALUE_TASK_FRAME_LEVEL);

		return;
	}

	public boolean errorSet()
	{
		if( null == m_requestProperties )
			return false;

		String error = (String)m_requestProperties.get(CfgWizConstants.ERROR_STATUS);

		return CfgWizUtil.hasString(error) &&
					error.equalsIgnoreCase(CfgWizConstants.ERROR_STATUS_ERROR);
	}

	public void passAlong( String tag )
	{
		passAlong( tag, tag );
	}

	/**
	 * A missing parameter is stored as an empty string because Properties, being a Hashtable,
	 * rejects null values. For example, passAlong("Scope") copies the Scope parameter into the
	 * "Scope" property.
	 */
	public void passAlong( String httpTag, String rpTag )
	{
		if( (null != m_httpRequest) && (null != m_requestProperties) )
		{
			String value = m_httpRequest.getParameter(httpTag);

			m_requestProperties.put(rpTag,(null == value)?"":value);
		}
	}

	public void setError( String errorMsgID )
	{
		setError(errorMsgID,(String[])null);
	}

	public void setError( String errorMsgID, String patch )
	{
		setError(errorMsgID,new String[] {patch});
	}

	/**
	 * Stores literal message text under ERR_MSG, while setError stores a message ID under
	 * ERR_MSG_VAR. Null or empty text clears the error instead.
	 */
	public void setErrorMsg(String errMsg)
	{
		if ( !CfgWizUtil.hasString(errMsg) )
		{
			clearError();
		}

		else if( null != m_requestProperties )
		{
			m_requestProperties.put(CfgWizConstants.ERR_MSG, errMsg);
			m_requestProperties.put(CfgWizConstants.ERROR_STATUS, CfgWizConstants.ERROR_STATUS_ERROR);
		}
	}

	/**
	 * Writes the message ID, the error status, the patch count as a string, and one key per patch.
	 * For example, setError("X", new String[]{"a", null}) stores count "2", Patch.0 = "a" and
	 * Patch.1 = "". A null array gives count "0", and a null or empty ID clears the error instead.
	 */
	public void setError( String errorMsgID, String patches[] )
	{
		if( !CfgWizUtil.hasString(errorMsgID) )
			clearError();
		else if( null != m_requestProperties )
		{
			int patchCount = (null == patches) ? 0 : patches.length;

			m_requestProperties.put(CfgWizConstants.ERR_MSG_VAR,errorMsgID);
			m_requestProperties.put(CfgWizConstants.ERROR_STATUS,CfgWizConstants.ERROR_STATUS_ERROR);
			m_requestProperties.put(CfgWizConstants.ERR_MSG_ARG_VAR,new Integer(patchCount).toString());

			for( int i = 0; i < patchCount; i++ )
			{
				String patch = patches[ i ];

				patch = (null == patch) ? "" : patch;

				m_requestProperties.put( CfgWizConstants.ERR_MSG_ARG_BASE + (new Integer(i)).toString(), patch );
			}
		}

		return;
	}

	/**
	 * Returns null when either the panel info or its task context is null, so callers must check
	 * the result.
	 */
	static public Hashtable getSessionCache(CfgWizPanelInfo cfgWizPanelInfo)
	{
		Hashtable sessionCache = null;

		if (null != cfgWizPanelInfo)
		{
			if (null != cfgWizPanelInfo.m_taskContext)
				sessionCache = cfgWizPanelInfo.m_taskContext.getSessionCache();
		}
		return sessionCache;
	}


	/**
	 * Returns true only for a "merge" tag whose value is "fw.WizClose", ignoring case. Either
	 * argument being null gives false.
	 */
	public boolean isTaskClosing( String tag, String value, Task task )
	{
		boolean reply = (null != tag) && (null != value);

		if ( reply )
			reply = tag.equalsIgnoreCase(CfgWizConstants.TAG_MERGE) &&
					value.equalsIgnoreCase(CfgWizConstants.TEMPLATE_CLOSE);

		return reply;
	}

	/**
	 * The request must really be an I18NServletRequest, or the cast throws ClassCastException.
	 */
	public void writeServletRequest(String strParamName, String strParamValue)
	{
		if( null != m_httpRequest)
		{
			((I18NServletRequest)m_httpRequest).setParameter(strParamName, strParamValue);
		}
		return;
	}


	/**
	 * Each step depends on the one before: broker, then the tree entry from the "NDSNamespace" API
	 * object, then its namespace, then the authenticated identity, then that identity's root. With
	 * no authenticated identity, m_rootOE is left null.
	 */
	private void initializeDataMembers( HttpServletRequest httpRequest, TaskContext taskContext,
										Properties rp, Properties providerProperties )
													throws SPIException
	{
		m_httpRequest = httpRequest;
		m_taskContext = taskContext;
		m_requestProperties = rp;
		m_providerProperties = providerProperties;
		m_authBroker = taskContext.getAuthenticationBroker();

		m_treeOE = (ObjectEntry)(m_authBroker.getAPIObject("NDSNamespace"));

		m_ndsNS = (NDSNamespace)(m_treeOE.getNamespace());

		m_userOE = ((AuthenticationNamespace)m_ndsNS).getAuthenticatedIdentity(m_treeOE);
		m_rootOE = (null == m_userOE) ? null : m_userOE.getRoot();

		if( (null != m_ndsNS) && (null != m_rootOE) )
		{
			NDSNamespaceImpl nsI = (NDSNamespaceImpl)m_ndsNS;
		}

		return;
	}

}
