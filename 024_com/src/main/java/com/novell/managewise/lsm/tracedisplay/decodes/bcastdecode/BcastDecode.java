package com.novell.managewise.lsm.tracedisplay.decodes.bcastdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.Assembler;
import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.basedecode.Decode;
import com.novell.managewise.lsm.tracedisplay.decodes.basedecode.Define;
import com.novell.managewise.lsm.tracedisplay.driver.LayerInformation;
import com.novell.managewise.lsm.tracedisplay.driver.LayerInformationTypes;
import com.novell.managewise.lsm.tracedisplay.utilities.Utility;

import java.io.ByteArrayInputStream;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.Vector;

/**
 * class BcastDecode
 *
 * This class decodes the BCast info of a protocol stack
 * decodePacket() decodes the packtes according to decodemode 
 *
 **/

public class BcastDecode extends Decode {

/**
 * Bcast Resource
 */
    private static ResourceBundle bcastResource__;

/**
 * Method for decoding the broadcast header.
 *
 * @param  buf         Input packet which has to be decoded
 * @param  layerindex  index of this layer in the loff layer_offsets vector
 * @param  decodemode  Summary or full
 * @param  assmblr     Assembler for formatting purpose
 * @param  loff        Layer offsets, which gives the starting
 *                     index of all protocols
 * @param  lnames      Layer names, which gives the name of all
 *                     the protocols decoded
 * @param  layer_buf   not used by this decoder
 * @return             Status of decoding - SUCCESS or FAILURE
 */
     public int decodePacket(int layerindex, ByteArrayInputStream buf, Assembler assmblr,
                                 int decodemode, Vector loff, Vector lnames,
                                 StringBuffer layer_buf)throws Exception {

          OutputBuffer layer_buffer = new OutputBuffer();
          decodemode_ = decodemode;
          boolean more_data = false;
          StringBuffer sbuf ;
          sbuf = new StringBuffer();
          // bcastResource__ is set only by setLocale, so setLocale must run before the first
          // decode.
          prot_acronym_ = bcastResource__.getString("NW_BCAST_STR");
          prot_summary_ = bcastResource__.getString("NW_BCAST_COLON");
          prot_desc_    = bcastResource__.getString("NW_BCAST_DESC");

          setNewProtocolLine(sbuf); 
		  layer_buffer.decoded_buffer.addElement(sbuf);
          if (decodemode_==Define.FULL) {
              // The title line covers no packet bytes, hence the byte end of -1.
              layer_buffer.setMap(Define.DUMMY, -1, Define.DUMMY, sbuf.length()-1);
          }

          // current_loc is the text offset in this layer's output where the next line starts.
          int current_loc = sbuf.length();

          int lsize = buf.available();

        // Layer information of type 1 gives an offset that is not part of this layer's data.
        int packetheader_offset = 0;
        // If several entries have type 1, the last one sets the offset.
        for (int i=0; i<lnames.size(); i++) if ( ((LayerInformation) lnames.elementAt(i)).type == LayerInformationTypes.PADDING ) {
          packetheader_offset = ((Integer) ((LayerInformation) lnames.elementAt(i)).content).intValue();
        }

        // The header check counts only bytes past that offset.
        lsize -= packetheader_offset;

          if (lsize >= BcastDefine.BCAST_HEADER_SIZE)
              more_data=true;

          if(decodemode_==Define.SUMMARY) {
                // A header shorter than two bytes ends the decode with a sliced marker and a
                // decoded length of 0.
                if(!more_data) {
					sbuf.append(Decode.commonResource__.getString("LINK_SHORT_SUMM"));
					assmblr.insertOutputBuffer(layer_buffer);
                            layer_buffer.decoded_length = 0;
                            return Define.TD_FAILURE;
                }
                sbuf.append(bcastResource__.getString("NW_BCAST_MSG_WAITING"));
                // Marks the position just past the header so the reset before the return lands
                // there.
                buf.skip(BcastDefine.BCAST_HEADER_SIZE);
                buf.mark(0);
          }
          else if(decodemode_==Define.FULL){
				if(!more_data) {
					// A short header maps every remaining byte to the sliced line.
					layer_buffer.updatePrevious(lsize-1);

					sbuf = new StringBuffer();
					Utility.appendTab(sbuf, Define.TAB_SIZE);
					sbuf.append(Decode.commonResource__.getString("LINK_PSLICED"));
					layer_buffer.decoded_buffer.addElement(sbuf);
					layer_buffer.setMap(Define.DUMMY, lsize-1, current_loc, current_loc+sbuf.length()-1);
					assmblr.insertOutputBuffer(layer_buffer);
					return Define.TD_FAILURE;
				}

				// The header covers bytes 0 and 1.
				layer_buffer.updatePrevious(BcastDefine.BCAST_HEADER_SIZE-1);

				sbuf = new StringBuffer();
				Utility.appendTab(sbuf, Define.TAB_SIZE);
				sbuf.append(bcastResource__.getString("NW_CONNECTION_NUMBER"));
				byte[] connum = new byte[1];
				// Byte 0 is the connection number. Byte 1 is skipped and later mapped to the
				// signature line.
				buf.read(connum, Define.DUMMY, 1);
					
				buf.skip(1);
				buf.mark(0);
				sbuf.append(Utility.toInt(connum[0]));
				int length = sbuf.length();
				layer_buffer.decoded_buffer.addElement(sbuf);
				layer_buffer.setMap(Define.DUMMY, Define.DUMMY, current_loc, current_loc+length-1);
				current_loc += length;

				sbuf = new StringBuffer();
				Utility.appendTab(sbuf, Define.TAB_SIZE);
				sbuf.append(bcastResource__.getString("NW_SIGNATURE_CHARACTER"));
				length = sbuf.length();
				layer_buffer.decoded_buffer.addElement(sbuf);
				layer_buffer.setMap(1, 1, current_loc, current_loc+length-1);
				current_loc += length;
		  }

          // On success the layer always consumes exactly the two header bytes.
          layer_buffer.decoded_length = BcastDefine.BCAST_HEADER_SIZE;
          assmblr.insertOutputBuffer(layer_buffer);
          // Returns the stream to the mark just past the header, so the next layer starts there.
          buf.reset();
          return Define.TD_SUCCESS;
     }


/**
 * Sets the Locale to localize all strings used in this class
 *
 * @param locale      the wanted locale information(ex: British/ US / French etc)
 *
 * @exception         MissingResourceException
 */

   public void setLocale(Locale locale) throws MissingResourceException {
          // Both bundles reload together, because setCommonLocale records the new locale.
          if(!locale.equals(present_locale_)) {
                   super.setCommonLocale(locale);
                   BcastDecode.bcastResource__ = ResourceBundle.getBundle("bcastRFile", locale);
          }
   }

}
