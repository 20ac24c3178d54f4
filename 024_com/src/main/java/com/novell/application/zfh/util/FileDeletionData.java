/*
 * Holds the "DELETIONDATA" policy section: a list of file names that share one path, plus Required
 * and StorageCard flags. readSection fills these from FILES and MISC children. saveSection writes
 * one MISC element, then one FILES element per name, each with the same Path. setDefaultData
 * resets the path and the flags but not the name list, which only clearFileNames empties, and
 * readSection appends to it.
 */
package com.novell.application.zfh.util;

import com.novell.admin.ns.NSObject;
import com.novell.application.console.snapin.ObjectEntry;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

import org.jdom.Element;

public class FileDeletionData extends PolicyData
{
   /**
    * An entry is null when its FILES element had no Name attribute.
    */
   private ArrayList m_fileNames = new ArrayList();
   /**
    * A single path serves every name, and each addSourcePath call replaces it.
    */
   private String m_filePath ; 
   private boolean m_bRequired;
   private boolean m_bStorageCard;

   // -------------------------------------------------------------------------
   // Constructors
   // -------------------------------------------------------------------------
   public FileDeletionData(ObjectEntry obEntry)
   {
      super(obEntry, "DELETIONDATA");
   }

   public FileDeletionData(NSObject obEntry)
   {
      super(obEntry, "DELETIONDATA");
   }

   // -------------------------------------------------------------------------
   // PolicyData Overrides...
   // -------------------------------------------------------------------------
   protected void setDefaultData()
   {
      m_filePath = null;
      m_bRequired = false;
      m_bStorageCard = false;
   }

   protected void readSection(Element section)
   {
      List childList;

      childList = section.getChildren();
      if ( childList != null)
      {
         ListIterator listIterator = childList.listIterator();
         while( listIterator.hasNext() )
         {
            Element child = (Element)listIterator.next() ;
            String name = child.getName();
            
            if(name.equals("FILES"))
            {
                addFileName(child.getAttributeValue("Name"));
                // Each FILES element overwrites the path, so the last one read wins, and if that
                // last element has no Path the path becomes null.
                addSourcePath(child.getAttributeValue("Path"));
            }
            else if(name.equals("MISC"))
            {
                    // Only "1" sets either flag, and any other value clears it.
                    if( child.getAttributeValue("Required").equals("1")) setRequired(true);
                    else setRequired(false);

                    if( child.getAttributeValue("StorageCard").equals("1")) setStorageCard(true);
                    else setStorageCard(false);

            }
         }
      }
   }

   protected void saveSection(Element section)
   {
      // Removing the old content first stops a second save from duplicating MISC and FILES
      // elements.
      section.removeContent();

      Element miscElem = new Element("MISC") ;
      miscElem.setAttribute("Required", m_bRequired ? "1" : "0");
      miscElem.setAttribute("StorageCard", m_bStorageCard ? "1" : "0");
      section.addContent(miscElem);

      for (int i = 0; i < m_fileNames.size(); i++)
      {
            Element filesElem = new Element("FILES") ;
            if ((String)m_fileNames.get(i) != null)
            {
               filesElem.setAttribute("Name", (String)m_fileNames.get(i));
               System.out.println( " YND added in policy " +(String)m_fileNames.get(i));
            }
            else
            {
               // A null name is written as an empty Name, so it reads back as "" rather than null.
               filesElem.setAttribute("Name", "");
            }
            if (m_filePath != null)
            {
                // When the name list is empty no FILES element is written, so the path is not
                // saved and is not restored by the next read.
                filesElem.setAttribute("Path", m_filePath);
            }
            section.addContent(filesElem);
      }

   }

   // -------------------------------------------------------------------------
   // Custom Methods...
   // -------------------------------------------------------------------------
   public String getFileName(int index)
   {
      // Throws IndexOutOfBoundsException for an index outside 0 to getFileCount() - 1.
      return (String)m_fileNames.get(index);
   }
   
   public void addFileName(String fileName)
   {
      m_fileNames.add(fileName);
   }
   
   public String getSourcePath()
   {
      return m_filePath;
   }
   
   /**
    * Replaces the single shared path rather than adding one per file.
    */
   public void addSourcePath(String filePath)
   {
      m_filePath = filePath;
   }
   
   public boolean getRequired()
   {
      return m_bRequired;
   }

   public void setRequired(boolean bRequired)
   {
      m_bRequired = bRequired;
   }

   public boolean getStorageCard()
   {
      return m_bStorageCard;
   }

   public void setStorageCard(boolean bStorageCard)
   {
      m_bStorageCard = bStorageCard;
   }   

   public int getFileCount()
   {
      return m_fileNames.size();
   }
   public void clearFileNames()
   {
        m_fileNames.clear();
   }
}
