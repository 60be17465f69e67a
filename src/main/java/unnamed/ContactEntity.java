package unnamed;

import com.lanrania.base.widgets.indexablerv.IndexableEntity;

/**
 * One row of the letter-indexed pickers (places, countries, car brands), indexed by its name.
 * A place has an id, a country the ids of its addresses and its track count, a brand an icon.
 * textOnly rows show no icon; lastInGroup marks the last row under its letter.
 */
public class ContactEntity implements IndexableEntity {
    private long id;
    private String name;
    private String icon;
    private String addressId;
    private Integer count;
    private final boolean textOnly;
    private final boolean lastInGroup;
    private String pinyin;

    /** A place of the place picker. */
    public ContactEntity(long id, String name, boolean textOnly, boolean lastInGroup) {
        this.id = id;
        this.name = name;
        this.textOnly = textOnly;
        this.lastInGroup = lastInGroup;
    }

    /** A country of the country picker: the ids of its addresses and how many tracks it has. */
    public ContactEntity(String addressId, String name, Integer count, boolean textOnly, boolean lastInGroup) {
        this.addressId = addressId;
        this.name = name;
        this.count = count;
        this.textOnly = textOnly;
        this.lastInGroup = lastInGroup;
    }

    /** A car brand of the brand picker, with its logo. */
    public ContactEntity(String name, String icon, boolean textOnly, boolean lastInGroup) {
        this.name = name;
        this.icon = icon;
        this.textOnly = textOnly;
        this.lastInGroup = lastInGroup;
    }

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getIcon() {
        return icon;
    }

    public String getAddressId() {
        return addressId;
    }

    public Integer getCount() {
        return count;
    }

    public boolean isTextOnly() {
        return textOnly;
    }

    @Override
    public String getFieldIndexBy() {
        return name;
    }

    @Override
    public void setFieldIndexBy(String indexField) {
        this.name = indexField;
    }

    @Override
    public void setFieldPinyinIndexBy(String pinyin) {
        this.pinyin = pinyin;
    }
}
