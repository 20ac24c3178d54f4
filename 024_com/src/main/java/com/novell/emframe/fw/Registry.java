package com.novell.emframe.fw;

import com.novell.emframe.fw.util.D;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Properties;
import java.util.Vector;

import org.jdom.Document;
import org.jdom.Element;
import org.jdom.input.SAXBuilder;

public class Registry
{
	/**
	 * Top-level directory name that processDirectory skips; matched ignoring case.
	 */
	static final String META_REGISTRY_DIR_NAME = "reg";

	// Maps plugin ids to their parsed XML documents
	Hashtable reg = new Hashtable();

	// Maps attribute names to a list of the parsed XML documents
	Hashtable attrHandlerReg = new Hashtable();

	// Maps syntax names to a list of the parsed XML documents
	Hashtable syntaxHandlerReg = new Hashtable();

	/**
	 * Gateway-config documents in registration order.
	 */
	ArrayList gatewayConfigPlugins = new ArrayList();

	// Maps role names to a PluginDocNode of its associated task docs
	Hashtable tasksByRole = new Hashtable();

	// Maps category names to a PluginDocNode of its associated role docs
	Hashtable rolesByCategory = new Hashtable();

	// Maps category id to the category doc
	Hashtable categories = new Hashtable();

	// Set of the ids of tasks that don't require authentication
	HashSet unauthTasks = new HashSet();
	
	// Page registry Maps object type names to a vector of the parsed XML documents
	Hashtable m_privatePageReg = new Hashtable();
	/**
	 * Public page registry, same layout as the private one: object type name to a Vector of
	 * documents.
	 */
	Hashtable m_pageReg = new Hashtable();

	// Creator registry Maps $$object names to the parsed XML doc
	Hashtable m_creatorReg = new Hashtable();

	// Deletor registry Maps $$object names to the parsed XML doc
	Hashtable m_deletorReg = new Hashtable();

	// Object move/copy registry Maps $$object names to the parsed XML doc
	Hashtable m_moveReg = new Hashtable();
	
	/**
	 * Rename registry: object type name to the last rename document registered for it.
	 */
	Hashtable m_renameReg = new Hashtable();

	// obj.translator registry Maps eDir objects to resource translator files
	Hashtable objectTranslator = new Hashtable();

	// att.translator registry Maps eDir atts to resource translator files
	Hashtable attributeTranslator = new Hashtable();

	// This hashtable holds an instance of registry per meta-registry
	static Hashtable metaReg= new Hashtable();

	static {
		metaReg.put("Install",new Registry());
		metaReg.put("Global",new Registry());
	}

	/**
	 * Only the two instances built in the static block exist; any other name yields null, and a
	 * null name throws.
	 */
	public static Registry getRegistry(String reg)
	{
		D.assert_(reg.equals("Global") || reg.equals("Install"));
		return (Registry) metaReg.get(reg);
	}

	public Document getPluginDocument(String id)
	{
		return (Document)reg.get(id);
	}

	/**
	 * Populates the page, handler, creator, etc. tables by parsing XML from plugin files
	 * @param xmlDirPath The directory containing the plugin XML files
	 * @param configProps properties that are available for substitution
	 * 			typically the iManager install properties
	 * @param webappHome  location of the iManager deployment expanded directory
	 */
	public void populateTables(File xmlDirPath, Properties configProps, File webappHome)
	{
		processDirectory(xmlDirPath,true);
	}

	/**
	 * Recurse directories, looking for the xml plugin files
	 * @param xmlDirPath Where to start searching
	 */
	public void processDirectory(File xmlDirPath, boolean firstLevel)
	{
		// list() returns null when the path is not a directory or cannot be read, and then nothing
		// is registered.
		String[] children = xmlDirPath.list();
		File child;
		if (children != null)
		{
			for (int i=0; i<children.length; i++)
			{
				child = new File(xmlDirPath, children[i]);
				// Only subdirectories are entered at the top level, and a top-level directory
				// named "reg" (any case) is skipped. Files lying directly in the start directory
				// are never parsed.
				if ( (child.isDirectory()) && 
					 ((firstLevel == false) ||
					  (children[i].equalsIgnoreCase(META_REGISTRY_DIR_NAME) == false)) )
					processDirectory(child, false);
				else if (firstLevel == false)
					processNode(child);
			}
		}
	}


