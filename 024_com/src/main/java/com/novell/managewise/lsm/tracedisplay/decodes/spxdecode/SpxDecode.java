/*
 * Decodes the SPX header of one captured packet into an OutputBuffer and hands that buffer to the
 * Assembler. decodePacket reads the padding and IPX length from the layer information, peeks at
 * the connection control byte to choose between SPX and SPX II, writes a protocol header line, and
 * then lets an SpxTable walk the header fields. The SPX text comes from a static resource bundle,
 * so setLocale must have run before any decode.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.spxdecode;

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

public class SpxDecode extends Decode implements SpxDefines{

   private SpxTable spxDec_ = null;
   /**
    * Shared by all instances and null until setLocale loads it.
    */
   static private ResourceBundle spxResource__;


   public SpxDecode() {
      spxDec_ = new SpxTable();
   }

   public int decodePacket(int protocolid, ByteArrayInputStream bs,
                       Assembler as, int decode_mode, Vector protoOffset,
                       Vector layerInfoVec, StringBuffer lineno)
                   throws Exception {
      int initialIndex = 0;
      // The padding value only serves to check that bytes remain beyond it; with no padding entry
      // the test is against zero.
      int idx = Utility.searchLayerInfo(layerInfoVec, LayerInformationTypes.PADDING);
      if (idx != -1) {
         Integer infoint = (Integer)((LayerInformation)
                                                  layerInfoVec.elementAt(idx)).
                                             content;
         initialIndex = infoint.intValue();
      }

      if (initialIndex >= bs.available()) {
         return 0;
      }

      // From here initialIndex holds the IPX length instead; without that entry nothing is decoded
      // and 0 is returned.
      idx = Utility.searchLayerInfo(layerInfoVec, LayerInformationTypes.IPX_LENGTH);
      if (idx != -1) {
         Integer infoint = (Integer)((LayerInformation)
                                                 layerInfoVec.elementAt(idx)).
                                                       content;
         initialIndex = infoint.intValue();
      }
      else {
         return 0;
      }

      decodemode_ = decode_mode;
      OutputBuffer ob = new OutputBuffer();
      ob.decoded_length = 0;
      // Mark, read and reset let the first byte be tested while the table decode still starts on
      // it; a value of 0x08, for example, sets the SPX2 bit.
      bs.mark(0);
      int ret_val;
      int protoSlide[] = new int[1];

      int consumed_bytes[] = new int[1];
      StringBuffer tempsb = outputHeader();
      ob.decoded_buffer.addElement(tempsb);
      protoSlide[0] = tempsb.length();
      boolean bSPX2 = false;
      byte flag_read = (byte)bs.read();
      bs.reset();
      // SPX II only when the SPX2 flag is set and the header is long enough
      if ((flag_read & CC_SPX2) != 0) {
         if (initialIndex > 42) {
            bSPX2 = true;
         }

      }
      // Mode 4 builds no position map; the other modes call setMap for the header line before
      // decoding and updatePrevious after it.
      if (decodemode_ == 4) {
         ret_val = spxDec_.decode (bs, consumed_bytes, ob, protoSlide,
                                             commonResource__, layerInfoVec,
                                             decodemode_, spxResource__,
                                             bSPX2);

      }
      else {
         ob.setMap(0, -1, 0, protoSlide[0] - 1);
         ret_val = spxDec_.decode(bs, consumed_bytes, ob,
                                             protoSlide, commonResource__,
                                             layerInfoVec, decodemode_,
                                             spxResource__, bSPX2);

         // With 12 consumed bytes this calls updatePrevious(11); with none it passes 0 rather than
         // -1.
         if (consumed_bytes[0] > 0) {
            ob.updatePrevious(consumed_bytes[0] -1);
         }
         else {
            ob.updatePrevious(0);
         }
      }

      as.insertOutputBuffer(ob);

      return ret_val;
   }



   /**
    * Fills the inherited protocol fields: the summary text in mode 4, otherwise the acronym and
    * description.
    */
   private StringBuffer outputHeader() {
      if(decodemode_ == 4) {
         prot_summary_ = spxResource__.getString("SPX_SPX_COLON");
      } else {
         prot_acronym_ = spxResource__.getString("SPX_SPX");
         prot_desc_ = spxResource__.getString("SPX_DESC");
      }

      StringBuffer sb = new StringBuffer();
      setNewProtocolLine(sb);
      return sb;
   }


   /**
    * Reloads the bundles only on a locale change; since spxResource__ is static, the change
    * reaches every SpxDecode.
    */
   public void setLocale(Locale new_locale)
                         throws MissingResourceException {
      if(!new_locale.equals(present_locale_)) {
         super.setCommonLocale(new_locale);
         spxResource__ = ResourceBundle.getBundle("spxRFile", new_locale);
      }
      return;
   }

}


// vim:ts=3:sw=3:tw=80:et
