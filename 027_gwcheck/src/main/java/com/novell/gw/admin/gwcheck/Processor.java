package com.novell.gw.admin.gwcheck;

import com.novell.application.console.snapin.Shell;
import com.novell.gw.admin.common.MsgDisplayer;
import com.novell.gw.admin.widgets.UncFileChooser;
import com.novell.gw.util.Debug;

import java.awt.Window;
import java.io.File;

import javax.swing.JFileChooser;

/**
 * Processor deals with many tasks related to the gwcheck
 * application.  It manages the interactions between panels of 
 * CheckPanel, CheckApp(by way of GlueObject), Message Displayer and
 * GlueObject.
 * 
 * Processor utilizes a CheckApp object (ckApp), uses an existing
 * CheckPanel object (cpanel), and uses the GlueObject obtained from
 * the CheckApp (glueObj) for internal interactions.
 */

public class Processor 
{
	
	/**
	 * Success code for every status check in this class; any other value, including -1, 1 and 2,
	 * counts as failure.
	 */
	public static final int WERR_OK = 0;
	
	/**
	 * Action item numbers exchanged with glueObj; actionIndexToChkoptItem and
	 * chkoptItemToActionIndex translate between these and the action panel's indices.
	 */
	public static final int CKOPT_ANALYZE			= 0;
	public static final int CKOPT_EXPIRE			= 1;
	public static final int CKOPT_STATS				= 2;
	public static final int CKOPT_REBUILD			= 3;
	public static final int CKOPT_PREFS				= 4;
	public static final int CKOPT_RECREATE			= 5;
	public static final int CKOPT_MERGE				= 6;
	public static final int CKOPT_DMS_AGE			= 7;
	public static final int CKOPT_DMS_LOG_CLEANUP	= 8;
	public static final int CKOPT_DMS_CONTENTS		= 9;
	public static final int CKOPT_RESET_PW			= 10;
	public static final int CKOPT_SET_PW			= 11;
	public static final int CKOPT_SET_PW_BIT		= 12;
	public static final int CKOPT_DISK_SPACE_USAGE  = 13;
    public static final int CKOPT_AUDIT_REPORT      = 14;

	private CheckApp ckApp				= null;
	private CheckPanel cpanel			= null;
	private GlueObject glueObj			= null;
	private String wptoolsDir			= null;
	private String optionsFilePath		= null;
	
	public Processor(CheckApp checkApp, CheckPanel checkPanel)
	{
		ckApp	= checkApp;
		cpanel	= checkPanel;
		// initOptFile must run before initOptions, because initOptions reads back into the GUI
		// whatever initOptFile loaded into glueObj.
		glueObj	= ckApp.getMyChkOpts();
		
		initOptFile();
		initOptions(true);
	}

	/**
	 * After close every field is null, so any later call on this Processor throws
	 * NullPointerException.
	 */
	public void close()
	{
		Debug.trace("Processor.close");
		
		ckApp				= null;
		cpanel				= null;
		glueObj				= null;
		wptoolsDir			= null;
		optionsFilePath		= null;
	}

	/**
	 * return a clone of the passed in file
	 * @param f a file
	 * @return the new File
	 */
	private File newFile(File f) 
	{
		// A null file gives null; otherwise the result is a new File object built from the same
		// parent and name.
		File ret=null;
		if (f != null)
		{
			ret = new File(f.getParent(), f.getName());
		}
		return ret;
	}

	/** 
	 * Set the label to the appropriate value
	 */
	private void setOptFileNameText(File file) 
	{
		Debug.trace("Processor.setOptFileNameText: file="+file);
		
		cpanel.getLeftPanel().setOptFileLabel(file);
	}
	
	/**
	 * Allow the user to interactively select an options file.
	 */
	private File showFileDialog(String dialogTitle, boolean bOpening)
	{
		File selectedFile = null;
		// The dialog opens at the current options file, or at ckApp's default file when none has
		// been set yet.
		File curFileObj = glueObj.getOptnFile();

		if (curFileObj == null)
		{
			curFileObj = ckApp.getDefaultOptionsFile();
		}
		
		UncFileChooser fc = new UncFileChooser(curFileObj);
		fc.setSelectedFile(curFileObj);
		
		fc.setDialogTitle(dialogTitle);
		fc.setMultiSelectionEnabled(false);
		fc.setFileSelectionMode(JFileChooser.FILES_ONLY);

		int returnVal=-1; 
		if (bOpening)
		{
			returnVal = fc.showOpenDialog(ckApp.getParentFrame());
		}
		else		
		{
			returnVal = fc.showSaveDialog(ckApp.getParentFrame());
		}

		// Cancel or error leaves the result null, which every caller treats as "do nothing".
		if(returnVal==JFileChooser.APPROVE_OPTION) 
		{
			selectedFile = fc.getSelectedFile();
		}
		return selectedFile;
	}
	