	/**
	 * see if the file is an xml file, and if so, process it
	 * @param file the xml file to process
	 */
	public void processNode(File file)
	{
		// The suffix test has no dot, so a name such as "pluginxml" is also parsed. The match
		// ignores case.
		if (file.getName().toLowerCase().endsWith("xml"))		{
			try {
				// Builds without validation; plugin files are only parsed.
				SAXBuilder saxBuilder = new SAXBuilder(false);
				// Do not resolve external entities in plugin files
				saxBuilder.setFeature("http://xml.org/sax/features/external-general-entities", false);
				saxBuilder.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
				Document doc = saxBuilder.build(file);
				Element root = doc.getRootElement();
				String strType = root.getName();
				if (strType.equals("plugins")||strType.equals("install"))	{
					List list = root.getChildren();
					Iterator iterator = list.iterator();
					while (iterator.hasNext())	{
						try {
							Element element = (Element)iterator.next();
							// Each child is cloned because a JDOM element can belong to only one
							// parent. Each clone becomes its own plugin document, so a "plugins"
							// or "install" file can hold many plugins.
							Document newDoc = new Document((Element)element.clone());
							addNode(newDoc);
						}
						catch(Throwable t) {
							D.out(t);
						}
					}
				}
				else 	{
					addNode(doc);
				}
			}
			catch( Exception e ) {
				// Just print exception record, and continue processing other files
				D.out(e);
				D.out("GlobalRegistry::Error processing file: "+file.getName()+", ignoring file");
			}
		}
	}

	/**
	 * add a plugin document to the registry
	 * @param doc the plugin Document
	 */
	public void addNode (Document doc) {
		Element root = doc.getRootElement();
		String id = root.getChildTextTrim("id");
		String strNodeType = root.getName();

		// A second document with an id already in use is dropped, except for role documents. A
		// role may repeat an id, which replaces the stored document and adds its categories again.
		if (id != null && reg.get(id) != null && strNodeType.equals("role") == false) {
			D.assert__2(false, "GlobalRegistry::More than one plug-in trying to register with the same id, ignoring all but the first one. id="+id);
			return;
		}

		// Documents without an id are still dispatched below but cannot be found through
		// getPluginDocument. A root name matching no branch is stored by id only.
		if (id != null) {
			reg.put(id, doc);
		}

		if (strNodeType.equals("page") ) {
			registerPage(doc);
		}
		else
		if (strNodeType.equals("private-page") ) {
			registerPrivatePage(doc);
		}
		else
		if (strNodeType.equals("dir-translator") ) {
			registerDirTranslator(doc);
		}
		else
		if (strNodeType.equals("data-attribute-handler") ) {
			registerAttrHandler(doc);
		}
		else
		if (strNodeType.equals("data-syntax-handler") ) {
			registerSyntaxHandler(doc);
		}
		else
		if (strNodeType.equals("ui-attribute-handler") ) {
			registerUiAttrHandler(doc);
		}
		else
		if (strNodeType.equals("ui-syntax-handler") ) {
			registerUiSyntaxHandler(doc);
		}
		else
		if (strNodeType.equalsIgnoreCase("object-creator") ) {
			registerCreator(doc);
		}
		else
		if (strNodeType.equalsIgnoreCase("object-deletor") ) {
			registerDeletor(doc);
		}
		else
		if (strNodeType.equalsIgnoreCase("object-move") ) {
			registerMove(doc);
		}
		else
		if (strNodeType.equalsIgnoreCase("object-rename") ) {
			registerRename(doc);
		}
		else
		if (strNodeType.equals("gateway-config") ) {
			registerGatewayConfigPlugin(doc);
		}
		else
		if (strNodeType.equals("task") || strNodeType.equals("book")) {
			registerTask(doc);
		}
		else
		if (strNodeType.equals("role") ) {
			registerRole(doc);
		}
		else
		if (strNodeType.equals("category") ) {
			registerCategory(doc);
		}
	}

