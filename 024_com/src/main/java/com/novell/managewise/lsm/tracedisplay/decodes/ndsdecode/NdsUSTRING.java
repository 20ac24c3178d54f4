package com.novell.managewise.lsm.tracedisplay.decodes.ndsdecode;

import com.novell.managewise.lsm.tracedisplay.buffer.OutputBuffer;
import com.novell.managewise.lsm.tracedisplay.utilities.NoDataException;
import com.novell.managewise.lsm.tracedisplay.utilities.Utility;

import java.io.ByteArrayInputStream;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.Vector;

/**
 * Decodes a Unicode string value (the syntax decoder the tables hold under key 1, which the
 * verb decoders use for names and NdsUtils.dispUSTRINGArray for each entry): a 4-byte length,
 * low byte first, then that many bytes of 16-bit characters, low byte first, ending in a null
 * character, then the padding to the next 4-byte boundary. The string is shown after the
 * heading the caller passes (else after NW_STRING_COLON) on one line, which maps the length and
 * the characters; the padding gets its own line. Returns 1 when done and 0 if the packet ends
 * first. In the summary (baselen 4) the string is only appended, after a space, to the
 * caller's line, and the padding is passed over.
 */
public class NdsUSTRING implements NdsSyntaxDecodeIfc
{
    public int decode(ByteArrayInputStream rri,
                      byte [] inbuf,
                      OutputBuffer buf,
                      ResourceBundle rb,
                      ResourceBundle srb,
                      Vector vl,
                      int baselen,
                      int[] offset,
                      int[] dfoffset,
                      Hashtable nameMap,
                      StringBuffer sb,
                      int pdepth,
                      StringBuffer storedTimePropName,
                      int nextSyntaxId) throws Exception
    {
        byte[] buffer = new byte[4];
        int padlen = NdsUtils.getPadding(vl);
        try
        {
            /* length */
            Utility.readFromPkt(rri, buffer);
            long length = NdsUtils.INT4toLong(buffer);
            if (length < 0 || length > rri.available() - padlen)
            {
                throw new NoDataException();
            }
            /* characters */
            byte[] chars = new byte[(int)length];
            rri.read(chars, 0, chars.length);

            if (baselen == 4)
            {
                if (sb != null)
                    sb.append(" ").append(NdsUtils.getUSTRING(chars));
                int pad = 4 - chars.length % NdsDefines.ALIGN4;
                if (pad < 4)
                    rri.skip(Math.min(pad, Math.max(0, rri.available() - padlen)));
                return 1;
            }
            StringBuffer line = new StringBuffer();
            if (sb != null)
                line.append(sb.toString());
            else
                line.append(Utility.appendTab(8) + rb.getString("NW_STRING_COLON"));
            line.append(NdsUtils.getUSTRING(chars));
            buf.decoded_buffer.addElement(line);
            buf.setMap(offset[0], (offset[0] += 4 + chars.length) - 1, dfoffset[0], (dfoffset[0] += line.length()) - 1);

            return NdsUtils.printPaddingIfPresent(rri, buf, rb, srb, padlen, offset, dfoffset,
                                                  8, NdsDefines.ALIGN4, chars.length);
        }
        catch (NoDataException nde)
        {
            NdsUtils.processSlicedPkt(rri, buf, srb, padlen, offset, dfoffset);
            return 0;
        }
    }
}