	/**
	 * Pick the file, retrieve the options, update the screen
	 */
	public void doRetrieve()
	{
		Debug.trace("****************************************");
		Debug.trace("Processor.doRetrieve()");
		Debug.trace("****************************************");
		
		int rc = 0;
		
		// The old file is captured before the dialog so that a failed load can reload it.
		File  oldFile		=  newFile(glueObj.getOptnFile());

		File curFileObj = showFileDialog(Resource.getString("csRetrieveOptionsFromFile"),
										 true);
		if (curFileObj != null)
		{
			String newFileName = curFileObj.getAbsolutePath();
			if (curFileObj.exists())
			{
				String oldFileName = null;
				if (oldFile != null)
				{
					oldFileName = oldFile.getAbsolutePath();
				}
				
				//yup, it exists -- Load the options and let user know if it fails
				rc = glueObj.loadOptions(newFileName);
				if (rc != WERR_OK)
				{
					Debug.trace("***************************************************");
					Debug.trace("rc = " + rc+ ", hex = 0x" + Integer.toHexString(rc));			
					Debug.trace("***************************************************");

					String msgText =  Resource.putStringInFormat("csErrorLoadingOptionsFile", newFileName)
									+ "\n 0x"+Integer.toHexString(rc);
					MsgDisplayer.showErr(ckApp.getParentFrame(), msgText, ckApp.inConsoleOne());
					
					//Try loading it again to reset glueObj based on the original opt file
					if (oldFileName != null)
					{
						glueObj.loadOptions(oldFileName);
					}
				}
				else
				{
					// The file is committed and the screen refreshed only after a successful load.
					// Passing false makes initOptions take the path and program from glueObj
					// instead of ckApp.
					if (commitOptFile(curFileObj) != WERR_OK)
					{
						Debug.trace("doRetrieve's call to commitOptFile FAILED, returning");
						return;
					}
					initOptions(false);
				}
			}
			else
			{
				String msgText = Resource.putStringInFormat("csFileNotFound", newFileName);
				
				MsgDisplayer.showErr(ckApp.getParentFrame(), msgText, ckApp.inConsoleOne());
			}
		}
	}

	/**
	 * Initialize the GlueObject based on what information is 
	 * knows via CheckApp about the system and any GUI 
	 * selections.
	 * @param objPanel
	 */
	private void setTargetStandalone(GWObjectsPanel objPanel)
	{
		// Object type picks the name arguments: 0 gets the PO name and user DB, 1 the PO name and
		// library, 2 the PO name only, 3 the user DB under rofdata, and 4 the user DB with the
		// archive flag set. Other types use ckApp's path only when invoked from the client;
		// otherwise nothing is set.
		int nMode = objPanel.getGWObjectType();
		if (nMode == 2)
		{
			glueObj.setTargetStandalone(objPanel.getPathToPO(),
										objPanel.getPOName(),
										null,
										null,
										false);
		}
		else if (nMode == 3)
		{
			//if the path does not end in rofdata, append rofdata
			String szPathToPO = objPanel.getPathToPO();
			String rofdataPath;
			// Examples: "/gw/po" and "/gw/po/" both become "/gw/po/rofdata", and "/gw/po/rofdata/"
			// is kept. Only a forward slash is recognised as the separator.
			if (!(szPathToPO.endsWith("rofdata") || szPathToPO.endsWith("rofdata/")))
			{
				if (szPathToPO.endsWith("/"))
				{
					rofdataPath = szPathToPO + "rofdata";
				}
				else
				{
					rofdataPath = szPathToPO + "/rofdata";
				}
			}
			else
			{
				rofdataPath = szPathToPO;
			}
			
			glueObj.setTargetStandalone(rofdataPath,
										null,
										objPanel.getUser_DBName(),
										null,
										false);
		}
		else if (nMode == 4)
		{
			// archive target
			glueObj.setTargetStandalone(objPanel.getPathToPO(),
										null,
										objPanel.getUser_DBName(),
										null,
										true);
		}
		else if (nMode == 0)
		{
			glueObj.setTargetStandalone(objPanel.getPathToPO(),
										objPanel.getPOName(),
										objPanel.getUser_DBName(),
										null,
										false);
		}
		else if (nMode == 1)
		{
			glueObj.setTargetStandalone(objPanel.getPathToPO(),
										objPanel.getPOName(),
										null,
										objPanel.getLibName(),
										false);
		}
		else if (ckApp.isInvokeFromClient())
		{
			// Initialize with PO path?
			glueObj.setTargetStandalone(ckApp.getPathToPO(),
										null,
										new String(),
										null,
										ckApp.getArchiveMode());
		}
		       
	}
	
