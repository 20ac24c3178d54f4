package com.novell.application.console.viewsaver;

import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectType;
import com.novell.application.console.snapin.RegistrationItem;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.Snapin;
import com.novell.application.console.snapin.ViewSnapin;
import com.novell.application.console.snapin.context.ViewSnapinContext;
import com.novell.application.console.snapin.scope.GlobalScope;
import com.novell.application.console.snapin.scope.NamespaceContainerTypesScope;
import com.novell.application.console.snapin.scope.NamespaceLeafTypesScope;
import com.novell.application.console.snapin.scope.NamespaceScope;
import com.novell.application.console.snapin.scope.NamespaceTreeObjectsScope;
import com.novell.application.console.snapin.scope.NamespaceTypeScope;
import com.novell.application.console.snapin.scope.Scope;
import com.novell.utility.trace.Tracer;

import java.io.IOException;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

public class ViewSnapinFactory {
	public final static String MENU_SNAPIN_NAME 			= SnapinLoaderResources.getString("MenuSnapinName");
	public final static String MENU_SNAPIN_DESCRIPTION 		= SnapinLoaderResources.getString("MenuSnapinDescription");

	public final static String SAVE_MENU_TEXT 				= SnapinLoaderResources.getString("SaveMenuText");
	public final static String SAVE_AS_MENU_TEXT 			= SnapinLoaderResources.getString("SaveAsMenuText");
	public final static String EDIT_VIEWS_MENU_TEXT			= SnapinLoaderResources.getString("EditViewsMenuText");
	
	public final static String SUBSYSTEM_NAME   			= SnapinLoaderResources.getString("SubsystemName");

	public final static String SAVE_AS_CAPTION 				= SnapinLoaderResources.getString("SaveAsCaption");

	public final static String VIEW_DIALOG_TITLE_TEXT 		= SnapinLoaderResources.getString("ViewDialogTitleText");
	public final static String VIEW_SAVE_SUCCEEDED_TEXT 	= SnapinLoaderResources.getString("ViewSaveSucceeded");
	public final static String VIEW_SAVE_FAILED_TEXT 		= SnapinLoaderResources.getString("ViewSaveFailed");
	public final static String SERIALIZER_NOT_FOUND_TEXT	= SnapinLoaderResources.getString("SerializerNotFound");

	public final static String VIEW_MODIFIED_MESSAGE 		= SnapinLoaderResources.getString("ViewModifiedMessage");
	public final static String VIEW_SAVE_FAILED_MESSAGE 	= SnapinLoaderResources.getString("ViewSaveFailedMessage");

	public final static String MENU_LOCATION = "View%Saving";
	
	public final static int VIEW_NAME_FIELD_WIDTH = SnapinLoaderResources.getInt("ViewNameFieldWidth");		
	
	final static String ID = "ViewSaver";

	public static Tracer 				tracer;
	
	static SnapinSerializer 			snapinSerializer = null;


	private final static int SNAPIN_VIEW_NUMBER = 1;
	
	/* Class name of the snapin loader registered for view scopes */
	private static final String VIEW_SNAPIN_LOADER_NAME = "com.novell.application.console.viewsaver.SnapinLoader";

	public final static SnapinType SNAPIN_VIEW = new SnapinType(SNAPIN_VIEW_NUMBER);
	
	private static String subjectName;

	private static Hashtable snapinDefinitions = new Hashtable();

	static String[] extendedUniqueIds = {"MWViewSaverView"};
	
	private static GlobalScope globalScopeForViewSaverViews = new GlobalScope(SNAPIN_VIEW);
	
	static {
		tracer = Tracer.getTracer(ID, SUBSYSTEM_NAME);
	
		snapinSerializer = new SnapinFileSerializer(null);
	
		snapinSerializer.buildCatalog(snapinDefinitions);
	}		

	private ViewSnapinFactory() {
	}
	
