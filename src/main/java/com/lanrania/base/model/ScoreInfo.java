/*
 * Holds an id and a time, both private with no accessors.
 */
package com.lanrania.base.model;

public class ScoreInfo {

  private long id;//数据ID
  private float time;//时间

  public ScoreInfo() {
  }

}
