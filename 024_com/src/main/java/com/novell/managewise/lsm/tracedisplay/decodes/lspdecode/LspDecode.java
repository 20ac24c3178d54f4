/*
 * Decodes LSP packets using the IPX addresses found in the layer list. Each packet is sorted into
 * a request or a reply by its socket and handed to a per-packet decoder class picked from a
 * five-row table. Requests that expect an answer are stored in requestCache_ under an LspHashKey.
 * A reply finds its request by building the mirrored key, so a reply decodes only after its
 * request went through the same instance. Decoder objects are created by reflection on first use
 * and then kept in the table. setLocale must run first, because only it loads lspResource__.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.lspdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.Assembler;
import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.basedecode.Decode;
import com.novell.managewise.lsm.tracedisplay.decodes.ipxDecode.AddStruct;
import com.novell.managewise.lsm.tracedisplay.driver.LayerInformation;
import com.novell.managewise.lsm.tracedisplay.utilities.MyQueue;
import com.novell.managewise.lsm.tracedisplay.utilities.Utility;

import java.io.ByteArrayInputStream;
import java.util.Hashtable;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Vector;

//This class is the top-level decode for the LSP Protocol.
public class LspDecode extends Decode implements LspDefine
{
	/*Private data members*/
	/*reource for internationalization*/
	private ResourceBundle lspResource__; 

	/*queue of outstanding requests*/
	private MyQueue req_queue = new MyQueue(REQUEST_SIZE); 

	/*HashTable to store Lsp Request info. The key of each
	request is the 4 byte source and destination networks, the
	2 byte server socket and the id passed to decodePacket.
	The value part of each request is an Lsp request obj.*/
	public Hashtable  requestCache_= new Hashtable(REQUEST_SIZE);

	/*table of the supported LSP packets*/
	private LspPktList lspPktList_[];

	/**
	 * Builds the table before any decoding. getServiceClass scans all TABLE_SIZE rows, so every
	 * row must be a filled object.
	 */
	public LspDecode()
	{	
		lspPktList_ = new LspPktList[TABLE_SIZE];

		for (int i = 0; i < TABLE_SIZE; i++)
			lspPktList_[i] = new LspPktList();

		// Fills exactly five rows, which equals TABLE_SIZE; adding a decoder means growing both.
		fillLspPktTable_();

	}
	
	/**
	 * Returns the chosen decoder's status, 1 when only an unknown-text line is written, or 0 when
	 * layer 3 or layer 4 address info is absent; in that last case nothing reaches the assembler.
	 * pktType serves as the id part of the request/reply key.
	 */
	public int decodePacket(int pktType,
					  ByteArrayInputStream data,
					  Assembler assimbler, 
					  int decodemode_,  
					  Vector decodeinfo_, Vector layerinfo_, 
					  StringBuffer screen_msg_)throws Exception
	{
		// 255 equals NONE, the value kept when no sub function is read.
		int lspSubFun 	= 255;
		int bytesCount 	= 0;
		// Stays 1 on every path where no decoder runs.
		int status_ 	= 1;
		OutputBuffer outputBuffer = new OutputBuffer();

		outputBuffer.decoded_length=0;

		this.decodemode_ = decodemode_;

		StringBuffer commdata = new StringBuffer();

		/*mode 4 is the summary mode, mode 3 the full mode*/
		if(this.decodemode_ == 4)
		{
			prot_summary_ = lspResource__.getString("LSP_SUMMARY");
			setNewProtocolLine(commdata);
		}

		else if(this.decodemode_ == 3) 
		{
			prot_acronym_ = lspResource__.getString("LSP");
			prot_desc_ = lspResource__.getString("LSP_DESCRIPTION");
			setNewProtocolLine(commdata);
			// The header line is already in the buffer here, so in full mode the branches below
			// start a new StringBuffer rather than append to it. In summary mode they keep
			// appending to the one line.
			outputBuffer.decoded_buffer.addElement(commdata);
			outputBuffer.setMap(0, -1, 0, commdata.length()-1);
		}

		// These local copies are what the cache key is built from.
		byte []sourceNet = new byte[NW_ADDR_SIZE]; /*Source network.*/
		byte []destNet = new byte[NW_ADDR_SIZE];   /*Destination network.*/
		byte []sourceSocket = new byte[SOCKET_SIZE]; /*Source socket.*/
		byte []destSocket = new byte[SOCKET_SIZE];   /*Destination socket.*/ 

		/*Get the source and destination network and socket information 
		from the layer information for the current Lsp Packet.*/
		int layer_ = Utility.searchLayerInfo(layerinfo_, 3);
		// Layer 3 supplies the source address; without it the packet is left undecoded and 0 is
		// returned.
		if (layer_ != -1) {
			LayerInformation newlayer_info = (LayerInformation) layerinfo_.elementAt(layer_);
			
			System.arraycopy (((AddStruct) newlayer_info.content).socket,0,sourceSocket,0,SOCKET_SIZE);	
			System.arraycopy (((AddStruct) newlayer_info.content).network,0,sourceNet,0,NW_ADDR_SIZE);	
			// The socket as a number for the comparisons below; the byte arrays are kept for the
			// key.
			int source_socket =
			Utility.getInteger (((AddStruct) newlayer_info.content).socket[0],((AddStruct) newlayer_info.content).socket[1]);
			
			// Layer 4 supplies the destination address.
			layer_ = Utility.searchLayerInfo(layerinfo_, 4);
			if (layer_ != -1) {
				newlayer_info = (LayerInformation) layerinfo_.elementAt(layer_);
				
				System.arraycopy (((AddStruct) newlayer_info.content).socket,0,destSocket,0,SOCKET_SIZE);	
				System.arraycopy (((AddStruct) newlayer_info.content).network,0,destNet,0,NW_ADDR_SIZE);	
				
				int dest_socket = Utility.getInteger (((AddStruct) newlayer_info.content).socket[0],((AddStruct) newlayer_info.content).socket[1]);
				
				// One-element array the decoder fills with the number of bytes it consumed.
				int[] dataSize_ = new int[1];

				// A packet is a request when its destination socket is one of the three LSP
				// sockets, a reply when only its source socket is, and unknown otherwise.
				// Destination is checked first, so traffic between two LSP sockets counts as a
				// request.
				if (dest_socket != LSP_GET_SERVER_INFO && dest_socket != LSP_SOCKET_9024
						&& dest_socket != LSP_SOCKET_901F)
				{
					if (source_socket != LSP_GET_SERVER_INFO && source_socket != LSP_SOCKET_9024
							&& source_socket != LSP_SOCKET_901F)
					{
						/*Neither socket is an LSP socket.*/
						if(this.decodemode_ == 4 )
						{
							commdata.append(lspResource__.getString("LSP_REPLY_SUMM "));
						}
						else if(this.decodemode_ == 3 )
						{
							commdata = new StringBuffer();
							commdata.append(lspResource__.getString("LSP_REQUEST_FULL "));
						}
						commdata.append(lspResource__.getString("LSP_UNKNOWN_SOCKET"));
						outputBuffer.decoded_buffer.addElement(commdata);
					}
					else { 
						/*Get the matching request from cache*/
						LspHashKey hashKeyFind_ = 
							new LspHashKey(destNet, sourceNet, sourceSocket, pktType);

						// The key is mirrored from the request: the reply's destination net is the
						// request's source net, and its source socket is the request's destination
						// socket. For a request from net A to net B socket 0x9023 with id 7, the
						// reply from B to A builds (A, B, 0x9023, 7) and matches. The entry is not
						// removed, so repeated replies match the same request.
						LspRequest lspRequest_ = (LspRequest) requestCache_.get(hashKeyFind_);

						// A reply whose request was never decoded, or whose key was removed from
						// the cache, cannot be decoded, since the decoder choice depends on the
						// request's sub function.
						if (lspRequest_ == null) {
							/*There was no previous Lsp Request for this reply.*/
							if(this.decodemode_ == 4 ) 
							{
								commdata.append(lspResource__.getString("LSP_REPLY_SUMM")); 
							} 
							else if(this.decodemode_ == 3 ) 
							{
								commdata = new StringBuffer();
								commdata.append(lspResource__.getString("LSP_REPLY_FULL")); 
							}
							commdata.append(lspResource__.getString("LSP_UNKNOWN_REQUEST_NOT_SEEN"));
							outputBuffer.decoded_buffer.addElement(commdata);
						}
						else 
						{
							// Uses the stored request, so the same cached decoder instance handles
							// both directions.
							LspServiceIfc lspServiceReference_ = getServiceClass(lspRequest_);						

							if(lspServiceReference_ == null)
							{
								if(this.decodemode_ == 4 )
								{
									commdata.append(lspResource__.getString("LSP_REPLY_SUMM")); 
								}
								else if(this.decodemode_ == 3 )
								{
									commdata = new StringBuffer();
									commdata.append(lspResource__.getString("LSP_REPLY_FULL")); 
								}
								commdata.append(lspResource__.getString("LSP_UNKNOWN_STR"));
								outputBuffer.decoded_buffer.addElement(commdata);									
							}
							else
							{
								status_ = lspServiceReference_.decodeReply //call it on the stored object reference
								(data, outputBuffer, decodemode_, layerinfo_, lspResource__, Decode.commonResource__, commdata, dataSize_);
								// bytesCount stays 0 on the paths without a decoder.
								bytesCount = dataSize_[0];
							}
						}
					}
				}
				else
				{
					// Field order is source net, destination net, destination socket, id; a
					// reply's lookup rebuilds this same order from its mirrored fields.
					LspHashKey lspHashKey_ = new LspHashKey 
						(sourceNet,  destNet, destSocket, pktType);

					// Sockets 0x901F and 0x9023 name the packet by socket alone, while 0x9024
					// carries the sub function in its first data byte. 0x901F has no table row, so
					// its requests get the unknown text.
					switch(dest_socket)
					{
					case LSP_SOCKET_901F:
						lspSubFun = LSP_SOCKET_901F;
						break;
					case LSP_GET_SERVER_INFO:
						lspSubFun = LSP_GET_SERVER_INFO;
						break;
					case LSP_SOCKET_9024:
						/*the sub function is the first data byte*/
						lspSubFun = data.read();
						// reset moves back to the stream's mark, so the decoder reads the sub
						// function byte again itself. On an empty stream read returns -1, which
						// matches no row.
						data.reset();
						break;
					default:
						lspSubFun = NONE;
						break;
					}

					// Function and info are always LSP_FUNCT and LSP_INFO here, so only the sub
					// function selects the table row.
					LspRequest lspRequest_ = new LspRequest (LSP_FUNCT,
													 lspSubFun,
													 LSP_INFO);

					LspServiceIfc lspServiceReference_ = getServiceClass(lspRequest_);

					/*Store the request details only for the packets that are answered by a reply*/
					if ((lspSubFun == LSP_GET_CLIENT_INFO ) || (lspSubFun == LSP_WATCHDOG_CONNECTION) || (lspSubFun == LSP_GET_SERVER_INFO) )
					{
						// Only client info, watchdog and server info requests are cached. For
						// example, a 0x9024 packet whose first byte is 0x92 is decoded but not
						// stored. A non-null key returned by the queue is taken out of the cache,
						// keeping the cache in step with the queue of REQUEST_SIZE keys.
						Object obj = req_queue.enqueue(lspHashKey_);
						if (obj != null) 
							requestCache_.remove(obj);

						// An equal key already present has its request replaced.
						requestCache_.put(lspHashKey_, lspRequest_);
					}

					if(lspServiceReference_ == null)
					{
						if(this.decodemode_ == 4 )
						{	
							commdata.append(lspResource__.getString("LSP_REQUEST_SUMM")); 
						}
						else if(this.decodemode_ == 3)
						{
							commdata = new StringBuffer();
							commdata.append(lspResource__.getString("LSP_REQUEST_FULL")); 
						}
						commdata.append(lspResource__.getString("LSP_UNKNOWN_STR")); 
						outputBuffer.decoded_buffer.addElement(commdata);
					}
					else 
					{
						status_=lspServiceReference_.decodeRequest(data, 
						                                       	outputBuffer,
						                                       	decodemode_, 
						                                       	layerinfo_, 
														lspResource__, 
														Decode.commonResource__, 
						                                       	commdata, 
						                                       	dataSize_);
						bytesCount = dataSize_[0];
					}
				}
				if(this.decodemode_ == 3) 
				{
					// In full mode, the decoded byte count minus one is passed on; with no decoder
					// this is -1.
					outputBuffer.updatePrevious(bytesCount-1);
				}
				// Output reaches the assembler only on this path; the early returns add nothing.
				assimbler.insertOutputBuffer(outputBuffer); 
				// Marks the current position, so a later reset on this stream returns here;
				// ByteArrayInputStream ignores the read limit.
				data.mark(0);
				return status_;
			}
			// Destination address missing.
			return 0;
		}
		return 0;
	}

	/**
	 * References start null so that each decoder is created only when a packet first needs it.
	 */
	private void fillLspPktTable_() 
	{
		int index_ = 0;

		lspPktList_[index_].lspFunction = LSP_FUNCT;
		lspPktList_[index_].lspSubFunction = LSP_GET_CLIENT_INFO;
		lspPktList_[index_].lspInfo = LSP_INFO;
		lspPktList_[index_].lspClassName = "GetClientInfo";
		lspPktList_[index_++].lspClassReference = null;

		lspPktList_[index_].lspFunction = LSP_FUNCT;
		lspPktList_[index_].lspSubFunction = LSP_DISPLAY_MESSAGE;
		lspPktList_[index_].lspInfo = LSP_INFO;
		lspPktList_[index_].lspClassName = "DisplayMessage";
		lspPktList_[index_++].lspClassReference = null;

		lspPktList_[index_].lspFunction = LSP_FUNCT;
		lspPktList_[index_].lspSubFunction = LSP_WATCHDOG_CONNECTION;
		lspPktList_[index_].lspInfo = LSP_INFO;
		lspPktList_[index_].lspClassName = "WatchDogConnection";
		lspPktList_[index_++].lspClassReference = null;

		lspPktList_[index_].lspFunction = LSP_FUNCT;
		lspPktList_[index_].lspSubFunction = LSP_GET_SERVER_INFO;
		lspPktList_[index_].lspInfo = LSP_INFO;
		lspPktList_[index_].lspClassName = "GetServerInfo";
		lspPktList_[index_++].lspClassReference = null;

		lspPktList_[index_].lspFunction = LSP_FUNCT;
		lspPktList_[index_].lspSubFunction = LSP_CHECK_COMMUNICATIONS;
		lspPktList_[index_].lspInfo = LSP_INFO;
		lspPktList_[index_].lspClassName = "CheckCommunications";
		lspPktList_[index_++].lspClassReference = null;
	}

	/*Return the correct reference to the object for the
	current incoming LSP request.*/
	public LspServiceIfc getServiceClass(LspRequest lspRequest_)
	{
		LspServiceIfc ifcRef = null;

		// The first matching row wins. A row whose sub function is NONE would match any sub
		// function for the same function and info.
		for (int i = 0; i < TABLE_SIZE; i++)
		{	if (lspPktList_[i].lspFunction == lspRequest_.idxFunction
		    && lspPktList_[i].lspInfo == lspRequest_.idxAddnlInfo
		    && (lspPktList_[i].lspSubFunction == NONE
				|| lspPktList_[i].lspSubFunction == lspRequest_.idxSubFunction)) {
				if (lspPktList_[i].lspClassReference == null) {
					try {
						// The class name is this package plus lspClassName, such as
						// WatchDogConnection; newInstance needs a public no-argument constructor.
						ifcRef = (LspServiceIfc)
						Class.forName("com.novell.managewise.lsm.tracedisplay.decodes.lspdecode." +
							(lspPktList_[i].lspClassName))
				               .newInstance();
					}
					catch (Exception e) {
					}

					// On failure ifcRef is null, so the row stays empty and creation is tried
					// again on the next match, while this call returns null.
					lspPktList_[i].lspClassReference = ifcRef;
				}

				return lspPktList_[i].lspClassReference;
			}
		}

		// No row matches, as for sub function 0x901F or -1.
		return null;
	}
			
	/**
	 * Must run before decodePacket, since lspResource__ is set only here. An equal locale leaves
	 * the bundles as they are.
	 */
	public void setLocale(Locale newLocale) 
	{
	 	if(!newLocale.equals(present_locale_))
		{
			super.setCommonLocale(newLocale);
			// A missing lspRFile bundle throws MissingResourceException.
			lspResource__ = ResourceBundle.getBundle("lspRFile", newLocale);
		}
	}
}
