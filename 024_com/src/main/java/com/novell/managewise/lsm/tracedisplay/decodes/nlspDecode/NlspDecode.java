package com.novell.managewise.lsm.tracedisplay.decodes.nlspDecode;

import com.novell.managewise.lsm.tracedisplay.buffer.Assembler;
import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.basedecode.Decode;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.driver.LayerInformation;
import com.novell.managewise.lsm.tracedisplay.driver.LayerInformationTypes;
import com.novell.managewise.lsm.tracedisplay.statemachine.IncompleteFileException;
import com.novell.managewise.lsm.tracedisplay.utilities.Utility;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.Vector;

/**
 * This is the starting point for all decode operations of the Nlsp protocol
 */
public class NlspDecode extends Decode implements NlspDefines
{
	/**
	 * Instance of DecodeEngine, created for every packet decoded
	 * in full mode
	 */ 
	protected static DecodeEngine DE__;

	/**
	 * Place holder for nlsp hello pkt length offset
	 */
	private static final int HELLO_PKT_LEN_OFFSET = 17;

	/**
	 * Place holder for other pkts such as csnp, lsp & psnp pkt length offset 
	 */
	private static final int OTHER_PKTS_LEN_OFFSET = 8;
	
	/**
	 * Array of packet type codes
	 */ 
	private final int[] pktCodes_ = { PKT_CODE_WANHELLO, 
			PKT_CODE_LANHELLO, PKT_CODE_L1LSP, PKT_CODE_PSNP, 
			PKT_CODE_CSNP};
	
	/**
	 * packet length read from the PDU length field
	 */
	protected static int pktLen__ = 0;
	
	/**
	 * local packet available length
	 */
	protected static int pAvlbl__ = 0;
	
	/**
	 * stores the current packet type value read
	 */
	protected int currPktType_ = 0;
	
	/**
	 * array of DecodePktIfc object. This is used to store the pktType
	 * object reference. This is an optimisation. The array element should
	 * never be accessed directly. The access is only through
	 * getObjectReference_, which instantiates the DecodePktIfc objects. This is done
	 * to reduce the time spent on instantiating these objects.
	 */
	private DecodePktIfc[] pktRef_ = {null, null, null, null, null};
	/**
	 * String used to instantiate the various nlsp packets 
	 */ 
	private final String[] pktNameStrings_ = {"DecodeWanHello" ,
		"DecodeLanHello" , "DecodeL1LSP", "DecodePSNP",
		"DecodeCSNP"};
	
	
	/**
	 * defines the offset in bytes from which the decoding begins
	 */
	protected static int decOffset__ = 0;
    
	/**
	 * defines the number of decoded bytes in this layer 
	 * excluding server/options decoding
	 */
	protected static int decodedByteCnt__ = 0;
	
	/**
	 * defines the level at which decoding is to happen
	 */
	protected static int decodeMode__ = 0;
	
	/**
	 * defines the layerinfo vector
	 */
	protected static Vector layerInfo__ = null;
	
	/**
	 * defines the specific info string buffer specific to this protocol 
	 */
	protected StringBuffer specificInfo_;
	
	/**
	 * defines the resource bundle handle for the nlsp messages
	 */
	protected static ResourceBundle nlspResource__ = null;
	
	/**
	 * defines the input byte stream used for retrieving the buffer
	 * from the interface
	 */
	protected ByteArrayInputStream packet_;
        
        public  static Utility utils = null;
	
	/**
	 * Global information to be shared by the entire nlsp
	 * decode class set: specific information, filter info
	 */
	protected static Vector specificInfo__ = null;
	protected static StringBuffer filterInfo__ = null;

	protected static NlspKeyInfo nlspKey__ = null;

	/**
	 * defines the basedecode resource handle for printing commonly used messages
	 * 
	 */
	 protected static ResourceBundle cmnRsrc__;

