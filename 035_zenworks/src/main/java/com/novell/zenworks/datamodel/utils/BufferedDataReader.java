package com.novell.zenworks.datamodel.utils;

import com.novell.zenworks.datamodel.exceptions.DataModelException;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * This is a helper class for sequentially reading data in bulk. It will call
 * the embedded data reader in multiple calls reading an average of the
 * specified size each time.
 * 
 *
 * @param <T>
 */
public class BufferedDataReader<T> {
  DataReader<T> reader= null;
  int fetchSize;
  /**
   * Constructor.
   * @param fetchSize The number of records that must be read in each read attempt.
   * @param reader The data reader that does the actual reading.
   */
  public BufferedDataReader(int fetchSize, DataReader<T> reader){
    this.reader = reader;
    this.fetchSize = fetchSize;
  }
  /**
   * Read data.
   * 
   * @param first The first row.
   * @param count The number of rows.
   * @return An array of the read records.
   * @throws DataModelException
   */
  @SuppressWarnings("unchecked")
  public T[] read(int first, int count) throws DataModelException{
    // A negative count means read until the reader returns null or a chunk shorter than fetchSize,
    // e.g. fetchSize 100 over 250 rows reads 100, 100, 50.
    boolean readAll = count<0;
    ArrayList<T> data = new ArrayList<T>();
    // Read the values in chunks
    int readCount = readAll? fetchSize: (count>fetchSize? fetchSize:count);
    T[] read=null;
    T[] last=null;
    do{
      read = reader.read(first, readCount);
      if (read!=null){
        data.addAll(Arrays.asList(read));
        last = read;
      }
      // first advances by the requested size, not by the number of rows returned.
      first+= readCount;
      if (!readAll){
        count -= readCount;
        // The last chunk shrinks to what is left: count 250 and fetchSize 100 give reads of 100,
        // 100 and 50. A count of 0 still makes one read of 0 rows.
        readCount = count>fetchSize?fetchSize: count;
      }
    } while(read!=null && (readAll? read.length==fetchSize : count>0));
    // Return results
   return last==null? null : data.toArray(last);
  }
}
