package com.novell.install.zenworks;

import com.novell.application.zenworks.services.workstation.zenWS;
import com.novell.service.nds.NdsCaseIgnoreString;
import com.novell.service.nds.NdsDistinguishedName;
import com.novell.service.nds.NdsObjectACL;
import com.novell.service.nds.NdsObjectRights;
import com.novell.service.nds.NdsPath;

import java.util.Hashtable;

import javax.naming.Context;
import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.directory.Attribute;
import javax.naming.directory.AttributeModificationException;
import javax.naming.directory.Attributes;
import javax.naming.directory.BasicAttribute;
import javax.naming.directory.BasicAttributes;
import javax.naming.directory.DirContext;
import javax.naming.directory.InitialDirContext;
import javax.naming.directory.ModificationItem;

/**
* This class creates the appropriate ZENworks Inventory policy objects 
* and relations in the directory for the Inventory Standalone Server
*
*/
public class InventoryStandaloneConfiguration implements InventoryStandaloneConstants
{
    //tree name that is required to create the Initial Context
    private String m_treeName = null;

    //this is the container where the server package and db location policy
    //objects are created
    private String m_container = null; 

    //fully qualified ncpServer object name
    private String m_fqServerObjectDN = null;

    //stores the NCP Server object container
    private String m_NCPServerObjectContainer = null;

    //stores the NCP Server Object name
    private String m_NCPServerObjectName = null;

    //fully qualified database object name
    private String m_fqDBObjectDN = null;

    //InitialDirContext object is internally used to 
    //create subcontexts for server package,DB location,creating relations 
    //for server and db objects.
    private InitialDirContext m_dirContext = null;

    //fully qualified name for the zenServerPackage object
    private String m_fqServerPackageDN = null;

    //fully qualified name for the zenlocDatabaseLocationPolicy object
    private String m_fqDatabaseLocationPolicyDN = null;

    //specifies whether the server is windows or netware
    private int m_serverType = 0;

    // Adds messages to log file 
    private MessageLog m_log = null;

    //specifies whether the server package exists in the server objects's zenpolpolicy attribute
    private boolean m_hasServerPackage = false; 

    //specifies whether the db location policy exists in the server objects's zenpolpolicy attribute
    private boolean m_hasDBLocationPolicy = false; 

    //stores the DirContext object of the server package object
    private DirContext m_serverPackageDirCtx = null;

    //stores the DirContext object of the db location policy object
    private DirContext m_databaseLocationDirCtx = null;

    //specifies whether the db location policy was present earlier or not
    private boolean m_bDatabaseLocationPolicyAlreadyExists = false;

    //specifies whether to do Thread.sleep or not until the object being added in the
    //directory.By default its delay.
    private boolean bDelay = true;


    /**
     * default constructor.
     * 
     */
    public InventoryStandaloneConfiguration()
    {
    }

    /**
     * parametrized constructor
     * 
     * @param treeName specifies the tree name
     * @param container specifies the installation container
     * @param fqServerObjectDN specifies the fully qualified DN of the server object
     * @param fqDBObjectDN specifies the fully qualified DN of the database object
     * @param serverType specifies the platform - windows or netware
     * @param log the message log
     */
    public InventoryStandaloneConfiguration(String treeName,String container,String fqServerObjectDN,
        String fqDBObjectDN, int serverType, MessageLog log)
    {
        m_treeName = treeName;
        m_container = container;
        m_fqServerObjectDN = fqServerObjectDN;
        m_fqDBObjectDN = fqDBObjectDN;
        m_serverType = serverType;
        m_log = log;
        // objectDN must not be null here: parseName and parseContainer call indexOf on it
        // directly. log must also be non-null, since it is used right away.
        m_NCPServerObjectName = parseName(m_fqServerObjectDN);
        m_NCPServerObjectContainer = parseContainer(m_fqServerObjectDN); 

        m_log.writeToDebugLog("InventoryStandaloneConfiguration:: treeName: " + m_treeName,"InventoryStandaloneConfiguration");
        m_log.writeToDebugLog("InventoryStandaloneConfiguration:: Container: " + m_container,"InventoryStandaloneConfiguration");
        m_log.writeToDebugLog("InventoryStandaloneConfiguration:: fq. NCP Object: " + m_fqServerObjectDN,"InventoryStandaloneConfiguration");
        m_log.writeToDebugLog("InventoryStandaloneConfiguration:: NCP Object: " + m_NCPServerObjectName,"InventoryStandaloneConfiguration");
        m_log.writeToDebugLog("InventoryStandaloneConfiguration:: NCP Container: " + m_NCPServerObjectContainer,"InventoryStandaloneConfiguration");
        m_log.writeToDebugLog("InventoryStandaloneConfiguration:: DB Object: " + m_fqDBObjectDN,"InventoryStandaloneConfiguration");
        m_log.writeToDebugLog("InventoryStandaloneConfiguration:: server Type: " + m_serverType,"InventoryStandaloneConfiguration");

    }

