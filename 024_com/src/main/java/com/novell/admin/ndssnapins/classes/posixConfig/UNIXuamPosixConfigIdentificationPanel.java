/*
 * Shows a read-only page with one row: a "Name:" label taken from the posixConfig bundle, followed
 * by a label holding the object's CN value. The methods override AdminPage. layoutControls builds
 * the row in a leading-aligned flow panel on the west side, and readData fills the name label from
 * the CN attribute. Nothing on the page is editable, so saveData reports success without writing
 * anything and checkRights does no rights lookup.
 */
package com.novell.admin.ndssnapins.classes.posixConfig;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.application.console.snapin.InitSnapinInfo;

import java.awt.BorderLayout;
import java.awt.FlowLayout;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

public class UNIXuamPosixConfigIdentificationPanel extends AdminPage
{
    private static final String CN            = "CN";

    private JLabel         nameLabel;
    private JLabel         objectNameLabel     = new JLabel("");
    
    private NDSObjectAttribute commonNameAttrib = null;
    
    public UNIXuamPosixConfigIdentificationPanel(InitSnapinInfo info, AdminPageSnapin snapin, NSObject nsObj)
    {
        super(info, snapin, nsObj);
        setLayout(new BorderLayout());
    }
    
    protected void checkRights() throws SPIException
    {
        return;
    }
    
    public String[] getHandledAttributeNames()
    {     
        // Only CN is declared as handled, matching the single attribute that readData reads.
        return new String[] { CN };
    }
    
    protected void layoutControls()
    {
        JPanel row1Panel = new JPanel(new FlowLayout(SwingConstants.LEADING)); 
        row1Panel.add(new JLabel(UNIXuamPosixConfig.getString(UNIXuamPosixConfig.CONFIG_NAME)));
        row1Panel.add(objectNameLabel);
        add( row1Panel, BorderLayout.WEST );
    }

    protected void readData()
    {
        // The cast assumes an NDSObjectAttribute; when the attribute is absent the label keeps its
        // initial empty text.
        commonNameAttrib = (NDSObjectAttribute)nsObj.getAttribute(CN);
        if ( commonNameAttrib != null )
        	objectNameLabel.setText(commonNameAttrib.toString());
	}

    /**
     * Returning true without writing is correct here because the page holds no editable data.
     */
    public boolean saveData()
    {
        return true;
    }
    
    public void setupMOD()
    {
    }

    public void shutdownSnapin()
    {
        super.shutdownSnapin();
    }
}
