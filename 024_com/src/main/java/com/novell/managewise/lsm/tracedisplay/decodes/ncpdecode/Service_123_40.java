package com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.LongLoHiFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.SignedLongLoHiFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.DispPascalString;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.NW123Tables;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.ParsePascalString;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.UtilityIfc;
import com.novell.managewise.lsm.tracedisplay.utilities.Utility;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

/**
* NCP Service 123 (0x7b) (Active Protocol Stacks) decoder.
*
*/
public class Service_123_40 extends Service implements ServiceDefines
{

  // PRIVATE DATA

 private final static  int  REQUEST_HDR_SIZE    = 8; // FUNCTION CODE
// + SUBFUNCTION LEN
// + SUBFUNCTION CODE
// + Start Number

 private final static  int  REQ_TABLE_SIZE      = 4;

 /**
  * Three 4-byte longs, 3 x 4 = 12. replySumm_ uses this total to cover the fixed reply part in one
  * entry.
  */
 private final static  int  REPLY_HDR_SIZE      = 12;// + Max Number of Protocol Stacks
// + Protocol Stack Count
// + Next Start Number

 private final static  int  REPLY_TABLE_SIZE    = 3;// 3 element for each part of the reply

 /**
  * Only the 4-byte stack number has a fixed size per stack. The name after it is a variable-length
  * Pascal string, decoded separately in decodeReply, so it has no size here.
  */
 private final static  int  STACKINFO_HDR_SIZE  = 4;   // + length

 private final static  int  STACKINFO_TABLE_SIZE = 1;

 private DecodeEngineInfo[]       request_             = null;       // Value table for this Service Request
 // - Full format
 private DecodeEngineInfo[]       reply_               = null;       // Value table for this Service Reply part 1
 // - Full format

 private DecodeEngineInfo[]       requestSumm_         = null;       // Value table for this Service Request
// - Summary format
 private DecodeEngineInfo[]       replySumm_           = null;       // Value table for this Service Reply part 1
 // - Summary format

  private DecodeEngineInfo[]       stackInfoSumm_       = null;
  // variable stack information
  // - Summary format
  private DecodeEngineInfo[]       stackInfo_           = null;
 // variable stack information
// - Full format

  //PUBLIC METHODS

  /**
* @method Service_123_40()
*
* @desc   Constructor for this Service object.
*          Sets up the value table for the Service dynamically rather
*          than static data member arrays
*
*/

