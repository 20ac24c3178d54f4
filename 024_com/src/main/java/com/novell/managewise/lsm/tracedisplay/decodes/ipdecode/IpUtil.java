/*
 * Static helpers for the IP decode. Lazily built lookup tables pair numeric header and option
 * values with resource-bundle keys. getOptRef and getOptRefSumm pick a detail or summary option
 * decoder from an option code. fillLayerInfo and noOfBytes share padding and address entries
 * through the layer-information vector. The output methods append text lines to an OutputBuffer
 * while advancing a character offset held by the caller. Each fill method must run before its map
 * field is read, since the fields stay null until then.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.ipdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.Mappings;
import com.novell.managewise.lsm.tracedisplay.driver.LayerInformation;
import com.novell.managewise.lsm.tracedisplay.driver.LayerInformationTypes;
import com.novell.managewise.lsm.tracedisplay.utilities.Utility;
import com.novell.managewise.lsm.tracedisplay.utilities.classNameRef;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

public class IpUtil implements IpDefines {
	/**
	 * Detail option decoders, created on the first getOptRef call: slot 0 is route, 1 stream id, 2
	 * security and 3 timestamp.
	 */
	private static classNameRef[] optTable__ = null;
	/**
	 * Summary counterparts of optTable__, in the same slot order, created on the first
	 * getOptRefSumm call.
	 */
	private static classNameRef[] optTableSumm__ = null;
	/**
	 * Shared lookup tables, null until the matching fill method runs. Each table pairs its keys
	 * with its values by position.
	 */
	public static Mappings protMap__ = null;
	public static Mappings optMap__ = null;
	public static Mappings secMap__ = null;
	public static Mappings copyMap__ = null;
	public static Mappings tsFlgMap__ = null;

	/**
	 * Builds the copy-flag table once; later calls return without change.
	 */
	public static void fillCopyMap() {
		if (copyMap__ == null) {
			
			long keye[] = { 0, 1 };
			String values[] = { "IP_COPY0", "IP_COPY1" };
			copyMap__ = new Mappings(keye, values);
		}
	}
	
	/**
	 * Inserts or updates the padding, source and destination entries in layerInfo, so repeated
	 * calls on the same vector keep one entry of each type. Padding is recorded only when positive
	 * and addresses only when non-null, and no entry is ever removed.
	 */
	public static void fillLayerInfo(IpPktValues pkt,Vector layerInfo){
		
		if(pkt.pad > 0) {
			int ind = Utility.searchLayerInfo(layerInfo,LayerInformationTypes.PADDING);
			if(ind != -1) {
				LayerInformation lInfo = (LayerInformation) layerInfo.elementAt(ind);
				// The stored padding must already be an Integer or this cast fails; it is replaced
				// only when it differs.
				if (((Integer) lInfo.content).intValue() != pkt.pad) {
					lInfo.content = new Integer(pkt.pad);
				}
			} else {
				LayerInformation lInfo = new LayerInformation();
				lInfo.content = new Integer(pkt.pad);
				lInfo.type = LayerInformationTypes.PADDING;
				layerInfo.addElement(lInfo);
			}
		}
		
		if(pkt.src_addr != null) {
			int ind = Utility.searchLayerInfo(layerInfo,LayerInformationTypes.IP_SOURCE_ADD);
			if(ind != -1) {
				( (LayerInformation) layerInfo.elementAt(ind)).content = pkt.src_addr;
			} else { 		
				LayerInformation lInfo = new LayerInformation();
				lInfo.content = pkt.src_addr;
				lInfo.type = LayerInformationTypes.IP_SOURCE_ADD;
				layerInfo.addElement(lInfo);
			}
		}
		
		if(pkt.dest_addr != null) {
			int ind = Utility.searchLayerInfo(layerInfo,LayerInformationTypes.IP_DEST_ADD);
			if(ind != -1) {
				( (LayerInformation) layerInfo.elementAt(ind)).content = pkt.dest_addr;
			} else {			
				LayerInformation lInfo = new LayerInformation();
				lInfo.content = pkt.dest_addr;
				lInfo.type = LayerInformationTypes.IP_DEST_ADD;
				layerInfo.addElement(lInfo);
			}
		}
		
	}

	/**
	 * Option-name table, filled once and also filled on demand by getOptRef.
	 */
	public static void fillOptMap() {
		if (optMap__ == null) {
			
			long keye[] = { 0, 1, 2, 3, 7, 8, 9, 68 };
			String values[] = { "IPOPT_EOL_STR", "IPOPT_NOP_STR",
					"IPOPT_SECURITY_STR", "IPOPT_LSRR_STR", "IPOPT_RR_STR",
					"IPOPT_SATID_STR", "IPOPT_SSRR_STR", "IPOPT_TS_STR",
					"IPOPT_UNKNOWN_STR"

			};
			optMap__ = new Mappings(keye, values);
		}
	}

	/**
	 * Protocol-number table, filled once; outputProtocol fills it before use.
	 */
	public static void fillProtMap() {
		if (protMap__ == null) {
			long keye[] = { 1, 2, 3, 6, 12, 17, 83, 89, 8 };
			String values[] = { "IPPROTO_ICMP_STR", "IPPROTO_IGMP_STR",
					"IPPROTO_GGP_STR", "IPPROTO_TCP_STR", "IPPROTO_PUP_STR",
					"IPPROTO_UDP_STR", "IPPROTO_VINES_STR","IPPROTO_OSPFIGP_STR"
					,"IPROTO_EGP_STR" };
			protMap__ = new Mappings(keye, values);
		}
	}

	public static void fillSecMap() {
		if (secMap__ == null) {
			long keye[] = { 0, 61749, 30874, 48205, 24102, 44819, 55176, 27589 };
			String values[] = { "IP_SECUR_UNCLASS_STR", "IP_SECUR_CONFID_STR",
					"IP_SECUR_EFTO_STR", "IP_SECUR_MMMM_STR",
					"IP_SECUR_PROG_STR", "IP_SECUR_RESTR_STR",
					"IP_SECUR_SECRET_STR", "IP_SECUR_TOPSECRET_STR" };
			secMap__ = new Mappings(keye, values);
		}
	}

	public static void fillTSFlgMap() {
		if (tsFlgMap__ == null) {
			long keye[] = { 0, 1, 3 };
			String values[] = { "IP_TS_ONLY", "IP_TS_TSANDADDR",
					"IP_TS_PRESPEC" };
			tsFlgMap__ = new Mappings(keye, values);
		}
	}

	/** access to classes with implementations of decode presentation methods */
	public static IpDecIfc getOptRef(byte code, boolean[] eol,
			StringBuffer opcode) throws Exception {
		// Chooses the detail decoder for an option code, sets eol[0] to whether the code ends the
		// option list, and appends the option's resource key to opcode. It returns null for
		// end-of-list, no-op and unlisted codes, so callers must check for null. eol needs at
		// least one element.
		IpDecIfc dRef = null;

		// The decoder classes are only named here and are resolved through getReference when a
		// code first needs one.
		if (optTable__ == null) {
			optTable__ = new classNameRef[4];
			optTable__[0] = new classNameRef(
					"com.novell.managewise.lsm.tracedisplay.decodes.ipdecode.IpOptRouteFull");
			optTable__[1] = new classNameRef(
					"com.novell.managewise.lsm.tracedisplay.decodes.ipdecode.IpOptSIdFull");
			optTable__[2] = new classNameRef(
					"com.novell.managewise.lsm.tracedisplay.decodes.ipdecode.IpOptSecFull");
			optTable__[3] = new classNameRef(
					"com.novell.managewise.lsm.tracedisplay.decodes.ipdecode.IpOptTStampFull");
		}
		int refIndex = -1;

		/** disable bit 7 to avoid dublicate */
		code = (byte) (code & 0x7F);

		// After masking, bytes 0x83 and 0x03 both reach case 3 and the route decoder, which loose,
		// record and strict routes share. 0x44 stays 68 and selects the timestamp decoder.
		switch (code) {
		case 0: // end of option list
			/** do not calculate any routes here */
			eol[0] = true;
			break;
		case 1: // no operation
			eol[0] = false;
			break;
		case 3: // loose source route
		case 7: // record route
		case 9: // strict source route
			refIndex = 0;
			eol[0] = false;
			break;
		case 8: // stream id
			refIndex = 1;
			eol[0] = false;
			break;
		case 68: // timestamp
			refIndex = 3;
			eol[0] = false;
			break;
		case 2: // security
			refIndex = 2;
			eol[0] = false;
			break;
		default:
			refIndex = -1;
			eol[0] = false;
			break;
		}
		// Filling the map here lets the lookup work even if no caller filled it first; it runs for
		// every code, including codes without a decoder.
		IpUtil.fillOptMap();
		String optStr = IpUtil.optMap__.getKeyString(code);
		opcode.append(optStr);
		if (refIndex == -1)
			return (null);

		dRef = (IpDecIfc) optTable__[refIndex].getReference();
		return (dRef);

	}

	/**
	 * Uses the same selection and eol rule as getOptRef but draws from the summary table, and
	 * appends no option name.
	 */
	public static IpDecIfc getOptRefSumm(byte code, boolean[] eol)
			throws Exception {
		IpDecIfc dRef = null;
		if (optTableSumm__ == null) {
			optTableSumm__ = new classNameRef[4];
			optTableSumm__[0] = new classNameRef(
					"com.novell.managewise.lsm.tracedisplay.decodes.ipdecode.IpOptRouteSumm");
			optTableSumm__[1] = new classNameRef(
					"com.novell.managewise.lsm.tracedisplay.decodes.ipdecode.IpOptSIdSumm");
			optTableSumm__[2] = new classNameRef(
					"com.novell.managewise.lsm.tracedisplay.decodes.ipdecode.IpOptSecSumm");
			optTableSumm__[3] = new classNameRef(
					"com.novell.managewise.lsm.tracedisplay.decodes.ipdecode.IpOptTStampSumm");
		}
		int refIndex = -1;

		/** disable bit 7 to avoid dublicate */
		code = (byte) (code & 0x7F);

		switch (code) {
		case 0: // end of option list
			/** do not calculate any routes here */
			eol[0] = true;
			break;
		case 1: // no operation
			eol[0] = false;
			break;
		case 3: // loose source route
		case 7: // record route
		case 9: // strict source route
			refIndex = 0;
			eol[0] = false;
			break;
		case 8: // stream id
			refIndex = 1;
			eol[0] = false;
			break;
		case 68: // timestamp
			refIndex = 3;
			eol[0] = false;
			break;
		case 2: // security
			refIndex = 2;
			eol[0] = false;
			break;
		default:
			refIndex = -1;
			eol[0] = false;
			break;
		}

		if (refIndex == -1)
			return (null);

		dRef = (IpDecIfc) optTableSumm__[refIndex].getReference();
		return (dRef);

	}

	/**
	 * Counts the bytes left in the stream minus the recorded padding, so trailing pad is not
	 * decoded. For example, 40 available with pad 6 gives 34; with no padding entry the full count
	 * is returned.
	 */
	public static int noOfBytes(ByteArrayInputStream bais, Vector layerInfo) {
		int pad = 0;
		int index = Utility.searchLayerInfo(layerInfo,LayerInformationTypes.PADDING);
		if(index != -1) {
			pad = ( (Integer) ( ( (LayerInformation) layerInfo.elementAt(index)).
							   content)).intValue();
		}	  
		return (bais.available() - pad);
	}
	

	/**
	 * Adds one line made of a tab, the station label, the source address with an arrow, and the
	 * destination address. index[0] is a running character position shared across output calls;
	 * each segment's span is registered with setMap before index[0] moves past it.
	 */
	public static void outputAddress(IpPktValues pkt, OutputBuffer buffer,
			int[] index, ResourceBundle rb) {
		StringBuffer valStr = new StringBuffer();
		buffer.decoded_buffer.addElement(valStr);
		Utility.appendTab(valStr,8);
		int tmpInd = valStr.length();
		String tmps =  rb.getString("IP_STATION");
		valStr.append(tmps);
		tmpInd += tmps.length();
		
		// The first span covers the tab and label together, because tmpInd began at the tab's
		// length. With index[0] at 100 and 17 characters it maps 100..116, and index[0] becomes
		// 117.
		buffer.setMap(12,19,
			      index[0],index[0] + tmpInd - 1);
		index[0] += tmpInd;
		
		String addr = Utility.getIPAddress(pkt.src_addr);
		
		tmps = new StringBuffer(String.valueOf(addr)).append(rb.getString("IP_ARROW")).toString();
		valStr.append(tmps);
		tmpInd = tmps.length();
		
		// The source span includes the arrow text that follows the address.
		buffer.setMap(12,15,
			      index[0],index[0] + tmpInd - 1);
		index[0] += tmpInd;
		
		addr = Utility.getIPAddress(pkt.dest_addr);
		
		valStr.append(addr);
		tmpInd = addr.length();
		
		// The destination span is the address alone and ends the line.
		buffer.setMap(16,19,
			      index[0],index[0] + tmpInd - 1);
		index[0] += tmpInd;
		
	}
	
	/**
	 * Adds a tabbed line with the sliced-packet message, registers the whole line, tab included,
	 * under the caller's type pair, and advances index[0] by its length.
	 */
	public static void outputPSlicedFull(OutputBuffer buffer,
			int[] index,int bfType, int fType, ResourceBundle rb) {
		StringBuffer valStr = new StringBuffer();
		buffer.decoded_buffer.addElement(valStr);
		Utility.appendTab(valStr,8);
		valStr.append(rb.getString("LINK_PSLICED"));
		int tmpInd = valStr.length();
		buffer.setMap(bfType, fType, index[0],
					  index[0] + tmpInd - 1);
		index[0] +=  tmpInd;

	}
	
	/**
	 * Adds the short sliced notice to the summary. It is appended with the comma variant to the
	 * last existing line, or added as a new line when the buffer is empty.
	 */
	public static void outputPSlicedSumm(OutputBuffer buffer, ResourceBundle rb) {
		int len = buffer.decoded_buffer.size();
		
		if(len > 0) {
			StringBuffer sb = (StringBuffer)buffer.decoded_buffer.elementAt(len - 1);
			sb.append(rb.getString("LINK_SHORT_SUMM_WITH_COMMA"));
			
		}else {
		
			StringBuffer valStr = new StringBuffer();
			buffer.decoded_buffer.addElement(valStr);
			valStr.append(rb.getString("LINK_SHORT_SUMM"));
		
		}
	}
	
	/**
	 * Adds a protocol line using the localized name when the table has the number, or else the
	 * number itself; for example, an unlisted 50 shows as "50".
	 */
	public static void outputProtocol(IpPktValues pkt, OutputBuffer buffer,
			int[] index, ResourceBundle rb) {
		StringBuffer valStr = new StringBuffer();
		buffer.decoded_buffer.addElement(valStr);
		String tmps;
		Utility.appendTab(valStr,8);
		valStr.append(rb.getString("IP_PROTOCOL"));
		
		IpUtil.fillProtMap();
		String protoStr = IpUtil.protMap__.getKeyString(pkt.protocol);
		if (protoStr != null)
			tmps = rb.getString(protoStr);
		else
			tmps = String.valueOf(pkt.protocol);
		valStr.append(tmps);
		// The registered span is the whole line, starting from the tab.
		int tmpInd = valStr.length();
		buffer.setMap(9, 9, index[0],
					  index[0] + tmpInd - 1);
		index[0] += tmpInd;

	}
}
