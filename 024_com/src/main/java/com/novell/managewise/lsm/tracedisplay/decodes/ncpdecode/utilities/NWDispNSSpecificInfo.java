package com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.ReqInfo;

import java.io.ByteArrayInputStream;
import java.util.ResourceBundle;
import java.util.Vector;

/**
 * The static block builds subStructures__ once and every instance shares it, so decode keeps no
 * state between calls beyond its locals.
 */
public class NWDispNSSpecificInfo implements UtilityIfc {

    // Decodes the NSSpecificInfo field. Each bit of the field selects one
    // sub-structure, decoded either by a decode table or by a smaller utility.

	/**
	 * @param mode - Decode mode identifier.
	 * @param req_info - Object that contains the request info.
	 * @param data - that contains the decoded frame info.
	 * @param length - Length of the buffer to be decoded.
	 * @param buffer - Decoded response format.
	 * @param decodes - object containing the labels properties.
	 * @param errorLabels - object containing the labels properties.
	 * @param errorList - Vector to added error labels and values.
     * @param responses - Vector to added with Hyper URL responses.
	 * @param ffe - Flag to identify if the frame is faulty or not.
	 * @param dli - Data link information.
	 */
      public int decode(int mode, ReqInfo req_info, ByteArrayInputStream data,
            int length, OutputBuffer buffer, ResourceBundle decodes, 
            ResourceBundle errorLabels, Vector errorList, Vector responses, 
            int[] ffe, int[] dli, int utilibnum) throws Exception
      {
      
          int result = 0;  //initialise the result flag to FAILURE
          // Declare a decode engine.
          DecodeEngine _decodeengine = new DecodeEngine();

          //create decode arrays having one element - as it will be transferred as the 
          //way data structures have been designed to be decoded by the decode engine
          // dummy_table is used to skip the bytes of a sub-structure in summary mode
          DecodeEngineInfo dummy_table[] = new DecodeEngineInfo[1] ;
          // One dummy_table row serves every summary-mode skip in this call; each skip sets it to
          // the selected entry's bytesToSkip.
          dummy_table[0] = new DecodeEngineInfo() ;
          
          // retrieve the value of NSSpecificInfo using method defined in ReqInfo
          // this will drive the whole decoder
          int val = ((Integer) req_info.getSpecificInfo()).intValue() ;
          // Entries are tried in index order, which is also mask order from 1 up to 8192. The
          // sub-structures must therefore appear in the stream in that order, and reordering
          // subStructures__ changes how the bytes are read.
          for ( int bit = 0 ; bit <= NUM_OF_STRUCTURES-1 ; bit++ )
          {
              // Each entry owns one bit. A clear bit means the sub-structure is absent and no
              // bytes are consumed for it.
              if ( (val & subStructures__[bit].mask) != 0 )
              {
                  // The bit corresponding to the structure is SET in NSSpecificInfo.                           
                  
                  //check if the decodeable object is a utility or another decode table
                  if( subStructures__[bit].dec instanceof wraper )
                  {
                      /* decodeable object = table
                       * process call to the decode engine with the table to be decoded
                       */							
                      if( mode == 4 )
                      {
                          //add dummy header if in summary mode
                          dummy_table[0].addElement( null, 
                                  subStructures__[bit].bytesToSkip, 
                                  null, null, 
                                  false, 0, 
                                  false, 0, 0 );
                      
                          // In summary mode (4) a table entry is not decoded. The engine only
                          // moves past bytesToSkip bytes, so the next sub-structure starts at the
                          // right offset.
                          result = 
                            _decodeengine.processHeader ( dummy_table,
                                data, ffe, buffer,
                                dli,
                                decodes, errorLabels, responses, 
                                mode, utilibnum );
                      }
                      else
                      {
                          // Outside summary mode the entry's own table is decoded, reading the
                          // bytes that bytesToSkip covers in summary mode.
                          result = 
                            _decodeengine.processHeader ( 
                                  ((wraper)subStructures__[bit].dec).table,
                                  data, ffe, buffer,
                                  dli,
                                  decodes, errorLabels, responses, 
                                  mode, utilibnum );
                      }
                  }
                  else // the decodeable object is a utility
                  {
                      /* decodeable object = utility
                       * process call to the corresponding utility 
                       */							
                      result = ((UtilityIfc)subStructures__[bit].dec).decode (
                          mode, req_info, data, length, buffer, 
                          decodes, errorLabels, errorList, 
                          responses, ffe, dli, utilibnum);
                  }
              }
          
              //check to see if decode was successfull
              if( (val & subStructures__[bit].mask) != 0 && result == 0 )
              {
                  return 0;
              }
          }
          return result;
      }
	
	//Class for the purpose of having a reference to a Decode Table
    private static class wraper{  
        /**
         * Lets one Object field hold either a decode table or a UtilityIfc; decode tells them
         * apart with instanceof.
         */
        DecodeEngineInfo table[];			}
    
