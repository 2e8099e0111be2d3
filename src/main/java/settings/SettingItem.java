/*
 * A row model whose id, title and header flag are fixed at construction. The summary can be
 * replaced later through setSummary or setSecondaryText, which both write the same field, so the
 * two getters always agree.
 */
package settings;

/**
 * One row of a settings list read from res/xml: a group header, or an entry with an id, a title
 * and a secondary text (the summary shown at the right end).
 */
public class SettingItem {

    private final int id;
    private final String title;
    private final boolean header;
    /**
     * The only field that is not final, so a row's right-end text can change after parsing.
     * SettingXmlParser gives group headers a null summary.
     */
    private String summary;

    public SettingItem(int id, String title, String summary, boolean header) {
        this.id = id;
        this.title = title;
        this.summary = summary;
        this.header = header;
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public boolean isHeader() {
        return header;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    /**
     * The summary, under the name the user-info screen uses.
     */
    public String getSecondaryText() {
        return summary;
    }

    public void setSecondaryText(String secondaryText) {
        this.summary = secondaryText;
    }
}
