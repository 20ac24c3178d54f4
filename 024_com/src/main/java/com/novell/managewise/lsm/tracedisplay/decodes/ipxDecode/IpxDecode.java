/*
 * Decodes the fixed 30-byte IPX header at the front of protocol_buffer, publishes its length,
 * packet type and both address groups as LayerInformation entries for upper-layer decoders, and
 * renders it as text for the Assembler. decodePacket reads the header only when at least 30 bytes
 * remain after any padding already recorded in info_layer. It then branches on decodemode_: mode 4
 * extends the protocol line with a one-line summary, and mode 3 adds one line per field and maps
 * each header byte range to its characters. All localized strings come from the static
 * ipxResource__ bundle, so setLocale must run before decodePacket.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.ipxDecode;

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

public class IpxDecode extends Decode {
  /**
   * Shared by every instance and null until setLocale loads it, so a locale change made through
   * one decoder applies to all of them.
   */
  private static ResourceBundle ipxResource__;

  private static IpxKeyInfo ipxKeys__;

  public IpxDecode() {
    ipxKeys__ = new IpxKeyInfo();
  }

  /**
   * Returns 1 after emitting the header output with decoded_length 30, or 0 with decoded_length 0
   * when the frame is too short and decodemode_ is 3 or 4. info_layer is both read for an earlier
   * padding count and extended with this layer's entries in the order: optional padding, length,
   * packet type, first address, second address.
   */
  public int decodePacket(int index, ByteArrayInputStream protocol_buffer, Assembler p_assembler,
          int decodemode_, Vector layer_list, Vector info_layer, StringBuffer interrupted_string) throws Exception {
    OutputBuffer p_output = new OutputBuffer();
    this.decodemode_ = decodemode_;
    boolean correct = false;
    boolean length_consistent = true;

    int length_given = 0;
    int length_computed = protocol_buffer.available();

    int info_index;
    // Trailing padding recorded earlier (the entry searchLayerInfo finds for type 0) is not part
    // of this packet, so it is subtracted before the size check; e.g. 60 available with a residue
    // of 6 leaves 54, enough for the 30-byte header.
    if ((info_index = Utility.searchLayerInfo(info_layer, 0)) != -1) {
      LayerInformation residue_layer = (LayerInformation) (info_layer.elementAt(info_index));
      int residue_length = ((Integer) residue_layer.content).intValue();
      length_computed = length_computed - residue_length;
    }

    StringBuffer t_string = new StringBuffer();

    int mark_length = 0;
    AddStruct source_add = new AddStruct();
    AddStruct dest_add = new AddStruct();
    byte[] checksum = new byte[2];

    // transport control (hop count) and packet type
    byte[] ctl = new byte[1];
    byte[] bhi_ctl = new byte[1];

    byte[] dst_socket = new byte[2];
    byte[] src_socket = new byte[2];

    byte[] dst_network = new byte[4];
    byte[] src_network = new byte[4];
    byte[] dst_node = new byte[6];
    byte[] src_node = new byte[6];
    byte[] length_info = new byte[2];

    // Wire order is checksum, length, hop count, packet type, then a first network/node/socket
    // group read into the src_ arrays and a second group read into the dst_ arrays.
    if (length_computed >= IpxDefine.IPX_HEADER_SIZE) {
      protocol_buffer.read(checksum, 0, 2);
      protocol_buffer.read(length_info, 0, 2);
      protocol_buffer.read(ctl, 0, 1);
      protocol_buffer.read(bhi_ctl, 0, 1);

      protocol_buffer.read(src_network, 0, IpxDefine.NW_FOUR);
      protocol_buffer.read(src_node, 0, 6);
      protocol_buffer.read(src_socket, 0, IpxDefine.SOCKET_SIZE);

      protocol_buffer.read(dst_network, 0, IpxDefine.NW_FOUR);
      protocol_buffer.read(dst_node, 0, 6);
      protocol_buffer.read(dst_socket, 0, IpxDefine.SOCKET_SIZE);

      // ByteArrayInputStream ignores the read-ahead limit, so a mark_length of 0 just records the
      // position after the 30 header bytes, and the reset at the end leaves the stream at the
      // payload.
      protocol_buffer.mark(mark_length);
    }

    if (length_computed >= IpxDefine.IPX_HEADER_SIZE) {
      length_consistent = true;
      correct = true;
      prot_acronym_ = ipxResource__.getString("NW_IPX_STR");
      prot_summary_ = ipxResource__.getString("NW_SUMM_IPX");
      prot_desc_ = ipxResource__.getString("NW_IPXDESC");
      setNewProtocolLine(t_string);
      // The vector holds this same StringBuffer, so the summary text appended to t_string later in
      // mode 4 changes this line in place.
      p_output.decoded_buffer.addElement(t_string);
    }

    // Checks the consistency of the given length and the actual
    // length of the frame, then records the header for the upper layers
    if (correct) {
      int len_value = 0;
      StringBuffer length_string = new StringBuffer();
      len_value = Utility.getInteger(length_info[0], length_info[1]);

      // The stream has already moved past the header, so available() counts only the bytes after
      // it. With an earlier padding count, the frame is flagged inconsistent when that count
      // differs from this remainder minus the length field; the flag only adds LEN_MISMATCH to the
      // slice output.
      if ((info_index = Utility.searchLayerInfo(info_layer, 0)) != -1) {
        LayerInformation residue_layer = (LayerInformation) (info_layer.elementAt(info_index));
        length_given = ((Integer) residue_layer.content).intValue();
        if (length_given != (protocol_buffer.available() - len_value)) {
          length_consistent = false;
        }
      }
      else {
        // Without an earlier count, a positive surplus is recorded as padding for the layers
        // above; e.g. 40 bytes left and a length field of 30 give a PADDING entry of 10, while a
        // zero or negative surplus adds nothing.
        if (protocol_buffer.available() - len_value > 0) {
          LayerInformation residue_layer = new LayerInformation();
          // residue
          residue_layer.type = LayerInformationTypes.PADDING;
          residue_layer.content = new Integer(protocol_buffer.available() - len_value);
          info_layer.addElement(residue_layer);
        }
      }
      LayerInformation proposed_length = new LayerInformation();
      // length
      proposed_length.type = LayerInformationTypes.IPX_LENGTH;
      proposed_length.content = new Integer(len_value);
      info_layer.addElement(proposed_length);
      LayerInformation packet_type = new LayerInformation();
      // packet type
      packet_type.type = LayerInformationTypes.IPX_TYPE;
      int type_val = Utility.toInt(bhi_ctl[0]);
      packet_type.content = new Integer(type_val);
      info_layer.addElement(packet_type);
      LayerInformation src_info = new LayerInformation();
      source_add.node = src_node;
      source_add.network = src_network;
      source_add.socket = src_socket;
      // The first address group is published under the literal type 4 and the second under 3; both
      // AddStruct objects hold the same array references that were filled above.
      src_info.type = 4;
      src_info.content = source_add;
      info_layer.addElement(src_info);
      LayerInformation dst_info = new LayerInformation();
      dest_add.node = dst_node;
      dest_add.network = dst_network;
      dest_add.socket = dst_socket;
      dst_info.type = 3;
      dst_info.content = dest_add;
      info_layer.addElement(dst_info);
    }

    // short summary mode
    if (this.decodemode_ == 4) {
      // An undecodable frame still produces a placeholder summary line and returns 0 with
      // decoded_length 0, so no bytes are counted as consumed.
      if (!correct) {
        StringBuffer ss = new StringBuffer(commonResource__.getString("LINK_SHORT_SUMM"));
        p_output.decoded_buffer.addElement(ss);
        p_assembler.insertOutputBuffer(p_output);
        p_output.decoded_length = 0;
        return 0;
      }

      // The type table is consulted before the range test, so listed values win even inside 16 to
      // 31: 20 gets its resource name, 18 shows IPX_EXPERIMENTAL and 40 is printed in hex.
      t_string.append(ipxResource__.getString("IPX_TYPE_EQ"));
      int val = Utility.toInt(bhi_ctl[0]);
      String type = Utility.getKeyString(IpxKeyInfo.type_value__, IpxKeyInfo.type_key_string__, val);
      if (type != null)
        t_string.append(ipxResource__.getString(type));
      // types between XNS_EXP_MIN and XNS_EXP_MAX are experimental
      else if (val < IpxDefine.XNS_EXP_MIN || val > IpxDefine.XNS_EXP_MAX) {
        t_string.append(Utility.getHexInteger(val));
      }
      else {
        t_string.append(ipxResource__.getString("IPX_EXPERIMENTAL"));
      }

      t_string.append("; ");
      t_string.append(ipxResource__.getString("IPX_SOCKET"));
      val = Utility.getInteger(dst_socket[0], dst_socket[1]);
      type = Utility.getKeyString(IpxKeyInfo.socket_value__, IpxKeyInfo.socket_key_string__, val);
      if (type != null)
        t_string.append(ipxResource__.getString(type));
      else
        t_string.append(Utility.getHexInteger(val));

      t_string.append(commonResource__.getString("LINK_ARROW"));
      val = Utility.getInteger(src_socket[0], src_socket[1]);
      type = Utility.getKeyString(IpxKeyInfo.socket_value__, IpxKeyInfo.socket_key_string__, val);
      if (type != null)
        t_string.append(ipxResource__.getString(type));
      else
        t_string.append(Utility.getHexInteger(val));

    }
    // packet slice mode
    else if (this.decodemode_ == 3) {
      // index is a byte offset from the start of the IPX header and mark_length a running
      // character offset over all lines emitted so far; each setMap pairs a byte range with the
      // character range that shows it, so both must advance together.
      mark_length = 0;
      index = 0;
      if (!correct) {

        StringBuffer ss = new StringBuffer(commonResource__.getString("LINK_PSLICED"));
        p_output.decoded_buffer.addElement(ss);
        // A too-short frame maps every counted byte, 0 to length_computed - 1, to the single
        // placeholder line.
        p_output.setMap(index, length_computed - 1, mark_length, ss.length() - 1);
        p_output.decoded_length = 0;
        p_assembler.insertOutputBuffer(p_output);
        return 0;
      }

      // Header bytes 0 to 29 all map to the protocol line.
      p_output.setMap(index, index + IpxDefine.IPX_HEADER_SIZE - 1, mark_length, t_string.length() - 1);
      mark_length = t_string.length();

      StringBuffer checksum_string = new StringBuffer();
      Utility.appendTab(checksum_string, 8);
      checksum_string.append(ipxResource__.getString("IPX_CHECKSUM"));
      checksum_string.append(Utility.getHexInteger(Utility.getInteger(checksum[0], checksum[1])));

      int checksum_length = checksum_string.length();
      p_output.decoded_buffer.addElement(checksum_string);
      p_output.setMap(index, index + 1, mark_length, mark_length + checksum_length - 1);
      mark_length = mark_length + checksum_length;

      index = index + 2;
      StringBuffer length_str = new StringBuffer();
      Utility.appendTab(length_str, 8);
      length_str.append(ipxResource__.getString("IPX_LENGTH"));
      length_str.append(Utility.getInteger(length_info[0], length_info[1]));
      if (!length_consistent) {
        length_str.append(ipxResource__.getString("LEN_MISMATCH"));
      }

      int len_len = length_str.length();
      p_output.decoded_buffer.addElement(length_str);
      p_output.setMap(index, index + 1, mark_length, mark_length + len_len - 1);
      mark_length = mark_length + len_len;

      index = index + 2;
      StringBuffer transport_string = new StringBuffer();
      Utility.appendTab(transport_string, 8);
      transport_string.append(ipxResource__.getString("IPX_HOP_COUNT"));
      transport_string.append(Utility.toInt(ctl[0]));
      int transport_length = transport_string.length();
      p_output.decoded_buffer.addElement(transport_string);
      p_output.setMap(index, index, mark_length, mark_length + transport_length - 1);
      mark_length = mark_length + transport_length;

      index = index + 1;
      StringBuffer ctl_str = new StringBuffer();
      Utility.appendTab(ctl_str, 8);
      ctl_str.append(ipxResource__.getString("IPX_PACKET_TYPE"));
      int val = Utility.toInt(bhi_ctl[0]);
      ctl_str.append(val);
      String type = Utility.getKeyString(IpxKeyInfo.type_value__, IpxKeyInfo.type_key_string__, val);

      if (type != null) {
        ctl_str.append(commonResource__.getString("LINK_LPARENT"));
        ctl_str.append(ipxResource__.getString(type));
        ctl_str.append(commonResource__.getString("LINK_RPARENT"));
      }

      int ctl_length = ctl_str.length();
      p_output.decoded_buffer.addElement(ctl_str);
      p_output.setMap(index, index, mark_length, mark_length + ctl_length - 1);
      mark_length = mark_length + ctl_length;

      index = index + 1;
      int temp_index = index;
      String delta = Utility.appendTab(3);
      StringBuffer dst_netw_str = new StringBuffer();
      Utility.appendTab(dst_netw_str, 8);
      dst_netw_str.append(ipxResource__.getString("IPX_NETWORK"));
      dst_netw_str.append(Utility.makeSpacedAddress(dst_network) + Utility.appendTab(6));
      int netw_length = dst_netw_str.length();
      // the second address group lies 12 bytes after the first one
      p_output.setMap(index + 12, index + 15, mark_length, mark_length + netw_length - 1);
      mark_length = mark_length + netw_length;
      String arrow = commonResource__.getString("LINK_ARROW") + delta;
      dst_netw_str.append(arrow);

      // netw_length restarts to count only the arrow and the first network, so the next setMap
      // covers just that tail of the line.
      netw_length = arrow.length();
      dst_netw_str.append(Utility.makeSpacedAddress(src_network));
      netw_length = netw_length + Utility.makeSpacedAddress(src_network).length();
      p_output.setMap(temp_index, temp_index + 3, mark_length, mark_length + netw_length - 1);
      p_output.decoded_buffer.addElement(dst_netw_str);
      index = index + 4;
      mark_length = mark_length + netw_length;

      StringBuffer dst_node_str = new StringBuffer();
      Utility.appendTab(dst_node_str, 8);
      dst_node_str.append(ipxResource__.getString("IPX_NODE"));
      dst_node_str.append(Utility.getMacAddress(dst_node) + delta);
      int dst_node_length = dst_node_str.length();
      temp_index = index;
      p_output.setMap(index + 12, index + 17, mark_length, mark_length + dst_node_length - 1);
      mark_length = mark_length + dst_node_length;
      dst_node_str.append(arrow);
      dst_node_length = arrow.length();
      dst_node_str.append(Utility.getMacAddress(src_node));
      dst_node_length = dst_node_length + Utility.getMacAddress(src_node).length();

      p_output.setMap(temp_index, temp_index + 5, mark_length, mark_length + dst_node_length - 1);
      p_output.decoded_buffer.addElement(dst_node_str);
      index = index + 6;
      mark_length = mark_length + dst_node_length;

      StringBuffer dst_socket_str = new StringBuffer();
      Utility.appendTab(dst_socket_str, 8);
      dst_socket_str.append(ipxResource__.getString("IPX_SOCKET"));

      val = Utility.getInteger(dst_socket[0], dst_socket[1]);
      type = null;
      type = Utility.getKeyString(IpxKeyInfo.socket_value__, IpxKeyInfo.socket_key_string__, val);
      if (type != null) {
        dst_socket_str.append(ipxResource__.getString(type));
      }
      else {
        dst_socket_str.append(Utility.getHexInteger(val));
      }

      dst_socket_str.append(Utility.appendTab(11));
      int dst_socket_length = dst_socket_str.length();
      p_output.setMap(index + 12, index + 13, mark_length, mark_length + dst_socket_length - 1);
      mark_length = mark_length + dst_socket_length;

      dst_socket_str.append(arrow);
      dst_socket_length = arrow.length();
      val = Utility.getInteger(src_socket[0], src_socket[1]);
      type = null;
      type = Utility.getKeyString(IpxKeyInfo.socket_value__, IpxKeyInfo.socket_key_string__, val);
      if (type != null) {
        dst_socket_str.append(ipxResource__.getString(type));
        // Only the text after the arrow is counted, matching the first group's socket bytes mapped
        // just below.
        dst_socket_length = dst_socket_length + ipxResource__.getString(type).length();
      }
      else {
        dst_socket_str.append(Utility.getHexInteger(val));
        dst_socket_length = dst_socket_length + Utility.getHexInteger(val).length();
      }

      p_output.decoded_buffer.addElement(dst_socket_str);
      p_output.setMap(index, index + 1, mark_length, mark_length + dst_socket_length - 1);
    }

    p_output.decoded_length = IpxDefine.IPX_HEADER_SIZE;
    p_assembler.insertOutputBuffer(p_output);
    protocol_buffer.reset();
    return 1;
  }

  public void setLocale(Locale locale) throws MissingResourceException {
    // Locales are compared by reference, so an equal but distinct Locale object still reloads the
    // bundles; ResourceBundle.getBundle throws MissingResourceException when no ipxRFile bundle
    // matches.
    if (present_locale_ != locale) {
      super.setCommonLocale(locale);

      ipxResource__ = ResourceBundle.getBundle("ipxRFile", locale);
    }
  }
}
