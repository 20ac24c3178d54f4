package com.novell.application.servman.common;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.RandomAccessFile;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

/**
 * Hash table that starts in memory (a Hashtable) and moves to a file when free memory runs low.
 * The file holds a 92-byte header, then m_arraySize bucket slots of 8 bytes each, then the
 * records. Each slot holds the offset of the first record in its chain, or NIL.
 */
public class DiskHashTable
{
    /**
     * Use with the <var>getObjects()</var> method to specify that only the
     * keys should be returned.
     * @see getObjects()
     */
    public static final int RETURN_KEYS = 1;
    /**
     * Use with the <var>getObjects()</var> method to specify that only the
     * values should be returned.
     * @see getObjects()
     */
    public static final int RETURN_VALUES = 2;
    /**
     * Use with the <var>getObjects()</var> method to specify that both
     * the keys and values should be returned. The objects wrapper <var>KeyValue</var>
     * marshals the key and value together.
     * @see getObjects()
     */
    public static final int RETURN_KEY_VALUES = 3;


    //------------------------------------------------------------------------
    // Constructors
    //------------------------------------------------------------------------
    /**
     * Opens an existing <var>DiskHashTable</var> based on the passed in
     * <var>File</var>.
     * 
     * @param diskHashFile a valid <var>File</var> that points to the instantiated DiskHashTable.
     * @exception throws Exception if the file does not exist
     * @exception throws IOException
     */
    public DiskHashTable(File diskHashFile) throws Exception,IOException
    {
        openExistingHashTable(diskHashFile);
    }
    
    /**
     * This constructor will create a <var>DiskHashTable</var> based on
     * a new file. The parent directory should exist for the file to be created.
     * 
     * @param filename a valid file name representing the hash table.
     * @exception throws Exception
     * @exception throws IOException
     */
    public DiskHashTable(String filename) throws Exception,IOException
    {
        // Starts in memory with 101 slots. The file already holds the header and an empty bucket
        // array.
        init(filename, m_arraySize, m_loadFactor, true);
    }

    /**
     * This constructor will create a <var>DiskHashTable</var> based on
     * a new file. The parent directory should exist for the file to be created.
     *
     * @param filename a valid file name representing the hash table.
     * @param initialRecords the number of records to create in the initial hash.
     * @exception throws Exception
     * @exception throws IOException
     */
    public DiskHashTable(String filename, int initialRecords)
        throws Exception,IOException
    {
        init(filename, initialRecords, m_loadFactor, true);
    }

    /**
     * This constructor will create a <var>DiskHashTable</var> based on
     * a new file. The parent directory should exist for the file to be created.
     *
     * @param filename a valid file name representing the hash table.
     * @param initialRecords the number of records to create in the initial hash.
     * @param loadFactor the load factor of the hash table.
     * @exception throws Exception
     * @exception throws IOException
     */
    public DiskHashTable(String filename, int initialRecords, float loadFactor)
        throws Exception,IOException
    {
        init(filename, initialRecords, loadFactor, true);
    }

    //------------------------------------------------------------------------
    /**
     * Removes all the key/values in the hash table.
     */
    public synchronized void clear()
    {
        if (m_usingFile)
        {
            diskClear();
        }
        else
        {
            m_hashTable.clear();
        }
    }

    //------------------------------------------------------------------------
    /**
     * Closes a <var>DiskHashTable</var> that is based on an underlying
     * file. 
     * <br>If you do not keep a reference to the object, you can recreate the object
     * using the constructor that accepts the <var>File</var>.
     * @param DeleteFile if <param>true</param>, will remove the file representing the DiskHashTable.
     * @exception throws IOException
     */
    public synchronized void close(boolean DeleteFile) throws IOException
    {
        try
        {
            // A table still in memory is written out to the file so it can be reopened.
            // m_usingFile is then reset so the header records mode 0, and opening the file loads
            // the data back into memory.
            if (!m_usingFile && !DeleteFile)
            {
                //we need to be able to reopen it.
                useFile();
                m_usingFile = false;
            }

            
            if (!DeleteFile)
            {
                m_raf.seek(0);
                m_raf.writeInt(m_version);
                m_raf.writeInt(m_keyValueCount);
                m_raf.writeInt(m_arraySize);
                m_raf.writeFloat(m_loadFactor);
                m_raf.writeLong(m_firstDelRec);
                
                // Mode 1 tells openExistingHashTable the data stays on disk. Any other value makes
                // it load the records into memory.
                if (m_usingFile)
                {
                    m_raf.writeInt(1);
                }
                else
                {
                    m_raf.writeInt(0);
                }

            }

            // After close the table has no open file. Another instance must be built with the File
            // constructor to use the data again.
            m_raf.close();

            if (DeleteFile)
            {
                File f = new File(m_fileName);
                f.delete();
            }

        }
        catch (IOException e)
        {
            throw e;
        }
        finally
        {
            // Runs on failure as well, so a failed close also leaves the table without a file.
            m_raf = null;

        }
    }

