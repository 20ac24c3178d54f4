/*
 * Builds a flat list of ServerInfo nodes showing how inventory services in an NDS directory roll
 * up to one another, for the server tree view and the map. upTree follows one service upward
 * through roll-up policies until it reaches an enterprise service, a stand-alone service or a
 * service with no roll-up target. getInvServers queues every zeninvService object found under the
 * selected entries, and completeTree then walks each queued chain not yet placed, attaching it to
 * nodes already in the list. Each node gets a parent link, a level with 1 at the top, and an
 * optional DatabaseInfo found through a database location policy. The servers, dbServers and
 * processing_status vectors are shared across these calls, so completeTree needs getInvServers to
 * run first.
 */
package com.novell.zenworks.desktop.inventory.managibility.inventoryservertree;

import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.LongValue;
import com.novell.admin.ns.ObjectAttribute;
import com.novell.admin.ns.StringValue;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryEnumeration;
import com.novell.application.console.snapin.ResultModifier;
import com.novell.application.console.snapin.ResultModifierFilterEntry;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.SnapinException;
import com.novell.application.zenworks.services.policies.NDSPolicy;
import com.novell.application.zenworks.services.policies.NDSPolicyLocator;
import com.novell.zenworks.desktop.inventory.common.InventoryService;
import com.novell.zenworks.desktop.inventory.common.NDSSchemaConstants;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.naming.Context;
import javax.naming.NamingException;
import javax.naming.directory.DirContext;
import javax.naming.directory.InitialDirContext;

/**
 * 
 * This class is used to build the actual Inventory Server tree for the Inventory Server Tree View and the map
 *
 */

class TreeInfo implements NDSSchemaConstants
{

    /**
     * Console shell used to search beneath the selected entries and to set the icons of database
     * nodes.
     */
    private Shell shell;

    public final static char SEPARATOR = '/';    

    private ResourceBundle errorInventoryServerBundle;

    /**
     * Directory namespace used for every attribute read and entry lookup. It is set from the first
     * entry given to upTree or from the first selection in getInvServers, and is kept after that.
     */
    private NDSNamespace nameSpace;

    //This is tree name on which the application is selected..          
    private String tree_name;

    //This variable is the nds tree name of the DN on which the application fires..        
    private String nds_tree_name;

    //Base object on which the App is fired..
    private String selection_name;
    /**
     * Entries chosen in the console; getInvServers searches beneath each of them.
     */
    private ObjectEntry[] selection;        
    /**
     * Sentinel meaning no value: getNextInHierarchy returns it when there is no next service, and
     * completeTree uses it for no previous node yet. It is always compared with equals.
     */
    public static final String NULL_STR="";
    /**
     * Result list of ServerInfo nodes in the order they were built. Each walk appends to it and
     * changes the levels of nodes already in it, and getServerTree hands out this same vector.
     */
    private Vector servers;
    /**
     * Cache of DatabasePolicySearchStatus records. getAttachedDB appends one for each lookup that
     * succeeds, and upTree searches it by container before asking the directory again.
     */
    private Vector dbServers;
    /**
     * Queue of ServiceComplete records, one per inventory service found by getInvServers, and null
     * until that method runs. The completed flag marks services already placed in servers.
     */
    private Vector processing_status;
	
    /**
	 * This constructor is used to construct the tree based on the seleccted object in the name space
	 * @param shell, object entry selection
	 */
    public TreeInfo(Shell shell, ObjectEntry[] selection){
        this.shell= shell;
        errorInventoryServerBundle=InventoryServerResourceLoader.getBundle();
        servers=new Vector();
        dbServers=new Vector();
        // Prepares ServerInfo's shared role map before any ServerInfo is created.
        ServerInfo.initRoleMap();
        this.selection=selection;
    }

