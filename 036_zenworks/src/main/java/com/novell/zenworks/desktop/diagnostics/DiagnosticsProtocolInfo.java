/*
 * Stores the raw numeric fields of one network protocol entry as set by a caller and turns each
 * into readable text. The flag bits become a comma-separated list of localized labels. Address
 * family, socket type and protocol ID are each mapped by a switch to a Bundle key, and anything
 * unmatched shows as the unknown-column label. Message size is printed as a number except for the
 * two values that mean it does not apply. The raw int getters stay available next to the text
 * forms, and no setter checks its input.
 */
package com.novell.zenworks.desktop.diagnostics;

import com.novell.zenworks.desktop.diagnostics.util.Bundle;

public class DiagnosticsProtocolInfo
{
	/**
	 * Bit mask; getFlagsString tests bits 0x01, 0x08, 0x0200 and 0x0400 and ignores any other
	 * bits.
	 */
	private int flags;
	private int addressFamily;
	private int socketType;
	private int protocolID;
	private int messageSize;
	private String protocolName;

	public DiagnosticsProtocolInfo(){
	}

	public void setFlags(int flags){
		this.flags = flags;
	}

	public void setAddressFamily(int addressFamily){
			this.addressFamily = addressFamily;
	}

	public void setSocketType(int socketType){
		this.socketType = socketType;
	}

	public void setProtocolID(int protocolID){
		this.protocolID = protocolID;
	}

	public void setMessageSize(int messageSize){
		this.messageSize = messageSize;
	}

	public void setProtocolName(String protocolName){
		this.protocolName = protocolName;
	}

	public int getFlags(){
		return flags;
	}

	/**
	 * Bits 0x01 and 0x08 each choose between two labels, so the string always starts with two
	 * entries; broadcast (0x0200) and multicast (0x0400) are added only when set. Because the
	 * first label is always present, each later label gets a leading comma and space. Example:
	 * flags 0x0209 gives the connectionless, message-oriented and broadcast labels in that order,
	 * while flags 0 gives connection-oriented then stream-oriented.
	 */
	public String getFlagsString(){
		String fString = "";
		int index = 0;
		if( (flags & 0x01) > 0 ){
			fString += Bundle.getStrValue("NetWorkProtoConnectionLess");
			index++;
		}
		else{
			fString += Bundle.getStrValue("NetWorkProtoConnectionOriented");
			index++;
		}
		if( (flags & 0x08) > 0 ){
			if( index == 0 ){
				fString += Bundle.getStrValue("NetWorkProtoMesgOriented");
				index++;
			}
			else{
				fString += ( ", "+Bundle.getStrValue("NetWorkProtoMesgOriented"));
				index++;
			}
		}
		else {
			if( index == 0 ){
				fString += Bundle.getStrValue("NetWorkProtoStreamOriented");
				index++;
			}
			else{
				fString += ( ", "+Bundle.getStrValue("NetWorkProtoStreamOriented"));
				index++;
			}
		}
		if( (flags & 0x0200) > 0 ){
			if( index == 0 ){
				fString += Bundle.getStrValue("NetWorkProtoBroadcast");
				index++;
			}
			else{
				fString += ( ", "+Bundle.getStrValue("NetWorkProtoBroadcast"));
				index++;
			}
		}
		if( (flags & 0x0400) > 0 ){
			if( index == 0 ){
				fString += Bundle.getStrValue("NetWorkProtoMultiCast");
			}
			else{
				fString += ( ", "+Bundle.getStrValue("NetWorkProtoMultiCast"));
				index++;
			}
		}
		return fString;
	}

	public int getAddressFamily(){
		return addressFamily;
	}

	/**
	 * Codes 0 through 24 each have a Bundle key, and 6 and 7 join two labels in the form
	 * first(second); negative codes and codes above 24 give the unknown label.
	 */
	public String getAddressFamilyName(){
		switch( addressFamily ){
			case 0:
				return (Bundle.getStrValue("NetWorkProtoAF_UNSPEC"));

			case 1:
				return (Bundle.getStrValue("NetWorkProtoAF_UNIX"));

			case 2:
				return (Bundle.getStrValue("NetWorkProtoAF_INET"));

			case 3:
				return (Bundle.getStrValue("NetWorkProtoAF_IMPLINK"));

			case 4:
				return (Bundle.getStrValue("NetWorkProtoAF_PUP"));

			case 5:
				return (Bundle.getStrValue("NetWorkProtoAF_CHAOS"));

			case 6:
				return (Bundle.getStrValue("NetWorkProtoAF_NS")+"("+Bundle.getStrValue("NetWorkProtoAF_IPX")+")");

			case 7:
				return (Bundle.getStrValue("NetWorkProtoAF_ISO")+"("+Bundle.getStrValue("NetWorkProtoAF_OSI")+")");

			case 8:
				return (Bundle.getStrValue("NetWorkProtoAF_ECMA"));

			case 9:
				return (Bundle.getStrValue("NetWorkProtoAF_DATAKIT"));

			case 10:
				return (Bundle.getStrValue("NetWorkProtoAF_CCITT"));

			case 11:
				return (Bundle.getStrValue("NetWorkProtoAF_SNA"));

			case 12:
				return (Bundle.getStrValue("NetWorkProtoAF_DECnet"));

			case 13:
				return (Bundle.getStrValue("NetWorkProtoAF_DLI"));

			case 14:
				return (Bundle.getStrValue("NetWorkProtoAF_LAT"));

			case 15:
				return (Bundle.getStrValue("NetWorkProtoAF_HYLINK"));

			case 16:
				return (Bundle.getStrValue("NetWorkProtoAF_APPLETALK"));

			case 17:
				return (Bundle.getStrValue("NetWorkProtoAF_NETBIOS"));

			case 18:
				return (Bundle.getStrValue("NetWorkProtoAF_VOICEVIEW"));

			case 19:
				return (Bundle.getStrValue("NetWorkProtoAF_FIREFOX"));

			case 20:
				return (Bundle.getStrValue("NetWorkProtoAF_UNKNOWN1"));

			case 21:
				return (Bundle.getStrValue("NetWorkProtoAF_BAN"));

			case 22:
				return (Bundle.getStrValue("NetWorkProtoAF_ATM"));

			case 23:
				return (Bundle.getStrValue("NetWorkProtoAF_INET6"));

			case 24:
				return (Bundle.getStrValue("NetWorkProtoAF_MAX"));

			default:
				return (Bundle.getStrValue("TableColumnUnknown"));

		}
	}

