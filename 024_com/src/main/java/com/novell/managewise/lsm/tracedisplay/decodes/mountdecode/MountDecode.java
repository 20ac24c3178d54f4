package com.novell.managewise.lsm.tracedisplay.decodes.mountdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.Assembler;
import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.basedecode.Decode;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.CharFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DataToStringFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.Mappings;
import com.novell.managewise.lsm.tracedisplay.decodes.nfsdecode.NfsCache;
import com.novell.managewise.lsm.tracedisplay.driver.LayerInformation;
import com.novell.managewise.lsm.tracedisplay.driver.LayerInformationTypes;
import com.novell.managewise.lsm.tracedisplay.statemachine.IncompleteFileException;
import com.novell.managewise.lsm.tracedisplay.utilities.Utility;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Vector;

/**
 * 
 * <P>MountDecode.java: </P>
 *   This class is a child of the Decode class and takes care of the
 *   Decode of Mount header
 */

public class MountDecode
extends Decode
implements MountDefines {

    private MountKeyInfo mountKey_ = new MountKeyInfo();
    private int console_id_; /* For NFS Cache */
    private int msgType_;
    private int rpcProc_;
    private int rpcProg_;
    /**
     * Count of MOUNT bytes left in the packet. It is set per packet in decodePacket, and the list
     * decoders reduce it as they consume entries.
     */
    private int pAvlbl_;

    /* Resource strings of the MOUNT decode: */
    private ResourceBundle mountResource_;

    /* Protocol Dependent parameters : */
        private Mappings statMap_;
    private DecodeEngine de_;

    private DecodeEngineInfo [] dirPathTbl_;
    private DecodeEngineInfo [] fhStatTbl_;
    private DecodeEngineInfo [] mntListTbl_;
    private DecodeEngineInfo [] grpNameTbl_;

    private OutputBuffer decodeBuffer_;

    private CharFormat str_;
    private DecFormat dec_;
    private HByteStrFormat filHndl_;
    private DataToStringFormat datStr_;

    private SetLenOfXDRStruct setLen_;

    /* Protocol Specific items: */

    /*
     * The following table gives the type of decodes used to display 
     * the portion of the packet that is following 'stat' field for 
     * various MOUNT commands.
     * Rows correspond to:  mountproc_null,   mountproc_mnt, mountproc_dump,
     *                      mountproc_umnt,   mountproc_umntall, mountproc_export 
     * Columns correspond to RPCSTR_CALL(0), RPCSTR_REPLY(1)
     */

    public Method[][] typeDecode_;

    /* Constructor: */

    public MountDecode()
	throws   NoSuchMethodException, ClassNotFoundException {

	// These types must match the private decoder signatures exactly, or getDeclaredMethod throws
	// NoSuchMethodException. The last parameter is Integer, not int, because invoke passes either
	// null or a boxed value.
	Class[] parameterTypes = new Class[5];
	parameterTypes[0] = Class.forName("java.io.ByteArrayInputStream");
	parameterTypes[1] = Class.forName("java.lang.StringBuffer");
	parameterTypes[2] = Class.forName("java.util.Vector");
	parameterTypes[3] = Class.forName("com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer");
	parameterTypes[4] = Class.forName("java.lang.Integer");

	Method call_, rep_;
	Class cl_ = getClass();

	call_ = cl_.getDeclaredMethod( "dirPathDecode_", parameterTypes);
	rep_ = cl_.getDeclaredMethod( "fhndlStatDecode_", parameterTypes);

		// The table is indexed as typeDecode_[rpcProc_][msgType_], so it needs six rows of two
		// columns. A null cell means only the call or reply line is shown and decodePacket returns
		// 1.
		typeDecode_ = new Method[][]
		{
                    {null, null}, 
		    {call_, rep_}, 
		    {null, cl_.getDeclaredMethod( "mntListDecode_", parameterTypes)},
		    {call_, null}, 
		    {null, null},
		    {null, cl_.getDeclaredMethod( "exportListDecode_", parameterTypes)}
		};
    } // end of constructor();
    
    /* Methods: */

    // main method called from Assembler:
    /**
     * <P>Method: decodePacket</P>
     *   Decodes one MOUNT packet and inserts the result into the assembler.
     *
     * @param console_id 
     * Console id used with the NFS cache that stores file names/handles
     * shown on the summary window.
     *
     * @param out_buf_strm_ 
     * The ByteArrayInputStream supplied to be decoded.
     *
     * @param assm_ref_ 
     * The assembler that receives the decoded output buffer.
     *
     * @param decodemode 
     * The decode mode; 4 is the summary view.
     */
    public int decodePacket(int console_id,
	ByteArrayInputStream out_buf_strm_,
	Assembler assm_ref_,
	int decodemode,
	Vector framelayerInfo_,
	Vector packetlayerInfo_,
	StringBuffer summaryBuffer_)
    throws
    IOException,
    NoSuchMethodException,
    IncompleteFileException,
    InvocationTargetException,
    IllegalAccessException,
    IllegalArgumentException {

    console_id_ = console_id;
    // Layer info 1 carries the RPC header length. If it is absent, the length counts as 0.
    int rpcInd = Utility.searchLayerInfo( packetlayerInfo_, LayerInformationTypes.PADDING);

    // assigning to rpcLen, obtained value from LayerIndication.
    int rpcLen = (rpcInd == -1) ? 0 :
	((Integer) ((LayerInformation) packetlayerInfo_.elementAt(rpcInd)).content).intValue();

    // For example, 120 bytes available with an RPC length of 40 leaves 80 for the MOUNT decoders.
    pAvlbl_ = out_buf_strm_.available() - rpcLen;	// packet length available.
    // ByteArrayInputStream ignores the read limit. The detail decoders call reset() to come back
    // to this point and re-read fields they have already peeked at.
    out_buf_strm_.mark(0);

    /* Reset values for packets received previously in this MountDecode object... */
    rpcProc_ = rpcProg_ = msgType_ = -1;

    /*
     * Check for RPC/XDR  message types...
     * Making following indication calls NECESSARY...
     */
    int index = Utility.searchLayerInfo( packetlayerInfo_, LayerInformationTypes.RPC_MSG_TYPE); // msg indication call
    // The message type, program and procedure indications (8, 10 and 11) are all required. If any
    // one is missing, return 0 without producing output.
    if (index != -1) {
	msgType_ =  ((Integer) ((LayerInformation)
	(packetlayerInfo_.elementAt(index))).content).intValue();
    } else {
	return 0;
    }

    index = Utility.searchLayerInfo( packetlayerInfo_, LayerInformationTypes.RPC_PROG); // msg prog call indication
    if (index != -1) {
	rpcProg_ =  ((Integer) ((LayerInformation)
	(packetlayerInfo_.elementAt(index))).content).intValue();
    } else {
	return 0;
    }

    index = Utility.searchLayerInfo( packetlayerInfo_, LayerInformationTypes.RPC_PROC); // msg proc call indication
    if (index != -1) {
	rpcProc_ = ((Integer) ((LayerInformation)
	(packetlayerInfo_.elementAt(index))).content).intValue();
    }else {
	return 0;
    }

    decodemode_ = decodemode;
    prot_desc_  = mountResource_.getString("MNTSTR_MOUNT_DESC");
    prot_acronym_ = mountResource_.getString("MNTSTR_MOUNT");
    prot_summary_ = mountResource_.getString("MNTSTR_SUMMOUNT");

    // output_buffer created for this instance of packet to transfer data.
    OutputBuffer output_buffer = new OutputBuffer();
    // dec_len. of the last section decoded.
    output_buffer.decoded_length = 0;

    StringBuffer sb_ = new StringBuffer();
    setNewProtocolLine(sb_);
    if (decodemode_ == 4) {
	StringBuffer refsb_  = new StringBuffer();
	refsb_.append(sb_);

	// These bounds keep the typeDecode_ index inside the 6 by 2 table.
	if ((msgType_ > 1) || (msgType_ < 0) ||
	    (rpcProc_ > 5) || (rpcProc_ < 0)) {
	    output_buffer.decoded_buffer.addElement(refsb_.append(mountResource_.getString("MNT_UNKNOWN_PACKET")));
	    return 0;
	}else {
	    refsb_.append(getStringId_());
		Method decode = typeDecode_[rpcProc_][msgType_];
	    if (decode == null) {
		output_buffer.decoded_buffer.addElement(refsb_);
		assm_ref_.insertOutputBuffer(output_buffer);
		return 1;
	    }else {
		// Fewer than 4 bytes cannot hold even the first XDR word.
		if (pAvlbl_ < 4) {
		    output_buffer.decoded_buffer.addElement(refsb_.append(commonResource__.getString("LINK_SHORT_SUMM"))); 	
		    return 0;
		}
		// In the summary view the decoders append to refsb_ and get a null position. The detail
		// call below passes a null buffer and the text position instead.
		Integer rd = (Integer) decode.invoke(this, new Object[]
		{out_buf_strm_, refsb_, packetlayerInfo_, output_buffer, null });
		output_buffer.decoded_buffer.addElement(refsb_);
		// Any later reset() on this stream returns to just past the bytes this packet used.
		out_buf_strm_.mark(0);
		assm_ref_.insertOutputBuffer(output_buffer);
		return rd.intValue();
	    }
	}
    }else {
	output_buffer.decoded_buffer.addElement(sb_);
	int len = sb_.length();

	// The first two arguments give the byte range and the last two give the text range. The whole
	// MOUNT range maps to the header line.
	output_buffer.setMap(0, pAvlbl_ - 1, 0, len -1);
	final int lineI = 8;
	sb_ = new StringBuffer();
	Utility.appendTab(sb_, lineI);
	if ((msgType_ > 1) || (msgType_ < 0) ||
	    (rpcProc_ > 5) || (rpcProc_ < 0)) {
	    sb_ = new StringBuffer(mountResource_.getString("MNT_UNKNOWN_PACKET"));
	    output_buffer.decoded_buffer.addElement(sb_);
	    assm_ref_.insertOutputBuffer(output_buffer);
	    return 0;
	}else {
	    sb_.append(getStringId_().toString());
	    output_buffer.decoded_buffer.addElement(sb_);	    
			// len is the running character offset. For example, a 10-character header and a
			// 15-character id line map to text 10 to 24.
			int sLen = len; len += sb_.length();
	    output_buffer.setMap(0, pAvlbl_ - 1, sLen, len - 1);
	    Method decode = typeDecode_[rpcProc_][msgType_];
	    if (decode == null) {
		assm_ref_.insertOutputBuffer(output_buffer);
		return 1;
	    }else if (pAvlbl_ < 4) {
		sb_ = new StringBuffer();
		Utility.appendTab(sb_,lineI);
		sb_.append(commonResource__.getString("LINK_PSLICED"));
		output_buffer.decoded_buffer.addElement(sb_);

				Integer rd = new Integer(0); 	
		// With no bytes left, the byte end would be -1, so no mapping is made.
		if (pAvlbl_ != 0) {
		    sLen = len;
		    len += sb_.length();
		    output_buffer.setMap(0, (pAvlbl_ - 1), sLen, len -1);
		}
		out_buf_strm_.mark(0);
				assm_ref_.insertOutputBuffer(output_buffer);
		return rd.intValue();
	    }else {
		Integer rd;
		// The tables and the engine are built once, on the first detail decode. The summary view
		// never needs them.
		if (de_ == null) {
			    fillDETables_();
			    de_ = new DecodeEngine();
		}
		rd = (Integer) decode.invoke(this, new Object[]
		{out_buf_strm_, null, packetlayerInfo_, output_buffer, new Integer(len) }); 	
				out_buf_strm_.mark(0);
				assm_ref_.insertOutputBuffer(output_buffer);
				return rd.intValue();
		    }
	}
    }
}

/* 
 * Decodes the directory path argument and stores the path name
 * in the NFS cache.
 */
private int dirPathDecode_(ByteArrayInputStream out_buf_strm_,
    StringBuffer sb_,
    Vector layer_info,
    OutputBuffer output_buffer_,
    Integer linstPos)
throws IOException,
NoSuchMethodException,
IncompleteFileException,
InvocationTargetException,
IllegalAccessException {

    // Layer info 28 is the handle instance used as the NfsCache key. Without it, nothing is read
    // and 0 is returned.
    int index = Utility.searchLayerInfo( layer_info, LayerInformationTypes.RPC_XID);
    Integer fhwInst_ = null;
    if (index != -1) {
	fhwInst_ = ((Integer)((LayerInformation)
	layer_info.elementAt(index)).content);
    }else { return 0;}

    int lenOfString =0;
    String lenOfS=null;
    byte [] lenOfStr = new byte[4];
    // This is the XDR length word, a 4-byte big-endian count of the path bytes that follow.
    out_buf_strm_.read(lenOfStr, 0, 4);    // Pathlength.

    lenOfString =Utility.getInteger(lenOfStr[0], lenOfStr[1],
	lenOfStr[2], lenOfStr[3]);

    /* Keep the path length between 0 and 1024. */
    if ( lenOfString > 1024) {
	lenOfString = 1024;
    }else if (lenOfString < 0) {
	lenOfString = 0;
    }

    boolean fragmentstring_ = false;
    // A path longer than the remaining data is neither read nor cached.
    if (lenOfString > pAvlbl_ - 4) {
	fragmentstring_ = true;
    }else {
	byte[] pathName = new byte[lenOfString];
	out_buf_strm_.read(pathName, 0, lenOfString);
	lenOfS = Utility.AsciiToString(pathName);
	if (fhwInst_ != null) {
	    NfsCache.setName(console_id_, fhwInst_, lenOfS);
	}
    }

    if (decodemode_ == 4) {
	if (fragmentstring_ == true) {
			sb_.append(commonResource__.getString("LINK_SHORT_SUMM")); 	
	    return 0;
	}else {
	    sb_.append(new StringBuffer(" ").append(mountResource_.
	    getString("NFSSTR_BRIEFFOR")).append(lenOfS).toString());
	    out_buf_strm_.mark(0);
	    return 1;
	}
    }else { // detail view
	int [] declen_ = new int[1];
	int [] lstPosA = new int[1];
	declen_[0] = 0;
	lstPosA[0] = linstPos.intValue();
	// The engine decodes from the mark, so it reads the length word and path again, after the name
	// has already been cached above.
	out_buf_strm_.reset();
	// declen_ and lstPosA are one-element arrays so processHeader can hand back the updated byte
	// count and text position.
	int ret = de_.processHeader(dirPathTbl_, out_buf_strm_, declen_, output_buffer_,
	lstPosA, mountResource_, commonResource__, layer_info, 3, 1);
	output_buffer_.decoded_length = declen_[0];
	return ret;
    }
}

/* This method is for rpc msg's where a list of information is passed back. */
private int exportListDecode_(
    ByteArrayInputStream out_buf_strm_,
    StringBuffer sb_,
    Vector layer_info,
    OutputBuffer output_buffer_,
    Integer linstPos)
throws IOException,
NoSuchMethodException,
IncompleteFileException,
InvocationTargetException,
IllegalAccessException {

    if (decodemode_ == 4) {
	/* The summary view skips the whole export list. */
	out_buf_strm_.skip(pAvlbl_);
	out_buf_strm_.mark(0);     // read till all ByteArrayInputStream's avlbl bytes.
	return 1;
    }else { /* detail view */

	int [] declen_ = new int[1];
	int [] lstPosA = new int[1];
	declen_[0] = 0;
	lstPosA[0] = linstPos.intValue();
	StringBuffer sb1_;
	int lenOfEleList =0; // This var holds the value-follows flag of the list.
	int indval  = 0;

		int ret_ = 1;
		int lstPosATmp =0;
	byte [] lenOfString = new byte[4];
	// Each export entry starts with a 4-byte value-follows flag, where 0 ends the list. Next come
	// the directory and then its own flag-prefixed group list.
	while (pAvlbl_ > 0) {  /* Test Remaining bytes in the ByteArrayInputStream */
	    lstPosATmp = lstPosA[0];
	    int decTmp = declen_[0];

	    /* A zero flag marks the end of the export list. */
	    out_buf_strm_.read(lenOfString, 0, 4);
	    lenOfEleList =Utility.getInteger(lenOfString[0], lenOfString[1],
		lenOfString[2], lenOfString[3]);
	    if ( lenOfEleList == 0 ) {
		sb1_ = new StringBuffer(mountResource_.getString("MNTSTR_LIST_END"));
	    }else {
		sb1_ = new StringBuffer(mountResource_.getString("MNTSTR_ENTRY"));
	    }
	    sb1_.insert(0, Utility.appendTab(8));
	    output_buffer_.decoded_buffer.addElement(sb1_);

	    // Maps the 4 flag bytes to the flag line just added.
	    lstPosA[0] += sb1_.length();
	    output_buffer_.setMap(declen_[0], (declen_[0] + 3), lstPosATmp, lstPosA[0] - 1);
	    declen_[0] += 4;
	    if ( lenOfEleList == 0 ) {
		break;
	    }

	    //now display this entry's directory and groups...
	    ret_ = de_.processHeader(dirPathTbl_, out_buf_strm_, declen_, output_buffer_,
	    lstPosA, mountResource_, commonResource__, layer_info, 3, 1);
	    if (ret_ == 0) {
		break;
	    } else {

		pAvlbl_ -= (declen_[0] - decTmp);

		/*
		 * for 0 or more elements in the list of groups for above entry.
		 */
		while(pAvlbl_ > 0) { // packetLength left.
		    lstPosATmp = lstPosA[0];
		    decTmp = declen_[0];

		    /* have enough data for the group list flag? */
		    if (pAvlbl_ < 4) {
			break;
		    }
		    out_buf_strm_.read(lenOfString, 0, 4);	    
		    lenOfEleList =Utility.getInteger(lenOfString[0], lenOfString[1],
			lenOfString[2], lenOfString[3]);
		    if ( lenOfEleList == 0 ) {
			sb1_ = new StringBuffer(mountResource_.getString("MNTSTR_GRP_LIST_END"));
		    }else {
			sb1_ = new StringBuffer(mountResource_.getString("MNTSTR_GRP_NAM_IS"));
		    }
		    sb1_.insert(0, Utility.appendTab(16));
		    output_buffer_.decoded_buffer.addElement(sb1_);
		    lstPosA[0] += sb1_.length();
		    output_buffer_.setMap(declen_[0], (declen_[0] + 3), lstPosATmp, lstPosA[0] - 1);
			declen_[0] += 4;
		    if (lenOfEleList == 0 ) {
			pAvlbl_ -= 4;
			break;   // go to start of the export list.
		    }

		    /* get the group name */
		    ret_ = de_.processHeader(grpNameTbl_, out_buf_strm_, declen_,
			output_buffer_, lstPosA, mountResource_,
		    commonResource__, layer_info, 3, 1);
		    pAvlbl_ -= (declen_[0] - decTmp);
			if (ret_ == 0) { break;}
		}}

		if (ret_ == 0) { break;}

		/* Not enough data left for the next entry: packet is sliced. */
		if (pAvlbl_ < 4) {
			sb1_ = new StringBuffer(commonResource__.getString("LINK_PSLICED"));
			output_buffer_.decoded_buffer.addElement(sb1_);	    
		    if (pAvlbl_ != 0) {
			indval = lstPosA[0];
			lstPosA[0] += sb1_.length();
			output_buffer_.setMap(declen_[0]/* start */, (declen_[0] + pAvlbl_ -1), indval, lstPosA[0] -1);
		    }
		    ret_ = 0; // stop sequential read.
			break;
		}
	}

	output_buffer_.decoded_length = declen_[0];
	return ret_;
    }
}

/* Decodes the 'status' value and, on success, the file handle
 * of a MOUNT reply.
 */
private int fhndlStatDecode_(ByteArrayInputStream out_buf_strm_,
    StringBuffer sb_,
    Vector layer_info,
    OutputBuffer output_buffer_,
    Integer linstPos)
throws IOException,
NoSuchMethodException,
IncompleteFileException,
InvocationTargetException,
IllegalAccessException {
    int index = Utility.searchLayerInfo( layer_info, LayerInformationTypes.RPC_XID);
    Integer fhwInst_ = null;
    if (index != -1) {
	fhwInst_ = ((Integer) ((LayerInformation) layer_info.elementAt(index)).content);
    }else { return 0;}

    /* Get status for FHANDLE */
    String getStr = null;
    byte [] statValR = new byte[4];
    // Status 0 is followed by the 32-byte file handle. Any other value is an error code, and no
    // handle follows it.
    out_buf_strm_.read(statValR, 0, 4);    // status
    long staVal =  Utility.getInteger(statValR[0], statValR[1],
    statValR[2], statValR[3]);

    if (decodemode_ == 4) {
	if (staVal == 0) {
	    /* Status OK: the 32 byte file handle follows. */
	    if (pAvlbl_ - 4 < 32) {
			sb_.append(commonResource__.getString("LINK_SHORT_SUMM")); 	
		return 0;
	    }
	    byte []statVal = new byte[32];
	    out_buf_strm_.read(statVal, 0, 32);
	    out_buf_strm_.mark(0);
	    if (fhwInst_ != null) {
		// The summary text comes only from the cache's return value. A null result adds nothing.
		getStr = NfsCache.setHandle(console_id_, fhwInst_, statVal);
	    }
	    if (getStr != null) {
		sb_.append(new StringBuffer(" ").append
		(mountResource_.getString("NFSSTR_BRIEFFOR")).append(getStr).toString());
	    }
	    return 1;
	}else {


	    // An error code with no entry in the key table is shown as its number.
	    String s = Utility.getKeyString(mountKey_.errCodes_, mountKey_.errStr_, staVal);
	    if (s == null) {
		sb_.append(new StringBuffer(" ").append
		(mountResource_.getString("MNTSTR_STATB")).append(staVal).toString());
	    }else {
		sb_.append(new StringBuffer(" ").append
		(mountResource_.getString(s)).toString());
	    }
	    out_buf_strm_.mark(0);
	    return 1;
	}
    }else { // detail view

	    int [] declen_ = new int[1];
	    int [] lstPosA = new int[1];
	    declen_[0] = 0;
	    lstPosA[0] = linstPos.intValue();

	if (staVal == 0) {
	    if (pAvlbl_ - 4 >= 32) {
		byte []statVal = new byte[32];
		out_buf_strm_.read(statVal, 0, 32);
		if (fhwInst_ != null) {
		    getStr = NfsCache.setHandle(console_id_, fhwInst_, statVal);
		}
	    }
	    if (getStr != null) {
		filHndl_.setString(getStr);
	    }
	    // Rewinds so the engine decodes the status word and the handle from the start.
	    out_buf_strm_.reset();
	    /* Put the file handle field back if an error status removed it. */
	    if (fhStatTbl_[1].keyForString == null) {
		fhStatTbl_[1].addElement("NFSSTR_DHANDLE", 32, filHndl_,
		null, true, 0, false, 1, 0);
	    }
	}else {
	    // An error reply has no handle, so the handle element is replaced with a zero-length one.
	    out_buf_strm_.reset();
	    fhStatTbl_[1].addElement(null, 0, null,
	    null, false, 0, false, 0, 0);
	}
	int ret = de_.processHeader(fhStatTbl_, out_buf_strm_, declen_, output_buffer_,
	lstPosA, mountResource_, commonResource__, layer_info, 3, 1);

	output_buffer_.decoded_length = declen_[0];
	return ret;
    }
}

/**
 * <P>Internal Method: setLocale()</P>
 *   Set Locale is a function to set the language in which
 *   the decodewords and the strings should be printed
 *
 * @param ulocale
 * new locale type with which the global locale has to be set
 * this is restricted to the MountDecode Class
 */
public void setLocale(Locale ulocale) {

    // mountResource_ is assigned only here, so setLocale must run before decodePacket. An
    // unchanged locale keeps the loaded bundles.
    if (!ulocale.equals(present_locale_)) {
	super.setCommonLocale(ulocale);
	mountResource_ = ResourceBundle.getBundle("mountRFile", ulocale);
    }
}

// creates the DecodeEngine tables used by the detail view.
private void fillDETables_() {

    /*
     * Directory path table *
     */
    str_ = new CharFormat();
    filHndl_ = new HByteStrFormat();
    dirPathTbl_ = new DecodeEngineInfo[2];
    dirPathTbl_[0] = new DecodeEngineInfo(); // for the path length
    dirPathTbl_[1] = new DecodeEngineInfo(); // for name of the path

        // The value read by dirPathTbl_[0] drives dirPathTbl_[1], and 1024 matches the clamp in
        // dirPathDecode_.
        setLen_ = new SetLenOfXDRStruct(dirPathTbl_[1], 1024, "MOUNTSTR_FILESYSTEM");

    // the length word sets the length of the following string.
    dirPathTbl_[0].addElement(null, 4 , setLen_, null, false, 0, false, 1, 0);
    dirPathTbl_[1].addElement("MOUNTSTR_FILESYSTEM", 0, str_, null, false, 0, false, 0, 0);
    dec_ = new DecFormat();
    filHndl_ = new HByteStrFormat();
    statMap_ = new Mappings(mountKey_.errCodes_, mountKey_.errStr_);

    fhStatTbl_ = new DecodeEngineInfo[2];
    fhStatTbl_[0] = new DecodeEngineInfo(); // for status word.
    fhStatTbl_[1] = new DecodeEngineInfo(); // for nfsfH[].

    fhStatTbl_[0].addElement("MNTSTR_STATUS", 4 , dec_, statMap_, false, 0, true, 0, 0);

    // This is the element that fhndlStatDecode_ replaces or restores depending on the status.
    fhStatTbl_[1].addElement("NFSSTR_DHANDLE", 32, filHndl_, null, true, 2, false, 0, 0);

    /*
     * Mount list table *
     */
    mntListTbl_ = new DecodeEngineInfo[5];
    for (int i = 0; i < 5; i++) {
	mntListTbl_[i] = new DecodeEngineInfo();
    }

        // Layout of a mount list entry: a value-follows word, then a length word and string set up
        // with 255, then a length word and string set up with 1024.
        setLen_ = new SetLenOfXDRStruct(mntListTbl_[2], 255, null);        	   
    mntListTbl_[0].addElement("MNTSTR_ENTRY", 4, null, null,
    false, 0, false, 0, 0);
    mntListTbl_[1].addElement(null, 4, setLen_,null,
    false, 0, false, 0, 0);
    mntListTbl_[2].addElement(null, 0, str_,null,// decode string now
    false, 1, false, 0, 0);

        setLen_ = new SetLenOfXDRStruct(mntListTbl_[4], 1024, null);
    mntListTbl_[3].addElement(null, 4, setLen_,null,
    false, 0, false, 0, 0);
    mntListTbl_[4].addElement(null, 0, str_,null, // decode string
    false, 1, false, 0, 0);

    /*
     * Group table *
     */
    grpNameTbl_ = new DecodeEngineInfo[2];
    for (int i = 0; i < 2; i++) {
	grpNameTbl_[i] = new DecodeEngineInfo();
    }

        setLen_ = new SetLenOfXDRStruct(grpNameTbl_[1], 255, "MNTSTR_GRP_NAM");        	   
    grpNameTbl_[0].addElement(null, 4 , setLen_, null, false, 0, false, 2, 0); // length of the group name

    // the length word of grpNameTbl_[0] sets the length of this string.
    grpNameTbl_[1].addElement("MNTSTR_GRP_NAM",
    0, str_, null, false, 0, false, 0, 0);
}

// Returning string buffer for the string of msg id
private StringBuffer  getStringId_() {
    StringBuffer lsb;
    // Any type other than 0 reads as a reply. The callers have already limited msgType_ to 0 or 1.
    if (msgType_ == 0) { // RPC calls.
	lsb = new StringBuffer(mountResource_.getString("RPCSTR_CALL"));
    } else { // msgType_= 1 : RPC replies.
	lsb = new StringBuffer(mountResource_.getString("RPCSTR_REPLY"));
    }
    String getStr = Utility.getKeyString(mountKey_.procCodes_,
    mountKey_.procStr_, rpcProc_);
    lsb.append(new StringBuffer(" ").append(mountResource_.getString(getStr)).toString());
    return lsb;
}

/*----------------------------------------------------------------------------------------*/
//MOUNT MntList call Decode defn.

/* Decodes the mount list passed back in a reply. */
private int mntListDecode_(ByteArrayInputStream out_buf_strm_,
    StringBuffer sb_,
    Vector layer_info,
    OutputBuffer output_buffer_,
    Integer linstPos)
throws IOException,
NoSuchMethodException,
IncompleteFileException,
InvocationTargetException,
IllegalAccessException {

    if (decodemode_ == 4) {
	/* The summary view skips the whole mount list. */
	out_buf_strm_.skip(pAvlbl_);
	out_buf_strm_.mark(0);     // read till all ByteArrayInputStream's avlbl bytes.
	return 1;
    }else { /* detail view */

	int [] declen_ = new int[1];
	int [] lstPosA = new int[1];
	declen_[0] = 0;
	lstPosA[0] = linstPos.intValue();
	StringBuffer sb1_;
	int lenOfEleList =0; // This var holds the value-follows flag of the list.
	int indval  = 0;

	int ret_ = 1;
	int lstPosATmp =0;
	byte [] lenOfString = new byte[4];
	while (pAvlbl_ > 0) {  /* Test Remaining bytes in the ByteArrayInputStream */
	    lstPosATmp = lstPosA[0];
	    out_buf_strm_.read(lenOfString, 0, 4);	    
	    lenOfEleList =Utility.getInteger(lenOfString[0], lenOfString[1],
		lenOfString[2], lenOfString[3]);
	    // A zero flag ends the list. Its 4 bytes are added to the decoded length, and the method returns at once.
	    if ( lenOfEleList == 0 ) {
		sb1_ = new StringBuffer(mountResource_.getString("MNTSTR_LIST_END"));
		output_buffer_.decoded_buffer.addElement(sb1_);
		lstPosA[0] += sb1_.length();
		output_buffer_.setMap(declen_[0],(declen_[0] + 3), lstPosATmp, lstPosA[0] - 1);
		output_buffer_.decoded_length = declen_[0] + 4;
		return 1;
	    }
			// Rewinds to the last mark because mntListTbl_[0] reads the 4-byte flag again as part
			// of the entry.
			out_buf_strm_.reset();
			int decTmp = declen_[0];
	    ret_ = de_.processHeader(mntListTbl_, out_buf_strm_, declen_, output_buffer_,
	    lstPosA, mountResource_, commonResource__, layer_info, 3, 1);
	    if (ret_ == 0) {
		break;
	    }else {
		out_buf_strm_.mark(0);
		pAvlbl_ -= (declen_[0] - decTmp);
		// Fewer than 4 bytes cannot hold the next flag, so the packet is reported as sliced.
		if (pAvlbl_ < 4) {
		    sb1_ = new StringBuffer(commonResource__.getString("LINK_PSLICED"));
		    output_buffer_.decoded_buffer.addElement(sb1_);
		    if (pAvlbl_ != 0) {
			indval = lstPosA[0];
			lstPosA[0] += sb1_.length();
			output_buffer_.setMap(declen_[0], (declen_[0] + pAvlbl_ -1), indval, lstPosA[0] -1);
		    }
		    ret_= 0;
		    break;
		}
	    }}/* while for mount list entries. */

	output_buffer_.decoded_length = declen_[0];
	return ret_;
    }
}
}
