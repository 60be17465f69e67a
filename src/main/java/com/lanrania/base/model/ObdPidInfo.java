/*
 * Describes one readable vehicle parameter and its latest reading: identifiers, display text, unit
 * and range, decoding settings such as start bit, length, byte order, signedness, the add,
 * multiply and divide factors, and status flags. An instance is built from a PidEnum entry, which
 * fills the identity and display fields, or from a raw pid string and number, or empty and then
 * filled by setters. Most getters return fields as stored, while getAbb, getLevel and isFixed
 * substitute defaults for missing values. Nothing here decodes data; the factors are only carried.
 */
package com.lanrania.base.model;

import android.text.TextUtils;

import com.priralin.commonlib.ble.obd.enums.PidEnum;

/**
 * OBD数据模型
 */
public class ObdPidInfo {
  /**
   * Public, unlike the other fields, and filled from the PidEnum by the first constructor.
   */
  public String titleChinese;
  private PidEnum pidEnum;
  private int id;
  private int index;
  private String pid;
  private int num;
  /**
   * Starts at 1000 under every constructor, so entries never given a sort carry that value rather
   * than 0.
   */
  private int sort = 1000;
  private String canId;
  private String qid;
  private String rid;
  private String data;
  private int rate;
  private String unit;//单位
  private String title;//标题
  private String abb;//缩写
  private float maxValue;//最大值
  private float minValue;//最小值
  private int type;
  /**
   * Stored only: nothing in this class applies add, multiply or divide, and all three start at 0.
   */
  private double add;
  private double multiply;
  private double divide;

  /**
   * Boxed, so null means the bit position or length was not given, unlike fNum, which defaults to
   * 0.
   */
  private Integer startBit;
  private Integer length;
  private int fNum;
  //大小端。
  private int endianness;
  private int signedness;
  //原始数据的有效范围（最小值和最大值）
  private Long rawMinValid;
  private Long rawMaxValid;
  private boolean isMulti;
  private Float frequency;
  //固定标识
  private Boolean isFixed;
  private boolean isAlpha;
  private long proTime;
  private float value;
  private Integer level;
  private String status;
  private boolean isValid;
  private String vboId;
  private String standardFrequency;
  private int dataIndex;
  private int validStatus = 0;
  private boolean select;

  /**
   * Copies identity and display data from the enum: the enum's numeric id goes into num, not into
   * id, and its hex id string becomes pid, so getId stays 0 until setId is called. Decoding
   * settings, value and status keep their defaults.
   */
  public ObdPidInfo(PidEnum pid) {
    this.pidEnum = pid;
    this.num = pid.getId();
    this.pid = pid.getIdHex();
    this.title = pid.getTitle();
    this.abb = pid.getAbb();
    this.titleChinese = pid.getTitleChinese();
    this.minValue = pid.getMinValue();
    this.maxValue = pid.getMaxValue();
    this.unit = pid.getUnit();
    this.vboId = pid.getVboId();
  }

  /**
   * Leaves every field at its default, with sort at 1000; pidEnum stays null, so getPidEnum
   * returns null for objects built this way.
   */
  public ObdPidInfo() {

  }

  /**
   * Sets only the pid string and num; the display fields stay null, so getAbb returns null until a
   * title or abb is set.
   */
  public ObdPidInfo(String pid, int num) {
    this.pid = pid;
    this.num = num;
  }

  /**
   * Falls back to title when abb is null or empty, since TextUtils.isEmpty checks both; if title
   * is also unset, the result is null.
   */
  public String getAbb() {
    if (TextUtils.isEmpty(abb))
      return title;
    return abb;
  }

  public double getAdd() {
    return add;
  }

  public String getCanId() {
    return canId;
  }

  public String getData() {
    return data;
  }

  public int getDataIndex() {
    return dataIndex;
  }

  public double getDivide() {
    return divide;
  }

  public int getEndianness() {
    return endianness;
  }

  /**
   * Returns the raw Boolean, which may be null; use isFixed for a plain true or false.
   */
  public Boolean getFixed() {
    return isFixed;
  }

  public Float getFrequency() {
    return frequency;
  }

  public int getId() {
    return id;
  }

  public int getIndex() {
    return index;
  }

  public Integer getLength() {
    return length;
  }

  /**
   * Reports 3 while level is null, so to callers a level of 3 and no level at all look the same.
   */
  public Integer getLevel() {
    if (level == null)
      return 3;
    return level;
  }

  public float getMaxValue() {
    return maxValue;
  }

  public float getMinValue() {
    return minValue;
  }

  public double getMultiply() {
    return multiply;
  }

  public int getNum() {
    return num;
  }

  public String getPid() {
    return pid;
  }

  public PidEnum getPidEnum() {
    return pidEnum;
  }

  public long getProTime() {
    return proTime;
  }

  public String getQid() {
    return qid;
  }

  public int getRate() {
    return rate;
  }

  public Long getRawMaxValid() {
    return rawMaxValid;
  }

  public Long getRawMinValid() {
    return rawMinValid;
  }

  public String getRid() {
    return rid;
  }

  public int getSignedness() {
    return signedness;
  }

  public int getSort() {
    return sort;
  }

  public String getStandardFrequency() {
    return standardFrequency;
  }

