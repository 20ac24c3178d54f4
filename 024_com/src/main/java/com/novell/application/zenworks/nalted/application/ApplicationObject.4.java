package com.novell.application.zenworks.nalted.application;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.exceptions.UniqueSPIException;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.HexValue;
import com.novell.admin.ns.IncompatibleComponentException;
import com.novell.admin.ns.LongValue;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.ObjectAttribute;
import com.novell.admin.ns.StringValue;
import com.novell.admin.ns.Syntax;
import com.novell.admin.ns.ValueComponent;
import com.novell.admin.ns.ValueList;
import com.novell.admin.ns.nds.NDSAttributeDefinition;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.admin.ns.nds.NDSSyntax;
import com.novell.admin.ns.nds.TypedNameFacade;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.SnapinVetoException;
import com.novell.application.zenworks.nalted.common.AppFolderObjectAttributeHelper;
import com.novell.application.zenworks.nalted.common.DistributionXMLInfo;
import com.novell.application.zenworks.nalted.common.FolderListAttribute;
import com.novell.application.zenworks.nalted.common.MSIPatchTransformAttributeInfo;
import com.novell.application.zenworks.nalted.common.ThreeFields;
import com.novell.application.zenworks.nalted.tedagent.TEDNalSequentialExtractAgent;
import com.novell.application.zenworks.services.console.Console;
import com.novell.application.zenworks.services.dsobject.DSObject;
import com.novell.application.zenworks.ted.util.TEDUtil;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.IOException;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import org.jdom.JDOMException;

/**
 * Wraps a directory application object. The static copyApplicationObject rebuilds one from a
 * distribution XML description.
 */
public class ApplicationObject extends DSObject {
    /**
     * Default retry count and wait in milliseconds for directory writes. copyApplicationObject
     * replaces both with values from the distribution XML.
     */
    public static int NDSRetries = 6;
    public static int NDSWait = 3000;

