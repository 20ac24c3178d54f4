package com.novell.application.zenworks.nal.legacy41Snapins.application;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.common.ui.uicommon;
import com.novell.admin.ns.AuthenticationNamespace;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.Rights;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.admin.ns.nds.NDSPropertyRights;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.widgets.NMved;
import com.novell.application.console.widgets.NSizedTextField;
import com.novell.application.console.widgets.NTextField;
import com.novell.application.console.widgets.NVerticalFlowLayout;
import com.novell.application.console.widgets.events.MvedEvent;
import com.novell.application.console.widgets.events.MvedListener;
import com.novell.application.zenworks.common.admin.util.CAttribCreator;
import com.novell.application.zenworks.common.admin.util.CAttribModifier;
import com.novell.application.zenworks.common.admin.util.CAttribReader;
import com.novell.application.zenworks.nal.common.lib.BuildVersion;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.Canvas;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Graphics;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.ButtonGroup;
import javax.swing.ImageIcon;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JRadioButton;

// User defined property page.

final public class ThinClientOptionsPanel extends AdminPage implements FocusListener, ActionListener, KeyListener, MvedListener {

    // Radio buttons determining the thin protocol type: ICA or RDP
    private JRadioButton m_ICAButton;
    private JRadioButton m_RDPButton;


    private NSizedTextField m_serverTF;
    private NSizedTextField m_usernameTF;
    private JPasswordField m_passwordTF;
    private JCheckBox m_enableCompressionCheckBox;
    private JComboBox m_encryptionCB;

    private JLabel m_serverLBL;
    private JLabel m_usernameLBL;
    private JLabel m_passwordLBL;
    private JLabel m_encryptionLabel;


    public static int RIGHT_PANEL_WIDTH;
    public static int RIGHT_PANEL_HEIGHT;

    // Variables used to save NDSObjectAttribute instances from all
    // the attributes we save to eDir;
    private NDSObjectAttribute m_sessionAttrib = null;
    private NDSObjectAttribute m_passwordAttrib = null;
    private NDSObjectAttribute m_userAttrib = null;
    private NDSObjectAttribute m_serverAttrib = null;
    private NDSObjectAttribute m_enableCompressionAttrib = null;
    private NDSObjectAttribute m_enableEncryptionAttrib = null;


    // ICA_SESSION and RDP_SESSION is the enumeration for the thin
    // protocol used
    static public int ICA_SESSION = 1;
    static public int RDP_SESSION = 2;

    // array to determine the access rights for the attributes
    private Rights[] rights;

    // saves the currentUser's eDir identity for rights determination
    private ObjectEntry currentUser;

    private int m_sessionType;         // ICA or RDP type
    private int m_compressionLevel;    // '1' on, '0' otherwise
    private int m_encryptionLevel;     // index into the encryption level list

    private boolean m_bChangeFlags = false; /* compression/session type flags */
    private boolean m_bChangePassword = false; /* set when a key is pressed in the password field */

    private ImageIcon m_browserGIF = null;

    private boolean paintCalled = false;

    public ThinClientOptionsPanel(InitSnapinInfo snapinInfo,
                                  AdminPageSnapin snapin,
                                  NSObject obj) 
    {
        super(snapinInfo, snapin, obj);

        setLayout(new BorderLayout());

        m_browserGIF = uicommon.getImageIcon("Browser.gif");
        
    }


    // Called by the Container Manager when the page becomes visible.
    // This method should be used instead of AdminPage.initialize()
    public void setActive(boolean isFirstTimeShown) {
        super.setActive(isFirstTimeShown);

        // Show the evaluation notice for evaluation builds.
        if (BuildVersion.isEvaluationVersion) {
            EvaluationVersionLegacyDlg dlg = new EvaluationVersionLegacyDlg(shell, this);
            if (dlg.launch() == EvaluationVersionLegacyDlg.ID_OK) {
            }
        }
    }

    // Records the first paint, then paints normally.
    public void paint(Graphics g) {
        if (!paintCalled) {
            paintCalled = true;
        }
        super.paint(g);
    }

    // Called by the Container Manager when the property book
    // wants to close.
    //   PRE:   property book wants to close
    //   POST:  if the user had made changes to the data on the
    //              page but not applied it then they are asked
    //          whether to apply the changes or not
    //          returns true if the page can be closed, returns false if not.
    public boolean killActive() {
        return super.killActive();
    }

