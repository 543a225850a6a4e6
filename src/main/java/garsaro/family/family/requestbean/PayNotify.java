/*
 * Empty type with no fields or methods; its instances carry no data.
 */
package garsaro.family.family.requestbean;

public class PayNotify {

}