    /**
     * this method configures zenworks policy objects
     * 
     * @throw InstallException
     */
    public void configure() throws InstallException
    {
        try
        {
          // The order matters. The package DN set in createServerPackage is needed to name the DB
          // location policy and to set its zenpolAssociation. Both DNs must exist before
          // updateServerPackage links them, and the policy DN is needed again for the database
          // object's ACL.
          createInitialContext();
          createServerPackage();
          createDatabaseLocationPolicy();
          updateServerPackage();
          updateDatabaseLocationPolicy();
          updateDatabaseObject();
          updateServerObject();
          m_log.writeToDebugLog("configure()-Inventory Standalone configuration done successfully","InventoryStandaloneConfiguration");
        }
        finally
        {
          try
          {
            // Closing all three contexts in finally releases them even when a step throws. A close
            // failure is only printed, so it never hides the original InstallException.
            if (m_dirContext != null)
                m_dirContext.close();

            if (m_serverPackageDirCtx != null)
                 m_serverPackageDirCtx.close();

            if (m_databaseLocationDirCtx != null)
                 m_databaseLocationDirCtx.close();


          }
          catch (NamingException e)
          {
                e.printStackTrace();
          }
        }
    }

    /**
     * this method creates the InitialDirContext object for the tree
     * 
     * @throw InstallException
     */
    private void createInitialContext() throws InstallException
    {
        try
        {
            Hashtable env = new Hashtable();
            env.put(Context.INITIAL_CONTEXT_FACTORY, "com.novell.service.nds.naming.NdsInitialContextFactory");
            // The tree name serves as the provider URL for the NDS context factory; no other
            // connection settings are passed.
            env.put(Context.PROVIDER_URL, m_treeName);
            m_dirContext = new InitialDirContext(env);
        }
        catch (NamingException ne)
        {
            m_log.writeToDebugLog("createInitialContext()-Unable to create the eDirectory Context","InventoryStandaloneConfiguration");
            // Wraps the naming error so callers see only InstallException with a resource message.
            throw new InstallException (2704, InventoryStandaloneResourceWorker.getString(2704), ne);
        }
    }

    /**
     * this method creates server package object.If the Server is already associated to the server package object
     * then it does a lookup on that object
     * 
     * @throw InstallException
     */
    private void createServerPackage() throws InstallException
    {
        try
        {
           m_fqServerPackageDN = getServerPackageName();
           m_log.writeToDebugLog("createServerPackage() ServerPackage Name:" + m_fqServerPackageDN,"InventoryStandaloneConfiguration");
           m_log.writeToDebugLog("createServerPackage() ServerPackage already exists:" + m_hasServerPackage,"InventoryStandaloneConfiguration");

           // When the server already references a package, that package is reused and not
           // re-created. Only a new package gets a zenpolAssociation back to the server.
           if (m_hasServerPackage == false)
           {
             Attributes sp_av = new BasicAttributes();
             sp_av.put("Object Class", new NdsCaseIgnoreString("zenServerPackage"));
             sp_av.put("zenpolAssociation",new NdsPath(0L,m_fqServerObjectDN,"NCP Server"));
             // The returned context is kept open for the ACL calls in updateServerPackage and is
             // closed in configure's finally block.
             m_serverPackageDirCtx = m_dirContext.createSubcontext(m_fqServerPackageDN, sp_av);
           }
           else
           {
                m_serverPackageDirCtx = lookup(m_fqServerPackageDN);
           }
        }
        catch (NamingException ne)
        {
            m_log.writeToDebugLog("createServerPackage()-throws Naming Exception","InventoryStandaloneConfiguration",ne);
            Object [] args = { m_fqServerPackageDN };
            throw new InstallException (2705, InventoryStandaloneResourceWorker.getString(2705, args), ne);
        }
    }