    /**
     * Walks upward from cur_entry, one inventory service per pass. Each pass reads the service's
     * role and host server, records a ServerInfo whose identity is the host server name plus '.'
     * plus the tree name, makes the previous node its child, and follows the roll-up policy to the
     * next service. Each new node takes level 1 while all earlier nodes of the walk move down one
     * level, so in a chain of three the start ends at level 3 and the top at level 1. The indexes
     * assume servers was empty when the walk began.
     */
    public void upTree(ObjectEntry cur_entry) throws Exception {
        String tmp_str2;
        int tmp_int=-1;
        // Counts the nodes this walk has added; i-1 is the node built on the previous pass.
        int i=0;
        if(nameSpace == null)
            nameSpace = (NDSNamespace) cur_entry.getObjectType().getNamespace();
        tree_name = cur_entry.getRoot().getName();
        boolean retval=true;         
        ObjectEntry curr_service = cur_entry;
        // retval turns false once the current service is the last one to visit: an enterprise
        // service, a stand-alone service, or one with no roll-up target.
        while( retval != false ){ 
            ServerInfo currentServer=new ServerInfo();
            String inv_server_name=null;
            tree_name = curr_service.getRoot().getName();
            try{			
                ObjectAttribute curr_service_role_attr = nameSpace.getAttribute(curr_service,"zeninvRole");
                ObjectAttribute inv_server_attr=nameSpace.getAttribute(curr_service,"zeninvHostServer");
                // A service without a host server ends the walk without adding a node for it.
                if(inv_server_attr==null){
                    System.out.println("Inventory server is null");
                    break;
                }
                //get the inventory server name for the given role..
                Enumeration singleElement = inv_server_attr.getValueComponents();
                // Only the first value of the attribute is used; if there is none, the name stays
                // null.
                if(singleElement.hasMoreElements()) 
                    inv_server_name=((StringValue)singleElement.nextElement()).getValue();
	       
                // For host server 'InvSrv.Org' in tree 'TREE' the identity becomes
                // 'InvSrv.Org.TREE'.
                String server_dn = new StringBuffer().append(inv_server_name).append(".").append(tree_name).toString();
                currentServer.setIdentity(server_dn);
                currentServer.setInfoObjectEntry(curr_service);
                tmp_int=-1;
                if(curr_service_role_attr!=null){
                    singleElement = curr_service_role_attr.getValueComponents();
                    if(singleElement.hasMoreElements()) 
                        tmp_int=(int)((LongValue)singleElement.nextElement()).getValue();
                }
                // A missing or -1 role ends the walk here. This server becomes the top at level 1,
                // and the map description list is then set after the loop.
                if(curr_service_role_attr==null || tmp_int==-1){
                    currentServer.setRole(-1);
                    if(i>0)
                        ((ServerInfo)servers.elementAt(i-1)).setParentIdentity(currentServer);
                    currentServer.setLevel(1);
                    for(int j=0;j<i;j++){//increase the levels of all the servers by one
                        Info curr=(ServerInfo)servers.elementAt(j);
                        curr.setLevel(curr.getLevel()+1);
                    }
                    servers.addElement(currentServer);
                    break;
                }
                currentServer.setRole(tmp_int);
                /*Setting service*/
                InventoryService is=new InventoryService(tmp_int);
                // An enterprise service is the top of the roll-up. The flag only stops the next
                // pass, so this node is still linked and added below.
                if(is.providesEnterpriseService()){
                    retval=false;
                }
                if(i>0)
                    ((ServerInfo)servers.elementAt(i-1)).setParentIdentity(currentServer);//SETTING THE PARENTIDENTITY 
                //If the service is TIERED or STAGING
                if(is.providesStagingService() || is.providesInventoryService()){
                    if(!is.isStandAlone()){
                        // The target comes back in the form 'dn.tree', for example 'Svc.Org.TREE'.
                        // The split below turns it into 'TREE/Svc.Org', the path form passed to
                        // getObjectEntry here.
                        tmp_str2=getNextInHierarchy(tree_name,server_dn);
                        if(tmp_str2.equals(NULL_STR)){
                            retval=false;
                        }else{
                            String tmp_str1=tmp_str2.substring( tmp_str2.lastIndexOf('.')+1 );
                            String tmp_str3=tmp_str2.substring(0, tmp_str2.lastIndexOf('.'));
                            curr_service=((AdminNamespace)nameSpace).getObjectEntry( tmp_str1+"/"+tmp_str3);
                        }
                    }else{
                        retval=false;
                    }
                }

                // The dbServers cache is checked by container first. Only on a miss is the
                // database location policy read, and that lookup also adds its result to the
                // cache.
                if(is.hasDatabase()){
                    boolean db_flag=false;
                    DatabaseInfo dbServer=new DatabaseInfo();
                    DatabasePolicySearchStatus currdbps;
                    for(int j=0;j<dbServers.size();j++){
                        currdbps=(DatabasePolicySearchStatus)dbServers.elementAt(j);
                        if(currdbps.getDbPolicyContainer().equals(currentServer.getContainerName())){
                            dbServer=currdbps.getDbInfo();
                            db_flag=true;
                            break;
                        }
                    }
                    if(db_flag==false){
                        dbServer=getAttachedDB(server_dn);
                    }	       
                    if(dbServer!=null){
                        String dbIdentity=dbServer.getIdentity();
                        // The database identity ends in '.tree'. That suffix is cut off so the
                        // entry can be looked up as tree + '/' + dn.
                        dbIdentity=dbIdentity.substring(0,dbIdentity.lastIndexOf('.'));
                        dbServer.setInfoObjectEntry(((AdminNamespace)nameSpace).getObjectEntry(tree_name+"/"+dbIdentity));	
                        dbServer.setInfoImage(shell);
                        currentServer.setDatabase(dbServer);
                    }

                }
            }catch(NullPointerException ne){ne.printStackTrace();}
            // Same level shift as in the role branch: the newest node sits on top, and every
            // earlier node of this walk moves down one level.
            currentServer.setLevel(1);
            for(int j=0;j<i;j++){//increase the levels of all the servers by one
                Info curr=(ServerInfo)servers.elementAt(j);
                curr.setLevel(curr.getLevel()+1);
            }
            servers.addElement(currentServer);
            i++;
        }
        // Publishes the list to the map description window under the up-view title, including when
        // the walk stopped early.
        MapDescriptionWindow.setServerList(servers,MapResourceWorker.getDescriptionString("MAP_UPVIEW_NAME"));
    }
	
