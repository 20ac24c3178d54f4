/*
 * List model of distinct single addresses that drops any address already present. getAddresses
 * writes a two-byte count, low byte first, followed by four bytes per address. load skips those
 * two bytes and reads four-byte groups up to the end of the array, adding each through add so
 * duplicates collapse.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.zenimgworkstationimagingpolicy;

import java.util.Vector;

import javax.swing.AbstractListModel;

public class IPAddressListModel extends AbstractListModel
{
   class ListData
   {
      public IPAddress address1;
      
      ListData(int[] address)
      {
         address1 = new IPAddress(address);
      }
      
      ListData(IPAddress address)
      {
         address1 = new IPAddress(address);
      }
      
      public boolean equals(IPAddress addr)
      {
         return address1.isEqual(addr);
      }
      
      public boolean equals(ListData list)
      {
         return equals(list.address1);
      }
   }
   
   private Vector listDataVector = new Vector();
   
   public Object getElementAt(int index)
   {
      String str = new String();
      ListData data = (ListData)listDataVector.elementAt(index);
      return data.address1.toString();
   }
   
   public byte[] getAddresses()
   {
      // Two count bytes plus four per address; 300 entries give 1202 bytes with count bytes 44 and
      // 1.
      int sizeNeeded = listDataVector.size() * 4 + 2;
      byte   b[] = new byte[sizeNeeded];
      int index = 2;
      
      b[0] = (byte)(listDataVector.size() % 256);
      b[1] = (byte)(listDataVector.size() / 256);
      for (int i = 0; i < listDataVector.size(); i++)
      {
         ListData data = (ListData)listDataVector.elementAt(i);
         System.arraycopy(data.address1.getBytes(), 0, b, index, 4);
         index+=4;
      }
      
      return b;
   }
   
   public IPAddress getAddressAt(int index)
   {
      ListData data = (ListData)listDataVector.elementAt(index);
      // Returns the stored object, not a copy.
      IPAddress address = data.address1;
      
      return address;
   }
   
   public int getSize()
   {
      return listDataVector.size();
   }
   
   public void add(IPAddress address)
   {
      insert(address, listDataVector.size());
   }
   
   public void insert(IPAddress address, int index)
   {
      ListData newData = new ListData(address);
      
      // Any equal existing address makes the call a no-op with no event.
      for (int i = listDataVector.size()-1; i >= 0 && newData != null; i--)
      {
         ListData listData = (ListData)listDataVector.elementAt(i);
         
         if (listData.equals(newData))
         {
            newData = null;
         }
      }
      
      if (newData != null)
      {
         listDataVector.insertElementAt(newData, index);
         // Covers only the inserted row.
         fireIntervalAdded(this, index, index);
      }
   }
   
   public void remove(int index)
   {
      listDataVector.removeElementAt(index);
      fireIntervalRemoved(this, index, index);
   }   
   
   public void swap(int index1, int index2)
   {
      ListData data1 = (ListData)listDataVector.elementAt(index1);
      ListData data2 = (ListData)listDataVector.elementAt(index2);
      
      listDataVector.setElementAt(data2, index1);
      listDataVector.setElementAt(data1, index2);
      
      fireContentsChanged(this, index1, index2);
   }
   
   public void load(byte[] octetString)
   {
      // Starts past the count bytes without reading them, so the array length must be 2 plus a
      // multiple of 4.
      int index = 2;
      
      listDataVector.removeAllElements();
      while (index < octetString.length)
      {
         int[] address = new int[4];
         
         for (int i = 0; i < 4; i++)
         {
            // Signed bytes; IPAddress maps negatives back to 128..255.
            address[i] = octetString[index];
            index++;
         }
         
         add(new IPAddress(address));
      }
   }      
}
