/*
 * Stores and compares the per-version settings of a NAL distribution so a later run can tell
 * whether the distribution must be rebuilt from scratch. Serialized NALDistributionObject and
 * Hashtable files are written to and read from a distribution version directory. A fresh
 * configuration is built from the directory object, with a mapped-drive table filled in when
 * source paths are kept as-is. That fresh configuration is compared with the saved one by
 * sameDistConfigForReBaseLine and sameVars. readExtractVars unpacks the packages of a saved bundle
 * to collect resolved server-volume and mapped-drive variables.
 */
package com.novell.application.zenworks.nalted.tedagent;

import com.novell.admin.ns.AdminNamespace;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.servman.facilitator.VariableProcessor;
import com.novell.application.servman.facilitator.VariableProcessorException;
import com.novell.application.servman.services.file.NFileCopy;
import com.novell.application.servman.services.file.NFileCopyException;
import com.novell.application.servman.services.softwarepackage.PackageProcessor;
import com.novell.application.zenworks.nalted.admin.ndssnapins.classes.distribution.wizard.NALDistributionObject;
import com.novell.application.zenworks.nalted.application.ApplicationObject;
import com.novell.application.zenworks.nalted.common.LinkedTreeInfo;
import com.novell.application.zenworks.nalted.services.TedNalDistributionInfo;
import com.novell.application.zenworks.services.cmf.Entry;
import com.novell.application.zenworks.services.cmf.VariableEntry;
import com.novell.application.zenworks.services.spf.SoftwarePackageFile;
import com.novell.application.zenworks.ted.util.DistributionVersionFilter;
import com.novell.application.zenworks.ted.util.TEDUtil;
import com.novell.application.zenworks.util.zip64.Zip64Entry;
import com.novell.application.zenworks.util.zip64.Zip64File;

import java.io.DataInputStream;
import java.io.EOFException;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.OptionalDataException;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

public class TEDNalAgentHelper {
    /**
     * Fixed file names inside a version directory; each one holds a single Java-serialized object,
     * so reader and writer must agree on the object's class.
     */
    private static final String DIST_CONFIG_FILE = "TEDNalAgentConfig.ted";
    private static final String EXTRACT_VARS_FILE = "TEDNalAgentVars.ted";
    public static final String SOURCE_PATHS_FILE = "TEDNalAgentSources.ted";
    
    /**
     * Serializes the whole object into DIST_CONFIG_FILE, replacing any earlier file; a null object
     * or a missing directory writes nothing.
     */
    public static void saveDistributionConfig(NALDistributionObject ldo, File versionDirectory) {
        if ((versionDirectory == null) || !versionDirectory.exists() || (ldo == null)) {
            return;
        }
        try {
            File f = new File(versionDirectory, DIST_CONFIG_FILE);
            FileOutputStream fos = new FileOutputStream(f);
            try {
                ObjectOutputStream os = new ObjectOutputStream(fos);
                os.writeObject(ldo);
                os.flush();
                os.close();
            } finally {
                fos.close();
            }
        }
        catch (Exception e) {
        }
    }
    
    /**
     * Returns null when the directory or the config file is absent; a corrupt file or a changed
     * class surfaces as an exception instead of null.
     */
    public static NALDistributionObject readPreviousDistributionConfig(File versionDirectory) throws IOException, Exception {
        if ((versionDirectory == null) || !versionDirectory.exists()) {
            return null;
        }
        NALDistributionObject ldo = null;
        File f = new File(versionDirectory, DIST_CONFIG_FILE);
        if ((f != null) && f.exists()) {
            FileInputStream fis = new FileInputStream(f);
            try {
                ObjectInputStream is = new ObjectInputStream(fis);
                ldo = (NALDistributionObject) is.readObject();
                is.close();
            } finally {
                fis.close();
            }
        }
        return ldo;
    }
    
