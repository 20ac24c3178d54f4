package com.novell.application.zenworks.ted.util;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.TypedNameFacade;
import com.novell.application.zenworks.ui.SelectPathDlg;
import com.novell.application.zenworks.util.NSModel;
import com.novell.application.zenworks.util.ZENProperties;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.EventQueue;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.Reader;
import java.io.StringReader;
import java.net.InetAddress;
import java.text.MessageFormat;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.JFrame;

import org.jdom.Document;
import org.jdom.Element;
import org.jdom.JDOMException;
import org.jdom.input.SAXBuilder;

/**
 * Collects, per subscriber, the distributors that reach it, then writes each distributor's
 * certificate into that subscriber's TED security directory. Entries are keyed by subscriber FDN,
 * and each entry keeps distributors that are distinct by FDN.
 */
public class CertificateResolver
{
	private JFrame parent = null;
	private Hashtable sTable = null;
	private CertificateResolverCB cb = null;
	/**
	 * Set by cancel() and read only between steps, so a cancel takes effect at the next check
	 * rather than in the middle of a file write.
	 */
	private volatile boolean cancelPressed = false;

	/**
	 * Builds the table from subscribers and finds their distributors through channels. A later FDN
	 * in snList that repeats an earlier one replaces its entry.
	 */
	public CertificateResolver(TEDSubscriberNode[] snList, CertificateResolverCB cb, JFrame parent) throws SPIException
	{
		this.cb = cb;
		this.parent = parent;
		sTable = new Hashtable(snList.length);

		for (int index = 0; index < snList.length; index++)
		{
			SubscriberInfo info = new SubscriberInfo(snList[index]);
			gatherSubscriberInfo(info);
			sTable.put(snList[index].getFDN(), info);
		}

		// This must run after every subscriber has its distributors, because it walks each entry's
		// distributor list to add parent and chain subscribers.
		gatherProxyInfo();
	}

	/**
	 * Builds the table from distributors, through their channels and their proxy lists.
	 * gatherProxyInfo is not called here, so chain subscribers come only from each distributor's
	 * own proxy list.
	 */
	public CertificateResolver(TEDDistributor[] dList, CertificateResolverCB cb, JFrame parent) throws SPIException
	{
		this.cb = cb;
		this.parent = parent;

		// Initialize our Table
		sTable = new Hashtable(20);

		// fill our table with the subscriber info that we can get from our
		// distributor list
		for (int dix=0; dix < dList.length; dix++)
		{			
			TEDDistributor dist = dList[dix];

			// get the subscriber info
			TEDDistribution[] distArray = dist.getDistributions();
			if (distArray != null)
			{
				for (int diX = 0; diX < distArray.length; diX++)
				{
					// get the channels
					TEDChannelListFacade[] aChannels = distArray[diX].getChannels();
					if (aChannels != null)
					{
						for (int cix = 0; cix < aChannels.length; cix++)
						{
							// get the channel's subscribers
							TEDSubscriberNode[] aSubscriber = aChannels[cix].getChannel().getSubscribers();
							if (aSubscriber != null)
							{
								for (int six = 0; six < aSubscriber.length; six++)
								{
									// try to find the subscriber in our table
									SubscriberInfo info = (SubscriberInfo)sTable.get(aSubscriber[six].getFDN());

									// did we find it?
									if (info == null)
									{
										// no, so create one and stuff it in the table
										info = new SubscriberInfo(aSubscriber[six]);
										// The table is keyed by FDN, so a subscriber reached
										// through several channels or distributors gets a single
										// entry.
										sTable.put(aSubscriber[six].getFDN(), info);
									}

									// stuff the distributor in the info for later reference
									info.addDistributor(dist);
								}
							}
						}
					}
				}
			}

			// resolve from the proxy subscribers list
			TEDSubscriber[] sArray = dist.getSubscriberProxyList();
			if (sArray != null)
			{
				for (int i = 0; i < sArray.length; i++)
				{
					// try to find the subscriber in our table
					SubscriberInfo info = (SubscriberInfo)sTable.get(sArray[i].getFDN());

					// did we find it?
					if (info == null)
					{
						// no, so create one and stuff it in the table
						info = new SubscriberInfo(sArray[i]);
						sTable.put(sArray[i].getFDN(), info);
					}

					// stuff the distributor in the info for later reference
					info.addDistributor(dist);
				}
			}
		}
	}

