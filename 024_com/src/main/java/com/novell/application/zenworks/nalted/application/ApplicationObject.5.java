package com.novell.application.zenworks.nalted.application;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.exceptions.UniqueSPIException;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.AttributeDefinition;
import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.HexValue;
import com.novell.admin.ns.IncompatibleComponentException;
import com.novell.admin.ns.LongValue;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.ObjectAttribute;
import com.novell.admin.ns.StreamValue;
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
import com.novell.application.zenworks.nalted.common.DistributionFlagInfo;
import com.novell.application.zenworks.nalted.common.DistributionXMLInfo;
import com.novell.application.zenworks.nalted.common.FolderListAttribute;
import com.novell.application.zenworks.nalted.common.MSIPatchTransformAttributeInfo;
import com.novell.application.zenworks.nalted.common.RemoveFolderBackLinkHelper;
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
 * Writes a distribution's application attributes onto an existing directory object. The static
 * retry settings are shared by every caller and are overwritten from the distribution on each
 * addApplicationAttributes call.
 */
public class ApplicationObject extends DSObject {

    /**
     * Class-wide namespace, distinct from the local ns declared inside addApplicationAttributes;
     * lines that name ApplicationObject.ns use this one.
     */
    private static NDSNamespace ns = null;
    /**
     * Defaults: 6 tries with 3000 ms between them. A directory wait that never succeeds therefore
     * lasts up to 6 × 3000 = 18000 ms.
     */
    public static int NDSRetries = 6;
    public static int NDSWait = 3000;
    /**
     * When true, registry attribute values are compared before being replaced and verified after
     * the update. Every successful update is also followed by a 60 second pause.
     */
    public static boolean registryAttributeRetry = false;

