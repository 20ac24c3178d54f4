/*
 * Runs the imaging page of an application object's property book. The page shows the application's
 * install size, a location field with a Browse button for a .zmg image file, drive capacity, free
 * and used figures with a chart, a Create Image button, and seven checkboxes that together form a
 * location-flags bitmask. readData loads the bitmask and the image path from two directory
 * attributes into these controls, and saveData writes each one back only when it has changed.
 * readData and disableControlIfNoRights both use controls built by layoutControls, and
 * disableControlIfNoRights also needs the rights array filled by checkRights. Create Image checks
 * the path, asks about overwrite and compression, and then starts ImageThread, which shows a
 * progress card while the export runs. The export's callback reads stopState, which shutdownSnapin
 * raises to 1.
 */
package com.novell.application.zenworks.nal.snapins.application;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.common.ui.uicommon;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.Rights;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.admin.ns.nds.NDSPropertyRights;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.NConeFactory;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.widgets.NTextField;
import com.novell.application.console.widgets.NTitledPanel;
import com.novell.application.console.widgets.NVerticalFlowLayout;
import com.novell.application.console.widgets.events.MvedEvent;
import com.novell.application.console.widgets.events.MvedListener;
import com.novell.application.zenworks.common.admin.util.CAttribCreator;
import com.novell.application.zenworks.common.admin.util.CAttribModifier;
import com.novell.application.zenworks.common.admin.util.CAttribReader;
import com.novell.application.zenworks.nal.common.lib.ImageExportFuncs;
import com.novell.application.zenworks.nal.common.lib.NalFileChooser;
import com.novell.application.zenworks.nal.common.lib.TranslateError;
import com.novell.application.zenworks.nal.common.lib.ZenApp;
import com.novell.application.zenworks.nal.common.lib.structs.DiskSpaceInfo;
import com.novell.application.zenworks.nal.common.ui.NALCommonUI;
import com.novell.application.zenworks.nal.common.ui.NALFileFilter;
import com.novell.application.zenworks.nal.common.ui.ProgressPanel;
import com.novell.utility.localization.Loc;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.io.File;

import javax.swing.Box;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.border.EmptyBorder;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;

/**
 * Imaging page of an application object's property book
 */
