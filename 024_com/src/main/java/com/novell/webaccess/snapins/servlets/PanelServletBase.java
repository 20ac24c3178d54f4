/*
 * Builds and runs a settings page with three rows: the config file path, the file upload path and
 * the logout URL, each with a label and text field, and browse buttons on the first two rows. The
 * enable flags and setPanelHeight must be set before layoutControls, because that method reads
 * them once to decide which rows to add and how to spread spare space. readData copies values from
 * m_appData into the fields and only then attaches the key and action listeners. Typing, pressing
 * a browse button or a "DIRTY" property event marks the page modified, and markDirty also flags
 * the field that was typed in. saveData writes the fields back to m_appData, killActive checks the
 * config path and may create folders or copy the old config file, and updateConfigFileData writes
 * two m_appData values into a ConfigFile.
 */
package com.novell.webaccess.snapins.servlets;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.ns.NSObject;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.NConeFactory;
import com.novell.application.console.widgets.NJTextField;
import com.novell.application.console.widgets.NTextField;
import com.novell.gw.admin.widgets.UncFileChooser;
import com.novell.utility.localization.Loc;
import com.novell.utility.nmsgbox.NMsgBox;
import com.novell.webaccess.snapins.common.ConfigFile;
import com.novell.webaccess.snapins.common.ConfigUpdater;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.TitledBorder;

/**
 * The same instance listens to the browse buttons, to keys in all three fields and to property
 * changes, so each handler tells its sources apart by comparing object identity.
 */