	public void registerGatewayConfigPlugin(Document doc)
	{
		gatewayConfigPlugins.add(doc);
	}

	/**
	 * Returns the registry's own list, so caller changes affect the registry.
	 */
	public ArrayList getGatewayConfigPlugins()
	{
		return gatewayConfigPlugins;
	}

	public void registerTask(Document doc)
	{
		Element root = doc.getRootElement();
		List list = root.getChildren("role-assignment");
		Iterator iterator = list.listIterator();
		while (iterator.hasNext()) {
			Element currentRole = (Element)iterator.next();
			String role = currentRole.getTextTrim();
			// Empty role assignments are ignored.
			if (role != null && !role.equals("")) {
				PluginDocNode tasks = (PluginDocNode)tasksByRole.get(role);
				if (tasks == null) {
					tasks = new PluginDocNode();
					tasksByRole.put(role, tasks);
				}
				tasks.add(doc);
			}
		}
		
		// Presence of the element is enough; an empty <unauthenticated/> still marks the task.
		if (root.getChildTextTrim("unauthenticated") != null) {
			unauthTasks.add(root.getChildTextTrim("id"));
		}
	}
	
	public boolean isUnauthenticatedTask(String taskId) {
		return unauthTasks.contains(taskId);
	}

	public void registerRole(Document doc)
	{
		Element root = doc.getRootElement();
		List list = root.getChildren("category-assignment");
		Iterator iterator = list.listIterator();
		while (iterator.hasNext()) {
			Element currentRole = (Element)iterator.next();
			String category = currentRole.getTextTrim();
			if (category != null && !category.equals("")) {
				PluginDocNode roles = (PluginDocNode)rolesByCategory.get(category);
				if (roles == null) {
					roles = new PluginDocNode();
					rolesByCategory.put(category, roles);
				}
				// A document already listed for the category is not added twice.
				if (!roles.contains(doc))
					roles.add(doc);
			}
		}
	}

	public void registerCategory(Document doc)
	{
		Element root = doc.getRootElement();
		String id = root.getChildTextTrim("id");
		// Hashtable rejects a null key, so a category without an id throws here; processNode
		// catches it. A repeated id never arrives here because addNode drops it first.
		categories.put(id, doc);
	}

	public ArrayList getRolesInCategory(String category)
	{
		// Returns a fresh empty list when the category has none, never null.
		PluginDocNode node = (PluginDocNode)rolesByCategory.get(category);
		if (node == null) {
			return new ArrayList();
		}
		return node.getArray();
	}

	public ArrayList getTasksInRole(String role)
	{
		PluginDocNode node = (PluginDocNode)tasksByRole.get(role);
		if (node == null) {
			return new ArrayList();
		}
		return node.getArray();
	}

	/**
	 * Register an xml file containing the description of the page plugin
	 * @param doc the document to register
	 */
	public void registerPage(Document doc)
	{
		Element root = doc.getRootElement();
		List list = root.getChildren("object-type-name");
		Iterator iterator = list.listIterator();

		while (iterator.hasNext()) {
			Element currentType = (Element)iterator.next();
			String strCurrentType = currentType.getTextTrim();
			// A document is stored under every object-type-name it lists, in registration order.
			Vector v = (Vector) m_pageReg.get(strCurrentType);

			if (v==null) {
				v = new Vector();
				m_pageReg.put(strCurrentType,v);
			}

			v.addElement(doc);
		}
	}

