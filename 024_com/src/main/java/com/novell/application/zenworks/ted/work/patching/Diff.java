package com.novell.application.zenworks.ted.work.patching;

import com.novell.application.zenworks.ted.work.WorkOrder;
import com.novell.application.zenworks.ted.work.WorkOrderException;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
* This class calculates a difference between two data streams. <br>
* The difference is expressed as a Patch and can later be applied by Patch
* using the stream that Diff compared against. <br>
* This class is not safe for use by multiple threads. Create multiple objects
* for this. Don't worry, they're small.
*/

public class Diff {
    private String m_tempDir;
    // Used to calculate checksums
    private Checksum m_checksum;
    // The stream we are reading as "new"
    private InputStream m_newIS;
    // The offset into the new stream of our chunks
    private long m_newOffset;
    // Information about the old stream
    private int m_chunkLen;
    private int m_chunkCount;
    private Object[] m_chunkIndex;
    private Object[] m_chunks;
    // Hash table
    private int[] m_hashTable;
    // A buffer read from the new stream
    private byte[] m_dataBuffer;
    /**
     * m_dataPos is where the window starts in m_dataBuffer, m_dataChunk is the window length, and
     * m_dataLen is the number of valid bytes. m_dataFullSum is the unmasked rolling sum and
     * m_dataSum is its low 16 bits.
     */
    private int m_dataPos;
    private int m_dataChunk;
    private int m_dataLen;
    private int m_dataFullSum;
    private int m_dataSum;
    // Statistics
    private int m_countData;
    private int m_countHash;
    private int m_countSameShort;
    private int m_countSameLong;

    // Constants

    private static final int CHUNKS_IN_BUFFER = 4;
    /**
     * The table is indexed directly by short sum, and 0x10000 entries cover every 16-bit value.
     */
    private static final int HASH_TABLE_SIZE = 0x10000;
    private static final int HASH_EMPTY = -1;

    private WorkOrder order = null;

    /**
     * Constructor.
     * 
     * @param order
     * @param tempDir
     */
    public Diff(WorkOrder order, String tempDir) {
        this.order = order;
        this.m_tempDir = tempDir;
    }

    /**
     * This method returns the difference between the two File objects. <br>
     * 
     * By specifying a chunk len of 0 a default chunk len will be selected based on the approximate length of the old file data chunks.
     * The selected length is based on the following: <br>
     * <blockquote>
     * if oldFileLen is unknown (less than 1 byte) then set the chunkLen to 2 KB <br>
     * if oldFileLen is less than 50 MB then set the chunkLen to 1 KB <br>
     * if oldFileLen is greater than or equal to 50 MB then set the chunkLen to 2 KB multiplied by the number of 50 MB chunks <br>
     * </blockquote>
     * 
     * @param oldFile
     *            - The old file.
     * @param newFile
     *            - The new file.
     * @param chunkLen
     *            - Approximate length in bytes of each chunk.
     * @return the difference as a Patch object.
     * @throws IOException
     * @throws NoSuchAlgorithmException
     * @throws WorkOrderException
     */
    public Patch getDiff(File oldFile, File newFile, int chunkLen) throws IOException, NoSuchAlgorithmException, WorkOrderException {
        // Validation
        if (oldFile == null || newFile == null) {
            throw new NullPointerException();
        }

        // Get streams
        FileInputStream oldIS = new FileInputStream(oldFile);
        try {
            FileInputStream newIS = new FileInputStream(newFile);
            try {
                // Pass to different method
                return getDiff(oldFile.getAbsolutePath(), oldIS, oldFile.length(), newFile.getAbsolutePath(), newIS, chunkLen);
            } finally {
                newIS.close();
            }
        } finally {
            oldIS.close();
        }
    }

