package com.novell.application.zenworks.nalted.common;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.AttributeDefinition;
import com.novell.admin.ns.BooleanValue;
import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.DateValue;
import com.novell.admin.ns.HexValue;
import com.novell.admin.ns.IncompatibleComponentException;
import com.novell.admin.ns.InputStreamFactory;
import com.novell.admin.ns.LongValue;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.ObjectAttribute;
import com.novell.admin.ns.StreamValue;
import com.novell.admin.ns.StringValue;
import com.novell.admin.ns.Syntax;
import com.novell.admin.ns.ValueComponent;
import com.novell.admin.ns.ValueList;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSSyntax;
import com.novell.admin.ns.nds.TypedNameFacade;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.zenworks.nalted.application.ApplicationObject;
import com.novell.application.zenworks.nalted.services.TedNalDistributionInfo;
import com.novell.application.zenworks.services.dsobject.DSObject;
import com.novell.application.zenworks.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.StringWriter;
import java.util.Date;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import org.jdom.Document;
import org.jdom.Element;
import org.jdom.JDOMException;
import org.jdom.input.SAXBuilder;
import org.jdom.output.XMLOutputter;

/**
 * Copies the replicable attributes of an application object, with its chain links, associations
 * and folders, into an XML file, and reads such a file back as ObjectAttributes and partial DNs.
 * One constructor writes the file; the other reads it.
 */
public class NalTedAppReplicationUtil
{
	private static final String ROOT					= "ApplicationObject";
	private static final String ATTRIBUTE				= "Attribute";
	private static final String NAME					= "Name";
	private static final String SYNTAX					= "Syntax";
	private static final String VALUE_COMPONENT			= "ValueComponent";
	private static final String VALUE_LIST				= "ValueList";
	private static final String BOOLEAN_VALUE			= "BooleanValue";
	private static final String FOLDER_TREE_VIEW		= "FolderTree";
	private static final String DATE_VALUE				= "DateValue";
	private static final String HEX_VALUE				= "HexValue";
	private static final String LONG_VALUE				= "LongValue";
	private static final String STREAM_VALUE			= "StreamValue";
	private static final String STRING_VALUE			= "StringValue";
	private static final String PARTIAL_DN				= "PartialDN";
	private static final String CONTAINER_NAME			= "ContainerName";
	private static final String CONTAINER_TYPE			= "ContainerType";
	private static final String APP_ASSOCIATION			= "ApplicationAssociation";
	private static final String WORKING_DIR				= "%WORKING_DIR%";
	private static final String SELECTION_MASK			= "SelectionMask";
	private static final String TREE					= "Tree";
	private static final String LINK					= "Link";
	private static final String FOLDER					= "Folder";
	private static final String FOLDER_BACK_LINK		= "Folder_Backlink";
	private static final String APPLICATION_CHAIN		= "Application_Chain";
	private static final String CIRCLE_DEPENDENT		= "Circle_Dependent";
	private static final String APPLICATION_SETTINGS	= "Application_Settings";
	private static final String LAUNCH_CONFIGURATION	= "LaunchConfiguration";
	private static final String WORKING_CONTEXT_LAUNCH_CONFIGURATION = "WorkingContextLaunchConfiguration";
	private static final String GOLDEN_APP_DN = "GoldenApplicationDN";
	private static final String NOT_MODIFY_SOURCE_PATH = "NotModifySourcePath";


	private ObjectEntry treeOE							= null;	
	
	private File XMLFile								= null;
	private TedNalDistributionInfo distributionInfo		= null;
	private NSObject nsObj								= null;
	private SAXBuilder builder							= null;
	private Document doc								= null;
	private Element root								= null;
	/**
	 * Null until getChainedAppsDN finds an Application_Chain. getLinkedAppsDN appends one name
	 * table per call.
	 */
	private Vector linkedAppNames						= null;
	private boolean buildLinkTreeInfo					= false;
	private boolean failOverApp							= false;
	
	private LinkedTreeInfo chainedInfo					= null;
	
	private String appDN								= "";
		
	private MSIPatchTransformAttributeInfo mst_mspAttributes = null;	

	/**
	 * Reading constructor: parses XMLFile so the getters can query it. Malformed XML raises
	 * JDOMException, and an I/O error is raised as a JDOMException wrapping it.
	 */
	public NalTedAppReplicationUtil(ObjectEntry treeOE, File XMLFile) throws JDOMException
	{
		try
		{
			this.XMLFile = XMLFile;
			this.treeOE = treeOE;
			builder = new SAXBuilder();
			doc = builder.build(XMLFile);
			root = doc.getRootElement();
		}catch(IOException ioe)
		{
			//I/O errors are passed on to the caller
			throw new JDOMException("Could not read " + XMLFile, ioe);
		}
	}

	/**
	* Internal constructor
	*/	
	public NalTedAppReplicationUtil(TedNalDistributionInfo distributionInfo, 
									NSObject nsObj, 
									File XMLFile, 
									LinkedTreeInfo chainedInfo,
									String appDN,
									MSIPatchTransformAttributeInfo mst_mspAttributes) throws SPIException, IOException, IncompatibleComponentException, NamespaceException
	{
		// Writing constructor: every field used by writeReplicatedAttributesXML must be assigned
		// before the call at the end, which writes the file at once. treeOE is left null, so
		// getReplicatedAttributesXML and the methods built on it cannot run on this instance.
		this.XMLFile = XMLFile;		

		if (chainedInfo != null)
		{
			buildLinkTreeInfo = true;
			this.chainedInfo = chainedInfo;
		}
		// An application holding an alternate back link is treated as a fail-over copy; see the
		// attribute filter in writeReplicatedAttributesXML.
		if (nsObj.getAttribute("App:Alt Back Link") != null)
			failOverApp = true;
				
		this.distributionInfo = distributionInfo;
		this.nsObj = nsObj;
		this.appDN = appDN;
		this.mst_mspAttributes = mst_mspAttributes;
		
		writeReplicatedAttributesXML();
	}
	
	public ObjectAttribute[] getReplicatedAttributesXML(Element rootElement) throws JDOMException, SPIException, NamespaceException,
							ComponentCreationException
	{
		Syntax syntax = null;

		// A null element means the document root.
		if (rootElement == null)
			rootElement = root;		
		
		//get the name elements from the root
		java.util.List attrList = rootElement.getChildren(ATTRIBUTE);
		ObjectAttribute[] oaArray = new ObjectAttribute[attrList.size()];
		for(int i = 0; i < attrList.size(); i++)
		{
			Element element = (Element)attrList.get(i);
			String attrName = element.getChildText(NAME);

			//create the syntax for the ObjectAttribute
			syntax = NDSSyntax.getSyntax(new Integer(element.getChildText(SYNTAX)));

			//create the ObjectAttribute
			final AttributeDefinition attrDefn = ((AdminNamespace)treeOE.getObjectType().getNamespace()).getAttributeDefinition(treeOE, attrName);			
			ObjectAttribute oa = new ObjectAttribute(attrDefn);
		
			//iterate through the value components and add them to the ObjectAttribute
			final List vcList = element.getChildren(VALUE_COMPONENT);
			for(int j = 0; j < vcList.size(); j++)
			{
				final Element vcElement = (Element)vcList.get(j);
				final ValueComponent vc = createValueComponent(vcElement, syntax);
				oa.addComponent(vc);
			}
			
			//add the ObjectAttribute to the array of ObjectAttributes
			oaArray[i] = oa;

			// Patch and transform data are separate elements under rootElement rather than inside
			// the Attribute, so the whole element is handed to the parser. The holder is created
			// on first need and kept for getMSTMSPAttributes.
			if ( attrName.equals("zenappPackagePatches") )
			{
				if (mst_mspAttributes == null)
					mst_mspAttributes = new MSIPatchTransformAttributeInfo();

				mst_mspAttributes.parseMSPXML(rootElement);
			}
			else if ( attrName.equals("zenappPackageProperties") )
			{
				if (mst_mspAttributes == null)
					mst_mspAttributes = new MSIPatchTransformAttributeInfo();

				mst_mspAttributes.parseMSTXML(rootElement);				
			}
		}

		return oaArray;
	}
	
