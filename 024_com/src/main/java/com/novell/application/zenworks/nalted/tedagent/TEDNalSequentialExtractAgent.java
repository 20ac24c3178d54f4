/*
 * Extracts a received distribution version on a subscriber and turns the packages inside it into
 * directory application objects. The constructor reads agent properties into shared static
 * settings and logs in. sequentialExtract then checks the login, reads the subscriber's working
 * context, and processes each dependency version not yet marked extracted before the working file,
 * each through processTimeStampBuild. That method waits until the version is fully received,
 * copies each zip entry out as a package, runs a PackageProcessor on it and calls
 * createNewApplication, which builds containers, groups, folders, launch configurations, the
 * application object, its chains and its trustee rights from the package's XML files. Work order
 * data for the last file processed is what getReply returns, while newAppDN, attemptedAppName,
 * goldenApplicationDN and extractMsg carry the current package's outcome between these methods.
 */
package com.novell.application.zenworks.nalted.tedagent;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.exceptions.UniqueSPIException;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.IncompatibleComponentException;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.ObjectAttribute;
import com.novell.admin.ns.StringValue;
import com.novell.admin.ns.Syntax;
import com.novell.admin.ns.ValueComponent;
import com.novell.admin.ns.ValueList;
import com.novell.admin.ns.ValueListFacade;
import com.novell.admin.ns.nds.NDSAttributeDefinition;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.admin.ns.nds.NDSSyntax;
import com.novell.admin.ns.nds.ObjectACLFacade;
import com.novell.admin.ns.nds.TypedNameFacade;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.SnapinVetoException;
import com.novell.application.servman.facilitator.Facilitator;
import com.novell.application.servman.services.SystemOS;
import com.novell.application.servman.services.file.NFileCopy;
import com.novell.application.servman.services.file.NFileCopyException;
import com.novell.application.servman.services.nativemodule.Services;
import com.novell.application.servman.services.softwarepackage.PackageProcessor;
import com.novell.application.zenworks.exceptions.ZenError;
import com.novell.application.zenworks.nalted.application.ApplicationObject;
import com.novell.application.zenworks.nalted.common.ApplicationFileException;
import com.novell.application.zenworks.nalted.common.DistributionFlagInfo;
import com.novell.application.zenworks.nalted.common.DistributionXMLInfo;
import com.novell.application.zenworks.nalted.common.ExtractUtil;
import com.novell.application.zenworks.nalted.common.MSIPatchTransformAttributeInfo;
import com.novell.application.zenworks.nalted.common.RemoveFolderBackLinkHelper;
import com.novell.application.zenworks.nalted.common.ThreeFields;
import com.novell.application.zenworks.nalted.data.NALTEDWorkOrderData;
import com.novell.application.zenworks.nalted.services.FileList;
import com.novell.application.zenworks.services.authenticator.AgentAuthenticationException;
import com.novell.application.zenworks.services.authenticator.AgentAuthenticator;
import com.novell.application.zenworks.services.cmf.FileExEntry;
import com.novell.application.zenworks.services.console.Console;
import com.novell.application.zenworks.services.namespace.NamespaceUtils;
import com.novell.application.zenworks.ted.TED;
import com.novell.application.zenworks.ted.agents.AgentException;
import com.novell.application.zenworks.ted.agents.TEDExtractAgentInfo;
import com.novell.application.zenworks.ted.agents.TEDSequentialExtractAgent;
import com.novell.application.zenworks.ted.util.StatusFile;
import com.novell.application.zenworks.ted.util.TEDUtil;
import com.novell.application.zenworks.ted.work.DistributionWorkOrderInfo;
import com.novell.application.zenworks.ted.work.ReceiverAgentReply;
import com.novell.application.zenworks.util.zip64.Zip64Entry;
import com.novell.application.zenworks.util.zip64.Zip64File;
import com.novell.service.security.NdsServiceIdentity;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.IOException;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.StringTokenizer;
import java.util.Vector;
import java.util.zip.ZipException;

import org.jdom.JDOMException;

/**
 * Holds one distribution file's extraction state per instance; extractMsg and info, used below,
 * are inherited members, and the static settings fields are shared by every instance and rewritten
 * by each constructor.
 */
public class TEDNalSequentialExtractAgent extends TEDSequentialExtractAgent
{
	/**
	 * The distribution file from the agent info; the name of its parent folder is the version name
	 * checked by isExtracted, and reExtractAll saves and reads variables beside it.
	 */
	private File newFile = null;
	/**
	 * Serialized variable table of the subscriber; addNewVariable appends one
	 * SUB_CURRENT_WORKING_DIR record for every package processed, so it keeps growing over the
	 * instance's life.
	 */
	private byte[] variables = null;
	/**
	 * Subscriber DN and tree name from the 'sas.dn' and 'sas.tree' properties; sequentialExtract
	 * refuses to run when either is null.
	 */
	private String sasDN = null;
	/**
	 * On Windows and Linux the constructor wraps the tree name in dots, e.g. 'TREE' becomes
	 * '.TREE.', and getRealTreeName strips them again for display and comparison.
	 */
	private String sasTree = null;
	/**
	 * Namespace handed out by the authenticator; every directory lookup, create and update in this
	 * class goes through it, and it is cast to NDSNamespace to get unrooted names.
	 */
	private AdminNamespace ns = null;
	/**
	 * Set true only after the working file has been processed without error; getReply uses it to
	 * choose between the success and the failure reply.
	 */
	private boolean REPLY_SUCCESSFUL = false;
	/**
	 * Tree root entry resolved in sequentialExtract from sasTree; it supplies every attribute
	 * definition and is the tree entry handed to the container builders.
	 */
	private ObjectEntry treeOE = null;

	/**
	 * Code passed in every reply and in the ZenError thrown by getReply.
	 */
	private static final int UNEXPECTED_1 = 1;

	/**
	 * Status code of the failure reply built by getReply.
	 */
	protected static final int NAMESPACE_EXCEPTION = 2;
	protected static final int COMPONENT_CREATION_EXCEPTION = 3;
	/**
	 * Work orders for the packages of the last completed file, one per package;
	 * processTimeStampBuild replaces it with a copy of its local list, and getReply appends a
	 * failure entry when extractMsg is set.
	 */
	private Vector NALTEDWorkOrderDataVector;
	/**
	 * Unrooted working context DN read from the subscriber; createNewApplication skips every XML
	 * file while it is null.
	 */
	private String workingContext = null;
	private ObjectEntry subscriberSASOE = null;
	private NdsServiceIdentity ndsIdent = null;

	private static final String JNDIName = "com.novell.admin.ns.nds.jndi.NDSNamespaceImpl";
	/**
	 * True once authentication finished without throwing, whatever authenticate() returned;
	 * cleared when the tree or working context lookups fail.
	 */
	private boolean logedin = false;
	private AgentAuthenticator authenticate = null;
	public static String ACL_ATTR_ID = "ACL";

	/**
	 * Retry settings are static, so all agent instances share them and each new instance
	 * overwrites them from its own properties; they are also passed into every
	 * DistributionXMLInfo.
	 */
	public static int NDSRetries = 10;
	public static int NDSWait = 30000; // 30 seconds
	public static boolean registryAttributeRetry = false;

	/**
	 * Outcome of the package being built; processTimeStampBuild copies them into a work order and
	 * then clears all three so the next package starts empty.
	 */
	private String goldenApplicationDN = null;
	private String newAppDN = null;
	private String attemptedAppName = null;
	/**
	 * Static locks: lock serializes logins across instances, and lockprocessor serializes the
	 * extraction work of sequentialExtract.
	 */
	private static final Object lock = new Object();
	private static final Object lockprocessor = new Object();
	private Exception loginException = null;
	private String osName = null;
	private boolean supportedOS = true;
	/**
	 * Maps a golden application DN to {client source path, server source path} for every
	 * application built; saved into the version folder after each processed file.
	 */
	private Hashtable sourcePaths = new Hashtable();
	/**
	 * Source paths recorded by an earlier extraction, loaded only when a root file is processed;
	 * updateApplicationObject compares them with the new paths.
	 */
	private Hashtable oldSourcePaths = null;
	/**
	 * Names of folders created during this run; only ever added to here.
	 */
	private Vector appFoldersDoneOnce = new Vector();

	public static final String JCLIENTDOT = ".";

	/**
	 * The receipt wait gives up after 20 one-minute sleeps, about 20 minutes.
	 */
	public static final int MAXIMUM_RETRY = 20;
	public static final int WAIT_INTERVAL_MIN = 1;

	/**
	 * Holds the result of authenticate(); only when it is true is unauthenticate called as
	 * sequentialExtract ends.
	 */
	private boolean realLoggedin = false;
	/**
	 * Static code page taken from the subscriber variables; reset to null by any instance whose
	 * variables lack it.
	 */
	public static String CODE_PAGE_VALUE = null;

	/**
	 * Checked first by sequentialExtract and getReply.
	 */
	private boolean hasBeenExtracted = false;

	/**
	 * Reads the agent settings, logs in to the directory and picks up the
	 * code page variable of this subscriber.
	 * 
	 * @param teai
	 *            TEDExtractAgentInfo
	 */
	public TEDNalSequentialExtractAgent(TEDExtractAgentInfo teai)
	{
		super(teai);
		newFile = teai.getFile();

		// The early return leaves variables, sasDN, ns and the static settings untouched; getReply
		// then reports the extraction as successful before.
		if (this.isExtracted(newFile.getParentFile().getName()))
		{
			TEDUtil.info("This distribution has already been extracted...");
			hasBeenExtracted = true;
			return;
		}

		variables = teai.getVariables();
		sasDN = teai.getProperty("sas.dn");
		sasTree = teai.getProperty("sas.tree");
		osName = System.getProperty("os.name");
		String retries = teai.getProperty("retries");
		String delay = teai.getProperty("delay");
		boolean isTreeNetWare = true;

		// Checking for registry custom retry
		String checkRegistry = teai.getProperty("checkregistrysettings");
		// Only the text 'true', in any case, sets the flag; any other value or a missing property
		// clears it, so a previous instance's value is not inherited.
		if (checkRegistry != null)
		{
			if (checkRegistry.equalsIgnoreCase("true"))
			{
				registryAttributeRetry = true;
			}
			else
				registryAttributeRetry = false;

		}
		else
			registryAttributeRetry = false;

		// Checking for retries set as a custom value else set it to a default
		// value
		if (retries != null)
		{
			// The text is parsed as given, so a non-numeric value throws NumberFormatException out
			// of the constructor, and zero or a negative count makes the retry loops run no
			// attempts.
			NDSRetries = new Integer(retries).intValue();
		}
		else
		{
			NDSRetries = 10;
		}

		// Checking for wait time set as a custom value else set it to a default
		// value

		if (delay != null)
		{
			// Only a positive delay is kept; '0' or '-5' falls back to 30000 ms.
			int wait = new Integer(delay).intValue();

			if (wait > 0)
			{
				NDSWait = wait;
			}
			else
				NDSWait = 30000; // 30 seconds
		}
		else
			NDSWait = 30000; // 30 seconds

		// The OS decides which authenticator is requested and whether the tree name needs the
		// surrounding dots.
		if (osName.indexOf("NetWare") != -1)
			isTreeNetWare = true;
		else if (osName.indexOf("Windows") != -1)
		{
			isTreeNetWare = false;
			// An already dotted name such as '.TREE.' is left as is, so the dots are never
			// doubled.
			if (sasTree != null && !(sasTree.startsWith(JCLIENTDOT) && sasTree.endsWith(JCLIENTDOT)))
			{
				sasTree = JCLIENTDOT + sasTree + JCLIENTDOT;
			}
		}
		else if (osName.indexOf("Linux") != -1)
		{
			isTreeNetWare = false;
			if (sasTree != null && !(sasTree.startsWith(JCLIENTDOT) && sasTree.endsWith(JCLIENTDOT)))
			{
				sasTree = JCLIENTDOT + sasTree + JCLIENTDOT;
			}
		}
		else
		{
			// Login is still attempted on other systems; sequentialExtract rejects the extraction
			// afterwards.
			supportedOS = false;
		}

		try
		{
			authenticate = teai.getAuthenticator(isTreeNetWare);
			// logedin is set even when authenticate() returns false; realLoggedin keeps that
			// result separately.
			synchronized (lock)
			{
				realLoggedin = authenticate.authenticate();
				ns = authenticate.getNamespace();
				logedin = true;
				loginException = null;
			}
		}
		catch (AgentAuthenticationException e)
		{
			// The failure is kept in loginException instead of being thrown, so the agent is still
			// built and sequentialExtract reports the error.
			Console.Output(e.getMessage(), 6000);
			Console.OutputStackTrace(e);
			loginException = e;
		}

		File oneUpFile = new File(newFile.getParent());
		String dirName = oneUpFile.getName();
		String Dist_DirName = new File(oneUpFile.getParent()).getName();

		boolean codePageFound = false;
		if (variables != null)
		{
			// The code page is looked up under the gather agent's CODE_PAGE_VAR key; a null
			// variable table or a missing entry leaves codePageFound false.
			Hashtable varTable = TEDUtil.varsToHash(variables);
			TEDUtil.info("Variable table associated with this subscriber is : " + varTable);
			if (varTable != null)
			{
				Object codePage = varTable.get(TEDNalSequentialGatherAgent.CODE_PAGE_VAR);
				if (codePage != null)
				{
					CODE_PAGE_VALUE = (String) codePage;
					codePageFound = true;
				}
			}
		}

		// Clearing the static value keeps one subscriber's code page from carrying into an
		// instance whose variables have none.
		if (!codePageFound)
			CODE_PAGE_VALUE = null;
	}

