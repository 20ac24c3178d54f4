package demo;

/**
 * The Java class of the test data model component "demo" (src/test/resources/demo): one object
 * with a UID, a text and a count.
 */
public class Note
{
    private String uid;
    private String text;
    private int count;

    public String getUID() { return uid; }
    public void setUID(String uid) { this.uid = uid; }
    public String getText() { return text; }
    public void setText(String text) { this.text = text; }
    public int getCount() { return count; }
    public void setCount(int count) { this.count = count; }
}
