package com.novell.application.zenworks.nalted.application;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.exceptions.UniqueSPIException;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.IncompatibleComponentException;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.ObjectAttribute;
import com.novell.admin.ns.nds.NDSAttributeDefinition;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.admin.ns.nds.TypedNameFacade;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.SnapinVetoException;
import com.novell.application.zenworks.nalted.common.AssociationsInfo;
import com.novell.application.zenworks.nalted.tedagent.TEDNalAgent;
import com.novell.application.zenworks.services.console.Console;
import com.novell.application.zenworks.services.dsobject.DSObject;
import com.novell.application.zenworks.services.namespace.NamespaceUtils;
import java.io.IOException;
import java.util.Hashtable;
import java.util.Vector;

/**
 * ns and tree_objectEntry are static and shared by all instances; they must be set before any
 * method here runs.
 */
public class ApplicationObject extends DSObject {
    private String m_objectDN;
    private static ObjectEntry tree_objectEntry = null;
    private static NDSNamespace ns = null;
    private ObjectAttribute srcLaunchConfig_objectAttribute = null;
    AssociationsInfo[] m_associations = null;

    public void linkApp(ApplicationObject appObj)
            throws SPIException, IOException, NamespaceException, ComponentCreationException, SnapinVetoException,
            IncompatibleComponentException {
        boolean isLinked = false;

        // Check to see if the two apps are linked by dshare relationship
        String[] tempSiteList = getSiteList();
        if (tempSiteList != null) {
            int siteLen = tempSiteList.length;
            for (int i = 0; i < siteLen && !isLinked; i++) {

                // appObj counts as linked when its DN is in this object's site list, compared
                // case-insensitively; the loop stops at the first hit.
                if (tempSiteList[i].equalsIgnoreCase(appObj.getDN())) {
                    isLinked = true;
                }
            }
        }

        // Compare the two assns. If there is an assn in appObj that does not exist in "this" object then add it to
        // this.

        AssociationsInfo[] diffAssns = getMissingAssociations(appObj.getAssociations(null));
        ObjectEntry[] tempAssnOE = new ObjectEntry[diffAssns.length];
        Hashtable diffAssnLevels = new Hashtable(diffAssns.length);

        for (int i = 0; i < diffAssns.length; i++) {
            tempAssnOE[i] = ((AdminNamespace) ns).getObjectEntry(tree_objectEntry, diffAssns[i].getDN());
            String assnInfo = null;

            DSObject diffAssnObj = new DSObject(tempAssnOE[i]);
            TypedNameFacade[] tempLevels = diffAssnObj.getTypedNameAttributes("App:Associations");
            for (int j = 0; j < tempLevels.length; j++) {
                if (m_objectDN.equalsIgnoreCase(tempLevels[j].getObject())) {
                    int tempLevel = (int) tempLevels[j].getLevel();
                    int tempInterval = (int) tempLevels[j].getInterval();
                    // Level and interval are packed as "level_interval", e.g. level 2 and interval
                    // 30 give "2_30"; if several entries point at this DN, the last one wins.
                    assnInfo = "" + tempLevel + "_" + tempInterval;
                }
            }
            // Keyed by the associated object's entry, so addAssociations gets one level/interval
            // string per object.
            diffAssnLevels.put(tempAssnOE[i], assnInfo);
        }

        if (!isLinked) {
            // First time linking add this to appObj's app shared with site
            // list and appObj to this' site list
            if (tempSiteList != null) {
                // setSiteList clears appObj's whole site list before writing, so this DN has to be
                // appended after the copy or it would be wiped.
                appObj.setSiteList(tempSiteList);
            }
            appObj.addToSiteList(getDN());
            addToSiteList(appObj.getDN());

            // Add the assns to this
            addAssociations(diffAssnLevels, false);

        }

        // If "this" and appObj are not app shared with each other or if
        // there are new assns then get all the app shared with
        // sites of the one that is chosen and add appObj to their list
        // add appObj's app shared with sites to their list
        if (!isLinked || (tempAssnOE.length > 0)) {

            // Choose the site list that we want to add
            // this site list if not linked
            // appObj's site list if linked

            if (isLinked) {
                tempSiteList = appObj.getSiteList();
            }

            // tempSiteList was read before appObj was added to this list, so the loop never adds
            // appObj to its own list; when already linked, appObj's list is walked instead.
            if (tempSiteList != null) {
                int siteLen = tempSiteList.length;
                for (int i = 0; i < siteLen; i++) {
                    ObjectEntry tempSiteOE = NamespaceUtils.getObjectEntry(tree_objectEntry, tempSiteList[i]);

                    ApplicationObject tempSiteAppObj = new ApplicationObject(tempSiteOE);

                    // If linking add appObj to site list
                    if (!isLinked) {
                        tempSiteAppObj.addToSiteList(appObj.getDN());
                    }
                    // Add the missing assns to the site
                    if (tempAssnOE.length > 0) {
                        tempSiteAppObj.addAssociations(diffAssnLevels, false);
                    }
                }
            }
        }

        // If not linked add the objects back link attributes to appObj
        if (!isLinked) {
            // Only on first linking: every association of this object, with its level and interval
            // toward this DN, is also given to appObj.
            AssociationsInfo[] thisAssns = getAssociations(null);
            ObjectEntry[] thisAssnOE = new ObjectEntry[thisAssns.length];

            Hashtable thisAssnLevels = new Hashtable(thisAssns.length);

            for (int i = 0; i < thisAssns.length; i++) {
                thisAssnOE[i] = ((AdminNamespace) ns).getObjectEntry(tree_objectEntry, thisAssns[i].getDN());
                String assnInfo = null;

                DSObject thisAssnObj = new DSObject(thisAssnOE[i]);
                TypedNameFacade[] tempLevels = thisAssnObj.getTypedNameAttributes("App:Associations");
                for (int j = 0; j < tempLevels.length; j++) {
                    if (m_objectDN.equalsIgnoreCase(tempLevels[j].getObject())) {
                        int tempLevel = (int) tempLevels[j].getLevel();
                        int tempInterval = (int) tempLevels[j].getInterval();
                        assnInfo = "" + tempLevel + "_" + tempInterval;
                    }
                }
                thisAssnLevels.put(thisAssnOE[i], assnInfo);
            }

            if (thisAssnOE.length > 0) {
                // Add assns to appObj
                appObj.addAssociations(thisAssnLevels, false);
            }
        }

    }

