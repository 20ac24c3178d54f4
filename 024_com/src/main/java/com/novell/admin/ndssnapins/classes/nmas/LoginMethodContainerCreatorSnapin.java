package com.novell.admin.ndssnapins.classes.nmas;

import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.snapins.creator.CreatorSnapinContext;
import com.novell.admin.snapins.creator.ExternalCreatorSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryCollection;
import com.novell.application.console.snapin.Shell;

/**
 * Creates a login method container in the security container (NMASRegistrator registers it for
 * "SAS:Login Method Container"); the security container's "SAS:Login Method Container DN" then
 * names it. PostLoginMethodContainerCreatorSnapin does the same for the post-login methods.
 */
public class LoginMethodContainerCreatorSnapin implements ExternalCreatorSnapin
{
	private Shell shell;
	private ObjectEntry parentOE;
	private SimpleObjectCreator creator;

	/**
	 * The parent comes from the creator context, else from the selection; creation is offered
	 * only in a security container.
	 */
	public boolean initSnapin(InitSnapinInfo info)
	{
		shell = info.getShell();
		CreatorSnapinContext context = (CreatorSnapinContext)info.getSnapinContext();
		if (context != null)
			parentOE = context.getObjectEntry();
		else
		{
			ObjectEntryCollection selections = shell.getCurrentSelections();
			parentOE = selections.hasNoElements() ? shell.getTreeSelection() : selections.getFirstElement();
		}
		if (parentOE == null || !parentOE.getObjectType().getName().equals("SAS:Security"))
			return false;
		creator = new SimpleObjectCreator(shell, (NDSNamespace)parentOE.getObjectType().getNamespace(), parentOE);
		return true;
	}

	protected SimpleObjectCreator getSimpleObjectCreator()
	{
		return creator;
	}

	public void execute()
	{
		getSimpleObjectCreator().create( "SAS:Login Method Container", "CN", "SAS:Login Method Container DN",
				nmas.getString("NEW_LOGIN_METHOD_CONTAINER_TITLE"),
				nmas.getString("NAME_LABEL"),
				"",
				true,
				64,
				true );
	}

	public String getSnapinName()
	{
		return nmas.getString("LOGIN_METHOD_CONTAINER_CREATOR_SNAPIN_NAME");
	}

	public String getSnapinDescription()
	{
		return nmas.getString("LOGIN_METHOD_CONTAINER_CREATOR_DESCRIPTION");
	}

	public void shutdownSnapin()
	{
	}
}
