/*
 * Holds the "RETRIEVALDATA" policy section: source files and path, destination path and files,
 * Required and Delete flags, and an overwrite mode. readSection takes a SOURCE child and a DEST
 * child into the fields, and saveSection always writes both elements back in that order. The
 * overwrite mode is kept as one of the two int constants but stored in the XML as "A" or "O".
 */
package com.novell.application.zfh.util;

import com.novell.admin.ns.NSObject;
import com.novell.application.console.snapin.ObjectEntry;

import java.util.List;
import java.util.ListIterator;

import org.jdom.Element;

public class FileRetrievalData extends PolicyData
{
    /**
     * These are the two values m_overwrite is meant to hold, and setDefaultData starts at
     * OVERWRITE_ALWAYS.
     */
    public static final int OVERWRITE_OLDER = 1 ;
    public static final int OVERWRITE_ALWAYS= 2 ;

   private String m_sourceFiles ;
   private String m_sourcePath ; 
   private boolean m_bRequired ; 
   private boolean m_bDelete ; 
   private String m_destPath ; 
   private String m_destFiles ; 
   private int m_overwrite ;

   // -------------------------------------------------------------------------
   // Constructors
   // -------------------------------------------------------------------------
   public FileRetrievalData(ObjectEntry obEntry)
   {
      super(obEntry, "RETRIEVALDATA");
   }

   public FileRetrievalData(NSObject obEntry)
   {
      super(obEntry, "RETRIEVALDATA");
   }

   // -------------------------------------------------------------------------
   // PolicyData Overrides...
   // -------------------------------------------------------------------------
   protected void setDefaultData()
   {
      m_sourceFiles = null;
      m_sourcePath = null;
      m_bRequired = false; 
      m_bDelete = false; 
	  m_destPath = null; 
      m_destFiles = null;
      m_overwrite = OVERWRITE_ALWAYS;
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
            
            if(name.equals("SOURCE"))
            {
               // A missing Files or Path attribute sets that field to null.
               setSourceFiles(child.getAttributeValue("Files"));
               setSourcePath(child.getAttributeValue("Path"));

               // Only the exact string "1" enables Required or Delete, and "0" or any other text
               // disables them.
               if( child.getAttributeValue("Required").equals("1")) setRequired(true);
               else setRequired(false);
            
               if( child.getAttributeValue("Delete").equals("1")) setDelete(true);
               else setDelete(false);
            }
            else if(name.equals("DEST"))
            {
               setDestPath(child.getAttributeValue("Path"));
               setDestFiles(child.getAttributeValue("Files"));

               // Only "A" selects OVERWRITE_ALWAYS, and any other text, including "O", selects
               // OVERWRITE_OLDER.
               if( child.getAttributeValue("Overwrite").equals("A")) m_overwrite = OVERWRITE_ALWAYS;
               else m_overwrite = OVERWRITE_OLDER;
            }
         }
      }
   }

   protected void saveSection(Element section)
   {
      // The section is cleared before rebuilding so that repeated saves do not duplicate SOURCE
      // and DEST.
      section.removeContent();

      Element sourceElem = new Element("SOURCE") ;
      if (m_sourceFiles != null)
      {
         sourceElem.setAttribute("Files", m_sourceFiles);
      }
      else
      {
         // Files is always present on SOURCE, so a null value is saved as "" and reads back as ""
         // instead of null, while Path is left out when null and reads back as null.
         sourceElem.setAttribute("Files", "");
      }
      if (m_sourcePath != null)
      {
         sourceElem.setAttribute("Path", m_sourcePath);
      }
      sourceElem.setAttribute("Required", m_bRequired ? "1" : "0");
      sourceElem.setAttribute("Delete", m_bDelete ? "1" : "0");
      section.addContent(sourceElem);

      Element destElem = new Element("DEST") ;
      if (m_destPath != null)
      {
         destElem.setAttribute("Path", m_destPath);
      }
      else
      {
         // DEST follows the opposite rule: Path is always written, and Files only when it is set.
         destElem.setAttribute("Path", "");
      }
      if (m_destFiles != null)
      {
         destElem.setAttribute("Files", m_destFiles);
      }
      // Any mode other than OVERWRITE_ALWAYS is saved as "O", so for example setOverwrite(5) saves
      // "O" and reads back as OVERWRITE_OLDER (1).
      if( m_overwrite ==OVERWRITE_ALWAYS) destElem.setAttribute("Overwrite", "A");
      else destElem.setAttribute("Overwrite", "O");

      section.addContent(destElem);
   }

   // -------------------------------------------------------------------------
   // Custom Methods...
   // -------------------------------------------------------------------------
   public String getSourceFiles()
   {
      return m_sourceFiles;
   }

   public void setSourceFiles(String string)
   {
      m_sourceFiles = string;
   }

   public String getSourcePath()
   {
      return m_sourcePath;
   }

   public void setSourcePath(String string)
   {
      m_sourcePath = string;
   }

   public boolean getRequired()
   {
      return m_bRequired;
   }

   public void setRequired(boolean bRequired)
   {
      m_bRequired = bRequired;
   }

   public boolean getDelete()
   {
      return m_bDelete;
   }

   public void setDelete(boolean bDelete)
   {
      m_bDelete = bDelete;
   }

   public String getDestPath()
   {
      return m_destPath;
   }

   public void setDestPath(String string)
   {
      m_destPath = string;
   }

   public String getDestFiles()
   {
      return m_destFiles;
   }

   public void setDestFiles(String string)
   {
      m_destFiles = string;
   }

   public int getOverwrite()
   {
      return m_overwrite;
   }

   /**
    * There is no range check here, and saveSection maps every value other than OVERWRITE_ALWAYS to
    * "O".
    */
   public void setOverwrite(int overwrite)
   {
      m_overwrite = overwrite ;
   }
}
