package com.novell.managewise.lsm.tracedisplay.decodes.basedecode;

import com.novell.managewise.lsm.tracedisplay.buffer.Assembler;
import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.utilities.Utility;

import java.io.ByteArrayInputStream;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.Vector;

/**
 * class Decode
 *
 * This class implements the base functionality expected from all
 * protocol decoders and defines utility methods and common variables used by
 * all the derived decoders.
 *
 **/

public abstract class Decode implements DecoderIfc  {

/**
 * decodemode_ is one of Full or Summary
 */
    protected int decodemode_;

/**
 * acronyn of the protocol for which this decode can decode.
 */
    protected String prot_acronym_;

/**
 * short summary about this particular protocol(in short 2 words).
 */
    protected String prot_summary_;

/**
 * Desription about this particular protocol.
 */
    protected String prot_desc_;

/**
 * present Locale in use
 */
    protected Locale present_locale_ = null;

/**
 * shared utility resource strings relavant to all the decoders.
 */
    protected static ResourceBundle commonResource__;

/**
 * Locale the shared commonResource__ bundle was last loaded for.
 */
    private static Locale commonLocale__ = null;

/**
 * The only Method for decoding any of the supported protocols.
 *
 * @param  buf         Input packet which has to be decoded
 * @param  decodemode  Summary or full
 * @param  assmblr     Assembler for formatting purpose
 * @param  loff        Layer offsets, which gives the starting
 *                     index of all protocols
 * @param  lnames      Layer names, which gives the name of all
 *                     the protocols decoded
 * @param  layerindex  layer index
 * @return             Status of decoding - SUCESS, FAILURE, NEXTLAYER or RAWDATA
 */
    public abstract int decodePacket(int layerindex, ByteArrayInputStream buf,
                                     Assembler assmblr, int decodemode,
                                     Vector loff, Vector lnames,
                                     StringBuffer layer_bufs) throws Exception;

/**
 * Updates the Assembler vector with the layer's complete info(line by line)
 *
 * @param assmblr     Assembler
 * @param layer_buf   has the layer's complete data as string array
 * @param decodelen   length of the layer decoded
 */
    protected void processSlicedPacket(OutputBuffer layer_buf, Assembler assmblr, int[] newstart, int[] newend, int decodelen) {

        // In summary mode a sliced layer adds only a marker to the summary line. If the layer has
        // no line yet, the marker becomes the first line.
        if (decodemode_ == Define.SUMMARY) {
           if (layer_buf.decoded_buffer.size() == 0) {
              layer_buf.decoded_buffer.addElement(new StringBuffer(Decode.commonResource__.getString("LINK_SHORT_SUMM")));
           } else {
              StringBuffer sbuf = (StringBuffer) layer_buf.decoded_buffer.elementAt(0);
              // The comma form is used when the first line already holds more than the bare
              // protocol summary.
              if (sbuf != null && !sbuf.toString().equals(prot_summary_))
                 sbuf.append(Decode.commonResource__.getString("LINK_SHORT_SUMM_WITH_COMMA"));
              else
                 sbuf.append(Decode.commonResource__.getString("LINK_SHORT_SUMM"));
           }

        }
        else { //Define.FULL
              // Byte ends passed here and to setMap are inclusive, hence the -1. A layer of 10
              // bytes covers bytes 0 to 9.
              layer_buf.updatePrevious(decodelen-1);
              StringBuffer sliced_msg = new StringBuffer();
              Utility.appendTab(sliced_msg, Define.TAB_SIZE);
              sliced_msg.append(Decode.commonResource__.getString("LINK_PSLICED"));
              layer_buf.decoded_buffer.addElement(sliced_msg);
              layer_buf.setMap(newstart[Define.DUMMY], decodelen-1, newend[Define.DUMMY], newend[Define.DUMMY]+sliced_msg.length()-1);
        }

        // The length is recorded before the buffer goes to the assembler.
        layer_buf.decoded_length = decodelen;
        assmblr.insertOutputBuffer(layer_buf);
    }

/**
 * Sets the Locale to localize all strings used in this class
 *
 * @param locale      the wanted locale information(ex: British/ US / French etc)
 *
 * @exception         MissingResourceException
 */
    protected void setCommonLocale(Locale locale) throws MissingResourceException {
              // The locale must not be null. The same locale skips the bundle lookup. The bundle
              // is static, so a change here affects every decoder.
              if(!locale.equals(Decode.commonLocale__)) {
                 Decode.commonResource__ = ResourceBundle.getBundle("commonRFile", locale);
                 Decode.commonLocale__ = locale;
              }
              present_locale_ = locale;
    }

    public abstract void setLocale(Locale locale) throws MissingResourceException;

/**
 * Sets the new line in a layer depending up on the decode mode.
 */
    protected void setNewProtocolLine(StringBuffer layer_buf){
              // The summary line is the bare summary text. The full line is the acronym, a colon,
              // then the description centred between runs of EQUAL.
              if(decodemode_ == Define.SUMMARY) {
                 layer_buf.append(prot_summary_);
              }
              else if(decodemode_ == Define.FULL) {
                      // The acronym fills exactly five characters: longer ones are cut, shorter
                      // ones get leading spaces, so "UDP" gives "  UDP: ".
                      String buf = new String(prot_acronym_);
                      if(buf.length() > 5) buf = buf.substring(0,5);
                      else if(buf.length() < 5) {
                              int spacecnt = 5 - buf.length();
                              for(int i=0; i<spacecnt; i++) layer_buf.append(" ");
                      }
                      layer_buf.append(buf);
                      layer_buf.append(":"); layer_buf.append(" ");

                      String equal = commonResource__.getString("EQUAL");
                      String abbr = new String(prot_desc_);
                      int len = abbr.length();
                      // Descriptions over 65 characters are cut to 45. Those of 46 to 65
                      // characters keep their full length.
                      if(len > Define.LAYER_LINE_LENGTH) {
                         abbr = abbr.substring(0,Define.LAYER_TITLE_MAXLENGTH);
                         len = abbr.length();
                      }
                      // Each side gets (64 - len) / 2 fills, so a 20-character description gets
                      // 22. At 65 characters, -1/2 is 0 in Java, so the count never goes negative.
                      len = (Define.LAYER_LINE_LENGTH - 1 - len)/2;
                      for(int i=0; i<len; i++) layer_buf.append(equal);
                      layer_buf.append(" ");
                      layer_buf.append(abbr); layer_buf.append(" "); 
                      for(int i=0; i<len; i++) layer_buf.append(equal);
              }
    }

    /**
     * Only full mode changes the mapping. The first packet ends at buf_index-1; later packets end
     * one before the first layer offset.
     */
    protected void updateHeaderMapping(int packetnum, OutputBuffer layer_buf, int[] loff, int buf_index) {
              if (decodemode_ == Define.FULL) {
                 if(packetnum == 0) layer_buf.updatePrevious(buf_index-1);
                 else layer_buf.updatePrevious(loff[Define.DUMMY]-1);
              } 
    }

}
