/*
 * Tells the management console which handler classes to load for NIS-related object types in the
 * NDS namespace. getRegistration first builds one scope for each pairing of a hook kind (property
 * page, creation panel, popup menu or main menu) with an object type name. It then returns an
 * array that pairs each scope with a fully qualified class name, given as a string. Several items
 * reuse one scope, so one object type can receive more than one page or menu entry. The class
 * keeps no fields and each call builds fresh objects, so calls share no state and may come in any
 * order.
 */
package com.novell.application.nis.registration;

import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.Registration;
import com.novell.application.console.snapin.RegistrationItem;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.scope.NamespaceTypeScope;

/**
 * Implements the console's Registration contract through its single method, so everything the
 * class contributes reaches the console through the array that method returns.
 */
public class NisRegistrator implements Registration
{
    /**
     * Returns 35 items: 14 property pages (two each for nisServer and nisNetgroup, one for each of
     * ten other types), 12 creation panels, 4 popup entries (one for the domain, three for the
     * server) and 5 main menu entries (three for the server, two for the domain), giving 14 + 12 +
     * 4 + 5 = 35.
     */
    public RegistrationItem[] getRegistration()
    {
        /*
         * Define the locations of the Property pages.
         */

        NamespaceTypeScope pageServer = new NamespaceTypeScope(Shell.SNAPIN_PAGE,
                NDSNamespace.name, "nisServer");
        // The object type names here and below are plain string literals, so the compiler cannot
        // catch a misspelt type name in any scope.
        NamespaceTypeScope pageDomain = new NamespaceTypeScope(Shell.SNAPIN_PAGE,
                NDSNamespace.name, "nisDomain");
        // Every page scope passes the same first two arguments, Shell.SNAPIN_PAGE and
        // NDSNamespace.name, and differs only in the type name, so a page for a new type needs
        // only a new third argument.
        NamespaceTypeScope pageNisMap = new NamespaceTypeScope(Shell.SNAPIN_PAGE,
                NDSNamespace.name, "nisMap");
        // pageNisObject is the only scope naming the nisObject type for pages, and it feeds
        // exactly one item, NisObjectIdentificationSnapin.
        NamespaceTypeScope pageNisObject = new NamespaceTypeScope(Shell.SNAPIN_PAGE,
                NDSNamespace.name, "nisObject"); // page for automount object.
        /*
         *Add pages for ipservice, ipprotocol, rpcservice, ipnetwork, ipHost and ieee802Device and BootParams.
         */
        NamespaceTypeScope pageIpService = new NamespaceTypeScope(Shell.SNAPIN_PAGE,
                NDSNamespace.name, "ipService"); // page for ip service object.
        // Each of the scopes from ipService through bootableDevice feeds exactly one
        // identification snapin in the returned array.
        NamespaceTypeScope pageIpProtocol = new NamespaceTypeScope(Shell.SNAPIN_PAGE,
                NDSNamespace.name, "ipProtocol"); // page for ip protocol object.
        NamespaceTypeScope pageOncRpc = new NamespaceTypeScope(Shell.SNAPIN_PAGE,
                NDSNamespace.name, "oncRpc"); // page for onc rpc object.
        NamespaceTypeScope pageIpHost = new NamespaceTypeScope(Shell.SNAPIN_PAGE,
                NDSNamespace.name, "ipHost"); // page for ip host object.
        // The type name ieee802Device is paired with class names spelt Nis802Device, so searching
        // by one spelling will not find the other.
        NamespaceTypeScope pageIeee802Device = new NamespaceTypeScope(Shell.SNAPIN_PAGE,
                NDSNamespace.name, "ieee802Device"); // page for ieee802Device object.
        NamespaceTypeScope pageIpNetwork = new NamespaceTypeScope(Shell.SNAPIN_PAGE,
                NDSNamespace.name, "ipNetwork"); // page for ipNetwork object.
        NamespaceTypeScope pageBootableDevice = new NamespaceTypeScope(Shell.SNAPIN_PAGE,
                NDSNamespace.name, "bootableDevice"); // page for bootableDevice object.
        // pageNisNetgroup is shared by two items, the member snapin and the triple snapin, so
        // netgroup objects get two pages from this one scope.
        NamespaceTypeScope pageNisNetgroup = new NamespaceTypeScope(Shell.SNAPIN_PAGE,
                NDSNamespace.name, "nisNetgroup"); // page for netgroup object.

        /*
         * Registration for wizard panels of the object types.
         */
        NamespaceTypeScope creatorServer = new NamespaceTypeScope("Creator Snapin Panel Type",
                NDSNamespace.name, "nisServer");
        // Creator scopes pass the literal "Creator Snapin Panel Type" rather than a Shell
        // constant, and all twelve repeat it, so changing the kind means editing every creator
        // scope identically.
        NamespaceTypeScope creatorNisObject = new NamespaceTypeScope("Creator Snapin Panel Type",
                NDSNamespace.name, "nisObject");
        NamespaceTypeScope creatorIpService = new NamespaceTypeScope("Creator Snapin Panel Type",
                NDSNamespace.name, "ipService");
        NamespaceTypeScope creatorIpProtocol = new NamespaceTypeScope("Creator Snapin Panel Type",
                NDSNamespace.name, "ipProtocol");
        NamespaceTypeScope creatorOncRpc = new NamespaceTypeScope("Creator Snapin Panel Type",
                NDSNamespace.name, "oncRpc");
        NamespaceTypeScope creatorIpHost = new NamespaceTypeScope("Creator Snapin Panel Type",
                NDSNamespace.name, "ipHost");
        NamespaceTypeScope creatorIeee802Device = new NamespaceTypeScope("Creator Snapin Panel Type",
                NDSNamespace.name, "ieee802Device");
        // creatorIpNetwork is declared here but placed after creatorMap in the returned array,
        // whose order follows the item list rather than the declaration order.
        NamespaceTypeScope creatorIpNetwork = new NamespaceTypeScope("Creator Snapin Panel Type",
                NDSNamespace.name, "ipNetwork");

        // Like nisServer, nisDomain is registered for all four hook kinds; every other type gets
        // only a page and a creation panel.
        NamespaceTypeScope creatorDomain = new NamespaceTypeScope("Creator Snapin Panel Type",
                NDSNamespace.name, "nisDomain");
        NamespaceTypeScope creatorMap = new NamespaceTypeScope("Creator Snapin Panel Type",
                NDSNamespace.name, "nisMap");

        // Netgroup and bootable device scopes are declared last but registered in the array in the
        // reverse order, bootable device before netgroup.
        NamespaceTypeScope creatorNetgroup = new NamespaceTypeScope("Creator Snapin Panel Type",
                NDSNamespace.name, "nisNetgroup");
        NamespaceTypeScope creatorBootableDevice = new NamespaceTypeScope("Creator Snapin Panel Type",
                NDSNamespace.name, "bootableDevice");

        // popupDomain is declared ahead of the popup menu comment below and feeds one item,
        // NisDomainPopupMenuSnapin, while popupServer feeds three.
        NamespaceTypeScope popupDomain = new NamespaceTypeScope(Shell.SNAPIN_POPUP_MENU,
                NDSNamespace.name, "nisDomain");

        /*
         * Add Popup menu and menu entries for Nis Console.
         */

        NamespaceTypeScope popupServer = new NamespaceTypeScope(Shell.SNAPIN_POPUP_MENU,
                NDSNamespace.name, "nisServer");
        // Main menu scopes differ from popup scopes only in their first argument,
        // Shell.SNAPIN_MENU instead of Shell.SNAPIN_POPUP_MENU; mainServer feeds three items.
        NamespaceTypeScope mainServer = new NamespaceTypeScope(Shell.SNAPIN_MENU, NDSNamespace.name,
                "nisServer");
        // mainDomain also receives NisServerMenuSnapin, so that one class name is registered under
        // both the server and the domain main menu scopes.
        NamespaceTypeScope mainDomain = new NamespaceTypeScope(Shell.SNAPIN_MENU, NDSNamespace.name,
                "nisDomain");

        // Items naming the same scope share one scope instance, and the trailing comma after the
        // last item is legal Java and adds no element.
        return new RegistrationItem[] {
                /*
                 * Add the identification page for the server.
                 */
                new RegistrationItem(
                        pageServer,
                        "com.novell.application.nis.admin.NisServerIdentificationSnapin"),
                /*
                 * Add the page for Server membership node.
                 */
                new RegistrationItem(pageServer,
                        "com.novell.application.nis.admin.NisServerMembershipSnapin"),
                /*
                 * Add the page for Nis Domain Container.
                 */
                new RegistrationItem(pageDomain,
                        "com.novell.application.nis.admin.NisDomainMembershipSnapin"),
                /*
                 * Map property page.
                 */

                new RegistrationItem(pageNisMap,
                        "com.novell.application.nis.admin.NisMapIdentificationSnapin"),
                /*
                 * Automount property page.
                 */
                new RegistrationItem(pageNisObject,
                        "com.novell.application.nis.admin.NisObjectIdentificationSnapin"),
                new RegistrationItem(pageIpService,
                        "com.novell.application.nis.admin.NisIPServiceIdentificationSnapin"),
                new RegistrationItem(pageIpProtocol,
                        "com.novell.application.nis.admin.NisIPProtocolIdentificationSnapin"),
                new RegistrationItem(pageOncRpc,
                        "com.novell.application.nis.admin.NisOncRpcIdentificationSnapin"),
                new RegistrationItem(pageIpHost,
                        "com.novell.application.nis.admin.NisIPHostIdentificationSnapin"),
                new RegistrationItem(pageIeee802Device,
                        "com.novell.application.nis.admin.Nis802DeviceIdentificationSnapin"),
                new RegistrationItem(pageIpNetwork,
                        "com.novell.application.nis.admin.NisIPNetworkIdentificationSnapin"),
                new RegistrationItem(pageBootableDevice,
                        "com.novell.application.nis.admin.NisBootDeviceIdentificationSnapin"),
                /*
                 * Register Netgroup pages.
                 * For triples and netgroup.
                 */
                new RegistrationItem(pageNisNetgroup,
                        "com.novell.application.nis.admin.NisNetGroupMemberSnapin"),
                new RegistrationItem(pageNisNetgroup,
                        "com.novell.application.nis.admin.NisNetGroupTripleSnapin"),

                /*
                 * Register the server creation wizard.
                 */

                new RegistrationItem(creatorServer,
                        "com.novell.application.nis.admin.NisServerCreatorSnapinPanel"),

                /*
                 * Register object creator panel.
                 */
                new RegistrationItem(creatorNisObject,
                        "com.novell.application.nis.admin.NisObjectCreatorSnapinPanel"),
                new RegistrationItem(creatorIpService,
                        "com.novell.application.nis.admin.NisIPServiceCreatorSnapinPanel"),
                new RegistrationItem(creatorIpProtocol,
                        "com.novell.application.nis.admin.NisIPProtocolCreatorPanel"),
                new RegistrationItem(creatorOncRpc,
                        "com.novell.application.nis.admin.NisOncRpcCreatorPanel"),
                new RegistrationItem(creatorIpHost,
                        "com.novell.application.nis.admin.NisIPHostCreatorPanel"),
                new RegistrationItem(creatorIeee802Device,
                        "com.novell.application.nis.admin.Nis802DeviceCreatorPanel"),
                new RegistrationItem(creatorDomain,
                        "com.novell.application.nis.admin.NisDomainCreatorPanel"),
                new RegistrationItem(creatorMap,
                        "com.novell.application.nis.admin.NisMapCreatorPanel"),
                new RegistrationItem(creatorIpNetwork,
                        "com.novell.application.nis.admin.NisIPNetworkCreatorPanel"),
                new RegistrationItem(creatorBootableDevice,
                        "com.novell.application.nis.admin.BootableDeviceCreatorPanel"),
                /*
                 * Netgroup Creator.
                 */
                new RegistrationItem(creatorNetgroup,
                        "com.novell.application.nis.admin.NisNetgroupCreatorPanel"),

                new RegistrationItem(popupDomain,
                        "com.novell.application.nis.admin.NisDomainPopupMenuSnapin"),

                /*
                 * Server Snapins.
                 */
                new RegistrationItem(popupServer,
                        "com.novell.application.nis.admin.YppushPopupMenuSnapin"),
                new RegistrationItem(popupServer,
                        "com.novell.application.nis.admin.NisServerStartPopupMenuSnapin"),
                new RegistrationItem(popupServer,
                        "com.novell.application.nis.admin.NisServerStopPopupMenuSnapin"),

                new RegistrationItem(mainServer,
                        "com.novell.application.nis.admin.NisServerStartOrStopMenuSnapin"),
                new RegistrationItem(mainServer,
                        "com.novell.application.nis.admin.NisServerMenuSnapin"),
                new RegistrationItem(mainServer,
                        "com.novell.application.nis.admin.YppushMenuSnapin"),
                new RegistrationItem(mainDomain,
                        "com.novell.application.nis.admin.NisServerMenuSnapin"),
                new RegistrationItem(mainDomain,
                        "com.novell.application.nis.admin.NisDomainMenuSnapin"),

        };
    }
}
