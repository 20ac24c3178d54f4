/*
 * Decodes the body of one SLP message type after the fixed header. The body is a length-prefixed
 * URL, an authentication block only when the header's U flag is set, and a length-prefixed,
 * comma-separated tag list. Each part has a static DecodeEngineInfo table for full view (mode 3)
 * and one for summary (any other mode), and processHeader runs them in that order on the shared
 * stream position. The string formatter in each table is replaced on every call to match the
 * header's encoding category. A result of 0 from any part stops the decode and is returned, which
 * SlpDecode treats as failure; otherwise the tag-list result is returned.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.slpdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.CharFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.HDumpFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.LengthOfStringFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.StringStreamFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.UTF8CharFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.UTF8StringStreamFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.UnicodeCharFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.UnicodeStringStreamFormat;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

class SrvDereg extends MsgDecode {

    /**
     * Table 1 covers the URL and table 2 the tag list; the Summ variants produce the summary line.
     */
    private static DecodeEngineInfo deTable1__[] = null, deTable2__[] = null;

    private static DecodeEngineInfo deTable1Summ__[] = null, deTable2Summ__[] = null;

    /**
     * The tag tables reuse noOfEntries1, since they also hold a length entry followed by a string
     * entry; only the auth tables use 4.
     */
    private static final int noOfEntries1 = 2,noOfEntries2 = 4;


    private static DecodeEngineInfo deTableAuth__[] = null;
    private static DecodeEngineInfo deTableAuthSumm__[] = null;

    private static final byte COMMA_VALUE = ',';

    static {

      deTable1__  = new DecodeEngineInfo[noOfEntries1];
      deTable1Summ__ = new DecodeEngineInfo[noOfEntries1];


      // Entries must exist before addElement runs, because each length entry's formatter is built
      // around the string entry that follows it.
      for(int i=0;i<noOfEntries1;i++) {
        deTable1__[i]=new DecodeEngineInfo();
        deTable1Summ__[i] = new DecodeEngineInfo();
      }


      // A 2-byte length, with the width-0 URL entry and mode 3 passed to its formatter.
      deTable1__[0].addElement("SLP_LENGTH_OF_URL", 2,new LengthOfStringFormat(deTable1__[1],3),null,false,0,true,0,0);
      deTable1__[1].addElement("SLP_URL_STR",0,null,null,false,0,false,0,0);


      // The same pair for summary mode 4; the length has no label, and only the URL text is shown.
      deTable1Summ__[0].addElement(null,2,new LengthOfStringFormat(deTable1Summ__[1],4),null,false,0,false,0,0);
      deTable1Summ__[1].addElement("SLP_URL_SUMM_STR",0,null,null,false,0,false,0,0);


      deTable2__  = new DecodeEngineInfo[noOfEntries1];
      deTable2Summ__ = new DecodeEngineInfo[noOfEntries1];


      for(int i=0;i<noOfEntries1;i++) {
        deTable2__[i]=new DecodeEngineInfo();
        deTable2Summ__[i] = new DecodeEngineInfo();
      }

      deTable2__[0].addElement("SLP_LENGTH_OF_TAG_SPEC_STR", 2,new LengthOfStringFormat(deTable2__[1],3),null,false,0,true,0,0);
      deTable2__[1].addElement("SLP_TAG_SPEC_STR",0,null,null,false,0,false,0,0);


      deTable2Summ__[0].addElement(null,2,new LengthOfStringFormat(deTable2Summ__[1],4),null,false,0,false,0,0);
      // The summary tag entry has no label and is left out of the encoding switch, so it keeps no
      // formatter.
      deTable2Summ__[1].addElement(null,0,null,null,false,0,false,0,0);


      deTableAuth__ = new DecodeEngineInfo[noOfEntries2];
      deTableAuthSumm__ = new DecodeEngineInfo[noOfEntries2];

      for(int i=0;i<noOfEntries2;i++) {
        deTableAuth__[i]=new DecodeEngineInfo();
        deTableAuthSumm__[i] = new DecodeEngineInfo();
      }

      // MsgDecode fills the four-entry auth tables once, for full and summary view.
      MsgDecode.fillAuthBlock (deTableAuth__,-1);

        MsgDecode.fillAuthBlockSumm (deTableAuthSumm__,-1);


    }




    public int decode( int decodeMode_,
                       ByteArrayInputStream pkt,
                       int[] curr_offset,
		       OutputBuffer buf,
		       int[] start_offset,
                       ResourceBundle commonResource,
                       ResourceBundle slpResource,
                       Vector layers,
                       Vector headers
                       )

        throws Exception {
        SlpHdrInfo slpHdr;

        slpHdr = new SlpHdrInfo();
        // Reads the header that the header decoder placed at element 0 of headers.
        slpHdr = (SlpHdrInfo)headers.elementAt(0);

        // Switches on the category from SlpUtil.getCharEncoding; because the tables are static,
        // the chosen formatters stay until the next call replaces them.
        switch(slpHdr.charEncoding) {

        case 1:
            deTable1__[1].formatClass =  new CharFormat();
            deTable1Summ__[1].formatClass = new CharFormat();
            // Tag lists are split at commas in each encoding.
            deTable2__[1].formatClass = new StringStreamFormat(COMMA_VALUE);
            break;

        case 2:
            deTable1__[1].formatClass =  new UTF8CharFormat();
            deTable1Summ__[1].formatClass = new UTF8CharFormat();
            deTable2__[1].formatClass = new UTF8StringStreamFormat(COMMA_VALUE);
            break;

        case 3:
            deTable1__[1].formatClass  =  new UnicodeCharFormat();
            deTable1Summ__[1].formatClass =  new UnicodeCharFormat();
            deTable2__[1].formatClass  = new UnicodeStringStreamFormat(COMMA_VALUE);
            break;

        // Category -1, an encoding outside the known numbers, falls back to a hex dump of the
        // strings.
        default :
            deTable1__[1].formatClass  = new HDumpFormat();
            deTable1Summ__[1].formatClass = new HDumpFormat();
            deTable2__[1].formatClass  = new HDumpFormat();
            break;
        }



	DecodeEngine decodeEngine = new DecodeEngine();
	int length_diff;

	// Mode 3 is full view; every other mode takes the summary branch.
	if(decodeMode_ == 3) {

            length_diff = decodeEngine.processHeader(deTable1__,
						     pkt,
                                                     curr_offset,
                                                     buf,
						     start_offset,
                                                     slpResource,
						     commonResource,
						     layers,
                                                     3,
                                                     1
                                                     );
            // A result of 0 stops the decode here and is returned; SlpDecode then marks the whole
            // packet as covered.
            if (length_diff == 0) {
              return length_diff;
            }

            // The auth block sits between URL and tag list only when the header's 0x20 flag bit
            // set uBit; skipping it otherwise keeps the tag list aligned.
            if (slpHdr.uBit == true) {

                length_diff = decodeEngine.processHeader( deTableAuth__,
                                                          pkt,
                                                          curr_offset,
                                                          buf,
                                                          start_offset,
                                                          slpResource,
                                                          commonResource,
                                                          layers,
                                                          3,
                                                          1
                                                          );
                if (length_diff == 0) {
                    return length_diff;
                }
            }

            // The tag-list pass runs last, and its result is what this method returns.
            length_diff = decodeEngine.processHeader(deTable2__,
                                                     pkt,
                                                     curr_offset,
                                                     buf,
                                                     start_offset,
                                                     slpResource,
                                                     commonResource,
                                                     layers,
                                                     3,
                                                     1
                                                     );

        }else { //starting summary mode packet decoding for SrvDereg

            length_diff = decodeEngine.processHeader(deTable1Summ__,
                                                          pkt,
                                                          curr_offset,
                                                          buf,
                                                          start_offset,
                                                          slpResource,
                                                          commonResource,
                                                          layers,
                                                          4,
                                                          0
                                                          );
            if (length_diff == 0) {

                return length_diff;
            }

            // The summary branch follows the same URL, optional auth and tag-list order, so both
            // views consume the same bytes.
            if (slpHdr.uBit == true) {

                length_diff = decodeEngine.processHeader( deTableAuthSumm__,
                                                          pkt,
                                                          curr_offset,
                                                          buf,
                                                          start_offset,
                                                          slpResource,
                                                          commonResource,
                                                          layers,
                                                          4,
                                                          0
                                                          );
                if (length_diff == 0) {
                    return length_diff;
                }
            }

            length_diff = decodeEngine.processHeader(deTable2Summ__,
                                                          pkt,
                                                          curr_offset,
                                                          buf,
                                                          start_offset,
                                                          slpResource,
                                                          commonResource,
                                                          layers,
                                                          4,
                                                          0
                                                          );
        }

        // A nonzero result lets SlpDecode record output up to curr_offset[0]-1.
        return length_diff;
    }
} // SrvDereg_Class
