/*
 * Runs a multi-page web wizard that creates role-based-services roles and changes their task lists
 * and their member/scope associations in a directory tree. execute reads the request's nextState
 * parameter and hands control to one handler per wizard step. Each handler reads request
 * parameters, reads and updates a RoleManagementInfo object kept in the session cache under
 * "RoleInfoObject", looks up or writes directory objects through the tree's namespace, and fills
 * the result Properties with the keys the page templates read. Edits to the member table only
 * change the session object; updateRole, reached from updateModifyRoleAssociations or the final
 * create step, writes the role, its task content and its associations to the directory. Most
 * handlers fetch the session object without a null check, so initializeRoleWizard or
 * getRoleManagementInfoObject, the only places that create it, must have run first; failures put a
 * localized title and body into the result strings and return false.
 */
package com.novell.emframe.fw;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.AttributeDefinition;
import com.novell.admin.ns.AuthenticationNamespace;
import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.DefaultSchemaDefinition;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.ObjectAttribute;
import com.novell.admin.ns.ValueList;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSSchemaDefinition;
import com.novell.admin.ns.nds.ObjectACLFacade;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryEnumeration;
import com.novell.application.console.snapin.ObjectType;
import com.novell.application.console.snapin.ResultModifier;
import com.novell.application.console.snapin.ResultModifierFilterEntry;
import com.novell.application.console.snapin.SnapinVetoException;
import com.novell.emframe.dev.AuthenticationBroker;
import com.novell.emframe.dev.DirUtils;
import com.novell.emframe.dev.Task;
import com.novell.emframe.dev.TaskContext;
import com.novell.emframe.dev.eMFrameUtils;
import com.novell.emframe.fw.util.D;
import com.novell.emframe.servlet.eMFrameServlet;
import com.novell.rbs.RBSAssociatedObject;
import com.novell.rbs.RBSAssociation;
import com.novell.rbs.RBSBook;
import com.novell.rbs.RBSCollection;
import com.novell.rbs.RBSModule;
import com.novell.rbs.RBSObject;
import com.novell.rbs.RBSRights;
import com.novell.rbs.RBSRole;
import com.novell.rbs.RBSTask;
import com.novell.rbs.RBSUtil;

import java.lang.reflect.Array;
import java.text.Collator;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.Properties;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.servlet.http.HttpServletRequest;

import org.jdom.Document;
import org.jdom.Element;
import org.jdom.filter.ElementFilter;

/**
 *
 * RoleManagementTask
 *
 * pre-execute arguments:
 *
 *		nextState
 * 		taskId
 *
 * session attributes:
 *
 *		session.RoleInfoObject
 *
 * result strings:
 *
 *		SelectedRoleDisplayName
 *		RoleDisplayName
 *		CreateRoleDisplayName
 *      CreateRoleFullName
 *      CreateRoleContext
 *      CreateRoleDescription
 *      RBSAdmin_RoleType
 *
 */
public final class RoleManagementTask extends Task {

	/**
	 *  Finals
	 */
	public final static String HTMLPARAM_CREATECONTEXTNAME = "CreateRoleContext";
	/**
	 * Each HTMLPARAM constant is both a request parameter name posted by the wizard pages and, in
	 * several handlers, a result-string key written back for the next page, so the templates and
	 * this class must use the same spelling.
	 */
	public final static String HTMLPARAM_ROLEDISPLAYNAME = "SelectedRoleDisplayName";
	public final static String HTMLPARAM_ROLEFULLNAME = "SelectedRoleFullName";
	public final static String HTMLPARAM_NEWROLEDISPLAYNAME = "CreateRoleDisplayName";
	public final static String HTMLPARAM_NEWROLEFULLNAME = "CreateRoleFullName";
	public final static String HTMLPARAM_CREATEROLEDESCRIPTION = "CreateRoleDescription";
	public final static String HTMLPARAM_DELMEMBERSLIST = "DeleteMemberList";
	public final static String HTMLPARAM_NEWMEMBER = "NewMemberName";
	public final static String HTMLPARAM_NEWROLEMEMBERS = "NewRoleMembers";
	public final static String HTMLPARAM_NEWMEMBERANDSCOPE = "NewMemberAndScope";
	/**
	 * HTMLPARAM_NEWMEMBERSCOPE and HTMLPARAM_MODIFYMEMBERNEWSCOPE both resolve to the parameter
	 * "ScopeContext", so the add-member and modify-scope forms share one input name.
	 */
	public final static String HTMLPARAM_NEWMEMBERSCOPE = "ScopeContext";
	public final static String HTMLPARAM_NEWMEMBERBOX = "InheritanceCheckbox";
	public final static String HTMLPARAM_MODIFYSCOPELIST = "ModifyScopeList";
	public final static String HTMLPARAM_MODIFYMEMBERNEWSCOPE = "ScopeContext";
	public final static String HTMLPARAM_MODIFYINHERITANCELIST = "MemberInheritanceList";
	public final static String HTMLPARAM_ASSIGNEDTASKSCHANGED = "AssignedTasksChanged";
	public final static String HTMLPARAM_ASSIGNEDTASKSCOUNT = "AssignedTasksCount";
	public final static String HTMLPARAM_ASSIGNEDTASKS = "Role.AssignedTasks";
	public final static String HTMLPARAM_INHERITANCECHANGED = "MemberInheritanceChanged";
	/**
	 * Posted by the wizard pages to say which page the request came from; the value "ChooseTasks"
	 * makes getFirstPageInfo and getUsersAndScopes save the posted task list into the session
	 * before they render.
	 */
	public final static String HTMLPARAM_CREATEROLEPREVIOUSPAGE = "CreateRolePreviousPage";
	public final static String HTMLPARAM_CREATE_EGUIDE_ROLE = "CreateEguideRole";
	public final static String HTMLPARAM_MODIFY_TABLE_CHANGED = "ModifyRoleAssocTableChanged";
	public final static String HTMLPARAM_RBSADMIN_ROLE_TYPE = "RBSAdmin_RoleType";

	/**
	 * ROLEMANAGEMENT_TRANSLATED_NAME and ROLEMANAGEMENT_DESCRIPTION are the selectors getTaskInfo
	 * compares against, ignoring case, to decide whether it returns a localized name or a
	 * description.
	 */
	public final static String ROLEMANAGEMENT_UNKNOWN = "Unknown";
	public final static String ROLEMANAGEMENT_TRANSLATED_NAME = "TranslatedName";
	public final static String ROLEMANAGEMENT_DESCRIPTION = "Description";

	/**
	 * These request-scoped fields are set at the start of execute, and every handler reads them,
	 * so handlers may only run after execute has bound the current request.
	 */
	private HttpServletRequest m_req;
    private TaskContext m_context;
	private Properties m_resultStrings;
	/**
	 * Session cache from the task context; it carries the RoleManagementInfo under
	 * "RoleInfoObject" from one wizard request to the next, which is how the table edits of
	 * earlier pages reach updateRole.
	 */
	private Hashtable developerObjects;
	private NDSNamespace namespace;
	/**
	 * Entry for the tree itself; nearly every lookup appends its name to an unrooted name, and a
	 * scope equal to its name is shown to the user as "[root]".
	 */
	private ObjectEntry treeOE;
	private Locale m_locale = null;
	/**
	 * Collator for the browser locale, built in execute; updateTable and getSummaryInfo sort
	 * member names and scope names with it so the table rows come out in locale order.
	 */
	private Collator m_localeCollator = null;

	/**
	 * Holds the message of the most recent caught exception; each error path overwrites it before
	 * passing it to setErrorMessage.
	 */
	private String strException = "";
	private String EMPTY_STRING = "";
	/**
	 * Counts members accepted by addMembersToTable and addMemberAndScopeToTable on this object and
	 * is formatted into the failure message by setErrorMessageURL; modifyMemberScopeInTable
	 * declares a local variable of the same name that hides it.
	 */
	private int totalObjects = 0;
	/**
	 * setErrorMessageURL sets this to false; if setupModifyAssociationsPage then runs on this
	 * object it redraws the table from the session instead of reloading it from the directory,
	 * which keeps the user's pending edits, and sets the flag back to true.
	 */
	private boolean callGetUsersAndScopes = true;

	/**
	 * Binds the request, namespace, session cache and locale, then picks the handler from
	 * nextState; a missing nextState starts a new wizard, and an unrecognized one returns true
	 * without writing any result strings.
	 */
	public boolean execute(TaskContext context, Properties resultStrings){
		m_context = context;
		m_resultStrings = resultStrings;
		AuthenticationBroker broker = m_context.getAuthenticationBroker();
		// The broker's "NDSNamespace" API object is used as the tree entry; its namespace serves
		// all lookups for the rest of the request.
		treeOE = (ObjectEntry)broker.getAPIObject("NDSNamespace");

		namespace = (NDSNamespace)treeOE.getNamespace();
		m_req = m_context.getHttpServletRequest();
		developerObjects = m_context.getSessionCache();

		// nextState names the wizard step to perform; every comparison below ignores case, so
		// "GETSUMMARYINFO" reaches the same handler as "getSummaryInfo".
		String nextState = m_req.getParameter("nextState");
		m_locale = m_context.getBrowserLocale().getLocale();
		m_localeCollator = Collator.getInstance(m_locale);

		// A request with no nextState is treated the same as an explicit "startRoleWizard", so the
		// first visit to the task creates a fresh session object.
		if(nextState == null || nextState.equalsIgnoreCase("startRoleWizard"))
		{
			return initializeRoleWizard();
		}

		else if(nextState.equalsIgnoreCase("getFirstPageInfo"))
		{
			return getFirstPageInfo();
		}

		else if(nextState.equalsIgnoreCase("doCreateRole"))
		{
			return doCreateRole();
		}

		else if(nextState.equalsIgnoreCase("getUsersAndScopes"))
		{
			return getUsersAndScopes();
		}

		else if(nextState.equalsIgnoreCase("getTasksForRole"))
		{
			return getTasksForRole();
		}

		else if(nextState.equalsIgnoreCase("updateTasksInRole"))
		{
			return updateTasksInRole();
		}

		else if(nextState.equalsIgnoreCase("addMembersToTable"))
		{
			return addMembersToTable();
		}

		else if(nextState.equalsIgnoreCase("addMemberAndScopeToTable"))
		{
			return addMemberAndScopeToTable();
		}

		else if(nextState.equalsIgnoreCase("deleteMembersFromTable"))
		{
			return deleteMembersFromTable();
		}

		else if(nextState.equalsIgnoreCase("addMembersToRole"))
		{
			return addMembersToRole();
		}

		else if(nextState.equalsIgnoreCase("modifyMemberScopeInTable"))
		{
			return modifyMemberScopeInTable();
		}

		else if(nextState.equalsIgnoreCase("updateTable"))
		{
			return updateTable();
		}

		else if(nextState.equalsIgnoreCase("updateRole"))
		{
			return updateRole();
		}

		else if(nextState.equalsIgnoreCase("getSummaryInfo"))
		{
			return getSummaryInfo();
		}

		else if(nextState.equalsIgnoreCase("getRolesAndAssignedTasks"))
		{
			// The same listing handler serves both requests; only the role type string passed to
			// it differs, and it is used as the single role-type filter when reading each owned
			// collection.
			return getRolesAndAssignedTasks("iManager");
		}

		else if(nextState.equalsIgnoreCase("getEguideRolesAndAssignedTasks"))
		{
			return getRolesAndAssignedTasks("eGuide");
		}

		else if(nextState.equalsIgnoreCase("setupModifyTasksPage"))
		{
			return setupModifyTasksPage();
		}

		else if(nextState.equalsIgnoreCase("addTasksToRole"))
		{
			return addTasksToRole();
		}

		else if(nextState.equalsIgnoreCase("setupModifyAssociationsPage"))
		{
			return setupModifyAssociationsPage();
		}

		else if(nextState.equalsIgnoreCase("updateModifyRoleAssociations"))
		{
			return updateModifyRoleAssociations();
		}

		else if(nextState.equalsIgnoreCase("addScopeToTableMember"))
		{
			return addScopeToTableMember();
		}

		else
		{
			// Unknown steps succeed with no output, so a mistyped nextState produces an empty page
			// rather than an error message.
			return true;
		}
	}

	/**
	 * Starts a new wizard: puts a fresh RoleManagementInfo in create mode with an unchanged table
	 * into the session, blanks the create-form fields, and returns getOwnedRoles, which fails with
	 * a not-owner message when the user owns no collections.
	 */
	private boolean initializeRoleWizard(){
	 	RoleManagementInfo roleInfoObject = new RoleManagementInfo();
		roleInfoObject.setCreateNewRole("true");
		roleInfoObject.setTableChangedValue("false");
		// Replaces any object left from an earlier wizard, so table edits and task choices from a
		// previous run are discarded here.
		developerObjects.put("RoleInfoObject", roleInfoObject);

		m_resultStrings.put("CreateRoleDisplayName", EMPTY_STRING);
		m_resultStrings.put("CreateRoleFullName", EMPTY_STRING);
		m_resultStrings.put("CreateRoleDescription", EMPTY_STRING);
		m_resultStrings.put("CreateRoleContext", EMPTY_STRING);
		m_resultStrings.put("Role.Member.EmptyName", EMPTY_STRING);

		// The owned-role count is written to "OwnedRoles.Count"; the wizard continues only if the
		// user owns collections, since roles can only be created in an owned collection.
		return getOwnedRoles(roleInfoObject);
	}

	/**
	 * Redraws the first wizard page; when the user comes back from the task-choosing page with a
	 * changed selection, the posted task list is saved into the session first so it survives the
	 * navigation.
	 */
	private boolean getFirstPageInfo(){
		RoleManagementInfo roleInfoObject = (RoleManagementInfo)developerObjects.get("RoleInfoObject");
		String createNewRole = roleInfoObject.getCreateNewRole();
		String previousPage = m_req.getParameter(HTMLPARAM_CREATEROLEPREVIOUSPAGE);
		String assignedTasks = EMPTY_STRING;
		String assignedTasksCount = EMPTY_STRING;
		String assignedTasksChanged = EMPTY_STRING;

		if(previousPage != null && previousPage.equalsIgnoreCase("ChooseTasks"))
		{
			assignedTasksChanged = m_req.getParameter("AssignedTasksChanged");

			// Precondition: the ChooseTasks page always posts AssignedTasksChanged, because it is
			// compared here without a null check; only "true" copies the posted list and count
			// into the session.
			if(assignedTasksChanged.equals("true"))
			{
				assignedTasks = m_req.getParameter("Role.AssignedTasks");
				assignedTasksCount = m_req.getParameter("AssignedTasksCount");

				roleInfoObject.setAssignedTasksChanged(assignedTasksChanged);
				roleInfoObject.setAssignedTasks(assignedTasks);
				roleInfoObject.setAssignedTasksCount(assignedTasksCount);
			}
		}
		// createNewRole is a "true"/"false" string in the session, set by initializeRoleWizard or
		// updateCreateRoleString; in create mode the values typed earlier are restored into the
		// form.
		if(createNewRole.equals("true"))
		{
			String createRoleDisplayName = roleInfoObject.getCreateRoleDisplayName();
			String createRoleFullName = roleInfoObject.getCreateRoleFullName();
			String createRoleDescription = roleInfoObject.getCreateRoleDescription();
			String createRoleContext = roleInfoObject.getCreateRoleContext();
			String selfProvisioningRole = roleInfoObject.getSelfProvisioningRole();

			m_resultStrings.put("CreateRoleDisplayName", createRoleDisplayName);
			m_resultStrings.put("CreateRoleFullName", createRoleFullName);
			m_resultStrings.put("CreateRoleDescription", createRoleDescription);
			m_resultStrings.put("CreateRoleContext", createRoleContext);
			m_resultStrings.put("RoleDisplayName", createRoleDisplayName);
			m_resultStrings.put("SelfProvisioningRole", selfProvisioningRole);
			// Makes the next getTasksForRole read and validate the create-form fields again, since
			// the user may change the name or context on this page.
			roleInfoObject.setInitialSetup(true);
		}
		else
		{
			// In modify mode the page only needs the selected role's names, which are written
			// under both the generic and the selected-role keys the template reads.
			String selectedRoleDisplayName = roleInfoObject.getSelectedRoleDisplayName();
			String selectedRoleFullName = roleInfoObject.getSelectedRoleFullName();

			m_resultStrings.put("RoleDisplayName", selectedRoleDisplayName);
			m_resultStrings.put(HTMLPARAM_ROLEFULLNAME, selectedRoleFullName);
			m_resultStrings.put(HTMLPARAM_ROLEDISPLAYNAME, selectedRoleDisplayName);
		}

		return true;
	}

