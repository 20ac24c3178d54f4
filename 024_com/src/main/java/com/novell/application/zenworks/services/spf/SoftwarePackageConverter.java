/*
 * Converts a server software package, stored as a zip archive, from version 2 to version 3 by
 * copying each of its archive entries into a new archive. convertCPK first opens the package
 * through SoftwarePackageFile only to confirm that it is version 2, and then streams the entries.
 * The "SPK Component Info" entry is deserialized, given a version component record and followed by
 * an added version entry. Other entries are re-encoded record by record through convertEntries, or
 * copied byte for byte when they lack the 8 byte CMF signature. When the source and target paths
 * match, output goes to a temporary file in the same folder, which then replaces the source.
 */
package com.novell.application.zenworks.services.spf;

import com.novell.application.zenworks.services.cmf.ComponentEntry;
import com.novell.application.zenworks.services.cmf.ComponentIdentificationEntry;
import com.novell.application.zenworks.services.cmf.ComponentReqEntry;
import com.novell.application.zenworks.services.cmf.CopyPolicyEntry;
import com.novell.application.zenworks.services.cmf.DiskHashFileEntry;
import com.novell.application.zenworks.services.cmf.DiskRequirementEntry;
import com.novell.application.zenworks.services.cmf.DownBroadcastEntry;
import com.novell.application.zenworks.services.cmf.DownConditionEntry;
import com.novell.application.zenworks.services.cmf.DownLogEntry;
import com.novell.application.zenworks.services.cmf.DownProcedureEntry;
import com.novell.application.zenworks.services.cmf.DownReportEntry;
import com.novell.application.zenworks.services.cmf.DownReportListEntry;
import com.novell.application.zenworks.services.cmf.DownTargetEntry;
import com.novell.application.zenworks.services.cmf.DownTargetedListEntry;
import com.novell.application.zenworks.services.cmf.DownUnloadEntry;
import com.novell.application.zenworks.services.cmf.Entry;
import com.novell.application.zenworks.services.cmf.ExecutionEntry;
import com.novell.application.zenworks.services.cmf.FileEntry;
import com.novell.application.zenworks.services.cmf.FileExEntry;
import com.novell.application.zenworks.services.cmf.FileGroupEntry;
import com.novell.application.zenworks.services.cmf.FileOwnerEntry;
import com.novell.application.zenworks.services.cmf.FileRequirementEntry;
import com.novell.application.zenworks.services.cmf.GenericIntEntry;
import com.novell.application.zenworks.services.cmf.GenericStringEntry;
import com.novell.application.zenworks.services.cmf.IdentificationEntry;
import com.novell.application.zenworks.services.cmf.InventoryEntry;
import com.novell.application.zenworks.services.cmf.ModifyTextFileEntry;
import com.novell.application.zenworks.services.cmf.OSRequirementEntry;
import com.novell.application.zenworks.services.cmf.ProductRequirementEntry;
import com.novell.application.zenworks.services.cmf.ProductsDatEntry;
import com.novell.application.zenworks.services.cmf.RAMRequirementEntry;
import com.novell.application.zenworks.services.cmf.RegKeyEntry;
import com.novell.application.zenworks.services.cmf.RegValueEntry;
import com.novell.application.zenworks.services.cmf.RegistryRequirementEntry;
import com.novell.application.zenworks.services.cmf.RollbackEntry;
import com.novell.application.zenworks.services.cmf.ScriptEntry;
import com.novell.application.zenworks.services.cmf.SetCommandsEntry;
import com.novell.application.zenworks.services.cmf.SetParamRequirementEntry;
import com.novell.application.zenworks.services.cmf.StringArrayEntry;
import com.novell.application.zenworks.services.cmf.TrusteeEntry;
import com.novell.application.zenworks.services.cmf.UpProcedureEntry;
import com.novell.application.zenworks.services.cmf.VariableEntry;
import com.novell.application.zenworks.services.cmf.VersionEntry;
import com.novell.application.zenworks.services.cmf.Z4SPolicyEntry;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.EOFException;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamClass;
import java.util.Enumeration;
import java.util.Vector;
import java.util.zip.ZipEntry;
import java.util.zip.ZipException;
import java.util.zip.ZipFile;
import java.util.zip.ZipOutputStream;

