/*
 * Holds a total integral value and a list of UserIntegralBean records, each parsed by Jackson with
 * unknown keys skipped. The total is stored as sent and is not summed from the records, so
 * integral can differ from the sum of the list's integral values. Both classes print all fields in
 * toString, and the outer one prints the list through each record's toString.
 */
package garsaro.family.family.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class GetUserIntegralBean implements Serializable{

    private int integral;
    @JsonProperty
    private List<UserIntegralBean> UserIntegral;

    public int getIntegral() {
        return integral;
    }

    @JsonProperty
    public List<UserIntegralBean> getUserIntegral() {
        return UserIntegral;
    }

    public void setIntegral(int integral) {
        this.integral = integral;
    }

    @JsonProperty
    public void setUserIntegral(List<UserIntegralBean> UserIntegral) {
        this.UserIntegral = UserIntegral;
    }

    @Override
    public String toString() {
        return "GetUserIntegralBean{" +
                "integral=" + integral +
                ", UserIntegral=" + UserIntegral +
                '}';
    }

    /**
     * One record: createTime is a long, integral and type read 0 when missing, and aggregateScore,
     * ranking and isErp are Object, holding whatever type the parser chose, such as Integer,
     * Double, String or null.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class UserIntegralBean implements Serializable {

        private int id;
        private int uId;
        private String content;
        private int integral;
        private long createTime;
        private Object aggregateScore;
        private Object ranking;
        private int type;
        private Object isErp;

        public Object getAggregateScore() {
            return aggregateScore;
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

        public int getIntegral() {
            return integral;
        }

        public Object getIsErp() {
            return isErp;
        }

        public Object getRanking() {
            return ranking;
        }

        public int getType() {
            return type;
        }

        /**
         * getuId keeps the lower-case u, so Jackson derives the name uId, which matches the field.
         */
        public int getuId() {
            return uId;
        }

        public void setAggregateScore(Object aggregateScore) {
            this.aggregateScore = aggregateScore;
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

        public void setIntegral(int integral) {
            this.integral = integral;
        }

        public void setIsErp(Object isErp) {
            this.isErp = isErp;
        }

        public void setRanking(Object ranking) {
            this.ranking = ranking;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setuId(int uId) {
            this.uId = uId;
        }

        @Override
        public String toString() {
            return "UserIntegralBean{" +
                    "id=" + id +
                    ", uId=" + uId +
                    ", content='" + content + '\'' +
                    ", integral=" + integral +
                    ", createTime=" + createTime +
                    ", aggregateScore=" + aggregateScore +
                    ", ranking=" + ranking +
                    ", type=" + type +
                    ", isErp=" + isErp +
                    '}';
        }
    }
}