	/**
	 * Search the table for the Page plugin matching the filter
	 * @param strType Name of the filter to match
	 */
	public Vector getPageDocs(String strType)
	{
		// Returns null when no page is registered for the type.
		return (Vector) m_pageReg.get(strType);
	}

	/**
	 * Search the table for all Page plugin matching the filter
	 * @param strType Name of the filter to match
	 */
	private String[] getPageIds(String strType)
	{
		Vector vDocs = getPageDocs(strType);
		// Stays null when no page is registered. An entry is null for a page document without an
		// id.
		String[] ret = null;
		Document temp;
		Element tempEle;
		if (vDocs != null && vDocs.size() > 0) {
			ret = new String[vDocs.size()];
			for(int index = 0; index < vDocs.size(); index++) {
				temp = (Document) vDocs.get(index);
				tempEle = temp.getRootElement();
				ret[index] = tempEle.getChildTextTrim("id");
			}
			return ret;
		}
		return ret;
	}

	/**
	 * Register an xml file containing the description of the (private) page plugin
	 * @param doc the document to register
	 */
	public void registerPrivatePage(Document doc)
	{
		Element root = doc.getRootElement();
		List list = root.getChildren("object-type-name");
		Iterator iterator = list.listIterator();

		while (iterator.hasNext()) {
			Element currentType = (Element)iterator.next();
			String strCurrentType = currentType.getTextTrim();
			Vector v = (Vector) m_privatePageReg.get(strCurrentType);

			if (v==null) {
				v = new Vector();
				m_privatePageReg.put(strCurrentType,v);
			}

			v.addElement(doc);
		}
	}

	/**
	 * Search the table for the private Page plugin matching the filter
	 * @param strType Name of the filter to match
	 */
	public Vector getPrivatePageDocs(String strType)
	{
		return (Vector) m_privatePageReg.get(strType);
	}

	/**
	 * Get the attribute handler document for the given attribute name.  If there is more than one handler registered
	 * to handle the same attribute name, then the first handler registered will be returned.
	 * @param attributeName The attribute name of the attribute whose handler we wish to have returned.
	 * @return An attribute handler Document
	 */
	public Document getAttributeHandlerDoc(String attributeName) {
		Vector v = (Vector) attrHandlerReg.get(attributeName);
		// The first handler registered for the name wins.
		if (v != null && v.size() != 0) {
			return (Document) v.elementAt(0);
		} else {
			return null;
		}
	}
		
	public Document getSyntaxHandlerDoc(String syntaxName) 
	{
		Vector v = (Vector) syntaxHandlerReg.get(syntaxName);
		if (v != null && v.size() != 0) {
			return (Document) v.elementAt(0);
		} else {
			return null;
		}
	}

	/**
	* Register an xml file containing the description of an LDAP attribute plugin.
	* The method registers the document under each LDAP attribute
	* name that maps to it.
	 * @param doc the document to register
	 */
	public void registerAttrHandler(Document doc)
	{
		Element root = doc.getRootElement();
		List list = root.getChildren("attribute-name");
		Iterator iterator = list.listIterator();

		while (iterator.hasNext()) {
			Element currentAttribute = (Element)iterator.next();
			String attr = currentAttribute.getTextTrim();
			Vector v = (Vector) attrHandlerReg.get(attr);

			if (v==null) {
				v = new Vector();
				attrHandlerReg.put(attr,v);
			}

			v.addElement(doc);
		}
	}

	/**
	 * Register an xml file containing the description of an LDAP syntax plugin.
	 * The method registers the document under each LDAP syntax
	 * name that maps to it.
	 * @param doc the document to register
	 */
	public void registerSyntaxHandler(Document doc)
	{
		Element root = doc.getRootElement();
		List list = root.getChildren("syntax-name");
		Iterator iterator = list.listIterator();

		while (iterator.hasNext()) {
			Element currentSyntax = (Element)iterator.next();
			String syntax = currentSyntax.getTextTrim();
			Vector v = (Vector) syntaxHandlerReg.get(syntax);

			if (v==null) {
				v = new Vector();
				syntaxHandlerReg.put(syntax,v);
			}

			v.addElement(doc);
		}
	}


