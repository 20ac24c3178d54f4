package com.novell.managewise.lsm.tracedisplay.decodes.adspdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.Assembler;
import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.basedecode.Decode;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.FlagFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.HexFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.Mappings;
import com.novell.managewise.lsm.tracedisplay.driver.LayerInformation;
import com.novell.managewise.lsm.tracedisplay.driver.LayerInformationTypes;
import com.novell.managewise.lsm.tracedisplay.utilities.Utility;

import java.io.ByteArrayInputStream;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.Vector;

/**
* This class is the driver for the ADSP protocol.
* Its the decode routines for ADSP which use the DecodeEngine.
*/
public  class AdspDecode extends Decode implements AdspDecodeDefines {

    private  DecodeEngineInfo[] tableSumm_;
    private  DecodeEngineInfo[] noAttentiontableFull_;
    /**
     * Names for the bits of the descriptor byte: 0x80 control, 0x40 acknowledgment request, 0x20
     * end of message and 0x10 attention. The flags row of both full tables is formatted through
     * it.
     */
    private static Mappings descriptor__ = new Mappings(new long[] {ADSP_CONTROL_BIT, ADSP_ACK_BIT, 0x20, ADSP_ATTENTION_BIT}, new String[]{ "AP_CONTROL" , "AP_ACKREQ" ,"AP_ENDOFMSG" ,"AP_ATTENTION" });
    private  DecodeEngineInfo[] attentiontableFull_;
    /**
     * Control codes sit in the low nibble of the descriptor. Entry 0 has no name here. The detail
     * decode sets it to the probe or acknowledgment name for each control packet, and because the
     * field is static that choice is shared by every instance.
     */
    private static Mappings controlFlags__ = new Mappings(new long[] { 0, ADSP_OPEN_RQ, ADSP_OPEN_ACK, ADSP_OPEN_RQ_ACK, ADSP_OPEN_DENIAL, 5, 6, 7, 8, 9 }, new String[]{ null, "AP_OPENCONNREQ" , "AP_CONTROLCODE" ,"AP_OPENCONNACK" ,"AP_OPENCONNREQACK" ,"AP_OPENCONNDENIAL", "AP_CLOSECONNADVICE" , "AP_FORWARDRESET" ,"AP_FORWARDRESETACK" ,"AP_RETRANSMITADVICE"});
    private  DecodeEngineInfo[] adspOpen_;
    private  DecodeEngineInfo[] adspAttentionCode_ ;
    
    /**
     * Shared by all instances and null until setLocale has run, so a locale must be set before
     * decodePacket is called.
     */
    private static ResourceBundle adspResource__;
    
