/*
 * Holds what is known about one end of a connected link: its node address and address type, plus a
 * computer system, L2 protocol endpoint and network. ConnectedRecord creates two of these from its
 * addresses and fills in the computer system while looking up nodes. It reads the endpoint and
 * network when linking both ends to a new segment.
 */
package com.novell.managewise.discovery.consolidator;

import com.novell.managewise.cim.schema.CIM.ComputerSystem;
import com.novell.managewise.cim.schema.CIM.LogicalNetwork;
import com.novell.managewise.cim.schema.CIM.ProtocolEndpoint;

public class ConnectedRecordBasicInformation
{

  public ProtocolEndpoint getL2ProtocolEndpoint() {
    return m_l2protocolEndpoint;
  }

  public void setL2ProtocolEndpoint(ProtocolEndpoint l2protocolEndpoint) {
    m_l2protocolEndpoint = l2protocolEndpoint;
  }

  public LogicalNetwork getNetwork() {
    return m_network;
  }

  public void setNetwork(LogicalNetwork network) {
    m_network = network;
  }

  public String getNodeAddress() {
    return m_nodeAddress;
  }

  public void setNodeAddress(String nodeAddress) {
    m_nodeAddress = nodeAddress;
  }

  public ComputerSystem getComputerSystem() {
    return m_computerSystem;
  }

  public void setComputerSystem(ComputerSystem computerSystem) {
    m_computerSystem = computerSystem;
  }

  /**
   * getConnectedNodes searches with the type only when it is L2 or L3, otherwise with ALL, the
   * empty string. A null type makes that check throw NullPointerException.
   */
  public void setNodeAddressType(String nodeAddressType) {
    m_nodeAddressType = nodeAddressType;
  }
  
  public String getNodeAddressType() {
    return m_nodeAddressType;
  }
  
  /**
   * All fields start null until their setters are called.
   */
  private String m_nodeAddress;
  private String m_nodeAddressType;
  private ComputerSystem m_computerSystem;
  private ProtocolEndpoint m_l2protocolEndpoint;
  private LogicalNetwork m_network;
}
