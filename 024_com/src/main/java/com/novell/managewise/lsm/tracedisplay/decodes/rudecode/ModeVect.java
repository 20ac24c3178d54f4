/*
 * Decodes a mode vector made of three one-byte fields formatted by snaFmt_, followed by a
 * variable-length name formatted by its own SNAStrFormat. decodeVector sets the width of that name
 * from the byte at offset 2 before the engine runs, so the width follows the packet and not a
 * fixed count.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.rudecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.SNAInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.SNAStrFormat;

import java.io.ByteArrayInputStream;
import java.lang.reflect.InvocationTargetException;
import java.util.Vector;

public class ModeVect extends VectorAbs {
   /**
    * Formats the trailing name field; it is loaded with vect_ once in the initializer, while
    * snaFmt_ is reloaded on every decode.
    */
   public SNAStrFormat modeName_;
   public SNAInfo vect_[]   = new SNAInfo[]{
      new SNAInfo("CV_MODE_001_FMT", false, null),
      new SNAInfo("RU_LEN_STR",      true,  null),
      new SNAInfo("CV_MODE_003_FMT", true,  null),
      new SNAInfo("CV_MODE_004_FMT", false, null)};
   
   public DecodeEngineInfo deTbl_[]   = new DecodeEngineInfo[]{
      new DecodeEngineInfo(), new DecodeEngineInfo(), new DecodeEngineInfo(),
      new DecodeEngineInfo(), new DecodeEngineInfo()};

   {
      briefStr_        = "CV_MODE_001_FMT";
      modeName_ = new SNAStrFormat();
      modeName_.resetInfo(vect_);
      deTbl_[0].addElement("CV_MODE_HDR_STR", 0, null, null,
                           false, 0, true, 0, 0);
      deTbl_[1].addElement(null, 1, super.snaFmt_,      null,
                           false, 0, true, 0, 0);
      deTbl_[2].addElement(null, 1, super.snaFmt_, null,
                           false, 0, true, 0, 0);
      deTbl_[3].addElement(null, 1, super.snaFmt_,      null,
                           false, 0, true, 0, 0);
      // A width of 0 here is only a placeholder; decodeVector overwrites noOfBytes for this entry
      // when nbuf is at least 3.
      deTbl_[4].addElement(null, 0, modeName_,      null,
                           false, 0, false, 0, 0);
   }

 	public String briefVector(ByteArrayInputStream is, int nbuf) {
		return super.briefWithLen(is, nbuf);
	}
   
   public int decodeVector(ByteArrayInputStream is, OutputBuffer result, int nbuf,
                           Vector dependantVec)
      throws IllegalAccessException, InvocationTargetException{
      if (nbuf >= 3) {
         is.mark(0);
         is.skip(2);
         int length = is.read();
         // The length byte is capped by the bytes left after the first three: nbuf 10 with a
         // length of 20 gives 7, and a length of 4 gives 4. When nbuf is below 3 the previous
         // width stays.
         deTbl_[4].noOfBytes = length < (nbuf-3) ? length : (nbuf-3);  
         // Returns to the marked start so processHeader reads the vector from its first byte.
         is.reset(); 
      }
      
		SNAInfo.setByteCount(pktOffset_[0]);      
      snaFmt_.resetInfo(vect_);
      return de_.processHeader(deTbl_, is, pktOffset_, result, buffOffset_, ruResource_,
                               commonResource_, dependantVec, 3, 1);
   }
}