	//***********************************************************//
	// This is the second part of the handler registry.  Here, it is possible
	// for a single attribute to have multiple handlers.  This means that
	// there is a Vector of Documents associated with an attribute.	The vectors
	// are sorted with the handlerComparator when they are looked up.
	/** Hashtable<String , Vector<Document>> */
	public Hashtable m_uiAttrHandleDocs = new Hashtable();
	/**
	 * Maps syntax name to a Vector of handler documents.
	 */
	public Hashtable m_uiSyntaxHandleDocs = new Hashtable();
	/**
	 * Maps attribute:class keys to a Vector of handler documents.
	 */
	public Hashtable m_uiAttrClassHandleDocs = new Hashtable();
	/**
	 * Exclusive handlers keyed by attribute:class; they take precedence over all non-exclusive
	 * handlers.
	 */
	public Hashtable m_uiExclusiveAttrClassHandleDocs = new Hashtable();
	/**
	 * Exclusive handlers keyed by attribute name alone; used when no attribute:class exclusive
	 * handler matches.
	 */
	public Hashtable m_uiExclusiveAttrHandleDocs = new Hashtable();

	public HandlerComparator handlerComparator = new HandlerComparator();

	
	/**
	 * Returns true only if the document declares single-valued-enabled when the attribute is
	 * single-valued, and read-only-enabled when read-only. It must also list a client equal to the
	 * given one; client must not be null.
	 */
	private final boolean matches(Document d, boolean multivalued, boolean readOnly, String client)
	{
		Element root = d.getRootElement();
		Element temp = null;
		if (!multivalued) {
			temp = root.getChild("single-valued-enabled");
			if (temp == null) {
				return false;
			}
		}
		
		if (readOnly) {
			temp = root.getChild("read-only-enabled");
			if (temp == null) {
				return false;
			}
		}

		boolean test = false;
		ListIterator iter = root.getChildren("client").listIterator();
		while (iter.hasNext()) {
			if (client.equals(((Element)iter.next()).getTextTrim())) {
				test = true;
				break;
			}
		}
		if (!test) {
			return false;
		} else {
			return true;
		}
	}
	
	/**
	 * Keeps the order of toAdd; a null list adds nothing.
	 */
	private final void addMatching(Collection collection, List toAdd, boolean multivalued, boolean readOnlyEnabled, String client)
	{
		Document doc = null;
		if (toAdd != null) {
			int size = toAdd.size();
			for (int index = 0; index < size; index++) {
				doc = (Document)toAdd.get(index);
				if (matches(doc, multivalued, readOnlyEnabled, client)) {
					collection.add(doc);
				}
			}
		}
	}

	/**
	 * Get the default ui handler document for the given attribute.  If there is more than one handler
	 * matching, then the first one found will be returned.
	 * @param attributeName The attribute name of the attribute whose handler we wish to have returned.
	 * @param objectTypeName The object type name; objectSuperClasses holds its superclasses' names
	 * @return A ui handler Document, or null if none matches
	 */
	public Document getDefaultUiHandlerDoc(
		String syntaxName, 
		String attributeName, 
		String objectTypeName, 
		String[] objectSuperClasses,
		boolean multivalued, 
		boolean readOnlyEnabled,
		String client)
	{
		// getUiHandlerDocs never returns an empty array, so docs[0] exists whenever docs is not
		// null.
		Document[] docs = getUiHandlerDocs(syntaxName, attributeName, objectTypeName, objectSuperClasses, multivalued, readOnlyEnabled, client);
		if (docs != null) {
			return docs[0];
		} else {
			return null;
		}
	}
	
