/*
 * Creates and maintains authentication configuration objects in a directory through the admin
 * namespace API: a security container, login method and post-login method containers, login
 * policies, login method objects and ACL rights entries. Each creator makes an ObjectEntry under a
 * parent and builds a Vector of attributes that starts with CN. It turns that into an NSObject
 * with createNSObject, writes it with create, and then records the new object's unrooted name in a
 * DN attribute on the security container. Lookups read that DN attribute first and scan children
 * by object type only when it is missing or empty. createLoginMethod reads a configuration file
 * into a LoginMethodModel and then creates or overwrites the matching method object.
 */
package com.novell.security.japi.nmas;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.MODObject;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.ObjectAttribute;
import com.novell.admin.ns.ValueComponent;
import com.novell.admin.ns.ValueList;
import com.novell.admin.ns.nds.NDSAttributeDefinition;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.admin.ns.nds.NDSSyntax;
import com.novell.admin.ns.nds.ObjectACLFacade;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryEnumeration;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.SnapinVetoException;
import com.novell.security.japi.nds.ExtendSchema;
import com.novell.security.japi.nds.StreamAttributeFactory;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Enumeration;
import java.util.Vector;

/**
 * Holds only static methods and two static fields, so no instance state exists and every call
 * works from the namespace and entries passed in.
 */
public class NMASDSUtil
{
    /**
     * Controls the diagnostic prints in addLoginPolicy and the three object lookups; the progress
     * messages in the create methods print whatever its value.
     */
    private static boolean debug = false;
    /**
     * Name of the attribute that addRights reads and writes as the object's access control list.
     */
    public static final String NDS_ACL_STRING = "ACL";
    

    /**
     * creates the login policy with the given sequence, or sets the sequence
     * on an existing login policy that has none
     */
    public static boolean addLoginPolicy(NDSNamespace namespace, 
                                                ObjectEntry methodContainerOE, 
                                                String policyName, 
                                                String policyDesc, 
                                                String sequence)
                        throws SPIException, 
                               NamespaceException, 
                               SnapinVetoException, 
                               ComponentCreationException
    {
        if (debug)
        {
            System.out.println("Adding login policy");
        }
        
        // get login policy object if it exists
        ObjectEntry lpobj = getLoginPolicyObject(namespace, methodContainerOE);
        
        // getLoginPolicyObject tries the SAS:Login Policy DN stored on methodContainerOE and then
        // a scan of its children, so null here means neither path found a policy.
        if (lpobj == null)
        {
            // if it does not exist - create it with sequence
            lpobj = createLoginPolicy(namespace, methodContainerOE, policyName, policyDesc, sequence);
            // createLoginPolicy returns null when methodContainerOE is not of type SAS:Security or
            // when createNSObject yields null, and either case produces false here; a non-null
            // result means the policy was written with the sequence already in it.
            if (lpobj == null)
            {
                if (debug)
                {
                    System.err.println("Error, unable to find/create SAS:Login Policy");
                }
                return false;
            }
            else
            {
                return true;
            }
        }    
        
        // else just add the sequence to the login policy if not already there
        NSObject details = ((AdminNamespace)namespace).getDetails(lpobj);
        // The policy already exists, so its current attributes come from a fresh details fetch
        // rather than from anything cached earlier.
        NDSObjectAttribute sattrib = (NDSObjectAttribute)details.getAttribute("SAS:Login Sequence");
        
        // TODO: check to see if the sequence already exists in sas:login sequence
        if (sattrib == null)
        {
            // The sequence is written only when the policy has no SAS:Login Sequence attribute at
            // all; an existing attribute is left untouched whatever values it holds, and the
            // method still reports true.
            NDSAttributeDefinition def = 
                    (NDSAttributeDefinition)((AdminNamespace)namespace).getAttributeDefinition(lpobj, "SAS:Login Sequence");    
            // The new attribute is built from the policy entry's own attribute definition and
            // receives exactly one case-insensitive string value, the given sequence, before
            // setAttribute writes it.
            sattrib = new NDSObjectAttribute(def);
            sattrib.addComponent(NDSSyntax.SYN_CI_STRING.createValueComponent(sequence));
            namespace.setAttribute(lpobj, sattrib);
        }
        
        // Reached both when the sequence was written and when it was already present; directory
        // failures leave through the declared exceptions rather than through a false return.
        return true;    
    
    }
    
    
    /**
     * adds the specified rights that the specified user has for the specified protected attribute
     */
    public static boolean addRights(NDSNamespace namespace, 
                                        ObjectEntry policyObj,
                                        String protectedAttribName,
                                        String targetObjDN, 
                                        int rights)
                        throws SPIException,
                               NamespaceException, 
                               ComponentCreationException, 
                               SnapinVetoException
    {
    
        // The ACL value is created from an ordered source of three elements, added in this order:
        // the protected attribute name, the subject DN and the rights mask widened to a Long. For
        // example, rights 6 becomes Long 6 as the third element.
        Vector aclSyntaxComponentSource = new Vector();
    
        aclSyntaxComponentSource.addElement(protectedAttribName);
        aclSyntaxComponentSource.addElement(targetObjDN);
        aclSyntaxComponentSource.addElement(new Long(rights)); 
           
        // One-slot array for the new ACL component; it is filled only on the branch where an ACL
        // attribute already exists, because the other branch builds its component inline.
        ValueComponent[] newValueComponents = {null};
        
        // Add value components to Attribute Definition
        NSObject priv_object = ((AdminNamespace)namespace).getDetails(policyObj);
        // The details object is modified in place and written back by the single update call at
        // the end, so all changes reach the directory together.
        ObjectAttribute oattrib = priv_object.getAttribute(NDS_ACL_STRING);
        // No ACL attribute yet: a new one is created with the single new entry and attached to the
        // details object.
        if (oattrib == null)
        {
            NDSAttributeDefinition def = (NDSAttributeDefinition)((AdminNamespace)namespace).getAttributeDefinition(policyObj, NDS_ACL_STRING);
            oattrib = new NDSObjectAttribute(def);
            oattrib.addComponent(NDSSyntax.SYN_OBJECT_ACL.createValueComponent(aclSyntaxComponentSource));
            priv_object.addAttribute(oattrib);
        }  
        else
        {    
            // Stays null unless a matching entry is found, and that outcome decides between
            // replacing and appending below.
            ValueComponent vc_remove = null;
            
            // get new ACL value Component
            newValueComponents[0] = NDSSyntax.SYN_OBJECT_ACL.createValueComponent(aclSyntaxComponentSource);
                    
            // The duplicate search runs only when the details object is not a MODObject; for a
            // MODObject the new entry is always appended.
            if (!(priv_object instanceof MODObject))
            {
                // check to see if we already have an identical rights assignment
                vc_remove = getACLValueComponent(oattrib, protectedAttribName, targetObjDN, new Integer(rights));
            }
            
            // A match has the same protected attribute, the same subject compared
            // case-insensitively and the same rights. The freshly built equal entry therefore
            // takes its place instead of adding a second identical value.
            if (vc_remove != null)
            {
                // if there is - replace it
                oattrib.replaceComponent(vc_remove, newValueComponents[0]);
            }
            else
            {
                // otherwise - add it
                oattrib.addComponent(newValueComponents[0]);
            }                    
        }     
        ((AdminNamespace)namespace).update(priv_object);
        
        // Always true when no exception is thrown; the directory sees the change only through the
        // update call just above.
        return true;
    }