	/**
	 * 1) Pick the file
	 * 2) Create it if necessary
	 * 3) Call the glue code to write the options to the file
	 * 4) Update the screen if need be
	 */
	public void doSave()
	{
		// The previous file is kept so that a failed commit or save can point glueObj back at it.
		File oldFile = newFile(glueObj.getOptnFile());

		File curFileObj = showFileDialog(Resource.getString("csSaveOptionsToFile"), false);
		if (curFileObj != null)
		{
			String newFileName = curFileObj.getAbsolutePath();
			
			if (curFileObj.exists())
			{
				String promptText= Resource.putStringInFormat("csOptionsFileAlreadyExists", newFileName);
				
				int ret=MsgDisplayer.showYesNo(ckApp.getParentFrame(),
					Resource.getString("csSaveOptionsToFile"),
					promptText,
					ckApp.inConsoleOne());
					
				if (ret==MsgDisplayer.NO)
				{
					Debug.trace("NO selected, returning");
					return;
				}
			}	
				
			//attempt to commit the file - if nothing fails, then set
			//the options object, enter the options, and save them.
			if (commitOptFile(curFileObj) != WERR_OK)
			{
				//back out on the commited change
				commitOptFile(oldFile);
				Debug.trace("doSave's call to commitOptFile FAILED, returning");
				return;
			}
		
			//now that the options are pointing at the selected file, enter the options
			glueObj.setOptnFile(curFileObj);
			if (commitOptions() != WERR_OK)
			{
				//back out on the commited change
				commitOptFile(oldFile);
				Debug.trace("doSave's call to commitOptions FAILED, returning");
				return;
			}
			
			//make sure the target is properly entered 
			GWObjectsPanel objPanel = cpanel.getLeftPanel();
			if (objPanel != null)
			{
				// Standalone mode targets a path. In ConsoleOne a target is set only when a DB
				// name was typed in object type mode.
				if (ckApp.isRunningStandalone())
				{
					setTargetStandalone(objPanel);
				}
				else
				{
					if (objPanel.inObjectTypeMode())
					{
						Object[] tmp = objPanel.getSelectedValues();
						String targetDB = objPanel.getEnteredDB();
						if (targetDB != null && targetDB.length()>0)
						{
							// Only the first selected entry supplies domain and host; the typed DB
							// name replaces its object name.
							myObjectEntry oe = (myObjectEntry)tmp[0];
							String domain = oe.getDomain();
							String host = oe.getHost();
							
							glueObj.setTarget(domain,host,targetDB);
						}
					}
				}
			}

			//save it
			int rc = glueObj.save();
			if (rc != WERR_OK)
			{
				Debug.trace("rc = " + rc+ ", hex = 0x" + Integer.toHexString(rc));			

				String optionsFileName;
				if (glueObj.getOptnFile() == null)
				{
					// Placeholder text so the error message still formats when no file is set.
					optionsFileName = "NULL";
				}
				else
				{
					optionsFileName = (glueObj.getOptnFile()).getAbsolutePath();
				}
				
 				String msgText = Resource.putStringInFormat("csErrorSavingOptionsFile", optionsFileName)
				 				+ "\n 0x"+Integer.toHexString(rc);
				
				MsgDisplayer.showErr(ckApp.getParentFrame(), msgText, ckApp.inConsoleOne());

				//change it back - attempt to, anyway...
				glueObj.setOptnFile(oldFile);
				return;
			}
		}
	}

    /**
     * Send the help message through the shell if we are running in ConsoleOne
     * 
     * @param topic help topic
     * @param frame	window that is to display the help
     */
    public void showHelp(String topic, Window frame)
    {
        Debug.trace("Processor.showHelp:  tag= " + topic);
        
        //can't get help except when running from ConsoleOne
        if (!ckApp.inConsoleOne())
        {
        	Debug.traceDlg("Processor.showHelp: No Help when running outside of shell - "+topic);
        	return;
        }
        
        //we are running from ConsoleOne
        
        // Get the shell
        Shell shell = ckApp.getShell();
        if (shell != null) 
        {
            // Launch the help
            shell.launchHelp("novellgwadmin", topic,frame);
        }
        else
        {
        	Debug.traceDlg("Processor.showHelp: NULL shell.");
        }
    }
    
