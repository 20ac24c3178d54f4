/*
 * Narrows a LegoErrorHandler so that only agent timeouts are reported. That case goes to the
 * parent class, while the other error callbacks have empty bodies and drop those errors. The
 * constructors hand the parent frame, properties provider and retry listener straight to the
 * parent class.
 */
package com.novell.managewise.switchmgmt.common;

import com.novell.managewise.lego.DataDefinition;
import com.novell.managewise.lego.LegoErrorHandler;
import com.novell.managewise.lego.RetryListener;
import com.novell.managewise.lego.SnmpPropertiesProvider;

import java.awt.Frame;
import java.util.Properties;

public class AgentTimeOutErrorHandler extends LegoErrorHandler
{

	public AgentTimeOutErrorHandler(SnmpPropertiesProvider provider)
	{
		super(provider);
	}

	public AgentTimeOutErrorHandler(Frame parent,
                                  SnmpPropertiesProvider provider)
	{
		super(parent, provider);
	}

  public AgentTimeOutErrorHandler(Frame parent,
                                  SnmpPropertiesProvider provider,
                                  RetryListener retryListener)
  {
    super(parent, provider, retryListener);
  }

  public void AgentNotResponding(DataDefinition dataDef)
  {
    super.AgentNotResponding(dataDef);
  }

  /**
   * Empty override: a too-big reply is ignored rather than reaching the parent handler, as are the
   * name, value, read-only and generic errors below.
   */
  public void TooBig(DataDefinition dataDef, int errorIndex)
  {
  }
  
  public void NoSuchName(DataDefinition dataDef, int errorIndex)
  {
  }
  
  public void BadValue(DataDefinition dataDef, int errorIndex)
  {
  }
  
  public void ReadOnly(DataDefinition dataDef, int errorIndex)
  {
  }
  
  public void GenericError(DataDefinition dataDef, int errorIndex)
  {
  }
  
  /**
   * Proxy timeouts are also ignored here, unlike agent timeouts.
   */
  public void ProxyNotResponding(Properties properties)
  {
  }	
}