    /**
     * Returns the first ACL value of oattrib that matches every non-null criterion. It returns
     * null when the attribute is null, has no value enumeration or holds no match, and it skips
     * null values and values that are not ValueList. Example: with pAttr "X", subject "cn=a" and
     * privs 2, an entry (X, CN=A, 2) matches. An entry (X, cn=a, 6) fails only the rights check,
     * so the scan moves on to the next value.
     */
    private static ValueComponent getACLValueComponent(ObjectAttribute oattrib, String pAttr, String subjectName, Integer privs)
    {
        ValueComponent vc = null;
        
        if (oattrib == null)
            return null;
        
        Enumeration e = oattrib.getValueComponents();       
        
        if (e == null)
            return null;
                    
        while(e.hasMoreElements())
        {
            vc = (ValueComponent)e.nextElement();
            
            if (vc != null)
            {
                if (vc instanceof ValueList)
                {
                    // match on protected attribute, then subject name, then privileges;
                    // a null criterion matches anything
                    ValueList acl = (ValueList)vc;
                    // Each ValueList value is read through an ObjectACLFacade, which provides the
                    // protected attribute name, subject name and privileges compared below.
                    ObjectACLFacade nacl = (ObjectACLFacade)acl.createFacade();
                    // Protected attribute names are compared case-sensitively, unlike subject
                    // names, so "x" and "X" count as different attributes here.
                    if (pAttr != null)
                    {
                        if (!pAttr.equals(nacl.getProtectedAttrName()))
                            continue;
                    }

                    // When the subject matches but the rights differ, neither return fires and the
                    // loop continues with the next value.
                    if (subjectName == null)
                        return vc;
                    else if (subjectName.equalsIgnoreCase(nacl.getSubjectName()))
                        if (privs == null)
                            return vc;
                        else if (privs.intValue() == nacl.getPrivileges())
                                return vc;
                }
            }
        }
        // No value met every criterion.
        return null;      
    }  

    /**
     * Runs the full method install with verbose output switched off.
     */
    public static boolean createLoginMethod(NDSNamespace namespace, 
                                            ObjectEntry methodContainerOE, 
                                            String methodName,
                                            String fileName, 
                                            String configDir)
                                        throws NamespaceException,
                                            SnapinVetoException, 
                                            SPIException,
                                            ComponentCreationException,
                                            IOException
    {
        return createLoginMethod(namespace, methodContainerOE, methodName, fileName, configDir, false);
    }

    public static boolean createLoginMethod(NDSNamespace namespace, 
                                            ObjectEntry methodContainerOE, 
                                            String methodName,
                                            String fileName, 
                                            String configDir,
                                            boolean verbose)
                                        throws NamespaceException,
                                            SnapinVetoException, 
                                            SPIException,
                                            ComponentCreationException,
                                            IOException
    {
        // Only a parent of type SAS:Login Method Container is accepted; anything else prints an
        // error and returns false before the configuration file is read.
        if (! methodContainerOE.getObjectType().getName().equals("SAS:Login Method Container") )
        {
            System.err.println("Error, parentOE must be of type SAS:Login Method Container");
            return false;
        }    

        // The configuration path is configDir, the platform file separator and fileName joined
        // together; for example "conf" and "m.cfg" give "conf/m.cfg" where the separator is "/".
        String dirSep = System.getProperty("file.separator");   
        String configFileName = configDir + dirSep + fileName;
        
        LoginMethodModel methodModel = new LoginMethodModel();
        
        // Fills methodModel from the configuration file. The returned count is treated as an error
        // indicator, so any nonzero value aborts before the directory is touched.
        int recordCount = NMASUtil.readMethodConfigurationFile(methodModel, configFileName, verbose);

        if (recordCount != 0)
        {            
            System.err.println("Error, unable to get required information from the configuration file: " + 
                                fileName);
            return false;
        }
        
        ObjectEntry methodObjectEntry = null;
        
        System.out.println("Looking for: " + methodName);
        // The method is looked up by name directly under the container, and this lookup alone
        // decides between creating a new object and overwriting an existing one.
        methodObjectEntry = ((AdminNamespace)namespace).getObjectEntry(methodContainerOE, methodName);
        
        // Both branches return the helper's result, so the caller cannot tell a fresh install from
        // an update by the return value.
        if (methodObjectEntry == null) 
        {
            return createLoginMethodObject(namespace, methodContainerOE, methodName, methodModel, verbose);
        }
        else
        {
            return modifyLoginMethodObject(namespace, methodContainerOE, methodObjectEntry, methodName, methodModel, verbose);
        }
    }
    
    /**
     * createLoginMethodContainer - Creates a SAS:Login Method Container in the specified context
     * @param namespace - NDSNamespace to create the Login Method Container in
     * @param securityOE - Parent object of type SAS:Security
     * @param loginMethodContainerName - Name of the Login method container
     * @returns ObjectEntry of SAS:Login Method Container if successful, null if unsuccessful
     */
    public static ObjectEntry createLoginMethodContainer(NDSNamespace namespace, 
                                                            ObjectEntry securityOE, 
                                                            String loginMethodContainerName)
									            throws SPIException,
										                NamespaceException,
                                                        SnapinVetoException,
                                                        ComponentCreationException
    {
        // Rejects any parent whose type is not SAS:Security and returns null without creating
        // anything.
        if (! securityOE.getObjectType().getName().equals("SAS:Security") )
        {
            System.err.println("Error, securityOE ObjectEntry sent to createLoginPolicy is not of type SAS:Security: " + 
                                    securityOE.getObjectType().getName());
            return null;
        }

        ObjectEntry loginMethodContainerOE = null;
        NSObject loginMethodContainerObject = null;
        String objectType = "SAS:Login Method Container";
                                                 
        // create the login method container
        loginMethodContainerOE = ((AdminNamespace)namespace).createObjectEntry(securityOE, loginMethodContainerName, objectType);
        System.out.println("created :loginMethodContainerOE");
        // The CN definition is looked up against the new entry, so the entry has to exist before
        // this call; the CN value repeats the name used for the entry.
        NDSAttributeDefinition adef = 
            (NDSAttributeDefinition)((AdminNamespace)namespace).getAttributeDefinition(loginMethodContainerOE, "CN");    
                    
        ObjectAttribute oattrib = new NDSObjectAttribute(adef);          
        oattrib.addComponent(NDSSyntax.SYN_CI_STRING.createValueComponent(loginMethodContainerName));
                
        Vector attributes = new Vector(1);
        attributes.addElement(oattrib);
        System.out.println("created :LoginMethodContainer attributes");        
        // Builds the in-memory object from the entry and its single attribute; nothing reaches the
        // directory until create runs on the next line.
        loginMethodContainerObject = ((AdminNamespace)namespace).createNSObject(loginMethodContainerOE, attributes);
        
        System.out.println("created :loginMethodContainerObject");     
        
        ((AdminNamespace)namespace).create(loginMethodContainerObject);
		
		System.out.println("added :loginMethodContainerObject");     
        
        // A null object from createNSObject ends the method with null before the security
        // container is changed.
        if (loginMethodContainerObject == null)
        {
            System.err.println("createLoginMethod Container: ERROR-> createNSObject returned null");       
			return null;       
        }
        
        // add the login method container dn attribute to the security container
        NSObject sobj = ((AdminNamespace)namespace).getDetails(securityOE);
        
        // The new container's location is recorded on the security object so that
        // getLoginMethodContainerName and getLoginMethodContainerObject can find it without
        // scanning children.
        ObjectAttribute sattrib = sobj.getAttribute("SAS:Login Method Container DN");

        if (sattrib == null)
        {
            System.out.println("Creating new SAS:Login Method Container DN attribute: ");
            sattrib = new ObjectAttribute(((AdminNamespace)namespace).getAttributeDefinition(securityOE, 
                                                                        "SAS:Login Method Container DN"));
        }
        else
        {
            System.out.println("Using Existing SAS:Login Method Container DN attribute: ");            
        }
                
        // Existing values are cleared first, so the attribute holds exactly one DN, the new
        // container's unrooted name. A container created later under the same security object
        // replaces this reference.
        sattrib.removeAllComponents();
        sattrib.addComponent(NDSSyntax.SYN_DIST_NAME.createValueComponent(namespace.getUnrootedName(loginMethodContainerOE)));                            
        namespace.setAttribute(securityOE, sattrib); 
                                                        
        System.out.println("added Login Method Container Name to Security Container: " + loginMethodContainerOE.getFullName());                    
        
		System.out.println("Successfully created LoginMethodContainer...");
        // Returns the entry rather than the NSObject, since the entry is what the other methods in
        // this class take as input.
        return loginMethodContainerOE;
    }   
    
