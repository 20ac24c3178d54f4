/*
 * Adds a File > New menu and toolbar action that checks the console's current selection and then
 * runs a multi-page wizard to create Application objects under it. initAbstractSnapin stores the
 * shell and subscribes to selection events. After that, selectionChanged enables the action and
 * execute runs it, so init must come first because the shell field is null until then. execute
 * hands the shell and its frame to the static checkObjects. That method picks the target entry,
 * checks the user's add rights and the class containment rule, then runs the wizard repeatedly for
 * as long as the user asks for another object.
 */
package com.novell.application.zenworks.nal.snapins.application;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.ns.ClassDefinition;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectRights;
import com.novell.admin.snapins.creator.ExternalCreatorSnapin;
import com.novell.application.console.snapin.AbstractToolBarMenuSnapin;
import com.novell.application.console.snapin.DefaultObjectEntryCollection;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryCollection;
import com.novell.application.console.snapin.PopupMenuSnapin;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.ShellSelectionEvent;
import com.novell.application.console.snapin.ShellSelectionListener;
import com.novell.application.console.widgets.NWizard;
import com.novell.application.zenworks.nal.common.ui.NALCommonUI;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.Dimension;

import javax.swing.JFrame;

/******************************************************************************
 *	Menu and toolbar snapin that starts the wizard for creating Application
 *	objects in the selected Organization or Organizational Unit.
 ******************************************************************************/
public final class ExternalAppObjCreatorSnapin extends AbstractToolBarMenuSnapin implements ExternalCreatorSnapin, ShellSelectionListener, PopupMenuSnapin
{
	/**
	 * Uses the same resource key as snapinName, so the tooltip text always matches the snapin
	 * name.
	 */
	private final String toolTip = application.getString("CRT_SNAPIN_NAME");

	private final String menuName = application.getString("ID_APPLICATION_MENU");

	private final String snapinName = application.getString("CRT_SNAPIN_NAME");

	private final String snapinDescription = application.getString("CRT_SNAPIN_DESC");

	/**
	 * Schema class name passed to getClassDefinition, so containment is checked for the class the
	 * wizard creates.
	 */
	private static final String OBJECT_CLASS_NAME = "App:Application";

	/**
	 * Set in initAbstractSnapin and used by every later callback, including the listener removal
	 * in shutdownAbstractSnapin.
	 */
	private Shell shell;
	/**
	 * Overwritten on each execute call with the shell's current frame before it is handed to
	 * checkObjects.
	 */
	private JFrame parentFrame;

	private final String menuLocation = "File%New";

	/**************************************************************************
	 *	Initializes the snapin and registers it for shell selection changes.
	 **************************************************************************/
	public boolean initAbstractSnapin(InitSnapinInfo info)
	{
		shell = info.getShell();
		// Without this registration selectionChanged is never called, and the action keeps
		// whatever enabled state it started with.
		shell.addShellSelectionListener(this);

		return true;
	}

	/**************************************************************************
	 *	Unregisters the snapin from shell selection changes.
	 **************************************************************************/
	public void shutdownAbstractSnapin()
	{
		shell.removeShellSelectionListener(this);
	}

