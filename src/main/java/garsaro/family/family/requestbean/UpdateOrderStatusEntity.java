/*
 * Pairs an order id with a new status, both strings set in the constructor.
 */
package garsaro.family.family.requestbean;

public class UpdateOrderStatusEntity {

    private String id;
    private String status;

    public UpdateOrderStatusEntity(String id, String status) {
        this.id = id;
        this.status = status;
    }
}