	/**
	* Returns a Hashtable of
	* key = the back link DN (String)
	* value = a tree view for the given back link
	*/
	public Hashtable getBackLinkDNandTreeViewXML(Element rootElement) throws JDOMException, SPIException,
							NamespaceException, ComponentCreationException, IncompatibleComponentException
	{
		Hashtable openViews = new Hashtable();

		Syntax syntax = null;
		String backLinkName = null;

		if (rootElement == null)
			rootElement = root;
		
		//get the name elements from the root
		java.util.List attrList = rootElement.getChildren(ATTRIBUTE);
		ObjectAttribute[] oaArray = new ObjectAttribute[attrList.size()];
		for(int i = 0; i < attrList.size(); i++)
		{
			Element element = (Element)attrList.get(i);

			String treeViewString = element.getChildText(FOLDER_TREE_VIEW);
			//create the syntax for the ObjectAttribute
			syntax = NDSSyntax.getSyntax(new Integer(element.getChildText(SYNTAX)));

			//iterate through the value components
			final List vcList = element.getChildren(VALUE_COMPONENT);
			for(int j = 0; j < vcList.size(); j++)
			{
				final Element vcElement = (Element)vcList.get(j);
				final ValueComponent vc = createValueComponent(vcElement, syntax);

				// Every value here must be a ValueList typed name, as written for folder back
				// links. The map keeps the back link's object name and the FolderTree text, and
				// skips attributes without a tree view.
				ValueList valList = (ValueList) vc;
				TypedNameFacade tnf = new TypedNameFacade(valList);
				backLinkName = tnf.getObject();				

				//add the back link name and its view
				if (backLinkName != null && treeViewString != null)
					openViews.put(backLinkName, treeViewString);
			}
		}
		
		return openViews;
	}
	
	public String getTreeName() throws JDOMException
	{
		// Throws NullPointerException if the Tree element is absent; the same holds for Name and
		// GoldenApplicationDN below.
		String treeText = root.getChildText(TREE);
		return treeText.trim();
	}
	
	public String getApplicationName() throws JDOMException
	{
		String nameText = root.getChildText(NAME);
		return nameText.trim();
	}
    
    public Vector buildParentApplicationChainForDependentApps()
    {		
		return this.linkedAppNames;
    }
    
	public String getGoldenApplicationDN() throws JDOMException
	{
		String goldenAppDNText = root.getChildText(GOLDEN_APP_DN);
		return goldenAppDNText.trim();
	}

	public boolean getNotModifySourcePath() throws JDOMException
	{
		try {
			String notModifySrcPathText = root.getChildText(NOT_MODIFY_SOURCE_PATH);
			// A missing element makes getChildText return null and the trim throw, which is caught
			// here as false. Any text other than "true" in any case is false too.
			return (Boolean.valueOf(notModifySrcPathText.trim())).booleanValue();
		}
		catch(Exception e)
		{
			//flag missing from the document
			return false;
		}
	}
	
	public int getDistributionMask() throws JDOMException
	{
		// The mask is the decimal integer written by writeReplicatedAttributesXML. A missing
		// element or non-numeric text throws.
		String selectionMaskText = root.getChildText(SELECTION_MASK);
		String selectionMask = selectionMaskText.trim();
		return (new Integer(selectionMask)).intValue();		
	}

	public boolean canReplicateAppAssociationFlags() throws JDOMException
	{
		boolean canReplicate = true;

		String selectionMaskText = root.getChildText(SELECTION_MASK);
		String selectionMask = selectionMaskText.trim();
		// Forcing bit 0x20 on and comparing with 32 makes this true only when the mask has no bit
		// set other than 0x20. Example: 0 and 32 give true, and 33 stays 33 and gives false.
		int appFlags = (new Integer(selectionMask)).intValue() | 0x20;
		
		if (appFlags != 32)
			canReplicate = false;

		return canReplicate;		
	}
	
	public String[] getApplicationDN() throws JDOMException
	{
		Element nameElement = root.getChild(NAME);

		String containerName = null; 
		
		boolean repeat = true;
		Element containerElement = null;
		Vector dnList = new Vector();
		if (nameElement != null)
		{
			containerElement = nameElement.getChild(PARTIAL_DN);
					
			Element containerNameElement = null;
			Element containerTypeElement = null;
			if (containerElement != null)
			{
				// Each pass takes the single ContainerName child, then a ContainerType beside it
				// if present, and descends into the name. The loop ends at the innermost name,
				// which has no ContainerName child. getText returns only the element's own text,
				// so nested names do not leak in. trim removes whitespace from the indented
				// output.
				while(repeat)
				{
					containerName = ""; 
					containerNameElement = containerElement.getChild(CONTAINER_NAME);
					if (containerNameElement != null)
					{
						dnList.add(containerNameElement.getText().trim());
										
						containerTypeElement = containerElement.getChild(CONTAINER_TYPE);
						if (containerTypeElement != null)
							dnList.add(containerTypeElement.getText().trim());
						
						containerElement = containerNameElement;
					}
					else
						repeat = false;
				}
			}
		}		

		// Null, not an empty array, when the Name element has no PartialDN.
		String[] dnArray = null;
		if (dnList.size() > 0)
		{
			//create the String array of the application dn and copy the
			//Vector from above to it
			dnArray = new String[dnList.size()];
			dnList.copyInto(dnArray);
		}
		
		return dnArray;
	}
	
	public Hashtable getAssociationDN() throws JDOMException
	{
		Element containerElement = null;
		Hashtable associationDNs = null;
		
		boolean repeat = true;
		List associations = root.getChildren(APP_ASSOCIATION);
		associationDNs = new Hashtable(associations.size());
		for(int j = 0; j < associations.size(); j++)
		{
			repeat = true;
			Vector dnList = new Vector();
			Element associationElement = (Element) associations.get(j);

			String key2 = associationElement.getTextTrim();
			
			containerElement = associationElement.getChild(PARTIAL_DN);
	
			Element containerNameElement = null;
			Element containerTypeElement = null;
			if (containerElement != null)
			{			
				while(repeat)
				{
					String containerName = ""; 
					containerNameElement = containerElement.getChild(CONTAINER_NAME);
					if (containerNameElement != null)
					{
						dnList.add(containerNameElement.getText().trim());
										
						containerTypeElement = containerElement.getChild(CONTAINER_TYPE);
						if (containerTypeElement != null)
							dnList.add(containerTypeElement.getText().trim());
						
						containerElement = containerNameElement;
					}
					else
						repeat = false;
				}
			}
	
			String[] dnArray = null;
			if (dnList.size() > 0)
			{
				//create the String array of the application dn and copy the
				//Vector from above to it
				dnArray = new String[dnList.size()];
				dnList.copyInto(dnArray);
				// Keys are String arrays, which hash by identity, so entries are found by
				// enumerating, not by lookup with an equal array. Associations without a partial
				// DN are left out.
				associationDNs.put(dnArray, key2);					
			}
		}
		return associationDNs;
	}
	
