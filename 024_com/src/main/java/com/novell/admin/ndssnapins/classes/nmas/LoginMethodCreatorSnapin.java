package com.novell.admin.ndssnapins.classes.nmas;

import com.novell.admin.common.exceptions.AdminError;
import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.ui.ImageLoader;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.ObjectAttribute;
import com.novell.admin.ns.ValueComponent;
import com.novell.admin.ns.nds.NDSAttributeDefinition;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.admin.ns.nds.NDSSyntax;
import com.novell.admin.snapins.creator.CreatorSnapinContext;
import com.novell.admin.snapins.creator.ExternalCreatorSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryCollection;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.SnapinVetoException;
import com.novell.application.console.widgets.NDialog;
import com.novell.application.console.widgets.NWizard;
import com.novell.security.japi.nds.CopyEngine;
import com.novell.security.japi.nds.ExtendSchema;
import com.novell.security.japi.nds.StreamAttributeFactory;
import com.novell.security.japi.nmas.LoginMethodModel;
import com.novell.security.japi.nmas.LoginSequence;
import com.novell.security.japi.nmas.NMASConfigData;
import com.novell.security.japi.nmas.NMASDSUtil;
import com.novell.security.japi.nmas.NMASUtil;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.Dimension;
import java.awt.Image;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.text.MessageFormat;
import java.util.Enumeration;
import java.util.Vector;

/**
 * Creator snapin that runs the login method wizard and creates an "SAS:NMAS Login Method" object
 * under a login method container. It can also add a default login sequence to the login policy
 * object.
 */
public final class LoginMethodCreatorSnapin implements ExternalCreatorSnapin, LoginMethodCreatorInterface
{
    private static final boolean debug = false;

	private Shell shell;
	private ObjectEntry parentOE, newOE;
	private LoginMethodModel dataModel;
	private NDSNamespace ns;
	private static final String module = "LoginMethodCreatorSnapin";
	/**
	 * Error codes given to AdminError when a namespace or value-component error is turned into an
	 * unchecked failure.
	 */
	private final int NAMESPACE_EXCEPTION = 0;
	private final int COMPONENT_CREATION_EXCEPTION = 1;

	public LoginMethodCreatorSnapin()
	{
		super();
	}
	
