package com.novell.emframe.fw;

/**
 * An <dt>Anchor</dt> describes a URL to be called as an anchor "<A href = ...>"
 * in a "?operation" page.
 *
 * <dl>
 * <p>An Anchor is created with the name, uri and querystring properties.  The task
 *    getters and setters hold values used for task control.
 *
 * <pref>
 *  <b>property</b> <dd>   name  		   							   </dd>
 *  <b>property</b> <dd>   uri   		   							   </dd>
 *  <b>property</b> <dd>   querystring	   							   </dd>
 *  <b>property</b> <dd>   initialized:     - boolean that indicates the Anchor's completed initialization</dd>
 * </pref>
 * </dl>
 */

public class Anchor
{
    //===========================================================================
    //  PRIVATE LEVEL - Member Variables
    //===========================================================================
	private boolean m_initialized = false;

	private String	m_name;
	private String	m_uri;
	private String	m_queryString;

	private String	m_docState;
	private String	m_actionControl;
	private String	m_callBack;
	private String	m_customProcessing;


    //   name:        Name of the Anchor
    //   uri:  	      Requested operation
    //   queryString: Additional parameters
    public Anchor(String name, String uri, String queryString)
    {
		m_name = name;
		m_uri = uri;
		m_queryString = queryString;
		setInitialized(false);
    }

	public boolean isInitialized()
	{
		return m_initialized;
	}

	public void setInitialized(boolean initValue)
    {
		// If anchor not initialized then set the task control values to null
		// so they can be initialized again.
    	if (initValue == false)
    	{
    		m_docState         = null;
    		m_actionControl    = null;
    		m_callBack         = null;
    		m_customProcessing = null;
    	}

    	m_initialized = initValue;
	}

    public String getName()
    {
		return m_name;
    }

    public String getUri()
    {
		return m_uri;
    }

	public String getUrl()
	{
		if (m_queryString != null && m_queryString.length() > 0)
		{
			return m_uri + m_queryString;
		}
		else
		{
			return m_uri;
		}
	}

	public String getQueryString()
	{
		return m_queryString;
	}

	// setters and getters for anchor attributes
	// that can be used to direct "task control".

	public void setDocState(String state)
    {
		m_docState = state;
    }

	public String getDocState()
    {
		return m_docState;
    }

	public void setActionControl(String control)
    {
		m_actionControl = control;
    }

	public String getActionControl()
    {
		return m_actionControl;
    }

	public void setCallBack(String callback)
    {
		m_callBack = callback;
    }

	public String getCallBack()
    {
		return m_callBack;
    }

	public void setCustomProcessing(String enabled)
    {
		m_customProcessing = enabled;
    }

	public String getCustomProcessing()
    {
		return m_customProcessing;
    }
}
