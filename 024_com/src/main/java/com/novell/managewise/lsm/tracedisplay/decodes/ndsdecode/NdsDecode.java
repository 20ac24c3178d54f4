/*
 * Decodes the NDS layer of NCP traffic for the trace display, either as a one-line summary (decode
 * mode 4) or as a field-by-field detail listing whose lines map back to raw byte ranges (mode 3).
 * The constructor builds lookup tables that map verb numbers to decoder classes. decodePacket uses
 * the NCP nodes, sequence and connection numbers to key each request in a bounded cache, so a
 * later reply can find its verb and drive fragment reassembly. The detail pass reads back the
 * request info the summary pass added to outputLInfoVec_, so the summary pass must run first, and
 * setLocale must load ndsResource__ before any decode.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.ndsdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.Assembler;
import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.buffer.ReturnMapping;
import com.novell.managewise.lsm.tracedisplay.decodes.basedecode.Decode;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecLoHiFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.Node;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.ReqIndentifier;
import com.novell.managewise.lsm.tracedisplay.driver.LayerInformation;
import com.novell.managewise.lsm.tracedisplay.driver.LayerInformationTypes;
import com.novell.managewise.lsm.tracedisplay.utilities.MyQueue;
import com.novell.managewise.lsm.tracedisplay.utilities.NoDataException;
import com.novell.managewise.lsm.tracedisplay.utilities.Utility;

import java.io.ByteArrayInputStream;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.StreamTokenizer;
import java.util.Hashtable;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.Vector;

/** Class for decoding packets of NDS protocol.
  */
public class NdsDecode extends Decode implements NdsDefines
{
	/**
	 * Static, so every instance shares it; it stays null until setLocale loads it, and
	 * decodePacket reads strings from it on every call.
	 */
	private static ResourceBundle ndsResource__;
	/**
	 * Rebuilt by each constructor call and shared by all instances; only its verb number and name
	 * tables are used here, to name the verb in the detail listing.
	 */
	private static NdsKeyInfo ndsKeys__;
	/**
	 * Looked up with Long verb numbers; each value is a ClassNameRef whose reference is cast to
	 * NdsDecodeVerbIfc before a request or reply is decoded.
	 */
	private Hashtable verbMapping;
	private Hashtable syntaxIDTable;
	private Hashtable attrNameTable;

	/**
	 * These registers keep the values of the last decoded packet; each mode-3 or mode-4 call
	 * overwrites them before building the request key.
	 */
	private Node srcNode = null;  // register for Node based decode
	private Node dstNode = null;  // register for Node based decode
	private int connectionNum = -1;  // register for Node based decode
	private int sequenceNum = -1;  // register for Node based decode
	private ReqIndentifier reqID = null; // register for Node based decode
	/**
	 * A value of 34 sends the packet down the request path; any other value is decoded as a reply.
	 */
	private int pktType = 0; // register for Node based decode

	/**
	 * Maps a ReqIndentifier to its NdsReqInfo. The summary pass writes an entry for each request
	 * and each continued fragment it can link; replies read it.
	 */
	private Hashtable requestsCache_;
	/**
	 * Any identifier that enqueue hands back is removed from requestsCache_, so the cache only
	 * holds keys that are still in this queue.
	 */
	private MyQueue requestsQueue_;
	
