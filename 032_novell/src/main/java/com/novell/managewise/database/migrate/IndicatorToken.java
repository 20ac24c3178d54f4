package com.novell.managewise.database.migrate;

/**
 * Compressed export tokens
 *
 *   INDICATORS
 *     X1 = previous indicator token
 *     E = End token
 *     S0 = Sync Token
 *     S1 = Sync Token
 *     C = ClassName Token (class_type)
 *     I = InstanceField Token (instanceId, classId(if non zero))
 *     A0 = Attribute Token (char*, int_value)
 *     T = Time Token (time_t)
 *     V = array element value
 *
 */
class IndicatorToken extends ExportToken
{
    /**
     * construct indicator token
     *
     * @param int  indicator type
     */
    IndicatorToken(int i, String s)
    {
        super(s);
        // Types outside 1..9 leave t_type at 0, which matches no constant, so parsers treat the
        // token as invalid.
        if ((i <= 9) && (i >= 1))
            t_type = i;
        else
            ExportToken.errorMsg("Invalid Indicator token in  Creation", errorHigh);
    }
    int t_type;

    /**
     * Values must stay within 1..9 to pass the constructor check.
     */
    static final int X1 = 1;
    static final int E = 2;
    static final int S0 = 3;
    static final int S1 = 4;
    static final int C = 5;
    static final int I = 6;
    static final int A0 = 7;
    static final int T = 8;
    static final int V = 9;
}
