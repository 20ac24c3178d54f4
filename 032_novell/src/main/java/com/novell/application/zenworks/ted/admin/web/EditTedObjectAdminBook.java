/*
 * Builds the property book for editing TED directory objects, choosing which tabs to add from the
 * class name of the book's primary target. Each page receives the book's m_context. MessagingPage,
 * SubscriberChannelsPage and SubscriberGroupMembershipPage are reused for more than one object
 * class.
 */
package com.novell.application.zenworks.ted.admin.web;

import com.novell.admin.ns.NSObject;
import com.novell.emframe.dev.DirPropertyBook;
import com.novell.emframe.dev.PluginContext;

import org.jdom.Document;

public class EditTedObjectAdminBook extends DirPropertyBook {

    /**
     * Class names are compared exactly, trailing 2 included; an object of any other class gets no
     * pages from this method.
     */
    public void instantiatePages() {
        // check primary property type so we can tell what tabs to display
        NSObject root = getPrimaryTarget();

        // get the tedobject type
        String objectClass = root.getObjectEntry().getObjectType().getName();
        if (objectClass.equals("zentedSubscriber2")) {            
            addPage(new SubscriberSettingsPage(m_context));
            addPage(new WorkingContextPage(m_context));
            addPage(new MessagingPage(m_context));
            addPage(new SubscriberChannelsPage(m_context));
            addPage(new ExtractSchedulePage(m_context));
            addPage(new VariablesPage(m_context));
            addPage(new SubscriberGroupMembershipPage(m_context));
        }
        else if (objectClass.equals("zentedDistributor2")) {
            // Distributor objects get DistributorSettingsPage first, followed by the messaging,
            // distributions, routing and refresh schedule pages.
            addPage(new DistributorSettingsPage(m_context));
            addPage(new MessagingPage(m_context));
            addPage(new DistributorDistributionsPage(m_context));
            addPage(new DistributorRoutingPage(m_context));
            addPage(new RefreshSchedulePage(m_context));
        }
        else if (objectClass.equals("zentedExternalSubscriber2")) {
            // External subscribers share the channel and group membership pages with subscribers
            // but add NetworkAddressPage.
            addPage(new ExternalSubscriberSettingsPage(m_context));
            addPage(new SubscriberChannelsPage(m_context));
            addPage(new NetworkAddressPage(m_context));
            addPage(new SubscriberGroupMembershipPage(m_context));
        }
        else if (objectClass.equals("zentedChannel2")) {
            addPage(new ChannelSettingsPage(m_context));
            addPage(new ChannelDistributionsPage(m_context));
            addPage(new ChannelSubscribersPage(m_context));
            addPage(new SendSchedulePage(m_context));
        }
        else if (objectClass.equals("zentedDistribution2")) {
            addPage(new DistributionSettingsPage(m_context));
            addPage(new DistributionRestrictionsPage(m_context));
            addPage(new DistributionChannelsPage(m_context));
            addPage(new DistributionAgentPage(m_context));
            addPage(new BuildSchedulePage(m_context));
        }
        else if (objectClass.equals("zentedSubscriberGroup2")) {
            addPage(new SubscriberGroupSettingsPage(m_context));
            addPage(new SubscriberChannelsPage(m_context));
            addPage(new MemberPage(m_context));
        }
    }
    
    /**
     * Returns true only for the six class names that instantiatePages branches on; any other
     * string, including one that differs only in case, gives false, and a null type throws
     * NullPointerException at the first equals.
     */
    private boolean isCorrectType(String type) {
        if (type.equals("zentedSubscriber2") ||
            type.equals("zentedDistributor2") ||
            type.equals("zentedChannel2") ||
            type.equals("zentedDistribution2") ||            
            type.equals("zentedExternalSubscriber2") ||
            type.equals("zentedSubscriberGroup2")) 
        {
            return true;
        }
        else {
            return false;
        }
    }
    
    /**
     * Returns true for every context and document; neither argument is read.
     */
    public static boolean isDeviceSupported(PluginContext context,
                                            Document xml) {
        return true;
    }
}
