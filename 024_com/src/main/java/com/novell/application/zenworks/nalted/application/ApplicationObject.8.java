package com.novell.application.zenworks.nalted.application;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.ObjectAttribute;
import com.novell.admin.ns.Syntax;
import com.novell.admin.ns.nds.NDSAttributeDefinition;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.servman.services.SystemOS;
import com.novell.application.servman.services.nativemodule.Services;
import com.novell.application.servman.services.nativemodule.ServicesException;
import com.novell.application.zenworks.nalted.common.ApplicationFileException;
import com.novell.application.zenworks.nalted.services.AppFileMirrorTable;
import com.novell.application.zenworks.nalted.services.AppFilesInfoHashtable;
import com.novell.application.zenworks.nalted.tedagent.TEDNalSequentialExtractAgent;
import com.novell.application.zenworks.services.cmf.FileExEntry;
import com.novell.application.zenworks.services.dsobject.DSObject;
import com.novell.application.zenworks.ted.util.TEDUtil;
import java.io.DataOutputStream;
import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.rmi.server.UID;
import java.util.Hashtable;

public class ApplicationObject extends DSObject {

    /**
     * Builds a unique id from a java.rmi.server.UID (colons turned into dashes)
     * followed by the local host's IPv4 address written as hex octets.
     */
    public static String CreateGUID() throws UnknownHostException {
        UID ui;
        String netAddr;
        String uniquePortion;
        byte[] leastSignificantBits = new byte[4];
        StringBuffer buf;
        try {
            ui = new UID();
            netAddr = InetAddress.getLocalHost().getHostAddress();
            uniquePortion = ui.toString();
            buf = new StringBuffer(uniquePortion);
        }
        catch (UnknownHostException x) {
            throw x;
        }

        // Replace every colon of the UID with a dash
        for (int delimPos = uniquePortion.indexOf(':'); delimPos >= 0; delimPos = uniquePortion.indexOf(':', delimPos + 1)) {
            buf.setCharAt(delimPos, '-');
        }
        buf.append('-');
        int delimPos = netAddr.indexOf('.');
        if (delimPos < 0) {
            throw new UnknownHostException();
        }
        buf.append(Integer.toHexString((new Integer(netAddr.substring(0, delimPos))).intValue()));
        int currPos = delimPos + 1;
        netAddr = netAddr.substring(currPos);
        delimPos = netAddr.indexOf('.');
        if (delimPos < 0) {
            throw new UnknownHostException();
        }
        buf.append(Integer.toHexString((new Integer(netAddr.substring(0, delimPos))).intValue()));
        currPos = delimPos + 1;
        netAddr = netAddr.substring(currPos);
        delimPos = netAddr.indexOf('.');
        if (delimPos < 0) {
            throw new UnknownHostException();
        }
        buf.append(Integer.toHexString((new Integer(netAddr.substring(0, delimPos))).intValue()));
        netAddr = netAddr.substring(delimPos + 1);
        buf.append(Integer.toHexString((new Integer(netAddr)).intValue()));

        return buf.toString().toUpperCase();
    }

    private static ObjectEntry tree_objectEntry = null;
    private static NDSNamespace ns = null;

    public static Syntax getAttribSyntax(String attrname) throws SPIException, NamespaceException {
        // The definition is looked up against the static tree entry through the static namespace.
        return ((AdminNamespace) ns).getAttributeDefinition(tree_objectEntry, attrname).getSyntax();
    }

    public ObjectAttribute getAttribute(String name, NSObject appData) {
        ObjectAttribute attr = null;
        attr = appData.getAttribute(name);
        return (attr);

    }

    public NDSObjectAttribute createNDSObjectAttribute(String attribname) throws SPIException, NamespaceException {
        ObjectEntry parent = m_objectEntry.getParent();
        NDSObjectAttribute attr = null;
        NDSAttributeDefinition ndsattrdef = null;

        // An entry without a parent gets null, because the attribute definition is looked up on
        // the parent.
        if (parent != null) {
            ndsattrdef = (NDSAttributeDefinition) ((AdminNamespace) ns).getAttributeDefinition(parent, attribname);
            attr = new NDSObjectAttribute(ndsattrdef);
        }
        return (attr);
    }

    private String GetURLFromUNCPath(String dfpath) {
        String url;
        // The two leading characters are dropped and the rest uses the local separator.
        // "\\srv\share\f" becomes "srv/share/f" where the separator is '/'.
        url = dfpath.substring(2);
        url = url.replace('\\', File.separatorChar);
        return (url);
    }

    /** Write int to a Stream */
    public static void Writeint(DataOutputStream dataOut, int value) throws IOException {
        byte[] b = new byte[4];

        // The low byte is written first, so 0x01020304 goes out as 04 03 02 01. This is the
        // reverse of DataOutputStream.writeInt.
        b[0] = (byte) (value);
        b[1] = (byte) (value >>> 8);
        b[2] = (byte) (value >>> 16);
        b[3] = (byte) (value >>> 24);
        dataOut.write(b);
    }