	public int getSocketType(){
		return socketType;
	}

	/**
	 * Only 1 through 5 are named; 0, the value of a field that was never set, shows as unknown.
	 */
	public String getSocketTypeName(){
		switch( socketType ){
			case 1:
				return (Bundle.getStrValue("NetWorkProtoSOCK_STREAM"));

			case 2:
				return (Bundle.getStrValue("NetWorkProtoSOCK_DGRAM"));

			case 3:
				return (Bundle.getStrValue("NetWorkProtoSOCK_RAW"));

			case 4:
				return (Bundle.getStrValue("NetWorkProtoSOCK_RDM"));

			case 5:
				return (Bundle.getStrValue("NetWorkProtoSOCK_SEQPACKET"));

			default:
				return (Bundle.getStrValue("TableColumnUnknown"));

		}
	}

	public int getProtocolID(){
		return protocolID;
	}

	/**
	 * Cases are not in numeric order. Besides the small IP protocol numbers, the IDs 1000, 1256
	 * and 1257 and the block 25 through 35 are matched, and 29 joins two labels. Any other ID,
	 * such as 4 or 5, gives the unknown label.
	 */
	public String getProtocolIDName(){
		switch( protocolID ){
			case 0:
				return (Bundle.getStrValue("NetWorkProtoIPPROTO_IP"));

			case 1:
				return (Bundle.getStrValue("NetWorkProtoIPPROTO_ICMP"));

			case 2:
				return (Bundle.getStrValue("NetWorkProtoIPPROTO_IGMP"));

			case 3:
				return (Bundle.getStrValue("NetWorkProtoIPPROTO_GGP"));

			case 6:
				return (Bundle.getStrValue("NetWorkProtoIPPROTO_TCP"));

			case 12:
				return (Bundle.getStrValue("NetWorkProtoIPPROTO_PUP"));

			case 17:
				return (Bundle.getStrValue("NetWorkProtoIPPROTO_UDP"));

			case 22:
				return (Bundle.getStrValue("NetWorkProtoIPPROTO_IDP"));

			case 77:
				return (Bundle.getStrValue("NetWorkProtoIPPROTO_ND"));

			case 255:
				return (Bundle.getStrValue("NetWorkProtoIPPROTO_RAW"));

			case 256:
				return (Bundle.getStrValue("NetWorkProtoIPPROTO_MAX"));
			case 1000:
				return (Bundle.getStrValue("NetWorkProtoNSPROTO_IPX"));

			case 1256:
				return (Bundle.getStrValue("NetWorkProtoNSPROTO_SPX"));

			case 1257:
				return (Bundle.getStrValue("NetWorkProtoNSPROTO_SPXII"));

			case 25:
				return (Bundle.getStrValue("NetWorkProtoISOPROTO_TP0"));

			case 26:
				return (Bundle.getStrValue("NetWorkProtoISOPROTO_TP1"));

			case 27:
				return (Bundle.getStrValue("NetWorkProtoISOPROTO_TP2"));

			case 28:
				return (Bundle.getStrValue("NetWorkProtoISOPROTO_TP3"));

			case 29:
				return (Bundle.getStrValue("NetWorkProtoISOPROTO_TP4")+"("+Bundle.getStrValue("NetWorkProtoISOPROTO_TP")+")");

			case 30:
				return (Bundle.getStrValue("NetWorkProtoISOPROTO_CLTP"));

			case 31:
				return (Bundle.getStrValue("NetWorkProtoISOPROTO_CLNP"));

			case 32:
				return (Bundle.getStrValue("NetWorkProtoISOPROTO_X25"));

			case 33:
				return (Bundle.getStrValue("NetWorkProtoISOPROTO_INACT_NL"));

			case 34:
				return (Bundle.getStrValue("NetWorkProtoISOPROTO_ESIS"));

			case 35:
				return (Bundle.getStrValue("NetWorkProtoISOPROTO_INTRAISIS"));

			default:
				return (Bundle.getStrValue("TableColumnUnknown"));

		}
	}

	public int getMessageSize(){
		return messageSize;
	}

	/**
	 * Both 0 and -1 give the not-applicable label; every other value, negative ones included, is
	 * printed in decimal, so 1500 gives "1500" and -2 gives "-2".
	 */
	public String getMessageSizeString(){
		String str = "";
		if( messageSize == 0 )
		{
			return (Bundle.getStrValue("NetWorkProtoNotApplicable"));
		}
		else if( messageSize == -1 )
		{
			return (Bundle.getStrValue("NetWorkProtoNotApplicable"));
		}
		str = String.valueOf(messageSize);
		return str;
	}

	public String getProtocolName(){
		return protocolName;
	}
}
