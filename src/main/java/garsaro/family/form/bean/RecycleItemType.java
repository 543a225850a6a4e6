package garsaro.family.form.bean;

/**
 * List View Type 类型协议
 */
public interface RecycleItemType {
    /**
     * 文字Label
     */
    int TYPE_LABEL = 1000;
    /**
     * 编辑框TYPE_EDIT_TEXT
     */
    int TYPE_EDIT_TEXT = TYPE_LABEL + 1;
    /**
     * 多行编辑
     */
    int TYPE_MULTI_EDIT_TEXT = TYPE_LABEL + 2;
    /**
     * 筛选项
     */
    int TYPE_SELECT = TYPE_LABEL + 3;
    /**
     * 可搜索筛选项
     */
    int TYPE_SELECT_SEARCH = TYPE_LABEL + 4;
    /**
     * 数字 i
     */
    int TYPE_NUMBER = TYPE_LABEL + 5;
    /**
     * iTi
     */
    int TYPE_NUMBER2NUMBER = TYPE_LABEL + 6;
    /**
     * dt
     */
    int TYPE_DATETIME = TYPE_LABEL + 7;
    /**
     * d
     */
    int TYPE_DATE = TYPE_LABEL + 8;
    /**
     * dTd
     */
    int TYPE_DATE2DATE = TYPE_LABEL + 9;

    /**
     * seg
     */
    int TYPE_SEGMENT = TYPE_LABEL + 10;

    /**
     * sex
     */
    int TYPE_SEX = TYPE_LABEL + 11;
    /**
     * yn
     */
    int TYPE_YESORNO = TYPE_LABEL + 12;
    /**
     * gp
     */
    int TYPE_GROUP = TYPE_LABEL + 13;
    /**
     * hd
     */
    int TYPE_HIDDENFIELD = TYPE_LABEL + 14;
    /**
     * 表格
     */
    int TYPE_TABLE = TYPE_LABEL + 15;

    /**
     * 图片
     */
    int TYPE_PHOTO = TYPE_LABEL + 16;
    /**
     * 标签
     */
    int TYPE_TAGS = TYPE_LABEL + 17;

    /**
     * gm
     */
    int TYPE_GROUP_MORE = TYPE_LABEL + 18;
    /**
     * gs
     */
    int TYPE_GROUP_SEPARETE = TYPE_LABEL + 19;
    /**
     * lt
     */
    int TYPE_LABLE_TWO = TYPE_LABEL + 20;
    /**
     * 按钮
     */
    int TYPE_BUTTON = TYPE_LABEL + 21;
    /**
     * 密码
     */
    int TYPE_PASSWORD = TYPE_LABEL + 22;
    /**
     * mt2
     */
    int TYPE_MULTI_EDIT_TEXT2 = TYPE_LABEL + 23;
    /**
     * nbt
     */
    int TYPE_MULTI_EDIT_NBT = TYPE_LABEL + 24;
    /**
     * 会议室
     */
    int TYPE_MEETING_ROOM = TYPE_LABEL + 25;
    /**
     * 用户多选
     */
    int TYPE_USER_SELECT_MULTI = TYPE_LABEL + 26;
    /**
     * 用户选择
     */
    int TYPE_USER_SELECT = TYPE_LABEL + 27;
    /**
     * 多选
     */
    int TYPE_MULTI_SELECT = TYPE_LABEL + 28;
    /**
     * rt
     */

    int TYPE_LABEL_TEXT = TYPE_LABEL + 29;
    /**
     * 日期范围
     */
    int TYPE_DATE_RANGE = TYPE_LABEL + 30;

    /**
     * rphoto
     */
    int TYPE_PHOTO_DETAIL = TYPE_LABEL + 31;
    /**
     * gt
     */
    int TYPE_GROUP_TITLE = TYPE_LABEL + 32;

    /**
     * sso
     */
    int TYPE_SELECT_SEARCH2 = TYPE_LABEL + 33;
}