	/**
	 * Reads the dependency list of the file this agent was built for.
	 */
	public String[] readDependenciesArray()
	{
		return readDependenciesArray(newFile);
	}

	/** Reads the list of versions this distribution file depends on. */
	public String[] readDependenciesArray(File fileName)
	{
		// Returns null when the entry is missing, its count is zero or negative, or the zip cannot
		// be opened or read; errors are printed, not thrown.
		String[] dpArray = null;
		Vector dependenciesList = null;
		DataInputStream dis = null;
		Zip64File zf = null;

		try
		{
			zf = new Zip64File(fileName);
			Zip64Entry zeInternal = zf.getEntry("dependencyList.ted");
			if (zeInternal != null)
				dis = new DataInputStream(zf.getInputStream(zeInternal));

			if (dis != null)
			{
				// The 'dependencyList.ted' entry holds a short count followed by that many
				// writeUTF strings; a count of 2 with 'v1' and 'v2' yields {'v1', 'v2'}.
				short numberOfDP = dis.readShort();
				String aDP = null;
				for (int i = 0; i < numberOfDP; i++)
				{
					aDP = dis.readUTF();
					if (dependenciesList == null)
					{
						dependenciesList = new Vector();
					}
					dependenciesList.addElement(aDP);
				}
			}
		}
		catch (ZipException e1)
		{
			e1.printStackTrace();
		}
		catch (IOException e2)
		{
			e2.printStackTrace();
		}
		finally
		{
			if (dis != null)
			{
				try
				{
					TEDUtil.close(dis);
				}
				catch (Exception ex)
				{
				}
			}
			if (zf != null)
			{
				try
				{
					zf.close();
				}
				catch (Exception ex)
				{
				}
			}
		}

		// A read that fails partway still returns the names read before the error.
		if (dependenciesList != null)
		{
			dpArray = new String[dependenciesList.size()];
			dependenciesList.copyInto(dpArray);
		}

		return dpArray;
	}

	public ReceiverAgentReply getReply(DistributionWorkOrderInfo dwoi)
	{
		// Chooses among three replies: already extracted, successful with the collected work
		// orders, or failure with a work order built from extractMsg.
		try
		{
			if (hasBeenExtracted)
			{
				// No work order data is sent for a version extracted earlier; the flag tells the
				// receiver it succeeded before.
				NALReceiverAgentReply rar = new NALReceiverAgentReply(dwoi, UNEXPECTED_1, null);
				rar.setExtractSucessfulBefore(true);
				return rar;
			}
			else if (REPLY_SUCCESSFUL)
			{
				return new NALReceiverAgentReply(dwoi, UNEXPECTED_1, NALTEDWorkOrderDataVector);
			}
			else
			{
				NALTEDWorkOrderData workOrderData = null;
				if ((workOrderData == null) && (extractMsg != null))
				{
					// The failure entry uses the current package fields; buildWorkOrderData uses
					// extractMsg as the message only while newAppDN is null.
					workOrderData = buildWorkOrderData(sasTree, sasDN, goldenApplicationDN,
							newAppDN, attemptedAppName, extractMsg);
				}
				// Work orders from a previously completed file, such as a dependency version, stay
				// in the vector ahead of the failure entry.
				if (NALTEDWorkOrderDataVector == null)
					NALTEDWorkOrderDataVector = new Vector();
				if (workOrderData != null)
					NALTEDWorkOrderDataVector.add(workOrderData);
				return new NALReceiverAgentReply(dwoi, NAMESPACE_EXCEPTION,
						NALTEDWorkOrderDataVector);
			}
		}
		catch (Exception ex)
		{
			// Any exception while building the reply becomes a ZenError carrying UNEXPECTED_1 and
			// this class.
			throw new ZenError(UNEXPECTED_1, this.getClass());
		}
	}

	/**
	 * Creates the application object, or updates it when it already exists,
	 * and returns its object entry.
	 */
	private ObjectEntry buildAppObject(DistributionXMLInfo dxi, String[] nameList, Hashtable eOEs,
			Hashtable fgOEs, String sourcePath, Hashtable longFileNames, String serverSourcePath,
			Vector rebuildDeletedLinks) throws NamespaceException, SnapinVetoException,
			ComponentCreationException, IncompatibleComponentException, IOException,
			JDOMException, SPIException
	{
		ObjectEntry parentOE = null;
		ObjectEntry appOE = null;
		ObjectEntry workingContextContainerOE = dxi.getworkingContexOE();
		int nameListLength = nameList.length;
		ObjectEntry treeContainer = null;
		String exContainerType = null;
		ObjectEntry tempParentOE = workingContextContainerOE;
		ObjectEntry parentTreeOE = dxi.getTreeOE();
		String applicationName = null;

		String wokingObjectClass = null;

		DistributionFlagInfo flags = dxi.getDistributionMask();

		// With tree symmetry the last name is the application and the earlier names are containers
		// built under the working context; otherwise only the first name is used and the object
		// goes straight into the working context.
		if (flags.maintainTreeSymmetry())
		{
			treeContainer = parentTreeOE;
			if (workingContext != null)
			{
				ObjectEntry workingContextOE = this.ns.getObjectEntry(parentTreeOE, workingContext);
				wokingObjectClass = getWorkingContextContainerType(workingContextOE);
			}
			// For nameList {'A', 'B', 'C'} the application is 'C', and containers 'A' then 'B' are
			// built, the last one through the Organizational Unit branch of
			// createAssociatedContainerOE.
			applicationName = nameList[nameListLength - 1];
			String[] containerNameList = new String[nameListLength - 1];

			for (int i = 0; i < containerNameList.length; i++)
			{
				containerNameList[i] = nameList[i];
			}

			// The entries are compared by reference: only when the working context entry is the
			// tree entry itself is the last container built as an Organization.
			if (treeContainer == tempParentOE)
			{
				exContainerType = "Organization";
			}
			else
			{
				exContainerType = "Organizational Unit";
			}

			// An empty container list returns the working context itself, so a one-name list puts
			// the application directly there.
			tempParentOE = createAssociatedContainerOE(treeContainer, tempParentOE,
					containerNameList, exContainerType, null, wokingObjectClass, flags
							.rewriteFolderAttributes(), rebuildDeletedLinks);
			parentOE = tempParentOE;
		}
		else
		{
			applicationName = nameList[0];
			parentOE = tempParentOE;
		}

		if (!this.ns.doesExist(parentOE, applicationName))
		{
			// attemptedAppName is set in both branches before any write, so a failure report can
			// name the object as the application name, a dot and the container's unrooted name.
			attemptedAppName = applicationName + "."
					+ ((NDSNamespace) this.ns).getUnrootedName(parentOE);
			System.out.println("Creating application object in container ** "
					+ parentOE.getFullName() + " ** application name = " + applicationName);
			appOE = ns.createObjectEntry(parentOE, applicationName, "App:Application");
			newAppDN = ((NDSNamespace) appOE.getNamespace()).getUnrootedName(appOE);
			// A new object gets all attributes copied from the distribution XML, with eOEs and
			// fgOEs as the association maps built by createNewApplication.
			ApplicationObject.copyApplicationObject(dxi, eOEs, fgOEs, appOE, sourcePath, longFileNames,
					serverSourcePath);
		}
		else
		{
			attemptedAppName = applicationName + "."
					+ ((NDSNamespace) this.ns).getUnrootedName(parentOE);
			appOE = NamespaceUtils.getObjectEntry(parentOE, applicationName);
			newAppDN = ((NDSNamespace) appOE.getNamespace()).getUnrootedName(appOE);
			Hashtable infoFolderOEs = dxi.getFolderOEs();
			if ((infoFolderOEs != null) && (appOE != null))
			{
				Enumeration enumeration = infoFolderOEs.keys();
				while (enumeration.hasMoreElements())
				{
					String oneName = (String) enumeration.nextElement();
				}
			}
			// An existing object is updated in place, with the previous source paths passed along
			// when they changed.
			updateApplicationObject(dxi, eOEs, fgOEs, appOE, sourcePath, longFileNames,
					serverSourcePath);
		}

		if (dxi != null)
		{
			// Records the paths under the golden DN so they are saved with this version and
			// compared by the next one.
			keepNewSourcePaths(dxi.getGoldenAPPDN(), sourcePath, serverSourcePath);
		}

		return appOE;
	}

	private void keepNewSourcePaths(String goldenAPPDN, String sourcePath,
			String serverSourcePath)
	{
		if (sourcePaths == null)
		{
			sourcePaths = new Hashtable();
		}
		String[] theNewPaths = new String[2];
		theNewPaths[0] = sourcePath;
		theNewPaths[1] = serverSourcePath;
		// A later application with the same golden DN replaces the earlier pair.
		sourcePaths.put(goldenAPPDN, theNewPaths);
	}

	private void updateApplicationObject(DistributionXMLInfo dxi, Hashtable eOEs, Hashtable fgOEs,
			ObjectEntry appOE, String sourcePath, Hashtable longFileNames, String serverSourcePath)
			throws NamespaceException, SnapinVetoException, ComponentCreationException,
			IncompatibleComponentException, IOException, JDOMException, SPIException
	{
		// Without recorded paths or XML info, attributes are written with the new paths only.
		if ((oldSourcePaths == null) || (dxi == null))
		{
			ApplicationObject.addApplicationAttributes(dxi, eOEs, fgOEs, appOE, sourcePath,
					longFileNames, serverSourcePath);
			return;
		}

		String goldenAPPDN = dxi.getGoldenAPPDN();

		Object obj = oldSourcePaths.get(goldenAPPDN);
		String[] previousPaths = null;
		if (obj != null)
		{
			previousPaths = (String[]) obj;
			if (previousPaths.length == 2)
			{
				String oldSourcePath = previousPaths[0];
				String oldServerPath = previousPaths[1];

				// Old paths are passed only when a path on both sides differs ignoring case;
				// 'VOL:APP' against 'vol:app' counts as equal, and a null on either side never
				// counts as a change.
				if (((oldSourcePath != null) && (sourcePath != null) && !oldSourcePath
						.equalsIgnoreCase(sourcePath))
						|| ((oldServerPath != null) && (serverSourcePath != null) && !oldServerPath
								.equalsIgnoreCase(serverSourcePath)))
				{
					ApplicationObject.addApplicationAttributes(dxi, eOEs, fgOEs, appOE, sourcePath,
							longFileNames, serverSourcePath, oldSourcePath, oldServerPath);
					return;
				}
			}

		}

		// Reached when no entry exists for the golden DN, the entry is not a pair, or both paths
		// are unchanged.
		ApplicationObject.addApplicationAttributes(dxi, eOEs, fgOEs, appOE, sourcePath,
				longFileNames, serverSourcePath);
	}

	private ObjectEntry buildGroup(ObjectEntry parentOE, String name, String containerType)
			throws SPIException, NamespaceException, SnapinVetoException,
			ComponentCreationException
	{
		ObjectEntry groupOE = null;
		Vector vectorAttributeListNew = null;

		// An existing group is returned as found; its ACL is not touched.
		if (this.ns.doesExist(parentOE, name))
		{
			groupOE = this.ns.getObjectEntry(parentOE, name);

		}
		else
		{
			// create object attribute "CN"
			NDSAttributeDefinition cn = (NDSAttributeDefinition) ns.getAttributeDefinition(this.treeOE, "CN");
			ObjectAttribute oaCN = new NDSObjectAttribute(cn);
			ValueComponent vcCN = ((Syntax) NDSSyntax.SYN_CI_STRING).createValueComponent(name);
			oaCN.addComponent(vcCN);
			vectorAttributeListNew = new Vector(2);

			// add the attributes to the vector
			vectorAttributeListNew.addElement(oaCN);
			// This entry is used only to compute the unrooted name that the ACL values below refer
			// to.
			ObjectEntry vnewOE = this.ns.createObjectEntry(parentOE, name, containerType);
			String newObjRDN = ((NDSNamespace) this.ns).getUnrootedName(vnewOE);
			NDSAttributeDefinition acl = (NDSAttributeDefinition) ns.getAttributeDefinition(this.treeOE,
					TEDNalSequentialExtractAgent.ACL_ATTR_ID);
			ObjectAttribute oaACL = new NDSObjectAttribute(acl);
			// The ACL gives [Root] value 2 on Member and gives the group itself value 3 on
			// App:Associations and Description.
			ValueList rightMember = ObjectACLFacade.createValueList("Member", "[Root]", 2L);
			long val = 3L;

			ValueList rightAssociations = ObjectACLFacade.createValueList(
					"App:Associations", newObjRDN, val);
			ValueList rightDescription = ObjectACLFacade.createValueList(
					"Description", newObjRDN, val);
			oaACL.addComponents(new ValueList[]
			{ rightMember, rightAssociations, rightDescription });

			// The object is created with just its CN, and the ACL is added in a separate update
			// afterwards.
			groupOE = this.ns.createObjectEntry(parentOE, name, containerType);
			NSObject objNSGroup = this.ns.createNSObject(groupOE, vectorAttributeListNew);
			this.ns.create(objNSGroup);
			objNSGroup.addAttribute(oaACL);

			try
			{
				this.ns.update(objNSGroup);
			}
			catch (UniqueSPIException geb4readEx)
			{
				// error -614 is tolerated, anything else is passed on
				if (geb4readEx.getErrorCode() != -614)
				{
					throw (geb4readEx);
				}
			}

		}

		return groupOE;

	}

