/*
 * Creates and updates the NDS directory objects that an inventory install needs, using JNDI
 * contexts opened with the NDS initial context factory against a given server address. Inventory
 * and wake-on-LAN service objects are either created or, when already present, patched so that
 * values they already hold win; they then get ACL entries and, when no zenwmId is found, an
 * identity set through zenWS. Database objects are created, renamed or found, and their context is
 * kept in dbObjDirCtx so that the following modifyDBObject call fills in only missing attributes.
 * For clustered servers, the NCS volume resource's load and unload scripts are read into instance
 * fields, rewritten line by line, and written back with the revision raised by one. Every lookup
 * goes through lookup, which retries a fixed set of error codes with growing delays, and failures
 * surface as InstallException carrying a numeric message code.
 */
package com.novell.install.zenworks;

import com.novell.application.zenworks.services.workstation.zenWS;
import com.novell.service.file.nw.NetwareDirectory;
import com.novell.service.file.nw.Trustee;
import com.novell.service.jncp.NSIException;
import com.novell.service.nds.NdsAttributeRights;
import com.novell.service.nds.NdsBoolean;
import com.novell.service.nds.NdsCaseExactString;
import com.novell.service.nds.NdsCaseIgnoreString;
import com.novell.service.nds.NdsDistinguishedName;
import com.novell.service.nds.NdsInteger;
import com.novell.service.nds.NdsNetAddress;
import com.novell.service.nds.NdsObject;
import com.novell.service.nds.NdsObjectACL;
import com.novell.service.nds.NdsObjectRights;
import com.novell.service.nds.NdsOctetString;
import com.novell.service.nds.NdsPath;
import com.novell.service.nds.NdsStream;
import com.novell.zenworks.desktop.inventory.common.NDSSchemaConstants;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Hashtable;
import java.util.Properties;
import java.util.StringTokenizer;

import javax.naming.NameAlreadyBoundException;
import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.directory.Attribute;
import javax.naming.directory.AttributeModificationException;
import javax.naming.directory.Attributes;
import javax.naming.directory.BasicAttribute;
import javax.naming.directory.BasicAttributes;
import javax.naming.directory.DirContext;
import javax.naming.directory.InitialDirContext;
import javax.naming.directory.InvalidAttributesException;
import javax.naming.directory.SearchControls;
import javax.naming.directory.SearchResult;

/**
 * The implemented interfaces supply the constants used unqualified below, such as fileSep,
 * LINE_SEP, NJCLV2_ENTRY, MGMTDBS_NCF_ENTRY, the entry tables and DB_OBJ_ATTRS_LIST. The instance
 * carries state from one call to the next, so several methods must be called in the order
 * described on them. A second call on the same instance overwrites the fields that an earlier
 * lookup or script read set.
 */
public class NDSUtils implements NDSSchemaConstants, InstallConstants, InvErrorConstants{

	/**
	 * Tag passed to every MessageLog call, so that debug lines from this class are filed under one
	 * module name.
	 */
	String module = "Inventory";
	/**
	 * Database object most recently found, created or renamed. It is set by checkForObject when
	 * asked, by createDBObject and by renameDBObject, and the make*DatabaseObjectChanges methods
	 * read it right after to call modifyDBObject. These calls must therefore follow each other on
	 * the same instance.
	 */
	DirContext dbObjDirCtx = null;
	/**
	 * NCS volume resource object that getLoadAndUnloadScripts locates. modifyLoadAndUnloadScripts
	 * writes the edited scripts and the new revision to it, so a script read must come before each
	 * write.
	 */
	DirContext ncsVolumeResourceObj = null;
	boolean scripts_read = false;//indicates whether scripts have been read. initialized to false.
	/**
	 * Each stream is consumed by a single builder pass and then closed through its reader. This is
	 * why each add method reads the scripts again before it builds new text.
	 */
	BufferedInputStream load_script = null; //stores the load script
	BufferedInputStream unload_script = null; //stores the unload script
	/**
	 * The remove methods clear both flags, and a flag is set again only when a line is dropped.
	 * The add methods set both flags, and a builder clears its flag when the entry is already
	 * present. modifyLoadAndUnloadScripts writes only the flagged scripts.
	 */
	boolean modify_load_script = true;	//indicates whether load script has to be modified.
	boolean modify_unload_script = true; //indicates whether unload script has to be modified.
	/**
	 * Set when an existing service object already holds zenwmId. It is reset at the start of each
	 * service creation, and while it is true the zenWS identity step is skipped.
	 */
	boolean zenwmIdExists = false;
	/**
	 * Revision number read from the volume resource. Each script write raises it by one before
	 * storing it, so 12 becomes 13.
	 */
	int ncs_revision;
	/**
	 * Looks up serverName from the tree root with typelessNames set to false, then puts CN= and
	 * the tree name in front of the returned distinguished name. For example, tree T and DN
	 * OU=a.O=b give CN=T.OU=a.O=b. A null DN throws 1152 inside the try, and the catch wraps that
	 * as another 1152 with the first exception as its cause.
	 */
	public String getTypedName(String ip, String treeName, String serverName, MessageLog myLog) throws InstallException 
	{
		myLog.writeToDebugLog("In getTypedDN", module ); 
		String err = null;
		String[] arg = new String[1];
		arg[0] = treeName;
		Hashtable env = new Hashtable();
		// Every directory method builds a fresh environment like this one: the factory selects the
		// NDS JNDI provider, and the provider URL is the server address passed in.
		env.put("java.naming.factory.initial", "com.novell.service.nds.naming.NdsInitialContextFactory");
		env.put("java.naming.provider.url", ip);
		env.put("java.naming.nds.typelessNames", new Boolean(false));
		err = null;
		String typedName;
		try
		{
			DirContext tempCtx = lookup(new InitialDirContext(env), serverName, myLog);
			// The cast requires the provider to return NdsObject contexts; a ClassCastException
			// falls into the catch below and is reported as 1152.
			String DN = ((NdsObject)tempCtx).getDistinguishedName();
			if(DN == null)
			{
				myLog.writeToDebugLog("TypedDN is null", module);
				throw new InstallException(1152, InvInstallUtils.getErrorMessage("1152", arg));
				
			}
			typedName = "CN=" + treeName + "." + DN;  
			myLog.writeToDebugLog("TypedName: "+ typedName, module);
		}
		catch (Exception e)
		{
			myLog.writeToDebugLog("Exception while getting typed DN",  module, e);
			throw new InstallException(1152, InvInstallUtils.getErrorMessage("1152", arg), e);
		}
		return typedName;
	}

	//create the inventory service object for the virtual server by reading the 3.2 ISO
	public String createInvServer(String ip, InvServerInfo myInvServerInfo1, String oldInvServiceDN, boolean roleSetByUser, boolean searchServer, MessageLog myLog) throws InstallException 
	{
		// When oldInvServiceDN is given, the role and scan directory of that existing service
		// object are copied into myInvServerInfo1 before the five-argument overload runs. The
		// setters act on the caller's object, because myInvServerInfo is the same reference. Read
		// failures are only logged, so the overload still runs with whatever values the caller
		// supplied.
		myLog.writeToDebugLog("In createInvServer - for virtual server of ZfD32 detected",module ); 
		Attributes attrsFromOldISO = null;
		
		if(oldInvServiceDN == null)
		{
			myLog.writeToDebugLog("In createInvServer - for virtual server : oldInvServiceDN is null",module ); 
			// With no old DN there is nothing to carry over, so the five-argument overload runs
			// directly.
			return createInvServer(ip, myInvServerInfo1,roleSetByUser, searchServer, myLog);
		}
		
		String[] arg = new String[1];
		arg[0] = oldInvServiceDN;
		InvServerInfo myInvServerInfo = myInvServerInfo1;
		String oldISORDN;
		String oldISOContext;
		
		// getRdnAndContext always returns two slots. For a DN without a dot, the second slot is
		// null.
		String[] oldRdnCtxt = getRdnAndContext(oldInvServiceDN);
		
		if(oldRdnCtxt.length != 2)
		{
			//Invalid DN for the old ISO
		}
		else
		{
			oldISORDN = oldRdnCtxt[0];
			oldISOContext = oldRdnCtxt[1];
			// These are the two attribute names read from the old service object below.
			String[] attributeIds = new String[2];
			attributeIds[0] = "zeninvRole";
			attributeIds[1] = "zeninvScanFilePath";

			try
			{
				// The context is resolved from the root first and the RDN below it second, each
				// step through lookup with its retries.
				attrsFromOldISO = getAttributesForObj(ip, oldISORDN, oldISOContext, attributeIds, myLog);

			}
			catch(InstallException e)
			{
				// The InstallException only wraps the naming error, so logging its root shows the
				// directory failure itself.
				myLog.writeToDebugLog("Error while reading attributes from virtual server ISO ", module, e.getRootException());
				
			}
			catch(Exception e)
			{
				myLog.writeToDebugLog("Error while reading attributes from virtual server ISO ", module, e);
			}
		}

		
		if(attrsFromOldISO != null)
		{
			Attribute attr = null;
			try
			{
				// If zeninvRole is absent, get returns null and attr.get throws. The catch logs
				// this, and the role in myInvServerInfo stays unchanged.
				attr = attrsFromOldISO.get("zeninvRole");
				Object attrVal = attr.get();

				// The stored value must be an NdsInteger; its int value becomes the new role as it
				// is.
				int roleOfOldISO = ((NdsInteger)attrVal).intValue();
				myLog.writeToDebugLog("Role :" + roleOfOldISO, module );
				myInvServerInfo.setRole(roleOfOldISO);
			}
			catch(Exception e)
			{
				myLog.writeToDebugLog("Error while reading role from virtual server ISO ", module, e);
			}
			try
			{
				attr = attrsFromOldISO.get("zeninvScanFilePath");
				Object attrVal = attr.get();

				String scandirPath = ((NdsCaseIgnoreString)attrVal).getCaseIgnoreString();
				
				myLog.writeToDebugLog("scandir_path :" + scandirPath, module );
				
				// Example, writing S for fileSep: a stored value S S M S vol S dir gives the
				// tokens M, vol and dir, because StringTokenizer skips empty tokens. machineName
				// becomes M and path becomes vol S dir, dropping the machine part.
				StringTokenizer strTok = new StringTokenizer(scandirPath, fileSep);
				String machineName = "";
				// A value with only one token leaves the path already in myInvServerInfo
				// unchanged.
				if(strTok.countTokens() > 1)
				{
					machineName = strTok.nextToken();
					String path = strTok.nextToken();
					//build the path without the leading machine name
					while(strTok.hasMoreTokens())
					{
						path = path + fileSep + strTok.nextToken();
					}
					myInvServerInfo.setPath(path);
					myLog.writeToDebugLog("scandir path :" + path, module);
				}
			}
			catch(Exception e)
			{
				myLog.writeToDebugLog("Error while reading scandir path from virtual server ISO ", module, e);
			}
		}
		// This delegation runs whether or not anything could be read from the old object.
		return createInvServer(ip, myInvServerInfo,roleSetByUser, searchServer, myLog);

	}

	public String createInvServer(String ip, InvServerInfo myInvServerInfo, boolean roleSetByUser, boolean searchServer, MessageLog myLog) throws InstallException 
	{
		// Finds or creates the inventory service object in the server's container. It then grants
		// the object rights on itself and on the server object, and sets its identity only when no
		// zenwmId was found. zenwmIdExists is reset first because it is instance state left over
		// from earlier calls.
		zenwmIdExists=false;
		Hashtable env;
		String err = null;
		DirContext invServiceDirCtx;
		DirContext serverDirCtx;

		String[] arg = new String[1];
		arg[0] = myInvServerInfo.getRdn();
		String serviceRDN = null;
		String serviceDN = null;
		String invServiceName = null;
		
		myLog.writeToDebugLog("createInvServer: Creating the Inventory service object.", module, null);

		env = new Hashtable();
		env.put("java.naming.factory.initial", "com.novell.service.nds.naming.NdsInitialContextFactory");
		env.put("java.naming.provider.url", ip);

		err = null;
		try
		{
			InitialDirContext context = new InitialDirContext(env);
			// Resolves the container named by getContext. The service name and the server RDN used
			// later are both relative to this context.
			serverDirCtx = lookup(context, myInvServerInfo.getContext(), myLog);
		}
		catch (InstallException e)
		{
			// lookup already wraps the naming error, so passing its root exception keeps the real
			// directory error as the direct cause of 1080.
			throw new InstallException(1080, InvInstallUtils.getErrorMessage("1080", arg), e.getRootException());
		}
		catch (Exception e)
		{
			throw new InstallException(1080, InvInstallUtils.getErrorMessage("1080", arg), e);
		}

		// Full attribute set for a new object. On the reuse paths, modifyInvServerObject removes
		// from this same list every entry that the existing object should keep.
		BasicAttributes attrList = new BasicAttributes();
		attrList.put("Object Class" , new NdsCaseExactString("zeninvService"));
		attrList.put("zeninvRole" , new NdsInteger(myInvServerInfo.getRole()));
		attrList.put("zeninvHostServer" , new NdsDistinguishedName(myInvServerInfo.getDN()));
		// The component status is stored as the raw bytes of this literal. modifyInvServerObject
		// leaves an existing status alone when its text starts with 7.0.
		byte[] mib_string = "7.0 1 0".getBytes();
		attrList.put("zeninvComponentStatus", new NdsOctetString(mib_string));
		// OS value 1 uses fixed ScanDir and DictDir folders under the machine name, and OS value 0
		// uses the configured paths; any other value sets neither path attribute. For example,
		// with OS 1 and machine M, the scan path is fileSep, fileSep, M, fileSep, ScanDir.
		if(myInvServerInfo.getOS() == 1)
		{
			attrList.put("zeninvScanFilePath", new NdsCaseIgnoreString(fileSep + fileSep + myInvServerInfo.getMachineName() + fileSep + "ScanDir"));
			attrList.put("zeninvDictionaryPath", new NdsPath(0,"[Root]",fileSep + fileSep + myInvServerInfo.getMachineName() + fileSep + "DictDir"));
		}
		else if(myInvServerInfo.getOS() == 0)
		{
			attrList.put("zeninvScanFilePath", new NdsCaseIgnoreString(fileSep + fileSep + myInvServerInfo.getMachineName() + fileSep + myInvServerInfo.getPath()));
			attrList.put("zeninvDictionaryPath", new NdsPath(0, "[Root]", fileSep + fileSep + myInvServerInfo.getMachineName() + fileSep + myInvServerInfo.getDictionaryPath()));
		}

		DirContext invServiceObjCtx;
		
		// The name <rdn>_ZenInvService is probed only when searchServer is set, and this second if
		// is the only body of the first. A found object is patched under that name. Passing false
		// keeps checkForObject from touching dbObjDirCtx.
		if(searchServer)
			if(checkForObject(ip, myInvServerInfo.getContext(), myInvServerInfo.getRdn()+ "_ZenInvService", false, myLog))
			{
				invServiceName = myInvServerInfo.getRdn()+ "_ZenInvService";
			}
		if(invServiceName != null)	
		{
			myLog.writeToDebugLog("ISO name " + invServiceName, module );
			invServiceDirCtx = serverDirCtx;
			serviceRDN = invServiceName;
			// The full name is the relative name plus the context. For example, RDN SRV in OU.O
			// gives SRV_ZenInvService.OU.O, which is the name used as the ACL trustee and for the
			// identity below.
			serviceDN = serviceRDN + "." + myInvServerInfo.getContext();
			invServiceObjCtx = modifyInvServerObject(myInvServerInfo , invServiceDirCtx, serviceRDN, attrList, roleSetByUser, myLog);
		}
		else
		{
			// New objects are named Inventory Service_ followed by the server RDN, for example
			// Inventory Service_SRV.
			invServiceName = "Inventory Service"+"_"+ myInvServerInfo.getRdn();
			serviceRDN = invServiceName;
			serviceDN = serviceRDN + "." + myInvServerInfo.getContext();
			myLog.writeToDebugLog("ISO name " + invServiceName, module );
			try
			{
				// Creating the subcontext with attrList writes every attribute in one directory
				// call.
				invServiceObjCtx = serverDirCtx.createSubcontext(serviceRDN, attrList);
			}
			catch(NameAlreadyBoundException e)
			{
				// An object with this name already exists, so it is patched instead of created.
				// The catches are ordered from most to least specific because
				// NameAlreadyBoundException and InvalidAttributesException both extend
				// NamingException.
				myLog.writeToDebugLog("createInvServer: Name Already bound Exception Thrown ", module, e);
				// Reset before modifyInvServerObject runs, because that method sets the flag when
				// the found object already carries zenwmId.
				zenwmIdExists = false;
				invServiceDirCtx = serverDirCtx;
				invServiceObjCtx = modifyInvServerObject(myInvServerInfo , invServiceDirCtx, serviceRDN, attrList, roleSetByUser, myLog);
			}
			catch(InvalidAttributesException e)
            {
				myLog.writeToDebugLog("createInvServer: InvalidAttributesException " + e.getMessage(), module, e);
				throw new InstallException(1080, InvInstallUtils.getErrorMessage("1080", arg), e);
            }
			catch(NamingException e)
            {
				myLog.writeToDebugLog("createInvServer: NamingException " + e.getMessage(), module, e);
				throw new InstallException(1080, InvInstallUtils.getErrorMessage("1080", arg), e);
			}
			catch(Exception e)
            {
				myLog.writeToDebugLog("createInvServer: Exception " + e.getMessage(), module, e);
				throw new InstallException(1080, InvInstallUtils.getErrorMessage("1080", arg), e);
            }
		}

		//Make the InventoryService Object a trustee of itself
		assignSupervisorRights(serviceDN, invServiceObjCtx, myLog);

		//Make the InventoryService Object a trustee of the NCP server object
		assignTrusteeToNCPServer(myInvServerInfo.getRdn(), serviceDN, serverDirCtx, myLog);

		//Set the password for the InventoryService Object
		if(!zenwmIdExists)
		{
			// This step is reached when the object was just created, or when the existing object
			// lacks zenwmId.
			myLog.writeToDebugLog("createInvServer: Assigning password", module );
			assignPasswordToInvServiceObject(ip, serviceDN, myLog);
		}
		// Returns the relative name, not the full DN; the context is not appended.
		return invServiceName;
	}

