/*
 * Turns RBS role objects into RoleInfo objects and turns each role's tasks and property books into
 * JDOM documents. createRoleInfo reads the role's parameters and content, then hands each book to
 * createDirPropertyBookDoc and each other task to createSnapinTaskDoc. Both builders copy
 * parameters into the document through processParams and then gate it on versionOk and
 * requiredVersionOk, which rely on compareVersions. A rejected document yields null and, when a
 * list is supplied, a HiddenPluginsInfo entry. Accepted documents are also indexed by object type
 * name in a Hashtable kept in the session cache under fw.tasksByType, which every call in that
 * session shares.
 */
package com.novell.emframe.fw.util;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.emframe.dev.PluginException;
import com.novell.emframe.dev.TaskContext;
import com.novell.emframe.dev.eMFrameUtils;
import com.novell.emframe.fw.HiddenPluginsInfo;
import com.novell.emframe.fw.Registry;
import com.novell.emframe.fw.util.infos.RoleInfo;
import com.novell.rbs.RBSBook;
import com.novell.rbs.RBSObject;
import com.novell.rbs.RBSRole;
import com.novell.rbs.RBSTask;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Properties;
import java.util.Vector;

import org.jdom.Document;
import org.jdom.Element;

/**
 * Builds role infos and task/book documents from RBS objects.
 */
public class InfoFactory {

	/** Returns a new role, with its tasks. */
	public static RoleInfo createRoleInfo(RBSRole rbsRole, ArrayList hiddenTasks) {
		//work with role
		String id = eMFrameUtils.getUniqueString("ROLE", "ID");
		// The fallback display name is the left-most part of the role's directory name; if reading
		// the content below fails, the role gets no tasks instead of an error.
		String defaultDisplayName=eMFrameUtils.getLeftMostName(((RBSObject)rbsRole).getObjectEntry().getName());
		RBSObject[] rbsTasks = new RBSObject[0];
		try {
			rbsTasks=rbsRole.getContent();
		} catch (SPIException spie) {
			D.out("Role: Exception: "+spie.toString());
		}
		Properties parameters = null;
		String resourceFile = null;
		String displayNameKey = null;
		// Starting order for roles whose id does not begin with base.; a parsable order parameter
		// below replaces it.
		int order = 500;

		// Default value for order for base roles
		if(id.startsWith("base.")) {
			order = 300;
		}
		try {
			parameters = eMFrameUtils.parseParameters(rbsRole.getParameters());
		} catch (SPIException spie) {
			D.out("processParams: Exception: ");
			D.out(spie);
			// If the parameters cannot be read, the role keeps no resource file, no display name
			// key and the default order.
			parameters = new Properties();
		}
		//Enumerate and looks for a resource file or a display name key
		Enumeration keys = parameters.keys();
		while (keys.hasMoreElements()) {
			String strKey = (String) keys.nextElement();
			String strValue = (String) parameters.get(strKey);
			if (strKey.equalsIgnoreCase("resource-properties-file")) {
				resourceFile = strValue;
				continue;
			} 
			if (strKey.equalsIgnoreCase("display-name-key")) {
				displayNameKey = strValue;
				continue;
			} 
			// Like the other keys, "order" is matched in any case, and a non-numeric value
			// keeps the default.
			if (strKey.equalsIgnoreCase("order")){
				try{
					order = Integer.parseInt(strValue);
				} catch (Exception e) {
					//do nothing.  Don't fail, just use the default order
				}
			}
		}

		RoleInfo ri = new RoleInfo(id, resourceFile, displayNameKey, defaultDisplayName, order);

		//default tasks
		TaskContext context=TaskContext.currentContext();
		// The role's display name in the current context goes to each document builder, so
		// rejected plugins can be reported under their role.
		String roleName=ri.getDisplayName(context);
		Vector tasks=new Vector();

		//work with tasks
		if (rbsTasks != null){
			for (int i=0; i<rbsTasks.length; i++) {
				// RBSBook must be tested before RBSTask: a book is also an RBSTask (it is passed
				// to processParams as one), so swapping the checks would build every book as a
				// plain task document. Content that is neither kind is skipped, and null documents
				// from rejected plugins are dropped.
				if (rbsTasks[i] instanceof RBSBook) {
					//process dir property book
					Document doc=createDirPropertyBookDoc((RBSBook)rbsTasks[i], roleName, hiddenTasks, context);
					if (doc != null){
						tasks.addElement(doc);
					}
				}
				else if (rbsTasks[i] instanceof RBSTask){
					//process rbstask
					Document doc=createSnapinTaskDoc((RBSTask)rbsTasks[i], roleName, hiddenTasks, context);
					if (doc != null) {
						tasks.addElement(doc);
					}
				}
			}
		}

        //set the tasks on this role
        ri.setTasks(tasks);

        return ri;
	}