    /**
     * creates the login method object in the method container
     * @param methodName
     * @param methodModel
     * @return true if successfully created the method object
     */                                        
    public static boolean createLoginMethodObject(NDSNamespace namespace, 
                                                        ObjectEntry methodContainerOE, 
                                                        String methodName,
                                                        LoginMethodModel methodModel)
                                                throws NamespaceException,
													    SnapinVetoException,
														SPIException,
														ComponentCreationException
    {
        // Creates the method object with verbose output switched off.
        return createLoginMethodObject(namespace, methodContainerOE, methodName, methodModel, false);
    }
    
    public static boolean createLoginMethodObject(NDSNamespace namespace, 
                                                    ObjectEntry methodContainerOE, 
                                                    String methodName,
                                                    LoginMethodModel methodModel,
                                                    boolean verbose)
                                                throws NamespaceException, 
                                                    SnapinVetoException, 
                                                    SPIException,
                                                    ComponentCreationException
    {
       
        ObjectEntry loginMethodOE = null;
        NSObject loginMethodObject = null;
        // Object class given to every method object created here.
        String objectType = "SAS:NMAS Login Method";
        byte[] methodData = null;
        String descriptionName = "";
        
        if (verbose)
        {
            System.out.println("Creating new login method object with name -> " +
                methodName + " Type: " + objectType);  
        }      
        
        ValueComponent vc = null;
        ObjectAttribute oattrib = null;  
        Vector attributes = new Vector();                
        
        // check to see if we need to extend schema       
        String schemaFileName = methodModel.getSchemaFile();
        
        // When the model names a schema file, the schema is extended before the method entry
        // exists, so any definitions that file adds are present when getAttributeDefinition runs
        // below.
        if (schemaFileName != null)
            ExtendSchema.extendSchema(namespace, methodContainerOE, new String[] {schemaFileName} );
                  
        // add the login method object
        loginMethodOE = ((AdminNamespace)namespace).createObjectEntry(methodContainerOE, methodName, objectType);
        if (verbose)
        {
            System.out.println("NMASDSUtil.createLoginMethod-> created Login Method Object Entry");
        }
        
        System.out.println("Creating attributes");
        
        
        // CN
        NDSAttributeDefinition adef = 
            (NDSAttributeDefinition)((AdminNamespace)namespace).getAttributeDefinition(loginMethodOE, "CN");    
        // Each attribute follows the same steps: it is built from the definition tied to the new
        // entry, cleared, given one value and appended to the list that createNSObject consumes.
        oattrib = new NDSObjectAttribute(adef);          
        oattrib.removeAllComponents();
        oattrib.addComponent(NDSSyntax.SYN_CI_STRING.createValueComponent(methodName));                
        attributes.addElement(oattrib);          
        
        
        // vendor
        String vendor = methodModel.getMethodVendor();
        if (verbose)
            System.out.println("Vendor = " + vendor);
        
        // The vendor attribute is included only when the vendor string is not empty.
        if (vendor.length() > 0)
        {
            oattrib = new NDSObjectAttribute((NDSAttributeDefinition)((AdminNamespace)namespace).
                                getAttributeDefinition(loginMethodOE, "SAS:Method Vendor"));                
            
            vc = NDSSyntax.SYN_CI_STRING.createValueComponent(vendor);
            
            oattrib.removeAllComponents();
            oattrib.addComponent(vc);                
            attributes.addElement(oattrib);
        }
        
        // description text
        descriptionName = methodModel.getDescriptionFile();
        
        // A description file is optional; when the model names one, its whole text becomes the
        // single Description value.
        if (descriptionName != null)
        {
            // A missing or unreadable description file is caught and ignored, so the object is
            // still created, only without a Description attribute.
            try 
            {
                String descriptionText = 
                    NMASUtil.readSupportFile(descriptionName,
                                             false);
                                             
                oattrib = new NDSObjectAttribute((NDSAttributeDefinition)((AdminNamespace)namespace).
                                            getAttributeDefinition(loginMethodOE, "Description"));                
                
                vc = NDSSyntax.SYN_CI_STRING.createValueComponent(descriptionText);
                
                oattrib.removeAllComponents();
                oattrib.addComponent(vc);                
                attributes.addElement(oattrib);
            }
            catch (FileNotFoundException fe)
            {
            }
            catch (IOException ie)
            {
            }
        }
        
        // grade
        String grade = methodModel.getMethodGrade();
        
        // The advisory grade is stored as a case-insensitive string, and only when it is present
        // and not empty.
        if ((grade != null) && (grade.length() > 0))
        {
            System.out.println("Creating method grade attrib");   
            adef = 
                (NDSAttributeDefinition)((AdminNamespace)namespace).getAttributeDefinition(loginMethodOE, "SAS:Advisory Method Grade");    
        
            oattrib = new NDSObjectAttribute(adef);          
            vc = NDSSyntax.SYN_CI_STRING.createValueComponent(grade);
            
            oattrib.removeAllComponents();
            oattrib.addComponent(vc);                
            attributes.addElement(oattrib);
        }
        
        // lcm winnt
        methodData = methodModel.getLoginClientMethodWINNT();
        
        // Each of the four method binaries is optional; a null byte array from the model leaves
        // that attribute off the new object.
        if (methodData != null)
        {
            System.out.println("Creating LCM Winnt");   
            adef = 
                (NDSAttributeDefinition)((AdminNamespace)namespace).getAttributeDefinition(loginMethodOE, "SAS:Login Client Method WINNT");    
        
            oattrib = new NDSObjectAttribute(adef);          
          
            // Stream syntax values are created from a StreamAttributeFactory that wraps the bytes,
            // not from the byte array directly.
            StreamAttributeFactory streamAttribute = 
                    new StreamAttributeFactory(methodData);
                    
            vc = NDSSyntax.SYN_STREAM.createValueComponent(streamAttribute);
            
            oattrib.removeAllComponents();
            oattrib.addComponent(vc);                
            attributes.addElement(oattrib);
        }           
        
        // lsm winnt
        methodData = methodModel.getLoginServerMethodWINNT();
        
        // Same optional stream pattern for the SAS:Login Server Method WINNT data.
        if (methodData != null)
        {
            System.out.println("Creating LSM Winnt");   
            adef = 
                (NDSAttributeDefinition)((AdminNamespace)namespace).getAttributeDefinition(loginMethodOE, "SAS:Login Server Method WINNT");    
        
            oattrib = new NDSObjectAttribute(adef);          
          
            StreamAttributeFactory streamAttribute = 
                    new StreamAttributeFactory(methodData);
                    
            vc = NDSSyntax.SYN_STREAM.createValueComponent(streamAttribute);
            
            oattrib.removeAllComponents();
            oattrib.addComponent(vc);                
            attributes.addElement(oattrib);
        }    
        
        // lcm nw
        methodData = methodModel.getLoginClientMethodNetWare();
        
        // Same optional stream pattern for the SAS:Login Client Method NetWare data.
        if (methodData != null)
        {
            System.out.println("Creating LCM NW");   
            adef = 
                (NDSAttributeDefinition)((AdminNamespace)namespace).getAttributeDefinition(loginMethodOE, "SAS:Login Client Method NetWare");    
        
            oattrib = new NDSObjectAttribute(adef);          
          
            StreamAttributeFactory streamAttribute = 
                    new StreamAttributeFactory(methodData);
                    
            vc = NDSSyntax.SYN_STREAM.createValueComponent(streamAttribute);
            
            oattrib.removeAllComponents();
            oattrib.addComponent(vc);                
            attributes.addElement(oattrib);
        }           
        
        // lsm nw
        methodData = methodModel.getLoginServerMethodNetWare();
        
        // Same optional stream pattern for the SAS:Login Server Method NetWare data.
        if (methodData != null)
        {
            System.out.println("Creating LSM NW");   
            adef = 
                (NDSAttributeDefinition)((AdminNamespace)namespace).getAttributeDefinition(loginMethodOE, "SAS:Login Server Method NetWare");    
        
            oattrib = new NDSObjectAttribute(adef);          
          
            StreamAttributeFactory streamAttribute = 
                    new StreamAttributeFactory(methodData);
                    
            vc = NDSSyntax.SYN_STREAM.createValueComponent(streamAttribute);
            
            oattrib.removeAllComponents();
            oattrib.addComponent(vc);                
            attributes.addElement(oattrib);
        }                                    
                                            
        // All collected attributes go into one NSObject, so the object and its values are written
        // to the directory by the single create call below.
        loginMethodObject = ((AdminNamespace)namespace).createNSObject(loginMethodOE, attributes);
        
        if (loginMethodObject != null)
            System.out.println("NMASDSUtil.createLoginMethod-> created Login Method NSObject");
        
        ((AdminNamespace)namespace).create(loginMethodObject);
        
        System.out.println("NMASDSUtil.createLoginMethod-> wrote new object to namespace");
            
        System.out.println("Successfully added Login Method Object: " + methodName);
    
        // Returns true whenever no exception escapes; failures to create or write the object
        // surface as exceptions.
        return true;                
    }
    
