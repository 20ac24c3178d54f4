package com.novell.application.zenworks.nalted.application;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.exceptions.UniqueSPIException;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.HexValue;
import com.novell.admin.ns.IncompatibleComponentException;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.ObjectAttribute;
import com.novell.admin.ns.StreamValue;
import com.novell.admin.ns.Syntax;
import com.novell.admin.ns.Value;
import com.novell.admin.ns.ValueComponent;
import com.novell.admin.ns.ValueList;
import com.novell.admin.ns.ValueListFacade;
import com.novell.admin.ns.nds.NDSAttributeDefinition;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.admin.ns.nds.NDSSyntax;
import com.novell.admin.ns.nds.ObjectACLFacade;
import com.novell.admin.ns.nds.TypedNameFacade;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.SnapinVetoException;
import com.novell.application.zenworks.nalted.tedagent.TEDNalSequentialExtractAgent;
import com.novell.application.zenworks.services.console.Console;
import com.novell.application.zenworks.services.dsobject.DSObject;
import com.novell.application.zenworks.ted.util.TEDUtil;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.util.Enumeration;
import java.util.StringTokenizer;
import java.util.Vector;

/**
 * Edits single attributes of the application object in the tree: each method reads the object,
 * changes one attribute and writes it back. ns and tree_objectEntry are static and shared by all
 * instances. Error -614 from update is treated as success; any other error is rethrown.
 */
public class ApplicationObject extends DSObject {
    private String m_objectDN;
    private static ObjectEntry tree_objectEntry = null;
    private static NDSNamespace ns = null;
    /**
     * Precedence written with the next path added by addPathToAttribute; read and reset there.
     */
    public static int CURR_PRECEDENCE = 0;
    /**
     * Macro name looked up case-insensitively in App:Macros.
     */
    public static String SOURCE_PATH = "SOURCE_PATH";
    public static String ACL_ATTR_ID = "ACL";
    /**
     * NDSRetries and NDSWait (ms) bound the wait and retry loops; both are public and can be
     * changed at run time.
     */
    public static int NDSRetries = 6;
    public static int NDSWait = 3000;

    private void modifyPackageOptionsForMSIApplicationObject(AppPackageOptionsData appPackageOptionsData)
            throws SPIException, NamespaceException, SnapinVetoException, ComponentCreationException {
        String strAttrId = "zenappPackageOptions";
        NSObject nSObj = ((AdminNamespace) ns).getDetails(super.m_objectEntry);
        ObjectAttribute attr1 = getAttribute(strAttrId, nSObj);
        // The object is read first, but nothing is written when the attribute syntax is unknown.
        if (getAttribSyntax(strAttrId) == null) {
            return;
        }
        // Package options are stored as one octet string; any previous value is replaced below.
        ValueComponent vc = ((Syntax) NDSSyntax.SYN_OCTET_STRING).createValueComponent(appPackageOptionsData.toByteArray());
        if (attr1 == null) {
            ObjectAttribute newAttr = createNDSObjectAttribute(strAttrId);
            if (newAttr != null) {
                newAttr.addComponent(vc);
                nSObj.addAttribute(newAttr);
            }
        } else {
            attr1.removeAllComponents();
            attr1.addComponent(vc);
        }
        try {
            ((AdminNamespace) ns).update(nSObj);
        } catch (UniqueSPIException usex) {
            if (usex.getErrorCode() != -614) {
                throw usex;
            }
        }
    }

