/*
 * Defines the shared base for TCP option decoders. Each subclass keeps a small DecodeEngineInfo
 * table describing the fields of one option and implements decode. TcpDecode calls decode once per
 * option, with the packet stream positioned at that option. Both subclasses shown call common
 * first, so the option's kind byte is always the first decoded field.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.tcpdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.Mappings;

import java.io.ByteArrayInputStream;
import java.io.Serializable;
import java.util.ResourceBundle;
import java.util.Vector;

/**
 * The abstract class for TCP header options.
 */
public abstract class Option implements Serializable {

  /**
   * Builds a Mappings whose only key is resID and whose value array is empty, then appends a
   * one-byte decimal TCP_OPT_TYPE field to kind[0]. The kind array must therefore have at least
   * one element.
   */
  protected void common(DecodeEngineInfo[] kind, String resID) {
    DecFormat decimalformat = new DecFormat();

    long valuesOfopts[] = {};
    String keysOfopts[] = {resID};
    Mappings mappings = new Mappings(valuesOfopts, keysOfopts);

    // In this case we want to add this to all options
    kind[0].addElement("TCP_OPT_TYPE",
                       1, // length
                       decimalformat,
                       mappings,
                       false,
                       0,
                       true,
                       0, // starting_stringbuffer
                       0 // starting_protocol_descriptor
        );

  }

  /**
   * TcpDecode counts a result of 1 as a complete option and stops its option loop on any other
   * value. offset_into_packet and he_offset are one-element arrays, so the byte and display
   * positions advanced here are seen by the caller.
   */
  abstract public int decode(int decodemode,
                             ByteArrayInputStream param,
                             int incompletion,
                             OutputBuffer out_buffer,
                             ResourceBundle resourcebundle_local1,
                             ResourceBundle ResourceBundle_common,
                             Vector sumLookUpValues,
                             Vector sumLayerInformation,
                             int offset_into_packet[],
                             int he_offset[],
                             String resID) throws Exception;
}