	/** The constructor instantiates the shared key information object
	 */
	public NlspDecode()
	{
		super();
		// Replaced on every construction, but the arrays it exposes are static, so lookups give
		// the same result whichever instance is held.
		nlspKey__ = new NlspKeyInfo();
	}
    
	/**
	 * Method which does the basic decoding of the Nlsp protocol
	 * all decoding happens only based on initialization values set
	 * globally before, this method is called.
	 */
	private int decodeCommonFields_(ByteArrayInputStream packet,
			OutputBuffer ob)
	{
		/*local variable declarations
		 */
		StringBuffer sb = null;
		
		/*check for sliced packet
		 */
		if(pAvlbl__ < ++decodedByteCnt__)
		{
			decodedByteCnt__--;
			/*add the sliced header string to the string buffer
			 */
			ob.decoded_buffer.addElement(
				new StringBuffer ( commonResource__.getString(
					"LINK_PSLICED")));
			return -1;
		}
		sb = new StringBuffer();
				
		sb.append(new StringBuffer(Utility.appendTab(8)).
					append( nlspResource__.getString(
						"NLSP_FULL_PROTID")).toString());
		sb.append(Utility.getHexInteger(packet.read()));
		ob.decoded_buffer.addElement(sb);
		// No pre-increment here, because decOffset__ already points one past the header line. The
		// end index is evaluated after the start, so with decOffset__ 10 and a 20-character line,
		// characters 10 to 29 map to byte 0 and decOffset__ becomes 29.
		ob.setMap(0,0,decOffset__,(decOffset__ = decOffset__ + 
			(sb.length()-1)));sb = null;
		
		if(pAvlbl__ < ++decodedByteCnt__)
		{
			decodedByteCnt__--;
			/*add the sliced header string to the string buffer
			 */
			ob.decoded_buffer.addElement(
					new StringBuffer (commonResource__.getString(
						"LINK_PSLICED")));
			return -1;
		}
		int headerLength = packet.read();
		sb = new StringBuffer();

		
		sb.append(new StringBuffer(Utility.appendTab(8)).
			append( nlspResource__.getString(
			"NLSP_FULL_HEADERLENGTH")).toString());
		sb.append(headerLength);
		ob.decoded_buffer.addElement(sb);
		ob.setMap(1,1,++decOffset__,(decOffset__ = decOffset__ + 
			(sb.length()-1)));sb = null;
		
		if(pAvlbl__ < ++decodedByteCnt__)
		{
			decodedByteCnt__--;
			/*add the sliced header string to the string buffer
			 */
			ob.decoded_buffer.addElement(
				new StringBuffer (commonResource__.getString(
					"LINK_PSLICED")));
			return -1;
		}
		int version = packet.read();
		sb = new StringBuffer();
		
		sb.append(new StringBuffer(Utility.appendTab(8)).
			append( nlspResource__.getString(
			"NLSP_FULL_VERSION")).toString());
		sb.append(version);
		ob.decoded_buffer.addElement(sb);
		ob.setMap(2,2,++decOffset__,(decOffset__ = decOffset__ + 
			(sb.length() - 1)));sb = null;
		
		if(pAvlbl__ < ++decodedByteCnt__)
		{
			decodedByteCnt__--;
			/*add the sliced header string to the string buffer
			 */
			ob.decoded_buffer.addElement(
				new StringBuffer (commonResource__.getString(
					"LINK_PSLICED")));
			return -1;
		}
		sb = new StringBuffer();
		
		sb.append(new StringBuffer(Utility.appendTab(8)).
			append( nlspResource__.getString(
			"NLSP_FULL_RESERVED")).toString());
		sb.append(Utility.getHexInteger(packet.read()));
		ob.decoded_buffer.addElement(sb);
		ob.setMap(3,3,++decOffset__,(decOffset__ = decOffset__ + 
			(sb.length()-1)));sb = null;
		
		/*get the packet type field
		 */
		if(pAvlbl__ < ++decodedByteCnt__)
		{
			decodedByteCnt__--;
			/*add the sliced header string to the string buffer
			 */
			ob.decoded_buffer.addElement(
				new StringBuffer (commonResource__.getString(
					"LINK_PSLICED")));
			return -1;
		}
		// Only the low 5 bits carry the type, so the top 3 bits of the byte never affect the
		// lookup.
		currPktType_ = packet.read() & PKT_TYPE_MASK;
		String key = Utility.getKeyString(nlspKey__.pktCodes_,
				 nlspKey__.stringIds_, currPktType_);
		// The type byte stays counted in decodedByteCnt__ even though the packet is rejected.
		if(key == null)
		{
			/*the packet type is not a known one
			 */
			sb = new StringBuffer(nlspResource__.getString(
				"NLSP_BRIEF_UNKNOWN_PACKET"));
			ob.decoded_buffer.addElement(sb);
			ob.setMap(4, 4, ++decOffset__, (decOffset__ = decOffset__ + 
				(sb.length() - 1)));
			return -1;
		}
		sb = new StringBuffer();
		
		sb.append(new StringBuffer(Utility.appendTab(8)).
			append( nlspResource__.getString(
			"NLSP_FULL_PKT_TYPE")).toString());
		sb.append(new StringBuffer(String.valueOf(currPktType_)).append(" - "
			).toString());
		sb.append( nlspResource__.getString(key));
		ob.decoded_buffer.addElement(sb);
		ob.setMap(4,4,++decOffset__,(decOffset__ = decOffset__ + 
			(sb.length() - 1)));sb = null;
		
		if(pAvlbl__ < ++decodedByteCnt__)
		{
			decodedByteCnt__--;
			/*add the sliced header string to the string buffer
			 */
			ob.decoded_buffer.addElement(
				new StringBuffer (commonResource__.getString(
					"LINK_PSLICED")));
			return -1;
		}
		int minorVersion = packet.read();
		sb = new StringBuffer();
		
		sb.append(new StringBuffer(Utility.appendTab(8)).
		append( nlspResource__.getString( 
		"NLSP_FULL_VERSION")).toString());
		sb.append(minorVersion);
		ob.decoded_buffer.addElement(sb);
		ob.setMap(5,5,++decOffset__,(decOffset__ = decOffset__ + 
			(sb.length() - 1)));sb = null;
		
		if(pAvlbl__ < ++decodedByteCnt__)
		{
			decodedByteCnt__--;
			/*add the sliced header string to the string buffer
			 */
			ob.decoded_buffer.addElement(
				new StringBuffer (commonResource__.getString(
					"LINK_PSLICED")));
			return -1;
		}
		sb = new StringBuffer();
		sb.append(new StringBuffer(Utility.appendTab(8)).
			append( nlspResource__.getString(
			"NLSP_FULL_RESERVED")).toString());
		sb.append(Utility.getHexInteger(packet.read()));
		
		ob.decoded_buffer.addElement(sb);
		ob.setMap(6,6,++decOffset__,(decOffset__ = decOffset__ + 
			(sb.length()-1))); sb = null;
		
		if(pAvlbl__ < ++decodedByteCnt__)
		{
			decodedByteCnt__--;
			/*add the sliced header string to the string buffer
			 */
			ob.decoded_buffer.addElement(
				new StringBuffer (commonResource__.getString(
					"LINK_PSLICED")));
			return -1;
		}
		sb = new StringBuffer();
		
		sb.append(new StringBuffer(Utility.appendTab(8)).
			append( nlspResource__.getString(
			"NLSP_FULL_RESERVED")).toString());
		sb.append(Utility.getHexInteger(packet.read()));
		
		ob.decoded_buffer.addElement(sb);
		ob.setMap(7, 7, ++decOffset__, (decOffset__ = decOffset__ +
			(sb.length()-1)));sb=null;
		
		boolean curDec = false;
                int pktAvlbl;
                // In hello packets the PDU length sits at offset 17 rather than 8. Nine bytes are
                // skipped after a mark, so the later reset rewinds to offset 8.
                // ByteArrayInputStream ignores the mark read limit.
                if(((currPktType_ == PKT_CODE_LANHELLO ) || 
			(currPktType_ == PKT_CODE_WANHELLO)))
		{
			//hello packets carry the PDU length further on, skip to it
			pktAvlbl = HELLO_PKT_LEN_OFFSET - OTHER_PKTS_LEN_OFFSET;
			packet.mark(0);
			if((int)packet.skip(pktAvlbl) < pktAvlbl)
			{
				packet.reset();
				// Matches the final increment at the end, so character mapping stays aligned even
				// though pktLen__ remains 0.
				decOffset__++;
				return 0;
			}
			
			curDec = true;
		}
		else
		{
			//the PDU length field needs two more bytes
			if(pAvlbl__ < decodedByteCnt__ + 2)
			{
				/*add the sliced header string to the string buffer
				 */
				sb = new StringBuffer (commonResource__.getString(
							"LINK_PSLICED"));
				ob.decoded_buffer.addElement(sb);
				// Only when exactly one length byte is present does the slice message get mapped
				// to byte 8.
				if(pAvlbl__ == decodedByteCnt__ + 1)
				{
					ob.setMap(8,8,++decOffset__,(decOffset__ = decOffset__ +
						 (sb.length()-1)));
				}
				return -1;
			}
		}
		
		byte[] pktLen = new byte[2];
		packet.read(pktLen,0,2);
		// Read only here; the hello length is peeked without being shown or counted.
		pktLen__ = Utility.getInteger(pktLen[0],pktLen[1]);
		
		if(curDec)
			packet.reset();
		else
		{
			// Marks the position after the length bytes for the non-hello path.
			packet.mark(0);
			sb = new StringBuffer (new StringBuffer(Utility.appendTab(8)).
				append( nlspResource__.getString(
					"NLSP_FULL_PDULENGTH")).
					append(pktLen__).toString());
			ob.decoded_buffer.addElement(sb);
			ob.setMap(8,9,++decOffset__,(decOffset__ = decOffset__ +
				 (sb.length()-1)));sb = null;
			decodedByteCnt__ += 2;
		}
		
		// Moves past the last mapped character so the next layer's first line starts on a fresh
		// index.
		decOffset__ += 1;
		
		return 0;
		
	}

	
	/** this is the starting point for the decoding from the upper layer
	 */
	public int decodePacket(int subseq,  ByteArrayInputStream packet,  Assembler asmObject, 
		int decodemode_,  Vector sharedinfo, Vector layerinfo__, StringBuffer specificInfo_)
		throws ClassNotFoundException, IllegalAccessException,
		InstantiationException, IOException, NoSuchMethodException,
		IncompleteFileException, InvocationTargetException
	{
		OutputBuffer ob = null;
		int decOffset = 0;
		StringBuffer sb = null;
		
		//initialze the instance data for every packet again
		currPktType_ 	  = 0;
		// These fields are static and shared by every instance and the packet decoders, so they
		// must be cleared before each packet.
		decodedByteCnt__ = 0;
		decOffset__      = 0;
		pAvlbl__ 		  = 0;
		pktLen__         = 0;
		
		//search if the offset value is present in the layer information
		//this will be non-null incase of header reassembly
		int val = Utility.searchLayerInfo(layerinfo__, LayerInformationTypes.PADDING);//search for offset
		// Layer information id 1 holds a byte offset. The available count is reduced by it, for
		// example 100 available with offset 14 gives 86.
		if(val != -1)
			decOffset = ((Integer)((LayerInformation)layerinfo__.elementAt(val)).content).intValue();
		else
			decOffset = 0;
			
		//initialise the available bytes count
		pAvlbl__ = packet.available() - decOffset;
			
		//initialise the decodemode
		this.decodemode_ = decodemode_;
		
		// nlspResource__ is set only by setLocale, so that must run before any decode.
		prot_desc_ 	  = nlspResource__.getString("NLSP_PROTDESC");
		prot_acronym_ = nlspResource__.getString("NLSP_PROT");
		prot_summary_ = nlspResource__.getString("NLSP_COLON");

		ob = new OutputBuffer();
		/*prepare the initial nlsp protocol line
		 */
		sb = new StringBuffer();
		setNewProtocolLine(sb);
		
		//short summary decoding
		if(decodemode_ == 4)
		{
			// The type byte sits at index 4, so at least 5 bytes are needed before it can be
			// read.
			if(pAvlbl__ < 5)
			{
				ob.decoded_length = 0;
				ob.decoded_buffer.addElement(new StringBuffer(sb).
					append(commonResource__.getString("LINK_SHORT_SUMM")));
				asmObject.insertOutputBuffer(ob);
				return 0;
			}
			//skip to the packet type field
			packet.skip(4);
			
			currPktType_ = packet.read() & PKT_TYPE_MASK;

			String key = Utility.getKeyString(nlspKey__.pktCodes_,
					 nlspKey__.stringIds_, currPktType_);

			if(key == null)
			{
				ob.decoded_length = 0;
				ob.decoded_buffer.addElement(
					new StringBuffer(sb).append(
					nlspResource__.getString(
					"NLSP_BRIEF_UNKNOWN_PACKET")));
				asmObject.insertOutputBuffer(ob);
				return 0;
			}
			
				short shift = (short)0;
			
                        if(currPktType_ == PKT_CODE_LANHELLO ||
			   currPktType_ == PKT_CODE_WANHELLO)
			{
				// shift is the offset of the PDU length field for this packet type.
				shift = (short)HELLO_PKT_LEN_OFFSET;
			}
			else
		                 shift = (short)OTHER_PKTS_LEN_OFFSET;

			ob.decoded_buffer.addElement(new StringBuffer(sb).
				append(nlspResource__.getString(key))); 

			//check if pkt length available is greater than the offset
			//to set the next deccount
			if(pAvlbl__ < shift)
			{
				//handle the error condition
				ob.decoded_length = 4;
				ob.decoded_buffer.addElement(new StringBuffer(commonResource__.getString("LINK_SHORT_SUMM")));
				packet.mark(0);
				asmObject.insertOutputBuffer(ob);
				return 0;
			}

			packet.skip(shift - 5);
			
			byte pktLen[] = new byte[2];
			packet.read(pktLen, 0, 2);

			// A PDU length smaller than shift + 2 gives a negative count, and
			// ByteArrayInputStream.skip then skips nothing.
			packet.skip(Utility.getInteger(pktLen[0],
					pktLen[1]) - (shift + 2));
				
			packet.mark(0);//mark it for more processing
			
			asmObject.insertOutputBuffer(ob);
			// 1 lets the caller continue with the bytes after the mark; every 0 return ends
			// decoding at this layer.
			return 1;
			
		}
		//full decoding
		else if(decodemode_ == 3)
		{
			/*decode the common fields in the nlsp packet up to all the
			 *fields in it. From the upper protocol we get the
			 *information pertaining to the mode of decoding
			 */
			
			/*insert the header string
			 */
			ob.decoded_buffer.addElement(sb);
			decOffset__ = sb.length();
			// The protocol header line maps to no packet byte, so its end byte is -1.
			ob.setMap(0,-1,0,sb.length() - 1);
			int chk = decodeCommonFields_(packet, ob);

			int layerLen;
			// A zero pktLen__ means the length was never read, so the layer spans everything
			// available. Otherwise the lesser value is used, for example 60 available and length
			// 40 gives 40, and the last index is 39.
			if(pktLen__ == 0)
				layerLen = pAvlbl__;
			else
			{
				if(pAvlbl__ > pktLen__)
					layerLen = pktLen__;
				else
					layerLen = pAvlbl__;
			}

			ob.updatePrevious(layerLen - 1);
			ob.decoded_length = decodedByteCnt__;
			
			packet.mark(0);
			
			// The lines decoded before the slice are still returned.
			if(chk == -1)
			{
				//return the buffer decoded in this layer
				asmObject.insertOutputBuffer(ob);
				return 0;
			}
			
			decodeMode__ = decodemode_;
            
			cmnRsrc__ = commonResource__;
                        
               		DecodePktIfc pktRef = getObjectReference_(
							currPktType_);
               		if(pktRef == null)
			{
				ob.decoded_buffer.addElement(new 
					StringBuffer(nlspResource__.getString(
					"NLSP_BRIEF_UNKNOWN_PACKET")));
				return 0;
			}
			DE__ = new DecodeEngine();
			layerInfo__ = layerinfo__;
			// Options are decoded only when fullDecode returns non-zero.
			if(pktRef.fullDecode(packet, ob) == 0)
			{
				packet.mark(0);
				
				// Re-read because the shared count may have advanced during fullDecode.
				ob.decoded_length = decodedByteCnt__;			
			
				//return the buffer decoded in this layer
				asmObject.insertOutputBuffer(ob);
				
				return 0;
			}

			OptionsDecoder oDecInstance = new OptionsDecoder();

			if(oDecInstance.decodeNLSPOption(packet, ob) ==0)
			{
				
				packet.mark(0);

				//return the buffer decoded in this layer
				asmObject.insertOutputBuffer(ob);
				
				return 0;
			}

			//return control to the upper layer for decode
			packet.mark(0);

			//return the buffer decoded in this layer
			asmObject.insertOutputBuffer(ob);
			
			return 1;
		}
		
		// Modes other than 3 and 4 return without inserting any output.
		return 0;
		
	}
	
