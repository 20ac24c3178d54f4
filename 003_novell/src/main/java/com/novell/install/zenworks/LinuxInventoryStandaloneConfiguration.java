/*
 * Sets up the eDirectory objects that tie a Linux inventory server to its database. It creates or
 * reuses a server package that points at the NCP Server object. It then creates or reuses a
 * database location policy that points at the database object and links back to the package. Read
 * and browse ACL entries are granted between these objects, and finally the server's zenpolPolicy
 * is pointed at the package. Each step reads DNs and object entries that earlier steps stored in
 * fields, so the steps only work in the order configure() runs them.
 */
package com.novell.install.zenworks;

import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.AttributeDefinition;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.ObjectAttribute;
import com.novell.admin.ns.ValueComponent;
import com.novell.admin.ns.ValueList;
import com.novell.admin.ns.nds.NDSAttributeDefinition;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.admin.ns.nds.PathFacade;
import com.novell.application.console.snapin.ObjectEntry;

import java.util.Enumeration;
import java.util.Vector;

public class LinuxInventoryStandaloneConfiguration extends InventoryStandaloneConfiguration implements InventoryStandaloneConstants,InstallConstants {

	/**
	 * Tree, container and the fully qualified DNs of the server and database objects, all fixed by
	 * the constructor; container is appended to every generated package and policy name.
	 */
	String treeName = null;
	String container = null;
	String fqServerObjectDN = null;
	String fqDBObjectDN = null;
	/**
	 * Filled in by createServerPackage and createDatabaseLocationPolicy respectively; later steps
	 * read them.
	 */
	String fqServerPackageDN = null;
	String fqDatabaseLocationPolicyDN = null;
	/**
	 * Only the value 2 yields a database location policy name in getDatabaseLocationPolicyName.
	 */
	int serverType;
	MessageLog log = null;
	
	// Stores the common name of the NCP Server object, taken from its fully qualified DN.
	String NCPServerObjectName = null;
	
	// Stores the container name containing the NCP Server object.
	String NCPServerObjectContainer = null;
	
	/**
	 * Taken from the first LinuxNDSUtils instance and shared by every step; most calls cast it to
	 * AdminNamespace.
	 */
	NDSNamespace namespace = null;
	
	String MODULE = "Inventory";
	
	/**
	 * Object entries cached by the steps: serverObjEntry by getServerPackageName,
	 * serverPackageObjEntry and contextOE by createServerPackage, databaseLocationObjectEntry by
	 * createDatabaseLocationPolicy.
	 */
	ObjectEntry serverObjEntry = null;
	ObjectEntry serverPackageObjEntry = null;
	ObjectEntry databaseLocationObjectEntry = null;
	ObjectEntry contextOE = null;
	
	//Variable to say if the server package already exists.
	boolean hasServerPackage = false;
	
	/**
	 * Set when the policy was found rather than created, so updateDatabaseLocationPolicy rewrites
	 * its database link.
	 */
	boolean databaseLocationPolicyAlreadyExists = false;
	LinuxNDSUtils ndsUtils;
	
	public LinuxInventoryStandaloneConfiguration(){
	}
	
	public LinuxInventoryStandaloneConfiguration(String treeName,String container,
			String fqServerObjectDN,String fqDBObjectDN,int serverType,MessageLog log){
		this.log = log;
		// An exception while building LinuxNDSUtils is ignored here, leaving namespace null.
		try{
		ndsUtils = new LinuxNDSUtils();
		namespace = ndsUtils.namespace;
		}catch(Exception e){
		}
		this.treeName = treeName;
		this.container = container;
		this.fqServerObjectDN = fqServerObjectDN;
		this.fqDBObjectDN = fqDBObjectDN;
		this.serverType = serverType;
		
		// Initialize the NCPServer object.
		String[] rdnAndContext = ndsUtils.getRdnAndContext(fqServerObjectDN);
		// getRdnAndContext splits a dotted DN into its leading name and the rest, e.g.
		// "zen-test-31.novell" gives "zen-test-31" and "novell".
		NCPServerObjectName = rdnAndContext[0];
		NCPServerObjectContainer = rdnAndContext[1];
		// Replaces the helper with a fresh instance; namespace still refers to the first
		// instance's namespace.
		ndsUtils = new LinuxNDSUtils();
	}
	
