/*
 * Checks that content records in the database have matching files in the content repository, and
 * reports alias records whose target content row no longer exists. loadVerifier reads the
 * command-line options. initializeVerifier may then load a serialized snapshot of path-to-size
 * entries; when it does, existence and size checks use that map instead of the disk. verify runs
 * the alias check first, then queries the content marked AVAILABLE for one server and checks each
 * file's existence, size and, optionally, SHA-256 checksum. Missing or bad entries go to the
 * report handler, and any failure sets return code 101.
 */
package com.novell.zenworks.zdc.verifiers.core.content;

import com.novell.zenworks.datamodel.utils.RandomGUID;
import com.novell.zenworks.sysconfig.SystemConfig;
import com.novell.zenworks.zdc.ZDC;
import com.novell.zenworks.zdc.config.Configuration;
import com.novell.zenworks.zdc.exception.ZDCException;
import com.novell.zenworks.zdc.logger.EventManager;
import com.novell.zenworks.zdc.logger.LogManager;
import com.novell.zenworks.zdc.utils.CryptUtil;
import com.novell.zenworks.zdc.utils.FilenameUtil;
import com.novell.zenworks.zdc.verifiers.AbstractZENVerifier;
import com.novell.zenworks.zdc.verifiers.core.content.objects.ContentFileInfo;

import java.io.File;
import java.io.FileInputStream;
import java.io.ObjectInputStream;
import java.io.OutputStream;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.HashMap;

import org.jdom.Element;

public class ZENContentVerifier extends AbstractZENVerifier 
{
	/*the special variable to point at the Content Repository in a content record path*/
	final protected static String $_CR = "${CR}";
	/**
	 * Set only after the snapshot map has been deserialized successfully; existsContentFile and
	 * verifyContent branch on it.
	 */
	boolean use_datafile = false;
	
	/**
	 * Lookups use paths that still begin with the ${CR} token and use '/' separators, so snapshot
	 * keys must be in that same form.
	 */
	HashMap<String, Long> content_repo_files = null;
	ContentReportHandler content_report = null;
	
	private File cr_data_file = null;
	private String server_guid = null;
	private boolean match_checksum = false;
	
	public ZENContentVerifier()
	{
		content_repo_files = new HashMap<String, Long>();
		content_report = new ContentReportHandler(this);
	}
	
	protected void loadVerifier() throws Exception
	{
		// --cvguid is read only when --cvdata is given; otherwise verify falls back to this
		// device's ID.
		String cr_data = zdc_conf.getOptionValue("--cvdata");
		if( cr_data != null )
		{
			cr_data_file = new File(cr_data);
			if( !cr_data_file.exists() )
				throw new ZDCException("The file %s does not exist.", cr_data_file.getAbsolutePath());
			
			server_guid = zdc_conf.getOptionValue("--cvguid");
		}
		
		// When set, verifyContent hashes every existing file, so a run can take much longer on a
		// large repository.
		match_checksum = zdc_conf.hasOptionFlag("--cvchecksum");
	}
	
	public boolean doesCollectData()
	{
		return false;
	}
	
	public String getName()
	{
		return "zencontent";
	}
	
	public boolean needDatamodelSession()
	{
		return false;
	}
	
	public String getDisplayName()
	{
		return "ZENworks Content Verifier";
	}
	
	protected void saveReport( OutputStream os, Configuration.ReportFormat rf ) throws Exception
	{
		content_report.saveReport(os, rf);
	}

	@SuppressWarnings("unchecked")
	protected void collect(Element root) throws Exception 
	{
	}
	
	protected void addPatchTags(Element root) throws Exception 
	{
	}
	
	@SuppressWarnings("unchecked")
	public void initializeVerifier() throws ZDCException 
	{
		// Without a data file the map stays empty and use_datafile stays false, so all checks go
		// to the disk.
		if( cr_data_file !=  null )
		{
			FileInputStream fis = null;
			try 
			{
				fis = new FileInputStream(cr_data_file);
				ObjectInputStream ois = new ObjectInputStream(fis);
				// The cast checks only that the object is a HashMap, not its key and value types;
				// a different object type ends up wrapped in the ZDCException below.
				content_repo_files = (HashMap<String, Long>) ois.readObject();
				use_datafile = true;
			} 
			catch (Exception e) 
			{
				throw new ZDCException(e, "Error occurred while trying to read data from %s.", cr_data_file.getAbsolutePath());
			}
			finally
			{
				try
				{
					if( fis != null ) fis.close();
				}
				catch( Exception e )
				{
				}
			}
		}
		
	}
	
