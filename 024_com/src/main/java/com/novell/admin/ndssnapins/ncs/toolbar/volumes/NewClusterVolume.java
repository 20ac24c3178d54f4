/*
 * Provides a console toolbar and menu action that creates a cluster volume under a selected
 * cluster object. At init it subscribes to shell selection changes and keeps itself enabled only
 * while a single container of type NCS:NetWare Cluster is selected. On execute it checks the
 * user's effective rights on that object before opening NewClusterVolumeDialog. After the dialog
 * it may show the new entry's details, then calls complete on the dialog. SPI failures from the
 * rights check or the dialog are reported in an exception message box.
 */
package com.novell.admin.ndssnapins.ncs.toolbar.volumes;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.ndssnapins.ncs.NCSStrings;
import com.novell.admin.ndssnapins.ncs.NCSUtil;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.AuthenticationNamespace;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectRights;
import com.novell.admin.snapins.creator.ExternalCreatorSnapin;
import com.novell.application.console.snapin.AbstractToolBarMenuSnapin;
import com.novell.application.console.snapin.Debug;
import com.novell.application.console.snapin.DefaultObjectEntryCollection;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryCollection;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.ShellSelectionEvent;
import com.novell.application.console.snapin.ShellSelectionListener;
import com.novell.application.console.snapin.context.SnapinContext;
import com.novell.utility.nmsgbox.NMsgBox;

import javax.swing.Icon;

public final class NewClusterVolume extends AbstractToolBarMenuSnapin
        implements ShellSelectionListener, ExternalCreatorSnapin {

    private Shell shell = null;
    private SnapinContext context = null;

    /**
     * Stores the shell and context and registers this snapin for selection events. Every other
     * method uses shell, so init must run before them, and shutdownAbstractSnapin later removes
     * the same listener.
     */
    public boolean initAbstractSnapin(InitSnapinInfo info) {
        shell = info.getShell();
        shell.addShellSelectionListener(this);
        context = info.getSnapinContext();
        return true;
    }

    public void shutdownAbstractSnapin() {
        shell.removeShellSelectionListener(this);
    }

    public void execute() {
        ObjectEntry entry = null;
        // Nothing happens unless exactly one object is selected; this guard holds even if execute
        // is reached while selectionChanged has left the action enabled.
        ObjectEntryCollection selections = shell.getCurrentSelections();
        if (selections.hasSingleElement()) {
            entry = selections.getFirstElement();
            // The casts here and below require the selected object's namespace to be an NDS
            // namespace that also implements the admin and authentication namespace interfaces;
            // any other namespace throws ClassCastException.
            NDSNamespace ns =
                    (NDSNamespace) entry.getObjectType().getNamespace();
            try {
                // Rights are computed for the identity currently authenticated against this entry;
                // without add rights nothing may be created beneath it.
                NDSObjectRights rights =
                        (NDSObjectRights) ((AdminNamespace) ns)
                                .getObjectEffectiveRights(
                                        entry,
                                        ((AuthenticationNamespace) ns)
                                                .getAuthenticatedIdentity(
                                                        entry));
                if (!rights.hasAddRights()) {
                    // Shows an insufficient-rights message and returns before any dialog is built.
                    NMsgBox tbox = new NMsgBox(shell.getShellFrame(),
                            NCSStrings.getString("NEW_CLUSTER_VOLUME"),
                            NCSStrings.getString("INSUFFICIENT_RIGHTS"),
                            1);
                    tbox.setVisible(true);
                    return;
                }

                NewClusterVolumeDialog newClusterVolume =
                        new NewClusterVolumeDialog(shell, entry);
                newClusterVolume.show();
                // The creation result is read right after show returns, so only a result set by
                // then counts.
                boolean mustComplete = newClusterVolume.isCreateSuccessful();
                //Check if the dialog was completed successfully and if so
                //show the details of the newly created ObjectEntry when
                //additional properties were requested.
                if (mustComplete
                        && newClusterVolume.isAdditionalPropertiesChecked()) {
                    ObjectEntry newclustervol =
                            newClusterVolume.getObjectEntry();
                    shell.showDetails(
                            new DefaultObjectEntryCollection(newclustervol),
                            true);
                }
                Debug.out("Call dialog complete");
                // complete runs after the optional details view, and only for a successful create;
                // a cancelled or failed dialog is neither shown nor completed.
                if (mustComplete) {
                    newClusterVolume.complete();
                }
            } catch (SPIException spi) {
                (new NSPIExceptionMsgBox(shell, spi)).setVisible(true);
                return;
            }
        }

    }

    /**
     * Re-evaluated on every selection change. Empty or multiple selections, non-containers and
     * containers of any other type name all disable the action.
     */
    public void selectionChanged(ShellSelectionEvent event) {
        ObjectEntryCollection selections = shell.getCurrentSelections();
        if (selections.hasSingleElement()) {
            ObjectEntry entry = selections.getFirstElement();
            if ((entry.getObjectType().isContainer())
                    && (entry.getObjectType().getName().equals(
                            "NCS:NetWare Cluster"))) {
                setEnabled(true);
            } else {
                setEnabled(false);
            }
        } else {
            setEnabled(false);
        }
    }
    /**
     * Needs shell, so this only works after initAbstractSnapin has run.
     */
    public Icon getIcon() {
        return NCSUtil.getIcon(this, shell.getShellFrame(),
                "VolumeResource24x24.gif");
    }

    public String getMenuName() {
        return NCSStrings.getString("CLUSTER_VOLUME_MENU");
    }

    public String getMenuLocation() {
        return "File%New%%Cluster";
    }

    public String getToolTip() {
        return NCSStrings.getString("NEW_CLUSTER_VOLUME");
    }

    public String getSnapinName() {
        return NCSStrings.getString("CLUSTER_VOLUME_NAME");
    }

    public String getSnapinDescription() {
        return NCSStrings.getString("CLUSTER_VOLUME_DESCRIPTION");
    }
}
