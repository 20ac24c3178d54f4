/*
 * Adds a ZENworks tools submenu to the console and runs the chosen tool against the objects
 * selected in the console. initSnapin must run before getMenuItems, because getMenuItems calls
 * enableMenus, which reads the selection from the stored context. getMenuItems builds new items on
 * each call and stores them in fields, and actionPerformed identifies the clicked item by
 * comparing the event source against those fields. Enabling depends on how many objects are
 * selected and on their type name; the file converters and Create Virtual CD are never disabled
 * here.
 */
package com.novell.application.zenworks.nal.snapins.application;

import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.MenuSnapin;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryCollection;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.context.MenuSnapinContext;
import com.novell.application.zenworks.nal.common.lib.NalFileChooser;
import com.novell.application.zenworks.nal.common.ui.NALFileFilter;
import com.novell.application.zenworks.nal.snapins.shared.FileConverter;
import com.novell.application.zenworks.nal.snapins.shared.InheritedAppsDlg;
import com.novell.utility.localization.Loc;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.util.Enumeration;

import javax.swing.JFileChooser;
import javax.swing.JMenu;
import javax.swing.JMenuItem;

public class NALMenuSnapin implements MenuSnapin, ActionListener
{
   /**
    * Supplies the current selection to both enableMenus and actionPerformed.
    */
   private MenuSnapinContext context;
   private Shell  shell;
   private JMenuItem exportMI,
					showInheritedMI,
					searchAndReplaceMI,
					manageGuidsMI,
                    toAXTMI,
                    toAOTMI,
                    createCDMI;
   private JMenu fileToolsMenu;

   /**
    * Assembles a single top-level menu holding the tools plus a nested file-tools submenu, then
    * applies the selection-based enabling before returning it.
    */
   public JMenuItem[] getMenuItems()
   {
        JMenu menu = new JMenu();
        Loc.setText(menu, application.getString("ID_launcherToolsKey"));

        exportMI = new JMenuItem();
        Loc.setText( exportMI, application.getString("ID_exportMIKey"));
        exportMI.addActionListener( this );
        menu.add( exportMI );

        showInheritedMI = new JMenuItem();
        Loc.setText( showInheritedMI, application.getString("ID_showInheritedMIKey"));
        showInheritedMI.addActionListener( this );
        menu.add( showInheritedMI );

        searchAndReplaceMI = new JMenuItem();
        Loc.setText( searchAndReplaceMI, application.getString("ID_searchReplaceMIKey"));
        searchAndReplaceMI.addActionListener( this );
        menu.add( searchAndReplaceMI );

        // GUID Manager
        manageGuidsMI = new JMenuItem();
        Loc.setText( manageGuidsMI, application.getString("ID_MANAGE_GUIDS"));
        manageGuidsMI.addActionListener( this );
        menu.add( manageGuidsMI );

        fileToolsMenu = new JMenu();
        Loc.setText( fileToolsMenu, application.getString("ID_fileToolsMenuKey"));
        menu.add( fileToolsMenu );

		toAXTMI = new JMenuItem();
		Loc.setText( toAXTMI, application.getString("ID_aotToAxtMIKey"));
        toAXTMI.addActionListener( this );
        fileToolsMenu.add( toAXTMI );

        toAOTMI = new JMenuItem();
        Loc.setText( toAOTMI, application.getString("ID_axtToAotMIKey"));
        toAOTMI.addActionListener( this );
        fileToolsMenu.add( toAOTMI );

        // ** Create Virtual CD ***** //
        createCDMI = new JMenuItem();
        Loc.setText( createCDMI, application.getString("ID__CreateVirtualCd"));
        createCDMI.addActionListener( this );
        menu.add(createCDMI);

		enableMenus();
        return( new JMenuItem[] { menu } );
   }

   public String getMenuLocation()
   {
      return( "Tools%ZENworks Utilities" );
   }

   public String getSnapinName()
   {
      return ( application.getString("ID_menuSnapinName"));
   }

   public String getSnapinDescription()
   {
      return ( application.getString("ID_menuSnapinDescription"));
   }

   public boolean initSnapin( InitSnapinInfo info )
   {
      // Both values are stored for later menu building and actions; the snapin always reports
      // successful start-up.
      shell = info.getShell();
      context = (MenuSnapinContext) info.getSnapinContext();
      return( true );
   }

