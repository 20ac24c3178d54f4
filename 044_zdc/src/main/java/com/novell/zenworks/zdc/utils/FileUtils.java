package com.novell.zenworks.zdc.utils;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.util.zip.Adler32;
import java.util.zip.CheckedInputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

public final class FileUtils
{
	/**
	 * Separator to use when looking for the path in the zip file
	 */
	private static final String ZIP_PATH_SEPARATOR = "/";
	
	/** Max value that can be transferred using nio channels at a time : just under 64MB */
	private static final int MAX_CHANNEL_TRANSFER = 64*1024*1024 - 1024*32;
	
	/** size of the working buffer */
	private static int WORK_BUFFER_SIZE = 1024*2;
	
	/**
	 * Copies src to dest.
	 * <p>
	 * If the file is a directory then the directory and all of its children (files and directories) will also be copied.
	 * 
	 * @param src file or directory to be copied
	 * @param dest destination of the copy
	 * @throws IOException 
	 */
	public static void copyFiles(String src, String dest) throws IOException
	{
		File inputFile = new File(src);
		File outputFile = new File(dest);
		copyFiles(inputFile, outputFile);
	}
	
	/**
	 * Copies src to dest.
	 * <p>
	 * If the file is a directory then the directory and all of its children (files and directories) will also be copied.
	 * 
	 * @param src file or directory to be copied
	 * @param dest destination of the copy
	 * @throws IOException 
	 */
	public static void copyFiles(File src, File dest) throws IOException
	{
		if ( src.exists() == false ) {
			throw new FileNotFoundException(src.getAbsolutePath());
		}
		
		if ( src.isDirectory() ) {
			if ( dest.exists() == false ) {
				dest.mkdirs();
			} 
			else if ( dest.isDirectory() == false ) {
				throw new IOException("Copy failed: destination exists and is not a directory.");
			}
			
			for(File srcfile : src.listFiles()) {
				File destfile = new File(dest, srcfile.getName());
				copyFiles(srcfile, destfile);
			}
		}
		else {
			copyFile(src, dest);
		}
	}
	
	/**
	 * Copies a single file using nio channels
	 * @param src
	 * @param dest
	 * @throws IOException
	 */
	private static void copyFile(File src, File dest) throws IOException
	{
		FileInputStream in = new FileInputStream(src);
		FileOutputStream out = new FileOutputStream(dest);
		
		FileChannel inc = in.getChannel();
		FileChannel outc = out.getChannel();
		
		long size = inc.size();
		for ( long position = 0; position < size; ) {
			
			long transferred = inc.transferTo(position, MAX_CHANNEL_TRANSFER, outc);
			position += transferred;
		}
		
		// close in order
		inc.close();
		outc.close();
		in.close();
		out.close();
	}
	
	/**
	 * Deletes the specified file or directory.
	 * If a directory, will delete the directory and all of its contents.
	 * @param file file or directory to delete
	 */
	public static boolean deleteFiles(String file)
	{
		return deleteFiles(new File(file));
	}
	
	/**
	 * Deletes the specified file or directory.
	 * If a directory, will delete the directory and all of its contents.
	 * @param file file or directory to delete
	 */
	public static boolean deleteFiles(File file)
	{
		return deleteFiles(file, true);
	}
	
	/**
	 * Deletes the specified file or directory.
	 * If a directory, will delete the directory and all of its contents.
	 * @param file file or directory to delete
	 */
	public static boolean deleteFiles(String file, boolean continueOnFailure)
	{
		return deleteFiles(new File(file), continueOnFailure);
	}

	/**
	 * Deletes the specified file or directory.
	 * If a directory, will delete the directory and all of its contents.
	 * @param file file or directory to delete
	 */
	public static boolean deleteFiles(File file, boolean continueOnFailure)
	{
		if ( file.exists() == true && file.isDirectory() == true ) {
			boolean success = false;
			
			for(File child : file.listFiles()) {
				success = deleteFiles(child, continueOnFailure);
				
				if ( (success == false) && (continueOnFailure == false ) ) {
					return false;
				}
			}
		}
		
		// current file
		return file.exists() && file.delete();
	}
	