	/** Creates and returns the task document from the specified snapin task. */
	public static Document createSnapinTaskDoc(RBSTask rbsTask, String roleName, ArrayList hiddenTasks, TaskContext context) {
		Document doc = null;
		Properties parameters = null;
		try {
			
			String entryPoint=rbsTask.getEntryPoint();
			// A url: entry point yields a url-task root whose class-name has the prefix stripped;
			// any other entry point yields a task root with the entry point unchanged.
			if (entryPoint.startsWith("url:")){
				doc = new Document(new Element("url-task"));
				entryPoint = entryPoint.substring("url:".length());
				doc.getRootElement().addContent(new Element("class-name").setText(entryPoint));
			}
			else{
				doc = new Document(new Element("task"));
				doc.getRootElement().addContent(new Element("class-name").setText(entryPoint));
			}

			processParams(rbsTask, doc);

			ObjectEntry oe = ((RBSObject)rbsTask).getObjectEntry();
			// The id is the parent name, a dot, then the object name, with spaces and tildes
			// turned into underscores. For example, parent My Tasks and name Edit~User give
			// My_Tasks.Edit_User. The unchanged originalId is the key that versionOk looks up in
			// the install registry.
			String id=oe.getParent().getName()+"."+oe.getName();
			String originalId = id;
			id=id.replace(' ', '_');
			id=id.replace('~', '_');
			doc.getRootElement().addContent(new Element("id").setText(id));

			try {
				// The collection is the unrooted name of the task's grandparent entry; if it
				// cannot be resolved, the document is kept without a collection element.
				ObjectEntry collectionOe = oe.getParent().getParent();
				NDSNamespace ns = (NDSNamespace) oe.getNamespace();
				String collection = ns.getUnrootedName(collectionOe);
				doc.getRootElement().addContent(new Element("collection").setText(collection));
			} catch (Exception e) {
				D.out(e);
			}

			// The version checks must run after processParams, because they read the version and
			// required-version elements it adds.
			if (!versionOk(originalId, doc)) {
				D.out("InfoFactory::createSnapinTaskDoc Version of plugin in file system is later than version in DS, not using task: "+id);
				if (hiddenTasks != null){
					Exception e = new PluginException(null, eMFrameUtils.getLocalizedString("FwResources", "PluginError.IncorrectVersion", context));
					HiddenPluginsInfo thi = new HiddenPluginsInfo(e, doc, roleName);
					hiddenTasks.add(thi);
				}
				return null;
			}
			
			if (!requiredVersionOk(doc, id, context)){
				D.out("InfoFactory::createSnapinTaskDoc Required version of plugin is later than current iManager, not using task: "+id);
				if (hiddenTasks != null){
					Exception e = new PluginException(null, eMFrameUtils.getLocalizedString("FwResources", "PluginError.IncorrectRequiredVersion", context));
					HiddenPluginsInfo thi = new HiddenPluginsInfo(e, doc, roleName);
					hiddenTasks.add(thi);
				}
				return null;
			}
			
			//We've got our doc validated at this point so add it into the tasksByType structure
			Hashtable tasksByType = (Hashtable)context.getSessionCache().get("fw.tasksByType");
			// The index is created on first use and then shared for the session. Each accepted
			// document is appended under every non-empty object-type-name child, with no check for
			// one already present, so rebuilding roles adds fresh copies.
			if(tasksByType == null){
				tasksByType = new Hashtable();
				context.getSessionCache().put("fw.tasksByType", tasksByType);
			}
			List list = doc.getRootElement().getChildren("object-type-name");
			Iterator iterator = list.listIterator(); 
			while (iterator.hasNext()){
				String otn = ((Element)iterator.next()).getTextTrim();
				if((otn != null) && !otn.equals("")){
					ArrayList array = (ArrayList)tasksByType.get(otn);
					if(array == null){
						array = new ArrayList();
						tasksByType.put(otn, array);
					}
					array.add(doc);
				}
			}
		} catch (Exception e){
			// Any exception is logged and the document built so far is returned, possibly without
			// id, collection or version elements; if reading the entry point fails, null is
			// returned.
			D.out(e);
		}

		return doc;
	}