	public Document[] getUiHandlerDocs(
		String syntaxName, 
		String attributeName, 
		String objectTypeName, 
		String[] objectSuperClasses,
		boolean multivalued, 
		boolean readOnlyEnabled,
		String client)
	{
		Vector v = new Vector();
		Vector temp = null;
		Document[] ret = null;
		// Exclusive handlers take precedence, and only the exact object type is tried here, not
		// its superclasses. Keys have the form attribute:class, e.g. "cn" and "User" give
		// "cn:User".
		Vector exclusiveVector = (Vector)m_uiExclusiveAttrClassHandleDocs.get(attributeName+":"+objectTypeName);
		if (exclusiveVector != null) {
			for (int i = 0; i < exclusiveVector.size(); i++) {
				Document d = (Document)exclusiveVector.get(i);
				if (matches(d, multivalued, readOnlyEnabled, client)) {
					v.add(d);
				}
			}
		}
		// Attribute-wide exclusive handlers are used only when no class-specific one matched.
		if (v.size() == 0) 
		{
			exclusiveVector = (Vector)m_uiExclusiveAttrHandleDocs.get(attributeName);
			if (exclusiveVector != null) {
				for (int i = 0; i < exclusiveVector.size(); i++) {
					Document d = (Document)exclusiveVector.get(i);
					if (matches(d, multivalued, readOnlyEnabled, client)) {
						v.add(d);
					}
				}
			}
		}
		
		// Non-exclusive handlers are reached only when no exclusive one matched. Results are
		// appended in this order: attribute:class for the object type, then each superclass in the
		// given order, then attribute-only, then syntax.
		if (v.size() == 0) {
			Vector classes = new Vector();
			classes.add(objectTypeName);
			if (objectSuperClasses != null) {
				for (int i = 0; i < objectSuperClasses.length; i++) {
					classes.add(objectSuperClasses[i]);
				}
			}
			
			for (int i = 0; i < classes.size(); i++) {
				temp = (Vector)m_uiAttrClassHandleDocs.get(attributeName+":"+(String)classes.get(i));
				if (temp != null) {
					// Sorting happens in place on the stored vector, so later lookups see it
					// already sorted. Exclusive vectors are never sorted and keep registration
					// order.
					Collections.sort(temp, handlerComparator);
					addMatching(v, temp, multivalued, readOnlyEnabled, client);
				}
			}
			temp = (Vector)m_uiAttrHandleDocs.get(attributeName);
			if (temp != null) {
				Collections.sort(temp, handlerComparator);
				addMatching(v, temp, multivalued, readOnlyEnabled, client);
			}
	
			temp = (Vector)m_uiSyntaxHandleDocs.get(syntaxName);
			if (temp != null) {
				Collections.sort(temp, handlerComparator);
				addMatching(v, temp, multivalued, readOnlyEnabled, client);
			}
		}
		// The result is null rather than empty when nothing matches.
		if (v.size() > 0) {
			ret = (Document[]) v.toArray(new Document[v.size()]);
		}
		return ret;
	}


