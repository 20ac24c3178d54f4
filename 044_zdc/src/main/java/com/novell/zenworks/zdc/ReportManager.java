/*
 * Records one report file per verifier and, once verification ends, writes a small frameset site
 * into the session report folder. addReport fills the verifier-to-file map; publishReports then
 * writes index.html, whose two frames load left.html and right.html from the same folder.
 * left.html gets one link per recorded report and right.html a fixed prompt. The links are
 * relative, so the report files must lie in the folder passed to publishReports.
 */
package com.novell.zenworks.zdc;

import com.novell.zenworks.zdc.boot.BootConfig;
import com.novell.zenworks.zdc.logger.EventManager;
import com.novell.zenworks.zdc.verifiers.IZENVerifier;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.HashMap;
import java.util.Set;

/**
 * ZDC Report Manager
 *
 * This class is responsible for generating the HTML index pages for the
 * reports of each verifier that ran.
 */
public class ReportManager 
{
	public static final String FRAME_BODY =  "<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.01 Frameset//EN\"   " +
											 "\"http://www.w3.org/TR/html4/frameset.dtd\">" +
											 "<HTML>" + 
												"<HEAD>" +
													"<TITLE>ZENworks Diagnostic Center</TITLE>"+
												"</HEAD>" +
												"<FRAMESET cols=\"20%, *\" frameborder=\"1\" border=\"1\" bordercolor=\"black\">" +
												"   <FRAME name=\"left\" src=\"left.html\">" +
												"   <FRAME name=\"right\" src=\"right.html\">" +
												"</FRAMESET>" +
											  "</HTML>";
	
	public static final String RIGHT_BODY = "<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.01 Frameset//EN\"   " +
									        "\"http://www.w3.org/TR/html4/frameset.dtd\">" +
									        "<html>" +
									        	"<head>" +
									        		"<TITLE>ZENworks Diagnostic Center</TITLE>" +
									        	"</head>" +
									        	"<body>" +
									        		"<h2>" +
									        			"Please click the links on the left side to see reports" +
									        		"</h2>" +
									        	"</body>" +
									        "</html>";	
	
	public static final String LEFT_BODY_TOP =  "<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.01 Frameset//EN\"   " +
											    "\"http://www.w3.org/TR/html4/frameset.dtd\">" +
											    "<html>" +
											    	"<head>" +
											    		"<TITLE>ZENworks Diagnostic Center</TITLE>" +
											    	"</head>" +
											    	"<body>";
	
	public static final String LEFT_BODY_BOTTOM = "</body>" +
										          "</html>";
	
	/**
	 * Keyed by verifier, so adding a second report for the same verifier replaces the first;
	 * HashMap iteration gives the links in left.html no fixed order.
	 */
	protected HashMap<IZENVerifier, File> zdc_reports = null;
	
	ReportManager()
	{
		zdc_reports = new HashMap<IZENVerifier, File>();
	}

	/**
	 * Add a report file for a verifier to publish later
	 * @param verifier
	 * @param report
	 */
	protected void addReport(IZENVerifier verifier, File report)
	{
		zdc_reports.put(verifier, report);
	}
	
	protected void publishReports(File folder) throws IOException
	{
		// All three pages go in the same folder because the frameset in index.html refers to
		// left.html and right.html by bare relative names.
		createIndexHTML(folder);
		createLeftHTML(folder);
		createRightHTML(folder);
		
		// The logged path hides the install location: with ZDC home /opt/zdc and folder
		// /opt/zdc/reports/s1, the message shows $ZDC_HOME/reports/s1.
		EventManager.reportInfo("Reports have been saved in '%s'.", folder.getAbsolutePath().replace(BootConfig.getZDCHome().getAbsolutePath(), "$ZDC_HOME"));
	}
	
	private void createRightHTML(File folder) throws IOException
	{
		// FileWriter replaces any right.html already in the folder, so publishing twice into one
		// folder keeps only the latest pages.
		File right_html = new File(folder, "right.html");
		BufferedWriter bw = new BufferedWriter(new FileWriter(right_html));
		
		bw.write(RIGHT_BODY);
		bw.close();
	}

	private void createLeftHTML(File folder) throws IOException
	{
		File left_html = new File(folder, "left.html");
		BufferedWriter bw = new BufferedWriter(new FileWriter(left_html));
		
		bw.write(LEFT_BODY_TOP);
		
		Set<IZENVerifier> verifiers = zdc_reports.keySet();
		StringBuilder sb = new StringBuilder();
		sb.append("<div align=\"center\">");
		
		for (IZENVerifier verifier : verifiers)
		{
			File file = zdc_reports.get(verifier);
			// The link label comes from the text before the first underscore of the report file
			// name, or the whole name if it has none; for systemdata_report.html the label is
			// "systemdata report".
			String[] filename = file.getName().split("_");
			
			if(filename[0].contains("database")) {
				
				// Database reports drop everything from the first "data" on:
				// zenworksdatabase_x.html splits into "zenworks" and "base", giving "zenworks
				// database report".
				String[] filenamelink = filename[0].split("data");
				sb.append(String.format("<a href=\"./%s\" target=\"right\">%s database report</a><br />", file.getName(), filenamelink[0]));
			} else {
				sb.append(String.format("<a href=\"./%s\" target=\"right\">%s report</a><br />", file.getName(), filename[0]));
			}
		}
		
		sb.append("</div>");
		bw.write(sb.toString());
		
		bw.write(LEFT_BODY_BOTTOM);
		bw.close();
	}

	/**
	 * Create the index file for the report
	 * @param folder
	 * @throws IOException
	 */
	private void createIndexHTML(File folder) throws IOException
	{
		File index_html = new File(folder, "index.html");
		BufferedWriter bw = new BufferedWriter(new FileWriter(index_html));
		
		bw.write(FRAME_BODY);		
		bw.close();
	}
}
