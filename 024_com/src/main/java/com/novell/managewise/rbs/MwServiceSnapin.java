package com.novell.managewise.rbs;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.rbs.RBSAssociation;
import com.novell.admin.rbs.RBSEvent;
import com.novell.admin.rbs.RBSObject;
import com.novell.admin.rbs.RBSRole;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ServiceSnapin;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.SnapinEvent;
import com.novell.application.console.snapin.SnapinListener;
import com.novell.application.rbs.RbsAdmin;
import com.novell.application.rbs.RbsException;
import com.novell.application.rbs.RbsName;
import com.novell.application.rbs.RbsObject;
import com.novell.application.rbs.RbsRole;
import com.novell.application.rbs.RbsStoreSet;
import com.novell.application.rbs.RbsUrl;
import com.novell.utility.trace.Tracer;

import java.util.ResourceBundle;
import java.util.Vector;

/**
 * Listens for RBS association events and applies them to the matching MW objects. It grants or
 * revokes the accounts and rights of an external scope for the associated member.
 */
public class MwServiceSnapin implements ServiceSnapin, SnapinListener {

    private Shell shell;
    private static String ID = "MwScopeService";
    private static String NAME = "MwScopeService";
    Tracer tracer = Tracer.getTracer(ID, NAME);
    /**
     * Loaded lazily in getSnapinName. getSnapinDescription reads it directly, so it expects
     * getSnapinName to have run first.
     */
    private static ResourceBundle Resource = null;
    protected static final String RESOURCE_BUNDLE_NAME =
            "com.novell.managewise.rbs.resource.RoleResource";

    public MwServiceSnapin() {
    }

    public String getSnapinName() {
        tracer.out(Tracer.DEBUG10, "(->) getSnapinName()");
        if (Resource == null) {
            Resource = ResourceBundle.getBundle(RESOURCE_BUNDLE_NAME);
        }
        return Resource.getString("MwScope Service Snapin");
    }

    public String getSnapinDescription() {
        return Resource.getString("MwScope Service Snapin Description");

    }

    public boolean initSnapin(InitSnapinInfo snapinInfo) {
        shell = snapinInfo.getShell();

        //Register to Snapin Listener
        String[] listeners = new String[1];
        // Only RBSEvent is requested, which is why snapinListener casts the event without a check.
        listeners[0] = "com.novell.admin.rbs.RBSEvent";
        shell.addSnapinListener(this, listeners);
        tracer.out(Tracer.DEBUG10, "****** MwScopeProps::addSnapinListener ***, name = " + listeners[0]);
        return true;
    }


    public void shutdownSnapin() {
    }