    /**
     * Constructor
     * eaxh coulmn has the information about
     * each protocol specifically.
     * name of the field
     * length of the field
     * format class name to format the field.
     */
    public AdspDecode() {
        
        // Each row is one field in wire order: resource key of the name, byte length, formatter
        // and optional mapping. The arrays are sized from AdspDecodeDefines and must hold at least
        // as many rows as are added here.
        int counter;
        DecFormat decformOb = new DecFormat();
        HexFormat hexOb= new HexFormat();
        FlagFormat flgormOb = new FlagFormat();
        
        counter = 0;
        if ( tableSumm_ == null ) {
            // Summary shows the 2 byte source connection id and then an unnamed 11 byte row, 13
            // bytes in all, the same span as the full header.
            tableSumm_= new DecodeEngineInfo[SUMM_TABLE_SIZE];
            //Create the structure for each column.
            for(int i=0; i<SUMM_TABLE_SIZE; i++)
                tableSumm_[i]= new DecodeEngineInfo();
            
            //Source Connection ID
            tableSumm_[counter++].addElement("AP_SOURCECONNID", 2, decformOb, null, false, 0, false, 0, 0);  //Source Connection Id
            //Data
            tableSumm_[counter++].addElement( null, 11, null, null, false, 0, false, 0, 0 );
        }
        
        counter = 0;
        if ( noAttentiontableFull_  == null ) {
            // Header without the attention bit: 2 + 4 + 4 + 2 + 1 = 13 bytes, so the descriptor
            // flags are the 13th byte, at offset 12.
            noAttentiontableFull_ = new DecodeEngineInfo[FULL_TABLE_SIZE];
            
            for(int i=0; i<FULL_TABLE_SIZE; i++)
                noAttentiontableFull_[i]= new DecodeEngineInfo();
            
            //Source Connection ID
            noAttentiontableFull_[counter++].addElement("AP_SOURCECONNID", 2, decformOb, null, false, 0, true, 0, 0);
            //1st Byte Seq
            noAttentiontableFull_[counter++].addElement("AP_1stByteSeq", 4, decformOb, null, false, 0, true, 0, 0);
            //Next Receive Seq
            noAttentiontableFull_[counter++].addElement("AP_NEXTRCVSEQNUM", 4, decformOb, null, false, 0, true, 0, 0);
            //Receive Window
            noAttentiontableFull_[counter++].addElement("AP_RCVWINDOW", 2, decformOb, null, false, 0, true, 0, 0);
            //Flags
            noAttentiontableFull_[counter++].addElement("AP_FLAGS", 1, flgormOb, descriptor__,false, 0, false, 0, 0);
        }
        
        counter = 0;
        if ( attentiontableFull_  == null ) {
            // Header with the attention bit set. Its byte lengths match the other full table, so
            // either choice leaves the descriptor as the last byte consumed.
            attentiontableFull_ = new DecodeEngineInfo[FULL_TABLE_SIZE];
            
            for(int i=0; i<FULL_TABLE_SIZE; i++)
                attentiontableFull_[i]= new DecodeEngineInfo();
            
            //Source Connection ID
            attentiontableFull_[counter++].addElement("AP_SOURCECONNID", 2, decformOb, null, false, 0, true, 0, 0);
            //Attention Send Seq Num
            attentiontableFull_[counter++].addElement("AP_ATTNSENDSEQNUM", 4, decformOb, null, false, 0, true, 0, 0);
            //Attention Receive Seq Num
            attentiontableFull_[counter++].addElement("AP_ATTNRCVSEQNUM", 4, decformOb, null, false, 0, true, 0, 0);
            //Attention Rcv Window
            attentiontableFull_[counter++].addElement("AP_ATTNRCVWINDOW", 2, decformOb, null, false, 0, true, 0, 0);
            //Flags
            attentiontableFull_[counter++].addElement("AP_FLAGS", 1, flgormOb, descriptor__,false, 0, false, 0, 0);
        }
        
        counter = 0;
        if ( adspOpen_  == null ) {
            // Fields read after the header for the open codes 1 to 4: 2 + 2 + 4 = 8 bytes.
            adspOpen_ = new DecodeEngineInfo[ADSP_OPEN_TABLE_SIZE];
            
            for(int i=0; i<ADSP_OPEN_TABLE_SIZE; i++)
                adspOpen_[i]= new DecodeEngineInfo();
            
            //ADSP Version Number
            adspOpen_[counter++].addElement("AP_ADSPVERSION", 2, hexOb, null, false, 0, true, 0, 0);
            //Dest Connection ID
            adspOpen_[counter++].addElement("AP_DESTCONNID", 2, decformOb, null, false, 0, true, 0, 0);
            //Attention Seq Receive Number
            adspOpen_[counter++].addElement("AP_ATTNRCVSEQNUM", 4, decformOb, null, false, 0, false, 0, 0);
        }
        
        counter = 0;
        if ( adspAttentionCode_ == null ) {
            // Two byte attention code, read after the header of an attention packet that is not an
            // open.
            adspAttentionCode_ = new DecodeEngineInfo[ADSP_ATTN_CODE_TABLE_SIZE];
            
            for(int i=0; i<ADSP_ATTN_CODE_TABLE_SIZE; i++)
                adspAttentionCode_[i]= new DecodeEngineInfo();
            
            //Attention Code
            adspAttentionCode_[counter++].addElement("AP_ATTENCODE", 2, decformOb, null, false, 0, false, 0, 0);
        }
    }
    