	/**
	 * Lists every task of every rbsModule container directly below the role's collection as
	 * "Role.Alltasks.N.*" result strings plus "Alltasks.Count"; it fails with a message unless the
	 * collection exists and the authenticated user is one of its owners.
	 */
	private boolean searchForTasks(){
		RoleManagementInfo roleInfoObject = (RoleManagementInfo)developerObjects.get("RoleInfoObject");
		String createNewRole = roleInfoObject.getCreateNewRole();
		String createRoleContext = roleInfoObject.getCreateRoleContext();
		Enumeration enumTasks = null;
		Enumeration enumRoles = null;
		String[] searchPathsArray = null;
		boolean collectionOwner = false;
		int iTaskCount = 0;

		// When the session holds no context yet, create mode takes the posted CreateRoleContext,
		// while modify mode derives the collection from the parent of the posted
		// SelectedRoleFullName.
		if(createRoleContext == null || createRoleContext == EMPTY_STRING)
		{
			if(createNewRole.equals("true"))
			{
				createRoleContext = m_req.getParameter(HTMLPARAM_CREATECONTEXTNAME);
			}
			else
			{
				String selectedRoleFullName = m_req.getParameter(HTMLPARAM_ROLEFULLNAME);

				try
				{
					// Lookups take an unrooted name followed by the tree's name; the role's parent
					// entry is its collection, whose unrooted name becomes the context searched
					// below.
					ObjectEntry selectedRoleOE = ((AdminNamespace)namespace).getObjectEntry(selectedRoleFullName + treeOE.getName());
					ObjectEntry collectionOE = selectedRoleOE.getParent();
					createRoleContext = namespace.getUnrootedName(collectionOE);
				}
				catch(SPIException e)
				{
					D.out(e);

					strException = eMFrameUtils.getExceptionMessage(e, m_context);
					String strTitle = eMFrameUtils.getLocalizedString("FwResources", "Error", m_context);
					eMFrameUtils.setErrorMessage(m_resultStrings, strTitle, strException);
				}
			}
		}
		// A context that does not resolve to a directory object stops here with the
		// collection-not-found message, before ownership is checked.
		if(!isValid(createRoleContext))
		{
			m_resultStrings.put("GeneralMsg.MsgTitle", eMFrameUtils.getLocalizedString("FwResources",
																						"eMFrameConsts.COLLECTION_FAILURE_TITLE",
																						m_context));
			m_resultStrings.put("GeneralMsg.MsgBody", eMFrameUtils.getLocalizedString("FwResources",
																					"eMFrameConsts.COLLECTION_NOTFOUND",
																					m_context));
			return false;
		}

		// Ownership is decided by comparing each collection owner's full name with the
		// authenticated identity, ignoring case.
		collectionOwner = isCollectionOwner(createRoleContext);

		// The owner check is the gate for listing tasks; a non-owner gets the not-collection-owner
		// title and body instead.
		if((createRoleContext != null) && (collectionOwner == true))
		{
			ObjectEntry containerOE = null;

			try
			{
				containerOE = ((AdminNamespace)namespace).getObjectEntry(createRoleContext + treeOE.getName());
			}
			catch(SPIException e)
			{
				D.out(e);

				strException = eMFrameUtils.getExceptionMessage(e, m_context);
				String strTitle = eMFrameUtils.getLocalizedString("FwResources", "Error", m_context);
				eMFrameUtils.setErrorMessage(m_resultStrings, strTitle, strException);
			}
			try
			{
				String[] arStrTypeFilter = new String[1];
				arStrTypeFilter[0] = "rbsModule";

				ResultModifier rm = new ResultModifier("SearchModifier");
				rm.setSortByKey(0);
				rm.setSubContainerSearch(true);

				ResultModifierFilterEntry filterEntry = new ResultModifierFilterEntry(null, arStrTypeFilter);

				rm.addFilter(filterEntry);

				// Each child of the collection that is both a container and of type rbsModule is
				// read as a module; other children are passed over.
				ObjectEntryEnumeration enumCollection = ((AdminNamespace)namespace).getChildren(containerOE);

				while(enumCollection.hasMoreElements())
				{
					ObjectEntry oe = (ObjectEntry)enumCollection.nextElement();
					ObjectType ot = oe.getObjectType();

					if((ot.isContainer()) && (ot.getName().equals("rbsModule")))
					{
						RBSModule module = new RBSModule(oe);

						String [] taskTypes = null;

						// No task-type filter is passed here, whereas searchForEguideTasks passes
						// the single type "eGuide".
						RBSObject[] tasks = module.getSpecifiedTasks(taskTypes);

						boolean addTaskToList = true;

						if(tasks != null)
						{
							for(int j = 0; j < tasks.length; j++)
							{
								// Tasks whose rights name attributes the schema does not define
								// are skipped before any key is written, so the N in
								// "Role.Alltasks.N" stays contiguous.
								addTaskToList = verifyTaskAttributesExist((RBSTask)tasks[j]);

								if(addTaskToList == false)
								continue;

								// The full name loses its tree part so it can later be passed back
								// with the tree name appended; the display name is the leftmost
								// naming component of it.
								String fullName = DirUtils.removeTreeFromFullName(treeOE, tasks[j].getObjectEntry().getFullName());
								String displayName = DirUtils.getLeftMostName(fullName);
								String parameters = ((RBSTask)tasks[j]).getParameters();
								String taskTranslatedName = null;
								String taskDescription = null;
								// The three flags are strings for the template;
								// SuperAndSecondaryRights becomes "true" only when the task both
								// grants Supervisor entry rights and has secondary rights.
								String supervisorRights = "false";
								String secondaryRights = "false";
								String superAndSecondaryRights = "false";

								// The rights flags and the localized-name lookup run only for
								// tasks that have rbsParameters; a task without parameters is
								// still listed, with all three flags "false".
								if(parameters != null)
								{
									String resourceBundle = getResourceBundleFromParameters(parameters);
									String descriptionKey = getDescriptionKeyFromParameters(parameters);
									String translatedNameKey = getDisplayNameKeyFromParameters(parameters);
									boolean grantsSupervisorRights = checkTaskForSupervisorRights((RBSTask)tasks[j]);
									boolean setsSecondaryRights = ((RBSTask)tasks[j]).hasSecondaryRights();

									if(grantsSupervisorRights)
									{
										supervisorRights = "true";
									}

									if(setsSecondaryRights)
									{
										secondaryRights = "true";
									}

									if(grantsSupervisorRights && setsSecondaryRights)
									{
										superAndSecondaryRights = "true";
									}

									// A localized name or description needs both the
									// resource-properties-file bundle and the matching key from
									// the parameters; otherwise the fallbacks below apply.
									if(resourceBundle != null && translatedNameKey != null)
									{
										taskTranslatedName = eMFrameUtils.getLocalizedString(resourceBundle, translatedNameKey, m_context);
									}

									if(resourceBundle != null && descriptionKey != null)
									{
										taskDescription = eMFrameUtils.getLocalizedString(resourceBundle, descriptionKey, m_context);
									}
								}
								// Description fallback order: the localized description, then the
								// task's own description attribute, then the localized "no
								// description" text.
								if(taskDescription == null)
								{
									taskDescription = tasks[j].getDescription();

									if(taskDescription == null)
									{
										taskDescription = eMFrameUtils.getLocalizedString("FwResources", "eMFrameConsts.NO_DESCRIPTION", m_context);
									}
								}

								// Without a localized name the task's directory entry name is
								// shown.
								if(taskTranslatedName == null)
								{
									taskTranslatedName = tasks[j].getObjectEntry().getName();
								}

								if(tasks[j] instanceof RBSBook)
								{
								}
								else
								{
								}

								// For example the third listed task writes
								// "Role.Alltasks.2.FullName", "Role.Alltasks.2.DisplayName" and so
								// on, and the count written after the loop is then at least 3.
								m_resultStrings.put("Role.Alltasks." + iTaskCount + ".FullName", fullName);
								m_resultStrings.put("Role.Alltasks." + iTaskCount + ".DisplayName", displayName);
								m_resultStrings.put("Role.Alltasks." + iTaskCount + ".Description", taskDescription);
								m_resultStrings.put("Role.Alltasks." + iTaskCount + ".TaskTranslatedName", taskTranslatedName);
								m_resultStrings.put("Role.Alltasks." + iTaskCount + ".SupervisorRights", supervisorRights);
								m_resultStrings.put("Role.Alltasks." + iTaskCount + ".SecondaryRights", secondaryRights);
								m_resultStrings.put("Role.Alltasks." + iTaskCount + ".SuperAndSecondaryRights", superAndSecondaryRights);

								iTaskCount++;
							}
						}
					}
				}
			}
			catch(Exception e)
			{
				D.out(e);

				strException = eMFrameUtils.getExceptionMessage(e, m_context);
				String strTitle = eMFrameUtils.getLocalizedString("FwResources", "Error", m_context);
				eMFrameUtils.setErrorMessage(m_resultStrings, strTitle, strException);

				// An exception while reading modules or tasks abandons the listing; keys already
				// written for earlier tasks remain, but "Alltasks.Count" is not written.
				return false;
			}

			// The count tells the template how many "Role.Alltasks.N" groups to read, from 0 to
			// count minus one.
			m_resultStrings.put("Alltasks.Count", Integer.toString(iTaskCount));

			return true;
		}
		else
		{
			m_resultStrings.put("GeneralMsg.MsgTitle", eMFrameUtils.getLocalizedString("FwResources",
																						"eMFrameConsts.COLLECTION_OWNER_NOT_FOUND_TITLE",
																						m_context));
			m_resultStrings.put("GeneralMsg.MsgBody", eMFrameUtils.getLocalizedString("FwResources",
																						"eMFrameConsts.NOT_COLLECTION_OWNER",
																						m_context));
			return false;
		}
	}

	/**
	 * Produces the same "Role.Alltasks.N.*" list as searchForTasks, limited to tasks of type
	 * "eGuide", and adds an EguideAttributes key per task; unlike searchForTasks it returns false
	 * as soon as looking up the selected role or the collection fails.
	 */
	private boolean searchForEguideTasks(){
		RoleManagementInfo roleInfoObject = (RoleManagementInfo)developerObjects.get("RoleInfoObject");
		String createNewRole = roleInfoObject.getCreateNewRole();
		String createRoleContext = roleInfoObject.getCreateRoleContext();
		Enumeration enumTasks = null;
		Enumeration enumRoles = null;
		boolean collectionOwner = false;
		int iTaskCount = 0;

		if(createRoleContext == null || createRoleContext == EMPTY_STRING)
		{
			if(createNewRole.equals("true"))
			{
				createRoleContext = m_req.getParameter(HTMLPARAM_CREATECONTEXTNAME);
			}
			else
			{
				String selectedRoleFullName = m_req.getParameter(HTMLPARAM_ROLEFULLNAME);

				try
				{
					ObjectEntry selectedRoleOE = ((AdminNamespace)namespace).getObjectEntry(selectedRoleFullName + treeOE.getName());
					ObjectEntry collectionOE = selectedRoleOE.getParent();
					createRoleContext = namespace.getUnrootedName(collectionOE);
				}
				catch(SPIException e)
				{
					D.out(e);

					strException = eMFrameUtils.getExceptionMessage(e, m_context);
					String strTitle = eMFrameUtils.getLocalizedString("FwResources", "Error", m_context);
					eMFrameUtils.setErrorMessage(m_resultStrings, strTitle, strException);

					// The role lookup failure ends the search here, so no context is guessed and
					// the collection-not-found check is never reached.
					return false;
				}
			}
		}

		if(!isValid(createRoleContext))
		{
			m_resultStrings.put("GeneralMsg.MsgTitle", eMFrameUtils.getLocalizedString("FwResources",
																						"eMFrameConsts.COLLECTION_FAILURE_TITLE",
																						m_context));
			m_resultStrings.put("GeneralMsg.MsgBody", eMFrameUtils.getLocalizedString("FwResources",
																					"eMFrameConsts.COLLECTION_NOTFOUND",
																					m_context));
			return false;
		}

		collectionOwner = isCollectionOwner(createRoleContext);

		if((createRoleContext != null) && (collectionOwner == true))
		{
			ObjectEntry containerOE = null;

			try
			{
				containerOE = ((AdminNamespace)namespace).getObjectEntry(createRoleContext + treeOE.getName());
			}
			catch(SPIException e)
			{
				D.out(e);

				strException = eMFrameUtils.getExceptionMessage(e, m_context);
				String strTitle = eMFrameUtils.getLocalizedString("FwResources", "Error", m_context);
				eMFrameUtils.setErrorMessage(m_resultStrings, strTitle, strException);

				// Stops at once on a failed collection lookup, so getChildren is never called
				// without a container entry.
				return false;
			}
			try
			{
				String[] arStrTypeFilter = new String[1];
				arStrTypeFilter[0] = "rbsModule";

				ResultModifier rm = new ResultModifier("SearchModifier");
				rm.setSortByKey(0);
				rm.setSubContainerSearch(true);

				ResultModifierFilterEntry filterEntry = new ResultModifierFilterEntry(null, arStrTypeFilter);

				rm.addFilter(filterEntry);

				ObjectEntryEnumeration enumCollection = ((AdminNamespace)namespace).getChildren(containerOE);

				while(enumCollection.hasMoreElements())
				{
					ObjectEntry oe = (ObjectEntry)enumCollection.nextElement();
					ObjectType ot = oe.getObjectType();

					if((ot.isContainer()) && (ot.getName().equals("rbsModule")))
					{
						RBSModule module = new RBSModule(oe);

						// Passing the one-element array {"eGuide"} restricts the module to tasks
						// of that type.
						String [] taskTypes = new String[1];
						taskTypes[0] = "eGuide";

						RBSObject[] tasks = module.getSpecifiedTasks(taskTypes);

						boolean addTaskToList = true;

						if(tasks != null)
						{
							for(int j = 0; j < tasks.length; j++)
							{
								addTaskToList = verifyTaskAttributesExist((RBSTask)tasks[j]);

								if(addTaskToList == false)
								continue;

								String fullName = DirUtils.removeTreeFromFullName(treeOE, tasks[j].getObjectEntry().getFullName());
								String displayName = DirUtils.getLeftMostName(fullName);

								String taskDescription = null;
								String parameters = ((RBSTask)tasks[j]).getParameters();
								String taskTranslatedName = null;

								// Here every key and the index increment sit inside this block, so
								// an eGuide task without rbsParameters is left out of the list
								// entirely, unlike in searchForTasks.
								if(parameters != null)
								{
									String resourceBundle = getResourceBundleFromParameters(parameters);
									String descriptionKey = getDescriptionKeyFromParameters(parameters);
									String translatedNameKey = getDisplayNameKeyFromParameters(parameters);
									// The attribute list is the semicolon-terminated text of the
									// Name elements in the task's rbsXMLInfo document, as built by
									// getEguideAttributesFromTask.
									String eguideAttributes = getEguideAttributesFromTask(tasks[j]);
									String supervisorRights = "false";
									String secondaryRights = "false";
									String superAndSecondaryRights = "false";
									boolean grantsSupervisorRights = checkTaskForSupervisorRights((RBSTask)tasks[j]);
									boolean setsSecondaryRights = ((RBSTask)tasks[j]).hasSecondaryRights();

									if(grantsSupervisorRights)
									{
										supervisorRights = "true";
									}

									if(setsSecondaryRights)
									{
										secondaryRights = "true";
									}

									if(grantsSupervisorRights && setsSecondaryRights)
									{
										superAndSecondaryRights = "true";
									}

									if(resourceBundle != null && translatedNameKey != null)
									{
										taskTranslatedName = eMFrameUtils.getLocalizedString(resourceBundle, translatedNameKey, m_context);
									}

									if(resourceBundle != null && descriptionKey != null)
									{
										taskDescription = eMFrameUtils.getLocalizedString(resourceBundle, descriptionKey, m_context);
									}

									if(taskDescription == null)
									{
										taskDescription = tasks[j].getDescription();

										if(taskDescription == null)
										{
											taskDescription = eMFrameUtils.getLocalizedString("FwResources", "eMFrameConsts.NO_DESCRIPTION", m_context);
										}
									}

									if(taskTranslatedName == null)
									{
										taskTranslatedName = tasks[j].getObjectEntry().getName();
									}

									if(tasks[j] instanceof RBSBook)
									{
									}
									else
									{
									}

									m_resultStrings.put("Role.Alltasks." + iTaskCount + ".FullName", fullName);
									m_resultStrings.put("Role.Alltasks." + iTaskCount + ".DisplayName", displayName);
									m_resultStrings.put("Role.Alltasks." + iTaskCount + ".Description", taskDescription);
									m_resultStrings.put("Role.Alltasks." + iTaskCount + ".TaskTranslatedName", taskTranslatedName);
									m_resultStrings.put("Role.Alltasks." + iTaskCount + ".EguideAttributes", eguideAttributes);
									m_resultStrings.put("Role.Alltasks." + iTaskCount + ".SupervisorRights", supervisorRights);
									m_resultStrings.put("Role.Alltasks." + iTaskCount + ".SecondaryRights", secondaryRights);
									m_resultStrings.put("Role.Alltasks." + iTaskCount + ".SuperAndSecondaryRights", superAndSecondaryRights);

									iTaskCount++;
								}
							}
						}
					}
				}
			}
			catch(Exception e)
			{
				D.out(e);

				strException = eMFrameUtils.getExceptionMessage(e, m_context);
				String strTitle = eMFrameUtils.getLocalizedString("FwResources", "Error", m_context);
				eMFrameUtils.setErrorMessage(m_resultStrings, strTitle, strException);

				return false;
			}

			// Written only after every module was read without an exception, matching the
			// contiguous indexes written above.
			m_resultStrings.put("Alltasks.Count", Integer.toString(iTaskCount));

			return true;
		}
		else
		{
			m_resultStrings.put("GeneralMsg.MsgTitle", eMFrameUtils.getLocalizedString("FwResources",
																						"eMFrameConsts.COLLECTION_OWNER_NOT_FOUND_TITLE",
																						m_context));
			m_resultStrings.put("GeneralMsg.MsgBody", eMFrameUtils.getLocalizedString("FwResources",
																						"eMFrameConsts.NOT_COLLECTION_OWNER",
																						m_context));
			return false;
		}
	}

	/**
	 * Commits the wizard's pending changes in a fixed order: create the role object, write its
	 * tasks, copy posted inheritance edits into the session, then write its associations, stopping
	 * at the first failure; the writers after the first look the role up by name, so in create
	 * mode it must exist before they run.
	 */
	private boolean updateRole(){
		RoleManagementInfo roleInfoObject = (RoleManagementInfo)developerObjects.get("RoleInfoObject");
		String createNewRole = roleInfoObject.getCreateNewRole();
		String tableChanged = roleInfoObject.getTableChangedValue();
		String assignedTasksChanged = roleInfoObject.getAssignedTasksChanged();
		String inheritanceChanged = roleInfoObject.getInheritanceChanged();
		tableChanged = roleInfoObject.getTableChangedValue();
		boolean rVal = true;

		// Creating first matters because updateTasksInRole and updateRoleAssociations both resolve
		// the new role's full name from the directory.
		if(createNewRole.equals("true"))
		{
			rVal = doCreateRole();

			if(!rVal)
			return false;
		}
		// The session flags are compared without null checks, so earlier wizard steps must have
		// set assignedTasksChanged and inheritanceChanged; only the value "true" triggers each
		// write.
		if(assignedTasksChanged.equals("true"))
		{
			rVal = updateTasksInRole();
			if(!rVal)
			return false;
		}
		if(inheritanceChanged.equals("true"))
		{
			// This only updates the session table; whether the associations are written below
			// still depends on tableChanged as it was read at the start of this method.
			modifyMemberInheritanceInTable();
		}
		// Association writing replaces the role's membership with the session table, so it runs
		// only when some table edit was recorded.
		if(tableChanged.equals("true"))
		{
			rVal = updateRoleAssociations();

			if(!rVal)
			return false;
		}

		// The success message is set last, after every write succeeded, and overwrites the modify
		// message updateTasksInRole may have put into the result strings.
		if(createNewRole.equals("true"))
		{
			String strTitle = eMFrameUtils.getLocalizedString("BaseResources", "CreateRole.Title", m_context);
			String strBody = eMFrameUtils.getLocalizedString("BaseResources", "CreateRole.Success", m_context);
			eMFrameUtils.setSuccessMessage(m_resultStrings, strTitle, strBody + roleInfoObject.getCreateRoleFullName());
		}
		else
		{
			String strTitle = eMFrameUtils.getLocalizedString("BaseResources", "ModifyRole.Title", m_context);
			String strBody = eMFrameUtils.getLocalizedString("BaseResources", "ModifyRole.Success", m_context);
			eMFrameUtils.setSuccessMessage(m_resultStrings, strTitle, strBody + roleInfoObject.getSelectedRoleFullName());
		}

		return true;
	}

	/**
	 * Turns the session table into one RBSAssociation per member and scope and writes them to the
	 * role; for example member A with scopes S1 ("true") and S2 ("false") plus member B with scope
	 * S3 ("true") yields three associations, two of them inherited.
	 */
	private boolean updateRoleAssociations(){
		RoleManagementInfo roleInfoObject = (RoleManagementInfo)developerObjects.get("RoleInfoObject");
		String createNewRole = roleInfoObject.getCreateNewRole();
		String createRoleFullName = roleInfoObject.getCreateRoleFullName();
		String selectedRoleFullName = roleInfoObject.getSelectedRoleFullName();
		roleInfoObject.getRoleMemberCount();
		ObjectEntry roleOE = null;

		// Create mode resolves the newly created role's name, modify mode the selected role; a
		// lookup failure clears the message page's return URL and fails.
		if(createNewRole.equals("true"))
		{
			try
			{
				roleOE = ((AdminNamespace)namespace).getObjectEntry(createRoleFullName + treeOE.getName());
			}
			catch(SPIException e)
			{
				D.out(e);

				strException = eMFrameUtils.getExceptionMessage(e, m_context);
				String strTitle = eMFrameUtils.getLocalizedString("FwResources", "Error", m_context);
				eMFrameUtils.setErrorMessage(m_resultStrings, strTitle, strException);

				m_resultStrings.put("GeneralMsg.Url", EMPTY_STRING);

				return false;
			}
		}
		else if(selectedRoleFullName != null)
		{
			try
			{
				roleOE = ((AdminNamespace)namespace).getObjectEntry(selectedRoleFullName + treeOE.getName());
			}
			catch(SPIException e)
			{
				D.out(e);

				strException = eMFrameUtils.getExceptionMessage(e, m_context);
				String strTitle = eMFrameUtils.getLocalizedString("FwResources", "Error", m_context);
				eMFrameUtils.setErrorMessage(m_resultStrings, strTitle, strException);

				m_resultStrings.put("GeneralMsg.Url", EMPTY_STRING);

				return false;
			}
		}

		RBSRole role = new RBSRole(roleOE);
		RBSAssociation[] roleAssociation = null;
		Vector rbsAssociationVector = new Vector();
		boolean inheritance = false;
		// Every association is built with scope index -1; the inheritance variable is set again
		// for each scope before it is used.
		long scopeIndex = -1;
		int associationCount = 0;

		// The loop walks the session's role members, each holding its own table of scopes.
		Enumeration roleAssocEnum = roleInfoObject.getRoleAssocObjects();

		while(roleAssocEnum.hasMoreElements())
		{
			RoleAssocObject newMemberObject = (RoleAssocObject)roleAssocEnum.nextElement();
			String memberName = newMemberObject.getName();

			ObjectEntry memberOE = null;

			try
			{
				memberOE = ((AdminNamespace)namespace).getObjectEntry(memberName + treeOE.getName());
			}
			catch(SPIException e)
			{
				D.out(e);

				strException = eMFrameUtils.getExceptionMessage(e, m_context);
				String strTitle = eMFrameUtils.getLocalizedString("FwResources", "Error", m_context);
				eMFrameUtils.setErrorMessage(m_resultStrings, strTitle, strException);

				m_resultStrings.put("GeneralMsg.Url", EMPTY_STRING);

				return false;
			}

			// Each member's table maps a scope name to its inheritance flag as the string "true"
			// or "false".
			Hashtable scopeInheritanceTable = newMemberObject.getScopeHastable();
			Enumeration scopeEnum = scopeInheritanceTable.keys();

			while(scopeEnum.hasMoreElements())
			{
				String memberScope = (String)scopeEnum.nextElement();

				ObjectEntry scopeOE = null;
				try
				{
					// The tree root is looked up by its own name, everything else relative to the tree
					if(treeOE.getName().equalsIgnoreCase(memberScope))
					{
						scopeOE = ((AdminNamespace)namespace).getObjectEntry(memberScope);
					}
					else
					{
						scopeOE = ((AdminNamespace)namespace).getObjectEntry(memberScope + treeOE.getName());
					}
				}
				catch(SPIException e)
				{
					D.out(e);

					strException = eMFrameUtils.getExceptionMessage(e, m_context);
					String strTitle = eMFrameUtils.getLocalizedString("FwResources", "Error", m_context);
					eMFrameUtils.setErrorMessage(m_resultStrings, strTitle, strException);

					// A scope that cannot be found sends the message page back to the
					// modify-associations page and clears the changed flag, so the failed table is
					// not written again on the next save.
					m_resultStrings.put("merge", "fw.ModifyRoleAssociations");
					m_resultStrings.put("GeneralMsg.Url", EMPTY_STRING);
					roleInfoObject.setTableChangedValue("false");

					return false;
				}

				String memberInheritance = (String)scopeInheritanceTable.get(memberScope);

				// Only the exact string "true" makes the association inherited; any other stored
				// value writes a non-inherited one.
				if(memberInheritance.equals("true"))
				{
					inheritance = true;
				}
				else
				{
					inheritance = false;
				}

				// Each association ties the member entry to the role at one scope entry, so a
				// member with several scopes yields several associations.
				RBSAssociation rbsAssociation = new RBSAssociation(memberOE, role, scopeOE, scopeIndex, inheritance);
				rbsAssociationVector.addElement(rbsAssociation);

				associationCount++;
			}
		}

		// associationCount is incremented once per element added to the vector, so the array copy
		// below fills it exactly.
		RBSAssociation rbsAssociationArray[] = new RBSAssociation[associationCount];

		for(int j = 0; j < rbsAssociationVector.size(); j++)
		{
			rbsAssociationArray[j] = (RBSAssociation)rbsAssociationVector.elementAt(j);
		}

		try
		{
			// A role without members receives the list through addMembers; otherwise setMembers is
			// called with the full list built from the session table, and update writes the result
			// to the directory.
			if(role.getMembers() == null)
			{
				role.addMembers(rbsAssociationArray);
			}
			else
			{
				role.setMembers(rbsAssociationArray);
			}
			role.update();
		}
		catch(Exception e)
		{
			D.out(e);

			strException = eMFrameUtils.getExceptionMessage(e, m_context);
			String strTitle = eMFrameUtils.getLocalizedString("FwResources", "Error", m_context);
			eMFrameUtils.setErrorMessage(m_resultStrings, strTitle, strException);

			return false;
		}
		return true;
	}

