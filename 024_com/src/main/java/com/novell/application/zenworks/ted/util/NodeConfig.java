/*
 * Holds one node's settings: working directory, I/O and throttle rates, disk space to keep,
 * logging, schedule, variables, and email and SNMP targets. An instance is built in one of three
 * ways: from a TEDNode.properties file in a directory, from a TEDHostNode's own attributes, or by
 * parsing XML (an element, or bytes with a signature). writeXML turns the fields into child
 * elements, and prepareForSerialization stores that XML in theXMLBlob. Java serialization carries
 * the blob, and readObject parses it again so the transient fields come back. update copies a
 * newer config into a live instance and then notifies the registered callback, which may reject
 * the new working directory.
 */
package com.novell.application.zenworks.ted.util;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.application.zenworks.io.FilePathException;
import com.novell.application.zenworks.io.UTFReader;
import com.novell.application.zenworks.services.dsobject.DSObject;
import com.novell.application.zenworks.services.dsobject.policies.NDSPolicy;
import com.novell.application.zenworks.services.dsobject.policies.SMTPHostPolicy;
import com.novell.application.zenworks.services.dsobject.policies.SNMPTrapTargetPolicy;
import com.novell.application.zenworks.services.scheduler.schedule.DailySchedule;
import com.novell.application.zenworks.services.scheduler.schedule.ImmediateSchedule;
import com.novell.application.zenworks.services.scheduler.schedule.IntervalSchedule;
import com.novell.application.zenworks.services.scheduler.schedule.MonthlySchedule;
import com.novell.application.zenworks.services.scheduler.schedule.NeverSchedule;
import com.novell.application.zenworks.services.scheduler.schedule.Schedule;
import com.novell.application.zenworks.services.scheduler.schedule.TimeSchedule;
import com.novell.application.zenworks.services.scheduler.schedule.YearlySchedule;
import com.novell.application.zenworks.ted.TED;
import com.novell.application.zenworks.util.Base64;
import com.novell.application.zenworks.util.ZENProperties;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.io.StringReader;
import java.util.Calendar;
import java.util.Enumeration;
import java.util.GregorianCalendar;
import java.util.Iterator;
import java.util.List;
import java.util.Properties;
import java.util.StringTokenizer;
import java.util.Vector;

import org.jdom.Document;
import org.jdom.Element;
import org.jdom.JDOMException;
import org.jdom.input.SAXBuilder;
import org.jdom.output.XMLOutputter;
import org.xml.sax.EntityResolver;
import org.xml.sax.InputSource;

/**
 * Instances travel between processes by Java serialization. Several fields are transient, so
 * prepareForSerialization has to run before writing if their values are to survive.
 */
public class NodeConfig implements Serializable {
	private String domain = null;
	private String workingDir = null;
	/**
	 * -1 until a source sets it. writeXML always writes it, and parseXML requires it.
	 */
	private long revision = -1;
	/**
	 * -1 means unset. writeXML leaves out each of these rate and space fields while it is -1, and
	 * parseXML then keeps the field's existing value.
	 */
	private int inputIORate = -1;
	private int outputIORate = -1;
	/**
	 * Transient, so these values reach another process only inside theXMLBlob.
	 */
	private transient int highOutputRate = -1;
	private transient int medOutputRate = -1;
	private transient int lowOutputRate = -1;
	private transient int mbToLeave = -1;
	/**
	 * Packed block of writeUTF strings in groups of three (name, value, description), as the
	 * properties-file constructor builds it.
	 */
	private byte[] variables = null;
	/**
	 * writeXML leaves out ConLevel while this is 4000, and leaves out Log/Level while logLevel is
	 * 5000.
	 */
	private int consoleLevel = 4000;
	private int logLevel = 5000;
	private int logDays = 6;
	private String logPath = null;
	/**
	 * Bytes produced by Schedule.toByteArray, or taken from a subscriber node.
	 */
	private byte[] scheduleData = null;
	private int workOrderTimeoutSeconds = 300;
	/**
	 * writeXML leaves out ConcurrentWO while this keeps its Integer.MAX_VALUE default.
	 */
	private int concurrentWorkOrders = Integer.MAX_VALUE;
	/**
	 * Set only by the properties-file constructor. Neither writeXML nor update carries this field
	 * or the next one.
	 */
	private int workOrderReplyRetries = 96;
	private int workOrderReplyInterval = 15;
	private int emailLevel = 0;
	private String smtpHost = null;
	/**
	 * Vector of String addresses. writeXML writes them only when smtpHost is non-null.
	 */
	private Vector emailTargets = null;
	private int snmpLevel = 0;
	private String snmpAddresses[] = null;
	private String nodeDN;
	private String creator = null;
	private long creationTime;

	/**
	 * Stored and handed on as given. Nothing in this class checks it.
	 */
	private byte[] signature = null;
	/**
	 * Transient, but restored from the DNS element when XML is parsed.
	 */
	transient String dnsName;
	/**
	 * Serialized XML form of the fields. It is the only route by which the transient fields cross
	 * serialization.
	 */
	private byte[] theXMLBlob;