  public Integer getStartBit() {
    return startBit;
  }

  public String getStatus() {
    return status;
  }

  public String getTitle() {
    return title;
  }

  public String getTitleChinese() {
    return titleChinese;
  }

  public int getType() {
    return type;
  }

  public String getUnit() {
    return unit;
  }

  public int getValidStatus() {
    return validStatus;
  }

  public float getValue() {
    return value;
  }

  public String getVboId() {
    return vboId;
  }

  public int getfNum() {
    return fNum;
  }

  public boolean isAlpha() {
    return isAlpha;
  }

  /**
   * Null-safe: a null isFixed yields false instead of throwing on unboxing.
   */
  public boolean isFixed() {
    return isFixed != null && isFixed;
  }

  public boolean isMulti() {
    return isMulti;
  }

  public boolean isSelect() {
    return select;
  }

  public boolean isValid() {
    return isValid;
  }

  public void setAbb(String abb) {
    this.abb = abb;
  }

  public void setAdd(double add) {
    this.add = add;
  }

  public void setAlpha(boolean alpha) {
    isAlpha = alpha;
  }

  public void setCanId(String canId) {
    this.canId = canId;
  }

  public void setData(String data) {
    this.data = data;
  }

  public void setDataIndex(int dataIndex) {
    this.dataIndex = dataIndex;
  }

  public void setDivide(double divide) {
    this.divide = divide;
  }

  public void setEndianness(int endianness) {
    this.endianness = endianness;
  }

  /**
   * There are two overloads; a null argument can only match the Boolean one, which stores null and
   * makes isFixed report false again.
   */
  public void setFixed(boolean fixed) {
    isFixed = fixed;
  }

  public void setFixed(Boolean fixed) {
    isFixed = fixed;
  }

  public void setFrequency(Float frequency) {
    this.frequency = frequency;
  }

  public void setId(int id) {
    this.id = id;
  }

  public void setIndex(int index) {
    this.index = index;
  }

  public void setLength(Integer length) {
    this.length = length;
  }

  public void setLevel(Integer level) {
    this.level = level;
  }

  public void setMaxValue(float maxValue) {
    this.maxValue = maxValue;
  }

  public void setMinValue(float minValue) {
    this.minValue = minValue;
  }

  public void setMulti(boolean multi) {
    isMulti = multi;
  }

  public void setMultiply(double multiply) {
    this.multiply = multiply;
  }

  public void setNum(int num) {
    this.num = num;
  }

  public void setPid(String pid) {
    this.pid = pid;
  }

  public void setPidEnum(PidEnum pidEnum) {
    this.pidEnum = pidEnum;
  }

  public void setProTime(long proTime) {
    this.proTime = proTime;
  }

  public void setQid(String qid) {
    this.qid = qid;
  }

  public void setRate(int rate) {
    this.rate = rate;
  }

  public void setRawMaxValid(Long rawMaxValid) {
    this.rawMaxValid = rawMaxValid;
  }

  public void setRawMinValid(Long rawMinValid) {
    this.rawMinValid = rawMinValid;
  }

  public void setRid(String rid) {
    this.rid = rid;
  }

  public void setSelect(boolean select) {
    this.select = select;
  }

  public void setSignedness(int signedness) {
    this.signedness = signedness;
  }

  public void setSort(int sort) {
    this.sort = sort;
  }

  public void setStandardFrequency(String standardFrequency) {
    this.standardFrequency = standardFrequency;
  }

  public void setStartBit(Integer startBit) {
    this.startBit = startBit;
  }

  public void setStatus(String status) {
    this.status = status;
  }

  public void setTitle(String title) {
    this.title = title;
  }

  public void setTitleChinese(String titleChinese) {
    this.titleChinese = titleChinese;
  }

  public void setType(int type) {
    this.type = type;
  }

  public void setUnit(String unit) {
    this.unit = unit;
  }

  public void setValid(boolean valid) {
    isValid = valid;
  }

  public void setValidStatus(int validStatus) {
    this.validStatus = validStatus;
  }

  public void setValue(float value) {
    this.value = value;
  }

  public void setVboId(String vboId) {
    this.vboId = vboId;
  }

  public void setfNum(int fNum) {
    this.fNum = fNum;
  }

  /**
   * Prints only part of the state; canId, abb, startBit, length, endianness, signedness and the
   * raw bounds are left out, and level prints as stored, so an unset level shows null rather than
   * 3.
   */
  @Override public String toString() {
    return "ObdPidInfo{" +
        "pid='" + pid + '\'' +
        ", qid='" + qid + '\'' +
        ", rid='" + rid + '\'' +
        ", data='" + data + '\'' +
        ", id=" + id +
        ", index=" + index +
        ", unit='" + unit + '\'' +
        ", title='" + title + '\'' +
        ", titleChinese='" + titleChinese + '\'' +
        ", type=" + type +
        ", level=" + level +
        ", value=" + value +
        ", maxValue=" + maxValue +
        ", minValue=" + minValue +
        ", num=" + num +
        ", rate=" + rate +
        ", status='" + status + '\'' +
        ", select=" + select +
        ", multiply=" + multiply +
        ", divide=" + divide +
        ", add=" + add +
        ", validStatus=" + validStatus +
        '}';
  }
}
