package com.novell.application.zenworks.ted;

import com.novell.application.zenworks.services.utils.XMLWorker;

import java.util.ArrayList;
import java.util.Hashtable;

/**
 * XML command front end for TED. Each public method wraps one call on the event processing,
 * receiver or distributor interface and returns that string unchanged. Arguments are packed into a
 * Hashtable under the key names the interface expects.
 */
public class TEDXMLWorker extends XMLWorker
{
  private final String serviceName = "TED";
  /**
   * Style sheet path handed to XMLWorker.init along with the command names.
   */
  private final String xssFile = "e:\\ted3\\tedxss.xml";
  
  // interfaces
  private EventProcessingCommands eptCommands = null;
  private ReceiverCommands rCommands = null;
  private DistributorCommands dCommands = null;
  /**
   * Command names passed to init. The constructor and the add methods fill it, so it is complete
   * only after every add call.
   */
  private ArrayList cmdList = new ArrayList();
  private static TEDXMLWorker singleton = null;
  
  /**
   * singleton for TED
   * @throws Exception 
   */
  static TEDXMLWorker getInstance(EventProcessingCommands ept) throws Exception
  {
    // Only the first call creates the instance; later calls return it and ignore ept.
    if (singleton == null)
      singleton = new TEDXMLWorker(ept);    
    return singleton;
  }

  /**
   * returns the existing singleton, or null if not yet created
   */
  static TEDXMLWorker getInstance()
  {
    return singleton;
  }
  
  /**
   * registers the event processing commands
   */
  private TEDXMLWorker(EventProcessingCommands ept) throws Exception
  {
    // Event processing commands are always present; receiver and distributor commands are optional
    // and come later through add.
    this.eptCommands = ept;
    
    // A trailing digit gives a variant's argument count, e.g. getConfig0 takes none, getConfig1 an
    // ip, getConfig2 a tree and dn.
    cmdList.add("exit");
    cmdList.add("showSchedule");
    cmdList.add("getConfig0");
    cmdList.add("getConfig1");
    cmdList.add("getConfig2");
    cmdList.add("listConfig");
    cmdList.add("listOutgoingWorkorders");
    cmdList.add("getOutgoingWorkorderInfo0");
    cmdList.add("getOutgoingWorkorderInfo1");
    cmdList.add("listIncomingWorkorders");
    cmdList.add("getIncomingWorkorderInfo0");
    cmdList.add("getIncomingWorkorderInfo1");
    cmdList.add("killWorkorders");
    cmdList.add("listCerts");
    // showCert takes one certificate name, showCerts takes none.
    cmdList.add("showCert");
    cmdList.add("showCerts");
    cmdList.add("removeCert");
    cmdList.add("getExtendedThreadInfo");
    cmdList.add("getThreadInfo");
    cmdList.add("getInstallInfo");
  }
  
  /**
   * add the receiver commands
   * @param r the ReceiverCommands
   */
  void add(ReceiverCommands r)
  {
    // The receiver methods below dereference rCommands and need this call first. It must also come
    // before init so its names are included.
    this.rCommands = r;
    cmdList.add("listDistributionsReceived");
    cmdList.add("getDistributionInfo");
    cmdList.add("startAgent");
    cmdList.add("importDistribution");
    cmdList.add("setDistributionStatus");
    cmdList.add("readSubscriberEvents");
    cmdList.add("resetSubscriberEventLog");    
  }
  
  /**
   * add the distributor commands
   * @param d the DistributorCommands
   */
  void add(DistributorCommands d)
  {
    // The distributor methods below dereference dCommands and need this call first; it must also
    // precede init. getDistributionInfo0 and getDistributionInfo1 are kept apart from the
    // receiver's getDistributionInfo by their suffix.
    this.dCommands = d;
    cmdList.add("refresh");
    cmdList.add("listDistributions");
    cmdList.add("getDistributionInfo0");
    cmdList.add("getDistributionInfo1");
    cmdList.add("listChannels");
    cmdList.add("getChannelInfo0");
    cmdList.add("getChannelInfo1");
    cmdList.add("getRoute");
    cmdList.add("sendChannel");
    cmdList.add("buildDistribution");
    cmdList.add("signCSR");
    cmdList.add("listCSRs");
    cmdList.add("changePassword");
    cmdList.add("changeRefreshSchedule");
    cmdList.add("readDistributorEvents");
    cmdList.add("resetDistributorEventLog");    
    cmdList.add("getDBInfo");
    cmdList.add("getDistributionRouteStatus");
  }
  