    /**
     * Reloads the distribution object's details from the namespace and converts them, so the
     * result reflects current directory values rather than the saved file; any failure yields
     * null.
     */
    public static NALDistributionObject getCurrentDistConfig(AdminNamespace ns, ObjectEntry subscriberOE, 
                                                             ObjectEntry distributionOE, TedNalDistributionInfo distInfo) {
        NALDistributionObject ldo = null;
        try {
            com.novell.admin.ns.NSObject newOE = ns.getDetails(distributionOE);
            ldo = NALDistributionObject.getNALDistributionObject(newOE);
            if(ldo != null) {
                // Drive letters are only collected when source paths are kept unmodified and
                // distribution info is available, since only that mode compares mapLetters later.
                if(ldo.notModifySourcePath && distInfo != null) {
                    getMapDriveForEachApp(ldo, distInfo, ns, subscriberOE);
                }
            }
        }
        catch (Exception e) {
            return null;
        }
        return ldo;
    }
    
    /**
     * Builds a map from application DN to mapped drive root for every listed application and for
     * every application linked to it, then replaces ldo.mapLetters with it, even when it ends up
     * empty.
     */
    private static void getMapDriveForEachApp(NALDistributionObject ldo, TedNalDistributionInfo distInfo, 
                                               AdminNamespace ns, ObjectEntry oe) {
        if(ldo == null)
            return;
        Hashtable mapLetters = new Hashtable();
        Vector applicationsDNs = ldo.applicationList;
        if(applicationsDNs != null) {
            ObjectEntry appOE;
            LinkedTreeInfo lti = null;
            int size = applicationsDNs.size();
            String curAppDN = null;
            for(int i=0; i < size; i++) {
                curAppDN = (String) applicationsDNs.elementAt(i);
                try {
                    // Each DN is resolved relative to the subscriber entry; a failed lookup skips
                    // this application and its linked applications.
                    appOE = ns.getObjectEntry(oe, curAppDN);
                    String sourcePath = ApplicationObject.getSourcePathForApplicationObject(appOE);
                    String driveLetter = "";
                    // Source paths that are null or the literal "NULL" get no entry. If the check
                    // returns "F:", the stored value is "F:\"; a null result adds nothing.
                    if(sourcePath != null && !"NULL".equals(sourcePath)) {
                        // A backslash is appended to the drive the check returns, so every
                        // stored value ends in "\".
                        driveLetter = ApplicationObject.getMappedDriveSimpleCheck(sourcePath);
                        if (driveLetter != null) {
                            driveLetter += "\\";
                            mapLetters.put(curAppDN, driveLetter);
                        }
                    }
                    //get a list of linked applications and their source path
                    ApplicationObject ao = new ApplicationObject(appOE);
                    // The linked-application tree is built from the distribution info; a null
                    // result means no linked applications are added for this DN.
                    lti = ao.BuildLinkedApplicationTreeInfo(distInfo);
                }
                catch (Exception nse) {
                    continue;
                }
                if(lti == null)
                    continue;
                
                // Linked applications are handled like the top-level ones, and a failure on one
                // linked DN only skips that DN.
                Vector LOEDNs = lti.getAllLinkedAppDNs();
                if(LOEDNs != null) {
                    for(int m=0; m < LOEDNs.size(); m++) {
                        try {
                            String odn = (String) LOEDNs.elementAt(m);
                            appOE = ns.getObjectEntry(oe, odn);
                            String sourcePath = ApplicationObject.getSourcePathForApplicationObject(appOE);
                            String driveLetter = "";
                            if(sourcePath != null && !"NULL".equals(sourcePath)) {
                                driveLetter = ApplicationObject.getMappedDriveSimpleCheck(sourcePath);
                                if (driveLetter != null) {
                                    driveLetter += "\\";
                                    mapLetters.put(odn, driveLetter);
                                }
                            }
                        }catch (Exception nse) {
                            continue;
                        }
                    }
                }//end of for
            }
        }
        ldo.mapLetters = mapLetters;
    }
    
    
    