    /**
     * Places every queued service into servers. The outer loop takes each queue entry in turn and
     * skips completed ones. The inner loop walks upward from that entry, adding a node per service
     * and marking its queue entry completed, and follows a roll-up target only if the target is
     * itself queued. A chain ends at a missing role, an enterprise or stand-alone service, or a
     * target that is not queued. It also ends at a target already placed; the last node is then
     * attached to that existing node, and the whole chain is shifted below it.
     */
    public void completeTree() throws Exception {
        String tmp_str2;
        int tmp_int=-1;//hrole
        // currCount is the queue index of the service being placed; nextCount is the queue index
        // of the next service in the chain once it is found.
        int i=0,currCount,nextCount;
        try{
        // Requires getInvServers to have run first. Otherwise processing_status is null, and the
        // NullPointerException is caught at the bottom, leaving servers unchanged.
        System.out.println("MAPTOOLDEBUG processing_status.size="+processing_status.size());
        while(true){
            ServiceComplete curr;
            currCount=i;
            nextCount=0;
            boolean retval=true;
            // Identity of the node built on the previous inner pass. It is empty at the start of
            // each chain, so the first node gets no child linked to it.
            String prev_inv_server_dn=new String("");
            try{
                // The loop has no size check: it ends when i runs past the queue and elementAt
                // throws, and that path also publishes the finished list.
                curr=(ServiceComplete)processing_status.elementAt(i);
                System.out.println("*MAP TI.CT Element is taken for processing- "+curr.getService().getName());
            }catch(ArrayIndexOutOfBoundsException ai){
                System.out.println("*MAP TI.CT AIOBException Thrown- "+ai);
                //all services have been walked through
                MapDescriptionWindow.setServerList(servers,MapResourceWorker.getDescriptionString("MAP_COMPLETEVIEW_NAME"));
                break;
            }
            // Already placed as part of an earlier chain.
            if(curr.getCompleted()){
	    System.out.println("*MAP TI.CT curr.getCompleted is True,incrementing index and continuing for next server processing");
                i++;
                continue;
            }
            ObjectEntry curr_service=curr.getService();   
	   System.out.println("*MAP TI.CT SearchResult curr_service- "+curr_service.getName());
            while( retval != false ){/*get everything for the Server given*/ 
                int parentLevel=0;
                boolean connectPrevious=false;
                // Read for each service, because the inner walk moves on to other entries.
                tree_name=curr_service.getRoot().getName();
                ServerInfo currentServer=new ServerInfo();
                String inv_server_name=null;
                String server_dn="";
                String tmp_str;
                ObjectAttribute curr_service_role_attr = nameSpace.getAttribute(curr_service,"zeninvRole");

                ObjectAttribute inv_server_attr=nameSpace.getAttribute(curr_service,"zeninvHostServer");
                // Leaves the inner walk without marking the queue entry completed; the outer loop
                // then moves on to the next index.
                if(inv_server_attr==null){
                    System.out.println("Inventory Server is null");
                    break;
                }	

                System.out.println("Inventory Server existing");
                Enumeration singleElement = inv_server_attr.getValueComponents();
                if(singleElement.hasMoreElements()) 
                    inv_server_name=((StringValue)singleElement.nextElement()).getValue();

                server_dn = new StringBuffer().append(inv_server_name).append(".").append(tree_name).toString();
                currentServer.setIdentity(server_dn);
                currentServer.setInfoObjectEntry(curr_service);
                System.out.println("*MAP TI.CTree CurrentServer Identity- "+server_dn);
                tmp_int=-1;
                if(curr_service_role_attr!=null){
                    singleElement = curr_service_role_attr.getValueComponents();

                    if(singleElement.hasMoreElements()) 
                        tmp_int=(int)((LongValue)singleElement.nextElement()).getValue();
                }

                // A missing or -1 role ends this chain here. The walk goes on with the next
                // service in processing_status.
                if(curr_service_role_attr==null || tmp_int==-1){
                    currentServer.setRole(-1);
                    // The node from the previous pass, if any, becomes a child of this top node.
                    if(!prev_inv_server_dn.equals(NULL_STR)){
                        for(int j=0;j<servers.size();j++){
                            ServerInfo curr2=(ServerInfo)servers.elementAt(j);
                            if(curr2.getIdentity().equals(prev_inv_server_dn)){
                                curr2.setParentIdentity(currentServer);
                                break;
                            }
                        }
                    }

                    currentServer.setLevel(1);
                    // Moves down every node below this one, including the chain built so far,
                    // because the previous node's parent is now this node.
                    incrementLevels(currentServer.getIdentity());
                    servers.addElement(currentServer);
                    ((ServiceComplete)processing_status.elementAt(currCount)).setCompleted(true);
                    break;
                }else{
                    System.out.println("MAPTOOL:CurrentServer Role- "+tmp_int);		
                    currentServer.setRole(tmp_int);
                }
                InventoryService is=new InventoryService(tmp_int);
                if(is.providesEnterpriseService()){
                    retval=false;
                }else{
                    System.out.println("MAPTOOL: NOT A ROOT SERVER- "+curr_service.getName());
                }//setParentIdentity
                // The previous pass's node is found by identity and made a child of the node being
                // built, before that node is added to the list.
                if(!prev_inv_server_dn.equals(NULL_STR)){	
                    System.out.println("MAPTOOL: prev_inv_server_dn.equals(NULL_STR)is FALSE - After Root Server checking");
                    System.out.println("MAPTOOL: Vector Size- "+servers.size());
                    for(int j=0;j<servers.size();j++){
                        ServerInfo curr3=(ServerInfo)servers.elementAt(j);
                        if(curr3.getIdentity().equals(prev_inv_server_dn)){
                            curr3.setParentIdentity(currentServer);
                            System.out.println("*MAP TI.CT: PARENT OF "+curr3.getIdentity()+" IS "+currentServer.getIdentity());
                            break;
                        }	
                    }
                }else{
                    System.out.println("MAPTOOL:prev_inv_server_dn.equals(NULL_STR)is TRUE - After Root Server checking");
                }
                prev_inv_server_dn=server_dn;

                if(is.providesStagingService() || is.providesInventoryService()){
                    if(!is.isStandAlone()){
                        tmp_str2=getNextInHierarchy(tree_name,server_dn);
                        if(tmp_str2.equals(NULL_STR)){
                            retval=false;
                        }else{
                            boolean description_retval=false;
                            // Matches the target against each queued service by rebuilding its
                            // 'dn.tree' form from the full name: the part up to the first '/' is
                            // dropped, and '.' plus the tree name is appended, so 'TREE/Svc.Org'
                            // becomes 'Svc.Org.TREE'.
                            for(int j=0;j<processing_status.size();j++){
                                ServiceComplete candidate=(ServiceComplete)processing_status.elementAt(j);
                                ObjectEntry descriptionSearchResult=candidate.getService();
                                String descriptionTreeName=descriptionSearchResult.getRoot().getName();
                                String tmpCutStr=descriptionSearchResult.getFullName();
                                tmpCutStr=tmpCutStr.substring( tmpCutStr.indexOf('/')+1);
                                String descDN=tmpCutStr+"."+descriptionTreeName;
                                System.out.println(descDN);
				
                                if(descDN.equals(tmp_str2)){
                                    description_retval=true;
                                    // Not yet placed, so the chain goes on with that service, and
                                    // its queue index is kept for marking it completed.
                                    if(!candidate.getCompleted()){
                                        System.out.println("not yet processed");
                                        nextCount=j;
                                        curr_service=descriptionSearchResult;
                                        break;
                                    }else{
                                        retval=false;
                                        System.out.println("already processed");
                                        inv_server_attr=nameSpace.getAttribute(descriptionSearchResult,"zeninvHostServer");
                                        tmp_str=null;
                                        singleElement = inv_server_attr.getValueComponents();
                                        if(singleElement.hasMoreElements()) 
                                            tmp_str=((StringValue)singleElement.nextElement()).getValue();

                                        String parentIdentity=new StringBuffer().append(tmp_str).append(".").append(descriptionTreeName).toString();
                                        for(int m=0;m<servers.size();m++){
                                            ServerInfo curr2=(ServerInfo)servers.elementAt(m);
                                            if(curr2.getIdentity().equals(parentIdentity)){
                                                currentServer.setParentIdentity(curr2);
                                                connectPrevious=true;
                                                parentLevel=curr2.getLevel();
                                                break;
                                            }
                                        }
                                    }
                                }
                            }
                            // The target is not queued, so this node is the top of its chain.
                            if(description_retval==false){
                                retval=false;
                            }
                        }
                    }else{
                        retval=false;
                    }
                }
                // Unlike upTree, the cache is not searched here; getAttachedDB is asked for every
                // server, and each lookup that succeeds also appends to dbServers.
                if(is.hasDatabase()){
                    boolean db_flag=false;
                    DatabaseInfo dbServer=new DatabaseInfo();
                    if(db_flag==false){
                        dbServer=getAttachedDB(server_dn);
                    }	       
                    if(dbServer!=null){
                        String dbIdentity=dbServer.getIdentity();
                        dbIdentity=dbIdentity.substring(0,dbIdentity.lastIndexOf('.'));
                        dbServer.setInfoObjectEntry(((AdminNamespace)nameSpace).getObjectEntry(tree_name+"/"+dbIdentity));	
                        dbServer.setInfoImage(shell);
                        currentServer.setDatabase(dbServer);
                    }

                }//End Database Policy checking
                // Example: chain A then B, where B's target P is already placed at level 1. A is
                // added at 1. B starts at 1, and incrementLevels moves A to 2. Attaching to P
                // raises B to 2, and readjustLevels raises A to 3.
                currentServer.setLevel(1);
                incrementLevels(currentServer.getIdentity());
                if(connectPrevious){
                    currentServer.setLevel(currentServer.getLevel()+parentLevel);
                    readjustLevels(currentServer.getIdentity(),parentLevel);
                }
                servers.addElement(currentServer);
                ((ServiceComplete)processing_status.elementAt(currCount)).setCompleted(true);
                currCount=nextCount;
            }
            i++;
        }
        }catch(NullPointerException ne){ne.printStackTrace();}
    }
    /**
     * Prints each node's identity, parent, level, database and centre to standard output; a node
     * without a parent is shown as Root.
     */
    private void displayInvServers(){
        System.out.println("\nSERVERS LIST....");
        for(int i=0;i<servers.size();i++){

            ServerInfo curr3=(ServerInfo)servers.elementAt(i);

            System.out.println("SERVERNAME: "+curr3.getIdentity());
            if(curr3.getParentIdentity()!=null)
                System.out.println("SERVERPARENTIDENTITY:"+curr3.getParentIdentity().getIdentity());
            else
                System.out.println("SERVERPARENTIDENTITY:Root");
            System.out.println("SERVERLEVEL:"+curr3.getLevel());
            if(curr3.getDatabase()!=null)
                System.out.println("SERVERDATABASEDN: "+curr3.getDatabase().getIdentity());
            else
                System.out.println("SERVERDATABASEDN:NO DATABASE");
            System.out.println("SERVERCENTRE: "+curr3.getCentre());
        }
    }
    /**
     * Prints each cached database record's container key, identity and centre to standard output.
     */
    private void displayDBServers(){
        System.out.println("\nDBSERVERLIST");
        for(int i=0;i<dbServers.size();i++){   
            DatabasePolicySearchStatus currd=(DatabasePolicySearchStatus)dbServers.elementAt(i);
            System.out.println("DBSERVER DBContainer: "+currd.getDbPolicyContainer());
            System.out.println("DBSERVER Identity: "+currd.getDbInfo().getIdentity());
            System.out.println("DBSERVER Centre: "+currd.getDbInfo().getCentre());
        }
    }

