/*
 * Creates post office and domain records, either as internal objects backed by a new
 * directory-tree entry or as external objects held only in a new dir context. The internal paths
 * work in four steps. They add a tree entry with class, name, location, language and time-zone
 * values, glue it to a dir context and fill numbered attributes. They then hand the context to a
 * CallBackDialog running an InternalObjCreator, and a NamingException returned through that dialog
 * deletes the tree entry again. The external paths build a PostOfficeDirContext or
 * DomainDirContext, fill it through preparePO or prepareDomain and run an ExternalObjCreator the
 * same way, returning the dialog's result. Caller-supplied Attributes are always written after the
 * defaults that preparePO and prepareDomain set.
 */
package com.novell.gw.admin.config.create;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.ValueComponent;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.admin.ns.nds.NDSSyntax;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.SnapinVetoException;
import com.novell.gw.admin.config.GWServiceSnapin;
import com.novell.gw.admin.config.GlueFactory;
import com.novell.gw.admin.config.GwHierNamespace;
import com.novell.gw.admin.config.Resource2;
import com.novell.gw.admin.widgets.CallBackDialog;
import com.novell.gw.directory.DomainDirContext;
import com.novell.gw.directory.GwDirContext;
import com.novell.gw.directory.PostOfficeDirContext;
import com.novell.gw.directory.util.FlaimUtils;
import com.novell.gw.directory.util.Path;
import com.novell.gw.directory.util.PathException;
import com.novell.gw.ds.ExtendedDirContext;
import com.novell.gw.ds.assoc.AssocUtils;
import com.novell.gw.ns.NdsUtils;
import com.novell.gw.util.CommonStatic;
import com.novell.gw.util.Debug;
import com.novell.gw.util.PlatformCheck;

import java.util.Vector;

import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;
import javax.swing.JDialog;

/**
 * Holds only static helpers, so no state is kept between calls; the one shared value touched is
 * the snapin's initial context, which createInternalDomain2 may replace.
 */
public class CreateUtils
{
    /**
     * Copies each attribute of the set onto the context one at a time through setAttr. A
     * NamingException while enumerating or setting is traced and swallowed: attributes before the
     * failing one stay set, later ones are skipped, and the caller is not told.
     */
    private static void setAttrs(ExtendedDirContext dirContext, Attributes attributes)
    {
        try
        {
            NamingEnumeration ne = attributes.getAll();            
            while(ne.hasMore())
            {          
                Attribute attr = (Attribute)ne.next();
                dirContext.setAttr(attr);
            }
        }
        catch(NamingException ne)
        {
            Debug.traceException(ne);
        }
    }
    