	/**
	 * Writes the role's task content from the session's AssignedTasks string, a
	 * semicolon-separated list of unrooted task names such as "T1.C;T2.C", which becomes a
	 * two-element task array; create mode is decided by the taskId parameter, not by the session
	 * flag.
	 */
	private boolean updateTasksInRole(){
		RoleManagementInfo roleInfoObject = (RoleManagementInfo)developerObjects.get("RoleInfoObject");
		String createRoleFullName = roleInfoObject.getCreateRoleFullName();
		String selectedRoleFullName = roleInfoObject.getSelectedRoleFullName();

		ObjectEntry roleOE = null;

		// isCreateRoleTask reads the taskId request parameter, so this method must run within a
		// request from one of the two create tasks to resolve the new role's name.
		if(isCreateRoleTask())
		{
			try
			{
				roleOE = ((AdminNamespace)namespace).getObjectEntry(createRoleFullName + treeOE.getName());
			}
			catch(SPIException e)
			{
				D.out(e);

				strException = eMFrameUtils.getExceptionMessage(e, m_context);
				String strTitle = eMFrameUtils.getLocalizedString("FwResources", "Error", m_context);
				eMFrameUtils.setErrorMessage(m_resultStrings, strTitle, strException);

				return false;
			}
		}
		else if(selectedRoleFullName != null)
		{
			try
			{
				roleOE = ((AdminNamespace)namespace).getObjectEntry(selectedRoleFullName + treeOE.getName());
			}
			catch(SPIException e)
			{
				D.out(e);

				strException = eMFrameUtils.getExceptionMessage(e, m_context);
				String strTitle = eMFrameUtils.getLocalizedString("FwResources", "Error", m_context);
				eMFrameUtils.setErrorMessage(m_resultStrings, strTitle, strException);

				return false;
			}
		}
		RBSRole role = new RBSRole(roleOE);
		roleInfoObject.getAssignedTasksCount();
		String newTasks = roleInfoObject.getAssignedTasks();

		// Empty tokens are dropped, and an empty list produces a zero-length array that is still
		// passed to setContent.
		StringTokenizer izer = new StringTokenizer(newTasks, ";", false);

		// The array is sized from the token count before any lookup; a failed lookup returns
		// before setContent, leaving the role's stored content unchanged.
		RBSObject[] tasks = new RBSObject[izer.countTokens()];

		int tokenCount = 0;

		while(izer.hasMoreTokens())
		{
			ObjectEntry taskOE = null;
			try
			{
				taskOE = ((AdminNamespace)namespace).getObjectEntry(izer.nextToken() + treeOE.getName());
				RBSTask task = new RBSTask(taskOE);
				tasks[tokenCount] = task;
				tokenCount++;
			}
			catch(SPIException e)
			{
				D.out(e);

				strException = eMFrameUtils.getExceptionMessage(e, m_context);
				String strTitle = eMFrameUtils.getLocalizedString("FwResources", "Error", m_context);
				eMFrameUtils.setErrorMessage(m_resultStrings, strTitle, strException);

				return false;
			}
		}
		// setContent followed by update writes the new task list to the directory in one step.
		try
		{
			role.setContent(tasks);
			role.update();
		}
		catch(Exception e)
		{
			D.out(e);

			strException = eMFrameUtils.getExceptionMessage(e, m_context);
			String strTitle = eMFrameUtils.getLocalizedString("FwResources", "Error", m_context);
			eMFrameUtils.setErrorMessage(m_resultStrings, strTitle, strException);

			return false;
		}
		// The success message always uses the modify strings and the selected role's name; when
		// called from updateRole in create mode, updateRole replaces it with the create message
		// afterwards.
		String strTitle = eMFrameUtils.getLocalizedString("BaseResources", "ModifyRole.Title", m_context);
		String strBody = eMFrameUtils.getLocalizedString("BaseResources", "ModifyRole.Success", m_context);
		eMFrameUtils.setSuccessMessage(m_resultStrings, strTitle, strBody + roleInfoObject.getSelectedRoleFullName());

		return true;
	}

	/**
	 * Handles saving the modify-tasks page: stores the posted task list, count and changed flag in
	 * the session, echoes the role type, and writes to the directory only when
	 * AssignedTasksChanged is "true".
	 */
	private boolean addTasksToRole(){
		RoleManagementInfo roleInfoObject = (RoleManagementInfo)developerObjects.get("RoleInfoObject");

		String rbsAdmin_RoleType = m_req.getParameter(HTMLPARAM_RBSADMIN_ROLE_TYPE);
		String assignedTasks = m_req.getParameter(HTMLPARAM_ASSIGNEDTASKS);
		String assignedTasksCount = m_req.getParameter(HTMLPARAM_ASSIGNEDTASKSCOUNT);
		String assignedTasksChanged = m_req.getParameter(HTMLPARAM_ASSIGNEDTASKSCHANGED);

		roleInfoObject.setAssignedTasksChanged(assignedTasksChanged);
		roleInfoObject.setAssignedTasks(assignedTasks);
		roleInfoObject.setAssignedTasksCount(assignedTasksCount);

		m_resultStrings.put(HTMLPARAM_RBSADMIN_ROLE_TYPE, rbsAdmin_RoleType);

		// Precondition: the page always posts AssignedTasksChanged; with "false" the method
		// returns true and the role is left untouched.
		if(assignedTasksChanged.equals("true"))
		{
			boolean rVal = updateTasksInRole();
			if(!rVal)
			return false;
		}
		return true;
	}

	/**
	 * Prepares the member and scope table page; in create mode it renders the table already held
	 * in the session, while in modify mode it clears the session table and reloads it from the
	 * role's current associations before rendering through updateTable.
	 */
	private boolean getUsersAndScopes(){
		RoleManagementInfo roleInfoObject = (RoleManagementInfo)developerObjects.get("RoleInfoObject");
		String previousPage = m_req.getParameter(HTMLPARAM_CREATEROLEPREVIOUSPAGE);
		String createNewRole = roleInfoObject.getCreateNewRole();
		String rbsAdminRoleType = roleInfoObject.getRBSAdmin_RoleType();
		String selfProvisioningRole = roleInfoObject.getSelfProvisioningRole();
		String newMemberList = EMPTY_STRING;
		String assignedTasks = EMPTY_STRING;
		String assignedTasksCount = EMPTY_STRING;
		String assignedTasksChanged = EMPTY_STRING;
		int memberCount = 0;

		// Coming back from the task page with a changed selection stores it in the session, the
		// same way getFirstPageInfo does.
		if(previousPage != null && previousPage.equals("ChooseTasks"))
		{
			assignedTasksChanged = m_req.getParameter("AssignedTasksChanged");
			if(assignedTasksChanged.equals("true"))
			{
				assignedTasks = m_req.getParameter("Role.AssignedTasks");
				assignedTasksCount = m_req.getParameter("AssignedTasksCount");

				roleInfoObject.setAssignedTasksChanged(assignedTasksChanged);
				roleInfoObject.setAssignedTasks(assignedTasks);
				roleInfoObject.setAssignedTasksCount(assignedTasksCount);
			}
		}
		// In create mode the role does not exist in the directory yet, so only session data is
		// shown and the method returns before any lookup.
		if(createNewRole.equals("true"))
		{
			String createRoleDisplayName = roleInfoObject.getCreateRoleDisplayName();

			m_resultStrings.put("RoleDisplayName", createRoleDisplayName);
			m_resultStrings.put("NewMemberList", newMemberList);
			m_resultStrings.put(HTMLPARAM_RBSADMIN_ROLE_TYPE, rbsAdminRoleType);
			m_resultStrings.put("SelfProvisioningRole", selfProvisioningRole);
			updateTable();

			return true;
		}
		String selectedRoleDisplayName = roleInfoObject.getSelectedRoleDisplayName();
		String selectedRoleFullName = roleInfoObject.getSelectedRoleFullName();

		m_resultStrings.put("RoleDisplayName", selectedRoleDisplayName);
		m_resultStrings.put(HTMLPARAM_ROLEFULLNAME, selectedRoleFullName);
		m_resultStrings.put(HTMLPARAM_ROLEDISPLAYNAME, selectedRoleDisplayName);

		// Clearing first makes the reloaded associations replace what the session held instead of
		// being added to it.
		roleInfoObject.clearTableData();
		roleInfoObject.clearRoleMemberData();

		ObjectEntry roleOE = null;

		try
		{
			roleOE = ((AdminNamespace)namespace).getObjectEntry(selectedRoleFullName + treeOE.getName());
		}
		catch(SPIException e)
		{
			D.out(e);

			strException = eMFrameUtils.getExceptionMessage(e, m_context);
			String strTitle = eMFrameUtils.getLocalizedString("FwResources", "Error", m_context);
			eMFrameUtils.setErrorMessage(m_resultStrings, strTitle, strException);

			return false;
		}
		try
		{
			RBSRole role = new RBSRole(roleOE);
			RBSAssociation[] roleAssociation = role.getMembers();

			if(roleAssociation != null)
			{
				// The comparator orders associations by the names of their roles, and the sort
				// happens before the rows are numbered.
				Arrays.sort(roleAssociation, new RBSObjectComparator(m_locale));

				for(int i = 0;i < roleAssociation.length; i++)
				{
					ObjectEntry roleMember = roleAssociation[i].getMember();
					// Rows are numbered per association, so a member with two scopes takes two
					// "Role.Member.N" rows in the table data.
					roleInfoObject.addTableMember("Role.Member." + memberCount + ".DisplayName", roleMember.getName());
					String fullName = DirUtils.removeTreeFromFullName(treeOE, roleMember.getFullName());
					roleInfoObject.addTableMember("Role.Member." + memberCount + ".FullName", fullName);

					ObjectEntry roleScope = roleAssociation[i].getScope();

         			String scopeFullName = EMPTY_STRING;

					// A scope whose object type is "Top" keeps its full name as returned; for any
					// other scope the tree part is removed, matching the unrooted names used
					// elsewhere.
					if(roleScope.getObjectType().getName().equals("Top"))
			 		{
				 		scopeFullName = roleScope.getFullName();
					}

					else
			 		{
				 		scopeFullName = DirUtils.removeTreeFromFullName(treeOE, roleScope.getFullName());
					}
					roleInfoObject.addTableMember("Role.Member." + memberCount + ".ScopeFullName", scopeFullName);
					boolean inherited = roleAssociation[i].isInherited();

					String inheritance = EMPTY_STRING;

					if(inherited)
					{
						inheritance = "true";
					}
					else
				 	{
						inheritance = "false";
				 	}
					roleInfoObject.addTableMember("Role.Member." + memberCount + ".Inheritance", inheritance);
                    // The id values have the form "InheritanceId.3", "RowId.3", "FullNameId.3" and
                    // "ScopeId.3" for row 3, giving the template distinct element ids.
                    roleInfoObject.addTableMember("Role.Member." + memberCount + ".InheritanceId", "InheritanceId." + Integer.toString(memberCount));
					roleInfoObject.addTableMember("Role.Member." + memberCount + ".RowId", "RowId." + Integer.toString(memberCount));
					roleInfoObject.addTableMember("Role.Member." + memberCount + ".FullNameId", "FullNameId." + Integer.toString(memberCount));
					roleInfoObject.addTableMember("Role.Member." + memberCount + ".ScopeId", "ScopeId." + Integer.toString(memberCount));

					memberCount++;

					// The session keeps one member object per full name; the first association
					// adds the member with its scope, later ones add further scopes, so A at S1
					// plus A at S2 gives one member A with two scopes.
					if(!roleInfoObject.searchForMember(fullName))
					{
						roleInfoObject.addRoleMember(fullName, scopeFullName, inheritance);
					}
					else
                    {
						roleInfoObject.setScopeInheritance(fullName, scopeFullName, inheritance);
					}
				}
			}
			// The count is stored with the table data so it matches the number of association rows
			// just written.
			roleInfoObject.addTableMember("Role.Member.Count", Integer.toString(memberCount));
		}
		catch(Exception e)
		{
			D.out(e);

			strException = eMFrameUtils.getExceptionMessage(e, m_context);
			String strTitle = eMFrameUtils.getLocalizedString("FwResources", "Error", m_context);
			eMFrameUtils.setErrorMessage(m_resultStrings, strTitle, strException);

			return false;
		}
		// updateTable renders the rows from the freshly reloaded session data and writes
		// "Role.Member.Count" again from that data.
		updateTable();

 		m_resultStrings.put(HTMLPARAM_RBSADMIN_ROLE_TYPE, rbsAdminRoleType);
 		m_resultStrings.put("SelfProvisioningRole", selfProvisioningRole);

		return true;
	}

	/**
	 * Builds the confirmation page: applies any posted inheritance edits; in create mode it lists
	 * the pending tasks and pending member/scope rows from the session; in modify mode it answers
	 * with a no-changes message unless an inheritance edit was posted.
	 */
	private boolean getSummaryInfo(){
		RoleManagementInfo roleInfoObject = (RoleManagementInfo)developerObjects.get("RoleInfoObject");
		String createNewRole = roleInfoObject.getCreateNewRole();
		String inheritanceChanged = m_req.getParameter(HTMLPARAM_INHERITANCECHANGED);
		boolean m_bChangedValues = false;

		// An inheritance edit is copied into the session and its flag reset here, so updateRole
		// does not copy it again.
		if(inheritanceChanged != null && inheritanceChanged.equals("true"))
		{
			modifyMemberInheritanceInTable();
			roleInfoObject.setInheritanceChanged("false");
			m_bChangedValues = true;
		}

		String roleType = roleInfoObject.getRBSAdmin_RoleType();

		// The role type is echoed only when the session has one.
		if(roleType != null)
		{
			m_resultStrings.put(HTMLPARAM_RBSADMIN_ROLE_TYPE, roleType);
		}

		if(createNewRole.equals("true"))
		{
			String createRoleDisplayName = roleInfoObject.getCreateRoleDisplayName();
			String createRoleFullName = roleInfoObject.getCreateRoleFullName();
			String createRoleContext = roleInfoObject.getCreateRoleContext();
			m_bChangedValues = true;

			m_resultStrings.put(HTMLPARAM_NEWROLEFULLNAME, createRoleFullName);
			m_resultStrings.put(HTMLPARAM_CREATECONTEXTNAME, createRoleContext);
			m_resultStrings.put("RoleDisplayName", createRoleDisplayName);

			// Pending tasks are listed from the session string, for example "T1.C;T2.C" gives
			// "Role.Task.0" and "Role.Task.1" and "Role.Tasks.Count" "2".
			if(roleInfoObject.getAssignedTasksChanged().equals("true"))
			{
				roleInfoObject.getAssignedTasksCount();
				String newTasks = roleInfoObject.getAssignedTasks();

				StringTokenizer izer = new StringTokenizer(newTasks, ";", false);

				int iTask = 0;
				while( izer.hasMoreTokens() )
				{
					String taskName = izer.nextToken();
					String displayName = DirUtils.getLeftMostName(taskName);

					m_resultStrings.put("Role.Task." + iTask + ".DisplayName", displayName);
					m_resultStrings.put("Role.Task." + iTask + ".FullName", taskName);
					iTask++;
				}
				m_resultStrings.put("Role.Tasks.Count", Integer.toString(iTask));
			}

			// Member rows are listed only when the table has changed; otherwise the create summary
			// shows no members.
			if(roleInfoObject.getTableChangedValue().equals("true"))
			{
				Vector roleAssocVector = roleInfoObject.getRoleAssocObjectsVector();
				// Sorts the vector returned by the session info by member name with the locale
				// collator before rows are numbered.
				Collections.sort(roleAssocVector, new RoleAssocComparator(m_locale));
				int memberCount = 0;

				for(int i = 0; i < roleAssocVector.size(); i++)
				{
					RoleAssocObject newMemberObject = (RoleAssocObject)roleAssocVector.get(i);
					String memberName = newMemberObject.getName();
					Hashtable scopeInheritanceTable = newMemberObject.getScopeHastable();
					scopeInheritanceTable.keys();

					Object[] m_sArray = scopeInheritanceTable.keySet().toArray();
					// Each member's scopes are sorted too, so member A with scopes S2 and S1 gives
					// row 0 (A, S1) then row 1 (A, S2).
					Arrays.sort(m_sArray, m_localeCollator);

					for(int j = 0; j < m_sArray.length; j++)
					{
						String memberScope = (String)m_sArray[j];
						String memberInheritance = (String)scopeInheritanceTable.get(memberScope);

						// The tree's own name is shown as "[root]", the label the member pages
						// also accept as input.
						if(memberScope.equalsIgnoreCase(treeOE.getName()))
						{
							memberScope = "[root]";
						}
						m_resultStrings.put("Role.Member." + memberCount + ".FullName", memberName);
						m_resultStrings.put("Role.Member." + memberCount + ".ScopeFullName", memberScope);
						m_resultStrings.put("Role.Member." + memberCount + ".Inheritance", memberInheritance);

						memberCount++;
					}
				}
				m_resultStrings.put("Role.Member.Count", Integer.toString(memberCount));

				return true;
			}

			return true;
		}
		else
		{
			// In modify mode only a posted inheritance change makes this true; other edits held in
			// the session do not count, and the no-changes message is returned.
			if(!m_bChangedValues)
			{
				m_resultStrings.put("GeneralMsg.MsgTitle", eMFrameUtils.getLocalizedString("FwResources", "RBSManagement.ModifyRoleAssociationsTitle", m_context));
				m_resultStrings.put("GeneralMsg.MsgBody", eMFrameUtils.getLocalizedString("FwResources", "RBSManagement.NoChangesDetected", m_context));

				return false;
			}
			String selectedRoleDisplayName = roleInfoObject.getSelectedRoleDisplayName();
			String selectedRoleFullName = roleInfoObject.getSelectedRoleFullName();

			m_resultStrings.put("RoleDisplayName", selectedRoleDisplayName);
			m_resultStrings.put(HTMLPARAM_ROLEFULLNAME, selectedRoleFullName);
			m_resultStrings.put(HTMLPARAM_ROLEDISPLAYNAME, selectedRoleDisplayName);

			roleInfoObject.getAssignedTasks();
			roleInfoObject.getAssignedTasksCount();
			roleInfoObject.getAssignedTasksChanged();

			return true;
		}
	}

	/**
	 * Renders the session table as "Role.Member.N.*" result strings: members are sorted, each
	 * member's scopes are sorted, and each scope gets its own row, while a member with no scopes
	 * gets one row without scope keys; the row count is also stored in the session.
	 */
	private boolean updateTable(){
		RoleManagementInfo roleInfoObject = (RoleManagementInfo)developerObjects.get("RoleInfoObject");
		String createNewRole = roleInfoObject.getCreateNewRole();
		String[] memberListArray = roleInfoObject.getMemberList();
		// "NewMemberList" is joined with ";" before the array is sorted below, so it keeps the
		// order getMemberList returned.
		String memberList = convertStringArrayToString(memberListArray);

		if(createNewRole.equals("true"))
		{
			String createRoleDisplayName = roleInfoObject.getCreateRoleDisplayName();

			m_resultStrings.put("RoleDisplayName", createRoleDisplayName);
		}
		else
		{
			String selectedRoleDisplayName = roleInfoObject.getSelectedRoleDisplayName();
			String selectedRoleFullName = roleInfoObject.getSelectedRoleFullName();

			m_resultStrings.put("RoleDisplayName", selectedRoleDisplayName);
			m_resultStrings.put(HTMLPARAM_ROLEFULLNAME, selectedRoleFullName);
			m_resultStrings.put(HTMLPARAM_ROLEDISPLAYNAME, selectedRoleDisplayName);
		}
		m_resultStrings.put("NewMemberList", memberList);

		int memberCount = 0;

		// Sorting with the locale collator gives the table rows the browser's language ordering.
		Arrays.sort(memberListArray, m_localeCollator);

		for(int i = 0;i < memberListArray.length; i++)
		{
			String memberName = memberListArray[i];
			String memberDisplayName = roleInfoObject.getMemberDisplayName(memberName);

			Hashtable scopeInheritanceTable = roleInfoObject.getScopeInheritanceTable(memberName);

			// For example member A with scope S1 and member B with no scopes give row 0 (A, S1)
			// and row 1 (B), with count "2".
			if(!scopeInheritanceTable.isEmpty())
			{
				Object[] m_sArray = scopeInheritanceTable.keySet().toArray();
				Arrays.sort(m_sArray, m_localeCollator);

				for(int j = 0;j < m_sArray.length; j++)
				{
					String scope = (String)m_sArray[j];
					String inheritance = (String)scopeInheritanceTable.get(scope);
					String scopeDisplayName = scope;

					// Scopes whose names begin with "tempscope" get an empty display name, and the
					// tree's name is displayed as "[root]"; ScopeFullName always keeps the stored
					// value.
					if(scope.startsWith("tempscope"))
					{
						scopeDisplayName = EMPTY_STRING;
					}
					if(scope.equalsIgnoreCase(treeOE.getName()))
					{
						scopeDisplayName = "[root]";
					}
					m_resultStrings.put("Role.Member." + memberCount + ".FullName", memberName);
					m_resultStrings.put("Role.Member." + memberCount + ".DisplayName", memberDisplayName);
					m_resultStrings.put("Role.Member." + memberCount + ".ScopeFullName", scope);
					m_resultStrings.put("Role.Member." + memberCount + ".ScopeDisplayName", scopeDisplayName);
					// ScopeId and RowId are the plain row number here, unlike the "RowId.N" style
					// ids getUsersAndScopes stores in the table data.
					m_resultStrings.put("Role.Member." + memberCount + ".ScopeId", Integer.toString(memberCount));
					m_resultStrings.put("Role.Member." + memberCount + ".Inheritance", inheritance);
					m_resultStrings.put("Role.Member." + memberCount + ".RowId", Integer.toString(memberCount));

					memberCount++;
				}
			}
			else
            {
            	// A member without scopes gets only the name, display name and row id; the
            	// template must handle missing scope and inheritance keys for it.
            	m_resultStrings.put("Role.Member." + memberCount + ".FullName", memberName);
            	m_resultStrings.put("Role.Member." + memberCount + ".DisplayName", memberDisplayName);
                m_resultStrings.put("Role.Member." + memberCount + ".RowId", Integer.toString(memberCount));

                memberCount++;
			}
		}

		 // Stored in the session as well, where deleteMembersFromTable and updateRoleAssociations
		 // read it back.
		 m_resultStrings.put("Role.Member.Count", Integer.toString(memberCount));
		 roleInfoObject.setRoleMemberCount(memberCount);

		 return true;
	}