    /**
     * Opens a JNDI directory context with the NDS initial context factory and serverAddr as
     * provider URL. If the context cannot be created, the error is printed and null is returned.
     */
    public static DirContext createInitialContext(String serverAddr){
        DirContext context;
 	try{
            Hashtable env = new Hashtable();
            env.put(Context.INITIAL_CONTEXT_FACTORY,"com.novell.service.nds.naming.NdsInitialContextFactory");
            env.put(Context.PROVIDER_URL, serverAddr);
            context = new InitialDirContext(env);
        }catch(NamingException ne){ne.printStackTrace();return null;}
        return context;
    }

    /**
     * Drops the trailing '.tree' from cur_service_dn, then asks NDSPolicyLocator for the effective
     * roll-up policy of that object. From the policy's object it reads zeninvInventoryServer if
     * present, otherwise zeninvServiceDN, and returns the target in the form 'dn.tree'. It returns
     * NULL_STR when there is no policy, no policy name, neither attribute, or any exception.
     */
    private String getNextInHierarchy(String tree_name,String cur_service_dn){ 
        String tmp_str, tmp_str2;
        ObjectAttribute tmp_attr;

        cur_service_dn=cur_service_dn.substring( 0, cur_service_dn.lastIndexOf('.'));
        try{
            Vector service_policies=NDSPolicyLocator.getSpecificEffectivePolicies(tree_name, cur_service_dn, 1,1, "zenpolServerType", "zeninvRollUpPolicy");        
            if(service_policies.size()>0){
                NDSPolicy in_roll_policy=(NDSPolicy)service_policies.elementAt(0);
                tmp_str=in_roll_policy.getPolicyName();
                if(tmp_str!=null){
                    ObjectEntry templateObjectEntry=((AdminNamespace)nameSpace).getObjectEntry(tree_name+"/"+tmp_str);
                    tmp_attr=nameSpace.getAttribute(templateObjectEntry,"zeninvInventoryServer");
                    if(tmp_attr!=null){
                        String tmp_str1=null;
                        Enumeration singleElement = tmp_attr.getValueComponents();
                        if(singleElement.hasMoreElements()) 
                            tmp_str1=((StringValue)singleElement.nextElement()).getValue();
                        // Keeps everything before the last '.' and takes the tree name from after
                        // the last '=', so 'Svc.Org.T=TREE' gives 'Svc.Org.TREE'.
                        tmp_str2 = new StringBuffer().append(tmp_str1.substring(0,tmp_str1.lastIndexOf('.'))).append(".").
                                      append(tmp_str1.substring( tmp_str1.lastIndexOf('=')+1 )).toString();
                        return tmp_str2;
                    }else{
                        tmp_attr=nameSpace.getAttribute(templateObjectEntry,"zeninvServiceDN");
                        if(tmp_attr!=null){
                            String tmp_str2_1=null;
                            Enumeration singleElement = tmp_attr.getValueComponents();
                            if(singleElement.hasMoreElements()) 
                                tmp_str2_1=((StringValue)singleElement.nextElement()).getValue();
                            // This value carries no tree part, so the caller's tree name is
                            // appended.
                            tmp_str2 = new StringBuffer().append(tmp_str2_1).append(".").append(tree_name).toString();
                            return tmp_str2;
                        }
                    }
                }
            }
        }catch(Exception e){e.printStackTrace();}		
        return NULL_STR;
    }


