package com.novell.managewise.lsm.tracedisplay.decodes.nlpdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.Assembler;
import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.basedecode.Decode;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecLoHiFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.HexLoHiFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.ipxDecode.AddStruct;
import com.novell.managewise.lsm.tracedisplay.driver.LayerInformation;
import com.novell.managewise.lsm.tracedisplay.driver.LayerInformationTypes;
import com.novell.managewise.lsm.tracedisplay.utilities.MyQueue;
import com.novell.managewise.lsm.tracedisplay.utilities.Utility;

import java.io.ByteArrayInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.util.Hashtable;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.Vector;

/**
 *<pre>
 *+----------------------+
 ;                	|    Req/Rep   	     |
 ;                      +----------------------+
 ;                      | Sequence Number      | <-- From Request
 ;                      +----------------------+
 ;                      | Connection Number Lo | <-- From Request
 ;	 		+----------------------+
 ;		        | Connection Number Hi | <-- From Request
 ;			+----------------------+
 ;	 		| Task Number          |
 ;                      +----------------------+
 ;		        | Func or Compl Code Lo|       
 ;			+----------------------+
 ;		        | Func or Compl Code Hi|
 ;			+----------------------+
 *</pre>*/

public class NlpDecode extends Decode implements NlpDefine {

    /** NLP Info */
    private DecodeEngineInfo[] common;
    
    /** NLP Keys */
    private static NlpKeyInfo nlpKeys;
    
    /** Resource Bundle */
    private static ResourceBundle nlpResource__;
	
    /** Class information */
    private ClassInfo nlpClassInfo_;

    /** Class information For the Function field 0 and 27 with sub-function*/
    private ClassInfo_0_27 nlpClassInfo_0_27_;

    
    /** HashTable for responses matching */
    private static Hashtable nlphashtable;
    /**
     * Holds at most 60 request keys. A key handed back by enqueue is removed from nlphashtable, so
     * the table stays bounded by the queue.
     */
    private MyQueue queue;
    
    /** Constructor */
    public NlpDecode() throws FileNotFoundException,IOException,ClassNotFoundException {

		// These fields are static, so every new instance clears the request table shared by all
		// instances.
		nlpKeys = new NlpKeyInfo();
		nlphashtable = new Hashtable(127);
		queue = new MyQueue(60);

		// Load the class information from the serialized resource
		fillClassInfo();		

		// Class information for functions 0 and 27 is built in code
		nlpClassInfo_0_27_ = new ClassInfo_0_27();

		// common is per instance and still null here, so this block always runs.
		if (common == null)
		{
			// The common fields take 1+2+2+2 = 7 bytes. The 2-byte completion code that follows
			// brings the fixed header to 9 bytes.
			common = new DecodeEngineInfo[4];
			for (int i=0; i < 4; i++)
				common[i] = new DecodeEngineInfo();
	
			common[0].addElement("NW_SEQUENCE_NUMBER", 1,
								new DecFormat(), null, false, 0, true, 0, 0);
			common[1].addElement("NW_CONNECTION_NUMBER", 
								 2, new HexLoHiFormat(), null, false, 0,
								  true, 0, 0);
			common[2].addElement("NW_TASK_NUMBER", 2,
								new HexLoHiFormat(), null, false , 0,true,0,0);
			common[3].addElement("NW_FUNCTION_CODE", 2,
								new DecLoHiFormat(), null,
								  false, 0, false, 0, 0);
		}
    }
    
    /**  this function is used to change the Locales */
    public void setLocale(Locale locale) throws MissingResourceException {
    
		// The bundle is reloaded only when the locale changes. decodePacket reads nlpResource__,
		// so this must run before any decode.
		if (!locale.equals(present_locale_)) {
			super.setCommonLocale(locale);
			nlpResource__ = ResourceBundle.getBundle("nlpRFile", locale);
		}
    }
    