///////////////////////////////////////////////////////////////
//
//    SoftwarePackageConverter.java
//
//    Description
//    ----------------------------
//
//    This class converts a Server Software Package (.CPK) from
//    Version 2 format to Version 3 format. 
//
//
///////////////////////////////////////////////////////////////

public class SoftwarePackageConverter
{

	/**
	 * Name of the archive entry that holds the serialized Components list; convertCPK matches it
	 * ignoring case and hands it to updateVersionEntry instead of convertEntries.
	 */
	private static final String COMP_INFO = "SPK Component Info";

	public SoftwarePackageConverter()
	{
		super();
	}

	//--------------------------------------------------------------------------------------
	// public static method convertCPK()
	//
	// The method converts the SPK file pathname "sPath" into a new version 3 SPK file path "tPath". 
	// If tPath==sPath, sPath will be replaced with the newly converted version 3 SPK.
	//
	// This method will throw IllegalArgumentException when "sPath" is already
	// a version 3 SPK file, and InvalidSPKFileException when it can not be read
	// as an SPK file.
	//
	// This method will throw FileNotFoundException if "sPath" file can not be found.
	// IOException will be thrown out when the input/output stream fails.
	//
	
	public static void convertCPK(String sPath, String tPath) throws FileNotFoundException, IllegalArgumentException, InvalidSPKFileException, ZipException, IOException
	{
		File		spkFile = new File(sPath);
		File		tempFile=null;
		boolean		bNeedMove=false;

		// Checked first, so a missing source is reported as FileNotFoundException before any
		// attempt to open it.
		if (!spkFile.exists()) throw new FileNotFoundException();

		SoftwarePackageFile		spkPackage = null; 

		try
		{
			// The package object is opened only to test its version; the finally below cancels it
			// before the archive is reopened as a plain zip.
			spkPackage = new SoftwarePackageFile(spkFile);

			if (spkPackage.isVersion2()==false)
			{
				spkPackage.Cancel();
				// This is not caught by the two catches below, since IllegalArgumentException is
				// neither a ZipException nor an IOException, so it reaches the caller unchanged.
				throw new IllegalArgumentException(sPath+" is already a version 3 Server Software Package file");
			}
		}
		catch (ZipException zEx)
		{
			throw new InvalidSPKFileException (sPath+" is not a valid Server Software Package file");
		}
		catch (IOException ioEx)
		{
			throw new InvalidSPKFileException (sPath+" is not a valid Server Software Package file");
		}
		finally
		{
			try 
			{
				// Runs on every path, including the normal version 2 case, so the package handle
				// is released first; any failure here is ignored.
				spkPackage.Cancel();
			}
			catch (Exception ignore) {}
		}


		tempFile = new File (tPath);

		// Letter case is ignored, so two paths that differ only in case count as the same file and
		// the output goes to a temporary name instead of over the file being read.
		if ( tPath.equalsIgnoreCase(sPath) )
		{
			// Uses temp.spk, or temp0.spk, temp1.spk and so on, whichever is first free in the
			// source's folder.
			String tempName = checkDuplicatedFileName(spkFile.getParent(),"temp",".spk");

			tempFile = new File ( tempName );
			bNeedMove=true;
		}

		ZipFile 			inZip = null;
		FileOutputStream	outFile = null; 
		ZipOutputStream		outZip = null;
		ZipEntry			outEntry = null;
		DataInputStream		inputStream = null;
		try
		{
			inZip = new ZipFile(spkFile);

			Enumeration 	e = inZip.entries();
			String			entryName = null;
			ZipEntry		entry = null;

			try 
			{
				outFile = new FileOutputStream(tempFile);
				outZip = new ZipOutputStream(outFile);

				while ( e.hasMoreElements() )
				{
					try
					{
						entryName = e.nextElement().toString();
						// The output entry is opened before the source entry is looked up, so
						// every name listed in the source appears in the output.
						outEntry = new ZipEntry(entryName);
						outZip.putNextEntry(outEntry);

						entry = inZip.getEntry(entryName);
						// The continue still runs the finally below, which closes the output entry
						// just opened and leaves it empty.
						if (entry == null) continue;

						inputStream = new DataInputStream ( inZip.getInputStream(entry) );

						// Entries other than the component info are treated as possible CMF
						// streams; convertEntries falls back to a raw copy by itself when the
						// signature is absent.
						if ( !entryName.equalsIgnoreCase(COMP_INFO) )
						{
							convertEntries( inputStream,  outZip );
							inputStream.close();
							outZip.flush();
							outZip.closeEntry();
						}
						else
						{
							// updateVersionEntry closes this entry itself and then appends a
							// separate version entry, so no close happens on this branch.
							updateVersionEntry( inputStream,  outZip );
						}

						inputStream.close();
						inputStream = null;
						entry = null;
					}
					finally
					{
						// Runs after each entry, including when a conversion throws, so the
						// current output entry is closed before the exception leaves the loop.
						try { if ( inputStream != null ) inputStream.close(); } catch (Exception ignore) {}
						try { if ( outZip != null ) outZip.flush(); } catch (Exception ignore) {}
						try { if ( outZip != null ) outZip.closeEntry(); } catch (Exception ignore) {}
					}

				}  // enumeration while

			}
			finally
			{
				try 
				{ 
					if ( inZip!=null ) 
						inZip.close(); 
				} 
				catch (Exception ignore) {}
				// Closing outZip writes the zip central directory; until then the output file is
				// not a readable archive.
				try 
				{ 
					if ( outZip!=null ) 
						outZip.close(); 
				} 
				catch (Exception ignore) {}
			}
		}
		catch (ZipException zEx)
		{
			try 
			{ 
				// On a zip format error, the partly written output is removed before the exception
				// is rethrown.
				if ( tempFile.exists() ) 
					tempFile.delete(); 
			} 
			catch (Exception ignore) {}
			throw zEx;
		}

		if ( bNeedMove )
		{
			// The source is deleted before the rename, because renameTo onto an existing file
			// fails on some platforms; if either step fails, the message gives the temporary path
			// where the converted package still sits.
			if ( !spkFile.delete() || !tempFile.renameTo( spkFile ) )
				throw new IOException( "Could not replace " + sPath + "; the converted package is at " + tempFile.getPath() );
		}
	}

	
	