	/**************************************************************************
	 *	Checks to see if the users has selected a valid object to create the 
	 *	application object under.  If not, the user is notified; otherwise the
	 *	creation wizard is shown.
	 *  
	 *	@param shell			The current shell
	 *	@param parentFrame		The parent frame
	 **************************************************************************/
	public static void checkObjects(Shell shell, JFrame parentFrame)
	{
		// Both sizes are replaced from resources on each wizard pass before use, so these zeros
		// never reach the wizard.
		int iNWizWidth = 0;
		int iNWizHeight = 0;

		ObjectEntryCollection objCollection;

		objCollection = shell.getCurrentSelections();

		// An empty list selection falls back to the tree selection, wrapped as a one-entry
		// collection. If both are empty, the method returns without any message.
		if (objCollection.hasNoElements() && shell.getTreeSelection() != null)
		{
			objCollection = new DefaultObjectEntryCollection(new ObjectEntry[] {shell.getTreeSelection() });
		}

		if (!objCollection.hasNoElements())
		{
			// Only the first selected entry is used as the target container; any further
			// selections are ignored.
			ObjectEntry objEntry = objCollection.getFirstElement();
			// The cast requires the entry to belong to the NDS namespace, since rights and class
			// lookups below go through NDSNamespace.
			NDSNamespace ns = (NDSNamespace) objEntry.getObjectType().getNamespace();
			String parentClass = objEntry.getObjectType().getName();

			try
			{
				// determine if the user has create rights into the selected
				// context
				ObjectEntry userOe = ns.getAuthenticatedIdentity(objEntry);
				// Rights are evaluated for the identity authenticated against the selected entry,
				// not for an arbitrary user.
				NDSObjectRights objRights = (NDSObjectRights) ns.getObjectEffectiveRights(objEntry, userOe);

				if (objRights.hasAddRights())
				{
					ClassDefinition cd = null;

					try
					{
						// Each failure branch below shows a message and returns, so cd is non-null
						// when the containment check runs.
						cd = ns.getClassDefinition(objEntry, OBJECT_CLASS_NAME);
					}
					catch (SPIException exception)
					{
						NSPIExceptionMsgBox nbox = new NSPIExceptionMsgBox(shell, exception);
						nbox.setVisible(true);
						return;
					}
					catch (NamespaceException exception)
					{
						NMsgBox box;
						box = new NMsgBox(parentFrame, application.getString("CRT_APPLICATION_TITLE"), application.getString("INVALID_OBJECT_CLASS"), 1);
						box.setVisible(true);
						return;
					}

					// parentClass is the selected entry's type name, for example "Organizational
					// Unit". The schema decides whether an Application may live under it.
					if (cd.canBeContainedBy(parentClass))
					{
						ApplicationObjectModel appObjModel = null;

						// Each pass builds a fresh model and wizard, so data from the previous
						// object does not carry into the next one.
						do
						{
							appObjModel = new ApplicationObjectModel();

							NWizard wiz = new NWizard(shell.getShellFrame(), application.getString("CRT_APPLICATION_TITLE"), NALCommonUI.getImage("CreateAppObjWizard.gif"), true);

							// These resource values must be Integer objects; the casts fail
							// otherwise.
							iNWizWidth = ((Integer) application.getObject("ID_NWizardWidth")).intValue();
							iNWizHeight = ((Integer) application.getObject("ID_NWizardHeight")).intValue();

							wiz.setWizardPageSize(new Dimension(iNWizWidth, iNWizHeight));
							// Every page receives the same appObjModel and shell. The pages are
							// shown in the order they are added here.
							wiz.addPage(new CreateAppObjPage1(wiz, shell, appObjModel));
							wiz.addPage(new CreateAppObjPage2(wiz, shell, appObjModel));
							wiz.addPage(new CreateAppObjPage3(wiz, shell, appObjModel));
							wiz.addPage(new CreateAppObjPage4(wiz, shell, appObjModel));
							wiz.addPage(new CreateAppObjPage6(wiz, shell, appObjModel));
							wiz.addPage(new CreateAppObjPage7(wiz, shell, appObjModel));
							wiz.addPage(new CreateAppObjPageObjName(wiz, shell, appObjModel));
							wiz.addPage(new CreateAppObjPageThin(wiz, shell, appObjModel));
							wiz.addPage(new CreateAppObjPageURL(wiz, shell, appObjModel));
							wiz.addPage(new CreateAppObjPageFilePath(wiz, shell, appObjModel));
							wiz.addPage(new CreateAppObjPageSysReqs(wiz, shell, appObjModel));
							wiz.addPage(new CreateAppObjPageAssoc(wiz, shell, appObjModel));
							wiz.addPage(new CreateAppObjPageSummary(wiz, shell, appObjModel));

							// The model is read right after show returns, so the checks below see
							// whatever the pages stored in it.
							wiz.show();

							// An unsuccessful finish ends the whole method, including any pending
							// create-another loop.
							if (!appObjModel.getFinishSuccessful())
							{
								return;
							}

							if (appObjModel.getDisplayDetails() == true)
							{
								// Opens the details view for the entry the wizard created. The
								// second argument is passed as false.
								shell.showDetails(new DefaultObjectEntryCollection(appObjModel.getObjectEntry()), false);
							}
						} while (appObjModel.getCreateAnotherObject());
					}
					else
					{
						NMsgBox box;
						// Reached when the add right exists but the schema forbids an Application
						// under the selected class.
						box = new NMsgBox(parentFrame, application.getString("CRT_APPLICATION_TITLE"), application.getString("INVALID_CONTAINMENT"), 1);
						box.setVisible(true);
					}
				}
				else
				{
					NMsgBox box;
					// Reached when the user lacks add rights on the selected container.
					box = new NMsgBox(parentFrame, application.getString("CRT_APPLICATION_TITLE"), application.getString("CRT_SNAPIN_RIGHTS"), 1);
					box.setVisible(true);
				}
			}
			catch (SPIException exception)
			{
				// Covers SPIException from the identity or rights lookup. Lookup failures inside
				// the inner try are reported separately above.
				NSPIExceptionMsgBox nbox = new NSPIExceptionMsgBox(shell, exception);
				nbox.setVisible(true);
				return;
			}
		}
	}