	/**
	 * Entry point for changing a role's tasks: requires that the user owns collections, takes the
	 * role type from the request or the session, reads the self-provisioning flag of roles of type
	 * "eGuide", blanks the create-form fields, and then hands over to getTasksForRole.
	 */
	private boolean setupModifyTasksPage(){
		RoleManagementInfo roleInfoObject = getRoleManagementInfoObject();

        roleInfoObject.setInitialSetup(false);

        String rbsAdmin_RoleType = m_req.getParameter(HTMLPARAM_RBSADMIN_ROLE_TYPE);
		String selectedRoleFullName = m_req.getParameter(HTMLPARAM_ROLEFULLNAME);
		String paramStr = EMPTY_STRING;
		String selfProvisioningRole = "false";
		boolean bSelfProvisioningRole = false;

		// getOwnedRoles also writes "OwnedRoles.Count"; its failure message ends the step.
		boolean m_bGetRolesSucceeded = getOwnedRoles(roleInfoObject);

		if(!m_bGetRolesSucceeded)
		{
			return false;
		}
		// A type posted with the request wins over the one stored in the session.
		if(rbsAdmin_RoleType == null)
		{
			rbsAdmin_RoleType = roleInfoObject.getRBSAdmin_RoleType();
		}
		// Only roles of type "eGuide" are read here, to learn whether they are self-provisioning;
		// other types skip the directory lookup.
		if(rbsAdmin_RoleType != null && rbsAdmin_RoleType.equalsIgnoreCase("eGuide"))
		{
			try
			{
				ObjectEntry roleOE = ((AdminNamespace)namespace).getObjectEntry(selectedRoleFullName + treeOE.getName());
				RBSRole role = new RBSRole(roleOE);
				paramStr = role.getParameters();
				bSelfProvisioningRole = isSelfProvisioningEguideRole(role);

				if(bSelfProvisioningRole)
				{
					selfProvisioningRole = "true";
				}
			}
			catch(SPIException e)
			{
				D.out(e);

				strException = eMFrameUtils.getExceptionMessage(e, m_context);
				String strTitle = eMFrameUtils.getLocalizedString("FwResources", "Error", m_context);
				eMFrameUtils.setErrorMessage(m_resultStrings, strTitle, strException);

				return false;
			}
			m_resultStrings.put(HTMLPARAM_RBSADMIN_ROLE_TYPE, rbsAdmin_RoleType);
			roleInfoObject.setRBSAdmin_RoleType(rbsAdmin_RoleType);
			m_resultStrings.put("SelfProvisioningRole", selfProvisioningRole);
			roleInfoObject.setSelfProvisioningRole(selfProvisioningRole);
		}
		// Blanking the create fields keeps values from an earlier create wizard off the modify
		// page.
		m_resultStrings.put(HTMLPARAM_NEWROLEDISPLAYNAME, EMPTY_STRING);
		m_resultStrings.put(HTMLPARAM_NEWROLEFULLNAME, EMPTY_STRING);
		m_resultStrings.put(HTMLPARAM_CREATEROLEDESCRIPTION, EMPTY_STRING);
		m_resultStrings.put(HTMLPARAM_CREATECONTEXTNAME, EMPTY_STRING);

		developerObjects.put("RoleInfoObject", roleInfoObject);

		// getTasksForRole decides create or modify mode from taskId, and in modify mode it reads
		// the selected role from the request.
		return getTasksForRole();
	}

	/**
	 * Entry point for changing a role's members: request values override session values for the
	 * role name and type, roles of type "eGuide" report their self-provisioning flag, the page
	 * learns whether the schema defines rbsXMLInfo, and the table is either reloaded from the
	 * directory or, after a failed add, redrawn from the session.
	 */
	private boolean setupModifyAssociationsPage(){
		RoleManagementInfo roleInfoObject = getRoleManagementInfoObject();

        roleInfoObject.setInitialSetup(false);
        String rbsAdminRoleType = m_req.getParameter(HTMLPARAM_RBSADMIN_ROLE_TYPE);
		// The answer is the string "true" or "false" for the template, and "false" also when the
		// schema cannot be read.
		String rbsXmlAttrDefined = isRBSXMLAttrDefined(treeOE);
		String paramStr = EMPTY_STRING;
		String selfProvisioningRole = "false";
		String selectedRoleFullName = m_req.getParameter(HTMLPARAM_ROLEFULLNAME);
		String selectedRoleDisplayName = m_req.getParameter(HTMLPARAM_ROLEDISPLAYNAME);
		boolean m_bSelfProvisioningRole = false;

		// Returning from the message page may omit the role parameters, so the session's last
		// selection is used.
		if(selectedRoleFullName == null)
		{
			selectedRoleFullName = roleInfoObject.getSelectedRoleFullName();
		}
		if(selectedRoleDisplayName == null)
		{
			selectedRoleDisplayName = roleInfoObject.getSelectedRoleDisplayName();
		}
		if(rbsAdminRoleType == null)
		{
			rbsAdminRoleType = roleInfoObject.getRBSAdmin_RoleType();
		}
		if(rbsAdminRoleType != null && rbsAdminRoleType.equalsIgnoreCase("eGuide"))
		{
			try
			{
				ObjectEntry roleOE = ((AdminNamespace)namespace).getObjectEntry(selectedRoleFullName + treeOE.getName());
				RBSRole role = new RBSRole(roleOE);
				paramStr = role.getParameters();
				m_bSelfProvisioningRole = isSelfProvisioningEguideRole(role);

				if(m_bSelfProvisioningRole)
				{
					selfProvisioningRole = "true";
				}
			}
			catch(SPIException e)
			{
				D.out(e);

				strException = eMFrameUtils.getExceptionMessage(e, m_context);
				String strTitle = eMFrameUtils.getLocalizedString("FwResources", "Error", m_context);
				eMFrameUtils.setErrorMessage(m_resultStrings, strTitle, strException);

				return false;
			}
			m_resultStrings.put(HTMLPARAM_RBSADMIN_ROLE_TYPE, rbsAdminRoleType);
			roleInfoObject.setRBSAdmin_RoleType(rbsAdminRoleType);
			m_resultStrings.put("SelfProvisioningRole", selfProvisioningRole);
			roleInfoObject.setSelfProvisioningRole(selfProvisioningRole);
		}
		m_resultStrings.put("RBSXMLAttributeDefined", rbsXmlAttrDefined);
		m_resultStrings.put("Role.Member.EmptyName", EMPTY_STRING);
		m_resultStrings.put(HTMLPARAM_ROLEFULLNAME, selectedRoleFullName);
		m_resultStrings.put(HTMLPARAM_ROLEDISPLAYNAME, selectedRoleDisplayName);
		m_resultStrings.put("RoleDisplayName", selectedRoleDisplayName);
		m_resultStrings.put(HTMLPARAM_RBSADMIN_ROLE_TYPE, rbsAdminRoleType);

		roleInfoObject.setRBSAdmin_RoleType(rbsAdminRoleType);
		roleInfoObject.setSelectedRoleFullName(selectedRoleFullName);
		roleInfoObject.setSelectedRoleDisplayName(selectedRoleDisplayName);
		developerObjects.put("RoleInfoObject", roleInfoObject);

		// After a failed add, setErrorMessageURL turned this flag off so the pending edits in the
		// session are redrawn rather than replaced by the directory's associations.
		if(callGetUsersAndScopes)
		{
			boolean rVal = getUsersAndScopes();

			if(!rVal)
			{
				return false;
			}
		}
		else
		{
			// The flag is restored so the next visit reloads from the directory again.
			updateTable();
			callGetUsersAndScopes = true;
		}
		// Resetting the tasks flag keeps a later updateRole from rewriting the role's tasks when
		// only associations are saved.
		roleInfoObject.setAssignedTasksChanged("false");

		return true;
	}

	/**
	 * Save handler for the modify-associations page: echoes the role names and type, applies
	 * posted inheritance edits, and commits through updateRole when the table or the inheritance
	 * changed; otherwise it returns false with a no-changes message.
	 */
	private boolean updateModifyRoleAssociations(){
		RoleManagementInfo roleInfoObject = (RoleManagementInfo)developerObjects.get("RoleInfoObject");
		String inheritanceChanged = m_req.getParameter(HTMLPARAM_INHERITANCECHANGED);
		String selectedRoleFullName = roleInfoObject.getSelectedRoleFullName();
		String selectedRoleDisplayName = roleInfoObject.getSelectedRoleDisplayName();
		String rbsAdmin_RoleType = m_req.getParameter(HTMLPARAM_RBSADMIN_ROLE_TYPE);
		String tableChanged = roleInfoObject.getTableChangedValue();

		m_resultStrings.put(HTMLPARAM_ROLEFULLNAME, selectedRoleFullName);
		m_resultStrings.put(HTMLPARAM_ROLEDISPLAYNAME, selectedRoleDisplayName);
		m_resultStrings.put("RoleDisplayName", selectedRoleDisplayName);
		m_resultStrings.put(HTMLPARAM_RBSADMIN_ROLE_TYPE, rbsAdmin_RoleType);

		roleInfoObject.setInitialSetup(false);
		// Precondition: the page always posts MemberInheritanceChanged, since it is stored and
		// compared without a null check.
		roleInfoObject.setInheritanceChanged(inheritanceChanged);
		roleInfoObject.setRBSAdmin_RoleType(rbsAdmin_RoleType);

		// An inheritance edit alone is enough to save; modifyMemberInheritanceInTable also sets
		// the session's tableChanged, which updateRole reads.
		if(inheritanceChanged.equals("true"))
		{
			modifyMemberInheritanceInTable();
			tableChanged = "true";
			roleInfoObject.setInheritanceChanged("false");
		}
		// tableChanged is the session value as read above, or "true" after an inheritance edit.
		if(tableChanged.equals("true"))
		{
			boolean rVal = updateRole();
			// The changed flag is cleared whether or not the commit succeeded, so a failed save is
			// not repeated by the next request.
			roleInfoObject.setTableChangedValue("false");

			if(!rVal)
			{
				return false;
			}
			m_resultStrings.put("RoleDisplayName", selectedRoleDisplayName);

			return true;
		}
		// Reaching here means nothing changed; returning false shows the message instead of a
		// result page.
		m_resultStrings.put("GeneralMsg.MsgTitle", eMFrameUtils.getLocalizedString("FwResources", "RBSManagement.ModifyRoleAssociationsTitle", m_context));
		m_resultStrings.put("GeneralMsg.MsgBody", eMFrameUtils.getLocalizedString("FwResources", "RBSManagement.NoChangesDetected", m_context));

		return false;
	}

	/**
	 * Fills the task-selection page with all available tasks from the collection plus the role's
	 * current tasks as "Role.Task.N.*"; create mode, chosen by taskId, validates the new-role form
	 * on its first pass and then lists tasks pending in the session, while modify mode reads the
	 * role's content from the directory and picks the search by the role's type parameter.
	 */
	private boolean getTasksForRole(){
		RoleManagementInfo roleInfoObject = (RoleManagementInfo)developerObjects.get("RoleInfoObject");
		String rbsAdmin_RoleType = m_req.getParameter(HTMLPARAM_RBSADMIN_ROLE_TYPE);
		String selfProvisioningRole = m_req.getParameter("SelfProvisioningRole");
		Enumeration enumTasks = null;
		RBSObject[] tasks = null;
		RBSRole role = null;
		ObjectEntry roleOE = null;

		boolean rVal = false;
		boolean eguideRole = false;
		int iTask = 0;

		// Create mode is decided by the taskId request parameter, not by the session's
		// createNewRole flag.
		if(isCreateRoleTask())
		{
			String createRoleContext = EMPTY_STRING;
			String createRoleDisplayName = EMPTY_STRING;
			String createRoleFullName = EMPTY_STRING;
			String createRoleDescription = EMPTY_STRING;
			String newStrDisplayName = EMPTY_STRING;

			String createRolePreviousPage = m_req.getParameter("CreateRolePreviousPage");

			if(rbsAdmin_RoleType != null)
			{
				roleInfoObject.setRBSAdmin_RoleType(rbsAdmin_RoleType);
				m_resultStrings.put(HTMLPARAM_RBSADMIN_ROLE_TYPE, rbsAdmin_RoleType);
			}
			if(selfProvisioningRole != null)
			{
				roleInfoObject.setSelfProvisioningRole(selfProvisioningRole);
				m_resultStrings.put("SelfProvisioningRole", selfProvisioningRole);
			}
			// In create mode the type comes from the request; roles of type "eGuide" only see
			// eGuide tasks.
			if(rbsAdmin_RoleType != null && rbsAdmin_RoleType.equalsIgnoreCase("eGuide"))
			{
				rVal = searchForEguideTasks();
				eguideRole = true;
			}

			else
			{
				rVal = searchForTasks();
			}
			if(!rVal)
			{
				return false;
			}
			// Runs after the task search, which already rejected a missing or non-owned
			// collection; initialSetup, set by getFirstPageInfo, lets the form be read once and is
			// cleared at the end of this block.
			if(roleInfoObject.getInitialSetup())
			{
				createRoleContext = m_req.getParameter(HTMLPARAM_CREATECONTEXTNAME);
				createRoleDisplayName = m_req.getParameter(HTMLPARAM_NEWROLEDISPLAYNAME);
				createRoleFullName = m_req.getParameter(HTMLPARAM_NEWROLEFULLNAME);
				createRoleDescription = m_req.getParameter(HTMLPARAM_CREATEROLEDESCRIPTION);

				// A dot in the display name would otherwise be read as a naming context separator
				if(createRoleDisplayName.indexOf(".") != -1)
				{
					// The full name is rebuilt from the escaped display name and the context only
					// when a dot was found; otherwise the posted full name is used as is.
					newStrDisplayName = namespace.escapeTheRDNDot(createRoleDisplayName);
					createRoleDisplayName = newStrDisplayName;
					createRoleFullName = newStrDisplayName + "." + createRoleContext;
				}
				// The collection must exist, and the new role's full name must not; isValid
				// returning true for the full name means a role of that name already exists.
				if(!isValid(createRoleContext))
				{
					m_resultStrings.put("GeneralMsg.MsgTitle", eMFrameUtils.getLocalizedString("FwResources",
																								"eMFrameConsts.COLLECTION_FAILURE_TITLE",
																								m_context));
					m_resultStrings.put("GeneralMsg.MsgBody", eMFrameUtils.getLocalizedString("FwResources",
																							"eMFrameConsts.COLLECTION_NOTFOUND",
																							m_context));
					return false;
				}

				else if(isValid(createRoleFullName))
				{
					m_resultStrings.put("GeneralMsg.MsgTitle", eMFrameUtils.getLocalizedString("FwResources",
																								"eMFrameConsts.ROLE_ALREADY_EXISTS_TITLE",
																								m_context));
					m_resultStrings.put("GeneralMsg.MsgBody", eMFrameUtils.getLocalizedString("FwResources",
																							"eMFrameConsts.ROLE_ALREADY_EXISTS",
																							m_context));
					return false;
				}
				// An empty description is replaced by the localized "no description" text, which
				// doCreateRole later writes as the role's Description.
				if(createRoleDescription == null || createRoleDescription.length() == 0)
				{
					createRoleDescription = eMFrameUtils.getLocalizedString("FwResources", "eMFrameConsts.NO_DESCRIPTION", m_context);
				}
				roleInfoObject.setCreateRoleFullName(createRoleFullName);
				roleInfoObject.setCreateRoleDisplayName(createRoleDisplayName);
				roleInfoObject.setCreateRoleContext(createRoleContext);
				roleInfoObject.setCreateRoleDescription(createRoleDescription);
				roleInfoObject.setInitialSetup(false);
			}
			int assignedTasksCount = 0;
			// Precondition: a stored count is a decimal integer, since parseInt is applied to any
			// non-empty value.
			String strTaskCount = roleInfoObject.getAssignedTasksCount();

			if(strTaskCount != null && strTaskCount.length() > 0)
			{
				assignedTasksCount = Integer.parseInt(strTaskCount);
			}
			// The pending list is shown when the selection changed or a non-zero count is stored,
			// so returning to the page keeps the earlier choices.
			if(roleInfoObject.getAssignedTasksChanged().equals("true") || assignedTasksCount > 0)
			{
				// These session values overwrite the locals, so the result keys written after the
				// loop come from the session; when this branch does not run they keep the form
				// values from the first pass, or remain empty.
				createRoleContext = roleInfoObject.getCreateRoleContext();
				createRoleDisplayName = roleInfoObject.getCreateRoleDisplayName();
				createRoleFullName = roleInfoObject.getCreateRoleFullName();
				createRoleDescription = roleInfoObject.getCreateRoleDescription();

				roleInfoObject.getAssignedTasksCount();
				String newTasks = roleInfoObject.getAssignedTasks();
				StringTokenizer izer = new StringTokenizer(newTasks, ";", false);
				int tokenCount = 0;

				while(izer.hasMoreTokens())
				{
					String taskName = izer.nextToken();
					// Stored task names may carry the tree part, which is removed before the tree
					// name is appended again for the lookup.
					String fullName = DirUtils.removeTreeFromFullName(treeOE, taskName);
					String displayName = DirUtils.getLeftMostName(fullName);
					String description = EMPTY_STRING;
					String eguideAttributes = EMPTY_STRING;
					String taskTranslatedName = null;
					String supervisorRights = "false";
					String secondaryRights = "false";
					String superAndSecondaryRights = "false";
					boolean addTaskToList = true;
					RBSTask newTask = null;

					try
					{
						ObjectEntry taskOE = ((AdminNamespace)namespace).getObjectEntry(fullName + treeOE.getName());
						newTask = new RBSTask(taskOE);
						description = getTaskInfo(newTask, ROLEMANAGEMENT_DESCRIPTION);
						taskTranslatedName = getTaskInfo(newTask, ROLEMANAGEMENT_TRANSLATED_NAME);
						addTaskToList = verifyTaskAttributesExist(newTask);
						// continue skips both the result keys and the index increment, so
						// "Role.Task.N" stays contiguous.
						if(addTaskToList == false)
						continue;

						if(taskTranslatedName == null)
						{
							taskTranslatedName = ((RBSObject)newTask).getObjectEntry().getName();
						}
						boolean grantsSupervisorRights = checkTaskForSupervisorRights(newTask);
						if(grantsSupervisorRights)
						{
							supervisorRights = "true";
						}
						boolean setsSecondaryRights = newTask.hasSecondaryRights();
						if(setsSecondaryRights)
						{
							secondaryRights = "true";
						}
						if(grantsSupervisorRights && setsSecondaryRights)
						{
							superAndSecondaryRights = "true";
						}
					}
					catch(SPIException e)
					{
						D.out(e);

						strException = eMFrameUtils.getExceptionMessage(e, m_context);
						String strTitle = eMFrameUtils.getLocalizedString("FwResources", "Error", m_context);
						eMFrameUtils.setErrorMessage(m_resultStrings, strTitle, strException);

						// A pending task that cannot be found aborts the whole page rather than
						// dropping only that task.
						return false;
					}
					if(description == null)
					{
						description = eMFrameUtils.getLocalizedString("FwResources", "eMFrameConsts.NO_DESCRIPTION", m_context);
					}
					m_resultStrings.put("Role.Task." + iTask + ".DisplayName", displayName);
					m_resultStrings.put("Role.Task." + iTask + ".FullName", fullName);
					m_resultStrings.put("Role.Task." + iTask + ".Description", description);
					m_resultStrings.put("Role.Task." + iTask + ".TaskTranslatedName", taskTranslatedName);
					m_resultStrings.put("Role.Task." + iTask + ".SupervisorRights", supervisorRights);
					m_resultStrings.put("Role.Task." + iTask + ".SecondaryRights", secondaryRights);
					m_resultStrings.put("Role.Task." + iTask + ".SuperAndSecondaryRights", superAndSecondaryRights);

					// EguideAttributes is always written, as an empty string for roles not of type
					// "eGuide", so the template finds the key for every task.
					if(eguideRole)
					{
						eguideAttributes = getEguideAttributesFromTask(newTask);
						m_resultStrings.put("Role.Task." + iTask + ".EguideAttributes", eguideAttributes);
					}
					else
					{
						m_resultStrings.put("Role.Task." + iTask + ".EguideAttributes", eguideAttributes);
					}
					iTask++;
				}
			}
			// CreateRolePreviousPage is echoed so the next request from the page carries where it
			// came from.
			m_resultStrings.put(HTMLPARAM_NEWROLEDISPLAYNAME, createRoleDisplayName);
			m_resultStrings.put(HTMLPARAM_CREATEROLEDESCRIPTION, createRoleDescription);
			m_resultStrings.put(HTMLPARAM_CREATEROLEPREVIOUSPAGE, createRolePreviousPage);
			m_resultStrings.put("RoleDisplayName", createRoleDisplayName);
			m_resultStrings.put("Role.Tasks.Count", Integer.toString(iTask));
		}
		else
		{
			String selectedRoleFullName = m_req.getParameter(HTMLPARAM_ROLEFULLNAME);
			String selectedRoleDisplayName = m_req.getParameter(HTMLPARAM_ROLEDISPLAYNAME);
			String paramStr = null;
			String roleType = null;

			// A missing SelectedRoleFullName falls back to the posted CreateRoleFullName, and only
			// a posted selected name is saved into the session before the lookup.
			if(selectedRoleFullName == null)
			{
				selectedRoleFullName = m_req.getParameter(HTMLPARAM_NEWROLEFULLNAME);
			}
			else
			{
				roleInfoObject.setSelectedRoleFullName(selectedRoleFullName);
			}
			try
			{
				roleOE = ((AdminNamespace)namespace).getObjectEntry(selectedRoleFullName + treeOE.getName());
				role = new RBSRole(roleOE);
				paramStr = role.getParameters();
			}
			catch(SPIException e)
			{
				D.out(e);

				strException = eMFrameUtils.getExceptionMessage(e, m_context);
				String strTitle = eMFrameUtils.getLocalizedString("FwResources", "Error", m_context);
				eMFrameUtils.setErrorMessage(m_resultStrings, strTitle, strException);

				return false;
			}
			// A role with no rbsParameters gets no type and is handled as a plain role.
			if(paramStr != null)
			{
				roleType = getTypeFromParameters(paramStr);
			}
			if(roleType != null && roleType.equalsIgnoreCase("eGuide"))
			{
				rVal = searchForEguideTasks();
				eguideRole = true;
			}
			else
			{
				rVal = searchForTasks();
			}
			if(!rVal)
			{
				return false;
			}
			try
			{
				// Precondition: the role's content holds only tasks, since each element is cast to
				// RBSTask.
				tasks = role.getContent();

				if(tasks != null)
				{
					enumTasks = makeEnumeration(tasks);

					boolean addTaskToList = true;

					while(enumTasks.hasMoreElements())
					{
						RBSTask taskInfo = (RBSTask)enumTasks.nextElement();
						// Tasks with rights on undefined attributes are left off the list, as in
						// the task search.
						addTaskToList = verifyTaskAttributesExist(taskInfo);
						if(addTaskToList == false)
						continue;

						String taskFullName = DirUtils.removeTreeFromFullName(treeOE, taskInfo.getObjectEntry().getFullName());
						String taskDisplayName = DirUtils.getLeftMostName(taskFullName);

						String parameters = taskInfo.getParameters();
						String eguideAttributes = EMPTY_STRING;
						String supervisorRights = "false";
						String secondaryRights = "false";
						String superAndSecondaryRights = "false";

						// getTaskInfo returns null when the bundle or key is missing; the lookup
						// by parameters below then wins whenever both are present, and the
						// fallbacks after it fill any remaining gap.
						String taskDescription = getTaskInfo(taskInfo, ROLEMANAGEMENT_DESCRIPTION);
						String taskTranslatedName = getTaskInfo(taskInfo, ROLEMANAGEMENT_TRANSLATED_NAME);

						boolean grantsSupervisorRights = checkTaskForSupervisorRights(taskInfo);
						boolean setsSecondaryRights = taskInfo.hasSecondaryRights();

						if(grantsSupervisorRights)
						{
							supervisorRights = "true";
						}

						if(setsSecondaryRights)
						{
							secondaryRights = "true";
						}

						if(grantsSupervisorRights && setsSecondaryRights)
						{
							superAndSecondaryRights = "true";
						}

						// With both the bundle and the matching key present, the localized text
						// replaces the value from getTaskInfo.
						if(parameters != null)
						{
							String resourceBundle = getResourceBundleFromParameters(parameters);
							String descriptionKey = getDescriptionKeyFromParameters(parameters);
							String translatedNameKey = getDisplayNameKeyFromParameters(parameters);

							if(resourceBundle != null && descriptionKey != null)
							{
								taskDescription = eMFrameUtils.getLocalizedString(resourceBundle, descriptionKey, m_context);
							}

							if(resourceBundle != null && translatedNameKey != null)
							{
								taskTranslatedName = eMFrameUtils.getLocalizedString(resourceBundle, translatedNameKey, m_context);
							}
						}

						if(taskDescription == null)
						{
							taskDescription = taskInfo.getDescription();
							if(taskDescription == null)
							{
								taskDescription = eMFrameUtils.getLocalizedString("FwResources", "eMFrameConsts.NO_DESCRIPTION", m_context);
							}
						}
						if(taskTranslatedName == null)
						{
							taskTranslatedName = taskInfo.getObjectEntry().getName();
						}
						if(taskInfo instanceof RBSBook)
						{
						}
						else
						{
						}

						m_resultStrings.put("Role.Task." + iTask + ".DisplayName", taskDisplayName);
						m_resultStrings.put("Role.Task." + iTask + ".FullName", taskFullName);
						m_resultStrings.put("Role.Task." + iTask + ".TaskTranslatedName", taskTranslatedName);
						m_resultStrings.put("Role.Task." + iTask + ".Description", taskDescription);
						m_resultStrings.put("Role.Task." + iTask + ".SupervisorRights", supervisorRights);
         				m_resultStrings.put("Role.Task." + iTask + ".SecondaryRights", secondaryRights);
         				m_resultStrings.put("Role.Task." + iTask + ".SuperAndSecondaryRights", superAndSecondaryRights);

						if(eguideRole)
						{
							eguideAttributes = getEguideAttributesFromTask(taskInfo);
							m_resultStrings.put("Role.Task." + iTask + ".EguideAttributes", eguideAttributes);
						}
						else
						{
							m_resultStrings.put("Role.Task." + iTask + ".EguideAttributes", eguideAttributes);
						}
						iTask++;
					}
				}
			}
			catch(Exception e)
			{
				D.out(e);

				strException = eMFrameUtils.getExceptionMessage(e, m_context);
				String strTitle = eMFrameUtils.getLocalizedString("FwResources", "Error", m_context);
				eMFrameUtils.setErrorMessage(m_resultStrings, strTitle, strException);

				return false;
			}

			// The session records the role actually shown, including a name taken from the
			// CreateRoleFullName fallback.
			m_resultStrings.put(HTMLPARAM_ROLEFULLNAME, selectedRoleFullName);
			m_resultStrings.put(HTMLPARAM_ROLEDISPLAYNAME, selectedRoleDisplayName);
			m_resultStrings.put("RoleDisplayName", selectedRoleDisplayName);
			m_resultStrings.put("Role.Tasks.Count", Integer.toString(iTask));

			roleInfoObject.setSelectedRoleFullName(selectedRoleFullName);
			roleInfoObject.setSelectedRoleDisplayName(selectedRoleDisplayName);
		}
		return true;
	}

