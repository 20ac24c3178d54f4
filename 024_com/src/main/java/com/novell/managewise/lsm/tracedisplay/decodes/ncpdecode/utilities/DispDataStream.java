/*
 * Decodes a count-prefixed run of values: a length field of lenSize_ bytes holding a count, then
 * count × dataSize_ bytes of data. Each constructor stores the sizes and builds two per-instance
 * tables with fillUpTable. decode peeks at the count, picks a value format, adds length and value
 * elements to a table and lets DecodeEngine.processHeader read both fields. setLengthReadOrder
 * decides whether the count bytes are swapped.
 */
package com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.utilities;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecByteFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecLoHiFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngine;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.DecodeEngineInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.FormatIfc;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.HByteFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.HexLongFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.LongLoHiFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.Mappings;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.WordFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.decodeengine.WordLoHiFormat;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.ReqInfo;
import com.novell.managewise.lsm.tracedisplay.decodes.ncpdecode.ServiceDefines;
import com.novell.managewise.lsm.tracedisplay.utilities.Utility;

import java.io.ByteArrayInputStream;

public class DispDataStream implements UtilityIfc, ServiceDefines
{
    /**
    * Constructor.
    * Pass in string for display
    * default field sizes of 1 for both length and data
    */
    public DispDataStream (String dispStr)
    {
        dispStr_ = dispStr;
        fillUpTable();
    }

    /**
    * Constructor.
    * Pass in string for display and size of length field and size of data,
    * no mappings
    */
    public DispDataStream (String dispStr, int _lenSize, int _dataSize)
    {
        dispStr_ = dispStr;
        lenSize_ = _lenSize;
        dataSize_ = _dataSize;
        // fillUpTable runs after the sizes are set because the summary table's first element takes
        // lenSize_.
        fillUpTable();
    }

    /**
    * Constructor.
    * Pass in string for display, size of length field, size of data
    * and mappings for the value
    */
    public DispDataStream (String dispStr, int _lenSize, int _dataSize, Mappings _mapVal)
    {
        dispStr_ = dispStr;
        lenSize_ = _lenSize;
        dataSize_ = _dataSize;
        mapVal_ = _mapVal;
        fillUpTable();
    }

    public int decode (int _op, ReqInfo _info, ByteArrayInputStream _bais, int _length, OutputBuffer _buffer,
                       java.util.ResourceBundle _resourceBundleGlobal,         /* I - Resource bundle                 */
                       java.util.ResourceBundle _resourceBundleLocal,          /* I - Resource bundle- local strings  */
                       java.util.Vector _triggers, java.util.Vector _rq_info, int [] _fileOffsets, int [] _mapOffsets, int _indent) throws Exception
    {
        int len1 = 0;
        // The count is read only if the whole length field is present; otherwise len1 stays 0 and
        // the value field is empty.
        if (_length - _buffer.decoded_length >= lenSize_)
        {
            // mark and reset leave the stream at the length field, so the engine reads it again as
            // the DM_FM_LEN element.
            _bais.mark (0);
            byte[] buffer  = new byte [lenSize_];

            _bais.read (buffer, 0, buffer.length);
            // When readOrder_ is false the bytes are reversed before Utility.toLong.
            if (!readOrder_)
            {
                buffer = Utility.swapBytes (buffer);
            }

            len1 = (int)Utility.toLong (buffer);
            _bais.reset();
        }
        DecodeEngine decodeEngine = new DecodeEngine ();
        int retVal = 0;
        FormatIfc valueFormat = null;

        // Now decode information
        switch (_op)
        {

        case 3:
            // The value format depends on both sizes: a 1-byte length with 4-byte data uses
            // LongLoHiFormat, but a 2-byte length with 4-byte data uses HexLongFormat.
            switch (lenSize_)
            {
            case 1:
                switch (dataSize_)
                {
                case 1:
                    valueFormat = new DecByteFormat();
                    break;


                case 4:
                    valueFormat = new LongLoHiFormat();
                    break;

                default:
                    break;
                }
                break;

            case 2:
                switch (dataSize_)
                {
                case 1:
                    valueFormat = new DecByteFormat();
                    break;

                case 2:
                    valueFormat = new WordFormat();
                    break;

                case 4:
                    valueFormat = new HexLongFormat();
                    break;

                default:
                    break;
                }
                break;

            case 4:
                switch (dataSize_)
                {
                case 1:
                    valueFormat = new HByteFormat();
                    break;

                case 2:
                    valueFormat = new WordLoHiFormat();
                    break;

                case 4:
                    valueFormat = new HexLongFormat();
                    break;

                default:
                    break;
                }
                break;

            default:
                break;
            }
            break;

        default:
            break;
        }

        // Size pairs with no case above fall back to HByteFormat; the summary table passes no
        // format.
        if (valueFormat == null)
        {
            valueFormat = new HByteFormat();
        }

        FormatIfc lenFormat = null;
        switch (_op)
        {
        case 3:
        {
            // The same readOrder_ flag that decided the swap picks how the length is displayed.
            if (!readOrder_)
            {
                lenFormat = new DecLoHiFormat();
            }
            else
            {
                lenFormat = new DecFormat();
            }

            // The length and value elements go into the two entries after those set up by
            // fillUpTable, entries 2 and 3 of four.
            tableFull_[fullIdx_].addElement ("DM_FM_LEN", lenSize_, lenFormat, null, false, 0, true, 0, 0);
            // Example: with lenSize_ 2, a count of 3 and dataSize_ 4, len1 is 3 and the value
            // field is 12 bytes, shown with HexLongFormat.
            tableFull_[fullIdx_ + 1].addElement ("DM_FM_VALUE", (len1*dataSize_), valueFormat, mapVal_, false, 0, false, 0, 0);

            // Each mode passes its own mode number to the engine; any other _op returns 0 without
            // reading.
            retVal = decodeEngine.processHeader (tableFull_, _bais,
                                                 _fileOffsets, _buffer, _mapOffsets,
                                                 _resourceBundleGlobal, _resourceBundleLocal, _rq_info, 3, _indent);
            break;
        }

        case 4:
            // A nameless value element follows the nameless length element, so both fields are
            // skipped without output.
            tableSumm_[summIdx_].addElement (null, (len1*dataSize_), null, null, false, 0, false, 0, 0);

            retVal = decodeEngine.processHeader (tableSumm_, _bais,
                                                 _fileOffsets, _buffer, _mapOffsets,
                                                 _resourceBundleGlobal, _resourceBundleLocal, _rq_info, 4, _indent);
            break;

        default:
            break;
        }

        return retVal;
    }