    private void modifyApplicationFilePath(String file_path) throws SPIException, NamespaceException, SnapinVetoException, ComponentCreationException, UnsupportedEncodingException {
        String attrID = "App:Path";
        getAttribSyntax(attrID);
        // The path is encoded with the extract agent's code page when one is set, otherwise with
        // the platform default.
        ValueComponent valueComp = ((Syntax) NDSSyntax.SYN_OCTET_STRING).createValueComponent(TEDNalSequentialExtractAgent.CODE_PAGE_VALUE == null ? file_path.getBytes() : file_path.getBytes(TEDNalSequentialExtractAgent.CODE_PAGE_VALUE));
        if (valueComp != null) {
            NSObject nSObj2 = ((AdminNamespace) ns).getDetails(super.m_objectEntry);
            ObjectAttribute objectAttribute = nSObj2.getAttribute(attrID);
            if (objectAttribute != null) {
                // Existing values are replaced, so the attribute holds exactly one path.
                objectAttribute.removeAllComponents();
                objectAttribute.addComponent(valueComp);
            } else {
                // Definition is looked up against tree_objectEntry, which must already be set.
                NDSAttributeDefinition attrDef = (NDSAttributeDefinition) ((AdminNamespace) ns).getAttributeDefinition(tree_objectEntry, attrID);
                objectAttribute = new NDSObjectAttribute(attrDef);
                objectAttribute.addComponent(valueComp);
                nSObj2.addAttribute(objectAttribute);
            }
            try {
                ((AdminNamespace) ns).update(nSObj2);
            } catch (UniqueSPIException usex2) {
                if (usex2.getErrorCode() != -614) {
                    throw usex2;
                }
            }
        }
    }

    private void modifySourcePathMacro(String source_path) throws SPIException, NamespaceException, SnapinVetoException, IOException {
        String attrMacros = "App:Macros";
        Syntax streamSynt = getAttribSyntax(attrMacros);
        DataStreamEntry dataStreamEntry = new DataStreamEntry();
        NSObject nSObj = ((AdminNamespace) ns).getDetails(super.m_objectEntry);
        ObjectAttribute objectAttribute = nSObj.getAttribute(attrMacros);
        if (objectAttribute != null) {
            Enumeration comps = objectAttribute.getValueComponents();
            StreamValue streamVal;
            if (comps.hasMoreElements()) {
                streamVal = (StreamValue) comps.nextElement();
                InputStream pipedInputStream = streamVal.getValue();
                DataInputStream dataInputStream = new DataInputStream(pipedInputStream);
                DataStreamEntry.VerifyStream(dataInputStream);
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                DataOutputStream dataOutputStream = new DataOutputStream(byteArrayOutputStream);
                // The output gets its header before any entry is copied, matching the header
                // checked on the input.
                DataStreamEntry.StampStream(dataOutputStream);
                try {
                    try {
                        // Copies the stream entry by entry until EOFException. Macros (10) are
                        // copied, with the value of the one named SOURCE_PATH, in any case,
                        // replaced. Prompted macros (38) are copied unchanged. Other types are
                        // skipped and not written to the new stream.
                        while (true) {
                            dataStreamEntry.Read(dataInputStream);
                            switch (dataStreamEntry.GetType()) {
                                case 10:
                                    MacroDataStreamEntry macroDataStreamEntry = new MacroDataStreamEntry(dataStreamEntry);
                                    macroDataStreamEntry.Read(dataInputStream);
                                    // A stream that has macros but none named SOURCE_PATH gets no
                                    // new one; one is only created when the attribute is empty or
                                    // absent.
                                    if (macroDataStreamEntry.m_Name.equalsIgnoreCase(SOURCE_PATH)) {
                                        macroDataStreamEntry.m_Value = source_path;
                                    }
                                    macroDataStreamEntry.Write(dataOutputStream);
                                    // The value is rebuilt from all bytes written so far, so the
                                    // last rebuild holds every kept entry. If no entry of type 10
                                    // or 38 exists, streamVal remains the value that was read.
                                    ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(byteArrayOutputStream.toByteArray());
                                    MyInputStreamValueComponent valueComponent = new MyInputStreamValueComponent(byteArrayInputStream);
                                    streamVal = new StreamValue(streamSynt, valueComponent);
                                    break;
                                case 38:
                                    PromptedMacroDataStreamEntry promptedMacroDataStreamEntry = new PromptedMacroDataStreamEntry(dataStreamEntry);
                                    promptedMacroDataStreamEntry.Read(dataInputStream);
                                    promptedMacroDataStreamEntry.Write(dataOutputStream);
                                    ByteArrayInputStream byteArrayInputStream2 = new ByteArrayInputStream(byteArrayOutputStream.toByteArray());
                                    MyInputStreamValueComponent valueComponent2 = new MyInputStreamValueComponent(byteArrayInputStream2);
                                    streamVal = new StreamValue(streamSynt, valueComponent2);
                                    break;
                                default:
                                    dataStreamEntry.Skip(dataInputStream);
                                    break;
                            }
                        }
                    } catch (EOFException e) {
                        // end of the macro stream reached
                    }
                } finally {
                    try {
                        // Close errors are ignored so they cannot hide the result of reading or
                        // stop the update.
                        dataInputStream.close();
                    } catch (Exception e2) {
                    }
                }
            } else {
                // The attribute exists but holds no value: a new stream is built that holds only
                // the SOURCE_PATH macro.
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                DataOutputStream dos = new DataOutputStream(baos);
                DataStreamEntry dse = new DataStreamEntry();
                DataStreamEntry.StampStream(dos);
                MacroDataStreamEntry newMmse = new MacroDataStreamEntry(SOURCE_PATH, source_path);
                newMmse.Write(dos);
                ByteArrayInputStream bai = new ByteArrayInputStream(baos.toByteArray());
                MyInputStreamValueComponent newMyVC = new MyInputStreamValueComponent(bai);
                streamVal = new StreamValue(streamSynt, newMyVC);
            }
            // All existing values are replaced by the single rebuilt stream.
            objectAttribute.removeAllComponents();
            objectAttribute.addComponent(streamVal);
        } else {
            NDSAttributeDefinition attrDef = (NDSAttributeDefinition) ((AdminNamespace) ns).getAttributeDefinition(tree_objectEntry, attrMacros);
            ObjectAttribute newMacroAttr = new NDSObjectAttribute(attrDef);
            ByteArrayOutputStream baos2 = new ByteArrayOutputStream();
            DataOutputStream dos2 = new DataOutputStream(baos2);
            DataStreamEntry mdse2 = new DataStreamEntry();
            DataStreamEntry.StampStream(dos2);
            MacroDataStreamEntry newMmse2 = new MacroDataStreamEntry(SOURCE_PATH, source_path);
            newMmse2.Write(dos2);
            ByteArrayInputStream bai2 = new ByteArrayInputStream(baos2.toByteArray());
            MyInputStreamValueComponent newMyVC2 = new MyInputStreamValueComponent(bai2);
            StreamValue newStreamVal = new StreamValue(streamSynt, newMyVC2);
            newMacroAttr.addComponent(newStreamVal);
            nSObj.addAttribute(newMacroAttr);
        }
        try {
            ((AdminNamespace) ns).update(nSObj);
        } catch (UniqueSPIException usex2) {
            if (usex2.getErrorCode() != -614) {
                throw usex2;
            }
        }
    }