	/**
	 * Counts the roles in all collections the authenticated user owns and writes
	 * "OwnedRoles.Count"; a null collection list fails with the not-owner message, while an empty
	 * list passes with the count "0".
	 */
	private boolean getOwnedRoles(RoleManagementInfo roleInfoObject){
		ObjectEntry oeTrustee = null;
		try
		{
			// The authenticated identity of the tree session is the user whose owned collections
			// are read.
			oeTrustee = ((AuthenticationNamespace)namespace).getAuthenticatedIdentity(treeOE);
		}
		catch(SPIException e)
		{
			D.out(e);

			strException = eMFrameUtils.getExceptionMessage(e, m_context);
			String strTitle = eMFrameUtils.getLocalizedString("FwResources", "Error", m_context);
			eMFrameUtils.setErrorMessage(m_resultStrings, strTitle, strException);

			return false;
		}
		RBSAssociatedObject user = new RBSAssociatedObject(oeTrustee);
		RBSRole[] rbsArray = null;

        RBSCollection[] rbsCollections = null;

        try
		{
			// getOwnedCollections returning null is what the not-owner branch below tests for.
			rbsCollections = user.getOwnedCollections();

            int iRoleCount = 0;

            if(rbsCollections != null)
            {
                for(int i = 0; i < rbsCollections.length; i++)
                {
                    // No role-type filter is passed, so the count covers roles of every type the
                    // collection returns.
                    String[] roleTypes = null;

                    rbsArray = rbsCollections[i].getSpecifiedRoles(roleTypes);

                    if(rbsArray != null)
                    {
                        iRoleCount += rbsArray.length;
                    }
                }
                m_resultStrings.put("OwnedRoles.Count", Integer.toString(iRoleCount));

                return true;
            }

            else
            {
                m_resultStrings.put("GeneralMsg.MsgTitle", eMFrameUtils.getLocalizedString("FwResources",
                                                                                            "eMFrameConsts.NOT_OWNER_OF_COLLECTION_TITLE",
                                                                                            m_context));
                m_resultStrings.put("GeneralMsg.MsgBody",  eMFrameUtils.getLocalizedString("FwResources",
                                                                                            "eMFrameConsts.NOT_OWNER_OF_COLLECTION",
                                                                                            m_context));
                return false;

            }
        }
		catch(SPIException e)
		{
			D.out(e);

			strException = eMFrameUtils.getExceptionMessage(e, m_context);
			String strTitle = eMFrameUtils.getLocalizedString("FwResources", "Error", m_context);
			eMFrameUtils.setErrorMessage(m_resultStrings, strTitle, strException);

			return false;
		}
	}

	/**
	 * Lists the roles of the given type in the user's owned collections, each with its tasks, as
	 * "Role.N.*" and "Role.N.Task.M.*", a per-role "OwnedRole.N.Tasks.Count" and a total
	 * "OwnedRoles.Count"; create mode is set in the session from taskId first.
	 */
	private boolean getRolesAndAssignedTasks(String roleType){
	    // Called only so that the session object exists; later steps fetch it without a null
	    // check.
	    getRoleManagementInfoObject();
		ObjectEntry oeTrustee = null;

		String assignedTasksChanged = m_req.getParameter(HTMLPARAM_ASSIGNEDTASKSCHANGED);

		// Only an explicit "false" stops here with a no-changes message; a request without the
		// parameter carries on with the listing.
		if(assignedTasksChanged != null && assignedTasksChanged.equals("false"))
		{
			m_resultStrings.put("GeneralMsg.MsgTitle", eMFrameUtils.getLocalizedString("FwResources", "RBSManagement.ModifyRoleTasksTitle", m_context));
			m_resultStrings.put("GeneralMsg.MsgBody", eMFrameUtils.getLocalizedString("FwResources", "RBSManagement.NoChangesDetected", m_context));

			return false;
		}
		// Sets the session's createNewRole to "true" or "false" according to taskId, which the
		// later wizard steps compare against.
		updateCreateRoleString();

		try
		{
			oeTrustee = ((AuthenticationNamespace)namespace).getAuthenticatedIdentity(treeOE);
		}
		catch(SPIException e)
		{
			D.out(e);

			strException = eMFrameUtils.getExceptionMessage(e, m_context);
			String strTitle = eMFrameUtils.getLocalizedString("FwResources", "Error", m_context);
			eMFrameUtils.setErrorMessage(m_resultStrings, strTitle, strException);

			return false;
		}
		RBSAssociatedObject user = new RBSAssociatedObject(oeTrustee);
		Enumeration enumRoles = null;
		Enumeration enumTasks = null;
		RBSRole[] rbsRoleArray = null;

		RBSCollection[] rbsCollections = null;

		try
		{
			rbsCollections = user.getOwnedCollections();

			int iRoleCount = 0;

			if(rbsCollections != null)
			{
				for(int i = 0; i < rbsCollections.length; i++)
				{
					String [] roleTypes = new String[1];
					roleTypes[0] = roleType;

					// Roles are sorted within each collection, and N continues across collections;
					// two roles in the first owned collection and one in the second give indexes
					// 0, 1 and 2 and a count of "3".
					rbsRoleArray = rbsCollections[i].getSpecifiedRoles(roleTypes);

					if(rbsRoleArray != null)
					{
						Arrays.sort(rbsRoleArray, new RBSObjectComparator(m_locale));

						enumRoles = makeEnumeration(rbsRoleArray);

						while(enumRoles.hasMoreElements())
						{
							RBSRole role = (RBSRole)enumRoles.nextElement();

							// Self-provisioning roles are listed only while
							// eMFrameServlet.isThisEnabled() returns true; a skipped role does not
							// consume an index.
							boolean isSelfManagementRole = isSelfProvisioningEguideRole(role);

							String selfManagementRole = "false";

							if(isSelfManagementRole)
							{
								selfManagementRole = "true";

								boolean thisEnabled = eMFrameServlet.isThisEnabled();

								if(!thisEnabled)
								{
									continue;
								}
							}

							ObjectEntry roleOE = ((RBSObject)role).getObjectEntry();
							String roleFullName = DirUtils.removeTreeFromFullName(treeOE, roleOE.getFullName());
							// Full names longer than 64 characters are shortened for display by
							// getDisplayName.
							String roleDisplayName = getDisplayName(roleFullName);

							RBSObject[] tasksArray = null;

							String roleDescription = null;

							try
							{
								roleDescription = ((RBSObject)role).getDescription();
							}
							catch(Exception e)
							{
								D.out(e);

								strException = eMFrameUtils.getExceptionMessage(e, m_context);
								String strTitle = eMFrameUtils.getLocalizedString("FwResources", "Error", m_context);
								eMFrameUtils.setErrorMessage(m_resultStrings, strTitle, strException);

								return false;
							}

							if(roleDescription == null)
							{
									roleDescription = eMFrameUtils.getLocalizedString("FwResources", "eMFrameConsts.NO_DESCRIPTION", m_context);
							}


							// The full name is written uncut, so later requests can look the role
							// up from it.
							m_resultStrings.put("Role." + iRoleCount + ".DisplayName", roleDisplayName);
							m_resultStrings.put("Role." + iRoleCount + ".FullName", roleFullName);
							m_resultStrings.put("Role." + iRoleCount + ".Description", roleDescription);
							m_resultStrings.put("Role." + iRoleCount + ".SelfManagementRole", selfManagementRole);

							try
							{
								tasksArray = role.getContent();
							}
							catch(SPIException e)
							{
								D.out(e);

								strException = eMFrameUtils.getExceptionMessage(e, m_context);
								String strTitle = eMFrameUtils.getLocalizedString("FwResources", "Error", m_context);
								eMFrameUtils.setErrorMessage(m_resultStrings, strTitle, strException);

								return false;
							}

							// A role whose content is null gets no "OwnedRole.N.Tasks.Count" key,
							// and the template must treat that as no tasks.
							if(tasksArray != null)
							{
								Arrays.sort(tasksArray, new RBSObjectComparator(m_locale));

								int iTaskCount = 0;

								boolean addTaskToList = true;
								for(int j = 0; j < tasksArray.length; j++)
								{
									// Tasks naming undefined attributes are skipped without
									// consuming an index, so M stays contiguous within each role.
									addTaskToList = verifyTaskAttributesExist((RBSTask)tasksArray[j]);
									if(addTaskToList == false)
									continue;

									String fullName = DirUtils.removeTreeFromFullName(treeOE, tasksArray[j].getObjectEntry().getFullName());
									String displayName = DirUtils.getLeftMostName(fullName);
									String taskDescription = null;
									String parameters = ((RBSTask)tasksArray[j]).getParameters();

									if(parameters != null)
									{
										String resourceBundle = getResourceBundleFromParameters(parameters);
										String descriptionKey = getDescriptionKeyFromParameters(parameters);

										if(resourceBundle != null && descriptionKey != null)
										{
										taskDescription = eMFrameUtils.getLocalizedString(resourceBundle, descriptionKey, m_context);
										}
									}
									if(taskDescription == null)
									{
										try
										{
											taskDescription = tasksArray[j].getDescription();
										}
										catch(Exception e)
										{
											D.out(e);

											strException = eMFrameUtils.getExceptionMessage(e, m_context);
											String strTitle = eMFrameUtils.getLocalizedString("FwResources",
																								"Error",
																								m_context);
											eMFrameUtils.setErrorMessage(m_resultStrings, strTitle, strException);

											return false;
										}
										if(taskDescription == null)
                                        {
											taskDescription = eMFrameUtils.getLocalizedString("FwResources",
																								"eMFrameConsts.NO_DESCRIPTION",
																								m_context);
										}
									}
									if(tasksArray[j] instanceof RBSBook)
								 	{
									}
									else
								 	{
								 	}
									// Only the Supervisor flag is reported in this listing;
									// secondary rights are not checked here.
									String supervisorRights = "false";
									boolean grantsSupervisorRights = checkTaskForSupervisorRights((RBSTask)tasksArray[j]);

									if(grantsSupervisorRights)
									{
										supervisorRights = "true";
								    }

									m_resultStrings.put("Role." + iRoleCount + ".Task." + iTaskCount + ".FullName", fullName);
									m_resultStrings.put("Role." + iRoleCount + ".Task." + iTaskCount + ".DisplayName", displayName);
									m_resultStrings.put("Role." + iRoleCount + ".Task." + iTaskCount + ".Description", taskDescription);
									m_resultStrings.put("Role." + iRoleCount + ".Task." + iTaskCount + ".SupervisorRights", supervisorRights);

									iTaskCount++;
								}
								m_resultStrings.put("OwnedRole." + iRoleCount + ".Tasks.Count", Integer.toString(iTaskCount));
							}
							iRoleCount++;
						}
					}
				}
				// Written only after all collections were read; any SPIException before this point
				// leaves the count unset.
				m_resultStrings.put("OwnedRoles.Count", Integer.toString(iRoleCount));

				return true;
			}
			else
            {
				m_resultStrings.put("GeneralMsg.MsgTitle", eMFrameUtils.getLocalizedString("FwResources",
																							"eMFrameConsts.NOT_OWNER_OF_COLLECTION_TITLE",
																							m_context));
				m_resultStrings.put("GeneralMsg.MsgBody",  eMFrameUtils.getLocalizedString("FwResources",
																							"eMFrameConsts.NOT_OWNER_OF_COLLECTION",
																							m_context));
				return false;
			}
		}
		catch(SPIException e)
		{
			D.out(e);

			strException = eMFrameUtils.getExceptionMessage(e, m_context);
			String strTitle = eMFrameUtils.getLocalizedString("FwResources", "Error", m_context);
			eMFrameUtils.setErrorMessage(m_resultStrings, strTitle, strException);

			return false;
		}
	}