	/**
	 * Called by update after the fields change. It is not copied from another config.
	 */
	private transient NodeConfigUpdateCallback updateCallback = null;
	// We keep track of the last time the config was checked.
	private transient long lastTimeChecked = 0;
	/**
	 * Written as eDirServers only when non-null.
	 */
	private transient String[] edirServers = null;

	private static final String PROPFILE = "TEDNode.properties";
	final static long serialVersionUID = 1024420993995211849L;

	transient boolean isDistributor = false;
	transient boolean externalObject = false;

	// Resolves every external entity to empty content so parsing never loads outside resources.
	private static final EntityResolver NO_EXTERNAL_ENTITIES = new EntityResolver() {
		public InputSource resolveEntity(String publicId, String systemId) {
			return new InputSource(new StringReader(""));
		}
	};

	/** We are tracking the last time when this config object was checked. */
	void checked() {
		lastTimeChecked = System.currentTimeMillis();
	}

	/** Return the last time when the config was checked in milliseconds. */
	public long getCheckedTime() {
		return lastTimeChecked;
	}


	/** We are tracking the last time when this config object was checked. */
	void setCheckedTime(long t) {
		lastTimeChecked = t;
	}

	/**
	 * Shared by every instance. It is read only when the TEDHostNode constructor runs, so it must
	 * be set before those instances are built.
	 */
	private static String creatorInternetName = null;
	public static void setCreatorInternetName(String createName) {
		creatorInternetName = createName;
	}

	/**
	 * Writes each field as a child element of el, in the order parseXML reads them back. Optional
	 * values are left out while they hold their defaults (-1, null, 4000, 5000, 300,
	 * Integer.MAX_VALUE, or 0 for the levels). Revision and CreateTime are always written, because
	 * parseXML parses them without a fallback.
	 */
	public void writeXML(Element el) {
		TEDUtil.writeXML(el, "Domain", domain);
		TEDUtil.writeXML(el, "CWD", workingDir);
		TEDUtil.writeXML(el, "Revision", revision);
		if (edirServers != null) {
			TEDUtil.writeXML(el, "eDirServers", edirServers);
		}
		if (inputIORate != -1) {
			TEDUtil.writeXML(el, "InRate", inputIORate);
		}
		if (outputIORate != -1) {
			TEDUtil.writeXML(el, "OutRate", outputIORate);
		}
		if (highOutputRate != -1) {
			TEDUtil.writeXML(el, "HighOutRate", highOutputRate);
		}
		if (medOutputRate != -1) {
			TEDUtil.writeXML(el, "MedOutRate", medOutputRate);
		}
		if (lowOutputRate != -1) {
			TEDUtil.writeXML(el, "LowOutRate", lowOutputRate);
		}
		if (mbToLeave != -1) {
			TEDUtil.writeXML(el, "MBToLeave", mbToLeave);
		}
		if (variables != null) {
			TEDUtil.writeXML(el, "Vars", variables);
		}
		if (scheduleData != null) {
			TEDUtil.writeXML(el, "Schedule", scheduleData);
		}
		if (consoleLevel != 4000) {
			TEDUtil.writeXML(el, "ConLevel", consoleLevel);
		}
		// The Log element is always created, and Days is always written inside it.
		Element log = TEDUtil.writeXML(el, "Log");
		if (logLevel != 5000) {
			TEDUtil.writeXML(log, "Level", logLevel);
		}
		TEDUtil.writeXML(log, "Days", logDays);
		if (logPath != null) {
			TEDUtil.writeXML(log, "Path", logPath);
		}
		if (workOrderTimeoutSeconds != 300) {
			TEDUtil.writeXML(el, "WOTimeout", workOrderTimeoutSeconds);
		}
		if (concurrentWorkOrders != Integer.MAX_VALUE) {
			TEDUtil.writeXML(el, "ConcurrentWO", concurrentWorkOrders);
		}
		// Email is written only when a host is set, so targets held without a host are not
		// written.
		if (smtpHost != null) {
			Element email = TEDUtil.writeXML(el, "Email");
			if (emailLevel != 0) {
				TEDUtil.writeXML(email, "Level", emailLevel);
			}
			TEDUtil.writeXML(email, "Host", smtpHost);
			if (emailTargets != null) {
				for (int i=0; i< emailTargets.size(); i++) {
					TEDUtil.writeXML(email, "Target", (String)emailTargets.get(i));
				}
			}
		}
		// The SNMP block appears only when an address array exists. The level alone is not
		// written.
		if (snmpAddresses != null) {
			Element snmp = TEDUtil.writeXML(el, "SNMP");
			if (snmpLevel != 0) {
				TEDUtil.writeXML(snmp, "Level", snmpLevel);
			}
			for (int i = 0; i < snmpAddresses.length; i++) {
				TEDUtil.writeXML(snmp, "Addr", snmpAddresses[i]);
			}
		}
		TEDUtil.writeXML(el, "DN", nodeDN);
		TEDUtil.writeXML(el, "Creator", creator);
		TEDUtil.writeXML(el, "CreateTime", creationTime);
		TEDUtil.writeXML(el, "DNS", dnsName);
	}