	public void cancel()
	{
		cancelPressed = true;
	}

	/**
	 * Walks channel, then distribution, then distributor. Distributors are deduplicated by full
	 * name here, and addDistributor deduplicates again by FDN.
	 */
	private void gatherSubscriberInfo(SubscriberInfo info) throws SPIException
	{
		// get the subscriber as a subscriber node to find its distributors
		// In order to find distributors, we have to find a channel
		// which has this subscriber.
		TEDChannelListFacade[] chanArray = info.getSubscriber().getChannels();

		Vector vDistributors = new Vector(5);

		// without channels there are no distributors to add
		if (chanArray != null)
		{
			// walk the channels
			for (int ix = 0; ix < chanArray.length; ix++)
			{
				// get the channel's distribs
				TEDDistribution[] distArray = chanArray[ix].getChannel().getDistributions();

				// walk the distributions
				if (distArray != null)
				{
					for (int i = 0; i < distArray.length; i++)
					{
						// get the distribution's distributor
						TEDObject obj = distArray[i].getDistributor();
						if (obj != null)
						{
							String distFDN = obj.getObjectEntry().getFullName();

							// check to see if this distributor is already known
							boolean isUnique = true;
							for (int ii = 0; ii < vDistributors.size(); ii++)
							{
								// compare the distributor's FDN to see if it is unique
								if (distFDN.equals(((TEDDistributor)vDistributors.elementAt(ii)).getObjectEntry().getFullName()))
								{
									// we found a resemblence, it can't be unique
									isUnique = false;

									// break the loop since we have found sub at least once
									break;
								}
							}

							// add this distributor if it is unique
							if (isUnique)
							{
								vDistributors.addElement(obj);
							}
						}
						else
						{
							System.out.println("Found Distribution without Distributor, DN = "+distArray[i].getDN());
						}
					}
				}
			}
		}

		// add these distributors to this subscriber's table entry
		for (int i = 0; i < vDistributors.size(); i++)
		{
			info.addDistributor((TEDDistributor)vDistributors.elementAt(i));
		}
	}