    private void addToAssociationsAttribute(String redist_admin_dn, String key, boolean bIgnoreUserOnlyCheck) throws SPIException, NamespaceException, IncompatibleComponentException, SnapinVetoException, IOException {
        boolean needsOutUpdate = false;
        boolean existingFlagSet = false;
        String attrID = "App:Associations";
        int isUserOnly1 = 0;
        int isUserOnly2 = 0;
        // The key is split on "_" into the two numbers stored with the association; "1_0" gives 1
        // and 0. Any other token count leaves both at 0, and a token that is not a number throws
        // NumberFormatException.
        StringTokenizer strTokenizer = new StringTokenizer(key, "_");
        if (strTokenizer.countTokens() == 2) {
            isUserOnly1 = new Integer(strTokenizer.nextToken());
            isUserOnly2 = new Integer(strTokenizer.nextToken());
        }
        ValueList compValList = TypedNameFacade.createValueList(this.m_objectDN, isUserOnly1, isUserOnly2);
        ValueListFacade vListFacade = new TypedNameFacade(compValList);
        // wait a limited time for the object to appear in the tree
        for (int retryExistChk = 0; !((AdminNamespace) ns).doesExist(tree_objectEntry, redist_admin_dn) && retryExistChk < NDSRetries; retryExistChk++) {
            try {
                Thread.sleep(NDSWait);
            } catch (InterruptedException iex) {
                Console.OutputStackTrace(iex);
            }
        }
        ObjectEntry objEntry = ((AdminNamespace) ns).getObjectEntry(tree_objectEntry, redist_admin_dn);
        NSObject nSObj = ((AdminNamespace) ns).getDetails(objEntry);
        ObjectAttribute objectAttribute = getAttribute(attrID, nSObj);
        if (objectAttribute != null) {
            // An exact match of DN and both numbers is already present, so nothing is written.
            if (!objectAttribute.contains(vListFacade.getValueList())) {
                Enumeration comps = objectAttribute.getValueComponents();
                while (comps.hasMoreElements()) {
                    ValueList compValList2 = (ValueList) comps.nextElement();
                    TypedNameFacade typedNameFacade = new TypedNameFacade(compValList2);
                    // With the user-only check on, entries for this DN are kept. A match is
                    // recorded when isUserFlagSet gives the same answer for the new level and the
                    // existing level, and that match stops the new entry being added.
                    if (this.m_objectDN.equals(typedNameFacade.getObject()) && !bIgnoreUserOnlyCheck) {
                        boolean existing = isUserFlagSet(isUserOnly1);
                        boolean bBranchUserOnlyPath = isUserFlagSet(typedNameFacade.getLevel());
                        if (existing && bBranchUserOnlyPath && !existingFlagSet) {
                            existingFlagSet = true;
                        } else if (!existing && !bBranchUserOnlyPath && !existingFlagSet) {
                            existingFlagSet = true;
                        }
                    } else if (this.m_objectDN.equals(typedNameFacade.getObject())) {
                        objectAttribute.removeComponent(compValList2);
                    }
                }
                if (vListFacade != null && !existingFlagSet) {
                    objectAttribute.addComponent(compValList);
                    needsOutUpdate = true;
                }
            }
        } else {
            ObjectAttribute nSObj2 = createNDSObjectAttribute(attrID);
            if (nSObj2 != null) {
                nSObj2.addComponent(vListFacade.getValueList());
                nSObj.addAttribute(nSObj2);
                needsOutUpdate = true;
            }
        }
        if (needsOutUpdate) {
            try {
                ((AdminNamespace) ns).update(nSObj);
            } catch (UniqueSPIException usex) {
                if (usex.getErrorCode() != -614) {
                    throw usex;
                }
            }
        }
    }

