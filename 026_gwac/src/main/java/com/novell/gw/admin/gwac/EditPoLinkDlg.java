/*
 * Modal dialog that shows and edits the link settings held in a GwacPO object. The constructor
 * builds the controls, then readData fills them from the object and only afterwards attaches the
 * listeners, so the initial fill does not enable OK. OK starts disabled and is enabled by any
 * later change: an access-mode selection, a path radio click, a modified text field, or Reset. On
 * OK the host, port, path and translated connect type are written back to the object, the OK flag
 * is set and the dialog is disposed. The access-mode selection switches the direct-path and
 * client/server groups on or off.
 */
package com.novell.gw.admin.gwac;

import com.novell.application.console.snapin.NConeFactory;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.widgets.NJTextField;
import com.novell.application.console.widgets.NTextField;
import com.novell.gw.admin.widgets.GWButton;
import com.novell.gw.admin.widgets.GWComboBox;
import com.novell.gw.admin.widgets.GWDialog;
import com.novell.gw.admin.widgets.WC;
import com.novell.gw.util.Debug;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.Box;
import javax.swing.ButtonGroup;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.border.CompoundBorder;
import javax.swing.border.EmptyBorder;
import javax.swing.border.TitledBorder;

public class EditPoLinkDlg extends GWDialog implements ActionListener, KeyListener, ItemListener
{
    private static final long serialVersionUID = 1L;

    /**
     * True only after OK has written the edited values into poObj and disposed the dialog.
     */
    public boolean OK = false;

    protected static final String EditNetAddrDialogTitle = GwacRes.get("EditPOLinkCaption");

    private JLabel domain = new JLabel(GwacRes.get( "Domain" ));
    private JLabel domainData = new JLabel("");
    private JLabel postOffice = new JLabel( GwacRes.get("PostOffice" ));
    private JLabel postOfficeData  = new JLabel("");
    private JLabel currPOAccess = new JLabel( GwacRes.get( "CurrPOAccess" ));
    private JLabel currPOAccessData = new JLabel();

    private JLabel accessMode = new JLabel( GwacRes.get( "AccessMode" ));
    private JComboBox accessModeData = new GWComboBox();
    private TitledBorder directBox = new TitledBorder( GwacRes.get("DirectBox" ));
    private JRadioButton adminUNCPath = new JRadioButton();
    private JLabel adminUNCPathData = new JLabel();
    private JRadioButton mappedPath = new JRadioButton();
    private NTextField mappedPathData= new NTextField("", 20);
    private ButtonGroup pathTypes = new ButtonGroup();

    private TitledBorder csBox = new TitledBorder(GwacRes.get("ClientServerBox" ));
    private JLabel hostNameIPAddr = new JLabel(GwacRes.get("HostNameIPAddr"));
    private NTextField hostNameIPAddrData = new NTextField("", 20);
    private JLabel TCPPort = new JLabel( GwacRes.get("TCPPort" ));
    private NTextField TCPPortData  = new NTextField("", 20);

    private GWButton okButton = new GWButton();
    private GWButton cancelButton = new GWButton();
    private GWButton helpButton = new GWButton();
    private GWButton resetButton = new GWButton();
    private GridBagConstraints gbc = new GridBagConstraints();
    private Shell sh = null;
    /**
     * Layout and readData call methods on this object unconditionally, so a non-null GwacPO is
     * needed for construction to finish.
     */
    private GwacPO poObj = null;

    // 1 = GWIA, 2 = WEB ACCESS
    private int gatewayType = 0;

    public EditPoLinkDlg(Component comp, Shell sh, GwacPO objPO, int gatewayType)
    {
        super(comp, EditNetAddrDialogTitle, true);
        this.sh = sh;
        this.poObj = objPO;
        this.gatewayType = gatewayType;

        // A null object is only traced here; nothing stops construction at this point.
        if( poObj == null)
        {
            Debug.trace("EditPoLinkDlg: Null GWAC_PO object was input.");
        }

        layoutControls();
        readData();

        pack();
    }