    //---------------------------------------------------------
    // createPostOffice
    //---------------------------------------------------------
    public static ExtendedDirContext createInternalPostOffice( JDialog dialog,
                                    ObjectEntry  parentContainer,
                                    ObjectEntry domain,
                                    String POName, 
                                    String Directory,
                                    int    Language,
                                    String TZID,
                                    String NetAddress,
                                    Attributes attributes) throws ComponentCreationException, 
                                                                  NamespaceException, 
                                                                  NamingException, 
                                                                  SnapinVetoException, 
                                                                  SPIException
    {
        NDSNamespace ns = NdsUtils.getNamespace();
        // Is this Post Office name already used?
        if( ns.doesExist(parentContainer, POName) )
            throw new ComponentCreationException( Resource2.getObjAlreadyExistsString(POName) );

        Path path = null;
        // If the path cannot be parsed, the failure is traced and creation stops before any entry
        // is made.
        try 
        {
            path = new Path(Directory, CommonStatic.getLinuxMountPoint());
        } 
        catch (PathException e1) 
        {
            Debug.traceException(e1);
            throw new ComponentCreationException(e1.getMessage());
        }
        // localDir and uncDir keep both forms of the directory; uncDir falls back to localDir when
        // getPathTryUnc yields null or an empty string, so both hold the same value in that case.
        String localDir = null;
        String uncDir = null;
        if (path != null) 
        {
            localDir = path.getLocalPath();
            uncDir = path.getPathTryUnc();
            if ((uncDir == null) || (uncDir.length()==0))
                uncDir = localDir;
        }

        // vAttrs collects the values the new tree entry is created with; each is bound to the
        // attribute definition looked up on parentContainer.
        Vector vAttrs = new Vector();

        ValueComponent  value1 = NDSSyntax.SYN_CLASS_NAME.createValueComponent("GroupWise Post Office");
        vAttrs.addElement( new NDSObjectAttribute( ns.getAttributeDefinition(parentContainer, "Object Class"), new ValueComponent[] { value1 } ) );

        ValueComponent  value2 = NDSSyntax.SYN_CI_STRING.createValueComponent(POName);
        vAttrs.addElement( new NDSObjectAttribute( ns.getAttributeDefinition(parentContainer, "CN"), new ValueComponent[] { value2 } ) );       

        // Convert the location path to binary
        byte[] location = AssocUtils.convertLocationPath(1, uncDir);

        // The location goes in as an octet string; convertLocationPath is called with 1 here and
        // with 0 for domains.
        ValueComponent  value3 = NDSSyntax.SYN_OCTET_STRING.createValueComponent(location);
        vAttrs.addElement( new NDSObjectAttribute( ns.getAttributeDefinition(parentContainer, "NGW: Location"), new ValueComponent[] { value3 } ) );


        // Language is passed as its decimal string, e.g. 4 becomes "4", into an integer-syntax
        // value.
        ValueComponent  value4 = NDSSyntax.SYN_INTEGER.createValueComponent(String.valueOf(Language));
        vAttrs.addElement( new NDSObjectAttribute( ns.getAttributeDefinition(parentContainer, "NGW: Language"), new ValueComponent[] { value4 } ) );


        ValueComponent  value5 = NDSSyntax.SYN_CI_STRING.createValueComponent(TZID);
        vAttrs.addElement( new NDSObjectAttribute( ns.getAttributeDefinition(parentContainer, "NGW: Time Zone ID"), new ValueComponent[] { value5 } ) );

        // The post office entry refers to its domain through the domain's unrooted tree name
        // stored as a distinguished name.
        ValueComponent  value6 = NDSSyntax.SYN_DIST_NAME.createValueComponent(ns.getUnrootedName(domain));
        vAttrs.addElement( new NDSObjectAttribute( ns.getAttributeDefinition(parentContainer, "NGW: Domain"), new ValueComponent[] { value6 } ) );


        // From ns.create below the entry exists in the tree; a NamingException inside the later
        // try block removes it again.
        ObjectEntry newContainerEntry = ns.createObjectEntry(parentContainer, POName, "GroupWise Post Office");

        ns.create( ns.createNSObject(newContainerEntry, vAttrs) );    

        // The entry is read back so glueNsobject can wrap the stored object in a dir context tied
        // to the snapin's initial context.
        NSObject nsObject = ns.getDetails(newContainerEntry);


        ExtendedDirContext dirContext = GWServiceSnapin.getInitialContext();  
        ExtendedDirContext poContext = GlueFactory.glueNsobject(nsObject, ns, dirContext);        

        // domainName is used both to read the domain's attributes and to build the POA name
        // domainName.POName.POA at the end.
        String domainName = domain.getName();
        try
        {   
            String POParentDN = ns.getUnrootedName(newContainerEntry);
            // Attribute 58004 gets the post office's own unrooted tree name; attribute 50036
            // always gets the local path, unlike 50061, which is chosen below.
            poContext.setAttrValue( String.valueOf(58004), POParentDN );      
            poContext.setAttrValue( String.valueOf(50036), localDir );
            poContext.setAttrValue( String.valueOf(63018), new Integer(0) );   
            poContext.setAttrValue( String.valueOf(59018), NetAddress );
            poContext.setAttrValue( "NGW: Domain", ns.getUnrootedName(domain)); 

            // Four fixed numeric defaults, written as given: 63142 gets 1, 61145 gets 5, and 61146
            // and 61147 both get 30.
            poContext.setAttrValue( String.valueOf(63142), new Integer(1));
            poContext.setAttrValue( String.valueOf(61145), new Integer(5));
            poContext.setAttrValue( String.valueOf(61146), new Integer(30));
            poContext.setAttrValue( String.valueOf(61147), new Integer(30));


            // If the domain version is >= 550, uncDir is usable and this is not Linux,
            // set the directory to uncDir, otherwise to localDir
            Attributes getAttrs = dirContext.getAttributes(domainName, 
                    new String [] {
                String.valueOf(63110),
                String.valueOf(50017)});        

            // domainMajorVersion stays null when the domain has no attribute 63110; preparePO then
            // writes 800 in its place.
            Object domainMajorVersion = null;
            Attribute attr = getAttrs.get(  String.valueOf(63110));
            if(attr!=null)
            {
                domainMajorVersion = attr.get();
                // Example: version 600 on a non-Linux platform with a UNC path longer than three
                // characters stores uncDir; version 500, a Linux platform or a uncDir of three
                // characters or fewer stores localDir. The cast requires the stored version to be
                // an Integer.
                if (((Integer)(domainMajorVersion)).intValue() >= 550 && uncDir != null && uncDir.length() > 3 && !PlatformCheck.isPlatformLinux())
                    poContext.setAttrValue( String.valueOf(50061), uncDir );
                else
                    poContext.setAttrValue( String.valueOf(50061), localDir );
            }
            else
            {
                poContext.setAttrValue( String.valueOf(50061), localDir );
            }

            // Take this value from the domain, default 1
            Attribute wpDomainFlagAttr = getAttrs.get( (String.valueOf(50017)));
            // The domain's value is passed through unchanged, whatever its type.
            if( wpDomainFlagAttr != null )
            poContext.setAttrValue(String.valueOf(50017), wpDomainFlagAttr.get());
            else
            {
                poContext.setAttrValue( String.valueOf(50017), new Integer( 1 ));
            }

            // preparePO receives domainName as its POName argument, so attribute 50035 gets the
            // domain's name, not POName.
            preparePO(poContext, domainName, domainMajorVersion, attributes);

            // The dialog runs the creator against the initial context with the prepared poContext;
            // its return value is read after showDelayed returns, and only a NamingException there
            // counts as failure.
            InternalObjCreator creator = new InternalObjCreator();
            CallBackDialog progDialog = new CallBackDialog(dialog, 
                    Resource2.getString("IDS_CREATE_SERVER"),        
                    (GwDirContext)dirContext, 
                    creator,
                    poContext);
            progDialog.showDelayed();
            Object ret = progDialog.getReturnVal();
            if( ret instanceof NamingException )
            {    
                throw (NamingException)ret;
            }                    

        }  //try        
        catch( NamingException ex )
        {   
            // Removes the tree entry made above so a failed creation leaves no entry behind; the
            // exception is then rethrown unchanged.
            ns.delete(newContainerEntry);
            throw ex;
        }

        // Post Office has been created so the last thing to do is set the
        // type of its POA object, domainName.POName.POA

        ExtendedDirContext dirContext2=null;
        // The POA object is found in a hierarchical namespace by the dotted name
        // domainName.POName.POA, e.g. Dom1.PO1.POA, rooted at the tree that holds parentContainer.
        GwHierNamespace ons =new GwHierNamespace();
        dirContext2 = GlueFactory.glueFromNS(parentContainer.getRoot().getName(), ns, ons, domainName + "." + POName + ".POA");        
        dirContext2.setAttrValue(String.valueOf("NGW: Type"),
                                 new Integer(2));
        // commit follows the set so the type is stored before poContext is returned.
        dirContext2.commit();        

        return poContext;
    }
    