    private void addToBackLinkAttribute(String[] dns) throws SPIException, NamespaceException, ComponentCreationException, SnapinVetoException {
        String attrBackLnk = "App:Back Link";
        NSObject nSObj = ((AdminNamespace) ns).getDetails(super.m_objectEntry);
        ObjectAttribute attr = getAttribute(attrBackLnk, nSObj);
        // Nothing is written when the attribute syntax is unknown or no DNs are given.
        if (getAttribSyntax(attrBackLnk) == null || dns.length <= 0) {
            return;
        }
        Vector vcVec = new Vector();
        for (int i = 0; i < dns.length; i++) {
            String dn = dns[i];
            ValueComponent vc = ((Syntax) NDSSyntax.SYN_DIST_NAME).createValueComponent(dns[i]);
            if (attr != null) {
                // Only DNs not already in the attribute are added, so repeated calls do not
                // duplicate links.
                if (!attr.contains(vc)) {
                    vcVec.add(vc);
                }
            } else {
                vcVec.add(vc);
            }
        }
        if (vcVec.size() > 0) {
            ValueComponent[] nSObj2 = new ValueComponent[vcVec.size()];
            vcVec.copyInto(nSObj2);
            if (attr != null) {
                attr.addComponents(nSObj2);
            } else {
                ObjectAttribute nSObj3 = createNDSObjectAttribute(attrBackLnk);
                nSObj3.addComponents(nSObj2);
                nSObj.addAttribute(nSObj3);
            }
            // Update is retried up to NDSRetries times after the first failure, NDSWait ms apart.
            // Error -614 ends the loop as success, and the last failure is rethrown.
            int retryExistChk = 0;
            while (true) {
                try {
                    ((AdminNamespace) ns).update(nSObj);
                    return;
                } catch (SPIException spiex) {
                    if ((spiex instanceof UniqueSPIException) && ((UniqueSPIException) spiex).getErrorCode() == -614) {
                        return;
                    } else {
                        if (retryExistChk >= NDSRetries) {
                            throw spiex;
                        }
                        try {
                            Thread.sleep(NDSWait);
                            retryExistChk++;
                        } catch (InterruptedException iex) {
                        }
                    }
                }
            }
        }
    }

