/*
 * Decodes a network-name vector: three one-byte fields, the third shown through the name-type
 * table, followed by a variable-length name formatted by strFmt_. briefVector builds a one-line
 * summary of the length and the name type. decodeVector sets the name width from the length byte,
 * then resets the shared byte count and loads vect_ into snaFmt_ before running the engine.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.rudecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.Mappings;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.SNAInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.SNAStrFormat;
import com.novell.managewise.lsm.tracedisplay.utilities.Utility;

import java.io.ByteArrayInputStream;
import java.lang.reflect.InvocationTargetException;
import java.util.Vector;

public class NetworkNameVect extends VectorAbs {

   /**
    * Name-type codes, matched by position with nwNameStr_, which has one extra final string with
    * no code of its own.
    */
   private final long nwNameTypes_[] = {0x000000F1,0x000000F3,0x000000F4,0x000000F5,
                                        0x000000F6,0x000000F7,0x000000F8,0x000000F9,
                                        0x000000FA};
   private final String nwNameStr_[] = {"NETNAME_PU","NETNAME_LU","NETNAME_CP",
                                        "NETNAME_SSCP","NETNAME_NNCP",
                                        "NETNAME_STN","NETNAME_CP_PLU",
                                        "NETNAME_CP_SLU","NETNAME_GENRIC",
                                        "SNA_UNRECGNZD_STR"};

   private SNAStrFormat strFmt_;
   public SNAInfo vect_[]   = new SNAInfo[]{
      new SNAInfo("CV_NETNAME_001_FMT", false, null),
      new SNAInfo("RU_LEN_STR",         true,  null),
      new SNAInfo("CV_NETNAME_003_FMT", false, null),
      new SNAInfo("CV_NETNAME_004_FMT", false, null)};
   
   public DecodeEngineInfo deTbl_[]   = new DecodeEngineInfo[]{
      new DecodeEngineInfo(), new DecodeEngineInfo(), new DecodeEngineInfo(),
      new DecodeEngineInfo(), new DecodeEngineInfo()};

   {
      briefStr_= "CV_NETNAME_001_FMT";
      // Built from the two arrays so entry 3 can show its type byte as a name.
      Mappings nnTypes = new Mappings(nwNameTypes_, nwNameStr_);
      strFmt_ = new SNAStrFormat();
      strFmt_.resetInfo(vect_);
      deTbl_[0].addElement("CV_NETNAME_HDR_STR", 0, null, null,
                           false, 0, true, 0, 0);
      deTbl_[1].addElement(null, 1, super.snaFmt_,      null,
                           false, 0, true, 0, 0);
      deTbl_[2].addElement(null, 1, super.snaFmt_, null,
                           false, 0, true, 0, 0);
      deTbl_[3].addElement(null, 1, super.snaFmt_,      nnTypes,
                           false, 0, true, 0, 0);
      // A width of 0 is a placeholder that decodeVector replaces when nbuf is at least 2.
      deTbl_[4].addElement(null, 0, strFmt_,            null,
                           false, 0, false, 0, 0);
   }

 	public String briefVector(ByteArrayInputStream is, int nbuf) {
		// Starts from the inherited brief text; the reads below continue from wherever that call
		// left the stream, after one more byte is skipped.
		StringBuffer result = new StringBuffer(super.briefVector(is, nbuf));
      is.skip(1);
		String value;
      String key;
		int val;
		if(nbuf >= 2)
		{    		 
			val = is.read();
			// Appends the raw length byte after a space and the length label.
			result.append(" " + ruResource_.getString("RU_LEN_STR") + val);
		}
		if(nbuf >= 3)
		{
			val = is.read();
    		// Looks the type byte up by code, so 0xF3 gives NETNAME_LU, and ruResource_ then turns
    		// that key into display text.
    		key = Utility.getKeyString(nwNameTypes_, nwNameStr_, val);
         value = ruResource_.getString(key);
         result.append(ruResource_.getString("CV_NETNAME_003_FMT") + value);   		
		}
		return result.toString();
   }
   
   public int decodeVector(ByteArrayInputStream is, OutputBuffer result, int nbuf,
                           Vector dependantVec)
      throws IllegalAccessException, InvocationTargetException {
      if (nbuf >= 2) {
         is.mark(0);
         is.skip(1);
         int byteCnt = is.read();
         // Length byte at offset 1, less one, capped by the bytes after the three one-byte fields
         // and floored at 0: nbuf 12 with a length of 11 gives min(10, 9) = 9, and nbuf 2 gives 0.
         deTbl_[4].noOfBytes = Math.max(0, Math.min(byteCnt - 1, nbuf - 3)); 
         // Back to the marked start so the engine reads the vector from its first byte.
         is.reset();
      }
      
      SNAInfo.setByteCount(pktOffset_[0]);      
      snaFmt_.resetInfo(vect_);
      return de_.processHeader(deTbl_, is, pktOffset_, result, buffOffset_, ruResource_,
                               commonResource_, dependantVec, 3, 1);
   }
}