    /**
     * Builds an external post office with no tree entry: a new PostOfficeDirContext gets the
     * address in 50062 and the directory in 50088, and preparePO and an ExternalObjCreator finish
     * it. Unlike the internal path, the caller gets the dialog's returned context, not the
     * prepared poContext.
     */
    public static ExtendedDirContext createExternalPostOffice( JDialog dialog,
                                                                String POName, 
                                                                String GWIAddress, 
                                                                String Directory, 
                                                                Attributes attributes) throws NamingException
    {
        ExtendedDirContext poContext = new PostOfficeDirContext();

        poContext.setAttrValue( String.valueOf(50062), GWIAddress );       
        poContext.setAttrValue( String.valueOf(50088), Directory);

        GwDirContext dirContext = GWServiceSnapin.getInitialContext();

        // Take the version from the existing object, if it has one

        Object domainMajorVersion= FlaimUtils.getAttrValueOfObject(dirContext, 
                POName,         
                63110);     

        preparePO(poContext, POName, domainMajorVersion, attributes);
                

        ExternalObjCreator creator = new ExternalObjCreator();

        CallBackDialog progDialog = new CallBackDialog(dialog, 
                        Resource2.getString("IDS_CREATE_SERVER"),
                        dirContext, 
                        creator,
                        poContext);

        progDialog.showDelayed();
        Object ret = progDialog.getReturnVal();
        // Only an ExtendedDirContext counts as success; any other return value is cast to
        // NamingException and thrown.
        if( ret instanceof ExtendedDirContext )
        {
            return (ExtendedDirContext)ret;
        }
        else
        {
            throw (NamingException)ret;
        }
    }
    
