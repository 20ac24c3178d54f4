/*
 * A wizard page, built on ServerPage, for editing database settings of the selected PDServer
 * entries: database folder, object name and container. It is shown only when distribution and
 * database installation are both chosen; its file and object sections appear according to
 * copyFiles and createObjects. Selection changes merge the selected servers' DatabaseOptions into
 * the fields, and key releases push trimmed field text back into every selected server's options.
 * validateServer checks each server's options, saveServerData writes them to XML, and the
 * response-file and summary methods turn them into text.
 */
package com.novell.application.installwizard;

import com.novell.application.installwizard.dsutil.DSBrowseUtil;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.EmptyBorder;

import org.jdom.Element;

public class DatabasePage extends ServerPage implements ActionListener, KeyListener, FocusListener
{
    private JPanel m_filePanel;
    private JPanel m_objectPanel;
    private JTextField m_pathText;
    private BrowseButton m_pathBrowse;

    private JTextField m_nameText;
    private JTextField m_contText;
    private BrowseButton m_contBrowse;

    public DatabasePage(ZFSInstallWizard parent)
    {
        super(parent);
    }

    public int onActivate(int direction)
    {
        int pageNumber;

        // When skipped, the page number after this one is returned instead of activating it.
        if (m_wizard.installDistribution() && m_wizard.installDatabase())
        {
            m_wizard.setHelpButton(true);

            pageNumber = super.onActivate(direction);

            // Section visibility is re-evaluated on every activation, so changing those choices on
            // earlier pages changes what this page shows.
            m_filePanel.setVisible(m_wizard.copyFiles());
            m_objectPanel.setVisible(m_wizard.createObjects());

            return pageNumber;
        }

        return m_pageNumber + 1; // skip this page
    }

    protected void pageDataUpdated()
    {
        // do nothing
    }

    protected String getPageName()
    {
        return InstallConstants.xmlDatabasePage;
    }

    protected String getDescription()
    {
        return Res.getString("DATABASE_TITLE");
    }

    protected String getServerHeading()
    {
        return Res.getString("PATH_SERVER_HEADING");
    }

    protected String getPanelHeading()
    {
        return Res.getString("PATH_PANEL_HEADING");
    }

    /**
     * Builds three label/field rows; width tracks the widest label's preferred width so every
     * label is set to it and the fields start at the same x. Example: labels of 80, 120 and 95
     * pixels all become 120 wide.
     */
    protected JPanel getRightPanel()
    {
        JLabel label;
        int width = 0;
        int w;

        label = new JLabel();
        m_pathText = new JTextField();
        Loc.setText(label, m_pathText, Res.getString("PATH_DATABASE"));
        m_pathBrowse = new BrowseButton();
        m_pathBrowse.getAccessibleContext().setAccessibleName("Browse for Database Path");
        m_pathBrowse.getAccessibleContext().setAccessibleDescription("Browse for Database Path");
        // these are to set the width of the 3 labels to be the same so that
        // the all the text fields can start at the same X in the frame.
        w = label.getPreferredSize().width;
        if (w > width)
            width = w;

        JPanel filePanel = new JPanel(new BorderLayout(7, 5));
        filePanel.add(label, BorderLayout.WEST);
        filePanel.add(m_pathText, BorderLayout.CENTER);
        filePanel.add(m_pathBrowse, BorderLayout.EAST);


        label = new JLabel();
        m_nameText = new JTextField();
        Loc.setText(label, m_nameText, Res.getString("OBJECT_OBJECT_NAME"));

        // The name row has no browse button, so this spacer with the button's size keeps the name
        // field's right edge aligned with the others.
        JLabel tempEmpty = new JLabel(""); // so the name text field lines up with the container text field
        tempEmpty.setPreferredSize(m_pathBrowse.getPreferredSize());

        w = label.getPreferredSize().width;
        if (w > width)
            width = w;

        JPanel namePanel = new JPanel(new BorderLayout(7, 5));
        namePanel.add(label, BorderLayout.WEST);
        namePanel.add(m_nameText, BorderLayout.CENTER);
        namePanel.add(tempEmpty, BorderLayout.EAST); // for the browse button


        label = new JLabel();
        m_contText = new JTextField();
        Loc.setText(label, m_contText, Res.getString("OBJECT_CONTAINER"));
        m_contBrowse = new BrowseButton();
        m_contBrowse.getAccessibleContext().setAccessibleName("Browse for Container");
        m_contBrowse.getAccessibleContext().setAccessibleDescription("Browse for Container");

        w = label.getPreferredSize().width;
        if (w > width)
            width = w;

        JPanel contPanel = new JPanel(new BorderLayout(7, 5));
        contPanel.add(label, BorderLayout.WEST);
        contPanel.add(m_contText, BorderLayout.CENTER);
        contPanel.add(m_contBrowse, BorderLayout.EAST);

        // all the labels get the preferred width of the longest one
        Dimension d = label.getPreferredSize();
        d.width = width;

        // Index 0 is the label in each row because it was the first component added.
        filePanel.getComponent(0).setPreferredSize(d);
        namePanel.getComponent(0).setPreferredSize(d);
        contPanel.getComponent(0).setPreferredSize(d);

        m_filePanel = new JPanel(new BorderLayout( 5, 6 ));
        m_objectPanel = new JPanel(new BorderLayout( 5, 10 ));

        m_filePanel.add( new DescriptionText(
                    Res.getString("DATABASE_PATH_DESCRIPTION"), getBackground() ), BorderLayout.NORTH );
        m_filePanel.add(filePanel, BorderLayout.SOUTH);
        m_filePanel.setBorder(new EmptyBorder(0, 0, 13, 0));

        m_objectPanel.add( new DescriptionText(
                    Res.getString("DATABASE_OBJECT_DESCRIPTION"), getBackground() ), BorderLayout.NORTH );
        m_objectPanel.add(namePanel, BorderLayout.CENTER);
        m_objectPanel.add(contPanel, BorderLayout.SOUTH);

        JPanel subPanel = new JPanel( new BorderLayout( 0, 0 ));
        subPanel.add(m_filePanel, BorderLayout.NORTH);
        subPanel.add(m_objectPanel, BorderLayout.SOUTH);

        JPanel panel = new JPanel(new BorderLayout());
        panel.add(subPanel, BorderLayout.NORTH);
        panel.setBorder(new EmptyBorder(5, 7, 5, 7));

        m_pathBrowse.addActionListener(this);
        m_contBrowse.addActionListener(this);

        // Only the path field gets a focus listener; focusLost uses it to append the subfolder.
        m_pathText.addFocusListener(this);

        m_pathText.addKeyListener(this);
        m_nameText.addKeyListener(this);
        m_contText.addKeyListener(this);

        return panel;
    }

