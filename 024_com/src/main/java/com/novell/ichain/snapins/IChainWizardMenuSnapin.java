/*
 * Adds one top-level entry to the console's Wizards menu that opens an eight-page iChain wizard,
 * with every page sharing one IChainWizardModel. initSnapin registers the snapin as a shell
 * selection listener and keeps it loaded only when the context holds exactly one NDS object whose
 * "ichainService" class definition can be fetched; otherwise it removes the listener again. After
 * that, selectionChanged enables the menu item only when the selected NDS container's class can
 * hold an "Organizational Unit". shutdownSnapin removes the listener, and every use of menuItem is
 * null-checked because selection events can arrive before getMenuItems has built it.
 */
package com.novell.ichain.snapins;

import com.novell.admin.common.exceptions.AdminError;
import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.ns.ClassDefinition;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.MenuSnapin;
import com.novell.application.console.snapin.NamespaceSnapin;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryCollection;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.ShellSelectionEvent;
import com.novell.application.console.snapin.ShellSelectionListener;
import com.novell.application.console.snapin.context.MenuSnapinContext;
import com.novell.application.console.widgets.NWizard;
import com.novell.utility.localization.Loc;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JMenuItem;

public class IChainWizardMenuSnapin implements MenuSnapin, ActionListener, ShellSelectionListener {
    
    /**
     * Error code passed to AdminError when an Organizational Unit class lookup fails with a
     * NamespaceException in selectionChanged.
     */
    static final private int NAMESPACE_EXCEPTION = 2;
    
    /**
     * Set from the InitSnapinInfo in initSnapin; shell is then used for listener registration, as
     * the wizard's parent frame and to read the tree selection.
     */
    private MenuSnapinContext context;
    private Shell             shell;
    private InitSnapinInfo    info;
    
//  JMenuItem Means it's a top-level menu
    protected JMenuItem menuItem = null;
    
    /**
     * Each call builds a new item and overwrites menuItem, so selectionChanged enables or disables
     * only the most recently returned item.
     */
    public JMenuItem[] getMenuItems() {
        
        JMenuItem[] items = new JMenuItem[1];
        
        menuItem = new JMenuItem(IChain.getString("ICHAIN_WIZARD_SNAPIN_LABEL"));
        Loc.setText(menuItem, IChain.getString("ICHAIN_WIZARD_SNAPIN_LABEL"));
        if (menuItem != null) {
            menuItem.addActionListener(this);
        }
        
        items[0] = menuItem;
        return items;
        
    }
    
    /**
     * Tells the shell which menu holds the item built in getMenuItems.
     */
    public String getMenuLocation() {
        return "Wizards";
    }
    
    public String getSnapinName() {
        return IChain.getString("ICHAIN_WIZARD_SNAPIN_NAME");
    }
    
    public String getSnapinDescription() {
        return IChain.getString("ICHAIN_WIZARD_SNAPIN_DESCRIPTION");
    }
    
    /**
     * Undoes the registration made in initSnapin; shell stays null if initSnapin never ran, hence
     * the check.
     */
    public void shutdownSnapin() {
        if (shell != null) {
            shell.removeShellSelectionListener(this);
        }
    }
    
    /**
     * Decides whether the shell keeps this snapin; the listener is added first and removed again
     * below when the answer is false.
     */
    public boolean initSnapin(InitSnapinInfo sInfo) {
        
        shell = sInfo.getShell();
        
        shell.addShellSelectionListener(this);
        
        //Save off the context, we'll want it later.
        context = (MenuSnapinContext)sInfo.getSnapinContext();
        
        shell.getShellFrame();
        
//      check to make sure that this snapin should be loaded for our selected
//      object
        boolean isValid = false;
        Object loaderObj = null;
        ObjectEntryCollection objEntyCol = context.getObjectCollection();
        NamespaceSnapin nsSnp;
        ClassDefinition classDef = null;
        // Only a single selection qualifies: a null, empty or multi-element collection leaves
        // isValid false.
        if ((objEntyCol != null) && (objEntyCol.hasSomeElements()) && (objEntyCol.hasMultipleElements() == false)) {
            ObjectEntry nextObj = objEntyCol.getFirstElement();
            nsSnp = nextObj.getObjectType().getNamespace();
            // Objects outside an NDS namespace also leave isValid false.
            if (nsSnp instanceof NDSNamespace) {
                NDSNamespace adminNS = (NDSNamespace)nsSnp;
                try {
                    // Only whether this lookup throws matters; the returned classDef is never
                    // checked, and a caught SPIException or NamespaceException simply leaves
                    // isValid false.
                    classDef = adminNS.getClassDefinition(nextObj, "ichainService");
                    isValid = true;
                }
                catch (SPIException re) {
                }
                catch (NamespaceException nse) {
                }
            }
        }
        // A rejected snapin stops listening so selection changes no longer reach it.
        if (!isValid) {
            shell.removeShellSelectionListener(this);
        }
        return isValid;
    }
    
