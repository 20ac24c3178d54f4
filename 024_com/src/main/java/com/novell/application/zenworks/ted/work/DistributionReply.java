/*
 * Carries a subscriber's result for one distribution version back to the sender and, for an
 * encrypted distribution, runs the stream exchange that hands over the secret needed to extract
 * it. The reply fields travel as XML through writeXML and parseXML, and nodeType and maxKeySize
 * travel with them, so the receiver learns the subscriber's role and key limit. On the sending
 * side processOut answers the receiver's processIn over one connection, step for step.
 * initProcessIn must run before processIn because it decides whether there is a secret file to
 * hand over. The middle of the exchange is digested with one shared MD5 object on each side and
 * confirmed through getMAC before the secret itself is sent.
 */
package com.novell.application.zenworks.ted.work;

import com.novell.application.zenworks.security.cert.IPCertificate;
import com.novell.application.zenworks.ted.security.SecurityEngine;
import com.novell.application.zenworks.ted.util.NodeConfig;
import com.novell.application.zenworks.ted.util.StatusFile;
import com.novell.application.zenworks.ted.util.TEDUtil;

import java.io.BufferedOutputStream;
import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.EOFException;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.DigestInputStream;
import java.security.DigestOutputStream;
import java.security.GeneralSecurityException;
import java.security.KeyException;
import java.security.KeyPair;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.cert.Certificate;

import javax.crypto.SecretKey;

import org.jdom.Element;

public final class DistributionReply extends WorkOrder implements Reply
{
	/**
	 * Stamped into tedVersion by the full constructor and written as the TEDVersion element.
	 */
	private static final String TED_VERSION = "7";

	private String channelName;
	private String distributionDN;
	private long version;
	private int message;

	private String description;
	private String tedVersion;
	 
	/**
	 * Transient, so left out of Java serialization; nodeType and maxKeySize are carried in the XML
	 * instead, while secretKeyFile, cert and scheduleExtract are set only during processing.
	 */
	private transient int nodeType = UNKNOWN;
	/**
	 * Holds the local SecurityEngine limit when the reply is built and the subscriber's limit once
	 * it is parsed; processIn compares it with the key size stored in the secret file.
	 */
	private transient int maxKeySize = 40;
	private transient File secretKeyFile = null;
	private transient Certificate cert;
	private transient boolean scheduleExtract = false;

	static final long serialVersionUID = 6980437065057231958L; 
	
	/**
	 * Values for message; only DISTRIBUTION_SUCCESSFUL starts the key exchange, and any other
	 * value makes both processIn and processOut return at once.
	 */
	public static final int DISTRIBUTION_SUCCESSFUL = 1;
	public static final int DISTRIBUTION_ERROR = 2;
	public static final int DISTRIBUTION_RESTRICTED = 3;
	public static final int DISTRIBUTION_SHUTDOWN = 4;
	public static final int DISTRIBUTION_TERMINATED = 5;

	private static final int UNEXPECTED = 1;

	/**
	 * Protocol words: MSG_FINISH and MSG_KEY_TOO_SMALL are tested as bits, so a word with 256 set
	 * ends the exchange, 512 reports a weak key, and 0 means continue.
	 */
	private static final int PROTOCOL_VERSION = 1;
	private static final int MSG_FINISH = 256;
	private static final int MSG_KEY_TOO_SMALL = 512;

	public static final int UNKNOWN = 0;

	/**
	 * Node types reuse the message bit values: EXTRACTING is 256 and PROXY_ONLY is 512.
	 */
	public static final int EXTRACTING = MSG_FINISH;

	public static final int PROXY_ONLY = MSG_KEY_TOO_SMALL;

    public DistributionReply()
    {
    }

    public DistributionReply(DistributionWorkOrderInfo woInfo, int message, int nodeType)
      throws WorkOrderException
    {
    	this(woInfo, message, null, nodeType);
    }



	public DistributionReply(
		DistributionWorkOrderInfo woInfo,
		int message,
		String description,
		int nodeType)
		throws WorkOrderException		
	{
		super(woInfo);
		tedVersion = TED_VERSION;
		channelName = woInfo.channelDN;
		distributionDN = woInfo.distributionDN;
		version = woInfo.version;
		this.message = message;
		this.description = description;
		this.nodeType = nodeType;
		// Records this node's own key limit, which the receiving side reads back in parseXML.
		maxKeySize = SecurityEngine.getInstance().getMaxKeySize();
		TEDUtil.devTrace("Max key size for secrets is " + maxKeySize);
	}

