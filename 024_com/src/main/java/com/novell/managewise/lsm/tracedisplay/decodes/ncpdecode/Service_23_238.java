/*
 * Decodes the NCP service named by the resource key NW_GET_PHY_REC_LOCKS_BY_FILE. Its request has
 * the same 7-byte header layout as Service_23_236, followed by a length-prefixed file path. Its
 * reply has a 2-byte header followed by a record stream labeled NW_LOCKS. Each decode method sets
 * service_name, calls the base class and picks the detailed table for status 3 or the summary
 * table for status 4. It then runs DecodeEngine.processHeader before any trailing decode,
 * returning 0 at once if that call returned 0.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.HByteFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.WordFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.WordLoHiFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.DispPascalString;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.NWDispRecordStream;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.ParsePascalString;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.RecordStreamDefines;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.UtilityIfc;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

/**
 * This class will display the NetWare Service received/send.
 */

public class Service_23_238 extends Service implements
    ServiceDefines, RecordStreamDefines {

  /**
   * Request header bytes: 1 + 2 + 1 + 2 + 1 = 7, the sum of the sizes of the five fields in
   * request_.
   */
  private static final int    REQUEST_HDR_SIZE  = 7;
  private static final int    REQ_TABLE_SIZE    = 5;

  /**
   * The reply header is just the 2-byte next-request-record field, so one table slot is enough.
   */
  private static final int    REPLY_HDR_SIZE    = 2;
  private static final int    REPLY_TABLE_SIZE  = 1;
  private static final int    REPLY_SUMM_TABLE_SIZE = 1;

  /**
   * Detailed tables are chosen for status 3, and the one-element summary tables for status 4.
   */
  private DecodeEngineInfo [] request_          = null;
  private DecodeEngineInfo [] reply_            = null;
  private DecodeEngineInfo [] requestSumm_      = null;
  private DecodeEngineInfo [] replySumm_        = null;

  public Service_23_238()
  {
    // Format objects created once and reused by the table entries below.
    DecFormat       dFormat           = new DecFormat();
    WordFormat      wFormat           = new WordFormat();
    HByteFormat		hByteFormat		  = new HByteFormat();
    WordLoHiFormat  wLoHiFormat		  = new WordLoHiFormat();
    int             request_index = 0;
    int             reply_index   = 0;
    int             rs_index      = 0;


    if (request_ == null)
    {
      request_ = new DecodeEngineInfo[REQ_TABLE_SIZE];
  
      for (int index = 0; index < REQ_TABLE_SIZE; index++)
        request_[index] = new DecodeEngineInfo();
  
      // Fields are added in wire order as request_index advances; the boolean seventh argument is
      // true on each field except the last.
      request_[request_index++].addElement
        ("NW_FUNCTION_CODE", 			1, dFormat, null, false, 0, true, 0, 0);
      request_[request_index++].addElement
        ("NW_SUBFUNCTION_LEN", 			2, dFormat, null, false, 0, true, 0, 0);
      request_[request_index++].addElement
        ("NW_SUBFUNCTION_CODE", 		1, dFormat, null, false, 0, true, 0, 0);
      request_[request_index++].addElement
        ("NW_LAST_RECORD_SEEN", 		2, wFormat, null, false, 0, true, 0, 0);
      // The directory handle is the last header field, a single byte shown by HByteFormat, and the
      // length-prefixed path follows it.
      request_[request_index++].addElement
        ("NW_DIRECTORY_HANDLE", 		1, hByteFormat, null, false, 0, false, 0, 0);

    }


    if (requestSumm_ == null)
    {
      requestSumm_ = new DecodeEngineInfo[REPLY_SUMM_TABLE_SIZE];
 
      for (int index1 = 0; index1 < REPLY_SUMM_TABLE_SIZE; index1++)
        requestSumm_[index1] = new DecodeEngineInfo();
  
      // Summary request: one nameless element spanning all 7 header bytes.
      requestSumm_[0].addElement(null,       REQUEST_HDR_SIZE, null, null, false, 0, false, 0, 0);
    }



    if (reply_ == null)
    {
      reply_ = new DecodeEngineInfo[REPLY_TABLE_SIZE];
  
      for (int index1 = 0; index1 < REPLY_TABLE_SIZE; index1++)
        reply_[index1] = new DecodeEngineInfo();
  
      // The sole reply field, read as a 2-byte value by WordLoHiFormat, with the boolean false as
      // the last entry.
      reply_[reply_index++].addElement
        ("NW_NEXT_REQUEST_RECORD", 	    2,     wLoHiFormat, null, false, 0, false, 0, 0);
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
   * Decodes a reply as the header followed by the record stream; it returns 0 if the header decode
   * returned 0, and otherwise the record stream's result.
   */
  public int decodeReply(int status, ReqInfo reqInfo, ByteArrayInputStream InMsg,
                         int length, OutputBuffer OutMsg, ResourceBundle rb1,
                         ResourceBundle rb2, Vector dataIncludes,
                         Vector codeMap,  int[] errorTable, int[] redirTable)
                                                            throws Exception

  {   
    int                 didRunFine = 0;
    int                 depth           = 1;
    DecodeEngine        dEngine         = new DecodeEngine();
    DecodeEngineInfo    engineTbl[] 	= null;

    // service_name is set before the base-class call so that call already has it; getString throws
    // MissingResourceException if the key is absent.
    service_name = new String(rb1.getString("NW_GET_PHY_REC_LOCKS_BY_FILE"));
    super.decodeReply(status, reqInfo, InMsg, length, OutMsg, rb1, rb2, dataIncludes, codeMap, errorTable, redirTable);
	   	                      
    // Any status other than 3 or 4 leaves engineTbl null when it is passed to processHeader.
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

    // A zero result ends decoding before the record stream is touched.
    if (didRunFine == 0)
      return(0);

    // The records after the header are decoded under the label NW_LOCKS with 72 as the second
    // argument, on the same stream and at the same depth.
    NWDispRecordStream myDecode = new NWDispRecordStream("NW_LOCKS", 72); 	
    return (myDecode.decode(status, reqInfo, InMsg, length, OutMsg, rb1, rb2, dataIncludes, codeMap, errorTable, redirTable, depth));

  }
  



  /**
   * Decodes a request as the 7-byte header followed by the file path, with the path decoder chosen
   * by status; it returns 0 if the header decode returned 0, and otherwise the path decoder's
   * result.
   */
  public int decodeRequest(int status, ReqInfo reqInfo, ByteArrayInputStream InMsg,
     int length, OutputBuffer OutMsg, ResourceBundle rb1, ResourceBundle rb2, Vector dataIncludes,
     Vector codeMap, int[] errorTable, int[] redirTable) throws Exception
  {

    int                 didRunFine      = 0;
    int                 depth           = 1;
    DecodeEngine        dEngine         = new DecodeEngine();
    DecodeEngineInfo    engineTbl[] 	    = null;
    // Assigned in the same switch as engineTbl, so the path decoder always matches the header
    // table that was chosen.
    UtilityIfc	        utility	  		= null;

    service_name = new String(rb1.getString("NW_GET_PHY_REC_LOCKS_BY_FILE"));
    super.decodeRequest(status, reqInfo, InMsg, length, OutMsg, rb1, rb2, dataIncludes, codeMap, errorTable, redirTable);
	   	                        
    //translating the FileNameLen & FileName
    switch (status)
  	{
      // Status 3 shows the path under the NW_FILE_PATH label, while status 4 uses
      // ParsePascalString, which takes no label; any other status leaves both utility and
      // engineTbl null.
      case 3:
                utility = new DispPascalString("NW_FILE_PATH");
                engineTbl = request_;
                break;
      case 4:
                utility = new ParsePascalString();
                engineTbl = requestSumm_;
                break;
      default:
                break;
    }


    // The path decode runs only after a nonzero header result and reads from the same stream, so
    // the header must be processed first.
    didRunFine = dEngine.processHeader(engineTbl, InMsg, errorTable, OutMsg, redirTable, rb1, rb2, codeMap, status, depth);

   	if (didRunFine == 0)
      return(0);
    else
      return(utility.decode(status, reqInfo, InMsg, length, OutMsg, rb1, rb2, dataIncludes, codeMap, errorTable, redirTable, depth));
   	    
  }
}
