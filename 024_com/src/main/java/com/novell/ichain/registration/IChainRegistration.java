/*
 * Tells the console which iChain snapin classes to load and where. getRegistration builds scope
 * objects for the NDS namespace and returns them paired with snapin class names. A NamespaceScope
 * covers the toolbar or menu for the whole namespace, while a NamespaceTypeScope narrows a popup
 * menu, property page or creator panel to one NDS object class. Several entries share a scope, so
 * one place, such as the ichainService property pages, gets more than one snapin. Class names are
 * given as strings, so the compiler does not check that a renamed snapin class still matches.
 */
package com.novell.ichain.registration;

import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.Registration;
import com.novell.application.console.snapin.RegistrationItem;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.scope.GlobalScope;
import com.novell.application.console.snapin.scope.NamespaceScope;
import com.novell.application.console.snapin.scope.NamespaceTypeScope;

//
// This class hooks the iChain snapin into the NDS snapin.
//
public class IChainRegistration implements Registration {
    public RegistrationItem[] getRegistration() {
        // No object class is given, so these two scopes are not tied to any one NDS class. The
        // same menu scope is bound to two different snapins below.
        NamespaceScope m_toolbar = new NamespaceScope(Shell.SNAPIN_TOOLBARITEM, 
                          NDSNamespace.name);
        NamespaceScope m_menu = new NamespaceScope(Shell.SNAPIN_MENU, 
                          NDSNamespace.name);
        // Context menu items
        NamespaceTypeScope m_OrgContextMenu = new NamespaceTypeScope(Shell.SNAPIN_POPUP_MENU, 
                          NDSNamespace.name, "Organization");
        // Uses the same class name as m_ACLForOrgUnits but a popup-menu scope type instead of a
        // page type, so the two scopes register different things for Organizational Unit objects.
        NamespaceTypeScope m_OrgUnitContextMenu = new NamespaceTypeScope(Shell.SNAPIN_POPUP_MENU, 
                          NDSNamespace.name, "Organizational Unit");        
        // The third argument selects the NDS object class. ichainService and brdsrvsACLRule each
        // get both page scopes and creator scopes below.
        NamespaceTypeScope m_iChainServicePage = new NamespaceTypeScope(Shell.SNAPIN_PAGE,
                          NDSNamespace.name, "ichainService");
        NamespaceTypeScope m_iChainACLRulePage = new NamespaceTypeScope(Shell.SNAPIN_PAGE,
                          NDSNamespace.name, "brdsrvsACLRule");        
        NamespaceTypeScope m_iChainCommunityPage = new NamespaceTypeScope(Shell.SNAPIN_PAGE,
                          NDSNamespace.name, "ichainCommunity");
        // These seven page scopes all map to RuleACLRuleListSnapin. That adds the same ACL rule
        // list page to User, Group, Locality, Country, Organizational Unit, Organization and NCP
        // Server objects.
        NamespaceTypeScope m_ACLForUsers = new NamespaceTypeScope(Shell.SNAPIN_PAGE,
                          NDSNamespace.name, "User" );    
        NamespaceTypeScope m_ACLForGroups = new NamespaceTypeScope(Shell.SNAPIN_PAGE,
                          NDSNamespace.name, "Group" );    
        NamespaceTypeScope m_ACLForLocalities = new NamespaceTypeScope(Shell.SNAPIN_PAGE,
                          NDSNamespace.name, "Locality" );    
        NamespaceTypeScope m_ACLForCountries = new NamespaceTypeScope(Shell.SNAPIN_PAGE,
                          NDSNamespace.name, "Country" );    
        NamespaceTypeScope m_ACLForOrgUnits = new NamespaceTypeScope(Shell.SNAPIN_PAGE,
                          NDSNamespace.name, "Organizational Unit" );    
        NamespaceTypeScope m_ACLForOrgs = new NamespaceTypeScope(Shell.SNAPIN_PAGE,
                          NDSNamespace.name, "Organization" );    
        NamespaceTypeScope m_ACLForServers = new NamespaceTypeScope(Shell.SNAPIN_PAGE,
                          NDSNamespace.name, "NCP Server" );    
        // The scope type here is a literal string rather than a Shell constant. Both creator
        // scopes bind to the same CreatorSnapin class.
        NamespaceTypeScope m_ACLRuleCreator = new NamespaceTypeScope("Creator Snapin Panel Type",
                          NDSNamespace.name, "brdsrvsACLRule");        
        NamespaceTypeScope m_iChainServiceCreator = new NamespaceTypeScope("Creator Snapin Panel Type",
                          NDSNamespace.name, "ichainService");
        GlobalScope m_globsrv = new GlobalScope(Shell.SNAPIN_SERVICE);
        return new RegistrationItem[] {
            new RegistrationItem(m_OrgContextMenu, "com.novell.ichain.snapins.NewIChainPopupSnapin" ),        
            new RegistrationItem(m_OrgUnitContextMenu, "com.novell.ichain.snapins.NewIChainPopupSnapin" ),
            new RegistrationItem(m_toolbar, "com.novell.ichain.snapins.NewIChainSnapin" ),
            new RegistrationItem(m_menu, "com.novell.ichain.snapins.NewIChainSnapin" ),
            new RegistrationItem(m_menu, "com.novell.ichain.snapins.IChainWizardMenuSnapin" ),
            new RegistrationItem(m_iChainServicePage, "com.novell.ichain.snapins.ISOProtectedResourceSnapin" ),
            new RegistrationItem(m_iChainServicePage, "com.novell.ichain.snapins.ISOFormFillPolicySnapin" ),
            new RegistrationItem(m_iChainServicePage, "com.novell.ichain.snapins.ISOPasswordSettingsSnapin" ),
            new RegistrationItem(m_ACLForUsers, "com.novell.ichain.snapins.RuleACLRuleListSnapin" ),
            new RegistrationItem(m_ACLForGroups, "com.novell.ichain.snapins.RuleACLRuleListSnapin" ),
            new RegistrationItem(m_ACLForLocalities, "com.novell.ichain.snapins.RuleACLRuleListSnapin" ),
            new RegistrationItem(m_ACLForCountries, "com.novell.ichain.snapins.RuleACLRuleListSnapin" ),
            new RegistrationItem(m_ACLForOrgUnits, "com.novell.ichain.snapins.RuleACLRuleListSnapin" ),
            new RegistrationItem(m_ACLForOrgs, "com.novell.ichain.snapins.RuleACLRuleListSnapin" ),
            new RegistrationItem(m_ACLForServers, "com.novell.ichain.snapins.RuleACLRuleListSnapin" ),
            new RegistrationItem(m_iChainACLRulePage, "com.novell.ichain.snapins.ACLRuleGeneralSnapin" ),
            new RegistrationItem(m_iChainACLRulePage, "com.novell.ichain.snapins.ACLRuleComboSnapin" ),
            new RegistrationItem(m_iChainServiceCreator, "com.novell.ichain.snapins.CreatorSnapin" ),
            new RegistrationItem(m_ACLRuleCreator, "com.novell.ichain.snapins.CreatorSnapin" ),            
        };
    }
}
