package com.novell.managewise.discovery.consolidator;

import java.io.BufferedInputStream;
import java.io.EOFException;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * The discovery data file the discovery engine writes and the consolidator and the agents read
 * record by record (DiscoveryRecord), from start to end, again and again. open starts a pass
 * (false when the file cannot be opened), read fills a buffer (EOFException at the end of the
 * file), stop ends a read under way (it then fails as at the end), close ends the pass.
 */
public class DiscoveryDatFile
{
    private String m_fileName;
    private InputStream m_in;
    private long m_offset;
    private volatile boolean m_stopped;

    public DiscoveryDatFile(String fileName)
    {
        m_fileName = fileName;
    }

    public synchronized boolean open()
    {
        close();
        if (m_fileName == null || m_stopped)
            return false;
        try
        {
            m_in = new BufferedInputStream(new FileInputStream(m_fileName));
            m_offset = 0;
            return true;
        }
        catch (IOException e)
        {
            Misc.log("unable to open the discovery data file " + m_fileName + ": " + e.getMessage());
            return false;
        }
    }

    /** Reads length bytes into buf. */
    public void read(byte[] buf, int length) throws IOException
    {
        InputStream in = m_in;
        int done = 0;
        while (done < length)
        {
            if (m_stopped || in == null)
                throw new EOFException("stopped");
            int n = in.read(buf, done, length - done);
            if (n < 0)
                throw new EOFException(m_fileName);
            done += n;
        }
        m_offset += length;
    }

    /** The position of the next byte read. */
    public long getOffset()
    {
        return m_offset;
    }

    public void stop()
    {
        m_stopped = true;
    }

    public synchronized void close()
    {
        if (m_in != null)
        {
            try
            {
                m_in.close();
            }
            catch (IOException e)
            {
            }
            m_in = null;
        }
    }

    public String getFileName()
    {
        return m_fileName;
    }
}