    protected void writeXML(Element e)
      throws IOException, WorkOrderException
	{
		super.writeXML(e);

        Element reply = new Element("DistributionReply");
        e.addContent(reply);
        
        Element ch = new Element("Channel");
        ch.setText(channelName);
        reply.addContent(ch);
        
        Element dDN = new Element("Distribution");
        dDN.setText(distributionDN);
        reply.addContent(dDN);
        
        Element ver = new Element("Version");
        ver.setText(Long.toString(version));
        reply.addContent(ver);
        
        Element msg = new Element("Message");
        msg.setText(Integer.toString(message));
        reply.addContent(msg);
        
        Element nt = new Element("NodeType");
        nt.setText(Integer.toString(nodeType));
        reply.addContent(nt);

		Element mks = new Element("MaxKeySize");
		mks.setText(Integer.toString(maxKeySize));
		reply.addContent(mks);
       
        Element desc = new Element("Description");
        desc.setText(description);
        reply.addContent(desc);
        
        Element ver2 = new Element("TEDVersion");
        ver2.setText(tedVersion);
        reply.addContent(ver2);
	}

    protected void parseXML(Element e)
      throws WorkOrderException
	{
		super.parseXML(e);

        Element reply = e.getChild("DistributionReply");
    	channelName = reply.getChildText("Channel");
    	distributionDN = reply.getChildText("Distribution");
    	// A missing or non-numeric Version, Message, NodeType or MaxKeySize child makes these
    	// parse calls throw NumberFormatException.
    	version = Long.parseLong(reply.getChildText("Version"));
    	message = Integer.parseInt(reply.getChildText("Message"));
        nodeType = Integer.parseInt(reply.getChildText("NodeType"));
        maxKeySize = Integer.parseInt(reply.getChildText("MaxKeySize"));
        TEDUtil.devTrace("Max key size supported by the subscriber is " + maxKeySize);

    	description = reply.getChildText("Description");
    	
    	tedVersion = reply.getChildText("TEDVersion");
	}

	public void postProcessIn()
	{
	}

    public String getQueueID()
	{
		// Appends DN and version to the inherited ID, e.g. DN cn=D and version 3 append cn=D3, so
		// each distribution version gets its own ID.
		return super.getQueueID() + distributionDN + version;
	}

    public String getUniqueID()
	{
		return "DREPLY" + distributionDN + version;
	}

    public File getTransferFile() throws IOException
	{
        // Null when no working directory is set; otherwise the file TEDUtil gives for this domain,
        // DN and version, whose folder also holds secret.ted and cyrptoParam.ted.
        return (workingDir == null) ? null : TEDUtil.getDistributionFile(workingDir, getDomain(), distributionDN, version);
	}

    public boolean useProxies()
	{
		return false;
	}

	public void initProcessIn(NodeConfig config)
	  throws IOException, WorkOrderException
	{
		// Only an extracting node can hold a secret to hand over; for other node types
		// secretKeyFile stays null, so processIn sends MSG_FINISH.
		if (nodeType != EXTRACTING) 
		{
			return;
		}
		File wo = getTransferFile();
		secretKeyFile = new File(wo.getParent(), "secret.ted");
		if (secretKeyFile.exists())
		{
			// When a secret exists, a successful reply must come with a certificate; otherwise
			// processing stops here with a WorkOrderException.
			cert = getCertificate();
			if ((cert == null) && (message == DISTRIBUTION_SUCCESSFUL))
			{
				throw new WorkOrderException(false, new SecurityException("Subscriber never signed workorder!"));
			}
		}
		else
		{
			// Null makes processIn send MSG_FINISH instead of a secret.
			secretKeyFile = null;
		}
	}

	public String toString()
    {
    	return "Distribution Reply for " + distributionDN + ", " + version + ", message = " + message;
    }

