/*
 * Decodes one LU-to-LU vector from the packet stream into display text through the shared decode
 * engine. The instance initializer fills deTbl_ with a header entry followed by eight fixed-width
 * fields, all formatted by the inherited snaFmt_. decodeVector points the static SNAInfo byte
 * count at the current packet offset, loads vect_ into snaFmt_ and hands the table to
 * processHeader. No field width is changed at decode time, so the byte counts given in the
 * initializer (1+1+1+2+2+1+8+1 = 17) set the size of the body after the header.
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

public class LU_LUVect extends VectorAbs {
   /**
    * Eight descriptions, one for each deTbl_ entry that uses snaFmt_; entries with a null label
    * and an SNABitInfo array describe one byte split into bit groups. The first argument of
    * SNABitInfo is the start bit and the second the width: the first group splits a byte into two
    * 4-bit halves, and the second group covers bits 0 to 6 one at a time. The two 4-bit Mappings
    * list five strings for four keys, so the last string has no key of its own.
    */
   public SNAInfo vect_[]   = new SNAInfo[]{
      new SNAInfo("CV_LU_SC_001_FMT", false, null),
      new SNAInfo("RU_LEN_STR",       true,  null),
      new SNAInfo(null,               false,
                  new SNABitInfo[]{
                     new SNABitInfo(0, 4, null, new Mappings(
                                    new long[]{0, 0x00000001, 0x00000002, 0x00000003},
                                    new String[]{"CV_LU_PLU_CAP0_STR", "CV_LU_PLU_CAP1_STR",
                                                 "RU_RSVD_STR", "CV_LU_PLU_CAP3_STR",
                                                 "SNA_UNRECGNZD_STR"})),
                     new SNABitInfo(4, 4, null, new Mappings(
                                    new long[]{0, 0x00000001, 0x00000002, 0x00000003},
                                    new String[]{"CV_LU_SLU_CAP0_STR", "CV_LU_SLU_CAP1_STR",
                                                 "RU_RSVD_STR", "CV_LU_SLU_CAP3_STR",
                                                 "SNA_UNRECGNZD_STR"}))}),
      new SNAInfo("CV_LU_SC_004_FMT", true,  null),
      new SNAInfo("CV_LU_SC_005_FMT", true,  null),
      new SNAInfo(null,               false,
                  new SNABitInfo[]{
                     new SNABitInfo(0, 1, "CV_LU_PAR_SESS_STR", new Mappings(
                                    new long[]{0, 0x00000001}, 
                                    new String[]{"RU_NOT_SUPPTD_STR", "RU_SUPPTD_STR"})),
                     new SNABitInfo(1, 1, "CV_LU_NOTIFY_STR", new Mappings(
                                    new long[]{0, 0x00000001}, 
                                    new String[]{"RU_NOT_SUPPTD_STR", "RU_SUPPTD_STR"})),
                     new SNABitInfo(2, 1, "CV_LU_SESSST_STR", new Mappings(
                                    new long[]{0, 0x00000001}, 
                                    new String[]{"CV_LU_CAP0_STR", "CV_LU_CAP1_STR"})),
                     new SNABitInfo(3, 1, "CV_LU_XRF_STR", new Mappings(
                                    new long[]{0, 0x00000001}, 
                                    new String[]{"RU_NOT_SUPPTD_STR", "RU_SUPPTD_STR"})),
                     new SNABitInfo(4, 1, "CV_LU_DPDT_STR", new Mappings(
                                    new long[]{0, 0x00000001},
                                    new String[]{"RU_NOT_SUPPTD_STR", "RU_SUPPTD_STR"})),
                     new SNABitInfo(5, 1, null, new Mappings(
                                    new long[]{0, 0x00000001},
                                    new String[]{"CV_LU_NW_NAME0_STR", "CV_LU_NW_NAME1_STR"})),
                     new SNABitInfo(6, 1, "CV_LU_SUBLU_CAP_STR", new Mappings(
                                    new long[]{0, 0x00000001}, 
                                    new String[]{"RU_NOT_SUPPTD_STR", "RU_SUPPTD_STR"}))}),
      new SNAInfo("RETIRED_STR",      false, null),
      new SNAInfo(null,               false,
                  new SNABitInfo[]{
                     new SNABitInfo(0, 1, "CV_LU_PAR_SESS_STR", 
                                    new Mappings(new long[]{0, 0x00000001},
                                                 new String[]{"CV_LU_UNKNWN_CINIT0_STR",
                                                              "CV_LU_UNKNWN_CINIT1_STR"}))
      })};      

   /**
    * Nine entries, each filled exactly once by the initializer below; processHeader receives the
    * whole array.
    */
   public DecodeEngineInfo deTbl_[]   = new DecodeEngineInfo[]{
      new DecodeEngineInfo(), new DecodeEngineInfo(), new DecodeEngineInfo(),
      new DecodeEngineInfo(), new DecodeEngineInfo(), new DecodeEngineInfo(),
      new DecodeEngineInfo(), new DecodeEngineInfo(), new DecodeEngineInfo()};

   {
      briefStr_      = "CV_LU_SC_001_FMT";
      // Entry 0 only prints the header label and has a byte count of 0.
      deTbl_[0].addElement("CV_LU_SC_HDR_STR", 0, null, null,
                           false, 0, true, 0, 0);
      deTbl_[1].addElement(null, 1, super.snaFmt_,    null,
                           false, 0, true, 0, 0);
      deTbl_[2].addElement(null, 1, super.snaFmt_, null,
                           false, 0, true, 0, 0);
      deTbl_[3].addElement(null, 1, super.snaFmt_,    null,
                           false, 0, true, 0, 0);
      // Entries 4 and 5 are the only 2-byte fields, and entry 7 is the only 8-byte field.
      deTbl_[4].addElement(null, 2, super.snaFmt_, null,
                           false, 0, true, 0, 0);
      deTbl_[5].addElement(null, 2, super.snaFmt_, null,
                           false, 0, true, 0, 0);
      deTbl_[6].addElement(null, 1, super.snaFmt_,    null,
                           false, 0, true, 0, 0);
      deTbl_[7].addElement(null, 8, super.snaFmt_,    null,
                           false, 0, true, 0, 0);
      // Last entry; it alone passes false as the seventh argument, the other entries pass true.
      deTbl_[8].addElement(null, 1, super.snaFmt_,    null,
                           false, 0, false, 0, 0);

   }

   public int decodeVector(ByteArrayInputStream is, OutputBuffer result, int nbuf,
                           Vector dependantVec)
      throws IllegalAccessException, InvocationTargetException{
		 // setByteCount is static, so one count is shared by every SNAInfo user and has to be set
		 // to this vector's packet offset on each call, before snaFmt_ is loaded.
		 SNAInfo.setByteCount(pktOffset_[0]);
      // Reloads snaFmt_ with vect_ right before the engine runs, whatever table snaFmt_ held
      // before.
      snaFmt_.resetInfo(vect_);
      // The offsets go in as one-element arrays so the engine can advance them for the caller, and
      // its return code is passed straight back.
      return de_.processHeader(deTbl_, is, pktOffset_, result, buffOffset_, ruResource_,
                               commonResource_, dependantVec, 3, 1);
   }
}
