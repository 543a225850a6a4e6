/*
 * Plain data holders, each a public static nested class, that mostly take their public fields from
 * a constructor and do nothing else. Range2 and Info instead keep their fields behind getters and
 * setters. The classes without fields carry no data, so only their type tells them apart. Holders
 * are passed by reference, so any code that holds one sees later changes to its public fields.
 */
package garsaro.family.family.common;

import android.graphics.Bitmap;
import android.view.View;

import garsaro.family.family.bean.DynamicListBean;

import java.util.List;

public class Models {
    /**
     * Stock, Rank, WidthHolder and StateHolder have no constructor, so a new instance holds 0
     * until its field is assigned.
     */
    public static class Stock { public int quantity; }
    public static class Rank { public int rank; }
    public static class ImageEntry { public String name; public Bitmap bitmap; }
    /**
     * The constructor fills only item; list stays null until it is assigned directly, so readers
     * must check it before iterating.
     */
    public static class DynamicEvent { public List<DynamicListBean> list; public DynamicListBean item; public DynamicEvent(DynamicListBean v) { item = v; } }
    public static class LabelHolder { public String text; public LabelHolder(String v) { text = v; } }
    public static class CountHolder { public int count; public CountHolder(int v) { count = v; } }
    /**
     * Arguments are taken as (min, max) with no check that min is not above max; Bounds(10, 2)
     * keeps min 10 and max 2.
     */
    public static class Bounds { public int min; public int max; public Bounds(int a, int b) { min = a; max = b; } }
    public static class Spacing { public int spacing; public Spacing(int v) { spacing = v; } }
    public static class GravityView { public int gravity; public View view; public GravityView(int g, View v) { gravity = g; view = v; } }
    public static class IndexedView { public int index; public View view; public IndexedView(int i, View v) { index = i; view = v; } }
    public static class ResViewHolder { public int resId; public View view; public ResViewHolder(int r, View v) { resId = r; view = v; } }
    /**
     * Constructor order is x, y, z; Size3D below takes width, height, depth and Version takes
     * major, minor, patch.
     */
    public static class Coordinate { public int x; public int y; public int z; public Coordinate(int px, int py, int pz) { x = px; y = py; z = pz; } }
    public static class TextHolder { public String text; public TextHolder(String v) { text = v; } }
    public static class ColumnHolder { public int column; public ColumnHolder(int v) { column = v; } }
    public static class RowHolder { public int row; public RowHolder(int v) { row = v; } }
    public static class SortOrder { public int order; public SortOrder(int v) { order = v; } }
    public static class TaggedView { public int tag; public View view; public TaggedView(int t, View v) { tag = t; view = v; } }
    public static class PositionedView { public int position; public View view; public PositionedView(int p, View v) { position = p; view = v; } }
    public static class Alpha { public int alpha; public Alpha(int v) { alpha = v; } }
    public static class Radius { public int radius; public Radius(int v) { radius = v; } }
    public static class Padding { public int padding; public Padding(int v) { padding = v; } }
    public static class Margin { public int margin; public Margin(int v) { margin = v; } }
    public static class HeightHolder { public int height; public HeightHolder(int v) { height = v; } }
    public static class WidthHolder { public int width; }
    public static class Timeout { public int timeout; public Timeout(int v) { timeout = v; } }
    public static class RetryCount { public int times; public RetryCount(int v) { times = v; } }
    public static class Quality { public int quality; public Quality(int v) { quality = v; } }
    public static class FrameIndex { public int index; public FrameIndex(int v) { index = v; } }
    public static class Quota { public int limit; public Quota(int v) { limit = v; } }
    /**
     * RefreshEvent, ReloadEvent, UpdateEvent, CloseEvent, ResetEvent, SyncEvent and
     * CoursePublishedEvent, like ShareInfo and AdInfo, have no fields; each instance is told apart
     * only by its class.
     */
    public static class RefreshEvent { }
    public static class Version { public int major; public int minor; public int patch; public Version(int ma, int mi, int p) { major = ma; minor = mi; patch = p; } }
    public static class StateHolder { public int state; }
    public static class Size3D { public int width; public int height; public int depth; public Size3D(int w, int h, int d) { width = w; height = h; depth = d; } }
    public static class Progress { public int progress; public Progress(int v) { progress = v; } }
    public static class ReloadEvent { }
    public static class LevelHolder { public int level; public LevelHolder(int v) { level = v; } }
    public static class OffsetHolder { public int offset; public OffsetHolder(int v) { offset = v; } }
    public static class Counter { public int count; public Counter(int v) { count = v; } }
    /**
     * value is a boxed Double and may be null; unboxing it into a double then throws
     * NullPointerException.
     */
    public static class AmountHolder { public Double value; public AmountHolder(Double v) { value = v; } }
    /**
     * The two-argument constructor leaves type at 0, so OrderInfo("a", "b") has type 0, title "a"
     * and desc "b".
     */
    public static class OrderInfo { public int type; public String title; public String desc; public OrderInfo(int t, String ti, String d) { type = t; title = ti; desc = d; } public OrderInfo(String ti, String d) { title = ti; desc = d; } }
    public static class Toggle { public boolean enabled; public Toggle(boolean v) { enabled = v; } }
    public static class PositionHolder { public int position; public PositionHolder(int v) { position = v; } }
    /**
     * The constructor takes count first, then weight, which is the reverse of the field order;
     * count is a boxed Integer that may be null.
     */
    public static class WeightEntry { public double weight; public Integer count; public WeightEntry(Integer c, double w) { count = c; weight = w; } }
    /**
     * Arguments go in field order, userId first and gender last; userId is an int here while
     * UserApi stores userId as text, so moving a value between them needs a parse or a format.
     */
    public static class UserInfo { public int userId; public String name; public String avatar; public String phone; public int gender; public UserInfo(int u, String n, String a, String p, int g) { userId = u; name = n; avatar = a; phone = p; gender = g; } }
    public static class UpdateEvent { }
    public static class CloseEvent { }
    public static class KeyValue { public String key; public String value; public KeyValue(String k, String v) { key = k; value = v; } }
    public static class IndexHolder { public int index; public IndexHolder(int v) { index = v; } }
    public static class NameHolder { public String name; public NameHolder(String v) { name = v; } }
    public static class ResetEvent { }
    public static class Message2 { public int code; public String text; public Message2(int c, String t) { code = c; text = t; } }
    public static class SyncEvent { }
    public static class CoursePublishedEvent { }
    public static class TypeHolder { public int type; public TypeHolder(int v) { type = v; } }
    /**
     * start is set once by the constructor and end only through setEnd, so getEnd returns 0 until
     * setEnd is called; both fields are package-private, so code in this package can also change
     * them directly.
     */
    public static class Range2 { int start; int end; public Range2(int s) { start = s; } public void setEnd(int e) { end = e; } public int getStart() { return start; } public int getEnd() { return end; } }
    /**
     * Info keeps its fields private behind accessors; token comes only from the constructor and
     * has a getter but no setter, so it stays fixed for the life of an instance.
     */
    public static class Info {

        /**
         * Apart from token, every field starts at 0 or null until its setter runs.
         */
        private int total;
        private String image;
        private int code;
        private String token;
        private int level;
        private String title;

        public String getAuthor() {
            return author;
        }

        public void setLevel(int level) {
            this.level = level;
        }

        private String author;



        public void setAuthor(String pAuthor) {
            author = pAuthor;
        }

        public int getLevel() {
            return level;
        }

        public Info(String pToken) {
            token = pToken;
        }

        public int getTotal() {
            return total;
        }

        public void setTitle(String pTitle) {
            title = pTitle;
        }

        public void setCode(int pCode) {
            code = pCode;
        }

        public void setImage(String pImage) {
            image = pImage;
        }

        public String getImage() {
            return image;
        }

        public int getCode() {
            return code;
        }

        public String getToken() {
            return token;
        }

        public void setTotal(int pTotal) {
            total = pTotal;
        }
    }
    public static class ShareInfo { }
    public static class AdInfo { }
    /**
     * Holds a two-dimensional x and y; it does not extend android.graphics.Point, so the two types
     * are not interchangeable.
     */
    public static class Point { public int x; public int y; public Point(int px, int py) { x = px; y = py; } }
}