	/**
	 * Get the snapinType object for a partial snapinType.
	 */
	public final static SnapinType getSnapinType(int i) {
		// Only the view type number is known, and any other number gives null.
		if (i == SNAPIN_VIEW_NUMBER) {
			return SNAPIN_VIEW;
		}
		return null;
	}

	public static String[] getExtendedUniqueIDs() {
		return extendedUniqueIds;
	}
	
	/**
	 * @return the snapinSerializer
	 */
	public static SnapinSerializer getSnapinSerializer() throws NullPointerException {
		// A missing serializer surfaces as a NullPointerException carrying the not-found text.
		if (snapinSerializer != null) {
			return snapinSerializer;
		}
		throw new NullPointerException(SERIALIZER_NOT_FOUND_TEXT);	
	}
	
	/**
	 * Test two scopes for equality.
	 */
	public static boolean areScopesEqual(Scope a, Scope b) {
		// Equal only when both scope key and snapin type match; neither scope may be null.
		String strA = a.getScopeKey();
		String strB = b.getScopeKey();
		Object stA = a.getSnapinType();
		Object stB = b.getSnapinType();
		return(strA.equals(strB) && stA.equals(stB));
	}

	/**
	 * Get the name to use as default for this view.  Typically,
	 * the view menu name, but if that is not available, use
	 * the snapin name.
	 * @param sp the snapin for which to get the name.
	 * @return the name to use for this view as default.
	 */
	private static String getDefaultViewName(SaveableView sp) {
		String name;
		if (sp instanceof ViewSnapin) {
			name = ((ViewSnapin)sp).getViewMenuName();
		}
		else {
			name = sp.getSnapinName();
		}
		return name;
	}
	
