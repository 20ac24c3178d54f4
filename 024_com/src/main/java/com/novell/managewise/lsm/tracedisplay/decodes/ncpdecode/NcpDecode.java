/*
 * Decodes one protocol layer of a captured packet into an OutputBuffer that it hands to the
 * Assembler, and tells the caller whether an NDS layer follows. decodePacket first lets
 * decodeLowerLayerSpecifics deal with TCP and IPX framing. It then takes the bitwise AND of the
 * first two bytes as a service category and passes the packet to a decoder for that category; most
 * decoders are created on first use and then reused. Requests and replies are paired through a
 * ReqIndentifier built from the source and destination nodes plus the function and subfunction
 * codes. In mode 4 the results for each packet go into fixed slots of modeInfo and into a request
 * cache trimmed through a queue, and mode 3 reads those slots back.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.Assembler;
import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.basedecode.Decode;
import com.novell.managewise.lsm.tracedisplay.decodes.basedecode.Define;
import com.novell.managewise.lsm.tracedisplay.decodes.basedecode.NextLayerIfc;
import com.novell.managewise.lsm.tracedisplay.decodes.ipxDecode.AddStruct;
import com.novell.managewise.lsm.tracedisplay.driver.LayerInformation;
import com.novell.managewise.lsm.tracedisplay.driver.LayerInformationTypes;
import com.novell.managewise.lsm.tracedisplay.driver.ProtocolPath;
import com.novell.managewise.lsm.tracedisplay.utilities.MyQueue;
import com.novell.managewise.lsm.tracedisplay.utilities.Utility;

import java.io.ByteArrayInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.util.Hashtable;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Vector;

/**
 * Mode 4 builds per-packet state, and mode 3 reuses it through the modeInfo Vector, so a packet
 * must pass through mode 4 before mode 3 can decode it.
 */
public class NcpDecode extends Decode implements NcpDefines,ModeInfoIndexes,NextLayerIfc{
	/**
	 * Loaded by generateMap and keyed by Byte.toString of a function code, so 0x68 gives the key
	 * "104". Each value is either a ServiceRefPair or a Hashtable that maps Byte.toString of a
	 * subfunction code to a ServiceRefPair.
	 */
	private Hashtable funSubfnMapping_;
	/**
	 * Holds request identifiers in arrival order. When enqueue returns an identifier, that
	 * identifier is removed from requestsCache_, which keeps the cache in step with the queue.
	 */
	private MyQueue requestsQueue_;
	private ResourceBundle ncpResource_;
	/**
	 * Maps a request's ReqIndentifier to its ReqInfo. A reply looks itself up here with swapped
	 * nodes, so it finds the entry its request stored.
	 */
	private Hashtable requestsCache_;
	/**
	 * Each decoder field below stays null until a packet of its category first arrives, and is
	 * then reused for later packets.
	 */
	private PacketBurst burstPacket_;
	private Create create_;
    private Destroy destroy_;
	private Duplicate duplicate_;
	private LipEchoPkt lipEchoPkt_;
	private Broadcast bcastPacket_;
	private Watchdog watchdog_;
	
	/**
	 * Constructor for NcpDecode
	 */
	public NcpDecode() throws FileNotFoundException, IOException,
					IncompleteNcpServicesFileException, ClassNotFoundException {
		// Runs first, so a missing or unreadable service map makes construction fail and no
		// half-built decoder is returned.
		generateMap();
		// ncpResource_ is assigned only in setLocale within this class, and decodePacket reads it,
		// so the locale has to be set before decoding.
		requestsCache_ = new Hashtable(120);
		requestsQueue_ = new MyQueue(60);
	}

	/**
	 * This function creates request identifier, pushes it into the modeInfo
	 * Vector and also updates the layers vector.
	 */

