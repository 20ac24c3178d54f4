package com.novell.application.zenworks.io;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;

/**
 * Disk hash table: ints at 0 (bucket count), 4 (index offset) and 12 (free-list head), index of
 * int slots from 128, then records. Offset 0 marks an empty slot or end of chain.
 */
public class HashFile
{
	RandomAccessFile raf;
	int hashEntries;
	int firstIndexPtr;
	int freePtr;
	
	int enumBucketNum;
	int enumEntryInBucketPtr;

	public HashFile(File f, int numElements) throws IOException
	{
		this(f, numElements, 0.75f);
	}

	public void close() throws IOException
	{
		raf.close();
	}

        public HashFile(File f, int numElements, float loadFactor) throws IOException
	{
		boolean exists = f.exists();

		raf = new RandomAccessFile(f, "rw");
		
		if (!exists) 
		{
			// Truncates: 100 elements at 0.75 give 75 buckets. A result of 0 makes every Record
			// throw ArithmeticException on the modulo.
			hashEntries = (int) (numElements * loadFactor);

			firstIndexPtr = 128;

			raf.writeInt(hashEntries);
			raf.writeInt(firstIndexPtr);
			raf.seek(firstIndexPtr);
			for (int i = 0; i < hashEntries; i++)
				raf.writeInt(0);
		} 
		else 
		{
			hashEntries = raf.readInt();
			firstIndexPtr = raf.readInt();
		}

		// The free-list head lives in the header, below the index at 128.
		freePtr = 12;
	}	

	private void putFree(long recPtr, int size) throws IOException
	{
		raf.seek(freePtr);
		int prevNext = freePtr;
		int next = raf.readInt();
		while (next != 0) {
			raf.seek(next);
			next = raf.readInt();
			int nextSize = raf.readInt();
			if (nextSize >= size) break;
		}

		raf.seek(prevNext);
		raf.writeInt((int) recPtr);
		raf.seek(recPtr);
		raf.writeInt(next);
	}
	
	/**
	 * Reuses a free-list block or appends at the end of the file; the size int is written here, at
	 * offset +4, not by Record.write().
	 */
	private long getFree(int size) throws IOException
	{
		raf.seek(freePtr);
		int prevNext = freePtr;
		int next = raf.readInt();
		while (next != 0) {
			raf.seek(next);
			long cand = next;
			next = raf.readInt();
			if (raf.readInt() > size) {
				raf.seek(prevNext);
				raf.writeInt(next);
				return cand;
			}
			prevNext = next;
		}

		//there is no free space.  append to the end of the file

		long ret = raf.length();
		//record the size of the new record
		raf.seek(ret+4);
		raf.writeInt(size);

		return ret;
	}

	/**
	 * Returns null when the key is absent.
	 */
	public byte[] get(String key) throws IOException
	{
		Record r = new Record(key);
		r.find();
		if (r.recPtr == 0) return null;
		else return r.data;
	}

	public void put(String key, byte[] value) throws IOException
	{
		Record r = new Record(key);
		r.find();
		if (r.recPtr == 0) {
			//create a new record
			r.insert(value, getFree(calcSize(key, value)));
		}
		else {  //recPtr != 0
			if (r.availableDataSize() >= value.length) {
				r.replace(value);
			}
			else
			{
				// The old block is put on the free list once the record has moved, as the free list
				// writes its link over the old block's next pointer.
				long oldPtr = r.recPtr;
				r.replace(value, getFree(calcSize(key, value)));
				putFree(oldPtr, r.recSize);
			}
		}
	}

	/**
	 * Key "ab" with 10 value bytes gives 4+4+4+4+10 = 26.
	 */
	public static int calcSize(String key, byte[] value)
	{
		return 4 + 4 + 4 + 2*key.length() + value.length;  //the numerical fields + the bytes from the chars +  the bytes from the value
	}
	
	/**
	* prepare enumerate through the file.  Call getNext() repeatedly to walk through the file.
	* It is assumed that the file is not going to change while walking through
	*/
	
	public void prepareForEnumeration() throws IOException
	{
		enumBucketNum = 0;
		
		raf.seek(firstIndexPtr);
		enumEntryInBucketPtr = raf.readInt();
	}
	
