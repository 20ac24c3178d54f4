package com.novell.application.zenworks.util.zip64;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.io.UnsupportedEncodingException;
import java.util.Hashtable;
import java.util.Vector;
import java.util.zip.ZipException;

/**
 * This class supports random access and contains methods to access certain locations in the zip file.<br>
 */
class RandomAccessZipFile extends RandomAccessFile
{

    private static final byte[] SIGEND = {0x50, 0x4b, 0x05, 0x06};
    private static final byte[] SIG64END = {0x50, 0x4b, 0x06, 0x06};

    private static final int SIG64LOC_INT = 0x7064b50;
    private static final int SIG64END_INT = 0x6064b50;

    // Variables from the End of Central Directory Record
    private long dirOffset;
    private long sizeOfDir;
    private long totalEntries;

    private Hashtable centralOffsets;
    private Vector orderedCentralOffsets;

    private File m_file;
    private byte[] m_data;

    private long entriesRead;
    private long nextEntryOffset;

    RandomAccessZipFile(File f, String mode, boolean close) throws FileNotFoundException, IOException, ZipException
    {
        super(f, mode);
        if (!f.exists())
            throw new FileNotFoundException(f.getAbsolutePath() + " does not exist");
        m_file = f;
        if (close)
        {
            readHeader();
        }
    }

    RandomAccessZipFile(File f, String mode) throws FileNotFoundException, IOException, ZipException
    {
        this(f, mode, true);
    }

    RandomAccessZipFile(String f, String mode, boolean close) throws FileNotFoundException, IOException, ZipException
    {
        this(new File(f), mode, close);
    }

    RandomAccessZipFile(String f, String mode) throws FileNotFoundException, IOException, ZipException
    {
        this(new File(f), mode);
    }

    /**
     * Get this RandomAccessZipFile's total number of entries
     *
     * @return the total number of entries in this RandomAccessZipFile
     */
    public long getTotalEntries()
    {
        return totalEntries;
    }

    /**
     * Seeks to the byte location in the file specified <br>
     * Rejects negative positions before delegating to the superclass.
     *
     * @param bytePos the byte position to seek to
     * @throws IndexOutOfBoundsException when a negative value is given
     */
    public void seek(long bytePos) throws IOException
    {
        if (bytePos < 0)
            throw new IndexOutOfBoundsException("Negative value entered for seek: "+"0x"+Long.toHexString(bytePos));
        super.seek(bytePos);
    }

    /**
     * Starting from the current file pointer and searching backwards, seeks to the beginning
     * of the signature specified.<br>
     *
     * @param sig the signature to find
     * @param filePos if true, nothing is searched and false is returned
     * @return true if the sig was found
     * @throws <code>IOException</code> If reading from the file fails
     */
    boolean seek(byte[] sig, boolean filePos) throws IOException
    {
        int chunkLength;
        long filePointer;
        int i;
        int j;
        boolean sigFound = false;
        if (!filePos)
        {
            chunkLength = m_data.length;
            filePointer = this.getFilePointer();
            do
            {
                filePointer = filePointer - chunkLength;
                // If filePointer runs out of posible locations, be sure the loop runs just one more time.
                if (filePointer < 0)
                {
                    filePointer = 0;
                    chunkLength = (int)this.getFilePointer();
                }
                seek(filePointer);

                if (this.read(m_data, 0, chunkLength) != chunkLength)
                    throw new IOException("Error reading from " + m_file);
                // start reading the m_data from the end
                for (i = chunkLength - sig.length; i >= 0 && !sigFound; i--)
                {
                    for (j = 0; j < sig.length; j++)
                    {
                        if (sig[j] != m_data[i + j])
                        {
                            break;
                        }
                    }
                    if (j == sig.length)
                    {
                        sigFound = true;
                        seek(filePointer + i);
                    }
                }
            }
            while (filePointer > 0
                    && !sigFound);
        }

        return sigFound;
    }

