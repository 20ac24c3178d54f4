package com.novell.managewise.lsm.tracedisplay.decodes.basedecode;

import com.novell.managewise.lsm.tracedisplay.buffer.Assembler;

import java.io.ByteArrayInputStream;
import java.util.Locale;
import java.util.Vector;

/**
 * interface DecoderIfc
 *
 * This implements the base functionality expected from all protocol
 * decoders.All protocol decoders should use this interface.
 *
 **/

public interface DecoderIfc  {

/**
 * The only method for decoding any of the supported protocols.
 *
 * @param  buf         Input packet which has to be decoded
 * @param  decodemode  Summary or full
 * @param  assmblr     Assembler for formatting purpose
 * @param  loff        Layer offsets, which gives the starting
 *                     index of all protocols
 * @param  lnames      Layer names, which gives the name of all
 *                     the protocols decoded
 * @param  layerindex  layer index
 * @param  layer_buf   layer output buffer
 * @return             Status of decoding - SUCESS, FAILURE, NEXTLAYER or RAWDATA
 */
    public int decodePacket(int layerindex, ByteArrayInputStream buf,
                            Assembler assmblr, int decodemode, Vector loff,
                            Vector lnames, StringBuffer layer_buf)throws Exception;

/**
 * Sets the Locale to localize all strings used in this class
 *
 * @param locale      the wanted locale information(ex: British/ US / French etc)
 *
 * @exception         MissingResourceException
 */
    public void setLocale(Locale locale);

}
