package com.novell.application.zenworks.nalted.services;

import com.novell.admin.ns.AdminNamespace;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.servman.common.SPFCompiler;
import com.novell.application.zenworks.nalted.common.ApplicationFileException;
import com.novell.application.zenworks.services.dsobject.DSObject;
import com.novell.application.zenworks.ted.agents.AgentException;
import com.novell.application.zenworks.ted.util.TEDUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

/**
 * Builds one compiled package (CPK) per application of a NAL TED distribution by compiling a
 * temporary SPK for each one. It also records revisions and file mirrors so the next run can
 * either skip the build or compare against this one.
 */
public class GenerateNalAppCPK
{
    public static String CPK_FILE_EXTENSION = ".cpk";
    public static String SPK_FILE_EXTENSION = ".spk";
    public static String APPGUID_MIRROR_MAP_FILE = "AppDNMirrorMap.ted";  // this file maps each application DN to its mirror file name
    
    private RevisionHash oldRevisions = null;
    private RevisionHash newRevisions = null;
    private String serverName = null;
    private String treeName = null;
	private TedNalDistributionInfo distInfo = null;
	private String cpkFileDirectory = null;
	private AdminNamespace ns = null;
	private File oldSpkFile = null;
    
	public GenerateNalAppCPK(String serverName, String treeName, TedNalDistributionInfo distInfo, String cpkFileDirectory, AdminNamespace ns, File oldSpkFile)
	{
		this.serverName = serverName;
		this.treeName = treeName;
		this.distInfo = distInfo;
		this.cpkFileDirectory = cpkFileDirectory;
		this.ns = ns;
        this.oldSpkFile = oldSpkFile;
	}
	