    // ActionListener.actionPerformed
    //   PRE:   called when user chooses one of the radio buttons
    //   POST:  sets property book as modified
    public void actionPerformed(ActionEvent e) {
        Object src = e.getSource();
        if (src == m_serverTF) {
            propertyBook.setModified(true, pageSnapin);
        } else if (src == m_ICAButton) {
            m_encryptionLabel.setVisible(true);
            m_encryptionCB.setVisible(true);
            propertyBook.setModified(true, pageSnapin);
            m_bChangeFlags = true;
        } else if (src == m_RDPButton) {
            m_encryptionLabel.setVisible(false);
            m_encryptionCB.setVisible(false);
            propertyBook.setModified(true, pageSnapin);
            m_bChangeFlags = true;
        } else if (src == m_enableCompressionCheckBox) {
            propertyBook.setModified(true, pageSnapin);
            m_bChangeFlags = true;
        } else if (src == m_encryptionCB) {
            propertyBook.setModified(true, pageSnapin);
            m_bChangeFlags = true;
        }
    }

    // FocusListener.focusGained
    public void focusGained(FocusEvent e) {
    }

    // FocusListener.focusLost
    public void focusLost(FocusEvent e) {
    }

    public void shutdownSnapin(){
		if (this.m_serverAttrib != null)
			this.m_serverAttrib.removePropertyChangeListener(this);
		super.shutdownSnapin();
	}

    public String[] getHandledAttributeNames() {
        String[] attributes = new String[6];

        attributes[0] = "zenappThinProtocol";     // read/mod
        attributes[1] = "zenappThinServer";       // read/mod
        attributes[2] = "zenappThinUser";         // read/mod
        attributes[3] = "zenappThinPassword";     // read/mod
        attributes[4] = "zenappThinCompress";     // read/mod
        attributes[5] = "zenappThinEncrypt";      // read/mod
        return attributes;
    }

    // This method is called from the base class's AdminPage.initialization method
    // In here, the page gets all the rights that we need to know about for the
    // handled attributes.
    protected void checkRights() throws SPIException {
        ObjectEntry oe = nsObj.getObjectEntry();
        NDSNamespace ns = (NDSNamespace) oe.getObjectType().getNamespace();
        currentUser = ((AuthenticationNamespace) ns).getAuthenticatedIdentity(oe);
        rights = ns.getPropertyEffectiveRights(oe, 
                                             currentUser, getHandledAttributeNames());
    }

    // Sets up the thin protocol choice panel: ICA or RDP 
    // the protocol setting and server name setting. The server setting text field
    // sets the m_serverTF data member.
   protected JPanel LayoutServerRadioPanel(){

        m_ICAButton = new JRadioButton();
        Loc.setText(m_ICAButton, com.novell.application.zenworks.nal.snapins.application.application.getString("ID_THIN_ICA"));
        m_ICAButton.setSelected(true);

        m_RDPButton = new JRadioButton();
        Loc.setText(m_RDPButton, com.novell.application.zenworks.nal.snapins.application.application.getString("ID_THIN_RDP"));
        m_RDPButton.setSelected(true);

        ButtonGroup thinProtocolGroup = new ButtonGroup();
        thinProtocolGroup.add(m_ICAButton);
        thinProtocolGroup.add(m_RDPButton);

        m_ICAButton.addActionListener(this);
        m_RDPButton.addActionListener(this);

        JPanel radioPanel = new JPanel();
        radioPanel.setLayout(new GridLayout(3, 1));
        radioPanel.add(m_ICAButton);
        radioPanel.add(m_RDPButton);

        m_serverLBL = new JLabel();
        m_serverTF = new NSizedTextField(250);
        m_serverTF.setPreferredSize(new Dimension(400, 21));
        Loc.setText(m_serverLBL, m_serverTF, com.novell.application.zenworks.nal.snapins.application.application.getString("ID_THIN_SERVER"));
        m_serverTF.addKeyListener(this);

        JPanel serverPanel = new JPanel(new FlowLayout());
        serverPanel.add(m_serverLBL);
        serverPanel.add(m_serverTF);

        radioPanel.add(serverPanel);
        return radioPanel;
    }

