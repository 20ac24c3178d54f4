/*
 * Lists the access-control service classes (GwacDef records) of one gateway, shows each class's
 * memberships in a table, and lets the administrator create, edit and delete classes and add or
 * remove members. Changes are buffered in ServiceClassInfo objects and the delete vector and are
 * written to the database only when saveData runs. The constructor stores the property book, its
 * MPEC component, the definition records and the gateway type. layoutControls builds the widgets,
 * and readData fills the class list and registers the listeners. Selecting a class loads its
 * memberships lazily through valueChanged. For the WebAccess type an export writes an XML file of
 * members, and for the GWIA type a button opens an access test.
 */
package com.novell.gw.admin.gwac;

import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.ns.NSObject;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.MainShell;
import com.novell.application.console.snapin.NConeFactory;
import com.novell.application.console.snapin.PropertyBook;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.context.PageSnapinContext;
import com.novell.application.console.widgets.NJTable;
import com.novell.gw.admin.config.Resource2;
import com.novell.gw.admin.widgets.AlphaListModel;
import com.novell.gw.admin.widgets.GWButton;
import com.novell.gw.util.Debug;
import com.novell.utility.localization.Loc;
import com.novell.utility.mpec.MPEC;
import com.novell.utility.nmsgbox.NMsgBox;
import com.objectspace.jgl.Array;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.Vector;

import javax.swing.Box;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;
import javax.swing.UIManager;
import javax.swing.border.EmptyBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.DefaultTableModel;

import org.apache.xerces.dom.DocumentImpl;
import org.apache.xml.serialize.OutputFormat;
import org.apache.xml.serialize.XMLSerializer;
import org.w3c.dom.Element;

/**
 * Acts as its own listener both for button clicks and for selection events, which come from either
 * the class list or the membership table's selection model; valueChanged tells them apart by event
 * source.
 */