  /**
   * get all the commands
   */
  private String[] getCommands()
  {
    // Sized to the list so toArray fills this array in place, in registration order.
    String[] a = new String[cmdList.size()];
    cmdList.toArray(a);
    return a;
  }
  
  /**
   * must be called after we possibly add receiver and/or distributor commands
   * @throws Exception
   */
  void init() throws Exception
  {
    // Snapshots cmdList, so both add calls must come first.
    super.init(this.getCommands(), xssFile);
  }

  /**
   * get name of service
   */
  protected String getServiceName()
  {
    return serviceName;
  }

  /**
   * exit command
   * @return XML string containing result
   */
  public String exit()
  {
    return eptCommands.exit();
  }

  /**
   * showSchedule command
   * @return XML string containing result
   */
  public String showSchedule()
  {
    return eptCommands.showSchedule();
  }

  /**
   * getConfig command
   * @param tree
   * @param dn
   * @return XML string containing result
   */
  public String getConfig2(String tree, String dn)
  {
    // Hashtable rejects null values, so a null tree or dn throws NullPointerException here.
    Hashtable params = new Hashtable();
    
    params.put("tree", tree);
    params.put("dn", dn);
    return eptCommands.getConfig(params);
  }

  /**
   * getConfig command
   * @param ip
   * @return XML string containing result
   */
  public String getConfig1(String ip)
  {
    Hashtable params = new Hashtable();
    
    params.put("ip", ip);
    return eptCommands.getConfig(params);
  }

  /**
   * getConfig command
   * @return XML string containing result
   */
  public String getConfig0()
  {
    return eptCommands.getConfig();
  }
  
  /**
   * listConfig command
   * @return XML string containing result
   */
  public String listConfig()
  {
    return eptCommands.listConfig();
  }
  
  /**
   * listOutgoingWorkorders command
   * @return XML string containing result
   */
  public String listOutgoingWorkorders()
  {
    return eptCommands.listOutgoingWorkorders();
  }

  /**
   * getOutgoingWorkorderInfo command
   * @param ip
   * @return XML string containing result
   */
  public String getOutgoingWorkorderInfo1(String ip)
  {
    Hashtable params = new Hashtable();
    
    params.put("ip", ip);
    return eptCommands.getOutgoingWorkorderInfo(params);
  }

  /**
   * getOutgoingWorkorderInfo command
   * @return XML string containing result
   */
  public String getOutgoingWorkorderInfo0()
  {
    Hashtable params = new Hashtable();
    
    // Same call as getOutgoingWorkorderInfo1 with ip fixed to "*".
    params.put("ip", "*");
    return eptCommands.getOutgoingWorkorderInfo(params);
  }

  /**
   * listIncomingWorkorders command
   * @return XML string containing result
   */
  public String listIncomingWorkorders()
  {
    return eptCommands.listIncomingWorkorders();
  }

  /**
   * getIncomingWorkorderInfo command
   * @param ip
   * @return XML string containing result
   */
  public String getIncomingWorkorderInfo1(String ip)
  {
    Hashtable params = new Hashtable();
    
    params.put("ip", ip);
    return eptCommands.getIncomingWorkorderInfo(params);
  }

  /**
   * getIncomingWorkorderInfo command
   * @return XML string containing result
   */
  public String getIncomingWorkorderInfo0()
  {
    Hashtable params = new Hashtable();
    
    // Same call as getIncomingWorkorderInfo1 with ip fixed to "*".
    params.put("ip", "*");
    return eptCommands.getIncomingWorkorderInfo(params);
  }

  /**
   * KillWorkorders command
   * @param ip
   * @return XML string containing result
   */
  public String killWorkorders(String ip)
  {
    Hashtable params = new Hashtable();
    
    params.put("ip", ip);
    return eptCommands.killWorkOrders(params);
  }