	/**
	 * For each subscriber and each of its distributors, looks the subscriber up in the
	 * distributor's zentedSubscriberList. If it is found, the whole relay chain is credited with
	 * that distributor. If not, the parent subscriber is credited.
	 */
	private void gatherProxyInfo() throws SPIException
	{
		Vector vSubscribers = new Vector(20);

		// The entries are copied first because the loop below adds entries to sTable. Entries
		// added in this pass are not themselves walked.
		for (Enumeration e = sTable.elements(); e.hasMoreElements();)
		{
			vSubscribers.addElement(e.nextElement());
		}

		for (int ix = 0; ix < vSubscribers.size(); ix++)
		{
			SubscriberInfo subInfo = (SubscriberInfo)vSubscribers.elementAt(ix);

			TEDSubscriberNode sn = subInfo.getSubscriber();
			String subDN = sn.getDN();
			AdminNamespace no = (NDSNamespace)(sn.getObjectEntry().getObjectType().getNamespace());

			// get the parent subscriber here, we want to make sure we have 
			// every subscriber being used to transfer our packages
			// represented here
			TEDSubscriber sub = sn.getParentSubscriber(true);
			
			// loop through all the distributors that we know so far and heed 
			// their beckon call
			Vector distVector = subInfo.getDistributors();
			for (int dix = 0; dix < distVector.size(); dix++)
			{
				// get at this bad boy
				TEDDistributor dist = (TEDDistributor)distVector.elementAt(dix);

				// this distributor's subscriber list
				TypedNameFacade[] subList = NSModel.getTypedName(dist.getObjectEntry(), dist.getNSObject(), "zentedSubscriberList");

				// cheapest and fastest way I can find to look this stuff up
				Hashtable htHoleThang = new Hashtable(10);

				// the subscriber list entry for this subscriber (or its parent)
				TypedNameFacade tnfEntry = null;

				// did we get anything?
 				if (subList != null)
				{
					// walk the list getting pertinent info
					for (int ii = 0; ii < subList.length; ii++)
					{
						// is this the subscriber with the matching DN
						if (subDN.equals(subList[ii].getObject()))
							tnfEntry = subList[ii];

						// stick this one in a lookup table at interval index
						htHoleThang.put(new Long(subList[ii].getInterval()), subList[ii]);
					}

					// we have to be subscriber aware here, but if this subscriber
					// was not in the list, maybe his parent is and it's a chain
					// transaction, so look to grab the parent entry
					if (tnfEntry == null && sub != null)
					{
						String parentDN = sub.getDN();

						// loop through again looking for the parent
						for (int ii = 0; ii < subList.length; ii++)
						{
							// is this the subscriber with the matching DN
							if (parentDN.equals(subList[ii].getObject()))
								tnfEntry = subList[ii];
						}
					}
				}

				// no list entry for the subscriber or its parent
				if (tnfEntry == null)
				{
					// if there is a parent subscriber, we'll add him instead
					if (sub != null)
					{
						// get this subscriber's info
						SubscriberInfo proxySubInfo = (SubscriberInfo)sTable.get(sub.getFDN());

						// is he on the list?
						if (proxySubInfo == null)
						{
							// put him there then
							proxySubInfo = new SubscriberInfo(sub);
							sTable.put(sub.getFDN(), proxySubInfo);
						}

						// put the distributor in the subscriber's entry
						proxySubInfo.addDistributor(dist);
					}
				}
 				else // it's a proxy subscriber
				{
					// do the magic!
					Vector vNewBabies = new Vector(5);
					// Chain example: the matched entry has level 3, the entry with interval 3 has
					// level 7, and no entry has interval 7, so the chain is those two entries. The
					// walk ends only when a level matches no interval.
					long ixLevel = tnfEntry.getLevel();
					String distTreeName = dist.getTreeName();

					synchronized (no)
					{
						// add first element
						vNewBabies.addElement(new TEDSubscriber(no.getObjectEntry(distTreeName+"/"+tnfEntry.getObject())));

						// walk the table keeping up with our ixLevel indexes until
						// there is no more to be happy about
						tnfEntry = (TypedNameFacade)htHoleThang.get(new Long(ixLevel));
						while (tnfEntry != null)
						{
							vNewBabies.addElement(new TEDSubscriber(no.getObjectEntry(distTreeName+"/"+tnfEntry.getObject())));
							tnfEntry = (TypedNameFacade)htHoleThang.get(new Long(tnfEntry.getLevel()));
						}
					}

					// iterate through it and stick them in if they aren't already there
					for (int iii = 0; iii < vNewBabies.size(); iii++)
					{
						// the next subscriber in the chain
						TEDSubscriber subscriber = (TEDSubscriber)vNewBabies.elementAt(iii);

						// find it in the lookup and assign my handle
						SubscriberInfo subInfoEntry = (SubscriberInfo)sTable.get(subscriber.getFDN());

						// is he on the list?
						if (subInfoEntry == null)
						{
							// put him there then
							subInfoEntry = new SubscriberInfo(subscriber);
							sTable.put(subscriber.getFDN(), subInfoEntry);
						}

						// put the distributor in the subscriber's entry
						subInfoEntry.addDistributor(dist);
					}
				}
			}	
		}
	}