    /**
     * Public entry point that gives the chained application trustee rights on this object.
     */
    public void addChainedApplicationTrustees(String chainedApp) throws SPIException, NamespaceException, IncompatibleComponentException, SnapinVetoException {
        addToTrustees(chainedApp);
    }

    private void addToTrustees(String newTrusteeName) throws SPIException, NamespaceException, IncompatibleComponentException, SnapinVetoException {
        Vector newTrusteeVector = new Vector();
        boolean isTrusteePresent = false;
        boolean isRightExists = false;
        String attrName = ACL_ATTR_ID;
        long newPriv = 3L;
        NSObject nSObj = ((AdminNamespace) ns).getDetails(super.m_objectEntry);
        ObjectAttribute objectAttribute = getAttribute(attrName, nSObj);
        ObjectACLFacade objACLFacade = null;
        if (objectAttribute != null) {
            Enumeration comps = objectAttribute.getValueComponents();
            while (comps.hasMoreElements()) {
                ObjectACLFacade oldFacade = new ObjectACLFacade((ValueList) comps.nextElement());
                if (oldFacade.getSubjectName().equalsIgnoreCase(newTrusteeName)) {
                    // Privileges are widened only when the trustee has neither bit of 3; e.g. 4
                    // becomes 4 | 3 = 7. If it already has either bit, nothing is written for it.
                    if ((oldFacade.getPrivileges() & newPriv) == 0) {
                        long privs = oldFacade.getPrivileges() | newPriv;
                        ValueList aclValList = ObjectACLFacade.createValueList(oldFacade.getProtectedAttrName(), oldFacade.getSubjectName(), privs);
                        objACLFacade = new ObjectACLFacade(aclValList);
                        isRightExists = true;
                    }
                    isTrusteePresent = true;
                }
                if (objACLFacade != null) {
                    newTrusteeVector.addElement(objACLFacade);
                }
            }
        }
        if (!isTrusteePresent) {
            // A trustee with no entry gets [All Attributes Rights] with privileges 3.
            ValueList aclValList2 = ObjectACLFacade.createValueList("[All Attributes Rights]", newTrusteeName, 3L);
            newTrusteeVector.addElement(new ObjectACLFacade(aclValList2));
            isRightExists = true;
        }
        if (isRightExists) {
            int nValues = newTrusteeVector.size();
            ValueList[] nValueList = new ValueList[nValues];
            for (int i = 0; i < nValues; i++) {
                ObjectACLFacade facaderef = (ObjectACLFacade) newTrusteeVector.elementAt(i);
                nValueList[i] = facaderef.getValueList();
            }
            if (objectAttribute != null) {
                // New entries are added alongside the existing ones; no existing entry is removed.
                objectAttribute.addComponents(nValueList);
            } else {
                ObjectAttribute nSObj2 = createNDSObjectAttribute(attrName);
                nSObj2.addComponents(nValueList);
                nSObj.addAttribute(nSObj2);
            }
            try {
                ((AdminNamespace) ns).update(nSObj);
            } catch (UniqueSPIException usex) {
                if (usex.getErrorCode() != -614) {
                    throw usex;
                }
            }
        }
    }