    /**
     * This method returns the difference between the two ZipFile objects. <br>
     * 
     * By specifying a chunk len of 0 a default chunk len will be selected based on the approximate length of the old file data chunks.
     * The selected length is based on the following: <br>
     * <blockquote>
     * if oldFileLen is unknown (less than 1 byte) then set the chunkLen to 2 KB <br>
     * if oldFileLen is less than 50 MB then set the chunkLen to 1 KB <br>
     * if oldFileLen is greater than or equal to 50 MB then set the chunkLen to 2 KB multiplied by the number of 50 MB chunks <br>
     * </blockquote>
     * 
     * @param oldZipFile - The old ZipFile.
     * @param newZipFile - The new ZipFile.
     * @param chunkLen - Approximate length in bytes of each chunk.
     * @return the difference as a Patch object.
     * @throws IOException
     * @throws NoSuchAlgorithmException
     * @throws WorkOrderException
     */
    public Patch getDiff(ZipFile oldZipFile, ZipFile newZipFile, int chunkLen) throws IOException, NoSuchAlgorithmException, WorkOrderException {
        // Validation
        if (oldZipFile == null || newZipFile == null) {
            throw new NullPointerException();
        }

        // Get streams
        ZipDiffInputStream oldIS = new ZipDiffInputStream(oldZipFile);
        ZipDiffInputStream newIS = new ZipDiffInputStream(newZipFile);

        // Get old file length
        ZipEntry newEntry = null;
        Enumeration oldEntries = oldZipFile.entries();
        long oldFileLen = 0;
        while (oldEntries.hasMoreElements()) {
            newEntry = (ZipEntry) oldEntries.nextElement();
            // This length is only an estimate, and it only feeds the default chunk length choice.
            // When an entry's size is unknown (-1), twice its compressed size stands in for it. If
            // both sizes are unknown, the entry adds only 56 plus its name, comment and extra
            // lengths.
            oldFileLen += 56;
            // 56 is estimate of ZipEntry bytes without name, comment and extra
            oldFileLen += newEntry.getName().length();
            if (newEntry.getComment() != null)
                oldFileLen += newEntry.getComment().length();
            if (newEntry.getExtra() != null)
                oldFileLen += newEntry.getExtra().length;
            if (newEntry.getSize() != -1)
                oldFileLen += newEntry.getSize();
            else if (newEntry.getCompressedSize() != -1)
                oldFileLen += newEntry.getCompressedSize() * 2;
            // estimate decompressed size
        }

        // Pass to different method
        Patch diff = getDiff(oldZipFile.getName(), oldIS, oldFileLen, newZipFile.getName(), newIS, chunkLen);

        // Set zip flag
        if (diff != null)
            diff.setZip(true);

        return diff;
    }

    /**
     * This method returns the difference between the two InputStreams. <br>
     * 
     * By specifying a chunk len of 0 a default chunk len will be selected based on the approximate length of the old file data chunks.
     * The selected length is based on the following: <br>
     * <blockquote>
     * if oldFileLen is unknown (less than 1 byte) then set the chunkLen to 2 KB <br>
     * if oldFileLen is less than 50 MB then set the chunkLen to 1 KB <br>
     * if oldFileLen is greater than or equal to 50 MB then set the chunkLen to 2 KB multiplied by the number of 50 MB chunks <br>
     * </blockquote>
     * 
     * @param oldName - Name to give the Patch object.
     * @param oldIS - The old InputStream.
     * @param oldFileLen - Approximate length in bytes of the old file data. Zero if unknown.
     * @param newName - Name to give the Patch object.
     * @param newIS - The new InputStream.
     * @param chunkLen - Approximate length in bytes of each chunk, 0 for the default.
     * @return the difference as a Patch object.
     * @throws IOException
     * @throws NoSuchAlgorithmException
     * @throws WorkOrderException
     */
    public Patch getDiff(String oldName, InputStream oldIS, long oldFileLen, String newName, InputStream newIS, int chunkLen) throws IOException, NoSuchAlgorithmException,
            WorkOrderException {
        // Validation
        if (oldIS == null) {
            String msg = "Old input stream is null";
            System.out.println(msg);
            throw new NullPointerException(msg);
        }
        if (newIS == null) {
            String msg = "New input stream is null";
            System.out.println(msg);
            throw new NullPointerException(msg);
        }

        // Pass to other method
        return getDiff(new Info(order, oldName, oldIS, oldFileLen, chunkLen), newName, newIS);
    }