    /**
     * Creates a SAS:Login Policy named loginPolicyName under securityOE. CN is always set, while
     * Description and SAS:Login Sequence are set only for non-null, non-empty strings. It then
     * points the security object's SAS:Login Policy DN at the new policy. Returns the new entry,
     * or null when securityOE is not of type SAS:Security or createNSObject returns null.
     */
    public static ObjectEntry createLoginPolicy(NDSNamespace namespace, 
						                            ObjectEntry securityOE, 
                                                    String loginPolicyName,
                                                    String loginPolicyDescription,
                                                    String loginSequence)
							                throws NamespaceException,
                                                   SnapinVetoException, 
									               SPIException,
                                                   ComponentCreationException
    {
        if (! securityOE.getObjectType().getName().equals("SAS:Security") )
        {
            System.err.println("Error, securityOE ObjectEntry sent to createLoginPolicy is not of type SAS:Security: " + 
                                    securityOE.getObjectType().getName());
            return null;
        }

        ObjectEntry loginPolicyOE = null;
        NSObject loginPolicyObject = null;
        String objectType = "SAS:Login Policy";
                                                 
        // create the login policy
        loginPolicyOE = ((AdminNamespace)namespace).createObjectEntry(securityOE, loginPolicyName, objectType);
        System.out.println("created :loginPolicyOE");
        
        // add the CN attribute to the new object entry
        Vector attributes = new Vector();        
        NDSAttributeDefinition adef = 
            (NDSAttributeDefinition)((AdminNamespace)namespace).getAttributeDefinition(loginPolicyOE, "CN");    
        ObjectAttribute oattrib = new NDSObjectAttribute(adef);          
        ValueComponent vc = NDSSyntax.SYN_CI_STRING.createValueComponent(loginPolicyName);
        oattrib.removeAllComponents();
        oattrib.addComponent(vc);                
        attributes.addElement(oattrib);     
        
        // add the description attribute if necessary               
        if ((loginPolicyDescription != null) && (!loginPolicyDescription.equals("")))
        {
            // An empty description is treated like a null one and adds no attribute.
            System.out.println("Adding Login Policy Description");   
            adef = 
                (NDSAttributeDefinition)((AdminNamespace)namespace).getAttributeDefinition(loginPolicyOE, "Description");   
            oattrib = new NDSObjectAttribute(adef);          
            vc = NDSSyntax.SYN_CI_STRING.createValueComponent(loginPolicyDescription);
            oattrib.removeAllComponents();
            oattrib.addComponent(vc);                
            attributes.addElement(oattrib);
        }       
        
        // add the login sequence attribute if necessary
        if ((loginSequence != null) && (!loginSequence.equals("")))
        {  
            // The sequence becomes the single value of SAS:Login Sequence, the attribute that
            // addLoginPolicy fills in later for a policy that lacks one.
            System.out.println("Adding Login Policy Sequence");   
            adef = 
                (NDSAttributeDefinition)((AdminNamespace)namespace).getAttributeDefinition(loginPolicyOE, "SAS:Login Sequence");    
            oattrib = new NDSObjectAttribute(adef);          
            vc = NDSSyntax.SYN_CI_STRING.createValueComponent(loginSequence);
            oattrib.removeAllComponents();
            oattrib.addComponent(vc);                
            attributes.addElement(oattrib);
        }         
        
        // create the NS object and set the attributes
        System.out.println("created :LoginPolicy attributes");        
        // createNSObject combines the entry and the attribute list; the create call that follows
        // writes them to the directory.
        loginPolicyObject = ((AdminNamespace)namespace).createNSObject(loginPolicyOE, attributes);
        
        System.out.println("created :loginPolicy Object");     
        
        // write the new object to the directory
        ((AdminNamespace)namespace).create(loginPolicyObject);
		
		System.out.println("added :loginPolicy Object");     
        
        if (loginPolicyObject == null)
        {
            System.err.println("createLoginMethod Container: ERROR-> createNSObject returned null");       
			return null;       
        }
        
        // add the login policy dn attribute to the security container
        NSObject sobj = ((AdminNamespace)namespace).getDetails(securityOE);
        
        // Recording the policy's unrooted name here lets getLoginPolicyName and
        // getLoginPolicyObject resolve it later without scanning children.
        ObjectAttribute sattrib = sobj.getAttribute("SAS:Login Policy DN");

        if (sattrib == null)
        {
            System.out.println("Creating new SAS:Login Method Container DN attribute: ");  
            sattrib = new ObjectAttribute(((AdminNamespace)namespace).getAttributeDefinition(securityOE, 
                                                                        "SAS:Login Policy DN"));
        }
        else
        {
            System.out.println("Using Existing SAS:Login Policy DN attribute: ");            
        }
                
        // Clearing first leaves exactly one DN value, so creating another policy under the same
        // container points the reference at the newest policy.
        sattrib.removeAllComponents();
        sattrib.addComponent(NDSSyntax.SYN_DIST_NAME.createValueComponent(namespace.getUnrootedName(loginPolicyOE)));                            
        namespace.setAttribute(securityOE, sattrib); 
                                                        
        System.out.println("added Login Policy Name to Security Container: " + namespace.getUnrootedName(loginPolicyOE));                    
        
		System.out.println("Successfully created LoginPolicy...");
        return loginPolicyOE;      
    }    

