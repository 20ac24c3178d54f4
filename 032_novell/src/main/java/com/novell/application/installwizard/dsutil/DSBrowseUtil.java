/*
 * Static helpers let install-wizard pages pick directory trees, containers, volumes and server
 * paths, and query directory objects. Each browse method follows the same order: set a wait cursor
 * and show an activity box, gather data or resolve a starting entry, hide the box and restore the
 * cursor, show a modal chooser, then return its selection. Dot-separated context strings are
 * resolved one component at a time, from the rightmost component inward, relative to a root entry.
 * The static NetWare namespace instance is shared and is used to list every known tree, so
 * connected trees can be filtered out.
 */
package com.novell.application.installwizard.dsutil;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.AuthenticationNamespace;
import com.novell.admin.ns.nds.NDSResultModifier;
import com.novell.admin.ns.nds.jndi.AuthenticatorServiceSnapin;
import com.novell.admin.ns.nw.NetWareNamespace;
import com.novell.admin.ns.nw.jndi.NetWareNamespaceImpl;
import com.novell.application.console.snapin.NamespaceSnapin;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryEnumeration;
import com.novell.application.console.snapin.ResultModifierFilterEntry;
import com.novell.application.console.snapin.SnapinException;
import com.novell.application.installwizard.Server;
import com.novell.application.installwizard.migrate.MigrationObject;
import com.novell.application.installwizard.nwfileutil.CommonNWFSUtil;
import com.novell.application.installwizard.objectselector.ObjectEntrySelector;
import com.novell.application.installwizard.ui.WorkerDialogInterface;
import com.novell.application.installwizard.util;
import com.novell.application.servman.admin.ssp.classes.common.NFileChooser;
import com.novell.application.servman.services.file.NFileSystemView;
import com.novell.application.servman.services.nativemodule.Services;
import com.novell.application.servman.services.nativemodule.ServicesException;
import com.novell.application.zenworks.services.dsobject.DSObject;
import com.novell.utility.nmsgbox.NActivityBox;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.Component;
import java.awt.Cursor;
import java.awt.Frame;
import java.io.File;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Vector;

import javax.swing.JFileChooser;

public class DSBrowseUtil
{

	public static final String TREE_NAME_SEPARATOR = "/";
	/**
	 * getParentDN and getDN split names on this separator at its first occurrence.
	 */
	public static final String OBJECT_DN_SEPARATOR = ".";

	public static final String TOP = "Top";
	public static final String NCP_SERVER = "NCP Server";

	private static final String TED_CHANNEL = "zentedChannel2";

	public static final String COUNTRY = "Country";
	public static final String LOCALITY = "Locality";
	public static final String ORGANIZATION = "Organization";
	public static final String ORGANIZATIONAL_UNIT = "Organizational Unit";

	/**
	 * Shared by all callers; getUnauthenticatedTrees reads the "Trees" entry through it.
	 */
	public static final NetWareNamespaceImpl nwNamespace = new NetWareNamespaceImpl();

	public DSBrowseUtil()
	{
	}

	/**
	 * The tree list is gathered and the dialog built while the activity box is up. The box is
	 * disposed before launch, so it does not stay over the modal dialog. Returns "" unless the
	 * user confirmed a tree.
	 */
	public static String browseTree(Component parent, NamespaceSnapin mainSnapin)
	{
		Vector trees;

		parent.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
		NActivityBox activityBox = new NActivityBox(parent, Res.getString("PLEASE_WAIT"));
		activityBox.showImmediately();

		trees = getConnectedTrees(mainSnapin);

		BrowseDialog dialog = new BrowseDialog(parent, Res.getString("BROWSE_TREE_DLG_TITLE"), Res.getString("AVAILABLE_TREES_LABEL"), trees);

		activityBox.dispose();
		parent.setCursor(Cursor.getDefaultCursor());

		dialog.launch();

		return dialog.getSelection();
	}

