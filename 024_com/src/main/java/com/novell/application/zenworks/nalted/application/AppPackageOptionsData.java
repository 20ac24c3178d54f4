/*
 * Holds five int package options and moves them to and from binary data streams in one fixed field
 * order. write and setValuesFromStream must keep the same order, because fields are read by
 * position; toByteArray wraps write to produce a byte array. The copy constructor and clone copy
 * all five fields, and isSamePackageOptions compares all five, including the version.
 */
package com.novell.application.zenworks.nalted.application;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.Serializable;

public class AppPackageOptionsData implements Serializable, Cloneable
{
   ///////////////////////////
   // Constructors
   ///////////////////////////
   public AppPackageOptionsData()
   {
      // Defaults: version 1, every other field 0.
      init();
   }
   
   public AppPackageOptionsData(DataInputStream is)
      throws IOException
   {
      // init is not called; every field comes from the stream, and a stream that runs short throws
      // IOException, so no object is built.
      setValuesFromStream(is);
   }
   
   public AppPackageOptionsData(AppPackageOptionsData d)
   {
      m_version = d.m_version;
      m_uiLevel = d.m_uiLevel;
      m_installFlags = d.m_installFlags;
      m_verifyFlags = d.m_verifyFlags;
      m_removeFlags = d.m_removeFlags;  
   }
   
   public void init()
   {
      m_version = 1;
      m_uiLevel  = 0;
      m_installFlags = 0;
      m_verifyFlags = 0;
      m_removeFlags = 0;
   }
   
   public boolean isSamePackageOptions( AppPackageOptionsData other)
   {
      // Records that differ only in version are still unequal; a null other throws
      // NullPointerException.
      return m_version == other.m_version &&
		m_uiLevel == other.m_uiLevel &&
		m_installFlags == other.m_installFlags &&
		m_verifyFlags == other.m_verifyFlags &&
		m_removeFlags == other.m_removeFlags;	
   }
   
   public void write(DataOutputStream os)
      throws IOException
   {
      // The order written here is version, UI level, install, verify, remove; setValuesFromStream
      // must read in exactly this order.
      DataStreamEntry.Writeint(os, m_version);
      DataStreamEntry.Writeint( os, m_uiLevel );
      DataStreamEntry.Writeint(os, m_installFlags);
      DataStreamEntry.Writeint(os, m_verifyFlags);
      DataStreamEntry.Writeint(os, m_removeFlags);
   }
 
   public byte[] toByteArray()
   {
      byte[] ba = null;
      
      try
      {
	 ByteArrayOutputStream baos = new ByteArrayOutputStream();
	 DataOutputStream os = new DataOutputStream(baos);
	    
	 write(os);
	 
	 // Closing the DataOutputStream flushes it, so baos holds every byte before toByteArray is
	 // called.
	 os.close();
	 baos.close();

	 ba = baos.toByteArray(); 
      } 
     
      catch( IOException e )
      {
         // On failure the caller gets a zero-length array instead of an exception.
         ba = new byte[0];
	 e.printStackTrace();
      }
     
      return ba;
   }
   
   public void setValuesFromStream( DataInputStream is)
      throws IOException
   {
      m_version = DataStreamEntry.Readint(is);
      System.out.println("version = " + m_version);
      m_uiLevel = DataStreamEntry.Readint(is);
      System.out.println("m_uiLevel = " + m_uiLevel);
      m_installFlags = DataStreamEntry.Readint(is);
      System.out.println("m_installFlags = " + m_installFlags);
      m_verifyFlags = DataStreamEntry.Readint(is);
      System.out.println("m_verifyFlags = " + m_verifyFlags);
      m_removeFlags = DataStreamEntry.Readint(is);
      System.out.println("m_removeFlags = " + m_removeFlags);
   }

    /**
     * Create a copy of itself
     * 
     * @return A copy of itself
     */
   public Object clone()
   {     
      // The copy constructor is used instead of super.clone; since every field is an int, the copy
      // shares no state with the original.
      return new AppPackageOptionsData(this);
   }
   
   /////////////////////////////////////
   // Data Members
   /////////////////////////////////////
   
   public int           m_version;
   /**
    * Any new field must be added to init, the copy constructor, write, setValuesFromStream and
    * isSamePackageOptions, and at the same position in both stream methods.
    */
   public int           m_uiLevel;
   public int           m_installFlags;
   public int           m_verifyFlags;
   public int           m_removeFlags;   
}
