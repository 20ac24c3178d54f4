package com.novell.application.zenworks.ted;

import java.util.Hashtable;

/**
 * Commands served by a distributor. TEDXMLWorker fills each Hashtable with String values. readLog
 * gets "index" and "lines", getDistributionRouteStatus gets "distDN" and "channelDN", and signCSR
 * gets "ip". The channel, route, send and build calls get "dn". getDistributionInfo and
 * getChannelInfo may also get an empty table.
 */
public interface DistributorCommands
{
  /**
   * reload distributor configuration
   * 
   * @return status
   */
  String reload();

  /**
   * list distributions
   * 
   * @return String
   */
  String listDistributions();

  /**
   * read log file
   * 
   * @return String
   */
  String readLog(Hashtable params);

  /**
   * reset log file
   * 
   * @return String
   */
  String resetEventLog();

  /**
   * get distribution information
   * 
   * @return String
   */
  String getDistributionInfo(Hashtable params);

  /**
   * get distribution route status for a channel
   * 
   * @return String
   */
  String getDistributionRouteStatus(Hashtable params);

  /**
   * list channels
   * 
   * @return String
   */
  String listChannels();

  /**
   * get channel information
   * 
   * @param params
   * @return String
   */
  String getChannelInfo(Hashtable params);


  /**
   * get route
   * 
   * @param params
   * @return String
   */
  String getRoute(Hashtable params);

  /**
   * initiate send of a channel
   * 
   * @param params
   * @return String
   */
  String sendChannel(Hashtable params);

  /**
   * build a distribution
   * 
   * @param params
   * @return String
   */
  String buildDistribution(Hashtable params);

  /**
   * sign a certificate request
   * 
   * @param params
   * @return String
   */
  String signCSR(Hashtable params);

  /**
   * change password
   * 
   * @return String
   */
  String changePassword();

  /**
   * change the distributor refresh schedule
   * 
   * @param schedule
   * @return String
   */
  String changeRefreshSchedule(byte[] schedule);

  /**
   * get database info
   * 
   * @return String
   */
  String getDBInfo();

  /**
   * list certificate signing requests
   */
  String listCSRNames();
}