    /**
     * Returns true if the preferences stored in a bundle are the 
     * same as the ones provided by the user for this bundle;
     * false otherwise.
     */
    
    public static boolean sameDistConfigForReBaseLine(NALDistributionObject currentLDO, NALDistributionObject _LDO) {
        // A missing configuration on either side counts as unchanged, so no rebaseline is forced.
        if (currentLDO == null || _LDO == null) {
            return true;
        }
        // When source paths are not modified, only the mapped drive letters decide the result;
        // target volume and directory are ignored.
        if (_LDO.notModifySourcePath) {
            Hashtable tmpHash = _LDO.mapLetters;
            Hashtable currentTmpHash = currentLDO.mapLetters;
            if (tmpHash == null || currentTmpHash == null)
                return true;
            Enumeration e1 = tmpHash.keys();
            String curHashKey = null;
            String oldHashItem, newHashItem;
            Object oldVal, newVal;
            if (e1 != null) {
                while (e1.hasMoreElements()) {
                    curHashKey = (String) e1.nextElement();
                    oldVal = tmpHash.get(curHashKey);
                    newVal = currentTmpHash.get(curHashKey);
                    // Only keys present in both tables are compared, case-insensitively, so an
                    // application added to or removed from the distribution does not count as a
                    // change.
                    if (oldVal != null && newVal != null) {
                        oldHashItem = (String) oldVal;
                        newHashItem = (String) newVal;
                        if (!oldHashItem.equalsIgnoreCase(newHashItem)) {
                            TEDUtil.devTrace("map drive letter changed from " + newHashItem + " to " + oldHashItem);
                            return false;
                        }
                    }
                }
            }
            return true;
        } else {
            // Otherwise the target volume, the default-path flag and the user-defined directory
            // must all match; targetVolume and targetDirectoryPath of currentLDO must be non-null
            // here because equalsIgnoreCase is called on them.
            if (!currentLDO.targetVolume.equalsIgnoreCase(_LDO.targetVolume)) {//the sever volume is modified.
                TEDUtil.devTrace("Destination volume/shared folder has been changed from \"" + currentLDO.targetVolume + "\" to \"" + _LDO.targetVolume + "\"");
                return false;
            }
            if ((_LDO.isDefaultTargetPath != currentLDO.isDefaultTargetPath)) {//to use defaults for installation directory has been changed.
                TEDUtil.devTrace("Use applications' default directory path has been changed from \"" + currentLDO.isDefaultTargetPath + "\" to \"" + _LDO.isDefaultTargetPath + "\"");
                return false;
            }
            if (!currentLDO.targetDirectoryPath.equalsIgnoreCase(_LDO.targetDirectoryPath)) {//target user-defined directory has been changed.
                TEDUtil.devTrace("User-defined directory path has been changed from \"" + currentLDO.targetDirectoryPath + "\" to \"" + _LDO.targetDirectoryPath + "\"");
                return false;
            }
            return true;
        }
    }

    /**
     * Order-insensitive, case-insensitive comparison of two String vectors where null and empty
     * count as equal.
     */
    private static boolean sameVectors(Vector vecA, Vector vecB) {
        // A null vector and an empty one compare equal; a null one and a non-empty one fall
        // through to the next check and differ.
        if(((vecA == null)||(vecA.size() == 0)) && ((vecB == null)||(vecB.size() == 0))) {//both nulls so we are OK
            return true;
        }
        
        if((vecA == null && vecB != null) || (vecA != null && vecB == null)) //one is null so no-can-do
            return false;
        
        int sizeA = vecA.size();
        int sizeB = vecB.size();
        
        // After the size check each element of A only needs a match somewhere in B, so duplicates
        // are not counted: [a, a] and [a, b] compare equal.
        if(sizeA != sizeB) //one vector is smaller than the other cant compare
            return false;
        
        String curStrA = null, curStrB = null;
        boolean isFound = false;
        
        for(int i=0; i < sizeA; i++) {
            curStrA = (String) vecA.elementAt(i);
            isFound = false;
            for(int j=0; j < sizeB; j++) {
                curStrB = (String) vecB.elementAt(j);
                if(curStrB.equalsIgnoreCase(curStrA)) {
                    isFound = true;
                    break;
                }
            }
            if(!isFound)
                return false;
        }
        return true;
    }
    