	/**
	 * This method creates a reference to the necessary NLSP packet decode objects
	 * through java reflection
	 * @param packetType identifies the packet
	 */
	private DecodePktIfc getObjectReference_(int packetType)
	throws ClassNotFoundException, IllegalAccessException, InstantiationException 
	{
		/*local variable declaration
		 */
		Class pktClass = null;
		Object obj = null;
		// pktCodes_, pktNameStrings_ and pktRef_ are index-aligned, so an entry added to one needs
		// matching entries in the other two.
		int index = pktCodes_.length - 1;
		
		while(index >= 0)
		{
			if(pktCodes_[index] == packetType)
			{
				if(pktRef_[index] == null)
				{
					String  className = new StringBuffer(
					"com.novell.managewise.lsm.tracedisplay.decodes.nlspDecode.").
					append(pktNameStrings_[index]).toString();
					// The class must sit in this package with a public no-argument constructor.
					// Reflection failures propagate to the caller. The result is cached, so each
					// type is loaded once per instance.
					pktClass = Class.forName(className);
					obj = pktClass.newInstance();
					pktRef_[index] = (DecodePktIfc)obj;
				}
				return pktRef_[index];
			}
			index--;
		}
		return null;
	}
	

	
	/**
	 * method to set the global locale information all 
	 * resources are derived and instantiated this method
	 * @param locale the locale information
	 */
	public void setLocale(Locale locale)throws MissingResourceException
	{
		/*compare the locale objects context to the present
		 *context
		 */
		if(!locale.equals(present_locale_))
		{
			// Bundles reload only when the locale differs. A missing nlspRFile bundle throws
			// MissingResourceException.
			super.setCommonLocale(locale);
			/*set the class resource bundles for each and every
			 *one of the nlsp packet decode resource information
			 */

			nlspResource__ = ResourceBundle.getBundle("nlspRFile",
					locale);
			
		}
	}
	
}
