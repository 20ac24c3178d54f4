package com.novell.admin.bm.snapins.dialaccesssystem.util;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.Vector;

/**
 * Helper class to List Radius Attribute information read from radius.atr.
 * AttrReader contains information of list of all valid
 * Radius Attributes. Loading is done in a seperate thread.
 * 
 */

public class AttrReader extends Thread
{ 
   // Constants        
   static final boolean LOADING_DONE = true;
   static final boolean LOADING_NOTDONE = false;
   static final boolean VENDOR_LIST_DONE = true;
   static final boolean VENDOR_LIST_NOTDONE = false;
    
   private RandomAccessFile in;
   private int headerWord;
   private int tempInt;
   private int attrCount;
   private int attrOffset;  
   /**
    * Bytes consumed from the start of the file by run(). Load skips from here to each record, so
    * it must equal the file pointer whenever Load is entered.
    */
   private int bytesRead = 0;
   private int vendorListOffset;
   private int recordLength = 0;
   private long curPosition;

   private AttrInfo m_attrInfo;
   private EnumInfo m_vendorInfo;
   private Vector m_vendorList = new Vector();
   private Vector m_attributeList = new Vector();
   /**
    * These flags are written by the loading thread and read by other threads through the getters.
    */
   private volatile boolean m_status = LOADING_NOTDONE;
   private volatile boolean m_vendor_status = VENDOR_LIST_NOTDONE;
   private boolean bFileError = false;
    
   /**
   * Construct the <code>AttrReader</code> and open radius.atr for reading.
   * The attributes are loaded when the thread runs.
   * <p>
   */
   
   public AttrReader()
   {
      // The file name is relative to the working directory. On failure the error flag is set and
      // in stays null.
      try
      {
          in = new RandomAccessFile("radius.atr","r");
      }
      
      catch(FileNotFoundException fnfe)
      {
         System.out.println("readAttr() - RADIUS.ATR not found.");
         bFileError = true;
         fnfe.printStackTrace();
      }
      
      catch(IOException ioe)
      {
         System.out.println("readAttr() - IO exception occurred.");
         bFileError = true;
         ioe.printStackTrace();
      }     
   }
   
  /**
   * Load Radius Attribute from Radius.atr file. On Loading, it creates
   * AttributeInfo and add this object to Vector m_attributeList. Normally,
   * this function is called by the Thread.
   * 
   * @param index  Currently not used. 
   * @return True if attribute is loaded succesfully.
   */
   
   public boolean Load(int index) throws IOException
   {
      // Reads the attribute record at attrOffset and appends one AttrInfo. If the record type is
      // not an attribute, it returns false and adds nothing. index is not used.
      Vector enumList = new Vector();
      // This is a relative skip, correct only because run() seeks back to just after the offset it
      // read, where bytesRead points. RandomAccessFile.skipBytes never moves backwards, so records
      // must lie after the offset table.
      in.skipBytes(attrOffset - bytesRead);
      int tempInt = (in.readInt());

      if (tempInt != AttrConst.RADIUS_FILE_ATTRIBUTE)
      {
         return false;
      }
      // skip the record length
      in.readInt();
      // Fields follow in fixed order and must all be read before the strings are fetched, since
      // ReadStringRecord seeks elsewhere in the file.
      int nameOffset = (in.readInt());
      int descriptionOffset = (in.readInt());
      int enumListOffset = (in.readInt());
      int vendorId = (in.readInt());
      int number = (in.readInt());
      int type = (in.readInt());
      int flag = (in.readInt());
      int encoding = (in.readInt());
      int value = (in.readInt());
      int minValue = (in.readInt());
      int maxValueOrLength = (in.readInt());

      // create attribute object
      String name = ReadStringRecord(nameOffset);
      String description = ReadStringRecord(descriptionOffset); 
      // Only enumeration attributes get entries; the other types keep an empty list that is then
      // dropped.
      if(type == AttrConst.RADIUS_TYPE_ENUMERATION)
      {            
         getEnumerationList(enumListOffset, enumList);
      }
      
      switch(type)
      {
          //need to have integer range set
          case AttrConst.RADIUS_TYPE_INTEGER:
             m_attrInfo = new AttrInfoInteger(name, description, type,
                                              vendorId, number, flag, encoding,
                                              value, minValue, maxValueOrLength);
             break;

          case AttrConst.RADIUS_TYPE_ENUMERATION:
             m_attrInfo = new AttrInfoEnum(name, description, type,
                                           vendorId, number, flag, encoding,
                                           value, enumList);
             break;

          case AttrConst.RADIUS_TYPE_ADDRESS:
             m_attrInfo = new AttrInfoAddress(name, description, type,
                                              vendorId, number, flag, encoding);
             break;

          // need to have string
          case AttrConst.RADIUS_TYPE_STRING:
          // Time, hex and binary types, and any unknown type code, are stored as strings, with the
          // shared field used as the maximum length.
          default:
             m_attrInfo = new AttrInfoString(name, description, type,
                                             vendorId, number, flag, encoding,
                                             maxValueOrLength);
             break;
         
      } // end switch

      m_attributeList.addElement(m_attrInfo);
      return true;
   }
   
