/*
 * Final page of the application-object creation wizard. onActivate renders a read-only text
 * summary of the choices held in the ApplicationObjectModel shared with earlier pages. finish then
 * creates the directory object along one of six paths chosen by the model's option: it either
 * builds an attribute list (simple, Windows Installer, thin-client and web objects) or imports an
 * AOT/AXT file, first exported from a referenced object in one case. After that it calls
 * saveCommonInformation to write system requirements and associations. saveAssociations fills the
 * back link on the new object and, through addLinkToOtherObject, writes an App:Associations value
 * on each associated object and grants rights. The two check boxes exclude each other through
 * itemStateChanged, and their states reach the model only after a successful finish.
 */
package com.novell.application.zenworks.nal.snapins.application;

import com.novell.admin.common.exceptions.AdminError;
import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.LongValue;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.StringValue;
import com.novell.admin.ns.ValueComponent;
import com.novell.admin.ns.ValueList;
import com.novell.admin.ns.nds.NDSAttributeDefinition;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.admin.ns.nds.NDSSyntax;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.SnapinVetoException;
import com.novell.application.console.widgets.NWizard;
import com.novell.application.console.widgets.NWizardPage;
import com.novell.application.console.widgets.NWrapLabel;
import com.novell.application.zenworks.common.admin.util.CAttribCreator;
import com.novell.application.zenworks.common.admin.util.CAttribModifier;
import com.novell.application.zenworks.nal.common.lib.ZenApp;
import com.novell.application.zenworks.nal.common.lib.aot.AotConversionFuncs;
import com.novell.application.zenworks.nal.common.lib.aot.CreateAppExportFuncs;
import com.novell.application.zenworks.nal.common.lib.aot.CreateAppImportFuncs;
import com.novell.application.zenworks.nal.common.lib.data.PackageOptionsData;
import com.novell.application.zenworks.nal.common.lib.data.PackagePathData;
import com.novell.application.zenworks.nal.common.lib.exceptions.ZenAppExceptions;
import com.novell.application.zenworks.nal.common.lib.exceptions.ZenAppPackageException;
import com.novell.application.zenworks.nal.common.lib.zenapppackage.MsiZenAppPackage;
import com.novell.application.zenworks.nal.common.lib.zenapppackage.ZenAppPackage;
import com.novell.utility.localization.Loc;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.BorderLayout;
import java.awt.Frame;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.io.File;
import java.text.DateFormat;
import java.util.Enumeration;
import java.util.TimeZone;
import java.util.Vector;

import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

/**
 * Wizard page that is also the item listener for its own two check boxes.
 */
public class CreateAppObjPageSummary extends NWizardPage implements ItemListener 
{
    /**
     * Line separator used throughout the summary text; it is a plain "\n" on every platform, which
     * is what a JTextArea document uses for line breaks.
     */
    private static final String newLine = new String( "\n" );
    /**
     * Back-link attribute for the new object; saveAssociations creates it the first time it is
     * needed and keeps it in this field, so values added by later calls accumulate on the same
     * instance.
     */
    private NDSObjectAttribute      backLinkAttrib = null;
    /**
     * Holds the App:Default Association Flags attribute last read or created by saveAssociations;
     * it is reassigned on every call that has associations.
     */
    private NDSObjectAttribute      defAssocFlagsAttrib = null;
    protected String invAttrName = "App:Inventory";
    protected String appInvAttrName = "App:Inventory Applications";
    protected String appPlatformAttrName = "App:Platform";

    /**
     * Error codes handed to AdminError so a component-construction failure (1) can be told apart
     * from a namespace failure (2) when finish converts these checked exceptions.
     */
    private static final int    COMPONENT_CREATION_EXCEPTION = 1;
    private static final int    NAMESPACE_EXCEPTION = 2;

    /**
     * Class name of the new object, used both to build its ObjectEntry in finish and as the single
     * value written to Object Class.
     */
    private static final String CLASS_NAME_APP_APPLICATION = "App:Application";
    private static final String ATTR_NAME_OBJECT_CLASS = "Object Class";
    private static final String ATTR_NAME_CN = "CN";
    private static final String ATTR_NAME_APP_GUID = "App:GUID";
    private static final String ATTR_NAME_APP_FLAGS = "App:Flags";

    /**
     * Names of the package attributes written for Windows Installer objects; ZEN_APP_TYPE is also
     * written for thin-client and web objects, with a different value for each.
     */
    private final String ZEN_APP_TYPE = "zenappDistributionType";
    private final String ZEN_APP_PATHS = "zenappPackagePaths";
    private final String ZEN_APP_ADMIN_PATH = "zenappMSIAdminPath";
    private final String ZEN_APP_NAME = "zenappPackageName";
    private final String ZEN_APP_IDENTIFIER = "zenappPackageIdentifier";
    private final String ZEN_APP_VERSION = "zenappPackageVersion";
    private final String ZEN_APP_LOCALE = "zenappPackageLocale";
    private final String ZEN_APP_VENDOR = "zenappPackageVendor";
    private final String ZEN_APP_DESCRIPTION = "zenappPackageDescription";
    
    /**
     * Console shell, used for the parent frame, the tree selection, help, error dialogs and the
     * tree refresh after a successful finish.
     */
    private Shell               shell;
    private Frame               parentFrame;
    /**
     * Tree selection captured once in the constructor; it is the container the new object is
     * created under and the context for every attribute-definition lookup, so selecting something
     * else after the page is built does not move the target.
     */
    private ObjectEntry         oe;
    /**
     * Model shared with the earlier wizard pages; this page only reads it until finish succeeds,
     * then writes the outcome back.
     */
    private ApplicationObjectModel appObjModel;
    private JTextArea           summaryJTA;
    private JCheckBox           displayDetailsCB;
    private JCheckBox           createAnotherCB;
    private DateFormat          dateTimeFormat;


    /**
     * Builds the layout: intro label at the top, the scrolling summary with the two check boxes
     * beneath it in the center, and the finish prompt at the bottom. Nothing is put in the summary
     * here; onActivate fills it each time the page is shown.
     */
    public CreateAppObjPageSummary( NWizard wizard, Shell sh, ApplicationObjectModel model )
    {
        super(wizard); 
        shell = sh;
        // The frame is kept as the owner for the NMsgBox dialogs, which take a Frame rather than
        // the shell.
        parentFrame = shell.getShellFrame();
        oe = shell.getTreeSelection();
        appObjModel = model;

        dateTimeFormat = DateFormat.getDateTimeInstance( DateFormat.LONG, DateFormat.SHORT );
        
        dateTimeFormat.setTimeZone( TimeZone.getDefault() );


        setLayout( new BorderLayout( 0, 10 ) );
        NWrapLabel introWL = new NWrapLabel( application.getString( "CRT_APP_SUMMARY_PROMPT" ), false);
        NWrapLabel finishWL =  new NWrapLabel( application.getString( "ID_CREATE_CLICK_FINISH" ), true );

        // Keeps the caret's visibility across look-and-feel updates
        summaryJTA = new JTextArea( "", 25, 1 )
    	{
    		// On the first call, made while the text area is still being constructed, no caret
    		// exists yet, hence the null checks; on later calls super.updateUI can install a new
    		// caret, so the old visibility is read first and reapplied afterwards.
    		public void updateUI() {
    			boolean cp_isVisible = false;
    			if( getCaret() != null ) {
    				cp_isVisible = getCaret().isVisible();
    			}
    			super.updateUI();
    			if( getCaret() != null ) {
    				getCaret().setVisible(cp_isVisible);
    			}
    		}
    	};
        // Read-only, since the summary only reflects choices made on earlier pages.
        summaryJTA.setEditable( false );

        // The scroll pane lets a long summary with many requirements or associations be read in
        // full within the page.
        JScrollPane scrollerJSP = new JScrollPane( summaryJTA );


        displayDetailsCB = new JCheckBox();
        Loc.setText( displayDetailsCB, application.getString( "CRT_APP_PAGE2_CB1" ) );
        
        createAnotherCB = new JCheckBox();
        Loc.setText( createAnotherCB, application.getString( "CRT_APP_PAGE2_CB2") );

        JPanel checkBoxPanel = new JPanel( new BorderLayout() );
        checkBoxPanel.add( displayDetailsCB, BorderLayout.NORTH );
        checkBoxPanel.add( createAnotherCB, BorderLayout.SOUTH );
        
        JPanel centerPanel = new JPanel( new BorderLayout( 0, 5 ) );
        centerPanel.add( scrollerJSP, BorderLayout.CENTER );
        centerPanel.add( checkBoxPanel, BorderLayout.SOUTH );
        
        add( introWL, BorderLayout.NORTH );
        add( centerPanel, BorderLayout.CENTER );
        add( finishWL, BorderLayout.SOUTH );
        
        // Component names are fixed identifiers that do not change with the localized label text.
        summaryJTA.setName("Summary");
        displayDetailsCB.setName("Details");
        createAnotherCB.setName("Create");

        // Both boxes report to itemStateChanged, which disables each box while the other is
        // checked.
        displayDetailsCB.addItemListener(this);
        createAnotherCB.addItemListener(this);
    }
    
    /**
     * Opens this page's help topic, with the wizard as the owner.
     */
    public void help()
    {
        shell.launchHelp("novellzfdappman","CrApPge8",wizard);
    }
    
