package com.novell.application.zenworks.admin.ndssnapins.classes.workstation;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.AuthenticationNamespace;
import com.novell.admin.ns.DateValue;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.Rights;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.text.DateFormat;
import java.util.Date;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * this class extends AdminPage, creates the Last Registered Time property page
 * for Workstation object.
 *
 * this snapin handles only  a Att: WM:Last Registered Time 
 *
 */

public final class WSRegisteredTimePanel extends AdminPage
{
	
	private ObjectEntry oe;
    private NDSNamespace ns; // shortcut to namespace 

    // controls
    private JTextField lastRegisteredTimeTF = null;

    // object attributes
    private NDSObjectAttribute wsLastRegisteredTimeAttrib = null;

    // security
	private Rights[] rights;

    /**
     * constructor; caches the object entry and its namespace
     * 
     * @param snapinInfo
     *            InitSnapinInfo
     * @param snapin
     *            AdminPageSnapin
     * @param obj
     *            NSObject
     */
    public WSRegisteredTimePanel(
		InitSnapinInfo	snapinInfo,
		AdminPageSnapin snapin,
		NSObject 		obj)
    {
        super(snapinInfo, snapin, obj); 
        oe = super.nsObj.getObjectEntry();
        // This cast assumes the object lives in an NDS namespace. Any other namespace makes
        // construction fail with a ClassCastException.
        ns = (NDSNamespace)oe.getObjectType().getNamespace();
    }

    /**
     * shuts down the page, removing attribute listeners
     */
    public void shutdownSnapin()
    {
		// remove attrib listeners
    	if (wsLastRegisteredTimeAttrib != null)
            wsLastRegisteredTimeAttrib.removePropertyChangeListener(this);

    	super.shutdownSnapin();
    }

    /**
     * provides a list of attributes this page handles (used by propertyBook)
     * 
     * @return String[]
     */
    public String[] getHandledAttributeNames()
    {
        // The order of this array fixes the order of the rights array that checkRights fills, so
        // rights[0] in readData refers to this attribute.
        String[] names = {"WM:Last Registered Time"};

        return names;
    }

    /**
     * populates rights array with rights
     */
    protected void checkRights() throws SPIException
    {
		// The NDS namespace must also implement AuthenticationNamespace and AdminNamespace. The
		// rights are those of the currently authenticated identity on this object.
		ObjectEntry user = ((AuthenticationNamespace)ns).getAuthenticatedIdentity(oe);
		this.rights = ((AdminNamespace)ns).getPropertyEffectiveRights(oe, user,
                                                                getHandledAttributeNames());
    }

    /**
     * insets around this panel
     * 
     * @return Insets
     */
    public Insets getInsets()
	{
		return new Insets(10, 10, 10, 10);
    }

    /**
     * builds the swing components for this panel; BorderLayout is used
     */
    protected void layoutControls()
    {
        // set panel layout 
        this.setLayout(new BorderLayout(10, 10));
		JPanel northPanel = new JPanel(new GridLayout(1, 2, 5, 5));

		JPanel fieldPanel = new JPanel(new GridLayout(2, 1, 5, 5));

		JLabel lblLastRegisteredTime = new JLabel();
        lastRegisteredTimeTF = new JTextField();
		Loc.setText(lblLastRegisteredTime, lastRegisteredTimeTF, 
				workstation.getString("WORKSTATIONS_LAST_REGISTERED_TIME_LABEL"));

		fieldPanel.add(lblLastRegisteredTime);
		fieldPanel.add(lastRegisteredTimeTF);
		northPanel.add(fieldPanel);

		northPanel.add(new JPanel());
		// The empty panel in the second grid cell keeps the field at half the page width.
		this.add(northPanel, BorderLayout.NORTH);
        
		// make last registered time text field readonly
		lastRegisteredTimeTF.setEnabled(false);
    }

    /**
     * populates swing components with attrib data
     */
    protected void readData()
	{ 
		// collect object attributes
		if (rights[0].hasReadRights())
		{
			// Without read rights the field stays blank and no attribute is kept, so
			// shutdownSnapin has no listener to remove.
			this.wsLastRegisteredTimeAttrib = (NDSObjectAttribute)super.nsObj.
                                   							getAttribute("WM:Last Registered Time");
			if (this.wsLastRegisteredTimeAttrib != null)
			{
                // Only the first value is shown. The attribute must hold at least one DateValue,
                // or nextElement throws NoSuchElementException.
                DateValue dateValue = (DateValue)wsLastRegisteredTimeAttrib.
                                                            getValueComponents().nextElement();
                Date date = dateValue.getValue();
				// The default locale's date-time style is used, so the displayed text varies with
				// the console's locale.
				this.lastRegisteredTimeTF.setText(DateFormat.getDateTimeInstance().format(date)); 
			}
			else // attribute missing, show the object's last modification time 
			{
                try
                {
                    // If this lookup throws SPIException, the field stays blank and the error is
                    // shown in the dialog below.
                    Date date = this.ns.getLastModificationTime(oe);
					this.lastRegisteredTimeTF.setText(DateFormat.getDateTimeInstance().format(date));
                }
                catch(SPIException ex)
                {
                    // tell user the error
                    NSPIExceptionMsgBox msg = new NSPIExceptionMsgBox(super.shell, ex, workstation.getString("DATA_NOT_SAVED")); 
		            msg.setVisible(true);

		            fixFocus();

                }
                
			}
		} 

    }

    /**
     * nothing to save on this read-only page
     * 
     * @return boolean
     */
    public boolean saveData()
	{
		boolean modified = true;
		return modified;

    }
}