    private void addPathToAttribute(String file_path, String attrName) throws SPIException, NamespaceException, ComponentCreationException, SnapinVetoException, IOException {
        ValueComponent valueComp = null;
        ByteArrayOutputStream byteStream = new ByteArrayOutputStream();
        DataOutputStream dataStream = new DataOutputStream(byteStream);
        // removePathFromAttribute skips a 12-byte prefix before the path, so this layout and that
        // offset must change together.
        Writeint(dataStream, 1);
        Writeint(dataStream, CURR_PRECEDENCE);
        WriteString(dataStream, file_path);
        dataStream.close();
        byteStream.close();
        byte[] bytebuffer = byteStream.toByteArray();
        Syntax syntax = getAttribSyntax(attrName);
        // Only an Octet String syntax gets a value; for any other syntax nothing is written.
        if (syntax.getName().equalsIgnoreCase("Octet String")) {
            valueComp = syntax.createValueComponent(bytebuffer);
        }
        if (valueComp != null) {
            NSObject nSObj = ((AdminNamespace) ns).getDetails(super.m_objectEntry);
            ObjectAttribute objectAttribute = nSObj.getAttribute(attrName);
            if (objectAttribute != null) {
                // Appends; paths already present are kept, so adding the same path twice stores it
                // twice.
                objectAttribute.addComponent(valueComp);
            } else {
                NDSAttributeDefinition attrDef = (NDSAttributeDefinition) ((AdminNamespace) ns).getAttributeDefinition(tree_objectEntry, attrName);
                objectAttribute = new NDSObjectAttribute(attrDef);
                objectAttribute.addComponent(valueComp);
                nSObj.addAttribute(objectAttribute);
            }
            try {
                ((AdminNamespace) ns).update(nSObj);
            } catch (UniqueSPIException usex) {
                if (usex.getErrorCode() != -614) {
                    throw usex;
                }
            }
        }
        // The precedence set by a caller applies to this one write and is reset even when no value
        // was written. An exception before this line leaves it set for the next call.
        CURR_PRECEDENCE = 0;
    }

    /**
     * These wrappers only choose which attribute the path is removed from.
     */
    private void removePathFromLoadBalancingList(String file_path) throws SPIException, IOException, SnapinVetoException {
        removePathFromAttribute(file_path, "zenappLoadBalPaths");
    }

    private void removePathFromFaultToleranceList(String file_path) throws SPIException, IOException, SnapinVetoException {
        removePathFromAttribute(file_path, "zenappFaultTolPaths");
    }

    private void removePathFromSourceList(String file_path) throws SPIException, IOException, SnapinVetoException {
        removePathFromAttribute(file_path, "zenappPackagePaths");
    }

    private void removePathFromAttribute(String file_path, String attrName) throws SPIException, IOException, SnapinVetoException {
        String input = file_path;
        ValueComponent removeValComp = null;
        NSObject nSObj = ((AdminNamespace) ns).getDetails(super.m_objectEntry);
        ObjectAttribute objectAttribute = nSObj.getAttribute(attrName);
        if (objectAttribute != null) {
            Enumeration valueComps = objectAttribute.getValueComponents();
            ValueComponent nextValueComp = null;
            ByteArrayInputStream byteStream = null;
            DataInputStream dataStream = null;
            if (valueComps != null) {
                while (valueComps.hasMoreElements()) {
                    nextValueComp = (ValueComponent) valueComps.nextElement();
                    // Only HexValue entries are examined; other value types are never matched or
                    // removed.
                    if (nextValueComp instanceof Value) {
                        Value myval = (Value) nextValueComp;
                        if (myval instanceof HexValue) {
                            HexValue hval = (HexValue) myval;
                            byteStream = new ByteArrayInputStream(hval.getValue());
                            dataStream = new DataInputStream(byteStream);
                            // the path string follows a 12-byte header
                            int offset = 12;
                            // Nothing has been read yet, so available() is the whole value length;
                            // a 20-byte value gives an 8-byte path.
                            byte[] strBytes = new byte[byteStream.available() - offset];
                            byteStream.skip(offset);
                            dataStream.readFully(strBytes);
                            dataStream.close();
                            byteStream.close();
                            // Decoded with the platform default charset and compared trimmed and
                            // case-insensitively. Only the first matching value is removed.
                            String str = new String(strBytes);
                            if (str.trim().equalsIgnoreCase(input)) {
                                removeValComp = nextValueComp;
                                break;
                            }
                        }
                    }
                }
            }
            // The object is written back only when a matching value was removed.
            if (removeValComp != null) {
                objectAttribute.removeComponent(removeValComp);
                TEDUtil.devTrace("Remove this old Path from the attribute: " + file_path);
                try {
                    ((AdminNamespace) ns).update(nSObj);
                } catch (UniqueSPIException usex) {
                    if (usex.getErrorCode() != -614) {
                        throw usex;
                    }
                }
            }
        }
    }
}
