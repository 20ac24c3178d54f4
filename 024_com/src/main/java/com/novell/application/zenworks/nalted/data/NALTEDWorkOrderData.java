/*
 * Records the outcome of one attempt to create an application from a golden application for a
 * subscriber, and moves that outcome to and from a JDOM element. The full constructor sets the
 * success flag from whether a new application name was given. It keeps the subscriber tree,
 * subscriber and new application names only on success. writeXML adds one NalTEDWorkOrderData
 * child to the element it is given, while parseXML reads fields straight from the element it is
 * given, so a reader must pass that child element and not the parent. toString turns the record
 * into a user-facing status text.
 */
package com.novell.application.zenworks.nalted.data;

import java.io.IOException;

import org.jdom.Element;

public class NALTEDWorkOrderData {

	private transient String m_subscriberTreeName;
	private transient String m_subscriberName;
	private transient String m_goldenapplicationName;
	private transient String m_newapplicationName;
	private transient boolean m_applicationStatus;
	private transient String m_attemptedAppName;
	private transient String m_Message;

	public NALTEDWorkOrderData() {
	}

	public NALTEDWorkOrderData(String sbTreeName, String subscrName,
							   String goldenaplcationName, String newaplcationName,
							   boolean aplcationStatus, String attemptedAppName,
							   String  m_Message) {
		// Success means only that a new application name exists. With a null new name, the three
		// success-only fields stay null, so writeXML and toString leave them out.
		m_applicationStatus = (newaplcationName != null);
		m_goldenapplicationName = goldenaplcationName;
		if (m_applicationStatus) {
			m_subscriberTreeName = sbTreeName;
			m_subscriberName = subscrName;
			m_newapplicationName = newaplcationName;
		}
		m_attemptedAppName = attemptedAppName;
		this.m_Message = m_Message;
	}

	/**
	 * @return Returns the attemptedAppName.
	 */
	public String getAttemptedAppName() {
		return m_attemptedAppName;
	}

	/**
	 * @param attemptedAppName The attemptedAppName to set.
	 */
	public void setAttemptedAppName(String attemptedAppName) {
		m_attemptedAppName = attemptedAppName;
	}
	/**
	 * @return Returns the m_Message.
	 */
	public String getMessage() {
		return m_Message;
	}

	/**
	 * @param Message The m_Message to set.
	 */
	public void setMessage(String Message) {
		m_Message = Message;
	}
	/**
	 * @return Returns the subscriberTreeName.
	 */
	public String getSubscriberTreeName() {
		return m_subscriberTreeName;
	}

	/**
	 * @param subscriberTreeName The subscriberTreeName to set.
	 */
	public void setSubscriberTreeName(String subscriberTreeName) {
		m_subscriberTreeName = subscriberTreeName;
	}

	/**
	 * @return Returns the subscriberName.
	 */
	public String getSubscriberName() {
		return m_subscriberName;
	}

	/**
	 * @param subscriberName The subscriberName to set.
	 */
	public void setSubscriberName(String subscriberName) {
		m_subscriberName = subscriberName;
	}


	/**
	 * @return Returns the m_goldenapplicationName.
	 */
	public String getGoldenApplicationName() {
		return m_goldenapplicationName;
	}

	/**
	 * @param m_goldenapplicationName The m_goldenapplicationName to set.
	 */
	public void setGoldenApplicationName(String m_goldenapplicationName) {
		this.m_goldenapplicationName = m_goldenapplicationName;
	}


	/**
	 * @return Returns the m_newapplicationName.
	 */
	public String getNewApplicationName() {
		return m_newapplicationName;
	}

	/**
	 * @param m_newapplicationName The m_newapplicationName to set.
	 */
	public void setNewApplicationName(String m_newapplicationName) {
		this.m_newapplicationName = m_newapplicationName;
	}


	/**
	 * @return Returns the m_applicationStatus.
	 */
	public boolean getApplicationStatus() {
		return m_applicationStatus;
	}

	/**
	 * @param m_applicationStatus The m_applicationStatus to set.
	 */
	public void setApplicationStatus(boolean m_applicationStatus) {
		this.m_applicationStatus = m_applicationStatus;
	}


