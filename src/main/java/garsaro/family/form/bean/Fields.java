/*
 * String codes for form row types, carried in RowItem.type and matched in
 * BaseRowAdapter.getItemViewType to pick a view type, plus constants for search request types.
 * Codes are compared with equals, so every character counts: "i" and "iTi" are distinct types.
 */
package garsaro.family.form.bean;

/**
 * 表单项
 */
public interface Fields {
    /**
     * 每一个表字段类型
     */
    String MultiText2 = "mt2";
    String EditText = "nbt";
    String Group = "gp";
    String GroupMore = "gm";
    String GroupTitle = "gt";
    String GroupSeparate = "gs";
    String LableTwo = "lt";
    String Label = "label";
    String MultiText = "mt";
    String Number = "i";
    String NumberToNumber = "iTi";
    String DateTime = "dt";
    String DateToDate = "dTd";
    String DateRange = "sdtTdt";
    String Date = "d";
    String Segment = "seg";
    String Sex = "sex";
    String YesOrNo = "yn";
    String HiddenField = "hd";
    /**
     * Some codes are words rather than short tags, and they still have to match the row's type
     * exactly.
     */
    String Photo = "上传图片";
    String Tags = "tags";
    String Select = "筛选项";
    String SelectCanSearch = "sos";
    String SelectSearch = "sso";
    String Button = "btn";
    String Password = "pwd";
    String MeetingRoom = "gmm";
    String UserSelectMulti = "usos";
    String UserSelect = "uso";
    String MultiSelect = "os";
    String LabelText = "rt";
    String Table = "ls";
    String PhotoDetail = "rphoto";
    /**
     * getItemViewType has no case for this code, so such rows fall to the default label type.
     */
    String SearchCanEdit = "soe";
    /**
     * This is the same string as Date, so a row typed "d" maps to TYPE_DATE through the Date case.
     */
    String d = "d";
    String Text = "输入框";


    /**
     * 搜索请求类型
     */
    interface SearchType {
        /**
         * 单选文本
         */
        String Text = "text";
        /**
         * 多选文本
         */
        String TextMulti = "TextMulti";
        /**
         * 单选表单项分组
         */
        String ItemSection = "ItemSection";
        /**
         * 单选表单项
         */
        String Item = "Item";
        /**
         * 多选表单项
         */
        String ItemMultiple = "ItemMultiple";
    }
}
