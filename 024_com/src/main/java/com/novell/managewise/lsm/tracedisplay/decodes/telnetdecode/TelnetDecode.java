package com.novell.managewise.lsm.tracedisplay.decodes.telnetdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.Assembler;
import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.basedecode.Decode;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DataToStringFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.Mappings;
import com.novell.managewise.lsm.tracedisplay.driver.LayerInformation;
import com.novell.managewise.lsm.tracedisplay.driver.LayerInformationTypes;
import com.novell.managewise.lsm.tracedisplay.statemachine.IncompleteFileException;
import com.novell.managewise.lsm.tracedisplay.utilities.Utility;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Vector;

/**
 * Decoder for the TCP/IP Telnet protocol.
 */
public class TelnetDecode extends Decode
  implements TelnetCmdIfc, TelnetOptIfc
  {
    /**
     * Bytes still to decode, without the start offset taken from layer information.
     */
    private int pAvlbl_;

    /** Indicates the start of a command sequence. */
    public final int IAC = 0xff;

    /**
     * Request that the other party not perform or continue to perform the
     * indicated option.
     */
    public final int DONT = 0xfe;

    /**
     * Request that the other party perform, or confirmation that it is expected
     * to perform, the indicated option.
     */
    public final int DO = 0xfd;

    /**
     * Sent by the responder to indicate he will not perform the indicated
     * option.
     */
    public final int WONT = 0xfc;

    /**
     * Desire to begin performing, or confirmation that the indicated option is
     * now being performed.
     */
    public final int WILL = 0xfb;

    private DecodeEngineInfo[] cmdDeTbl_;

    private ResourceBundle telnetResource_;

    private OutputBuffer decodeBuffer_;

    private DecodeEngineInfo [] optDeTbl_;

    private Mappings cmdMap_;

    private Mappings optMap_;

    private DataToStringFormat datStr_;

    private SubNegDeTbls sb_;

    private TelnetKeyInfo telnetKey_;

    private TlntDataStrFormat tlntDataStr_;

    public Mappings verbMap_;

    private DecodeEngine de_;

    /**
     * Default constructor.
     */
    public TelnetDecode()
    {
      telnetKey_ = new TelnetKeyInfo();

      datStr_ = new DataToStringFormat();

      tlntDataStr_ = new TlntDataStrFormat();

      // Each mapping pairs a code array with resource keys of the same index.
      cmdMap_ = new Mappings(TelnetKeyInfo.cmd,TelnetKeyInfo.cmdStr);

      optMap_ = new Mappings(TelnetKeyInfo.optns,TelnetKeyInfo.optnStr);

      verbMap_ = new Mappings(TelnetKeyInfo.verbs,TelnetKeyInfo.verbStr);

      cmdDeTbl_ = new DecodeEngineInfo [1];
      cmdDeTbl_[0] = new DecodeEngineInfo();

      // An IAC and a command byte, read as one two-byte field.
      cmdDeTbl_[0].addElement ("TNET_COMMAND",2,tlntDataStr_, cmdMap_,false,0,false,0,0);

      optDeTbl_ = new DecodeEngineInfo [2];
      optDeTbl_[0] = new DecodeEngineInfo();
      optDeTbl_[1] = new DecodeEngineInfo();

      // An IAC and a verb, followed by a one-byte option code.
      optDeTbl_[0].addElement("TNET_COMMAND",2,tlntDataStr_, verbMap_,false,0,true,0,0);
      optDeTbl_[1].addElement ("TNET_OPTION_CODE", 1, datStr_, optMap_,false,0,false, 0,0);
    }

    /**
     * Decodes the Telnet protocol and inserts the resulting information into the
     * specified assembler object.
     *
     * @param frameid
     *          ID of the current frame being decoded.
     * @param bis
     *          A ByteArrayInputStream object containing the Telnet
     *          protocol to be decoded.
     * @param assm
     *          An Assembler object to be used for generating the output
     *          data of the Telnet protocol.
     * @param decodemode_
     *          Mode of decode.
     * @param decProtos
     *          Vector of decoded protocol we have so far.
     * @param layerInfo
     *          Vector of information from other layers.
     *
     * @return an integer indicating whether decoding did complete.
     *
     * @throws ClassNotFoundException
     * @throws IllegalAccessException
     * @throws InstantiationException
     * @throws IOException
     * @throws NoSuchMethodException
     * @throws IncompleteFileException
     * @throws InvocationTargetException
     */
    public int decodePacket(int frameid, ByteArrayInputStream bis,
      Assembler assm, int decodemode_, Vector decProtos, Vector layerInfo,
      StringBuffer linksumm_buff) throws ClassNotFoundException,
      IllegalAccessException, InstantiationException, IOException,
      NoSuchMethodException, IncompleteFileException,
      InvocationTargetException
    {
      // When a layer entry of type 1 exists, its Integer content is taken off the available byte
      // count.
      int pos = Utility.searchLayerInfo(layerInfo, LayerInformationTypes.PADDING);
      int strt_offset = 0;
      if(pos !=-1)
        strt_offset = ((Integer)((LayerInformation)layerInfo.elementAt(pos)).content).intValue();
      pAvlbl_ = bis.available() - strt_offset;
      // ByteArrayInputStream ignores the read limit. Reset returns here.
      bis.mark(0);
      this.decodemode_ = decodemode_;
      // telnetResource_ is only assigned in setLocale, so that must run before decoding.
      prot_desc_ = telnetResource_.getString ("TELNETDESC");
      prot_acronym_ = telnetResource_.getString ("TELNET");
      prot_summary_ = telnetResource_.getString ("SUMMTELNET");
      decodeBuffer_ = new OutputBuffer();

      decodeBuffer_.decoded_length = 0;

      StringBuffer startbuf = new StringBuffer();

      // appends the beginning displayable string
      setNewProtocolLine(startbuf);
      int byte1, byte2;
      switch (decodemode_)
{
        // Builds one summary line. IAC DO ECHO, for example, gives the DO and ECHO strings
        // followed by ';'.
        case 4: // summary decode
          int tmp;

          if (pAvlbl_ <= 0) {
            decodeBuffer_.decoded_length = 0;
            decodeBuffer_.decoded_buffer.addElement(startbuf.append(new StringBuffer(commonResource__
                    .getString ("LINK_SHORT_SUMM"))));
            assm.insertOutputBuffer(decodeBuffer_);
            return 0;
          }

          while (pAvlbl_ > 0) {

            // A first byte other than IAC means plain data. The rest of the packet is printed as
            // characters, with control characters shown as '.'.
            tmp = byte1 = bis.read(); // IAC SB 0x18 0 XXX IAC SE

            if (tmp != IAC) {
              startbuf.append(telnetResource_.getString ("TNET_SUMM_DATA"));

              while (--pAvlbl_ >= 0) {
                if (!Character.isISOControl(((char) tmp)))
                  startbuf.append((char) tmp);
                else
                  startbuf.append('.');

                tmp = bis.read();
              }// end of while loop
              break;
            }// end of if (tmp != IAC)
            // A packet that ends right after IAC gets the short-packet summary.
            if (--pAvlbl_ <= 0) {
              decodeBuffer_.decoded_buffer.addElement(startbuf.append(new StringBuffer(commonResource__
                      .getString ("LINK_SHORT_SUMM"))));
              assm.insertOutputBuffer(decodeBuffer_);
              return 0;
            }
            byte2 = bis.read();

            // IAC IAC is an escaped data byte 255, so from here on everything is shown as data.
            if (byte2 == IAC) {
              startbuf.append (telnetResource_.getString("TNET_SUMM_DATA"));

              while (--pAvlbl_ >= 0) {
                if (!Character.isISOControl(((char) byte2)))
                  startbuf.append((char) byte2);
                else
                  startbuf.append('.');

                byte2 = bis.read();
              }// end of while loop
              break;
            } else if (byte2 == SB) {
              startbuf.append(telnetResource_.getString("TNET_SUB_BEGIN_STR")+";");
              if (--pAvlbl_ <= 0) {
                decodeBuffer_.decoded_buffer.addElement(startbuf
                        .append(new StringBuffer(commonResource__.getString ("LINK_SHORT_SUMM"))));
                assm.insertOutputBuffer(decodeBuffer_);
                return 0;
              }
              int osub = bis.read();
              switch (osub) {
                case TERM_TYPE:
                  startbuf.append(telnetResource_.getString("TNET_TERMINAL_TYPE_STR")+";");
                  if (--pAvlbl_ <= 0) {
                    decodeBuffer_.decoded_buffer.addElement(startbuf
                            .append(new StringBuffer(commonResource__.getString ("LINK_SHORT_SUMM"))));
                    assm.insertOutputBuffer(decodeBuffer_);
                    return 0;
                  }
                  osub = bis.read();
                  if (osub == 0) // IS
                  {
                    startbuf.append(telnetResource_.getString("TNET_IS_STR")+";");
                    int i = 0;
                    // i counts name bytes, an IAC SE pair included. It stops the loop after about
                    // 40 bytes.
                    while (--pAvlbl_ > 0 && i++ <= 40) {
                      int temp = bis.read();

                      if (temp == IAC) {
                        if (--pAvlbl_ <= 0)
                          break;

                        temp = bis.read();
                        ++i;

                        if (temp == SE) {
                          if (i > 0) {
                            // 111 marks that SE was found and ';' already added, so the test after
                            // the loop adds no second one.
                            i = 111;
                            startbuf.append(';');
                          }

                          startbuf.append(telnetResource_.getString("TNET_SUB_END_STR")+";");
                          break;
                        }
                      }

                      if (!Character.isISOControl(((char) temp)))
                        startbuf.append((char) temp);
                    }// end of while

                    if (i != 111 && i > 0)
                      startbuf.append(';');
                  }// end of if (osub == IS)
                   else if (osub == 1) // SEND
                  {
                    startbuf.append(telnetResource_.getString("TNET_SEND_STR")+";");
                  }// end of if (osub == SEND)
                  else
                    pAvlbl_ = 0;
                  break;
                default:
                  // For options other than terminal type, only the option name is reported.
                  String extstring = Utility.getKeyString(TelnetKeyInfo.optns,
                    TelnetKeyInfo.optnStr, osub);
                  if (extstring == null)
                    startbuf.append(telnetResource_.getString ("TNET_SUMM_COMMAND")+osub+";");
                  else
                    startbuf.append(telnetResource_.getString(extstring)+" ");
                  break;
              }// end of osub switch
            }// if SB
            else if (byte2 >= WILL && byte2 <= DONT) {
              startbuf.append(telnetResource_.getString(Utility.getKeyString(TelnetKeyInfo.verbs, TelnetKeyInfo.verbStr, byte2))+" ");
              if (--pAvlbl_ <= 0) {
                decodeBuffer_.decoded_buffer.addElement(startbuf
                        .append(new StringBuffer(commonResource__.getString ("LINK_SHORT_SUMM"))));
                assm.insertOutputBuffer(decodeBuffer_);
                return 0;
              }
              byte2 = bis.read();
              String extstring = Utility.getKeyString(TelnetKeyInfo.optns,
                TelnetKeyInfo.optnStr, byte2);
              if (extstring == null)
                startbuf.append(new StringBuffer(telnetResource_.getString ("TNET_SUMM_CODE"))
                        .append(byte2).append(';').toString());
              else
                startbuf.append(new StringBuffer(telnetResource_.getString(extstring)).append(';')
                        .toString());
            } else {
              String extstring = Utility.getKeyString(TelnetKeyInfo.cmd,
                TelnetKeyInfo.cmdStr, byte2);
              if (extstring == null)
                startbuf.append(telnetResource_.getString ("TNET_SUMM_COMMAND")+byte2+";");
              else
                startbuf.append(telnetResource_.getString(extstring)+";");
            }// end else
            // Counts the second byte of the sequence.
            pAvlbl_--;
          }// end while
          bis.mark(0);
          decodeBuffer_.decoded_buffer.addElement(startbuf);
          assm.insertOutputBuffer(decodeBuffer_);
          return 1; // successfully decoded
        case 3: // detail decode
          decodeBuffer_.decoded_buffer.addElement(startbuf);
          int dt_offset = startbuf.length();
          decodeBuffer_.setMap(0, pAvlbl_ - 1, 0, dt_offset - 1);
          if(pAvlbl_ <= 0)
          {
            decodeBuffer_.decoded_length = 0;
            decodeBuffer_.decoded_buffer.addElement(new StringBuffer(commonResource__.getString ("LINK_SHORT_SUMM")));
            assm.insertOutputBuffer(decodeBuffer_);
            return 0;
          }//end if of Packet Available <= 0
  
          int init_pAvlbl_ = pAvlbl_;
          
          if (de_ == null)
            de_ = new DecodeEngine();
         // One-element arrays let the engine return its updated position and width across calls.
         // pos_[0] becomes the decoded length.
         int []pos_ = new int[1]; pos_[0] = 0;
         int []max_str_ = new int[1]; max_str_[0] = dt_offset;
         // pick a decode table for each command sequence
         while((pAvlbl_-- > 0)){
           byte1 = bis.read();
           if(byte1 != this.IAC)
           {
             bis.reset();
             break;
           }
           byte1 = bis.read();
           if(byte1 == this.IAC)
           {
             bis.reset();
             break;           
           }  
           DecodeEngineInfo [] tbl;
           if(byte1 == SB)
           {
             // Built on the first subnegotiation seen.
             if (sb_ == null)
               sb_ = new SubNegDeTbls(tlntDataStr_,datStr_,cmdMap_,optMap_);
             tbl = sb_.getSubNegTable(bis); 
           }
           else if (byte1 >= this.WILL && byte1 <= this.DONT)
           {
             tbl = optDeTbl_;
           }
           else
             tbl = cmdDeTbl_;
           
           // Rewinds to the IAC so the engine decodes the whole sequence, bytes peeked by
           // getSubNegTable included.
           bis.reset();
           int retValue = de_.processHeader(tbl,bis,pos_,decodeBuffer_,max_str_,telnetResource_ ,Decode.commonResource__,layerInfo,3,1);
  
           // The next sequence starts after what the engine used up.
           bis.mark(0);
           // A return of 0 ends decoding with the output so far.
           if(retValue == 0)
           {
             assm.insertOutputBuffer(decodeBuffer_);
             return 0;
           } 
         }
         decodeBuffer_.decoded_length = pos_[0];
         assm.insertOutputBuffer(decodeBuffer_);
         return 1;
      }// end of switch
      return 0;
    }// end of decodePacket

    /**
     * Sets the default locale to be used while converting a datatype to string
     * and vice versa.
     *
     * @param currLocale
     *          the specified locale.
     */
    public void setLocale(Locale currLocale)
{
      // The bundle is reloaded only when the locale differs from present_locale_.
      if (!currLocale.equals(present_locale_))
        {
          super.setCommonLocale(currLocale);
          telnetResource_ = ResourceBundle.getBundle("telnetRFile", currLocale);
        }
    }
  }// end of class
