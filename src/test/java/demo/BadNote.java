package demo;

/**
 * The Java class of the test component "bad" (src/test/resources/bad): its Count is an int, while
 * the definition says the attribute is a string.
 */
public class BadNote
{
    private String uid;
    private int count;

    public String getUID() { return uid; }
    public void setUID(String uid) { this.uid = uid; }
    public int getCount() { return count; }
    public void setCount(int count) { this.count = count; }
}