	protected void verify(Element root) throws Exception
	{
		// The alias check catches its own exceptions, so a failure there does not stop the server
		// check.
		verifyAliasedContents();
		
		if( server_guid == null )
			server_guid = SystemConfig.getDeviceID();
		verifyAvailableContentsForServer(server_guid);
	}

	private void verifyAvailableContentsForServer(String serverGUID) 
	{
		// Only file-name position 0 is joined, giving one row per content. Aliased rows are
		// excluded because their data lives under the content they point to.
		String AVAILABLE_CONTENT_SERVER = 
				"Select cobj.ZUID ContentID, cobj.PackagedSize PackagedSize, " + 
					"cobj.FileChecksum Checksum, cobj.PackagingType PackagingType, " + 
					"cfn.FileNames FileNames from zContent cobj " + 
						"inner join zContentFileNames cfn on cobj.ZUID = cfn.id " + 
						"inner join zContentSyncState css on cobj.ZUID = css.ContentUID " +
					"where cobj.AliasedContentUID is null and cfn.position = 0 " +
					"AND css.ServerUID = ? " + 
					"AND css.SyncState = 'AVAILABLE'";
		
		boolean error_found = false;
		int content_count = 0, error_count = 0;
		
		PreparedStatement stmt = null;
		ResultSet rs = null;
		
		try
		{
			EventManager.reportInfo("Verifying contents hosted on this server.");
			EventManager.reportInfo("Server GUID is: %s", serverGUID);
			
			Connection conn = ZDC.getDBConnection();
			
			stmt = conn.prepareStatement(AVAILABLE_CONTENT_SERVER);
			
			/*RandomGUID class has a method to convert a GUID in string format to a byte array format*/
			byte[] guid = RandomGUID.toByteArray(serverGUID);
			
			// The server GUID string is converted to bytes because the ServerUID parameter is
			// bound as binary.
			stmt.setBytes(1, guid);
			rs = stmt.executeQuery();
			
			// Brackets the per-file progress lines that verifyContent writes with runOnLine.
			LogManager.beginRunOnLine();
			while( rs.next() )
			{
				ContentFileInfo cfi = new ContentFileInfo();
				content_count++;
				
				cfi.setValues(rs);
				if( !checkContent(cfi) ) 
				{
					error_found = true;
					error_count++;
				}
			}
			LogManager.endRunOnLine();
			
			if( content_count != 0 )
			{
				if( !error_found )
					EventManager.reportInfo("All %d content objects hosted on this server are available.", content_count );
				else
				{
					// Same return code that verifyAliasedContents sets, so either check failing
					// marks the run as failed.
					ZDC.setRetCode(101);
					EventManager.reportError(" %d of %d content object(s) hosted on this server are missing or bad.", error_count, content_count);
				}
			}
			else 
				EventManager.reportInfo("No content objects are hosted on this server.");
		}
		catch( Exception e )
		{
			// Query errors are printed and swallowed; this method does not set the return code for
			// them.
			e.printStackTrace();
		}
		finally
		{
			try
			{
				if( rs != null ) rs.close();
				if( stmt != null ) stmt.close();
			}
			catch( Exception e )
			{
			}
		}
	}
	
	/**
	 * Returns false for both missing and bad files, but records each in a different report list.
	 */
	private boolean checkContent( ContentFileInfo cfi ) 
	{
		/*assume that everything is okay*/
		boolean result = true;
		
		/*build content file path*/
		String contentFilePath = getContentPath(cfi);
		
		/* Next, 
		 * Does the file pointed to by the content path exists? */
		if( existsContentFile(cfi, contentFilePath) )
		{
			LogManager.debug("File '%s' exists for content guid '0x%s'", contentFilePath, cfi.guid);
			/* Yes
			 * Check whether the size in database matches with the size get from the system*/
			if( !verifyContent(cfi, contentFilePath) )
			{
				/*report to be a bad content */
				result = false;
				content_report.addBadContent(contentFilePath, cfi);
			}
		}
		else/*file does not exists*/
		{
			result = false;
			/*report to be a missing content*/
			content_report.addMissingContent(contentFilePath, cfi);
			LogManager.error("File '%s' missing for content with guid '0x%s'", contentFilePath, cfi.guid);
		}
		
		return result;
	}

