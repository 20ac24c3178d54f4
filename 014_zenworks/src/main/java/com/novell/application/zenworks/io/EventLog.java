/*
 * Records events as XML elements holding time, severity, message and causes in an in-memory
 * buffer. The buffer is appended to the log file once it passes bufLimit or when flush is called.
 * read pages through the log by character offset: it reads event lines from the file, then
 * continues into the unflushed buffer so recent events show before being written. Each reply ends
 * with a NextIndex element for the caller to pass back.
 */
package com.novell.application.zenworks.io;

import java.io.BufferedReader;
import java.io.CharArrayReader;
import java.io.CharArrayWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.Reader;
import java.io.Writer;

import org.jdom.Element;
import org.jdom.output.XMLOutputter;

public class EventLog {
	public static final int ERROR	= 1;
	public static final int WARNING	= 2;
	public static final int INFO	= 3;
    
	private File logFile;
	
	private int bufLimit = 4096;

	private CharArrayWriter caw;
	private PrintWriter pw;
	
	private XMLOutputter xmlOut;
	
    public EventLog(File logFile) {
    	this.logFile = logFile;
    	
    	caw = new CharArrayWriter(bufLimit);
    	pw = new PrintWriter(caw, true);
    	xmlOut = new XMLOutputter();
    }
    
    /**
     * Discards both buffered and written events; the next flush recreates the file.
     */
    public void reset() {
    	pw.flush();
    	caw.reset();
    	logFile.delete();
    }
    
    public void write(String message, int severity) throws IOException {
    	write(message, severity, null);
    }
    
    /**
     * Any severity other than ERROR or WARNING, including INFO, is logged as "Info".
     */
    public void write(String message, int severity, String[] causes)
    	throws IOException {
    	switch (severity) {
    	case ERROR:
    		write(message, "Error", causes); break;
    	case WARNING:
    		write(message, "Warn", causes); break;
    	default:
    		write(message, "Info", causes); break;
    	}
    }
    
    private void write(String message, String severity, String[] causes)
    	throws IOException {
		Element event = new Element("Event");
		
		Element time = new Element("Time");
		time.setText(Long.toString(System.currentTimeMillis()));
		event.addContent(time);
		
		Element sev = new Element("Severity");
		sev.setText(severity);
		event.addContent(sev);
		
		Element msg = new Element("Message");
		msg.setText(message);
		event.addContent(msg);

		if (causes != null) {
			for (int i = 0; i < causes.length; i++) {
				Element cause = new Element("Cause");
				cause.setText(causes[i]);
				event.addContent(cause);
			}
		}
    	
		xmlOut.output(event, pw);
		pw.println();
    	// The check follows the append, so the buffer can pass 4096 chars by up to one event.
    	if (caw.size() > bufLimit) {
    		flush();
    	}
    }
	
	/**
	 * The buffer is reset only after the append succeeds, so a failed write keeps the events for
	 * the next flush.
	 */
	public void flush() throws IOException {
		if (caw.size() == 0) {
			return;
		}

		FileWriter fw = new FileWriter(logFile.getPath(), true);
		try {
			caw.writeTo(fw);
		} finally {
			fw.close();
		}
		
		caw.reset();
	}
	
	public String read(long index, int numEvents) throws IOException {
		// This local shadows the field; it collects the reply, while this.caw stays the unflushed
		// buffer.
		CharArrayWriter caw = new CharArrayWriter();
		long nextIndex = 0;
		
		// -1 asks for the tail: a 100000-char file is read from index 36000, up to 5000 lines.
		if (numEvents == -1) {
			numEvents = 5000;
			if (logFile.length() > (64000)) {
				index = logFile.length() - (64000);
			}
		}

		if (index < logFile.length()) {
			Reader r = new FileReader(logFile);
			r.skip(index);
			
			nextIndex = readLines(caw, r, numEvents);
			r.close();

			// Lines still wanted are taken from the unflushed buffer
			if (nextIndex > 0) {
				readLines(caw, new CharArrayReader(this.caw.toCharArray()),
						(int) nextIndex);
			}
		}
		else {
			// With a 1000-char file, index 1200 starts 200 chars into the buffered text.
			long nextIndex1 = index - logFile.length();
			if (nextIndex1 < this.caw.size()) {
				char[] buf = this.caw.toCharArray();
				readLines(caw, new CharArrayReader(buf, (int) nextIndex1,
						buf.length - (int) nextIndex1), numEvents);
			}
		}
		
		caw.write("<NextIndex>" + (index +
				caw.size()) + "</NextIndex>");
		
		return caw.toString();
	}
	
	/**
	 * Returns how many lines were still wanted when input ran out; asking 10 with 7 left gives 3,
	 * which read takes from the buffer.
	 */
	private int readLines(Writer w, Reader r, int numLines)
		throws IOException {
		BufferedReader br = new BufferedReader(r);
		String line = br.readLine();
		
		// Skip ahead to the first line that starts an event
		boolean startOfEvent = false;
		while (!startOfEvent) {			
			if (line == null || line.startsWith("<Event>")) {
				startOfEvent = true;
			}
			else {
				line = br.readLine();
			}
		}
		
		while (line != null && numLines > 0) {
			w.write(line);
			w.write('\n');
			line = br.readLine();
			numLines--;
		}
		
		return numLines;
	}
}
