package com.novell.managewise.lsm.tracedisplay.decodes.sapdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.Assembler;
import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.basedecode.Decode;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DataToStringFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.MacAddressFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.Mappings;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.SpacedAddressFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.ipxDecode.IpxKeyInfo;
import com.novell.managewise.lsm.tracedisplay.driver.LayerInformation;
import com.novell.managewise.lsm.tracedisplay.driver.LayerInformationTypes;
import com.novell.managewise.lsm.tracedisplay.utilities.Utility;

import java.io.ByteArrayInputStream;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Vector;

/**
 * This class provides the functionality to decode the sap
 * protocol.
 *
 */
public class SapDecode extends Decode implements SapDefines
{
    /**
     * Set only by setLocale; decodePacket reads it on every path, so setLocale must run before the
     * first decode.
     */
    private ResourceBundle sapResource__;
    
    /**
     * One entry per trailing field of a response record, in wire order: network 4, node 6, socket
     * 2 and INT_NW 2 bytes, 14 in all.
     */
    private DecodeEngineInfo [] sapResponseTable_ = new DecodeEngineInfo [4];
    
    public SapDecode ()
    {
        // initialize member variables 
        for (int k = 0; k < 4; k++)
            this.sapResponseTable_ [k] = new DecodeEngineInfo ();
        // Must follow the allocation loop, since it calls addElement on each of the four slots;
        // the loop bound has to match the table size.
        fillSapResponseTable_();
    }
    
