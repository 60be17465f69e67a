/*
 * User record that plugs into the indexable list by exposing nick as its index field; the
 * constructors differ in which optional fields they set.
 */
package com.lanrania.shop.model;

import com.lanrania.base.widgets.indexablerv.IndexableEntity;

public class UserEntity implements IndexableEntity {
    private String nick;
    private String mobile;
    private String avatar;
    private String id;
    private int type;

    public UserEntity(String name, String id, String avatar, int type) {
        this.nick = name;
        this.id = id;
        this.avatar = avatar;
        this.type = type;
    }

    /**
     * Leaves type at its default 0, unlike the two-argument form.
     */
    public UserEntity(String name, String id, String avatar) {
        this.nick = name;
        this.id = id;
        this.avatar = avatar;
    }

    /**
     * Sets type to 1 and leaves avatar null.
     */
    public UserEntity(String name, String id) {
        this.nick = name;
        this.id = id;
        this.type = 1;
    }

    public String getAvatar() {
        return avatar;
    }

    /**
     * The index text is the nickname itself, so setFieldIndexBy below overwrites nick.
     */
    @Override
    public String getFieldIndexBy() {
        return nick;
    }

    public String getId() {
        return id;
    }

    /**
     * mobile is set only through setMobile; no constructor fills it.
     */
    public String getMobile() {
        return mobile;
    }

    public String getNick() {
        return nick;
    }

    public int getType() {
        return type;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    @Override
    public void setFieldIndexBy(String indexByField) {
        this.nick = indexByField;
    }

    /**
     * The pinyin value is dropped, so nothing is stored for it.
     */
    @Override
    public void setFieldPinyinIndexBy(String pinyin) {

    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public void setType(int type) {
        this.type = type;
    }

}
