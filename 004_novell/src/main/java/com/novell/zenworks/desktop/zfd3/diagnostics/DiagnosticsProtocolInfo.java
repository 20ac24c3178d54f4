package com.novell.zenworks.desktop.zfd3.diagnostics;

import com.novell.zenworks.desktop.zfd3.diagnostics.util.Bundle;

/** Contains protocol information.
 */
public class DiagnosticsProtocolInfo {

  /**
   * Holds one protocol entry as raw codes. The Name and String getters turn those codes into
   * localized text through Bundle. Any code without a case gets the TableColumnUnknown label
   * instead of an exception.
   */
  private int addressFamily;
  private int flags;
  private int messageSize;
  private int protocolID;
  private String protocolName;
  private int socketType;

  /** Returns the Address Family value 
   */
  public int getAddressFamily() {

    return addressFamily;
  }

  /** Returns a String describing the Address Family (MACROS)
   */
  public String getAddressFamilyName() {

    // Only codes 0 to 24 have labels. Anything else, including negative values, falls to the
    // unknown label.
    switch (addressFamily) {

      case 0:
    	  return Bundle.getStrValue("NetWorkProtoAF_UNSPEC");

      case 1:
    	  return Bundle.getStrValue("NetWorkProtoAF_UNIX");

      case 2:
    	  return Bundle.getStrValue("NetWorkProtoAF_INET");

      case 3:
    	  return Bundle.getStrValue("NetWorkProtoAF_IMPLINK");

      case 4:
    	  return Bundle.getStrValue("NetWorkProtoAF_PUP");

      case 5:
    	  return Bundle.getStrValue("NetWorkProtoAF_CHAOS");

      case 6:
    	  // Codes 6 and 7 join two labels, for example the NS label followed by the IPX label in
    	  // parentheses.
    	  return (Bundle.getStrValue("NetWorkProtoAF_NS") + "("
    	  		+ Bundle.getStrValue("NetWorkProtoAF_IPX") + ")");

      case 7:
    	  return (Bundle.getStrValue("NetWorkProtoAF_ISO") + "("
    	  		+ Bundle.getStrValue("NetWorkProtoAF_OSI") + ")");


      case 8:
    	  return Bundle.getStrValue("NetWorkProtoAF_ECMA");

      case 9:
    	  return Bundle.getStrValue("NetWorkProtoAF_DATAKIT");

      case 10:
    	  return Bundle.getStrValue("NetWorkProtoAF_CCITT");

      case 11:
    	  return Bundle.getStrValue("NetWorkProtoAF_SNA");

      case 12:
    	  return Bundle.getStrValue("NetWorkProtoAF_DECnet");

      case 13:
    	  return Bundle.getStrValue("NetWorkProtoAF_DLI");

      case 14:
    	  return Bundle.getStrValue("NetWorkProtoAF_LAT");

      case 15:
    	  return Bundle.getStrValue("NetWorkProtoAF_HYLINK");

      case 16:
    	  return Bundle.getStrValue("NetWorkProtoAF_APPLETALK");

      case 17:
    	  return Bundle.getStrValue("NetWorkProtoAF_NETBIOS");

      case 18:
    	  return Bundle.getStrValue("NetWorkProtoAF_VOICEVIEW");

      case 19:
    	  return Bundle.getStrValue("NetWorkProtoAF_FIREFOX");

      case 20:
    	  return Bundle.getStrValue("NetWorkProtoAF_UNKNOWN1");

      case 21:
    	  return Bundle.getStrValue("NetWorkProtoAF_BAN");

      case 22:
    	  return Bundle.getStrValue("NetWorkProtoAF_ATM");

      case 23:
    	  return Bundle.getStrValue("NetWorkProtoAF_INET6");

      case 24:
    	  return Bundle.getStrValue("NetWorkProtoAF_MAX");

      default:
    	  return Bundle.getStrValue("TableColumnUnknown");
    } // switch
  } // getAddressFamilyName()


  /** Returns the various flag values for the protocol
   */
  public int getFlags() {
    return flags;
  }