	/**
	 * Adds the posted members to the session table after checking that each one is not the tree,
	 * exists, and is of an allowed type; collects one error row per rejected name, redraws the
	 * table, and on any error returns false through setErrorMessageURL so the message page leads
	 * back to the table.
	 */
	private boolean addMembersToTable(){
		RoleManagementInfo roleInfoObject = (RoleManagementInfo)developerObjects.get("RoleInfoObject");
		roleInfoObject.getTableMember("Role.Member.Count");
		String inheritanceChanged = m_req.getParameter(HTMLPARAM_INHERITANCECHANGED);
		String newMemberName = m_req.getParameter(HTMLPARAM_NEWMEMBER);
		String newRoleMembers = m_req.getParameter(HTMLPARAM_NEWROLEMEMBERS);
		roleInfoObject.getRBSAdmin_RoleType();
		String selfProvisioningRole = roleInfoObject.getSelfProvisioningRole();
		String createNewRole = roleInfoObject.getCreateNewRole();

		// The whole parameter is URL-decoded before splitting on "$", and each piece is decoded
		// again in the loop.
		String m_sNewMembers = eMFrameUtils.urlDecode(newRoleMembers, m_context);

		ArrayList m_errors = new ArrayList();
		String strError = EMPTY_STRING;
		boolean err = false;
		int notDeletedObjects = 0;

		// Empty pieces between "$" signs are dropped by the tokenizer, so "A$$B" gives two names.
		String newMemberArray[] = spliceJavaScriptString(m_sNewMembers, "$");

		m_errors.clear();

		for(int i = 0; i < newMemberArray.length; i++)
		{
			boolean validMemberObject = true;
			boolean validRoleType = false;

			newMemberName = eMFrameUtils.urlDecode(newMemberArray[i], m_context);

			// "[root]" and the tree's own name are refused as members; they are accepted only as
			// scopes.
			if(newMemberName.equalsIgnoreCase("[root]") || newMemberName.equalsIgnoreCase(treeOE.getName()))
			{
				validMemberObject = false;
				err = true;
				D.out("Tree or Root is not a valid role member. - " + newMemberName);

				// isNameInArrayList keeps a single error row per name, ignoring case, so a name
				// posted twice is reported once.
				if(!isNameInArrayList(m_errors, newMemberName))
		    	{
					m_errors.add(new String[] { newMemberName,
												eMFrameUtils.getLocalizedString("FwResources", "ModifyRoleAssociations.ModifyRole", m_context),
												eMFrameUtils.getLocalizedString("FwResources", "eMFrameConsts.TREE_NOT_VALID_MEMBER", m_context),
												""});
					notDeletedObjects++;
				}
			}
			else if(!isValid(newMemberName))
			{
				validMemberObject = false;
				err = true;
				D.out("Member name not valid. - " + newMemberName);

				if(!isNameInArrayList(m_errors, newMemberName))
		    	{
					m_errors.add(new String[] { newMemberName,
												eMFrameUtils.getLocalizedString("FwResources", "eMFrameConsts.OBJECT_NOT_FOUND_TITLE", m_context),
												eMFrameUtils.formatMessage(eMFrameUtils.getLocalizedString("FwResources", "eMFrameConsts.OBJECT_NOT_FOUND", m_context), new String[]{newMemberName}),
												""});
					notDeletedObjects++;
				}
			}
			else
			{
				// Existence was checked above, so isValidRoleMemberType gets a name that resolves
				// to an entry.
				validRoleType = isValidRoleMemberType(newMemberName);

				if(!validRoleType)
				{
					validMemberObject = false;
					err = true;
					D.out("Member object type is not in the list. - " + newMemberName);

					if(!isNameInArrayList(m_errors, newMemberName))
					{
						m_errors.add(new String[] { newMemberName,
													eMFrameUtils.getLocalizedString("FwResources", "ModifyRoleAssociations.ModifyRole", m_context),
													eMFrameUtils.formatMessage(eMFrameUtils.getLocalizedString("FwResources", "eMFrameConsts.NOT_VALID_MEMBER_TYPE", m_context), new String[]{newMemberName}),
													""});
						notDeletedObjects++;
					}
				}
				else
				{
					// For self-provisioning roles only Organization or Organizational Unit
					// containers are added, through addEguideRoleMember; any other member is left
					// out without an error row.
					if(selfProvisioningRole.equals("true"))
					{
						if(isValidSelfManagementMember(newMemberName))
						{
							roleInfoObject.addEguideRoleMember(newMemberName);
							roleInfoObject.setTableChangedValue("true");
							totalObjects ++;
						}
					}
					else if(validMemberObject)
					{
						// addRoleMember is given only the name here; scopes are added by the other
						// table handlers.
						roleInfoObject.addRoleMember(newMemberName);
						roleInfoObject.setTableChangedValue("true");
						totalObjects ++;

						addObjectToHistory(newMemberName);
					}

					// Posted inheritance edits are applied again after each accepted member, so
					// they are kept when the table is redrawn.
					if(inheritanceChanged != null && inheritanceChanged.equals("true"))
					{
						modifyMemberInheritanceInTable();
					}
				}
			}
		}
		// The table is redrawn even after errors, so accepted members appear on the page behind
		// the message.
		updateTable();

		if(err)
		{
			// totalObjects here is the field, counting members accepted on this object so far.
			return setErrorMessageURL(totalObjects, m_errors, createNewRole);
		}
		return true;
	}

	/**
	 * Replaces one member's scope in the session table; only the first "$" entry of
	 * ModifyScopeList is used, in the form "member;oldScope;newScope" with each part URL-decoded;
	 * for example "A;S1;[root]" swaps S1 for the tree's name with inheritance "true".
	 */
	private boolean modifyMemberScopeInTable(){
		RoleManagementInfo roleInfoObject = (RoleManagementInfo)developerObjects.get("RoleInfoObject");
		String inheritanceChanged = m_req.getParameter(HTMLPARAM_INHERITANCECHANGED);
		String modifyScopeList = m_req.getParameter(HTMLPARAM_MODIFYSCOPELIST);
		roleInfoObject.getCreateNewRole();

	    String memberId = EMPTY_STRING;
	    String memberName = EMPTY_STRING;
	    String oldScopeName = EMPTY_STRING;
	    String newScopeName = EMPTY_STRING;
	    String inheritable = "true";

		ArrayList m_errors = new ArrayList();
		int totalObjects = 1;
		// Precondition: ModifyScopeList is posted and its first entry has three ";"-separated
		// parts, since they are indexed directly.
		String[]memberScopeArray = spliceJavaScriptString(modifyScopeList, "$");

		if(memberScopeArray != null && memberScopeArray.length > 0)
		{
			String nameScopeString = memberScopeArray[0];

			String[]nameScopeArray = spliceJavaScriptString(nameScopeString, ";");

			memberName = eMFrameUtils.urlDecode(nameScopeArray[0], m_context);
			oldScopeName = eMFrameUtils.urlDecode(nameScopeArray[1], m_context);
			newScopeName = eMFrameUtils.urlDecode(nameScopeArray[2], m_context);

			// "[root]" on the page stands for the tree's own name.
			if(newScopeName.equalsIgnoreCase("[root]"))
			{
				newScopeName = treeOE.getName();
			}
			// A scope that is not found ends the request with the message and an empty return URL,
			// and leaves the table unchanged.
			if(!isValid(newScopeName))
			{
				if(!isNameInArrayList(m_errors, newScopeName))
		    	{
					m_errors.add(new String[] { newScopeName,
												eMFrameUtils.getLocalizedString("FwResources", "eMFrameConsts.OBJECT_NOT_FOUND_TITLE", m_context),
												eMFrameUtils.getLocalizedString("FwResources", "eMFrameConsts.SCOPE_NOT_FOUND_IN_TREE", m_context),
												""});
				}
				String strTitle = eMFrameUtils.getLocalizedString("FwResources", "RBSManagement.ModifyRoleScopeTitle", m_context);
		    	String strBody = eMFrameUtils.getLocalizedString("FwResources", "ModifyRBSObjectDescription.Failed", m_context);
       			eMFrameUtils.setMooErrorMessage(m_resultStrings, strTitle, eMFrameUtils.formatMessage(strBody, new String[]{Integer.toString(totalObjects)}), m_errors);
       			m_resultStrings.put("GeneralMsg.Url", EMPTY_STRING);

       			return false;
			}
			// The old scope is removed before the new one is added, and the new scope always gets
			// inheritance "true" whatever the old one had.
			roleInfoObject.removeRoleMemberScope(memberName, oldScopeName);
			roleInfoObject.addRoleMemberScope(memberName, newScopeName, inheritable);
		}
		// The table is marked changed even when no entry was posted.
		roleInfoObject.setTableChangedValue("true");

		if(inheritanceChanged.equals("true"))
		{
			modifyMemberInheritanceInTable();
		}
		updateTable();

		return true;
	}

	/**
	 * Adds member and scope pairs to the session table; each "$" entry holds ";"-separated pairs
	 * like "A;S1", and a pair is added with inheritance "true" only when the member is not the
	 * tree, exists, the scope exists, and the member's type is allowed.
	 */
	private boolean addMemberAndScopeToTable(){
		RoleManagementInfo roleInfoObject = (RoleManagementInfo)developerObjects.get("RoleInfoObject");
		ArrayList m_errors = new ArrayList();
		String inheritanceChanged = m_req.getParameter(HTMLPARAM_INHERITANCECHANGED);
		String modifyMemberAndScopeList = m_req.getParameter(HTMLPARAM_NEWMEMBERANDSCOPE);
		String createNewRole = roleInfoObject.getCreateNewRole();
		String memberId = EMPTY_STRING;
		String newMemberName = EMPTY_STRING;
		String newScopeName = EMPTY_STRING;
		String inheritable = "true";
		String strError = EMPTY_STRING;
		boolean err = false;
		int notDeletedObjects = 0;

		// Precondition: NewMemberAndScope is posted, since the tokenizer is given the value
		// without a null check.
		String[]memberScopeArray = spliceJavaScriptString(modifyMemberAndScopeList, "$");

		m_errors.clear();

		for(int i = 0; i < memberScopeArray.length; i++)
		{
			String nameScopeString = memberScopeArray[i];
			boolean validMemberObject = true;
			boolean validRoleType = false;

			String[] nameScopeArray = spliceJavaScriptString(nameScopeString, ";");

			// Entries come in member/scope pairs
			for(int j = 0; j < nameScopeArray.length; j++)
			{
				newMemberName = eMFrameUtils.urlDecode(nameScopeArray[j++], m_context);
				newScopeName = eMFrameUtils.urlDecode(nameScopeArray[j], m_context);

				if(newMemberName.equalsIgnoreCase("[root]") || newMemberName.equalsIgnoreCase(treeOE.getName()))
				{
					validMemberObject = false;
					err = true;
					D.out("Tree or Root is not a valid role member. - " + newMemberName);

					if(!isNameInArrayList(m_errors, newMemberName))
			    	{
						m_errors.add(new String[] { newMemberName,
													eMFrameUtils.getLocalizedString("FwResources", "ModifyRoleAssociations.ModifyRole", m_context),
													eMFrameUtils.getLocalizedString("FwResources", "eMFrameConsts.TREE_NOT_VALID_MEMBER", m_context),
													""});
						notDeletedObjects++;
					}
				}
				else
				{
					// "[root]" as a scope stands for the tree's name and is mapped before the
					// scope is checked.
					if(newScopeName.equalsIgnoreCase("[root]"))
					{
						newScopeName = treeOE.getName();
					}
					if(!isValid(newMemberName))
					{
						validMemberObject = false;
						err = true;
						D.out("Member name not found - " + newMemberName);

						if(!isNameInArrayList(m_errors, newMemberName))
			    		{
							m_errors.add(new String[] { newMemberName,
														eMFrameUtils.getLocalizedString("FwResources", "eMFrameConsts.OBJECT_NOT_FOUND_TITLE", m_context),
														eMFrameUtils.formatMessage(eMFrameUtils.getLocalizedString("FwResources", "eMFrameConsts.OBJECT_NOT_FOUND", m_context), new String[]{newMemberName}),
														""});
							notDeletedObjects++;
						}
					}
					else if(!isValid(newScopeName))
					{
						validMemberObject = false;
						notDeletedObjects++;
						err = true;
						D.out("Scope name not found - " + newScopeName);

						if(!isNameInArrayList(m_errors, newScopeName))
			    		{
							m_errors.add(new String[] { newScopeName,
														eMFrameUtils.getLocalizedString("FwResources", "eMFrameConsts.OBJECT_NOT_FOUND_TITLE", m_context),
														eMFrameUtils.formatMessage(eMFrameUtils.getLocalizedString("FwResources", "eMFrameConsts.SCOPE_NOT_FOUND_IN_TREE", m_context), new String[]{newScopeName}),
														""});
							notDeletedObjects++;
						}
					}
					else
					{
						// Member and scope both exist at this point, so only the member's object
						// type is left to check.
						validRoleType = isValidRoleMemberType(newMemberName);

						if(!validRoleType)
						{
							validMemberObject = false;
							err = true;
							D.out("Member object type is not in the list. - " + newMemberName);

							if(!isNameInArrayList(m_errors, newMemberName))
							{
								m_errors.add(new String[] { newMemberName,
															eMFrameUtils.getLocalizedString("FwResources", "ModifyRoleAssociations.ModifyRole", m_context),
															eMFrameUtils.formatMessage(eMFrameUtils.getLocalizedString("FwResources", "eMFrameConsts.NOT_VALID_MEMBER_TYPE", m_context), new String[]{newMemberName}),
															""});
								notDeletedObjects++;
							}
						}
					}
				}
			}
			// The add uses the names from the last pair read in the entry, and any failed pair
			// within the entry keeps the entry from being added.
			if(validMemberObject)
			{
				roleInfoObject.addRoleMember(newMemberName, newScopeName, inheritable);
				roleInfoObject.setTableChangedValue("true");
				totalObjects ++ ;

				addObjectToHistory(newMemberName);
				addObjectToHistory(newScopeName);
			}
		}
		// Precondition: MemberInheritanceChanged is posted, since it is compared without a null
		// check.
		if(inheritanceChanged.equals("true"))
		{
			modifyMemberInheritanceInTable();
		}
		updateTable();

		if(err)
		{
   			// Passes the field totalObjects, which this method has increased for each accepted
   			// entry.
   			return setErrorMessageURL(totalObjects, m_errors, createNewRole);
		}

		return true;
	}

	/**
	 * Adds scopes to members already in the session table; each "$" entry must be exactly
	 * "member;scope", other entries are ignored without an error, and a scope is added with
	 * inheritance "true" only when it exists and is a container.
	 */
	private boolean addScopeToTableMember(){
		RoleManagementInfo roleInfoObject = (RoleManagementInfo)developerObjects.get("RoleInfoObject");
		String inheritanceChanged = m_req.getParameter(HTMLPARAM_INHERITANCECHANGED);
		String modifyScopeList = m_req.getParameter(HTMLPARAM_MODIFYSCOPELIST);
		String createNewRole = roleInfoObject.getCreateNewRole();
		String memberId = EMPTY_STRING;
		String memberName = EMPTY_STRING;
		String newScopeName = EMPTY_STRING;
		String inheritable = "true";
		String strError = EMPTY_STRING;
		ArrayList m_errors = new ArrayList();
		boolean err = false;
		int notDeletedObjects = 0;


		String[] memberScopeArray = spliceJavaScriptString(modifyScopeList, "$");

		m_errors.clear();

		for(int i = 0; i < memberScopeArray.length; i++)
		{
			String nameScopeString = memberScopeArray[i];
			boolean validScopeObject = true;
			boolean validRoleType = false;
			String[]nameScopeArray = spliceJavaScriptString(nameScopeString, ";");

			// Entries with more or fewer than two parts fall through silently, so a malformed
			// entry produces neither a change nor an error row.
			if(nameScopeArray != null && nameScopeArray.length == 2)
			{
				memberName = eMFrameUtils.urlDecode(nameScopeArray[0], m_context);
				newScopeName = eMFrameUtils.urlDecode(nameScopeArray[1], m_context);

				if(newScopeName.equalsIgnoreCase("[root]"))
				{
					newScopeName = treeOE.getName();
				}
				if(!isValid(newScopeName))
				{
					validScopeObject = false;
					err = true;
					D.out("Member name not valid. - " + newScopeName);

					if(!isNameInArrayList(m_errors, newScopeName))
					{
						m_errors.add(new String[] { newScopeName,
													eMFrameUtils.getLocalizedString("FwResources", "eMFrameConsts.OBJECT_NOT_FOUND_TITLE", m_context),
													eMFrameUtils.formatMessage(eMFrameUtils.getLocalizedString("FwResources", "eMFrameConsts.SCOPE_NOT_FOUND_IN_TREE", m_context), new String[]{newScopeName}),
													""});
						notDeletedObjects++;
					}
				}
				else if(!isValidScopeType(newScopeName))
				{
					validScopeObject = false;
					err = true;
					D.out("Selected scope is not a container. - " + newScopeName);

					if(!isNameInArrayList(m_errors, newScopeName))
					{
						m_errors.add(new String[] { newScopeName,
													eMFrameUtils.getLocalizedString("FwResources", "eMFrameConsts.OBJECT_NOT_FOUND_TITLE", m_context),
													eMFrameUtils.formatMessage(eMFrameUtils.getLocalizedString("FwResources", "eMFrameConsts.SCOPE_OBJECT_NOT_CONTAINER", m_context), new String[]{newScopeName}),
													""});
						notDeletedObjects++;
					}
				}
				else if(validScopeObject)
				{
					// The member is not looked up here; the scope is attached to whatever name the
					// page posted.
					roleInfoObject.addRoleMemberScope(memberName, newScopeName, inheritable);
					roleInfoObject.setTableChangedValue("true");
					addObjectToHistory(newScopeName);
				}
			}
		}
		if(inheritanceChanged.equals("true"))
		{
			modifyMemberInheritanceInTable();
		}
		updateTable();

		if(err)
		{
   			// Passes the field totalObjects, which this method never changes.
   			return setErrorMessageURL(totalObjects, m_errors, createNewRole);
		}

		return true;
	}

	/**
	 * Applies posted "member;scope;inheritance" triples, separated by "$" and each part
	 * URL-decoded, to the session table; for example "A;S1;false" makes A's association at S1
	 * non-inherited, and afterwards both the table-changed and inheritance-changed flags are
	 * "true".
	 */
	private void modifyMemberInheritanceInTable(){
		RoleManagementInfo roleInfoObject = (RoleManagementInfo)developerObjects.get("RoleInfoObject");
		String MemberInheritanceList = m_req.getParameter(HTMLPARAM_MODIFYINHERITANCELIST);

		// Precondition: MemberInheritanceList is posted, and every entry has three parts, since
		// they are indexed directly.
		String[]memberInheritanceArray = spliceJavaScriptString(MemberInheritanceList, "$");

		for(int i = 0; i < memberInheritanceArray.length; i++)
		{
			String[] nameScopeInheritanceArray = spliceJavaScriptString(memberInheritanceArray[i], ";");
			String memberName = eMFrameUtils.urlDecode(nameScopeInheritanceArray[0], m_context);
			String scopeName = eMFrameUtils.urlDecode(nameScopeInheritanceArray[1], m_context);
			String inheritance = eMFrameUtils.urlDecode(nameScopeInheritanceArray[2], m_context);

			roleInfoObject.setMemberInheritance(memberName, scopeName, inheritance);
		}
		// Both flags are set even when the list was empty, so callers' later saves treat the table
		// as changed.
		roleInfoObject.setTableChangedValue("true");
		roleInfoObject.setInheritanceChanged("true");
	}

	/**
	 * Removes posted member and scope rows from the session table; each "$" entry is
	 * "member;scope", and if an entry holds several pairs only the last pair is removed; the table
	 * is then marked changed and redrawn.
	 */
	private boolean deleteMembersFromTable(){
		RoleManagementInfo roleInfoObject = (RoleManagementInfo)developerObjects.get("RoleInfoObject");
		String deleteMemberList = m_req.getParameter(HTMLPARAM_DELMEMBERSLIST);
		String inheritanceChanged = m_req.getParameter(HTMLPARAM_INHERITANCECHANGED);
		roleInfoObject.getRoleMemberCount();
		String[]memberScopeArray = spliceJavaScriptString(deleteMemberList, "$");

		for(int i = 0; i < memberScopeArray.length; i++)
		{
			String nameScopeString = memberScopeArray[i];
			String memberName = EMPTY_STRING;
			String scopeName = EMPTY_STRING;
			String[]nameScopeArray = spliceJavaScriptString(nameScopeString, ";");

			// The inner loop advances two parts per pass, leaving memberName and scopeName at the
			// last pair of the entry.
			for(int j = 0; j < nameScopeArray.length; j++)
			{
				memberName = eMFrameUtils.urlDecode(nameScopeArray[j++], m_context);
		 		scopeName = eMFrameUtils.urlDecode(nameScopeArray[j], m_context);
			}
			// An entry without parts removes the empty-named member and scope.
			roleInfoObject.removeRoleMember(memberName, scopeName);
		}
		roleInfoObject.setTableChangedValue("true");

		if(inheritanceChanged.equals("true"))
		{
			modifyMemberInheritanceInTable();
		}
		updateTable();

		return true;
	}