    /**
     * Returns the entries of appObjAssns with no equal among this object's associations, or an
     * empty array when all are present; appObjAssns must be non-null.
     */
    public AssociationsInfo[] getMissingAssociations(AssociationsInfo[] appObjAssns) throws SPIException {
        AssociationsInfo[] thisAssns = getAssociations(null);

        //Vector methods are synchronized
        Vector diffAssns = new Vector(appObjAssns.length);
        for (int i = 0; i < appObjAssns.length; i++) {
            boolean equal = false;
            for (int j = 0; j < thisAssns.length && !equal; j++) {
                if (appObjAssns[i].equals(thisAssns[j])) {
                    equal = true;
                }
            }
            if (!equal) {
                diffAssns.addElement(appObjAssns[i]);
            }
        }
        AssociationsInfo[] returnArray = new AssociationsInfo[diffAssns.size()];
        diffAssns.copyInto(returnArray);

        return returnArray;
    }

    /**
     * Returns null, not an empty array, when the attribute has no values. A value that is blank
     * after trimming leaves a null slot at its index, so the length always equals the value count.
     */
    public String[] getSiteList() {
        int tempLength;
        String[] tempSiteList = null;

        TypedNameFacade[] tempSites = getTypedNameAttributes("App:Site List");
        tempLength = tempSites.length;

        if (tempLength > 0) {
            tempSiteList = new String[tempLength];
            for (int i = 0; i < tempSiteList.length; i++) {
                if (tempSites[i].getObject().trim().length() > 0) {
                    tempSiteList[i] = tempSites[i].getObject();
                }
            }
        }

        return tempSiteList;
    }

