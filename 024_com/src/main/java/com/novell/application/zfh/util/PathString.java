package com.novell.application.zfh.util;

/**
 * PathString provides methods for manipulating strings used to hold file
 * paths.
 *
 * PathString works with UNC-style paths, drive letter paths, Netware
 * paths, and WinCE paths (Handheld Manager only).  The path types are
 * distinguised as follows:
 *   UNC paths consist of two backslashes, the first letter of the
 *        server, more characters, and more path with no further
 *        double backslashes.
 *   WinCE paths consist of single, initial backslash.
 *   Drive letter paths consist of a drive letter, a colon, one
 *        backslash, and more path.
 *   Netware paths consist of server name, backslash, volume name,
 *        colon, and more path.
 */
public final class PathString
{
    /**
     * Only the starting capacity; the buffer grows for longer paths.
     */
    private final static int INITIAL_PATH_BUFFER_LEN = 255;
    private final static char CHAR_BACKSLASH = '\\';
    private final static char CHAR_COLON = ':';
    private final static char CHAR_PERIOD = '.';
    private final static char CHAR_SLASH = '/';
    private final static String UNC_PREFIX = "\\\\";

    /*
     * Default path separator is a backslash.
     */
    private final static char DEFAULT_SEPARATOR = '\\';

    private StringBuffer m_pathBuffer;
    /**
     * Cached result of toString(). Every method that changes m_pathBuffer must reset it to null,
     * or callers keep seeing the old path.
     */
    private String m_string;
    private char m_separator;

    public PathString()
    {
        this("");
    }

    public PathString(String path)
    {
        m_pathBuffer = new StringBuffer(INITIAL_PATH_BUFFER_LEN);
        m_string = null;
        m_separator = DEFAULT_SEPARATOR;
        set(path);
    }

    public String toString()
    {
        // Rebuilt lazily, so repeated calls between changes return the same String instance.
        if (m_string == null)
        {
            m_string = m_pathBuffer.toString();
        }

        return m_string;
    }

    /*
     * Replace the PathString's contents with path.
     * Stores a copy of the path, NOT path itself.
     */
    public void set(String path)
    {
        m_pathBuffer.setLength(0);
        m_pathBuffer.append(path);
        m_string = null;
    }

    public void append(String path)
    {
        if (path == null || path.length() == 0)
        {
            return;
        }

        String pathComponent = path;
        // Only one leading separator is dropped, so "\dir" becomes "dir" and a lone "\" becomes
        // the empty string.
        if (pathComponent.charAt(0) == m_separator)
        {
            // Don't start new component with separator char...
            if (pathComponent.length() > 1)
                pathComponent = pathComponent.substring(1);
            else
                pathComponent = "";
        }

        // Don't add separator if we're appending to root of Netware path
        if (!isNetwarePath() || isRootComponent(toString()) == false)
        {
            // Reached for every path except a Netware root such as "SRV\VOL:". That case takes the
            // component right after the colon, giving "SRV\VOL:dir".
            if (m_pathBuffer.length() > 0)
            {
                // Our string already has components.  Add separator (if not already there)
                if (m_pathBuffer.charAt(m_pathBuffer.length() - 1) != m_separator)
                    m_pathBuffer.append(m_separator);
            }
            else
            {
                // Our string is empty.  Restore separator if it was first char of appended component
                if (path.charAt(0) == m_separator)
                    m_pathBuffer.append(m_separator);
            }
        }

        m_pathBuffer.append(pathComponent);
        m_string = null;
    }