    /**
     * This is the main function of this class which handles the decoding of
     * NLP header for both request and reply  
     * @param console Console Number
     * @param incoming ByteArrayInputStream of input buffer has to parsed
     * @param assemble Assembler reference for NLP
     * @param decodemode_ decode mode
     * @param commoninfo common information
     * @param previous_output layer information of the lower layers
     * @param framelevel frame level output
     */
    public int decodePacket(int console,ByteArrayInputStream incoming, 
							Assembler assemble,int decodemode_,Vector commoninfo,
							Vector previous_output ,StringBuffer framelevel)
							throws Exception {

		StringBuffer output  = new StringBuffer();
		OutputBuffer outbuffer = new OutputBuffer();
		//initializing the decodedlength
		outbuffer.decoded_length = 0;

		//setting the decode mode in the class variable
		this.decodemode_ = decodemode_;
		//setting strings
		prot_acronym_ = nlpResource__.getString ("NW_NLP_STR");
		prot_summary_ = nlpResource__.getString ("NW_SUMM_NLP");
		prot_desc_ = nlpResource__.getString ("NW_NLP_DESC");

		// appending protocol enum value and name
		setNewProtocolLine(output);
		outbuffer.decoded_buffer.addElement(output);
		//setting common varible length to output length

		int len_ = output.length ();

		//if decode mode is full then initialising the mapping attribute
		//of OutputBuffer since nothing else other than header will be
		//displayed we will be setting the next index offset also as
		//same as end offset
		//i.e., the last byte
		if (this.decodemode_ == 3) {
			outbuffer.setMap(0, -1, 0, len_ - 1);
		}

		//declaration of varibles which will be required to store values for
		//hashtable packets
		
		HashStruct hashvalue;
		Nlpbase temp = null;
		String temp2 = null;
		String clsstring = null;
		MatchStruct matchstruct;

		int hashvalue_subfunc;
		//some declarations which will be required for the fileds 
		//of NLPBase whose values have to be obtained be global
		//this are useful in all the functions where decodeRequest
		//and decodeReply functions of NLPBase are called
		//Since these values will be common for both
		int prot_data_struct_offset[] = {len_};
		int new_current_index = 0;
		int actual_data = 0;
		int actual_data_length[] = new int[1];
		byte seqno[] = new byte[1];
		byte conno[] = new byte[2];
		byte tasno[] = new byte[2];
		byte reqfunc[] = new byte[2];
		byte com_high[] = new byte[2];

		//some temporary variables required
		int req_len,var;

		int length = 0;
		// remaining is the bytes available minus the length recorded by layer entry 1.
		int data_ind= Utility.searchLayerInfo(previous_output,LayerInformationTypes.PADDING);
		if (data_ind != -1) {
			length = ((Integer)((LayerInformation) previous_output.elementAt
					   (data_ind)).content).intValue();
		}
		int remaining = incoming.available()- length;
		// Nine bytes are needed for the reads below. Shorter data is reported as short or sliced
		// and decodes nothing.
		if (remaining < 9) {
			if (this.decodemode_ == 4) {
				output.append(commonResource__.getString ("LINK_SHORT_SUMM"));
			} else {
				// appending pslice message
				StringBuffer temp_str = new StringBuffer 
				(commonResource__.getString ("LINK_PSLICED"));
				outbuffer.decoded_buffer.addElement(temp_str);
				// Maps all remaining packet bytes to the sliced-packet text.
				outbuffer.setMap(0,remaining-1,prot_data_struct_offset[0],prot_data_struct_offset[0] + temp_str.length() - 1);
				outbuffer.updatePrevious(remaining-1);
			}
			assemble.insertOutputBuffer(outbuffer);
			outbuffer.decoded_length = 0;
			return 0;
		}

		// Entries 3, 4 and 6 supply source address, destination address and packet type. If any is
		// missing, the method returns without inserting outbuffer.
		data_ind = Utility.searchLayerInfo(previous_output,3);
		if (data_ind == -1) {
			if (this.decodemode_ == 3) {
				outbuffer.updatePrevious(remaining-1);
			}
			return 0;
		}
		matchstruct = new MatchStruct();
		LayerInformation items = (LayerInformation) previous_output.elementAt(data_ind);
		
		//this is for source network address and source socket address
		matchstruct.snet = ((AddStruct)items.content).network;
		matchstruct.ssoc = ((AddStruct)items.content).socket;

		data_ind = Utility.searchLayerInfo(previous_output,4);
		if (data_ind == -1) {
			if (this.decodemode_ == 3) {
				outbuffer.updatePrevious(remaining-1);
			}
			return 0;
		}
		items = (LayerInformation) previous_output.elementAt(data_ind);
		
		//this is for destination network address and destination socket address
		matchstruct.dnet = ((AddStruct)items.content).network;
		matchstruct.dsoc = ((AddStruct)items.content).socket;
		
		data_ind = Utility.searchLayerInfo(previous_output,LayerInformationTypes.IPX_TYPE);
		if (data_ind == -1) {
			if (this.decodemode_ == 3) {
				outbuffer.updatePrevious(remaining-1);
			}
			return 0;
		}

		
		int packet_type = ((Integer)(((LayerInformation) previous_output.elementAt
				   (data_ind)).content)).intValue();
	
		//reading the packet and extraction the seqno, connection no,
		//task no and request function
		incoming.read (seqno,0,1);
		incoming.read (conno,0,2);
		incoming.read (tasno,0,2);
		incoming.read (reqfunc,0,2);
		incoming.read (com_high,0,2);

		//Creating the hashkey object and putting all the required values
		//constructing the matchstruct, nithher we are initializing the 
		//value of request reply object
		
		matchstruct.seqno = Utility.toInt (seqno[0]);
		matchstruct.conno = Utility.getInteger (conno[1], conno[0]);
		matchstruct.console = console;
		// For a reply, case 26 swaps the address fields on nlpmatch, so it builds the same key as
		// its request.
		NlpReqRepMatch nlpmatch = new NlpReqRepMatch(matchstruct);

		// Type 25 is decoded as a request and 26 as a reply. Any other type still inserts the
		// header line.
		switch(packet_type)
		{
			case 25:
			{	
				hashvalue = new HashStruct();
				hashvalue.func = Utility.getInteger (reqfunc[1], reqfunc[0]);
				//The 27 func has indicator value for 0 and 27 an index
				//is provided in classinfo table from 0 and 27 which points
				//to the current request but this index is unique with 
				//subfunction and function ,thus we trying to get the subfunction
				//at this point to insert in the ClassInfo_0_27 
				//subfunction handling when the function is 27
				if ((hashvalue.func == 0) || (hashvalue.func == 27))
				{
					byte subfunc[] = new byte[1];
					incoming.read (subfunc,0,1);
					hashvalue_subfunc = Utility.toInt (subfunc[0]);
					hashvalue.subfunc = hashvalue_subfunc;
				}
				else
					hashvalue.subfunc = -1;
	
				//puttig the value which is extracted from the buffer in matchstruct
				incoming.reset ();
				
				//if there is no reply associated with this request 
				//then matchstruct is put into the hash table and queue	
				if (nlphashtable.get (nlpmatch) == null)
				{
					MatchStruct tempmatchstruct;
					if ((tempmatchstruct = (MatchStruct)queue.enqueue (matchstruct)) != null)
					{
						NlpReqRepMatch tempnlpmatch = new NlpReqRepMatch(tempmatchstruct);
						nlphashtable.remove (tempnlpmatch);
					}
				}
				nlphashtable.put(nlpmatch,hashvalue);

				var = 0;
				temp = null;
				temp2 = null;
				clsstring = null;
				
				//for indexing the class info table
				if (hashvalue.subfunc == -1)
				{
					ClassInfoStruct classinfo = nlpClassInfo_.get (hashvalue.func);
					if (classinfo != null)
					{
						var = 1;
						temp = classinfo.reqref;
						temp2 = classinfo.reqname;
						
						clsstring = classinfo.reqstring;
						// The decoder is created once by class name and cached in the row. The
						// named class must be an Nlpbase with a no-argument constructor, or the
						// exception leaves decodePacket.
						if (temp == null) {
							temp = (Nlpbase)Class.forName (clsstring).newInstance();
							classinfo.reqref = temp;
						}

					}
				}
				else
				{
					ClassInfoStruct_0_27 classinfo = getClassInfo_0_27 (hashvalue.func,hashvalue.subfunc);
					if (classinfo != null)
					{
						var = 1;
						temp = classinfo.reqref;
						temp2 = classinfo.reqname;
						clsstring = classinfo.reqstring;
						if (temp == null) {
							temp = (Nlpbase)Class.forName (clsstring).newInstance();
							classinfo.reqref = temp;
						}


					}
				}


				// The name is used as a resource key, so every reqname in the tables must exist in
				// nlpRFile.
				String reqfuncname = "";
				if (var != 0)
					reqfuncname = temp2;
				else
					reqfuncname = "NW_UNKNOWN_FUNC_U_SUB_FUNC";
				
				//Summary decode
				if (this.decodemode_ == 4)
				{
					//append REQ to output buffer
					output.append(nlpResource__.getString("NW_REQ"));
					//appending Request Funcion Name
					output.append(nlpResource__.getString(reqfuncname));
					if (var != 0) {
						// Summary mode does not show the header. The 9 bytes are skipped, and the
						// request decoder starts with 9 bytes counted.
						incoming.skip (9);
						//Call Individual Request Callbacks 
						outbuffer.decoded_length = 9;
						actual_data_length[0] = 9;
						incoming.mark(0);
						new_current_index = temp.decodeRequest (incoming,outbuffer,
																nlpResource__,
																commonResource__,
																this.decodemode_, 
																output.length(),
																actual_data_length,
																previous_output,
																output);
					}
				}
				//detailed decode
				else
				{
					StringBuffer temp_tmp = new StringBuffer();
					Utility.appendTab(temp_tmp,8);
			
					//appending NLP Request 
					temp_tmp.append(nlpResource__.getString("NW_NLP_REQUEST"));
	
					//appending Request Function Name to the previous string
					temp_tmp.append(nlpResource__.getString(reqfuncname));
					outbuffer.decoded_buffer.addElement(temp_tmp);
	
					//whether it is less or greater than the current index
					prot_data_struct_offset[0] += temp_tmp.length();
	
					if (var != 0) {
						//appending Sequence Number
						DecodeEngine decode = new DecodeEngine();
						// Decodes the 7 bytes of common fields and advances actual_data_length and
						// the text offset.
						decode.processHeader(common,incoming,actual_data_length,
								 outbuffer,prot_data_struct_offset,nlpResource__,commonResource__,previous_output,3,1);

						//Skip the completion code field; it is decoded below
						incoming.skip (2);
						incoming.mark (0);
						// Append Request-Specific Information
						StringBuffer temp1 = new StringBuffer();
						//Appending Completion Code
						int req_func = Utility.getInteger (com_high[1],com_high[0]);
						Utility.appendTab(temp1,8);
						temp1.append(nlpResource__.getString("NW_COMPLETION_CODE"));
						if (req_func == 25991) {
							temp1.append(nlpResource__.getString("NW_SERVER_BUSY"));
						}
						else
							temp1.append(Utility.getHexInteger (req_func));
						
						req_len = temp1.length();
						outbuffer.decoded_buffer.addElement(temp1);
		
						prot_data_struct_offset[0] += req_len;
						// Maps the two completion-code bytes to the line just added. For example,
						// a 20-character line that brings the total to 120 spans text 100..119.
						outbuffer.setMap(actual_data_length[0],actual_data_length[0]+1,prot_data_struct_offset[0]-req_len,prot_data_struct_offset[0]-1);
						outbuffer.decoded_length += 2;
						actual_data_length[0] += 2;
						new_current_index =  temp.decodeRequest(incoming,outbuffer,
																 nlpResource__,
																 commonResource__,
																 this.decodemode_, 
																 prot_data_struct_offset[0],
																 actual_data_length,
																 previous_output,
																 output);
					}
				
				}
				break;
				}
			case 26: {
				incoming.reset ();
				//	Creating the hash value from the packet
				//Created a packet for the reply matching packet so 
				//that interchanging the source networkaddress and destination 
				//network address and porbably the socket addres also
	
	
				//swapping the source and destination network 
				//address and socket addresses
				byte temp_add[] = new byte[4];
				// After the swap, the reply's addresses match the order stored with the request.
				temp_add = nlpmatch.myfields.snet;
				nlpmatch.myfields.snet = nlpmatch.myfields.dnet;
				nlpmatch.myfields.dnet = temp_add;
	
	
				//swapping the reply source and destination socket address
				byte temp1_add[] = new byte[2];
				temp1_add = nlpmatch.myfields.ssoc;
				nlpmatch.myfields.ssoc = nlpmatch.myfields.dsoc;
				nlpmatch.myfields.dsoc = temp1_add;
				// This is null when the request was never seen, was pushed out of the queue, or
				// came from another console.
				hashvalue = (HashStruct)nlphashtable.get (nlpmatch);
	
				var = 0;
				temp = null;
				temp2 = null;
				clsstring = null;
	
				String replyname;
				if (hashvalue == null)
					replyname = "NW_UNKNOWN_REQUEST_NOT_SEEN";
				else
				{
					//for indexing the class info table
					if (hashvalue.subfunc == -1)
					{
						ClassInfoStruct classinfo = nlpClassInfo_.get (hashvalue.func);
						if (classinfo != null)
						{
							var = 1;
							temp = classinfo.reqref;
							temp2 = classinfo.reqname;
							clsstring = classinfo.reqstring;
						}
					}
					else
					{
						ClassInfoStruct_0_27 classinfo = getClassInfo_0_27 (hashvalue.func,hashvalue.subfunc);
						if (classinfo != null)
						{
							var = 1;
							temp = classinfo.reqref;
							temp2 = classinfo.reqname;
							clsstring = classinfo.reqstring;
							if (temp == null) {
								temp = (Nlpbase)Class.forName (clsstring).newInstance();
								classinfo.reqref = temp;
							}
						}
					}
					if (var != 0)
						replyname = temp2;
					else
						replyname = "NW_UNKNOWN_FUNC_U_SUB_FUNC";
				}
	
				// Argument order here is com_high[1], com_high[0]. The 0 and 65535 tests do not
				// depend on it, and the tests below read com_high[1] directly.
				int comp_code = Utility.getInteger (com_high[1],com_high[0]);
			
				//adding the reply to ouput
				if (this.decodemode_ == 4) {
					//appending Reply 
					output.append(nlpResource__.getString("NW_RPLY"));
					output.append(nlpResource__.getString(replyname));
					//if there is a match 
					if (var != 0)
					{
						String temper = null;
						if ( (comp_code != 0) && ( comp_code == 65535 ) )
							temper = "NW_FAILURE";
						
						// These high-byte checks run after the 65535 test and replace its result.
						// Values 128 and 153 look up the low byte in the key tables.
						if (Utility.toInt(com_high[1]) == 128) 
							temper = Utility.getKeyString(nlpKeys.nov_val,nlpKeys.nov_string,com_high[0]);
						else if (Utility.toInt(com_high[1]) == 153) 
							temper = Utility.getKeyString(nlpKeys.dos_val,nlpKeys.dos_string,com_high[0]);
						else if (Utility.toInt(com_high[1]) == 50) 
							temper = "NW_INVALID_FUNCTION";

						if (temper != null)
						{
							output.append(nlpResource__.getString("NW_SEMI_COLON"));
							output.append(nlpResource__.getString(temper));
						}
						else if (comp_code !=0)
						{
							output.append(nlpResource__.getString("NW_COMPLETION_CODE"));
							output.append(Utility.getHexInteger(comp_code));
						}
			
						incoming.skip (9);
						outbuffer.decoded_length = 9;
						actual_data_length[0] = 9;
						incoming.mark(0);
						// Only a zero completion code decodes the reply body, so failed replies
						// show just the summary.
						if (comp_code == 0)
							new_current_index = temp.decodeReply (incoming,outbuffer,
																	nlpResource__,
																	commonResource__,
																	this.decodemode_, 
																	output.length(),
																	actual_data_length,
																	previous_output,
																	output);	
					}
				}
				// Only mode 3 adds detail lines. Modes other than 3 and 4 show only the protocol
				// line.
				if (this.decodemode_ == 3)
				{
					StringBuffer temp_1 = new StringBuffer();
					Utility.appendTab(temp_1,8);

					temp_1.append(nlpResource__.getString("NW_NLP_REPLY"));
					temp_1.append(nlpResource__.getString(replyname));
					outbuffer.decoded_buffer.addElement(temp_1);
		
					prot_data_struct_offset[0] += temp_1.length();
					if (var != 0)
					{
						//appending Sequence Number
						DecodeEngine decode = new DecodeEngine();
						new_current_index = decode.processHeader(common,incoming,actual_data_length,
																outbuffer,prot_data_struct_offset,
																nlpResource__,commonResource__,previous_output,3,1);
		
						//Skip the completion code field; it is decoded below
						incoming.skip (2);

						// Append Reply-Specific Information
						//Appending Completion Code
						StringBuffer compcode_str = new StringBuffer();
						Utility.appendTab(compcode_str,8);
						compcode_str.append(nlpResource__.getString("NW_COMPLETION_CODE"));

						String tempor1 = null;
						if (comp_code == 0)
							tempor1 = "NW_SUCCESS";
						else if (comp_code == 65535) 
							tempor1 = "NW_FAILURE";

						if (Utility.toInt(com_high[1]) == 128) 
							tempor1 = Utility.getKeyString(nlpKeys.nov_val,nlpKeys.nov_string,com_high[0]);
						else if (Utility.toInt(com_high[1]) == 153) 
							tempor1 = Utility.getKeyString(nlpKeys.dos_val,nlpKeys.dos_string,com_high[0]);
						else if (Utility.toInt(com_high[1]) == 50) 
							tempor1 = "NW_INVALID_FUNCTION";
						
						if (tempor1 != null)
						{
							// Prints the low byte in decimal, then the name in parentheses. For
							// example, code 0 appears as 0 followed by the success text.
							compcode_str.append(Utility.toInt(com_high[0]));
							compcode_str.append(nlpResource__.getString("NW_LEFT_PARAN"));
							compcode_str.append(nlpResource__.getString(tempor1));
							compcode_str.append(nlpResource__.getString("NW_RIGHT_PARAN"));
						}
						else
							compcode_str.append(Utility.getHexInteger (comp_code));
	
						req_len = compcode_str.length();
	
						outbuffer.decoded_buffer.addElement(compcode_str);
		
						prot_data_struct_offset[0] += req_len;
						outbuffer.setMap(actual_data_length[0],actual_data_length[0]+1,prot_data_struct_offset[0]-req_len,
										 prot_data_struct_offset[0]-1);
						outbuffer.decoded_length += 2;
						actual_data_length[0] += 2;
						if (comp_code == 0)
							new_current_index =  temp.decodeReply(incoming,outbuffer,
																	 nlpResource__,
																	 commonResource__,
																	 this.decodemode_, 
																	 prot_data_struct_offset[0],
																	 actual_data_length,
																	 previous_output,
																	 output);
					}
				}
					
				break;
				}
			default: {}
		}
		//actual_data_length is index of the buffer 
		//which will be set to be the prot_indexoffset of 
		//the data structure
		
		//this is the offset without any header
		if (this.decodemode_ == 3)
			outbuffer.updatePrevious(actual_data_length[0]-1);
		assemble.insertOutputBuffer(outbuffer);
		return new_current_index;
    }