    /**
     * Compares values for the keys of newVars only, case-insensitively; a key missing from either
     * table, or a null table, counts as the same.
     */
    public static boolean sameVars(Hashtable newVars, Hashtable oldVars) {
        boolean result = true;
        if (newVars != null && oldVars != null) {
            Enumeration e1 = newVars.keys();
            Object curHashKey = null;
            String oldHashItem = null, newHashItem = null;
            Object oldVal = null, newVal = null;
            if (e1 != null) {
                while (e1.hasMoreElements()) {
                    curHashKey = e1.nextElement();
                    oldVal = newVars.get(curHashKey);
                    newVal = oldVars.get(curHashKey);
                    // As soon as one value differs the loop stops and false is returned.
                    if (oldVal != null && newVal != null) {
                        oldHashItem = (String) oldVal;
                        newHashItem = (String) newVal;
                        if (!oldHashItem.equalsIgnoreCase(newHashItem)) {
                            TEDUtil.devTrace("Variable value changed from "
                                    + newHashItem + " to " + oldHashItem);
                            result = false;
                            break;
                        }
                    }
                }
            }
        }
        return result;
    }
    
    /**
     * A missing directory is an error, but a null table writes nothing and leaves any earlier file
     * in place.
     */
    private static void saveHashtableToFile(File dir, String filename, Hashtable hash)
    throws FileNotFoundException, IOException {
        if (dir == null || !dir.exists())
            throw new FileNotFoundException((dir == null ? null : dir.getAbsoluteFile())
                    + " does not exist.");
        if (hash == null)
            return;
        File f = new File(dir, filename);
        FileOutputStream fos = new FileOutputStream(f);
        try {
            ObjectOutputStream os = new ObjectOutputStream(fos);
            os.writeObject(hash);
            os.flush();
            os.close();
        } finally {
            fos.close();
        }
    }
    
