/*
 * Holds the shared keys and codes of the configuration wizard: keys for request properties and the
 * session cache, message and progress resource IDs, button widget names, and a two-way mapping
 * between integer panel IDs and panel template names. panelIDToName and panelNameToID convert
 * between the PANEL_ID_* integers and the TEMPLATE_* strings, so callers can switch on a number
 * while pages are picked by name. Keys ending in a dot are prefixes that take an index suffix.
 * CfgWizPanelInfo.setError uses ERR_MSG_ARG_BASE this way, and the other dot-ended keys sit beside
 * matching ".Count" keys.
 */
package com.novell.emframe.fw;

/**
 * Provides static constants used by the com.novell.emframe.fw package and children
 * 
 *
 */

public final class CfgWizConstants
{
public static final String PROPERTIES = "FwResources";

// Types
	public static final int TYPE_ATTRIBUTE = 1;
	public static final int TYPE_CLASS   = 2;

	/**
	 * CfgWizPanelInfo.isTaskClosing reports a closing task only when the tag equals this value and
	 * the value equals TEMPLATE_CLOSE, both ignoring case.
	 */
	public static final String TAG_MERGE = "merge";
	public static final String TAG_MERGE_FILE = "Wiz.MergeFile";
	/**
	 * CfgWizPanelInfo.setGenErrException stores TEMPLATE_DEV_GENERR under TAG_ERROR in the request
	 * properties.
	 */
	public static final String TAG_ERROR = "error";
	public static final String TEMPLATE_DEV_GENERR = "dev.GenErr";

	public static final String HIDDEN_PANEL_ID = "Hidden_PanelID";
	public static final String HIDDEN_PB_NAVIGATION = "Hidden_PBNavigation";
	public static final String HIDDEN_AUTO_LAUNCHED = "Hidden_AutoLaunched";
	public static final String HIDDEN_COLLECTION_NAME = "Hidden_CollectionName";
	public static final String HIDDEN_COLLECTION_CXT = "Hidden_CollectionContext";

	public static final String SELECTED_MODULES_TO_INSTALL = "SelectedModulesToInstall";

	public static final String SCOPE_INHERITED = "ScopeIsInherited";
	public static final String SCOPE = "Scope";

	public static final String LAUNCHED_ON_STARTUP = "startup";

	public static final String TAG_CREATE_ACTIVE = "CfgWiz.OP_ACTIVE";
	public static final String TAG_CREATE_COMPLETE = "CfgWiz.OP_SUCCESS";
	public static final String OPERATION_ACTIVE = "Operation.Active";

	public static final String PROGRESS_RESPONSE_COUNT = "CfgWiz.Response.Count";
	/**
	 * Prefix that takes an index suffix, paired with PROGRESS_RESPONSE_COUNT just above.
	 */
	public static final String PROGRESS_RESPONSE = "CfgWiz.Response.";

	public static final String TAG_QUESITON = "CfgWiz.Question";

	public static final String TAG_COLLECTION = "CfgWiz.Collection.";
	public static final String TAG_COLLECTION_COUNT = "CfgWiz.Collection.Count";

	public static final String TAG_MODULES_TO_UPDATE = "CfgWiz.ModulesToUpdate.";
	public static final String TAG_MODULES_TO_UPDATE_COUNT = "CfgWiz.ModulesToUpdate.Count";

	public static final String TAG_MODULES_TO_INSTALL = "CfgWiz.ModulesToInstall.";
	public static final String TAG_MODULES_TO_INSTALL_COUNT = "CfgWiz.ModulesToInstall.Count";

	public static final String TAG_CURRENT_COLLECTION_INDEX = "CfgWiz.CurrentCollection.Index";
	public static final String TAG_CURRENT_COLLECTION_NAME = "CfgWiz.CurrentCollection.Name";
	public static final String TAG_COLLECTION_X_OF_Y = "CfgWiz.CollectionXofY";
	public static final String TAG_LAST_COLLECTION = "CfgWiz.LastCollection";

	public static final String TAG_SELECTED_INSTALL_MODULES = "CfgWiz.SelectedInstallModules";
	public static final String TAG_INSTALL_MODULES_SCOPE = "CfgWiz.InstallModulesScope";
	public static final String TAG_INSTALL_MODULES_SCOPE_INH = "CfgWiz.InstallModulesScopeInherited";


	/**
	 * CfgWizPanelInfo.closeTask writes this value under TAG_TASK_FRAME_LEVEL when it marks a task
	 * complete.
	 */
	public static final String VALUE_TASK_FRAME_LEVEL = "1";
	public static final String TAG_TASK_FRAME_LEVEL = "Task.frameLevel";