	/**
	 * Register an xml file containing the description of an LDAP ui attribute plugin.
	 * The method registers the document under each LDAP ui attribute
	 * name (and object type name, if any) that maps to it.
	 * @param doc the document to register
	 */
	public void registerUiAttrHandler(Document doc)
	{
		Element root = doc.getRootElement();
		List attributes = root.getChildren("attribute-name");
		Iterator iterator = attributes.listIterator();
		while (iterator.hasNext()) {
			Element currentAttribute = (Element)iterator.next();
			String attributeName = currentAttribute.getTextTrim();
			Element isExclusive = root.getChild("exclusive");
			List list = root.getChildren("object-type-name");
			Vector v = null;
			Element temp = null;
			String objectName = null;
			int listSize = list.size();
			// Routing per attribute name: exclusive with object types goes to the exclusive
			// attribute:class table, exclusive alone to the exclusive attribute table. Object
			// types alone go to the attribute:class table, and neither to the attribute table.
			if (listSize > 0 && isExclusive != null) {
				for (int index = 0; index < listSize; index++ ) {
					temp = (Element)list.get(index);
					objectName = temp.getTextTrim();
					String attrClass = attributeName+":"+objectName;
					v = (Vector) m_uiExclusiveAttrClassHandleDocs.get(attrClass); 
					if (v == null) {
						v = new Vector();
						m_uiExclusiveAttrClassHandleDocs.put(attrClass, v);			
					}
					v.add(doc);
				}
			} else if (isExclusive != null) {
				v = (Vector) m_uiExclusiveAttrHandleDocs.get(attributeName); 
				if (v == null) {
					v = new Vector();
					m_uiExclusiveAttrHandleDocs.put(attributeName, v);			
				}
				v.add(doc);
			} else if (listSize > 0) {
				for (int index = 0; index < listSize; index++ ) {
					temp = (Element)list.get(index);
					objectName = temp.getTextTrim();
					v = (Vector) m_uiAttrClassHandleDocs.get(attributeName+":"+objectName); 
					if (v == null) {
						v = new Vector();
						m_uiAttrClassHandleDocs.put(attributeName+":"+objectName, v);			
					}
					v.add(doc);
				}
			} 
			else {
				v = (Vector) m_uiAttrHandleDocs.get(attributeName);
				if (v == null) {
					v = new Vector();
					m_uiAttrHandleDocs.put(attributeName, v);			
				}
				v.add(doc);
			}
				
		}
	}
	
	/**
	 * Register an xml file containing the description of an LDAP ui Syntax plugin.
	 * The method registers the document under each LDAP syntax
	 * name that maps to it.
	 * @param doc the document to register
	 */
	public void registerUiSyntaxHandler(Document doc)
	{
		Element root = doc.getRootElement();
		List list = root.getChildren("syntax-name");
		Iterator iterator = list.listIterator();

		Vector v = null;

		while (iterator.hasNext()) {
			Element currentAttribute = (Element)iterator.next();
			String syntaxName = currentAttribute.getTextTrim();
			// Empty syntax names are logged and skipped rather than registered under "".
			if (syntaxName != null && syntaxName.length() >= 1) {
				v = (Vector) m_uiSyntaxHandleDocs.get(syntaxName);
				if (v == null) {
					v = new Vector();
					m_uiSyntaxHandleDocs.put(syntaxName, v);			
				}
				v.add(doc);
			} else {
				D.out("Error during registration:  Could not add register syntax handler");
			}
		}
	}

	/**
	 * Register a translator: maps each object type name and attribute name
	 * to the resource properties file.  An attribute keeps the first
	 * resource registered for it.
	 * @param doc the document to register
	 */
	public void registerDirTranslator(Document doc) {
		Element root = doc.getRootElement();
		//Get the name of the resource file
		String resource = root.getChildTextTrim("resource-properties-file");
		// A missing resource-properties-file leaves resource null, and Hashtable.put then throws
		// NullPointerException. processNode catches it and the file's remaining plugins are still
		// tried.
		List list = root.getChildren("object-type-name");
		Iterator iterator = list.listIterator();

		String name = null;
		while (iterator.hasNext()) {
			name = ((Element) iterator.next()).getTextTrim();
			// For object types the last translator registered wins.
			objectTranslator.put(name, resource);
		}
		list = root.getChildren("attribute-name");
		iterator = list.listIterator();
 		String sFirstIn = null;
		while (iterator.hasNext()) {
			name = ((Element) iterator.next()).getTextTrim();
			sFirstIn = (String)attributeTranslator.get(name);
			// For attributes the first translator registered wins; later ones are only logged.
			if (sFirstIn != null)
			{
				D.out("Failed to register " + resource + " as the translator resource for the attribute \"" + name + "\".");
				D.out("(\"" + sFirstIn + "\" is already registered as the translator for \"" + name + "\")");
			}
			else
				attributeTranslator.put(name, resource);
				
		}
	}


