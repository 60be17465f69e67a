// Stand-in for GSYVideoPlayer (com.github.CarGuo.GSYVideoPlayer, not served here): com.shuyu.gsyvideoplayer.model.VideoOptionModel.
package com.shuyu.gsyvideoplayer.model;

/** A player engine option: category, name and an int or string value. */
public class VideoOptionModel {
    public static final int VALUE_TYPE_INT = 0;
    public static final int VALUE_TYPE_STRING = 1;

    private final int category;
    private final String name;
    private final int valueInt;
    private final String valueString;
    private final int valueType;

    public VideoOptionModel(int category, String name, int value) {
        this.category = category;
        this.name = name;
        this.valueInt = value;
        this.valueString = null;
        this.valueType = VALUE_TYPE_INT;
    }

    public VideoOptionModel(int category, String name, String value) {
        this.category = category;
        this.name = name;
        this.valueInt = 0;
        this.valueString = value;
        this.valueType = VALUE_TYPE_STRING;
    }

    public int getCategory() {
        return category;
    }

    public String getName() {
        return name;
    }

    public int getValueInt() {
        return valueInt;
    }

    public String getValueString() {
        return valueString;
    }

    public int getValueType() {
        return valueType;
    }
}