	/**
	 * Linear search of the Components list by exact componentName. It returns the position of the
	 * first match, or -1 when infos is null or nothing matches.
	 */
	public static int IndexOf( Components infos, String component )
	{
		if (infos != null)
		{
			Vector vector = infos.components;
			for( int i = 0; i < vector.size(); i++ )
			{
				ComponentInfo info = (ComponentInfo)vector.elementAt( i );
				if( component.equals( info.componentName) )
					return i;
			}
			return -1;
		}
		else
			return -1;
	}
	
	/**
	 * Same search over a plain Vector of ComponentInfo, used for a component's children; vector
	 * must not be null.
	 */
	public static int IndexOfVector( Vector vector, String component )
	{
		for( int i = 0; i < vector.size(); i++ )
		{
			ComponentInfo info = (ComponentInfo)vector.elementAt( i );
			if( component.equals( info.componentName) )
				return i;
		}
		return -1;
	}
	
	/**
	 * Decides which class names the component info stream may resolve. Array prefixes are
	 * stripped, arrays of primitives pass outright, and otherwise only classes in the converter's
	 * own package, java.lang or java.util pass. For example, "[[Ljava.util.Vector;" counts two
	 * '[', sees 'L', becomes java.util.Vector and passes, while "[I" stops at 'I' and returns
	 * true.
	 */
	private static boolean isComponentInfoClass( String name )
	{
		int i = 0;
		while ( i < name.length() && name.charAt(i) == '[' ) i++;
		if ( i > 0 )
		{
			if ( i < name.length() && name.charAt(i) == 'L' && name.endsWith(";") )
				name = name.substring( i + 1, name.length() - 1 );
			else
				return true;
		}
		String ownName = SoftwarePackageConverter.class.getName();
		// Math.max covers the default package, where lastIndexOf gives -1 and the own package
		// becomes the empty string.
		String ownPkg = ownName.substring( 0, Math.max( ownName.lastIndexOf('.'), 0 ) );
		int dot = name.lastIndexOf('.');
		// A name without a dot lies in the default package and matches only if the converter is
		// there too.
		String pkg = ( dot < 0 ) ? "" : name.substring( 0, dot );
		return pkg.equals( ownPkg ) || pkg.equals( "java.lang" ) || pkg.equals( "java.util" );
	}