	public String createWOLServiceObject(String ip, InvServerRecord record, boolean searchServer, MessageLog myLog) throws InstallException 
	{
		// Follows the same find, create or patch flow as createInvServer, for a wake-on-LAN object
		// of class zendmWolService whose Host Server is the record's DN; errors are reported as
		// 1113. Unlike the inventory flow, it grants only the self ACL and sets the identity. It
		// grants no rights on the server object.
		zenwmIdExists = false;
		Hashtable env;
		String err = null;
		DirContext invServiceDirCtx;
		DirContext serverDirCtx;

		String[] arg = new String[1];
		arg[0] = record.getRdn();
		String serviceRDN = null;
		String serviceDN = null;
		String WOLServiceName = null;
		
		
		myLog.writeToDebugLog("createWOLServiceObject: Creating the WOL service object.", module, null);

		env = new Hashtable();
		env.put("java.naming.factory.initial", "com.novell.service.nds.naming.NdsInitialContextFactory");
		env.put("java.naming.provider.url", ip);

		err = null;
		try
		{
			InitialDirContext context = new InitialDirContext(env);
			serverDirCtx = lookup(context, record.getContext(), myLog);
		}
		catch (InstallException e)
		{
			throw new InstallException(1113, InvInstallUtils.getErrorMessage("1113", arg), e.getRootException());
		}
		catch (Exception e)
		{
			throw new InstallException(1113, InvInstallUtils.getErrorMessage("1113", arg), e);
		}

		BasicAttributes attrList = new BasicAttributes();
		attrList.put("Object Class" , new NdsCaseExactString("zendmWolService"));
		attrList.put("Host Server" , new NdsDistinguishedName(record.getDN()));
		DirContext invServiceObjCtx;
		
		// The name <rdn>_WOLService is probed only when searchServer is set; otherwise creation is
		// always tried first.
		if(searchServer)
			if(checkForObject(ip, record.getContext(), record.getRdn()+ "_WOLService", false, myLog))
			{
				WOLServiceName = record.getRdn()+ "_WOLService";
			}
		if(WOLServiceName != null)	
		{
			myLog.writeToDebugLog("WOL Service name " + WOLServiceName, module );
			invServiceDirCtx = serverDirCtx;
			serviceRDN = WOLServiceName;
			serviceDN = serviceRDN + "." + record.getContext();
			invServiceObjCtx = modifyWOLServiceObject(record , invServiceDirCtx, serviceRDN, attrList, myLog);
		}
		else
		{
			// New objects are named WOL Service_ followed by the RDN, for example WOL Service_SRV.
			WOLServiceName = "WOL Service"+"_"+ record.getRdn();
			serviceRDN = WOLServiceName;
			serviceDN = serviceRDN + "." + record.getContext();
			try
			{
				invServiceObjCtx = serverDirCtx.createSubcontext(serviceRDN, attrList);
			}
			catch(NameAlreadyBoundException e)
			{
				myLog.writeToDebugLog("createWOLServiceObject: Name Already bound Exception Thrown", module, e);
				zenwmIdExists = false;
				invServiceDirCtx = serverDirCtx;
				invServiceObjCtx = modifyWOLServiceObject(record , invServiceDirCtx, serviceRDN, attrList, myLog);
			}
			catch(InvalidAttributesException e)
            {
				myLog.writeToDebugLog("createWOLServiceObject: InvalidAttributesException " + e.getMessage(), module, e);
				throw new InstallException(1113, InvInstallUtils.getErrorMessage("1113", arg), e);
            }
			catch(NamingException e)
            {
				myLog.writeToDebugLog("createWOLServiceObject: NamingException " + e.getMessage(), module, e);
				throw new InstallException(1113, InvInstallUtils.getErrorMessage("1113", arg), e);
			}
			catch(Exception e)
            {
				myLog.writeToDebugLog("createWOLServiceObject: Exception " + e.getMessage(), module, e);
				throw new InstallException(1113, InvInstallUtils.getErrorMessage("1113", arg), e);
            }
		}

		//Make the WOL Service Object a trustee of itself
		assignSupervisorRights(serviceDN, invServiceObjCtx, myLog);

		//Set the password for the WOL Service Object
		if(!zenwmIdExists)
		{
			myLog.writeToDebugLog("createWOLServiceObject: Assigning password", module );
			assignPasswordToInvServiceObject(ip, serviceDN, myLog);
		}
		else
			myLog.writeToDebugLog("zenwmId exists", module);
		
		// Returns the relative object name. The caller's record is not updated with it.
		return WOLServiceName;
	}
	private DirContext modifyWOLServiceObject(InvServerRecord record , DirContext context, String objectName, Attributes attrsToSet, MessageLog myLog) throws InstallException
	{	
		// Looks up objectName under context and flags zenwmIdExists when that attribute is
		// present. It then removes from attrsToSet the Host Server and Object Class entries that
		// already match, and replaces the stored values with whatever remains. A lookup failure
		// maps to 1114, a failure to read the attributes to 1094, and failures while comparing or
		// writing to 1114.
		myLog.writeToDebugLog(" In modifyWOLServerObject ", module);
		String[] arg = new String[1];
		arg[0] = record.getRdn();

		DirContext dirCtx = null;
		try
		{
			dirCtx = lookup(context, objectName, myLog);
		}
		catch(InstallException e)
		{
			myLog.writeToDebugLog("modifyWOLServerObject", module, e.getRootException());
			throw new InstallException(1114, InvInstallUtils.getErrorMessage("1114", arg), e.getRootException());
		}
		myLog.writeToDebugLog("After lookup ", module);
		Attributes attrsInISO = null;
		try
		{
			attrsInISO = dirCtx.getAttributes("");
		}
		catch(Exception e)
		{
			myLog.writeToDebugLog("Exception while getting the attributes for the ISO object", module, e);
			throw new InstallException(1094, InvInstallUtils.getErrorMessage("1094", arg), e);
		}
		if(attrsInISO != null)
		{
			myLog.writeToDebugLog("getattributes is not null ", module );
			Attribute attr = null;
			// Only the presence of zenwmId matters here; its value is never read.
			attr = attrsInISO.get("zenwmId");
			if(attr != null)
			{
				myLog.writeToDebugLog("zenwmid attribute exists", module);
				zenwmIdExists = true;
			}
			attr = attrsInISO.get("Host Server");
			if(attr != null)
			{
				String value = "";
			    try
			    {
			    	// Compares the string form of the stored value. The match below expects that
			    	// form to be Distinguished Name followed by the DN.
			    	value = (attr.get()).toString() ;
			    	myLog.writeToDebugLog(value + "  ", module);
			    	myLog.writeToDebugLog(record.getDN() + " ", module);
			    }
			    catch(Exception e)
			    {
			    	myLog.writeToDebugLog("Exception while getting the value for the host server attribute", module, e);
			    	throw new InstallException(1114, InvInstallUtils.getErrorMessage("1114", arg), e);
			    }
			    // The comparison ignores case, so a host server that already points at this DN is
			    // left untouched; any other stored value is replaced.
			    if(value.equalsIgnoreCase("Distinguished Name " + record.getDN()))
			    {
			    	attrsToSet.remove("Host Server");
			    	myLog.writeToDebugLog("After host server - attrs size " + attrsToSet.size(),module);
			    }
			}
			attr = attrsInISO.get("Object Class");
			if(attr != null)
			{
				String value = "";
			    try
			    {
			    	value = (attr.get()).toString() ;
			    	myLog.writeToDebugLog(value + "  ", module);
			    	myLog.writeToDebugLog("zendmWolService" + " ", module );
			    }
			    catch(Exception e)
			    {
			    	myLog.writeToDebugLog("Exception while getting the value for the object class attribute", module, e);
			    	throw new InstallException(1114, InvInstallUtils.getErrorMessage("1114", arg), e);
			    }
			    // The class entry is dropped from the update only when the stored class text
			    // equals Class Name zendmWolService.
			    if(value.equalsIgnoreCase("Class Name " + "zendmWolService"))
			    {
			    	attrsToSet.remove("Object Class");
			    	myLog.writeToDebugLog("After object class" + Integer.toString(attrsToSet.size()),module);
			    	
			    }
			}
		}
		// When every attribute already matched, nothing is written, and the object context is
		// still returned for the ACL step.
		if(attrsToSet.size() !=0 )
		{
			myLog.writeToDebugLog("attrs size is not zero ",module);
			try
			{
				// REPLACE_ATTRIBUTE overwrites all values of each listed attribute with the new
				// ones.
				dirCtx.modifyAttributes("", DirContext.REPLACE_ATTRIBUTE, attrsToSet);
			}
			catch(Exception e)
			{
				myLog.writeToDebugLog("Exception while modifying the attributes for the ISO object", module, e);
				throw new InstallException(1114, InvInstallUtils.getErrorMessage("1114", arg), e);
			}

		}
		return dirCtx;		
	}
	
	private Attributes getAttributesForObj(String ip, String rdn, String context, String[] attributeIds, MessageLog myLog) throws Exception
	{	
		// Resolves context from the root and then rdn below it, and returns every attribute of
		// that object, because getAttributes is called with the empty name and no ID list.
		myLog.writeToDebugLog("In getAttributesForObj", module );
		DirContext dirCtx = null;
		DirContext tempCtx = null;
		Hashtable env = new Hashtable();
		env.put("java.naming.factory.initial", "com.novell.service.nds.naming.NdsInitialContextFactory");
		env.put("java.naming.provider.url", ip);

		Attributes receivedAttrs = null;
		try
		{
			tempCtx = lookup(new InitialDirContext(env), context, myLog);
			dirCtx = lookup(tempCtx, rdn, myLog);
			myLog.writeToDebugLog("After lookup ", module);
			receivedAttrs = dirCtx.getAttributes("");
		}
		catch(Exception e)
		{
			myLog.writeToDebugLog("Failed to get attributes from ZfD32 ISO ", module,e);
			// Rethrows the same exception, so the caller can still tell an InstallException from
			// other failures.
			throw e;
		}
		return receivedAttrs;
	}

	private DirContext modifyInvServerObject(InvServerInfo myInvServerInfo , DirContext context, String objectName, Attributes attrsToSet, boolean roleSetByUser, MessageLog myLog) throws InstallException
	{	
		// Patches an existing inventory service object so that values it already holds survive. A
		// present zenwmId sets zenwmIdExists, and the role is kept unless roleSetByUser is true. A
		// component status starting with 7.0, a matching host server, any scan or dictionary path
		// and a matching class are removed from attrsToSet, and what remains replaces the stored
		// values. attrsToSet is the caller's list and is changed in place.
		myLog.writeToDebugLog(" In modifyInvServerObject ", module);
		String[] arg = new String[1];
		arg[0] = myInvServerInfo.getRdn();

		DirContext dirCtx = null;
		try
		{
			dirCtx = lookup(context, objectName, myLog);
		}
		catch(InstallException e)
		{
			myLog.writeToDebugLog("modifyInvServerObject", module, e.getRootException());
			throw new InstallException(1094, InvInstallUtils.getErrorMessage("1094", arg), e.getRootException());
		}
		myLog.writeToDebugLog("After lookup ", module);
		Attributes attrsInISO = null;
		try
		{
			attrsInISO = dirCtx.getAttributes("");
		}
		catch(Exception e)
		{
			myLog.writeToDebugLog("Exception while getting the attributes for the ISO object", module, e);
			throw new InstallException(1094, InvInstallUtils.getErrorMessage("1094", arg), e);
		}
		if(attrsInISO != null)
		{
			myLog.writeToDebugLog("getattributes is not null ", module );
			Attribute attr = null;
			attr = attrsInISO.get("zenwmId");
			if(attr != null)
			{
				myLog.writeToDebugLog("zenwmid attribute exists", module);
				zenwmIdExists = true;
			}
			attr = attrsInISO.get("zeninvRole");
			if(attr != null)
			{
				// When roleSetByUser is true, the new role stays in the list and overwrites the
				// stored one.
				if(!roleSetByUser)
				{
					attrsToSet.remove("zeninvRole");
					myLog.writeToDebugLog("After role" + Integer.toString(attrsToSet.size()), module );
				}
				
			}

			attr = attrsInISO.get("zeninvComponentStatus");
			if(attr != null)
			{
				NdsOctetString componentStatus;
				try
				{
					componentStatus = (NdsOctetString)attr.get();
					
					myLog.writeToDebugLog("zeninvComponenetStatus: " + componentStatus.toString(), module);
					// Example: a stored status of 7.0 1 0 is kept, while a stored status starting
					// with 6.5 stays in the list and is replaced by the new bytes.
					if(componentStatus.toString().startsWith("7.0"))
						attrsToSet.remove("zeninvComponentStatus");
					myLog.writeToDebugLog("After zeninvComponentStatus" + Integer.toString(attrsToSet.size()), module );

				}
				catch(Exception e)
				{
					// A value that is not an NdsOctetString is only logged, so the new status
					// stays in the update.
					myLog.writeToDebugLog("Exception while reading zeninvComponent status attribute ", module, e);
				}
			}
			attr = attrsInISO.get("zeninvHostServer");
			if(attr != null)
			{
				String value = "";
			    try
			    {
			    	value = (attr.get()).toString() ;
			    	myLog.writeToDebugLog(value + "  ", module);
			    	myLog.writeToDebugLog(myInvServerInfo.getDN() + " ", module );
			    }
			    catch(Exception e)
			    {
			    	myLog.writeToDebugLog("Exception while getting the value for teh host server attribute", module, e);
			    	throw new InstallException(1094, InvInstallUtils.getErrorMessage("1094", arg), e);
			    }
			    if(value.equalsIgnoreCase("Distinguished Name " + myInvServerInfo.getDN()))
			    {
			    	attrsToSet.remove("zeninvHostServer");
			    	myLog.writeToDebugLog("After host server" + Integer.toString(attrsToSet.size()), module );
			    }
			}

			// An existing scan path is never overwritten, whatever it contains.
			attr = attrsInISO.get("zeninvScanFilePath");
			if(attr != null)
			{
				attrsToSet.remove("zeninvScanFilePath");
				myLog.writeToDebugLog("After scan file path" + Integer.toString(attrsToSet.size()), module);
				
			}
		
			// The same rule applies to the dictionary path: presence alone keeps the stored value.
			attr = attrsInISO.get("zeninvDictionaryPath");
			if(attr != null)
			{
				attrsToSet.remove("zeninvDictionaryPath");
				myLog.writeToDebugLog("After zeninvdictionary path" + Integer.toString(attrsToSet.size()), module);
				
			}
			attr = attrsInISO.get("Object Class");
			if(attr != null)
			{
				String value = "";
			    try
			    {
			    	value = (attr.get()).toString() ;
			    	myLog.writeToDebugLog(value + "  ", module);
			    	myLog.writeToDebugLog("zeninvService" + " ", module);
			    }
			    catch(Exception e)
			    {
			    	myLog.writeToDebugLog("Exception while getting the value for the object class attribute", module, e);
			    	throw new InstallException(1094, InvInstallUtils.getErrorMessage("1094", arg), e);
			    }
			    if(value.equalsIgnoreCase("Class Name " + "zeninvService"))
			    {
			    	attrsToSet.remove("Object Class");
			    	myLog.writeToDebugLog("After object class" + Integer.toString(attrsToSet.size()), module);
			    	
			    }
			}

		}
		// When nothing is left after removal, no write happens and the looked-up context is
		// returned.
		if(attrsToSet.size() !=0 )
		{
			myLog.writeToDebugLog("attrs size is not zero ", module );
			try
			{
				dirCtx.modifyAttributes("", DirContext.REPLACE_ATTRIBUTE, attrsToSet);
			}
			catch(Exception e)
			{
				myLog.writeToDebugLog("Exception while modifying the attributes for the ISO object", module, e);
				throw new InstallException(1094, InvInstallUtils.getErrorMessage("1094", arg), e);
			}

		}
		return dirCtx;		
	}


	
	private void assignSupervisorRights(String serviceDN, DirContext invServiceObjCtx, MessageLog myLog) throws InstallException
	{
		// Writes one ACL entry on the service object, naming the object itself as trustee of
		// [Entry Rights], with the rights mask taken from NdsObjectRights(16). Because
		// REPLACE_ATTRIBUTE is used, the object's ACL attribute ends up holding just this entry.
		myLog.writeToDebugLog("assignSupervisorRights: Assigning supervisor privileges to the InventoryService Object.", module, null);

		String[] arg = new String[1];
		arg[0] = serviceDN;

		int rights = (new NdsObjectRights(16)).getRights();
		NdsObjectACL singleACL = new NdsObjectACL("[Entry Rights]", serviceDN, rights);

		BasicAttribute attr = new BasicAttribute("ACL");
		attr.add(singleACL);
	
		BasicAttributes inputAttrs = new BasicAttributes();
		inputAttrs.put(attr);
		try
		{
			invServiceObjCtx.modifyAttributes("", DirContext.REPLACE_ATTRIBUTE, inputAttrs);
		}
		catch(AttributeModificationException e)
		{
			// AttributeModificationException extends NamingException, so it has to be caught
			// first. Both cases map to 1081.
			myLog.writeToDebugLog("assignSupervisorRights: AttributeModificationException " + e.getMessage(), module, e);
			throw new InstallException(1081, InvInstallUtils.getErrorMessage("1081", arg), e);
		}
		catch(NamingException e)
		{			
			myLog.writeToDebugLog("assignSupervisorRights: NamingException " + e.getMessage(), module, e);
			throw new InstallException(1081, InvInstallUtils.getErrorMessage("1081", arg), e);
		}
	}

