package com.novell.application.zenworks.ted;

import java.util.Hashtable;

/**
 * Commands the worker always registers, ahead of any receiver or distributor commands.
 * getConfig(Hashtable) receives either "ip" alone or "tree" with "dn". The workorder info calls
 * receive "ip", which is "*" from the variants without an address. showCert receives "cert", "*"
 * from showCerts. removeCert and exportCert receive "cert", and the kill calls receive "ip".
 */
public interface EventProcessingCommands
{
  /**
   * exit the service
   * 
   * @return String
   */
  String exit();

  /**
   * show snf schedule information
   * 
   * @return String
   */
  String showSchedule();

  /**
   * get domain name and distributor DN
   * 
   * @return String
   */
  String getConfig();

  /**
   * get configuration for the given parameters
   * 
   * @param params
   * @return String
   */
  String getConfig(Hashtable params);

  /**
   * list configuration
   * 
   * @return String
   */
  String listConfig();

  /**
   * list outgoing workorders
   * 
   * @return String
   */
  String listOutgoingWorkorders();

  /**
   * get outgoing workorder information
   * 
   * @param params
   * @return String
   */
  String getOutgoingWorkorderInfo(Hashtable params);

  /**
   * list incoming workorders
   * 
   * @return String
   */
  String listIncomingWorkorders();

  /**
   * get incoming workorder information
   * 
   * @param params
   * @return String
   */
  String getIncomingWorkorderInfo(Hashtable params);

  /**
   * kill workorders for given ip
   * 
   * @param params
   * @return String
   */
  String killWorkOrders(Hashtable params);

  /**
   * kill incoming workorder for given ip
   * 
   * @param params
   * @return String
   */
  String killIncomingWorkOrder(Hashtable params);

  /**
   * list certificates
   * 
   * @return String
   */
  String listCerts();

  /**
   * show certificate
   * 
   * @return String
   */
  String showCert(Hashtable params);

  /**
   * remove certificate
   * 
   * @return String
   */
  String removeCert(Hashtable params);

  /**
   * export certificate
   * 
   * @param params
   * @return String
   */
  String exportCert(Hashtable params);

  /**
   * extended thread info
   * 
   * @return String
   */
  String getExtendedThreadInfo();

  /**
   * list all threads
   * 
   * @return String
   */
  String getThreadInfo();

  /**
   * get install information
   * 
   * @return String
   */
  String getInstallInfo();
}