	/**
	 * Same flow as browseTree, but the items are the volumes reported for serverName, and the
	 * label is formatted with the server name. Returns "" unless a volume was confirmed.
	 */
	public static String browseVolume(Component parent, String serverName)
	{
		Vector vols;

		parent.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
		NActivityBox activityBox = new NActivityBox(parent, Res.getString("PLEASE_WAIT"));
		activityBox.showImmediately();

		vols = CommonNWFSUtil.getVolumeInfo(serverName);

		BrowseDialog dialog = new BrowseDialog(parent, Res.getString("BROWSE_VOLUME_DLG_TITLE"), Res.getFormattedString("MOUNTED_VOLUMES_LABEL", serverName), vols);

		activityBox.dispose();
		parent.setCursor(Cursor.getDefaultCursor());

		dialog.launch();

		String volName = dialog.getSelection();

		return volName;
	}

	/**
	 * Picks a name for the server from its first network address: a reverse-resolved short name or
	 * full host name that lists remote shares, otherwise the raw address string. Returns null when
	 * the object has no addresses. Example: if the address resolves to "fs1.dom", "fs1" is tried
	 * first, then "fs1.dom", then the address itself.
	 */
	public static String getServerHostName(ObjectEntry objectEntry){
		String hostName;

		DSObject serverDSObject = new DSObject(objectEntry);

		String [] addressList = serverDSObject.getIPAddressStrings("Network Address");

		System.out.println ("Found "+addressList.length+" addresses for "+serverDSObject.getDN());
		System.out.println ("tree: "+serverDSObject.getTreeName());
		for (int x=0; x<addressList.length; x++)
		{
			System.out.println(addressList[x]);
		}

		if (addressList.length == 0)
			return null;

	 	try {
	 		// getHostName on the resolved address does the reverse lookup. An UnknownHostException
	 		// skips straight to returning the raw address.
	 		InetAddress [] addrList = InetAddress.getAllByName(addressList[0]);
	 		hostName = addrList[0].getHostName();
	 		String shortName = hostName;
	 		int index = shortName.indexOf('.');
	 		//strip off domain name if present
	 		if(index != -1)
	 			shortName = shortName.substring(0, index);

	 		String [] shareList;
	 		// A ServicesException is handled as an empty share list, so the next candidate is
	 		// tried.
	 		try
	 		{
		 		shareList = Services.GetRemoteShares(shortName);
	 		} catch (ServicesException se){
	 			shareList = null;
	 		}

	 		if (shareList != null && shareList.length > 0)
	 		{
	 			hostName = shortName;
	 			return hostName;
	 		}

 			try
	 		{
		 		shareList = Services.GetRemoteShares(hostName);
	 		} catch (ServicesException se){
	 			shareList = null;
	 		}

	 		if (shareList != null && shareList.length > 0){
	 			return hostName;
	 		}

	 	} catch (UnknownHostException uhe){

	 	}

	 	return addressList[0];
	}

	/**
	 * Top is included in the filter so the tree root can show, and be picked when rootSelectable
	 * is true. Mode 0 allows a single pick. Returns the first unrooted name, or null when nothing
	 * was chosen or the selector could not run.
	 */
	public static String browseContainer(Component parent, ObjectEntry root, String context, boolean rootSelectable)
	{
		String cont = null;

		String [] cls = new String[5];
		cls[0] = ORGANIZATION;
		cls[1] = ORGANIZATIONAL_UNIT;
		cls[2] = COUNTRY;
		cls[3] = LOCALITY;
		cls[4] = TOP;

		// selection mode 0: single selection
		Vector contexts = launchOES(parent, Res.getString("SELECT_CONTAINER"), root, context, cls,
									0, rootSelectable);
		if(contexts != null && contexts.size() != 0)
			cont = (String)contexts.elementAt(0);

		return cont;
	}

	/**
	 * Unlike browseContainer, Top is left out and mode 2 allows several picks. Returns the raw
	 * entries, which may be null on cancel or failure.
	 */
	public static ObjectEntry [] browseContainers(Component parent, ObjectEntry root, String context)
	{
		String [] cls = new String[4];
		cls[0] = ORGANIZATION;
		cls[1] = ORGANIZATIONAL_UNIT;
		cls[2] = COUNTRY;
		cls[3] = LOCALITY;
		// selection mode 2: multiple selection
		ObjectEntry [] containers = launchOESelector(parent, Res.getString("SELECT_CONTAINER"), root, context, cls,
									2);
		return containers;
	}

