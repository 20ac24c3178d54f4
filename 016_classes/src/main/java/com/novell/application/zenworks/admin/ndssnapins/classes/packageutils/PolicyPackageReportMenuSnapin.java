/*
 * Adds a console toolbar and menu entry that opens PolicyPackageReportDlg for the selected
 * directory container. initAbstractSnapin stores the shell and subscribes to selection events, and
 * shutdownAbstractSnapin undoes the subscription, so initialization must come first.
 * selectionChanged keeps the entry enabled only for an Organization or Organizational Unit
 * container. execute hands the shell frame to checkObjects, which picks the same object and shows
 * the report dialog for it.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.packageutils;

import com.novell.admin.ns.ClassDefinition;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.AbstractToolBarMenuSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryCollection;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.ShellSelectionEvent;
import com.novell.application.console.snapin.ShellSelectionListener;
import com.novell.application.console.snapin.context.SnapinContext;
import com.novell.application.zenworks.admin.ndssnapins.classes.policypackage.zenUtilsMenuSnapin;

import javax.swing.Icon;
import javax.swing.JFrame;

public final class PolicyPackageReportMenuSnapin extends
        AbstractToolBarMenuSnapin implements ShellSelectionListener {

    /**
     * Label, name and description come from packageutils resource keys when the instance is
     * created.
     */
    private final String snapinLabel = packageutils
            .getString("REPORTPOL_SNAPIN_LABEL"); //$NON-NLS-1$

    private final String toolTip = "Test Tool Tip";

    private final String snapinName = packageutils
            .getString("REPORTPOL_SNAPIN_NAME"); //$NON-NLS-1$

    private final String snapinDescription = packageutils
            .getString("REPORTPOL_SNAPIN_DESCRIPTION"); //$NON-NLS-1$

    /**
     * Taken from zenUtilsMenuSnapin, so the report entry appears in that snap-in's menu.
     */
    private final String menuLocation = zenUtilsMenuSnapin.getFullMenuName();

    private Shell shell;

    private JFrame parentFrame;

    private SnapinContext context;

    /**
     * Static, so it is one slot shared by all instances, and every checkObjects call rewrites it.
     */
    private static ObjectEntry oe;

    static final private int NAMESPACE_EXCEPTION = 2;

    public boolean initAbstractSnapin(InitSnapinInfo info) {
        boolean bInit = true;

        shell = info.getShell();
        context = info.getSnapinContext();
        shell.addShellSelectionListener(this);

        return bInit;
    }

    @Override
    public void shutdownAbstractSnapin() {
        shell.removeShellSelectionListener(this);
    }

    /**
     * A single item selected in the view takes priority. With no selection, or with several items,
     * the tree selection is used instead. If that is also null, no dialog appears.
     */
    static public void checkObjects(Shell shell, JFrame parentFrame) {
        ClassDefinition cd = null;

        ObjectEntryCollection objEntries = shell.getCurrentSelections();

        if (objEntries == null || !objEntries.hasSingleElement())
            oe = shell.getTreeSelection();
        else
            oe = objEntries.getFirstElement();

        if (oe != null) {
            NDSNamespace ns = (NDSNamespace) oe.getObjectType().getNamespace();
            String str = oe.getObjectType().getName();

            PolicyPackageReportDlg dlg = null;

            dlg = new PolicyPackageReportDlg(parentFrame, shell, oe);

            dlg.show();
        }
    }

    public void execute() {
        // The frame is read on every execution, so the report dialog is parented to the shell's
        // current window.
        parentFrame = shell.getShellFrame();
        checkObjects(shell, parentFrame);
    }

    /**
     * Applies the same selection rule as checkObjects. For example, a multi-item selection falls
     * back to the tree selection, so the entry is enabled only if that tree selection is an
     * Organization or Organizational Unit container.
     */
    public void selectionChanged(ShellSelectionEvent event) {
        boolean bEnabled = false;
        ObjectEntry oe = null;

        ObjectEntryCollection objEntries = shell.getCurrentSelections();

        if (objEntries != null && objEntries.hasSingleElement())
            oe = objEntries.getFirstElement();
        else
            oe = shell.getTreeSelection();

        if (null != oe) {
            if (oe.getObjectType().isContainer()
                    && (oe.getObjectType().getName().equals("Organization") || oe
                            .getObjectType().getName()
                            .equals("Organizational Unit")))
                bEnabled = true;
        }

        setEnabled(bEnabled);
    }

    // AbstractToolBarMenuSnapin
    public Icon getIcon() {
        return null;
    }

    public String getMenuName() {
        return snapinLabel;
    }

    public String getToolTip() {
        return toolTip;
    }

    public String getMenuLocation() {
        return menuLocation;
    }

    public String getSnapinName() {
        return snapinName;
    }

    public String getSnapinDescription() {
        return snapinDescription;
    }
}