	/**
	 * Deletes associations straight from the directory role rather than from the session table;
	 * the posted list is a single "$"-separated sequence alternating member and scope names, each
	 * URL-decoded.
	 */
	private boolean deleteMembersFromRole(){
	    NSObject obj = null;
	    ObjectEntry whoamiOE = null;
	    String deleteMemberString = m_req.getParameter(HTMLPARAM_DELMEMBERSLIST);
		String selectedRoleFullName = m_req.getParameter(HTMLPARAM_ROLEFULLNAME);
		RoleManagementInfo roleInfoObject = (RoleManagementInfo)developerObjects.get("RoleInfoObject");
		RBSAssociation[] roleAssociation = null;
		ObjectEntry roleOE = null;

		try
		{
			roleOE = ((AdminNamespace)namespace).getObjectEntry(selectedRoleFullName + treeOE.getName());
		}
		catch(SPIException e)
		{
			D.out(e);

			strException = eMFrameUtils.getExceptionMessage(e, m_context);
			String strTitle = eMFrameUtils.getLocalizedString("FwResources", "Error", m_context);
			eMFrameUtils.setErrorMessage(m_resultStrings, strTitle, strException);

			return false;
		}
		RBSRole role = new RBSRole(roleOE);
		// Here the pairs are not split on ";"; the alternation below assigns even positions to
		// names and odd positions to scopes.
		String[] deleteMemberTempArray = spliceJavaScriptString(deleteMemberString, "$");
		boolean memberName;
		memberName = true;
		int i = 0;
		Vector nameVec = new Vector();
		Vector scopeVec = new Vector();

		// The list alternates member name and scope name
		for(int j = 0; j < deleteMemberTempArray.length; j++)
		{
			if(memberName == true)
			{
				nameVec.addElement(eMFrameUtils.urlDecode(deleteMemberTempArray[j], m_context));

				memberName = false;
			}
			else
			{
				scopeVec.addElement(eMFrameUtils.urlDecode(deleteMemberTempArray[j], m_context));

				memberName = true;
			}
		}
		try
		{
			roleAssociation = role.getMembers();
		}
		catch(Exception e)
		{
			D.out(e);

			strException = eMFrameUtils.getExceptionMessage(e, m_context);
			String strTitle = eMFrameUtils.getLocalizedString("FwResources", "Error", m_context);
			eMFrameUtils.setErrorMessage(m_resultStrings, strTitle, strException);

			return false;
		}
		Vector deleteAssociationsVector = new Vector();

		for(int m = 0; m < nameVec.size(); m++)
		{
			String sName = (String)nameVec.elementAt(m);
			String sScope = (String)scopeVec.elementAt(m);

			// Matching compares entry names only, ignoring case, so members with the same name in
			// different containers all match the same posted pair.
			for(int l = 0; l < roleAssociation.length; l++)
			{
				ObjectEntry roleMember = roleAssociation[l].getMember();
				ObjectEntry roleScope = roleAssociation[l].getScope();

				if(sName.equalsIgnoreCase(roleMember.getName()) && sScope.equalsIgnoreCase(roleScope.getName()))
				{
					deleteAssociationsVector.addElement(roleAssociation[l]);
				}
			}
		}

		// Every matching association is deleted; a pair that matches nothing adds nothing to the
		// array.
		RBSAssociation[] deleteAssociations = new RBSAssociation[deleteAssociationsVector.size()];
		Enumeration delAssocEnum = deleteAssociationsVector.elements();
		int iCount = 0;

		while(delAssocEnum.hasMoreElements()) {
			deleteAssociations[iCount] = (RBSAssociation) delAssocEnum.nextElement();
			iCount++;
		}

		try
		{
			// deleteMembers and update write the removal; updateTable then redraws the session
			// table, which this method has not changed.
			role.deleteMembers(deleteAssociations);
			role.update();
		}
		catch(Exception e)
		{
			D.out(e);

			strException = eMFrameUtils.getExceptionMessage(e, m_context);
			String strTitle = eMFrameUtils.getLocalizedString("FwResources", "Error", m_context);
			eMFrameUtils.setErrorMessage(m_resultStrings, strTitle, strException);

			return false;
		}
		updateTable();

		return true;
	}

	/**
	 * Adds one association straight to the directory role from the posted NewMemberName,
	 * ScopeContext and InheritanceCheckbox, then redraws the session table.
	 */
	private boolean addMembersToRole(){
	    NSObject obj = null;
	    ObjectEntry whoamiOE = null;
	    String newMemberName = m_req.getParameter(HTMLPARAM_NEWMEMBER);
		String selectedRoleFullName = m_req.getParameter(HTMLPARAM_ROLEFULLNAME);
		String newMemberScope = m_req.getParameter(HTMLPARAM_NEWMEMBERSCOPE);
		String newMemberInheritance = m_req.getParameter(HTMLPARAM_NEWMEMBERBOX);
		boolean inheritance = false;
		long scopeIndex = -1;

		RoleManagementInfo roleInfoObject = (RoleManagementInfo)developerObjects.get("RoleInfoObject");
		RBSAssociation[] roleAssociation = null;

		ObjectEntry roleOE = null;
		try
		{
			roleOE = ((AdminNamespace)namespace).getObjectEntry(selectedRoleFullName + treeOE.getName());
		}
		catch(SPIException e)
		{
			D.out(e);

			strException = eMFrameUtils.getExceptionMessage(e, m_context);
			String strTitle = eMFrameUtils.getLocalizedString("FwResources", "Error", m_context);
			eMFrameUtils.setErrorMessage(m_resultStrings, strTitle, strException);

			return false;
		}
		RBSRole role = new RBSRole(roleOE);
		ObjectEntry memberOE = null;
		ObjectEntry scopeOE = null;

		try
		{
			memberOE = ((AdminNamespace)namespace).getObjectEntry(newMemberName + treeOE.getName());
		}
		catch(SPIException e)
		{
			D.out(e);

			strException = eMFrameUtils.getExceptionMessage(e, m_context);
			String strTitle = eMFrameUtils.getLocalizedString("FwResources", "Error", m_context);
			eMFrameUtils.setErrorMessage(m_resultStrings, strTitle, strException);

			return false;
		}
		try
		{
			scopeOE = ((AdminNamespace)namespace).getObjectEntry(newMemberScope + treeOE.getName());
		}
		catch(SPIException e)
		{
			D.out(e);

			strException = eMFrameUtils.getExceptionMessage(e, m_context);
			String strTitle = eMFrameUtils.getLocalizedString("FwResources", "Error", m_context);
			eMFrameUtils.setErrorMessage(m_resultStrings, strTitle, strException);

			return false;
		}
		// The checkbox counts as checked whenever the parameter is present, whatever its value.
		if(newMemberInheritance != null)
		{
			inheritance = true;
		}
		else
		{
			inheritance = false;
		}

		// The association uses scope index -1, the same value updateRoleAssociations uses.
		RBSAssociation rbsAssociation = new RBSAssociation(memberOE, role, scopeOE, scopeIndex, inheritance);

		RBSAssociation rbsAssociationArray[] = new RBSAssociation[1];

		rbsAssociationArray[0] = rbsAssociation;

		try
		{
			role.addMembers(rbsAssociationArray);
			role.update();
		}
		catch(Exception e)
		{
			D.out(e);

			strException = eMFrameUtils.getExceptionMessage(e, m_context);
			String strTitle = eMFrameUtils.getLocalizedString("FwResources", "Error", m_context);
			eMFrameUtils.setErrorMessage(m_resultStrings, strTitle, strException);

			return false;
		}
		updateTable();

		return true;
	}

	/**
	 * Creates the role object in the directory: strips a leading backslash from the context,
	 * requires the parent to exist and be of type rbsCollection, creates an rbsRole named by the
	 * display name, adds it to history, writes its Description and for type "eGuide" its
	 * rbsParameters, grants the role rights on itself, and updates the role and the user object.
	 */
	private boolean doCreateRole(){
		RoleManagementInfo roleInfoObject = (RoleManagementInfo)developerObjects.get("RoleInfoObject");

		NSObject roleObj = null;

		ObjectEntry whoamiOE = null;
		String createRoleDisplayName = roleInfoObject.getCreateRoleDisplayName();
		roleInfoObject.getCreateRoleFullName();
		String createRoleDescription = roleInfoObject.getCreateRoleDescription();
		String createRoleContext = roleInfoObject.getCreateRoleContext();
		String selfProvisioningRole = roleInfoObject.getSelfProvisioningRole();
		String rbsAdminRoleType = roleInfoObject.getRBSAdmin_RoleType();

		// For example the context "\Coll.Org" becomes "Coll.Org" before the tree name is appended.
		if(0 == createRoleContext.indexOf("\\"))
		{
			createRoleContext = createRoleContext.substring(1);
		}

		ObjectEntry parentEntry = null;

		try
		{
			parentEntry = ((AdminNamespace)namespace).getObjectEntry(createRoleContext + treeOE.getName());
		}
		catch(SPIException e)
        {
			D.out(e);

			strException = eMFrameUtils.getExceptionMessage(e, m_context);
			String strTitle = eMFrameUtils.getLocalizedString("FwResources", "Error", m_context);
			eMFrameUtils.setErrorMessage(m_resultStrings, strTitle, strException);

			return false;
        }

		// A lookup that returns null instead of throwing gets the container-not-found message.
		if(null == parentEntry)
		{
			m_resultStrings.put("GeneralMsg.MsgTitle", eMFrameUtils.getLocalizedString("FwResources",
																						"eMFrameConsts.CONTAINER_NOT_FOUND_TITLE",
																						m_context));
			m_resultStrings.put("GeneralMsg.MsgBody", eMFrameUtils.getLocalizedString("FwResources",
																						"eMFrameConsts.CONTAINER_NOT_FOUND",
																						m_context));

			return false;
        }
        String strType = parentEntry.getObjectType().getName();

		// Roles may only be created directly in an rbsCollection; any other container type is
		// refused with the same container-not-found message.
		if(0 != strType.compareTo("rbsCollection"))
		{
			m_resultStrings.put("GeneralMsg.MsgTitle", eMFrameUtils.getLocalizedString("FwResources",
																						"eMFrameConsts.CONTAINER_NOT_FOUND_TITLE",
																						m_context));
			m_resultStrings.put("GeneralMsg.MsgBody", eMFrameUtils.getLocalizedString("FwResources",
																						"eMFrameConsts.CONTAINER_NOT_FOUND",
																						m_context));
			return false;
        }

		try
		{
			// The role is named by its display name, with "CN" given as the naming attribute; a
			// dot in the name was escaped earlier by getTasksForRole.
			roleObj = DirUtils.createObject(parentEntry, createRoleDisplayName, "rbsRole", "CN");
		}
		catch(Exception e)
		{
			D.out(e);

			strException = eMFrameUtils.getExceptionMessage(e, m_context);
			String strTitle = eMFrameUtils.getLocalizedString("FwResources", "Error", m_context);
			eMFrameUtils.setErrorMessage(m_resultStrings, strTitle, strException);

			return false;
        }

		// The new role goes into the console history so it appears among recently used objects.
		m_context.addToHistory(roleObj.getObjectEntry());

		try
		{
			whoamiOE = ((AuthenticationNamespace)namespace).getAuthenticatedIdentity(treeOE);
			NSObject whoamiObj = ((AdminNamespace)namespace).getDetails(whoamiOE);

		    ObjectEntry roleOE = roleObj.getObjectEntry();

		    String[] attributes = { "Description" };
		    String[] attrValues = { createRoleDescription };

			// Precondition: a role type is stored in the session; type "eGuide" writes
			// "type=eGuide;self-provisioning=true" or "...=false" as rbsParameters, which
			// getTypeFromParameters and isSelfProvisioningEguideRole read back, while other types
			// write only Description.
			if(rbsAdminRoleType.equalsIgnoreCase("eGuide"))
			{
				String rbsParametersValue;

				if(selfProvisioningRole.equals("true"))
				{
					rbsParametersValue = "type=eGuide;self-provisioning=true";

					attributes = new String[2];
					attributes[0] = "Description";
					attributes[1] = "rbsParameters";
					attrValues = new String[2];
					attrValues[0] = createRoleDescription;
					attrValues[1] = rbsParametersValue;
				}
				else
				{
				 	rbsParametersValue = "type=eGuide;self-provisioning=false";

					attributes = new String[2];
					attributes[0] = "Description";
					attributes[1] = "rbsParameters";
					attrValues = new String[2];
					attrValues[0] = createRoleDescription;
					attrValues[1] = rbsParametersValue;
				}
			}
			DirUtils.attributeWriter(roleOE, attributes, attrValues);
			// The role's own unrooted name is the subject of both rights entries built below.
			String memberName = namespace.getUnrootedName(roleObj.getObjectEntry());

			// The role receives rights on itself: all attributes with privilege value 3 and the
			// entry with privilege value 1.
			RBSRights attrRights = new RBSRights(memberName, "[All Attributes Rights]", 3L);
			RBSRights entryRights = new RBSRights(memberName, "[Entry Rights]", 1L);

			// addACLRights leaves out an entry equal to one already present, so each right appears
			// at most once in the ACL.
			addACLRights(roleObj, attrRights);
            addACLRights(roleObj, entryRights);

            ((AdminNamespace)namespace).update(roleObj);
			((AdminNamespace)namespace).update(whoamiObj);
		}
		catch(Exception e)
		{
			D.out(e);

			strException = eMFrameUtils.getExceptionMessage(e, m_context);
			String strTitle = eMFrameUtils.getLocalizedString("FwResources", "Error", m_context);
			eMFrameUtils.setErrorMessage(m_resultStrings, strTitle, strException);

			return false;
        }
		return true;
	}

	/**
	 * Adds the given rights to the object's ACL unless an equal entry is already present.
	 */
	private void addACLRights(NSObject obj,
							  RBSRights rights)
		throws SPIException,
			   SnapinVetoException,
			   ComponentCreationException,
			   NamespaceException
    {
		// Walks the existing ACL values, turning each into a facade and comparing it with the
		// requested rights through RBSRights.equals, and adds a new value only when none is equal.
		ObjectAttribute aclAttrib = obj.getAttribute("ACL");

		if(aclAttrib != null)
		{
			boolean found = false;
			Enumeration valueComponents = aclAttrib.getValueComponents();

			while(valueComponents.hasMoreElements())
			{
				ObjectACLFacade facade = (ObjectACLFacade) ((ValueList) valueComponents.nextElement()).createFacade();

				RBSRights facadeRights = new RBSRights(facade);

				if(facadeRights.equals(rights))
				{
					found = true;
					break;
				}
			}

			// The new value is built from the right's protected attribute name, subject name and
			// privileges.
			if(!found)
			{
				ValueList vl = ObjectACLFacade.createValueList(rights.getProtectedAttrName(),
															   rights.getSubjectName(),
															   rights.getPrivileges());

				aclAttrib.addComponent(vl);
			}
        }

		else
        {
			// Without an ACL attribute on the object, a new one is built from the schema's ACL
			// definition, given this single value, and attached to the object.
			AttributeDefinition def = ((AdminNamespace)namespace).getAttributeDefinition(obj.getObjectEntry(), "ACL");
			aclAttrib = new ObjectAttribute(def);

			ValueList vl = ObjectACLFacade.createValueList(rights.getProtectedAttrName(),
                                                           rights.getSubjectName(),
                                                           rights.getPrivileges());

            aclAttrib.addComponent(vl);
            obj.addAttribute(aclAttrib);
        }
	}

	/**
	 * Existence test: true when looking up the unrooted name followed by the tree name does not
	 * throw; a failed lookup returns false without setting any error message.
	 */
	private boolean isValid(String objectFDN){
		try
		{
			((AdminNamespace)namespace).getObjectEntry(objectFDN + treeOE.getName());

			return true;
		}
		catch(SPIException e)
		{
			return false;
		}
	}

	/**
	 * True only when the name resolves to a container; a failed lookup also sets an error message
	 * in the result strings before returning false.
	 */
	private boolean isValidScopeType(String objectFDN){
		try
		{
			ObjectEntry objectEntry = ((AdminNamespace)namespace).getObjectEntry(objectFDN + treeOE.getName());

		 	ObjectType objectType = objectEntry.getObjectType();

		 	if(!objectType.isContainer())
		 	{
			 	return false;
		 	}

			return true;
		}
		catch(SPIException e)
		{
			D.out(e);

			strException = eMFrameUtils.getExceptionMessage(e, m_context);
			String strTitle = eMFrameUtils.getLocalizedString("FwResources", "Error", m_context);
			eMFrameUtils.setErrorMessage(m_resultStrings, strTitle, strException);

			return false;
		}
	}

	/**
	 * True only for containers whose type is Organization or Organizational Unit; the add handlers
	 * use it to limit self-provisioning role members, and a failed lookup sets an error message.
	 */
	private boolean isValidSelfManagementMember(String objectFDN){
		try
		{
			ObjectEntry objectEntry = ((AdminNamespace)namespace).getObjectEntry(objectFDN + treeOE.getName());
			ObjectType objecttype = objectEntry.getObjectType();

			if(objecttype.isContainer())
			{
				if(DirUtils.isOfType(objecttype,"Organization", true))
				{
					return true;
				}
				else if(DirUtils.isOfType(objecttype,"Organizational Unit", true))
				{
					return true;
				}
				return false;
			}
			return false;
		}
		catch(SPIException e)
		{
			D.out(e);

			strException = eMFrameUtils.getExceptionMessage(e, m_context);
			String strTitle = eMFrameUtils.getLocalizedString("FwResources", "Error", m_context);
			eMFrameUtils.setErrorMessage(m_resultStrings, strTitle, strException);

			return false;
		}
	}

	/**
	 * True when any owner of the collection has the authenticated user's full name, compared
	 * ignoring case; a collection without owners, or a failed lookup, gives false.
	 */
	private boolean isCollectionOwner(String collectionFDN){
		RoleManagementInfo roleInfoObject = (RoleManagementInfo)developerObjects.get("RoleInfoObject");
		ObjectEntry collectionObjectEntry = null;

		ObjectEntry[] collections = null;
		RBSCollection rbsCollection = null;
		ObjectEntry whoamiOE = null;
		boolean collectionOwner = false;

		try
		{
			collectionObjectEntry = ((AdminNamespace)namespace).getObjectEntry(collectionFDN + treeOE.getName());
			rbsCollection = new RBSCollection(collectionObjectEntry);
			collections = rbsCollection.getOwners();
			whoamiOE = ((AuthenticationNamespace)namespace).getAuthenticatedIdentity(treeOE);
		}
		catch(SPIException e)
		{
			D.out(e);

			strException = eMFrameUtils.getExceptionMessage(e, m_context);
			String strTitle = eMFrameUtils.getLocalizedString("FwResources", "Error", m_context);
			eMFrameUtils.setErrorMessage(m_resultStrings, strTitle, strException);

			return false;
		}
		// The first matching owner returns at once; checking more owners cannot change the result.
		if(collections != null)
		{
			for(int i = 0; i < collections.length; i++)
			{
				if(collections[i].getFullName().equalsIgnoreCase(whoamiOE.getFullName()))
				{
					collectionOwner = true;

					return collectionOwner;
				}
			}
			return collectionOwner;
		}
		return collectionOwner;
	}

	/**
	 * True when the collection's ACL holds an entry equal to entry rights for the authenticated
	 * user with the privilege value from RBSUtil.setInheritableBit; a missing ACL or a failed
	 * lookup gives false.
	 */
	private boolean hasSupervisorRights(String collectionFDN){
		String memberName;
		ObjectAttribute aclAttrib;

		try
		{
			ObjectEntry collectionObjectEntry = ((AdminNamespace)namespace).getObjectEntry(collectionFDN + treeOE.getName());
			NSObject collectionObject = ((AdminNamespace)namespace).getDetails(collectionObjectEntry);

			aclAttrib = collectionObject.getAttribute("ACL");
			ObjectEntry whoamiOE = ((AuthenticationNamespace)namespace).getAuthenticatedIdentity(treeOE);
			NSObject whoamiObj = ((AdminNamespace)namespace).getDetails(whoamiOE);

			memberName = namespace.getUnrootedName(whoamiObj.getObjectEntry());
		}
		catch(SPIException e)
		{
			D.out(e);

			strException = eMFrameUtils.getExceptionMessage(e, m_context);
			String strTitle = eMFrameUtils.getLocalizedString("FwResources", "Error", m_context);
			eMFrameUtils.setErrorMessage(m_resultStrings, strTitle, strException);

			return false;
		}
		// The expected entry is compared with each ACL value through RBSRights.equals, so subject,
		// attribute and privileges must all agree.
		RBSRights entryRights = new RBSRights(memberName,
											  "[Entry Rights]",
											  RBSUtil.setInheritableBit("[Entry Rights]",
																		1073741840L,
																		true));

		if(aclAttrib == null)
		{
			return false;
		}
		Enumeration valueComponents = aclAttrib.getValueComponents();

		while(valueComponents.hasMoreElements())
		{
			ObjectACLFacade facade = (ObjectACLFacade) ((ValueList) valueComponents.nextElement()).createFacade();

			RBSRights facadeRights = new RBSRights(facade);

			if(facadeRights.equals(entryRights))
			{
				return true;
			}
		}
		return false;
	}

	/**
	 * Wraps an array in an Enumeration.
	 *
	 * @param obj the array to enumerate
	 */
	private Enumeration makeEnumeration(final Object obj){
		// Only arrays are accepted; any other object gets an IllegalArgumentException naming its
		// class.
		Class type = obj.getClass ();
		if (!type.isArray ()) {
			throw new IllegalArgumentException(obj.getClass().toString());
		}

		return new Enumeration () {

			// Elements are read through reflection, so the enumeration works for arrays of any
			// component type; nextElement past the end throws from Array.get.
			int cursor = 0, size = Array.getLength (obj);

			public boolean hasMoreElements () {
				return (cursor < size);
			}

			public Object nextElement () {
				return Array.get (obj, cursor++);
			}
		};
	}

	/**
	 * Names longer than 64 characters keep their first 61 characters plus "...", so a 70-character
	 * name becomes 64 characters long; shorter names are returned unchanged.
	 */
	private String getDisplayName(String roleTaskName){
		String tmpString;
		String newString = roleTaskName;

		if(roleTaskName.length() > 64)
		{
			tmpString = roleTaskName.substring(0, 61);
			newString = tmpString + "...";
		}
		return newString;
	}

	/**
	 * Joins with ";", for example {"A", "B"} gives "A;B", and an empty array gives the empty
	 * string.
	 */
	private String convertStringArrayToString(String[]stringArray){
		String newString = EMPTY_STRING;

		for(int i = 0; i < stringArray.length; i++)
		{
			if(i == 0)
			{
				newString = stringArray[i];
			}
			else
			{
				newString = newString + ";" + stringArray[i];
			}
		}
		return newString;
	}

