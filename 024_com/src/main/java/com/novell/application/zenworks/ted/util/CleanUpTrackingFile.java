/*
 * Keeps per-subscriber cleanup state in a hash file named cleanupTracking.ted inside a directory,
 * with one shared, reference-counted instance per directory name. getTrackingFile opens or reuses
 * the instance, and close releases it, closing the hash file when the last holder lets go. Each
 * subscriber record is 8 bytes: a big-endian status int (one of the constants below) followed by a
 * big-endian count. A separate All-Subscribers record lists the names added through
 * setSubscriberStatus or incrementSubscriberCount; it is read into memory lazily and rewritten in
 * full each time a subscriber is added.
 */
package com.novell.application.zenworks.ted.util;

import com.novell.application.zenworks.io.HashFile;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.IOException;
import java.util.Hashtable;
import java.util.Vector;

final public class CleanUpTrackingFile {

   public static final int UNKNOWN         = 0;
   public static final int CLEANED_UP      = 1;
   public static final int SHOULD_CLEAN_UP = 2;
   public static final int CURRENT         = 3;
   public static final int WONT_CLEAN_UP   = 4;

   private static final String TRACKING_FILE_NAME = "cleanupTracking.ted";

   /**
    * Live instances keyed by directory name. The map is created lazily and guarded by the class
    * lock, which both getTrackingFile and close take.
    */
   private static Hashtable trackingFiles;

   private final String countLockObject = new String("countLockObject");

   private File      trackFile;
   private String    hashKey;
   private HashFile  hashFile;
   /**
    * Number of open holders; starts at 1 for the caller that created the instance.
    */
   private int       count = 1;
   /**
    * Cached subscriber names, null until first read from the All-Subscribers record.
    */
   private Vector    subs = null;


   private CleanUpTrackingFile(File file, String key) throws IOException {
      trackFile = file;
      hashKey = key;
      hashFile = new HashFile(trackFile, 500);
   }

   public synchronized static CleanUpTrackingFile getTrackingFile(File directory) throws IOException {
      if (trackingFiles == null) trackingFiles = new Hashtable();
      CleanUpTrackingFile result = null;
      // Only the directory's last path component is used as the key, so directories with equal
      // names in different parents map to the same instance.
      String key = directory.getName();
      result = (CleanUpTrackingFile)trackingFiles.get(key);
      if (result == null) {
         File file = new File(directory, TRACKING_FILE_NAME);
         result = new CleanUpTrackingFile(file, key);
         trackingFiles.put(key, result);
      }
      else result.incrementCount();
      return result;
   }

   public synchronized String[] getSubscribers() throws IOException {
      if (subs == null) readSubscribers();
      String[] result = new String[subs.size()];
      subs.toArray(result);
      return result;
   }

   /**
    * Writes value big-endian into buf at pos..pos+3; for example, 258 becomes bytes 00 00 01 02.
    */
   private static byte[] setInt(byte[] buf, int pos, int value) {
      buf[pos] = (byte)((value>>24)&0xFF);
      buf[pos+1] = (byte)((value>>16)&0xFF);
      buf[pos+2] = (byte)((value>>8)&0xFF);
      buf[pos+3] = (byte)(value&0xFF);
      return buf;
   }

   /**
    * Inverse of setInt. Masking each byte with 0xFF stops sign extension, so bytes FF FF FF FE
    * read back as -2.
    */
   private static int getInt(byte[] buf, int pos) {
      int b1 = ((int)buf[pos])&0xFF;
      int b2 = ((int)buf[pos+1])&0xFF;
      int b3 = ((int)buf[pos+2])&0xFF;
      int b4 = ((int)buf[pos+3])&0xFF;
      return (b1 << 24) | (b2 << 16) | (b3 << 8) | b4;
   }

   public int getSubscriberStatus(String key) throws IOException {
      byte[] data;
      synchronized(hashFile) {
         data = hashFile.get(key);
      }
      // Missing or short records read as 0, which is UNKNOWN.
      if (data != null && data.length >= 4) return getInt(data, 0);
      return 0;
   }

