/*
 * Holds the field layouts used to turn an SPX or SPX II header into text. The constructor builds
 * four DecodeEngineInfo tables, a full and a summary one for each header kind, along with lookup
 * maps from flag bits and datastream values to resource keys. decode then picks one table from the
 * mode and the SPX2 choice and runs a new DecodeEngine over it.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.spxdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.FlagFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.FlagMapFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.Mappings;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

public class SpxTable implements SpxDefines {


   
   /**
    * Bit-to-key map for the connection control byte, rebuilt by both fill methods.
    */
   private Mappings conCtrlMap_ = null;
   private Mappings spxDataStrMap_ = null;

   /**
    * The SPX II map adds the two orderly release values; the plain SPX map holds only the two
    * end-of-connection values.
    */
   private Mappings spx2DataStrMap_ = null;
   /**
    * Each table entry describes one header field in order; the fill methods size these arrays to
    * exactly the entries they fill.
    */
   private DecodeEngineInfo[] spxTableFull_ = null;
   private DecodeEngineInfo[] spx2TableFull_ = null;
   private DecodeEngineInfo[] spxTableSumm_ = null;
   private DecodeEngineInfo[] spx2TableSumm_ = null;



   /**
    * Both layouts are filled here, so decode can serve either header kind without further setup.
    */
   public SpxTable() {
      fillSpxTable();
      fillSpx2Table();
   }


   public int decode(ByteArrayInputStream bs, int[] consumed_bytes,
                  OutputBuffer ob, int[] protoSlide,
                  ResourceBundle commonResource,
                  Vector layerInfo_vec, int decodemode,
                  ResourceBundle spxResource, boolean bSPX2)
                 throws Exception
   {
      // Each call builds its own engine, so no engine object is shared between packets.
      DecodeEngine de = new DecodeEngine();
      int retval;

      // mode 3 is the full decode, anything else the summary
      if (decodemode == 3) {
         // The SPX2 choice only switches the table; all four calls otherwise pass the same
         // arguments.
         if(!bSPX2)
            retval = de.processHeader(spxTableFull_,
                                  bs, protoSlide, ob, consumed_bytes,
                          spxResource, commonResource, layerInfo_vec, decodemode,
                                      1);
         else
           retval = de.processHeader(spx2TableFull_,
                                  bs, protoSlide, ob, consumed_bytes,
                          spxResource, commonResource, layerInfo_vec, decodemode,
                                      1);
      }
      else {
         if(!bSPX2)
            retval = de.processHeader(spxTableSumm_,
                                  bs, protoSlide, ob, consumed_bytes,
                        spxResource, commonResource, layerInfo_vec, decodemode,
                                      1);
         else 
            retval = de.processHeader(spx2TableSumm_,
                                  bs, protoSlide, ob, consumed_bytes,
                        spxResource, commonResource, layerInfo_vec, decodemode,
                                      1);
      }


      return retval;

   }

  /**
   * Keys and resource keys pair up by position, so both arrays must keep the same order and
   * length, here seven.
   */
  private void fillConCntrlMap() {

      long key[] = new long[] {CC_SYSPKT, CC_SNDACK, CC_ATTEN, CC_EOM,
                      CC_SPX2, CC_NEG, CC_XHD};

      String value[] = new String[] {"SPX_SYSTEM_PACKET", "SPX_SEND_ACK",
                      "SPX_ATTENTION", "SPX_END_OF_MESSAGE",
                      "SPX_SPX2", "SPX_NEGOTIATE",
         "SPX_EXTENDED_HEADER"};
      conCtrlMap_ = new Mappings(key, value);

   }

   private void fillSpx2DataStrMap() {

      long key[] = new long[] {DS_EOC, DS_EOC_ACK, DS_OR_REQ, DS_OR_ACK};
      String value[] = new String[] {
                           "SPX_END_OF_CONNECTION", "SPX_END_OF_CONNECTION_ACK",
                    "SPX_ORDERLY_RELEASE_REQUEST",  "SPX_ORDERLY_RELEASE_ACK"};
      spx2DataStrMap_ = new Mappings(key, value);
   }

   /**
    * The full SPX II layout covers 1+1+2*6 = 14 bytes: the control byte, the datastream type, then
    * six two-byte fields ending with the negotiation size. The summary also covers 1+1+2+2+8 = 14
    * bytes.
    */
   private void fillSpx2Table() {
      spx2TableFull_ = new DecodeEngineInfo[8];
      for (int i =0; i < 8; i++) {
        spx2TableFull_[i] = new DecodeEngineInfo();
      }

      spx2TableSumm_ = new DecodeEngineInfo[5];
      for (int i =0; i < 5; i++) {
        spx2TableSumm_[i] = new DecodeEngineInfo();
      }

      DecFormat dec1 = new DecFormat();
      FlagFormat flag1 = new FlagFormat();
      FlagMapFormat fmap1 = new FlagMapFormat();
      // The maps must exist before the entries that reference them are added.
      fillSpx2DataStrMap();
      fillConCntrlMap();
      spx2TableFull_[0].addElement("SPX_CONNECTION_CONTROL", 1, flag1,
               conCtrlMap_,false, 0, true, 0, 0); 

      spx2TableFull_[1].addElement("SPX_DATASTREAM_TYPE", 1, dec1, spx2DataStrMap_,
           false, 0, true, 0, 0);

      spx2TableFull_[2].addElement("SPX_SOURCE_CONN_ID_COLON", 2, dec1, null,
             false, 0, true, 0, 0);

      spx2TableFull_[3].addElement("SPX_DEST_CONN_ID_COLON", 2, dec1, null,
      false, 0, true, 0, 0);

      spx2TableFull_[4].addElement("SPX_SEQUENCE_NUMBER_COLON", 2, dec1, null,
        false, 0, true, 0, 0);
      spx2TableFull_[5].addElement("SPX_ACKNOWLEDGE_NUMBER_COLON", 2, dec1, null,
      false, 0, true, 0, 0);

      spx2TableFull_[6].addElement("SPX_ALLOCATION_NUMBER_COLON", 2, dec1, null,
      false, 0, true, 0, 0);

      // As in the SPX table, only the last full entry passes false as the seventh argument.
      spx2TableFull_[7].addElement("SPX_NEGOTIATION_SIZE_COLON", 2, dec1, null,
      false, 0, false, 0, 0);


      // The summary shows the control flags through the flag map, leaves the datastream byte
      // unlabelled, labels the source and destination IDs, and spans the last bytes with one entry
      // that has no label or format.
      spx2TableSumm_[0].addElement(null, 1, fmap1, conCtrlMap_,false, 0,false, 
                                       0, 0); 
      spx2TableSumm_[1].addElement(null, 1, null, null,false, 0,false, 
                                       0, 0); 
      spx2TableSumm_[2].addElement("SPX_SC_CONNID_COLON", 2, dec1, null,
      false, 0, false, 0, 0);
      spx2TableSumm_[3].addElement("SPX_ARROW", 2, dec1, null,
      false, 0,false, 0, 0);

      // Eight bytes: sequence, acknowledge, allocation and negotiation size, two bytes each.
      spx2TableSumm_[4].addElement(null, 8, null, null,
              false, 0,false, 0, 0);

   }


   private void fillSpxDataStrMap() {

      long key[] = new long[] {DS_EOC, DS_EOC_ACK};
      String value[] = new String[] {
                           "SPX_END_OF_CONNECTION", "SPX_END_OF_CONNECTION_ACK"};
      spxDataStrMap_ = new Mappings(key, value);
   }

   /**
    * Plain SPX layout: 1+1+2*5 = 12 bytes in the full table and 1+1+2+2+6 = 12 in the summary,
    * whose final entry covers the sequence, acknowledge and allocation numbers.
    */
   private void fillSpxTable() {
      spxTableFull_ = new DecodeEngineInfo[7];
      for (int i =0; i < 7; i++) {
        spxTableFull_[i] = new DecodeEngineInfo();
      }

      spxTableSumm_ = new DecodeEngineInfo[5];
      for (int i =0; i < 5; i++) {
        spxTableSumm_[i] = new DecodeEngineInfo();
      }

      DecFormat dec1 = new DecFormat();
      FlagFormat flag1 = new FlagFormat();
      FlagMapFormat fmap1 = new FlagMapFormat();
      fillSpxDataStrMap();
      // fillSpx2Table calls this again later and replaces conCtrlMap_, so each layout is built
      // with the map present at its own fill time.
      fillConCntrlMap();
      spxTableFull_[0].addElement("SPX_CONNECTION_CONTROL", 1, flag1,
               conCtrlMap_,false, 0, true, 0, 0); 

      spxTableFull_[1].addElement("SPX_DATASTREAM_TYPE", 1, dec1, spxDataStrMap_,
           false, 0, true, 0, 0);

      spxTableFull_[2].addElement("SPX_SOURCE_CONN_ID_COLON", 2, dec1, null,
             false, 0, true, 0, 0);

      spxTableFull_[3].addElement("SPX_DEST_CONN_ID_COLON", 2, dec1, null,
      false, 0, true, 0, 0);

      spxTableFull_[4].addElement("SPX_SEQUENCE_NUMBER_COLON", 2, dec1, null,
        false, 0, true, 0, 0);
      spxTableFull_[5].addElement("SPX_ACKNOWLEDGE_NUMBER_COLON", 2, dec1, null,
      false, 0, true, 0, 0);

      spxTableFull_[6].addElement("SPX_ALLOCATION_NUMBER_COLON", 2, dec1, null,
      false, 0, false, 0, 0);


      spxTableSumm_[0].addElement(null, 1, fmap1, conCtrlMap_,false, 0,false, 
                                       0, 0); 
      spxTableSumm_[1].addElement(null, 1, null, null,false, 0,false, 
                                       0, 0); 
      spxTableSumm_[2].addElement("SPX_SC_CONNID_COLON", 2, dec1, null,
      false, 0, false, 0, 0);
      spxTableSumm_[3].addElement("SPX_ARROW", 2, dec1, null,
      false, 0,false, 0, 0);

      // Six bytes, two fewer than SPX II, because this header has no negotiation size field.
      spxTableSumm_[4].addElement(null, 6, null, null,
              false, 0,false, 0, 0);

   }


}

// vim:ts=3:sw=3:tw=80:et