    /**
     * Rebuilds the summary from the model every time the page is shown, whether reached going
     * forward or coming back, so edits on earlier pages show here. The order is fixed: object
     * name, the option-specific block, the target and source paths where they apply, then system
     * requirements and associations.
     */
    public int onActivate(int direction )
    {

        summaryJTA.setText("");  // Clear in case user moved back in wizard
        
        // Each block is a heading line followed by its value line, and most blocks end with a
        // blank line.
        summaryJTA.append( application.getString( "CRT_APP_SUMMARY_OBJ_NAME") + newLine );
        summaryJTA.append( appObjModel.getObjectName() + newLine );
        
        summaryJTA.append( newLine );
        // The switch keys on the option's raw number, with the meaning given per case, while the
        // later checks and finish compare against the model's named constants, so a new option has
        // to be handled in both places.
        switch( appObjModel.getRadioButtonOption() )
        {
            case 0: // Path to executable
            	// removeHotChar strips the hot-key marker from this label resource so it reads as
            	// plain text in the summary.
            	summaryJTA.append( Loc.removeHotChar( application.getString( "CRT_APP_PAGE_PATH_LABEL" ) ) + newLine );
            	summaryJTA.append( appObjModel.getPathToExecutable() + newLine );
            	summaryJTA.append( newLine );
            	break;
            	
            // The import option and the Windows Installer option (case 3) both print
            // getPathToAotAxtFile: the same model field holds either file, under a different
            // heading.
            case 1: // AOT/AXT import
            	summaryJTA.append( application.getString( "CRT_APP_SUMMARY_DESC" ) + newLine );
            	summaryJTA.append( appObjModel.getCaption() + newLine );
            	summaryJTA.append( newLine );
            	
                summaryJTA.append( application.getString( "CRT_APP_SUMMARY_LB_TEXT3" ) + newLine );
                summaryJTA.append( appObjModel.getPathToAotAxtFile() + newLine );
                summaryJTA.append( newLine );
                break;
                
            case 2: // Reference an existing Application
            	summaryJTA.append( application.getString( "CRT_APP_SUMMARY_DESC" ) + newLine );
            	summaryJTA.append( appObjModel.getCaption() + newLine );
            	summaryJTA.append( newLine );

                summaryJTA.append( application.getString( "CRT_APP_SUMMARY_LB_TEXT6" ) + newLine );
                summaryJTA.append( appObjModel.getReferenceObjectFullPath() + newLine );
                summaryJTA.append( newLine );
                break;

            case 3: // Windows Installer
                summaryJTA.append( application.getString( "CRT_APP_SUMMARY_LB_TEXT7" ) + newLine );
                summaryJTA.append( appObjModel.getPathToAotAxtFile() + newLine );
                summaryJTA.append( newLine );
                break;
                
            case 4: // Web URL
            	summaryJTA.append( application.getString( "CRT_APP_SUMMARY_WEB_URL" ) + newLine );
            	summaryJTA.append( appObjModel.getURL() + newLine );
            	summaryJTA.append( newLine );
            	break;
            	
            // Protocol 1 and 2 select the two labelled session types; any other value prints the
            // heading with no type line under it.
            case 5: // Thin client connection type
			    summaryJTA.append( application.getString( "CRT_APP_SUMMARY_TERM_SESSION_TYPE" ) + newLine );
			    if ( appObjModel.getThinServerProtocol() == 1 )
			    {
			    	summaryJTA.append( application.getString( "ID_THIN_ICA" ) + newLine );
			    }
			    else if ( appObjModel.getThinServerProtocol() == 2 )
			    {
			    	summaryJTA.append( application.getString( "ID_THIN_RDP" ) + newLine );
			    }
			    summaryJTA.append( newLine );
			    break;
			    
			default:
			    break;				
        }
        
		// Of the six options finish handles, this leaves the AOT/AXT import and the
		// referenced-object copy, which are also the only two that pass a target path to
		// nwappCreateObjectAOT.
		if (  appObjModel.getRadioButtonOption() != ApplicationObjectModel.APP_OBJ_FILE_MSI &&
              appObjModel.getRadioButtonOption() != ApplicationObjectModel.APP_OBJ_SIMPLE &&
              appObjModel.getRadioButtonOption() != ApplicationObjectModel.APP_OBJ_TS &&
              appObjModel.getRadioButtonOption() != ApplicationObjectModel.APP_OBJ_WEB )
		{
            summaryJTA.append( application.getString( "CRT_APP_SUMMARY_LB_TEXT5" ) + newLine );
            summaryJTA.append( appObjModel.getTargetPath() + newLine );
            summaryJTA.append( newLine );
		}
		
        // The source path is shown for the Windows Installer option as well, where finish stores
        // it as both App:Path and the admin path and opens the package from it.
        if ( appObjModel.getRadioButtonOption() != ApplicationObjectModel.APP_OBJ_TS                && 
        	 appObjModel.getRadioButtonOption() != ApplicationObjectModel.APP_OBJ_SIMPLE                && 
        	 appObjModel.getRadioButtonOption() != ApplicationObjectModel.APP_OBJ_WEB )
        {
            summaryJTA.append( application.getString( "CRT_APP_SUMMARY_SRC_PATH" ) + newLine );
            summaryJTA.append( appObjModel.getSourcePath() + newLine );
            summaryJTA.append( newLine );
        }

        // Requirements and associations come last, the same order in which finish saves them after
        // the object itself.
        sysReqsSummary();
        associationsSummary();

        // Put the caret at the top of the text area instead of the bottom.
    	summaryJTA.setCaretPosition( 0 );

    	// Next is disabled and Finish enabled because this is the last page of the wizard.
    	this.wizard.setNextButton(false);
    	this.wizard.setFinishButton(true);

		return super.onActivate( direction );

    }

    /**
     * Reads the newly created object back and writes the data every option shares: system
     * requirements through the page held in the model, when that page exists, and then
     * associations. The whole sequence sits inside the retry loop, so each retry repeats
     * getDetails, the requirement save and saveAssociations from the start.
     */
    public void saveCommonInformation( NDSNamespace ns, ObjectEntry newOE ) 
            throws SPIException
    {
        NSObject nsObj;
        // Counts failed attempts; with a limit of 20 the sequence runs at most 21 times, with 20
        // one-second waits, before the last SPIException is rethrown to the caller.
        int retryCount = 0;
        boolean done = false;

        // Saves stuff which is common to *all* application objects, such as
        // system requirements and associations.
        while ( ! done )
        {
            try
            {
                // The object is read again on every attempt, so a retry never works on the copy
                // from a failed attempt.
                nsObj = ns.getDetails( newOE );
                if ( appObjModel.sysReqsPage != null )
                {
                	appObjModel.sysReqsPage.saveData( nsObj );
                }
                // saveAssociations handles its own SPIException and shows dialogs instead of
                // throwing, so only an SPIException from getDetails or the requirements save
                // reaches the retry handler.
                saveAssociations( nsObj );
                done = true;
            }
            catch ( SPIException spi )
            {
                // The new object may not be readable yet, so wait a second
                // and retry, up to 20 times, before giving up.
                if ( retryCount < 20 )
                {
                    try
                    {
                        // The wait blocks the calling thread for one second per failed attempt.
                        Thread.sleep( 1000 );
                    }
                    catch ( InterruptedException e )
                    {
                        // An interrupted sleep is only printed; the attempt still counts and the
                        // loop goes on.
                        e.printStackTrace();
                    }

                    retryCount++;
                }
                else
                {
                    throw spi;
                }
            }
        }
    }
    
    /**
     * Shared tail of the options that build their own attribute list: it turns the entry and the
     * attribute vector into a namespace object, creates it in the directory, then saves the common
     * data. The vector must already hold every attribute the object gets at creation, including CN
     * and Object Class, since nothing is added between the two steps.
     */
    public void createObjectAndSaveCommonInformation( NDSNamespace ns, ObjectEntry newOE,
            Vector attribs ) 
            throws SnapinVetoException, NamespaceException, SPIException
    {
        NSObject nsObj;

        // Creates the object, then saves stuff which is common to *all*
        // application objects.
        nsObj = ns.createNSObject( newOE, attribs, 0 );
        // Creation has to come first, because saveCommonInformation reads the object back through
        // newOE.
        ns.create( nsObj );
        
        saveCommonInformation( ns, newOE );
    }
    