  public                              Service_123_40()
  {
   DecFormat decoder                    = new DecFormat();
   LongLoHiFormat      longDecoder      = new LongLoHiFormat();
   SignedLongLoHiFormat sLLH            = new SignedLongLoHiFormat();                         // special long decoder

   // nIndex is the next free slot of the table being filled. It is set back to 0 before each
   // table, or addElement would run past the array end.
   int nIndex  =                                             0;
   int iLcv = 0;

   // The fields start null on every new instance, so this guard always passes.
   if ( request_ == null )                                                        // be sure table is only setup once
   {
    request_                            = new DecodeEngineInfo[REQ_TABLE_SIZE]; // set to the size of the table

    // Array slots start null, so each needs a DecodeEngineInfo before addElement is called on it.
    for ( iLcv = 0; iLcv < REQ_TABLE_SIZE; iLcv++ )
      request_[iLcv]                    = new DecodeEngineInfo();

    // The sizes are 1, 2, 1 and 4 bytes (8-7, 8-6, 8-7, 8-4), which total the 8-byte
    // REQUEST_HDR_SIZE.
    request_[nIndex++].addElement("NW_FUNCTION_CODE",REQUEST_HDR_SIZE - 7, decoder, null,false,0,true,0,0);
    request_[nIndex++].addElement("NW_SUBFUNCTION_LEN",REQUEST_HDR_SIZE - 6, decoder, null,false,0,true,0,0);
    request_[nIndex++].addElement("NW_SUBFUNCTION_CODE",REQUEST_HDR_SIZE - 7, decoder, null,false,0,true,0,0);
    // The start number uses the signed long format, while the reply longs use LongLoHiFormat.
    request_[nIndex++].addElement("NW_START_NUMBER",REQUEST_HDR_SIZE - 4, sLLH, null,false,0,false,0,0);
   } // if


// Summary Format

    if ( requestSumm_ == null )                                                        // be sure table is only setup once
    {
      requestSumm_                      = new DecodeEngineInfo[1];                    // set to the size of the table

      for ( iLcv = 0; iLcv < 1; iLcv++ )
        requestSumm_[iLcv]                    = new DecodeEngineInfo();

      // One nameless, formatless entry spanning all 8 request bytes.
      requestSumm_[0].addElement(null, REQUEST_HDR_SIZE, null, null,false,0,false,0,0);
    } // if


    // ready for the NEXT TABLE REPLY SECTION

    nIndex  =                                             0;                   // reset for the next table

   if ( reply_ == null )
   {
    reply_                              = new DecodeEngineInfo[REPLY_TABLE_SIZE]; // set to the size of the table

    for ( iLcv = 0; iLcv < REPLY_TABLE_SIZE; iLcv++ )
      reply_[iLcv]                      = new DecodeEngineInfo();

    // Each field is REPLY_HDR_SIZE - 8 = 4 bytes, and the three together fill the 12-byte header.
    reply_[nIndex++].addElement("NW_MAX_NUMBER_OF_STACKS",REPLY_HDR_SIZE - 8, longDecoder, null,false,0,true,0,0);
    reply_[nIndex++].addElement("NW_STACK_COUNT_u_NL", REPLY_HDR_SIZE - 8, longDecoder, null,false,0,true,0,0);
    reply_[nIndex++].addElement("NW_NEXT_START_NUMBER_u_NL", REPLY_HDR_SIZE - 8, longDecoder, null,false,0,false,0,0);

   } // if reply


// Summary Format

    if ( replySumm_ == null )                                                        // be sure table is only setup once
    {
      replySumm_                        = new DecodeEngineInfo[1];                    // set to the size of the table

      for ( iLcv = 0; iLcv < 1; iLcv++ )
        replySumm_[iLcv]                      = new DecodeEngineInfo();

      replySumm_[0].addElement(null, REPLY_HDR_SIZE, null, null,false,0,false,0,0);
    } // if


    nIndex                              =               0;                   // reset for the next table

    if ( stackInfo_ == null )          // variable length - note #number counted in decodeReply
    {
      stackInfo_                        = new DecodeEngineInfo[STACKINFO_TABLE_SIZE]; // set to the size of the table

      for ( iLcv = 0; iLcv < STACKINFO_TABLE_SIZE; iLcv++ )
        stackInfo_[iLcv]                = new DecodeEngineInfo();

      // One entry, reused for every stack. How many stacks there are is read from the reply at
      // decode time.
      stackInfo_[nIndex++].addElement("NW_STACK_NUMBER",STACKINFO_HDR_SIZE, longDecoder, null,false,0,false,0,0);
    } // if stackinfo


    // ready for the VARIABLE Summary format SECTION
    if ( stackInfoSumm_ == null )          // variable length - note # number counted in decodeReply
    {
      stackInfoSumm_                    = new DecodeEngineInfo[1]; // set to the size of the table

      for ( iLcv = 0; iLcv < 1; iLcv++ )
        stackInfoSumm_[iLcv]            = new DecodeEngineInfo();

      // The summary entry spans the same 4-byte stack number, with no name and no format.
      stackInfoSumm_[0].addElement(null,  STACKINFO_HDR_SIZE, null, null,false,0,false,0,0);

    } // if stackinfo table is null

  }

