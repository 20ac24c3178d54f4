/*
 * Stores every value the Create Application Object wizard collects in one shared instance, so a
 * value one panel passes to a setter is what a later panel reads back through the matching getter.
 * No method validates, copies or derives anything: each getter returns exactly what the last
 * setter stored, or the field's default when nothing was set. The integer constants name the
 * object kinds the wizard offers and the page numbers it uses; no method of the class refers to
 * them.
 */
package com.novell.application.zenworks.nal.snapins.application;

import com.novell.admin.ns.NSObject;
import com.novell.application.console.snapin.ObjectEntry;

import javax.swing.ImageIcon;

/**
 * The central data model for the Create Application Object wizard.  All data
 * from the wizard will use a instance of this class to store its values.  Host
 * panels can share this data because of the set/get methods. <p>
 *
 * Purpose of the component: The central data model for the Create Application
 * Object wizard. <p>
 *
 * <B>Data Model</B><p>
 * Describes the central data model used by all panels in the Create Application
 * Object wizard. It contains only getters and setters for each data item.<p>
 */

public class ApplicationObjectModel 
{ 

	/**
	 * Six codes, 0 through 5; nothing in this class checks that a stored option is one of them.
	 */
	public static final int 	APP_OBJ_SIMPLE 			= 0;	// New simple application object
	public static final int 	APP_OBJ_FILE 			= 1;	// New application object with all the files to be installed
	public static final int 	APP_OBJ_DUPLICATE 		= 2;	// Duplicate exisiting application object
	public static final int 	APP_OBJ_FILE_MSI 		= 3; 	// Simple application object with MSI file
	public static final int 	APP_OBJ_WEB 			= 4;	// Create an Application Object for a web application
	public static final int     APP_OBJ_TS              = 5;	// Create a Terminal Services Application Object
	
	// Wizard page numbers
	public static final int     APP_OBJ_AOT_FILE_PAGE      = 3;
	public static final int     APP_OBJ_NAME_MSI_PAGE      = 4;
	public static final int     APP_OBJ_AOT_PATHS_PAGE     = 6;
	public static final int     APP_OBJ_NAME_PAGE          = 7;
	public static final int     APP_OBJ_THIN_SERVER_PAGE   = 8;
	public static final int     APP_OBJ_URL_PAGE           = 9;
	public static final int     APP_OBJ_FILE_PATH_PAGE     = 10;
	public static final int     APP_OBJ_DIST_RULES         = 11;
	public static final int     APP_OBJ_ASSOC_PAGE         = 12;
	public static final int     APP_OBJ_SUMMARY_PAGE       = 13;

	/**
	 * Starts at 0, the same value as APP_OBJ_SIMPLE, until setRadioButtonOption is called.
	 */
	private int radioButtonOption;

	private ImageIcon   appIcon;
	/**
	 * Both arrays start empty rather than null, so their getters return a usable array until a
	 * caller sets null.
	 */
	private AssociationsNode  	associations[] 			= new AssociationsNode[0];
	/**
	 * String fields start as null, and each getter returns null until its setter has run.
	 */
	private String 				caption;
	private String 				description;
	private String 				fileName;
	private String              objectName;
	private String              parameters;
	private String              pathToAotAxtFile;
	private String              pathToExecutable;
	private String 				referenceObjectFullPath;
	private String              sourcePath;
	private SystemReqNode      	sysReqs[] = new SystemReqNode[0];
	private String              targetPath;
	private String 				workingDirectory;

	private String              URL;
	private String              thinServerName;
	/**
	 * Stored and returned unchanged; no constant in this class names its values.
	 */
	private int					thinServerProtocol;
	private String				thinStartProg;
	private String				thinClientXML;
	private String              msiFilePath;

	/**
	 * All flags start false.
	 */
	private boolean             createAnotherObject;
	private boolean             displayDetails;
	private boolean             finishSuccessful;
	private boolean             temporaryAotAxtFile;

	/**
	 * Null until a caller sets it.
	 */
	private NSObject       		referenceNSObject;
	
	private ObjectEntry 		newOE;
	/**
	 * Public with no accessor, so callers read and assign it directly; null until assigned.
	 */
	public CreateAppObjPageSysReqs sysReqsPage;
	
	public int getRadioButtonOption() {
		return radioButtonOption;
	}
	
	public void setRadioButtonOption(int option) {
		radioButtonOption = option;
	}
	
	public String getObjectName() {
		return objectName;
	}

	public void setObjectName(String name) {
		objectName = name;
	}

	public String getReferenceObjectFullPath() {
		return referenceObjectFullPath;
	}