    /**
     * This method returns the difference between the previous file and this InputStream. <br>
     * 
     * @param oldInfo - Info about previous stream.
     * @param newName - the name of the new stream.
     * @param newIS - the stream for which the Patch will be generated.
     * @return a new Patch object that will generate newIS from oldStream.
     * @throws IOException
     * @throws NoSuchAlgorithmException
     * @throws WorkOrderException
     */
    public Patch getDiff(Info oldInfo, String newName, InputStream newIS) throws IOException, NoSuchAlgorithmException, WorkOrderException {
        // Validation
        if (oldInfo == null) {
            String msg = "Old info is null";
            System.out.println(msg);
            throw new NullPointerException(msg);
        }
        if (newIS == null) {
            String msg = "New input stream is null";
            System.out.println(msg);
            throw new NullPointerException(msg);
        }

        // Create Patch object
        Patch patch = new Patch(oldInfo.getName(), newName);
        // The offset is reset on every call, but the statistics counters are not.
        m_newOffset = 0;

        // If old stream had no data, then just return a patch of the entire new stream
        if (oldInfo.getChunkCount() <= 0) {
            byte[] buffer = new byte[4096];
            int len;
            while ((len = newIS.read(buffer)) != -1)
                m_newOffset += len;
            patch.end(m_newOffset);
            System.out.println("Diff: finished calculating difference for " + newName + "  bytes=" + m_newOffset + "  data=" + m_countData + "  hash=" + m_countHash
                    + "  same short=" + m_countSameShort + "  same long=" + m_countSameLong);
            return patch;
        }

        // Prepare stuff
        m_checksum = new Checksum();
        m_newIS = newIS;

        m_chunkLen = oldInfo.getChunkLen();
        m_chunkCount = oldInfo.getChunkCount();
        m_chunkIndex = oldInfo.getChunkIndex().getArray();
        m_chunks = oldInfo.getChunks().getArray();

        buildHashTable();

        // The buffer holds four chunk lengths so the window can slide many bytes before a refill.
        // For example, a chunk length of 1024 gives 4096 bytes.
        m_dataBuffer = new byte[m_chunkLen * CHUNKS_IN_BUFFER];
        m_dataPos = 0;
        m_dataLen = 0;
        int misses = 0;
        int hits = 0;

        byte[] longSum = null;
        int indexHash = HASH_EMPTY;
        Chunk chunk = new Chunk();
        int countBeat = 0;

        // Loop through this data stream
        System.out.println("Diff: calculating difference for " + newName);
        System.out.println("Diff: chunk len = " + m_chunkLen + ", chunk count = " + m_chunkCount);
        getData(0, m_chunkLen);
        for (; ; ) {
            // This loop should NEVER do a break unless m_dataLen <= 0 after the getData() command at the bottom.
            Thread.currentThread();
            Thread.yield();
            m_countData++;

            // Beat the "heart"
            if (++countBeat >= 100000) {
                order.beat();
                System.out.println("Diff: calculated difference for " + m_newOffset + " bytes so far...");
                countBeat = 0;
            }

            // Find beginning index of matching short sums in the chunk index array
            hits = 0;
            // This gives the lowest position in the sorted chunk index with this short sum. The
            // loop below then scans forward through the entries that share it.
            indexHash = m_hashTable[m_dataSum];
            if (indexHash != HASH_EMPTY) {
                m_countHash++;
                longSum = null;
                // Loop through the matching short sums
                while (true) {
                    if (((ChunkIndex) m_chunkIndex[indexHash]).m_shortSum == m_dataSum) {
                        m_countSameShort++;
                        // Found a matching short sum in the chunk index array
                        if (longSum == null)
                            // Calculate the long sum of the data only once
                            longSum = m_checksum.getLongSum(m_dataBuffer, m_dataPos, m_dataChunk);
                        // Compare against the long sum of the candidate chunk
                        chunk = (Chunk) m_chunks[((ChunkIndex) m_chunkIndex[indexHash]).m_index];
                        if (Arrays.equals(chunk.m_longSum, longSum)) {
                            // Both long sum and short sum match
                            m_countSameLong++;
                            hits++;
                            // The match records the new offset, the old offset and the length. The
                            // window then jumps past the whole matched chunk, which takes the
                            // refill path in getData.
                            patch.match(m_newOffset, chunk.m_offset, chunk.m_len);
                            // Get the next data chunk starting after the chunk that matches
                            getData(chunk.m_len, m_dataChunk);
                            // Break out of loop through matching short sums
                            break;
                        }
                    }
                    // Not a match, try the next chunk
                    indexHash++;
                    // The scan stops at the array end or at the first different short sum. This
                    // only works because Info sorted the index by short sum.
                    if (indexHash >= m_chunkCount || ((ChunkIndex) m_chunkIndex[indexHash]).m_shortSum != m_dataSum)
                        // No more chunks with this short sum
                        break;
                }
            }

            // If its not a hit then get the next byte of data
            if (hits == 0) {
                // On a miss the window slides one byte, which normally uses the rolling-sum path
                // in getData.
                misses++;
                getData(1, 1);
            }

            // Check for end of stream, not hits == 0, because the
            // hit might have been at the end.
            if (m_dataLen <= 0)
                break;
        }

        // Return new patch
        patch.end(m_newOffset);
        System.out.println("Diff: finished calculating difference for " + newName + "  bytes=" + m_newOffset + "  data=" + m_countData + "  hash=" + m_countHash
                + "  same short=" + m_countSameShort + "  same long=" + m_countSameLong);
        return patch;
    }