	private ObjectEntry buildFolder(ObjectEntry parentOE, String name, String containerType,
			ObjectAttribute[] folderObjectAttributes, boolean writeNewFolderListAndBackLink,
			Vector rebuildDeletedLinks) throws SPIException, NamespaceException,
			SnapinVetoException, ComponentCreationException, IncompatibleComponentException,
			IOException
	{
		ObjectEntry folderOE = null;

		// For an existing folder, rebuildDeletedLinks records folders already reset in this
		// extraction, so their links are wiped at most once per run.
		if (this.ns.doesExist(parentOE, name))
		{
			boolean update = false;
			folderOE = this.ns.getObjectEntry(parentOE, name);
			NSObject folderObject = this.ns.getDetails(folderOE);
			ObjectAttribute folderListAttribute = folderObject
					.getAttribute("App:Folder List");
			ObjectAttribute folderBackLinkAttribute = folderObject
					.getAttribute("App:Folder Back Link");
			if (!rebuildDeletedLinks.contains(folderOE))
			{
				// the back links of this folder have not been removed yet in
				// this extraction
				if (writeNewFolderListAndBackLink)
				{
					// erase out both the folder list and the folder backlink
					// attributes
					if (folderListAttribute != null)
					{
						folderListAttribute.removeAllComponents();
						update = true;
					}
					if (folderBackLinkAttribute != null)
					{
						Enumeration foldLinkVLin = folderBackLinkAttribute.getValueComponents();

						while (foldLinkVLin.hasMoreElements())
						{
							ValueList vlin = (ValueList) foldLinkVLin.nextElement();
							String objectEntryLink = new TypedNameFacade(vlin).getObject();
							ObjectEntry aoe = this.ns.getObjectEntry(objectEntryLink);
							if (aoe != null)
							{
								RemoveFolderBackLinkHelper removeFolderBackLinkHelper = new RemoveFolderBackLinkHelper(
										name, aoe);
								removeFolderBackLinkHelper.removeFolderObjectandFolderList(
										new Vector(), this.ns.getDetails(aoe));
								removeFolderBackLinkHelper = null;
							}

						}
						folderBackLinkAttribute.removeAllComponents();
						update = true;
					}
					// Marked as rebuilt so later calls for the same folder in this run take the
					// matching-only path below.
					rebuildDeletedLinks.add(folderOE);

				}
				else
				{
					// Without rewrite, only back links that also appear in the new 'App:Folder
					// Back Link' attribute are removed from the folder and from the linked
					// application; the last such attribute in the array is used.
					ObjectAttribute newFolderBackLinkAttribute = null;
					if (folderObjectAttributes != null)
					{
						for (int i = 0; i < folderObjectAttributes.length; i++)
						{
							if (folderObjectAttributes[i].getName().equals(
									"App:Folder Back Link"))
							{
								newFolderBackLinkAttribute = folderObjectAttributes[i];
							}
						}
					}

					// Nothing is removed when the folder has no back links or the new attributes
					// carry none.
					if ((folderBackLinkAttribute != null) && (newFolderBackLinkAttribute != null))
					{
						String objectEntryLinkRemove = null;
						String objectEntryLinkAdd = null;
						Enumeration foldLinkVLinToAdd = newFolderBackLinkAttribute
								.getValueComponents();
						while (foldLinkVLinToAdd.hasMoreElements())
						{
							ValueList vlin = (ValueList) foldLinkVLinToAdd.nextElement();
							objectEntryLinkAdd = new TypedNameFacade(vlin).getObject();
							Enumeration foldLinkVLinToRemove = folderBackLinkAttribute
									.getValueComponents();
							while (foldLinkVLinToRemove.hasMoreElements())
							{
								ValueList vlinRemove = (ValueList) foldLinkVLinToRemove
										.nextElement();
								objectEntryLinkRemove = new TypedNameFacade(vlinRemove).getObject();
								if (objectEntryLinkAdd.equals(objectEntryLinkRemove))
								{
									ObjectEntry aoeremove = this.ns
											.getObjectEntry(objectEntryLinkRemove);
									if (aoeremove != null)
									{
										RemoveFolderBackLinkHelper removeFolderBackLinkHelper = new RemoveFolderBackLinkHelper(
												name, aoeremove);
										removeFolderBackLinkHelper
												.removeFolderObjectandFolderList(new Vector(),
														this.ns.getDetails(aoeremove));
										removeFolderBackLinkHelper = null;
									}
									folderBackLinkAttribute.removeComponent(vlinRemove);
									update = true;
								}
							}
						}
					}
				}

			}
			else
			{
				// A folder already reset in this run gets the same matching-only removal, so
				// applications linked earlier in the run keep their link unless the new attributes
				// repeat it.
				ObjectAttribute newFolderBackLinkAttribute = null;
				if (folderObjectAttributes != null)
				{
					for (int i = 0; i < folderObjectAttributes.length; i++)
					{
						if (folderObjectAttributes[i].getName().equals(
								"App:Folder Back Link"))
						{
							newFolderBackLinkAttribute = folderObjectAttributes[i];
						}
					}
				}

				if ((folderBackLinkAttribute != null) && (newFolderBackLinkAttribute != null))
				{
					String objectEntryLinkRemove = null;
					String objectEntryLinkAdd = null;
					Enumeration foldLinkVLinToAdd = newFolderBackLinkAttribute.getValueComponents();
					while (foldLinkVLinToAdd.hasMoreElements())
					{
						ValueList vlin = (ValueList) foldLinkVLinToAdd.nextElement();
						objectEntryLinkAdd = new TypedNameFacade(vlin).getObject();
						Enumeration foldLinkVLinToRemove = folderBackLinkAttribute
								.getValueComponents();
						while (foldLinkVLinToRemove.hasMoreElements())
						{
							ValueList vlinRemove = (ValueList) foldLinkVLinToRemove.nextElement();
							objectEntryLinkRemove = new TypedNameFacade(vlinRemove).getObject();
							if (objectEntryLinkAdd.equals(objectEntryLinkRemove))
							{
								ObjectEntry aoeremove = this.ns.getObjectEntry(objectEntryLinkRemove);
								if (aoeremove != null)
								{
									RemoveFolderBackLinkHelper removeFolderBackLinkHelper = new RemoveFolderBackLinkHelper(
											name, aoeremove);
									removeFolderBackLinkHelper.removeFolderObjectandFolderList(
											new Vector(), this.ns.getDetails(aoeremove));
									removeFolderBackLinkHelper = null;
								}
								folderBackLinkAttribute.removeComponent(vlinRemove);
								update = true;
							}
						}
					}
				}
			}

			// The folder is written back only when something was removed.
			if (update)
			{
				this.ns.update(folderObject);
			}
		}
		else
		{
			// The capacity leaves room for the CN added below; a null attribute array creates the
			// folder with just its CN.
			Vector vectorAttributeListNew = new Vector(
					((folderObjectAttributes != null) ? folderObjectAttributes.length : 0) + 1);

			if (folderObjectAttributes != null)
			{
				for (int index = 0; index < folderObjectAttributes.length; index++)
				{
					vectorAttributeListNew.addElement(folderObjectAttributes[index]);
				}
			}

			// create object attribute "CN"
			NDSAttributeDefinition cn = (NDSAttributeDefinition) ns.getAttributeDefinition(this.treeOE, "CN");
			ObjectAttribute oaCN = new NDSObjectAttribute(cn);
			ValueComponent vcCN = ((Syntax) NDSSyntax.SYN_CI_STRING).createValueComponent(name);
			oaCN.addComponent(vcCN);
			vectorAttributeListNew.addElement(oaCN);
			folderOE = this.ns.createObjectEntry(parentOE, name, containerType);
			NSObject objNSUser = this.ns.createNSObject(folderOE, vectorAttributeListNew);
			this.ns.create(objNSUser);
			// A newly created folder is recorded as rebuilt, so later calls in the run do not wipe
			// the attributes just written.
			appFoldersDoneOnce.add(folderOE.getName());
			rebuildDeletedLinks.add(folderOE);

		}
		// return folder oe
		return folderOE;
	}

	private void createWorkingContextLaunchConfiguration(ObjectEntry workingContextContainerOE,
			ObjectAttribute obja) throws SPIException, NamespaceException, SnapinVetoException
	{
		// A null container, or one that already has a launcher configuration, is left unchanged,
		// including its ACL.
		if (workingContextContainerOE != null)
		{
			NSObject containerObject = this.ns.getDetails(workingContextContainerOE);
			ObjectAttribute foundAttribute = containerObject
					.getAttribute("App:Launcher Config");
			if (foundAttribute == null)
			{
				containerObject.addAttribute(obja);

				try
				{
					this.ns.update(containerObject);
				}
				catch (UniqueSPIException geb4readEx)
				{
					// error -614 is tolerated, anything else is passed on
					if (geb4readEx.getErrorCode() != -614)
					{
						throw (geb4readEx);
					}
				}

				// The ACL entry is added only after the configuration was stored.
				addAssociationACL(containerObject);
			}
		}
	}

	private void createLaunchConfiguration(ObjectEntry treeOE, ObjectEntry workingContextContainerOE,
			String nameList[], ObjectAttribute obja) throws SPIException, NamespaceException,
			SnapinVetoException
	{
		ObjectEntry parentOE = workingContextContainerOE;
		ObjectEntry associationOE = null;
		ObjectEntry treeContainer = treeOE;
		ObjectEntry locatedOE = null;

		int nameListLength = nameList.length;

		// Walks the names from the working context down, each looked up as a child of the one
		// before; '%WORKING_CONTEXT%' anywhere restarts at the working context, so
		// {'%WORKING_CONTEXT%', 'Sales'} ends at Sales under the working context.
		for (int i = 0; i < nameListLength; i++)
		{
			String cn = nameList[i];
			if (cn.equals("%WORKING_CONTEXT%"))
			{
				associationOE = workingContextContainerOE;
			}
			else
			{
				associationOE = this.ns.getObjectEntry(parentOE, cn);
			}
			parentOE = associationOE;
			locatedOE = parentOE;
		}

		// An empty name list leaves locatedOE null, so no configuration is written.
		if (locatedOE != null)
		{
			NSObject containerObject = this.ns.getDetails(locatedOE);
			ObjectAttribute foundAttribute = containerObject
					.getAttribute("App:Launcher Config");
			// An existing configuration is never replaced; only a console message records it.
			if (foundAttribute == null)
			{
				Console.Output("Added Launch Configuation to container " + locatedOE.getName(),
						6000);
				containerObject.addAttribute(obja);

				try
				{
					this.ns.update(containerObject);
				}
				catch (UniqueSPIException geb4readEx)
				{
					// error -614 is tolerated, anything else is passed on
					if (geb4readEx.getErrorCode() != -614)
					{
						throw (geb4readEx);
					}
				}

				addAssociationACL(containerObject);
			}
			else
				Console.Output("Launch Configuation already set on container " + locatedOE.getName(),
						6000);
		}
	}

	/** Grants the container rights on its own launcher configuration. */
	public void addAssociationACL(NSObject containerObject) throws SPIException, NamespaceException,
			SnapinVetoException
	{
		// Shadows the static field with the same value.
		String ACL_ATTR_ID = TEDNalSequentialExtractAgent.ACL_ATTR_ID;

		String newObjRDN = ((NDSNamespace) this.ns).getUnrootedName(containerObject
				.getObjectEntry());
		long val = 3L;
		String ACL_SUBJECT_ID = "App:Launcher Config";
		ObjectAttribute aclAttribute = containerObject.getAttribute(ACL_ATTR_ID);

		// When the loaded object has no ACL attribute nothing is written; the new value gives the
		// container itself value 3 on its App:Launcher Config attribute.
		if (aclAttribute != null)
		{
			ValueList valAssoc = ObjectACLFacade.createValueList(ACL_SUBJECT_ID, newObjRDN, val);
			aclAttribute.addComponent(valAssoc);

			try
			{
				this.ns.update(containerObject);
			}
			catch (UniqueSPIException geb4readEx)
			{
				// error -614 is tolerated, anything else is passed on
				if (geb4readEx.getErrorCode() != -614)
				{
					throw (geb4readEx);
				}
			}
		}
	}

