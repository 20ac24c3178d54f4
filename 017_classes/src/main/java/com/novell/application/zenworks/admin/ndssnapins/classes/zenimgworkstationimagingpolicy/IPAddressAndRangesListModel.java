/*
 * Keeps a Swing list of single addresses and inclusive ranges in which no entry covers, overlaps
 * or touches another. Every add, insert and load goes through insert, which walks the existing
 * entries. It either drops the new entry, deletes entries the new one covers, or merges
 * overlapping entries into it through ListData.combine. getAddresses writes the list as tagged
 * records: 0 plus four bytes for a single address, 1 plus eight bytes for a range, ending with a
 * 2. load reads the same format back.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.zenimgworkstationimagingpolicy;

import java.util.Vector;

import javax.swing.AbstractListModel;

public class IPAddressAndRangesListModel extends AbstractListModel
{
   /**
    * An entry is a range from address1 to address2 when bRange is true, otherwise the single
    * address1 with address2 null; the range checks treat address1 as the low end.
    */
   class ListData
   {
      public boolean bRange;
      public IPAddress address1;
      public IPAddress address2;
      
      ListData(int[] address)
      {
         bRange = false;
         address1 = new IPAddress(address);
         address2 = null;
      }
      
      ListData(IPAddress _address1, IPAddress _address2)
      {
         if (_address2 != null)
         {
            bRange = true;
         }
         else
         {
            bRange = false;
         }
         
         address1 = new IPAddress(_address1);
         if (_address2 != null)
            address2 = new IPAddress(_address2);
      }
      
      public boolean includes(IPAddress addr)
      {  
         return(   address1.isEqual(addr)
                || (   bRange
                    && (   addr.isGreaterThan(address1)
                        && addr.isLessOrEqualTo(address2))));
      }
         
      public boolean includes(ListData list)
      {
         boolean retValue;
         
         // A range covers another entry when it covers both of that entry's ends; a single covers
         // only an equal single.
         if (bRange)
         {
            if (list.bRange)
            {
               retValue = includes(list.address1) && includes(list.address2);
            }
            else
            {
               retValue = includes(list.address1);
            }
         }
         else
         {
            retValue = (!list.bRange && address1.isEqual(list.address1));
         }
         
         return retValue;
      }
      
      public boolean overlaps(ListData list)
      {
         boolean retValue;
         
         if (bRange)
         {
            if (list.bRange)
            {
               // xxx...
               retValue =    includes(list.address1)
                          || includes(list.address2)
                          || address1.isAdjacentTo(list.address2)
                          || address2.isAdjacentTo(list.address1);
            }
            else
            {
               retValue =    includes(list.address1)
                          || address1.isAdjacentTo(list.address1)
                          || address2.isAdjacentTo(list.address1);
            }
         }
         else
         {
            // x
            if (list.bRange)
            {
               retValue =    list.includes(address1)
                          || address1.isAdjacentTo(list.address1)
                          || address1.isAdjacentTo(list.address2);
            }
            else
            {
               retValue =    address1.isEqual(list.address1)
                          || address1.isAdjacentTo(list.address1);
            }
         }
         
         return retValue;
      }
      
      public ListData combine(ListData list)
      {
         IPAddress min;
         IPAddress max;
         
         // min is the lower start; max begins as the higher start and is raised below to the
         // highest end of either entry.
         if (address1.isLessThan(list.address1))
         {
            min = address1;
            max = list.address1;
         }
         else
         {
            min = list.address1;
            max = address1;
         }
         
         if (bRange || list.bRange)
         {
            if (!bRange)
            {
               // x xxxx
               if (max.isLessThan(list.address2))
                  max = list.address2;
            }
            else if (!list.bRange)
            {
               // xxxx x
               if (max.isLessThan(address2))
                  max = address2;
            }
            else
            {
               // xxxx
               //   xxxx
               
               // xxxx
               // xxxx
               
               // xxxx
               //   xx
               if (address2.isGreaterThan(list.address2))
                  max = address2;
               else
                  max = list.address2;
            }
         }
         
         if (max.isEqual(min))
            max = null;
            
         return new ListData(min, max);
      }
   }
   
   private Vector        listDataVector = new Vector();

   public Object getElementAt(int index)
   {
      String str = new String();
      ListData data = (ListData)listDataVector.elementAt(index);
      
      str = data.address1.toString();
      if (data.bRange)
      {
         // A range displays as its start and end joined by a spaced dash.
         str += "  -  " + data.address2.toString();
      }
      
      return str;
   }
   
   public byte[] getAddresses()
   {
      // Starts at 1 for the closing tag; each single adds 5 bytes and each range adds 9, so one of
      // each needs 15.
      int sizeNeeded = 1;
      
      for (int i = 0; i < listDataVector.size(); i++)
      {
         ListData data = (ListData)listDataVector.elementAt(i);
         
         if (data.bRange)
         {
            sizeNeeded+=9;
         }
         else
         {
            sizeNeeded+=5;
         }
      }
      
      byte   b[] = new byte[sizeNeeded];
      int index = 0;
      for (int i = 0; i < listDataVector.size(); i++)
      {
         ListData data = (ListData)listDataVector.elementAt(i);
         
         b[index] = 0;
         System.arraycopy(data.address1.getBytes(), 0, b, index+1, 4);
         
         if (data.bRange)
         {
            // The tag written as 0 above is switched to 1 for a range, whose end follows the
            // start.
            b[index] = 1;
            System.arraycopy(data.address2.getBytes(), 0, b, index+5, 4);
         }
         
         if (data.bRange)
         {
            index+=9;
         }
         else
         {
            index+=5;
         }
      }
      
      // Closing tag; load stops at any byte other than 0 or 1.
      b[index] = 2;
      
      return b;
   }
   
   public IPAddress[] getAddressAt(int index)
   {
      ListData data = (ListData)listDataVector.elementAt(index);
      // The second element is null for a single entry; both elements are the stored objects, not
      // copies.
      IPAddress[] address = new IPAddress[2];
      
      address[0] = data.address1;
      address[1] = data.address2;
      
      return address;
   }
   
   public int getSize()
   {
      return listDataVector.size();
   }
   
   public void add(IPAddress address)
   {
      add(address, null);
   }
   
   public void add(IPAddress _address1, IPAddress _address2)
   {
      // Appending still goes through insert, so the new entry may merge with existing ones.
      insert(_address1, _address2, listDataVector.size());
   }
   
   public void insert(IPAddress address, int index)
   {
      insert(address, null, index);
   }
   
   public void insert(IPAddress _address1, IPAddress _address2, int index)
   {
      ListData newData = new ListData(_address1, _address2);
      
      // combine the new list data with any others in the list box that overlap
      // with it.  Make sure to adjust "index" appropriately.
      for (int i = listDataVector.size()-1; i >= 0 && newData != null; i--)
      {
         ListData listData = (ListData)listDataVector.elementAt(i);
         
         if (listData.includes(newData))
         {
            // An existing entry already covers the new one, so nothing is added and no event
            // fires.
            newData = null;
         }
         else if (newData.includes(listData))
         {
            listDataVector.removeElementAt(i);
            if (index > i) index--;
         }
         else if (listData.overlaps(newData))
         {
            // The merged entry replaces newData, so it keeps merging with earlier entries as the
            // scan continues.
            newData = listData.combine(newData);
            listDataVector.removeElementAt(i);
            if (index > i) index--;
         }
      }
      
      if (newData != null)
      {
         listDataVector.insertElementAt(newData, index);
         // Reports the whole list as added, because the removals above fired no events of their
         // own.
         fireIntervalAdded(this, 0, listDataVector.size()-1);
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
      int index = 0;
      
      // Clears without firing an event; each parsed record then goes through add, so overlapping
      // stored records are merged.
      listDataVector.removeAllElements();
      while (index < octetString.length)
      {
         if (octetString[index] == 0)
         {
            index++;
            int[] address = new int[4];
            
            for (int i = 0; i < 4; i++)
            {
               // Bytes are signed here; IPAddress maps negatives back to 128..255.
               address[i] = octetString[index];
               index++;
            }
            
            add(new IPAddress(address));
         }
         else if (octetString[index] == 1)
         {
            index++;
            int[] address1 = new int[4];
            
            for (int i = 0; i < 4; i++)
            {
               address1[i] = octetString[index];
               index++;
            }
            
            int[] address2 = new int[4];
            
            for (int i = 0; i < 4; i++)
            {
               address2[i] = octetString[index];
               index++;
            }
            
            add(new IPAddress(address1), new IPAddress(address2));
         }
         else
         {
            // Any tag other than 0 or 1, such as the closing 2, ends parsing.
            return;
         }
      }
   }
}
