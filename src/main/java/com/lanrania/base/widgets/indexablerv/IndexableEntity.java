package com.lanrania.base.widgets.indexablerv;

/**
 * An item of an IndexableLayout: the text it is indexed and sorted by, and where the layout
 * writes back that text and its sort key.
 */
public interface IndexableEntity {
    String getFieldIndexBy();

    void setFieldIndexBy(String indexField);

    void setFieldPinyinIndexBy(String pinyin);
}