	/**
	 * Rewrites the component info entry. It reads the serialized Components list and adds a record
	 * for the version component under the SoftwarePackageFile GUID if one is missing. It then
	 * writes the list back into the still-open output entry and appends a separate version entry.
	 */
	private static void updateVersionEntry(DataInputStream	inputStream,  ZipOutputStream outZip)
	{
		Components components = null;
		String cmfGuid = "com.novell.application.zenworks.services.spf.SoftwarePackageFile";
		int version = 11000;
		
		String compName = "Version CMF";
		// Built from the same GUID, number and component name that addVersionZipEntry uses for the
		// entry it appends.
		String componentName = SoftwarePackageFile.MakeEntryName( cmfGuid, version, compName );
		
		try {
			// The resolveClass override makes readObject fail with InvalidClassException for any
			// class that isComponentInfoClass refuses, before that class is loaded.
			ObjectInputStream ois = new ObjectInputStream( inputStream )
			{
				protected Class resolveClass( ObjectStreamClass desc ) throws IOException, ClassNotFoundException
				{
					if ( !isComponentInfoClass( desc.getName() ) )
						throw new InvalidClassException( desc.getName(), "Unexpected class in component info" );
					return super.resolveClass( desc );
				}
			};
			components = (Components)ois.readObject();
			
			// If the GUID is absent, a new parent carrying the version child is added; if it is
			// present, the child is added only when not already listed, so it is never duplicated.
			int idx = IndexOf( components, cmfGuid );
			if( idx < 0 )
			{
				ComponentInfo info = new ComponentInfo( cmfGuid );
				info.addChild( new ComponentInfo( componentName ) );
				components.addElement( info );
			}
			else
			{
				ComponentInfo info = components.elementAt( idx );
				idx = IndexOfVector( info.children, componentName );
				if( idx < 0 )
					info.addChild( new ComponentInfo(componentName) );
			}
			
			// Only flushed, not closed, because closing the ObjectOutputStream would also close
			// outZip and end the whole archive.
			ObjectOutputStream oos = new ObjectOutputStream(outZip);
			oos.writeObject( components );
			oos.flush();
			
		} catch (Exception e) {} 
		finally
		{
			// Exceptions from the rewrite are ignored; the entry is closed either way, and the
			// version entry below is still added.
			try { if ( inputStream != null ) inputStream.close(); } catch (Exception ignore) {}
			try { if ( outZip != null ) outZip.flush(); } catch (Exception ignore) {}
			try { if ( outZip != null ) outZip.closeEntry(); } catch (Exception ignore) {}
		}
		
		// Called only after the component info entry is closed, because it opens a new entry on
		// the same stream.
		addVersionZipEntry( outZip );
	}

	
	