	/**
	 * Returns the unrooted names of the picked entries. The Vector is never null and is empty on
	 * cancel, on a null namespace, or on any exception, which is swallowed. Example: the context
	 * "OU1.O1" resolves "O1" under parentOE, then "OU1" under that, and the selector opens there.
	 */
	public static Vector launchOES(Component parent, String title, ObjectEntry parentOE, String context,
									String [] filter, int selectionMode,
									boolean rootSelectable)
	{

		parent.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
		NActivityBox activityBox = new NActivityBox(null, Res.getString("PLEASE_WAIT"));
		activityBox.showImmediately();

		Vector mvector = null;
		mvector = new Vector();
		AdminNamespace  namespace = (AdminNamespace)parentOE.getNamespace();

		if(namespace != null){
			try{
				ObjectEntry root = parentOE;
				// This check runs inside the outer try, so a null context throws there and the
				// method returns the empty Vector without opening the selector.
				if(!context.equalsIgnoreCase("")){
					try{
						String path = context;
						String element = "";
						int index = 0;
						// Each pass cuts off the rightmost component and descends one level. A
						// failed lookup keeps the deepest entry already resolved, because root is
						// assigned only after a successful call.
						do{
							element = "";
							index = path.lastIndexOf('.');
							if(index == -1){
								element = path;
								path = "";
							} else {
								element = path.substring(index+1);
								path = path.substring(0, index);
							}
			            	root = namespace.getObjectEntry(root, element);
			            }while (path.length() > 0);
		            } catch (Exception e){
		            	/* on failure, start from the last entry that could be resolved */
		            }
	            }
             	ObjectEntrySelector oe = new ObjectEntrySelector(getFrame(parent), title, root);

				oe.setFilter("", filter);
				oe.setRootSelectable(rootSelectable);
				oe.setSelectionMode(selectionMode);
				// multiple selection
				if(selectionMode == 2)
				{
					oe.setDialogMode(2);
					oe.setCollectionMode(2);
				}
				// The activity box is hidden and the cursor restored before the modal selector
				// blocks. Otherwise both would stay up while the user browses.
				activityBox.setVisible(false);
				parent.setCursor(Cursor.getDefaultCursor());
				oe.show();
				ObjectEntry [] objectlist = oe.getSelectedObjectEntries();

				if(objectlist != null)
				{
					for(int x = 0; x < objectlist.length; x++){
						String dn = getUnrootedName(objectlist[x]);
						mvector.addElement(dn);
					}
				}
			}catch(Exception ex){}
		}

		// Repeated cleanup covers the paths that never reached the selector: a null namespace or
		// an exception.
		parent.setCursor(Cursor.getDefaultCursor());
		activityBox.dispose();
		return mvector;

	}

	/**
	 * Same context resolution and selector setup as launchOES, but the root is never selectable
	 * and the ObjectEntry array is returned as is. Null means no namespace, cancel, or a swallowed
	 * exception.
	 */
	public static ObjectEntry [] launchOESelector(Component parent, String title, ObjectEntry parentOE,
									String context, String [] filter, int selectionMode)
	{
		AdminNamespace  namespace = (AdminNamespace)parentOE.getNamespace();

		parent.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
		NActivityBox activityBox = new NActivityBox(null, Res.getString("PLEASE_WAIT"));
		activityBox.showImmediately();

		ObjectEntry [] retVal = null;

		if(namespace != null){
			try{
				ObjectEntry root = parentOE;
				if(!context.equalsIgnoreCase("")){
					try{
						String path = context;
						String element = "";
						int index = 0;
						do{
							element = "";
							index = path.lastIndexOf('.');
							if(index == -1){
								element = path;
								path = "";
							} else {
								element = path.substring(index+1);
								path = path.substring(0, index);
							}
			            	root = namespace.getObjectEntry(root, element);
			            }while (path.length() > 0);
		            } catch (Exception e){
		            	/* on failure, start from the last entry that could be resolved */
		            }
	            }
             	ObjectEntrySelector oe = new ObjectEntrySelector(getFrame(parent), title, root);

				oe.setFilter("", filter);
				oe.setRootSelectable(false);
				oe.setSelectionMode(selectionMode);
				// multiple selection
				if(selectionMode == 2)
				{
					oe.setDialogMode(2);
					oe.setCollectionMode(2);
				}
				activityBox.setVisible(false);
				parent.setCursor(Cursor.getDefaultCursor());
				oe.show();
				retVal = oe.getSelectedObjectEntries();

			}catch(Exception ex){}
		}

		parent.setCursor(Cursor.getDefaultCursor());
		activityBox.dispose();
		return retVal;

	}

