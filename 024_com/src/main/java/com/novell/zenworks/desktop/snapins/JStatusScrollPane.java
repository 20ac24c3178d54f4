/*
 * Builds a read-only, word-wrapping text view of the messages in one or more status records. Each
 * message with non-null text becomes a line "module(type) : text", built from two
 * StatusSupportUtil lookups. The lines accumulate in fomattedText, which is shown in the area, and
 * in allMessages, which toString returns. Both constructors fill the area once; addRecord adds
 * another record's lines to the same accumulated text and shows it again. The text colour comes
 * from the status types seen: any type 15 makes it red, otherwise any type 7 makes it blue.
 */
package com.novell.zenworks.desktop.snapins;

import com.novell.zenworks.desktop.inventory.statuslog.ZENStatusMessage;
import com.novell.zenworks.desktop.inventory.statuslog.ZENStatusRecord;

import java.awt.Color;
import java.util.Enumeration;

import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.ScrollPaneConstants;

public class JStatusScrollPane extends JScrollPane
{
	/**
	 * Semicolon-joined form of every line added so far, across the constructor and all addRecord
	 * calls.
	 */
	private String allMessages="";
	/**
	 * The same lines joined with the platform line separator; the text area shows this and
	 * getFormattedText returns it.
	 */
	private String fomattedText="";
	private JTextArea textArea=null;

	/**
	 *Constructor for a ZenWorks Status log panel.
	 *
	 * @param statusRecord Status Record that holds messages related to the selected object
	 * @param customize passes each message through convertDisplayableMessage
	 */
	public JStatusScrollPane(ZENStatusRecord statusRecord,boolean customize)
	{
		super();
		textArea = new JTextArea();
		boolean red = false ;
		boolean blue = false ;
		// Messages are taken in the order the record's collection enumerates them, and each is
		// cast to ZENStatusMessage.
		Enumeration messages = statusRecord.getStatusMessages().elements();
		// Falls back to "\n" when the line.separator property is not set.
		String lineSeparator = System.getProperty("line.separator");
		if (lineSeparator == null)
		{
			lineSeparator = "\n";
		}
		while(messages.hasMoreElements())
		{
			ZENStatusMessage zsMessage = (ZENStatusMessage)messages.nextElement();
			int messageType = zsMessage.getStatusType();
			String mType = StatusSupportUtil.getMessageTypeString(messageType);
			// The colour flags are set before the null-text check, so a message with no text still
			// affects the colour. Red wins over blue below, so a record holding both a type 15 and
			// a type 7 message is shown red.
			if(messageType == 15)
			{
				red = true ;
			}
			else if (messageType == 7)
			{
				blue = true ;
			}
			String message = zsMessage.getDisplayableMessage();
			// Only this constructor can rewrite the text; the single-argument constructor and
			// addRecord use each message unchanged.
			if(customize) 
				message = convertDisplayableMessage(message);
				
			int module = zsMessage.getModuleType() ;
			String mName = StatusSupportUtil.getModuleTypeString(module);
			if (message != null)
			{
				String tempMessage = null;
				// For module string M, type string T and text "done", this yields "M(T) : done".
				tempMessage = mName + "(" + mType + ")" + " : " + message;
				allMessages = allMessages + tempMessage + ";";
				fomattedText = fomattedText + tempMessage + lineSeparator;
			}
		}
		// The area is still empty here, so appending gives the same result as setting the whole
		// accumulated text.
		textArea.append(fomattedText);
		if(red)
		{
			textArea.setForeground(Color.red);
		}
		else if(blue)
		{
			textArea.setForeground(Color.blue);
		}
		textArea.setEditable(false);
		textArea.setLineWrap(true);
		textArea.setWrapStyleWord(true);
		this.setViewportView(textArea);
		// The vertical bar stays visible even when all lines fit.
		this.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
	}
	
