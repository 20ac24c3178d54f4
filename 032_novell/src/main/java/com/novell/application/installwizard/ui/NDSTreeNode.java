/*
 * Models one entry of a directory browse tree for a Swing JTree. Each node is identified by its
 * tree name, container name and object name, and its kind is resolved once, when it is built,
 * through the shared static namespace. Children are loaded lazily by populateTree: the root node
 * lists the connected trees, and every other node lists the container and server entries that
 * DSBrowseUtil returns for its context, adding one new node per name. Entries that match none of
 * the container types also cache their directory entry and address strings, which createServer
 * turns into a Server with resolved addresses, a short name and a connection name.
 */
package com.novell.application.installwizard.ui;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.ns.AdminNamespace;
import com.novell.application.console.snapin.NamespaceSnapin;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.installwizard.Server;
import com.novell.application.installwizard.dsutil.DSBrowseUtil;
import com.novell.application.zenworks.services.dsobject.DSObject;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.MutableTreeNode;
import javax.swing.tree.TreeNode;

public class NDSTreeNode extends DefaultMutableTreeNode
{
	/**
	 * Child filter passed to DSBrowseUtil.getChildren. getObjectType matches the first four
	 * entries by index to isCountry, isLocality, isOU and isO, so reordering them changes that
	 * mapping.
	 */
	private static String objectFilter[] = { "Country", "Locality", "Organizational Unit", "Organization", "NCP Server" };
	/**
	 * Kind codes for non-leaf nodes. isLeaf treats exactly these six values as containers, and any
	 * other value, such as -1 or a server OS type from getObjectType, as a leaf.
	 */
	public static int isRoot = 15;
	public static int isTree = 16;
	public static int isCountry = 17;
	public static int isLocality = 18;
	public static int isOU = 19;
	public static int isO = 20;
	/**
	 * Shared by every node and read by getObjectType and populateTree, so setNamespace must run
	 * before either is used.
	 */
	protected static AdminNamespace ndsNamespace;
	protected String treeName;
	protected String parentName;
	protected String name;
	/**
	 * Set after the first populateTree call even when the lookup failed or found nothing, so each
	 * node queries the directory at most once.
	 */
	protected boolean populated;
	protected String ipAddress[];
	protected String hostName;
	protected int objectTypeFlag;
	protected NDSTreeNode parentNode;
	protected ObjectEntry objectEntry;

	
	public NDSTreeNode(String treename, String containername, String objectname)
	{
		// -1 means no type is given, so the constructor looks the type up in the directory.
		this(treename, containername, objectname, -1);
	}

	public NDSTreeNode(String treename, String containername, String objectname, int objtype)
	{
		treeName = treename;
		name = objectname;
		parentName = containername;
		if (objtype != -1)
			objectTypeFlag = objtype;
		else		
			objectTypeFlag = getObjectType(treeName, parentName, name);
	}

	public Vector childrenVector()
	{
		// The live children Vector from DefaultMutableTreeNode, which is null until the first
		// child is inserted.
		return children;
	}

	/**
	 * Matches children by their three names, ignoring case, not by identity, so a newly built node
	 * for an entry that is already shown counts as present.
	 */
	public boolean hasChild(NDSTreeNode n)
	{
		Vector c = children;
		if ( c == null )
			return false;

		int size = c.size();
		if ( size<=0 )
			return false;
			
		for(int i=0; i<size; i++)
		{
			if ( sameNode((NDSTreeNode)c.elementAt(i), n) )
				return true;
		}
		return false;
	}

	public boolean sameNode(NDSTreeNode n, NDSTreeNode t)
	{
		if ( (sameString(n.getTreeName(), t.getTreeName())) && 
		(sameString(n.getContainerName(), t.getContainerName())) && 
		(sameString(n.getName(), t.getName())) )
			return true;
														
		return false;
	}


