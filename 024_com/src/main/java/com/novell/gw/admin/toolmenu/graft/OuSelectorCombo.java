package com.novell.gw.admin.toolmenu.graft;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.MainShell;
import com.novell.application.console.snapin.NamespaceSnapin;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectType;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.util.objectentryselector.ObjectEntrySelector;
import com.novell.gw.admin.config.Resource2;
import com.novell.gw.admin.widgets.GWButton;
import com.novell.gw.admin.widgets.GWTextField;
import com.novell.gw.admin.widgets.RB;
import com.novell.gw.ns.NdsUtils;
import com.novell.gw.util.Debug;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;

/**
 * Component to browse for an OU.
 * Includes a non-editable textfield that displays the name of the selected OU,
 * and a button to select an OU.
 */
public class OuSelectorCombo extends JPanel
{
	private JDialog parentDlg;
	private ObjectEntry selectedOE;
	private Shell shell;
	private NDSNamespace ndsNS;
	private GWTextField theTF;
	private JButton chooseBtn;
	private boolean allowCDomains;

	/**
	 * Constructor
	 * 
	 * @param parentDlg	Parent to center popup dialogs upon.
	 * @param dfltOE	Default starting OE.
	 */
	public OuSelectorCombo(JDialog parentDlg, ObjectEntry dfltOE, boolean allowCDomains)
	{
		// Only the starting selection is stored here. The text field stays empty until a browse
		// succeeds or setText is called.
		Debug.trace("OuSelectorCombo: dfltOE= " + dfltOE);
		this.parentDlg = parentDlg;
		this.allowCDomains = allowCDomains;

		selectedOE = dfltOE;
		shell = MainShell.getInstance();
		ndsNS = (NDSNamespace) shell.getNamespaceSnapin(NDSNamespace.name);
		theTF = new GWTextField();
		// Read-only, so the browse button is the only way the user changes the selection.
		theTF.setEditable(false);
		
		chooseBtn = new GWButton(Resource2.getIcon2("/com/novell/admin/common/ui/images/Browser.gif"));
		// The button has a fixed width of 24 and height RB.BTN_HT, while the text field in CENTER
		// takes the remaining width.
		com.novell.gw.util.Misc.setAbsoluteSize(chooseBtn, new Dimension(24, RB.BTN_HT));

		chooseBtn.addActionListener(new ActionListener()
			{
				public void actionPerformed(ActionEvent ev)
				{
					doBrowse();
				}
			}
		);
		
		this.setLayout(new BorderLayout());
		this.add(theTF, BorderLayout.CENTER);
		this.add(chooseBtn, BorderLayout.EAST);
	}
	
	/**
	 * Use the ou browser to pick a new OU.
	 */
	private void doBrowse()
	{
		// Passing true starts the browser at the parent of the current selection. allowCDomains
		// decides whether domain objects are offered.
		ObjectEntry newOE = showBrowser(parentDlg, selectedOE, true, allowCDomains);
		// Null means the browser was cancelled or the pick was rejected as outside the tree. The
		// previous selection and text are then left unchanged.
		if (newOE != null)
		{
			selectedOE = newOE;
			// The field shows the unrooted name, while selectedOE keeps the full entry.
			theTF.setText(ndsNS.getUnrootedName(newOE));
		}
	}

	/**
	 * Return the selected OU.
	 * 
	 * If it's not a valid OU, it will display an alert
	 * and return null.
	 * 
	 * @return the selected OU or null.
	 */
	public  ObjectEntry getSelectedOU()
	{
		// With no selection this returns null without an alert. The alert appears only when a
		// selection exists but its type is not one of the four accepted names, which are compared
		// ignoring case.
		ObjectEntry retOE = null;
		if (selectedOE != null)
		{
			String sel = selectedOE.getObjectType().getName();
			if (sel.equalsIgnoreCase("Organization") ||
				sel.equalsIgnoreCase("Organizational Unit") ||
				sel.equalsIgnoreCase("domain") ||
				sel.equalsIgnoreCase("container"))
			{
				retOE = selectedOE;
				Debug.trace("OuSelectorCombo.getSelectedOU: valid selection= " + retOE);
			}
			else
			{
				String msg = Resource.putStringInFormat("gsNotAnOU", selectedOE.getFullName());
				Debug.trace("OuSelectorCombo.getSelectedOU: INVALID selection\n   " + msg);
				(new NMsgBox(parentDlg, Misc.GRAFT_TITLE, msg, 3)).launch();
			}
		}
		Debug.trace("OuSelectorCombo.getSelectedOU: returning " + retOE);
		return retOE;
	}
	
	/**
	 * Reports enabled only when both child widgets are enabled.
	 */
	public boolean isEnabled()
	{
		return theTF.isEnabled() && chooseBtn.isEnabled();
	}

	/**
	 * Sets the enabled state of both child widgets together.
	 */
	public void setEnabled(boolean enable)
	{
		theTF.setEnabled(enable);
		chooseBtn.setEnabled(enable);
	}

