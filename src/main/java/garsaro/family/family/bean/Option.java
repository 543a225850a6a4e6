/*
 * Pairs an int id with display text, both set once in the constructor.
 */
package garsaro.family.family.bean;

public class Option {

    private int id;
    private String text;

    public Option(int id, String text) {
        this.id = id;
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
