/*
 * Declares a class with no fields or methods of its own.
 */
package com.valnotro.xglobalcallfree.freecall.appData.model.bean;

public class DistriPageBean {
}