    // We layout the panel that holds the compression and encryption 
    // check boxes. The component variables are m_enableCompressionCheckBox
    // and m_encryptionCB
    protected JPanel LayoutCheckBoxesPanel(){

        m_enableCompressionCheckBox = new JCheckBox();
        Loc.setText(m_enableCompressionCheckBox, com.novell.application.zenworks.nal.snapins.application.application.getString("ID_THIN_COMPRESS"));
        m_enableCompressionCheckBox.setSelected(false);

        m_encryptionLabel = new JLabel(com.novell.application.zenworks.nal.snapins.application.application.getString("ID_THIN_ENCRYPT"));

        String[] displayList = {
            com.novell.application.zenworks.nal.snapins.application.application.getString("ID_THIN_ENCRYPT_LVL_NONE"),
            com.novell.application.zenworks.nal.snapins.application.application.getString("ID_THIN_ENCRYPT_LVL_BASIC"),
            com.novell.application.zenworks.nal.snapins.application.application.getString("ID_THIN_ENCRYPT_LVL_128_LOGIN"),
            com.novell.application.zenworks.nal.snapins.application.application.getString("ID_THIN_ENCRYPT_LVL_40"),
            com.novell.application.zenworks.nal.snapins.application.application.getString("ID_THIN_ENCRYPT_LVL_56"),
            com.novell.application.zenworks.nal.snapins.application.application.getString("ID_THIN_ENCRYPT_LVL_128")
        };
        m_encryptionCB = new JComboBox(displayList);
        // use a heavyweight popup for the list
        m_encryptionCB.setLightWeightPopupEnabled(false);
        m_encryptionCB.addActionListener(this);
        m_encryptionLabel.setLabelFor(m_encryptionCB);
        // add the actionListeners for the buttons on the panel
        m_enableCompressionCheckBox.addActionListener(this);
        m_encryptionCB.addActionListener(this);

        JPanel checkboxPanel = new JPanel();
        checkboxPanel.setLayout(new NVerticalFlowLayout(true, 10));
        checkboxPanel.add(m_enableCompressionCheckBox);
        checkboxPanel.add(m_encryptionLabel);
        checkboxPanel.add(m_encryptionCB);

        // checkboxPanel - pad the bottom
        checkboxPanel.add(new JPanel());
        return checkboxPanel;
    }


    // Invokes all the code for setting up the layout of the panel
    // and sets up the login information panel at the bottom
    // PRE:   when the property page should be drawn
    // POST:  draws the controls
    protected void layoutControls() {
        JPanel mainPanel = new JPanel(new NVerticalFlowLayout(false, 10));
        RIGHT_PANEL_WIDTH =   ((Integer)com.novell.application.zenworks.nal.snapins.application.application.getObject("RIGHT_PANEL_WIDTH")).intValue();
        RIGHT_PANEL_HEIGHT =  ((Integer)com.novell.application.zenworks.nal.snapins.application.application.getObject("RIGHT_PANEL_HEIGHT")).intValue();

        mainPanel.add(new Canvas(), "Left");

        mainPanel.add(LayoutServerRadioPanel(), "Left");

        // The username text field
        m_usernameLBL = new JLabel();
        JPanel usernamePanel = new JPanel(new BorderLayout());
        usernamePanel.add(m_usernameLBL, BorderLayout.NORTH);
        m_usernameTF = new NSizedTextField(250);
        m_usernameTF.setPreferredSize(new Dimension(400, 21));
        Loc.setText(m_usernameLBL, m_usernameTF, com.novell.application.zenworks.nal.snapins.application.application.getString("ID_THIN_USERNAME"));
        m_usernameTF.addKeyListener(this);
        usernamePanel.add(m_usernameTF, BorderLayout.SOUTH);
        mainPanel.add(usernamePanel, "Left");

        // The password panel
        m_passwordLBL = new JLabel();
        JPanel passwordPanel = new JPanel(new BorderLayout());
        passwordPanel.add(m_passwordLBL, BorderLayout.NORTH);
        m_passwordTF = new JPasswordField(57);
        m_passwordTF.setPreferredSize(new Dimension(400, 21));
        Loc.setText(m_passwordLBL, m_passwordTF, com.novell.application.zenworks.nal.snapins.application.application.getString("ID_THIN_PASSWORD"));
        m_passwordTF.addKeyListener(this);
        passwordPanel.add(m_passwordTF, BorderLayout.SOUTH);
        mainPanel.add(passwordPanel, "Left");

        mainPanel.add(LayoutCheckBoxesPanel(), "Left");

        add(mainPanel, BorderLayout.CENTER);
    
        if (!((NDSPropertyRights) rights[0]).canModify()) {
            m_ICAButton.setEnabled(false);
            m_RDPButton.setEnabled(false);
        }
        if (!((NDSPropertyRights) rights[1]).canModify()) {
            m_serverTF.setEnabled(false);
        }
        if (!((NDSPropertyRights) rights[2]).canModify()) {
            m_usernameTF.setEnabled(false);
        }
        if (!((NDSPropertyRights) rights[3]).canModify()) {
            m_passwordTF.setEnabled(false);
        }
        if (!((NDSPropertyRights) rights[4]).canModify()) {
            m_enableCompressionCheckBox.setEnabled(false);
        }
        if (!((NDSPropertyRights) rights[5]).canModify()) {
            m_encryptionCB.setEnabled(false);
        }
    } // layoutControls