    /**
     * this method updates the server package object by linking the db location policy by
     * modifying the zenpolPolicy attribute on server package
     * 
     * @throw InstallException
     */
    private void updateServerPackage() throws InstallException
    {
        // Server type 1 and 0 get different flag values on the zenpolPolicy link. Any other type
        // leaves the flags at 0, unlike getDatabaseLocationPolicyName, which rejects other types.
        long flags = 0l;
        if (m_serverType == 1)
            flags = 134217729L;
        else if (m_serverType == 0)
            flags = 536870913L;

        /* sets ACL value for zenServerPackage, server
           container to give server Admin privileges on zenServerPackage
         */
        if (m_serverPackageDirCtx != null)
        {
                setACL(m_serverPackageDirCtx, m_fqServerObjectDN, m_fqServerPackageDN);
                setACL(m_serverPackageDirCtx, m_NCPServerObjectContainer, m_fqServerPackageDN);
        }
        try
        {
          ModificationItem[] mis = new ModificationItem[1];
          mis[0] = new ModificationItem(DirContext.ADD_ATTRIBUTE, new BasicAttribute("zenpolPolicy", new NdsPath(flags, m_fqDatabaseLocationPolicyDN, "zenlocDatabaseLocationPolicy")));
          // The modification is made by DN through the tree context, so it runs even when
          // m_serverPackageDirCtx is null and the ACLs above were skipped.
          m_dirContext.modifyAttributes(m_fqServerPackageDN, mis);
        }
        catch(AttributeModificationException ame)
        {
            // The directory error is matched by its number in the exception text. -614 is treated
            // as the link already existing, so a rerun does not fail. Any other modification error
            // aborts the install.
            if (ame.toString().indexOf("-614") != -1)
            {

            /* if the zenpolpolicy attribute on the server package is already 
               linked to DB Location Policy,a value -614 is thrown which 
               can be ignored since it implies that the attribute is already 
               present and displays DB Location Policy
             */
               m_log.writeToDebugLog("createDatabaseLocationPolicy()-zenpolpolicy value for "+m_fqServerPackageDN+" already present","InventoryStandaloneConfiguration");
               ame.printStackTrace();
            }
            else
            {
                    m_log.writeToDebugLog("createDatabaseLocationPolicy()-Unable to create/modify zenpolPolicy for "+m_fqServerPackageDN,"InventoryStandaloneConfiguration",ame);
                    ame.printStackTrace();
                    Object [] args = { m_fqServerPackageDN };
                    throw new InstallException (2706, InventoryStandaloneResourceWorker.getString(2706,args),ame);
            }
        }
        catch(NamingException ne)
        {
                m_log.writeToDebugLog("createDatabaseLocationPolicy()-NamingException thrown while trying to create/modify zenpolPolicy for "+m_fqServerPackageDN,"InventoryStandaloneConfiguration",ne);
            ne.printStackTrace();
            Object [] args = { m_fqServerPackageDN };
            throw new InstallException (2706, InventoryStandaloneResourceWorker.getString(2706, args), ne);
        }

    }


