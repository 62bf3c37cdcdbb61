/*
 * An empty public class that declares no fields, constructors or methods.
 */
package com.torrelio.abrestan.adapter.unused;

public class FactorCommodityPreviewAdapter {}