	private ReqIndentifier createRequestIdentifier(int current,int replyType,
					ByteArrayInputStream bais,Vector modeInfo,Vector layers,
					int modeInfoIndex) {
		ReqIndentifier reqId = null;
		// Only modes 4 and 3 produce an identifier; any other mode returns null, and callers treat
		// null like a missing address pair.
		switch(decodemode_){
			case 4:
			{
				// Null here means the nodes could not be found for IPX, TCP or UDP, and the caller
				// then skips the decode for this packet.
				SrcDestNodes srcDstNodes = getSrcDestNodes(layers);		//get source & destination nodes
				if(srcDstNodes == null) return null;
				Node sourceNode = null,destNode = null;
				
				LayerInformation sourceNodeLayerInfo = new LayerInformation();
				sourceNodeLayerInfo.type = LayerInformationTypes.NCP_SOURCE_NODE;
				LayerInformation destinationNodeLayerInfo = new LayerInformation();
				destinationNodeLayerInfo.type = LayerInformationTypes.NCP_DEST_NODE;
				// replies swap the nodes so that their identifier matches the request's one
				switch(replyType){
					case 0:
					case 51:
						sourceNode = srcDstNodes.destination;
						destNode = srcDstNodes.source;
						sourceNodeLayerInfo.content = destNode;
						destinationNodeLayerInfo.content = sourceNode;
						break;
					case 17:
					case 34:
					case 85:
						sourceNode = srcDstNodes.source;
						destNode = srcDstNodes.destination;
						sourceNodeLayerInfo.content = sourceNode;
						destinationNodeLayerInfo.content = destNode;
						break;
				}
				// These four layer entries are appended on every call, so a second call for the
				// same packet appends them again.
				layers.addElement(sourceNodeLayerInfo);
				layers.addElement(destinationNodeLayerInfo);
				//function code & subfunction code
				bais.mark(0);
				bais.skip(2);
				byte functionCode = (byte)bais.read();	//function code
				byte subfunctionCode;				//subfunction code
				// replyType 0 forces the subfunction to -1. decodePacket uses this for its second
				// lookup of a reply, which matches requests that were stored with that
				// subfunction.
				switch(replyType){
					case 0:
						subfunctionCode = -1;
						break;
					default:
						subfunctionCode	= (byte)bais.read();
						break;
				}
				bais.reset();
				LayerInformation layerInfo = new LayerInformation();
				// Layer types 32 and 33 carry the function and subfunction codes as Byte objects
				// for the layers that follow.
				layerInfo.type = 32;
				layerInfo.content = new Byte(functionCode);
				layers.addElement(layerInfo);
				layerInfo = new LayerInformation();
				layerInfo.type = 33;
				layerInfo.content = new Byte(subfunctionCode);
				layers.addElement(layerInfo);
				// The identifier is also stored at modeInfoIndex, so a later mode 3 pass can read
				// it back instead of rebuilding it.
				reqId = new ReqIndentifier(current,sourceNode,destNode,functionCode,subfunctionCode);
				insertElementAtInModeInfo(modeInfo,modeInfoIndex,reqId);
			}
			// Mode 4 falls through into this branch with no break, so both modes return whatever
			// sits at modeInfoIndex; in mode 4 that is the identifier just inserted.
			case 3:
				reqId = (ReqIndentifier)modeInfo.elementAt(modeInfoIndex);
				break;
		}
		return reqId;
	}
	
	/**
	 * decodes lower layer specifics of NCP.
	 */
	private int decodeLowerLayerSpecifics(Assembler assembler,ByteArrayInputStream bais,
	    int dataSize,OutputBuffer	decoded_packet,
		ResourceBundle ncpResource,ResourceBundle commonResource,
		Vector modeInfo,Vector layers,int[] contentOffset,int[] protLineOffset)throws Exception{
		// The default of 1 means decodePacket should go on decoding. Zero means this method has
		// already inserted the output buffer.
		int packetConsumedSize = 1;
		int layerIndex = 0;
		
		// With no PROTOCOL_PATH layer nothing is checked here, and the default 1 is returned.
		if((layerIndex = Utility.searchLayerInfo(layers,LayerInformationTypes.PROTOCOL_PATH)) != -1) {
			ProtocolPath protPath = (ProtocolPath)(((LayerInformation)layers.elementAt(layerIndex)).content);
			// if TCP header present , decode it.
			if(Utility.checkProtocolPath(protPath,Define.CLASS_TCP)){
				packetConsumedSize = TcpBigIOHeader.decode(decodemode_,bais,dataSize,
					decoded_packet, ncpResource, commonResource,modeInfo,layers,contentOffset,protLineOffset);
				// Zero from TcpBigIOHeader ends the decode at this layer: the mapping is updated,
				// the buffer is inserted, and the 0 is passed up.
				if(packetConsumedSize == 0)
				{
					updateHeaderMapping(packetConsumedSize,decoded_packet,contentOffset,dataSize);
					assembler.insertOutputBuffer(decoded_packet);
				}
			}else if(Utility.checkProtocolPath(protPath,Define.CLASS_IPX))
				{										// more than two bytes are needed to read the packet type
					// With 2 or fewer bytes the type cannot be read, so 1 is returned and
					// decodePacket's own length checks deal with the short packet.
					if (dataSize > 2)
						{
							byte[] buf = new byte[2];
							bais.read(buf,0,2);
							bais.reset();
							// The AND of the two bytes is the type; for example, bytes 0x11 and
							// 0x11 give 17. The reset that follows returns the stream to its last
							// mark.
							short packetType = (short)(buf[0] & buf[1]); // packet type
							if(packetType == 17)
								{
									int socketLayerIndex = 0;
									// Layer type 4 holds an AddStruct, as getSrcDestNodes shows.
									// Without it, two bytes are skipped and the mark moves past
									// them before the buffer is inserted.
									if((socketLayerIndex = Utility.searchLayerInfo(layers,4)) == -1)
										{
											bais.skip(2);
											bais.mark(0);
											updateHeaderMapping(0,decoded_packet,contentOffset,dataSize);
											assembler.insertOutputBuffer(decoded_packet);
											return 0;
										}
									byte[] socketNumber = ((AddStruct)(((LayerInformation)layers.elementAt(socketLayerIndex)).content)).socket;
									if(socketNumber[0] != NcpDefines.LIPECHO_SOCKET_VAL[0] &&
										socketNumber[1] != NcpDefines.LIPECHO_SOCKET_VAL[1])
										{
											// Created on first use and kept for later packets.
											if(lipEchoPkt_ == null){
												lipEchoPkt_ = new LipEchoPkt();
											}
											
											packetConsumedSize = 
													lipEchoPkt_.decode(decodemode_,bais,dataSize,decoded_packet,
															ncpResource_,commonResource__,
															modeInfo,layers,contentOffset,protLineOffset);
											updateHeaderMapping 
												(packetConsumedSize,decoded_packet,contentOffset,dataSize);
											assembler.insertOutputBuffer(decoded_packet);
											// Forced to 0 whatever LipEchoPkt returned, because
											// the buffer is already inserted and decodePacket must
											// stop.
											packetConsumedSize = 0;
										}
								}
						}else{
							packetConsumedSize = 1;
						}
				}
			}
			return packetConsumedSize;
	}
	