    /**
     * looks up the given DN; returns null if the lookup fails
     */
    private DirContext lookup(String dn)
                throws InstallException 
    {

        int retryCount = 0;
        DirContext dirContext = null;
        int lDelay = 6000;
        boolean bSuccess = false;
        // Any NamingException ends the loop with dirContext still null, so callers get null, not
        // an exception, and each checks for it.
        do
        {
            try 
            {
                 dirContext = (DirContext) m_dirContext.lookup(dn);
                 bSuccess = true;
            }
            catch (NamingException ne)
            {
                 m_log.writeToDebugLog("lookup()-NamingException in lookup:"+dn,"InventoryStandaloneConfiguration",ne);
                 String msg = ne.toString();
                 // Matching is done on the exception text, so these codes must appear literally in
                 // the provider's message.
                 if ((msg.indexOf("-601") != -1) ||
                                    (msg.indexOf("0x889a") != -1) ||
                                    (msg.indexOf("0x8910") != -1) ||
                                    (msg.indexOf("0x890a") != -1) ||
                                    (msg.indexOf("-626") != -1) ||
                                    (msg.indexOf("-634") != -1) )
                                {
                                    if (retryCount <= -1)
                                    {
                                                // setDelay(false) skips the sleep but keeps the rest
                                                // of the retry bookkeeping.
                                                if (bDelay == true)
                                                {
                                                    try 
                                                    {
                                                            Thread.sleep(lDelay);
                                                    }
                                                    catch (InterruptedException ie)
                                                    {
                                                    }
                                                }
                                                retryCount++;
                                                // Each wait is 1.3 times the previous one in integer
                                                // milliseconds: 6000, 7800, 10140.
                                                lDelay = (lDelay * 13)/10;
                                    }
                                    else
                                            bSuccess = true;
                     }
                     else
                            bSuccess = true;
             }
        }while (bSuccess == false);
        return dirContext;
}


    /**
     * this method gets the server package object name from the server object.
     * If the zenpolPolicy attribute on the server object is already having 
     * a value for server package then it does get on that attribute.
     *
     * @return String
     * @throw InstallException
     */
    private String getServerPackageName() throws InstallException
    {
        DirContext dirContext = null;
        Attributes attrs = null;
        Attribute attr = null;
        NamingEnumeration ne = null;
        NdsPath serverPackagePath = null;

        //find whether zenpolpolicy attribute of server object is already containing zenServerPackage
        dirContext = lookup(m_fqServerObjectDN);
        try
        {
        if (dirContext != null)
        {   
             try
             {
                // The empty name fetches the attributes of the looked-up server object itself.
                attrs = dirContext.getAttributes("");
             }
             catch (NamingException ne1)
             {
               m_log.writeToDebugLog("getServerPackageName()-getAttributes on NCPObject throws exception","InventoryStandaloneConfiguration",ne1);
               Object [] args = {m_fqServerObjectDN};
               throw new InstallException (2707, InventoryStandaloneResourceWorker.getString(2707, args), ne1);
             }
             // A server without zenpolPolicy gets a newly generated package name.
             attr = attrs.get("zenpolPolicy");
             if (attr != null)
             {
                m_log.writeToDebugLog("getServerPackageName()-zenpolPolicy already present in NCP Server Object","InventoryStandaloneConfiguration");
                try
                {
                    ne = attr.getAll();
                    String szPolicy = null;
                    // The loop stops at the first zenServerPackage entry so serverPackagePath is
                    // left pointing at it. Any other policies linked to the server are stepped
                    // over.
                    while ((ne.hasMore()) && (!m_hasServerPackage))
                    {
                        serverPackagePath = (NdsPath)ne.next();
                        szPolicy = serverPackagePath.getPath();
                        m_log.writeToDebugLog("getServerPackageName()-NdsPath.getPath():"+szPolicy,"InventoryStandaloneConfiguration");
                        if (szPolicy != null)
                           if (szPolicy.equalsIgnoreCase("zenServerPackage"))
                                m_hasServerPackage = true;
                    }
                }
                catch (NamingException ne1)
                {
                        m_log.writeToDebugLog("getServerPackageName()-getAttributes (zenpolpolicy) on NCPObject throws exception","InventoryStandaloneConfiguration",ne1);
                        Object [] args = {m_fqServerObjectDN};
                        throw new InstallException (2707, InventoryStandaloneResourceWorker.getString(2707, args), ne1);
                }


            }

            if (m_hasServerPackage != true)
            {
                String pName = "Server Package_" + m_NCPServerObjectName;
                // The "Server Package_" prefix is 15 characters, so any server name over 35
                // characters is cut. For example, a 40-character name gives 55 characters, trimmed
                // to 50. The container is appended after trimming, so the limit applies to the
                // leaf name only.
                if (pName.length() > 50)
                {
                      m_log.writeToDebugLog("getServerPackageName()-trimming server package name as it exceeds the length of 50 characters.","InventoryStandaloneConfiguration");
                      pName = pName.substring(0, 50);
                }
                // The package is always placed in the installation container, not in the server's
                // own container.
                pName += "." + m_container;
                return pName;
            } // end if

        }
        else
        {
            Object [] args = { m_fqServerObjectDN };
            // A server object that cannot be looked up stops configuration, since nothing can be
            // linked to it.
            throw new InstallException (2708, InventoryStandaloneResourceWorker.getString(2708, args));
        }

        // Reached only after the loop at 377 found a zenServerPackage entry, so serverPackagePath
        // holds that entry. Its volume name is read as the package DN, the value passed as the
        // second NdsPath argument at 589, while getPath() gives back the class name passed as the
        // third.
        return serverPackagePath.getVolumeName();
        }
        finally
        {
            closeContext(dirContext);
        }

    }