    /**
     * Reads the end of central directory structure and determines important information.
     * Then sets things up to make them ready for access.
     */
    private void readHeader() throws IOException, ZipException
    {
        m_data = new byte[256];
        long chunkSize = 22; // (END_HEADER_SIZE)

        long location = m_file.length() - chunkSize + 4;
        if (location < 0)
        {
            // The file is too small to be a ZipFile
            throw new ZipException(m_file.getAbsolutePath() + " is not a valid zip file.");
        }
        seek (location);
        if(!seek(SIGEND, false))
        {
            // If we could not find the end of directory then throw an exception
            throw new ZipException("Could not find end of directory record in " + m_file.getAbsolutePath());
        }
        if (this.read (m_data, 0, (int)chunkSize) != chunkSize)
            throw new IOException("Error reading from " + m_file);
        // This will be the number of entries from the 32 bit Central Directory Structure
        totalEntries = GetShort (m_data, 10);
        if (totalEntries != -1L  &&  totalEntries < 0) totalEntries &= 0x0000FFFFL; // fill the extra bits with 0's if appropriate
        // This will be the number of bytes in the central directory from the 32 bit Central Directory Structure
        sizeOfDir = GetInt (m_data, 12);
        if (sizeOfDir != -1L  &&  sizeOfDir < 0) sizeOfDir &= 0x00000000FFFFFFFFL; // fill the extra bits with 0's if appropriate
        // This will be the offset to the first entry from the 32 bit Central Directory Structure
        dirOffset = GetInt (m_data, 16);
        if (dirOffset != -1L  &&  dirOffset < 0) dirOffset &= 0x00000000FFFFFFFFL; // fill the extra bits with 0's if appropriate

        // The Zip file may be a Zip64 file
        // If any of the three numbers are equal to their max values then go and fetch the 64 bit numbers
        if (totalEntries == -1L  ||  sizeOfDir == -1L  ||  dirOffset == -1L)
        {
            // The Zip64 End Of Central Directory Locator (20 bytes) sits directly before
            // the end of central directory record, so skip back 42 bytes.
            this.seek(this.getFilePointer() - 42L);
            if (this.read(m_data, 0, 20) != 20)
                throw new IOException("Error reading from " + m_file);
            // It had better be a Zip64 file
            if (GetInt(m_data, 0) != SIG64LOC_INT)
                throw new ZipException("Unable to find Zip64 end of central directory locator: " + m_file);

            /*
             * The Zip64 Locator structure has a pointer to to Zip64 End of Central Directory Record.
             * Now go get that structure and set up our variables for processing
             */
            seek(GetLong(m_data, 8));
            if (this.read(m_data, 0, 56) != 56)
                throw new IOException("Error reading from " + m_file);
            // It had better be a Zip64 file
            if (GetInt(m_data, 0) != SIG64END_INT)
                throw new ZipException("Unable to find Zip64 end of central directory record: " + m_file);

            if (totalEntries == -1L)
                totalEntries = GetLong(m_data, 32);
            if (sizeOfDir == -1L)
                sizeOfDir = GetLong(m_data, 40);
            if (dirOffset == -1L)
                dirOffset = GetLong(m_data, 48);

        } // The file is a 64 bit file

        // Now we have all the needed information if we were a Zip64 or a Zip32 file.
        // So set things up for getEntry() types of accesses
        entriesRead = 0;
        nextEntryOffset = dirOffset;
        centralOffsets = new Hashtable( totalEntries > 0xFFFFFF ? 0xFFFFFF : (int) totalEntries * 4/3 );
        orderedCentralOffsets = new Vector((int)totalEntries);
    }

    /**
     * This Method reads the next entry and sets up our internal state so we can read it.
     */
    private void readNextEntry(Zip64Entry entry) throws IOException
    {
        // Go to the next entry
        seek(nextEntryOffset);
        if (this.read(m_data, 0, 46) != 46)
            throw new IOException("Error reading from " + m_file);
        fillInEntry(entry, m_data);
        Long offset = new Long(nextEntryOffset);
        centralOffsets.put(entry.getName(), offset);
        orderedCentralOffsets.addElement(offset);
        entriesRead++;
        nextEntryOffset = this.getFilePointer();
    }

    /**
     * Get this RandomAccessZipFile's entry specified by the name
     *
     * @param name the name of the entry
     * @return the Zip64Entry specified
     */
    public Zip64Entry getEntry(String name) throws IOException
    {
        Zip64Entry entry = null;
        Long offset = (Long) centralOffsets.get(name);
        if (offset != null)
        {
            seek(offset.longValue());
            entry = readEntry();
        }
        else
        {
            // Read through the whole archive
            entry = new Zip64Entry("");
            int i = 0;
            for (; entriesRead < totalEntries; i++)
            {
                readNextEntry(entry);
                if (name.equals(entry.getName()))
                {
                    return entry;
                }
            }
            entry = null;
        }
        return entry;
    }

