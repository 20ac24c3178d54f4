/*
 * Shows a Swing file chooser to open or save a data export configuration file and reports the
 * result back to the owning utility frame. All of the work happens in the constructor. The boolean
 * picks the open path or the save path. The chooser starts in the frame's file directory and uses
 * this object as its filter, and the chosen name is checked by isValidDEName before any existence
 * or overwrite handling. On success the frame gets the file name and path and its cancel flag is
 * cleared; each rejected or cancelled choice shows a message or simply returns with the cancel
 * flag set, so callers read the frame's state after construction.
 */
package com.novell.zenworks.desktop.snapins;

import java.io.File;

import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.filechooser.FileFilter;

/**
 * Acts as the chooser's own filter: accept and getDescription decide what the dialog lists, while
 * isValidDEName checks the name the user finally typed or picked.
 */
public class DataExportFile extends FileFilter
{
	private final String DE_DEFAULTFILE_NAME = "MyExport";
	/**
	 * Extension demanded by isValidDEName; it is compared against a lowercased extension, so it
	 * has to stay lowercase here.
	 */
	private final String DE_CFGFILE_EXPEXT = "exp";

	private DataExportUtility deFrame;

	/**
	 * Both fields are public and filled by the constructor; deFile ends as the selected file, or
	 * as the start directory when the dialog was not approved.
	 */
	public JFileChooser deFileChooser = null;
	public File deFile = null;

	public DataExportFile( DataExportUtility deUtility, boolean bSave )
	{
		int iRet = 0;

		deFrame = deUtility;

		if ( !bSave )
		{
			//open configuration file
			deFile = new File ( deFrame.getDEFileDir() );
			if ( deFile == null )
				deFileChooser = new JFileChooser();
			else
				deFileChooser = new JFileChooser( deFile );

			deFileChooser.setFileFilter( this );

			// Blocks until the user closes the dialog. This cast and the ones below require the
			// utility to be a JFrame at run time.
			iRet = deFileChooser.showOpenDialog( ( (JFrame)deFrame ).getContentPane() );

			// Only APPROVE and CANCEL are handled; any other return, such as an error, leaves the
			// cancel flag as it was.
			if ( iRet == JFileChooser.APPROVE_OPTION )
			{
				//valid choice
				deFile = deFileChooser.getSelectedFile();

				if ( deFile != null )
				{
					// The name is checked before existence, so a missing file with a wrong
					// extension reports the extension error.
					if ( !isValidDEName( deFile.getName() ) )
					{
						JOptionPane.showMessageDialog( ( (JFrame)deFrame ).getContentPane(),
												       deFrame.getResBundle().getString( "DE_FILEOPEN_EXPERROR" ), 
												       new StringBuffer( deFrame.getResBundle().getString( "DE_FILE_OPEN" ) ).append( deFile.getName() ).toString(),
												       JOptionPane.INFORMATION_MESSAGE );	
						deFrame.setCancelFlag( true );
						return;
					}

					if ( !deFile.exists() )
					{
						JOptionPane.showMessageDialog( ( (JFrame)deFrame ).getContentPane(),
												       deFrame.getResBundle().getString( "DE_FILEOPEN_ERROR" ), 
												       deFrame.getResBundle().getString( "DE_FRAME_TITLE" ), 
												       JOptionPane.INFORMATION_MESSAGE );	
						deFrame.setCancelFlag( true );
						return;
					}
					deFrame.setDEName( deFile.getName() );
					deFrame.setDEPath( deFile.getPath() );
					deFrame.setCancelFlag( false );
				}
			}
			else if ( iRet == JFileChooser.CANCEL_OPTION )
			{
				deFrame.setCancelFlag( true );
				return;
			}
		}  //!bSave
		else
		{
			//save configuration file
			deFile = new File ( deFrame.getDEFileDir() );

			if ( deFile == null )
				deFileChooser = new JFileChooser();
			else
				deFileChooser = new JFileChooser( deFile );

			deFileChooser.setFileFilter( this );
			
			// Preselects directory + separator + MyExport + "." + extension; for example, with
			// directory C:\Work, separator \ and extension exp this gives C:\Work\MyExport.exp.
			String szDefFileName = new StringBuffer( deFrame.getDEFileDir() ).append( deFrame.getDEPathSeparator() ).append( DE_DEFAULTFILE_NAME )
			.append( "." ).append( deFrame.getDEFileExt() ).toString();
			File defFile = new File( szDefFileName );
			deFileChooser.setSelectedFile( defFile );

			iRet = deFileChooser.showSaveDialog( ( (JFrame)deFrame ).getContentPane() );

			if ( iRet == JFileChooser.APPROVE_OPTION )
			{
				//valid choice
				deFile = deFileChooser.getSelectedFile();

				if ( deFile != null )
				{
					if ( !isValidDEName( deFile.getName() ) )
					{
						JOptionPane.showMessageDialog( ( (JFrame)deFrame).getContentPane(), 
												       new StringBuffer( deFrame.getResBundle().getString( "DE_FILE_EXPEXTERROR" ) ).append("<.exp>").toString(),
												       new StringBuffer( deFrame.getResBundle().getString( "DE_FILE_SAVEIN" ) ).append( deFile.getName() ).toString(),
											           JOptionPane.INFORMATION_MESSAGE );
						deFrame.setCancelFlag( true );
						return;
					}

					//if file exists overwrite it
					if ( deFile.exists() )
					{
						// Only an explicit Yes goes on to delete the existing file; any other
						// result cancels.
						int iRetCode = JOptionPane.showConfirmDialog( ( (JFrame)deFrame).getContentPane(), 
												                      new StringBuffer( deFrame.getResBundle().getString( "DE_FILE_OVERWRITE" ) ).append( deFile.getName() ).toString(),
												                      deFrame.getResBundle().getString( "DE_FRAME_TITLE" ), 
												                      JOptionPane.YES_NO_OPTION, 
								                                      JOptionPane.QUESTION_MESSAGE );

						if ( iRetCode != JOptionPane.YES_OPTION )
						{
							deFrame.setCancelFlag( true );
							return;
						}

						// first delete the existing file
						if ( !deFile.delete() )
						{
							JOptionPane.showMessageDialog( ( (JFrame)deFrame).getContentPane(), 
												           new StringBuffer( deFrame.getResBundle().getString( "DE_FILE_OVERWRITEERROR" ) ).append( deFile.getName() ).toString(),
												           deFrame.getResBundle().getString( "DE_FRAME_TITLE" ), 
								                           JOptionPane.INFORMATION_MESSAGE);
							deFrame.setCancelFlag( true );
							return;
						}
						else
						{
							//delete the property and serialization file as well
							String szFilePath = deFile.getPath();
							// Only the file name before the last dot is lowercased, not the
							// directory: C:\Work\Cfg.exp gives C:\Work\cfg plus the property or
							// serialization extension.
							int iDotIndex = szFilePath.lastIndexOf( "." );
							// Adding 1 steps past the separator; when there is no separator,
							// lastIndexOf gives -1, so the index becomes 0 and the whole path
							// counts as the file name.
							int iSepIndex = szFilePath.lastIndexOf( File.separatorChar ) + 1;

							if ( iDotIndex > 0 )
							{
								File propFile = null;
							    String szBase = szFilePath.substring( 0, iSepIndex ) + szFilePath.substring( iSepIndex, iDotIndex ).toLowerCase();
							    String szPropFile = new StringBuffer( szBase ).append( "." ).append( deFrame.getDEPropFileExt() ).toString();
							    propFile = new File ( szPropFile );
							    if ( propFile != null && propFile.exists() )
							    	propFile.delete();
	
								File serFile = null;
							    String szSerFile = new StringBuffer( szBase ).append( "." ).append( deFrame.getDESerFileExt() ).toString();
							    serFile = new File ( szSerFile );
							    if ( serFile != null && serFile.exists() )
							    	serFile.delete();
							}
															
						}
					}  //deFile.exists()

					// Reached both for a new file and after a confirmed overwrite.
					deFrame.setDEName( deFile.getName() );
					deFrame.setDEPath( deFile.getPath() );
					deFrame.setCancelFlag( false );
				}
			}
			else if ( iRet == JFileChooser.CANCEL_OPTION )
			{
				deFrame.setCancelFlag( true );
				return;
			}
		}  //bSave
	}

