/*
 * Shows a modal dialog that can bump a counter attribute on the current software area's record and
 * can copy a directory tree into the target path held in domLocString. The copy source is either
 * another area's path or a typed path. The constructor lists the other area records into two
 * parallel vectors sorted by name, then initDialog lays out the controls. Item and property
 * listeners keep the controls and the OK button in step through enableButtons. On OK the record
 * update runs first, then the copy, and the dialog closes only if every chosen step succeeds.
 */
package com.novell.gw.admin.toolmenu.sys;

import com.novell.application.console.snapin.NConeFactory;
import com.novell.application.console.snapin.Shell;
import com.novell.gw.admin.config.GWServiceSnapin;
import com.novell.gw.admin.config.Resource2;
import com.novell.gw.admin.widgets.FileCombo;
import com.novell.gw.ds.ExtendedDirContext;
import com.novell.gw.util.Debug;
import com.novell.gw.util.FileHandler;
import com.novell.utility.localization.Loc;
import com.novell.utility.nmsgbox.NActivityBox;

import java.awt.Container;
import java.awt.Cursor;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.File;
import java.util.Vector;

import javax.naming.NameClassPair;
import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.directory.Attributes;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.border.EtchedBorder;

/**
* Modal dialog for updating a software distribution directory.
*/

public class UpdateSDDirDlg extends JDialog implements ActionListener, ItemListener, PropertyChangeListener
{
	private static final long serialVersionUID = 1L;
	/**
	 * When unchecked, the whole copy section (both radio buttons, the area combo and the path
	 * field) is disabled by itemStateChanged.
	 */
	private JCheckBox updateFromCB = NConeFactory.novellJCheckBox(new JCheckBox(), 
		Loc.removeHotChar( Resource2.getString("UpdateCopy") ), "" );
	private JPanel panel3 = new JPanel();