    /**
     * Reads the entry from the current position in the file.
     *
     * @return the Zip64Entry specified
     */
    private Zip64Entry readEntry() throws IOException
    {
        Zip64Entry entry = null;
        entry = new Zip64Entry("");
        if (this.read(m_data, 0, 46) != 46)
            throw new IOException("Error reading from " + m_file);
        fillInEntry(entry, m_data);
        return entry;
    }

    /**
     * Reads the entry information from the m_data array
     * and fills in the local Zip64Entry fields
     * as well as the ExtendedHeader fields.
     */
    private void fillInEntry(Zip64Entry entry, byte[] data) throws IOException
    {
        entry.setFlag(GetShort(data, 8));
        entry.setMethod(GetShort(data, 10));
        entry.time = GetInt(data, 12);
        entry.setCrc((long)GetInt(data, 16) & 0x00000000FFFFFFFFL); // Always stays positive. Fix sign extension with 0's.
        entry.csize = GetInt(data, 20);
        if (entry.csize != -1L  &&  entry.csize < 0) entry.csize &= 0x00000000FFFFFFFFL; // fill the extra bits with 0's if appropriate
        entry.size = GetInt(data, 24);
        if (entry.size != -1L  &&  entry.size < 0) entry.size &= 0x00000000FFFFFFFFL; // fill the extra bits with 0's if appropriate
        int filenameLength = GetShort(data, 28);
        int extraLength    = GetShort(data, 30);
        int commentLength  = GetShort(data, 32);
        entry.offset       = GetInt(data, 42);
        if (entry.offset != -1L  &&  entry.offset < 0) entry.offset &= 0x00000000FFFFFFFFL; // fill the extra bits with 0's if appropriate

        byte[] filename = new byte[filenameLength];
        byte[] extra = new byte[extraLength];
        byte[] comment = new byte[commentLength];

        if (filename.length > 0)
        {
            if (this.read(filename) != filename.length)
                throw new IOException("Error reading from " + m_file);
            try
            {
                entry.setName(new String(filename, "UTF8"));
            }
            catch (UnsupportedEncodingException uee)
            {
                // UTF8 is always supported.
            }
        }
        if (extra.length > 0)
        {
            if (this.read(extra) != extra.length)
                throw new IOException("Error reading from " + m_file);
            entry.setFullExtra(extra);
        }
        if (comment.length > 0)
        {
            if (this.read(comment) != comment.length)
                throw new IOException("Error reading from " + m_file);
            try
            {
                entry.setComment(new String(comment, "UTF8"));
            }
            catch (UnsupportedEncodingException uee)
            {
                // UTF8 is always supported.
            }
        }

        /*
         * If one of the fields is -1 go to the extra array and get the real number; the Zip64
         * extra field holds only the numbers that are -1, in this order
         */
        int extraPos = 4;
        if (entry.size == -1L)
        {
            entry.size = GetLong(extra, extraPos);
            extraPos += 8;
        }
        if (entry.csize == -1L)
        {
            entry.csize = GetLong(extra, extraPos);
            extraPos += 8;
        }
        if (entry.offset == -1L)
            entry.offset = GetLong(extra, extraPos);
    }

    /**
     * Get this RandomAccessZipFile's entry at the index specified.
     *
     * @param i the nth entry to get
     * @return the Zip64Entry at the specified index
     */
    public Zip64Entry getEntry(int i) throws IOException
    {
        Zip64Entry entry = null;
        if (i >= 0 && i < totalEntries)
        {
            if (entriesRead <= i)
            {
                entry = new Zip64Entry("");
                while (entriesRead <= i)
                {
                    readNextEntry(entry);
                }
            }
            else
            {
                seek(((Long) orderedCentralOffsets.elementAt(i)).longValue());
                entry = readEntry();
            }
            return entry;
        }
        throw new IndexOutOfBoundsException();
    }

    public int read(Zip64Entry entry, long offset, byte[] buffer, int localOffset, int len) throws IOException
    {
        if (entry.dataOffset == -1L)
        {
            // Get the start of the data; the local header keeps the name and extra lengths at offset 26
            entry.dataOffset = entry.offset + 26L;
            seek (entry.dataOffset);
            if (this.read(m_data, 0, 4) != 4)
                throw new IOException("Error reading from " + m_file);
            // 2 bytes, filename length, located at position 0 in the m_data array
            // 2 bytes, extra length, located at position 2 in the m_data array
            entry.dataOffset += 4L + GetShort(m_data, 0) + GetShort(m_data, 2);
        }
        // make sure we read in the entire segment
        if (offset + len > entry.csize)
            len = (int)(entry.csize - offset);
        seek(entry.dataOffset + offset);
        return this.read(buffer, localOffset, len);
    }