	private void assignTrusteeToNCPServer(String serverRDN, String serviceDN, DirContext serverDirCtx, MessageLog myLog) throws InstallException
	{
		// Adds the service object as trustee of [All Attributes Rights] on the server object
		// serverRDN under serverDirCtx. Unlike assignSupervisorRights, it reads the current ACL
		// values, appends the new entry and writes the whole set back, so the existing entries
		// stay.
		myLog.writeToDebugLog("assignTrusteeToNCPServer: Assigning InventoryService Object as a trustee of the NCP server object.", module, null);

		String[] arg = new String[1];
		arg[0] = serverRDN;

		int rights = (new NdsAttributeRights(3)).getRights();
		NdsObjectACL singleACL = new NdsObjectACL("[All Attributes Rights]", serviceDN, rights);

		DirContext NCPServerObjCtx = null;

		try
		{
			// serverRDN is relative to serverDirCtx, the container that the caller already
			// resolved.
			NCPServerObjCtx = lookup(serverDirCtx, serverRDN, myLog);
		}
		catch(InstallException e)
		{
			// Here the InstallException itself, not its root exception, becomes the cause of 1082.
			throw new InstallException(1082, InvInstallUtils.getErrorMessage("1082", arg), e);
		}

		String[] attrIDs = {"ACL"};
		Attributes recdAttrs = null;
		
		try
		{
			// Only the ACL attribute is fetched, and all its values are added back together with
			// the new entry.
			recdAttrs = NCPServerObjCtx.getAttributes("", attrIDs);
			Attribute receivedAttr = recdAttrs.get("ACL");			

			receivedAttr.add(singleACL);

			BasicAttributes inputAttrs = new BasicAttributes();
			inputAttrs.put(receivedAttr);

			NCPServerObjCtx.modifyAttributes("", DirContext.REPLACE_ATTRIBUTE, inputAttrs);
		}
		catch(AttributeModificationException e)
		{
			myLog.writeToDebugLog("assignTrusteeToNCPServer: AttributeModificationException " + e.getMessage(), module, e);
			// The check is made on the error text, so every other modification error still fails
			// with 1082.
			if (e.toString().indexOf("-614") == -1)	//err -614: the trustee already exists
				throw new InstallException(1082, InvInstallUtils.getErrorMessage("1082", arg), e);
			else
				myLog.writeToDebugLog("assignTrusteeToNCPServer: ISO is already a trustee of the NCP server object.", module);
		}
		catch(NamingException e)
		{
			myLog.writeToDebugLog("assignTrusteeToNCPServer: NamingException " + e.getMessage(), module, e);
			throw new InstallException(1082, InvInstallUtils.getErrorMessage("1082", arg), e);
		}
	}

	
	private void assignPasswordToInvServiceObject(String ip, String serviceDN, MessageLog myLog) throws InstallException
	{
		// Calls zenWS.setID with the server address and the service DN. A non-zero result throws
		// 812 inside the try, and the catch wraps it in another 812 with the first as cause.
		// Callers therefore always see code 812 for any failure in this step.
		myLog.writeToDebugLog("assignPasswordToInvServiceObject: Setting the password of the Service Object.", module, null);

		String[] arg = new String[1];
		arg[0] = serviceDN;

		try
		{
			zenWS myzenWS = new zenWS();
			int result = myzenWS.setID(ip, serviceDN);

			if (result != 0)	//non-zero denotes failure
			{
				myLog.writeToDebugLog("assignPasswordToInvServiceObject: Password creation for "+serviceDN + " failed (return value) :  "+ result, module, null);
				throw new InstallException(812, InvInstallUtils.getErrorMessage("812", arg));
			}
			
		}
		catch(Exception e)
		{
			myLog.writeToDebugLog("assignPasswordToInvServiceObject: Password creation for "+serviceDN + " failed. Exception thrown is "+ e.getMessage(), module, e);
			throw new InstallException(812, InvInstallUtils.getErrorMessage("812", arg), e);
		}
	}

	private DirContext lookup(DirContext context, String objectName, MessageLog myLog) throws InstallException
	{
		// Resolves objectName under context and casts the result to DirContext. An error whose
		// text contains one of the listed codes is retried; any other error fails at once as an
		// InstallException wrapping the NamingException.
		myLog.writeToDebugLog("NDSUtils: In lookup", module, null);
		int retry = 0;
		int delay = 6000;
		boolean success = false;
		while (!success)
		{
			try
			{
				// A result that is not a DirContext throws ClassCastException, which is not caught
				// here.
				DirContext objCtx = (DirContext)context.lookup(objectName);
				success = true;
				return objCtx;
			}
			catch(NamingException e)
			{
				myLog.writeToDebugLog("NamingException in lookup", module, e);
				String errorString = e.toString();
				// retry only on these error codes
		        if( (errorString.indexOf("-601") != -1) ||
		            (errorString.indexOf("0x889a") != -1)||
		            (errorString.indexOf("0x8910") != -1)||
		            (errorString.indexOf("0x890a") != -1)||
		            (errorString.indexOf("-626")!=-1)||
		            (errorString.indexOf("-634")!=-1) )
					
				{
					// retry counts the sleeps already done, so nine sleeps run and the tenth
					// matching failure throws.
					if (retry > 8)	//9 retries
					{
						myLog.writeToDebugLog("lookup: Failed to lookup " + objectName, module, e);
						throw new InstallException(e);
					}
					else
					{
						myLog.writeToDebugLog("Unable to do a lookup... retrying....", module, null);
			            try
			            {
			                // The sleep blocks the calling thread. An interruption is swallowed,
			                // and the retry goes ahead.
			                Thread.currentThread().sleep(delay);
			            }
			            catch( InterruptedException ex )
			            {
			            }
			            retry++;
			            // Integer arithmetic truncates, so the delays are 6000, 7800, 10140,
			            // 13182, 17136, 22276, 28958, 37645 and 48938 ms. That is about 192
			            // seconds of waiting in total before lookup gives up.
			            delay = delay * 13 / 10;	//multiplies the delay by 1.3
					}
				}
				else
				{					
					myLog.writeToDebugLog("lookup: Failed to lookup " + objectName, module, e);
					throw new InstallException(e);
				}
			}
		}
		return null;
	}
	
	/**
     * Assigns NetWare create rights on the scan directory.
     */
	public boolean assignNWCreateRightsToScDir(String serverURL, String scandirPath, MessageLog myLog)throws  InstallException
	{
		myLog.writeToDebugLog("In assignNWCreateRightsToScDir", module, null);

		myLog.writeToDebugLog(serverURL, module, null);
		myLog.writeToDebugLog(scandirPath, module, null);
		// Type 0 grants create rights only; assignNWRights holds the table of rights for each
		// type.
		int rights_type = 0;
		return assignNWRights(serverURL, scandirPath, rights_type, myLog);
	}
	
	/**
     * Assigns NetWare rights of the given type on the scan directory.
     */
	public boolean assignNWRights(String serverDN, String scandirPath, int rights_type, MessageLog myLog) throws InstallException
	{
		// Opens the scan directory through the file system JNDI factory and sets [Root] as trustee
		// with the rights chosen by rights_type. Type 0 grants create; 1 grants read and search; 2
		// grants read and write; 3 grants read, search and write. Any other value sets no rights.
		// It returns true on success, and every failure throws 817.
		myLog.writeToDebugLog("In assignNWRights", module, null);
		String[] arg = new String[1];
		arg[0] = serverDN;

		Hashtable env = new Hashtable();
		env.put("java.naming.factory.initial", "com.novell.service.file.nw.naming.FileSystemInitialContextFactory");
		// Example, if fileSep is a backslash: sys\zenworks\scandir becomes /sys/zenworks/scandir,
		// which is appended to serverDN. Empty tokens are skipped, so a leading separator adds
		// nothing.
		StringTokenizer strTok = new StringTokenizer(scandirPath, fileSep);
		String scandirURL = "";
		
		while(strTok.hasMoreTokens())
		{
			scandirURL = scandirURL + "/" + strTok.nextToken();
		}
		
		myLog.writeToDebugLog(serverDN + scandirURL, module, null);
		
		// The directory itself is the provider URL, so the lookup of the empty name below returns
		// the directory's own context.
		env.put("java.naming.provider.url", serverDN + scandirURL);
		
		DirContext context = null;
		try
		{
			InitialDirContext init_context = new InitialDirContext(env);
			myLog.writeToDebugLog("After InitialDirContext", module);
			context = lookup(init_context, "", myLog);
			myLog.writeToDebugLog("After lookup", module);
		}
		catch(Exception e)
		{
			myLog.writeToDebugLog("Exception in assignNWRights", module, e);
			throw new InstallException(817, InvInstallUtils.getErrorMessage("817", arg), e);
		}
		Trustee theTrustee = new Trustee("[Root]");
		
		if(rights_type == 1)
		{
			theTrustee.setReadRights(true);
			theTrustee.setSearchRights(true);
		}
		else if(rights_type == 0)
		{
			theTrustee.setCreateRights(true);
		}
		else if(rights_type == 2)
		{
		
			theTrustee.setReadRights(true);
			theTrustee.setWriteRights(true);
		}
		else if(rights_type == 3)
		{
			theTrustee.setReadRights(true);
			theTrustee.setSearchRights(true);
			theTrustee.setWriteRights(true);
		}
		
		// The context must be a NetwareDirectory for the cast to work. setTrustee failures arrive
		// as NSIException and become 817; other runtime errors are not caught.
		try
		{
		
			((NetwareDirectory)context).setTrustee(theTrustee, 1);
			myLog.writeToDebugLog("After assigning trustee", module);
			return true;
		}
		catch (NSIException ns)
		{
			myLog.writeToDebugLog("NSIException in assignNWRights", module, ns);
			throw new InstallException(817, InvInstallUtils.getErrorMessage("817", arg), ns);
		}
	}
	
	
	
	
	/**
	 * Builds the name from strings only and makes no directory call. For example, serverRDN SRV
	 * and context OU.O give SRV_Inventory Database_.OU.O.
	 */
	public String getDBObjectFullDN(String serverRDN, String serverContext)
	{
		return (new StringBuffer(serverRDN)).append("_").append("Inventory Database_").append(".").append(serverContext).toString();
	}

	/**
	* This function is used to create/modify the NAL Database object used in an upgrade.
	*/
	public String makeNALDatabaseObjectChanges(String ip, String serverFullDN, String dbInstance, String dbIPAddress, boolean searchServer, boolean dbRelocated, boolean widex,MessageLog myLog) throws  InstallException
	{
		// Makes sure the application database object for serverFullDN exists, then fills in its
		// missing attributes. With widex set, the name <rdn>_nalDatabase is probed; with
		// searchServer alone, Desktop Management Database_<rdn> is probed. If nothing is found, or
		// neither flag is set, Desktop Management Database_<rdn> is created, or looked up if it
		// already exists. Either path leaves dbObjDirCtx on the object, and modifyDBObject then
		// patches it.
		String serverRDN;
		String serverContext;

		String[] fullDN = getRdnAndContext(serverFullDN);
		serverRDN = fullDN[0];
		serverContext = fullDN[1];

		String newDBObjectRDN = "Desktop Management Database_" + serverRDN;

		//create an attributes list which is common for both the cases.
		Attributes newAttrsList = createDBAttrsList(serverFullDN, dbInstance, dbIPAddress,"Nal", myLog);

		String objectName = null;
		boolean objectExists = false;
		if(searchServer || widex)
		{
				if(widex)
				{
					// Passing true makes checkForObject store the found context in dbObjDirCtx for
					// the modify step below.
					objectExists = checkForObject(ip, serverContext, serverRDN+"_"+"nalDatabase", true, myLog);
					if(objectExists)
						objectName = serverRDN+"_"+"nalDatabase";
				}
				else
				{
					objectExists = checkForObject(ip, serverContext, newDBObjectRDN, true, myLog);
					if(objectExists)
						objectName = newDBObjectRDN;
				}


		}
		if(!objectExists) //need to create the db object
		{
			myLog.writeToDebugLog("zfd4 and later nal db object does not exist", module);
			String oldDBObjectRDN = "Desktop Management Database_" + serverRDN;
			// createDBObject handles a name clash by looking the existing object up instead.
			createDBObject(ip, serverRDN, serverContext, oldDBObjectRDN, myLog);
			objectName = newDBObjectRDN;
		}
		
		//modify the values in the object
		Attributes oldAttrsList = modifyDBObject(serverFullDN, dbObjDirCtx, newAttrsList, dbInstance, dbIPAddress, myLog);

		// The old attributes that modifyDBObject returns are dropped; the caller gets only the
		// object name.
		return objectName;
	}


	/**
	* This function is used to create/modify the Inventory Database object used in an upgrade.
	*/
	public String makeInvDatabaseObjectChanges(String ip, String serverFullDN, String dbInstance, String dbIPAddress, boolean searchServer, boolean zfdServer, boolean widex,  MessageLog myLog) throws  InstallException
	{
		// Chooses one of three paths, then fills in the missing attributes of the object left in
		// dbObjDirCtx. The returned name is Inventory Database_<rdn>, except when widex finds
		// <rdn>_invDatabase.
		int index = 0;
		String serverRDN;
		String serverContext;
		String objectName = null;
		// serverFullDN must contain a dot. Without one, indexOf gives -1 and substring(0, -1)
		// throws StringIndexOutOfBoundsException.
		index = serverFullDN.indexOf(".");
		serverRDN = serverFullDN.substring(0, index);
		serverContext = serverFullDN.substring(index+1);

		String newDBObjectRDN = "Inventory Database_" + serverRDN;
		// For a zfdServer, Inventory Database_<rdn> is created directly; if it already exists,
		// createDBObject reuses it.
		if(zfdServer)
		{
			createDBObject(ip, serverRDN, serverContext, newDBObjectRDN, myLog);
			objectName = newDBObjectRDN;
		}
		else if(searchServer || widex)
		{
			// With searchServer or widex set, the widex name <rdn>_invDatabase or the name
			// Inventory Database_<rdn> is probed. Inventory Database_<rdn> is created when nothing
			// is found.
			boolean objectExists = false;
			
				if(widex)
				{
					objectExists = checkForObject(ip, serverContext, serverRDN + "_" + "invDatabase", true, myLog);
					if(objectExists )
						objectName = serverRDN + "_" + "invDatabase";
				}
				else
				{
					objectExists = checkForObject(ip, serverContext, "Inventory Database_"+serverRDN, true, myLog);
					if(objectExists)
						objectName = newDBObjectRDN;
				}
			
			if(!objectExists)
			{
				String oldDBObjectRDN = "Inventory Database_" + serverRDN;
				createDBObject(ip, serverRDN, serverContext, oldDBObjectRDN, myLog);
				objectName = newDBObjectRDN;
			}
		}
		else
		{
			// With neither flag set, an object named ZfD3InventoryDatabase in the server's context
			// is renamed to Inventory Database_<rdn>; otherwise a new object is created. Both
			// paths set dbObjDirCtx.
			String oldDBObjectRDN = "ZfD3InventoryDatabase";
			boolean dbObjectExists = false;
			dbObjectExists = checkForObject(ip, serverContext, oldDBObjectRDN, true, myLog);
			if(dbObjectExists)
			{

				String newDBObjectRDNW = "Inventory Database_" + serverRDN;
				renameDBObject(ip, serverRDN, serverContext, oldDBObjectRDN, newDBObjectRDNW, myLog);
			}
			else
				createDBObject(ip, serverRDN, serverContext, newDBObjectRDN, myLog);
			objectName = newDBObjectRDN;
		}
		//create an attributes list with values
		Attributes newAttrsList = createDBAttrsList(serverFullDN, dbInstance, dbIPAddress,"Inventory", myLog);

		//modify the values in the object
		Attributes oldAttrsList = modifyDBObject(serverFullDN, dbObjDirCtx, newAttrsList, dbInstance, dbIPAddress, myLog);

		return objectName;
	}


	
	private boolean checkForObject(String ip, String parentContext, String objectRDN, boolean getDBObjDirCtx, MessageLog myLog)
	{	
		// Returns true when parentContext and then objectRDN resolve, and false on any failure.
		// Because lookup retries the listed error codes, an object reported missing with one of
		// those codes costs up to about 192 seconds before false comes back. With getDBObjDirCtx
		// true, the found context replaces dbObjDirCtx.
		myLog.writeToDebugLog("In checkForObject", module, null);
		Hashtable env = new Hashtable();
		env.put("java.naming.factory.initial", "com.novell.service.nds.naming.NdsInitialContextFactory");
		env.put("java.naming.provider.url", ip);

		try
		{
			DirContext contextDN = lookup(new InitialDirContext(env), parentContext, myLog);
			DirContext tempdbObjDirCtx = null;
			tempdbObjDirCtx = lookup(contextDN, objectRDN, myLog);
			if(getDBObjDirCtx)
				dbObjDirCtx = tempdbObjDirCtx;//keep the directory object so that the attr values could be modified without searching again

			myLog.writeToDebugLog("Object exists", module, null);
			return true;
		}
		catch(InstallException e)
		{
			myLog.writeToDebugLog("Check for object failed", module, e.getRootException());
			return false;
		}
		catch(Exception e)
		{
			myLog.writeToDebugLog("Check for object failed", module, e);
			return false;
		}
	}