	public ObjectAttribute getWorkingContextLaunchConfig() throws JDOMException, SPIException, ComponentCreationException, NamespaceException
	{
		ObjectAttribute[] oAttr = null;
		Element workingContextLaunchConfig = null;
		
		workingContextLaunchConfig = root.getChild(WORKING_CONTEXT_LAUNCH_CONFIGURATION);
			
		if (workingContextLaunchConfig != null)
		{			
			oAttr = getReplicatedAttributesXML(workingContextLaunchConfig);
			// The element holds the single attribute written for it, so only the first is
			// returned. Null when the document has none.
			return oAttr[0];
		}
		else
			return null;			
	}
	
	public Hashtable getLaunchConfigs() throws JDOMException, SPIException, ComponentCreationException, NamespaceException
	{
		Element containerElement = null;

		List associations = root.getChildren(APP_ASSOCIATION);
		Hashtable hash = new Hashtable(associations.size());
		for(int j = 0; j < associations.size(); j++)
		{			
			Vector dnList = new Vector();
			Element associationElement = (Element) associations.get(j);
			containerElement = associationElement.getChild(PARTIAL_DN);
	
			Element containerNameElement = null;
			Element launchConfig = null;
			if (containerElement != null)
			{			
				containerNameElement = containerElement.getChild(CONTAINER_NAME);
				// This reader ignores ContainerType and records only names. Each level holding a
				// LaunchConfiguration gets an entry keyed by the names from the top down to that
				// level. Example: O > OU > App with a configuration on OU gives the key
				// {"O","OU"}. The element holds one Attribute, so only the first is taken.
				while(containerNameElement != null)
				{
					launchConfig = containerNameElement.getChild(LAUNCH_CONFIGURATION);						
					dnList.add(containerNameElement.getText().trim());

					if (launchConfig != null)
					{
						ObjectAttribute oAttr[] = getReplicatedAttributesXML(launchConfig);

						String[] dnArray = new String[dnList.size()];
						dnList.copyInto(dnArray);						
						
						hash.put(dnArray, oAttr[0]);
					}					
					containerNameElement = containerNameElement.getChild(CONTAINER_NAME);
				}
			}			
		}
		
		return hash;
	}
	
	public Hashtable getChainedAppsDN() throws JDOMException
	{
		Hashtable linkDependencies = null;
		
		Element chainElement = root.getChild(APPLICATION_CHAIN);
		if (chainElement != null)
		{
			linkDependencies = getApplicationDNForChainedApps(chainElement);
			// Creating linkedAppNames here is what lets getLinkedAppsDN record names. Call this
			// before getLinkedAppsDN, or buildParentApplicationChainForDependentApps has no names
			// to return.
			this.linkedAppNames = new Vector(linkDependencies.size());			
		}
		
		return linkDependencies;
	}
	
	public Hashtable getFolders()
	{		
		List folderElementList = root.getChildren(FOLDER);
		
		//This table will hold the folder object's distinguished name and it's
		//JDOM Element containing all the attribute information from it
		Hashtable folders = new Hashtable(folderElementList.size());
		
		for(int i = 0; i < folderElementList.size(); i++)
		{
			Element folderElement = (Element)folderElementList.get(i);
			
			String dn = folderElement.getTextTrim();
			
			// The key is the folder element's own text, the folder's name. A repeated name keeps
			// the last element.
			folders.put(dn, folderElement);
		}

		return folders;		
	}
	
	public Hashtable getFolderAttributes(Hashtable folderElements) throws SPIException, JDOMException, ComponentCreationException, NamespaceException
	{
		//This Hashtable will be keyed with the object's distinguished name and
		//the values will be an array of ObjectAttributes that holds all the attributes
		//on this object
		Hashtable folderAttrs = new Hashtable(folderElements.size());	
		
		Enumeration e = folderElements.keys();
		
		String key = null;
		
		Element element = null;
		
		while(e.hasMoreElements())
		{
			key = (String)e.nextElement();
			
			element = (Element)folderElements.get(key);
			
			folderAttrs.put(key, getReplicatedAttributesXML(element));
		}
		
		return folderAttrs;

	}
	
	public Hashtable getFolderBackLink(Hashtable folderElements) throws SPIException, JDOMException, ComponentCreationException, NamespaceException
	{
		
		//This Hashtable will be keyed with the object's distinguished name and
		//the values will be an array of ObjectAttributes that holds the back link
		//attributes of this object
		Hashtable folderBackLinks = new Hashtable(folderElements.size());	
		
		Enumeration e = folderElements.keys();
		
		String key = null;
		
		Element element = null;
		
		while(e.hasMoreElements())
		{
			key = (String)e.nextElement();
			
			element = (Element)folderElements.get(key);			
			Element backLinkElement = element.getChild(FOLDER_BACK_LINK);
			folderBackLinks.put(key, backLinkElement != null ? getReplicatedAttributesXML(backLinkElement) : new ObjectAttribute[0]);
		}
		
		return folderBackLinks;		
	}

	public Hashtable getFolderTreeView(Element folderElement) throws SPIException, JDOMException, ComponentCreationException, NamespaceException, IncompatibleComponentException
	{
		Element backLinkElement = folderElement.getChild(FOLDER_BACK_LINK);
		if (backLinkElement == null)
			return new Hashtable();
		return getBackLinkDNandTreeViewXML(backLinkElement);
	}

	/**
	* Returns a Hashtable with
	* key = folder name attribute value (String)
	* value = folder distinguished Name (String[])
	*/
	public Hashtable getFolderDNs(Hashtable folderElements)
	{
		Hashtable folderDNs = new Hashtable(folderElements.size());
		
		Enumeration e = folderElements.keys();
		
		String key = null;
		
		Element folderElement = null;
		
		String partialDN[] = null;
		
		boolean repeat = true;
		
		Element containerNameElement = null;
		Element containerTypeElement = null;
		
		while(e.hasMoreElements())
		{
			key = (String)e.nextElement();
			
			folderElement = (Element)folderElements.get(key);

			Vector dnList = new Vector();
			if (folderElement != null)
			{
				Element containerElement = folderElement.getChild(PARTIAL_DN);
				repeat = true;
				
				if (containerElement != null)
				{			
					while(repeat)
					{						
						containerNameElement = containerElement.getChild(CONTAINER_NAME);
						if (containerNameElement != null)
						{
							dnList.add(containerNameElement.getText().trim());
											
							containerTypeElement = containerElement.getChild(CONTAINER_TYPE);
							if (containerTypeElement != null)
								dnList.add(containerTypeElement.getText().trim());
							containerElement = containerNameElement;
						}
						else
							repeat = false;
					}
				}
			}
			
			partialDN = null;
			if (dnList.size() > 0)
			{
				//create the String array of the application dn and copy the
				//Vector from above to it
				partialDN = new String[dnList.size()];
				dnList.copyInto(partialDN);
			}
			
			folderDNs.put(key, partialDN);
		}
		
		return folderDNs;
	}
		
