/*
 * Shows and edits where a package's MSI source lives on a console property page, with an editable
 * admin path field, a folder browser and read-only version, vendor, locale, help link and full
 * package path labels. checkRights sets the read and modify flags; layoutControls uses them to
 * enable the path field, and readData uses them to decide whether to read anything. readData takes
 * the source path from the admin path attribute, or else from the first package paths value, then
 * opens the package and writes its version and description back to the directory when they differ.
 * saveData stores the edited path as the admin path attribute. A key listener, re-attached after
 * each read or save, marks the page modified on the first key press.
 */
package com.novell.application.zenworks.nal.snapins.application;

import com.novell.admin.common.exceptions.AdminError;
import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.common.ui.uicommon;
import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.HexValue;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.Rights;
import com.novell.admin.ns.ValueComponent;
import com.novell.admin.ns.nds.NDSAttributeDefinition;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.admin.ns.nds.NDSSyntax;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.widgets.NSizedTextField;
import com.novell.application.console.widgets.NVerticalFlowLayout;
import com.novell.application.zenworks.common.admin.util.CAttribCreator;
import com.novell.application.zenworks.common.admin.util.CAttribModifier;
import com.novell.application.zenworks.common.admin.util.CAttribReader;
import com.novell.application.zenworks.nal.common.lib.NalFileChooser;
import com.novell.application.zenworks.nal.common.lib.data.PackagePathData;
import com.novell.application.zenworks.nal.common.lib.exceptions.ZenAppPackageException;
import com.novell.application.zenworks.nal.common.lib.zenapppackage.MsiZenAppPackage;
import com.novell.application.zenworks.nal.common.lib.zenapppackage.ZenAppPackage;
import com.novell.application.zenworks.nal.common.ui.NGridBag;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.io.ByteArrayInputStream;
import java.util.Enumeration;

import javax.swing.Box;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.EmptyBorder;
import javax.swing.border.TitledBorder;

