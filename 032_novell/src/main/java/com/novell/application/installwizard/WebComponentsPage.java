/*
 * Runs a wizard page that asks whether to install the web management and RConX components and
 * where the Tomcat servlet gateway lives, then checks that location and works out the Tomcat,
 * webapps and eMFrame paths. Checkbox and path choices go to the page's XML element through
 * saveXMLData. The query methods, validateState and the output builders read them back from that
 * element. nextPage validates the location on disk and fills m_server, m_tomcatPath, m_webappsPath
 * and m_eMFramePath. getPageResponseFileOutput reads those fields, so it needs a successful
 * nextPage first.
 */
package com.novell.application.installwizard;

import com.novell.application.installwizard.ui.NWizard;
import com.novell.application.servman.admin.ssp.classes.common.NFileChooser;
import com.novell.utility.localization.Loc;
import com.novell.utility.nmsgbox.NActivityBox;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.util.Properties;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.CompoundBorder;
import javax.swing.border.EmptyBorder;
import javax.swing.border.EtchedBorder;

import org.jdom.Document;
import org.jdom.Element;
import org.jdom.JDOMException;
import org.jdom.input.SAXBuilder;

/**
 * Wizard page asking which web components to install and where the
 * servlet gateway (Tomcat) is located.
 */
public class WebComponentsPage
    extends ZFSInstallWizardPage
    implements ActionListener, KeyListener
{
    /**
     * Hides the base class field of the same name; both are set to the same wizard, and this one
     * gives access to the wizard's own methods without a cast.
     */
    private ZFSInstallWizard m_wizard;
    /**
     * Set on the first layoutControls call so the Swing controls are built only once. It also
     * stops pageDataUpdated from touching controls that do not exist yet.
     */
    private boolean m_layoutComplete = false;
    private JCheckBox m_installRConXCheckBox;
    private JCheckBox m_installEMFrameCheckBox;
    private JTextField m_webPath;
    private JLabel m_servletGatewayLabel;
    private JButton m_browse;
    /**
     * Server resolved from the entered path in nextPage; the path fields below are computed from
     * it and stay null until nextPage gets past its checks.
     */
    private Server m_server;
    /**
     * Tomcat root as a server path without a trailing backslash, built by nextPage by joining the
     * mapped server path with the part of the entered path after its colon.
     */
    private String m_tomcatPath;
    /**
     * eMFrame install directory, taken from a NetWare docBase entry or defaulting to the eMFrame
     * folder under the webapps path.
     */
    private String m_eMFramePath;
    /**
     * Parent directory of the eMFrame application, normally Tomcat's webapps folder; it may lie
     * outside the Tomcat tree when a docBase says so.
     */
    private String m_webappsPath;

    /**
     * The base constructor leaves the page data null; setElement must supply it before any method
     * that reads m_pageData is called.
     */
    public WebComponentsPage( ZFSInstallWizard wizard )
    {
        super( wizard );
        m_wizard = wizard;
    }

    public int onActivate( int navigationDirection )
    {
        // When the wizard is not doing a web install, this page is skipped by returning the number
        // of the page after it.
        if( !m_wizard.webInstall() )
        {
            return super.m_pageNumber+1;
        }

        m_wizard.setHelpButton( true );

        // Controls are only built when activated moving forward; layoutControls also guards
        // itself, so later activations do not rebuild them.
        if( navigationDirection == NWizard.NEXT )
        {
            layoutControls();
        }

        // Sets the Next button from the current data, so it starts disabled if the path is empty
        // or both components are off.
        validateState();
        m_webPath.requestFocus();

        // The base implementation returns -1, which its contract treats as using the default page.
        return super.onActivate( navigationDirection );
    }

    public String getHelpName()
    {
        return "webcomponentspage";
    }

    private void layoutControls()
    {
        // Setting the flag before building also means the pageDataUpdated call at the end of this
        // method sees it as true and fills the controls.
        if( m_layoutComplete )
        {
            return;
        }
        m_layoutComplete = true;


        setLayout(new BorderLayout(1,10));

        /********************************************************************
         * Create controls
         *******************************************************************/
        m_servletGatewayLabel = new JLabel();
        m_webPath = new JTextField();
        m_browse = new BrowseButton();

        // Binds the label to the text field and gives it its localized text, so both come from one
        // resource string.
        Loc.setText(m_servletGatewayLabel, m_webPath, Res.getString("SERVER_GATEWAY_PATH"));

        m_installEMFrameCheckBox = new JCheckBox();
        Loc.setText(m_installEMFrameCheckBox, Res.getString("INSTALL_EMFRAME"));
        m_installRConXCheckBox = new JCheckBox();
        Loc.setText(m_installRConXCheckBox, Res.getString("INSTALL_RCONX"));

        JPanel p = new JPanel(new BorderLayout(17,3));
        p.add(new DescriptionText( Res.getString("INSTALL_WEB_COMPONENTS"), this.getBackground() ), BorderLayout.NORTH);
        p.add( m_installEMFrameCheckBox, BorderLayout.CENTER);
        // The empty WEST labels in these panels, together with the horizontal gaps, indent the
        // checkbox under its description text.
        p.add(new JLabel(""), BorderLayout.WEST);

        JPanel p2 = new JPanel(new BorderLayout(17,3));
        p2.add(new DescriptionText( Res.getString("INSTALL_RC_DESCRIPTION"), this.getBackground() ), BorderLayout.NORTH);
        p2.add( m_installRConXCheckBox, BorderLayout.CENTER);
        p2.add(new JLabel(""), BorderLayout.WEST);

        JPanel p3 = new JPanel(new BorderLayout(7,5));
        p3.add( m_servletGatewayLabel, BorderLayout.NORTH );
        JLabel dummyLabel = new JLabel("");
        // A 10-pixel-wide empty label indents the path field and browse button beneath the gateway
        // label.
        dummyLabel.setPreferredSize( new Dimension( 10, 0 ));
        p3.add(dummyLabel, BorderLayout.WEST);
        p3.add( m_webPath, BorderLayout.CENTER );
        p3.add( m_browse, BorderLayout.EAST);


        JPanel bottomPanel = new JPanel(new BorderLayout(5,9));
        bottomPanel.add( p, BorderLayout.NORTH );
        bottomPanel.add( p2, BorderLayout.CENTER );
        bottomPanel.add( p3, BorderLayout.SOUTH );

        /********************************************************************
         * Border
         *******************************************************************/
        JPanel p4 = new JPanel( new BorderLayout(5,5));
        p4.add( bottomPanel, BorderLayout.NORTH);
        p4.setBorder(new CompoundBorder(new EtchedBorder(EtchedBorder.RAISED),
                                        new EmptyBorder(7,9,7,9)));

        /********************************************************************
         * Text at top
         *******************************************************************/
        JPanel p5 = new JPanel( new BorderLayout( 0, 7 ));
        DescriptionText dText = new DescriptionText( Res.getString("WEB_COMP_DESCRIPTION"), this.getBackground() );

        dText.setFont(dText.getFont().deriveFont(Font.BOLD));
        p5.add( dText, BorderLayout.NORTH );
        p5.add( p4, BorderLayout.SOUTH);

        add( p5, BorderLayout.NORTH );

        // Default selections only; the pageDataUpdated call at the end overwrites them from the
        // page data, where a missing value also means selected.
        m_installEMFrameCheckBox.setSelected( true );
        m_installRConXCheckBox.setSelected( true );

        m_installRConXCheckBox.addActionListener( this );
        m_installEMFrameCheckBox.addActionListener( this );
        m_browse.addActionListener( this );
        // Key listener rather than document listener: validateState runs on each key release so
        // the Next button follows the typed text.
        m_webPath.addKeyListener( this );
        m_webPath.requestFocus();

        // Loads the saved values into the freshly built controls; the setElement call in the base
        // class did nothing earlier because the layout flag was still false.
        pageDataUpdated();
    }

    /**
     * The page data may have been updated, we need to update the display
     */
    protected void pageDataUpdated()
    {
        if( m_layoutComplete )
        {
            // Any value other than exactly "N", including a missing child whose text is null,
            // leaves the checkbox selected.
            m_installEMFrameCheckBox.setSelected(!"N".equals( super.m_pageData.getChildText( InstallConstants.xmlInstallWebManagement ) ));
            m_installRConXCheckBox.setSelected( !"N".equals( super.m_pageData.getChildText( InstallConstants.xmlInstallWebProxy) ));
            m_webPath.setText( super.m_pageData.getChildText( InstallConstants.xmlServletPath) );
        }
    }

    protected void saveXMLData()
    {
        int currentChild = 0;
        int numberOfChildren = 0;

        // Checkbox states are stored as Boolean objects; the readers treat only the text "N" as
        // off.
        InstallConstants.setXMLValue( super.m_pageData, InstallConstants.xmlInstallWebManagement, new Boolean( m_installEMFrameCheckBox.isSelected()));
        InstallConstants.setXMLValue( super.m_pageData, InstallConstants.xmlInstallWebProxy, new Boolean( m_installRConXCheckBox.isSelected()));
        String path = m_webPath.getText().trim();

        // A bare drive such as "X:" is stored as "X:\" so it names the drive's root rather than a
        // relative location.
        if( path.endsWith(":"))
        {
            path = path + '\\';
        }

        InstallConstants.setXMLValue( super.m_pageData, InstallConstants.xmlServletPath, path );
    }

    public int nextPage()
    {
        int nextPage = -1;
        boolean ok = true;

        // Saves first so getWebPath and the install flags read the values now shown in the
        // controls.
        saveXMLData();

        // When no web install is chosen the checks are skipped, ok stays true and the wizard goes
        // to the summary page.
        if( installWebComponents())
        {
            m_server = Server.createMappedDriveServer( getWebPath() );
            // A null server or web path fails the page without showing a message here.
            if( m_server != null && m_server.getWebPath() != null )
            {
                String pathToCheck = getWebPath();
                int i;  // index

                m_tomcatPath = m_server.getWebPath();

                /* If they selected SYS:/PUBLIC and we return X:/PUBLIC, then we'll need to
                 * tack on the "PUBLIC" part.
                 *
                 * If they selected X:/public and we return X:/, then we need to tack on the
                 * "public" part.
                 */
                i = pathToCheck.indexOf( ':' );
                // Example: entry "SYS:\PUBLIC" with mapped path "X:\" gives "PUBLIC" after the
                // colon, the leading backslash is dropped, and the result is "X:\PUBLIC". Entry
                // "X:public" with mapped path "X:" gains a backslash: "X:\public". An entry with
                // no colon leaves the mapped path unchanged.
                if( i != -1 )
                {
                    pathToCheck = pathToCheck.substring(i+1);
                    if( m_tomcatPath.endsWith("\\"))
                    {
                        if( pathToCheck.startsWith("\\"))
                        {
                            pathToCheck = pathToCheck.substring(1);
                        }
                    }
                    else if( !pathToCheck.startsWith("\\"))
                    {
                        pathToCheck = "\\" + pathToCheck;
                    }

                    m_tomcatPath = m_tomcatPath + pathToCheck;
                    // The trailing backslash is trimmed so later joins can add exactly one
                    // separator; "X:\" would become "X:".
                    if( m_tomcatPath.endsWith("\\"))
                    {
                        m_tomcatPath = m_tomcatPath.substring(0, m_tomcatPath.length()-1);
                    }
                }

                // Existence checks use the server's UNC form of the path, which is what the local
                // File API can open.
                File path = new File( m_server.toUNCPath(m_tomcatPath));
                if( !path.isDirectory())
                {
                    NMsgBox errorBox = new NMsgBox(
                        m_wizard,
                        Res.getString("ERROR"),
                        Res.getFormattedString("WEB_NOT_DIRECTORY", path.getAbsolutePath()),
                        3);

                    errorBox.show();
                    errorBox = null;
                    ok = false;
                }
                else
                {
                    // A Tomcat directory without a webapps subfolder is rejected with its own
                    // message, separate from the not-a-directory case.
                    if( !new File( path, "webapps" ).isDirectory())
                    {
                        NMsgBox errorBox = new NMsgBox(
                            m_wizard,
                            Res.getString("ERROR"),
                            Res.getFormattedString("TOMCAT_NOT_INSTALLED", path.getAbsolutePath()),
                            3);

                        errorBox.show();
                        errorBox = null;
                        ok = false;
                    }
                    else
                    {
                        // Cleared so the fallback below applies unless the NetWare docBase lookup
                        // finds an existing directory.
                        m_webappsPath = null;
                        if( m_server.isNetWare())
                        {
                            /* A nwapps-emframe.xml file may point the eMFrame app at another
                             * docBase; if it does and that directory exists, use it.
                             */
                            File confFile = new File( path, "conf\\nwapps-emframe.xml");
                            if( confFile.exists())
                            {
                                try
                                {
                                    SAXBuilder builder = new SAXBuilder(false);
                                    // IOException is wrapped as JDOMException so one catch handles
                                    // both unreadable and malformed files.
                                    Document doc; try { doc = builder.build( confFile ); } catch (IOException e) { throw new JDOMException(e.getMessage(), e); }
                                    Element rootElement = doc.getRootElement();
                                    Element chElement = rootElement.getChild("Context");
                                    if( chElement != null )
                                    {
                                        String temp = chElement.getAttributeValue( "docBase" );
                                        if( temp != null )
                                        {
                                            // Forward slashes become backslashes so the volume
                                            // handling and the parent-directory cut below work on
                                            // one separator.
                                            temp = temp.replace( '/', '\\' );
                                            if( temp.startsWith( "\\" ))
                                            {
                                                /* Probably a path with no volume name. We'll use the
                                                 * volume of the Tomcat path
                                                 */
                                                i = m_tomcatPath.indexOf( ':' );
                                                if( i != -1 )
                                                {
                                                    // Example: Tomcat path "SYS:\tomcat" and docBase
                                                    // "/webapps/eMFrame" give "SYS:\webapps\eMFrame".
                                                    m_eMFramePath = m_tomcatPath.substring(0,i+1) + temp;
                                                }
                                                else
                                                {
                                                    m_eMFramePath = m_tomcatPath + ":" + temp;
                                                }
                                            }
                                            else
                                            {
                                                // A relative docBase is resolved under the Tomcat
                                                // directory: "SYS:\tomcat" plus "apps\eMFrame" gives
                                                // "SYS:\tomcat\apps\eMFrame".
                                                m_eMFramePath = m_tomcatPath;

                                                if( !m_eMFramePath.endsWith("\\"))
                                                {
                                                    m_eMFramePath = m_eMFramePath + "\\";
                                                }

                                                m_eMFramePath = m_eMFramePath + temp;
                                            }

                                            // A docBase is used only if its directory exists;
                                            // otherwise m_webappsPath stays null and the default
                                            // layout applies.
                                            if( new File( m_server.toUNCPath(m_eMFramePath)).isDirectory())
                                            {
                                                m_webappsPath = m_eMFramePath;

                                                if( m_webappsPath.endsWith("\\"))
                                                {
                                                    m_webappsPath = m_webappsPath.substring(0, m_webappsPath.length()-1);
                                                }

                                                // The webapps path is the parent of the eMFrame
                                                // directory: "SYS:\webapps\eMFrame" gives
                                                // "SYS:\webapps".
                                                i = m_webappsPath.lastIndexOf('\\');
                                                if( i != -1 )
                                                {
                                                    m_webappsPath = m_webappsPath.substring(0,i);
                                                }
                                            }
                                        }
                                    }
                                }
                                catch( JDOMException j )
                                {
                                    // Parse errors are only logged; the page then falls back to
                                    // the default webapps layout rather than failing.
                                    System.out.println(j.getMessage());
                                    j.printStackTrace();
                                }
                            }
                        }

                        // Default layout: "SYS:\tomcat" gives webapps "SYS:\tomcat\webapps" and
                        // eMFrame "SYS:\tomcat\webapps\eMFrame".
                        if( m_webappsPath == null )
                        {
                            m_webappsPath = m_tomcatPath;
                            if( !m_webappsPath.endsWith("\\"))
                            {
                                m_webappsPath = m_webappsPath + "\\";
                            }

                            m_webappsPath = m_webappsPath + "webapps";

                            m_eMFramePath = m_webappsPath + "\\eMFrame";
                        }

                        // When the server reports OS type 6, the eMFrame path is replaced by a
                        // fixed path whatever was found above; the webapps path is left as
                        // computed.
                        if( m_server.getOSType() == 6 )
                        {
                            m_eMFramePath = "sys:\\webapps\\eMFrame";
                        }
                    }

                    /* We also need to verify that if they're installing the eMFrame, they selected
                     * a valid eMFrame install directory.
                     */
                    if( ok && m_installEMFrameCheckBox.isSelected())
                    {
                        String errMsg = null;
                        File eMFrameDir = new File(m_server.toUNCPath(m_eMFramePath));
                        if( !eMFrameDir.isDirectory())
                        {
                            // This message is formatted with the Tomcat directory path, not with
                            // the eMFrame path that was checked.
                            errMsg = Res.getFormattedString("EMFRAME_NOT_INSTALLED", path.getAbsolutePath());
                        }
                        else
                        {
                            // Now make sure the eMFrame version is correct at least.
                            File versionFile = new File( eMFrameDir, "WEB-INF" + File.separator + "version.txt" );
                            if( !versionFile.exists())
                            {
                                errMsg = Res.getFormattedString("VERSION_FILE_MISSING", versionFile.getAbsolutePath());
                            }
                            else
                            {
                                try
                                {
                                    Properties p = new Properties();
                                    FileInputStream in = new FileInputStream( versionFile );
                                    try { p.load( in ); } finally { in.close(); }

                                    // Looks for the version under the key "\"IMVersion" first; if
                                    // it is absent, the first line of the file is used as the
                                    // version text.
                                    String versionStr =  p.getProperty("\"IMVersion" );
                                    if( versionStr == null )
                                    {
                                        BufferedReader r = new BufferedReader( new FileReader( versionFile ));
                                        versionStr = r.readLine();
                                        r.close();
                                        r = null;
                                    }
                                    else
                                    {
                                        // A trailing double quote is stripped from a value found
                                        // under that key.
                                        if( versionStr.endsWith("\""))
                                        {
                                            versionStr = versionStr.substring(0, versionStr.length()-1 );
                                        }
                                    }


                                    boolean validFile = false;
                                    boolean versionOK = false;
                                    // Version text of two characters or fewer, or with no dot,
                                    // leaves validFile false and is reported as corrupted.
                                    if( versionStr != null && versionStr.length() > 2 )
                                    {
                                        int major;
                                        int minor;

                                        i = versionStr.indexOf( '.' );
                                        if( i != -1 )
                                        {
                                            // A non-numeric major or minor part throws
                                            // NumberFormatException, caught below as a corrupted
                                            // file.
                                            major = Integer.parseInt( versionStr.substring(0,i));
                                            // Major 0 is a readable but too-old version; any major
                                            // above 1 is accepted with no minor check.
                                            if( major < 1 )
                                            {
                                                validFile = true;
                                            }
                                            else if( major > 1 )
                                            {
                                                validFile = true;
                                                versionOK = true;
                                            }
                                            else
                                            {
                                                // 1.x
                                                int j = versionStr.indexOf( '.', i+1 );
                                                // For major 1 only the minor number between the
                                                // first and second dots counts: "1.5" and "1.10"
                                                // pass, "1.4.2" fails with minor 4.
                                                if( j == -1 )
                                                {
                                                    minor = Integer.parseInt( versionStr.substring( i+1 ));
                                                }
                                                else
                                                {
                                                    minor = Integer.parseInt( versionStr.substring( i+1, j ));
                                                }

                                                if( minor >= 5 )
                                                {
                                                    // OK: 1.5+
                                                    versionOK = true;
                                                }

                                                validFile = true;
                                            }
                                        }
                                    }


                                    if( !validFile )
                                    {
                                        errMsg = Res.getFormattedString("VERSION_FILE_CORRUPTED", versionFile.getAbsolutePath());
                                    }
                                    else if( !versionOK )
                                    {
                                        // The file was readable but older than 1.5, so the message
                                        // shows the version found and the file's path.
                                        errMsg = Res.getFormattedString("WRONG_EMFRAME_VERSION", new String[] { versionStr, versionFile.getAbsolutePath() });
                                    }
                                }
                                catch( FileNotFoundException fn )
                                {
                                    errMsg = Res.getFormattedString("VERSION_FILE_MISSING", versionFile.getAbsolutePath());
                                }
                                catch( IOException io )
                                {
                                    errMsg = Res.getFormattedString("VERSION_FILE_CORRUPTED", versionFile.getAbsolutePath());
                                }
                                catch( NumberFormatException nfe )
                                {
                                    errMsg = Res.getFormattedString("VERSION_FILE_CORRUPTED", versionFile.getAbsolutePath());
                                }
                            }
                        }


                        if( errMsg != null )
                        {
                            NMsgBox errorBox = new NMsgBox(
                                m_wizard,
                                Res.getString("ERROR"),
                                errMsg,
                                3);

                            errorBox.show();
                            errorBox = null;
                            ok = false;
                        }
                    }
                }
            }
            else
            {
                // A null server or web path fails the page without showing a message here.
                ok = false;
            }
        }

        if (ok)
        {
            nextPage = m_wizard.getPageNumber(InstallConstants.xmlSummaryPage);
        }
        else
        {
             // On failure the path text is selected and focused so the user can retype it; -1 is
             // returned instead of a page number.
             m_webPath.selectAll();
             m_webPath.requestFocus();
        }
        return nextPage;
    }


    public boolean installWebComponents()
    {
        // Read from the wizard, not from this page's data, so it matches the check that skips this
        // page in onActivate.
        return m_wizard.webInstall();
    }

    public boolean installEMFrame()
    {
        // Reads the saved page data, not the checkbox, so it only reflects a checkbox change after
        // saveXMLData has run.
        return( !"N".equals( super.m_pageData.getChildText( InstallConstants.xmlInstallWebManagement) ));
    }

    public boolean installRConX()
    {
        return( !"N".equals( super.m_pageData.getChildText( InstallConstants.xmlInstallWebProxy) ));
    }

    public String getWebPath()
    {
        // Throws NullPointerException if the page data has no servlet path child, since trim is
        // called on the child text directly.
        return super.m_pageData.getChildText( InstallConstants.xmlServletPath).trim();
    }

    /*--------------------------------------------------------------------------------
      misc methods
      --------------------------------------------------------------------------------*/

    public void validateState()
    {
        // Next is enabled only when at least one component is chosen and the field is not empty;
        // whitespace alone counts as not empty.
        boolean validateState = (installEMFrame() || installRConX()) && !m_webPath.getText().equals("");

        NWizard wiz = (NWizard)m_wizard;

        wiz.setNextButton(validateState);
    }

    /**
     * Enable or disable buttons in this dialog as well as in the wizard.
     */
    protected void enableButtons(boolean arg)
    {
        m_wizard.enableButtons(arg);
        m_browse.setEnabled(arg);
    }

    public void actionPerformed(ActionEvent ev)
    {
        // Saving first lets validateState below see a checkbox change through installEMFrame and
        // installRConX.
        saveXMLData();

        if( ev.getSource() == m_browse )
        {
            NMsgBox msgbox = null;

            // Wizard buttons and the browse button are disabled while the activity box and the
            // modal chooser are up, then re-enabled below.
            enableButtons(false);

            NActivityBox abox = new NActivityBox(m_wizard, Res.getString("PLEASE_WAIT"));
            abox.showImmediately();

            JFileChooser chooser = new NFileChooser("");

            chooser.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);

            int returnVal = chooser.showOpenDialog(m_wizard);
            File file = null;
            String filename;

            if (returnVal == JFileChooser.APPROVE_OPTION)
            {
                file = chooser.getSelectedFile();
                if (file != null)
                {
                    filename = file.getAbsolutePath();
                    // The chosen directory goes only into the text field; it reaches the page data
                    // at the next save.
                    m_webPath.setText(filename);
                }
            }
            file = null;
            chooser = null;
            abox.dispose();
            abox = null;
            enableButtons(true);
        }
        validateState();
    }

    public void keyReleased(KeyEvent ev)
    {
        // Runs after each key release so the Next button follows the typed path; the text is not
        // saved to the page data here.
        validateState();
    }

    public void keyPressed(KeyEvent ev)
    {
    }
    public void keyTyped(KeyEvent ev)
    {
    }

    protected String getPageName()
    {
        return InstallConstants.xmlWebCompsPage;
    }

    public StringBuffer getGlobalResponseFileOutput()
    {
        StringBuffer outStr = new StringBuffer();
        String installFlag;

        // Both this flag and the condition below come from the wizard's web install setting, so
        // the extra lines appear only when the flag is "1".
        installFlag = installWebComponents() ? "1" : "0";
        outStr.append( "InstallWEB=" + installFlag + Res.lineSeparator );
        if( m_wizard.webInstall())
        {
            // A web-only install writes fixed settings that turn off the other components and
            // schema extension and set no tree.
            outStr.append( "InstallConsoleOne=0" + Res.lineSeparator );
            outStr.append( "InstallDatabase=0" + Res.lineSeparator );
            outStr.append( "InstallTED=0" + Res.lineSeparator );
            outStr.append( "Pause_On_Error=1" + Res.lineSeparator );
            outStr.append( "Silent_Installation=0" + Res.lineSeparator );
            outStr.append( "Extend_Schema=0" + Res.lineSeparator );
            outStr.append( "Tree=[NONE]" + Res.lineSeparator );
        }

        return outStr;
    }

    /**
     * @return the output data for use in the response file
     */
    public StringBuffer getPageResponseFileOutput()
    {
        // Stays null when no web install is chosen, so this page adds no section to the response
        // file.
        StringBuffer outStr = null;

        if( installWebComponents())
        {
            String flag;

            outStr = new StringBuffer();
            outStr.append(""+ Res.lineSeparator + "[Web_Components]").append(Res.lineSeparator);

            flag = installEMFrame() ? "YES" : "NO";
            outStr.append("Web_Management_Flag=" + flag + Res.lineSeparator);
            // One RConX flag is written under both the certificate signer and proxy keys.
            flag = installRConX() ? "YES" : "NO";
            outStr.append("Web_Certificate_Signer_Flag=" + flag + Res.lineSeparator);
            outStr.append("Web_Proxy_Flag=" + flag + Res.lineSeparator);

            // YES when webapps sits inside the Tomcat tree: Tomcat "SYS:\tomcat" and webapps
            // "SYS:\tomcat\webapps" give YES; a docBase-based "SYS:\webapps" gives NO.
            flag = m_webappsPath.startsWith(m_tomcatPath) ? "YES" : "NO";
            outStr.append("Embedded_Webapps="+flag + Res.lineSeparator);

            outStr.append("Web_Tomcat_Path=" + m_tomcatPath + Res.lineSeparator);
            // Each path is written in both server and UNC forms; these fields and m_server come
            // from nextPage, so it must have succeeded before this runs.
            outStr.append("Web_Tomcat_UNCPath=" + m_server.toUNCPath(m_tomcatPath) + Res.lineSeparator);

            outStr.append("Web_Webapps_Path=" + m_webappsPath + Res.lineSeparator);
            outStr.append("Web_Webapps_UNCPath=" + m_server.toUNCPath(m_webappsPath) + Res.lineSeparator);

            if( installEMFrame())
            {
                outStr.append("Web_Emframe_Path="+m_eMFramePath + Res.lineSeparator);
                outStr.append("Web_Emframe_UNCPath="+m_server.toUNCPath(m_eMFramePath) + Res.lineSeparator);
            }

            String zwsPath = m_server.getZWSPath();

            // The ZWS line is written only when the server reports a path for it.
            if( zwsPath != null )
            {
                outStr.append("ZWS_Path="+zwsPath + Res.lineSeparator);
            }
        }

        return outStr;
    }

    /**
     * @return the output data for use in the response file for the specified source server name
     */
    public StringBuffer getServerResponseFileOutput(Element server)
    {
        // This page writes nothing per source server; the method always returns null.
        StringBuffer outStr = null;

        return outStr;
    }

    /**
     * Returns the completed page information in human readable format for the summary page.
     */
    public StringBuffer getSummaryOutput()
    {
        // Null when no web install is chosen, so the summary shows nothing for this page.
        StringBuffer outStr = null;

        if( installWebComponents() )
        {
            outStr = new StringBuffer();

            // Builds the component phrase: web management, RConX, both joined by the AND string,
            // or nothing if neither is selected.
            if( installEMFrame())
            {
                outStr.append(Res.getString("WEB_MANAGEMENT"));
                if( installRConX())
                {
                    outStr.append(Res.getString("AND")).append(Res.getString("RCONX"));
                }
            }
            else if( installRConX())
            {
                outStr.append(Res.getString("RCONX"));
            }

            // The gateway path comes from the saved page data, not from the computed Tomcat path.
            outStr.append(Res.getFormattedString("WEB_COMP_SUMMARY", getWebPath())).append(Res.lineSeparator);
        }

        return outStr;
    }
}