	public void writeXML(Element parentElement) throws IOException {

		Element rootElement = new Element ("NalTEDWorkOrderData");
		parentElement.addContent (rootElement);

		// The element is built in every case but attached only when the tree name is set.
		Element subTreeNamElement = new Element ("SubscriberTreeName");
		if (m_subscriberTreeName!= null) {
			subTreeNamElement.setText(m_subscriberTreeName);
			rootElement.addContent (subTreeNamElement);
		}

		if (m_subscriberName != null ) {
			Element subscrbNamElement = new Element ("SubscriberName");
			subscrbNamElement.setText(m_subscriberName);
			rootElement.addContent (subscrbNamElement);
		}
		if (m_goldenapplicationName != null ) {
			Element goldenAppNamElement = new Element ("GoldenapplicationName");
			goldenAppNamElement.setText(m_goldenapplicationName);
			rootElement.addContent (goldenAppNamElement);
		}
		if (m_newapplicationName != null ) {
			Element newAppNamElement = new Element ("NewapplicationName");
			newAppNamElement.setText(m_newapplicationName);
			rootElement.addContent (newAppNamElement);
		}

			// ApplicationStatus is the only element written in every case, so a parsed record
			// always gets a definite flag.
			Element applStatusElement = new Element ("ApplicationStatus");
			applStatusElement.setText(m_applicationStatus?"true":"false");
			rootElement.addContent (applStatusElement);

		if (m_attemptedAppName != null) {
			Element failedAppNamElement = new Element ("AttemptedAppName");
			failedAppNamElement.setText (m_attemptedAppName);
			rootElement.addContent (failedAppNamElement);
		}
		if (m_Message != null) {
			Element m_MessageElement = new Element ("Message");
			m_MessageElement.setText (m_Message == null?"":m_Message);
			rootElement.addContent (m_MessageElement);
		}
	}

	/**
	 * Each optional field changes only when its element is present. Fields with no matching
	 * element keep their earlier values, so reusing an instance can mix old and new data.
	 */
	public void parseXML(Element rootElement) {

		Element subTreeNamElement =
			rootElement.getChild("SubscriberTreeName");
		if (subTreeNamElement!= null) {
			m_subscriberTreeName = subTreeNamElement.getText();

		}
		Element subscrbNamElement =
			rootElement.getChild("SubscriberName");
		if (subscrbNamElement != null ) {
			m_subscriberName = subscrbNamElement.getText();

		}
		Element goldenAppNamElement =
			rootElement.getChild("GoldenapplicationName");
		if (goldenAppNamElement != null ) {
			m_goldenapplicationName = goldenAppNamElement.getText();
		}
		Element newAppNamElement =
			rootElement.getChild("NewapplicationName");
		if (newAppNamElement != null ) {
			m_newapplicationName = newAppNamElement.getText();
		}

		// A missing element gives null text, and new Boolean(null) is false. Any text other than
		// "true", in any letter case, also gives false.
		m_applicationStatus = (new Boolean (rootElement.getChildText("ApplicationStatus"))).booleanValue();

		Element failedAppNamElement =
				rootElement.getChild ("AttemptedAppName");
		if (failedAppNamElement != null) {
			m_attemptedAppName = failedAppNamElement.getText();
		}
		Element m_MessageElement =
			rootElement.getChild ("Message");
		if (m_MessageElement != null) {
			m_Message = m_MessageElement.getText();
		}
	}

	/**
	 * On success the text is just the message plus a period and padding spaces. On failure, each
	 * non-null field adds its own comma-led line. For example, a tree "T", no other names and the
	 * message "x" give "Creating new application failed,\nSubscriber Tree Name= T,\nerror message:
	 * x.          ".
	 */
	public String toString () {

		if (m_applicationStatus) {
			return m_Message + ".          ";
		}
		else {

			String newObjMsg = new String (
					"Creating new application failed" +
				(m_subscriberTreeName == null ? "" :",\nSubscriber Tree Name= " + m_subscriberTreeName) +
				(m_subscriberName == null ? "" :",\nSubscriber DN = " + m_subscriberName) +
				(m_goldenapplicationName == null ? "" :",\nGolden App = " + m_goldenapplicationName) +
				(m_newapplicationName == null ? "" :",\nNew App dn = " + m_newapplicationName));

			// The attempted name is shown only when there is no new application name, so at most
			// one of the two names appears.
			if (m_newapplicationName == null) {
				newObjMsg += (
					(m_attemptedAppName == null ? "" :",\nAttempted AppName = " + m_attemptedAppName));
			}
			newObjMsg +=
				(m_Message == null ? "" :",\nerror message: " + m_Message + ".          ");

			return newObjMsg;
		}
	}
}