    /**
     * Creates the object chosen on earlier pages and returns true only when it and its common data
     * were written. NamespaceException and ComponentCreationException are rethrown as AdminError,
     * which must be unchecked since finish declares no exceptions. SPIException, veto and package
     * errors show a dialog and return false without touching the model.
     */
    public boolean finish()
    {
        NDSAttributeDefinition  def;
        ObjectEntry             newOE = null;
        NDSNamespace            ns = null;

        try
        {
            // The namespace comes from the selected entry's type and is cast to NDSNamespace,
            // which every directory call below needs.
            ns = ( NDSNamespace ) oe.getObjectType().getNamespace();
            // The new entry names a child of the current tree selection with the chosen object
            // name and the App:Application class; the branches below turn it into a real object.
            newOE = ns.createObjectEntry( oe, appObjModel.getObjectName(), CLASS_NAME_APP_APPLICATION );
        }
        catch ( NamespaceException e )
        {
        	throw new AdminError( NAMESPACE_EXCEPTION, e.getMessage() );
        }
        catch ( SPIException e )
        {
            NSPIExceptionMsgBox nbox = 
                new NSPIExceptionMsgBox( shell, e, application.getString( "ID_ERROR_READING_KEY" ) );        
            nbox.setVisible(true);
            return false;
        }

        try
        {
            // The six attributes are built the same way: look up the definition against the
            // selected container, create an empty attribute, add one value component.
            if ( appObjModel.getRadioButtonOption() == ApplicationObjectModel.APP_OBJ_SIMPLE )
            {
                // Path to executable
                try
                {
                    // App:Path
                    def = ( NDSAttributeDefinition ) ns.getAttributeDefinition( oe, "App:Path" );
                    NDSObjectAttribute pathAttrib = new NDSObjectAttribute( def );
                    String pathString = appObjModel.getPathToExecutable();
                    // An empty path is replaced by the fixed placeholder text so App:Path still
                    // gets a value; the flags below test the model's original string, not the
                    // replaced one.
                    if ( pathString.length() == 0 )
                    {
                    	pathString = " 47 NULL "; // Placeholder for an empty path
                    }
                            
                    ValueComponent pathVC = NDSSyntax.SYN_OCTET_STRING.createValueComponent( pathString.getBytes() );
                    pathAttrib.addComponent( pathVC );

                    // App:Flags
                    def = ( NDSAttributeDefinition ) ns.getAttributeDefinition( oe, ATTR_NAME_APP_FLAGS );
                    NDSObjectAttribute flagsAttrib = new NDSObjectAttribute( def );
                    
                    // Flags start at 0 and become 0x80 only when no executable was given. For
                    // example, path "" yields App:Path set to the placeholder and App:Flags 0x80
                    // (128), while any non-empty path yields its own bytes and 0.
                    int iAppFlags = 0;
                    
                    String str = appObjModel.getPathToExecutable();
                    if ( str.equals( "" ) )
                    {
                    	// No executable given
                    	iAppFlags = 0x80;
                    }
                    
                    ValueComponent flagsVC = NDSSyntax.SYN_INTEGER.createValueComponent( new Integer( iAppFlags ) );
                    flagsAttrib.addComponent( flagsVC );

                    // App:Caption
                    def = ( NDSAttributeDefinition ) ns.getAttributeDefinition( oe, "App:Caption" );
                    NDSObjectAttribute capAttrib = new NDSObjectAttribute( def );

                    // The caption comes from the model's caption here, unlike the Windows
                    // Installer branch, which uses the object name.
                    ValueComponent capVC = NDSSyntax.SYN_CI_STRING.createValueComponent( appObjModel.getCaption() );
                    capAttrib.addComponent( capVC );

                    // CN
                    def = ( NDSAttributeDefinition ) ns.getAttributeDefinition( oe, ATTR_NAME_CN );
                    NDSObjectAttribute cnAttrib = new NDSObjectAttribute( def );
                    
                    ValueComponent cnVC = NDSSyntax.SYN_CI_STRING.createValueComponent( appObjModel.getObjectName() );
                    cnAttrib.addComponent( cnVC );                                     

            		// Generate the application's GUID
                    String sGuid = ZenApp.nwappCreateGUID();
            		
            		// App:GUID
                    def = ( NDSAttributeDefinition ) ns.getAttributeDefinition( oe, ATTR_NAME_APP_GUID );
                    NDSObjectAttribute guidAttrib = new NDSObjectAttribute( def );
                    
                    // The GUID string is stored as raw bytes in an octet-string attribute;
                    // getBytes() with no argument uses the platform default charset.
                    ValueComponent guidVC = NDSSyntax.SYN_OCTET_STRING.createValueComponent( sGuid.getBytes() );
                    guidAttrib.addComponent( guidVC );   

                    // Object Class
                    NDSAttributeDefinition  objDef;
                    ValueComponent[]        objVCs;
                    objDef = ( NDSAttributeDefinition ) ns.getAttributeDefinition( oe, ATTR_NAME_OBJECT_CLASS );

                    // Put an App:Application portion on the front of the NEW
                    // object.
                    objVCs = new ValueComponent[1];
                    objVCs[0] = NDSSyntax.SYN_CLASS_NAME.createValueComponent( CLASS_NAME_APP_APPLICATION );
                    // Unlike the other attributes, this one receives its value through the
                    // constructor rather than addComponent.
                    NDSObjectAttribute objAttrib = new NDSObjectAttribute( objDef, objVCs );

                    // The six attributes go in this order; 7 is only the initial capacity.
                    Vector attribs = new Vector( 7 );
                    attribs.addElement( pathAttrib );
                    attribs.addElement( flagsAttrib );
                    attribs.addElement( capAttrib );
                    attribs.addElement( cnAttrib );
                    attribs.addElement( guidAttrib );
                    attribs.addElement( objAttrib );

                    // An SPIException from either creation or the common save, including one
                    // rethrown after the retries in saveCommonInformation, ends in the
                    // SPIException handler below.
                    createObjectAndSaveCommonInformation( ns, newOE, attribs );
                }
                catch ( NamespaceException e )
                {
        			// Namespace and component failures leave finish as an unchecked AdminError
        			// with codes 2 and 1, so no dialog is shown here and the caller receives the
        			// exception.
        			throw new AdminError( NAMESPACE_EXCEPTION, e.getMessage() );
                }
                catch ( ComponentCreationException e )
                {
                	throw new AdminError( COMPONENT_CREATION_EXCEPTION, e.getMessage() );
                }
                catch ( SPIException e )
                {
                    NSPIExceptionMsgBox nbox = 
                        new NSPIExceptionMsgBox( shell, e, application.getString( "ID_ERROR_READING_KEY" ) );        
                    nbox.setVisible(true);
                    return false;
                }
                catch ( SnapinVetoException e )
                {
                    // The veto dialog uses the same style value 3 as every other NMsgBox in this
                    // class.
                    NMsgBox msg =
                        new NMsgBox( parentFrame, application.getString( "ERROR" ),
                                        application.getString( "ID_CHANGES_VETOED_KEY" ),
                                            3 );
                    msg.setVisible(true);
                    return false;
                }
            }
            else if ( appObjModel.getRadioButtonOption() == ApplicationObjectModel.APP_OBJ_DUPLICATE )
            {
            	// Reference an existing application
                String aotFile = new StringBuffer().append( AotConversionFuncs.getTempFileName() ).append( ".aot" ).toString();
            	// The referenced object is copied in two steps: it is exported to a temporary file
            	// named from getTempFileName with an .aot suffix, and that file is then imported
            	// as a new object under the selected container, with this object name and the
            	// model's source and target paths.
            	ObjectEntry objEntry = appObjModel.getReferenceNSObject().getObjectEntry();
            	
            	CreateAppExportFuncs expFuncs = new CreateAppExportFuncs();
            	CreateAppImportFuncs libClass = new CreateAppImportFuncs();
            	
            	expFuncs.appXportAOT( objEntry, aotFile, 65535, null );
                libClass.nwappCreateObjectAOT( oe, appObjModel.getObjectName(), aotFile, 
                		appObjModel.getSourcePath(), appObjModel.getTargetPath(), null );
                
                // delete the temp file
                File tmpFile = new File ( aotFile );
                
                // File.delete reports failure only through its return value, so a temporary file
                // that cannot be removed does not stop the wizard.
                tmpFile.delete();
                
                // The import created the object itself, so only the common data is saved here,
                // read back through newOE, which names the same parent and object name passed to
                // the import.
                saveCommonInformation( ns, newOE );            	
            }
            else if ( appObjModel.getRadioButtonOption() == ApplicationObjectModel.APP_OBJ_FILE )
            {
                // AOT/AXT File
                String aotFile = appObjModel.getPathToAotAxtFile();

                // The chosen AOT/AXT file is imported directly, with the same parent, name and
                // paths as the referenced-object branch.
                CreateAppImportFuncs libClass = new CreateAppImportFuncs();
                libClass.nwappCreateObjectAOT( oe, appObjModel.getObjectName(), aotFile, 
                		appObjModel.getSourcePath(), appObjModel.getTargetPath(), null );
            	
                // Only a file the model marks as temporary is deleted; a file the user picked
                // stays where it is.
                if ( appObjModel.getTemporaryAotAxtFile() == true )
                {
                    // If the AOT/AXT file is one of our own temporary files, then
                    // we need to delete it.
                    File tmpFile = new File ( aotFile );

                    tmpFile.delete();                   
                }
                
                saveCommonInformation( ns, newOE );
            }
            else if ( appObjModel.getRadioButtonOption() == ApplicationObjectModel.APP_OBJ_FILE_MSI )
            {
                // Windows Installer
                try
                {
                    // App:Path
                    def = ( NDSAttributeDefinition ) ns.getAttributeDefinition( oe, "App:Path" );
                    // For Windows Installer objects App:Path holds the source path from the model,
                    // not an executable, and it gets no placeholder when empty.
                    NDSObjectAttribute pathAttrib = new NDSObjectAttribute( def );
                    
                    ValueComponent pathVC = NDSSyntax.SYN_OCTET_STRING.createValueComponent( appObjModel.getSourcePath().getBytes() );
                    pathAttrib.addComponent( pathVC );

                    // App:Flags
                    def = ( NDSAttributeDefinition ) ns.getAttributeDefinition( oe, ATTR_NAME_APP_FLAGS );
                    NDSObjectAttribute flagsAttrib = new NDSObjectAttribute( def );
                    
                    // Flags are fixed at 0x80 for this option, the same value the simple option
                    // uses when no executable is given.
                    int iAppFlags = 0x80;
                    
                    ValueComponent flagsVC = NDSSyntax.SYN_INTEGER.createValueComponent( new Integer( iAppFlags ) );
                    flagsAttrib.addComponent( flagsVC );

                    // App:Caption
                    def = ( NDSAttributeDefinition ) ns.getAttributeDefinition( oe, "App:Caption" );
                    NDSObjectAttribute capAttrib = new NDSObjectAttribute( def );

                    // The caption is the object name; getCaption is not used for this option.
                    ValueComponent capVC = NDSSyntax.SYN_CI_STRING.createValueComponent( appObjModel.getObjectName() );
                    capAttrib.addComponent( capVC );
                    
                    // CN
                    def = ( NDSAttributeDefinition ) ns.getAttributeDefinition( oe, ATTR_NAME_CN );
                    NDSObjectAttribute cnAttrib = new NDSObjectAttribute( def );
                    
                    ValueComponent cnVC = NDSSyntax.SYN_CI_STRING.createValueComponent( appObjModel.getObjectName() );
                    cnAttrib.addComponent( cnVC );                                     

            		// Generate the application's GUID
                    String sGuid = ZenApp.nwappCreateGUID();
            		
            		// App:GUID
                    def = ( NDSAttributeDefinition ) ns.getAttributeDefinition( oe, ATTR_NAME_APP_GUID );
                    NDSObjectAttribute guidAttrib = new NDSObjectAttribute( def );
                    
                    ValueComponent guidVC = NDSSyntax.SYN_OCTET_STRING.createValueComponent( sGuid.getBytes() );
                    guidAttrib.addComponent( guidVC );

            		// Object Class
                    NDSAttributeDefinition  objDef;
                    ValueComponent[]        objVCs;
                    objDef = ( NDSAttributeDefinition ) ns.getAttributeDefinition( oe, ATTR_NAME_OBJECT_CLASS );

                    // Put an App:Application portion on the front of the NEW
                    // object.
                    objVCs = new ValueComponent[1];
                    objVCs[0] = NDSSyntax.SYN_CLASS_NAME.createValueComponent( CLASS_NAME_APP_APPLICATION );
                    NDSObjectAttribute objAttrib = new NDSObjectAttribute( objDef, objVCs );
                    
                    ValueComponent vc = null;
                    // setting Package name attribute
                    def = ( NDSAttributeDefinition)ns.getAttributeDefinition( oe,ZEN_APP_NAME);
                    NDSObjectAttribute nameAttrib = new NDSObjectAttribute( def );
                    // Package name, identifier, vendor, version, locale and description are each a
                    // single value, but their syntaxes differ: case-exact or case-ignore strings,
                    // or octet strings from getBytes().
                    vc = NDSSyntax.SYN_CE_STRING.createValueComponent( appObjModel.getFileName()  );
                    nameAttrib.addComponent( vc );
                    
                    /**
                     * setting the zenappPackage paths to the path of the msi
                     */
                    PackagePathData packagePathData = new PackagePathData();
                    // Only m_path is set before serializing; the other PackagePathData fields keep
                    // their defaults, and toByteArray yields the bytes stored in the octet-string
                    // attribute.
                    packagePathData.m_path = appObjModel.getMsiFilePath();
                    byte []theData = packagePathData.toByteArray();
                    def = (NDSAttributeDefinition)ns.getAttributeDefinition(oe,ZEN_APP_PATHS);
                    NDSObjectAttribute pathsAttrib = new NDSObjectAttribute( def );
                    vc = NDSSyntax.SYN_OCTET_STRING.createValueComponent( theData  );
                    pathsAttrib.addComponent( vc );
                    
                    /**
                     *  Setting the admin path from the source path
                     */                    
                    def = ( NDSAttributeDefinition)ns.getAttributeDefinition( oe,ZEN_APP_ADMIN_PATH);
                    NDSObjectAttribute pathsAdminAttrib = new NDSObjectAttribute( def );
                    String sourcePath = appObjModel.getSourcePath();
                    // The same source path feeds App:Path as bytes, the admin path as a
                    // case-ignore string, and the package opened below.
                    vc = NDSSyntax.SYN_CI_STRING.createValueComponent( sourcePath  );
                    pathsAdminAttrib.addComponent( vc );
                    
                    
                    // The package is opened from the source path and file name with type 2, the
                    // same value later written as the distribution type. A ZenAppPackageException
                    // from opening or reading it ends in the package error dialog below.
                    MsiZenAppPackage zenAppPackage =(MsiZenAppPackage)ZenAppPackage.getZenAppPackage( 
                												2,
                									            appObjModel.getSourcePath(), 
                									            appObjModel.getFileName() );
                    //close the package; its properties are read below
                    zenAppPackage.closePackage();
                    

                    /**
                     *  Setting the distribution type
                     */
                    def = ( NDSAttributeDefinition)ns.getAttributeDefinition( oe,ZEN_APP_TYPE);
                    NDSObjectAttribute typeAttrib = new NDSObjectAttribute( def );
                    vc = NDSSyntax.SYN_INTEGER.createValueComponent( new Integer( 2 ));
                    typeAttrib.addComponent( vc );
                    
                    /**
                     *  Setting the identifier of the package
                     */
                    def = ( NDSAttributeDefinition)ns.getAttributeDefinition( oe,ZEN_APP_IDENTIFIER);
                    NDSObjectAttribute identifierAttrib = new NDSObjectAttribute( def );
                    vc = NDSSyntax.SYN_CE_STRING.createValueComponent( 
                                                                zenAppPackage.getPackageIdentifier()  );
                    
                    identifierAttrib.addComponent( vc );
                    
                    
                    
                    /**
                     *  Setting the vendor name of the package
                     */
                    def = ( NDSAttributeDefinition)ns.getAttributeDefinition( oe,ZEN_APP_VENDOR);
                    NDSObjectAttribute vendorAttrib = new NDSObjectAttribute( def );
                    vc = NDSSyntax.SYN_CI_STRING.createValueComponent( zenAppPackage.getPackageVendor()  );
                    vendorAttrib.addComponent( vc );
                    
                    /**
                     *  Setting the version of the package
                     */
                    def = ( NDSAttributeDefinition)ns.getAttributeDefinition( oe,ZEN_APP_VERSION);
                    NDSObjectAttribute versionAttrib = new NDSObjectAttribute( def );
                    vc = NDSSyntax.SYN_OCTET_STRING.createValueComponent( 
                    										zenAppPackage.getPackageVersion().getBytes()  );
                    versionAttrib.addComponent( vc );
                    /**
                     *  Setting the Locale of the package. 
                     */
                    def = ( NDSAttributeDefinition)ns.getAttributeDefinition( oe,ZEN_APP_LOCALE);
                    NDSObjectAttribute localeAttrib = new NDSObjectAttribute( def );
                    vc = NDSSyntax.SYN_OCTET_STRING.createValueComponent( zenAppPackage.getPackageLanguage().getBytes()  );
                    localeAttrib.addComponent( vc );
                    /**
                     *  Setting the Description of the package.
                     */
                    def = ( NDSAttributeDefinition)ns.getAttributeDefinition( oe,ZEN_APP_DESCRIPTION);
                    NDSObjectAttribute descAttrib = new NDSObjectAttribute( def );
                    vc = NDSSyntax.SYN_CI_STRING.createValueComponent( zenAppPackage.getPackageDesc() );
                    descAttrib.addComponent( vc );
                    
                    /*
                     * Setting the default options
                     */
                    PackageOptionsData packageOptionsData = new PackageOptionsData();
                   // The verify flags combine four reinstall modes: 0x1 | 0x40 | 0x80 | 0x100 =
                   // 0x1C1 (449); the other six ITAPackageProperties bits stay clear.
                   int verifyFlags = 0;
                   verifyFlags |=ITAPackageProperties.ITAFLAG_REINSTALLMODE_FILEMISSING ;
                   verifyFlags |=ITAPackageProperties.ITAFLAG_REINSTALLMODE_USERDATA ;
                   verifyFlags |=ITAPackageProperties.ITAFLAG_REINSTALLMODE_MACHINEDATA ;
                   verifyFlags |=ITAPackageProperties.ITAFLAG_REINSTALLMODE_SHORTCUT ;
                   
                    packageOptionsData.m_verifyFlags = verifyFlags;
                    
                    byte []theDataBytes = packageOptionsData.toByteArray();
                         
                    def = ( NDSAttributeDefinition)ns.getAttributeDefinition( oe,"zenappPackageOptions");
                    NDSObjectAttribute dataAttrib = new NDSObjectAttribute( def );
                    vc = NDSSyntax.SYN_OCTET_STRING.createValueComponent( theDataBytes );
                    dataAttrib.addComponent( vc );

                    // Sixteen attributes fill the initial capacity exactly; this is the order
                    // passed to createNSObject.
                    Vector attribs = new Vector( 16 );
                    attribs.addElement( pathAttrib );
                    attribs.addElement( flagsAttrib );
                    attribs.addElement( capAttrib );
                    attribs.addElement( cnAttrib );
                    attribs.addElement( guidAttrib );
                    attribs.addElement( objAttrib );
                    attribs.addElement( nameAttrib );
                    attribs.addElement( pathsAttrib );
                    attribs.addElement( pathsAdminAttrib );
                    attribs.addElement( typeAttrib );
                    attribs.addElement( identifierAttrib );
                    attribs.addElement( vendorAttrib );
                    attribs.addElement( versionAttrib );
                    attribs.addElement( localeAttrib );
                    attribs.addElement( descAttrib );
                    attribs.addElement( dataAttrib );
                    
                    
                    createObjectAndSaveCommonInformation( ns, newOE, attribs );
                }
                catch ( NamespaceException e )
                {
        			throw new AdminError( NAMESPACE_EXCEPTION, e.getMessage() );
                }
                catch ( ComponentCreationException e )
                {
                	throw new AdminError( COMPONENT_CREATION_EXCEPTION, e.getMessage() );
                }
                catch ( SPIException e )
                {
                    NSPIExceptionMsgBox nbox = 
                        new NSPIExceptionMsgBox( shell, e, application.getString( "ID_ERROR_READING_KEY" ) );        
                    nbox.setVisible(true);
                    return false;
                }
                catch ( SnapinVetoException e )
                {
                    NMsgBox msg =
                        new NMsgBox( parentFrame, application.getString( "ERROR" ),
                                        application.getString( "ID_CHANGES_VETOED_KEY" ),
                                            3 );
                    msg.setVisible(true);
                    return false;
                }
                catch ( ZenAppPackageException e )
                {
    		        // The message stacks the two localized error lines and then the exception's
    		        // translated text, separated by one and then two line breaks.
    		        String strMsg = application.getString("ID_ERROR_READING_MSI_PACKAGE");
    		        strMsg += "\n" + application.getString("ID_ERROR_INVALID_MSI_FILE");
    		        strMsg += "\n\n" + e.getTranslatedMessage();
    		        NMsgBox msg = new NMsgBox(parentFrame, application.getString("ERROR"), strMsg, 3);
                    msg.setVisible(true);
                    return false;
                }
            }
            else if ( appObjModel.getRadioButtonOption() == ApplicationObjectModel.APP_OBJ_TS ) 
            {
            	// Thin client special application object
            	
                ValueComponent vc = null;
                NDSObjectAttribute manualAttrib = null;
                try
                {
                    // App:Path
                    def = ( NDSAttributeDefinition ) ns.getAttributeDefinition( oe, "App:Path" );
                    NDSObjectAttribute pathAttrib = new NDSObjectAttribute( def );
                    
                    // App:Path and the working directory come straight from the model with no
                    // placeholder, so empty strings are passed as they are.
                    ValueComponent pathVC = NDSSyntax.SYN_OCTET_STRING.createValueComponent( appObjModel.getPathToExecutable().getBytes() );
                    pathAttrib.addComponent( pathVC );

                    // App:Working Directory
                    def = ( NDSAttributeDefinition ) ns.getAttributeDefinition( oe, "App:Working Directory" );
                    NDSObjectAttribute workPathAttrib = new NDSObjectAttribute( def );
                    
                    ValueComponent workPathVC = NDSSyntax.SYN_OCTET_STRING.createValueComponent( appObjModel.getWorkingDirectory().getBytes() );
                    workPathAttrib.addComponent( workPathVC );

                    // App:Parameters
                    def = ( NDSAttributeDefinition ) ns.getAttributeDefinition( oe, "App:Parameters" );
                    NDSObjectAttribute parametersAttrib = new NDSObjectAttribute( def );
                    
                    // The parameters are the new object's full directory name wrapped in double
                    // quotes, with the quotes stored as part of the bytes; newOE can supply the
                    // name here because the entry exists before the object is created.
                    String tempStr = new StringBuffer().append( "\"" ).append( newOE.getFullName() ).append( "\"" ).toString();
                    ValueComponent parametersVC = NDSSyntax.SYN_OCTET_STRING.createValueComponent( tempStr.getBytes() );
                    parametersAttrib.addComponent( parametersVC );

                    // App:Flags
                    def = ( NDSAttributeDefinition ) ns.getAttributeDefinition( oe, ATTR_NAME_APP_FLAGS );
                    NDSObjectAttribute flagsAttrib = new NDSObjectAttribute( def );
                    
                    ValueComponent flagsVC = NDSSyntax.SYN_INTEGER.createValueComponent( new Integer( 0 ) ); // Always starts out 0
                    flagsAttrib.addComponent( flagsVC );

                    // App:Caption
                    def = ( NDSAttributeDefinition ) ns.getAttributeDefinition( oe, "App:Caption" );
                    NDSObjectAttribute capAttrib = new NDSObjectAttribute( def );

                    ValueComponent capVC = NDSSyntax.SYN_CI_STRING.createValueComponent( appObjModel.getCaption() );
                    capAttrib.addComponent( capVC );

                    // zenappThinClientSettings
                    def = ( NDSAttributeDefinition ) ns.getAttributeDefinition( oe, "zenappThinClientSettings" );
                    NDSObjectAttribute thinSettingsAttrib = new NDSObjectAttribute( def );

                    // The thin-client settings are one XML string from the model, stored
                    // case-exact.
                    ValueComponent thinSettingVC = NDSSyntax.SYN_CE_STRING.createValueComponent( appObjModel.getThinClientXML() );
                    thinSettingsAttrib.addComponent( thinSettingVC );

                    // zenappThinProtocol
                    def = ( NDSAttributeDefinition ) ns.getAttributeDefinition( oe, "zenappThinProtocol" );
                    NDSObjectAttribute thinProtocolAttrib = new NDSObjectAttribute( def );
                    
    				// The protocol number stored here is the same value the summary tests for 1
    				// and 2.
    				vc = NDSSyntax.SYN_INTEGER.createValueComponent( new Integer( appObjModel.getThinServerProtocol() ) );
    				thinProtocolAttrib.addComponent( vc );
                    
                    // CN
                    def = ( NDSAttributeDefinition ) ns.getAttributeDefinition( oe, ATTR_NAME_CN );
                    NDSObjectAttribute cnAttrib = new NDSObjectAttribute( def );
                    
                    ValueComponent cnVC = NDSSyntax.SYN_CI_STRING.createValueComponent( appObjModel.getObjectName() );
                    cnAttrib.addComponent( cnVC );                                     

            		// Generate the application's GUID
                    String sGuid = ZenApp.nwappCreateGUID();
            		
            		// App:GUID
                    def = ( NDSAttributeDefinition ) ns.getAttributeDefinition( oe, ATTR_NAME_APP_GUID );
                    NDSObjectAttribute guidAttrib = new NDSObjectAttribute( def );
                    
                    ValueComponent guidVC = NDSSyntax.SYN_OCTET_STRING.createValueComponent( sGuid.getBytes() );
                    guidAttrib.addComponent( guidVC );   

            		// Object Class
                    NDSAttributeDefinition  objDef;
                    ValueComponent[]        objVCs;
                    objDef = ( NDSAttributeDefinition ) ns.getAttributeDefinition( oe, ATTR_NAME_OBJECT_CLASS );

                    // Put an App:Application portion on the front of the NEW
                    // object.
                    objVCs = new ValueComponent[1];
                    objVCs[0] = NDSSyntax.SYN_CLASS_NAME.createValueComponent( CLASS_NAME_APP_APPLICATION );
                    NDSObjectAttribute objAttrib = new NDSObjectAttribute( objDef, objVCs );

                    // zenappDistributionType
                    def = ( NDSAttributeDefinition ) ns.getAttributeDefinition( oe, ZEN_APP_TYPE );
                    NDSObjectAttribute typeAttrib = new NDSObjectAttribute( def );

                    vc = NDSSyntax.SYN_INTEGER.createValueComponent( new Integer( 5 ));
    				typeAttrib.addComponent( vc );
    				
    				// This vector uses the default capacity and its own order, starting with
    				// protocol and parameters and ending with distribution type 5, and it holds
    				// twelve entries including the null one.
    				Vector attribs = new Vector();
                    attribs.addElement( thinProtocolAttrib );
                    attribs.addElement( parametersAttrib );
    				attribs.addElement( flagsAttrib );
    				attribs.addElement( capAttrib );
                    attribs.addElement( pathAttrib );
                    attribs.addElement( workPathAttrib );
                    attribs.addElement ( thinSettingsAttrib );
    				
    				// Placeholder entry; manualAttrib is null here
    				attribs.addElement( manualAttrib );
    				
    				attribs.addElement( cnAttrib );
    				attribs.addElement( guidAttrib );
    				attribs.addElement( objAttrib );
    				attribs.addElement( typeAttrib );

    				createObjectAndSaveCommonInformation( ns, newOE, attribs );
                }
                catch ( NamespaceException e )
                {
        			throw new AdminError( NAMESPACE_EXCEPTION, e.getMessage() );
                }
                catch ( ComponentCreationException e )
                {
                	throw new AdminError( COMPONENT_CREATION_EXCEPTION, e.getMessage() );
                }
                catch ( SPIException e )
                {
                    NSPIExceptionMsgBox nbox = 
                        new NSPIExceptionMsgBox( shell, e, application.getString( "ID_ERROR_READING_KEY" ) );        
                    nbox.setVisible(true);
                    return false;
                }
                catch ( SnapinVetoException e )
                {
                    NMsgBox msg =
                        new NMsgBox( parentFrame, application.getString( "ERROR" ),
                                        application.getString( "ID_CHANGES_VETOED_KEY" ),
                                            3 );
                    msg.setVisible(true);
                    return false;
                }
            }
            else if ( appObjModel.getRadioButtonOption() == ApplicationObjectModel.APP_OBJ_WEB )
            {
            	// Web URL
                ValueComponent vc = null;
                def = null;
                try
                {
                    // App:Path (URL)
                    def = ( NDSAttributeDefinition ) ns.getAttributeDefinition( oe, "App:Path" );
                    NDSObjectAttribute pathAttrib = new NDSObjectAttribute( def );
                    // The URL goes into App:Path with the same empty-string placeholder as the
                    // simple option, but App:Flags stays 0 here even when the URL is empty.
                    String pathString = appObjModel.getURL();
                    if ( pathString.length() == 0 )
                    {
                    	pathString = " 47 NULL "; // Placeholder for an empty path
                    }
                    ValueComponent pathVC = NDSSyntax.SYN_OCTET_STRING.createValueComponent( pathString.getBytes() );
                    pathAttrib.addComponent( pathVC );

                    // App:Flags
                    def = ( NDSAttributeDefinition ) ns.getAttributeDefinition( oe, ATTR_NAME_APP_FLAGS );
                    NDSObjectAttribute flagsAttrib = new NDSObjectAttribute( def );
                    
                    ValueComponent flagsVC = NDSSyntax.SYN_INTEGER.createValueComponent( new Integer( 0 ) ); // Always starts out 0
                    flagsAttrib.addComponent( flagsVC );

                    // App:Caption
                    def = ( NDSAttributeDefinition ) ns.getAttributeDefinition( oe, "App:Caption" );
                    NDSObjectAttribute capAttrib = new NDSObjectAttribute( def );

                    ValueComponent capVC = NDSSyntax.SYN_CI_STRING.createValueComponent( appObjModel.getCaption() );
                    capAttrib.addComponent( capVC );

                    // CN
                    def = ( NDSAttributeDefinition ) ns.getAttributeDefinition( oe, ATTR_NAME_CN );
                    NDSObjectAttribute cnAttrib = new NDSObjectAttribute( def );
                    
                    ValueComponent cnVC = NDSSyntax.SYN_CI_STRING.createValueComponent( appObjModel.getObjectName() );
                    cnAttrib.addComponent( cnVC );                                     

            		// Generate the application's GUID
                    String sGuid = ZenApp.nwappCreateGUID();
            		
            		// App:GUID
                    def = ( NDSAttributeDefinition ) ns.getAttributeDefinition( oe, ATTR_NAME_APP_GUID );
                    NDSObjectAttribute guidAttrib = new NDSObjectAttribute( def );
                    
                    ValueComponent guidVC = NDSSyntax.SYN_OCTET_STRING.createValueComponent( sGuid.getBytes() );
                    guidAttrib.addComponent( guidVC );   

            		// Object Class
                    NDSAttributeDefinition  objDef;
                    ValueComponent[]        objVCs;
                    objDef = ( NDSAttributeDefinition ) ns.getAttributeDefinition( oe, ATTR_NAME_OBJECT_CLASS );

                    // Put an App:Application portion on the front of the NEW
                    // object.
                    objVCs = new ValueComponent[1];
                    objVCs[0] = NDSSyntax.SYN_CLASS_NAME.createValueComponent( CLASS_NAME_APP_APPLICATION );
                    NDSObjectAttribute objAttrib = new NDSObjectAttribute( objDef, objVCs );


                    // zenappDistributionType
                    def = ( NDSAttributeDefinition ) ns.getAttributeDefinition( oe, ZEN_APP_TYPE );
                    NDSObjectAttribute typeAttrib = new NDSObjectAttribute( def );

                    // Distribution type is 4 here, 5 for thin client and 2 for Windows Installer;
                    // the simple option writes no distribution type.
                    vc = NDSSyntax.SYN_INTEGER.createValueComponent( new Integer( 4 ));
    				typeAttrib.addComponent( vc );
                    
                    // Seven attributes fill the initial capacity exactly.
                    Vector attribs = new Vector( 7 );
                    attribs.addElement( pathAttrib );
                    attribs.addElement( flagsAttrib );
                    attribs.addElement( capAttrib );
                    attribs.addElement( cnAttrib );
                    attribs.addElement( guidAttrib );
                    attribs.addElement( objAttrib );
                    attribs.addElement( typeAttrib );

                    createObjectAndSaveCommonInformation( ns, newOE, attribs );        	
                }
                catch ( NamespaceException e )
                {
        			throw new AdminError( NAMESPACE_EXCEPTION, e.getMessage() );
                }
                catch ( ComponentCreationException e )
                {
                	throw new AdminError( COMPONENT_CREATION_EXCEPTION, e.getMessage() );
                }
                catch ( SPIException e )
                {
                    NSPIExceptionMsgBox nbox = 
                        new NSPIExceptionMsgBox( shell, e, application.getString( "ID_ERROR_READING_KEY" ) );        
                    nbox.setVisible(true);
                    return false;
                }
                catch ( SnapinVetoException e )
                {
                    NMsgBox msg =
                        new NMsgBox( parentFrame, application.getString( "ERROR" ),
                                        application.getString( "ID_CHANGES_VETOED_KEY" ),
                                            3 );
                    msg.setVisible(true);
                    return false;
                }
        	}
        }
        catch ( SPIException e )
        {
            // Handles SPIExceptions from the branches without their own handler, the
            // referenced-object and file-import branches, whose saveCommonInformation can rethrow
            // after its retries.
            NSPIExceptionMsgBox nbox = 
                new NSPIExceptionMsgBox( shell, e, application.getString( "ID_ERROR_READING_KEY" ) );        
            nbox.setVisible(true);
            return false;
        }
        catch ( ZenAppExceptions e )
        {
            // For ZenAppExceptions that reach here, the stack trace goes to standard error and the
            // message is shown under the package error title, whichever option was chosen.
            e.printStackTrace();
            
            NMsgBox msg =
                new NMsgBox( parentFrame, application.getString( "ID_ERROR_READING_MSI_PACKAGE" ),
                                e.getMessage(),  
                                    3 );
            
            msg.setVisible(true);
            return false;
        }
        
        // On success the model records the new entry, both check box states and the success flag,
        // and the tree is refreshed to show the new object; every failure path returns before this
        // point and leaves the model unchanged.
        appObjModel.setObjectEntry( newOE );
        appObjModel.setDisplayDetails( displayDetailsCB.isSelected() );
        appObjModel.setCreateAnotherObject( createAnotherCB.isSelected() );
        appObjModel.setFinishSuccessful( true );
        shell.refreshCurrentTreeSelection();
        return true;
    }