	/**************************************************************************
	 *	Execute the ExternalAppObjCreatorSnapin.
	 **************************************************************************/
	public void execute()
	{
		// The frame is fetched fresh on each run, so the dialogs parent to the shell's current
		// frame.
		parentFrame = this.shell.getShellFrame();
		ExternalAppObjCreatorSnapin.checkObjects(shell, parentFrame);
	}

	/**************************************************************************
	 *	Get the icon associated with the ExternalAppObjCreatorSnapin.
	 *	
	 *	@See ExternalCreatorSnapin.getIcon()
	 **************************************************************************/
	public javax.swing.Icon getIcon()
	{
		// A new ImageIcon is built on each call around the image returned by getCachedImage.
		return new javax.swing.ImageIcon(NALCommonUI.getCachedImage("app.gif"));
	}

	/**************************************************************************
	 *	Get the name of the menu associated with the 
	 *	ExternalAppObjCreatorSnapin.
	 *	
	 *	@See ExternalCreatorSnapin.getMenuName()
	 **************************************************************************/
	public String getMenuName()
	{
		return this.menuName;
	}

	/**************************************************************************
	 *	Get the snapin name associated with the ExternalAppObjCreatorSnapin.
	 *	
	 *	@See ExternalCreatorSnapin.getSnapinName()
	 **************************************************************************/
	public String getSnapinName()
	{
		return this.snapinName;
	}

	/**************************************************************************
	 *	Get the snapin description associated with the 
	 *	ExternalAppObjCreatorSnapin.
	 *	
	 *	@See ExternalCreatorSnapin.getSnapinDescription()
	 **************************************************************************/
	public String getSnapinDescription()
	{
		return this.snapinDescription;
	}

	/**************************************************************************
	 *	Enables the snapin only when an Organization or Organizational Unit
	 *	is selected.
	 *	
	 *	@See ShellSelectionListener.selectionChanged()
	 *	@param event		The shell selection event.
	 **************************************************************************/
	public void selectionChanged(ShellSelectionEvent event)
	{
		boolean bEnabled = false;

		ObjectEntry oe = null;

		// A single list selection is used as is. With no selection or several, the tree selection
		// is checked instead, so a multi-select enables the action only through the highlighted
		// tree node.
		ObjectEntryCollection objEntries = shell.getCurrentSelections();

		if (objEntries != null && objEntries.hasSingleElement())
			oe = objEntries.getFirstElement();
		else
			oe = shell.getTreeSelection();

		// just check the highlighted OU, rights are not verified here but will be verified later.
		if (oe != null)
		{
			if (oe.getObjectType().isContainer())
			{
				// The comparison is exact and case-sensitive against the type name.
				if (oe.getObjectType().getName().equals("Organization") || oe.getObjectType().getName().equals("Organizational Unit"))
				{
					bEnabled = true;
				}
			}
		}
		// Runs on every event, so the enabled state tracks the latest selection and can switch off
		// again.
		setEnabled(bEnabled);
	}

	public String getMenuLocation()
	{
		return this.menuLocation;
	}

	public String getToolTip()
	{
		return this.toolTip;
	}
}