	/**
	 *@return - a vector of Strings (the CPK file names), or null if nothing has changed since the last distribution
	 */
	public synchronized Vector start() throws ApplicationFileException, AgentException
	{
	    // first check if there is any need to proceed
        String[] allAppDNs = null;  // it is a sequential array of the applications in this NAL TED distribution.
                                    // the index represents the application's sequence number, which is important
                                    // when working with any linked applications in NAL.
		if (this.distInfo != null)
		{
		    allAppDNs = this.distInfo.getApplications();
		    // A distribution with no applications is an error, not an empty result. When distInfo
		    // is null this check is skipped and start falls through to an empty vector.
		    if (allAppDNs == null || (allAppDNs != null && allAppDNs.length == 0))
		    {
		        AgentException ae = new AgentException(false, null, "There are no Desktops Applications to be distributed in this distribution ...");
		        TEDUtil.error(ae.getMessage(), 1012);
			    throw ae;
		    }
		}
		// check if anything (NALs or Site objects) has been modified 
		if (!hasAnyNalOrSiteObjectChanged())
		    return null;
		// read the mirror file map stored beside the old SPK file (so that GenerateNalAppSPK can use it)
        Hashtable oldGUIDMirrorMaps = null;
		// Null here (no old SPK, no map, or an unreadable map) only means no previous mirrors are
		// known; it never stops the build.
		oldGUIDMirrorMaps = readAppGUIDMirrorFileMap(this.oldSpkFile);
		// start generating CPKs
		Vector cpkFiles = new Vector();
		String spkFileName;
		ObjectEntry appOE = null;
		GenerateNalAppSPK genAppSPK = null;
		File cpkFile = null;
		String workingCPKFileName = null;
		Hashtable fileExEntries = null;
		AppFilesInfoHashtable appFilesInfoTable = null;
		// One temp SPK path is chosen once and reused for every application. This works only
		// because the finally block deletes that file after each pass.
		spkFileName = checkDuplicatedFileName(this.cpkFileDirectory, "temp", GenerateNalAppCPK.SPK_FILE_EXTENSION);
		// call GenerateNalAppSPK for each app object.  The index of this array reflects the
		// app count #, which GenerateNalAppSPK uses when naming the component, the xml entry and other files.
		if (this.distInfo != null && allAppDNs != null && allAppDNs.length > 0)
		{
		    appFilesInfoTable = new AppFilesInfoHashtable();
		    File f = null;
			Vector topXmlFiles = null;
			
			int i;
				for (i=0; i<allAppDNs.length; i++)
				{
				    String appDN = allAppDNs[i];
					try
					{
						if (appDN != null)
						{
							appOE = this.ns.getObjectEntry(appDN);
							if (appOE != null)
							{
								// The CPK is named after the application's index with no
								// extension: index 3 gives "3", or "30", "31" and so on if "3"
								// already exists.
								workingCPKFileName = checkDuplicatedFileName(this.cpkFileDirectory, new Integer(i).toString(), null);
								genAppSPK = new GenerateNalAppSPK(oldGUIDMirrorMaps, appFilesInfoTable, this.serverName, this.ns, this.treeName, appDN, spkFileName, appOE, 
								        this.oldSpkFile, this.distInfo, i);
								fileExEntries = genAppSPK.start();
								// compile temp spk file to new cpk file
								SPFCompiler spfCompiler = new SPFCompiler(spkFileName, workingCPKFileName);
								spfCompiler.compile();
								// The CPK is listed even when the SPK generator returned no file
								// entries.
								cpkFiles.addElement(workingCPKFileName);
								// save away apps file info for future processing
								if (fileExEntries != null)
								{
								    cpkFile = new File(workingCPKFileName);
								    // Mirror info is kept only when the compiled CPK is on disk.
								    // Its target path is the CPK's file name under
								    // %SUB_CURRENT_WORKING_DIR%.
								    if (cpkFile != null && cpkFile.exists())
								        appFilesInfoTable.addNewAppFilesInfo(fileExEntries, workingCPKFileName, "%SUB_CURRENT_WORKING_DIR%" 
												+ File.separator + cpkFile.getName());
								}
							} // end if (appOE != null)
						} // end if (appDN != null)
					}
					catch (ApplicationFileException afe)
					{
						// The first failing application aborts the whole build. The CPK names
						// gathered so far are not returned, and no mirror files or map are saved.
						ApplicationFileException afe2 = new ApplicationFileException();
						afe2.setCustomizedMessage("Error in building the Distribution for " + appDN + ". " + afe.getMessage());
						TEDUtil.error(afe2.getMessage(), 1054);
						TEDUtil.error(afe);
						throw afe2;
					}
					catch (Exception e)
					{
						String errmsg = "Error in building the Distribution for " + appDN + ". " + e.getLocalizedMessage() + ", " + "please see the distributor log file for more details.";
						TEDUtil.error(errmsg, 1055);
						TEDUtil.error(e);
						AgentException ae = new AgentException(false, e, errmsg);
						throw ae;
					}
					finally  // need to delete the spkFileName from previous loop, so the new one can reuse this name
					{
					    // delete spkfile
						try
						{
						    f = new File(spkFileName);
							f.delete();
						}
						catch(Exception ignore){}
					    // delete generated xml files (if there are any) in this distribution
						try
						{
							if (genAppSPK != null)
							{
								topXmlFiles = genAppSPK.getGeneratedXMLFiles();
								if (topXmlFiles != null)
								{
									int jjmax = topXmlFiles.size();
									f = null;
									for (int jj=0; jj<jjmax; jj++)
									{
										f = (File)topXmlFiles.elementAt(jj);
										if (f.exists())
											f.delete();
									}
									topXmlFiles = null;
									f = null;
								}
							}
						}
						catch(Exception ignore){}
					} // end finally
				} // end for
				// Mirrors and the map are written only after every application has compiled, so a
				// failed run leaves no new map behind.
				saveMirrorFilesAndMapFile(appFilesInfoTable, this.cpkFileDirectory);
				return cpkFiles;
		} // end if
		// Reached only when distInfo is null. An empty vector here is distinct from the null that
		// means "unchanged".
		return cpkFiles;
	}
	
	/**
	 * return the fileName for the new file in a directory, with the specified filename and extension
	 * @param targetDirectory - where to store the file
	 * @param fileName
	 * @param fileExtension
	 * @return the full path of a file that does not exist yet
	 */
	public static String checkDuplicatedFileName(String targetDirectory, String fileName, String fileExtension)
	{
		// A null extension means none. For ("dir", "temp", ".spk") it tries temp.spk, then
		// temp0.spk, temp1.spk and so on. The file is not created, so two calls made before either
		// file exists return the same path.
		if (fileExtension == null)
			fileExtension = "";
		String filename = fileName + fileExtension;
		File f = new File(targetDirectory, filename);
		int i=0;
		while(f.exists())
		{
			filename = fileName + i + fileExtension;
			f = new File(targetDirectory, filename);
			i++;
		}
		return f.getAbsolutePath();
	}
    