    /**
     * Removes and returns the last component. "C:\a\b" returns "b" and leaves "C:\a". "C:\a"
     * returns "a" and leaves the root "C:\". "SRV\VOL:dir" returns "dir" and leaves "SRV\VOL:".
     * Returns null on an empty path, or when no separator (or Netware colon) is found. In that
     * case the text stays as is, apart from a dropped trailing separator.
     */
    public String removeLast()
    {
        if (m_pathBuffer.length() == 0)
            return null;

        // Eliminate trailing separator if present.
        // NOTE: Don't do if we have a root path...
        if (m_pathBuffer.charAt(m_pathBuffer.length() - 1) == m_separator &&
            isRootComponent(toString()) == false)
        {
            // Drops one trailing separator so "C:\a\" is handled like "C:\a". A root such as "C:\"
            // keeps its separator.
            m_pathBuffer.setLength(m_pathBuffer.length() - 1);
            m_string = null;
        }

        String removed = null;
        String pathString = toString();
        // A root such as "C:\", "\\srv", "SRV\VOL:" or "\" has no parent, so the whole text is
        // returned and the buffer emptied.
        if (isRootComponent(pathString))
        {
            // A root path is removed as a whole...
            removed = pathString;
            m_pathBuffer.setLength(0);
        }
        else
        {
            boolean netware = isNetwarePath(pathString);

            // Scans backwards and stops at the first separator found. On Netware paths the volume
            // colon also ends the last component.
            for (int index = m_pathBuffer.length() - 1; index >= 0 && removed == null; index--)
            {
                char ch = m_pathBuffer.charAt(index);
                if (ch == m_separator || (netware == true && ch == CHAR_COLON))
                {
                    // Location of our last component.
                    removed = m_pathBuffer.substring(index + 1);

                    // Eliminate last component = Truncate at this separator.
                    m_pathBuffer.setLength(index + 1);

                    // After a Netware colon the truncated text ends in ":", which is kept as the
                    // volume root.
                    if (netware != true || ch != CHAR_COLON)
                    {
                        // Drops the separator unless what remains is a root: "\\srv\share" leaves
                        // "\\srv", while "\a" leaves "\".
                        if (isRootComponent(m_pathBuffer.toString()) == false)
                        {
                            // Keep the trailing separator only for a root path...
                            m_pathBuffer.setLength(index);
                        }
                    }
                }
            }
        }

        m_string = null;
        return removed;
    }

    public static boolean isRootComponent(String path)
    {
        return isRootComponent(path, CHAR_BACKSLASH);
    }

    /**
     * Only the single-character test uses separator; the UNC, IP, drive and Netware tests always
     * look for backslashes and colons. Null returns false, and an empty string is not a root.
     */
    public static boolean isRootComponent(String path, char separator)
    {
        boolean isRoot = false;

        if (path == null)
            return false;

        if (path.length() == 1 && path.charAt(0) == separator)
            isRoot = true;

        if (isRoot == false && (isUNCPath(path) == true || isIPAddressPath(path) == true))
        {
            // If no backslash follows the server name, then path is a root component.
            int index = path.indexOf(CHAR_BACKSLASH, 2);
            if (index == -1)
                isRoot = true;
        }

        // Exactly a letter, a colon and a backslash, e.g. "C:\".
        if (isRoot == false && isDriveLetterPath(path) && path.length() == 3)
            isRoot = true;

        if (isRoot == false && isNetwarePath(path) == true)
        {
            // If last char is colon, then path is a root component
            if (path.charAt(path.length() - 1) == CHAR_COLON)
                isRoot = true;
        }

        return isRoot;
    }

    /*
     * Determines if our path is a UNC path.  UNC paths consist
     * of two backslashes, the first letter of the server,
     * more characters, and more path.
     */
    public boolean isUNCPath()
    {
       return isUNCPath(toString());
    }

    public static boolean isUNCPath(String path)
    {
        // UNC path has two leading backslashes and a letter...
        boolean isUNCPath = false;
        // The third character must be a letter. A server given by digits is matched only by
        // isIPAddressPath. A null path throws NullPointerException.
        if (path.length() >= 3 &&
            path.charAt(0) == CHAR_BACKSLASH && path.charAt(1) == CHAR_BACKSLASH &&
            Character.isLetter(path.charAt(2)) == true)
        {
            // and no other double-backslashes or colons...
            if (path.indexOf("\\\\", 2) == -1 && path.indexOf(CHAR_COLON) == -1)
            {
                isUNCPath = true;
            }
        }

        return isUNCPath;
    }

    public boolean isWinCEPath()
    {
        return isWinCEPath(toString());
    }

    /*
     * Determines if our path is a WinCE path.  WinCE paths consist
     * of a single, initial backslash
     */
    public static boolean isWinCEPath(String path)
    {
        // WinCE path has a single leading backslash

        boolean isCEPath = false;
        // Also true for a lone "\" and for "\dir\file". The double-backslash test excludes UNC
        // paths.
        if (path.length() >= 1 &&
            path.charAt(0) == CHAR_BACKSLASH)
        {
            // and no other double-backslashes or colons...
            if (path.indexOf("\\\\") == -1 && path.indexOf(CHAR_COLON) == -1)
            {
                isCEPath = true;
            }
        }

        return isCEPath;
    }

    /*
     * Determines if our path is a a drive letter path.
     * These consist of a drive letter, a colon, one backslash,
     * and more path.
     */
    public boolean isDriveLetterPath()
    {
        return isDriveLetterPath(toString());
    }

