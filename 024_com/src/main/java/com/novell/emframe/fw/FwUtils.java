/*
 * Provides static helpers for plugin tasks: it loads a password restrictions XML file into two
 * static fields that getters return, turns rights-assignment elements of plugin documents into
 * RBSRights, resolves task, page and chapter documents from the registries, walks object type
 * parents to collect names or registered tasks, and reads request, session and provider settings.
 * The password fields are the only state held here and stay null until a read succeeds. Page
 * lookups share one path: getAllPageIds and getChapterIds both reach getAllPageDocsForType, which
 * consults the schema for superclasses. getOVTypes and getOVTasksForObject both read the session
 * cache entry fw.tasksByType, a Hashtable of lists keyed by type name.
 */
package com.novell.emframe.fw;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.nds.NDSClassDefinition;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSSchemaDefinition;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectType;
import com.novell.emframe.dev.AuthenticationBroker;
import com.novell.emframe.dev.Chapter;
import com.novell.emframe.dev.GlobalRegistry;
import com.novell.emframe.dev.PluginContext;
import com.novell.emframe.dev.TaskContext;
import com.novell.emframe.dev.eMFrameUtils;
import com.novell.emframe.fw.util.D;
import com.novell.rbs.RBSRights;

import java.io.File;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.List;
import java.util.Properties;
import java.util.Vector;

import javax.servlet.ServletRequest;
import javax.servlet.http.HttpServletRequest;

import org.jdom.Document;
import org.jdom.Element;
import org.jdom.input.SAXBuilder;

public class FwUtils 
{
	/**
	 * Holds the trimmed text of each exclude-item element from the last successful read, in
	 * document order; null before any read and after a failed one, and the getter returns this
	 * array itself.
	 */
	private static String passwordRestrictionsExclusionList[] = null;
	/**
	 * Holds the trimmed inclusion-regular-expression text; null until a read succeeds and reset to
	 * null when reading fails.
	 */
	private static String passwordRestrictionsInclusionRegEx = null;
	static final char REPLACE_CHAR = '_'; // ignored chars will be replaced with this one
	
	/**
	 * A missing file leaves both fields as they were, while any exception during parsing resets
	 * both to null, so null signals that no extended password restrictions apply.
	 */
	public static void readPasswordRestrictionsFile(String prFileName)
	{
		File prFile = new File(prFileName);
		if(prFile.exists()) 
		{
			try
			{
				// The false argument turns off DTD validation.
				SAXBuilder saxBuilder = new SAXBuilder(false);
				// do not resolve external entities
				saxBuilder.setFeature("http://xml.org/sax/features/external-general-entities", false);
				saxBuilder.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
				Document doc = saxBuilder.build(prFile);
				Element root = doc.getRootElement();
				
				Element e = root.getChild("inclusion-regular-expression");
				passwordRestrictionsInclusionRegEx = e.getTextTrim();
				
				List excludeList = root.getChildren("exclude-item");
				// Sized to the number of exclude-item children, so a file without any yields an
				// empty array rather than null.
				passwordRestrictionsExclusionList = new String[excludeList.size()];
				for(int i = 0; i < excludeList.size(); i++)
				{
					e = (Element)excludeList.get(i);
					passwordRestrictionsExclusionList[i] = e.getTextTrim();
				}
				if(passwordRestrictionsInclusionRegEx == null) passwordRestrictionsInclusionRegEx = "";
				D.out("eMFrameUtils:: inclusion reg ex = " + getPasswordRestrictionsRegEx());
				D.out("eMFrameUtils:: exclude list = ");
				for(int i = 0; i < passwordRestrictionsExclusionList.length; i++) 
					D.out("      " + passwordRestrictionsExclusionList[i]);
			}
			catch(Exception e)
			{
				passwordRestrictionsInclusionRegEx = null;
				passwordRestrictionsExclusionList = null;
				D.out(e);
				D.out("Error processing password restriction xml file, not using extended password restrictions.");
			}
		}
	}	
	public static String[] getPasswordRestrictionsExclusionList() { return passwordRestrictionsExclusionList; }
	public static String getPasswordRestrictionsRegEx() { return passwordRestrictionsInclusionRegEx; }

	
	/**
	 * Returns null for a null or empty id array; otherwise an array, possibly empty, holding the
	 * rights of every page found in the global registry, with unknown ids skipped. Example: ids
	 * {a, b} where a has two rights-assignment elements and b is unregistered gives two rights.
	 */
	public static RBSRights[] getPagesRights(String[] pageIds)
	{
		if(pageIds != null && pageIds.length >= 1)
		{
			Vector vRights = new Vector();
			for(int index = 0; index < pageIds.length; index++)
			{
				Document d = GlobalRegistry.getPluginDocument(pageIds[index]);
				if(d != null)
				{
					vRights.addAll(getTaskRights(d));
				}
				else
				{
					D.out("Error on Install: page doesn't exist [" + pageIds[index] + "]");
				}
			}
			RBSRights rights[] = new RBSRights[vRights.size()];
			vRights.copyInto(rights);
			return rights;
		}
		return null;
	}
	