	/**
	 * Two nulls are equal and a null never equals a non-null; otherwise case is ignored, so "ACME"
	 * matches "acme".
	 */
	private boolean sameString(String s, String t)
	{
		if ( (s==null) && (t==null) )
			return true;

		if ( (s!=null && t==null) || (s==null && t!=null) )
			return false;

		return s.equalsIgnoreCase(t);
	}

	public String getTreeName()
	{
		return treeName;
	}
	
	public String getContainerName()
	{
		return parentName;
	}

	public String getName()
	{
		return name;
	}

	public NDSTreeNode getParentNode()
	{
		return parentNode;
	}

	public String[] getIPAddress()
	{		
		return ipAddress;
	}

	public int getObjectTypeFlag()
	{
		return objectTypeFlag;
	}


	public boolean isRoot()
	{
		if ( objectTypeFlag==isRoot )
			return true;
		else 
			return false;
	}

	public boolean isLeaf()
	{
		if ( (objectTypeFlag==isRoot) ||
			(objectTypeFlag==isTree) ||
			(objectTypeFlag==isCountry) ||
			(objectTypeFlag==isLocality) ||
			(objectTypeFlag==isOU) ||
			(objectTypeFlag==isO) )

			return false;

		return true;
	}

	/**
	 * Swing uses this to decide whether a node can expand, so the answer follows the type flag,
	 * not whether children have been loaded.
	 */
	public boolean getAllowsChildren()
	{
		return !isLeaf();
	}
		
	public String toString()
	{
		String displayString=null;
		// A node without a tree shows the root label if it is the root and the authenticate label
		// otherwise; a node with only a tree name shows the tree name.
		if ( treeName==null )
		{
			if (isRoot() )
				displayString = Res.getString("ROOT_OF_TREES");
			else
				displayString = Res.getString("AUTHENTICATE_TO_TREE");
			return displayString;
		}
		else if ( (parentName==null) && (name==null) )
			return treeName;

		return name;
	}


	/**
	 * Example: tree T, container O1 and name SRV give "T/SRV.O1"; a node with only a tree gives
	 * "T/".
	 */
	public String getFullName()
	{
		String fullName="";
		
		if ( treeName!=null )
			fullName = fullName + treeName + "/";
		
		if ( (parentName!=null) && (name!=null) )
			fullName = fullName + name + "." + parentName;
		else if ( (parentName!=null) && (name==null) )
			fullName = fullName + parentName;
		else if ( (parentName==null) && (name!=null) )
			fullName = fullName + name;

		return fullName;
	}

	/**
	 * Gives the same dotted form as getFullName without the tree prefix, e.g. "SRV.O1";
	 * createServer uses it as the server name and DN.
	 */
	public String getFullNameWithoutTree()
	{
		String fullName="";
		
		if ( (parentName!=null) && (name!=null) )
			fullName = fullName + name + "." + parentName;
		else if ( (parentName!=null) && (name==null) )
			fullName = fullName + parentName;
		else if ( (parentName==null) && (name!=null) )
			fullName = fullName + name;

		return fullName;
	}