	/**
	 * Builds the whole document in local variables and writes it to XMLFile, replacing its
	 * content. The doc and root fields of this instance stay null, so the getters cannot read it.
	 */
	private void writeReplicatedAttributesXML() throws SPIException, IOException, IncompatibleComponentException, NamespaceException
	{
		ObjectEntry nsObjectEntry = nsObj.getObjectEntry();
		NDSNamespace ns = (NDSNamespace)nsObjectEntry.getNamespace();
		ObjectEntry rootCtx = nsObjectEntry.getRoot();		
		ApplicationObject appObject = new ApplicationObject(nsObjectEntry);
		
		//the elements and document that will be used to contain the application information
        Element root = new Element(ROOT);
		Document doc = new Document(root);

		//Add the 'don't modify source path' flag to the document
		Element notModifySrcPathElement = new Element(NOT_MODIFY_SOURCE_PATH);
		boolean notModifySourcePath = distributionInfo.getNotModifySourcePath();
		notModifySrcPathElement.setText( (new Boolean(notModifySourcePath)).toString() );
		root.addContent( notModifySrcPathElement);		

		//Add the tree name to the document
		Element treeName = new Element(TREE);
		String ourTreeName = ((DSObject)distributionInfo).getTreeName();
		treeName.setText(ourTreeName);
		root.addContent(treeName);		

		Element nameElement = new Element(NAME);
		Element goldenDNElement = new Element(GOLDEN_APP_DN);
		nameElement.setText(nsObj.getObjectEntry().getName());
		root.addContent(nameElement);
		
		goldenDNElement.setText(appDN);
		root.addContent(goldenDNElement);
		
		//add the port over all of the selection flags in the mask
		Element selectionMask = new Element(SELECTION_MASK);
		selectionMask.setText("" + distributionInfo.getSelectionsMask());
		root.addContent(selectionMask);

		DistributionFlagInfo selectionInfo = new DistributionFlagInfo(distributionInfo.getSelectionsMask());
		
		if (buildLinkTreeInfo)
		{
			if (chainedInfo != null)
			{
				//get the information for the other trees
				Enumeration links = chainedInfo.getLinks().elements();
				Element links_application_chain = null;
				// Application_Chain is added only when there is at least one link, so readers see
				// no chain element rather than an empty one, and getChainedAppsDN returns null.
				if (links.hasMoreElements())
				{
					links_application_chain = new Element(APPLICATION_CHAIN);
					root.addContent(links_application_chain);
				}
				
				while (links.hasMoreElements())
				{
					Element link = new Element(LINK);
					links_application_chain.addContent(link);
					
					String linkDN[] = (String[]) links.nextElement();
					
					//circle dependent Element
					Element circleDependent = new Element(CIRCLE_DEPENDENT);
					String isCircleDependent = chainedInfo.getChainDependentState(linkDN);
					circleDependent.setText(new StringBuffer().append("").append(isCircleDependent).toString());
					link.addContent(circleDependent);
					
					// Only a link marked "true" carries the dependent application's settings and
					// partial DN inside its Circle_Dependent element; getDependentDN and
					// getLinkedSettings read them from there.
					if (isCircleDependent.equals("true"))
					{
						String dependentAppDN = chainedInfo.getChainDependentDN(linkDN);
						
						//add the dependent's application settings to the document
						Element dApplicationSettings = new Element(APPLICATION_SETTINGS);
						dApplicationSettings.setText(chainedInfo.getLevelInterval(dependentAppDN));
						circleDependent.addContent(dApplicationSettings);
											
						String[] applicationDN = chainedInfo.getPartDNLinkToDN(dependentAppDN); 
						writePartialDNXML(applicationDN, dApplicationSettings, "Application");										
	
					}	
	
					//add the application settings to the document that correspond to one app in a chain
					for (int i = 0; i < linkDN.length; i++)
					{
						String applDN = linkDN[i];
						Element applicationSettings = new Element(APPLICATION_SETTINGS);
						applicationSettings.setText(chainedInfo.getLevelInterval(applDN));
						link.addContent(applicationSettings);
											
						String[] applicationDN = chainedInfo.getPartDNLinkToDN(applDN); 
						writePartialDNXML(applicationDN, applicationSettings, "Application");										
					}
				}
			}
		}

		// Partial DNs, associations and the working-context launch configuration are written only
		// when tree symmetry is kept and a source root context is set. Otherwise Name holds only
		// the object name.
		if (selectionInfo.maintainTreeSymmetry() && distributionInfo.getSourceRootContext() != null)
		{			
			//write the application DN
			String[] applicationDN = appObject.getApplicationPartialDN(distributionInfo.getSourceRootContext(), null);
			writePartialDNXML(applicationDN, nameElement, "Application");
		
			//write the partial DNs of the application's associations
			if (selectionInfo.relativeAssociations())
			{			
				AssociationsInfo associations[] = appObject.getAssociations(distributionInfo.getSourceRootContext());
				Element applicationAssociation = null;
				for(int i = 0; i < associations.length; i++)
				{
					//Add an Element to the document for the current association
					applicationAssociation = new Element(APP_ASSOCIATION);
					// Association text is "level_interval", so level 3 and interval 7 give "3_7".
					// getAssociationDN returns it as the value for each DN.
					applicationAssociation.setText(new StringBuffer().append("").append(associations[i].getLevel()).append("_").append(associations[i].getInterval()).toString());
					root.addContent(applicationAssociation);
	
					if (!associations[i].hasLaunchConfig())
					{
						writePartialDNXML(associations[i].getDNArray(), applicationAssociation, associations[i].getType());
					}
					else
					{
						ObjectAttribute oAttr[] = associations[i].getLCArray();
						writePartialDNXML(associations[i].getDNArray(), applicationAssociation, associations[i].getType(), oAttr);
					}				
				}
				
				ObjectAttribute oAttr = appObject.getSourceRootContextLaunchConfig();
				if (oAttr != null)
				{
					Element workingContextLaunchConfig = new Element(WORKING_CONTEXT_LAUNCH_CONFIGURATION);
					root.addContent(workingContextLaunchConfig);
					writeAttributeXML(oAttr, workingContextLaunchConfig);
				}				
			}
		}
		
		String[] attrNames = nsObj.getAttributes();
		// With notModifySourcePath set, the list without zenappPackagePaths is used, so package
		// paths are copied unchanged.
		String[] exAttrNames = getExcludedAttributeNames(notModifySourcePath);
		ObjectAttribute oattr = null;
		
		//for each attribute of the application object
		for(int i = 0; i < attrNames.length; i++)
		{
			oattr = nsObj.getAttribute(attrNames[i]);

			//replicate it if not excluded in the exclude list
			if(canReplicate(oattr, exAttrNames))
			{
				String attrName = oattr.getName();
				
				// A fail-over copy leaves out the remote alternate-app setting and both chaining
				// attributes, on top of the exclusion list.
				if (!failOverApp)
				{
					writeAttributeXML(oattr, root);
				}
				else //fail-over application: leave out the remote alt app and chaining attributes
				{
					if ( !attrName.equals("zenappUseRemoteAltApp") &&
						 !attrName.equals("zenappChainedApplications") &&
						 !attrName.equals("zenappChainedAppsBacklink") )
					{
						writeAttributeXML(oattr, root);
					}
				}
				
				// Patch and transform data are written straight after their attribute, even for a
				// fail-over copy. The reader parses them from the whole root when it meets the
				// same attribute name.
				if ( attrName.equals("zenappPackagePatches") 
					 && mst_mspAttributes != null)
				{
					mst_mspAttributes.writeMSPXML(root);
				}
				else if ( attrName.equals("zenappPackageProperties") 
						  && mst_mspAttributes != null)
				{
					mst_mspAttributes.writeMSTXML(root);
				}
			}
		}		
		
		ObjectAttribute folderObjects = nsObj.getAttribute("App:Folder Objects");
		// Folders are written only when relative associations are selected and the application
		// lists folder objects.
		if (selectionInfo.relativeAssociations()  && folderObjects != null)
		{
			ObjectEntry folder = null;
			ObjectAttribute folderList = null;
			ObjectAttribute folderBackLink = null;
			ObjectAttribute folderDescription = null;
			String folderStringName = null;
			long folderLevel = 0;
			String[] folderDN = null;
			Enumeration folderObjectlist = null;
			Enumeration folderBackLinkList = null;			
			ValueList folderVal = null;
			ValueList folderBackLinkVal = null;
			String ourName = null;
			Element folderElement = null;
			Element folderBackLinkElement = null;
			NSObject folderNS = null;
			TypedNameFacade tnFacade = null;
			String folderView = null;

			//Attributes on the folder objects
			ObjectAttribute folderBackLinkAttr = null;
			TypedNameFacade folderBackLinkFacade = null;
			
			//find the folder objects on the application object
			folderObjectlist = folderObjects.getValueComponents();

			//Create partial distinguished names for the folder objects and
			//write them to the file with their corresponding attributes.
			while(folderObjectlist.hasMoreElements())
			{
				folderVal = (ValueList) folderObjectlist.nextElement();

				tnFacade = new TypedNameFacade(folderVal);				
				folderStringName = tnFacade.getObject();
				folder = ((AdminNamespace)ns).getObjectEntry(rootCtx, folderStringName);				
				folderDN = null;
				folderDN = appObject.getApplicationPartialDN(distributionInfo.getSourceRootContext(), folder);					
				
				folderElement = new Element(FOLDER);
				folderElement.setText(folderStringName);
				root.addContent(folderElement);
				
				//Get the partial DN for the folder object
				writePartialDNXML(folderDN, folderElement, "App:Folders");
								
				//Get the folder's NSObject attribute information
				folderNS = ((AdminNamespace)ns).getDetails(folder);
								
				folderList = folderNS.getAttribute("App:Folder List");
				folderBackLink = folderNS.getAttribute("App:Folder Back Link");
				folderDescription = folderNS.getAttribute("App:Description");
				
				//get the folder's backlink attribute information
				if (folderBackLink != null)
				{
					//create top back link element to hold the name and the treeview
					folderBackLinkElement = new Element(FOLDER_BACK_LINK);
					folderElement.addContent(folderBackLinkElement);
					
					ourName = ns.getUnrootedName(nsObjectEntry);
					//find the application's back link on the folder					
					folderBackLinkList = folderBackLink.getValueComponents();
					
					boolean foundOurBackLink = false;
					Element folderTreeViewElement = null;
					
					folderBackLinkAttr = null;
					while(folderBackLinkList.hasMoreElements())
					{
						folderBackLinkVal = (ValueList) folderBackLinkList.nextElement();
						folderBackLinkFacade = new TypedNameFacade(folderBackLinkVal);
						String folderBackLinkStringName = folderBackLinkFacade.getObject();
						folderTreeViewElement = null;

						// Back links are matched on the application's unrooted name. Only the
						// matching entry is copied, rebuilt with its level and interval.
						if (ourName.equals(folderBackLinkStringName))
						{
							foundOurBackLink = true;
							
							folderLevel = folderBackLinkFacade.getLevel();						
	
							//The attribute to be written to the xml
							folderBackLinkAttr = new ObjectAttribute(folderBackLink.getAttributeDefinition());
							
							//create a new value list -- this will always contain a ptr to an
							//application object															
	
							folderBackLinkAttr.addComponent(TypedNameFacade.createValueList(ourName, 
		                                                                                 folderLevel, 
	                                                                                     folderBackLinkFacade.getInterval()));
							//Build the tree view string for this back link
			
							if (folderList != null)
							{
								// The tree view comes from the folder's list, starting at the
								// level stored in this application's back link.
								folderView = getTreeView(folderList, folderLevel);
								if (folderView.length() > 0)
								{											
									//create the tree view element
									folderTreeViewElement = new Element(FOLDER_TREE_VIEW);
									folderTreeViewElement.setText(folderView);
								}
							}

							if (folderBackLinkAttr != null)
							{
								if (folderTreeViewElement != null)
								{
									//write the XML for the attribute on the folder
									writeAttributeXML(folderBackLinkAttr, folderBackLinkElement, folderTreeViewElement);
								}
								else									
									writeAttributeXML(folderBackLinkAttr, folderBackLinkElement);
							}
						}
					}

					// A folder whose back link attribute lacks this application stops the whole
					// write with an exception before the file is opened.
					if (!foundOurBackLink)
					{
						throw new IncompatibleComponentException("Could not find the back link for application object "
	                                            							  + ourName
	                                            							  + " in folder object "
									                                          + folderStringName 
									                                          + ". "
									                                          + " Your application folder object might be corrupt.");
					}			                                          				
				}

				if (folderDescription != null)
					writeAttributeXML(folderDescription, folderElement);
			}			
		}		

		//now write the document to file
		XMLOutputter serializer1 = new XMLOutputter(org.jdom.output.Format.getRawFormat().setIndent("   "));
		FileOutputStream fileOutStream = new FileOutputStream(XMLFile);
		try
		{
			serializer1.output(doc, fileOutStream);
		}
		finally
		{
			fileOutStream.close();
		}
	}