public class AccessControlPage
	extends AdminPage
	implements ActionListener, ListSelectionListener
{
	private static final long serialVersionUID = 1L;

	/**
	 * The label is tied to the class list by makeRelation in layoutControls.
	 */
	private JLabel classOfService = NConeFactory.novellJLabel(
			new JLabel(GwacRes.get("ClassOfServiceList")), "",
			"This is a label");
	private GWButton createClassBtn = new GWButton();
	private GWButton editClassBtn = new GWButton();
	private GWButton deleteClassBtn = new GWButton();

	private JLabel memberships = new JLabel();
	private GWButton addMemberBtn = new GWButton();
	private GWButton removeMemberBtn = new GWButton();
	
	private GWButton exportBtn = new GWButton();
	private GWButton testAccessBtn = new GWButton();

	/**
	 * Entries are ServiceClassInfo objects; a row's index here is also its index in
	 * serviceClassListModel, which the handlers rely on when they call get(index).
	 */
	private JList myDefList;
	private AlphaListModel serviceClassListModel;
	/**
	 * Holds GwacDef records removed in the UI that already exist in the database (Drn not 0);
	 * saveData deletes them and empties it. It is created in readData, so readData must run before
	 * saveData or a delete.
	 */
	private Vector myDefDeleteVector;

	/**
	 * Each table row is an Object[3] of GroupAssocInfo, post office name and domain, the same
	 * layout as the membership and delete vectors in ServiceClassInfo.
	 */
	private NJTable	mShips;
	private String[] headings = { 
		new String(GwacRes.get("HMemberID")), 
		new String(GwacRes.get("HPostOffice")),
		new String(GwacRes.get("HDomain")) };
	/**
	 * Shown in place of a post office name of three spaces, for associations that cover every post
	 * office.
	 */
	private static String ALLPOs = GwacRes.get("AllPOs");
	private DefaultTableModel mShipModel;

	/**
	 * valueChanged compares the event source with this model to recognize table selection changes.
	 */
	private ListSelectionModel mShipLSelModel;

	/**
	 * Shared by every addGBC call; fields not reset between calls carry over, so the order of
	 * assignments in layoutControls decides each component's constraints.
	 */
	private GridBagConstraints gbc = new GridBagConstraints();

	protected PropertyBook thePropBook;
	protected SnapinAccessControl ourSnapin;
	protected NSObject nsObj;
  /**
   * Cast from the property book's component; the test-access branch looks up the apply button
   * among its owned components.
   */
  protected MPEC mpec;
  private GwacDefRecs gweAcDefs;
	private int gwType;
	private DocumentImpl document;
	private Element rootXmlElement;
	/**
	 * Set from the default class's cmcObj prevent value by getDefaultCOSAccess; 1 makes the export
	 * root access="allow", and any other value gives "prevent".
	 */
	private int gwacDefaultAccess = 0;

	/**
	 * Only stores references and sets the BorderLayout; widgets are built later in layoutControls
	 * and data loaded in readData.
	 */
	public AccessControlPage(
			InitSnapinInfo info, 
			SnapinAccessControl pS, 
			NSObject pNSObj,
			GwacDB db, 
			GwacDefRecs defRecs,
			int type)
	{
		super(info, pS, pNSObj);
		
		thePropBook = ((PageSnapinContext)info.getSnapinContext()).getPropertyBook();
		mpec = (MPEC)thePropBook.getComponent();
		ourSnapin = pS;
		nsObj = pNSObj;
		gweAcDefs = defRecs;
		gwType = type;

		setLayout(new BorderLayout());
	}

	/**
	 * Builds a two-column grid: row 0 class label, row 1 class list with its button column, row 2
	 * membership label, row 3 membership table with its buttons, and for GWIA or WebAccess
	 * gateways a row 4 with the test or export button.
	 */
	protected void layoutControls()
	{
		myDefList = new JList();
		serviceClassListModel = new AlphaListModel();
		myDefList.setModel(serviceClassListModel);
		myDefList.addListSelectionListener(this);
		myDefList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		NConeFactory.makeRelation(classOfService, myDefList);

		JScrollPane classOfServiceListScroller = new JScrollPane();
		classOfServiceListScroller.setViewportView(myDefList);

		JPanel	p = new JPanel(new BorderLayout());

		JPanel buttonPanel = new JPanel();
		// Zero rows with one column stacks any number of buttons vertically with a 3-pixel gap.
		buttonPanel.setLayout(new GridLayout(0, 1, 0, 3));
		buttonPanel.add(createClassBtn);
	    buttonPanel.add(editClassBtn);
		buttonPanel.add(deleteClassBtn);

		p.add(buttonPanel, BorderLayout.NORTH);
	    // The glue fills the center so the button column stays at the top instead of stretching.
	    p.add(Box.createHorizontalGlue(), BorderLayout.CENTER);

		Loc.setText(createClassBtn, GwacRes.get("Create"));
		NConeFactory.novellJButton(createClassBtn,
				Loc.removeHotChar(GwacRes.get("Create")), "This is a button");
		Loc.setText(editClassBtn, GwacRes.get("Edit"));
		NConeFactory.novellJButton(editClassBtn,
				Loc.removeHotChar(GwacRes.get("Edit")), "This is a button");
		Loc.setText(deleteClassBtn, GwacRes.get("Delete"));
		NConeFactory.novellJButton(deleteClassBtn,
				Loc.removeHotChar(GwacRes.get("Delete")), "This is a button");

		mShips = new NJTable();
		mShips.setShowGrid(false);
		Loc.setText(memberships, mShips, GwacRes.get("MembershipsList"));
		JScrollPane msShipsListScroller = new JScrollPane();
		msShipsListScroller.setViewportView(mShips);
		
		// Every cell reports non-editable, so the table is read-only and rows change only through
		// addRow and removeRow.
		mShipModel = new DefaultTableModel(headings, 0)
        { 
            public boolean isCellEditable(int row, int column) 
            {
                return false;
            }
        };
		
		mShips.setModel(mShipModel);
    	mShips.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		mShipLSelModel = mShips.getSelectionModel();
		mShipLSelModel.addListSelectionListener(this);
		// Colours the empty viewport area under the last row like the table itself.
		msShipsListScroller.getViewport().setBackground(
				UIManager.getColor("Table.background"));

		JPanel membershipEastPanel = new JPanel(new BorderLayout());

		JPanel membershipEastButtonPanel = new JPanel();
		membershipEastButtonPanel.setLayout(new GridLayout(0, 1, 0, 3));
		membershipEastButtonPanel.add(addMemberBtn);
		membershipEastButtonPanel.add(removeMemberBtn);

		membershipEastPanel.add(membershipEastButtonPanel, BorderLayout.NORTH);
		membershipEastPanel.add(Box.createHorizontalGlue(), BorderLayout.CENTER);

		Loc.setText(addMemberBtn, GwacRes.get("Add"));
		NConeFactory.novellJButton(addMemberBtn, 
				Loc.removeHotChar(GwacRes.get("Add")), "This is a button");
		Loc.setText(removeMemberBtn, GwacRes.get("Remove"));
		NConeFactory.novellJButton(removeMemberBtn, 
				Loc.removeHotChar(GwacRes.get("Remove")), "This is a button");

		JPanel masterPanel = new JPanel(new GridBagLayout());
		masterPanel.setBorder(new EmptyBorder(0, 10, 0, 10));

		gbc.anchor = GridBagConstraints.WEST;
		gbc.fill = GridBagConstraints.BOTH;
		gbc.weightx = 1.0;
		gbc.weighty = 0.0;
		gbc.insets = new Insets(0, 0, 5, 0);
		// A gridwidth of 0 is GridBagConstraints.REMAINDER, so the label spans the rest of row 0.
		addGBC(masterPanel, classOfService, 0, 0, 0, 1);

		// Extra vertical space is split 0.3 to the class list and 0.7 to the membership table
		// further down.
		gbc.weighty = 0.3;
		gbc.insets = new Insets(0, 0, 15, 10);
		addGBC(masterPanel, classOfServiceListScroller, 0, 1, 1, 1);

		// The button column takes no extra width, so all horizontal growth goes to the list.
		gbc.weightx = 0.0;
		gbc.weighty = 0.0;
		gbc.insets = new Insets(0, 0, 15, 0);
		addGBC(masterPanel, p, 1, 1, 1, 1);

		gbc.weightx = 1.0;
		gbc.insets = new Insets(0, 0, 5, 0);
		addGBC(masterPanel, memberships, 0, 2, 0, 1);

		gbc.weighty = 0.7;
		gbc.insets = new Insets(0, 0, 0, 10);
		addGBC(masterPanel, msShipsListScroller, 0, 3, 1, 1);

		gbc.weightx = 0.0;
		gbc.weighty = 0.0;
		gbc.insets = new Insets(0, 0, 0, 0);
		addGBC(masterPanel, membershipEastPanel, 1, 3, 1, 1);

		// Access testing (GWIA gateway type)
		if (gwType == GwacConsts.GW_TYPE_GWIA)
		{
			// With fill NONE the button keeps its preferred size instead of stretching across the
			// cell.
			gbc.fill = GridBagConstraints.NONE;
			gbc.insets = new Insets(15, 0, 0, 0);
			Loc.setText(testAccessBtn, Resource2.getString("TestKey"));
			addGBC(masterPanel, testAccessBtn, 0, 4, 1, 1);
		}

		else if (gwType == GwacConsts.GW_TYPE_WEBACCESS)
		{
			// Export (WebAccess gateway type)
			gbc.fill = GridBagConstraints.NONE;
			gbc.insets = new Insets(15, 0, 0, 0);
			NConeFactory.novellJButton(exportBtn, Loc.removeHotChar(Resource2.getString("ExportKey")), "This is a button");
			Loc.setText(exportBtn, Resource2.getString("ExportKey"));
			addGBC(masterPanel, exportBtn, 0, 4, 1, 1);
		}
		
		add(masterPanel, BorderLayout.CENTER);
	}

	/**
	 * Sets only position and span on the shared gbc before adding; GridBagLayout copies the
	 * constraints on add, so later changes to gbc do not affect components already placed.
	 */
	private void addGBC(
			Container p, 
			Component comp, 
			int x, int y, 
			int w, int h)
	{
		gbc.gridx = x;
		gbc.gridy = y;
		gbc.gridwidth = w;
		gbc.gridheight = h;

		p.add(comp, gbc);
	}

	/**
	 * Walks the definition records with defGetInit, defGetNext until null, then defGetDone. The
	 * default class is listed under a localized label with a leading space, other non-anonymous
	 * classes by name, and anonymous non-default classes are skipped.
	 */
	public void readData()
	{
		Debug.trace("AccessControlPage.readData():");
		GwacDef def;

		// Starts an empty pending-delete list, initial capacity 5 growing by 5.
		myDefDeleteVector = new Vector(5, 5);

		gweAcDefs.defGetInit();
		while((def = gweAcDefs.defGetNext()) != null)
		{
			Debug.trace(
					"Name = " + def.getName() + "\n" +
					"need = " + def.getNeed() + "\n" +
					"isDefault = " + def.getIsDefault() + "\n" +
					"isAnon = " + def.getIsAnon() + "\n" +
					"assocCount = " + def.getAssocCount());
			// The default check comes first, so a default record is listed even when it is also
			// anonymous.
			if(def.getIsDefault())
			{
				serviceClassListModel.addElement(new ServiceClassInfo(
						" " + GwacRes.get("DefaultClass"), def, gwType));
			}
			else if(!def.getIsAnon())
			{
				serviceClassListModel.addElement(new ServiceClassInfo(
						def.getName(), def, gwType));
			}
		}
		gweAcDefs.defGetDone();

		// Buttons
	    createClassBtn.setEnabled(true);
	    editClassBtn.setEnabled(false);
	    deleteClassBtn.setEnabled(false);
	    addMemberBtn.setEnabled(false);
	    removeMemberBtn.setEnabled(false);

		// Register button listeners.
	    createClassBtn.addActionListener(this);
	    editClassBtn.addActionListener(this);
	    deleteClassBtn.addActionListener(this);
	    addMemberBtn.addActionListener(this);
		removeMemberBtn.addActionListener(this);
		testAccessBtn.addActionListener(this);
		exportBtn.addActionListener(this);

		// Select the first service class in the list.
		try
		{
			// Selecting row 0 fires valueChanged, which sets the buttons and fills the membership
			// table for that class; the empty catch leaves the page usable if selection throws.
			if (myDefList.getVisibleRowCount() > 0)
				myDefList.setSelectedIndex(0);
		}
		catch (Exception ex)
		{
		}
		Debug.trace("***** END of AccessControlPage.readData()");
	}

	/**
	 * Writes buffered changes in this order: queued class deletions, then for each listed class
	 * its record if new, its updated access settings, its association deletions and its new
	 * associations. It returns true on every path that completes; exceptions from the database
	 * calls propagate.
	 */
	public boolean saveData()
	{
		Debug.trace("AccessControlPage.saveData():");
		ServiceClassInfo info;
		GwacDef gwacDef;
		int i, listSize;
		int j, deleteSize, membershipSize;

		listSize = myDefDeleteVector.size();
		if(listSize > 0)
		{
			for(i=0;i<listSize;i++)
				((GwacDef)myDefDeleteVector.elementAt(i)).delete();
			myDefDeleteVector.removeAllElements();
		}

		// Service class info list
		listSize = serviceClassListModel.size();
		for(i=0;i<listSize;i++)
		{
			info = (ServiceClassInfo)serviceClassListModel.get(i);
			gwacDef = info.getGwacDef();
			// A Drn of 0 marks a class created on this page and not yet stored; it is added before
			// its settings and associations are written in the same pass.
			if(gwacDef.getDrn() == 0)
			{
				gwacDef.add();
			}

			if(info.accessSettingsUpdated)
			{
				Debug.trace("  saving the data");
				switch (gwType)
				{
				case GwacConsts.GW_TYPE_GWIA:
					if (info.smtpInObj != null)
						info.smtpInObj.update();
					if (info.smtpOutObj != null)
						info.smtpOutObj.update();
					if (info.imapObj != null)
					{
						info.imapObj.update();
					}
					if (info.popObj != null)
					{
						info.popObj.update();
					}
				
					break;

				case GwacConsts.GW_TYPE_WEBACCESS:
					if (info.cmcObj != null)
					{
						Debug.trace("  saving cmcObj");
						info.cmcObj.update();
					}

					break;

				default:
					break;
				}
				// Cleared so the next save does not write the same settings again.
				info.accessSettingsUpdated = false;
			}

			// Delete associations from the deletion list
			Vector deleteVectorSlot = info.getDeleteListVector();
			deleteSize = deleteVectorSlot.size();
			if(deleteSize > 0)
			{
				Object[] deleteArrayPtr;
				for(j=0;j<deleteSize;j++)
				{
					deleteArrayPtr = (Object[])deleteVectorSlot.elementAt(j);
					((GroupAssocInfo)deleteArrayPtr[0]).assocObj.delete();
				}
				deleteVectorSlot.removeAllElements();
			}

			// Add the new memberships
			Vector membershipVectorSlot = info.getMembershipListVector();
			membershipSize = membershipVectorSlot.size();
			if(membershipSize > 0)
			{
				GroupAssocInfo groupAssocInfoPtr;
				Object[] membershipArrayPtr;

				for(j=0;j<membershipSize;j++)
				{
					membershipArrayPtr = (Object[])membershipVectorSlot.elementAt(j);
					groupAssocInfoPtr = (GroupAssocInfo)membershipArrayPtr[0];

					// existsInDB keeps an association from being added twice across saves;
					// setDBFlag(true) records that it is now stored.
					if(!groupAssocInfoPtr.existsInDB())
					{
						groupAssocInfoPtr.assocObj.add();
						groupAssocInfoPtr.setDBFlag(true);
					}
				}
			}
		}

		return true;
	}

	/**
	 * Dispatches on the event source; every branch, including an unknown source, ends with
	 * fixFocus.
	 */
	public void actionPerformed(ActionEvent evt)
	{
		ServiceClassInfo info;
		Shell theShell = MainShell.getInstance();
		Object source = evt.getSource();
		if( source == createClassBtn )
		{
			// The dialog receives the names of all listed classes, in list order.
			CreateClassDlg ccDlg = new CreateClassDlg(
					this, theShell, getCOSNames(), gwType);
			ccDlg.show();

			// okClicked is read right after show(), so the code relies on the dialog having closed
			// by then.
			if(ccDlg.okClicked)
			{
				GwacDef newClassOfService = new GwacDef(
						ccDlg.mNewClassOfServiceName, gwType);

				if(newClassOfService != null)
				{
					// Only marks the page modified; nothing reaches the database until saveData.
					thePropBook.setModified( true, ourSnapin );
					info = new ServiceClassInfo(
							newClassOfService.getName(), 
							newClassOfService, 
							gwType);

					// The settings dialogs edit the settings objects held by info;
					// accessSettingsUpdated tells saveData to write them.
					if(ccDlg.mEditAccessSettings)
					{
						switch (gwType)
						{
						case GwacConsts.GW_TYPE_GWIA:
						{
							GwiaAccessSettingsDlg editDlg = new GwiaAccessSettingsDlg(
									this, theShell, newClassOfService,
									info.smtpInObj, info.smtpOutObj, 
									info.imapObj, info.popObj );

							editDlg.show();
							if (editDlg.okClicked)
							{
								info.accessSettingsUpdated = true;
							}
							break;
						}

						case GwacConsts.GW_TYPE_WEBACCESS:
						{
							WacAccessSettingsDlg editDlg = new WacAccessSettingsDlg(
									this, theShell, newClassOfService, 
									info.cmcObj);
							editDlg.show();
							if (editDlg.okClicked)
							{
								info.accessSettingsUpdated = true;
							}
							break;
						}

						default:
							break;
						}
					}

					if(ccDlg.mSelectMembership)
					{
						// The membership dialog receives info, so any members it adds land in
						// info's membership vector.
						AccessControlMembership membershipDlg = 
							new AccessControlMembership(
									this, theShell, newClassOfService, 
									gwType, info);
						if (membershipDlg.okClicked)
						{
						}
					}

					serviceClassListModel.addElement(info);

					int index = serviceClassListModel.indexOf(info);
					// Changing the selection to the new entry fires valueChanged, which resets the
					// buttons and the membership table for it.
					myDefList.setSelectedIndex(index);
					myDefList.ensureIndexIsVisible(index);
				}
			}
		}
		else if( source == editClassBtn )
		{
			// In single-selection mode min and max are equal whenever one row is selected.
			int editCos = myDefList.getMinSelectionIndex();
			if( editCos == myDefList.getMaxSelectionIndex() )
			{
				info = (ServiceClassInfo)serviceClassListModel.get(editCos);

				switch (gwType)
				{
				case GwacConsts.GW_TYPE_GWIA:
				{
					GwiaAccessSettingsDlg editDlg = new GwiaAccessSettingsDlg(
							this, theShell,
							info.getGwacDef(), 
							info.smtpInObj, 
							info.smtpOutObj, 
							info.imapObj, 
							info.popObj);
		
					editDlg.show();
		
					if(editDlg.okClicked)
					{
						thePropBook.setModified( true, ourSnapin );
						info.accessSettingsUpdated = true;
					}
					break;
				}

				case GwacConsts.GW_TYPE_WEBACCESS:
				{
					WacAccessSettingsDlg editDlg = new WacAccessSettingsDlg(
							this, theShell, info.getGwacDef(), info.cmcObj);

					editDlg.show();
		
					if(editDlg.okClicked)
					{
						thePropBook.setModified( true, ourSnapin );
						info.accessSettingsUpdated = true;
					}
					break;
				}

				default:
					break;
				}
			}
		}
		else if( source == deleteClassBtn )
		{
			String title = GwacRes.get("Delete_Title");
			String message = GwacRes.get("Delete_Message");

			// Yes/No box; 8 is the "Yes" button
			NMsgBox yn = 
							new NMsgBox(this, title, message, 0);
			yn.setVisible(true);
			if( yn.getPressedButton() == 8 )
			{
				// The default class is never removed. A removed class already in the database is
				// queued for deletion at save time; one created since the last save is simply
				// dropped.
				int index = myDefList.getSelectedIndex();

				info =(ServiceClassInfo)serviceClassListModel.get(index);
				GwacDef selectedDef = info.getGwacDef();
				if(!selectedDef.getIsDefault())
				{
					serviceClassListModel.remove(index);

					if(selectedDef.getDrn() != 0)
						myDefDeleteVector.addElement(selectedDef);

					// Removal clears the list selection, so the class-specific buttons are
					// disabled here.
					editClassBtn.setEnabled(false);
					deleteClassBtn.setEnabled(false);
					addMemberBtn.setEnabled(false);
					thePropBook.setModified( true, ourSnapin );
				}
			}
		}
		else if( source == addMemberBtn )
		{
			int index = myDefList.getSelectedIndex();
			info = (ServiceClassInfo)serviceClassListModel.get(index);
			AccessControlMembership membershipDlg = 
				new AccessControlMembership(
						this, theShell, info.getGwacDef(), gwType, info);

			// On OK the table is rebuilt from info's membership vector, which the dialog filled.
			if (membershipDlg.okClicked)
			{
				thePropBook.setModified( true, ourSnapin );
				// Start with an empty list.
				clearMembershipsList();
				Vector mlvSlot = info.getMembershipListVector();
				int size = mlvSlot.size();
				for(int i=0;i<size;i++)
					mShipModel.addRow(
							(Object[])mlvSlot.elementAt(i));
			}
		}
		else if( source == removeMemberBtn )
		{
			Debug.trace("  removeMemberBtn");

			String title = GwacRes.get("Delete_Title");
			String message = GwacRes.get("Delete_Message");

			NMsgBox yn = new NMsgBox(this, title, message, 0);
			yn.setVisible(true);
			if( yn.getPressedButton() == 8 )
			{
				//get a handle to selected item in membership list
				int selMemRow = mShips.getSelectedRow();
				if (selMemRow >= 0)
				{
					int selCOS = myDefList.getSelectedIndex();
					info = (ServiceClassInfo)serviceClassListModel.get(
							selCOS);

					Vector dataV = mShipModel.getDataVector(); //of rows
					// getDataVector holds each row as a Vector, so the selected row's three cells
					// are copied into an Object[3] to match the row layout used by the membership
					// and delete vectors.
					Vector selMemV = (Vector)dataV.elementAt(selMemRow);
					Object[] selMemDataRecordP = new Object[3];
					selMemDataRecordP[0] = selMemV.elementAt(0); // asoc object
					selMemDataRecordP[1] = selMemV.elementAt(1); // PO
					selMemDataRecordP[2] = selMemV.elementAt(2); // Domain
					
					GroupAssocInfo groupAssocInfoPtr = 
						(GroupAssocInfo)selMemV.elementAt(0);

					Debug.trace("   DRN is " + groupAssocInfoPtr.gwacDRN);

					// Remove data record from membership vector.
					int dIndex = info.indexOfMembershipList(
							selMemDataRecordP);

					if(dIndex >= 0)
						info.removeMembershipListElementAt(dIndex);

					// Only associations that exist in the DB go to
					// the delete list
					if((groupAssocInfoPtr.assocObj != null) && 
					   (groupAssocInfoPtr.gwacDRN != 0))
					{
						// Add data record to the delete list
						if(info.indexOfDeleteList(selMemDataRecordP) == -1)
							info.getDeleteListVector().addElement(
									selMemDataRecordP);
					}

					//remove the selected item from membership list
					mShipModel.removeRow(selMemRow);
					thePropBook.setModified( true, ourSnapin );
				}
				// The selected table row is gone, so Remove stays disabled until another row is
				// picked.
				removeMemberBtn.setEnabled(false);
			}
		}
		else if(source == testAccessBtn)
		{
			// Runs the access test against stored data: if the apply button is enabled and the
			// user answers Yes, clicking it saves pending changes before AccessTestingPage is
			// created.
			Debug.trace("  testAccessBtn");
			// Apply pending changes
			Array components = mpec.getOwnedComponents();
			if (components != null)
			{
				// Find the 'apply' button
				JButton btnApply = (JButton)components.at(1);
				
				// If enabled, offer to save the pending changes first
				if (btnApply.isEnabled())
				{
					String skInfo = GwacRes.get("AccessTestingSubTab");
					String skQuestion = GwacRes.get("SaveChanges");
					NMsgBox yn = new NMsgBox(this, skInfo, skQuestion, 
							0);
					yn.setVisible(true);
					if( yn.getPressedButton() == 8 )
					{
						btnApply.doClick();
					}
				}
			}
				 
			new AccessTestingPage(this, nsObj, gwType);

		}
		else if(source == exportBtn)
		{
			// Rebuilds the XML tree, echoes it to standard output for tracing, then writes it to
			// gwac.xml in the gateway directory.
			Debug.trace("  exportBtn");

			// Always create a new tree
			FileWriter out = null;
			try
			{
				createNewTree();
				
				// Create the COS hierarchy
				createCOSTree();
				
				OutputFormat of = new OutputFormat(document);
				of.setIndenting(true);
				of.setIndent(4);
				Debug.trace("XML Output:");
				XMLSerializer ls = new XMLSerializer(System.out, of);
				ls.serialize(document);

				// Write it to the gateway directory
				String fileName;
				FlaimHandler dbHan = ourSnapin.getDBHandler();
				// Avoids a doubled separator: with domainPath "/mail/dom" or "/mail/dom/" and
				// gatewaySubDir "webac" the file is "/mail/dom/wpgate/webac/gwac.xml".
				if (dbHan.domainPath.endsWith(File.separator))
				{
					fileName = new String(
							dbHan.domainPath + 
							"wpgate" + 
							File.separator +
							dbHan.gatewaySubDir + 
							File.separator + "gwac.xml");
				}
				else
				{
					fileName = new String(
							dbHan.domainPath + 
							File.separator +
							"wpgate" + 
							File.separator +
							dbHan.gatewaySubDir + 
							File.separator + "gwac.xml");
				}
				Debug.trace("XML File: " + fileName);
				out = new FileWriter(fileName);
				if (out != null)
				{
					ls = new XMLSerializer(out, of);
					ls.serialize(document);
				}
			}
			catch (IOException e)
			{
				// A write failure is traced and shown in an error dialog titled with the export
				// label; the finally block still closes the writer.
				Debug.traceException(e);
				JOptionPane.showMessageDialog(this, e.getLocalizedMessage(),
						Loc.removeHotChar(Resource2.getString("ExportKey")),
						JOptionPane.ERROR_MESSAGE);
			}
			finally
			{
				if (out != null)
				{
					try
					{
						out.close();
					}
					catch (IOException e)
					{
						Debug.traceException(e);
					}
				}
			}
		}
		else
		{
			Debug.trace("Action was triggered from unknown source");
		}
		fixFocus();
	}
	
	
	/**
	 * Replaces any earlier document so each export starts from an empty tree whose root is gwac
	 * with the access attribute.
	 */
	public void createNewTree()
	{
		// Create document
		document = new DocumentImpl();

		// Detect default access
		getDefaultCOSAccess();
		
		String gwacAccess = new String("prevent");
		if (gwacDefaultAccess == 1)
			gwacAccess = new String("allow");

		// Create root node: <gwac access="..."/>
		rootXmlElement = document.createElement("gwac");
		rootXmlElement.setAttribute("access", gwacAccess);
		document.appendChild(rootXmlElement);
	}

	
	/**
	 * Copies the default class's cmcObj prevent value into gwacDefaultAccess and stops at the
	 * first default found; without a default class the field keeps its previous value, initially
	 * 0.
	 */
	private void getDefaultCOSAccess()
	{
		int listSize = serviceClassListModel.size();
		for(int i=0;i<listSize;i++)
		{
			ServiceClassInfo info = (ServiceClassInfo)serviceClassListModel.get(i);
			GwacDef gwacDef = info.getGwacDef();
			if (gwacDef != null)
			{
				if (gwacDef.getIsDefault())
				{
					gwacDefaultAccess = info.cmcObj.getPreventAccess();
					break;
				}
			}
		}

	}


	/**
	 * Exports members only for non-default classes whose prevent value is the opposite of the
	 * default's: with default 0, a class with 1 is exported, while one with 0 or any other value
	 * adds no elements.
	 */
	private void createCOSTree()
	{
		int listSize = serviceClassListModel.size();
		for(int i=0;i<listSize;i++)
		{
			ServiceClassInfo info = (ServiceClassInfo)serviceClassListModel.get(i);
			GwacDef gwacDef = info.getGwacDef();
			if (gwacDef != null)
			{
				if (!gwacDef.getIsDefault())
				{
					int prevent = info.cmcObj.getPreventAccess();
					if ((gwacDefaultAccess == 0 && prevent == 1) || 
							(gwacDefaultAccess == 1 && prevent == 0))
					{
						getCOSMembers(gwacDef);
					}
				}
			}
		}
	}
	
	
	/**
	 * Reads the class's associations from the database with getInitDef, getNext until null and
	 * getDone. Each one becomes an element named for its group type and appended directly under
	 * the root, so the file is a flat list not grouped by class. A user "u1" on post office "po1"
	 * in domain "dom1" is written as user name="u1.po1.dom1".
	 */
	private void getCOSMembers(GwacDef def)
	{
		Element element = null;

		IOAssocs assocList = new IOAssocs(gwType);
		assocList.getInitDef(def);
		CAssocObject aoP;
		while((aoP = assocList.getNext()) != null)
		{
			// Do not create an entry for a user deleted association
			if(aoP.getIsEmpty())
				continue;

			GroupAssocInfo groupAssocInfo = new GroupAssocInfo(aoP.getObjId(), aoP, true);
			Object[] assocArrayPtr = null; 

			int oc = groupAssocInfo.gwacGrpType;
			// Only positive group types are written; an exception while building one element is
			// traced and the loop goes on with the next association.
			if (oc > 0)
			{
				try
				{
					switch (oc)
					{
					case GwacConsts.GRP_TYPE_DOMAIN: // domain
						element = document.createElement("domain");
						element.setAttribute("name", aoP.getDomain());
						break;
						
					case GwacConsts.GRP_TYPE_PO: // post office
						element = document.createElement("postOffice");
						element.setAttribute("name", 
								new String(aoP.getPo() + "." + aoP.getDomain()));
						break;
	
					case GwacConsts.GRP_TYPE_GROUP: // distribution list
						element = document.createElement("distributionList");
						element.setAttribute("name", 
								new String(groupAssocInfo.name + "." + 
									aoP.getPo() + "." + aoP.getDomain()));
						break;
	
					case GwacConsts.GRP_TYPE_USER: // user
						element = document.createElement("user");
						element.setAttribute("name", 
								new String(groupAssocInfo.name + "." + 
									aoP.getPo() + "." + aoP.getDomain()));
						break;
	
					case GwacConsts.GRP_TYPE_RESOURCE: // resource
						element = document.createElement("resource");
						element.setAttribute("name", 
								new String(groupAssocInfo.name + "." + 
									aoP.getPo() + "." + aoP.getDomain()));
						break;

					default:
						break;
					}
					rootXmlElement.appendChild(element);
				}
				catch (Exception e)
				{
					Debug.traceException(e);
				}
			}
		}
		assocList.getDone();
	}



	/**
	 * Ignores intermediate events while the selection is adjusting. With no class selected it
	 * disables the class buttons and clears the table; otherwise it handles class list changes and
	 * membership table changes separately.
	 */
	public void valueChanged( ListSelectionEvent evt )
	{
		Object source = evt.getSource();
		// Do not process if 'evt' contains an intermediate selection event.
		if (evt.getValueIsAdjusting() == true)
			return;

		int selCOS = myDefList.getSelectedIndex();
		if (selCOS < 0)
		{
			editClassBtn.setEnabled(false);
	    	deleteClassBtn.setEnabled(false);
	    	addMemberBtn.setEnabled(false);
			removeMemberBtn.setEnabled(false);
			clearMembershipsList();
			return;
		}

		ServiceClassInfo info = (ServiceClassInfo) serviceClassListModel.get(
				selCOS);

		GwacDef def = info.getGwacDef();
		// A class without a definition record leaves buttons and table unchanged.
		if(def == null)
		{
			return;
		}

		if(source == myDefList)
		{
			// Enable edit service class button
	    	editClassBtn.setEnabled(true);
			removeMemberBtn.setEnabled(false);

			// Change state of service class "Delete" and membership "Add" buttons
			if(def.getIsDefault())
			{
		    	deleteClassBtn.setEnabled(false);
		    	addMemberBtn.setEnabled(false);
			}
			else
			{
		    	deleteClassBtn.setEnabled(true);
		    	addMemberBtn.setEnabled(true);
			}

			// Start with an empty list.
			clearMembershipsList();

			Object[] membershipArrayPtr;
			Vector mlvSlot = info.getMembershipListVector();

			// The first selection of a class loads its associations from the database into info's
			// membership vector and sets the flag, so later selections and saveData work from the
			// in-memory copy holding the user's edits.
			if(!info.membershipRecordsAlreadyReadFromDB)
			{
				Debug.trace("Load Membership Records from the DB.");
				CAssocObject assocObj;
				
				// When the definition record carries association data, the rows go straight into
				// the table and the method returns without storing them in the vector or setting
				// the flag.
				int listSize = def.getAssocCount();
 				if(listSize > 0)
				{
					Debug.trace(
						"UNEXPECTED !  About to load associations from the definition record.");
					for(int i=0;i<listSize;i++)
					{
						assocObj = def.getAssocData(i);
						// Do not display missing or deleted associations
						if(assocObj == null || assocObj.getIsEmpty())
							continue;
		
						String poName = assocObj.getPo();

						membershipArrayPtr = new Object[3];
						membershipArrayPtr[0] = new GroupAssocInfo(
								assocObj.getObjId(), assocObj, true);
						// A post office of three spaces is shown as the all-post-offices label.
						membershipArrayPtr[1] = (poName.equals("   ")) ? 
							ALLPOs : poName;
						membershipArrayPtr[2] = assocObj.getDomain();
						mShipModel.addRow(membershipArrayPtr);
					}
					return;
				}

				else
				{
					// Read associations from the DB
					IOAssocs assocList = new IOAssocs(gwType);
					assocList.getInitDef(def);
					while((assocObj = assocList.getNext()) != null)
					{
						Debug.trace("  assocObj.gatewayType = " 
								+ assocObj.gatewayType);
						if(assocObj.getIsEmpty())
						{
							continue;
						}

						String poName = assocObj.getPo();
						
						membershipArrayPtr = new Object[3];
						membershipArrayPtr[0] = new GroupAssocInfo(
								assocObj.getObjId(), assocObj, true);
						membershipArrayPtr[1] = (poName.equals("   ")) ? 
							ALLPOs : poName;
						membershipArrayPtr[2] = assocObj.getDomain();
						mlvSlot.addElement(membershipArrayPtr);
					}
					assocList.getDone();
					info.membershipRecordsAlreadyReadFromDB = true;

				}

			}

			// Load Membership records exclusively from memory
			Debug.trace("Load Membership Records from array.");
			// Fills the table from the in-memory membership vector.
			int size = info.membershipListRowVector.size();
			for(int i=0;i<size;i++)
				mShipModel.addRow((Object[])mlvSlot.elementAt(i));
		}

		else if(source == mShipLSelModel)
		{
			Debug.trace("List selection event: mShipLSelModel.");

			// Remove is enabled only when a table row is selected and the class is not the
			// default.
			if(mShipLSelModel.isSelectionEmpty())
			{
				removeMemberBtn.setEnabled(false);
				return;
			}

			if(def.getIsDefault())
			{
				removeMemberBtn.setEnabled(false);
				return;
			}

			// Change the enabled state of the remove membership button
			if(mShipLSelModel.getMinSelectionIndex() == 
					mShipLSelModel.getMaxSelectionIndex())
			{
				removeMemberBtn.setEnabled(true);
			}
			else
				removeMemberBtn.setEnabled(true);
		}
	}

	/**
	 * Removes rows from last to first so each remaining row's index is unchanged when it is
	 * removed.
	 */
	private void clearMembershipsList()
	{
		for (int i = mShipModel.getRowCount()-1; i >= 0; i--) 
			mShipModel.removeRow(i);
	}

	protected void checkRights() {}
	
	public String[] getHandledAttributeNames()
	{
		return null;
	}
	
	/**
	 * Collects the display string of every listed class, in list order, for the create dialog.
	 */
	private String[] getCOSNames()
	{
		int size = serviceClassListModel.size();
		String[] names = new String[size];
		for (int i = 0; i < size; i++)
		{
			names[i] = serviceClassListModel.get(i).toString();
		}

		return names;
	}
	
  /**
   * Returns the property book component cast in the constructor.
   */
  public MPEC getMPEC()
  {
  	return mpec;
  }
}
