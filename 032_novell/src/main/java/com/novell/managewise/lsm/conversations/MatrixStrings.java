/*
 * Supplies the display text for a conversations view: column headings, status prefixes, view and
 * snap-in names, and a separator string.
 */
package com.novell.managewise.lsm.conversations;

import java.util.ListResourceBundle;

public class MatrixStrings extends ListResourceBundle
 {

  public Object[][] getContents()
   {
    return contents;
   }

  /**
   * Status and lanzServer end in a colon and a space, so a value appended to them reads as label
   * then value, and a translation must keep that ending. The & in Conversations is part of the
   * stored text.
   */
  static final Object[][] contents=
   {
    {"TableNames","Host or Matrix Table"},
    {"Status","Status: "},
    {"lanzServer","RMON Agent: "},
    {"Conversations","C&onversations"},
    {"Node","Node"},
    {"MACAddress","MAC Address"},
    {"PktLoad","%Pkt Load"},
    {"ByteLoad","%Byte Load"},
    {"PktspsIn","Pkts/s In"},
    {"PktspsOut","Pkts/s Out"},
    {"BytespsIn","Bytes/s In"},
    {"BytespsOut","Bytes/s Out"},
    {"PktsIn","Pkts In"},
    {"PktsOut","Pkts Out"},
    {"KBytesIn","KBytes In"},
    {"KBytesOut","KBytes Out"},
    {"FirstTransmit","First Transmit"},
    {"LastTransmit","Last Transmit"},
    {"Protocols","Protocols"},
    {"TracerName","Conversations"},
    {"NoData","No Data"},
    {"SnapinName","Conversations"},
    {"SnapinDescription","Conversation"},
    {"ProtocolsDelimiter",", "}
   };
 }
