/*
 * Decodes the NCP watchdog packet, a fixed 10-byte record, for the trace display. The first
 * constructor fills a static field table that every instance shares. For the full view, decode
 * writes a header line and hands that table to DecodeEngine.processHeader. For the one-line
 * summary, decode reads the stream by hand. Both paths move the stream and the buffer's lengths or
 * map offsets, so a constructor must have run before decode.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.FlagFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities.TypeFormat;
import com.novell.managewise.lsm.tracedisplay.utilities.Utility;

import java.io.ByteArrayInputStream;

public class Watchdog
{
    /**
     * Built on first construction and reused by every later instance; the field sizes add up to 2
     * + 8 × 1 = 10 bytes, the same 10 the summary path checks for and consumes.
     */
    private static DecodeEngineInfo[] wdog__ = null;

    public Watchdog()
    {
        DecFormat           decFormat    = new DecFormat ();
        TypeFormat          typeFormat   = new TypeFormat ("NW_3E3E_BRACES");
        FlagFormat          flagFormat   = new FlagFormat();

        int i;
        int index = 0;

        if (wdog__ == null)
        {
            wdog__ = new DecodeEngineInfo[9];
            for (i = 0; i < 9; i++)
            {
                wdog__[i] = new DecodeEngineInfo();
            }

            // index is post-incremented so each call fills the next of the nine entries; the last
            // call leaves it at 8 because no entry follows.
            wdog__[index++].addElement ("NW_REQUEST_TYPE_COLON", 2, typeFormat, null, false, 0, true, 0, 0);
            wdog__[index++].addElement ("NW_SEQUENCE_NUMBER", 1, decFormat, null, false, 0, true, 0, 0);
            wdog__[index++].addElement ("NW_CONNECTION_NUMBER_LOW", 1, decFormat, null, false, 0, true, 0, 0);
            wdog__[index++].addElement ("NW_TASK_NUMBER", 1, decFormat, null, false, 0, true, 0, 0);
            wdog__[index++].addElement ("NW_CONNECTION_NUMBER_HIGH", 1, decFormat, null, false, 0, true, 0, 0);
            wdog__[index++].addElement ("NW_COMPLETION_CODE", 1, decFormat, Service.completionCodeMappings__, false, 0, true, 0, 0);
            wdog__[index++].addElement ("NW_CONNECTION_STATUS", 1, flagFormat, Service.connectionStatusMappings__, false, 0, true, 0, 0);
            wdog__[index++].addElement ("NW_SLOT", 1, decFormat, null, false, 0, true, 0, 0);
            wdog__[index].addElement ("NW_CONTROL_CODE", 1, decFormat, null, false, 0, false, 0, 0);
        }
    }

    public int decode (int _op, ByteArrayInputStream _bais, int _length, OutputBuffer _buffer,
                        java.util.ResourceBundle _resourceBundleGlobal,         /* I - Resource bundle                                                  */
                        java.util.ResourceBundle _resourceBundleLocal,          /* I - Resource bundle- local strings                                   */
                        java.util.Vector _triggers, java.util.Vector _rq_info, int [] _fileOffsets, int [] _mapOffsets) throws Exception
    {
        DecodeEngine decodeEngine;
        StringBuffer str;
        int          retVal = 1;
        int          indent;

        switch (_op)
        {
        case 3: // full decode
            indent = 1;
            decodeEngine  = new DecodeEngine();

            str = new StringBuffer();
            Utility.appendTab (str, 8);

            str.append(_resourceBundleGlobal.getString ("NW_NCP_WATCHDOG_PKT"));

            _buffer.decoded_buffer.addElement (str);
            // Moves the map offset past the header text so the map entries processHeader writes
            // start after it.
            _mapOffsets[0] += str.length();

            retVal = decodeEngine.processHeader (wdog__, _bais, _fileOffsets, _buffer, _mapOffsets,
                                                _resourceBundleGlobal, _resourceBundleLocal, _rq_info, 3, indent);
            break;

        case 4: // summary decode
            // Summary output is appended to the first line of the decoded buffer, which the caller
            // must already have created.
            str = (StringBuffer) _buffer.decoded_buffer.elementAt (0);

            // With fewer than 10 bytes the summary only gets a short-packet marker and 0 is
            // returned, leaving the stream unread.
            if (_length < 10)
            {
                str.append (new StringBuffer (_resourceBundleLocal.getString ("LINK_SHORT_SUMM")));
                return 0;
            }

            str.append (_resourceBundleGlobal.getString ("NW_WATCHDOG_PKT_CONN"));
            str.append (" ");

            // Skipping 3 bytes lands on offset 3, the entry named NW_CONNECTION_NUMBER_LOW in the
            // table; skipping 6 more then ends the record, 3 + 1 + 6 = 10 bytes, matching the 3 +
            // 7 added to the decoded length.
            _bais.skip (3);
            str.append (Utility.toInt ((byte)_bais.read()));

            _bais.skip (6);
            _buffer.decoded_length = _buffer.decoded_length + (3+7);
            // ByteArrayInputStream ignores the mark limit; the mark records the position after the
            // record for a later reset.
            _bais.mark (0);
            break;

        default:
            break;
        }
        return retVal;
    }
}