	/*
	 * This method creates the login method sas object. In short, this method
	 * basically extends the schema. Based on the information collected in various
	 * sub-wizards, the various attributes of the sas object are populated and the
	 * object is created in the ds.
	 * @param The name of the Login Method as specified by the administrator in the
	 * "Login Method Name" wizard panel.
	 * @return Returns a boolean to indicate the success or failure of the method
	 */
	private boolean CreateLoginMethodObject(String lmName)
	{
        // Only the directory create decides the result. Failures in schema extension, snapin copy,
        // or reading the description and support files are recorded as -1 statuses in the data
        // model, and creation goes on without them. Namespace and component-creation errors are
        // not returned as false; they escape as AdminError with code 0 or 1.
        boolean isOpCompleted = false;
        
        //Steps involved in the create for a NMAS Login Method object
        //1) extend the schema based on the input from the wizard panel
        //2) copy the snapin classes based on the input from the wizard panel
        //3) Initialize, set & add the ObjectAttribute values based on the inputs from the wizard panels
        //4) Create Namespace Object
        //5) Add the attributes
        //6) Create the object under the specified container
        
        //schema extension
        String schemaFileName = this.dataModel.getSchemaFile();
        // Schema extension runs only when the wizard named a schema file; otherwise its status is
        // left unset.
        if ( schemaFileName != null && schemaFileName.length() > 0 )
        {
        	boolean isExtension = false;
        	String[] schemaFiles = new String[1];
        	schemaFiles[0] = schemaFileName;
        	
        	try
        	{
                isExtension = ExtendSchema.extendSchema( this.ns, this.parentOE, schemaFiles );
        	}
    		catch(SPIException ex)
    		{
            	NSPIExceptionMsgBox msgBox = new NSPIExceptionMsgBox( this.shell, ex, nmas.getString("EXTEND_SCHEMA_SPI_EXCEPTION_MSG") );
                msgBox.show();
    		}
              
            // An SPIException leaves isExtension false, so the status becomes -1 after the message
            // box and creation carries on.
            if ( isExtension )
                this.dataModel.setSchemaExtensionStatus( 1 );
            else
                this.dataModel.setSchemaExtensionStatus( -1 );   
        }
        
        //copy snapin classes    
        boolean snapinDirFound = false;
        StringBuffer srcPath = null;
        String configDirName = this.dataModel.getConfigDirectory();
        // String.valueOf turns a null config directory into the text "null" instead of throwing.
        StringBuffer onePath = new StringBuffer(String.valueOf(configDirName));
        // The ConsoleOne subdirectory is preferred. The snapins directory is only tried when
        // ConsoleOne is missing, unreadable or not a directory. Both paths use a backslash
        // separator.
        onePath.append("\\ConsoleOne");
        String cOnePath = onePath.toString();
        File soureFile = new File(cOnePath);
        
        if ( soureFile.exists() && soureFile.canRead() && soureFile.isDirectory() )
        {
				snapinDirFound = true;
				srcPath = new StringBuffer( cOnePath );
        }
        else
        {
        	StringBuffer twoPath = new StringBuffer(String.valueOf(configDirName));
        	twoPath.append("\\snapins");
        	String cTwoPath = twoPath.toString();
        	soureFile = new File(cTwoPath);
        	if( soureFile.exists() && soureFile.canRead() && soureFile.isDirectory() )
        	{
        		snapinDirFound = true;
        		srcPath = new StringBuffer( cTwoPath );
        	}
        }
        
        // When neither directory qualifies, the copy is skipped and the copy status stays unset,
        // so no reload prompt follows.
        if ( snapinDirFound == true && srcPath != null )
        {
			// Requires the consoleone.app.dir system property to be set.
			String ne = System.getProperties().getProperty( "consoleone.app.dir" );
			
			//we need to modify ne to arrive at ".../consoleone/1.2/ for the destination of our copy
			int loc = ne.lastIndexOf("1.2");
			
			// The application directory is cut just after its last "1.2", e.g.
			// "C:\consoleone\1.2\bin" becomes "C:\consoleone\1.2". Without a "1.2" the directory
			// is used as is.
			if ( loc != -1 )
				ne = ne.substring(0, loc+3);
        	
			try
			{
				CopyEngine.copyDirectory(srcPath.toString(), ne, true, true);
				this.dataModel.setSnapinCopyStatus( 1 );
			}
			catch ( FileNotFoundException ex )
			{
				// A failed copy marks the status -1 but does not stop the object from being
				// created.
				this.dataModel.setSnapinCopyStatus( -1 );
			}
			catch ( IOException ex )
			{
				this.dataModel.setSnapinCopyStatus( -1 );
			}        	
        }

        //create login method object
       	Vector attributes = new Vector(10);
        ObjectAttribute objectAttribute;
        
       	try
       	{
            // Look up all attribute definitions of the login method object.
            NDSAttributeDefinition cnDef = (NDSAttributeDefinition)( (AdminNamespace) this.ns ).getAttributeDefinition(this.parentOE, "CN");
            // All definitions are looked up before any attribute is built, so a failed lookup ends
            // the create before anything is written.
            NDSAttributeDefinition methodVendorDef = (NDSAttributeDefinition)( (AdminNamespace) this.ns ).getAttributeDefinition(this.parentOE, "SAS:Method Vendor");
            NDSAttributeDefinition descriptionDef = (NDSAttributeDefinition)( (AdminNamespace) this.ns ).getAttributeDefinition(this.parentOE, "Description");
            NDSAttributeDefinition vendorSupportDef = (NDSAttributeDefinition)( (AdminNamespace) this.ns ).getAttributeDefinition(this.parentOE, "SAS:Vendor Support");
            NDSAttributeDefinition methodGradeDef = (NDSAttributeDefinition)( (AdminNamespace) this.ns ).getAttributeDefinition(this.parentOE, "SAS:Advisory Method Grade");
            NDSAttributeDefinition policyUpdateDef = (NDSAttributeDefinition)( (AdminNamespace) this.ns ).getAttributeDefinition(this.parentOE, "SAS:Login Policy Update");
            NDSAttributeDefinition methodIdDef = (NDSAttributeDefinition)( (AdminNamespace) this.ns ).getAttributeDefinition(this.parentOE, "SAS:Method Identifier");
            NDSAttributeDefinition configDataDef = (NDSAttributeDefinition)( (AdminNamespace) this.ns ).getAttributeDefinition(this.parentOE, "sasNMASMethodConfigData");
            NDSAttributeDefinition lcmWINNTDef = (NDSAttributeDefinition)( (AdminNamespace) this.ns ).getAttributeDefinition(this.parentOE, "SAS:Login Client Method WINNT");
            NDSAttributeDefinition lsmWINNTDef = (NDSAttributeDefinition)( (AdminNamespace) this.ns ).getAttributeDefinition(this.parentOE, "SAS:Login Server Method WINNT");
            NDSAttributeDefinition lcmNetWareDef = (NDSAttributeDefinition)( (AdminNamespace) this.ns ).getAttributeDefinition(this.parentOE, "SAS:Login Client Method NetWare");
            NDSAttributeDefinition lsmNetWareDef = (NDSAttributeDefinition)( (AdminNamespace) this.ns ).getAttributeDefinition(this.parentOE, "SAS:Login Server Method NetWare");
            NDSAttributeDefinition lcmSolarisDef = (NDSAttributeDefinition)( (AdminNamespace) this.ns ).getAttributeDefinition(this.parentOE, "sasLoginClientMethodSolaris");
            NDSAttributeDefinition lsmSolarisDef = (NDSAttributeDefinition)( (AdminNamespace) this.ns ).getAttributeDefinition(this.parentOE, "sasLoginServerMethodSolaris");
            NDSAttributeDefinition lcmLinuxDef = (NDSAttributeDefinition)( (AdminNamespace) this.ns ).getAttributeDefinition(this.parentOE, "sasLoginClientMethodLinux");
            NDSAttributeDefinition lsmLinuxDef = (NDSAttributeDefinition)( (AdminNamespace) this.ns ).getAttributeDefinition(this.parentOE, "sasLoginServerMethodLinux");

            //cn
          	objectAttribute = new NDSObjectAttribute(cnDef);
          	// CN is always set from the wizard name. The other string attributes are skipped when
          	// null or empty.
          	objectAttribute.addComponent( NDSSyntax.SYN_CI_STRING.createValueComponent( lmName ) );
          	attributes.addElement(objectAttribute);
          	
          	//method vendor
          	String methodVendor = this.dataModel.getMethodVendor();
          	if ( methodVendor != null && methodVendor.length() > 0 )
          	{
	          	objectAttribute = new NDSObjectAttribute(methodVendorDef);
	          	objectAttribute.addComponent( NDSSyntax.SYN_CI_STRING.createValueComponent( methodVendor ) );
	          	attributes.addElement(objectAttribute);
          	}
          	
          	//description
          	String descName = this.dataModel.getDescriptionFile();
         	if ( descName != null && descName.length() > 0 )
          	{
         		try
         		{
         			// A description or support file that cannot be read marks its status -1, and
         			// the object is created without that attribute.
         			String desc = NMASUtil.readSupportFile( descName, false );
         			
	    	        objectAttribute = new NDSObjectAttribute(descriptionDef);
	    	        objectAttribute.addComponent( NDSSyntax.SYN_CI_STRING.createValueComponent( desc ) );
	    	        attributes.addElement(objectAttribute);
	    	        this.dataModel.setDescriptionStatus( 1 );
         		}
         		catch ( FileNotFoundException ex )
         		{
         			this.dataModel.setDescriptionStatus( -1 );
         		} 
         		catch ( IOException ex )
         		{
         			this.dataModel.setDescriptionStatus( -1 );
         		}        		
          	}

          	//support
          	String supportName = this.dataModel.getSupportFile();
         	if ( supportName != null && supportName.length() > 0 )
          	{
         		try
         		{
         			String support = NMASUtil.readSupportFile( supportName, true );
         			
	    	        objectAttribute = new NDSObjectAttribute(vendorSupportDef);
	    	        objectAttribute.addComponent( NDSSyntax.SYN_CI_STRING.createValueComponent( support ) );
	    	        attributes.addElement(objectAttribute);
	    	        this.dataModel.setSupportStatus( 1 );
         		}
         		catch ( FileNotFoundException ex )
         		{
         			this.dataModel.setSupportStatus( -1 );
         		} 
         		catch ( IOException ex )
         		{
         			this.dataModel.setSupportStatus( -1 );
         		}        		
          	}          	

          	//advisory method grade
          	String grade = this.dataModel.getMethodGrade();
          	if ( grade != null && grade.length() > 0 )
          	{
	          	objectAttribute = new NDSObjectAttribute(methodGradeDef);
	          	objectAttribute.addComponent( NDSSyntax.SYN_CI_STRING.createValueComponent( grade ) );
	          	attributes.addElement(objectAttribute);
          	}
          	
          	//method identifier
          	byte[] mid = this.dataModel.getMethodIdEncoded();
          	if ( mid != null && mid.length > 0 )
          	{
	          	objectAttribute = new NDSObjectAttribute(methodIdDef);
	          	objectAttribute.addComponent( NDSSyntax.SYN_OCTET_STRING.createValueComponent( mid ) );
	          	attributes.addElement(objectAttribute);
          	}
          	
          	//login policy update (initialize to 0)
          	int ivalue = 0;
          	// Every new login method starts with a policy update counter of 0.
          	Integer intValue = new Integer(ivalue);
          	objectAttribute = new NDSObjectAttribute(policyUpdateDef);
          	objectAttribute.addComponent( NDSSyntax.SYN_INTEGER.createValueComponent( intValue ) );
          	attributes.addElement(objectAttribute);
          	
          	//method type
          	long methodtype = this.dataModel.getMethodType();
          	// A method type of 0 means no config data attribute; any other value is encoded by
          	// NMASConfigData. mid is overwritten here, after the method identifier has already
          	// been queued.
          	if ( methodtype != 0x00L )
          	{
          		NMASConfigData ncd = new NMASConfigData( methodtype );
				mid = ncd.getEncodedData();
	          	objectAttribute = new NDSObjectAttribute(configDataDef);
	          	objectAttribute.addComponent( NDSSyntax.SYN_OCTET_STRING.createValueComponent( mid ) );
	          	attributes.addElement(objectAttribute);
          	}          	

          	//lcm winnt
          	if ( ( mid = this.dataModel.getLoginClientMethodWINNT() ) != null )
          	{
	          	objectAttribute = new NDSObjectAttribute(lcmWINNTDef);
	          	StreamAttributeFactory stream = new StreamAttributeFactory( mid );
	          	objectAttribute.addComponent( NDSSyntax.SYN_STREAM.createValueComponent( stream ) );
	          	attributes.addElement(objectAttribute);
        		this.dataModel.setLcmWINNTStatus( 1 );          	
          	}

          	//lsm winnt
          	if ( ( mid = this.dataModel.getLoginServerMethodWINNT() ) != null )
          	{
	          	objectAttribute = new NDSObjectAttribute(lsmWINNTDef);
	          	StreamAttributeFactory stream = new StreamAttributeFactory( mid );
	          	objectAttribute.addComponent( NDSSyntax.SYN_STREAM.createValueComponent( stream ) );
	          	attributes.addElement(objectAttribute);
        		this.dataModel.setLsmWINNTStatus( 1 );          	
          	}
          	
          	//lcm netware
          	if ( ( mid = this.dataModel.getLoginClientMethodNetWare() ) != null )
          	{
	          	objectAttribute = new NDSObjectAttribute(lcmNetWareDef);
	          	StreamAttributeFactory stream = new StreamAttributeFactory( mid );
	          	objectAttribute.addComponent( NDSSyntax.SYN_STREAM.createValueComponent( stream ) );
	          	attributes.addElement(objectAttribute);
	    		this.dataModel.setLcmNetWareStatus( 1 );       	
          	}
          	
          	//lsm netware
          	if ( ( mid = this.dataModel.getLoginServerMethodNetWare() ) != null )
          	{
	          	objectAttribute = new NDSObjectAttribute(lsmNetWareDef);
	          	StreamAttributeFactory stream = new StreamAttributeFactory( mid );
	          	objectAttribute.addComponent( NDSSyntax.SYN_STREAM.createValueComponent( stream ) );
	          	attributes.addElement(objectAttribute);
	    		this.dataModel.setLsmNetWareStatus( 1 );          	
          	}
          	
          	//lcm solaris
          	if ( ( mid = this.dataModel.getLoginClientMethodSolaris() ) != null )
          	{
	          	objectAttribute = new NDSObjectAttribute(lcmSolarisDef);
	          	StreamAttributeFactory stream = new StreamAttributeFactory( mid );
	          	objectAttribute.addComponent( NDSSyntax.SYN_STREAM.createValueComponent( stream ) );
	          	attributes.addElement(objectAttribute);
	    		this.dataModel.setLcmSolarisStatus( 1 );          	
          	}
          	
          	//lsm solaris
          	if ( ( mid = this.dataModel.getLoginServerMethodSolaris() ) != null )
          	{
	          	objectAttribute = new NDSObjectAttribute(lsmSolarisDef);
	          	StreamAttributeFactory stream = new StreamAttributeFactory( mid );
	          	objectAttribute.addComponent( NDSSyntax.SYN_STREAM.createValueComponent( stream ) );
	          	attributes.addElement(objectAttribute);
	    		this.dataModel.setLsmSolarisStatus( 1 );          	
          	}
          	
          	//lcm linux
          	if ( ( mid = this.dataModel.getLoginClientMethodLinux() ) != null )
          	{
	          	objectAttribute = new NDSObjectAttribute(lcmLinuxDef);
	          	StreamAttributeFactory stream = new StreamAttributeFactory( mid );
	          	objectAttribute.addComponent( NDSSyntax.SYN_STREAM.createValueComponent( stream ) );
	          	attributes.addElement(objectAttribute);
	          	this.dataModel.setLcmLinuxStatus( 1 );
          	}
          	
          	//lsm linux
          	if ( ( mid = this.dataModel.getLoginServerMethodLinux() ) != null )
          	{
	          	objectAttribute = new NDSObjectAttribute(lsmLinuxDef);
	          	StreamAttributeFactory stream = new StreamAttributeFactory( mid );
	          	objectAttribute.addComponent( NDSSyntax.SYN_STREAM.createValueComponent( stream ) );
	          	attributes.addElement(objectAttribute);
	          	this.dataModel.setLsmLinuxStatus( 1 );
          	}

            // The entry is first named under the parent with object class "SAS:NMAS Login Method".
            // The NSObject is then built from the collected attributes, and only create writes to
            // the directory.
            this.newOE = ( (AdminNamespace) this.ns ).createObjectEntry(this.parentOE, lmName, "SAS:NMAS Login Method");
            NSObject nsObj = ( (AdminNamespace) this.ns ).createNSObject(this.newOE, attributes);
            ( (AdminNamespace) this.ns ).create(nsObj);
            this.shell.refreshCurrentView();
            
            isOpCompleted = true;
       	}
        catch (SPIException ex)
        {
        	// SPIException and a veto are reported in a dialog and end with false. The namespace
        	// and component errors below escape as AdminError instead.
        	isOpCompleted = false;
        	NSPIExceptionMsgBox msgBox = new NSPIExceptionMsgBox( this.shell, ex, nmas.getString("OBJECT_CREATE_SPI_EXCEPTION_MSG") );
            msgBox.show();
        }
        catch (NamespaceException ex)
        {
        	isOpCompleted = false;
        	AdminError err = new AdminError( NAMESPACE_EXCEPTION, this.getClass().getName() );
        	throw err;
        }
        catch (ComponentCreationException ex)
        {
        	isOpCompleted = false;
        	AdminError err = new AdminError( COMPONENT_CREATION_EXCEPTION, this.getClass().getName() );
        	throw err;
        }
        catch (SnapinVetoException ex)
        {
        	isOpCompleted = false;
            String title = nmas.getString("OBJECT_CREATE_VETOED_EXCETPION_MSG");
            NDialog dlg = new NMsgBox( this.shell.getShellFrame(), title, ex.getMessage(), 1 );
            dlg.show();                 	
        }
        
        return isOpCompleted;
	}
	