	/**
	 * Appends an entry holding the bytes that a freshly built VersionEntry writes. The bytes are
	 * gathered in memory and passed to the zip in one write, and any failure is ignored.
	 */
	private static void addVersionZipEntry( ZipOutputStream outZip )
	{
		ByteArrayOutputStream	byteOutputStream = null; 
		DataOutputStream		outputStream = null; 
		
		try
		{
			ZipEntry  outEntry = new ZipEntry( "com.novell.application.zenworks.services.spf.SoftwarePackageFile\\11000\\Version CMF" );
			outZip.putNextEntry(outEntry); 
			
			byteOutputStream = new ByteArrayOutputStream();
			outputStream = new DataOutputStream( byteOutputStream );
			
			VersionEntry		version = new VersionEntry();
			version.Write( outputStream );
			
			outZip.write( byteOutputStream.toByteArray() );
			
		}
		catch (Exception e) {}
		finally
		{
			try { if ( byteOutputStream != null ) byteOutputStream.close(); } catch (Exception ignore) {}
			try { if ( outZip != null ) outZip.flush(); } catch (Exception ignore) {}
			try { if ( outZip != null ) outZip.closeEntry(); } catch (Exception ignore) {}
		}
	}
	

	
	//--------------------------------------------------------------------------------------
	// private static method addVersionEntry()
	private static void addVersionEntry( File spkFile ) throws IOException, ZipException
	{
		// Adds the same version component through the SoftwarePackageFile API instead of raw zip
		// entries. The stream is stamped before the VersionEntry is written, and Commit runs in
		// the finally even when CreateComponent returns false.
		SoftwarePackageFile		tempFile = new SoftwarePackageFile( spkFile );
		DataOutputStream		outputStream = null; 
		
		try
		{
			if ( tempFile.CreateComponent ( "com.novell.application.zenworks.services.spf.SoftwarePackageFile", 11000, "Version CMF" ) == true )
			{
				outputStream = tempFile.GetOutputStream ( "com.novell.application.zenworks.services.spf.SoftwarePackageFile", 11000, "Version CMF", 0L );
				Entry.StampStream( outputStream );

				VersionEntry		version = new VersionEntry();
				version.Write( outputStream );
				tempFile.CloseOutputStream();
			}
		}
		finally
		{
			// Commit runs before the second CloseOutputStream; each is guarded so that a failure
			// in one does not skip the other.
			try { tempFile.Commit(); } catch (Exception ignore) {}
			try { tempFile.CloseOutputStream(); } catch (Exception ignore) {}
			outputStream = null;
			tempFile = null;
		}
	}

//--------------------------------------------------------------------------------------
	private static void copyFile (DataInputStream	inputStream,  ZipOutputStream outZip) throws IOException
	{
		// iCount starts at 1 only so the loop is entered; copying stops when read returns -1 at
		// end of stream, or 0.
		int  			iCount = 1;
		int				iSize = 65536;
		byte[]			buffer = new byte[iSize];

		while ( iCount > 0 ) 
		{
			iCount = inputStream.read(buffer, 0, iSize);
			if (iCount>0)
			{
				outZip.write ( buffer, 0, iCount );
				outZip.flush();
			}
		} // while
	}
	