    /** Checks the user flag bit (0x40) in the low byte of flags */
    public boolean isUserFlagSet(long flags) throws IOException {
        boolean bval = false;
        int userVal = 64;
        int userlen = 8;
        byte user[] = new byte[userlen];

        // Only the low byte of flags is tested. 0x140 gives true, while 0x100 gives false.
        user[0] = (byte) flags;
        if ((user[0] & userVal) == userVal) {
            bval = true;
        }
        return bval;
    }

    /** Write as LV format (length, then bytes) to the stream */
    public static void WriteString(DataOutputStream dataOut, String value) throws IOException {
        String tmpValue = value;
        byte[] tmpBytes = null;

        // With no code page set, the platform default charset is used.
        if (TEDNalSequentialExtractAgent.CODE_PAGE_VALUE != null) {
            tmpBytes = tmpValue.getBytes(TEDNalSequentialExtractAgent.CODE_PAGE_VALUE);
        }
        else {
            tmpBytes = tmpValue.getBytes();
        }
        // The prefix counts encoded bytes, not characters. An empty string is written as four zero
        // bytes and nothing else.
        Writeint(dataOut, tmpBytes.length);
        if (tmpBytes.length > 0) {
            dataOut.write(tmpBytes);
        }
    }

    /** Writes the raw bytes; an empty string is written as a single backslash */
    public static void WriteStringData(DataOutputStream dataOut, String value) throws IOException {
        String tmpValue = value;
        byte[] tmpBytes = null;

        if (TEDNalSequentialExtractAgent.CODE_PAGE_VALUE != null) {
            tmpBytes = tmpValue.getBytes(TEDNalSequentialExtractAgent.CODE_PAGE_VALUE);
        }
        else {
            tmpBytes = tmpValue.getBytes();
        }
        // No length is written here, and an empty value is replaced by one 0x5C byte, so the field
        // always has at least one byte.
        if (tmpBytes.length > 0) {
            dataOut.write(tmpBytes);
        }
        else {
            tmpBytes = new byte[1];
            tmpBytes[0] = 0X5C;
            dataOut.write(tmpBytes);
        }
    }

    /**
     * This will add a file entry to the distribution package file.
     * @return the name of the file that was used
     */
    private static String addFileEntryToSPK(String dfpath, String tedUniqueName, String fileGroup, int extractFlags, DataOutputStream dataOut, AppFileMirrorTable ft,
            Hashtable fetbl, boolean usePathExtension, AppFilesInfoHashtable afih) throws ApplicationFileException, IOException {
        // Without a forced update, an unchanged file is skipped rather than written again.
        return addFileEntryToSPK(dfpath, tedUniqueName, fileGroup, extractFlags, dataOut, ft, fetbl, usePathExtension, afih, false);
    }

