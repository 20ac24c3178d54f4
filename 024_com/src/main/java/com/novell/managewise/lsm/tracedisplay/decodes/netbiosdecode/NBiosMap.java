/*
 * Holds three shared Mappings that pair numeric codes with resource keys: packet types, name type
 * bits and connection control bits. Each fill method builds its mapping only while the static
 * field is still null, so later calls reuse the first instance. A field stays null until its fill
 * method has run, so callers must fill before they read. The name, datagram and adapter status
 * response table constructors call fillNameType.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.netbiosdecode;

import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.Mappings;

public class NBiosMap implements NbiosDefines
{
 public static Mappings packetType = null;
 public static Mappings nameType = null;
 public static Mappings connectionControl = null;


  public NBiosMap()
  {
  }

  public static void fillConnectionControl()
   {

	 if(connectionControl == null)
	 {
	   // Codes and keys are paired by position, so both arrays must keep the same length and
	   // order.
	   long[] elements ={NB_SYS_PKT_BIT,
	                     NB_SEND_ACK_BIT,
	                     NB_ATTN_BIT,
	                     NB_EOM_BIT,
    	                 NB_RESEND_BIT};

      String[] strings = {"NB_SYSTEM_PACKET",
      						"NB_SEND_ACK_BACK",
      						"NB_ABORT_SESSION",
      						"NB_END_OF_MESSAGE",
      						"NB_RESEND_LAST_PACKET"};


	  connectionControl = new Mappings(elements,strings);
	 }

   }



   public static void fillNameType()
   {

	 if(nameType == null)
	 {
	   // group name, unique name, registered, duplicate, deregistered
	   long[] elements ={128L,
	                     64L,
	                     4L,
	                     2L,
    	                 1L};

      String[] strings = {"NB_GROUP_NAME",
      						"NB_UNIQUE_NAME",
      						"NB_REGISTERED",
      						"NB_DUPLICATE",
      						"NB_DEREGISTERED"};


	  nameType = new Mappings(elements,strings);
	 }

   }


   public static void fillPacketType()
   {

	 if(packetType == null)
	 {
	   // The twelve packet codes 0x01 to 0x0c from NbiosDefines, each matched to the key at the
	   // same index; for example, NB_PKT_ADAPT_RESP (0x0a) is matched to
	   // NB_ADAPTER_STATUS_RESPONSE.
	   long[] elements ={NB_PKT_NAME_QUERY,
	                     NB_PKT_NAME_RESP,
	                     NB_PKT_NAME_CLAIM,
	                     NB_PKT_NAME_NACK,
	                     NB_PKT_NAME_DEREG,
	                     NB_PKT_SESS_DATA,
	                     NB_PKT_HANGUP,
	                     NB_PKT_HANGUP_ACK,
	                     NB_PKT_ADAPT_REQ,
	                     NB_PKT_ADAPT_RESP,
	                     NB_PKT_DATAGRAM,
    	                 NB_PKT_BCAST_DGRAM};

      String[] strings = {"NB_NAME_QUERY",
      						"NB_NAME_QUERY_RESPONSE",
      						"NB_NAME_CLAIM",
      						"NB_NAME_CLAIM_NACK",
      						"NB_NAME_DEREGISTER",
      						"NB_SESSION",
      						"NB_SESSION_HANGUP",
      						"NB_SESSION_HANGUP_ACK",
      						"NB_ADAPTER_STATUS_REQ",
      						"NB_ADAPTER_STATUS_RESPONSE",
      						"NB_DIRECTED_DATAGRAM",
      						"NB_BROADCAST_DATAGRAM"};


	  packetType = new Mappings(elements,strings);
	 }

   }

}
