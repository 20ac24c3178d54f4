/*
 * Decodes a two-byte watchdog packet, a connection number followed by a signature byte, into
 * display text. The constructor builds a signature lookup and a two-field table for the shared
 * decode engine. setLocale loads the string bundle that decodePacket reads, so it has to run
 * before any decode. In mode 4 decodePacket reads both bytes itself and builds one summary line;
 * in mode 3 it hands the field table to DecodeEngine.processHeader for a field-by-field view, and
 * both modes pass the finished OutputBuffer to the Assembler.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.wdogdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.Assembler;
import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.basedecode.Decode;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.CharFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.Mappings;
import com.novell.managewise.lsm.tracedisplay.statemachine.IncompleteFileException;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Vector;

public class WdogDecode extends Decode
{
   private OutputBuffer decodeBuffer_;
   private ResourceBundle wdogResource_;
   private Mappings signMap_;   
   /**
    * Format objects shared by the field table; signature_ renders the signature byte and dec_
    * renders the connection number.
    */
   private CharFormat signature_ = new CharFormat();   
   private DecFormat dec_ = new DecFormat();   
   private DecodeEngineInfo[] deTbl_;
   private ByteArrayInputStream packet_;
   private int pAvlbl_;
   public WdogDecode()
   {
      // Keys and values pair by position, so a byte equal to keys[i] resolves through getKeyString
      // to the resource key values[i].
      long keys[] = {89,78,63};
      String values[] = {"NW_SESSION_IS_VALID","NW_NO_VALID_SESSION",
                         "NW_POLL_INACTIVE_STATION"  } ;
      signMap_ = new Mappings(keys,values);      
                  
      // One DecodeEngineInfo per packet field, walked in array order by processHeader: the
      // connection number first, then the signature looked up through signMap_.
      deTbl_ = new DecodeEngineInfo[2];
      for (int i=0;i<2;i++) deTbl_[i] = new DecodeEngineInfo();
      // Field 0
      deTbl_[0].addElement("NW_CONNECTION_NUMBER_NL",1,dec_,null,false,0,true,0,0);      
      // Field 1      
      deTbl_[1].addElement("NW_SIGNATURE_CHARACTER",1,signature_,signMap_,false,0,false,0,0);
   }

   public int decodePacket(int protBits,
			   ByteArrayInputStream incomingBytes,
			   Assembler assembler,
			   int decodemode_,
			   Vector pCollection,
			   Vector layerInfo,
			   StringBuffer toplineStr)
      throws  ClassNotFoundException, 
      IllegalAccessException,
      InstantiationException,
      IOException,
      NoSuchMethodException,
      IncompleteFileException,
      InvocationTargetException
   {
      this.decodemode_ = decodemode_;
      // wdogResource_ is only assigned in setLocale, so these lookups depend on setLocale having
      // been called.
      prot_desc_ = wdogResource_.getString("NW_WATCHDOGDESC");
      prot_acronym_ = wdogResource_.getString("NW_WDOG");
      prot_summary_ =wdogResource_.getString("NW_WATCHDOG_COLON");
      decodeBuffer_ = new OutputBuffer();
      decodeBuffer_.decoded_length = 0;
      StringBuffer tmpStr = new StringBuffer();	  
      
     // tmpStr receives the protocol header text and serves as the prefix of the summary line in
     // mode 4 and as the first line in mode 3.
     setNewProtocolLine(tmpStr);      
      if(decodemode_ == 4) 
      {

		// Byte order matters here: the connection number is read before the signature, matching
		// field 0 and field 1 of deTbl_.
		int connNum = incomingBytes.read() ;
		 StringBuffer line = new StringBuffer();
        
				
		line.append(tmpStr);		
		int sign = incomingBytes.read() ;
		String key = signMap_.getKeyString(sign);
			 
		// A signature byte with no entry in signMap_ yields a null key, so the line then shows
		// only the connection number.
		if(key != null)
		{
			line.append(wdogResource_.getString(key)+"; ");
		}
		line.append(wdogResource_.getString("NW_CONN")+connNum);
		decodeBuffer_.decoded_buffer.addElement(line);

        // Both bytes were consumed by the two reads above, so the decoded length is fixed at 2.
        decodeBuffer_.decoded_length = 2;
        assembler.insertOutputBuffer(decodeBuffer_);
        // Marks the position after the consumed bytes so a later reset returns here;
        // ByteArrayInputStream ignores the read limit.
        incomingBytes.mark(0);
        return(1);	
      }
      else if(decodemode_ == 3)
      {
			decodeBuffer_.decoded_buffer.addElement(tmpStr);	 
			int decoded_length = 0;
			decoded_length = tmpStr.length();
			// Registers the header text's character range, 0 to length - 1, in the buffer's map.
			decodeBuffer_.setMap(0, 1,
				 0, tmpStr.length() - 1);
			// One-element arrays let processHeader hand values back: ref returns the decoded
			// length, and prevLineEndArray starts at the end of the header text.
			int[] ref=new int[1];
			int[] prevLineEndArray=new int[1];
			ref[0]=0;
			prevLineEndArray[0]=decoded_length;
		 
			DecodeEngine de_obj = new DecodeEngine();
			int byteDecoded = de_obj.processHeader(deTbl_,
			incomingBytes,ref,decodeBuffer_,prevLineEndArray,
			wdogResource_,commonResource__,layerInfo,
			3,1);
			decodeBuffer_.decoded_length = ref[0];
			incomingBytes.mark(0);
			assembler.insertOutputBuffer(decodeBuffer_);
			return(byteDecoded);					      
		}
		// Modes other than 3 and 4 produce no output and report zero bytes decoded.
		return 0;

   }


    public void setLocale(Locale new_locale)
    {

	// The bundle is only reloaded when the requested locale differs from present_locale_.
	if (!new_locale.equals(present_locale_))
	{
	  super.setCommonLocale(new_locale);           
	  wdogResource_ = ResourceBundle.getBundle
	     ("wdogRFile", new_locale);
	}

    }

}