	/**
	 * Must not be called on the event thread. Each box or dialog is queued with invokeLater and
	 * then polled every 2 s, so a caller on the event thread would wait forever. With parent null,
	 * no dialogs are shown at all. Each bad subscriber or distributor is reported once per FDN,
	 * then all of them are listed on stdout.
	 */
	public void copyCertificates() throws SPIException
	{
		byte[] bArray;
		Enumeration eEnum = sTable.elements();
		SubscriberInfo subInfo;
		TEDDistributor dist;
		Vector vDistributors;
		File targetPath;

		Hashtable htBadAddressSubscribers = new Hashtable(10);
		Hashtable htBadAddressDistributors = new Hashtable(10);
		Hashtable htBadCertificateDistributors = new Hashtable(10);

		int index = 1;
		while (eEnum.hasMoreElements() && !cancelPressed)
		{
			// grab the subInfo object
			subInfo = (SubscriberInfo)eEnum.nextElement();

			// get the subscriber
			TEDSubscriberNode node = subInfo.getSubscriber();

			String networkAddress = node.getNetworkAddress();

			// notify the UI of who's next
			cb.resolverUpdate(node.getFDN(), index++, sTable.size());

			// were we sent a blank network address? 
			if (networkAddress == null)
			{
				// has this one been unresolved before?
				if (htBadAddressSubscribers.get(node.getFDN()) == null)
				{
					// nope, lets add it
					htBadAddressSubscribers.put(node.getFDN(), node);

					// pop the UI
					if (parent != null && !cancelPressed)
					{
						String caption = UtilRes.getString("copyCertificatesCaptionKey");
						String formatString = UtilRes.getString("noTransceiverNetworkAddrKey");
						Object[] arg = { node.getObjectEntry().getFullName() };
							
						String prompt = MessageFormat.format(formatString, arg);
						ShowNMsgBox cmp = new ShowNMsgBox(parent, caption, prompt, 1);
						EventQueue.invokeLater(cmp);

						// wait until he's done
						while (!cmp.isDone())
						{
							try
							{ 
								Thread.sleep(2000);
							}
							catch(Exception e)
							{}
						}
					}
				}

				// we can't do anything with this one, skip it
				continue;
			}

			// get the distributors linked to this subscriber
			vDistributors = subInfo.getDistributors();	

			// check to see if we found any
			if (vDistributors.size() == 0)
			{
				// pop the UI
				if (parent != null && !cancelPressed)
				{
					String caption = UtilRes.getString("copyCertificatesCaptionKey");
					String formatString = UtilRes.getString("cantTraceToDistributorKey");
					Object[] arg = { node.getFDN() };

					String prompt = MessageFormat.format(formatString, arg);
					ShowNMsgBox cmp = new ShowNMsgBox(parent, caption, prompt, 1);
					EventQueue.invokeLater(cmp);

					// wait until he's done
					while (!cancelPressed && !cmp.isDone())
					{
						try
						{ 
							Thread.sleep(2000);
						}
						catch(Exception e)
						{}
					}
				}
				continue;
			}

			// gather her the stuff
			for (int i = 0; i < vDistributors.size() && !cancelPressed; i++)
			{
				// get the distributor
				dist = (TEDDistributor)vDistributors.elementAt(i);

				// Distributor's network address
				String networkAddressDistObj = dist.getNetworkAddress();

				// Distributor's certificate
				bArray = dist.getCertificate();

				// if we haven't been sent a network address from the 
				// distributor TED object, we can't do crap, so lets whine
				// some more on the UI if we haven't already.
				if (networkAddressDistObj == null)
				{
					if (htBadAddressDistributors.get(dist.getFDN()) == null)
					{
						// dump him in
						htBadAddressDistributors.put(dist.getFDN(), dist);

						// if the script is running this won't be true
						if (parent != null && !cancelPressed)
						{
							String caption = UtilRes.getString("copyCertificatesCaptionKey");
							String formatString = UtilRes.getString("noDistNetworkAddrKey");
							Object[] arg = { dist.getObjectEntry().getFullName() };

							String prompt = MessageFormat.format(formatString, arg);
							ShowNMsgBox cmp = new ShowNMsgBox(parent, caption, prompt, 1);
							EventQueue.invokeLater(cmp);
	
							// wait until he's done
							while (!cmp.isDone())
							{
								try
								{ 
									Thread.sleep(2000);
								}
								catch(Exception e)
								{}
							}
						}
					}

					// we can't check for a certificate at this point (or do anything for that matter)
					continue;
				}

				// do we have a certificate to point the finger?
				if (bArray == null)
				{
					// has this one been uncertified before?
					if (htBadCertificateDistributors.get(dist.getFDN()) == null)
					{
						// dump him in
						htBadCertificateDistributors.put(dist.getFDN(), dist);

						// if the script is running this won't be true
						if (parent != null && !cancelPressed)
						{
							String caption = UtilRes.getString("copyCertificatesCaptionKey");
							String formatString = UtilRes.getString("noCertInNDSKey");
							Object[] arg = { dist.getObjectEntry().getFullName() };

							String prompt = MessageFormat.format(formatString, arg);
							ShowNMsgBox cmp = new ShowNMsgBox(parent, caption, prompt, 1);
							EventQueue.invokeLater(cmp);
	
							// wait until he's done
							while (!cmp.isDone())
							{
								try
								{ 
									Thread.sleep(2000);
								}
								catch(Exception e)
								{}
							}
						}
					}

					// if we were not found then the distributor TED object
					// did not have a certificate handy to use. Skip it.
					continue;
				}

				// get the Target file
				String certName = getCertNameFromXML(bArray);
				targetPath = (certName == null) ? null : getCertTarget(subInfo, certName);

				// did we get something to write to?
				if (targetPath == null)
				{
					// A null target skips only this distributor. That happens when there is no
					// parent, when the dialog is backed out of, or when the name would leave the
					// directory.
					continue;
				}

				// try to write this certificate to disk
				try
				{
					// get a file stream on it
					FileOutputStream fis = new FileOutputStream(targetPath);
					try
					{
						// write the file
						fis.write(bArray);
					}
					finally
					{
						// close it
						fis.close();
					}
				}
				catch(IOException e)
				{
					// Write failures are only printed. They are not added to the error tables, so
					// they alone do not bring up the summary box.
					e.printStackTrace();
				}
			}
		}

		boolean errorFound = false;
		Enumeration eNum;

		if (htBadAddressSubscribers.size() != 0)
		{
			errorFound = true;

			System.out.println("The following Subscribers had bad addresses:");
			for (eNum = htBadAddressSubscribers.elements(); eNum.hasMoreElements();)
			{
				TEDSubscriberNode node = (TEDSubscriberNode)eNum.nextElement();
				System.out.println(node.getFDN());
			}
		}

		if (htBadAddressDistributors.size() != 0)
		{
			errorFound = true;

			System.out.println("The following Distributors had bad addresses:");
			for (eNum = htBadAddressDistributors.elements(); eNum.hasMoreElements();)
			{
				dist = (TEDDistributor)eNum.nextElement();
				System.out.println(dist.getFDN());
			}
		}

		if (htBadCertificateDistributors.size() != 0)
		{
			errorFound = true;

			System.out.println("The following Distributors had bad certficates:");
			for (eNum = htBadCertificateDistributors.elements(); eNum.hasMoreElements();)
			{
				dist = (TEDDistributor)eNum.nextElement();
				System.out.println(dist.getFDN());
			}
		}

		// pop the UI
		if (errorFound && parent != null)
		{
			String caption = UtilRes.getString("copyCertificatesCaptionKey");
			String prompt = UtilRes.getString("errorsInCopyKey");

			ShowNMsgBox cmp = new ShowNMsgBox(parent, caption, prompt, 1);
			EventQueue.invokeLater(cmp);
	
			// wait until he's done
			while (!cmp.isDone())
			{
				try
				{ 
					Thread.sleep(2000);
				}
				catch(Exception e)
				{}
			}
		}

	}

