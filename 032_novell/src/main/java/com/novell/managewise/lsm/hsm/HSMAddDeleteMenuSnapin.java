/*
 * Adds a View menu with Add and Delete entries for nodes under inactivity monitoring, shown only
 * when the cache grants the matching permission. initSnapin captures the selected objects and
 * checks both permissions, and these decide how many entries getMenuItems builds. Choosing an
 * entry runs HSMMenuListener. It picks the usable selected nodes, builds a controller and GUI
 * manager for their parent, and hands the node MAC addresses to a RequestThread so the add or
 * delete runs off the event thread. shutdownSnapin marks the snapin invalid and detaches the
 * listener from the entries.
 */
package com.novell.managewise.lsm.hsm;

import com.novell.application.console.snapin.ConsoleOneSnapinType;
import com.novell.application.console.snapin.DynamicSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.MenuSnapin;
import com.novell.application.console.snapin.NConeFactory;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryCollection;
import com.novell.application.console.snapin.ObjectEntryEnumeration;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.Snapin;
import com.novell.application.console.snapin.context.MenuSnapinContext;
import com.novell.application.console.snapin.context.SnapinContext;
import com.novell.application.console.snapin.scope.Scope;
import com.novell.managewise.lsm.LSMUtilities;
import com.novell.managewise.lsm.cache.LSMCache;
import com.novell.managewise.lsm.cache.ObjInfo;
import com.novell.utility.localization.Loc;
import com.novell.utility.trace.Tracer;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuItem;

public class HSMAddDeleteMenuSnapin implements MenuSnapin, DynamicSnapin {

    private Shell shell;
    private static String SNAPIN_NAME;
    private JMenuItem[] hsmMenuItems;
    private HSMMenuListener menuListener;
    /**
     * Loaded once for the class. initSnapin refuses to start when this bundle is null.
     */
    private static ResourceBundle rb = HSMResourceRepository.getResource(8001);

    private static boolean ENABLE_RBS = true;

    //task identifiers
    final static String moduleId = "INM";
    final static String taskId1 = "INM_VIEW";
    final static String taskId2 = "INM_ALL";

    static {
        SNAPIN_NAME = rb.getString("hsmMenuSnapinName");
    }
    private ObjectEntryCollection oec;
    private boolean addingAllowed;
    private boolean deletingAllowed;
    private LSMCache lsmCache;
    private JFrame shellFrame;
    private boolean valid = true;

    public boolean doSnapinsExist(Scope scope, SnapinContext ctx) {
        return true;
    }

    public Snapin[] getSnapins(Scope scope, SnapinContext ctx) {
        Snapin[] snapins = new Snapin[1];
        // Registers only itself as its single dynamic snapin.
        snapins[0] = this;
        return snapins;
    }