	private String getTreeView(ObjectAttribute folderList, long level) throws IOException
	{
		//The tree view string to append to
		String folderView = "";

		//initialize the variables		
		long interval = 0;
		String treeViewName = null;
		FolderListAttribute fla = null;
		
		//A Hashtable containing all unchained folder list attribute objects
		//keyed by level.
		Hashtable folders = new Hashtable();
		
		//All of the folder list attribute value objects
		Enumeration folderLevels = folderList.getValueComponents();
		
		//loop through all of the folders and load them into a Hashtable so they
		//can be retrieved based on the level and interval
		while(folderLevels.hasMoreElements())
		{			
			fla = new FolderListAttribute((HexValue)folderLevels.nextElement());
			
			//Add the unchained folder to the Hashtable
			folders.put(new StringBuffer().append("").append(fla.getLevel()).toString(), fla);
		}
				
		// Empty string when the list is empty or no folder has the back link's level; the caller
		// then writes no FolderTree element.
		if (folders.size() > 0)
		{			
			//Get the back link's level and look for the folder object it points to
			String levTest = new StringBuffer().append("").append(level).toString().trim();
			if (folders.containsKey(levTest))
			{				
				fla = (FolderListAttribute) folders.get(levTest);
				
				//get the interval from the this folder
				interval = fla.getInterval();
				
				treeViewName = fla.getName();
				folderView += treeViewName;
				
				// Follows interval links from the back link's folder towards the top, prepending
				// each name. The result lists the topmost folder first, one per line. Example:
				// level 2 "B" with interval 1 and level 1 "A" with interval 0, asked for level 2,
				// gives "A\nB". Every interval must name a level present in the list, and the
				// chain must end at 0.
				while(interval != 0)
				{
					fla = (FolderListAttribute) folders.get(new StringBuffer().append("").append(interval).toString());
					treeViewName = fla.getName();
					interval = fla.getInterval();
										
					//create the tree view string by appending levels
					folderView = treeViewName + "\n" + folderView;
				}								
			}
		}		

		return folderView;		
	}
		