    /**
     * Appends one line per system requirement as type, subject, operator and value separated by
     * single spaces, under a heading printed only when at least one requirement exists; the result
     * is true in every case.
     */
    public boolean sysReqsSummary()
    {
        int iNumReqs = appObjModel.getSysReqs().length;
        
        if ( iNumReqs > 0 )
        {
            SystemReqNode[] sysReqs = new SystemReqNode[iNumReqs];
            
            sysReqs = appObjModel.getSysReqs();

            summaryJTA.append(  application.getString("CRT_APP_SYS_REQ_LABEL") + newLine );
                            
            for ( int i = 0; i < iNumReqs; i++)
            {
                String  subject;
                String  strValue;
                
                SystemReqNode node = sysReqs[i];
                
                if ( node instanceof RegSystemReqNode )
                {
                    RegSystemReqNode regNode = ( RegSystemReqNode ) node;
                    
                    // Registry requirements take their subject from the key name, adding ":" and
                    // the value name when that name is non-empty; key K with value name V gives
                    // K:V, and a null or empty value name leaves K. The value printed is the
                    // registry value data.
                    subject = regNode.getKeyName();
                    
                    if ( regNode.getValueName() != null && ! regNode.getValueName().equals("") )
                    {
                        subject = new StringBuffer().append( subject ).append( ":" ).append( regNode.getValueName() ).toString();
                    }
    
                    strValue = regNode.getValueData();
                }
                else
                {
                    // Every other kind of requirement supplies its subject and value directly.
                    subject = node.getSubject();
                    strValue = node.getValue();
                }
                
                // Type and operator always come from the node itself, whatever its kind.
                summaryJTA.append( new StringBuffer().append( sysReqs[i].getType() ).append( " " ).toString() );
                summaryJTA.append( new StringBuffer().append( subject ).append( " " ).toString() );
                summaryJTA.append( new StringBuffer().append( sysReqs[i].getOperator() ).append( " " ).toString() );
                summaryJTA.append( new StringBuffer().append( strValue ).append( newLine ).toString() );
                
            }
        }
        
        return true;
    }

