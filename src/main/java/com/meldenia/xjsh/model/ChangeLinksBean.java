/*
 * Empty serializable type with no fields or methods, so its instances carry no data.
 */
package com.meldenia.xjsh.model;

import java.io.Serializable;

public class ChangeLinksBean implements Serializable{
}