	public static final String CACHE_RBS_COLLECTIONS_UPGRADE = "upgradeRBSCollectionVector";
	public static final String CACHE_RBS_COLLECTIONS_INSTALL = "installRBSCollectionVector";
	public static final String CACHE_XML_FILES_UPGRADE = "upgradeXMLArrayVector";
	public static final String CACHE_XML_FILES_INSTALL = "installXMLArrayVector";

	public static final String CACHE_SCHEMA_NEEDS_UPGRADE = "rbsSchemaNeedsUpgraded";

	/**
	 * The IDs 0 to 7 each map to exactly one TEMPLATE_* name in panelIDToName and back in
	 * panelNameToID, and -1 marks an unrecognised name. A new panel needs an ID here, a template
	 * below and a branch in both methods.
	 */
	public static final int PANEL_ID_UNKNOWN = -1;
	public static final int PANEL_ID_EMPTY = 0;
	public static final int PANEL_ID_CLOSE = 1;
	public static final int PANEL_ID_PROGRESS = 2;
	public static final int PANEL_ID_COLLECTION = 3;
	public static final int PANEL_ID_COLLECTIONS_TO_UPDATE = 4;
	public static final int PANEL_ID_ERROR = 5;
	public static final int PANEL_ID_NOTHING_TO_DO = 6;
	public static final int PANEL_ID_MODULES = 7;


	/**
	 * panelIDToName returns this for any ID outside 0 to 7, PANEL_ID_UNKNOWN included.
	 * panelNameToID has no branch for it, so "fw.Unknown" maps back to -1 and the round trip stays
	 * consistent.
	 */
	public static final String TEMPLATE_UNKNOWN = "fw.Unknown";
	public static final String TEMPLATE_EMPTY = "fw.WizEmpty";
	public static final String TEMPLATE_CLOSE = "fw.WizClose";
	public static final String TEMPLATE_PROGRESS = "fw.WizProgress";
	public static final String TEMPLATE_COLLECTION = "fw.CfgWizCollection";
	public static final String TEMPLATE_COLLECTIONS_TO_UPDATE = "fw.CfgWizCollectionsToUpdate";
	public static final String TEMPLATE_ERROR = "fw.CfgWizErr";
	public static final String TEMPLATE_NOTHING_TO_DO = "fw.CfgWizNothingToDo";
	public static final String TEMPLATE_MODULES = "fw.CfgWizModules";


	public static final String WIDGET_PB_BACK = "WizPB_Back";
	public static final String WIDGET_PB_CANCEL = "WizPB_Cancel";
	public static final String WIDGET_PB_CLOSE = "WizPB_Close";
	public static final String WIDGET_PB_FINISH = "WizPB_Finish";
	public static final String WIDGET_PB_NEXT = "WizPB_Next";

	public static final String PROG_EXTENDING_SCHEMA = "CfgWiz.Operation.ExtendingSchema";
	public static final String PROG_CREATING_COLLECTION = "CfgWiz.Operation.CreatingCollection";

	public static final String PROG_UPDATING_MODULE = "CfgWiz.ModUpdate.UpdatingModule";
	public static final String PROG_ROLE_ASSIGNMENT = "CfgWiz.Operation.RoleAssignment";
	public static final String PROG_UPDATING_COLLECTION = "CfgWiz.Operation.UpdatingCollection";
	public static final String PROG_INSTALLING_MODULE= "CfgWiz.ModUpdate.InstallingModule";
	public static final String PROG_SKIPPING_ROLE_ASSIGNMENT = "CfgWiz.Operation.SkippingRoleAssignment";

	public static final String STR_COLLECTION_X_OF_Y = "CfgWiz.Modules.CollectionType";

	public static final String ERR_READING_XML = "CfgWiz.Error.ReadingXMLfile";
	public static final String ERR_INVALID_CONTEXT = "CfgWiz.Error.ContextInvalid";
	public static final String ERR_MISSING_COLLECTION_CXT = "CfgWiz.Collection.MissingCxt";
	public static final String ERR_MISSING_COLLECTION_NAME = "CfgWiz.Collection.MissingName";
	public static final String ERR_MISSING_MERGE_FILE = "CfgWiz.ErrMsg.MissingMergeFile";
	public static final String ERR_MISSING_SCOPE = "CfgWiz.ErrMsg.MissingScope";
	public static final String ERR_INVALID_SCOPE = "CfgWiz.ErrMsg.InvalidScope";
	public static final String ERR_MODULE_UPDATE_PARTIAL_FAILURE = "CfgWiz.Error.ModuleUpdateFailedPartial";
	public static final String ERR_MODULE_UPDATE_PARTIAL_FAILURE_SPECIFICS = "CfgWiz.Error.ModuleUpdateFailedPartialSpecifics";
	public static final String ERR_MODULE_UPDATE = "CfgWiz.Error.ModuleUpdateEncountered";

