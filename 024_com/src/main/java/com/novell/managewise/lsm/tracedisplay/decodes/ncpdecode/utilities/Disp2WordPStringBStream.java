/*
 * Decodes a field laid out as two 2-byte length words followed by two byte runs sized by them.
 * After a 4-byte room check the words are read straight from the stream. The second word is shown
 * and its run decoded as a zero-terminated string, then the first word is shown and its run
 * decoded as decimal bytes. Each run goes through DecodeEngine.processHeader with a one-entry
 * table that gets a new element per run; summary mode only skips the runs.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.AsciizFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecByteFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.ReqInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.ServiceDefines;
import com.novell.managewise.lsm.tracedisplay.utilities.Utility;

import java.io.ByteArrayInputStream;

public class Disp2WordPStringBStream extends Object implements UtilityIfc, ServiceDefines
{
    public Disp2WordPStringBStream()
    {
    }

    //
    // Method decode
    //
    // Param _op         : 3 - Full Tracelog
    //                     4 - Short Tracelog
    //

    public int decode (int _op, ReqInfo _info, ByteArrayInputStream _bais, int _length, OutputBuffer _buffer,
                       java.util.ResourceBundle _resourceBundleGlobal,          /* I - Resource bundle                 */
                       java.util.ResourceBundle _resourceBundleLocal,           /* I - Resource bundle- local strings  */
                       java.util.Vector _triggers, java.util.Vector _rq_info, int [] _fileOffsets, int [] _mapOffsets, int _indent) throws Exception
    {
        // len1 holds the first length word in the stream, len2 the second.
        int   len1     = 0;
        int   len2     = 0;
        DecodeEngine decodeEngine = new DecodeEngine();

        DecodeEngineInfo[] decodeEngineInfo   = new DecodeEngineInfo[1];
        decodeEngineInfo [0] = new DecodeEngineInfo();

        // When fewer than SIZE bytes remain, a nameless 4-byte element is handed to the engine and
        // 0 is returned so the caller stops decoding.
        if ((_length - _buffer.decoded_length) < SIZE)
        {
            decodeEngineInfo [0].addElement (null, SIZE, null, null, false, 0, false, 0, 0);
            decodeEngine.processHeader (decodeEngineInfo, _bais,
                                        _fileOffsets, _buffer, _mapOffsets,
                                        _resourceBundleGlobal, _resourceBundleLocal, _rq_info, _op, _indent);
            return 0;
        }

        byte[] buffer  = new byte [2];
        _bais.read (buffer, 0, buffer.length);
        // swapBytes reverses each word's two bytes before Utility.toLong turns them into the
        // length.
        len1 = (int)Utility.toLong (Utility.swapBytes (buffer));

        buffer  = new byte [2];
        _bais.read (buffer, 0, buffer.length);
        len2 = (int)Utility.toLong (Utility.swapBytes (buffer));

        // The length words are read directly rather than through the engine, so the file offset and
        // decoded length are advanced here by hand; startOffset keeps their position for the maps.
        int startOffset = _fileOffsets[0];
        _fileOffsets[0] = _fileOffsets[0] + SIZE;
        _buffer.decoded_length += SIZE;

        // Marks the position just after the two length words.
        _bais.mark (0);
        StringBuffer str;
        // Now decode information

        switch (_op)
        {
        case 3:
            str = new StringBuffer();
            _buffer.decoded_buffer.addElement (str);

            for (int i = 0; i < _indent; i++)
            {
                Utility.appendTab (str, 8);
            }
            str.append (_resourceBundleGlobal.getString ("DM_FM_KEY"));
            str.append (len2);
            // The second word sits at startOffset + 2 and + 3, so with startOffset 40 this line
            // maps to file bytes 42..43; _mapOffsets[0] is advanced by the line length inside the
            // call.
            _buffer.setMap (startOffset + 2,
                           startOffset + 2 + 2 - 1,
                           _mapOffsets[0], (_mapOffsets[0] += str.length ()) - 1);
            break;

        default:
            break;
        }

        // The run sized by the second word comes first in the stream; the full view shows it as a
        // zero-terminated string, while the summary just consumes len2 bytes.
        switch (_op)
        {

        case 3:
        {
            decodeEngineInfo[0].addElement ("DM_FM_VALUE", len2, new AsciizFormat(), null, false, 0, false, 0, 0);
            break;
        }

        case 4:
            decodeEngineInfo[0].addElement (null, len2, null, null, false, 0, false, 0, 0);
            break;

        default:
            break;
        }

        // A zero result stops here, before the first word's run is read.
        if (decodeEngine.processHeader (decodeEngineInfo, _bais,
                                        _fileOffsets, _buffer, _mapOffsets,
                                        _resourceBundleGlobal, _resourceBundleLocal, _rq_info, _op, _indent)==0)
        {
            return 0;
        }

        switch (_op)
        {
        case 3:
            str = new StringBuffer();
            _buffer.decoded_buffer.addElement (str);

            for (int i = 0; i < _indent; i++)
            {
                Utility.appendTab (str, 8);
            }
            str.append (_resourceBundleGlobal.getString ("DM_FM_KEY"));
            str.append (len1);
            // The first word is printed second but maps back to bytes startOffset and startOffset
            // + 1.
            _buffer.setMap (startOffset,
                           startOffset + 1,
                           _mapOffsets[0], (_mapOffsets[0] += str.length ()) - 1);
            break;

        default:
            break;
        }

        switch (_op)
        {
        case 3:
            decodeEngineInfo[0].addElement ("DM_FM_VALUE", len1, new DecByteFormat(), null, false, 0, false, 0, 0);
            break;

        case 4:
            decodeEngineInfo[0].addElement (null, len1, null, null, false, 0, false, 0, 0);
            break;

        default:
            break;
        }

        // The last engine pass gives the method's result.
        return ( decodeEngine.processHeader (decodeEngineInfo, _bais,
                                             _fileOffsets, _buffer, _mapOffsets,
                                             _resourceBundleGlobal, _resourceBundleLocal, _rq_info, _op, _indent));
    }

    /**
     * Room for the two 2-byte length words.
     */
    private static final int           SIZE = 4;

}