	/**
	 *Constructor for a ZenWorks Status log panel.
	 *
	 * @param statusRecord Status Record that holds messages related to the selected object
	 */
	public JStatusScrollPane(ZENStatusRecord statusRecord)
	{
		super();
		textArea = new JTextArea();
		boolean red = false ;
		boolean blue = false ;
		Enumeration messages = statusRecord.getStatusMessages().elements();
		String lineSeparator = System.getProperty("line.separator");
		if (lineSeparator == null)
		{
			lineSeparator = "\n";
		}
		while(messages.hasMoreElements())
		{
			ZENStatusMessage zsMessage = (ZENStatusMessage)messages.nextElement();
			int messageType = zsMessage.getStatusType();
			String mType = StatusSupportUtil.getMessageTypeString(messageType);
			if(messageType == 15)
			{
				red = true ;
			}
			else if (messageType == 7)
			{
				blue = true ;
			}
			String message = zsMessage.getDisplayableMessage();
			int module = zsMessage.getModuleType() ;
			String mName = StatusSupportUtil.getModuleTypeString(module);
			if (message != null)
			{
				String tempMessage = null;
				tempMessage = mName + "(" + mType + ")" + " : " + message;
				allMessages = allMessages + tempMessage + ";";
				fomattedText = fomattedText + tempMessage + lineSeparator;
			}
		}
		textArea.append(fomattedText);
		if(red)
		{
			textArea.setForeground(Color.red);
		}
		else if(blue)
		{
			textArea.setForeground(Color.blue);
		}
		textArea.setEditable(false);
		textArea.setLineWrap(true);
		textArea.setWrapStyleWord(true);
		this.setViewportView(textArea);
		this.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
	}

	/**
	 * Returns true on every path. The fields are not reset, so earlier lines stay and this
	 * record's lines follow them.
	 */
	public boolean addRecord(ZENStatusRecord statusRecord)
	{
		boolean red = false ;
		boolean blue = false ;
		Enumeration messages = statusRecord.getStatusMessages().elements();
		String lineSeparator = System.getProperty("line.separator");
		if (lineSeparator == null)
		{
			lineSeparator = "\n";
		}
		while(messages.hasMoreElements())
		{
			ZENStatusMessage zsMessage = (ZENStatusMessage)messages.nextElement();
			int messageType = zsMessage.getStatusType();
			String mType = StatusSupportUtil.getMessageTypeString(messageType);
			if(messageType == 15)
			{
				red = true ;
			}
			else if (messageType == 7)
			{
				blue = true ;
			}
			String message = zsMessage.getDisplayableMessage();
			int module = zsMessage.getModuleType() ;
			String mName = StatusSupportUtil.getModuleTypeString(module);
			if (message != null)
			{
				String tempMessage = null;
				tempMessage = mName + "(" + mType + ")" + " : " + message;
				allMessages = allMessages + tempMessage + ";";
				fomattedText = fomattedText + tempMessage + lineSeparator;
			}
		}
		// fomattedText holds all records so far, so replace rather than append
		textArea.setText(fomattedText);
		// The colour only changes when this record has a type 15 or type 7 message; otherwise the
		// colour set by earlier records is kept.
		if(red)
		{
			textArea.setForeground(Color.red);
		}
		else if(blue)
		{
			textArea.setForeground(Color.blue);
		}
		textArea.setEditable(false);
		textArea.setLineWrap(true);
		textArea.setWrapStyleWord(true);
		this.setViewportView(textArea);
		this.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
		return true;
	}
	
	public String toString()
	{
		return allMessages;
	}
	
	public String getFormattedText()
	{
		return fomattedText;		
	}
	
	/**
	 *replaces a message containing "152" with the localized string for "152"
	 */
	public String convertDisplayableMessage (String message)
	{
		// If "152" occurs anywhere in the text, the whole message is replaced by the localized
		// string for that key; null stays null.
		String newMessage = message;
		
		if(newMessage != null && newMessage.indexOf("152") != -1)
		{
			try
			{
				// If this lookup throws, newMessage keeps the original text and that is returned.
				newMessage = StatusSupportUtil.getString ("152");
			}
			catch (Exception exception)
			{
				// do nothing
			}
		}
		return newMessage;
	}

}