    public void doDump()
    {
    	
    	// The dump is produced only while tracing is on.
    	if (Debug.trace)
    	{
    		glueObj.dumpCKOPT();
    	}
    }

	/**
	 * RUN is currently pretty much a 1-1 mapping with commitObject
	 *  - at least, that is the way that users see the 1-1 mapping.
	 *  If we allow group selection of domains and PO's, then we will
	 *  deviate from the 1-1 mapping.
	 */
	public void doRun()
	{
		// Order: fix-lib check, then the options file, then the option values, and only then
		// dispatch. Branch priority is typed DB, scheduled events, standalone, then every selected
		// object.
		Object[] oeA= null;
		int nNumSent = 0;
		int i;
		
		Debug.trace("\n---------------------------------------------------Processor.doRun\n");

		if (!cpanel.getTabbedPanel().getFixLibPanel().OkayToProceed())
		{
			return;
		}
		
		//commit the opts file
		if (commitOptFile(glueObj.getOptnFile()) != WERR_OK)
		{
			Debug.traceDlg("doRun's call to commitOptFile FAILED, returning");
			return;
		}
			
		//commit the option settings
		if (commitOptions() != WERR_OK)
		{
			Debug.traceDlg("doRun's call to commitOptions FAILED, returning");
			return;
		}
		
		// handle both the ConsoleOne and standalone case...
		
		GWObjectsPanel objPanel = cpanel.getLeftPanel();
		if (objPanel == null)
		{
			Debug.traceDlg("Processor.doRun: NULL objPanel should never happen");
			return;
		}
		
		if (objPanel.inObjectTypeMode())
		{
			String targetDB = objPanel.getEnteredDB();
			Debug.trace("Processor.doRun: Entered DB = "+targetDB);
			if (targetDB != null && targetDB.length()>0)
			{
				Object[] tmp = objPanel.getSelectedValues();
				if (tmp == null)
				{
					Debug.traceDlg("Processor.doRun: NULL tmp should never happen");
				}
				else
				{
					// Only the first selection is used, with the typed DB name as the object.
					myObjectEntry oe = (myObjectEntry)tmp[0];
					String domain = oe.getDomain();
					String host = oe.getHost();
					int rc = commitObject(domain, host, targetDB);
					if (rc == WERR_OK)
					{
						nNumSent++;
					}
				}
			}
		}
		else if (ckApp.doingSchedEvents())
		{
			SchedEventObject  actobj = ckApp.getActionObject();
			// With scheduled events, the options go to the action object and nothing is sent, so
			// no "sent" message appears.
			actobj.commit(glueObj.getChkOpts());
		}
		else if (ckApp.isRunningStandalone())
		{
			setTargetStandalone(objPanel);
			// Standalone runs open a LogDialog instead of sending a task, and they are not counted
			// in nNumSent.
			new LogDialog(ckApp);
		}
		else
		{
			oeA = cpanel.getLeftPanel().getSelectedValues();
			if (oeA == null)
			{
				Debug.trace("Processor.doRun: NULL oeA");
				return;
			}
			int nNumItems = oeA.length;
			// Each object is sent separately. A failure shows its own error and does not stop the
			// remaining objects.
			for (i=0;i<nNumItems;i++)
			{
				myObjectEntry oe = (myObjectEntry)oeA[i];
				int rc = commitObject(oe.getDomain(),oe.getHost(),oe.getObjectName());
				if (rc == WERR_OK)
				{
					nNumSent++;
				}
			}
		}
		
		// A single message covers any number of successful sends.
		if (nNumSent > 0)
		{
			MsgDisplayer.showInfo(ckApp.getParentFrame(),
					Resource.getString("csTaskMsgSent"),
					ckApp.inConsoleOne());
			Debug.trace("Should be a message in <domdir>/wpcsin/5 of the domain connected to.");
		}
		
		Debug.trace("--- END ------------------------------------------------Processor.doRun\n");
		
		if (Debug.trace)
		{
			Debug.trace("Processor.doRun: Calling doDump at end of method.");
			doDump();
		}
	}

	/**
	 * Sets an option object and sends the message that causes the Agent to
	 * kick off a checking thread.
	 * @param szDomain
	 * @param szHost
	 * @param objectName
	 */
	private int commitObject(String szDomain, String szHost, String objectName)
	{
		//method(s) used from GlueObject require Domain/Host/PO
		glueObj.setTarget(szDomain, szHost, objectName);

		//send the message causing the Agent to start
		int rc = glueObj.run();
		if (rc != WERR_OK)
		{
			String tmpStr = szDomain + "." + szHost + "." + objectName;
			MsgDisplayer.showErr(ckApp.getParentFrame(),
					Resource.putStringInFormat("csErrorSendingTask", tmpStr),
					ckApp.inConsoleOne());
			return 2;
		}
		else
		{
			return WERR_OK;
		}
	}
			

