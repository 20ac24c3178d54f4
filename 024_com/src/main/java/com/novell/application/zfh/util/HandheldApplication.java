/*
 * Wraps the directory object of a handheld application and reads and writes its attributes.
 * Associations with target objects are kept as typed-name relations, built under a lock on
 * m_namespace, and the loaded targets are cached in the inherited m_syncTable. The file list,
 * schedule, before and after messages and after-install command are each stored as a small XML
 * string: getters parse it with JDOM and fall back to a default info object when the attribute is
 * missing or its root element has the wrong name, while setters build a Document, serialise it
 * with JDOMUtil and return false when the write throws NamespaceException. Writing the file list
 * also rewrites the command attribute and, for some destination types, the show-status flag, so
 * those three stay in step.
 */
package com.novell.application.zfh.util;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.nds.TypedNameFacade;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.SnapinVetoException;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import org.jdom.Document;
import org.jdom.Element;

public class HandheldApplication extends ZFHObject {
    /**
     * HHAppMessageInfo.m_timeout is in minutes but the stored attribute is in seconds:
     * setMessageInfo multiplies by this and getMessageInfo divides by it.
     */
    private static final int SECONDS_PER_MINUTE = 60;

    public HandheldApplication(ObjectEntry oe) {
        super(oe);
    }

    public HandheldApplication(NSObject nso) {
        super(nso);
    }

    /**
     * Reads the "zfhAppAssociation" typed names through NSModel and resolves each to an
     * ObjectEntry. Returns null rather than an empty array when NSModel gives null;
     * setAssociations and deleteAssociations pass that null on, and deleteAssociations treats it
     * as a no-op.
     */
    public ObjectEntry[] getAssociations() throws SPIException {
        verifyNSObject();

        ObjectEntry[] objects = null;
        TypedNameFacade[] typedNames = NSModel.getTypedName(m_oe, m_nsObj, "zfhAppAssociation");
        if (typedNames != null) {
            Vector entrys = new Vector(10);
            for (int i = 0; i < typedNames.length; i++) {
                String unrootedName = typedNames[i].getObject();
                // Typed names hold unrooted object names, so each is resolved against the root of
                // this object's own entry.
                ObjectEntry entry = m_namespace.getObjectEntry(m_oe.getRoot(), unrootedName);
                entrys.addElement(entry);
            }
            objects = new ObjectEntry[entrys.size()];
            entrys.copyInto(objects);
        }

        return objects;
    }

    /**
     * Replaces the whole set. The current associations are read and deleted before the new ones
     * are added; adding first would make getAssociations return the new entries too, and they
     * would then be deleted. A null argument only clears.
     */
    public void setAssociations(ObjectEntry[] associations) throws SPIException, NamespaceException, ComponentCreationException {
        verifyNSObject();

        if (associations == null) {
            deleteAssociations(getAssociations());
        } else {
            deleteAssociations(getAssociations());
            addAssociations(associations);
        }
        return;
    }

    /**
     * For each target, adds the "zfhAppTarget" auxiliary class and then links the target both
     * ways, "zfhAppAssociation" on this object and "zfhApps" on the target. A null array does
     * nothing. The lock on m_namespace keeps the cache check-then-put in one step.
     */
    public void addAssociations(ObjectEntry[] associations) throws SPIException, NamespaceException, ComponentCreationException {
        verifyNSObject();

        if (associations == null) {
            return;
        }

        synchronized (m_namespace) {
            for (int i = 0; i < associations.length; i++) {
                String unrootedName = m_namespace.getUnrootedName(associations[i]);
                // Targets are cached by unrooted name, so repeated calls for the same target reuse
                // one NSObject instead of loading it again with getDetails.
                NSObject object = (NSObject)m_syncTable.get(unrootedName);
                if (object == null) {
                    object = m_namespace.getDetails(associations[i]);
                    m_syncTable.put(unrootedName, object);
                }
                addAuxClass(object, "zfhAppTarget");
                NSModel.makeTypedNameRelation(m_nsObj, object, "zfhAppAssociation", "zfhApps", 0, 0,
                        0, 0);
            }
        }
        return;
    }

