/*
 * Holds a page of discussion entries: a count and a list of ListBean rows, each parsed by Jackson
 * with unknown keys skipped. count is stored as sent and is not recomputed from list, so the two
 * can differ; for example, count can be 40 while the list holds 10 rows. Both toString methods
 * print every field, and the outer one prints the list through each row's toString.
 */
package garsaro.family.family.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class DiscussListBean implements Serializable{

    /**
     * Primitive, so a missing count reads 0 even when list has entries.
     */
    private int count;
    private List<ListBean> list;

    public int getCount() {
        return count;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * With a null list the output shows list=null; with rows it grows with every row's full
     * content text.
     */
    @Override
    public String toString() {
        return "DiscussListBean{" +
                "count=" + count +
                ", list=" + list +
                '}';
    }

    /**
     * createTime is a long rather than a string, while pId and type are Object and hold whatever
     * type the parser chose.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class ListBean {

        private int id;
        private int uId;
        private Object pId;
        private String content;
        /**
         * parentId and id are primitive ints, so an entry with no parentId key reads 0; nothing
         * here links a row to its parent row.
         */
        private int parentId;
        private Object type;
        private long createTime;
        private String uName;
        private String uImg;
        private String byReplyName;

        public String getByReplyName() {
            return byReplyName;
        }

        public String getContent() {
            return content;
        }

        public long getCreateTime() {
            return createTime;
        }

        public int getId() {
            return id;
        }

        public int getParentId() {
            return parentId;
        }

        public Object getType() {
            return type;
        }

        public Object getpId() {
            return pId;
        }

        public int getuId() {
            return uId;
        }

        public String getuImg() {
            return uImg;
        }

        public String getuName() {
            return uName;
        }

        public void setByReplyName(String byReplyName) {
            this.byReplyName = byReplyName;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setParentId(int parentId) {
            this.parentId = parentId;
        }

        public void setType(Object type) {
            this.type = type;
        }

        public void setpId(Object pId) {
            this.pId = pId;
        }

        public void setuId(int uId) {
            this.uId = uId;
        }

        public void setuImg(String uImg) {
            this.uImg = uImg;
        }

        public void setuName(String uName) {
            this.uName = uName;
        }

        /**
         * Quotes the four string fields and leaves the others bare, so a null uName prints as
         * uName='null'.
         */
        @Override
        public String toString() {
            return "ListBean{" +
                    "id=" + id +
                    ", uId=" + uId +
                    ", pId=" + pId +
                    ", content='" + content + '\'' +
                    ", parentId=" + parentId +
                    ", type=" + type +
                    ", createTime=" + createTime +
                    ", uName='" + uName + '\'' +
                    ", uImg='" + uImg + '\'' +
                    ", byReplyName='" + byReplyName + '\'' +
                    '}';
        }
    }
}