    /**
     * Finds the database linked to a server through a database location policy. The policy is
     * looked up by server type first, and by service location type if none is found. The policy's
     * zenlocDatabaseObject value plus '.tree' becomes the DatabaseInfo identity, and the result is
     * also cached in dbServers. It returns null when there is no policy, no policy name, no
     * attribute, or any exception.
     */
    private DatabaseInfo getAttachedDB(String cur_service_dn){
        String tmp_str,tmp_str2;
        ObjectAttribute tmp_attr;
        NDSPolicy db_location_policy;
		
        // For 'Srv.Org.TREE' the base is 'TREE' and the dn is 'Srv.Org'.
        String cutservice_dn_base=cur_service_dn.substring( cur_service_dn.lastIndexOf('.')+1 );
        String cutservice_dn=cur_service_dn.substring( 0, cur_service_dn.lastIndexOf('.'));		

        try{
            Vector db_service_policies=NDSPolicyLocator.getSpecificEffectivePolicies(cutservice_dn_base, cutservice_dn, 1,1, "zenpolServerType", "zenlocDatabaseLocationPolicy");
            if(db_service_policies.size()==0)
                db_service_policies=NDSPolicyLocator.getSpecificEffectivePolicies(cutservice_dn_base, cutservice_dn, 1,1, "zenpolServiceLocationType", "zenlocDatabaseLocationPolicy");
		
            if(db_service_policies.size()>0){
                db_location_policy=(NDSPolicy)db_service_policies.elementAt(0);
                System.out.println("*MAP TI.getAtcdDB: db_location_policy: "+db_location_policy+"");
                tmp_str=db_location_policy.getPolicyName();
                System.out.println("MAP TI.getAtcdDB: db_location_policy_dn: "+tmp_str+"");
                if(tmp_str!=null){
                    ObjectEntry db_location_policyEntry=((AdminNamespace)nameSpace).getObjectEntry(cutservice_dn_base+"/"+tmp_str);
                    tmp_attr=nameSpace.getAttribute(db_location_policyEntry,"zenlocDatabaseObject");
                    tmp_str2=null;
                    // Returns without caching anything when the policy names no database object.
                    if(tmp_attr==null)return null;
                    else{
                        Enumeration singleElement = tmp_attr.getValueComponents();
                        if(singleElement.hasMoreElements()) 
                            tmp_str2=((StringValue)singleElement.nextElement()).getValue();
                    }
                    tmp_str2=tmp_str2+"."+cutservice_dn_base;
                    DatabaseInfo currDb=new DatabaseInfo();
                    currDb.setIdentity(tmp_str2);		    
                    // The cache key runs from the first '.' to the end, leading dot kept:
                    // 'Srv.Org.TREE' gives '.Org.TREE'.
                    dbServers.addElement(new DatabasePolicySearchStatus(cur_service_dn.substring(cur_service_dn.indexOf('.')),currDb));
                    DatabasePolicySearchStatus currd=(DatabasePolicySearchStatus)dbServers.elementAt(dbServers.size()-1);
                    System.out.println("MAP TI.getAtcdDB: dbPolicyContainer: "+ currd.getDbPolicyContainer());
                    return currd.getDbInfo();
                }//if(tmp_str!=null)
            }//if(db_service_policies...
        }catch(Exception e){e.printStackTrace();}
        return null;
    }

