/*
 * A checkable list entry built in code, not from JSON: an id, a title, a checked flag, and
 * optionally one answer object from each of two answer bean types. The two answer fields are
 * independent, and either may stay null.
 */
package garsaro.family.family.bean;

public class CheckedBean {

    private int id;
    private String title;
    private boolean checked;
    /**
     * Holds a SubmitJobBean.AnswerBean, filled only through its setter.
     */
    private SubmitJobBean.AnswerBean answerBean;
    /**
     * Holds a JieYeDetailBean.AnswerBean, separate from answerBean above.
     */
    private JieYeDetailBean.AnswerBean answerBeans;

    public SubmitJobBean.AnswerBean getAnswerBean() {
        return answerBean;
    }

    public JieYeDetailBean.AnswerBean getAnswerBeans() {
        return answerBeans;
    }

    public boolean isChecked() {
        return checked;
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public void setAnswerBean(SubmitJobBean.AnswerBean answerBean) {
        this.answerBean = answerBean;
    }

    public void setAnswerBeans(JieYeDetailBean.AnswerBean answerBeans) {
        this.answerBeans = answerBeans;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
