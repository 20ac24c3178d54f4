/*
 * Builds the one-line summary for a POP3 packet and pairs responses with the commands that caused
 * them. getLayerInformation pulls the TCP ports, IP addresses, and sequence and acknowledgment
 * numbers from the lower-layer entries. decodeInSummaryMode treats a packet sent from port 110 to
 * a different port as a server response and anything else as a client command. A recognised
 * command is stored in the shared POP3CommandCache under its direction's key and the
 * acknowledgment number its reply should carry. A response rebuilds the command's key by swapping
 * both ends, then looks that number up to name the command it answers.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.pop3decode;

import com.novell.managewise.lsm.tracedisplay.decodes.basedecode.Define;
import com.novell.managewise.lsm.tracedisplay.driver.LayerInformation;
import com.novell.managewise.lsm.tracedisplay.driver.LayerInformationTypes;
import com.novell.managewise.lsm.tracedisplay.driver.ProtocolPath;
import com.novell.managewise.lsm.tracedisplay.utilities.Utility;

import java.util.ResourceBundle;
import java.util.Vector;

public class POP3DecodeSumm implements POP3Defines {
   
   /**
    * offset is the payload length; a command is cached under sequenceNumber + offset,
    * the acknowledgment number its response is expected to carry.
    */
   public int decodeInSummaryMode( POP3CommandCache commandCache,
                                   Vector layerInfo,
                                   POP3Tokenizer pop3Tokenizer,
                                   ResourceBundle pop3Resource__,
                                   int offset,
                                   ResourceBundle commonResource__,
                                   StringBuffer decodedBuffer) throws Exception {
      POP3Token pop3token = null;
      
      POP3HashValue layerInformation = this.getLayerInformation(layerInfo);
      POP3HashKey hashKey = layerInformation.getPop3HashKey();
      int sourcePort = hashKey.getSourcePort();
      int remotePort = hashKey.getRemotePort();
      int sourceIpAddress = hashKey.getSourceIpAddress();
      int remoteIpAddress = hashKey.getRemoteIpAddress();
      
      int sequenceNumber = layerInformation.getSequenceNumber();
      int acknowledgmentNumber = layerInformation.getAcknowledgmentNumber();
		
      // Port 110 marks the server; when both ports are equal neither flag is set, so such a packet
      // falls through to the command branch.
      boolean remotePortEqualsPOP3DefaultPort = false;
      boolean sourcePortEqualsPOP3DefaultPort = false;
		
      if (sourcePort != remotePort) {
         if (remotePort == 110) {
            remotePortEqualsPOP3DefaultPort = true;
         }
         if (sourcePort == 110) {
            sourcePortEqualsPOP3DefaultPort = true;
         }
      }
		
		// sent from the server port: a response
		if ((!remotePortEqualsPOP3DefaultPort) && (sourcePortEqualsPOP3DefaultPort)) {
			if ((!sourcePortEqualsPOP3DefaultPort) && (remotePortEqualsPOP3DefaultPort)) {
				return 0;
			}
			// Only the first token is read, and "+OK" or "-ERR" comes back joined. getFirstToken
			// leaves the type unset in most branches, so the tokenizer's current ttype is copied
			// onto it.
			POP3Token pop3token_1 = pop3Tokenizer.getFirstToken(0);      
			int pop3TokenType = pop3Tokenizer.getTokenizer().ttype;
			pop3token_1.setType(pop3TokenType);
			// Ports and addresses are swapped so the key equals the one the command was cached
			// under; e.g. a reply from server S port 110 to client C port 1025 builds (1025, 110,
			// C, S), the client's command key.
			POP3HashKey hashKey_ = new POP3HashKey(remotePort, sourcePort,
																remoteIpAddress, sourceIpAddress);
			Vector listOfCacheElements = commandCache.get(hashKey_);
			if (listOfCacheElements != null) {
				// A response's acknowledgment number equals the command's sequence number plus its
				// payload length, which is the value cached below.
				POP3CacheElement cacheElement = 
					commandCache.searchOnAcknowledgmentNumber(listOfCacheElements, acknowledgmentNumber);
				boolean recordFound = false;
				if (cacheElement != null) {
					recordFound = true;
				}
				if (recordFound) {
					decodedBuffer.append(pop3Resource__.getString("TCPIP_POP3_RESPONSE_TO"));
					POP3Token token = cacheElement.getPop3Token();
					byte[] commandValue = token.getValue();
					String value = POP3Utils.toString(commandValue);
					decodedBuffer.append(value);
					// Index 0 or 1 means the first token is +OK or -ERR; any other first token is
					// labelled as data.
					int ndx = POP3Utils.isAStatusCodePacket(pop3token_1);
					boolean isAStatusCodePacket = false;
					if ((ndx >= 0) && (ndx < valid_pop3_status_codes.length)) {
						isAStatusCodePacket = true;
					}
					if (isAStatusCodePacket) {
						decodedBuffer.append(commonResource__.getString("LINK_SEMI_COLON"));
						decodedBuffer.append(pop3Resource__.getString("TCPIP_POP3_STATUS_CODE"));
						decodedBuffer.append(POP3Utils.toString(pop3token_1.getValue()));
					} else {
						decodedBuffer.append(commonResource__.getString("LINK_SEMI_COLON"));
						decodedBuffer.append(pop3Resource__.getString("TCPIP_POP3_DATA"));
					}
				} else {
					// The cache knows this connection, but no command matches the acknowledgment
					// number; the first token is shown as the status code even when it is not one.
					decodedBuffer.append(pop3Resource__.getString("TCPIP_POP3_RESPONSE"));
					decodedBuffer.append(commonResource__.getString("LINK_SEMI_COLON"));
					decodedBuffer.append(pop3Resource__.getString("TCPIP_POP3_STATUS_CODE"));
					decodedBuffer.append(POP3Utils.toString(pop3token_1.getValue()));
					decodedBuffer.append(commonResource__.getString("LINK_SEMI_COLON"));
					decodedBuffer.append(pop3Resource__.getString("TCPIP_POP3_CORRESPONDING_COMMAND_NOT_FOUND"));
				}
         } else {
            // No command was cached for this connection, so the status code is shown only when the
            // first token is one.
            int ndx = POP3Utils.isAStatusCodePacket(pop3token_1);
            boolean isAStatusCodePacket = false;
            if ((ndx >= 0) && (ndx < valid_pop3_status_codes.length)) {
               isAStatusCodePacket = true;
            }
            decodedBuffer.append(pop3Resource__.getString("TCPIP_POP3_RESPONSE"));
            if (isAStatusCodePacket) {
               decodedBuffer.append(commonResource__.getString("LINK_SEMI_COLON"));
               decodedBuffer.append(pop3Resource__.getString("TCPIP_POP3_STATUS_CODE"));               
               decodedBuffer.append(POP3Utils.toString(pop3token_1.getValue()));
            } 
            decodedBuffer.append(commonResource__.getString("LINK_SEMI_COLON"));
            decodedBuffer.append(pop3Resource__.getString("TCPIP_POP3_CORRESPONDING_COMMAND_NOT_FOUND"));
         }
         return 1;
		}

		// everything else is treated as a command
		pop3token = pop3Tokenizer.getFirstToken(0);
		int pop3TokenType = pop3Tokenizer.getTokenizer().ttype;
		pop3token.setType(pop3TokenType);
		// Matching is exact and case-sensitive, so "STAT" is a command while "stat" is reported as
		// unknown.
		int ndx = POP3Utils.isAValidCommand(pop3token);
		boolean isAValidPOP3command = false;
		if ((ndx >= 0) && (ndx < valid_pop3_commands.length)) {
			isAValidPOP3command = true;
		}
         
		if (isAValidPOP3command) {
         // The expected acknowledgment is sequence number plus payload length; e.g. "STAT\r\n" at
         // sequence 1000 with 6 bytes is cached as 1006. int addition wraps like 32-bit TCP
         // sequence numbers, so equality still holds across the wrap.
         POP3CacheElement cacheElement = new POP3CacheElement(sequenceNumber + offset, pop3token);
			commandCache.put(hashKey, cacheElement);
			decodedBuffer.append(pop3Resource__.getString("TCPIP_POP3_COMMAND_EQUALS"));
			byte[] commandValue = pop3token.getValue();
			String value = POP3Utils.toString(commandValue);
			decodedBuffer.append(value);
		} else {
			// Unknown commands are shown but not cached, so no response can be matched to them.
			decodedBuffer.append(pop3Resource__.getString("TCPIP_POP3_UNKNOWN_COMMAND"));
			byte[] commandValue = pop3token.getValue();
			String value = POP3Utils.toString(commandValue);
			decodedBuffer.append(value);
		}
      return 1;
   }   
      
   /**
    * Returns the packet's connection key and TCP numbers, or null when the protocol path has no
    * TCP or either IP address is missing. Absent ports, sequence and acknowledgment numbers stay
    * 0.
    */
   private POP3HashValue getLayerInformation(Vector layerInfo) {
      boolean AINFlag = false;
      LayerInformation layerInformation = null;
      boolean layer3SourceIPAddressFound = false;
      boolean layer3DestinationIPAddressFound = false;
      boolean layer4SourcePortFound = false;
      boolean layer4DestinationPortFound = false;
      boolean layer4SequenceNumberFound = false;
      boolean layer4AcknowledgementNumberFound = false;
      byte[] layer3SourceIPAddressValue = null;
      byte[] layer3DestinationIPAddressValue = null;
      int layer4SourcePortValue = 0;
      int layer4DestinationPortValue = 0;
      int layer4SequenceNumberValue = 0;
      int layer4AcknowledgementNumberValue = 0;
		
		int layerNumber = -1;
		layerNumber = Utility.searchLayerInfo(layerInfo, LayerInformationTypes.PROTOCOL_PATH);
		if (layerNumber == -1) {
			return null;
		}
		
		layerInformation = (LayerInformation) layerInfo.elementAt(layerNumber);
		ProtocolPath protocolPath = (ProtocolPath) layerInformation.content;
      
		int total_layers = layerInfo.size();
		AINFlag = Utility.checkProtocolPath(protocolPath, Define.CLASS_TCP);
		if (!AINFlag) {
			return null;
		}
      
		layer3SourceIPAddressFound = false;
		layer3DestinationIPAddressFound = false;
		layer4SourcePortFound = false;
		layer4DestinationPortFound = false;
		layer4SequenceNumberFound = false;
		layer4AcknowledgementNumberFound = false;
      
		// Scans the entries for the six fields and stops once all are seen; until then, a later
		// entry of the same type overwrites an earlier one.
		for (int i = 0; i < total_layers; i++) {
			if (((LayerInformation) layerInfo.elementAt(i)).type == LayerInformationTypes.IP_SOURCE_ADD) {
				layer3SourceIPAddressValue = ((byte[]) ((LayerInformation) layerInfo.elementAt(i)).content);
				layer3SourceIPAddressFound = true;
			}
			if (((LayerInformation) layerInfo.elementAt(i)).type == LayerInformationTypes.IP_DEST_ADD) {
				layer3DestinationIPAddressValue = ((byte[]) ((LayerInformation) layerInfo.elementAt(i)).content);
				layer3DestinationIPAddressFound = true;
			}
			if (((LayerInformation) layerInfo.elementAt(i)).type == LayerInformationTypes.TCP_SOURCE_PORT) {
				layer4SourcePortValue = ((Integer) ((LayerInformation) layerInfo.elementAt(i)).content).intValue();
				layer4SourcePortFound = true;
			}
			if (((LayerInformation) layerInfo.elementAt(i)).type == LayerInformationTypes.TCP_DEST_PORT) {
				layer4DestinationPortValue = ((Integer) ((LayerInformation) layerInfo.elementAt(i)).content).intValue();
				layer4DestinationPortFound = true;
			}
			if (((LayerInformation) layerInfo.elementAt(i)).type == LayerInformationTypes.TCP_SEQUENCE_NUMBER) {
				layer4SequenceNumberValue = ((Integer) ((LayerInformation) layerInfo.elementAt(i)).content).intValue();
				layer4SequenceNumberFound = true;
			}
			if (((LayerInformation) layerInfo.elementAt(i)).type == LayerInformationTypes.TCP_ACKNOWLEDGMENT_NUMBER) {
				layer4AcknowledgementNumberValue = ((Integer) ((LayerInformation) layerInfo.elementAt(i)).content).intValue();
				layer4AcknowledgementNumberFound = true;
			}
			if ((layer3SourceIPAddressFound) && (layer3DestinationIPAddressFound) && (layer4SourcePortFound) && 
				(layer4DestinationPortFound) && (layer4SequenceNumberFound) && (layer4AcknowledgementNumberFound)) {
				break;
			}
		}
		if ((!layer3SourceIPAddressFound) || (!layer3DestinationIPAddressFound)) {
			return null;
		}
		long l3srcAddress = Utility.toLong(layer3SourceIPAddressValue);
		long l3dstAddress = Utility.toLong(layer3DestinationIPAddressValue);
		// Utility.toLong turns the address bytes into a number, which is narrowed to int for the
		// key; source and destination keep this packet's direction.
		POP3HashKey pop3HashKey = new POP3HashKey(layer4SourcePortValue, layer4DestinationPortValue,(int) Utility.toLong(layer3SourceIPAddressValue),
               (int)  Utility.toLong(layer3DestinationIPAddressValue));
      // No token is attached; callers use only the key and the two numbers.
      POP3HashValue pop3HashValue = new POP3HashValue(pop3HashKey, layer4SequenceNumberValue,
		                                                 layer4AcknowledgementNumberValue, null);
      return pop3HashValue;
	}
   
}