	/**
	 * Returns the file for certName inside the subscriber's security directory, or null. After the
	 * first success the directory is cached on the entry, so OS detection and the path dialog
	 * happen at most once per subscriber.
	 */
	private File getCertTarget(SubscriberInfo info, String certName) throws SPIException
	{
		// does the info have a TEDs directory path set yet?
		File parentFile = info.getPath();

		if (parentFile != null)
		{
			// certName comes from certificate XML, so the target must stay inside the cached
			// directory.
			File target = new File(parentFile, "\\"+certName);
			return isWithinDirectory(parentFile, target) ? target : null;
		}

		// get the seed info
		TEDSubscriberNode node = info.getSubscriber();

		// Server's network address
		String networkAddressServerObj = node.getNetworkAddress();

		// Server's OS
		String osString = null;

		// TED directory on the server
		File zfuInstallLocation = null;

		// Get the Server Object
		node.getServer();

		// Get the OS
		try
		{
			Element root = node.getXMLInfo("ServerInfo");
			// Any failure here, such as a missing element, leaves osString null. It then becomes
			// "Unsupported" and ends in the path dialog.
			osString = root.getChild("ServerOS").getTextTrim();
		}
		catch (Exception e)
		{}

		// no OS info, treat it as unsupported
		if (osString == null)
		{
			osString = "Unsupported";
		}

		// Debug
		System.out.println("Server OS = "+osString);

		// the TED directory location depends on the server's OS
		if (osString.equals("NetWare"))
		{
			System.out.println("Think "+node.getDN()+" is running on Netware, building path to TED security directory");

			// Big guns now to build a path to the remote location of the TED security dir
			String host = "\\\\"+networkAddressServerObj;

			// GRAB THE INSTALL LOCATION OF ZFU
			try
			{
				// the Zenworks.properties file exists at sys:\system\Zenworks.properties
				File f = new File(host+"\\sys\\system\\Zenworks.properties");

				// if this thing exists we will continue to build the path
				if (f.exists())
				{
					// make a new properties object
					ZENProperties prop = new ZENProperties();

					// load up the properties
					FileInputStream fin = new FileInputStream(f);
					try
					{
						prop.load(fin);
					}
					finally
					{
						fin.close();
					}

					// the install directory of ZFS (PDS)
					String pdsDirectory = (String)prop.get("PDSPath");

					if (pdsDirectory != null)
					{
						System.out.println("Got Install dir from Netware, ZFS (PDS) is installed to "+pdsDirectory);

						// strip the drive colon so the path can be appended to the UNC host
						int ix = pdsDirectory.indexOf(":");

						// ya, you'd better find that colon
						if (ix != -1)
						{
							String driveLetter = pdsDirectory.substring(0, ix);
							pdsDirectory = driveLetter + pdsDirectory.substring(ix+1, pdsDirectory.length());

							// some debug
							System.out.println("Forming UNC Path from install path. (Removing ':') = "+pdsDirectory);
						}

						host += ("\\"+pdsDirectory+"\\ted");
						zfuInstallLocation = new File(host);
					}	
				}
				else
				{
					System.out.println("Tried to get Netware install file, sys:\\system\\Zenworks.properties but couldnt find it");
				}
			}
			catch(Exception e)
			{
				System.out.println("Exception threw trying to get properties file from sys:\\system\\zfsInstall.properties");
				e.printStackTrace();
			}

			// This default is used when the properties file is missing, unreadable, or has no
			// PDSPath.
			if (zfuInstallLocation == null)
			{
				zfuInstallLocation = new File(host+"\\sys\\zenworks\\pds\\ted");
			}
		}
		else if (osString.equals("Linux") || osString.equals("Solaris"))
		{
			System.out.println("Think "+node.getDN()+" is running on Linux/Solaris, building path to TED security directory");

			// Big guns now to build a path to the remote location
			// of the TED security directory
			try
			{
				// hoping the Zen$ share is viewable
				zfuInstallLocation = new File("\\\\"+networkAddressServerObj+"\\Zen$\\pds");

				// is this available yet?
				if (!zfuInstallLocation.exists())
				{
					System.out.println("Couldnt find "+zfuInstallLocation.toString()+" trying to convert from DNS to IP");

					// resolve this from a DNS name
					InetAddress inetAddress = InetAddress.getByName(networkAddressServerObj);
					zfuInstallLocation = new File("\\\\"+inetAddress.getHostAddress()+"\\Zen$\\pds");
				}
			}
			catch (Exception e)
			{
				System.out.println("Tried to programatically resolve DNS name but failed");
				e.printStackTrace();
			}	
		}
		else if (osString.equals("Windows"))
		{ 
			System.out.println("Think "+node.getDN()+" is running on NT (others), building path to TED security directory");

			// Big guns now to build a path to the remote location
			// of the TED security directory
			zfuInstallLocation = new File("\\\\"+networkAddressServerObj+"\\Zen$\\pds\\ted");

			// is this available yet?
			if (!zfuInstallLocation.exists())
			{
				System.out.println("Couldnt find "+zfuInstallLocation.toString()+" trying to convert from DNS to IP");
			
				try
				{
					// resolve this from a DNS name
					InetAddress inetAddress = InetAddress.getByName(networkAddressServerObj);
					zfuInstallLocation = new File("\\\\"+inetAddress.getHostAddress()+"\\Zen$\\pds\\ted");
				}
				catch (Exception e)
				{
					System.out.println("Tried to programatically resolve DNS name but failed");
					e.printStackTrace();
				}
			}
		}
		else
		{
			System.out.println("Think "+node.getDN()+" is running on an unsupported Operating System.");
		}

		// If the IP lookup failed, the name-based path is kept. It fails exists() here and leads
		// to the dialog.
		if (zfuInstallLocation == null || !zfuInstallLocation.exists())
		{
			System.out.println("DONT HAVE TARGET "+zfuInstallLocation+" BRINGING UP DIALOG");

			// bring up a dialog to get this information
			if (parent == null)
				return null;

			while (!cancelPressed)
			{
				// pop the UI
				String prompt = UtilRes.getString("unableToGetTransceiverPathKey");
				Object[] arg = { node.getFDN() };
				String promptOut = MessageFormat.format(prompt, arg);

				LaunchSelectPathDlg lDlg = new LaunchSelectPathDlg(parent, promptOut);
				EventQueue.invokeLater(lDlg);

				// wait until he's done
				while (!lDlg.isDone())
				{
					try
					{ 
						Thread.sleep(2000);
					}
					catch(Exception e)
					{}
				}
					
				// did he back out of the dialog?
				if (lDlg.getShowResult() == SelectPathDlg.ID_CANCEL)
					return null;

				// make a file out of it
				zfuInstallLocation = new File(lDlg.getPath());

				// 2 conditions to check for
				boolean foundTEDLib = false;
				boolean foundSecurity = false;

				// try the file's name first
				if (zfuInstallLocation.getName().equalsIgnoreCase("zenworks"))
				{
					zfuInstallLocation = new File(zfuInstallLocation, "pds\\ted");
				}
				else if (zfuInstallLocation.getName().equalsIgnoreCase("security"))
				{
					// set it to be the parent dir
					zfuInstallLocation = zfuInstallLocation.getParentFile();
				}
				else if (osString.equals("Linux"))
				{
					zfuInstallLocation = new File(zfuInstallLocation, "pds");
				}

				// look for a TEDLib.jar or a security directory
				String[] fList = zfuInstallLocation.list();

				if (fList != null)
				{
					for (int ix = 0; ix < fList.length; ix++)
					{
						if (fList[ix].equalsIgnoreCase("TEDLib.jar"))
						{
							foundTEDLib = true;
						}
						else if (fList[ix].equalsIgnoreCase("security"))
						{
							foundSecurity = true;
						}
					}
				}

				// a pds directory needs a security directory, anything else needs a TEDLib jar
				if (!zfuInstallLocation.getName().equalsIgnoreCase("pds") && foundTEDLib
						|| zfuInstallLocation.getName().equalsIgnoreCase("pds") && foundSecurity)
				{
					break;
				}

				if (!cancelPressed)
				{
					// not a TED directory, lets pop box up to bug the user about it
					String nmsgBoxCaption = UtilRes.getString("errorKey");
					String message = UtilRes.getString("notTedDirKey");
	
					ShowNMsgBox nmsg = new ShowNMsgBox(parent, nmsgBoxCaption, message, 1);
					EventQueue.invokeLater(nmsg);

					while (!nmsg.isDone())
					{
						try
						{ 
							Thread.sleep(2000);
						}
						catch(Exception e)
						{}
					}
				}

				// lets loop back around
			}
			if (cancelPressed)
				return null;
		}
		
		// remember the security directory for this subscriber
		File securityDir = new File(zfuInstallLocation, "\\security");
		// Cached so later distributors of this subscriber reuse the directory.
		info.setPath(securityDir);
		
		// concatenate name
		File tFile = new File(zfuInstallLocation, "\\security\\"+certName);

		// the certificate has to end up inside the security directory
		if (!isWithinDirectory(securityDir, tFile))
			return null;
		
		// This local hides the parent field. The mkdirs result is not checked, and a failure shows
		// up as the IOException when the file is opened.
		File parent = new File(tFile.getParent());

		// do we need to create the dirs?
		parent.mkdirs();
							
		// all set, hand back the target for the CERT
		return tFile;
	}

