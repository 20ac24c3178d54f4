/*
 * Decodes the three-byte SNA request/response header (RH) of a captured frame. The first
 * constructor call builds shared static decode tables that describe each header bit field, one set
 * for requests and one for responses. decodePacket works out how many bytes are left before
 * trailing padding and peeks at the first one or two bytes. From them it appends LayerInformation
 * entries that later decoders read, then rewinds. It then either passes the header to DecodeEngine
 * (mode 3) or writes a one-line summary (mode 4). setLocale must run before decodePacket, because
 * rhResource__ stays null until then and decodePacket reads strings from it.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.rhdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.Assembler;
import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.basedecode.Decode;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.SNABitInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.SNAFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.SNAInfo;
import com.novell.managewise.lsm.tracedisplay.driver.LayerInformation;
import com.novell.managewise.lsm.tracedisplay.driver.LayerInformationTypes;
import com.novell.managewise.lsm.tracedisplay.utilities.Utility;

import java.io.ByteArrayInputStream;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.Vector;

public class RhDecode extends Decode 
{
   /**
    * Header length in bytes; it sizes the request tables and bounds the length checks in
    * decodePacket.
    */
   private static int 
      RH_HEADER_SIZE = 3;  /* 24 bits */

   /**
    * Static, so a locale set through any instance applies to all instances.
    */
   private static ResourceBundle  rhResource__ = null;
   /**
    * One DecodeEngineInfo per header byte, built by the first constructor call and reused by every
    * later instance.
    */
   private static DecodeEngineInfo[] reqTableFull__ = null;
   private static DecodeEngineInfo[] respTableFull__ = null;

   public RhDecode () 
   {
      // Only the request table is tested, because both tables are built together in this block.
      if (reqTableFull__ == null)
      {
         // Describes byte 0, which requests and responses share. Each SNABitInfo gives a bit
         // offset, a width, a format key and a value mapping. Offsets count from the most
         // significant bit, as the masks in decodePacket show: offset 0 is mask 128, offset 4 is
         // mask 8 and offset 5 is mask 4. Offset 3 has no entry.
         SNABitInfo[] shortRhHeaderBitInfos = new SNABitInfo[]
         {
            new SNABitInfo(0, 1, "RH_001_FMT", RhMaps.RhReqRespInd__), 
            new SNABitInfo(1, 2, "RH_002_FMT", RhMaps.RhRuCategory__), 
            new SNABitInfo(4, 1, "RH_003_FMT", RhMaps.FormatIndicator__), 
            new SNABitInfo(5, 1, "RH_004_FMT", RhMaps.SenseDataIndicator__), 
            new SNABitInfo(6, 2, null, RhMaps.ChainIndicator__)     
         };
         
         // Describes byte 1 for requests; offset 4 has no entry. The response array below picks
         // entries from this one by index, so reordering this array changes the response decode
         // too.
         SNABitInfo[] reqRhHeaderBitInfos = new SNABitInfo[]
         {
            new SNABitInfo(0, 1, "RH_005_FMT", RhMaps.GblOnOff__),       
            new SNABitInfo(1, 1, "RH_006_FMT", RhMaps.RuCompressed__),
            new SNABitInfo(2, 1, "RH_007_FMT", RhMaps.GblOnOff__),           
            new SNABitInfo(3, 1, "RH_008_FMT", RhMaps.GblOnOff__),           
            new SNABitInfo(5, 1, "RH_010_FMT", RhMaps.Requested__),
            new SNABitInfo(6, 1, "RH_011_FMT", RhMaps.ResponseQueued__),
            new SNABitInfo(7, 1, "RH_012_FMT", RhMaps.GblOnOff__),          
         };
         
         // Index 0 is offset 0, index 2 is offset 2, index 5 is offset 6 and index 6 is offset 7
         // of the request byte. Offset 3 gets the positive/negative mapping instead, and offsets 1
         // and 5 are left out.
         SNABitInfo[] respRhHeaderBitInfos = new SNABitInfo[]
         {
            reqRhHeaderBitInfos[0],       
            reqRhHeaderBitInfos[2],    
            new SNABitInfo(3, 1, "RH_009_FMT", RhMaps.GblPosNeg__),          
            reqRhHeaderBitInfos[5],
            reqRhHeaderBitInfos[6],
         };
         
         // Describes byte 2 (flags) for requests; offset 3 has no entry.
         SNABitInfo[] reqRhFlagsBitInfos = new SNABitInfo[]
         {      
            new SNABitInfo(0, 1, "RH_013_FMT", RhMaps.GblOnOff__),         
            new SNABitInfo(1, 1, "RH_014_FMT", RhMaps.GblOnOff__),          
            new SNABitInfo(2, 1, "RH_015_FMT", RhMaps.GblOnOff__),          
            new SNABitInfo(4, 1, "RH_016_FMT", RhMaps.GblZeroOne__),          
            new SNABitInfo(5, 1, "RH_017_FMT", RhMaps.GblYesNo__),            
            new SNABitInfo(6, 1, "RH_018_FMT", RhMaps.GblYesNo__),    
            new SNABitInfo(7, 1, "RH_019_FMT", RhMaps.GblYesNo__),                              
         };
                                     
         // One SNAInfo per byte, in header order.
         SNAInfo[] rhReqSnaInfos = new SNAInfo[RH_HEADER_SIZE]; 
            
         rhReqSnaInfos[0] = new SNAInfo(null, false, shortRhHeaderBitInfos);
         rhReqSnaInfos[1] = new SNAInfo(null, false, reqRhHeaderBitInfos);
         rhReqSnaInfos[2] = new SNAInfo(null, false, reqRhFlagsBitInfos);
                                                                                                    
         // All three request table entries below refer to this one format. They differ only in the
         // seventh argument, which is true for bytes 0 and 1 and false for byte 2.
         SNAFormat rhReqFormat = new SNAFormat();     
         rhReqFormat.resetInfo(rhReqSnaInfos);
          
         reqTableFull__ = new DecodeEngineInfo[RH_HEADER_SIZE];
                                              
         for(int i=0; i<RH_HEADER_SIZE; i++)
         {
            reqTableFull__[i] = new DecodeEngineInfo();
         } 
              
         reqTableFull__[0].addElement(null, 
                                      1, 
                                      rhReqFormat, 
                                      null, 
                                      false, 
                                      0, 
                                      true, 
                                      0, 
                                      0);

         reqTableFull__[1].addElement(null, 
                                      1, 
                                      rhReqFormat, 
                                      null, 
                                      false, 
                                      0, 
                                      true, 
                                      0, 
                                      0);
                                                   
         reqTableFull__[2].addElement(null, 
                                      1, 
                                      rhReqFormat, 
                                      null, 
                                      false, 
                                      0,  
                                      false, 
                                      0, 
                                      0);

         // Responses are described over two bytes only, and the third response entry below has a
         // null format.
         SNAInfo[] rhRespSnaInfos = new SNAInfo[RH_HEADER_SIZE - 1]; 
            
         rhRespSnaInfos[0] = new SNAInfo(null, false, shortRhHeaderBitInfos);
         rhRespSnaInfos[1] = new SNAInfo(null, false, respRhHeaderBitInfos);
            
         SNAFormat rhRespFormat = new SNAFormat();
         rhRespFormat.resetInfo(rhRespSnaInfos);
          
         respTableFull__ = new DecodeEngineInfo[RH_HEADER_SIZE];
                             
         for(int i=0; i<RH_HEADER_SIZE; i++)
         {
            respTableFull__[i] = new DecodeEngineInfo();
         } 
              
         // Here the seventh argument is true only for byte 0.
         respTableFull__[0].addElement(null, 1, rhRespFormat, null, false, 0,  
                          true, 0, 0);
         respTableFull__[1].addElement(null, 1, rhRespFormat, null, false, 0,  
                          false, 0, 0);
         respTableFull__[2].addElement(null, 1, null, null, false, 0, false, 
                          0, 0);
      }
   }
    
   /**
    * Returns the decoded header length. It is 0 when no bytes remain, when mode 4 finds a short
    * header, or in any other mode. It is 1 in mode 4 when all three bytes are present, and
    * whatever processHeader returns in mode 3.
    */
   public int decodePacket(int prot_index, ByteArrayInputStream buffer, 
           Assembler dec, int decodemode, Vector prot_list, 
           Vector layers, StringBuffer out) 
           throws Exception 
   { 
      int content_length = 0;
      int length_repd = 0;
        
      for (int i=0,lm=layers.size();i<lm;i++)
      {
         // layer type 1 carries the content length
         if (((LayerInformation)layers.elementAt(i)).type == LayerInformationTypes.PADDING)
         {
            content_length = ((Integer)((LayerInformation)(layers.
                                 elementAt(i))).content).intValue();
         }  
      }   
          
      // Bytes left for the RH once the trailing padding is excluded; for example, 10 bytes
      // available with a padding length of 4 leaves 6. If several PADDING layers exist, the last
      // one wins; with none, all available bytes count.
      int rem_length = (buffer.available() - content_length);
        
      if(rem_length == 0) 
      {
         // Returns with nothing decoded and no layers or output added.
         return length_repd;
      }
        
      decodemode_ = decodemode;   // setting the decodemode
 
      // set the protocol information
      prot_acronym_ = rhResource__.getString("SNA_RH");
                      
      prot_desc_    = rhResource__.getString("SNA_RHDESC");
                      
      prot_summary_ = rhResource__.getString("SNA_SUMMRH");

      // yield an object
      OutputBuffer dec_out = new OutputBuffer();
           
      // initialize the buffers
      StringBuffer prot_out = new StringBuffer();
      dec_out.decoded_buffer.addElement(prot_out);

      // set the protocol format line in the buffer	
      setNewProtocolLine(prot_out);                                    
   	
      // Mode 3 maps the whole protocol line, from index 0 to its last character.
      if (decodemode_ == 3)
      {
         dec_out.setMap(0, -1, 0, (prot_out.length()-1));	
      }
   	
      // initialize
      length_repd = 0;
      dec_out.decoded_length = 0;
      // These are one-element arrays so that processHeader and updateHeaderMapping can write
      // values back for this method.
      int[] linker = new int[1];
      int[] link_ptr = new int[1];
      link_ptr[0] = prot_out.length();
      int delta = 1;
        	
      DecodeEngine decObj = new DecodeEngine();
        	
        	
      Vector cldList = null;
      boolean bRequest = false;   
      // Marks the first header byte so the peeks below can be undone by reset;
      // ByteArrayInputStream ignores the read limit argument.
      buffer.mark(0);
    	
      // Only the first two bytes are peeked; the third is read only by the decode that follows.
      byte header[] = new byte[2];
       
      header[0] = (byte) buffer.read();
    	
      // Mask 128 is bit offset 0. For example, a first byte of 0x0B has that bit clear, so it is a
      // request. The layers below then get RU category 0, formatted true (0x08 set) and sense data
      // false (0x04 clear).
      if ((header[0] & 128) == 0)    // Look for the REQ/RESP indicator
      {
         bRequest = true;
      }
      // Layers are appended in this order: direction, RU category, RH-carries-RU, format
      // indicator, and, for requests only, sense-data-present.
      layers.addElement(new LayerInformation(LayerInformationTypes.SNA_REQ,
                                             new Boolean(bRequest)));

      int tmp;  // used for enums

      // Read the RU category.
      tmp = ((header[0]>>>5) & 3);
      // The byte is sign-extended to an int before the shift, but the mask of 3 keeps only offsets
      // 1 and 2. For example, 0xA0 becomes 0xFFFFFFA0, shifts to 0x07FFFFFD and masks to 1. tmp is
      // reused later by the mode 4 summary.
      layers.addElement(new LayerInformation(LayerInformationTypes.SNA_RU_CAT, 
                                             new Integer (tmp)));
      // Layer 41 tells the RU decoder that an RH carries the RU; layer 40 is the format indicator
      // (0x08 of byte 0).
      layers.addElement(new LayerInformation(LayerInformationTypes.SNA_RH_RU, new Boolean(true)));
      layers.addElement(new LayerInformation(LayerInformationTypes.SNA_RH_FORMATTED, new Boolean((header[0] & 8) != 0)));
      if (bRequest == true)
      {	
         // Mask 4 is bit offset 5, the same bit that byte 0's table decodes with
         // SenseDataIndicator__. Responses get no SENSE_DATA_PRESENT layer.
         if ((header[0] & 4) != 0)  // Look for the flags byte
         {
            layers.addElement(new LayerInformation(LayerInformationTypes.SENSE_DATA_PRESENT,
                                                   new Boolean(true)));
         }
         else
         {
            layers.addElement(new LayerInformation(LayerInformationTypes.SENSE_DATA_PRESENT,
                                                   new Boolean(false)));
         }
      }
      
      // The second byte is peeked only when at least two bytes remain; with only one byte left,
      // the response layers 35 and 34 are not added.
      if (rem_length >= (RH_HEADER_SIZE-1))
      {
         header[1] = (byte) buffer.read();
         
         if (bRequest == false)
         {
            // Mask 16 is bit offset 3, which the response table decodes with the positive/negative
            // mapping; layer 35 is true when that bit is set.
            if ((header[1] & 16) == 0)    // Look for the response indicator
            {
               layers.addElement(new LayerInformation(
                                                   35,
                                                   new Boolean(false)));
            }
            else
            {
               layers.addElement(new LayerInformation(
                                                   35,
                                                   new Boolean(true)));
            }
            
            // Layer 34 is added only when offsets 0 and 2 of byte 1 are clear and offset 7 is set.
            // Its value records whether bytes follow the header; for example, a rem_length of 3
            // gives false and 4 gives true.
            if (((header[1] & 128) == 0) &&    
               ((header[1] & 32) == 0) &&  
               ((header[1] & 1) != 0) )  // Look for alert = yes.
            {       
               if (rem_length > RH_HEADER_SIZE)  // Must be more than our data length
               {
                  layers.addElement(new LayerInformation(
                                                   34,
                                                   new Boolean(true)));
               }
               else
               {
                  layers.addElement(new LayerInformation(
                                                   34,
                                                   new Boolean(false)));
               }
            }
         }
      }
     
      // Rewinds to the first header byte so the decode below reads the header from its start.
      buffer.reset();

      switch(decodemode_)
      {
         case 3:
          
            DecodeEngineInfo[] deciInfo = bRequest
                                          ? reqTableFull__
                                          : respTableFull__;
          
            // Resets the class-level byte count before each header is decoded.
            SNAInfo.setByteCount(0);
                                                                            
            length_repd = decObj.processHeader( deciInfo, 
                                                buffer,  
                                                linker, 
                                                dec_out, 
                                                link_ptr, 
                                                rhResource__, 
                                                Decode.commonResource__, 
                                                layers, 
                                                decodemode_, 
                                                delta); 
           
            break;
    	    
         // Summary mode returns 1 when the whole header is present, as full mode's decode does,
         // so the RU follows; a short header returns 0.
         case 4:    

            // The summary shows only the direction and the RU category; tmp still holds the
            // category read above.
            prot_out.append(rhResource__.getString("RH_001_FMT"));
       
            if (bRequest)
            {
               prot_out.append(rhResource__.getString("VT_RH_RRI_001_STR"));
            }
            else
            {
               prot_out.append(rhResource__.getString("VT_RH_RRI_002_STR"));
            }
    	    
            prot_out.append(rhResource__.getString("RH_002_FMT"));
            prot_out.append (rhResource__.getString(Utility.getKeyString(
                            RhMaps.RhRuCategory__.values, 
                            RhMaps.RhRuCategory__.keys, 
                            tmp)));
            // A short header adds a short-frame marker, skips only the bytes that are present and
            // leaves length_repd at 0.
            if(rem_length < RH_HEADER_SIZE)
            {
               prot_out.append(commonResource__.getString("LINK_SHORT_SUMM_WITH_COMMA"));
               buffer.skip(rem_length);
            }
            else
            {
               buffer.skip(RH_HEADER_SIZE);
               length_repd = 1;
            }
          	
            // Moving the mark past the skipped header makes the final reset leave the stream just
            // after the RH in this mode. In the default mode, that reset returns to the first
            // header byte instead.
            buffer.mark(0);
          	
            break;
               
         default:
            break;
      }
        
      // update the byte mappings
      updateHeaderMapping(length_repd, dec_out, linker, rem_length);
        
      // insert the output in output  
      dec.insertOutputBuffer(dec_out);
        
      //reset the buffer to get ready for next decode
      buffer.reset();  
               
      // return the decoded header length
      return length_repd;
   }

   /**
    * Reloads the bundle only when the locale differs from present_locale_. getBundle throws
    * MissingResourceException if no rhRFile bundle is found for the locale.
    */
   public void setLocale(Locale lc) throws java.util.MissingResourceException 
   {
      if (!lc.equals(present_locale_))
      {
         // call the common function
         super.setCommonLocale(lc);
        
         rhResource__ = ResourceBundle.getBundle("rhRFile", lc);
      }
   }
}
