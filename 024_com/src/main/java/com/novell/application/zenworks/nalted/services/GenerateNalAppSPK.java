/*
 * Builds one temporary software package for a single application and every application chained to
 * it, recording file entries and attribute XML for each. start opens a signature component and a
 * variables stream, then calls createComponentPrep for the root application (count 0) and each
 * linked application (count 1, 2, …). createComponentPrep opens a named component, lets
 * createComponent write file entries compared against the previous distribution's mirror file,
 * then writes an XML attribute file and an entry for it. The outStream and mst_mspAttributes
 * fields are overwritten by each step, so the calls must stay in this order. The returned table
 * and getGeneratedXMLFiles let GenerateNalAppCPK save new mirror files and delete the XML files.
 */
package com.novell.application.zenworks.nalted.services;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.IncompatibleComponentException;
import com.novell.admin.ns.NamespaceException;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.servman.services.nativemodule.Services;
import com.novell.application.servman.services.nativemodule.ServicesException;
import com.novell.application.zenworks.nalted.application.ApplicationObject;
import com.novell.application.zenworks.nalted.common.ApplicationFileException;
import com.novell.application.zenworks.nalted.common.BadSourceRootContextException;
import com.novell.application.zenworks.nalted.common.LinkedTreeInfo;
import com.novell.application.zenworks.nalted.common.MSIPatchTransformAttributeInfo;
import com.novell.application.zenworks.nalted.tedagent.TEDNalAgent;
import com.novell.application.zenworks.services.cmf.Entry;
import com.novell.application.zenworks.services.cmf.FileExEntry;
import com.novell.application.zenworks.services.cmf.FileGroupEntry;
import com.novell.application.zenworks.services.cmf.IdentificationEntry;
import com.novell.application.zenworks.services.console.Console;
import com.novell.application.zenworks.services.dsobject.DSObject;
import com.novell.application.zenworks.services.dsobject.UndefinedValueException;
import com.novell.application.zenworks.services.spf.SoftwarePackageFile;
import com.novell.application.zenworks.ted.agents.AgentException;
import com.novell.application.zenworks.ted.util.TEDUtil;

import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;
import java.util.zip.ZipException;

public class GenerateNalAppSPK
{
    public static String XML_FILE_EXTENSION = ".xml";
    public static String NAL_TED_APP_DISTRIBUTION = "Generated Ted/NAL Software Package for: ";
    
    // mirror file naming
    public static final String NA_MIRROR_ROOT = "naMirror";
    /**
     * Mirror names are NA_MIRROR_ROOT + component name + this extension. For example, the root of
     * application 0 gives "naMirrorApp0.ted", and its first linked application gives
     * "naMirrorChainedApp01.ted".
     */
    public static final String NA_MIRROR_EXT  = ".ted";

    // xml directory naming prefix (i.e.  \App1\aaa.txt)
    public static final String XML_DIRECTORY_PREFIX = "App";
	/**
	 * Used only as a fallback prefix in createComponent, when an old mirror named with the CHAINED
	 * prefix is not found on disk.
	 */
	public static final String CHAINED_MISSPELL = "CHIANED";
	public static final String CHAINED = "Chained";
    
    private String treeName;
    private String appDN;
    private String spkFileName;
    private ObjectEntry appOE = null;
    private File oldSPKFile = null;
	private TedNalDistributionInfo distributionInfo = null;
    private AdminNamespace ns = null;
    private int applicationCount;    // index of this application in the distribution, used to name
    									   // its root component (App0, App1 and so on).
    private Vector xmlFiles;
    private String serverName;
    /**
     * Shared by all applications of the distribution and handed to readFileEntriesDifferences for
     * each application.
     */
    private AppFilesInfoHashtable appFilesInfoTable = null;
    private SoftwarePackageFile spf = null;
    /**
     * Always points at the most recently opened component stream, and every writer in this class
     * writes to it.
     */
    private DataOutputStream outStream = null;
    private String workingDirectory = null;
    /**
     * Maps an application DN to its mirror file name from the previous distribution. It is null
     * when no map file was read.
     */
    private Hashtable oldGuidMirrorMaps = null;
    /**
     * Set by createComponent and read right after it in createComponentPrep, so it always belongs
     * to the application just processed.
     */
    private MSIPatchTransformAttributeInfo mst_mspAttributes = null;

