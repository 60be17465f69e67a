package me.tatarka.bindingcollectionadapter2;

/**
 * Binding variable ids, 0 to 15, the same as every module's BR (the data-binding compiler gives
 * all modules of an app one numbering).
 */
public class BR {
  public static final int _all = 0;

  public static final int accViewModel = 1;

  public static final int accYViewModel = 2;

  public static final int altViewModel = 3;

  public static final int brakeViewModel = 4;

  public static final int content = 5;

  public static final int liteViewModel = 6;

  public static final int obdViewModel = 7;

  public static final int optViewModel = 8;

  public static final int pointViewModel = 9;

  public static final int runDetailViewModel = 10;

  public static final int speedViewModel = 11;

  public static final int title = 12;

  public static final int track = 13;

  public static final int viewModel = 14;

  public static final int weather = 15;
}