	/**
	 * Moves from to to, overwriting existing files.
	 * <p>
	 * If the file is a directory then the directory and all of its children (files and directories) will also be moved.
	 * If the destination is a directory then the name of the file will not change.
	 * 
	 * @param from file or directory to be moved
	 * @param to destination 
	 * @return true, if successful
	 * @throws IOException 
	 */
	public static boolean moveFiles(String from, String to) throws IOException {
		return moveFiles(new File(from), new File(to), true);
	}
	
	/**
	 * Moves from to to.
	 * <p>
	 * If the file is a directory then the directory and all of its children (files and directories) will also be moved.
	 * If the destination is a directory then the name of the file will not change.  If the file already exists in the
	 * destination and if overwrite is set to true, the source file will overwrite the file in the destination directory.
	 * If the file is not a directory, then overwrite determines whether an existing destination file will be overwritten.
	 * 
	 * @param from file or directory to be moved
	 * @param to destination 
	 * @param overwrite indicates whether the destination file should be replaced when it exists
	 * @return true, if successful
	 * @throws IOException 
	 */
	public static boolean moveFiles(String from, String to, boolean overwrite) throws IOException {
	
		File source = new File(from);
		
		if ( to.endsWith(File.separator) ) {
			to += source.getName();
		}
		
		return moveFiles(source, new File(to), overwrite);
	}
	
	/**
	 * Moves src to dest, overwriting existing files.
	 * <p>
	 * If the file is a directory then the directory and all of its children (files and directories) will also be moved.
	 * If the destination is a directory then the name of the file will not change.
	 * 
	 * @param src file or directory to be moved
	 * @param dest destination 
	 * @return true, if successful
	 * @throws IOException 
	 */
	public static boolean moveFiles(File src, File dest) throws IOException
	{
		return moveFiles(src, dest, true);
	}
	
	/**
	 * Moves src to dest.
	 * <p>
	 * If the file is a directory then the directory and all of its children (files and directories) will also be moved.
	 * If the destination is a directory then the name of the file will not change.  If the file already exists in the
	 * destination and if overwrite is set to true, the source file will overwrite the file in the destination directory.
	 * If the file is not a directory, then overwrite determines whether an existing destination file will be overwritten.
	 * 
	 * @param src file or directory to be moved
	 * @param dest destination 
	 * @param overwrite indicates whether the destination file should be replaced when it exists
	 * @return true, if successful
	 * @throws IOException 
	 */
	public static boolean moveFiles(File src, File dest, boolean overwrite) throws IOException
	{
		boolean sucess = true;
		
		if ( src.exists() == false ) {
			throw new FileNotFoundException(src.getAbsolutePath());
		}
		
		if ( src.isDirectory() ) {
			if ( dest.exists() == false ) {
				dest.mkdirs();
			}
			else if ( dest.isDirectory() == false ) {
				throw new IOException("Move failed for '" + src.getAbsolutePath() + "', destination exists and is not a directory.");
			}
			
			for(File srcfile : src.listFiles()) {				
				File destfile = new File(dest, srcfile.getName());
				if ( moveFiles(srcfile, destfile, overwrite) == false) {
					return false;
				}
			}
			
			// everything is done with this dir. delete the dir
			src.delete();
			
			return true;
		}
		
		if ( dest.exists() && dest.isDirectory() )
			dest = new File(dest, src.getName());
		
		File parent = dest.getParentFile();
		if(parent != null && !parent.exists())
			parent.mkdirs();

		sucess = moveFile(src, dest, overwrite );
		return sucess;
	}
	