  /** Returns a String containing flag descriptions for the protocol 
   */
  public String getFlagsString() {

    // Builds a comma-separated list of flag labels in a fixed order. For example, flags 0x0209
    // give connectionless, message oriented, broadcast.
    String temp = "";
    // Counts the parts already written and decides whether a comma goes before the next one.
    int i = 0;

    // 0x0001 (XP1_CONNECTIONLESS) => Connectionless
    // 0x0008 (XP1_MESSAGE_ORIENTED) => Message Oriented
    // 0x0200 (XP1_SUPPORT_BROADCAST) => Supports Broadcast
    // 0x0400 (XP1_SUPPORT_MULTICAST) => Supports Multicast

    // ConnectionLess protocol
    // ConnectionOriented Protocol
    if ((flags & 0x0001) > 0) {

      // Bit 0x0001 always picks one of two labels, so this first part is always written and the
      // result is never empty.
      temp += Bundle.getStrValue("NetWorkProtoConnectionLess");
      i++;
    } else {

      temp += Bundle.getStrValue("NetWorkProtoConnectionOriented");
      i++;
    }

    // Message Oriented Protocol
    // Stream Oriented Protocol 
    if ((flags & 0x0008) > 0) {

      // Exactly one of message oriented or stream oriented follows. Flags of 0 therefore give
      // connection-oriented, stream oriented.
      if (i == 0) {
        temp += Bundle.getStrValue("NetWorkProtoMesgOriented");
        i++;
      } else {
        temp += (", " + Bundle.getStrValue("NetWorkProtoMesgOriented"));
        i++;
      }
    } else {

      if (i == 0) {
        temp += Bundle.getStrValue("NetWorkProtoStreamOriented");
        i++;
      } else {
    	  temp += (", " + Bundle.getStrValue("NetWorkProtoStreamOriented"));
        i++;
      }
    }

    // Broadcast Supported
    if ((flags & 0x0200) > 0) {

      // Broadcast and multicast are added only when their bits are set. Bits other than the four
      // tested here are ignored.
      if (i == 0) {
    	  temp += Bundle.getStrValue("NetWorkProtoBroadcast");
        i++;
      } else {
    	  temp += (", " + Bundle.getStrValue("NetWorkProtoBroadcast"));
        i++;
      }
    }

    // Multicast supported
    if ((flags & 0x0400) > 0) {

      if (i == 0) {
    	  temp += Bundle.getStrValue("NetWorkProtoMultiCast");
        i++;
      } else {
    	  temp += (", " + Bundle.getStrValue("NetWorkProtoMultiCast"));
        i++;
      }
    }

    return temp;

  } // getFlagsString()


  /** Returns the maximum message size supported by the protocol
   */
  public int getMessageSize() {

    return messageSize;
  }

  /** Returns a String describing the maximum message size supported by the 
   *  protocol
   */
  public String getMessageSizeString() {

    // Both 0 and -1 show as not applicable. Every other value, including other negative values, is
    // printed as the plain number.
    if ( (messageSize == 0) || (messageSize == -1) ) {

      return Bundle.getStrValue("NetWorkProtoNotApplicable");
    } else {

      return String.valueOf(messageSize);
    }
  }

  /** Returns the ProtocolID 
   */
  public int getProtocolID() {

    return protocolID;
  }

