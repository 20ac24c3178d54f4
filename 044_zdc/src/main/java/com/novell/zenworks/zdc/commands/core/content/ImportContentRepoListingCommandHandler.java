/*
 * Reads text listings of a content-repo directory tree and writes each one out as a
 * Java-serialized HashMap from file path to size. --in may be a single listing or a folder. For a
 * folder, every "*.txt" file in it is converted to a ".crlst" file in the --out folder. Folder
 * header lines set the current folder, and each following entry line adds one map key under it.
 * Folder paths have everything up to "content-repo" replaced by "${CR}".
 */
package com.novell.zenworks.zdc.commands.core.content;

import com.novell.zenworks.zdc.commands.AbstractZDCCommandHandler;
import com.novell.zenworks.zdc.config.Configuration;
import com.novell.zenworks.zdc.exception.ZDCException;
import com.novell.zenworks.zdc.logger.LogManager;
import com.novell.zenworks.zdc.utils.FilenameUtil;
import com.novell.zenworks.zdc.utils.WildcardFilter;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.util.HashMap;

/**
 * Imports content-repo directory listings into serialized maps of file
 * paths to file sizes.
 * 
 */
public class ImportContentRepoListingCommandHandler extends AbstractZDCCommandHandler
{
 	/**
 	 * Both are set by load and read by processCommand; they are protected so subclasses can use
 	 * them.
 	 */
 	protected File input_file = null;
 	protected File output_file = null;
	
	public String getCommandName()
	{
		return "icrl";
	}

	public String getDisplayName()
	{
		return "Import Content-repo Listing";
	}

	public void load(Configuration conf) throws ZDCException
	{
		String input_path = conf.getOptionValue("--in");
		String output_path = conf.getOptionValue("--out");
		
		if(input_path == null || output_path == null)
			throw new ZDCException("ImportContentRepoListing: either --in or --out options are missing.");

		this.input_file = new File(input_path);
		this.output_file = new File(output_path);
		
		// validations
		if(input_file.isDirectory() && ! output_file.isDirectory())
			throw new ZDCException("If input is a folder, output must be an existing folder.");
	}

	public boolean processCommand(Configuration conf) throws ZDCException
	{
		try
		{
			// In single-file mode the arrays hold just the two given files, and the loop runs
			// once.
			File[] in_files = { input_file };
			File[] out_files = { output_file };
			
			if(input_file.isDirectory())
			{
				// Only files matching "*.txt" are converted; each gets a fresh output slot.
				in_files = input_file.listFiles(new WildcardFilter("*.txt"));
				out_files = new File[in_files.length];
			}
			
			for (int i = 0; i < in_files.length; i++)
			{
				// Folder mode names each output after its input, e.g. "a.txt" becomes "a.crlst"
				// appended form "a.txt.crlst" inside the output folder.
				if(input_file.isDirectory())
					out_files[i] = new File(output_file, in_files[i].getName() + ".crlst");
				
				importContentReporList(in_files[i], out_files[i]);
			}		
		} catch(Exception e) {
			throw new ZDCException(e, "Error occurred while processing command '%s'", getDisplayName());
		}
	
		return true;
	}
	
	private void importContentReporList(File in_file, File out_file) throws IOException
	{
		int file_count = 0;
		String currentfolder = null;
		HashMap<String, Long> content_repo_files = new HashMap<String, Long>();
		
		String line = null;
		
		BufferedReader br = new BufferedReader(new FileReader(in_file));  
		
		try
		{
		while((line = br.readLine()) != null)
		{
			// Only lines starting with a digit are treated as entries; all other lines are checked
			// for a folder header.
			if(! line.isEmpty() && line.charAt(0) >= '0' && line.charAt(0) <= '9')
			{
				line = line.trim();
				// this is a file or folder entry
				if(line.contains("<DIR>"))
					continue;
				
				// The first 22 characters are dropped, and the rest splits at the first space into
				// size and name, so names with spaces stay whole.
				String[] words = line.substring(22).trim().split(" ", 2);
				if(words != null && words.length == 2)
				{
					String name = words[1];
					// Non-digits are removed from the size, so "1,234" becomes 1234.
					String size = words[0].replaceAll("\\D", "");
					// The key joins the current folder and the name, e.g. "${CR}\x" and "f.dat"
					// give "${CR}\x/f.dat", which is then passed through convertPath with '/'.
					String current_file = currentfolder + "/" + name;
					content_repo_files.put(FilenameUtil.convertPath(current_file, '/'), Long.valueOf(size));
					file_count ++;
				}
			} else {
				// this can be summary-ending as well.
				line = line.trim();
				// substring(13) drops "Directory of " and its following space, leaving the folder
				// path.
				if(line.startsWith("Directory of"))
					currentfolder = convertContentRepoPath(line.substring(13));
			}
		}
		} finally {
			br.close();
		}

		// The whole map is written as one object, so a reader gets back a HashMap<String, Long>.
		ObjectOutputStream oos = new ObjectOutputStream(new FileOutputStream(out_file));
		oos.writeObject(content_repo_files);
		oos.close();
		
		content_repo_files.clear();

		LogManager.info("%d files added into content repo data in %s.", file_count, out_file.getAbsolutePath());
	}

	public boolean isSystemCommand()
	{
		return true;
	}

	public void showHelp()
	{
	}

	/**
	 * Replaces everything up to and including "content-repo" (12 characters) with "${CR}":
	 * "D:\z\content-repo\ab" becomes "${CR}\ab". Paths without that text, and null, are returned
	 * unchanged.
	 */
	protected String convertContentRepoPath(String path)
	{
		int index = 0;
		if(path != null && (index = path.indexOf("content-repo")) > -1)
			path = "${CR}" + path.substring(index + 12);
		return path;
	}
}