	public boolean accept( File f )
	{
		// Directories are always listed so the user can move through folders.
		if ( f.isDirectory() )
			return true;

		String s = f.getName();
		int i = s.lastIndexOf( "." );
		boolean bValid = false;

	    // Needs a dot that is neither first nor last: "a.exp" reaches the comparison, while ".exp"
	    // and "a." are rejected. Only the file's extension is lowercased, so a match needs
	    // getDEFileExt to return lowercase text.
	    if ( i > 0 &&  i < s.length() - 1 ) 
		{
			String szFileExt = s.substring( i + 1 ).toLowerCase(); 
			if ( szFileExt.equals( deFrame.getDEFileExt() ) )
				bValid = true;
		}

		return bValid;
	}

	public String getDescription()
	{
		// Text shown as the file type in the chooser.
		return deFrame.getDEFileDesc();
	}
	
	public boolean isValidDEName( String szFileName )
	{
		boolean bValidName = false;

		int iNameEndIndex = szFileName.length();

		int i = szFileName.lastIndexOf( "." );

		// Uses the same dot rule as accept, but tests against the fixed "exp" instead of the
		// frame's extension: "Cfg.EXP" yields "EXP", which lowercases to "exp" and passes.
		if ( i > 0 && i < iNameEndIndex - 1 )
		{
			String szFileExt = szFileName.substring( i + 1, iNameEndIndex );

			if ( szFileExt.toLowerCase().equals( DE_CFGFILE_EXPEXT ) )
				return true;
		}
		
		return bValidName;
	}
}