	public void processIn(InputStream in, OutputStream out)
	  throws WorkOrderException, IOException
  	{
  		// processOut makes the same check, so for a failed reply neither side touches the streams.
  		if (message != DISTRIBUTION_SUCCESSFUL) return;
		
		// UNKNOWN is the default node type; for it nothing is written or read.
		if (nodeType == UNKNOWN)
		{
			TEDUtil.devTrace("Distribution reply received from appearant TED2 subscriber at "
				+ this.getOriginatingDNSName());
			return;
		}

		DataOutputStream dos = new DataOutputStream(out);
		DataInputStream dis = new DataInputStream(in);

		// Send this side's protocol version; processOut answers with the lower of the two, which
		// is read below only to keep the streams in step.
		dos.writeInt(PROTOCOL_VERSION);
		dos.flush();

		dis.readInt();

		if (secretKeyFile == null)
		{
			TEDUtil.devTrace("IN: No secret file... write finish message.");
			dos.writeInt(MSG_FINISH);
			dos.flush();
			return;
		}

		InputStream fins = null;
		int keySize = 128;
		byte[] secretData = null;
		byte[] paramData = null;
		try
		{
			fins = new FileInputStream(secretKeyFile);
			DataInputStream es = new DataInputStream(fins);
			// The whole file, key-size header included, is kept so it can be sent unchanged;
			// processOut writes it back byte for byte as secret.ted.
			secretData = new byte[(int) secretKeyFile.length()];
			es.readFully(secretData);
			
			// the secret file starts with the key size it was created with
			ByteArrayInputStream bais = new ByteArrayInputStream(secretData);
			DataInputStream tmp = new DataInputStream(bais);
			// The leading int is the key size the secret was made with, e.g. 128; a subscriber
			// limit of 40 then fails the check below.
			keySize = tmp.readInt();

			TEDUtil.close(fins);

			File params = new File(secretKeyFile.getParent(), "cyrptoParam.ted");
			fins = new FileInputStream(params);
			DataInputStream ds = new DataInputStream(fins);
			paramData = new byte[(int) params.length()];
			ds.readFully(paramData);
		}
		finally
		{
			TEDUtil.close(fins);
		}

		// MSG_KEY_TOO_SMALL lets processOut fail with its own KeyException before this side
		// throws.
		if (maxKeySize < keySize)
		{
			TEDUtil.devTrace("IN: write key too small message.");
			dos.writeInt(MSG_KEY_TOO_SMALL);
			dos.flush();
			throw new WorkOrderException(false, new KeyException("Subscriber's encryption is too weak!"));
		}

		// 0 means go on; processOut then answers MSG_FINISH when its transfer file is not in the
		// ENCRYPTED state, or 0 to start the key exchange.
		dos.writeInt(0);
		dos.flush();
		
		int res = dis.readInt();
		if ((res & MSG_FINISH) != 0)
		{
			TEDUtil.devTrace("Secret previously exchanged or subscriber is only a proxy");
			return;
		}

		try
		{
			// From here every byte written through dos and read through dis updates the same md5
			// in wire order, so both peers build the same transcript digest.
			MessageDigest md5 = MessageDigest.getInstance("MD5");
			// Buffered, so each step must flush before waiting for the peer.
			BufferedOutputStream bos = new BufferedOutputStream(out);
			DigestOutputStream dout = new DigestOutputStream(bos, md5);
			dos = new DataOutputStream(dout);
			DigestInputStream din = new DigestInputStream(in, md5);
			dis = new DataInputStream(din);

			SecurityEngine se = SecurityEngine.getInstance();
			
			SecureRandom r = new SecureRandom();
			// 27 fresh random bytes from each side enter the transcript, so the MAC changes on
			// every run.
			byte[] randomData = new byte[27];
			r.nextBytes(randomData);
			dos.write(randomData);

			// The session key uses the smaller of both limits, e.g. local 128 and subscriber 56
			// give 56.
			keySize = Math.min(se.getMaxKeySize(), maxKeySize);
			dos.writeInt(keySize);
			dos.flush();
			
			// The peer's random bytes are thrown away; they matter only as digest input.
			dis.readFully(new byte[27]);
			int pkeyLen = dis.readInt();
			byte[] publicKeyData = new byte[pkeyLen];
			dis.readFully(publicKeyData);
			
			// A new session key is wrapped with the public key bytes the subscriber just sent.
			SecretKey key = se.getSecretKey(keySize);
			byte[] eSecret = se.wrap(key, publicKeyData);
			
			dos.writeInt(eSecret.length);
			dos.write(eSecret);

			dos.writeInt(paramData.length);
			dos.write(paramData);
			dos.flush();
			
			
			TEDUtil.devTrace("Starting MAC challenge.");
			
			// the MAC exchange itself is not part of the digested transcript
			DataOutputStream nodos = new DataOutputStream(bos);
			// Both raw streams sit on the same in and bos, so the MAC bytes follow the digested
			// ones on the wire without entering the digest.
			DataInputStream nodis = new DataInputStream(in);			
			
			// getMAC finishes and resets md5, so it is called once, after the last digested byte;
			// the subscriber derives the same value from its own transcript.
			byte[] mac = getMAC(md5, key);
			nodos.writeInt(mac.length);
			nodos.write(mac);
			nodos.flush();
			
			byte[] smac = new byte[nodis.readInt()];
			nodis.readFully(smac);
			
			// SecurityException is unchecked, so a mismatch passes the GeneralSecurityException
			// handler unwrapped and no secret is sent.
			if (!TEDUtil.arraysAreEqual(mac, smac))
				throw new SecurityException("MAC does not match.");
			
			// The stored secret file goes out wrapped under the session key only after the MACs
			// agree.
			eSecret = se.wrap(secretData, key);
			nodos.writeInt(eSecret.length);
			nodos.write(eSecret);
			nodos.flush();		
		}
		catch (GeneralSecurityException e)
		{
			throw new WorkOrderException(false, e);
		}
	}