	/***************
	 Browse creator info
	 ****************/

	/**
	 * Register an xml file containing the description of a creator plugin;
	 * The method registers the document under each LDAP object
	 * name that maps to it.
	 * @param doc the document to register
	 */
	public void registerCreator(Document doc)
	{
		Element root = doc.getRootElement();
		List list = root.getChildren("object-type-name");
		Iterator iterator = list.listIterator();

		while (iterator.hasNext()) {
			Element currentType = (Element)iterator.next();
			String strCurrentType = currentType.getTextTrim();
			// A later creator for the same object type replaces the earlier one; the deletor, move
			// and rename tables behave the same way.
			m_creatorReg.put(strCurrentType,doc);
		}
	}

	/**
	 * Search the table for the creator XML file matching the $object
	 * @param strType Name of the $object to match
	 */
	public Document getCreatorDoc(String strType)
	{
		return (Document) m_creatorReg.get(strType);
	}


	/**
	 * Register an xml file containing the description of a deletor plugin;
	 * The method registers the document under each LDAP object
	 * name that maps to it.
	 * @param doc the document to register
	 */
	public void registerDeletor(Document doc)
	{
		Element root = doc.getRootElement();
		List list = root.getChildren("object-type-name");
		Iterator iterator = list.listIterator();

		while (iterator.hasNext()) {
			Element currentType = (Element)iterator.next();
			String strCurrentType = currentType.getTextTrim();
			m_deletorReg.put(strCurrentType,doc);
		}
	}

	/**
	 * Search the table for the deletor XML file matching the $object
	 * @param strType Name of the $object to match
	 */
	public Document getDeletorDoc(String strType)
	{
		return (Document) m_deletorReg.get(strType);
	}


	/**
	 * Register an xml file containing the description of a move plugin;
	 * The method registers the document under each LDAP object
	 * name that maps to it.
	 * @param doc the document to register
	 */
	public void registerMove(Document doc)
	{
		Element root = doc.getRootElement();
		List list = root.getChildren("object-type-name");
		Iterator iterator = list.listIterator();

		while (iterator.hasNext()) {
			Element currentType = (Element)iterator.next();
			String strCurrentType = currentType.getTextTrim();
			m_moveReg.put(strCurrentType,doc);
		}
	}

	/**
	 * Search the table for the move XML file matching the $object
	 * @param strType Name of the $object to match
	 */
	public Document getMoveDoc(String strType)
	{
		return (Document) m_moveReg.get(strType);
	}

	/**
	 * Register an xml file containing the description of a rename plugin;
	 * The method registers the document under each LDAP object
	 * name that maps to it.
	 * @param doc the document to register
	 */
	public void registerRename(Document doc)
	{
		Element root = doc.getRootElement();
		List list = root.getChildren("object-type-name");
		Iterator iterator = list.listIterator();

		while (iterator.hasNext()) {
			Element currentType = (Element)iterator.next();
			String strCurrentType = currentType.getTextTrim();
			m_renameReg.put(strCurrentType,doc);
		}
	}

	/**
	 * Search the table for the rename XML file matching the $object
	 * @param strType Name of the $object to match
	 */
	public Document getRenameDoc(String strType)
	{
		return (Document) m_renameReg.get(strType);
	}

	/**
	 * Get the name of the resource file registered for the
	 * given object type name.
	 * 
	 * @param objectTypeName
	 * @return the resource file name, or null if none is registered
	 */
	public String getObjectTypeResourceFile(String objectTypeName)
	{
		return (String)objectTranslator.get(objectTypeName);
	}
	
	public String getAttributeResourceFile(String attributeName)
	{
		return (String)attributeTranslator.get(attributeName);
	}
}