	private static void writePartialDNXML(String[] applicationDN, Element target, String containerType) throws SPIException, IOException
	{
		writePartialDNXML(applicationDN, target, containerType, null);
	}
	
	private static void writePartialDNXML(String[] applicationDN, Element target, String containerType, ObjectAttribute[] oAttr) throws SPIException, IOException
	{	
		Element partialElement = new Element(PARTIAL_DN);
		target.addContent(partialElement);
		// Walks the DN from its last entry to its first, nesting each ContainerName inside the one
		// before it, so the last entry is outermost in the XML. ContainerType is added beside the
		// name for index 0, inside the ContainerName that holds it, which is where the readers
		// look for it. Example: {"App","OU","O"} with type "Application" gives PartialDN > O > OU
		// > (App, ContainerType), and reading it back yields {"O","OU","App","Application"}.
		for(int i = applicationDN.length-1; i >= 0; i--)
		{
			Element containerName = new Element(CONTAINER_NAME);
			partialElement.addContent(containerName.setText(applicationDN[i]));	
			Element containerTypeElement = new Element(CONTAINER_TYPE);
			if ( i == 0)
			{
				partialElement.addContent(containerTypeElement.setText(containerType));
			}
			// oAttr is indexed like applicationDN, so a launch configuration for entry i sits
			// inside that entry's ContainerName. Null slots write none.
			if (oAttr != null && oAttr[i] != null)
			{				
				Element launchConfig = new Element(LAUNCH_CONFIGURATION);				
				containerName.addContent(launchConfig);
				writeAttributeXML(oAttr[i], launchConfig);
			}
			partialElement = containerName;
		}
	}
	
	/**
	* Writes the value component to the Element using
	* the an Element similar to its own
	*/
	private static void writeValueComponent(ValueComponent vc, Element vcElement) throws SPIException, IOException
	{
		if((Object) vc instanceof BooleanValue)
		{
			Element valElement = new Element(BOOLEAN_VALUE);
			vcElement.addContent(valElement);
			BooleanValue value = (BooleanValue) (Object) vc;
			String b = value.getBooleanValue().toString();
			valElement.setText(b);
		}
		else if((Object) vc instanceof DateValue)
		{
			Element valElement = new Element(DATE_VALUE);
			vcElement.addContent(valElement);
			DateValue value = (DateValue) (Object) vc;
			// Dates are stored as milliseconds and rebuilt as java.util.Date on reading.
			long datemillis = value.getMillis();
			valElement.setText(new Long(datemillis).toString());
		}
		else if((Object) vc instanceof LongValue)
		{
			Element valElement = new Element(LONG_VALUE);
			vcElement.addContent(valElement);
			LongValue value = (LongValue) (Object) vc;
			String l = value.getLongValue().toString();
			valElement.setText(l);
		}
		else if(vc instanceof StringValue)
		{
			Element valElement = new Element(STRING_VALUE);
			vcElement.addContent(valElement);
			StringValue value = (StringValue) vc;
			valElement.setText(value.getValue());
		}
		else if(vc instanceof HexValue)
		{
			Element valElement = new Element(HEX_VALUE);
			vcElement.addContent(valElement);
			HexValue value = (HexValue) vc;
			
			//Hex values are stored as binary characters in the byte[]
			//retrieved from the HexValue. We translate the byte[] to a 
			//String for storage in the XML
			byte[] b = value.getValue();
	
			// XML text cannot hold arbitrary bytes, so binary values are stored as Base64 and
			// decoded in getValueObject.
			String b64Str = Base64.encode(b);			
			valElement.setText(b64Str);
		}
		else if(vc instanceof StreamValue)
		{
			Element valElement = new Element(STREAM_VALUE);
			vcElement.addContent(valElement);
			StreamValue value = (StreamValue) vc;
			
			//a stream to read
			InputStream is = value.getValue();
			try
			{
						
			//make a stringwriter to translate the binary data to a String
			StringWriter swriter = new StringWriter();
						
			//do the actual conversion so the data can be represented in the xml file
			Base64.encode(is, swriter);
						
			//set the encoded text as the content of the xml element
			valElement.setText(swriter.toString());
			swriter.close();
			}
			finally
			{
				is.close();
			}
		}
	}
	
	/**
	* Returns the names of the attributes that are not replicated.
	*/
	public static String[] getExcludedAttributeNames(boolean notModifySourcePath)
	{
		String exSrcPath[] = {
								  	"Object Class",
							   	 	"App:Back Link",
					 			 	"App:Alt Back Link",
					 			 	"App:Associations",
					 			 	"App:Fault Tolerance",
					 			 	"App:Load Balancing",
					 			 	"App:Printer Ports",
					 			 	"App:FS Rights Volume",
					 			 	"App:FS Rights Path",
					 			 	"App:Site List",					 			 
					 				"zenappPackagePaths",
									"zenappFaultTolPaths",
									"zenappLoadBalPaths",
									"zenapptedSiteDistributionList",
									"zenappChainedApplications",
									"zenappChainedAppsBacklink",
									"zenappThinServer",
									"zenappThinUser",
									"zenappThinPassword",
									"zentedDistributionList",									
									"zenappstedApplicationCopies",
									"zenappstedOriginOtherTree",
									"zenappstedOriginSameTree",									
					  				"Object Class", 
					  				 "ACL",
					  				 "App:Contacts",
					  				 "creatorsName",
					  				 "modifiersName",
					  				 "Revision",
					  				 "Used By",
									 "GUID"
					  			};
		String exDontModify[] = {
								  	"Object Class",
							   	 	"App:Back Link",
					 			 	"App:Alt Back Link",
					 			 	"App:Associations",
					 			 	"App:Fault Tolerance",
					 			 	"App:Load Balancing",
					 			 	"App:Printer Ports",
					 			 	"App:FS Rights Volume",
					 			 	"App:FS Rights Path",
					 			 	"App:Site List",
									"zenappFaultTolPaths",
									"zenappLoadBalPaths",
									"zenapptedSiteDistributionList",
									"zenappChainedApplications",
									"zenappChainedAppsBacklink",
									"zenappThinServer",
									"zenappThinUser",
									"zenappThinPassword",
									"zentedDistributionList",									
  									"zenappstedApplicationCopies",
									"zenappstedOriginOtherTree",
									"zenappstedOriginSameTree",
					  				"Object Class", 
					  				 "ACL",
					  				 "App:Contacts",
					  				 "creatorsName",
					  				 "modifiersName",
					  				 "Revision",
					  				 "Used By",
									 "GUID"
					  			};
		
		// The two lists differ only in zenappPackagePaths, which is excluded unless the source
		// path is to be kept.
		if (notModifySourcePath) {
			return exDontModify;
		}
		else {
			return exSrcPath;
		}		
	}

	public static boolean canReplicate(ObjectAttribute oa,
											 String[] exclude)
	{
		final AttributeDefinition attrDefn = oa.getAttributeDefinition();

		// Read-only, hidden and aberrant attributes are never replicated, whatever the list says.
		// The list match is exact and case-sensitive.
		if (attrDefn.isReadOnly())
			return false;
		else if (attrDefn.isHidden())
			return false;
		else if (attrDefn.isAberrant())
			return false;		
		else
		{
			String attrName = oa.getName();
		
			for(int i = 0; i < exclude.length; i++)
				if(attrName.equals(exclude[i]))
					return false;		
	
			return true;
		}
	}