	public final byte[] getXMLBlob() {
		return theXMLBlob;
	}

	/**
	 * Must run before the object is serialized, since readObject rebuilds the transient fields
	 * only from theXMLBlob. If output fails, the error is traced and the previous blob stays in
	 * place.
	 */
	public final synchronized void prepareForSerialization() {
		Element nodeConfig = new Element("NodeConfig");
		writeXML(nodeConfig);
		try {
			XMLOutputter fmt = new XMLOutputter();
			ByteArrayOutputStream os = new ByteArrayOutputStream(2048);
			fmt.output(nodeConfig, os);
			theXMLBlob = os.toByteArray();
		} catch (IOException ioe) {
			TEDUtil.trace(ioe);
		}
	}

	/**
	 * Reverses writeXML. An absent element leaves the field's current value, so the result depends
	 * on whether the instance was just constructed or just deserialized. A non-numeric number, or
	 * a missing Revision or CreateTime, throws NumberFormatException.
	 */
	private void parseXML(Element nodeConfig) {
		domain = nodeConfig.getChildText("Domain");
		edirServers = TEDUtil.getXMLValues(nodeConfig, "eDirServers");
		workingDir = nodeConfig.getChildText("CWD");
		// Long.parseLong(null) throws NumberFormatException, so Revision must be present.
		revision = Long.parseLong(nodeConfig.getChildText("Revision"));
		inputIORate = getInt(nodeConfig.getChildText("InRate"), inputIORate);
		outputIORate = getInt(nodeConfig.getChildText("OutRate"), outputIORate);
		highOutputRate = getInt(nodeConfig.getChildText("HighOutRate"), highOutputRate);
		medOutputRate = getInt(nodeConfig.getChildText("MedOutRate"), medOutputRate);
		lowOutputRate = getInt(nodeConfig.getChildText("LowOutRate"), lowOutputRate);
		mbToLeave = getInt(nodeConfig.getChildText("MBToLeave"), mbToLeave);
		String charVal = nodeConfig.getChildText("Vars");
		if (charVal != null) {
			// Vars and Schedule are carried as Base64 text and are decoded back to the raw byte
			// blocks here.
			variables = Base64.decode(charVal);
		}
		charVal = nodeConfig.getChildText("Schedule");
		if (charVal != null) {
			scheduleData = Base64.decode(charVal);
		}
		consoleLevel = getInt(nodeConfig.getChildText("ConLevel"), consoleLevel);
		Element e=nodeConfig.getChild("Log");
		if (e != null) {
			logLevel = getInt(e.getChildText("Level"), logLevel);
			logDays = getInt(e.getChildText("Days"), logDays);
			logPath = e.getChildText("Path");
		}
		workOrderTimeoutSeconds = getInt(nodeConfig.getChildText("WOTimeout"), workOrderTimeoutSeconds);
		concurrentWorkOrders = getInt(nodeConfig.getChildText("ConcurrentWO"), concurrentWorkOrders);
		// When an Email element is present, emailTargets is replaced by a new Vector, even if it
		// has no Target children.
		e = nodeConfig.getChild("Email");
		if (e != null) {
			smtpHost = e.getChildText("Host");
			emailLevel = getInt(e.getChildText("Level"), emailLevel);
			Iterator it = e.getChildren("Target").iterator();
			emailTargets = new Vector();
			int i=0;
			while (it.hasNext()) {
				Element tmp = (Element)it.next();
				emailTargets.add(tmp.getText());
				i++;
			}
		}
		e = nodeConfig.getChild("SNMP");
		if (e != null) {
			snmpLevel = getInt(e.getChildText("Level"), snmpLevel);
			List addrs = e.getChildren("Addr");
			Iterator it = addrs.iterator();
			// The array is sized to the number of Addr children, so an SNMP element with none
			// gives an empty array rather than null.
			snmpAddresses = new String[addrs.size()];
			int i=0;
			while(it.hasNext()) {
				Element tmp=(Element)it.next();
				snmpAddresses[i]=tmp.getText();
				i++;
			}
		}
		nodeDN = nodeConfig.getChildText("DN");
		creator = nodeConfig.getChildText("Creator");
		// CreateTime is required in the same way as Revision.
		creationTime = Long.parseLong(nodeConfig.getChildText("CreateTime"));
		dnsName = nodeConfig.getChildText("DNS");
	}

	public final void setSignature(byte[] sig) {
		signature = sig;
	}

	public final byte[] getSignature() {
		return signature;
	}


	public final long getCreationTime() {
		return creationTime;
	}

	public final String getCreator() {
		return creator;
	}

	public void setUpdateCallback(NodeConfigUpdateCallback nodeConfigUpdateCallback) {
		updateCallback = nodeConfigUpdateCallback;
	}