    // PRE:  you give me a label and another component as an updated
    //       JLabel will retrieve its localized text from Loc's
    //       Application resource bundle, set its accessible name
    //       and set it as the accesible description of the
    //       dependent component
    // POST: we layout the label and component according to the
    //       page layout rules
    private JPanel createPanel(JLabel label, Component c)
    {
        Loc.setText(label, c, label.getText());
        JPanel panel = new JPanel(new BorderLayout(10, 0));

        if ((c instanceof NTextField) || (c instanceof JPanel) || ((Object) c instanceof NMved)) {
            JPanel rightPanel = new JPanel(new BorderLayout(0, 0)) {
                public Dimension getPreferredSize() {
                    return new Dimension(RIGHT_PANEL_WIDTH, RIGHT_PANEL_HEIGHT);
                }
                public Dimension getMinimumSize() {
                    return getPreferredSize();
                }
            };
            rightPanel.add(c, BorderLayout.CENTER);
            panel.add(label, BorderLayout.WEST);
            panel.add(rightPanel, BorderLayout.EAST);
        } else {
            JPanel labelPanel = new JPanel(new BorderLayout(0, 0));
            labelPanel.add(label, BorderLayout.NORTH);
            panel.add(labelPanel, BorderLayout.WEST);
            panel.add(c, BorderLayout.EAST);
        }

        return panel;
    }

    // PRE:  LayoutControls and readData have been called
    // POST: sets the thin protocol type radio buttons, compression
    //       check box and encryption list to the state given by the
    //       data members m_sessionType, m_compressionLevel, and m_encryptionLevel
    private void InitializeControls()
    {
         // initialize the thin protocol radio buttons
        if (m_sessionType == ICA_SESSION) {
            m_ICAButton.setSelected(true);
            m_RDPButton.setSelected(false);
            m_encryptionLabel.setVisible(true);
            m_encryptionCB.setVisible(true);
            m_encryptionCB.setSelectedIndex(m_encryptionLevel);
        } else {
            m_ICAButton.setSelected(false);
            m_RDPButton.setSelected(true);
            m_encryptionLabel.setVisible(false);
            m_encryptionCB.setVisible(false);
        }

        if (m_compressionLevel != 0) {
             m_enableCompressionCheckBox.setSelected(true);
        } else {
            m_enableCompressionCheckBox.setSelected(false);
        }
    }

    // PRE:  when the page is activated
    // POST: refreshes the values on the controls
    protected void readData() {
        byte []tmpBytes = new byte[1024];

        // clear the username and password before reading them
        m_passwordTF.setText("");
        m_usernameTF.setText("");

        // now read from eDirectory

        m_sessionAttrib = (NDSObjectAttribute) nsObj.getAttribute("zenappThinProtocol");
        if (m_sessionAttrib != null) {
            m_sessionType = new Integer(m_sessionAttrib.toString()).intValue();
        }
        else {
            m_sessionType = 0;
        }

        m_serverAttrib = (NDSObjectAttribute) nsObj.getAttribute("zenappThinServer");
        if (m_serverAttrib != null) {
            tmpBytes = CAttribReader.readOCTET_STRING(m_serverAttrib, null);
            if (tmpBytes != null)
                m_serverTF.setText(new String(tmpBytes));
        }

        m_userAttrib = (NDSObjectAttribute) nsObj.getAttribute("zenappThinUser");
        if (m_userAttrib != null) {
            tmpBytes = CAttribReader.readOCTET_STRING(m_userAttrib, null);
            if (tmpBytes != null)
                m_usernameTF.setText(new String(tmpBytes));
        }

        m_passwordAttrib = (NDSObjectAttribute) nsObj.getAttribute("zenappThinPassword");
        if (m_passwordAttrib != null) {
            tmpBytes = CAttribReader.readOCTET_STRING(m_passwordAttrib, null);
            if (tmpBytes != null)
                m_passwordTF.setText(new String(tmpBytes));
        }

        m_enableCompressionAttrib = (NDSObjectAttribute) nsObj.getAttribute("zenappThinCompress");
        if (m_enableCompressionAttrib != null) {
            m_compressionLevel = new Integer(m_enableCompressionAttrib.toString()).intValue();
        }
        else {
            m_compressionLevel = 0;
        }

        m_enableEncryptionAttrib = (NDSObjectAttribute) nsObj.getAttribute("zenappThinEncrypt");
        if (m_enableEncryptionAttrib != null) {
            m_encryptionLevel = new Integer(m_enableEncryptionAttrib.toString()).intValue();
        }
        else {
            m_encryptionLevel = 0;
        }

        // Set the thin RDP_SESSION/ICA_SESSION radio buttons and the compression checkbox.
        InitializeControls();
    }