public class PanelServletBase
    extends ServletAdminPage
    implements ActionListener, KeyListener, PropertyChangeListener, ConfigUpdater
{
    private static final long serialVersionUID = 1L;

    private JLabel m_configFile;
    private NTextField m_configFileData;
    private ImageIcon m_openFileIcon;
    private JButton m_configFileButton;
    private JLabel m_version;
    private JTextField m_versionData;

    private JLabel m_fileUploadPath;
    private NTextField m_fileUploadPathData;
    private JButton m_fileUploadPathButton;

    private JLabel m_logoutURL;
    private NTextField m_logoutURLData;

    private GridBagConstraints m_gbc;
    private JPanel m_panel;
    private JPanel m_urlPanel;
    private JPanel m_filePanel;
    /**
     * These four flags start true in the constructor, so every row is shown unless a caller turns
     * one off before layout.
     */
    private boolean m_enableSecurity;
    private boolean m_enableAdminAccess;
    private boolean m_enableLogoutURL;
    private boolean m_enableFileUploadPath;
    /**
     * Preferred size of the main panel; it stays 0 by 0 until setPanelHeight is called.
     */
    private Dimension m_dimension;
    private boolean saveDataCalled;
    /**
     * Type codes for fileBrowse; any other value opens a directory chooser whose result is not
     * stored in a field.
     */
    public static final int FILE_UPLOAD = 2;
    public static final int CONFIG_FILE = 4;
    public static final int DEFAULT_WIDTH = 625;

    /**
     * Creates every widget up front, whatever the flags say, and both browse buttons use the one
     * shared open-file icon.
     */
    public PanelServletBase(InitSnapinInfo initSnapinInfo, AdminPageSnapin snapin, NSObject nsObject) 
    {
        super(initSnapinInfo, snapin, nsObject);
        m_configFile = new JLabel(ResourceServlets.get("ConfigFile")); //$NON-NLS-1$
        m_configFileData = new NTextField("",30); //$NON-NLS-1$
        m_openFileIcon = new ImageIcon(this.getClass().getResource("/com/novell/webaccess/snapins/common/images/FileOpen.gif")); //$NON-NLS-1$
        m_configFileButton = NConeFactory.novellJButton(new JButton(m_openFileIcon), ResourceServlets.get("FileOpen"), "This is a Button"); //$NON-NLS-1$ //$NON-NLS-2$
        m_version = NConeFactory.novellJLabel(new JLabel(ResourceServlets.get("Version")), ResourceServlets.get("Version"), "This is a Label"); //$NON-NLS-1$ //$NON-NLS-2$
        m_versionData = NConeFactory.novellJTextField(new JTextField(), "", "This is a TextField"); //$NON-NLS-1$ //$NON-NLS-2$
        m_fileUploadPath = new JLabel(ResourceServlets.get("FileUploadPath")); //$NON-NLS-1$
        m_fileUploadPathData = new NTextField("",30); //$NON-NLS-1$
        m_fileUploadPathButton = NConeFactory.novellJButton(new JButton(m_openFileIcon), ResourceServlets.get("FileOpen"), "This is a Button"); //$NON-NLS-1$ //$NON-NLS-2$
        m_logoutURL = new JLabel(ResourceServlets.get("LogoutURL")); //$NON-NLS-1$
        m_logoutURLData = new NTextField("",30); //$NON-NLS-1$
        m_gbc = new GridBagConstraints();
        m_panel = NConeFactory.novellJPanel(new JPanel(new GridBagLayout()), "", "This is a Panel"); //$NON-NLS-1$ //$NON-NLS-2$
        m_urlPanel = NConeFactory.novellJPanel(new JPanel(new GridBagLayout()), "", "This is a Panel"); //$NON-NLS-1$ //$NON-NLS-2$
        m_filePanel = NConeFactory.novellJPanel(new JPanel(new GridBagLayout()), "", "This is a Panel"); //$NON-NLS-1$ //$NON-NLS-2$
        m_enableSecurity = true;
        m_enableAdminAccess = true;
        m_enableLogoutURL = true;
        m_enableFileUploadPath = true;
        m_dimension = new Dimension();
        saveDataCalled = true;
    }

    public void enableSecurityTOP(boolean flag)
    {
        m_enableSecurity = flag;
    }

    public void enableFileUploadPath(boolean flag)
    {
        m_enableFileUploadPath = flag;
    }

    public void enableLogoutURL(boolean flag)
    {
        m_enableLogoutURL = flag;
    }

    public void enableAdminAccess(boolean flag)
    {
        m_enableAdminAccess = flag;
    }

    /**
     * Width is fixed at 625, the same value as DEFAULT_WIDTH; only the height comes from the
     * caller.
     */
    public void setPanelHeight(int i)
    {
        m_dimension.setSize(625, i);
    }

    /**
     * A single GridBagConstraints is reused for every add, so fill, insets and any weighty already
     * set carry over to later components. weighty 1.0 is set first on whichever row comes last,
     * which pushes spare height below that row and keeps the rows packed at the top. For example,
     * with the upload row on and the logout row off, the upload browse button is the first to get
     * weighty 1.0.
     */
    protected void layoutControls()
    {
        m_panel.setPreferredSize(m_dimension);
        m_filePanel.setBorder(new TitledBorder(ResourceServlets.get("FilePanel"))); //$NON-NLS-1$
        m_urlPanel.setBorder(new TitledBorder(ResourceServlets.get("URLPanel"))); //$NON-NLS-1$
        m_gbc.gridx = 0;
        m_gbc.gridy = 0;
        m_gbc.weightx = 0.0D;
        m_gbc.fill = GridBagConstraints.HORIZONTAL;
        m_gbc.anchor = GridBagConstraints.NORTHWEST;
        m_gbc.insets = new Insets(3, 3, 3, 3);
        m_panel.add(m_configFile, m_gbc);
        NConeFactory.makeRelation(new JLabel(ResourceServlets.get("ConfigFile")), (NJTextField) m_configFileData); //$NON-NLS-1$
        m_gbc.gridx = 1;
        m_gbc.gridy = 0;
        // The config field gets weightx 0.2, while the upload and logout fields get 1.0 and so
        // take most of the extra width.
        m_gbc.weightx = 0.20000000000000001D;
        m_gbc.anchor = GridBagConstraints.NORTHWEST;
        m_panel.add(m_configFileData, m_gbc);
        m_gbc.gridx = 2;
        m_gbc.gridy = 0;
        m_gbc.weightx = 0.0D;
        if(!m_enableFileUploadPath && !m_enableLogoutURL)
            m_gbc.weighty = 1.0D;
        // Preferred, minimum and maximum are all set to the icon size plus 15 pixels of width and
        // 5 of height, so the button keeps one fixed size.
        m_configFileButton.setPreferredSize(new Dimension(m_openFileIcon.getIconWidth() + 15, m_openFileIcon.getIconHeight() + 5));
        m_configFileButton.setMinimumSize(new Dimension(m_openFileIcon.getIconWidth() + 15, m_openFileIcon.getIconHeight() + 5));
        m_configFileButton.setMaximumSize(new Dimension(m_openFileIcon.getIconWidth() + 15, m_openFileIcon.getIconHeight() + 5));
        m_panel.add(m_configFileButton, m_gbc);
        if(m_enableFileUploadPath)
        {
            m_gbc.gridx = 0;
            m_gbc.gridy = 1;
            // gridwidth is reset to 1 here; the config row relies on the default of 1.
            m_gbc.gridwidth = 1;
            m_gbc.weightx = 0.0D;
            m_gbc.anchor = GridBagConstraints.NORTHWEST;
            m_panel.add(m_fileUploadPath, m_gbc);
            NConeFactory.makeRelation(new JLabel(ResourceServlets.get("FileUploadPath")), (NJTextField) m_fileUploadPathData); //$NON-NLS-1$
            m_gbc.gridx = 1;
            m_gbc.gridy = 1;
            m_gbc.weightx = 1.0D;
            m_gbc.anchor = GridBagConstraints.NORTHWEST;
            m_panel.add(m_fileUploadPathData, m_gbc);
            m_gbc.gridx = 2;
            m_gbc.gridy = 1;
            m_gbc.weightx = 0.0D;
            if(!m_enableLogoutURL)
                m_gbc.weighty = 1.0D;
            m_fileUploadPathButton.setPreferredSize(new Dimension(m_openFileIcon.getIconWidth() + 15, m_openFileIcon.getIconHeight() + 5));
            m_fileUploadPathButton.setMinimumSize(new Dimension(m_openFileIcon.getIconWidth() + 15, m_openFileIcon.getIconHeight() + 5));
            m_fileUploadPathButton.setMaximumSize(new Dimension(m_openFileIcon.getIconWidth() + 15, m_openFileIcon.getIconHeight() + 5));
            m_panel.add(m_fileUploadPathButton, m_gbc);
        }
        if(m_enableLogoutURL)
        {
            m_gbc.gridx = 0;
            m_gbc.gridy = 2;
            m_gbc.weightx = 0.0D;
            m_gbc.anchor = GridBagConstraints.NORTHWEST;
            m_panel.add(m_logoutURL, m_gbc);
            NConeFactory.makeRelation(new JLabel(ResourceServlets.get("LogoutURL")), (NJTextField) m_logoutURLData); //$NON-NLS-1$
            m_gbc.gridx = 1;
            m_gbc.gridy = 2;
            m_gbc.weightx = 1.0D;
            m_gbc.weighty = 1.0D;
            m_gbc.anchor = GridBagConstraints.NORTHWEST;
            m_panel.add(m_logoutURLData, m_gbc);
        }
        // Only m_panel is added to the page here.
        add(m_panel);
        // Localized text is applied to all three label and field pairs, including rows the flags
        // left out of the layout.
        Loc.setText(m_configFile, m_configFileData, ResourceServlets.get("ConfigFile")); //$NON-NLS-1$
        Loc.setText(m_fileUploadPath, m_fileUploadPathData, ResourceServlets.get("FileUploadPath")); //$NON-NLS-1$
        Loc.setText(m_logoutURL, m_logoutURLData, ResourceServlets.get("LogoutURL")); //$NON-NLS-1$
    }

    /**
     * Column 0 gets weightx 0.1 and every other column 0.2, and weighty, insets and fill are
     * always overwritten. For example, setGBCs(gbc, 0, 3) gives gridx 0, gridy 3, weightx 0.1,
     * weighty 0 and insets of 10 on top and 5 on each side.
     */
    public void setGBCs(GridBagConstraints gridbagconstraints, int i, int j)
    {
        gridbagconstraints.gridwidth = 1;
        gridbagconstraints.gridx = i;
        gridbagconstraints.gridy = j;
        if(i == 0)
            gridbagconstraints.weightx = 0.10000000000000001D;
        else
            gridbagconstraints.weightx = 0.20000000000000001D;
        gridbagconstraints.weighty = 0.0D;
        gridbagconstraints.insets = new Insets(10, 5, 0, 5);
        gridbagconstraints.fill = GridBagConstraints.HORIZONTAL;
    }

    /**
     * The fields are filled before the listeners are added. m_oldConfigFile records the loaded
     * path, which killActive later compares against to tell whether the user changed it.
     */
    public void readData()
    {
        m_logoutURLData.setText(m_appData.getLogoutUrl());
        m_configFileData.setText(m_appData.getConfigFile());
        m_objectData.m_oldConfigFile = m_appData.getConfigFile();
        m_fileUploadPathData.setText(m_appData.getFileUploadPath());
        m_configFileData.addKeyListener(this);
        m_fileUploadPathData.addKeyListener(this);
        m_logoutURLData.addKeyListener(this);
        m_configFileButton.addActionListener(this);
        m_fileUploadPathButton.addActionListener(this);
    }

    /**
     * Rejects an empty or all-blank config path with a message and saves nothing. The config path
     * is always stored trimmed, while the logout URL and upload path are stored untrimmed and only
     * when their field is flagged modified.
     */
    @Override
    public boolean saveData()
    {
        String configFile = m_configFileData.getText().trim();
        if(configFile.length() == 0)
        {
            new NMsgBox(new JDialog(), ResourceServlets.get("SpecifyValidPath"), ResourceServlets.get("PathInvalid"), 1).launch(); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
            return false;
        }
        m_appData.setConfigFile(configFile);
        // A field is flagged by markDirty when a key is pressed in it, and the upload field is
        // also flagged when a folder is chosen in fileBrowse.
        if(m_logoutURLData.isModified())
        {
            m_appData.setLogoutUrl(m_logoutURLData.getText());
        }
        if(m_fileUploadPathData.isModified())
        {
            m_appData.setFileUploadPath(m_fileUploadPathData.getText());
        }
        return true;
    }

    /**
     * Runs when the page is left and returns false to keep the user on it. The path is trimmed and
     * then checked in order: if it matches the loaded path ignoring case it is accepted, if it
     * ends in a slash or backslash it is rejected, and otherwise its folder is created when
     * missing. An existing regular file is accepted, a directory is rejected, and a new name
     * receives a copy of the old config file.
     */
    public boolean killActive()
    {
        String configPath = m_configFileData.getText().trim();
        if(configPath != null && configPath.length() > 0)
        {
            if(configPath.equalsIgnoreCase(m_objectData.m_oldConfigFile))
            {
                m_objectData.m_doSaveData = true;
                m_validInputFile = true;
                return true;
            }
            // For any non-empty path this is set true before the remaining checks, including ones
            // that go on to reject the path.
            m_objectData.m_doSaveData = true;
            if(!configPath.endsWith("\\") && !configPath.endsWith("/"))//$NON-NLS-1$ //$NON-NLS-2$
            {
                String tempPath = null;
                String tempFile = null;
                // The split uses the last '/' when there is one, and the last backslash only when
                // there is no '/'. tempFile keeps the separator, so appending it to tempPath gives
                // back the whole path. For example, "C:\data\web.cfg" splits into "C:\data" and
                // "\web.cfg".
                int index1 = configPath.lastIndexOf("/"); //$NON-NLS-1$
                int index2 = configPath.lastIndexOf("\\"); //$NON-NLS-1$
                if(index1 >= 0)
                {
                    tempPath = configPath.substring(0, index1);
                    tempFile = configPath.substring(index1);
                } else
                if(index2 >= 0)
                {
                    tempPath = configPath.substring(0, index2);
                    tempFile = configPath.substring(index2);
                } else
                {
                    // With no separator the folder is the empty path. java.io.File reports that it
                    // does not exist and mkdirs fails on it, so a bare file name ends in the
                    // invalid-path message.
                    tempPath = "";
                    tempFile = configPath;
                }
                File actualPath = new File(tempPath);
                if(!actualPath.exists())
                {
                    // mkdirs also creates any missing parent folders.
                    boolean pathCreated = actualPath.mkdirs();
                    if(!pathCreated)
                    {
                        new NMsgBox(new JDialog(), ResourceServlets.get("SpecifyValidPath"), ResourceServlets.get("PathInvalid"), 1).launch(); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
                        return false;
                    }
                }
                String actualPathName = (new StringBuilder()).append(tempPath).append(tempFile).toString();
                File actualFile = new File(actualPathName);
                // An existing file at the new path is taken as it is, and nothing is copied over
                // it.
                if(actualFile.exists())
                {
                    if(!actualFile.isDirectory())
                    {
                        m_objectData.m_doSaveData = true;
                        m_validInputFile = true;
                        return true;
                    } else
                    {
                        new NMsgBox(new JDialog(), ResourceServlets.get("SpecifyValidPath"), ResourceServlets.get("PathInvalid"), 1).launch(); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
                        return false;
                    }
                } else
                {
                    // The new path becomes the baseline, so coming back to the page with the same
                    // path takes the first branch at the top of this method.
                    copyConfigFile(m_objectData.m_oldConfigFile, configPath);
                    m_objectData.m_oldConfigFile = configPath;
                    m_validInputFile = true;
                    return true;
                }
            }
            new NMsgBox(new JDialog(), ResourceServlets.get("SpecifyValidPath"), ResourceServlets.get("PathInvalid"), 1).launch(); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
            return false;
        } else
        {
            // Only an empty path clears m_doSaveData.
            new NMsgBox(new JDialog(), ResourceServlets.get("SpecifyValidPath"), ResourceServlets.get("PathInvalid"), 1).launch(); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
            m_objectData.m_doSaveData = false;
            return false;
        }
    }

    /**
     * Copies the old file to the new path byte for byte, 128 bytes at a time. Unlike killActive,
     * the early return uses an exact, case-sensitive string comparison. The nested finally closes
     * the input first and still closes the output if that fails. A missing source or any I/O error
     * ends the method silently, and the target may then be missing or only partly written.
     */
    void copyConfigFile(String oldPath, String newPath)
    {
        if(oldPath.equals(newPath))
            return;
        try
        {
            File fileOld = new File(oldPath);
            File fileNew = new File(newPath);
            InputStream in = new FileInputStream(fileOld);
            OutputStream out = null;
            try
            {
                out = new FileOutputStream(fileNew);
                byte buf[] = new byte[128];
                int len;
                // read returns -1 at end of stream, which stops the loop.
                while((len = in.read(buf)) > 0) 
                    out.write(buf, 0, len);
            }
            finally
            {
                try
                {
                    in.close();
                }
                finally
                {
                    if(out != null)
                        out.close();
                }
            }
        }
        catch(FileNotFoundException fe) { }
        catch(IOException io) { }
    }

    /**
     * The config start path is trimmed but the upload start path is not.
     */
    public void fileBrowse(int type)
    {
        String startFile = null;
        UncFileChooser fileChooser = null;
        // Any other type opens a chooser with a null start file and changes no field.
        if(type == CONFIG_FILE)
            startFile = m_configFileData.getText().trim();
        else
        if(type == FILE_UPLOAD)
            startFile = m_fileUploadPathData.getText();
        fileChooser = new UncFileChooser(startFile);
        // Only the config file chooser keeps the default selection mode; every other type switches
        // to directories only.
        if(type != CONFIG_FILE)
            fileChooser.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
        // The chosen path is written only when the dialog is approved.
        if(fileChooser.showOpenDialog(this) == JFileChooser.APPROVE_OPTION)
            if(type == CONFIG_FILE)
                m_configFileData.setText(fileChooser.getSelectedFile().getAbsolutePath());
            else
            if(type == FILE_UPLOAD)
            {
                m_fileUploadPathData.setText(fileChooser.getSelectedFile().getAbsolutePath());
                m_fileUploadPathData.setModified(true);
            }
    }

    /**
     * Writes the values stored in m_appData rather than the field text, so edits reach the config
     * only after saveData has copied them in. The config file path itself is not written.
     */
    public void updateConfigFileData(ConfigFile config)
    {
        config.update("Logout.url", m_appData.getLogoutUrl()); //$NON-NLS-1$
        config.update("File.Upload.path", m_appData.getFileUploadPath()); //$NON-NLS-1$
    }

    /**
     * The page is marked modified after any button action, even when the chooser was cancelled.
     */
    public void actionPerformed(ActionEvent e)
    {
        Object o = e.getSource();
        if(o == m_fileUploadPathButton)
            fileBrowse(FILE_UPLOAD);
        else
        if(o == m_configFileButton)
            fileBrowse(CONFIG_FILE);
        setModified(true);
    }

    public void propertyChange(PropertyChangeEvent pce)
    {
        if(pce.getPropertyName().equals("DIRTY")) //$NON-NLS-1$
            setModified(true);
        pce.getSource();
    }

    /**
     * keyTyped marks only the page, while keyPressed also flags the field through markDirty.
     */
    public void keyTyped(KeyEvent event)
    {
        setModified(true);
    }

    public void keyPressed(KeyEvent event)
    {
        markDirty(event.getSource());
    }

    public void keyReleased(KeyEvent keyevent)
    {
    }

    protected void checkRights()
    {
    }

    /**
     * Always returns null.
     */
    public String[] getHandledAttributeNames()
    {
        return null;
    }

    /**
     * Always marks the page modified, then flags whichever of the three fields is the source; any
     * other source sets no field flag.
     */
    void markDirty(Object source)
    {
        setModified(true);
        if(source == m_configFileData)
            m_configFileData.setModified(true);
        else
        if(source == m_fileUploadPathData)
            m_fileUploadPathData.setModified(true);
        else
        if(source == m_logoutURLData)
            m_logoutURLData.setModified(true);
    }
}