    /**
     * Creates the application object at entry from the XML attributes. It then adds associations,
     * source paths, alternate-application back links and folder attributes, in that order, because
     * those later steps need the object to exist. sourceFromRestore and localSourcePath may be
     * null; a null skips the steps that use it.
     */
    public static void copyApplicationObject(DistributionXMLInfo m_xmlObject,
                                             Hashtable associations, Hashtable altAssociations, ObjectEntry entry, String sourceFromRestore,
                                             Hashtable m_zenappFileObjects, String localSourcePath)
            throws NamespaceException, SnapinVetoException,
            ComponentCreationException, IncompatibleComponentException,
            IOException, JDOMException, SPIException {
        TEDUtil.devTrace("Keep the Same Source Paths is "
                + m_xmlObject.getNotModifySourcePath());
        ObjectAttribute[] attributes = m_xmlObject.getApplicationAttributes();

        ObjectEntry treeOE = m_xmlObject.getTreeOE();

        // These statics are overwritten on every call and also govern the back-link update
        // retries, so all callers share the last values set.
        NDSRetries = m_xmlObject.getRetries();
        NDSWait = m_xmlObject.getWait();

        // One slot beyond the input count leaves room for the App:Path entry appended after the
        // loop.
        Vector newAttribs = new Vector(attributes.length + 1);
        boolean fileObjectset = false;
        Vector altAppBackLinkObjects = null;

        ObjectAttribute appPathAttribute = null;
        ObjectAttribute folderObjectAttribute = null;
        ObjectAttribute folderListAttribute = null;
        String fdn = null;

        AdminNamespace ns = (AdminNamespace) entry.getNamespace();
        // The trimmed unrooted name of the target entry; it identifies the application in the
        // folder back links.
        String appName = ((NDSNamespace) ns).getUnrootedName(entry).trim();
        Hashtable folderOEHash = new Hashtable();
        boolean folderThere = false;

        Vector folderOEVal = new Vector();
        for (int i = 0; i < attributes.length; i++) {
            String aname = attributes[i].getName();
            if (aname.equals("App:Flags")) {
                long value = 0;
                Enumeration e = attributes[i].getValueComponents();
                if (e != null) {
                    LongValue lv = null;
                    if (e.hasMoreElements()) {
                        lv = (LongValue) e.nextElement();
                    }
                    value = lv.getValue();
                }
                // Bit 0x0080 in App:Flags stops the restored source path from replacing App:Path
                // below. Only the first value is read.
                if ((value & 0x0080) == 0x0080) {
                    fileObjectset = true;
                }
            }
            // App:Path is held back here and appended once after the loop, either as it is or
            // replaced by the restored source path.
            if (aname.equals("App:Path")) {
                appPathAttribute = attributes[i];
            }
            else if (aname.equals("App:Folder Objects")) {
                if (m_xmlObject.getDistributionMask().relativeAssociations()
                        && m_xmlObject.hasFolders()) {
                    folderObjectAttribute = attributes[i];
                    Enumeration temp = folderObjectAttribute
                            .getValueComponents();
                    while (temp != null && temp.hasMoreElements()) {
                        ValueList _temp = (ValueList) temp.nextElement();
                        TypedNameFacade foFacade = new TypedNameFacade(_temp);
                        fdn = foFacade.getObject();
                        ObjectEntry oe = m_xmlObject.getFolderOE(fdn);
                        if (oe != null) {
                            folderOEVal.add(((NDSNamespace) ns).getUnrootedName(oe));
                            folderOEHash.put(fdn, oe);
                            folderThere = true;
                        }
                    }
                }
                else
                    folderObjectAttribute = null;

            }
            else if (aname.equals("App:Folder List")) {
                if (m_xmlObject.getDistributionMask().relativeAssociations()
                        && m_xmlObject.hasFolders()) {
                    folderListAttribute = attributes[i];
                }
                else
                    folderListAttribute = null;
            }
            else if (aname.equals("zenappPackagePatches")
                    && !m_xmlObject.getNotModifySourcePath()) {
                MSIPatchTransformAttributeInfo mstmspObject = m_xmlObject
                        .getMSTMSPAttributes();
                if (mstmspObject != null) {
                    Vector mspList = mstmspObject.getMSPAttributes();
                    // All existing patch values are discarded, and one value per patch is rebuilt
                    // from the distribution info.
                    if (mspList != null && mspList.size() > 0) {
                        // add the new fields

                        attributes[i].removeAllComponents();
                        Syntax attSyntax = attributes[i]
                                .getAttributeDefinition().getSyntax();
                        if (attSyntax != null) {
                            for (int j = 0; j < mspList.size(); j++) {
                                String temp = ((ThreeFields) mspList
                                        .elementAt(j)).getOriginalValue();

                                TEDUtil
                                        .devTrace("Saving to Patch attribute, new file is = "
                                                + temp);
                                // Each patch value is laid out as little-endian int 1, then the
                                // index j, then the length counting the trailing NUL, then the
                                // name with that NUL. For "a.msp" at index 0 this is 01000000
                                // 00000000 06000000 followed by six bytes. The name is encoded
                                // with CODE_PAGE_VALUE when it is set; otherwise writeBytes keeps
                                // only the low byte of each char.
                                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                                DataOutputStream dos = new DataOutputStream(baos);
                                //header value
                                writeIntToDOS(1, dos);
                                writeIntToDOS(j, dos);
                                //length of the next value
                                writeIntToDOS(temp.length() + 1, dos);
                                //value
                                if (TEDNalSequentialExtractAgent.CODE_PAGE_VALUE != null) {
                                    dos.write((temp + '\0').getBytes(TEDNalSequentialExtractAgent.CODE_PAGE_VALUE));
                                } // end if
                                else {
                                    dos.writeBytes(temp + '\0');
                                } // end else

                                HexValue transformAttributeValue = new HexValue(
                                        attSyntax, baos.toByteArray());
                                attributes[i].addComponent(transformAttributeValue);
                            }
                            newAttribs.addElement(attributes[i]);
                        }

                    }
                }

            }
            else if (aname.equals("zenappPackageProperties")
                    && !m_xmlObject.getNotModifySourcePath()) {
                boolean transformValues = false;
                // Any existing value whose text holds TRANSFORMS after its first character is
                // dropped, so the entry rebuilt below takes its place.
                Enumeration valuesEnum = attributes[i].getValueComponents();
                while (valuesEnum.hasMoreElements()) {
                    HexValue hval = (HexValue) valuesEnum.nextElement();
                    String tval = new String(hval.getValue());
                    if (tval.indexOf("TRANSFORMS") > 0) {
                        attributes[i].removeComponent(hval);
                    }
                }
                MSIPatchTransformAttributeInfo mstmspObject = m_xmlObject
                        .getMSTMSPAttributes();
                if (mstmspObject != null) {
                    Vector mstList = mstmspObject.getMSTAttributes();
                    if (mstList != null && mstList.size() >= 0) {
                        // add the new fields

                        String mstFileValues = "";
                        // Transform names are joined with ";" and the last one is followed by a
                        // NUL. For "a.mst" and "b.mst" the result is "a.mst;b.mst\0", 12 chars.
                        for (int j = 0; j < mstList.size(); j++) {
                            String temp = ((ThreeFields) mstList.elementAt(j))
                                    .getOriginalValue();

                            TEDUtil.devTrace("Saving to Transform attribute, new file is = "
                                    + temp);
                            mstFileValues = mstFileValues
                                    + ((ThreeFields) mstList.elementAt(j))
                                    .getOriginalValue();
                            if ((j + 1) < mstList.size()) {
                                mstFileValues = mstFileValues + ";";
                            }
                            else {
                                mstFileValues = mstFileValues + '\0';
                            }
                            transformValues = true;
                        }

                        // create a new one
                        Syntax attSyntax = attributes[i]
                                .getAttributeDefinition().getSyntax();
                        if (attSyntax != null) {
                            ByteArrayOutputStream baos = null;
                            DataOutputStream dos = null;
                            // The property value is written as int 1, the name length (11 for
                            // "TRANSFORMS" plus its NUL), the name, the value length, then the
                            // value. All ints are little-endian.
                            baos = new ByteArrayOutputStream();
                            dos = new DataOutputStream(baos);
                            //header value
                            writeIntToDOS(1, dos);
                            String transValue = "TRANSFORMS" + '\0';
                            writeIntToDOS(transValue.length(), dos);
                            dos.writeBytes(transValue);
                            writeIntToDOS(mstFileValues.length(), dos);

                            //value
                            if (TEDNalSequentialExtractAgent.CODE_PAGE_VALUE != null) {
                                dos.write((mstFileValues).getBytes(TEDNalSequentialExtractAgent.CODE_PAGE_VALUE));
                            } // end if
                            else {
                                dos.writeBytes(mstFileValues);
                            } // end else

                            HexValue transformAttributeValue = new HexValue(attSyntax, baos.toByteArray());
                            attributes[i].addComponent(transformAttributeValue);


                        }
                        newAttribs.addElement(attributes[i]);
                    }
                }

                if (!transformValues) {
                    newAttribs.addElement(attributes[i]);
                }

            }
            else {
                // Each value names a remote alternate application. Its DN is mapped through
                // m_zenappFileObjects to an XML file under getFilePath, and that file describes
                // the object to create.
                if (m_xmlObject.getDistributionMask().relativeAssociations()
                        && aname.equals("zenappUseRemoteAltApp")) {
                    Syntax dnSyntax = attributes[i].getAttributeDefinition()
                            .getSyntax();
                    String dnPath = m_xmlObject.getFilePath();
                    StringValue newDN = null;
                    ObjectEntry parentOE = null;

                    Enumeration valuesEnum = attributes[i]
                            .getValueComponents();
                    while (valuesEnum.hasMoreElements()) {
                        StringValue dnValue = (StringValue) valuesEnum
                                .nextElement();
                        String fileName = (String) m_zenappFileObjects
                                .get(dnValue.getValue());

                        // create the application objects from the xml files
                        File test = new File(dnPath, fileName + ".xml");
                        DistributionXMLInfo xmlObject = new DistributionXMLInfo(
                                treeOE, test);

                        ObjectEntry ouObject = m_xmlObject.getTreeOE();
                        String[] objectDNs = xmlObject.getApplicationDN();

                        parentOE = m_xmlObject.getworkingContexOE();

                        boolean newPath = false;

                        // m always equals k - 1, so objectDNs[0] through objectDNs[length - 2] are
                        // visited and the last element never is. A name that already exists is
                        // descended into rather than recreated. At m == length - 2, a missing name
                        // becomes a new App:Application built from the XML's attributes. With
                        // fewer than two elements nothing is visited and newPath stays false.
                        for (int k = 1, m = 0; k < objectDNs.length; k++, m++) {

                            ObjectAttribute folderAttribute = null;
                            ObjectEntry tempOE = null;

                            if (ns.doesExist(parentOE, objectDNs[m])) {
                                tempOE = ns.getObjectEntry(parentOE,
                                        objectDNs[m]);
                                parentOE = tempOE;
                            }
                            else if ((m + 2) > objectDNs.length) {
                                // create the missing container object
                                if (parentOE == ouObject) {
                                    parentOE = ns.createObjectEntry(parentOE,
                                            objectDNs[m],
                                            "Organization");
                                    folderAttribute = (ObjectAttribute) new NDSObjectAttribute(
                                            (NDSAttributeDefinition) ns
                                                    .getAttributeDefinition(
                                                            ouObject, "O"));
                                }
                                else {
                                    parentOE = ns
                                            .createObjectEntry(
                                                    parentOE,
                                                    objectDNs[m],
                                                    "Organizational Unit");
                                    folderAttribute = (ObjectAttribute) new NDSObjectAttribute(
                                            (NDSAttributeDefinition) ns
                                                    .getAttributeDefinition(
                                                            ouObject, "OU"));
                                }

                                folderAttribute
                                        .addComponent(((Syntax) NDSSyntax.SYN_CI_STRING)
                                                .createValueComponent(objectDNs[m]));

                                Vector objects = new Vector(1);
                                objects.addElement(folderAttribute);
                                NSObject nsObject = ns.createNSObject(parentOE,
                                        objects, 0L);
                                ns.create(nsObject);

                            }
                            // import application object in the target DN
                            else if ((m + 2) == objectDNs.length) {
                                // returns all attributes in object
                                ObjectAttribute[] theAttributes = xmlObject
                                        .getApplicationAttributes();

                                // convert to a vector of attributes
                                Vector moduleAttributes = new Vector(
                                        theAttributes.length);
                                for (int p = 0; p < theAttributes.length; p++) {
                                    moduleAttributes.add(theAttributes[p]);
                                }

                                // create the application object
                                parentOE = ns.createObjectEntry(parentOE,
                                        objectDNs[m], "App:Application");
                                NSObject nsObject = ns.createNSObject(parentOE,
                                        moduleAttributes, 0L);
                                ns.create(nsObject);
                            }
                            newPath = true;
                        }

                        // Only the last value that produced a path survives in newDN, so several
                        // values end up as one.
                        if (newPath) {
                            // point the attribute at the new object
                            String rdString = ((NDSNamespace) ns)
                                    .getUnrootedName(parentOE);
                            newDN = new StringValue(dnSyntax, rdString);
                        }
                    } // end while

                    // The back link names the new application, which exists only after the create
                    // below. The alternate object's update is therefore deferred to the back-link
                    // loop further down. The contains check keeps a repeated copy from adding a
                    // duplicate value.
                    if (newDN != null) {
                        altAppBackLinkObjects = new Vector(1);
                        attributes[i].removeAllComponents();
                        attributes[i].addComponent(newDN);
                        newAttribs.addElement(attributes[i]);
                        NSObject altAppBackLinkObject = ns.getDetails(parentOE);

                        ObjectAttribute backLinkAttribute = altAppBackLinkObject
                                .getAttribute("App:Alt Back Link");
                        String altBackLink = ((NDSNamespace) ns)
                                .getUnrootedName(entry);
                        StringValue newValue = new StringValue(dnSyntax,
                                altBackLink);
                        if (backLinkAttribute == null) {
                            ObjectAttribute backLinkAttr = new ObjectAttribute(
                                    ns.getAttributeDefinition(parentOE,
                                            "App:Alt Back Link"));
                            backLinkAttr.addComponent(newValue);
                            altAppBackLinkObject
                                    .addAttribute(backLinkAttr);
                        }
                        else if (!backLinkAttribute.contains(newValue)) {
                            backLinkAttribute.addComponent(newValue);
                        }

                        altAppBackLinkObjects.add(altAppBackLinkObject);
                    }
                }
                else {
                    newAttribs.addElement(attributes[i]);
                }
            }
        }
        boolean mapDrivePresent = false;
        if (appPathAttribute != null)
            mapDrivePresent = ApplicationObject
                    .checkForMapDrive(appPathAttribute);

        // The restored path replaces App:Path only when the 0x0080 flag is clear, a restore source
        // was given, and checkForMapDrive returned false. It is stored as an octet string, encoded
        // with CODE_PAGE_VALUE when set and with the platform default otherwise.
        if (fileObjectset == false && sourceFromRestore != null
                && mapDrivePresent == false) {
            // use the restored source path as the application path
            ApplicationObject.getAttributePath(appPathAttribute);
            NDSAttributeDefinition ad = (NDSAttributeDefinition) ns
                    .getAttributeDefinition(entry, "App:Path");
            ObjectAttribute aa = (ObjectAttribute) new NDSObjectAttribute(ad);
            aa
                    .addComponent(((Syntax) NDSSyntax.SYN_OCTET_STRING)
                            .createValueComponent(TEDNalSequentialExtractAgent.CODE_PAGE_VALUE == null ? sourceFromRestore
                                    .getBytes()
                                    : sourceFromRestore.getBytes(TEDNalSequentialExtractAgent.CODE_PAGE_VALUE)));
            newAttribs.addElement(aa);
        }
        else
            newAttribs.addElement(appPathAttribute);

        NSObject nsObject = ns.createNSObject(entry, newAttribs,
                0L);
        // One initial attempt plus up to NDSRetries retries, sleeping NDSWait ms between them.
        // With the defaults 6 and 3000 that is seven attempts and up to 18 seconds of waiting.
        // After the last failure the SPIException propagates to the caller.
        int NDSTry = 0;
        while (true) {
            try {

                ns.create(nsObject);
                break;

            }
            catch (SPIException e) {
                System.out
                        .println("Trying to create application Object- copyApplicationObject, retry number "
                                + NDSTry + " " + NDSRetries);
                if (NDSTry < NDSRetries) {

                    try {
                        Thread.sleep(NDSWait);
                    }
                    catch (InterruptedException ie) {
                    }
                    NDSTry++;

                }
                else
                    throw e;
            }

        }

        // get a dsobject object for easier processing
        ApplicationObject appObject = new ApplicationObject(nsObject
                .getObjectEntry());

        // add any NDS associations
        if (m_xmlObject.getDistributionMask().relativeAssociations()
                && associations != null && associations.size() > 0) {
            // Associations are added only in relative association mode, and both maps use the same
            // always-replicate flag.
            appObject.addAssociations(
                    associations,
                    m_xmlObject.getDistributionMask()
                            .alwaysReplicateAssociationFlags());
        }

        if (m_xmlObject.getDistributionMask().relativeAssociations()
                && altAssociations != null && altAssociations.size() > 0) {
            appObject.addAssociations(altAssociations, m_xmlObject
                    .getDistributionMask().alwaysReplicateAssociationFlags());
        }

        // add any directory paths
        if (sourceFromRestore != null) {
            // Load balancing takes precedence over fault tolerance, so only one of the two lists
            // is filled. Each entry there is NUL terminated, and the restored path goes in before
            // the local one.
            if (m_xmlObject.getDistributionMask().loadBalance()) {
                appObject.addPathToLoadBalancingList(sourceFromRestore + "\0");
                if (localSourcePath != null) {
                    appObject
                            .addPathToLoadBalancingList(localSourcePath + "\0");
                    if (!m_xmlObject.getNotModifySourcePath())
                        appObject.addPathToSourceList(localSourcePath,
                                getAttributePath(appPathAttribute));
                }
            }
            else if (m_xmlObject.getDistributionMask().faultTolerance()) {
                appObject.addPathToFaultToleranceList(sourceFromRestore + "\0");
                if (localSourcePath != null) {
                    appObject.addPathToFaultToleranceList(localSourcePath
                            + "\0");
                    if (!m_xmlObject.getNotModifySourcePath())
                        appObject.addPathToSourceList(localSourcePath,
                                getAttributePath(appPathAttribute));
                }
            }

            if (!m_xmlObject.getNotModifySourcePath())
                appObject.replaceMSIAdminPath(sourceFromRestore);
            // The restored path is always added to the source list. The local path is added only
            // when a balancing or tolerance list was filled and source paths may be modified.
            appObject.addPathToSourceList(sourceFromRestore,
                    getAttributePath(appPathAttribute));

        }

        // now do the Alt App Back Links
        if (m_xmlObject.getDistributionMask().relativeAssociations()
                && altAppBackLinkObjects != null) {
            Enumeration altEnum = altAppBackLinkObjects.elements();
            while (altEnum.hasMoreElements()) {
                // The retry count restarts for each alternate object. Error -614 ends the loop as
                // success; any other error propagates after NDSRetries retries.
                int ABLNDSTry = 0;
                boolean altUpdateSuccess = false;
                NSObject altAppBackLinkObject = (NSObject) altEnum
                        .nextElement();
                while (!altUpdateSuccess) {
                    try {


                        ns.update(altAppBackLinkObject);
                        break;

                    }

                    catch (SPIException e) {
                        if (e instanceof UniqueSPIException
                                && ((UniqueSPIException) e).getErrorCode() == -614) {
                            // this means the Alt App Back Link has been
                            // added already, so move on
                            altUpdateSuccess = true;
                            break;
                        }
                        System.out
                                .println("Trying to create application Object, retry number- altAppBackLinkObject "
                                        + ABLNDSTry + " " + NDSRetries);
                        if (ABLNDSTry < NDSRetries) {

                            try {
                                Thread.sleep(NDSWait);
                            }
                            catch (InterruptedException ie) {
                                Console.OutputStackTrace(ie);
                            }
                            ABLNDSTry++;
                        }
                        else
                            throw e;
                    }
                }
            }
        }

        // now do the folder objects bit
        if (m_xmlObject.getDistributionMask().relativeAssociations()
                && m_xmlObject.hasFolders() && folderThere && fdn != null
                && appName != null && folderListAttribute != null
                && folderObjectAttribute != null) {

            // The folder attributes withheld from the create are rebuilt here and written with a
            // single update. counter numbers matched folder entries 1, 2, 3 in the order they are
            // matched. Hashtable key order is unspecified, so the numbering does not necessarily
            // follow the XML order.
            boolean changed = false;
            Enumeration keys = folderOEHash.keys();
            double counter = 1;

            Vector newFolderList = new Vector(folderListAttribute
                    .getComponentCount());

            Vector folderListVal = new Vector(folderObjectAttribute
                    .getComponentCount());
            Vector folderOEVals = new Vector(folderObjectAttribute
                    .getComponentCount());

            // for each folder name in the association list
            while (keys.hasMoreElements()) {
                ValueList valuesNew = null;
                String key = (String) keys.nextElement();

                ObjectEntry keyOE = (ObjectEntry) folderOEHash.get(key);
                // Every recorded folder gets a back link to the application before its entries are
                // matched.
                addFolderBacklink(keyOE, m_xmlObject, appName, key);

                boolean update = false;
                Enumeration enumm = folderObjectAttribute
                        .getValueComponents();
                while (enumm.hasMoreElements()) {
                    String odn = null;
                    long level = 0;
                    long interval = 0;
                    ValueList values = (ValueList) enumm.nextElement();
                    TypedNameFacade facade = new TypedNameFacade(values);
                    odn = facade.getObject();
                    level = facade.getLevel();

                    ObjectEntry oe = m_xmlObject.getFolderOE(odn);

                    AppFolderObjectAttributeHelper backLink = null;
                    if (oe != null) {
                        backLink = m_xmlObject
                                .getFolderObjectModifiedAttributeValues(((NDSNamespace) ns)
                                        .getUnrootedName(oe), appName);
                    }

                    boolean go = false;

                    // get the backlink values for the attribute
                    if (oe != null && backLink != null
                            && (((NDSNamespace) ns).getUnrootedName(oe)).equals(backLink.m_folderName)) {
                        go = true;
                        folderOEHash.put(odn, oe);
                        double tempLevel = counter;
                        fdn = ((NDSNamespace) ns).getUnrootedName(oe).trim();
                        appName = (((NDSNamespace) ns).getUnrootedName(entry)).trim();

                        valuesNew = TypedNameFacade.createValueList(fdn,
                                (int) tempLevel, facade.getInterval());
                        Enumeration folderListValues = folderListAttribute
                                .getValueComponents();
                        while (folderListValues.hasMoreElements()) {
                            HexValue var = (HexValue) folderListValues
                                    .nextElement();
                            FolderListAttribute attr = new FolderListAttribute(
                                    var);
                            // Level 0 folder list entries are copied unchanged, at most one per
                            // pass of this scan and never twice.
                            if (attr.getLevel() == 0) {
                                if (!newFolderList.contains(var)) {
                                    newFolderList.add(var);
                                    break;
                                }
                            }
                            else if (new Long(level).intValue() == attr
                                    .getLevel()) {
                                if (!folderListVal.contains(attr.getName())
                                        || attr.getName().equals("\\")) {
                                    HexValue hex = (HexValue) createListValueComponet((int) tempLevel,
                                            backLink.getAppBackLinkLevel(),
                                            backLink.getAppFolderList(),
                                            backLink.getFolderFlags());
                                    if (!newFolderList.contains(hex)) {
                                        newFolderList.add(hex);
                                        folderListVal.add(attr.getName());
                                    }
                                    folderListVal.removeElement(attr.getName());
                                    folderOEVals.add(valuesNew);
                                    update = true;
                                    changed = true;
                                    interval = -1;
                                    break;
                                }
                            }
                        }
                    }

                    // counter advances only after a match, so assigned levels stay consecutive.
                    if (update) {
                        counter++;
                        update = false;
                    }


                }

            }

            // add the list and put in the namespace
            if (changed) {

                // Each attribute is added only when it has values. An empty list leaves that
                // attribute off the object, since it was withheld from the create.
                if (newFolderList.size() > 0) {
                    ValueComponent[] folderListValues = new ValueComponent[newFolderList
                            .size()];
                    newFolderList.copyInto(folderListValues);
                    nsObject.addAttribute(new ObjectAttribute(
                            folderListAttribute
                                    .getAttributeDefinition(),
                            folderListValues));
                }
                if (folderOEVals.size() > 0) {
                    ValueComponent[] folderObjectValues = new ValueComponent[folderOEVals
                            .size()];
                    folderOEVals.copyInto(folderObjectValues);
                    nsObject
                            .addAttribute(new ObjectAttribute(
                                    folderObjectAttribute
                                            .getAttributeDefinition(),
                                    folderObjectValues));
                }
                changed = false;
                // A single update writes both rebuilt folder attributes onto the object created
                // above.
                ns.update(nsObject);
                newFolderList.removeAllElements();

            }
        }

        // to get rid of any bad back links
        else if (folderListAttribute != null) {

            Vector newFolderList = new Vector(folderListAttribute
                    .getComponentCount());
            boolean changed = false;
            boolean needToRemove = false;
            Enumeration folderListEnum = folderListAttribute
                    .getValueComponents();
            while (folderListEnum.hasMoreElements()) {
                HexValue value = (HexValue) folderListEnum.nextElement();
                FolderListAttribute flAttribute = new FolderListAttribute(
                        value);
                if (flAttribute.getLevel() == 0) {
                    if (!newFolderList.contains(value)) {
                        newFolderList.add(value);
                        needToRemove = true;
                        changed = true;
                    }
                }
            }

            if (changed) {
                if (newFolderList.size() > 0) {
                    ValueComponent[] folderListValues = new ValueComponent[newFolderList
                            .size()];
                    newFolderList.copyInto(folderListValues);
                    nsObject.addAttribute(new ObjectAttribute(
                            folderListAttribute
                                    .getAttributeDefinition(),
                            folderListValues));
                }
                ns.update(nsObject);
                changed = false;
                needToRemove = false;
            }
        }
    }