    public static boolean isDriveLetterPath(String path)
    {
        // Drive letter path has a letter, a colon, and a single backslash

        boolean isDriveLetterPath = false;
        // For example "C:\dir". The second-colon search starts at index 2, past the drive colon.
        if (path.length() >= 3 &&
            Character.isLetter(path.charAt(0)) == true &&
            path.charAt(1) == CHAR_COLON &&
            path.charAt(2) == CHAR_BACKSLASH)
        {
            // Make sure we don't have other double-backslashes or a second colon...
            if (path.indexOf("\\\\") == -1 && path.indexOf(CHAR_COLON, 2) == -1)
            {
                isDriveLetterPath = true;
            }
        }

        return isDriveLetterPath;
    }

    /*
     * Determines if our path is a Netware path.  Netware paths are also
     * known as Server:Volume paths...  These consist of server name,
     * backslash, volume name, colon, and then more path.
     */
    public boolean isNetwarePath()
    {
        return isNetwarePath(toString());
    }

    public static boolean isNetwarePath(String path)
    {
        // Netware path consists of server name, backslash, volume name, colon, and more path

        boolean isNetwarePath = false;

        int backslashIndex = path.indexOf(CHAR_BACKSLASH);
        int colonIndex = path.indexOf(CHAR_COLON);
        // Uses the first backslash and the first colon. The server name must be non-empty, and the
        // volume name at least one character, so the colon sits two or more places after the
        // backslash. A second backslash may not follow the first directly. "C:\x" fails because
        // its colon comes before the backslash.
        if (backslashIndex != -1 &&
            colonIndex != -1 &&
            backslashIndex > 0 &&
            colonIndex >= backslashIndex + 2 &&
            backslashIndex < path.length() - 1 && /* not last char */
            path.charAt(backslashIndex + 1) != CHAR_BACKSLASH)
        {
            // Make sure we don't have a second colon...
            if (path.indexOf(CHAR_COLON, colonIndex + 1) == -1)
                isNetwarePath = true;
        }

        return isNetwarePath;
    }

    /*
     * Determines if our path is a IP Address path.  IP Address paths
     * consist of two backslashes, an IP Address with three periods,
     * and then more path.
     */
    public boolean isIPAddressPath()
    {
        return isIPAddressPath(toString());
    }

    public static boolean isIPAddressPath(String path)
    {
        boolean isIPAddressPath = false;

        // IP Address path has two leading backslashes and a digit...
        if (path.length() >= 9 && path.charAt(0) == CHAR_BACKSLASH && path.charAt(1) == CHAR_BACKSLASH &&
            Character.isDigit(path.charAt(2)) == true)
        {
            // and no other double-backslashes or colons...
            if (path.indexOf("\\\\", 2) == -1 && path.indexOf(CHAR_COLON) == -1)
            {
                // Verify that we have something resembling an IP address...
                try
                {
                    boolean validIPaddress = true;
                    int startIndex = 2;
                    for (int count = 1; count <= 3; count++)
                    {
                        int endIndex = path.indexOf(CHAR_PERIOD, startIndex);
                        // Each of the first three octets ends at a period and holds at most three
                        // characters. An empty octet, as in "\\1..2.3", makes parseInt throw, and
                        // the catch below turns that into false.
                        if (endIndex != -1 && endIndex - startIndex <= 3)
                        {
                            int value = Integer.parseInt(path.substring(startIndex, endIndex));
                            // A leading minus sign parses, so "-1" gets here and is rejected by
                            // the range check.
                            if (value >= 0 && value <= 255)
                            {
                                // This octet is good
                                startIndex = endIndex + 1;
                                continue;
                            }
                        }

                        // Something is wrong with this octet...
                        validIPaddress = false;
                        break;
                    }

                    if (validIPaddress == true)
                    {
                        // Check beginning of last octet for a value...
                        int endIndex = path.indexOf(CHAR_BACKSLASH, startIndex);
                        if (endIndex == -1)
                            endIndex = path.length();
                        if (endIndex - startIndex <= 3)
                        {
                            int value = Integer.parseInt(path.substring(startIndex, endIndex));
                            if (value >= 0 && value <= 255)
                                isIPAddressPath = true;
                        }
                    }
                }
                catch (NumberFormatException e)
                {
                    // Something is wrong if our numbers didn't work...
                }
            }
        }

        return isIPAddressPath;
    }
}
