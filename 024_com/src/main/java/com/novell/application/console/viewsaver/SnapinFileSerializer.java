package com.novell.application.console.viewsaver;

import com.novell.application.console.snapin.scope.Scope;
import com.novell.utility.file.FileUtilities;
import com.novell.utility.trace.Tracer;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Hashtable;

/**
 * Stores each view as two files in SNAPIN_PATH named by instance ID. "<id>.control" holds the
 * definition and "<id>.data" holds the view's own data.
 */
public class SnapinFileSerializer extends AbstractSnapinSerializer implements SnapinSerializer
{
	static String ID = "SSer";
	static String NAME = "SnapinSerializer";

	static Tracer	tracer = Tracer.getTracer( SnapinFileSerializer.ID, SnapinFileSerializer.NAME );

	protected static final String	SNAPIN_DIR = "\\views\\";

	private static final String		DATA_FILE_SUFFIX = ".data";
	private static final String		CONTROL_FILE_SUFFIX = ".control";

	public SnapinFileSerializer( String subject )
	{
		super( subject );

		// try to create the SnapinSerializer directory hierarchy
		File aDir = new File( SNAPIN_PATH );
		// Field initializers run before this body, so SNAPIN_PATH is already set here even though
		// it is declared below.
		aDir.mkdirs();
	}

	/**
	 * The trailing separator lets file names be appended directly.
	 */
	private String SNAPIN_PATH = AbstractSnapinSerializer.BASE_PATH +
	                             "\\" + SNAPIN_DIR;

	// Build a catalog of the views saved to disk.
	public void buildCatalog( Hashtable aTable )
	{
		// retrieve some file names
		File aDir = new File( SNAPIN_PATH );
		String [] flist = aDir.list();
		if ( flist == null )
			return;

		// Loop through all views on disk, looking only for *.control files
		// (*.data files are what we store the serialized object data in).
		// Ignore view files that don't start with the passed in subject name.
		// If the subject name is a null, then load all viewDefinitions into
		// the aTable hashtable passed in.

		for (int i = 0; i < flist.length; i++)
		{
			// With no subject every control file matches; otherwise the file name must begin with
			// subjectName.
			if ( flist[i].endsWith(CONTROL_FILE_SUFFIX) &&
			     ( ( subjectName == null ) ||
			       ( flist[i].startsWith( subjectName ) ) )
			    )
			{
				FileInputStream fis = null;
				DataInputStream dis = null;

				try
				{
					int sequence = -1;
					String name = null;
					String idPrefix = null;
					Scope scope = null;

					// open input streams
					fis = new FileInputStream(SNAPIN_PATH + flist[i]);
					dis = new DataInputStream( fis );

					// read the saved control information
					sequence = dis.readInt();
					name = dis.readUTF();
					idPrefix = dis.readUTF();
					scope = GenericScope.readScope( dis );

					// Key the catalog by the instance ID, which includes
					// the menu name.
					SnapinDefinition def = new SnapinDefinition( idPrefix );
					def.setSequenceNumber( sequence );
					def.setMenuName( name );
					def.setScope( scope );

					// Save this view definition in our catalog
					aTable.put( def.getInstanceID(), def );
				}
				catch ( java.io.IOException e)
				{
					// unreadable control files are skipped
				}
				finally
				{
					// close input stream(s)
					try
					{
						if ( dis != null )
							dis.close();
						if ( fis != null )
							fis.close();
					}
					catch (java.io.IOException e){}
				}
			}
				
		}
	}

	// given a snapin definition, produce the name of it's control info file
	private String getControlFileName( SnapinDefinition aSnapin )
	{
		return aSnapin.getInstanceID() + CONTROL_FILE_SUFFIX;
	}

	// given a snapin definition, produce the full path name of it's
	// control info file
	private String getControlFilePathname( SnapinDefinition aSnapin )
	{
		return SNAPIN_PATH + getControlFileName( aSnapin );
	}

	// given a snapin definition, produce the name of it's saved data file
	private String getDataFileName( SnapinDefinition aSnapin )
	{
		return aSnapin.getInstanceID() + DATA_FILE_SUFFIX;
	}