  /**
* @method decodeReply()
*
* @desc   Called by the NCPDecode object to decode the reply data that follows
*          the subheader or the received SumLength, in summary format
*
* @parm  kind        - Format
* @parm  snifInfo    - Object containing format of data and sniffer/server info
* @parm  stream      - the Reply Byte Data in input stream form
* @parm  nDataLen    - Length of reply data
* @parm  outBuf      - output strings are appended here
* @parm  rb          - string resources for local strings
* @parm  rbServ1     - string resources for Sub-service strings
* @parm  m           - Vector to hold string identifiers
* @parm  v           - Vector passed on to the decode engine
* @parm  recvParms   - holds output of length stored here for the follow onfrag handling
* @parm  outputParms - output parameters of the decode
*
* @returns Returns 0 if unable to decode completely or non-zero if able
*/

  public int                            decodeReply(
                                                   int                              kind,
                                                   ReqInfo                          snifInfo,
                                                   ByteArrayInputStream             stream,
                                                   int                              nDataLen,
                                                   OutputBuffer                     outBuf,
                                                   ResourceBundle                   rb,
                                                   ResourceBundle                   rbServ1,
                                                   Vector                           m,
                                                   Vector                           v,
                                                   int []                           recvParms,
                                                   int []                           outputParms
                                                   )  throws Exception
  {

  DecodeEngineInfo[]          values            = null;
  int                         iStks             = 0;               // stack records decoded so far

    //	Initialize our service name.  Use getString to get the value from the resource bundle.
  service_name                                = new String(rb.getString("NW_ACTIVE_PROTOCOL_STACKS"));

    //	Call the common Decode Reply
  super.decodeReply(kind, snifInfo, stream, nDataLen, outBuf, rb, rbServ1, m, v,
                     recvParms, outputParms);

    // Hard code header level as 1. This is the level
    // for the sub-function heading
  int  headerLevel = 1;

  DecodeEngine handleX                        = new DecodeEngine();

    // Add the Level 1 (subfunction) using the value
    // table defined in NW123Tables.java
  switch ( kind )
  {
    case 3:      // full format
    {
      values                        = NW123Tables.subHeader1Full_;
      break;
    }
    case 4:      // summary format
    {
      values                        = NW123Tables.subHeader1Summ_;
      break;
    } // case

  } // switch

  // A result of 0 means the data ran out before the sub-header was done, so nothing further is
  // read.
  int handleReturn                    = handleX.processHeader(values, stream, recvParms, outBuf, outputParms,
	                                       		      rb, rbServ1, v, kind, headerLevel  );
  if ( handleReturn == 0   )
  {
    return 0;
   } // if
 // end the first table addition for this service

 // now determine the number of stacks, if there is enough data left
  int availiable                      = nDataLen - outBuf.decoded_length;
  // stackCount stays 0 when fewer than 8 bytes remain, so no stack records are decoded. The reply
  // table below still runs on what is left.
  int stackCount                      = 0;

  if ( availiable >= 8 )    // means there is more data to decode
  {
    byte[] number                     = new byte[4];
    // These 8 bytes are read ahead only to learn the loop count. reset() moves back to the
    // stream's mark, so reply_ reads the same bytes again only if the mark sits at their start.
    stream.read(number,0,4);          // max number of stacks, skipped
    stream.read(number,0,4);          // protocol stack count
    // The bytes are swapped before toLong. The same bytes are decoded below with LongLoHiFormat.
    long directNumber                 = Utility.toLong(Utility.swapBytes(number));
    // The cast narrows the long to an int. A negative result makes the loop below run no times.
    stackCount                        =(int)directNumber;
    stream.reset();
  } // end if there is data for stackCount

  switch ( kind )
  {
    case 3:      // full format
    {
      values                        = reply_;
      break;
    }
    case 4:      // summary format
    {
      values                        = replySumm_;
      break;
    } // case

  } // switch

  int  newOffset        = handleX.processHeader(values, stream, recvParms, outBuf, outputParms,
	                                       		      rb, rbServ1, v, kind,  headerLevel  );
  if ( newOffset == 0  )
  {
    return 0;
  } // if

  // Add in the information for each stack item - VARIABLE Section
  UtilityIfc handle2Q                     =null;
  switch ( kind )
  {
    case 3:      // full format
    {
      values                        = stackInfo_;
      // Each stack's name lies between stack numbers in the stream, so both formats need a name
      // handler to move past it.
      handle2Q                      = new  DispPascalString("NW_STACK_SHORT_NAME");
      break;
    }
    case 4:      // summary format
    {
      values                        = stackInfoSumm_;
      handle2Q                      = new ParsePascalString();
      break;
    } // case

  } // switch

  // Each stack is a 4-byte number followed by its name, so the two decodes must alternate in this
  // order. The one-entry table is reused on every pass.
  for(iStks=0;iStks<stackCount;iStks++)
  {
   if ( handleX.processHeader(
	                                                       values,stream, recvParms,outBuf, outputParms,
	                                                       rb, rbServ1, v,kind, headerLevel) == 0 )
   {
       // Stop at the first stack whose number runs out of data. Records already decoded stay in
       // outBuf.
       return 0;
   }
   newOffset                     = handle2Q.decode(kind, snifInfo, stream, nDataLen, outBuf,
		                                           rb, rbServ1, m, v, recvParms, outputParms, headerLevel);
   if ( newOffset == 0 )
   {
       return 0;
   }
  } // for

  // With no stacks this is the reply table's result. Otherwise it is the result of the last name
  // decode.
  return newOffset;

} // end decodeReply()

//
  // @method - decodeRequest
  //
  // @desc   - Called by the NCPDecode object to decode the request data that follows
  //           the subheader
  //
  // @parms  - kind        - Format
  //            snifInfo    - Object containing format of data and sniffer/server info
  //            stream      - the Request Byte Data in input stream form
  //            nDataLen    - Length of request data
  //            outBuf      - output strings are appended here
  //            rb          - string resources for local strings
  //            rbServ1     - string resources for Sub-service strings
  //            m           - Object to hold string identifiers
  //            v           - Vector passed on to the decode engine
  //            recvParms   - Holds output of length stored here for the follow onfrag handling
  //            outputParms - output parameters of the decode
  //
  // @retval - Returns 0 if unable to decode completely or non-zero if able
  //