    //------------------------------------------------------------------------
    /**
     * Tests if the passed in value object exists in the <var>DiskHashTable</var>
     * @param value the Object to find in the hash table
     * @return boolean indicating the existence of the object.
     */
    public synchronized boolean contains(Object value)
    {
        
        if (m_usingFile)
        {
            return diskContains(value);
        }
        else
        {
            return m_hashTable.contains(value);
        }
    }
    
    //------------------------------------------------------------------------
    /**
     * Checks if the passed in key exists in the passed in <var>DiskHashTable</var>
     * @param key the key to find
     * @return boolean indicating the existence of the key.
     */
    public synchronized boolean containsKey(Object key)
    {
        
        if (m_usingFile)
        {
            return diskContainsKey(key);
        }
        else
        {
            return m_hashTable.containsKey(key);
        }

    }

    //------------------------------------------------------------------------
    /**
     * Obtains an <var>Enumeration</var> to the values stored in the <var>DiskHashTable</var>.
     * The Enumeration will return an <var>Object</var> instance.For Example:
     * <pre>
     * Enumeration e = dht.elements();
     * Object o;
     * while(e.hasMoreElements()){
     * o = e.nextElement();
     * ....
     * }
     * </pre>
     * @return <var>Enumeration</var> the <b>elements</b> of the <var>DiskHashTable</var>
     */
    public synchronized Enumeration elements()
    {
        if (m_usingFile)
        {
            return diskElements();
        }
        else
        {
            return m_hashTable.elements();
        }
    }

    //------------------------------------------------------------------------
    /**
     * Retrieves the <var>Object</var> value associated with the passed in key.
     * If no <var>Object</var>s associated with the key are found, then <b>null</b>
     * will be returned.
     * @param key the object to search for
     * @return object the object associated with key or <b>null</b>
     */
    public synchronized Object get(Object key)
    {
        Object obj = null;

        if (m_usingFile)
        {
            obj = diskGet(key);
        }
        else
        {
            obj = m_hashTable.get(key);
        }

        return obj;

    }

    //------------------------------------------------------------------------
    /**
     * Obtain an <var>Enumeration</var> of the keys, values or keys and values in
     * the <var>DiskHashTable</var>.
     * 
     * @param retType one of <var>RETURN_KEYS</var>, <var>RETURN_VALUES</var>, 
     * or <var>RETURN_KEY_VALUES</var>.
     * @return an Enumeration containing <var>Object's</var> representing the keys
     * values or both and keys and values stored in the DiskHashTable.
     */
    public synchronized Enumeration getObjects(int retType)
    {
        if (m_usingFile)
        {
            return new DiskHashTableEnumerator(retType);
        }
        // In memory mode the Hashtable's enumerations are used, and pairs are wrapped in KeyValue.
        if (retType == DiskHashTable.RETURN_KEYS)
        {
            return m_hashTable.keys();
        }
        if (retType == DiskHashTable.RETURN_VALUES)
        {
            return m_hashTable.elements();
        }
        Vector pairs = new Vector();
        Enumeration e = m_hashTable.keys();
        while (e.hasMoreElements())
        {
            KeyValue kV = new KeyValue();
            kV.key = e.nextElement();
            kV.value = m_hashTable.get(kV.key);
            pairs.addElement(kV);
        }
        return pairs.elements();
    }
    
    //------------------------------------------------------------------------
    /**
     * Indicates if the <var>DiskHashTable</var> is empty. That is, it does not
     * contain any keys or values.
     * @return <var>boolean</var> indicating if table is empty
     */
    public boolean isEmpty()
    {
        if (m_usingFile)
        {
            return diskIsEmpty();
        }
        else
        {
            return m_hashTable.isEmpty();
        }
    }

    //------------------------------------------------------------------------
    /**
     * Obtains an <var>Enumeration</var> to the keys stored in the <var>DiskHashTable</var>.
     * The Enumeration will return an <var>Object</var> instance.For Example:
     * <pre>
     * Enumeration e = dht.keys();
     * Object o;
     * while(e.hasMoreElements()){
     * o = e.nextElement();
     * ....
     * }
     * </pre>
     * @return <var>Enumeration</var> the <b>keys</b> of the <var>DiskHashTable</var>.
     */
    public synchronized Enumeration keys()
    {
        if (m_usingFile)
        {
            return diskKeys();
        }
        else
        {
            return m_hashTable.keys(); 
        }
    }

    //------------------------------------------------------------------------
    /**
     * Places an object into the <var>DiskHashTable</var> with the corresponding key.
     * @param key an <var>Object</var> to associate with the value
     * @param value an <var>Object</var> to store in the <var>DiskHashTable</var>
     * @return object representing the pervious value associated with the key, 
     * <b>null</b> if none is present.
     */
    public synchronized Object put(Object key, Object value)
    {
        Object obj = null;

        if (m_usingFile)
        {
            obj = diskPut(key, value);
        }
        else
        {
            // Free memory is checked only when the in-memory entry count is a multiple of 5. At or
            // below m_memSize, everything moves to the file and this entry is written there.
            if (m_hashTable.size() % 5 == 0) {
                if (Runtime.getRuntime().freeMemory() <= m_memSize) {
                    m_freeMem = null;
                    System.gc();
                    useFile();
                    if (m_usingFile)
                    {
                        obj = diskPut(key, value);
                    }
                }
            }
            // the in-memory table is gone once the data moved to the file
            if (!m_usingFile)
            {
                obj = m_hashTable.put(key, value);
            }
        }
        
        return obj;
    }