  /**
   * Read Radius Attribute information from the radius.atr file.
   * 
   * @param nameOffset Starting record position in the radius.atr 
   * @return Return the radius attribute Name.
   */
   
   public String ReadStringRecord(int nameOffset)throws IOException 
   {    
      // Seeks to an absolute offset and leaves the pointer wherever reading stopped, so callers
      // restore it. Returns "" when the record there is not a string record.
      in.seek(nameOffset);
      int tempInt = in.readInt();
      
      // check that this is a string record in radius.atr file.
      if (tempInt != AttrConst.RADIUS_FILE_STRING)
      {
          return "";
      }      
      
      // read length from the record
      int length = in.readInt();
      // The record length also counts the type and length ints (8 bytes). E.g. length 14 leaves 6
      // text bytes, and the returned string keeps the first 5 characters.
      length -= 8;
      StringBuffer buffer = new StringBuffer(length + 1);
      String name = new String(buffer);
      
      // get the string record text
      name = in.readLine();
      // readLine turns each byte into one char and drops line breaks. Lines are joined back with
      // "\n", which tmpLength does not count.
      int tmpLength = name.length();
      buffer.append(name);
      while (tmpLength < length)
      {
         name = in.readLine();
         tmpLength += name.length();
         buffer.append(new StringBuffer("\n").append(name).toString());
      }
      
      name = buffer.toString();      
      // remove the last character as length includes ending null charactera and
      // we always append '\n' at the beginning of next string
      name = name.substring(0, length - 1);
      return name;
   }
    
  /**
   * Method to get all the attributes Vector. Normally, this function will be called after attribute is loaded.
   * 
   * @return  AttributeList Vector holding the attributes loaded so far.
   */
         
   public Vector getAttributeList() 
   {
      return m_attributeList;
   }
    
  /**
   * getEnumerationList reads Enumeration datatype from the attribute file. 
   * 
   * @param enumOffset  Position on the file for this type.
   * @param list The list that will hold EnumInfo object.   
   */
   