	/**
	* Creates a ValueComponent of the appropriate syntax from the xml String
	*/
	private static ValueComponent createValueComponent(Element vcElement, Syntax syntax) throws ComponentCreationException
	{
		ValueComponent vc = null;

		//Get the value list, which is the child element of the
		//createValueComponent Element
		Element valList = vcElement.getChild(VALUE_LIST);
		List vcList = null;
		if (valList != null)
		{
			//get the value list and iterate through it
			vcList = valList.getChildren();
			
			//create a value object for each member of the value list
			final Vector values = new Vector(vcList.size());
			for(int i = 0; i < vcList.size(); i++)
			{				
				values.addElement(getValueObject((Element)vcList.get(i)));
			}
			
			// A ValueList child becomes one multi-part value built from all its children in order.
			// Otherwise only the first child element is used.
			vc = syntax.createValueComponent(values);
		}
		else
		{
			//create the child
			vcList = vcElement.getChildren();	
			vc = syntax.createValueComponent(getValueObject((Element)vcList.get(0)));
		}
		
		return vc;
	}
	
	/**
	* Creates a value component that is not a ValueList
	*/
	private static Object getValueObject(Element element)
	{
		//Set the value that will be returned
		Object obj = null;

		String eName = element.getName();
		String eString = element.getText();
		
		// Unknown element names give null. BooleanValue is true only for "true" in any case.
		// LongValue and DateValue text must parse as a long.
		if (eName.equals(BOOLEAN_VALUE))
		{
			obj = new Boolean(eString);
		}
		else if (eName.equals(DATE_VALUE))
		{
			long theDate = (new Long(eString)).longValue();
			obj = new Date(theDate);
		}
		else if (eName.equals(HEX_VALUE))
		{
			//HexValues are stored as binary characters in the byte[]
			//retrieved from the HexValue. We translate the String from the xml
			//back to a byte[]
			obj = Base64.decode(eString);	
		}
		else if (eName.equals(LONG_VALUE))
		{
			obj = new Long(eString);			
		}
		else if (eName.equals(STREAM_VALUE))
		{
			byte[] b = Base64.decode(eString);
			// The factory keeps the decoded bytes so the value can be read more than once.
			InputStreamFactory fact = new NalTedFactory(b);
			obj = fact;			
		}
		else if (eName.equals(STRING_VALUE))
		{
			obj = eString;			
		}
		
		return obj;
	}

	/**
	* Writes the attribute to the root Element, with the given Element
	* as the first child of the attribute's Element
	*/
	private static void writeAttributeXML(ObjectAttribute oa, Element root, Element elementToWrite) throws SPIException, IOException
	{		
		String attrName = null;
		//the attribute's Element will hold all of it's children
		Element attrElement = new Element(ATTRIBUTE);
		// The extra element is placed before Name. Readers find it by name, so its position does
		// not matter.
		attrElement.addContent(elementToWrite);
		root.addContent(attrElement);

		attrName = oa.getName();
		Element name = new Element(NAME);
		attrElement.addContent(name.setText(attrName));
				
		//writes the syntax id of the ObjectAttribute to the attribute's Element
		String obj = new Integer((oa.getAttributeDefinition().getSyntax()).getId()).toString();
		Element syntax = new Element(SYNTAX);
		attrElement.addContent(syntax.setText(obj));
		
		//get the value components of the ObjectAttribute
		Enumeration enm = oa.getValueComponents();
												
		//iterate through the value components in the attribute
		while(enm.hasMoreElements())
		{
			//create an Element for the ValueComponent
			Element vcElement = new Element(VALUE_COMPONENT);
			attrElement.addContent(vcElement);
					
			//write the ValueComponent		
			final ValueComponent vc = (ValueComponent)enm.nextElement();
			if(vc instanceof ValueList)
			{
				Element valueList = new Element(VALUE_LIST);
				vcElement.addContent(valueList);

				final ValueList vlst = (ValueList) vc;
				final Enumeration vcEnum = vlst.getComponents();

				while(vcEnum.hasMoreElements())
				{
					writeValueComponent((ValueComponent)vcEnum.nextElement(), valueList);
				}
			}
			else
			{
				writeValueComponent(vc, vcElement);
			}				
		}		
	}

	private static void writeAttributeXML(ObjectAttribute oattr, Element root) throws SPIException, IOException
	{
		String attrName = null;
		//the attribute's Element will hold all of it's children
		Element attrElement = new Element(ATTRIBUTE);
		root.addContent(attrElement);

		attrName = oattr.getName();
		Element name = new Element(NAME);
		attrElement.addContent(name.setText(attrName));
				
		//writes the syntax id of the ObjectAttribute to the attribute's Element
		String attrSyntax = new Integer((oattr.getAttributeDefinition().getSyntax()).getId()).toString();
		Element syntax = new Element(SYNTAX);
		attrElement.addContent(syntax.setText(attrSyntax));
		
		//get the value components of the ObjectAttribute
		Enumeration enm = oattr.getValueComponents();
										
		//iterate through the value components in the attribute
		while(enm.hasMoreElements())
		{
			//create an Element for the ValueComponent
			Element vcElement = new Element(VALUE_COMPONENT);
			attrElement.addContent(vcElement);
						
			//write the ValueComponent		
			final ValueComponent vc = (ValueComponent)enm.nextElement();
			if(vc instanceof ValueList)
			{
				Element valueList = new Element(VALUE_LIST);
				vcElement.addContent(valueList);

				final ValueList vlst = (ValueList) vc;
				final Enumeration vcEnum = vlst.getComponents();

				while(vcEnum.hasMoreElements())
				{
					writeValueComponent((ValueComponent)vcEnum.nextElement(), valueList);
				}
			}
			else
			{
				writeValueComponent(vc, vcElement);
			}
		}		
	}
	
	/**
	* Returns the links for the document in a Hashtable
	* key = the application settings Elements of the link (List)
	* value = if it is circle dependent ("true" or "false") (String)	
	*/
	private Hashtable getAppLinks(Element chainElement) throws JDOMException
	{
		//The links of the ap chain
		List links = chainElement.getChildren(LINK);
		Iterator linksIterator = links.iterator();
		
		Hashtable linkedTrees = new Hashtable(links.size());
		
		//Temporary variables used in the loop
		Element linkElement = null;
		String isCircleDependent = null;
		Element circleDependentElement = null;		
		List applicationSettingsList = null;
		
		//iterate through all of the links in the chain and add them
		//to the Hashtable that was created above
		while(linksIterator.hasNext())
		{
			isCircleDependent = null;
			linkElement = (Element)linksIterator.next();
			
			circleDependentElement = linkElement.getChild(CIRCLE_DEPENDENT);
			if (circleDependentElement != null)
				isCircleDependent = circleDependentElement.getTextTrim();
			
			//nodeList of applications withing the link
			applicationSettingsList = linkElement.getChildren(APPLICATION_SETTINGS);
			// Only links with a Circle_Dependent child are kept. Keys are the lists of
			// Application_Settings elements.
			if (circleDependentElement != null && applicationSettingsList != null)
				linkedTrees.put(applicationSettingsList, isCircleDependent);
		}

		return linkedTrees;	
	}
	