   public synchronized void setSubscriberStatus(String key, int status) throws IOException {
      byte[] data;
      synchronized(hashFile) {
         data = hashFile.get(key);
      }
      // A new subscriber is added to the All-Subscribers list before its first record is stored.
      if (data == null || data.length < 4) {
         addSubscriber(key);
         data = new byte[8];
      }
      else {
         int oldStatus = getInt(data,0);
         // An unchanged status returns early and leaves the count intact; any real change resets
         // the count to 0 below. For example, status 2 with count 5, set to 1, gives status 1 with
         // count 0.
         if (oldStatus == status) return;
         else if (data.length < 8) data = new byte[8];
      }
      data = setInt(data, 0, status);
      data = setInt(data, 4, 0);
      synchronized(hashFile) {
         hashFile.put(key,data);
      }
   }

   public int getSubscriberCount(String key) throws IOException {
      byte[] data;
      synchronized(hashFile) {
         data = hashFile.get(key);
      }
      if (data != null && data.length >= 8) {
         int b1 = ((int)data[4])&0xFF;
         int b2 = ((int)data[5])&0xFF;
         int b3 = ((int)data[6])&0xFF;
         int b4 = ((int)data[7])&0xFF;
         return b1 << 24 | b2 << 16 | b3 << 8 | b4;
      }
      return 0;
   }

   public synchronized void incrementSubscriberCount(String key) throws IOException {
      byte[] data;
      synchronized(hashFile) {
         data = hashFile.get(key);
      }
      int count;
      // With no record, a new 8-byte record gets status 0 and count 1, and the name is added to
      // the list. A 4-byte record keeps its status and starts its count at 1.
      if (data == null || data.length < 8) {
         byte[] newData = new byte[8];
         if (data != null) {
            System.arraycopy(data, 0, newData, 0, data.length);
         }
         else {
            addSubscriber(key);
         }
         data = newData;
         count = 1;
      }
      else {
         int b1 = ((int)data[4])&0xFF;
         int b2 = ((int)data[5])&0xFF;
         int b3 = ((int)data[6])&0xFF;
         int b4 = ((int)data[7])&0xFF;
         count = b1 << 24 | b2 << 16 | b3 << 8 | b4;
         ++count;
      }
      data[4] = (byte)((count>>24)&0xFF);
      data[5] = (byte)((count>>16)&0xFF);
      data[6] = (byte)((count>>8)&0xFF);
      data[7] = (byte)(count&0xFF);
      synchronized(hashFile) {
         hashFile.put(key,data);
      }
   }

   /**
    * Runs under the class lock, the same one getTrackingFile holds, so an instance cannot be
    * handed out while it is being removed and its hash file closed.
    */
   public void close() throws IOException {
      synchronized (CleanUpTrackingFile.class) {
         if (decrementCount() == 0) {
            trackingFiles.remove(hashKey);
            hashFile.close();
         }
      }
   }

   /**
    * Appends the name and rewrites the whole list as an int count followed by modified-UTF
    * strings, the layout readSubscribers expects. It is reached only from synchronized methods,
    * which also guard subs.
    */
   private void addSubscriber(String subscriberAddress) throws IOException {
      if (subs == null) readSubscribers();
      subs.addElement(subscriberAddress);
      ByteArrayOutputStream bos = new ByteArrayOutputStream(subs.size() * 20);
      DataOutputStream pdos = new DataOutputStream(bos);
      pdos.writeInt(subs.size());
      for (int i = 0; i < subs.size(); i++) pdos.writeUTF((String)subs.elementAt(i));
      synchronized(hashFile) {
         hashFile.put("All-Subscribers", bos.toByteArray());
      }
   }

   private int incrementCount() {
      synchronized(countLockObject) {
         return ++count;
      }
   }
   private int decrementCount() {
      synchronized(countLockObject) {
         return --count;
      }
   }

   private void readSubscribers() throws IOException {
      subs = new Vector();
      byte[] subsData;
      synchronized(hashFile) {
         subsData = hashFile.get("All-Subscribers");
      }
      // With no record yet, the list stays empty.
      if (subsData != null) {
         ByteArrayInputStream bis = new ByteArrayInputStream(subsData);
         DataInputStream pdis = new DataInputStream(bis);
         int count = pdis.readInt();
         for (int i = 0; i < count; i++) {
            subs.addElement(pdis.readUTF());
         }
      }
   }

}