    //------------------------------------------------------------------------
    /**
     * Removes the value and associated key from the <var>DiskHashTable</var>.
     * @param key an <var>Object</var> to remove from the <var>DiskHashTable</var>
     * @return object the value that was associated with the key or <b>null</b>
     * if none is present.
     */
    public synchronized Object remove(Object key)
    {
        Object obj = null;

        if (m_usingFile)
        {
            obj = diskRemove(key);
        }
        else
        {
            obj = m_hashTable.remove(key);
        }
        return obj;
    }

    /**
     * Sets the free-memory threshold below which put and opening switch to the file, and returns
     * the previous one.
     */
    public long setFreeMem(long l)
    {

        long lastFreeMem = m_memSize;

        m_memSize = l;

        return lastFreeMem;

    }

    //------------------------------------------------------------------------
    /**
     * Returns the number of keys stored in the <var>DiskHashTable</var>.
     * @return integer indicating the number of keys in the table
     */
    public int size()
    {
        int nSize = 0;

        if (m_usingFile)
        {
            // In disk mode the count comes from the header field kept by diskPut and diskRemove.
            nSize = m_keyValueCount;
        }
        else
        {
            nSize = m_hashTable.size();
        }

        return nSize;
    }
    
    public synchronized void useFile()
    {
        if (!m_usingFile)
        {
        	// The reserve buffer is released before collecting, leaving room for the copy.
        	m_freeMem = null;
        	System.gc();
            if (m_hashTable != null)
            {
               try
               {
                  // get all the values and create the disk file
                  Enumeration e = m_hashTable.keys();
                  Object key;
                  int newSize = 0;
                  Hashtable hashtable;

                  hashtable = m_hashTable;
                  // The bucket array is sized to 10 times the entry count (2 times at 100000 or
                  // more), but never below the current size or 101. Fifty entries give 500 slots.
                  newSize = computeNewArraySize(m_hashTable.size());

                  if (newSize > m_arraySize)
                  {
                      m_arraySize = newSize;
                  }

                  if (m_arraySize < 101)
                  {
                      m_arraySize = 101;
                  }

                  // Reset because diskPut below increments the count once per copied entry.
                  m_keyValueCount = 0;
                  m_firstDelRec = NIL;

                  // The file is deleted and recreated so the header and the possibly larger array
                  // start from empty. Reopening with "rw" would keep old bytes past the new array.
                  File rfile = new File(m_fileName);
                  m_raf.close();
                  rfile.delete();
                  rfile = null;
                  m_raf = null;

                  // Set before copying so the table is in disk mode while the entries are
                  // re-added.
                  m_usingFile = true;
                  rfile = new File(m_fileName);

                  m_raf = new RandomAccessFile(m_fileName, "rw");

                  m_raf.seek(0);
                  m_raf.writeInt(VERSION);
                  m_raf.writeInt(m_keyValueCount);
                  m_raf.writeInt(m_arraySize);
                  m_raf.writeFloat(m_loadFactor);
                  m_raf.writeLong(m_firstDelRec);
                  m_raf.writeInt(0); // operating mode
                  
                  // write the reserved empty slots
                  for (long i = 0; i < RESERVED; i++)
                  {
                      m_raf.writeInt(0); // this bit field is reserved
                  }

                  for (long i = 0; i < m_arraySize; i++)
                  {
                      // indicate that each offset is nil
                      m_raf.writeLong(NIL);
                  }

                  while (e.hasMoreElements())
                  {
                      key = e.nextElement();
                      diskPut(key,hashtable.get(key));
                  }
                  hashtable.clear();
                  key = null;

               }
               catch (IOException e)
               {
                   // the entries are still held in memory, so the table stays in memory mode
                   m_usingFile = false;
                   return;
               }
            }
            else
            {
                m_usingFile = true;
            }      
            m_hashTable.clear();
            m_hashTable = null;
            
        }
    }

    //------------------------------------------------------------------------
    /**
     * Rehashes the <var>DiskHashTable</var> when load factor is away and the
     * <var>DiskHashTable</var> is using a file. It creates a new <var>DiskHashTable</var>
     * containing all elements of the original hashtable. It then deletes the
     * old hashtable and renames the new one to the old names.
     * @exception throws Exception if the new file cannot be created.
     * @exception IOException if any errors occur writing to a file
     */
    protected void rehash() throws Exception,IOException
    {

      if (m_usingFile)
      {
        diskRehash();
      }

    }