    private void addGBC(Container cont, Component comp, 
        int gridx, int gridy, int gridwidth, int gridheight)
    {
        gbc.gridx = gridx;
        gbc.gridy = gridy;
        gbc.gridwidth = gridwidth;
        gbc.gridheight = gridheight;
        cont.add(comp, gbc);
    }
    
    private void layoutControls()
    {
        setLayout(new BorderLayout(10, 0));
        setEmptyBorder(10, 20, 10, 20);
        
        addFields();
        addOkButtons();
    }

    private void addFields()
    {
        mappedPathData.setMargin(WC.JTXT_FLD_MARGIN);
        hostNameIPAddrData.setMargin(WC.JTXT_FLD_MARGIN);
        TCPPortData.setMargin( WC.JTXT_FLD_MARGIN );

        // The order of these four items fixes the combo indexes that readData, actionPerformed and
        // enableControls all rely on: 0 is client/server plus direct, 1 is direct only, 2 is
        // client/server only, and 3 follows the post office.
        accessModeData.addItem(GwacRes.get("ComboCSDirect"));            
        accessModeData.addItem(GwacRes.get("ComboDirectOnly"));            
        accessModeData.addItem(GwacRes.get("ComboCSOnly"));            
        accessModeData.addItem(GwacRes.get("ComboFollowPO"));

        NConeFactory.makeRelation( accessMode, accessModeData );
                
        JPanel genericPanel = new JPanel(new GridBagLayout());
        gbc.anchor = GridBagConstraints.WEST;
        gbc.fill = GridBagConstraints.BOTH;
        gbc.weighty = 0.0;
        gbc.weightx = 0.0;
        gbc.insets = new Insets(0, 0, 5, 10);
        addGBC(genericPanel, domain, 0, 0, 1, 1);
        addGBC(genericPanel, postOffice, 0, 1, 1, 1);
        addGBC(genericPanel, currPOAccess, 0, 2, 1, 1);
        
        gbc.insets = new Insets(0, 0, 0, 10);
        addGBC(genericPanel, accessMode, 0, 3, 1, 1);
        
        gbc.weightx = 1.0;
        gbc.insets = new Insets(0, 0, 5, 0);
        addGBC(genericPanel, domainData, 1, 0, 1, 1);
        addGBC(genericPanel, postOfficeData, 1, 1, 1, 1);
        addGBC(genericPanel, currPOAccessData, 1, 2, 1, 1);
        gbc.insets = new Insets(0, 0, 0, 0);
        addGBC(genericPanel, accessModeData, 1, 3, 1, 1);

        Loc.setText(adminUNCPath, GwacRes.get("AdminUNCPath"));
       	Loc.setText(mappedPath, GwacRes.get("MappedPath"));
        // The accessible name of the admin radio button includes the object's admin path as well
        // as the box title.
        NConeFactory.novellJRadioButton(adminUNCPath, GwacRes.get("DirectBox") +" "+ Loc.removeHotChar(GwacRes.get("AdminUNCPath")) + " " + poObj.getAdminPath(),"");
        NConeFactory.novellJRadioButton(mappedPath, Loc.removeHotChar(GwacRes.get("MappedPath")), "");
        // The ButtonGroup makes the admin UNC and mapped path choices mutually exclusive.
        pathTypes.add(adminUNCPath);
        pathTypes.add(mappedPath);            

        JPanel innerDirectPanel = new JPanel();
        innerDirectPanel.setLayout(new GridBagLayout());
        innerDirectPanel.setBorder(new CompoundBorder(directBox, new EmptyBorder(0, 8, 8, 8)));
        gbc.anchor = GridBagConstraints.WEST;
        gbc.fill = GridBagConstraints.BOTH;
        gbc.weighty = 0.0;
        gbc.weightx = 0.0;
        gbc.insets = new Insets(0, 5, 0, 10);
        addGBC(innerDirectPanel, adminUNCPath, 0, 0, 1, 1);
        addGBC(innerDirectPanel, mappedPath, 0, 1, 1, 1);
                
        gbc.weightx = 1.0;
        gbc.insets = new Insets(0, 0, 0, 0);
        addGBC(innerDirectPanel, adminUNCPathData, 1, 0, 1, 1);
        // From here the text field stretches only horizontally, while the earlier cells in this
        // panel used BOTH.
        gbc.fill = GridBagConstraints.HORIZONTAL;
        NConeFactory.novellJTextField(mappedPathData, Loc.removeHotChar(GwacRes.get("MappedPath")), "");
        addGBC(innerDirectPanel, mappedPathData, 1, 1, 1, 1);

        NConeFactory.makeRelation( hostNameIPAddr, (NJTextField) hostNameIPAddrData );
        NConeFactory.novellJTextField(hostNameIPAddrData, GwacRes.get("ClientServerBox") +" "+ GwacRes.get("HostNameIPAddr"), "this is a textfield");
        NConeFactory.makeRelation( TCPPort, (NJTextField) TCPPortData );

        JPanel innerCSPanel = new JPanel();
        innerCSPanel.setLayout(new GridBagLayout());
        innerCSPanel.setBorder(new CompoundBorder(csBox, new EmptyBorder(0, 8, 8, 8)));
        gbc.anchor = GridBagConstraints.WEST;
        gbc.fill = GridBagConstraints.BOTH;
        gbc.weighty = 0.0;
        gbc.weightx = 0.0;
        gbc.insets = new Insets(0, 5, 3, 10);
        addGBC(innerCSPanel, hostNameIPAddr, 0, 0, 1, 1);
        addGBC(innerCSPanel, TCPPort, 0, 1, 1, 1);
                
        gbc.weightx = 1.0;
        gbc.insets = new Insets(0, 0, 5, 0);
        addGBC(innerCSPanel, hostNameIPAddrData, 1, 0, 1, 1);
        gbc.insets = new Insets(0, 0, 0, 0);
        addGBC(innerCSPanel, TCPPortData, 1, 1, 1, 1);                            

        JPanel fieldPanel = new JPanel(new GridBagLayout());
        gbc.anchor = GridBagConstraints.NORTHWEST;
        gbc.fill = GridBagConstraints.BOTH;
        gbc.weightx = 1.0;
        gbc.weighty = 0.0;
        gbc.insets = new Insets(0, 0, 2, 0);
        addGBC(fieldPanel, genericPanel, 0, 0, 1, 1);
        gbc.insets = new Insets(10, 0, 0, 0);
        addGBC(fieldPanel, innerDirectPanel, 0, 1, 1, 1);
        addGBC(fieldPanel, innerCSPanel, 0, 2, 1, 1);
        add(fieldPanel, BorderLayout.CENTER);
    }

