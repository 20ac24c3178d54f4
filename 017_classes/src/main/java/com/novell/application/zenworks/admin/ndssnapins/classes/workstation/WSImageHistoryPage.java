package com.novell.application.zenworks.admin.ndssnapins.classes.workstation;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.AuthenticationNamespace;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.Rights;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.widgets.NTextField;
import com.novell.utility.localization.Loc;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.DefaultListModel;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JScrollPane;

/**
 * Read-only page listing the base image and the add-on images recorded for a workstation.
 */
public final class WSImageHistoryPage extends AdminPage
{
	private Rights[]              rights = null;

	/**
	 * Initialized after the AdminPage constructor returns, so super.nsObj must be set by then.
	 */
	private ObjectEntry           oe = super.nsObj.getObjectEntry();
	private NDSNamespace          ns = (NDSNamespace)oe.getObjectType().getNamespace();

	private JLabel imagedWithLabel;
	private NTextField baseFileTF;
	private JLabel fileLocationLabel;
	private JList fileLocationList;
	private DefaultListModel fileLocationListModel;

	public WSImageHistoryPage(InitSnapinInfo snapinInfo, AdminPageSnapin snapin,
										  NSObject obj)
	{
		super(snapinInfo, snapin, obj);
	}

	public void setActive(boolean isFirstTimeShown)
	{
		super.setActive(isFirstTimeShown);
	}

	// enableControls()
	private void enableControls()
	{
		// Both controls are disabled regardless of the rights fetched in checkRights, so this page
		// never edits anything.
		baseFileTF.setEnabled( false );		// since we never allow modifying it
		fileLocationList.setEnabled( false);
	}

  public String[] getHandledAttributeNames()
  {
	  // checkRights asks for rights on these two names in this order.
	  String[] attributes = new String[2];
	  attributes[0] = "zenimgHistoryBase";
	  attributes[1] = "zenimgHistoryAddOns2";
	  return attributes;
  }

  /*
   * Has the current principal the rights to do this
   */
  protected void checkRights() throws SPIException
  {
    ObjectEntry oe = super.nsObj.getObjectEntry();
    NDSNamespace ns =(NDSNamespace)oe.getObjectType().getNamespace();
    ObjectEntry currentUser = ((AuthenticationNamespace)ns).
                              getAuthenticatedIdentity(oe);

    String[] attributes = getHandledAttributeNames();

    rights = ((AdminNamespace)ns).getPropertyEffectiveRights(oe, currentUser,
                                                             attributes);
  }