	private JRadioButton copyFromSDDRB = NConeFactory.novellJRadioButton(new JRadioButton(),
		Loc.removeHotChar(Resource2.getString("SoftwareDir") ), "" );
	private FileCombo copyFromPathField = new FileCombo();
	private JRadioButton copyFromPathRB = NConeFactory.novellJRadioButton(new JRadioButton(),
		Loc.removeHotChar(Resource2.getString("PathLabel") ), "" );
    private JComboBox sddComboBox = NConeFactory.novellJComboBox(new JComboBox(), "", "" );
	private JCheckBox autoUpdateCB = NConeFactory.novellJCheckBox(new JCheckBox(), 
		Loc.removeHotChar( Resource2.getString("ForceUpdateCheck") ), "" );
	private JCheckBox applyPatchCB = new JCheckBox();
	private JButton okButton = Resource2.getButton("OKKey");
	private JButton cancelButton = Resource2.getButton("CancelKey");
	private JButton helpButton = Resource2.getButton("HelpKey");
    private Shell sh;
    /**
     * Runs parallel to the combo's items: index i holds the path for the name shown at combo index
     * i, because both are inserted at the same index.
     */
    private Vector sddPathList;
    /**
     * Stays false when the listing fails or no other area has both attributes; the area radio
     * button then can never be enabled and the path radio starts selected.
     */
    private boolean canCopySDD;
    /**
     * Destination of the copy; it is created with mkdirs on OK if it is not already a directory.
     */
    private String domLocString;
    /**
     * Name of the current area record, left out of the combo and used on OK to find the record
     * whose counter is bumped.
     */
    private String sddName;

/**
 * Constructor for the UpdateSDDirDlg object 
 *
 * parameters : parent, shell, name of the current software area and
 *              the directory to update
 */
public UpdateSDDirDlg( Frame parent, Shell sh, String sddName, String domLocString )
{
		super(parent, true);
		this.sh = sh;
		this.domLocString = domLocString;
		// Assumed true until the listing below fails or yields no usable entries.
		canCopySDD = true;
		this.sddName = sddName;
        ExtendedDirContext c = GWServiceSnapin.getInitialContext();
        try
        {
        	Vector items = new Vector();
        	sddPathList = new Vector();
        	
        	NamingEnumeration answer = c.list("{SYSTEM RECORDS}.{SOFTWARE AREA RECORDS}");
	        while (answer.hasMore())
	        {
	            NameClassPair nc = (NameClassPair) answer.next();
	            // Attribute ids are passed as numeric strings; the first supplies the name shown
	            // in the combo, the second the path used as the copy source.
	            String[] attrNames = new String[2];
	            attrNames[0] = String.valueOf(50155);
	            attrNames[1] = String.valueOf(59003);
	            Attributes attrs = c.getAttributes("{SYSTEM RECORDS}.{SOFTWARE AREA RECORDS}." 
		            + nc.getName(), attrNames);
				// Leaves the current area out, so the list offers only other areas.
				if (! nc.getName().equals(sddName))
				{
					String name = null;
					String val = null;
					if (attrs.get(attrNames[0]) != null)
					{
						name = (String) attrs.get(attrNames[0]).get();
					}
					if (attrs.get(attrNames[1]) != null)
					{
						val = (String) attrs.get(attrNames[1]).get();
					}
					// Entries missing either attribute are skipped entirely, keeping the two
					// vectors the same length.
					if (name != null && val != null)
					{
						// sort and add to vector
						int i;
						// Insertion sort: stops at the first existing name that sorts after the
						// new one, ignoring case. With items [Alpha, Delta], "beta" stops at i=1
						// and lands between them, and a name equal to an existing one goes after
						// it because the comparison is 0, not below 0.
						for (i = 0; i < items.size(); i ++)
						{
							if (name.compareToIgnoreCase((String)items.elementAt(i)) < 0)
							{
								break;
							}
						}
						items.insertElementAt(name, i);
						sddPathList.insertElementAt(val, i);
					}
				}
	        }
	        if (items.isEmpty())
	        {
	        	canCopySDD = false;
	        }
	        // Replaces the factory-made combo with one holding the sorted names; it stays disabled
	        // until copying is checked and the area source is chosen.
	        sddComboBox = new JComboBox(items);
			sddComboBox.setEnabled(false);
        }
        catch(NamingException e) { canCopySDD = false; Debug.trace("Error reading area records"); Debug.traceException(e);}
		initDialog();
		pack();
		// Keeps the packed height but makes the width at least 400 pixels.
		setSize(Math.max(400,getWidth()),getHeight());
}
    

/**
 * Initializes the GUI for this window
 *
 * parameters : None - Nothing
 * @return    Nothing
 */
private void initDialog()
{
	Container parent = getContentPane();
	parent.setLayout(new GridBagLayout());

	// copy file panel

	Loc.setText( updateFromCB, Resource2.getString("UpdateCopy") );
	updateFromCB.addItemListener(this);
	updateFromCB.setSelected(false);
	GridBagConstraints gbConst1 = new GridBagConstraints();
	gbConst1.anchor = GridBagConstraints.WEST;
	gbConst1.weightx = 1.0;
	gbConst1.insets = new Insets(10, 10, 0, 0);
	parent.add(updateFromCB, gbConst1);
	panel3.setBorder(new EtchedBorder(EtchedBorder.LOWERED));
	panel3.setLayout(new GridBagLayout());

	Loc.setText( copyFromSDDRB, Resource2.getString("SoftwareDir") );
	// Exactly one radio starts selected, chosen by canCopySDD; both stay disabled until
	// updateFromCB is checked.
	copyFromSDDRB.setSelected(canCopySDD);
	copyFromSDDRB.addItemListener(this);
	copyFromSDDRB.setEnabled(false);
	GridBagConstraints gbConst2 = new GridBagConstraints();
	gbConst2.anchor = GridBagConstraints.WEST;
	gbConst2.weightx = 1.0;
    gbConst2.insets = new Insets(5, 10, 0, 10);
	panel3.add(copyFromSDDRB, gbConst2);

	GridBagConstraints gbConst2b = new GridBagConstraints();
	gbConst2b.gridx = 0;
	gbConst2b.fill = GridBagConstraints.HORIZONTAL;
	gbConst2b.insets = new Insets(0, 10, 0, 10);
	sddComboBox.setEnabled(false);
	panel3.add(sddComboBox, gbConst2b);

	Loc.setText( copyFromPathRB, Resource2.getString("PathLabel") );
	copyFromPathRB.setSelected(! canCopySDD);
	copyFromPathRB.setEnabled(false);
	copyFromPathRB.addItemListener(this);
	GridBagConstraints gbConst3 = new GridBagConstraints();
	gbConst3.anchor = GridBagConstraints.WEST;
	gbConst3.gridx = 0;
    gbConst3.insets = new Insets(4, 10, 0, 10);

	// The label made here is passed only to makeRelation and is not added to any container.
	NConeFactory.makeRelation(new JLabel(Loc.removeHotChar(Resource2.getString("PathLabel"))),
		copyFromPathField.getTextField() );
	panel3.add(copyFromPathRB, gbConst3);

	// Property changes from the path field rerun enableButtons, so entering a path can enable OK.
	copyFromPathField.addPropertyChangeListener(this);
	copyFromPathField.setEnabled(false);
	GridBagConstraints gbConst4 = new GridBagConstraints();
	gbConst4.anchor = GridBagConstraints.WEST;
	gbConst4.gridx = 0;
	gbConst4.fill = GridBagConstraints.HORIZONTAL;
	gbConst4.insets = new Insets(0, 10, 10, 10);
	panel3.add(copyFromPathField, gbConst4);

	GridBagConstraints gbConst5 = new GridBagConstraints();
	gbConst5.gridx = 0;
	gbConst5.fill = GridBagConstraints.HORIZONTAL;
	gbConst5.insets = new Insets(0, 10, 0, 0);
	parent.add(panel3, gbConst5);

	// Groups the two radio buttons so that selecting one deselects the other.
	ButtonGroup bg = new ButtonGroup();
	bg.add(copyFromSDDRB);
	bg.add(copyFromPathRB);

	Loc.setText( autoUpdateCB, Resource2.getString("ForceUpdateCheck") );
	autoUpdateCB.addItemListener(this);
	GridBagConstraints gbConst6 = new GridBagConstraints();
	gbConst6.anchor = GridBagConstraints.WEST;
	gbConst6.gridx = 0;
	gbConst6.gridwidth = GridBagConstraints.REMAINDER;
	gbConst6.insets = new Insets(10, 10, 10, 10);
	parent.add(autoUpdateCB, gbConst6);

	JPanel buttonPane = new JPanel();
	buttonPane.setLayout(new GridLayout(3,1,0,5));

	okButton.addActionListener(this);
	// OK starts disabled because neither action is chosen yet.
	okButton.setEnabled(false);
	buttonPane.add(okButton);
	cancelButton.addActionListener(this);
	buttonPane.add(cancelButton);
	helpButton.addActionListener(this);
	buttonPane.add(helpButton);
	GridBagConstraints gbConst7 = new GridBagConstraints();
	gbConst7.anchor = GridBagConstraints.NORTH;
	// Places the button column to the right of the first two rows of column 0.
	gbConst7.gridx = 1;
	gbConst7.gridy = 0;
	gbConst7.gridheight = 2;
	gbConst7.weighty = 1.0;
	gbConst7.insets = new Insets(10, 10, 10, 10);
	parent.add(buttonPane, gbConst7);

	setTitle(Resource2.getString("UpdateSDDir"));
}


/**
 * Handles button pressed actions for the window
 *
 * parameters : e (ActionEvent) - Contains button action info
 * @return    Nothing
 */
public void actionPerformed(java.awt.event.ActionEvent e)
{
	Object src = e.getSource();
	if ( src == okButton )
	{
                // The wait cursor is swapped back in on each exit path below, including both error
                // returns.
                Cursor oldCursor = getCursor();
                Cursor newCursor1 = new Cursor(Cursor.WAIT_CURSOR);
                setCursor(newCursor1);
		// The counter update runs before any copying; a failure here shows the error and returns
		// with the dialog still open, so nothing is copied.
		if (autoUpdateCB.isSelected() == true)
		{
			try {
				ExtendedDirContext c = GWServiceSnapin.getInitialContext();
				ExtendedDirContext context = (ExtendedDirContext) c.getObject(
					"{SYSTEM RECORDS}.{SOFTWARE AREA RECORDS}." + sddName);
				// bump the area revision so agents pick up the update
				int gwError = ((Integer)context.getAttrValue(String.valueOf(61064))).intValue();
				// Pre-increment stores one more than the value read, so 7 becomes 8; commit writes
				// the change to the record.
				context.setAttrValue(String.valueOf(61064), new Integer(++gwError));
				context.commit();
			} catch (NamingException ne) {
			        System.out.println("Exception reading area record\n"+ne);
			        setCursor(oldCursor);
			        JOptionPane.showMessageDialog(this, ne.toString(), getTitle(), JOptionPane.ERROR_MESSAGE);
			        return;
                        }
		}
				
		if (updateFromCB.isSelected() == true)
		{
			NActivityBox progressBox = new NActivityBox(this, Resource2.getString("PleaseWait"));
			progressBox.showImmediately();
                        try {
				String fromPath;
				if (copyFromSDDRB.isSelected() == true)
				{
					// The combo index selects the matching path from the parallel sddPathList.
					fromPath = (String) sddPathList.elementAt(sddComboBox.getSelectedIndex());
				}
				else
				{
					fromPath = copyFromPathField.getText();
				}
				File domLocFile = new File(domLocString);
				// Creates the full target directory tree when it does not already exist as a
				// directory.
				if (domLocFile.isDirectory() == false)
				{
					domLocFile.mkdirs();
				}
				new FileHandler().copyDirectory(new File(fromPath), domLocFile , true);
			} catch (Exception ex) { 
				setCursor(oldCursor);
				Debug.traceException(ex);
				progressBox.dispose();
				JOptionPane.showMessageDialog(this, ex.toString(), getTitle(), JOptionPane.ERROR_MESSAGE);
				return;
			}
                        progressBox.dispose();
		}
                setCursor(oldCursor);
		// Reached only when every chosen step has succeeded.
		dispose();
	}
	else if ( src == cancelButton )
	{
		dispose();
	}
	else if ( src == helpButton )
	{
	        // Opens the help topic for this dialog through the shell passed to the constructor.
	        sh.launchHelp("novellgwadmin","updsdddlg", this);
	}
}