	/*
	 * This method validates the method grade, i.e., we don't allow "Post login"
	 * as the method grade.
	 * @param The method grade in String form
	 * @return a boolean to indicate whether the input string has a valid input or not
	 */
	public boolean checkGrade(String lmLabel)
	{
		// The comparison is case-insensitive, so "post LOGIN" is rejected too. lmLabel must not be
		// null. A rejected grade shows an error dialog before false is returned.
		boolean isValid = false;
		
		if (!( lmLabel.equalsIgnoreCase("Post login")) )
			isValid = true;
		
		if (!(isValid))
		{
			String message = nmas.getString("ILLEGAL_LOGIN_METHOD_TYPE");
		    String title = nmas.getString("CONFIG_FILE_ERROR_TITLE");
		
		    NDialog dlg = new NMsgBox( this.shell.getShellFrame(), title, message, 3 );
		    dlg.show();
		}

		return isValid;
	}
	
	/*
	 * This method basically instantiates your wizard and is the entry point for this
	 * thing.
	 *
	 */
	public void execute()
	{
		// Relies on initSnapin having set shell and parentOE. The namespace is taken from the
		// parent's object type.
		this.ns = (NDSNamespace)this.parentOE.getObjectType().getNamespace(); 
		
		LoginMethodFileWiz loginMethodFileWiz;
		LoginMethodLicenseWiz loginMethodLicenseWiz;
		LoginMethodNameWiz loginMethodNameWiz;
		LoginMethodMethodWiz loginMethodMethodWiz;
		LoginMethodSequenceWiz loginMethodSequenceWiz;
		
		// Initialize the data model
		this.dataModel = new LoginMethodModel();

		// Create the wizard
		ImageLoader imageLoader = new ImageLoader("/com/novell/admin/ndssnapins/nmas/images/");
		Image imageIcon = imageLoader.get("NMASWiz.gif");
		NWizard wiz = new NWizard(this.shell.getShellFrame(), nmas.getString("CREATE_LOGIN_METHOD_TITLE"), imageIcon, true);
		
		// pageIndex counts the pages added so far. After the file, license and name pages it is 3,
		// and that value is handed to the file page as the name page. Adding or reordering pages
		// before the name page changes the number passed.
		int pageIndex = 0;
		
		// The File Wizard Panel must be the first panel.
		loginMethodFileWiz = new LoginMethodFileWiz(wiz, this.shell, this.dataModel, this);
		wiz.addPage( loginMethodFileWiz );
		pageIndex++;
		
		// The License Agreement Wizard Panel must be the second panel. 
		loginMethodLicenseWiz = new LoginMethodLicenseWiz(wiz, this.shell, this.dataModel);
		wiz.addPage( loginMethodLicenseWiz );
		pageIndex++;
		
		// The Name Wizard Panel must be the third panel. 
		loginMethodNameWiz = new LoginMethodNameWiz(wiz, this.shell, this.dataModel, this.ns, this.parentOE);
		wiz.addPage( loginMethodNameWiz );
		pageIndex++;
		loginMethodFileWiz.setNamePage( pageIndex );

		// This is the Method Wizard Panel.
		loginMethodMethodWiz = new LoginMethodMethodWiz(wiz, this.shell, this.dataModel);
		wiz.addPage( loginMethodMethodWiz );
		pageIndex++;

		// This is the Sequence Wizard Panel.
		loginMethodSequenceWiz = new LoginMethodSequenceWiz(wiz, this.shell, this.dataModel);
		wiz.addPage( loginMethodSequenceWiz );
		pageIndex++;
		
		/** Launch the finished wizard. */
		wiz.launch();

		// Act on the options selected by the user in the Sequence Wizard Panel.
		if ( loginMethodSequenceWiz.createLMORequested() )
		{
			// Status codes passed to the summary dialog: 2 for success, -1 for failure, -2 when no
			// sequence was requested.
			boolean isCreated = false;

		    int lmoStatus;
		    int autoCreationSequenceStatus;

			boolean csRequested = loginMethodSequenceWiz.autoCreateSequenceRequested();
			
			// Create the LMO.			
			isCreated =  CreateLoginMethodObject( this.dataModel.getMethodName() );
			if ( isCreated )
				lmoStatus = 2;
			else
				lmoStatus = -1;
			
			// Create the sequence, if requested.
			if ( isCreated && csRequested )
			{
				isCreated = this.autoCreateSequence();
			}
			else if ( this.newOE != null ) // Otherwise, increment the login policy update counter.
			{
				// newOE is assigned when the entry is built, before the create call, so this
				// branch also runs when the create itself failed. When a sequence was created,
				// autoCreateSequence has already bumped the counter, so this path runs only when
				// it did not.
				try
				{
					// The counter incremented is the one on the new object's parent.
					NMASDSUtil.incrementLoginPolicyUpdateCounter( this.shell, this.newOE.getParent() );
				}
				catch (SPIException ex)
	        	{
	            	NSPIExceptionMsgBox msgBox = new NSPIExceptionMsgBox( this.shell, ex, nmas.getString("OBJECT_CREATE_SPI_EXCEPTION_MSG") );
	                msgBox.show();
	        	}
				catch (NamespaceException ex)
	        	{
	        		AdminError err = new AdminError( NAMESPACE_EXCEPTION, this.getClass().getName() );
	        		throw err;
	        	}
	        	catch (ComponentCreationException ex)
	        	{
	        		AdminError err = new AdminError( COMPONENT_CREATION_EXCEPTION, this.getClass().getName() );
	        		throw err;
	        	}
				catch (SnapinVetoException ex)
	        	{
	                String title = nmas.getString("OBJECT_CREATE_VETOED_EXCETPION_MSG");
	                NDialog dlg = new NMsgBox( this.shell.getShellFrame(), title, ex.getMessage(), 1 );
	                dlg.show();
	        	}
			}
			
			// When a sequence was requested, isCreated holds the sequence result here. If the
			// object itself failed, the sequence was never tried and the status is -1.
			if ( csRequested )
			{
				if ( isCreated )
					autoCreationSequenceStatus = 2;
				else
					autoCreationSequenceStatus = -1;
			}
			else
				autoCreationSequenceStatus = -2;
			
			// Launch the summary dialog box.
			String title = nmas.getString("CREATE_SUMMARY_DIALOG_TITLE");
			LoginMethodSummaryDlg lmsDlg = new LoginMethodSummaryDlg(this.shell, title, this.dataModel, lmoStatus, csRequested, autoCreationSequenceStatus);
			lmsDlg.setSize( new Dimension(640, 480) );
			lmsDlg.launch();
			
			// Ask the user to reload ConsoleOne if the snapin components have been copied.
			if (this.dataModel.getSnapinCopyStatus() == 1)
			{
		        String message = MessageFormat.format( nmas.getString("RELOAD_CONSOLEONE_MSG"),
		        									   this.dataModel.getMethodName() );

				NDialog dlg = new NMsgBox( this.shell.getShellFrame(), nmas.getString("RELOAD_CONSOLEONE_TITLE"), message, 1 );
		        dlg.show();
			}
		}
	}
	