	/**
	 *	Get the snapins of the type we expect.  This uses our catalog of known
	 * snapins to construct ViewSnapins as requested.  There are no visible views
	 * unless they are registered with the catalog.
	 */
	public final static Snapin[] getSnapins(Scope scopeSpecifier,
															String uniqueIDPrefix,
															String className) {
		// Guarded so the long message is not built unless DEBUG10 tracing is on.
		if (tracer.traceEnabled(Tracer.DEBUG10)) {
			tracer.out(Tracer.DEBUG10, "ViewFactory.getSnapins(), scopeKey = '" + scopeSpecifier.getScopeKey() + 
											"', scopeDescription = '" + scopeSpecifier.getScopeDescription() + 
											"', uniqueIDPrefix = '" + uniqueIDPrefix + 
											"', className = '" + className + "'");											  	
		}
		// Scopes of any other snapin type get null, not an empty array, and an unloadable class
		// does the same.
		if (!SNAPIN_VIEW.equals(scopeSpecifier.getSnapinType())) {
			return null;
		}
		
		Class snapinClass = null;
		try {
			snapinClass= Class.forName(className);
		}
		catch (Exception e) {
			tracer.out(Tracer.BRIEF, "ViewFactory.getSnapins(), class (" + className + "), e = " + e);
			return null;
		}

		Enumeration definitionsEnum = snapinDefinitions.elements();
		Vector matchingSnapinDefinitions = new Vector();
		SnapinDefinition currSnapinDefinition;
		boolean askedForDefaultView = false;
		while (definitionsEnum.hasMoreElements()) {
			currSnapinDefinition = (SnapinDefinition)definitionsEnum.nextElement();
			// This is an exact, case-sensitive match, while getMatchingViews compares prefixes
			// ignoring case.
			if (uniqueIDPrefix.equals(currSnapinDefinition.getUniqueIDPrefix())) {			
				try {
					// A fresh instance is made per definition; a failure skips only that
					// definition.
					Snapin snapin = (Snapin)snapinClass.newInstance();
					if (snapin instanceof SaveableView ) {
						SaveableView viewSnapin = (SaveableView)snapin;

						String defaultName = getDefaultViewName(viewSnapin);
						
						ViewData viewData = new ViewData(currSnapinDefinition, viewSnapin);
						viewSnapin.setSnapinData(viewData);
						// Checks that the snapin keeps the data it was given. A mismatch is only
						// reported, and the snapin is still returned.
						if (viewSnapin.getSnapinData() != viewData) {
							tracer.reportSync(Tracer.WARNING, "Warning: View snapin class " + className + " does not implement getSnapinData() correctly!");
						}
						matchingSnapinDefinitions.addElement(snapin);
						// defaultName was taken before setSnapinData, so this holds when attaching
						// the definition leaves the view's name unchanged. Only the first such
						// definition becomes the factory default, and Hashtable order decides
						// which one that is.
						if ((!askedForDefaultView) && getDefaultViewName(viewSnapin).equals(defaultName)) {
							askedForDefaultView = true;
							currSnapinDefinition.setFactoryDefault(true);
						}
					}
				}
				catch(Exception ex) {
					tracer.out(Tracer.BRIEF, "ViewFactory::getSnapins(), failed", ex);
				}
			}
		}
						
		// No catalogued definition qualified as default, so one is made with sequence number 1,
		// added to the catalog and flagged as a new view. Nothing is written through the
		// serializer here.
		if (askedForDefaultView == false) {
			try {
				/* We need a factory default view.
				 * Create one here.
				 */
				Snapin snapin = (Snapin)snapinClass.newInstance();
				if (snapin instanceof SaveableView ) {
					SaveableView viewSnapin = (SaveableView)snapin;

					SnapinDefinition def = new SnapinDefinition(uniqueIDPrefix);
					// mark as the default
					def.setScope(scopeSpecifier);
					def.setSequenceNumber(1);
					def.setFactoryDefault(true);
					def.setMenuName(getDefaultViewName(viewSnapin));

					ViewSnapinFactory.addSnapinDefinition(def);

					ViewData viewData = new ViewData(def, viewSnapin);
					viewData.setNewView(true);
					viewSnapin.setSnapinData(viewData);
					matchingSnapinDefinitions.addElement(snapin);
				}
			}
			catch(Exception ex) {
				tracer.out(Tracer.BRIEF, "ViewFactory::getSnapins(), failed", ex);
			}
		}
		
		// Empty when no definition matched and the default could not be built.
		Snapin sa[] = new Snapin[matchingSnapinDefinitions.size()];
		matchingSnapinDefinitions.copyInto(sa);
		return sa;
	}
	
	/**
	 * Check existing names and see if this one is already taken.
	 */
	public static boolean snapinExists(SnapinDefinition snapinDefinition, String viewName) {
		// True only when the catalog already has an entry under the ID built from the definition
		// and the given name.
		String instanceId = SnapinDefinition.buildInstanceID(snapinDefinition, viewName);
		return snapinDefinitions.containsKey(instanceId);	
	}
		
	/**
	 * Check existing names and see if this one is already taken.
	 */
	public static boolean snapinExists(ViewData itemToCheck, String viewName) {
		return(snapinExists(itemToCheck.getSnapinDefinition(), viewName));
	}
		
	/**
	 * Add a ViewData to the snapins catalog.
	 */
	static void addSnapinDefinition(SnapinDefinition definition) {
		// A definition with the same instance ID replaces the earlier one; the replacement is only
		// traced.
		Object prevValue = snapinDefinitions.put(definition.getInstanceID(), definition);
		if (prevValue != null) {
			tracer.out(Tracer.DEBUG2, "addSnapinDefinition: A snapin definition was already present for id " + definition.getInstanceID());
		}
		if (tracer.traceEnabled(Tracer.VERBOSE)) {
			tracer.out(Tracer.VERBOSE, "Added viewData to hash table "+definition.toString());
		}
	}
		
	/**
	 * Remove a ViewData from the snapins catalog.
	 */
	static void removeSnapinDefinition(SnapinDefinition definition) {
		snapinDefinitions.remove(definition.getInstanceID());
	}