   public void getEnumerationList(int enumOffset, Vector list)
      throws IOException
   {
        // An offset of 0 means no list. The file pointer is saved and put back on every path, so
        // Load and run() carry on where they were. Entries are appended to list, and after a read
        // error the entries read so far remain.
        EnumInfo enumInfo;
        if (enumOffset != 0)
        {
          long curFilePos = in.getFilePointer();
          try
          {
             in.seek(enumOffset);
             int enumRec = in.readInt();
             int length;
             int count;
             if (enumRec != AttrConst.RADIUS_FILE_ENUM)
             {
                 in.seek(curFilePos);
                 return;
             }
             length = in.readInt();
             count = in.readInt();
             // The header is three ints (12 bytes) and each entry is two ints (8 bytes), so 3
             // entries need a length of at least 36. A shorter record is ignored.
             if (length < (count * 8) + 12)
             {
                 in.seek(curFilePos);
                 return;
             }
             while (count != 0)
             {
                 // ReadStringRecord seeks away, so the position of the next pair is saved first.
                 long curPos = in.getFilePointer() + 8;
                 int fieldOffset =(in.readInt());
                 int value = (in.readInt());
                 enumInfo = new EnumInfo(ReadStringRecord(fieldOffset),
                                         value);
                 list.addElement(enumInfo);
                 in.seek(curPos);
                 count--;
             }
          }
          catch (IOException ie)
          {
             System.out.println("getEnumerationList() - IO exception occurred.");
             ie.printStackTrace();
          }
          in.seek(curFilePos);
       }
    }
   
   /**
   * Method to check File status reading that occured 
   * when initialized.
   *
   * @return True if something is wrong with the radius.atr, otherwise False.    
   */
   
   public boolean getFileError() 
   {
      return bFileError;
   }  
    
  /**
   * Method to check status of Loading.
   * 
   * @return True if Loading is done, otherwise False.
   *         
   */
   
   public boolean getLoadingStatus() 
   {
      return m_status;
   }    
 
  /**
   * Method to get Vendor list. Whether it is loaded is told by the getVendorStatus method.
   *  
   * @return Vendor list holding the vendors loaded so far.
   */
   
   public Vector getVendorList() 
   {
       return m_vendorList;
   }  
   
 /**
   * Method that return status of Vendor List.
   * 
   * @return true if vendor list is loaded succesfully, otherwise false.
   */
   
   public boolean getVendorStatus()
   {
       return m_vendor_status;
   }  
    
  /**
   * run() is the thread method.  
   */
    
   public void run()
   {
      // Layout read here: two header ints, the 22-byte signature, attribute count, vendor list
      // offset, nine reserved ints, then one offset per attribute. bytesRead normally reaches 74
      // before the first offset.
      try 
      {
         // read header
         headerWord = in.readInt();
         bytesRead = 4;

         // read sub header
         headerWord = in.readInt();
         bytesRead += 4;

         // skip file signature
         in.skipBytes(AttrConst.RADIUS_FILE_SIGNATURE_SZ);
         bytesRead += AttrConst.RADIUS_FILE_SIGNATURE_SZ;

         // read count of attributes
         attrCount = (in.readInt());

         // add attribute count size to bytes read
         bytesRead += 4;

         // read offset for vendor list
         vendorListOffset = (in.readInt());
         // add vendor list size to bytes read
         bytesRead += 4;

         // read vendor list
         getEnumerationList(vendorListOffset, m_vendorList);
         // Set once the vendor list has been read, even if it is empty, and before attributes
         // start loading.
         m_vendor_status = VENDOR_LIST_DONE;

         //reserved space
         for ( int  i = 0; i < AttrConst.RESERVED_SIZE; i++ )
         {
            in.readInt();
         }
         // add reserved size to bytes read
         bytesRead += AttrConst.RESERVED_SIZE * AttrConst.JAVA_INT_SIZE;

         // read attributes into a Vector
         for (int i = 0; i < attrCount; i++)
         {
            attrOffset = in.readInt();
            bytesRead += 4;                    
            // Load seeks to the record and its strings, so the position after this offset is saved
            // and restored. That keeps the pointer equal to bytesRead for the next Load.
            curPosition = in.getFilePointer();
            Load(0);
            in.seek(curPosition);                                                                                 
         }        
         System.out.println("Loading is done!");        
         // Set only after every attribute is read; an IOException leaves it false.
         m_status = LOADING_DONE;
         in.close();     
      }
      catch(IOException ioe)
      {
         System.out.println("readAttr() - IO exception occurred.");
         ioe.printStackTrace();
         try
         {
            in.close();
         }
         catch (IOException closeError)
         {
            closeError.printStackTrace();
         }
      }    
  }
}

// end of AttrReader.java