public final class PackageInfoPanel
    extends AdminPage
    implements KeyListener, ActionListener
{
    private JLabel manufacturerLabel = null;
    private JLabel versionLabel = null;
    private JLabel localeLabel = null;
    private JLabel helpLabel = null;
    private JLabel packagePathLabel = null;

    private final String PATHS = "zenappPackagePaths";
    private final String ADMINPATH = "zenappMSIAdminPath";
    private final String NAME = "zenappPackageName";
    private final String IDENTIFIER = "zenappPackageIdentifier";
    private final String VENDOR = "zenappPackageVendor";
    private final String VERSION = "zenappPackageVersion";
    private final String LOCALE = "zenappPackageLocale";
    private final String DESCRIPTION = "zenappPackageDescription";

    private JButton m_browserJB;
    private boolean m_oesAllReadySelected = false;

    /**
     * The order matters: checkRights asks for rights on these names and reads only element 0, and
     * getAttrIndex returns positions in this array.
     */
    private final String[] handledAttributes = { PATHS, NAME, ADMINPATH, IDENTIFIER, VENDOR, VERSION, LOCALE };

    private NSizedTextField m_AdminPathTF = null;

    /**
     * Holds whichever attribute readData found, either the admin path or the package paths
     * attribute, or the new admin path attribute built by saveData; null means none was found.
     */
    private NDSObjectAttribute pathsAttrib = null;
    private NDSObjectAttribute nameAttrib = null;

    // Rights related fields
    private Rights[] rights;

    private boolean canModify = false;

    private boolean canRead = false;

    private PackagePathData packagePathData = null;

    /**
     * This field is static, so every panel instance shares it and getZenAppPackage returns the
     * package most recently read by any page. readData closes it after reading it.
     */
    private static MsiZenAppPackage zenAppPackage = null;
    
    /**
     * Initialized from nsObj when the instance is built, after the superclass constructor has run;
     * saveData uses it to look up the admin path definition and to write the attribute.
     */
    private NDSNamespace ns = (NDSNamespace) nsObj.getObjectEntry().getObjectType().getNamespace();  

    // Constructor
    public PackageInfoPanel(InitSnapinInfo snapinInfo, AdminPageSnapin snapin, NSObject obj)
    {
        super(snapinInfo, snapin, obj);

    }

    public void setActive(boolean isFirstTimeShown)
    {

        super.setActive(isFirstTimeShown);
    }

    
    public static ZenAppPackage getZenAppPackage()
    {
        return zenAppPackage;
    }

    public void shutdownSnapin()
    {
        if (pathsAttrib != null)
        {
            pathsAttrib.removePropertyChangeListener(this);
        }

        super.shutdownSnapin();
    }

    public String[] getHandledAttributeNames()
    {
        return handledAttributes;
    }

    /**
     * Linear search by exact, case-sensitive name; for example "zenappPackageVendor" gives 4, and
     * an unhandled name gives -1.
     */
    protected int getAttrIndex(String attr)
    {
        for (int i = 0; i < handledAttributes.length; i++)
        {
            if (handledAttributes[i].equals(attr))
            {
                return i;
            }
        }

        return -1;
    }

    /**
     * Asks the namespace for the current user's effective rights over all the handled attribute
     * names, for the authenticated identity bound to this object.
     */
    protected void checkRights() throws SPIException
    {
        ObjectEntry oe = nsObj.getObjectEntry();
        NDSNamespace ns = (NDSNamespace) oe.getObjectType().getNamespace();
        ObjectEntry currentUser = ns.getAuthenticatedIdentity(oe);

        rights = ns.getPropertyEffectiveRights(oe, currentUser, getHandledAttributeNames());

        // Only the first element of the returned array is examined, so both flags come from one
        // entry and not from every handled attribute.
        canModify = rights[0].hasWriteRights();
        canRead = rights[0].hasReadRights();
    }

    public Insets getInsets()
    {
        return new Insets(10, 10, 10, 10);
    }
    
    /**
     * Builds two stacked sections: a path row with label, text field and browse button, and a
     * titled grid of five label/value rows whose value labels start empty until readData fills
     * them.
     */
    protected void layoutControls()
    {
    	manufacturerLabel = new JLabel("", javax.swing.SwingConstants.LEFT);
        localeLabel = new JLabel("", javax.swing.SwingConstants.LEFT);
        versionLabel = new JLabel("", javax.swing.SwingConstants.LEFT);
        helpLabel = new JLabel("", javax.swing.SwingConstants.LEFT);
        packagePathLabel = new JLabel("", javax.swing.SwingConstants.LEFT);

        //layout controls
        setLayout(new NVerticalFlowLayout(true, 20));

        //create the path panel
        JPanel panel = new JPanel();
        panel.setBorder(new EmptyBorder(0,2,0,0));
        panel.setLayout(new BorderLayout());

        JLabel label = new JLabel(application.getString("ID_AdminPackagePath"), javax.swing.SwingConstants.RIGHT);

        JPanel labelPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 0,0));
        labelPanel.add(label);
        panel.add(labelPanel,BorderLayout.NORTH);

        // Sized to 45 columns and, judging by the second argument, up to 256 characters; saveData
        // reads its text back as the admin path.
        m_AdminPathTF = new NSizedTextField(45, 256);
        m_AdminPathTF.setEditable(true);
        panel.add(m_AdminPathTF,BorderLayout.CENTER);

        // The anonymous subclass pins the button to 21 by 21 pixels so the icon button does not
        // stretch with the layout.
        m_browserJB = new JButton(uicommon.getImageIcon("s_treeview.gif"))
        {
            public Dimension getPreferredSize()
            {
                return new Dimension(21, 21);
            }
        };

        m_browserJB.addActionListener(this);
        m_browserJB.getAccessibleContext().setAccessibleName(application.getString("ID_BROWSE_ACCESSIBLE"));

        JPanel buttonPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 0,0));
        buttonPanel.add(Box.createRigidArea(new Dimension(10, 1)));
        buttonPanel.add(m_browserJB);
        panel.add(buttonPanel,BorderLayout.EAST);

        // cFix holds the caption column and cVar the value column; both advance one gridy per row
        // so captions and values stay aligned.
        GridBagConstraints cFix = NGridBag.getConstraints(0);
        GridBagConstraints cVar = NGridBag.getConstraints(1, 2);

        //start at the first row
        cFix.gridy = 0;
        cVar.gridy = 0;

        //create the other info panel
        JPanel infoPanel = new JPanel();
        infoPanel.setBorder(new TitledBorder(application.getString("ID_OtherInfo")));
        infoPanel.setLayout(new GridBagLayout());

        //1st row
        label = new JLabel(application.getString("ID_VersionKey"), javax.swing.SwingConstants.RIGHT);
        infoPanel.add(label, cFix);
        infoPanel.add(versionLabel, cVar);
        cFix.gridy++;
        cVar.gridy++;

        //2nd row
        label = new JLabel(application.getString("ID_Vendor"), javax.swing.SwingConstants.RIGHT);
        infoPanel.add(label, cFix);
        infoPanel.add(manufacturerLabel, cVar);
        cFix.gridy++;
        cVar.gridy++;

        //3rd row
        label = new JLabel(application.getString("ID_Locale"), javax.swing.SwingConstants.RIGHT);
        infoPanel.add(label, cFix);
        infoPanel.add(localeLabel, cVar);
        cFix.gridy++;
        cVar.gridy++;

        //4th row
        label = new JLabel(application.getString("ID_HelpLink"), javax.swing.SwingConstants.RIGHT);
        infoPanel.add(label, cFix);
        infoPanel.add(helpLabel, cVar);
        cFix.gridy++;
        cVar.gridy++;

        //5th row
        label = new JLabel(application.getString("ID_PackagePath"), javax.swing.SwingConstants.RIGHT);
        infoPanel.add(label, cFix);
        infoPanel.add(packagePathLabel, cVar);

        this.add(panel);
        this.add(infoPanel);

        // Both flags default to false, so if checkRights has not run, or either right is missing,
        // the path field stays disabled.
        if (!canModify || !canRead)
        {
            // disable m_AdminPathTF if no required rights
            m_AdminPathTF.setEnabled(false);
        }
    }

    /**
     * If the package name attribute is missing, shows an error and returns early; in that case the
     * key listener is not re-attached and the modified flag is not reset.
     */
    protected void readData()
    {
        // Read data to display on the details
        
        // first check package name to see if it exists
		nameAttrib = (NDSObjectAttribute)nsObj.getAttribute(NAME);
		if(nameAttrib == null)
		{
			NMsgBox msg = new NMsgBox(propertyBook.getComponent(),  
                    application.getString("ERROR"), 
                    application.getString("ID_MSI_MISSING_DB"), 
                    3);
		    msg.show();
            fixFocus();
            return;
		} 

        String value = CAttribReader.readSTRING(nameAttrib, this);

        String fullPath ="";
        String SourcePath = "";

        // Without read rights nothing is loaded, and only the listener and modified-flag steps
        // below run.
        if (canRead)
        {
            // checking for the msi path
            pathsAttrib = (NDSObjectAttribute) nsObj.getAttribute(ADMINPATH);
            SourcePath = CAttribReader.readSTRING(pathsAttrib, this);

            if (pathsAttrib != null)
            {
                if (SourcePath.startsWith("http"))
                {
                    fullPath = new StringBuffer().append(SourcePath).append("/").append(value).toString();
                }
                else
                {
                    fullPath = new StringBuffer().append(SourcePath).append("\\").append(value).toString();
                }
                m_AdminPathTF.setText(SourcePath);
                packagePathLabel.setText(fullPath);

            }
            else
            {
                // no admin path, read the paths attribute
                readPackagePathsAttribute();

                // If the paths attribute is absent or has no values, packagePathData keeps its
                // earlier value, which is null on a first read, and both fields stay blank.
                if (packagePathData != null)
                {
                    SourcePath = packagePathData.m_path ;

                    if (SourcePath.startsWith("http"))
                    {
                        fullPath = new StringBuffer().append(SourcePath).append("/").append(value).toString();
                    }
                    else
                    {
                        fullPath = new StringBuffer().append(SourcePath).append("\\").append(value).toString();
                    }
                    
                    m_AdminPathTF.setText(SourcePath);
                    packagePathLabel.setText(fullPath);

                }

            }
            
            // now read the readonly fields and the package information
            try
            {
                // Must run before the comparison below, because it fills versionLabel from the
                // directory and that label text is the stored version being compared.
                readReadOnlyFields();

                zenAppPackage = (MsiZenAppPackage)ZenAppPackage.getZenAppPackage( 2, SourcePath, value);
                String helpText = "";
                try
                {
                	// A missing help link entry is not an error; the label is simply left blank.
                	helpText = zenAppPackage.readConfigFromPackage("ARPHELPLINK");
                }
                catch(ZenAppPackageException e1)
                {
                    helpText = "";
                }
                helpLabel.setText(helpText);
                
                // compare the version from the package with the one stored in the directory. If different, modify the version and pkg desc
                try
                {
                String msiPackageVersion = zenAppPackage.getPackageVersion();
                String dsPackageVersion = versionLabel.getText();
                
                // The comparison ignores case, so "1.0A" and "1.0a" count as equal and cause no
                // directory write.
                if(!msiPackageVersion.equalsIgnoreCase(dsPackageVersion))
                {
                    modifyFields(msiPackageVersion, zenAppPackage.getPackageDesc());
                    versionLabel.setText(msiPackageVersion);
                }
                }
                finally
                {
                // closePackage runs even if reading the version or updating the fields throws; the
                // error box is then shown.
                zenAppPackage.closePackage();                
                }

            }catch(ZenAppPackageException zae)
    		{
        	   NMsgBox msg = new NMsgBox(propertyBook.getComponent(),  
                       application.getString("ERROR"), 
                       zae.getTranslatedMessage(), 
                       3);
    			msg.show();
                fixFocus();
    		}

        }

        // The following listener must be added at the end of this method
        // Otherwise, something set into a text field will be treated
        // as editing by a user.

        m_AdminPathTF.removeKeyListener(this);
        m_AdminPathTF.addKeyListener(this);

        // Loading the fields programmatically must not leave the page looking edited, so the
        // modified flag is cleared last.
        propertyBook.setModified(false, pageSnapin);

    }

    /**
     * Version and locale are octet strings turned into text with the platform default charset. An
     * empty value leaves the label as it was, and so does a null vendor.
     */
    private void readReadOnlyFields()
    {
    	NDSObjectAttribute attrib;
    	String value = null;
    	
    	attrib = (NDSObjectAttribute)nsObj.getAttribute(VERSION);
		value = new String(CAttribReader.readOCTET_STRING(attrib,this));
		if(value.length() != 0)
		  versionLabel.setText(value);
		
		attrib = (NDSObjectAttribute)nsObj.getAttribute(VENDOR);
		value = CAttribReader.readSTRING(attrib,this);
		if(value != null)
		  manufacturerLabel.setText(value);
		
		attrib = (NDSObjectAttribute)nsObj.getAttribute(LOCALE);
		value = new String(CAttribReader.readOCTET_STRING(attrib,this));
		if(value.length() != 0)
			localeLabel.setText(value);		
    }
    
    /**
     * Writes the package version as bytes in the default charset, and the description as a
     * case-insensitive string, straight onto the object's attributes, without going through
     * saveData.
     */
    private void modifyFields(String version, String description)
    {
        NDSObjectAttribute attrib;
        
        // modify version value
        attrib = (NDSObjectAttribute)nsObj.getAttribute(VERSION);
        CAttribModifier.modifyOCTET_STRING(attrib, version.getBytes());
        
        // modify description value
        attrib = (NDSObjectAttribute)nsObj.getAttribute(DESCRIPTION);
        CAttribModifier.modifyCI_STRING(attrib, description);
        
        // create the disconnected version number attribute if it is missing
        attrib = (NDSObjectAttribute)nsObj.getAttribute("zenappDisconnectedVersionNumber");
        // Creates the attribute only when it is absent, starting it at 1; an existing value is not
        // touched. A failure here is shown to the user and not passed on.
        if(attrib == null)
        {
        	int InitialVersionNumber = 1;
            try
            {
                CAttribCreator.createINTEGER(nsObj, "zenappDisconnectedVersionNumber", InitialVersionNumber, this);
            }
            catch (SPIException e)
            {
                NSPIExceptionMsgBox msg = 
                    new NSPIExceptionMsgBox( shell, 
                                             e, 
                                             application.getString("DATA_NOT_SAVED") );
                msg.setVisible(true);
                fixFocus();
            }
         }

    }

    /**
     * Decodes the first stored value with PackagePathData and then starts listening for changes to
     * the attribute; shutdownSnapin removes that listener. Any failure while decoding is turned
     * into an AdminError with code 1.
     */
    private void readPackagePathsAttribute()
    {
        pathsAttrib = (NDSObjectAttribute) nsObj.getAttribute(PATHS);
        if (pathsAttrib != null)
        {
            // Only the first value of the paths attribute is used.
            Enumeration valueSet = pathsAttrib.getValueComponents();

            if (valueSet.hasMoreElements())
            {
                try
                {
                    ByteArrayInputStream is = new ByteArrayInputStream(((HexValue)valueSet.nextElement()).getValue());
                    packagePathData = new PackagePathData(is);
                    is.close();

                    pathsAttrib.addPropertyChangeListener(this);                    
                }
                catch (Exception e){
                	throw new AdminError(1, getClass().getName());
                	}
            }
        }        
    }

    /**
     * Returns false only when the directory write fails with an SPIException; namespace and
     * component-creation failures are raised as AdminError codes 2 and 3 instead.
     */
    public boolean saveData()
    {
        try
        {
            if (m_AdminPathTF.getText().length() > 0)
            {
                String packagePath = m_AdminPathTF.getText();
                // Drops a single trailing slash or backslash, so "C:\pkgs\" is stored as
                // "C:\pkgs"; a value of "/" alone becomes the empty string.
                if (packagePath.lastIndexOf("/") == packagePath.length()-1 || packagePath.lastIndexOf("\\") == packagePath.length()-1)
                {
                    packagePath = packagePath.substring(0, packagePath.length()-1);
                }

                ValueComponent vc = NDSSyntax.SYN_CI_STRING.createValueComponent(packagePath);
                NDSAttributeDefinition def = (NDSAttributeDefinition) ns.getAttributeDefinition(nsObj.getObjectEntry(), ADMINPATH);
                
                // With no attribute loaded, a new admin path attribute is added to the object.
                // Otherwise the old reference, which may be the package paths attribute, stops
                // being listened to and is replaced by a new admin path attribute written through
                // the namespace.
                if (pathsAttrib == null)
                {
                    pathsAttrib = new NDSObjectAttribute(def);
                    pathsAttrib.addComponent(vc);

                    nsObj.addAttribute(pathsAttrib);

                    System.out.println("after add");
                }
                else
                {
                    pathsAttrib.removePropertyChangeListener(this);
                    pathsAttrib = new NDSObjectAttribute(def);
                    pathsAttrib.addComponent(vc);
                    ns.setAttribute(nsObj.getObjectEntry(), pathsAttrib);
                }
            }
            else
            {
                // An empty field clears every value of whichever attribute pathsAttrib currently
                // refers to.
                if (pathsAttrib != null)
                {
                    pathsAttrib.removeAllComponents();
                    System.out.println("after removing all components");
                }
            }
        }
        catch (SPIException e)
        {
            // error saving to directory
            NSPIExceptionMsgBox msg = 
                new NSPIExceptionMsgBox( shell, 
                                         e, 
                                         application.getString("DATA_NOT_SAVED") );
            msg.setVisible(true);
            fixFocus();
            
            // if DS failure, return now with a false;
            return false;
        }
        catch (NamespaceException e)
        {
            throw new AdminError(2, e.getMessage());
        }
        catch (ComponentCreationException e)
        {
            throw new AdminError(3, e.getMessage());
        }
        
        // always re-add KeyListener
        m_AdminPathTF.removeKeyListener(this);
        m_AdminPathTF.addKeyListener(this);
        
        return true;

    }

    public void actionPerformed(ActionEvent e)
    {
        Object obj = e.getSource();

        if (obj == m_AdminPathTF)
        {
            propertyBook.setModified(true, pageSnapin);
        }

        else if ((obj == m_browserJB))
        {
            // The flag stops a second chooser from opening while one is already showing; it is
            // cleared as soon as the dialog returns.
            if (!m_oesAllReadySelected)
            {
                m_oesAllReadySelected = true;

                NalFileChooser chooser = new NalFileChooser();
                // directories only
                chooser.setFileSelectionMode(NalFileChooser.DIRECTORIES_ONLY);

                int retVal = chooser.showOpenDialog();
                m_oesAllReadySelected = false;

                if (retVal == NalFileChooser.APPROVE_OPTION)
                {
                    String enteredStr = chooser.getSelectedFilePath();

                    if (enteredStr != null)
                    {
                        // Strips one trailing backslash from the chosen folder so that readData's
                        // separator logic does not produce a doubled separator.
                        if (enteredStr.endsWith("\\"))
                        {
                            enteredStr = enteredStr.substring(0, enteredStr.length()-1);
                        }
                    }

                    m_AdminPathTF.setModified(true);
                    m_AdminPathTF.setText(enteredStr);

                    //let the snapin know about the change.
                    propertyBook.setModified(true, pageSnapin);
                }
            }
        }
    }

    /**
     * One key press is enough to mark the page modified, so the listener removes itself; readData
     * and saveData attach it again.
     */
    public void keyPressed(KeyEvent e)
    {
        propertyBook.setModified(true, pageSnapin);
        m_AdminPathTF.removeKeyListener(this);
    }

    public void keyReleased(KeyEvent e)
    {
    }

    public void keyTyped(KeyEvent e)
    {
    }

}

// end of file