    /**
     * this method creates the database location policy name.Based on server package name
     * it will construct the db location policy name. At most the first 50 characters
     * of the server package name are used and concatenated with the platform
     * specific string, e.g. ":Windows:ZENworks Database".
     * 
     * @return String - database location policy name
     */
    private String getDatabaseLocationPolicyName() throws InstallException
    {
        String dlPolicyName = null;
        String partialSPName = null;
        partialSPName = parseName(m_fqServerPackageDN); //get only the server package name without context
        // A package name generated here is already at most 50 characters, but an existing package
        // read from the server object may be longer. This caps it either way.
        if (partialSPName.length() > 50)
                partialSPName = partialSPName.substring(0,50);

        // Type 1 gives the Windows suffix and type 0 the NetWare suffix; any other value throws.
        if (m_serverType == 1)
        {
            dlPolicyName =  partialSPName + ":Windows:ZENworks Database";
                if (dlPolicyName.length() > 60)
                {
                    m_log.writeToDebugLog("getDatabaseLocationPolicyName()-trimming windows dblocationpolicy name as it exceeds the length of 60 characters.","InventoryStandaloneConfiguration");
                    // Keeps only the first 10 characters of the suffix, ":Windows:Z". With
                    // partialSPName capped at 50, the name is then at most 60 characters. For
                    // example, a 50-character package name gives 76 characters untrimmed and 60
                    // trimmed.
                    dlPolicyName = partialSPName + ":Windows:ZENworks Database".substring(0,10);
                }
        }
        else if (m_serverType == 0)
        {
            dlPolicyName = partialSPName + ":NetWare:ZENworks Database";
            if (dlPolicyName.length() > 60)
            {
                m_log.writeToDebugLog("getDatabaseLocationPolicyName()-trimming netware dblocationpolicy name as it exceeds the length of 60 characters.","InventoryStandaloneConfiguration");
                // Same trimming as the Windows case: the suffix becomes ":NetWare:Z", so the
                // result is at most 50 + 10 = 60 characters.
                dlPolicyName = partialSPName + ":NetWare:ZENworks Database".substring(0,10);
            }
        }
        else
        {
                Object[] args = { String.valueOf(m_serverType) };
                throw new InstallException(2711, InventoryStandaloneResourceWorker.getString(2711, args));
        }
               
        return dlPolicyName;
    }

    /**
     * this method creates DB location policy object
     * 
     * @throw InstallException
     */
    private void createDatabaseLocationPolicy() throws InstallException
    {
        //db location policy name
        m_fqDatabaseLocationPolicyDN = getDatabaseLocationPolicyName() + "." + m_container;
        m_log.writeToDebugLog("createDatabaseLocationPolicy()-DB PolicyName:"+m_fqDatabaseLocationPolicyDN,"InventoryStandaloneConfiguration");

        try
        {
           //find whether db policy name already exists
           m_databaseLocationDirCtx = lookup(m_fqDatabaseLocationPolicyDN);

           /* since db location policy is not present try to create it.
              set the password for db location policy
            */
           if (m_databaseLocationDirCtx == null)
           {
                m_log.writeToDebugLog("createDatabaseLocationPolicy()-DB doesn't exists already... creating it","InventoryStandaloneConfiguration");
                Attributes bl_av = new BasicAttributes();
                bl_av.put("Object Class", new NdsCaseIgnoreString("zenlocDatabaseLocationPolicy"));
                bl_av.put("zenlocDatabaseObject", new NdsDistinguishedName(m_fqDBObjectDN));
                bl_av.put("zenpolAssociation", new NdsPath(0L, m_fqServerPackageDN, "zenServerPackage"));
                // The new policy already carries zenlocDatabaseObject from the creation
                // attributes. That is why updateDatabaseLocationPolicy adds the value only to a
                // policy that existed before.
                m_databaseLocationDirCtx = m_dirContext.createSubcontext(m_fqDatabaseLocationPolicyDN, bl_av);
                // The password is set only on a newly created policy; an existing policy keeps its
                // own.
                setPassword(m_fqDatabaseLocationPolicyDN);
           }
           else
           {
             // Recorded so updateDatabaseLocationPolicy knows it must add the database object
             // value itself.
             m_bDatabaseLocationPolicyAlreadyExists = true;
             m_log.writeToDebugLog("createDatabaseLocationPolicy()-DBLocation policy already exists.","InventoryStandaloneConfiguration");
           }

        }
        catch (NamingException ne)
        {
                m_log.writeToDebugLog("createDatabaseLocationPolicy()-throws Naming Exception","InventoryStandaloneConfiguration",ne);
            Object [] args = { m_fqDatabaseLocationPolicyDN };
            throw new InstallException (2705, InventoryStandaloneResourceWorker.getString(2705, args), ne);
        }
    }


