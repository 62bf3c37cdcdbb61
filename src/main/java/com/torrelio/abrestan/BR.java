/*
 * Holds the fixed integer ids of bindable variables. Binding classes compare them in setVariable,
 * so each value must stay equal to the literal the other generated code expects.
 */
package com.torrelio.abrestan;

/**
 * The data-binding compiler's BR class, written by hand: the ids the binding classes and
 * DataBinderMapperImpl already use as literals.
 */
public class BR {
  /**
   * 0 is the id the data-binding library uses to mean every property at once.
   */
  public static final int _all = 0;
  public static final int btmsheet = 1;
  public static final int complication = 2;
  public static final int discount = 3;
  public static final int displayName = 4;
  public static final int fname = 5;
  /**
   * This is the id the person bindings' setVariable methods match.
   */
  public static final int fragment = 6;
  public static final int number = 7;
  public static final int productDescription = 8;
  public static final int salePrice = 9;
  public static final int salePriceSeparated = 10;
  public static final int tax = 11;
}
