/*
 * Checks system files against a stored baseline. In collect mode, each configured folder is
 * scanned. A cloned element listing its files is added to the baseline root, giving each file's
 * path and size, an Adler-32 checksum for folders in match mode, and platform attributes. In
 * verify mode, the same scan refills each folder's own element. That element is then matched by id
 * against the baseline's folder elements. Missing files, changed files and, under a lock mode,
 * extra files are counted, logged and handed to the report handler, unless the patch handler
 * excuses them. A nonzero error count sets return code 101.
 */
package com.novell.zenworks.zdc.verifiers.core.file;

import com.novell.zenworks.zdc.ZDC;
import com.novell.zenworks.zdc.config.Configuration;
import com.novell.zenworks.zdc.config.PathResolver;
import com.novell.zenworks.zdc.exception.ZDCException;
import com.novell.zenworks.zdc.logger.EventManager;
import com.novell.zenworks.zdc.logger.LogManager;
import com.novell.zenworks.zdc.utils.WildcardFilter;
import com.novell.zenworks.zdc.verifiers.AbstractZENVerifier;
import com.novell.zenworks.zdc.verifiers.core.file.objects.ZFile;
import com.novell.zenworks.zdc.verifiers.core.file.objects.ZFolder;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.List;
import java.util.zip.Adler32;

import org.jdom.Comment;
import org.jdom.Element;

public class FileVerifier extends AbstractZENVerifier
{
	/**
	 * Command-line option that selects how many folder levels verify mode includes. Accepted
	 * values run from 0 to MAX_SF_LEVEL.
	 */
	private static final String SF_LEVEL = "--sflevel";
	private static final int MAX_SF_LEVEL = 2;	

	/**
	 * The checksum state and the 1 KB read buffer are reused for every file, so addFileInfo resets
	 * the checksum before each one.
	 */
	Adler32 adler = null;
	byte[] buffer = null;

	FileVerifierConfigData config = null;

	/**
	 * List and cursor shared by findFileData. initFileDataSearch must set them before a series of
	 * lookups, and the cursor carries over from one lookup to the next.
	 */
	private List<Element> currentsearch = null;
	private int currentsearchindex;

	private FileDiffHandler diff_handler = null;
	private FileReportHandler file_report = null;
	/**
	 * Reset at the start of each verify run. A nonzero value at the end marks the run as failed.
	 */
	private int file_error_count = 0;
	/**
	 * Read by the config data to drop folders whose level exceeds it, outside collect mode. It
	 * stays 0 when the option is absent.
	 */
	protected int sf_level = 0;

	String sizeof;

	public FileVerifier()
	{
		file_report = new FileReportHandler(this);
		config = new FileVerifierConfigData(this);

		diff_handler = new FileDiffHandler(this);
		adler = new Adler32();
		buffer = new byte[1024];
	}

	@Override
	protected void loadVerifier() throws Exception
	{
		// A value that is not a number, or that lies outside 0..2 (for example 3), becomes a
		// ZDCException naming the option.
		String option = zdc_conf.getOptionValue(SF_LEVEL);
		try
		{
			if(option != null)
			{
				sf_level = Integer.valueOf(option);
				if(sf_level < 0 || sf_level > MAX_SF_LEVEL)
					throw new Exception();
			}
		}
		catch(Exception e)
		{
			throw new ZDCException(e, "Invalid value specified for '%s'", SF_LEVEL);
		}
	}

	@Override
	public boolean doesCollectData()
	{
		return true;
	}

	@Override
	public String getName()
	{
		return "systemfiles";
	}
	
	@Override
	public String getDisplayName()
	{
		return "ZENworks File Verifer";
	}

	@Override
	public boolean needDatamodelSession()
	{
		return false;
	}

	@Override
	protected void saveReport(OutputStream os, Configuration.ReportFormat rf) throws Exception
	{
		file_report.saveReport(os, rf);
	}

	@Override
	protected void verify(Element root) throws Exception
	{
		EventManager.reportInfo("Verifying ZCM System Files.");

		// Patch info must be built before any comparison, because the changed, missing and extra
		// checks all ask the diff handler whether to excuse a file.
		diff_handler.buildPatchInfo(root);
		file_error_count = 0;

		List<Element> folderlist = root.getChildren("folder");
		for(ZFolder folder : config.folders)
		{
			verifyFolderData(folder, folderlist);
		}

		if(file_error_count != 0)
		{
			// Only counted errors reach this point, so extra files reported as warnings alone do
			// not set the return code.
			ZDC.setRetCode(101);
			EventManager.reportError("Errors were found during system file verification!!!");
		}
		EventManager.reportInfo("ZCM System Files verification complete.");
	}

	@Override
	protected void collect(Element root) throws Exception
	{
		EventManager.reportInfo("Collecting ZCM System Files information.");

		for(ZFolder folder : config.folders)
		{
			collectFolderData(folder, root);
		}

		EventManager.reportInfo("ZCM System Files information collected.");
	}

	@Override
	public void initializeVerifier() throws ZDCException
	{
		// Must run before collect or verify, since both walk config.folders, which this fills.
		config.parseConfiguration(config_element);
	}

