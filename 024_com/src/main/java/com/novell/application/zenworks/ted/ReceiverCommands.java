package com.novell.application.zenworks.ted;

import java.util.Hashtable;

/**
 * Commands served by a receiver. Tables carry "tree" and "dn". setDistributionStatus adds
 * "status", importDistribution adds a Boolean "extractImmediate", and readLog gets "index" and
 * "lines".
 */
public interface ReceiverCommands
{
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
   * start a subscriber for the distribution
   * 
   * @return String
   */
  String startAgent(Hashtable params);

  /**
   * set the distribution status
   * 
   * @param params
   * @return String
   */
  String setDistributionStatus(Hashtable params);

  /**
   * export the certificate signing request
   */
  String exportCSR();


  /**
   * instructs the receiver to import a distribution from an external source
   */
  String importDistribution(Hashtable params);
}
