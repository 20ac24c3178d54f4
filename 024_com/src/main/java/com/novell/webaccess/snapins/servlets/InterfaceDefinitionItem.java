package com.novell.webaccess.snapins.servlets;

/**
 * <p>Title: InterfaceDefinitionsItem</p>
 * <p>Description: Used to store the attributes of each user interface definition
 * contained in the Interface Template.</p>
 */
public class InterfaceDefinitionItem {
  /** name of user interface */
  private String m_sName;
  
  /** unique ID of user interface */
  private String m_sID;
  
  /** Content type of user interface */
  private String m_sContentType;

  /** Use cookie for auth of user interface */
  private String m_sUseCookie;

  /** Logout URL for user interface */
  private String m_sLogoutURL;

  /** sets whether caching is enabled for this interface */
  private String m_sDisableCache;

  /**
   * setName 
   * @param sName the name
   */
  public void setName(String sName)
  {
    // Every setter stores its argument unchanged with no checks, and each getter returns null
    // until its setter has been called.
    m_sName = sName;
  }

  /**
   * Get the name of this user interface.
   * @return the name of the user interface. 
   */
  public String getName()
  {
    return m_sName;
  }

  /**
   * setID
   * @param sID the ID
   */
  public void setID(String sID)
  {
    m_sID = sID;
  }
  
  /**
   * getID Get the unique ID of this user interface
   * @return the ID of the user interface
   */
  public String getID()
  {
    return m_sID;
  }


  /**
   * setContentType
   * @param sContentType the content type
   */
  public void setContentType(String sContentType)
  {
    m_sContentType = sContentType;
  }
  
  /**
   * getContentType Get the Content-type of this user interface.
   * @return the content-type of the user interface
   */
  public String getContentType()
  {
    return m_sContentType;
  }
  
  /**
   * setLogoutURL
   * @param sLogoutURL the logout URL
   */
  public void setLogoutURL(String sLogoutURL)
  {
    m_sLogoutURL = sLogoutURL;
  }

  /**
   * getLogoutURL 
   * @return the logout URL of the user interface
   */
  public String getLogoutURL()
  {
    return m_sLogoutURL;
  }

  /**
   * setUseCookie 
   * @param sCookie the use cookie setting
   */
  public void setUseCookie(String sCookie)
  {
    // The cookie setting is kept as a String and not parsed, so its accepted values are decided by
    // whatever code reads it.
    m_sUseCookie = sCookie;
  }

  /**
   * useCookie 
   * @return the use cookie setting of the user interface
   */
  public String useCookie()
  {
    return m_sUseCookie;
  }

  /**
   * setDisableCaching
   * @param sDisableCache the disable caching setting
   */
  public void setDisableCaching(String sDisableCache)
  {
    // The caching flag is a String as well. Its getter, like useCookie(), has no get or is prefix,
    // so bean introspection does not see it as a property.
    m_sDisableCache = sDisableCache;
  }
  
  /**
   * disableCaching
   * @return the disable caching setting of the user interface
   */
  public String disableCaching()
  {
    return m_sDisableCache;
  }

}