    /*
     * this method writes the integer to the DataOutputStream in the
     * appropriate order
     * @param the int to write
     * @param a DataOutputStream that the int gets written to
     */
    public static void writeIntToDOS(int header, DataOutputStream dos)
            throws IOException {
        // Writes the int least significant byte first, the reverse of DataOutputStream.writeInt.
        // For example, 6 becomes 06 00 00 00 and 258 becomes 02 01 00 00. Negative values go out
        // as their two's complement bytes.
        byte[] b = new byte[4];
        b[0] = (byte) (header);
        b[1] = (byte) (header >>> 8);
        b[2] = (byte) (header >>> 16);
        b[3] = (byte) (header >>> 24);
        dos.write(b);

    }

    /**
     * Same as the nine-argument overload with its last two arguments null.
     */
    public static void addApplicationAttributes(
            DistributionXMLInfo m_xmlObject, Hashtable associations,
            Hashtable altAssociations, ObjectEntry entry, String localSourceInfo,
            Hashtable m_zenappFileObjects, String altLocalSourceInfo)
            throws NamespaceException, SnapinVetoException,
            ComponentCreationException, IncompatibleComponentException,
            IOException, JDOMException, SPIException {
        ApplicationObject.addApplicationAttributes(m_xmlObject, associations, altAssociations, entry, localSourceInfo, m_zenappFileObjects, altLocalSourceInfo, null, null);
    }

}
