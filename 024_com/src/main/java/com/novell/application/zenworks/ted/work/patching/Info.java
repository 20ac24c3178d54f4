package com.novell.application.zenworks.ted.work.patching;

import com.novell.application.zenworks.ted.work.WorkOrder;
import com.novell.application.zenworks.ted.work.WorkOrderException;

import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.security.NoSuchAlgorithmException;

/**
* This class contains checksum information about a data stream. <br>
* The information can be passed to Diff to calculate the differences between two data streams. <br>
*/
public class Info implements Serializable {
    private String m_name;

    private int m_chunkLen;

    private int m_chunkCount;

    private SortVector m_chunkIndex;

    private SortVector m_chunks;

    /**
     * The order is not serialized, and only the constructor uses it.
     */
    private transient WorkOrder order;

    static final long serialVersionUID = -8193026987391047280L;

    /**
     * Input stream constructor. <br>
     * 
     * @param order
     * @param name - Identification. Pass to constructor of Diff so you know which one it was.
     * @param stream - The input stream from which to calculate the checksum info.
     * @param len - Approximate length in bytes for this stream. Pass in 0 if unknown.
     * @param chunkLen - Approximate length in bytes of each chunk, 0 for the default.
     * 
     * @throws IOException
     * @throws NoSuchAlgorithmException
     * @throws WorkOrderException
     */
    public Info(WorkOrder order, String name, InputStream stream, long len, int chunkLen) throws IOException, NoSuchAlgorithmException, WorkOrderException {
        this.order = order;

        if (stream == null) {
            String msg = "Input stream is null";
            System.out.println(msg);
            throw new NullPointerException(msg);
        }

        // Beat the "heart"
        order.beat();

        // Calculate default chunk len
        if (chunkLen == 0) {
            if (len < 1) {
                chunkLen = 2048;
            } else {
                // use a len of 50 MB as a milestone to vary the chunk size
                long gb = len / 52428800;
                if (gb < 1)
                    // set the chunk size to 1 KB
                    chunkLen = 1024;
                else
                    // use a chunk size of 2 KB multiplied by the number of 50 MB chunks
                    chunkLen = ((int) gb) * 2048;
            }
        }

        Checksum checksum = new Checksum();
        m_name = name;
        m_chunkLen = chunkLen;
        m_chunkCount = 0;
        // The initial capacity is the estimated chunk count plus one. For example, 10 MB at 1024
        // gives 10241.
        if (len > 0) {
            // Initial capacity from the estimated number of chunks
            m_chunkIndex = new SortVector((int) (len / (long) m_chunkLen + 1), 8 * 1024);
            m_chunks = new SortVector((int) (len / (long) m_chunkLen + 1), 8 * 1024);
        } else {
            m_chunkIndex = new SortVector(4 * 1024, 8 * 1024);
            m_chunks = new SortVector(4 * 1024, 8 * 1024);
        }

        long offset = 0;
        byte[] buf = new byte[m_chunkLen];
        Chunk chunk = null;
        ChunkIndex chunkIndex = null;
        int chunkLength = 0;
        int countBeat = 0; // counter

        // Loop through this data stream
        System.out.println("Info: gathering checksum information for " + m_name);
        do {
            // Read chunks until the end of the stream
            Thread.currentThread();
            Thread.yield();

            // A short read still becomes a chunk of that length, so chunks can vary in size and
            // offsets are cumulative. The loop ends only on -1; a read of 0 records nothing.
            chunkLength = stream.read(buf);
            if (chunkLength > 0) {
                chunk = new Chunk();
                chunk.m_offset = offset;
                chunk.m_len = chunkLength;
                chunk.m_longSum = checksum.getLongSum(buf, 0, chunkLength);
                m_chunks.addElement(chunk);

                chunkIndex = new ChunkIndex();
                chunkIndex.m_shortSum = checksum.getShortSum(buf, 0, chunkLength);
                // m_index is the chunk's position in m_chunks, which stays in offset order.
                chunkIndex.m_index = m_chunkCount;
                m_chunkIndex.addElement(chunkIndex);

                m_chunkCount++;
                offset += chunk.m_len;

                // Beat the "heart"
                if (++countBeat >= 5000) {
                    order.beat();
                    System.out.println("Info: name=" + m_name + " processed " + m_chunkCount + " chunks so far...");
                    countBeat = 0;
                }
            }
        } while (chunkLength != -1);

        // Only the index is sorted, by short sum, so equal sums sit next to each other for Diff's
        // hash lookup. m_chunks keeps its offset order.
        m_chunkIndex.sort();
        System.out.println("Info: Finished gathering checksum information for " + m_name + "  chunk len=" + m_chunkLen + "  chunk count=" + m_chunkCount);
    }

    /**
     * This method returns the identification string for this instance. <br>
     * 
     * @return the name of this instance.
     */
    public String getName() {
        return m_name;
    }

    public int getChunkLen() {
        return m_chunkLen;
    }

    public int getChunkCount() {
        return m_chunkCount;
    }

    public SortVector getChunkIndex() {
        return m_chunkIndex;
    }

    public SortVector getChunks() {
        return m_chunks;
    }
}
