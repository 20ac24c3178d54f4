/*
 * Collects the file verifier's results in three containers and hands itself to FileReportHTML for
 * the HTML report, while the text and XML report methods write nothing. The add methods fill the
 * containers and FileReportHTML reads them directly.
 */
package com.novell.zenworks.zdc.verifiers.core.file;

import com.novell.zenworks.zdc.verifiers.IZENVerifier;
import com.novell.zenworks.zdc.verifiers.core.file.objects.ZFolder;
import com.novell.zenworks.zdc.verifiers.reports.AbstractReportHandler;

import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashMap;

import org.jdom.Document;
import org.jdom.Element;

public class FileReportHandler extends AbstractReportHandler {

	protected HashMap<String, String> mismatched_files = null;
	protected ArrayList<String> missing_files = null;
	/**
	 * Each entry is a two-element array of lock mode, then path; FileReportHTML casts by that
	 * position.
	 */
	protected ArrayList<Object[]> extra_files = null;
	
	protected FileReportHandler(IZENVerifier verifier) {
		super(verifier);
		mismatched_files = new HashMap<String, String>();
		missing_files = new ArrayList<String>();
		extra_files = new ArrayList<Object[]>();
	}			
	
	@Override
	protected void saveHTMLReport(Document doc) throws IOException {
		FileReportHTML html_report = new FileReportHTML(this);
		html_report.save(doc);			
	}

	@Override
	protected void saveTextReport(OutputStream os) throws IOException {
	}
	
	@Override
	protected void saveXMLReport(Element body) throws IOException {
	}
		
	/**
	 * Keyed by path, so a second mismatch for the same path replaces the first detail, whereas
	 * missing files are kept in a list and may repeat.
	 */
	protected void addMismatchedFile(String real_path, String err_detail) {
		mismatched_files.put(real_path, err_detail);	
	}
	
	public void addMissingFile(String real_path) {
		missing_files.add(real_path);
	}
	
	protected void addExtraFile(ZFolder.LockMode lockMode, String real_path) {
		extra_files.add(new Object[] {lockMode, real_path});
	}
}