    /**
     * This will add a file entry to the distribution package file.
     * @return the name of the file that was used
     */
    private static String addFileEntryToSPK(String dfpath, String tedUniqueName, String fileGroup, int extractFlags, DataOutputStream dataOut, AppFileMirrorTable ft,
            Hashtable fetbl, boolean usePathExtension, AppFilesInfoHashtable afih, boolean doForceFileDataUpdate) throws ApplicationFileException, IOException {
        FileExEntry fee = null;
        String fileType;
        String name;

        fileType = null;
        // The name is used as the path on disk. tedUniqueName is kept only as the rule's name.
        name = dfpath.replace(SystemOS.wrongSeparatorChar, File.separatorChar);

        // On OS id 1 a UNC path is rewritten as volume:path. For "\\SRV\VOL\dir\f.exe",
        // serverStart is 6 and volumeStart is 9, giving "VOL:dir\f.exe". The raw dfpath is used
        // here, so backslashes stay in the result.
        if ((SystemOS.getOSID() == 1) && (dfpath.startsWith("\\\\"))) {
            int serverStart;
            int volumeStart;

            serverStart = dfpath.indexOf('\\', 2) + 1;
            volumeStart = dfpath.indexOf('\\', serverStart);
            if (volumeStart != -1) {
                name = dfpath.substring(serverStart, volumeStart) + ":" + dfpath.substring(volumeStart + 1);
            }
            else {
                // User must want to manage a volume
                name = dfpath.substring(serverStart) + ":";
            }
        }


        // dfpath - path of file to stat (could contain comma)
        // tedUniqueName - path of file as it appears on TED rule (could contain comma)
        //                 can't use tedUniqueName as path since this is the file path
        //                 or UNC path it appears on the TED rule.

        if (SystemOS.getOSID() == 3) {
            // On UNIX, a path can begin with two slashes.  This should be normalized to a single slash.
            if (name.startsWith("//")) {
                // The search starts past the leading pair, so "//srv/usr/bin" finds 5 and becomes
                // "/usr/bin". With no further slash the name is left as it was.
                int root = name.indexOf("/", name.indexOf("//") + 2);   // Length of 2 for second '/' in leading '//'
                if (root > 0) {
                    name = name.substring(root);
                }
            }
        }

        File f = new File(name);

        name = f.toString();

        // Use the canonical path where it can be resolved
        try {
            // If the canonical path can't be resolved, the plain path from f.toString() is kept.
            name = f.getCanonicalPath();
        }
        catch (Exception e) {
        }

        // A name without a dot is matched against sibling files of the same base name. With
        // several matches a .exe wins over a .bat. Otherwise, or with a single match, the first
        // listed entry is used.
        if (usePathExtension) {
            String fname = f.getName();

            if (fname.indexOf(".") == -1) {
                boolean found = false;
                File extFile = new File(f.getParent());
                if (extFile.exists() && extFile.isDirectory()) {
                    String[] list = extFile.list(new FileNameWithoutExtensionFilter(fname));
                    if (list.length > 1) {
                        // Find the .exe first
                        for (int i = 0; i < list.length; i++) {
                            if (list[i].endsWith(".exe")) {
                                fname = list[i];
                                found = true;
                                break;
                            }
                        }
                        if (!found) {
                            // If no .exe, find the .bat file
                            for (int i = 0; i < list.length; i++) {
                                if (list[i].endsWith(".bat")) {
                                    fname = list[i];
                                    found = true;
                                    break;
                                }
                            }
                        }
                    }
                    if (list.length >= 1 && !found) {
                        found = true;
                        fname = list[0];
                    }
                    if (found) {
                        File extnFile = new File(extFile, fname);
                        f = extnFile;
                        // Update the path as well
                        {
                            name = f.toString();

                            // Use the canonical path where it can be resolved
                            try {
                                name = f.getCanonicalPath();
                            }
                            catch (Exception e) {
                            }
                        }

                        int idx = fname.indexOf(".");
                        if (idx != -1) {      // Found the first "."
                            // The suffix from the first dot of the chosen file is added to the
                            // rule name, so "setup" with "setup.exe" becomes "setup.exe".
                            tedUniqueName = tedUniqueName + fname.substring(idx);
                        }
                    }
                }
            }
        }

        if (f.exists()) {
            String stdFileNameAlias = tedUniqueName + " CREATE";

            if (ft != null) {
                // Check existing mirror table for match
                String[] keys = ApplicationObject.get3HashKeys(stdFileNameAlias);
                if (keys != null) {
                    int i = 0;
                    while (i < keys.length) {
                        fee = (FileExEntry) ft.get(keys[i]);
                        if (fee != null) {
                            ft.setChecked(keys[i]);
                            break;
                        }
                        i++;
                    }
                }
                // The lookup by the alias keys comes first. The resolved path is only tried when
                // none of those keys match.
                if (fee == null) {
                    fee = (FileExEntry) ft.get(name);
                }
                if (fee != null) {
                    // The resolved path is marked checked even when the entry was found under an
                    // alias key.
                    ft.setChecked(name);
                }
            }

            // Ok, file exists
            // Now check to see if we need to include this file
            long ftptfinfotlasmodt = f.lastModified();
            // The resolved path is the key used for this file
            String hashPath = name;

            // Next check if we already have this file's info in the ft
            // If we do and the lastmodifiedtime is still the same
            // then it is unchanged from last time
            // so set file group name to "" indicating to caller
            // that this file can be ignored
            if (fee != null && fee.m_LastModTime == ftptfinfotlasmodt && !doForceFileDataUpdate) {
                fee.m_FileGroup = "";
            }
            else {
                // Not found or changed, so a new entry is written.
                // If this path was already added, use the name of the earlier entry.

                String originalName = name;
                if ((fileType = afih.getDuplicatedFileExEntry(originalName)) != null) {
                    // Found a match
                    TEDUtil.devTrace("Found match for ( " + originalName + ") is " + fileType);

                    // Set name to be used in the key in the hash table
                    name = fileType;
                }

                int fileflags = 0;
                try {
                    fileflags = Services.ReadAttributes(originalName);
                }
                catch (ServicesException e) {
                    TEDUtil.error("ERROR - Services error reading file system attributes for " + originalName, 1000);
                    TEDUtil.trace(e);
                    // A failed attribute read does not stop the entry. It is written with no
                    // attribute flags.
                    fileflags = 0;
                }
                fee = new FileExEntry(hashPath, tedUniqueName, name, fileGroup, extractFlags, 1, fileflags);
                fee.m_LastModTime = ftptfinfotlasmodt;

                // **********************
                // Next write the file entry to the package stream
                fee.Write(dataOut);
                // **********************

                TEDUtil.devTrace("adding the file " + hashPath + " to the distribution.");
            }

            // Record the entry under its path
            if (fetbl != null) {
                fetbl.put(hashPath, fee);
            }
            // The resolved path is returned, never the duplicate name substituted above.
            return (hashPath);
        }
        else {
            // File doesn't exist
            // Flag as error
            ApplicationFileException afe = new ApplicationFileException(name);
            // A missing file is reported with error type 6 under its resolved name.
            afe.setErrorType(6);
            throw afe;
        }
    }
}