    public GenerateNalAppSPK(Hashtable oldGuidMirrorMaps, AppFilesInfoHashtable appFilesInfoTable, String serverName, AdminNamespace ns, String treeName, String appDN,
	    String spkFileName, ObjectEntry appOE, File oldSPKFile, TedNalDistributionInfo distributionInfo, int applicationCount)
    {
        this.oldGuidMirrorMaps = oldGuidMirrorMaps;
        this.appFilesInfoTable = appFilesInfoTable;
        this.serverName = serverName;
		this.ns = ns;
	    this.treeName = treeName;
		this.appDN = appDN;
		this.spkFileName = spkFileName;
		this.appOE = appOE;
        this.oldSPKFile = oldSPKFile;
		this.distributionInfo = distributionInfo;
		this.xmlFiles = new Vector();
		this.applicationCount = applicationCount;
	}

    /**
     * generate OE's applications and schedule distribution information into one SPK file
     * @throws IOException
     * @throws ZipException
     * @throws ApplicationFileException
     * @throws UndefinedValueException
     * @throws SPIException
     * @throws NamespaceException
     * @throws AgentException
     * @throws BadSourceRootContextException 
     */
    public Hashtable start() throws ZipException, IOException, ApplicationFileException, UndefinedValueException, SPIException, NamespaceException, AgentException, BadSourceRootContextException, SPIException, NamespaceException, IncompatibleComponentException, java.lang.Exception
	{
		AppFilesInfo appFileInfo = null;
		Hashtable appFileInfoTable = null;

		File spkFile = new File(this.spkFileName);
		// XML attribute files and new mirror files are placed in this directory, beside the
		// temporary SPK.
		this.workingDirectory = spkFile.getParent();
		this.spf = new SoftwarePackageFile(spkFile);
		try
		{
		    // If the DN or object entry is null, nothing is written, the empty package is still
		    // committed, and null is returned.
		    if (this.appDN != null && this.appOE != null)
		    {
		    	// create the signature component
		    	this.spf.CreateComponent("com.novell.application.zenworks.services.spf.SoftwarePackageFile", 1029, "CMF");
		    	// Opens the stream of the component just created; it must be stamped before any
		    	// entry is written.
		    	this.outStream = this.spf.GetOutputStream("com.novell.application.zenworks.services.spf.SoftwarePackageFile", 1029, "CMF", 0L);
		    	Entry.StampStream(this.outStream);

		    	// create NA SIGNATURE entry to identify this new component as NA NAL SPK xmls
		    	String spkname = XML_DIRECTORY_PREFIX + this.applicationCount;
		    	// The root component name comes from the application index, for example "App3" for
		    	// index 3, and is reused by every chained component of this package.
		    	IdentificationEntry ie = new IdentificationEntry(0, spkname, NAL_TED_APP_DISTRIBUTION + this.appDN, "", "");
		    	ie.Write(this.outStream);
		    	
		    	// close the signature stream
		    	this.spf.CloseOutputStream();

		    	// The volume variable entries from SetVolumeVariables go into this stream before
		    	// any application component is opened.
		    	this.outStream = this.spf.GetOutputStream("com.novell.application.zenworks.services.spf.SoftwarePackageFile", 1007, "CMF", 0L);
		    	Entry.StampStream(this.outStream);
		    			    	
		    	ApplicationObject appObject = new ApplicationObject(this.appOE);
		    	// The linked tree is built once from the root object. linkedTree stays null when
		    	// no tree info exists, which skips the chained loop.
		    	LinkedTreeInfo linkedTreeInfo = appObject.BuildLinkedApplicationTreeInfo(this.distributionInfo);
				Vector linkedTree = null;
                if (linkedTreeInfo != null)
                    linkedTree = linkedTreeInfo.getAllLinkedAppDNs();
		    	SetServerVolumeVariables.SetVolumeVariables(this.treeName, this.appDN, this.appOE, this.outStream, this.distributionInfo, linkedTree, spkname);
                
		    	int count = 0;
                // The root application always uses count 0. Linked applications take 1, 2, … in
                // linkedTree order, and count picks both the component name and the file target
                // path.
                appFileInfo = createComponentPrep(this.appDN, this.appDN, linkedTreeInfo, appObject, count, spkname);
                if (appFileInfo != null)
                {
				    if (appFileInfoTable == null)
				        appFileInfoTable = new Hashtable();
    			    appFileInfoTable.put(this.appDN, appFileInfo);
                }
                count++;
		    	if (linkedTree != null)
		    	{
			    	int max = linkedTree.size();
                    if (max > 0)
                    {
                        String linkedAppDN = null;
                        ObjectEntry treeObjectEntry = null;
			    	    // The tree root entry is fetched once and used to resolve each linked DN.
			    	    treeObjectEntry = this.ns.getObjectEntry(null, this.treeName);
                        ObjectEntry objectEntry = null;
                        ApplicationObject aObject = null;
			    	    for (int i=0; i<max; i++)
			    	    {
			    	        linkedAppDN = (String)linkedTree.elementAt(i);
			    	        objectEntry = this.ns.getObjectEntry(treeObjectEntry, linkedAppDN);
			    	        objectEntry = TEDNalAgent.fixOE(objectEntry);
			    	        aObject = new ApplicationObject(objectEntry);
                            appFileInfo = createComponentPrep(this.appDN, linkedAppDN, null, aObject, count, spkname);
                            if (appFileInfo != null)
                            {
				                if (appFileInfoTable == null)
				                    appFileInfoTable = new Hashtable();
        			            appFileInfoTable.put(linkedAppDN, appFileInfo);
                            }
                            count++;
			    	    }
                    }
		    	}
		    	// close NA SIGNATURE stream
			    this.spf.CloseOutputStream();
			}
		}
		finally
		{
		    // Runs even when an exception was thrown, and its own errors are swallowed so the
		    // original exception still propagates.
		    try{this.spf.Commit();}
		    catch(Exception ignore){}
		    try{this.spf.CloseOutputStream();}
		    catch(Exception ignore){}
		    this.spf = null;
		}
		// Returns null when no application produced file info; the caller then has nothing to
		// register for this package.
		return appFileInfoTable;
	}
    