	// Checks that the given file lies below the given directory.
	private static boolean isWithinDirectory(File dir, File file)
	{
		try
		{
			String dirPath = dir.getCanonicalPath();
			// The trailing separator keeps a sibling from passing the prefix test. For example,
			// .../securityX/c.cer does not start with ".../security/". The directory itself also
			// fails.
			if (!dirPath.endsWith(File.separator))
				dirPath += File.separator;
			// Canonical paths resolve "..", so an Issuer that climbs out of the directory is
			// rejected.
			return file.getCanonicalPath().startsWith(dirPath);
		}
		catch (IOException e)
		{
			e.printStackTrace();
			return false;
		}
	}

	// Builds the certificate file name from the Issuer of a given certificate XML document.
	public static String getCertNameFromXML(byte[] certs)
	{
		// JDOM Objects 
		Element root = null;
		SAXBuilder builder = null;
		Document doc = null;
		Reader in = null;

		String certName = null;

		try
		{
			builder = new SAXBuilder(false);

			// don't resolve external entities from the certificate data
			builder.setFeature("http://xml.org/sax/features/external-general-entities", false);
			builder.setFeature("http://xml.org/sax/features/external-parameter-entities", false);

			in = new StringReader(new String(certs));
			doc = builder.build(in);
			root = doc.getRootElement();
			// A missing Issuer gives getChildText null, so the name becomes "null.cer". A parse
			// error returns null.
			certName = root.getChildText("Issuer")+".cer";
		}
		catch(JDOMException je)
		{
			je.printStackTrace();
		}
		catch(IOException ie)
		{
			ie.printStackTrace();
		}

		return certName;
	}