    private void addOkButtons()
    {
        JPanel okButtonPanel = new JPanel(new GridLayout(0, 1, 0, 5));
        JPanel buttonPanel = new JPanel(new BorderLayout());
        buttonPanel.add(okButtonPanel, BorderLayout.NORTH);
        buttonPanel.add(Box.createVerticalGlue(), BorderLayout.CENTER);

        okButtonPanel.add(okButton);
        Loc.setText(okButton, GwacRes.get("Ok"));
        okButton.setEnabled(false);
        okButton.addActionListener(this);

        okButtonPanel.add(cancelButton);                    
        Loc.setText(cancelButton, GwacRes.get("Cancel"));
        cancelButton.addActionListener(this);

        okButtonPanel.add(resetButton);
        Loc.setText(resetButton, GwacRes.get("Reset"));
        // Reset is offered only when the object reports its link as overridden.
        if(poObj.isLinkOverridden())
        {
            resetButton.setEnabled(true);
        }
        else
        {
            resetButton.setEnabled(false);
        }
        resetButton.addActionListener(this);

        okButtonPanel.add(helpButton);
        Loc.setText(helpButton, GwacRes.get("Help"));
        helpButton.addActionListener(this);

        add(buttonPanel, BorderLayout.EAST);
    }
        
    // This method initializes the various fields with their values
    private void readData()
    {
        domainData.setText(poObj.getDomain());
        postOfficeData.setText(poObj.getPO());
        
        String pOConnectTypeStr = "";

        // The label shows the post office's own connect type. Codes 0, 1, 2 and 10 map to text;
        // any other code is traced and leaves the label empty.
        switch (poObj.getPOConnectType()) {
            case 0 : {
                pOConnectTypeStr = GwacRes.get("ComboCSOnly");
                break;
            }
            case 1 : {
                pOConnectTypeStr = GwacRes.get("ComboCSDirect");
                break;
            }
            case 2 : {
                pOConnectTypeStr = GwacRes.get("ComboDirectOnly");
                break;
            }
            case 10 : {
                pOConnectTypeStr = GwacRes.get("ComboFollowPO");
                break;
            }
            default : Debug.trace("Invalid POConnect Type [" + poObj.getPOConnectType() + "].");
            }
        currPOAccessData.setText(pOConnectTypeStr);

        int index = 0;
        // This maps the link's connect-type code to the combo index: 1→0, 2→1, 0→2, 10→3. An
        // unknown code is traced and keeps index 0.
        switch (poObj.getConnectType()) {
            case 10 : {
                index = 3;
                break;
            }
            case 2 : {
                index = 1;
                break;
            }
            case 1 : {
                index = 0;
                break;
            }
            case 0 : {
                index = 2;
                break;
            }
            default : Debug.trace("Invalid Connect Type [" + poObj.getConnectType() + "].");
        }
        accessModeData.setSelectedIndex(index);
        // Called directly because the combo's item listener is not attached yet, so
        // setSelectedIndex alone would not update the enabled groups.
        enableControls(index);

        adminUNCPathData.setText(poObj.getAdminPath());
        adminUNCPathData = NConeFactory.novellJLabel(adminUNCPathData, adminUNCPathData.getText(),"");
        String gw_path = poObj.getGwPath();
        // An empty gateway path means the admin UNC path is in use. A non-empty path selects the
        // mapped-path option and shows that path.
        if (gw_path.length() == 0) 
        {
            adminUNCPath.setSelected(true);
            mappedPath.setSelected(false);
        } 
        else 
        {
            adminUNCPath.setSelected(false);
            mappedPath.setSelected(true);
            mappedPathData.setText(gw_path);
        }
        
        String hostAddr = poObj.getIPAddr();
        // With no stored address the field shows a resource default text. Pressing OK without
        // editing then writes that text to the object through setIPAddr.
        if (hostAddr.length() == 0)
        {
            hostNameIPAddrData.setText(GwacRes.get("Ngwnameserver"));
        }
        else
        {
            hostNameIPAddrData.setText(hostAddr);
        }

        TCPPortData.setText(poObj.getIPPort());
        
        // Listeners are attached only after every control has been filled, so none of the setText
        // or setSelected calls above enable OK.
        accessModeData.addItemListener(this);
        adminUNCPath.addActionListener(this);
        mappedPath.addActionListener(this);
        mappedPathData.addKeyListener(this);
        hostNameIPAddrData.addKeyListener(this);
        TCPPortData.addKeyListener(this);
    }
    