    /**
     * Post-login counterpart of createLoginMethodContainer. It requires a SAS:Security parent,
     * creates a sasPostLoginMethodContainer with a CN and writes it. It then replaces
     * sasPostLoginMethodContainerDN on the security object with the new container's unrooted name,
     * or returns null on a wrong parent type or a null NSObject.
     */
    public static ObjectEntry createPostLoginMethodContainer(NDSNamespace namespace, 
                                                            ObjectEntry securityOE, 
                                                            String postLoginMethodContainerName)
									             throws SPIException,
                                                        NamespaceException,
                                                        SnapinVetoException,
                                                        ComponentCreationException
    {
        if (! securityOE.getObjectType().getName().equals("SAS:Security") )
        {
            System.err.println("Error, securityOE ObjectEntry sent to createLoginPolicy is not of type SAS:Security: " + 
                                    securityOE.getObjectType().getName());
            return null;
        }

        ObjectEntry postloginOE = null;
        NSObject postloginObject = null;
        // Object class name without the SAS: prefix or spaces; it matches the type name that
        // getPostLoginMethodContainerObject scans children for.
        String objectType = "sasPostLoginMethodContainer";
                                                 
        // create the post login method container
        postloginOE = ((AdminNamespace)namespace).createObjectEntry(securityOE, postLoginMethodContainerName, objectType);
        System.out.println("created :loginMethodContainerOE");
        NDSAttributeDefinition adef = 
            (NDSAttributeDefinition)((AdminNamespace)namespace).getAttributeDefinition(postloginOE, "CN");    
                    
        ObjectAttribute oattrib = new NDSObjectAttribute(adef);          
        oattrib.addComponent(NDSSyntax.SYN_CI_STRING.createValueComponent(postLoginMethodContainerName));
                
        Vector attributes = new Vector(1);
        attributes.addElement(oattrib);
        System.out.println("created :LoginMethodContainer attributes");        
        postloginObject = ((AdminNamespace)namespace).createNSObject(postloginOE, attributes);
        
        System.out.println("created :loginMethodContainerObject");     
        
        ((AdminNamespace)namespace).create(postloginObject);
		
		System.out.println("added :loginMethodContainerObject");     
        
        if (postloginObject == null)
        {
            System.err.println("createPostLoginMethod Container: ERROR-> createNSObject returned null");       
			return null;       
        }
        
        // add the post login method container dn attribute to the security container
        NSObject sobj = ((AdminNamespace)namespace).getDetails(securityOE);
        
        // The attribute name has to match the one read by getPostLoginMethodContainerName,
        // otherwise later lookups fall back to scanning children.
        ObjectAttribute sattrib = sobj.getAttribute("sasPostLoginMethodContainerDN");

        if (sattrib == null)
        {
            System.out.println("Creating new SAS:Login Method Container DN attribute: ");  
            sattrib = new ObjectAttribute(((AdminNamespace)namespace).getAttributeDefinition(securityOE, 
                                                                        "sasPostLoginMethodContainerDN"));
        }
        else
        {
            System.out.println("Using Existing SAS:Post Login Method Container DN attribute: ");            
        }
                
        // Clearing first keeps a single reference, the container created by this call.
        sattrib.removeAllComponents();
        sattrib.addComponent(NDSSyntax.SYN_DIST_NAME.createValueComponent(namespace.getUnrootedName(postloginOE)));                            
        namespace.setAttribute(securityOE, sattrib); 
                                                        
        System.out.println("added Post Login Method Container Name to Security Container: " + postloginOE.getFullName());                    
        
		System.out.println("Successfully created LoginMethodContainer...");
        return postloginOE;         
        
    }

    
    /**
     *  createSecurityObject  creates the SAS:Security Container
     *                  
     *  @param namespace the current NDSNamespace
     * 
     */	 
    public static ObjectEntry createSecurityObject(NDSNamespace 
										                namespace, 
                                                        ObjectEntry parentOE)
						           throws SPIException,
									      NamespaceException,
										  SnapinVetoException,
										  ComponentCreationException
    {
        // Accepts any parent without a type check. The container is always named "Security" and
        // its CN holds the same fixed string, so a second call under the same parent targets the
        // same name.
        ObjectEntry securityOE = null;
        NSObject securityObject = null;
        String objectType = "SAS:Security";
        ObjectAttribute oattrib = null;  
        
        // create the security container
        securityOE = ((AdminNamespace)namespace).createObjectEntry(parentOE, "Security", objectType);
        
        NDSAttributeDefinition adef = 
            (NDSAttributeDefinition)((AdminNamespace)namespace).getAttributeDefinition(securityOE, "CN");    
        ValueComponent vc = NDSSyntax.SYN_CI_STRING.createValueComponent("Security");
        oattrib = new NDSObjectAttribute(adef);
        oattrib.addComponent(vc);
        Vector attributes = new Vector(1);
        attributes.addElement(oattrib);                
        
        securityObject = ((AdminNamespace)namespace).createNSObject(securityOE, attributes);
        
        // Here the null check comes before create, so a failed createNSObject writes nothing to
        // the directory.
        if (securityObject == null)
        {
            System.err.println("createSecurityObject: ERROR-> createNSObject returned null");
            return null;
        }
        
        ((AdminNamespace)namespace).create(securityObject);
                                                            
        // The returned entry has type SAS:Security, so it passes the parent check in
        // createLoginPolicy and in the two container creators.
        return securityOE;
    }
    