	private ObjectEntry createAssociatedContainerOE(ObjectEntry treeContainer,
			ObjectEntry workingContextContainerOE, String nameList[], String containerType,
			ObjectAttribute folderObjectAttributes[], String workingContextContainerObjectClass,
			boolean writeNewFolderListAndBackLink, Vector rebuildDeletedLinks)
			throws NamespaceException, SnapinVetoException, ComponentCreationException,
			SPIException, IncompatibleComponentException, IOException
	{
		// Builds the path in nameList under the working context: every name but the last becomes
		// an O or OU through buildContainer, and the last is built according to containerType.
		ObjectEntry parentOE = workingContextContainerOE;
		ObjectEntry associationOE = null;
		ObjectEntry returnAssociationOE = null;
		int i = 0;
		int nameListLength = nameList.length;

		// An empty list, or one starting with '%WORKING_CONTEXT%', returns the working context
		// without building anything, whatever the other names are.
		if (nameListLength > 0)
		{
			if (nameList[0].equals("%WORKING_CONTEXT%"))
			{
				returnAssociationOE = parentOE;
			}
			else
			{
				String cn = nameList[nameListLength - 1];

				for (i = 0; i < nameListLength - 1; i++)
				{
					associationOE = buildContainer(treeContainer, parentOE, nameList[i]);
					parentOE = associationOE;
					returnAssociationOE = parentOE;
				}

				// When the last name is not built, the result is the last intermediate container,
				// or null for a one-name list; e.g. {'A', 'B'} with an unknown type returns A.
				if (containerType.equals("Group") || containerType.equals("Workstation Group")
						|| containerType.equals("zenWorkstationGroup"))
				{
					// Group, Workstation Group and zenWorkstationGroup all go through buildGroup
					// with that type as the object class.
					returnAssociationOE = buildGroup(parentOE, cn, containerType);
				}
				else if (containerType.equals("Organization"))
				{
					// An Organization is built only when the working context is itself an
					// Organization and cn equals the working context string.
					// A null workingContextContainerObjectClass builds nothing.
					if (containerType.equals(workingContextContainerObjectClass))
					{
						if (workingContext.equals(cn))
						{
							returnAssociationOE = buildContainer(treeContainer, parentOE, cn);
						}
						else
						{
							TEDUtil.warn(
									"Can not add association container " + cn
											+ " of container Type " + containerType
											+ " in the working context of " + workingContext
											+ " of container type "
											+ workingContextContainerObjectClass, 3002);
						}
					}
				}
				else if (containerType.equals("Organizational Unit"))
				{
					returnAssociationOE = buildContainer(treeContainer, parentOE, cn);
				}
				else if (containerType.equals("App:Folders"))
				{
					// Folders receive their attributes and the rewrite flag; associations pass no
					// attributes and false.
					returnAssociationOE = buildFolder(parentOE, cn, containerType,
							folderObjectAttributes, writeNewFolderListAndBackLink,
							rebuildDeletedLinks);
				}
				else
				{
					TEDUtil.warn(
							"Can not add association container " + cn + " of container Type "
									+ containerType + " in the working context of "
									+ workingContext + " of container type "
									+ workingContextContainerObjectClass, 3003);
				}
			}
		}
		else
		{
			returnAssociationOE = parentOE;
		}
		return returnAssociationOE;
	}

	private ObjectEntry buildContainer(ObjectEntry treeContainer, ObjectEntry parentOE, String name)
			throws SPIException, NamespaceException, SnapinVetoException,
			ComponentCreationException
	{
		ObjectEntry treeOE = treeContainer;
		ObjectEntry vParentOE = parentOE;
		ObjectEntry containerOE = null;
		Vector vectorAttributeListNew;
		// Returns an existing container untouched; otherwise creates one named by O directly under
		// the tree entry, or by OU anywhere else.
		if (this.ns.doesExist(vParentOE, name))
		{
			containerOE = this.ns.getObjectEntry(vParentOE, name);
		}
		else
		{
			// create container object attribute "O" or "OU"
			NDSAttributeDefinition oAttrDef;
			// The tree test is a reference comparison with the entry passed in as treeContainer.
			if (vParentOE == treeOE)
			{
				// Organization
				oAttrDef = (NDSAttributeDefinition) ns.getAttributeDefinition(treeOE, "O");
			}
			else
			{
				// Organization Unit
				oAttrDef = (NDSAttributeDefinition) ns.getAttributeDefinition(treeOE, "OU");
			}
			ObjectAttribute oaCN = new NDSObjectAttribute(oAttrDef);
			ValueComponent vcCN = ((Syntax) NDSSyntax.SYN_CI_STRING).createValueComponent(name);
			oaCN.addComponent(vcCN);
			vectorAttributeListNew = new Vector(1);

			// add the attributes to the vector
			vectorAttributeListNew.addElement(oaCN);

			if (vParentOE == treeOE)
			{
				containerOE = this.ns.createObjectEntry(vParentOE, name, "Organization");
			}
			else
				containerOE = this.ns.createObjectEntry(vParentOE, name, "Organizational Unit");

			NSObject objNSContainer = this.ns.createNSObject(containerOE, vectorAttributeListNew, 0L);
			this.ns.create(objNSContainer);

		}
		return containerOE;
	}

	// Put new variable in the variable table.
	private void addNewVariable(File distFile) throws IOException
	{
		// Appends a record of three fields, each a 2-byte length followed by its bytes as readUTF
		// expects them: the name, the distribution folder, and an empty link. With folder
		// "/ted/dist/v2" the record is 2+23+2+12+2 = 41 bytes.
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		DataOutputStream vout = new DataOutputStream(baos);

		String name = "SUB_CURRENT_WORKING_DIR";
		String distFileAbsolutePath = distFile.getParent();
		String link = "";
		vout.writeUTF(name);
		vout.writeUTF(distFileAbsolutePath);
		vout.writeUTF(link);

		byte[] added_var_bytearray = baos.toByteArray();
		baos.close();
		vout.close();

		// The table grows by one record; e.g. 100 existing bytes plus a 41-byte record give 141
		// bytes, old bytes first.
		int len = variables.length;
		byte[] varTemp = new byte[len];
		System.arraycopy(variables, 0, varTemp, 0, len);
		variables = new byte[len + added_var_bytearray.length];
		System.arraycopy(varTemp, 0, variables, 0, len);
		System.arraycopy(added_var_bytearray, 0, variables, len, added_var_bytearray.length);
	}

	// the files of the first array come before the files of the second one
	private File[] sortXMLFiles(File[] agentXMLFiles, File[] xmlFiles) throws SPIException,
			NamespaceException, JDOMException, ComponentCreationException
	{
		File[] xmlSortedFiles = null;

		// Returns null when there is no second listing, even if agent files exist, and the second
		// listing alone when there are no agent files.
		if (xmlFiles != null)
		{
			if (agentXMLFiles != null)
			{
				xmlSortedFiles = new File[agentXMLFiles.length + xmlFiles.length];
				int total = 0;
				for (int i = 0; i < agentXMLFiles.length; i++)
				{
					xmlSortedFiles[i] = agentXMLFiles[i];
				}
				total = agentXMLFiles.length;
				for (int i = 0; i < xmlFiles.length; i++)
				{
					xmlSortedFiles[total] = xmlFiles[i];
					// Only in the merged case is each second-listing file parsed for its golden
					// DN, so goldenApplicationDN ends as the last file's value and later goes into
					// the work order.
					DistributionXMLInfo xmlInfo = new DistributionXMLInfo(this.treeOE, xmlFiles[i]);
					goldenApplicationDN = xmlInfo.getGoldenAPPDN();
					total++;
				}
			}
			else
			{
				xmlSortedFiles = xmlFiles;
			}
		}

		return xmlSortedFiles;
	}