	/**
	 * Each rights-assignment element yields one RBSRights built from a null first argument, its
	 * attribute-name text and its privilege texts in document order; a document without such
	 * elements gives an empty Vector.
	 */
	public static Vector getTaskRights(Document doc)
	{
		Vector vRights = new Vector();
		List elRights = doc.getRootElement().getChildren("rights-assignment");
		
		if ((elRights == null) || (elRights.size() <= 0))
			return vRights;
		
		for( int index = 0; index < elRights.size(); index++ )
		{
			Element current = (Element)elRights.get(index);
			String attrName = current.getChildTextTrim("attribute-name");
			
			List lPriv = current.getChildren("privilege");
			String[] aPrivs = new String[ lPriv.size() ];
			for( int privIndex = 0; privIndex < lPriv.size(); privIndex++ )
			{
				Element priv = (Element)lPriv.get(privIndex);
				aPrivs[ privIndex ] = priv.getTextTrim();
			}
			
			vRights.add( new RBSRights(null, attrName, aPrivs) );
		}
		
		return vRights;
	}
	
	public static boolean isParamTrue(String parameter, TaskContext context)
	{
		// Only a value equal to true ignoring case returns true, so TRUE counts while yes or a
		// missing parameter do not.
		String paramValue = context.getHttpServletRequest().getParameter(parameter);
		if(paramValue != null && paramValue.equalsIgnoreCase("true"))
			return true;
		else
			return false;
	}
	
	public static String[] getContainerTypes(TaskContext context)
	{
		return context.getDirUtils().getContainerTypes();
	}
	
	//
	//  Utility methods to support filtering
	//
	
	public static ArrayList getObjectEntryInheritedTypes(ObjectEntry oe)
	{
		// The object's own type name comes first, followed by ancestor names in depth-first order.
		ArrayList types = new ArrayList();
		ObjectType oeType = oe.getObjectType();
		types.add(oeType.getName());
		getInheritedTypes(oeType, types);
		return types;
	}
	
	/**
	 * Recurses depth-first through parent types, adding each ancestor name only if absent; a null
	 * parent ends the loop at that level, so later siblings at that level are not visited.
	 */
	public static void getInheritedTypes(ObjectType type, ArrayList list)
	{
		ObjectType parents[] = type.getParentTypes();
		if(parents != null)
		{
			for(int i = 0; i < parents.length; i++){
				if(parents[i] == null) {
					D.out("A parent is null for ObjectType " + type.getName());
					return;
				}
				if(list.contains(parents[i].getName()) == false) {
					list.add(parents[i].getName());
				}
				getInheritedTypes(parents[i], list);
			}
		}
	}
	
	/**
	 * Lookup order is the global registry first, then either the authenticated role list in the
	 * session cache when connected or the Install registry when disconnected; null if none has the
	 * id.
	 */
	public static Document getTaskDocument(PluginContext context, String taskId)
	{
		// Here we take the combination id~ObjectType~Method
		// and return just the id so we can find the document in the registry
		if(taskId.indexOf("~") != -1)
		{
			// Keeps the text before the first tilde, so abc~User~edit becomes abc.
			int index = taskId.indexOf("~");
			taskId = taskId.substring(0, index);	
		}
		Document doc = GlobalRegistry.getPluginDocument(taskId);
		if (doc == null)
		{
			if(!(context.isDisconnected()))
			{
				// When no role list is cached, doc stays null.
				PrincipalRoleList roleList = (PrincipalRoleList)context.getSessionCache().get("authentication.authenticatedroles");
				if (roleList != null)
					doc = roleList.getTask(taskId);
			} else
			{
				doc = Registry.getRegistry("Install").getPluginDocument(taskId);
			}
		}
		
		return doc;
	}
	
	/**
	 * Replaces every char that Character.isLetterOrDigit rejects with REPLACE_CHAR, keeping the
	 * length; for example Group Member:2 becomes Group_Member_2, and null input returns null.
	 */
	public static String getSafeName(String typeName) 
	{
		D.assert_(typeName != null);
		if (typeName == null) 
		{
			return null;
		}
		int typeNameLength = typeName.length();
		StringBuffer buf = new StringBuffer(typeNameLength);
		char c;
		for (int i = 0; i < typeNameLength; i++) {
			c = typeName.charAt(i);
			if ( Character.isLetterOrDigit(c) ) {
				buf.append(c);
			} else {
				buf.append(REPLACE_CHAR);
			}
		}

		return buf.toString();
	}
    