	public void processOut(InputStream in, OutputStream out) 
	  throws WorkOrderException, IOException
	{
  		if (message != DISTRIBUTION_SUCCESSFUL) return;

		DataOutputStream dos = new DataOutputStream(out);
		DataInputStream dis = new DataInputStream(in);

		int protocolVersion;
		try
		{
			// Agree on the lower protocol version, e.g. peer 1 and local 1 give 1, and echo it
			// back.
			protocolVersion = Math.min(PROTOCOL_VERSION, dis.readInt());
		}
		catch (EOFException e)
		{
			// EOF means the peer sent no version; an extracting node gets a message naming a
			// possible encryption cause, others a generic one.
			if (nodeType == EXTRACTING)
			{
				throw new WorkOrderException(false,
					new KeyException("The distribution reply to "
					+ destination.getHostName() + " failed.  If this is a reply"
					+ " for an encrypted Distribution, this error may have"
					+ " happened because NICI is not installed on the Subscriber"
					+ " and is required for this distribution."));
			}


			throw new WorkOrderException(false,
				new EOFException("The distribution reply to "
				+ destination.getHostName() + " failed for unknown reasons."));
		}

		dos.writeInt(protocolVersion);
		dos.flush();
		int pres = dis.readInt();

		// The receiver had no secret file to hand over.
		if ((pres & MSG_FINISH) != 0)
		{
			return;
		}

		if ((pres & MSG_KEY_TOO_SMALL) != 0)
		{
			throw new WorkOrderException(false, new KeyException("Key is too weak for distribution!"));
		}

		try
		{
			File wo = getTransferFile();
			StatusFile status = new StatusFile(wo);
			secretKeyFile = new File(wo.getParent(), "secret.ted");
			// Only a transfer file in the ENCRYPTED state needs the secret; MSG_FINISH ends
			// processIn's side as well.
			if (status.getStatus() != StatusFile.ENCRYPTED)
			{
				dos.writeInt(MSG_FINISH);
				dos.flush();
				return;
			}

			dos.writeInt(0);
			dos.flush();
			
			
			// Mirror of processIn: each read here matches a write there in the same order, so both
			// md5 transcripts match.
			MessageDigest md5 = MessageDigest.getInstance("MD5");
			BufferedOutputStream bos = new BufferedOutputStream(out);
			DigestOutputStream dout = new DigestOutputStream(bos, md5);
			dos = new DataOutputStream(dout);
			DigestInputStream din = new DigestInputStream(in, md5);
			dis = new DataInputStream(din);

			SecurityEngine se = SecurityEngine.getInstance();

			dis.readFully(new byte[27]);

			// The key size processIn chose, the smaller of both limits, sets the size of the key
			// pair.
			int keySize = dis.readInt();

			SecureRandom r = new SecureRandom();
			byte[] randomData = new byte[27];
			r.nextBytes(randomData);
			dos.write(randomData);

			KeyPair pair = se.getKeyPair(keySize);
			byte[] publicKeyData = pair.getPublic().getEncoded();
			dos.writeInt(publicKeyData.length);
			dos.write(publicKeyData);
			dos.flush();

			int secSize = dis.readInt();
			byte[] eSecret = new byte[secSize];
			dis.readFully(eSecret);

			// Recover the session key with this side's private key; the parameter bytes follow it.
			SecretKey key = se.unWrap(eSecret, pair.getPrivate());
			secSize = dis.readInt();
			byte[] paramData = new byte[secSize];
			dis.readFully(paramData);			

			// the MAC exchange itself is not part of the digested transcript
			DataOutputStream nodos = new DataOutputStream(bos);
			DataInputStream nodis = new DataInputStream(in);
			
			// Same getMAC as the receiver, fixed identity text included, so equal transcripts and
			// keys give equal MACs.
			byte[] mac = getMAC(md5, key);

			nodos.writeInt(mac.length);
			nodos.write(mac);
			nodos.flush();
			
			byte[] rmac = new byte[nodis.readInt()];
			nodis.readFully(rmac);
			
			if (!TEDUtil.arraysAreEqual(mac, rmac))
				throw new SecurityException("MAC does not match.");
			
			// After the MACs agree the receiver sends the secret file wrapped under the session
			// key.
			rmac = new byte[nodis.readInt()];
			nodis.readFully(rmac);

			rmac = se.unWrap(rmac, key);
			
			OutputStream esout = null;
			try
			{
				// Both files land beside the transfer file, where initProcessIn on an extracting
				// node looks for secret.ted.
				esout = new FileOutputStream(secretKeyFile);
				esout.write(rmac);
				TEDUtil.close(esout);

				File params = new File(secretKeyFile.getParent(), "cyrptoParam.ted");
				esout = new FileOutputStream(params);
				esout.write(paramData);			
			}
			finally
			{
				TEDUtil.close(esout);
			}

			// Reached only after both files are written; scheduleExtract() then reports true.
			status.setStatus(StatusFile.SUCCESSFULLY_RECEIVED);
			scheduleExtract = true;
		}
		catch (GeneralSecurityException e)
		{
			throw new WorkOrderException(false, e);
		}
		
		return;
	}