	/** Test if this plugin has a required version acceptable for this version of iManager. */
	static boolean requiredVersionOk(Document doc, String id, TaskContext context) {
		// A missing required-version is passed to D.assert__2 and then treated as acceptable.
		// Otherwise the plugin is rejected only when this iManager's version, read from the
		// FwResources version string, is lower. With 2.6 installed, required 2.7 gives -1 and is
		// rejected, while required 2.6 or 2.5 passes.
		String requiredVersion = doc.getRootElement().getChildTextTrim("required-version");
		if (requiredVersion == null) {
			D.assert__2(false, "Task does not have required-version.  TaskId="+id);
			//plugins without a required version are okay
			return true;
		}
		String iManagerVersion = eMFrameUtils.getLocalizedString("FwResources", "version", context);

		if (compareVersions(iManagerVersion, requiredVersion) < 0){
			return false;
		}
		return true;
	}
	
	/** Test that this plugin's version is not older than the version in the install registry. */
	static boolean versionOk(String originalId, Document doc) {
		// A plugin absent from the install registry always passes. Otherwise it fails only when
		// its own version is lower than the registry's, as 1.2 against a registry 1.3 would. A
		// missing version on either side compares as equal and passes.
		String version = doc.getRootElement().getChildTextTrim("version");
		Document docFromReg = Registry.getRegistry("Install").getPluginDocument(originalId);
		if (docFromReg != null) {
			String docFromRegVersion = docFromReg.getRootElement().getChildTextTrim("version");
			if (compareVersions(version, docFromRegVersion) < 0){
				return false;
			}
		}
		return true;
	}

	/** Compare version strings. */
	static int compareVersions(String v1, String v2) {
		// Returns -1, 0 or 1 when v1 is below, equal to or above v2. Null or empty input counts as
		// equal, and so does any part that is not an integer: 2.6a against 2.7 throws while
		// parsing 6a, is logged and returns 0, so callers treat the two versions as matching.
		if ((v1==null) || (v2==null)) {
			return 0;
		}

		if (v1.equals("") || v2.equals("")) {
			return 0;
		}

		try {
			// Versions are compared part by part as integers, so "2.10" ranks above "2.6",
			// and missing parts count as 0, so "2.6" equals "2.6.0".
			String[] p1 = v1.trim().split("\\.");
			String[] p2 = v2.trim().split("\\.");
			int n = Math.max(p1.length, p2.length);
			for (int i = 0; i < n; i++) {
				int c1 = (i < p1.length) ? Integer.parseInt(p1[i].trim()) : 0;
				int c2 = (i < p2.length) ? Integer.parseInt(p2[i].trim()) : 0;
				if (c1 < c2){
					return -1;
				} else if (c1 > c2){
					return 1;
				}
			}
			return 0;
		} catch (Exception e) {
			D.out(e);
		}

		return 0;
	}