    public void help()
    {
        String page = "polinkseditinfopnl";
		  
		  // Any gatewayType other than 1 or 2 opens no help page.
		  if (gatewayType == 1) {
	        sh.launchHelp("novellgwia", page, this);
		  }
		  
		  if (gatewayType == 2) {
	        sh.launchHelp("novellwebaccessgateway", page, this);
		  }
    }

    @Override
    public void actionPerformed(ActionEvent e)
    {
            super.actionPerformed(e);
            Object source = e.getSource();
            
            if (source == okButton)
            {
                // Host and port are written whatever the access mode, even when their fields are
                // disabled.
                poObj.setIPAddr(this.hostNameIPAddrData.getText());
                poObj.setIPPort(this.TCPPortData.getText());
    
                if (mappedPath.isSelected()) 
                {
                   poObj.setGwPath(mappedPathData.getText()); 
                }

                // The button group leaves exactly one of the two radios selected after readData,
                // so one of these branches runs.
                if (adminUNCPath.isSelected()) 
                {
                   // Removes any previously written mapped path since admin UNC is now to be used
                   poObj.setGwPath("");
                }
    
                int index;
                // This is the inverse of readData's mapping: index 3→10, 2→0, 1→2, and index 0 or
                // anything else→1. For example, choosing "direct only" (index 1) stores connect
                // type 2.
                switch (accessModeData.getSelectedIndex()) {
                    case 3 : {
                        index = 10;
                        break;
                    }
                    case 2 : {
                        index = 0;
                        break;
                    }
                    case 1 : {
                        index = 2;
                        break;
                    }
                    default : {
                        index = 1;
                        break;
                    }
                }
                
                poObj.setConnectType( index );
                OK = true;
                this.dispose();
            } 
            else if (source == mappedPath)
            {
                okButton.setEnabled(true);
            } 
            else if (source == adminUNCPath)
            {
                okButton.setEnabled(true);
            } 
            else if (source == cancelButton)
            {
                this.dispose();
            }  
            else if (source == helpButton)
            {
                help();
            } 
            else if (source == resetButton)
            {
                String str = "";
    
                // Reset sets the object's flags immediately, so they remain set even if the dialog
                // is then cancelled. The fields are refilled from the domain-level values, with
                // null shown as empty. The admin path label is display only and is never written
                // back by OK; host and port are written only if OK is pressed.
                poObj.resetLink = true;
                poObj.edited = false;
                str = poObj.getDomPath();
                if(str == null)
                {
                    str = "";
                }
                adminUNCPathData.setText(str);
                
                str = poObj.getDomIPAddr();
                if(str == null)
                {
                    str = "";
                }
                hostNameIPAddrData.setText(str);    
                
                str = poObj.getDomIPPort();
                if(str == null)
                {
                    str = "";
                }
                TCPPortData.setText(str);
    
                okButton.setEnabled(true);
                // Reset is disabled after one use, and OK is enabled so the refilled values can be
                // saved.
                resetButton.setEnabled(false);
            } 
    }

