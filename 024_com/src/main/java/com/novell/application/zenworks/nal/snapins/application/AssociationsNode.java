/*
 * Holds one application association row: the associated object's name and type, seven placement
 * flags, a container type and two integers kept as given. AssociationsTable stores these nodes and
 * AssocPredicate orders them. The cell renderer turns the flags into check boxes and the type into
 * an icon. Every field is plain, with a getter and setter and no validation.
 */
package com.novell.application.zenworks.nal.snapins.application;

public class AssociationsNode {
	private String name = "";
	private String objType = "";
	private boolean forceRun = false;
	/**
	 * Of the seven placement flags, only appLauncher defaults to true.
	 */
	private boolean appLauncher = true;
	private boolean startMenu = false;
	private boolean desktop = false;
	private boolean systemTray = false;
    private boolean startBar = false;
	private boolean forceCache = false;
	/**
	 * ID_NA means neither a user nor a workstation container association; the renderer then
	 * chooses the icon from the object type alone.
	 */
	private int containerType = ID_NA;
	/**
	 * The full constructor does not set this, so it stays true until setDisconnectable is called;
	 * the renderer enables the force cache check box only while it is true.
	 */
	private boolean disconnectable = true;
	private int originalLevel = 0;
	private int originalInterval = 0;

	/**
	 * ID_USER 0 and ID_WS 1 have the same values as the matching constants in
	 * AssociationContainerChoiceDlg, whose ID_BOTH 2 has no counterpart here.
	 */
	public static int ID_NA = -1;
	public static int ID_USER = 0;
	public static int ID_WS = 1;

	public AssociationsNode() {;}

	/**
	 * Arguments map one to one onto the fields in declaration order. A null name or type is stored
	 * as given, replacing the empty-string default.
	 */
	public AssociationsNode(String theName, String theObjType, boolean theForceRun, boolean theAppLauncher, boolean theStartMenu, boolean theDesktop, boolean theSystemTray, boolean theStartBar, boolean theForceCache, int theContainerType, int theOriginalLevel, int theOriginalInterval) {
		name = theName;
		objType = theObjType;
		forceRun = theForceRun;
		appLauncher = theAppLauncher;
		startMenu = theStartMenu;
		desktop = theDesktop;
		systemTray = theSystemTray;
        startBar = theStartBar;
		forceCache = theForceCache;
		containerType = theContainerType;
		originalLevel = theOriginalLevel;
		originalInterval = theOriginalInterval;
	}

	public void setDisconnectable(boolean value) {
		this.disconnectable = value;
	}
	public boolean isDisconnectable() {
		return this.disconnectable;
	}

	public void setName(String newName) {
		name = newName;
	}
	public String getName() {
		return name;
	}
	public void setObjType(String newObjType) {
		objType = newObjType;
	}
	public String getObjType() {
		return objType;
	}
	public void setForceRun(boolean newForceRun) {
		forceRun = newForceRun;
	}
	public boolean isForceRun() {
		return forceRun;
	}
	public void setAppLauncher(boolean newAppLauncher) {
		appLauncher = newAppLauncher;
	}
	public boolean isAppLauncher() {
		return appLauncher;
	}
	public void setStartMenu(boolean newStartMenu) {
		startMenu = newStartMenu;
	}
	public boolean isStartMenu() {
		return startMenu;
	}
	public void setDesktop(boolean newDesktop) {
		desktop = newDesktop;
	}
	public boolean isDesktop() {
		return desktop;
	}
	public void setSystemTray(boolean newSystemTray) {
		systemTray = newSystemTray;
	}
	public boolean isSystemTray() {
		return systemTray;
	}
	public void setStartBar(boolean newStartBar) {
        startBar = newStartBar;
    }
    public boolean isStartBar() {
        return startBar;
    }
	public void setForceCache(boolean newForceCache) {
		forceCache = newForceCache;
	}
	public boolean isForceCache() {
		return forceCache;
	}
	public void setContainerType(int newContainerType) {
		containerType = newContainerType;
	}
	public int getContainerType() {
		return containerType;
	}
	public void setOriginalLevel(int newOriginalLevel) {
		originalLevel = newOriginalLevel;
	}
	public int getOriginalLevel() {
		return originalLevel;
	}
	public void setOriginalInterval(int newOriginalInterval) {
		originalInterval = newOriginalInterval;
	}
	public int getOriginalInterval() {
		return originalInterval;
	}
}