   public void shutdownSnapin()
   {
   }

   /**
    * Export, Show Inherited and Search and Replace act on the first selected object only, the CD
    * wizard receives an enumeration of all selected objects, and the GUID manager receives the
    * whole collection.
    */
   public void actionPerformed(ActionEvent e)
   {
        Object src = e.getSource();
        if (src==exportMI) {
            new ExportWizard(shell,
                             context.getObjectCollection().getFirstElement());
        }
        else if (src==showInheritedMI) {
            InheritedAppsDlg dlg =
                new InheritedAppsDlg(shell, context.getObjectCollection().getFirstElement() );
            dlg.show();
        }
        else if (src==searchAndReplaceMI) {
            SearchAndReplaceDlg dlg =
               new SearchAndReplaceDlg(shell, context.getObjectCollection().getFirstElement());
            dlg.show();
        }
        else if (src==createCDMI) {
			new CDCreationWizard(shell, context.getObjectCollection().elements());
		}
        else if (src==manageGuidsMI) {
            // dispose is called as soon as show returns, so the dialog's window resources are
            // released after each use.
            GuidMgrDlg dlg = new GuidMgrDlg(shell, context.getObjectCollection());
            dlg.show();
            dlg.dispose();
        }
        else if (src==toAXTMI) {
            // Prompts for an AOT source and then an AXT target, both starting in the user.dir
            // directory. Cancelling either chooser ends both loops without converting; a null
            // selection shows an error box and the same chooser is opened again.
            File sourceFile = null;
            File targetFile = null;
            boolean getSource = true;
            boolean getTarget = true;

            while (getSource) {
				NalFileChooser dlg = new NalFileChooser(System.getProperty("user.dir"));
                dlg.setFileSelectionMode(JFileChooser.FILES_ONLY);
                dlg.addChoosableFileFilter(NALFileFilter.AOT);
                if (dlg.showOpenDialog() == JFileChooser.APPROVE_OPTION) {
                    sourceFile = dlg.getSelectedFile();
                    if (sourceFile != null) {
                        getSource = false;
                        NalFileChooser dlg2 = new NalFileChooser(System.getProperty("user.dir"));
						dlg2.addChoosableFileFilter(NALFileFilter.AXT);
						dlg2.setDialogTitle( application.getString( "ID_SAVE_AS_CAPTION_KEY" ) );
                        // A target typed without an extension is given .axt by this chooser.
                        dlg2.setDefaultExtension("axt");
						while (getTarget) {
							if (dlg2.showSaveDialog() == JFileChooser.APPROVE_OPTION) {
								targetFile = dlg2.getSelectedFile();
								if (targetFile != null) {
									getTarget = false;
									FileConverter converter =
										new FileConverter(shell.getShellFrame());
									converter.toAXT(sourceFile.toString(),
													targetFile.toString());

								}
								else {
									NMsgBox msg =
										new NMsgBox(shell.getShellFrame(),
												application.getString("ERROR"),
												application.getString(
													"ID_invalidAXTFileKey"),
												3);
									msg.show();
								}
							}
							else {
								// Cancelling the save dialog also stops the outer loop, so the
								// source chooser is not reopened.
								getTarget = false;
								getSource = false;
							}
						}
                    }
                    else {
                        NMsgBox msg =
                            new NMsgBox(shell.getShellFrame(),
                                        application.getString("ERROR"),
                                        application.getString("ID_invalidAOTFileKey"),
                                        3);
                        msg.show();
                    }
                }
                else {
                    getSource = false;
                }
            }
        }
        else if (src==toAOTMI) {
            // Mirror of the AOT-to-AXT flow with the file types swapped: an AXT source, an AOT
            // target and the toAOT conversion, with the same retry and cancel rules.
            File sourceFile = null;
            File targetFile = null;
            boolean getSource = true;
            boolean getTarget = true;

            while (getSource) {
				NalFileChooser dlg = new NalFileChooser(System.getProperty("user.dir"));
                dlg.setFileSelectionMode(JFileChooser.FILES_ONLY);
                dlg.addChoosableFileFilter(NALFileFilter.AXT);
                if (dlg.showOpenDialog() == JFileChooser.APPROVE_OPTION) {
                    sourceFile = dlg.getSelectedFile();
                    if (sourceFile != null) {
                        getSource = false;
                        NalFileChooser dlg2 = new NalFileChooser(System.getProperty("user.dir"));
                        dlg2.setFileSelectionMode( JFileChooser.FILES_ONLY );
						dlg2.addChoosableFileFilter(NALFileFilter.AOT);
						dlg2.setDialogTitle( application.getString( "ID_SAVE_AS_CAPTION_KEY" ) );
                        dlg2.setDefaultExtension("aot");
						while (getTarget) {
							if (dlg2.showSaveDialog() == JFileChooser.APPROVE_OPTION) {
								targetFile = dlg2.getSelectedFile();
								if (targetFile != null) {
									getTarget = false;
									FileConverter converter =
										new FileConverter(shell.getShellFrame());
									converter.toAOT(sourceFile.toString(),
													targetFile.toString());

								}
								else {
									NMsgBox msg =
										new NMsgBox(shell.getShellFrame(),
												application.getString("ERROR"),
												application.getString(
													"ID_invalidAOTFileKey"),
												3);
									msg.show();
								}
							}
							else {
								getTarget = false;
								getSource = false;
							}
						}
                    }
                    else {
                        NMsgBox msg =
                            new NMsgBox(shell.getShellFrame(),
                                        application.getString("ERROR"),
                                        application.getString("ID_invalidAXTFileKey"),
                                        3);
                        msg.show();
                    }
                }
                else {
                    getSource = false;
                }
            }
        }
   }