    /**
     * Writes the values shared by internal and external post offices: the version, attribute 50035
     * from the POName argument, 50012 as "POA" and 61064 as 0. The caller's extra attributes come
     * after these.
     */
    private static void preparePO(  ExtendedDirContext poContext, String POName, Object domainMajorVersion,  Attributes attributes) throws NamingException
    {
        // Use the given version, default 800
        if (domainMajorVersion != null)
            poContext.setAttrValue( String.valueOf(63110), domainMajorVersion);
        else
            poContext.setAttrValue( String.valueOf(63110), new Integer( 800 ) );
        poContext.setAttrValue( String.valueOf(50035), POName );  
        poContext.setAttrValue( String.valueOf(50012), "POA" );        
        poContext.setAttrValue( String.valueOf(61064), new Integer( 0 ) );	            
        if(attributes != null)
        {
            setAttrs(poContext, attributes);        
        }
    }


    /**
     * Creates a new internal Domain
     * @param dialog
     * @param dirContext The context to use; if null the initial context is used,
     * otherwise it is made the initial context afterwards
     * @param treeRootObj
     * @param Name Name of Domain
     * @param path Domain directory
     * @param language Language
     * @param TZID     Time Zone ID
     * @param attributes Collection of non essential attributes to set into the object
     * @return the new domain's context
     * @throws ComponentCreationException
     * @throws NamespaceException
     * @throws NamingException
     * @throws SnapinVetoException
     * @throws SPIException 
     */
    public static ExtendedDirContext createInternalDomain( JDialog dialog,
                                 ExtendedDirContext dirContext,
                                 ObjectEntry treeRootObj, 
                                 String Name, 
                                 Path path,
                                 int language,
                                 String TZID,
                                 Attributes attributes) throws ComponentCreationException, 
                                                               NamespaceException,
                                                               NamingException,
                                                               SnapinVetoException, 
                                                               SPIException
    {
        String localPath = null;
        String uncPath = null;
        // With a null path both strings stay null and createInternalDomain2 receives nulls;
        // otherwise uncPath falls back to localPath when it is null or empty.
        if (path != null) 
        {
            localPath = path.getLocalPath();
            uncPath = path.getPathTryUnc();
            if ((uncPath == null) || (uncPath.length()==0))
                uncPath = localPath;
        }            
        return createInternalDomain2(dialog, dirContext, treeRootObj, Name, uncPath, localPath, language, TZID, attributes);
    }
    