	/**
	 * Creates the object with only the zendbDatabase class. The remaining attributes are added
	 * afterwards through modifyDBObject.
	 */
	private void createDBObject(String ip, String serverRDN, String serverContext, String objectRDN, MessageLog myLog) throws InstallException
	{
		createDBObject(ip, serverRDN, serverContext, objectRDN, null, myLog);
	}
	
	private void createDBObject(String ip, String serverRDN, String serverContext, String objectRDN, Attributes attrsList, MessageLog myLog) throws InstallException
	{
		// Resolves serverContext from the root and creates objectRDN below it, using attrsList or,
		// when that is null, just the class. The new or existing context is stored in dbObjDirCtx.
		// Failures to reach the container map to 887, and failures to create map to 1125.
		myLog.writeToDebugLog("In createDBObject", module, null);
		Hashtable env = new Hashtable();
		env.put("java.naming.factory.initial", "com.novell.service.nds.naming.NdsInitialContextFactory");
		env.put("java.naming.provider.url", ip);

		String[] errInfo = new String[2];
		errInfo[0] = serverRDN;
		errInfo[1] = objectRDN;

		DirContext invDatabaseCtx = null;
		
		try
		{
			invDatabaseCtx = lookup(new InitialDirContext(env), serverContext, myLog);
		}
		catch (InstallException e)
		{
			myLog.writeToDebugLog("InstallException in createDBObject", module, e.getRootException());
			throw new InstallException(887, InvInstallUtils.getErrorMessage("887", errInfo), e.getRootException());
		}
		catch (Exception e)
		{
			myLog.writeToDebugLog("Exception in createDBObject", module, e);
			throw new InstallException(887, InvInstallUtils.getErrorMessage("887", errInfo), e);
		}

		Attributes databaseAttrs = null;
		if(attrsList != null)
		{
			myLog.writeToDebugLog("zfd3x attrs not null", module );
			databaseAttrs = attrsList;
		}
		else
		{
		 	databaseAttrs = new BasicAttributes();
			databaseAttrs.put("Object Class" , new NdsCaseExactString("zendbDatabase"));
		}
		myLog.writeToDebugLog("After Creating Attributes", module, null);

		myLog.writeToDebugLog("Database Object name"+objectRDN, "module");
		
		try
		{
			dbObjDirCtx = invDatabaseCtx.createSubcontext(objectRDN, databaseAttrs);
			myLog.writeToDebugLog("After creating db object", module, null);
		}
		catch(NameAlreadyBoundException e)
		{
			// The existing object is reused as it is. Its attributes are not compared here; that
			// happens later in modifyDBObject.
			myLog.writeToDebugLog("createDBObject: Name Already bound Exception Thrown", module, e);
			try
			{
				dbObjDirCtx = lookup(invDatabaseCtx, objectRDN, myLog);
			}
			catch(Exception ex)
			{
				myLog.writeToDebugLog("Exception while doing lookup for DBObject", module, null);
				throw new InstallException(1125, InvInstallUtils.getErrorMessage("1125", errInfo), ex);
			}
		}
		catch(Exception e)
		{
			myLog.writeToDebugLog("createDBObject: Exception Thrown", module, e);
			throw new InstallException(1125, InvInstallUtils.getErrorMessage("1125", errInfo), e);
		}
	}


	private void renameDBObject(String ip, String serverRDN, String serverContext, String oldObjectRDN, String newObjectRDN, MessageLog myLog) throws  InstallException
	{
		// Renames the object within serverContext, then reloads dbObjDirCtx under the new name.
		// errInfo carries the server name and both object names for message 1121.
		myLog.writeToDebugLog("In renameDBObject", module, null);
		String[] errInfo = new String[3];
		errInfo[0] = serverRDN;
		errInfo[1] = oldObjectRDN;
		errInfo[2] = newObjectRDN;

		Hashtable env = new Hashtable();
		env.put("java.naming.factory.initial", "com.novell.service.nds.naming.NdsInitialContextFactory");
		env.put("java.naming.provider.url", ip);
		DirContext serverCtx = null;

		try
		{
			serverCtx = lookup(new InitialDirContext(env), serverContext, myLog);
			serverCtx.rename(oldObjectRDN, newObjectRDN);
			dbObjDirCtx = lookup(serverCtx, newObjectRDN, myLog);
		}
		catch(InstallException e)
		{
			myLog.writeToDebugLog("renameDBObject: InstallException Thrown", module, e);
			throw new InstallException(1121, InvInstallUtils.getErrorMessage("1121", errInfo), e.getRootException());
		}
		catch(Exception e)
		{
			myLog.writeToDebugLog("renameDBObject: Exception Thrown", module, e);
			throw new InstallException(1121, InvInstallUtils.getErrorMessage("1121", errInfo), e);
		}
	}

	public Attributes createDBAttrsList(String serverFullDN, String dbInstance, String dbIPAddress, String dbType, MessageLog myLog) throws InstallException
	{
        // Builds the full attribute set for a database object without writing anything. Only the
        // RDN part of serverFullDN is used, and only in error text; the full DN becomes the Host
        // Server value.
        myLog.writeToDebugLog("In createDBAttrsList", module);

		String serverRDN;
		String[] fullDN = getRdnAndContext(serverFullDN);

		serverRDN = fullDN[0];
		
		String[] errInfo = new String[1];
		errInfo[0] = serverRDN;

		Attributes databaseAttrs = new BasicAttributes();

		databaseAttrs.put("Host Server", new NdsDistinguishedName(serverFullDN));
		try
		{
			databaseAttrs.put("Network Address",new NdsNetAddress(13 , (new String("host:////"+dbIPAddress)).getBytes()));
		}
		catch(Exception e)
		{
			myLog.writeToDebugLog("Exception while adding the net address attribute", module, e);
			throw new InstallException(1122, InvInstallUtils.getErrorMessage("1122", errInfo), e);
		}
		// The account names and passwords are fixed values, stored as octet strings.
		databaseAttrs.put("zendbUser", new NdsOctetString("MW_DBA".getBytes()));
		databaseAttrs.put("zendbPassword",new NdsOctetString("<db-password>".getBytes()));
		databaseAttrs.put("zendbUserReadOnly",new NdsOctetString("MW_READER".getBytes()));
		databaseAttrs.put("zendbPasswordReadOnly",new NdsOctetString("<db-password>".getBytes()));
		databaseAttrs.put("zendbUserWriteOnly",new NdsOctetString("MW_UPDATER".getBytes()));
		databaseAttrs.put("zendbPasswordWriteOnly",new NdsOctetString("<db-password>".getBytes()));
		// The driver class, protocol parts and port describe the JDBC connection; port 2638 also
		// appears in the URL built below.
		databaseAttrs.put("zendbJDBCDriver",new NdsOctetString("com.sybase.jdbc.SybDriver".getBytes()));
		databaseAttrs.put("zendbJDBCProtocol",new NdsOctetString("jdbc:".getBytes()));
		databaseAttrs.put("zendbJDBCSubProtocol",new NdsOctetString("sybase:".getBytes()));
		databaseAttrs.put("zendbJDBCSubName",new NdsOctetString("Tds:".getBytes()));
		databaseAttrs.put("zendbJDBCPort",new NdsOctetString("2638".getBytes()));
		databaseAttrs.put("zendbDatabaseType",new NdsInteger(0L));
		String url = null;
		if(dbType.equalsIgnoreCase("Inventory"))
		{
			url = "jdbc:sybase:Tds:"+dbIPAddress+":"+"2638"+"?ServiceName=mgmtdb&JCONNECT_VERSION=4";
		}
		else if(dbType.equalsIgnoreCase("Nal"))
		{
			url = "jdbc:sybase:Tds:"+dbIPAddress+":"+"2638"+"?ServiceName=nal&JCONNECT_VERSION=4";
		}
		databaseAttrs.put("zendbURL", new NdsCaseIgnoreString(url));

		// dbInstance must not be null, because getBytes is called on it.
		databaseAttrs.put("zendbJDBCSIDService",new NdsOctetString(dbInstance.getBytes()));
						
		return databaseAttrs;		
	}
	
	public Attributes getAll3xAttributesForNalDBObject(Attributes attrList, MessageLog myLog) {
		// Copies each attribute named in DB_OBJ_ATTRS_LIST that attrList holds into a new set that
		// already contains a zendbDatabase class. A null attrList yields only the class, and
		// absent names are skipped.
		Attributes all3xAttrsForNalDB = new BasicAttributes();
		
		all3xAttrsForNalDB.put("Object Class" , new NdsCaseExactString("zendbDatabase"));
		
		Attribute attr = null;
		
		if(attrList != null){
			for (int i=0; i < DB_OBJ_ATTRS_LIST.length; i++){
				myLog.writeToDebugLog("Attribute: "+DB_OBJ_ATTRS_LIST[i], module);
				attr = attrList.get(DB_OBJ_ATTRS_LIST[i]);
				if(attr!=null) {
					myLog.writeToDebugLog("value is not null", module);
					all3xAttrsForNalDB.put(attr);
				}
			}
			return all3xAttrsForNalDB;
		}
		
		return all3xAttrsForNalDB;
		
	}

	/**
	* This function is used to modify a database object. The server DN will be of the format
	* serverRDN.serverContext
	*/
	public Attributes modifyDBObject(String serverFullDN, DirContext databaseObjectCtx, Attributes newAttrsList, String dbInstance, String dbIPAddress, MessageLog myLog) throws InstallException
	{
		
		
		// Reads all attributes of databaseObjectCtx and removes from newAttrsList each one the
		// object already has, so existing values are never overwritten; the class is removed only
		// when it reads Class Name zendbDatabase. The rest replaces the stored values, and the
		// attributes read before the change are returned. Example: an object holding only Host
		// Server and zendbURL gets every other listed attribute written.
		int index = 0;
		String serverRDN;
		String serverContext;
		index = serverFullDN.indexOf(".");
		serverRDN = serverFullDN.substring(0, index);
		serverContext = serverFullDN.substring(index+1);
		myLog.writeToDebugLog("context :" + serverContext, module, null);
		String[] arg = new String[1];
		arg[0] = serverRDN;

		Attributes oldAttrsFromObject = null;
		try
		{
			// databaseObjectCtx must not be null. Callers pass dbObjDirCtx, which the preceding
			// create, rename or check call set.
			oldAttrsFromObject = databaseObjectCtx.getAttributes("");
		}
		catch(Exception e)
		{
			myLog.writeToDebugLog("Exception while getting the attributes for the database object", module, e);
			throw new InstallException(1122, InvInstallUtils.getErrorMessage("1122", arg), e);
	    }
		if(oldAttrsFromObject != null)
		{
			myLog.writeToDebugLog("getattributes is not null ", module );
			Attribute attr = null;
			attr = oldAttrsFromObject.get("Host Server");
			if(attr != null)
			{
				myLog.writeToDebugLog("host server attribute exists", module, null);
				newAttrsList.remove("Host Server");
			}
			attr = oldAttrsFromObject.get("Network Address");
			if(attr != null)
			{
				myLog.writeToDebugLog("NET ADDRESS attribute exists", module, null);
				newAttrsList.remove("Network Address");
			}
			attr = oldAttrsFromObject.get("zendbUser");
			if(attr != null)
			{
				myLog.writeToDebugLog("zendb user attribute exists", module, null);
				newAttrsList.remove("zendbUser");
			}
			attr = oldAttrsFromObject.get("zendbPassword");
			if(attr != null)
			{
				myLog.writeToDebugLog("zendb password attribute exists", module, null);
				newAttrsList.remove("zendbPassword");
			}
			attr = oldAttrsFromObject.get("zendbUserReadOnly");
			if(attr != null)
			{
				myLog.writeToDebugLog("zendb readon only user attribute exists", module, null);
				newAttrsList.remove("zendbUserReadOnly");
			}
			attr = oldAttrsFromObject.get("zendbPasswordReadOnly");
			if(attr != null)
			{
				myLog.writeToDebugLog("zendb password read only user attribute exists", module, null);
				newAttrsList.remove("zendbPasswordReadOnly");
			}
			attr = oldAttrsFromObject.get("zendbUserWriteOnly");
			if(attr != null)
			{
				myLog.writeToDebugLog("zendb user write only user attribute exists", module, null);
				newAttrsList.remove("zendbUserWriteOnly");
			}
			attr = oldAttrsFromObject.get("zendbPasswordWriteOnly");
			if(attr != null)
			{
				myLog.writeToDebugLog("zendb password write only user attribute exists", module, null);
				newAttrsList.remove("zendbPasswordWriteOnly");
			}
			attr = oldAttrsFromObject.get("zendbJDBCDriver");
			if(attr != null)
			{
				myLog.writeToDebugLog("jdbc driver attribute exists", module, null);
				newAttrsList.remove("zendbJDBCDriver");
			}
			attr = oldAttrsFromObject.get("zendbJDBCProtocol");
			if(attr != null)
			{
				myLog.writeToDebugLog("jdbc protocol exists", module, null);
				newAttrsList.remove("zendbJDBCProtocol");
			}
			attr = oldAttrsFromObject.get("zendbJDBCSubProtocol");
			if(attr != null)
			{
				myLog.writeToDebugLog("jdbc subprotocol exists", module, null);
				newAttrsList.remove("zendbJDBCSubProtocol");
			}
			attr = oldAttrsFromObject.get("zendbJDBCSubName");
			if(attr != null)
			{
				myLog.writeToDebugLog("jdbc subname exists", module, null);
				newAttrsList.remove("zendbJDBCSubName");
			}
			attr = oldAttrsFromObject.get("zendbJDBCPort");
			if(attr != null)
			{
				myLog.writeToDebugLog("jdbc port exists", module, null);
				newAttrsList.remove("zendbJDBCPort");
			}
			attr = oldAttrsFromObject.get("zendbDatabaseType");
			if(attr != null)
			{
				myLog.writeToDebugLog("attribute database type exists", module, null);
				newAttrsList.remove("zendbDatabaseType");
			}
			attr = oldAttrsFromObject.get("zendbJDBCSIDService");
			if(attr != null)
			{
				myLog.writeToDebugLog("jdbc sid service attribute exists", module);
				newAttrsList.remove("zendbJDBCSIDService");
			}
			attr = oldAttrsFromObject.get("zendbURL");
			if(attr != null)
			{
				myLog.writeToDebugLog("zendb url attribute exists", module, null);
				newAttrsList.remove("zendbURL");
			}
			
			attr = oldAttrsFromObject.get("Object Class");
			if(attr != null)
			{
				String value = "";
			    try
			    {
			    	value = (attr.get()).toString() ;
			    	myLog.writeToDebugLog(value + "  ", module);
			    	
			    }
			    catch(Exception e)
			    {

			    	myLog.writeToDebugLog("Exception while getting the value for the object class attribute", module, e);
			    	throw new InstallException(1122, InvInstallUtils.getErrorMessage("1122", arg), e);
			    }
			    if(value.equalsIgnoreCase("Class Name " + "zendbDatabase"))
			    {
			    	newAttrsList.remove("Object Class");
			    	myLog.writeToDebugLog("After object class" + Integer.toString(newAttrsList.size()), module);
			    	
			    }
			    
			}
			
		}
		// When the object already has every attribute, nothing is written and only the old
		// attributes are returned.
		if(newAttrsList.size() !=0 )
		{
			myLog.writeToDebugLog("attrs size is not zero ",module);
			try
			{
		
				databaseObjectCtx.modifyAttributes("", DirContext.REPLACE_ATTRIBUTE, newAttrsList);
	    	}
	    	catch(Exception e)
	    	{
	    		myLog.writeToDebugLog("Exception while modifying the attributes for the ISO object", module, e);
	    		throw new InstallException(1122, InvInstallUtils.getErrorMessage("1122", arg), e);
	    	}
		}
		return oldAttrsFromObject;
	}


	
	public void assignPublicRightsForDBObject(String ip, String objectName, MessageLog myLog) throws InstallException
	{
        // objectName is looked up from the tree root, so it must be a full DN. Three ACL entries
        // give [Public] the rights mask of NdsAttributeRights(3) on the three ODBC attributes.
        // Because REPLACE_ATTRIBUTE is used, the ACL is left holding just these three entries.
        myLog.writeToDebugLog("In assignPublicRightsForDBObject", module);
		String[] arg = new String[1];
		arg[0] = objectName;

		Hashtable env = new Hashtable(10);
        env.put("java.naming.factory.initial", "com.novell.service.nds.naming.NdsInitialContextFactory");
	    env.put("java.naming.provider.url", ip);
	    DirContext dbDirCtx = null;
	    
	    try
	    {
	        myLog.writeToDebugLog("dbObjectDN :"+ objectName, module);
	        dbDirCtx = lookup(new InitialDirContext(env), objectName, myLog);
	        myLog.writeToDebugLog("After lookup", module);
			int rights = (new NdsAttributeRights(3)).getRights();
			NdsObjectACL PublicTheODBCConnectionParametersACL = new NdsObjectACL("zendbODBCConnectionParameters", "[Public]", rights);
			NdsObjectACL PublicThezendbODBCDataSourceNameACL = new NdsObjectACL("zendbODBCDataSourceName", "[Public]", rights);
			NdsObjectACL PublicThezendbODBCDriverFileNameACL = new NdsObjectACL("zendbODBCDriverFileName", "[Public]", rights);
			String[] attrIDs = {"ACL"};
                	
			Attribute receivedAttr = new BasicAttribute("ACL");		
			receivedAttr.add(PublicTheODBCConnectionParametersACL);
			receivedAttr.add(PublicThezendbODBCDataSourceNameACL);
			receivedAttr.add(PublicThezendbODBCDriverFileNameACL);			
			myLog.writeToDebugLog("Before BasicAttributes", module);
			BasicAttributes inputAttrs = new BasicAttributes();
			inputAttrs.put(receivedAttr);
                	
			dbDirCtx.modifyAttributes("", DirContext.REPLACE_ATTRIBUTE, inputAttrs);
			myLog.writeToDebugLog("After modify attributes ", module);
	    }
	    catch(InstallException e)
	    {
			// A lookup failure keeps its root naming error as cause; every other failure also maps
			// to 1066.
			myLog.writeToDebugLog("Installexception in assignPublicRightToDB", module, e.getRootException());
			throw new InstallException(1066, InvInstallUtils.getErrorMessage("1066", arg), e.getRootException());
	    }
	    catch(Exception ex)
	    {
			myLog.writeToDebugLog("Exception in assignPublicRightToDB", module);
			throw new InstallException(1066, InvInstallUtils.getErrorMessage("1066", arg), ex);
	    }
	}


