/*
 * Holds the settings for an application distribution: the application list, target volumes, target
 * directory, whether the default directory is used, a selections mask, a source root context and
 * two agent flags. An instance built from a directory object entry reads each value lazily, from
 * attributes or from the distribution's XML agent data, and caches it. An instance built with no
 * entry holds only values given by setters or read from a stream. read() clears the attribute
 * caches and reloads them, and write and read(DataInputStream) exchange a subset of the values in
 * one fixed binary layout.
 */
package com.novell.application.zenworks.nalted.services;

import com.novell.admin.ns.nds.PathFacade;
import com.novell.admin.ns.nds.TypedNameFacade;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.zenworks.services.cmf.BaseStrEntry;
import com.novell.application.zenworks.services.cmf.Entry;
import com.novell.application.zenworks.services.cmf.EntryInputStream;
import com.novell.application.zenworks.services.dsobject.DSObject;
import com.novell.application.zenworks.services.dsobject.UndefinedValueException;
import com.novell.application.zenworks.ted.util.TEDDistribution;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.Vector;

import org.jdom.Document;
import org.jdom.Element;

public class TedNalDistributionInfo extends DSObject
{
   /**
    * Null means not yet loaded; each lazily loaded field below uses null, or zero for the mask, as
    * its unread marker.
    */
   private String      m_SourceRootContext = null;
   private String []   m_applications;
   private String []   m_targetVolumes;
   private String      m_targetDir;
   private Boolean     m_defaultTargetDir;
   private int         m_selectionsMask;
   private Boolean     notModifySourcePath = null;
   private Boolean     regatherOnAppRevision = null;
   /**
    * True only for the ObjectEntry constructor; every getter checks it before reading from the
    * directory.
    */
   private boolean     m_bUseDS;

   /**
    * Without an entry nothing is read from the directory, so unset getters return null, zero or
    * their defaults.
    */
   public TedNalDistributionInfo()
   {
      m_bUseDS = false;
   }

   public TedNalDistributionInfo(ObjectEntry objectEntry)
   {
      super(objectEntry);

      m_bUseDS = true;
   }

   public boolean getRegatherOnAppRevision()
   {
      // The XML agent data is fetched again on each call while the flag is still null, which means
      // on every call when the GatherOnAppRevision element is absent.
      if (regatherOnAppRevision == null)
      {
         if (m_bUseDS)
         {
            try
            {
               TEDDistribution tedDist = new TEDDistribution(m_objectEntry);
               Document agentData = tedDist.getXMLAgentData();
               
               if (agentData != null)
               {
                  Element root = agentData.getRootElement();
                  Element regatherElem = root.getChild("GatherOnAppRevision");
                  
                  // Boolean.valueOf yields true only for the text "true", ignoring case; any other
                  // text caches false.
                  if (regatherElem != null) { regatherOnAppRevision = Boolean.valueOf(regatherElem.getText());}
               }
            }
            catch(Exception ex) { ex.printStackTrace(); }
         }
      }
      
      // Missing data, a missing element or a failed read all end as false.
      if (regatherOnAppRevision == null) { return false; }
      else { return regatherOnAppRevision.booleanValue();}
   }
   
   public String[] getApplications()
   {
      if (m_applications == null)
      {
         if (m_bUseDS)
         {
            m_applications = getStringAttributes("zenapptedApplicationList");
         }
      }
      return m_applications;
   }

   /**
    * The directory result is not cached: each call with m_targetVolumes still null reads the
    * attribute again. Volumes set or read from a stream come back as paths with no volume object.
    */
   public PathFacade[] getTargetVolumes()
   {
      PathFacade [] targetVolsPath = null;

      // With no volumes set and no directory entry the result is null, not an empty array.
      if (m_targetVolumes == null)
      {
         if (m_bUseDS)
            targetVolsPath = getPathAttributes("zenappstedTargetVolumeList");
      }
      else
      {
         targetVolsPath = new PathFacade[m_targetVolumes.length];

         for (int i=0; i < targetVolsPath.length; i++)
         {
            targetVolsPath[i] = (PathFacade) PathFacade.createValueList(0, null, m_targetVolumes[i]).createFacade();
         }
      }
      return targetVolsPath;
   }

   public String getTargetDirectory()
   {
      if (m_targetDir == null)
      {
         if (m_bUseDS)
            m_targetDir = getStringAttribute("zenappstedTargetDirectoryPath");
      }
      return m_targetDir;
   }
   
   public String getSourceRootContext()
   {
	   if(m_SourceRootContext == null){
		   if(m_bUseDS){
			   
			   TypedNameFacade [] dns = getTypedNameAttributes("zenappstedSourceRootContext");
			   
			   // When several values are returned, the last one is kept.
			   for(int i=0; i < dns.length; i++){
				   m_SourceRootContext = dns[i].getObject();
			   }
		   }
	   }
	   return m_SourceRootContext;
   }

   public int getSelectionsMask()
   {
      // Zero doubles as the unread marker, so a mask stored as 0 is read from the directory again
      // on every call.
      if (m_selectionsMask == 0)
      {
         if (m_bUseDS)
         {
            try
            {
               m_selectionsMask = getIntegerAttribute("zenappstedSelectionsMask");
            }
            catch(UndefinedValueException uex)
            {
               // An undefined attribute leaves the mask at zero, which the next call treats as
               // unread again.
               m_selectionsMask = 0;
            }
         }
      }
      return m_selectionsMask;
   }