    //add the attributes from the distribution at the root of the distribution to
    //the application object
    public static void addApplicationAttributes(
        DistributionXMLInfo dist,
        Hashtable associations,
        Hashtable otherPackageAssociations,  
        ObjectEntry applicationObject,
        String loadBalancedPath,
        Hashtable remoteAltApp,
        String constructedPath,
        String oldLoadBalancedPath,
        String oldConstructedPath)
        throws
            NamespaceException,
            SnapinVetoException,
            ComponentCreationException,
            IncompatibleComponentException,
            IOException,
            JDOMException,
            SPIException {
    	// Order of work: merge each distribution attribute into nsObject, merge folder values,
    	// delete attributes the distribution lacks, and write nsObject with retries. Associations
    	// and source paths are then added through the app wrapper. Several branches also write
    	// nsObject early.
    	TEDUtil.devTrace("Keep the Same Source Paths is " + dist.getNotModifySourcePath());
        // retry on the registry attributes
        ObjectAttribute registrySettings;
        StreamValue registry = null;
        ObjectAttribute registrySettingsAlways;
        StreamValue registryAlways = null;
    	boolean registrySettingsChanged=false;
    	boolean registryAlwaysChanged=false;
        int retry=0;
        // Static state: the values set here stay in force for later calls until the next
        // distribution overwrites them.
        registryAttributeRetry = dist.getRegistryRetry();

        // retry settings for creating and updating the application object
        NDSRetries=dist.getRetries();
        NDSWait=dist.getWait();
        ObjectAttribute[] attributes = dist.getApplicationAttributes();
        DistributionFlagInfo flags = dist.getDistributionMask();
        ObjectEntry wcOE = dist.getworkingContexOE();
        Enumeration values;
        NDSNamespace ns = (NDSNamespace) applicationObject.getNamespace();
        // Wrapper used after the update for associations and path lists.
        ApplicationObject app = new ApplicationObject(applicationObject);

        StreamValue value;
        Vector values2;
        String Mainpath = null;
        boolean appAttributesAdded = false;
        // One snapshot of the object; all changes gather here and reach the directory only through
        // update calls.
        NSObject nsObject = ((AdminNamespace) ns).getDetails(applicationObject);
        ObjectAttribute folderObjects = null;
        ObjectAttribute orgFolderObjects = null;
        ObjectAttribute folderList = null;
        ObjectAttribute orgFolderList = null;
        ValueComponent tempValue;
        Vector fList = new Vector();
        Hashtable folderOE = new Hashtable();

        int i = 0;
        //folder-object values removed by the back link helper
        Vector removedFolderList = new Vector();
        //attributes on the object that the distribution does not have; they are deleted below
        Vector attributesToRemove = attributesToRemove(nsObject);

        for (i = 0; i < attributes.length; i++) {

            //remove the attribute from list[dist file] if it exists
            String attrName = attributes[i].getName();
            // Vector.remove drops only the first matching name. Whatever names remain after the
            // loop are deleted from the object.
            if (attributesToRemove != null
                && attributesToRemove.contains(attrName)) {
                attributesToRemove.remove(attrName);
            }

            ObjectAttribute oa = nsObject.getAttribute(attrName);
            int appLRControl = 0; 
            int appLRControl1 = 0;//set when the APP:LR Control flag 0x00000080 is set
            if (attrName.equals("App:Flags")) {
                // Only the first value of App:Flags is read.
                values = attributes[i].getValueComponents();
                LongValue lvalue = null;
                if (values != null) {
                    if (values.hasMoreElements()) {
                        lvalue = (LongValue) values.nextElement();
                    }
                    appLRControl = (int) lvalue.getValue();
                }
                
                //check to see if APP:LR Control field flag 0x00000080
                //is set to 1. if so refrain from over-writing APP:Path,
                //copy all other attributes

                if ((appLRControl & 0x00000080) == 0x00000080) {
                    // Example: App:Flags 0x000000C0 masked with 0x80 gives 0x80, so the flag is
                    // taken as set; 0x0000003F gives 0.
                    appLRControl1 = 1;
                }
            }
            if (attrName.equals("App:Path")){
                boolean mapDrive = checkForMapDrive(attributes[i]);
                // The distribution path is kept in Mainpath and later passed with each source-path
                // addition. This happens only when checkForMapDrive reports false; Mainpath stays
                // null when this branch is not taken.
                if (appLRControl1 == 0 && loadBalancedPath!=null && oa!=null && !mapDrive) {
                    //if APP:LR Control field flag 0x00000080
                    //is set to 1. if so refrain from over-writing APP:Path
                    Mainpath = getAttributePath(attributes[i]);
                    oa.removeAllComponents();
                    

                    // Encoded with the configured code page when one is set, otherwise with the
                    // platform default. An unknown code page name fails with an
                    // UnsupportedEncodingException, which is an IOException.
                    oa.addComponent(
                        ((Syntax) NDSSyntax.SYN_OCTET_STRING)
                            .createValueComponent((TEDNalSequentialExtractAgent.CODE_PAGE_VALUE == null)?loadBalancedPath.getBytes():loadBalancedPath.getBytes(TEDNalSequentialExtractAgent.CODE_PAGE_VALUE)));
                }else if(oa!=null){
                    // An empty distribution value list leaves the object's App:Path values as they
                    // are.
                    values = attributes[i].getValueComponents();
                    if (values.hasMoreElements()){
                        appAttributesAdded = true;
                        oa.removeAllComponents();
                    }
                    while (values.hasMoreElements()) {
                        oa.addComponent((ValueComponent) values.nextElement());
                    }
                }
            }else if (flags.relativeAssociations()
                && attrName.equals("App:Folder Objects")) {
                // Folder objects are kept for the merge after the loop only when the distribution
                // has folders.
                if (flags.relativeAssociations() && dist.hasFolders()) {
                    folderObjects = attributes[i];
                    values = folderObjects.getValueComponents();
                    Vector backLinkList;
                    ObjectAttribute folderList1 =
                        nsObject.getAttribute("App:Folder Objects");
                    //rewrite the attribute when the rewrite flag is set
                    if (flags.rewriteFolderAttributes()&& folderList1!=null) {
                        // Clearing and writing at once empties the stored attribute before the
                        // merge after the loop adds the new values.
                        folderList1.removeAllComponents();
                        ((AdminNamespace) ns).update(nsObject);
                    } else {
                        int fvalue =0;
                        // Folder values whose DN the distribution cannot resolve are skipped.
                        while (values != null && values.hasMoreElements()) {
                            ValueList v = (ValueList) values.nextElement();
                            TypedNameFacade facade = new TypedNameFacade(v);
                            String dn = facade.getObject();
                            ObjectEntry oEntry = dist.getFolderOE(dn);
                            if (oEntry != null) {
                                String name =
                                    ns.getUnrootedName(oEntry).trim();
                                //the class-wide namespace, not the local one
                                fList.add(ApplicationObject.ns.getUnrootedName(oEntry));
                                //remove the folder back links to the application
                                RemoveFolderBackLinkHelper folderBacklink =
                                    new RemoveFolderBackLinkHelper(
                                        name,
                                        applicationObject);
                                // Each call receives the list built so far and its result becomes
                                // the new list, so removals from all folders accumulate. The merge
                                // after the loop drops these values from the existing folder
                                // objects.
                                backLinkList =
                                    folderBacklink.removeFolderObjectandFolderList(
                                        removedFolderList,
                                        nsObject);
                                removedFolderList = backLinkList;
                                folderOE.put(dn, oEntry);
                                fvalue=1;
                            }
                        }                       
                    }
                    // Read after the removals and any rewrite, so the merge starts from what
                    // remains on the object.
                    orgFolderObjects = nsObject.getAttribute("App:Folder Objects");
                    orgFolderList = nsObject.getAttribute("App:Folder List");
                } else {
                    folderObjects = null;
                }
            } else if (
                flags.relativeAssociations()
                    && attrName.equals("App:Folder List")) {
                if (flags.relativeAssociations()) {
                    folderList = attributes[i];
                    orgFolderList = nsObject.getAttribute("App:Folder List");
                    //if rewriteflag is set then remove folderlist on the DS and rewrite it
                    if (flags.rewriteFolderAttributes()
                        && orgFolderList != null) {
                        orgFolderList.removeAllComponents();
                        ((AdminNamespace) ns).update(nsObject);
                        //read the attribute again after the update
                        orgFolderList = nsObject.getAttribute("App:Folder List");
                    }

                } else {
                    folderList = null;
                }
            } else if (
					   attrName.equals("zenappPackagePatches") && !dist.getNotModifySourcePath()) {
                //replace the attribute vs adding the captured value
                if (oa != null) {
                    oa.removeAllComponents();
                    appAttributesAdded = true;
                }
                MSIPatchTransformAttributeInfo mstmspattributes =
                    dist.getMSTMSPAttributes();
                // The attribute is left cleared, with nothing added back, when there is no MSP
                // list or it is empty.
                if (mstmspattributes != null) {
                    Vector PatchFiles = mstmspattributes.getMSPAttributes();
                    // When MSP files are listed, the captured values are replaced by one record
                    // per file.
                    if (PatchFiles != null && PatchFiles.size() > 0) {
                        //delete all the old patches that has been read from the package
                        attributes[i].removeAllComponents();
                        //get component's syntax
                        Syntax syntax =
                            attributes[i]
                                .getAttributeDefinition()
                                .getSyntax();
                        if (syntax != null) {
                            //read the data for each MSP file
                            for (int mspcount = 0;
                                mspcount < PatchFiles.size();
                                mspcount++) {
                                String newfilename =
                                    ((ThreeFields) PatchFiles.elementAt(mspcount))
                                        .getOriginalValue();
                                TEDUtil.devTrace(
                                    "Saving to Patch attribute, new file is = "
                                        + newfilename);
                                // Record layout: the count (always 1), the entry ID (the file's
                                // position in the list), the name length including the trailing
                                // NUL, then the name bytes. Example: "a.msp" at position 0 writes
                                // 1, 0, 6 and then six bytes.
                                ByteArrayOutputStream dataBAOS =
                                    new ByteArrayOutputStream();
                                DataOutputStream dataDOS = new DataOutputStream(dataBAOS);
                                //write number of entries; assumed as 1
                                writeIntToDOS(1, dataDOS);
                                //write the entry ID
                                writeIntToDOS(mspcount, dataDOS);
                                //write the size of the filename
                                int actualFilenameSize = newfilename.length();
                                writeIntToDOS(actualFilenameSize + 1, dataDOS);

                                //write the new filename as bytes
                                if (TEDNalSequentialExtractAgent.CODE_PAGE_VALUE != null) {
                                    dataDOS.write(
                                    		(newfilename + '\0').getBytes(TEDNalSequentialExtractAgent.CODE_PAGE_VALUE));
                                } else {
                                    // writeBytes keeps only the low eight bits of each character.
                                    dataDOS.writeBytes(newfilename + '\0');
                                }
                                //create the hex value
                                HexValue _value =
                                    new HexValue(syntax, dataBAOS.toByteArray());
                                // The same value goes into the distribution attribute and, when
                                // present, into the object's attribute. With no object attribute,
                                // the rebuilt distribution attribute is added whole below.
                                attributes[i].addComponent(_value);
                                if (oa != null) {
                                    oa.addComponent(_value);
                                    appAttributesAdded = true;
                                }
                            }
                            if (oa == null) {
                                nsObject.addAttribute(attributes[i]);
                                appAttributesAdded = true;
                            }
                        }
                    }
                }
            } else if (attrName.equals("zenappPackageProperties")  && !dist.getNotModifySourcePath()) {
                //replace the attribute vs adding the captured value
                if (oa != null) {
                    oa.removeAllComponents();
                    appAttributesAdded = true;
                }
                values = attributes[i].getValueComponents();
                values2 = new Vector();
            	while (values.hasMoreElements()){
            		HexValue tvalue = (HexValue)values.nextElement();
                String applicationProperty = new String(tvalue.getValue());
                // A value counts as a transforms entry when "TRANSFORMS" occurs after its first
                // character. Such entries are dropped and rebuilt below; every other property is
                // kept in values2. The bytes are decoded with the platform default charset.
                if(applicationProperty.indexOf("TRANSFORMS")>0)
                    attributes[i].removeComponent(tvalue);
                else
                	values2.addElement(tvalue);
            }
            
            MSIPatchTransformAttributeInfo mstmspattributes =
                dist.getMSTMSPAttributes();
            String mstTemplate = "";
            String seperator = ";";
            if (mstmspattributes != null) {
                Vector MSTFiles = mstmspattributes.getMSTAttributes();
                if (MSTFiles != null) {
                    for (int mstcount = 0;
                        mstcount < MSTFiles.size();
                        mstcount++) {
                        TEDUtil.devTrace(
                            "Saving to Transform attribute, new file is = "
                                + ((ThreeFields) MSTFiles.elementAt(mstcount))
                                    .getOriginalValue());
                        // Names are joined with ';' and the last one is NUL-terminated. Example:
                        // a.mst and b.mst give "a.mst;b.mst\0", 12 characters.
                        mstTemplate += ((ThreeFields) MSTFiles.elementAt(mstcount)).getOriginalValue();
                        if (mstcount + 1 < MSTFiles.size()) {
                            mstTemplate += seperator;
                        }
                        else {
                            mstTemplate += '\0';
                        }
                    }
                    Syntax syntax =
                        attributes[i].getAttributeDefinition().getSyntax();
                    if (syntax != null) {
                        String newfilename = null;
                        ByteArrayOutputStream dataBAOS =
                            new ByteArrayOutputStream();
                        DataOutputStream dataDOS =
                            new DataOutputStream(dataBAOS);
                        //write number of entries; assumed as 1
                        writeIntToDOS(1, dataDOS);
                        //write the size of the property name
                        String appPackageProperty = "TRANSFORMS"+'\0';
                        // "TRANSFORMS\0" has 11 characters, so the two-file example writes 1, 11,
                        // the 11 name bytes, 12 and the 12 list bytes. An empty MST list still
                        // yields a record with a zero-length list.
                        int actualFilenameSize = appPackageProperty.length();
                        writeIntToDOS(actualFilenameSize, dataDOS);
                        //write the property name as bytes
                        dataDOS.writeBytes(appPackageProperty);
                        //write the size of the transform list
                        actualFilenameSize = mstTemplate.length();
                        writeIntToDOS(actualFilenameSize, dataDOS);
                        //write the transform list as bytes
                        if (TEDNalSequentialExtractAgent.CODE_PAGE_VALUE != null) {
                            dataDOS.write(mstTemplate.getBytes(TEDNalSequentialExtractAgent.CODE_PAGE_VALUE));
                        } else {
                            dataDOS.writeBytes(mstTemplate);
                        }                         
                        HexValue _value =
                            new HexValue(syntax, dataBAOS.toByteArray());
                        attributes[i].addComponent(_value);
                        values2.addElement(_value);
                    }
                   }
                }
                // values2 holds the kept properties plus the rebuilt TRANSFORMS record. With no
                // object attribute, the distribution attribute, already stripped and extended the
                // same way, is added instead.
                if (oa != null) {
                    if (values2!=null){
                    int sz = values2.size();
                    if (sz>0) {
                    	ValueComponent[] value2 =  new ValueComponent[sz];
                        values2.copyInto(value2);
                        oa.addComponents(value2);
                        appAttributesAdded = true;
                    }
                }
                    
                } else {
                    nsObject.addAttribute(attributes[i]);
                    appAttributesAdded = true;
                }
            } else if (
                flags.relativeAssociations()
                    && attrName.equals("zenappUseRemoteAltApp")) {
                Syntax appSyntax =
                    ((Syntax) attributes[i].getAttributeDefinition().getSyntax());
                String root = dist.getFilePath();
                ObjectEntry treeOE = dist.getTreeOE();
                ObjectEntry appOE = null;
                values = attributes[i].getValueComponents();
                StringValue stringValue = null;
                // Each value is a key into remoteAltApp. The name found there picks the file
                // <name>.xml under the distribution's file path, which describes the remote
                // application.
                while (values.hasMoreElements()) {
                    String name =
                        (String) remoteAltApp.get(
                            ((StringValue) (values.nextElement())).getValue());
                    File file = new File(root, name + ".xml");
                    DistributionXMLInfo remoteDxi =
                        new DistributionXMLInfo(treeOE, file);
                    String[] dns = remoteDxi.getApplicationDN();
                    boolean dnHasBeenSuccessfullyCreated = false;
                    appOE = wcOE;
                    // z runs one ahead of v, so the walk stops before the last entry of dns. The
                    // entry at dns.length - 2 is the one created as an App:Application.
                    for (int v = 0, z = 1; z < dns.length; v++, z++) {
                        // Waits for each component to appear: up to NDSRetries sleeps of NDSWait,
                        // which is 18000 ms with the defaults.
                        for(retry=0;!((AdminNamespace) ns).doesExist(appOE, dns[v])&&retry<NDSRetries;retry++){
                            try{
                                Thread.sleep(NDSWait);
                            }
                            catch(InterruptedException e){
                            	//ignore this as this is not critical
                            }
                        }
                        if (((AdminNamespace) ns).doesExist(appOE, dns[v])) {
                            appOE = ((AdminNamespace) ns).getObjectEntry(appOE, dns[v]);
                        } else if (v + 2 > dns.length) {
                            ObjectAttribute newClass = null;
                            if (appOE == treeOE) {
                                appOE =
                                    ((AdminNamespace) ns).createObjectEntry(appOE, dns[v], "Organization");
                                newClass =
                                    new NDSObjectAttribute(
                                        (NDSAttributeDefinition) ((AdminNamespace) ns).getAttributeDefinition(
                                            treeOE,
                                            "O"));
                            } else {
                                appOE =
                                    ((AdminNamespace) ns).createObjectEntry(appOE, dns[v], "Organizational Unit");
                                newClass =
                                    new NDSObjectAttribute(
                                        (NDSAttributeDefinition) ((AdminNamespace) ns).getAttributeDefinition(
                                            treeOE,
                                            "OU"));
                            }
                            newClass.addComponent(
                                ((Syntax) NDSSyntax.SYN_CI_STRING)
                                    .createValueComponent(dns[v]));
                            Vector newAttrVector = new Vector(1);
                            newAttrVector.addElement(newClass);
                            ((AdminNamespace) ns).create(((AdminNamespace) ns).createNSObject(appOE, newAttrVector, 0));

                        } else if (v + 2 == dns.length) {
                            ObjectAttribute[] remoteApp =
                                remoteDxi.getApplicationAttributes();
                            Vector newAttrVector = new Vector(remoteApp.length);
                            int q = 0; 
                            for (q = 0; q < remoteApp.length; q++) {
                                newAttrVector.add(remoteApp[q]);
                            }
                            appOE =
                                ((AdminNamespace) ns).createObjectEntry(appOE, dns[v], "App:Application");
                            ((AdminNamespace) ns).create(((AdminNamespace) ns).createNSObject(appOE, newAttrVector, 0));

                        }
                        dnHasBeenSuccessfullyCreated = true;
                    }
                    // Only the result for the last value survives in stringValue, so the attribute
                    // below ends up with a single value.
                    if (dnHasBeenSuccessfullyCreated) {
                        name = ns.getUnrootedName(appOE);
                        stringValue = new StringValue(appSyntax, name);
                    }
                }
                if (oa != null && stringValue != null) {
                    oa.removeAllComponents();
                    oa.addComponent(stringValue);
                    appAttributesAdded = true;
                } else if (stringValue != null) {
                    attributes[i].removeAllComponents();
                    attributes[i].addComponent(stringValue);
                    nsObject.addAttribute(attributes[i]);
                    appAttributesAdded = true;

                }
                // Makes the remote application point back to this one through App:Alt Back Link,
                // adding this object's name only when it is not already there.
                if (stringValue != null) {
                    NSObject temp = (NSObject) ((AdminNamespace) ns).getDetails(appOE);
                    ObjectAttribute o =
                        temp.getAttribute("App:Alt Back Link");
                    String name = ns.getUnrootedName(applicationObject);
                    // stringValue was already stored in the attribute above; assigning a new
                    // StringValue here leaves that stored value unchanged.
                    stringValue = new StringValue(appSyntax, name);
                    if (o == null) {
                        ObjectAttribute backLink =
                            new ObjectAttribute(
                                (AttributeDefinition) ((AdminNamespace) ns)
                                    .getAttributeDefinition(
                                    appOE,
                                    "App:Alt Back Link"));
                        backLink.addComponent(stringValue);
                        temp.addAttribute(backLink);
                        try {
                            ((AdminNamespace) ns).update(temp);
                        } catch (UniqueSPIException uex) {
                            // Error code -614 from this update is ignored; any other
                            // UniqueSPIException is passed on.
                            if (uex.getErrorCode() == -614) { // ignore it
                            } else {
                                throw uex;
                            }
                        }
                    } else if (!o.contains(stringValue)) {
                        o.addComponent(stringValue);
                        try {
                            ((AdminNamespace) ns).update(temp);
                        } catch (UniqueSPIException uex) {
                            if (uex.getErrorCode() == -614) { // ignore it
                            } else {
                                throw uex;
                            }
                        }
                    }
                }
            } else {
                // Attributes new to the object are added whole. When canCopy rejects an existing
                // one, its values are left as they are.
                if (oa == null) {
                    nsObject.addAttribute(attributes[i]);
                    appAttributesAdded = true;
                } else if (canCopy(oa, getCopyOnceAttributes())) {
                    values = attributes[i].getValueComponents();
                    boolean replaceValue=true;
                	// An empty distribution attribute skips this block, and the loop below then
                	// adds nothing, so the object's values stay in place.
                	if (values.hasMoreElements()) {
                	    //if the value is registry or registry always, we should not replace the orginal value.
                	    //we actually take care of checking if it has been already successfully written to the ds
                	    if(registryAttributeRetry&&(attrName.equals("App:Registry Settings")||attrName.equals("App:Registry Settings Always"))){
                	    	// Only the first value on each side is compared, and the new value is
                	    	// written only when it differs. The value and its changed flag are
                	    	// kept for the check after the update.
                	    	replaceValue=false;
                	        Enumeration currentValues = oa.getValueComponents();
                	    	if(currentValues.hasMoreElements()){
                	    		//the written value is checked after the update
                	    	    StreamValue currentValue = (StreamValue)currentValues.nextElement();
                	    	    TEDUtil.devTrace("*** value of current " + attrName + " Attribute = " + currentValue);
                                if (values.hasMoreElements()){
                		    	    StreamValue sValue = (StreamValue)values.nextElement();
                	                boolean equalValue = sameStreamValue(currentValue, sValue);
                	    	        TEDUtil.devTrace("*** value of " + attrName + " changed: "+equalValue);
                		    	    if(!equalValue){
                		    	    	oa.removeAllComponents();
                		    	    	appAttributesAdded = true;
                		    	        oa.addComponent(sValue);
                	                    TEDUtil.devTrace("*** adding new " + attrName + " Attribute = " + sValue);
                	                    if(attrName.equals("App:Registry Settings")){
                	                    	registry = sValue;
                	                    	registrySettingsChanged = true;
                	                    }
                	                    else{
                	                    	registryAlways = sValue ;
                	                    	registryAlwaysChanged = true;
                	                    }
                		    	    	
                		    	    }
                                }
                                else{
                                	//no new value in the distribution: remove the existing one
                                	oa.removeAllComponents();
	    	                    	appAttributesAdded = true;
                                }
                	    	}
                	    }                	    	                	    
                		if(replaceValue){
                		    oa.removeAllComponents();
            	    		appAttributesAdded = true;                			
                		}
                	
                	}
                    if(replaceValue){
                        while (values.hasMoreElements()) {
                            oa.addComponent((ValueComponent) values.nextElement());
                        }
                	
                    }
                }
            }
        }
        
        
		// Merges the distribution's folder values with the ones already on the object, numbering
		// new folder objects after the existing ones.
		if (folderList != null && flags.relativeAssociations() && dist.hasFolders()) {
            if (folderList != null) {
                int level = 0;
                 
                // index ends one above the highest level among the existing folder objects that
                // are not in removedFolderList. Example: levels 1 and 3 give 4; if the level-3
                // value was removed, they give 2.
                int index = 1;
                if (orgFolderObjects != null) {
                    values = orgFolderObjects.getValueComponents();
                    while (values.hasMoreElements()) {
                        ValueList v1 = (ValueList) values.nextElement();
                        Enumeration list = removedFolderList.elements();
                        boolean addItem = true;
                        TypedNameFacade facade = new TypedNameFacade(v1);
                        //check to see that old folder object values are not added to the list of folder objects
                        //replaced. Let those value be lost.
                        while (list.hasMoreElements()) {
                            ValueList l = (ValueList) list.nextElement();
                            TypedNameFacade typName = new TypedNameFacade(l);
                            if (typName.getObject().equals(facade.getObject())) {
                                addItem = false;
                            }
                        }
                        Long longObj = new Long(facade.getLevel());
                        level = longObj.intValue();
                        if (level >= index && addItem) {
                            index = level + 1;
                        }
                    }
                }
                boolean addFolder = false;
                boolean addedFolderObject = false;
                Vector listVector = new Vector(folderList.getComponentCount());
                Vector folderVector = new Vector(folderList.getComponentCount());
                // Each folder object must resolve and its modified values must match its folder.
                // When they do, it gets a new folder object value at level index. The level-0
                // folder list values are copied once. The folder list value at the folder object's
                // old level is rebuilt with the new index.
                if (folderObjects != null) {
                    values = folderObjects.getValueComponents();
                    if (values != null) {
                        HexValue value1 = null;
                        while (values.hasMoreElements()) {
                            ValueList v = (ValueList) values.nextElement();
                            TypedNameFacade facade =
                                new TypedNameFacade(v);
                            String dn = facade.getObject();
                            ObjectEntry oEntry = dist.getFolderOE(dn);
                            boolean processFolder = true;
                            long folderLevel = facade.getLevel();
                            if (oEntry != null) {
                                String folderName = ns.getUnrootedName(oEntry).trim();
                                String appName = ns.getUnrootedName(applicationObject).trim();
                                addFolderBacklink(oEntry, dist, appName, dn);
                                ObjectEntry folderObjectEntry =
                                    oEntry;
                                AppFolderObjectAttributeHelper multivalued =
                                    null;
                                if (folderObjectEntry != null) {
                                    multivalued =
                                        dist.getFolderObjectModifiedAttributeValues(
                                            ApplicationObject.ns.getUnrootedName(folderObjectEntry),
                                            appName);
                                }
                                if (folderObjectEntry != null
                                    && multivalued != null
                                    && ApplicationObject.ns
                                        .getUnrootedName(folderObjectEntry)
                                        .equals(multivalued.m_folderName)) {
                                    folderOE.put(dn, oEntry);
                                    processFolder = true;
                                    tempValue = null;
                                    ValueList v2 =
                                        TypedNameFacade
                                            .createValueList(
                                            folderName,
                                            index,
                                            facade.getInterval());
                                    HexValue listValue;
                                    Enumeration newFolderList =
                                        folderList.getValueComponents();
                                    FolderListAttribute listAttribute;
                                    while (newFolderList.hasMoreElements()) {
                                        listValue =
                                            (HexValue) newFolderList.nextElement();
                                        listAttribute = new FolderListAttribute(listValue);
                                        if (listAttribute.getLevel() == 0 && !listVector.contains(listValue)) {
                                            listVector.add(listValue);
                                        }
                                        if ((int) folderLevel == listAttribute.getLevel()) {
                                            value1 =
                                                (HexValue) createListValueComponet(
                                                    index,
                                                    multivalued.getAppBackLinkLevel(),
                                                    multivalued.getAppFolderList(),
                                                    multivalued.getFolderFlags());
                                            if (!listVector.contains(value1))
                                                listVector.add(value1);
                                            folderVector.add(v2);
                                            addedFolderObject = true;
                                            addFolder = true;
                                            // -1 matches no level, so only the first folder list
                                            // value at the old level is rebuilt.
                                            folderLevel = -1;
                                        }
                                    }
                                }
                                // index grows once per folder that matched, so new folder objects
                                // get consecutive levels.
                                if (addedFolderObject) {
                                    index++;
                                    addedFolderObject = false;
                                }
                            }
                        }
                        // Folder list values are added only when missing; folder object values are
                        // appended without that check.
                        Enumeration folderListNew = listVector.elements();
                        while (folderListNew.hasMoreElements()
                            && orgFolderList != null) {
                            HexValue v = (HexValue) folderListNew.nextElement();
                            if (!orgFolderList.contains(v)) {
                                orgFolderList.addComponent(v);
                            }
                        }
                        folderListNew = folderVector.elements();
                        while (folderListNew.hasMoreElements()
                            && orgFolderObjects != null) {
                            ValueList vList = (ValueList) folderListNew.nextElement();
                            orgFolderObjects.addComponent(vList);
                        }
                    }
                } else if (folderList != null) {
                    values = folderList.getValueComponents();
                    while (values.hasMoreElements()) {
                        HexValue hexValue = (HexValue) values.nextElement();
                        if (!listVector.contains(hexValue)) {
                            listVector.add(hexValue);
                            addFolder = true;
                        }
                    }
                }
                // folderVector is filled only when folderObjects is set, so folderObjects is never
                // null here.
                if (orgFolderObjects == null
                    && addFolder
                    && folderVector.size() > 0) {
                    ValueComponent[] folderObjectValues =
                        new ValueComponent[folderVector.size()];
                    folderVector.copyInto(folderObjectValues);
                    AttributeDefinition definition =
                        folderObjects.getAttributeDefinition();
                    nsObject.addAttribute(
                        new ObjectAttribute(definition, folderObjectValues));
                }
                // Written right away; appAttributesAdded also makes the final update below run.
                if (orgFolderList == null
                    && addFolder
                    && listVector.size() > 0) {
                    ValueComponent[] folderListValues =
                        new ValueComponent[listVector.size()];
                    listVector.copyInto(folderListValues);
                    AttributeDefinition definition =
                        folderList.getAttributeDefinition();
                    nsObject.addAttribute(
                        new ObjectAttribute(definition, folderListValues));
                    ((AdminNamespace) ns).update(nsObject);
                    value = null; 
                    ObjectAttribute temp = null; 
                    appAttributesAdded = true;
                } else if (orgFolderList != null && addFolder) {
                    ((AdminNamespace) ns).update(nsObject);
                    value = null; 
                    ObjectAttribute temp = null; 
                    appAttributesAdded = true;
                }
            }
        } else if (folderList != null) {
            // Without relative associations or folders, the distribution's folder list values are
            // only deduplicated before being added.
            ObjectAttribute objectAttribute =
                nsObject.getAttribute("App:Folder List");
            values = folderList.getValueComponents();
            Vector listVector = new Vector();
            boolean addFolder = false;
            while (values.hasMoreElements()) {
                HexValue v = (HexValue) values.nextElement();
                if (!listVector.contains(v)) {
                    listVector.add(v);
                    addFolder = true;
                }
            }
            if (objectAttribute == null && addFolder && listVector.size() > 0) {
                ValueComponent[] listValues = new ValueComponent[listVector.size()];
                listVector.copyInto(listValues);
                AttributeDefinition definition = folderList.getAttributeDefinition();
                nsObject.addAttribute(new ObjectAttribute(definition, listValues));

                ((AdminNamespace) ns).update(nsObject);
                value = null; 
                ObjectAttribute temp = null; 
                appAttributesAdded = true;
            } else if (objectAttribute != null && addFolder) {
                ((AdminNamespace) ns).update(nsObject);
                value = null; 
                ObjectAttribute temp = null; 
                appAttributesAdded = true;
            }
        }
      

        // Deletes the object attributes that the distribution does not carry.
        if (attributesToRemove != null) {
            int size = attributesToRemove.size();
            value = null; 
            
            values = null; 
            
            for (int q = 0; q < size; q++) {
                String element = (String) attributesToRemove.elementAt(q);
                ObjectAttribute oa = nsObject.getAttribute(element);
                if (oa != null) {
                    //if folder objects then clear applicationfolderList attribute from
                    //folder object
                    if(element.equals("App:Folder Objects")){
                        // Must run before deleteAttribute, while oa still holds the folder object
                        // values it reads.
                        clearOutAppFromFolderObj(ns,dist.getTreeOE(),applicationObject, oa);
                    }
                    nsObject.deleteAttribute(element);
                    TEDUtil.devTrace("deleting attribute: "+ element);
                    appAttributesAdded = true;
               }
            }
        }

        // Up to NDSRetries + 1 attempts are made: with the defaults that is 7 tries and 6 waits of
        // 3000 ms. Error code -614 ends the loop as done. Any other SPIException is retried, and
        // rethrown on the last attempt.
        if (appAttributesAdded) {
            boolean objectChanged = true;
            outerloop:
            // label the loop to enable break out from the inner retry loop
            for (int j = 0;objectChanged; j++) {
                try {
                	if(registryAttributeRetry&&(registrySettingsChanged||registryAlwaysChanged)){
                        registrySettings = nsObject.getAttribute("App:Registry Settings");
                        registrySettingsAlways = nsObject.getAttribute("App:Registry Settings Always");                	
                        if(registrySettings!=null){
	                	    values = registrySettings.getValueComponents();
	                	    if(values.hasMoreElements()){
	                            ValueComponent valueComponent = (ValueComponent)values.nextElement();
	                            TEDUtil.devTrace("*** value of registry settings value component just before calling update " + valueComponent.toString());
	                	    }
                        }
                        if(registrySettingsAlways!=null){
	                	    values = registrySettingsAlways.getValueComponents();
	                	    if(values.hasMoreElements()){
	                            ValueComponent valueComponent = (ValueComponent)values.nextElement();
	                            TEDUtil.devTrace("*** value of registry settings Always value component just before calling update " + valueComponent.toString());
	                	    }
                        }
                	}

                	((AdminNamespace) ns).update(nsObject);
                	// After every successful update, while registry retry is on, this pauses sixty
                	// seconds before checking what the directory stored.
                	if(registryAttributeRetry)
                	{    
	               		try{
	            		    Thread.sleep(60000);
	            		}
	            		catch(InterruptedException e){
	                		Console.OutputStackTrace(e);
	            		}	            		
                	}    	    
                	if(registryAttributeRetry&&(registrySettingsChanged||registryAlwaysChanged)){
                	    NSObject currentObject = (NSObject) ((AdminNamespace) ns).getDetails(applicationObject);
                		if(registrySettingsChanged){
                	        // Makes up to NDSRetries checks, NDSWait apart. The break here leaves
                	        // only this check, so App:Registry Settings Always is still checked
                	        // afterward.
                	        for(retry=0;retry<NDSRetries;retry++) {
                	            try{
                	                if(retry!=0)
                	                    Thread.sleep(NDSWait);
                	                registrySettings = currentObject.getAttribute("App:Registry Settings");
                	                if(registrySettings!=null){
                		                values = registrySettings.getValueComponents();
                		                if(values.hasMoreElements()){
                		    	            value = (StreamValue)values.nextElement();
                		    	            if(sameStreamValue(value, registry)){
                		    	            	TEDUtil.info("*** Registry settings attribute completed succesfully");
                		    	            	break;
                		    	            }
                		                }
                	                }
                	            }
                       		    catch(InterruptedException e){
                           		    Console.OutputStackTrace(e);
                       		    }
                        	}
                	        // retry reaches NDSRetries only when no check matched.
                	        if(retry==NDSRetries) {                    	            
                	        	throw new ComponentCreationException("corrupt APP:RegistrySettings attribute");
                	        }
                		}
                        if(registryAlwaysChanged){
                	        for(retry=0;retry<NDSRetries;retry++) {
                	            try{
                	                if(retry!=0)
                	                    Thread.sleep(NDSWait);
                	                registrySettingsAlways = currentObject.getAttribute("App:Registry Settings Always");
                	                if(registrySettingsAlways!=null){
                		                values = registrySettingsAlways.getValueComponents();
                		                if(values.hasMoreElements()){
                		    	            value = (StreamValue)values.nextElement();
                		    	            if(sameStreamValue(value, registryAlways)){
                		    	                TEDUtil.info("*** Registry settings Always attribute completed succesfully");
                		    	                // Leaves the whole update loop. objectChanged is not
                		    	                // cleared here; the labelled break is what ends the
                		    	                // loop.
                		    	                break outerloop;
                		    	            }
                	    	            }
                	                }
                	            }
                       		    catch(InterruptedException e){
                           		    Console.OutputStackTrace(e);
                       		    }
                        	}
                	        if(retry==NDSRetries) {
                                throw new ComponentCreationException("corrupt APP:RegistrySettingsAlways attribute");
                	        }                    	        
                		}
                	}
                	// Reached when the update and any registry checks succeeded, and ends the
                	// loop.
                	objectChanged = false;
                }
                catch (SPIException spe){
                    if(spe instanceof UniqueSPIException&&((UniqueSPIException) spe).getErrorCode()==-614){
                    	objectChanged=false;
                        continue;                
                    }
                    else{
                    	
                        System.out.println("Trying to create application Object, retry number- objectChanged " +j +" "+ NDSRetries);
                        if(j<NDSRetries){
                            try{
                                Thread.sleep(NDSWait);
                            }
                            catch(InterruptedException ie){
                            	//ignored
                            }
                            continue;
                        }
                        else{
                            throw spe;
                        }
                    }                    
            	}
            }
        }
        // Associations are added after the object has been written, each table separately, with
        // the distribution's always-replicate setting.
        if (flags.relativeAssociations()&& associations != null
            && associations.size() > 0) {
            app.addAssociations(associations, dist.getDistributionMask().alwaysReplicateAssociationFlags());
        }
        if (flags.relativeAssociations()&& otherPackageAssociations != null
            && otherPackageAssociations.size() > 0) {
        	app.addAssociations(otherPackageAssociations, dist.getDistributionMask().alwaysReplicateAssociationFlags());
        }

        // Old paths are removed only when they differ from the new ones ignoring case, and always
        // before the additions below.
        if (loadBalancedPath != null) {
            //try remove the already existing path from the application object
            //if this attempt is an update
            //first check if the paths are different;
            if (oldLoadBalancedPath != null && !oldLoadBalancedPath.equalsIgnoreCase(loadBalancedPath)){
                app.removePathFromLoadBalancingList(oldLoadBalancedPath);
                app.removePathFromFaultToleranceList(oldLoadBalancedPath);
                app.removePathFromSourceList(oldLoadBalancedPath);

            }           
            if (oldConstructedPath!=null &&constructedPath != null && !oldConstructedPath.equalsIgnoreCase(constructedPath)){
                app.removePathFromLoadBalancingList(oldConstructedPath);
                app.removePathFromFaultToleranceList(oldConstructedPath);
                app.removePathFromSourceList(oldConstructedPath);

            }
            // Load balancing wins when both flags are set. List entries get a trailing NUL, while
            // the source list receives the path without one, together with Mainpath.
            if (flags.loadBalance()) {
                app.addPathToLoadBalancingList(loadBalancedPath + "\0");
                if (constructedPath != null) {
                    app.addPathToLoadBalancingList(constructedPath + "\0");
                    if ( !dist.getNotModifySourcePath())
                        app.addPathToSourceList(constructedPath,Mainpath);
                }
            } else if (flags.faultTolerance()) {
                app.addPathToFaultToleranceList(loadBalancedPath + "\0");
                if (constructedPath != null) {
                    app.addPathToFaultToleranceList(constructedPath + "\0");
                    if (!dist.getNotModifySourcePath())
                        app.addPathToSourceList(constructedPath,Mainpath);
                }
            }
            // The MSI admin path follows the load-balanced path only when source paths may be
            // modified. The load-balanced path itself always goes into the source list.
            if (!dist.getNotModifySourcePath())
                app.replaceMSIAdminPath(loadBalancedPath);
            app.addPathToSourceList(loadBalancedPath,Mainpath);

        }
    }
}