    public static void saveExtractVars(File versionDirectory, Hashtable hash)
    throws FileNotFoundException, IOException {
        saveHashtableToFile(versionDirectory, EXTRACT_VARS_FILE, hash);
    }
    
    
    /**
     * Returns null when the directory or file is absent; read or class errors are passed to the
     * caller.
     */
    private static Hashtable readHashtableFromFile(File dir, String filename)
    throws FileNotFoundException, OptionalDataException,
            ClassNotFoundException, IOException {
        Hashtable hash = null;
        if (dir != null && dir.exists()) {
            File f = new File(dir, filename);
            if (f != null && f.exists()) {
                FileInputStream fis = new FileInputStream(f);
                try {
                    ObjectInputStream is = new ObjectInputStream(fis);
                    hash = (Hashtable) is.readObject();
                    is.close();
                } finally {
                    fis.close();
                }
                if (hash != null)
                    TEDUtil.devTrace("Hashtable from file (" + filename + ") is: " + hash);
            }
        }
        return hash;
    }
    
    
    public static Hashtable readExtractVarsFromSavedFile(File dir)
    throws FileNotFoundException, OptionalDataException,
            ClassNotFoundException, IOException {
        return readHashtableFromFile(dir, EXTRACT_VARS_FILE);
    }
    
    
    /**
     * Treats the saved bundle as a Zip64 archive, copies each entry except dependencyList.ted next
     * to the archive, and reads variables from it as a software package. Variables are resolved
     * against a table built from the key, and when no key is given nothing is read and null is
     * returned. The result is null if no entry yields a table.
     */
    public static Hashtable readExtractVars(File thisBundleSaveDir,
            byte[] bundleSecretKey) throws IOException {
        Hashtable distEntries = null;
        if (thisBundleSaveDir == null)
            return distEntries;
        if (!thisBundleSaveDir.exists())
            return distEntries;
        Zip64File myzip = new Zip64File(thisBundleSaveDir);
        if (myzip == null)
            return distEntries;
        try {
        Enumeration e;
        e = myzip.entries();
        if (e == null)
            return distEntries;
        Zip64Entry zip64Entry;
        boolean breakAfterAttachment = false;
        File dstDir, fileToRead = null;
        String name = null, dstPath = null, srcPath;
        // Entries are copied out of the archive at srcPath into its parent directory, the same
        // directory the extracted files are later read from.
        srcPath = thisBundleSaveDir.getAbsolutePath();
        dstDir = thisBundleSaveDir.getParentFile();

        if (bundleSecretKey != null) {
            Hashtable varsHash = TEDUtil.varsToHash(bundleSecretKey);
            
            while (e.hasMoreElements()) 
            {
                zip64Entry = (Zip64Entry) e.nextElement();
                name = zip64Entry.getName();
                if (name == null)
                    continue;
                if (!name.equalsIgnoreCase("dependencyList.ted")) 
                {
                    fileToRead = new File(dstDir, name);
                    // Entry names that resolve, after canonicalization, outside the parent
                    // directory are skipped, so a name such as "../x" is never copied.
                    if (!isInsideDirectory(dstDir, fileToRead))
                        continue;
                    dstPath = fileToRead.getAbsolutePath();
                    try {
                        // A copy failure skips only that entry.
                        NFileCopy.CopyFile(name, srcPath, dstPath, 0, 0);
                    } catch (NFileCopyException ex) {
                        continue;
                    }
                    Hashtable cpkVars = new Hashtable();
                    breakAfterAttachment = readExtractVarsFromCPK(fileToRead, cpkVars, varsHash);
               
                    if (cpkVars != null) {
                        // A package that holds SERVERVOLUME_NAL ends the scan, and only that
                        // package's variables are returned, without the ones gathered from earlier
                        // entries.
                        if (breakAfterAttachment)
                            return cpkVars;
                        if (distEntries == null)
                            distEntries = new Hashtable();
                        distEntries.putAll(cpkVars);
                    }
                }
            }// while loop for e
        }
        return distEntries;
        } finally {
            myzip.close();
        }
    }
    
    
    
    /**
     * True when the canonical path of file starts with the canonical path of dir; a null dir is
     * taken as the current working directory.
     */
    private static boolean isInsideDirectory(File dir, File file) throws IOException {
        String base = (dir != null ? dir : new File("")).getCanonicalPath();
        // The trailing separator keeps a sibling such as "/data2" from matching the base "/data".
        if (!base.endsWith(File.separator))
            base += File.separator;
        return file.getCanonicalPath().startsWith(base);
    }
    
