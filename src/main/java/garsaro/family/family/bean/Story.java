/*
 * Declares a type with no fields or methods, so instances carry no data.
 */
package garsaro.family.family.bean;

public class Story {
}