	/**
	 * True only when context resolves under root and the resolved entry's type is a container. A
	 * lookup failure is treated as false.
	 */
	public static boolean isValidContainer(ObjectEntry root, String context)
	{
		ObjectEntry child = null;
		AdminNamespace  namespace = (AdminNamespace)root.getNamespace();

        try{
            child = namespace.getObjectEntry(root, context);
        }catch(Exception ex){
        }

        if(child != null)
        {
            return child.getObjectType().isContainer();
        }
        return false;
	}

	/**
	 * Drops the first component: "CN.OU.O" gives "OU.O", and a name with no dot gives "".
	 */
	public static String getParentDN(String name){
		String separator = OBJECT_DN_SEPARATOR;
		int index = name.indexOf(separator);

		if(index == -1)
			return "";

		return name.substring(index+1);
	}

	/**
	 * Keeps only the first component: "CN.OU.O" gives "CN", and a name with no dot comes back
	 * unchanged.
	 */
	public static String getDN(String name){
		String separator = OBJECT_DN_SEPARATOR;
		int index = name.indexOf(separator);

		if(index == -1)
			return name;

		return name.substring(0, index);
	}

	/**
	 * Compares userContext, ignoring case, with the names of the connected trees. False when none
	 * are connected.
	 */
	public static boolean isValidTree(NamespaceSnapin snapin, String userContext)
	{
		Vector trees = getConnectedTrees(snapin);
		int size = trees.size();
		if(size == 0)
			return false;

		for(int x = 0; x < size; x++)
		{
			if(userContext.equalsIgnoreCase((String)trees.elementAt(x)))
				return true;
		}
		return false;
	}

	/**
	 * Collects the names of initial entries whose type is Top, that is, the trees the snapin
	 * currently exposes. The cache refresh failing is ignored, and other failures return whatever
	 * was collected so far. The result is never null.
	 */
	public static Vector getConnectedTrees(NamespaceSnapin mainSnapin)
	{
		Vector names = new Vector();

		if(mainSnapin == null)
			return names;

		ObjectEntry[] initialObjects = null;
		try
		{
			AuthenticatorServiceSnapin.refreshTreeCache();
		}
		catch(Exception e)
		{
		}

		try{
			initialObjects = mainSnapin.getInitialObjectEntries();

			if ( initialObjects == null )
				return names;

			for(int i = 0; i < initialObjects.length; i++){

				String type = initialObjects[i].getObjectType().getName();
				if ( type.equalsIgnoreCase(TOP) )
					names.addElement(initialObjects[i].getName());
			}
		}
		catch(Exception e){}

		return names;
	}