    /**
     * Lists associations in two passes over the same array: first every node whose container type
     * is not ID_WS under the user heading, then the ID_WS nodes under the workstation heading.
     * Each line lists the enabled option labels, hot-key markers removed, then the associated
     * object's name. Both headings print whenever at least one association exists, even if one
     * group ends up empty.
     */
    public boolean associationsSummary()
    {
        int iNumAssoc = appObjModel.getAssociations().length;
        
        if ( iNumAssoc > 0 )
        {
            AssociationsNode[] Assocs = appObjModel.getAssociations();

            //====================================================================
            // User
            
            summaryJTA.append(  newLine );
            summaryJTA.append(  application.getString("CRT_APP_USER_ASSOC_LABEL") + newLine );
                            
            for ( int i = 0; i < iNumAssoc; i++ )
            {
                AssociationsNode node = Assocs[i];
                   if (node.getContainerType()!=AssociationsNode.ID_WS ) 
                   {
                      // A node with app launcher and desktop set prints both labels, each followed
                      // by ", ", then its name; the labels appear in the same order as the bits
                      // set in addLinkToOtherObject.
                      if  ( node.isAppLauncher() )
                      {
                         summaryJTA.append( new StringBuffer().append( 
                         		Loc.removeHotChar( application.getString( "ID_a&ppLauncherKey" ) ) )
                                .append( ", " ).toString() );
                      }                       
                      if (node.isForceRun() )
                      {
                         summaryJTA.append( new StringBuffer().append( 
                             Loc.removeHotChar( application.getString( "ID_&forceRunKey" ) ) )
                          .append( ", " ).toString() );
                      }
                      if (node.isStartMenu() )
                      {
                         summaryJTA.append( new StringBuffer().append( 
                             Loc.removeHotChar( application.getString( "ID_&startMenuKey" )) )
                             .append( ", " ).toString() );
                      }
                      if (node.isDesktop() ) 
                      {
                         summaryJTA.append( new StringBuffer().append( 
                         		Loc.removeHotChar( application.getString( "ID_d&esktopKey" ) ) )
                             .append( ", " ).toString() );
                      }
                      if (node.isSystemTray() )
                      {
                         summaryJTA.append( new StringBuffer().append( 
                         		Loc.removeHotChar( application.getString( "ID_s&ystemTrayKey" ) ) )
                               .append( ", " ).toString() );
                      }
                      if (node.isStartBar() )
                      {
                           summaryJTA.append( new StringBuffer().append( 
                           		Loc.removeHotChar( application.getString( "ID_&Quick Launch" ) )).append(",").toString() );
                      }
                      if (node.isForceCache() )
                      {
                        summaryJTA.append( new StringBuffer().append( 
                        	Loc.removeHotChar( application.getString( "ID_Force__Cache" ) ) ).append( ", " )
                        	 .toString() );
                      }
                      // The name printed is the associated object's directory name, the same
                      // string later used to find and update that object.
                      summaryJTA.append( new StringBuffer().append( Assocs[i].getName() ).append( newLine ).toString() );                            
                   }
            }
            
            //====================================================================
            // Workstation
            summaryJTA.append(  newLine );
            summaryJTA.append(  application.getString("CRT_APP_WS_ASSOC_LABEL") + newLine );
                            
            // The second pass repeats the label logic for workstation nodes only, so each node
            // lands in exactly one group.
            for ( int i = 0; i < iNumAssoc; i++ )
            {
            	AssociationsNode node = Assocs[i];
            	  if (node.getContainerType()==AssociationsNode.ID_WS ) 
                   {
                      if  ( node.isAppLauncher() )
                      {
                         summaryJTA.append( new StringBuffer().append( 
                         		Loc.removeHotChar( application.getString( "ID_a&ppLauncherKey" ) ) )
                                .append( ", " ).toString() );
                      }                       
                      if (node.isForceRun() )
                      {
                         summaryJTA.append( new StringBuffer().append( 
                             Loc.removeHotChar( application.getString( "ID_&forceRunKey" ) ) )
                          .append( ", " ).toString() );
                      }
                      if (node.isStartMenu() )
                      {
                         summaryJTA.append( new StringBuffer().append( 
                             Loc.removeHotChar( application.getString( "ID_&startMenuKey" )) )
                             .append( ", " ).toString() );
                      }
                      if (node.isDesktop() ) 
                      {
                         summaryJTA.append( new StringBuffer().append( 
                         		Loc.removeHotChar( application.getString( "ID_d&esktopKey" ) ) )
                             .append( ", " ).toString() );
                      }
                      if (node.isSystemTray() )
                      {
                         summaryJTA.append( new StringBuffer().append( 
                         		Loc.removeHotChar( application.getString( "ID_s&ystemTrayKey" ) ) )
                               .append( ", " ).toString() );
                      }
                      if (node.isStartBar() )
                      {
                           summaryJTA.append( new StringBuffer().append( 
                           		Loc.removeHotChar( application.getString( "ID_&Quick Launch" ) )).append(",").toString() );
                      }
                      if (node.isForceCache() )
                      {
                        summaryJTA.append( new StringBuffer().append( 
                        	Loc.removeHotChar( application.getString( "ID_Force__Cache" ) ) ).append( ", " )
                        	 .toString() );
                      }
                      summaryJTA.append( new StringBuffer().append( Assocs[i].getName() ).append( newLine ).toString() );                            
                   }
            }
        }
        
        return true;
    }
    