    /**
     * Returns null for a null or empty type array, and also when no type yields any page id;
     * per-type ids are merged through eMFrameUtils.addUnique.
     */
    public static String[] getAllPageIds(PluginContext context, String[] strTypes) throws NamespaceException, SPIException
    {
    	if((strTypes == null) || (strTypes.length < 1) )
    		return null;
    	
    	Vector v = new Vector();
    	for( int index = 0; index < strTypes.length; index++)
    	{
    		eMFrameUtils.addUnique(v,getAllPageIdsForType(context, strTypes[index]));
    	}
    	
    	String[] ret = null;
    	
    	if ((v != null) && (v.size()) > 0)
    	{
    		ret = (String[]) v.toArray(new String[ v.size() ]);
    	}
    	
    	return ret;
    }
    
    /**
     * Reads the chapter element of each page document for the type and its superclasses, adding a
     * Chapter only when createChapter returns non-null and an equal one is not already listed;
     * null when none is found.
     */
    public static Chapter[] getChapterIds(PluginContext context, String type) throws NamespaceException, SPIException
    {
    	ArrayList chapters = new ArrayList();
    	Document[] docs = getAllPageDocsForType(context,type);
		if (docs != null)
		{
			for( int j = 0; j < docs.length; j++)
			{
				Element tmp = docs[j].getRootElement().getChild("chapter");
				if (tmp != null)
				{
					String chapterId = tmp.getChildTextTrim("id"); 
					String chapterKey = tmp.getChildTextTrim("display-name-key"); 
					String chapterFile = tmp.getChildTextTrim("resource-properties-file");
					Chapter chapter = Chapter.createChapter(chapterId, chapterFile, chapterKey);
					if(chapter != null && chapters.contains(chapter) == false)
					{
						chapters.add(chapter);
					}
				}
			}
		}
		if(chapters.size() > 0)
		{
			return (Chapter[])chapters.toArray(new Chapter[chapters.size()]);	
		}
		else
		{
			return null;	
		}
    }
    
    /**
     * Produces one id per document, taken from its id child, in the order the documents were
     * collected; null when the type has no documents.
     */
    private static String[] getAllPageIdsForType(PluginContext context, String type) throws NamespaceException, SPIException
    {
     	Document[] docs = getAllPageDocsForType(context,type);
		if (docs != null)
		{
			String[] ids = new String[docs.length];
			for( int i = 0; i < docs.length; i++)
			{
				ids[i] = docs[i].getRootElement().getChildTextTrim("id");
			}
			return ids;
		}
		else // no documents for this type
		{
			return null;
		}
    }

    /**
     * Resolves the schema class definition for the type through the broker's tree entry, then
     * gathers the type's public and private page documents and the public pages of each
     * superclass; private pages come only from the type itself. Returns null when nothing is
     * collected.
     */
    private static Document[] getAllPageDocsForType(PluginContext context, String type) throws NamespaceException, SPIException
    {
    	AuthenticationBroker broker = context.getAuthenticationBroker();
		ObjectEntry treeOE = (ObjectEntry)broker.getAPIObject("NDSNamespace");
		NDSNamespace ns = (NDSNamespace)treeOE.getNamespace();;
		NDSSchemaDefinition schema = (NDSSchemaDefinition) ((AdminNamespace)ns).getSchemaDefinition(treeOE);
		NDSClassDefinition classDefinition = (NDSClassDefinition)schema.getClassDefinition(type);
		String[] classes = classDefinition.getSuperClasses();
		ArrayList docs = new ArrayList();
		
		eMFrameUtils.addUnique(docs,GlobalRegistry.getPageDocs(type));
		eMFrameUtils.addUnique(docs,GlobalRegistry.getPrivatePageDocs(type));
				
		for(int index = 0; index < classes.length; index ++)
		{			
			eMFrameUtils.addUnique(docs,GlobalRegistry.getPageDocs(classes[index]));
		}
		
		if(docs.size() > 0)
		{
			return (Document[])docs.toArray(new Document[docs.size()]);
		}
		else
		{
			return null;	
		}
    }
	
	public static String getDefaulteGuideLocation(TaskContext context)
	{
		HttpServletRequest req = context.getHttpServletRequest();
		return req.getScheme() + "://" + req.getServerName() + ":" + req.getServerPort() + "/" + "eGuide";
	}
	