	/** Creates and returns the task document from the specified rbsbook task. */
	public static Document createDirPropertyBookDoc(RBSBook rbsBook, String roleName, ArrayList hiddenTasks, TaskContext context) {

		// The book document is created before the try, so this method returns null only when a
		// version check rejects the book.
		Document doc = new Document(new Element("book"));
		Properties parameters = null;

		try {
			String entryPoint=((RBSTask)rbsBook).getEntryPoint();
			doc.getRootElement().addContent(new Element("class-name").setText(entryPoint));

			// Each valid target object type becomes an object-type-name child, and these children
			// later index this book in fw.tasksByType.
			String [] strValidTargetTypes=rbsBook.getTargetObjectType();
			if (strValidTargetTypes != null && strValidTargetTypes.length > 0) {
				for (int index = 0; index < strValidTargetTypes.length; index++) {
					doc.getRootElement().addContent(new Element("object-type-name").setText(strValidTargetTypes[index]));
				}
			}

			processParams(rbsBook, doc);

			try {
				// If page membership cannot be read, the failure is logged and the book is still
				// built, just without page-assignment children.
				String[] aPages = rbsBook.getPageMemebership();
				if (aPages != null) {
					for (int index = 0; index < aPages.length; index++) {
						Element newPage = new Element("page-assignment");
						newPage.setText(aPages[index]);
						doc.getRootElement().addContent(newPage);
					}
				}			
			} catch (SPIException e) {
				D.out(e);
				D.out("PropertyBook: could not read pages for RBSBook");
			}

			ObjectEntry oe = ((RBSObject)rbsBook).getObjectEntry();
			// Unlike task ids, book ids keep their spaces and tildes, so the same string serves as
			// both the stored id and the registry key.
			String id=oe.getParent().getName()+"."+oe.getName();
			String originalId = id;
			doc.getRootElement().addContent(new Element("id").setText(id));
			
			if (!versionOk(originalId, doc)) {
				D.out("InfoFactory::createDirPropertyBookDoc Version of plugin in file system is later than version in DS, not using book: "+id);
				if (hiddenTasks != null){
					Exception e = new PluginException(null, eMFrameUtils.getLocalizedString("FwResources", "PluginError.IncorrectVersion", context));
					HiddenPluginsInfo thi = new HiddenPluginsInfo(e, doc, roleName);
					hiddenTasks.add(thi);
				}
				return null;
			}
			
			if (!requiredVersionOk(doc, id, context)){
				D.out("InfoFactory::createDirPropertyBookDoc Required version of plugin is later than current iManager, not using task: "+id);
				if (hiddenTasks != null){
					Exception e = new PluginException(null, eMFrameUtils.getLocalizedString("FwResources", "PluginError.IncorrectRequiredVersion", context));
					HiddenPluginsInfo thi = new HiddenPluginsInfo(e, doc, roleName);
					hiddenTasks.add(thi);
				}
				return null;
			}
			//We've got our doc validated at this point so add it into the tasksByType structure
			Hashtable tasksByType = (Hashtable)context.getSessionCache().get("fw.tasksByType");
			if(tasksByType == null){
				tasksByType = new Hashtable();
				context.getSessionCache().put("fw.tasksByType", tasksByType);
			}
			List list = doc.getRootElement().getChildren("object-type-name");
			Iterator iterator = list.listIterator(); 
			while (iterator.hasNext()){
				String otn = ((Element)iterator.next()).getTextTrim();
				if((otn != null) && !otn.equals("")){
					ArrayList array = (ArrayList)tasksByType.get(otn);
					if(array == null){
						array = new ArrayList();
						tasksByType.put(otn, array);
					}
					array.add(doc);
				}
			}
		} catch (NamespaceException ne) {
			// Only these three checked exceptions are caught, each leaving a partly built document
			// to be returned; runtime exceptions reach the caller.
			D.out("createDirPropertyBookDoc: Exception: "+ne.toString());
		} catch (SPIException spie) {
			D.out("createDirPropertyBookDoc: Exception: "+spie.toString());
		} catch (ComponentCreationException cce) {
			D.out("createDirPropertyBookDoc: Exception: "+cce.toString());
		}

		return doc;
	}
	
	/**
	 * Copies the task's parameters into doc. Seven known keys, matched in any case, become
	 * elements with the lower-case name, and every other key becomes a url-param with param-key
	 * and param-value children. Elements are added in the Properties enumeration order, which is
	 * not guaranteed. If the parameters cannot be read, doc is left unchanged.
	 */
	private static void processParams(RBSTask rbsTask, Document doc) {
		Properties parameters = null;
		try {
			parameters = eMFrameUtils.parseParameters(rbsTask.getParameters());
		} catch (SPIException spie) {
			//cannot do anything.
			D.out("processParams: Exception: ");
			D.out(spie);
			return;
		}

		Enumeration keys = parameters.keys();
		while (keys.hasMoreElements()) {
			String strKey = (String) keys.nextElement();
			String strValue = (String) parameters.get(strKey);
			if (strKey.equalsIgnoreCase("resource-properties-file")) {
				doc.getRootElement().addContent(new Element("resource-properties-file").setText(strValue));
				continue;
			} 
			if (strKey.equalsIgnoreCase("display-name-key")) {
				doc.getRootElement().addContent(new Element("display-name-key").setText(strValue));
				continue;
			} 
			if (strKey.equalsIgnoreCase("merge-template")) {
				doc.getRootElement().addContent(new Element("merge-template").setText(strValue));
				continue;
			} 
			if (strKey.equalsIgnoreCase("error-template")) {
				doc.getRootElement().addContent(new Element("error-template").setText(strValue));
				continue;
			} 
			if (strKey.equalsIgnoreCase("order")) {
				doc.getRootElement().addContent(new Element("order").setText(strValue));
				continue;
			} 
			if (strKey.equalsIgnoreCase("version")){
				doc.getRootElement().addContent(new Element("version").setText(strValue));
				continue;
			}
			if (strKey.equalsIgnoreCase("required-version")){
				doc.getRootElement().addContent(new Element("required-version").setText(strValue));
				continue;
			}
			Element eKey = new Element("param-key");
			eKey.setText(strKey);
			Element eVal = new Element("param-value");
			eVal.setText(strValue);
			Element param = new Element("url-param");
			param.addContent(eKey);
			param.addContent(eVal);
			doc.getRootElement().addContent(param);
		}
	}
}