    /**
     * Returns the live servers vector, not a copy, so later walks keep changing what the caller
     * holds.
     */
    public Vector getServerTree(){
        return servers;
    }
	
    /**
     * Adds one to the level of every node whose parent has the given identity, then recurses into
     * each such node, so the whole subtree under that identity moves down one level. The node with
     * that identity is itself left unchanged.
     */
    private void incrementLevels(String identity){
        for(int i=0;i<servers.size();i++){
            ServerInfo curr=(ServerInfo)servers.elementAt(i);
            if(curr.getParentIdentity()!=null)
                if(curr.getParentIdentity().getIdentity().equals(identity)){
                    curr.setLevel(curr.getLevel()+1);
                    incrementLevels(curr.getIdentity());
                }
        }
    }

    /**
     * Adds plevel to every node below the given identity, recursing through the subtree in the
     * same way as incrementLevels. The node with that identity is left unchanged.
     */
    private void readjustLevels(String identity,int plevel){
        for(int i=0;i<servers.size();i++){
            ServerInfo curr=(ServerInfo)servers.elementAt(i);
            if(curr.getParentIdentity()!=null){
                if(curr.getParentIdentity().getIdentity().equals(identity)){
                    curr.setLevel(curr.getLevel()+plevel);
                    readjustLevels(curr.getIdentity(),plevel);
                }
            }
        }
    }
    public int getInvServers(){/*searches the inventory servers with refrence to the distribution servers based on the selection*/
        // Each call starts a fresh queue, so completed flags from earlier runs are dropped.
        processing_status=new Vector();

        for(int k=0;k<selection.length;k++){
            ObjectEntry currSelection=selection[k];

            if(nameSpace == null)
                nameSpace = (NDSNamespace) currSelection.getObjectType().getNamespace();
            // Filters the search to objects of class zeninvService.
            ResultModifier modifier = new ResultModifier("Inventory Servers Search Modifier",3,0,new ResultModifierFilterEntry("*",new String[]{"zeninvService"}),true);
            try{
                // A failed search for one selection is printed, and the remaining selections are
                // still searched.
                ObjectEntryEnumeration results=shell.getChildren(currSelection,modifier);
                while(results.hasMoreElements()){
                    ObjectEntry invser=results.next();
                    boolean processed=false;
                    // Selections can overlap, so the same service may be returned more than once;
                    // the full-name check keeps a single queue entry.
                    for(int i=0;i<processing_status.size();i++){
                        ServiceComplete p=(ServiceComplete)processing_status.elementAt(i);
                        if(invser.getFullName().equals(p.getService().getFullName())){
                            System.out.println("Inventory Service Object already existing");
                            processed=true;
                            break;
                        }
                    }
                    System.out.println(invser.getName());
                    if(processed==false){
                        ServiceComplete serv=new ServiceComplete(invser,false);/* FALSE means that the object is zeninvService but just has been added to the list for further processing */
                        System.out.println("MAPTOOLDEBUG-Adding Inventory Service Object"+invser.getName());
                        processing_status.addElement(serv);
                    }
                }
            }catch(SnapinException e){e.printStackTrace();}
        }
        // The number of distinct services queued, which is 0 when nothing matched or every search
        // failed.
        return processing_status.size();
    }
}