    //------------------------------------------------------------------------
    // members
    //------------------------------------------------------------------------
    private static final int RESERVED = 16;
    /**
     * Header size: six fields (4+4+4+4+8+4 = 28 bytes) plus RESERVED ints (16*4 = 64 bytes), so 28
     * + 64 = 92. The header layout and RESERVED must change together with this value.
     */
    private static final int ARRAY_OFFSET = 92;
    private static final int VERSION = 1;
    private static final long NIL = -1;
    private int m_arraySize = 101;
    private static final int DEFAULT_ARRAY_SIZE = 101;
    private static final float DEFAULT_LOAD_FACTOR = (float).75;
    private static final int MEM_SIZE = 10240;
    private String m_fileName = null;
    private RandomAccessFile m_raf = null;
    private int m_version = VERSION;
    private float m_loadFactor = DEFAULT_LOAD_FACTOR;
    private int m_keyValueCount = 0;
    private long m_firstDelRec = NIL;
    private boolean m_usingFile = false;
    private Hashtable m_hashTable = null;
    /**
     * Free-memory threshold in bytes. It defaults to MEM_SIZE, and setFreeMem changes it.
     */
    private long m_memSize = MEM_SIZE;
    /**
     * A MEM_SIZE reserve, dropped before switching to the file to give the collector room.
     */
    private byte[] m_freeMem;
    
    //------------------------------------------------------------------------
    // privates
    //------------------------------------------------------------------------

    //------------------------------------------------------------------------
    private void openExistingHashTable(File diskHashFile)
         throws Exception
    {
        if (diskHashFile.exists() == false)
        {
            throw new Exception("File does not exist");
        }
        
        m_fileName = diskHashFile.getAbsolutePath();
        m_raf = new RandomAccessFile(m_fileName, "rw");

        m_raf.seek(0);
        m_version = m_raf.readInt();
        m_keyValueCount = m_raf.readInt();
        m_arraySize = m_raf.readInt();
        m_loadFactor = m_raf.readFloat();
        m_firstDelRec = m_raf.readLong();

        // The file was saved from a memory-mode table, so its records are loaded back into a
        // Hashtable.
        if (m_raf.readInt() != 1)
        {
        	m_freeMem = new byte[MEM_SIZE];
        	m_usingFile = false;
            m_hashTable = new Hashtable(m_keyValueCount, m_loadFactor);
            Enumeration e = new DiskHashTableEnumerator(
                                   DiskHashTable.RETURN_KEY_VALUES);

            while (e.hasMoreElements())
            {
                KeyValue kV = (KeyValue) e.nextElement();
                m_hashTable.put(kV.key, kV.value);
                // If memory runs low partway through, the partial Hashtable is dropped and the
                // table stays on disk. The file still holds every record, so nothing is lost.
                if (m_hashTable.size() % 5 == 0) {
                	if(Runtime.getRuntime().freeMemory() <= m_memSize)
                	{
                		m_freeMem = null;
                		m_usingFile = true;
                		m_hashTable.clear();
                		m_hashTable = null;
                		break;
                	}
                }
            }
        }
        else
        {
            m_usingFile = true;
        }
    }

    //------------------------------------------------------------------------
    private void init(
       String filename, 
       int initialRecords,
       float loadFactor,
       boolean usingExistingHashTable
    ) throws Exception,IOException
    {
   	 	m_freeMem = new byte[MEM_SIZE];
        m_fileName = filename;
        m_arraySize = initialRecords;
        m_loadFactor = loadFactor;

        File rfile = new File(m_fileName);

        // Creating never overwrites: an existing file is an error.
        if (rfile.exists())
        {
            throw new Exception("File already exists");
        }
        else
        {
            m_raf = new RandomAccessFile(m_fileName, "rw");

            m_raf.seek(0);
            m_raf.writeInt(VERSION);
            m_raf.writeInt(m_keyValueCount);
            m_raf.writeInt(m_arraySize);
            m_raf.writeFloat(m_loadFactor);
            m_raf.writeLong(m_firstDelRec);
            m_raf.writeInt(0); // operating mode

            // write the reserved empty slots
            for (long i = 0; i < RESERVED; i++)
            {
                m_raf.writeInt(0); // this bit field is reserved
            }

            // write an empty array
            for (long i = 0; i < m_arraySize; i++)
            {
                // indicate that each offset is nil
                m_raf.writeLong(NIL);
            }
          
            if ( usingExistingHashTable )
            {
                m_hashTable = new Hashtable(m_arraySize, m_loadFactor);
            }

        }
    }

    //------------------------------------------------------------------------
    private int computeHash(int key)
    {
        // The sign bit is masked off so the remainder is never negative. A hashCode of -7 becomes
        // 2147483641, which is 27 with 101 buckets. m_arraySize must not be zero.
        return ((key & 0x7fffffff) % m_arraySize);
    }

