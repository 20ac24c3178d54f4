package com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DateLoHiFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecByteFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.HByteFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.LongLoHiFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.TimeLoHiFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.WordLoHiFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.DispPascalString;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.NW123Tables;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.NWDispServerTime;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

//
// Service 123 (0x7b) User Information decoder
//
public class Service_123_4 extends Service 
{

// PRIVATE DATA

    private static final int     REQUEST_HDR_SIZE      = 8;      // Function Code 
                                                            // + Subfunction
                                                            // Length 
                                                            // + Subfunction
                                                            // Code 
                                                            // + Conn_Number
                                                            
    private static final int     REQ_TABLE_SIZE        = 4;      // No. of elements
                                                            // in Value Table
                                                            
    private static final int     REPLY1_HDR_SIZE       = 9;      // Conn_Number 
                                                            // + Use_Count (long)
                                                            // + Conn_Serv_Type
                                                            
    private static final int     REPLY1_TABLE_SIZE     = 3;      //  No. of elements
                                                            // in Value Table
                                                            
    private static final int     REPLY2_HDR_SIZE       = 54;     // User_Status (long)
                                                            // + Expiration_Time(word)
                                                            // + Reserved (word) 
                                                            // + Object_Type (long)
                                                            // + Transaction_Flag 
                                                            // + Logical_Lock_Threshold
                                                            // + Record_Lock_Threshold
                                                            // + File_Write_Flags 
                                                            // + File_Write_State 
                                                            // + Filler 
                                                            // + File_Lock_Count (word)
                                                            // + Record_Lock_Count (word)
                                                            // + Total_Bytes_Read (long)
                                                            // + Reserved (word)
                                                            // + Total_Bytes_Written (long)
                                                            // + Reserved (word)
                                                            // + Total_Requests (long)
                                                            // + Held_Requests (long)
                                                            // + Held_Bytes_Read (long)
                                                            // + Reserved (word)
                                                            // + Held_Bytes_Written (long)
                                                            // + Reserved (word)
                                                            // = 54 bytes
                                                            
    private static final int     REPLY2_TABLE_SIZE     = 22;     // No. of elements
                                                            // in Value Table
                                                            
    private DecodeEngineInfo[]   request_              = null;   // Value table for this Service Request 
                                                            // - Full format
    private DecodeEngineInfo[]   reply1_               = null;   // Value table for this Service Reply
                                                            // - part 1 Full format
    private DecodeEngineInfo[]   reply2_               = null;   // Value table for this Service Reply 
                                                            // - part 2 Full format                                                         
    
    private DecodeEngineInfo[]   requestSumm_          = null;   // Value table for this Service Request 
                                                            // - Summary format
    private DecodeEngineInfo[]   replySumm1_           = null;   // Value table for this Service Reply
                                                            // - part 1 Summary format
    private DecodeEngineInfo[]   replySumm2_           = null;   // Value table for this Service Reply 
                                                            // - part 2 Summary format                                                         
 
    
    
    
  // @method - Service_123_4()
  //
  // @desc   - Constructor for this Service object.
  //            Sets up the value table for the Service dynamically rather
  //            than static data member arrays
  //
  // @parms  - none
  //
  //
  // @retval - none                                                         

//PUBLIC METHODS