	/**
	 * Builds one file element. Its path is the configured, unresolved folder path joined with the
	 * file name, and its size is in bytes. Only in match mode is a checksum added, read in 1 KB
	 * chunks and written as lowercase hex; a value of 255 becomes "ff". The stream is closed even
	 * if a read fails, and the IOException reaches the caller.
	 */
	private void addFileInfo(final File file, final ZFolder folder, final String path, Element e_folder) throws IOException
	{
		Element e_file = new Element("file");
		e_file.setAttribute("path", path + File.separator + file.getName());
		e_file.setAttribute("size", String.valueOf(file.length()));
		if(folder.mode.equals("match"))
		{
			adler.reset();
			LogManager.trace("Calculating checksum for " + file.getAbsolutePath());
			LogManager.runOnLine("Calculating checksum for " + file.getAbsolutePath());
			BufferedInputStream bis = new BufferedInputStream(new FileInputStream(file));
			try
			{
				int len = bis.read(buffer);
				while(len != -1)
				{
					adler.update(buffer, 0, len);
					len = bis.read(buffer);
				}
			}
			finally
			{
				bis.close();
			}
			e_file.setAttribute("checksum", Long.toString(adler.getValue(), 16));
		}
		PlatformFileVerifier.getPFV().addPlatformAttributes(file, e_file);
		e_folder.addContent(e_file);
	}

	/**
	 * Resolves the configured path and lists its entries through the include/exclude filter. Plain
	 * files are added first. Then, if recurse is set, it descends into the filtered subdirectories
	 * while building paths from the unresolved form. A missing path, a path that is not a
	 * directory, or a null listing adds nothing. A file that fails to read is skipped after its
	 * stack trace is printed.
	 */
	private void addFilesData(ZFolder folder, String path, Element folderelement)
	{
		WildcardFilter wf = new WildcardFilter(folder.file_includes, folder.file_excludes, ',', folder.recurse);
		File _folder = new File(PathResolver.resolve(path));
		if(_folder.exists() && _folder.isDirectory())
		{
			File[] files = _folder.listFiles(wf);
			if(files == null)
				return;
			for(File file : files)
			{
				if(!file.isFile())
					continue;
				try
				{
					addFileInfo(file, folder, path, folderelement);
				}
				catch (IOException e)
				{
					e.printStackTrace();
				}
			}
			if(folder.recurse)
			{
				for(File file : files)
				{
					if(!file.isDirectory())
						continue;
					addFilesData(folder, path + File.separator + file.getName(), folderelement);
				}
			}
		}
	}

	private void collectFolderData(ZFolder folder, Element root)
	{
		LogManager.debug("Looking at folder '%s'", folder.path);
		// Files are appended to the folder's own config element, and the baseline gets a deep
		// clone of it.
		Element folderelement = folder.folder;
		LogManager.beginRunOnLine();
		addFilesData(folder, folder.path, folderelement);
		LogManager.endRunOnLine();

		root.addContent((Element)folderelement.clone());
		LogManager.debug("Added folder metadata to the system baseline info.");
	}

	/**
	 * file1 is the baseline and file2 the current file, and ZFile.equals decides whether they
	 * match. A differing file that the diff handler recognises as a patch is not counted.
	 * Otherwise the message lists expected and actual size and checksum, and the platform verifier
	 * appends its own lines.
	 */
	private void compareFile(final ZFile file1, final ZFile file2, final String basefilepath)
	{
		if(!file1.equals(file2))
		{
			if(!diff_handler.fileIsAPatch(file2))
			{
				file_error_count++;
				String real_path = PathResolver.resolve(basefilepath);
				StringBuffer erroinfo = new StringBuffer (String.format("File '%s' is inconsistent!!!\n\tSize: expected = %s, actual = %s\n\tChecksum: expected = %s, actual = %s",
						real_path, file1.size, file2.size, file1.checksum, file2.checksum));
				PlatformFileVerifier.getPFV().addFileInfoReport(erroinfo, file1, file2);
				String err_str = erroinfo.toString();
				file_report.addMismatchedFile(real_path, err_str);
				LogManager.error(err_str);
			}
		}
		else
		{
			LogManager.trace("File '%s' is consistent.", basefilepath);
		}
	}