	/**
	 * Creates or updates the application objects described by the extracted
	 * XML files and returns the DN of the last application object built.
	 */
	private String createNewApplication(File extractedList, PackageProcessor pp, Vector rebuildDeletedLinks)
			throws AgentException, NamespaceException, JDOMException, ComponentCreationException,
			SPIException, SnapinVetoException, IncompatibleComponentException, IOException, Exception
	{
		String distributionDownLoadName = pp.getIdentificationEntry().m_Name;
		Hashtable packageNames = pp.getSourceDirectoryPathTable();

		// Cleared so the return value reflects only applications built for this package.
		newAppDN = null;
		// search through folder to find the dxml files

		File[] agentXMLFiles = extractedList.listFiles(new XMLFileFilter(distributionDownLoadName,
				true));
		File[] xmlFiles = extractedList.listFiles(new XMLFileFilter(distributionDownLoadName,
				false));

		File[] xmlSortedFiles = sortXMLFiles(agentXMLFiles, xmlFiles);

		if (xmlSortedFiles != null && xmlSortedFiles.length > 0)
		{
			DistributionXMLInfo xmlInfo = null;

			Hashtable filevshash = null;
			MSIPatchTransformAttributeInfo transformPatchAttributeInfo = null;
			// Maps component names to vectors of FileExEntry; for each component, MSI patch and
			// transform files are collected with their UNC target paths and kept in filevshash
			// under the component name.
			Hashtable list_16mb = pp.getFileEntriesTable();
			Hashtable eOEthinServerApp = new Hashtable(xmlSortedFiles.length);
			Hashtable extractedAppOEs = new Hashtable(xmlSortedFiles.length);
			if (list_16mb != null)
			{
				Enumeration keys_16mb = list_16mb.keys();
				Vector files_16mb_list = null;
				FileExEntry mydata = null;

				while (keys_16mb.hasMoreElements())
				{
					// Reset per component so one component's patch and transform list does not
					// leak into the next.
					transformPatchAttributeInfo = null;

					String myKey = (String) keys_16mb.nextElement();
					files_16mb_list = (Vector) list_16mb.get(myKey);
					int length = files_16mb_list.size();
					int i = 0;

					System.out.println("For component = " + myKey);

					for (i = 0; i < length; i++)
					{
						mydata = (FileExEntry) files_16mb_list.elementAt(i);

						// Entries with the 0x40 bit set in m_Flags are skipped.
						if ((mydata.m_Flags & 0x40) != 0x40)
						{
							String fileGroupName = mydata.m_FileGroup;

							if (fileGroupName
									.equals("File Group for patch files for MSI applications...")
									|| fileGroupName
											.equals("File Group for Transform files for MSI applications..."))
							{
								String filePath = mydata.m_usableTargetPath;
								if (filePath != null)
								{
									// A target path of 'NULL' becomes null here, and the file is
									// left out.
									filePath = getNewApplicationSource(filePath);
								}

								if (filePath != null)
								{
									if (transformPatchAttributeInfo == null)
									{
										transformPatchAttributeInfo = new MSIPatchTransformAttributeInfo();
									}

									ThreeFields msinfo = new ThreeFields(filePath,
											mydata.m_FileName, true);
									if (fileGroupName
											.equals("File Group for patch files for MSI applications..."))
									{
										transformPatchAttributeInfo.addMSPNewEntry(msinfo);
									}
									else
									{
										transformPatchAttributeInfo.addMSTNewEntry(msinfo);
									}
								}
							}
						}
					}
					if (transformPatchAttributeInfo != null)
					{
						if (filevshash == null)
						{
							filevshash = new Hashtable();
						}
						filevshash.put(myKey, transformPatchAttributeInfo);
					}
				}
			}

			int zipCount = 0;
			// Both vectors grow across all XML files of this package, a source path and its
			// container set side by side. setFileTrusteeRights() is called after each file with the
			// whole accumulation, so rights from earlier files are applied again on each later file.
			Vector eeMainServerVector = new Vector(xmlSortedFiles.length);
			Vector eeLocalVector = new Vector(xmlSortedFiles.length);
			while (zipCount < xmlSortedFiles.length)
			{
				// Cleared per file so a failure names only the application currently being
				// attempted; entries that are not plain files are skipped.
				attemptedAppName = null;

				if (xmlSortedFiles[zipCount].isFile())
				{
					String fileName = xmlSortedFiles[zipCount].getName();

					// The key drops the last four characters of the file name, e.g. 'word.xml'
					// gives 'word', to look up the package's source path.
					String configTableKey = fileName.substring(0, fileName.length() - 4);

					if (workingContext != null)
					{
						// The working context and its class are looked up again for every XML
						// file.
						ObjectEntry workingContextContainerOE = this.ns
								.getObjectEntry(this.treeOE, workingContext);
						String workingContextContainerObjectClass = getWorkingContextContainerType(workingContextContainerOE);

						// get the application relative dn from the xml creator

						xmlInfo = new DistributionXMLInfo(this.treeOE, xmlSortedFiles[zipCount]);
						DistributionFlagInfo distributionFlags = xmlInfo.getDistributionMask();

						// update application object with file patch/transform
						// info list.
						if (filevshash != null)
						{
							// Patch and transform data is matched by the XML's file name against
							// the component names gathered above.
							String list_19mb = xmlInfo.getFileName();
							if (list_19mb != null)
							{
								Object attinfo = filevshash.get(list_19mb);
								if (attinfo != null)
								{
									transformPatchAttributeInfo = (MSIPatchTransformAttributeInfo) attinfo;
									xmlInfo
											.updateMSTMSPAttributeInfo(transformPatchAttributeInfo);
								}
							}
						}

						String appName = xmlInfo.getApplicationName();

						String sourcePath = (String) packageNames.get(configTableKey);
						String aFixedNewApplicationSource = sourcePath;
						String aFixedServerNewApplicationSource = null;

						// Unless the XML says to keep it, the path is unescaped and converted to
						// two UNC forms, one with the primary DNS name and one with the server
						// name.
						if (!xmlInfo.getNotModifySourcePath())
						{
							int varPos = sourcePath.indexOf("%");
							if (varPos != -1)
							{
								sourcePath = stripLiteralVariableSigns(sourcePath, varPos);
							}

							aFixedNewApplicationSource = getNewApplicationSource(sourcePath);
							aFixedServerNewApplicationSource = getNewApplicationSourceWithServerName(sourcePath);
						}

						// The literal 'NULL', in any case, means no source path; the server form
						// is left as computed.
						if ((aFixedNewApplicationSource != null)
								&& aFixedNewApplicationSource.equalsIgnoreCase("NULL"))
						{
							aFixedNewApplicationSource = null;
						}

						DistributionFlagInfo appObjdistributionFlags = xmlInfo
								.getDistributionMask();

						Hashtable effectiveEOs = null;

						Hashtable extractedEEType = null;

						// Retry settings travel with the XML info so attribute writing uses the
						// same limits.
						xmlInfo.setRetries(NDSRetries);
						xmlInfo.setWait(NDSWait);
						xmlInfo.setRegistryRetry(registryAttributeRetry);

						// With relative associations each association is built as a container, and
						// effectiveEOs keeps the first rights seen for it while extractedEEType
						// receives the rights of any repeat.
						if (appObjdistributionFlags.relativeAssociations())
						{
							effectiveEOs = new Hashtable(xmlInfo.getAssociationCount());
							extractedEEType = new Hashtable(xmlInfo.getAssociationCount());
							Enumeration enumerationEE = xmlInfo.getAssociationDN();
							ObjectEntry aEE = null;
							while (enumerationEE.hasMoreElements())
							{
								String[] members = (String[]) enumerationEE.nextElement();
								String rights = xmlInfo.getAssociationFlags(members);
								// get the partial naming hierarchy from object
								// entry and put it in the hashtable
								Hashtable objectEntryPartialDNNames = getPartialDNString(members);

								Enumeration entryEnum = objectEntryPartialDNNames.keys();
								while (entryEnum.hasMoreElements())
								{
									String key = (String) entryEnum.nextElement();
									String dnstring[] = (String[]) objectEntryPartialDNNames.get(key);

									// With members {'Sales', 'Staff', 'Group'} the key is 'Group',
									// so the group Staff is built under the container Sales in the
									// working context.
									aEE = createAssociatedContainerOE(treeOE, workingContextContainerOE,
											dnstring, key, null,
											workingContextContainerObjectClass, false,
											rebuildDeletedLinks);
									if (aEE != null)
									{
										if (effectiveEOs.containsKey(aEE))
										{
											extractedEEType.put(aEE, rights);
										}
										else
										{
											effectiveEOs.put(aEE, rights);
										}
									}
								}
							}

							// Built containers are stored twice: by application name for the chain
							// trustees set after the loop, and beside the package source path for
							// the trustee rights below.
							if (effectiveEOs.size() > 0)
							{
								Enumeration e = effectiveEOs.keys();
								ObjectEntry objectEntryParent[] = new ObjectEntry[effectiveEOs
										.size()];
								Vector parentList = new Vector(effectiveEOs.size());
								while (e.hasMoreElements())
								{
									parentList.add((ObjectEntry) e.nextElement());
								}
								parentList.copyInto(objectEntryParent);

								eOEthinServerApp.put(appName, objectEntryParent);
								eeMainServerVector.add(objectEntryParent);
								eeLocalVector.add(sourcePath);
							}

							// Launch configurations are written only in relative mode, each to the
							// container its name list resolves to.
							Enumeration launchConfigurations = xmlInfo.getLaunchConfigs();
							while (launchConfigurations.hasMoreElements())
							{
								String[] nameList = (String[]) launchConfigurations.nextElement();
								ObjectAttribute obja = xmlInfo.getLaunchConfigAttribute(nameList);
								if (obja != null)
								{
									createLaunchConfiguration(this.treeOE, workingContextContainerOE,
											nameList, obja);
								}

							}

							ObjectAttribute obja = xmlInfo.getWorkingContextLaunchConfig();
							if (obja != null)
							{
								createWorkingContextLaunchConfiguration(workingContextContainerOE, obja);
							}

						}

						// Folders are built with the XML's folder attributes and the rewrite flag,
						// and mapped by folder name for the attribute copy.
						if (appObjdistributionFlags.relativeAssociations() && xmlInfo.hasFolders())
						{
							Enumeration foldernames = xmlInfo.getFolderNames().elements();
							Hashtable folderOEs = new Hashtable(xmlInfo.getFolderNames().size());

							while (foldernames.hasMoreElements())
							{
								String name = (String) foldernames.nextElement();

								String[] nameList = xmlInfo.getFolderDNs(name);

								Hashtable objectEntryPartialDNNames = getPartialDNString(nameList);

								Enumeration entryEnum = objectEntryPartialDNNames.keys();
								while (entryEnum.hasMoreElements())
								{
									ObjectEntry aAssociationOE = null;

									String key = (String) entryEnum.nextElement();
									String dnstring[] = (String[]) objectEntryPartialDNNames.get(key);

									ObjectAttribute[] folderAttributesToAdd = xmlInfo
											.getFolderAttributes(name);
									aAssociationOE = createAssociatedContainerOE(treeOE,
											workingContextContainerOE, dnstring, key,
											folderAttributesToAdd, workingContextContainerObjectClass,
											distributionFlags.rewriteFolderAttributes(),
											rebuildDeletedLinks);
									if (aAssociationOE != null)
									{
										folderOEs.put(name, aAssociationOE);
									}

								}
							}
							xmlInfo.setFolderOEs(folderOEs);
						}
						ObjectEntry newApplicationRootOE = null;
						// buildAppObject reads the working context from the XML info, so it is set
						// before the build.
						xmlInfo.setworkingContexOE(workingContextContainerOE);

						// Maps golden DN to file name for every XML file of the package; rebuilt
						// for each file.
						Hashtable longFileNames_19mb = createLongFileNameMap(treeOE, xmlSortedFiles);

						// With tree symmetry the application DN's last element is dropped as the
						// map key and the rest goes to buildAppObject, so {'A', 'B', 'C', 'X'}
						// builds application C inside A then B; a one-element DN builds nothing.
						if (appObjdistributionFlags.maintainTreeSymmetry())
						{
							Enumeration enumerationFolder = getPartialDNString(
									xmlInfo.getApplicationDN()).keys();
							while (enumerationFolder.hasMoreElements())
							{
								String key = (String) enumerationFolder.nextElement();
								String cn[] = (String[]) getPartialDNString(
										xmlInfo.getApplicationDN()).get(key);

								newApplicationRootOE = buildAppObject(xmlInfo, cn, effectiveEOs,
										extractedEEType, aFixedNewApplicationSource,
										longFileNames_19mb, aFixedServerNewApplicationSource,
										rebuildDeletedLinks);
							}
						}
						else
						{
							String[] name = new String[]
							{ appName };
							newApplicationRootOE = buildAppObject(xmlInfo, name, effectiveEOs,
									extractedEEType, aFixedNewApplicationSource,
									longFileNames_19mb, aFixedServerNewApplicationSource,
									rebuildDeletedLinks);
						}

						// The remaining steps need the built object: its DN, the link back to the
						// golden application, and its chain attributes.
						if (newApplicationRootOE != null)
						{
							newAppDN = ((NDSNamespace)newApplicationRootOE.getNamespace()).getUnrootedName(newApplicationRootOE);

							setupApplicationLink(sasTree, newApplicationRootOE, xmlInfo.getTreeName(), xmlInfo.getGoldenAPPDN());

							// now we have to handle the application backlinks if
							// is relative build
							if ((appObjdistributionFlags.relativeAssociations())
									&& (xmlInfo.containsLinkInfo()))
							{
								processLinkedAppilcationInfo(xmlInfo, newApplicationRootOE,
										appObjdistributionFlags, appName, workingContextContainerOE);

							}
							else
							{
								// remove this object from the back links of its
								// chained applications, then empty its chain list
								String refLinkbackName = "zenappChainedAppsBacklink";
								String refLinkAttributeName = "zenappChainedApplications";

								NSObject attributeTestObj = this.ns.getDetails(newApplicationRootOE);
								ObjectAttribute testAttr = attributeTestObj.getAttribute(refLinkAttributeName);
								if (testAttr != null)
								{
									Enumeration vl = testAttr.getValueComponents();
									while (vl.hasMoreElements())
									{
										ValueList vlin = (ValueList) vl.nextElement();
										String objectEntryLink = new TypedNameFacade(vlin).getObject();
										ObjectEntry dOE = this.ns.getObjectEntry(objectEntryLink);

										NSObject testAttrQuery = this.ns.getDetails(dOE);
										ObjectAttribute testAttrSub = testAttrQuery.getAttribute(refLinkbackName);
										if (testAttrSub != null)
										{
											Enumeration vs = testAttrSub.getValueComponents();
											while (vs.hasMoreElements())
											{
												ValueComponent valComp = (ValueComponent) vs.nextElement();

												if (valComp.toString().equals(
														((NDSNamespace) this.ns)
																.getUnrootedName(newApplicationRootOE)))
												{
													testAttrSub.removeComponent(valComp);
													this.ns.update(testAttrQuery);
												}
											}
										}
									}

									testAttr.removeAllComponents();
									this.ns.update(attributeTestObj);
								}
							}

							// Built applications are kept by name for the chain trustees set after
							// the loop.
							extractedAppOEs.put(appName, newApplicationRootOE);
						}

						try
						{

							setFileTrusteeRights(eeLocalVector, eeMainServerVector);
						}
						catch (AgentException e)
						{
							throw e;
						}
					}
				}
				zipCount++;
			}

			// Chain trustees are set only when the package has at least two XML files, using the
			// last file's info with the maps gathered from all files.
			if ((xmlSortedFiles != null) && ((xmlSortedFiles.length - 1) > 0))
			{
				DistributionXMLInfo xmlInfoTemp = new DistributionXMLInfo(this.treeOE,
						xmlSortedFiles[xmlSortedFiles.length - 1]);
				xmlInfoTemp.setApplicationChainTrustees(eOEthinServerApp, extractedAppOEs);
			}
		}
		return newAppDN;
	}

	private String getWorkingContextContainerType(ObjectEntry workingContextContainerOE)
			throws SPIException, NamespaceException
	{
		String workingContextContainerType = null;
		ValueComponent[] vc = NamespaceUtils.getValueComponents(workingContextContainerOE,
				"Object Class");
		if (vc.length > 0)
		{
			// The last value that is Organization or Organizational Unit wins; any other class
			// list yields null, which createAssociatedContainerOE treats as no match for
			// Organization.
			for (int i = 0; i < vc.length; i++)
			{
				StringValue value = (StringValue) vc[i];
				if (value.getValue().equals("Organization"))
				{
					workingContextContainerType = "Organization";
				}
				else if (value.getValue().equals("Organizational Unit"))
				{
					workingContextContainerType = "Organizational Unit";
				}

			}
		}
		return workingContextContainerType;
	}

	private Hashtable createLongFileNameMap(ObjectEntry treeOE, File[] xmlSortedFiles)
			throws SPIException, NamespaceException, JDOMException, ComponentCreationException
	{
		Hashtable longFileNames_19mb = new Hashtable(xmlSortedFiles.length);
		// A golden DN that occurs in two files keeps the later file's name.
		for (int i = 0; i < xmlSortedFiles.length; i++)
		{
			DistributionXMLInfo xmlInfo = new DistributionXMLInfo(treeOE, xmlSortedFiles[i]);
			longFileNames_19mb.put(xmlInfo.getGoldenAPPDN(), xmlInfo.getFileName());
		}

		return longFileNames_19mb;
	}