	/**
	 * Reads TEDNode.properties from dir. If the file is missing, every field keeps its initial
	 * value. If an IOException occurs, the fields set before it are kept. Either way the object
	 * ends up marked external.
	 */
	public NodeConfig(File dir) {

		try {
			File propFile = new File(dir, PROPFILE);
			if (propFile.exists() == true) {
				Properties prop =new ZENProperties();
				FileInputStream fis = new FileInputStream(propFile);
				prop.load(fis);
				TEDUtil.close(fis);
				// Get the working directory.
				workingDir = prop.getProperty("workingdir");
				// An empty workingdir property counts as unset, the same as an absent one.
				if ("".equals(workingDir)) {
					workingDir=null;  // default is dynamically assigned;  not a property here.
				} else if (workingDir != null) {
					File f=new File(workingDir);
					// File.getPath puts the separators into the platform's form.
					workingDir=f.getPath(); // normalize
				}
				inputIORate = toInt(prop.getProperty("io.input"), inputIORate);
				outputIORate = toInt(prop.getProperty("io.input"), outputIORate);
				highOutputRate = toInt(prop.getProperty("io.highOutput"), highOutputRate);
				medOutputRate = toInt(prop.getProperty("io.medOutput"), medOutputRate);
				lowOutputRate = toInt(prop.getProperty("io.lowOutput"), lowOutputRate);
				mbToLeave = toInt(prop.getProperty("io.diskSpaceToLeave"), mbToLeave);
				// Read variables.
				int varnum=1;
				ByteArrayOutputStream vars = new ByteArrayOutputStream();
				DataOutputStream dos = new DataOutputStream(vars);
				String name = null;
				String value = null;
				StringTokenizer st=null;
				while (true) {
					// Get each variable.
					String varnumS = "variable" + varnum;
					String s = prop.getProperty(varnumS);
					String desc = null;
					name = null;
					value = null;
					if (s == null) {
						break;
					}
					// The value is split on '=', and only the first two tokens are used. "home =
					// C:\dist" gives name "home" and value "C:\dist". "a=b=c" gives value "b". An
					// entry without both parts is logged and skipped, and counting goes on.
					st = new StringTokenizer(s.trim(), "=");
					if (st.hasMoreTokens()) {
						name = st.nextToken().trim();
					}
					if (st.hasMoreElements()) {
						value = st.nextToken().trim();
					}
					if (name == null || value == null) {
						TEDUtil.error("Bad variable in configuration property file: " + s, 1109);
						varnum++;
						continue;
					}
					desc = prop.getProperty(varnumS + ".description");
					// Add name, value, description to variable block.
					dos.writeUTF(name);
					dos.writeUTF(value);
					if (desc != null) {
						dos.writeUTF(desc);
					} else {
						dos.writeUTF("");
					}
					varnum++;
				}
				// Once the file exists, this is never null, though it may be zero bytes.
				variables = vars.toByteArray();
				consoleLevel = toInt(prop.getProperty("console.level"), consoleLevel);
				logLevel = toInt(prop.getProperty("log.level"), logLevel);
				logDays = toInt(prop.getProperty("log.days"), logDays);
				logPath = prop.getProperty("log.path");
				// Read schedule.
				String stype = prop.getProperty("schedule.type");
				Schedule s = null;
				if (stype == null) {
					stype = "Never";
				}
				if (stype.equalsIgnoreCase("Never")) {
					s = new NeverSchedule();
				} 
				else if (stype.equalsIgnoreCase("Immediately")) {
					s = new ImmediateSchedule();
					s.setRepeatDays(toInt(prop.getProperty("schedule.repeat.days"), 0));
					s.setRepeatHours(toInt(prop.getProperty("schedule.repeat.hours"), 0));
					s.setRepeatMinutes(toInt(prop.getProperty("schedule.repeat.minutes"), 0));
					// Repeats are switched on only when at least one repeat part is positive. For
					// example, minutes=30 with days and hours at 0 repeats.
					if ((s.getRepeatDays() > 0) || (s.getRepeatHours() > 0) || s.getRepeatMinutes() > 0) {
						s.setRepeats(true);
					}
				}
				else if (stype.equalsIgnoreCase("Time")) {
					s = new TimeSchedule();
					Calendar c = new GregorianCalendar();
					// The default year is one more than the current calendar year.
					s.setYear(toInt(prop.getProperty("schedule.date.year"), c.get(Calendar.YEAR)+1));
					s.setMonthOfYear(toInt(prop.getProperty("schedule.date.month"), 1));
					s.setDay(toInt(prop.getProperty("schedule.date.day"), 1));
					s.setBeginHour(toInt(prop.getProperty("schedule.begin.hour"), 8));
					s.setBeginMinute(toInt(prop.getProperty("schedule.begin.minute"), 0));
					s.setEndHour(toInt(prop.getProperty("schedule.end.hour"), 17));
					s.setEndMinute(toInt(prop.getProperty("schedule.end.minute"), 0));
					s.setRandomDispatch(toBoolean(prop.getProperty("schedule.random"),
					false));
				}
				else if (stype.equalsIgnoreCase("Interval")) {
					s = new IntervalSchedule();
					s.setRepeatDays(toInt(prop.getProperty("schedule.repeat.days"), 0));
					s.setRepeatHours(toInt(prop.getProperty("schedule.repeat.hours"), 0));
					s.setRepeatMinutes(toInt(prop.getProperty("schedule.repeat.minutes"), 0));
					if (s.getRepeatHours() > 0 || s.getRepeatMinutes() > 0 || s.getRepeatDays()>0) {
						s.setRepeats(true);
					}
				} else if (stype.equalsIgnoreCase("Daily")) {
					s = new DailySchedule();
					// Day bitmap: Sunday = 1, Monday = 2, ... Saturday = 0x40.
					int days=0;
					String stemp = prop.getProperty("schedule.days");
					if (stemp != null) {
						st = new StringTokenizer(stemp, ",");
						while (st.hasMoreTokens()) {
							String ztemp=st.nextToken();
							if (ztemp.equalsIgnoreCase("Monday")) {
								days |= 2;
							} else if (ztemp.equalsIgnoreCase("Tuesday")) {
								days |= 4;
							} else if (ztemp.equalsIgnoreCase("Wednesday")) {
								days |= 8;
							} else if (ztemp.equalsIgnoreCase("Thursday")) {
								days |= 0x10;
							} else if (ztemp.equalsIgnoreCase("Friday")) {
								days |= 0x20;
							} else if (ztemp.equalsIgnoreCase("Saturday")) {
								days |= 0x40;
							} else if (ztemp.equalsIgnoreCase("Sunday")) {
								days |= 1;
							}
						}
					}
					s.setDaysBitmap(days);
					s.setBeginHour(toInt(prop.getProperty("schedule.begin.hour"), 8));
					s.setBeginMinute(toInt(prop.getProperty("schedule.begin.minute"), 0));
					s.setEndHour(toInt(prop.getProperty("schedule.end.hour"), 17));
					s.setEndMinute(toInt(prop.getProperty("schedule.end.minute"), 0));
					s.setRandomDispatch(toBoolean(prop.getProperty("schedule.random"), false));
					s.setRepeatHours(toInt(prop.getProperty("schedule.repeat.hours"), 0));
					s.setRepeatMinutes(toInt(prop.getProperty("schedule.repeat.minutes"), 0));
					// Unlike the Immediately and Interval cases, Daily takes no repeat days, so
					// only hours and minutes turn on repeating.
					if (s.getRepeatHours() > 0 || s.getRepeatMinutes() > 0) {
						s.setRepeats(true);
					}
				} else if (stype.equalsIgnoreCase("Monthly")) {
					s = new MonthlySchedule();
					s.setDay(toInt(prop.getProperty("schedule.day"), 1));
					s.setBeginHour(toInt(prop.getProperty("schedule.begin.hour"), 8));
					s.setBeginMinute(toInt(prop.getProperty("schedule.begin.minute"), 0));
					s.setEndHour(toInt(prop.getProperty("schedule.end.hour"), 17));
					s.setEndMinute(toInt(prop.getProperty("schedule.end.minute"), 0));
					if (toBoolean(prop.getProperty("schedule.lastdayofmonth"), false)) {
						// When schedule.lastdayofmonth is true, the day is set to 32, which
						// replaces any schedule.day value.
						s.setDay(32); // TODO: This needs improvement.
					}
					s.setRandomDispatch(toBoolean(prop.getProperty("schedule.random"), false));
				} else if (stype.equalsIgnoreCase("Yearly")) {
					s = new YearlySchedule();
					s.setMonthOfYear(toInt(prop.getProperty("schedule.date.month"), 1));
					s.setDay(toInt(prop.getProperty("schedule.date.day"), 1));
					s.setBeginHour(toInt(prop.getProperty("schedule.begin.hour"), 8));
					s.setBeginMinute(toInt(prop.getProperty("schedule.begin.minute"), 0));
					// The Yearly default end hour is 15, where the other types default to 17.
					s.setEndHour(toInt(prop.getProperty("schedule.end.hour"), 15));
					s.setEndMinute(toInt(prop.getProperty("schedule.end.minute"), 0));
					s.setRandomDispatch(toBoolean(prop.getProperty("schedule.random"), false));
				}

				if (s != null) {
					scheduleData = s.toByteArray();
				}
				workOrderTimeoutSeconds = toInt(prop.getProperty("workorder.timeout"), workOrderTimeoutSeconds);
				concurrentWorkOrders = toInt(prop.getProperty("workorder.concurrent"), concurrentWorkOrders);
				workOrderReplyRetries = toInt(prop.getProperty("workorder.reply.retries"), workOrderReplyRetries);
				workOrderReplyInterval = toInt(prop.getProperty("workorder.reply.interval"), workOrderReplyInterval);
				emailLevel = toInt(prop.getProperty("email.level"), emailLevel);
				smtpHost = prop.getProperty("smtp.host");
				// Targets are read as email.target1, email.target2 and so on, stopping at the
				// first gap. An empty result becomes null, so writeXML writes no Target elements.
				emailTargets = new Vector(2);
				int targetNum = 1;
				while (true) {
					String target = prop.getProperty("email.target" + targetNum);
					if (target == null) {
						break;
					}
					emailTargets.addElement(target);
					targetNum++;
				}
				if (emailTargets.size() == 0) {
					emailTargets = null;
				}
				snmpLevel = toInt(prop.getProperty("snmp.level"), snmpLevel);
				// Trap targets are collected the same way from snmp.traptarget1 onward and then
				// copied into snmpAddresses.
				Vector snmpHosts = new Vector(2);
				int trapTargetNum = 1;
				while (true) {
					String trapTarget = prop.getProperty("snmp.traptarget" + trapTargetNum);
					if (trapTarget == null)
						break;

					snmpHosts.addElement(trapTarget);
					trapTargetNum++;
				}
				if (snmpHosts.size() == 0) {
					snmpHosts = null;
					snmpAddresses = null;
				} else {
					snmpAddresses = new String[snmpHosts.size()];
					for (trapTargetNum=0; trapTargetNum < snmpAddresses.length; trapTargetNum++) {
						snmpAddresses[trapTargetNum] = (String)snmpHosts.elementAt(trapTargetNum);
					}
				}
			}
		}
		catch (IOException e) {
			// Ignore file read errors; defaults will be used
		}
		// Set on every path through this constructor, including a missing file or a read error.
		externalObject = true;
	}