    public void keyPressed(KeyEvent e) 
    {
    }

    public void keyReleased(KeyEvent e) 
    {        
        Object source = e.getSource();
        
        if (source == mappedPathData)
        {
            // OK is enabled only when the field reports itself as modified, so releasing a
            // non-editing key such as an arrow need not enable it.
            if (mappedPathData.isModified()) 
            {
                okButton.setEnabled(true);
            }
        } 
        else if (source == hostNameIPAddrData)
        {
            if (hostNameIPAddrData.isModified())
            {
                okButton.setEnabled(true);
            }
        } 
        else if (source == TCPPortData)
        {
            if (TCPPortData.isModified())
            {
                okButton.setEnabled(true);
            }
        }
    }

    public void keyTyped(KeyEvent e) 
    {
    }

    public void itemStateChanged(ItemEvent e) 
    {
        // Any item event from the combo enables OK and re-applies the group enabling for the
        // current selection.
        if (e.getSource() == accessModeData) 
        {
            okButton.setEnabled(true);
            int selectedIndex = accessModeData.getSelectedIndex();
            enableControls(selectedIndex);
        }
    }

    /**
     * An index outside 0–3, such as -1 when nothing is selected, leaves the enabled state of both
     * groups unchanged.
     */
    private void enableControls(int selectedIndex)
    {
        switch (selectedIndex) 
        {
            case 0 : 
                {
                    enableDirectControls(true);
                    enableCSControls(true);                
                    break;
                }
    
            case 1 : 
                {
                    enableDirectControls(true);
                    enableCSControls(false);
                    break;
                }
            case 2 : 
                {
                    enableDirectControls(false);
                    enableCSControls(true);
                    break;
                }
            case 3 : 
                {
                    enableDirectControls(false);
                    enableCSControls(false);
                    break;
                }
         default:
            break;
        }
    }

    private void enableDirectControls(boolean action)
    {
       // The direct group has no separate captions, so toggling the radios, the admin path label
       // and the mapped path field covers it.
       adminUNCPath.setEnabled(action);
       adminUNCPathData.setEnabled(action);
       mappedPath.setEnabled(action);
       mappedPathData.setEnabled(action);
    }

    private void enableCSControls(boolean action)
    {
       // Captions are disabled along with their fields so that the whole client/server group
       // appears inactive.
       hostNameIPAddr.setEnabled(action);
       hostNameIPAddrData.setEnabled(action);
       TCPPort.setEnabled(action);
       TCPPortData.setEnabled(action);
    }

}