	/**
	 * Returns null once every bucket is done; a read error yields a placeholder entry and ends
	 * that bucket.
	 */
	public HashFileEntry getNext() throws IOException
	{
		HashFileEntry ret = new HashFileEntry();
		
		//find the next in bucket
		while(enumEntryInBucketPtr == 0 )
		{
			enumBucketNum ++;
			if (enumBucketNum >= hashEntries) return null;	//walked through all the buckets
			raf.seek(firstIndexPtr + enumBucketNum*4);
			enumEntryInBucketPtr = raf.readInt();
		}
		
		//traverse through the bucket
		try{
			raf.seek(enumEntryInBucketPtr);
			enumEntryInBucketPtr = raf.readInt();
			@SuppressWarnings("unused") int recordSize = raf.readInt();
			
			byte[] keyBytes = new byte[raf.readInt()];
			raf.read(keyBytes);
			ret.key = new String(keyBytes);
			
			ret.data = new byte[raf.readInt()];
			raf.read(ret.data);
		}
		catch(Exception e)
		{
			System.out.println("!!!!!!EXCEPTION READING THROUGH FILE LIST " + e.getMessage());
			ret.key = new String("EOFEXCEPTION.JUNK");
			ret.data = new byte[1];
			ret.data[0] = 'Y';
			enumEntryInBucketPtr = 0;
		}
		
		return ret;
	}

	private class Record
	{
		/**
		 * On-disk record: nextPtr, recSize, key length, key bytes, data length, data.
		 */
		long bucketPtr;	//position of this bucket's slot in the index
		long recPtr;
		/**
		 * Offset of the int that points at this record, either the bucket slot or the previous
		 * record's next field.
		 */
		long prevPtr;	//only used for replace
		
		int nextPtr;
		int recSize;
		String key;
		byte[] data;

		int bucket;
		
		public Record(String key) throws IOException
		{
			this.bucket = Math.abs(key.hashCode()) % hashEntries;
			bucketPtr = firstIndexPtr + bucket * 4;
			this.key = key;
		}

		public int availableDataSize()
		{
			return recSize - (4+4+4 + 2*key.length());
		}

		/**
		 * On a miss recPtr stays 0, which is how callers detect an absent key.
		 */
		public void find() throws IOException
		{
			raf.seek(bucketPtr);
			prevPtr = bucketPtr;
			int ptr = raf.readInt();
			while (ptr > 0) {
				raf.seek(ptr);
				int cand = ptr;
				ptr = raf.readInt();
				recSize = raf.readInt();	
				byte[] keyBytes = new byte[raf.readInt()];
				raf.read(keyBytes);
				String candKey = new String(keyBytes);
				if (key.equals(candKey)) {
					recPtr = cand;
					read();
					break;
				}
				prevPtr = cand;
			}
		}

		public void insert(byte[] data, long recPtr) throws IOException
		{
			this.recPtr = recPtr;

			// The new record takes over the old head as its next, so it goes to the front of the
			// chain.
			raf.seek(bucketPtr);
			nextPtr = raf.readInt();

			//write a pointer to the new record to the bucket
			raf.seek(bucketPtr);
			raf.writeInt((int) this.recPtr);

			this.data = data;

			write();
		}

		/**
		 * Callers must check availableDataSize() first, because this writes in place past the data
		 * length.
		 */
		public void replace(byte[] data) throws IOException
		{
			//just write over the data field
			raf.seek(recPtr);
			//skip past nextptr, recSize, keyLen, key
			raf.skipBytes(4+4+4 + key.getBytes().length);

			//at the data size int position
			raf.writeInt(data.length);

			//write the new data
			raf.write(data);
			this.data = data;
		}

		public void replace(byte[] data, long recPtr)
				throws IOException
		{
			//move the record to the newly allocated space
			this.read();

			//update the record pointer
			this.recPtr = recPtr;
			//update the previous record's pointer
			raf.seek(prevPtr);
			raf.writeInt((int) this.recPtr);

			this.data = data;
			write();
		}

		public void read() throws IOException
		{
			raf.seek(recPtr);
			nextPtr = raf.readInt();
			recSize = raf.readInt();
			byte[] keyBytes = new byte[raf.readInt()];
			raf.read(keyBytes);
			key = new String(keyBytes);
			data = new byte[raf.readInt()];
			raf.read(data);
		}

		public void write() throws IOException
		{
			raf.seek(recPtr);
			raf.writeInt(nextPtr);
			// Later reads and relocations depend on this size being kept.
			raf.skipBytes(4);		//the size was written when the space was allocated
			raf.writeInt(key.getBytes().length);
			raf.write(key.getBytes());
			raf.writeInt(data.length);
			raf.write(data);
		}
	}	
}