	/**
	 * Associate the SnapinData to a new definition.
	 */
	static void associateToNewDefinition(SnapinData sd, String viewName)
	{
		// The old definition stays in the catalog under its own ID; only sd is repointed to the
		// renamed clone.
		SnapinDefinition sdOld = sd.getSnapinDefinition();
		SnapinDefinition sdNew = (SnapinDefinition)sdOld.clone();
		sdNew.setMenuName(viewName);
		ViewSnapinFactory.addSnapinDefinition(sdNew);
		sd.setSnapinDefinition(sdNew);
	}		
	/**
	 * Rename a view.  Give the view a new menu name but otherwise no change
	 * @param definition view definition instance to be renamed
	 * @param newViewName new menu name for view.
	 * @throws IOException for serializer failures on rename.
	 */
	static void renameView(SnapinDefinition definition, String newViewName) throws IOException {
		// The serializer renames first, working on a clone; if it throws, the catalog and the
		// definition are unchanged. The entry is removed before setMenuName because removal looks
		// it up by the current instance ID, and it is then re-added under the new one.
		SnapinDefinition definitionNew = (SnapinDefinition)definition.clone();
		definitionNew.setMenuName(newViewName);
		snapinSerializer.renameData(definition, definitionNew);
		ViewSnapinFactory.removeSnapinDefinition(definition);
		definition.setMenuName(newViewName);
		ViewSnapinFactory.addSnapinDefinition(definition);
	}

	/**
	 * Delete the specified view.
	 * @param definition view instance to be deleted
	 * @throws IOException for serializer failures on delete.
	 */
	static void deleteView(SnapinDefinition definition) throws IOException {
		// Catalog removal comes first, so the view is already out of the catalog when an
		// IOException from the serializer reaches the caller.
		removeSnapinDefinition(definition);
		snapinSerializer.deleteData(definition);
	}
   /**
	* Get matching views.  Walk the snapin definitions taking all
	* that match the unique Id prefix passed in.
	* @param uniqueIdPrefix prefix used to match up views
	* @return Vector populated with all matching snapin definitions for the id prefix.
	*/
	static Vector getMatchingViews(String uniqueIdPrefix) {
		Enumeration e = ViewSnapinFactory.snapinDefinitions.elements();
		Vector matchingViews = new Vector();
		SnapinDefinition sd;
		while (e.hasMoreElements()) {
			sd = (SnapinDefinition)e.nextElement();
			if (uniqueIdPrefix.equalsIgnoreCase(sd.getUniqueIDPrefix())) {
				matchingViews.addElement(sd);
			}
		}
		return matchingViews;
	}

	/**
	 * Walks up single-parent chains in a loop and recurses only where a type has zero or several
	 * parents. Each type is stored keyed by itself, so a type reached along several paths is kept
	 * once. With parents A and B that both have parent C, the table ends with four entries.
	 */
	private static void getExpandedObjectTypesHelper(Hashtable otHash, ObjectType ot) {
		do {
			otHash.put(ot, ot);
			ObjectType[] parentObjectTypes = ot.getParentTypes();
			int numberOfParents = parentObjectTypes == null ? 0 : parentObjectTypes.length;
			if (numberOfParents != 1) {
				// more than one parent or no parent, recurse into each parent
				int currentParent = numberOfParents;
				while (--currentParent >= 0) {
					getExpandedObjectTypesHelper(otHash, parentObjectTypes[currentParent]);
				}
				ot = null;
			}
			else {
				// go around again with the one parent.
				ot = parentObjectTypes[0];
			}
		} while(ot != null);
	}

	/** Get this object type together with all of its parent types.
	*  @param ot the initial object type.
	*  @return a Hashtable with every item useful as a scope for an objecttype that is associated with this ObjectType
	*/
	private static Hashtable getExpandedObjectTypes(ObjectType ot) {
		Hashtable otHash = new Hashtable(11);

		getExpandedObjectTypesHelper(otHash, ot);
	
		return otHash;
	}

