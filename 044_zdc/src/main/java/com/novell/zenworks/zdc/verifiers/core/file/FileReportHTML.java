/*
 * Renders the file verifier's collected results into an HTML report document, reading the missing,
 * extra and mismatched entries directly from the owning FileReportHandler. save appends a title
 * and then one section per result kind, each a table of severity label and detail.
 */
package com.novell.zenworks.zdc.verifiers.core.file;

import com.novell.zenworks.zdc.utils.HTMLHelper;
import com.novell.zenworks.zdc.verifiers.core.file.objects.ZFolder;
import com.novell.zenworks.zdc.verifiers.reports.AbstractReportHTML;

import java.util.Arrays;

import org.jdom.Document;
import org.jdom.Element;

public class FileReportHTML extends AbstractReportHTML {

	protected FileReportHandler rh;

	protected FileReportHTML(FileReportHandler reportHandler) {
		this.rh = reportHandler;
	}

	protected Element createHTMLReportHeader() {
		Element header_title = new Element("h1");
		header_title.setText("ZENworks File Verifier");
		return header_title;
	}

	protected void save(Document doc) {
		Element body = HTMLHelper.getBody(doc);
		// Sections appear in the page in this order: missing, extra, then mismatched files.
		body.addContent(createHTMLReportHeader());
		saveMissingFiles(body);
		saveExtraFiles(body);
		saveMismatchedFiles(body);
	}

	private void saveMismatchedFiles(Element body) {
		Element section_title = new Element("h3");
		body.addContent(section_title);
		if (rh.mismatched_files.size() != 0) {
			section_title.setText("Following required files are inconsistent.");
			Element mm_file_table = HTMLHelper.createEmptyTable(HEADER_ROWS_1);
			body.addContent(mm_file_table);
			// Keys are sorted so rows appear in path order. Each row shows only the stored error
			// detail, converted by toHTMLString, and not the path key.
			Object[] mm_files = rh.mismatched_files.keySet().toArray();
			Arrays.sort(mm_files);
			for (Object _path : mm_files) {
				String err_detail = rh.mismatched_files.get(_path);
				HTMLHelper.createRow(mm_file_table, "<b><font color=\"red\">ERROR</font></b>", HTMLHelper.toHTMLString(err_detail));
			}
		} else {
			section_title.setText("All existing files are in consistent state.");
		}
	}

	private void saveExtraFiles(Element body) {
		// Unlike the other two sections, no heading at all is written when there are no extra
		// files.
		if (rh.extra_files.size() != 0) {
			Element section_title = new Element("h3");
			body.addContent(section_title);
			section_title.setText("Following extra files are found.");
			Element extra_file_table = HTMLHelper.createEmptyTable(HEADER_ROWS_1);
			body.addContent(extra_file_table);
			for (Object[] data : rh.extra_files) {
				// data[0] is the lock mode and data[1] the path, as packed by
				// FileReportHandler.addExtraFile; LockMode.error shows as a red ERROR and any
				// other mode as an orange WARNING.
				HTMLHelper.createRow(extra_file_table, ((ZFolder.LockMode) data[0]) == ZFolder.LockMode.error ? "<b><font color=\"red\">ERROR</font></b>" : "<b><font color=\"orange\">WARNING</font></b>", getExtraFileHTML((String) data[1]));
			}
		}
	}

	private String getExtraFileHTML(String path) {
		return String.format("<b>Extra file:</b><br /><code>%s</code>", path);
	}

	private void saveMissingFiles(Element body) {
		Element section_title = new Element("h3");
		body.addContent(section_title);
		if (rh.missing_files.size() != 0) {
			section_title.setText("Following required files are missing.");
			Element missing_file_table = HTMLHelper.createEmptyTable(HEADER_ROWS_1);
			body.addContent(missing_file_table);
			// Rows follow the order in which missing files were reported, without sorting.
			for (String path : rh.missing_files) {
				HTMLHelper.createRow(missing_file_table, "<b><font color=\"red\">ERROR</font></b>", getMissingFileHTML(path));
			}
		} else {
			section_title.setText("All required files are found on this system.");
		}
	}

	private String getMissingFileHTML(String path) {
		return String.format("<b>Missing file:</b><br /><code>%s</code>", path);
	}
}
