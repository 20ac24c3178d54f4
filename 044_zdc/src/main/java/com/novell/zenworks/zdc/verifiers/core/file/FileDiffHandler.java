/*
 * Holds the tolerated differences that the file verifier consults: known patched versions of
 * files, files allowed to be missing and extra files allowed to exist. buildPatchInfo must run
 * first to fill the three maps from a root element. The query methods then answer by path lookup
 * and return false for anything not loaded.
 */
package com.novell.zenworks.zdc.verifiers.core.file;

import com.novell.zenworks.zdc.logger.LogManager;
import com.novell.zenworks.zdc.verifiers.core.file.objects.PatchFileInfo;
import com.novell.zenworks.zdc.verifiers.core.file.objects.ZFile;

import java.util.HashMap;
import java.util.List;

import org.jdom.Element;

public class FileDiffHandler {

	protected HashMap<String, PatchFileInfo> patchfile_map = null;
	protected HashMap<String, Boolean> known_missing_files = null;
	protected HashMap<String, ZFile> known_extra_files = null;
	protected FileVerifier verifier = null;

	protected FileDiffHandler(FileVerifier fileVerifier) {
		verifier = fileVerifier;
		patchfile_map = new HashMap<String, PatchFileInfo>();
		known_missing_files = new HashMap<String, Boolean>();
		known_extra_files = new HashMap<String, ZFile>();
	}

	/**
	 * Each section is optional. A later entry with the same path replaces an earlier one, and
	 * missing_files entries without a path attribute are skipped.
	 */
	protected void buildPatchInfo(Element root) {
		Element patchinfo = root.getChild("patchinfo");
		if (patchinfo != null) {
			List<Element> patchfiles = patchinfo.getChildren("patchfile");
			for (Element elm : patchfiles) {
				PatchFileInfo pfi = new PatchFileInfo(elm);
				patchfile_map.put(pfi.path, pfi);
			}
		}
		Element missing_files = root.getChild("missing_files");
		if (missing_files != null) {
			List<Element> files = missing_files.getChildren("file");
			for (Element file : files) {
				String path = file.getAttributeValue("path");
				if (path != null) {
					known_missing_files.put(path, true);
				}
			}
		}
		Element extra_files = root.getChild("extra_files");
		if (extra_files != null) {
			List<Element> files = extra_files.getChildren("file");
			for (Element file : files) {
				ZFile zfile = new ZFile(file);
				known_extra_files.put(zfile.path, zfile);
			}
		}
	}

	protected boolean canIgnoreMissingFile(String basefilepath) {
		return known_missing_files.containsKey(basefilepath);
	}

	protected boolean isAKnownExtraFile(Element currentfile) {
		ZFile file1 = new ZFile(currentfile);
		ZFile file2 = known_extra_files.get(file1.path);
		// A matching path is not enough: the stored ZFile must also equal the one built from the
		// element.
		return (file2 != null && file1.equals(file2));
	}

	protected boolean fileIsAPatch(ZFile file) {
		PatchFileInfo pfi = patchfile_map.get(file.path);
		if (pfi == null) {
			return false;
		}
		// A file counts as a patch only if it equals one of the variants listed for its path.
		for (ZFile patch : pfi.patches) {
			if (file.equals(patch)) {
				LogManager.info("A known patch is found for file '%s'", file.path);
				return true;
			}
		}
		return false;
	}
}