	public String getLDAPPortNumber(String ip, String ldapServerObjName, String context, boolean useSSLPort, MessageLog myLog) throws InstallException
	{
		// Works in two hops. getLDAPServerObjectDN reads the LDAP Server reference from
		// ldapServerObjName.context, and that referenced object is then looked up so its LDAP SSL
		// Port or LDAP TCP Port can be read as an NdsInteger. A stored 389 is returned as the
		// string 389. Every failure, including a null context, throws 1089.
		myLog.writeToDebugLog("In getLDAPPortNumber", module);

		String[] arg = new String[1];
		arg[0] = ldapServerObjName;
		String[] args = arg;
		String port_name = null;
		String port_num = null;

		Hashtable env = new Hashtable();
		env.put("java.naming.factory.initial", "com.novell.service.nds.naming.NdsInitialContextFactory");
		env.put("java.naming.provider.url", ip);
		InitialDirContext init_context = null;
		Attributes attrs = null;
		
		if(context == null)
		{
			throw new InstallException(1089, InvInstallUtils.getErrorMessage("1089", args));
		}
		DirContext oldISOCtx = null;
		try
		{
			init_context = new InitialDirContext(env);
			oldISOCtx = lookup(init_context, getLDAPServerObjectDN(init_context, ldapServerObjName, context, myLog), myLog);
		}
		catch(InstallException e)
		{
			myLog.writeToDebugLog("InstallException while doing a lookup of LDAP Server object ", module);
			throw new InstallException(1089, InvInstallUtils.getErrorMessage("1089", args), e.getRootException());
		}
		catch(Exception ex)
		{
			myLog.writeToDebugLog("InstallException while doing a lookup of LDAP Server object ", module, ex);
			throw new InstallException(1089, InvInstallUtils.getErrorMessage("1089", args), ex);
		}
		// InstallExceptions thrown inside this try are caught by the Exception clause and wrapped
		// again as 1089, with the first as cause.
		try
		{
			attrs = oldISOCtx.getAttributes("");
			if(attrs == null)
			{
				myLog.writeToDebugLog("Attrs is null", module, null);
				throw new InstallException(1089, InvInstallUtils.getErrorMessage("1089", args));
			}
			if(useSSLPort)
			{
				port_name = "LDAP SSL Port";
			}
			else
			{
				port_name = "LDAP TCP Port";
			}
			Attribute attr = null;
			attr = attrs.get(port_name);
			if(attr == null)
			{
				myLog.writeToDebugLog("LDAP Port attribute is null", module, null);
				throw new InstallException(1089, InvInstallUtils.getErrorMessage("1089", args));
			}
			int tcp_port = ((NdsInteger)attr.get()).intValue();
			port_num = new Integer(tcp_port).toString();
		}
		catch(Exception ex)
		{
			myLog.writeToDebugLog("Exception while getting port number", module, ex);
			throw new InstallException(1089, InvInstallUtils.getErrorMessage("1089", args), ex);
		}
		if(port_num != null)
			myLog.writeToDebugLog("LDAPPortNumber :"+ port_num, module, null);
		// Never null on return, because every path that finds no port throws.
		return port_num;
	}
	public void setLDAPAllowClearTxtPasswd(String ip, String ldapServerObjName, String context, boolean flag, MessageLog myLog) throws InstallException
	{
		// Follows the server object to its LDAP Server object, then to that object's LDAP Group
		// reference, and replaces LDAP Allow Clear Text Password on the group with flag.
		// InstallExceptions from the inner steps are rethrown as 1157 without a cause; other
		// failures become 1157 with one.
		myLog.writeToDebugLog("In setLDAPAllowClearTxtPasswd", module);

		String[] arg = new String[1];
		arg[0] = ldapServerObjName;
		String[] args = arg;
		DirContext ldapServerObjCtx = null;
		DirContext ldapGroupCtx = null;
		

		Hashtable env = new Hashtable();
		env.put("java.naming.factory.initial", "com.novell.service.nds.naming.NdsInitialContextFactory");
		env.put("java.naming.provider.url", ip);

		InitialDirContext init_context = null;
		Attributes attrs = null;
		if(context == null)
		{
			throw new InstallException(1157, InvInstallUtils.getErrorMessage("1157", args));
		}
		try
		{
			init_context = new InitialDirContext(env);

			ldapServerObjCtx = lookup(init_context, getLDAPServerObjectDN(init_context, ldapServerObjName, context, myLog), myLog);
			attrs = ldapServerObjCtx.getAttributes("");
			if(attrs == null)
			{
				myLog.writeToDebugLog("Attrs is null", module, null);
				throw new InstallException(1157, InvInstallUtils.getErrorMessage("1157", args));
			}
			Attribute attr = null;
			attr = attrs.get("LDAP Group");
			if(attr == null)
			{
				myLog.writeToDebugLog("LDAP Group attribute is null", module, null);
				throw new InstallException(1157, InvInstallUtils.getErrorMessage("1157", args));
			}
			// The group DN is resolved from the tree root, not relative to the server object.
			ldapGroupCtx = lookup(init_context, ((NdsDistinguishedName)attr.get()).getDistinguishedName(),myLog);
			Attributes attrToBeModified = new BasicAttributes();
			attrToBeModified.put("LDAP Allow Clear Text Password", new NdsBoolean(flag));
			ldapGroupCtx.modifyAttributes("", DirContext.REPLACE_ATTRIBUTE, attrToBeModified);
		}
		catch(InstallException e)
		{
			myLog.writeToDebugLog("Installexception in setLDAPAllowClearTxtPasswd", module);
			throw new InstallException(1157, InvInstallUtils.getErrorMessage("1157", args));
		}
		catch(Exception ex)
		{
			myLog.writeToDebugLog("Exception in setLDAPAllowClearTxtPasswd", module, ex);
			throw new InstallException(1157, InvInstallUtils.getErrorMessage("1157", args), ex);
		}
	}

	
	private String getLDAPServerObjectDN( InitialDirContext init_context, String ldapServerObjName, String context, MessageLog myLog) throws InstallException
	{
		// Reads the LDAP Server reference of ldapServerObjName.context and returns that DN. The
		// first lookup runs outside any try, so its InstallException reaches the caller unchanged
		// instead of as 1158.
		myLog.writeToDebugLog("In getLDAPServerObjectDN", module);
		DirContext ldapServerObjCtx = null;
		String[] arg = new String[1];
		arg[0] = ldapServerObjName;
		String[] args = arg;
		DirContext serverObjCtx = null;
		Attributes attrs = null;
		Attribute attr = null;

		// For example, SRV and OU.O give SRV.OU.O, looked up from the root.
		serverObjCtx = lookup(init_context, ldapServerObjName + "." + context, myLog);
		try
		{
			attrs = serverObjCtx.getAttributes("");
		}
		catch(Exception ex)
		{
			myLog.writeToDebugLog("LDAP Server get attributes failed", module, ex);
			throw new InstallException(1158, InvInstallUtils.getErrorMessage("1158", args), ex);
		}
		if(attrs == null)
		{
			myLog.writeToDebugLog("Attrs is null", module, null);
			throw new InstallException(1158, InvInstallUtils.getErrorMessage("1158", args));
		}
		attr = null;
		attr = attrs.get("LDAP Server");
		if(attr == null)
		{
			myLog.writeToDebugLog("LDAP Server attribute is null", module, null);
			throw new InstallException(1158, InvInstallUtils.getErrorMessage("1158", args));
		}
		try
		{
			// Only the first value of the attribute is used.
			return ((NdsDistinguishedName)attr.get()).getDistinguishedName();
		}
		catch(Exception ex)
		{
			myLog.writeToDebugLog("Exception while egtting ldap server dn", module, ex);
			throw new InstallException(1158, InvInstallUtils.getErrorMessage("1158", args), ex);
		}
	}

	
	private void getLoadAndUnloadScripts(String ip, String ServiceDN, MessageLog myLog) throws InstallException
	{
		// Starting from the virtual server object named by ServiceDN, reads the cluster container
		// and volume references and finds the NCS volume resource for that volume. It then loads
		// the resource's load script, unload script and revision into fields. A missing script
		// attribute leaves that field as an earlier call left it. Any failure inside the try,
		// including a null attribute set, becomes 1123.
		myLog.writeToDebugLog("In getLoadAndUnloadScripts", module);
		int pos = -1;
		String serviceRDN;
		String serviceContext;
		// ServiceDN must contain a dot. These substring calls run before the try, so a DN without
		// one throws StringIndexOutOfBoundsException and not 1123.
		pos = ServiceDN.indexOf(".");
		serviceRDN = ServiceDN.substring(0, pos);
		serviceContext = ServiceDN.substring(pos+1);

		String[] arg = new String[1];
		arg[0] = serviceRDN;

		try
		{
			DirContext virtualServerObjCtx = getVirtualServerDirContext(ip, ServiceDN, myLog);
			Attributes attrs = virtualServerObjCtx.getAttributes("");
			if(attrs != null)
				myLog.writeToDebugLog("No of attr : " + attrs.size(), module);
	        else
	        	myLog.writeToDebugLog("Attrs is null", module);
			
			//check for the container attribute
			Attribute clusterContainerAttr = null;
			String ncs_containerDN = "";
			// Without this attribute the container DN stays the empty string, which is passed on
			// as it is to getNCSVolResourceObj.
			clusterContainerAttr = attrs.get("NCS:Netware Cluster");
			if(clusterContainerAttr != null)
			{
				ncs_containerDN = ((NdsDistinguishedName)clusterContainerAttr.get()).getDistinguishedName();
				myLog.writeToDebugLog("Cluster container: " + ncs_containerDN, module);
			}

			//check for the volumes and volume attribute
			Attribute clusterVolumesAttr = null;
			Attribute clusterVolumeAttr = null;
			String ncs_volumeDN = "";
			boolean volumesAttr = false;//indicates whether volumes or volume attribute is used
			// NCS:Volumes takes precedence, and NCS:Volume is tried only when it is absent.
			// volumesAttr tells the search which of the two to filter on.
			clusterVolumesAttr = attrs.get("NCS:Volumes");
			if(clusterVolumesAttr != null)
			{
				ncs_volumeDN = ((NdsDistinguishedName)clusterVolumesAttr.get()).getDistinguishedName();
				volumesAttr = true;
				myLog.writeToDebugLog("Cluster volumes: " + ncs_volumeDN, module);
			}
			else //look for volume attribute
			{
				clusterVolumeAttr = attrs.get("NCS:Volume");
				if(clusterVolumeAttr != null)
				{
					ncs_volumeDN = ((NdsDistinguishedName)clusterVolumeAttr.get()).getDistinguishedName();
					volumesAttr = false;
					myLog.writeToDebugLog("Cluster volume: " + ncs_volumeDN, module);
				}
			}
			// Replaces the shared resource context that modifyLoadAndUnloadScripts later writes
			// to.
			ncsVolumeResourceObj = getNCSVolResourceObj(ip, ncs_containerDN, ncs_volumeDN, volumesAttr, myLog);
			scripts_read = true;
			Attributes scriptAttrs = ncsVolumeResourceObj.getAttributes("");
			
			//check for the load script attribute
			Attribute loadAttribute = null;
			loadAttribute = scriptAttrs.get("NCS:CRM Load Script");
			if(loadAttribute != null)
			{
				myLog.writeToDebugLog("getLoadAndUnloadScripts: load script attribute present", module);
				Object load_script_obj = loadAttribute.get();
				// Wraps the provider's stream. A builder reads it once, and closing its reader
				// closes this stream too.
				load_script = new BufferedInputStream (((NdsStream)load_script_obj).getInputStream());
			}
			
			//check for the unload script attribute
			Attribute unloadAttribute = null;
			unloadAttribute = scriptAttrs.get("NCS:CRM UnLoad Script");
			if(unloadAttribute != null)
			{
				myLog.writeToDebugLog("getLoadAndUnloadScripts: unload script attribute present", module);
				Object unload_script_obj = unloadAttribute.get();
				unload_script = new BufferedInputStream (((NdsStream)unload_script_obj).getInputStream());
			}
			
			//check for revision attribute
			Attribute revisionAttribute = null;
			revisionAttribute = scriptAttrs.get("NCS:Revision");
			if(revisionAttribute != null)
			{
				myLog.writeToDebugLog("getLoadAndUnloadScripts: revision attribute present", module);
				// The revision is kept so that the next write can store this number plus one.
				ncs_revision = ((NdsInteger)revisionAttribute.get()).intValue();
				myLog.writeToDebugLog("getLoadAndUnloadScripts: revision attribute value: " + ncs_revision, module);
			}
		}
		catch(Exception e)
		{
			myLog.writeToDebugLog("Exception while getting attributes fo rload and unload scripts" , module, e);
			throw new InstallException(1123, InvInstallUtils.getErrorMessage("1123", arg), e);
		}
  	}
  	