	/*
	 * This method gets the description for this creator snapin
	 * @return the snapin description
	 */
	public String getSnapinDescription()
	{
		return nmas.getString("LOGIN_METHOD_OBJECT_SNAPIN_CREATOR_DESCRIPTION");
	}
	
	/*
	 * This method gets the name of this creator snapin
	 * @return the snapin name
	 */
	public String getSnapinName()
	{
		return nmas.getString("LOGIN_METHOD_OBJECT_SNAPIN_NAME");
	}
	
	/*
	 * This method initializes the snapin
	 * @param iin
	 * @return true if the parent object is a login method container
	 */
	public boolean initSnapin( InitSnapinInfo iin )
	{
		// The parent is taken from the creator context, else from the first current selection,
		// else from the tree selection. The snapin offers itself only under a "SAS:Login Method
		// Container".
		this.shell = iin.getShell();
		
		CreatorSnapinContext csc = (CreatorSnapinContext) iin.getSnapinContext();

		if (csc != null)
			this.parentOE = csc.getObjectEntry();
		else // There was no selection, default to the currently expanded container
		{
		    ObjectEntryCollection objectEntryCollection = this.shell.getCurrentSelections();

		    if (objectEntryCollection.hasNoElements())
		    {
		        this.parentOE = this.shell.getTreeSelection();
		    }
		    else
		    {
		        this.parentOE = objectEntryCollection.getFirstElement();
		    }
		}
		
		// Don't do anything if we don't have the right parent OE
		if ( this.parentOE == null || !(( this.parentOE.getObjectType().getName()).equals( "SAS:Login Method Container" )) )
		{
			return false;
		}

		return true;
	}