    /**
     * Appends one DN to this object's site list, creating the attribute through setSiteList when
     * absent. Nothing is written when the DN does not exist in the tree.
     */
    public void addToSiteList(String appObjDN)
            throws SPIException, SnapinVetoException, NamespaceException {
        NSObject tempNSObject = ((AdminNamespace) ns).getDetails(super.m_objectEntry);

        ObjectAttribute tempObjAttr = (ObjectAttribute) tempNSObject.getAttribute("App:Site List");
        if (tempObjAttr == null) {
            // Set this and appObj's site list to the spec'd app dn
            String[] sitesToAdd = new String[1];
            sitesToAdd[0] = appObjDN;
            boolean objectExists = ((AdminNamespace) ns).doesExist(tree_objectEntry, appObjDN);

            // Set only if the app object exists
            if (objectExists) {
                setSiteList(sitesToAdd);
            }
        }
        else {
            // Add this app dn to the site list attribute
            boolean objectExists = ((AdminNamespace) ns).doesExist(tree_objectEntry, appObjDN);

            // Add only if the app object exists
            if (objectExists) {
                tempObjAttr.addComponent(TypedNameFacade.createValueList(appObjDN, 0, 0));
                try {
                    ((AdminNamespace) ns).update(tempNSObject);
                }
                catch (UniqueSPIException use) {

                    // Error code -614 from the update is swallowed; any other UniqueSPIException
                    // propagates.
                    if (use.getErrorCode() != -614) {
                        throw use;
                    }
                }
            }

        }
    }

    /**
     * Replaces the whole site list. Each DN is trimmed and kept only if it exists in the tree, so
     * an empty or all-missing array leaves the attribute with no values. siteList must be
     * non-null.
     */
    public void setSiteList(String[] siteList)
            throws SPIException, SnapinVetoException, NamespaceException {

        int len = siteList.length;
        ObjectAttribute tempObjAttr = null;
        String tempSiteDN;
        boolean addNewAttribute = false;
        boolean entryExists = false;

        NSObject tempNSObject = ((AdminNamespace) ns).getDetails(super.m_objectEntry);

        tempObjAttr = (ObjectAttribute) tempNSObject.getAttribute("App:Site List");
        if (tempObjAttr == null) {
            NDSAttributeDefinition tempAttrDef = (NDSAttributeDefinition) ((AdminNamespace) ns)
                    .getAttributeDefinition(tree_objectEntry, "App:Site List");
            tempObjAttr = new NDSObjectAttribute(tempAttrDef);
            addNewAttribute = true;
        }
        else {
            // Clear all old site list information
            tempObjAttr.removeAllComponents();
        }

        for (int i = 0; i < len; i++) {
            tempSiteDN = siteList[i].trim();
            entryExists = ((AdminNamespace) ns).doesExist(tree_objectEntry, tempSiteDN);

            // Set the attr only in case the site DN exists
            if (entryExists && !"".equals(tempSiteDN) && tempSiteDN != null) {
                tempObjAttr.addComponent(TypedNameFacade.createValueList(tempSiteDN, 0, 0));
            }
        }

        // A newly built attribute is attached only after its values are filled.
        if (addNewAttribute) {
            tempNSObject.addAttribute(tempObjAttr);
        }

        try {
            ((AdminNamespace) ns).update(tempNSObject);
        }
        catch (UniqueSPIException use) {
            // Error -614 is tolerated, any other is rethrown

            if (use.getErrorCode() != -614) {
                throw use;
            }
        }

    }

    /**
     * Returns the object's "App:Launcher Config" attribute, which may be null when the object has
     * none.
     */
    private ObjectAttribute getLaunchConfiguration(ObjectEntry oe)
            throws SPIException {
        ObjectAttribute lc = null;

        NSObject tempNSObject = ((AdminNamespace) ns).getDetails(oe);
        Console.Output(oe.getName(), 1000);
        lc = (NDSObjectAttribute) tempNSObject.getAttribute("App:Launcher Config");

        return lc;
    }