    public                              Service_123_4()
    {
        // Get some formats from the Decoder Engine for use
        // in setting up these Value Tables
        
          DecFormat               decoder        = new DecFormat();
          // Each format object is shared by every entry of its type in all the tables below. None
          // of them is created per entry.
          LongLoHiFormat          longLoHi       = new LongLoHiFormat();
          WordLoHiFormat          wordLoHi       = new WordLoHiFormat();
          DecByteFormat           byteDec        = new DecByteFormat();
          TimeLoHiFormat          timeLoHi       = new TimeLoHiFormat();
          DateLoHiFormat          dateLoHi       = new DateLoHiFormat();
          HByteFormat             byteHex        = new HByteFormat();
          
          // nIndex is the next free slot in the table being filled. It must go back to 0 before
          // each new table, or addElement would run past the array end and throw
          // ArrayIndexOutOfBoundsException.
          int                     nIndex         = 0;
          int                     iLcv           = 0;
                                    
          
        // Set up the Request Value Table
        
        if ( request_ == null )
        {
              // The fields start null on every new instance, so this guard always passes and each
              // instance builds its own tables. There are four entries, one per request field.
              request_                               = new DecodeEngineInfo[REQ_TABLE_SIZE];
              
              // A new array holds only null references, so every slot needs a DecodeEngineInfo
              // before addElement is called on it.
              for ( iLcv = 0; iLcv  < REQ_TABLE_SIZE;  iLcv++ )
              {
                    request_[iLcv]                   = new DecodeEngineInfo();
              } // end for
              
            // Sizes are written relative to REQUEST_HDR_SIZE: 8-7=1, 8-6=2, 8-7=1 and 8-4=4 bytes,
            // which add up to the 8-byte header. Changing the constant shifts all four sizes.
            request_[nIndex++].addElement("NW_FUNCTION_CODE",REQUEST_HDR_SIZE - 7, decoder, null,false,0,true,0,0);  
            request_[nIndex++].addElement("NW_SUBFUNCTION_LEN",REQUEST_HDR_SIZE - 6, decoder, null,false,0,true,0,0);  
            request_[nIndex++].addElement("NW_SUBFUNCTION_CODE",REQUEST_HDR_SIZE - 7, decoder, null,false,0,true,0,0);  
            request_[nIndex++].addElement("NW_CONNECTION_NUMBER",REQUEST_HDR_SIZE - 4, longLoHi, null,false,0,false,0,0);
        } // end if request was never set up
        
        
        // Set up for Summary Request
         if ( requestSumm_ == null )
         {
             // The summary request is a single entry with no name and no format. It spans all 8
             // request bytes, so its size must stay equal to the sum of the full table's sizes.
             requestSumm_ = new DecodeEngineInfo[1];
             for ( iLcv = 0; iLcv < 1; iLcv++ )
             {
                 requestSumm_[iLcv]                      = new DecodeEngineInfo();
             } // end for
         
             requestSumm_[0].addElement(null, REQUEST_HDR_SIZE, null, null,false,0,false,0,0);
        } // end if requestSumm never set up
                
	

        // Reset for next table - Reply 1
        nIndex = 0;


        
        
        // Set up the Reply Value Table
          if ( reply1_ == null )
          {
              // Three entries of 4, 4 and 1 bytes, which total the 9 of REPLY1_HDR_SIZE.
              // replySumm1_ covers the same 9 bytes in one entry.
              reply1_                               = new DecodeEngineInfo[REPLY1_TABLE_SIZE];
              
              for ( iLcv = 0; iLcv  < REPLY1_TABLE_SIZE;  iLcv++ )
              {
                reply1_[iLcv]                       = new DecodeEngineInfo();
              } // end for

              // The connection number here is a 4-byte long, the same width as the connection
              // number in the request.
              reply1_[nIndex++].addElement("NW_CONNECTION_NUMBER",4, longLoHi, null,false,0,true,0,0);
              reply1_[nIndex++].addElement("NW_USE_COUNT", 4, longLoHi, null,false,0,true,0,0);
              reply1_[nIndex++].addElement("NW_CONNECTION_SERVICE_TYPE", 1, byteDec, null,false,0,false,0,0);  
        } // end if reply1_ wasn't set up

        // Reset for next table - Reply 2
        nIndex = 0;
        
        // Set up Full Format Reply 2 Table
        if ( reply2_ == null )
        {
            // Twenty-two entries whose sizes total 54 (REPLY2_HDR_SIZE). replySumm2_ relies on
            // that total, so adding, removing or resizing an entry here means changing both
            // REPLY2_HDR_SIZE and REPLY2_TABLE_SIZE.
            reply2_                               = new DecodeEngineInfo[REPLY2_TABLE_SIZE];    
            for ( iLcv = 0; iLcv  < REPLY2_TABLE_SIZE;  iLcv++ )
            {
                 reply2_[iLcv]                               = new DecodeEngineInfo();
            } // end for

            // REPLY2_HDR_SIZE - 50 is 4 bytes, the long status.
            reply2_[nIndex++].addElement("NW_STATUS", REPLY2_HDR_SIZE - 50, longLoHi, null,false,0,true,0,0); 
            // The 2-byte expiration entry is decoded as a time. The nameless 2-byte date entry
            // after it fills the rest of the 4 bytes between the status and the object type.
            reply2_[nIndex++].addElement("NW_EXPIRATION_TIME", 2, timeLoHi, null,false,0,false,1,0);
            reply2_[nIndex++].addElement(null, 2, dateLoHi, null,false,0,true,0,0);
            reply2_[nIndex++].addElement("NW_OBJECT_TYPE", 4, longLoHi, null,false,0,true,0,0);
            reply2_[nIndex++].addElement("NW_TRANSACTION_FLAG", 1, byteHex, null,false,0,true,0,0);
            reply2_[nIndex++].addElement("NW_LOGICAL_LOCK_THRESHOLD", 1, byteDec, null,false,0,true,0,0);
            reply2_[nIndex++].addElement("NW_RECORD_LOCK_THRESHOLD", 1, byteDec, null,false,0,true,0,0);
            reply2_[nIndex++].addElement("NW_FILE_WRITE_FLAGS", 1, byteHex, null,false,0,true,0,0);
            reply2_[nIndex++].addElement("NW_FILE_WRITE_STATE", 1, byteHex, null,false,0,true,0,0);
            reply2_[nIndex++].addElement("NW_FILLER", 1, byteDec, null,false,0,true,0,0);
            reply2_[nIndex++].addElement("NW_FILE_LOCK_COUNT", 2, wordLoHi, null,false,0,true,0,0);
            reply2_[nIndex++].addElement("NW_RECORD_LOCK_COUNT", 2, wordLoHi, null,false,0,true,0,0);
            reply2_[nIndex++].addElement("NW_TOTAL_BYTES_READ", 4, longLoHi, null,false,0,false,0,0);
            // Reserved words still need entries so that every later field starts at the right
            // offset. They carry no name and no format.
            reply2_[nIndex++].addElement(null, 2, null, null,false,0,true,0,0);  // Reserved
            reply2_[nIndex++].addElement("NW_TOTAL_BYTES_WRITTEN", 4, longLoHi, null,false,0,false,0,0);
            reply2_[nIndex++].addElement(null, 2, null, null,false,0,true,0,0);  // Reserved
            reply2_[nIndex++].addElement("NW_TOTAL_REQUESTS", 4, longLoHi, null,false,0,true,0,0);
            reply2_[nIndex++].addElement("NW_HELD_REQUESTS", 4, longLoHi, null,false,0,true,0,0);
            reply2_[nIndex++].addElement("NW_HELD_BYTES_READ", 4, longLoHi, null,false,0,false,0,0);
            reply2_[nIndex++].addElement(null, 2, null, null,false,0,true,0,0);  // Reserved
            reply2_[nIndex++].addElement("NW_HELD_BYTES_WRITTEN", 4, longLoHi, null,false,0,false,0,0);   
            reply2_[nIndex++].addElement(null, 2, null, null,false,0,false,0,0);   // Reserved
        } // end if the full format reply2_ is not initialized

        
        // set up Summary Format Reply 1 Table
        if ( replySumm1_ == null )
        {
            // Summary reply 1 is one nameless entry of REPLY1_HDR_SIZE, 9 bytes, standing in for
            // all three fields of reply1_.
            replySumm1_ = new DecodeEngineInfo[1];
            for ( iLcv = 0; iLcv < 1; iLcv++ )
            {
                  replySumm1_[iLcv]                      = new DecodeEngineInfo();
            } // end for
         
            replySumm1_[0].addElement(null, REPLY1_HDR_SIZE, null, null,false,0,false,0,0);
            
        } // end if the summary reply1_ is not initialized

        // set up Summary Format Reply 2 Table
        if ( replySumm2_ == null )
        {
            // Summary reply 2 is one nameless entry of 54 bytes standing in for all twenty-two
            // fields of reply2_.
            replySumm2_ = new DecodeEngineInfo[1];
            for ( iLcv = 0; iLcv < 1; iLcv++ )
            {
                  replySumm2_[iLcv]                      = new DecodeEngineInfo();
            } // end for
         
            replySumm2_[0].addElement(null, REPLY2_HDR_SIZE, null, null,false,0,false,0,0);
        } // end if the summary reply2_  is not initialized



    }   // end Service_123_4() constructor