	//--------------------------------------------------------------------------------------
	// private static method convertEntries()
	private static void convertEntries (DataInputStream	inputStream,  ZipOutputStream outZip) throws IOException
	{
		// Reused as the header reader for every record; its type chooses the subclass that reads
		// and rewrites the full record.
		Entry				entry = new Entry();
		ByteArray			arrayHead = new ByteArray();

		try
		{
			verifyStream (inputStream, arrayHead);
		}
		catch (Exception ex)
		{
			// The bytes verifyStream already consumed are written back first, so an entry without
			// the signature is copied unchanged. For example, a 3 byte entry writes those 3 bytes,
			// and copyFile then reads -1 and stops.
			byte[]	data = arrayHead.getData();
			if (data!=null)
				outZip.write ( data, 0, data.length );
			copyFile(inputStream, outZip);
			return;
		}

		// The converted stream is built in memory and written to the zip entry only after the last
		// record, so an IOException other than end of stream leaves the method before anything is
		// written.
		ByteArrayOutputStream	byteOutputStream = new ByteArrayOutputStream(); 
		DataOutputStream		outputStream = new DataOutputStream( byteOutputStream );

		Entry				newEntry=null;

		try
		{
			// The input's 8 signature bytes were consumed by verifyStream and are not copied, so
			// the start of the output comes from StampStream.
			Entry.StampStream( outputStream );
			// The loop has no exit condition of its own; it ends when reading hits end of stream
			// and throws EOFException, which the catch below absorbs.
			while ( true )
			{
				newEntry = null;

				entry.ReadHeader( inputStream );

				// Each known type maps to its subclass built from the header, and several script
				// and execution types share one class. A type not listed here leaves newEntry null
				// and is copied as is.
				switch ( entry.GetType() ) 
				{
					case Entry.TYPE_FILE:                       
						newEntry = new FileEntry( entry );
						break;
					case Entry.TYPE_REG_VALUE:           
						newEntry = new RegValueEntry( entry );
						break;
					case Entry.TYPE_REG_KEY:
						newEntry = new RegKeyEntry( entry );
						break;      
					case Entry.TYPE_COMPONENT:                
						newEntry = new ComponentEntry( entry );
						break;
					case Entry.TYPE_SET_COMMANDS: 
						newEntry = new SetCommandsEntry( entry );
						break;
					case Entry.TYPE_FILE_EX:                  
						newEntry = new FileExEntry ( entry );
						break;
					case Entry.TYPE_FILE_GROUP: 
						newEntry = new FileGroupEntry( entry );
						break;
					case Entry.TYPE_VARIABLE_ENTRY:                        
						newEntry = new VariableEntry( entry );
						break;
					case Entry.TYPE_COMPONENT_REQ:            
						newEntry = new ComponentReqEntry( entry );
						break;
					case Entry.TYPE_GENERIC_STRING:                    
						newEntry = new GenericStringEntry( entry );
						break;
					case Entry.TYPE_GENERIC_INT:                       
						newEntry = new GenericIntEntry( entry );
						break;
					case Entry.TYPE_TEXT_FILE_CHANGE: 
						newEntry = new ModifyTextFileEntry( entry );
						break;
					case Entry.TYPE_DOWN_SERVER_PROCEDURE: 
						newEntry = new DownProcedureEntry( entry );
						break;      
					case Entry.TYPE_DOWN_SERVER_CONDITION: 
						newEntry = new DownConditionEntry( entry );
						break;
					case Entry.TYPE_DOWN_SERVER_BROADCAST: 
						newEntry = new DownBroadcastEntry( entry );
						break;    
					case Entry.TYPE_DOWN_SERVER_TARGETED:     
						newEntry = new DownTargetEntry( entry );
						break;     
					case Entry.TYPE_DOWN_SERVER_LOG:        
						newEntry = new DownLogEntry( entry );
						break;
					case Entry.TYPE_DOWN_SERVER_REPORTING:     
						newEntry = new DownReportEntry( entry );
						break;
					case Entry.TYPE_DOWN_SERVER_REPORTING_LIST: 
						newEntry = new DownReportListEntry( entry );
						break;   
					case Entry.TYPE_DOWN_SERVER_UNLOAD: 
						newEntry = new DownUnloadEntry( entry );
						break;   
					case Entry.TYPE_DOWN_SERVER_TARGETED_LIST: 
						newEntry = new DownTargetedListEntry( entry );
						break;
					case Entry.TYPE_PRE_SCRIPT:
					case Entry.TYPE_POST_SCRIPT:
					case Entry.TYPE_POLICY_SCRIPT: 
						newEntry = new ScriptEntry( entry ); 
						break;
					case Entry.TYPE_PRE_INSTALL_EXECUTION:
					case Entry.TYPE_POST_INSTALL_EXECUTION: 
					case Entry.TYPE_POLICY_EXECUTION: 
						newEntry = new ExecutionEntry( entry ); 
						break;
					case Entry.TYPE_REQUIREMENT:                   
						// A subtype outside 1 to 7 is handled like an unlisted type.
						switch ( entry.GetSubType() )
						{
							case 1:         
								newEntry = new OSRequirementEntry( entry );
								break;
							case 2: 
								newEntry = new RAMRequirementEntry( entry );
								break;
							case 3: 
								newEntry = new DiskRequirementEntry( entry );
								break;
							case 4: 
								newEntry = new SetParamRequirementEntry( entry );
								break;
							case 5: 
								newEntry = new RegistryRequirementEntry( entry );
								break;
							case 6: 
								newEntry = new FileRequirementEntry( entry );
								break;
							case 7: 
								newEntry = new ProductRequirementEntry( entry );
								break;
						}
						break;
					case Entry.TYPE_PRODUCTS_DAT:              
						newEntry = new ProductsDatEntry( entry );
						break;
					case Entry.TYPE_IDENTIFICATION:    
						newEntry = new IdentificationEntry( entry );
						break; 
					case Entry.TYPE_UP_SERVER_PROCEDURE:
						newEntry = new UpProcedureEntry ( entry );
						break;
					case Entry.TYPE_DISK_HASH_FILE:
						newEntry = new DiskHashFileEntry( entry );
						break;
					case Entry.TYPE_SERVER_INVENTORY:
						newEntry = new InventoryEntry( entry );
						break;
						
					case Entry.TYPE_Z4S_POLICY:
						newEntry = new com.novell.application.zenworks.services.cmf.Z4SPolicyEntry( entry );
						break;
						
					case Entry.TYPE_COMPONENT_IDENTIFICATION:
						newEntry  = new com.novell.application.zenworks.services.cmf.ComponentIdentificationEntry( entry );
						break;
						
					case Entry.TYPE_ROLLBACK:
						newEntry = new com.novell.application.zenworks.services.cmf.RollbackEntry( entry ); 
						break;
						
					case Entry.TYPE_FILEOWNER:
						newEntry = new com.novell.application.zenworks.services.cmf.FileOwnerEntry( entry );
						break;
						
					case Entry.TYPE_TRUSTEE:
						newEntry  = new com.novell.application.zenworks.services.cmf.TrusteeEntry( entry ); 
						break;
						
					case Entry.TYPE_COPY_POLICY:
						newEntry  = new com.novell.application.zenworks.services.cmf.CopyPolicyEntry( entry ); 
						break;
						
					case Entry.TYPE_STRING_ARRAY:
						newEntry = new StringArrayEntry( entry );
						break;
						
					case Entry.TYPE_VERSION:                     
						newEntry = new VersionEntry( entry );
						break;

				}

				
				if ( newEntry != null )
				{
					// The subclass, built from the header, reads the rest of the record from the
					// input and writes the whole record in its output form.
					newEntry.Read( inputStream, true );
					newEntry.Write( outputStream );
				}
				else
				{
					// An unlisted type is copied: the first 12 bytes of m_iSize are its header. For example,
					// m_iSize 40 leaves 28 body bytes, which are copied after the header.
					entry.Write( outputStream );
					int iResidue = entry.m_iSize - 12;          // copy unused entry data
					if (iResidue>0)
					{
						byte[]				data = new byte[iResidue];
						inputStream.readFully( data );
						outputStream.write( data );
					}
				}
				newEntry = null;
				
			} // while
		}
		catch (EOFException ex) {}
		

		// Pushes any bytes buffered in the DataOutputStream into byteOutputStream before
		// toByteArray copies them out.
		outputStream.flush();

		// Written into the zip entry the caller opened; the caller closes that entry.
		outZip.write( byteOutputStream.toByteArray() );

		try
		{
			if ( outputStream != null ) outputStream.close();
			if ( byteOutputStream != null ) byteOutputStream.close();
		}
		catch (Exception ignore) {}
		
		outputStream = null;
		byteOutputStream = null;
	}