	public int decodePacket(  int current,
	  					ByteArrayInputStream bais,
	  					Assembler assembler,
	  					int decodemode,
	  					Vector modeInfo,
					 	Vector layers,
	  					StringBuffer protocolLine	) throws Exception {	
		
		// PADDING layer content is a count of trailing bytes that are not protocol data. If
		// several PADDING entries exist, the last one wins.
		int packetConsumedSize = 0;
		int dataSize = 0;
		int index = 0;
		int size = layers.size();
		for(index = 0; index < size; index++)
		{ 
			if(((LayerInformation)layers.elementAt(index)).type == LayerInformationTypes.PADDING)
				packetConsumedSize = ((Integer)((LayerInformation)layers.elementAt(index)).content).intValue();
		}
		// For example, 40 available bytes with 6 bytes of padding leave 34 bytes for this layer.
		// Zero bytes means there is nothing to decode and nothing is inserted.
		dataSize = bais.available() - packetConsumedSize;
		
		if (dataSize == 0 )
		{
			return 0;
		}
		decodemode_ = decodemode;
		// Needs ncpResource_, which setLocale must already have assigned.
		prot_acronym_ = ncpResource_.getString("NW_NCP_STR");
		prot_desc_ = ncpResource_.getString("NW_NCPDESC");
		prot_summary_ = ncpResource_.getString("NW_SUMM_NCP");	
		// Decoded Buffer and Offsets map vector
		OutputBuffer	decoded_packet = new OutputBuffer();
		// The parameter is replaced by a new buffer, so all summary text goes into decoded_packet
		// and nothing is written to the caller's buffer.
		protocolLine = new StringBuffer();
		decoded_packet.decoded_buffer.addElement(protocolLine);
		setNewProtocolLine(protocolLine);
		// In mode 3 the protocol line, up to length-1, is mapped to a content range that ends at
		// -1.
		if(decodemode_ == 3)
		{
			decoded_packet.setMap(0, -1, 0, protocolLine.length()-1);
		}
		int ret = 0;
		decoded_packet.decoded_length = 0;
			
		// to store the offset for content and protocol line
		// decodeLowerLayerSpecifics, TcpBigIOHeader sets these,so pass them as array of int
		int[] contentOffset = new int[1];
		// Passed as one-element arrays so that TcpBigIOHeader and the category decoders can move
		// these offsets and the caller sees the new values.
		int[] protLineOffset = new int[1];
		protLineOffset[0] = protocolLine.length();
		
		// The mark set earlier in the stream defines where later reset calls return, and that mark
		// is the start of this layer's data.
		packetConsumedSize = decodeLowerLayerSpecifics(assembler, bais, dataSize,
	    				decoded_packet,ncpResource_, commonResource__,modeInfo,
	    				layers,contentOffset,protLineOffset);
		if (packetConsumedSize == 0)			// the packet was already handled by the lower layer decode
		{
			return packetConsumedSize;
		}
		// Under 2 bytes there is no category, so the packet is reported as sliced and 0 is
		// returned.
		if(dataSize < 2)
		{
			processSlicedPacket(decodemode_,decoded_packet,assembler,contentOffset,protLineOffset,dataSize);
			return ret;
		}
		byte[] tempbuf = new byte[2];
		bais.read(tempbuf,0,2);
		bais.reset();
		
		// insert a marker into layers to denote the type
		LayerInformation protType = new LayerInformation();
		protType.type = LayerInformationTypes.NCP_SERVICE_CATEGORY;
		// getNextLayer later reads this category back from the layers Vector to decide whether NDS
		// follows.
		protType.content = new Integer((tempbuf[0] & tempbuf[1]));
		layers.addElement(protType);
		
		
		// The bytes are signed, so a pair with the high bit set gives a negative int, which is why
		// two of the cases are negative.
		switch(tempbuf[0] & tempbuf[1])
		{
			case -103:
				if(duplicate_ == null){
					duplicate_ = new Duplicate();
				}
				ret = duplicate_.decode(decodemode_,bais,dataSize,
						decoded_packet,ncpResource_,commonResource__,modeInfo,layers,contentOffset,protLineOffset);
				break;
			case -69:
				if(bcastPacket_ == null){
					bcastPacket_ = new Broadcast();
				}
				ret = bcastPacket_.decode(decodemode_,bais,dataSize,
						decoded_packet,ncpResource_,commonResource__,modeInfo,layers,contentOffset,protLineOffset);
				break;
			case 17:
			case 85:
			{
				// Seven bytes are needed before the identifier codes can be read; fewer is
				// reported as a sliced packet.
				if(dataSize < 7)
				{
					processSlicedPacket(decodemode_,decoded_packet,assembler,contentOffset,protLineOffset,dataSize);
					return ret;
				}
				
				// modeInfoIndex 1 places this request's identifier in slot 1, and in mode 4 the
				// ReqInfo is placed in slot 2.
				ReqIndentifier reqId = createRequestIdentifier(current,tempbuf[0] & tempbuf[1],
										bais,modeInfo,layers,1);
				
				// Without source and destination nodes the packet cannot be paired, so it is
				// emitted with only the header mapping and decoding ends.
				if(reqId == null){
					bais.skip(2);
					bais.mark(0);
					updateHeaderMapping(ret,decoded_packet,contentOffset,dataSize);
					assembler.insertOutputBuffer(decoded_packet);
					return 0;	
				}
				
				switch(decodemode_){
					case 3:
					{
						ReqInfo reqInfo = (ReqInfo)modeInfo.elementAt(2);
						break;
					}
						
					case 4:
					{
						// A category 17 ReqInfo carries only the type, while a category 85 ReqInfo
						// also carries a zero byte.
						ReqInfo reqInfo = null;
						switch(tempbuf[0] & tempbuf[1]){
							case 17:
								reqInfo = new ReqInfo((byte)(tempbuf[0] & tempbuf[1]));
								break;
							case 85:
								reqInfo = new ReqInfo((byte)(tempbuf[0] & tempbuf[1]),(byte)0);
								break;
						}
						// The entry is stored before enqueue, so if enqueue gives back the same
						// identifier, the remove that follows deletes it again.
						requestsCache_.put(reqId,reqInfo);
						//pushing this new request at back of the request queue
						ReqIndentifier temp_id =  (ReqIndentifier)requestsQueue_.enqueue(reqId);
						// now, the request at front of the queue has to be 
						// removed from the cache (if any)
						if(temp_id != null)
							requestsCache_.remove(temp_id);
						// Slot 2 holds a ReqInfo here rather than a subfunction Byte. getNextLayer
						// only reads slot 2 for categories 0x22 and 0x33, so it never sees this
						// value.
						insertElementAtInModeInfo(modeInfo,2,reqInfo);
						break;
					}
				}
				//Different request types will have a different decoding function.
				switch(tempbuf[0] & tempbuf[1])
				{
					// Category 17 goes to Create and category 85 goes to Destroy.
					case 17:
						if(create_ == null){
							create_ = new Create();	
						}
						ret = create_.decodeRequest(decodemode_,bais,dataSize,decoded_packet,
										ncpResource_,commonResource__,modeInfo,layers,contentOffset,protLineOffset);
						break;
					case 85:
						if(destroy_ == null){
							destroy_ = new  Destroy();
						}
						ret = destroy_.decodeRequest(decodemode_,bais,dataSize,decoded_packet,
	 												ncpResource_,commonResource__,modeInfo,layers,contentOffset,protLineOffset);
						break;
				}
				break;
			}
							
			case 34:
			{
				if(dataSize < 7)
				{
					processSlicedPacket(decodemode_,decoded_packet,assembler,contentOffset,protLineOffset,dataSize);
					return ret;
				}
				
				// Index 0 keeps this identifier apart from slots 1 to 4, which the code below
				// fills with the function code, subfunction code, ReqInfo and Service.
				ReqIndentifier reqId1 =  createRequestIdentifier(current,tempbuf[0] & tempbuf[1],
								bais,modeInfo,layers,0);
				if(reqId1 == null){
					bais.skip(2);
					bais.mark(0);
					updateHeaderMapping(ret,decoded_packet,contentOffset,dataSize);
					assembler.insertOutputBuffer(decoded_packet);
					return 0;	
				}
				ReqInfo reqInfo = null;
				Object  subfnMapInfo = null;
				switch(decodemode_){
					case 3:
					{
						// Mode 3 reuses the ReqInfo and Service that mode 4 stored in slots 3 and
						// 4, so no map lookup or reflection is repeated.
						reqInfo = (ReqInfo)modeInfo.elementAt(3);
						ret = ((Service)modeInfo.elementAt(4)).decodeRequest(decodemode_,reqInfo,bais,dataSize,
									decoded_packet,ncpResource_,commonResource__,modeInfo,layers,contentOffset,protLineOffset);
						break;
					}
					case 4:
					{
						// The stream is at the position createRequestIdentifier reset it to, so
						// the function code byte read next sits at offset 6.
						bais.skip(6);
						byte functionCode = (byte)bais.read();
						insertElementAtInModeInfo(modeInfo,1,new Byte(functionCode));
						// A null result means the function code is not in the loaded map, and the
						// request is then decoded by a plain Service.
						subfnMapInfo = funSubfnMapping_.get(Byte.toString(functionCode));
						
						if(subfnMapInfo == null){
								reqInfo = new ReqInfo((byte)(tempbuf[0] & tempbuf[1]));
						}
						ServiceRefPair serRefPair = null;
						
						// For function codes listed in NO_SUBFN_LENGTH the subfunction byte sits
						// right after the function code, at offset 7. For all other function
						// codes, two bytes are skipped first and it sits at offset 9.
						if(subfnMapInfo instanceof Hashtable){
							boolean skipTwoBytes = true;
							
							int subfn_len = NcpDefines.NO_SUBFN_LENGTH.length;
							for (int i = 0 ; i < subfn_len;i++){
								if(functionCode == NcpDefines.NO_SUBFN_LENGTH[i]){
									skipTwoBytes = false;
									break;
								}	
							}
							if(skipTwoBytes){
								bais.skip(2);	
							}
							
							byte subfnCode = (byte)bais.read();
							insertElementAtInModeInfo(modeInfo,2,new Byte(subfnCode));
							reqInfo = new ReqInfo((byte)(tempbuf[0] & tempbuf[1]),functionCode,subfnCode);
							Hashtable subfnMap = (Hashtable)subfnMapInfo;
							serRefPair = (ServiceRefPair)subfnMap.get(Byte.toString(subfnCode));
							
						}else if(subfnMapInfo instanceof ServiceRefPair){
							reqInfo = new ReqInfo((byte)(tempbuf[0] & tempbuf[1]),functionCode);
							serRefPair = (ServiceRefPair)subfnMapInfo ;
						}
						//pushing this new request at back of the request queue
						ReqIndentifier temp_id =  (ReqIndentifier)requestsQueue_.enqueue(reqId1);
						// now, the request at front of the queue has to be 
						// removed from the cache (if any)
						if(temp_id != null){
							requestsCache_.remove(temp_id);
						}
						requestsCache_.put(reqId1,reqInfo);
						insertElementAtInModeInfo(modeInfo,3,reqInfo);
						// Returns to the start of this layer so the Service decodes from the first
						// byte.
						bais.reset();
						
						// A known function code can still lack an entry for its subfunction, and
						// that case also falls back to a plain Service.
						if(subfnMapInfo == null || serRefPair == null){
							Service service = new Service();
							insertElementAtInModeInfo(modeInfo,4,service);
							ret = service.decodeRequest(decodemode_,reqInfo,bais,dataSize,
										decoded_packet,ncpResource_,commonResource__,modeInfo,layers,contentOffset,protLineOffset);
							break;
						}else{
							
							Service service = null;
							// The service class is created by name through reflection only once.
							// The instance is kept in the ServiceRefPair, so later requests of the
							// same kind share it.
							if(serRefPair.getReference() == null){
								Class service_class = Class.forName(serRefPair.getServiceClassName());
								service= (Service)(service_class.newInstance());
								serRefPair.setReference(service);
								insertElementAtInModeInfo(modeInfo,4,service);
								
								ret = service.decodeRequest(decodemode_,reqInfo,bais,dataSize,
										decoded_packet,ncpResource_,commonResource__,modeInfo,layers,contentOffset,protLineOffset);
								
							}else {
								service = serRefPair.getReference();
								insertElementAtInModeInfo(modeInfo,4,service);
								
								ret = service.decodeRequest(decodemode_,reqInfo,bais,dataSize,
										decoded_packet,ncpResource_,commonResource__,modeInfo,layers,contentOffset,protLineOffset);
							}	
							break;	
						}
					}
				}
				break;
			}
			case 51:
			{
				// A reply needs 8 bytes, because mode 4 later reads the completion code at offset
				// 6.
				if(dataSize < 8)
				{
					processSlicedPacket(decodemode_,decoded_packet,assembler,contentOffset,protLineOffset,dataSize);
					return ret;
				}
				ReqInfo  reqInfo = null;  
				// replyType 51 swaps the nodes, so this identifier matches the one its request
				// stored.
				ReqIndentifier  reqId = createRequestIdentifier(current,tempbuf[0] & tempbuf[1],
						bais,modeInfo,layers,0);
				if(reqId == null){
					bais.skip(2);
					bais.mark(0);
					updateHeaderMapping(ret,decoded_packet,contentOffset,dataSize);
					assembler.insertOutputBuffer(decoded_packet);
					return 0;	
				}
			 	switch(decodemode_){
					case 3:
					{
						reqInfo = (ReqInfo)modeInfo.elementAt(3);
						// Mode 4 stores null in slot 3 when no matching request was seen, and here
						// such a reply is decoded by a plain Service.
						if(reqInfo==null){
							ret = new Service().decodeReply(decodemode_,reqInfo,bais,dataSize,
										decoded_packet,ncpResource_,commonResource__,modeInfo,layers,contentOffset,protLineOffset);
							break;
						}
						
						// The reply is decoded by the decoder that belongs to the request type
						// stored in ReqInfo, not by the reply's own category.
						switch(reqInfo.getType())
						{
							case 17:
								if(create_ == null){
									create_ = new Create();
								}
								ret = create_.decodeReply(decodemode_,bais,dataSize,
											decoded_packet,ncpResource_,commonResource__,modeInfo,layers,contentOffset,protLineOffset);
								break;
							case 34:
							{
								Service service = (Service)modeInfo.elementAt(4);
								ret = service.decodeReply(decodemode_,reqInfo,bais,dataSize,
											decoded_packet,ncpResource_,commonResource__,modeInfo,layers,contentOffset,protLineOffset);
								break;		
							}
							case 85:
							{
								if(destroy_==null){
									destroy_ =  new Destroy();
								}
								ret = destroy_.decodeReply(decodemode_,bais,dataSize,
											decoded_packet,ncpResource_,commonResource__,modeInfo,layers,contentOffset,protLineOffset);
								break;
							}
						}
						break;		
					}
					case 4:
					{
						reqInfo = (ReqInfo)requestsCache_.get(reqId);
						Byte functionCode = null;
						ServiceRefPair serRefPair = null;
						// On a miss, the lookup is retried with subfunction -1. The result is
						// accepted only when the cached request has type 17; otherwise the reply
						// is summarised as unknown.
						if(reqInfo == null){
							ReqIndentifier  reqId1 = 
										createRequestIdentifier(current,
											    (byte)0x00,
												bais,modeInfo,layers,0);
								ReqInfo reqInfo1 = (ReqInfo)requestsCache_.get(reqId1);
								if(reqInfo1 ==null){
								// Slot 3 is set to null so the mode 3 pass takes the plain Service
								// branch for this reply.
								protocolLine.append(ncpResource_.getString("NWSUMM_RPLY_UNKNOWN_REQUEST_NOT_SEEN"));
								insertElementAtInModeInfo(modeInfo,3,null);
								assembler.insertOutputBuffer(decoded_packet);
								return ret;	}
								if(!(reqInfo1.getType() == 17)){
									protocolLine.append(ncpResource_.getString("NWSUMM_RPLY_UNKNOWN_REQUEST_NOT_SEEN"));
									insertElementAtInModeInfo(modeInfo,3,null);
									assembler.insertOutputBuffer(decoded_packet);
									return ret;	
								}
								reqInfo = reqInfo1;
						}else{
							// The codes come from the cached request, because the reply bytes are
							// not parsed for them here.
							functionCode = reqInfo.getFunctionCode();
							Object subfnMapInfo = null;
							insertElementAtInModeInfo(modeInfo,1,functionCode);
								// Only type 34 requests look up the map; for other types
								// serRefPair stays null.
								if(reqInfo.getType() == 34){
									if(functionCode != null){
										subfnMapInfo = funSubfnMapping_.get(Byte.toString(functionCode.byteValue()));
									}
								}
							
							if(subfnMapInfo instanceof Hashtable){
								byte subfnCode = reqInfo.getSubfunctionCode();
								insertElementAtInModeInfo(modeInfo,2,new Byte(subfnCode));
								Hashtable subfnMap = (Hashtable)subfnMapInfo;
								serRefPair = (ServiceRefPair)subfnMap.get(Byte.toString(subfnCode));
								
							}else if(subfnMapInfo instanceof ServiceRefPair){
								serRefPair = (ServiceRefPair)subfnMapInfo ;
							}
						}
						insertElementAtInModeInfo(modeInfo,3,reqInfo);
						// The stream goes back to this layer's start before the reply decoder
						// runs.
						bais.reset();
						switch(reqInfo.getType())
						{
							case 17:
								if(create_ == null){
									create_ = new Create();
								}
								ret = create_.decodeReply(decodemode_,bais,dataSize,
											decoded_packet,ncpResource_,commonResource__,modeInfo,layers,contentOffset,protLineOffset);
								break;
							case 34:
							{
								Service service = null;
								if(serRefPair == null){
									service = new Service();
								}else {
									// The completion code sits at offset 6. A nonzero code means
									// the reply is decoded by a plain Service instead of the
									// mapped one.
									bais.mark(0);
									bais.skip(6);
									int completionCode = bais.read();
									bais.reset();
									if(completionCode != 0){
										service = new Service();
									}else {
										service = serRefPair.getReference();
									}
									// The display name key from the map is turned into a localised
									// name through ncpResource_.
									service.service_name = new String(ncpResource_.getString(serRefPair.getServiceDisplayName()));
								}
								
								// Stored in slot 4, so the mode 3 pass reuses the same Service for
								// this reply.
								insertElementAtInModeInfo(modeInfo,4,service);
								ret = service.decodeReply(decodemode_,reqInfo,bais,dataSize,
										decoded_packet,ncpResource_,commonResource__,modeInfo,layers,contentOffset,protLineOffset);
								break;		
							}
							case 85:
							{
								
								if(destroy_==null){
									destroy_ =  new Destroy();
								}
								ret = destroy_.decodeReply(decodemode_,bais,dataSize,
										decoded_packet,ncpResource_,commonResource__,modeInfo,layers,contentOffset,protLineOffset);
								break;	
								
							}	
						}
						break;
					}
				}
			}
			break;		
			case 62:
				if(watchdog_==null) watchdog_=new Watchdog();
				ret = watchdog_.decode(decodemode_,
						bais,dataSize,decoded_packet,ncpResource_,commonResource__,modeInfo,layers,contentOffset,protLineOffset);
				break;
			case 119:
				if(this.burstPacket_ == null){
					burstPacket_ = new PacketBurst();
				}
				ret = burstPacket_.decode(decodemode_,bais,dataSize,
						decoded_packet,ncpResource_,commonResource__,modeInfo,layers,contentOffset,protLineOffset);
				break;
			default:
                // An unknown category adds text to the summary line in mode 4, or adds an indented
                // detail line in mode 3.
                switch(decodemode_){
                    case 4:
                        protocolLine.append(ncpResource_.getString("UNKNOWN_SERVICE_TYPE"));
                        break;
                    case 3:
                        StringBuffer unknownLine = new StringBuffer();
                        Utility.appendTab(unknownLine,8);
                        unknownLine.append(ncpResource_.getString("UNKNOWN_SERVICE_TYPE"));
                        decoded_packet.decoded_buffer.addElement(unknownLine);
                        break;
                }
		}

		// Every case that reaches here shares this one mapping step and this one insertion into
		// the assembler.
		updateHeaderMapping(ret,decoded_packet,contentOffset,dataSize);
		assembler.insertOutputBuffer(decoded_packet);
		// A result of 1 from the category decoders is returned to the caller as 3; every other
		// value is returned as it is.
		if(ret == 1)  return 3;
		
		return ret;
	}
	/*
	 * function to read the function subfunction map into a hash table
	 */
	private boolean generateMap()throws FileNotFoundException,IOException,
										IncompleteNcpServicesFileException,
										ClassNotFoundException{
		
		// The resource name is SERVICE_DECODES with ".ser" appended, looked up through this
		// class's loader.
		InputStream is = getClass().getResourceAsStream(
				new StringBuffer(String.valueOf(NcpDefines.SERVICE_DECODES)).append(".ser").toString());
		ObjectInputStream objectInputStream = new ObjectInputStream(is);
		// The stream must hold a serialized Hashtable; any other object fails the cast, and a
		// missing class raises ClassNotFoundException.
		funSubfnMapping_ = (Hashtable)(objectInputStream.readObject());
		objectInputStream.close();
		return true;
	}
	
