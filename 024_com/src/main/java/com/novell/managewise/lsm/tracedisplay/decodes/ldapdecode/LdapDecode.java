/*
 * Decodes LDAP messages from a captured packet stream into display text, either as a full
 * field-by-field tree or as a one-line summary. decodePacket leaves out the trailing padding
 * length given by the layer list, writes a protocol header line, then loops over consecutive
 * BER-encoded messages. Mode 3 hands each message to a lazily built TLVDecoder through decodeFull.
 * Other modes parse the outer SEQUENCE, message id and operation tag by hand through decodeSumm,
 * readMatchTypeLen and readTypeLen, appending to element 0 of the output buffer. The summary path
 * uses the stream's mark and reset to rewind a field that runs short, and the static applStrings__
 * table, indexed through getTagValIndex, names the operations for both paths.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.ldapdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.Assembler;
import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.BerDecodeEngine.BerLen;
import com.novell.managewise.lsm.tracedisplay.decodes.BerDecodeEngine.BerType;
import com.novell.managewise.lsm.tracedisplay.decodes.BerDecodeEngine.TLVDecoder;
import com.novell.managewise.lsm.tracedisplay.decodes.basedecode.Decode;
import com.novell.managewise.lsm.tracedisplay.driver.LayerInformation;
import com.novell.managewise.lsm.tracedisplay.driver.LayerInformationTypes;
import com.novell.managewise.lsm.tracedisplay.utilities.Utility;

import java.io.ByteArrayInputStream;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Vector;

public class LdapDecode extends Decode implements LdapDefines{
  /**
   * Locale-specific LDAP strings, null until setLocale loads them; outputHeader and decodeSumm
   * read this bundle without a null check, so setLocale must have loaded it before any decode.
   */
  private ResourceBundle ldapResource__ = null;

  /**
   * Built on the first full-mode decode and reused afterwards, so its type table and the bundle it
   * was given stay fixed from then on.
   */
  private TLVDecoder tlv_decoder_inst__ = null;

  public LdapDecode() {
    // Position i names the application tag that getTagValIndex maps to i, so tags 19, 23 and 24
    // sit at 17, 18 and 19; decodeSumm also uses these names as resource keys.
    applStrings__ = new String[20];
    applStrings__[0]  ="BIND_REQ";	
    applStrings__[1]  ="BIND_RESP";	
    applStrings__[2]  ="UNBIND_REQ";	
    applStrings__[3]  ="SEARCH_REQ";	
    applStrings__[4]  ="SEARCH_RESP";	
    applStrings__[5]  ="SEARCH_RES_DONE";	
    applStrings__[6]  ="MODIFY_REQ";	
    applStrings__[7]  ="MODIFY_RESP";	
    applStrings__[8]  ="ADD_REQ";	
    applStrings__[9]  ="ADD_RESP";	
    applStrings__[10] ="DEL_REQ";	
    applStrings__[11] ="DEL_RESP";	
    applStrings__[12] ="MODIFY_RDN_REQ";	
    applStrings__[13] ="MODIFY_RDN_RESP";	
    applStrings__[14] ="COMPARE_REQ";	
    applStrings__[15] ="COMPARE_RESP";	
    applStrings__[16] ="ABANDON_REQ";	
    applStrings__[17] ="SEARCH_RES_REF";	
    applStrings__[18] ="EXTENDED_REQ";	
    applStrings__[19] ="EXTENDED_RESP";
  }

  private int decodeFull(ByteArrayInputStream berData,
			  OutputBuffer outBuffer,int []GetNext, int []decLen,int lenToSkip) throws Exception
  {	  
    if(tlv_decoder_inst__ == null)
      {
        // Each registration gives a tag class (0, 1 or 2 in the groups below), a tag number, a
        // display name and the formatter class used for that tag's content.
        tlv_decoder_inst__ = new TLVDecoder("LdapTable",ldapResource__,Decode.commonResource__);

        // universal tags
        tlv_decoder_inst__.registerType(0, 1, "BOOLEAN",  
                      "com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.SignedIntegerFormat");
        tlv_decoder_inst__.registerType(0, 2, "INTEGER", 
                      "com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.SignedIntegerFormat");
        tlv_decoder_inst__.registerType(0, 4, "OCTET_STRING", 
                      "com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.CharFormat");
        tlv_decoder_inst__.registerType(0, 5, "NULL", 
                      "com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.HDumpFormat");
        tlv_decoder_inst__.registerType(0, 10,"ENUM", 
                      "com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecFormat");      
        tlv_decoder_inst__.registerType(0, 16,"SEQ",  
                      "com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.HDumpFormat");
        tlv_decoder_inst__.registerType(0, 17,"SET", 
                      "com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.HDumpFormat");       

        // application tags
        tlv_decoder_inst__.registerType(1, 0, applStrings__[0],  
                       "com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.HDumpFormat");  //BIND_REQ        
        tlv_decoder_inst__.registerType(1, 1, applStrings__[1],  
                       "com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.HDumpFormat");  //BIND_RESP
        tlv_decoder_inst__.registerType(1, 2,applStrings__[2],  
                       "com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.HDumpFormat");  //UNBIND_REQ
        tlv_decoder_inst__.registerType(1, 3, applStrings__[3],  
                       "com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.HDumpFormat");  //SEARCH_REQ
        tlv_decoder_inst__.registerType(1, 4, applStrings__[4],  
                       "com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.HDumpFormat");  //SEARCH_RESP
        tlv_decoder_inst__.registerType(1, 5,applStrings__[5],  
                       "com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.HDumpFormat");  //SEARCH_RES_DONE
        tlv_decoder_inst__.registerType(1, 6,applStrings__[6],  
                       "com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.HDumpFormat");  //MODIFY_REQ
        tlv_decoder_inst__.registerType(1, 7,applStrings__[7],  
                       "com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.HDumpFormat");  //MODIFY_RESP
        tlv_decoder_inst__.registerType(1, 8,applStrings__[8],  
                       "com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.HDumpFormat");  //ADD_REQ
        tlv_decoder_inst__.registerType(1, 9,applStrings__[9],  
                       "com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.HDumpFormat");  //ADD_RESP
        tlv_decoder_inst__.registerType(1, 10,applStrings__[10], 
                       "com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.CharFormat");  //DEL_REQ
        tlv_decoder_inst__.registerType(1, 11,applStrings__[11],  
                       "com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.HDumpFormat");  //DEL_RESP
        tlv_decoder_inst__.registerType(1, 12,applStrings__[12],  
                       "com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.HDumpFormat");  //MODIFY_RDN_REQ
        tlv_decoder_inst__.registerType(1, 13,applStrings__[13],  
                       "com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.HDumpFormat");  //MODIFY_RDN_RESP
        tlv_decoder_inst__.registerType(1, 14,applStrings__[14],  
                       "com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.HDumpFormat");  //COMPARE_REQ
        tlv_decoder_inst__.registerType(1, 15, applStrings__[15],  
                       "com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.HDumpFormat");  //COMPARE_RESP
        tlv_decoder_inst__.registerType(1, 16, applStrings__[16],  
                       "com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.SignedIntegerFormat");  //ABANDON_REQ
        // Application tags 17, 18 and 20 to 22 are not registered; from here the name index
        // follows getTagValIndex rather than the tag number.
        tlv_decoder_inst__.registerType(1, 19, applStrings__[17],  
                       "com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.HDumpFormat");  //SEARCH_RES_REF
        tlv_decoder_inst__.registerType(1, 23, applStrings__[18],  
                       "com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.HDumpFormat");  //EXTENDED_REQ
        tlv_decoder_inst__.registerType(1, 24, applStrings__[19],  
                       "com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.HDumpFormat");  //EXTENDED_RESP

        // context-specific tags
        tlv_decoder_inst__.registerType(2, 0, null,	
                      "com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.CharFormat");
        tlv_decoder_inst__.registerType(2, 1, null,	
                      "com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.CharFormat");

        tlv_decoder_inst__.registerType(2, 2, null,
                      "com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.CharFormat");
        tlv_decoder_inst__.registerType(2, 7, null,	
                      "com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.CharFormat");

      }
    tlv_decoder_inst__.padBytes(lenToSkip);    
    // The result becomes GetNext in decodePacket, where 1 keeps the message loop going.
    return(tlv_decoder_inst__.decodePacket(berData,outBuffer,GetNext,decLen,0,1));
  }


  /**
   * Returns the status of the last message decoded (1 when the loop ended because data ran out, 0
   * after a short or mismatched message), or 0 at once when nothing precedes the padding.
   */
  public int decodePacket(
			  int bufferCount,
            		  ByteArrayInputStream ip_pkt_stream_,
            		  Assembler assembled_string,
			  int decodemode_,
			  Vector globalList_,
    			  Vector layerList_,
    			  StringBuffer detail_cache_) throws Exception
  {
    int ip_pkt_len_ =0;
    int []GetNext= new int[1];

    this.decodemode_ = decodemode_;
    OutputBuffer outBuffer = new OutputBuffer();
    outBuffer.decoded_length = 0;
    // ByteArrayInputStream ignores the read limit, so this just records the start; readTypeLen's
    // reset calls rewind to the most recent mark.
    ip_pkt_stream_.mark(0);

    int decLen[] = new int[1];
    int []skipBuff = new int[1];

    // Without a PADDING entry the padding length stays 0 and the whole remaining stream is
    // decoded.
    int position = Utility.searchLayerInfo(layerList_,LayerInformationTypes.PADDING);
    if(position != -1)
      ip_pkt_len_ = ((Integer) ((LayerInformation)layerList_.elementAt(position)).content).intValue();

    int lenToSkip = 0; 
    // Example: 60 bytes available and 4 of padding leave 56 to decode; if available does not
    // exceed the padding, the method returns 0 before adding any output.
    if ( (lenToSkip = ip_pkt_stream_.available() - ip_pkt_len_) <= 0 )
      return(0);

    // Generate Detail line for the beginning of the packet
    StringBuffer sBuf = outputHeader();
    outBuffer.decoded_buffer.addElement(sBuf);
    decLen[0] += sBuf.length();
    // Only full mode records a map entry for the header line.
    if (this.decodemode_ == 3)
      outBuffer.setMap(0,-1,0,sBuf.length()-1);

    GetNext[0] = 1;
    boolean firstTime_ = true;
    // Each pass decodes one message, so a packet carrying several LDAP messages shows all of them;
    // the loop stops on the first non-1 status or when only padding is left.
    do {
      if (this.decodemode_ == 3)
        GetNext[0] =  decodeFull(ip_pkt_stream_,outBuffer,skipBuff,decLen,ip_pkt_len_); 
      else {
        if ( !firstTime_ )
          ((StringBuffer)outBuffer.decoded_buffer.elementAt(0)).append(" ;");
        GetNext[0] =  decodeSumm(ip_pkt_stream_,outBuffer,ip_pkt_len_); 
      }
      firstTime_ = false;
    }while ((GetNext[0] == 1) && ((ip_pkt_stream_.available() 
                                  - ip_pkt_len_ ) > 0));

     if (this.decodemode_ == 3) {
       // A nonzero skipBuff value is reduced by one before use; when it stayed 0, 0 is passed.
       if(skipBuff[0] != 0) 
         outBuffer.updatePrevious(skipBuff[0] - 1);
       else 
         outBuffer.updatePrevious(0);
     }
   assembled_string.insertOutputBuffer(outBuffer);
   return (GetNext[0]);
  }

  /**
   * Reads only the envelope of one message (SEQUENCE header, message id INTEGER and the operation
   * tag), appends "(id) name" to the first output line and skips the rest; returns 1 to continue,
   * 0 when data is short or does not match.
   */
  private int decodeSumm(ByteArrayInputStream berData,OutputBuffer out,int lenToSkip){
    BerType type = new BerType();
    BerLen len = new BerLen();
    int iterLen = berData.available() ;
    int []iterLenArr = new int[1];
    // The budget excludes padding; every tag, length and value consumed is subtracted from it.
    iterLenArr[0] = iterLen - lenToSkip;
    StringBuffer ExtSssage = (StringBuffer)out.decoded_buffer.elementAt(0);	

    // universal SEQUENCE
    int status =  readMatchTypeLen(berData, out, type, len, iterLenArr,
				0,16);
    if(status != 1) {
       return(status); 
     }

    int seqLen = (int)len.value;
    // Example: 56 bytes left and a SEQUENCE length of 40 limit the budget to 40, so a following
    // message in the same packet is not read as part of this one.
    iterLenArr[0] = (seqLen < iterLenArr[0]) ? seqLen : iterLenArr[0];

    // universal INTEGER (message id)
    status =  readMatchTypeLen(berData, out, type, len, iterLenArr,
				0,2);
    if(status != 1){
      return(status); 
    }  

    // The id is read only when its length fits the remaining budget; Utility.toLong turns its
    // bytes into the number shown.
    if((len.value >= 0) && (iterLenArr[0] >= len.value)){
    int MesgIdLen = (int)len.value;
    byte MesgId[]= new byte[MesgIdLen];
    berData.read(MesgId,0,MesgIdLen);
    ExtSssage.append(new StringBuffer("(").append(ldapResource__.getString("MSG_ID_SUMM")).
		     append(Utility.toLong(MesgId)).append(") ").toString());
      iterLenArr[0] -= (int)len.value;
    }else {
    ExtSssage.append(Decode.commonResource__.getString("LINK_SHORT_SUMM"));
    return(0);
    }
    
    status = readTypeLen(berData,out,type, len, iterLenArr);

    if(status != 1){
        return(status); 
      }  
    int x = getTagValIndex(type.tagVal);

   // must be an application tag
   if((type.tagClass != 1) || !(x >= 0)){
      ExtSssage.append(ldapResource__.getString("BAD_DATA"));
      return(0);
   }

   ExtSssage.append(ldapResource__.getString(applStrings__[x]));
      // Skip all these
      berData.skip(iterLenArr[0]);	  
      // A failure in the next message then rewinds no further than this point.
      berData.mark(0);
      return(1);
    }

 
  //LDAP application type range from 0-16 and 19,23-24
  private int getTagValIndex(long x ) {
	// Example: 5 returns 5, 23 returns 18 (EXTENDED_REQ), and 17 or 25 returns -1.
	if (x < 0 )
	    return(-1);
	if (x <=16) 
	   return((int) x);
	switch((int)x){
	case 19:
	    return(17);
	case 23:
	    return(18);
	case 24:
	    return(19);
	default:
	    return(-1);
	}
   }

  private StringBuffer outputHeader() {
    // Mode 4 sets the inherited summary text, other modes the acronym and description, before
    // setNewProtocolLine fills the new header buffer.
    if (decodemode_ == 4)
      prot_summary_= ldapResource__.getString("LDAP_COLON_SUMM");
    else {
      prot_acronym_ = ldapResource__.getString("LDAP_COLON_FULL");
      prot_desc_ = ldapResource__.getString("L_D_A_PROTOCOL");
    }
    StringBuffer ret_sBuf = new StringBuffer();
    setNewProtocolLine(ret_sBuf);

    return(ret_sBuf);
  }


  /**
   * On a class or tag-number mismatch the bad-data text is appended and 0 returned; the stream is
   * not rewound in that case.
   */
  private int readMatchTypeLen(ByteArrayInputStream berData, OutputBuffer out, 
                               BerType type, BerLen len, int [] iterLen, 
                               int class_, int val){
                                   	
	int status = readTypeLen( berData, out, type, len, iterLen);
	if (status != 1) 
       	    return(status);
 
       if((type.tagClass != class_) || (type.tagVal != val) ) {
	(((StringBuffer)out.decoded_buffer.elementAt(0))).append(ldapResource__.
			                                         getString("BAD_DATA"));
	return(0);
       }
       return(1);
  }

  private int readTypeLen( ByteArrayInputStream berData, OutputBuffer out, BerType type,
                           BerLen len, int [] iterLen)
  {           //read the tag
	// Both reads are limited to the remaining budget; a negative result means the field does not
	// fit, so the stream goes back to the last mark, the short-data text is appended and 0 is
	// returned.
	int n = type.readType( berData, iterLen[0]);
	if ( n < 0 ) {
	    berData.reset();
	    (((StringBuffer)out.decoded_buffer.elementAt(0))).append(
			   Decode.commonResource__.getString("LINK_SHORT_SUMM"));
	    return(0);
	}
	// Marking after each field means a failed length read rewinds only to just after the tag.
	berData.mark(0);   // mark the stream at the current position

	// decoded_length counts header bytes consumed, and the budget shrinks by the same count.
	out.decoded_length += n;
	iterLen[0] -= n;

	// read the length field
	int result = len.readLen( berData, iterLen[0]);
	if (result < 0 ) {
	    berData.reset();
	    (((StringBuffer)out.decoded_buffer.elementAt(0))).append(
			   Decode.commonResource__.getString("LINK_SHORT_SUMM"));
	    return(0);
	}
	berData.mark(0);   // mark the stream at the current position

	out.decoded_length += result;
	iterLen[0] -= result;
	return(1);
  }


   public void setLocale(Locale locale)
  {
    // The bundle is reloaded only when the locale differs from present_locale_. getBundle with a
    // base name and the given locale resolves against that locale.
    if (!(locale.equals(present_locale_))){
      // The common bundle is switched along with the LDAP one, so both follow the same locale.
      super.setCommonLocale(locale);
      ldapResource__ = ResourceBundle.getBundle ("ldapRFile", locale);
    }
  }


  /**
   * Shared by every instance and refilled by each constructor call; null until the first
   * LdapDecode is built.
   */
  private static String []applStrings__ = null;
}
