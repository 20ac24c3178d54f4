/*
 * Shows the decoded text of the selected packet in a read-only text area and keeps its highlight
 * in step with a hex view and a post filter. Each selection or mode change queues a DataDisplayer
 * on the Swing event thread. It clears the area, writes two header lines in full mode, appends one
 * line per decoded row and sets a first highlight. Decoded buffers come from a cache keyed by
 * packet number and are decoded on a miss. Clicks turn pixel positions into a row and column,
 * select the matching text, record the matching raw byte range and, on double-click, open the post
 * filter for that protocol.
 */
package com.novell.managewise.lsm.tracedisplay;

import com.novell.application.console.snapin.NConeFactory;
import com.novell.managewise.lsm.tracedisplay.buffer.ReturnMapping;
import com.novell.managewise.lsm.tracedisplay.buffer.WholeOutputBuffer;
import com.novell.managewise.lsm.tracedisplay.driver.DecodePacketResult;
import com.novell.managewise.lsm.tracedisplay.driver.Packet;
import com.novell.managewise.lsm.tracedisplay.driver.StackNotUpException;
import com.novell.managewise.lsm.tracedisplay.utilities.Utility;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.Vector;

import javax.swing.JTextArea;
import javax.swing.SwingUtilities;

public class DecodeWindow implements MouseListener,
                                     TraceDisplayMediaConstants,
									 TraceDisplayConstants
{
	/**
	 * Character lengths of the two full-mode header lines, each counting its trailing newline;
	 * decode rows start at their sum, so every full-mode selection offset is shifted by it.
	 */
	private int packetHeaderLen, packetByteHeaderLen;

    private final static int MAX_PACKETS_IN_CACHE = 40 ;

 	/**
 	 * Holds decoded buffers by packet number so reselecting a packet skips decoding; replaced
 	 * whenever the decode mode changes, since full and brief buffers differ.
 	 */
 	private HashTblCache dec_buffer_cache_ ;

	private TDisplayMain tdmain_ ;

	private JTextArea dec_text_ ;

	/**
	 * True puts the first highlight on the first row (the packet header in full mode); false puts
	 * it on the last protocol.
	 */
	private boolean highlight_ = true ;

	/**
	 * True means full decode mode, false brief mode; it picks the decoder, the row layout and the
	 * click mapping.
	 */
	private boolean decodemode_ = true ;

	private WholeOutputBuffer decbuffer ;
	private Vector strbuf ;

	/**
	 * Length of each decode row without its newline, in display order; used to turn text offsets
	 * into rows and back.
	 */
	private int[] indexMap ;

	/**
	 * Last row clicked or highlighted; a click below the text restores the previous value.
	 */
	private int row ;
	private String tempStr ;

	private final static int DISPLAY_ROW = 1;
	private final static int ADD_ROWS = 2 ;

	/**
	 * Rebuilds the whole text area for one packet; it runs on the event thread because it changes
	 * Swing components.
	 */
	class DataDisplayer implements Runnable
	{
		Packet packet_ ;

		public DataDisplayer(Packet p)
		{
			packet_ = p ;
		}

		public void run()
		{
			// Emptying first makes all later appends start at offset zero, which the stored header
			// lengths and indexMap sums rely on.
			makeTextAreaEmpty() ;

			// initialize decode buffer
			if (decodemode_) // full decode mode
			{
				// The header must be written first: it sets packetHeaderLen and
				// packetByteHeaderLen, which the highlight steps use as the base offset of the
				// decode rows.
				displayPacketHeader(packet_) ;
				displayDecodes(packet_);
				initialHilightForFullMode() ;

			}
			else // brief decode mode
			{
				displayDecodes(packet_) ;
				initialHilightForBriefMode() ;
			}

			// Revalidating lets the scroll pane pick up the new text size.
			if (tdmain_.decodescrollpane_ != null)
				tdmain_.decodescrollpane_.revalidate() ;
		} // run
	}


	private FontMetrics font_metric_ ;
	/**
	 * Width table indexed by character code, read during click hit-testing instead of asking the
	 * metrics for each character.
	 */
	private int[] font_widths_ ;

	private boolean paintflag = true ;
	/**
	 * Pixel height of one text line; a click's y coordinate divided by it gives the row.
	 */
	private int fontht ;

	public DecodeWindow(TDisplayMain tdmain)
										throws StackNotUpException,
											ClassNotFoundException,
											IllegalAccessException,
											InstantiationException
	{
		tdmain_ = tdmain ;

		dec_text_ = new JTextArea()
		{
			public void paste()
			{
				// overriding paste, so that it does nothing.
			}
		} ;

		// Set Decode window properties
		setTextAreaAttributes(dec_text_, TraceDisplayConstants.DECODE_WINDOW_FONT) ;

		font_metric_ = dec_text_.getFontMetrics (TraceDisplayConstants.DECODE_WINDOW_FONT) ;
		font_widths_ = font_metric_.getWidths () ;

        dec_buffer_cache_ = new HashTblCache(MAX_PACKETS_IN_CACHE);

		// The first display is queued, so the text appears only after the constructor has
		// returned.
		Packet p = tdmain_.pktpackage_.getCurrentlySelectedPacket() ;

		displayDecodedData(p) ;
	}//DecodeWindow

	public void notifySelectionChanged(Packet p)
	{
		displayDecodedData(p) ;
	}

	private void setTextAreaAttributes(JTextArea textarea, Font f)
	{
		textarea.setFont(f) ;
		// The line height is taken from the same font the area uses, so y / fontht matches the
		// painted rows.
		fontht = textarea.getFontMetrics(f).getHeight() ;
		textarea.setCursor(new Cursor(Cursor.HAND_CURSOR)) ;
		textarea.setEditable(false) ;
		textarea.setOpaque(true) ;

		textarea.setSelectionColor(Color.yellow) ;
		textarea.setSelectedTextColor(Color.black) ;

		textarea.addMouseListener(this) ;
	} // setTextAreaAttributes

	private void displayPacketHeader(Packet p)
	{
		// With no packet, two one-character blank lines stand in for the header, so both header
		// lengths are 1 and full-mode rows 0 and 1 stay the header.
		if (p == null)
		{
			StringBuffer str = new StringBuffer("");
			appendNewLineChar (str) ;
			packetHeaderLen = str.length() ;
			dec_text_.append(str.toString()) ;
			tempStr += str.toString();
			NConeFactory.novellJTextArea(dec_text_, str.toString(), "");

			packetByteHeaderLen = str.length() ;
			dec_text_.append(str.toString()) ;
			NConeFactory.novellJTextArea(dec_text_, str.toString(), "");
			return ;
		}

		// PKT: xx TIME: xxxxxx
		StringBuffer str = new StringBuffer( TDisplayMain.string_rb.
					getString("FULL_DEC_HDR_PKT_NUM_COLON")) ;
		str.append(p.getPacketNum()) ;
		// Both header lines pass 45 minus their current length to Utility.appendTab, so their
		// second columns are placed from the same count.
		Utility.appendTab (str, 45 - str.length()) ;

		str.append(TDisplayMain.string_rb.getString("FULL_DEC_HDR_TIME_COLON")) ;
		str.append(p.getPacketAbsTime() ) ;

		tempStr+=str.toString();
		appendNewLineChar (str) ;
		// The length includes the newline; the header selection later ends one character short to
		// leave it out.
		packetHeaderLen = str.length() ;

		dec_text_.append(str.toString());
		NConeFactory.novellJTextArea(dec_text_, str.toString(), "");

		/*
		LENGTH: xxx
		ERROR: xxxxxxx
		(or)
		SLICE SIZE = XXX
		*/
		StringBuffer hdrstr = new StringBuffer(TDisplayMain.string_rb.
						getString("FULL_DEC_HDR_LENGTH_COLON")) ;
		hdrstr.append(p.getPacketLength()) ;
		Utility.appendTab (hdrstr, 45 - hdrstr.length()) ;

		String errorstr = TDUtility.getErrorString(p, TDisplayMain.string_rb) ;
		if (errorstr != null)
		{
			hdrstr.append(TDisplayMain.string_rb.getString("FULL_DEC_HDR_ERROR_COLON")) ;
			hdrstr.append(errorstr) ;
		}
		else
		{
			int pktlen = p.getPacketLength() ;
			int datalen = p.getDataLength() ;
			// Slice size is shown only without an error and when captured data is shorter than the
			// packet length minus 4: length 64 with 40 data bytes shows it, with 60 it does not.
			if (datalen < pktlen - 4)
			{
				hdrstr.append(TDisplayMain.
						string_rb.getString("FULL_DEC_HDR_SLICESIZE_COLON")) ;
				hdrstr.append(datalen) ;
			}
		}
		appendNewLineChar (hdrstr) ;
		packetByteHeaderLen = hdrstr.length() ;

		tempStr+=hdrstr.toString();
		dec_text_.append(hdrstr.toString());
		NConeFactory.novellJTextArea(dec_text_, tempStr, "");
	} // displayPacketHeader

	private void displayDecodedData(Packet p)
	{
        // Deferring to the event thread lets this be called from any thread.
        DataDisplayer dp = new DataDisplayer(p) ;
        SwingUtilities.invokeLater(dp);
	}//displayDecodedData

 	private void makeTextAreaEmpty()
	{
		String str = dec_text_.getText() ;
		int len = (str == null)? 0 : str.length() ;

		dec_text_.replaceRange("", 0, len) ;
	} // makeTextAreaEmpty

	/**
	 * Raw byte range last mapped from the decode text, -1 when none; a double-click reads these
	 * bytes for the post filter.
	 */
	private int hex_hilite_start_ = -1 ;
	private int hex_hilite_end_ = -1 ;

    public void mouseClicked(MouseEvent e)
	{
		int cc = e.getClickCount() ;
		int temprow = row ;
		int vertpos = e.getY() ;

		int horpos = e.getX() ;
		// Example: with fontht 15, a click at y 40 gives row 2, the first decode row in full mode.
		row = e.getY() / fontht ;
		int decbufrow = row ;

		// Assuming one line per string element of vector 'strbuf'
		int strbufsz = strbuf.size() ;

		if (decodemode_) // decoded in full mode
		{
			// Full-mode rows are two header lines followed by strbuf rows, so the last valid row
			// is strbufsz + 1.
			if (row <= strbufsz + 1)
			{
				if (row == 0)
				{
					dec_text_.select(0, packetHeaderLen - 1) ;
					highLightDataForFullMode(-1, -1) ;
				}
				else if (row == 1 )
				{
					// For row 1 the end is packetHeaderLen + packetByteHeaderLen - 1, which
					// selects the second header line without its newline.
					dec_text_.select(packetHeaderLen, packetByteHeaderLen  + packetHeaderLen -row) ;
					highLightDataForFullMode(-1, -1) ;
				}

				if (row > 1)
				{
					int curpos = 0 ;
					String str = ((StringBuffer) strbuf.
										elementAt(row - 2)).toString() ;
					int strlen = ((StringBuffer) strbuf.
											elementAt(row - 2)).toString().length() ;
					int width = 0 ;
					int i ;

					// Adds character widths until they pass the click x; with 7-pixel characters
					// and x 20, i ends at 3, one past the clicked character, which getMapping then
					// corrects.
					for (i = 0; curpos <= horpos && i < strlen; i ++)
					{
						char c = str.charAt(i) ;
						if (c < 0 || c >= font_widths_.length)
							width = font_metric_.charWidth((int) c ) ;
						else
							width = font_widths_[c] ;

						curpos += width ;
					}

					highLightDataForFullMode(row,  i) ;

					if (cc >= 2)
					{
						try
						{
							int totalprotocol = getTotalNumberOfProtocols();

							// Walks the protocols' row blocks from the first decode row: with
							// blocks of 3 and 5 rows, row 6 falls inside protocol 2 and row 5 is
							// exactly protocol 2's first row, which sets flag.
							int start_offset_decoderow = 2 ;
							int currprotocol = 1 ;
							boolean flag = false ;

							for (; currprotocol <= totalprotocol ; currprotocol ++)
							{
								if (decbufrow == start_offset_decoderow)
								{
									flag = true ;
									break ;
								}

								start_offset_decoderow += decbuffer.getDecodedBufferAt(currprotocol).size() ;

								if (decbufrow < start_offset_decoderow)
									break ;
							}



							int protocol_id = -1 ;
							int prot_index = 0 ;
							Packet p = tdmain_.pktpackage_.getCurrentlySelectedPacket() ;

							// A row beyond every block uses the last protocol.
							if (currprotocol > totalprotocol)
							{
								protocol_id = p.pp.getLayerData(totalprotocol).getProtocolAsID() ;
								prot_index = p.pp.getLayerData(totalprotocol).getOffset() ;
							}
							else
							{
								protocol_id = p.pp.getLayerData(currprotocol).getProtocolAsID() ;
								prot_index = p.pp.getLayerData(currprotocol).getOffset() ;
							}

							// A click on a protocol's first row filters on the whole protocol; any
							// other row filters on the highlighted bytes, with start taken
							// relative to the protocol's first byte.
							if (flag)
								tdmain_.postfilter_.launchPostFilter(protocol_id,-1,null) ;
							else
							{
								int start = hex_hilite_start_ - prot_index ;
								byte[] filter_str = tdmain_.hextextarea_.getBytes(hex_hilite_start_, hex_hilite_end_) ;
								tdmain_.postfilter_.launchPostFilter(protocol_id,start ,filter_str) ;
							}

						}
						catch (Exception exception)
						{
							TDUtility.showExceptionForDebug(exception) ;
							tdmain_.postfilter_.launchPostFilter();
						}
					}
				}
			}
			else
				row = temprow ;

			return ;
		}
		// Brief mode
		else
		{
			// In brief mode each strbuf row is one protocol and there is no header, so the row
			// indexes strbuf directly.
			if  (row < strbufsz )
			{
				int curpos = 0 ;
				int width = 0 ;
				String temp = ((StringBuffer)strbuf.
											  elementAt(row)).toString() ;
				int strlen = temp.length() ;
				int i ;

				for (i = 0; curpos <= horpos && i < strlen; i ++)
				{
					char c = temp.charAt(i)	 ;

					if (c < 0 || c >= font_widths_.length)
						width = font_metric_.charWidth((int) c) ;
					else
						width = font_widths_[c] ;

					curpos += width ;

				}

				highLightDataForBriefMode(row) ;

				if (cc >= 2)
				{
					int totalprotocol = getTotalNumberOfProtocols();

					int id ;

					Packet p = tdmain_.pktpackage_.getCurrentlySelectedPacket() ;

					// Layers count from 1, so row r maps to layer r + 1, and rows at or past the
					// protocol count use the last layer.
					if (decbufrow >= totalprotocol)
					{
						id = p.pp.getLayerData(totalprotocol).getProtocolAsID() ;
						tdmain_.postfilter_.launchPostFilter(id, -1, null) ;
					}
					else
					{
						id = p.pp.getLayerData(decbufrow + 1).getProtocolAsID() ;
						tdmain_.postfilter_.launchPostFilter(id, -1, null) ;
					}
				}
			}
			else
				row = temprow ;
		}
	}

    public void mousePressed(MouseEvent e){ }

    public void mouseReleased(MouseEvent e){ }

    public void mouseEntered(MouseEvent e){ }

    public void mouseExited(MouseEvent e){ }

	private void highLightDataForBriefMode(int r)
	{
		int pos,i ;
		int begin,end;

		begin = end = pos = 0 ;

		// finds the text offset of the row on which the mouse is clicked
		for (i = 0; i <= r ; i++)
		{
			pos += indexMap[i] ;
			end = pos ;
			begin = pos ;
		}

		if (r == 0)
		{
			dec_text_.select(0, end) ;
		}
		else
		{
			begin = begin - indexMap[i - 1] ;
			begin += (i - 1);
			end = end + (i - 1);

			dec_text_.select(begin, end) ;
		}

		// This is to do the reverse mapping from decode
		// window to hex window
		Dimension dimHex = getHexMappingForBriefMode(r + 1) ;
		hex_hilite_start_ = dimHex.width ;
		hex_hilite_end_ = dimHex.height ;

		// The hex view is told only when its getHide() returns true; the byte range is recorded
		// either way.
		if (tdmain_.hextextarea_.getHide())
			tdmain_.hextextarea_.highLightHexFromDecode(dimHex.width, dimHex.height)   ;
	}//highLightDataForBriefMode

	private void highLightDataForFullMode(int r, int offset)
	{
		ReturnMapping map = null ;

		// r of -1 means a header line was clicked, so the recorded byte range is cleared.
		if (r == -1)
		{
			hex_hilite_start_ = -1 ;
			hex_hilite_end_ = -1 ;

			if (tdmain_.hextextarea_.getHide())
				tdmain_.hextextarea_.highLightHexFromDecode(-1, -1) ;
		}
		else
		{
			map =  getMapping(r, offset) ;

			// With no mapping for the point, the highlight and recorded range stay as they were.
			if (map == null)
				return ;

			highLightDecodeForFullMode(map.decoded_begin, map.decoded_end) ;

			hex_hilite_start_ = map.raw_begin ;
			hex_hilite_end_= map.raw_end ;

			if (tdmain_.hextextarea_.getHide())
				tdmain_.hextextarea_.highLightHexFromDecode(map.raw_begin, map.raw_end) ;

		}
	} // highLightDataForFullMode

	/**
	 * Converts a full-mode row and a one-past column into an offset in the decoded text without
	 * newlines: indexMap [10, 8], row 3, column 4 gives 14, looked up as 13.
	 */
	private ReturnMapping getMapping(int r, int offset)
	{
		int strpos = 0 ;
		int j ;
		ReturnMapping map = null;

		for (j = 0; j < r - 2 ;j++)
		{
			strpos += indexMap[j];
		}

		strpos += offset ;

		if (strpos == 0)
			map = decbuffer.getMapInHex(strpos) ;
		else
			map = decbuffer.getMapInHex(strpos - 1) ;

		return map;
	} // getMapping

	/**
	 * di_begin and di_end are inclusive offsets in decoded text without newlines; the selection
	 * adds the header length and one newline per row passed. With headers 20 + 15, indexMap [10,
	 * 8, 12] and range 12 to 14, j is 2, extra_lines 0, and the selection is 48 to 51.
	 */
	private void highLightDecodeForFullMode (int di_begin, int di_end)
	{
		int pos = 0 ;

		int baselineOffset = packetHeaderLen + packetByteHeaderLen  ;
		int j = 0 ;

		while(pos <= di_begin)
		{
			pos += indexMap[j] ;
			j ++;
		}

		row = j ;

		int k = j-1;
		int extra_lines = 0 ;

		// restart from the beginning of the row holding di_begin
		pos -= indexMap[k] ;

		while (pos <= di_end)
		{
			pos += indexMap[k] ;
			k++;
			extra_lines ++;
		}

		extra_lines-- ;

		dec_text_.select(baselineOffset + di_begin + (j - 1) , baselineOffset + di_end + j + extra_lines ) ;

	}//highLightDecodeForFullMode

	/**
	 * Same row arithmetic as highLightDataForBriefMode.
	 */
	private void highLightDecodeForBriefMode(int where, int offset)
	{
		// Recording the row keeps a later click below the text from losing it.
		row = where ;
		int pos, i ;
		int begin, end ;

		begin = end = pos= 0 ;

		for (i = 0; i <= where ; i++)
		{
			pos += indexMap[i] ;
			end = pos ;
			begin = pos ;
		}

		if (where == 0)
		{
			dec_text_.select(0, end) ;
		}
		else
		{
			begin = begin - indexMap[i - 1] ;
			begin += (i - 1);
			end = end + where;

			dec_text_.select(begin, end) ;
		}
	}//highLightDecodeForBriefMode

 	private void displayDecodes(Packet p)
	{
		// With no packet there are no decode rows.
		if (p == null)
		{
			decbuffer = null ;
			strbuf = new Vector() ;
			indexMap = new int[0] ;
			return ;
		}

		int num = p.getPacketNum();
		// A cache hit returns buffers whose rows already end in a newline, so hascached stops a
		// second one being appended.
		decbuffer = (WholeOutputBuffer)dec_buffer_cache_.getPacket(num) ;

		boolean hascached = true ;

		if (decbuffer == null)
		{
			decbuffer = getDecodePacketResult(p);
			hascached = false ;
		}

		if (decbuffer == null)
		{
			strbuf = new Vector() ;
			indexMap = new int[0] ;
			return ;
		}

		// The buffer is added to the cache again on every display, hits included.
		dec_buffer_cache_.addPacket(decbuffer, p.getPacketNum()) ;
		strbuf = decbuffer.getDecodedBuffer();

		final int sz = strbuf.size() ;
		indexMap = new int[sz] ;

		// to highlight decode buffer
		for (int index = 0; index < sz; index++)
		{
			StringBuffer buf = (StringBuffer)strbuf.elementAt(index) ;

			if (!hascached)
				appendNewLineChar (buf) ;

			// last char is enter char, therefore don't highlight it
			indexMap[index] = buf.length() - "\n".length() ;
			dec_text_.append(buf.toString()) ;

  			tempStr+=buf.toString();
			NConeFactory.novellJTextArea(dec_text_, tempStr, "");
		}

	} // displayDecodes

	/**
	 * In full mode with highlight_ true the first header line is selected; otherwise the last
	 * protocol's offset is mapped and shown in both views.
	 */
	private void initialHilightForFullMode()
	{
		if (!highlight_)
		{
			if (decbuffer == null)
				return ;

			//last row offset
			int offset = decbuffer.getOffsetForProtocol(getTotalNumberOfProtocols() - 1) ;

			ReturnMapping map =  decbuffer.getMapInHex(offset) ;

			highLightDecodeForFullMode(map.decoded_begin, map.decoded_end) ;
			hex_hilite_start_ = map.raw_begin ;
			hex_hilite_end_ = map.raw_end ;

			if (tdmain_.hextextarea_.getHide())
				tdmain_.hextextarea_.highLightHexFromDecode(map.raw_begin, map.raw_end) ;
		}
		else
		{
			dec_text_.select(0, packetHeaderLen - 1) ;
		}
	}//initialHilightForFullMode

	private void initialHilightForBriefMode()
	{
		// With no rows there is nothing to select.
		if (indexMap.length == 0)
			return ;

		if (highlight_)
			highLightDataForBriefMode(0) ;
		else
			highLightDataForBriefMode(indexMap.length - 1) ;
	}

	public JTextArea getTextArea()
	{
		return dec_text_ ;
	}

	private WholeOutputBuffer getDecodePacketResult(Packet p)
	{
		DecodePacketResult result = null;

		if (decodemode_)
			result = TDUtility.decodePacketInFullMode(p,
														tdmain_.getMediaString() ,
														tdmain_.console_id_,
														tdmain_.getDriver()) ;
		else
			result = TDUtility.decodePacketInBriefMode( p,
														tdmain_.getMediaString(),
														tdmain_.console_id_,
														tdmain_.getDriver()) ;

		// A null result or result buffer shows an error naming the packet number, and null tells
		// displayDecodes to show no rows.
		if (result == null || result.wob == null)
		{
			TDUtility.showMessageDialog(tdmain_.getTracer(),
							TDisplayMain.err_rb.getString("TD_ERR_CANNOT_DECODE") +
							p.getPacketNum(), ERROR_MESSAGE) ;
			return null ;
		}

		return result.wob;
	}//getDecodePacketResult

	private void appendNewLineChar (StringBuffer buf)
	{
		buf.append("\n") ;
	}//appendNewLineChar

	/**
	 * Byte range of layer r, both ends inclusive: with layer offsets 0, 14, 34 and 60 data bytes,
	 * layer 2 gives 14 to 33 and the last layer, 3, gives 34 to 59.
	 */
	private Dimension getHexMappingForBriefMode(int r)
	{
		Dimension dim = new Dimension () ;
		Packet p = tdmain_.pktpackage_.getCurrentlySelectedPacket() ;

		int totalProtocol = p.pp.getTotalProtocols() ;

		dim.width = p.pp.getLayerData(r).getOffset() ;

		if (totalProtocol == r)
		{
			dim.height = p.getDataLength() - 1 ;
		}
		else
		{
			dim.height = p.pp.getLayerData(r +1 ).getOffset() - 1 ;
		}

		return dim ;
	}

	/**
	 * Passes the hex view's range to the mode's highlight routine; in brief mode raw_begin is
	 * taken as the row.
	 */
	public void highLightDecodeFromHex(int raw_begin, int raw_end)
	{
		if (decodemode_)
		{
			highLightDecodeForFullMode(raw_begin, raw_end) ;
		}
		else
		{
			highLightDecodeForBriefMode(raw_begin, raw_end) ;
		}
	}// highLightDecodeFromHex

	public WholeOutputBuffer getWholeOutputBuffer()
	{
		return decbuffer ;
	}//getWholeOutputBuffer

	public boolean getDecodeModeFlag()
	{
		return decodemode_ ;
	} // getDecodeModeFlag

	private void getHighLightPosition() throws TDException
	{
		// For full decode mode
		if (decodemode_)
		{
			if (!highlight_)
			{
				//last row offset
				int offset = decbuffer.getOffsetForProtocol(getTotalNumberOfProtocols()) ;

				ReturnMapping map =  decbuffer.getMapInHex(offset) ;

				highLightDecodeForFullMode(map.decoded_begin, map.decoded_end) ;
				hex_hilite_start_ = map.raw_begin ;
				hex_hilite_end_ = map.raw_end ;

				if (tdmain_.hextextarea_.getHide())
					tdmain_.hextextarea_.highLightHexFromDecode(map.raw_begin, map.raw_end) ;
			}
		}
		// For brief mode
		else
		{
			if (highlight_)
			{
				// Brief highlight uses layer 1 for the first protocol and the protocol count for
				// the last; only the hex range is set, not the text selection.
				row = 0 ;
				row ++ ;
			}
			else
			{
				row = getTotalNumberOfProtocols() ;
			}

			Dimension dimHex = getHexMappingForBriefMode(row) ;
			hex_hilite_start_ = dimHex.width ;
			hex_hilite_end_ = dimHex.height ;

			if (tdmain_.hextextarea_.getHide())
				tdmain_.hextextarea_.highLightHexFromDecode(dimHex.width, dimHex.height)   ;
		}
	} // getHighLightPosition


	/**
	 * Full mode counts the selected packet's layers; brief mode counts the protocols in the
	 * decoded buffer, so brief mode needs a decoded buffer.
	 */
	private int getTotalNumberOfProtocols()
	{
		if (decodemode_)
		{
			Packet p = tdmain_.pktpackage_.getCurrentlySelectedPacket() ;
			return p.pp.getTotalProtocols() ;
		}
		else
		{
			return decbuffer.getNumOfProtocols() ;
		}
	} // getTotalNumberOfProtocols

	public void  setHighLight(boolean hlight)
	{
		// A change only moves the highlight; the text is not rebuilt.
		if (highlight_ != hlight)
		{
			highlight_ = hlight ;

			if (decodemode_)
			{
				initialHilightForFullMode() ;
			}
			else
			{
				initialHilightForBriefMode() ;
			}
		}
	}//setHighLight

	public boolean getHighLightFlag()
	{
		return highlight_ ;
	} // getHighLightFlag()

	public void  setDecodeMode(boolean mode)
	{
		if (decodemode_ != mode)
		{
			decodemode_ = mode ;
			// The new empty cache keeps buffers decoded in the other mode from being shown.
			dec_buffer_cache_ = new HashTblCache(MAX_PACKETS_IN_CACHE) ;

			Packet p = tdmain_.pktpackage_.getCurrentlySelectedPacket() ;
			displayDecodedData(p) ;
		}
	}//setDecodeMode
} // DecodeWindow