    protected boolean isValidServer(Server server)
    {
        return ((server instanceof PDServer) && ((PDServer) server).installDatabase());
    }

    /**
     * Resets the server's database settings through setDefaultDatabaseSettings; the fetched
     * options are not used further here.
     */
    protected void updateServer(Server server)
    {
        DatabaseOptions dbo;

        if (server instanceof PDServer)
        {
            PDServer pd =(PDServer) server;
            dbo = pd.getDatabaseOptions();
            pd.setDefaultDatabaseSettings();
        }
        else
            System.err.println("DatabasePage::updateServer: not a PDServer - " + server.getDisplayName());
    }

    /**
     * Path checks run only when files are copied; object checks run only when objects are created
     * and no path message was set. Example: an empty path gives MISSING_FIELDS; a name containing
     * '.' gives INVALID_NAME, but if the container also does not exist in the tree the INVALID_OU
     * message, assigned later, is the one thrown.
     */
    protected void validateServer(Server server) throws Exception
    {
        String exMessage = null;

        if (server instanceof PDServer)
        {
            DatabaseOptions dbo = ((PDServer) server).getDatabaseOptions();

            if (m_wizard.copyFiles())
            {
                if (dbo.getPath().length() == 0)
                    exMessage = Res.getFormattedString("MISSING_FIELDS", server.getDisplayName());
                else if (!server.isValidPath(dbo.getPath()))
                    exMessage = Res.getFormattedString("INVALID_DATABASE_PATH", server.getDisplayName());
            }

            if (exMessage == null && m_wizard.createObjects())
            {
                if (dbo.getName().length() == 0 || dbo.getContainer().length() == 0)
                    exMessage = Res.getFormattedString("MISSING_FIELDS", server.getDisplayName());
                else
                {
                    if (dbo.getName().indexOf('.') != -1)
                        exMessage = Res.getFormattedString("INVALID_NAME", server.getDisplayName());

                    if (!ZFSInstallWizard.getNamespace().doesExist(m_wizard.getTreeOE(), dbo.getContainer()))
                        exMessage = Res.getFormattedString("INVALID_OU", server.getDisplayName());
                }
            }
        }
        else
            System.out.println("Invalid server (not a PDServer).");

        // At most one message is thrown per call, naming the server by display name.
        if (exMessage != null)
            throw new Exception(exMessage);
    }

