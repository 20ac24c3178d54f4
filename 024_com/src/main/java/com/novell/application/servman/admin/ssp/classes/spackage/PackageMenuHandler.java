/*
 * Holds static actions shared by the popup and menu-bar snap-ins: adding a component to a package
 * file, compiling a package through CompilePackageWizard, and removing a package from its
 * namespace. Each action takes the shell and the selected entry and returns immediately if either
 * is null. The entry's name serves as the package file name and as the key for the namespace
 * calls.
 */
package com.novell.application.servman.admin.ssp.classes.spackage;

import com.novell.application.console.snapin.NamespaceSnapin;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.Shell;
import com.novell.application.servman.admin.ssp.classes.common.CommonRes;
import com.novell.application.servman.admin.ssp.classes.common.InputDialog;
import com.novell.application.servman.admin.ssp.classes.common.OKCancelDialog;
import com.novell.application.servman.admin.ssp.classes.common.util;
import com.novell.application.servman.admin.ssp.classes.packagens.SSPNamespace;
import com.novell.application.zenworks.services.spf.SoftwarePackageFile;
import com.novell.utility.nmsgbox.NMsgBox;

import java.io.File;

public class PackageMenuHandler { 
	
	public static void createComponent(Shell m_shell, ObjectEntry m_oe) {
	  if ((m_shell == null) || (m_oe == null)) {
	    return;
	  }
	  try
	  {
	    String spf_file = m_oe.getName();
	    boolean done = false;
	    SoftwarePackageFile zpc = new SoftwarePackageFile(spf_file);
	    // The component ID is generated once before the loop, so every retry after a rejected name
	    // reuses the same ID.
	    String uName = zpc.createUniqueComponentID();
	    // Keeps prompting until a name is accepted or the dialog is cancelled; a rejected name
	    // shows an error and the prompt appears again.
	    while (!done)
	    {
	      InputDialog dlg = new InputDialog(m_shell.getShellFrame(), 
	        Res.getString("NEW_COMPONENT"), 
	        Res.getString("ALT_COMPONENT_NAME"), 
	        "", 
	        true);
	      if (((OKCancelDialog)dlg).doModal())
	      {
	        String sName = dlg.getPrimary();
	        if (zpc.CreateComponent(uName, sName))
	        {
	          // The component is written out with Commit before the tree entry is refreshed, so
	          // the refresh shows it.
	          zpc.Commit();
	          zpc = null;
	          m_shell.refreshTreeEntry(m_oe);
	          done = true;
	        }
	        else
	        {
	          util.displayError(m_shell.getShellFrame(), 
	            CommonRes.getString("ERROR"), 
	            Res.getFormattedString("INVALID_COMPONENT_NAME", sName));
	        }
	      }
	      else
	      {
	        done = true;
	      }
	    }
	  }
	  catch (Exception e) {
	    // Any exception from the package file or the dialogs is shown as an error dialog with the
	    // exception's text.
	    util.displayError(m_shell.getShellFrame(), 
	      CommonRes.getString("ERROR"), 
	      e.toString());
	  }
	}
	  
	public static void compilePackage(Shell m_shell, ObjectEntry m_oe) {
		
		if ((m_shell == null) || (m_oe == null)) {
		    return;
		}
		CompilePackageWizard wizard = new CompilePackageWizard(m_shell, m_oe); 
		wizard.run();
		// A wizard that did not succeed but reached its progress page means the user cancelled
		// while a compile was running on another thread.
		boolean compileInAnotherThread = !wizard.isSuccessFul() && wizard.hasBeenInProgressPage(); 
		if(compileInAnotherThread){
			//the wizard was cancelled by user and compile happened in another thread.
			wizard.stopCompile();
			
			// Wait for the compiler to finish the creation of the package, then delete it
			if(wizard.isCompileSuccessful()){
				String fileName = wizard.getCompiledFileName();
				wizard.dispose();
				// Polls every 100 ms for the output file and deletes it once it appears. The check
				// happens after each sleep and counter exceeds 10 on the twelfth pass, so it gives
				// up after roughly 1.2 seconds.
				int counter = 0;
				File compiledFile = new File(fileName);
				while(true){	
					try{
						Thread.sleep(100);
					}
					catch(InterruptedException e){
						
					}
					if(compiledFile.exists()){
						compiledFile.delete();
						return;
					}
					else if(counter > 10){
						//the file specified by the compiler never came into existence.
						return;
					}
					counter++;
				}
			}									
		}
		else if(wizard.isSuccessFul() && wizard.isCompileSuccessful() ){
			//The compile was successful and the wizard was successful. A case of successful compile
			NamespaceSnapin nps = m_oe.getObjectType().getNamespace();
		    if (nps instanceof SSPNamespace){
		    	//Set the compiled file property as compiled.
		    	SSPNamespace ns = (SSPNamespace)nps;
		    	ns.setCompiledPackageFileName(m_oe.getName(), wizard.getCompiledFileName());
		    }
		}
		
		return;
	}

	public static void removePackage(Shell m_shell, ObjectEntry m_oe) {
		
		if ((m_shell == null) || (m_oe == null)) {
		    return;
		}
		
		// Removal is offered only for entries whose namespace is an SSPNamespace; other entries
		// are ignored silently.
		NamespaceSnapin nps = m_oe.getObjectType().getNamespace();
		
		if(nps instanceof SSPNamespace){
	    	SSPNamespace ns = (SSPNamespace)nps;
	    	
	    	NMsgBox dlg = new NMsgBox( m_shell.getShellFrame(), 
	    			Res.getString("REMOVE_PACKAGE"), 
	    			Res.getFormattedString("REMOVE_PACKAGE_MESSAGE", m_oe.getName()), 2);
			dlg.show();
			// 8 is the button code for confirming the removal
			if(dlg.getPressedButton() == 8) {
				ns.removePackage(m_oe.getName());
			}

		}
	}
}