    // Creates the hash table
    private void buildHashTable() throws IOException {
        m_hashTable = new int[HASH_TABLE_SIZE];

        for (int n = 0; n < m_hashTable.length; n++)
            m_hashTable[n] = HASH_EMPTY;

        // Filling from the highest index down leaves each slot holding the lowest index for its
        // short sum, which the forward scan in getDiff needs.
        for (int n = m_chunkCount - 1; n >= 0; n--)
            m_hashTable[((ChunkIndex) m_chunkIndex[n]).m_shortSum] = n;
    }

    /***************************************************************************
     * This method sets the m_dataBuffer, m_dataLen, m_dataPos and m_dataChunk variables from the input stream and calculates the short checksum for the chunk. <br>
     * 
     * @param off Number of bytes to move forward from the current m_dataPos.
     * @param len Length of the matching chunk.
     * @throws IOException
     */
    private void getData(int off, int len) throws IOException {
        // m_newOffset is the position of the window start in the new stream.
        m_newOffset += off;

        // Optimize the case where we step forward one byte because its a little faster
        if (off == 1 && len == 1 && m_dataPos + m_dataChunk < m_dataLen) {
            // Remove the sum of the old char
            m_dataFullSum -= m_dataBuffer[m_dataPos];
            // Move up one byte
            m_dataPos++;
            // Add the sum of the new char
            m_dataFullSum += m_dataBuffer[m_dataPos + m_dataChunk - 1];
            // Truncate
            m_dataSum = m_dataFullSum & 0xFFFF;
        } else {
            // Move up to the offset
            m_dataPos += off;
            // Shift down the preserved data
            int shift = m_dataLen - m_dataPos;
            // Unconsumed bytes move to the front and the rest of the buffer is refilled. read may
            // return fewer bytes than asked.
            if (shift > 0) {
                System.arraycopy(m_dataBuffer, m_dataPos, m_dataBuffer, 0, shift);
                // So here there is new data that still can be used. Try to read it
                m_dataLen = m_newIS.read(m_dataBuffer, shift, m_dataBuffer.length - shift);
                // read returns -1 at end of stream, so that is counted as zero new bytes.
                if (m_dataLen < 0)
                    // It was end of stream so reset data length
                    m_dataLen = 0;
                m_dataLen += shift;
            } else {
                // No data is left over so just read in new
                if (off > 0)
                    // Skip over unused data
                    m_newIS.skip(-shift);
                m_dataLen = m_newIS.read(m_dataBuffer);
                if (m_dataLen < 0)
                    // It was end of stream so reset data length
                    m_dataLen = 0;
            }
            // Reset position
            m_dataPos = 0;
            // Calculate checksum information
            m_dataChunk = Math.min(m_chunkLen, m_dataLen);
            // The short sum is recomputed from scratch because the buffer contents moved.
            m_dataSum = m_dataFullSum = m_checksum.getShortSum(m_dataBuffer, m_dataPos, m_dataChunk);
        }
    }
}
