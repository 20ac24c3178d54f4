package com.novell.ichainpermit.snapins;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.ObjectEntry;

/**
 * This class is used to access the PermitiChainJNI class in the jni lib.
 */
public class PermitiChainJniAccess
{
	/**
	 * Name of the java file being executed. Allows for localization.
	 */
	private static final String fileName = "snapins.ichainpermit.PermitiChainJniAccess";
	
	/**
	 * Permit JNI class used by the UI to call into the C library.
	 */
	public PermitiChainJNI m_iChainJni;

	/**
	 * Server that currently has focus in the UI
	 */
	public ObjectEntry m_server;
	
	public String m_contextName;
	
	public String m_serverDN;
	
	public String m_treeName;
	
	private NDSNamespace m_ndsNS;
	
	/**
	 * Connects to the iChain jni layer.
	 */
	public void PermitiChainJni_Connect() throws SPIException
	{
		// Uses the names worked out by the constructor. It must run before
		// PermitiChainJni_Disconnect, which dereferences m_iChainJni.
		m_iChainJni = new PermitiChainJNI(m_treeName, m_contextName, m_serverDN, m_ndsNS);
	}
	
	/**
	 * Disconnects the iChain jni layer.
	 */
	public void PermitiChainJni_Disconnect()
	{
		// Precondition: a prior PermitiChainJni_Connect, since m_iChainJni is used without a
		// check.
		m_iChainJni.cleanup();
		m_iChainJni = null;
	}
	
	/**
	 * Constructor for the PermitiChainJni class.
	 *
	 * @param server Server the UI currently has focus on.
	 */
	public PermitiChainJniAccess(ObjectEntry server) throws SPIException
	{ 
		
		int index = 0;
		
		// Lets setup the configuration information.
		ObjectEntry treeEntry = server.getRoot();
	
		
		m_ndsNS = (NDSNamespace)server.getObjectType().getNamespace();
		
		m_treeName  = PermitDSUtil.getNameFromOE(treeEntry);
		
		m_serverDN = m_ndsNS.getUnrootedName(server);
	
		String[] comps = m_ndsNS.getNameComponents(server);
   
		//Find context atrribute
		ObjectEntry obj = treeEntry;   
		// Walks down from the tree root, last component first, and stops before index 0, the
		// server's own name, so obj ends at the server's container. Example: components {srv, ou,
		// o} visit o, then ou. With one component, obj stays the tree root.
		for (index=comps.length-1;index>0;index--)
				obj = ((AdminNamespace)m_ndsNS).getObjectEntry(obj, comps[index]);
  
		m_contextName  = m_ndsNS.getUnrootedName(obj);
	}
}