public final class ImagingPanel
   extends AdminPage
   implements FocusListener, ActionListener, KeyListener, MvedListener {
   /**
    * Bitmask as last loaded by readData; saveData compares the mask rebuilt from the checkboxes
    * against it to decide whether the flags attribute needs a write.
    */
   private int                m_iImageFlags = 0;
   /**
    * Stays 0 while the page is open and becomes 1 in shutdownSnapin; imgFuncs.callbackFunc returns
    * this value to the export routine on every progress report.
    */
   private int stopState = 0;


   /**
    * Holds the image file path; saveData writes the location attribute only when this field
    * reports itself modified, which Browse sets explicitly.
    */
   private NTextField jtfLocation = null;

   private JButton jbtnCreateImage = null;
   /**
    * Receives the DiskSpaceInfo for the chosen folder, or null when the disk figures are unknown.
    */
   private DiskUsageChart chart = null;
   private JLabel        lblAppSize = null;
   private JButton       jbtnBrowse = null;
   private JLabel        jlblCapacity = null;
   private JLabel        jlblFree = null;
   private JLabel        jlblUsed = null;
   
   private JCheckBox defForceRunCB = null;
   private JCheckBox defAppLauncherCB = null;
   private JCheckBox defStartMenuCB = null;
   private JCheckBox defDesktopCB = null;
   private JCheckBox defSystemTrayCB = null;
   private JCheckBox defStartBarCB = null;
   private JCheckBox defForceCacheCB = null;
   /**
    * The card panel switches between the normal page and this progress panel while ImageThread is
    * running.
    */
   private ProgressPanel progressPanel;
   private CardLayout 	 cardLayout;
   private JPanel		 cardPanel;
   private ImageThread imageThread;
   /**
    * These card names are used when the cards are added in layoutControls and again by ImageThread
    * when it switches between them.
    */
   private String PROGRESS_PANEL = "PROGRESS_PANEL";
   private String MAIN_PANEL     = "MAIN_PANEL";
   
   /**
    * Each attribute stays null when the object lacks it, and saveData then creates the attribute
    * rather than modifying it.
    */
   private NDSObjectAttribute m_imagePathAttrib           = null;
   private NDSObjectAttribute m_imageLocFlagsAttrib       = null;

   
   /**
    * Effective rights for the two handled attributes, filled by checkRights with one entry per
    * requested name, in the same order.
    */
   private Rights[]       rights;
   private ObjectEntry    currentUser;  //points to the objEntry of user login
   private ObjectEntry    oeCurrentApp;
   /**
    * True only when every entry in rights allows modify; it is computed in
    * disableControlIfNoRights and read by enableControls.
    */
   private boolean        fHasModifyRights=false;


   // Construction
   public ImagingPanel(InitSnapinInfo snapinInfo,
                        AdminPageSnapin snapin,
                        NSObject nsObj)
   {
       super(snapinInfo, snapin, nsObj);

       // The application's entry is kept for the install-size lookup, the image export and the
       // error messages that name the application.
       oeCurrentApp = nsObj.getObjectEntry();

       stopState = 0;
   }

   /**
    * Notifies this page's snapin that the page has become active and is the
    * current visible page. If this is the first time that this method has
    * been called since the panel was displayed the
    * <code>isFirstTimeShown</code> parameter will be true.
    **/
   public void setActive(boolean isFirstTimeShown)
   {
      super.setActive(isFirstTimeShown);
   }
   
    public JPanel getLocationPanel()
    {
       // Each of the seven checkboxes gets an icon and this page as its action listener. The
       // GridLayout has 0 rows and 3 columns, so seven cells fill rows of 3, 3 and 1.
       JPanel defaultsPanel = new NTitledPanel(application.getString("ID_ImageAssocLocation"), new BorderLayout(10,0));
       JPanel gridPanel = new JPanel(new GridLayout(0, 3, 5, 0));

       defForceRunCB = new JCheckBox();
       defForceRunCB.addActionListener(this);
       Loc.setText(defForceRunCB, application.getString("ID_&forceRunKey"));
       JPanel forceRunFlowPanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
       forceRunFlowPanel.add(new JLabel(NALCommonUI.getImageIcon("force.gif")));
       forceRunFlowPanel.add(defForceRunCB);
       gridPanel.add(forceRunFlowPanel);

       defAppLauncherCB = new JCheckBox();
       defAppLauncherCB.addActionListener(this);
       // Starts checked, which matches the default mask 0x0001 that readData applies when the
       // flags attribute is absent.
       defAppLauncherCB.setSelected(true);
       Loc.setText(defAppLauncherCB, application.getString("ID_a&ppLauncherKey"));
       JPanel standardFlowPanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
       standardFlowPanel.add(new JLabel(NALCommonUI.getImageIcon("standard.gif")));
       standardFlowPanel.add(defAppLauncherCB);
       gridPanel.add(standardFlowPanel);

       defStartMenuCB = new JCheckBox();
       defStartMenuCB.addActionListener(this);
       Loc.setText(defStartMenuCB, application.getString("ID_&startMenuKey"));
       JPanel startFlowPanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
       startFlowPanel.add(new JLabel(NALCommonUI.getImageIcon("start.gif")));
       startFlowPanel.add(defStartMenuCB);
       gridPanel.add(startFlowPanel);

       defDesktopCB = new JCheckBox();
       defDesktopCB.addActionListener(this);
       Loc.setText(defDesktopCB, application.getString("ID_d&esktopKey"));
       JPanel desktopFlowPanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
       desktopFlowPanel.add(new JLabel(NALCommonUI.getImageIcon("desktop.gif")));
       desktopFlowPanel.add(defDesktopCB);
       gridPanel.add(desktopFlowPanel);

       defSystemTrayCB = new JCheckBox();
       defSystemTrayCB.addActionListener(this);
       Loc.setText(defSystemTrayCB, application.getString("ID_s&ystemTrayKey"));
       JPanel systemTrayFlowPanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
       systemTrayFlowPanel.add(new JLabel(NALCommonUI.getImageIcon("tray.gif")));
       systemTrayFlowPanel.add(defSystemTrayCB);
       gridPanel.add(systemTrayFlowPanel);

       defStartBarCB = new JCheckBox();
       defStartBarCB.addActionListener(this);
       Loc.setText(defStartBarCB, application.getString("ID_&Quick Launch"));
       JPanel startBarFlowPanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
       startBarFlowPanel.add(new JLabel(NALCommonUI.getImageIcon("sstartbar.gif")));
       startBarFlowPanel.add(defStartBarCB);
       gridPanel.add(startBarFlowPanel);

       defForceCacheCB = new JCheckBox();
       defForceCacheCB.addActionListener(this);
       Loc.setText(defForceCacheCB, application.getString("ID_Force__Cache"));
       JPanel forceCacheFlowPanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
       forceCacheFlowPanel.add(new JLabel(NALCommonUI.getImageIcon("forcecache.gif")));
       forceCacheFlowPanel.add(defForceCacheCB);
       gridPanel.add(forceCacheFlowPanel);
       
       defaultsPanel.add(gridPanel, BorderLayout.NORTH);
       return defaultsPanel;
   }    

    /*
    * Returns the name of all the attributes supported by this application
    * property page
    * 
    * @return array of names of handled attributes
    */
    public String[] getHandledAttributeNames(){

        // These names must match the ones checkRights queries and the ones readData and saveData
        // read and write.
        String[] attributes = new String[2];
        attributes[0] = "zenappImageLocation";
        attributes[1] = "zenappImageLocFlags";        

        return attributes;
    }

    /**
    * Checkes to see if the user has rights to modify this
    * page.
    */
    protected void checkRights() throws SPIException{
        ObjectEntry oe = nsObj.getObjectEntry();
        // The namespace is cast to NDSNamespace to reach its identity and property-rights calls.
        NDSNamespace ns = (NDSNamespace)oe.getObjectType().getNamespace();

        currentUser = ns.getAuthenticatedIdentity(oe);

        String[] attributes = new String[2];

        attributes[0] = "zenappImageLocation";
        attributes[1] = "zenappImageLocFlags";

        // Returns one Rights entry per attribute name, and disableControlIfNoRights later walks
        // these entries.
        rights = ns.getPropertyEffectiveRights(oe, currentUser, attributes);
   }

    /**
    * Disables any controls that can't be modified because the user has
    * inadequate rights.
    */
    protected void disableControlIfNoRights(){
        // Starts true and becomes false if any attribute lacks the modify right. For example,
        // modify on the location but not on the flags still disables every control below.
        fHasModifyRights=true;
        //disable controls based on user's rights on attribute
        for (int i=0; i<rights.length; i++){
           if (!((NDSPropertyRights)rights[i]).canModify())
              fHasModifyRights=false;
        }
        // When rights are sufficient, the controls are left as built; Create Image is then
        // governed by enableControls.
        if (!fHasModifyRights)
        {
            jtfLocation.setEnabled(false);
            jbtnCreateImage.setEnabled(false);
            jbtnBrowse.setEnabled(false);
            defForceRunCB.setEnabled(false);
            defAppLauncherCB.setEnabled(false);
            defStartMenuCB.setEnabled(false);
            defDesktopCB.setEnabled(false);
            defSystemTrayCB.setEnabled(false);
            defStartBarCB.setEnabled(false);
            defForceCacheCB.setEnabled(false);
        }
   }

    public  JPanel getHeaderPanel() {
       String strDiskSize = null;
       JPanel mainPanel = new JPanel(new NVerticalFlowLayout(false, 10));
       // The install size comes back as a string and is appended directly to the label text.
       strDiskSize = ZenApp.nwappsaGetAppInstallSize(oeCurrentApp);

       lblAppSize = new JLabel(application.getString("ID_AppSize")+strDiskSize, NALCommonUI.getImageIcon("srsmfile.gif"), SwingConstants.LEFT);

       mainPanel.add(lblAppSize);
       return mainPanel;
   }

   public JPanel getDiskSpacePanel() {
       jtfLocation = new NTextField();
       jtfLocation.addKeyListener(this);
       jtfLocation.addFocusListener(this);
       // The width comes from the application object under RIGHT_PANEL_WIDTH and is cast to
       // Integer; the height keeps the field's own preferred height.
       jtfLocation.setPreferredSize( new Dimension( ((Integer) application.getObject( "RIGHT_PANEL_WIDTH")).intValue(), jtfLocation.getPreferredSize().height ) );

       jtfLocation.getAccessibleContext().setAccessibleName(application.getString("ID_Location"));
       // The chart starts with zero values and both colours, and blends into the property book's
       // background.
       chart = new DiskUsageChart (0, Color.cyan, 0, Color.green, propertyBook.getComponent().getBackground());

       // Browse locate button
       jbtnBrowse = new JButton(uicommon.getImageIcon("Browser.gif"));
       jbtnBrowse.setPreferredSize( new Dimension( 20, 20 ) );
       jbtnBrowse.setMinimumSize( new Dimension( 20, 20 ) );
       jbtnBrowse.addActionListener(this);
       jbtnBrowse.getAccessibleContext().setAccessibleName(application.getString("ID_BROWSE_ACCESSIBLE"));
       jlblCapacity = new JLabel(application.getString("ID_DriveCapacity"));
       jlblFree = new JLabel(application.getString("ID_Free"));
       jlblUsed = new JLabel(application.getString("ID_Used"));

       Box lblBox = Box.createHorizontalBox();
       lblBox.add(Box.createHorizontalStrut(10));
       JLabel lblLocation = new JLabel(application.getString("ID_Location"));
       NConeFactory.makeRelation(lblLocation, jtfLocation);
       lblBox.add(lblLocation);
       lblBox.add(Box.createHorizontalGlue());

       Box locBox = Box.createHorizontalBox();
       locBox.add(Box.createHorizontalStrut(10));
       locBox.add(jtfLocation);
       locBox.add(Box.createHorizontalStrut(5));
       locBox.add(jbtnBrowse);
       locBox.add(Box.createHorizontalStrut(10));
       locBox.add(Box.createHorizontalGlue());

       // The north panel stacks the Location label row above the row holding the field and the
       // Browse button.
       JPanel northPanel = new JPanel(new BorderLayout());
       northPanel.setBorder(new EmptyBorder(5,0,0,0));
       northPanel.add(lblBox, BorderLayout.NORTH);
       northPanel.add(locBox, BorderLayout.WEST);


       JPanel southPanel = new JPanel(new BorderLayout());
       southPanel.setBorder(new EmptyBorder(0,10,0,0));
       Box infoBox = Box.createVerticalBox();
       // A 40-pixel strut lowers the three labels so they sit alongside the chart.
       infoBox.add(Box.createVerticalStrut(40));
       infoBox.add(jlblCapacity);
       infoBox.add(Box.createVerticalStrut(5));
       infoBox.add(jlblFree);
       infoBox.add(Box.createVerticalStrut(5));
       infoBox.add(jlblUsed);
       southPanel.add(infoBox, BorderLayout.WEST);
       southPanel.add(chart, BorderLayout.CENTER);


       JPanel mainPanel = new JPanel(new BorderLayout());
       mainPanel.add(southPanel, BorderLayout.SOUTH);
       mainPanel.add(northPanel, BorderLayout.NORTH);
       mainPanel.setBorder(new TitledBorder(new EtchedBorder(), application.getString("ID_DiskInformation")));
       return mainPanel;
   }

   //=========================================================================
   // Returns the Panel containing the button controls
   //=========================================================================
   public JPanel getButtonPanel() {

       // The single button sits in a one-row grid pushed to the east, and outPanel keeps it at the
       // bottom of its area.
       JPanel buttonPanel = new JPanel(new BorderLayout());
       JPanel mainPanel = new JPanel(new GridLayout(1, 0, 5, 5));

       jbtnCreateImage = new JButton();
       Loc.setText(jbtnCreateImage,application.getString("ID_CreateImage"));

       jbtnCreateImage.addActionListener(this);

       mainPanel.add(jbtnCreateImage);

       buttonPanel.add(mainPanel, BorderLayout.EAST);

       JPanel outPanel = new JPanel(new BorderLayout());
       outPanel.add(buttonPanel, BorderLayout.SOUTH);

       return outPanel;
   }

    /**
     * ORs in one bit for each selected checkbox, using the same bit for each box as readData
     * tests. Loading and then saving with no clicks therefore rebuilds the same mask, and no write
     * happens. Example: app launcher and desktop checked gives 0x0001 | 0x0008 = 0x0009.
     */
    private int buildLocationFlags()
    {
        int     iLocationMask = 0;
        if(defForceRunCB.isSelected())
            iLocationMask |= 0x0002;
        if(defAppLauncherCB.isSelected())
            iLocationMask |= 0x0001;
        if(defStartMenuCB.isSelected())
            iLocationMask |= 0x0004;
        if(defDesktopCB.isSelected())
            iLocationMask |= 0x0008;
        if(defSystemTrayCB.isSelected())
            iLocationMask |= 0x0020;
        if(defStartBarCB.isSelected())
            iLocationMask |= 0x0080;
        if(defForceCacheCB.isSelected())
            iLocationMask |= 0x0100;
        return iLocationMask;
    }



    public void actionPerformed(ActionEvent e) {
        Object src = e.getSource();
        if (src == jbtnBrowse) {
            NalFileChooser dlg = null;
            // With text present, the chooser opens at that path. With an empty field, it proposes
            // "<object name>.zmg" in the working directory.
            if(!jtfLocation.getText().equals(""))
            {
				File file = new File(jtfLocation.getText());
                dlg = new NalFileChooser(file);
			}
            else
            {
                String fileName = nsObj.getObjectEntry().getName() + ".zmg";
                dlg = new NalFileChooser(System.getProperty("user.dir"), fileName);
            }
            dlg.setFileSelectionMode(JFileChooser.FILES_ONLY);
            dlg.setMultiSelectionEnabled(false);
            dlg.addChoosableFileFilter(NALFileFilter.ZMG);
            dlg.setDefaultExtension("zmg");
            // The field and disk figures change only on approval; cancelling leaves everything as
            // it was.
            int retStatus = dlg.showSaveDialog();
            if( JFileChooser.APPROVE_OPTION == retStatus) {
                File selFile = dlg.getSelectedFile();
				if(selFile == null)
					return;
                jtfLocation.setText(dlg.getSelectedFile().getAbsolutePath());
                // Disk space is queried for the selected file's parent folder, because the image
                // file itself need not exist yet.
                String item = new File(dlg.getSelectedFile().getParent()).getAbsolutePath();
                DiskSpaceInfo diskInfo = ZenApp.nwappsaGetDiskSpaceInfo(item);
					if (diskInfo != null)
					{
						jlblCapacity.setText(application.getString("ID_DriveCapacity") +diskInfo.getCapacity());
						jlblFree.setText(application.getString("ID_Free")+diskInfo.getFree());
						jlblUsed.setText(application.getString("ID_Used")+diskInfo.getUsed());
					}
					else {
						jlblCapacity.setText(application.getString("ID_DrvCapUnknown"));
						jlblFree.setText(application.getString("ID_FreeUnknown"));
						jlblUsed.setText(application.getString("ID_UsedUnknown"));
					}
                // A null diskInfo is passed on as well, just as readData and focusLost do for
                // unknown disks.
                chart.setDiskUsage(diskInfo);
                // Marking the field modified makes saveData write the path attribute.
                jtfLocation.setModified( true );
				enableControls();
                propertyBook.setModified(true, pageSnapin);
			}
                dlg = null;
            }
        else if (src == jbtnCreateImage)
        {
            String fileName = jtfLocation.getText();
            File f = new File(fileName);

            // Rejects a directory, a bare name with no parent (such as "app.zmg"), or a parent
            // folder that does not exist.
            if(f.isDirectory() || f.getParent() == null ||
				!(new File(f.getParent())).exists()) {
                NMsgBox msg = new NMsgBox(propertyBook.getComponent(),
			    application.getString("ERROR"),
			    application.getString("ID_CANT_CREATE_IMAGE"),
			    3);
			    msg.show();
                fixFocus();
                return;
            }

            // The extension check is case-insensitive, so "C:\img\App.Zmg" passes and
            // "C:\img\App.img" is refused.
            if( !f.toString().toUpperCase().endsWith( ".ZMG" ) )
            {
                NMsgBox msg = new NMsgBox(propertyBook.getComponent(),
				    application.getString("ERROR"),
                    application.getString("ID_MUST_HAVE_ZMG_EXT"),
                    3 );
                msg.show();
                fixFocus();
                return;
            }

            boolean bContinue = true;

            // For an existing file the user is asked to confirm. A pressed-button code of 16 stops
            // the operation, and any other answer continues.
            if (f.exists())
            {
                String strMessage = fileName;
                strMessage += "\n\n";
                strMessage += application.getString("ID_WantToOverWrite")+"\n";
                NMsgBox msgBox = new NMsgBox( this,
                application.getString("ID_FileAlreadyExists"), strMessage, 0);
                msgBox.show();
                fixFocus();
                if( msgBox.getPressedButton() == 16 )
                    bContinue = false;
            }
            if (bContinue == true)
            {
                // Repeats the parent-folder check just before the dialog. A folder removed since
                // the first check leads to the invalid-path message.
                if(f.getParent() != null && (new File(f.getParent())).exists())
                {
                    // Imaging starts only when launch returns 1; any other return value starts
                    // nothing. The chosen compression level is handed to the thread.
                    CompressionLevelDialog dlg = new CompressionLevelDialog(propertyBook.getComponent());
		    int retValue = dlg.launch();
		    if (retValue == 1)
		    {
	                imageThread = new ImageThread(this, dlg.getCompressionLevel());
    		        imageThread.start();
		    }
		    dlg = null;
                    fixFocus();
		 }
                 else
		 {
                    NMsgBox msg = new NMsgBox(shell.getShellFrame(), application.getString("ERROR"),
			    application.getString("ID_exportInvalidPathKey"), 3);
			    msg.show();
                            fixFocus();
		 }

            }
        }
        else if (src == defForceRunCB ||
            src == defAppLauncherCB ||
            src == defStartMenuCB ||
            src == defDesktopCB ||
            src == defSystemTrayCB ||
            src == defStartBarCB ||
            src == defForceCacheCB )
        {
            // Checkbox clicks only mark the page dirty; the mask itself is rebuilt from the boxes
            // at save time.
            propertyBook.setModified(true, pageSnapin);
        }

    }

    // Enables the create button only when the user may modify the page and a location has been entered
    public void enableControls()
    {
       jbtnCreateImage.setEnabled(fHasModifyRights && !jtfLocation.getText().equals(""));
    }

   public void focusGained(FocusEvent e)
   {
   }

   /**
    * Refreshes the disk figures when the Location field loses focus. They are queried only for a
    * non-directory path whose parent folder exists. Otherwise diskInfo stays null, the labels show
    * the unknown texts and the chart is cleared.
    */
   public void focusLost(FocusEvent e)
   {
		if (e.getSource() == jtfLocation)
		{
			DiskSpaceInfo diskInfo = null;
			File f = new File(jtfLocation.getText());
			if(f.getParent() != null && (new File(f.getParent())).exists())
			{
				if(!f.isDirectory())
				{
					File parentFile = new File(f.getParent());
					String path = parentFile.getAbsolutePath();
					diskInfo = ZenApp.nwappsaGetDiskSpaceInfo(path);
				}
	 		}
			if (diskInfo != null)
				{
					jlblCapacity.setText(application.getString("ID_DriveCapacity")+diskInfo.getCapacity());
					jlblFree.setText(application.getString("ID_Free")+diskInfo.getFree());
					jlblUsed.setText(application.getString("ID_Used")+diskInfo.getUsed());
				}
			else {
						jlblCapacity.setText(application.getString("ID_DrvCapUnknown"));
						jlblFree.setText(application.getString("ID_FreeUnknown"));
						jlblUsed.setText(application.getString("ID_UsedUnknown"));
			}
			chart.setDiskUsage(diskInfo);
            enableControls();
      }
   }
   public void shutdownSnapin()
   {
	   // Setting 1 before the superclass shutdown lets a running ImageThread's export see the
	   // change at its next progress callback.
	   stopState = 1;
	   super.shutdownSnapin();
   }
   
   public boolean killActive(){
	   return super.killActive();
   }

	/**
	 * Builds every control the other methods touch, so it has to run before readData and
	 * disableControlIfNoRights. The result nests the header, disk, button and checkbox panels
	 * inside infoPanel.
	 */
	protected void layoutControls() {

	   JPanel mainPanel = new JPanel(new BorderLayout());
	   JPanel infoPanel = new JPanel(new BorderLayout());
	   infoPanel.add(getHeaderPanel(), BorderLayout.NORTH);
	   infoPanel.add(getDiskSpacePanel(), BorderLayout.WEST);
	   infoPanel.add(getButtonPanel(),BorderLayout.EAST);
	   JPanel spacePanel = new JPanel(new BorderLayout());
	   spacePanel.setBorder(new EmptyBorder(5, 0,0,0));
	   spacePanel.add(getLocationPanel(), BorderLayout.CENTER);

	   infoPanel.add(spacePanel, BorderLayout.SOUTH);

	   // Placing the content in NORTH keeps it at its preferred height instead of stretching it
	   // over the page.
	   mainPanel.add(infoPanel, BorderLayout.NORTH);
	   // Add the top level panel to this page.
	   setLayout(new BorderLayout());
	   
       cardLayout = new CardLayout();
       cardPanel  = new JPanel( cardLayout );
	   Image image = NALCommonUI.getImageAsync( "CreatObj99.gif" );
       progressPanel = new ProgressPanel(image, application.getString( "ID_ImagingApplication") , "");

       // Both cards are added but the main card is shown first; the progress card appears only
       // while ImageThread runs.
       cardPanel.add(progressPanel, PROGRESS_PANEL);
       cardPanel.add(mainPanel, MAIN_PANEL);

       add(cardPanel, BorderLayout.CENTER);
       cardLayout.show(cardPanel, MAIN_PANEL);
       // Called here, once the controls exist, using the rights checkRights stored.
       disableControlIfNoRights();
	}

    /**
     * Reads the data for this page's object and fills in the components on the
     * associated panel.
     **/
    protected void readData(){
        // A missing flags attribute gives 0x0001, so only the app launcher box ends up checked.
        m_imageLocFlagsAttrib = (NDSObjectAttribute) nsObj.getAttribute("zenappImageLocFlags");
        if(null != m_imageLocFlagsAttrib){
            // The attribute's string form is parsed as a decimal integer.
            m_iImageFlags = new Integer(m_imageLocFlagsAttrib.toString()).intValue();
        }else{
            m_iImageFlags = 0x0001;
        }
        // Each box is set from its own bit. For example, a stored 0x0009 selects the app launcher
        // and desktop boxes and clears the rest.
        defForceRunCB.setSelected((m_iImageFlags & 0x0002) > 0);
        defAppLauncherCB.setSelected((m_iImageFlags & 0x0001) > 0);
        defStartMenuCB.setSelected((m_iImageFlags & 0x0004) > 0);
        defDesktopCB.setSelected((m_iImageFlags & 0x0008) > 0);
        defSystemTrayCB.setSelected((m_iImageFlags & 0x0020) > 0);
        defStartBarCB.setSelected((m_iImageFlags & 0x0080) > 0);
        defForceCacheCB.setSelected((m_iImageFlags & 0x0100) > 0);

        byte[] pathBytes = new byte[256];
        m_imagePathAttrib = (NDSObjectAttribute) nsObj.getAttribute("zenappImageLocation");
        // A null result means no path was read: the chart is cleared and the labels keep the text
        // they were built with.
        pathBytes = CAttribReader.readOCTET_STRING(m_imagePathAttrib, null);
        if(pathBytes != null)
        {
            // The bytes are decoded with the platform default charset, matching the getBytes call
            // in saveData.
            jtfLocation.setText(new String(pathBytes));
            if(jtfLocation.getText().length() > 0)
            {
                // The disk query uses the stored path's parent. Unlike focusLost, it does not
                // check first that the folder exists.
                String item = new File(jtfLocation.getText()).getParent();
                DiskSpaceInfo diskInfo = ZenApp.nwappsaGetDiskSpaceInfo(item);
                if(diskInfo != null)
                {
                    jlblCapacity.setText(application.getString("ID_DriveCapacity") +diskInfo.getCapacity());
                    jlblFree.setText(application.getString("ID_Free")+diskInfo.getFree());
                    jlblUsed.setText(application.getString("ID_Used")+diskInfo.getUsed());
                }
                else {
                    jlblCapacity.setText(application.getString("ID_DrvCapUnknown"));
                    jlblFree.setText(application.getString("ID_FreeUnknown"));
                    jlblUsed.setText(application.getString("ID_UsedUnknown"));
                }
                chart.setDiskUsage(diskInfo);
            }
        }
        else
            chart.setDiskUsage(null);

		// Enables Create Image when text was loaded and fHasModifyRights is set.
		enableControls();
    }

    /**
     * Writes the values of the components on the associated panel back to
     * this page's object.
     **/
    public boolean saveData(){
        try{
            int     iLocationFlags = buildLocationFlags();
            // The flags are written only when the rebuilt mask differs from the one loaded.
            // Unchanged boxes cause no directory write.
            if(iLocationFlags != m_iImageFlags){
                if(null == m_imageLocFlagsAttrib){
                    m_imageLocFlagsAttrib = CAttribCreator.createINTEGER(nsObj,
                        "zenappImageLocFlags", iLocationFlags, null);
                }else{
                    CAttribModifier.modifyINTEGER(m_imageLocFlagsAttrib, iLocationFlags);
                }
            }
            // The path is written only when the field reports a change; saving with an untouched
            // field writes nothing for it.
            if (jtfLocation.isModified())
            {
                byte[] pathBytes = jtfLocation.getText().getBytes();
                if (m_imagePathAttrib == null)
					m_imagePathAttrib = CAttribCreator.createOCTET_STRING(nsObj,
						"zenappImageLocation", pathBytes, null);
                else
                    CAttribModifier.modifyOCTET_STRING(m_imagePathAttrib, pathBytes);
                // Clearing the flag stops the next save from rewriting the same path.
                jtfLocation.setModified(false);
            }
        }catch(SPIException e){
            // A failed create or modify shows the error and returns false, which reports to the
            // caller that the save did not complete.
            NSPIExceptionMsgBox msg = new NSPIExceptionMsgBox(shell, e, application.getString("DATA_NOT_SAVED"));
            msg.setVisible(true);
            fixFocus();
            return false;
        }
        return true;
    }

    public void keyPressed(KeyEvent e) {
    }

   /**
    * Delete is handled on release: it re-evaluates the Create Image button and marks the page
    * modified.
    */
   public void keyReleased(KeyEvent e) {
		if (e.getKeyCode() == KeyEvent.VK_DELETE)
		{
            enableControls();
            propertyBook.setModified(true, pageSnapin);
	   }

    }
    /**
     * Each typed character re-evaluates the Create Image button against the current text and marks
     * the page dirty.
     */
    public void keyTyped(KeyEvent e)
    {
		enableControls();
        propertyBook.setModified(true, pageSnapin);
    }
    public void mvedChanged(MvedEvent e) {
        propertyBook.setModified(true, pageSnapin);
    }

    /**
     * Subclass of ImageExportFuncs whose callback the export invokes while it writes the image.
     * Because the class is static, it reaches the panel's progress bar and stopState through an
     * explicit reference.
     */
    private static class imgFuncs extends ImageExportFuncs
    {
    	private final ImagingPanel panel;
        public imgFuncs(ImagingPanel panel)
        {
        	this.panel = panel;
        }

        // Reports imaging progress and tells the export whether to stop
        public int callbackFunc( Component extraData, String szStatus, int CurrValue, int TotalValue)
        {
            // Only CurrValue is forwarded; ImageThread.run has already set the bar's range to 0 to
            // 100. szStatus, TotalValue and extraData are not used here.
            panel.progressPanel.setValue(CurrValue);
            return panel.stopState;
        }

    }
    
    /**
     * Runs the export off the calling thread. It is a daemon, so it does not keep the JVM alive,
     * and priority 4 sits one step below Thread.NORM_PRIORITY (5).
     */
    private static class ImageThread extends Thread
    {
		private imgFuncs iFuncs;
		private int compressionLevel;
		private final ImagingPanel panel;
		
	     public ImageThread(ImagingPanel panel) {
	    	 this.panel = panel;
	    	 iFuncs = null;
	         setPriority(4);
	         setDaemon(true);
	         iFuncs = new imgFuncs(panel);
	      }
	     
	     /**
	      * Stores the compression level from CompressionLevelDialog for ImageApplicationEx.
	      */
	     public ImageThread(ImagingPanel panel, int compressionLevel) {
	    	 this.panel = panel;
	    	 iFuncs = null;
	    	 this.compressionLevel = compressionLevel;
	         setPriority(4);
	         setDaemon(true);
	         iFuncs = new imgFuncs(panel);
	      }
	     
	     /**
	      * Switches to the progress card, resets the bar, blocks in the export, reports any error,
	      * and then switches back.
	      */
	     public void run() {
		     panel.cardLayout.show(panel.cardPanel, panel.PROGRESS_PANEL);
             panel.progressPanel.setMinimum(0);
             panel.progressPanel.setMaximum(100);
             panel.progressPanel.setValue(0);
             // The flags and the path are read from the page's controls at the moment the thread
             // starts, not at the moment of the button click.
             int iRetVal = iFuncs.ImageApplicationEx( panel.oeCurrentApp,
                                                    panel.buildLocationFlags(),
                                                    panel.jtfLocation.getText(),
                                                    null, compressionLevel);
             // 53309 means the operation was aborted; no error is shown then
             if (iRetVal != 0 && iRetVal != 53309)
             {
                 int errorAction = 0;

                 // A return code of 2 is remapped to 53298 with errorAction 1 before translation;
                 // every other non-zero code is translated as returned, with errorAction 0.
                 if (iRetVal == 2)
                 {
                     errorAction = 1;
                     iRetVal = 53298;
                 }
                 // The application's name is passed along with the code when building the
                 // user-facing error text.
                 String message = TranslateError.TranslateErrorCode(panel.oeCurrentApp.getName(), iRetVal, errorAction);
                 NMsgBox msg = new NMsgBox(null, application.getString("ERROR"), message, 3);
                 msg.show();
             }
             // Reached after success, after an abort and after the error box, so the main card is
             // shown again in each of these cases.
             panel.cardLayout.show(panel.cardPanel, panel.MAIN_PANEL);
	     }
    }
}