    public void snapinListener(SnapinEvent snapinEvent) {
        RBSEvent event = (RBSEvent) snapinEvent;
        int type = event.getEventType();

        try {
            RBSAssociation ass = event.getAssociation();

            // Only associations with an external scope are mirrored. Every other event goes
            // straight to the cache reset below.
            if (ass.isExternalScope()) {

                // get the role object
                RBSRole role = ass.getRole();
                RbsRole mwRole = (RbsRole) getMWObject(((RBSObject) role).oe.getFullName());

                ass.getIndex();

                // retreive the external scope
                ObjectEntry scope = ass.getScope();
                RbsObject mwScope = getMWObject(scope.getFullName());

                // retreive the object
                ObjectEntry obj = ass.getObject();
                RbsObject mwObject = getMWObject(obj.getFullName());

                // Case 0 gives the member the scope's accounts and rights. Case 1 takes them away.
                // Case 2 moves the member from the old scope to the new one. Any other type does
                // nothing.
                if (mwRole != null && mwScope != null && mwObject != null) switch (type) {
                    case 0: {
                        try {
                            MwService mwService = ((MwScope) mwScope).getService();

                            // first we get the list of all the accounts within this scope
                            Vector accounts = RbsHelper.getAccountsforScope((MwScope) mwScope);
                            if (accounts == null || accounts.size() == 0) {
                                // Returning here also skips the cache reset at the end of the
                                // method.
                                return;
                            }
                            // get the first one and assume that is the one used
                            MwAccount mwalias = (MwAccount) accounts.elementAt(0);

                            // grant the RBS group full privileges to the scope
                            mwScope.addObjectRights(mwRole, 1);
                            mwScope.addAttributeRights(mwRole, "[All Attributes Rights]",
                                    3);

                            // add the external scope to the RBS group explicitly as a member
                            mwRole.addObjectRights(mwScope, 1);
                            mwRole.addAttributeRights(mwScope, "[All Attributes Rights]",
                                    3);

                            // update all objects
                            mwScope.update();
                            mwRole.update();

                            // perform the magic:
                            // 1. add the mwalias to the member's group but only if it is not there already
                            mwObject.addRightsEqualTo(mwRole);
                            mwObject.addRightsEqualTo(mwScope);

                            // Every account of the scope is added to the member, not only the
                            // first one. The member also gets rights equal to each account.
                            for (int i = 0; i < accounts.size(); i++) {
                                MwAccount ma = (MwAccount) accounts.elementAt(i);
                                MwAdmin.addAccountToMember(ma, mwObject, mwService, true);
                                mwObject.addRightsEqualTo(ma);
                            }
                            // 2. add all the rights from the external scope to that member
                            RbsAdmin.addScopeRightsToMember(mwScope, mwObject, true);
                            // The member is stored once, after all its accounts and scope rights
                            // are in place.
                            mwObject.update();
                        } catch (RbsException e) {
                            tracer.out(Tracer.DEBUG10, e.toString(), e);
                        }
                        break;
                    }
                    case 1: {
                        try {
                            MwService mwService = ((MwScope) mwScope).getService();

                            // retrieve all the accounts in this scope
                            Vector accounts = RbsHelper.getAccountsforScope((MwScope) mwScope);
                            if (accounts == null || accounts.size() == 0) {
                                return;
                            }
                            // first, remove from the member the external scope if there
                            RbsAdmin.removeRoleRightsFromMember(mwRole, mwObject, true);
                            // remove all aliases from RBS group from GL level
                            for (int i = 0; i < accounts.size(); i++) {
                                MwAccount ma = (MwAccount) accounts.elementAt(i);
                                MwAdmin.removeAccountFromMember(ma, mwObject, mwService, true);
                            }
                            // remove all rights that the member has in that scope that were brought over by the role
                            RbsAdmin.removeScopeRightsFromMember(mwScope, mwObject, true);
                        } catch (RbsException e) {
                            tracer.out(Tracer.DEBUG10, e.toString(), e);
                        }
                        break;
                    }
                    case 2: {
                        try {
                            // retrieve the old association
                            RBSAssociation oldAss = event.getOldAssociation();
                            // is it the same role ?
                            String oldRole = ((RBSObject) oldAss.getRole()).oe.getFullName();
                            // Only a change of scope under the same role is handled. A change of
                            // role is ignored.
                            if (oldRole.equals(((RBSObject) role).oe.getFullName())) {
                                // retrieve the old scope, is it the same scope ?
                                ObjectEntry oldScopeEntry = oldAss.getScope();
                                if (!oldScopeEntry.getFullName().equals(scope.getFullName())) {
                                    // The old scope is cleaned up as in case 1, then the new scope
                                    // is applied as in case 0.
                                    RbsObject oldScope = getMWObject(oldScopeEntry.getFullName());
                                    if (oldScope == null) {
                                        break;
                                    }
                                    MwService oldMwService = ((MwScope) oldScope).getService();
                                    Vector oldAccounts = RbsHelper.getAccountsforScope((MwScope) oldScope);
                                    if (oldAccounts == null || oldAccounts.size() == 0) {
                                        return;
                                    }
                                    // remove from the member the oldScope
                                    for (int i = 0; i < oldAccounts.size(); i++) {
                                        MwAccount ma = (MwAccount) oldAccounts.elementAt(i);
                                        MwAdmin.removeAccountFromMember(ma, mwObject, oldMwService, true);
                                    }
                                    // remove all rights that the member has in that scope that were brought over by the role
                                    RbsAdmin.removeScopeRightsFromMember(oldScope, mwObject, true);

                                    // retrieve the new scope
                                    MwService mwService = ((MwScope) mwScope).getService();
                                    // first we get the list of all the accounts within this scope
                                    Vector accounts = RbsHelper.getAccountsforScope((MwScope) mwScope);
                                    if (accounts == null || accounts.size() == 0) {
                                        // If the new scope has no accounts, the old scope is
                                        // already removed and nothing new is granted. The cache
                                        // reset is skipped as well.
                                        return;
                                    }
                                    // 2. add all the rights from the external scope to that member
                                    RbsAdmin.addScopeRightsToMember(mwScope, mwObject, true);
                                    // add the external scope to the RBS group explicitly as a member
                                    mwObject.addRightsEqualTo(mwRole);

                                    // add the mwalias to the member's group but only if it is not there already
                                    for (int i = 0; i < accounts.size(); i++) {
                                        MwAccount ma = (MwAccount) accounts.elementAt(i);
                                        MwAdmin.addAccountToMember(ma, mwObject, mwService, true);
                                        mwObject.addRightsEqualTo(ma);
                                    }
                                    mwObject.update();
                                } else if (oldAss.getObject().getFullName().equals(obj.getFullName())) {
                                    // nothing has changed
                                    return;
                                }
                            }
                            // rest ignored
                            break;
                        } catch (RbsException e) {
                            tracer.out(Tracer.DEBUG10, e.toString(), e);
                        }
                    }
                }
            }
        } catch (NamespaceException e) {
            tracer.out(Tracer.DEBUG10, e.toString(), e);
        } catch (SPIException e) {
            tracer.out(Tracer.DEBUG10, e.toString(), e);
        }
        // Runs after every handled event, including ones whose exceptions were only traced.
        try {
            RbsAdmin.resetCaches();
        } catch (RbsException e) {
            tracer.out(Tracer.DEBUG10, e.toString(), e);
        }
    }

    /**
     * Looks up the RBS object for the given NDS name.
     */
    private RbsObject getMWObject(String path) {
        StringBuffer buf = new StringBuffer("nds://");
        buf.append(path);

        try {
            RbsStoreSet storeSet = MwStoreSet.getInstance();
            RbsUrl url = new RbsUrl(buf.toString());

            RbsName name = new RbsName(url.getContext(), true);

            buf = new StringBuffer("nds://");
            buf.append(url.getHost());

            return storeSet.lookup(buf.toString()).lookup(name.getName());

        } catch (RbsException e) {
            tracer.out(Tracer.BRIEF, new StringBuffer("  (.)getMWObject failed, ").append(e).toString(), e);
            return null;
        }
    }
}
