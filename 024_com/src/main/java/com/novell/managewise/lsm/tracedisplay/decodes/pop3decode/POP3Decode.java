/*
 * Decodes the POP3 payload of one captured packet into display lines. decodePacket subtracts
 * padding and points the shared POP3Tokenizer at the stream. It then runs POP3DecodeSumm for
 * summary mode 4 or POP3DecodeFull for full mode 3, and passes the filled OutputBuffer to the
 * Assembler. The POP3CommandCache lives as long as this object, so commands from earlier packets
 * can be matched to later responses. setLocale must load the POP3 bundle before any packet is
 * decoded.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.pop3decode;

import com.novell.managewise.lsm.tracedisplay.buffer.Assembler;
import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.basedecode.Decode;
import com.novell.managewise.lsm.tracedisplay.driver.LayerInformation;
import com.novell.managewise.lsm.tracedisplay.driver.LayerInformationTypes;
import com.novell.managewise.lsm.tracedisplay.utilities.Utility;

import java.io.ByteArrayInputStream;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.Vector;

public class POP3Decode extends Decode {
   private OutputBuffer buffer_ = null;
   
   private ResourceBundle pop3Resource__;

   private int offsetInBuffer_ = 0;

   private POP3Tokenizer pop3Tokenizer_ = null;
	
   /**
    * Kept across decodePacket calls and never cleared here.
    */
   POP3CommandCache commandCache_ = null;
	
   public POP3Decode() {
      commandCache_ = new POP3CommandCache();
      pop3Tokenizer_ = new POP3Tokenizer();
   }
   public int decodePacket( int layer_count,
                            ByteArrayInputStream bode,
                            Assembler bcdist,
                            int decodemode_,
                            Vector olist,
                            Vector layerInfo,
                            StringBuffer lptcol
                          ) throws Exception
   {

      int dlen  = bode.available();
      int payloadLength = dlen;

      // The PADDING entry's content is a count of bytes that are not POP3 data; e.g. 60 bytes
      // available with 6 of padding leaves 54.
      int currentLayerIndex = Utility.searchLayerInfo(layerInfo, LayerInformationTypes.PADDING);

      if (currentLayerIndex != -1) {
         payloadLength -= 
            ((Integer) (((LayerInformation) layerInfo.elementAt(currentLayerIndex)).content)).intValue();
      }
      // With no data left, 0 is returned and no output buffer is inserted.
      if (payloadLength <= 0) {
         return 0;
      }
      this.prot_acronym_ = pop3Resource__.getString("TCPIP_POP3");
      this.prot_desc_ = pop3Resource__.getString("TCPIP_POP3_DESC");
      this.prot_summary_ = pop3Resource__.getString("TCPIP_POP3_SUMMARY");
      this.decodemode_ = decodemode_;
      
      this.buffer_ = new OutputBuffer();
      int retFlag = 1;
      this.buffer_.decoded_length = 0;
      this.offsetInBuffer_ = 0;

      // Mark the InputStream
      bode.mark(0);
 
      this.pop3Tokenizer_.instantiateTokenizer(bode);
      
      Vector listOfTokens[] = new Vector[1]; 
      listOfTokens[0] = null;
      int ptr[] = new int[1];
	
      if (this.decodemode_ == 4) {
         // summary mode: one line, whole payload consumed
         StringBuffer decodedBuffer = new StringBuffer();
         this.setNewProtocolLine(decodedBuffer);
         this.buffer_.decoded_buffer.addElement(decodedBuffer);
      
         POP3DecodeSumm pop3DecodeSumm = new POP3DecodeSumm();
         pop3DecodeSumm.decodeInSummaryMode(commandCache_, layerInfo, 
                                            this.pop3Tokenizer_, this.pop3Resource__,
                                            payloadLength, Decode.commonResource__,
                                            decodedBuffer);
			
         this.buffer_.decoded_length = payloadLength;
         
         bcdist.insertOutputBuffer(this.buffer_);
         
         return 1;
      } else if (this.decodemode_ == 3) {
         // full mode
         StringBuffer decodedBuffer = new StringBuffer();
         this.setNewProtocolLine(decodedBuffer);
         this.buffer_.decoded_buffer.addElement(decodedBuffer);
         // Maps payload bytes 0..payloadLength-1 to the header line and moves offsetInBuffer_ past
         // it; a 20-character line maps to 0..19 and leaves the offset at 20.
         this.buffer_.setMap(0, payloadLength - 1, this.offsetInBuffer_, 
                             (this.offsetInBuffer_ += decodedBuffer.length()) - 1);

         // Under four bytes, only the header line is shown and decoded_length is 0.
         if (payloadLength < 4) {
            this.buffer_.updatePrevious(payloadLength - 1);
            this.buffer_.decoded_length = 0;
            bcdist.insertOutputBuffer(this.buffer_);
            return 1;
         }
         
         POP3DecodeFull pop3DecodeFull = new POP3DecodeFull();
         retFlag = pop3DecodeFull.decodeInFullMode(this.commandCache_, layerInfo, this.pop3Tokenizer_, 
                                       this.pop3Resource__, payloadLength, Decode.commonResource__, 
                                       this.buffer_, listOfTokens, ptr, this.offsetInBuffer_);
                                        
      }
		
      if (retFlag == 0) {
         this.buffer_.updatePrevious(payloadLength - 1);
         return 0;
      }
		
      // I am not using listOfTokens.size() as if packet contains only new line character then vector size will be zero
      // Use listOfTokens[0]
      int lengthConsumed = 0;
      // Only decodeInFullMode can fill these one-element out arrays, with ptr[0] indexing the last
      // token used. For a mode other than 3 or 4, 0 bytes count as consumed. A last token ending
      // at offset 13 means 14 bytes.
      if (listOfTokens[0] != null) {
         POP3Token lastToken = (POP3Token) listOfTokens[0].elementAt(ptr[0]);       
         lengthConsumed = lastToken.getEndOffset() + 1;
      }
      
      this.buffer_.decoded_length = lengthConsumed;
      
      // Position the stream just past the consumed bytes
      bode.reset();
      bode.skip(lengthConsumed);
      bode.mark(0);
      
      bcdist.insertOutputBuffer(this.buffer_);
				
      return retFlag;
   }
	/**
	 * Reloads bundles only when the locale differs from present_locale_; a missing pop3RFile
	 * bundle throws MissingResourceException.
	 */
	public void setLocale(Locale locale)  throws MissingResourceException {
      if (!locale.equals(this.present_locale_)) {
         super.setCommonLocale(locale);
         
         this.pop3Resource__ = ResourceBundle.getBundle("pop3RFile", locale); 
      }  
	}
   
}