	private void processLinkedAppilcationInfo(DistributionXMLInfo xmlInfo,
			ObjectEntry newApplicationRootOE, DistributionFlagInfo appObjdistributionFlags,
			String appName, ObjectEntry workingContextContainerOE) throws SPIException,
			NamespaceException, IncompatibleComponentException, ComponentCreationException,
			SnapinVetoException
	{
		String refLinkbackName = "zenappChainedAppsBacklink";
		String refLinkAttributeName = "zenappChainedApplications";

		// Removes the old chain first: this application's name is taken out of each chained
		// application's backlink, then its own chain list is emptied.
		NSObject testAttributeFindObj = this.ns.getDetails(newApplicationRootOE);
		// remove the existing chain links before writing the new ones
		ObjectAttribute testAttr = testAttributeFindObj.getAttribute(refLinkAttributeName);
		if (testAttr != null)
		{
			Enumeration vl = testAttr.getValueComponents();
			while (vl.hasMoreElements())
			{
				ValueList vlin = (ValueList) vl.nextElement();
				String objectEntryLink = new TypedNameFacade(vlin).getObject();
				ObjectEntry dOE = this.ns.getObjectEntry(objectEntryLink);

				NSObject testAttrQuery = this.ns.getDetails(dOE);
				ObjectAttribute testAttrSub = testAttrQuery.getAttribute(refLinkbackName);

				if (testAttrSub != null)
				{
					Enumeration vs = testAttrSub.getValueComponents();
					while (vs.hasMoreElements())
					{
						ValueComponent valComp = (ValueComponent) vs.nextElement();

						if (valComp.toString().equals(
								((NDSNamespace) this.ns).getUnrootedName(newApplicationRootOE)))
						{
							testAttrSub.removeComponent(valComp);
							this.ns.update(testAttrQuery);
						}
					}
				}
			}

			testAttr.removeAllComponents();
			this.ns.update(testAttributeFindObj);
		}
		int numberOfLinks = xmlInfo.getLinkCount();

		String dependDN[] = null;
		int i = 0;
		// Links are read as 'link0', 'link1' and so on, up to the XML's link count.
		while (i < numberOfLinks)
		{
			ObjectEntry dependOE = null;
			ObjectEntry frOE = newApplicationRootOE;
			String refLinkName = "link" + i;

			Vector linkThoseTo = xmlInfo.getLinkedApps(refLinkName);

			int linkSize = linkThoseTo.size();

			boolean isDependBuild = xmlInfo.isLinkDependent(refLinkName);

			// A dependent link resolves its target from the working context, following only names
			// that exist; {'A', 'Missing', 'C'} ends at C under A if that exists, else at A.
			if (isDependBuild)
			{
				ObjectEntry toOE = workingContextContainerOE;

				dependDN = xmlInfo.getDependentDN(refLinkName);

				for (int r = 0; r < dependDN.length; r++)
				{
					if (this.ns.doesExist(toOE, dependDN[r]))
					{
						toOE = this.ns.getObjectEntry(toOE, dependDN[r]);
					}
				}
				dependOE = toOE;
			}

			// Each linked application is chained to the previous one, starting with the new
			// application, so the links run app, L1, L2; the dependent target is chained last.
			for (int j = 0; j < linkSize; j++)
			{
				String[] linkExists = (String[]) linkThoseTo.elementAt(j);

				Hashtable objectEntryPartialDNNames = getPartialDNString(linkExists);

				Enumeration entryEnum = objectEntryPartialDNNames.keys();
				while (entryEnum.hasMoreElements())
				{
					String key = (String) entryEnum.nextElement();
					String cn[] = (String[]) objectEntryPartialDNNames.get(key);

					ObjectEntry toOE = workingContextContainerOE;

					String linkConfig = xmlInfo.getLinkedAppFlags(linkExists);

					// Names that do not exist are skipped, so when no name exists the working
					// context itself is chained.
					for (int z = 0; z < cn.length; z++)
					{
						if (this.ns.doesExist(toOE, cn[z]))
						{
							toOE = this.ns.getObjectEntry(toOE, cn[z]);
						}
					}

					setChainedAttributes(frOE, toOE, linkConfig);

					frOE = toOE;
				}
			}
			if (isDependBuild)
			{
				setChainedAttributes(frOE, dependOE, xmlInfo.getLinkedAppFlags(dependDN));
			}
			i++;
		}
	}

	/**
	 * Chains toOE to frOE; linkConfig holds the two numbers of the typed name
	 * separated by "_".
	 */
	private void setChainedAttributes(ObjectEntry frOE, ObjectEntry toOE, String linkConfig)
			throws SPIException, NamespaceException, IncompatibleComponentException,
			ComponentCreationException, SnapinVetoException
	{
		String refLinkbackName = "zenappChainedAppsBacklink";

		String refLinkAttributeName = "zenappChainedApplications";

		NSObject anObject = this.ns.getDetails(frOE);
		ObjectAttribute newAttr = anObject.getAttribute(refLinkAttributeName);

		int XX = 0;
		int YY = 0;

		NSObject anObject_2;
		ObjectAttribute newAttr_2;
		String linkName = ((NDSNamespace) this.ns).getUnrootedName(toOE);
		// '1_0' gives XX 1 and YY 0; any text not made of exactly two '_'-separated tokens leaves
		// both at 0, and a non-numeric token throws NumberFormatException.
		if (linkConfig != null)
		{
			StringTokenizer st = new StringTokenizer(linkConfig, "_");
			int i = 0;
			if (st.countTokens() == 2)
			{
				while (st.hasMoreTokens())
				{
					if (i == 0)
					{
						XX = (new Integer(st.nextToken().trim())).intValue();
					}
					else
					{
						YY = (new Integer(st.nextToken().trim())).intValue();
					}
					i++;
				}
			}
		}

		// frOE gets a typed name for toOE in its chain list, creating the attribute when missing;
		// toOE gets frOE's name in its backlink in the same way.
		ValueList vl = TypedNameFacade.createValueList(linkName, XX, YY);
		ValueListFacade vlf = new TypedNameFacade(vl);

		if (newAttr != null)
		{
			if (vlf != null)
				newAttr.addComponent(vlf.getValueList());
		}
		else
		{
			if (vlf != null)
			{
				NDSAttributeDefinition cn = (NDSAttributeDefinition) ns.getAttributeDefinition(this.treeOE, refLinkAttributeName);
				newAttr = new NDSObjectAttribute(cn);
				newAttr.addComponent(vlf.getValueList());

				anObject.addAttribute(newAttr);
			}
		}

		anObject_2 = this.ns.getDetails(toOE);

		newAttr_2 = anObject_2.getAttribute(refLinkbackName);

		linkName = ((NDSNamespace) this.ns).getUnrootedName(frOE);

		ValueComponent typeName = ((Syntax) NDSSyntax.SYN_DIST_NAME).createValueComponent(linkName);

		if (newAttr_2 != null)
		{
			if (typeName != null)
				newAttr_2.addComponent(typeName);

		}
		else
		{
			if (typeName != null)
			{
				NDSAttributeDefinition cn = (NDSAttributeDefinition) ns.getAttributeDefinition(this.treeOE,
						refLinkbackName);
				newAttr_2 = new NDSObjectAttribute(cn);

				newAttr_2.addComponent(typeName);

				anObject_2.addAttribute(newAttr_2);

			}
		}

		// frOE is written before toOE, so a failure on the second update leaves the forward link
		// stored without its backlink.
		try
		{
			this.ns.update(anObject);

		}
		catch (UniqueSPIException geb4readEx)
		{
			// error -614 is tolerated, anything else is passed on
			if (geb4readEx.getErrorCode() != -614)
			{
				throw (geb4readEx);
			}

		}
		try
		{

			this.ns.update(anObject_2);
		}
		catch (UniqueSPIException geb4readEx)
		{
			// error -614 is tolerated, anything else is passed on
			if (geb4readEx.getErrorCode() != -614)
			{
				throw (geb4readEx);
			}

		}
	}

	/**
	 * Reads the working context of the subscriber, retrying as configured.
	 * 
	 * @return the unrooted working context
	 * @throws AgentException
	 *             when no working context can be read
	 */
	private String getWorkingContext(ObjectEntry subscriberOE) throws AgentException
	{
		TypedNameFacade[] attributeValues = null;
		TypedNameFacade aTDN = null;
		String str = null;
		String workingContextUnrooted = null;
		// Tries NDSRetries times and sleeps NDSWait before every try but the first; 10 tries with
		// 30 seconds wait up to 4.5 minutes, and with no tries the method returns null.
		for (int i = 0; i < NDSRetries; i++)
		{
			if (i != 0)
			{
				try
				{
					Console.Output("Reading subscriber working context...", 3000);
					Thread.sleep(NDSWait);
				}
				catch (Exception e)
				{
				}
			}
			try
			{
				attributeValues = NamespaceUtils.getTypedNameValues(subscriberOE,
						"zentedWorkingContext");
				if ((attributeValues != null) && attributeValues.length >= 1)
				{
					// Only the last value of the attribute is used.
					aTDN = attributeValues[attributeValues.length - 1];
					str = aTDN.getObject();

					// an empty value or the tree itself is no working context
					if (!(str.equals("") || str.equalsIgnoreCase(sasTree)))
					{
						workingContextUnrooted = str;
					}
				}
				if (workingContextUnrooted != null)
				{
					return workingContextUnrooted;
				}
				else
				{
					// The AgentException thrown here is caught by the handler below on the same
					// last try, which replaces extractMsg with the longer text and throws again.
					if (i == (NDSRetries - 1))
					{
						REPLY_SUCCESSFUL = false;
						logedin = false;
						extractMsg = "The Distribution cannot be extracted on this Subscriber until you set up a working context in the Subscriber's properties";
						TEDUtil.error(extractMsg, 1056);
						throw new AgentException(false, null, extractMsg);
					}
				}
			}
			catch (Exception ex)
			{
				// Errors on earlier tries are ignored, and the next try follows after the wait.
				if (i == (NDSRetries - 1))
				{
					REPLY_SUCCESSFUL = false;
					logedin = false;
					extractMsg = "The Distribution cannot be extracted on this Subscriber until you set up a working context in the Subscriber's properties. The details of error messsage: "
							+ ex.getLocalizedMessage();
					TEDUtil.error(extractMsg, 1057);
					throw new AgentException(false, ex, extractMsg);
				}
			}
		}
		return workingContextUnrooted;
	}

	public static String getRealTreeName(String treeName)
	{

		// If treeName starts with "." and ends with "." then the
		// leading and trailing "." need to be stripped off
		if (treeName != null)
		{
			// '.TREE.' becomes 'TREE'; a name without both dots, or null, comes back unchanged.
			if (treeName.startsWith(JCLIENTDOT) && treeName.endsWith(JCLIENTDOT))
				return treeName.substring(1, treeName.length() - 1);
		}
		return treeName;
	}

	private void setupApplicationLink(String subTree, ObjectEntry appOE, String zenObjTree, String appDN) throws SPIException, NamespaceException, ComponentCreationException, SnapinVetoException
	{
		try
		{
			// Tree names are compared ignoring case after the client dots are stripped.
			if (getRealTreeName(subTree).equalsIgnoreCase(zenObjTree))
			{
				// the golden application is in the same tree
				TEDNalAgent.addTypedNameAttribute(appOE, "zenappstedOriginSameTree", appDN, new Long(0), new Long(0), true);
			}
			else
				// the golden application is in a different tree
				TEDNalAgent.addAttribute(appOE, NDSSyntax.SYN_CI_STRING, "zenappstedOriginOtherTree", zenObjTree + "/" + appDN, true);
		}
		catch (UniqueSPIException uspie)
		{
			// This error code is logged as non-critical and the extraction continues; any other
			// code is rethrown.
			if (uspie.getErrorCode() == -613)
			{

				TEDUtil.error("Non Critical Error: While setting up the link between the replicated "
						+ "application object (" + newAppDN + ") and golden application object ("
						+ appDN + "). The most likely causes for this could be: "
						+ "1. The golden application object was deleted from DS after the distribution was built "
						+ "2. The golden application object was renamed after the distribution was built "
						+ "3. The replicated application object has not synced threw out the tree "
						+ "Since it is not a fatal error, the extraction process continues...");
			}
			else
			{
				throw uspie;
			}
		}
	}

	private Hashtable getPartialDNString(String[] obDN)
	{
		// Returns at most one entry: the last array element as key and the elements before it as
		// value, e.g. {'A', 'B', 'Group'} maps 'Group' to {'A', 'B'}; a one-element array gives an
		// empty table.
		Hashtable objectEntryPartialDNNames = new Hashtable();

		String[] DNCpy = obDN;
		int DNCpyLenth = DNCpy.length;
		String key = DNCpy[DNCpyLenth - 1];

		String[] DNCpy2 = new String[DNCpyLenth - 1];
		for (int j = 0; j < DNCpy2.length; j++)
		{
			DNCpy2[j] = DNCpy[j];
		}
		if (DNCpy2.length > 0)
		{
			objectEntryPartialDNNames.put(key, DNCpy2);
		}

		return objectEntryPartialDNNames;

	}

