package com.novell.application.zenworks.ted.work;

import com.novell.application.zenworks.ted.util.NodeConfig;
import com.novell.application.zenworks.ted.util.TEDUtil;
import com.novell.application.zenworks.util.Base64;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.security.DigestException;

import org.jdom.Element;

/**
 * This class should never be instantiated directly.  It provides some
 * common functionality to Distributions that are not streamed.
 * 
 * This class has protected constructors because it is only meant to be
 * instantiated through its subclasses.
 */
public abstract class AggregateWorkOrder extends DistributionWorkOrder
{
	/**
	 * The number in this field indicates the number of versions of this
	 * Distribution to keep.
	 */
	protected transient int versionsToKeep;
	/**
	 * If there is only 1 versions to keep then we can delete the version
	 * directory before initializing disk for reception.
	 */
	protected transient boolean deleteBeforeReceive = false;
	/**
	 * The size of the final distribution.
	 */
	protected transient long distSize;
	/**
	 * A hash of the contents of the distribution file as it is being sent.
	 * If the digest is not matched on the receiving side, then the
	 * distribution file is renamed to corrupt.ted.
	 */
	protected transient byte[] fileDigest = null;
	protected transient File distFile;
	/**
	 * A member to determine whether TED should attempt to clean up old
	 * distribution directories for this work order.
	 */
	protected transient boolean cleanUp;
	
	protected AggregateWorkOrder()
	{
	}
	
	protected AggregateWorkOrder(DistributionWorkOrderInfo dwoi,
		boolean deleteBeforeReceive, int verToKeep, boolean cleanUp)
	  throws WorkOrderException
	{
		super(dwoi);
		this.deleteBeforeReceive = deleteBeforeReceive && (verToKeep == 1);
		versionsToKeep = verToKeep;
		try
		{
			distFile = getTransferFile();
		}
		catch (IOException ioe)
		{
			throw new WorkOrderException(false, ioe);
		}
		
		if (!distFile.exists())
		{
			throw new WorkOrderException(false,
				new FileNotFoundException("No file to distribute."));
		}
		File digest = new File(distFile.getParent(), "digest.ted");
		if (digest.exists() && (digest.length() != 0))
		{
			fileDigest = new byte[(int) digest.length()];
			try
			{
				FileInputStream fin = new FileInputStream(digest);
				fin.read(fileDigest);
                TEDUtil.close(fin);
			}
			catch(Exception e)
			{
				throw new WorkOrderException(false, e);
			}
		}
		distSize = distFile.length();
		this.cleanUp = cleanUp;
	}

	/**
	 * Tag the XML string with any information relevant to this class to be
	 * passed to the outgoing TED.  This method calls super.writeXML(...)
	 * and then writes the fields of this class.
	 * 
	 * @param xml The element that this work order can add content to
	 * @throws IOException if an IO error occurs when building the tag
	 */
	protected void writeXML(Element xml)
	  throws IOException, WorkOrderException
	{
		// write the inherited data
		super.writeXML(xml);

		Element wo = new Element("AggregateWO");
		xml.addContent(wo);
		
		wo.addContent(new Element("Keep").setText(Long.toString(
			(long) versionsToKeep)));
		wo.addContent(new Element("Size").setText(Long.toString(distSize)));
		if (deleteBeforeReceive)
		{
			wo.addContent(new Element("DelFirst"));
		}
		if (fileDigest != null)
		{
			wo.addContent(new Element("DigestData").setText(
				Base64.encode(fileDigest)));
		}
		if (cleanUp)
		{
			wo.addContent(new Element("CleanUp"));
		}
	}
	
	/**
	 * Parse the XML string to retreive any tags relevant to this class
	 * to be passed to the incoming TED.
	 * 
	 * @param xml The element that contains the class data
	 */
	protected void parseXML(Element xml)
	  throws WorkOrderException
	{
		// parse the inherited data
		super.parseXML(xml);

		Element dwo = xml.getChild("AggregateWO");

		if (dwo.getChild("DelFirst") != null)
		{
			deleteBeforeReceive = true;
		}
		distSize = Long.parseLong(dwo.getChildText("Size"));
		versionsToKeep = Integer.parseInt(dwo.getChildText("Keep"));
		String digest = dwo.getChildText("DigestData");
		if (digest != null)
		{
			fileDigest = Base64.decode(digest);
		}
		cleanUp = dwo.getChild("CleanUp") != null;
	}

	/**
	 * Gets the number of versions to keep.
	 * 
	 * @return the number of versions to keep
	 */
	public int getVersionsToKeep()
	{
		return versionsToKeep;
	}
	
	/**
	 * Gets whether the version directory should be deleted before a new
	 * distribution is received in it.
	 * 
	 * @return whether or not the version directory should be deleted
	 */
	public boolean deleteBeforeReceive()
	{
		return deleteBeforeReceive;
	}
	
	/**
	 * Gets the actual distribution file size after building and zipping up
	 * (when necessary) the file to be transferred.
	 * 
	 * @return the actual size of the distribution file
	 */
	public long getDistSize()
	{
		return distSize;
	}
	
	/**
	 * Gets the cleanUp flag for this distribution.
	 * 
	 * @return true if this distribution will attempt to clean up old
	 *   distribution directories
	 */
	public boolean cleanUp()
	{
		return cleanUp;
	}
	
	public void initProcessIn(NodeConfig nc)
	  throws IOException
	{
		distFile = getTransferFile();
	}
	
	public void postProcessIn()
	  throws WorkOrderException, IOException
	{
		try
		{
			File distFile = getTransferFile();
	
			if (fileDigest != null)
			{
				File digest = new File(distFile.getParent(), "digest.ted");
				if ((!digest.exists() || (digest.length() != fileDigest.length)) &&
					!compareDigest(distFile, fileDigest, digest))
				{
					// corrupt distribution
					File corrupt = new File(distFile.getParent(), "corrupt.ted");
					if (corrupt.exists())
					{
						corrupt.delete();
					}
					distFile.renameTo(new File(distFile.getParent(), "corrupt.ted"));
					throw new WorkOrderException(false, 
						new DigestException("Digests are different... distribution " +
							"may have been tampered with."));
				}
			}
		}
		catch (DigestException de)
		{
			throw new WorkOrderException(false, de);
		}
	}

}