	/**
	 * The steps must run in this order. createServerPackage sets contextOE and fqServerPackageDN,
	 * which every later step reads. createDatabaseLocationPolicy sets fqDatabaseLocationPolicyDN,
	 * which updateServerPackage links to. Any exception stops the remaining steps and is
	 * passed on to the caller.
	 */
	public void configure() throws InstallException{
		
			try{
				// Create the server package.
				createServerPackage();
				// Create database location policy
				createDatabaseLocationPolicy();
				updateServerPackage();
				updateDatabaseLocationPolicy();
				updateDatabaseObject();
				updateServerObject();
			}catch(Exception e){
				log.writeToDebugLog("configure()-throws Exception",MODULE,e);
				// InstallExceptions reach the caller unchanged; any other exception is wrapped in
				// an unchecked RuntimeException.
				if(e instanceof InstallException)
					throw (InstallException)e;
				throw new RuntimeException(e);
				
			}
			
	}
	private void createServerPackage() throws InstallException{
		
		try{
			
			log.writeToDebugLog("In createServerPackage",MODULE);
			// getServerPackageName also sets hasServerPackage, which the check below depends on,
			// so it must be called first.
			fqServerPackageDN = getServerPackageName();
			String[] rdnAndContext = ndsUtils.getRdnAndContext(fqServerPackageDN);
			System.out.println(rdnAndContext[0]);
			System.out.println(rdnAndContext[1]);
			log.writeToDebugLog("createServerPackage() ServerPackage Name:"+fqServerPackageDN,MODULE);
			log.writeToDebugLog("createServerPackage() ServerPackage already exists:"+hasServerPackage,MODULE);
			
			// Just to get a context for create.
			contextOE = ((AdminNamespace)namespace).getObjectEntry(NCPServerObjectContainer);
			// A new package is created in the context named by the DN, with CN, object class and a
			// zenpolAssociation value that points back to the NCP Server object.
			if(!hasServerPackage){
				
				serverPackageObjEntry  = ((AdminNamespace)namespace).createObjectEntry(((AdminNamespace)namespace).getObjectEntry(rdnAndContext[1]), rdnAndContext[0], "zenServerPackage");
				
				Vector attributes = new Vector();		
				attributes.add(ndsUtils.createAttribute("CN",rdnAndContext[0], contextOE, log));
		
				attributes.add(ndsUtils.createAttribute("Object Class","zenServerPackage", contextOE, log));		
				AttributeDefinition d = ((AdminNamespace)namespace).getAttributeDefinition(contextOE,"zenpolAssociation");
		
				// Flags 0, target the server DN, target class "NCP Server".
				ValueList list = PathFacade.createValueList(0L,fqServerObjectDN,"NCP Server");		
				attributes.add(new NDSObjectAttribute(d,new ValueComponent[]{list}));
		
				NSObject obj = ((AdminNamespace)namespace).createNSObject(serverPackageObjEntry,attributes);
				((AdminNamespace)namespace).create(obj);
			
			}else{
				// An existing package is only looked up, not changed here.
				serverPackageObjEntry = ((AdminNamespace)namespace).getObjectEntry(fqServerPackageDN);
			}
		}catch(Exception e){
			
			e.printStackTrace();
			System.out.println(e.getMessage());
    		log.writeToDebugLog("createServerPackage()-throws Exception",MODULE,e);
    		Object[] args = new Object[1];
		     args[0] = fqServerPackageDN;
			// Any failure in this step becomes error 2705 with the package DN as its message
			// argument.
			throw new InstallException(2705,InventoryStandaloneResourceWorker.getString(2705,args),e);
			
		}
	}
	private void updateServerPackage() throws InstallException{
		
		// Update the server package with ACLS on it.
		final long POLICY_FLAGS = 1073741825L;
		// The server object and the container that holds it both get read rights on the package.
		setACL(serverPackageObjEntry,fqServerObjectDN,fqServerPackageDN);
		setACL(serverPackageObjEntry,NCPServerObjectContainer,fqServerPackageDN);
		
		try{
			NSObject obj = ((AdminNamespace)namespace).getDetails(serverPackageObjEntry);
			AttributeDefinition d = ((AdminNamespace)namespace).getAttributeDefinition(contextOE,"zenpolPolicy");
			
			// Needs fqDatabaseLocationPolicyDN, so createDatabaseLocationPolicy must already have
			// run; the value is built with the fixed POLICY_FLAGS.
			ValueList list = PathFacade.createValueList(POLICY_FLAGS,fqDatabaseLocationPolicyDN,"zenlocDatabaseLocationPolicy");
			
			ObjectAttribute attr = new NDSObjectAttribute(d,new ValueComponent[]{list});
			// The new value is added to the object's fetched details, and the whole object is then
			// written back with update.
			obj.addAttribute(attr);
			((AdminNamespace)namespace).update(obj);
		}catch(Exception e){
			log.writeToDebugLog("createDatabaseLocationPolicy()-Unable to create/modify zenpolPolicy for "
					+fqServerPackageDN,MODULE,e);
			Object[] args = new Object[1];
		    args[0] = fqServerPackageDN;
			throw new InstallException(2706,InventoryStandaloneResourceWorker.getString(2706,args),e);
		}
		
	}
	/**
     * Returns the ServerPackage name.
     * @return Returns the ServerPackage name.
     */
    private String getServerPackageName() throws InstallException{
    	
    	try{
    		
    		// Also caches serverObjEntry, which updateServerObject later reuses.
    		serverObjEntry = ((AdminNamespace)namespace).getObjectEntry(fqServerObjectDN);
    		NSObject obj = ((AdminNamespace)namespace).getDetails(serverObjEntry);
    		ObjectAttribute attr = obj.getAttribute("zenpolPolicy");
    		PathFacade facade = null;
    		if(attr != null){
    			log.writeToDebugLog("getServerPackageName()-zenpolPolicy already present in NCP Server Object",MODULE);
    			
    			// Scans the server's zenpolPolicy values and stops at the first whose path equals
    			// "zenServerPackage", ignoring case; facade then still holds that value.
    			for(Enumeration e = attr.getValueComponents(); e.hasMoreElements();){
    		    	ValueList list = (ValueList)e.nextElement();
    				
    				facade = new PathFacade(list);
    				String path = facade.getPath();
    				log.writeToDebugLog("getServerPackageName()-NdsPath.getPath():"+path,MODULE);
    				if(path != null && path.equalsIgnoreCase("zenServerPackage")){
    					hasServerPackage = true;
    					break;
    				}
    			}
    		}
		
    		// Reuses the package found on the server, taking its name from the volume component of
    		// the matched value.
    		if(hasServerPackage)
    			return facade.getVolume();
    		else{
    			
    			String serverPackageName = "Server Package_"+NCPServerObjectName;
    			
    			// "Server Package_" is 15 characters, so a server name longer than 35 characters
    			// gets cut; e.g. a 40-character name gives 55 characters, trimmed to 50 before "."
    			// and the container are appended.
    			if(serverPackageName.length()>50){
    				log.writeToDebugLog("getServerPackageName()-trimming server package name as it exceeds the length of 50 characters.",MODULE);
    				serverPackageName = serverPackageName.substring(0,50);
    			} 
    			
    			serverPackageName = serverPackageName+"."+container;
    			return serverPackageName;
    		}
    		
    	}catch(Exception e){
    		e.printStackTrace();
    		log.writeToDebugLog("getServerPackageName()-throws Exception",MODULE,e);
    		Object[] args = new Object[1];
    		args[0] = fqServerObjectDN;
    		throw new InstallException(2705,InventoryStandaloneResourceWorker.getString(2705,args),e);
    	}    	
    }
    