   /**
    * Starts from all items enabled and only ever disables them. The outcome depends on whether one
    * or several objects are selected and on their type name, which is read from the first selected
    * object.
    */
   private void enableMenus()
   {
		boolean same = true;
		ObjectEntryCollection oes = context.getObjectCollection();
		if (oes.hasMultipleElements()) {
			Enumeration enm = oes.elements();
			ObjectEntry firstOE = (ObjectEntry)enm.nextElement();
			ObjectEntry oe = firstOE;
			// Compares each object type name with the one before it. Because string equality is
			// transitive, reaching the end with same still true means every selected object has
			// one type. Example: Application, Application, User fails at the third entry.
			while (enm.hasMoreElements()) {
				ObjectEntry currentOE = (ObjectEntry)enm.nextElement();
				if ( !oe.getObjectType().getName().equals( currentOE.getObjectType().getName() )) {
					same = false;
					break;
				}
				oe = currentOE;
			}
			if (same) {
				// When several Application objects are selected, only Manage GUIDs stays enabled
				// among the four selection-based tools.
				if (firstOE.getObjectType().getName().equals("App:Application")) {
					exportMI.setEnabled(false);
					showInheritedMI.setEnabled(false);
					searchAndReplaceMI.setEnabled(false);
				}
				else {
					exportMI.setEnabled(false);
					showInheritedMI.setEnabled(false);
					searchAndReplaceMI.setEnabled(false);
					manageGuidsMI.setEnabled(false);
				}
			}
			else {
				// When several objects of mixed types are selected, all four selection-based tools
				// are disabled.
				exportMI.setEnabled(false);
				showInheritedMI.setEnabled(false);
				searchAndReplaceMI.setEnabled(false);
				manageGuidsMI.setEnabled(false);
			}
	    }
	    else {
			// A single Application object keeps export, search and replace, and GUID management,
			// and loses only Show Inherited.
			if (oes.getFirstElement().getObjectType().getName().equals("App:Application")) { 
				showInheritedMI.setEnabled(false);
			}
		else if (oes.getFirstElement().getObjectType().getName().equals("User")) {
			// only show inherited stays enabled
			exportMI.setEnabled(false);
			searchAndReplaceMI.setEnabled(false);
			manageGuidsMI.setEnabled(false);
		}
		else if (oes.getFirstElement().getObjectType().getName().equals("Workstation")) {
			// only show inherited stays enabled
			exportMI.setEnabled(false);
			searchAndReplaceMI.setEnabled(false);
			manageGuidsMI.setEnabled(false);
		}
		else {
				// For a single object of any other type, all four selection-based tools are
				// disabled.
				exportMI.setEnabled(false);
				showInheritedMI.setEnabled(false);
				searchAndReplaceMI.setEnabled(false);
				manageGuidsMI.setEnabled(false);
		}
	   }

   }
}
