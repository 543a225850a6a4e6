/*
 * Bundles an order summary with its tracking events. Jackson maps the two nested JSON parts into
 * the static nested classes below.
 */
package garsaro.family.family.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class LogisticsInfoBean {

    private OrderBean order;
    /**
     * Null when the JSON omits the key. Otherwise the events keep the order they arrive in.
     */
    private List<LogisticsBean> logistics;

    public List<LogisticsBean> getLogistics() {
        return logistics;
    }

    public OrderBean getOrder() {
        return order;
    }

    /**
     * The shipping side of the order: goods picture, carrier name and phone, and tracking number.
     * Area and street address are kept as two separate strings and are never joined here.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class OrderBean {
        private String goodsPicture;
        private String deliveryMethodName;
        private String deliveryMethodPhone;
        private String trackingNumber;
        private String area;
        private String address;

        public String getAddress() {
            return address;
        }

        public String getArea() {
            return area;
        }

        public String getDeliveryMethodName() {
            return deliveryMethodName;
        }

        public String getDeliveryMethodPhone() {
            return deliveryMethodPhone;
        }

        public String getGoodsPicture() {
            return goodsPicture;
        }

        public String getTrackingNumber() {
            return trackingNumber;
        }
    }

    /**
     * One tracking event: the station text and its time, both left as raw strings with no parsing
     * or sorting.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class LogisticsBean {
        private String acceptStation;
        private String acceptTime;

        public String getAcceptStation() {
            return acceptStation;
        }

        public String getAcceptTime() {
            return acceptTime;
        }
    }
}