	/** 
	 * This method returns the identification of the next layer that
	 * is encapsulated in the information that is passed to this ifc.
	 * modeInfo & layers are Vectors that hold information about current packet
	 *  
	 * @return java.lang.String
	 * @param current int
	 * @param bais ByteArrayInputStream
	 * @param modeInfo Vector
	 * @param layers Vector
	 */public String getNextLayer(
			int current,ByteArrayInputStream  bais,Vector modeInfo,Vector layers){
			int firstlayerIndex = 0;
			int ncpDataType = 0;
			// Without the category entry that decodePacket adds, no next layer is reported.
			if((firstlayerIndex = Utility.searchLayerInfo(layers,LayerInformationTypes.NCP_SERVICE_CATEGORY)) != -1){
				
				ncpDataType = ((Integer)(((LayerInformation)layers.elementAt(firstlayerIndex)).
							  content)).intValue();
				// Only categories 0x22 and 0x33 can be followed by NDS. For example, function 0x68
				// with subfunction 0x02 returns CLASS_NDS, and any other pair returns null.
				switch(ncpDataType){
					case 0x22:
					case 0x33:
						// NDS follows only for function code 0x68, subfunction code 0x02
						Object functionCode = null;
						if((functionCode = modeInfo.elementAt(1))== null){
							return null;
						}
						else if(((Byte)functionCode).byteValue() != 0x68){
							return null;
						}
						Object subFunctionCode = null;
						if((subFunctionCode = modeInfo.elementAt(2)) == null){
							return null;
						}
						else if(((Byte)subFunctionCode).byteValue() != 0x02){
							return null;
						}
						return Define.CLASS_NDS;
						
				}
			}
			return null;
			
		}
	/**
	 * Routine to extract source and destination nodes from a given layers
	 * vector.
	 */
	private SrcDestNodes getSrcDestNodes(Vector layers){
		int index = 0;
		// Returns null when there is no protocol path, when the path is not IPX, TCP or UDP, or
		// when either address is missing.
		if((index = Utility.searchLayerInfo(layers,LayerInformationTypes.PROTOCOL_PATH))!= -1){
			ProtocolPath protocolPath = 
				(ProtocolPath)((LayerInformation)layers.elementAt(index)).content;
			boolean sourceNodeFound = false;
			boolean destNodeFound = false;
			int layerIndex = 0;
			int loopIndex = layers.size();
		    if (Utility.checkProtocolPath(protocolPath,Define.CLASS_IPX)){
				AddStruct srcAddStruct = null;
				AddStruct dstAddStruct = null;
				// Layer type 3 is read as the source and type 4 as the destination, and the scan
				// stops once both have been seen.
				for (layerIndex = 0; layerIndex < loopIndex; layerIndex++){
					if (((LayerInformation)layers.elementAt(layerIndex)).type == 3){
						srcAddStruct = (AddStruct)(((LayerInformation)layers.elementAt(layerIndex)).content);
						sourceNodeFound = true;
					}
					if (((LayerInformation)layers.elementAt(layerIndex)).type == 4){
						dstAddStruct = (AddStruct)(((LayerInformation)layers.elementAt(layerIndex)).content);
						destNodeFound = true;
					}
					if (sourceNodeFound && destNodeFound){
						break;
					}
				}
				if (sourceNodeFound && destNodeFound){
					// An IPX node is built from the network, node and socket fields of each
					// AddStruct.
					Node src = new Node(srcAddStruct.network,srcAddStruct.node,srcAddStruct.socket);
					Node dst = new Node(dstAddStruct.network,dstAddStruct.node,dstAddStruct.socket);
					SrcDestNodes srcDstNodes = new SrcDestNodes();
					srcDstNodes.source = src;
					srcDstNodes.destination = dst;
					return srcDstNodes;
				}	
			}else if((Utility.checkProtocolPath(protocolPath,Define.CLASS_TCP))
					|| (Utility.checkProtocolPath(protocolPath,Define.CLASS_UDP))){
				byte[] srcTcpAddInfo = null;
				byte[] dstTcpAddInfo = null;
				for (layerIndex = 0; layerIndex < loopIndex; layerIndex++){
					// For TCP or UDP, the raw IP address bytes become the node.
					if (((LayerInformation)layers.elementAt(layerIndex)).type == LayerInformationTypes.IP_SOURCE_ADD){
						srcTcpAddInfo = (byte[])(((LayerInformation)layers.elementAt(layerIndex)).content);
						sourceNodeFound = true;
					}
					if (((LayerInformation)layers.elementAt(layerIndex)).type == LayerInformationTypes.IP_DEST_ADD){
						dstTcpAddInfo = (byte[])(((LayerInformation)layers.elementAt(layerIndex)).content);
						destNodeFound = true;
					}
					if (sourceNodeFound && destNodeFound){
						break;
					}
				}
				if (!(sourceNodeFound && destNodeFound)){
					return null;
				}
				Node src = new Node(srcTcpAddInfo);
				Node dst = new Node(dstTcpAddInfo);
				SrcDestNodes srcDstNodes = new SrcDestNodes();
				srcDstNodes.source = src;
				srcDstNodes.destination = dst;
				return srcDstNodes;
			}else{
				return null;
			}
		}
		return null;	
	}
	/**
	 * This function allows insertion of an object passed as parameter
	 * at a specified index in the modeInfo vector.
	 *
	 * @param modeInfo vector in which insertion is to be done.
	 * @param index at which the object is to be inserted
	 * @param element to be inserted into the modeInfo vector
	 */
	private void insertElementAtInModeInfo(Vector modeInfo,int index,Object element){
		// setElementAt only replaces existing slots. When the index is past the end, the Vector is
		// grown to index+5 and the empty slots are filled with null; for example, with size 0 and
		// index 3 the size becomes 8.
		try{
			modeInfo.setElementAt(element,index);
		}catch(ArrayIndexOutOfBoundsException exception){
			modeInfo.setSize(index + 5);
			modeInfo.setElementAt(element,index);
		}	
	}
	