	/**
	 * Moves the srcfile to the destfile
	 * @param srcfile
	 * @param destfile
	 * @param overwrite
	 * @return true, if the move succeeded (created at new location, deleted from old location)
	 */
	private static boolean moveFile(File srcfile, File destfile, boolean overwrite) {
		// destination exists... try to delete it first
		if ( destfile.exists() ) {
			if ( overwrite == false || destfile.delete() == false ) {
				// destination exists and should not be overwritten
				return false;
			}
		}
		
		return srcfile.renameTo(destfile);
	}
	
	/**
	 * Place the contents of a directory into a zip file specified by output file.
	 *
	 * @param srcDir The directory to be zipped
	 * @param outputFileName The file to contain the zipped contents of the directory
	 */
	public static void zipFolder(String srcDir, String outputFileName) throws IOException {
		zipFolder(new File(srcDir), new File(outputFileName));
	}
	
	/**
	 * Place the contents of a directory into a zip file specified by output file.
	 *
	 * @param srcDir The directory to be zipped
	 * @param outputFileName The file to contain the zipped contents of the directory
	 * @param useBaseFolderName If set to true, use the base of the srcDir rather than include all of the contents of the srcDir
	 */
	public static void zipFolder(String srcDir, String outputFileName, boolean useBaseFolderName ) throws IOException {
		zipFolder(new File(srcDir), new File(outputFileName),useBaseFolderName);
	}
	
	
	//-----------------------------------------------------
	//
	//     Zip file functions
	//
	//-----------------------------------------------------
	
	
	/**
	 * Place the contents of a directory into a zip file specified by output file.
	 *
	 * @param srcDir The directory to be zipped
	 * @param outputFileName The file to contain the zipped contents of the directory
	 */
	public static void zipFolder(File srcDir, File outputFileName) throws IOException {
		zipFolder(srcDir, outputFileName, false);
	}
	
	/**
	 * Place the contents of a directory into a zip file specified by output file.
	 *
	 * @param srcDir The directory to be zipped
	 * @param outputFileName The file to contain the zipped contents of the directory
	 * @param useBaseFolderName If set to true, use the base of the srcDir rather than include all of the contents of the srcDir
	 */
	public static void zipFolder(File srcDir, File outputFileName, boolean useBaseFolderName ) throws IOException {
		
		// folders are only created when a file is added
		// base path name
		String entryPath = "";
		
		if ( useBaseFolderName ) {			
			entryPath = srcDir.getName() + "/";
		}
		
		ZipOutputStream zos = new ZipOutputStream(new FileOutputStream(outputFileName));
		zipDir(srcDir, zos, entryPath);
		zos.close();
    }
	
	/**
	 * Seeks to the entry name in the given zip file.
	 * <p>
	 * Can be used to determine if there is a zip entry with the given name.
	 * 
	 * @param zipfile name of the zip file to be searched.
	 * @param entryname zip entry name for which to search.
	 * 
	 * @return
	 * @throws Exception
	 */
	public static ZipInputStream seekToVerifierData(File zipfile, String entryname) throws Exception {
		
		ZipInputStream zis = null;
		ZipEntry entry = null;
		
		zis = new ZipInputStream(new FileInputStream(zipfile));
		
		while((entry = zis.getNextEntry()) != null) {
			
			String this_entry = FilenameUtil.convertPath(entry.getName(), '/');
			entryname = FilenameUtil.convertPath(entryname, '/');
			
			if(this_entry.equals(entryname)) {
				// found it
				break;
			}
		}		
		return zis;
	}
	
	/**
	 * Determines whether or not the zip file has an entry with the a given name.
	 * 
	 * @param zipfile zip file to be searched
	 * @param entryname zip entry name for which to search
	 * 
	 * @return true if an entry by given name exists, false otherwise
	 * @throws Exception
	 */
	public static boolean hasEntry(File zipfile, String entryname) throws Exception {
		
		boolean has_entry = false;
		ZipInputStream zis = null;
		ZipEntry entry = null;
		
		zis = new ZipInputStream(new FileInputStream(zipfile));
		
		while((entry = zis.getNextEntry()) != null) {
			
			if ( entry.getName().equals(entryname) ) {
				// found it
				has_entry = true;
				break;
			}
		}
		zis.close();
		
		return has_entry;
	}
	