    /**
     * this method updates the db location policy object with the appropriate DB object
     * and sets the ACL for the db location policy object
     * 
     * @throw InstallException
     */
    private void updateDatabaseLocationPolicy() throws InstallException
    {

        // The database object value is added only for a policy that existed before; a new one got
        // it at creation.
        if (m_databaseLocationDirCtx != null)
        {
                //add zenlocDatabaseObject value in DB Location policy object
                if (m_bDatabaseLocationPolicyAlreadyExists == true)
                {
                    try
                    {
                      ModificationItem[] items = new ModificationItem[1];
                      items[0] = new ModificationItem( DirContext.ADD_ATTRIBUTE
                         , new BasicAttribute( "zenlocDatabaseObject", new NdsDistinguishedName( m_fqDBObjectDN ) ) );
                      m_dirContext.modifyAttributes( m_fqDatabaseLocationPolicyDN, items );
                    }
                    catch (AttributeModificationException ame)
                    {

                        // -614 is taken as the policy already holding this database DN, so
                        // rerunning against an existing policy succeeds.
                        if (ame.toString().indexOf("-614") != -1)
                        {
                           m_log.writeToDebugLog("updateDatabaseLocationPolicy()-DB Location Policy already configured with the correct DB object DN.","InventoryStandaloneConfiguration");   
                           ame.printStackTrace();
                        }
                        else
                        {
                             m_log.writeToDebugLog("updateDatabaseLocationPolicy()-throws AttributeModificationException","InventoryStandaloneConfiguration",ame);
                             Object [] args = { m_fqDatabaseLocationPolicyDN };
                             throw new InstallException (2712, InventoryStandaloneResourceWorker.getString(2712, args), ame);                            
                        }
                    }
                    catch (NamingException ne)
                    {
                        m_log.writeToDebugLog("updateDatabaseLocationPolicy()-throws Naming Exception","InventoryStandaloneConfiguration",ne);
                        Object [] args = { m_fqDatabaseLocationPolicyDN };
                        throw new InstallException (2712, InventoryStandaloneResourceWorker.getString(2712, args), ne);
                    }
                }
        }
        /* sets ACE for the following objects:Database Location Policy(fqDatabaseLocationPolicyDN),
           server object(fqServerObjectDN) and server container(m_NCPServerObjectContainer)
         */
        setACL(m_databaseLocationDirCtx, m_fqDatabaseLocationPolicyDN, m_fqDatabaseLocationPolicyDN);
        setACL(m_databaseLocationDirCtx, m_fqServerObjectDN, m_fqDatabaseLocationPolicyDN);
        setACL(m_databaseLocationDirCtx, m_NCPServerObjectContainer, m_fqDatabaseLocationPolicyDN);

    }

    /**
     * this method sets the appropriate ACL for the database object(fqDBObjectDN)
     * 
     * @throw InstallException
     */
    private void updateDatabaseObject() throws InstallException
    {
        DirContext dirContext = null;

        dirContext = lookup(m_fqDBObjectDN);
        try
        {
                // If the database object cannot be looked up, its ACL is skipped silently with no
                // exception.
                if (dirContext != null)
                        setACL(dirContext, m_fqDatabaseLocationPolicyDN, m_fqDBObjectDN);
        }
        finally
        {
            closeContext(dirContext);
        }

    }