	private class SubscriberInfo
	{
		// reference to an actual subscriber
		private TEDSubscriberNode node = null;

		// the subscriber's TED security directory
		private File path = null;

		// list of distributors that we have found to have reference to a 
		// special subscriber
		private Vector v;

		public SubscriberInfo(TEDSubscriberNode obj)
		{
			node = obj;
			v = new Vector(10);
		}

		public TEDSubscriberNode getSubscriber()
		{
			return node;
		}

		public File getPath()
		{
			return path;
		}

		public void setPath(File file)
		{
			path = file;
		}

		public Vector getDistributors()
		{
			return v;
		}

		/**
		 * Linear scan by FDN, so the same distributor is never listed twice for a subscriber.
		 */
		public void addDistributor(TEDDistributor dist)
		{
			// search to make sure unique distributor FDNs
			boolean bFound = false;

			for (int ix = 0; ix < v.size(); ix++)
			{
				if (((TEDDistributor)v.elementAt(ix)).getFDN().equals(dist.getFDN()))
				{
					bFound = true;
					break;
				}
			}

			// only add it if it's unique
			if (!bFound)
			{
				v.addElement(dist);
			}
		}
	}

	// Shows a message box on the event thread and reports when it has been closed.
	class ShowNMsgBox implements Runnable
	{
		private JFrame parentFrame = null;
		private String title = null;
		private String header = null;
		private int type = 1;
		private volatile boolean isDone = false;