    /**
     * Mirrors addAssociations through the same cache and lock, but only removes the two-way
     * relation. The "zfhAppTarget" auxiliary class stays on the target.
     */
    public void deleteAssociations(ObjectEntry[] associations) throws SPIException, NamespaceException {
        verifyNSObject();

        if (associations == null) {
            return;
        }

        /*
         * Objects are loaded once and cached in the sync table for later
         * lookups.
         */
        synchronized (m_namespace) {
            for (int i = 0; i < associations.length; i++) {
                String unrootedName = m_namespace.getUnrootedName(associations[i]);
                NSObject object = (NSObject)m_syncTable.get(unrootedName);
                if (object == null) {
                    object = m_namespace.getDetails(associations[i]);
                    m_syncTable.put(unrootedName, object);
                }
                NSModel.removeTypedNameRelation(m_nsObj, object, "zfhAppAssociation", "zfhApps", -1, -1,
                        -1, -1);
            }
        }
        return;
    }

    /**
     * Parses the "zfhAppFiles" XML into an HHAppFileInfo, one FileItem per child named "file". A
     * missing or unparsable attribute gives an empty info object. A destination prefix that
     * matches none of the four DESTINATION_TYPE strings gives null. Destination settings come only
     * from child index 0; if that child is not named "file", they keep their defaults.
     */
    public HHAppFileInfo getAssociatedFileInfo() throws SPIException {
        HHAppFileInfo info = null;

        verifyNSObject();

        info = new HHAppFileInfo();

        /*
         * Get Associated file info
         */
        String ss = getStringAttr("zfhAppFiles");
        if (ss == null) {
            return info;
        }

        Document fileDoc = JDOMUtil.stringToDocument(ss);
        if (fileDoc == null) {
            return info;
        }

        Element topElement = fileDoc.getRootElement();
        List filepieces = topElement.getChildren();
        int npieces = filepieces.size();

        for (int pc = 0; pc < npieces; pc++) {
            Element pcElement = (Element)filepieces.get(pc);
            if ("file".equals(pcElement.getName())) {
                FileItem fi = new FileItem();

                String si = pcElement.getAttributeValue("src");
                // Splits "src" just after the last backslash, so the path keeps its trailing
                // backslash. Example: "C:\apps\a.prc|b.pdb" gives path "C:\apps\" and files
                // "a.prc|b.pdb". With no backslash, slash is 0, the path is empty and the whole
                // value is the file part.
                int slash = si.lastIndexOf("\\") + 1;
                String srcPath = si.substring(0, slash);
                String srcFiles = si.substring(slash, si.length());

                /*
                 * Convert special case. File names are seperated by vertical
                 * bar unless if it is all files indicated by '*.*'
                 */
                if (srcFiles.equalsIgnoreCase("*.*")) {
                    fi.m_srcFiles = srcFiles;
                } else {
                    // Wraps each bar-separated name in quotes and joins them with spaces. Trace
                    // for "a.prc|b.pdb": nn=5, append "a.prc" quoted plus a space, kk=6; next
                    // search finds no bar, so nn=11, append "b.pdb" quoted and stop. The result is
                    // "a.prc" "b.pdb" in quotes. An empty file part yields a lone pair of quotes.
                    int kk = 0;
                    int nn;
                    StringBuffer sb = new StringBuffer();
                    do {
                        nn = srcFiles.indexOf('|', kk + 1);
                        if (nn == -1) {
                            nn = srcFiles.length();
                        }

                        sb.append('\"');
                        sb.append(srcFiles.substring(kk, nn));
                        sb.append('\"');
                        if (nn < srcFiles.length()) {
                            sb.append(' ');
                        }

                        kk = nn + 1;
                    } while (nn < srcFiles.length());

                    fi.m_srcFiles = sb.toString();
                }

                fi.m_srcPath = srcPath;

                String sub = pcElement.getAttributeValue("subtree");
                // Only "y", in either case, turns on subdirectories; any other value turns them
                // off. This matches the "y"/"n" written by setAssociatedFileInfo.
                if (sub.compareToIgnoreCase("y") == 0) {
                    fi.m_includeSubdirectories = true;
                } else {
                    fi.m_includeSubdirectories = false;
                }

                info.addFileItem(fi);

                /* The following need to only be done once */
                if (pc == 0) {
                    String dest = pcElement.getAttributeValue("dest");
                    // start is one past the second '@'. The search begins at index 1, so a leading
                    // '@' is skipped. Example "@T@\dir" gives start=3 and prefix "@T@". With no
                    // later '@', start is 0 and the prefix is empty.
                    int start = dest.indexOf("@", 1) + 1;
                    if (dest.substring(0, start).compareTo((String) HHAppFileInfo.DESTINATION_TYPE[0][1]) == 0) {
                        info.m_destinationType = 0;
                    } else if (dest.substring(0, start).compareTo((String) HHAppFileInfo.DESTINATION_TYPE[1][1]) == 0) {
                        info.m_destinationType = 1;
                    } else if (dest.substring(0, start).compareTo((String) HHAppFileInfo.DESTINATION_TYPE[2][1]) == 0) {
                        info.m_destinationType = 2;
                    } else if (dest.substring(0, start).compareTo((String) HHAppFileInfo.DESTINATION_TYPE[3][1]) == 0) {
                        info.m_destinationType = 3;
                    } else {
                        return null;
                    }

                    // Type 0 keeps whatever follows the prefix as the destination path, or null
                    // when nothing follows. setAssociatedFileInfo writes the prefix alone when the
                    // path is null, so that case round-trips.
                    if (info.m_destinationType == 0) {
                        if ((start != 0) && (start < dest.length())) {
                            info.m_destPath = dest.substring(start);
                        } else {
                            info.m_destPath = null;
                        }
                    } else if (info.m_destinationType == 1) {
                        // Type 1 sets useStorageCard only when the text after the prefix starts
                        // with "\@CARD@". The substring runs from the '@' at start+1 to just past
                        // the next '@'. Anything after that, such as the "\Palm\Launcher" suffix
                        // written by the setter, is not checked.
                        info.m_useStorageCard = false;
                        if ((start != 0) && (start < (dest.length() - 1))) {
                            if ((dest.charAt(start) == '\\') && (dest.charAt(start + 1) == '@')) {
                                int n1 = dest.indexOf("@", start + 2) + 1;
                                if ((n1 != 0)
                                        && (dest.substring(start + 1, n1).compareTo("@CARD@") == 0)) {
                                    info.m_useStorageCard = true;
                                    info.m_destPath = null;
                                }
                            }
                        }
                    } else if (info.m_destinationType == 3) {
                        // Type 3 takes its command and check flag from the separate "zfhAfterCmd"
                        // attribute, not from the file list. Type 2 reads nothing extra.
                        info.m_command = getCommand();
                        info.m_checkReturnValue = getCheckReturnValue();
                    }
                }
            }
        }

        return info;
    }

