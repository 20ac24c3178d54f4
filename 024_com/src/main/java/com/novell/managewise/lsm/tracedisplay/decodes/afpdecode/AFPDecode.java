package com.novell.managewise.lsm.tracedisplay.decodes.afpdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.Assembler;
import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.aspdecode.RequestValue;
import com.novell.managewise.lsm.tracedisplay.decodes.basedecode.Decode;
import com.novell.managewise.lsm.tracedisplay.driver.LayerInformation;
import com.novell.managewise.lsm.tracedisplay.driver.LayerInformationTypes;
import com.novell.managewise.lsm.tracedisplay.utilities.Utility;
import com.novell.managewise.lsm.tracedisplay.utilities.classNameRef;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.util.Hashtable;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.Vector;

/**
 * AFP decoder that runs in two passes. Summary mode (4) stores the function code, its name and its
 * handler in proto_info_. The full pass reads those three entries back and does not look the
 * function up again.
 */
public class AFPDecode extends Decode implements AFPDefines{

	public AFPDecode() throws Exception{
		// Throws if the serialized function table cannot be loaded, so an AFPDecode never exists
		// without funcTable_.
		fillFuncTable_();
	}

	public int decodePacket(int proto_id_,
				      ByteArrayInputStream proto_stream_,
				      Assembler fragments_,
				      int dmode_,
				      Vector proto_info_,
					   Vector layer_info_,
					   StringBuffer pslice_msg_) throws Exception
	{
		decodemode_ = dmode_;
		int num_bytes_decoded_ = 0;
		int proffset_ = 0;
		int afp_length_ = 0;
		int start_text_ = 0;
		int[] poffset_ = {0};
		int[] poffset_text_ = {0};
		
		// A fresh buffer per call; it is handed to fragments_ on every return path.
		OutputBuffer outbuff_Assembler_protocol_ = new OutputBuffer();
		outbuff_Assembler_protocol_.decoded_length = 0;

		// summary mode
		if(decodemode_ == 4)
		{
			// Cleared first, so an early return below leaves proto_info_ empty. The full pass then
			// fails its size check and prints MORE_INFO_REQD_FULL.
			proto_info_.removeAllElements();	
			// put the protocol name first as per the order in frame decode
			StringBuffer Protosum_ = new StringBuffer();
			prot_summary_  = rFile.getString("AFP_SUMM");
			setNewProtocolLine(Protosum_);
			outbuff_Assembler_protocol_.decoded_buffer.addElement(Protosum_);
			// Handlers place their text after the protocol line, so the text offset starts at that
			// line's length.
			poffset_text_[0] += Protosum_.length();
			// link layer information
			int proting_present_ = Utility.searchLayerInfo(layer_info_, LayerInformationTypes.PADDING);
			if(proting_present_ != -1)
			{
				LayerInformation linkInfo_ = (LayerInformation)layer_info_.elementAt(proting_present_);
				// afp_length_ stays 0 when layer info 1 is absent.
				afp_length_ =  ((Integer)linkInfo_.content).intValue();
			}
			// At least one byte must follow afp_length_ bytes. For example, available 10 and
			// afp_length_ 10 gives 0, which is too short. This also guarantees the read() below
			// never returns -1.
			if(proto_stream_.available()-afp_length_ < 1)
			{
				// only link header present and the header is itself short
				Protosum_.append(commonResource__.getString("LINK_SHORT_SUMM"));
				fragments_.insertOutputBuffer(outbuff_Assembler_protocol_);
				return 0;
			}
			 
			// packet type (request or reply) from the lower layer
			int proting_present_1 = -1;
			// Layer info 21 carries the packet type. Only 1 is treated as a request, and any other
			// value as a reply.
			proting_present_1 = Utility.searchLayerInfo(layer_info_, LayerInformationTypes.ATP_FUNCTION);
			if(proting_present_1 == -1)
			{
				// packet type not known
				Protosum_.append(rFile.getString("MORE_INFO_REQD_SUMM"));
				fragments_.insertOutputBuffer(outbuff_Assembler_protocol_);
				return 0;
			}
			int funcCode = -1;
			LayerInformation linfo = (LayerInformation)layer_info_.elementAt(proting_present_1);
			Integer LInt_ = (Integer) linfo.content;
			int type_of_pkt = LInt_.intValue();	
			RequestValue reqmap = null;
			int linfopresent = -1;
			// request/reply mapping from the lower layer
			linfopresent = Utility.searchLayerInfo(layer_info_, LayerInformationTypes.AFP_REQ_CACHE_ENTRY);
			if(linfopresent!= -1)
			{
				linfo = (LayerInformation)layer_info_.elementAt(linfopresent);
				// The request stores its function code in reqmap (setAfpFunction). A reply has no
				// function code byte and recovers the code from reqmap, so both directions need
				// it.
				reqmap = (RequestValue) linfo.content;
			}
			if(reqmap == null)
			{
				// no request/reply mapping available
				Protosum_.append(rFile.getString("MORE_INFO_REQD_SUMM"));
				fragments_.insertOutputBuffer(outbuff_Assembler_protocol_);
				return 0;
			}
		
			if(type_of_pkt == 1)
			{
				funcCode = proto_stream_.read();
				// Marks the position just after the function code byte. ByteArrayInputStream
				// ignores the read limit argument.
				proto_stream_.mark(0);
				poffset_[0]++;
		
				reqmap.setAfpFunction(funcCode);
				AFPKeyInfo AfpKey_Info = new AFPKeyInfo();
				String keyusedfortext =Utility.getKeyString(AfpKey_Info.afpFuncKey,
								       AfpKey_Info.afpFuncStr,
								       (long)funcCode);
				// getString throws MissingResourceException if the key returned for this code is
				// not in the bundle.
				String func_id_ = rFile.getString(keyusedfortext);
				proto_info_.addElement(new Integer(funcCode));
				proto_info_.addElement(func_id_);
				// next we append to the protocolSummary
				Protosum_.append(rFile.getString("AFP_REQ"));
				Protosum_.append(func_id_);
				//  Read the table in the class decode	
				AFPCallsIfc fObj = getAFPCallsReference_(funcCode);
				// Added even when null, so this path always leaves exactly three entries for the
				// full pass.
				proto_info_.addElement(fObj);
				if(fObj == null)
				{
					// this means we have not decoded the value here !!!!
					// do not parse us futher
					num_bytes_decoded_ = 0;
				}
				else 
				{
					num_bytes_decoded_ = fObj.decodeRequest(proto_stream_,
								         poffset_,
								         outbuff_Assembler_protocol_,
								         poffset_text_,
								         rFile,
								         commonResource__,
								         decodemode_,
								         layer_info_,
								         afp_length_);
				}
			}
			else 
			{
				funcCode = reqmap.getAfpFunction();
				AFPKeyInfo AfpKey_Info = new AFPKeyInfo();
				String keyusedfortext =Utility.getKeyString(AfpKey_Info.afpFuncKey,
								       AfpKey_Info.afpFuncStr,
								       (long)funcCode);
				String func_id_ = rFile.getString(keyusedfortext);
				proto_info_.addElement(new Integer(funcCode));
				proto_info_.addElement(func_id_);
				// next we append to the protocolSummary
				Protosum_.append(rFile.getString("AFP_RLY"));
				Protosum_.append(func_id_);
				//  Read the table in the class decode	
				AFPCallsIfc fObj = getAFPCallsReference_(funcCode);
				proto_info_.addElement(fObj);
				if(fObj == null)
				{
					// this means we have not decoded the value here 
					num_bytes_decoded_ = 0;
				}
				else 
				{
						num_bytes_decoded_ = fObj.decodeReply(proto_stream_,
									poffset_,
									outbuff_Assembler_protocol_,
									poffset_text_ ,
									rFile,
									commonResource__,
									decodemode_,
									layer_info_,
									afp_length_);
				}
			} // else
		}// if
		else // else of ( return mode != summary)
		{
			// Full mode, which relies on the three proto_info_ entries written by the summary pass
			// for this packet.
			StringBuffer Protosum_ = new StringBuffer();
			int bytes_decoded_ = 0;
			prot_acronym_  = rFile.getString("AFP_FULL");
			prot_desc_  =  rFile.getString("APPLETALK_FILING_PROTOCOL");
			setNewProtocolLine(Protosum_); // PROTOCOL LINE WITHOUT THE LINE OFFSET
			outbuff_Assembler_protocol_.decoded_buffer.addElement(Protosum_);		
			int proffset_text_len_ = Protosum_.length();
			poffset_text_[0] += proffset_text_len_;
		
			// link layer information
			int proting_present_ = Utility.searchLayerInfo(layer_info_, LayerInformationTypes.PADDING);
			if(proting_present_ != -1)
			{
				LayerInformation linkInfo_ = (LayerInformation)layer_info_.elementAt(proting_present_);
				afp_length_ =  ((Integer)linkInfo_.content).intValue();
			}
			if(proto_stream_.available()-afp_length_ < 1)
			{
				// only link header present and the header is itself short
				StringBuffer linksum = new StringBuffer();
				outbuff_Assembler_protocol_.decoded_buffer.addElement(linksum);
				Utility.appendTab(linksum, 8);
				linksum.append(commonResource__.getString("LINK_PSLICED"));
				fragments_.insertOutputBuffer(outbuff_Assembler_protocol_);
				return 0;
			}
			// packet type (request or reply) from the lower layer
			int proting_present_1 = -1; 
			proting_present_1 = Utility.searchLayerInfo(layer_info_, LayerInformationTypes.ATP_FUNCTION);
			if(proting_present_1 == -1)
			{
				StringBuffer linksum = new StringBuffer();
				outbuff_Assembler_protocol_.decoded_buffer.addElement(linksum);
				Utility.appendTab(linksum, 8);
				linksum.append(rFile.getString("MORE_INFO_REQD_FULL"));
				fragments_.insertOutputBuffer(outbuff_Assembler_protocol_);
				return 0;
			}
			LayerInformation linfo = (LayerInformation)layer_info_.elementAt(proting_present_1);
			Integer LInt_ = (Integer) linfo.content;
			int type_of_pkt = LInt_.intValue();	
			// Maps the protocol line's text, positions 0 through length minus one (for example
			// 0..39 for a 40-character line).
			outbuff_Assembler_protocol_.setMap(0,-1, 0, proffset_text_len_ - 1);
			// get the values for the request and the Reply
			// stored during the summary decode: function code, name and handler
			if(proto_info_.size() != 3)
			{
				StringBuffer linksum = new StringBuffer();
				outbuff_Assembler_protocol_.decoded_buffer.addElement(linksum);
				Utility.appendTab(linksum, 8);
				linksum.append(rFile.getString("MORE_INFO_REQD_FULL"));
				fragments_.insertOutputBuffer(outbuff_Assembler_protocol_);
				return 0;
			}
			// Order is fixed by the summary pass: code, name, handler.
			int func_type = ((Integer) proto_info_.elementAt(0)).intValue(); 
			String Spet0 = (String) proto_info_.elementAt(1);
			AFPCallsIfc f_h =  (AFPCallsIfc)proto_info_.elementAt(2);
			if(type_of_pkt == 1)
			{
				// The function code byte was already read in the summary pass, so here it is only
				// skipped and the stored value is shown.
				int t = (int)proto_stream_.skip(1);
				proto_stream_.mark(0);
		
				StringBuffer linksum = new StringBuffer();
				outbuff_Assembler_protocol_.decoded_buffer.addElement(linksum);
				Utility.appendTab(linksum, 8);
				linksum.append(rFile.getString("AFP_FUNCTION"));
				linksum.append(Utility.getHexInteger(func_type));
				linksum.append(commonResource__.getString("LINK_LPARENT"));
				linksum.append(Spet0);
				linksum.append(rFile.getString("AFP_REQUEST"));
				linksum.append(commonResource__.getString("LINK_RPARENT"));
				// The single function code byte (from equals to) maps to this whole line. For
				// example, text offset 40 and line length 30 gives 40..69.
				int map_from_ = poffset_[0];
				int map_to_ = poffset_[0];
				int map_text_from_ = poffset_text_[0];
				int map_text_do_ = poffset_text_[0] + linksum.length() - 1;
				outbuff_Assembler_protocol_.setMap(map_from_,map_to_, map_text_from_, map_text_do_);
				poffset_text_[0] += linksum.length() ;
				poffset_[0]++;
				if(f_h == null)
				{
					// this means we have not decoded the value here !!!!
					// do not parse us futher
					num_bytes_decoded_ = 0;;
				}
				else
				{	
					num_bytes_decoded_ = f_h.decodeRequest(proto_stream_,
							      poffset_,
							      outbuff_Assembler_protocol_,
							      poffset_text_ ,
							      rFile,
							      commonResource__,
							      decodemode_,
							      layer_info_,
							      afp_length_);
				}
			} // if
			else 
			{
				StringBuffer linksum = new StringBuffer();
				outbuff_Assembler_protocol_.decoded_buffer.addElement(linksum);
				Utility.appendTab(linksum, 8);
				linksum.append(rFile.getString("AFP_FUNCTION"));
				linksum.append(Utility.getHexInteger(func_type));
				linksum.append(commonResource__.getString("LINK_LPARENT"));
				linksum.append(Spet0);
				linksum.append(rFile.getString("AFP_REPLY"));
				linksum.append(commonResource__.getString("LINK_RPARENT"));
				// A reply carries no function code byte, so no byte mapping is set and poffset_ is
				// not advanced.
				poffset_text_[0] += linksum.length() ;
				if(f_h == null)
				{
					// this means we have not decoded the value here !!!!
					// do not parse us futher
					num_bytes_decoded_ = 0;;
				}
				else
				{	
					num_bytes_decoded_ = f_h.decodeReply(proto_stream_,
							      poffset_,
							      outbuff_Assembler_protocol_,
							      poffset_text_ ,
							      rFile,
							      commonResource__,
							      decodemode_,
							      layer_info_,
							      afp_length_);
				}

			} // else
			// Passes the offset of the last byte consumed in this layer.
			outbuff_Assembler_protocol_.updatePrevious(poffset_[0] - 1);
		}// else of summary

		// Bytes consumed here, counting the function code byte of a request.
		outbuff_Assembler_protocol_.decoded_length = poffset_[0];	
		fragments_.insertOutputBuffer(outbuff_Assembler_protocol_);
		// will state the no of bytes decoded
		proto_stream_.mark(0);
		// Returns the handler's count, not poffset_[0]. It is 0 whenever no handler exists for the
		// code.
		return num_bytes_decoded_;
		
	}// decode Packet