	/**
	 * Returns true only when this call inserted at least one child; any later call returns false
	 * without querying again.
	 */
	public boolean populateTree()
	{
		boolean insertNode=false;
		if ( !populated )
		{
			Vector ndsChildren = null;
			NDSTreeNode  node = null;
			ObjectEntry objEntry=null;
			if ( treeName==null)
			{
				// Only a tree-less node of root type lists connected trees; a tree-less node of
				// any other type ends up with no children.
				if (isRoot() )
					ndsChildren = DSBrowseUtil.getConnectedTrees((NamespaceSnapin)ndsNamespace);
			}
			else
			{
				// A failed lookup leaves ndsChildren null, so the node is still marked populated,
				// with no children.
				try
				{
					objEntry = ndsNamespace.getObjectEntry(treeName);
					ndsChildren = DSBrowseUtil.getChildren(objEntry, parentName, name, objectFilter);
				}
				catch(SPIException e){}
			}
			int idx;
			idx = 0;
			String newName=null;
			String containerName=null;
			if ( ndsChildren != null )
			{
				Enumeration e = ndsChildren.elements();
				
				// Children take this node's full context as their container: OU1 under O1 gives
				// "OU1.O1", and a bare tree node gives null, so its children sit directly under
				// the tree.
				if( treeName!=null)
				{
					if ( (parentName==null) && (name==null) )
						containerName = null;
					else if ( (parentName==null) && (name!=null) )
						containerName = name;
					else if ( (parentName!=null) && (name==null) )
						containerName = parentName;
					else
						containerName = name + "." + parentName;
				}
					
				while ( e.hasMoreElements() )
				{
					newName = (String)e.nextElement();
				
					if ( treeName== null )
					{
						// Children of the root become tree nodes that carry only a tree name.
						node = new NDSTreeNode(newName, null, null);
						node.parentNode = this;
					}
					else
					{
						// Each child's constructor resolves its own type through getObjectType, so
						// populating costs one directory lookup per child.
						node = new NDSTreeNode(treeName, containerName, newName);						
						node.parentNode = this;
					}

					// Children keep the order DSBrowseUtil returned; getInsertIndex is not used
					// here.
					insert(node, idx);
					insertNode = true;
					
					idx++;
				}
			}
			populated = true;
		}
		return insertNode;
	}

	private void readIPAddress(ObjectEntry objectEntry)
	{
		DSObject dsObj = new DSObject(objectEntry);
		ipAddress = dsObj.getIPAddressStrings("Network Address");
	}

	/**
	 * Returns isRoot for a null tree and -1 if the tree is not found. Returns isTree when no
	 * container or object entry resolves. Any exception is printed and yields isTree.
	 */
	private int getObjectType(String treeName, String containerName, String objectName)
	{		
		if ( treeName==null )
			return isRoot;
		
		// The tree is looked up by its upper-cased name, while container and object names are
		// passed as given.
		String newTreeName  = treeName.toUpperCase();
			
		try
		{
			ObjectEntry treeObjEntry = ndsNamespace.getObjectEntry(null, newTreeName);

			if ( treeObjEntry==null )
				return -1;

			ObjectEntry containerObjEntry = null;
			
			if ( containerName != null)
				containerObjEntry = ndsNamespace.getObjectEntry(treeObjEntry, containerName);

			// The object is resolved under its container if that resolved, otherwise directly
			// under the tree. The result replaces containerObjEntry, so the type read below is the
			// object's.
			if ( objectName != null)
			{
				ObjectEntry oe =null;
				if( containerObjEntry == null )
					oe = treeObjEntry;
				else
					oe = containerObjEntry;					
				containerObjEntry = ndsNamespace.getObjectEntry(oe, objectName);	
			}

			if ( containerObjEntry == null )		
				return isTree;

			String objectType = containerObjEntry.getObjectType().getName();
			int size = 4;
			// A type matching one of the first four filter entries, ignoring case, returns its
			// container kind.
			for(int i=0; i<size; i++)
			{
				if (objectType.equalsIgnoreCase(objectFilter[0]))
					return isCountry;
				
				if (objectType.equalsIgnoreCase(objectFilter[1]))
					return isLocality;

				if (objectType.equalsIgnoreCase(objectFilter[2]))
					return isOU;
					
				if (objectType.equalsIgnoreCase(objectFilter[3]))
					return isO;
			}
			//It is of type NCP Server
			objectEntry = containerObjEntry;
			// For any other type, the entry is kept for cluster setup in createServer, its
			// addresses are read, and the returned flag is the server OS type from Server.
			readIPAddress(containerObjEntry);
			return Server.getServerOSType(ndsNamespace, containerObjEntry);
		}
		catch(Exception e)
		{
			System.out.println(e.getMessage());
			return isTree;
		}
	}