    /**
    *   Called when the menu item or toolbar button is clicked.
     */
    public void actionPerformed(ActionEvent ev) {
        
//      Get the model for the wizard
        IChainWizardModel model = new IChainWizardModel(shell);
        
//      Instantiate the wizard
        NWizard wizard = new NWizard(shell.getShellFrame(),
        IChain.getString("ICHAIN_WIZARD_LABEL"),null,true);
        
//      Create a Page 0 instance 
        IChainWizardPage0 page0 = new IChainWizardPage0(wizard,model);
        // Every page gets the same wizard and model, so values set on one page are visible to the
        // others through the model.
        IChainWizardPage1 page1 = new IChainWizardPage1(wizard,model);
        IChainWizardPage2 page2 = new IChainWizardPage2(wizard,model);
        IChainWizardPage3 page3 = new IChainWizardPage3(wizard,model);
        IChainWizardPage4 page4 = new IChainWizardPage4(wizard,model);
        IChainWizardPage5 page5 = new IChainWizardPage5(wizard,model);
        IChainWizardPage6 page6 = new IChainWizardPage6(wizard,model);
        IChainWizardPage7 page7 = new IChainWizardPage7(wizard,model);
        
//      Add the page to our wizard
        wizard.addPage(page0);
        // Pages are added in the order 0 to 7.
        wizard.addPage(page1);
        wizard.addPage(page2);
        wizard.addPage(page3);
        wizard.addPage(page4);
        wizard.addPage(page5);
        wizard.addPage(page6);
        wizard.addPage(page7);
        
//      show the wizard
        wizard.show();
    }
    