	/**
	 * Builds the config from the node's own values. An SPIException is logged, and the fields not
	 * yet read keep their initial values. An external subscriber gets only identity fields:
	 * creator and time, DN, tree name, edirServers and network address.
	 */
	public NodeConfig(TEDHostNode node) {
		creationTime = System.currentTimeMillis();
		creator = creatorInternetName;

		try {
			nodeDN = node.getDN();
			domain = node.getTreeName();

			edirServers = TED.getEDirServerAddresses();

			// If it is single element and it is not fully qualified, then don't return it.
			if (edirServers != null && edirServers.length == 1 && edirServers[0].indexOf('.') == -1) {
				edirServers = null;
			}

			dnsName = node.getNetworkAddress(); 
			if (node instanceof TEDExternalSubscriber) {
				externalObject = true;
				return;
			}
			workingDir = node.getWorkingDirectory(true);
			// A negative value from the node means unset, so the default stays. A timeout of -1
			// keeps 300.
			workOrderTimeoutSeconds = getInt(node.getConnectionTimeout(true), workOrderTimeoutSeconds);
			concurrentWorkOrders = getInt(node.getMaxDistributions(true), concurrentWorkOrders);
			int[] revArray = node.getRevision(true);
			// revArray[1] becomes the high 32 bits and revArray[0] the low bits, with a negative
			// low part replaced by 0. For {5, 2} the result is (2<<32)|5 = 8589934597.
			this.revision = (((long)revArray[1]<<32) | getInt(revArray[0], 0));

			inputIORate = node.getIORate(true);
			// Input and output rates are both taken from the same getIORate value.
			outputIORate = node.getIORate(true);

			// Array positions 0, 1 and 2 map to the high, medium and low throttle rates.
			int[] throttleRates = node.getThrottleRates(true);
			highOutputRate = throttleRates[0];
			medOutputRate = throttleRates[1];
			lowOutputRate = throttleRates[2];
			mbToLeave = node.getDiskSpaceToLeave(true);

			consoleLevel = getInt(node.getConsoleLevel(true), consoleLevel);
			logLevel = getInt(node.getLogFileLevel(true), logLevel);
			logDays = getInt(node.getLogMaxDays(true), logDays);
			logPath = getStr(node.getLogFile(true), null);
			// Any failure here is logged, and the email and SNMP fields keep whatever was set
			// before it. Targets from the node itself take precedence. The policy's targets are
			// used only when the node's list is empty.
			try {
				// We need to initialize the DSObject for the node, in order to
				// get policy information and the resolved email targets.
				DSObject thisDSO = new DSObject(node.getObjectEntry());
				emailTargets = thisDSO.getResolvedEmailTargets();
				if (emailTargets.size() == 0) {
					TEDObject policy = node.getPolicy();
					if (policy != null) {
						// Try getting policy resolved email targets.
						DSObject policyDSO = new DSObject(policy.getObjectEntry());
						emailTargets = policyDSO.getResolvedEmailTargets();
					}
				}
				emailLevel = getInt(node.getEmailLevel(true), emailLevel);
				// The loop overwrites as it goes, so the last SNMP trap policy and the last SMTP
				// host policy in the list are the ones that count.
				Vector policies = thisDSO.getPolicies(1073741824L, 1073741824L, "zenpolServiceLocationType", true, thisDSO.getSearchPolicy());
				if (null != policies) {
					Enumeration policyEnum = policies.elements();
					while (policyEnum.hasMoreElements()) {
						NDSPolicy nextPol = (NDSPolicy) policyEnum.nextElement();
						if (nextPol instanceof SNMPTrapTargetPolicy) {
							snmpAddresses = ((SNMPTrapTargetPolicy)nextPol).getNetAddresses();
						} else if (nextPol instanceof SMTPHostPolicy) {
							smtpHost = ((SMTPHostPolicy)nextPol).getHost();
						}
					}
				}
				snmpLevel = getInt(node.getSNMPLevel(true), snmpLevel);
			} catch (Exception e) {
				TEDUtil.error("Error reading SNMP and/or Email Targets.", 1110);
				TEDUtil.trace(e);
			}
			// Only this constructor sets the flag. It is neither written to XML nor copied by
			// update, and it is false after deserialization.
			if (node instanceof TEDDistributor) {
				isDistributor = true;
			}
			if (node instanceof TEDSubscriber) {
				// Only subscribers get a schedule and effective variables. Variables in the
				// working directory are then substituted, and an undefined variable sets the
				// directory to null.
				scheduleData = ((TEDSubscriber)node).getSchedule(true);
				try {
					variables = node.getEffectiveVariables();
				} catch (IOException ioe) {
					TEDUtil.devTrace(ioe);
				}
				try {
					if (variables != null && workingDir != null) {
						workingDir = TEDUtil.fixVariables(variables,workingDir);
					}
				} catch (UndefinedVariableException uve) {
					TEDUtil.warn("Undefined variable in working directory " + workingDir, 3035);
					workingDir = null; // Set this null so it can be reset later.
					TEDUtil.trace(uve);
				} catch (IOException uve) {
					TEDUtil.devTrace(uve);
				}
			}
		} 
		catch (SPIException e) {
			TEDUtil.error("Error reading node information from NDS. " + e.getLocalizedMessage(), 1111);
			TEDUtil.trace(e);
		}
	}

