/*
 * Connects to a remote CORBA object registered as "ZFS/NetWareInterface" on a given host and
 * forwards category and parameter queries to it. Both constructors resolve the object through the
 * naming service; one reuses a caller's ORB, the other creates its own.
 */
package com.novell.application.servman.services.netware.netwareinterface;

import com.novell.orb.service.naming.NamingService;

import java.net.InetAddress;
import java.util.Properties;

import org.omg.CORBA.ORB;

public class NetWareInterfaceClient
{ 
  private ORB m_orb;
  NetWareInterface m_nwInterface; 

  public NetWareInterfaceClient(ORB obj,String hostName) throws Exception 
  { 
    // The ORB belongs to the caller here, so a failed lookup leaves it running.
    m_orb = obj; 
    NamingService namingService = new NamingService(m_orb,InetAddress.getByName(hostName)); 
    m_nwInterface = NetWareInterfaceHelper.narrow(namingService.resolve("ZFS/NetWareInterface")); 
  } 
   
  public NetWareInterfaceClient(String hostName) throws Exception 
  { 
    Properties props = new Properties();
    props.put("ORBdisableLocator", "true");
    m_orb = ORB.init(new String[0], props);
    try
    {
      NamingService namingService = new NamingService(m_orb,InetAddress.getByName(hostName)); 
      m_nwInterface = NetWareInterfaceHelper.narrow(namingService.resolve("ZFS/NetWareInterface")); 
    }
    catch (Exception e)
    {
      // Destroys the ORB this constructor created, so a failed lookup does not leave it behind.
      m_orb.destroy();
      throw e;
    }
  } 
     
  /**
   * Each query forwards straight to the remote object, and its exceptions reach the caller
   * unchanged.
   */
  public String[] GetCategories()throws NetwareInterfaceCORBAException
  {
    return(m_nwInterface.GetCategories());
  }
  
  public setParamInfo[] GetParams(String name)throws NetwareInterfaceCORBAException
  {
    return(m_nwInterface.GetParams(name));
  }
  
  public int GetParamNum(String name)throws NetwareInterfaceCORBAException
  {
    return(m_nwInterface.GetParamNum(name));
  }
}
