/*
 * Decodes vector 0x35 in phases that share one stream and the static packet and buffer offsets.
 * decodeVector first pre-scans the vector for three length-prefixed fields and stores their sizes
 * in deTbl_, then rewinds. It prints the header, length and type through deTblPart1_, lets
 * SNASenseData decode the sense data that follows, and prints the remaining fields through deTbl_.
 * The single formatter ru_fmt is re-pointed at a different entry table before each engine pass.
 * briefVector adds the sense category to the one-line summary when its flag bit is set.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.rudecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.Mappings;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.SNAInfo;

import java.io.ByteArrayInputStream;
import java.lang.reflect.InvocationTargetException;
import java.util.Vector;

public class XtdSenseDatVect extends VectorAbs 
{
    /**
     * Default constructor
     */
    
    public XtdSenseDatVect() 
    {
        //================ For the BRIEF String ========================
        
        briefStr_ = "CV_EXTSD_001_FMT";

        //========================================================

        //========= For the byte 6 "SENSE DATA CATEGORY" =================
        
        long keys2[] = { 0, 1, 2, 3 };
        // The key is the 2-bit category value; briefVector looks it up with (byte >> 5) & 3.
        String vals2[] = { "CV_RU00", "CV_RU01", "CV_RU10", "CV_RU11" };
        ruCategMap_ = new Mappings(keys2, vals2);
    	
        //========== For the symbol Map for the two byt6_ bits ==========
    	
        long keys1[] = { 0, 1 };
        String vals1[] = { "RU_NO_STR", "RU_YES_STR" };
        Mappings ruNeedsMap = new Mappings(keys1, vals1);

        //=============================================================

        byt6_ = new RuSNABitInfo[5];
    
        //========= Sense data Category is a 2 bitfield ===========
    
        byt6_[0] = new RuSNABitInfo(0,
                			   1,
                			   "CV_EXTSI_001_FMT", // String Resource Id for the bit
                			   ruNeedsMap,
                			   2);

        // This is the two-bit category field; it is shown through ruCategMap_ rather than the
        // yes/no map and has no label of its own.
        byt6_[1] = new RuSNABitInfo(1, 
                			   2,     
                			   null, 
                			   ruCategMap_,     
                			   3);         

        byt6_[2] = new RuSNABitInfo(3, 
                			   1,     
                			   "CV_EXTSI_003_FMT", 
                			   ruNeedsMap,
                			   4);

        byt6_[3] = new RuSNABitInfo(4, 
                			   1,     
                			   "CV_EXTSI_004_FMT", 
                			   null,
                			   5);

        byt6_[4] = new RuSNABitInfo(5, 
                			   1,     
                			   "CV_EXTSI_005_FMT", 
                			   null,
                			   5);
        
    	//=========================================
    	
        ruVect1st2bytes_ = new RuSNAInfo[2];

        // These entries are used only for the deTblPart1_ pass; only the length entry passes true.
        ruVect1st2bytes_[0] = new RuSNAInfo("CV_EXTSD_001_FMT", // Brief String
                           			false,     // Len Byte
                           			null,      // Bit Info
                           			0);        // No of bytes

    	ruVect1st2bytes_[1] = new RuSNAInfo("RU_LEN_STR", true, null, 0);
    	
    	//=========================================

        ruVect_ = new RuSNAInfo[7];
    	
        ruVect_[0] = new RuSNAInfo(null,           // Brief String
    			 		  false,     // Len Byte
    			 		  byt6_,     // Bit Info
    			 		  0);        // No of bytes

        //============================================
    	
        ruVect_[1] = new RuSNAInfo("CV_EXTSI_006_FMT", true, null, 6);
        ruVect_[2] = new RuSNAInfo("CV_EXTSI_011_FMT", true, null, 0);
        ruVect_[3] = new RuSNAInfo("CV_EXTSI_012_FMT", true, null, 0);
        ruVect_[4] = new RuSNAInfo("CV_EXTSI_013_FMT", true, null, 0);
        ruVect_[5] = new RuSNAInfo("CV_EXTSI_014_FMT", true, null, 0);
        ruVect_[6] = new RuSNAInfo("CV_EXTSI_015_FMT", true, null, 0);

    	// One formatter serves the deTblPart1_ pass and the deTbl_ pass, so decodeVector swaps its
    	// entry table with resetInfo before each.
    	ru_fmt = new RuSNAFormat();  
    	ru_fmt.resetInfo(ruVect_);                       // For the Formatting the sub fields  

        name_ = new RuStrFormat();
        name_.resetInfo(ruVect_);
    
        //========================= Length and Pkt Type =======================

        deTblPart1_ = new DecodeEngineInfo[3];
    	
        for (int i=0; i<3; i++)
    	deTblPart1_[i] = new DecodeEngineInfo();
    	
    	// A header label, then two rows through ru_fmt; only the last passes false in the seventh
    	// argument.
    	deTblPart1_[0].addElement("CV_EXTSD_HDR_STR", 0,  
    			     null, null, false, 0, true, 0, 0);

    	deTblPart1_[1].addElement(null, 1, ru_fmt, null, false, 0, true, 0, 0);

    	deTblPart1_[2].addElement(null, 1, ru_fmt, null, false, 0, false, 0, 0);

    	// Rows 3, 5 and 7 use name_ and are added with 0; decodeVector overwrites their noOfBytes
    	// for each packet with the lengths it reads.
    	deTbl_ = new DecodeEngineInfo[8];

    	for (int i=0; i<8; i++)
    	    deTbl_[i] = new DecodeEngineInfo();
    	
    	deTbl_[0].addElement("CV_EXTSI_HDR_STR", 
    			     0, 
    			     null, 
    	                     null, 
    	                     false, 
    	                     0, 
    	                     true, 
    	                     0, 
    	                     0);

        deTbl_[1].addElement(null, 1, ru_fmt, null, false, 0, true, 0, 0);

        deTbl_[2].addElement(null, 1, ru_fmt, null, false, 0, true, 0, 0);

    	deTbl_[3].addElement(null, 0, name_, null, false, 0, true, 0, 0);

        deTbl_[4].addElement(null, 1, ru_fmt, null, false, 0, true, 0, 0);

    	deTbl_[5].addElement(null, 0, name_, null, false, 0, true, 0, 0);

    	deTbl_[6].addElement(null, 1, ru_fmt, null, false, 0, true, 0, 0);

    	deTbl_[7].addElement(null, 0, name_, null, false, 0, false, 0, 0);
    }
    
    //===========================
    // Methods Defs
    //===========================

    public String briefVector(ByteArrayInputStream ins, int remainBytes)
    { 
	int byte1;

    	// super.briefVector only looks up the brief resource and reads nothing, so skip(6) counts
    	// from wherever the stream stands on entry.
    	StringBuffer tmpstr = new StringBuffer(super.briefVector(ins, remainBytes));

    	// This check makes sure the byte at offset 6 exists before it is read.
    	if (remainBytes >= 7)
    	{
    	    ins.skip(6);

    	    byte1 = ins.read();

    	    // Bit 7 flags the category. For example, byte 0xC0 gives (0xC0 >> 5) & 3 = 2, whose
    	    // key maps to CV_RU10.
    	    if ((byte1 & (1 << 7)) != 0)
    	    {
    		tmpstr.append("; "+ VectorAbs.ruResource_.getString("CV_EXTSI_001_FMT") 
    	                    + VectorAbs.ruResource_.getString(ruCategMap_.getKeyString((byte1 >> 5) & 3 )));
    	    }
    	}

    	return tmpstr.toString();
    }

    public int decodeVector(ByteArrayInputStream ins, OutputBuffer obuf, 
            int offset, Vector v) throws IllegalAccessException, 
    		InvocationTargetException, ClassNotFoundException, 
    		InstantiationException 
    {
	int len;
	int indexNo = 3;    // deTbl_ index of the first name entry

    	// Marks the vector start so that the pre-scan can be undone with reset();
    	// ByteArrayInputStream ignores mark's argument.
    	ins.mark(0);
    	
        //===========================================
        // Position the stream to read the three lengths
        //===========================================
        
        ins.skip(7);

        // The first field's length byte sits at offset 7. The length is used only if it is below
        // what remains; otherwise the field is clamped to available(). For example, with 20 bytes
        // left a length of 4 gives 4 but a length of 30 gives 20. At end of stream read() returns
        // -1, which gives available(), which is 0.
        if ((len = ins.read()) >= 0 && len < ins.available())
    	    deTbl_[indexNo].noOfBytes = len;

    	else 
    	    deTbl_[indexNo].noOfBytes = ins.available();

    	// Skipping the field lands the stream on the next length byte.
    	ins.skip(deTbl_[indexNo].noOfBytes);

    	// The index steps by two because each name row is preceded by a single-byte ru_fmt row.
    	indexNo += 2;

    	if ((len = ins.read()) >= 0 && len < ins.available())
    	    deTbl_[indexNo].noOfBytes = len;

    	else
    	    deTbl_[indexNo].noOfBytes = ins.available();

    	ins.skip(deTbl_[indexNo].noOfBytes);

    	indexNo += 2;

    	if ((len = ins.read()) >= 0 && len < ins.available())
    	    deTbl_[indexNo].noOfBytes = len;

    	else
    	    deTbl_[indexNo].noOfBytes = ins.available();

        // Returns to the vector start so that the engine passes read it from its first byte.
        ins.reset();

    	// The byte count starts at the current packet offset because the length and type fields
    	// open the vector.
    	SNAInfo.setByteCount(VectorAbs.pktOffset_[0]); //== reqd for Len & Pkt Type
    	ru_fmt.resetInfo(ruVect1st2bytes_);
    	
    	int status = VectorAbs.de_.processHeader(deTblPart1_, 
    			     ins,
    			     VectorAbs.pktOffset_,
    			     obuf,
    			     VectorAbs.buffOffset_,
    			     VectorAbs.ruResource_,
    			     VectorAbs.commonResource_,
    			     v,
    			     3, 1);

	// A status of 0 means the packet ended early; returning it stops VectorDecoder's loop.
	if (status == 0)
	    return status;

        //======= Call the Implementation class of the SENSE Data ====== //

        if (sense_dat_ == null)
            sense_dat_ = SNASenseData.initRsrc(ruResource_,
                                               commonResource_,
                                               de_,
                                               ru_fmt);
        
        //==========================================================//
        
        status = sense_dat_.decRsp(ins, obuf, pktOffset_, buffOffset_, v);
        
        // decRsp advances the same stream and pktOffset_, so the final pass begins right after the
        // sense data.
        if(status == 0)   
            return status;
                                   
        //=============== End of Sense Data ====================//
        
        SNAInfo.setByteCount(VectorAbs.pktOffset_[0]);   // To VALUE1 field
        // The first pass left ru_fmt bound to ruVect1st2bytes_, and SNASenseData was handed the
        // same formatter, so it must be rebound here.
        ru_fmt.resetInfo(ruVect_);
        
        return (VectorAbs.de_.processHeader(deTbl_,
    			     ins,
    			     VectorAbs.pktOffset_,
    			     obuf,
    			     VectorAbs.buffOffset_,
    			     VectorAbs.ruResource_,
    			     VectorAbs.commonResource_,
    			     v,
    			     3, 1));
    }
    
    //==============
    // Data Members
    //==============
    
    private RuStrFormat name_;

    private Mappings ruCategMap_;        // For displaying sub fields of SENSE CATEG

    private RuSNAFormat ru_fmt;          // For formatting special format lines 
    
    /**
     * These tables are static, so all instances share them, and each new instance rebuilds them;
     * deTbl_ also holds the per-packet lengths that decodeVector writes.
     */
    protected static RuSNAInfo ruVect_[];

    protected static RuSNAInfo ruVect1st2bytes_[];   // For processing the first two bytes

    protected static RuSNABitInfo byt6_[];

    protected static DecodeEngineInfo deTbl_[];
    
    protected static DecodeEngineInfo deTblPart1_[];

    /**
     * Created on the first decode and reused after that.
     */
    private SNASenseData sense_dat_;
}