	/** Get the snapins registered for a viewSnapin.
	* @param shell the shell for which to talk for construction contexts.
	* @param entry the ObjectEntry to use for context.
	* @return Snapin[] with snapins found.
	*/	
	private static Snapin[] getViewSnapinsForObjectEntry(Shell shell, ObjectEntry entry) {
		// shell is needed only for loading snapins.

		Vector scopes = new Vector();
		ObjectType ot = entry.getObjectType();
		String nsId = entry.getObjectType().getNamespace().getUniqueID();

		 // add the global scope - all views globally this type is associated with
		scopes.addElement(ViewSnapinFactory.globalScopeForViewSaverViews);

		//containertypes type scope - all views associated with container types
		scopes.addElement(new NamespaceContainerTypesScope(ViewSnapinFactory.SNAPIN_VIEW,nsId));
		//leaftypes type scope - all views associated with leaf types
		scopes.addElement(new NamespaceLeafTypesScope(ViewSnapinFactory.SNAPIN_VIEW,nsId));
		//namespace type scope - all views associated with the namespace
		scopes.addElement(new NamespaceScope(ViewSnapinFactory.SNAPIN_VIEW,nsId));
		// tree type scope - all views associated with tree types
		scopes.addElement(new NamespaceTreeObjectsScope(ViewSnapinFactory.SNAPIN_VIEW,nsId));

		// each object type expanded and each associated with this scope type.

		ObjectType currentType;
		Hashtable objectTypes = getExpandedObjectTypes(ot);
		
		Enumeration ots = objectTypes.elements();
		while (ots.hasMoreElements()) {
			currentType = (ObjectType)ots.nextElement();
			// One type scope is added per expanded type; Hashtable order leaves their sequence
			// unspecified.
			scopes.addElement(new NamespaceTypeScope(ViewSnapinFactory.SNAPIN_VIEW, nsId, currentType.getName()));
		}
		// check for snapins

		Scope[] scopesToUse = new Scope[scopes.size()];
		scopes.copyInto(scopesToUse);
		
		ViewSnapinContext context = new ViewSnapinContext(entry);
		context.setShell(shell);

		// Set the current container selection.
		ObjectEntry oe = shell.getTreeSelection();
		if (oe != null) {
			context.setContainerSelection(oe);
		}

		return shell.loadSnapins(scopesToUse, context);
	}

	/**
	 * Get the views for an object entry.
	 * The views returned will be a list of "SnapinDefinition" objects.
	 */
	static Vector getViewsForObjectEntry(Shell shell, ObjectEntry entry) {
		Snapin[] snapins = getViewSnapinsForObjectEntry(shell, entry);
		SnapinData snapinData;
		String uniqueIdPrefix;
		
		// Used as a set of the prefixes of the views loaded for this entry; matching below is
		// case-sensitive.
		Hashtable viewUniqueIdHash = new Hashtable();
		Snapin snapin;

		for (int i = 0, count = snapins.length; i < count; i++) {
			snapin = snapins[i];
			if (snapin instanceof SaveableView) {
				snapinData = ((SaveableView)snapin).getSnapinData();
				if (snapinData != null) {
					uniqueIdPrefix = snapinData.getUniqueIDPrefix();
					viewUniqueIdHash.put(uniqueIdPrefix, uniqueIdPrefix);
				}
			}
		}
		Vector snapinDefinitionVector = new Vector();

		Enumeration e = ViewSnapinFactory.snapinDefinitions.elements();
		SnapinDefinition sd;

		while (e.hasMoreElements()) {
			sd = (SnapinDefinition)e.nextElement();
			if (viewUniqueIdHash.containsKey(sd.getUniqueIDPrefix())) {
				snapinDefinitionVector.addElement(sd);
			}
		}
		return snapinDefinitionVector;
	}
	