  // @method - decodeReply()
  //
  // @desc   - Called by the NCPDecode object to decode the reply data that follows
  //            the subheader or the received SumLength, in summary format
  //
  // @parms  - kind        - Format
  //           snifInfo    - Object containing format of data and sniffer/server info 
  //           stream      - the Reply Byte Data in input stream form
  //           nDataLen    - Length of reply data
  //           outBuf      - output strings are appended here
  //           rb          - string resources for local strings
  //           rbServ1     - string resources for Sub-service strings
  //           m           - Vector to hold string identifiers
  //           v           - Vector passed on to the decode engine
  //           recvParms   - holds output of length stored here for the follow onfrag handling
  //           outputParms - output parameters of the decode
  //
  // @retval - Returns 0 if unable to decode completely or non-zero if able
  //
  
  public int                            decodeReply( 
                                                    int                              kind, 
                                                    ReqInfo                          snifInfo,                                                    
                                                    ByteArrayInputStream             stream, 
                                                    int                              nDataLen,
                                                    OutputBuffer                     outBuf, 
                                                    ResourceBundle                 rb,
                                                    ResourceBundle                 rbServ1,
                                                    Vector                            m,
                                                    Vector                            v,
                                                    int []                             recvParms, 
                                                    int []                             outputParms                                                                                                         
                                                                                                         ) throws Exception
  {
        // The reply is read strictly in stream order: the sub-header, reply 1 (9 bytes), the login
        // time, reply 2 (54 bytes), then the user name. Every step reads from the same stream, so
        // reordering them would misread all later fields.
        DecodeEngine            decoder                        = new DecodeEngine();                            // decoder object
        int                     offset;                                                    // result of the last decode
        DispPascalString        disp;                                                      // dispPascalString object
        DecodeEngineInfo[]       values                         = null;
        NWDispServerTime        loginTime;



        //	Initialize our service name.  Use getString to get the value from the resource bundle.
	service_name                                = new String(rb.getString("NW_USER_INFORMATION"));
          
        
	//	Call the common Decode Reply
	super.decodeReply(kind, snifInfo, stream, nDataLen, outBuf, rb, rbServ1, m, v,
			  recvParms, outputParms);

      
        // Hard code header level as 1. This is the level
        // for the sub-function heading
        
          int                     headerLevel                    = 1;


        // Add the Level 1 (subfunction) of the Service using the value
        // table defined in NW123Tables.java - returns 0 if detected
        // there is not enough data left
        
          switch ( kind )      
          {
              // Only kinds 3 and 4 pick a table. For any other kind, values is still null when
              // processHeader is called.
              case 3:      // full format
              {
                    values                        = NW123Tables.subHeader1Full_;
                    break;
              }
              case 4:      // summary format
              {
                    values                        = NW123Tables.subHeader1Summ_;    
                    break;
              } // end case
      } // end switch
              
          // A result of 0 means the data ran out. Returning at once keeps the later parts from
          // being read from a short stream.
          if ( decoder.processHeader( values, stream, recvParms, outBuf,  outputParms,
                                       rb, rbServ1, v, kind,  headerLevel  ) == 0 )
          {
               return 0;
          } // end if not enough data to decode
      
       
       // Add the Reply_1 to the output buffer using the values
       // from the value table defined by Reply1_ - returns 0 if 
       // detected there is not enough data left
      
          switch ( kind )      
          {
              // For a kind other than 3 or 4, values keeps the sub-header table from the step
              // before.
              case 3:      // full format
              {
                    values                        = reply1_;
                    break;
              }
              case 4:      // summary format
              {
                    values                        = replySumm1_;    
                    break;
              } // end case
            }  // end switch
              
            // Reply 1 must be consumed before the login time, which comes right after its 9 bytes.
            if ( decoder.processHeader( values, stream, recvParms, outBuf, outputParms,
                                          rb, rbServ1, v,  kind,  headerLevel  ) == 0 )
            {
                 return 0;
            } // end if not enough data to decode
      
      
  
        // Get the Login Time and add it to the output buffer
         loginTime                  = new NWDispServerTime("NW_LOGIN_TIME", true );

         // Decode the server time into the output buffer   		
         offset = loginTime.decode(kind, snifInfo, stream, nDataLen, outBuf, 
                                                   rb, rbServ1, m, v, recvParms, outputParms,  headerLevel);

         if ( offset == 0 )                                           // not enough data in data stream so FALSE is returned
         {
             return 0;                                                // exit immediately since not enough data
         } // end if
  
  
       // Add Reply_2 to the output buffer using the values
       // from the value table defined by Reply2_ - returns 0 if 
       // detected there is not enough data left
      
       switch ( kind )      
       {
           // For a kind other than 3 or 4, values is left as it was from the reply 1 step.
           case 3:      // full format
           {
                 values                        = reply2_;
                 break;
           }
           case 4:      // summary format
           {
                 values                        = replySumm2_;    
                 break;
           } // end case
         }  // end switch
              
         // The fixed 54 bytes come before the user name, so they have to be decoded first.
         if ( decoder.processHeader(
                                       values, stream, recvParms, outBuf, outputParms, rb, rbServ1,
                                       v,  kind,  headerLevel  ) == 0 )
          {
               return 0;
          } // end if not enough data to decode
       
       
       // Set up for display and parse the PascalString 
	// for the User_Name. Using the DispPascalString class
       disp                                 = new DispPascalString( "NW_USER_NAME" );
    	// The user name is a length-prefixed Pascal string of variable size, so it can only come
    	// after every fixed-size part.
    	offset                               = disp.decode(kind, snifInfo, stream, nDataLen, outBuf,                                                                                  
					                                    rb, rbServ1, m, v, recvParms, outputParms, headerLevel);

    	// The name decode's result is the result of the whole reply, so 0 still reports a short
    	// reply even when every fixed part decoded.
    	return offset;
       
       
   }  // end decodeReply()
  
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
  //            m           - Vector to hold string identifiers
  //            v           - Vector passed on to the decode engine
  //            recvParms   - holds output of length stored here for the follow onfrag handling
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
												ResourceBundle                rb,
												ResourceBundle                rbServ1,
												Vector                           m,
                                                Vector                            v,
												int []                             recvParms,
												int []                             outputParms
												                                                     )  throws Exception
  {
       int                         offset;                                // result of the decode
       DecodeEngine                decoder                        = new DecodeEngine();                            // decoder object
       DecodeEngineInfo[]           values                         = null;

     
        	//	Initialize our service name.  Use getString to get the value from the resource bundle.

		service_name				= new String(rb.getString("NW_USER_INFORMATION"));
	//	Call the common Decode Request to add the Header information.

		super.decodeRequest(kind, snifInfo, stream, nDataLen, outBuf, rb, rbServ1, m, v,
			  recvParms, outputParms);

	  
        //  Hard code header level as 1. This is the level
        //  for the sub-function heading
       
             int                     headerLevel                    = 1;
        
       
        // Add the request using the value table defined by
        // request_ - returns 0 if detected
        // there is not enough data left to decode it
        
             switch ( kind )      
             {
                 // Only kinds 3 and 4 pick a table. For any other kind, values is still null when
                 // processHeader runs.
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
                 
         // The table result is returned directly, so 0 reports a request too short for its 8
         // bytes.
         offset = decoder.processHeader(
                                           values, stream, recvParms, outBuf, outputParms,
                                           rb, rbServ1, v, kind,  headerLevel  );
         return offset;
       
       
   }  // end decodeRequest
  

}  // end class Service_123_4