	/**
	 * Create an emtpy file if another one does not exist in its place
	 */
	private static int makeSureFileExists(File f)
	{
		// Return codes: 0 when the file exists or the create step passed, 1 when the parent
		// directory is missing and cannot be made, 2 on any exception. When createNewFile returns
		// false, the result depends only on whether the parent directory exists or can be created;
		// the file itself is not created again.
		int rc = WERR_OK;
		Debug.trace("Processor.makeSureFileExists: "+f);
		String fileName = f.getAbsolutePath();
		
		if (!f.exists()) 
		{
			try
			{
				Debug.trace(".......NO file: Creating ["+fileName+"]");
				boolean rv=f.createNewFile();
				if (rv == false)
				{
					//the file was not created - see if the parent directory exists
					//and if not, create it.
					String parentPath = f.getParent();
					Debug.trace("parentPath= "+parentPath);
					File pf;
					
					boolean b=false;
					if (parentPath != null)
					{
						b = (pf= new File(f.getParent())).exists();
					}
					else
					{
						pf = null;
						b = false;
					}

					if (b == false && pf != null)
					{
						b = pf.mkdirs();
					}
					if (!b)
					{
						Debug.traceDlg("makeSureFileExists: ***** FAILED creating "+fileName);
						rc = 1;
					}
				}
			}
			catch (Exception e)
			{
				Debug.traceDlg("makeSureFileExists: Exception on "+fileName);
				Debug.traceException(e);
				rc = 2;
			}
		}

		return rc;
	}

	/**
	 * 1) If the file (File Obj) does not exist, create one
	 * 2) Pass the file name down to the the glueObj
	 * 3) adjust the displayed file name appropriately
	 */
	private int commitOptFile(File curFileObj)
	{
		int nRet;
		
		Debug.trace("Processor.commitOptFile: "+curFileObj);
		
		File newFileObj=null;
		// A null file counts as success and leaves glueObj's current file in place; only the label
		// is refreshed.
		if (curFileObj == null)
		{
			Debug.trace(".... NULL file passed to commitOptFile");
			nRet=WERR_OK;
		}
		else
		{
			newFileObj = newFile(curFileObj);//in case string is over-written elsewhere
			nRet=makeSureFileExists(newFileObj);
			if (nRet==WERR_OK)
			{
				glueObj.setOptnFile(newFileObj);
			}
			else
			{
	 			String msgText = Resource.putStringInFormat("csErrorCreatingFile",
	 															newFileObj.getAbsolutePath());
				
				MsgDisplayer.showErr(ckApp.getParentFrame(), msgText, ckApp.inConsoleOne());
			}
		}
		
		//regardless of success, setOptfilName based on this
		setOptFileNameText(glueObj.getOptnFile());
		
		return nRet;
	}

	/**
	 * A range of values correspond to the same function - convert the
	 * "action index" into something more workable (chkoptItem) 
	 * @param actIndex
	 * @return the chkopts item, or -1 if there is none
	 */
	private int actionIndexToChkoptItem(int actIndex)
	{
		// Each object type has its own run of action indices, so one item has several entries. For
		// example, 0, 6, 10, 17 and 22 are analyze for types 0, 1, 2, 3/4 and any other type.
		// Indices outside 0..23 give -1.
		int actItem = -1;
		
		switch (actIndex)
		{
		case 0:
		case 6:
		case 10:
		case 17:
		case 22:
			actItem = CKOPT_ANALYZE;
			break;
			
		case 1:
		case 11:
		case 18:
			actItem = CKOPT_EXPIRE;
			break;
			
		case 2:	
		case 12:
		case 19:
			actItem = CKOPT_STATS;
			break;
	
		case 3:
			actItem = CKOPT_PREFS;
			break;
			
		case 4:
		case 20:
			actItem = CKOPT_RECREATE;
			break;
			
		case 5:
		case 21:
		case 23:
			actItem = CKOPT_REBUILD;
			break;
			
		case 7:
		case 13:
			actItem  = CKOPT_DMS_AGE;
			break;
			
		case 8:
		case 14:
			actItem = CKOPT_DMS_LOG_CLEANUP;
			break;

		case 9:	
		case 15:
			actItem = CKOPT_DMS_CONTENTS;
			break;

		case 16:
			actItem = CKOPT_AUDIT_REPORT;
			break;
			
		default:
			break;
		}
		
		if (actItem == -1 && Debug.trace)
		{
			Debug.traceDlg("Processor.actionIndexToChkoptItem: deal with "+actIndex);
		}
	
		return actItem;
	}
	
