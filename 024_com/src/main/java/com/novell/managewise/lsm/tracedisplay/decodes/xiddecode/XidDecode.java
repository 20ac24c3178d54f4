/*
 * Decodes an SNA XID frame, whose format number is the high nibble of the first byte. The
 * constructor builds fmt0Tbl_, a three-field header table (format and node type byte, length or
 * reserved byte, four-byte node id) that every format shares, described by the SNAInfo array
 * fmt0_. decodePacket writes a one-line summary in mode 4 and a field-by-field breakdown
 * otherwise. Formats 1 and 3 then go on to XidPktAbs subclasses that are loaded by name from
 * XidDefines and cached. setLocale has to run first so that xidResource_ is loaded.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.xiddecode;

import com.novell.managewise.lsm.tracedisplay.buffer.Assembler;
import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.basedecode.Decode;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.CharFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DataToStringFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.Mappings;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.SNABitInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.SNAFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.SNAInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.SNANibbleFormat;
import com.novell.managewise.lsm.tracedisplay.driver.LayerInformation;
import com.novell.managewise.lsm.tracedisplay.statemachine.IncompleteFileException;
import com.novell.managewise.lsm.tracedisplay.utilities.Utility;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Vector;

public class XidDecode extends Decode implements XidDefines 
{
    private ResourceBundle xidResource_;
    private OutputBuffer decodeBuffer_;
    private SNAFormat byteFmt_;
    private SNANibbleFormat nibbleFmt_;
    private final int Q_SIZE = 15; 
    private DecodeEngine de_ = null;
    /**
     * Handler cache indexed by format number; slots 0 and 2 are never filled, because
     * getObjectReference_ returns null for those formats.
     */
    private XidPktAbs subPktRef_[] = new XidPktAbs[4];
    private DecodeEngineInfo fmt0Tbl_[]; 
    private SNAInfo fmt0_[];
    private DataToStringFormat datStr_; 
    private CharFormat str_;
    private int pAvlbl_;
    public XidDecode()
    throws IncompleteFileException, NoSuchMethodException, 
    IOException
    {  
        de_ = new DecodeEngine();
        Mappings mapRef = new Mappings
        (new long[]  {0,1,2,3},
        new String[]{ "XID_FMT_FXD_STR",
            "XID_FMT_VAR_STR",
            "XID_FMT_VAR_STR",
            "XID_FMT_VAR_STR",
        "XID_FMT_UNKWN_STR"});  
        Mappings typeMap = new Mappings(new long[]{1,2,3,4},
        new String[]{ "XID_T1_STR", "XID_T2_STR", "XID_RSVD_STR",
            "XID_T45_STR"});
        // Splits the first header byte at bit offsets 0 and 4, four bits each; the format part is
        // labelled through mapRef and the node type through typeMap.
        SNABitInfo bitSegInfo[] = new SNABitInfo[]{
            new SNABitInfo(0,4,"SNA_FMT2_D",mapRef),
            new SNABitInfo(4,4,"XID_NODE_TYPE_STR",typeMap)
        };
        SNABitInfo sgmt2Info[]= new SNABitInfo[]{
            new SNABitInfo(0,3,"XID_BLK_FMT",null),
            new SNABitInfo(3,5,"XID_ID_FMT",null)
        };
        // One descriptor per header field, in table order; decodePacket rewrites entry 1's label
        // and print flag for each packet.
        fmt0_ = new SNAInfo[] {
            new SNAInfo(null,false,bitSegInfo),
            new SNAInfo("XID_RSVD_STR",false,null),
            new SNAInfo("XID_NODE_ID",false,sgmt2Info)
        };

        // Both formatters share fmt0_, so the per-packet changes to entry 1 reach both.
        nibbleFmt_ = new SNANibbleFormat();
        nibbleFmt_.resetInfo(fmt0_);
        byteFmt_ = new SNAFormat();
        byteFmt_.resetInfo(fmt0_);
        fmt0Tbl_ = new DecodeEngineInfo[] {
            new DecodeEngineInfo(),  //Format and node type
            new DecodeEngineInfo(),  //Length or reserved field
            new DecodeEngineInfo()   //Node id
        };

        fmt0Tbl_[0].addElement(null,1,byteFmt_,null,false,0,true,0,0);
        fmt0Tbl_[1].addElement(null,1,byteFmt_,null,false,0,true,0,0);
        fmt0Tbl_[2].addElement(null,4,nibbleFmt_,null,false,0,false,0,0);
    }

    public int decodePacket(int protBits,
    ByteArrayInputStream incomingBytes,
    Assembler assembler,
    int decodemode_,
    Vector pCollection,
    Vector layerInfo,
    StringBuffer toplineStr)
    throws  ClassNotFoundException,
    IllegalAccessException,
    InstantiationException,
    IOException,
    NoSuchMethodException,
    IncompleteFileException,
    InvocationTargetException
    { System.setErr(System.out); 
        // A layer entry with id 1, if present, holds a count of bytes to exclude; example: 20
        // bytes available with 4 excluded gives a pAvlbl_ of 16.
        int prevIndex = Utility.searchLayerInfo(layerInfo,
        1);
        int drpdBytes = 0;
        if(prevIndex != -1)
            drpdBytes = ((Integer)
        ((LayerInformation)layerInfo.elementAt(prevIndex)).content).intValue();
        // Marks the first byte so the reset in the detailed branch can rewind to it.
        incomingBytes.mark(0);
        pAvlbl_ = incomingBytes.available() - drpdBytes;
        this.decodemode_ = decodemode_;

        prot_desc_ = xidResource_.getString("SNA_XIDDESC");
        prot_acronym_ = xidResource_.getString("SNA_XID");
        prot_summary_ =  xidResource_.getString("SNA_BRIEFXID");

        decodeBuffer_ = new OutputBuffer();
        decodeBuffer_.decoded_length = 0;

        StringBuffer tmpStr = new StringBuffer();
        setNewProtocolLine(tmpStr);

        if (decodemode_ == 4)
        {
            StringBuffer tmpStr2 = new StringBuffer();

            tmpStr2.append(tmpStr);
            if( pAvlbl_ < 1)
            {
                tmpStr2.append(commonResource__.getString("LINK_SHORT_SUMM"));
                decodeBuffer_.decoded_buffer.addElement(tmpStr2);
                return(0);
            } 

            // Format number from the high nibble; for example, the byte 0x23 gives format 2.
            int type = (incomingBytes.read()>>4)&0xF;
            tmpStr2.append(getStringId_(type).append(" "));
            // Formats above 3 have no known layout, so the summary stops after the format label.
            if(type > 3) 
            {
                decodeBuffer_.decoded_buffer.addElement(tmpStr2);
                incomingBytes.mark(0);
                assembler.insertOutputBuffer(decodeBuffer_);
                return(0);
            }

            // Six bytes cover the format byte, the length byte and the four node id bytes read
            // below.
            if( pAvlbl_ < 6)
            {
                tmpStr2.append(commonResource__.getString("LINK_SHORT_SUMM"));
                decodeBuffer_.decoded_buffer.addElement(tmpStr2);
                incomingBytes.mark(0);
                assembler.insertOutputBuffer(decodeBuffer_);
                return(0);
            } 

            // The length byte counts the six header bytes as well, which is why 6 is subtracted
            // before skipping.
            int subPktLen = incomingBytes.read();
            byte ndId_[] = new byte[4];
            incomingBytes.read(ndId_,0,4);
            tmpStr2.append(xidResource_.getString("XID_NODE_ID")+" "+
            Utility.formatBytes(ndId_,4,false,false)[0]);

            decodeBuffer_.decoded_buffer.addElement(tmpStr2);

            assembler.insertOutputBuffer(decodeBuffer_);

            // Formats 0 and 2 have nothing beyond the header to summarize.
            if((type == XID_FMT0) || (type == XID_FMT2))
            { incomingBytes.mark(0);
                return(1);
            }

            else
            {
                XidPktAbs objId = getObjectReference_(type);
                if(objId == null)
                {
                    subPktLen -= 6;
                    // The skip is capped at pAvlbl_ so it never reaches past the counted bytes.
                    if( subPktLen > pAvlbl_) subPktLen = pAvlbl_;
                    incomingBytes.skip(subPktLen);
                    incomingBytes.mark(0);
                    return(1);
                }
                else
                {
                    int[] prevLineEndArray = new int[1];
                    prevLineEndArray[0] = 0;  
                    objId.decPktBrief(incomingBytes,decodeBuffer_,pAvlbl_,
                    0,prevLineEndArray);
                    return(1);
                }
            }    
        }
        else
        {
            decodeBuffer_.decoded_buffer.addElement(tmpStr);
            int decoded_length = tmpStr.length();
            decodeBuffer_.setMap(0, -1,
            0, tmpStr.length() - 1);

            if( pAvlbl_ < 1)
            {
                decodeBuffer_.decoded_buffer.addElement(
                new StringBuffer(commonResource__.getString("LINK_PSLICED")));
                return(0);
            }

            int tmpByte;
            // An unrecognized format (above XID_FMT3) shows only its first byte, via
            // unknownDecode, and counts one byte as decoded.
            if( ((tmpByte=incomingBytes.read()) >> 4&0x0F) > XID_FMT3 )
            {
                unknownDecode(tmpByte,decodeBuffer_,decoded_length);
                decodeBuffer_.decoded_length = 1;
                decodeBuffer_.updatePrevious(0);
                incomingBytes.mark(0);
                assembler.insertOutputBuffer(decodeBuffer_);
                return(0);     
            }

            // The length byte is read only to cap it at pAvlbl_; reset then rewinds to the first
            // byte so the engine decodes the header from the start.
            int subPktLen = incomingBytes.read();
            if( subPktLen > pAvlbl_) subPktLen = pAvlbl_;
            incomingBytes.reset();

            int ref[] = new int[1];
            int[] prevLineEndArray = new int[1];
            ref[0]=0;
            prevLineEndArray[0] = decoded_length;

            // In format 0 the second byte is reserved and shown without a value; in other formats
            // it is a length and its value is printed.
            if((tmpByte>>4&0x0F) == XID_FMT0)
            {
                fmt0_[1].lhsKeyStr = "XID_RSVD_STR";
                fmt0_[1].printReqd = false;
            }
            else
            {
                fmt0_[1].lhsKeyStr = "XID_LEN_FMT";
                fmt0_[1].printReqd = true;
            }
            // Resets the shared byte counter so that offsets in this frame's lines start at 0.
            SNAInfo.setByteCount(0);
            byteFmt_.resetInfo(fmt0_);
            int byteDecoded = de_.processHeader(fmt0Tbl_,
            incomingBytes,ref,decodeBuffer_,prevLineEndArray,
            xidResource_,commonResource__,layerInfo,
            3,1);

            // Formats 0 and 2, or a header that decoded nothing, end after the fixed header.
            if( ((tmpByte>>4&0x0F) == XID_FMT0) || (byteDecoded == 0) ||
            ((tmpByte>>4&0x0F) == XID_FMT2) )
            {
                decodeBuffer_.updatePrevious
                (decodeBuffer_.decoded_length - 1);
                assembler.insertOutputBuffer(decodeBuffer_);
                return(byteDecoded);
            }

            if( pAvlbl_ < 2)
            {       
                decodeBuffer_.decoded_buffer.addElement(
                new StringBuffer(commonResource__.getString("LINK_PSLICED")));
                decodeBuffer_.decoded_length = 1;
                decodeBuffer_.updatePrevious(0);
                assembler.insertOutputBuffer(decodeBuffer_);
                return(0);
            }

            // Only formats 1 and 3 reach a handler; ref and prevLineEndArray carry the engine's
            // position into decPktSpecific.
            XidPktAbs objRef = getObjectReference_(tmpByte>>4&0x0F);
            if(objRef == null)
            {
                decodeBuffer_.updatePrevious
                (decodeBuffer_.decoded_length - 1);
                assembler.insertOutputBuffer(decodeBuffer_);
                return(0);
            }

            byteDecoded = objRef.decPktSpecific(incomingBytes,decodeBuffer_,
            pAvlbl_,subPktLen,layerInfo,
            prevLineEndArray,ref);

            decodeBuffer_.updatePrevious(decodeBuffer_.decoded_length - 1);
            incomingBytes.mark(0);
            assembler.insertOutputBuffer(decodeBuffer_);
            return(byteDecoded); 
        }
    }

    private XidPktAbs getObjectReference_(int fmtType) throws
    ClassNotFoundException, IllegalAccessException, 
    InstantiationException
    {   
        // Formats outside 1 to XID_LAST_DEFINED_FMT, and format 2, have no handler class.
        if(fmtType < XID_FMT1 || fmtType > XID_LAST_DEFINED_FMT) 
            return(null);
        else if(fmtType == XID_FMT2) return(null);
        else if(subPktRef_[fmtType] == null)
        {
            // The static resources are set before the handler is constructed, so the new instance
            // finds them in place.
            XidPktAbs.initResources(commonResource__,xidResource_,de_,byteFmt_);
            // Builds the class name from the package and subPktNames_; format 3 gives XidFmt3,
            // created through its no-argument constructor and cached.
            subPktRef_[fmtType] = (XidPktAbs)Class.forName
            ("com.novell.managewise.lsm.tracedisplay.decodes.xiddecode."+
            subPktNames_[fmtType]).newInstance();
        }
        return(subPktRef_[fmtType]);
    }

    private StringBuffer getStringId_(int type)
    {
        // Example: type 0 gives the format label, 0 and the fixed-format text; types 1 to 3 get
        // the variable-format text, and any higher type gets the unrecognized text.
        StringBuffer  retStr 
        = new StringBuffer(xidResource_.getString("SNA_FMT_D")+type);
        if(type == 0)
        retStr.append(" "+xidResource_.getString("XID_FIXED_STR"));
        else if(type <= 3)
        retStr.append(" "+xidResource_.getString("XID_VAR_STR"));
        else
        retStr.append(" "+xidResource_.getString("SNA_UNRECGNZD_STR"));
        return(retStr);
    } 

    public void setLocale(Locale new_locale)
    {
        if (!new_locale.equals(present_locale_) )
        {
            super.setCommonLocale(new_locale);
            xidResource_ = ResourceBundle.getBundle
            ("xidRFile", new_locale);
        }
    }

    /**
     * Writes two lines, the byte in hex, then its bit string with the format number, and maps each
     * line's character span in turn.
     */
    private void unknownDecode(int byte0,
    OutputBuffer outBuf,
    int prevLineEndInBuf)
    { 
        StringBuffer line2 = new StringBuffer(Utility.appendTab(8));
        line2.append(xidResource_.getString("XID_BYTE0_STR")+
        Utility.getHexInteger2(byte0));
        outBuf.decoded_buffer.addElement(line2);
        int beginCt = prevLineEndInBuf;
        // Example: with prevLineEndInBuf at 10 and a 20-character line, the span is 10 to 29 and
        // the next line begins at 30.
        int endCt = prevLineEndInBuf + (line2.length() - 1);
        outBuf.setMap(0,0,beginCt,endCt);

        StringBuffer line3 = new StringBuffer(Utility.appendTab(12));
        //Display Bit String
        line3.append(Utility.bitStr((byte)byte0, 0, 4)+Utility.appendTab(4));
        beginCt = endCt+1;

        //Display Format Id
        line3.append(xidResource_.getString("SNA_FMT_D")+
        ((byte0&0xF0)>>4)+" "+xidResource_.getString("SNA_UNRECGNZD_STR"));

        outBuf.decoded_buffer.addElement(line3);
        endCt = beginCt + (line3.length()-1);
        outBuf.setMap(0,0,beginCt,endCt);
    }

}