    // PRE:  called when the user wants to save the data on the page
    // POST: saves data that has changed on the page to eDir
    public boolean saveData() {

        try {
            if (m_bChangeFlags) {
                if (m_ICAButton.isSelected()) {
                    m_sessionType = ICA_SESSION;
                } else {
                    m_sessionType = RDP_SESSION;
                }

                if (m_sessionAttrib == null) {
                    new CAttribCreator();
                    m_sessionAttrib = CAttribCreator.createINTEGER(nsObj,
                                                                   "zenappThinProtocol",
                                                                   m_sessionType, null);
                }
                else {
                    new CAttribModifier();
                    CAttribModifier.modifyINTEGER(m_sessionAttrib, m_sessionType);
                }
            }

            // Save the server attribute
            if (m_serverTF.isModified()) {
                byte [] serverBytes = m_serverTF.getText().getBytes();
                if (m_serverAttrib == null) {
                    m_serverAttrib = CAttribCreator.createOCTET_STRING(nsObj,
                                                                       "zenappThinServer",
                                                                       serverBytes, null);
                }
                else {
                    CAttribModifier.modifyOCTET_STRING(m_serverAttrib, serverBytes);
                }
            }

            if (m_usernameTF.isModified()) {
                byte [] userBytes = m_usernameTF.getText().getBytes();
                if (m_userAttrib == null) {
                    m_userAttrib = CAttribCreator.createOCTET_STRING(nsObj,
                                                                     "zenappThinUser",
                                                                     userBytes, null);
                }
                else {
                    CAttribModifier.modifyOCTET_STRING(m_userAttrib, userBytes);
                }
            }

            if (m_bChangePassword) {
                byte [] passwordBytes = m_passwordTF.getText().getBytes();
                if (m_passwordAttrib == null) {
                    m_passwordAttrib = CAttribCreator.createOCTET_STRING(nsObj,
                                                                         "zenappThinPassword",
                                                                         passwordBytes, null);
                }
                else {
                    CAttribModifier.modifyOCTET_STRING(m_passwordAttrib, passwordBytes);
                }
            }

            // Save the state of the compression checkbox
            if (m_bChangeFlags) {
                if (m_enableCompressionCheckBox.isSelected()) {
                    m_compressionLevel = 1;
                }
                else {
                    m_compressionLevel = 0;
                }

                if (m_enableCompressionAttrib == null) {
                    new CAttribCreator();
                    m_enableCompressionAttrib = CAttribCreator.createINTEGER(nsObj,
                                                                             "zenappThinCompress",
                                                                             m_compressionLevel, null);
                }
                else {
                    new CAttribModifier();
                    CAttribModifier.modifyINTEGER(m_enableCompressionAttrib, m_compressionLevel);
                }
            }

            // Save the state of the encryption pulldown
            if (m_bChangeFlags) {
                m_encryptionLevel = m_encryptionCB.getSelectedIndex();
       
                if (m_enableEncryptionAttrib == null) {
                    new CAttribCreator();
                    m_enableEncryptionAttrib = CAttribCreator.createINTEGER(nsObj,
                                                                             "zenappThinEncrypt",
                                                                             m_encryptionLevel, null);
                }
                else {
                    new CAttribModifier();
                    CAttribModifier.modifyINTEGER(m_enableEncryptionAttrib, m_encryptionLevel);
                }
            }

        }
        catch (SPIException e) {
            NSPIExceptionMsgBox msg = new NSPIExceptionMsgBox(shell,
                                                              e,
                                                              com.novell.application.zenworks.nal.snapins.application.application.getString("DATA_NOT_SAVED"));
            msg.setVisible(true);
            fixFocus();
            return false;
        }

        m_serverTF.addKeyListener(this);
        return true; 
    }


    // KeyListener.keyPressed
    public void keyPressed(KeyEvent e) {
        propertyBook.setModified(true, pageSnapin);
        m_serverTF.removeKeyListener(this);

        Object src = e.getSource();
        if (src == m_passwordTF) m_bChangePassword = true;
    }

    // KeyListener.keyReleased
    public void keyReleased(KeyEvent e) {
    }

    // KeyListener.keyTyped
    public void keyTyped(KeyEvent e) {
    }

    public void mvedChanged(MvedEvent e) {
        propertyBook.setModified(true, pageSnapin);
        m_serverTF.removeKeyListener(this);
    }
}
