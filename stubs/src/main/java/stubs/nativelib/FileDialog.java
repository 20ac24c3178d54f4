/*
 * Stand-in for the launcher snap-ins' native file dialog (the library zsnaplib's showDialog,
 * stubs/src/main/native/zsnaplib.c calls this class): a modal Swing file chooser with the
 * dialog's type, selection mode, start folder and file, title, filters and flags.
 */
package stubs.nativelib;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JFileChooser;
import javax.swing.filechooser.FileFilter;

public class FileDialog
{
	public static final int SAVE_DIALOG = 1;
	private static final int ALLOW_MULTI_SELECT = 0x1;

	/**
	 * Shows the dialog; the chosen files' paths, or null when it is cancelled. filters is
	 * "description|pattern;pattern|...||"; the selection mode takes JFileChooser's values (0 files,
	 * 1 folders, 2 both); a save dialog gives a name without extension the default extension.
	 */
	public static String[] show(int dialogType, int selectionMode, String initFile, String initDir, String title,
		int flags, String defaultExt, String filters)
	{
		JFileChooser chooser = new JFileChooser();
		File start = initDir != null ? new File(initDir) : initFile != null ? new File(initFile).getParentFile() : null;
		if (start != null && start.isDirectory())
			chooser.setCurrentDirectory(start);
		if (initFile != null && initFile.length() > 0)
			chooser.setSelectedFile(new File(chooser.getCurrentDirectory(), new File(initFile).getName()));
		if (title != null)
			chooser.setDialogTitle(title);
		if (selectionMode >= 0 && selectionMode <= 2)
			chooser.setFileSelectionMode(selectionMode);
		chooser.setMultiSelectionEnabled((flags & ALLOW_MULTI_SELECT) != 0);
		if (filters != null)
		{
			String[] parts = filters.split("\\|");
			chooser.setAcceptAllFileFilterUsed(false);
			for (int i = 0; i + 1 < parts.length; i += 2)
				if (parts[i].length() > 0)
					chooser.addChoosableFileFilter(filter(parts[i], parts[i + 1].split(";")));
			if (chooser.getChoosableFileFilters().length == 0)
				chooser.setAcceptAllFileFilterUsed(true);
		}
		int answer = dialogType == SAVE_DIALOG ? chooser.showSaveDialog(null) : chooser.showOpenDialog(null);
		if (answer != JFileChooser.APPROVE_OPTION)
			return null;
		File[] chosen = chooser.isMultiSelectionEnabled() ? chooser.getSelectedFiles() : new File[] { chooser.getSelectedFile() };
		List paths = new ArrayList();
		for (int i = 0; i < chosen.length; i++)
		{
			if (chosen[i] == null)
				continue;
			String path = chosen[i].getAbsolutePath();
			if (dialogType == SAVE_DIALOG && defaultExt != null && defaultExt.length() > 0 && chosen[i].getName().indexOf('.') < 0)
				path += "." + defaultExt;
			paths.add(path);
		}
		return paths.isEmpty() ? null : (String[]) paths.toArray(new String[paths.size()]);
	}

	/** A filter of patterns such as "*.exe" (case ignored); folders always pass. */
	private static FileFilter filter(final String description, final String[] patterns)
	{
		return new FileFilter()
		{
			public boolean accept(File f)
			{
				if (f.isDirectory())
					return true;
				String name = f.getName().toLowerCase();
				for (int i = 0; i < patterns.length; i++)
				{
					String p = patterns[i].trim().toLowerCase();
					if (p.equals("*.*") || p.equals("*") || (p.startsWith("*") && name.endsWith(p.substring(1))) || name.equals(p))
						return true;
				}
				return false;
			}

			public String getDescription()
			{
				return description;
			}
		};
	}
}