    /**
     * Writes association data for the new object. When associations exist it sets App:Default
     * Association Flags to 1, adds each associated name to App:Back Link, updates each associated
     * object through addLinkToOtherObject and grants rights. With no associations nothing is
     * written and true is returned. A component or SPI failure shows a dialog and returns false; a
     * NamespaceException is dropped without a dialog.
     */
    public boolean saveAssociations( NSObject nsObj )
    {
        NDSAttributeDefinition  def = null;
        boolean                 needToAddAttribute = false;
        int                     defFlags = 0;
        boolean                 allSaved = true;
        
        try
        {
            // The count is read first; every later step sits inside the iNumAssoc > 0 branch.
            int iNumAssoc = appObjModel.getAssociations().length;

            NDSNamespace ns = 
                ( NDSNamespace ) nsObj.getObjectEntry().getObjectType().getNamespace();

            if ( iNumAssoc > 0 )
            {
            	// defFlags is only ever 1 here; it is written whether the attribute already
            	// exists, by modifying it in place, or not, by creating it through CAttribCreator.
            	defFlags |= 1;
            	defAssocFlagsAttrib = ( NDSObjectAttribute ) nsObj.getAttribute( "App:Default Association Flags" );
                if ( defAssocFlagsAttrib == null )
                {
                	defAssocFlagsAttrib = CAttribCreator.createINTEGER(nsObj, "App:Default Association Flags", defFlags, null );
                }
                else
                {
                	CAttribModifier.modifyINTEGER(defAssocFlagsAttrib, defFlags);
                }
                
                if(iNumAssoc != 0)
                {
                	// The back-link attribute is built once per page instance; needToAddAttribute
                	// is set only on the call that builds it, so the add-and-update step at the
                	// end runs only on that call.
                	if ( backLinkAttrib == null )
                	{
                    	needToAddAttribute = true;

	                    //App:Back Link
	                    def = ( NDSAttributeDefinition ) ns.getAttributeDefinition( nsObj.getObjectEntry(), "App:Back Link" );
	                    backLinkAttrib = new NDSObjectAttribute( def );
	            	}
                }
                
                // This local oe shadows the tree-selection field: the grants below act on the new
                // object's entry, not on the container it was created in.
                ObjectEntry oe = nsObj.getObjectEntry();
                AssociationsNode node;
                ValueComponent vc;
                
                AssociationsNode[] Assocs = appObjModel.getAssociations();
                
                for ( int i = 0; i < iNumAssoc; i++ )
                {
                    node = Assocs[i];
                    // Each association name becomes one distinguished-name value on the back link,
                    // so n associations add n values.
                    vc = NDSSyntax.SYN_DIST_NAME.createValueComponent( node.getName() );
                    backLinkAttrib.addComponent(vc);
                    
                    //To add entries for the associations in the objects 
                    addLinkToOtherObject( nsObj, node);
                    
                    //To grant rights for the association objects.
                    try
                    {
	                	// Rights are granted per association, for the attribute Full Name when the
	                	// node's type is User, Description otherwise, and App:Associations in
	                	// every case. Any exception is printed and recorded in allSaved, so the
	                	// remaining associations are still processed.
	                	ZenApp.nwappGrantAllRights( oe, node.getName(), ZenApp.getContextName( oe.getFullName() ) );
	              
	  				    if( node.getObjType().equals("User") )
	  				    {
	  				    	ZenApp.nwappGrantRightsToDSObject( oe,node.getName(),"Full Name",node.getName(),3);
	  				    }
	  				    else
	  				    {
	  				    	ZenApp.nwappGrantRightsToDSObject( oe,node.getName(),"Description",node.getName(),3);
	  				    }
	  				    ZenApp.nwappGrantRightsToDSObject( oe,node.getName(),"App:Associations",node.getName(),3);
            		}
            		catch(Exception e)
            		{
            	 		 System.out.println(" Exception\t" +e);
            	 		 allSaved = false;
            	  	}
        		}
                // The back link attribute is written in a single update after all values are
                // added. Update failures are reported when the method returns.
                if ( needToAddAttribute == true )
                {
                    nsObj.addAttribute( backLinkAttrib );

                    try
                    {
                        ns.update( nsObj );
                	}
                	catch(Exception e)
                	{
                	  	System.out.println(" Exception\t" +e);
                	  	allSaved = false;
                	 }
                }
            }

        }
        catch ( NamespaceException e )
        {
            // Ignored
        }
        catch ( ComponentCreationException e )
        {
                    // A ComponentCreationException stops the loop at once with a dialog, so
                    // associations after the failing one are not processed.
                    NMsgBox msg = 
                            new NMsgBox( parentFrame, application.getString( "ERROR" ), 
                                            application.getString( "ID_ATTR_ADD_FAILED" ),
                                            3 );
                    msg.setVisible( true );
            	return false;
        }
        catch ( SPIException e )
        {
            NSPIExceptionMsgBox msg =
                new NSPIExceptionMsgBox( shell, e, application.getString( "ID_SOME_NOT_ADDED_TO_LIST" ) );
            msg.setVisible( true );
            return false;
        }
        // Failures recorded in allSaved, from grants or the final update, produce one shared
        // dialog after the loop rather than one per failure.
        if ( ! allSaved )
        {
            NMsgBox msg = 
                    new NMsgBox( parentFrame, application.getString( "ERROR" ), 
                                    application.getString( "ID_ATTR_ADD_FAILED" ),
                                    3 );
            msg.setVisible( true );
            return false;
        }
        return true;
    }
    