	// given a snapin definition, produce the full path name of it's
	// saved data file
	private String getDataFilePathname( SnapinDefinition aSnapin )
	{
		return SNAPIN_PATH + getDataFileName( aSnapin );
	}

	// a. method what gets an input stream for snapin
	public InputStream getInputStream( SnapinDefinition aSnapin )
		throws IOException
	{
		FileInputStream in = null;

		try
		{
			in = new FileInputStream( getDataFilePathname( aSnapin ) );
		}
		catch ( IOException e )
		{
			throw e;
		}

		return in;
	}

	// b. method what gets an output stream for snapin
	public OutputStream getOutputStream( SnapinDefinition aSnapin )
		throws IOException
	{
		FileOutputStream out = null;
		String filename = getDataFilePathname( aSnapin );

		try
		{
			tracer.out(Tracer.DEBUG5, "Snapin Serializer, saving " +
			   "DATA to '" + filename + "'");
			// Any existing data file is overwritten from the start.
			out = new FileOutputStream( filename );
		}
		catch ( IOException e)
		{
			if ( tracer.traceEnabled(Tracer.BRIEF) )
				tracer.out(Tracer.BRIEF, "Snapin Serializer, saving " +
				   "DATA to '" + filename + "', failed, " + e );
			throw e;
		}

		return out;
	}

	// c. method what causes the saving of a snapin's meta data
	public void saveControlData( SnapinDefinition aSnapin ) throws IOException
	{
		try
		{
			String filename = getControlFilePathname( aSnapin );
			if ( tracer.traceEnabled(Tracer.VERBOSE) )
				tracer.out(Tracer.VERBOSE, "Snapin Serializer, " +
				   "saving CONTROL to '" + filename + "'");
			FileOutputStream fos = new FileOutputStream( filename );
			try
			{
				DataOutputStream dos = new DataOutputStream( fos );

				// buildCatalog reads this layout back, so keep the two in step. writeUTF throws on a
				// null name or prefix.
				dos.writeInt ( aSnapin.getSequenceNumber() );
				dos.writeUTF ( aSnapin.getMenuName() );
				dos.writeUTF ( aSnapin.getUniqueIDPrefix() );
				GenericScope.writeScope( dos, aSnapin.getScope() );

				dos.flush();
				dos.close();
			}
			finally
			{
				fos.close();
			}
		}
		catch ( IOException e )
		{
			throw e;
		}
	}

	// d. method what causes the renaming of a snapin's data
	public void renameData( SnapinDefinition oldSnapin,
			SnapinDefinition newSnapin ) throws IOException
	{
		String oldName = getDataFilePathname( oldSnapin );
		String newName = getDataFilePathname( newSnapin );

		// The new control file is written first. If the copy fails it is deleted again, and the
		// old files are left untouched.
		saveControlData( newSnapin );

		if ( oldName.equals( newName ) )
			return;

		try
		{
			FileUtilities.copyFile( oldName, newName );
		}
		catch ( IOException e )
		{
			FileUtilities.deleteFile( getControlFilePathname( newSnapin ) );
			throw e;
		}

		// The old files are removed only after the copy has succeeded.
		deleteData( oldSnapin );
	}

	// e. method what deletes a snapin definition 
	public void deleteData( SnapinDefinition aSnapin ) throws IOException
	{
        File f2 = new File( getControlFilePathname( aSnapin ) );
        // The control file is deleted first. If that fails the method throws and the data file is
        // kept.
        if (!f2.delete())
        {
			tracer.out(Tracer.BRIEF, 
			    "Attempt to delete view configuration file \"" + f2.getPath() +
			    "\" failed");
		    throw new IOException("Attempt to delete view configuration file \"" + f2.getPath() +
			    "\" failed");
        }

        File f1 = new File( getDataFilePathname( aSnapin ) );
        // Failure here is only traced, because the control file is already gone.
        if (!f1.delete())
        {
			tracer.out(Tracer.BRIEF, 
			    "Attempt to delete view configuration file \"" + f1.getPath() +
			    "\" failed");
        }
	}
}