    protected void saveServerData(Server server)
    {
        // The options are set, just update the XML doc
        if (server instanceof PDServer)
            ((PDServer) server).saveDatabaseOptions();
        else
            System.out.println("DatabasePage::saveServerData - server is not a PDServer: " + server);
    }

    protected void validateControls()
    {
        // validation is done in validateServer
    }

    // called when the server selection changes
    public void fireServerSelectionChange(Vector selected)
    {
        DatabaseOptions dbo;

        // Starts from a default instance so the first selected server's values are adopted and
        // later differing ones blank the field; with an empty selection the fields show the
        // default name and empty path and container. Every selected entry must be a PDServer or
        // the cast throws.
        dbo = new DatabaseOptions(); // default is empty
        for (int i = 0; i < selected.size(); i++)
        {
            PDServer pd =(PDServer) selected.elementAt(i);
            DatabaseOptions temp = pd.getDatabaseOptions();
            dbo.merge(temp);
        }

        updateUI(dbo);
    }

    protected void updateUI(DatabaseOptions dbo)
    {
        m_nameText.setText(dbo.getName());
        m_contText.setText(dbo.getContainer());
        m_pathText.setText(dbo.getPath());
    }

    public void actionPerformed(ActionEvent evt)
    {
        Object source = evt.getSource();

        if (source == m_contBrowse)
        {
            // The browser starts at the current container text; a null result, or one equal to the
            // current text, changes nothing.
            String container = DSBrowseUtil.browseContainer(m_wizard, m_wizard.getTreeOE(), m_contText.getText().trim(), false);

            if (container != null && !container.equals(m_contText.getText().trim()))
            {
                m_contText.setText(container);

                for (int i = 0; i < m_selected.size(); i++)
                    ((PDServer) m_selected.elementAt(i)).getDatabaseOptions().setContainer(container);
            }
        }
        else if (source == m_pathBrowse)
        {
            // Browsing a path needs a single target server, so with several servers selected the
            // button does nothing.
            if (m_selected.size() == 1)
            {
                String path = DSBrowseUtil.browseServer(m_wizard, (Server) m_selected.elementAt(0), m_pathText.getText().trim(), 1);

                if (path != null)
                {
                    DatabaseOptions dbo = ((PDServer) m_selected.elementAt(0)).getDatabaseOptions();
                    dbo.setPath(path);
                    dbo.setPathModified(true);

                    // Setting text from code fires no key event, so the options were updated
                    // directly above.
                    m_pathText.setText(path); // force change (not done by key events)
                    m_pathText.requestFocus();
                }
            }
        }
    }

    public void keyPressed(KeyEvent evt)
    {
    }

    public void keyTyped(KeyEvent evt)
    {
    }

    public void keyReleased(KeyEvent evt)
    {
        String text;

        // Skipped while m_uiIsAdjusting is set or no selection exists; otherwise the edit is
        // copied to every selected server, so a multiple selection is edited at once.
        if (!m_uiIsAdjusting && m_selected != null)
        {
            Object source = evt.getSource();

            if (source == m_pathText)
            {
                text = m_pathText.getText().trim();

                for (int i = 0; i < m_selected.size(); i++)
                {
                    DatabaseOptions dbo = ((PDServer) m_selected.elementAt(i)).getDatabaseOptions();
                    dbo.setPath(text);
                    // Only path edits mark the path as modified; name and container edits do not.
                    dbo.setPathModified(true);
                }
            }
            else if (source == m_nameText)
            {
                text = m_nameText.getText().trim();

                for (int i = 0; i < m_selected.size(); i++)
                    ((PDServer) m_selected.elementAt(i)).getDatabaseOptions().setName(text);
            }
            else if (source == m_contText)
            {
                text = m_contText.getText().trim();

                for (int i = 0; i < m_selected.size(); i++)
                    ((PDServer) m_selected.elementAt(i)).getDatabaseOptions().setContainer(text);
            }
        }
    }

    public void focusGained(FocusEvent evt)
    {
        // do nothing
    }

    /**
     * Appends a fixed subfolder to the typed path unless it already ends with it, ignoring case
     * and one trailing backslash. Example: "C:\data" becomes "C:\data\" plus the subfolder; an
     * empty field becomes a backslash plus the subfolder.
     */
    public void focusLost(FocusEvent evt)
    {
        Component c = evt.getComponent();

        if (c == m_pathText) // add subfolder
        {
            String newPath;
            String text = m_pathText.getText().trim();

            String temp = text.toLowerCase();
            if (temp.endsWith("zenworks") || temp.endsWith("zenworks\\"))
                return;

            if (!text.endsWith("\\"))
                text += "\\";

            newPath = text + "ZENworks";

            // Unlike keyReleased, this does not set the path-modified flag.
            for (int i = 0; i < m_selected.size(); i++)
                ((PDServer) m_selected.elementAt(i)).getDatabaseOptions().setPath(newPath);

            m_pathText.setText(newPath);
        }
    }