  	public void removeEntriesFromLoadScript(String ip, String ServiceDN, String[][] entriesToBeRemoved, MessageLog myLog) throws InstallException
  	{
  		// Reads the scripts again, drops the load-script lines matching any entry, and writes back
  		// only if something was dropped. Both flags are cleared first, so
  		// modifyLoadAndUnloadScripts finds a flag set only when removeEntriesFromScriptInputStream
  		// dropped a line. Passing null for the unload buffer leaves the unload script untouched.
  		myLog.writeToDebugLog("removeEntriesFromLoadScript", module);
  		modify_load_script = false;  //initialization done for multiple calls
		modify_unload_script = false;
  		getLoadAndUnloadScripts(ip, ServiceDN,myLog);
  		String[] arg = new String[1];
		arg[0] = ServiceDN;
		
  		StringBuffer modified_load_script = null;

		//read the load script and remove(not include in the stringbuffer) the stuff required
		modified_load_script = removeEntriesFromScriptInputStream("0", entriesToBeRemoved, arg, myLog);

		try
		{
			//set the attribute values for the load script to update the server object
			modifyLoadAndUnloadScripts(modified_load_script, null, myLog);
		}
		catch(Exception e)
		{
			myLog.writeToDebugLog("Exception while modifying the load, unload scripts" , module, e);
			throw new InstallException(1123, InvInstallUtils.getErrorMessage("1123", arg), e);
		}
  	}

  	public void removeEntriesFromUnLoadScript(String ip, String ServiceDN, String[][] entriesToBeRemoved, MessageLog myLog) throws InstallException
  	{
  		// Mirror of removeEntriesFromLoadScript for the unload script, using script type 1 and
  		// passing null for the load buffer.
  		myLog.writeToDebugLog("removeEntriesFromUnLoadScript", module);
  		modify_load_script = false;  //initialization done for multiple calls
		modify_unload_script = false;
  		getLoadAndUnloadScripts(ip, ServiceDN,myLog);
  		String[] arg = new String[1];
		arg[0] = ServiceDN;
		
  		StringBuffer modified_unload_script = null;

		//read the unload script and remove(not include in the stringbuffer) the stuff required
		modified_unload_script = removeEntriesFromScriptInputStream("1", entriesToBeRemoved, arg, myLog);

		try
		{
			//set the attribute values for the unload script to update the server object
			modifyLoadAndUnloadScripts(null, modified_unload_script, myLog);
		}
		catch(Exception e)
		{
			myLog.writeToDebugLog("Exception while modifying the load, unload scripts" , module, e);
			throw new InstallException(1123, InvInstallUtils.getErrorMessage("1123", arg), e);
		}
  	}

	
	  	public void addInvEntriesToLoadAndUnloadScript(String ip, String ServiceDN, String serverRDN, MessageLog myLog) throws InstallException
  	{
  		// First removes the listed inventory lines from the load script, which is written right
  		// away if any matched. It then reads both scripts again, because the streams were consumed
  		// and the load script may have changed. Both flags start true, so both scripts are written
  		// unless a builder finds its entry already present.
  		myLog.writeToDebugLog("addInvEntriesToLoadAndUnloadScripts", module);
  		removeEntriesFromLoadScript(ip, ServiceDN, INV_ENTRIES_TO_BE_REMOVED_FROM_LOAD_SCRIPT, myLog);
  		modify_load_script = true;  //initialization done for multiple calls
		modify_unload_script = true;
  		getLoadAndUnloadScripts(ip, ServiceDN,myLog);
  		String[] arg = new String[1];
		arg[0] = ServiceDN;
  		StringBuffer modified_load_script = null;
		StringBuffer modified_unload_script = null;

		//add inventory entry to the load script
		modified_load_script = addInvEntryToLoadScriptInputStream(serverRDN, arg, myLog);

		//add the inventory entry to unload script
		modified_unload_script = addInvEntryToUnLoadScriptInputStream(arg, myLog);

		try
		{
			//set the attribute values for the load and the unload scripts to update the server object
			modifyLoadAndUnloadScripts(modified_load_script, modified_unload_script, myLog);
		}
		catch(Exception e)
		{
			myLog.writeToDebugLog("Exception while modifying the load, unload scripts" , module, e);
			throw new InstallException(1123, InvInstallUtils.getErrorMessage("1123", arg), e);
		}
  	}
  	
  	public void addDBEntriesToLoadAndUnloadScript(String ip, String ServiceDN, MessageLog myLog) throws InstallException
  	{
  		// Follows the same order as addInvEntriesToLoadAndUnloadScript, but the cleanup pass runs
  		// on the unload script with DB_ENTRIES_TO_BE_REMOVED_FROM_UNLOAD_SCRIPT. The load-script
  		// builder never clears modify_load_script, so the load script and the revision are always
  		// written here.
  		myLog.writeToDebugLog("addDBEntriesToLoadAndUnloadScript", module);
  		removeEntriesFromUnLoadScript(ip, ServiceDN, DB_ENTRIES_TO_BE_REMOVED_FROM_UNLOAD_SCRIPT, myLog);
  		modify_load_script = true;  //initialization done for multiple calls
		modify_unload_script = true;
  		getLoadAndUnloadScripts(ip, ServiceDN,myLog);
  		String[] arg = new String[1];
		arg[0] = ServiceDN;
  		StringBuffer modified_load_script = null;
		StringBuffer modified_unload_script = null;

		//add Database entry to the load script
		modified_load_script = addDBEntryToLoadScriptInputStream(arg, myLog);

		//add Database entry to unload script
		modified_unload_script = addDBEntryToUnLoadScriptInputStream(arg, myLog);

		try
		{
			//set the attribute values for the load and the unload scripts to update the server object
			modifyLoadAndUnloadScripts(modified_load_script, modified_unload_script,myLog);
		}
		catch(Exception e)
		{
			myLog.writeToDebugLog("Exception while modifying the load, unload scripts" , module, e);
			throw new InstallException(1123, InvInstallUtils.getErrorMessage("1123", arg), e);
		}
  	}

  	public void addRMEntriesToLoadAndUnloadScript(String ip, String ServiceDN, MessageLog myLog) throws InstallException
  	{
  		// There is no removal pass: the scripts are read once, and the WOL start and stop entries
  		// are added, each one skipped when already present.
  		myLog.writeToDebugLog("addRMEntriesToLoadAndUnloadScript", module);
  		modify_load_script = true;  //initialization done for multiple calls
		modify_unload_script = true;
  		
  		getLoadAndUnloadScripts(ip, ServiceDN,myLog);
  		String[] arg = new String[1];
		arg[0] = ServiceDN;
  		StringBuffer modified_load_script = null;
		StringBuffer modified_unload_script = null;

		//add WOL entry to the load script
		modified_load_script = addRMEntryToLoadScriptInputStream(arg, myLog);

		//add WOL entry to unload script
		modified_unload_script = addRMEntryToUnLoadScriptInputStream(arg, myLog);

		try
		{
			//set the attribute values for the load and the unload scripts to update the server object
			modifyLoadAndUnloadScripts(modified_load_script, modified_unload_script,myLog);
		}
		catch(Exception e)
		{
			myLog.writeToDebugLog("Exception while modifying the load, unload scripts" , module, e);
			throw new InstallException(1123, InvInstallUtils.getErrorMessage("1123", arg), e);
		}
  	}

  	public void addZWSEntriesToLoadAndUnloadScript(String ip, String ServiceDN, String proxyServiceDN, MessageLog myLog) throws InstallException
  	{
  		// Removes proxy entries from the load script first, then reads again and adds ZWSStart.ncf
  		// and the zwsexit kill line.
  		myLog.writeToDebugLog("addZWSEntriesToLoadAndUnloadScript", module);
  		removeEntriesFromLoadScript(ip, ServiceDN, PROXY_ENTRIES_TO_BE_REMOVED_FROM_LOAD_SCRIPT, myLog);
  		modify_load_script = true;  //initialization done for multiple calls
		modify_unload_script = true;
  		getLoadAndUnloadScripts(ip, ServiceDN,myLog);
  		String[] arg = new String[1];
		arg[0] = ServiceDN;
  		StringBuffer modified_load_script = null;
		StringBuffer modified_unload_script = null;

		//add ZWSStart.ncf to the load script
		modified_load_script = addZWSEntryToLoadScriptInputStream(proxyServiceDN, arg, myLog);

		//add the zwsexit entry to unload script
		modified_unload_script = addZWSEntryToUnLoadScriptInputStream(arg, myLog);

		try
		{
			//set the attribute values for the load and the unload scripts to update the server object
			modifyLoadAndUnloadScripts(modified_load_script, modified_unload_script,myLog);
		}
		catch(Exception e)
		{
			myLog.writeToDebugLog("Exception while modifying the load, unload scripts" , module, e);
			throw new InstallException(1123, InvInstallUtils.getErrorMessage("1123", arg), e);
		}
  	}

	
  	private void modifyLoadAndUnloadScripts(StringBuffer modified_load_script, StringBuffer modified_unload_script, MessageLog myLog) throws  Exception
  	{
		// Writes each script whose flag is set and whose buffer is non-null, and raises
		// NCS:Revision whenever either flag is set, all in one REPLACE on ncsVolumeResourceObj.
		// With both flags false nothing is put and no write happens. Example: revision 4 with only
		// the load flag set stores the new load script and revision 5.
		myLog.writeToDebugLog("In modifyLoadAndUnloadScripts", module);
		try
		{
			Attributes modAttrs = new BasicAttributes();
			if(modify_load_script)
			{
				if(modified_load_script != null)
				{
					// Scripts are written in the encoding the passes read them with: Cp850 when the
					// default encoding is Cp1252, and the default encoding otherwise.
					byte[] load_trustee_serv = (modified_load_script.toString()).getBytes(scriptEncoding());
					modAttrs.put("NCS:CRM Load Script", new NdsStream(new ByteArrayInputStream(load_trustee_serv)));
				}
			}
			if(modify_unload_script)
			{
				if(modified_unload_script != null)
				{
					byte[] unload_trustee_serv = (modified_unload_script.toString()).getBytes(scriptEncoding());
					modAttrs.put("NCS:CRM UnLoad Script", new NdsStream(new ByteArrayInputStream(unload_trustee_serv)));
				}
			}
			if((modify_load_script) || (modify_unload_script))
			{
				myLog.writeToDebugLog("modifyLoadAndUnloadScripts: Revision number to be incremented " + ncs_revision, module);
				// The field is raised before the write, so a failed write still leaves the higher
				// number in memory.
				ncs_revision = ncs_revision + 1;
				modAttrs.put("NCS:Revision", new NdsInteger(ncs_revision));//increase value by 1
			}
			if(modAttrs.size() > 0)
			{
				myLog.writeToDebugLog("attrs size is > 0", module);
				ncsVolumeResourceObj.modifyAttributes("", DirContext.REPLACE_ATTRIBUTE, modAttrs);
			}
		}
		catch(Exception e)
		{
			myLog.writeToDebugLog("modifyLoadAndUnloadScripts: Exception while modifying the load, unload scripts" , module, e);
			throw e;
		}
	}
	
	/**
	 * A default of Cp1252 maps to Cp850, and any other default, such as UTF-8, is used as it is.
	 * The builders decode with the same choice, so the text keeps its encoding across a read and a
	 * write.
	 */
	private String scriptEncoding()
	{
		String encoding = System.getProperty("file.encoding");
		return encoding.equalsIgnoreCase("Cp1252") ? "Cp850" : encoding;
	}

	private StringBuffer removeEntriesFromScriptInputStream(String script_type, String[][] entriesToBeRemoved, Object[] arg, MessageLog myLog) throws InstallException
	{
		// Copies the load script (type 0) or the unload script (type 1) line by line. A line is
		// left out when FileSystemUtils.entryPresentInLine reports any of entriesToBeRemoved in
		// the lowercased line. The first dropped line sets the matching modify flag. LINE_SEP
		// follows each kept line, so a non-empty result always ends with one.
		myLog.writeToDebugLog("In removeEntriesFromUnLoadScriptInputStream", module);
		boolean validLine = true;
		String line = null;
		boolean modified = false;
		BufferedReader br = null;
		
		StringBuffer newScript = new StringBuffer();
		String encoding = new String(System.getProperty("file.encoding"));
		myLog.writeToDebugLog("Encoding: " + encoding, module);
		myLog.writeToDebugLog("No of entries to be removed" + entriesToBeRemoved.length, module);
		try
		{
			if(encoding.equalsIgnoreCase("Cp1252"))
			{
				String encod = new String("Cp850");
				if(script_type.equals("0"))
					br = new BufferedReader(new InputStreamReader(load_script, encod));
				else if(script_type.equals("1"))
					br = new BufferedReader(new InputStreamReader(unload_script, encod));
			}
			else
			{
				if(script_type.equals("0"))
					br = new BufferedReader(new InputStreamReader(load_script));
				else if(script_type.equals("1"))
					br = new BufferedReader(new InputStreamReader(unload_script));
			}
			while ((line = br.readLine())!= null)
			{
				String lowcaseline = line.toLowerCase();
				for(int i = 0; i < entriesToBeRemoved.length; i++)
				{
					// validLine turns false once any entry matches and is reset to true after each
					// line, so the entries are tested against every line.
					validLine = validLine && (!(new FileSystemUtils()).entryPresentInLine(lowcaseline,entriesToBeRemoved[i],myLog));
				}
				if(validLine)
				{
					newScript.append(line);
					newScript.append(LINE_SEP);
				}
				else
				{
					if(!modified)
					{
						modified = true;
						if(script_type.equals("0"))
							modify_load_script = true;
						else if(script_type.equals("1"))
							modify_unload_script = true;
					}
					myLog.writeToDebugLog("removeEntriesFromScriptInputStream: line to be deleted :" + lowcaseline, module);
				}
				validLine = true;
			}
			
		}
		catch(Exception e)
		{
			myLog.writeToDebugLog("Exception while removing entries from script" , module, e);
			// Only types 0 and 1 have error codes: read failures map to 2702 for the load script
			// and 2703 for the unload script.
			if(script_type.equals("0"))
				throw new InstallException(2702, InvInstallUtils.getErrorMessage("2702", arg), e);
			else if(script_type.equals("1"))
				throw new InstallException(2703, InvInstallUtils.getErrorMessage("2703", arg), e);
		}
		finally
		{
			try
			{
				if(br != null)
					br.close();
			}
			catch(Exception e)
			{
				myLog.writeToDebugLog("Exception while removing entries from script" , module, e);
				if(script_type.equals("0"))
					throw new InstallException(2702, InvInstallUtils.getErrorMessage("2702", arg), e);
				else if(script_type.equals("1"))
					throw new InstallException(2703, InvInstallUtils.getErrorMessage("2703", arg), e);
			}
		}
		return newScript;
	}

	private StringBuffer addInvEntryToLoadScriptInputStream(String serverRDN, Object[] args, MessageLog myLog) throws InstallException
    {
        // Copies the load script, then appends SEARCH ADD NJCLV2_ENTRY if no such line exists,
        // followed by the inventory header and StartInv.ncf. A line containing StartInv stops the
        // copy and clears modify_load_script, so the partial buffer returned in that case is never
        // written.
        myLog.writeToDebugLog("In addInvEntryToLoadScriptInputStream", module);

		BufferedReader br_file = null;
		String line = null;
		br_file = null;
		
		StringBuffer newLoadScript = new StringBuffer();
		String encoding = new String(System.getProperty("file.encoding"));
		myLog.writeToDebugLog("Encoding: " + encoding, module);
		try
		{
			if(encoding.equalsIgnoreCase("Cp1252"))
			{
				String encod = new String("Cp850");
				br_file = new BufferedReader(new InputStreamReader(load_script, encod));
			}
			else
				br_file = new BufferedReader(new InputStreamReader(load_script));

			boolean njcl_entry_present = false;
            	
			while ((line = br_file.readLine())!= null)
			{
				if(line.toLowerCase().indexOf("StartInv".toLowerCase()) != -1)
				{
					modify_load_script = false; //if inv entry present do not modify the script
					break;
				}
				// All three fragments must appear in the same line, ignoring case, for the search
				// path to count as present.
				if(line.toLowerCase().indexOf("SEARCH".toLowerCase()) != -1 &&
				   line.toLowerCase().indexOf("ADD ".toLowerCase()) != -1 &&
				   line.toLowerCase().indexOf(NJCLV2_ENTRY.toLowerCase()) != -1)
					njcl_entry_present = true;
				newLoadScript.append(line);
				newLoadScript.append(LINE_SEP);
			}
			if(!njcl_entry_present)
				newLoadScript.append("SEARCH ADD " + NJCLV2_ENTRY + LINE_SEP);
			newLoadScript.append("#ZENworks Inventory Settings" + LINE_SEP);
			newLoadScript.append("StartInv.ncf" + LINE_SEP);
		}
		catch(Exception e)
		{
			myLog.writeToDebugLog("Exception while reading load script", module, e);
			throw new InstallException(1137, InvInstallUtils.getErrorMessage("1137", args), e);
		}
		finally
		{
			try
			{
				if(br_file != null)
					br_file.close();
			}
			catch(Exception e)
			{
				myLog.writeToDebugLog("Exception while reading load script", module, e);
				throw new InstallException(1137, InvInstallUtils.getErrorMessage("1137", args), e);
			}
		}
		return newLoadScript;
	}