    /**
     * do setup information necessary for creating a new component in spf
     * @param rootAppDN - the root app of this distribution entry
     * @param appDN - the app object in question
     * @param linkedTreeInfo
     * @param appObject
     * @param count
     * @param spkName - the root level spk name
     * @return the files info of the application
     * @throws ZipException
     * @throws IOException
     * @throws ApplicationFileException
     * @throws AgentException
     * @throws SPIException
     * @throws NamespaceException
     * @throws IncompatibleComponentException
     * @throws UndefinedValueException
     */
	private AppFilesInfo createComponentPrep(String rootAppDN, String appDN, LinkedTreeInfo linkedTreeInfo, ApplicationObject appObject, int count, String spkName) throws ZipException, IOException, ApplicationFileException, AgentException, SPIException, NamespaceException, IncompatibleComponentException, UndefinedValueException, java.lang.Exception
    {
        String componentName = null;
        String compType = "APP";
        AppFilesInfo fileExEntriesFullFileNameList = null;

		// create NA appLinkedDNs component in nasignature SPK
	    if (rootAppDN.equals(appDN))  // for the root app, use the root level spk name as the component name
	        componentName = spkName;
	    else
	        componentName = CHAINED + spkName + count;
	    // A false result is reported as a likely duplicate application in the chain, because the
	    // component name could not be created.
	    if (!this.spf.CreateComponent(componentName, componentName))
	        throw new AgentException(false, new Exception("Unable to create a new component in the software package"), 
	                "ERROR - Possible duplicated application object ("+appDN+") in a chained application.");

        
	    // createComponent writes file entries into this stream, and the XML file group entries are
	    // appended after them.
	    this.outStream = this.spf.GetOutputStream(componentName, 1004, "CMF", 0L);
	    Entry.StampStream(this.outStream);

        try
        {
            // Tags the exception with the DN of the application that failed, so an error in a
            // chained application names that application rather than the root.
            fileExEntriesFullFileNameList = createComponent(componentName, appDN, appObject, count);
        }
        catch (ApplicationFileException afe)
        {
            afe.setAppDN(appDN);
            throw afe;
        }
	    
	    // create XML file for the whole OE
	    String xmlFullFileName = GenerateNalAppCPK.checkDuplicatedFileName(this.workingDirectory, componentName, GenerateNalAppSPK.XML_FILE_EXTENSION);
        // The name is unique in the working directory, for example "App0.xml", or "App00.xml" if
        // that file already exists.
        File xmlFile = new File(xmlFullFileName);
        this.xmlFiles.add(xmlFile);
        
	    // Must run after createComponent, because it uses the MSI patch/transform attributes that
	    // call just set.
	    appObject.writeAttributesToXMLFile(this.distributionInfo, xmlFile, linkedTreeInfo, appDN, this.mst_mspAttributes);

	    // create SOURCE_FILE entry for the XML file in target
	    String fgId = "ATTRIBXML";
		// All components of one package share this target folder, for example
		// "%SUB_CURRENT_WORKING_DIR%\App0".
		String xmlDirectory = "%SUB_CURRENT_WORKING_DIR%\\" + spkName;
        FileGroupEntry fg = new FileGroupEntry(fgId, xmlDirectory, 0, 0);
		
		fg.Write(this.outStream);

        //get the number of attributes in the attribute file.
        int attributeCount;
        try
        {
            // The native reader is given forward slashes; if it fails, the attribute count written
            // into the entry falls back to 0.
            attributeCount = com.novell.application.servman.services.nativemodule.Services.ReadAttributes(xmlFile.getPath().replace('\\','/'));
        }
		catch (ServicesException sexc)
        {
            attributeCount = 0;
        }
            

        // The entry's target is xmlDirectory plus the file name, and its source is the local XML
        // file just written.
        FileExEntry fe = new FileExEntry(xmlFile.getName(), xmlDirectory + File.separator + xmlFile.getName(), xmlFile.getAbsolutePath(), fgId, 1, 1, attributeCount);
		fe.Write(this.outStream);
		return fileExEntriesFullFileNameList;
    }

