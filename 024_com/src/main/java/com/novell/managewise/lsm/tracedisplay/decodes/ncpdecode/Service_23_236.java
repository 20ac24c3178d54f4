/*
 * Decodes one NCP service, whose display name comes from the resource key
 * NW_GET_CONNECTIONS_USING_A_FILE, for both requests and replies. The constructor builds four
 * field tables: a detailed and a summary one for the request, and the same pair for the reply.
 * Each decode method picks one of those tables by status and passes it, with the input stream, to
 * DecodeEngine.processHeader. If that call returns nonzero, the same stream goes to a second
 * decoder for what follows the header: a Pascal-style string for requests and a record stream for
 * replies.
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
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.NWMaps;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.RecordStreamDefines;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

/**
 * This class will display the NetWare Service received/send.
 */

public class Service_23_236 extends Service implements
    ServiceDefines, RecordStreamDefines {

  /**
   * Byte length of the fixed request header, equal to the sum of the field sizes in request_: 1 +
   * 2 + 1 + 2 + 1 = 7; the summary table covers it as one span.
   */
  private static final int    REQUEST_HDR_SIZE  = 7;
  /**
   * Number of slots in request_, one per field added in the constructor; adding a field without
   * raising this makes request_index run past the array and throw ArrayIndexOutOfBoundsException.
   */
  private static final int    REQ_TABLE_SIZE    = 5;

  /**
   * Reply header length: seven 2-byte counts plus the 1-byte locked flag, 7 × 2 + 1 = 15, matching
   * the fields placed in reply_.
   */
  private static final int    REPLY_HDR_SIZE    = 15;
  private static final int    REPLY_TABLE_SIZE  = 8;
  /**
   * Used as the size of both summary tables, each of which holds a single unnamed element.
   */
  private static final int    REPLY_SUMM_TABLE_SIZE = 1;

  /**
   * Detailed request layout, one DecodeEngineInfo per field, built in the constructor and chosen
   * when status is 3.
   */
  private DecodeEngineInfo [] request_          = null;
  private DecodeEngineInfo [] reply_            = null;
  /**
   * Summary tables, chosen when status is 4; each is one nameless element spanning the whole
   * header length.
   */
  private DecodeEngineInfo [] requestSumm_      = null;
  private DecodeEngineInfo [] replySumm_        = null;

  public Service_23_236()
  {
    // Format objects created once here and shared by every field of the tables below that uses
    // them.
    DecFormat       dFormat       = new DecFormat();
    WordFormat      wFormat       = new WordFormat();
    WordLoHiFormat  wloHiFormat   = new WordLoHiFormat();
    HByteFormat	    hByteFormat   = new HByteFormat();
    int             request_index = 0;
    int             reply_index   = 0;
    int             rs_index      = 0;


    if (request_ == null)
    {
      request_ = new DecodeEngineInfo[REQ_TABLE_SIZE];
  
      for (int index = 0; index < REQ_TABLE_SIZE; index++)
        request_[index] = new DecodeEngineInfo();
  
      // Fields are added in wire order, with request_index moving to the next slot each time; the
      // boolean seventh argument is true on every field except the last one.
      request_[request_index++].addElement
        ("NW_FUNCTION_CODE", 		1, dFormat, 	null, false, 0, true, 0, 0);
      request_[request_index++].addElement
        ("NW_SUBFUNCTION_LEN", 		2, dFormat, 	null, false, 0, true, 0, 0);
      request_[request_index++].addElement
        ("NW_SUBFUNCTION_CODE", 	1, dFormat,	null, false, 0, true, 0, 0);
      request_[request_index++].addElement
        ("NW_LAST_RECORD_SEEN", 	2, wFormat,  	null, false, 0, true, 0, 0);
      request_[request_index++].addElement
        ("NW_DIRECTORY_HANDLE",         1, hByteFormat, null, false, 0, false, 0, 0);

    }


    if (requestSumm_ == null)
    {
      requestSumm_ = new DecodeEngineInfo[REPLY_SUMM_TABLE_SIZE];
  
      for (int index1 = 0; index1 < REPLY_SUMM_TABLE_SIZE; index1++)
        requestSumm_[index1] = new DecodeEngineInfo();
  
      // Summary request: a single element with no name and no format that covers all 7 header
      // bytes in place of the five named fields.
      requestSumm_[0].addElement(null,       REQUEST_HDR_SIZE, null, null, false, 0, false, 0, 0);
    }



    if (reply_ == null)
    {
      reply_ = new DecodeEngineInfo[REPLY_TABLE_SIZE];
  
      for (int index1 = 0; index1 < REPLY_TABLE_SIZE; index1++)
        reply_[index1] = new DecodeEngineInfo();
  
      // Each count is two bytes decoded by WordLoHiFormat; the order of these calls sets the order
      // in which the reply fields are laid out.
      reply_[reply_index++].addElement
        ("NW_USE_COUNT", 	  	2,     wloHiFormat, null, false, 0, true, 0, 0);
      reply_[reply_index++].addElement
        ("NW_OPEN_COUNT", 	  	2,     wloHiFormat, null, false, 0, true, 0, 0);
      reply_[reply_index++].addElement
        ("NW_OPEN_FOR_READ_COUNT",      2,     wloHiFormat, null, false, 0, true, 0, 0);
      reply_[reply_index++].addElement
        ("NW_OPEN_FOR_WRITE_COUNT",     2,     wloHiFormat, null, false, 0, true, 0, 0);
      reply_[reply_index++].addElement
        ("NW_DENY_READ_COUNT",  	2,     wloHiFormat, null, false, 0, true, 0, 0);
      reply_[reply_index++].addElement
        ("NW_DENY_WRITE_COUNT",  	2,     wloHiFormat, null, false, 0, true, 0, 0);
      reply_[reply_index++].addElement
        ("NW_NEXT_REQUEST_RECORD", 	2,     wloHiFormat, null, false, 0, true, 0, 0);
      // The last reply field is one byte shown through the NWMaps.YesNo map, and, like the last
      // request field, it has the boolean set to false.
      reply_[reply_index++].addElement
        ("NW_LOCKED", 		        1,    dFormat, NWMaps.YesNo, false, 0, false, 0, 0);
    }


    if (replySumm_ == null)
    {
      replySumm_ = new DecodeEngineInfo[REPLY_SUMM_TABLE_SIZE];
  
      for (int index1 = 0; index1 < REPLY_SUMM_TABLE_SIZE; index1++)
        replySumm_[index1] = new DecodeEngineInfo();
  
      // Summary reply: one unnamed element over all 15 header bytes.
      replySumm_[rs_index++].addElement(null, REPLY_HDR_SIZE, null, null, false, 0, false, 0, 0);
    }

  }


  /**
   * Decodes a reply by running the header table for the status and then the record stream; it
   * returns 0 when the header decode returned 0, and otherwise whatever the record stream decode
   * returns.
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
    DecodeEngineInfo    engineTbl[] = null;

    // service_name is set before the base-class call so it is already in place when that call
    // runs; ResourceBundle.getString throws MissingResourceException if the key is absent.
    service_name = new String(rb1.getString("NW_GET_CONNECTIONS_USING_A_FILE"));
    super.decodeReply(status, reqInfo, InMsg, length, OutMsg, rb1, rb2, dataIncludes, codeMap, errorTable, redirTable);
	   	                      
	   	    // Status 3 selects the detailed table and 4 the summary table; any other status leaves
	   	    // engineTbl null when it is passed to processHeader.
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

	   	// A zero result stops here, so nothing after the header is decoded.
	   	if (didRunFine == 0)
  	 	return(0);

	   	    
    // The rest of the reply is decoded as a record stream labeled NW_CONNECTIONS, with 3 as its
    // second argument, at the same depth and on the same stream as the header.
    NWDispRecordStream myDecode = new NWDispRecordStream("NW_CONNECTIONS", 3);
    return (myDecode.decode(status, reqInfo, InMsg, length, OutMsg, rb1, rb2, dataIncludes, codeMap, errorTable, redirTable, depth));

  }
  



  /**
   * Decodes a request: the header comes first, then the trailing file path. It returns 0 if the
   * header decode returned 0, and otherwise the result of the string decode.
   */
  public int decodeRequest(int status, ReqInfo reqInfo, ByteArrayInputStream InMsg,
                           int length, OutputBuffer OutMsg, ResourceBundle rb1,
                           ResourceBundle rb2, Vector dataIncludes, Vector codeMap,
                           int[] errorTable, int[] redirTable) throws Exception
  {

    int                 didRunFine      = 0;
    int                 depth           = 1;
    DecodeEngine        dEngine         = new DecodeEngine();
    DecodeEngineInfo    engineTbl[] = null;


    service_name = new String(rb1.getString("NW_GET_CONNECTIONS_USING_A_FILE"));
    super.decodeRequest(status, reqInfo, InMsg, length, OutMsg, rb1, rb2, dataIncludes, codeMap, errorTable, redirTable);
	   	                        
    // Only the header table depends on status; both status 3 and status 4 then go through the same
    // DispPascalString decode below.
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

   	if (didRunFine == 0)
  		return(0);
   	    
    //translating the FileNameLen & FileName
    DispPascalString utility = new DispPascalString("NW_FILE_PATH");
    // The string decoder receives the same stream after the header, and its result becomes the
    // method's result.
    return (utility.decode(status, reqInfo, InMsg, length, OutMsg, rb1, rb2, dataIncludes, codeMap, errorTable, redirTable, depth));
  }
}