    public StringBuffer addInvEntryToUnLoadScriptInputStream(Object[] args, MessageLog myLog) throws InstallException
    {
        // Copies the unload script, placing java -killzenWSInv and delay 8 before the first
        // database unload line, and the zws kill before the del secondary ipaddress line.
        // Whichever entries were not placed are appended at the end. A line that already contains
        // killzenWSInv leaves the script as it is.
        myLog.writeToDebugLog("In addInvEntryToUnLoadScriptInputStream", module);

		BufferedReader br_file = null;
		String line = null;
		boolean inv_entry_present = false;
		boolean zws_entry_present = false;
		StringBuffer newUnLoadScript = new StringBuffer();
		String encoding = new String(System.getProperty("file.encoding"));
		try
		{
			if(encoding.equalsIgnoreCase("Cp1252"))
			{
				myLog.writeToDebugLog("Encoding is Cp1252 ", module);
				String encod = new String("Cp850");
				br_file = new BufferedReader(new InputStreamReader(unload_script, encod));
			}
			else
			{
				br_file = new BufferedReader(new InputStreamReader(unload_script));
			}
			while ((line = br_file.readLine())!= null)
			{
				// The break also skips the appends at the end, because line is still non-null.
				if(line.toLowerCase().indexOf("killzenWSInv".toLowerCase()) != -1)
				{
					myLog.writeToDebugLog("Inv entry detected", module);
					inv_entry_present = true;
					newUnLoadScript.append(line + LINE_SEP);
					modify_unload_script = false;
					break;
				}

				// The inventory kill and the 8 delay go before the first line mentioning dbsrv8 or
				// dbsrv7, and only once.
				if(line.toLowerCase().indexOf("dbsrv8".toLowerCase()) != -1||
				line.toLowerCase().indexOf("dbsrv7".toLowerCase()) != -1)
				{
					myLog.writeToDebugLog("DB entry detected", module);
					if(!inv_entry_present)
					{
						myLog.writeToDebugLog("Inv entry not detected", module);
						newUnLoadScript.append("java -killzenWSInv" + LINE_SEP);
						newUnLoadScript.append("delay 8" + LINE_SEP);
						inv_entry_present = true;
					}
					newUnLoadScript.append(line + LINE_SEP);
					continue;
				}
				// Any line containing zws counts as the ZWS stop entry, including a java
				// -killzwsexit line inserted earlier.
				if(line.toLowerCase().indexOf("ZWS".toLowerCase()) != -1)
				{
					zws_entry_present = true;
					myLog.writeToDebugLog("zws entry detected", module);
					newUnLoadScript.append(line + LINE_SEP);
				}
				else if(line.toLowerCase().indexOf("del".toLowerCase()) != -1 &&
				line.toLowerCase().indexOf("secondary".toLowerCase()) != -1 &&
				line.toLowerCase().indexOf("ipaddress".toLowerCase()) != -1)
				{
					// Before the del secondary ipaddress line, inserts whichever of the two kills
					// is still missing. For example, the script unload dbsrv8.nlm followed by del
					// secondary ipaddress X becomes java -killzenWSInv, delay 8, unload
					// dbsrv8.nlm, java -killzwsexit, del secondary ipaddress X.
					myLog.writeToDebugLog("del secondary ipAddress line reached", module);
					if(!inv_entry_present)
					{
						newUnLoadScript.append("java -killzenWSInv" + LINE_SEP);
						newUnLoadScript.append("delay 8" + LINE_SEP);
						inv_entry_present = true;
					}
					if(!zws_entry_present)
					{
						newUnLoadScript.append("java -killzwsexit" + LINE_SEP);
						zws_entry_present = true;
					}
					newUnLoadScript.append(line + LINE_SEP);
				}
				else
				{

					newUnLoadScript.append(line + LINE_SEP);
				}
			}
			//end of script reached: append the entries not yet written
			if(line == null)
			{
				// Reached only when the loop ended without a break. Missing entries go at the end,
				// the inventory kill first.
				if(!inv_entry_present)
				{
					newUnLoadScript.append(LINE_SEP);
					newUnLoadScript.append("java -killzenWSInv" + LINE_SEP);
					newUnLoadScript.append("delay 8" + LINE_SEP);
				}
				if(!zws_entry_present)
					newUnLoadScript.append("java -killzwsexit" + LINE_SEP);
			}
		}
		catch(Exception e)
		{
			myLog.writeToDebugLog("Exception while reading unload script", module, e);
			throw new InstallException(1138, InvInstallUtils.getErrorMessage("1138", args), e);
		}
		finally
		{
			try
			{
				if(br_file != null)
					br_file.close();
			}
			catch(Exception e)
			{
				myLog.writeToDebugLog("Exception while reading unload script", module, e);
				throw new InstallException(1138, InvInstallUtils.getErrorMessage("1138", args), e);
			}
		}
		return newUnLoadScript;
	}

    public StringBuffer addDBEntryToLoadScriptInputStream(Object[] args, MessageLog myLog) throws InstallException
    {
        // Rebuilds the load script so that the database entry comes before the NJCL search path
        // and the inventory start. Command lines with StartInv, SEARCH ADD NJCLV2_ENTRY lines and
        // the ZENworks Inventory Settings comment are dropped and remembered, and all other lines
        // are kept. Then MGMTDBS_NCF_ENTRY is appended if absent, followed by the NJCL and
        // inventory entries that were dropped.
        myLog.writeToDebugLog("In addDBEntryToLoadScriptInputStream", module);
		
		BufferedReader br_file = null;
		String line = null;
		br_file = null;
		
		StringBuffer newLoadScript = new StringBuffer();
		String encoding = new String(System.getProperty("file.encoding"));
		myLog.writeToDebugLog("Encoding: " + encoding, module);
		try
		{
			boolean inv_entry_present = false;
			boolean db_entry_present = false;
			boolean inv_settings_found = false;
			boolean njcl_entry_present = false;
			if(encoding.equalsIgnoreCase("Cp1252"))
			{
				String encod = new String("Cp850");
				br_file = new BufferedReader(new InputStreamReader(load_script, encod));
			}
			else
				br_file = new BufferedReader(new InputStreamReader(load_script));
            	
			while ((line = br_file.readLine())!= null)
			{
				// Only lines whose first character is ; or # count as comments, so an indented
				// comment is handled as a command.
				if(!(line.startsWith(";") || line.startsWith("#")))
				{
					// A commented-out database entry does not count as present, since only command
					// lines reach this test.
					if(line.toLowerCase().indexOf(MGMTDBS_NCF_ENTRY.toLowerCase()) != -1)
					{
						db_entry_present = true;
						newLoadScript.append(line + System.getProperty("line.separator"));
						continue;
					}
					if(line.toLowerCase().indexOf("StartInv".toLowerCase()) != -1)
					{
						inv_entry_present = true;
						continue;
					}		
					if(line.toLowerCase().indexOf("SEARCH".toLowerCase()) != -1)
					{
						if(line.toLowerCase().indexOf("ADD ".toLowerCase()) != -1)
						{
							if(line.toLowerCase().indexOf(NJCLV2_ENTRY.toLowerCase()) != -1)
							{
								njcl_entry_present = true;
								continue;
							}
							else
							{
								newLoadScript.append(line + System.getProperty("line.separator"));
								continue;
							}
						}
						else
						{
							newLoadScript.append(line + System.getProperty("line.separator"));
							continue;
						}
					}
					newLoadScript.append(line + System.getProperty("line.separator"));
				}
				else
				{
					if(line.toLowerCase().indexOf("ZENworks Inventory Settings".toLowerCase()) != -1)
					{
						inv_settings_found = true;
						continue;
					}
					newLoadScript.append(line + System.getProperty("line.separator"));
				}
			}
			myLog.writeToDebugLog("addDBEntryToLoadScriptInputStream: line is null", module);
			// Add the line only if it not there in the file.
			if(!db_entry_present)
			{
				newLoadScript.append(LINE_SEP);
				newLoadScript.append("#ZENworks Database Settings" + LINE_SEP);
				newLoadScript.append(MGMTDBS_NCF_ENTRY + LINE_SEP);
			}
			// The NJCL path is added back only if it was dropped above, so a script that never had
			// it does not get one.
			if(njcl_entry_present)
			{
				myLog.writeToDebugLog("addDBEntryToLoadScriptInputStream: njcl_entry_present is true", module);
				newLoadScript.append(LINE_SEP);
				newLoadScript.append("SEARCH ADD " + NJCLV2_ENTRY + LINE_SEP);
			}
			if(inv_entry_present)
			{
				myLog.writeToDebugLog("addDBEntryToLoadScriptInputStream: inv_entry_present is true", module);
				newLoadScript.append(LINE_SEP);
				newLoadScript.append("#ZENworks Inventory Settings" + LINE_SEP);
				newLoadScript.append("StartInv.ncf" + LINE_SEP);
			}
		}
		catch(Exception e)
		{
			myLog.writeToDebugLog("addDBEntryToLoadScriptInputStream: Exception while adding db entry to load script", module);
			throw new InstallException(1139, InvInstallUtils.getErrorMessage("1139", args), e);
		}
		finally
		{
			try
			{
				if(br_file != null)
					br_file.close();
			}
			catch(Exception e)
			{
				myLog.writeToDebugLog("addDBEntryToLoadScriptInputStream: Exception while closing", module);
				throw new InstallException(1139, InvInstallUtils.getErrorMessage("1139", args), e);
			}
		}
		return newLoadScript;
	}

	
	public StringBuffer addDBEntryToUnLoadScriptInputStream(Object[] args, MessageLog myLog) throws InstallException
   	{
        // Leaves the unload script alone when any line mentions dbsrv8. Otherwise it inserts
        // Unload dbsrv8.nlm <<y before every del secondary ipaddress line, or at the end if there
        // is none.
        myLog.writeToDebugLog("In addDBEntryToUnLoadScriptInputStream", module, null);
		BufferedReader br_file = null;
		String line = null;
		boolean db_entry_modified = false;
		StringBuffer newUnLoadScript = new StringBuffer();
		String encoding = new String(System.getProperty("file.encoding"));
		myLog.writeToDebugLog("Encoding: " + encoding, module);
		try
		{
			if(encoding.equalsIgnoreCase("Cp1252"))
			{
				String encod = new String("Cp850");
				br_file = new BufferedReader(new InputStreamReader(unload_script, encod));
			}
			else
			{
				br_file = new BufferedReader(new InputStreamReader(unload_script));
			}
			while ((line = br_file.readLine())!= null)
			{
				if(line.toLowerCase().indexOf("dbsrv8".toLowerCase()) != -1)
				{
					modify_unload_script = false;
					break;
				}
				if(line.toLowerCase().indexOf("del".toLowerCase()) != -1 &&
				line.toLowerCase().indexOf("secondary".toLowerCase()) != -1 &&
				line.toLowerCase().indexOf("ipaddress".toLowerCase()) != -1)
				{
					newUnLoadScript.append(LINE_SEP);
					newUnLoadScript.append("Unload dbsrv8.nlm <<y" + LINE_SEP);
					newUnLoadScript.append(line + LINE_SEP);
					db_entry_modified = true;
				}
				else
				{
					newUnLoadScript.append(line + LINE_SEP);
				}
			}
			// After the break, line is non-null, so nothing is appended.
			if(line == null && !db_entry_modified)
				newUnLoadScript.append(LINE_SEP + "Unload dbsrv8.nlm <<y" + LINE_SEP);
		}
		catch(Exception e)
		{
			myLog.writeToDebugLog("addDBEntryToUnLoadScriptInputStream: Exception while adding db entry to unload script", module);
			throw new InstallException(1140, InvInstallUtils.getErrorMessage("1140", args), e);
		}
		finally
		{
			try
			{
				if(br_file != null)
					br_file.close();
			}
			catch(Exception e)
			{
				myLog.writeToDebugLog("addDBEntryToUnLoadScriptInputStream: Exception while closing", module);
				throw new InstallException(1140, InvInstallUtils.getErrorMessage("1140", args), e);
			}
		}
		return newUnLoadScript;
	}

    public StringBuffer addRMEntryToLoadScriptInputStream(Object[] args, MessageLog myLog) throws InstallException
    {
        // Appends the WakeOnLan header and startWOL.ncf at the end, unless some line already
        // contains startWOL in any case; in that case modify_load_script is cleared.
        myLog.writeToDebugLog("In addRMEntryToLoadScriptInputStream", module, null);
		BufferedReader br_file = null;
		String line = null;
		br_file = null;
		
		StringBuffer newLoadScript = new StringBuffer();
		String encoding = new String(System.getProperty("file.encoding"));
		myLog.writeToDebugLog("Encoding: " + encoding, module);
		try
		{
			if(encoding.equalsIgnoreCase("Cp1252"))
			{
				String encod = new String("Cp850");
				br_file = new BufferedReader(new InputStreamReader(load_script, encod));
			}
			else
				br_file = new BufferedReader(new InputStreamReader(load_script));
            	
			while ((line = br_file.readLine())!= null)
			{
				if(line.toLowerCase().indexOf("startWOL".toLowerCase()) != -1)
				{
					//No need to modify the script. Do nothing
					modify_load_script = false;
					break;
				}
				newLoadScript.append(line + LINE_SEP);
			}
			if(line == null)
			{
				newLoadScript.append(LINE_SEP);
				newLoadScript.append("#ZENworks WakeOnLan Settings" + LINE_SEP);
				newLoadScript.append("startWOL.ncf" + LINE_SEP);
			}
		}
		catch(Exception e)
		{
			myLog.writeToDebugLog("addRMEntryToLoadScriptInputStream: Exception while adding WOL entry to unload script", module);
			throw new InstallException(1141, InvInstallUtils.getErrorMessage("1141", args), e);
		}
		finally
		{
			try
			{
				if(br_file != null)
					br_file.close();
			}
			catch(Exception e)
			{
				myLog.writeToDebugLog("addDBEntryToUnLoadScriptInputStream: Exception while closing", module);
				throw new InstallException(1141, InvInstallUtils.getErrorMessage("1141", args), e);
			}
		}
		return newLoadScript;
	}

	public StringBuffer addRMEntryToUnLoadScriptInputStream(Object[] args, MessageLog myLog) throws InstallException
   	{
		// Inserts the stop header and stopWOL.ncf before every del secondary ipaddress line, or at
		// the end when there is none. An existing stopWOL line leaves the script unchanged.
		myLog.writeToDebugLog("In addRMEntryToUnLoadScriptInputStream", module);
		BufferedReader br_file = null;
		String line = null;
		boolean stopwol_found = false;
		StringBuffer newUnLoadScript = new StringBuffer();
		String encoding = new String(System.getProperty("file.encoding"));
		myLog.writeToDebugLog("Encoding: " + encoding, module);
		try
		{
			if(encoding.equalsIgnoreCase("Cp1252"))
			{
				String encod = new String("Cp850");
				br_file = new BufferedReader(new InputStreamReader(unload_script, encod));
			}
			else
			{
				br_file = new BufferedReader(new InputStreamReader(unload_script));
			}
			while ((line = br_file.readLine())!= null)
			{
				if(line.toLowerCase().indexOf("stopWOL".toLowerCase()) != -1)
				{
					modify_unload_script = false;
					break;
				}
				if(line.toLowerCase().indexOf("del".toLowerCase()) != -1 &&
				line.toLowerCase().indexOf("secondary".toLowerCase()) != -1 &&
				line.toLowerCase().indexOf("ipaddress".toLowerCase()) != -1)
				{
					newUnLoadScript.append(LINE_SEP);
					newUnLoadScript.append("#Stop ZENworks WakeOnLan Services" + LINE_SEP);
					newUnLoadScript.append("stopWOL.ncf" + LINE_SEP);
					stopwol_found = true;
				}
				newUnLoadScript.append(line + LINE_SEP);
			}
			if(line == null && !stopwol_found)
			{
				newUnLoadScript.append(LINE_SEP);
				newUnLoadScript.append("#Stop ZENworks WakeOnLan Services" + LINE_SEP);
				newUnLoadScript.append("stopWOL.ncf" + LINE_SEP);
			}
		}
		catch(Exception e)
		{
			myLog.writeToDebugLog("addRMEntryToUnLoadScriptInputStream: Exception while adding WOL entry to unload script", module);
			throw new InstallException(1142, InvInstallUtils.getErrorMessage("1142", args), e);
		}
		finally
		{
			try
			{
				if(br_file != null)
					br_file.close();
			}
			catch(Exception e)
			{
				myLog.writeToDebugLog("addRMEntryToUnLoadScriptInputStream: Exception while closing", module);
				throw new InstallException(1142, InvInstallUtils.getErrorMessage("1142", args), e);
			}
		}
		return newUnLoadScript;
	}