		public ShowNMsgBox(JFrame frame, String title, String header, int type)
		{
			parentFrame = frame;
			this.title = title;
			this.header = header;
			this.type = type;
		}

		// runs on the event thread, callers poll isDone() until the box is closed
		public void run()
		{
			// Runs on the event thread. isDone turns true only once show() returns, and callers
			// poll it.
			isDone = false;
			NMsgBox box = new NMsgBox(parentFrame, title, header, type);
			box.show();
			isDone = true;
		}

		public boolean isDone()
		{
			return isDone;
		}
	}

	/**
	 * Runs the path dialog on the event thread. getShowResult and getPath are read by the polling
	 * thread only after isDone is true.
	 */
	class LaunchSelectPathDlg implements Runnable
	{
		private JFrame parentFrame = null;
		private String message = null;
		private int showResult = 0;
		private SelectPathDlg dlg = null;
		private String path = null;
		private volatile boolean isDone = false;

		public LaunchSelectPathDlg(JFrame frame, String message)
		{
			this.parentFrame = frame;
			this.message = message;
		}

		public void run()
		{
			isDone = false;
			dlg = new SelectPathDlg(parentFrame, message);
			showResult = dlg.launch();
			path = dlg.getPath();
			isDone = true;
		}

		public int getShowResult()
		{
			return showResult;
		}

		public boolean isDone()
		{
			return isDone;
		}

		public String getPath()
		{
			return path;
		}
	}
}