		/**
		* Reads the class information table from the serialized resource
		*/
		private boolean fillClassInfo() throws FileNotFoundException,IOException,ClassNotFoundException
		{
			// The resource is looked up next to this class. If it is absent, the stream is null
			// and constructing ObjectInputStream fails, so the decoder cannot be built.
			InputStream input = this.getClass().getResourceAsStream(new StringBuffer(PACKETINFO_FILE).append(".ser").toString());
			ObjectInputStream infile = new ObjectInputStream(input);
			// ClassInfo and ClassInfoStruct declare no serialVersionUID. Changing their fields
			// changes the default one and stops the stored file from loading.
			nlpClassInfo_= (ClassInfo) infile.readObject();
			infile.close();
			return true;
		}

		/**
		* Looks up the class information for function 0 or 27 by function
		* and sub-function
		*/
		private ClassInfoStruct_0_27 getClassInfo_0_27 (int func,int subfunc)
		{
			// Linear scan. The first row matching both function and sub-function wins, and null
			// means no match.
			int maximum = nlpClassInfo_0_27_.ClassInfoTable_0_27.length;
			for(int i=0;i<maximum;++i)
			{
				if((nlpClassInfo_0_27_.ClassInfoTable_0_27[i].func == func) && (nlpClassInfo_0_27_.ClassInfoTable_0_27[i].subfunc == subfunc))
					return nlpClassInfo_0_27_.ClassInfoTable_0_27[i];
			}
			return null;
		}

}