	/**
	 * Reads the first value of SAS:Login Method Container DN from the given object, normally the
	 * security container, as a string. Returns null when details are unavailable, the attribute is
	 * absent or it holds no values.
	 */
	public static String getLoginMethodContainerName(NDSNamespace namespace,
        									  		ObjectEntry methodContainerOE)
							                throws SPIException
	{
		Enumeration values= null;
		NSObject sobj = null;
		
		sobj = ((AdminNamespace)namespace).getDetails(methodContainerOE);
		if (sobj == null)
			return null;
				
		NDSObjectAttribute sattrib = 
			(NDSObjectAttribute)sobj.getAttribute("SAS:Login Method Container DN");
		
		if (sattrib != null)
		{
			values = sattrib.getValueComponents();
			if (values != null && values.hasMoreElements())
			{
				// Only the first value is used; the creators and the lookup write-back keep this
				// attribute at one value by clearing it before adding.
				return values.nextElement().toString();
            }
		}
		
		return null;		

    }
    
    
    /**
     * Finds the login method container of securityOE. It prefers the stored DN and otherwise takes
     * the first child of type SAS:Login Method Container, recording it for next time. Returns null
     * when neither path yields an entry.
     */
    public static ObjectEntry getLoginMethodContainerObject(NDSNamespace namespace, ObjectEntry securityOE) throws SPIException
    {
        boolean matchFound = false;
        ObjectEntry loginPolicyOE = null;
        
        String dnCompare = getLoginMethodContainerName(namespace, securityOE);
        
        if (debug)
            System.out.println("getLoginPolicyName() returned: " + dnCompare);
            

        // An empty stored string is handled like a missing attribute, so a blanked DN also
        // triggers the child scan.
        if ((dnCompare == null) || (dnCompare.equals("")))
        {
            if (debug)
                System.out.println("Searching for Login Policy Object under Security Container");
            
            // search under the security container for a login method container
            ObjectEntryEnumeration loginPolicyList = ((AdminNamespace)namespace).getChildren(securityOE);
            ObjectEntry childOE = null;
            
            // The scan stops at the first matching child; any further containers of the same type
            // are ignored.
            while (loginPolicyList != null && loginPolicyList.hasMoreElements())
            {                
                childOE = loginPolicyList.next();
                if (childOE.getObjectType().getName().equals("SAS:Login Method Container"))
                {
                    matchFound = true;
                    break;
                }
            }

            if (debug)
                if (matchFound)
                    System.out.println("Found Login Policy Object");
                else
                    System.out.println("Unable to find the Login Policy Object");
            
            // After a full scan without a match, childOE still holds the last child, so matchFound
            // rather than childOE decides whether anything is returned.
            if (matchFound)
            {
                loginPolicyOE = childOE;
                NSObject sobj = null;

                // The found container's unrooted name is written back to the security object so
                // the next lookup takes the stored-DN branch. Exceptions while writing are
                // ignored, and the found entry is returned either way.
                try 
                {
                    sobj = ((AdminNamespace)namespace).getDetails(securityOE);
                    ObjectAttribute sattrib = sobj.getAttribute("SAS:Login Method Container DN");
                    
                    if (sattrib == null)
                    {
                        if (debug)
                            System.out.println("Creating new SAS:Login Method Container DN attribute: ");            
                    
                        sattrib = new ObjectAttribute(((AdminNamespace)namespace).
                                                        getAttributeDefinition(securityOE, "SAS:Login Method Container DN"));
                    }
                    else
                    {
                        if (debug)                    
                            System.out.println("Using Existing SAS:Login Method Container DN attribute: ");
                        
                        sattrib.removeAllComponents();
                    }
                                     
                    sattrib.addComponent(NDSSyntax.SYN_DIST_NAME.createValueComponent(namespace.getUnrootedName(loginPolicyOE)));                            
                    namespace.setAttribute(securityOE, sattrib); 
                                                                    
                    if (debug)
                        System.out.println("Set DN Attribute on Security Container");
                }
                catch (NamespaceException ne)
                {
                }
                catch (ComponentCreationException ce)
                {                  
                }
            }        
        }
        else
        {
            // Stored-DN path: the name is resolved with the security container's parent as the
            // starting context, and a null lookup result is passed straight to the caller.
            loginPolicyOE = ((AdminNamespace)namespace).getObjectEntry(securityOE.getParent(), dnCompare);
        }
        
        
        return loginPolicyOE;
    }    
    
    
	/**
	 * Reads the first value of SAS:Login Policy DN from the given container as a string, or
	 * returns null when details or the attribute are missing or it has no values.
	 */
	public static String getLoginPolicyName(NDSNamespace namespace,
        									  	   ObjectEntry loginPolicyContainerOE)
							                throws SPIException
	{
		NSObject sobj = null;
		
		sobj = ((AdminNamespace)namespace).getDetails(loginPolicyContainerOE);
		if (sobj == null)
			return null;
				
		NDSObjectAttribute sattrib = (NDSObjectAttribute)sobj.getAttribute("SAS:Login Policy DN");
		if (sattrib != null)
		{
			Enumeration values = sattrib.getValueComponents();
			if (values.hasMoreElements())
			{
				return values.nextElement().toString();
            }
		}
		
		return null;		

    }
    
    
    /**
     * Resolves the login policy of loginPolicyContainerOE through the SAS:Login Policy DN it
     * stores, or else through its first SAS:Login Policy child, writing the found name back.
     * addLoginPolicy and incrementLoginPolicyUpdateCounter both depend on it.
     */
    public static ObjectEntry getLoginPolicyObject(NDSNamespace namespace, ObjectEntry loginPolicyContainerOE) throws SPIException
    {
        boolean matchFound = false;
        ObjectEntry loginPolicyOE = null;
        
        String dnCompare = getLoginPolicyName(namespace, loginPolicyContainerOE);
        
        if (debug)
            System.out.println("getLoginPolicyName() returned: " + dnCompare);
        
        // A null or empty stored DN starts the child scan under the container.
        if ((dnCompare == null) || (dnCompare.equals("")))
        {
            if (debug)
                System.out.println("Searching for Login Policy Object under Security Container");
            
            // ok, now we will search under security container for objects of type Login Policy
            ObjectEntryEnumeration loginPolicyList = ((AdminNamespace)namespace).getChildren(loginPolicyContainerOE);
            ObjectEntry childOE = null;
            
            // The first child of type SAS:Login Policy is taken; later policies are not
            // considered.
            while (loginPolicyList != null && loginPolicyList.hasMoreElements())
            {                
                childOE = loginPolicyList.next();
                if( childOE.getObjectType().getName().equals("SAS:Login Policy"))
                {
                    matchFound = true;
                    break;
                }
            }

            if (debug)
                if (matchFound)
                    System.out.println("Found Login Policy Object");
                else
                    System.out.println("Unable to find the Login Policy Object");
            
            if (matchFound)
            {
                loginPolicyOE = childOE;
                NSObject sobj = null;

                // The write-back makes later calls skip the scan; exceptions from it are ignored
                // and the found entry is still returned.
                try 
                {
                    sobj = ((AdminNamespace)namespace).getDetails(loginPolicyContainerOE);
                    ObjectAttribute sattrib = sobj.getAttribute("SAS:Login Policy DN");
                    
                    if (sattrib == null)
                    {
                        if (debug)
                            System.out.println("Creating new SAS:Login Method Container DN attribute: ");            
                    
                        sattrib = new ObjectAttribute(((AdminNamespace)namespace).
                                                        getAttributeDefinition(loginPolicyContainerOE, "SAS:Login Policy DN"));
                    }
                    else
                    {
                        if (debug)                    
                            System.out.println("Using Existing SAS:Login Policy DN attribute: ");
                        
                        sattrib.removeAllComponents();
                    }
                                     
                    sattrib.addComponent(NDSSyntax.SYN_DIST_NAME.createValueComponent(namespace.getUnrootedName(loginPolicyOE)));                            
                    namespace.setAttribute(loginPolicyContainerOE, sattrib); 
                                                                    
                    if (debug)
                        System.out.println("Set DN Attribute on Security Container");
                }
                catch (NamespaceException ne)
                {
                }
                catch (ComponentCreationException ce)
                {                  
                }
            }        
        }
        else
        {
            // Stored-DN path: the name is looked up with the container's parent as context, and a
            // null result passes to the caller unchanged.
            loginPolicyOE = ((AdminNamespace)namespace).getObjectEntry(loginPolicyContainerOE.getParent(), dnCompare);
        }
        
        return loginPolicyOE;
    }    
    