	/**
	 * Starts from the private constructor, so absent elements keep the field initializers. Parse
	 * errors from parseXML reach the caller.
	 */
	public static NodeConfig getInstance(Element nodeConfig) {
		NodeConfig theObject = new NodeConfig();
		theObject.parseXML(nodeConfig);
		return theObject;
	}

	/**
	 * The XML is parsed through UTFReader. Both the signature and the original bytes are kept as
	 * given, so getXMLBlob returns exactly xmlData rather than a fresh writeXML output. A
	 * JDOMException becomes an IOException that keeps only its message.
	 */
	public static NodeConfig getInstance(byte[] xmlData, byte[] signature) throws IOException {
		NodeConfig theObject = new NodeConfig();
		try {
			UTFReader is=new UTFReader(new ByteArrayInputStream(xmlData));
			SAXBuilder b = new SAXBuilder();
			b.setEntityResolver(NO_EXTERNAL_ENTITIES);
			Document doc = b.build(is);
			Element root = doc.getRootElement();
			theObject.parseXML(root);
			theObject.signature = signature;
			theObject.theXMLBlob = xmlData;

		} catch (JDOMException jde) {
			throw new IOException(jde.getMessage());
		}
		return theObject;
	}

	private NodeConfig() {
	}

	public final boolean isExternal() {
		return externalObject;
	}