  /**
   * OK is enabled if auto-update is checked, or if copying is checked with the area source, or
   * with the path source and a non-empty path. The path branch overrides the auto-update result,
   * so with copying and an empty path OK stays disabled even when auto-update is checked.
   */
  void enableButtons()
  {
      boolean enbl = false;

      if ( autoUpdateCB.isSelected() == true )
         enbl = true;

      if ( updateFromCB.isSelected() == true )
      {
         if ( copyFromSDDRB.isSelected() == true )
            enbl = true;
         else if ( copyFromPathRB.isSelected() == true )
         {
            if (copyFromPathField.getText().length() > 0)
               enbl = true;
            else
               enbl = false;
         }
      }

      okButton.setEnabled( enbl );
  }

/**
 * Handles checks and unchecks for the window
 *
 * parameters : e (ItemEvent) - Contains selection action info
 * @return    Nothing
 */
public void itemStateChanged(ItemEvent e)
{
	Object src = e.getSource();
	if (src == updateFromCB)
	{
		// Toggling copy enables the path radio to match; the area radio follows only if canCopySDD
		// is true. The input that belongs to the selected radio follows the checkbox, and the
		// other input stays disabled.
		boolean updateFromEnabled = updateFromCB.isSelected();
		if (canCopySDD)
		{
			copyFromSDDRB.setEnabled(updateFromEnabled);
		}
		else
		{
			copyFromSDDRB.setEnabled(false);
		}
		copyFromPathRB.setEnabled(updateFromEnabled);

		if (copyFromSDDRB.isSelected() == true)
		{
			sddComboBox.setEnabled(updateFromEnabled);
			copyFromPathField.setEnabled(false);
		}
		else
		{
			sddComboBox.setEnabled(false);
			copyFromPathField.setEnabled(updateFromEnabled);
		}
	}
	else if (src == copyFromSDDRB)
	{
		// Picking a source enables only that source's input; the radio buttons themselves can be
		// chosen only while copying is checked.
		sddComboBox.setEnabled(true);
		copyFromPathField.setEnabled(false);
	}
	else if (src == copyFromPathRB)
	{
		sddComboBox.setEnabled(false);
		copyFromPathField.setEnabled(true);
	}
        // OK is recomputed after every item change, including autoUpdateCB, whose only effect in
        // this handler is this call.
        enableButtons();
}

    /**
       Handle rules of enabling buttons.
     */
    public void propertyChange(PropertyChangeEvent e)
    {
	// handle changes in field path
	enableButtons();
    }

}