	/**
	 * Functionality to process sliced packets  (NW_NCP)
	 */
	
	private void processSlicedPacket(int  decodemode,
									 OutputBuffer decoded_packet,
									 Assembler assembler,
									 int[]contentOffset,
									 int[]protLineOffset,
									 int dataSize){
	
		// Mode 4 adds the short-packet text to the summary line, and creates that line first if
		// the buffer is empty.
		if(decodemode == 4){
			if(decoded_packet.decoded_buffer.size() == 0 ){
				decoded_packet.decoded_buffer.addElement(
				new StringBuffer(commonResource__.getString("LINK_SHORT_SUMM")));
			}else{
				StringBuffer proto_buffer=(StringBuffer)decoded_packet.decoded_buffer.elementAt(0);
				proto_buffer.append(commonResource__.getString("LINK_SHORT_SUMM"));	
			}
		}else{
				
			// Detail mode maps the sliced line to the content from contentOffset[0] to dataSize-1.
			// For example, protLineOffset 10 and a line of 20 characters give the range 10 to 29.
			decoded_packet.updatePrevious(dataSize - 1);
			StringBuffer packetSlicedLine = new StringBuffer();
			Utility.appendTab(packetSlicedLine,8);
			packetSlicedLine.append(commonResource__.getString("LINK_PSLICED"));
			decoded_packet.decoded_buffer.addElement(packetSlicedLine);
			decoded_packet.setMap(contentOffset[0],
									dataSize - 1,
									protLineOffset[0],
									protLineOffset[0] + packetSlicedLine.length() - 1);
		}   
		// The whole remaining data is counted as consumed, and the buffer is inserted here, so
		// callers only return afterwards.
		decoded_packet.decoded_length = dataSize;
		assembler.insertOutputBuffer(decoded_packet);
	}
	
