/*
 * Turns a software package into a compiled package file. With no progress interface, the whole job
 * is handed to SoftwarePackageFile.Compile. Otherwise compile opens the package against the output
 * file and walks each component in turn. For each one it reads the file-entry list with
 * ReadAllFileEntries, copies each qualifying source file into the package through FileMover, marks
 * the entry as moved and writes the list back with WriteAllFileEntries. It then stores a fresh
 * GUID in the identification entry and commits. die() clears the shared runThread flag, which
 * makes the remaining work be skipped and the package be cancelled and committed.
 */
package com.novell.application.servman.common;

import com.novell.application.zenworks.services.cmf.Entry;
import com.novell.application.zenworks.services.cmf.FileExEntry;
import com.novell.application.zenworks.services.cmf.FileGroupEntry;
import com.novell.application.zenworks.services.cmf.IdentificationEntry;
import com.novell.application.zenworks.services.cmf.TrusteeEntry;
import com.novell.application.zenworks.services.spf.Guid;
import com.novell.application.zenworks.services.spf.SoftwarePackageFile;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.EOFException;
import java.io.File;
import java.io.IOException;
import java.util.Vector;
import java.util.zip.ZipException;

public class SPFCompiler
{
  protected String pkgFile = null;
  protected String zenFile = null;
  protected String m_compileFile = null;
  /**
   * Read between components and between files; die() may clear it from another thread, hence
   * volatile.
   */
  protected volatile boolean runThread = true;
  /**
   * When null, compile delegates entirely to SoftwarePackageFile.Compile and none of the per-file
   * work below runs.
   */
  protected ProgressInterface m_progressInterface = null;

  
  /**
   * @param args
   */
  public static void main( String[] args )
  {
    try {
      // No progress interface is given, so compile takes the delegated path; the output is then
      // reopened and committed.
      new SPFCompiler("n:\\w\u00f3rk\\w.spk", "c:\\work\\dev\\w.cpk").compile();
      SoftwarePackageFile softwarePackageFile = new SoftwarePackageFile("c:\\work\\dev\\w.cpk");
      softwarePackageFile.Commit();
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Constructor
   * 
   * @param pkgFile
   */
  private SPFCompiler(String pkgFile)
  {
    this.pkgFile = pkgFile;
  }

  /**
   * Constructor
   * 
   * @param pkgFile
   * @param progressInterface interface into Novell progressInterface dialog
   */
  private SPFCompiler( String pkgFile, ProgressInterface progressInterface)
  {
    this.pkgFile = pkgFile;
    m_progressInterface = progressInterface;
  }

  /**
   * Constructor
   * 
   * @param pkgFile spf to get the info from
   * @param compileFile cpk file name
   */
  public SPFCompiler( String pkgFile, String compileFile )
  {
    // The one-argument constructor leaves m_progressInterface null, so compile on this instance
    // always takes the delegated path.
    this(pkgFile);

    m_compileFile = new String(compileFile);
  }


  /**
   * Constructor
   * 
   * @param pkgFile Package File Name
   * @param progressInterface interface into Novell progressInterface dialog
   */
  public SPFCompiler( String pkgFile,  String compileFile, ProgressInterface progressInterface )
  {
    this(pkgFile);

    m_compileFile        = new String(compileFile);
    m_progressInterface = progressInterface;
  }



  /**
   *  Stop compiling and close files.
   */
  public void die()
  {
      // Only lowers the flag; compile sees it at the next component or file, stops writing, then
      // cancels and commits the package.
      runThread = false;

  }

  /**
   * Compile the file minus the CheckSum (for performance)
   * 
   * @exception IOException, ZipException, Exception
   */
  public void compile()
    throws IOException,
           ZipException,
           Exception
  {
    compile(false);
  }
  /**
   * Compile the file
   * 
   * @param bCheckSum Checksum info flag
   * @exception IOException, ZipException, Exception
   */
  public void compile( boolean bCheckSum )
    throws IOException,
           ZipException,
           Exception
  {
    compile(bCheckSum, null);
  }
  public void compile( boolean bCheckSum, String filterName )
    throws IOException,
           ZipException,
           Exception
  {
    
    // The delegated path writes no progress and does not consult runThread.
    if(m_progressInterface==null)
    {
      SoftwarePackageFile.Compile(m_compileFile,pkgFile);
      System.gc();
      return;
    }    
    DataInputStream in = null;
    DataOutputStream out = null;
    Entry               entry;
    int                 i;
    String              name;
    String              zipname;
    IdentificationEntry id;
        
    FileMover fileMover = new FileMover();    
    try {
      // Every failure path below calls Cancel and then Commit on this object before rethrowing.
      SoftwarePackageFile spkPackageFile = new SoftwarePackageFile( pkgFile, m_compileFile );
      String computedKnownComponentIDs[]  = spkPackageFile.Components();   
      
      int step = 1;
      // One step per component plus one for the identification-entry update, e.g. 3 components
      // give 4 steps.
      int totalSteps = computedKnownComponentIDs.length +1;      
      if(m_progressInterface!=null)
      {
        m_progressInterface.TotalBarSetMinimum(0);        
        m_progressInterface.TotalBarSetMaximum(totalSteps);        
        m_progressInterface.TotalBarSetValue(0);
      }
      
      for (i = 0; i < computedKnownComponentIDs.length; i++)
      {
        if(m_progressInterface!=null)        {          
          // step is reported and then incremented, so the first component reports 1 of totalSteps
          // and the bar is then set to 2.
          m_progressInterface.UpdateStepCount(step++,totalSteps);
          m_progressInterface.TotalBarSetValue(step);
        }
        // After die(), the loop keeps turning so step still advances, but each remaining component
        // is skipped.
        if(!runThread)
          continue;
      	// Null when the component has no file-entry stream, it could not be opened or an entry
      	// could not be read.
      	Vector fileList = ReadAllFileEntries(spkPackageFile, computedKnownComponentIDs[i]);

        if (fileList != null)
        { 
          if(m_progressInterface!=null) {
            m_progressInterface.CompBarSetMinimum(0);
            m_progressInterface.CompBarSetMaximum(fileList.size());
            m_progressInterface.CompBarSetValue(0);
            m_progressInterface.UpdateComponentName(computedKnownComponentIDs[ i ]);
          }
          for ( int j = 0; j < fileList.size(); j++)
          { if(!runThread)
            {
              break;
            }
            if(m_progressInterface!=null) {
              // Each file adds a 10 ms pause before the component bar moves.
              Thread.sleep(10);
              m_progressInterface.CompBarSetValue(j);
            }
            Object obj = fileList.elementAt(j);
            if (obj instanceof FileExEntry)
            {
              // Setting bit 0x80000000 after a successful copy means a later pass over the same
              // entry list skips this entry.
              FileExEntry file = (FileExEntry)obj;
              // if it is not already moved, not a link group, and it is a spf file
              if ((file.m_Flags & 0x80000000) == 0 &&
                 (file.m_Flags & 0x40) != 0x40 &&
                  (file.m_iSubType == 1))
              {

                // The name is built from the component id, type 1004 and the list index, e.g.
                // index 3 gives "file3", so it depends on the entry keeping its position in the
                // list.
                zipname = SoftwarePackageFile.MakeEntryName(computedKnownComponentIDs[ i ], 1004, "file" + Integer.toString(j));
                // The disk timestamp is written into the entry and onto the package entry, so both
                // agree; File.lastModified gives 0 for a missing file.
                long lastModified = new File(file.m_SourceFile).lastModified();
                file.m_LastModTime = lastModified;
                
                DataOutputStream fileMoverOutputStream = spkPackageFile.GetOutputStream( zipname, lastModified);
                // If no stream is returned, the file is skipped and the entry keeps its disk path
                // and unmoved flag.
                if (fileMoverOutputStream != null)
                {
                  try
                  {
                    fileMover.MoveFile(file.m_SourceFile, fileMoverOutputStream, bCheckSum);                            
                    // The entry now names its copy inside the package rather than the disk path,
                    // and the high flag bit records the move.
                    file.m_SourceFile = zipname;
                    file.m_Flags |= 0x80000000;
                    
                  }
                  catch (IOException e)
                  {
                    // A failed copy ends the whole compilation; the remaining files and components
                    // are not processed.
                    spkPackageFile.Cancel();
                    spkPackageFile.Commit();
                    throw e;
                  }
                  // Reached only after a successful copy.
                  spkPackageFile.CloseOutputStream();
                }
              }
            }
          }
          
          // Runs even when a stop broke off the file loop, so the entries moved so far are
          // recorded with their new names and flags.
          WriteAllFileEntries(spkPackageFile, computedKnownComponentIDs[ i ], fileList);
        }
        else {
          // Reached when the component has no readable file-entry list; nothing is written back
          // for it.
          System.out.println("No files for Component " + computedKnownComponentIDs[ i ] );
        }

      }
      // Stop requested: the identification entry is left alone and the package is cancelled and
      // committed.
      if(!runThread)
      {
        spkPackageFile.Cancel();
        spkPackageFile.Commit();
      } 
      else
      {
        if(m_progressInterface!=null) {
          m_progressInterface.TotalBarSetValue(step);
          m_progressInterface.UpdateStepCount(step++,totalSteps);
        }
          
        /*
         * Update the CMF ID Entry in the file with a new GUID
         */
  
        name = com.novell.application.zenworks.services.spf.SoftwarePackageFile.class.getName();

        // Open idFile for reading...
        try {
          in = spkPackageFile.GetInputStream( name,    1029, "CMF");
            
          // The stream was opened under the SoftwarePackageFile class name with type 1029 and tag
          // "CMF"; the new id is written back under the same key.
          try {
              entry = new Entry();
              // Checked before any header is read, matching the StampStream call that precedes
              // every write here.
              entry.VerifyStream( in );
  
              try {
                entry.ReadHeader( in );
                
                // Only a first entry of type 1029 is rewritten; any other type leaves the id
                // untouched, and the package is still committed.
                if (entry.GetType() == 1029)  //  identification entry
                {
                	
								      id = new IdentificationEntry(entry);
								      id.Read( in, spkPackageFile.isVersion2() );
								
								      // Get a new GUID...
								      id.m_GUID = Guid.CreateGuid();
								
								      // A null GUID aborts the compilation with a plain Exception.
								      if (id.m_GUID == null)
								        throw new Exception("Unable to create Guid Guid");
							
								      id.m_Flags |= 1;
								      // The timestamp argument is 0L, unlike the copied files,
								      // which carry their disk times.
								      out = spkPackageFile.GetOutputStream( name, 1029, "CMF", 0L);
								
								      Entry.StampStream(out);
								      id.Write( out );
								
								      spkPackageFile.CloseOutputStream();
                }
              } catch (IOException e) {
                  // An EOF here means the stream ended before an identification entry was read; it
                  // is not treated as an error.
                  if (!(e instanceof EOFException)) {
                      spkPackageFile.Cancel();
                      spkPackageFile.Commit();
                	  throw e;
                  }
              }
            spkPackageFile.CloseInputStream( in );
          } 
          catch (ZipException e) {
            spkPackageFile.Cancel();
            spkPackageFile.Commit();            
            throw e;
          } catch (IOException e) {
            spkPackageFile.Cancel();
            spkPackageFile.Commit();            
            throw e;
          }
          // The normal completion point: reached only when every step succeeded or was skipped on
          // EOF.
          spkPackageFile.Commit();
        } catch (IOException e) {
          throw e;
        }
      }
    } catch(IOException ioe)      
    { throw ioe; }
    
    in = null;    
  }

  
  /**
   * Now write out all the entries back to the CMF file...
   */

  private void WriteAllFileEntries( SoftwarePackageFile spk_file, String component_id, Vector list )
  {
    try
    {
      // Replaces the component's 1004 stream; a null stream, or an IOException while opening it,
      // leaves the stored entries as they were, and the caller is not told.
      DataOutputStream out = spk_file.GetOutputStream( component_id, 1004, "CMF" , 0L);

      if (out != null)
      {
        Entry.StampStream(out);
        try
        {
          if (list != null)
          {
            for (int i = 0; i < list.size(); i++)
            {
              ((Entry) list.elementAt(i)).Write(out);
            }
          }
        }
        catch (IOException e)
        {
          // Write failures surface as a RuntimeException wrapping the IOException, not as a
          // checked IOException.
          throw new RuntimeException(e);
        }

        spk_file.CloseOutputStream();
      }
    }
    catch (IOException e)
    {
    }
  }
  /**
   * Get a List of all the files associated with this package
   *
   * @param   spk_file
   * @param   component_id
   */

  public static Vector ReadAllFileEntries( SoftwarePackageFile spk_file, String component_id)
	{
		DataInputStream	in		= null;
		Entry			entry;
    FileGroupEntry group = null;
		Vector			m_list	= null;
    boolean done = false;  


		try
		{
			in = spk_file.GetInputStream( component_id, 1004, "CMF" );


			if ( in != null )
			{
				// If VerifyStream throws, the outer catch returns this list still empty.
				m_list = new Vector(10);

				entry = new Entry();
				entry.VerifyStream(in);

				// Keep looping until we reach the end of file...
				while ( !done )
				{
					try
					{
						entry.ReadHeader( in );

						// Only file entries (1004) and file groups (1005) are kept, in stream
						// order, so WriteAllFileEntries writes back only those two kinds.
						switch ( entry.GetType() )
						{
							case 1004:
								FileExEntry file = new FileExEntry( entry );
								file.Read( in, spk_file.isVersion2() );
								m_list.addElement( file );
								break;
	
              case 1005:
  							group = new FileGroupEntry( entry );
  							group.Read( in, spk_file.isVersion2() );
  							m_list.addElement( group );
                break;                    

  					
							default:
								entry.Skip( in );
								break;
						}
					}
					catch ( IOException e )
					{
						// EOF ends the list normally; any other read error discards the whole list
						// and returns null.
						if ( !( e instanceof EOFException ) )
							m_list = null;
						done = true;
					}
				}

				spk_file.CloseInputStream(in);
			}
		}
		catch ( IOException e )
		{
		}

		return m_list;
	}
  
 /**
  * Get a List of all the trustees associated with this package
  *
  * @param   spk_file
  * @param   component_id
  */                  

 private Vector ReadAllTrusteeEntries( SoftwarePackageFile spk_file, String component_id)
 {
  DataInputStream in = null;
  Entry entry;
  Vector m_list = null;
  boolean done = false; 
 
  try
  {
    in = spk_file.GetInputStream( component_id, 1060, "CMF" );
 
 
    if ( in != null )
    {
      m_list = new Vector(10);
 
      entry = new Entry();
      entry.VerifyStream(in);
 
      // Keep looping until we reach the end of file...
      while ( !done )
      {
        try
        {
          entry.ReadHeader( in );
 
          switch ( entry.GetType() )
          {
            case 1060:
              TrusteeEntry trustee = new TrusteeEntry( entry );
              trustee.Read( in, spk_file.isVersion2() );
              m_list.addElement( trustee );
              break;
 
            default:
              entry.Skip( in );
              break;
          }
        }
        catch ( IOException e )
        {
          // Unlike ReadAllFileEntries, any IOException ends the loop and keeps the trustees read
          // so far.
          done = true;
        }
      }
 
      spk_file.CloseInputStream(in);
    }
  }
  catch ( IOException e )
  {
  }
 
  return m_list;
 }
 }