	/**
	 * Decodes with the platform default charset.
	 */
	private String getStr(byte[] charVal, String defVal) { 
		return (charVal != null ? new String(charVal) : defVal);
	}

	/**
	 * Zero counts as a real value. Only negative values fall back to defVal.
	 */
	private int getInt(int val, int defVal) {
		return (val >= 0 ? val : defVal);
	}

	/**
	 * Unlike toInt, a non-numeric string throws NumberFormatException here rather than falling
	 * back.
	 */
	private int getInt(String charVal, int defVal) {
		if (charVal != null) {
			return Integer.parseInt(charVal); 
		} else {
			return defVal;
		}
	}

	/**
	 * Returns false only when the current working directory is non-null and equal to the new one.
	 * For example, "/a" against "/a" is false, while a null current directory always counts as
	 * critical.
	 */
	public boolean isCriticalChange(NodeConfig newConfig) {
		// Only need to check working-dir for now
		if (workingDir != null) {
			if (workingDir.equals(newConfig.getWorkingDir())) {
				return false;
			}
		}
		return true;
	}

	/**
	 * Copies newConfig's fields into this instance. Vectors and arrays such as emailTargets and
	 * snmpAddresses are shared by reference, while variables and scheduleData are copied. A null
	 * variables or schedule in newConfig leaves the current blocks unchanged. isDistributor, the
	 * reply settings, the callback and the checked time are not copied.
	 */
	public synchronized void update(NodeConfig newConfig) {
		String prevWorkingDir = this.workingDir;
		if (newConfig == this) {
			return;
		}

		// This must be computed before workingDir is overwritten below, or it would compare the
		// new directory with itself.
		boolean criticalChange = isCriticalChange(newConfig);
		consoleLevel = newConfig.consoleLevel;
		logLevel = newConfig.getLogLevel();
		logDays = newConfig.getLogDays();
		logPath = newConfig.getLogPath();
		smtpHost = newConfig.smtpHost;
		emailTargets = newConfig.emailTargets;
		emailLevel = newConfig.emailLevel;
		snmpAddresses = newConfig.snmpAddresses;
		snmpLevel = newConfig.snmpLevel;
		outputIORate = newConfig.outputIORate;
		inputIORate = newConfig.inputIORate;
		highOutputRate = newConfig.highOutputRate;
		medOutputRate = newConfig.medOutputRate;
		lowOutputRate = newConfig.lowOutputRate;
		mbToLeave = newConfig.mbToLeave;
		edirServers = newConfig.edirServers;
		creator = newConfig.creator;
		creationTime = newConfig.creationTime;
		workingDir = newConfig.workingDir;
		workOrderTimeoutSeconds = newConfig.workOrderTimeoutSeconds;
		concurrentWorkOrders = newConfig.concurrentWorkOrders;
		revision = newConfig.revision;
		nodeDN = newConfig.nodeDN;
		domain = newConfig.domain;
		dnsName = newConfig.dnsName;
		externalObject = newConfig.externalObject;

		byte[] newVars = newConfig.getVariables();
		if (newVars != null) {
			variables = new byte[newVars.length];
			System.arraycopy(newVars, 0, variables, 0, variables.length);
		}
		if (newConfig.scheduleData != null) {
			scheduleData = new byte[newConfig.scheduleData.length];
			System.arraycopy(newConfig.scheduleData, 0, scheduleData, 0, scheduleData.length);
		}
		// The blob and signature are taken along with the fields, so prepareForSerialization is
		// needed only if the fields change later.
		theXMLBlob = newConfig.theXMLBlob;
		signature = newConfig.signature;

		// The callback runs while this object's lock is held. If it throws FilePathException, only
		// the working directory is rolled back, and every other field stays updated.
		if (updateCallback != null) {
			try {
				updateCallback.nodeConfigUpdated(this, criticalChange);
			} catch (FilePathException fpe) {
				this.workingDir = prevWorkingDir;
			}
		}
	}