    public AssociationsInfo[] getAssociations(String contextDN)
            throws SPIException {
        AssociationsInfo tempAssn;
        ObjectEntry tempOE;
        DSObject tempDSObject;
        ObjectEntry tempAssnOE;
        String[] tempDNs;

        // Associations are read from the directory once and cached in m_associations; later
        // directory changes are not seen unless the field is reset.
        if (m_associations == null) {
            Vector tempAssnVector = new Vector();
            tempDNs = getStringAttributes("App:Back Link");
            for (int i = 0; i < tempDNs.length; i++) {
                tempOE = ((AdminNamespace) ns).getObjectEntry(tree_objectEntry, tempDNs[i]);
                tempDSObject = new DSObject(tempOE);
                TypedNameFacade[] tempAssnOELevel = tempDSObject.getTypedNameAttributes("App:Associations");
                for (int j = 0; j < tempAssnOELevel.length; j++) {
                    tempAssnOE = TEDNalAgent
                            .fixOESupportDots(((AdminNamespace) ns).getObjectEntry(tree_objectEntry,
                                tempAssnOELevel[j].getObject()));
                    // The target is normalized with fixOESupportDots before the case-insensitive
                    // comparison; only associations pointing at this application are collected.
                    if (m_objectDN.equalsIgnoreCase(tempAssnOE.getFullName())) {
                        // Each result holds the back-linked object's DN, its class name as type,
                        // and that association's level and interval.
                        tempAssn = new AssociationsInfo(tempDNs[i], "", 0);
                        tempAssn.setType(tempDSObject.getClassName());

                        tempAssn.setLevel((int) tempAssnOELevel[j].getLevel());
                        tempAssn.setInterval((int) tempAssnOELevel[j].getInterval());

                        tempAssnVector.add(tempAssn);
                    }
                }
            }

            m_associations = new AssociationsInfo[tempAssnVector.size()];
            tempAssnVector.copyInto(m_associations);
        }

        if (contextDN != null) {
            // A non-null contextDN overwrites the cached array with the filtered subset, so every
            // later call, with or without a context, returns only that subset.
            m_associations = checkSourceContext(m_associations, contextDN);
        }

        return m_associations;
    }