    //------------------------------------------------------------------------
    private byte[] createRecord(Object key, Object objValue)
    {
        byte[] record = null;

        try
        {
            // get the key
            ByteArrayOutputStream baKeyOS = new ByteArrayOutputStream();
            // Key and value are serialized with separate ObjectOutputStreams, so each carries its
            // own stream header and can be read back alone.
            ObjectOutputStream ooKeyOS = new ObjectOutputStream(baKeyOS);

            ooKeyOS.writeObject(key);
            ooKeyOS.flush();

            byte[] baKey = baKeyOS.toByteArray();

            ooKeyOS.close();

            baKeyOS.close();

            // write the value
            ByteArrayOutputStream baValueOS = new ByteArrayOutputStream();
            ObjectOutputStream ooValueOS = new ObjectOutputStream(baValueOS);

            ooValueOS.writeObject(objValue);
            ooValueOS.flush();

            byte[] baValue = baValueOS.toByteArray();

            ooValueOS.close();

            baValueOS.close();

            ByteArrayOutputStream bAOS = new ByteArrayOutputStream();

            DataOutputStream dataOutputStream = null;
            dataOutputStream = new DataOutputStream(bAOS);

            // The length field counts the two length ints plus the key and value bytes. It does
            // not count itself or the trailing 8-byte next offset. A 20-byte key and a 30-byte
            // value give 58, in a 70-byte record.
            dataOutputStream.writeInt(  baKey.length
                                      + baValue.length
                                      + 4
                                      + 4);
            dataOutputStream.writeInt(baKey.length);
            dataOutputStream.write(baKey);
            dataOutputStream.writeInt(baValue.length);
            dataOutputStream.write(baValue);
            dataOutputStream.writeLong(NIL);

            dataOutputStream.flush();
            record = bAOS.toByteArray();
            dataOutputStream.close();
            bAOS.close();
        }
        catch (IOException io)
        {
            throw new IllegalArgumentException("Key or value cannot be serialized");
        }

        // An object that cannot be serialized is rejected with IllegalArgumentException.
        return record;
    }

    //------------------------------------------------------------------------
    private byte[] createRecord(byte[] baKey, byte[] baValue, long nextOffset)
    {
        byte[] record = null;

        try
        {
            ByteArrayOutputStream bAOS = new ByteArrayOutputStream();

            DataOutputStream dataOutputStream = null;
            dataOutputStream = new DataOutputStream(bAOS);

            dataOutputStream.writeInt(  baKey.length
                                      + baValue.length
                                      + 4
                                      + 4);
            dataOutputStream.writeInt(baKey.length);
            dataOutputStream.write(baKey);
            dataOutputStream.writeInt(baValue.length);
            dataOutputStream.write(baValue);
            dataOutputStream.writeLong(nextOffset);

            dataOutputStream.flush();
            record = bAOS.toByteArray();
            dataOutputStream.close();
            bAOS.close();
        }
        catch (IOException io)
        {
        }

        return record;
    }

    private long getRecordOffset(int offset)
    {
        long result = -1;

        try
        {
            // Slot i sits at 92 + i*8, so slot 3 is at byte 116. On an I/O error -1 (NIL) is
            // returned, so the bucket reads as empty.
            m_raf.seek(ARRAY_OFFSET + (offset * 8));
            result = m_raf.readLong();
        }
        catch (IOException e)
        {
        }

        return result;
    }

    private void setRecordOffset(int index, long l)
    {
        try
        {
            m_raf.seek(ARRAY_OFFSET + (index * 8));
            m_raf.writeLong(l);
        }
        catch (IOException e)
        {
        }
    }

    /**
     * Overwrites the last 8 bytes in place, big-endian. For offset 92 the last byte becomes 0x5C
     * and the other seven become zero.
     */
    private byte[] updateNextRecordOffset(byte[] record, long offset)
    {
        int recLen = record.length;

        //update the offset
        record[recLen - 8] = (byte) ((offset >>> 56) & 255);
        record[recLen - 7] = (byte) ((offset >>> 48) & 255);
        record[recLen - 6] = (byte) ((offset >>> 40) & 255);
        record[recLen - 5] = (byte) ((offset >>> 32) & 255);
        record[recLen - 4] = (byte) ((offset >>> 24) & 255);
        record[recLen - 3] = (byte) ((offset >>> 16) & 255);
        record[recLen - 2] = (byte) ((offset >>> 8) & 255);
        record[recLen - 1] = (byte) ((offset >>> 0) & 255);
        
        return record;
    }

    //------------------------------------------------------------------------
    private long writeRecord(byte[] record)
    {
        long writeOffset = -1;

        try
        {
            //see if there is a deleted record that will fit.
            if (m_firstDelRec != NIL)
            {
                //yes, there is a record in the deleted list
                long offset = m_firstDelRec;
                long lastOffset = NIL;
                // First fit over the deleted list: the first freed slot whose stored record is at
                // least as long as the new one is reused. Otherwise the record is appended.
                int recLen = getRecordLen(record);

                while (offset != NIL)
                {
                    byte[] testRecord = readRecord(offset);

                    int testRecLen = getRecordLen(testRecord);

                    if (testRecLen >= recLen)
                    {

                        writeOffset = offset;
                        // The new record takes over the slot's larger length, so its length field
                        // still covers the whole slot when it is freed again.
                        setRecordLen(record, testRecLen);

                        //need to fix the deleted record list.
                        long nextOffset = getOffsetFromRecord(testRecord);

                        // The reused slot is unlinked, either by moving the list head or by
                        // rewriting the previous free record's next offset.
                        if (lastOffset == NIL)
                        {
                            //first record in the deleted list
                            m_firstDelRec = nextOffset; //next offset
                        }
                        else
                        {
                            //middle of the deleted list
                            //read the last record
                            byte[] prevRecord = readRecord(lastOffset);
                            prevRecord = 
                               updateNextRecordOffset(prevRecord, nextOffset);
                            //write it back out
                            writeRecord(prevRecord, lastOffset);
                        }

                        break;
                    }

                    lastOffset = offset; //save the last offset
                    offset = getOffsetFromRecord(testRecord);

                }
            }

            // Appending at the current end of the file.
            if (writeOffset == -1)
            {
                //there were no deleted records
                //append the record to the file.
                writeOffset = m_raf.length();
            }

            writeRecord(record, writeOffset);

        }
        catch (IOException e)
        {
            writeOffset = -1;
        }

        return writeOffset;
    }