    /******************************************************************************
     *Function name : decodePacket (public method)
     *Input Parameters :dataContainingBytes - ByteArrayInputStream containing 
     *                                      the data bytes
     *                  assembler - Assembler
     *                  decodemode_ - mode of decoding
     *                  layerInfos - vector of layerInfo
     *Return value : 0 if the packet is too short, otherwise 1 or the result
     *               of the last DecodeEngine call
     *Description : decodes the SAP header and inserts the decoded buffers
     *              into the assembler
     *******************************************************************************/
    public int decodePacket(int packetid, ByteArrayInputStream dataContainingBytes_,
                            Assembler assembler, int decodemode_, Vector pieces,
                            Vector layerInfos, StringBuffer protoBuffer)
                                                     throws Exception
    {
        OutputBuffer outputBuff_ = new OutputBuffer();
        outputBuff_.decoded_length = 0;
        this.decodemode_ = decodemode_;
        
        StringBuffer protocolLine_ = null ;
        DecodeEngine tempEngine = null;
        
        // Raw byte offset within this layer; it drives the field maps and becomes decoded_length
        // at the end.
        int [] rawdataCounter_ = new int [1];
        rawdataCounter_ [0] = 0;
        // Running character offset into the decoded text; each setMap pairs a raw byte range with
        // the text range from this counter to counter plus line length minus 1.
        int outputMappingCounter_ = 0;
        int layerOffset_ = 0;
        SapKey sapkey = new SapKey();
        // Returned on success; it stays 1 unless a response record is passed to the DecodeEngine,
        // whose result then replaces it.
        int loopCounter_ = 1;
        
        protocolLine_ = new StringBuffer();
        // decode mode 4 is the summary, 3 the full decode
        if (this.decodemode_ == 4)
        {
            prot_summary_ = sapResource__.getString("SAP_SUMM");
            setNewProtocolLine(protocolLine_);
        }
        else if (this.decodemode_ == 3)
        {
            prot_acronym_ = sapResource__.getString("SAP");
            prot_desc_ = sapResource__.getString("SAP_DESCRIPTION");
            
            setNewProtocolLine(protocolLine_);
            
            // insert the buffer to outout buffer
            outputBuff_.decoded_buffer.addElement(protocolLine_);
            
            // The header line is tied to no raw bytes (range 0 to -1).
            outputBuff_.setMap(0, -1, outputMappingCounter_, protocolLine_.length() - 1);
            outputMappingCounter_ = outputMappingCounter_ + protocolLine_.length();
        }
        int test;
        int length_ = dataContainingBytes_.available();
        
        // search for Layer Info
        int layerIndex_ = Utility.searchLayerInfo(layerInfos, LayerInformationTypes.PADDING);
        // If layer info with id 1 is present, its Integer content is subtracted from the available
        // bytes; without it the whole stream counts.
        if (layerIndex_ != -1)
            layerOffset_ = ((Integer)((LayerInformation)layerInfos.elementAt(layerIndex_)).content).intValue();
        
        // check if the packet is sliced or not
        length_ -= layerOffset_;
        // Fewer than 4 bytes cannot hold the packet type and server type words, so the layer is
        // reported as short, decoded_length stays 0 and 0 is returned.
        if (length_ < SAP_MIN_SIZE)
        {
            if (this.decodemode_ == 4)
            {
                protocolLine_.append(commonResource__.getString("LINK_SHORT_SUMM"));
                outputBuff_.decoded_buffer.addElement(protocolLine_);
            }
            else if (this.decodemode_ == 3)
            {
                protocolLine_ = new StringBuffer();
                Utility.appendTab(protocolLine_, 8);
                protocolLine_.append(commonResource__.getString("LINK_PSLICED"));
                
                // insert the buffer to output buffer
                outputBuff_.decoded_buffer.addElement(protocolLine_);
                
                // A map is only set when at least one byte is present.
                if (length_ > 0)
                    outputBuff_.setMap(0, length_-1, outputMappingCounter_, outputMappingCounter_+protocolLine_.length()-1);
                
                outputBuff_.updatePrevious(length_ - 1);
            }
            
            
            // get the final length
            outputBuff_.decoded_length = rawdataCounter_[0];
            
            // mark and insert the outbuff to assembler
            dataContainingBytes_.mark(0);
            assembler.insertOutputBuffer(outputBuff_);
            
            return 0;
        }
        
        
        // get the service req from the packet
        byte [] tmpsrvref = new byte [2];
        dataContainingBytes_.read(tmpsrvref,0,2);
        // Two-byte packet type; the switches below only handle 1 to 4, and any other value adds no
        // description.
        int srvreq = Utility.getInteger(tmpsrvref[0], tmpsrvref[1]);
        
        // the summary/full word
        if (this.decodemode_ == 4)
        {
            // count the packet type bytes
            rawdataCounter_[0] = rawdataCounter_[0] + 2;
            
            switch (srvreq)
            {
                case SAP_GENERAL_SERVICE_QUERY :
                    protocolLine_.append(sapResource__.getString("SAP_GENERAL_SERVICE_QUERY_SUMM"));
                    break;
                case SAP_GENERAL_SERVICE_RESPONSE:
                    protocolLine_.append(sapResource__.getString("SAP_GENERAL_SERVICE_RESPONSE_SUMM"));
                    break;
                case SAP_NEAREST_SERVICE_QUERY :
                    protocolLine_.append(sapResource__.getString("SAP_NEAREST_SERVICE_QUERY_SUMM"));
                    break;
                case SAP_NEAREST_SERVICE_RESPONSE :
                    protocolLine_.append(sapResource__.getString("SAP_NEAREST_SERVICE_RESPONSE_SUMM"));
                    break;
            }
            
            // In summary mode a response shows only the first server's name; a layer without room
            // for the server type and the 48-byte name field is reported as short and returns 0.
            if (srvreq == SAP_GENERAL_SERVICE_RESPONSE ||
                srvreq == SAP_NEAREST_SERVICE_RESPONSE)
            {
                // check for sliced packet
                if ( (length_ - rawdataCounter_[0]) < 2 + SAP_SERVER_NAME_SIZE)
                {
                    protocolLine_.append(commonResource__.getString("LINK_SEMI_COLON"));
                    protocolLine_.append(commonResource__.getString("LINK_SHORT_SUMM"));
                    outputBuff_.decoded_buffer.addElement(protocolLine_);
                    
                    outputBuff_.decoded_length = rawdataCounter_[0];
                    
                    // insert the outbuff to assembler
                    dataContainingBytes_.mark(0);
                    assembler.insertOutputBuffer(outputBuff_);
                    
                    return 0;
                }
                else
                {
                    // the banner stuff, get the host name from packet
                    protocolLine_.append(commonResource__.getString("LINK_SEMI_COLON"));
                    protocolLine_.append(sapResource__.getString("SERVER"));
                    // Step over the 2-byte server type of the first record to reach its name.
                    dataContainingBytes_.skip(2);
                    rawdataCounter_[0] = rawdataCounter_[0] + 2;
                    
                    //this is a string so read to a byte stream. convert it to string form
                    byte [] tempServerName_ = new byte [SAP_SERVER_NAME_SIZE];
                    rawdataCounter_ [0] = rawdataCounter_ [0] + dataContainingBytes_.read(tempServerName_,0,SAP_SERVER_NAME_SIZE);
                    
                    test = 0;
                    while (test < SAP_SERVER_NAME_SIZE && (char)tempServerName_ [test] != 0)
                    {
                        if ( (char)tempServerName_ [test] > 31 && (char)tempServerName_ [test] < 127)
                            protocolLine_.append((char)tempServerName_ [test]);
                        else
                            protocolLine_.append(".");
                        test++;
                    }
                    
                    // insert the buffer to outout buffer
                    outputBuff_.decoded_buffer.addElement(protocolLine_);
                }
            }
            else
            {
                // Queries carry a 2-byte server type after the packet type; its name is appended
                // when the lookup finds it, otherwise nothing is added.
                byte [] remainingByte = new byte [2];
                
                dataContainingBytes_.read(remainingByte, 0, 2);
                // increment the number of bytes processed of this layer
                rawdataCounter_ [0] = rawdataCounter_ [0] + 2;
                
                // get the server type
                test = Utility.getInteger(remainingByte[0], remainingByte[1]);
                
                //get the key value from the SapHash
                String tempkeyvalue_ = Utility.getKeyString(sapkey.svrTypeKey, sapkey.svrTypeStr, test);
                if (tempkeyvalue_ != null)
                    protocolLine_.append(sapResource__.getString(tempkeyvalue_.toString()));
                
                // append the prototocol line to output buffer
                outputBuff_.decoded_buffer.addElement(protocolLine_);
            }
        } // end if(summary)
        else if (this.decodemode_ == 3)
        {
            
            // the full word
            protocolLine_ = new StringBuffer();
            
            // insert tab
            Utility.appendTab(protocolLine_, 8);
            
            // The line reads as the TYPE label, the decimal type and its description in
            // parentheses, and it maps to raw bytes 0..1.
            protocolLine_.append(sapResource__.getString("TYPE"));
            protocolLine_.append(" ");
            protocolLine_.append(Integer.toString(srvreq));
            protocolLine_.append(" ");
            protocolLine_.append(commonResource__.getString("LINK_LPARENT"));
            
            switch (srvreq)
            {
                case SAP_GENERAL_SERVICE_QUERY :
                    protocolLine_.append(sapResource__.getString("SAP_GENERAL_SERVICE_QUERY_FULL"));
                    break;
                case SAP_GENERAL_SERVICE_RESPONSE:
                    protocolLine_.append(sapResource__.getString("SAP_GENERAL_SERVICE_RESPONSE_FULL"));
                    break;
                case SAP_NEAREST_SERVICE_QUERY :
                    protocolLine_.append(sapResource__.getString("SAP_NEAREST_SERVICE_QUERY_FULL"));
                    break;
                case SAP_NEAREST_SERVICE_RESPONSE :
                    protocolLine_.append(sapResource__.getString("SAP_NEAREST_SERVICE_RESPONSE_FULL"));
                    break;
            }
            protocolLine_.append(commonResource__.getString("LINK_RPARENT"));
            
            // insert the buffer to outout buffer
            outputBuff_.decoded_buffer.addElement(protocolLine_);
            
            // insert the map for field
            outputBuff_.setMap(rawdataCounter_[0], 
                               rawdataCounter_[0] + 2 - 1,
                               outputMappingCounter_,
                               outputMappingCounter_ + protocolLine_.length() - 1);
            // update the map counter
            outputMappingCounter_ = outputMappingCounter_ + protocolLine_.length();
            
            // update the raw data counter
            rawdataCounter_[0] = rawdataCounter_[0] + 2;
            
            // either Response to General Service or to the Nearest Service
            if (srvreq == SAP_GENERAL_SERVICE_RESPONSE ||
                srvreq == SAP_NEAREST_SERVICE_RESPONSE)
            {
                // Each server record is 64 bytes, and the 2-byte type word is taken off length_
                // first, so 130 bytes give two passes (128, then 64) and the loop stops at 0.
                for (length_ -= 2; length_ >= PACKET_SIZE; length_ -= PACKET_SIZE)
                {
                    // ByteArrayInputStream ignores the mark limit; the mark records the record
                    // start so reset() can return to the server type after the name has been read.
                    dataContainingBytes_.mark(0);
                    // move the position past the server type
                    dataContainingBytes_.skip(2);
                    
                    // print the server name
                    protocolLine_ = new StringBuffer();
                    
                    Utility.appendTab(protocolLine_, 8);
                    
                    protocolLine_.append(sapResource__.getString("SERVER_NAME"));
                    protocolLine_.append(commonResource__.getString("LINK_COLON"));
                    
                    byte [] tempServerName_ = new byte [SAP_SERVER_NAME_SIZE];
                    dataContainingBytes_.read(tempServerName_,0,SAP_SERVER_NAME_SIZE);
                    test = 0;
                    while (test < SAP_SERVER_NAME_SIZE && (char)tempServerName_ [test] != 0)
                    {
                        if ( (char)tempServerName_ [test] > 31 && (char)tempServerName_ [test] < 127)
                            protocolLine_.append((char)tempServerName_ [test]);
                        else
                            protocolLine_.append(".");
                        test++;
                    }
                    
                    // insert the buffer to outout buffer
                    outputBuff_.decoded_buffer.addElement(protocolLine_);
                    
                    // insert the map for field
                    outputBuff_.setMap(rawdataCounter_[0] + 2,
                                       rawdataCounter_[0] + 2 + SAP_SERVER_NAME_SIZE - 1,
                                       outputMappingCounter_,
                                       outputMappingCounter_ + protocolLine_.length() - 1);
                    
                    // update the map counter
                    outputMappingCounter_ = outputMappingCounter_ + protocolLine_.length();
                    
                    // go back to the server type
                    dataContainingBytes_.reset();
                    
                    // After reset() the stream is back at the server type, so the name line comes
                    // out first even though the type is read second.
                    protocolLine_ = new StringBuffer();
                    Utility.appendTab(protocolLine_, 8);
                    // Two tabs indent the type line beneath its name line.
                    Utility.appendTab(protocolLine_, 8);
                    protocolLine_.append(sapResource__.getString("SERVER_TYPE"));
                    protocolLine_.append(commonResource__.getString("LINK_COLON"));
                    protocolLine_.append(" ");
                    
                    byte [] tempserverType = new byte [2];
                    dataContainingBytes_.read(tempserverType,0,2);
                    int stype = Utility.getInteger(tempserverType[0], tempserverType[1]);
                    protocolLine_.append(Utility.getHexInteger(stype));
                    
                    //get the key value from the SapHash
                    String tempkeyvalue_ = Utility.getKeyString(sapkey.svrTypeKey, sapkey.svrTypeStr, stype);
                    if (tempkeyvalue_ != null)
                    {
                        protocolLine_.append(commonResource__.getString("LINK_LPARENT"));
                        protocolLine_.append(sapResource__.getString(tempkeyvalue_.toString()));
                        protocolLine_.append(commonResource__.getString("LINK_RPARENT"));
                    }
                    
                    // insert the buffer to outout buffer
                    outputBuff_.decoded_buffer.addElement(protocolLine_);
                    
                    // insert map
                    outputMappingCounter_ = outputMappingCounter_+protocolLine_.length();
                    
                    // insert hex only server_type to output buffer
                    outputBuff_.setMap(rawdataCounter_[0], rawdataCounter_[0] + 2-1,
                                       outputMappingCounter_-protocolLine_.length(), outputMappingCounter_-1);
                    
                    // increment the number of bytes processed (server type and server name)
                    rawdataCounter_[0] = rawdataCounter_[0] + 2 + SAP_SERVER_NAME_SIZE;
                    
                    // move the position past the server name
                    dataContainingBytes_.skip(SAP_SERVER_NAME_SIZE);
                    
                    // store so that we can move to the correct position in stream at the next level
                    dataContainingBytes_.mark(0);
                    
                    // After the 50 bytes of type and name, the engine decodes the record's
                    // remaining 14 bytes from the marked position using sapResponseTable_; both
                    // offsets go in and come back through the one-element arrays.
                    tempEngine = new DecodeEngine();
                    int [] lengthDecoded = new int [1];
                    lengthDecoded[0] = rawdataCounter_[0];
                    int [] lengthToBeDecoded = new int [1];
                    lengthToBeDecoded[0] = outputMappingCounter_;
                    loopCounter_ = tempEngine.processHeader(
                            this.sapResponseTable_,
                            dataContainingBytes_,
                            lengthDecoded, outputBuff_,
                            lengthToBeDecoded, sapResource__,
                            commonResource__, layerInfos,
                            this.decodemode_,
                            2);
                    // Take over the engine's advanced raw and text offsets so the next record maps
                    // after them.
                    rawdataCounter_[0] = lengthDecoded[0];
                    outputMappingCounter_ = lengthToBeDecoded[0];
                } // end for
            }
            else
            {
                // REQUESTS
                protocolLine_ = new StringBuffer();
                // A query shows only the requested server type, mapped to raw bytes 2..3.
                Utility.appendTab(protocolLine_, 8);
                protocolLine_.append(sapResource__.getString("SERVER_TYPE"));
                protocolLine_.append(commonResource__.getString("LINK_COLON"));
                protocolLine_.append(" ");
                
                byte [] tempserverType = new byte [2];
                
                dataContainingBytes_.read(tempserverType,0,2);
                int stype = Utility.getInteger(tempserverType[0], tempserverType[1]);
                protocolLine_.append(Utility.getHexInteger(stype));
                
                //get the key value from the SapHash
                String tempkeyvalue_ = Utility.getKeyString(sapkey.svrTypeKey, sapkey.svrTypeStr, stype);
                if (tempkeyvalue_ != null)
                {
                    protocolLine_.append(commonResource__.getString("LINK_LPARENT"));
                    protocolLine_.append(sapResource__.getString(tempkeyvalue_.toString()));
                    protocolLine_.append(commonResource__.getString("LINK_RPARENT"));
                }
                
                // insert the buffer to outout buffer
                outputBuff_.decoded_buffer.addElement(protocolLine_);
                
                // update map counter
                outputMappingCounter_ = outputMappingCounter_ + protocolLine_.length();
                
                // insert the map
                outputBuff_.setMap(rawdataCounter_ [0], rawdataCounter_ [0] + 2 - 1,
                                   outputMappingCounter_ - protocolLine_.length(), outputMappingCounter_ - 1);
                
                // increment the number of bytes processed
                rawdataCounter_ [0] = rawdataCounter_ [0] + 2;
            }
        } // end else
        
        // In full mode the last map is closed at the final byte consumed.
        if (this.decodemode_ == 3)
            outputBuff_.updatePrevious(rawdataCounter_[0] - 1);
        
        // update the actual length of this layer
        outputBuff_.decoded_length = rawdataCounter_[0];
        
        // insert the outbuff to assembler
        assembler.insertOutputBuffer(outputBuff_);
        
        // adjust the mark
        dataContainingBytes_.mark(0);
        
        // Short packets already returned 0; here the value is 1, or what processHeader returned
        // for the last response record.
        return loopCounter_;
    } // end decodePacket ()
    