	/**
	 * Perform the reverse mapping from chkopts item to action index -- assumes that
	 * the mapping between the two is indeed 1-1.
	 * @param ckItem
	 * @return the action index, or -1 if there is none
	 */
	private int chkoptItemToActionIndex(int ckItem)
	{
		// The result depends on the object type currently selected. CKOPT_ANALYZE gives 10 for
		// type 2. CKOPT_EXPIRE gives -1 for type 1, and CKOPT_DISK_SPACE_USAGE always gives -1.
		// Without an object panel the type is -1, so only ANALYZE (22), PREFS (3), DMS_AGE (13)
		// and AUDIT_REPORT (16) resolve.
		int actionIndex = -1;
		
		int nObjectType = -1;
		GWObjectsPanel objPanel = cpanel.getLeftPanel();
		if (objPanel != null)
		{
			 nObjectType = objPanel.getGWObjectType();
		}
		
		switch (ckItem)
		{
		case CKOPT_ANALYZE:
			switch (nObjectType)
			{
			case 0:
				actionIndex = 0;
				break;
			case 1:
				actionIndex = 6;
				break;
			case 2:
				actionIndex = 10;
				break;
			case 3:
			case 4:
				actionIndex = 17;
				break;
			default:
				actionIndex = 22;
				break;
			}
			break;
			
		case CKOPT_EXPIRE:
			switch (nObjectType)
			{
			case 0:
				actionIndex = 1;
				break;
			case 2:
				actionIndex = 11;
				break;
			case 3:
			case 4:
				actionIndex = 18;
				break;
			default:
				break;
			}
			break;
			
		case CKOPT_STATS:
			switch (nObjectType)
			{
			case 0:
				actionIndex = 2;
				break;
			case 2:
				actionIndex = 12;
				break;
			case 3:
			case 4:
				actionIndex = 19;
				break;
			default:
				break;
			}
			break;
						
		case CKOPT_REBUILD:
			switch (nObjectType)
			{
			case 0:
				actionIndex = 5;
				break;
			case 3:
			case 4:
				actionIndex = 21;
				break;
			case 5:
				actionIndex = 23;
				break;
			default:
				break;
			}
			break;
				
		case CKOPT_PREFS:
			actionIndex = 3;
			break;
				
		case CKOPT_RECREATE:
			switch (nObjectType)
			{
			case 0:
				actionIndex = 4;
				break;
			case 3:
			case 4:
				actionIndex = 20;
				break;
			default:
				break;
			}
			break;

		case CKOPT_DMS_AGE:
			actionIndex = (nObjectType == 1) ? 7 : 13;
			break;
			
		case CKOPT_DMS_LOG_CLEANUP:
			switch (nObjectType)
			{
			case 1:
				actionIndex = 8;
				break;
			case 2:
				actionIndex = 14;
				break;
			default:
				break;
			}
			break;

		case CKOPT_DMS_CONTENTS:
			switch (nObjectType)
			{
			case 1:
				actionIndex = 9;
				break;
			case 2:
				actionIndex = 15;
				break;
			default:
				break;
			}
			break;

		case CKOPT_AUDIT_REPORT:
			actionIndex = 16;
            break;
			
		default:
			break;
		}
		
		if (actionIndex == -1 && Debug.trace)
		{
			Debug.traceDlg("Processor.chkoptItemToActionIndex: deal with "+ckItem);
		}
	
		return actionIndex;
	}

	/**
	 * over-write any values stored in the glue-object with those stored
	 * in the GUI.
	 */
	private int commitOptions()
	{
		Debug.trace("Processor.commitOptions");

		int rc;
		
		//this should be in the glue object
		glueObj.setDefaults();
		
		//this isn't quite right - GVAL is there to capture whether an item has
		// been enabled or not- this can be handled in other ways
		int actItem = actionIndexToChkoptItem(cpanel.getActionPanel().getCurrentActionIndex());
		// An unmapped action index returns -1 before setAction, and neither panel writes into
		// glueObj.
		boolean bSuccess = (actItem==-1) ? false : true;
		if (bSuccess == false)
		{
			Debug.trace("Processor.commitOptions: Bogus actItem");
			rc = -1;
		}
		else
		{
			glueObj.setAction(actItem);
		
			// The tabbed panel saves its data only after the action panel's commit succeeds.
			rc = cpanel.getActionPanel().doCommitsToChkOpts(glueObj);
			if (rc != WERR_OK)
			{
				Debug.traceDlg("Processor.commitOptions: FAILURE on doCommitsToChkOpts");
			}
			else
			{
				//this should put stuff in the glue-object, which should update the
				// ckopt structure.
				cpanel.getTabbedPanel().saveData(glueObj);
			}
		}
		return rc;
	}
	