	public static final String ERR_EXCEPTION = "CfgWiz.ErrMsg.Exception";

	/**
	 * errorSet in CfgWizPanelInfo treats only ERROR_STATUS_ERROR under this key as an error.
	 * clearError writes ERR_NOERROR here, which therefore reads as no error, as does a missing
	 * key.
	 */
	public static final String ERROR_STATUS = "CfgWiz.ErrorStatus";
	public static final String ERR_NOERROR = "CfgWiz.NoError";
	public static final String ERR_MSG = "CfgWiz.ErrorMsg";
	public static final String ERR_MSG_VAR = "CfgWiz.ErrorMsgVar";
	public static final String ERR_MSG_ARG_VAR = "CfgWiz.ErrorMsgArgsVar";
	/**
	 * setError appends a zero-based index to this prefix. With two patches the keys are
	 * "CfgWiz.ErrorMsgVar.Patch.0" and "CfgWiz.ErrorMsgVar.Patch.1", and ERR_MSG_ARG_VAR holds
	 * "2".
	 */
	public static final String ERR_MSG_ARG_BASE = "CfgWiz.ErrorMsgVar.Patch.";

	public static final String ERROR_STATUS_ERROR = "Error";
	public static final String ERROR_STATUS_NOERROR = "NoError";

	public static final String KEY_GENERALMSG_TITLE = "GeneralMsg.MsgTitle";
	public static final String KEY_GENERALMSG_MSGBODY = "GeneralMsg.MsgBody";


	/**
	 * Maps a panel ID to its template name through the switch. Every case, default included,
	 * overwrites the initial empty string, so the result is never empty. For example, 5 returns
	 * "fw.CfgWizErr", and -1 or 42 return TEMPLATE_UNKNOWN.
	 */
	public static String panelIDToName( int id )
	{
		String reply = "";

		switch( id )
		{
			case PANEL_ID_EMPTY:
				reply = TEMPLATE_EMPTY;
				break;
			case PANEL_ID_CLOSE:
				reply = TEMPLATE_CLOSE;
				break;
			case PANEL_ID_PROGRESS:
				reply = TEMPLATE_PROGRESS;
				break;
			case PANEL_ID_COLLECTION:
				reply = TEMPLATE_COLLECTION;
				break;
			case PANEL_ID_COLLECTIONS_TO_UPDATE:
				reply = TEMPLATE_COLLECTIONS_TO_UPDATE;
				break;
			case PANEL_ID_ERROR:
				reply = TEMPLATE_ERROR;
				break;
			case PANEL_ID_NOTHING_TO_DO:
				reply = TEMPLATE_NOTHING_TO_DO;
				break;
			case PANEL_ID_MODULES:
				reply = TEMPLATE_MODULES;
				break;
			default:
				reply = TEMPLATE_UNKNOWN;
				break;
		}

		return reply;
	}

	/**
	 * Reverse of panelIDToName, matching names without regard to case. A null or empty name, or
	 * one that matches no template, returns PANEL_ID_UNKNOWN. For example, "FW.WIZCLOSE" returns
	 * 1.
	 */
	public static int panelNameToID( String name )
	{
		int reply = PANEL_ID_UNKNOWN;

		if( (null != name) && (!name.equals("")) )
		{
			// Each test is a whole-string match ignoring case, so the order of the branches does
			// not change the result. "fw.CfgWizCollection" cannot be caught by the longer
			// "fw.CfgWizCollectionsToUpdate" check.
			if( name.equalsIgnoreCase(TEMPLATE_COLLECTIONS_TO_UPDATE) )
				reply = PANEL_ID_COLLECTIONS_TO_UPDATE;
			else if( name.equalsIgnoreCase(TEMPLATE_COLLECTION) )
				reply = PANEL_ID_COLLECTION;
			else if( name.equalsIgnoreCase(TEMPLATE_PROGRESS) )
				reply = PANEL_ID_PROGRESS;
			else if( name.equalsIgnoreCase(TEMPLATE_EMPTY) )
				reply = PANEL_ID_EMPTY;
			else if( name.equalsIgnoreCase(TEMPLATE_CLOSE) )
				reply = PANEL_ID_CLOSE;
			else if( name.equalsIgnoreCase(TEMPLATE_ERROR) )
				reply = PANEL_ID_ERROR;
			else if( name.equalsIgnoreCase(TEMPLATE_NOTHING_TO_DO) )
				reply = PANEL_ID_NOTHING_TO_DO;
			else if( name.equalsIgnoreCase(TEMPLATE_MODULES) )
				reply = PANEL_ID_MODULES;
		}

		return reply;
	}

}
