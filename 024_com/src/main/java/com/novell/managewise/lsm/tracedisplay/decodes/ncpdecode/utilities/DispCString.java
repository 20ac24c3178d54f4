/*
 * Prints a zero-terminated byte string, reading one byte at a time until the 0 byte or the end of
 * packet data. In full mode the text follows a label on a new line, wraps onto padded continuation
 * lines, and gets one map entry. In summary mode it goes on the first decoded line, only when the
 * instance was built to show it. The result is 1 when the terminator was found, 0 otherwise.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineDefines;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.ReqInfo;
import com.novell.managewise.lsm.tracedisplay.utilities.Utility;

import java.io.ByteArrayInputStream;

/**
* Decodes a null-terminated string.
*/
public class DispCString implements DecodeEngineDefines, UtilityIfc
{
    /**
     * Column limit checked against stringStart; once it equals 70 the next character starts a new
     * line.
     */
    private static final int MAX_CHARS_IN_LINE = 70;
    private static DecodeEngineInfo[] outOfData__ = null;
    private static final int OUT_OF_DATA_TABLE_SIZE = 1;
    private static final int MIN_SIZE = 1;

    /**
     * One-entry table with a nameless MIN_SIZE element, handed to the engine when no byte is left.
     */
    static
    {
        outOfData__ = new DecodeEngineInfo[OUT_OF_DATA_TABLE_SIZE];
        for (int i = 0; i < OUT_OF_DATA_TABLE_SIZE; i++)
        {
            outOfData__[i] = new DecodeEngineInfo();
        }

        outOfData__[0].addElement (null, MIN_SIZE, null, null, false, 0, false, 0, 0);
    }

    /**
    * Constructor.
    */
    public DispCString (String displayString)
    {
        displayString_ = displayString;
    }

    /**
    * Constructor.
    */
    public DispCString (String displayString, boolean shouldDisplay)
    {
        displayString_ = displayString;
        summDisp_ = shouldDisplay;
    }

    public int decode (int _op, ReqInfo _info, ByteArrayInputStream _bais, int _length, OutputBuffer _buffer,
                       java.util.ResourceBundle _resourceBundleGlobal,          /* I - Resource bundle                 */
                       java.util.ResourceBundle _resourceBundleLocal,          /* I - Resource bundle- local strings  */
                       java.util.Vector _triggers, java.util.Vector _rq_info, int [] _fileOffsets, int [] _mapOffsets, int _indent) throws Exception
    {
        int retVal = 0;

        // This out-of-data path always calls the engine in full mode, whatever _op is, and returns
        // 0.
        if ((_length - _buffer.decoded_length) < MIN_SIZE)
        {
            DecodeEngine decodeEngine = new DecodeEngine ();
            decodeEngine.processHeader (outOfData__, _bais,
                                        _fileOffsets, _buffer, _mapOffsets,
                                        _resourceBundleGlobal, _resourceBundleLocal, _rq_info, 3, _indent);
            return 0;
        }

        // Now decode information

        switch (_op)
        {
        case 3:
        {
            int oldSize     = 0;
            int stringStart = 0;

            StringBuffer str = new StringBuffer();
            _buffer.decoded_buffer.addElement (str);

            for (int i = 0; i < _indent; i++)
            {
                Utility.appendTab (str, 8);
            }
            str.append (_resourceBundleGlobal.getString (displayString_));
            // stringStart counts columns on the current line, starting after the indent and label.
            stringStart = str.length();

            // strLength is the label width without the indent, 8 subtracted per indent level, and
            // pads continuation lines so the text lines up under the first line's text.
            int strLength = str.length() - (_indent * 8);
            for (;;)
            {
                if ((_length - _buffer.decoded_length) < MIN_SIZE)
                {
                    str.append (_resourceBundleLocal.getString ("LINK_PSLICED"));
                    retVal = 0;
                    break;
                }

                int idx = _bais.read();
                // The byte is counted before the terminator test, so the 0 byte is consumed and
                // falls inside the mapped range.
                _buffer.decoded_length = _buffer.decoded_length + 1;

                if (idx == 0)
                {
                    retVal = 1;
                    break;
                }

                // Example: with stringStart at 70, oldSize takes this line's length so the final
                // map size covers every line, and a fresh line gets the indent plus strLength
                // spaces.
                if (stringStart == MAX_CHARS_IN_LINE)
                {
                    oldSize = oldSize + str.length();
                    str = new StringBuffer();
                    for (int i = 0; i < _indent; i++)
                    {
                        Utility.appendTab (str, 8);
                    }

                    _buffer.decoded_buffer.addElement (str);
                    for (int i = 0; i < strLength; i++)
                    {
                        str.append (" ");
                    }
                    stringStart = str.length();
                }

                // Bytes below 0x1f or above 0x7e print as a dot.
                if (idx < 0x1f || idx > 0x7e)
                {
                    str.append (".");
                }
                else
                {
                    str.append ((char)idx);
                }

                stringStart = stringStart + 1;
            }

            // update maps
            int size = oldSize + str.length();
            // One entry maps the file bytes from the field's start to the last byte consumed onto
            // the text of all lines; the file offset then moves to decoded_length for the next
            // field.
            _buffer.setMap (_fileOffsets[0], _buffer.decoded_length - 1,
                            _mapOffsets[0], (_mapOffsets[0] += size) - 1);
            _fileOffsets[0] = _buffer.decoded_length;
            break;
        }

        case 4:
        {
            StringBuffer str = (StringBuffer) _buffer.decoded_buffer.elementAt (0);

            // The two spaces are added only when the text is shown; the bytes are consumed either
            // way.
            if (summDisp_)
            {
                str.append ("  ");
            }

            for (;;)
            {
                if ((_length - _buffer.decoded_length) < MIN_SIZE)
                {
                    str.append (_resourceBundleLocal.getString ("LINK_SHORT_SUMM_WITH_COMMA"));
                    retVal = 0;
                    break;
                }

                int idx = _bais.read();
                _buffer.decoded_length = _buffer.decoded_length + 1;

                if (idx == 0)
                {
                    retVal = 1;
                    break;
                }

                if (summDisp_)
                {
                    if (idx < 0x1f || idx > 0x7e)
                    {
                        str.append (".");
                    }
                    else
                    {
                        str.append ((char)idx);
                    }
                }
            }
            break;
        }

        default:
            break;
        }

        _bais.mark (0);
        return retVal;
    }

    private String displayString_;
    /**
     * Set only by the two-argument constructor; false means summary mode consumes the string
     * without printing it.
     */
    private boolean summDisp_ = false;
}
