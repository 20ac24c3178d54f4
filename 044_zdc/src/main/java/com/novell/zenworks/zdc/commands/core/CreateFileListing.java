/*
 * Writes a ZIP archive that mirrors a directory tree without its data. Each entry sits under a
 * "$/" root folder and is named by its path relative to the --path directory. Its body is the
 * file's length as text, optionally followed on a second line by a checksum from
 * CryptUtil.hashAdler32. load must run before processCommand, because it sets the fields that
 * addFolder and getContent read.
 */
package com.novell.zenworks.zdc.commands.core;

import com.novell.zenworks.zdc.commands.AbstractZDCCommandHandler;
import com.novell.zenworks.zdc.config.Configuration;
import com.novell.zenworks.zdc.exception.ZDCException;
import com.novell.zenworks.zdc.logger.LogManager;
import com.novell.zenworks.zdc.utils.CryptUtil;
import com.novell.zenworks.zdc.utils.FilenameUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * The Create File Listing command.
 * 
 */
public class CreateFileListing extends AbstractZDCCommandHandler
{
	/**
	 * Top-level folder name inside the archive; every entry name starts with it followed by "/".
	 */
	private static final String ROOT = "$";
	
 	private File input_dir = null;
 	private File output_file = null;
 	
	/**
	 * Absolute input path with '/' separators and a trailing '/'; its length is cut from each
	 * file's path to make entry names relative.
	 */
	private String input_dir_path = null; 
	private boolean calc_checksum = false;
	
	public String getCommandName()
	{
		return "dir";
	}

	public String getDisplayName()
	{
		return "Directory Listing";
	}

	public boolean isSystemCommand()
	{
		return false;
	}

	public void load(Configuration conf) throws ZDCException
	{
		String dir_path = conf.getOptionValue("--path");
		String output_path = conf.getOptionValue("--out");
		
		if(dir_path == null || output_path == null)
			throw new ZDCException("CreateFileListing: either --path or --out options are missing.");
		
		// --checksum is a flag without a value; when present, getContent adds a checksum line to
		// every entry body.
		calc_checksum = conf.hasOptionFlag("--checksum");

		this.input_dir = new File(dir_path);
		this.output_file = new File(output_path);
		
		// The trailing slash keeps substring(input_dir_path.length()) from leaving a leading
		// separator: "/data/repo" becomes "/data/repo/", so "/data/repo/a/b.txt" yields "a/b.txt".
		input_dir_path = FilenameUtil.convertPath(input_dir.getAbsolutePath(), '/');
		if(! input_dir_path.endsWith("/"))
			input_dir_path += '/';
		
		// validations
		if(! input_dir.isDirectory())
			throw new ZDCException("Listing source '%s' is not a directory.", input_dir);
		if(output_file.isDirectory())
			throw new ZDCException("Output file '%s' is a directory.", output_file);		
	}

	public boolean processCommand(Configuration conf) throws ZDCException 
	{
		try
		{
			// The root entry is written first, so the archive holds "$/" even when the directory
			// is empty.
			ZipOutputStream zos = new ZipOutputStream(new FileOutputStream(output_file));
			
			// root
			ZipEntry entry = new ZipEntry(ROOT + "/");
			zos.putNextEntry(entry);
			zos.closeEntry();
			
			// internal folders-files
			addFolder(input_dir, zos);

			zos.close();

		} catch(Exception e) {
			throw new ZDCException(e, "Error occurred while processing command '%s'", getDisplayName());
		}
	
		return true;
	}
	
	/**
	 * Support recursive addition of files/folders into a ZIP file.
	 * 
	 * @param dir
	 * @param zos
	 * @throws IOException 
	 */
	private void addFolder(File dir, ZipOutputStream zos) throws IOException
	{
		// listFiles gives null for a folder that cannot be read; such folders add nothing below
		// their own entry, like empty ones.
		File[] files = dir.listFiles();
		if(files == null || files.length == 0)
			return;
		
		// first add files in folder
		for (File file : files)
		{
			if(file.isFile())
			{
				// For "/data/repo/a/b.txt" under "/data/repo/", the entry is "$/a/b.txt".
				String name = FilenameUtil.convertPath(file.getAbsolutePath(), '/').substring(input_dir_path.length());
				ZipEntry entry = new ZipEntry(ROOT + "/" + name);
				entry.setTime(file.lastModified());
				
				zos.putNextEntry(entry);
				// The entry body is the text from getContent, not the file's bytes.
				zos.write(getContent(file).getBytes());			

				zos.closeEntry();
			}
		}

		// then recursively add the folders
		for (File file : files)
		{
			if(file.isDirectory())
			{
				ZipEntry entry = new ZipEntry(ROOT + "/" 
						+ FilenameUtil.convertPath(file.getAbsolutePath(), '/').substring(input_dir_path.length()) + "/");
				entry.setTime(file.lastModified());

				zos.putNextEntry(entry);
				// Folder entries also get a body, so the value File.length reports for the folder
				// is recorded too.
				zos.write(getContent(file).getBytes());			

				// Recursion happens only when the folder's canonical path equals its parent's
				// canonical path plus its name. A linked folder resolves elsewhere and is skipped,
				// which keeps cycles out of the walk.
				zos.closeEntry();
				
				// don't traverse folders that point elsewhere, to avoid circular references.
				if(new File(dir.getCanonicalFile(), file.getName()).getPath().equals(file.getCanonicalPath()))
					addFolder(file, zos);
				else
					LogManager.debug("Folder '%s' points to '%s', skipping traversal.", file.getAbsolutePath(), file.getCanonicalPath());
			}
		}
	}
	
	private String getContent(File file)
	{
		// For a 1024-byte file this gives "1024", or "1024", a newline and the checksum when
		// calc_checksum is set.
		String content = String.valueOf(file.length());
		if(calc_checksum)
		{
			content += "\n" + CryptUtil.hashAdler32(file);
		}
		return content;
	}

	public void showHelp()
	{
		
	}
}