    /**
     * this method updates the NCP server object by linking the server package by
     * modifying the zenpolPolicy attribute on server object
     * 
     * @throw InstallException
     */
    private void updateServerObject() throws InstallException
    {
        DirContext dirContext = null;

        // The server object is looked up again here, not reused from getServerPackageName, whose
        // context is not kept.
        dirContext = lookup(m_fqServerObjectDN);
        if (dirContext == null)
        {
            Object [] args = { m_fqServerObjectDN };
            throw new InstallException (2708, InventoryStandaloneResourceWorker.getString(2708, args));
        }

        Attributes attrs = new BasicAttributes();
        NdsPath path = new NdsPath(0L, m_fqServerPackageDN, "zenServerPackage");
        attrs.put("zenpolPolicy", path);
        ModificationItem[] mis = new ModificationItem[1];
        mis[0] = new ModificationItem(DirContext.ADD_ATTRIBUTE , attrs.get("zenpolPolicy"));
        try
        {
          // The modification is built in attrs and applied by attribute set. The ModificationItem
          // array above is not passed to the call.
          dirContext.modifyAttributes("", DirContext.ADD_ATTRIBUTE, attrs);
        }
        catch(AttributeModificationException ame)
        {
            // -614 means the server already lists this package, which is expected when the package
            // was found through getServerPackageName.
            if (ame.toString().indexOf("-614") != -1)
            {

             //if the zenpolpolicy attribute on server object is already linked to the server package,
             // a value -614 is thrown which can be ignored since it 
             // implies that the zenpolpolicy is already present and contains the server package
             // name
             m_log.writeToDebugLog("updateServerObject()-zenpolpolicy value for "+m_fqServerObjectDN+" already present","InventoryStandaloneConfiguration");
             ame.printStackTrace();
            }
            else
            {
                m_log.writeToDebugLog("updateServerObject()-Unable to create/modify zenpolPolicy for "+m_fqServerObjectDN,"InventoryStandaloneConfiguration",ame);
                    ame.printStackTrace();
                    Object [] args = { m_fqServerObjectDN };
                    throw new InstallException (2706, InventoryStandaloneResourceWorker.getString(2706,args),ame); 
            }
        }
        catch(NamingException ne)
        {
                m_log.writeToDebugLog("updateServerObject()-NamingException thrown while trying to create/modify zenpolPolicy for "+m_fqServerObjectDN,"InventoryStandaloneConfiguration",ne);
                    ne.printStackTrace();
                    Object [] args = { m_fqServerObjectDN };
                    throw new InstallException (2706, InventoryStandaloneResourceWorker.getString(2706, args), ne);
        }
        finally
        {
            closeContext(dirContext);
        }


    }

    /**
     * this method is used to set ACE for an object(dn)
     * for the given subject and it 
     * is generalized for all the objects.
     * 
     * @throw InstallException
     */
    private void setACL(DirContext dirContext, String subject, String dn) throws InstallException
    {
        m_log.writeToDebugLog("setACL()- subject:"+subject,"InventoryStandaloneConfiguration");
        try
        {
           // The two ACL values give the subject entry rights and all-attributes rights on the
           // target object. The subject is an NDS name, not a DirContext.
           int rights = new NdsObjectRights(1).getRights();
           NdsObjectACL nacl_1 = new NdsObjectACL("[Entry Rights]", subject, rights);

           rights = new NdsObjectRights(3).getRights();
           NdsObjectACL nacl_2 = new NdsObjectACL("[All Attributes Rights]", subject, rights);
           Attribute attribute_2 = new BasicAttribute("ACL");
           attribute_2.add(nacl_2);
           attribute_2.add(nacl_1);
           Attributes attributes = new BasicAttributes();
           attributes.put(attribute_2);
           // The ACLs are added to the object behind dirContext itself, so dn is used only in log
           // and error text.
           dirContext.modifyAttributes("", DirContext.ADD_ATTRIBUTE, attributes);
    
        }
        catch (AttributeModificationException ame)
        {
                // -614 is treated as the ACL value already present, so repeated runs and shared
                // subjects do not fail.
                if (ame.toString().indexOf("-614") != -1) 
                {

                    //if the ACL attribute is already set
                    // a value -614 is thrown which can be ignored since it
                    // implies that the ACL value is already set
                    m_log.writeToDebugLog("setACL()- ACL value for "+subject+" already present for "+dn,"InventoryStandaloneConfiguration");
                    ame.printStackTrace();
                 } 
                 else 
                 {
                    m_log.writeToDebugLog("setACL()-Unable to create/modify ACL value "+subject+" for Object "+dn,"InventoryStandaloneConfiguration",ame);
                    ame.printStackTrace();
                    Object[] args = { subject, dn };
                    throw new InstallException(2709, InventoryStandaloneResourceWorker.getString(2709, args), ame);
                 }
        }
        catch(NamingException nex)
        {
            m_log.writeToDebugLog("setACL()-NamingException thrown while trying to create/modify ACL value "+subject+" for Object "+dn,"InventoryStandaloneConfiguration",nex);
            nex.printStackTrace();
                    Object [] args = { subject, dn };
                    throw new InstallException (2709, InventoryStandaloneResourceWorker.getString(2709, args), nex);
        }

    }


