/*
 * Decodes vector 0x00 by describing its layout as tables that the shared decode engine walks. The
 * constructor builds vect_, the field format entries with a bit map for one byte, and deTbl_, a
 * header row followed by four data rows. decodeVector re-points the shared static formatter at
 * vect_ and hands deTbl_ to processHeader, together with the static packet and buffer offsets that
 * VectorDecoder installs before each call. The engine's result is returned unchanged, so a 0 stops
 * the caller's loop.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.rudecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.Mappings;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.SNABitInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.SNAInfo;

import java.io.ByteArrayInputStream;
import java.lang.reflect.InvocationTargetException;
import java.util.Vector;

/**
 * This class is to decode the Vector 0x00 - the SSCP_LU vector. This class
 * implements the abstract method defined in the base class VectorAbs.
 */
public class SSCP_LUVect extends VectorAbs 
{
    /**
     * Default constructor
     */
    public SSCP_LUVect()
    {
    	//================== For the brief String ==========================//
    	
    	briefStr_ = "CV_SCCP_SC_001_FMT";

    	//======= For the Symbolic map for the Bit 1 of Byte 1 (SC Subtype) ============
    			
    	long keys1[] = { 0, 1 };
    	// Bit value 0 maps to the RU_NO_STR resource id and 1 to RU_YES_STR; both bit entries in
    	// b1 share this one map.
    	String vals1[] = { "RU_NO_STR", "RU_YES_STR" };

    	Mappings symbolMap = new Mappings(keys1, vals1);
    	
    	//========================================
    	
    	SNABitInfo b1[] = { new SNABitInfo(0,
    	                   	                   1,
    								   "CV_SCCP_SC_004_FMT", // String Resource Id for the bit
    								   symbolMap),
    			     	    new SNABitInfo(1, 
    	                                   1,     
    					           "CV_SCCP_SC_005_FMT",
    					           symbolMap) 
    		              };

    	//=======================================

    	vect_ = new SNAInfo[4];
    	// Four format entries; only the second passes true as its flag, and only the third carries
    	// the bit table b1.
    	vect_[0] = new SNAInfo("CV_SCCP_SC_001_FMT", false, null);
    	vect_[1] = new SNAInfo("CV_SCCP_SC_002_FMT", true, null);    //== SC Seq # 
    	vect_[2] = new SNAInfo("CV_SCCP_SC_003_FMT", false, b1);    
    	vect_[3] = new SNAInfo("RU_RSVD_STR", false, null);

    	// rulenfmt belongs to this instance alone, so binding it to vect_ once here is enough,
    	// unlike snaFmt_, which must be rebound in decodeVector.
    	RULenFormat rulenfmt = new RULenFormat();      
    	
    	rulenfmt.resetInfo(vect_);

    	// Row 0 is the header label and passes 0 as its second argument; rows 1 to 3 pass 1 and
    	// row 4 passes 2. Only row 4 passes false in the seventh argument.
    	deTbl_ = new DecodeEngineInfo[5];
    	// Every slot must hold an object before addElement is called on it, or the calls below
    	// would throw NullPointerException.
    	for (int i=0; i<5; i++)
    	    {
    		deTbl_[i] = new DecodeEngineInfo();
    	    }

    	deTbl_[0].addElement("CV_SSCP_SC_HDR_STR", 
    	                     0, 
    	                     null, 
    	                     null, 
    	                     false, 
    	                     0, 
    	                     true, 
    	                     0, 
    	                     0);

        deTbl_[1].addElement(null, 
    	                     1, 
    	                     VectorAbs.snaFmt_,            
    	                     null, 
    			     false, 
    			     0, 
    			     true, 
    			     0, 
    			     0);

    	// Row 2 is the only row formatted through rulenfmt instead of the shared snaFmt_.
    	deTbl_[2].addElement(null, 
    			     1, 
    	                     rulenfmt, 
    	                     null,
    	                     false, 
    	                     0, 
    	                     true, 
    	                     0, 
    	                     0);

        deTbl_[3].addElement(null, 
    	                     1, 
    	                     VectorAbs.snaFmt_, 
    	                     null, 
    	                     false, 
    	                     0, 
    	                     true, 
    	                     0, 
    	                     0);

        deTbl_[4].addElement(null, 
    	                     2, 
    	                     VectorAbs.snaFmt_, 
    	                     null, 
    	                     false, 
    	                     0, 
    	                     false, 
    	                     0, 
    	                     0);
    }

    /**
     * Defining abstract method
     */
    
    public int decodeVector(ByteArrayInputStream ins,
                                 OutputBuffer obuf,
                                 int bytesRemaining,
                                 Vector vect) 
            throws IllegalAccessException, InvocationTargetException  
     {

            //=== No need for mark() and reset()  ========================//
 
            SNAInfo.setByteCount(VectorAbs.pktOffset_[0]);   //== for Len field & type field

            // snaFmt_ is one static formatter shared by every vector class, so it must be
            // re-pointed at this vector's entries on each call; without this it would format with
            // whichever vector used it last.
            VectorAbs.snaFmt_.resetInfo(vect_);

            // VectorDecoder returns at once when this result is 0 and otherwise moves on by the
            // amount pktOffset_[0] advanced.
            return(VectorAbs.de_.processHeader(deTbl_, 
    					 ins,
    					 VectorAbs.pktOffset_,
    					 obuf,
    					 VectorAbs.buffOffset_,
    					 VectorAbs.ruResource_,
    					 VectorAbs.commonResource_,
    					 vect,
    					 3,      // 3 bytes for each line of OutputBuffer
    					 1));    // Increase the linecount of the OutputBuffer
     }

    /**
     * Built once in the constructor; VectorDecoder caches one instance per vector code, so the
     * same table serves every packet.
     */
    public DecodeEngineInfo deTbl_[];

    private SNAInfo vect_[];
}
