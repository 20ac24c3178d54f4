package com.novell.managewise.lsm.tracedisplay;

import com.novell.managewise.lsm.tracedisplay.driver.Packet;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.io.UnsupportedEncodingException;

import javax.swing.JComponent;

/**
 * The hex view of the selected packet: 16 bytes a line, the offset, the bytes in hex and as
 * text (ASCII, or EBCDIC when chosen); the bytes the decode window selects are highlighted.
 */
public class HexWindow extends JComponent implements TraceDisplayConstants
{
    private static final int BYTES_A_LINE = 16;
    private TDisplayMain tdmain_;
    private byte[] bytes_ = new byte[0];
    private int hiliteBegin_ = -1;
    private int hiliteEnd_ = -1;
    private boolean ebcdic_ = false;
    private boolean shown_ = true;

    public HexWindow(TDisplayMain tdmain) throws TDException
    {
        tdmain_ = tdmain;
        setFont(DECODE_WINDOW_FONT);
        setBackground(Color.white);
        setOpaque(true);
        if (tdmain.pktpackage_ != null)
            notifySelectionChanged(tdmain.pktpackage_.getCurrentlySelectedPacket());
    }

    public int getFontHt()
    {
        return getFontMetrics(getFont()).getHeight();
    }

    public void notifySelectionChanged(Packet p)
    {
        bytes_ = p == null ? new byte[0] : p.getRawBytes();
        hiliteBegin_ = hiliteEnd_ = -1;
        revalidate();
        repaint();
    }

    /** Highlights bytes begin to end (inclusive); -1 clears the highlight. */
    public void highLightHexFromDecode(int begin, int end)
    {
        hiliteBegin_ = begin;
        hiliteEnd_ = end;
        repaint();
    }

    /** Whether the hex data is shown (the decode options' "Show hex data"). */
    public boolean getHide()
    {
        return shown_;
    }

    public byte[] getBytes(int start, int end)
    {
        if (start < 0 || end < start || end >= bytes_.length)
            return null;
        byte[] b = new byte[end - start + 1];
        System.arraycopy(bytes_, start, b, 0, b.length);
        return b;
    }

    public boolean getAscii_ebcdic()
    {
        return ebcdic_;
    }

    public void setAscii_ebcdic(boolean ebcdic)
    {
        ebcdic_ = ebcdic;
        repaint();
    }

    /** The text of a line: its offset, the bytes in hex, the bytes as characters. */
    public String getLine(int line)
    {
        StringBuffer sb = new StringBuffer();
        String off = Integer.toHexString(line * BYTES_A_LINE).toUpperCase();
        for (int i = off.length(); i < 4; i++)
            sb.append('0');
        sb.append(off).append(": ");
        int start = line * BYTES_A_LINE;
        int end = Math.min(start + BYTES_A_LINE, bytes_.length);
        for (int i = start; i < start + BYTES_A_LINE; i++)
        {
            if (i < end)
            {
                String h = Integer.toHexString(bytes_[i] & 0xff).toUpperCase();
                sb.append(h.length() < 2 ? "0" + h : h).append(' ');
            }
            else
                sb.append("   ");
        }
        sb.append(' ').append(text(start, end));
        return sb.toString();
    }

    private String text(int start, int end)
    {
        byte[] b = new byte[end - start];
        System.arraycopy(bytes_, start, b, 0, b.length);
        String s;
        try
        {
            s = new String(b, ebcdic_ ? "Cp037" : "ISO-8859-1");
        }
        catch (UnsupportedEncodingException e)
        {
            s = new String(b);
        }
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < s.length(); i++)
        {
            char c = s.charAt(i);
            sb.append(c >= 0x20 && c < 0x7f ? c : '.');
        }
        return sb.toString();
    }

    public int getLineCount()
    {
        return (bytes_.length + BYTES_A_LINE - 1) / BYTES_A_LINE;
    }

    public Dimension getPreferredSize()
    {
        FontMetrics fm = getFontMetrics(getFont());
        return new Dimension(fm.charWidth('0') * (6 + 3 * BYTES_A_LINE + 2 + BYTES_A_LINE) + 8,
                             fm.getHeight() * Math.max(1, getLineCount()) + 8);
    }

    protected void paintComponent(Graphics g)
    {
        g.setColor(getBackground());
        g.fillRect(0, 0, getWidth(), getHeight());
        if (!shown_)
            return;
        FontMetrics fm = g.getFontMetrics(getFont());
        int cw = fm.charWidth('0');
        int h = fm.getHeight();
        for (int line = 0; line < getLineCount(); line++)
        {
            int y = 4 + line * h;
            for (int i = 0; i < BYTES_A_LINE; i++)
            {
                int b = line * BYTES_A_LINE + i;
                if (b >= hiliteBegin_ && b <= hiliteEnd_ && hiliteBegin_ >= 0)
                {
                    g.setColor(new Color(0xc0, 0xd8, 0xff));
                    g.fillRect(4 + cw * (6 + 3 * i), y, cw * 2, h);
                    g.fillRect(4 + cw * (6 + 3 * BYTES_A_LINE + 1 + i), y, cw, h);
                }
            }
            g.setColor(Color.black);
            g.drawString(getLine(line), 4, y + fm.getAscent());
        }
    }
}