	/**
	 * @param newLocale java.util.Locale
	 */
	public void setLocale(Locale newLocale) {
		// The bundle is reloaded only when the locale differs from present_locale_.
		if(!newLocale.equals(present_locale_)){
			super.setCommonLocale(newLocale);
			ncpResource_ = ResourceBundle.getBundle("ncpRFile",newLocale);
		}
	}
	/**
	 * updates the header mapping of the decoded packet in detail mode
	 */
	protected void updateHeaderMapping( int packetConsumedSize,OutputBuffer decoded_packet,int[]contentOffset,int dataSize) {
		// Only detail mode, decodemode_ 3, keeps header mappings; in every other mode this method
		// does nothing.
		if(decodemode_ == 3 ){
			if(packetConsumedSize == 0){
				// Successfully decoded the header
				decoded_packet.updatePrevious(dataSize -1);	
			}else{
				// Some error (sliced or malformed header), so we mark as incapable
				// to decode and indicate the data.
				decoded_packet.updatePrevious(contentOffset[0] - 1);
			}			
		}
	}
	
	/**
	 * Holds the source and destination nodes of a packet
	 */
	private static class SrcDestNodes{
		/**
		 * Set by getSrcDestNodes from the packet's own addresses; createRequestIdentifier swaps
		 * them for replies.
		 */
		Node source;
		Node destination;
	}
}