	/**
	 * Uses a FileOutputStream, a ZipOutputStream, and a recursive call to zip all
	 * of the files within a directory.
	 *
	 * @param inputDir the directory to zip
	 * @param zos the stream to send the zipped data
	 * @param entryPath the path base to include for the entry's name
	 */
	private static void zipDir(File inputDir, ZipOutputStream zos, String entryPath) throws IOException {
		
		byte[] readBuffer = new byte[2048];
		File[] children = inputDir.listFiles();
		
		for(File file : children) {
				
			String entryName = entryPath + file.getName();
			
			if(file.isDirectory()) {
				zipDir(file, zos, entryName + "/"); // append a slash to indicate that this entry is a folder
				continue;
			}

			FileInputStream fis = new FileInputStream(file);
			ZipEntry anEntry= new ZipEntry(entryName);
			zos.putNextEntry(anEntry);

			int bytesIn = 0;
			while( (bytesIn = fis.read(readBuffer)) != -1) {
				zos.write(readBuffer, 0, bytesIn);
			}
			fis.close();
		}
	}
	
	/**
	 * Extracts the zip file into the output folder
	 * @param inputFile
	 * @param outputFolder
	 */
	public static void unzip(String inputFile, String outputFolder) throws Exception {
		unzip(new File(inputFile), new File(outputFolder));
	}
	
	/**
	 * Extracts the zip file into the output folder
	 * @param inputFile
	 * @param outputFolder
	 */
	public static void unzip(File inputFile, File outputFolder) throws IOException {
		
		// try to create the folder
		if ( outputFolder.exists() == false ) {
			outputFolder.mkdirs();
		}
		else if ( outputFolder.isDirectory() == false ) {
			throw new IOException("Unzip failed: outputFolder exists and is not a directory." );
		}
		
		FileInputStream fis = new FileInputStream(inputFile);
		CheckedInputStream checksum = new CheckedInputStream(fis, new Adler32());
		ZipInputStream zis = new ZipInputStream(new BufferedInputStream(checksum));
		
		int count = 0;
		
		ZipEntry entry = null;
		byte[] data = new byte[WORK_BUFFER_SIZE];
		String outputRoot = outputFolder.getCanonicalPath() + File.separator;
		
		while ((entry = zis.getNextEntry()) != null) 
		{
			String entrypath = FilenameUtil.convertPath(entry.getName());
			File outfile = new File(outputFolder, entrypath);
			
			// reject entries that would be written outside the output folder
			if (!outfile.getCanonicalPath().startsWith(outputRoot)) {
				zis.close();
				throw new IOException("Unzip failed: entry is outside of the outputFolder: " + entry.getName());
			}
			
			// ensure the outfile has a parent
			File parent = outfile.getParentFile();
			if (!parent.exists()) 
			{
				parent.mkdirs();
			}
			
			// write the files to the disk
			FileOutputStream fos = new FileOutputStream(outfile);
			BufferedOutputStream dest = new BufferedOutputStream(fos, WORK_BUFFER_SIZE);
			
			while ((count = zis.read(data, 0, WORK_BUFFER_SIZE)) != -1) 
			{
				dest.write(data, 0, count);
			}
			
			dest.close();
		}
		
		zis.close();
	}
	