    /**
     * Same work as createInternalDomain but with the UNC and local paths already split; when
     * dirContext is non-null it becomes the snapin's initial context after a successful creation.
     */
    public static ExtendedDirContext createInternalDomain2( JDialog dialog,
                                 ExtendedDirContext dirContext,
                                 ObjectEntry treeRootObj, 
                                 String Name, 
                                 String UNCPath,
                                 String LocalPath,
                                 int    Language,
                                 String TZID,
                                 Attributes attributes) throws ComponentCreationException, 
                                                               NamespaceException,
                                                               NamingException,
                                                               SnapinVetoException, 
                                                               SPIException
    {
        String domDirPath = null;
        // Example: on a non-Linux platform, UNCPath "" and LocalPath "D:\dom" give domDirPath
        // "D:\dom"; on Linux LocalPath is used even when a UNC form is given.
        if (PlatformCheck.isPlatformLinux()) 
            domDirPath = LocalPath;
        else
        {
            domDirPath = UNCPath;
            if ((domDirPath == null) || (domDirPath.length()==0))
                domDirPath = LocalPath;
        }
        Debug.trace("domDirPath: " + domDirPath);

        NDSNamespace ns = NdsUtils.getNamespace();
        // Is this Domain name already used?
        if( ns.doesExist( treeRootObj, Name ) )
            throw new ComponentCreationException( Resource2.getObjAlreadyExistsString( Name ) );               

        Vector vAttrs = new Vector();
        ValueComponent  value1 = NDSSyntax.SYN_CLASS_NAME.createValueComponent("GroupWise Domain");
        vAttrs.addElement( new NDSObjectAttribute( ns.getAttributeDefinition(treeRootObj, "Object Class"), new ValueComponent[] { value1 } ) );

        ValueComponent  value2 = NDSSyntax.SYN_CI_STRING.createValueComponent(Name);
        vAttrs.addElement( new NDSObjectAttribute( ns.getAttributeDefinition(treeRootObj, "CN"), new ValueComponent[] { value2 } ) );

        // Convert the location path to binary
        byte[] location = AssocUtils.convertLocationPath(0, UNCPath);

        // The stored location is always built from UNCPath, while domDirPath only feeds
        // prepareDomain.
        ValueComponent  value3 = NDSSyntax.SYN_OCTET_STRING.createValueComponent(location);
        vAttrs.addElement( new NDSObjectAttribute( ns.getAttributeDefinition(treeRootObj, "NGW: Location"), new ValueComponent[] { value3 } ) );

        ValueComponent  value4 = NDSSyntax.SYN_INTEGER.createValueComponent(String.valueOf(Language));
        vAttrs.addElement( new NDSObjectAttribute( ns.getAttributeDefinition(treeRootObj, "NGW: Language"), new ValueComponent[] { value4 } ) );

        ValueComponent  value5 = NDSSyntax.SYN_CI_STRING.createValueComponent(TZID);
        vAttrs.addElement( new NDSObjectAttribute( ns.getAttributeDefinition(treeRootObj, "NGW: Time Zone ID"), new ValueComponent[] { value5 } ) );


        // NGW: Type is 1 when no context was given, so the domain is made in the initial context,
        // and 2 when the caller supplied one.
        int domainType = 2;
        if (dirContext == null)
            domainType= 1;

        ValueComponent  value6 = NDSSyntax.SYN_INTEGER.createValueComponent(new Integer(domainType));
        vAttrs.addElement( new NDSObjectAttribute( ns.getAttributeDefinition(treeRootObj, "NGW: Type"), new ValueComponent[] { value6 } ) );

        ObjectEntry newContainerEntry = ns.createObjectEntry(treeRootObj, Name, "GroupWise Domain");

        // From here on, a NamingException or ComponentCreationException in the try block deletes
        // the entry again.
        ns.create( ns.createNSObject(newContainerEntry, vAttrs) );
        NSObject nsObject = ns.getDetails(newContainerEntry);
        // createContext is the context the domain is glued to and created in; it differs from
        // dirContext only when dirContext is null.
        ExtendedDirContext createContext = dirContext;
        if (dirContext == null) 
        {
            createContext = GWServiceSnapin.getInitialContext();    
        }
        ExtendedDirContext domainContext = GlueFactory.glueNsobject(nsObject, ns, createContext);

        String rootName = treeRootObj.getRoot().getName();
        try
        {
            // Check the tree schema and set the tree name on the new domain
            if (rootName != null)
            {
                // checkTreeSchema tests the tree against the current domain version; a false
                // result throws ComponentCreationException, which the second catch turns into
                // deletion of the entry. A null rootName skips the check and leaves 58003 unset.
                boolean ret = NdsUtils.checkTreeSchema(rootName, GWServiceSnapin.getCurrentDomainVersion());
                if (ret)
                {
                    String gwAdminTreeName = NdsUtils.makeGWTreeName(rootName);
                    domainContext.setAttrValue( String.valueOf(58003), gwAdminTreeName );
                }
                else
                    throw new ComponentCreationException(Resource2.getString("NDSSchemaError"));
            }
            
            
            String ParentGDN = ns.getUnrootedName(newContainerEntry); 
            // As for post offices, 58004 holds the new entry's own unrooted tree name.
            domainContext.setAttrValue( String.valueOf(58004), ParentGDN );

            Debug.trace("domDirPath2: " + domDirPath);
            // Internal domains are always prepared as version 550, while external ones take the
            // caller's version.
            prepareDomain( domainContext,
                                        550,
                                        Name, domDirPath, attributes);
            
            InternalObjCreator creator = new InternalObjCreator();
            CallBackDialog progDialog = new CallBackDialog(dialog, 
                            Resource2.getString("IDS_CREATE_ROUTER"),
                            (GwDirContext)createContext, 
                            creator,
                            domainContext);
            progDialog.showDelayed();
            Object ret = progDialog.getReturnVal();
            if( ret instanceof NamingException )
            {    
                throw (NamingException)ret;
            }              

        }
        catch(  NamingException ex )
        {
            // Both catch blocks remove the new tree entry and rethrow, so either failure leaves
            // the tree as it was before ns.create.
            ns.delete( newContainerEntry );
            throw ex;
        }
        catch(  ComponentCreationException ex )
        {
            ns.delete( newContainerEntry );
            throw ex;
        }


        // make the given context the current one
        if (dirContext != null)
        {
            // The context is switched only after the creation succeeded, so a failed call leaves
            // the snapin's current context unchanged.
            GWServiceSnapin.setInitialContext(dirContext);
        }

        
        //-----------------------------------------------
        // Domain has been created so the last thing to do is set the
        // type of its MTA, Name.MTA
        
        ExtendedDirContext dirContext2;          
        GwHierNamespace ons =new GwHierNamespace();
        // The domain's MTA object is addressed as Name.MTA, e.g. Dom1.MTA, and is given type 3 and
        // committed.
        dirContext2 = GlueFactory.glueFromNS(rootName, ns, ons, Name + "." + "MTA");        
        dirContext2.setAttrValue( String.valueOf("NGW: Type"), new Integer( 3 ) );
        dirContext2.commit();
        return domainContext;
    }