    ////////////////// ServerPage and XML output methods /////////////////////////////

    public StringBuffer getGlobalResponseFileOutput()
    {
        return null;
    }

    public StringBuffer getPageResponseFileOutput()
    {
        return null;
    }

    // called once for each server
    public StringBuffer getServerResponseFileOutput(Element serverData)
    {
        // Stays null for a server that does not install the database, so that server adds no
        // lines.
        StringBuffer out = null;
        String text;
        String path;
        String volume;
        int indx;

        // Wraps the server's XML element in a new PDServer to read its stored options.
        PDServer pd = new PDServer(serverData);

        if (pd.isPDServer() && pd.installDatabase())
        {
            if (out == null)
                out = new StringBuffer();

            text = pd.getDatabaseOptions().getPath(); // folder
            if (!text.endsWith("\\"))
                text += "\\";

            // The data lives in PDS\DB under the database folder and is split at the first colon
            // into volume and path. Example: "SYS:\data" gives "SYS:\data\PDS\DB", so
            // DB_Volume=SYS and DB_Path=data\PDS\DB; "SYS:data" gives the path "data\PDS\DB".
            // Without a colon no volume line is written and DB_Path is empty.
            text = text + "PDS\\DB";
            if ((indx = text.indexOf(':')) != -1)
            {
                volume = text.substring(0, indx);

                if (text.startsWith("\\", indx + 1))
                    path = text.substring(indx + 2); // + ":\"
                else
                    path = text.substring(indx + 1); // + ":"

                out.append("DB_Volume" + '=' + volume + Res.lineSeparator);
            }
            else
                path = "";

            out.append("DB_Path" + '=' + path + Res.lineSeparator);


            // With no engine path stored, the engine goes in DBEngine under the database folder;
            // the volume and path split is the same as above.
            text = pd.getDatabaseEnginePath();
            if (text == null) // default is a subfolder of the database folder
            {
                text = pd.getDatabaseOptions().getPath(); // folder
                if (!text.endsWith("\\"))
                    text += "\\";

                text = text + "DBEngine";
            }

            if ((indx = text.indexOf(':')) != -1)
            {
                volume = text.substring(0, indx);

                if (text.startsWith("\\", indx + 1))
                    path = text.substring(indx + 2); // + ":\"
                else
                    path = text.substring(indx + 1); // + ":"

                out.append("DB_Engine_Volume" + '=' + volume + Res.lineSeparator);
            }
            else
                path = "";

            out.append("DB_Engine_Path" + '=' + path + Res.lineSeparator);

        }
        return out;
    }

    /**
     * Returns null when the database is not installed; otherwise lists server display names when
     * files are copied, then each object as name.container when objects are created.
     */
    public StringBuffer getSummaryOutput()
    {
        StringBuffer out = null;

        if (m_wizard.installDatabase())
        {
            out = new StringBuffer();

            if (m_wizard.copyFiles())
            {
                Enumeration e = getServers();

                out.append(Res.getString("INSTALL_DATABASE_SUMMARY")).append(Res.lineSeparator);
                while (e.hasMoreElements())
                    out.append(((PDServer) e.nextElement()).getDisplayName()).append(Res.lineSeparator);

                out.append(Res.lineSeparator);
            }

            if (m_wizard.createObjects())
            {
                PDServer pd;
                Enumeration e = getServers();

                out.append(Res.getString("INSTALL_DATABASE_OBJECT_SUMMARY")).append(Res.lineSeparator);
                while (e.hasMoreElements())
                {
                    pd = (PDServer) e.nextElement();
                    DatabaseOptions dbo = pd.getDatabaseOptions();
                    out.append(dbo.getName() + "." + dbo.getContainer()).append(Res.lineSeparator);
                }

                out.append(Res.lineSeparator);
            }
        }

        return out;
    }

    public String getHelpName()
    {
        return "databasepage";
    }

    /**
     * The container browse button is last only while the object section is visible; otherwise the
     * path browse button is.
     */
    public Component getLastFocusableComponent()
    {
        if (m_objectPanel.isVisible())
            return m_contBrowse;

        return m_pathBrowse;
    }

}
