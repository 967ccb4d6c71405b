/*
 * Stores a text line with float start and end times, exposed both as public final fields and
 * through getters, and matches text ignoring case.
 */
package unnamed;

/**
 * A line of text with a start and an end time.
 */
public class TimedLine {
    private static final String CARRIAGE_RETURN = "\r";
    public final float endTime;
    public final float startTime;
    private final String text;

    public TimedLine(String text, float startTime, float endTime) {
        super();
        this.text = text;
        this.endTime = endTime;
        this.startTime = startTime;
    }

    public float getEndTime() {
        return endTime;
    }

    public String getText() {
        return text;
    }

    public float getStartTime() {
        return startTime;
    }

    public boolean matchesText(String text) {
        if (this.text.equalsIgnoreCase(text)) {
            return true;
        } else if (this.text.endsWith(CARRIAGE_RETURN) && this.text.substring(0, this.text.length() - 1).equalsIgnoreCase(text)) {
            return true;
        }
        return false;
    }
}