	public String getText()
	{
		return theTF.getText();
	}
	
	/**
	 * Changes only the displayed text. selectedOE is untouched, so getSelectedOU can disagree with
	 * what the field shows.
	 */
	public void setText(String text)
	{
		theTF.setText(text);
	}
	
	public JButton getButton()
	{
		return chooseBtn;
	}

	/**
	 * Resolves startContext under Misc.treeOE. If it cannot be resolved, an alert is shown and
	 * browsing starts at the tree root. Domain objects are always offered here.
	 */
	public static ObjectEntry showBrowser(Component dlg, String startContext, boolean dontDefaultToThisObj)
	{
		Shell shell = MainShell.getInstance();
		if (dlg == null)
		{
			dlg = shell.getShellFrame();
		}
		ObjectEntry startOE;
		ObjectEntry selectedOE = null;
		try
		{
			startOE = NdsUtils.getObjectEntry(Misc.treeOE, startContext);
		}
		catch(SPIException ex)
		{
			Debug.trace("OuSelectorCombo.showBrowser: SPI ex= " + ex);
			String msg = Resource.putStringInFormat("gsInvalidContext", startContext);
			(new NMsgBox(dlg, Misc.GRAFT_TITLE, msg, 1)).launch();
			startOE = Misc.treeOE;	// Just go to top
		}
		selectedOE = showBrowser(dlg, startOE, dontDefaultToThisObj, true);
		return selectedOE;
	}

	/**
	 * Show an OE browser dialog.
	 * @param dlg The dialog to center upon.
	 * @param selectedOE The object to start browsing from.
	 * @param dontDefaultToThisObj Should the browser start at the parent of the held OE?
	 * 			- If true: start at the parent of selectedOE
	 * 			- If false: no starting object is given
	 * @param includeDomain Should obj type DOMAIN be displayed?
	 * @return the selected ObjectEntry, or null.
	 */
	public static ObjectEntry showBrowser(Component dlg, ObjectEntry selectedOE, boolean dontDefaultToThisObj,
								boolean includeDomain)
	{
		Debug.trace("OuSelectorCombo.showBrowser: ouOE= " + selectedOE);
		Shell shell = MainShell.getInstance();
		if (dlg == null)
		{
			dlg = shell.getShellFrame();
		}
        NDSNamespace ds = (NDSNamespace) shell.getNamespaceSnapin(NDSNamespace.name);
        ObjectEntry obe = null;
        // When false, obe stays null and the selector gets no starting object.
        if (dontDefaultToThisObj && selectedOE != null)
        {
        	// selectedOE must be non-null on this path because its parent is read.
        	ObjectEntry parent = selectedOE.getParent();
        	if (parent != null)
        	{
        		obe = parent;
        	}
        	else	// We must be at the root (eg: we're at the treeRoot)
        	{
        		obe = selectedOE;
        	}
        }

		ObjectType[] filters = null;
		if (includeDomain)
		{
			filters =
	                new ObjectType[]
		            {
		                new ObjectType("Organizational Unit", (NamespaceSnapin)ds, true),
		                new ObjectType("Organization", (NamespaceSnapin)ds, true),
		                new ObjectType("domain", (NamespaceSnapin)ds, true)
		            };
		}
		else
		{
			filters =
				new ObjectType[]
			    {
			        new ObjectType("Organizational Unit", (NamespaceSnapin)ds, true),
			        new ObjectType("Organization", (NamespaceSnapin)ds, true)
			    };
		}

		// The selector is owned by the shell frame but positioned over dlg.
		ObjectEntrySelector dlgOU = new ObjectEntrySelector(shell.getShellFrame(), obe);
		dlgOU.setSelectionMode(0);
		dlgOU.setFilter("", filters);
		// The tree root itself cannot be picked.
		dlgOU.setRootSelectable(false);
		dlgOU.setLocationRelativeTo(dlg);	// Center over the given dlg
		dlgOU.show();
		ObjectEntry[] selObjs = dlgOU.getSelectedObjectEntries();
		// Null means nothing was chosen. Otherwise only the first selected entry is used.
		if (selObjs != null)
		{
			// A dlg selection was made
			selectedOE = selObjs[0];
			
			// Check if they chose an OU in another DIT.
			if ( (selectedOE != null) &&
					(!selectedOE.getRoot().getName().equalsIgnoreCase(Misc.treeOE.getName())) )
			{
				// A pick whose root name differs from Misc.treeOE, ignoring case, is refused with
				// an alert and null is returned.
				String msg = Resource.putStringInFormat("gsStayInTree", Misc.treeOE.getName());
				Debug.trace("OuSelectorCombo.showBrowser: return NULL - " + msg);
				(new NMsgBox(dlg, Misc.GRAFT_TITLE, msg, 1)).launch();
				selectedOE = null;
			}
		}
		else
		{
			selectedOE = null;
		}
		return selectedOE;
	}
}