	/** Sequentially extracts PAC files from TED Distributions */
	public void sequentialExtract(File workingFile) throws AgentException
	{
		// An already extracted version returns without touching the directory or logging out.
		if (hasBeenExtracted)
		{
			return;
		}

		try
		{
			// Checks run in order: supported OS, subscriber DN and tree, then login; each failure
			// sets extractMsg for getReply and throws.
			if (!supportedOS)
			{
				AgentException ex = new AgentException(false, null, "ERROR - Desktop Application distributions are not supported on this platform: " + osName);
				extractMsg = ex.getMessage();
				throw ex;
			}

			if ((sasDN == null) || (sasTree == null))
			{
				REPLY_SUCCESSFUL = false;
				extractMsg = "The Distribution cannot be extracted on this Subscriber."
						+ ((loginException != null) ? ("Because the following information is unavailable: " + loginException
								.getLocalizedMessage())
								: "")
						+ " Either the agentinfo.properties file does not contain this information, or the file is missing from the Subscriber's install directory";
				TEDUtil.error(extractMsg, 1058);
				throw new AgentException(false, null, extractMsg);
			}
			if ((logedin == false) && (loginException != null))
			{
				REPLY_SUCCESSFUL = false;
				extractMsg = loginException.getLocalizedMessage();
				TEDUtil.error(extractMsg, 1004);
				if (loginException instanceof AgentAuthenticationException)
				{
					extractMsg = extractMsg
							+ " Also please make sure you set up a working context in the Subscriber's properties";
				}
				throw new AgentException(false, null, extractMsg);
			}
			else
			{

				// Extraction work is serialized across all instances by the static lockprocessor.
				synchronized (lockprocessor)
				{
					if ((sasDN == null) || (sasTree == null))
					{
						REPLY_SUCCESSFUL = false;
						extractMsg = "Failed to get Subscriber information. Login tree and/or Subscriber "
								+ "DN is null. Check the agentinfo.properties file "
								+ "for current Subscriber information. This distribution will not be extracted";
						TEDUtil.error(extractMsg, 1060);
						throw new AgentException(false, null, extractMsg);
					}
					if (logedin == true)
					{
						try
						{
							// The tree entry is resolved from the dotted tree name, and the
							// subscriber below it.
							treeOE = this.ns.getObjectEntry(sasTree);
							subscriberSASOE = this.ns.getObjectEntry(treeOE, sasDN);
						}
						catch (SPIException geoe)
						{
							Console.OutputStackTrace(geoe);
							REPLY_SUCCESSFUL = false;
							logedin = false;
							extractMsg = geoe.getLocalizedMessage();
							TEDUtil.error(extractMsg, 1059);
							throw new AgentException(false, geoe, extractMsg);
						}
					}
					if (logedin == true)
					{
						try
						{
							workingContext = getWorkingContext(subscriberSASOE);
							// Dependencies are read from the working file, which may differ from
							// the file the agent was built for.
							String[] depArray = this.readDependenciesArray(workingFile);
							boolean TEsSequentialRootDir = false;

							File dpFile = null;

							if ((depArray != null) && (depArray.length > 0))
							{
								// Each dependency is looked for in a sibling of the working file's
								// version folder, first as 'distfile.agent.ted' and then as
								// 'distfile.ted'; dependency 'v1' of '/d/v2/distfile.ted' is
								// looked for at '/d/v1/distfile.agent.ted'.
								for (int i = 0; i < depArray.length; i++)
								{
									Console.Output("This distribution version depends on version "
											+ depArray[i], 6000);

									dpFile = new File(workingFile.getParentFile().getParent()
											+ File.separator + depArray[i] + File.separator
											+ "distfile.agent.ted");
									if (!dpFile.exists())
									{
										dpFile = new File(workingFile.getParentFile().getParent()
												+ File.separator + depArray[i] + File.separator
												+ "distfile.ted");
									}
									if (!dpFile.exists())
									{
										AgentException ex = new AgentException(false, null, "ERROR - Dependency missing: " + depArray[i]);
										extractMsg = ex.getMessage();
										throw ex;
									}
									else if (!this.isExtracted(depArray[i]))
									{
										// Only the first dependency, when not yet extracted, is
										// processed as root and loads the previously recorded
										// source paths.
										if(i == 0)
											TEsSequentialRootDir = true;

										Console.Output("Version " + depArray[i] + " has not been extracted.", 6000);

										processTimeStampBuild(dpFile, true, TEsSequentialRootDir);
										// Marked extracted right away, so a later failure does not
										// cause this version to be processed again.
										this.setExtracted(depArray[i]);
										TEsSequentialRootDir = false;
									}
									else
									{
										Console.Output("Version " + depArray[i] + " has bean extracted.", 6000);
									}
								}
							}
							else
							{
								// The working file is processed as root only when it has no
								// dependencies.
								TEsSequentialRootDir = true;
							}

							processTimeStampBuild(workingFile, true, (TEsSequentialRootDir)? true: false);

							REPLY_SUCCESSFUL = true;

						}
						catch (Exception ex)
						{
							REPLY_SUCCESSFUL = false;

							// The failed application's DN is put in front of the error text, and
							// any message already set by the failing step stays ahead of the
							// exception text.
							if (newAppDN != null)
							{
								extractMsg = "Failed creating " + newAppDN + ". With error message: ";
							}

							if (extractMsg != null)
							{
								extractMsg = extractMsg + ex.getLocalizedMessage()
										+ ". Look in subscriber log file for more details.";
							}
							else
							{
								extractMsg = ex.getLocalizedMessage()
										+ ". Look in subscriber log file for more details.";
							}
							newAppDN = null;
							TEDUtil.error(ex, 1061);
							throw new AgentException(false, ex, extractMsg);
						}

					}
				}
			}

		}
		finally
		{
			// Runs on every path, including after failures; an unauthenticate error replaces
			// whatever exception was on its way out.
			if ((realLoggedin) && (authenticate != null))
			{
				try
				{
					authenticate.unauthenticate();
				}
				catch (SPIException e)
				{
					extractMsg = e.getLocalizedMessage()
							+ ", please see the subscriber log file for more details";
					TEDUtil.error(e, 1062);
					throw new AgentException(false, e, extractMsg);
				}
			}
		}
	}

	private Hashtable readPreviousSourcePaths(File extractDir)
	{
		Hashtable oldsourcePaths = null;

		// Fallback that reads source paths recorded by an earlier version; null when the folder is
		// missing.
		if (extractDir != null && extractDir.exists())
		{
			oldsourcePaths = TEDNalAgentHelper.readSourcePathsFromPreviousVersion(extractDir);
		}
		return oldsourcePaths;
	}

	/**
	 * Waits until the version has been completely received, processes each
	 * package of the distribution file and, when extractTimestamp is set,
	 * builds the application objects of each package.
	 */
	private synchronized void processTimeStampBuild(File workingFile,
													boolean extractTimestamp,
													boolean tedSequentialProcessRootFile)
			throws AgentException, SPIException, NamespaceException, JDOMException,
			ComponentCreationException, SnapinVetoException, IncompatibleComponentException,
			IOException, Exception
	{
		// Shared by every package of this file, so a folder reset once is not wiped again by a
		// later package.
		Vector rebuildDeletedLinks = new Vector();
		// Separators are normalized and a trailing one dropped; for '/d/v2/distfile.ted' the
		// packages are copied into '/d/v2'.
		String desFinalPath = workingFile.getPath().replace(TEDUtil.wrongFileSeparatorChar,
				File.separatorChar);
		if (desFinalPath.endsWith(File.separator) && desFinalPath.length() > 1)
		{
			desFinalPath = desFinalPath.substring(0, (desFinalPath.length() - 1));
		}

		int index = desFinalPath.lastIndexOf(File.separator);
		String wrongParentRemoved = new String(desFinalPath.substring(0, index));
		Vector fileToDel = new Vector();
		Zip64File zf = null;

		try
		{
			File mainTimeStampFolder = workingFile.getParentFile();
			// Only a root file loads earlier source paths: first the table saved in its own
			// folder, then the one recorded by a previous version.
			if (tedSequentialProcessRootFile)
			{
				oldSourcePaths = readSourcePathHashtable(mainTimeStampFolder);

				if (oldSourcePaths == null)
				{
					oldSourcePaths = readPreviousSourcePaths(mainTimeStampFolder);
				}
			}

			Vector v = new Vector();
			int attempts = 0;
			StatusFile statusFile = new StatusFile(workingFile);
			// wait until the version has been completely received
			while (statusFile.getStatus() < 1)
			{
				attempts++;
				try
				{
					TEDUtil.warn("WARNING - version " + workingFile.getParentFile().getName()
							+ " has not been completely received by this subscriber server, waiting for "
							+ WAIT_INTERVAL_MIN + " minute(s)... (" + attempts + " of " + MAXIMUM_RETRY
							+ " attempts).", 3004);
					Thread.sleep(WAIT_INTERVAL_MIN * 60 * 1000L);
				}
				catch (Exception e)
				{
				}
				if (attempts >= MAXIMUM_RETRY)
				{
					AgentException ex = new AgentException(false, null, "ERROR - the distribution version "
							+ workingFile.getParentFile().getName()
							+ " has not been completely received by this subscriber server even after waiting for "
							+ MAXIMUM_RETRY + " minutes, "
							+ "so it will be extracted either when this subscriber receives a new version of this distribution "
							+ "or wait it completely received, go to iManager and manually extract this distribution ("
							+ info.getDistributionDN() + ").");
					extractMsg = ex.getMessage();
					throw ex;
				}
			}

			try
			{
				// A file that cannot be opened as a zip is treated as not completely received.
				zf = new Zip64File(new File(desFinalPath));
			}
			catch (IOException e)
			{
				AgentException ex = new AgentException(false, null, "ERROR - the distribution version "
						+ workingFile.getParentFile().getName()
						+ " was not completely received by this subscriber server...");
				extractMsg = ex.getMessage();
				throw ex;
			}

			if (zf != null)
			{
				Enumeration entries = zf.entries();
				if (entries != null)
				{
					while (entries.hasMoreElements())
					{
						// Every entry except the dependency list is a package, handled in zip
						// order.
						String entryName = ((Zip64Entry) entries.nextElement()).getName();
						if (entryName != null && !entryName.equalsIgnoreCase("dependencyList.ted"))
						{
							String extractedPath = new String(wrongParentRemoved + File.separator
									+ entryName);
							// Entries whose canonical path falls outside the version folder, such
							// as '../x', are skipped.
							if (!isInsideFolder(new File(wrongParentRemoved), new File(extractedPath)))
							{
								TEDUtil.devTrace("Skipping entry outside the extraction directory: "
										+ entryName);
								continue;
							}
							try
							{
								// An already present package file is reused, but it is still
								// listed for deletion in the cleanup.
								if (!new File(extractedPath).exists())
								{
									NFileCopy.CopyFile(entryName, desFinalPath, extractedPath, 0, 0);
								}
								fileToDel.addElement(extractedPath);
							}
							catch (NFileCopyException e)
							{
								// A package that cannot be copied fails the extraction.
								REPLY_SUCCESSFUL = false;
								extractMsg = "Failed to copy package " + entryName + ". Details: "
										+ e.getLocalizedMessage();
								TEDUtil.error(extractMsg);
								throw new AgentException(false, e, extractMsg);
							}

							PackageProcessor pp;
							try
							{
								// The variable table is prepared for each package, and
								// SUB_CURRENT_WORKING_DIR pointing at the version folder is
								// appended to the variables before they are handed to the
								// processor.
								Facilitator.SetupVariableTable();
								pp = new PackageProcessor(extractedPath, null, null, true);
								addNewVariable(workingFile);
								pp.SetVariables(variables);
								pp.Process();
							}
							catch (Exception e)
							{
								REPLY_SUCCESSFUL = false;
								Console.Output("FAILED to process package...", 1000);
								extractMsg = "Failed to process package. Details: "
										+ e.getLocalizedMessage();
								TEDUtil.error(extractMsg, 1063);
								throw new AgentException(false, e, extractMsg);
							}

							// Applications are built from the folder named after the package
							// inside the version folder; each package adds one work order, and the
							// package fields are then cleared for the next.
							if (logedin && extractTimestamp)
							{
								System.out.println("*** Building application = "
										+ pp.getIdentificationEntry().m_Name);
								newAppDN = createNewApplication(new File(workingFile.getParent(),
										pp.getIdentificationEntry().m_Name), pp, rebuildDeletedLinks);
								v.addElement(buildWorkOrderData(sasTree, sasDN, goldenApplicationDN,
										newAppDN, attemptedAppName, null));
								goldenApplicationDN = null;
								newAppDN = null;
								attemptedAppName = null;
							}
						}
					}

					if (extractTimestamp)
					{
						// Only a completed file replaces the work orders, so a failure leaves the
						// previous list in place.
						NALTEDWorkOrderDataVector = (Vector) v.clone();
					}

					// The source path table, which grows across all files processed by this
					// instance, is saved into this version's folder; save errors are ignored.
					saveSourcePathHashTable(mainTimeStampFolder);

					try
					{
						TEDUtil.devTrace("Wait for 30 seconds to synchronize DS objects.");
						// Pauses 30 seconds after all packages before the next version or the
						// reply.
						Thread.sleep(30000L);
					}
					catch (Exception ex)
					{
					}
				}
			}
		}
		finally
		{
			if (zf != null)
			{
				try
				{
					zf.close();
				}
				catch (Exception ex)
				{
				}
			}
			// Cleanup runs even on failure, removing the copied packages and the extracted items
			// in the version folder.
			cleanup(wrongParentRemoved, fileToDel);
		}

	}

	private static boolean isInsideFolder(File baseDir, File target)
	{
		try
		{
			// A separator is appended so that '/d/v2' does not accept '/d/v20/x'; a path that
			// cannot be canonicalized counts as outside.
			String base = baseDir.getCanonicalPath();
			if (!base.endsWith(File.separator))
			{
				base = base + File.separator;
			}
			return target.getCanonicalPath().startsWith(base);
		}
		catch (IOException e)
		{
			return false;
		}
	}