	// we use this function to construct the jumptable from the serialized function table
	private void fillFuncTable_() throws Exception{
		// A relative name, so getResourceAsStream resolves it inside this class's package. If the
		// resource is absent, istr_ is null and constructing the ObjectInputStream fails.
		String FuncFileName_ = new String(FUNCTIONS_FILE);
		FuncFileName_ = FuncFileName_ +  ".ser";
		InputStream istr_ = this.getClass().getResourceAsStream(FuncFileName_);  
		ObjectInputStream i_str_ = new ObjectInputStream(istr_);
		// Keys are Integer function codes and values are classNameRef entries;
		// getAFPCallsReference_ depends on both types.
		funcTable_= (Hashtable) i_str_.readObject();
		i_str_.close();
			
	}

	// looks up the handler for the function code and obtains an instance of it
	// On failure return null
	private AFPCallsIfc 
		getAFPCallsReference_(
				       int function_Code_)
				       throws 
					ClassNotFoundException,
					InstantiationException,
					IllegalAccessException{
		// Returns null for any code with no table entry. Exceptions from getReference propagate to
		// decodePacket.
		classNameRef classNameRef_ = (classNameRef) funcTable_.get(new Integer(function_Code_));
		AFPCallsIfc funcObj_ =  null;
		if(classNameRef_ != null)
			funcObj_ = (AFPCallsIfc) classNameRef_.getReference();
		return funcObj_;
	}

	// for all Protocol IDS there is some static Strings that will be retrieved
	// from the RFile the language selected by the user. So if the Locale is
	// set then get the String from the RFile
	public void setLocale(Locale l_)	
							throws MissingResourceException {
		// Returns early when the locale equals present_locale_, so no resources are reloaded.
		if(l_.equals(present_locale_)) return;
		// derived classes will call the setLocale of the base class for the
		// preset values and the keep setting the protocol ID specific ones
		super.setCommonLocale(l_);
		// rFile is static, so this reload affects every AFPDecode instance.
		rFile = ResourceBundle.getBundle("afpRFile", l_);
		
	}
	
	
	// Here we declare the rfile
	private static ResourceBundle rFile;
	// maps function codes to the references of their handler classes
	private Hashtable funcTable_; 
}
