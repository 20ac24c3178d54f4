/*
 * Watches the console's object deletions. When a distributor object is about to be removed, it
 * offers to move that distributor's distributions to another distributor. initSnapin subscribes to
 * the "Veto Delete NS Object" event and shutdownSnapin unsubscribes. vetoableSnapinListener
 * filters on that event and on the object type name, loads the distributor's distributions and
 * asks the user. On the accepted answer it opens AssignNewDistributorDlg. DistributionCollection
 * adapts the distribution array to the console's ObjectEntryCollection, so the dialog can take the
 * distributions as a selection.
 */
package com.novell.application.zenworks.ted.admin.ndssnapins;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.ns.NSObjectEvent;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryCollection;
import com.novell.application.console.snapin.ObjectEntryEnumeration;
import com.novell.application.console.snapin.ServiceSnapin;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.SnapinEvent;
import com.novell.application.console.snapin.SnapinVetoException;
import com.novell.application.console.snapin.VetoableSnapinListener;
import com.novell.application.zenworks.ted.util.TEDDistribution;
import com.novell.application.zenworks.ted.util.TEDDistributor;
import com.novell.application.zenworks.ted.util.TEDObject;
import com.novell.utility.nmsgbox.NMsgBox;

import javax.swing.JFrame;

public class DeleteDistributorSnapin implements ServiceSnapin, VetoableSnapinListener
{
    private Shell shell;
    private JFrame parentFrame;

    public DeleteDistributorSnapin()
    {
        System.out.println("Constructing DeleteDistributorSnapin");
    }

    // return the snapin's name
    public String getSnapinName()
    {
        return TEDSnapins.getString("deleteDistributorSnapinNameKey");
    }

    // return the snapin's description
    public String getSnapinDescription()
    {
        return TEDSnapins.getString("deleteDistributorSnapinNameKey");
    }

    // called when the snapin is initialized
    public boolean initSnapin(InitSnapinInfo info)
    {
        shell = info.getShell();
        // The same event string is compared again in vetoableSnapinListener, so the two must
        // match.
        String[] s = {"Veto Delete NS Object"};
        shell.addVetoableSnapinListener(this, s);

        parentFrame = shell.getShellFrame();
        return true;
    }

    // called when the snapin is being shutdown
    public void shutdownSnapin()
    {
        // Undoes the registration made in initSnapin before the shell reference is dropped.
        shell.removeVetoableSnapinListener(this);
        shell = null;
    }

    //
    // VetoableSnapinListener interface implementation
    //
    public void vetoableSnapinListener(SnapinEvent event) throws SnapinVetoException
    {
        String e = event.getEvent();
        // The event name is compared ignoring case, unlike the object type check below, which is
        // exact.
        if ( e.equalsIgnoreCase("Veto Delete NS Object") )
        {
            // The cast relies on events with this name being NSObjectEvent instances.
            NSObjectEvent me = (NSObjectEvent)event;
            ObjectEntry oe = me.getObjectEntry();
            if ( oe != null )
            {
                String on = oe.getObjectType().getName();
                // Only objects whose type name is exactly "zentedDistributor2" are handled; other
                // deletions pass through with nothing done here.
                if ( on.equals("zentedDistributor2") )
                {
                    try
                    {
                        // get the distributor that is being deleted
                        TEDDistributor distributor = new TEDDistributor(oe);

                        // ask the user if they wish to assign their distributions to a new distributor
                        TEDDistribution[] distributions = distributor.getDistributions();
                        // A distributor whose distribution list is null or empty gets no prompt.
                        if ( (distributions != null) && (distributions.length > 0) )
                        {
                            // The reassignment dialog opens only when launch returns 8; on any
                            // other return no dialog is shown and the method returns.
                            if ( new NMsgBox(parentFrame,
                                             TEDSnapins.getString("reassignTitle"),
                                             TEDSnapins.getString("reassignText"),
                                             0).launch() == 8 )
                            {
                                // ask the user to which new distributor he wishes to
                                // assign the currently assigned distributions
                                AssignNewDistributorDlg andd =
                                    new AssignNewDistributorDlg(shell, new DistributionCollection(distributions));
                                // The dialog is told the DN of the distributor being deleted, read
                                // through the TEDObject view.
                                andd.setDeletedDistributor(((TEDObject)distributor).getDN());
                                andd.launch();
                            }
                        }
                    }
                    catch (SPIException ex)
                    {
                        // A directory failure is printed and not rethrown, so it never turns into
                        // a SnapinVetoException.
                        ex.printStackTrace();
                    }
                }
            }
        }
    }

    /**
     * Read-only view of the distribution array in which every query is answered from the array's
     * length. It is built here only from a non-null, non-empty array.
     */
    private static class DistributionCollection implements ObjectEntryCollection
    {
        private TEDDistribution[] distributions;

        public DistributionCollection(TEDDistribution[] distributions)
        {
            super();
            this.distributions = distributions;
        }

        //
        // ObjectEntryCollection interfaces
        //
        public ObjectEntryEnumeration elements()
        {
            return new DistributionEnumeration();
        }

        public boolean hasMultipleElements()
        {
            return (distributions.length > 1);
        }

        public boolean hasSingleElement()
        {
            return (distributions.length == 1);
        }

        public boolean hasNoElements()
        {
            return (distributions.length == 0);
        }

        public boolean hasSomeElements()
        {
            return (distributions.length > 0);
        }

        public ObjectEntry getFirstElement()
        {
            // Precondition: the array has at least one element; with an empty array this throws
            // ArrayIndexOutOfBoundsException.
            return ((TEDObject)distributions[0]).getObjectEntry();
        }


        // Enumerates the object entries of the distributions
        private class DistributionEnumeration implements ObjectEntryEnumeration
        {
            /**
             * Index of the next distribution to return. It only moves forward, so each enumeration
             * walks the array once from the start.
             */
            private int count = 0;

            public DistributionEnumeration()
            {
                super();
            }

            public boolean hasMoreElements()
            {
                return (count < distributions.length);
            }

            public Object nextElement()
            {
                // Delegates to next, so both accessor forms share one cursor.
                return next();
            }

            public ObjectEntry next()
            {
                if ( hasMoreElements() )
                {
                    ObjectEntry oe = ((TEDObject)distributions[count]).getObjectEntry();
                    count++;
                    return oe;
                }
                else
                {
                    // Exhaustion is signalled with IndexOutOfBoundsException, so callers should
                    // test hasMoreElements first.
                    throw new IndexOutOfBoundsException();
                }
            }
        }
    }
}
