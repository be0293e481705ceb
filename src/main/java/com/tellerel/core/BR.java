package com.tellerel.core;

/**
 * Property ids of the bindings: data is the bound variable of FragMe, Daijinq and Yuyue, menu the change of
 * an included menu row.
 */
public class BR {
  public static final int _all = 0;

  public static final int data = 1;

  public static final int menu = 2;
}