	public String getDomain() {
		return domain;
	}


	public long getRevision() {
		return revision;
	}

	public int getConcurrentWorkOrders() {
		return concurrentWorkOrders;
	}

	public void setRevision(long rev) {
		revision = rev;
	}

	public String getWorkingDir() {
		return workingDir;
	}

	/**
	 * The setters synchronize on this instance, the same lock as update, while the getters read
	 * without it.
	 */
	public synchronized void setWorkingDir(String wkgdir) {
		workingDir = wkgdir;
	}

	public int getWorkOrderTimeoutSeconds() {
		return workOrderTimeoutSeconds;
	}

	public int getReplyRetries() {
		return workOrderReplyRetries;
	}

	public int getReplyInterval() {
		return workOrderReplyInterval;
	}

	public int getInputIORate() {
		return inputIORate;
	}

	public int getOutputIORate() {
		return outputIORate;
	}

	public int getHighOutputRate() {
		return highOutputRate;
	}

	public int getMedOutputRate() {
		return medOutputRate;
	}

	public int getLowOutputRate() {
		return lowOutputRate;
	}

	public int getDiskSpaceToLeave() {
		return mbToLeave;
	}

	public int getConsoleLevel() {
		return consoleLevel;
	}

	public int getSNMPLevel() {
		return snmpLevel;
	}

	public String[] getSNMPAddresses() {
		return snmpAddresses;
	}

	public String getSMTPHost() {
		return smtpHost;
	}

	public Vector getEmailTargets() {
		return emailTargets;
	}

	public int getEmailLevel() {
		return emailLevel;
	}

	public int getLogLevel() {
		return logLevel;
	}

	public int getLogDays() {
		return logDays;
	}

	public String getLogPath() {
		return logPath;
	}

	public synchronized void setSchedule(byte[] scheduleBlob) {
		this.scheduleData = scheduleBlob;
	}

	public byte[] getSchedule() {
		return scheduleData;
	}

	public synchronized void setVariables(byte[] variableBlob) {
		variables = variableBlob;
	}

	public byte[] getVariables() {
		return variables;
	}

	public boolean isDistributor() {
		return isDistributor;
	}

	public String getNodeDN() {
		return nodeDN;
	}

	public String getDNSName() {
		return dnsName;
	}

	public String[] geteDirServers() {
		return edirServers;
	}

	/**
	 * Lenient: a missing or unparsable string returns defaultVal. "abc" with default 300 returns
	 * 300.
	 */
	private int toInt(String s, int defaultVal) {
		int result = defaultVal;
		if (s != null) {
			try {
				result = Integer.parseInt(s);
			} catch (Exception e) {
				result = defaultVal;
			}
		}

		return result;
	}

	/**
	 * Boolean.valueOf gives true only for "true" in any case, so "yes" or "1" give false rather
	 * than the default.
	 */
	private boolean toBoolean(String s, boolean defaultVal) {
		if (s != null) {
			return Boolean.valueOf(s).booleanValue();
		} else {
			return defaultVal;
		}
	}

	/**
	 * defaultReadObject restores the non-transient fields. The transient fields start at Java
	 * defaults (0, null, false), not at their initializers, so parseXML fills the ones present in
	 * the blob. An absent HighOutRate, for example, leaves 0 rather than -1. If the blob is null,
	 * only the non-transient fields come back.
	 */
	private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
		in.defaultReadObject();

		if (theXMLBlob != null) {
			try {
				ByteArrayInputStream is = new ByteArrayInputStream(theXMLBlob);
				SAXBuilder b = new SAXBuilder();
				b.setEntityResolver(NO_EXTERNAL_ENTITIES);
				Document doc = b.build(is);
				Element root = doc.getRootElement();
				parseXML(root);
			} catch (JDOMException jde) {
				throw new IOException(jde.getMessage());
			}
		}
	}
}