    /**
     * Reads the first value of sasPostLoginMethodContainerDN as a string, returning null when
     * details, the attribute or its values are missing.
     */
    public static String getPostLoginMethodContainerName(NDSNamespace namespace, 
        									  			 ObjectEntry postLoginContainerOE)
							                throws SPIException
	{
		Enumeration values= null;
		NSObject sobj = null;
		
		sobj = ((AdminNamespace)namespace).getDetails(postLoginContainerOE);
		if (sobj == null)
			return null;
				
		NDSObjectAttribute sattrib = 
			(NDSObjectAttribute)sobj.getAttribute("sasPostLoginMethodContainerDN");
		
		if (sattrib != null)
		{
			values = sattrib.getValueComponents();
			if (values != null && values.hasMoreElements())
			{
				return values.nextElement().toString();
            }
		}
		
		return null;		

    }
    
    
    /**
     * Post-login counterpart of getLoginMethodContainerObject. It matches children of type
     * sasPostLoginMethodContainer and maintains sasPostLoginMethodContainerDN on the security
     * container in the same way.
     */
    public static ObjectEntry getPostLoginMethodContainerObject(NDSNamespace namespace, 
        												        ObjectEntry securityContainerOE) 
        												        	throws SPIException
    {
        boolean matchFound = false;
        ObjectEntry loginMethodContainerOE = null;
        
        String dnCompare = getPostLoginMethodContainerName(namespace, securityContainerOE);
        
        if (debug)
            System.out.println("getPostLoginMethodContainerName() returned: " + dnCompare);
            

        // A null or empty stored DN starts the scan of the security container's children.
        if ((dnCompare == null) || (dnCompare.equals("")))
        {
            if (debug)
                System.out.println("Searching for Login Policy Object under Security Container");
            
            // search under the security container for a post-login method container
            ObjectEntryEnumeration loginPolicyList = ((AdminNamespace)namespace).getChildren(securityContainerOE);
            ObjectEntry childOE = null;
            
            while (loginPolicyList != null && loginPolicyList.hasMoreElements())
            {                
                childOE = loginPolicyList.next();
                if (childOE.getObjectType().getName().equals("sasPostLoginMethodContainer"))
                {
                    matchFound = true;
                    break;
                }
            }

            if (debug)
                if (matchFound)
                    System.out.println("Found Login Policy Object");
                else
                    System.out.println("Unable to find the Login Policy Object");
            
            // A non-matching scan leaves the result null even though childOE points at the last
            // child visited.
            if (matchFound)
            {
                loginMethodContainerOE = childOE;
                NSObject sobj = null;

                // The found container's name is written back so later calls use the stored DN;
                // exceptions from this write are ignored and do not change the return value.
                try 
                {
                    sobj = ((AdminNamespace)namespace).getDetails(securityContainerOE);
                    ObjectAttribute sattrib = sobj.getAttribute("sasPostLoginMethodContainerDN");
                    
                    if (sattrib == null)
                    {
                        if (debug)
                            System.out.println("Creating new SAS:Login Method Container DN attribute: ");            
                    
                        sattrib = new ObjectAttribute(((AdminNamespace)namespace).
                                                        getAttributeDefinition(securityContainerOE, "sasPostLoginMethodContainerDN"));
                    }
                    else
                    {
                        if (debug)                    
                            System.out.println("Using Existing SAS:Login Method Container DN attribute: ");
                        
                        sattrib.removeAllComponents();
                    }
                                     
                    sattrib.addComponent(NDSSyntax.SYN_DIST_NAME.createValueComponent(namespace.getUnrootedName(loginMethodContainerOE)));                            
                    namespace.setAttribute(securityContainerOE, sattrib); 
                                                                    
                    if (debug)
                        System.out.println("Set DN Attribute on Security Container");
                }
                catch (NamespaceException ne)
                {
                }
                catch (ComponentCreationException ce)
                {                  
                }
            }        
        }
        else
        {
            // Stored-DN path: resolved with the security container's parent as the starting
            // context.
            loginMethodContainerOE = ((AdminNamespace)namespace).getObjectEntry(securityContainerOE.getParent(), dnCompare);
        }
        
        return loginMethodContainerOE;
    }
    