    /***********************************************
     * Function Name - fillSapResponseTable_
     * Parameters - 
     * Return Value - 
     * Summary -
     * This is the DecodeEngine Info for the SAP Response
     ************************************************/
    private void fillSapResponseTable_ ()
    {
        int i = 0;
        DecFormat formator = new DecFormat();
        DataToStringFormat formator1 = new DataToStringFormat();
        MacAddressFormat formator2 = new MacAddressFormat();
        SpacedAddressFormat formator3 = new SpacedAddressFormat();
        SapKey sapkey = new SapKey();
        IpxKeyInfo ipxKeyInfo_ = new IpxKeyInfo();
        i=0;
        
        // Entries are added in wire order: 4 + 6 + 2 + 2 = 14 bytes, which with the 2-byte type
        // and 48-byte name make PACKET_SIZE 64.
        sapResponseTable_[i].addElement ("NETWORK", 4,
                                         formator3, null ,false, 0, true, 0, 0);
        
        i++;
        sapResponseTable_[i].addElement ("NODE", 6,
                                         formator2, null, false, 0, true, 0, 0);
        
        i++;
        // The socket value is shown through the IPX socket mappings.
        sapResponseTable_[i].addElement ("SOCKET", 2,
                                         formator1, new Mappings(ipxKeyInfo_.socket_value__, 
                                                                 ipxKeyInfo_.socket_key_string__),
                                         false, 0, true, 0, 0);
        i++;
        sapResponseTable_[i].addElement ("INT_NW", 2,
                                         formator, null, false, 0, true, 0, 0);
    } //end fillSapResponseTable_ ()
    
    public void setLocale(Locale locale)
    {
        // "sapRFile" is only reloaded when the locale differs from present_locale_; the common
        // bundle changes through setCommonLocale.
        if (!locale.equals(present_locale_))
        {
            super.setCommonLocale(locale);
            sapResource__ = ResourceBundle.getBundle("sapRFile", locale);
        }
    }
    
}