	/**
	 * Stores the path as text; the matching NSObject is kept separately in referenceNSObject and
	 * is not derived from it.
	 */
	public void setReferenceObjectFullPath(String path) {
		this.referenceObjectFullPath = path;
	}
	
	public String getSourcePath() {
		return sourcePath;
	}

	public void setSourcePath(String path) {
		sourcePath = path;
	}
	
	public String getTargetPath() {
		return targetPath;
	}

	public void setTargetPath(String path) {
		targetPath = path;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String desc) {
		description = desc;
	}

	public String getCaption() {
		return caption;
	}
	
	public void setCaption(String cap) {
		caption = cap;
	}
	
	public String getPathToExecutable() {
		return pathToExecutable;
	}
	
	public void setPathToExecutable(String path) {
		pathToExecutable = path;
	}

	public String getPathToAotAxtFile() {
		return pathToAotAxtFile;
	}
	
	public void setPathToAotAxtFile(String path) {
		pathToAotAxtFile = path;
	}
	
	public String getFileName() {
		return fileName;
	}
	
	public void setFileName(String name) {
		this.fileName = name;
	}
	
	public NSObject getReferenceNSObject() {
		return referenceNSObject;
	}
	
	public void setReferenceNSObject(NSObject nsObj) {
		this.referenceNSObject = nsObj;
	}

	public boolean getDisplayDetails() {
		return displayDetails;
	}
	
	public void setDisplayDetails(boolean flag) {
		this.displayDetails = flag;
	}
	
	public boolean getCreateAnotherObject() {
		return createAnotherObject;
	}
	
	public void setCreateAnotherObject(boolean flag) {
		this.createAnotherObject = flag;
	}
	
	public boolean getFinishSuccessful() {
		return finishSuccessful;
	}
	
	public void setFinishSuccessful(boolean flag) {
		this.finishSuccessful = flag;
	}
	
	/**
	 * Returns newOE, which stays null until setObjectEntry runs.
	 */
	public ObjectEntry getObjectEntry() {
		return newOE;
	}
	
	public void setObjectEntry(ObjectEntry oe) {
		this.newOE = oe;
	}

	public boolean getTemporaryAotAxtFile() {
		return temporaryAotAxtFile;
	}
	
	public void setTemporaryAotAxtFile(boolean flag) {
		temporaryAotAxtFile = flag;
	}
	
	public ImageIcon getAppIcon(){
		return appIcon;
	}
 
	public void setAppIcon( ImageIcon icon ){
		appIcon = icon;
	}
 
	/**
	 * Returns the stored array itself, so changes to its elements are seen by every holder of this
	 * model.
	 */
	public AssociationsNode[] getAssociations(){
		return associations;
	}
 
	/**
	 * Keeps the caller's array reference; passing null makes getAssociations return null.
	 */
	public void setAssociations( AssociationsNode[] nodes ){
		associations = nodes;
	}

	public String getParameters() {
		return parameters;
	}
	
	public void setParameters(String params) {
		this.parameters = params;
	}

	/**
	 * Same sharing as getAssociations: the stored array itself is handed out.
	 */
	public SystemReqNode[] getSysReqs(){
		return sysReqs;
	}
	
	public void setSysReqs( SystemReqNode[] reqs ){
		sysReqs = reqs;
	}

	public String getWorkingDirectory() {
		return workingDirectory;
	}
	
	public void setWorkingDirectory(String dir) {
		workingDirectory = dir;
	}

	public String getURL() {
		return URL;
	}
	
	public void setURL(String url) {
		this.URL = url;
	}
	
	public String getThinServerName() {
		return thinServerName;
	}
	
	public void setThinServerName(String name) {
		thinServerName = name;
	}
	
	public int getThinServerProtocol()
	{
		return thinServerProtocol;
	}
	
	/**
	 * The argument named session becomes thinServerProtocol with no range check.
	 */
	public void setThinServerProtocol(int session)
	{
		thinServerProtocol = session;
	}
	
	public String getThinStartProg()
	{
		return thinStartProg;
	}
	
	public void setThinStartProg(String name)
	{
		thinStartProg = name;
	}
	
	public String getThinClientXML()
	{
		return thinClientXML;
	}
	
	/**
	 * The XML text is kept as given; nothing here parses or checks it.
	 */
	public void setThinClientXML(String thinClientXML) {
		this.thinClientXML = thinClientXML;
	}
	
	public String getMsiFilePath() {
		return msiFilePath;
	}

	/**
	 * Stores the path string as given, without checking that the file exists.
	 */
	public void setMsiFilePath(String msiFilePath) {
		this.msiFilePath = msiFilePath;
	}

 
}