    //------------------------------------------------------------------------
    private long writeRecord(byte[] record, long position)
    {
        long result = -1;

        try
        {
            m_raf.seek(position);
            m_raf.write(record);

            result = position;
        }
        catch (IOException e)
        {
            result = -1;
        }

        return result;
    }

    //------------------------------------------------------------------------
    private byte[] readRecord(long position)
    {
        byte[] record = null;

        try
        {
            m_raf.seek(position);

            m_raf.readInt(); // record length
            int keyLen = m_raf.readInt();

            byte[] baKey = new byte[keyLen];

            m_raf.read(baKey);

            int valueLen = m_raf.readInt();

            byte[] baValue = new byte[valueLen];

            m_raf.read(baValue);

            long offset = m_raf.readLong();

            // The record is rebuilt from the key and value read, so its length field is recomputed
            // from their sizes.
            record = createRecord(baKey, baValue, offset);
        }
        catch (IOException e)
        {
            record = null;
        }
        return record;
    }

    //------------------------------------------------------------------------
    private Object getValueObjectFromRecord(byte[] record)
    {
        Object obj = null;

        try
        {

            ByteArrayInputStream baIS = new ByteArrayInputStream(record);
            DataInputStream dataIn = new DataInputStream(baIS);

            dataIn.readInt();					// record length
            int keyLen = dataIn.readInt();		// key length
            dataIn.skipBytes(keyLen);

            // DataInputStream does no buffering, so after the key bytes are skipped the
            // ObjectInputStream starts exactly at the value's serialized bytes.
            dataIn.readInt();					// value length
            ObjectInputStream objIn = new ObjectInputStream(baIS);

            obj = objIn.readObject();

            dataIn.close();
            objIn.close();
            baIS.close();
        }
        catch (IOException e)
        {
            obj = null;
        }
        catch (ClassNotFoundException fe)
        {
            obj = null;
        }

        return obj;

    }

    //------------------------------------------------------------------------
    private Object getKeyObjectFromRecord(byte[] record)
    {
        Object key = null;

        try
        {

            ByteArrayInputStream baIS = new ByteArrayInputStream(record);
            DataInputStream dataIn = new DataInputStream(baIS);

            dataIn.readInt(); // record length
            dataIn.readInt(); // key length

            // The key's serialized bytes start right after the two leading ints, at byte 8.
            ObjectInputStream objIn = new ObjectInputStream(baIS);

            key = objIn.readObject();

            dataIn.close();
            objIn.close();

            baIS.close();
        }
        catch (IOException e)
        {
            key = null;
        }
        catch (ClassNotFoundException fe)
        {
            key = null;
        }

        return key;

    }

    //------------------------------------------------------------------------
    private long getOffsetFromRecord(byte[] record)
    {
        long nextoff = 0;
        int i = record.length;

        // The next-record offset is the last 8 bytes of a record, big-endian, as
        // DataOutputStream.writeLong wrote it. The high 4 bytes are built as an int and shifted
        // into the top half.
        nextoff = ((long) (((record[i - 8] & 255) << 24) +
                         ((record[i - 7] & 255) << 16) +
                         ((record[i - 6] & 255) << 8) +
                         ((record[i - 5] & 255) << 0))) << 32;
        // The low half is widened unsigned so its sign bit does not set the top 32 bits. For NIL
        // (all 0xFF) the high part gives 0xFFFFFFFF00000000, the low part gives 0xFFFFFFFF, and
        // the OR gives -1.
        nextoff |= Integer.toUnsignedLong(((record[i - 4] & 255) << 24) +
                         ((record[i - 3] & 255) << 16) +
                         ((record[i - 2] & 255) << 8) +
                         ((record[i - 1] & 255) << 0));
        return nextoff;
    }

    //------------------------------------------------------------------------
    // DiskHashTable database methods
    //------------------------------------------------------------------------
    private void diskClear()
    {
        
        try
        {
            //reset the head of the deleted chain
            //reset the number of records in the table
            m_keyValueCount = 0;
            m_firstDelRec = NIL;
            // Clearing recreates an empty file through init, which puts the table back in memory
            // mode with the same array size.
            m_usingFile = false;

            File f = new File(m_fileName);
            m_raf.close();
            f.delete();
            f = null;
            m_raf = null;

            init(m_fileName, m_arraySize, m_loadFactor, true);
            
      }
        catch (Exception e) {
        }
    }

    //------------------------------------------------------------------------
    private boolean diskContains(Object value)
    {
        Enumeration e = new DiskHashTableEnumerator(
                                DiskHashTable.RETURN_VALUES);

        while (e.hasMoreElements())
        {
            // Disk-mode contains reads and deserializes every value in the file.
            if (e.nextElement().equals(value) == true)
            {
                return true;
            }
        }

        return false;
    }