	/**
	 * Only true or false, ignoring case, lead to a call on D; any other value or a missing
	 * parameter changes nothing there. The global variable Debug.enabled is written on every call
	 * from D.isDebugEnabled.
	 */
	public static void checkDebugParam(TaskContext context)
	{
		String debug = context.getHttpServletRequest().getParameter("eMFrame.Debug.enable");
		if(debug != null)
		{
			if(debug.equalsIgnoreCase("true"))
			{
				if(D.isDebugEnabled() == false)
				{
					D.debugOn(0, context.getWebappHome().getAbsolutePath());
				}	
			}	
			else if(debug.equalsIgnoreCase("false"))
			{
				if(D.isDebugEnabled())
				{
					D.debugOff();	
				}
			}	
		}
		String globalValue = "false";
		if(D.isDebugEnabled())
			globalValue = "true";
		context.setGlobalVar("Debug.enabled", globalValue);
	}
	
	public static ArrayList getOVTypes(TaskContext context)
	{
		// Returns every key of the map, which can include the special keys read by
		// getOVTasksForObject; order follows Hashtable enumeration.
		Hashtable tasksByType = (Hashtable)context.getSessionCache().get("fw.tasksByType");
		if(tasksByType == null)
		{
			return new ArrayList();
		}
		else
		{
			ArrayList array = new ArrayList();
			Enumeration keys = tasksByType.keys();
			while(keys.hasMoreElements())
			{
				array.add(keys.nextElement());
			}
			return array;
		}
	}

	/**
	 * Returns null when the object lookup throws SPIException and an empty list when no task map
	 * is cached. Otherwise the list holds tasks for the object's type and its ancestors, then
	 * tasks under the * key, then under [containers] for container types, with no duplicates
	 * removed.
	 */
	public static ArrayList getOVTasksForObject(String objectName, TaskContext context)
	{
		
		AuthenticationBroker broker = context.getAuthenticationBroker();
		ObjectEntry treeOE = (ObjectEntry)broker.getAPIObject("NDSNamespace");
		NDSNamespace namespace = (NDSNamespace)treeOE.getNamespace();;
		ObjectEntry oe = null;
		try{
			oe = ((AdminNamespace)namespace).getObjectEntry(treeOE, objectName);
		}catch(SPIException e){
			return null;	
		}
		ObjectType ot = oe.getObjectType();
		Hashtable tasksByType = (Hashtable)context.getSessionCache().get("fw.tasksByType");
		if(tasksByType == null)
		{
			return new ArrayList();
		}
		else
		{	
			ArrayList tasks = new ArrayList();
			getTasksForType(tasks, ot, tasksByType);
			ArrayList tasksRegToAll = (ArrayList)tasksByType.get("*");
			if(tasksRegToAll != null)
			{
				tasks.addAll(tasksRegToAll);
			}	
			if(context.getDirUtils().isContainer(ot.getName()))
			{
				ArrayList tasksRegToCont = (ArrayList)tasksByType.get("[containers]");
				if(tasksRegToCont != null)
				{
					tasks.addAll(tasksRegToCont);
				}	
			}
			
			return tasks;
		}
	}
	
	/**
	 * Appends into the given list depth-first through parent types and returns that same list, so
	 * a task reached through two parents is added twice.
	 */
	static ArrayList getTasksForType(ArrayList tasks, ObjectType ot, Hashtable tasksByType)
	{
		String otName = ot.getName();
		ArrayList tasksRegToType = (ArrayList)tasksByType.get(otName);
		if(tasksRegToType != null)
		{
			tasks.addAll(tasksRegToType);
		}	
		ObjectType parents[] = ot.getParentTypes();
		if(parents != null)
		{
			for(int i = 0; i < parents.length; i++)
			{
				getTasksForType(tasks,  parents[i], tasksByType);	
			}	
			return tasks;
		}
		else
		{
			return tasks;
		}	
	}

	public static boolean doesFirstTimePropertiesFileExist(TaskContext context)
	{
		boolean fileExist = false;
		Properties providerProperties = context.getProviderProperties();
		String fileNamePath = (String)providerProperties.get("File.Miscellaneous.path");
		// The path is the provider property File.Miscellaneous.path joined to
		// /firstTime.properties.
		File prFile = new File(fileNamePath + "/firstTime.properties");
		if(prFile.exists())
		{
			fileExist = true;
		}
		
		return fileExist;
	}

	/**
	 * Returns true only when the file existed and File.delete succeeded; a missing file gives
	 * false.
	 */
	public static boolean deleteFirstTimePropertiesFile(TaskContext context)
	{
		boolean fileDeleted = false;
		Properties providerProperties = context.getProviderProperties();
		String fileNamePath = (String)providerProperties.get("File.Miscellaneous.path");
		File prFile = new File(fileNamePath + "/firstTime.properties");
		if(prFile.exists())
		{
			fileDeleted = prFile.delete();
		}
		
		return fileDeleted;
	}
}