  /**
   * KillIncomingWorkorders command
   * @param ip
   * @return XML string containing result
   */
  public String killIncomingWorkorders(String ip)
  {
    Hashtable params = new Hashtable();
    
    params.put("ip", ip);
    return eptCommands.killIncomingWorkOrder(params);
  }

  /**
   * listCerts command
   * @return XML string containing result
   */
  public String listCerts()
  {
    return eptCommands.listCerts();
  }

  /**
   * showCert command
   * @param cert
   * @return XML string containing result
   */
  public String showCert(String cert)
  {
    Hashtable params = new Hashtable();
    
    params.put("cert", cert);
    return eptCommands.showCert(params);
  }
  
  /**
   * showCert command
   * @return XML string containing result
   */
  public String showCerts()
  {
    Hashtable params = new Hashtable();
    
    // Same call as showCert with cert fixed to "*".
    params.put("cert", "*");
    return eptCommands.showCert(params);
  }
  
  /**
   * removeCert command
   * @return XML string containing result
   */
  public String removeCert(String cert)
  {
    Hashtable params = new Hashtable();
    
    params.put("cert", cert);
    return eptCommands.removeCert(params);
  }

  /**
   * exportCert command
   * @return XML string containing result
   */
  public String exportCert(String cert)
  {
    Hashtable params = new Hashtable();
    
    params.put("cert", cert);
    return eptCommands.exportCert(params);
  }

  /**
   * getThreadInfo command
   * @return XML string containing result
   */
  public String getThreadInfo()
  {
    return eptCommands.getThreadInfo();
  }

  /**
   * getExtendedThreadInfo command
   * @return XML string containing result
   */
  public String getExtendedThreadInfo()
  {
    return eptCommands.getExtendedThreadInfo();
  }

  /**
   * getInstallInfo command
   * @return XML string containing result
   */
  public String getInstallInfo()
  {
    return eptCommands.getInstallInfo();
  }

  /**
   * reset subscriber event log command
   * @return XML string containing result
   */
  public String resetSubscriberEventLog()
  {
    return rCommands.resetEventLog();
  }
  
  /**
   * readSubscriberEvents command
   * @param index
   * @param lines
   * @return XML string containing result
   */
  public String readSubscriberEvents(String index, String lines)
  {
    Hashtable params = new Hashtable();
    
    // index and lines are passed as given, neither parsed nor range checked.
    params.put("index", index);
    params.put("lines", lines);
    return rCommands.readLog(params);
  }

  /**
   * listDistributionsReceived command
   * @return XML string containing result
   */
  public String listDistributionsReceived()
  {
    return rCommands.listDistributions();
  }

  /**
   * getDistributionInfo command
   * @param tree
   * @param dn
   * @return XML string containing result
   */
  public String getDistributionInfo(String tree, String dn)
  {
    Hashtable params = new Hashtable();
    
    params.put("tree", tree);
    params.put("dn", dn);
    return rCommands.getDistributionInfo(params);
  }

  /**
   * startAgent command
   * @param tree
   * @param dn
   * @return XML string containing result
   */
  public String startAgent(String tree, String dn)
  {
    Hashtable params = new Hashtable();
    
    params.put("tree", tree);
    params.put("dn", dn);
    return rCommands.startAgent(params);
  }

  /**
   * setDistributionStatus command
   * @param tree
   * @param dn
   * @param status
   * @return XML string containing result
   */
  public String setDistributionStatus(String tree, String dn, String status)
  {
    // A null status also throws NullPointerException from put.
    Hashtable params = new Hashtable();
    
    params.put("tree", tree);
    params.put("dn", dn);
    params.put("status", status);
    return rCommands.setDistributionStatus(params);
  }

  public String getDistributionRouteStatus(String distDN, String channelDN)
  {
    Hashtable params = new Hashtable();
    
    // Keys here are distDN and channelDN, not the dn used by the other distributor calls.
    params.put("distDN", distDN);
    params.put("channelDN", channelDN);
    return dCommands.getDistributionRouteStatus(params);
  }
  
  public String resetDistributorEventLog()
  {
    return dCommands.resetEventLog();
  }