	// layoutControls()
  protected void layoutControls()
  {
		GridBagLayout     gridbag = new GridBagLayout();
		GridBagConstraints constraints = new GridBagConstraints();

		setLayout(gridbag);

		JLabel filler;

		imagedWithLabel = new JLabel(Workstation.getString("RES_BASE_HISTORY_IMAGED_WITH"));
		constraints.gridx = 0;					// column
		constraints.gridy = 0;					// row
		constraints.gridwidth = 4;			// number of columns to span
		constraints.gridheight = 1;			// number of rows to span
		constraints.weightx = 0;			// grid opportunities to consume more space: relative to other components (for paste/copy)
		constraints.weighty = 5;			// grid opportunities to consume more space: relative to other components (for paste/copy)
		constraints.fill = GridBagConstraints.HORIZONTAL;
		constraints.anchor = GridBagConstraints.NORTHWEST;
		gridbag.setConstraints(imagedWithLabel, constraints);
		add( imagedWithLabel );

		// The empty label in column 0 indents the base row under the heading that spans all four
		// columns.
		filler = new JLabel();    			  // column position when lavel is put in
		constraints.gridx = 0;
		constraints.gridy = 1;     				 // row position when lable is put in
		constraints.gridwidth = 1;
		constraints.gridheight = 1;
		constraints.weightx = 5;
		constraints.weighty = 5;
		constraints.fill = GridBagConstraints.HORIZONTAL;
		constraints.anchor = GridBagConstraints.NORTHWEST;
		gridbag.setConstraints(filler, constraints);
		add(filler);

		JLabel label = new JLabel();    			  // column position when lavel is put in
		constraints.gridx = 1;
		constraints.gridy = 1;     				 // row position when lable is put in
		constraints.gridwidth = 1;
		constraints.gridheight = 1;
		constraints.weightx = 20;
		constraints.weighty = 5;
		constraints.fill = GridBagConstraints.HORIZONTAL;
		constraints.anchor = GridBagConstraints.NORTHWEST;
		gridbag.setConstraints(label, constraints);
		add(label);

		baseFileTF = new NTextField();
		constraints.gridx = 2;					// column
		constraints.gridy = 1;					// row
		constraints.gridwidth = 1;			// number of columns to span
		constraints.gridheight = 1;			// number of rows to span
		constraints.weightx = 75;			// grid opportunities to consume more space: relative to other components (for paste/copy)
		constraints.weighty = 5;			// grid opportunities to consume more space: relative to other components (for paste/copy)
		constraints.fill = GridBagConstraints.HORIZONTAL;
		constraints.anchor = GridBagConstraints.NORTHWEST;
		gridbag.setConstraints(baseFileTF, constraints);
		// The label carries the localized text for baseFileTF, which it sits beside in column 1.
		Loc.setText(label, baseFileTF, Workstation.getString("RES_BASE_HISTORY_BASE"));
		add(baseFileTF);

		fileLocationLabel = new JLabel();
		constraints.gridx = 1;					// column
		constraints.gridy = 2;					// row
		constraints.gridwidth = 3;			// number of columns to span
		constraints.gridheight = 1;			// number of rows to span
		constraints.weightx = 100;			// grid opportunities to consume more space: relative to other components (for paste/copy)
		constraints.weighty = 5;			// grid opportunities to consume more space: relative to other components (for paste/copy)
		constraints.fill = GridBagConstraints.NONE;
		constraints.anchor = GridBagConstraints.NORTHWEST;
		gridbag.setConstraints(fileLocationLabel, constraints);
		add( fileLocationLabel );

		fileLocationListModel = new DefaultListModel();
		fileLocationList = new JList(fileLocationListModel);
		JScrollPane listScrollPane = new JScrollPane(fileLocationList);
		constraints.gridx = 1;					// column
		constraints.gridy = 3;					// row
		constraints.gridwidth = 3;			// number of columns to span
		constraints.gridheight = 1;			// number of rows to span
		constraints.weightx = 100;			// grid opportunities to consume more space: relative to other components (for paste/copy)
		constraints.weighty = 75;			// grid opportunities to consume more space: relative to other components (for paste/copy)
		constraints.fill = GridBagConstraints.BOTH;
		constraints.anchor = GridBagConstraints.NORTHWEST;
		gridbag.setConstraints(listScrollPane, constraints);
		Loc.setText(fileLocationLabel, fileLocationList, Workstation.getString("RES_ADD_ONS_INSTALLED_LABEL"));
		add(listScrollPane);

	  ((Component)baseFileTF).setName("BaseFileTF"); //NON-NLS
	  fileLocationLabel.setName("FileLocationLabel");	//NON-NLS
	  fileLocationList.setName("FileLocationList");	//NON-NLS

		enableControls();
	}

	// readData()
	protected void readData()
  {
		NDSObjectAttribute attrib = (NDSObjectAttribute)super.nsObj.getAttribute(
																				"zenimgHistoryBase");
		// Cleared first so a workstation without base history shows an empty field.
		baseFileTF.setText("");
		if (attrib != null)
		{
			ImageHistory[] imageHistory = ImageHistoryAttributeCreatorReaderModifier.read(attrib);
			for (int i = 0; i < imageHistory.length; i++)
			{
				// Only the first base history record is shown. An empty array leaves the field
				// empty.
				if (i > 0)
					break;
				else
				{
					baseFileTF.setText( imageHistory[i].fileLocation.path );
				}
			}
		}

		NDSObjectAttribute addons_attrib = (NDSObjectAttribute)super.nsObj.getAttribute(
																				"zenimgHistoryAddOns2");
		// Adds one list entry per add-on record, in the order read returns them, after whatever
		// the model already holds.
		if (addons_attrib != null)
		{
			ImageHistory[] imageHistory = ImageHistoryAttributeCreatorReaderModifier.read(addons_attrib);
			for (int i = 0; i < imageHistory.length; i++)
			{
				fileLocationListModel.addElement( imageHistory[i].fileLocation.path );
			}
		}

		enableControls();
	}

	// saveData()
	public boolean saveData()
	{
		// doesnt actually save anything..
		return true;
	}  // saveData()
}