    /**
     * The summary table's first entry skips lenSize_ bytes; the full table's first two entries
     * hold a nameless element and the dispStr_ label element, leaving the rest for decode.
     */
    private void fillUpTable()
    {
        int summIdx = 0;
        tableSumm_ = new DecodeEngineInfo[TABLE_SIZE];
        for (int i = 0; i < TABLE_SIZE; i++)
        {
            tableSumm_[i] = new DecodeEngineInfo();
        }
        tableSumm_[summIdx++].addElement (null, lenSize_, null, null, false, 0, false, 0, 0);

        // summIdx_ becomes 1, the next free summary entry.
        summIdx_ = summIdx;

        int fullIdx = 0;
        tableFull_ = new DecodeEngineInfo[FULL_TABLE_SIZE];
        for (int i = 0; i < FULL_TABLE_SIZE; i++)
        {
            tableFull_[i] = new DecodeEngineInfo();
        }

        tableFull_[fullIdx++].addElement (null, -3, null, null, false, 1, false, 0, 1);
        tableFull_[fullIdx++].addElement (dispStr_, 0, null, null, false, 0, true, 0, 0);

        // fullIdx_ becomes 2; decode fills entries 2 and 3.
        fullIdx_ = fullIdx;
    }

    /**
    * Area to cover length field read order
    */
    public void setLengthReadOrder (boolean _readOrder)
    {
        // Only later decode calls read this flag; the tables built at construction do not depend
        // on it.
        readOrder_ = _readOrder;
    }

    private String dispStr_;
    private DecodeEngineInfo[] tableFull_   = null;
    private DecodeEngineInfo[] tableSumm_   = null;
    private int lenSize_                    = 1;
    private int dataSize_                   = 1;
    private Mappings mapVal_                = null;
    /**
     * true reads the length bytes in stream order; false swaps them and shows the length with
     * DecLoHiFormat.
     */
    private boolean readOrder_              = true;

    /**
     * Summary table: the length entry plus one value entry.
     */
    private static final int TABLE_SIZE     = 2;
    /**
     * Full table: two fixed entries plus length and value.
     */
    private static final int FULL_TABLE_SIZE= 4;
    private int summIdx_;
    private int fullIdx_;
};
