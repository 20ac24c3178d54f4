package com.novell.application.zenworks.nalted.services;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileWriter;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Vector;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The file lister the launcher distribution gathers an application's files with (its main prints
 * the same list): every file under the folder, in sub-folders too, and each empty folder (as a
 * folder, so it is made again on the other side).
 */
public class FileListDirectoryTest
{
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void listsTheFilesOfTheFolderAndItsSubFolders() throws Exception
    {
        File root = tmp.newFolder("app");
        write(new File(root, "setup.ini"));
        File bin = new File(root, "bin");
        bin.mkdir();
        write(new File(bin, "run.exe"));
        new File(root, "empty").mkdir();

        Vector list = FileList.getDirectoryInfo(root.getPath());

        List<String> names = new ArrayList<String>();
        for (int i = 0; i < list.size(); i++)
        {
            FileInfo info = (FileInfo)list.elementAt(i);
            String name = new File(info.getFileName()).getAbsolutePath();
            assertEquals(name, !name.endsWith("empty"), info.isFile());
            names.add(name);
        }
        Collections.sort(names);
        List<String> expected = new ArrayList<String>();
        expected.add(new File(bin, "run.exe").getAbsolutePath());
        expected.add(new File(root, "setup.ini").getAbsolutePath());
        expected.add(new File(root, "empty").getAbsolutePath());
        Collections.sort(expected);
        assertEquals(expected, names);
    }

    @Test
    public void mainListsAFileGivenInPlaceOfAFolder() throws Exception
    {
        File file = tmp.newFile("setup.ini");
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed, true));
        try
        {
            FileList.main(new String[] {file.getPath()});
        }
        finally
        {
            System.setOut(out);
        }
        assertEquals(Arrays.asList("arg 0 = " + file.getPath(), file.getPath()),
            Arrays.asList(printed.toString().split("\\r?\\n")));
    }

    private static void write(File f) throws Exception
    {
        FileWriter w = new FileWriter(f);
        w.write("data");
        w.close();
    }
}
