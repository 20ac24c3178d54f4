/*
 * Stand-in for the system update framework (com.novell.zenworks.systemupdate), which no file of
 * the project holds and no registry serves: a dotted version number such as 10.3.0; versions compare number by number, a missing
 * number counting as 0 (10.3 equals 10.3.0.0).
 */
package com.novell.zenworks.systemupdate.packagers;

public class Version implements Comparable<Version>
{
    private final int[] parts;
    private final String text;

    /**
     * @throws NumberFormatException if a part is not a number
     */
    public Version(String text)
    {
        this.text = text;
        String[] s = text.trim().split("\\.");
        parts = new int[s.length];
        for (int i = 0; i < s.length; i++)
        {
            parts[i] = Integer.parseInt(s[i]);
        }
    }

    public int compareTo(Version other)
    {
        int n = Math.max(parts.length, other.parts.length);
        for (int i = 0; i < n; i++)
        {
            int a = i < parts.length ? parts[i] : 0;
            int b = i < other.parts.length ? other.parts[i] : 0;
            if (a != b)
            {
                return a < b ? -1 : 1;
            }
        }
        return 0;
    }

    @Override
    public boolean equals(Object o)
    {
        return o instanceof Version && compareTo((Version) o) == 0;
    }

    @Override
    public int hashCode()
    {
        int h = 0;
        int last = parts.length;
        while (last > 0 && parts[last - 1] == 0)
        {
            last--;
        }
        for (int i = 0; i < last; i++)
        {
            h = 31 * h + parts[i];
        }
        return h;
    }

    @Override
    public String toString()
    {
        return text;
    }
}
