/*
 * Plain two-level holder: a request-type string plus a DataBean that carries an int type, a string
 * payload and an int orderId. It has no Jackson annotations and is not Serializable.
 */
package garsaro.family.family.bean;

public class JSEvent{
    private String reqType;
    private DataBean data;

    public String getReqType() {
        return reqType;
    }

    public void setReqType(String reqType) {
        this.reqType = reqType;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private int type;
        /**
         * The payload is kept as a raw string; any structure inside it must be parsed by whoever
         * reads it.
         */
        private String data;
        private int orderId;

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getData() {
            return data;
        }

        public void setData(String data) {
            this.data = data;
        }

        public int getOrderId() {
            return orderId;
        }

        public void setOrderId(int orderId) {
            this.orderId = orderId;
        }
    }
}
