package com.novell.zenworks.zdc.verifiers.core.content;

import com.novell.zenworks.zdc.verifiers.core.content.objects.ContentFileInfo;
import com.novell.zenworks.zdc.verifiers.reports.AbstractReportHandler;

import java.io.IOException;
import java.io.OutputStream;
import java.util.HashMap;

import org.jdom.Document;
import org.jdom.Element;

/**
 * Collects the content verifier's findings in three maps and hands them to the HTML and XML report
 * builders, which read the maps directly. Missing and corrupt files are keyed by content file
 * path. Orphan aliased content is keyed by aliased GUID. Because put is used, a repeated key
 * replaces the earlier entry instead of adding a second row.
 */
public class ContentReportHandler extends AbstractReportHandler {

	protected HashMap<String, ContentFileInfo> missing_contents_map = null;
	protected HashMap<String, String> orphan_aliased_content_map = null;
	protected HashMap<String, ContentFileInfo> bad_contents_map = null;

	protected ContentReportHandler(ZENContentVerifier verifer) {
		super(verifer);

		missing_contents_map = new HashMap();
		orphan_aliased_content_map = new HashMap();
		bad_contents_map = new HashMap();
	}

	protected void addMissingContent(String contentFilePath,
			ContentFileInfo cfi) {
		missing_contents_map.put(contentFilePath, cfi);
	}

	protected void addBadContent(String contentFilePath, ContentFileInfo cfi) {
		bad_contents_map.put(contentFilePath, cfi);
	}

	protected void addOrphanAliasedContent(String acid, String cid) {
		orphan_aliased_content_map.put(acid, cid);
	}

	/**
	 * Passes this handler so the HTML builder can read all three maps.
	 */
	@Override
	protected void saveHTMLReport(Document doc) throws IOException {
		ContentReportHTML html_report = new ContentReportHTML(this);
		html_report.save(doc);

	}

	/**
	 * The text format writes nothing for this verifier.
	 */
	@Override
	protected void saveTextReport(OutputStream os) {
	}

	/**
	 * The XML builder only emits the missing-content map.
	 */
	@Override
	protected void saveXMLReport(Element body) throws IOException {
		ContentReportXML xml_report = new ContentReportXML(this);
		xml_report.save(body);
	}
}