    /**
     * Writes each application's file entries to its own mirror file, then one map from application
     * DN to mirror file name in cpkFileDirectory. A mirror that fails to write is left out of the
     * map, and the map is skipped when no mirror succeeded.
     */
    private static void saveMirrorFilesAndMapFile(AppFilesInfoHashtable appFilesInfoTable, String cpkFileDirectory)
    {
        if (appFilesInfoTable == null)
            return;
        Enumeration appDNs = appFilesInfoTable.keys();
        if (appDNs == null)
            return;
        AppFilesInfo appFilesInfo = null;
        Hashtable fileExEntries = null;
        String appDN = null;
        Hashtable guidMirrorMaps = null;
        while(appDNs.hasMoreElements())
        {
            appDN = (String)appDNs.nextElement();
            appFilesInfo = appFilesInfoTable.get(appDN);
            if (appFilesInfo != null)
            {
                fileExEntries = appFilesInfo.getFileExEntries();
                if (fileExEntries != null)
                {
                    FileOutputStream fos = null;
                    try
                    {
                        File mirrorFile = appFilesInfo.getMirrorFile();
                        ObjectOutputStream out = new ObjectOutputStream(fos = new FileOutputStream(mirrorFile));
                        out.writeObject(fileExEntries);
                        out.close();
                        if (guidMirrorMaps == null)
                            guidMirrorMaps = new Hashtable();
                        // Only the bare file name is stored. Readers resolve it against the
                        // directory of the old SPK, so the mirror files must end up beside the
                        // map.
                        guidMirrorMaps.put(appDN, mirrorFile.getName());
                    }
                    catch(Exception e)
                    {
                        TEDUtil.close(fos);
                        continue;
                    }
                }
            }
        }
        if (guidMirrorMaps != null && guidMirrorMaps.size() > 0)
        {
            File mapFile = new File(cpkFileDirectory, APPGUID_MIRROR_MAP_FILE);
            FileOutputStream mapOut = null;
            try
            {
                ObjectOutputStream out = new ObjectOutputStream(mapOut = new FileOutputStream(mapFile));
                out.writeObject(guidMirrorMaps);
                out.close();
            }
            catch(Exception e)
            {
                if (mapOut != null)
                {
                    TEDUtil.close(mapOut);
                    mapFile.delete();
                }
            }
        }
    }
    
    /**
     * Looks for the map beside the old SPK; any missing file or read failure gives null.
     */
    private static Hashtable readAppGUIDMirrorFileMap(File oldSpkFile)
    {
        if (oldSpkFile == null || (oldSpkFile != null && !oldSpkFile.exists()))
            return null;
        File tedDistDir = oldSpkFile.getParentFile();
        if (tedDistDir == null || (tedDistDir != null && !tedDistDir.exists()))
            return null;
        File appGuidMapFile = new File(tedDistDir, APPGUID_MIRROR_MAP_FILE);
        if (appGuidMapFile == null || (appGuidMapFile != null && !appGuidMapFile.exists()))
            return null;
        Hashtable map = null;
        FileInputStream fin = null;
        try
        {
            ObjectInputStream in = new ObjectInputStream(fin = new FileInputStream(appGuidMapFile));
            map = (Hashtable)in.readObject();
            in.close();
        }
        catch (Exception ignore)
        {
            TEDUtil.close(fin);
        }
        return map;
    }

    /**
     * return FALSE if neither the distribution nor its applications have been modified since the last distribution
     * @return
     */
    private boolean hasAnyNalOrSiteObjectChanged()
    {
        // build the current revisions
        FileInputStream revIn = null;
        try
        {
            // Any exception in this block, including a null distInfo or a missing nalrevs.dat,
            // falls through to "changed", so an error forces a rebuild rather than a skip.
            this.newRevisions = new RevisionHash(((DSObject)this.distInfo).getObjectEntry());
        
        	// compare with oldRevisions if there is one
            if (this.oldSpkFile != null && this.oldSpkFile.exists())
            {
                // Read from beside the old SPK, but written below into cpkFileDirectory.
                File oldRevisionsFile = new File(this.oldSpkFile.getParent(), "nalrevs.dat");
                this.oldRevisions = new RevisionHash();
                ObjectInputStream in = new ObjectInputStream(revIn = new FileInputStream(oldRevisionsFile));
                this.oldRevisions.read(in);
                in.close();
                if (this.newRevisions != null && this.oldRevisions != null)
                {
                    boolean onlyCheckAppVersion = this.newRevisions.onlyCheckAppVersion();
    	            if (RevisionHash.sameRevisionHash(this.newRevisions, oldRevisions, onlyCheckAppVersion, true))
    		        {
                        if (onlyCheckAppVersion)
                        {
                            TEDUtil.info("The application version numbers have not been changed, so no need to rebuild this distribution.");
                        }
                        else
                        {
                            TEDUtil.info("The distribution and related applications have not been changed, so no need to rebuild this distribution.");
                        }
    		            // Returning here leaves no new nalrevs.dat in cpkFileDirectory.
    		            return false;
    	            }
                }
            }
        }
        catch (Exception ignore) 
        {
            TEDUtil.close(revIn);
        }
        // write out newRevisions to cpk path
        if (this.newRevisions != null)
        {
            try
            {
                ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(new File(this.cpkFileDirectory, "nalrevs.dat")));
                this.newRevisions.write(out);
                out.close();
            }
            catch (Exception ignore) {}
        }
        return true;
    }
}