	private Hashtable readSourcePathHashtable(File extractDir)
	{
		Hashtable oldsourcePaths = null;

		try
		{
			// Any read error gives null, so the caller falls back to the previous version's paths.
			oldsourcePaths = TEDNalAgentHelper.readSourcePathsFromSavedFile(extractDir);
		}
		catch (Exception e)
		{

		}

		return oldsourcePaths;
	}

	private void saveSourcePathHashTable(File extractDir)
	{
		try
		{
			// Failures are ignored; extraction continues without a saved table.
			TEDNalAgentHelper.saveSourcePaths(extractDir, sourcePaths);
		}
		catch (Exception e)
		{

		}
	}

	/**
	 * Deletes the given files and the extracted package files and folders in
	 * the extraction directory.
	 * 
	 * @param m_extractDirString
	 * @param filesToDelete
	 */
	public static void cleanup(String m_extractDirString, Vector filesToDelete)
	{
		TEDUtil.devTrace("Clean up the extraction directory: ");
		File m_extractDir = null;

		// The listed files are removed first; a null folder ends the cleanup after that.
		if (filesToDelete != null)
		{
			for (int i = 0; i < filesToDelete.size(); i++)
			{
				File aFile = new File((String) filesToDelete.elementAt(i));
				try
				{
					if (aFile.exists())
					{
						aFile.delete();
					}
				}
				catch (Exception ex)
				{

				}
			}
		}
		if (m_extractDirString == null)
			return;
		m_extractDir = new File(m_extractDirString);

		// Plain files accepted by the filter with an empty prefix and false are deleted;
		// directories are left for the second pass.
		String[] fList = m_extractDir.list(new PrefixWithEnumericalFileFilter("", false));

		if ((fList != null) && (fList.length > 0))
		{
			File delFile = null;
			for (int i = 0; i < fList.length; i++)
			{
				delFile = new File(m_extractDir, fList[i]);
				try
				{
					if (delFile.isFile() && delFile.exists())
					{
						delFile.delete();
					}
				}
				catch (Exception ex)
				{

				}
			}
		}

		// Entries accepted with prefix 'App' and true are removed together with all their
		// contents.
		fList = m_extractDir.list(new PrefixWithEnumericalFileFilter("App", true));

		if (fList != null)
		{
			File delDir = null;
			for (int dir = 0; dir < fList.length; dir++)
			{
				delDir = new File(m_extractDir, fList[dir]);
				recursivelyDelete(delDir);
			}
		}
	}

	public static void recursivelyDelete(File aFileOrDir)
	{
		if (!aFileOrDir.exists())
			return;
		// Children go first so the directory is empty when deleted; a directory whose listing
		// fails is left in place, and delete failures are ignored.
		if (aFileOrDir.isFile())
		{
			aFileOrDir.delete();
		}
		else
		{
			String[] subFiles = aFileOrDir.list();
			if (subFiles != null)
			{
				for (int i = 0; i < subFiles.length; i++)
				{
					recursivelyDelete(new File(aFileOrDir, subFiles[i]));
				}
				aFileOrDir.delete();
			}
		}
	}

	private String setFileTrusteeRights(Vector fileDir, Vector containers) throws AgentException, Exception
	{
		// Now that the application object is made, assign trustee rights to
		// its containers on the application source directory

		String setOf = null;
		// The i-th source path is paired with the i-th container array, in the order
		// createNewApplication added them; paths without an array are passed over.
		Enumeration eee = fileDir.elements();
		// Each source path goes with the container set added beside it.
		Enumeration eg = containers.elements();
		while (eee.hasMoreElements())
		{
			String dirName = (String) eee.nextElement();
			String unDirName = dirName;

			if (eg.hasMoreElements())
			{
				ObjectEntry[] myObject = (ObjectEntry[]) eg.nextElement();

				// Rights are set only on NetWare; elsewhere every pair is skipped and null is
				// returned.
				if (SystemOS.getOSID() == SystemOS.OS_NETWARE)
				{
					// A "NULL" source path is skipped; the remaining source paths are still
					// processed.
					if (unDirName.equalsIgnoreCase("NULL"))
					{
						continue;
					}

					String modDirName = unDirName;

					if (modDirName != null && modDirName.endsWith(File.separator))
					{

						modDirName = modDirName.substring(0, modDirName.length() - 1);
					}

					// A path missing on disk is resolved through the variable table and UNC fixing
					// before trustees are set.
					if (!(new File(modDirName)).exists())
					{
						TEDUtil.devTrace("Try to resolve the path = " + modDirName);
						if (this.variables != null)
						{
							Hashtable varsTo = TEDUtil.varsToHash(variables);
							TEDUtil
									.devTrace("Variable table inside TED Policy associated with this subscriber is : "
											+ varsTo);
							if (varsTo != null)
							{
								try
								{
									modDirName = ApplicationObject.resolveDriveLetterForJMPC(varsTo,
											modDirName, TED.getPrimaryDNSName());
									TEDUtil.devTrace("Resolved the path is: " + modDirName);
									modDirName = FileList.fixUNCPath(modDirName);
									TEDUtil.devTrace("Resolved the path is: " + modDirName);
								}
								catch (ApplicationFileException appex)
								{
									// A resolve failure only adds text to the result; it throws
									// when the unresolved path exists after all.
									if (setOf == null)
									{
										setOf = "";
									}
									setOf = setOf + "Setting the trustee on the directory \""
											+ modDirName
											+ "\" failed, because the directory path does not exist on the server's file system";

									if ((new File(modDirName)).exists())
									{
										REPLY_SUCCESSFUL = false;
										extractMsg = setOf;
										TEDUtil.error(extractMsg, 1064);
										throw new AgentException(false, null, extractMsg);
									}
								}
							}
						}
					}

					int nringTime = 0;

					// Each container gets up to NDSRetries tries with NDSWait between them, and a
					// path still missing counts as assigned; with 10 tries the tenth failure
					// throws after nine sleeps.
					for (int i = 0; i < myObject.length; i++)
					{
						boolean assigned = false;

						String path2 = ((NDSNamespace) myObject[i].getNamespace()).getUnrootedName(myObject[i]);

						nringTime = 0;
						while (nringTime < NDSRetries)
						{
							try
							{
								if ((new File(modDirName)).exists())
								{
									assigned = ExtractUtil.setTrustee(modDirName, path2, 65);
								}
								else
								{
									assigned = true;
								}

								if (assigned)
								{
									break;
								}
							}
							catch (Exception ex)
							{
								if (nringTime == (NDSRetries - 1))
								{
									TEDUtil.error(ex, 1065);
								}
							}

							// The failure text includes any earlier resolve messages.
							if (nringTime == (NDSRetries - 1))
							{
								if (setOf == null)
								{
									setOf = "";
								}
								String failure = setOf + "Setting the trustee for " + path2
										+ " on the file \"" + modDirName + "\" failed";
								REPLY_SUCCESSFUL = false;
								extractMsg = failure;
								throw new AgentException(false, null, extractMsg);
							}

							try
							{
								Thread.sleep(NDSWait);
							}
							catch (Exception ex)
							{
							}
							nringTime++;
							TEDUtil.error("Setting Trustee retry number " + nringTime
									+ " for directory " + modDirName);
						}

						Console.Output("Set trustee for " + path2 + " on file ("
								+ modDirName + ") is successful = " + assigned, 6000);
					}
				}
			}
		}

		return setOf;
	}

	private String getNewApplicationSource(String aFilePath)
	{
		String newloc = null;

		// 'NULL' in any case yields null; 'VOL1:/APPS/WORD' becomes \\HOST\VOL1\APPS\WORD with
		// HOST the primary DNS name, as slashes turn to backslashes, one leading backslash is
		// dropped and only the first colon is removed.
		if (!aFilePath.equalsIgnoreCase("NULL"))
		{
			String nLoc = aFilePath;

			if (nLoc != null)
			{
				nLoc = nLoc.replace('/', '\\');
			}

			if (nLoc.indexOf("\\") == 0)
			{
				nLoc = nLoc.substring(1, nLoc.length());
			}

			newloc = new StringBuffer().append("\\\\").append(TED.getPrimaryDNSName())
					.append("\\").append(nLoc).toString();
			int Ind = newloc.indexOf(":");

			if (Ind != -1)
			{
				newloc = newloc.substring(0, Ind) + newloc.substring(Ind + 1);
			}
		}
		Console.Output("New Application UNC path = " + newloc, 6000);
		return newloc;
	}

	private String getNewApplicationSourceWithServerName(String aFilePath)
	{
		String newloc = null;

		// Same conversion with the server name, except that a leading backslash is kept, so
		// '\APPS' gives \\SERVER\\APPS.
		if (!aFilePath.equalsIgnoreCase("NULL"))
		{
			String nLoc = aFilePath;

			if (nLoc != null)
			{
				nLoc = nLoc.replace('/', '\\');
			}

			newloc = new StringBuffer().append("\\\\").append(Services.GetServerName()).append("\\")
					.append(nLoc).toString();
			int Ind = newloc.indexOf(":");

			if (Ind != -1)
			{
				newloc = newloc.substring(0, Ind) + newloc.substring(Ind + 1);
			}
		}
		Console.Output("New Application UNC Server Source path = " + newloc,
				6000);
		return newloc;
	}

	private NALTEDWorkOrderData buildWorkOrderData(String treeName, String subscriberDirDN,
			String goldenAppDN, String newAppDN, String attemptedAppName, String msg)
	{
		String theRealName = getRealTreeName(treeName);
		NALTEDWorkOrderData appWO = new NALTEDWorkOrderData();
		// Status is success whenever newAppDN is set; msg is used only when newAppDN is null, and
		// with both null the success text is used with 'null' as the name.
		appWO.setApplicationStatus(newAppDN != null);
		appWO.setGoldenApplicationName(goldenAppDN);
		appWO.setSubscriberTreeName(theRealName);
		appWO.setSubscriberName(subscriberDirDN);
		appWO.setNewApplicationName(newAppDN);
		appWO.setAttemptedAppName(attemptedAppName);

		if ((newAppDN == null) && (msg != null))
		{
			appWO.setMessage(msg);
		}
		else
		{
			appWO.setMessage("Creating/Updating " + newAppDN + " is successful");
		}
		return appWO;
	}

	/*
	 * Used for applications only
	 * 
	 * Checks whether the variables that we have now and the one recorded from a
	 * previous version are different and if there is a previous version
	 * 
	 * If there is no previous version return false
	 * 
	 * If there is a previous version and it is different returns true, else
	 * returns false.
	 */
	private boolean reExtractAll()
	{
		Hashtable varTable = null;

		try
		{
			// The current extract variables are saved into the version folder before the
			// comparison, whatever the result.
			varTable = TEDNalAgentHelper.readExtractVars(newFile, variables);
			if (varTable != null)
			{
				TEDNalAgentHelper.saveExtractVars(newFile.getParentFile(), varTable);
			}
		}
		catch (Exception e)
		{

		}

		String[] depArray = this.readDependenciesArray();

		File prevFile = null;

		if ((depArray != null) && (depArray.length > 0))
		{
			// The last listed dependency is taken as the previous version, looked for beside this
			// version's folder.
			int index = depArray.length;
			prevFile = new File(newFile.getParentFile().getParentFile(), depArray[index - 1]);
			if (prevFile != null)
			{
				if (prevFile.exists())
				{

					Hashtable varTableLast = null;
					try
					{
						varTableLast = TEDNalAgentHelper.readExtractVarsFromSavedFile(prevFile);
					}
					catch (Exception e)
					{
					}

					// A missing or unreadable table on either side counts as unchanged.
					if (varTableLast != null && varTable != null)
					{
						boolean sameVar = TEDNalAgentHelper.sameVars(varTable, varTableLast);

						if (!sameVar)
						{
							TEDUtil
									.devTrace("Extract path changed, need to re-extract all versions.");
							return true;
						}
					}
				}
			}
		}

		return false;
	}

	public int getExtractBehavior()
	{
		// Returns 1 when the variables changed since the last dependency version, otherwise 2.
		if (reExtractAll())
		{
			return 1;
		}

		return 2;
	}

	/*
	 * Keeps each '%' of the source path and drops the character following it.
	 */
	private String stripLiteralVariableSigns(String fullString, int firstPct)
	{
		String leftString = null;
		int rightPct = firstPct + 1;
		int start = 0;
		int end = 0;
		String additionBit = "";

		// Each pass copies up to and including a '%' and skips the next character, so 'A%%B%%C'
		// gives 'A%B%C'.
		do
		{
			int nextPct = -1;
			end = rightPct;

			additionBit = fullString.substring(start, end);

			if (leftString == null)
			{
				leftString = additionBit;
			}
			else
			{
				leftString = leftString + new String(additionBit);
			}

			start = end + 1;
			nextPct = fullString.indexOf("%", start);

			if (nextPct == -1)
			{
				break;
			}

			rightPct = nextPct + 1;

		}
		while (true);

		// Math.min covers a '%' in last place, where start runs past the end: 'AB%' stays 'AB%'.
		leftString = leftString + fullString.substring(Math.min(start, fullString.length()));
		return leftString;
	}
}
