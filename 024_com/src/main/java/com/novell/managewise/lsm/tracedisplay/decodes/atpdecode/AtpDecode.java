/*
 * Decodes the ATP header of a captured packet into display text and chooses which decoder handles
 * the data above it. The constructor builds field tables for DecodeEngine. The first instance also
 * loads, from a serialized resource, a socket-to-decoder list and a list of look-ahead decoder
 * classes. decodePacket reads the first byte as a two-bit packet type and six flag bits, then runs
 * the tables that match the mode and type. It adds the type to packetInfo, and the type and
 * transaction id to layerInfo. getNextLayer reads these back: it tries a fixed socket match first,
 * then asks each look-ahead class to test the data, narrowing the result per endpoint through a
 * shared, bounded map.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.atpdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.Assembler;
import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.basedecode.Decode;
import com.novell.managewise.lsm.tracedisplay.decodes.basedecode.IsCorrectProtocolIfc;
import com.novell.managewise.lsm.tracedisplay.decodes.basedecode.NextLayerIfc;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.BitMapFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DataToStringFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineDefines;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.HexFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.Mappings;
import com.novell.managewise.lsm.tracedisplay.driver.LayerInformation;
import com.novell.managewise.lsm.tracedisplay.driver.LayerInformationTypes;
import com.novell.managewise.lsm.tracedisplay.utilities.MyQueue;
import com.novell.managewise.lsm.tracedisplay.utilities.Utility;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.util.Hashtable;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.Vector;

public class AtpDecode extends Decode implements AtpDecodeDefines,
                                                 NextLayerIfc,
                                                 DecodeEngineDefines
{

	/**
	 * Field tables handed to DecodeEngine.processHeader: the Summ tables serve summary mode (4)
	 * and the Full tables comprehensive mode (3); tReqFull_ and tRespFull_ run only after the flag
	 * lines are written.
	 */
	private DecodeEngineInfo[] tRespSumm_ ;
	private DecodeEngineInfo[] othersSumm_ ;
	private DecodeEngineInfo[] tRelFull_ ;
	private DecodeEngineInfo[] tRespFull_ ;
	private DecodeEngineInfo[] tReqFull_ ;
	private DecodeEngineInfo[] othersFull_ ;

	/**
	 * Shared by every instance and set only by setLocale; decodePacket calls getString on it, so
	 * setLocale must run first or a NullPointerException follows.
	 */
	private static ResourceBundle atpResource__ ;
	// mapping for function type field
	private static Mappings functionTypes__ ;

	/**
	 * Maps an AtpPacketKey to a Byte bit mask of the look-ahead decoders still matching that
	 * endpoint; getNextLayer ANDs each new result into it, and the console id in the key keeps
	 * consoles apart.
	 */
	private static Hashtable protocolSocketMap__ ;
	/**
	 * Holds keys in arrival order; a key pushed out by enqueue is also removed from
	 * protocolSocketMap__.
	 */
	private static MyQueue packetsQueue__ ;
	/**
	 * Both arrays come from one serialized resource, read in this order by the first constructor
	 * that finds them null.
	 */
	private static SocketProtocolPair[] socketProtocolsArr__ ;
	private static String[] lookAheadProtocolsArr__ ;

	static 
	{
		// Function codes 1, 2 and 3 (ATP_TREQ, ATP_TRESP, ATP_TREL) are paired by position with
		// the resource ids of their display names.
		long mappingsArr[] = { 1, 2, 3 };
		String stResIds[] = { "ATP_TREQ_STRING",
					"ATP_TRESP_STRING",
					"ATP_TREL_STRING"
					};
		functionTypes__ = new Mappings(mappingsArr, stResIds);

		// Initial capacity is twice NUM_OF_PACKETS (60), the size the queue is built with.
		protocolSocketMap__ = new Hashtable(2 * NUM_OF_PACKETS);
		packetsQueue__ = new MyQueue(NUM_OF_PACKETS);
	}

	/**
	 * Each table is filled with exactly as many entries as its size constant, so adding a row
	 * needs the matching constant in AtpDecodeDefines raised, or count++ runs past the array.
	 * Throws if the protocols resource cannot be read or holds other types, since the casts after
	 * readObject then fail.
	 */
	public AtpDecode() throws Exception
	{
		int i;

		DataToStringFormat stringFormat = new DataToStringFormat();
		DecFormat decFormat = new DecFormat();
		HexFormat hexFormat = new HexFormat();

		// The tables are instance fields, so these checks find null on each new instance and every
		// instance builds its own copy.
		if(tRespSumm_ == null)
		{
			tRespSumm_ = new DecodeEngineInfo[TRESP_SUMM_TABLE_SIZE];

			for(i = 0; i < TRESP_SUMM_TABLE_SIZE; i++)
				tRespSumm_[i] = new DecodeEngineInfo();

			int count = 0;
                	tRespSumm_[count++].addElement(null, -2, null, null, false, 0, false, 0, 2);
	                tRespSumm_[count++].addElement(null, 2, new DataToStringFormat("AP_SUMMFUNC", true), functionTypes__, false, 0, false, 0, 0);
			tRespSumm_[count++].addElement(null, 6, null, null, false, 0, false, 0, 0);
                	tRespSumm_[count++].addElement("AP_SUMMSEQNUMBER", 1, decFormat, null, false, 0, false, 0, 0);
			tRespSumm_[count++].addElement(null, 2, null, null, false, 0, false, 0, 0);
		}


		if(othersSumm_ == null)
		{
			othersSumm_ = new DecodeEngineInfo[OTHERS_SUMM_TABLE_SIZE];

			for(i = 0; i < OTHERS_SUMM_TABLE_SIZE; i++)
				othersSumm_[i] = new DecodeEngineInfo();

			int count = 0;
                	othersSumm_[count++].addElement(null, -2, null, null, false, 0, false, 0, 2);
	                othersSumm_[count++].addElement(null, 2, new DataToStringFormat("AP_SUMMFUNC", true), functionTypes__, false, 0, false, 0, 0);
			othersSumm_[count++].addElement(null, 6, null, null, false, 0, false, 0, 0);
			othersSumm_[count++].addElement(null, 1, null, null, false, 0, false, 0, 0);
			othersSumm_[count++].addElement("AP_SUMMID", 2, decFormat, null, false, 0, false, 0, 0);
		}

		if(tRelFull_ == null)
		{
			tRelFull_ = new DecodeEngineInfo[TREL_FULL_TABLE_SIZE];

			for(i = 0; i < TREL_FULL_TABLE_SIZE; i++)
				tRelFull_[i] = new DecodeEngineInfo();

			int count = 0;
                	tRelFull_[count++].addElement(null, -2, null, null, false, 0, false, 0, 2);
	                tRelFull_[count++].addElement("AP_FUNC", 2, hexFormat, functionTypes__, false, 0, false, 0, 0);
			tRelFull_[count++].addElement(null, 6, null, null, false, 0, false, 0, 0);
			tRelFull_[count++].addElement(null, 1, null, null, false, 0, true, 0, 0);
                	tRelFull_[count++].addElement("AP_TRANSID", 2, decFormat, null, false, 0, false, 0, 0);
		}

		if(othersFull_ == null)
		{
			othersFull_ = new DecodeEngineInfo[OTHERS_FULL_TABLE_SIZE];

			for(i = 0; i < OTHERS_FULL_TABLE_SIZE; i++)
				othersFull_[i] = new DecodeEngineInfo();

			int count = 0;
                	othersFull_[count++].addElement(null, -2, null, null, false, 0, false, 0, 2);
	                othersFull_[count++].addElement("AP_FUNC", 2, hexFormat, functionTypes__, false, 0, false,0, 0);
			othersFull_[count++].addElement(null, 6, null, null, false, 0, false, 0, 0);
		}

		if(tReqFull_ == null)
		{
			tReqFull_ = new DecodeEngineInfo[TREQ_FULL_TABLE_SIZE];

			for(i = 0; i < TREQ_FULL_TABLE_SIZE; i++)
				tReqFull_[i] = new DecodeEngineInfo();

			int count = 0;
			// tReqFull_ and tRespFull_ continue where othersFull_ stopped, because decodePacket
			// does not rewind dataStream between the two processHeader calls.
			tReqFull_[count++].addElement("AP_BIT_MAP", 1, new BitMapFormat(), null, false, 0, true, 0, 0);
			tReqFull_[count++].addElement("AP_TRANSID", 2, decFormat, null, false, 0, false, 0, 0);
		}

		if(tRespFull_ == null)
		{
			tRespFull_ = new DecodeEngineInfo[TRESP_FULL_TABLE_SIZE];

			for(i = 0; i < TRESP_FULL_TABLE_SIZE; i++)
				tRespFull_[i] = new DecodeEngineInfo();

			int count = 0;
                	tRespFull_[count++].addElement("AP_SEQNUMBER", 1, decFormat, null, false, 0, true, 0, 0);
			tRespFull_[count++].addElement("AP_TRANSID", 2, decFormat, null, false, 0, false, 0, 0);
		}

		if(socketProtocolsArr__ == null)
		{
			// Resolved relative to this class's package as PROTOCOLS_FILE plus ".ser"; the file
			// must hold a SocketProtocolPair[] followed by a String[] of class names.
			InputStream in = getClass().getResourceAsStream(PROTOCOLS_FILE + ".ser");
			ObjectInputStream ois = new ObjectInputStream(in);
			socketProtocolsArr__ = (SocketProtocolPair[])ois.readObject();
			lookAheadProtocolsArr__ = (String[])ois.readObject();
			ois.close();
		}
	}

	/**
	 * Builds the key that identifies one endpoint for getNextLayer. A TReq uses its source node,
	 * net and socket and a TResp its destination ones, so a request from an endpoint and a
	 * response sent to that endpoint give equal keys. Returns null when any of the three entries
	 * is missing. TRel and other types get zeros for all three, so they share one key per console.
	 */
	private AtpPacketKey createHashKey(int type, int consoleId, Vector layerInfo)
	{
		int sourceNode = 0;
		int sourceNet = 0;
		int sourceSocket = 0;

		int index = 0;

		switch(type)
		{
		case ATP_TREQ:
			// initiator node
			if((index = Utility.searchLayerInfo(layerInfo, LayerInformationTypes.ATK_SOURCE_NODE)) != -1)
			  sourceNode = ((Integer)(((LayerInformation)(layerInfo.
				elementAt(index))).content)).intValue();
			else
			  return null;

			// initiator network
			if((index = Utility.searchLayerInfo(layerInfo, LayerInformationTypes.ATK_SOURCE_NET)) != -1)
			  sourceNet = ((Integer)(((LayerInformation)(layerInfo.
				elementAt(index))).content)).intValue();
			else
			  return null;

			// initiator socket
			if((index = Utility.searchLayerInfo(layerInfo, LayerInformationTypes.ATK_SOURCE_SOCKET)) != -1)
			  sourceSocket = ((Integer)(((LayerInformation)(layerInfo.
				elementAt(index))).content)).intValue();
			else
			  return null;
			break;

		case ATP_TRESP:
			// responder node
			if((index = Utility.searchLayerInfo(layerInfo, LayerInformationTypes.ATK_DEST_NODE)) != -1)
			  sourceNode = ((Integer)(((LayerInformation)(layerInfo.
				elementAt(index))).content)).intValue();
			else
			  return null;

			// responder network
			if((index = Utility.searchLayerInfo(layerInfo, LayerInformationTypes.ATK_DEST_NET)) != -1)
			  sourceNet = ((Integer)(((LayerInformation)(layerInfo.
				elementAt(index))).content)).intValue();
			else
			  return null;

			// responder socket
			if((index = Utility.searchLayerInfo(layerInfo, LayerInformationTypes.ATK_DEST_SOCKET)) != -1)
			  sourceSocket = ((Integer)(((LayerInformation)(layerInfo.
				elementAt(index))).content)).intValue();
			else
			  return null;
			break;

		case ATP_TREL:
		default:
		}

		return (new AtpPacketKey(consoleId, sourceNode, sourceNet, 
					 sourceSocket));
	}

	/**
	 * Decodes one ATP header into an OutputBuffer for the assembler and records the packet type
	 * for getNextLayer. Returns 0 when there are no ATP bytes, when othersFull_ yields 0, or when
	 * the PHASE entry is missing. Otherwise it returns the engine's last result, with 1 reported
	 * as 3.
	 */
	public int decodePacket(int consoleId, ByteArrayInputStream dataStream,
				Assembler assembler, 
				int decodemode, Vector packetInfo,
				Vector layerInfo, StringBuffer packetSummary)
        		throws Exception 
	{
		int ddpLen = 0;
		int i;
		int packetLen = 0;
		int tempLen;
		int type = 0;
		int flags = 0;
		int[] position = new int[1];
		int[] offset = new int[1];
		int tabLevel = 1;
		int transId = 0;

		byte[] temp;

		DecodeEngineInfo[] dhpHdrFields = null;
		DecodeEngine decodeEngine;

		// layer info type 1 carries the DDP length
		for(i = 0; i < layerInfo.size(); i++)
			if(((LayerInformation)layerInfo.elementAt(i)).type == LayerInformationTypes.PADDING)
				ddpLen = ((Integer)((LayerInformation)layerInfo.elementAt(i)).content).intValue();

		// With several PADDING entries the last one wins. ddpLen bytes are left out of the ATP
		// length, so exactly ddpLen bytes remaining means nothing to decode and 0 is returned.
		tempLen = dataStream.available();

		if(tempLen-ddpLen == 0)
			return 0;

		// These inherited fields are set before setNewProtocolLine is called on the first line of
		// text.
		decodemode_ = decodemode;

		prot_acronym_ = atpResource__.getString("AP_ATP");
		prot_desc_ = atpResource__.getString("AP_ATPDESC");
		prot_summary_ = atpResource__.getString("AP_SUMMATP");

		OutputBuffer outputBuffer = new OutputBuffer();

		// sb becomes the first line of the decoded text, and its length then seeds the running
		// character offset.
		StringBuffer sb = new StringBuffer();
		outputBuffer.decoded_buffer.addElement(sb);
		setNewProtocolLine(sb);

		// comprehensive mode
		if(decodemode_ == 3)
			outputBuffer.setMap(0, -1, 0, sb.length() - 1);

		outputBuffer.decoded_length = 0;
		// offset[0] is the running character position in the decoded text; each setMap below uses
		// it as a line's start and advances it past that line in the same call.
		offset[0] = sb.length();
		int dhpRetValue = 0;
		decodeEngine = new DecodeEngine();
		tempLen = dataStream.available();
		// Example: 20 bytes available and ddpLen 4 give packetLen 16.
		packetLen = tempLen - ddpLen;

		// decoded_length was just zeroed, so this only asks for at least one byte.
		if(packetLen - outputBuffer.decoded_length >= 1)
		{
			// The peek reads the type, flags and transaction id without consuming them; reset
			// returns to the type byte so the tables decode the header from its start.
			dataStream.mark(0);
			type = dataStream.read();

			// The top two bits are the type and the low six the flags: first byte 0x62 gives type
			// 1 (ATP_TREQ) and flags 0x22, with XO set and timer value 2.
			flags = type & 0x3F;
			type = type >>> 6;

			// Shorter packets leave transId at 0, and that 0 is still passed on in layerInfo.
			if(packetLen - outputBuffer.decoded_length >= 4)
			{
				// skipping bitmap / sequence number byte
				dataStream.skip(1);
				temp = new byte[2];
				dataStream.read(temp, 0, 2);
				transId = (int)(Utility.toLong(temp));
			}
			dataStream.reset();
		}

		// getNextLayer reads the type back as element 0 of packetInfo.
		packetInfo.addElement(new Integer(type));

		switch(decodemode_)
		{
		case 3: // comprehensive mode
			switch(type)
			{
			// A TRel gets only its own table; no flag, timer or per-type lines are added for it.
			case ATP_TREL:
				dhpHdrFields = tRelFull_;

				dhpRetValue = decodeEngine.processHeader(dhpHdrFields, dataStream, 
									 position, outputBuffer,
									 offset, atpResource__, 
									 Decode.commonResource__, 
									 layerInfo, decodemode_, 
									 tabLevel);
				break;

			default:
				// TReq, TResp and any other type first run the shared leading table.
				dhpHdrFields = othersFull_;

				dhpRetValue = decodeEngine.processHeader(dhpHdrFields, dataStream, position,
							outputBuffer, offset, 
							atpResource__, Decode.commonResource__, layerInfo, decodemode_, 
							tabLevel);

				// A 0 from the engine ends the decode here with what is already mapped, skipping
				// the flag, timer and per-type lines and the layerInfo entries below.
				if(dhpRetValue == 0)
				{
					updateHeaderMapping(dhpRetValue, outputBuffer, position, packetLen);
					assembler.insertOutputBuffer(outputBuffer);
					return 0;
				}

				StringBuffer outputStr = new StringBuffer();

				outputBuffer.decoded_buffer.addElement(outputStr);

				for(i = 0; i < tabLevel; i++)
					Utility.appendTab(outputStr, 8);

				outputStr.append(atpResource__.getString("AP_FLAG"));

				outputStr.append(Utility.getHexInteger(flags));

				// The bracketed text appears only when XO, EOM or STS is set. Flags 0x30 give
				// exactly-once plus end-of-message, 0x10 gives at-least-once plus end-of-message,
				// and 0x00 gives no brackets.
				if((flags & FUNCTION_BITS) != 0)
				{
					outputStr.append("(");

					if((flags & ATP_XO_BIT) != 0)
                      				outputStr.append(atpResource__.getString("AP_EXACTLY_ONCE"));
					else
                      				outputStr.append(atpResource__.getString("AP_AT_LEAST_ONCE"));

					if((flags & ATP_EOM_BIT) != 0)
                      				outputStr.append(atpResource__.getString("AP_ENDOFMSG"));

					if((flags & (ATP_STS_BIT)) != 0)
                      				outputStr.append(atpResource__.getString("AP_SEND_TRANS_STAT"));

					outputStr.append(")");
				}
	
				// Ties the flag line to the single byte just before position[0].
				outputBuffer.setMap(position[0] - 1, position[0] - 1, offset[0],
							(offset[0] += outputStr.length()) - 1);

				// The timer line is drawn only for a TReq with XO set, and only when a PHASE entry
				// exists whose value is 2.
				if((type == ATP_TREQ) && ((flags & ATP_XO_BIT) != 0))
				{
					int searchPos = 0;

					// DDP socket layer info
					if((searchPos = Utility.searchLayerInfo(layerInfo, LayerInformationTypes.PHASE)) == -1)
					{
						// Without PHASE the decode ends here, so tReqFull_ never runs for this
						// packet and 0 is returned.
						outputBuffer.updatePrevious(position[0] -1);
						assembler.insertOutputBuffer(outputBuffer);
						return 0;
					}

					if(((Integer)((LayerInformation)layerInfo.elementAt(searchPos)).content).intValue()
							== 2)
					{
						StringBuffer outputTimerStr = new StringBuffer();
						outputBuffer.decoded_buffer.addElement(outputTimerStr);

						Utility.appendTab(outputTimerStr, tabLevel*8);
						outputTimerStr.append(atpResource__.getString("AP_TRANS_REL_TIMER"));

						// A zero timer field prints the 30-second text; otherwise the three low
						// bits are printed in hex followed by the minutes text, so flags 0x22 show
						// 2.
						if((flags & TIMER_BITS) == 0)
                     					outputTimerStr.append(atpResource__.getString("AP_30_SECS"));
						else
						{
							outputTimerStr.append(Utility.getHexInteger(flags & TIMER_BITS));
							outputTimerStr.append(" ");
                     					outputTimerStr.append(atpResource__.getString("AP_MINUTES"));
						}

						outputBuffer.setMap(position[0] - 1, position[0] -1, offset[0],
							(offset[0] += outputTimerStr.length()) - 1);

					}
				}

				// The per-type table continues from where othersFull_ left the stream; types other
				// than TReq and TResp pass a null table.
				switch(type)
				{
				case ATP_TREQ:
					dhpHdrFields = tReqFull_;
					break;

				case ATP_TRESP:
					dhpHdrFields = tRespFull_;
					break;

				default:
					dhpHdrFields = null;
				}

				dhpRetValue = decodeEngine.processHeader(dhpHdrFields, dataStream, 
									 position, outputBuffer,
									 offset, atpResource__, 
									 Decode.commonResource__, 
									 layerInfo, decodemode_, 
									 tabLevel);
				break;
			}
			break;

		// Summary mode picks the sequence-number table for a TResp and the id table for every
		// other type.
		case 4: // summary mode
			if(type == ATP_TRESP)
			{
				dhpHdrFields = tRespSumm_;
			}
			else
			{
				dhpHdrFields = othersSumm_;
			}

			dhpRetValue = decodeEngine.processHeader(dhpHdrFields, dataStream, position,
                                	outputBuffer, offset, atpResource__, Decode.commonResource__, 
					layerInfo, decodemode_, tabLevel);
			break;

		// Other modes draw no header lines but still record layer info and insert the buffer.
		default:
		}

		// ATP packet type
		LayerInformation layerInfo1 = new LayerInformation();
		// These entries are skipped by the two early returns above, so a packet cut short there
		// leaves no ATP entries in layerInfo.
		layerInfo1.type = LayerInformationTypes.ATP_FUNCTION;
		layerInfo1.content = new Integer(type);
		layerInfo.addElement(layerInfo1);
		// ATP transaction id
		layerInfo1 = new LayerInformation();
		layerInfo1.type = LayerInformationTypes.ATP_TRANSACTION_ID;
		layerInfo1.content = new Integer(transId);
		layerInfo.addElement(layerInfo1);

		updateHeaderMapping(dhpRetValue, outputBuffer, position, packetLen); 

		assembler.insertOutputBuffer(outputBuffer);
		// Rewinds dataStream with reset, as the peek did, so the caller gets it back at its mark
		// rather than after the fields read here.
		dataStream.reset();

		// An engine result of 1 is reported as 3; any other value passes through unchanged.
		if(dhpRetValue == 1)
			return 3;

		return dhpRetValue;
	}

	/**
	 * Returns the class name of the decoder for the data above ATP, or null when none can be
	 * chosen. Relies on decodePacket having put the type at element 0 of packetInfo and, for TReq
	 * and TResp, on socket and address entries in layerInfo.
	 */
	public String getNextLayer(int consoleId, ByteArrayInputStream buffer, 
				   Vector packetInfo, Vector layerInfo)
	{
	    int layerType = 0;
	    int type = ((Integer)packetInfo.elementAt(0)).intValue();
	    int i = 0;

	    switch(type)
	    {
	    // Layer info type 27 is searched for a TReq and 26 for a TResp; a TRel or other type
	    // searches type 0.
	    case ATP_TREQ:
		// responder socket
		layerType = 27;
		break;

	    case ATP_TRESP:
		// initiator socket
		layerType = 26;
		break;

	    case ATP_TREL:
	    default:
	    }

	    int index;
	    // With no entry of that type there is no socket to look up, and null is returned.
	    if((index = Utility.searchLayerInfo(layerInfo, layerType)) != -1)
	    {
		int socket = ((Integer)((LayerInformation)
			layerInfo.elementAt(index)).content).intValue();

		int numError = socketProtocolsArr__.length;

		// The first matching socket wins, before any look-ahead test runs.
		for(i = 0; i < numError; i++)
		{
			if(socket == socketProtocolsArr__[i].getSocket())
				return (socketProtocolsArr__[i].getClassName());
		}

		// A TRel stops at the socket table.
		if(type == ATP_TREL)
			return null;

		int numLookAheadProtocols = lookAheadProtocolsArr__.length;
		byte status = 0;

		// Each look-ahead class is created fresh and asked to check the data, and bit i of status
		// is set when entry i matches; since status is a byte, only entries 0 to 7 can set a bit.
		for(i = 0; i < numLookAheadProtocols; i++)
		{
			boolean match = false;

			// Any exception, including a class that cannot be found or created, counts as no
			// match.
			try
			{
			    match = ((((IsCorrectProtocolIfc)(Class.forName(lookAheadProtocolsArr__[i]
					).newInstance())).
						checkForProperness(consoleId, buffer, packetInfo, 
								   layerInfo)));
			}
			catch(Exception exception) 
			{
			}

			if(match)
				status |= (int) (Math.pow(2, i));
		}

		AtpPacketKey packetKey = createHashKey(type, consoleId, layerInfo);

		if(packetKey == null)
		{
			// without a sender key the current mask is used on its own
		}
		else if(protocolSocketMap__.containsKey(packetKey))
		{
			// A known endpoint keeps only the candidates that matched every packet seen for it:
			// stored mask 5 (entries 0 and 2) and new mask 3 (entries 0 and 1) give 1, which is
			// entry 0.
			status = (byte)(((Byte)(protocolSocketMap__.get(packetKey))).byteValue() 
					& status);

			protocolSocketMap__.put(packetKey, new Byte(status));
		}
		else
		{
			AtpPacketKey key = null;

			// A new key is queued; a non-null return from enqueue is taken as a key pushed out and
			// is dropped from the map too.
			if((key = (AtpPacketKey)packetsQueue__.enqueue(packetKey)) != null)
				protocolSocketMap__.remove(key);

			protocolSocketMap__.put(packetKey, new Byte(status));
		}

		// A class is returned only when exactly one bit remains: mask 4 returns entry 2, while 0
		// or 6 returns null.
		int checkMask = 1;
		for(i = 0; i < numLookAheadProtocols; i++)
		{
			if(status == checkMask)
				return (lookAheadProtocolsArr__[i]);
			checkMask = checkMask << 1;
		}

		return null;
	    }
	    else
		return null;
	}

	/**
	 * Reloads the common bundle and the atpRFile bundle only when locale differs from
	 * present_locale_, and getBundle throws MissingResourceException when no atpRFile bundle can
	 * be found. The bundle is static, so the change reaches every instance.
	 */
	public void setLocale(Locale locale) throws MissingResourceException
	{
		if(!locale.equals(present_locale_))
		{
			super.setCommonLocale(locale);

			atpResource__ = ResourceBundle.getBundle("atpRFile", locale);
		}
	}
}