    /**
     * Adds, or replaces, the typed-name value on the associated object's App:Associations that
     * points back at this application, then updates that object. Errors are shown in dialogs and
     * not rethrown, so saveAssociations moves on to the next association either way.
     */
    private void addLinkToOtherObject(NSObject nsObj, AssociationsNode node)
    {
    	boolean 				needToAddAttribute = false; 
        NDSAttributeDefinition  def;
        NDSObjectAttribute      assocAttrib;
        
        // Association flags chosen for this node.
        int		appFlags = 0;
        Long    interval = new Long(0);//no interval value for an application object.
        ValueComponent oldvc = null;
        
        //set the initial value for appFlags
        if( node.isAppLauncher() )
        {
            // Each enabled option sets one bit: launcher 1, force run 2, start menu 4, desktop 8,
            // system tray 0x20, start bar 0x80, force cache 0x100; launcher plus desktop gives 1 |
            // 8 = 9.
            appFlags |= 1;
        }                       
     
        if ( node.isForceRun() )
        {
            appFlags |= 2;
        }
     
        if ( node.isStartMenu() )
        {
            appFlags |= 4;
        }
     
        if ( node.isDesktop() ) 
        {
            appFlags |= 8;
        }
     
        if ( node.isSystemTray() )
        {
            appFlags |= 0x20;
        }
        if ( node.isStartBar() )
        {
        	appFlags |= 0x80;
        }
        if ( node.isForceCache() )
        {
            appFlags |= 0x100;
        }
     
        //if this is a Workstation assoc. Just set the flag.   
 	   	 if ( node.getContainerType() == AssociationsNode.ID_WS )
 	   	 {
 	   		// Workstation associations also set 0x40, so the same launcher plus desktop choice on
 	   		// a workstation gives 9 | 0x40 = 73 (0x49); this bit is what keeps user and
 	   		// workstation values for the same application apart below.
 	   		appFlags |= 0x40;
 	   	 }
        

        
    	Long level = new Long(appFlags);
    	try
    	{
	       	//Dereference the Application Object if its an Alias Object and Create the Half PDN using the Derefrenced Object Entry						
			ObjectEntry oe = ZenApp.dereferenceAlias(nsObj.getObjectEntry());					
			// Here the local oe is the dereferenced application entry, shadowing the field; its
			// unrooted name is what the associated object stores, so an alias resolves to the real
			// application's name.
			NDSNamespace ns = (NDSNamespace)oe.getObjectType().getNamespace();
			// The associated object is looked up by name from the tree root and read in full, so
			// its current App:Associations values are available.
			ObjectEntry otherOE = ns.getObjectEntry( oe.getRoot(), node.getName() );
			NSObject otherObj = ns.getDetails( otherOE );

	        assocAttrib = ( NDSObjectAttribute ) otherObj.getAttribute( "App:Associations" );
	        if ( assocAttrib == null )
	        {
	        	needToAddAttribute = true;
	        	// When the object has no App:Associations yet, an empty attribute is built from
	        	// the definition; it must be added to the object before the update.
	        	def = ( NDSAttributeDefinition ) ns.getAttributeDefinition(oe, "App:Associations" );
	        	assocAttrib = new NDSObjectAttribute(def);
	        }

	        // The new value is a typed name of three parts: this application's unrooted name, the
	        // flags computed above as a Long, and an interval of 0.
	        Vector vals = new Vector(3);
	        vals.addElement( ns.getUnrootedName( oe ) );
	        vals.addElement( level );
	        vals.addElement( interval );
	        ValueComponent vc = NDSSyntax.SYN_TYPED_NAME.createValueComponent( vals ); 
	        
	        if ( assocAttrib != null )
	        {
	       	 	//to check for assoc from this object to same Object with same Type	          
	       	 	oldvc = null;
	            // Existing values are scanned for one with the same unrooted name, compared
	            // case-insensitively, and the same workstation bit. An existing user value with
	            // flags 9 is replaced by a new user value with flags 13, but a new workstation
	            // value with flags 73 is added beside it. When several values match, the last one
	            // found is replaced.
	            Enumeration valueSet = assocAttrib.getValueComponents();
	            while ( valueSet.hasMoreElements() )
	            {
	          	    ValueList vl = ( ValueList ) valueSet.nextElement();
	       	    	String fdn = ( ( StringValue )vl.getElementAt(0) ).getValue();
	       	    	if ( fdn.equalsIgnoreCase( ns.getUnrootedName( oe ) ) )
	       	    	{
	       	    		int l = ( ( LongValue )vl.getElementAt(1) ).getLongValue().intValue() ;
	       	    		if ( ( appFlags & 0x40 ) == 64)
	       	    		{
	       	    			//we are trying to add a WS one
	       	    			if ( ( l & 0x40 ) == 64 )
	       	    			{
	       	    				oldvc = vl;
	       	    			}
	       	    		}
	       	    		else
	       	    		{
	       	    			if ( ( l & 0x40 ) != 64 )
	       	    			{
	       	    				oldvc = vl;
	       	    			}
	       	    		}
	       	    	}
	            }
	            
	         	try
	         	{
	         		if ( oldvc == null )
	         		{
	         			assocAttrib.addComponent( vc );
	         		}
	         		else
	         		{
	         			assocAttrib.replaceComponent( oldvc, vc );
	         		}
	         	}
	         	catch ( NamespaceException e )
	         	{
	         	 // for now we are ignoring it.
	         	}
	        	 
	        }
	        if ( needToAddAttribute == true )
	        {
	        	otherObj.addAttribute( assocAttrib );
	        }
	     //  Commit the change to the associated object.
	        	ns.update( otherObj );
    	}
    	catch ( NamespaceException e )
    	{
    		// Each failure type shows a dialog on the parent frame and the method returns
    		// normally, so nothing is reported back to saveAssociations.
    		NMsgBox msg =
                new NMsgBox( parentFrame, application.getString( "ERROR" ),
                             application.getString( "ID_ATTR_ADD_FAILED" ),  
                                    3 );
            msg.setVisible(true);
    	}
    	catch ( SnapinVetoException e )
    	{
    		NMsgBox msg =
                new NMsgBox( parentFrame, application.getString( "ERROR" ),
                             application.getString( "ID_ATTR_ADD_FAILED" ),  
                             3 );
    		msg.setVisible(true);
    	}
    	catch ( ComponentCreationException e )
    	{
            NMsgBox msg =
                new NMsgBox( parentFrame, application.getString( "ERROR" ),
                             application.getString( "ID_ATTR_ADD_FAILED" ),  
                                    3 );
            msg.setVisible(true);
    	}
    	catch ( SPIException e )
    	{
    		NSPIExceptionMsgBox msg =
    			new NSPIExceptionMsgBox( shell, e, application.getString( "ID_SOME_NOT_ADDED_TO_LIST" ) );
    		msg.setVisible(true);
    	}
	}