	/**
	 * Resolves relativeContext under root, then birthNSEContext under that result (or under root).
	 * It then lists the immediate children that match classFilter, listing root's children when
	 * neither context is given. Returns null both on SPIException and when there are no children,
	 * because the Vector is created only on the first child.
	 */
	public static Vector getChildren(ObjectEntry root, String relativeContext, String birthNSEContext, String [] classFilter)
	{
		AdminNamespace nspace = (AdminNamespace)root.getNamespace();
		ObjectEntry parentOE = null;
		try{
			if(relativeContext != null)
				parentOE = nspace.getObjectEntry(root, relativeContext);

			if(birthNSEContext != null)
			{
				if(parentOE == null)
					parentOE = root;
				parentOE = nspace.getObjectEntry(parentOE, birthNSEContext);
			}

			ResultModifierFilterEntry childModifier = new ResultModifierFilterEntry(null, classFilter);
			// scope 2: immediate children only
			NDSResultModifier myModifier = new NDSResultModifier("", 2, 0, childModifier, false);

			ObjectEntryEnumeration children = null;
			if(parentOE == null)
				children = nspace.getChildren(root, myModifier);
			else
				children = nspace.getChildren(parentOE, myModifier);

			Vector containers = null;
			String name = null;

			while(children.hasMoreElements()){
				name = children.next().getName();
				if(containers == null)
					containers = new Vector();

				containers.addElement(name);
			}

			return containers;

		}catch(SPIException be){
		}
		return null;
	}

	/**
	 * Any SPIException from authenticate means false. Otherwise the call is taken as success.
	 */
	public static boolean authenticateToTree(AuthenticationNamespace auth, String tree, String dn, String password)
	{
		try{
			auth.authenticate(tree, dn, password);
		}catch(SPIException auth_ex){return false;}
		return true;
	}

	/**
	 * Lists every tree under the NetWare "Trees" entry and keeps those whose names match no
	 * connected tree, ignoring case. Returns null if that entry could not be read. The flag is
	 * reset after each tree so one match does not carry over to the next.
	 */
	public static Vector getUnauthenticatedTrees(NamespaceSnapin mainSnapin)
	{
		Vector retVal = null;
		ObjectEntryEnumeration children = null;
		try{
			ObjectEntry root = ((NetWareNamespace)nwNamespace).getObjectEntry("Trees");
			children = nwNamespace.getChildren(root, null);
		}catch(SnapinException se){
			se.printStackTrace();
		}
		if(children != null)
		{
			retVal = new Vector();
			Vector authenticatedTrees = getConnectedTrees(mainSnapin);
			int authSize = authenticatedTrees.size();
			boolean authenticated = false;
			while(children.hasMoreElements())
			{
				String allTreeNameEntry = children.next().getName();
				for(int x = 0; x < authSize; x++)
				{
					if(allTreeNameEntry.equalsIgnoreCase((String)authenticatedTrees.elementAt(x)))
					{
						authenticated = true;
						break;
					}
				}
				if(!authenticated)
					retVal.addElement(allTreeNameEntry);
				authenticated = false;
			}
		}
		return retVal;
	}


 	/**
 	 * Strips the tree part from the full name. If there is a slash, everything after the first one
 	 * is kept. Otherwise the last dot component is removed, skipping a trailing dot. Example:
 	 * "CN.O.TREE." and "CN.O.TREE" both give "CN.O".
 	 */
 	public static String getUnrootedName(ObjectEntry oe)
 	{
		String name = oe.getFullName();
        String result;
		int index = name.indexOf('/');
		if ( index != -1)
 			result = name.substring(index+1);
		else
		{
			if (name.endsWith("."))
            {
				result = name.substring(0, name.lastIndexOf('.', name.length()-2));
            }
			else
            {
				result = name.substring(0, name.lastIndexOf('.'));
            }
		}
 		return result;
 	}

 	/**
 	 * The activity box and wait cursor are used only when parent is non-null. A remote server's
 	 * start path is turned into a UNC path with its connection name, and the chosen file is mapped
 	 * back with toLocalPath. Returns null when the server reports no roots, the dialog is not
 	 * approved, or nothing is selected.
 	 */
 	public static String browseServer(Component parent, Server server, String selectedPath, int selectionMode)
 	{
 		String retVal = null;
 		NActivityBox activityBox = null;

 		if(parent != null)
 		{
 			parent.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
	 		activityBox = new NActivityBox(parent, Res.getString("PLEASE_WAIT"));
	 		activityBox.showImmediately();
	 	}

		String [] rootNames = server.getSystemRoots();

		NFileSystemView server_view = null;
		NFileChooser fileChooser = null;

		String servernameAndPath = null;

		if (rootNames != null)
		{

			if ( server.isLocalMachine() )
				servernameAndPath = selectedPath;
			else
				servernameAndPath = util.createUNCPath(server.getConnectionName(), selectedPath);

			server_view = new NFileSystemView(rootNames, servernameAndPath);

			fileChooser = new NFileChooser((String) null, server_view);

			fileChooser.setFileSelectionMode(selectionMode);

			int option = fileChooser.showOpenDialog(parent);

			// proceed if OK button was clicked
			if (option == JFileChooser.APPROVE_OPTION)
			{
				File selection = fileChooser.getSelectedFile();

				if (selection != null)
					retVal = server.toLocalPath(selection.getAbsolutePath());
			}
		}

 		if(activityBox != null)
 		{
 			activityBox.dispose();
 			parent.setCursor(Cursor.getDefaultCursor());
		}
 		return retVal;
 	}