    //------------------------------------------------------------------------
    private boolean diskContainsKey(Object key)
    {
        // A key whose value reads back as null counts as absent.
        if (diskGet(key) != null)
        {
            return true; //key found
        }
        else
        {
            return false; //key not found
        }
    }

    //------------------------------------------------------------------------
    private Enumeration diskElements()
    {
        return new DiskHashTableEnumerator(DiskHashTable.RETURN_VALUES);
    }

    //------------------------------------------------------------------------
    private boolean diskIsEmpty()
    {
        if ( m_keyValueCount > 0)
        {
            return false;
        }
        else
        {
            return true;
        }
    }

    //------------------------------------------------------------------------
    private Enumeration diskKeys()
    {
        return new DiskHashTableEnumerator(DiskHashTable.RETURN_KEYS);
    }

    //------------------------------------------------------------------------
    // This method will rehash the disk hash table. It will create a new
    // hashtable and copy all elements of the present table to it. Then
    // it will delete the old hashtable and rename the new hashtable to
    // the old one's name.
    //------------------------------------------------------------------------
    private void diskRehash() throws Exception,IOException
    {
        DiskHashTable newTable = null;
        File rfile = new File(m_fileName);
        String dName = null;
        String fName = null;
        String sName = null;

        dName = rfile.getParent();

        // getParent does not end with a separator, so one is added before the file name.
        if (!dName.endsWith(File.separator))
        {
            dName = dName + File.separator;
        }

        // The temporary table is named dht.db, dht.db0, dht.db1 and so on, using the first name
        // not taken in the same directory as this file.
        fName = dName + "dht.db";
        sName = fName;

        File tfile = new File(sName);
        int i = 0;

        while (tfile.exists())
        {
            sName = fName + i;

            tfile = new File(sName);
            i++;
        }

        // Under 100000 slots the array grows tenfold, otherwise it doubles: 101 becomes 1010, and
        // 200000 becomes 400000.
        int newSize = computeNewArraySize(m_arraySize);

        newTable = new DiskHashTable(sName, newSize, m_loadFactor);
        // Forces the new table into disk mode so the puts below go to its file. It has no entries
        // yet, so its array size is unchanged.
        newTable.useFile();

        //now we have a new file to copy all of the records in this file to.
        Enumeration e = new DiskHashTableEnumerator(
                               DiskHashTable.RETURN_KEY_VALUES);
        KeyValue next;

        while (e.hasMoreElements())
        {
            next = (KeyValue) e.nextElement();
            newTable.put(next.key, next.value);
        }

        //close the new file table.
        newTable.close(false);

        //close this file table
        close(false);

        //now get rid of this one and rename the new file to this one
        rfile = new File(m_fileName);
        rfile.delete();

        // Both tables were closed in disk mode, so their headers carry mode 1.
        tfile.renameTo(rfile);
        // The renamed file is reopened in mode 1, so this table continues on disk with the larger
        // array.
        openExistingHashTable(rfile);
    }

    //------------------------------------------------------------------------
    private Object diskGet(Object key)
    {
        Object obj = null;
        byte[] record = null;
        // A null key throws NullPointerException from hashCode.
        long offset = getRecordOffset(computeHash(key.hashCode()));
        boolean found = false;

        while (found == false && offset != NIL)
        {
            record = readRecord(offset);

            Object keyObject = getKeyObjectFromRecord(record);

            if (keyObject.equals(key))
            {
                found = true;
                obj = getValueObjectFromRecord(record);
            }
            else
            {
                offset = getOffsetFromRecord(record);
            }
        }
        return obj;
    }

    //------------------------------------------------------------------------
    private synchronized Object diskRemove(Object key)
    {
        Object obj = null;
        long priorOffset = NIL, writeOffset, readRecordOffset = NIL;
        byte[] record = null;
        byte[] priorRecord = null;
        boolean found = false;

        //compute the hash and get the linked list offset for key
        int nIndex = computeHash(key.hashCode());

        priorOffset = NIL; //previous offset in linked list
        readRecordOffset = getRecordOffset(nIndex);

        while (found == false && readRecordOffset != NIL)
        {
            //get the record
            priorRecord = record;
            record = readRecord(readRecordOffset);

            //look at key
            Object keyObject = getKeyObjectFromRecord(record);

            // The key is found by equals on the deserialized key. Hash collisions share a chain.
            if (keyObject.equals(key))
            {
                // Found the entry to delete
                found = true;

                // The freed record stays in place and is pushed onto the head of the deleted list,
                // linked through its own next offset, for reuse by writeRecord.
                writeOffset = readRecordOffset;

                //get the object
                obj = getValueObjectFromRecord(record);

                //get the offset of the next record
                readRecordOffset = getOffsetFromRecord(record);

                //need to fix the pointers
                if (priorOffset == NIL)
                {
                    // Removing the chain head updates the bucket slot. Otherwise the previous
                    // record's next offset is rewritten.
                    setRecordOffset(nIndex, readRecordOffset);
                }
                else
                {
                	priorRecord = 
   	                   updateNextRecordOffset(priorRecord, readRecordOffset);
                    writeRecord(priorRecord, priorOffset);
                }

                //add this record to the deleted list
                // save the offset of deleted record's next pointer
                record = updateNextRecordOffset(record, m_firstDelRec);
                //write the head of the list
                m_firstDelRec = writeOffset;
				//write the record
                writeRecord(record,writeOffset);

                m_keyValueCount--;
            }
            else
            {
                priorOffset = readRecordOffset;
                readRecordOffset = getOffsetFromRecord(record);
            }
        }
        return obj;
    }

