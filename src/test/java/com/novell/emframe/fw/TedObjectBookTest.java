package com.novell.emframe.fw;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * The distribution network's object book (032_novell EditTedObjectAdminBook, in the role
 * Distribution Management of admin.Acme) in the web console: its pages follow the object's class;
 * a list page saves the posted list on apply and keeps the other side of each link in step; check
 * boxes post nothing when unchecked; an empty number field leaves the value as it was.
 */
public class TedObjectBookTest
{
    private EmfSession s;

    @Before
    public void start() throws Exception
    {
        s = new EmfSession("emf-ted-book");
        String[] templates = {"zfs.SubscriberChannels", "zfs.SubscriberGroupMembership", "zfs.ChannelSettings",
            "zfs.ChannelDistributions", "zfs.ChannelSubscribers", "zfs.ScheduleNever", "zfs.DistributionSettings",
            "zfs.SubscriberGroupSettings", "zfs.DistributorDistributions", "zfs.SubscriberSettings"};
        for (int i = 0; i < templates.length; i++)
            s.template(templates[i]);
        s.start();
        s.login();
    }

    @After
    public void stop() throws Exception
    {
        s.stop();
        stubs.directory.Directory.reset();
    }

    private String book(String target, String type, String state) throws Exception
    {
        return s.get("taskId=Distribution.Edit TED Object&eDir$target=" + target + "&eDirSearch=" + type + "&nextState=" + state);
    }

    /** The subscriber's page finds the policy of its container through the client library's full name. */
    @Test
    public void aSubscribersSettingsPageShows() throws Exception
    {
        book("SalesSub.Services.Acme", "zentedSubscriber2", "initialState");
        String r = book("SalesSub.Services.Acme", "zentedSubscriber2", "show&nextPage=0");
        assertTrue(r, r.contains("merge=\"zfs.SubscriberSettings\""));
    }

    @Test
    public void aChannelsSubscriberListIsSavedOnBothSides() throws Exception
    {
        String r = book("PriceChannel.Services.Acme", "zentedChannel2", "initialState");
        assertTrue(r, r.contains("merge=\"fw.BookFrameSet\""));
        r = book("PriceChannel.Services.Acme", "zentedChannel2", "show&nextPage=0");
        assertTrue(r, r.contains("merge=\"zfs.ChannelSettings\""));
        assertTrue(r, r.contains("<string key=\"ACTIVE_STATE\">checked</string>"));
        r = book("PriceChannel.Services.Acme", "zentedChannel2", "show&activePage=0&descriptionTF=Price lists&activeCB=on&nextPage=2");
        assertTrue(r, r.contains("merge=\"zfs.ChannelSubscribers\""));
        assertTrue(r, r.contains("<string key=\"SUBSCRIBER_COUNT\">2</string>"));
        assertTrue(r, r.contains("<string key=\"SUBSCRIBER_ITEM.1\">SalesSubs.Services.Acme</string>"));

        // the group leaves the channel
        r = book("PriceChannel.Services.Acme", "zentedChannel2", "apply&activePage=2&subscriberList=SalesSub.Services.Acme");
        assertTrue(r, r.contains("<string key=\"SUBSCRIBER_COUNT\">1</string>"));
        assertFalse(r, r.contains("SalesSubs.Services.Acme"));

        book("SalesSubs.Services.Acme", "zentedSubscriberGroup2", "initialState");
        r = book("SalesSubs.Services.Acme", "zentedSubscriberGroup2", "show&nextPage=1");
        assertTrue(r, r.contains("merge=\"zfs.SubscriberChannels\""));
        assertTrue(r, r.contains("<string key=\"CHANNEL_COUNT\">0</string>"));
    }

    @Test
    public void aSubscriptionPostedWithoutItsActiveBoxIsInactive() throws Exception
    {
        book("SalesSub.Services.Acme", "zentedSubscriber2", "initialState");
        String r = book("SalesSub.Services.Acme", "zentedSubscriber2", "show&nextPage=3");
        assertTrue(r, r.contains("<string key=\"CHANNEL_ITEM.0\">PriceChannel.Services.Acme</string>"));
        assertTrue(r, r.contains("<string key=\"CHANNEL_ACTIVE.0\">checked</string>"));
        r = book("SalesSub.Services.Acme", "zentedSubscriber2", "apply&activePage=3&channelList=PriceChannel.Services.Acme");
        assertTrue(r, r.contains("<string key=\"CHANNEL_ITEM.0\">PriceChannel.Services.Acme</string>"));
        assertTrue(r, r.contains("<string key=\"CHANNEL_ACTIVE.0\"></string>"));
        r = book("SalesSub.Services.Acme", "zentedSubscriber2", "show&nextPage=6");
        assertTrue(r, r.contains("<string key=\"GROUP_ITEM.0\">SalesSubs.Services.Acme</string>"));
    }

    @Test
    public void anEmptyNumberFieldKeepsTheDistributionsValue() throws Exception
    {
        book("PriceLists.Services.Acme", "zentedDistribution2", "initialState");
        String r = book("PriceLists.Services.Acme", "zentedDistribution2", "show&nextPage=0");
        assertTrue(r, r.contains("<string key=\"DISTRIBUTOR\">TEDDist.Services.Acme</string>"));
        assertTrue(r, r.contains("<string key=\"PRIORITY\">2</string>"));
        r = book("PriceLists.Services.Acme", "zentedDistribution2",
            "apply&activePage=0&descriptionTF=Spring price lists&digestCB=on&maxRevisionsTF=9&priority=");
        assertTrue(r, r.contains("<string key=\"DESCRIPTION\">Spring price lists</string>"));
        assertTrue(r, r.contains("<string key=\"ACTIVE_STATE\"></string>"));
        assertTrue(r, r.contains("<string key=\"MAX_REVISIONS\">9</string>"));
        assertTrue(r, r.contains("<string key=\"PRIORITY\">2</string>"));
    }

    /** A distributor's pages (settings, messaging, distributions, routing, refresh schedule); its distributions. */
    @Test
    public void aDistributorListsTheDistributionsItBuilds() throws Exception
    {
        book("TEDDist.Services.Acme", "zentedDistributor2", "initialState");
        String r = book("TEDDist.Services.Acme", "zentedDistributor2", "show&nextPage=2");
        assertTrue(r, r.contains("merge=\"zfs.DistributorDistributions\""));
        assertTrue(r, r.contains("<string key=\"DISTRIBUTION_COUNT\">1</string>"));
        assertTrue(r, r.contains("<string key=\"DISTRIBUTION_ITEM.0\">PriceLists.Services.Acme</string>"));
    }
}