	//----------------------------------------------------------------------------------------
	// private static method verifyStream()
	// Checks the 8 byte CMF signature; the bytes read are handed back in outHeader
	// when the signature is missing or does not match.
	private static void verifyStream (DataInputStream	inputStream,  ByteArray outHeader) throws IOException
	{
		byte arrayHead[] = new byte[8];
		int iCount = inputStream.read(arrayHead, 0, 8);
		// For example, a 5 byte entry gives iCount 5 and those 5 bytes are handed back, while an
		// empty entry gives -1 and nothing is handed back.
		if ( iCount < 8 )
		{
			if (iCount>0)
			{
				byte	out[] = new byte[iCount];
				System.arraycopy(arrayHead, 0, out, 0, iCount);
				outHeader.setData( out );
			}
			throw (new IOException("INVALID CMF FILE"));
		}
			
		// Compared byte by byte with Entry.CMF_FILE_SIGNATURE; the first mismatch hands back all 8
		// bytes read.
		for (int i=0; i<8; i++)
		{
			if ( arrayHead[i] != Entry.CMF_FILE_SIGNATURE[i] )
			{
				outHeader.setData( arrayHead );
				throw (new IOException("INVALID CMF FILE"));
			}
		}
		return;
	}


	/**
	 * Returns the absolute path of the first name not present in parentPath, trying
	 * rootName+extName, then rootName0+extName, rootName1+extName and so on. For example, with
	 * temp.spk and temp0.spk present, count becomes 1 after the second try and temp1.spk is
	 * returned.
	 */
	public static String checkDuplicatedFileName (String parentPath,String rootName, String extName) 
	{
		String name = rootName + extName;
		File file = new File(parentPath, name);
		int count=0;
		
		while (file.exists()) 
		{
			name = rootName + count + extName;
			file = new File(parentPath, name);
			count++; 
		}
		
		return file.getAbsolutePath();
	}	