	public void shutdownSnapin()
	{
	}
	
	/*
	 * This method automatically creates a sequence for this login method. The default
	 * setting is that this Login Method is added to the sequence with the appropriate
	 * grade specified in the wizard. Also, if needed, the Login Policy Update counter
	 * is bumped up.
	 * @return This method returns a boolean to indicate success/failure
	 */
	private boolean autoCreateSequence()
	{
		// Finds the login policy object and adds a one-method sequence for the new method with the
		// wizard grade. It also increments or creates the policy's update counter, writing both in
		// one update. Returns false if the policy object or its details cannot be read, or if the
		// update fails.
		boolean isDone = false;
		
		ObjectEntry lopOE = null;
		NSObject lopDetails = null;

		ValueComponent vc = null;
		ValueComponent newVc = null;
		Integer currCounterVal = null;
		Integer newCounterVal = null;

		String contextDN = this.parentOE.getFullName();
		
		// Worked example: a full name "T/A.B.C" gives the tree part "T/" (up to and including the
		// first '/') and the leaf part "C" (after the last '.'), so lopDN is "T/C". With no '/'
		// the tree part is empty, and with no '.' the leaf part is the whole name.
		String treeNameDN = contextDN.substring(0, contextDN.indexOf('/') + 1);
		
		String leafPart = contextDN.substring( contextDN.lastIndexOf(".") + 1 );
		
		// Build the DN from the tree name and the last component of the context name.
		StringBuffer parentDN = new StringBuffer();
		parentDN.append(treeNameDN);
		parentDN.append(leafPart);
		
		String lopDN = parentDN.toString();

		// Step 1: Get the Login Policy Object of interest.
		try
		{
			// An SPIException here leaves lopOE null, so the method returns false after the
			// message.
			ObjectEntry lmeOE = this.ns.getObjectEntry( lopDN );
			lopOE = NMASDSUtil.getLoginPolicyObject( this.ns, lmeOE );
		}
    	catch (SPIException ex)
    	{
        	NSPIExceptionMsgBox msgBox = new NSPIExceptionMsgBox( this.shell, ex, nmas.getString("OBJECT_CREATE_SPI_EXCEPTION_MSG") );
            msgBox.show();
    	}
		
		if (lopOE == null)
			return( isDone );

		// Step 2: Get the NSObject for the LOP found in Step 1.
		try
		{
			lopDetails = this.ns.getDetails( lopOE );
		}
    	catch (SPIException ex)
    	{
    		lopDetails = null;
        	NSPIExceptionMsgBox msgBox = new NSPIExceptionMsgBox( this.shell, ex, nmas.getString("OBJECT_CREATE_SPI_EXCEPTION_MSG") );
            msgBox.show();
    	}
		
		if (lopDetails == null)
			return( isDone );
		
		// Step 3: Construct a default sequence containing this login method, with the appropriate grades assigned.
        String methodName = this.dataModel.getMethodName();
    	// The sequence is named after the method and contains only that method.
    	String[] mapping = new String[1];
    	mapping[0] = methodName;

    	String grade = this.dataModel.getMethodGrade();
    	String sequence = null;
    	
    	LoginSequence nls = new LoginSequence(methodName, mapping);
    	nls.setGrade(grade);
    	sequence = nls.formatSequence();

    	// Add the sequence to the login policy object found in Step 1.
    	
    	boolean isAddSequence = false;
    	
		// Step 4: Set the sequence value. Try get an existing attribute value. A null
		// return means that there isn't one yet.
		ObjectAttribute sequenceAttribute = (NDSObjectAttribute) lopDetails.getAttribute("SAS:Login Sequence");
		
		// We have an attribute.
		if (sequenceAttribute != null)
		{
			// The login policy already holds sequences, so the new one becomes an extra value on
			// this attribute and the attribute needs no adding.
			isAddSequence = false;
		}
		else
		{
			isAddSequence = true;
			
			// Get the attribute definition.
			try
			{
				NDSAttributeDefinition attrDef = (NDSAttributeDefinition)( (AdminNamespace) this.ns ).getAttributeDefinition(lopOE, "SAS:Login Sequence" );
				
				sequenceAttribute = new NDSObjectAttribute(attrDef);
			}
			catch ( NamespaceException ex )
        	{
        		// Should not happen. We have a schema problem.
        		AdminError err = new AdminError( NAMESPACE_EXCEPTION, this.getClass().getName() );
        		throw err;
        	}
			catch (SPIException ex)
        	{
            	NSPIExceptionMsgBox msgBox = new NSPIExceptionMsgBox( this.shell, ex, nmas.getString("OBJECT_CREATE_SPI_EXCEPTION_MSG") );
                msgBox.show();
                return( isDone );
        	}		
		}
		
		// Now add this login sequence to the sequence attribute.
		boolean isAddPolicyCounter = false;
		
		// Step 5: Set the policy update value. Try get an existing attribute value. A null
		// return means that there isn't one yet.
		ObjectAttribute lpuAttribute = (NDSObjectAttribute) lopDetails.getAttribute("SAS:Login Policy Update");

		// We have an attribute.
		if (lpuAttribute != null)
		{
			try
			{
				isAddPolicyCounter = false;
				
				// Only the first value of the counter attribute is read. It must have at least one
				// value, or nextElement throws, and its text must parse as a decimal integer.
				// Example: "4" becomes 5, and the old component is swapped for the new one further
				// down.
				Enumeration vcs = lpuAttribute.getValueComponents();
				vc = (ValueComponent) vcs.nextElement();
				
				// Get the counter value, increment it, and create a value component for the new value.
				currCounterVal = new Integer( vc.toString() );
				newCounterVal = new Integer( currCounterVal.intValue() + 1 );
				newVc = NDSSyntax.SYN_INTEGER.createValueComponent(newCounterVal);
			}
	    	catch (ComponentCreationException ex)
	    	{
	    		AdminError err = new AdminError( COMPONENT_CREATION_EXCEPTION, "LoginMethodCreatorSnapin" );
	    		throw err;
	    	}
		}
		else
		{
			isAddPolicyCounter = true;
			
			// Get the attribute definition.
			try
			{
				NDSAttributeDefinition attrDef = (NDSAttributeDefinition)( (AdminNamespace) this.ns ).getAttributeDefinition(lopOE, "SAS:Login Policy Update" );
				
				lpuAttribute = new NDSObjectAttribute(attrDef);
			}
			catch ( NamespaceException ex )
        	{
        		// Should not happen. We have a schema problem.
        		AdminError err = new AdminError( NAMESPACE_EXCEPTION, this.getClass().getName() );
        		throw err;
        	}
			catch (SPIException ex)
        	{
            	NSPIExceptionMsgBox msgBox = new NSPIExceptionMsgBox( this.shell, ex, nmas.getString("OBJECT_CREATE_SPI_EXCEPTION_MSG") );
                msgBox.show();
                return( isDone );
        	}
		}
		
		// Add the new sequence attribute value.
		try
		{
		    ValueComponent gvc = NDSSyntax.SYN_CI_STRING.createValueComponent(sequence);
			sequenceAttribute.addComponent(gvc);
		}
    	catch (ComponentCreationException ex)
    	{
    		AdminError err = new AdminError( COMPONENT_CREATION_EXCEPTION, "LoginMethodCreatorSnapin" );
    		throw err;
    	}
		catch ( NamespaceException ex )
    	{
    		// Should not happen. We have a schema problem.
    		AdminError err = new AdminError( NAMESPACE_EXCEPTION, "LoginMethodCreatorSnapin" );
    		throw err;
    	}
		
		// If we need to add the sequence attribute, do it now.
		if (isAddSequence)
		{
			try
			{
				lopDetails.addAttribute(sequenceAttribute);
			}
			catch (NamespaceException ex)
	    	{
	    		// This should not happen.
	    		AdminError err = new AdminError( NAMESPACE_EXCEPTION, "LoginMethodCreatorSnapin" );
	    		throw err;
	    	}
		}		
		
		// Increment/add the login policy update counter value.
		if (isAddPolicyCounter)
		{
			try
			{
				// A login policy object that had no counter starts at 1, while a new login method
				// object starts its own counter at 0.
				lpuAttribute.addComponent(NDSSyntax.SYN_INTEGER.createValueComponent(new Integer(1)));

				lopDetails.addAttribute(lpuAttribute);
			}
			catch (ComponentCreationException ex)
	    	{
	    		AdminError err = new AdminError( COMPONENT_CREATION_EXCEPTION, "LoginMethodCreatorSnapin" );
	    		throw err;
	    	}			
			catch (NamespaceException ex)
	    	{
	    		// Should not happen.
	    		AdminError err = new AdminError( NAMESPACE_EXCEPTION, "LoginMethodCreatorSnapin" );
	    		throw err;
	    	}
		}
		else
		{
			try
			{
				// The replaced counter keeps a single value.
				lpuAttribute.replaceComponent(vc, newVc);
			}
			catch (NamespaceException ex)
	    	{
	    		// Should not happen.
	    		AdminError err = new AdminError( NAMESPACE_EXCEPTION, "LoginMethodCreatorSnapin" );
	    		throw err;
	    	}
		}
		
		// Step 6: Update the login policy object with the new sequence and update counter values.
		try
		{
			( (AdminNamespace) this.ns ).update(lopDetails);
			// Nothing on the login policy object is written until the single update above, which
			// carries both the sequence and the counter. This line is reached only when that
			// update succeeds.
			isDone = true;
		}
    	catch (SPIException ex)
    	{
    		isDone = false;
        	NSPIExceptionMsgBox msgBox = new NSPIExceptionMsgBox( this.shell, ex, nmas.getString("OBJECT_CREATE_SPI_EXCEPTION_MSG") );
            msgBox.show();
    	}
        catch (SnapinVetoException ex)
        {
        	isDone = false;
            String title = nmas.getString("OBJECT_CREATE_VETOED_EXCETPION_MSG");
            NDialog dlg = new NMsgBox( this.shell.getShellFrame(), title, ex.getMessage(), 1 );
            dlg.show();                 	
        }
		
		return( isDone );
	}
}