    /**
     * Listen for selection change events so we know if the menu item
     * needs to be enabled or disabled.
     */
    public void selectionChanged(ShellSelectionEvent ev) {
        
        // Focus state 1 uses the event's own collection, state 2 falls back to the tree selection
        // when the view is empty, and any other state leaves the menu item as it is.
        if (ev.getFocusState() == 1) {
            ObjectEntryCollection col = ev.getObjectCollection();
            boolean enabled = !col.hasNoElements();
            if (enabled) {
                // Only the first element is examined, even when several objects are selected.
                ObjectEntry nextObj = col.getFirstElement();
                NamespaceSnapin nsSnp = nextObj.getObjectType().getNamespace();
                if (nsSnp instanceof NDSNamespace) {
                    NDSNamespace adminNS = (NDSNamespace)nsSnp;
                    ClassDefinition classDef = null;
                    // Non-container objects are disabled in the else branch below.
                    if (nextObj.getObjectType().isContainer()) {
                        try {
                            // Fetches the Organizational Unit class so the check after the catches
                            // can ask whether an OU may sit under the selected object's class
                            // name.
                            classDef =
                                adminNS.getClassDefinition(nextObj, "Organizational Unit");
                        }
                        catch (SPIException re) {
                            //Show the error to the user
                            if (menuItem != null) {
                                menuItem.setEnabled(false);
                            }
                            // An SPIException is shown to the user in a message box and the item
                            // stays disabled.
                            NSPIExceptionMsgBox msgBox = new NSPIExceptionMsgBox(shell, re);
                            msgBox.setVisible(true);
                            return;
                        }
                        catch (NamespaceException nse) {
                            if (menuItem != null) {
                                menuItem.setEnabled(false);
                            }
                            // A NamespaceException disables the item, then leaves the listener as
                            // an AdminError carrying NAMESPACE_EXCEPTION.
                            AdminError error = new AdminError(NAMESPACE_EXCEPTION, getClass());
                            throw error;
                        }
                        // For example, a selected container whose class is an allowed OU parent
                        // enables the item, and any other class disables it.
                        if (classDef.canBeContainedBy(nextObj.getObjectType().getName())) {
                            if (menuItem != null) {
                                menuItem.setEnabled(true);                           
                            }
                        }
                        else {
                            if (menuItem != null) {
                                menuItem.setEnabled(false);
                            }
                        }
                    }
                    else {
                        if (menuItem != null) {
                            menuItem.setEnabled(false);
                        }
                    }
                }
                else { //it is not an NDS namespace
                    if (menuItem != null) {
                        menuItem.setEnabled(false);
                    }
                }
            }
        }
        else //must be view selection
            if (ev.getFocusState() == 2) {
//              if the view selection is empty, use the selection from the
//              tree view
                ObjectEntryCollection objectCol = null;
                ObjectEntry obj = null;
                ClassDefinition classDef = null;
                NDSNamespace adminNS = null;
                Object loaderObj = null;
                
                objectCol = ev.getObjectCollection();
                // An empty view selection falls back to the tree selection; if that is null as
                // well, the item is disabled and nothing else runs.
                if (objectCol.hasNoElements()) {
                    if (shell.getTreeSelection() == null) {
                        if (menuItem != null) {
                            menuItem.setEnabled(false);
                        }
                        return;
                    }
                    else {
                        obj = shell.getTreeSelection();
                    }
                }
                else {
                    obj = objectCol.getFirstElement();
                }
                
//              only enable the menu item for container objects
                NamespaceSnapin nsSnp = obj.getObjectType().getNamespace();
                // Objects outside NDS and NDS non-containers both disable the item and return
                // early.
                if (nsSnp instanceof NDSNamespace) {
                    if (obj.getObjectType().isContainer() == false) {
                        if (menuItem != null) {
                            menuItem.setEnabled(false);
                        }
                        return;
                    }
                }
                else { //it is not an NDS namespace
                    if (menuItem != null) {
                        menuItem.setEnabled(false);
                    }
                    return;
                }
                
               nsSnp = obj.getObjectType().getNamespace();
              if (!(nsSnp instanceof NDSNamespace)) {
                 if (menuItem != null) {
                  menuItem.setEnabled(false);
                }
                return;
            }
            // The cast depends on the instanceof test just above it.
            adminNS = (NDSNamespace) nsSnp;
          
            try {
                // Same Organizational Unit lookup and error handling as in the focus state 1
                // branch.
                classDef =
                    adminNS.getClassDefinition(obj, "Organizational Unit");
            }
            catch (SPIException re) {
                if (menuItem != null) {
                    menuItem.setEnabled(false);
                }
                NSPIExceptionMsgBox msgBox = new NSPIExceptionMsgBox(shell, re);
                msgBox.setVisible(true);
                return;
            }
            catch (NamespaceException nse) {
                if (menuItem != null) {
                    menuItem.setEnabled(false);
                }
                AdminError error = new AdminError(NAMESPACE_EXCEPTION, getClass());
                throw error;
            }
// enable only if an Organizational Unit can be contained by the selected object's class
                                                                                
            if (classDef.canBeContainedBy(obj.getObjectType().getName())) {
                if (menuItem != null) {
                    menuItem.setEnabled(true);
                }
            }
            else {
                if (menuItem != null) {
                    menuItem.setEnabled(false);
                }
            }
        }
    }
    
    /**
     * The other listener callbacks are empty; all enabling logic lives in selectionChanged.
     */
    public void treeSelectionChanged(ShellSelectionEvent ev) {}
    public void viewSelectionChanged(ShellSelectionEvent ev) {}
    public void viewGainedFocus(ShellSelectionEvent ev) {}
    public void treeGainedFocus(ShellSelectionEvent ev) {}
}