	/**
	 * Get registraion needed for this snapin factory.
	 * @param regs The registration for this object factory.
	 */
	public static RegistrationItem[] getRegistration(RegistrationItem[] regs) {
		// Adds one registration per distinct view scope key, pointing it at
		// VIEW_SNAPIN_LOADER_NAME; duplicate keys collapse in the Hashtable. With 5 items of which
		// 3 are view scopes sharing 2 keys, the result holds 7 items, with the originals first in
		// their order.
		int currRegs = 0;
		int rl = regs.length;
		int totalRegs = rl;
		RegistrationItem newRegs[];
		Hashtable scopes = new Hashtable();

		// Filter view scopes from the main registration and save on a scopes vector

		Scope currScope;
		RegistrationItem currReg = null;
		
		if (tracer.traceEnabled(Tracer.DEBUG10)) {
			tracer.out(Tracer.DEBUG10, "(->)getRegistration, current count = " + rl);
		}
		for (int i = 0; i < rl; i++) {
			currScope = regs[i].getScope();
			if (ViewSnapinFactory.SNAPIN_VIEW.equals(currScope.getSnapinType())) {
				scopes.put(currScope.getScopeKey(), currScope);
			}
		}

		if (tracer.traceEnabled(Tracer.DEBUG10)) {
			tracer.out(Tracer.DEBUG10, "(.)getRegistration, number of views = " + ViewSnapinFactory.snapinDefinitions.size());		
		}
		// populate the new RegistrationItem array from the old, and add our own
		totalRegs = regs.length + scopes.size();
		newRegs = new RegistrationItem[totalRegs];
		for (int i = 0, ri = rl; i < ri; ++i) {
			newRegs[i] = regs[i];
		}

		try {
			GenericScope scope;

			rl = regs.length;
			currRegs = rl;
			Enumeration scopesEnum = scopes.elements();
			
			while (scopesEnum.hasMoreElements()) {
				currScope = (Scope)scopesEnum.nextElement();
				// Each view scope is re-registered as a GenericScope with the shell's view snapin
				// type.
				scope = new GenericScope(currScope.getScopeKey(), currScope.getScopeDescription(), Shell.SNAPIN_VIEW);
				newRegs[currRegs++] = new RegistrationItem(scope, VIEW_SNAPIN_LOADER_NAME);
			}
		}
		catch (Throwable t) {
			tracer.reportSync(Tracer.ERROR, "failed ", t);
		}

		if (tracer.traceEnabled(Tracer.DEBUG10)) {
			tracer.out(Tracer.DEBUG10, "(<-)getRegistration, returning total = " + totalRegs);	
			tracer.out(Tracer.DEBUG10, "*********** Begin registation array dump ***********");	
			tracer.out(Tracer.DEBUG10, "newRegs.length = " + newRegs.length);	
			for (int i = 0; i < newRegs.length; ++i) {
				currScope = newRegs[i].getScope();
				tracer.out(Tracer.DEBUG10, " " + i + ")" + 
														"Scope description = '" + currScope.getScopeDescription() + "'" + 
														" scopeKey = '" + currScope.getScopeKey() + "'" + 
														" snapin Type = '" + currScope.getSnapinType() + "'" + 
														" className = '" + newRegs[i].getClassName());			
			}
			tracer.out(Tracer.DEBUG10, "*********** End registation array dump ***********");	
		}
		return newRegs;
	}

	/**
	  * Get the ViewData for the current view.
	  * ie "Users by Department", "Users by Organization", etc
	  */
	static ViewData getCurrentViewData(Shell shell) {
		ViewData viewSnapinData = null;
		ViewSnapin viewSnapin  = shell.getCurrentViewSnapin();
		// Null when there is no current view or it is not a SaveableView; its data is expected to
		// be a ViewData.
		if (viewSnapin instanceof SaveableView) {
			viewSnapinData = (ViewData)((SaveableView)viewSnapin).getSnapinData();
		}
		return viewSnapinData;
	}						
}
