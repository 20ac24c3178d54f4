/*
 * Supplies the English text for the packet display as key/value pairs through the standard
 * ListResourceBundle mechanism. ResourceBundle.getBundle finds this class by name, then looks keys
 * up in the table returned by getContents. The table holds button and menu labels, dialog titles,
 * filter panel labels, table column headings, error category names, decode header labels, progress
 * suffixes, time units and one icon path. A key that is missing from the table makes getString
 * throw MissingResourceException.
 */
package com.novell.managewise.lsm.tracedisplay;

import java.util.ListResourceBundle;

/**
 * A locale-specific subclass named with a suffix, such as TraceDisplayBundle_fr, is picked by
 * ResourceBundle.getBundle ahead of this class. It needs the same keys, because any key it leaves
 * out falls back to the text here.
 */
public class TraceDisplayBundle extends ListResourceBundle {
  /**
   * Returns the shared static array itself, not a copy. ListResourceBundle reads it once, on the
   * first lookup, and caches the pairs in a map. A change made to the array after that first
   * lookup is not seen through this bundle.
   */
  public Object[][] getContents() {
    return contents;
  }
  /**
   * Each row is {key, value}. A null key or value makes ListResourceBundle throw
   * NullPointerException when it builds its map. If a key appears twice, the later row wins.
   * Values are stored exactly as written, including the '&' characters, the leading spaces in the
   * progress and time-unit strings, and the embedded "\n" breaks. For example, TD_MILLISEC
   * appended to "12" gives "12 ms". Some texts repeat under different keys, such as TD_ASCII and
   * TD_PF_ASCII, so editing one leaves the other unchanged. TD_FRAME_ICON_PATH starts with '/',
   * which makes it an absolute resource name for Class.getResource.
   */
  static final Object[][] contents = {

      //Button labels
      {"TD_BUTTON_OK", "OK"},
      {"TD_BUTTON_CANCEL", "Cancel"},
      {"TD_BUTTON_HELP", "Help"},
      {"TD_BUTTON_CLEAR", "Clear"},
      {"TD_BUTTON_CLEAR_ALL", "Clear All"},

      //SNAPIN_MENU
      {"TD_TOOLBAR_SNAPIN_MENU", "&View Packet File"},

      //SNAPIN_NAME
      {"TD_SNAPIN_NAME", "PacketDisplay MenuSnapin"},

      //SNAPIN_DESCR
      {"TD_SNAPIN_DESCR", "Used to view Novell trace files"},

      //Window Title
      {"TD_TITLE_TRACE_DISPLAY", "Packet Display"},

      //Menu Headings
      {"TD_MENU_FILE", "&File"},
      {"TD_MENU_VIEW", "&View"},
      {"TD_MENU_HELP", "&Help"},

      //Menu items - File
      {"TD_MENU_SAVE_FILT", "Save &Filtered Packets"},
      {"TD_MENU_SAVE_UNFILT", "Save &Unfiltered Packets"},
      {"TD_MENU_PRINT", "&Print"},
      {"TD_MENU_PRINT_SETUP", "Print &Setup"},
      {"TD_MENU_CLOSE", "E&xit"},

      //Menu items - View
      {"TD_MENU_VIEW_FILTER", "&Filter"},
      {"TD_MENU_VIEW_GOTO", "&Go To..."},
      {"TD_MENU_VIEW_OPTIONS", "&Options"},

      //Menu items - Help
      {"TD_MENU_HELP_CONTENTS", "&Contents"},

      // Stripe borders
      {"TD_PACKETS", "Packets"},
      {"TD_FILTERED", "Filtered"},

      // Go To Packet dialog
      {"TD_TITLE_GO_TO_PKT", "Go To Packet"},

      // Print window
      {"TD_TITLE_PRINT", "Packet Display -- Print"},

      //LABELS
      {"TD_LABEL_GO_TO_PKT_NUM", "Go to packet number: "},

      // Titles for save and open dialogs
      {"TD_TITLE_SAVE", "Save"},
      {"TD_TITLE_OPEN", "Open"},

      //decsription for trace files
      {"TD_DESCR_NOVELL_TRACE_FILES", "Novell Trace Files (*.tr1)"},

      // Options Dialog
      {"TD_TITLE_DECODE_OPTIONS", "Decode Options"},
         // Decode Style frame

      {"TD_TITLE_DECODE_STYLE", "Decode Style"},
      {"TD_LABEL_FULL_PROTOCOL_DECODE", "Full protocol decode"},
      {"TD_LABEL_ONE_LINE_PROT_DECODE", "One line per protocol layer"},

      {"TD_TITLE_INIT_HILITE_POSITION", "Initial Highlight Position"},
      {"TD_LABEL_HIGHEST_PROT_LAYER", "At highest protocol layer"},
      {"TD_LABEL_AT_PKT_HDR", "At packet header"},

      {"TD_TITLE_HEX_DATA_FORMAT", "Hex Data Format"},

      {"TD_ASCII", "ASCII"},
      {"TD_EBCDIC", "EBCDIC"},
      {"TD_LABEL_SHOW_HEX_DATA", "Show hex data"},

	  //list and menu labels
      {"TD_STATION_ANY", "Any"},
      {"TD_STATION_ANY_ADDR", "All"},
      {"TD_STATION_BROADCAST", "Broadcast"},




      // Filter Panel labels
      {"TD_PF_DISPLAY_FILTER", "Display Filter"},
      {"TD_PF_ADDR_NOT_KNOWN", "Address not known"},
      {"TD_PF_ADD_HRDW", "Hardware"},
      {"TD_PF_ADD_IP", "IP"},
      {"TD_PF_ADD_IPX", "IPX"},
      {"TD_PF_ARROW_FWD", "----->"},
      {"TD_PF_ARROW_BWD", "<-----"},
      {"TD_PF_ARROW_BOTH", "<---->"},
      {"TD_PF_HEX", "HEX"},
      {"TD_PF_ASCII", "ASCII"},
      {"TD_PF_EBCDIC", "EBCDIC"},
      {"TD_PF_ETHER", "Ethernet"},
      {"TD_PF_TOKEN_RING", "802.5"},
      {"TD_PF_FDDI", "FDDI"},
      {"TD_PF_ERR_MSG", "Error Message"},
      {"TD_PF_ERRMSG_FILL_OFFSET", "Specify the offset value for the data."},
      {"TD_PF_ERRMSG_FILL_DATA", "You need to specify the data in the filter."},
      {"TD_PF_ERRMSG_BAD_SRC_STN", "Invalid source station name."},
      {"TD_PF_ERRMSG_BAD_DEST_STN", "Invalid destination station name."},
      {"TD_PF_ERRMSG_RELATIVE_OFFSET", "A protocol layer needs to be associated with the offset.\n Select a protocol layer."},
      {"TD_PF_FIELD_COLON", "Field :"},
      {"TD_PF_OFFSET_COLON", "Offset :"},
      {"TD_PF_PARENTHESES_HEX", "(Hex)"},
      {"TD_PF_FROM_COLON", "From :"},
      {"TD_PF_PKT_HDR", "Packet Header"},
      {"TD_PF_PROT_LAYER", "Protocol Layer"},
      {"TD_PF_DATA_COLON", "Data : "},
      {"TD_PF_BYTES_HEX", "Bytes(Hex)"},
      {"TD_PF_TEXT_ASCII", "Text(ASCII)"},
      {"TD_PF_TEXT_EBCDIC", "Text(EBCDIC)"},
      {"TD_PF_FIELD", "Field"},
      {"TD_PF_STATIONS", "Stations"},
      {"TD_PF_PROTOCOL", "Protocol"},
      {"TD_PF_AVAILABLE", "Available"},
      {"TD_PF_SELECTED", "Selected"},
      {"TD_PF_ADD_AND_ARROW", "Add >>"},
      {"TD_PF_REMOVE_AND_ARROW", "<< Rem"},
      {"TD_PF_PROT_DOWN_ONE_LEVEL", "[..]"},



      //table heading labels
      {"TD_TABLE_HEADING_NO", "No"},
      {"TD_TABLE_HEADING_SRC", "Source"},
      {"TD_TABLE_HEADING_DEST", "Destination"},
      {"TD_TABLE_HEADING_LAYER", "Layer"},
      {"TD_TABLE_HEADING_SUMM", "Summary"},
      {"TD_TABLE_HEADING_ERR","Error"},
      {"TD_TABLE_HEADING_SIZE", "Size"},
      {"TD_TABLE_HEADING_ABS_TIME", "Absolute Time"},
      {"TD_TABLE_HEADING_INTERPKT_TIME", "Interpacket Time"},
      {"TD_TABLE_HEADING_RELATIVE_TIME", "Relative Time"},

      // Statistics errors
      {"TD_ERRVAL_FRAG", "Fragment"},
      {"TD_ERRVAL_JABBER", "Jabber"},
      {"TD_ERRVAL_UNDERSIZE", "Undersize"},
      {"TD_ERRVAL_OVERSIZE", "Oversize"},
      {"TD_ERRVAL_CRC_ALIGN", "CRC/Align"},
      {"TD_ERRVAL_LOST_PKT", "Lost Pkts"},
      {"TD_ERRVAL_OTHER", "Other"},


      //Full DEcode Header
      {"FULL_DEC_HDR_PKT_NUM_COLON", "Packet Number: "},
      {"FULL_DEC_HDR_TIME_COLON", "Time: "},
      {"FULL_DEC_HDR_LENGTH_COLON", "Length: "},
      {"FULL_DEC_HDR_ERROR_COLON", "Error: "},
      {"FULL_DEC_HDR_SLICESIZE_COLON", "Slice Size: "},

      // Action Strings
      {"TD_ACTION_FILTERING", " [Filter In Progress]"},
      {"TD_ACTION_SAVING", " [Save In Progress]"},
      {"TD_ACTION_PRINTING", " [Print In Progress]"},

      //Time string units
      {"TD_MILLISEC", " ms"},
      {"TD_SEC", " s"},
      {"TD_HOUR", " h"},


     {"TD_FRAME_ICON_PATH", "/com/novell/managewise/lsm/images/pktdisp.gif"},

        // END OF MATERIAL TO LOCALIZE
  };
}
