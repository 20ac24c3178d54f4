/*
 * Packages the contents of an FTP site into a distribution stream. addDirectoryToSPK lists a
 * remote directory through FTPUtil, writes a FileExEntry for each subdirectory and file to the
 * caller's DataOutputStream, and recurses into subdirectories while skipping symbolic links. For
 * each file, addFileEntryToSPK appends a path, modification time, index and size record to
 * filelist.txt beside the new package. It then fills a temp directory there, either copying the
 * file out of the previous distribution (when the old filelist.txt has the same path, time and
 * size) or downloading it. The list writer opens on the first file and stays open across calls, so
 * fileListClose must follow the last entry.
 */
package com.novell.application.zenworks.ted.util;

import com.novell.application.servman.services.file.NFile;
import com.novell.application.servman.services.file.NFileCopy;
import com.novell.application.servman.services.file.NFileCopyException;
import com.novell.application.servman.services.file.NFileException;
import com.novell.application.zenworks.services.cmf.FileExEntry;
import com.novell.application.zenworks.services.console.Console;
import com.novell.application.zenworks.ted.agents.AgentException;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.util.Date;

public class FTPSPKUtil {

	private File oldFile; // the .CPK
	private File newFile; // the .SPK

	private final String ftpFileListFileName = "filelist.txt";
	public static final String tempDirStr = "tempdir";
	private BufferedWriter ftpFileList_Out = null;
	private String agentName = "FTPAgent";

	/**
	 * oldFile may be null, in which case FileAlreadyRetrieved returns -1 and every file is
	 * downloaded; newFile must have a parent directory or addFileEntryToSPK throws.
	 */
	public FTPSPKUtil(File oldFile, File newFile) {
		this.oldFile = oldFile;
		this.newFile = newFile;
	}

	/**
	 * Writes one record of exactly four lines, in the order FileAlreadyRetrieved reads them back,
	 * e.g. "/pub/a.txt", "1000", "3", "512". A write failure is swallowed and can leave a partial
	 * record.
	 */
	private void addFTPEntryToListFile(String ftpPath, long lastModTime,
			long size, BufferedWriter out_writer, int index) {
		try {
			out_writer.write(ftpPath + "\n");
			Long lModTime = new Long(lastModTime);
			out_writer.write(lModTime.toString() + "\n");
			Integer iInd = new Integer(index);
			out_writer.write(iInd.toString() + "\n");
			Long lSize = new Long(size);
			out_writer.write(lSize.toString() + "\n");
		} catch (IOException ioe) {
			return;
		}
		return;
	}