  public int				                    decodeRequest    (
												int                             kind,
												ReqInfo                         snifInfo,
												ByteArrayInputStream            stream,
												int                             nDataLen,
												OutputBuffer                    outBuf,
												ResourceBundle                  rb,
												ResourceBundle                  rbServ1,
												Vector                          m,
                                                Vector                          v,
												int []                          recvParms,
												int []                           outputParms
												                                                     )  throws Exception
  {
       DecodeEngineInfo[]           values                         = null;


        	//	Initialize our service name.  Use getString to get the value from the resource bundle.

		service_name				= new String(rb.getString("NW_ACTIVE_PROTOCOL_STACKS"));
	//	Call the common Decode Request to add the Header information.

		super.decodeRequest(kind, snifInfo, stream, nDataLen, outBuf, rb, rbServ1, m,v,
			  recvParms, outputParms);


        //  Hard code header level as 1. This is the level
        //  for the sub-function heading

             int                     headerLevel                    = 1;


        // Add the request using the value table defined by
        // request_ - returns 0 if detected
        // there is not enough data left to decode it

             switch ( kind )
             {
                 case 3:      // full format
                 {
                       values                        = request_;
                       break;
                 }
                 case 4:      // summary format
                 {
                       values                        = requestSumm_;
                       break;
                 } // end case
         } // end switch

         DecodeEngine handleX                        = new DecodeEngine();

         // The table result is returned directly, so 0 reports a request too short for its 8
         // bytes.
         int newOffset                       = handleX.processHeader(values, stream, recvParms, outBuf, outputParms,
	                                       		      rb, rbServ1, v, kind, headerLevel  );
    return newOffset;

  }  // end decodeRequest()

  } // class