    /**
     * this method sets the password for the db location policy object 
     * 
     * @throw InstallException
     */
    private void setPassword(String dbLocationPolicyName) throws InstallException
    {
        int nStatus = -1;

        m_log.writeToDebugLog("setPassword()-Before setting password for:"+dbLocationPolicyName,"InventoryStandaloneConfiguration");
        // zenWS.setID reports failure through a nonzero status, not an exception, so the status
        // must be checked here.
        nStatus = zenWS.setID(m_treeName, dbLocationPolicyName);
        m_log.writeToDebugLog("setPassword()-return from zenWS.setID():"+nStatus,"InventoryStandaloneConfiguration");
        if (nStatus != 0)
        {
            m_log.writeToDebugLog("setPassword()-unable to set password","InventoryStandaloneConfiguration");
            Object [] args = {dbLocationPolicyName};
            throw new InstallException(2710, InventoryStandaloneResourceWorker.getString(2710, args));
        }
    }

    /**
     * this method parses the object and gives the name without context.
     * 
     * @return String
     */
    private String parseName(String objectDN)
    {
        String NameFullyQualifiedDN = null;
        int lm = 0;

        // Splits at the first dot. For example, "srv1.ou.org" gives "srv1", and a DN with no dot
        // is returned unchanged.
        lm = objectDN.indexOf('.');
        if (lm != -1)
            NameFullyQualifiedDN = objectDN.substring(0, lm);
        else
            NameFullyQualifiedDN = objectDN;
        return (NameFullyQualifiedDN);
    }
    /**
     * this method parses the object and gives the container name.
     * 
     * @return String
     */
    private String parseContainer(String objectDN)
    {
       String SubNameFullyQualifiedDN = null;
       int lm = 0;

       // For example, "srv1.ou.org" gives "ou.org". With no dot, indexOf returns -1, so
       // substring(0) returns the whole DN as its own container.
       lm = objectDN.indexOf('.');
       SubNameFullyQualifiedDN = objectDN.substring(lm + 1);
       return (SubNameFullyQualifiedDN);
    }


    /**
     * this method sets whether lookups wait with Thread.sleep for objects to be created in directory 
     */
    private void setDelay(boolean del)
    {
            bDelay = del;
    }

    /**
     * closes the given context if it is not null
     */
    private void closeContext(DirContext ctx)
    {
        if (ctx != null)
        {
            try
            {
                ctx.close();
            }
            catch (NamingException e)
            {
                e.printStackTrace();
            }
        }
    }

    /**
     * For Testing purpose
     */
    public static void main(String[] args) throws InstallException
    {
         MessageLog log = new MessageLogImpl("c:\\log.txt");
        // Arguments in order: tree, container, server DN, database DN, server type as an integer.
        InventoryStandaloneConfiguration test = new InventoryStandaloneConfiguration(args[0],args[1],args[2],args[3],Integer.parseInt(args[4]),log);
        // Disables the sleep between lookup attempts for this test entry point.
        test.setDelay(false);
        test.configure(); 
    }


} // end class