    long getSizeOfDirectory()
    {
        return sizeOfDir;
    }

    long getEntryCount()
    {
        return totalEntries;
    }

    long getDirectoryOffset()
    {
        return dirOffset;
    }

    // Little Endian readers

    private static short GetShort(byte data[], int index)
    {
        int d0 = (short)data[index + 0] & 0x00FF;
        int d1 = (short)data[index + 1] & 0x00FF;
        return (short)(
            ( d0 << 0 )
            | ( d1 << 8 )
        );
    }

    private static int GetInt(byte data[], int index)
    {
        int d0 = data[index + 0] & 0x00FF;
        int d1 = data[index + 1] & 0x00FF;
        int d2 = data[index + 2] & 0x00FF;
        int d3 = data[index + 3] & 0x00FF;
        return (
            ( d0 << 0 )
            | ( d1 << 8 )
            | ( d2 << 16 )
            | ( d3 << 24 )
        );
    }

    private static long GetLong(byte data[], int index)
    {
        long d0 = data[index + 0] & 0x000000FFL;
        long d1 = data[index + 1] & 0x000000FFL;
        long d2 = data[index + 2] & 0x000000FFL;
        long d3 = data[index + 3] & 0x000000FFL;
        long d4 = data[index + 4] & 0x000000FFL;
        long d5 = data[index + 5] & 0x000000FFL;
        long d6 = data[index + 6] & 0x000000FFL;
        long d7 = data[index + 7] & 0x000000FFL;
        return (
            ( d0 << 0 )
            | ( d1 << 8 )
            | ( d2 << 16 )
            | ( d3 << 24 )
            | ( d4 << 32 )
            | ( d5 << 40 )
            | ( d6 << 48 )
            | ( d7 << 56 )
        );
    }

    /**
     * Writes 2 bytes to this file starting at the current file pointer.  The bytes are organized as per
     * the parameter value. <code>int value</code> the short to be written where the first byte written
     * is the least significant byte.
     *
     * @param value the value to write to this output stream
     * @exception IOException if an I/O error occurs
     */
    public void writeShort2(int value) throws IOException
    {
        write(((value >>> 0) & 0x000000FF));
        write(((value >>> 8) & 0x000000FF));
    }

    /**
     * Writes 4 bytes to this file starting at the current file pointer.  The bytes are organized as per
     * the parameter value. <code>long value</code> an integer to be written where the first byte written
     * is the least significant byte.
     *
     * @param value the value to write to this output stream
     * @exception IOException if an I/O error occurs
     */
    public void writeInt2(long value) throws IOException
    {
        write((int)((value >>>  0) & 0x00000000000000FF));
        write((int)((value >>>  8) & 0x00000000000000FF));
        write((int)((value >>> 16) & 0x00000000000000FF));
        write((int)((value >>> 24) & 0x00000000000000FF));
    }

    /**
     * Writes 8 bytes to this file starting at the current file pointer.  The bytes are organized as per
     * the parameter value. <code>long value</code> the long to be written where the first byte written
     * is the least significant byte.
     *
     * @param value the value to write to this output stream
     * @exception IOException if an I/O error occurs
     */
    public void writeLong2(long value) throws IOException
    {
        write((int)((value >>>  0) & 0x00000000000000FF));
        write((int)((value >>>  8) & 0x00000000000000FF));
        write((int)((value >>> 16) & 0x00000000000000FF));
        write((int)((value >>> 24) & 0x00000000000000FF));
        write((int)((value >>> 32) & 0x00000000000000FF));
        write((int)((value >>> 40) & 0x00000000000000FF));
        write((int)((value >>> 48) & 0x00000000000000FF));
        write((int)((value >>> 56) & 0x00000000000000FF));
    }

    /**
     * Reads 2 bytes from this file starting at the current file pointer, where the first byte read
     * is the least significant byte.
     *
     * @return the unsigned 16 bit value read
     * @exception IOException if an I/O error occurs
     */
    public int get16() throws IOException
    {
        return (readByte() & 0xFF) | ((readByte() & 0xFF) << 8);
    }

}