	public StringBuffer addZWSEntryToLoadScriptInputStream(String proxyServiceDN, Object[] args, MessageLog myLog) throws InstallException
    {
        // Appends ZWSStart.ncf at the end, unless the script already has it or a StartInv line;
        // either one clears modify_load_script.
        myLog.writeToDebugLog("In addZWSEntryToLoadScriptInputStream", module, null);
		BufferedReader br_file = null;
		String line = null;
		br_file = null;
		StringBuffer newLoadScript = new StringBuffer();
		String encoding = new String(System.getProperty("file.encoding"));
		myLog.writeToDebugLog("Encoding: " + encoding, module);
		try
		{
			if(encoding.equalsIgnoreCase("Cp1252"))
			{
				String encod = new String("Cp850");
				br_file = new BufferedReader(new InputStreamReader(load_script, encod));
			}
			else
				br_file = new BufferedReader(new InputStreamReader(load_script));
            	
			while ((line = br_file.readLine())!= null)
			{
				if(line.toLowerCase().indexOf("ZWSStart.ncf".toLowerCase()) != -1 ||
				   line.toLowerCase().indexOf("StartInv".toLowerCase()) != -1)
				{
					//No need to modify the script. Do nothing
					modify_load_script = false;
					break;
				}
				newLoadScript.append(line + LINE_SEP);
			}
			if(line == null)
			{
				newLoadScript.append(LINE_SEP);
				newLoadScript.append("ZWSStart.ncf" + LINE_SEP);
			}
		}
		catch(Exception e)
		{
			myLog.writeToDebugLog("addZWSEntryToLoadScriptInputStream: Exception while adding ZWS entry to unload script", module);
			throw new InstallException(1150, InvInstallUtils.getErrorMessage("1150", args), e);
		}
		finally
		{
			try
			{
				if(br_file != null)
					br_file.close();
			}
			catch(Exception e)
			{
				myLog.writeToDebugLog("addZWSEntryToLoadScriptInputStream: Exception while closing", module);
				throw new InstallException(1150, InvInstallUtils.getErrorMessage("1150", args), e);
			}
		}
		return newLoadScript;
	}

	public StringBuffer addZWSEntryToUnLoadScriptInputStream(Object[] args, MessageLog myLog) throws InstallException
   	{
		// Inserts java -killzwsexit before every del secondary ipaddress line, or at the end when
		// there is none. An existing zwsexit line leaves the script unchanged.
		myLog.writeToDebugLog("In addZWSEntryToUnLoadScriptInputStream", module);
		BufferedReader br_file = null;
		String line = null;
		br_file = null;
		StringBuffer newUnLoadScript = new StringBuffer();
		boolean stopzws_found = false;
		String encoding = new String(System.getProperty("file.encoding"));
		myLog.writeToDebugLog("Encoding: " + encoding, module);
		try
		{
			if(encoding.equalsIgnoreCase("Cp1252"))
			{
				String encod = new String("Cp850");
				br_file = new BufferedReader(new InputStreamReader(unload_script, encod));
			}
			else
			{
				br_file = new BufferedReader(new InputStreamReader(unload_script));
			}
			while ((line = br_file.readLine())!= null)
			{
				if(line.toLowerCase().indexOf("zwsexit".toLowerCase()) != -1)
				{
					myLog.writeToDebugLog("zws entry present", module);
					modify_unload_script = false;
					break;
				}
				if(line.toLowerCase().indexOf("del".toLowerCase()) != -1 &&
				line.toLowerCase().indexOf("secondary".toLowerCase()) != -1 &&
				line.toLowerCase().indexOf("ipaddress".toLowerCase()) != -1)
				{
					myLog.writeToDebugLog("reached secondary ipaddress command", module);
					newUnLoadScript.append(LINE_SEP);
					newUnLoadScript.append("java -killzwsexit" + LINE_SEP);
					stopzws_found = true;
				}
				newUnLoadScript.append(line + LINE_SEP);
			}
			if(line == null && !stopzws_found)
			{
				newUnLoadScript.append(LINE_SEP);
				newUnLoadScript.append("java -killzwsexit" + LINE_SEP);
			}
		}
		catch(Exception e)
		{
			myLog.writeToDebugLog("addRMEntryToUnLoadScriptInputStream: Exception while adding ZWS entry to unload script", module);
			throw new InstallException(1151, InvInstallUtils.getErrorMessage("1151", args), e);
		}
		finally
		{
			try
			{
				if(br_file != null)
					br_file.close();
			}
			catch(Exception e)
			{
				myLog.writeToDebugLog("addRMEntryToUnLoadScriptInputStream: Exception while closing", module);
				throw new InstallException(1151, InvInstallUtils.getErrorMessage("1151", args), e);
			}
		}
		return newUnLoadScript;
	}

	
	private DirContext getVirtualServerDirContext(String ip, String serviceDN, MessageLog myLog) throws InstallException
	{
		// Resolves serviceDN from the tree root. Every failure becomes 1123, carrying the root
		// naming error when the failure came from lookup.
		myLog.writeToDebugLog("In getVirtualServerDirContext", module);
		String[] args = new String[1];
		args[0] = serviceDN;

		Hashtable env = new Hashtable();
		env.put("java.naming.factory.initial", "com.novell.service.nds.naming.NdsInitialContextFactory");
		env.put("java.naming.provider.url", ip);
		DirContext virtualServerObjCtx = null;

		try
		{
			virtualServerObjCtx = lookup(new InitialDirContext(env), serviceDN, myLog);
		}
		catch(InstallException ie)
		{
			myLog.writeToDebugLog("InstallException while getting virtual server dir context", module);
			throw new InstallException(1123, InvInstallUtils.getErrorMessage("1123", args), ie.getRootException());
		}
		catch(Exception e)
		{
			myLog.writeToDebugLog("Exception while getting virtual server dir context", module);
			throw new InstallException(1123, InvInstallUtils.getErrorMessage("1123", args), e);
		}
		return virtualServerObjCtx;
	}

	private DirContext getNCSVolResourceObj(String ip, String container_dn, String volume_dn, boolean volumesAttr, MessageLog myLog) throws InstallException
	{
		// Searches the subtree under container_dn for an NCS:Volume Resource whose volume
		// reference equals volume_dn, then resolves the first match relative to the container.
		// Every failure, including an empty result, becomes 1123.
		myLog.writeToDebugLog("In getNCSVolResourceObj", module);

		DirContext ncsVolResourceObj = null;
        Hashtable env = new Hashtable();
        env.put("java.naming.factory.initial", "com.novell.service.nds.naming.NdsInitialContextFactory");
        env.put("java.naming.provider.url", ip);

        String[] arg = new String[1];
        arg[0] = container_dn;
        InitialDirContext init_context = null;
        DirContext container = null;
        
        try
        {
            init_context = new InitialDirContext (env);
            // This container lookup calls the initial context directly instead of lookup, so it is
            // not retried.
            container= (DirContext)init_context.lookup(container_dn);
            //Lookup the resource
            SearchControls cons = new SearchControls();
			cons.setSearchScope(SearchControls.SUBTREE_SCOPE);			//Search the subtree

			// Example: volumesAttr true with volume_dn VOL.O gives the filter (&(Object
			// Class=NCS:Volume Resource)(NCS:Volumes=VOL.O)). volume_dn is inserted into the
			// filter as it is, without escaping.
			StringBuffer filterBuf = new StringBuffer("(");
			filterBuf.append("&");
			filterBuf.append("(");
			filterBuf.append("Object Class" + "=" + "NCS:Volume Resource");
			filterBuf.append(")");

			filterBuf.append("(");
			if(volumesAttr)
				filterBuf.append("NCS:Volumes" + "=" + volume_dn);
			else
				filterBuf.append("NCS:Volume" + "=" + volume_dn);
			filterBuf.append(")");

			filterBuf.append(")");
        	NamingEnumeration result = container.search("", filterBuf.toString(), cons);
            String resPath = "";
            
            // Only the first match is used. With no match, the method fails with error 1123.
            if (result.hasMoreElements())
            {
                SearchResult sr = (SearchResult)result.next();
                resPath = sr.getName();
                myLog.writeToDebugLog("getNCSVolResourceObj: NCS volume resource object: " + resPath, module);
            }
            else
            {
                myLog.writeToDebugLog("getNCSVolResourceObj: search result is null", module);
                throw new InstallException(1123, InvInstallUtils.getErrorMessage("1123", arg));
            }
            // The search result name is relative to the container, so it is resolved against
            // container and not from the root.
            ncsVolResourceObj = lookup(container, resPath, myLog);
            myLog.writeToDebugLog("getNCSVolResourceObj: After lookup of NCSVolResourceObject", module);
        }
		catch(Exception e)
		{
			myLog.writeToDebugLog("Exception while getting NCS volume resource object", module);
			throw new InstallException(1123, InvInstallUtils.getErrorMessage("1123", arg), e);
		}
		return ncsVolResourceObj;
	}
	
	public String getClusterInstallPath(String ip, String isoDN, MessageLog myLog) throws InstallException
	{
		// Reads the service object's first policy back-link, then that policy's ZEN:INV SCANNER
		// PATH, and returns the path with the scanner file name and the separator before it
		// removed. It returns null when the path has fewer than three tokens or names neither
		// scanner. Every failure becomes 1143.
		myLog.writeToDebugLog("In getClusterInstallPath", module);
		int pos = -1;
		String serverSCObject = null;
		String serviceObjectContext;
		String serviceObjName;

		// isoDN must contain a dot. These substring calls run before the try, so a DN without one
		// throws StringIndexOutOfBoundsException and not 1143.
		pos = isoDN.indexOf(".");
		serviceObjName = isoDN.substring(0, pos);
		serviceObjectContext = isoDN.substring(pos+1);
		myLog.writeToDebugLog("serverice_obj_name: " + serviceObjName, module);
		myLog.writeToDebugLog("context: " + serviceObjectContext, module);
		String[] arg = new String[1];
		arg[0] = isoDN;

		DirContext isoDirCtx = null;
		DirContext tempdbObjDirCtx = null;
		DirContext scPolicyDirCtx = null;
		Hashtable env = new Hashtable();
		env.put("java.naming.factory.initial", "com.novell.service.nds.naming.NdsInitialContextFactory");
		env.put("java.naming.provider.url", ip);
		Attributes attrsInISO = null;
		InitialDirContext init_context = null;

		try
		{
			init_context = new InitialDirContext(env);
			tempdbObjDirCtx = lookup(init_context, serviceObjectContext, myLog);
			isoDirCtx = lookup(tempdbObjDirCtx, serviceObjName, myLog);

			myLog.writeToDebugLog("ISO object exists", module, null);
			attrsInISO = isoDirCtx.getAttributes("");
			if(attrsInISO == null)
			{
				myLog.writeToDebugLog("getClusterInstallPath: getAttributes on ISO returned null", module);
				throw new InstallException(1143, InvInstallUtils.getErrorMessage("1143", arg));
			}
			Attribute dbAttr = null;
			// Only the first back-link value is followed.
			dbAttr = attrsInISO.get("zeninvPolicyBacklinks");
			if(dbAttr == null)
			{
				myLog.writeToDebugLog("getClusterInstallPath: zeninvPolicyBacklinks attr is null", module);
				throw new InstallException(1143, InvInstallUtils.getErrorMessage("1143", arg));
			}
			serverSCObject = ((NdsDistinguishedName)dbAttr.get()).getDistinguishedName();
			tempdbObjDirCtx = lookup(init_context, serverSCObject, myLog);

			scPolicyDirCtx = tempdbObjDirCtx;
			myLog.writeToDebugLog("Workstation InvnetoryPolicy object exists", module, null);
			attrsInISO = null;
			attrsInISO = scPolicyDirCtx.getAttributes("");
			if(attrsInISO == null)
			{
				myLog.writeToDebugLog("getClusterInstallPath: getAttributes on Workstation Inv POlicy obj returned null", module);
				throw new InstallException(1143, InvInstallUtils.getErrorMessage("1143", arg));
			}
			dbAttr = null;
			dbAttr = attrsInISO.get("ZEN:INV SCANNER PATH");
			if(dbAttr == null)
			{
				myLog.writeToDebugLog("getClusterInstallPath: ZEN:INV Scanner Path attr is null", module);
				throw new InstallException(1143, InvInstallUtils.getErrorMessage("1143", arg));
			}
			String scanner_path = ((NdsCaseIgnoreString)dbAttr.get()).getCaseIgnoreString();
			//now have to check for the existence of ntscan32.exe along with the path in line.  
			myLog.writeToDebugLog("scanner_path: " + scanner_path, module);
			StringTokenizer strTok = new StringTokenizer(scanner_path, fileSep);
			int pos1 = 0;
			// ntscan32.exe is searched first, and winscan.exe only when the first is absent; both
			// searches ignore case and take the last occurrence.
			pos1 = scanner_path.toLowerCase().lastIndexOf("ntscan32.exe");
			if(pos1 == -1)
				pos1 = scanner_path.toLowerCase().lastIndexOf("winscan.exe");
			// A path needs at least three separator-delimited tokens, such as server, volume and
			// file.
			if(strTok.countTokens() < 3||pos1 == -1)
			{
				return null;
			}
			else
			{
				// Example, if fileSep is a backslash: \\srv\sys\scan\ntscan32.exe has the name at
				// index 15, and substring(0, 14) gives \\srv\sys\scan. The minus one assumes a
				// separator of exactly one character.
				String final_path = scanner_path.substring(0,(pos1 -1));
				myLog.writeToDebugLog(final_path, module);
				return final_path;
			}
		}
		catch (InstallException e)
		{
			// InstallExceptions thrown above, such as a missing attribute, are wrapped once more
			// as 1143, with the inner one as cause.
			myLog.writeToDebugLog("Installexception: Check for ISO object failed", module, e.getRootException());
			throw new InstallException(1143, InvInstallUtils.getErrorMessage("1143", arg), e);
		}
		catch (Exception e)
		{
			myLog.writeToDebugLog("Check for ISO object failed", module, e);
			throw new InstallException(1143, InvInstallUtils.getErrorMessage("1143", arg), e);
		}
	}
	
	/**
	 * Splits at the first dot: SRV.OU.O gives SRV and OU.O. With no dot, the result is the whole
	 * string and null.
	 */
	public static String[] getRdnAndContext(String fullDN)
	{
		String[] fullDNasArr = new String[2];
		
		int pos = fullDN.indexOf(".");
		if (pos == -1) {
			fullDNasArr[0] = fullDN;
			fullDNasArr[1] = null;
		} else {
			fullDNasArr[0] = fullDN.substring(0, pos);
			fullDNasArr[1] = fullDN.substring(pos+1);
		}
		
		return fullDNasArr;
	}

    public static void main(String[] args)
	{
		// Manual driver: loads Install.prop from the working directory into local values, then
		// runs makeInvDatabaseObjectChanges with literal arguments and searchServer true, logging
		// to a file path given here.
		NDSUtils nds = new NDSUtils();
		MessageLogImpl log = new MessageLogImpl("c:\\log.txt");

		String treeName = null;
		String objectName = null;
		String network_address = null;
		String dnsName = null;
		String dbName = null;
		String serverDN = null;
		String machineName = null;
		String scanDirPath = null;
		int role;
		
		try
		{
        	FileInputStream fis = new FileInputStream("Install.prop");
			
			Properties p = new Properties();
			p.load(fis);
			
			treeName = p.getProperty("TreeName");
			objectName = p.getProperty("Server");
			String os = p.getProperty("OSType");
			dbName = p.getProperty("DBForProduct");
			serverDN = p.getProperty("ServerDN");
			network_address = p.getProperty("IPAddress");
			dnsName = p.getProperty("DNSName");
			
			InvServerRecord invServerRecord = new InvServerRecord(objectName);
			if(os.equalsIgnoreCase("NW"))
				invServerRecord.setOS(InvServerRecord.NETWARE);
			else if(os.equalsIgnoreCase("NT"))
				invServerRecord.setOS(InvServerRecord.NT);
			// A Role that is not numeric throws NumberFormatException, which the IOException catch
			// does not handle, so main ends there.
			role = new Integer(p.getProperty("Role")).intValue();
			invServerRecord.setRole(role);
			serverDN = p.getProperty("ServerDN");
			invServerRecord.setDN(serverDN);
			machineName = p.getProperty("MachineName");
			invServerRecord.setMachineName(machineName);
			scanDirPath = p.getProperty("ScanDirPath");
			invServerRecord.setPath(scanDirPath);
			String dictionaryPath = "sys\\zenworks\\dictdir";//setting to default path anyway
			invServerRecord.setDictionaryPath(dictionaryPath);
			
			if(dbName.equalsIgnoreCase("INVENTORY"))
				dbName = "Inventory";
			else if(dbName.equalsIgnoreCase("NAL"))
				dbName = "Nal";
			String dbInstance = p.getProperty("DBObjectName");
			
			fis.close();
		}
		catch(IOException e)
		{
			e.printStackTrace();
		}

		try
		{
			// An IOException above is only printed, so this call runs even when no properties were
			// loaded.
			nds.makeInvDatabaseObjectChanges("SAMPLE-TREE", "sample-server.sample", "203.0.113.10", "sample-server.example", true, false, false, log);
		}
		catch(InstallException ie)
			{
				System.out.println("Exception throw - error code:" + ie.getErrorCode());
				ie.getRootException().printStackTrace();
			}
    }
}