    /**
     * Keeps both boxes from being checked together: whichever is checked disables the other, and
     * unchecking it enables the other again. Checking display details disables create another;
     * create another is then unchecked, so display details stays enabled and can be cleared again.
     */
    public void itemStateChanged( ItemEvent event )
    {
        Object  src = event.getSource();
        if ( src == displayDetailsCB || src == createAnotherCB )
        {
            if ( displayDetailsCB.isSelected() == true )
            {
                createAnotherCB.setEnabled( false );
            }
            else
            {
                createAnotherCB.setEnabled( true );
            }

            if ( createAnotherCB.isSelected() == true )
            {
                displayDetailsCB.setEnabled( false );
            }
            else
            {
                displayDetailsCB.setEnabled( true );
            }
        }
    }
    
    /**
     * Reinstall mode flags used for the verify options of an msi package.
     */
	public class ITAPackageProperties
	{  

			/**
			 * Reinstall-mode bits, each a distinct power of two from 0x1 to 0x200, so they combine
			 * with |; finish uses FILEMISSING, USERDATA, MACHINEDATA and SHORTCUT.
			 */
			public static final int ITAFLAG_REINSTALLMODE_FILEMISSING         = 0x00000001;
			public static final int ITAFLAG_REINSTALLMODE_FILEOLDERVERSION    = 0x00000002;
			public static final int ITAFLAG_REINSTALLMODE_FILEEQUALVERSION    = 0x00000004;
			public static final int ITAFLAG_REINSTALLMODE_FILEEXACT           = 0x00000008;
			public static final int ITAFLAG_REINSTALLMODE_FILEVERIFY          = 0x00000010;
			public static final int ITAFLAG_REINSTALLMODE_FILEREPLACE         = 0x00000020;
			public static final int ITAFLAG_REINSTALLMODE_USERDATA            = 0x00000040;
			public static final int ITAFLAG_REINSTALLMODE_MACHINEDATA         = 0x00000080;
			public static final int ITAFLAG_REINSTALLMODE_SHORTCUT            = 0x00000100;
			public static final int ITAFLAG_REINSTALLMODE_PACKAGE             = 0x00000200;
	        
			
	};

}