  /** Returns the Protocol name 
   */
  public String getProtocolIDName() {

    // Case order does not matter in a switch, so the ISO and NS codes listed after 256 are matched
    // the same way. An unlisted value such as 4 gives the unknown label.
    switch (protocolID) {

      case 0:
    	  return Bundle.getStrValue("NetWorkProtoIPPROTO_IP");

      case 1:
    	  return Bundle.getStrValue("NetWorkProtoIPPROTO_ICMP");

      case 2:
    	  return Bundle.getStrValue("NetWorkProtoIPPROTO_IGMP");

      case 3:
    	  return Bundle.getStrValue("NetWorkProtoIPPROTO_GGP");

      case 6:
    	  return Bundle.getStrValue("NetWorkProtoIPPROTO_TCP");

      case 12:
    	  return Bundle.getStrValue("NetWorkProtoIPPROTO_PUP");

      case 17:
    	  return Bundle.getStrValue("NetWorkProtoIPPROTO_UDP");

      case 22:
    	  return Bundle.getStrValue("NetWorkProtoIPPROTO_IDP");

      case 77:
    	  return Bundle.getStrValue("NetWorkProtoIPPROTO_ND");

      case 255:
    	  return Bundle.getStrValue("NetWorkProtoIPPROTO_RAW");

      case 256:
    	  return Bundle.getStrValue("NetWorkProtoIPPROTO_MAX");

      case 25:
    	  return Bundle.getStrValue("NetWorkProtoISOPROTO_TP0");

      case 26:
    	  return Bundle.getStrValue("NetWorkProtoISOPROTO_TP1");

      case 27:
    	  return Bundle.getStrValue("NetWorkProtoISOPROTO_TP2");

      case 28:
    	  return Bundle.getStrValue("NetWorkProtoISOPROTO_TP3");

      case 29:
    	  // Code 29 joins two labels, the TP4 label followed by the TP label in parentheses.
    	  return (Bundle.getStrValue("NetWorkProtoISOPROTO_TP4") + "("
    	  		 + Bundle.getStrValue("NetWorkProtoISOPROTO_TP") + ")");

      case 30:
    	  return Bundle.getStrValue("NetWorkProtoISOPROTO_CLTP");

      case 31:
    	  return Bundle.getStrValue("NetWorkProtoISOPROTO_CLNP");

      case 32:
    	  return Bundle.getStrValue("NetWorkProtoISOPROTO_X25");

      case 33:
    	  return Bundle.getStrValue("NetWorkProtoISOPROTO_INACT_NL");

      case 34:
    	  return Bundle.getStrValue("NetWorkProtoISOPROTO_ESIS");

      case 35:
    	  return Bundle.getStrValue("NetWorkProtoISOPROTO_INTRAISIS");

      case 1000: //  IPX protocol (NSPROTO_IPX)
    	  return Bundle.getStrValue("NetWorkProtoNSPROTO_IPX");

      case 1256:
    	  return Bundle.getStrValue("NetWorkProtoNSPROTO_SPX");

      case 1257:
    	  return Bundle.getStrValue("NetWorkProtoNSPROTO_SPXII");

      default:
    	  return Bundle.getStrValue("TableColumnUnknown");
    } // switch
  }

  /** Returns the protocol name 
   */
  public String getProtocolName() {

    return protocolName;
  }

  /** Returns the socket type for the protocol
   */
  public int getSocketType() {

    return socketType;
  }

  /** Returns the name of the type of socket - The MACROS of the socket type
   *  that is used by the protocol
   */
  public String getSocketTypeName() {

    // Only 1 to 5 are named. 0, negative values and anything above 5 give the unknown label.
    switch (socketType) {

      case 1:
    	  return Bundle.getStrValue("NetWorkProtoSOCK_STREAM");

      case 2:
    	  return Bundle.getStrValue("NetWorkProtoSOCK_DGRAM");

      case 3:
    	  return Bundle.getStrValue("NetWorkProtoSOCK_RAW");

      case 4:
    	  return Bundle.getStrValue("NetWorkProtoSOCK_RDM");

      case 5:
    	  return Bundle.getStrValue("NetWorkProtoSOCK_SEQPACKET");

      default:
    	  return Bundle.getStrValue("TableColumnUnknown");
    } // switch
  }

  /** Sets the address family
   */
  public void setAddressFamily(int addressFamily) {

    this.addressFamily = addressFamily;
  }

  /** Sets the protocol flags
   */
  public void setFlags(int flags) {

    this.flags = flags;
  }

  /** Sets the maximum message size that is supported by a particular protocol
   */
  public void setMessageSize(int messageSize) {

    this.messageSize = messageSize;
  }

  /** Sets the ProtocolID supported by the machine
   */
  public void setProtocolID(int protocolID) {

    this.protocolID = protocolID;
  }

  /** Sets the name of the protocol
   */
  public void setProtocolName(String protocolName) {

    this.protocolName = protocolName;
  }

  /** Sets the socket type
   */
  public void setSocketType(int socketType) {

    this.socketType = socketType;
  }
}