    /**
     * Opens the CMF stream of a package and reads variable entries in order until the stream ends
     * or SERVERVOLUME_NAL is met. Mapped-drive variables are resolved through PackageProcessor and
     * added to foundVariables. Returns true only when SERVERVOLUME_NAL was found.
     */
    private static boolean readExtractVarsFromCPK(File cpk,
            Hashtable foundVariables, Hashtable realVarTable) {
        boolean foundMyProperties = false;
        try {
            SoftwarePackageFile spf = new SoftwarePackageFile(cpk);
            DataInputStream is = spf
                    .GetInputStream(
                            "com.novell.application.zenworks.services.spf.SoftwarePackageFile",
                            1007, "CMF");
            if (is != null) {
                try {
                    Entry y = new Entry();
                    VariableEntry x = null;
                    String name = null;
                    String value = null;
                    // The stream is verified before entry headers are read; a failing check jumps
                    // to the outer catch and skips all entries.
                    Entry.VerifyStream(is);
                    try {
                        // The loop has no exit test of its own; it ends on break or on the
                        // IOException thrown at the end of the stream.
                        while (true) {
                            y.ReadHeader(is);
                            if (y.GetType() == Entry.TYPE_VARIABLE_ENTRY) {
                                x = new VariableEntry(y);
                                x.Read(is);
                                name = x.m_Name;
                                value = x.m_Value;
                                // The server volume value is resolved against realVarTable and
                                // stored under its unresolved form; resolution errors are ignored,
                                // but the entry still ends the scan.
                                if (name.equals("SERVERVOLUME_NAL")) {
                                    try {
                                        String actValue = VariableProcessor
                                                .ResolveVariablesInString(
                                                        value, null,
                                                        realVarTable);
                                        if (actValue != null)
                                            foundVariables.put(value, actValue);
                                    } catch (VariableProcessorException vpe) {

                                    }
                                    foundMyProperties = true;
                                    break;
                                } else if (name
                                        .startsWith("SOURCE_PATH_MAP_DRIVE")
                                        && !value
                                                .equalsIgnoreCase("NULL")) {
                                    // The mapping is first registered in realVarTable and then
                                    // read back, so the resolved drive is stored under the
                                    // unresolved value only when registration produced one.
                                    PackageProcessor.addRealMapDriveVariable(
                                            realVarTable, value);
                                    String mapVal = (String) realVarTable
                                            .get(value);
                                    if (mapVal != null) {
                                        foundVariables.put(value, mapVal);
                                    }
                                }
                            }
                        }
                    } catch (IOException e) {
                        // End of stream is the normal way out of the loop and is not printed.
                        if (!(e instanceof EOFException)) {
                            e.printStackTrace();
                        }
                    }
                } catch (IOException e) {
                }
                spf.CloseInputStream(is);

            }
            // The package is committed even when no CMF stream was found.
            spf.Commit();
            spf = null;
        } catch (IOException i) {
            i.printStackTrace();
        }
        return foundMyProperties;
    }

    public static Hashtable readSourcePathsFromSavedFile(File dir)
    throws FileNotFoundException, OptionalDataException,
            ClassNotFoundException, IOException {
        return readHashtableFromFile(dir, SOURCE_PATHS_FILE);
    }
    
    public static void saveSourcePaths(File versionDirectory, Hashtable sourcePathsHash)
    throws FileNotFoundException, IOException {
        saveHashtableToFile(versionDirectory, SOURCE_PATHS_FILE, sourcePathsHash);
    }
    
    /**
     * Reads the source paths saved by the closest earlier version in the same parent directory, or
     * returns null when there is none.
     */
    public static Hashtable readSourcePathsFromPreviousVersion(File versionDir) {
        Hashtable previousSources = null;
        if(versionDir == null || !versionDir.exists())
            return previousSources;
        //we have the latest version directory name, lets get the one just before it and use its sources
        long ver = -1;
        
        try { 
            // The version directory's name must be a number; a name such as "current" returns
            // null.
            ver = Long.parseLong(versionDir.getName());
        }
        catch (Exception e) {
            return previousSources;
        }
        
        File versionsParentDir = versionDir.getParentFile();
        if(versionsParentDir == null || !versionsParentDir.exists())
            return previousSources;
        
        // Sibling names are filtered and sorted, then walked from the last element back; the first
        // one whose number is below ver is read. If the sort is ascending, names 3, 4, 5, 7 with
        // ver 5 skip 7 and 5 and read 4.
        String criteria[] = versionsParentDir.list(new DistributionVersionFilter());
        if(criteria != null && criteria.length > 0) {
            criteria = TEDUtil.sortVersions(criteria);
            if(criteria != null) {
                int stop = criteria.length;
                for(int i=stop-1; i >= 0; i--) {
                    try {
                        // A sibling whose name does not parse, or whose file fails to read, is
                        // skipped and the next lower one is tried.
                        if(Long.parseLong(criteria[i]) < ver)
                            return readSourcePathsFromSavedFile(new File(versionsParentDir, criteria[i]));
                    }
                    catch(Exception e) {
                        continue;
                    }
                }
            }
        }
        return previousSources;
    }
    
    
}