	/**
	 * Returns the number of entries written here and below, directories included. index is passed
	 * by value, so the caller must add the return value to its own counter, as the recursive call
	 * does. remotedir is entered relative to the current FTP directory and left entered; the
	 * caller steps back out with changeDir("..").
	 */
	public int addDirectoryToSPK(String remotedir, String rootDir,
			String localdir, String ntLoginID, boolean bRecursive,
			FTPUtil ftp_util, int index, DataOutputStream dos)
			throws AgentException {

		int numFiles = 0;
		try {
			// change directory
			ftp_util.changeDir(remotedir);
			String[] dirList = ftp_util.getListing();

			for (int i = 0; i < dirList.length; i++) {
				String nameFromFTPString = FTPUtil.nameFromFtpString(dirList[i]);

				if (ftp_util.isElementFile(dirList[i])) {
					// The FTP path handed on is rootDir/remotedir/name, the same string later
					// stored in the list file and matched against the old one.
					addFileEntryToSPK(rootDir + "/" + remotedir + "/"
							+ nameFromFTPString, localdir + File.separator
							+ nameFromFTPString, ntLoginID, ftp_util, index,dos);
					index++;
					numFiles++;
				} else if (ftp_util.isElementSymbolicLink(dirList[i])) {
					continue; // don't follow symbolic links.
				} else { // it is a directory

					// We need to get what to map to.
					String mappedDir = new String(localdir).replace(
							File.separatorChar, '/') + "/" + nameFromFTPString;
					String ftpDir = rootDir + "/" + remotedir + "/"
							+ nameFromFTPString;
					// Finds where the FTP path lines up with the local path, dropping leading
					// segments until a tail matches. With rootDir "/home", remotedir "pub", name
					// "docs" and localdir "C:\out\pub", mappedDir is "C:/out/pub/docs".
					// "/home/pub/docs" and "home/pub/docs" are not found, but "pub/docs" is found
					// at 7.
					int indexInitial = mappedDir.indexOf(ftpDir);
					int insertStart = 0;

					StringBuffer mappedPath = null;
					// if the ftp path isn't found in the local path,
					// look for successively shorter tails of it
					while (indexInitial == -1) {
						int next = ftpDir.indexOf('/', insertStart);
						if (next == -1) {
							TEDUtil.error("Error: malformed ftp path " + ftpDir, 1072);
							mappedPath = new StringBuffer(localdir
									+ File.separatorChar + nameFromFTPString);
							break;
						}
						indexInitial = mappedDir.indexOf(ftpDir.substring(next + 1));
						insertStart = next + 1;
					}
					// Only characters from the match point on get '%' doubled; the prefix before
					// it is copied unchanged.
					if (indexInitial != -1) {
						mappedPath = new StringBuffer(mappedDir.substring(0, indexInitial));
						// We need to replace a % with a %%
						char[] chars = mappedDir.toCharArray();
						for (int z = indexInitial; z < chars.length; z++) {
							if (chars[z] == '%')
								mappedPath.append("%%");
							else
								mappedPath.append(chars[z]);
						}
					}

					FileExEntry file = new FileExEntry(nameFromFTPString,
							mappedPath.toString().replace('/', File.separatorChar),
							"", ntLoginID, 4, 1, 0);
					file.Write(dos);

					numFiles++;
					index++;

					if (bRecursive) {
						// The child receives just the name as remotedir and rootDir grows by the
						// current remotedir, so its FTP paths stay complete. changeDir("..")
						// undoes the child's own changeDir before the next listing element is
						// examined.
						int iResult = addDirectoryToSPK(nameFromFTPString,
								rootDir + "/" + remotedir, localdir
										+ File.separator + nameFromFTPString,
								ntLoginID, bRecursive, ftp_util, index,dos);
						numFiles += iResult;
						index += iResult;
						ftp_util.changeDir("..");
					}
				}
			}
		} catch (IOException ioe) {
			throw new AgentException(false, ioe,
					"ERROR - creating the distribution file.  "
							+ "(IO error adding file entry)");
		}
		return numFiles;
	}