	/**
	 * Take the data within glueobject and set up the screens accordingly
	 * glueObject will need to provide us with a mapping between what its
	 * values mean and how they map to the displayed action (a 1-1 mapping)
	 */
	private void initOptions(boolean bFromInvoke)
	{
		// With bFromInvoke true, the path comes from ckApp, and the program comes from invoke mode
		// 1 or 2 (otherwise 0). When ckApp has no path, both path and program come from glueObj.
		// With false, both always come from glueObj, and the support option is forced on exactly
		// when a config name is present.
		Debug.trace("Processor.initOptions");

		// initialize target and object name info only...
		String szPO= glueObj.getObjectName();
		
		//for standalone, setting the processor and PO names means we
		// are setting the path and the PO name
			
		if (ckApp.isRunningStandalone())
		{
        	if (ckApp.isInvokeFromClient() == false)
        	{
				GWObjectsPanel objPanel = cpanel.getLeftPanel();

				if (objPanel != null)
				{
		            if (bFromInvoke)
		            {
		            	// Initialize with PO path
		                String szPathToPO = ckApp.getPathToPO();
		                int nProgram = 0;
		                
		                if (szPathToPO == null)
		                {
			                szPathToPO     = glueObj.getPathToPo();
			                nProgram  = glueObj.getProgram();
		                }
		                else
		                {
			                int nInvokeMode = ckApp.getInvokeMode();

			                if (nInvokeMode == 1)
			                {
			                    nProgram = 1;
			                }
			                else if (nInvokeMode == 2)
			                {
			                    nProgram = 2;
			                }
		                }
		                
		                objPanel.setStandaloneEnteredDB( szPathToPO, 
		                        glueObj.getPOName(),
		                		szPO, 
		                		nProgram, 
		                		glueObj.getCkObjType()
		                		);
		            }
		            else
		            {
		                int nProgram    = glueObj.getProgram();
		                String szPathToPO  = glueObj.getPathToPo();
		            	
		            	/* 
		            	 * If there is anything in the config file name then we
		            	 * had a PO from the call to gchchk_standalone, so the
		            	 * support option is forced on.
		            	 */
        		    	if (glueObj.getOptConfig().length() > 0)
        		    	{
        		    	   ckApp.setForceSupportOption(true);
        		    	}
        		    	else
        		    	{
                		    ckApp.setForceSupportOption(false);
        		    	}
       
		                objPanel.setStandaloneEnteredDB(szPathToPO, 
		                							glueObj.getPOName(),
		                                			szPO,
		                                			nProgram, 
		                                			glueObj.getCkObjType());
		            }
				}
        	}
		}
		else
		{
			
			//When not running standalone, we need to see if we will replace
			// the DB object name or not!
	        GWObjectsPanel objPanel = cpanel.getLeftPanel();
			if (objPanel != null)
			{
				boolean bOKtoRepl = true;
				if (szPO.equals("") == true || szPO.compareToIgnoreCase("all")==0)
				{
					//an empty or "all" object name leaves the entered DB alone
					bOKtoRepl = false;
				}
				
				if (bOKtoRepl)
				{
					//do not mess with domain or host stuff
					objPanel.setEnteredDB(glueObj.getPOName(), szPO);
				}
			}
		}
		
		//TabbedPanel should handle the rest of the screen -- 
		//in essence, pass in glueObject....
		//Note:  glueObj might have already been set -- or we might
		// not want to re-set it.  User changes glueObj's internals
		// via methods dealing with copying glueObject etc.
		// basically -- only update the GUI values when we change
		// out the entire glueObject (and, at that time, we should
		// go through one-by-one
		cpanel.getTabbedPanel().initData(glueObj);
		
		Debug.trace("Processor.initOptions. before glueObj.getAction()");
		
		//this isn't quite right - GVAL is there to capture whether an item has
		// been enabled or not- this can be handled in other ways
		int gval = glueObj.getAction();
		int actItem = -1;
		// Any action outside this list, -1 included, is reported as an unavailable object, and the
		// action panel is left unchanged.
		switch (gval)
		{
		case CKOPT_ANALYZE:
		case CKOPT_EXPIRE:
		case CKOPT_STATS:
		case CKOPT_REBUILD:
		case CKOPT_PREFS:					//prefs
		case CKOPT_RECREATE:
		case CKOPT_DMS_AGE:			//lib
		case CKOPT_DMS_LOG_CLEANUP:
		case CKOPT_DMS_CONTENTS:
		case CKOPT_DISK_SPACE_USAGE:
		case CKOPT_AUDIT_REPORT:

			actItem = gval;
			break;
		default:
			Debug.traceDlg("Processor.initOptions: do what with gval= "+gval);
			break;
		}
		
		Debug.trace("Processor.initOptions. actItem="+actItem);
		
		if (actItem == -1)
		{
			//there is a very good chance we connected to an unavailable PO
			String defaultValuesMsg =  
				Resource.getString("csUnavailableGWObject");
			
			defaultValuesMsg += "\n" +
				Resource.getString("csDefaultSettingsUsed");
			
			MsgDisplayer.showErr(ckApp.getParentFrame(),
							 	 defaultValuesMsg,
								 ckApp.inConsoleOne());
			return;
		}
		
		//now, we need to set the action panel so that its values are
		// displaying the correct options page.
		
		int actionIndex = chkoptItemToActionIndex(actItem);
		// -1 means the current object type has no page for this action, so the action panel keeps
		// its current page.
		if (actionIndex != -1)
		{
			cpanel.getActionPanel().setCurrentActionIndex(actionIndex);	
			cpanel.getActionPanel().doInitsFromChkOpts(glueObj);
		}
		
		
		return;
	}
	