	/**
	 * True only when the role's parameters hold a type equal to "eGuide", ignoring case; a role
	 * without parameters or a failed read gives false.
	 */
	private boolean isEguideRole(RBSRole role){
		String paramStr;
		boolean rVal = false;

		try
		{
			paramStr = role.getParameters();

			if(paramStr != null)
			{
				String roleType = getTypeFromParameters(paramStr);

				if(roleType.equalsIgnoreCase("eGuide"))
				{
					rVal = true;
				}
			}
			return rVal;
		}
		catch(SPIException e)
		{
			D.out(e);

			strException = eMFrameUtils.getExceptionMessage(e, m_context);
			String strTitle = eMFrameUtils.getLocalizedString("FwResources", "Error", m_context);
			eMFrameUtils.setErrorMessage(m_resultStrings, strTitle, strException);

			return false;
		}
	}

	/**
	 * True when the role's self-provisioning parameter is "true", ignoring case; the role's type
	 * is not checked, and a failed read sets an error message and gives false.
	 */
	private boolean isSelfProvisioningEguideRole(RBSRole role){
		String paramStr;

		try
		{
			paramStr = role.getParameters();

			if(paramStr != null)
			{
				String paramString = getSelfProvisioningFromParameters(paramStr);

				if(paramString != null && paramString.equalsIgnoreCase("true"))
				{
					return true;
				}
			}
			return false;
		}
		catch(SPIException e)
		{
			D.out(e);

			strException = eMFrameUtils.getExceptionMessage(e, m_context);
			String strTitle = eMFrameUtils.getLocalizedString("FwResources", "Error", m_context);
			eMFrameUtils.setErrorMessage(m_resultStrings, strTitle, strException);

			return false;
		}
	}

	/**
	 * These helpers reparse the whole parameter string on every call, splitting on ";", and return
	 * the value of one key, or null when absent; with "type=eGuide;self-provisioning=true" as
	 * written by doCreateRole, the type is "eGuide".
	 */
	private String getTypeFromParameters(String paramStr){
		Properties parameters = eMFrameUtils.parseParameters(paramStr, ";");

		return (String)parameters.get("type");
	}

	private String getSelfProvisioningFromParameters(String paramStr){
		Properties parameters = eMFrameUtils.parseParameters(paramStr, ";");

		return (String)parameters.get("self-provisioning");
	}

	private String getResourceBundleFromParameters(String paramStr){
		Properties parameters = eMFrameUtils.parseParameters(paramStr, ";");

		return (String)parameters.get("resource-properties-file");
	}

	private String getDescriptionKeyFromParameters(String paramStr){
		Properties parameters = eMFrameUtils.parseParameters(paramStr, ";");

		return (String)parameters.get("description-key");
	}

	private String getDisplayNameKeyFromParameters(String paramStr){
		Properties parameters = eMFrameUtils.parseParameters(paramStr, ";");

		return (String)parameters.get("display-name-key");
	}

	/**
	 * True when any right on "[Entry Rights]" lists the Supervisor privilege among its privilege
	 * strings; no rights, or a failed read, gives false.
	 */
	private boolean checkTaskForSupervisorRights(RBSTask task){
		RBSRights[] taskRights = null;
		boolean grantsSupervisorRights = false;

		try
		{
			taskRights = task.getRights();
		}
		catch(SPIException e)
		{
			D.out(e);

			strException = eMFrameUtils.getExceptionMessage(e, m_context);
			String strTitle = eMFrameUtils.getLocalizedString("FwResources", "Error", m_context);
			eMFrameUtils.setErrorMessage(m_resultStrings, strTitle, strException);

			return false;
		}
		if(taskRights != null)
		{
			for(int i = 0; i < taskRights.length; i++)
			{
				// Only the entry-rights right is checked; Supervisor on attribute rights does not
				// count here.
				String protectedAttrName = taskRights[i].getProtectedAttrName();

				if(protectedAttrName.equalsIgnoreCase("[Entry Rights]"))
				{
					String[] privileges = taskRights[i].convertLongToPrivilegeStrings();

					for(int j = 0; j < privileges.length; j++)
					{
						if(privileges[j].equalsIgnoreCase("Supervisor"))
						{
							grantsSupervisorRights = true;

							break;
						}
					}
				}
			}
			return grantsSupervisorRights;
		}
		return grantsSupervisorRights;
	}

	/**
	 * Collects the trimmed text of the Name elements found under root, "eguide", "Attributes" and
	 * each "Attribute" in the task's rbsXMLInfo document, each followed by ";", so attributes
	 * named cn and mail give "cn;mail;".
	 */
	private String getEguideAttributesFromTask(RBSObject task){
		String m_sEguideAttributes = EMPTY_STRING;

		try
		{
			// Any missing level in the document, or a missing document, leaves the result empty.
			Document doc = task.getrbsXMLInfo();

			if(doc != null)
	 		{
			 	Element rootElement = doc.getRootElement();

			 	if(!rootElement.getChildren().isEmpty())
			 	{
				 	Element eguideElement = rootElement.getChild("eguide");

					if(eguideElement != null && !eguideElement.getChildren().isEmpty())
					{
                        Element attributesElement = eguideElement.getChild("Attributes");

                        if(attributesElement != null && !attributesElement.getChildren().isEmpty())
                        {
                            List attributeList = attributesElement.getChildren("Attribute");

                            if(attributeList != null)
                            {
                                ListIterator it = attributeList.listIterator();

                                while(it.hasNext())
                                {
                                    Element el = (Element)it.next();
                                    List attributeContentList = el.getContent(new ElementFilter("Name"));
                                    ListIterator contentIterator = attributeContentList.listIterator();

                                    while(contentIterator.hasNext())
                                    {
                                        Element contentElement = (Element)contentIterator.next();

                                        // The filter already restricts content to Name elements;
                                        // this check compares the name again, ignoring case.
                                        if(contentElement.getName().equalsIgnoreCase("Name"))
                                        {
                                              m_sEguideAttributes += contentElement.getTextTrim();
                                              m_sEguideAttributes += ";";
                                        }
                                    }
                                }
								return m_sEguideAttributes;
							}
                        }
                    }
                }
            }
        }
		catch(Exception e)
		{
			D.out(e);

			strException = eMFrameUtils.getExceptionMessage(e, m_context);
			String strTitle = eMFrameUtils.getLocalizedString("FwResources", "Error", m_context);
			eMFrameUtils.setErrorMessage(m_resultStrings, strTitle, strException);
        }
		return m_sEguideAttributes;
	}

	/**
	 * Returns "true" when the tree's schema defines rbsXMLInfo and "false" otherwise, including
	 * after a schema read failure; the parameter shares its name with the field.
	 */
	private String isRBSXMLAttrDefined(ObjectEntry treeOE){
		NDSSchemaDefinition schemaDef;
		String xmlAttrDefined = "false";

		try
		{
			schemaDef = (NDSSchemaDefinition)(Object)((AdminNamespace)namespace).getSchemaDefinition(treeOE);
			boolean rbsXmlAttrDefined = ((DefaultSchemaDefinition)schemaDef).isAttributeDefined("rbsXMLInfo");

			if(rbsXmlAttrDefined)
			{
				xmlAttrDefined = "true";
			}
		}
		catch(SPIException e)
		{
			D.out(e);

			strException = eMFrameUtils.getExceptionMessage(e, m_context);
			String strTitle = eMFrameUtils.getLocalizedString("FwResources", "Error", m_context);
			eMFrameUtils.setErrorMessage(m_resultStrings, strTitle, strException);

		}
		return xmlAttrDefined;
	}

	/**
	 * Returns the localized translated name or description of a task when its parameters hold both
	 * the bundle and the matching key; otherwise null, which callers replace with their own
	 * fallbacks.
	 */
	private String getTaskInfo(RBSTask task, String infoNeeded){
		String parameters = null;
		String taskInfo = null;

		try
		{
			parameters = task.getParameters();
		}

 		catch(SPIException e)
		{
			D.out(e);

			strException = eMFrameUtils.getExceptionMessage(e, m_context);
			String strTitle = eMFrameUtils.getLocalizedString("FwResources", "Error", m_context);
			eMFrameUtils.setErrorMessage(m_resultStrings, strTitle, strException);

		}
		if(parameters != null)
		{
			String resourceBundle = getResourceBundleFromParameters(parameters);
			String descriptionKey = getDescriptionKeyFromParameters(parameters);
			String translatedNameKey = getDisplayNameKeyFromParameters(parameters);
			getEguideAttributesFromTask(task);
			String taskDescription = null;
			String taskTranslatedName = null;

			try
			{
				// For the translated name a null localization falls back to the task's entry name,
				// but only after the bundle and key were found.
				if(infoNeeded.equalsIgnoreCase(ROLEMANAGEMENT_TRANSLATED_NAME))
				{
					if(resourceBundle != null && translatedNameKey != null)
					{
						taskTranslatedName = eMFrameUtils.getLocalizedString(resourceBundle, translatedNameKey, m_context);

						if(taskTranslatedName == null)
						{
							taskTranslatedName = ((RBSObject)task).getObjectEntry().getName();
						}

						taskInfo = taskTranslatedName;
					}
				}

				else if(infoNeeded.equalsIgnoreCase(ROLEMANAGEMENT_DESCRIPTION) && resourceBundle != null && descriptionKey != null)
				{
					// A null localization falls back to the task's description attribute and then
					// to the localized "no description" text.
					taskDescription = eMFrameUtils.getLocalizedString(resourceBundle, descriptionKey, m_context);

					if(taskDescription == null)
					{
						taskDescription = ((RBSObject)task).getDescription();

						if(taskDescription == null)
						{
							taskDescription = eMFrameUtils.getLocalizedString("FwResources", "eMFrameConsts.NO_DESCRIPTION", m_context);
						}
					}

					taskInfo = taskDescription;
				}
			}
			catch(Exception e)
			{
				D.out(e);

				strException = eMFrameUtils.getExceptionMessage(e, m_context);
				String strTitle = eMFrameUtils.getLocalizedString("FwResources", "Error", m_context);
				eMFrameUtils.setErrorMessage(m_resultStrings, strTitle, strException);

			}
		}
		return taskInfo;
	}

	/**
	 * Rejects any rbsScope object and accepts an object whose type matches Organization,
	 * Organizational Unit, Group or User; callers check existence with isValid first, since a
	 * failed lookup leaves a null entry.
	 */
	public boolean isValidRoleMemberType(String newMemberName){
		String[] validMemberTypes = new String[] {"Organization", "Organizational Unit", "Group", "User"};
		ObjectType objecttype = getObjectEntryFromString(newMemberName).getObjectType();

		for(int i = 0; i < validMemberTypes.length; i++)
		{
			// The rbsScope check comes before the type match on every pass, so such an object is
			// refused even if it would also match one of the listed types.
			if(objecttype.getName().equals("rbsScope"))
			{
				return false;
			}
			else if(DirUtils.isOfType(objecttype, validMemberTypes[i], true))
			{
				return true;
			}
		}
		return false;
	}

	/**
	 * Looks up an unrooted name with the tree name appended and returns null when the lookup
	 * throws.
	 */
	public ObjectEntry getObjectEntryFromString(String objectName){
		ObjectEntry objectEntry = null;
		NDSNamespace namespace = (NDSNamespace)treeOE.getNamespace();

		try
		{
			objectEntry = ((AdminNamespace)namespace).getObjectEntry(objectName + treeOE.getName());
		}
		catch( SPIException e)
		{
			D.out(e);
		}
		return objectEntry;
	}

	/**
	 * The first name is returned alone; later names are appended after a newline and a space.
	 */
	private String buildDisplayName(String dispName, String objName){
		if(dispName == EMPTY_STRING)
		{
			dispName = objName;
		}
		else
		{
			dispName = dispName + "\n " + objName;
		}
		return dispName;
	}

	/**
	 * Each error row is a String array whose first element is the name; the match ignores case.
	 */
	private boolean isNameInArrayList(ArrayList m_errors, String memberScopeName){
		String arrayItem[];

		Object[] errorArray = m_errors.toArray();

		for(int i = 0; i < errorArray.length; i++)
    	{
			arrayItem = (String[])errorArray[i];

			if(memberScopeName.equalsIgnoreCase(arrayItem[0]))
			{
				return true;
			}
       	}
		return false;
	}

	/**
	 * Create mode means a taskId of "fw.Create eDirectory Role" or "fw.Create eGuide Role",
	 * ignoring case; every request that reaches here must carry taskId.
	 */
	private boolean isCreateRoleTask(){
		String taskId = m_req.getParameter("taskId");

		if(taskId.equalsIgnoreCase("fw.Create eDirectory Role") || taskId.equalsIgnoreCase("fw.Create eGuide Role"))
		{
			return true;
		}
		return false;
	}

	/**
	 * Records the create or modify mode in the session as the strings "true" or "false", which the
	 * wizard steps compare against.
	 */
	private void updateCreateRoleString(){
		RoleManagementInfo roleInfoObject = getRoleManagementInfoObject();

		if(isCreateRoleTask())
		{
			roleInfoObject.setCreateNewRole("true");
		}
		else
		{
			roleInfoObject.setCreateNewRole("false");
		}
	}

	/**
	 * Returns the session's object, creating and storing an empty one when the session has none.
	 */
	private RoleManagementInfo getRoleManagementInfoObject(){
		RoleManagementInfo roleInfoObject = null;

		if(developerObjects.containsKey("RoleInfoObject"))
   		{
			roleInfoObject = (RoleManagementInfo)developerObjects.get("RoleInfoObject");
		}
		else
		{
  			roleInfoObject = new RoleManagementInfo();
   			developerObjects.put("RoleInfoObject", roleInfoObject);
		}
		return roleInfoObject;
	}

	/**
	 * Splits with StringTokenizer, which drops empty tokens, so "A$$B" gives {"A", "B"} and an
	 * empty string gives an empty array; the input must not be null.
	 */
	private String[]spliceJavaScriptString(String joinedString,
										   String delimiter){
		StringTokenizer tokenIzer = new StringTokenizer(joinedString, delimiter, false);

		String stringArray[] = new String[tokenIzer.countTokens()];

		int tokenCount = 0;

		while(tokenIzer.hasMoreTokens())
		{
			stringArray[tokenCount] = tokenIzer.nextToken();
			tokenCount++;
		}
		return stringArray;
	}

	/**
	 * Sets the error message and the URL of the page to return to after it.
	 */
	private boolean setErrorMessageURL(int totalObjects, ArrayList m_errors, String createNewRole){
        // The body text has the count of objects formatted into it, and the error rows are passed
        // alongside for the message page to list.
        String strTitle = eMFrameUtils.getLocalizedString("FwResources", "RBSManagement.ModifyRoleScopeTitle", m_context);
    	String strBody = eMFrameUtils.getLocalizedString("FwResources", "ModifyRBSObjectDescription.Failed", m_context);

    	eMFrameUtils.setMooErrorMessage(m_resultStrings, strTitle, eMFrameUtils.formatMessage(strBody, new String[]{Integer.toString(totalObjects)}), m_errors);

		String taskId = m_req.getParameter("taskId");
		String userContext = m_req.getParameter("User.context");

		// The message page links back to the table page: create mode returns to getUsersAndScopes
		// on fw.AssignUsersAndScopes, modify mode to setupModifyAssociationsPage on
		// fw.ModifyRoleAssociations.
		String m_sNextState = "getUsersAndScopes";
		String m_sMerge = "fw.AssignUsersAndScopes";

		if(createNewRole.equals("false"))
		{
			m_sNextState = "setupModifyAssociationsPage";
			m_sMerge = "fw.ModifyRoleAssociations";

		}
 		// With taskId "X", User.context "C" and modify mode, the URL is
 		// "webacc?taskId=X&merge=fw.ModifyRoleAssociations&nextState=setupModifyAssociationsPage&User.context=C";
 		// the values are joined without URL encoding.
 		String url = "webacc?taskId=";
		url = url + taskId;
		url = url + "&merge=";
		url = url + m_sMerge;
		url = url + "&nextState=";
		url = url + m_sNextState;
		url = url + "&User.context=";
 		url = url + userContext;

    	m_resultStrings.put("GeneralMsg.Url", url);
    	// Makes setupModifyAssociationsPage on this object redraw the session table, so the user's
    	// pending edits survive the message page.
    	callGetUsersAndScopes = false;

		return false;
	}

	/**
	 * This method looks at a task's rights and verifies they are up-to-date with the schema. If a task right
	 * refers to an undefined attribute then the task is not listed.
	 *
	 * @param task The task to verify the rights for.
	 * @return Returns false if the task has an undefined attribute in one of its rights.
	 */
	private boolean verifyTaskAttributesExist(RBSTask task)
	{
	    // The schema is read for each task; if reading it or the rights throws, rights stay null
	    // and the task is kept.
	    ObjectEntry taskOE = ((RBSObject) task).getObjectEntry();
	    NDSSchemaDefinition schemaDef = null;
	    RBSRights[] rights = null;
	    boolean addToRole = true;

	    try
	    {
	        schemaDef = (NDSSchemaDefinition)(Object)((AdminNamespace)namespace).getSchemaDefinition(taskOE);
	        rights = task.getRights();
	    }
	    catch (SPIException e)
	    {
	    	D.out(e);

		    strException = eMFrameUtils.getExceptionMessage(e, m_context);
		    String strTitle = eMFrameUtils.getLocalizedString("FwResources", "Error", m_context);
		    eMFrameUtils.setErrorMessage(m_resultStrings, strTitle, strException);
	    }
	    if ( (rights != null) && (rights.length > 0) )
	    {
		    for (int i = 0; i < rights.length; i++)
		    {
				// The three bracketed pseudo-attribute names are always accepted; any other name
				// must be defined in the schema, so a right on an attribute the schema lacks
				// discards the task.
				if ( (!rights[i].getProtectedAttrName().equalsIgnoreCase("[Entry Rights]")) &&
					 (!rights[i].getProtectedAttrName().equalsIgnoreCase("[All Attributes Rights]")) &&
					 (!rights[i].getProtectedAttrName().equalsIgnoreCase("[No Self Rights Assignment]")) &&
					 (!((DefaultSchemaDefinition) schemaDef).isAttributeDefined(rights[i].getProtectedAttrName())) )
			    {
					D.out("--  Discarding task: " + namespace.getUnrootedName(taskOE) +
							" attribute undefined: " + rights[i].getProtectedAttrName());

			        addToRole = false;
			        break;
				}
		    }
		}
		return addToRole;
	}

	/**
	 * Adds an object to the console history; a scope equal to the tree's own name is looked up by
	 * that name alone, everything else with the tree name appended, and a failed lookup sets an
	 * error message.
	 */
	private boolean addObjectToHistory(String objectFDN){
		try
		{
			ObjectEntry objectEntry = null;

			if(treeOE.getName().equalsIgnoreCase(objectFDN))
			{
				objectEntry = ((AdminNamespace)namespace).getObjectEntry(objectFDN);
			}
			else
			{
				objectEntry = ((AdminNamespace)namespace).getObjectEntry(objectFDN + treeOE.getName());
			}

		 	m_context.addToHistory(objectEntry);

			return true;
		}
		catch(SPIException e)
		{
			D.out(e);

			strException = eMFrameUtils.getExceptionMessage(e, m_context);
			String strTitle = eMFrameUtils.getLocalizedString("FwResources", "Error", m_context);
			eMFrameUtils.setErrorMessage(m_resultStrings, strTitle, strException);

			return false;
		}
	}

	/**
	 * Orders RBS objects by name; associations are ordered by the name of their role.
	 */
    private static class RBSObjectComparator implements Comparator
    {
        /**
         * Collator built for the given locale; comparisons follow that locale's default collation
         * rules.
         */
        private Comparator m_caseIgnoreCompare = null;

        public RBSObjectComparator(Locale locale)
        {
            m_caseIgnoreCompare = (Comparator)Collator.getInstance(locale);
        }

        public int compare(Object rbs1,
						   Object rbs2)
        {
            // When the first argument is an association the second is cast the same way, so an
            // array being sorted must not mix associations with other objects; null arguments fall
            // through and compare as equal.
            if (rbs1 != null && rbs2 != null)
            {
                if (rbs1 instanceof RBSAssociation)
                {
                    return m_caseIgnoreCompare.compare(
                        ((RBSObject)((RBSAssociation)rbs1).getRole()).getObjectEntry().getName(),
                        ((RBSObject)((RBSAssociation)rbs2).getRole()).getObjectEntry().getName());
                }
                return m_caseIgnoreCompare.compare(
                    ((RBSObject)rbs1).getObjectEntry().getName(),
                    ((RBSObject)rbs2).getObjectEntry().getName());
            }
            D.assrt(false, "RBSObjectComparator: One or both of the elements being compared are null.");
            return 0;
        }
    }

	/**
	 * Orders role association objects by member name.
	 */
	private static class RoleAssocComparator implements Comparator
    {
        /**
         * Compares the member names of two role association objects with the locale collator; used
         * by getSummaryInfo to order the pending rows.
         */
        private Comparator m_caseIgnoreCompare = null;

        public RoleAssocComparator(Locale locale)
        {
            m_caseIgnoreCompare = (Comparator)Collator.getInstance(locale);
        }

        public int compare(Object rbs1,
						   Object rbs2)
        {
            // Both arguments are cast to RoleAssocObject, so the sorted vector may only hold that
            // type; null arguments compare as equal.
            if (rbs1 != null && rbs2 != null)
            {
                return m_caseIgnoreCompare.compare(
                       ((RoleAssocObject)rbs1).getName(),
                       ((RoleAssocObject)rbs2).getName());
            }
            D.assrt(false, "RoleAssocComparator: One or both of the elements being compared are null.");
            return 0;
        }
    }
}
