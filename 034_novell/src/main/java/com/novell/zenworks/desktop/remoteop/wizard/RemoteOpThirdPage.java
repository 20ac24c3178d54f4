/*
 * Provides a wizard page where the user builds a list of directory objects (users, groups,
 * containers or the [Public] entry). The constructor fetches details for the first entry of the
 * given collection, and Add uses that entry as the place where the object selector opens. Add
 * appends each selection that is not already listed, matched by unrooted name, to both the visible
 * list wslist and the vector oevect. Remove deletes the selected nodes and rebuilds oevect from
 * the nodes that remain, so both hold the same entries in the same order. getObjectEntry returns
 * oevect as an array, and Next is enabled only while the list has nodes.
 */
package com.novell.zenworks.desktop.remoteop.wizard;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryCollection;
import com.novell.application.console.snapin.ObjectType;
import com.novell.application.console.util.objectentryselector.ObjectEntrySelector;
import com.novell.application.console.widgets.NList;
import com.novell.application.console.widgets.NListNode;
import com.novell.application.console.widgets.NWizard;
import com.novell.application.console.widgets.NWizardPage;
import com.novell.utility.localization.Loc;
import com.novell.zenworks.desktop.service.snapins.DesktopService;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * actionPerformed handles the Add and Remove buttons, and valueChanged follows the list selection.
 */
public class RemoteOpThirdPage extends NWizardPage implements ActionListener, ListSelectionListener {

	private JButton addButton;
	private JButton removeButton;
	private NList wslist;
	/**
	 * Parent of the last non-container selection; later Add clicks open the selector there instead
	 * of at the wizard's own object.
	 */
	private ObjectEntry lastStartServerNameEntry;
	private NSObject nsObj;
	private Vector oevect;
	private ObjectEntry oe;

	private boolean isContainer = false;

	private static ResourceBundle resources = RemoteOperatorWizardConst.resources;

    //Help id constant values
    public static String HELP_HS_FILENAME = "novellzenrmgt"; //NOXLATE
    public String helpContext = "affectedoperator"; //NOXLATE

	public RemoteOpThirdPage(NWizard parent, ObjectEntryCollection oc) {

		super(parent);
		if ( oc == null)
			System.out.println("oc is null");

		oe = oc.getFirstElement();
		oevect = new Vector();

		AdminNamespace nss = (NDSNamespace)oe.getObjectType().getNamespace();

		try
		{
			// If getDetails throws, nsObj stays null and Add falls back to oe itself.
			nsObj = nss.getDetails(oe);
		}
		catch(SPIException ex)
		{
		}
		
		layoutControls();
	}

	/**
	 * ActionListener.actionPerformed method, handles the events of the add/remove button
	 */
	public void actionPerformed(ActionEvent evt)
	{
		// The command strings are the ones set on the buttons in layoutControls.
		if ( evt.getActionCommand().equals("Add") )
		{
			// The object the wizard was opened on
			ObjectEntry base = (nsObj != null) ? nsObj.getObjectEntry() : oe;
			ObjectEntry startEntry;

			if ( lastStartServerNameEntry != null )
			{
				startEntry = lastStartServerNameEntry;
			}
			else
			{
				startEntry = base;
				// The selector must open on a container, so a leaf entry is replaced by its
				// parent.
				if ( !startEntry.getObjectType().isContainer() )
				{
					startEntry = startEntry.getParent();
				}
			}

			// Limits the selector to these seven object classes.
			String[] filter = new String[7];
			filter[0] = "User"; //NOXLATE
			filter[1] = "Group"; //NOXLATE
			filter[2] = "Organization"; //NOXLATE
			filter[3] = "Organizational Unit"; //NOXLATE
			filter[4] = "Country"; //NOXLATE
			filter[5] = "Locality"; //NOXLATE
			filter[6] = "Top"; //NOXLATE

			ObjectEntrySelector oes = new ObjectEntrySelector(super.wizard.getWizardParent(), startEntry);
			oes.setFilter("", filter); //NOXLATE
			oes.setSelectionMode(2);
			oes.setRootSelectable(false);

			// Offer the [Public] object as a special-case entry.
			ObjectType ot = new ObjectType("Top", base.getObjectType().getNamespace(), false); //NOXLATE
			ObjectEntry specialCOE[] = new ObjectEntry[1];
			specialCOE[0] = new ObjectEntry("[Public]", ot, base.getRoot()); //NOXLATE
			oes.setSpecialCaseObjectEntries(specialCOE);

			oes.show();
			ObjectEntry[] selections = oes.getSelectedObjectEntries();

			// A cancelled or empty selection leaves the list, oevect and the buttons unchanged.
			if ((selections == null) || (selections.length == 0))
				return;

			// Only the first selection decides where the next Add opens.
			if ( (!selections[0].getObjectType().isContainer()) && (selections[0].getParent() != null) )
			{
				lastStartServerNameEntry = selections[0].getParent();
			}

			// The namespace of the first selection is used to compare names for every selection.
			NDSNamespace ns = (NDSNamespace)selections[0].getObjectType().getNamespace();

			int numWOSs = 0;

			// Each selection is checked against the current list nodes, which include nodes added
			// earlier in this same loop. Example: with A listed, selecting A, B, B skips A, adds
			// B, then skips the second B.
			for (int ii=0; ii<selections.length; ii++)
			{
				boolean duplicateFound = false;
				
				int nodecount = wslist.getNumNodes();
				for (int index = 0; index < nodecount;index++) {

					ObjectEntryNode node = (ObjectEntryNode)wslist.getNodeAt(index);
					if (ns.getUnrootedName(node.getObjectEntry()).equals(ns.getUnrootedName(selections[ii]))) {
						System.out.println("Duplicate Entry: " + ns.getUnrootedName(node.getObjectEntry())); //NOXLATE
						duplicateFound = true;
						break;

					}

				}

				if (duplicateFound == false) {
					oevect.addElement(selections[ii]);
					wslist.addNode(new ObjectEntryNode(selections[ii]));
				}
			}

			wslist.revalidate();

			// Enables Remove once the list has nodes, even with nothing selected; Remove then
			// deletes nothing.
			if (wslist.getNumNodes() != 0)
				removeButton.setEnabled(true);

            super.wizard.setNextButton(wslist.getNumNodes() != 0);
			return;
		}

		if ( evt.getActionCommand().equals("Remove") )
		{
			NListNode[] delnodes = wslist.getSelectedNodes();
			for (int index = 0; index < delnodes.length; index++) {
			    wslist.removeNode(delnodes[index]);
			}

			// oevect is rebuilt from the remaining nodes rather than edited entry by entry, which
			// keeps it in step with the list.
			NListNode[] remnodes  = wslist.getNodes();
			oevect = new Vector();
			for (int index = 0; index < remnodes.length; index++) {

				ObjectEntryNode node = (ObjectEntryNode)remnodes[index];
				oevect.addElement(node.getObjectEntry());

			}

			// Remove stays enabled only while a node is still selected.
			removeButton.setEnabled(wslist.getSelectedNode() != null);
            super.wizard.setNextButton(wslist.getNumNodes() != 0);

			return;
		}

		return;
	}