    /**
     * Creates a new external Domain
     * @param dialog
     * @param Name  New Domain Name
     * @param domainModuleVersion
     * @param assocDomainType
     * @param version
     * @param GWIAddress  GWIAddress
     * @param path  Domain Directory
     * @param attributes Collection of non essential attributes to set into the object
     * @throws NamingException
     */
    public static ExtendedDirContext createExternalDomain( JDialog dialog,
                                                     String Name,
                                                     int domainModuleVersion,
                                                     int assocDomainType,
                                                     int version,
                                                     String GWIAddress,
                                                     Path path,
                                                     Attributes attributes) throws NamingException
    {
        // domPath follows the same platform rule as createInternalDomain2; with a null path all
        // three strings stay null, no UNC value is written and prepareDomain receives a null
        // directory.
        String localPath = null;
        String uncPath = null;
        String domPath = null;
        if (path != null) 
        {
            localPath = path.getLocalPath();
            uncPath = path.getPathTryUnc();
            if (PlatformCheck.isPlatformLinux()) 
                domPath = localPath;
            else
            {
                domPath = uncPath;
                if ((uncPath == null) || (uncPath.length()==0))
                    domPath = localPath;
            }            
        }            
        // A fresh context with no tree entry: module version goes into 50161, name into 50035,
        // association type into 50166 and the address into 50088.
        ExtendedDirContext domainContext = new DomainDirContext();

        domainContext.setAttrValue(String.valueOf( 50161), new Integer(domainModuleVersion));  
        domainContext.setAttrValue( String.valueOf(50035), Name );
        domainContext.setAttrValue(String.valueOf(50166), new Integer(assocDomainType));  
        domainContext.setAttrValue( String.valueOf(50088), GWIAddress );  
        
        // Set UNC DIR if it exists
        if ((uncPath != null) && (uncPath.length() > 0)) {
            // Attribute 59003 is written only for a non-empty UNC form, even on Linux where
            // domPath uses the local path.
            domainContext.setAttrValue( String.valueOf(59003), uncPath );
        }
        
        prepareDomain( domainContext, 
                version,
                Name,
                domPath,
                attributes);

        GwDirContext dirContext = GWServiceSnapin.getInitialContext();
        ExternalObjCreator creator = new ExternalObjCreator();
        CallBackDialog progDialog = new CallBackDialog(dialog,
                        Resource2.getString("IDS_CREATE_ROUTER"),
                        dirContext, 
                        creator,
                        domainContext);
        progDialog.showDelayed();
        Object ret = progDialog.getReturnVal();
        // Only an ExtendedDirContext counts as success; any other return value is cast to
        // NamingException and thrown.
        if( ret instanceof ExtendedDirContext )
        {
            return (ExtendedDirContext)ret;
        }
        else                    
        {
            throw (NamingException)ret;
        }
    }
    
    /**
     * Writes values shared by both domain paths: version into 63110, the directory into 50119, the
     * name into 57001, 50017 as 1 and 50037 as 500. The caller's attributes come last.
     */
    private static void prepareDomain( ExtendedDirContext   newContext,
                                        int version,
                                        String Name,
                                        String Directory, 
                                        Attributes  attributes ) throws NamingException
    {                    
        // Set version
        newContext.setAttrValue( String.valueOf(63110), new Integer(version) );


        // Set Directory and Name
        newContext.setAttrValue( String.valueOf(50119), Directory );
        newContext.setAttrValue( String.valueOf(57001), Name );

        newContext.setAttrValue( String.valueOf(50017), new Integer(1) );

        newContext.setAttrValue( String.valueOf(50037), new Integer(500) ); // default 500

        if( attributes != null )
        {
            setAttrs(newContext, attributes);
        }
    }
}
