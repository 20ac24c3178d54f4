package com.novell.zenworks.desktop.inventory.storer;

import com.novell.zenworks.desktop.inventory.storer.util.SorterHelper;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FilenameFilter;
import java.io.IOException;

/** Orders the names of files in a directory by the
 * modification time of the files.
 */
public class FileTimeSorter implements SorterHelper{

    /** The directory in which the files are located.*/
    private File dir;

    /** @param directory*/
    public FileTimeSorter(File directory) {
        super();
        // File names passed to Compare are resolved against this directory.
        this.dir = directory;
    }

    /** Check which has been modified later rather than earlier.
     * @param obj1 String file name
     * @param obj2 String file name
     * @return int -1,0 or 1; 1 if the first file was modified at the same time or later
     */
    public int Compare(Object obj1, Object obj2) {
        int rank = 0;

        // Only String names are accepted. Anything else throws IllegalArgumentException.
        if (obj1 instanceof String && obj2 instanceof String) {
            File file_a = new File(dir, (String) obj1);
            File file_b = new File(dir, (String) obj2);

            if (file_a.lastModified() == file_b.lastModified()) {
                rank = 0;
            }
            else {
                // Example: a changed at 2000 and b at 1000 gives 1, so an ascending sort puts
                // older files first. A missing file reports 0 and sorts as the oldest.
                rank = (file_a.lastModified()>= file_b.lastModified() ? 1 : -1);
            }
        }
        else {
            throw new IllegalArgumentException();
        }

        return rank;
    }


    /**Copies the abstract file <i>fileToCopy</i> from directory <i>fromDir</i>
 * into the directory <i>toDir</i> under the same name.
 */
    private static void copy(String fileToCopy, String fromDir, String toDir) {
        // Copies in 1024-byte chunks through 2048-byte buffered streams. An existing target of the
        // same name is overwritten.
        final int BUFFER_SIZE = 1024;
        int length;
        BufferedInputStream bis = null;
        BufferedOutputStream bos = null;
        FileInputStream fis = null;
        FileOutputStream fos = null;

        try {
            // The path is built as directory + separator + name. A null directory becomes the text
            // "null".
            fis = new FileInputStream(new StringBuffer(String.valueOf(fromDir)).append(File.separator).append(fileToCopy).toString());
            bis = new BufferedInputStream(fis, 2048);

            fos = new FileOutputStream(new StringBuffer(String.valueOf(toDir)).append(File.separator).append(fileToCopy).toString());
            bos = new BufferedOutputStream(fos, 2048);

            int lengthRead = 0;
            byte[] buf = new byte[BUFFER_SIZE];
            // read returns -1 at end of file, which ends the loop.
            while ((length = bis.read(buf)) > 0) {
                bos.write(buf, 0, length);
            }

            bos.close();
            bis.close();

            fis.close();
            fos.close();
            fos.flush();
        } catch (IOException ex) {
            // The error is only printed and is not passed to the caller.
            ex.printStackTrace();
        }
        finally {
            try {
                if (bos != null) {
                    bos.close();
                }
                if (bis != null) {
                    bis.close();
                }

                if (fis != null) {
                    fis.close();
                }
                if (fos != null) {
                    fos.close();
                    fos.flush();
                }
            } catch (IOException e) {
                //ignore
            }
        }
    }



    private static void delay(long msecs) {
        long beginTime = System.currentTimeMillis();
        // Waits until about 3000 ms have passed, in 10 ms sleeps. An interrupt does not end the
        // wait early.
        long endTime = beginTime + 3000;
        while (System.currentTimeMillis() < endTime) {
            try {
                Thread.sleep(10);
            }
            catch (InterruptedException ex) {}
        }
    }


    /** To check the sort.
     *  @param args args[0] is the source-dir;args[1] is the dest-dir.
     */
    public static void main(String [] args) {

        // args[0] is the source directory and args[1] the target. Too few arguments throw
        // ArrayIndexOutOfBoundsException.
        File dir_source = new File(args[0]);

        if (!dir_source.exists() || !dir_source.isDirectory()) {
            return;
        }
        FilenameFilter filter = new FilenameFilter() {
            public boolean accept(File dir, String name) {
                // Matches only ".zip" or ".ZIP", not mixed case.
                return name.endsWith(".zip") || name.endsWith(".ZIP");
            }
        };

        // Names keep the order File.list returns, since nothing here sorts them.
        String[] array_dirs = dir_source.list(filter);
        System.out.println("Before sorting..");
        for (int i = 0; i < array_dirs.length; i++) {
            FileTimeSorter.copy(array_dirs[i], args[0],args[1]); //copy files into the target dir..
            // Prints the copy's timestamp, which is the time it was written. copy does not carry
            // over the source's modification time.
            System.out.println(array_dirs[i] + " timestamp="+new File(args[1]+File.separator+array_dirs[i]).lastModified());
        }
    }
}