    /**
     * Keeps associations whose object lies at or below workingContext, judged by matching the
     * context's name components against the tail of the object's components. Workstation and User
     * associations are dropped even when they match.
     */
    private AssociationsInfo[] checkSourceContext(AssociationsInfo[] assns, String workingContext)
            throws SPIException {
        String[] dnArray = null;

        // Vector methods are synchronized
        Vector diffAssns = new Vector();
        ObjectEntry workingContextOE = ((AdminNamespace) ns).getObjectEntry(tree_objectEntry, workingContext);
        String[] workCompArray = ns.getNameComponents(workingContextOE);

        for (int i = 0; i < assns.length; i++) {
            ObjectEntry assnOE = ((AdminNamespace) ns).getObjectEntry(tree_objectEntry, assns[i].getDN());
            String[] assnCompArray = ns.getNameComponents(assnOE);
            boolean equal = true;
            int k = assnCompArray.length - 1;
            if (workCompArray.length > assnCompArray.length) {
                equal = false;
            }
            // The loop body runs at most once per association, since every path through it ends
            // with equal set to false.
            while (equal) {
                for (int j = workCompArray.length - 1; j >= 0; j--) {
                    if (workCompArray[j].equalsIgnoreCase(assnCompArray[k])) {
                        k--;
                    }
                    else {
                        equal = false;
                        break;
                    }
                }
                if (equal) {
                    String type = assns[i].getType();
                    if (type.equalsIgnoreCase("Workstation") || type.equalsIgnoreCase("User")) {
                        equal = false;
                        continue;
                    }

                    boolean hasLaunchConfig = false;

                    // Example: object components {A, B, C} under context {B, C} give arraySize 1
                    // and dnArray {A}. LCArray[0] is the object's own launch configuration, and
                    // each later slot belongs to the next parent, up to arraySize entries.
                    int arraySize = assnCompArray.length - workCompArray.length;
                    if (workCompArray.length != assnCompArray.length) {
                        dnArray = new String[arraySize];

                        if (assnOE != null) {
                            assnOE = TEDNalAgent.fixOE(assnOE);
                        }

                        ObjectAttribute[] LCArray = new ObjectAttribute[arraySize];

                        for (int x = 0; x < arraySize; x++) {
                            LCArray[x] = null;
                        }
                        LCArray[0] = getLaunchConfiguration(assnOE);
                        int count = 1;
                        ObjectEntry oe = assnOE.getParent();

                        // Stops early at the tree root, leaving the remaining slots null.
                        while (oe != null && count < arraySize) {
                            LCArray[count++] = getLaunchConfiguration(oe);
                            oe = oe.getParent();
                        }

                        int elements = 0;
                        for (k = 0; k < arraySize; k++) {
                            dnArray[elements++] = assnCompArray[k];
                        }

                        if (dnArray.length > 0) {
                            assns[i].setDNArray(dnArray);

                            assns[i].setLCArray(LCArray);
                            if (assns[i].hasLaunchConfig()) {
                                hasLaunchConfig = true;
                            }
                            diffAssns.add(assns[i]);
                        }
                    }
                    else {
                        // An object at the context itself is recorded with the placeholder
                        // "%WORKING_CONTEXT%" and the context's launch configuration.
                        dnArray = new String[1];
                        dnArray[0] = "%WORKING_CONTEXT%";
                        assns[i].setDNArray(dnArray);
                        ObjectAttribute[] LCArray = new ObjectAttribute[1];
                        LCArray[0] = getLaunchConfiguration(workingContextOE);
                        assns[i].setLCArray(LCArray);
                        diffAssns.add(assns[i]);
                        hasLaunchConfig = false;

                    }

                    // Get the launcher configuration of the source
                    if (assns.length > 0) {
                        // The source context's launch configuration is reread on every match and
                        // kept in the field.
                        srcLaunchConfig_objectAttribute = getLaunchConfiguration(workingContextOE);
                    }

                    equal = false;
                }
            }
        }

        AssociationsInfo[] assnLowerContext = new AssociationsInfo[diffAssns.size()];
        diffAssns.copyInto(assnLowerContext);

        return assnLowerContext;
    }

    /**
     * Returns the components left after removing thisContext from the tail of the application's
     * name, e.g. {A, B, C} under {B, C} gives {A}. Returns null when the application is not under
     * thisContext and an empty array when it is that context. A null appOE means this object's own
     * entry.
     */
    public String[] getApplicationPartialDN(String thisContext, ObjectEntry appOE)
            throws SPIException {
        ObjectEntry oe = null;

        if (appOE != null) {
            oe = appOE;
        }
        else {
            oe = super.m_objectEntry;
        }

        String[] dnArray = null;
        ObjectEntry sourceOE = ((AdminNamespace) ns).getObjectEntry(tree_objectEntry, thisContext);
        String[] workCompArray = ns.getNameComponents(sourceOE);
        String[] assnCompArray = ns.getNameComponents(oe);

        boolean equal = true;
        int k = assnCompArray.length - 1;
        if (workCompArray.length > assnCompArray.length) {
            equal = false;
        }
        while (equal) {
            for (int j = workCompArray.length - 1; j >= 0; j--) {
                if (workCompArray[j].equalsIgnoreCase(assnCompArray[k])) {
                    k--;
                }
                else {
                    equal = false;
                    break;
                }
            }
            if (equal) {

                int arraySize = assnCompArray.length - workCompArray.length;

                dnArray = new String[arraySize];

                int elements = 0;
                for (k = 0; k < arraySize; k++) {
                    dnArray[elements++] = assnCompArray[k];
                }

                equal = false;
            }

        }

        return dnArray;
    }
}