    /* Increments the SAS:Login Policy Update counter of the login policy in the object's parent container */
    public static boolean incrementLoginPolicyUpdateCounter(Shell shell, ObjectEntry modifyOE) 
        throws NamespaceException, SPIException, ComponentCreationException, SnapinVetoException
    {
        // Selects the update path: 1 means an existing counter is incremented, and 0 means the
        // attribute is created holding 1.
        int add = 1;        
        NSObject obj = null;
        NDSObjectAttribute oattrib = null;
        ValueComponent vc = null;
        ValueComponent newVC = null;
        ObjectEntry loginPolicyOE = null;
        
        // The namespace is taken from the entry's own object type, so the entry alone is enough to
        // reach the directory.
        NDSNamespace namespace = (NDSNamespace)modifyOE.getObjectType().getNamespace();        
        
        modifyOE.getFullName();
        
        // The policy is looked up from modifyOE's parent, which getLoginPolicyObject treats as the
        // container holding the policy DN or the policy child; if no policy is found the method
        // returns false.
        loginPolicyOE = getLoginPolicyObject(namespace, modifyOE.getParent());
        
        if (loginPolicyOE == null)
        {
            return false;
        }
        
        obj = ((AdminNamespace)namespace).getDetails(loginPolicyOE);
        
        if (obj == null)
        {
            return false;
        }
        
        oattrib = (NDSObjectAttribute)obj.getAttribute("SAS:Login Policy Update");
        
        // Missing counter: a new attribute is prepared and the flag switched so it starts at 1
        // instead of being incremented.
        if (oattrib == null)
        {
            add = 0;
            NDSAttributeDefinition def = 
                (NDSAttributeDefinition)((AdminNamespace)namespace).getAttributeDefinition(loginPolicyOE, "SAS:Login Policy Update");
            oattrib = new NDSObjectAttribute(def);   
        }
        else
        {
            // The first value's string form is parsed as an Integer and raised by one, so a stored
            // 4 becomes 5. A non-numeric string makes the Integer constructor throw
            // NumberFormatException, and an empty enumeration makes nextElement throw
            // NoSuchElementException.
            Enumeration values = oattrib.getValueComponents();
            vc = (ValueComponent)values.nextElement();
            Integer num = new Integer(vc.toString());
            Integer newNum = new Integer(num.intValue() + 1);
            newVC = NDSSyntax.SYN_INTEGER.createValueComponent(newNum);
        }

        // Either branch changes only the details object; the update call below writes it back.
        if (add == 0)
        {
            oattrib.addComponent(NDSSyntax.SYN_INTEGER.createValueComponent(new Integer(1)));
            obj.addAttribute(oattrib);
        }
        else
        {
            // The old first value is swapped for the incremented one, so the attribute keeps a
            // single value.
            oattrib.replaceComponent(vc, newVC);
        }                                                                
        
        ((AdminNamespace)namespace).update(obj);
        
        // True once update returns; false only when no policy or no policy details were found.
        return true;
    }

    
    /**
     * Overwrites an existing method object's vendor and four binary attributes from the model,
     * with one setAttribute call each, and leaves CN, description, grade and schema as they are.
     * Each attribute is taken from the current details or built from its definition, cleared,
     * given the new value if the model has one, and written. A null binary or an empty vendor is
     * therefore written as an attribute with no values.
     */
    private static boolean modifyLoginMethodObject(NDSNamespace namespace, 
                                                    ObjectEntry methodContainerOE, 
                                                    ObjectEntry methodObjectEntry,
                                                    String methodName,
                                                    LoginMethodModel methodModel,
                                                    boolean verbose)
                                                throws NamespaceException,
                                                    SPIException,
                                                    ComponentCreationException
    {     
        byte[] methodData = null;
        
        if (verbose)
        {
            System.out.println("Modifying existing login method object named -> " + methodName);            
        }          
        
        // Details are fetched once, and the attribute objects found in them are reused as
        // containers for the new values.
        NSObject loginMethodObj = ((AdminNamespace)namespace).getDetails(methodObjectEntry);
        
        // vendor
        String vendor = methodModel.getMethodVendor();
        if (verbose)
            System.out.println("Vendor = " + vendor);
        
        ObjectAttribute oattrib = (NDSObjectAttribute)loginMethodObj.getAttribute("SAS:Method Vendor");
        
        if (oattrib == null)
        {
            oattrib = new NDSObjectAttribute((NDSAttributeDefinition)((AdminNamespace)namespace).
                                        getAttributeDefinition(methodObjectEntry, "SAS:Method Vendor"));
        }
        
        // Clearing before the optional add means old vendor values never remain beside the new
        // one.
        oattrib.removeAllComponents();
        if (vendor.length() > 0)
        {
            ValueComponent vc = NDSSyntax.SYN_CI_STRING.createValueComponent(vendor);
            oattrib.addComponent(vc);
        }
        
        namespace.setAttribute(methodObjectEntry, oattrib);
        
        // lcm winnt
        oattrib = (NDSObjectAttribute)loginMethodObj.getAttribute("SAS:Login Client Method WINNT");
        
        if (oattrib == null)
        {
            oattrib = new NDSObjectAttribute((NDSAttributeDefinition)((AdminNamespace)namespace).
                                        getAttributeDefinition(methodObjectEntry, "SAS:Login Client Method WINNT"));
        }
        
        oattrib.removeAllComponents();
        // Same clear-then-set pattern for the SAS:Login Client Method WINNT binary, written from a
        // StreamAttributeFactory when present.
        methodData = methodModel.getLoginClientMethodWINNT();
        
        if (methodData != null)
        {
            StreamAttributeFactory streamAttribute = new StreamAttributeFactory(methodData);
                
            ValueComponent vc = NDSSyntax.SYN_STREAM.createValueComponent(streamAttribute);
            oattrib.addComponent(vc);
        }
            
        namespace.setAttribute(methodObjectEntry, oattrib);
        
        // lsm winnt
        oattrib = (NDSObjectAttribute)loginMethodObj.getAttribute("SAS:Login Server Method WINNT");
        
        if (oattrib == null)
        {
            oattrib = new NDSObjectAttribute((NDSAttributeDefinition)((AdminNamespace)namespace).
                                        getAttributeDefinition(methodObjectEntry, "SAS:Login Server Method WINNT"));
        }
        
        oattrib.removeAllComponents();
        // Same pattern for the SAS:Login Server Method WINNT binary.
        methodData = methodModel.getLoginServerMethodWINNT();
        
        if (methodData != null)
        {
            StreamAttributeFactory streamAttribute = new StreamAttributeFactory(methodData);
                
            ValueComponent vc = NDSSyntax.SYN_STREAM.createValueComponent(streamAttribute);
            oattrib.addComponent(vc);
        }
            
        namespace.setAttribute(methodObjectEntry, oattrib);    

        // lcm nw
        oattrib = (NDSObjectAttribute)loginMethodObj.getAttribute("SAS:Login Client Method NetWare");
        
        if (oattrib == null)
        {
            oattrib = new NDSObjectAttribute((NDSAttributeDefinition)((AdminNamespace)namespace).
                                        getAttributeDefinition(methodObjectEntry, "SAS:Login Client Method NetWare"));
        }
        
        oattrib.removeAllComponents();
        // Same pattern for the SAS:Login Client Method NetWare binary.
        methodData = methodModel.getLoginClientMethodNetWare();
        
        if (methodData != null)
        {
            StreamAttributeFactory streamAttribute = new StreamAttributeFactory(methodData);
            
            ValueComponent vc = NDSSyntax.SYN_STREAM.createValueComponent(streamAttribute);
            oattrib.addComponent(vc);
        }
            
        namespace.setAttribute(methodObjectEntry, oattrib);
        
        // lsm nw
        oattrib = (NDSObjectAttribute)loginMethodObj.getAttribute("SAS:Login Server Method NetWare");
        
        if (oattrib == null)
        {
            oattrib = new NDSObjectAttribute((NDSAttributeDefinition)((AdminNamespace)namespace).
                                        getAttributeDefinition(methodObjectEntry, "SAS:Login Server Method NetWare"));
        }
        
        oattrib.removeAllComponents();
        // Same pattern for the SAS:Login Server Method NetWare binary.
        methodData = methodModel.getLoginServerMethodNetWare();
        
        if (methodData != null)
        {
            StreamAttributeFactory streamAttribute = new StreamAttributeFactory(methodData);
                
            ValueComponent vc = NDSSyntax.SYN_STREAM.createValueComponent(streamAttribute);
            oattrib.addComponent(vc);
        }
            
        namespace.setAttribute(methodObjectEntry, oattrib);        
        
        // True once all five writes succeed. A directory error leaves through an exception, and
        // the attributes written before it keep their new values.
        return true;
    }    
}
