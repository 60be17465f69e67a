package com.lanrania.base.model;

/** One modification of a garage car, sent as JSON {"id", "content"}. */
public class ModifiedInfo {
    private long id;
    private String content;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