	public Hashtable getLinkedSettings(Element linkElement) throws JDOMException
	{
		//Temporary variables used in the loop
		List applicationSettingsList = linkElement.getChildren(APPLICATION_SETTINGS);
		Iterator iter = applicationSettingsList.iterator();		
		Element applicationSettings = null;
		String content = null;
			
		Vector values = new Vector(applicationSettingsList.size());
		Hashtable hash = new Hashtable(applicationSettingsList.size() + 1);
		
		int i = 0;
		while(iter.hasNext())
		{			
			applicationSettings = (Element)iter.next();
			content = applicationSettings.getTextTrim();
			if (content != null)
				hash.put(new StringBuffer().append("").append(i).toString(), content);
			i++;
		}
		
		//dealing with dependant applications
		Element circleDependentElement = linkElement.getChild(CIRCLE_DEPENDENT);
		String pass1 = circleDependentElement.getTextTrim();
		if (pass1.equals("true"))
		{
			Element dependentAppSettings = circleDependentElement.getChild(APPLICATION_SETTINGS);
			// The dependent's settings take the next index after the link's own applications, so
			// two settings and a dependent give keys "0", "1" and "2". A Circle_Dependent child is
			// required.
			hash.put(new StringBuffer().append("").append(i).toString(), dependentAppSettings.getTextTrim());
		}
		
		return hash;
	}

	/**
	* Returns the application dn for an application in a link's
	* chained applications	
	*/
	public Hashtable getLinkedAppsDN(Element linkElement) throws JDOMException
	{
		//Temporary variables used in the loop
		List applicationList = linkElement.getChildren(APPLICATION_SETTINGS);
		Iterator iter = applicationList.iterator();
		Element application = null;
		Vector vector = new Vector(applicationList.size());
		Hashtable dnHash = new Hashtable(applicationList.size());
		Hashtable nameHash = new Hashtable(applicationList.size());
		
		//The name of the application
		Element nameElement = null;
		
		//the distinguished name of a container contained w/in a partial DN
		Element containerElement = null;
		
		//the name of a container contained w/in a partial DN
		Element containerNameElement = null;
		
		//the type of object the container object is
		Element containerTypeElement = null;
		
		//"true" while processing a partial distinguished name
		boolean repeat = true;
		
		//position of the app; only counts apps that have a partial DN
		int i = 0;
		
		//iterates through all apps in applicationList
		while(iter.hasNext())
		{
			application = (Element)iter.next();
			
			//Vector that will hold nodes of the app's partial DN
			vector = new Vector();
			nameElement = application.getChild(PARTIAL_DN);
			
			if (nameElement != null)
			{
				containerElement = nameElement;
				repeat = true;
				while(repeat)
				{
					String containerName = ""; 
					containerNameElement = containerElement.getChild(CONTAINER_NAME);
					if (containerNameElement != null)
					{
						vector.add(containerNameElement.getText().trim());
										
						containerTypeElement = containerElement.getChild(CONTAINER_TYPE);
						if (containerTypeElement != null)
						{
							String containerType = containerTypeElement.getText().trim();

							//remember the name of each app to return in buildParentApplicationChainForDependentApps()
							nameHash.put(new StringBuffer().append("").append(i).toString(), containerNameElement.getText().trim());
							
							vector.add(containerType);
						}
						
						containerElement = containerNameElement;
					}
					else
						repeat = false;
				}
	
				String[] dnArray = null;
				if (vector.size() > 0)
				{
					//create the String array of the application dn and copy the
					//Vector from above to it
					dnArray = new String[vector.size()];
					vector.copyInto(dnArray);
					vector = new Vector();
					vector.add(dnArray);
					vector.trimToSize();

					//put the dn into the hash table
					dnHash.put(new StringBuffer().append("").append(i).toString(), dnArray);
				}
				// The index advances for every application with a PartialDN, even one whose DN
				// came out empty, so dnHash keys can skip numbers.
				i++;
			}
		}

		// Names are kept only after getChainedAppsDN has created the vector.
		if (linkedAppNames != null)
			linkedAppNames.add(nameHash);
			
		return dnHash;
	}
	
	public String[] getDependentDN(Element associationElement)
	{
		String[] dnArray = null;
		
		// Requires a Circle_Dependent child holding Application_Settings, which the writer adds
		// only for links marked "true".
		Element containerElement = associationElement.getChild(CIRCLE_DEPENDENT).
							   getChild(APPLICATION_SETTINGS).
							   getChild(PARTIAL_DN);
		
		//the name of a container contained w/in a partial DN
		Element containerNameElement = null;
		
		//the type of object the container object is
		Element containerTypeElement = null;
		
		//"true" while processing a partial distinguished name
		boolean repeat = true;

		Vector dnList = new Vector();				
	
		if (containerElement != null)
		{			
			while(repeat)
			{
				String containerName2 = "";
				containerNameElement = containerElement.getChild(CONTAINER_NAME);
				if (containerNameElement != null)
				{
					dnList.add(containerNameElement.getText().trim());
									
					containerTypeElement = containerElement.getChild(CONTAINER_TYPE);
					if (containerTypeElement != null)
						dnList.add(containerTypeElement.getText().trim());
					
					containerElement = containerNameElement;
				}
				else
					repeat = false;
			}
		}

		if (dnList.size() > 0)
		{
			//create the String array of the application dn and copy the
			//Vector from above to it
			dnArray = new String[dnList.size()];
			dnList.copyInto(dnArray);				
		}
		
		return dnArray;
	}		
	
	private Hashtable getApplicationDNForChainedApps(Element chainElement) throws JDOMException
	{
		String isCircleDependentDN = null;
		
		//The links of the ap chain
		List links = chainElement.getChildren(LINK);
		Iterator linksIterator = links.iterator();
		
		//The Hashtable that will contain all of the links in the chain to an application
		//that is maintained by this Hashtable
		Hashtable linkDependencyList = new Hashtable(links.size());
		
		//Temporary variables used in the loop
		Element linkElement = null;
		
		//iterate through all of the links in the chain and add them
		//to the Hashtable that was created above
		while(linksIterator.hasNext())
		{
			linkElement = (Element)linksIterator.next();
			// Every Link must have a Circle_Dependent child, which the writer always adds. Keys
			// are the Link elements themselves.
			isCircleDependentDN = linkElement.getChild(CIRCLE_DEPENDENT).getTextTrim();	
			linkDependencyList.put(linkElement, isCircleDependentDN);
		}

		return linkDependencyList;
	}
	
	
	/**
	* A tempory class that implements the InputStreamFactory interface
	* The ObjectAttribute created from this factory can then be added to
	* requested value objects. See ObjectAttribute.addComponent()
	*/
	private static class NalTedFactory implements InputStreamFactory
	{
		private byte[] bytes = null;
		
		/**
		* Creates a new Factory class that is populated by an array of bytes
		*/	
		public NalTedFactory(byte[] b)
		{
			bytes = b;
		}
		
		/**
		* Return an InputStream that contains the array of bytes passed into the
		* constructor of this object.
		*
		* @return InputStream over the bytes
		*/	
		public InputStream getInputStream()
		{
			// A new stream per call, each starting at the first byte.
			return new ByteArrayInputStream(bytes);
		}
	}

	public MSIPatchTransformAttributeInfo getMSTMSPAttributes()
	{
		return mst_mspAttributes;
	}	
}