	public IPCertificate getVerificationCert(SecurityEngine se)
	{
		// Looks up the certificate by destination host, unlike DistributionWorkOrder, which uses
		// the originating DNS name.
		return se.getCertificate(destination.getHostName(), true);
	}

	public String getChannelName() 
	{
		return channelName;
	}

	public String getDistributionDN() 
	{
		return distributionDN;
	}

	public long getVersion() 
	{
		return version;
	}

	public int getMessage() 
	{
		return message;
	}

	public String getDescription() 
	{
		return description;
	}

	public String getTEDVersion() 
	{
		return tedVersion;
	}

	public int getNodeType()
	{
		return nodeType;
	}

	public final boolean scheduleExtract()
	{
		return scheduleExtract;
	}

	// keyed MD5 over the handshake transcript, with inner and outer padding
	private byte[] getMAC(MessageDigest md5, SecretKey key)
		throws NoSuchAlgorithmException
	{
		String identity = "Subscriber";
		// Inner hash: the transcript so far, then the identity text and 48 bytes of 0x36;
		// md5.digest() below also resets md5.
		md5.update(identity.getBytes());
		for (int i = 0; i < 48; i++) md5.update((byte) 0x36);
		MessageDigest md5outer = MessageDigest.getInstance("MD5");
		// Outer hash: key bytes, then the inner digest, then 48 bytes of 0x5C, giving a 16-byte
		// MAC.
		md5outer.update(key.getEncoded());
		md5outer.update(md5.digest());
		for (int i = 0; i < 48; i++) md5outer.update((byte) 0x5C);
		return md5outer.digest();
	}
}
