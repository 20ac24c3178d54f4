package com.novell.application.zenworks.ted.work.patching;

import java.io.Serializable;

/**
* This class contains checksum information about a chunk of data. <br>
* Used internally by Info. <br>
*/

public class Chunk implements Serializable
{
    /**
     * m_offset is where the chunk starts in the old stream. m_len is the byte count actually read,
     * which can be less than the chunk length.
     */
    public long m_offset;
    public int m_len;
    public byte[] m_longSum;
}