    public boolean setAssociatedFileInfo(HHAppFileInfo fileInfo) throws SPIException, NamespaceException,
            ComponentCreationException, SnapinVetoException {
        ArrayList list = new ArrayList();

        /*
         * find number of files or directorys
         */
        ArrayList files = fileInfo.getFileItems();
        int nFiles = files.size();
        if (nFiles <= 0) {
            return true;
        }

        verifyNSObject();

        /*
         * Build the XML Document Object
         */
        Document fileDoc = new Document();
        Element topElement = new Element("filelist");
        fileDoc.setRootElement(topElement);

        for (int cc = 0; cc < nFiles; cc++) {
            Element fileElement = new Element("file");
            if (fileElement == null) {
                return false;
            }

            /*
             * convert quoted file names to a list separated by a vertical
             * bar; unquoted names are kept as they are
             */
            StringBuffer sb1 = new StringBuffer();
            FileItem fi = (FileItem)files.get(cc);

            // Reverses the quoting done by getAssociatedFileInfo. Trace for "a.prc" "b.pdb" in
            // quotes: k0=1, k1=6, append "a.prc", k1=7 so add '|'; k0=9, k1=14, append "b.pdb",
            // k1=15 reaches the length and stops. The result is "a.prc|b.pdb". An opening quote
            // with no closing quote returns false.
            if (fi.m_srcFiles.indexOf('\"', 0) != -1) {
                int k1 = 0;
                do {
                    int k0 = fi.m_srcFiles.indexOf('\"', k1);
                    if (k0 == -1) {
                        break; /* no more quoted names */
                    }
                    k0++;

                    k1 = fi.m_srcFiles.indexOf('\"', k0);
                    if (k1 == -1) {
                        return false; /* Bad quotes */
                    }

                    sb1.append(fi.m_srcFiles.substring(k0, k1));
                    k1++;
                    if (k1 >= fi.m_srcFiles.length()) {
                        break;
                    }

                    sb1.append('|'); /* Add bar */

                } while (true);
            } else {
                sb1.append(fi.m_srcFiles);
            }

            String ss4 = fi.m_srcPath;
            // The stored "src" must end its path with a backslash, because the reader splits at
            // the last backslash to separate path from names.
            if (fi.m_srcPath.charAt(fi.m_srcPath.length() - 1) != '\\') {
                ss4 = ss4 + '\\';
            }

            String str1 = sb1.toString();
            fileElement.setAttribute("src", ss4 + str1);
            String ss3 = fi.m_includeSubdirectories ? "y" : "n";
            fileElement.setAttribute("subtree", ss3);

            int cmd = fileInfo.m_destinationType;
            String ss1;
            String ss2;

            switch (cmd) {
            case 0:
                // Type 0 writes the prefix followed by the destination path, or the prefix alone
                // when the path is null.
                ss1 = (String) HHAppFileInfo.DESTINATION_TYPE[cmd][1];
                ss2 = ss1 + ((fileInfo.m_destPath != null) ? fileInfo.m_destPath : "");

                fileInfo.m_command = null;
                fileInfo.m_checkReturnValue = false;
                if (setCommandInfo(fileInfo) == false) {
                    return false;
                }
                if (setShowStatus(false) == false) {
                    return false;
                }
                break;

            case 1:
                ss1 = (String) HHAppFileInfo.DESTINATION_TYPE[cmd][1];
                // A storage-card destination writes prefix + "\@CARD@\Palm\Launcher"; otherwise
                // the prefix plus a single backslash.
                if (fileInfo.m_useStorageCard) {
                    ss2 = ss1 + "\\";
                    ss2 = ss2 + "@CARD@";
                    ss2 = ss2 + "\\Palm\\Launcher";
                } else {
                    ss2 = ss1 + "\\";
                }

                fileInfo.m_command = null;
                fileInfo.m_checkReturnValue = false;
                if (setCommandInfo(fileInfo) == false) {
                    return false;
                }
                if (setShowStatus(false) == false) {
                    return false;
                }
                break;

            case 2:
                ss1 = (String) HHAppFileInfo.DESTINATION_TYPE[cmd][1];
                // Unlike types 0 and 1, type 2 leaves the show-status flag as it was.
                ss2 = ss1 + "\\";

                fileInfo.m_command = null;
                fileInfo.m_checkReturnValue = false;
                if (setCommandInfo(fileInfo) == false) {
                    return false;
                }
                break;

            case 3:
                // Type 3 stores whatever command the caller put in fileInfo, and a failed store
                // returns false.
                ss2 = (String) HHAppFileInfo.DESTINATION_TYPE[cmd][1];
                if (setCommandInfo(fileInfo) == false) {
                    return false;
                }

                break;

            // An unknown destination type returns false before "zfhAppFiles" is written.
            default:
                return false;
            }

            fileElement.setAttribute("dest", ss2);
            list.add(fileElement);
        }

        topElement.setContent(list);

        /*
         * Convert document to a string to store and write it out
         */
        String ss = JDOMUtil.documentToString(fileDoc);

        // Only NamespaceException is turned into false here; the other declared exceptions
        // propagate to the caller.
        try {
            setStringAttr("zfhAppFiles", ss);
        } catch (NamespaceException e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }

    public String getDescription() throws SPIException {
        verifyNSObject();
        return getStringAttr("zfhAppDescr");
    }

    /**
     * Like the other simple setters, prints the stack trace and returns false on
     * NamespaceException instead of throwing.
     */
    public boolean setDescription(String s) throws SPIException, NamespaceException, ComponentCreationException,
            SnapinVetoException {
        verifyNSObject();
        try {
            setStringAttr("zfhAppDescr", s);
        } catch (NamespaceException e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }

    public boolean getShowStatus() throws SPIException {
        verifyNSObject();
        // The show-status flag is kept in the boolean attribute "zfhInteractive".
        return getBoolAttr("zfhInteractive");
    }

    public boolean setShowStatus(boolean flag) throws SPIException, NamespaceException, ComponentCreationException,
            SnapinVetoException {
        verifyNSObject();
        try {
            setBooleanAttr("zfhInteractive", flag);
        } catch (NamespaceException e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }

    /**
     * The before and after messages share one XML layout and differ only in the attribute name
     * passed to the helpers.
     */
    public HHAppMessageInfo getBeforeMessageInfo() throws SPIException {
        return getMessageInfo("zfhBeforeMsg");
    }

    public boolean setBeforeMessageInfo(HHAppMessageInfo info) throws SPIException, ComponentCreationException,
            SnapinVetoException {
        return setMessageInfo("zfhBeforeMsg", info);
    }

    public HHAppMessageInfo getAfterMessageInfo() throws SPIException {
        return getMessageInfo("zfhAfterMsg");
    }

    public boolean setAfterMessageInfo(HHAppMessageInfo info) throws SPIException, ComponentCreationException,
            SnapinVetoException {
        return setMessageInfo("zfhAfterMsg", info);
    }

    /**
     * Writes a schedule XML whose root is "schedule" when enabled and "noschedule" otherwise, so a
     * disabled schedule keeps its settings. "type" and "time" are always written. type() picks one
     * extra attribute: 1 "disable", 2 and 3 both "day", 4 "date", and no extra attribute for other
     * values.
     */
    public boolean setScheduleInfo(HHAppScheduleInfo info) throws SPIException, ComponentCreationException, SnapinVetoException {
        verifyNSObject();

        Document fileDoc = new Document();
        Element topElement = (info.isEnabled()) ? new Element("schedule") : new Element("noschedule");
        fileDoc.setRootElement(topElement);

        topElement.setAttribute("type", info.getType());
        topElement.setAttribute("time", info.getTime());
        if (info.type() == 1) {
            topElement.setAttribute("disable", info.getDisabledDays());
        } else if (info.type() == 2) {
            topElement.setAttribute("day", info.getDayOfWeek());
        } else if (info.type() == 3) {
            topElement.setAttribute("day", info.getDayOfMonth());
        } else if (info.type() == 4) {
            topElement.setAttribute("date", info.getYearDate());
        }

        /*
         * Convert document to a string to store and write it out
         */
        String ss = JDOMUtil.documentToString(fileDoc);

        try {
            setStringAttr("zfhAppSched", ss);
        } catch (NamespaceException e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }

    /**
     * Returns a default HHAppScheduleInfo when the attribute is missing, unparsable or has a root
     * other than "schedule" or "noschedule". Enabled is taken from the root name.
     */
    public HHAppScheduleInfo getScheduleInfo() throws SPIException {
        HHAppScheduleInfo info = new HHAppScheduleInfo();

        verifyNSObject();

        String ss = getStringAttr("zfhAppSched");
        if (ss == null) {
            return info;
        }

        Document fileDoc = JDOMUtil.stringToDocument(ss);
        if (fileDoc == null) {
            return info;
        }

        Element topElement = fileDoc.getRootElement();
        if (topElement == null) {
            return info;
        }

        if (!topElement.getName().equals("schedule") && !topElement.getName().equals("noschedule")) {
            return info;
        }

        info.setEnabled(topElement.getName().equals("schedule"));
        // setType must run before type() is tested below, because type() chooses which extra
        // attribute is read.
        info.setType(topElement.getAttributeValue("type"));
        info.setTime(topElement.getAttributeValue("time"));
        if (info.type() == 1) {
            info.setDisabledDays(topElement.getAttributeValue("disable"));
        } else if (info.type() == 2) {
            info.setDayOfWeek(topElement.getAttributeValue("day"));
        } else if (info.type() == 3) {
            info.setDayOfMonth(topElement.getAttributeValue("day"));
        } else if (info.type() == 4) {
            info.setYearDate(topElement.getAttributeValue("date"));
        }

        return info;
    }

    /**
     * Writes a <message> with "text", plus "timeout" in seconds only when m_timeout is positive.
     * For example, 5 minutes is stored as "300"; zero or a negative value omits the attribute.
     */
    private boolean setMessageInfo(String tag, HHAppMessageInfo info) throws SPIException, ComponentCreationException,
            SnapinVetoException {
        verifyNSObject();

        Document fileDoc = new Document();
        Element topElement = new Element("message");
        fileDoc.setRootElement(topElement);

        topElement.setAttribute("text", info.m_text);
        if (info.m_timeout > 0) {
            topElement.setAttribute("timeout", Integer.toString(info.m_timeout * SECONDS_PER_MINUTE));
        }

        /*
         * Convert document to a string to store and write it out
         */
        String ss = JDOMUtil.documentToString(fileDoc);

        try {
            setStringAttr(tag, ss);
        } catch (NamespaceException e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }

    /**
     * Returns a default HHAppMessageInfo when the attribute is missing, unparsable or its root is
     * not "message".
     */
    private HHAppMessageInfo getMessageInfo(String tag) throws SPIException {
        HHAppMessageInfo info = new HHAppMessageInfo();

        verifyNSObject();

        String ss = getStringAttr(tag);
        if (ss == null) {
            return info;
        }

        Document fileDoc = JDOMUtil.stringToDocument(ss);
        if (fileDoc == null) {
            return info;
        }

        Element topElement = fileDoc.getRootElement();
        if (topElement == null) {
            return info;
        }

        if (!topElement.getName().equals("message")) {
            return info;
        }

        info.m_text = topElement.getAttributeValue("text");

        // Integer division truncates: "300" gives 5 and "90" gives 1. A missing attribute makes
        // parseInt throw NumberFormatException, as does any non-numeric text, so m_timeout is -1
        // whenever no usable timeout was stored.
        String ss1 = topElement.getAttributeValue("timeout");
        try {
            info.m_timeout = Integer.parseInt(ss1) / SECONDS_PER_MINUTE;
        } catch (NumberFormatException e) {
            info.m_timeout = -1;
        }

        return info;
    }

    public java.util.Date getAvailabilityStart() throws SPIException {
        verifyNSObject();
        return getDateAttr("zfhAvailStart");
    }

    public boolean setAvailabilityStart(java.util.Date t) throws SPIException, NamespaceException, ComponentCreationException,
            SnapinVetoException {
        verifyNSObject();
        try {
            setDateAttr("zfhAvailStart", t);
        } catch (NamespaceException e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }

    /**
     * Unlike setAvailabilityStart, this catches all four declared exceptions and returns false for
     * any of them. The date being removed is passed along to deleteDateAttr.
     */
    public boolean deleteAvailabilityStart(java.util.Date t) throws SPIException, NamespaceException,
            ComponentCreationException, SnapinVetoException {
        verifyNSObject();
        try {
            deleteDateAttr("zfhAvailStart", t);
            return true;
        } catch (SPIException e) {
            e.printStackTrace();
        } catch (NamespaceException e) {
            e.printStackTrace();
        } catch (ComponentCreationException e) {
            e.printStackTrace();
        } catch (SnapinVetoException e) {
            e.printStackTrace();
        }
        return false;
    }

    public java.util.Date getAvailabilityEnd() throws SPIException {
        verifyNSObject();
        return getDateAttr("zfhAvailEnd");
    }

    public boolean setAvailabilityEnd(java.util.Date t) throws SPIException, NamespaceException, ComponentCreationException,
            SnapinVetoException {
        verifyNSObject();
        try {
            setDateAttr("zfhAvailEnd", t);
        } catch (NamespaceException e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }

    /**
     * Same pattern as deleteAvailabilityStart, applied to the "zfhAvailEnd" attribute.
     */
    public boolean deleteAvailabilityEnd(java.util.Date t) throws SPIException, NamespaceException,
            ComponentCreationException, SnapinVetoException {
        verifyNSObject();
        try {
            deleteDateAttr("zfhAvailEnd", t);
            return true;
        } catch (SPIException e) {
            e.printStackTrace();
        } catch (NamespaceException e) {
            e.printStackTrace();
        } catch (ComponentCreationException e) {
            e.printStackTrace();
        } catch (SnapinVetoException e) {
            e.printStackTrace();
        }
        return false;
    }

    public java.util.Date getInstallOn() throws SPIException {
        verifyNSObject();
        return getDateAttr("zfhInstallOn");
    }

    public boolean setInstallOn(java.util.Date t) throws SPIException, NamespaceException, ComponentCreationException,
            SnapinVetoException {
        verifyNSObject();
        try {
            setDateAttr("zfhInstallOn", t);
        } catch (NamespaceException e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }

    /**
     * Same catch-all pattern as the other delete methods, for the "zfhInstallOn" attribute.
     */
    public boolean deleteInstallOn(java.util.Date t) throws SPIException, NamespaceException,
            ComponentCreationException, SnapinVetoException {
        verifyNSObject();
        try {
            deleteDateAttr("zfhInstallOn", t);
            return true;
        } catch (SPIException e) {
            e.printStackTrace();
        } catch (NamespaceException e) {
            e.printStackTrace();
        } catch (ComponentCreationException e) {
            e.printStackTrace();
        } catch (SnapinVetoException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Returns the "cmd" attribute of a <command> root in "zfhAfterCmd". Returns null when the
     * attribute is missing, unparsable or has another root.
     */
    public String getCommand() throws SPIException {
        verifyNSObject();

        String ss = getStringAttr("zfhAfterCmd");
        if (ss != null) {
            Document doc = JDOMUtil.stringToDocument(ss);
            if (doc != null) {
                Element elm = doc.getRootElement();
                if (elm != null) {
                    if (elm.getName().equals("command")) {
                        return elm.getAttributeValue("cmd");
                    }
                }
            }
        }
        return null;
    }

    /**
     * Returns true when there is no readable <command>. When a command is stored, returns true
     * only if "check" is exactly "TRUE", so a missing "check" reads as false.
     */
    public boolean getCheckReturnValue() throws SPIException {
        verifyNSObject();

        String ss = getStringAttr("zfhAfterCmd");
        if (ss != null) {
            Document doc = JDOMUtil.stringToDocument(ss);
            if (doc != null) {
                Element elm = doc.getRootElement();
                if (elm != null) {
                    if (elm.getName().equals("command")) {
                        String check = elm.getAttributeValue("check");
                        return ((check != null) && check.equals("TRUE")) ? true : false;
                    }
                }
            }
        }

        return true;
    }

    /**
     * setCommandInfo() set the after install command information.
     * 
     * @param info file info holding the command and the check flag
     * @return true if stored, false on a namespace error
     */
    public boolean setCommandInfo(HHAppFileInfo info) throws SPIException, ComponentCreationException, SnapinVetoException {
        verifyNSObject();
        String ss;

        // A null or empty command passes null to setStringAttr instead of an XML string.
        if ((info.m_command != null) && (info.m_command.length() != 0)) {
            Document fileDoc = new Document();
            Element topElement = new Element("command");
            fileDoc.setRootElement(topElement);

            topElement.setAttribute("cmd", info.m_command) ;
            // "check" is written only when true; getCheckReturnValue reads its absence as false
            // when a command is present.
            if (info.m_checkReturnValue)
                topElement.setAttribute("check", "TRUE");
            // "loc" and "path" are fixed literals, and none of the getters here read them back.
            topElement.setAttribute("loc", "APP");
            topElement.setAttribute("path", "@Temporary@");

            // Convert document to a string to store and write it out

            ss = JDOMUtil.documentToString(fileDoc);

        } else {
            ss = null;
        }

        try {
            setStringAttr("zfhAfterCmd", ss);
        } catch (NamespaceException e) {
            e.printStackTrace();
            return false;
        }

        return true;
    }

    /**
     * Only a setter exists for "zfhUpdateRequestTime"; as with the other setters,
     * NamespaceException becomes a false return.
     */
    public boolean setUpdateRequestTime(java.util.Date t) throws SPIException, NamespaceException,
            ComponentCreationException, SnapinVetoException {
        verifyNSObject();
        try {
            setDateAttr("zfhUpdateRequestTime", t);
        } catch (NamespaceException e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }
}