	/**
	 * Keeps containers before leaves, each group in case-insensitive toString order. Example: with
	 * children [B, D] as containers and X as a leaf, container C gets 1, container Z gets 2 and
	 * leaf Y gets 3. With no children the result is 0.
	 */
	public int getInsertIndex(MutableTreeNode node)
	{
    int index =0;
    
		if ( (children!=null) && (children.size()>0) )
		{
      int size = children.size();
      // append at the end when no matching position is found
      index = size;
			if ( node.isLeaf() )
			{
				for(int i=0; i< size; i++)
				{
					TreeNode treeNode = getChildAt(i);
					if ( treeNode.isLeaf() )
					{
						String nodePath = node.toString().toLowerCase();
						String leafPath = treeNode.toString().toLowerCase();
						if ( nodePath.compareTo(leafPath) <= 0 )
						{
							index = i;
							break;
						}
					}
				}

			}
			else
			{
				for(int i=0; i< size; i++)
				{
					TreeNode treeNode = getChildAt(i);
					if ( treeNode.isLeaf() )
					{
						index = i;
						break;
					}
					else
					{
						String nodePath = node.toString().toLowerCase();
						String leafPath = treeNode.toString().toLowerCase();
						if ( nodePath.compareTo(leafPath) <= 0 )
						{
							index = i;
							break;
						}
					}
				}
				
			}
		}
		return index;
	}

	/**
	 * Expects a node built for a server entry. The first stored address string is set first, then
	 * replaced by the first address that resolves through DNS, if any.
	 */
	public static Server createServer(NDSTreeNode tnode)
	{
		String name = tnode.getFullNameWithoutTree();
		Server server = new Server(name);
		server.setDN(name);
		server.setTreeName(tnode.getTreeName());
		server.setOSType(tnode.getObjectTypeFlag());

		InetAddress inAddr = null;
		Vector allAddrs = new Vector();
		InetAddress allInAddrs[];
		
		String ipaddress[] = tnode.getIPAddress();
		if (ipaddress.length > 0)
			server.setIPAddress(ipaddress[0]);

		for( int addrIdx = 0; addrIdx < ipaddress.length; addrIdx++)
		{
			try
			{
				allInAddrs = InetAddress.getAllByName(ipaddress[addrIdx]);
				for( int i = 0; i < allInAddrs.length; i++)
				{
					allAddrs.add( allInAddrs[i] );
				}
			}
			catch( UnknownHostException uhex){System.out.println(uhex.getMessage());}
		}
		if ( allAddrs.size() > 0 )
		{
			inAddr = (InetAddress)allAddrs.elementAt(0);
			server.setIPAddress(inAddr.getHostAddress());
			// A host name without a dot is not used as the DNS name; the IP string is used
			// instead.
			if ( inAddr.getHostName().indexOf('.') ==-1 )
				server.setDNSName(server.getIPAddress());
			else
				server.setDNSName(inAddr.getHostName());
		}
		// The short name is the first dotted part of the name, e.g. SRV from "SRV.O1".
		int dotIdx = name.indexOf('.');
		if ( dotIdx != -1)
		{
			server.setShortName(name.substring(0, dotIdx));
		}
		else
			server.setShortName(name);

		// For NetWare, we should set connectionName as shortname. For Win, we should set connectionName as tnode.hostName
		if( server.isNT() )
		{
			server.setConnectionName(tnode.hostName);  	
		}
		else
		{
			server.setConnectionName(server.getShortName());
			if(server.isCluster()) {
				server.initializeClusterInfo(tnode.objectEntry);
			}
		}
		return server;
	}
	
	/**
	 * Must be called before populating nodes or building nodes that name a tree without giving a
	 * type.
	 */
	public static void setNamespace(AdminNamespace ndsNS)
	{
		ndsNamespace = ndsNS;
	}
	
}