 	/**
 	 * Resolves the tree's entry first. An SPIException there shows an error box naming the tree
 	 * and returns null without opening the browser.
 	 */
 	public static String browseContainer(Component parent, AdminNamespace ns, String treeName, String userContext){
 		try{
 			return browseContainer(parent, ns.getObjectEntry(treeName), userContext, false);
 		}
 		catch(SPIException ae){
			new NMsgBox(parent, Res.getString("ERROR"), Res.getFormattedString("NOT_AUTHENTICATED", treeName),
						3);
 			return null;
 		}
 	}

	/**
	 * Finds the nearest Frame ancestor of parent for use as the selector's owner. A null parent,
	 * or a chain with no Frame, gets a new Frame, so the result is never null.
	 */
	private static Frame getFrame(Component parent)
	{
		Frame retVal = null;

		if(parent == null)
		{
			retVal = new Frame();
		}
		else if(parent instanceof Frame)
		{
			retVal = (Frame)parent;
		}
		else
		{
			Frame pFrame = null;
			Component c = parent.getParent();

			while(c != null)
			{
				if(c instanceof Frame)
				{
					pFrame = (Frame)c;
					break;
				}
				c = c.getParent();
			}

			if(pFrame == null)
				pFrame = new Frame();
			return pFrame;
		}
		return retVal;
	}

	/**
	 * Walks the directory depth-first from dsObject, showing each visited name on the worker.
	 * Distributor and subscriber children with MigrationObject type 0 go to destList, and all
	 * others go to sourceList. The walk then recurses into each container child. An exception
	 * prints its trace and ends work on that object's remaining children.
	 */
	public static void getMigrationNodes(DSObject dsObject, Vector destList, Vector sourceList, WorkerDialogInterface worker){
		if(dsObject.isRoot())
			worker.setVariableText(dsObject.getObjectEntry().getName());
		else
			worker.setVariableText(dsObject.getDN());
		try{
			Vector children = dsObject.getChildren(new String[]{"zentedDistributor2", "zentedSubscriber2"});
			int childrenSize = children.size();
			for(int x = 0; x < childrenSize; x++){
				MigrationObject migObject = new MigrationObject((DSObject)children.elementAt(x));
				if(migObject.getType() == 0)
					destList.addElement(migObject);
				else
					sourceList.addElement(migObject);
			}

			children = dsObject.getChildren(new String[]{"Organization", "Organizational Unit", "Country", "Locality",
																							"Domain"});
			childrenSize = children.size();
			for(int x = 0; x < childrenSize; x++){
				getMigrationNodes((DSObject)children.elementAt(x), destList, sourceList, worker);
			}
		}
		catch(Exception e){
			e.printStackTrace();
		}
	}

	/**
	 * True if schemaObjectName resolves as an attribute definition. Failing that, it is tried as a
	 * class definition, and a failure there gives false.
	 */
	public static boolean hasSchema(ObjectEntry rootOE, String context, String schemaObjectName)
	{
		AdminNamespace nspace = (AdminNamespace)rootOE.getNamespace();
		try{
			nspace.getAttributeDefinition(rootOE, schemaObjectName);
			return true;
		} catch(Exception e){}
		try{
			nspace.getClassDefinition(rootOE, schemaObjectName);
		}catch(Exception el){
			return false;
		}
		return true;
	}
}