	/**
	 * Returns false when the package is not version 2. Otherwise it also requires that the "CMF"
	 * component stream, under the given GUID and 1029, can be opened. A null stream or any failure
	 * becomes InvalidSPKFileException.
	 */
	public static boolean isVersion2 (SoftwarePackageFile cpkFile) throws InvalidSPKFileException
	{
		if ( !cpkFile.isVersion2() ) return false;

		DataInputStream	inputStream = null;

		try
		{
			inputStream = cpkFile.GetInputStream("com.novell.application.zenworks.services.spf.SoftwarePackageFile", 1029, "CMF" );
			// A null stream is treated like a failed open; the catch below turns both into the
			// same exception without a message.
			if (inputStream==null) throw new InvalidSPKFileException();

		}
		catch (Exception ex) {	throw new InvalidSPKFileException(); }
		finally
		{
			// The stream is handed back through the package rather than closed directly.
			try  { if ( inputStream != null ) cpkFile.CloseInputStream(inputStream); } catch (Exception ignore) {}
		}

		return true;
	}

	
	
	/**
	 * Converts each testFile path into the targetFile at the same index. It prints any failure and
	 * then reopens the target to query its version.
	 */
	public static void main(String[] args)
	{
		String testFile[] = { "D:\\CMF", "D:\\PolyDist.cpk", "D:\\newTest2.cpk", "D:\\ZFSUpdate2.spk" };
		String targetFile[] = { "d:\\temp.spk", "D:\\newTest1.cpk", "D:\\newTest2.cpk", "D:\\ZFSUpdate2.spk" };

		for ( int ii=0; ii<testFile.length; ii++ )
		{
			try                { convertCPK( testFile[ii], targetFile[ii] ); }
			catch (Exception e ) { 
				e.printStackTrace();
				try
				{
					// A target equal to its source is never deleted, since that file is the
					// package being converted.
					if ( testFile[ii].equals( targetFile[ii] ) == false )
					{
						File temp = new File( targetFile[ii] );
						if ( temp.exists() ) temp.delete();
					}
				}
				catch (Exception ignore) {}
			}
			
			// The result of isVersion2, and any exception it throws, is ignored.
			try { new SoftwarePackageFile( targetFile[ii] ).isVersion2(); } catch (Exception e ) {}

		}
	}
	
}
