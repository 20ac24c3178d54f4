package com.novell.zenworks.desktop.diagnostics;

import com.novell.zenworks.desktop.diagnostics.util.Bundle;

/** Netware and NDS information related to NDS and Status. 
 */
public class NetwareAndNDSInfo {

  /**
   * Coded fields are stored raw and turned into labels only by the Description getters.
   */
  private short authenticationState;
  private short connectionNumber;
  private boolean primary;
  private String serverName;
  private String treeName;
  private short transportType;
  private String userName;
  private String address;

  /** Returns the Internet Address of the server
   */
  public String getAddress() {

    return address;
  }

  /** Returns the authentication state
   */
  public short getAuthenticationState() {

    return authenticationState;
  }

  /** Returns the authentication state in human readable form
   */
  public String getAuthenticationStateDescription() {

    String value;

    // Only 0, 1 and 2 have labels. Any other state shows as unknown.
    switch(authenticationState) {

      case 0x0000:
      	value = Bundle.getStrValue("NWNDSInfoNotAuthenticated");
        break;

      case 0x0001:
      	value = Bundle.getStrValue("NWNDSInfoBindary");
        break;

      case 0x0002:
      	value = Bundle.getStrValue("NWNDSInfoNDS");
        break;

      default:
      	value = Bundle.getStrValue("TableColumnUnknown");
        break;
    } // switch

    return value;
  }

  /** Returns the network OS Connection Number for a given tree.
   */
  public short getConnectionNumber() {

    return connectionNumber;
  }

  /** Returns whether the tree is the primary tree.
   */
  public boolean getPrimary() {

    return primary;
  }

  /** Returns in text form a description of whether this tree is primary.
   */
  public String getPrimaryDescription() {

    String value;

    if (primary) {
    	value = Bundle.getStrValue("NWNDSInfoPrimary");
    } else {

      // A tree that is not primary gives an empty string, not null and not a label.
      value = "";
    }

    return value;
  }

  /** Returns the name of the server to which the connection is established.
   */
  public String getServerName() {

    return serverName;
  }

  /** Returns the transport type.
   */
  public short getTransportType() {

    return transportType;
  }

  /** Returns in text form a description of the transport type.
   */
  public String getTransportTypeDescription() {

    String value;

    // 0x0008 and 0x0009 both give the IP label, so the two IP codes listed on setTransportType
    // read the same. 0x0002, 0x0005 to 0x0007 and anything above 0x000B give the unknown label.
    switch(transportType) {

      case 0x0001:
    	  value = Bundle.getStrValue("NWNDSInfoTransTypeIPX");
        break;

      case 0x0003:
    	  value = Bundle.getStrValue("NWNDSInfoTransTypeDDP");
        break;

      case 0x0004:
    	  value = Bundle.getStrValue("NWNDSInfoTransTypeASP");
        break;

      case 0x0008:
    	  value = Bundle.getStrValue("NWNDSInfoTransTypeIP");
        break;

      case 0x0009:
    	  value = Bundle.getStrValue("NWNDSInfoTransTypeIP");
        break;

      case 0x000A:
    	  value = Bundle.getStrValue("NWNDSInfoTransTypeUDP6");
        break;

      case 0x000B:
    	  value = Bundle.getStrValue("NWNDSInfoTransTypeIP6");
        break;

      default:
    	  value =  Bundle.getStrValue("TableColumnUnknown");
        break;
    } // switch

    return value;
  }

  /** Returns the tree name.
   */
  public String getTreeName() {

    return treeName;
  }

  /** Returns the user name specified for the connection.
   */
  public String getUserName() {

    return userName;
  }

  /** Sets the Internet Address of the server.
   */
  public void setAddress(String address) {

    this.address = address;
  }

  /** Sets the connection's authentication state.
   */
  public void setAuthenticationState(short authenticationState) {

    this.authenticationState = authenticationState;
  }

  /** Sets the network OS Connection Number for a given tree.
   */
  public void setConnectionNumber(short connectionNumber) {

    this.connectionNumber = connectionNumber;
  }

  /** Sets whether or not to assign the tree as the primary tree
   */
  public void setPrimary(short value) {

    // Only exactly 1 marks the tree primary. 0, 2, -1 or any other value clears it, so getPrimary
    // cannot return the original short.
    if (value == 1) {
      primary = true;
    } else {
      primary = false;
    }
  }

  /** Sets the name of the server to which the connection should 
      be established.
   */
  public void setServerName(String serverName) {

    this.serverName = serverName;
  }

  /** Sets a transport type.
      NUAUTH_TRANSPORT_TYPE_IPX = 0x0001;
      NUAUTH_TRANSPORT_TYPE_IP = 0x0009;
      NUAUTH_TRANSPORT_TYPE_DDP = 0x0003;
      NUAUTH_TRANSPORT_TYPE_ASP = 0x0004;
      NUAUTH_TRANSPORT_TYPE_IP6 = 0x000B;
      NUAUTH_TRANSPORT_TYPE_IP_DGRAM = 0x0008;
      NUAUTH_TRANSPORT_TYPE_IP6_DGRAM = 0x000A;
   */
  public void setTransportType(short transportType) {

    this.transportType = transportType;
  }

  /** Sets a tree name.
   */
  public void setTreeName(String treeName) {

    this.treeName = treeName;
  }

  /** Sets a user name for the requested connection.
   */
  public void setUserName(String userName) {

    this.userName = userName;
  }
}
