/*
 * Image reference holding a url, a second url sUrl, width and height, and two size strings. Six
 * constructors each fill a different subset, and anything not passed stays null or 0. The fields
 * are public and also have getters and setters.
 */
package com.lanrania.base.model;

public class PhotoInfo {

  public String url;
  public int w;
  public int h;
  public String sUrl;
  public String imgSize;
  public String imgSSize;

  /**
   * The two int arguments select this overload over the four-string one, which takes size strings
   * in its last two places.
   */
  public PhotoInfo(String url, String sUrl, int w, int h) {
    this.url = url;
    this.w = w;
    this.h = h;
    this.sUrl = sUrl;
  }

  public int getH() {
    return h;
  }

  public String getImgSSize() {
    return imgSSize;
  }

  public String getImgSize() {
    return imgSize;
  }

  public String getUrl() {
    return url;
  }

  public int getW() {
    return w;
  }

  public String getsUrl() {
    return sUrl;
  }

  public void setH(int h) {
    this.h = h;
  }

  public void setImgSSize(String imgSSize) {
    this.imgSSize = imgSSize;
  }

  public void setImgSize(String imgSize) {
    this.imgSize = imgSize;
  }

  public void setUrl(String url) {
    this.url = url;
  }

  public void setW(int w) {
    this.w = w;
  }

  public void setsUrl(String sUrl) {
    this.sUrl = sUrl;
  }

  public PhotoInfo() {
  }

  public PhotoInfo(String url, int w, int h) {
    this.url = url;
    this.w = w;
    this.h = h;
  }

  public PhotoInfo(String url, String sUrl, String imgSize, String imgSSize) {
    this.url = url;
    this.sUrl = sUrl;
    this.imgSize = imgSize;
    this.imgSSize = imgSSize;
  }

  public PhotoInfo(String imgSize, String imgSSize) {
    this.imgSize = imgSize;
    this.imgSSize = imgSSize;
  }

  public PhotoInfo(String url) {
    this.url = url;
  }

  /**
   * Leaves out w and h, so two photos that differ only in their dimensions print the same.
   */
  @Override public String toString() {
    return "PhotoInfo{" +
        "url='" + url + '\'' +
        ", sUrl='" + sUrl + '\'' +
        ", imgSize='" + imgSize + '\'' +
        ", imgSSize='" + imgSSize + '\'' +
        '}';
  }
}