    //------------------------------------------------------------------------
    private synchronized Object diskPut(Object key, Object value)
    {
        // A key is removed before it is written, so each key appears once and the previous value
        // is returned.
        Object obj = null;

        // The record is built first, so a value that cannot be written leaves the old entry intact.
        byte[] record = createRecord(key, value);

        //remove any old values with this key
        obj = diskRemove(key);

        //see if we need to rehash
        if ((obj == null) && (m_keyValueCount > (m_arraySize * m_loadFactor)))
        {
            // A rehash happens only when a new key is added and the count exceeds m_arraySize *
            // m_loadFactor. With 101 buckets and 0.75 the limit is 75.75, so adding to a table of
            // 76 records rehashes first.
            try
            {
                //need to rehash
                diskRehash();
            }
            catch (IOException io)
            {
            }
            catch (Exception e)
            {
            }
        }

        // The bucket is computed only after a possible rehash, because diskRehash changes
        // m_arraySize and reopens the file.
        int nIndex = computeHash(key.hashCode());
        long nextOffset = getRecordOffset(nIndex);

        //update this records offset
        record = updateNextRecordOffset(record, nextOffset);

        // New records go to the head of their chain: the record points at the old head, and the
        // slot is then set to the record's offset.
        long offset = writeRecord(record);

        setRecordOffset(nIndex, offset);
             
        m_keyValueCount++;

        return obj;

    }
    
    //------------------------------------------------------------------------
    private int getRecordLen(byte[] test)
    {
        int recLen = 0;
        int i = 0;
        
        // Reads the leading length int, big-endian as DataOutputStream wrote it.
        recLen = (
                       ((test[i++] & 255) << 24) +
                       ((test[i++] & 255) << 16) +
                       ((test[i++] & 255) << 8) +
                       ((test[i] & 255) << 0)
                   );

        return recLen;
    }

    //------------------------------------------------------------------------
    private byte[] setRecordLen(byte[] test, int newLen)
    {
        int i = 0;

        test[i++] = (byte) ((newLen >>> 24) & 0xFF);
        test[i++] = (byte) ((newLen >>> 16) & 0xFF);
        test[i++] = (byte) ((newLen >>> 8)  & 0xFF);
        test[i] = (byte) ((newLen >>> 0)  & 0xFF);

        return test;
    }

    //------------------------------------------------------------------------
    private int computeNewArraySize(int currSize)
    {
        int newSize = 0;
        
        if (currSize < 100000)
        {
            newSize = currSize * 10;
        }
        else
        {
            newSize = currSize * 2;
        }

        return newSize;
    }

    //------------------------------------------------------------------------
    // Walks the hash array and follows each bucket's record chain
    //------------------------------------------------------------------------
    private class DiskHashTableEnumerator implements Enumeration
    {
        DiskHashTableEnumerator(int type)
        {
            m_retType = type;
            m_index = -1;
            m_lastOffset = NIL;
        }

        public boolean hasMoreElements()
        {
            // The enumerator reads the live file through m_raf. Every read seeks first, so
            // positions left by other calls do not matter.
            if (m_keyValueCount <= 0)
            {
                return false;
            }

            // m_lastOffset is the next record in the current chain. NIL means the next non-empty
            // bucket must be found.
            if (m_lastOffset != NIL)
            {
                return true;
            }

            for (m_index++; m_index < m_arraySize; m_index++)
            {
                m_lastOffset = getRecordOffset(m_index);

                if (m_lastOffset != NIL)
                {
                    return true;
                }
            }
            return false;
        }

        public Object nextElement()
        {
            Object next = null;
            byte[] record = null;

            if (m_lastOffset == NIL)
            {
                m_lastOffset = getRecordOffset(m_index);
            }

            record = readRecord(m_lastOffset);
            // The next record in the chain is remembered before the key or value is decoded.
            m_lastOffset = getOffsetFromRecord(record);

            switch (m_retType)
            {
                case DiskHashTable.RETURN_KEYS:

                    next = getKeyObjectFromRecord(record);

                    break;
                case DiskHashTable.RETURN_VALUES:

                    next = getValueObjectFromRecord(record);

                    break;
                case DiskHashTable.RETURN_KEY_VALUES:

                    KeyValue kV = new KeyValue();

                    kV.key = getKeyObjectFromRecord(record);
                    kV.value = getValueObjectFromRecord(record);
                    next = kV;

                    break;
            }

            return next;
        }

        //------------------------------------------------------------------------
        //members for DiskHashTableEnumerator
        //------------------------------------------------------------------------
        private int m_retType;
        private int m_index;
        private long m_lastOffset;
    }
}