	/**
	 * Set up the options glue object (chkOpts) with a valid optionsFile pointer
	 */
	private void initOptFile()
	{
		// A client-invoked run never loads a file. A missing default file or scheduled events also
		// skip loading, and the label then shows no file. If loading the default fails, glueObj's
		// own options file is tried next, and if that fails too, the defaults are used. The label
		// shows only a file that actually loaded.
		Debug.trace("Processor.initOptFile");
		
		//null means unavailable -- whatever we set defoptFile to here is used by
		// glueObject to attempt to initialize itself, which in turn determines our
		// displayed options file name
		String defOptFile = null;
		if (ckApp.isInvokeFromClient() == false)
		{
	        File f = ckApp.getDefaultOptionsFile();
	        //we have a very good possibility that the option file selected for us as the default
	        // does not exist yet, so test it, and if it doesn't exist, set the file name 
	        // displayed to unavailable.  We will still point to the "default file" location
	        // as defined by gwcheck in ckopts.
	        
	
	        //the -schedevents switch is a touchy edge-case - we don't want to load
	        // opt files if we know that we won't be "setting the options again".  
	        // If we don't care whether we end up using default values for options which 
	        // we don't end up setting, then we can load opts files
	        
	        boolean bReallyCare = ckApp.doingSchedEvents();
	        if (f.exists()==false || bReallyCare == true)
	        {
	            //not going to load the contents of the options file
	        }
	        else
	        {
	    		defOptFile = f.getAbsolutePath();
	    		int rc = glueObj.loadOptions(defOptFile);
	    		if (rc != WERR_OK)
	    		{
	    			Debug.trace("rc = " + rc+ ", hex = 0x" + Integer.toHexString(rc));			
	
	    			
	    			//User choose to use the options as a default - if it fails here, then we
	    			// attempt to use the defaults for all objects.
	    			String defValMsg =  Resource.putStringInFormat("csErrorLoadingOptionsFile", defOptFile)
	    							+ "\n" + Resource.getString("csDefaultSettingsUsed") 
									+ "\n 0x" + Integer.toHexString(rc);
	    							
	    							
	    			MsgDisplayer.showErr(ckApp.getParentFrame(),
	    								 defValMsg,							//msg text
	    								 ckApp.inConsoleOne());
	    			defOptFile = null;
	    			
	    			File ff = glueObj.getOptnFile();
	    			String szDefOptFile = ff.getAbsolutePath();
	    			
	    			Debug.trace("Processor.initOptFile szDefOptFile="+szDefOptFile);
	    			
	    			
	    			rc = glueObj.loadOptions(szDefOptFile);
	    			if (rc == WERR_OK)
	    			{
	    				defOptFile = szDefOptFile;
	    				Debug.trace("........................use as default: szDefOptFile="+szDefOptFile);
	    			}
	    			else				//not even the defaults work
	    			{
	    				Debug.trace("........................use as default: NULL");
	    				glueObj.setDefaults();
	    			}
	    		}
	        }	//end of if(file exists)...else...
		}		//end of if (!from client)
		
		//show the options file name
		if (defOptFile == null)
		{
			setOptFileNameText(null);
		}
		else
		{
			setOptFileNameText(new File(defOptFile));
		}
	}

}
