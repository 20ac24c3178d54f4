/*
 * Holds one shared static instance of each link action and exposes it through getters, so the
 * menus and toolbars that use an action share the same object and its enabled state. Actions call
 * stateChanged after doing their work, and it asks every registered action to recompute whether it
 * is enabled from the current focus window, domain or toolbar selection.
 */
package com.novell.gw.admin.link;

public class ActionMgr
{
	//the Actions...
	private static LinkAction actionEditDefaultLinks = new ActionEditDefaultLinks();
	private static LinkAction actionEditLink = new ActionEditLink();
	private static LinkAction actionEditMultiple = new ActionEditMultiple();
	private static LinkAction actionEditSave = new ActionEditSave();
	private static LinkAction actionEditSync = new ActionEditSync();
	private static LinkAction actionEditUndo = new ActionEditUndo();
	private static LinkAction actionFileOpen = new ActionFileOpen();
	private static LinkAction actionHelpContents = new ActionHelpContents();
	private static LinkAction actionSearchFind = new ActionSearchFind();
	private static LinkAction actionViewDomainLinks = new ActionViewDomainLinks();
	private static LinkAction actionViewGatewayHop = new ActionViewGatewayHop();
	private static LinkAction actionViewLinkHop = new ActionViewLinkHop();
	private static LinkAction actionViewLinkPath = new ActionViewLinkPath();
	private static LinkAction actionViewPOLinks = new ActionViewPOLinks();
	private static LinkAction actionViewSelectedDom = new ActionViewSelectedDom();
	private static LinkAction actionViewSelectedPO = new ActionViewSelectedPO();
	private static LinkAction actionWindowCascade = new ActionWindowCascade();
	private static LinkAction actionWindowCloseAll = new ActionWindowCloseAll();
	private static LinkAction actionWindowTile = new ActionWindowTile();

	/**
	 * Static fields are initialised in textual order, so this array must stay below the fields it
	 * lists; placed above them, it would hold nulls and stateChanged would throw. A new action
	 * must be added both as a field and here, or stateChanged will never refresh it.
	 */
	private static LinkAction[] actions =
	{
		actionEditDefaultLinks,
		actionEditLink,
		actionEditMultiple,
		actionEditSave,
		actionEditSync,
		actionEditUndo,
		actionFileOpen,
		actionHelpContents,
		actionSearchFind,
		actionViewDomainLinks,
		actionViewGatewayHop,
		actionViewLinkHop,
		actionViewLinkPath,
		actionViewPOLinks,
		actionViewSelectedDom,
		actionViewSelectedPO,
		actionWindowCascade,
		actionWindowCloseAll,
		actionWindowTile
	};

	/**call this method whenever some state change has been done that may
	affect the enable/disable state of menu items, for example, selecting
	a different domain from the toolbar combobox list, etc.*/
	public static void stateChanged()
	{
		// Some updateEnable methods do nothing, such as those of the file-open and help actions,
		// so those actions keep whatever enabled state they already have.
		for(int i=0; i < actions.length; i++)
			actions[i].updateEnable();
	}

	/**
	 * Each getter returns the single shared instance, so enabling or disabling it affects every
	 * menu item and button built from it.
	 */
	public static LinkAction getActionEditDefaultLinks()
	{
		return actionEditDefaultLinks;
	}

	public static LinkAction getActionEditLink()
	{
		return actionEditLink;
	}

	public static LinkAction getActionEditMultiple()
	{
		return actionEditMultiple;
	}

	public static LinkAction getActionEditSave()
	{
		return actionEditSave;
	}

	public static LinkAction getActionEditSync()
	{
		return actionEditSync;
	}

	public static LinkAction getActionEditUndo()
	{
		return actionEditUndo;
	}

	public static LinkAction getActionFileOpen()
	{
		return actionFileOpen;
	}

	public static LinkAction getActionHelpContents()
	{
		return actionHelpContents;
	}

	public static LinkAction getActionSearchFind()
	{
		return actionSearchFind;
	}

	public static LinkAction getActionViewDomainLinks()
	{
		return actionViewDomainLinks;
	}

	public static LinkAction getActionViewGatewayHop()
	{
		return actionViewGatewayHop;
	}

	public static LinkAction getActionViewLinkHop()
	{
		return actionViewLinkHop;
	}

	public static LinkAction getActionViewLinkPath()
	{
		return actionViewLinkPath;
	}

	public static LinkAction getActionViewPOLinks()
	{
		return actionViewPOLinks;
	}

	public static LinkAction getActionViewSelectedDom()
	{
		return actionViewSelectedDom;
	}

	public static LinkAction getActionViewSelectedPO()
	{
		return actionViewSelectedPO;
	}

	public static LinkAction getActionWindowCascade()
	{
		return actionWindowCascade;
	}

	public static LinkAction getActionWindowCloseAll()
	{
		return actionWindowCloseAll;
	}

	public static LinkAction getActionWindowTile()
	{
		return actionWindowTile;
	}
}