    private void createDatabaseLocationPolicy() throws InstallException{
    	      
		// The name is derived from fqServerPackageDN, so createServerPackage must have run first.
		fqDatabaseLocationPolicyDN = getDatabaseLocationPolicyName()+"."+container;
		log.writeToDebugLog("createDatabaseLocationPolicy()-DB PolicyName:"+fqDatabaseLocationPolicyDN,MODULE);
		// A failed lookup is treated the same as a missing policy.
		try{
			
			databaseLocationObjectEntry = ((AdminNamespace)namespace).getObjectEntry(fqDatabaseLocationPolicyDN);
		}catch(Exception e){
			databaseLocationObjectEntry = null;
		}
		try{
			// A new policy gets CN, object class, the database object DN and a zenpolAssociation
			// value that points at the server package; a password is then assigned to the new
			// entry through the helper.
			if(databaseLocationObjectEntry == null){
				
				log.writeToDebugLog("createDatabaseLocationPolicy()-DB doesn't exists already... creating it",MODULE);
				Vector attributes = new Vector();
				
				String[] rdnAndContext = ndsUtils.getRdnAndContext(fqDatabaseLocationPolicyDN);
				attributes.add(ndsUtils.createAttribute("CN",rdnAndContext[0], contextOE, log));
				attributes.add(ndsUtils.createAttribute("Object Class","zenlocDatabaseLocationPolicy", contextOE, log));
				attributes.add(ndsUtils.createAttribute("zenlocDatabaseObject",fqDBObjectDN, contextOE, log));
				AttributeDefinition d = ((AdminNamespace)namespace).getAttributeDefinition(contextOE,"zenpolAssociation");
				
				ValueList list = PathFacade.createValueList(0L,fqServerPackageDN,"zenServerPackage");
				
				attributes.add(new NDSObjectAttribute(d,new ValueComponent[]{list}));
				databaseLocationObjectEntry  = ((AdminNamespace)namespace).createObjectEntry(((AdminNamespace)namespace).getObjectEntry(rdnAndContext[1]), rdnAndContext[0], "zenlocDatabaseLocationPolicy");
				NSObject obj = ((AdminNamespace)namespace).createNSObject(databaseLocationObjectEntry,attributes);
				((AdminNamespace)namespace).create(obj);
				ndsUtils.assignPasswordToInvServiceObject(treeName,databaseLocationObjectEntry,
		    			contextOE, log);
			}else{
				// An existing policy is left as is here; updateDatabaseLocationPolicy uses this
				// flag to refresh its database link.
				databaseLocationPolicyAlreadyExists = true;
				log.writeToDebugLog("createDatabaseLocationPolicy()-DBLocation policy already exists.",MODULE);
			}
		}catch(Exception e){
			log.writeToDebugLog("createDatabaseLocationPolicy()-throws Exception",MODULE,e);
			Object[] args = new Object[1];
		    args[0] = fqDatabaseLocationPolicyDN;
			throw new InstallException(2705,InventoryStandaloneResourceWorker.getString(2705,args),e);
		}
    }
    private void updateServerObject() throws InstallException{
    	
    	Vector attributes = new Vector();
    	
    	try{
			// Relies on serverObjEntry cached by getServerPackageName and on contextOE from
			// createServerPackage.
			NSObject obj = ((AdminNamespace)namespace).getDetails(serverObjEntry);
			AttributeDefinition d = ((AdminNamespace)namespace).getAttributeDefinition(contextOE,"zenpolPolicy");
			
			// Points the server's zenpolPolicy at the package with flags 0; this runs last, after
			// the package and policy exist.
			ValueList list = PathFacade.createValueList(0L,fqServerPackageDN,"zenServerPackage");
			
			ObjectAttribute attr = new NDSObjectAttribute(d,new ValueComponent[]{list});
			obj.addAttribute(attr);
			((AdminNamespace)namespace).update(obj);
		}catch(Exception e){
			log.writeToDebugLog("updateServerObject()-Unable to create/modify zenpolPolicy for "
					+fqServerObjectDN,MODULE,e);
			e.printStackTrace();
			Object[] args = new Object[1];
			args[0] = fqServerObjectDN;
			throw new InstallException(2706,InventoryStandaloneResourceWorker.getString(2706,args),e);
		}
    }
    private void updateDatabaseLocationPolicy() throws InstallException{
    	// Only a policy found already in the tree gets its zenlocDatabaseObject rewritten; a new
    	// policy received it when it was created.
    	if(databaseLocationPolicyAlreadyExists){
			try{
				NSObject obj = ((AdminNamespace)namespace).getDetails(databaseLocationObjectEntry);
				obj.addAttribute(ndsUtils.createAttribute("zenlocDatabaseObject",fqDBObjectDN, contextOE, log));
				((AdminNamespace)namespace).update(obj);
			}catch(Exception e){
				log.writeToDebugLog("updateDatabaseLocationPolicy()-throws Exception",MODULE,e);
				Object[] args = new Object[1];
			    args[0] = fqDatabaseLocationPolicyDN;
				throw new InstallException(2712,InventoryStandaloneResourceWorker.getString(2712,args),e);
			}
		}
		
		//Assign rights to the database location policy
		setACL(databaseLocationObjectEntry, fqDatabaseLocationPolicyDN,fqDatabaseLocationPolicyDN);
		// The policy itself (the call above), the server object and the server's container each
		// get read rights on the policy.
		setACL(databaseLocationObjectEntry, fqServerObjectDN,fqDatabaseLocationPolicyDN);
		
		setACL(databaseLocationObjectEntry, NCPServerObjectContainer,fqDatabaseLocationPolicyDN);
		
    }
    /**
     * Grants trustee entry rights and all-attributes rights on obj by adding two ACL values to it;
     * destination is not read.
     */
    private void setACL(ObjectEntry obj, String trustee,String destination)throws InstallException{
		
    	log.writeToDebugLog("setACL()- subject:"+trustee,MODULE);
		final String ENTRY_RIGHTS = "[Entry Rights]";
		final long IN_READCTRL_BROWSE_VALUE = 17L;
		final String ALL_ATTR_RIGHTS = "[All Attributes Rights]";
	    final long READ_RIGHTS_VALUE = 1L;
		Vector allAttribRights = null;
		Vector entryRights = null;
		Object[] args = new Object[1];
		
		
		// Each vector holds the rights target, the trustee and the rights value, in the order the
		// ACL syntax's createValueComponent is given them.
		allAttribRights = new Vector();
		allAttribRights.clear();
		allAttribRights.add(ALL_ATTR_RIGHTS);
		allAttribRights.add(trustee);
		allAttribRights.add(new Long(READ_RIGHTS_VALUE));
		entryRights = new Vector();
		entryRights.clear();
		entryRights.add(ENTRY_RIGHTS);
		entryRights.add(trustee);
		entryRights.add(new Long(IN_READCTRL_BROWSE_VALUE));
		
		try{
		    ObjectAttribute a;
			NDSAttributeDefinition def = (NDSAttributeDefinition)((AdminNamespace)namespace).getAttributeDefinition(contextOE, "ACL");
		    ValueComponent value1 = def.getSyntax().createValueComponent(allAttribRights);
		    // The ACL attribute is read from obj (a new object has none). Both new values are added
		    // to it where it lacks them, and the result is written to obj.
		    a = namespace.getAttribute(obj, "ACL");
		    if(a == null)
		    	a = new NDSObjectAttribute(def);
		    
		    // The contains checks keep a rerun from adding the same ACL entry twice.
		    if(!a.contains(value1))
		    	a.addComponent(value1);
		    value1 = def.getSyntax().createValueComponent(entryRights);
		    if(!a.contains(value1))
		    	a.addComponent(value1);
		    namespace.setAttribute(obj, a);
		}catch(Exception e){
			log.writeToDebugLog("assignSupervisorRights: AttributeModificationException "+e.getMessage(),MODULE,e); 
			// Any failure becomes error 2709.
			throw new InstallException(2709,InventoryStandaloneResourceWorker.getString(2709,args),e);
		
		}
    }
    private void updateDatabaseObject() throws InstallException{
		try{
			// Gives the database location policy read rights on the database object.
			ObjectEntry objEntry = ((AdminNamespace)namespace).getObjectEntry(fqDBObjectDN);
			setACL(objEntry, fqDatabaseLocationPolicyDN,fqDBObjectDN);
		}catch(Exception e){
			log.writeToDebugLog("Exception while updating database object",MODULE,e);
		}
		
	}
	private String getDatabaseLocationPolicyName() throws InstallException{
		String dbPolicyName = null;
		
		// Get the name of the server package from its fq name.
		String[] rdnAndContext = ndsUtils.getRdnAndContext(fqServerPackageDN);
		
		// Temporarily store it as it is used at two places.
		String tempPackageName = rdnAndContext[0];
		
		// Caps the package name at 50 characters before the suffix is added.
		if(tempPackageName.length()>50){
			tempPackageName = tempPackageName.substring(0,50);
		}
		
		// Only Linux servers (server type 2) get a policy name.
		if(serverType == 2){
			// The suffix is 24 characters, so the result passes 60 only when the package name is
			// over 36 characters.
			dbPolicyName = tempPackageName+":Linux:ZENworks Database";
			
			if(dbPolicyName.length()>60){
				log.writeToDebugLog("getDatabaseLocationPolicyName()-trimming linuc dblocationpolicy name as it exceeds the length of 60 characters.",MODULE);
				// Only the suffix is cut, to its first 10 characters ":Linux:ZEN"; e.g. a
				// 40-character package name gives 64, then 40 + 10 = 50 characters.
				dbPolicyName = tempPackageName+":Linux:ZENworks Database".substring(0,10);
			}
		}
		
		// For any serverType other than 2 this is null.
		return dbPolicyName;
		
	}
	
	