   public boolean useDefaultTargetDirectory()
   {
      if (m_defaultTargetDir == null)
      {
         if (m_bUseDS)
         {
            // The second argument supplies true when the attribute is absent, matching the default
            // below.
            m_defaultTargetDir = new Boolean(getBooleanAttribute("zenappstedDefaultTargetDirPath", true));
         }
      }
      
      // A non-directory instance with nothing read from a stream defaults to using the default
      // target directory.
      if (m_defaultTargetDir == null) { return true;}
      else { return m_defaultTargetDir.booleanValue();}
   }
   
   public boolean getNotModifySourcePath()
   {      
      if (notModifySourcePath == null) {
         if (m_bUseDS) {
              // Failures are swallowed silently, leaving the flag null, so the call returns false
              // and tries again next time.
              try {
                  TEDDistribution tedDistribution =
                      new TEDDistribution(getObjectEntry());
                  Document doc = tedDistribution.getXMLAgentData();
                  if (doc != null) {
                      Element root = doc.getRootElement();
                      Element notModifySourcePathElement =
                          root.getChild("NotModifySourcePath");
                      if (notModifySourcePathElement != null)
                          notModifySourcePath =
                              Boolean.valueOf(notModifySourcePathElement.getText());
                  }
              } catch (Exception ex) {
              }
          }
      }
      
      if (notModifySourcePath == null) { return false; }
      else { return notModifySourcePath.booleanValue();}
   }
   
   public void read()
   {
      if (m_bUseDS)
      {
         // Only these five caches are cleared; the source root context and the two agent-data
         // flags keep any value already loaded.
         m_applications  = null;
         m_targetVolumes = null;
         m_targetDir     = null;
         m_defaultTargetDir = null;
         m_selectionsMask = 0;

         getApplications();
         getTargetVolumes();
         getTargetDirectory();
         useDefaultTargetDirectory();
         getSelectionsMask();
      }
   }

   public void read(DataInputStream dataInputStream) throws IOException
   {
      // The layout mirrors write(): an int count and string entries for applications, the same for
      // target volumes, one entry for the target directory, then one flag byte.
      EntryInputStream entryStream = new EntryInputStream(dataInputStream, false);

      int len = entryStream.readInt();

      m_applications = new String[len];

      for (int i=0; i < m_applications.length; i++)
      {
         Entry entry = entryStream.getNextEntry();

         // Each list element must be a BaseStrEntry, or the cast fails.
         m_applications[i] = ((BaseStrEntry)entry).getValue();
      }

      len = entryStream.readInt();
      m_targetVolumes = new String[len];

      for (int i=0; i < m_targetVolumes.length; i++)
      {
         Entry entry = entryStream.getNextEntry();

         m_targetVolumes[i] = ((BaseStrEntry)entry).getValue();
      }

      Entry entry = entryStream.getNextEntry();

      // write() stores a plain Entry for a null directory, which lands here and restores null.
      if (entry instanceof BaseStrEntry)
      {
         m_targetDir = (((BaseStrEntry)entry)).getValue();
      }
      else
      {
         m_targetDir = null;
      }

      byte temp = entryStream.readByte();

      // Only 0x01 means true; any other byte gives false.
      m_defaultTargetDir = new Boolean(temp == 0x01);
   }

   /**
    * Writes the fields as cached, without loading from the directory first, so unloaded values go
    * out as empty lists or a null directory. The selections mask, source root context and agent
    * flags are not written.
    */
   public void write(DataOutputStream dataOutputStream) throws IOException
   {
      Entry entry = null;

      if (m_applications != null)
      {
         dataOutputStream.writeInt(m_applications.length);

         for (int i=0; i < m_applications.length; i++)
         {
            entry = new BaseStrEntry(m_applications[i]);

            entry.Write(dataOutputStream);
         }
      }
      else
      {
         dataOutputStream.writeInt(0);
      }

      if (m_targetVolumes != null)
      {
         dataOutputStream.writeInt(m_targetVolumes.length);

         for (int i=0; i < m_targetVolumes.length; i++)
         {
            entry = new BaseStrEntry(m_targetVolumes[i]);

            entry.Write(dataOutputStream);
         }
      }
      else
      {
         dataOutputStream.writeInt(0);
      }

      if (m_targetDir == null)
      {
         entry = new Entry();

         entry.Write(dataOutputStream);
      }
      else
      {
         entry = new BaseStrEntry(m_targetDir);

         entry.Write(dataOutputStream);
      }

      if (m_defaultTargetDir == null)
      {
         // An unset flag is written as true, matching the default of useDefaultTargetDirectory, so
         // an unset instance reads back as true after a round trip.
         dataOutputStream.writeByte(0x01);
      }
      else
      {
         dataOutputStream.writeByte(m_defaultTargetDir.booleanValue() ? 0x01 : 0x00);
      }
   }

   public void setTargetVolumes(Vector targetVolumes)
   {
      if (m_targetVolumes != null)
      {
         m_targetVolumes = null;
      }

      // A null or empty vector leaves the field null, so on a directory-backed instance
      // getTargetVolumes falls back to the directory; an empty Vector does not give an empty
      // volume list. Elements must be Strings.
      if (targetVolumes != null)
      {
         int size = targetVolumes.size();

         if (size > 0)
         {
            m_targetVolumes = new String[size];

            for (int i=0; i < size; i++)
            {
               m_targetVolumes [i] = (String) targetVolumes.elementAt(i);
            }
         }
      }
   }

   public void setTargetDir(String targetDir)
   {
      m_targetDir = targetDir;
   }

   /**
    * Zero here is treated by getSelectionsMask as unset and may be replaced by the directory
    * value.
    */
   public void setSelectionMask(int selectionMask)
   {
      m_selectionsMask = selectionMask;
   }
}