	/**
	 * Finds the first occurring line that contains the text
	 * @param file
	 * @param text
	 * @return line if found, null otherwise
	 */
	public static String getLineWithText(File file, String text) {
		String line = null;
		

		try {
			BufferedReader br = new BufferedReader(new FileReader(file));
			line = br.readLine();

			while ( line != null ) {

				if ( line != null ) {
					line = line.trim();
				}

				
				if ( line.contains(text) ) {
					break;
				}

				line = br.readLine();
			}

			br.close();
			return line;
		}
		catch(IOException ioexc) {

		}
		
		return line;
	}
	
	
	/**
	 * Indicates if _file_reader is open
	 */
	private boolean _is_file_open = false;
	
	/**
	 * Reader used by readFirstLine/readNextLine
	 */
	private BufferedReader _file_reader = null;
	
	/**
	 * Reads the first line from the file (equivalent to 'readLine')
	 * @param file
	 * @return
	 */
	public String readFirstLine(File file) {
		String line = null;
		
		try {			
			// close it
			if ( _is_file_open ) {
				_file_reader.close();
			}
			
			// open the file, read the first line
			_file_reader = new BufferedReader(new FileReader(file));			
			line = _file_reader.readLine();
			
			if ( line != null ) {
				line = line.trim();
			}
			
			_is_file_open = true;
		}
		catch(IOException ioexc) {
			
		}
		
		return line;
	}
	
	/**
	 * reads the next line of the file opened by readFirstLine
	 * @return
	 */
	public String readNextLine() {
		
		String line = null;
		
		try {
			if ( _is_file_open ) {
				line = _file_reader.readLine();
				
				if ( line != null ) {
					line = line.trim();
				}
			}
			// otherwise, there is no file to read
		}
		catch(IOException ioexc) {
			
		}
		
		return line;
	}
	
	/**
	 * Closes the open file
	 */
	public void endReadLine() {
		try {			
			// close it
			if ( _is_file_open ) {
				_file_reader.close();
			}
		}
		catch(IOException ioexc) {			
		}
		
		_is_file_open = false;
	}


	/**
	 * Returns the value of the first line that contains both the separator and the key
	 * @param file
	 * @param sep
	 * @param key
	 * @param def_val returned if the file cannot be read
	 * @return
	 */
	public static String getKeyValue(File file, String sep, String key, String def_val) {
		String line = def_val;
		
		try {
			BufferedReader br = new BufferedReader(new FileReader(file));
			line = br.readLine();
			
			while ( line != null ) {
				
				if ( line != null ) {
					line = line.trim();
				}
				
				// skip lines without the separator
				if (line.indexOf(sep) == -1) {
					line = br.readLine();
					continue;
				}
				
				if ( line.indexOf(key) != -1 ) {
					String[] parts = line.split(sep);
					line = parts[1].trim();					
					break;
				}
				line = br.readLine();
			}
			
			br.close();
			
			return line;
		}
		catch(IOException ioexc) {
			
		}
		
		return line;
	}
	
	
	/**
	 * Reads the given line from the file.
	 * @param file
	 * @param linenum First line is 1
	 * @return line number in file or null if end of file or invalid linenum
	 */
	public static String readLine(File file, int linenum) {
		if ( linenum < 0 ) {
			return null;
		}
		
		String line = null;
		
		int count = 1;
		
		try
		{
			BufferedReader br = new BufferedReader(new FileReader(file));
			line = br.readLine();
			
			while ( line != null && count++ < linenum ) 
			{
				line = br.readLine();
			}
			
			if ( line != null ) {
				line = line.trim();
			}
			
			br.close();			
		}
		catch(IOException ioexc) {
			
		}
		
		return line;
	}
	
	/**
	 * Reads the next line from the BufferedReader, skipping empty lines
	 * @param br
	 * @return null iff end of stream has been reached
	 * @throws IOException
	 */
	public static String readNextLine(BufferedReader br) throws IOException {
		
		String line = null;
		
		do  {
			line = br.readLine();
			
			if ( line != null ) {
				line = line.trim();
			}
			
			// loop until line != null && len > 0 (if line is null, it will exit)
		}
		while( line != null && line.length() == 0 );
		
		return line;		
	}
}
