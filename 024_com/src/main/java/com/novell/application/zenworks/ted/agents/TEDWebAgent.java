package com.novell.application.zenworks.ted.agents;

import com.novell.emframe.dev.PageException;
import com.novell.emframe.dev.TaskContext;

import java.util.Properties;

/**
 * Base class for the web page that configures an agent. A subclass supplies the page name, the
 * template, and the show, save and apply handling.
 */
public abstract class TEDWebAgent
{
  protected TEDWebAgent( TEDWebAgentInfo agentInfo )
  {
    info = agentInfo;
  }

  /**
    This agent method is called to fetch the display name of the agent
    @return the display name of the agent
  */
  abstract public String getDisplayName();

  /**
    This agent method is called to fetch the name used to retrieve the HTML template from 
    the resource bundle
    @return the name of the resource to be retrieved from the bundle
  */
  abstract public String getTemplateName();

  /**
    This agent method is called to fill the HTML view based with values on how to configure the agent
    @param context is the context for the page
    @param properties the properties from the agent
  */
  abstract public void show( TaskContext context, Properties properties ) throws PageException;

  /**
    This agent method is called to save the configuration entered on the page
    @param context is the context for the page
    @param properties the properties from the agent
  */
  abstract public void save( TaskContext context, Properties properties ) throws PageException;

  /**
    This agent method is called to see if the save can proceed
    @param context is the context for the page
    @param properties the properties from the agent
    @return True if the form is complete and ready to save, False if there is still work to be done
  */
  public boolean canSave( TaskContext context, Properties properties )
  {
    // The default accepts any form. Override it to hold back a save until the entries are
    // complete.
    return( true );
  }

  /**
    This agent method is called to apply the configuration entered on the page
    @param context is the context for the page
    @param properties the properties from the agent
  */
  abstract public void apply( TaskContext context, Properties properties ) throws PageException;


  /**
   * Set once by the constructor and available to subclasses.
   */
  protected TEDWebAgentInfo info;
}