    /**
     * create an entry (component) in the SPK file
     * @param componentName
     * @param appDN
     * @param appObject
     * @param count
     * @return the files info of the application
     * @throws ZipException
     * @throws IOException
     * @throws ApplicationFileException
     * @throws AgentException
     * @throws SPIException
     * @throws NamespaceException
     * @throws UndefinedValueException
     * @throws java.lang.Exception
     */
    private AppFilesInfo createComponent(String componentName, String appDN, ApplicationObject appObject, int count) throws ZipException, IOException, ApplicationFileException, AgentException, SPIException, NamespaceException, UndefinedValueException, java.lang.Exception
    {
        ObjectEntry appOE = null;
        appOE = ((DSObject)appObject).getObjectEntry();
        AppFileMirrorTable appFileMirrors = null;
        Hashtable fileExEntries = new Hashtable();
        
        String oldGuidMirrorMap = null;
        File oldMirrorFile = null;
        if (this.oldGuidMirrorMaps != null)
        {
            // Looked up by application DN, the same key that
            // GenerateNalAppCPK.saveMirrorFilesAndMapFile uses when writing the map.
            oldGuidMirrorMap = (String)this.oldGuidMirrorMaps.get(appDN);
            if (oldGuidMirrorMap != null)
            {
                TEDUtil.devTrace("Found old mirror file for app (" + appDN + "): " + oldGuidMirrorMap);
            }
            else
            {
                TEDUtil.devTrace("Found NO old mirror file for app (" + appDN + ").");
            }
        }
        // An old mirror is only looked for in the directory of the previous SPK file.
        if (this.oldSPKFile != null && oldGuidMirrorMap != null)
            oldMirrorFile = new File(this.oldSPKFile.getParent(), oldGuidMirrorMap);
        // if the mirror file of a chained app is not found, try its misspelled (CHIANED) name.
        String fix_fordot77092_spell1 = new String(NA_MIRROR_ROOT+CHAINED_MISSPELL),
               fix_fordot77092_spell2 = new String(NA_MIRROR_ROOT+CHAINED);
        int max = fix_fordot77092_spell2.length();
        String mirrorname = null;
        // For example, if "naMirrorChainedApp01.ted" is missing, max is 15, the length of
        // "naMirrorChained", so the fallback name is "naMirrorCHIANED" + "App01.ted".
        if (this.oldSPKFile != null && oldMirrorFile != null && (!oldMirrorFile.exists() && oldGuidMirrorMap.startsWith(fix_fordot77092_spell2) && oldGuidMirrorMap.length() > max))
        {
            mirrorname = fix_fordot77092_spell1 + oldGuidMirrorMap.substring(max);
            oldMirrorFile = new File(this.oldSPKFile.getParent(), mirrorname);
        }

        // A mirror that exists but cannot be read aborts this application with an AgentException,
        // instead of building without it.
        if (this.oldSPKFile != null && oldMirrorFile != null && oldMirrorFile.exists())
        {
	        ObjectInputStream in = null;
	        FileInputStream fis = null;
	        try
	        {
	            fis = new FileInputStream(oldMirrorFile);
	            in = new ObjectInputStream(fis);
	            Hashtable oldFileExEntries = (Hashtable)in.readObject();
	            in.close();
	            // appFileMirrors stays null when there is no previous mirror, and then no cleanup
	            // entries are written below.
	            appFileMirrors = new AppFileMirrorTable(oldFileExEntries);	
	        }
	        catch (Exception e)
	        {
	            TEDUtil.close(fis);
	            throw new AgentException(false, e, "ERROR - reading mirror file from previous distribution.");
	        }
        }

        mirrorname = 
        	GenerateNalAppSPK.NA_MIRROR_ROOT + componentName + GenerateNalAppSPK.NA_MIRROR_EXT;
        // Only the path is decided here. GenerateNalAppCPK writes the file later from the returned
        // fileExEntries.
        File fullFilenameNewMirrorFile = new File(this.workingDirectory, mirrorname);  // new mirror file to be generated in CPK.
        		    	
        TEDUtil.devTrace("Use new mirror file for app (" + appDN + "): " + mirrorname);
        AppFilesInfo appFilesInfo = new AppFilesInfo(fullFilenameNewMirrorFile, componentName);
        // create file entries, the count is used to tag each file in the fileExEntries Hashtable (of current appObject).
        this.mst_mspAttributes = appObject.readFileEntriesDifferences(new Boolean(this.distributionInfo.getNotModifySourcePath()), this.serverName, appOE, this.outStream, appFileMirrors, fileExEntries, count, this.appFilesInfoTable);
        if (appFileMirrors != null)
        {
            Enumeration eum = appFileMirrors.elements();
            if (eum != null)
            {
                FileExEntry f;
                String target, PROCESS_FILE_PATH, sourceFile, fileName;
                File file;
                // The target prefix for regular files of this count; entries not starting with it
                // get their target rebuilt.
                PROCESS_FILE_PATH = SetServerVolumeVariables.getRegularFileTargetPath(count);
                FileEntryAccessPair fileEntryAccessPair = null;
                while(eum.hasMoreElements())
                {
                    fileEntryAccessPair = (FileEntryAccessPair)eum.nextElement();
                    // write a cleanup entry for every file of the previous mirror that was not marked
                    // during this distribution and no longer exists.
                    if (!fileEntryAccessPair.isChecked())
                    {
                        f = (FileExEntry)fileEntryAccessPair.getFileEntry();
                        sourceFile = f.m_SourceFile;
                        if (sourceFile != null)
                        {
                            file = new File(sourceFile);     		    			
                            // If either the source file or the file name still exists on disk, no
                            // cleanup entry is written for it.
                            if (file.exists())
                            {
                                Console.devTrace("(" + sourceFile + ") exists, not going to delete.");
                                fileEntryAccessPair = null;
                                continue;
                            }
                        }
                        fileName = f.m_FileName;
                        if (fileName != null)
                        {
                            file = new File(fileName);     		    			
                            if (file.exists())
                            {
                                Console.devTrace("(" + fileName + ") exists, not going to delete.");
                                fileEntryAccessPair = null;
                                continue;
                            }
                        }
                        if (!f.m_TargetPath.startsWith(PROCESS_FILE_PATH))  // the entry is not for a regular file.
                        {
                            // If the old target has no second '%', updateTargetPath returns null
                            // and the entry is dropped.
                            target = updateTargetPath(f.m_TargetPath, PROCESS_FILE_PATH);    // to rebuild the target path
                            if (target == null)
                            {
                                f = null;
                                fileEntryAccessPair = null;
                                continue;
                            }
                            f.m_TargetPath = target;
                        }
			              		                            
                        f.m_Flags = 64;
                        f.Write(this.outStream);
                        f = null;
                        fileEntryAccessPair = null;
                    }
                }    		        
                eum = null;
            }
        }
        // These entries become the mirror that the next distribution compares against.
        appFilesInfo.setFileExEntries(fileExEntries);
    	return appFilesInfo;
    }

    public Vector getGeneratedXMLFiles()
    {
		return this.xmlFiles;
    }
    
    /**
     * Replaces everything up to and including the second '%' with the new prefix. For example,
     * "%VAR%\dir\a.txt" has its second '%' at index 4, giving prefix + "\dir\a.txt". A null path,
     * or one with no second '%', yields null.
     */
    private static String updateTargetPath(String oldTargetPath, String newTargetPath)
    {
        String targetPath = null;
        try
        {
            int index = oldTargetPath.indexOf("%", 1);
            if (index != -1)
                targetPath = newTargetPath + oldTargetPath.substring(index+1);
            else
                targetPath = null;
        }
        catch(Exception e)
        {
            targetPath = null;
        }
        return targetPath;
    }
}