	//Class for driving the whole decode utility - runtime
    private static class struct{    
        /**
         * Must be a wraper or a UtilityIfc, because any other type fails the cast in decode.
         */
        Object dec;
        /**
         * Bytes skipped for a table entry in summary mode. It must equal what the table reads in
         * detail mode, or later entries are read out of step; for example, entry 4 (mask 16) skips
         * 4 bytes.
         */
        int bytesToSkip;
        /**
         * A single bit of NSSpecificInfo, where entry i uses 1 << i.
         */
        int mask;                   }
    
    // Number of Structures in which NSSpecificInfo field may be divided.
    private static final int NUM_OF_STRUCTURES = 14 ;
    
    private static struct[] subStructures__ ;
    
    static 
    {
    	// A slot left unfilled keeps mask 0, so it can never be selected.
    	subStructures__ = new struct[NUM_OF_STRUCTURES] ;
        for( int i = 0 ; i < NUM_OF_STRUCTURES ; i++ )
            subStructures__[i] = new struct();
        
        // Each entry ends with i++ on its last assignment, so the entries land at indices 0 to 13
        // in this order.
        int i = 0;
    
        /* mask bit 1
        */
        subStructures__[i].dec = new DispPascalString("NW_FILE_NAME");
        subStructures__[i].bytesToSkip = 2;
        // Bit 0 (mask 1) is the file name. decode hands it to a utility with the same mode, so
        // bytesToSkip is not read for this entry here.
        subStructures__[i++].mask = 1;

        /* mask bit 2
         */
        subStructures__[i].dec = new wraper();
        subStructures__[i].bytesToSkip = 2;
        // From here on, table maskbitN_ goes with mask 1 << N, so the table number is one less
        // than the "mask bit" number in these comments.
        subStructures__[i].mask = 2;
        ((wraper)subStructures__[i++].dec).table = NSSpecificInfoTables.maskbit1_;
    
        /*  mask bit 3
         */
        subStructures__[i].dec = new wraper();
        subStructures__[i].bytesToSkip = 2;
        subStructures__[i].mask = 4;
        ((wraper)subStructures__[i++].dec).table = NSSpecificInfoTables.maskbit2_;
    
        /*  mask bit 4
         */
        subStructures__[i].dec = new wraper();
        subStructures__[i].bytesToSkip = 2;
        subStructures__[i].mask = 8;
        ((wraper)subStructures__[i++].dec).table = NSSpecificInfoTables.maskbit3_;
    
        /*  mask bit 5
         */
        subStructures__[i].dec = new wraper();
        // Sizes differ per entry: masks 16, 128, 1024, 4096 and 8192 skip 4 bytes, and the others
        // skip 2.
        subStructures__[i].bytesToSkip = 4;
        subStructures__[i].mask = 16;
        ((wraper)subStructures__[i++].dec).table = NSSpecificInfoTables.maskbit4_;
    
        /*  mask bit 6
         */
        subStructures__[i].dec = new wraper();
        subStructures__[i].bytesToSkip = 2;
        subStructures__[i].mask = 32;
        ((wraper)subStructures__[i++].dec).table = NSSpecificInfoTables.maskbit5_;
    
        /*  mask bit 7
         */
        subStructures__[i].dec = new wraper();
        subStructures__[i].bytesToSkip = 2;
        subStructures__[i].mask = 64;
        ((wraper)subStructures__[i++].dec).table = NSSpecificInfoTables.maskbit6_;
    
        /*  mask bit 8
         */
        subStructures__[i].dec = new wraper();
        subStructures__[i].bytesToSkip = 4;
        subStructures__[i].mask = 128;
        ((wraper)subStructures__[i++].dec).table = NSSpecificInfoTables.maskbit7_;
    
        /*  mask bit 9
         */
        subStructures__[i].dec = new wraper();
        subStructures__[i].bytesToSkip = 2;
        subStructures__[i].mask = 256;
        ((wraper)subStructures__[i++].dec).table = NSSpecificInfoTables.maskbit8_;
    
        /*  mask bit 10
         */
        subStructures__[i].dec = new wraper();
        subStructures__[i].bytesToSkip = 2;
        subStructures__[i].mask = 512;
        ((wraper)subStructures__[i++].dec).table = NSSpecificInfoTables.maskbit9_;
    
        /*  mask bit 11
         */
        subStructures__[i].dec = new wraper();
        subStructures__[i].bytesToSkip = 4;
        subStructures__[i].mask = 1024;
        ((wraper)subStructures__[i++].dec).table = NSSpecificInfoTables.maskbit10_;
    
        /*  mask bit 12
         */
        subStructures__[i].dec = new wraper();
        subStructures__[i].bytesToSkip = 2;
        subStructures__[i].mask = 2048;
        ((wraper)subStructures__[i++].dec).table = NSSpecificInfoTables.maskbit11_;
    
        /*  mask bit 13
         */
        subStructures__[i].dec = new wraper();
        subStructures__[i].bytesToSkip = 4;
        subStructures__[i].mask = 4096;
        ((wraper)subStructures__[i++].dec).table = NSSpecificInfoTables.maskbit12_;
    
        /*  mask bit 14
         */
        subStructures__[i].dec = new wraper();
        subStructures__[i].bytesToSkip = 4;
        subStructures__[i].mask = 8192;
        ((wraper)subStructures__[i++].dec).table = NSSpecificInfoTables.maskbit13_;
    }
    

 }
