package com.novell.zenworks.datamodel.configuration;

/**
 * Enumeration of the join types allowed/understood by the data model.
 */
public enum JoinType
{
    LEFT_JOIN("left join"), INNER_JOIN("inner join");

    private String databaseJoin;

    private JoinType(String databaseJoin)
    {
        this.databaseJoin = databaseJoin;
    }

    /**
     * Returns the join string to use in the database query.
     * 
     * @return The join string
     */
    public String getDatabaseJoin()
    {
        return databaseJoin;
    }

    /**
     * Parses the given string into a join type.
     * 
     * @param value The string to parse.
     * @return The join type this string represents, or <code>null</code> if
     *         the string was <code>null</code> or does not represent a join
     *         type.
     */
    public static JoinType parse(String value)
    {
        // Exact, case-sensitive match against "left join" or "inner join". "LEFT_JOIN" or "Left
        // Join" return null.
        JoinType ret = null;

        if (value != null)
        {
            JoinType[] types = JoinType.values();
            for (JoinType type : types)
            {
                if (value.equals(type.getDatabaseJoin()))
                {
                    ret = type;
                    break;
                }
            }
        }

        return ret;
    }

    /**
     * Combines the two given joins; a left join takes precedence over an
     * inner join. Returns <code>null</code> if either join is
     * <code>null</code>.
     */
    public static JoinType combine(JoinType j1, JoinType j2)
    {
        // Null propagates. Otherwise LEFT_JOIN wins, so only two inner joins stay INNER_JOIN.
        if (j1 == null || j2 == null)
            return null;

        if (j1 == LEFT_JOIN || j2 == LEFT_JOIN)
            return LEFT_JOIN;

        return INNER_JOIN;
    }
}