  /**
   * readDistributorEvents command
   * @param index
   * @param lines
   * @return XML string containing result
   */
  public String readDistributorEvents(String index, String lines)
  {
    Hashtable params = new Hashtable();
    
    // Same keys as readSubscriberEvents, but read from the distributor's log.
    params.put("index", index);
    params.put("lines", lines);
    return dCommands.readLog(params);
  }

  /**
   * getDBInfo command
   * @return XML string containing result
   */
  public String getDBInfo()
  {
    return dCommands.getDBInfo();
  }
  
  /**
   * changeRefreshSchedule command
   * @param schedule
   * @return XML string containing result
   */
  public String changeRefreshSchedule(byte[] schedule)
  {
    // The schedule array reference is handed on as is.
    return dCommands.changeRefreshSchedule(schedule);
  }


  /**
   * refresh command
   * @return XML string containing result
   */
  public String refresh()
  {
    // The refresh command maps to reload on the distributor.
    return dCommands.reload();
  }

  /**
   * listDistributions command
   * @return XML string containing result
   */
  public String listDistributions()
  {
    return dCommands.listDistributions();
  }

  /**
   * getDistributionInfo command
   * @return XML string containing result
   */
  public String getDistributionInfo0()
  {
    // Unlike getDistributionInfo1, the table has no dn key.
    Hashtable params = new Hashtable();
    
    return dCommands.getDistributionInfo(params);
  }

  /**
   * getDistributionInfo command
   * @param dn
   * @return XML string containing result
   */
  public String getDistributionInfo1(String dn)
  {
    Hashtable params = new Hashtable();
    
    params.put("dn", dn);
    return dCommands.getDistributionInfo(params);
  }

  /**
   * listChannels command
   * @return XML string containing result
   */
  public String listChannels()
  {
    return dCommands.listChannels();
  }

  /**
   * getChannelInfo command
   * @return XML string containing result
   */
  public String getChannelInfo0()
  {
    // Unlike getChannelInfo1, the table has no dn key.
    Hashtable params = new Hashtable();
    
    return dCommands.getChannelInfo(params);
  }

  /**
   * getChannelInfo command
   * @param dn
   * @return XML string containing result
   */
  public String getChannelInfo1(String dn)
  {
    Hashtable params = new Hashtable();
    
    params.put("dn", dn);
    return dCommands.getChannelInfo(params);
  }


  /**
   * getRoute command
   * @return XML string containing result
   */
  public String getRoute(String dn)
  {
    Hashtable params = new Hashtable();
    
    params.put("dn", dn);
    return dCommands.getRoute(params);
  }

  /**
   * sendChannel command
   * @return XML string containing result
   */
  public String sendChannel(String dn)
  {
    Hashtable params = new Hashtable();
    
    params.put("dn", dn);
    return dCommands.sendChannel(params);
  }

  /**
   * buildDistribution command
   * @return XML string containing result
   */
  public String buildDistribution(String dn)
  {
    Hashtable params = new Hashtable();
    
    params.put("dn", dn);
    return dCommands.buildDistribution(params);
  }

  /**
   * importDistribution command
   * @param tree
   * @param dn
   * @param extractImmediate
   * @return XML result
   */
  public String importDistribution(String tree, String dn, boolean extractImmediate)
  {
    Hashtable params = new Hashtable();

    params.put("tree", tree);
    params.put("dn", dn);   
    // Hashtable holds only objects, so the flag goes in as a Boolean.
    params.put("extractImmediate", (extractImmediate ? Boolean.TRUE : Boolean.FALSE));   
    return rCommands.importDistribution(params);
  }

  /**
   * signCSR command
   * @param ip
   * @return XML string containing result
   */
  public String signCSR(String ip)
  {
    Hashtable params = new Hashtable();
    
    params.put("ip", ip);
    return dCommands.signCSR(params);
  }

  /**
   * listCSRs command
   * @return XML string containing result
   */
  public String listCSRNames()
  {
    return dCommands.listCSRNames();
  }

  /**
   * listCSRs command, dispatched by its registered name
   * @return XML string containing result
   */
  public String listCSRs()
  {
    return listCSRNames();
  }

  /**
   * changePassword command
   * @return XML string containing result
   */
  public String changePassword()
  {
    return dCommands.changePassword();
  }

}
