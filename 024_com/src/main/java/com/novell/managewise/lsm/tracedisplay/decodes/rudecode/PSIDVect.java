/*
 * Decodes a PSID vector: three one-byte fields and a trailing variable-width field, all formatted
 * by the inherited snaFmt_. decodeVector sets the width of the last field from the length byte,
 * then resets the shared byte count and runs the engine. briefVector hands off to the inherited
 * length summary.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.rudecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.SNAInfo;

import java.io.ByteArrayInputStream;
import java.lang.reflect.InvocationTargetException;
import java.util.Vector;

public class PSIDVect extends VectorAbs {
   /**
    * Four descriptions; all four non-header entries of deTbl_ use snaFmt_.
    */
   private SNAInfo vect_[]   = new SNAInfo[]{
      new SNAInfo("CV_PSID_001_FMT", false, null),
      new SNAInfo("RU_LEN_STR",      true,  null),
      new SNAInfo("RETIRED_STR",     false, null),
      new SNAInfo("CV_PSID_003_FMT", true,  null)};
   
   private DecodeEngineInfo deTbl_[]   = new DecodeEngineInfo[]{
      new DecodeEngineInfo(), new DecodeEngineInfo(), new DecodeEngineInfo(),
      new DecodeEngineInfo(), new DecodeEngineInfo()};

   {
      briefStr_        = "CV_PSID_001_FMT";
      deTbl_[0].addElement("CV_PSID_HDR_STR", 0, null, null,
                           false, 0, true, 0, 0);
      deTbl_[1].addElement(null, 1, super.snaFmt_,   null,
                           false, 0, true, 0, 0);
      deTbl_[2].addElement(null, 1, super.snaFmt_, null,
                           false, 0, true, 0, 0);
      deTbl_[3].addElement(null, 1, super.snaFmt_,   null,
                           false, 0, true, 0, 0);
      // A width of 0 is a placeholder that decodeVector overwrites when nbuf is at least 2.
      deTbl_[4].addElement(null, 0, super.snaFmt_,   null,
                           false, 0, false, 0, 0);
   }

 	public String briefVector(ByteArrayInputStream is, int nbuf) {
		return super.briefWithLen(is, nbuf);
	}
   
   public int decodeVector(ByteArrayInputStream is, OutputBuffer result, int nbuf,
                           Vector dependantVec) throws IllegalAccessException,
                                                       InvocationTargetException {
      // The byte at offset 1 is the length, capped at the bytes left after the three one-byte
      // fields: nbuf 6 with a length of 9 gives 3. With fewer than two bytes, the previous count stays.
      if (nbuf >= 2) {
         // mark and reset leave the stream at the vector start for processHeader.
         is.mark(0);
         is.skip(1);
         int length = is.read();
         // Math.max keeps the width from going negative: nbuf 2 with a length of 0 gives max(-1,
         // 0) = 0.
         deTbl_[4].noOfBytes = length < (nbuf-3) ? length : Math.max(nbuf-3, 0);
         is.reset();
      }

		// The static count is shared, so it is set to this packet offset before snaFmt_ is loaded
		// with vect_.
		SNAInfo.setByteCount(pktOffset_[0]);      
      snaFmt_.resetInfo(vect_);
      return de_.processHeader(deTbl_, is, pktOffset_, result, buffOffset_, ruResource_,
                               commonResource_, dependantVec, 3, 1);
   }
}