	/**
	*	A method that subclasses override to do finish processing.
	* @return true if finish was put into progress, else false to stop the wizard from exiting.
	*/
	public boolean finish() {
		return false;
	}
	
	public ObjectEntry[] getObjectEntry() {
		
		// Returns a new array, so callers get a snapshot; an empty list gives a zero-length array.
		ObjectEntry[] temp = new ObjectEntry[oevect.size()];
		System.out.println(oevect.size());
		oevect.copyInto(temp);
		return temp;
	}

	/**
	 * A method to launch help.
	 * If the subclass does not override it, then it is ignored.
	 */
	public void help() {

        DesktopService.launchHelp(HELP_HS_FILENAME, helpContext);
	}

	private void layoutControls() {
		JLabel label = new JLabel(RemoteOpThirdPage.resources.getString("THIRD_PAGE_HEADER"));
		wslist = new NList();
		wslist.clearSelection();

		// Multiple-interval selection lets one Remove delete several entries at once.
		wslist.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
		wslist.getList().addListSelectionListener(this);

		Loc.setText(label, wslist, RemoteOpThirdPage.resources.getString("THIRD_PAGE_HEADER"));

		//Build the layout of all the components
		setLayout(new BorderLayout());
		JPanel panel = new JPanel(new BorderLayout(1, 5));

		JPanel buttonPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT));

		//Add button
		addButton = new JButton();
		Loc.setText(addButton, RemoteOpThirdPage.resources.getString("ADD"));
		addButton.addActionListener(this);
		addButton.setActionCommand("Add");

		//Remove button
		removeButton = new JButton();
		// Starts disabled, because the list is empty and nothing is selected.
		removeButton.setEnabled(false);
		Loc.setText(removeButton, RemoteOpThirdPage.resources.getString("REMOVE"));
		removeButton.addActionListener(this);
		removeButton.setActionCommand("Remove");

		buttonPanel.add(addButton);
		buttonPanel.add(removeButton);

		panel.add(label,BorderLayout.NORTH);
		panel.add(wslist,BorderLayout.CENTER);
		panel.add(buttonPanel,BorderLayout.SOUTH);

		JPanel uspanel = new JPanel(new BorderLayout());

		add(panel, BorderLayout.CENTER);
	}
	
	/**
     * Disables the next button while the list is empty and selects the first entry.
     *
     * @param direction
     * @see NWizardPage#onActivate
     * @return return value of superclass method
     */
    public int onActivate(int direction)
    {
		// Stops the user from moving on with no entries chosen.
		if ( wslist.getNumNodes() == 0 )
			super.wizard.setNextButton(false);
        
        // Preselects the first row when nothing is selected, so valueChanged can enable Remove.
        if (wslist.getSelectedIndex() == -1)
        	wslist.setSelectedIndex(0);
		
        return super.onActivate(direction);
    }
    
    public void valueChanged( ListSelectionEvent e ) {
		// Keeps Remove in step with the selection, so it is enabled only while at least one node
		// is selected.
		removeButton.setEnabled(wslist.getSelectedNode() != null);

   }
}