	private boolean existsContentFile(ContentFileInfo cfi, String contentFilePath) {
		
		boolean result = false;
		
		if( this.use_datafile )
		{
			// The ${CR} token is kept and separators become '/', matching the key form used by
			// verifyContent.
			contentFilePath = FilenameUtil.convertPath(contentFilePath, '/');
			result = content_repo_files.containsKey(contentFilePath);
		}
		else
		{
			/*change the string $_CR into the real one*/
			contentFilePath = contentFilePath.replace($_CR, SystemConfig.getContentRepoDir().getAbsolutePath());
			File contentfile = new File(contentFilePath);
			result = contentfile.exists();
		}        
		
		return result;
	}

	/**
	 * In data-file mode the size is taken from the snapshot; the checksum is always computed from
	 * the file on the local disk.
	 */
	private boolean verifyContent(ContentFileInfo cfi, String contentFilePath) {
		boolean result = true;
		
		// The key is taken before ${CR} is substituted, so it is in the same form as the one used
		// by existsContentFile.
		String snapshotKey = FilenameUtil.convertPath(contentFilePath, '/');
		
		/*change the string $_CR into the real one*/
		contentFilePath = contentFilePath.replace($_CR, SystemConfig.getContentRepoDir().getAbsolutePath());
		File contentfile = new File(contentFilePath);
		
		cfi.fileSize = this.use_datafile ? content_repo_files.get(snapshotKey) : contentfile.length();
		
		// Example: with a database size of 1024 and a measured size of 1000, the content is marked
		// bad, but the checksum is still tried if enabled.
		if( cfi.packagedSize !=  cfi.fileSize )
		{
			LogManager.error("Content filesize %d does not match with value %d in the database for '%s'", 
					cfi.fileSize, cfi.packagedSize, contentFilePath);
			result = false; 
		}
		
		if( this.match_checksum )
		{
			try
			{
				LogManager.runOnLine("Calculating checksum for content file: "+contentfile.getName());
				cfi.filechecksum = CryptUtil.calculateSHA256Checksum(contentfile);
				
				LogManager.trace("Database checksum of '%s': '%s'", contentfile.getName(), cfi.checksum);
				LogManager.trace("Actual checksum of '%s': '%s'", contentfile.getName(), cfi.filechecksum);
				
				// Using &= keeps an earlier size failure. The comparison ignores case, so upper-
				// and lower-case hex digests match.
				result &= cfi.checksum.equalsIgnoreCase(cfi.filechecksum);
			}
			catch( Exception e )
			{
				/*if calculating the checksum fails, report it as a bad content*/
				result = false;
				LogManager.error(e, "Error occurred while calculating checksum of '%s'", contentFilePath);
			}
		}
		
		return result;
	}

	private String getContentPath(ContentFileInfo cfi) 
	{
		String contentFilePath = null;
		
		/*build content file path*/
		if( cfi.isExternal() )
			contentFilePath = FilenameUtil.buildFilePath($_CR, cfi.fileNames);
		else
			contentFilePath = FilenameUtil.buildFilePath($_CR, "content", cfi.guid.substring(0, 2), cfi.guid + ".zc" );
		
		return FilenameUtil.convertPath(contentFilePath);
	}
	
	private void verifyAliasedContents() 
	{
		// The left join leaves c2.ZUID null when the aliased target row is absent, so each result
		// row is an orphan alias.
		String ALIAS_CONTENT_SQL = 
				"SELECT c1.ZUID CID, c1.AliasedContentUID ACID, c2.ZUID "+ 
				"FROM zContent c1 left join zContent c2 ON c1.AliasedContentUID = c2.zuid "+
				"WHERE c1.AliasedContentUID IS NOT NULL AND c2.ZUID IS NULL "+ 
				" ORDER BY c2.ZUID";
		
		Statement stmt = null;
		ResultSet rs = null;
		
		try
		{
			EventManager.reportInfo("Verifying integrity of Aliased Content objects.");
			stmt = ZDC.getDBConnection().createStatement();
			rs = stmt.executeQuery(ALIAS_CONTENT_SQL);
			
			rs.next();
			// After one next(), isFirst is true only if a row exists. The do-while then processes
			// that current row before advancing.
			if( !rs.isFirst() )
				EventManager.reportInfo("No error found.");
			else
			{
				ZDC.setRetCode(101);
				int error_count = 0;
				
				do 
				{
					error_count++;
					content_report.addOrphanAliasedContent(rs.getString("CID"), rs.getString("ACID"));
				} while (rs.next());
				
				EventManager.reportError("%d orphan aliased content objects are found", error_count);
			}
		}
		catch( Exception e )
		{
			e.printStackTrace();
		}
		finally
		{
			try
			{
				if( rs != null ) rs.close();
				if( stmt != null ) stmt.close();
			}
			catch( Exception e )
			{
			}
		}
	}
}