	public void addFileEntryToSPK(String ftpPath, String localPath,
			String ntLoginID, FTPUtil ftp_util, int index,
			DataOutputStream dos) throws AgentException {
		String tmp_tedFilePath = "";

		// Both the temp directory and filelist.txt live in the new package's directory.
		String dist_Path = newFile.getParent();
		if (dist_Path == null) {
			throw new AgentException(
					false,
					null,
					"ERROR - corrupt AgentData read from NDS.  (Distribution Path)");
		}
		tmp_tedFilePath = dist_Path + File.separatorChar + tempDirStr;

		try {
			// Opened lazily on the first file; FileOutputStream truncates any list left from an
			// earlier run.
			if (ftpFileList_Out == null) {
				ftpFileList_Out = new BufferedWriter(new OutputStreamWriter(
						new FileOutputStream(new File(dist_Path
								+ File.separatorChar + this.ftpFileListFileName))));
			}

		} catch (IOException ioe) {
			throw new AgentException(
					false,
					null,
					"ERROR - creating the distribution file.  (List File Creation)");
		}
		try {
			long lastModTime = ftp_util.getLastModifiedTime(ftpPath);
			// Substitutes the current time so the record always holds a number.
			if (lastModTime == -1) // can't find one and we need something to write into listfile
				lastModTime = (new java.util.Date()).getTime();

			long size = ftp_util.getSize(ftpPath);

			// The record is written before the copy, so it stays in the list even if the copy
			// below fails.
			addFTPEntryToListFile(ftpPath, lastModTime, size, ftpFileList_Out,
					index);

			// copy the remote file into the temp dir
			String localFullPath = tmp_tedFilePath + ftpPath.replace('/',File.separatorChar);
			// Rejects FTP paths whose canonical form leaves the temp directory, e.g. "/../x". The
			// thrown exception is caught by the Throwable handler below and replaced with its
			// generic message.
			if (!isInsideDir(new File(tmp_tedFilePath), new File(localFullPath))) {
				throw new AgentException(false, null,
						"ERROR - creating the distribution file.  "
								+ "(File path outside temp directory: " + ftpPath + ")");
			}
			getCopyOfFTPFileIntoTempDir(localFullPath, ftpPath, lastModTime, size, 
					ftp_util, ftpFileListFileName, oldFile);

			int slash = ftpPath.lastIndexOf('/');
			String fileName = new String(ftpPath.substring(slash + 1));

			String nameForTED = new String(localPath).replace(File.separatorChar, '/');
			String fileDir = new String (nameForTED);
			// Same tail-matching as for directories. The index found in the slash form is applied
			// to localPath because the separator replacement is character-for-character, so
			// positions line up.
			int indexInitial = fileDir.indexOf(ftpPath);
			int insertStart = 0;

			StringBuffer newFilePath = null;
			// if the ftp path isn't found in the local path,
			// look for successively shorter tails of it
			while ( indexInitial == -1 ) {
				int next = ftpPath.indexOf('/', insertStart);
				if ( next == -1 ) {
					TEDUtil.error("Error: malformed ftp path " + ftpPath, 1073);
					newFilePath = new StringBuffer(localPath);
					break;
				}
				String str = ftpPath.substring(next+1);
				indexInitial = fileDir.indexOf(str);
				insertStart = next + 1;
			}
			if ( indexInitial != -1 ) {
				newFilePath = new StringBuffer(localPath.substring(0, indexInitial));
				// We need to replace a % with a %%
				char[] chars = localPath.toCharArray();
				for (int z = indexInitial; z < chars.length; z++) {
					if (chars[z] == '%')
						newFilePath.append("%%");
					else
						newFilePath.append(chars[z]);
				}
			}

			// put file in package list
			FileExEntry fileEntry = new FileExEntry(fileName, newFilePath
					.toString().replace('/', File.separatorChar), localFullPath, ntLoginID,
					1, 1, 0);
			// set Last Mod Time, if available
			if (lastModTime != -1)
				fileEntry.m_LastModTime = lastModTime;

			fileEntry.Write(dos);

		} catch (Throwable e1) {
			// Any failure, including runtime exceptions from the FTP or copy code, becomes an
			// AgentException without a cause after being traced.
			TEDUtil.trace(e1);
			throw new AgentException(false, null,
					"ERROR - creating the distribution file."
							+ "  (IO error adding file entry)");
		}
	}

	public void setAgentName(String name) {
		this.agentName = name;
	}

	/**
	 * Compares canonical paths, so ".." and symbolic links are resolved first. The appended
	 * separator makes base "/d/tempdir" reject "/d/tempdir2/a", and a target equal to base itself
	 * also fails.
	 */
	private static boolean isInsideDir(File base, File target) throws IOException {
		String basePath = base.getCanonicalPath();
		String targetPath = target.getCanonicalPath();
		if (!basePath.endsWith(File.separator)) {
			basePath = basePath + File.separator;
		}
		return targetPath.startsWith(basePath);
	}