    private boolean isAddingDeletingAllowed() {
        // Checks only the first selected object. It also sets lsmCache, which getMenuItems hands
        // to the menu listener, so this must run before the menus are built.
        ObjectEntry oe = (ObjectEntry) oec.getFirstElement();

        lsmCache = LSMCache.getLSMCacheReference(shell, oe);
        // Permission level 2 is passed for both actions. Each flag later decides whether its menu
        // entry exists.
        addingAllowed
                = (lsmCache).isSnapinAllowed(oe,
                        "Adding_Nodes_For_InactivityMonitoring",
                        2);

        deletingAllowed
                = (lsmCache).isSnapinAllowed(oe,
                        "Deleting_Nodes_For_InactivityMonitoring",
                        2);

        // If allowed for either of the menu items, then that much suffices
        // for this app. to start.
        if (addingAllowed || deletingAllowed) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Gets the name of Snapin.
     */
    public String getSnapinName() {
        return SNAPIN_NAME;
    }

    /**
     * Gets the snapin Description.
     */
    public String getSnapinDescription() {
        // Returns the snapin name as the description too.
        return SNAPIN_NAME;
    }

    /**
     * This initializes the snapin with the framework.
     */
    public boolean initSnapin(InitSnapinInfo initInfo) {
        HSMDebug.println("HSMMenuSnapin: InitSnapin called");
        this.shell = initInfo.getShell();
        this.shellFrame = shell.getShellFrame();

        if (rb == null) {
            return false;
        }

        ConsoleOneSnapinType cost = (ConsoleOneSnapinType) initInfo.getSnapinType();
        // A dynamic instance loads without a selection or permission checks. Only the menu
        // instance reads the selection and permissions below.
        if (cost == Shell.SNAPIN_DYNAMIC) {
            return true;
        } else {
            MenuSnapinContext ctx = (MenuSnapinContext) initInfo.getSnapinContext();
            oec = ctx.getObjectCollection();
            // An empty selection stops the snapin from loading.
            if (oec.hasNoElements()) {
                return false;
            }
        }
        setValidity(true);
        return (isAddingDeletingAllowed());
    }

    /**
     * Shutdown method to perform the snapin cleanup before it is shutdown.
     */
    public void shutdownSnapin() {
        // Only the child items carry the listener, so only they are detached.
        setValidity(false);
        if (hsmMenuItems != null) {
            for (int i = 0; i < hsmMenuItems.length; i++) {
                hsmMenuItems[i].removeActionListener(menuListener);
            }
        }
    }

    public JMenuItem[] getMenuItems() {
        // Returns just the parent menu. The add and delete items sit under it and are kept in
        // hsmMenuItems so shutdown can detach them.
        String parentName = rb.getString("hsmMainADMenu");
        JMenu newParentMenu = new JMenu();
        newParentMenu = (JMenu) NConeFactory.novellJMenu(newParentMenu,
                Loc.removeHotChar(parentName), "");
        LSMUtilities.setText(newParentMenu, parentName);

        JMenuItem[] parentMenuItems = new JMenuItem[1];
        parentMenuItems[0] = newParentMenu;

        menuListener = new HSMMenuListener(lsmCache);

        // One slot per allowed action, so i runs to at most 1. For example, delete-only gives a
        // one-slot array with Delete at index 0.
        JMenuItem[] menuItems = new JMenuItem[(addingAllowed ? 1 : 0)
                + (deletingAllowed ? 1 : 0)];

        int i = 0;

        if (addingAllowed) {
            JMenuItem m = new JMenuItem();
            m = (JMenuItem) NConeFactory.novellJMenuItem(m,
                    Loc.removeHotChar((rb.getString("addMenu"))), "");
            menuItems[i] = m;
            LSMUtilities.setText(menuItems[i], rb.getString("addMenu"));
            // RequestThread compares this command to choose addNodes or deleteNodes.
            menuItems[i].setActionCommand("Add");
            menuItems[i++].addActionListener(menuListener);
            newParentMenu.add(m);
        }

        if (deletingAllowed) {
            JMenuItem m = new JMenuItem();
            m = (JMenuItem) NConeFactory.novellJMenuItem(m,
                    Loc.removeHotChar((rb.getString("deleteMenu"))), "");
            menuItems[i] = m;
            LSMUtilities.setText(menuItems[i], rb.getString("deleteMenu"));
            menuItems[i].setActionCommand("Delete");
            menuItems[i++].addActionListener(menuListener);
            newParentMenu.add(m);
        }

        hsmMenuItems = menuItems;
        return parentMenuItems;
    }

    public String getMenuLocation() {
        return "View";
    }

    /**
     * Returns whether the snapin is still valid.
     */
    private synchronized boolean getValidity() {
        return valid;
    }

    private synchronized void setValidity(boolean valid) {
        this.valid = valid;
    }

    // Nested class declaration.
    /**
     * This class implements the action listener for the add and delete menu items
     */
    private class HSMMenuListener implements ActionListener {

        HSMMenuController controller;
        LSMCache lsmCache;

        /**
         * Constructor to create HSMMenuListener reference from Snapin for Management
         * based options.
         *
         */
        public HSMMenuListener(LSMCache lsmCache) {
            this.lsmCache = lsmCache;
        }

        /**
         * Implementation of actionPerformed called when any of the menu items
         * are selected, Delegates the request to take corresponding action.
         *
         */
        public void actionPerformed(ActionEvent e) {
			try
			{
            ObjectEntryEnumeration objEnum = oec.elements();
            boolean flag = false;
            // Monitoring is checked only on the first selected object. If that object is
            // unmonitored, the whole action stops.
            ObjectEntry oe = (ObjectEntry) objEnum.next();
            ObjInfo objInfo = lsmCache.getSelectedLSMObjects(oe);
            if (!objInfo.isMonitored) {
                HSMDebug.getTracer().reportAsync(shellFrame,
                        Tracer.ERROR,
                        LSMUtilities.getErrorString("ERR_NOT_MONITORED"));
                        return;
            }
            // Skips leading objects with a non-zero status and flags them, until one with status 0
            // is found. That object's parent id then configures the controller.
            while ((objInfo.objectStatus != 0)
                    && objEnum.hasMoreElements()) {
                flag = true;
                oe = (ObjectEntry) objEnum.next();
                objInfo = lsmCache.getSelectedLSMObjects(oe);
            }

            // Reached only when every selected object has a non-zero status.
            if (objInfo.objectStatus != 0) {
                HSMDebug.getTracer().reportAsync(shellFrame,
                        Tracer.ERROR,
                        rb.getString("add_delete_failure"));
                return;
            }
            long parentId = objInfo.parentId;

            controller
                    = new HSMMenuController(parentId, shell, lsmCache,
                            objInfo);
            controller.lsmCache = lsmCache;
            controller.oe = oe;
            controller.legoIntf.setObjectEntry(oe);

            HSMGuiManager manager = new HSMGuiManager(parentId);
            manager.setHSMMenuControllerHandle(controller);
            controller.setGUIManager(manager);

            // For example, a selection of bad, A, bad, B yields MACs A and B with flag set. The
            // failure message is shown and the request still goes ahead for A and B.
            Vector mac = new Vector();
            mac.addElement(objInfo.macAddr);
            while (objEnum.hasMoreElements()) {
                objInfo = lsmCache.getSelectedLSMObjects((ObjectEntry) objEnum.next());
                if (objInfo.objectStatus != 0) {
                    flag = true;
                    continue;
                }
                mac.addElement(objInfo.macAddr);
            }

            if (flag) {
                HSMDebug.getTracer().reportAsync(shellFrame,
                        Tracer.ERROR,
                        rb.getString("add_delete_failure"));
            }

            int macToWriteCnt = mac.size();
            if (macToWriteCnt <= 0) {
                return;
            }

            String[] macToWrite = new String[macToWriteCnt];
            mac.copyInto(macToWrite);
            // Runs the request on its own thread so the add or delete work does not block the
            // menu's event thread.
            RequestThread t
                    = new RequestThread(HSMAddDeleteMenuSnapin.this,
                            controller,
                            e.getActionCommand(),
                            macToWrite,
                            shellFrame);
            t.start();
			}catch ( Exception ex){
				// Any exception while gathering the selection shows the generic failure message.
				HSMDebug.getTracer().reportAsync(shellFrame,
                        Tracer.ERROR,
                        rb.getString("add_delete_failure"));
				HSMDebug.printStackTrace(ex);
			}
        }

        private void shutDown() {
            // Shuts down the last controller built by this listener and drops it.
            if (controller != null) {
                controller.shutDown();
            }
            controller = null;
        }
    }

    /**
     * A static nested class, so it holds only the references passed to its constructor.
     */
    static class RequestThread extends Thread {

        private HSMAddDeleteMenuSnapin owner;
        private HSMMenuController controller;
        private String actionCommand;
        private String[] nodes;
        private JFrame shellFrame;

        public RequestThread(HSMAddDeleteMenuSnapin owner,
                HSMMenuController controller,
                String actionCommand,
                String[] nodes,
                JFrame shellFrame) {
            super("HSMMenuSnapin: RequestThread");
            this.owner = owner;
            this.owner = owner;
            this.controller = controller;
            this.actionCommand = actionCommand;
            this.nodes = nodes;
            this.shellFrame = shellFrame;
        }

        public void run() {
			try
			{
            // A false result ends the run before any add or delete is attempted.
            if (!controller.startForAddDeleteOperation()) {
                return;
            }

            // Only the exact commands "Add" and "Delete" act; any other command does nothing.
            if ("Add".equals(actionCommand)) {
                controller.addNodes(nodes);
            }

            if ("Delete".equals(actionCommand)) {
                controller.deleteNodes(nodes);
            }
			}catch (Exception e) {
				HSMDebug.getTracer().reportAsync(shellFrame,
						Tracer.ERROR,
						rb.getString("add_delete_failure"));
				HSMDebug.printStackTrace(e);
			}
            // Drops the controller, nodes and frame once the request has finished or its failure
            // has been reported.
            releaseResources();
        }

        private void releaseResources() {
            controller = null;
            actionCommand = null;
            nodes = null;
            shellFrame = null;
        }
    }
}