    /**
     * decodedata one packet at a time.
     * for each packet get the layer information
     * instantiate a decode engine,
     * implementation of the decode routines is
     * in the abstract class
     */
    public int decodePacket(int frameNum, ByteArrayInputStream packetStream, Assembler assem, int decodemode, Vector summ, Vector layerInfo, StringBuffer ether_line_buff) throws Exception {
        
        // The loop keeps the last type 1 entry, so with several the final one decides the offset;
        // with none it stays 0.
        int offset = 0;
        int size = layerInfo.size();
        for (int i = 0; i < size; i++ ){
            //type 1 carries the offset
            if (((LayerInformation)layerInfo.elementAt(i)).type == LayerInformationTypes.PADDING)
                offset = ((Integer)((LayerInformation)layerInfo.elementAt(i)).content).intValue();
        }
        
        int decoded_len = packetStream.available()-offset;
        
        // Returns without output when no bytes remain after the offset.
        if (decoded_len == 0) {
            return 0;
        }
        
        // The mode and the protocol names are stored on the instance before the protocol line is
        // posted below.
        decodemode_ = decodemode;
        //get the acronym name and descriptions for this protocol.
        prot_acronym_ = adspResource__.getString("AP_ADSP");
        prot_desc_ =  adspResource__.getString("AP_ADSPDESC");
        prot_summary_ = adspResource__.getString("AP_SUMMADSP");
        
        int ecode = 0;
        //instantiate a new output buffer.
        OutputBuffer ospb = new OutputBuffer();
        
        //get a new string buffer to store the formatted output for this  layer
        //and post the acronym.
        StringBuffer line = new StringBuffer();
        ospb.decoded_buffer.addElement(line);
        setNewProtocolLine(line);
        //detail mode
        if (decodemode_ == 3)
            ospb.setMap(0, -1, 0,(line.length() - 1));
        
        ospb.decoded_length = 0;
        int fmt_data_len = 0;
        // One element arrays so processHeader can advance the packet offset and the output line
        // count across calls.
        int[] packet_offset = new int[1];
        int[] line_num = new int[1];
        line_num[0] = line.length();
        int fullMode = 1;
        //decodeEngine for the decodes.
        DecodeEngine decengOb = new DecodeEngine();
        switch ( decodemode ){
            case 3: //detail mode
                /* This part of code determines wheteher the attention bit
                 * is set or not and it calls the decodeengine with the
                 * appropriate decode table.
                 */
                int mask 	= 0;
                mask = ADSP_ATTENTION_BIT ;
                int code_value = 0;
                // Peek at the descriptor only when at least 13 bytes remain: the 12 skipped plus
                // the descriptor itself. The mark and reset leave the stream where processHeader
                // starts. On a shorter packet code_value stays 0, which picks the no attention
                // table and skips the control line.
                if(( decoded_len - ospb.decoded_length ) >= ( 3 * 4 ) + 1){
                    //mark the stream
                    packetStream.mark(0);
                    //skip the first 3 words
                    packetStream.skip(SKIP_DESCRIPTOR);
                    //read the value for the Descriptor
                    code_value = packetStream.read();
                    //reset the stream
                    packetStream.reset();
                }
                DecodeEngineInfo tbl_info[] = null;
                // Bit 0x10 of the descriptor selects which full table names the header fields.
                if((code_value & mask) != 0)
                    tbl_info = attentiontableFull_;
                else
                    tbl_info = noAttentiontableFull_;
                
                // A zero from processHeader ends the decode: mapping is finished, the buffer goes
                // to the assembler and 0 is returned. The same pattern follows each later call.
                if ((ecode = decengOb.processHeader(tbl_info, packetStream, packet_offset, ospb, line_num, adspResource__, commonResource__, layerInfo,decodemode,fullMode)) == 0) {
                    updateHeaderMapping(ecode, ospb,packet_offset, decoded_len);
                    assem.insertOutputBuffer(ospb);
                    return ( 0 );
                }
                
                //now the decode for the descriptor bit
                //to decide the type of request or ACK

                //bit seven controls
                mask = 0x1;
                // Stays 0 unless the control bit is set, so a non control packet never matches an
                // open code. Below, mask << 7 is 0x80, the control bit, and mask << 6 is 0x40.
                int control_code = 0;
                //if bit 7 is set, it is a control pkt
                //else it is acknowledgement
                if((code_value & (mask << (8 - 1))) != 0){
                    
                    // bit 6 decides whether its a probe or an ACK
                    if ((code_value & (mask << (8 - 2))) != 0 )
                        controlFlags__.keys[0] = new String("AP_PROBE");
                    else
                        controlFlags__.keys[0] = new String("AP_ACKNOWLEDGMENT");
                    
                    //add an empty line before interpreting the flags line
                    ospb.decoded_buffer.addElement(new StringBuffer());
                    //instantiate a new line for this string.
                    StringBuffer control_addr_line = new StringBuffer();
                    //add a margin of 8 and appened the string to the line.
                    for(int m=0;m<fullMode;m++)
                        Utility.appendTab(control_addr_line, 8);
                    //name of the for control code
                    control_addr_line.append(adspResource__.getString("AP_CONTROLCODE"));
                    fmt_data_len = 0;
                    
                    int field_len = 1;
                    byte[] byteData = new byte[field_len];
                    //the low nibble holds the control code
                    control_code = code_value & 0xf;
                    // Example: descriptor 0x81 gives control code 1, an open request.
                    byteData[fmt_data_len++] = (byte)(control_code);
                    
                    HexFormat formatterOb = new HexFormat();
                    //use the formatter to format the data and
                    //update the offsetMap
                    Vector formtdVector = formatterOb.getStrBuffVect(byteData,null,adspResource__);
                    int length = Utility.append(ospb, control_addr_line, formtdVector);
                    // The descriptor was the last byte processHeader consumed, so packet_offset[0]
                    // - 1 maps the control code line to that byte.
                    ospb.setMap(packet_offset[0] - 1, packet_offset[0] - 1, line_num[0], line_num[0]+ length-1) ;
                    line_num[0] = line_num[0] + length;
                }
                
                // if the control Code is one of the ADSP open.
                if(control_code == ADSP_OPEN_RQ || control_code == ADSP_OPEN_ACK
                || control_code == ADSP_OPEN_RQ_ACK || control_code == ADSP_OPEN_DENIAL){
                    
                    // Codes 1 to 4 carry the open fields after the header. Any other packet
                    // decodes the attention code only when bit 0x10 is set.
                    if ((ecode = decengOb.processHeader(adspOpen_, packetStream, packet_offset, ospb, line_num, adspResource__, commonResource__, layerInfo,decodemode,fullMode)) == 0) {
                        updateHeaderMapping(ecode, ospb,packet_offset, decoded_len);
                        assem.insertOutputBuffer(ospb);
                        return ( 0 );
                    }
                }
                else{
                    
                    //Check if it is attention packet
                    //if bit 4 is set
                    if((code_value & ADSP_ATTENTION_BIT) != 0)
                        if ((ecode = decengOb.processHeader(adspAttentionCode_, packetStream, packet_offset, ospb, line_num,
                        adspResource__, commonResource__, layerInfo,decodemode,fullMode)) == 0) {
                        updateHeaderMapping(ecode, ospb,packet_offset, decoded_len);
                        assem.insertOutputBuffer(ospb);
                        return ( 0 );
                        }
                }
                
                // From here the detail decode finishes through the common mapping below and
                // returns the last ecode.
                break;
                
            case 4: //summary mode
                // Summary passes 0 for the full mode argument, where the detail calls pass 1.
                if ((ecode = decengOb.processHeader(tableSumm_, packetStream, packet_offset, ospb, line_num, adspResource__, commonResource__, layerInfo,decodemode,0)) == 0) {
                    updateHeaderMapping(ecode, ospb,packet_offset, decoded_len);
                    assem.insertOutputBuffer(ospb);
                    return ( 0 );
                }
                break;
        }
        
        updateHeaderMapping(ecode, ospb,packet_offset, decoded_len);
        //collate the processed  output buffer.
        assem.insertOutputBuffer(ospb);
        
        return( ecode );
    }
    
    /**
     * set the localized resouce files for the protocol
     * this way you can plugin resource files for
     * different locales, localization support.
     */
    public void setLocale(Locale locale) throws MissingResourceException {
        // The bundle is reloaded only when the locale differs from present_locale_. It is static,
        // so the new locale applies to every ADSP decoder. getBundle throws
        // MissingResourceException when no adspRFile bundle fits.
        if( !locale.equals( present_locale_) ) {
            super.setCommonLocale(locale);
            adspResource__ = ResourceBundle.getBundle("adspRFile",locale);
        }
        return;
        
    }
    
    
}