	/**
	 * Works in two passes. First, every baseline file is looked up among the current files:
	 * missing ones are reported, and files in match-mode folders have their contents compared.
	 * Second, unless the lock mode is none, every current file is looked up in the baseline to
	 * find extras.
	 */
	private void compareFolderData(Element basefolder, Element currentfolder, ZFolder.LockMode lockMode)
	{
		List<Element> originals = basefolder.getChildren("file");
		List<Element> currentfiles = currentfolder.getChildren("file");

		//Comparing original and current
		initFileDataSearch(currentfiles);
		for(Element basefile : originals)
		{
			String basefilepath = basefile.getAttributeValue("path");
			String real_path = PathResolver.resolve(basefilepath);
			Element currentfile = findFileData(basefilepath);
			if(currentfile == null)
			{
				if(!diff_handler.canIgnoreMissingFile(basefilepath))
				{
					file_error_count++;
					LogManager.error("File '%s' is missing!!!", real_path);
					file_report.addMissingFile(real_path);
				}
				continue;
			}
			// The mode is read from the baseline folder, so a folder stored without match mode is
			// checked only for presence.
			if("match".equals(basefolder.getAttributeValue("mode")))
			{
				compareFile(new ZFile(basefile), new ZFile(currentfile), basefilepath);
			}
		}

		//Looking for extra files
		if(lockMode != ZFolder.LockMode.none)
		{
			initFileDataSearch(originals);
			for(Element currentfile : currentfiles)
			{
				String currentfilepath = currentfile.getAttributeValue("path");
				String real_path = PathResolver.resolve(currentfilepath);
				Element basefile = findFileData(currentfilepath);
				if(basefile == null)
				{
					if(!diff_handler.isAKnownExtraFile(currentfile))
					{
						file_error_count++;
						String msg = String.format("Extra file '%s' found!!!", real_path);
						// In warn mode the count is raised and then lowered again, leaving it
						// unchanged. The extra file is logged as a warning and still reported, but
						// it does not fail the run.
						if(lockMode == ZFolder.LockMode.error)
						{
							LogManager.error(msg);
						}
						else
						{
							file_error_count--;
							LogManager.warn(msg);
						}
						file_report.addExtraFile(lockMode, real_path);
					}
				}
			}
		}
	}

	/**
	 * Searches in a circle, starting where the last lookup stopped, wrapping to 0 at the end, and
	 * giving up once it is back at its start. When both lists share an order, each match takes one
	 * step. With 3 items and the cursor at 2, it checks 2, wraps to check 0 and 1, and returns
	 * null when the cursor reaches 2 again. Paths compare ignoring case when the OS is not case
	 * sensitive.
	 */
	private Element findFileData(String basefilepath)
	{
		Element filedata = null;
		int start = currentsearchindex;
		if(currentsearch != null && currentsearch.size() > 0)
		{
			if(currentsearchindex == currentsearch.size())
			{
				currentsearchindex = 0;
			}
			do
			{
				try
				{
					filedata = currentsearch.get(currentsearchindex++);
					if((ZDC.isOSCaseSensitive()) ?
							(basefilepath.equals(filedata.getAttributeValue("path"))) :
							(basefilepath.equalsIgnoreCase(filedata.getAttributeValue("path"))))
					{
						return filedata;
					}
				}
				catch(Exception e)
				{
					// A failure while reading one entry is logged and the scan moves on to the
					// next entry.
					LogManager.error(e, e.getMessage());
				}
				if (currentsearchindex == start)
				{
					filedata = null;
					break;
				}
				if(currentsearchindex == currentsearch.size())
				{
					currentsearchindex = 0;
				}
				if(currentsearchindex == start)
				{
					filedata = null;
					break;
				}
			}
			while(true);
		}
		return filedata;
	}

	private void initFileDataSearch(List<Element> current)
	{
		this.currentsearch = current;
		this.currentsearchindex = 0;
	}

	/**
	 * Rescans the folder into its config element and stores the resolved path in a "resolved"
	 * attribute.
	 */
	private void verifyFolderData(ZFolder folder)
	{
		LogManager.debug("Looking at folder '%s'", folder.path);
		Element folderelement = folder.folder;
		folderelement.setAttribute("resolved", PathResolver.resolve(folder.path));
		LogManager.beginRunOnLine();
		addFilesData(folder, folder.path, folderelement);
		LogManager.endRunOnLine();
	}

	/**
	 * Finds the baseline folder by id. With no match, it reports an error and skips the folder
	 * without raising the error count.
	 */
	private void verifyFolderData(ZFolder folder, List<Element> folderlist)
	{
		Element basefolder = null;
		for(Element elm : folderlist)
		{
			if(folder.id.equals(elm.getAttributeValue("id")))
			{
				basefolder = elm;
				break;
			}
		}
		if(basefolder == null)
		{
			EventManager.reportError("Can not find information for folder '%s' with id '%s' in baseline database.", folder.path, folder.id);
			return;
		}
		verifyFolderData(folder);
		compareFolderData(basefolder, folder.folder, folder.lock_mode);
	}

	/**
	 * Adds a comment outlining the patchinfo, missing_files and extra_files sections, each holding
	 * file entries keyed by path.
	 */
	@Override
	protected void addPatchTags(Element root) throws Exception
	{
		String skeleton =
			"\n  <patchinfo>" +
			"\n    <patchfile path=\"\">" +
			"\n        < file path=\"\" />" +
			"\n    </patchfile>" +
			"\n  </patchinfo>" +
			"\n  <missing_files>" +
			"\n    < file path=\"\" />" +
			"\n  </missing_files>" +
			"\n  <extra_files>" +
			"\n    < file path=\"\" />" +
			"\n  </extra_files>" +
			"\n  ";
		Comment comment = new Comment(skeleton);
		root.addContent(comment);
	}
}