	/**
	 * Runs the same steps as configure against fixed sample names. Here exceptions are printed
	 * instead of being passed on.
	 */
	public static void main(String[] args) {

		LinuxNDSUtils ndsUtils = new LinuxNDSUtils();
		String serverName = "zen-test-31";
		String container = "novell";
		String tree = "SAMPLE_TREE";
		int serverType = 2;
		MessageLog log = new MessageLogImpl("log.sh");
		
		// Builds the DNs "zen-test-31.novell" for the server and "Inventory
		// Database_zen-test-31.novell" for the database.
		LinuxInventoryStandaloneConfiguration r = new LinuxInventoryStandaloneConfiguration(tree,container,serverName+"."+container,"Inventory Database_"+serverName+"."+container,serverType,log);
		try{
			//Create the server package
			r.createServerPackage();
			
			//Create the database location policy
			r.createDatabaseLocationPolicy();

			//Update the server package with ACLs
			r.updateServerPackage();
			
			//Update the database location policy with ACLs.
			r.updateDatabaseLocationPolicy();
			
			//Update the database object with ACLs.
			r.updateDatabaseObject();
			
			// update the server with appropriate server package name
			r.updateServerObject();
		}catch(Exception e){
			e.printStackTrace();
		}
		// Runs whether or not a step failed, since the exception was caught above.
		log.closeDebugLogFile();
	}

}
