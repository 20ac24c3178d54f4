/*
 * Applies trustee-assignment entries read from a stream on a NetWare server and does nothing on
 * any other system. Each type 1060 entry carries a target path and a set of trustees. The path is
 * resolved from the variable table, adjusted for the OS, and split into a server-qualified parent
 * and a final file, directory or volume part. Modes 1 to 3 go through a static TrusteesManager
 * call and mode 4 through a manager instance, which is created once and has its connection cleared
 * when processing ends.
 */
package com.novell.application.servman.services.cmfprocessors;

import com.novell.application.servman.facilitator.Facilitator;
import com.novell.application.servman.services.nativemodule.Services;
import com.novell.application.zenworks.services.cmf.Entry;
import com.novell.application.zenworks.services.cmf.TrusteeEntry;
import com.novell.application.zenworks.services.console.Console;
import com.novell.application.zenworks.services.trusteesmanager.TrusteesManager;
import com.novell.application.zenworks.util.ZENUtil;

import java.io.DataInputStream;
import java.io.EOFException;
import java.io.File;
import java.io.IOException;
import java.util.Hashtable;

public class TrusteesProcessor
{
	private DataInputStream inStream;
	private Hashtable packageVariables;

	private static final String CERT_DIR = "security";
	private static final String PRIVATE_DIR = "private";
	private static final String SUB_PASSWORD_FILE = "SUB_PASSWORD.TXT";
	/**
	 * Resolved once when the class loads, from the install.dir.ted system property plus the
	 * security subdirectory.
	 */
	private static File certDir = new File( System.getProperty( "install.dir.ted" ), CERT_DIR );

	/*
	 * processEntries will sequentially process each entry in the stream.
	 */
	public static void processEntries( String call,
									Hashtable ht,
									DataInputStream in,
									RollbackHandler rbh,
									boolean continueOnFailure,
									boolean isMsgEncrypted,
									String regularUserName,
									String regularUserPassword )
		throws Exception, PartialProcessingException
	{
		// The check is a case-insensitive prefix match on the os.name property.
		if( !System.getProperty( "os.name" ).toUpperCase().startsWith("NETWARE") )
		{
			// We can only be executed on NetWare
			return;
		}

		Entry e = new Entry();
		// A single entry object is reused and overwritten for every trustee record.
		TrusteeEntry te = new TrusteeEntry();
		TrusteesManager tm = null;

		try
		{
			e.VerifyStream( in );

			/*
			 * enumerate through the entries
			 */
			while( true )
			{
				e.ReadHeader( in );

				switch( e.GetType() )
				{
					case 1060:
						// read the entry
						te.Read( in, isMsgEncrypted );
						int itrus = te.m_trustees.length;

						String targetPath = ZENUtil.fixUpPathTyposBasedUponOS( new String( Facilitator.ResolveVariables(te.m_targetPath, ht) ) );

						String serverName = Services.GetServerName();
						// Builds the server-qualified parent: a server named S and a path whose
						// parent parses to P give S/P.
						StringBuffer sb = new StringBuffer( serverName );

						sb.append('/');
						sb.append(TrusteesManager.GetParseParent(targetPath));

						if( tm == null )
						{
							// Created on the first trustee entry, even when that entry's mode does
							// not use it, and shared by later entries; the finally block clears
							// its connection.
							tm = new TrusteesManager( regularUserName, regularUserPassword, ZENUtil.getSubDefaultPasswd(), true, getPasswordDir() );
						}
						switch (te.m_isSetTrusteesOn )
						{
							case 1:
								TrusteesManager.SetTrustees( sb.toString(), TrusteesManager.GetParseFileDirVol( targetPath ), te.m_trustees, 1 );
								break;

							case 2:
								TrusteesManager.SetTrustees( sb.toString(), TrusteesManager.GetParseFileDirVol( targetPath ), te.m_trustees, 2 );
								break;

							case 3:
								TrusteesManager.SetTrustees( sb.toString(), TrusteesManager.GetParseFileDirVol( targetPath ), te.m_trustees, 3 );
								break;

							case 4:
								tm.SetSynchronizedTrustees( sb.toString(), TrusteesManager.GetParseFileDirVol( targetPath ), te.m_trustees );
								break;

							// An unknown mode is only logged, and processing carries on with the
							// next entry.
							default:
								Console.Output(
										"Invalid Trustee Flag",
										Console.LEVEL_ERROR_181 );
								break;
						}
						break;

					default:
						e.Skip( in );
						break;
				}
			}
		}
		catch( EOFException ex )
		{}
		catch( IOException ex )
		{
			// End of stream returns quietly, while other I/O errors propagate unchanged.
			throw ex;
		}
		finally
		{
			if( tm != null )
			{
				tm.ClearConnection();
			}
		}
	}

	public static File getPasswordDir()
	{
		// Returns the private subdirectory of the security directory under the install location.
		return ( new File( certDir, PRIVATE_DIR ) );
	}

}
