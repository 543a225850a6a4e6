/*
 * Represents one piece of question content and exposes its content type to the
 * BaseRecyclerViewAdapterHelper multi-item adapter through MultiItemEntity, so a list of these can
 * mix row layouts.
 */
package garsaro.family.family.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

public class QuestionItem implements MultiItemEntity,Serializable {
    public static final int TEXT = 1;
    public static final int IMAGE = 2;
    public static final int VIDEO = 3;

    private String content;
    private int contentType;
    private int id;
    private int questionId;
    private int sort;

    public String getContent() {
        return content;
    }

    public int getContentType() {
        return contentType;
    }

    public int getId() {
        return id;
    }

    /**
     * Returns contentType unchanged, so a contentType of 2 equals IMAGE and 3 equals VIDEO, while
     * any value other than 1, 2 or 3 matches none of the constants.
     */
    @Override
    public int getItemType() {
        return contentType;
    }

    public int getQuestionId() {
        return questionId;
    }

    public int getSort() {
        return sort;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setContentType(int contentType) {
        this.contentType = contentType;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setQuestionId(int questionId) {
        this.questionId = questionId;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }
}
