/*
 * Decodes the NCP service named by the resource key NW_GET_PHY_REC_LOCKS_BY_CONN. The constructor
 * builds a detailed and a summary table for the request and for the reply. Each decode method sets
 * service_name, calls the base class, picks a table by status (3 for detailed, 4 for summary) and
 * runs DecodeEngine.processHeader on the input stream. After its 2-byte header, the reply goes on
 * to a record stream. The request ends with its header, because the file name is a fixed 14-byte
 * field inside it.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.AsciizFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecByteFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.WordFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.WordLoHiFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.NWDispRecordStream;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.RecordStreamDefines;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

/**
 * This class will display the NetWare Service received/send.
 */

public class Service_23_237 extends Service implements
    ServiceDefines, RecordStreamDefines {

  /**
   * Request header bytes, the sum of the eight field sizes: 1 + 2 + 1 + 2 + 2 + 1 + 2 + 14 = 25.
   */
  private static final int    REQUEST_HDR_SIZE  = 25;
  /**
   * Slots in request_, one for each field added in the constructor; one more field needs this
   * raised.
   */
  private static final int    REQ_TABLE_SIZE    = 8;

  /**
   * The reply header is only the 2-byte next-request-record field.
   */
  private static final int    REPLY_HDR_SIZE    = 2;
  private static final int    REPLY_TABLE_SIZE  = 1;
  private static final int    REPLY_SUMM_TABLE_SIZE = 1;

  /**
   * Detailed tables are used for status 3 and the single-element summary tables for status 4.
   */
  private DecodeEngineInfo [] request_          = null;
  private DecodeEngineInfo [] reply_            = null;
  private DecodeEngineInfo [] requestSumm_      = null;
  private DecodeEngineInfo [] replySumm_        = null;

  public Service_23_237()
  {
    // Format objects created once and shared by the fields that use them.
    DecFormat       decFmt        = new DecFormat();
    WordFormat      wordFormat    = new WordFormat();
    AsciizFormat    asciizFormat  = new AsciizFormat();
    DecByteFormat   decByteFormat = new DecByteFormat();
    WordLoHiFormat  wLoHiFormat	  = new WordLoHiFormat();
    int             request_index = 0;
    int             reply_index   = 0;
    int             rs_index      = 0;


    if (request_ == null)
    {
      request_ = new DecodeEngineInfo[REQ_TABLE_SIZE];
  
      for (int index = 0; index < REQ_TABLE_SIZE; index++)
        request_[index] = new DecodeEngineInfo();
  
      // Fields are added in wire order as request_index advances; the boolean seventh argument is
      // true on every field except the file name, which comes last.
      request_[request_index++].addElement
        ("NW_FUNCTION_CODE", 		1,  decFmt,       null, false, 0, true, 0, 0);
      request_[request_index++].addElement
        ("NW_SUBFUNCTION_LEN", 		2,  decFmt,       null, false, 0, true, 0, 0);
      request_[request_index++].addElement
        ("NW_SUBFUNCTION_CODE", 	1,  decFmt, 	  null, false, 0, true, 0, 0);
      request_[request_index++].addElement
        ("NW_TARGET_CONNECTION", 	2,  wordFormat,   null, false, 0, true, 0, 0);
      request_[request_index++].addElement
        ("NW_LAST_RECORD_SEEN", 	2,  wordFormat,   null, false, 0, true, 0, 0);
      // The volume number is a single byte shown with DecByteFormat, while the 2-byte fields use
      // WordFormat.
      request_[request_index++].addElement
        ("NW_VOLUME_NUMBER",          	1,  decByteFormat,null, false, 0, true, 0, 0);
      request_[request_index++].addElement
        ("NW_DIRECTORY_ENTRY",        	2,  wordFormat,   null, false, 0, true, 0, 0);
      // The file name is a fixed 14-byte field read by AsciizFormat, so the request size is fixed
      // and decodeRequest has no string decode after the header.
      request_[request_index++].addElement
        ("NW_FILE_NAME", 		 14, asciizFormat,   null, false, 0, false, 0, 0);

    }


    if (requestSumm_ == null)
    {
      requestSumm_ = new DecodeEngineInfo[REPLY_SUMM_TABLE_SIZE];
 
      for (int index1 = 0; index1 < REPLY_SUMM_TABLE_SIZE; index1++)
        requestSumm_[index1] = new DecodeEngineInfo();
  
      // Summary request: one unnamed element covering all 25 header bytes instead of the eight
      // fields.
      requestSumm_[0].addElement(null,       REQUEST_HDR_SIZE, null, null, false, 0, false, 0, 0);
    }


    if (reply_ == null)
    {
      reply_ = new DecodeEngineInfo[REPLY_TABLE_SIZE];
  
      for (int index1 = 0; index1 < REPLY_TABLE_SIZE; index1++)
        reply_[index1] = new DecodeEngineInfo();
  
      // This is the only reply field, so its boolean is false, like the last field in each
      // detailed table.
      reply_[reply_index++].addElement
        ("NW_NEXT_REQUEST_RECORD", 	2,     wLoHiFormat, null, false, 0, false, 0, 0);
    }


    if (replySumm_ == null)
    {
      replySumm_ = new DecodeEngineInfo[REPLY_SUMM_TABLE_SIZE];
 
      for (int index1 = 0; index1 < REPLY_SUMM_TABLE_SIZE; index1++)
        replySumm_[index1] = new DecodeEngineInfo();
  
      // Summary reply: one unnamed element over the 2 header bytes.
      replySumm_[rs_index++].addElement(null,       REPLY_HDR_SIZE, null, null, false, 0, false, 0, 0);
    }

  }



  /**
   * Decodes a reply as the header followed by a record stream; it returns 0 if the header decode
   * returned 0, and otherwise the record stream's result.
   */
  public int decodeReply(int status, ReqInfo reqInfo, ByteArrayInputStream InMsg, int length,
     OutputBuffer OutMsg, ResourceBundle rb1, ResourceBundle rb2, Vector dataIncludes,
     Vector codeMap, int[] errorTable, int[] redirTable) throws Exception
  {

    int                 didRunFine      = 0;
    int                 depth           = 1;
    DecodeEngine        dEngine         = new DecodeEngine();
    DecodeEngineInfo    engineTbl[]     = null;

    // Setting service_name before the base-class call means that call can see it; getString throws
    // MissingResourceException if the key is missing.
    service_name = new String(rb1.getString("NW_GET_PHY_REC_LOCKS_BY_CONN"));
    super.decodeReply(status, reqInfo, InMsg, length, OutMsg, rb1, rb2, dataIncludes, codeMap, errorTable, redirTable);
	   	                      
    // Any status other than 3 or 4 leaves engineTbl null when it reaches processHeader.
    switch (status)
    {
      case 3:
        engineTbl = reply_;
        break;

      case 4:
        engineTbl = replySumm_;
        break;

      default:
        break;
    }
	   	

    didRunFine = dEngine.processHeader(engineTbl, InMsg, errorTable, OutMsg, redirTable, rb1, rb2, codeMap, status, depth);

    // A zero header result stops decoding before the record stream reads anything.
    if (didRunFine == 0)
      return(0);

    // The records after the 2-byte header are decoded under the label NW_LOCKS with 71 as the
    // second argument; Service_23_238 uses the same label with 72.
    NWDispRecordStream myDecode = new NWDispRecordStream("NW_LOCKS", 71); 	
    return (myDecode.decode(status, reqInfo, InMsg, length, OutMsg, rb1, rb2, dataIncludes, codeMap, errorTable, redirTable, depth));

  }
  

  /**
   * Decodes a request, whose header holds every field, including the file name, and returns
   * processHeader's result unchanged.
   */
  public int decodeRequest(int status, ReqInfo reqInfo, ByteArrayInputStream InMsg,
     int length, OutputBuffer OutMsg, ResourceBundle rb1, ResourceBundle rb2,
     Vector dataIncludes, Vector codeMap, int[] errorTable, int[] redirTable) throws Exception
  {

    int                 didRunFine      = 0;
    int                 depth           = 1;
    DecodeEngine        dEngine         = new DecodeEngine();
    DecodeEngineInfo    engineTbl[]     = null;


    service_name = new String(rb1.getString("NW_GET_PHY_REC_LOCKS_BY_CONN"));
    super.decodeRequest(status, reqInfo, InMsg, length, OutMsg, rb1, rb2, dataIncludes, codeMap, errorTable, redirTable);
	   	                        
    // Status 3 selects the detailed table and 4 the 25-byte summary; other values leave engineTbl
    // null.
    switch (status)
  	{
      case 3:
              engineTbl = request_;
              break;
      case 4:
              engineTbl = requestSumm_;
              break;
      default:
                 break;
	   	    }
   
    didRunFine = dEngine.processHeader(engineTbl, InMsg, errorTable, OutMsg, redirTable, rb1, rb2, codeMap, status, depth);

    return(didRunFine);
  }
}