	private void getCopyOfFTPFileIntoTempDir(String localPath, String ftpPath, 
			long lastModTime, long size, FTPUtil ftp_util, 
			String fileLocName, File cabFile) 
	throws AgentException {
		// local file to copy into
		File localFile = new File(localPath);

		// Create the directory structure to hold file
		String parentNameStr = localFile.getParent();
		File parentDir = new File(parentNameStr);
		// The mkdirs result is not checked; if creation fails, opening the FileOutputStream below
		// fails instead.
		parentDir.mkdirs();

		int slash = ftpPath.lastIndexOf('/');
		String fileName = new String(ftpPath.substring(slash + 1));

		// get dir for stat
		String fileDirectory = new String(ftpPath.substring(0, slash));
		// Directory part used for the FTP transfer, made absolute when relative; an empty
		// directory is replaced by "/" before downloading.
		if ((slash > 0) && (fileDirectory.charAt(0) != '/'))
			fileDirectory = "/" + fileDirectory; // make the directory absolute

		FileOutputStream fos = null;
		try {

			int index = -1;
			try {
				// Any exception while reading the old list, such as a record cut short, is treated
				// as not found.
				index = FileAlreadyRetrieved(ftpPath, lastModTime, 
						size, cabFile, fileLocName);
			} catch (Exception e) {
				index = -1;
			}
			boolean copiedAlreadyRetrieved = false;
			if (index != -1) {
				Console.Output(ftpPath + " is already in the previous distribution " +
						"and will be copied into the temp dir from there.", 6000);  
				try {

					// Pulls entry "file"+index under the agent name from distfile.ted beside the
					// old package. If the copy fails, the message is logged and the code falls
					// through to a normal download.
					NFileCopy.CopyFile(this.agentName + "\\" + 1004 + "\\" +
							"file" + index,
							cabFile.getParent() + File.separatorChar + "distfile.ted",
							localPath, 0, 0, 1);
					copiedAlreadyRetrieved = true;
				} catch (NFileCopyException nfce) {
					Console.Output("Copy file from previous CPK failed: " + nfce.getMessage(), 1085);
				}
			}


			if ( !copiedAlreadyRetrieved ){
				try {
					fos = new FileOutputStream(localFile);
				} catch (IOException ioe) {
					Console.Output("Failed creating output stream " + localPath, 1086);
					throw new AgentException(false, null, 
							"ERROR - creating distribution file.  " +
							"(" + ioe.getMessage() + ")");
				}

				if (fileDirectory.equals("")) {
					fileDirectory = "/"; // use the root if no directory
				}

				// Streams the remote file into fos from offset 0.
				ftp_util.sendElement(fileDirectory, fileName, fos, 0L);
			}
			// Stamps the local copy with the listed time so that both agree; failures to set it
			// are ignored.
			if ( lastModTime != -1 ) {
				try {
					NFile n = new NFile(localPath);
					n.setLastModifiedTime(lastModTime);
				} catch ( NFileException nfe ) {}
			}
		} catch (Exception e) {
			throw new AgentException(false, e,
					"ERROR - reading from the FTP site.");
		}
	}

	/**
	 * Reads the old filelist.txt beside oldCabFile in four-line records and returns the stored
	 * index of the first record whose path, time and size strings all equal the given ones. Time
	 * and size are compared as decimal text, so the match must be exact. It returns -1 when there
	 * is no old package, the list can't be opened, or nothing matches.
	 */
	private int FileAlreadyRetrieved(String ftpPath, long lastModTime,
			long size, File oldCabFile, String fileLocName) {

		BufferedReader in = null;
		FileInputStream cab_toc_inputstream = null;
		File cpkFile = null;
		if (oldCabFile == null)
			return -1;
		String cabParentDir = oldCabFile.getParent();
		String parentDirName = new String(cabParentDir);
		if (parentDirName == null)
			return -1;
		cpkFile = new File(parentDirName + File.separatorChar
				+ fileLocName);

		if (cpkFile == null)
			return -1;
		try {
			cab_toc_inputstream = new FileInputStream(cpkFile);
			if (cab_toc_inputstream != null) {
				in = new BufferedReader(new InputStreamReader(
						cab_toc_inputstream));
				if (in == null) {
					cab_toc_inputstream.close();
					return -1;
				}

				try {
					while (true) {
						String line;
						boolean match = false;

						line = in.readLine();
						if (line == null) {
							break;
						}

						if (line.equals(ftpPath))
							match = true;

						line = in.readLine();
						String ltime = line;

						line = in.readLine();
						String ind = line;

						line = in.readLine();

						String lsize = line;
						if (match) {
							Long timeToCompare = new Long(lastModTime);
							boolean same_time = ltime.equals(timeToCompare.toString());
							Long lsizeToCompare = new Long(size);
							boolean same_size = lsize.equals(lsizeToCompare.toString());

							if (same_time && same_size) {
								Integer iind = new Integer(ind);
								in.close();
								cab_toc_inputstream.close();
								return iind;
							}
						}
					}
					in.close();
					cab_toc_inputstream.close();
				} catch (IOException e) {
					in.close();
					cab_toc_inputstream.close();
					return -1;
				}
			}
		} catch (java.io.IOException ioe) {
			return -1;
		}
		return -1;
	}

	/**
	 * Must be called after the last entry or buffered records may never reach disk. Close errors
	 * are ignored and the writer is not reset, so entries added afterwards fail silently.
	 */
	public void fileListClose() {
		try {
			if (ftpFileList_Out != null) {
				ftpFileList_Out.flush();
				ftpFileList_Out.close();
			}
		} catch (IOException ioe) {
		}

	}

}
