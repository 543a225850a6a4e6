/*
 * Declares an empty class with no fields or methods, so its instances carry no data.
 */
package garsaro.family.family.bean;

public class ShareShop {
}
