/*
 * Decodes the NetBIOS layer carried over IPX for the trace display. decodePacket reads the IPX
 * packet type and socket from the layer information, writes a protocol header line, finds the
 * NetBIOS packet-type byte and picks one of seven table decoders. That decoder renders the fields
 * into an OutputBuffer, which goes to the Assembler. The stream is marked on entry and reset
 * before the table runs, so tables read the layer from its first byte. Mode 4 builds a one-line
 * summary, while mode 3 also maps display text back to byte ranges. setLocale must load the shared
 * resource bundle before any decoding.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.netbiosdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.Assembler;
import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.basedecode.Decode;
import com.novell.managewise.lsm.tracedisplay.driver.LayerInformation;
import com.novell.managewise.lsm.tracedisplay.driver.LayerInformationTypes;
import com.novell.managewise.lsm.tracedisplay.utilities.Utility;
import com.novell.managewise.lsm.tracedisplay.utilities.classNameRef;

import java.io.ByteArrayInputStream;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.Vector;

public class NetbiosDecode extends Decode implements NbiosDefines {
	// reference of static objects for this layer
	private classNameRef classNameRefs_[] = null;

	// resource bundle
	private static ResourceBundle nbiosResource__;

	/**
	 * Slots 0 to 6 hold, in order, the name, session data, session start, adapter status request,
	 * adapter status response, datagram and unknown-type tables; fillPacketType then prepares the
	 * names used to label the packet type.
	 */
	public NetbiosDecode() {
		int i = 0;
		classNameRefs_ = new classNameRef[7];

		classNameRefs_[i] = new classNameRef(
				"com.novell.managewise.lsm.tracedisplay.decodes.netbiosdecode.NameTable");
		i++;
		classNameRefs_[i] = new classNameRef(
				"com.novell.managewise.lsm.tracedisplay.decodes.netbiosdecode.SessionDataTable");
		i++;
		classNameRefs_[i] = new classNameRef(
				"com.novell.managewise.lsm.tracedisplay.decodes.netbiosdecode.SessionStartTable");
		i++;
		classNameRefs_[i] = new classNameRef(
				"com.novell.managewise.lsm.tracedisplay.decodes.netbiosdecode.AdapterStatusReqTable");
		i++;
		classNameRefs_[i] = new classNameRef(
				"com.novell.managewise.lsm.tracedisplay.decodes.netbiosdecode.AdapterStatusRespTable");
		i++;
		classNameRefs_[i] = new classNameRef(
				"com.novell.managewise.lsm.tracedisplay.decodes.netbiosdecode.DatagramTable");
		i++;
		classNameRefs_[i] = new classNameRef(
				"com.novell.managewise.lsm.tracedisplay.decodes.netbiosdecode.UnknownPktTypeTable");
		//fill the packet structure
		NBiosMap.fillPacketType();
	}

	/**
	 * Returns the chosen table's consumed value, or 0 on every early path. With no IPX type or
	 * socket entry it returns before anything reaches the assembler; on an unknown IPX type, a
	 * short payload or an unclassified session packet, the output is still inserted.
	 */
	public int decodePacket(int layer_num, ByteArrayInputStream inputStream_,
			Assembler assembler_,
			int decodemode_, Vector prot_header_info, Vector layerInfo,
			StringBuffer full_alldummy_) throws Exception {
		
		int payload_length = 0, loop_var = 0, totalbytes = 0, consumed = 0;
		int searchValue = 0, ipx_pkt_type = 0;
		int socket = 0;
		OutputBuffer pout_ = null;
		this.decodemode_ = decodemode_;
		pout_ = new OutputBuffer();
		pout_.decoded_length = 0;
		// ByteArrayInputStream ignores the read-ahead limit, so this mark simply remembers offset
		// 0 of this layer for the reset below.
		inputStream_.mark(0);

		// Trailing padding is excluded: with 50 bytes available and a PADDING entry of 4,
		// payload_length becomes 46; without the entry the whole remainder counts.
		searchValue = Utility.searchLayerInfo(layerInfo, LayerInformationTypes.PADDING);
		if (searchValue != -1) {
			payload_length = ((Integer) ((LayerInformation) layerInfo
					.elementAt(searchValue)).content).intValue();
		}
		payload_length = inputStream_.available() - payload_length;

		totalbytes = payload_length;
		loop_var = 0;

		// The IPX type and the entry of layer information type 5, read as the socket, are both
		// required.
		int searchIPXUpkt = Utility.searchLayerInfo(layerInfo, LayerInformationTypes.IPX_TYPE);
		if (searchIPXUpkt != -1) {
			ipx_pkt_type = ((Integer) ((LayerInformation) layerInfo
					.elementAt(searchIPXUpkt)).content).intValue();
		} else {
			return 0;
		}
		int searchSocket = -1;
		searchSocket = Utility.searchLayerInfo(layerInfo, 5);
		if (searchSocket != -1) {
			socket = ((Integer) ((LayerInformation) layerInfo
					.elementAt(searchSocket)).content).intValue();
		} else {
			return 0;
		}
		
		StringBuffer headerBuf = outputHeader();
		pout_.decoded_buffer.addElement(headerBuf);
		loop_var += headerBuf.length();
		// In mode 3 the header line is mapped on its own and a fresh buffer is started, so the
		// packet-type text or abort message lands on a second line.
		if (decodemode_ == 3) {
			pout_.setMap(0, -1, 0, headerBuf.length() - 1);
			headerBuf = new StringBuffer();
			pout_.decoded_buffer.addElement(headerBuf);
		}

		// pktUptoMeet is the header length up to and including the packet-type byte: IPX type 4
		// gives 2, so the type sits at offset 1; IPX type 20 gives 34, so it sits at offset 33.
		int pktUptoMeet = 0;
		switch (ipx_pkt_type) {
		case 4:
			pktUptoMeet = 2;
			break;
		case 20:
			pktUptoMeet = 34;
			break;
		default:
			pktUptoMeet = -1;
			break;
		}

		byte bit0 = 0, bit7;
		NbiosTablesIfc nbrt = null;
		int len = 0;
		String NbType = new String();

		/*	
		 NBIOS header is relevent to the packet from which there is some data
		 belonging to NBIOS. 2 to 34 is the length of of header present for
		 different type is traffic.
		If the length are not enough then corresonding message is displayed.
		 */
		if (pktUptoMeet == -1) {
			// An unknown IPX type still sends the header plus the abort message to the assembler
			// before returning 0.
			if (decodemode_ == 3) {
				Utility.appendTab(headerBuf, 8);
			}
			headerBuf.append(nbiosResource__
					.getString("NB_UNKNOWN_IPX_PKT_TYPE_ABORT"));

			if (decodemode_ == 3) {
				pout_.updatePrevious(0);
			}
			assembler_.insertOutputBuffer(pout_);
			return 0;
		}

		// Equal length also counts as too short, so an IPX type 4 payload of exactly 2 bytes is
		// shown as sliced over bytes 0 to 1.
		if (payload_length <= pktUptoMeet) {
			//if data population is less than expected then corresponding error
			// message is displayed.
			outputPSliced(pout_, 0, (payload_length - 1), loop_var);
			if (decodemode_ == 3) {
				pout_.updatePrevious(0);
			}
			assembler_.insertOutputBuffer(pout_);
			return 0;
		} else {
			// The first byte is kept for the session-data check; skipping pktUptoMeet-2 bytes
			// leaves the stream on the type byte, for example skip 32 for IPX type 20.
			bit0 = (byte) inputStream_.read();
			inputStream_.skip(pktUptoMeet - 2);
			byte packetType = (byte) inputStream_.read();
			// totalbytes now counts only the bytes after the packet-type byte.
			totalbytes -= pktUptoMeet; //this is done to determine the length
			// only
			String searchKey = NBiosMap.packetType
					.getKeyString(packetType);
			if (searchKey == null) {
				NbType = nbiosResource__.getString("NB_UNDEFINED");
			} else {
				NbType = nbiosResource__.getString(searchKey);
			}

			int tableEntry = -1;
			// packetType is a signed byte, so values of 0x80 and above are negative and, like any
			// unlisted value, select slot 6.
			switch (packetType) {
			//find corresponding packet structure to the packet type present in
			// the packet.
			case 1:
			case 2:
			case 3:
			case 4:
			case 5:
				tableEntry = 0;
				break;
			case 6:
				//session data packets are either acknowledgements or data /
				//establish requests, told apart by the high bit of the first byte
				bit7 = (byte) (bit0 & 0x80);
				// With the high bit set, a socket above 48 gives an establish acknowledgement on
				// the session start table, otherwise a data acknowledgement.
				if (bit7 != 0) {
					if (socket > 48) {
						NbType = NbType
								+ nbiosResource__
										.getString("NB_ESTABLISH_ACK");
						tableEntry = 2;
					} else {
						NbType = NbType + nbiosResource__.getString("NB_DATA_ACK");
						tableEntry = 1;
					}
				} else {
					// Reads the two bytes two places past the type byte; both 0xff marks an
					// establish request. For IPX type 4 these are offsets 4 and 5, which the full
					// session data table labels as the destination id. With 4 or fewer bytes left,
					// tableEntry stays -1.
					if (totalbytes > 4) {
						inputStream_.skip(2);
						int flag1 = inputStream_.read();
						int flag2 = inputStream_.read();
						boolean flag = (flag1 == 0xff && flag2 == 0xff);
						if (flag) {
							NbType = NbType
									+ nbiosResource__
											.getString("NB_ESTABLISH_REQUEST");
							tableEntry = 2;
						} else {
							NbType = NbType + nbiosResource__.getString("NB_DATA");
							tableEntry = 1;
						}
					}
				}
				break;
			case 7:
			case 8:
				tableEntry = 1;
				break;
			case 9:
				tableEntry = 3;
				break;
			case 10:
				tableEntry = 4;
				break;
			case 11:
			case 12:
				tableEntry = 5;
				break;
			default:
				tableEntry = 6;
				break;
			}

			// Rewinds to the mark so the table parses from offset 0, including the bytes peeked
			// above.
			inputStream_.reset();
			// Stays {0} unless a table runs; then it takes the array the table was given, so
			// updatePrevious sees whatever length the table left there.
			int usedLengthOut[] = new int[1];
			usedLengthOut[0] = len;
			pout_.decoded_length = 0;
			if (tableEntry == -1) {
				// Only a type-6 packet with the high bit clear and 4 or fewer remaining bytes
				// reaches here, and it is shown as sliced.
				if (decodemode_ == 4) {
					NbType = NbType 
							+ " (" + packetType + ")";
					headerBuf.append(NbType);
					loop_var += NbType.length();
				}
				outputPSliced(pout_, 0, payload_length - 1, loop_var);
				pout_.decoded_length = 0;
			} else {
				if (decodemode_ == 4) {
					if (tableEntry == 6) {
						//unknown packet type
						NbType = nbiosResource__
								.getString("NB_PACKET_TYPE_EQUAL")
								+ packetType + " (" + NbType + ")";
					}
					headerBuf.append(NbType);
					loop_var += NbType.length();
				} else {
					// Every mode except 4 writes a detail line and maps the packet-type byte at
					// offset pktUptoMeet-1 to the text just written.
					Utility.appendTab(headerBuf, 8);
					headerBuf.append(nbiosResource__
							.getString("NB_PACKET_TYPE_COLON"));
					NbType = packetType + " (" + NbType + ")";
					headerBuf.append(NbType);
					pout_.setMap(pktUptoMeet - 1, pktUptoMeet - 1, loop_var,
							loop_var + headerBuf.length() - 1);
					loop_var += headerBuf.length();
				}
				nbrt = (NbiosTablesIfc) classNameRefs_[tableEntry]
						.getReference();
				int[] usedLengthIn = { len };
				// loop_var goes in a fresh one-element array, so any advance the table makes is
				// not read back; the IPX packet type is passed as the last argument.
				consumed = nbrt.decode(inputStream_, usedLengthIn, pout_,
						new int[] { loop_var }, commonResource__,
						layerInfo, decodemode_, nbiosResource__,
						ipx_pkt_type);
				usedLengthOut = usedLengthIn;
			}
			if (decodemode_ == 3) {
				if (usedLengthOut[0] != 0) {
					pout_.updatePrevious(usedLengthOut[0] - 1);
				} else {
					pout_.updatePrevious(0);
				}
			}
			assembler_.insertOutputBuffer(pout_);

		}
		return consumed;
	}

	/**
	 * Mode 4 sets only the summary label, other modes set acronym and description; the inherited
	 * setNewProtocolLine then writes the line.
	 */
	private StringBuffer outputHeader() {
		if (decodemode_ == 4) {
			prot_summary_ = nbiosResource__.getString("NB_NBIOS_COLON");
		} else {
			prot_acronym_ = nbiosResource__.getString("NB_NBIOS_COLON");
			prot_desc_ = nbiosResource__.getString("NB_NOVELL_NETBIOS");
		}
		StringBuffer headerBuf = new StringBuffer();
		super.setNewProtocolLine(headerBuf);
		return headerBuf;
	}

	//This function display the line protocol sliced
	private void outputPSliced(OutputBuffer pout_, int start, int end,
			int display_access) {
		// Writes to the last buffer in decoded_buffer, which decodePacket always fills with the
		// header first; outside mode 4 the map covers that buffer's whole text, starting at
		// display_access.
		int ssize;
		ssize = pout_.decoded_buffer.size();
		StringBuffer ptemp1 = (StringBuffer) pout_.decoded_buffer
				.elementAt(ssize - 1);
		if (decodemode_ == 4) {
			ptemp1.append(commonResource__.getString("LINK_SHORT_SUMM"));
		} else {
			Utility.appendTab(ptemp1, 8);
			ptemp1.append(commonResource__.getString("LINK_PSLICED"));
			pout_.setMap(start, end, display_access, display_access
					+ ptemp1.length() - 1);
		}
	}

	public void setLocale(Locale arg0) throws MissingResourceException {

		// Reloads only on a locale change; since the bundle is static, the new locale applies to
		// every instance, and a missing bundle throws MissingResourceException.
		if (arg0.equals(present_locale_) != true) {
			super.setCommonLocale(arg0);
			nbiosResource__ = ResourceBundle.getBundle("nbiosRFile", arg0);

		}

	}

}