	/**
	 * Header layouts for the decode engine, built on first use and then reused: DEInfo0 for a
	 * first request fragment (handle, max fragment size, message size, flags), DEInfo1 for a
	 * continued request fragment (handle only), DEInfo2 for a reply (fragment size, handle).
	 */
	DecodeEngineInfo[] DEInfo0 = null;
	DecodeEngineInfo[] DEInfo1 = null;
	DecodeEngineInfo[] DEInfo2 = null;


/** Constructor intializes resources. It loads the mapping of verb
  * numbers to class names, the syntax ID table and the attribute names.
  */
public NdsDecode() throws FileNotFoundException, IOException, ImproperNDSFileFormatException, ClassNotFoundException
{
	// intialize keys class
	ndsKeys__ = new NdsKeyInfo();

	// initialize verbTable, attributeNames and syntaxIDTable
	if (System.getProperty("dev") == null)
	{
		// When the "dev" property is unset, the three tables are read in turn as serialized
		// Hashtables stored as resources beside this class.
		Class c = this.getClass();
		InputStream stream = c.getResourceAsStream("verbtable.ser");
		ObjectInputStream objStr =  new ObjectInputStream(stream);
		verbMapping = (Hashtable)objStr.readObject();
		objStr.close();

		stream = c.getResourceAsStream("syntaxidtable.ser");
		objStr =  new ObjectInputStream(stream);
		syntaxIDTable = (Hashtable)objStr.readObject();
		objStr.close();

		stream = c.getResourceAsStream("attributenames.ser");
		objStr =  new ObjectInputStream(stream);
		attrNameTable = (Hashtable)objStr.readObject();
		objStr.close();

	} else
	{
		// With "dev" set, the tables come from text files opened relative to the working
		// directory; attributenames uses flag true, so it maps names to numbers, while the other
		// two map numbers to ClassNameRef.
		verbMapping = new Hashtable();
		syntaxIDTable = new Hashtable();
		attrNameTable = new Hashtable();

		generateMapping("verbtable", verbMapping, false);
		generateMapping("attributenames", attrNameTable, true);
		generateMapping("syntaxidtable", syntaxIDTable, false);
	}


	// Initializations for NDS node based decode
	requestsCache_ = new Hashtable();
	// The cache starts empty for each instance, so a reply whose request was decoded by another
	// instance is reported as unseen.
	requestsQueue_ = new MyQueue(60);
}

/** Decodes bytestream of NDS protocol.
  */
public int decodePacket(int pkt_num_, ByteArrayInputStream pkt_, Assembler disp_buffer_,int decodemode_, Vector outputLInfoVec_, Vector inputLInfoVec_, StringBuffer temp)
            throws Exception{

	// Every 4-byte field is read into mybuf and turned into a long by NdsUtils.INT4toLong.
	Object LayerObj = null;
	long tmp = 0;
	long serverID = 0;
	byte [] mybuf=new byte[4];

	int [] rawOffsetRef, decOffsetRef;
	int pos, dataPos;
	int pkt_len_;
	long fragmentSize;
	Object value;
	Object IEObj = null;
	ReqIndentifier requestID = null;
	NdsReqInfo reqInfo = null;
	NdsReqInfo nextReqInfo = null;
	pos = dataPos = 0;
	int ret;

	this.decodemode_ = decodemode_;
	// These strings are fetched from ndsResource__ on every call, so a locale change shows up in
	// the next packet decoded.
	prot_acronym_ = ndsResource__.getString("NW_NDS_STR");
	prot_desc_ = ndsResource__.getString("NW_NDSDESC");
    prot_summary_ = ndsResource__.getString("NW_NDS_COLON");

	OutputBuffer outputBuffer_ = new OutputBuffer();
	int isNDSFragment = 0;
	outputBuffer_.decoded_length=0;


	// The NDS length is the bytes left in the stream, minus any trailing padding reported by a
	// PADDING layer entry; for example, 60 bytes available with 6 padding bytes gives 54.
	pkt_len_=pkt_.available();
	DecodeEngine decodeEngine = null;

	// check for fragmentation
    int layNo_=Utility.searchLayerInfo(inputLInfoVec_,LayerInformationTypes.PADDING);
    if (layNo_ != -1)
    {
        int ipFragLen=((Integer)((LayerInformation)inputLInfoVec_.elementAt(layNo_)).content).intValue();
        pkt_len_ = pkt_len_ - ipFragLen;
    }

	// The summary pass takes the NCP values from the input layer vector and copies each entry to
	// the output vector, where the detail pass looks them up later.
	if(decodemode_ == 4)
	{
		LayerInformation layerInfo = (LayerInformation)inputLInfoVec_.elementAt(
			Utility.searchLayerInfo(inputLInfoVec_,LayerInformationTypes.NCP_SERVICE_CATEGORY));
		pktType = ((Integer)(layerInfo.content)).intValue();
		outputLInfoVec_.addElement(layerInfo);

		layerInfo = (LayerInformation)inputLInfoVec_.elementAt(
			Utility.searchLayerInfo(inputLInfoVec_,LayerInformationTypes.NCP_SOURCE_NODE));
		srcNode = (Node)layerInfo.content;
		outputLInfoVec_.addElement(layerInfo);

		layerInfo = (LayerInformation)inputLInfoVec_.elementAt(
			Utility.searchLayerInfo(inputLInfoVec_,LayerInformationTypes.NCP_DEST_NODE));
		dstNode = (Node)layerInfo.content;
		outputLInfoVec_.addElement(layerInfo);

		layerInfo = (LayerInformation)inputLInfoVec_.elementAt(
			Utility.searchLayerInfo(inputLInfoVec_, 32));
		sequenceNum = ((Byte)(layerInfo.content)).intValue();
		outputLInfoVec_.addElement(layerInfo);

		layerInfo = (LayerInformation)inputLInfoVec_.elementAt(
			Utility.searchLayerInfo(inputLInfoVec_, 33));
		connectionNum = ((Byte)(layerInfo.content)).intValue();
		outputLInfoVec_.addElement(layerInfo);

		// For a request the key is built source-then-destination; for any other type the nodes are
		// swapped, so a reply is keyed with its request's node order.
		if (pktType == 34)
		{
			requestID = new ReqIndentifier(pkt_num_, srcNode, dstNode, (byte)sequenceNum, (byte)connectionNum);
        } else
        {
		    requestID = new ReqIndentifier(pkt_num_, dstNode, srcNode, (byte)sequenceNum, (byte)connectionNum);
        }
	}

	// handle information from node layer
	if (decodemode_ == 3)
	{

		// The detail pass reads these values by type from outputLInfoVec_ instead of the input
		// vector; types 32, 33 and 5000 are ones the summary pass copied or added there.
		value = ((LayerInformation)outputLInfoVec_.elementAt(Utility.searchLayerInfo(
								outputLInfoVec_,29))).content;
		pktType = ((Integer)(value)).intValue();
		srcNode = (Node)((LayerInformation)outputLInfoVec_.elementAt(Utility.searchLayerInfo(
								outputLInfoVec_,30))).content;
		dstNode = (Node)((LayerInformation)outputLInfoVec_.elementAt(Utility.searchLayerInfo(
								outputLInfoVec_,31))).content;
		sequenceNum = ((Byte)(((LayerInformation)outputLInfoVec_.elementAt(Utility.searchLayerInfo(
								outputLInfoVec_,32))).content)).intValue();
		connectionNum = ((Byte)(((LayerInformation)outputLInfoVec_.elementAt(Utility.searchLayerInfo(
								outputLInfoVec_,33))).content)).intValue();

		if (pktType == 34)
		{
			requestID = new ReqIndentifier(pkt_num_, srcNode, dstNode, (byte)sequenceNum, (byte)connectionNum);
		} else
		   {
			    requestID = new ReqIndentifier(pkt_num_, dstNode, srcNode, (byte)sequenceNum, (byte)connectionNum);
		}
		// The protocol header line takes no raw bytes (raw range 0..-1); pos becomes the decoded
		// offset where the next line starts.
		StringBuffer protocolLine = new StringBuffer();
		setNewProtocolLine(protocolLine);
		outputBuffer_.decoded_buffer.addElement(protocolLine);
		pos = protocolLine.length();
		outputBuffer_.setMap(0,-1,0,pos-1);
		// The decode engine is only created in detail mode, and every processHeader call below is
		// on a mode-3 path.
		decodeEngine = new DecodeEngine();
	}

	if (pktType == 34)
	{

		// Fewer than 4 bytes cannot hold the fragment handle. The summary pass prints a
		// short-packet line; the detail pass maps the whole packet to a "sliced" line.
		if (pkt_len_ < 4)
		{
			StringBuffer request = new StringBuffer();
			if (this.decodemode_ == 4)
			{
				request.append(prot_summary_ + commonResource__.getString("LINK_SHORT_SUMM"));
			} else
			{
				request.append(commonResource__.getString("LINK_PSLICED"));
				outputBuffer_.setMap(0,pkt_len_-1,pos,request.length()-1);
				outputBuffer_.updatePrevious(pkt_len_-1);
			}
			outputBuffer_.decoded_buffer.addElement(request);
			outputBuffer_.decoded_length=0;
			disp_buffer_.insertOutputBuffer(outputBuffer_);
			return 0;
		}


		// Marks the start of the NDS data, so the detail paths can reset() and decode the handle
		// again through the decode engine.
		pkt_.mark(0);  // a new mark for reset option further in the prog
		// read fragment size
		pkt_.read(mybuf,0,4);
	    fragmentSize = NdsUtils.INT4toLong(mybuf);

		// check if it is a new ndsRequest i.e. sending fragmented ndsRequest
		if (fragmentSize == 0xffffffffL)
		{
			if (decodemode_ == 4)
			{
				// 16 more bytes are needed: 12 are skipped (max fragment size, message size,
				// flags, as DEInfo0 lays them out) and 4 hold the verb.
				if (pkt_.available() < 16)
				{
					StringBuffer packetLine=new StringBuffer();
					packetLine.append(prot_summary_ + commonResource__.getString("LINK_SHORT_SUMM"));
                	outputBuffer_.decoded_buffer.addElement(packetLine);
                outputBuffer_.decoded_length=0;
                disp_buffer_.insertOutputBuffer(outputBuffer_);
					return 0;
				}



				pkt_.skip(12);

                pkt_.read(mybuf,0,4);
                long request=NdsUtils.INT4toLong(mybuf);
	 		    boolean ndsv = false;
                // Verb 254 adds two fields: the first is skipped (shown as the CRC in the detail
                // pass) and the second holds the real verb, so 8 more bytes are needed.
                if(request==254L)
                {
                    ndsv = true;

                    if (pkt_.available() < 8)
                	{
                    	StringBuffer packetLine=new StringBuffer();
                    	packetLine.append(prot_summary_ + commonResource__.getString("LINK_SHORT_SUMM"));
                    	outputBuffer_.decoded_buffer.addElement(packetLine);
                    	outputBuffer_.decoded_length=0;
                    	disp_buffer_.insertOutputBuffer(outputBuffer_);
                    	return 0;
					}

                    pkt_.skip(4);
                    pkt_.read(mybuf,0,4);
                    request=NdsUtils.INT4toLong(mybuf);
                }
				// Skips the reply buffer size, so the verb decoder starts at the verb-specific
				// data.
				pkt_.skip(4);
				nextReqInfo = new NdsReqInfo(request);
				nextReqInfo.continued = false;
                if(ndsv)
                {
                    nextReqInfo.newNDSProtocolVerb = true;
                }
				// The entry is keyed by this packet's ID so the reply can find it; continued=false
				// lets the reply summary check the completion code.
				requestsCache_.put(requestID, nextReqInfo);
				ReqIndentifier respRemove = (ReqIndentifier)requestsQueue_.enqueue(requestID);
				if (respRemove != null)
				{
					requestsCache_.remove(respRemove);
				}
                // Type 5000 carries this request info to the detail pass, which looks it up by
                // that type at a later call.
                LayerInformation layerinfo = new LayerInformation();
                layerinfo.content = nextReqInfo;
                layerinfo.type = 5000;
                outputLInfoVec_.addElement(layerinfo);

				rawOffsetRef = new int[1];
				decOffsetRef = new int[1];

				rawOffsetRef[0] = 0;
				decOffsetRef[0] = pos;

				// A verb with no decoder class gets a summary line that shows the raw verb number.
				ClassNameRef classRef = (ClassNameRef)verbMapping.get(new Long(request));
				if (classRef != null)
				{
					if (((NdsDecodeVerbIfc)classRef.getReference())
						.decodeRequest(pkt_, outputBuffer_, ndsResource__, commonResource__,
										inputLInfoVec_, 4, rawOffsetRef, decOffsetRef, nextReqInfo,
										syntaxIDTable, attrNameTable) == 0)
					{
						outputBuffer_.decoded_length=0;
						ret = 0;
					} else
					{
						outputBuffer_.decoded_length=rawOffsetRef[0];
						ret = 1;
					}
				} else
				{
					StringBuffer packetLine=new StringBuffer();
					packetLine.append(prot_summary_ + ndsResource__.getString("NW_REQ") + ndsResource__.getString("NW_UNKNOWN_VERB_NUMBER") + request);
					outputBuffer_.decoded_buffer.addElement(packetLine);
					outputBuffer_.decoded_length=rawOffsetRef[0];
					ret = 1;
				}
				disp_buffer_.insertOutputBuffer(outputBuffer_);
				// Makes the current position the new mark for any later reset by the caller.
				pkt_.mark(0);
				return ret;
			}
				rawOffsetRef = new int[1];
				decOffsetRef = new int[1];
				rawOffsetRef[0] = 0;
				decOffsetRef[0] = pos;
				int rem=1;
				// Rewinds to the handle, so DEInfo0 decodes all 16 header bytes; a processHeader
				// result of 0 ends decoding with only the mappings made so far.
				pkt_.reset();
				HexLoHiFormat format1 = new HexLoHiFormat();
				DecLoHiFormat format2 = new DecLoHiFormat();
				if (DEInfo0 == null)
				{
					DEInfo0 = new DecodeEngineInfo[5];
					for (int i=0; i<5; i++)
					{
						DEInfo0[i] = new DecodeEngineInfo();
					}
					DEInfo0[0].addElement("NW_SEND_NDS_FRAGMENT_REQ_REPLY", 0, null, null, false, 0, true, 0, 0);
					DEInfo0[1].addElement("NW_FRAGMENT_HANDLE", 4, format1, null, false, 0, true, 0, 0);
					DEInfo0[2].addElement("NW_MAX_FRAGMENT_SIZE", 4, format2, null, false, 0, true, 0, 0);
					DEInfo0[3].addElement("NW_MESSAGE_SIZE", 4, format2, null, false, 0, true, 0, 0);
					DEInfo0[4].addElement("NW_FRAGMENT_FLAGS", 4, format2, null, false, 0, false, 0, 0);
				}
				ret = decodeEngine.processHeader(DEInfo0, pkt_, rawOffsetRef, outputBuffer_, decOffsetRef,
															ndsResource__, commonResource__, inputLInfoVec_, 3, rem);
				if (ret == 0)
				{
					outputBuffer_.decoded_length=rawOffsetRef[0];
					outputBuffer_.updatePrevious(pkt_len_-1);
					disp_buffer_.insertOutputBuffer(outputBuffer_);
					return 0;
				}
				// Each field below follows one pattern: readFromPkt throws NoDataException when
				// too few bytes remain, the line is added, raw offset grows by 4 and decoded
				// offset by the line length, then setMap links them. For example, raw offset 16
				// and a 30-character line at decoded offset 100 maps raw 16..19 to decoded
				// 100..129.
				try
				{
					int rawOffset, decOffset;
					Utility.readFromPkt(pkt_, mybuf);
                    long request = NdsUtils.INT4toLong(mybuf);
                    // Same order as the summary pass: 254 is shown as the version, then the CRC,
                    // then the real verb is read.
                    if(request==254L)
                    {
                        StringBuffer dissect = new StringBuffer();
                        dissect.append(Utility.appendTab(8) + ndsResource__.getString("NW_NDS_VERSION") + request);
                        outputBuffer_.decoded_buffer.addElement(dissect);
                        rawOffset = rawOffsetRef[0];
                        rawOffsetRef[0] = rawOffset + 4;
                        decOffset = decOffsetRef[0];
                        decOffsetRef[0] = decOffset + dissect.length();
                        outputBuffer_.setMap(rawOffset,rawOffsetRef[0]-1,decOffset,decOffsetRef[0]-1);
                        Utility.readFromPkt(pkt_, mybuf);
                        long crc = NdsUtils.INT4toLong(mybuf);
                        dissect =new StringBuffer();
                        dissect.append(Utility.appendTab(8) + ndsResource__.getString("NW_CRC") + crc);
                        outputBuffer_.decoded_buffer.addElement(dissect);
                        rawOffset = rawOffsetRef[0];
                        rawOffsetRef[0] = rawOffset + 4;
                        decOffset = decOffsetRef[0];
                        decOffsetRef[0] = decOffset + dissect.length();
                        outputBuffer_.setMap(rawOffset,rawOffsetRef[0]-1,decOffset,decOffsetRef[0]-1);
                        Utility.readFromPkt(pkt_, mybuf);
                        request = NdsUtils.INT4toLong(mybuf);
                    }
					StringBuffer dissect =new StringBuffer();
					// The verb name's resource key comes from the key tables; an unmatched verb is
					// shown with the unknown-verb string.
					String req = Utility.getKeyString(ndsKeys__.verbNumberTbl__, ndsKeys__.verbNameTbl__, request);
					if (req != null)
					{
						dissect.append(Utility.appendTab(8) + ndsResource__.getString("NW_INTERNAL_VERB_NUMBER") + request  + "(" +
									ndsResource__.getString(req) + ")");
					} else
					{
						dissect.append(Utility.appendTab(8) + ndsResource__.getString("NW_INTERNAL_VERB_NUMBER") + request  + "(" +
								ndsResource__.getString("NW_UNKNOWN_VERB_NUMBER")  + ")");
					}
					outputBuffer_.decoded_buffer.addElement(dissect);
					rawOffset = rawOffsetRef[0];
					rawOffsetRef[0] = rawOffset + 4;
					decOffset = decOffsetRef[0];
					decOffsetRef[0] = decOffset + dissect.length();
					outputBuffer_.setMap(rawOffset,rawOffsetRef[0]-1,decOffset,decOffsetRef[0]-1);

					// next field is the amount of reply buffer the source is willing to accept
					Utility.readFromPkt(pkt_, mybuf);
				    long replyBufferSize = NdsUtils.INT4toLong(mybuf);
				    dissect =new StringBuffer();
					dissect.append(Utility.appendTab(8) + ndsResource__.getString("NW_REPLY_BUFFER_SIZE") + replyBufferSize);
					outputBuffer_.decoded_buffer.addElement(dissect);
					rawOffset = rawOffsetRef[0];
					rawOffsetRef[0] = rawOffset + 4;
					decOffset = decOffsetRef[0];
					decOffsetRef[0] = decOffset + dissect.length();
					outputBuffer_.setMap(rawOffset,rawOffsetRef[0]-1,decOffset,decOffsetRef[0]-1);
					ClassNameRef classRef = (ClassNameRef)verbMapping.get(new Long(request));

					// The request info added by the summary pass for this packet; the detail pass
					// must receive the same outputLInfoVec_.
					LayerInformation layerinfo = (LayerInformation)outputLInfoVec_.elementAt(
						Utility.searchLayerInfo(outputLInfoVec_, 5000));
					reqInfo = (NdsReqInfo)layerinfo.content;
					if (classRef != null)
					{
						ret = ((NdsDecodeVerbIfc)classRef.getReference())
							.decodeRequest(pkt_, outputBuffer_, ndsResource__, commonResource__,
											inputLInfoVec_, 3, rawOffsetRef, decOffsetRef, reqInfo,
											syntaxIDTable, attrNameTable);
					}
					outputBuffer_.decoded_length=rawOffsetRef[0];
					outputBuffer_.updatePrevious(rawOffsetRef[0]-1);
				} catch(NoDataException nde)
					{
						// Out of data: the bytes from rawOffsetRef[0] to the end of the packet are
						// mapped to one "sliced" line.
						StringBuffer packetLine=new StringBuffer();
						packetLine.append(commonResource__.getString("LINK_PSLICED"));
						outputBuffer_.decoded_buffer.addElement(packetLine);
						outputBuffer_.setMap(rawOffsetRef[0],pkt_len_-1,decOffsetRef[0],decOffsetRef[0]+packetLine.length()-1);
						decOffsetRef[0] += packetLine.length();
						outputBuffer_.decoded_length=rawOffsetRef[0];
						outputBuffer_.updatePrevious(pkt_len_-1);
						disp_buffer_.insertOutputBuffer(outputBuffer_);
						return 0;
					}
				disp_buffer_.insertOutputBuffer(outputBuffer_);
				pkt_.mark(0);
				pkt_.reset();
				return 1;

		} else // sending fragment
		{
			if (decodemode_ == 4)
			{
				// The earlier fragment of the same request is looked up one sequence number back.
				// Its verb, specific info and reassembly info are copied into a new entry for this
				// packet, marked continued. With no earlier entry nothing is cached, but the line
				// is still printed.
				ReqIndentifier previousReqID = new ReqIndentifier(pkt_num_, srcNode, dstNode, (byte)(sequenceNum-1), (byte)connectionNum);
				NdsReqInfo prevReqInfo = (NdsReqInfo)requestsCache_.get(previousReqID);
				if (prevReqInfo != null)
		 		{
					nextReqInfo = new NdsReqInfo(prevReqInfo.verbNum, prevReqInfo.specificInfo, prevReqInfo.reassemblyInfo);
					nextReqInfo.continued = true;
					nextReqInfo.newNDSProtocolVerb = prevReqInfo.newNDSProtocolVerb;
					requestsCache_.put(requestID, nextReqInfo);
					ReqIndentifier respRemove = (ReqIndentifier)requestsQueue_.enqueue(requestID);
					if (respRemove != null)
					{
						requestsCache_.remove(respRemove);
					}
				}
				StringBuffer packetLine=new StringBuffer();
				packetLine.append(prot_summary_ + ndsResource__.getString("NW_REQ") + ndsResource__.getString("NW_CONTINUED_FRAGMENT"));
                outputBuffer_.decoded_buffer.addElement(packetLine);
                // The whole continued fragment is counted as decoded.
                outputBuffer_.decoded_length=pkt_len_;
				pkt_.mark(0);
				disp_buffer_.insertOutputBuffer(outputBuffer_);
				return 1;
			}
			// In detail mode only the fragment handle of a continued fragment is decoded.
			pkt_.reset();
			HexLoHiFormat format1 = new HexLoHiFormat();
			if (DEInfo1 == null)
			{
			DEInfo1 = new DecodeEngineInfo[2];
				DEInfo1[0] = new DecodeEngineInfo();
				DEInfo1[1] = new DecodeEngineInfo();
				DEInfo1[0].addElement("NW_SEND_NDS_FRAGMENT_REQ_REPLY", 0, null, null, false, 0, true, 0, 0);
				DEInfo1[1].addElement("NW_FRAGMENT_HANDLE", 4, format1, null, false, 0, true, 0, 0);
			}
			rawOffsetRef = new int[1];
			decOffsetRef = new int[1];

			rawOffsetRef[0] = 0;
			decOffsetRef[0] = pos;

			if (decodeEngine.processHeader(DEInfo1, pkt_, rawOffsetRef, outputBuffer_, decOffsetRef,
														ndsResource__, commonResource__, inputLInfoVec_, 3, 1) == 0)
			{
				outputBuffer_.updatePrevious(pkt_len_-1);
				ret = 0;
			} else
			{
				outputBuffer_.decoded_length=rawOffsetRef[0];
				outputBuffer_.updatePrevious(rawOffsetRef[0]-1);
				ret = 1;
			}

		}

		disp_buffer_.insertOutputBuffer(outputBuffer_);
		pkt_.mark(0);
		return ret;
	} // leveladdinfo is NDSREQ

	// leveladdinfo is NDSREPLY

	rawOffsetRef = new int[1];
	decOffsetRef = new int[1];

	if (decodemode_ == 4)
	{
		// 8 bytes cover the fragment size and handle that DEInfo2 decodes; rawOffsetRef starts at
		// 8 to account for them.
		if (pkt_len_ < 8)
		{
			StringBuffer packetLine=new StringBuffer();
			packetLine.append(prot_summary_ + commonResource__.getString("LINK_SHORT_SUMM"));
            outputBuffer_.decoded_buffer.addElement(packetLine);
            outputBuffer_.decoded_length=pkt_len_;
			disp_buffer_.insertOutputBuffer(outputBuffer_);
			return 0;
		}

		pkt_.skip(8);
		rawOffsetRef[0] = 8;
		decOffsetRef[0] = pos;
		reqInfo = (NdsReqInfo)requestsCache_.get(requestID);
		StringBuffer compCode = null;
		if (reqInfo != null)
		{
			boolean continued = reqInfo.continued;
			// The completion code is only peeked on a non-continued reply with at least 4 bytes
			// after the header; mark and reset leave the stream where the verb decoder expects it.
			if (continued == false && pkt_len_ >= 12)
			{
				//check for completion code
				pkt_.mark(0);
				byte [] mybuff= new byte[4];
		 		pkt_.read(mybuff, 0 , 4);
				long compCode_ = NdsUtils.INT4toLong(mybuff);
				if ( compCode_ != 0x00000000)
				{
					// Subtracts 2^32; for example, 0xFFFFFFFE (4294967294) becomes -2 before it is
					// looked up.
					long codeVal = (compCode_ - 4294967295L)-1;
					compCode = new StringBuffer();
					compCode.append(ndsResource__.getString("NW_SERVICE_COMPLETION_CODE") + NdsUtils.getCompletionCodeStringSumm(codeVal, ndsResource__));
				}
   	    	pkt_.reset();
     	}

				ClassNameRef classRef = (ClassNameRef)verbMapping.get(new Long(reqInfo.verbNum));
				if (classRef != null)
				{
					FragReassembly fragReasm;
					// The first reply creates a FragReassembly and stores it in the request info;
					// later calls reuse the stored object, feeding it this packet until it reports
					// itself reassembled.
					if (reqInfo.reassemblyInfo == null)
					{
						fragReasm = new FragReassembly();
						fragReasm.reassemble(pkt_);
						reqInfo.reassemblyInfo = fragReasm;
					} else if (reqInfo.reassemblyInfo.isReassembled() == false)
			   		       {
						 		fragReasm = reqInfo.reassemblyInfo;
				 		 		fragReasm.reassemble(pkt_);
							}
						ret = ((NdsDecodeVerbIfc)classRef.getReference())
							.decodeReply(pkt_, outputBuffer_, ndsResource__, commonResource__,
											inputLInfoVec_, 4, rawOffsetRef, decOffsetRef, reqInfo,
											syntaxIDTable, attrNameTable, continued);
				// The completion code is appended to the last summary line, or becomes the only
				// line if the verb decoder added none.
				if (compCode != null)
				{
					int size = outputBuffer_.decoded_buffer.size();
					if (size == 0)
					{
						outputBuffer_.decoded_buffer.addElement(compCode);
					} else
					{
						((StringBuffer)outputBuffer_.decoded_buffer.elementAt(size-1)).append("; " + compCode);
					}
				}

				outputBuffer_.decoded_length=rawOffsetRef[0];
			} else
			{
					// A cached request whose verb has no decoder class is reported the same way as
					// an unseen request.
					StringBuffer packetLine5=new StringBuffer();
					packetLine5.append(prot_summary_ + ndsResource__.getString("NW_RPLY") + ndsResource__.getString("NW_UNKNOWN_REQUEST_NOT_SEEN"));
                	outputBuffer_.decoded_buffer.addElement(packetLine5);
					ret = 0;
			}
		}
		else
		{
			// No cached request matches, for example because it came before the capture or its key
			// already left the queue.
			StringBuffer packetLine=new StringBuffer();
			packetLine.append(prot_summary_ + ndsResource__.getString("NW_RPLY") + ndsResource__.getString("NW_UNKNOWN_REQUEST_NOT_SEEN"));
            outputBuffer_.decoded_buffer.addElement(packetLine);
			ret = 0;
		}
			disp_buffer_.insertOutputBuffer(outputBuffer_);
			return ret;
	}

	DecLoHiFormat format3 = new DecLoHiFormat();
	HexLoHiFormat format2 = new HexLoHiFormat();
	if (DEInfo2 == null)
	{
	    DEInfo2 = new DecodeEngineInfo[3];
		for (int i=0; i<3; i++)
		{
			DEInfo2[i] = new DecodeEngineInfo();
		}
		DEInfo2[0].addElement("NW_SEND_NDS_FRAGMENT_REQ_REPLY", 0, null, null, false, 0, true, 0, 0);
		DEInfo2[1].addElement("NW_FRAGMENT_SIZE", 4, format3, null, false, 0, true, 0, 0);
		DEInfo2[2].addElement("NW_FRAGMENT_HANDLE", 4, format2, null, false, 0, false, 0, 0);
	}
	rawOffsetRef = new int[1];
	decOffsetRef = new int[1];

	rawOffsetRef[0] = 0;
	decOffsetRef[0] = pos;

	// A processHeader result of 0 leaves only the header mapped, and nothing is reported as
	// decoded.
	ret = decodeEngine.processHeader(DEInfo2, pkt_, rawOffsetRef, outputBuffer_, decOffsetRef,
											ndsResource__, commonResource__, inputLInfoVec_, 3, 1);
	if (ret == 0)
	{
		outputBuffer_.decoded_length=0;
		outputBuffer_.updatePrevious(pkt_len_-1);
		disp_buffer_.insertOutputBuffer(outputBuffer_);
		pkt_.mark(9);
		return 0;
	}

	reqInfo = (NdsReqInfo)requestsCache_.get(requestID);
	int rc=0;

	if (reqInfo != null)
 	{
		ClassNameRef classRef = (ClassNameRef)verbMapping.get(new Long(reqInfo.verbNum));
		boolean continued = reqInfo.continued;
		if (classRef != null )
		{
			FragReassembly reasmInfo = reqInfo.reassemblyInfo;
			// The reply verb is decoded from the bytes reassembled during the summary pass, not
			// from pkt_, so its mappings use offsets within the reassembled data.
			byte [] data = reasmInfo.getReassembledPacket();
			int size_ = data.length;
			ByteArrayInputStream reasmPkt = new ByteArrayInputStream(data);
			rc = ((NdsDecodeVerbIfc)classRef.getReference())
				.decodeReply(reasmPkt, outputBuffer_, ndsResource__, commonResource__,
									inputLInfoVec_, 3, rawOffsetRef, decOffsetRef, reqInfo,
									syntaxIDTable, attrNameTable, continued);
			// A verb decoder result of 0 is taken to mean the data goes on in later packets.
			if (rc == 0)
			{
				StringBuffer packetLine=new StringBuffer();
				packetLine.append(Utility.appendTab(8) + ndsResource__.getString("NW_DATA_CONTINUED_IN_FOLLOWING_PACKETS"));
                outputBuffer_.decoded_buffer.addElement(packetLine);
			}
			outputBuffer_.decoded_length=rawOffsetRef[0];
			int offset = 0;
			// outputBuff shares the decoded lines but gets new mappings in this packet's raw
			// offsets; its decoded length is pkt_len_ minus the reassembled bytes the decoder left
			// unread.
			OutputBuffer outputBuff =new OutputBuffer();
			outputBuff.decoded_buffer = outputBuffer_.decoded_buffer;
			outputBuff.decoded_length=(pkt_len_ - reasmPkt.available());
			// The whole packet maps first to the protocol line; then the mappings found at raw
			// offsets 0 and 5 (fragment size and handle) are copied.
			outputBuff.setMap(0,pkt_len_-1,0,((StringBuffer)outputBuff.decoded_buffer.elementAt(0)).length()-1);
			ReturnMapping retMap = null;

			retMap = outputBuffer_.getMapInFull(0);
			outputBuff.setMap(retMap.raw_begin,retMap.raw_end, retMap.decoded_begin, retMap.decoded_end);

			retMap = outputBuffer_.getMapInFull(5);
			outputBuff.setMap(retMap.raw_begin,retMap.raw_end, retMap.decoded_begin, retMap.decoded_end);
			int fragHandleOffset = 8;

			// +0 is used for newNDSProtocolVerb
			// +4 is used for old request types
			int oldNdsOffset = 4;
			int newNdsOffset = 0;
			// The start offset depends on the fragment index: above 0 it adds 0 for new-protocol
			// verbs or 4 for old ones; at 0 it adds 8. For example, index 0 gives 8.
			int msgHandleOffset = reasmInfo.getFragIndex();

			if (msgHandleOffset > 0)
			{
				if (reqInfo.newNDSProtocolVerb) msgHandleOffset = msgHandleOffset + newNdsOffset;
				else msgHandleOffset = msgHandleOffset + oldNdsOffset;
			} else msgHandleOffset = msgHandleOffset + fragHandleOffset;

			// The mapping at msgHandleOffset is moved to start at packet offset 8. For example,
			// msgHandleOffset 12 with raw_end 15 maps packet 8..11, then rawOff becomes 16 and
			// decOff 12.
			retMap = outputBuffer_.getMapInFull(msgHandleOffset);
			if (retMap != null)
			{
				outputBuff.setMap(fragHandleOffset, fragHandleOffset +(retMap.raw_end - msgHandleOffset),
																  retMap.decoded_begin,	retMap.decoded_end);
				int rawOff = msgHandleOffset + (retMap.raw_end - msgHandleOffset + 1);
				int decOff = fragHandleOffset + (retMap.raw_end - msgHandleOffset + 1);

				// map the remaining reassembled data onto the raw offsets of this packet
				while (decOff < outputBuff.decoded_length)
				{
					// Each later mapping moves rawOff and decOff forward by its own length;
					// continuing the example, 16..19 maps to packet 12..15.
					retMap = outputBuffer_.getMapInFull(rawOff);
					outputBuff.setMap(decOff, decOff + retMap.raw_end - rawOff, retMap.decoded_begin, retMap.decoded_end);
					decOff += retMap.raw_end - rawOff + 1;
					rawOff += retMap.raw_end - rawOff + 1;
				}
			}

			// Advances pkt_ until its remaining count equals what the verb decoder left unread in
			// the reassembled stream.
			int skip = reasmPkt.available();
			pkt_.skip(pkt_.available()-skip);
			pkt_.mark(0);
			pkt_.reset();
			disp_buffer_.insertOutputBuffer(outputBuff);
			return rc;
		} else
		{
			// With no decoder class, only the header bytes decoded by processHeader are counted,
			// and rc stays 0.
			outputBuffer_.updatePrevious(rawOffsetRef[0]-1);
			outputBuffer_.decoded_length=rawOffsetRef[0];
		}
	} else
	  {
		   outputBuffer_.updatePrevious(rawOffsetRef[0]-1);
		outputBuffer_.decoded_length=rawOffsetRef[0];
	}

	pkt_.mark(0);
	pkt_.reset();
	disp_buffer_.insertOutputBuffer(outputBuffer_);
	return rc;
}

/** Generates Mapping from Verb number to class name, or from name to
  * number when flag is set.
  */
private void generateMapping(String fileName, Hashtable verbMapping, boolean flag) throws FileNotFoundException, IOException, ImproperNDSFileFormatException
{
	// The reader is closed in the finally block, also when a format exception is thrown.
	FileReader reader = new FileReader(fileName);
	try
	{
	StreamTokenizer tokenizer= new StreamTokenizer( reader );
	int tok;
	long verbNum = 0;
	// State 0 expects a number and state 1 a name, so the file is a list of "number name" pairs,
	// for example 5 Xyz; a token out of that order rejects the file.
	int state = 0;
	tokenizer.slashStarComments(true);
	tokenizer.slashSlashComments(true);
	tokenizer.commentChar('#');
	tokenizer.quoteChar('"');
	// Adds '$' to the word characters, so a name containing '$' can be written without quotes.
	tokenizer.wordChars('$','$');
	int count = 0;

	while ((tok = tokenizer.nextToken()) != StreamTokenizer.TT_EOF)
	{
		switch (tok)
		{
			// A quoted token arrives as the quote character, with its text in sval.
			case '"':
				{
					if (state == 1)
					{
						if (flag)
						{
							// With flag set the map goes from name to number; a duplicate key
							// replaces the earlier value.
							verbMapping.put(new String(tokenizer.sval), new Long(verbNum));
						} else
						{
							verbMapping.put(new Long(verbNum), new ClassNameRef(new String(tokenizer.sval)));
						}
						state = 0;
					} else
					{
						throw new ImproperNDSFileFormatException(fileName);
					}
				}
				break;
			case StreamTokenizer.TT_WORD:
				{
					if (state == 1)
					{
						if (flag)
						{
							verbMapping.put(new String(tokenizer.sval), new Long(verbNum));
						} else
						{
							verbMapping.put(new Long(verbNum), new ClassNameRef(new String(tokenizer.sval)));
						}
						state = 0;
					} else
					{
						throw new ImproperNDSFileFormatException(fileName);
					}
				}
				break;
			case StreamTokenizer.TT_NUMBER:
				{
					if (state == 0)
					{
						// nval is a double, so "12" becomes 12L here.
						verbNum = (long)tokenizer.nval;
						state = 1;
					} else
					{
						throw new ImproperNDSFileFormatException(fileName);
					}
				}
				break;
			default :
				{
					// Any other token, such as stray punctuation, rejects the file.
					throw new ImproperNDSFileFormatException(fileName);
				}
		} // end switch
	} // end while
	} finally
	{
		reader.close();
	}
}

/** It is used for setting locale.
  */
public void setLocale(Locale l) throws MissingResourceException
{
	 // Compares by reference; because ndsResource__ is static, a new bundle changes the strings
	 // for every instance.
	 if (present_locale_ != l)
	 {
		 super.setCommonLocale(l);
		 ndsResource__ = ResourceBundle.getBundle("ndsRFile", l);
	 }
}
} // End of NdsDecode class
