/*
 * Decodes one enumerate call's request and reply for the trace display by building
 * DecodeEngineInfo tables on first use and passing them to DecodeEngine.processHeader, where a
 * result of 1 lets decoding go on. viewItem 3 selects the full tables with named fields, and any
 * other value selects the summary tables. The reply is read as a six-byte header followed by a
 * count of records. Each record has a two-byte length/flag prefix, then a field list built from
 * the header's file or directory bitmap, then fields decoded by AFP_OFFSET_HANDLER, and finally an
 * optional pad byte that brings it back to an even offset.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.afpdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.CharFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.FlagFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.HByteFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.HexFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.Mappings;
import com.novell.managewise.lsm.tracedisplay.utilities.Utility;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

public class FPEnumerate implements AFPCallsIfc
{
    /**
     * All six tables are built on first use and kept for later calls. fillRqTable fills both
     * request tables and fillRpTable fills all four reply tables, so testing one table for null is
     * enough.
     */
    DecodeEngineInfo[] summRqTable_ = null;
    DecodeEngineInfo[] fullRqTable_ = null;
    DecodeEngineInfo[] summRpTable_ = null;
    DecodeEngineInfo[] fullRpTable_ = null;
    DecodeEngineInfo[] summRpTable1_ = null;
    DecodeEngineInfo[] fullRpTable1_ = null;


    /**
     * Returns the last result from processHeader or the offset handler. The first result other
     * than 1 stops decoding and is returned as is.
     */
    public int decodeReply(ByteArrayInputStream bis, int[] offset ,
                           OutputBuffer outputBuffer, int[] headerDirective,
			   ResourceBundle res, ResourceBundle resDescription,
			   int viewItem, Vector vList, int sizeLeft) throws Exception
    {
        DecodeEngineInfo[] table = null;
	DecodeEngine decodeEngine = null;
	int returnValue = 0;
	byte[] fileBmapArr = null;
	byte[] dirBmapArr = null;
	int numRecs = 0;

	// Reads the file bitmap, directory bitmap and record count ahead of decoding, but only when at
	// least six bytes lie above sizeLeft. Otherwise numRecs stays 0, the bitmaps stay null and no
	// records are decoded.
	if (bis.available() - sizeLeft >= 6) {
            fileBmapArr = new byte[2];
            bis.read(fileBmapArr,0,2);
            dirBmapArr = new byte[2];
            bis.read(dirBmapArr,0,2);
            byte[] byt1 = new byte[2];
            bis.read(byt1,0,2);
            numRecs = Utility.getInteger(byt1[0],byt1[1]);
        }

        // Rewinds to the stream's mark so that processHeader decodes the same six header bytes
        // that were just read.
        bis.reset();

	if (viewItem == 3) {
	    if (fullRpTable_==null) {
		fillRpTable();
            }
            table = fullRpTable_;
	} else {
	    if (summRpTable_ == null) {
	        fillRpTable();
            }
	    table = summRpTable_;
	}

	// One engine instance decodes the header and every record below it.
	decodeEngine = new DecodeEngine();
	returnValue = decodeEngine.processHeader(table, bis, offset,
                 			         outputBuffer, headerDirective,
						 res, resDescription, vList, viewItem, 1);
	if (returnValue != 1) {
	    return returnValue;
	}

	int tmpDirFlag = 0;
	byte[] byt = new byte[1];

	// Each record runs up to four decode steps. Any result other than 1 breaks out of the loop
	// with that result.
	for (int i=0; i<numRecs; i++) {

	    // peek at the record's flag byte (directory bit) without consuming it
	    if (bis.available() - sizeLeft >= 2) {
                // Steps over the record's one-byte length to reach its flag byte, and reset then
                // rewinds to the mark. If fewer than two bytes remain, byt keeps the previous
                // record's flag, or 0 for the first record.
                bis.skip(1);
                bis.read(byt,0,1);
                bis.reset();
            }

            if (viewItem == 3) {
                table = fullRpTable1_;
            } else {
                table = summRpTable1_;
            }

	    // Decodes the record's two-byte length-and-flags prefix, using the layout built in
	    // fillRpTable.
	    returnValue = decodeEngine.processHeader(table, bis, offset,
                 	                             outputBuffer,
						     headerDirective,
						     res, resDescription, vList,
                                                     viewItem, 1);
	    if (returnValue != 1) {
		break;
	    }

	    DecodeEngineInfo[] reqBMapTable = null;
	    // When the flag byte's high bit is set, the record's fields come from the directory
	    // bitmap; when it is clear, they come from the file bitmap. The full view passes the
	    // DIR_PARAMS or FILE_PARAMS name and 1, while other views pass null and 0.
	    if ((byt[0] & 0x80) == 128) {
		if (viewItem == 3) {
		    reqBMapTable = AFPBitMaps.fillDirTable("DIR_PARAMS",
			    			                  dirBmapArr,
			    			                  1, viewItem);
		} else {
		    reqBMapTable = AFPBitMaps.fillDirTable(null, dirBmapArr,
						              0, viewItem);
		}
	    } else {
	       if (viewItem == 3) {
                    reqBMapTable =
					AFPBitMaps.fillFileTable("FILE_PARAMS", fileBmapArr, 1, viewItem);
               } else {
                    reqBMapTable = AFPBitMaps.fillFileTable(null, fileBmapArr, 0, viewItem);
               }
	    }

	    // Offset of the record's start, taken before the bitmap fields move offset[0]. It is
	    // passed to the offset handler below.
	    int var_offset = offset[0];

	    // The full view passes 1 to the bitmap decode and 2 to the offset handler. Other views
	    // pass 0 and 1.
	    if (viewItem == 3)
		 tmpDirFlag = 1;
	    else
		 tmpDirFlag = 0;

	    returnValue = decodeEngine.processHeader(reqBMapTable, bis,
						     offset, outputBuffer, headerDirective,
						     res, resDescription, vList, viewItem, tmpDirFlag);

	    if (returnValue != 1) {
		break;
	    }

	    returnValue = AFPDefines.AFP_OFFSET_HANDLER.decode(var_offset, bis,
						     offset, outputBuffer, headerDirective,
						     res, resDescription, viewItem, vList,
					             sizeLeft, tmpDirFlag+1);
	    // Reset runs after every record, before the result is checked, so it also runs when the
	    // record fails.
	    AFPDefines.AFP_OFFSET_HANDLER.reset();
	    if (returnValue != 1) {
		break;
	    }

	    /*** add the padding for offset ***/

            if (offset[0] % 2 !=0 && (bis.available() - sizeLeft) > 0) {
                // Records are realigned to even offsets. If offset[0] is odd, for example 37, and
                // bytes remain above sizeLeft, one pad byte is decoded so the next record starts
                // at 38. View 4 consumes the byte without a name, while other views show it as
                // AFPPADDING in hex.
                DecodeEngineInfo[] newCreatedTable = new DecodeEngineInfo[1];
                newCreatedTable[0] = new DecodeEngineInfo();

                if (viewItem == 4) {
                    newCreatedTable[0].addElement(null, 1,null,  null,  false, 0, false, 0, 0);
                } else {
                    newCreatedTable[0].addElement("AFPPADDING", 1, new HByteFormat(), null, false, 0, false, 0, 0);
                }
		    returnValue = decodeEngine.processHeader(newCreatedTable, bis, offset,
                 			         outputBuffer, headerDirective,
						 res, resDescription, vList, viewItem, tmpDirFlag);

                if (returnValue != 1) {
                        break;
                }

            }
	}
        // A second reset covers a loop that ended with break or ran zero times.
        AFPDefines.AFP_OFFSET_HANDLER.reset();

	return returnValue;
    }



    /**
     * Decodes the request in a single table pass: 18 fixed bytes in both views, followed by a
     * length-prefixed path name.
     */
    public int decodeRequest(ByteArrayInputStream bis, int[] offset ,
	OutputBuffer outputBuffer, int[] BufferLenFlag,
			 ResourceBundle res, ResourceBundle fRes,
			 int viewItem, Vector vList, int sizeLeft) throws Exception
    {
        DecodeEngineInfo[] table = null;
        if (viewItem == 3) {
            if (fullRqTable_==null)
                fillRqTable();
            table = fullRqTable_;
        } else {
            if (summRqTable_ == null)
                fillRqTable();
            table = summRqTable_;
        }

        DecodeEngine decodeEngine = new DecodeEngine();
        return decodeEngine.processHeader(table, bis, offset, outputBuffer, BufferLenFlag,
                                          res, fRes, vList, viewItem, 1);
    }

    /**
     * Builds the reply-header tables (two bitmaps and a count) and the per-record prefix tables
     * for both views.
     */
    private void fillRpTable()
    {
        int numRepDirectives = 3;
        fullRpTable_ = new DecodeEngineInfo[numRepDirectives];
        int i = 0;
        for (i=0; i<numRepDirectives; i++)
            fullRpTable_[i] = new DecodeEngineInfo();

        HByteFormat hbf = new HByteFormat();
        DecFormat dec = new DecFormat();
        FlagFormat flg = new FlagFormat(3);
        Mappings map;

	map = AFPMaps.fillFileFlag();
	Mappings map1 = AFPMaps.fillDirFlag();
        i = 0;
        fullRpTable_[i++].addElement("AFPFILEBITMAP", 2, flg, map, false , 0, true, 0, 0);
	fullRpTable_[i++].addElement("AFPDIRECTORYBITMAP", 2, flg, map1, false , 0, true, 0, 0);
	fullRpTable_[i++].addElement("AFPACTCOUNT", 2, dec, null, false , 0, false, 0, 0);


	numRepDirectives = 1;
	summRpTable_ = new DecodeEngineInfo[numRepDirectives];

        for (i=0; i<numRepDirectives; i++)
            summRpTable_[i] = new DecodeEngineInfo();

	i = 0;
	// One unnamed six-byte element spans the same bytes as the three full-view fields, 2 + 2 + 2.
	summRpTable_[i++].addElement(null, 6, null, null, false, 0, false, 0, 0);


	int numRepDirectives1 = 2;
        fullRpTable1_ = new DecodeEngineInfo[numRepDirectives1];
        for (i=0; i<numRepDirectives1; i++)
            fullRpTable1_[i] = new DecodeEngineInfo();

	Mappings map2 = AFPMaps.fillFileDirFlag();
	i = 0;
	// Per-record prefix: one length byte, then one flag byte whose high bit decodeReply tests to
	// choose between the directory and file bitmaps.
	fullRpTable1_[i++].addElement("AFP_LEN", 1, dec, null, false, 0, true, 0, 0);
	fullRpTable1_[i++].addElement("AFPFLAGS", 1, flg, map2, false, 0, false, 0, 0);

	numRepDirectives = 1;
        summRpTable1_ = new DecodeEngineInfo[numRepDirectives];
        for (i=0; i<numRepDirectives; i++)
            summRpTable1_[i] = new DecodeEngineInfo();

        i = 0;
        // The summary view covers the same two prefix bytes with one unnamed element.
        summRpTable1_[i++].addElement(null, 2, null, null, false, 0, false, 0, 0);


    }

    /**
     * Builds both request tables. In each, the fixed fields add up to 18 bytes, 1 + 2 + 4 + 2 + 2
     * + 2 + 2 + 2 + 1, before the path name.
     */
    private void fillRqTable()
    {
        int numReqDirectives = 13;
        fullRqTable_ = new DecodeEngineInfo[numReqDirectives];
        int i = 0;
        for (i=0; i<numReqDirectives; i++)
            fullRqTable_[i] = new DecodeEngineInfo();

        HByteFormat hbf = new HByteFormat();
        DecFormat dec = new DecFormat();
        HexFormat hex = new HexFormat();
        FlagFormat flg = new FlagFormat(3);
        CharFormat character = new CharFormat();
        int len;
        Mappings map;

        map = AFPMaps.fillFileFlag();
        Mappings map1 = AFPMaps.fillDirFlag();
        Mappings map2 = AFPMaps.fillPathEnum();
        i = 0;
        fullRqTable_[i++].addElement("AFPUNUSED", 1, hbf, null, false, 0, true, 0, 0);
        fullRqTable_[i++].addElement("AFPVOLUMEID", 2, dec, null, false, 0, true, 0, 0);
        fullRqTable_[i++].addElement("AFPDIRECTORYID", 4, hex, null, false, 0, true, 0, 0);
        fullRqTable_[i++].addElement("AFPFILEBITMAP", 2, flg, map, false, 0, true, 0, 0);
        fullRqTable_[i++].addElement("AFPDIRECTORYBITMAP", 2, flg, map1, false , 0, true, 0, 0);
	fullRqTable_[i++].addElement("AFPREQUESTCOUNT", 2, dec, null, false, 0, true, 0, 0);
	fullRqTable_[i++].addElement("AFPSTARTINDEX", 2, dec, null, false, 0, true, 0, 0);
	fullRqTable_[i++].addElement("AFPMAXREPLYSIZE", 2, dec, null, false, 0, true, 0, 0);
	fullRqTable_[i++].addElement("AFPPATHTYPE", 1, dec, map2, false, 0, true, 0, 0);

	// Here i is 9, so len is -12, and afps is tied to fullRqTable_[12], the AFP_VAL element. The
	// AFP_LEN byte at index 11 is formatted by afps.
	len = -(i+3);
        AfpLengthOfStringFormat afps = new AfpLengthOfStringFormat(fullRqTable_[i+3], 3, false);
	fullRqTable_[i++].addElement("AFPPATHNAME", len, null, null, false, 1, false, 0, 1);
	fullRqTable_[i++].addElement(null, 0, null, null, false, 0, true, 1, 0);
	fullRqTable_[i++].addElement("AFP_LEN", 1, afps, null, false, 0, true, 0, 0);
	fullRqTable_[i++].addElement("AFP_VAL", 0, character, null, false, 0 , false, 0, 0);

	numReqDirectives = 9;
        summRqTable_ = new DecodeEngineInfo[numReqDirectives];
        for (i=0; i<numReqDirectives; i++)
            summRqTable_[i] = new DecodeEngineInfo();

	i = 0;
        summRqTable_[i++].addElement(null, 1, null, null, false, 0, false, 0, 0);
	summRqTable_[i++].addElement("AP_SC_VOLID_EQ", 2, dec, null, false, 0, false, 0, 0);
        // The 10 skipped bytes cover the full view's directory ID, both bitmaps and the request
        // count (4 + 2 + 2 + 2).
        summRqTable_[i++].addElement(null, 10, null, null, false, 0, false, 0, 0);
	summRqTable_[i++].addElement("AP_SC_INDEX_EQ", 2, dec, null, false, 0, false, 0, 0);
        // The 3 skipped bytes cover the maximum reply size and the path type (2 + 1).
        summRqTable_[i++].addElement(null, 3, null, null, false, 0, false, 0, 0);

	// Here i is 5, so len is -8, and afps1 is tied to summRqTable_[8], the AFP_SC element,
	// matching the layout of the full table.
	len = -(i+3);
        AfpLengthOfStringFormat afps1 = new AfpLengthOfStringFormat(summRqTable_[i+3], 4, false);
	summRqTable_[i++].addElement(null, len, null, null, false, 1, false, 0, 1);
	summRqTable_[i++].addElement(null, 0, null, null, false, 0, true, 1, 0);
	summRqTable_[i++].addElement(null, 1, afps1, null, false, 0, false, 0, 0);
	summRqTable_[i++].addElement("AFP_SC", 0, character, null, false, 0 , false, 0, 0);





    }

}
